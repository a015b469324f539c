/*
 * Runs one background request per call against the match-data web service and hands the raw JSON
 * reply to a ModelManagerListener on the UI thread. Each public method builds a new SocketAsyntask
 * with a request code from Common and any date, id, page or code strings it needs. It wraps the
 * caller's listener in a forwarding listener and executes the task. The task shows an optional
 * loading dialog and starts a tick counter in onPreExecute, then picks one Request_Format call by
 * request code in doInBackground. In onPostExecute it stops the counter, dismisses the dialog and
 * calls onError for a null or empty reply, otherwise onSuccess. Tasks share the outer
 * isStartScreen field and the global isTimeOut flag.
 */
package valbezo.ole.model;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.model.NetworkManager.Request_Format;
import valbezo.ole.model.NetworkManager.jersey.WebserviceConnect;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.util.Logger;
import valbezo.ole.util.Util;
import valbezo.ole.view.widget.ProgressDialog;

import com.inet.ole.R;

import java.util.ArrayList;

public class ModelManager {

    /**
     * Set to true by getChampion_Country just before its task starts. It is reset to false in
     * onPostExecute of whichever task of this manager finishes next, so a different request can
     * clear it first.
     */
    private boolean isStartScreen = false;
    private static boolean isDialogShowing = false;

    /**
     * Callback that TimeCounter runs when its tick count reaches TIME_OUT; the tasks built here
     * only log the event.
     */
    private interface TimeoutListener {
        void onTimeOut();
    }

