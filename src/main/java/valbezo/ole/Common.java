/*
 * Gathers the app's shared constants as static fields, with no methods. They cover integer ids for
 * server requests, errors, menus, tabs, buttons, popups, guides, and match and report states,
 * along with string keys, server addresses, labels, icon resource ids and storage paths. Ids are
 * unique only within related groups, so code that switches on an id must know which group it came
 * from. The int and String fields with literal values are compile-time constants that javac copies
 * into every class that uses them, so changing one means rebuilding those classes. The storage
 * paths at the end are built once, when the class is first initialized.
 */
package valbezo.ole;

import android.content.Context;
import android.os.Environment;

import com.inet.ole.R;

import java.io.File;

/**
 * Holds only static fields. The three timeout fields, KEY and KEY_MSIDSN are the only non-final
 * ones, so assigning any of them changes the value for every reader in the process.
 */
public class Common {

	/**
	 * Error codes range from 99 to 159, and no two of them are equal, counting the AEE_ codes
	 * below. A single int result can therefore carry any of them without ambiguity, and a new code
	 * must avoid the whole set, not just its neighbouring lines.
	 */
	public static final int ERROR_DATABASE = 101;
	public static final int ERROR_NETWORK = 99;
	public static final int ERROR_NOINTERNET = 100;
	public static final int ERROR_BUNDLE = 102;
	public static final int ERROR_SMS = 103;
	public static final int ERROR_TIMEOUT = 104;
	public static final int ERROR_ACTIVE = 111;
	public static final int ERROR_SETPASS = 112;
	public static final int ERROR_LOGIN = 113;
	public static final int ERROR_POSTDATA = 114;
	public static final int ERROR_ISLOGIN = 107;
	public static final int ERROR_SOCKET = 108;
	public static final int ERROR_SOCKET_TIMEOUT = 145;
	public static final int ERROR_GETIPINFO = 144;
	public static final int ERROR_SOCKET_INFO = 153;
	public static final int ERROR_EXCEPTION = 146;
	public static final int ERROR_DATA = 152;
	public static final int ERROR_ISREPAIR = 158;
	public static final int ERROR_TIMEOUTSOCKET = 157;
	public static final int ERROR_TIMEOUTPERSOCKET = 159;

	/**
	 * REQ_ ids are spread over several blocks in this class. Together they take every value from 0
	 * to 38 exactly once, so 39 is the first free request id, and all blocks must be checked
	 * before a number is reused.
	 */
	public static final int REQ_LINK_WEBVIEW = 22;
	public static final int REQ_CMD_PUSH_ODD = 23;
	public static final int REQ_MATCH_LISTDATE = 24;
	public static final int REQ_TOP_SCORERS = 25;
	public static final int REQ_TIP_LIVE = 26;
	public static final int REQ_MATCH_ROUND = 27;

	/**
	 * These three codes (147 to 149) fall inside the error-code range, on values that no ERROR_
	 * constant uses.
	 */
	public static final int AEE_NET_CLOSED = 147;
	public static final int AEE_NET_CONNECTING_ERROR = 148;
	public static final int AEE_NET_ERROR = 149;

	/**
	 * SERVER_URL ends with an open act query parameter, so callers append an action name:
	 * SERVER_URL + "news" gives the base address followed by ?act=news. SERVER_URL_ROOT and
	 * SERVER_URL_BASE hold the same text but are separate constants, so editing one leaves the
	 * other unchanged.
	 */
	public static final String SERVER_URL_ROOT = "http://backend.example:8080/app/ole";
	public static final String SERVER_URL_BASE = "http://backend.example:8080/app/ole";
	public static final String SERVER_URL = "http://backend.example:8080/app/ole?act=";

	public static final String SERVER_URL_PHP = "http://web.example/web/index.php";
	public static final String SERVER_URL_TIP = "http://tips.example/getinfo";

	public static final String TYPE_INDENTIFIED = "100";
	public static final String APP_TYPE = "ANDROID";

	public static final int REQ_MSISDN = 28;
	public static final int REQ_COUNTRY_UPDATE = 30;
	public static final int REQ_LEAGUE_UPDATE = 29;
	public static final int REQ_NEWS = 37;
	public static final int REQ_NEWS_DETAIL = 38;
	public static final int REQ_PUSH_LIVESCORE = 10;
	public static final int REQ_PUSH_REPORT = 31;

