/*
 * Holds a server host and port plus string key names, grouped by the feature comments below. Every
 * field is public static but not final. Any code can therefore reassign one at runtime, every
 * later reader sees the new value, and nothing is inlined at compile time. Several keys share a
 * value across groups or differ only by case or one letter, so pick a constant by its value and
 * group, not by a similar name.
 */
package valbezo.ole;

public class SocketKeyConfig {

    /**
     * Not final, so it can be replaced at runtime. Readers get whatever value was last written.
     */
    public static String HOST = "master.portal.example";
    /**
     * Pairs with HOST and is just as reassignable.
     */
    public static int PORT = 6009;

    /**
     * This block through KEY_STATUS_CLIP uses lowercase or mixed-case values, unlike the uppercase
     * keys further down. String matching is case-sensitive, so KEY_CLIP_ID and KEY_ID name
     * different fields.
     */
    public static String KEY_ALIAS = "alias";
    public static String KEY_CREATED = "created";
    public static String KEY_IMAGE_M = "image_M";
    public static String KEY_IMAGE_S = "image_S";
    /**
     * The value differs from the constant's name. The value, not the name, is what gets matched.
     */
    public static String KEY_CONTENT = "fulltext";
    public static String KEY_DATA = "data";

    public static String KEY_LINK_CLIP = "link";
    public static String KEY_CLIP_ID = "id";
    public static String KEY_TITLE = "title";
    public static String KEY_DURATION = "duration";
    /**
     * An uppercase value inside the otherwise lowercase clip block.
     */
    public static String KEY_URL_SHARE = "SHARE";
    public static String KEY_HITS = "hits";
    public static String KEY_THUM = "thumb";
    public static String KEY_STREAM = "url";

    public static String KEY_HASNEXT = "hasNext";
    /**
     * Differs from KEY_STATUS only by case, so the two are not interchangeable.
     */
    public static String KEY_STATUS_CLIP = "status";

    public static String KEY_IP = "IP";
    public static String KEY_PORT = "PORT";
    public static String KEY_STATUS = "STATUS";
    public static String KEY_OPN = "OPN";
    public static String KEY_SERVICE = "SERVICE";
    public static String KEY_KEY = "KEY";
    public static String KEY_LIST = "LIST";

    // League
    public static String KEY_HASREPORT = "HASREPORT";
    public static String KEY_CHAMPION_NAME = "CHAMPION_NAME";
    public static String KEY_CHAMPION_CODE = "CHAMPION_CODE";
    public static String KEY_CHAMPION_COLOR = "CHAMPION_COLOR";
    public static String KEY_CHAMPION_TYPE = "CHAMPION_TYPE";

    public static String KEY_SEG = "SEG";
    public static String KEY_SEG_TOTAL = "SEG_TOTAL";
    public static String KEY_INDEX = "INDEX";
    public static String KEY_CCODE_SHOW = "CCODE_SHOW";
    public static String KEY_MATCH_ID = "MATCH_ID";
    public static String KEY_MATCH_CODE = "MATCH_CODE";
    /**
     * Distinct from KEY_LIVETIME further down, whose value has no underscore.
     */
    public static String KEY_LIVE_TIME = "LIVE_TIME";
    public static String KEY_MATCH_DATE = "MATCH_DATE";
    public static String KEY_MATCH_STATUS = "MATCH_STATUS";
    public static String KEY_FNAME = "FNAME";
    public static String KEY_FCODE = "FCODE";
    public static String KEY_SNAME = "SNAME";
    public static String KEY_SCODE = "SCODE";
    public static String KEY_FGOAL = "FGOAL";
    public static String KEY_SGOAL = "SGOAL";
    public static String KEY_FRED = "FRED";
    public static String KEY_SRED = "SRED";
    public static String KEY_FYELLOW = "FYELLOW";
    public static String KEY_SYELLOW = "SYELLOW";
    public static String KEY_FPOS = "FPOS";
    public static String KEY_SPOS = "SPOS";
    public static String KEY_FLOGO = "FLOGO";
    public static String KEY_SLOGO = "SLOGO";
    public static String KEY_MTIME = "MTIME";

