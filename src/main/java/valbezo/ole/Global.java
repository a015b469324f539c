/*
 * Application subclass that holds process-wide state in public static fields: session and account
 * values, paging counters with clip and news lists, string-keyed match, ratio, standing and
 * top-scorer caches, and league lists. The constructor publishes the instance for getInstance.
 * onCreate prepares the image loader, Volley and storage folders once per process. ExitApp resets
 * much of this state, clears image caches and broadcasts an exit intent. removeCache separately
 * empties most of the match-related maps.
 */
package valbezo.ole;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import valbezo.ole.model.NetworkManager.TcpHttpRequest;
import valbezo.ole.model.localManager.AccountBusiness;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.Entity_Account;
import valbezo.ole.model.object.LeagueCountryObject;
import valbezo.ole.model.object.LeagueObject;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_Clip;
import valbezo.ole.model.object.Obj_NewsList;
import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.model.object.Obj_StandingList;
import valbezo.ole.model.object.Obj_TopScorers;
import valbezo.ole.model.object.Obj_TopScorersList;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.model.object.RatioObject2;
import valbezo.ole.model.object.Slave;
import valbezo.ole.model.volley.MyVolley;
import valbezo.ole.util.FileManager;
import valbezo.ole.util.Logger;
import valbezo.ole.util.ReadResCode;
import valbezo.ole.util.Validation;
import valbezo.ole.util.bitmap.UniversalImageUtil;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class Global extends Application {

    public static int currentActivity = -1;
    public static int mYear, mMonth;

    public static boolean isActivityInvisiable = false;

    // Adv header
    public static AdsItem _ads = null;
    //end Adv header
    public static ReadResCode readResCode;
    public static Typeface tfRoboto_Regular, tfRoboto_Bold;

    /**
     * Set by the constructor, which Android runs once per process before onCreate. getInstance
     * returns null only before then, and ExitApp needs it non-null to send its broadcast.
     */
    private static Global instance;
    public static String mURLMarket;
    public static int merrorRuntime;

    public static Validation validation;

    public static Global getInstance() {
        return instance;
    }

    /**
     * Built when the class loads. ExitApp sets it to null and nothing here recreates it, so any
     * read after an exit must cope with null.
     */
    public static TcpHttpRequest tcpHttpRequest = new TcpHttpRequest();

    public static String SID, RCODE, OPN, odd, Service;
    public static String mChannel = "", mImei = "";
    public static String DataLimit = "";
    public static String mExDate = "";
    public static String mGenDate = "";
    public static String Key = "";
    public static String MSISDN = "";
    public static String pck = "";
    public static AccountBusiness aBusiness;
    public static Entity_Account account = new Entity_Account();
    public static boolean isKill = false;
    public static boolean clientInfo = false;
    public static boolean isVIETTEL = false;
    public static boolean requestValidMsisd = false;
    /**
     * Starts true, and within this class only ExitApp sets it false.
     */
    public static boolean mIsLogin = true;
    public static String mStatus = "";
    public static boolean isTimeOut = false;

    /* Video Clip */
    public static int PAGE_VIDEO = 1;
    public static int PAGE_NEWS = 1;
    public static ArrayList<Obj_Clip> itemsClip = new ArrayList<Obj_Clip>();
    public static ArrayList<Obj_NewsList> itemsNews = new ArrayList<Obj_NewsList>();
    public static boolean isEnableLivescore = false;
    public static boolean isEnableODD = false;
    public static String typeOfTipRequest = "0";
    public static boolean isTipLive = false;
    public static boolean isExit = false;
    public static Slave slave = null;

    /**
     * Empties five of the six string-keyed cache maps below and leaves mListChampionCountry
     * filled. ExitApp does not call it, so these maps keep their entries across an exit.
     */
    public static void removeCache() {
        mListMatch.clear();
        mListRatio.clear();
        mListVPLChampion.clear();
        mListBXHChampion.clear();
        mListMatchChampion.clear();
    }

    public static HashMap<String, ArrayList<Obj_championCountry>> mListChampionCountry = new HashMap<String, ArrayList<Obj_championCountry>>();
    public static HashMap<String, ArrayList<MatchObject2>> mListMatch = new HashMap<String, ArrayList<MatchObject2>>();
    public static HashMap<String, ArrayList<RatioObject2>> mListRatio = new HashMap<String, ArrayList<RatioObject2>>();
    public static HashMap<String, ArrayList<MatchObject2>> mListMatchChampion = new HashMap<String, ArrayList<MatchObject2>>();
    public static HashMap<String, ArrayList<Obj_Standing>> mListBXHChampion = new HashMap<String, ArrayList<Obj_Standing>>();
    public static HashMap<String, ArrayList<Obj_TopScorers>> mListVPLChampion = new HashMap<String, ArrayList<Obj_TopScorers>>();

    public static int isStatus = 0;

    // BXH + VPL
    public static Obj_StandingList mStandingList;
    public static Obj_TopScorersList mTopScorersList;
    public static ArrayList<LeagueObject> mLeaguesList = new ArrayList<LeagueObject>();
    public static ArrayList<LeagueCountryObject> mLeagueCountryList = new ArrayList<LeagueCountryObject>();
    public static String mSubjectID_League;
    /**
     * Unlike its neighbours this field belongs to the instance, so it is reached through
     * getInstance() rather than through the class.
     */
    public int mSubjectIndex_League = 0;
    public static int vibLeague = -1;
    public static int vibMatch = -1;
    public static int soundGoal = -1;
    public static boolean misRequestUrlMarket = false;
    public static boolean IsPressExit = false;

    public Global() {
        instance = this;

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * non-activity Context, so any Context works. A failure, such as an undeclared activity class,
     * is printed and swallowed, and the caller gets no signal.
     */
    public static void MoveScreen(Context mContext, Class<?> _class) {
        try {
            Intent Myintent = new Intent(mContext, _class);
            Myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(Myintent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mContext only supplies the package for the Intent, and the Application itself starts the
     * activity. With CLEAR_TOP, if SplashActivity already sits in the target task, the activities
     * above it in that task are finished first.
     */
    public void Move_RestartStartScreen(Context mContext) {
        Intent Myintent = new Intent(mContext, SplashActivity.class);
        Myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(Myintent);
    }

    /**
     * Same launch as the restart variant but without CLEAR_TOP, so existing activities stay on the
     * back stack.
     */
    public void Move_StartScreen(Context mContext) {
        Intent Myintent = new Intent(mContext, SplashActivity.class);
        Myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Myintent);

    }

    /**
     * Runs once per process before any activity starts. The root folder is created before the
     * screenshot and subtitle folders, which are placed under FOLDER_ROOT_PATH.
     */
    @Override
    public void onCreate() {// on start AP
        // create Image imageloader UniversalImage
        UniversalImageUtil.getInstance(getApplicationContext())
                .initImageLoaderInMyApp();
        // create volley
        MyVolley.init(this);
        // create folder OLE
        FileManager.createNewFolder(Common.FOLDER_ROOT_NAME);
        // create folder Screen shot file
        FileManager.createNewFolder(Common.FOLDER_ROOT_PATH,
                Common.FOLDER_SCREENSHOT);
        // create folder subtitle
        FileManager.createNewFolder(Common.FOLDER_ROOT_PATH,
                Common.FOLDER_SUBTILES);
    }

    /**
     * Resets paging to page 1, empties the clip, news and league lists, drops the request and
     * slave objects and marks the app as exiting. Only then does it clear image caches and
     * broadcast Common.EXIT_APP, so receivers see state that is already reset. The maps emptied by
     * removeCache are left as they are.
     */
    public static void ExitApp() {
        PAGE_VIDEO = 1;
        PAGE_NEWS = 1;
        itemsClip.clear();
        itemsNews.clear();
        mURLMarket = "";
        merrorRuntime = 0;
        pck = "";
        DataLimit = "";
        mIsLogin = false;
        mStandingList = null;
        mTopScorersList = null;
        mLeaguesList.clear();
        mLeagueCountryList.clear();
        misRequestUrlMarket = false;
        isActivityInvisiable = false;
        isTipLive = false;
        if (tcpHttpRequest != null) {
            tcpHttpRequest = null;
        }
        if (slave != null) {
            slave = null;
        }
        IsPressExit = true;
        isExit = true;
        clearCache();
        Intent intent = new Intent(Common.EXIT_APP);
        getInstance().sendBroadcast(intent);
    }


    /**
     * Clears the lazy loader's three caches in order. An exception from any step is caught
     * silently, which skips the later steps and reports nothing.
     */
    public static void clearCache() {
        try {
            Logger.e("", "Clearing cache **********************");
            ImageLoader_nghiank.getInstance().clearCache();
            ImageLoader_nghiank.getInstance().clearFileCache();
            ImageLoader_nghiank.getInstance().clearMemoryCache();
        } catch (Exception e) {

        }
    }

    /**
     * Frees the image caches first, then lets the framework run its own low-memory handling.
     */
    @Override
    public void onLowMemory() {
        System.out.println("on low memory");
        clearCache();
        super.onLowMemory();
    }
}
