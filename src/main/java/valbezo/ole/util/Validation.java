package valbezo.ole.util;

import java.util.Vector;

/***
 * Class dung de check du lieu
 *
 */
public class Validation {

	/**
	 * Mat khau khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullPassword;
	/**
	 * Xac nhan mat khau khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullRePassword;
	/**
	 * Mat khau cu khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullOldPassword;
	/**
	 * Mat khau moi khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullNewPassword;
	/**
	 * Xac nhan mat khau moi khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullReNewPassword;
	/**
	 * ID khong duoc de trong
	 */
	private String mNullLoginID;
	/**
	 * Tai khoan khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullAccount;
	/**
	 * The khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullCard;
	/**
	 * Ma VPBS khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullVPBS;
	/**
	 * Tai khoan nguoi thu huong khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullAccountReveiver;
	/**
	 * Tai khoan nguon khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullAccountSource;
	/**
	 * Ky han khong duoc de trong.Moi ban chon lai
	 */
	private String mNullTerm;
	/**
	 * Ngay thang khong duoc de trong.Moi ban chon lai
	 */
	private String mNullDateTime;
	/**
	 * So tien khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullAmount;
	/**
	 * So dien thoai khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullNumberPhone;
	/**
	 * Ma khach hang khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullCustomerCode;
	/**
	 * Ma dat cho khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullBookingCode;
	/**
	 * Ho ten khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullFullName;
	/**
	 * So so khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullSoso;
	/**
	 * Ma kich hoat khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullActiveCode;
	/**
	 * Xac nhan ma kich hoat khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullReActiveCode;
	/**
	 * OTP khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullOTP;
	/**
	 * Thong tin khach hang khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullInfo;
	/**
	 * Ma hoa don khong duoc de trong.Moi ban nhap lai
	 **/
	private String mNullInfoCheck;
	/**
	 * Noi dung chuyen khoan khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullReasonTransfer;
	/**
	 * Ten ngan hang khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullBank;
	/**
	 * Ten Tinh/Tp khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullProvice;
	/**
	 * Ten Chi nhanh khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullBranch;

	/**
	 * ten nguoi nhan khong duoc de trong.Moi ban nhap lai
	 */
	private String mNullCustomerReceiverName;

	/** Gia tri nap khong duoc de trong.Moi ban nhap lai **/
	private String mNullValueTopup;

	/**
	 * Xac nhan mat khau ung dung khong dung do mat khau va mat khau xac nhan
	 * mat khau khong trung nhau.Moi ban nhap lai
	 */
	private String mMatchPassword;
	/**
	 * Xac nhan mat khau Topup khong dung do mat khau va mat khau xac nhan mat
	 * khau khong trung nhau.Moi ban nhap lai
	 */
	private String mMatchPasswordTopup;
	/**
	 * Xac nhan mat khau chuyen khoan khong dung do mat khau va mat khau xac nhan
	 * mat khau khong trung nhau.Moi ban nhap lai
	 */
	private String mMatchPasswordTransfer;
	/**
	 * Xac nhan ma kich hoat khong dung do ma kich hoat va xac nhan ma kich hoat
	 * khong trung nhau.Moi ban nhap lai
	 */
	private String mMatchActivation;
	/**
	 * Chua dang nhap ung dung
	 */
	private String mMathIsLogin;
	/**
	 * LoginID khong chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterLoginID;
	/**
	 * So dien thoai khong dung do chieu dai so dien thoai ko dung quy dinh
	 */
	private String mFormatNumberPhone;
	/**
	 * So dien thoai ko chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterNumberPhone;
	/**
	 * mat khau topup phai lon hon 6 ky tu
	 */
	private String mFormatPasswordTopup;
	/**
	 * Tai khoan tin dung phai lon hon 16 ky tu
	 * */
	private String mFormatAccountCredit;
	/**
	 * mat khau topup ko chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterPasswordTopup;
	/**
	 * Mat khau ung dung (PortalPassWord) khong chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterPasswordApp;
	/**
	 * tai khoan khong dung do khong du so ky tu
	 */
	private String mFormatAccount;
	/**
	 * So the khong dung do khong du so ky tu
	 */
	private String mFormatCard;
	/**
	 * Ma VPBS khong dung do khong du so ky tu
	 */
	private String mFormatVPBS;
	/**
	 * tai khoan ko chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterAccount;
	/**
	 * So the ko chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterCard;
	/**
	 * Ma VPBS ko chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterVPBS;

	/**
	 * OTP chua ky tu khoang trang
	 */
	private String mFormatOTP1;
	/**
	 * OTP khong dung do khong du so ky tu
	 */
	private String mFormatOTP;

	/**
	 * So tien gui toi thieu la 1.000.000
	 */
	private String mFormatAmountSaving;
	/**
	 * ma kich hoat khong du 6 ky tu
	 */
	private String mFormatActiveCode;
	/**
	 * ma xac thuc khong du 6 ky tu
	 */
	private String mFormatReActiveCode;
	/**
	 * Ma kich hoat chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterActiveCode;
	/**
	 * Ma kich hoat chua ky tu khoang trang
	 */
	private String mFormat_SpaceCharacterActiveCode;
	/**
	 * Xac nhan ma kich hoat chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterReActiveCode;
	/**
	 * Xac nhan ma kich hoat chua ky tu khoang trang
	 */
	private String mFormat_SpaceCharacterReActiveCode;
	/**
	 * Ma khach hang khong chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterCustomerCode;
	/**
	 * Thong tin khach hang chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterInfo;
	/**
	 * Thong tin khach hang chua ky tu khoang trang
	 */
	private String mFormatInfo1;
	/**
	 * Ho ten khach hang khong chua ky tu dac biet
	 */
	private String mFormat_SpecialCharacterFullName;

