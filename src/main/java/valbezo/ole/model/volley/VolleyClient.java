/*
 * Sends HTTP GET requests to a video/news API and a tips service. Each public method fills a
 * parameter map and passes it, with a fixed base URL, to get. get turns the map into a query
 * string via buildParams and wraps it in a Volley StringRequest whose callbacks come from the
 * caller's VolleyListener. It queues the request on MyVolley's request queue only when the
 * listener's start returns true. The class keeps no state between calls.
 */
package valbezo.ole.model.volley;

import android.net.Uri;

import valbezo.ole.Global;
import valbezo.ole.util.Logger;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class VolleyClient {

    public static void getClip(int page, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "fbvideo/videos");
        // The page number becomes its decimal string through concatenation, so page 3 is sent as
        // "page=3".
        params.put("page", page+"");
        String baseUrl = "http://api.football.example/web/index.php";
        get(baseUrl, params, volley);
    }

    public static void getClipDetail(String id, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("r", "fbvideo/detailvideo");
        String baseUrl = "http://api.football.example/web/index.php";
        get(baseUrl, params, volley);
    }

    public static void getNews(int page, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "fbvideo/news");
        params.put("page", page+"");
        String baseUrl = "http://api.football.example/web/index.php";
        get(baseUrl, params, volley);
    }

    public static void getNewsDetail(String id, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("r", "fbvideo/detailnew");
        params.put("id", id);
        String baseUrl = "http://api.football.example/web/index.php";
        get(baseUrl, params, volley);
    }

    public static void getTip(String date, int page, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "MATCH_TIP");
        // The vip value is read from the Global singleton on every call, so changing it there
        // affects later tip requests; a null value is sent as the text "null".
        params.put("vip", Global.getInstance().typeOfTipRequest);
        params.put("date", date);
        params.put("page", page+"");
        String baseUrl = "http://cms.football-tips.example:8080/app/main";
        get(baseUrl, params, volley);
    }

    public static void getChampionCountry(String id, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "CHAMPION_COUNTRY");
        params.put("country_id", id);
        String baseUrl = "http://cms.football-tips.example:8080/app/main";
        get(baseUrl, params, volley);
    }

    public static void getChampionResult(String rcode, String sid, String ccode, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "MATCH_LIST_ROUND");
        params.put("rcode", rcode);
        params.put("sid", sid);
        params.put("ccode", ccode);
        String baseUrl = "http://cms.football-tips.example:8080/app/main";
        get(baseUrl, params, volley);
    }

    public static void getChampionBXH(String ccode, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "STANDING_LIST");
        params.put("ccode", ccode);
        String baseUrl = "http://cms.football-tips.example:8080/app/main";
        get(baseUrl, params, volley);
    }

    public static void getChampionVPL(String ccode, final VolleyListener volley){
        Map<String, String> params = new HashMap<String, String>();
        params.put("act", "VPL");
        params.put("ccode", ccode);
        String baseUrl = "http://cms.football-tips.example:8080/app/main";
        get(baseUrl, params, volley);
    }

    /**
     * The map is null, so the URL is requested exactly as given and the caller must supply any
     * query string itself.
     */
    public static void downloadSub(String url, final VolleyListener volley){
        get(url, null, volley);
    }

	/*
     *  base
	 */
    protected static void get(String url, Map<String, String> params, final VolleyListener volley){
        String uri = buildParams(url, params);
        Logger.d("request = " + uri);
        // The request is built first so that it carries the listener's success and error
        // callbacks.
        StringRequest request = new StringRequest(Request.Method.GET, uri, volley.getSuccessListener(), volley.getErrorListener());
        // start runs onStart, which shows the loading dialog, before queuing; if start returns
        // false the request is never queued and neither callback nor onFinish will fire.
        boolean isNetwork = volley.start();
        if(isNetwork)
            MyVolley.getRequestQueue().add(request);
    }

    protected static String buildParams(String url, Map<String, String> params){
        // A null or empty map returns the URL untouched, with no "?" appended.
        if(params == null || params.size() == 0) return url;

        // A base such as ".../index.php" becomes ".../index.php?" before the pairs are added.
        if(!url.endsWith("?")) url += "?";

        Set<String> keys = params.keySet();
        StringBuffer request = new StringBuffer();

        int len = keys.size();
        int i = 0;
        // Pairs follow HashMap iteration order, not insertion order. Every pair except the last
        // gets a trailing "&", and each value is URL-encoded, so {"page":"2","r":"x"} gives "?page=2&r=x" or "?r=x&page=2".
        for(String key: keys){
            // Keys are appended raw and only values are encoded; a null value becomes "null"
            // through String.valueOf.
            Object value = params.get(key);
            String s = ( i == len-1 ? "":"&");
            request.append(key).append("=").append(Uri.encode(String.valueOf(value))).append(s);
            i++;
        }
        url += request.toString();

        return url;
    }
}
