/*
 * Builds request URLs for portal news, login, password, account-info, number-lookup and
 * registration calls, and parses their JSON replies into Obj_Respone. Request builders only
 * concatenate query parameters, and only passwords pass through Uri.encode, so every other
 * argument must already be URL-safe. Most parsers treat status "00" as success, which decides
 * which fields are read. A JSON error inside their try becomes status "100" with a description
 * from Global.readResCode, so readResCode must be set before any parse fails. Where the JSONObject
 * is built before the try, malformed text throws to the caller instead.
 */
package valbezo.ole;

import android.net.Uri;

import valbezo.ole.model.object.Obj_NewCategory;
import valbezo.ole.model.object.Obj_Respone;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Syntax {

	/**
	 * RequestID is appended raw. For example, "7" yields the listcat path followed by
	 * "?RequestID=7".
	 */
	public static final String RequestLISTNEWCATEGORIES(String
			RequestID)

	{
		return "http://portal.example/api_v20/listcat"
				+ "?RequestID=" + RequestID;
	}

	/**
	 * On "00", each entry of NewsSubjectListArr becomes an Obj_NewCategory with trimmed SubjectID
	 * and SubjectName, kept in array order. An empty array yields an empty Vector. If an entry
	 * lacks a field, the loop stops before setCategories, and the result has status "100" with no
	 * categories.
	 */
	public static final Obj_Respone ResponseLISTNEWCATEGORIES(String jsonString)
			throws Exception {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject objOLEv20;
		objOLEv20 = new JSONObject(jsonString);
		try {

			entity_respone.setStatus(objOLEv20.getString("Status").trim());

			if (entity_respone.getStatus().equals("00")) {

				JSONArray arrSubjects = objOLEv20.getJSONArray("NewsSubjectListArr");
				Vector<Obj_NewCategory> zCategories = new Vector<Obj_NewCategory>();
				for (int i = 0; i < arrSubjects.length(); i++) {
					Obj_NewCategory objCategory = new Obj_NewCategory();
					JSONObject objNewsSubjectListArr = arrSubjects.getJSONObject(i);
					objCategory.setSubjectID(objNewsSubjectListArr.getString(
							"SubjectID").trim());
					objCategory.setSubjectName(objNewsSubjectListArr.getString(
							"SubjectName").trim());
					zCategories.add(objCategory);
				}
				entity_respone.setCategories(zCategories);
				// Read after the categories are stored. If Description is missing, the status
				// becomes "100" but the categories remain on the object.
				entity_respone.setDescription(objOLEv20
						.getString("Description").trim());
			} else {
				entity_respone.setDescription(objOLEv20
						.getString("Description").trim());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone
					.setDescription(Global.readResCode
							.Read(Common.ERROR_EXCEPTION));
		}
		return entity_respone;
	}

	/**
	 * Both values are appended unencoded.
	 */
	public static final String RequestLISTNEWSHOT(String RequestID,
			String LimitData)

	{
		return "http://portal.example/api_v20/latestnews"
				+ "?RequestID=" + RequestID + "&LimitData=" + LimitData;
	}

	/**
	 * Only the password is encoded. For example, "a&b" becomes "a%26b" and cannot start a new
	 * parameter, while phone and imei go in as given.
	 */
	public static final String RequestLOGIN(String Phone, String Password,
			String imei)

	{
		return "http://id.portal.example:7001/getlogin" + "?u=" + Phone + "&p="
				+ Uri.encode(Password) + "&i=" + imei;
	}

	/**
	 * On "00", reads Account_Type, Expired_Date and Gen_Date and no Description. Any other status
	 * reads only Description. A missing required field turns the result into status "100".
	 */
	public static final Obj_Respone ResponseLOGIN(String jsonString)
			throws Exception {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject ole;
		ole = new JSONObject(jsonString);
		try {

			entity_respone.setStatus(ole.getString("Status").trim());
			if (entity_respone.getStatus().equals("00")) {
				entity_respone.setAccount_Type(ole.getString("Account_Type")
						.trim());
				entity_respone.setExpired_Date(ole.getString("Expired_Date")
						.trim());
				entity_respone.setGen_Date(ole.getString("Gen_Date").trim());
			} else {
				entity_respone.setDescription(ole.getString("Description")
						.trim());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone
					.setDescription(Global.readResCode
							.Read(Common.ERROR_EXCEPTION));
		}
		return entity_respone;
	}

	public static final String RequestCHANGEPASSWORD(String RequestID,
			String Phone, String OldPassword, String NewPassword) {
		return "http://portal.example/api/changepassword" + "?RequestID="
				+ RequestID + "&Phone=" + Phone + "&Password=" + Uri.encode(OldPassword)
				+ "&NewPassword=" + Uri.encode(NewPassword);
	}

	/**
	 * Parsed like ResponseGETINFOR: Account_Type on "00", otherwise Description.
	 */
	public static final Obj_Respone ResponseCHANGEPASSWORD(String jsonString,
			Global global) throws Exception {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject ole;
		ole = new JSONObject(jsonString);
		try {

			entity_respone.setStatus(ole.getString("Status").trim());
			if (entity_respone.getStatus().equals("00")) {
				entity_respone.setAccount_Type(ole.getString("Account_Type")
						.trim());
			} else {
				entity_respone.setDescription(ole.getString("Description")
						.trim());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone
					.setDescription(Global.readResCode
							.Read(Common.ERROR_EXCEPTION));
		}
		return entity_respone;
	}

	public static final String RequestGETINFOR(String RequestID,
			String Phone, String Password) {
		return "http://portal.example/api/getinfo" + "?RequestID="
				+ RequestID + "&Phone=" + Phone + "&Password=" +
				Uri.encode(Password);
	}

	public static final Obj_Respone ResponseGETINFOR(String jsonString)
			throws Exception {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject ole;
		ole = new JSONObject(jsonString);
		try {

			entity_respone.setStatus(ole.getString("Status").trim());
			if (entity_respone.getStatus().equals("00")) {
				entity_respone.setAccount_Type(ole.getString("Account_Type")
						.trim());
			} else {
				entity_respone.setDescription(ole.getString("Description")
						.trim());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone
					.setDescription(Global.readResCode
							.Read(Common.ERROR_EXCEPTION));
		}
		return entity_respone;
	}

	/**
	 * The base URL comes from the caller, unlike the fixed-host builders above. All four values
	 * are appended unencoded.
	 */
	public static final String RequestGETMSISDN 
	(String urlGetMsisdn, String from, String deviceid, String act)

	{
		return urlGetMsisdn +"?from=" + from + "&deviceid=" + deviceid + "&act=" + act;
	}

	/**
	 * The JSONObject is built inside the try, so malformed text also yields status "100" instead
	 * of an exception. All seven lowercase fields are required regardless of status. Fields read
	 * before a missing one stay set on the result, while the status is overwritten with "100".
	 */
	public static final Obj_Respone ResponseGETMSISDN(String jsonString,
			Global global) {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject objOLEv20;
		try {
			objOLEv20 = new JSONObject(jsonString);
			entity_respone.setStatus(objOLEv20.getString("status").trim());
			entity_respone.setOpn(objOLEv20.getString("opn").trim());
			entity_respone.setResult(objOLEv20.getString("result").trim());
			entity_respone.setDesc(objOLEv20.getString("desc").trim());
			entity_respone.setMsisdn(objOLEv20.getString("msisdn").trim());
			entity_respone.setAct(objOLEv20.getString("act").trim());
			entity_respone.setPck(objOLEv20.getString("pck").trim());

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone.setDescription(Global.readResCode
					.Read(Common.ERROR_EXCEPTION));
		}
		return entity_respone;
	}
	
	public static final String RequestRegisterService
	(String urlRegisterService, String from, String deviceid, String act, String msisdn, String pck)

	{
		return urlRegisterService +"?from=" + from + "&deviceid=" + deviceid + "&act=" + act + "&msisdn=" + msisdn + "&pck=" + pck;
	}

	/**
	 * Status is taken from the "act" field, and the msisdn setter receives the "pwd" value. Any
	 * failure, including malformed text, returns null rather than a status-"100" object, so
	 * callers must null-check.
	 */
	public static final Obj_Respone ResponseRegisterService(String jsonString) {
		Obj_Respone entity_respone = new Obj_Respone();

		JSONObject objOLEv20;
		try {
			objOLEv20 = new JSONObject(jsonString);
			entity_respone.setStatus(objOLEv20.getString("act").trim());
			entity_respone.setResult(objOLEv20.getString("result").trim());
			entity_respone.setDesc(objOLEv20.getString("desc").trim());
			entity_respone.setMsisdn(objOLEv20.getString("pwd").trim());

		} catch (Exception ex) {
			ex.printStackTrace();
			entity_respone.setStatus("100");
			entity_respone.setDescription(Global.readResCode
					.Read(Common.ERROR_EXCEPTION));
			return null;
		}
		return entity_respone;
	}
}