	/**
	 * Message for a receiver name that fails Util.CheckFullName.
	 */
	private String mFormat_SpecialCharacterCustomerReceiverName;
	/** Mat khau nhap khong chinh xac moi nhap lai **/
	private String mWrongPassword;
	/** Ngay thang khong hop le vui long kiem tra lai **/
	private String mWrongDateTime;
	/** Mat khau khong dc chua ky tu tieng viet **/
	private String mUnicodePassword;
	/** Tai khoan chuyen tien + Tai khoan huong thu ko duoc giong nhau **/
	private String mSameAccountTransfer;
	/** Mat khau cu + ma khau moi ko duoc giong nhau **/
	private String mSamePassword;

	/**
	 * This one Vector is the result of every check. Each call clears it, refills it and returns
	 * the same object, so a returned result stays valid only until the next check on this
	 * instance. Copy it out before calling another check. The layout is [true] on success, or
	 * [false, message] on failure.
	 */
	private Vector<Object> mOutput;

	public Validation(String language) {
		mOutput = new Vector<Object>();

		// Exact, case-sensitive match. Only "VN" and "EN" fill the messages; any other code leaves
		// every message null, so failures then return [false, null]. A null language throws
		// NullPointerException here.
		if (language.equals("VN")) {
			mNullPassword = "Bạn chưa nhập mật khẩu. Mời bạn nhập lại!";
			mNullRePassword = "Bạn chưa xác nhận mật khẩu. Mời bạn nhập lại!";
			mNullOldPassword = "Bạn chưa nhập mật khẩu cũ. Mời bạn nhập lại!";
			mNullNewPassword = "Bạn chưa nhập mật khẩu mới. Mời bạn nhập lại!";
			mNullReNewPassword = "Bạn chưa xác nhận mật khẩu mới. Mời bạn nhập lại!";

			mNullLoginID = "Bạn chưa nhập tên đăng nhập. Mời bạn nhập lại!";
			mNullAccount = "Bạn chưa nhập số tài khoản. Mời bạn nhập lại!";
			mNullCard = "Bạn chưa nhập số thẻ. Mời bạn nhập lại!";
			mNullVPBS = "Bạn chưa nhập mã VPBS. Mời bạn nhập lại!";
			mNullAccountReveiver = "Bạn chưa nhập tài khoản thụ hưởng. Mời bạn nhập lại!";
			mNullAccountSource = "Bạn chưa nhập tài khoản nguồn. Mời bạn nhập lại!";
			mNullTerm = "Bạn chưa chọn kỳ hạn. Mời bạn nhập lại!";
			mNullDateTime = "Bạn chưa nhập dữ liệu thời gian. Mời bạn nhập lại!";
			mNullAmount = "Bạn chưa nhập số tiền giao dịch. Mời bạn nhập lại!";
			mNullNumberPhone = "Bạn chưa nhập số điện thoại.Mời bạn nhập lại!";
			mNullCustomerCode = "Bạn chưa nhập mã khách hàng. Mời bạn nhập lại!";
			mNullBookingCode = "Mã đặt chỗ không được để trống. Mời bạn nhập lại!";
			mNullFullName = "Bạn chưa nhập họ tên. Mời bạn nhập lại!";
			mNullSoso = "Bạn chưa nhập số sổ tiết kiệm. Mời bạn nhập lại!";
			mNullActiveCode = "Bạn chưa nhập mã kích hoạt. Mời bạn nhập lại!";
			mNullReActiveCode = "Bạn chưa nhập Xác thực mã kích hoạt. Mời bạn nhập lại!";
			mNullOTP = "Bạn chưa nhập OTP. Mời bạn nhập lại!";
			mNullInfo = "Bạn chưa nhập thông tin. Mời bạn nhập lại!";
			mNullInfoCheck = "Bạn chưa chọn mã hóa đơn. Mời bạn nhập lại!";
			mNullReasonTransfer = "Bạn chưa nhập nội dung chuyển khoản. Mời bạn nhập lại!";
			mNullBank = "Bạn chưa chọn ngân hàng. Mời bạn nhập lại!";
			mNullProvice = "Bạn chưa chọn Tỉnh/Thành. Mời bạn nhập lại!";
			mNullBranch = "Bạn chưa chọn chi nhánh. Mời bạn nhập lại!";
			mNullCustomerReceiverName = "Bạn chưa nhập tên người nhận. Mời bạn nhập lại!";
			mNullValueTopup = "Bạn chưa nhập giá trị nạp. Mời bạn nhập lại!";

			mMatchPassword = "Xác nhận mật khẩu ứng dụng không đúng do mật khẩu và xác nhận mật khẩu phải trùng nhau. Mời bạn nhập lại";
			mMatchPasswordTopup = "Xác nhận mật khẩu Topup không đúng do mật khẩu và xác nhận mật khẩu phải trùng nhau. Mời bạn nhập lại";
			mMatchPasswordTransfer = "Xác nhận mật khẩu chuyển khoản không đúng do mật khẩu và xác nhận mật khẩu phải trùng nhau. Mời bạn nhập lại";
			mMatchActivation = "Xác nhận mã kích hoạt không đúng do mã kích hoạt và xác nhận mã kích hoạt phải trùng nhau. Mời bạn nhập lại";

			mMathIsLogin = "Quý khách chưa đăng nhập ứng dụng. Đăng nhập để sử dụng dịch vụ.";

			mFormat_SpecialCharacterLoginID = "Tên đăng nhập không chứa các ký tự đặc biệt. Mời bạn nhập lại!";

			mFormatNumberPhone = "Độ dài số điện thoại quy định là từ 10-11 ký tự. Mời bạn nhập lại!";
			mFormat_SpecialCharacterNumberPhone = "Số điện thoại không chứa ký tự đặc biêt. Mời bạn nhập lại!";
			mFormatPasswordTopup = "Mật khẩu topup phải lớn hơn 6 ký tự. Mời bạn nhập lại!";
			mFormatAccountCredit = "Tài khoản tín dụng phải lớn hơn 16 ký tự. Mời bạn nhập lại!";
			mFormat_SpecialCharacterPasswordTopup = "Mật khẩu không chứa ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpecialCharacterPasswordApp = "Mật khẩu không chứa ký tự đặc biệt. Mời bạn nhập lại!";

			mFormatAccount = "Tài khoản phải đủ 20 ký tự theo quy định. Mời bạn nhập lại!";
			mFormatCard = "Số thẻ phải đủ 20 ký tự theo quy định. Mời bạn nhập lại!";
			mFormatVPBS = "Mã VPBS phải đủ 20 ký tự theo quy định. Mời bạn nhập lại!";
			mFormat_SpecialCharacterAccount = "Tài khoản không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpecialCharacterCard = "Số thẻ không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpecialCharacterVPBS = "Mã VPBS không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormatOTP1 = "OTP không chứa ký tự khoảng trắng. Mời bạn nhập lại!";
			mFormatOTP = "OTP phải đủ 2 ký tự. Mời bạn nhập lại!";

			mFormatAmountSaving = "Số tiền gửi tiết kiệm tối thiểu là 1.000.000 VND";

			mFormatActiveCode = "Mã kích hoạt không đủ 6 ký tự. Mời bạn nhập lại!";
			mFormatReActiveCode = "Mã xác thực không đủ 6 ký tự. Mời bạn nhập lại!";
			mFormat_SpecialCharacterActiveCode = "Mã kích hoạt không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpaceCharacterActiveCode = "Mã kích hoạt không chứa các ký tự khoảng trắng. Mời bạn nhập lại!";
			mFormat_SpecialCharacterReActiveCode = "Mã xác thực không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpaceCharacterReActiveCode = "Mã xác thực không chứa các ký tự khoảng trắng. Mời bạn nhập lại!";

			mFormat_SpecialCharacterCustomerCode = "Mã khách hàng không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpecialCharacterInfo = "Dữ liệu khách hàng không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormatInfo1 = "Dữ liệu khách hàng không chứa ký tự khoảng trắng. Mời bạn nhập lại";
			mFormat_SpecialCharacterFullName = "Tên khách hàng không chứa các ký tự đặc biệt. Mời bạn nhập lại!";
			mFormat_SpecialCharacterCustomerReceiverName = "Tên người nhận không chứa các ký tự đặc biệt. Mời bạn nhập lại!";

			mWrongPassword = "Sai mật khẩu. Mời bạn nhập lại!";
			mWrongDateTime = "Dữ liệu thời gian không đúng. Mời bạn nhập lại!";

			mUnicodePassword = "Mật khẩu không chứa ký tự tiếng việt";

			mSameAccountTransfer = "Tài khoản chuyển tiền và tài khoản thụ hưởng không được trùng nhau. Quý khách vui lòng kiểm tra lại.";

			mSamePassword = "Mật khẩu cũ và mật khẩu mới không được trùng nhau. Quý khách vui lòng kiểm tra lại.";
		}
		// Checked separately from the "VN" block. Both blocks assign the same fields, so at most
		// one of them applies for a given code.
		if (language.equals("EN")) {
			mNullLoginID = "Login Id is not blank. Please try again!";
			mNullPassword = "Password is not blank. Please try again!";
			mNullRePassword = "Confirm password is not blank. Please try again!";
			mNullOldPassword = "Old password is not blank. Please try again!";
			mNullNewPassword = "New password is not blank. Please try again!";
			mNullReNewPassword = "Confirm new password is not blank. Please try again!";

			mNullAccount = "Account is not blank. Please try again!";
			mNullCard = "Card nummber is not blank. Please try again!";
			mNullVPBS = "VPBS code is not blank. Please try again!";
			mNullAccountReveiver = "Beneficiary account is not blank. Please try again!";
			mNullAccountSource = "Source account is not blank. Please try again!";
			mNullTerm = "Term is not blank. Please try again!";
			mNullDateTime = "Date is not blank. Please try again!";

			mNullAmount = "Amount is not blank. Please try again!";
			mNullNumberPhone = "Phone number is not blank. Please try again!";
			mNullCustomerCode = "Customer code is not blank. Please try again!";
			mNullBookingCode = "Booking code is not blank. Please try again!";
			mNullFullName = "Full name is not blank. Please try again!";
			mNullSoso = "Savings book number is not blank. Please try again!";

			mNullActiveCode = "Active code is not blank. Please try again!";
			mNullReActiveCode = "Confirm code is not blank. Please try again!";
			mNullOTP = "OTP is not blank. Please try again!";
			mNullInfo = "Customer information is not blank. Please try again!";
			mNullInfoCheck = "BillCode is not blank. Please try again!";
			mNullReasonTransfer = "Reason transfer is not blank. Please try again!";
			mNullBank = "Bank name is not blank. Please try again!";
			mNullProvice = "Provice name is not blank. Please try again!";
			mNullBranch = "Branch name is not blank. Please try again!";
			mNullCustomerReceiverName = "Beneficiary name is not blank. Please try again!";

			mNullValueTopup = "Face value is not blank. Please try again!";

			mMatchPassword = "Password and password confirmation do not match. Please try again!";
			mMatchPasswordTopup = "The password and password confirmation do not match. Please try again!";
			mMatchPasswordTransfer = "The password and password confirmation do not match. Please try again!";
			mMatchActivation = "The activation code and confirm code do not match. Please try again!";

			mMathIsLogin = "You don’t login in the application. Login to use the service.";

			mFormat_SpecialCharacterLoginID = "Login Id does not contain special characters. Please try again!";

			mFormatNumberPhone = "Phone number must be 10 to 11 characters. Please try again!";
			mFormat_SpecialCharacterNumberPhone = "Phone number does not contain special characters. Please try again!";
			mFormatPasswordTopup = "The password you entered must be at lease 6 characters. Please try again!";
			mFormatAccountCredit = "The credit card you entered must be at lease 16 characters. Please try again!";
			mFormatAmountSaving = "The amount you entered must be at lease 1.000.000 VND. Please try again!";
			mFormat_SpecialCharacterPasswordTopup = "The password does not contain special characters. Please try again!";
			mFormat_SpecialCharacterPasswordApp = "The password does not contain special characters. Please try again!";
			mFormatOTP1 = "OTP not contain space characters. Please try again!";
			mFormatOTP = "The OTP must be 2 characters. Please try again!";

			mFormat_SpecialCharacterCustomerCode = "Customer code not contain special characters. Please try again!";

			mFormatActiveCode = "The active code must be 6 characters. Please try again!";
			mFormatReActiveCode = "The confirm code must be 6 characters. Please try again!";
			mFormat_SpecialCharacterActiveCode = "The active code does not contain special characters. Please try again!";
			mFormat_SpaceCharacterActiveCode = "The active code does not contain whitespace characters. Please try again!";
			mFormat_SpecialCharacterReActiveCode = "The confirm code does not contain special characters. Please try again!";
			mFormat_SpaceCharacterReActiveCode = "The confirm code does not contain whitespace characters. Please try again!";

			mFormatAccount = "The account you entered must be equal to 20 characters. Please try again!";
			mFormatCard = "The card number you entered must be equal to 20 characters. Please try again!";
			mFormatVPBS = "The VPBS code you entered must be equal to 20 characters. Please try again!";
			mFormat_SpecialCharacterAccount = "Account does not contain special characters . Please try again!";
			mFormat_SpecialCharacterCard = "Card number does not contain special characters . Please try again!";
			mFormat_SpecialCharacterVPBS = "VPBS code does not contain special characters . Please try again!";
			mFormat_SpecialCharacterInfo = "Customer information does not contain special characters. Please try again!";
			mFormatInfo1 = "Customer information does not contain special characters. Please try again!";
			mFormat_SpecialCharacterFullName = "Full name does not contain special characters. Please try again!";
			mFormat_SpecialCharacterCustomerReceiverName = "Beneficiary name does not contain special characters. Please try again!";

			mWrongPassword = "Password is incorrect. Please try again!";
			mWrongDateTime = "Date is incorrect. Please try again!";

			mUnicodePassword = "Password does not contain characters Vietnamese. Please try again!";

			mSameAccountTransfer = "Account and beneficiary account must be different . Please try again!";

			mSamePassword = "Old password and new password must be different. Please try again!";

		}

	}