	public final static int TYPE_RESULT = 0;
	public final static int TYPE_FIXTURES = 1;

	public static final int TAB_LIKE = 40;

	public static final int REQ_SLAVE = 0;
	public static final int REQ_COUNTRY = 1;
	public static final int REQ_CHAMPION_COUNTRY = 2;
	public static final int REQ_RELEASE = 3;
	public static final int REQ_PING = 4;
	public static final int REQ_ADS = 5;
	public static final int REQ_ALERT = 6;
	public static final int REQ_CHAMPION = 7;
	public static final int REQ_CHAMPION_STANDING = 8;
	public static final int REQ_LIVESCORE = 9;

	// MENU MID
	public static final int REQ_MATCH_LIST = 11;
	public static final int REQ_MATCH_REPORT = 12;
	public static final int REQ_MATCH_STATIST = 13;
	public static final int REQ_MATCH_FORMATION = 14;
	public static final int REQ_MATCH_COMPARE_TEAM = 15;
	public static final int REQ_MATCH_ODD = 16;
	public static final int REQ_MATCH_ODD_LIVE = 17;
	public static final int REQ_MATCH_TIP_LIST = 18;
	public static final int REQ_MATCH_TIP = 19;
	public static final int REQ_STANDING_LIST = 20;
	public static final int REQ_STANDING_LIST_EXT = 21;
	public static final int REQ_MATCH_FIXTURES = 32;
	public static final int REQ_MATCH_FAVORITE = 33;
	public static final int REQ_LIVESCORE_KQLTD = 34;
	public static final int REQ_CLIP = 35;
	public static final int REQ_CLIP_DETAIL = 36;

	// MENUID
	public static final int MENU_LIKE = 30;
	/**
	 * MENU_LIKE and MENU_TIP belong with the MENU_ ids further down, which together take 28 to 38.
	 * Those are the same numbers as REQ_MSISDN through REQ_NEWS_DETAIL, so a menu id and a request
	 * id must never be compared with each other.
	 */
	public static final int MENU_TIP = 34;

	// Static On/Off Status * Object TAG
	public static final String FLAG_ON = "ON";
	public static final String FLAG_OFF = "OFF";
	public static final String SPECIAL_TEXT = "@**&^^^!!##$%^%&*@";

	/**
	 * Context.MODE_PRIVATE makes a file or preferences store opened with this mode readable and
	 * writable only by this app.
	 */
	public static final int PREFS_MUSIC_STATUS_MODE = Context.MODE_PRIVATE;

	public static final String PREFS_MUSIC_STATUS = "PREFS_MUSIC_STATUS";
	public static final String PREFS_MUSIC_STATUS_KEY = "PREFS_MUSIC_STATUS_KEY";
	public static final String PROPERTY_REG_ID = "registration_id";
	public static final String PROPERTY_APP_VERSION = "appVersion";

	/**
	 * These are key strings, and a stored value is found only under exactly the same text. Readers
	 * and writers must therefore use these same constants.
	 */
	public static final String VibratorMatch = "VibratorMatch";
	public static final String VibratorLeague = "VibratorLeague";
	public static final String SoundGoal = "SoundGoal";

	public static final int MAX_TIME = -5;

	// Match Status
	public static final int MATCH_UPCOMING = 0;
	/**
	 * Status values run from 0 to 8, but MATCH_FINAL (5) lies between MATCH_ET1 (4) and MATCH_ET2
	 * (6). A range test such as status > MATCH_2ND therefore also matches MATCH_FINAL and
	 * MATCH_CANCEL.
	 */
	public static final int MATCH_1ST = 1;
	public static final int MATCH_HT = 2;
	public static final int MATCH_2ND = 3;
	public static final int MATCH_ET1 = 4;
	public static final int MATCH_FINAL = 5;
	public static final int MATCH_ET2 = 6;
	public static final int MATCH_FENALTY = 7;
	public static final int MATCH_CANCEL = 8;