    // Match
    public static String KEY_INFO = "INFO";
    public static String KEY_INFO_TYPE = "INFO_TYPE";
    public static String KEY_TD = "TD";
    /**
     * A separate key from KEY_MATCH_ID, with a different value.
     */
    public static String KEY_MID = "MID";
    public static String KEY_F_FORMATION = "F_FORMATION";
    public static String KEY_S_FORMATION = "S_FORMATION";
    public static String KEY_MSTATUS = "MSTATUS";
    /**
     * Same value as KEY_TYPE_ADS, so either constant matches the same field.
     */
    public static String KEY_TYPE = "TYPE";
    public static String KEY_DAYPLUS = "DAYPLUS";
    public static String KEY_CHAMPION_LOGO = "CHAMPION_LOGO";
    public static String KEY_AS = "AS";
    public static String KEY_AS1 = "AS1";
    public static String KEY_AS2 = "AS2";
    public static String KEY_OU = "OU";
    public static String KEY_OU1 = "OU1";
    public static String KEY_OU2 = "OU2";
    public static String KEY_OVER = "OVER";
    public static String KEY_H1AS = "H1AS";
    public static String KEY_H1AS1 = "H1AS1";
    public static String KEY_H1AS2 = "H1AS2";
    public static String KEY_H1OU = "H1OU";
    public static String KEY_H1OU1 = "H1OU1";
    public static String KEY_H1OU2 = "H1OU2";
    public static String KEY_H1OVER = "H1OVER";
    public static String KEY_EU = "EU";
    public static String KEY_EU1 = "EU1";
    public static String KEY_EU2 = "EU2";
    public static String KEY_S_INFO = "S_INFO";
    public static String KEY_F_INFO = "F_INFO";

    // Detail Ratio - VPL
    public static String KEY_SUBJ = "SUBJ";
    public static String KEY_SUMMARY = "SUMMARY";
    public static String KEY_ODD_INFO = "ODD_INFO";

    // Prediction
    public static String KEY_RESULT = "RESULT";
    public static String KEY_SUG = "SUG";
    public static String KEY_TIP_INFO = "TIP_INFO";

    // Favorite, TipLive
    public static String KEY_LAST_UPDATED = "LAST_UPDATED";
    public static String KEY_LIVETIME = "LIVETIME";
    public static String KEY_SCORE = "SCORE";
    public static String KEY_CNAME = "CNAME";
    public static String KEY_CLOGO = "CLOGO";
    public static String KEY_CID = "CID";

    // Country
    public static String KEY_COUNTRY_ID = "COUNTRY_ID";
    /**
     * The value differs from KEY_LAST_UPDATED by its final letter, and the value also does not
     * match the constant name.
     */
    public static String KEY_COUNTRY_DATE = "LAST_UPDATE";
    public static String KEY_CODE_SMS = "CODE_SMS";
    public static String KEY_HAS_STANDING = "HAS_STANDING";
    public static String KEY_CODE = "CODE";
    /**
     * Same value as KEY_ID_ADS.
     */
    public static String KEY_ID = "ID";

    // Ratio
    public static String KEY_RLIST = "RLIST";
    public static String KEY_HOMEAWAY = "HOMEAWAY";

    // Standing
    public static String KEY_HASGROUP = "HASGROUP";
    public static String KEY_STANDING = "STANDING";
    public static String KEY_CURROUND = "CURROUND";
    public static String KEY_CURROUND_NAME = "CURROUND_NAME";
    public static String KEY_SID = "SID";
    public static String KEY_RNO = "RNO";
    public static String KEY_RCODE = "RCODE";
    public static String KEY_RNAME = "RNAME";
    public static String KEY_DESC = "DESC";
    public static String KEY_REL = "REL";
    public static String KEY_PRON = "PRON";
    public static String KEY_PLOF = "PLOF";
    public static String KEY_PROT = "PROT";
    public static String KEY_D = "D";
    public static String KEY_PL = "PL";
    public static String KEY_W = "W";
    public static String KEY_GROUP = "GROUP";
    public static String KEY_GF = "GF";
    public static String KEY_P = "P";
    public static String KEY_TNAME = "TNAME";
    public static String KEY_GA = "GA";
    public static String KEY_L = "L";
    /**
     * Same value as KEY_POS_ADS.
     */
    public static String KEY_POS = "POS";
    public static String KEY_MP = "MP";
    public static String KEY_LOGO = "LOGO";
    public static String KEY_NAME = "NAME";

    // resul with half 1
    public static String KEY_KQ_HIEP1 = "KQ_HIEP1";

    // Top scores
    public static String KEY_ROUND = "ROUND";
    public static String KEY_PLAYER = "PLAYER";
    public static String KEY_TOTAL = "TOTAL";
    public static String KEY_PEN = "PEN";
    public static String KEY_FIRST = "FIRST";

    // Advertisement
    public static String KEY_ID_ADS = "ID";
    public static String KEY_TYPE_ADS = "TYPE";
    public static String KEY_TITLE_ADS = "TITLE";
    public static String KEY_CONTENT_ADS = "CONTENT";
    public static String KEY_IMG_ADS = "IMAGE";
    public static String KEY_LINK_ADS = "LINK";
    public static String KEY_TIMEALIVE_ADS = "TIMEALIVE";
    public static String KEY_TIMEREPEAT_ADS = "TIMEREPEAT";
    /**
     * The value is spelled differently from the constant name. Copy the value, not the name, when
     * matching.
     */
    public static String KEY_BUTID_ADS = "BUTTID";
    public static String KEY_GUID_ADS = "GUID";
    public static String KEY_POS_ADS = "POS";
    public static String KEY_SDATE_ADS = "SDATE";
    /**
     * The value does not match the constant's name.
     */
    public static String KEY_EXT_ADS = "EXP";
}