    /**
     * Uses the three-argument task constructor, which always shows the loading dialog. The reply
     * reaches the listener on the UI thread, because AsyncTask runs onPostExecute there.
     */
    public void getSlaveServer(final Context context, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getSlaveServer", "getSlaveServer is processing");
        new SocketAsyntask(context, Common.REQ_SLAVE, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * The caller's isShowDialog decides whether the loading dialog appears. No input data is
     * stored, so doInBackground builds the request from Re_Livescore with no arguments.
     */
    public void getLiveScore(final Context context, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getLiveScore", "getLiveScore is processing");
        new SocketAsyntask(context, Common.REQ_LIVESCORE, isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * date becomes the task's inputData and is handed unchanged to Re_LivescoreKQLTD under
     * REQ_LIVESCORE_KQLTD.
     */
    public void getLiveScoreKQLTD(final Context context,final String date, final boolean isShowDialog, final ModelManagerListener listener){
    	Logger.e("getLiveScore", "getLiveScore is processing");
        new SocketAsyntask(context, Common.REQ_LIVESCORE_KQLTD,date,isShowDialog,new ModelManagerListener() {
			
			@Override
			public void onSuccess(String json) {
				listener.onSuccess(json);
				
			}
			
			@Override
			public void onError() {
				listener.onError();
				
			}
		}).execute();
    }
    
    /**
     * The favourites list is stored on the task as mFavorites before the task runs; the caller's
     * isShowDialog is passed through.
     */
    public void getMatchFavorite(final Context context, final boolean isShowDialog, final ArrayList<MatchObject2> match, final ModelManagerListener listener){
    	new SocketAsyntask(context,Common.REQ_MATCH_FAVORITE,isShowDialog,match, new ModelManagerListener() {
			
			@Override
			public void onSuccess(String json) {
				listener.onSuccess(json);
				
			}
			
			@Override
			public void onError() {
				listener.onError();
				
			}
		}).execute();
    }

    /**
     * MatchID becomes inputData and doInBackground passes it to Re_Match_Report.
     */
    public void getMatchReport(final Context context, final String MatchID, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getMatchReport", "getMatchReport is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_REPORT, MatchID,isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * MatchID becomes inputData and is sent through Re_Match_Statist under REQ_MATCH_STATIST.
     */
    public void getMatchStatist(final Context context, final String MatchID, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getMatchStatist", "getMatchStatist is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_STATIST, MatchID, isShowDialog,new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * Sent under REQ_MATCH_FORMATION, so MatchID reaches Re_Match_Formation.
     */
    public void getMatchTeam(final Context context, final String MatchID, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getMatchTeam", "getMatchTeam is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_FORMATION, MatchID, isShowDialog,new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * Sent under REQ_MATCH_COMPARE_TEAM, so MatchID reaches Re_Match_Compare_Team.
     */
    public void getTeamPerformance(final Context context, final String MatchID, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getCompareTeam", "getCompareTeam is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_COMPARE_TEAM, MatchID, isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * Request code 16. dayPlus, the day offset sent as dayplus, is parsed as an integer in the
     * background, so a null or non-numeric value ends in onError rather than a crash. page is
     * passed through unchanged.
     */
    public void getMatchRatio(final Context context, final String dayPlus, final boolean isShowDialog,
                              final int page, final ModelManagerListener listener) {
        Logger.e("getMatchRatio", "getMatchRatio is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_ODD, dayPlus, isShowDialog, page,new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * date and page reach Re_Match_Tip as they are. The task would default page to 1, but this
     * constructor always overwrites it with the caller's page.
     */
    public void getMatchPrediction(final Context context, final String date,
            final boolean isShowDialog, final int page, final ModelManagerListener listener) {
        Logger.e("getMatchPrediction", "getMatchPrediction is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_TIP_LIST, date, isShowDialog, page,
                new ModelManagerListener() {
                    @Override
                    public void onSuccess(String json) {
                        listener.onSuccess(json);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }).execute();
    }

    /**
     * REQ_MATCH_ODD_LIVE carries no input; Re_Match_Odd_Live takes no arguments.
     */
    public void getMatchRatioLive(final Context context, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getMatchRatioLive", "getMatchRatioLive is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_ODD_LIVE, isShowDialog,new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * Uses the three-argument constructor, so the loading dialog is always shown, and no input
     * data is sent to Re_Country.
     */
    public void getCountry(final Context context,final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getCountry", "getCountry is processing");
        new SocketAsyntask(context, Common.REQ_COUNTRY, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * Marks the start screen busy before the task starts. onPostExecute clears the flag on success
     * and error alike. The loading dialog is requested with a literal true.
     */
    public void getChampion_Country(final Context context, final String inputdata, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getCountry", "getChampion Country is processing");
        isStartScreen = true;
        new SocketAsyntask(context, Common.REQ_CHAMPION_COUNTRY, inputdata, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }


    /**
     * REQ_CHAMPION carries no input; the caller's isShowDialog is honoured.
     */
    public void getLeaguesList(final Context context,final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getLeaguesList", "getLeaguesList is processing");
        new SocketAsyntask(context, Common.REQ_CHAMPION,isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }


    /**
     * inputdata is forwarded to Re_Standing_List, and the loading dialog is requested with a
     * literal true.
     */
    public void getLeaguesListStanding(final Context context, final String inputdata, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getCountry", "getLeague standing is processing");
        new SocketAsyntask(context, Common.REQ_STANDING_LIST, inputdata, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * REQ_CHAMPION_STANDING carries no input data; Re_Champion_Standing takes no arguments and the
     * dialog is requested with true.
     */
    public void getLeageTableStanding(final Context context, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getCountry", "getLeague standing is processing");
        new SocketAsyntask(context, Common.REQ_CHAMPION_STANDING, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }


    /**
     * Month, Year and CCode fill inputData, inputData2 and inputData3 in that order.
     * doInBackground passes them to the three-string Re_Match_List in the same order, so swapping
     * arguments here changes the request.
     */
    public void getMatchList(final Context context,final String Month, final String Year,final String CCode, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getMatchList 1", "getMatchList 1 is processing");
        new SocketAsyntask(context, Common.REQ_MATCH_LISTDATE,Month,Year,CCode,true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * CCODE, SID and RCODE fill the three input slots in order and reach Re_Match_List_ByRound in
     * that order.
     */
    public void getMatchListRound(Context context,String CCODE,String SID,String RCODE,boolean isShowDialog,final ModelManagerListener listener){
    	new SocketAsyntask(context, Common.REQ_MATCH_ROUND,CCODE,SID,RCODE,true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * type becomes the task's request code, so the caller picks the branch. With
     * Common.REQ_MATCH_LIST the request asks for Common.TYPE_RESULT, and with
     * Common.REQ_MATCH_FIXTURES it asks for Common.TYPE_FIXTURES; both send date and page.
     */
    public void getMatchList(final Context context, final String date, final boolean isShowDialog,
            final int page,final int type,
            final ModelManagerListener listener) {
        Logger.e("getMatchList 2", "getMatchlist 2 is processing");
        new SocketAsyntask(context, type, date, true, page, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }


    /**
     * CCode becomes inputData and is passed to Re_Top_Scorers; the loading dialog is requested
     * with true.
     */
    public void getTopScorers(final Context context,final String CCode, final boolean isShowDialog, final ModelManagerListener listener) {
        Logger.e("getTopScorers", "getTopScorers is processing");
        new SocketAsyntask(context, Common.REQ_TOP_SCORERS,CCode, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * Only page is sent, through Re_Tip_Live(page).
     */
    public void getTipLive(final Context context,final boolean isShowDialog, final int page, final ModelManagerListener listener) {
        Logger.e("getTipLive", "getTipLive is processing");
        new SocketAsyntask(context, Common.REQ_TIP_LIVE,true,page, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * Only page is sent, through Re_Clip(page).
     */
    public void getClip(final Context context,final boolean isShowDialog, final int page, final ModelManagerListener listener) {
        Logger.e("getClip", "getClip is processing");
        new SocketAsyntask(context, Common.REQ_CLIP,true,page, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * inputData becomes the task's only input and reaches Re_ClipDetail.
     */
    public void getClipDetail(final Context context,final boolean isShowDialog, final int type ,final String inputData, final ModelManagerListener listener) {
        Logger.e("getClip", "getClip is processing");
        new SocketAsyntask(context, Common.REQ_CLIP_DETAIL,inputData, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * Only page is sent, through Re_News(page).
     */
    public void getNews(final Context context,final boolean isShowDialog, final int page, final ModelManagerListener listener) {
        Logger.e("getNews", "getNews is processing");
        new SocketAsyntask(context, Common.REQ_NEWS, true,page, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * inputData becomes the task's only input and reaches Re_NewsDetail.
     */
    public void getNewsDetail(final Context context,final boolean isShowDialog, final int type ,final String inputData, final ModelManagerListener listener) {
        Logger.e("getNewsDetail", "getNewsDetail is processing");
        new SocketAsyntask(context, Common.REQ_NEWS_DETAIL,inputData, true, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }

    /**
     * flag is stored as the task's inputData under REQ_PUSH_LIVESCORE; the caller's isShowDialog
     * is honoured.
     */
    public void enableLiveScorePush(final Context context,final String flag,final boolean isShowDialog,
    		final ModelManagerListener listener){
    	Logger.e("enableLiveScorePush", "enableLiveScorePush is processing");
        new SocketAsyntask(context, Common.REQ_PUSH_LIVESCORE,flag,isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * flag is stored as inputData under REQ_CMD_PUSH_ODD, with the caller's dialog choice.
     */
    public void enableOddPush(final Context context,final String flag,final boolean isShowDialog,
    		final ModelManagerListener listener){
    	Logger.e("enableOddPush", "enableOddPush is processing");
        new SocketAsyntask(context, Common.REQ_CMD_PUSH_ODD,flag,isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * flag is stored as inputData under REQ_PUSH_REPORT, with the caller's dialog choice.
     */
    public void enableReportPush(final Context context,final String flag,final boolean isShowDialog,
    		final ModelManagerListener listener){
    	Logger.e("enableOddPush", "enableOddPush is processing");
        new SocketAsyntask(context, Common.REQ_PUSH_REPORT,flag,isShowDialog, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }).execute();
    }
    
    /**
     * Uses the three-argument constructor, so the loading dialog is shown, and no input is stored.
     */
    public void getCountryUpdate(final Context context,final boolean isShowDialog, final ModelManagerListener listener){
    	Logger.e("getSlaveServer", "getSlaveServer is processing");
        new SocketAsyntask(context, Common.REQ_COUNTRY_UPDATE, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
            	listener.onSuccess(json);
            }

            @Override
            public void onError() {
            	listener.onError();
            }
        }).execute();
    }
    
    /**
     * Uses the three-argument constructor, so the loading dialog is shown, and no input is stored.
     */
    public void getLeagueUpdate(final Context context,final boolean isShowDialog, final ModelManagerListener listener){
    	Logger.e("getSlaveServer", "getSlaveServer is processing");
        new SocketAsyntask(context, Common.REQ_LEAGUE_UPDATE, new ModelManagerListener() {
            @Override
            public void onSuccess(String json) {
            	listener.onSuccess(json);
            }

            @Override
            public void onError() {
            	listener.onError();
            }
        }).execute();
    }
    
    

    /**
     * Holds one request's inputs and runs it once. An AsyncTask can be executed only once, so each
     * public method builds a new instance. Fields that the chosen constructor does not set keep
     * their defaults: null input strings, page 1 and no favourites.
     */
    private class SocketAsyntask extends AsyncTask<Object, Void, String> {
        private ModelManagerListener listener;
        private int requestType;
        private String inputData,inputData2,inputData3;
        /**
         * Page used by constructors that take no page argument.
         */
        private int page=1;
        /**
         * Each task builds its own WebserviceConnect, so concurrent tasks do not share a
         * connection object.
         */
        private WebserviceConnect webserviceConnect = new WebserviceConnect();
        private Context context;
        /**
         * Set to true in onPostExecute once the outcome has been handed to the listener.
         */
        private boolean isDataGot = false;
        /**
         * Stays null when no dialog was requested or building it failed; onPostExecute checks for
         * that before dismissing.
         */
        private ProgressDialog progressDialog;
        /**
         * Created in onPreExecute and set to null in onPostExecute, so it exists only while the
         * task is in flight.
         */
        private TimeCounter timerCounter;
        private boolean isShowDialog;
        private ArrayList<MatchObject2> mFavorites;

        /**
         * Takes date before the request code, unlike the other constructors; date is stored as
         * inputData.
         */
        public SocketAsyntask(Context context, String date, int type, boolean isShowDialog, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.isShowDialog = isShowDialog;
            inputData = date;
        }

        /**
         * The only constructor that sets isShowDialog to true without taking it as an argument.
         */
        public SocketAsyntask(Context context, int type, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.isShowDialog = true;
        }

        public SocketAsyntask(Context context, int type, boolean isShowDialog, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.isShowDialog = isShowDialog;
        }
        
        /**
         * Stores the favourites list as mFavorites; the input strings stay null.
         */
        public SocketAsyntask(Context context, int type, boolean isShowDialog,ArrayList<MatchObject2> match, ModelManagerListener listener){
        	this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.isShowDialog = isShowDialog;
            this.mFavorites = match;
        }

        public SocketAsyntask(Context context, int type, String inputData, boolean isShowDialog, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.inputData = inputData;
            this.isShowDialog = isShowDialog;
        }
        
        /**
         * For page-based requests; inputData stays null.
         */
        public SocketAsyntask(Context context, int type,boolean isShowDialog, int page, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.page = page;
            this.isShowDialog = isShowDialog;
        }

        /**
         * Used for requests that need both a string input and a page, such as odds, tips and the
         * match list.
         */
        public SocketAsyntask(Context context, int type, String inputData, boolean isShowDialog, int page, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.inputData = inputData;
            this.isShowDialog = isShowDialog;
            this.page = page;
        }

        /**
         * The three strings are stored in argument order, and the switch reads them back in that
         * order.
         */
        public SocketAsyntask(Context context, int type, String inputData,String inputData2,String inputData3,
                              boolean isShowDialog, ModelManagerListener listener) {
            this.context = context;
            this.listener = listener;
            this.requestType = type;
            this.inputData = inputData;
            this.inputData2 = inputData2;
            this.inputData3 = inputData3;
            this.isShowDialog = isShowDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared at the start of every request; the TimeCounter constructor clears it again.
            Global.isTimeOut = false;

            if (isShowDialog) {
                try {
                    String message;
                    // The dialog text comes from the R.string.loading resource of the given
                    // context.
                    message = context.getResources().getString(R.string.loading);
                    progressDialog = new ProgressDialog(context, message);
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Construction already starts the ticking. This runs on the UI thread, so the
            // counter's Handler binds to the main looper. The listener here only logs when the
            // count reaches TIME_OUT.
            timerCounter = new TimeCounter(new TimeoutListener() {
                @Override
                public void onTimeOut() {
                    Logger.e("", "REQUEST IS TIME OUT");
                }
            });
        }

        @Override
        protected String doInBackground(Object... parametros) {

            // Without a network, null is returned without contacting the service or restarting the
            // counter, and onPostExecute turns that null into onError.
            if (!Util.isNetworkAvailable(context)) {
                return null;
            }

            // Request types without a case leave the result empty, which is reported as an error
            String result = "";
            try {
                // This restart runs on the worker thread but posts to the main-looper Handler. The
                // count is reset to zero, so the timeout is measured from the start of the request.
                timerCounter.startTimerCounter();
                switch (requestType) {
                    case Common.REQ_COUNTRY:
                        result = webserviceConnect.getData(Request_Format.Re_Country(), null);
                        break;
                    case Common.REQ_CHAMPION_COUNTRY:
                        result = webserviceConnect.getData(Request_Format.Re_Champion_Country(inputData), null);
                        break;
                    case Common.REQ_CHAMPION:
                        result = webserviceConnect.getData(Request_Format.Re_Champion(), null);
                        break;
                    case Common.REQ_CHAMPION_STANDING:
                        result = webserviceConnect.getData(Request_Format.Re_Champion_Standing(), null);
                        break;
                    case Common.REQ_LIVESCORE:
                        result = webserviceConnect.getData(Request_Format.Re_Livescore(), null);
                        break;
                    // REQ_MATCH_LIST and REQ_MATCH_FIXTURES both call Re_Match_List with date and
                    // page and differ only in the TYPE_ constant.
                    case Common.REQ_MATCH_LIST:
                    	result = webserviceConnect.getData(Request_Format.Re_Match_List(inputData, page,Common.TYPE_RESULT), null);
                        break;
                    case Common.REQ_MATCH_REPORT:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Report(inputData), null);
                        break;
                    case Common.REQ_MATCH_STATIST:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Statist(inputData), null);
                        break;
                    case Common.REQ_MATCH_FORMATION:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Formation(inputData), null);
                        break;
                    case Common.REQ_MATCH_COMPARE_TEAM:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Compare_Team(inputData), null);
                        break;
                    case Common.REQ_MATCH_ODD:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Odd(Integer.valueOf(inputData),page), null);
                        // Prints the raw odds reply to standard output before returning it.
                        System.out.println("json: "+result);
                        break;
                    case Common.REQ_MATCH_ODD_LIVE:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Odd_Live(), null);
                        break;
                    case Common.REQ_MATCH_TIP_LIST:
                        result = webserviceConnect.getData(Request_Format.Re_Match_Tip(inputData,page), null);
                        break;
                    case Common.REQ_STANDING_LIST:
                        result = webserviceConnect.getData(Request_Format.Re_Standing_List(inputData), null);
                        break;
                    // Three-string overload of Re_Match_List, fed Month, Year and CCode from
                    // getMatchList.
                    case Common.REQ_MATCH_LISTDATE:
                        result = webserviceConnect.getData(Request_Format.Re_Match_List(inputData,inputData2,inputData3), null);
                        break;
                    case Common.REQ_TOP_SCORERS:
                        result = webserviceConnect.getData(Request_Format.Re_Top_Scorers(inputData), null);
                        break;
                    case Common.REQ_TIP_LIVE:
                    	result = webserviceConnect.getData(Request_Format.Re_Tip_Live(page), null);
                    	break;
                    case Common.REQ_MATCH_ROUND:
                    	result = webserviceConnect.getData(Request_Format.Re_Match_List_ByRound(inputData,inputData2,inputData3), null);
                    	break;
                    case Common.REQ_MATCH_FIXTURES:
                    	result = webserviceConnect.getData(Request_Format.Re_Match_List(inputData, page,Common.TYPE_FIXTURES), null);
                    	break;
                    case Common.REQ_LIVESCORE_KQLTD:
                    	result = webserviceConnect.getData(Request_Format.Re_LivescoreKQLTD(inputData), null);
                    	break;
                    case Common.REQ_CLIP:
                    	result = webserviceConnect.getData(Request_Format.Re_Clip(page), null);
                    	break;
                    case Common.REQ_CLIP_DETAIL:
                    	result = webserviceConnect.getData(Request_Format.Re_ClipDetail(inputData), null);
                    	break;
                    case Common.REQ_NEWS:
                    	result = webserviceConnect.getData(Request_Format.Re_News(page), null);
                    	break;
                    case Common.REQ_NEWS_DETAIL:
                    	result = webserviceConnect.getData(Request_Format.Re_NewsDetail(inputData), null);
                    	break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception while building or sending a request turns into null and so into
                // onError. This includes the NumberFormatException from the odds branch.
                e.printStackTrace();
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            isDataGot = true;
            // The counter is stopped and released before the listener runs, so no tick fires while
            // the reply is handled.
            timerCounter.onDestroy();
            timerCounter = null;

            // Only a dialog that was actually created and is still showing gets dismissed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // Every finishing task clears this, not only the one started by getChampion_Country.
            isStartScreen = false;

            // A null reply (no network or an exception) and an empty one both go to onError.
            // Anything else goes to onSuccess as the raw, unparsed string.
            if (result == null || result.isEmpty())
                listener.onError();
            else
                listener.onSuccess(result);
        }

        /**
         * Counts runs of updateTimer posted on a Handler; the run count, not elapsed clock time,
         * is compared with TIME_OUT.
         */
        class TimeCounter {
            /**
             * Run count at which onTimeOut fires. It is compared with ==, so it fires at most once
             * per start of the counter.
             */
            private static final int TIME_OUT = 40;
            /**
             * The no-argument Handler binds to the Looper of the thread that creates the
             * TimeCounter, which is the UI thread when built from onPreExecute.
             */
            private Handler timerRotate = new Handler();
            /**
             * Delay in milliseconds between reposts of updateTimer.
             */
            private int mTimeDelay = 1000;
            private int mTimeTotal = 0;
            private TimeoutListener timeoutListener;

            /**
             * Each run reposts itself before counting, so the chain keeps going after the timeout
             * has fired until stopTimerCounter removes it.
             */
            private Runnable updateTimer = new Runnable() {
                @Override
                public void run() {
                    long mCurrent = System.currentTimeMillis();
                    timerRotate.postAtTime(this, mCurrent);
                    timerRotate.postDelayed(updateTimer, mTimeDelay);
                    mTimeTotal++;
                    // Example: the run that moves the count from 39 to 40 fires the listener; runs
                    // 41 and later pass the check and never fire again unless the count is reset.
                    if (mTimeTotal == TIME_OUT) {
                        timeoutListener.onTimeOut();
                    }
                }
            };

            /**
             * The count starts at zero and ticking begins immediately.
             */
            public TimeCounter(TimeoutListener timeoutListener) {
                this.timeoutListener = timeoutListener;
                mTimeTotal = 0;
                Global.isTimeOut = false;
                startTimerCounter();
            }

            /**
             * Pending posts are cleared and the count reset before reposting, so only one chain
             * ticks, even when the first tick has not run yet.
             */
            public void startTimerCounter() {
                stopTimerCounter();
                timerRotate.postDelayed(updateTimer, 0);
            }

            public void stopTimerCounter() {
                // removeCallbacks drops every pending post of updateTimer, including ones queued
                // by postAtTime, and the count then returns to zero.
                timerRotate.removeCallbacks(updateTimer);
                mTimeTotal = 0;
            }

            /**
             * Called from onPostExecute; after it returns, no further ticks run for this counter.
             */
            public void onDestroy() {
                stopTimerCounter();
            }
        }

    }

}