	// Popup Status
	public static final int POPUP_LIVESCORE = 0;
	/**
	 * Popup ids run from 0 to 13 with no gaps.
	 */
	public static final int POPUP_RATIO = 1;
	public static final int POPUP_INFORMATIONLEAGUE = 2;
	public static final int POPUP_TIPSTANDARD = 3;
	public static final int POPUP_TIPVIP = 4;
	public static final int POPUP_TIPLIVE = 5;
	public static final int POPUP_NEWS = 6;
	public static final int POPUP_ACCOUNT = 7;
	public static final int POPUP_SERVICE = 8;
	public static final int POPUP_SETTING = 9;
	public static final int POPUP_INDENTIFIED = 10;
	public static final int POPUP_OLE_VN = 11;
	public static final int POPUP_VIDEO = 12;
	public static final int POPUP_FAVORITE = 13;

	// Confirm dialogs
	public static final int CONFIRM_EXIT = 500;
	/**
	 * Confirm ids start at 500, above every other int id in this class, so a dialog callback can
	 * tell them apart from menu or request ids. The values are not contiguous: 500, 504, 505, 507
	 * and 508.
	 */
	public static final int CONFIRM_UPDATESERVEIVE = 504;
	public static final int CONFIRM_SENDSMS = 505;
	public static final int CONFIRM_FAIL = 507;
	public static final int CONFIRM_UPDATEVERSION = 508;

	// Reported Status
	public static final int REPORTED_LOG = 0;
	/**
	 * The 25 REPORTED_ values across these three blocks are pairwise distinct, so one switch can
	 * dispatch on any of them. Below 22, only 1 and 12 are unused.
	 */
	public static final int REPORTED_1ST_ET = 30;
	public static final int REPORTED_1ST_ET_STOP = 31;
	public static final int REPORTED_2ND = 20;
	public static final int REPORTED_2ND_ET = 40;
	public static final int REPORTED_2ND_ET_STOP = 41;
	public static final int REPORTED_CANCEL = 50;

	public static final int REPORTED_GAME_START = 10;
	public static final int REPORTED_CARD_YELLOW = 3;
	public static final int REPORTED_CARD_YELLOW_DOUBLE = 9;
	public static final int REPORTED_CARD_YELLOW_DOUBLE_2 = 18;
	public static final int REPORTED_CARD_RED = 4;
	public static final int REPORTED_GOAL = 2;
	public static final int REPORTED_FIRE_GOAL = 17;
	public static final int REPORTED_OUT_GOAL = 19;
	public static final int REPORTED_HT = 11;
	public static final int REPORTED_FT = 21;
	public static final int REPORTED_PENALTY = 5;
	public static final int REPORTED_KICK_CONNER = 6;
	public static final int REPORTED_FOULS = 7;
	public static final int REPORTED_SUBSTITUTION = 8;

	public static final int REPORTED_SUT = 14;
	public static final int REPORTED_VIETVI = 13;
	public static final int REPORTED_KHONGCONNHAN = 15;
	public static final int REPORTED_GHIBANPEN = 16;

	/**
	 * TAB_ ids 39 to 43, including TAB_LIKE, pick up after the MENU_ ids (28 to 38). With the
	 * BUTTID_ ids at 0 to 27 plus 44 and 45, button, menu and tab ids never collide.
	 */
	public static final int TAB_TINTUC = 39;
	public static final int TAB_TIP = 41;
	public static final int TAB_SETTING = 42;
	public static final int TAB_ACC = 43;

	// Tab_livescore
	public static final int BUTTID_LIVE = 0;
	public static final int BUTTID_RESULT = 1;
	public static final int BUTTID_LTD = 2;
	public static final int BUTTID_CALENDAR = 3;
	public static final int BUTTID_LEAGUE = 4;

	public static final int BUTTID_FT = 5;
	public static final int BUTTID_HT = 6;
	public static final int BUTTID_EU = 7;
	public static final int BUTTID_TYLECALENDAR = 8;

	public static final int BUTTID_LIKE_LEAGUE = 9;
	public static final int BUTTID_LIKE_MATCH = 10;
	public static final int BUTTID_KQ = 11;
	public static final int BUTTID_BXH = 12;
	public static final int BUTTID_VPL = 13;
	public static final int BUTTID_ROUND = 14;
	public static final int BUTTID_CATEGORY = 15;
	public static final int BUTTID_WIN = 16;
	public static final int BUTTID_VIP = 17;
	public static final int BUTTID_TIPLIVE = 18;
	public static final int BUTTID_CHANGE = 19;
	public static final int BUTTID_DANGNHAP = 20;
	public static final int BUTTID_DK = 21;
	public static final int BUTTID_SMS_SA = 22;
	public static final int BUTTID_SMS_VIP = 23;
	public static final int BUTTID_TUONGTHUAT = 24;
	public static final int BUTTID_TONGHOP = 25;
	public static final int BUTTID_DOIHINH = 26;
	public static final int BUTTID_PHONGDO = 27;
	/**
	 * Numbering jumps from 27 to 44 because 28 to 43 are taken by the MENU_ and TAB_ ids.
	 */
	public static final int BUTTID_FAVORITE = 44;
	public static final int BUTTID_ACC_CHANGE = 45;

