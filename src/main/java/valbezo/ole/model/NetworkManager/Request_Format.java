/*
 * Builds every request string the app sends. Most methods join the score feed's base URL with an
 * act code and query parameters, and the four clip/news methods append a query to a separate media
 * script instead. The rest serialize a small JSON command object. All methods are static and keep
 * no state. The one exception is Re_Match_Tip, which reads the shared Global.typeOfTipRequest each
 * time it is called. Parameter values are concatenated exactly as passed, so callers must supply
 * them in the form the server expects.
 */
package valbezo.ole.model.NetworkManager;

import valbezo.ole.Global;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_Statist;
import valbezo.ole.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request_Format {
	/**
	 * Action codes used either as the act query value or as the NAME field of JSON commands; the
	 * last four are query strings for the media script, which is why they already start with "?r="
	 * and later parameters are joined with "&".
	 */
	private static String COUNTRY_UPDATE 		= "COUNTRY_UPDATE";
	private static String CHAMPION_UPDATE 		= "CHAMPION_UPDATE";
	private static String COUNTRY 				= "COUNTRY";
	private static String CHAMPION_COUNTRY 		= "CHAMPION_COUNTRY";
	private static String CHAMPION 				= "CHAMPION";
	private static String CHAMPION_STANDING 	= "CHAMPION_STANDING";
	private static String LIVESCORE 			= "LIVESCORE";
	private static String LIVESCORE_KQLTD 		= "LIVESCOREKQLTD";
	private static String MATCH_LIST_ROUND 		= "MATCH_LIST_ROUND";
	private static String MATCH_REPORT 			= "MATCH_REPORT";
	private static String MATCH_STATIST 		= "MATCH_STATIST";
	private static String MATCH_FORMATION 		= "MATCH_FORMATION";
	private static String MATCH_FAVORITE 		= "MATCH_FAVORITE";
	private static String MATCH_COMPARE_TEAM 	= "MATCH_COMPARE_TEAM";
	private static String MATCH_ODD 			= "MATCH_ODD";
	private static String MATCH_ODD_LIVE 		= "MATCH_ODD_LIVE";
	private static String MATCH_TIP_LIST 		= "MATCH_TIP_LIST";
	private static String TIP_LIVE 				= "TIP_LIVE";
	private static String MATCH_TIP 			= "MATCH_TIP";
	private static String STANDING_LIST 		= "STANDING_LIST";
	private static String STANDING_LIST_EXT 	= "STANDING_LIST_EXT";
	private static String VPL 					= "VPL";
	private static String LINK_WEBVIEW 			= "LINK_WEBVIEW";
	private static String CLIENT_INFO 			= "CLIENT_INFO";
	private static String MATCH_LIST 			= "MATCH_LIST";
	private static String CLIENT_STATUS 		= "CLIENT_STATUS";
	private static String CLIENT_STATIST 		= "CLIENT_STATIST";
	private static String REQ_SLAVE 			= "REQ_SLAVE";
	private static String REQ_RELEASE 			= "REQ_RELEASE";
	private static String REQ_PING 				= "REQ_PING";
	private static String REQ_CLIP 				= "?r=fbvideo/videos";
	private static String REQ_CLIPDETAIL 		= "?r=fbvideo/detailvideo";
	private static String REQ_NEWS 				= "?r=fbvideo/news";
	private static String REQ_NEWSDETAIL 		= "?r=fbvideo/detailnew";

	private static String NAME = "name";
	private static String TYPE = "type";
	/**
	 * LASTUPDATE is the query parameter name that carries the timestamp in the two *_UPDATE URLs.
	 */
	private static String LASTUPDATE = "lastupdate";

	/**
	 * Requests countries changed since date; the text is appended as given, so date "X" yields
	 * "...?act=COUNTRY_UPDATE&lastupdate=X".
	 */
	public static String Re_CountryUpdate(String date)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + COUNTRY_UPDATE + "&" + LASTUPDATE + "=" + date;
	}

	public static String Re_LeagueUpdate(String date)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + CHAMPION_UPDATE + "&" + LASTUPDATE + "=" + date;
	}

	public static String Re_Country()
	{
		return "http://scores.example:8080/app/feed" + "?act=" + COUNTRY;
	}
	
	public static String Re_Champion_Country(String country_id)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + CHAMPION_COUNTRY + "&country_id=" + country_id;
	}
	
	/**
	 * Returns JSON rather than a URL: {"NAME":"REQ_SLAVE","TYPE":"APP"}. A JSONException is
	 * printed and swallowed, so a string is always returned, holding whatever keys were put before
	 * the failure.
	 */
	public static String Re_Slave()
	{
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("NAME", REQ_SLAVE);
			jsonObject.put("TYPE", "APP");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	
	/**
	 * Same shape as Re_Slave, with REQ_RELEASE as the NAME value.
	 */
	public static String Re_Release()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("NAME", REQ_RELEASE);
			json.put("TYPE", "APP");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return json.toString();
	}
	
	/**
	 * Same shape as Re_Slave, with REQ_PING as the NAME value.
	 */
	public static String Re_Ping()
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("NAME", REQ_PING);
			json.put("TYPE", "APP");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return json.toString();
	}
	
	public static String Re_Champion() {
		return "http://scores.example:8080/app/feed" + "?act=" + CHAMPION;
	}
	public static String Re_Champion_Standing() {
		return "http://scores.example:8080/app/feed" + "?act=" + CHAMPION_STANDING;
	}
	
	
	/**
	 * Adds the caller's FLAG to the NAME/TYPE pair; with org.json, putting a null value removes
	 * the key, so a null Flag yields a command without FLAG.
	 */
	public static String Re_Control_PushLivescore(String Flag) {
		
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("NAME", "CMD_PUSH_LIVESCORE");
			jsonObject.put("TYPE", "APP");
			jsonObject.put("FLAG", Flag);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}

	// push Match JSON
	public static String Re_Control_PushMatch(String Flag, String id) {

		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("NAME", "CMD_PUSH_MATCH");
			jsonObject.put("TYPE", "APP");
			jsonObject.put("FLAG", Flag);
			jsonObject.put("MID", id);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}

	// push Report JSON
	public static String Re_Control_PushReport(String Flag, String id) {

		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("NAME", "CMD_PUSH_REPORT");
			jsonObject.put("TYPE", "APP");
			jsonObject.put("FLAG", Flag);
			jsonObject.put("MID", id);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}
	
	public static String Re_Livescore()
	{
		return "http://scores.example:8080/app/feed" + "?act=" + LIVESCORE;
	}
	
	public static String Re_LivescoreKQLTD(String date)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + LIVESCORE_KQLTD + "&date=" + date;
	}
	
	/**
	 * Paged match list for one day; the ints print in decimal, so page 2 and type 1 append
	 * "&page=2&tlist=1".
	 */
	public static String Re_Match_List(String date, int page, int type)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_LIST + "&date=" + date
				+ "&page=" + page + "&tlist=" + type;
	}
	
	/**
	 * Month-range overload: the start date is always day 1, so Month "4" gives "date=1/4/"
	 * followed by Year. The end date is whatever Util.getLastestDateOfMonth returns for the
	 * "Month/Year" string.
	 */
	public static String Re_Match_List(String Month, String Year, String Ccode)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_LIST + "&date=1/" 
				+ Month + "/" + Year + "&edate=" 
				+ Util.getLastestDateOfMonth(Month + "/" + Year)
				+ "&ccode=" + Ccode;
	}
	
	/**
	 * The URL lists the values as rcode, sid, ccode, which is the reverse of the argument order,
	 * so callers must not rely on positional order when reading the resulting URL.
	 */
	public static String Re_Match_List_ByRound(String CCODE, String SID, String RCODE)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_LIST_ROUND +
				"&rcode=" + RCODE + "&sid=" + SID + "&ccode=" + CCODE;
	}
	
	public static String Re_Match_Report(String mid)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_REPORT + "&mid=" + mid;
	}
	
	public static String Re_Match_Statist(String mid)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_STATIST + "&mid=" + mid;
	}
	
	public static String Re_Match_Formation(String mid)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_FORMATION + "&mid=" + mid;
	}
	
	/**
	 * Each match becomes {"ID": its MATCH_ID} inside LIST, so two matches give LIST
	 * [{"ID":a},{"ID":b}] and an empty list gives an empty array. Only JSONException is caught, so
	 * a null list throws out of the method.
	 */
	public static String Re_Match_Favorite(ArrayList<MatchObject2> items)
	{
		JSONObject json = new JSONObject();
		try
		{
			json.put("NAME", MATCH_FAVORITE);
			json.put("TYPE", "APP");
			
			JSONArray jsonArray = new JSONArray();
			
			for (int i = 0; i < items.size(); i++)
			{
				JSONObject obj = new JSONObject().put("ID", items.get(i).getMATCH_ID());
				jsonArray.put(obj);
			}
			json.put("LIST", jsonArray);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return json.toString();
	}
	
	public static String Re_Match_Compare_Team(String mid)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_COMPARE_TEAM + "&mid=" + mid;
	}
	
	/**
	 * dayplus is an integer day offset added as a query parameter and page selects the result
	 * page, both printed in decimal.
	 */
	public static String Re_Match_Odd(int dayplus, int page)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_ODD + "&dayplus=" + dayplus + "&page=" + page;
	}

	public static String Re_Match_Odd_Live()
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_ODD_LIVE;
	}
	
	public static String Re_Match_Tip_List(String date)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_TIP_LIST + "&date=" + date;
	}
	
	public static String Re_Tip_Live(int page)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + TIP_LIVE + "&page=" + page;
	}
	
	/**
	 * The vip value comes from Global.typeOfTipRequest as it stands at call time, so changing that
	 * global changes every later tip request.
	 */
	public static String Re_Match_Tip(String date, int page)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + MATCH_TIP + "&vip=" + Global.typeOfTipRequest + "&date=" + date + "&page=" + page;
	}
	
	public static String Re_Standing_List(String ccode)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + STANDING_LIST + "&ccode=" + ccode;
	}
	
	/**
	 * home is sent as a plain integer flag alongside the competition code.
	 */
	public static String Re_Standing_List_Ext(String code, int home)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + STANDING_LIST_EXT + "&ccode=" + code + "&home=" + home;
	}
	
	/**
	 * Top scorers are requested with the VPL act code for the given competition code.
	 */
	public static String Re_Top_Scorers(String CCode)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + VPL + "&ccode=" + CCode;
	}
	
	public static String Re_Link_WebView(int wid)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + LINK_WEBVIEW + "&wid=" + wid;
	}
	
	public static String Re_Cmd_Push_Odd(String Flag) {
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("NAME", "CMD_PUSH_ODD");
			jsonObject.put("TYPE", "APP");
			jsonObject.put("FLAG", Flag);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}

	public static String Re_Client_Info(String id, int alive)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + CLIENT_INFO + "&id=" + id + "&alive=" + alive;
	}
	
	public static String Re_Client_Status(String id, String usr, int status)
	{
		return "http://scores.example:8080/app/feed" + "?act=" + CLIENT_STATUS + "&id=" + id + "&usr=" + usr + "&status=" + status;
	}
	
	/**
	 * Each Obj_Statist becomes one LIST entry with six keys: GUID, BUTTID, SDATE, EDATE, VCR, CCR.
	 * For example, three items give a three-element array. OS is always "ANDROID", and a null
	 * items list is not caught.
	 */
	public static String Re_Client_STATIST(String id, String usr, ArrayList<Obj_Statist> items )
	{
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("NAME", CLIENT_STATIST);
			jsonObject.put("TYPE", "APP");
			jsonObject.put("OS", "ANDROID");
			jsonObject.put("ID", id);
			jsonObject.put("USR", usr);
			
			JSONArray jsonArray = new JSONArray();
			JSONObject obj = null;
			for (int i=0; i<items.size(); i++) {
				obj = new JSONObject();
				obj.put("GUID", items.get(i).getGuiid());
				obj.put("BUTTID", items.get(i).getButtonid());
				obj.put("SDATE", items.get(i).getSdate());
				obj.put("EDATE", items.get(i).getEdate());
				obj.put("VCR", items.get(i).getVcr());
				obj.put("CCR", items.get(i).getCcr());
				jsonArray.put(obj);
			}
			jsonObject.put("LIST", jsonArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}
	
	/**
	 * Clip and news URLs bypass the feed and target the media script, e.g. page 3 gives
	 * "...?r=fbvideo/videos&page=3".
	 */
	public static String Re_Clip(int page)
	{
		return "http://media.example/web/index.php" + REQ_CLIP + "&page=" + page;
	}
	
	public static String Re_ClipDetail(String id)
	{
		return "http://media.example/web/index.php" + REQ_CLIPDETAIL + "&id=" + id;
	}
	
	public static String Re_News(int page)
	{
		return "http://media.example/web/index.php" + REQ_NEWS + "&page=" + page;
	}
	
	public static String Re_NewsDetail(String id)
	{
		return "http://media.example/web/index.php" + REQ_NEWSDETAIL + "&id=" + id;
	}
}
