/*
 * Turns a numeric result code from Common into an error message for the user, in Vietnamese or
 * English. The constructor fills every message field for the language code it is given, and Read
 * then looks a code up in those fields. The language match is exact and case-sensitive: only "VN"
 * and "EN" set anything. Any other value leaves all fields null, so Read returns null for a known
 * code. A null language throws NullPointerException.
 */
package valbezo.ole.util;

import valbezo.ole.Common;

public class ReadResCode {
	/**
	 * One message field per error case, filled only by the constructor. Several case labels in
	 * Read share a field, so one text can cover more than one code.
	 */
	private String mError_Active;
	private String mError_Login;
	private String mError_SetPass;
	private String mError_PostData;
	private String mError_NoInternet;
	private String mError_Database;
	private String mError_Bundle;
	private String mError_Timeout;

	private String mError_DieSocket;
	private String mError_TimeOutSocket;
	private String mError_Sms;
	private String mError_NET_CONNECTING;
	private String mError_Network;
	private String mError_NET_CLOSED;
	private String mError_getIpInfo;
	private String mError_Exception;
	private String mError_UnknownHostException;
	private String mError_IsRepair;

	/**
	 * Two independent ifs instead of else-if are enough here, because one string cannot equal both
	 * "VN" and "EN".
	 */
	public ReadResCode(String language) {
		if (language.equals("VN")) {
			mError_Active = "Thông tin kích hoạt không đúng, vui lòng kiểm tra lại!";
			mError_Login = "Thông tin kích hoạt không đúng, vui lòng kiểm tra lại!";
			mError_SetPass = "Dữ liệu không hợp lệ, vui lòng kiểm tra lại!";
			mError_PostData = "Lỗi trong quá trình kết nối và xử lý dữ liệu mạng, vui lòng kiểm tra lại";
			mError_NoInternet = "Không có kết nối mạng, vui lòng kiểm tra lại";
			mError_Database = "L\u00f4\u0303i k\u00ea\u0301t n\u00f4\u0301i c\u01a1 s\u01a1\u0309 d\u01b0\u0303 li\u00ea\u0323u, xin vui l\u00f2ng th\u1eed l\u1ea1i!";
			mError_Bundle = "L\u00f4\u0303i trong x\u01b0\u0309 ly\u0301 d\u01b0\u0303 li\u00ea\u0323u, xin vui l\u00f2ng th\u1eed l\u1ea1i!";
			mError_Timeout = "Lỗi kết nối. Bạn vui lòng kiểm tra lại!";
			mError_DieSocket = "Hiện tại hệ thống đang tạm ngừng phục vụ, xin quý khách vui lòng thử lại!";
			mError_TimeOutSocket = "Kết nối đến server hết thời gian chờ, xin vui lòng thử lại";
			mError_Sms = "L\u00f4\u0303i trong qua\u0301 tri\u0300nh g\u01b0\u0309i tin nh\u0103\u0301n, xin vui l\u00f2ng th\u1eed l\u1ea1i!";
			mError_NET_CONNECTING = "Lỗi trong kết nối tới server. Xin vui lòng thử lại!";
			mError_Network = "Lỗi trong kết nối mạng. Xin vui lòng kiểm tra kết nối Wifi/3G/GPRS!";
			mError_NET_CLOSED = "Kết nối đã bị đóng. Xin vui lòng thử lại!";
			mError_getIpInfo = "Không thể lấy dc thông tin Server. Xin vui lòng thử lại!";
			mError_Exception = "L\u00f4\u0303i trong x\u01b0\u0309 ly\u0301 d\u01b0\u0303 li\u00ea\u0323u, xin vui l\u00f2ng th\u1eed l\u1ea1i!";
			mError_UnknownHostException = "Không tìm thấy địa chỉ kết nối, xin vui lòng thử lại!";
			mError_IsRepair = "Hệ thống đang tạm ngừng phục vụ, xin vui lòng thử lại sau";
		}
		
		// In this branch mError_DieSocket, mError_Timeout and mError_IsRepair get the same text,
		// so those codes show the same message in English, though they differ in Vietnamese.
		if (language.equals("EN")) {
			mError_Active = "Activation information is incorrect, please check again !";
			mError_Login = "Activation information is incorrect, please check again !";
			mError_SetPass = "The data is invalid, please check again !";
			mError_PostData = "Error during the connection and data processing network, please check again !";
			mError_NoInternet = "No network connection, please check again !";
			mError_Database = "Error connecting database. Try again later!";
			mError_Bundle = "Error in data processing. Try again later!";


			mError_DieSocket = "You can not use the service in this time. Please try in the next time";
			mError_Timeout = "You can not use the service in this time. Please try in the next time";
			mError_Network = "Error in network connections . Please check the connection Wifi/3G/GPRS !";
			mError_Sms = "Error in message processing. Try again later!";
			mError_TimeOutSocket = "Connection to server is timeout. Please try again";
			mError_NET_CONNECTING = "Error in connection to the server. Please try again";
			mError_NET_CLOSED = "Network connection has been closed";
			mError_getIpInfo = "Can't get information of Server. Please try again!";
			mError_Exception = "Error in data processing. Try again later!";
			mError_UnknownHostException = "hostname can not be resolved, Please try again";
			mError_IsRepair = "You can not use the service in this time. Please try in the next time";
			
		}
	}