	/**
	 * Each push key has a partner ending in _CONTENT, twelve pairs in all. All the string values
	 * differ, so no key can be mistaken for another when several share a map or bundle.
	 */
	public static final String PUSH_ROUND = "push_round";
	public static final String PUSH_MATCH = "push_match";
	public static final String PUSH_ODD = "push_odd";
	public static final String PUSH_ADS = "push_ads";
	public static final String PUSH_STATIST = "push_statist";
	public static final String PUSH_LIVE_SCORE = "push_live_score";
	public static final String PUSH_LIVE_SWITCH_TAB = "push_live_tab";
	public static final String PUSH_LIVE_CHAMPION = "push_live_champion";
	public static final String PUSH_LIVE_DATE = "push_live_date";
	public static final String PUSH_LIVE_ODD = "push_live_odd";
	/**
	 * This value mixes upper and lower case. String keys match exactly, so it must be used through
	 * this constant rather than retyped.
	 */
	public static final String PUSH_LIVE_REPORT = "push_REPORT_odd";
	public static final String PUSH_CHAMPION_MATCH = "champion_match";
	public static final String PUSH_ADS_CONTENT = "push_ads_content";
	public static final String PUSH_STATIST_CONTENT = "push_statis_content";
	public static final String PUSH_LIVE_SCORE_CONTENT = "push_live_score_content";
	public static final String PUSH_LIVE_SWITCH_TAB_CONTENT = "push_live_tab_content";
	public static final String PUSH_LIVE_CHAMPION_CONTENT = "push_live_champion_content";
	public static final String PUSH_LIVE_DATE_CONTENT = "push_live_date_content";
	public static final String PUSH_LIVE_ODD_CONTENT = "push_live_odd_content";
	public static final String PUSH_LIVE_REPORT_CONTENT = "push_live_REPORT_content";
	public static final String PUSH_CHAMPION_MATCH_CONTENT = "champion_match_content";
	public static final String PUSH_ROUND_CONTENT = "push_round_content";
	public static final String PUSH_MATCH_CONTENT = "push_match_content";
	public static final String PUSH_ODD_CONTENT = "push_odd_content";

	/**
	 * These key strings contain spaces, so a lookup matches only when both sides use the same
	 * constant.
	 */
	public static final String EXTRA_MATCH_OBJECT = "match object";
	public static final String EXTRA_MATCH_ID = "match id";
	public static final String TAB_LIVESCORE = "tab livescore";
	public static final String TAB_RATIO = "tab ratio";
	public static final String TAB_PREDICTION = "tab prediction";
	public static final String EXIT_APP = "exit app";

	/**
	 * The stored text differs from the constant's name, so a lookup by the literal
	 * "IS_VIP_REQUEST" would not find it.
	 */
	public static final String IS_VIP_REQUEST = "IS_VIP_ACCOUNT";

	public static final String PKG_APP_LIVESCORE = "com.inet.livescore";

	public static final String VIETEL_NUMBER = "9006";
	public static final String OUTVIETEL_VIP = "8985";
	public static final String VIETEL_STANDARD = "DK SA";
	public static final String VIETEL_VIP = "DK VIP";
	public static final String OUT_STANDARD = "DK BD1";
	public static final String OUT_VIP = "DK BD1";

	// SMS and socket timeouts (ms)
	public static int SMS_TIMEOUT = 7000;
	/**
	 * 7000 is 7 seconds, 60000 is one minute and 1800000 is 30 minutes.
	 */
	public static int SOCKET_CONNECT_TIMEOUT = 60000;
	public static int SOCKET_TIMEOUT = 1800000;

	// Timer
	public static final int TIMER_ADS = 10000;

