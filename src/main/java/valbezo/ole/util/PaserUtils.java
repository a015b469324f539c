/*
 * Turns JSON text from the socket and content feeds into the app's model objects: match lists,
 * live pushes, statistics, reports, line-ups, recent-form buckets, odds, predictions, countries,
 * leagues, standings, top scorers, ads, clips and news. Every method is static and stateless
 * except parserSlave, which also writes Global.Key, Global.Service and Global.OPN. Most parsers go
 * through the same steps: build a JSONObject, check that the status field equals "0", walk the
 * list array and copy named keys into setters. Parsers that return collections catch every
 * exception and return whatever was built up to the failure. Many come in pairs, one returning a
 * Vector and one an ArrayList, with the same field mapping.
 */
package valbezo.ole.util;

import valbezo.ole.Global;
import valbezo.ole.SocketKeyConfig;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.ItemPinnedSection;
import valbezo.ole.model.object.LeagueCountryObject;
import valbezo.ole.model.object.LeagueObject;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_Clip;
import valbezo.ole.model.object.Obj_NewDetail;
import valbezo.ole.model.object.Obj_NewsList;
import valbezo.ole.model.object.Obj_RoundItem;
import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.model.object.Obj_StandingList;
import valbezo.ole.model.object.Obj_TopScorers;
import valbezo.ole.model.object.Obj_TopScorersList;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.model.object.PlayerObject;
import valbezo.ole.model.object.PredictionObject;
import valbezo.ole.model.object.RatioObject;
import valbezo.ole.model.object.RatioObject2;
import valbezo.ole.model.object.ReportObject;
import valbezo.ole.model.object.Slave;
import valbezo.ole.model.object.StatisticsItemObject;
import valbezo.ole.model.object.TeamObject;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses JSON data received from the socket into model objects
 */
public final class PaserUtils {
    /**
     * get name
     */
    public static String getName(String data) {
        // Stays null when the text is not valid JSON or has no "NAME" key, so callers must handle
        // a null result.
        String name = null;
        try {
            JSONObject jobject = new JSONObject(data);
            // getString throws when the key is missing, which skips the assignment and leaves name
            // null.
            name = jobject.getString("NAME");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return name;
    }

    /**
     * Reads connection details and returns null unless the status is "0" and every required key is
     * present. The three Global fields are written before the Slave is built, so they keep the new
     * values even when a later Integer.parseInt fails and the method returns null.
     */
    public static Slave parserSlave(String data) {
        Slave slave = null;
        try {
            JSONObject jObject = new JSONObject(data);
            // A status other than "0" skips everything below: no Global field changes and the
            // result stays null.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                String ip = jObject.getString(SocketKeyConfig.KEY_IP);
                String port = jObject.getString(SocketKeyConfig.KEY_PORT);
                // These shared globals are overwritten on every successful status "0" reply,
                // whatever the previous values were.
                Global.Key = jObject.getString(SocketKeyConfig.KEY_KEY);
                Global.Service = jObject.getString(SocketKeyConfig.KEY_SERVICE);
                Global.OPN = jObject.getString(SocketKeyConfig.KEY_OPN);
                // The IP value decides which field holds the port number. With no dot in the IP
                // value, its text is parsed as the port and the PORT text is used as the host. For
                // example, IP "5000" with a dotted PORT value gives Slave(PORT text, 5000). With a
                // dot in IP, PORT must parse as an int, or a NumberFormatException drops the
                // result to null.
                if (ip.indexOf(".") < 0) {
                    slave = new Slave(port, Integer.parseInt(ip));
                } else {
                    slave = new Slave(ip, Integer.parseInt(port));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return slave;
    }


    /**
     * Get status
     */
    public static boolean getStatus(String data) {
        // Returns true only when the text parses and "STATUS" equals the exact string "0". Bad
        // JSON, a missing key or any other value gives false.
        boolean res = false;
        try {
            JSONObject jobject = new JSONObject(data);
            if (jobject.getString("STATUS").equals("0")) {
                res = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * get Livescore match
     */
    public static Vector<MatchObject2> parserLivescore(String data) {
        // Builds the full match list for a livescore reply. It returns an empty Vector when the
        // status is not "0", the JSON is bad or the list is empty. A required key missing from one
        // element aborts the loop at that element, so earlier matches are returned and later ones
        // are lost.
        Vector<MatchObject2> matchesList = new Vector<MatchObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            // This status gate is what separates a real list from an error reply. The push parsers
            // further down skip this check.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    MatchObject2 temp = new MatchObject2();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Code, name and logo fields are trimmed to remove padding, while count and
                    // goal fields are stored exactly as received.
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW).trim());
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                    temp.setCHAMPION_TYPE(obj.getString(SocketKeyConfig.KEY_CHAMPION_TYPE));
                    temp.setFCODE(obj.getString(SocketKeyConfig.KEY_FCODE));
                    temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    temp.setFRED(obj.getString(SocketKeyConfig.KEY_FRED));
                    temp.setFYELLOW(obj.getString(SocketKeyConfig.KEY_FYELLOW));
                    temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setMATCH_CODE(obj.getString(SocketKeyConfig.KEY_MATCH_CODE).trim());
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                    // Match status and report flag are read with getInt, so the value must be a
                    // number or a numeric string, or the whole parse stops here.
                    temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                    temp.setSCODE(obj.getString(SocketKeyConfig.KEY_SCODE));
                    temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    temp.setSRED(obj.getString(SocketKeyConfig.KEY_SRED));
                    temp.setSYELLOW(obj.getString(SocketKeyConfig.KEY_SYELLOW));
                    temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO).trim());
                    temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO).trim());
                    temp.setHASREPORT(obj.getInt(SocketKeyConfig.KEY_HASREPORT));
                    // These three keys are optional and are read in order. The first missing one
                    // skips the rest, so a missing KQ_HIEP1 also leaves SPOS and FPOS unset, while
                    // the match itself is still added.
                    try {
                        temp.setKQ_HIEP1(obj.getString(SocketKeyConfig.KEY_KQ_HIEP1));
                        temp.setSPOS(obj.getString(SocketKeyConfig.KEY_SPOS));
                        temp.setFPOS(obj.getString(SocketKeyConfig.KEY_FPOS));
                    } catch (Exception ex) {
                    }

                    // A match is added only after all its required fields are set, so no
                    // half-filled object from a failed element reaches the list.
                    matchesList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchesList;
    }