	/**
	 * Returns the message stored for Rescode. The case labels must be compile-time constants in
	 * Common, and two of them with the same value would not compile.
	 */
	public String Read(int Rescode) {
		// Stays the empty string when Rescode matches no case, so callers get "" for an unknown
		// code and never null for it.
		String Result = "";

		switch (Rescode) {

		case Common.ERROR_NETWORK:
			Result = mError_Network;
			break;
		case Common.ERROR_NOINTERNET:
			Result = mError_NoInternet;
			break;

		case Common.ERROR_DATABASE:
			Result = mError_Database;
			break;

		case Common.ERROR_BUNDLE:
			Result = mError_Bundle;
			break;

		case Common.ERROR_SMS:
			Result = mError_Sms;
			break;

		case Common.ERROR_TIMEOUT:
			Result = mError_Timeout;
			break;

		case Common.ERROR_ISLOGIN:
			Result = mError_Login;
			break;

		case Common.ERROR_SOCKET:
			Result = mError_DieSocket;
			break;

		case Common.ERROR_ACTIVE:
			Result = mError_Active;
			break;

		case Common.ERROR_SETPASS:
			Result = mError_SetPass;
			break;

		case Common.ERROR_POSTDATA:
			Result = mError_PostData;
			break;

		case Common.ERROR_GETIPINFO:
			Result = mError_getIpInfo;
			break;

		// ERROR_SOCKET_TIMEOUT returns the general timeout text, while ERROR_TIMEOUTSOCKET further
		// down returns mError_TimeOutSocket.
		case Common.ERROR_SOCKET_TIMEOUT:
			Result = mError_Timeout;
			break;

		case Common.ERROR_EXCEPTION:
			Result = mError_Exception;
			break;

		case Common.AEE_NET_CLOSED:
			Result = mError_NET_CLOSED;
			break;

		case Common.AEE_NET_CONNECTING_ERROR:
			Result = mError_NET_CONNECTING;
			break;

		// AEE_NET_ERROR and AEE_NET_CONNECTING_ERROR both resolve to mError_NET_CONNECTING.
		case Common.AEE_NET_ERROR:
			Result = mError_NET_CONNECTING;
			break;

		case Common.ERROR_TIMEOUTSOCKET:
			Result = mError_TimeOutSocket;
			break;
		
		case Common.ERROR_ISREPAIR:
			Result = mError_IsRepair;
			break;

		}
		return Result;
	}
}