	// PopupGuide
	public static final int GUID_LIVESCORE = 0;
	/**
	 * Guide ids run from 0 to 29 with no gaps, one constant per value.
	 */
	public static final int GUID_LTD = 1;
	public static final int GUID_KQ = 2;
	public static final int GUID_TYLEFT = 3;
	public static final int GUID_TYLE_HT = 4;
	public static final int GUID_TYLE_EU = 5;
	public static final int GUID_LIKE_LEAGUE = 6;
	public static final int GUID_LIKE_MATCH = 7;
	public static final int GUID_TTGD = 8;
	public static final int GUID_LEAGUE = 9;
	public static final int GUID_KQ_LEAGUE = 10;
	public static final int GUID_BXH_LEAGUE = 11;
	public static final int GUID_VPL_LEAGUE = 12;
	public static final int GUID_NHANDINH = 13;
	public static final int GUID_ND_DETAIL = 14;
	public static final int GUID_NEWS = 15;
	public static final int GUID_NEWS_DETAIL = 16;
	public static final int GUID_TIP_WIN = 17;
	public static final int GUID_TIP_VIP = 18;
	public static final int GUID_TIP_LIVE = 19;
	public static final int GUID_TIP_DETAIL = 20;
	public static final int GUID_TAIKHOAN = 21;
	public static final int GUID_DOIMATKHAU = 22;
	public static final int GUID_DANGKY = 23;
	public static final int GUID_DANGNHAP = 24;
	public static final int GUID_SETTING = 25;
	public static final int GUID_TUONGTHUAT = 26;
	public static final int GUID_THONGKE = 27;
	public static final int GUID_DOIHINH = 28;
	public static final int GUID_PHONGDO = 29;

	public static final int TYPE_PUSH_CLIP = 1;
	public static final int TYPE_PUSH_NEWS = 2;

	public static final String SUBJECT = "Gửi BQT Ole";
	public static final String EMAIL = "feedback@mail.example";


	// giao dien tinh
	public static final String MENU_1 = "Livescore";
	/**
	 * Each label here is paired by number with a MENU_n_ICON below. Both lists use the numbers 1
	 * to 4 and 7 to 17, so an entry added to one list needs its match in the other.
	 */
	public static final String MENU_2 = "Tỷ lệ";
	public static final String MENU_3 = "Thông tin giải đấu";
	public static final String MENU_4 = "Tip bóng đá";
	public static final String MENU_7 = "Tin Tức";
	public static final String MENU_8 = "Đăng nhập";
	public static final String MENU_9 = "Đăng ký";
	public static final String MENU_10 = "Đăng xuất";
	public static final String MENU_11 = "Hi, ";
	public static final String MENU_12 = "Cài đặt";
	public static final String MENU_13 = "About";
	public static final String MENU_14 = "Video";
	public static final String MENU_15 = "Nhận định";
	public static final String MENU_16 = "web.example";
	public static final String MENU_17 = "Yêu thích";

	// icon
	public static final int MENU_1_ICON = R.drawable.livescore;
	public static final int MENU_2_ICON = R.drawable.tyle;
	public static final int MENU_3_ICON = R.drawable.thongtingiaidau;
	public static final int MENU_4_ICON = R.drawable.tip;
	public static final int MENU_7_ICON = R.drawable.tintuc;
	public static final int MENU_8_ICON = R.drawable.dangnhap;
	public static final int MENU_9_ICON = R.drawable.dangky;
	public static final int MENU_10_ICON = R.drawable.dangky;
	public static final int MENU_11_ICON = R.drawable.dangnhap;
	public static final int MENU_12_ICON = R.drawable.caidat;
	public static final int MENU_13_ICON = R.drawable.ole;
	public static final int MENU_14_ICON = R.drawable.video;
	public static final int MENU_15_ICON = R.drawable.nhandinh;
	public static final int MENU_16_ICON = R.drawable.ole;
	public static final int MENU_17_ICON = R.drawable.nhandinh;

	/**
	 * Together with MENU_LIKE (30) and MENU_TIP (34), these ids fill 28 to 38 with no gaps.
	 */
	public static final int MENU_LIVESCORE = 28;
	public static final int MENU_TYLE = 29;
	public static final int MENU_TTGD = 31;

	public static final int MENU_NHANDINH = 32;
	public static final int MENU_TINTUC = 33;