	/**
	 * Tra va thong bao loai loi ve ten dang nhap la null
	 * */
	public Vector<Object> checkNull_LoginID(String input) {
		// Clears the shared result first, so nothing left over from an earlier check shows up in
		// this one. Every method below starts the same way for the same reason.
		mOutput.removeAllElements();

		try {
			// Not trimmed, so a login ID made only of spaces counts as entered. A null input
			// throws NullPointerException inside the try and is reported below as empty.
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullLoginID);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			// The only exception equals("") can raise here is for a null input. Null therefore
			// gets the same failure result as an empty value.
			mOutput.addElement(false);
			mOutput.addElement(mNullLoginID);
		}
		return mOutput;
	}

	/**
	 * Check ngay thang ve Null
	 * */
	public Vector<Object> checkNull_DateTime(String input) {
		mOutput.removeAllElements();

		try {
			// The trim makes a value of only spaces count as empty. Null is caught below and
			// reported the same way. The other trimmed checks behave alike.
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullDateTime);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullDateTime);
		}

		return mOutput;
	}

	/**
	 * Check ky han ve Null
	 * */
	public Vector<Object> checkNull_Term(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullTerm);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullTerm);
		}

		return mOutput;
	}

	/** Check loai loi ve OTP la null */
	public Vector<Object> checkNull_OTP(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullOTP);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullOTP);
		}

		return mOutput;
	}

	/** Check loai loi ve Info la null **/
	public Vector<Object> checkNull_Info(String input) {
		mOutput.removeAllElements();

		try {
			// Not trimmed, unlike most checks here, so customer information made only of spaces
			// passes this check.
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullInfo);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullInfo);
		}

		return mOutput;
	}

	/** Check loai loi ve Ten ngan hang la null **/
	public Vector<Object> checkNull_BankName(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullBank);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullBank);
		}

		return mOutput;
	}

	/** Check loai loi ve ten tinh/tp la null **/
	public Vector<Object> checkNull_Province(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullProvice);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullProvice);
		}

		return mOutput;
	}

	/** Check loai loi ve ten chi nhanh la null **/
	public Vector<Object> checkNull_Branch(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullBranch);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullBranch);
		}

		return mOutput;
	}

	/**
	 * Check loai loi ve Noi dung chuyen khoan null
	 * */
	public Vector<Object> checkNull_ReasonTransfer(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullReasonTransfer);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullReasonTransfer);
		}

		return mOutput;
	}

	/**
	 * Check loai loi ve Ma hoa don null
	 * */
	public Vector<Object> checkNull_Check(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullInfoCheck);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullInfoCheck);
		}

		return mOutput;
	}

	/**
	 * Check loai loi ve So so tiet kiem la null
	 * */
	public Vector<Object> checkNull_Soso(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullSoso);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullSoso);
		}
		return mOutput;
	}

	/**
	 * Check loai loi ve Ho ten la null
	 * */
	public Vector<Object> checkNull_FullName(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullFullName);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullFullName);
		}
		return mOutput;
	}

	/** Kiem tra mat khau moi xac nhan ve null **/
	public Vector<Object> checkNull_ReNewPassword(String input) {
		mOutput.removeAllElements();

		try {
			// Not trimmed, so spaces alone count as an entered password. The same holds for the
			// old, new and confirmation password checks.
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullReNewPassword);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullReNewPassword);
		}

		return mOutput;
	}

	/** Kiem tra mat khau cu về null **/
	public Vector<Object> checkNull_OldPassword(String input) {
		mOutput.removeAllElements();

		try {
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullOldPassword);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullOldPassword);
		}

		return mOutput;
	}

	/** Kiem tra mat khau moi ve null **/
	public Vector<Object> checkNull_NewPassword(String input) {
		mOutput.removeAllElements();

		try {
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullNewPassword);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullNewPassword);
		}

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve mat khau null
	 * */
	public Vector<Object> checkNull_Password(String input) {
		mOutput.removeAllElements();

		try {
			// Spaces are kept here because they may be part of a password. Only the exact empty
			// string fails, and null is caught as empty.
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullPassword);
			} else {
				mOutput.addElement(true);
			}
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullPassword);
		}

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve mat khau xac nhan null
	 * */
	public Vector<Object> checkNull_RePassword(String input) {
		mOutput.removeAllElements();

		try {
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullRePassword);
			} else {
				mOutput.addElement(true);
			}
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullRePassword);
		}

		return mOutput;
	}

	/** Check loai loi cua tai khoan la null */
	public Vector<Object> checkNull_Account(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullAccount);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullAccount);
		}

		return mOutput;
	}

	/** Check loai loi cua so the la null */
	public Vector<Object> checkNull_Card(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullCard);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullCard);
		}
		return mOutput;
	}

	/** Check loai loi cua Ma VPBS la null */
	public Vector<Object> checkNull_VPBSCode(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullVPBS);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullVPBS);
		}
		return mOutput;
	}

	/** Check loai loi cua tai khoan nguoi thu huong la null */
	public Vector<Object> checkNull_AccountReceiver(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullAccountReveiver);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullAccountReveiver);
		}

		return mOutput;
	}

	/** Check loai loi cua tai khoan nguon la null */
	public Vector<Object> checkNull_AccountSource(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullAccountSource);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullAccountSource);
		}

		return mOutput;
	}

	/** Check loai loi cua so tien la null */
	public Vector<Object> checkNull_Amount(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullAmount);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullAmount);
		}

		return mOutput;
	}

	/** Check loai loi ve so dien thoai la null */
	public Vector<Object> checkNull_PhoneNumber(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullNumberPhone);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullNumberPhone);
		}

		return mOutput;
	}

	/** Check loai loi ve ma khach hang la null */
	public Vector<Object> checkNull_CustomerCode(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullCustomerCode);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullCustomerCode);
		}

		return mOutput;
	}

	/** Check loai loi ve ma dat cho la null */
	public Vector<Object> checkNull_BookingCode(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullBookingCode);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullBookingCode);
		}

		return mOutput;
	}

	/** Check loai loi ve ten nguoi nhan la null */
	public Vector<Object> checkNull_CustomerReceiverName(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullCustomerReceiverName);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullCustomerReceiverName);
		}

		return mOutput;
	}

	/** Check loai loi ve ma kich hoat la null **/
	public Vector<Object> checkNull_ActiveCode(String input) {
		mOutput.removeAllElements();

		try {
			// Not trimmed, so a code of only spaces passes here.
			// checkFormat_WhiteSpaceCharacter_ActiveCode is the check that rejects spaces.
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullActiveCode);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullActiveCode);
		}

		return mOutput;
	}

	/** Check loai loi ve Xac nhan ma kich hoat la null **/
	public Vector<Object> checkNull_ReActiveCode(String input) {
		mOutput.removeAllElements();

		try {
			if (input.equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullReActiveCode);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullReActiveCode);
		}

		return mOutput;
	}

	/**
	 * Check loai loi ve gia tri nap null
	 * */
	public Vector<Object> checkNull_ValueTopup(String input) {
		mOutput.removeAllElements();

		try {
			if (input.trim().equals("")) {
				mOutput.addElement(false);
				mOutput.addElement(mNullValueTopup);
			} else
				mOutput.addElement(true);
		} catch (Exception ex) {
			mOutput.addElement(false);
			mOutput.addElement(mNullValueTopup);
		}
		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve xac nhan mat khau ung dung khong khop
	 * */
	public Vector<Object> checkMatch_ConfrimPasswordApplication(String input1,
			String input2) {
		mOutput.removeAllElements();

		// No trim and no catch here. "abc " and "abc" count as different, and a null input1 throws
		// NullPointerException; a null input2 simply fails the match.
		if (!(input1.equals(input2))) {
			mOutput.addElement(false);
			mOutput.addElement(mMatchPassword);
		} else {
			mOutput.addElement(true);
		}

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi xac nhan Mat khau Topup khong khop
	 * */
	public Vector<Object> checkMatch_PasswordTopup(String input1, String input2) {
		mOutput.removeAllElements();

		// Both sides are trimmed before comparing, so surrounding spaces are ignored, unlike
		// checkMatch_ConfrimPasswordApplication. A null argument throws.
		if (!(input1.trim().equals(input2.trim()))) {
			mOutput.addElement(false);
			mOutput.addElement(mMatchPasswordTopup);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi xac nhan Mat khau chuyen khoan khong khop
	 * */
	public Vector<Object> checkMatch_PasswordTransfer(String input1,
			String input2) {
		mOutput.removeAllElements();

		if (!(input1.trim().equals(input2.trim()))) {
			mOutput.addElement(false);
			mOutput.addElement(mMatchPasswordTransfer);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve mot khau xac nhan ma kich hoat khong khop
	 * */
	public Vector<Object> checkMatch_Activation(String input1, String input2) {
		mOutput.removeAllElements();

		// Trimmed comparison, so "123456 " matches "123456". A null argument throws, because there
		// is no catch.
		if (!(input1.trim().equals(input2.trim()))) {
			mOutput.addElement(false);
			mOutput.addElement(mMatchActivation);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * check chuoi co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacter_LoginID(String input) {
		mOutput.removeAllElements();

		// The error is raised when Util.CheckSpecialCharacter returns true.
		if (Util.CheckSpecialCharacter(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterLoginID);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao sai do sai chieu dai noi quy dinh la tu 10-11 ky tu
	 * */
	public Vector<Object> checkFormat_PhoneNumber(String input, int minLength,
			int maxLength, int equalLength) {
		// Both bounds set to zero selects exact mode: the length must equal equalLength. Otherwise
		// the length must lie in [minLength, maxLength] inclusive, and equalLength is ignored. For
		// example, (10, 11, 0) accepts "0912345678" and "09123456789" but rejects "091234567". A
		// null input throws NullPointerException, because there is no catch. The message always
		// speaks of 10-11 characters, whatever bounds are passed.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatNumberPhone);
			} else
				mOutput.addElement(true);

		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatNumberPhone);
			}

		}

		return mOutput;
	}

	/**
	 * Tra va thong bao loi ve Sai dinh dang so dien thoai
	 * */
	public Vector<Object> checkFormat_SpecialCharacterPhoneNumber(String input) {
		mOutput.removeAllElements();

		// This phone number check uses Util.CheckUniCode, not Util.CheckSpecialCharacter. The
		// error is raised when it returns true.
		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterNumberPhone);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** Tra va thong bao loai loi ve OTP khong du 2 ky tu **/
	public Vector<Object> checkFormat_OTP(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. (0, 0, 2) demands exactly two characters,
		// while (2, 6, 0) accepts two to six. The message wording names 2 characters regardless of
		// the arguments.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatOTP);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatOTP);
			}
		}
		return mOutput;
	}

	/** Tra va thong bao loai loi ve tai khoan khong du 20 ky tu **/
	public Vector<Object> checkFormat_Account(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. (0, 0, 20) demands exactly 20 characters.
		// The "20" in the message is not tied to equalLength.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatAccount);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatAccount);
			}
		}
		return mOutput;
	}

	/** Tra va thong bao loai loi ve Ma VPBS khong du 20 ky tu **/
	public Vector<Object> checkFormat_VPBS(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. The message names 20 characters, but only
		// the arguments decide.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatVPBS);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatVPBS);
			}
		}
		return mOutput;
	}

	/** Tra va thong bao loai loi ve so the khong du 20 ky tu **/
	public Vector<Object> checkFormat_Card(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. With (16, 20, 0), both a 16-digit and a
		// 20-digit number pass.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatCard);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatCard);
			}
		}
		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve tai khoan co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterAccount(String input) {
		mOutput.removeAllElements();

		// Decided by Util.CheckUniCode. The card, VPBS, customer code and password checks below
		// use the same test with their own messages.
		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterAccount);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve so the co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterCard(String input) {
		mOutput.removeAllElements();

		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterCard);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve Ma VPBS co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterVPBS(String input) {
		mOutput.removeAllElements();

		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterVPBS);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve thong tin co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterInfo(String input) {
		mOutput.removeAllElements();

		// Customer information is tested with Util.CheckSpecialCharacter, the same test as login
		// ID and activation code.
		if (Util.CheckSpecialCharacter(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterInfo);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve ho ten co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterFullName(String input) {
		mOutput.removeAllElements();

		// Names go through Util.CheckFullName rather than the special-character test used for
		// codes. The error is raised when it returns true.
		if (Util.CheckFullName(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterFullName);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve ho ten nguoi nhan co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterCustomerReceiverName(
			String input) {
		mOutput.removeAllElements();

		if (Util.CheckFullName(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterCustomerReceiverName);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loi ve OTP chua ky tu khoang trang
	 * */
	public Vector<Object> checkFormat_OTP(String input) {
		mOutput.removeAllElements();

		// The error is raised when Util.CheckSpaceCharacter returns true. This one-argument
		// overload only tests for spaces; length is handled by the four-argument checkFormat_OTP.
		if (Util.CheckSpaceCharacter(input)) // Co ky tu khoang trang
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormatOTP1);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loi ve ma khach hang co chua ky tu dac biet
	 **/
	public Vector<Object> checkFormat_SpecialCharacterCustomerCode(String input) {
		mOutput.removeAllElements();

		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterCustomerCode);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Customer information fails when Util.CheckSpaceCharacter reports true. A null input is not
	 * caught here.
	 */
	public Vector<Object> checkFormat_Info1(String input) {
		mOutput.removeAllElements();

		if (Util.CheckSpaceCharacter(input)) {
			mOutput.addElement(false);
			mOutput.addElement(mFormatInfo1);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * The application password fails when Util.CheckUniCode reports true. This is the same test as
	 * checkUnicodePassword, with a different message.
	 */
	public Vector<Object> checkFormat_SpecialCharacterPasswordApp(String input) {
		mOutput.removeAllElements();

		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterPasswordApp);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Kiem tra so tien gui tiet kiem toi thieu la 1.000.000
	 */
	public Vector<Object> checkFormat_AmountSaving(String input) {
		mOutput.removeAllElements();
		// The trimmed input is parsed whatever its length, so "1000000" passes and "0999999" fails.
		// An empty, non-numeric or out-of-range input gets the same error. A null input throws
		// NullPointerException.
		try {
			if (Long.parseLong(input.trim()) >= 1000000) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatAmountSaving);
			}
		} catch (NumberFormatException e) {
			mOutput.addElement(false);
			mOutput.addElement(mFormatAmountSaving);
		}
		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve Topup khong du 6 ky tu
	 * */

	public Vector<Object> checkFormat_PasswordTopup(String input,
			int minLength, int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. The message text speaks of 6 characters,
		// but the bounds come only from the caller. (0, 0, 6) and (6, 6, 0) both require exactly
		// six.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatPasswordTopup);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatPasswordTopup);
			}
		}
		return mOutput;
	}

	/** Tra va thong bao loai loi ve Tai khoan tin dung khong du 16 ky tu **/
	public Vector<Object> checkFormat_AccountCredit(String input,
			int minLength, int maxLength, int equalLength) {

		// Same length rule as checkFormat_PhoneNumber. (0, 0, 16) demands exactly 16 characters,
		// and a 17-character input fails.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatAccountCredit);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatAccountCredit);
			}
		}

		return mOutput;
	}

	/**
	 * check chuoi co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacterPasswordTopup(String input) {
		mOutput.removeAllElements();

		// Same Util.CheckUniCode test as the application password. In both languages the message
		// wording is the same as for the application password.
		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterPasswordTopup);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** Kiem tra ma kich hoat co du so ky tu **/
	public Vector<Object> checkFormat_ActiveCode(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber. (0, 0, 6) demands exactly six characters.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatActiveCode);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatActiveCode);
			}
		}
		return mOutput;
	}

	/** Kiem tra ma xac thuc co du so ky tu **/
	public Vector<Object> checkFormat_ReActiveCode(String input, int minLength,
			int maxLength, int equalLength) {
		// Same length rule as checkFormat_PhoneNumber, with its own message for the confirmation
		// code.
		if (maxLength == 0 && minLength == 0) {
			mOutput.removeAllElements();
			if (input.length() != equalLength) {
				mOutput.addElement(false);
				mOutput.addElement(mFormatReActiveCode);
			} else
				mOutput.addElement(true);
		} else {
			mOutput.removeAllElements();
			if ((input.length() >= minLength)
					&& (input.length() <= maxLength)) {
				mOutput.addElement(true);
			} else {
				mOutput.addElement(false);
				mOutput.addElement(mFormatReActiveCode);
			}
		}
		return mOutput;
	}

	/**
	 * check chuoi co chua ky tu dac biet
	 **/
	public Vector<Object> checkFormat_SpecialCharacter_ActiveCode(String input) {
		mOutput.removeAllElements();

		// The activation code is tested with Util.CheckSpecialCharacter. Spaces are checked
		// separately in checkFormat_WhiteSpaceCharacter_ActiveCode.
		if (Util.CheckSpecialCharacter(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterActiveCode);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** check ma kich hoat co chua ky tu khoang trang **/
	public Vector<Object> checkFormat_WhiteSpaceCharacter_ActiveCode(
			String input) {
		mOutput.removeAllElements();

		if (Util.CheckSpaceCharacter(input)) // co ky tu khoang trang
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpaceCharacterActiveCode);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * check chuoi co chua ky tu dac biet
	 * */
	public Vector<Object> checkFormat_SpecialCharacter_ReActiveCode(String input) {
		mOutput.removeAllElements();

		// The same Util.CheckSpecialCharacter test as the activation code, with the
		// confirmation-code message.
		if (Util.CheckSpecialCharacter(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpecialCharacterReActiveCode);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** check ma xac thuc co chua ky tu khoang trang **/
	public Vector<Object> checkFormat_WhiteSpaceCharacter_ReActiveCode(
			String input) {
		mOutput.removeAllElements();

		if (Util.CheckSpaceCharacter(input)) // Co ky tu khoang trang
		{
			mOutput.addElement(false);
			mOutput.addElement(mFormat_SpaceCharacterReActiveCode);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve sai mat khau
	 **/
	public Vector<Object> checkWrong_Password(String input1, String input2) {
		mOutput.removeAllElements();

		// Trimmed comparison, so two values that differ only in leading or trailing spaces are
		// accepted as the right password.
		if (!(input1.trim().equals(input2.trim()))) {
			mOutput.addElement(false);
			mOutput.addElement(mWrongPassword);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve dd mm yy sai
	 **/
	public Vector<Object> checkWrong_DateTime(int Day1, int Month1, int Year1,
			int Day2, int Month2, int Year2) {
		mOutput.removeAllElements();

		// Compares the year, then the month, then the day. The second date passes when it falls on
		// or after the first. For example, day 5 month 3 year 2021 against day 4 month 3 year 2021
		// gives true, and day 3 gives false. Element 0 of the result is set by this chain.
		if (Year2 > Year1) {
			mOutput.addElement(true);
		} else if (Year2 < Year1) {
			mOutput.addElement(false);
			mOutput.addElement(mWrongDateTime);
		} else
		// === Bang nhau
		if (Month2 > Month1) {
			mOutput.addElement(true);
		} else if (Month2 < Month1) {
			mOutput.addElement(false);
			mOutput.addElement(mWrongDateTime);
		} else
		// == Bang nhau
		if (Day2 >= Day1) {
			mOutput.addElement(true);
		} else if (Day2 < Day1) {
			mOutput.addElement(false);
			mOutput.addElement(mWrongDateTime);
		}

		if (Year2 < Year1) {
			mOutput.addElement(false);
			mOutput.addElement(mWrongDateTime);
		} else if (Month2 < Month1) { // < Ban
			mOutput.addElement(false);
			mOutput.addElement(mWrongDateTime);
		} else if (Month2 == Month1) { // = Ban
			if (Day2 < Day1) {
				mOutput.addElement(false);
				mOutput.addElement(mWrongDateTime);
			} else {
				mOutput.addElement(true);
			}
		} else
		// > Ban
		{
			mOutput.addElement(true);
		}

		return mOutput;
	}

	/**
	 * Tra va thong bao loai loi ve chua dang nhap ung dung
	 **/
	public Vector<Object> checkisLogin(String input1, String input2) {
		mOutput.removeAllElements();

		// Both inputs are compared after trimming, and any difference is reported as not logged
		// in. A null input1 throws, and a null input2 fails the comparison.
		if (!(input1.trim().equals(input2.trim()))) {
			mOutput.addElement(false);
			mOutput.addElement(mMathIsLogin);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** Tra va thong bao loai loi ve tieng viet **/
	public Vector<Object> checkUnicodePassword(String input) {
		mOutput.removeAllElements();

		// The error is raised when Util.CheckUniCode returns true, and the message speaks of
		// Vietnamese characters.
		if (Util.CheckUniCode(input)) // Co ky tu dac biet
		{
			mOutput.addElement(false);
			mOutput.addElement(mUnicodePassword);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** Tra va thong bao loai loi ve tai khoan chuyen tien va huong thu **/
	public Vector<Object> checkSameAccountTransfer(String input1, String input2) {
		mOutput.removeAllElements();

		// Equality after trimming is the error case, so "123 " and "123" count as the same
		// account.
		if (input1.trim().equals(input2.trim())) // Khong duoc giong nhau
		{
			mOutput.addElement(false);
			mOutput.addElement(mSameAccountTransfer);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

	/** Check mat khau cu vs mat khau moi khong duoc giong nhau **/
	public Vector<Object> checkSamePassword(String input1, String input2) {
		mOutput.removeAllElements();

		// Trimmed equality is rejected, so an old and a new password differing only in surrounding
		// spaces are treated as the same.
		if (input1.trim().equals(input2.trim())) {
			mOutput.addElement(false);
			mOutput.addElement(mSamePassword);
		} else
			mOutput.addElement(true);

		return mOutput;
	}

}