    /**
     * Parses one of three named arrays from the same reply and does not check status. The elements
     * use the same field mapping as parserLivescore. A missing array key throws and returns an
     * empty list.
     */
    public static ArrayList<MatchObject2> parserLivescoreKQLTD(String data, int type) {
        ArrayList<MatchObject2> matchesList = new ArrayList<MatchObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jsonArray;
            // type 0 selects "ft", 1 selects "livescore", and any other value, including
            // negatives, selects "ltd".
            if (type == 0) {
                jsonArray = jObject.getJSONArray("ft");
            } else if (type == 1) {
                jsonArray = jObject.getJSONArray("livescore");
            } else {
                jsonArray = jObject.getJSONArray("ltd");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                MatchObject2 temp = new MatchObject2();
                JSONObject obj = jsonArray.getJSONObject(i);
                temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW).trim());
                temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                temp.setCHAMPION_TYPE(obj.getString(SocketKeyConfig.KEY_CHAMPION_TYPE));
                temp.setFCODE(obj.getString(SocketKeyConfig.KEY_FCODE));
                temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                temp.setFRED(obj.getString(SocketKeyConfig.KEY_FRED));
                temp.setFYELLOW(obj.getString(SocketKeyConfig.KEY_FYELLOW));
                temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                temp.setMATCH_CODE(obj.getString(SocketKeyConfig.KEY_MATCH_CODE).trim());
                temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                temp.setSCODE(obj.getString(SocketKeyConfig.KEY_SCODE));
                temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                temp.setSRED(obj.getString(SocketKeyConfig.KEY_SRED));
                temp.setSYELLOW(obj.getString(SocketKeyConfig.KEY_SYELLOW));
                temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO).trim());
                temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO).trim());
                temp.setHASREPORT(obj.getInt(SocketKeyConfig.KEY_HASREPORT));
                // Optional fields are handled as in parserLivescore: the first missing key skips
                // the ones after it without dropping the match.
                try {
                    temp.setKQ_HIEP1(obj.getString(SocketKeyConfig.KEY_KQ_HIEP1));
                    temp.setSPOS(obj.getString(SocketKeyConfig.KEY_SPOS));
                    temp.setFPOS(obj.getString(SocketKeyConfig.KEY_FPOS));
                } catch (Exception ex) {
                }
                matchesList.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matchesList;
    }

    /**
     * get Livescore match
     */
    public static ArrayList<MatchObject2> parserLivescoreArratList(String data) {
        // ArrayList twin of parserLivescore. It has the same status gate, the same required and
        // optional keys, and the same partial result when an element fails.
        ArrayList<MatchObject2> matchesList = new ArrayList<MatchObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            // Only status "0" fills the list, and any other status returns it empty.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    MatchObject2 temp = new MatchObject2();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW).trim());
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                    temp.setCHAMPION_TYPE(obj.getString(SocketKeyConfig.KEY_CHAMPION_TYPE));
                    temp.setFCODE(obj.getString(SocketKeyConfig.KEY_FCODE));
                    temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    temp.setFRED(obj.getString(SocketKeyConfig.KEY_FRED));
                    temp.setFYELLOW(obj.getString(SocketKeyConfig.KEY_FYELLOW));
                    temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setMATCH_CODE(obj.getString(SocketKeyConfig.KEY_MATCH_CODE).trim());
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                    temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                    temp.setSCODE(obj.getString(SocketKeyConfig.KEY_SCODE));
                    temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    temp.setSRED(obj.getString(SocketKeyConfig.KEY_SRED));
                    temp.setSYELLOW(obj.getString(SocketKeyConfig.KEY_SYELLOW));
                    temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO).trim());
                    temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO).trim());
                    temp.setHASREPORT(obj.getInt(SocketKeyConfig.KEY_HASREPORT));
                    try {
                        temp.setKQ_HIEP1(obj.getString(SocketKeyConfig.KEY_KQ_HIEP1));
                        temp.setSPOS(obj.getString(SocketKeyConfig.KEY_SPOS));
                        temp.setFPOS(obj.getString(SocketKeyConfig.KEY_FPOS));
                    } catch (Exception ex) {
                    }

                    matchesList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchesList;
    }

    /**
     * Use to receive Message Live score Push
     */
    public static Vector<MatchObject2> parserLivescorePush(String data) {
        // Parses a live-score push message. It reads the list directly with no status check and
        // sets only the subset of fields that changes during play: teams, goals, cards, live time,
        // match code, id and status. Fields set by parserLivescore but not here keep whatever
        // MatchObject2's constructor gives them.
        Vector<MatchObject2> matchesList = new Vector<MatchObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            // A push without the list key throws here and yields an empty Vector.
            JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                MatchObject2 temp = new MatchObject2();
                JSONObject obj = jsonArray.getJSONObject(i);
                temp.setFCODE(obj.getString(SocketKeyConfig.KEY_FCODE));
                // Unlike the full parsers, goal counts in pushes are trimmed, so "1 " and "1"
                // become the same string.
                temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL).trim());
                temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                temp.setFRED(obj.getString(SocketKeyConfig.KEY_FRED));
                temp.setFYELLOW(obj.getString(SocketKeyConfig.KEY_FYELLOW));
                temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                temp.setMATCH_CODE(obj.getString(SocketKeyConfig.KEY_MATCH_CODE).trim());
                temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                // Must be numeric, because one non-numeric status ends the loop and drops this and
                // all later entries.
                temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                temp.setSCODE(obj.getString(SocketKeyConfig.KEY_SCODE));
                temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL).trim());
                temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                temp.setSRED(obj.getString(SocketKeyConfig.KEY_SRED));
                temp.setSYELLOW(obj.getString(SocketKeyConfig.KEY_SYELLOW));
                matchesList.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchesList;
    }

    public static ArrayList<MatchObject2> parserLivescorePushArrayList(String data) {
        // ArrayList twin of parserLivescorePush, with the same reduced field set, no status check
        // and the same partial result on failure.
        ArrayList<MatchObject2> matchesList = new ArrayList<MatchObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                MatchObject2 temp = new MatchObject2();
                JSONObject obj = jsonArray.getJSONObject(i);
                temp.setFCODE(obj.getString(SocketKeyConfig.KEY_FCODE));
                temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL).trim());
                temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                temp.setFRED(obj.getString(SocketKeyConfig.KEY_FRED));
                temp.setFYELLOW(obj.getString(SocketKeyConfig.KEY_FYELLOW));
                temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                temp.setMATCH_CODE(obj.getString(SocketKeyConfig.KEY_MATCH_CODE).trim());
                temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                temp.setSCODE(obj.getString(SocketKeyConfig.KEY_SCODE));
                temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL).trim());
                temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                temp.setSRED(obj.getString(SocketKeyConfig.KEY_SRED));
                temp.setSYELLOW(obj.getString(SocketKeyConfig.KEY_SYELLOW));
                matchesList.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matchesList;
    }

    /**
     * get info 2 teams
     */
    public static Vector<StatisticsItemObject> parserStatist(String data) {
        // Reads head-to-head statistics rows into objects that each hold one subject and the two
        // sides' values, plus an index. It returns an empty Vector on bad JSON, a status other
        // than "0" or a missing key in the first row.
        Vector<StatisticsItemObject> statisticsList = new Vector<StatisticsItemObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            // A status other than "0" leaves the result empty without reading the list.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    StatisticsItemObject temp = new StatisticsItemObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setF_INFO(obj.getString(SocketKeyConfig.KEY_F_INFO));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setS_INFO(obj.getString(SocketKeyConfig.KEY_S_INFO));
                    temp.setSUBJ(obj.getString(SocketKeyConfig.KEY_SUBJ));
                    statisticsList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statisticsList;
    }

    public static ArrayList<StatisticsItemObject> parserStatistArrayList(String data) {
        // ArrayList version of parserStatist with one extra rule: the reply must also contain the
        // summary key, even though its value is not used here.
        ArrayList<StatisticsItemObject> statisticsList = new ArrayList<StatisticsItemObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            // The status is read into a local before the summary check so that both keys are
            // checked before the branch. A missing key of either kind throws and returns an empty
            // list.
            String status = jObject.getString(SocketKeyConfig.KEY_STATUS);
            // the summary key must be present, otherwise parsing fails
            jObject.getString(SocketKeyConfig.KEY_SUMMARY);
                // The summary text itself is fetched separately through getSummary, so a caller
                // needing both parses the same string twice.
                if (status.equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    StatisticsItemObject temp = new StatisticsItemObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setF_INFO(obj.getString(SocketKeyConfig.KEY_F_INFO));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setS_INFO(obj.getString(SocketKeyConfig.KEY_S_INFO));
                    temp.setSUBJ(obj.getString(SocketKeyConfig.KEY_SUBJ));
                    statisticsList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statisticsList;
    }

    /**
     * Returns the summary string, or null when the JSON is bad or the key is absent. This is the
     * only value the summary-key check in parserStatistArrayList lets through.
     */
    public static String getSummary(String data) {
        String res = null;
        try {
            JSONObject jObject = new JSONObject(data);
            res = jObject.getString(SocketKeyConfig.KEY_SUMMARY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Converts match report entries into ReportObject instances, keeping list order. A missing
     * time, info or info-type key, or a non-numeric info type, stops the loop with the earlier
     * entries kept.
     */
    public static Vector<ReportObject> parserReport(String data) {
        Vector<ReportObject> reportsList = new Vector<ReportObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String matchTime = obj.getString(SocketKeyConfig.KEY_MTIME);
                    String info = obj.getString(SocketKeyConfig.KEY_INFO);
                    int infoType = obj.getInt(SocketKeyConfig.KEY_INFO_TYPE);
                    // The constructor takes (time, type, info), which is not the order the keys
                    // are read in, so keep the argument order if editing.
                    reportsList.add(new ReportObject(matchTime, infoType, info));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reportsList;
    }

    public static ArrayList<ReportObject> parserReportArrayList(String data) {
        // ArrayList twin of parserReport with the same key rules and partial-result behaviour.
        ArrayList<ReportObject> reportsList = new ArrayList<ReportObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String matchTime = obj.getString(SocketKeyConfig.KEY_MTIME);
                    String info = obj.getString(SocketKeyConfig.KEY_INFO);
                    int infoType = obj.getInt(SocketKeyConfig.KEY_INFO_TYPE);
                    reportsList.add(new ReportObject(matchTime, infoType, info));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reportsList;
    }

    /**
     * Get lineups of 2 teams
     */
    public static TeamObject parserTeam(String data) {
        // Builds the two line-ups from the two formation text blocks. It has three outcomes. A
        // status other than "0" or an unexpected error returns null. Missing formation keys return
        // a TeamObject whose player lists were never set. Otherwise both lists are filled: the
        // main players with the flag true, then the rest with false.
        TeamObject teamObject = new TeamObject();
        Vector<PlayerObject> homePlayersList = new Vector<PlayerObject>();
        Vector<PlayerObject> visitorPlayersList = new Vector<PlayerObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            String status = jObject.getString(SocketKeyConfig.KEY_STATUS);
            // The status is checked before any formation text is touched, and a non-"0" status
            // falls to the else branch that returns null.
            if (status.equals("0")) {
                String[] mainTeam1;
                String[] subTeam1 = null;
                String[] mainTeam2;
                String[] subTeam2 = null;
                // This inner try covers only fetching and splitting the formation text. A failure
                // here returns the empty TeamObject instead of null, which is different from the
                // outer catch.
                try {
                    String info1 = jObject.getString(SocketKeyConfig.KEY_F_FORMATION);
                    String info2 = jObject.getString(SocketKeyConfig.KEY_S_FORMATION);

                    // Each block is split once on the literal marker "Du bi:" followed by a
                    // newline. Part 0 is the main list and part 1, if present, the sub list. Text
                    // with no marker gives a one-element array, so the sub list stays null.
                    String[] team1 = info1.split("Du bi:\n");
                    String[] team2 = info2.split("Du bi:\n");
                    // Splitting on newline turns each line into one player entry. Java's split
                    // drops trailing empty strings, so a final newline adds no empty entry.
                    mainTeam1 = team1[0].split("\n");
                    if (team1.length > 1) {
                        subTeam1 = team1[1].split("\n");
                    }
                    mainTeam2 = team2[0].split("\n");
                    if (team2.length > 1) {
                        subTeam2 = team2[1].split("\n");
                    }
                } catch (Exception e) {
                    // Returning here keeps the pre-built TeamObject without calling its setters,
                    // so callers see whatever its constructor leaves in the lists.
                    return teamObject;
                }

                // Empty lines in the main list are skipped through Util.isNullOrEmpty. Each
                // remaining line goes through parserPlayer, whose middle token becomes the first
                // constructor argument.
                for (int i = 0; i < mainTeam1.length; i++) {
                    if (!Util.isNullOrEmpty(mainTeam1[i])) {
                        String[] temp = parserPlayer(mainTeam1[i]);
                        homePlayersList.add(new PlayerObject(temp[1], temp[0], temp[2], true));
                    }
                }
                // Sub lines are not filtered for emptiness. An empty line passes through
                // parserPlayer as three empty strings and becomes a blank player entry.
                if (subTeam1 != null) {

                    for (int i = 0; i < subTeam1.length; i++) {
                        String[] temp = parserPlayer(subTeam1[i]);
                        homePlayersList.add(new PlayerObject(temp[1], temp[0], temp[2], false));
                    }
                    // Pads the home sub list with blank players so both sub columns end up the
                    // same length. Example: 5 home subs and 7 away subs add 7 - 5 = 2 blank
                    // entries. Padding happens only when both sub lists exist and the home list is
                    // non-empty and shorter.
                    if (subTeam2 != null && subTeam1.length != 0 && subTeam1.length < subTeam2.length) {
                        for (int i = 0; i < subTeam2.length - subTeam1.length; i++) {
                            homePlayersList.add(new PlayerObject("", "", "", false));
                        }
                    }
                }

                // The visitor main list follows the same rules as the home list: empty lines are
                // skipped and every kept line is marked true.
                for (int i = 0; i < mainTeam2.length; i++) {
                    if (!Util.isNullOrEmpty(mainTeam2[i])) {
                        String[] temp = parserPlayer(mainTeam2[i]);
                        visitorPlayersList.add(new PlayerObject(temp[1], temp[0], temp[2], true));
                    }
                }

                // This mirrors the home sub handling, so the side with fewer substitutes gets the
                // padding. With equal counts neither side is padded.
                if (subTeam2 != null) {
                    for (int i = 0; i < subTeam2.length; i++) {
                        String[] temp = parserPlayer(subTeam2[i]);
                        visitorPlayersList.add(new PlayerObject(temp[1], temp[0], temp[2], false));
                    }
                    // Example: 6 away subs and 4 home subs pad nothing here, and the home side was
                    // already padded with 2 in the branch above.
                    if (subTeam1 != null && subTeam2.length != 0 && subTeam2.length < subTeam1.length) {
                        for (int i = 0; i < subTeam1.length - subTeam2.length; i++) {
                            visitorPlayersList.add(new PlayerObject("", "", "", false));
                        }
                    }
                }

                // Lists are attached only after both sides are fully parsed. An exception in any
                // parserPlayer call goes to the outer catch and returns null, not a half-built
                // team.
                teamObject.setHomePlayersList(homePlayersList);
                teamObject.setVisitorPlayersList(visitorPlayersList);
                return teamObject;
            } else {
                // A non-"0" status returns null, not an empty TeamObject, so callers must
                // null-check.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any runtime failure after the status check ends here, including a line that
            // parserPlayer cannot cut.
            return null;
        }
    }

    /**
     * Splits one player line into {first token, middle text, last token} on single spaces. For "9
     * AB CD 1" it returns res[0] = "9", res[2] = "1" and res[1] = "AB CD", taken as the substring
     * between them. parserTeam passes res[1] as the first PlayerObject argument and res[0] as the
     * second.
     */
    public static String[] parserPlayer(String data) {
        // Only single spaces split tokens. With a doubled space, split produces an empty token; if
        // that is the first token, res[0] becomes empty.
        String[] temp = data.split(" ");
        String[] res = new String[3];
        res[0] = temp[0].trim();
        // The last token is computed before the middle because the middle is found by cutting the
        // lengths of both ends off the original string.
        res[2] = temp[temp.length - 1].trim();
        // The middle is a substring of the untrimmed line between the first and last tokens. A
        // one-token line such as "9" gives substring(1, 0), which throws
        // StringIndexOutOfBoundsException to the caller.
        res[1] = data.substring(res[0].length(), data.length() - res[2].length()).trim();
        return res;
    }

    /**
     * * Get performace
     */
    public static Object[] parserPerformance(String data, String myLogo, String enemyLogo, String nameTeam) {

        // Sorts past matches into three buckets by each row's type field and returns them as an
        // Object array of three Vectors, indexes 0 to 2, which callers must cast. Type 0 rows get
        // logos replaced from the caller's arguments. A bad row stops parsing, and the earlier
        // rows stay in their buckets.
        Vector<MatchObject2> teamPerformance0 = new Vector<MatchObject2>();
        Vector<MatchObject2> teamPerformance1 = new Vector<MatchObject2>();
        Vector<MatchObject2> teamPerformance2 = new Vector<MatchObject2>();
        // The array holds references to the three Vectors filled below, so matches added later
        // show up in the returned array.
        Object[] teamPerformance = new Object[]{teamPerformance0, teamPerformance1, teamPerformance2};
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    MatchObject2 match = new MatchObject2();
                    match.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    match.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    match.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    match.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    match.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    match.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    // The match status comes from the MSTATUS key here, not MATCH_STATUS as in the
                    // livescore parsers.
                    match.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MSTATUS));
                    match.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE));
                    // Logos are optional, read SLOGO then FLOGO. A missing SLOGO also skips FLOGO,
                    // and type 0 rows overwrite both anyway.
                    try {
                        match.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO));
                        match.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO));
                    } catch (Exception e) {
                    }
                    // The type arrives as a string and is trimmed and parsed. A non-numeric value
                    // throws and ends the loop.
                    int type = Integer.valueOf(obj.getString(SocketKeyConfig.KEY_TYPE).trim());
                    // Types other than 0, 1 and 2 fall through the switch, so those rows are
                    // parsed but not kept in any bucket.
                    switch (type) {
                        case 0:
                            // The comparison is exact and case-sensitive against the trimmed
                            // FNAME. If it matches, the caller's team is the first side and gets
                            // myLogo. Otherwise the logos are swapped. Untrimmed spaces in
                            // nameTeam make every row take the else branch.
                            if (match.getFNAME().equals(nameTeam)) {
                                match.setFLOGO(myLogo);
                                match.setSLOGO(enemyLogo);
                            } else {
                                match.setFLOGO(enemyLogo);
                                match.setSLOGO(myLogo);
                            }
                            teamPerformance0.add(match);
                            break;
                        case 1:
                            // Type 1 and type 2 rows keep the logos from the JSON, or none if they
                            // were missing.
                            teamPerformance1.add(match);
                            break;
                        case 2:
                            teamPerformance2.add(match);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return teamPerformance;
    }

    /**
     * ArrayList twin of parserPerformance, with the same bucket rules, logo overrides and Object
     * array shape. Here the three elements are ArrayLists, so casts must change with it.
     */
    public static Object[] parserPerformanceArrayList(String data, String myLogo, String enemyLogo, String nameTeam) {

        ArrayList<MatchObject2> teamPerformance0 = new ArrayList<MatchObject2>();
        ArrayList<MatchObject2> teamPerformance1 = new ArrayList<MatchObject2>();
        ArrayList<MatchObject2> teamPerformance2 = new ArrayList<MatchObject2>();
        Object[] teamPerformance = new Object[]{teamPerformance0, teamPerformance1, teamPerformance2};
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    MatchObject2 match = new MatchObject2();
                    match.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    match.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    match.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    match.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    match.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    match.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    match.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MSTATUS));
                    match.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE));
                    try {
                        match.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO));
                        match.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO));
                    } catch (Exception e) {
                    }
                    // As above, a non-numeric type aborts the remaining rows and any type outside
                    // 0 to 2 is dropped.
                    int type = Integer.valueOf(obj.getString(SocketKeyConfig.KEY_TYPE).trim());
                    switch (type) {
                        case 0:
                            if (match.getFNAME().equals(nameTeam)) {
                                match.setFLOGO(myLogo);
                                match.setSLOGO(enemyLogo);
                            } else {
                                match.setFLOGO(enemyLogo);
                                match.setSLOGO(myLogo);
                            }
                            teamPerformance0.add(match);
                            break;
                        case 1:
                            teamPerformance1.add(match);
                            break;
                        case 2:
                            teamPerformance2.add(match);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return teamPerformance;
    }

    /**
     * get ratio match
     */
    public static ArrayList<RatioObject2> parserRatioArrayList(String data) {
        // Reads odds rows into RatioObject2, including match id and red cards, which parserRatio
        // does not read. Betting lines are trimmed while the three EU values are kept raw. A
        // status other than "0", or a failure in the first row, returns an empty list.
        ArrayList<RatioObject2> matchsRatioList = new ArrayList<RatioObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    RatioObject2 temp = new RatioObject2();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                    // Red cards and OVER and H1OVER are read as ints, so empty or non-numeric
                    // values abort the row and all later rows.
                    temp.setFRED(obj.getInt(SocketKeyConfig.KEY_FRED));
                    temp.setSRED(obj.getInt(SocketKeyConfig.KEY_SRED));
                    temp.setOVER(obj.getInt(SocketKeyConfig.KEY_OVER));
                    temp.setAS(obj.getString(SocketKeyConfig.KEY_AS).trim());
                    temp.setAS1(obj.getString(SocketKeyConfig.KEY_AS1).trim());
                    temp.setAS2(obj.getString(SocketKeyConfig.KEY_AS2).trim());
                    temp.setOU(obj.getString(SocketKeyConfig.KEY_OU).trim());
                    temp.setOU1(obj.getString(SocketKeyConfig.KEY_OU1).trim());
                    temp.setOU2(obj.getString(SocketKeyConfig.KEY_OU2).trim());
                    temp.setH1OVER(obj.getInt(SocketKeyConfig.KEY_H1OVER));
                    temp.setH1AS(obj.getString(SocketKeyConfig.KEY_H1AS).trim());
                    temp.setH1AS1(obj.getString(SocketKeyConfig.KEY_H1AS1).trim());
                    temp.setH1AS2(obj.getString(SocketKeyConfig.KEY_H1AS2).trim());
                    temp.setH1OU(obj.getString(SocketKeyConfig.KEY_H1OU).trim());
                    temp.setH1OU1(obj.getString(SocketKeyConfig.KEY_H1OU1).trim());
                    temp.setH1OU2(obj.getString(SocketKeyConfig.KEY_H1OU2).trim());
                    temp.setEU(obj.getString(SocketKeyConfig.KEY_EU));
                    temp.setEU1(obj.getString(SocketKeyConfig.KEY_EU1));
                    temp.setEU2(obj.getString(SocketKeyConfig.KEY_EU2));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME).trim());
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                    temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO));
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    matchsRatioList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchsRatioList;
    }

    /**
     * get ratio match
     */
    public static Vector<ItemPinnedSection> parserRatio(String data) {
        // Reads the same odds fields as parserRatioArrayList but into RatioObject, stored in a
        // Vector typed by ItemPinnedSection. Match id and red cards are not read here. Empty
        // result on bad JSON or a status other than "0".
        Vector<ItemPinnedSection> matchsRatioList = new Vector<ItemPinnedSection>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // RatioObject must be an ItemPinnedSection for this add to compile, which lets
                    // these rows share one Vector with other section items.
                    RatioObject temp = new RatioObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setOVER(obj.getInt(SocketKeyConfig.KEY_OVER));
                    temp.setAS(obj.getString(SocketKeyConfig.KEY_AS).trim());
                    temp.setAS1(obj.getString(SocketKeyConfig.KEY_AS1).trim());
                    temp.setAS2(obj.getString(SocketKeyConfig.KEY_AS2).trim());
                    temp.setOU(obj.getString(SocketKeyConfig.KEY_OU).trim());
                    temp.setOU1(obj.getString(SocketKeyConfig.KEY_OU1).trim());
                    temp.setOU2(obj.getString(SocketKeyConfig.KEY_OU2).trim());
                    temp.setH1OVER(obj.getInt(SocketKeyConfig.KEY_H1OVER));
                    temp.setH1AS(obj.getString(SocketKeyConfig.KEY_H1AS).trim());
                    temp.setH1AS1(obj.getString(SocketKeyConfig.KEY_H1AS1).trim());
                    temp.setH1AS2(obj.getString(SocketKeyConfig.KEY_H1AS2).trim());
                    temp.setH1OU(obj.getString(SocketKeyConfig.KEY_H1OU).trim());
                    temp.setH1OU1(obj.getString(SocketKeyConfig.KEY_H1OU1).trim());
                    temp.setH1OU2(obj.getString(SocketKeyConfig.KEY_H1OU2).trim());
                    temp.setEU(obj.getString(SocketKeyConfig.KEY_EU));
                    temp.setEU1(obj.getString(SocketKeyConfig.KEY_EU1));
                    temp.setEU2(obj.getString(SocketKeyConfig.KEY_EU2));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                    temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME).trim());
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                    temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO));
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    matchsRatioList.add(temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchsRatioList;
    }

    /**
     * Parses an odds push with no status check. It adds live time, goals and match status, but not
     * H1OVER. Each object is flagged live so it can be told apart from rows built by
     * parserRatioArrayList, which never call setLive.
     */
    public static ArrayList<RatioObject2> parserRatioPushArrayList(String data) {
        ArrayList<RatioObject2> matchsRatioList = new ArrayList<RatioObject2>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                RatioObject2 temp = new RatioObject2();
                JSONObject obj = jsonArray.getJSONObject(i);
                temp.setMATCH_ID(obj.getString(SocketKeyConfig.KEY_MATCH_ID));
                temp.setFRED(obj.getInt(SocketKeyConfig.KEY_FRED));
                temp.setSRED(obj.getInt(SocketKeyConfig.KEY_SRED));
                temp.setOVER(obj.getInt(SocketKeyConfig.KEY_OVER));
                temp.setLIVETIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                temp.setAS(obj.getString(SocketKeyConfig.KEY_AS).trim());
                temp.setAS1(obj.getString(SocketKeyConfig.KEY_AS1).trim());
                temp.setAS2(obj.getString(SocketKeyConfig.KEY_AS2).trim());
                temp.setOU(obj.getString(SocketKeyConfig.KEY_OU).trim());
                temp.setOU1(obj.getString(SocketKeyConfig.KEY_OU1).trim());
                temp.setOU2(obj.getString(SocketKeyConfig.KEY_OU2).trim());
                temp.setH1AS(obj.getString(SocketKeyConfig.KEY_H1AS).trim());
                temp.setH1AS1(obj.getString(SocketKeyConfig.KEY_H1AS1).trim());
                temp.setH1AS2(obj.getString(SocketKeyConfig.KEY_H1AS2).trim());
                temp.setH1OU(obj.getString(SocketKeyConfig.KEY_H1OU).trim());
                temp.setH1OU1(obj.getString(SocketKeyConfig.KEY_H1OU1).trim());
                temp.setH1OU2(obj.getString(SocketKeyConfig.KEY_H1OU2).trim());
                temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL).trim());
                temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL).trim());
                temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME).trim());
                temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO));
                temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                // Only this push parser sets the live flag. The other ratio parsers leave it as
                // the constructor sets it.
                temp.setLive(true);
                matchsRatioList.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchsRatioList;
    }

    /**
     * Use to receive Message Ratio Push
     */
    public static Vector<ItemPinnedSection> parserRatioPush(String data) {
        // Vector twin of parserRatioPushArrayList built on RatioObject. It reads the same push
        // fields, minus match id and red cards, and does not call setLive.
        Vector<ItemPinnedSection> matchsRatioList = new Vector<ItemPinnedSection>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                RatioObject temp = new RatioObject();
                JSONObject obj = jsonArray.getJSONObject(i);
                temp.setOVER(obj.getInt(SocketKeyConfig.KEY_OVER));
                temp.setLIVETIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                temp.setAS(obj.getString(SocketKeyConfig.KEY_AS).trim());
                temp.setAS1(obj.getString(SocketKeyConfig.KEY_AS1).trim());
                temp.setAS2(obj.getString(SocketKeyConfig.KEY_AS2).trim());
                temp.setOU(obj.getString(SocketKeyConfig.KEY_OU).trim());
                temp.setOU1(obj.getString(SocketKeyConfig.KEY_OU1).trim());
                temp.setOU2(obj.getString(SocketKeyConfig.KEY_OU2).trim());
                temp.setH1AS(obj.getString(SocketKeyConfig.KEY_H1AS).trim());
                temp.setH1AS1(obj.getString(SocketKeyConfig.KEY_H1AS1).trim());
                temp.setH1AS2(obj.getString(SocketKeyConfig.KEY_H1AS2).trim());
                temp.setH1OU(obj.getString(SocketKeyConfig.KEY_H1OU).trim());
                temp.setH1OU1(obj.getString(SocketKeyConfig.KEY_H1OU1).trim());
                temp.setH1OU2(obj.getString(SocketKeyConfig.KEY_H1OU2).trim());
                temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL).trim());
                temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL).trim());
                temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME).trim());
                temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME).trim());
                temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME).trim());
                temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE).trim());
                temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO));
                temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                matchsRatioList.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return matchsRatioList;
    }

    /**
     * get Pridict (prognosis)
     */
    public static ArrayList<PredictionObject> parserPrediction(String data) {
        // Reads prediction rows. Unlike the other parsers, status is read with getInt and compared
        // to 0. Blank tip and odds text are replaced with fixed defaults, so later formatting of
        // those strings gets a non-blank value. A bad row ends the loop with earlier rows kept.
        ArrayList<PredictionObject> predictionsList = new ArrayList<PredictionObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            // getInt here means a non-numeric status throws and returns an empty list, where the
            // string comparison used elsewhere would just skip the list.
            int status = jObject.getInt(SocketKeyConfig.KEY_STATUS);
            if (status == 0) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    PredictionObject temp = new PredictionObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME));
                    temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    // RESULT is set untrimmed here and then set again trimmed below, so the
                    // trimmed value is the one kept.
                    temp.setRESULT(obj.getString(SocketKeyConfig.KEY_RESULT));
                    temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO));
                    temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO));
                    temp.setRESULT(obj.getString(SocketKeyConfig.KEY_RESULT).trim());
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE));
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                    temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVE_TIME));
                    temp.setODD_INFO(obj.getString(SocketKeyConfig.KEY_ODD_INFO));
                    temp.setTIP_INFO(obj.getString(SocketKeyConfig.KEY_TIP_INFO));
                    // Tip text that is empty or only whitespace is replaced with "0". Non-blank
                    // text keeps the value set just above.
                    if (obj.getString(SocketKeyConfig.KEY_TIP_INFO) == null
                            || obj.getString(SocketKeyConfig.KEY_TIP_INFO).trim().length() == 0) {
                        temp.setTIP_INFO("0");
                    }
                    // Blank odds text gets this fixed multi-line default string, kept exactly as
                    // written including its newline.
                    if (obj.getString(SocketKeyConfig.KEY_ODD_INFO) == null
                            || obj.getString(SocketKeyConfig.KEY_ODD_INFO).trim().length() == 0) {
                        temp.setODD_INFO("0*0 :0 0*0\n0*0 0*0");
                    }
                    temp.setSUG(obj.getString(SocketKeyConfig.KEY_SUG));
                    temp.setLAST_UPDATED(obj.getString(SocketKeyConfig.KEY_LAST_UPDATED));
                    predictionsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return predictionsList;
    }

    /**
     * Prediction rows for live matches. It uses the string status check, reads live time through
     * KEY_LIVETIME instead of KEY_LIVE_TIME and also reads a score. Unlike parserPrediction, blank
     * tip or odds text is kept as received.
     */
    public static ArrayList<PredictionObject> parserLivePrediction(String data) {
        ArrayList<PredictionObject> predictionsList = new ArrayList<PredictionObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    PredictionObject temp = new PredictionObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME));
                    temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    temp.setLIVE_TIME(obj.getString(SocketKeyConfig.KEY_LIVETIME));
                    temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                    // Every hyphen in the score becomes " : ", so "2-1" is stored as "2 : 1".
                    temp.setSCORE(obj.getString(SocketKeyConfig.KEY_SCORE).replace("-", " : "));
                    temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO));
                    temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO));
                    temp.setRESULT(obj.getString(SocketKeyConfig.KEY_RESULT).trim());
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE));
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setODD_INFO(obj.getString(SocketKeyConfig.KEY_ODD_INFO));
                    temp.setTIP_INFO(obj.getString(SocketKeyConfig.KEY_TIP_INFO));
                    temp.setSUG(obj.getString(SocketKeyConfig.KEY_SUG));
                    temp.setLAST_UPDATED(obj.getString(SocketKeyConfig.KEY_LAST_UPDATED));
                    predictionsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return predictionsList;
    }

    /**
     * Vector variant used for live tips. It reads the same keys as parserPrediction minus live
     * time, uses the string status check and applies no blank defaults. RESULT is again
     * overwritten by its trimmed copy.
     */
    public static Vector<PredictionObject> parserTipLive(String data) {
        Vector<PredictionObject> predictionsList = new Vector<PredictionObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    PredictionObject temp = new PredictionObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setFNAME(obj.getString(SocketKeyConfig.KEY_FNAME));
                    temp.setSNAME(obj.getString(SocketKeyConfig.KEY_SNAME));
                    temp.setSGOAL(obj.getString(SocketKeyConfig.KEY_SGOAL));
                    temp.setFGOAL(obj.getString(SocketKeyConfig.KEY_FGOAL));
                    temp.setRESULT(obj.getString(SocketKeyConfig.KEY_RESULT));
                    temp.setFLOGO(obj.getString(SocketKeyConfig.KEY_FLOGO));
                    temp.setSLOGO(obj.getString(SocketKeyConfig.KEY_SLOGO));
                    temp.setRESULT(obj.getString(SocketKeyConfig.KEY_RESULT).trim());
                    temp.setCHAMPION_CODE(obj.getString(SocketKeyConfig.KEY_CHAMPION_CODE));
                    temp.setCCODE_SHOW(obj.getString(SocketKeyConfig.KEY_CCODE_SHOW));
                    temp.setMATCH_DATE(obj.getString(SocketKeyConfig.KEY_MATCH_DATE));
                    temp.setMATCH_STATUS(obj.getInt(SocketKeyConfig.KEY_MATCH_STATUS));
                    temp.setODD_INFO(obj.getString(SocketKeyConfig.KEY_ODD_INFO));
                    temp.setTIP_INFO(obj.getString(SocketKeyConfig.KEY_TIP_INFO));
                    temp.setSUG(obj.getString(SocketKeyConfig.KEY_SUG));
                    temp.setLAST_UPDATED(obj.getString(SocketKeyConfig.KEY_LAST_UPDATED));
                    predictionsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return predictionsList;
    }

    /**
     * get countries
     */
    public static ArrayList<LeagueCountryObject> parserCountry(String data) {
        // Reads the country list: id, logo, name and last-update per entry. Returns an empty list
        // on a status other than "0" or bad JSON, and a partial one if a row is missing a key.
        ArrayList<LeagueCountryObject> countryList = new ArrayList<LeagueCountryObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    LeagueCountryObject temp = new LeagueCountryObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setCID(obj.getString(SocketKeyConfig.KEY_CID));
                    temp.setCLOGO(obj.getString(SocketKeyConfig.KEY_CLOGO));
                    temp.setCNAME(obj.getString(SocketKeyConfig.KEY_CNAME));
                    temp.setLAST_UPDATE(obj.getString(SocketKeyConfig.KEY_LAST_UPDATED));
                    countryList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return countryList;
    }

    /**
     * get championships of a country with their rounds
     */
    public static ArrayList<Obj_championCountry> parserChampionCountry(String data) {
        // Reads the championships of one country, each with its own nested round list. The country
        // id comes from the top level, not from the rows. A missing key in a championship or in
        // any of its rounds abandons that championship and every later one.
        ArrayList<Obj_championCountry> championsList = new ArrayList<Obj_championCountry>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                // Read once before the loop. If the key is absent, nothing is parsed even with
                // status "0".
                String countryId = jObject.getString(SocketKeyConfig.KEY_COUNTRY_ID);
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Obj_championCountry temp = new Obj_championCountry();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setCHAMPION_COLOR(obj.getString(SocketKeyConfig.KEY_CHAMPION_COLOR));
                    temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO));
                    temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME));
                    temp.setCODE(obj.getString(SocketKeyConfig.KEY_CODE));
                    // Every championship in this reply gets the same country id from the reply's
                    // top level.
                    temp.setCOUNTRY_ID(countryId);
                    temp.setHASGROUP(obj.getString(SocketKeyConfig.KEY_HASGROUP));
                    temp.setHOMEAWAY(obj.getString(SocketKeyConfig.KEY_HOMEAWAY));
                    temp.setID(obj.getString(SocketKeyConfig.KEY_ID));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setSTANDING(obj.getString(SocketKeyConfig.KEY_STANDING));
                    temp.setSID(obj.getString(SocketKeyConfig.KEY_SID));
                    temp.setCURROUND(obj.getString(SocketKeyConfig.KEY_CURROUND));
                    temp.setCURROUND_NAME(obj.getString(SocketKeyConfig.KEY_CURROUND_NAME));
                    // Each championship must carry a rounds array, and a missing one throws just
                    // like a missing scalar key.
                    JSONArray roundsArray = obj.getJSONArray(SocketKeyConfig.KEY_RLIST);
                    ArrayList<Obj_RoundItem> obj_RoundItems = new ArrayList<Obj_RoundItem>();
                    for (int j = 0; j < roundsArray.length(); j++) {
                        Obj_RoundItem round = new Obj_RoundItem();
                        JSONObject roundObj = roundsArray.getJSONObject(j);
                        round.setRCODE(roundObj.getString(SocketKeyConfig.KEY_RCODE));
                        round.setRNAME(roundObj.getString(SocketKeyConfig.KEY_RNAME));
                        round.setRNO(roundObj.getString(SocketKeyConfig.KEY_RNO));
                        obj_RoundItems.add(round);
                    }
                    // The rounds are attached only after the inner loop finishes, and the
                    // championship is added after that, so no entry with a partial round list is
                    // returned.
                    temp.setRoundItem(obj_RoundItems);
                    championsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return championsList;
    }

    /**
     * get list league
     */
    public static ArrayList<LeagueObject> parserLeague(String data) {
        // Reads the league list. Country id, id, code and logo are trimmed; name, colour, index,
        // standing flag and last-update are kept raw. Empty on a status other than "0", partial if
        // a row fails.
        ArrayList<LeagueObject> leaguesList = new ArrayList<LeagueObject>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    LeagueObject temp = new LeagueObject();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setCOUNTRY_ID(obj.getString(SocketKeyConfig.KEY_COUNTRY_ID).trim());
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setID(obj.getString(SocketKeyConfig.KEY_ID).trim());
                    temp.setCHAMPION_NAME(obj.getString(SocketKeyConfig.KEY_CHAMPION_NAME));
                    temp.setHAS_STANDING(obj.getString(SocketKeyConfig.KEY_HAS_STANDING));
                    temp.setCODE(obj.getString(SocketKeyConfig.KEY_CODE).trim());
                    temp.setCHAMPION_LOGO(obj.getString(SocketKeyConfig.KEY_CHAMPION_LOGO).trim());
                    temp.setCHAMPION_COLOR(obj.getString(SocketKeyConfig.KEY_CHAMPION_COLOR));
                    temp.setLAST_UPDATE(obj.getString(SocketKeyConfig.KEY_LAST_UPDATED));
                    leaguesList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return leaguesList;
    }

    /**
     * Always returns a non-null Obj_StandingList whose STATUS tells success from failure. On
     * status "0" it fills the zone fields and the row list. On any other status it stores the DESC
     * text instead. After a parse error the object is returned partly filled.
     */
    public static Obj_StandingList parserStandingList(String data) {
        Obj_StandingList obj_StandingList = new Obj_StandingList();
        ArrayList<Obj_Standing> standings = new ArrayList<Obj_Standing>();
        try {
            JSONObject jObject = new JSONObject(data);
            String status = jObject.getString(SocketKeyConfig.KEY_STATUS);
            // Status is recorded before branching, so even a reply that later fails still shows
            // its status to the caller.
            obj_StandingList.setSTATUS(status);
            if (status.equals("0")) {
                // These four top-level keys are required before any row is read, and a missing one
                // leaves the row list unset.
                obj_StandingList.setPLOF(jObject.getString(SocketKeyConfig.KEY_PLOF));
                obj_StandingList.setPRON(jObject.getString(SocketKeyConfig.KEY_PRON));
                obj_StandingList.setPROT(jObject.getString(SocketKeyConfig.KEY_PROT));
                obj_StandingList.setREL(jObject.getString(SocketKeyConfig.KEY_REL));
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Obj_Standing temp = new Obj_Standing();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setD(obj.getString(SocketKeyConfig.KEY_D).trim());
                    temp.setGA(obj.getString(SocketKeyConfig.KEY_GA));
                    temp.setGF(obj.getString(SocketKeyConfig.KEY_GF).trim());
                    temp.setGROUP(obj.getString(SocketKeyConfig.KEY_GROUP));
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setL(obj.getString(SocketKeyConfig.KEY_L));
                    temp.setMP(obj.getString(SocketKeyConfig.KEY_MP).trim());
                    temp.setP(obj.getString(SocketKeyConfig.KEY_P).trim());
                    temp.setPL(obj.getString(SocketKeyConfig.KEY_PL));
                    temp.setPOS(obj.getString(SocketKeyConfig.KEY_POS));
                    temp.setTNAME(obj.getString(SocketKeyConfig.KEY_TNAME));
                    temp.setW(obj.getString(SocketKeyConfig.KEY_W));
                    temp.setLOGO(obj.getString(SocketKeyConfig.KEY_LOGO));
                    standings.add(temp);
                }
                // The list is attached only after every row parsed, so a failing row leaves
                // Obj_Standings unset while PLOF, PRON, PROT and REL stay filled.
                obj_StandingList.setObj_Standings(standings);

            } else {
                // Sets STATUS again with the same value already stored, then reads DESC. A missing
                // DESC throws into the catch with STATUS already set.
                obj_StandingList.setSTATUS(jObject.getString(SocketKeyConfig.KEY_STATUS));
                obj_StandingList.setDESC(jObject.getString(SocketKeyConfig.KEY_DESC));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj_StandingList;
    }

    /**
     * Same shape as parserStandingList for top scorers. It always returns an object, fills NAME
     * and the row list on status "0", or DESC otherwise, and attaches the rows only after all of
     * them parse.
     */
    public static Obj_TopScorersList parserTopScorersList(String data) {
        Obj_TopScorersList obj_topscores = new Obj_TopScorersList();
        ArrayList<Obj_TopScorers> topScorers = new ArrayList<Obj_TopScorers>();
        try {
            JSONObject jObject = new JSONObject(data);
            String status = jObject.getString(SocketKeyConfig.KEY_STATUS);
            // Stored before the branch so callers can read the status even after a later failure.
            obj_topscores.setSTATUS(status);
            if (status.equals("0")) {
                obj_topscores.setNAME(jObject.getString(SocketKeyConfig.KEY_NAME));
                obj_topscores.setSTATUS(jObject.getString(SocketKeyConfig.KEY_STATUS));
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_LIST);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Obj_TopScorers temp = new Obj_TopScorers();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setFIRST(obj.getString(SocketKeyConfig.KEY_FIRST).trim());
                    temp.setINDEX(obj.getString(SocketKeyConfig.KEY_INDEX));
                    temp.setPEN(obj.getString(SocketKeyConfig.KEY_PEN).trim());
                    temp.setPLAYER(obj.getString(SocketKeyConfig.KEY_PLAYER));
                    temp.setTNAME(obj.getString(SocketKeyConfig.KEY_TNAME));
                    temp.setTOTAL(obj.getString(SocketKeyConfig.KEY_TOTAL));
                    topScorers.add(temp);

                }
                // A row that throws above skips this call, leaving the top-scorer list unset while
                // NAME is already filled.
                obj_topscores.setTopScorers(topScorers);
            } else {
                // Same redundant status write as in parserStandingList, followed by the required
                // DESC key.
                obj_topscores.setSTATUS(jObject.getString(SocketKeyConfig.KEY_STATUS));
                obj_topscores.setDESC(jObject.getString(SocketKeyConfig.KEY_DESC));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj_topscores;
    }

    /**
     * Builds one ad from top-level keys. Type, time-alive, repeat and position are ints and the
     * rest are strings. The result is either fully filled or null: a status other than "0" and
     * every exception both set item to null.
     */
    public static AdsItem getAds(String data) {
        AdsItem item = new AdsItem();
        try {
            JSONObject jObject = new JSONObject(data);
            // All ad fields sit on the root object, not in a list, so there is at most one ad per
            // reply.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS).equals("0")) {

                item.setId(jObject.getString(SocketKeyConfig.KEY_ID_ADS));
                item.setContent(jObject.getString(SocketKeyConfig.KEY_CONTENT_ADS));
                item.setTitle(jObject.getString(SocketKeyConfig.KEY_TITLE_ADS));
                item.setImg(jObject.getString(SocketKeyConfig.KEY_IMG_ADS));
                item.setType(jObject.getInt(SocketKeyConfig.KEY_TYPE_ADS));
                item.setLink(jObject.getString(SocketKeyConfig.KEY_LINK_ADS));
                item.setTimelive(jObject.getInt(SocketKeyConfig.KEY_TIMEALIVE_ADS));
                item.setTimerepeat(jObject.getInt(SocketKeyConfig.KEY_TIMEREPEAT_ADS));
                item.setButid(jObject.getString(SocketKeyConfig.KEY_BUTID_ADS));
                item.setGuid(jObject.getString(SocketKeyConfig.KEY_GUID_ADS));
                item.setPos(jObject.getInt(SocketKeyConfig.KEY_POS_ADS));
                item.setSdate(jObject.getString(SocketKeyConfig.KEY_SDATE_ADS));
                item.setExp(jObject.getString(SocketKeyConfig.KEY_EXT_ADS));
            } else {
                // Nulling here means a partly filled AdsItem never reaches the caller.
                item = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A missing key or non-numeric int field leaves the partly set item unused and returns
            // null.
            item = null;
        }
        return item;
    }

    /**
     * Reads a clip list. Status comes from KEY_STATUS_CLIP and rows from KEY_DATA instead of the
     * socket status and list keys. Each clip gets duration, id, hits, thumbnail, title, stream URL
     * and share link. Empty on other status values, partial on a failing row.
     */
    public static ArrayList<Obj_Clip> parserClip(String data) {
        ArrayList<Obj_Clip> clipsList = new ArrayList<Obj_Clip>();
        try {
            JSONObject jObject = new JSONObject(data);
            // The clip and news parsers all use this status key, so changing it affects all four.
            if (jObject.getString(SocketKeyConfig.KEY_STATUS_CLIP).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_DATA);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Obj_Clip temp = new Obj_Clip();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setDuration(obj.getString(SocketKeyConfig.KEY_DURATION));
                    temp.setId(obj.getString(SocketKeyConfig.KEY_CLIP_ID));
                    temp.setHits(obj.getString(SocketKeyConfig.KEY_HITS));
                    temp.setThumb(obj.getString(SocketKeyConfig.KEY_THUM));
                    temp.setTitle(obj.getString(SocketKeyConfig.KEY_TITLE));
                    temp.setUrl(obj.getString(SocketKeyConfig.KEY_STREAM));
                    temp.setUrl_share(obj.getString(SocketKeyConfig.KEY_LINK_CLIP));
                    clipsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clipsList;

    }

    /**
     * Parses a single clip reply after dropping its first character. Returns null on a status
     * other than "0", on any parse error, or when data is empty, because substring(1, 0) throws.
     */
    public static Obj_Clip parserClipDetail(String data) {
        Obj_Clip clip = null;

        try {
            // skip the first character before the JSON object
            String json = data.substring(1, data.length());
            JSONObject jObject = new JSONObject(json);
            String status = jObject.getString(SocketKeyConfig.KEY_STATUS_CLIP);
            if (status.equals("0")) {
                clip = new Obj_Clip();
                // The DATA value is read with getString and then parsed as its own JSON object, so
                // its text must itself be valid JSON.
                String clipData = jObject.getString(SocketKeyConfig.KEY_DATA);
                JSONObject clipObject = new JSONObject(clipData);
                clip.setDuration(clipObject.getString(SocketKeyConfig.KEY_DURATION));
                clip.setId(clipObject.getString(SocketKeyConfig.KEY_CLIP_ID));
                clip.setHits(clipObject.getString(SocketKeyConfig.KEY_HITS));
                clip.setThumb(clipObject.getString(SocketKeyConfig.KEY_THUM));
                clip.setTitle(clipObject.getString(SocketKeyConfig.KEY_TITLE));
                clip.setUrl(clipObject.getString(SocketKeyConfig.KEY_STREAM));
                clip.setUrl_share(clipObject.getString(SocketKeyConfig.KEY_LINK_CLIP));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Clearing the clip here discards a clip whose object was created but only partly
            // filled before a later key failed.
            clip = null;
        }

        return clip;
    }

    /**
     * Reads a news list using the clip status and data keys. Each item gets id, title, alias,
     * created, and the M and S image fields. Empty on other status values, and partial if a row
     * lacks a key.
     */
    public static ArrayList<Obj_NewsList> parserNews(String data) {
        ArrayList<Obj_NewsList> newsList = new ArrayList<Obj_NewsList>();
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS_CLIP).equals("0")) {
                JSONArray jsonArray = jObject.getJSONArray(SocketKeyConfig.KEY_DATA);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Obj_NewsList temp = new Obj_NewsList();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    temp.setId(obj.getString(SocketKeyConfig.KEY_CLIP_ID));
                    temp.setTitle(obj.getString(SocketKeyConfig.KEY_TITLE));
                    temp.setAlias(obj.getString(SocketKeyConfig.KEY_ALIAS));
                    temp.setCreated(obj.getString(SocketKeyConfig.KEY_CREATED));
                    temp.setImage_M(obj.getString(SocketKeyConfig.KEY_IMAGE_M));
                    temp.setImage_S(obj.getString(SocketKeyConfig.KEY_IMAGE_S));
                    newsList.add(temp);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newsList;
    }

    /**
     * Returns a news detail with content and share link, or null on a status other than "0" or any
     * failure. Unlike parserClipDetail, it parses data directly without removing a leading
     * character.
     */
    public static Obj_NewDetail parserNewsDetail(String data) {
        Obj_NewDetail detail = null;
        try {
            JSONObject jObject = new JSONObject(data);
            if (jObject.getString(SocketKeyConfig.KEY_STATUS_CLIP).equals("0")) {
                detail = new Obj_NewDetail();
                // As in parserClipDetail, the data field is fetched as a string and parsed again,
                // so a missing content or link key nulls the whole result.
                String detailData = jObject.getString(SocketKeyConfig.KEY_DATA);
                JSONObject detailObject = new JSONObject(detailData);
                detail.setContent(detailObject.getString(SocketKeyConfig.KEY_CONTENT));
                detail.setUrl_share(detailObject.getString(SocketKeyConfig.KEY_LINK_CLIP));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            detail = null;
        }
        return detail;
    }
}