	public static final int MENU_DANGNHAP = 35;
	public static final int MENU_DANGKY = 36;
	public static final int MENU_LOGOUT = 37;
	public static final int MENU_SETTING = 38;

	public static String KEY = "KEY_PLACEHOLDER_";
	public static String KEY_MSIDSN = "KEY_PLACEHOLDER_";
	/**
	 * HTML with inline colour styles and &nbsp; indents. It shows as intended only in a view that
	 * renders HTML, and plain text would show the tags.
	 */
	public static final String DANGKYDICHVU_STANDARD = "<p><span style='color:#ffffff;'><b>&nbsp;&nbsp;&nbsp;&nbsp;STANDARD</b></span></p><p><span style='color:#ffffff;'>&nbsp;&nbsp;&nbsp;&nbsp;9,000 VND/Tha\u0301ng<br />&nbsp;&nbsp;&nbsp;&nbsp;- Ole WIN<br />&nbsp;&nbsp;&nbsp;&nbsp;- B\u00e1o khi c\u00f3 b\u00e0n th\u1eafng<br />&nbsp;&nbsp;&nbsp;&nbsp;- Tin nh\u1eafn SMS mi\u1ec5n ph\u00ed<br />&nbsp;&nbsp;&nbsp;&nbsp;- Xem video mi\u1ec5n ph&iacute;</span></p>";
	/**
	 * Uses the same markup as the STANDARD block. Only the tier title, the price line and the
	 * first feature line differ.
	 */
	public static final String DANGKYDICHVU_VIP = "<p><span style='color:#ffffff;'><b>&nbsp;&nbsp;&nbsp;&nbsp;VIP</b></span></p><p><span style='color:#ffffff; '>&nbsp;&nbsp;&nbsp;&nbsp;30,000 VND/Tha\u0301ng<br />&nbsp;&nbsp;&nbsp;&nbsp;- Ole WIN, VIP, LIVE<br />&nbsp;&nbsp;&nbsp;&nbsp;- B\u00e1o khi c\u00f3 b\u00e0n th\u1eafng<br />&nbsp;&nbsp;&nbsp;&nbsp;- Tin nh\u1eafn SMS mi\u1ec5n ph\u00ed<br />&nbsp;&nbsp;&nbsp;&nbsp;- Xem video mi\u1ec5n ph&iacute;</span></p>";

	/**
	 * Environment.getExternalStorageDirectory() is called once, when the class is initialized.
	 * This field and every path built from it keep that value for the life of the process. Reading
	 * a compile-time constant such as ERROR_DATABASE does not trigger that initialization, but
	 * reading this field does.
	 */
	public static final String EXTERNAL_PATH = Environment
			.getExternalStorageDirectory().getPath();
	public static final String FOLDER_ROOT_NAME = "OLE";
	/**
	 * File.separator is "/" on Android, so the root is EXTERNAL_PATH followed by /OLE, for example
	 * <external>/OLE.
	 */
	public static final String FOLDER_ROOT_PATH = EXTERNAL_PATH + File.separator
			+ FOLDER_ROOT_NAME;
	
	public static final String FOLDER_SCREENSHOT = "Screenshots";
	/**
	 * The screenshots and subtitles folders sit directly under the root, at
	 * <external>/OLE/Screenshots and <external>/OLE/Subtiles.
	 */
	public static final String FOLDER_SCREENSHOT_PATH = FOLDER_ROOT_PATH
			+ File.separator + FOLDER_SCREENSHOT;

	public static final String FOLDER_SUBTILES = "Subtiles";
	public static final String FOLDER_SUBTILES_PATH = FOLDER_ROOT_PATH
			+ File.separator + FOLDER_SUBTILES;
	/**
	 * A String.format template with two %s slots after the screenshot folder. For example,
	 * String.format(FILE_SCREENSHOT, "a", "b.png") gives <external>/OLE/Screenshots/a/b.png, and
	 * passing fewer than two arguments makes String.format throw.
	 */
	public static final String FILE_SCREENSHOT = FOLDER_SCREENSHOT_PATH
			+ File.separator + "%s" + File.separator + "%s";

	/**
	 * At 200, this id lies outside the 0 to 45 range used by menu, tab and button ids and below
	 * the confirm ids at 500 and up.
	 */
	public static final int SCREEN_TINTUC_LISTCATEGORIES = 200;
}
