/*
 * Shows the detail of one match tip, passed in the launching intent as a Parcelable under
 * "prediction". It fills in team names, logos, kickoff or live time, a status line, the tip text
 * and odds, which initData parses from the SUG and ODD_INFO strings. onCreate binds the views in
 * initUI before initData writes to them. initData is skipped when Global.isKill is set, and
 * onResume then finishes the activity. One broadcast receiver, kept in the inherited mExitAppRecv,
 * handles "push_ads" and "push_statist", and onStart sends an analytics screen view.
 */
package valbezo.ole.view.activity.tip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.model.object.PredictionObject;
import valbezo.ole.util.Logger;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.util.bitmap.UniversalImageUtil;
import valbezo.ole.view.activity.BaseActivity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

public class TipDetailActivity extends BaseActivity {

	private static final String SCREEN_LABEL = "TIP Chi tiết";

	@Override
	public void finish() {
		super.finish();
	}

	private ImageView imgFlagTeam1, imgFlagTeam2;
	/**
	 * Read from the intent extras in onCreate; it stays null when there are no extras, and
	 * initData reads it without a check, so the launcher must supply it.
	 */
	private PredictionObject predictionObject;
	private Tracker mTracker;

	private TextView lblInfo1, lblInfo2;
	private TextView lblSecondTime;
	private TextView lblTime;
	private TextView lblDate;
	private TextView lblHalf;
	private LinearLayout layoutLiveTime;
	private TextView lblTeam1Name;
	private TextView lblTeam2Name;
	private LinearLayout layoutTop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prediction_detail);
		mTracker = EasyTracker.getInstance(this);
		// Records in shared global state which screen is in front.
		Global.currentActivity = ScreenType.SCREEN_OTHER;

		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		initAds();
		// mContext must be set before initData, which reads it in the penalty case.
		this.mContext = this;
		initUI();
		initMenu();
		initMenuBottom();

		// initUI runs first because initData and the receiver write to the views it assigns.
		Bundle rb = getIntent().getExtras();
		if (rb != null)
			predictionObject = rb.getParcelable("prediction");
		// While the kill flag is set, the views keep their layout defaults and onResume closes the
		// screen.
		if (!Global.isKill) {
			initData();
		}
		initControl();
		initBroadCastReceiver();
	}

	private void initUI() {
		imgFlagTeam1 = (ImageView) findViewById(R.id.imgFlagTeam1);
		imgFlagTeam2 = (ImageView) findViewById(R.id.imgFlagTeam2);
		lblInfo1 = (TextView) findViewById(R.id.lblInfo1);
		lblInfo2 = (TextView) findViewById(R.id.lblInfo2);
		lblSecondTime = (TextView) findViewById(R.id.lblSecondTime);
		lblTime = (TextView) findViewById(R.id.lblTime);
		lblDate = (TextView) findViewById(R.id.lblDate);
		lblHalf = (TextView) findViewById(R.id.lblHalf);
		layoutLiveTime = (LinearLayout) findViewById(R.id.layoutLiveTime);
		lblTeam1Name = (TextView) findViewById(R.id.lblTeam1Name);
		lblTeam2Name = (TextView) findViewById(R.id.lblTeam2Name);
		lblTeamName1 = (TextView) findViewById(R.id.lblTeamName1);
		lblTeamName2 = (TextView) findViewById(R.id.lblTeamName2);
		// Selecting the labels lets them scroll long names when the layout ellipsizes them as
		// marquee.
		lblTeam1Name.setSelected(true);
		lblTeam2Name.setSelected(true);
		lblInfo1.setTypeface(Global.tfRoboto_Regular);
		lblInfo2.setTypeface(Global.tfRoboto_Regular);
		
		title = (TextView) findViewById(R.id.title);
		lblPredictionContent = (TextView) findViewById(R.id.lblPredictionContent);
		lblRatio = (TextView) findViewById(R.id.lblRatio);
		lblPredictionName = (TextView) findViewById(R.id.lblPredictionName);
		lblUpdate = (TextView) findViewById(R.id.lblUpdate);
		lblAsia1 = (TextView) findViewById(R.id.lblAsia1);
		lblAsia2 = (TextView) findViewById(R.id.lblAsia2);
		lblAsia3 = (TextView) findViewById(R.id.lblAsia3);
		lblAsia4 = (TextView) findViewById(R.id.lblAsia4);
		lblTX1 = (TextView) findViewById(R.id.lblTX1);
		lblTX2 = (TextView) findViewById(R.id.lblTX2);
		lblTX4 = (TextView) findViewById(R.id.lblTX4);
	}

	@SuppressWarnings("deprecation")
	private void initData() {
		lblTeam1Name.setText(predictionObject.getFNAME());
		lblTeam2Name.setText(predictionObject.getSNAME());
		lblTeamName1.setText(predictionObject.getFNAME());
		lblTeamName2.setText(predictionObject.getSNAME());
		title.setText(predictionObject.getFNAME() + " - " + predictionObject.getSNAME());

		// A non-empty score means the match has started, so the score and live minute are shown.
		// Otherwise MATCH_DATE is split on a space, "<date> <time>", with part 0 going to lblDate
		// and part 1 to lblSecondTime; a value without a space throws here.
		if (!Util.isNullOrEmpty(predictionObject.getSCORE())) {
			lblSecondTime.setText(predictionObject.getSCORE());
			lblDate.setText(predictionObject.getLIVE_TIME() + "' ");
		} else {
			String[] dateTime = predictionObject.getMATCH_DATE().split(" ");
			lblSecondTime.setText(Util.convertTime(dateTime[1]));
			lblDate.setText(Util.convertDate(dateTime[0]));
		}

		// Started phases show "FGOAL - SGOAL" in lblInfo1 and a phase label in lblInfo2. The
		// live-time row is visible only in the first and second halves. For an upcoming match,
		// lblInfo1 keeps its layout text.
		switch (predictionObject.getMATCH_STATUS()) {
		case Common.MATCH_UPCOMING:// truoc live
			lblInfo1.setTypeface(Typeface.DEFAULT);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);
			break;
		case Common.MATCH_1ST:// hiep 1
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.VISIBLE);
			lblInfo2.setVisibility(View.GONE);

			// LIVE_TIME must be numeric or this throws, since nothing catches it here; the int
			// round trip drops leading zeros, so "07" shows as "7'".
			int time = Integer.valueOf(predictionObject.getLIVE_TIME());
			lblTime.setText(String.valueOf(time) + "'");
			lblHalf.setText("1");

			break;
		case Common.MATCH_HT:// nghi giua hiep
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo2.setText(getResources().getString(R.string.lblHT));
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			lblInfo2.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);

			break;
		case Common.MATCH_2ND:// hiep 2
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.VISIBLE);
			lblInfo2.setVisibility(View.GONE);

			time = Integer.valueOf(predictionObject.getLIVE_TIME());
			lblTime.setText(String.valueOf(time) + "'");
			lblHalf.setText("2");

			break;
		case Common.MATCH_ET1:// hiep phu
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo2.setText(getResources().getString(R.string.lblAddTime));
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			lblInfo2.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);

			break;
		case Common.MATCH_FINAL:// sau live
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo2.setText(getResources().getString(R.string.lblFinal));
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			lblInfo2.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);

			break;
		case Common.MATCH_ET2:// phu hom truoc
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo2.setText(getResources().getString(R.string.lblAddTime2));
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			lblInfo2.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);

			break;
		case Common.MATCH_FENALTY:// penalty
			lblInfo1.setText(String.valueOf(predictionObject.getFGOAL())
					+ " - " + predictionObject.getSGOAL());
			lblInfo1.setTypeface(Typeface.DEFAULT_BOLD);
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);
			lblInfo2.setText(mContext.getResources().getString(R.string.lblPen));
			break;
		case Common.MATCH_CANCEL:// da bi huy bo
			// Html.fromHtml applies the font tag, so only the cancel word turns red while lblInfo1
			// is greyed.
			String cancelInfo = "<font color='#fe1313'>" 
					+ getResources().getString(R.string.cancel) 
				+ "</font>";
			lblInfo2.setText(Html.fromHtml(cancelInfo));
			lblInfo1.setTypeface(Typeface.DEFAULT);
			lblInfo1.setTextColor(getResources().getColor(R.color.gray9));
			layoutLiveTime.setVisibility(View.GONE);
			lblInfo2.setVisibility(View.VISIBLE);

			break;
		}

		UniversalImageUtil.getInstance(this).displayImage(predictionObject.getFLOGO(), imgFlagTeam1);
		UniversalImageUtil.getInstance(this).displayImage(predictionObject.getSLOGO(), imgFlagTeam2);

		lblPredictionContent.setText(predictionObject.getTIP_INFO());
		lblUpdate.setText(getResources().getString(R.string.update) + " " + predictionObject.getLAST_UPDATED());
		
		// SUG comes in one of three forms. For "ABC (1.5)", the last character is dropped, giving
		// "ABC (1.5", and the split gives "ABC " and "1.5". A value with no "(" splits on a
		// newline if present, else on spaces. Piece 1 becomes the ratio label, or an empty string
		// when there is only one piece.
		String sug = predictionObject.getSUG().trim();
		String[] dataSug = new String[2];
		if (sug.contains("(")) {
			sug = sug.substring(0, sug.length() - 1);
			Logger.e("", "sug 1 == " + sug);
			dataSug[0] = sug.substring(0, sug.indexOf("("));
			dataSug[1] = sug.substring(sug.indexOf("(") + 1, sug.length());
		} else if (sug.contains("\n")) {
			dataSug = sug.split("\n");
		} else {
			dataSug = sug.split(" ");
		}
		lblRatio.setText(dataSug.length > 1 ? dataSug[1] : "");
		
		// ODD_INFO holds one line of '*'-separated fields for the handicap and a second line for
		// over/under.
		String[] odd = predictionObject.getODD_INFO().split("\n");

		// For "0.9*0.5:0*1.0", lblAsia2 gets "0.9" and lblAsia4 gets "1.0". The middle field
		// splits on ':' into "0.5" and "0".
		String[] ratio = odd[0].split("\\*");
		// A short line throws at the first missing field and the catch ends the block silently.
		// Labels set before that point keep their new text; the ones after keep the old.
		try {
			String[] ratioParts = ratio[1].split("\\:");
			lblAsia2.setText(ratio[0]);
			lblAsia4.setText(ratio[2]);
			if(dataSug[0].trim().equals("KHA\u0301CH")){
				lblPredictionName.setText(predictionObject.getSNAME());
			} else {
				lblPredictionName.setText(predictionObject.getFNAME());
			}
			// When the part after ':' is "0", the part before it goes to lblAsia1 and team 2 is
			// bolded, e.g. "0.5:0" gives "0.5". Any other value goes to lblAsia3 and team 1 is
			// bolded instead.
			if(ratioParts[1].equalsIgnoreCase("0")){
				lblAsia1.setText(ratioParts[0]);
				lblTeamName2.setTypeface(Typeface.DEFAULT_BOLD);
				lblTeamName1.setTextColor(getResources().getColor(R.color.black));
			} else {
				lblAsia3.setText(ratioParts[1]);
				lblTeamName1.setTypeface(Typeface.DEFAULT_BOLD);
				lblTeamName2.setTextColor(getResources().getColor(R.color.black));
			}
			// A first SUG piece containing T or X is shown as the prediction name itself,
			// overriding the team chosen above.
			if(dataSug[0].contains("T") || dataSug[0].contains("X")){
				lblPredictionName.setText(dataSug[0]);
			}
		} catch (Exception e) {
		}

		try {
			// For "2.5*0.9*1.0", lblTX2 gets "2.5", lblTX1 "0.9" and lblTX4 "1.0". A missing
			// second line or field skips the rest through the catch.
			String[] taixiu = odd[1].split("\\*");

			lblTX1.setText(taixiu[1]);
			lblTX2.setText(taixiu[0]);
			lblTX4.setText(taixiu[2]);
		} catch (Exception e) {
		}

	}

	private void initControl() {
	}
	
	private void initBroadCastReceiver() {
		// onResume calls this again after onCreate; the null check keeps the receiver from being
		// registered twice.
		if (mExitAppRecv == null) {

			mExitAppRecv = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {
						String json = intent.getStringExtra("push_ads_content");
						// setAds runs even when parsing yields null. The ad is shown only for a
						// non-null result whose guid contains "20".
						_ads = PaserUtils.getAds(json);
						setAds();
						if(_ads != null && _ads.getGuid().indexOf("20") >= 0) {
							showAds(_ads);
						}
					} else if(intent.getAction().equals("push_statist")){
						// A statistics push clears the local tbl_statist table in the inherited
						// db.
						db.deleteTable("tbl_statist");
					}
				}
			};

			IntentFilter filter = new IntentFilter();
			filter.addAction("push_statist");
			filter.addAction("push_ads");
			registerReceiver(mExitAppRecv, filter);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The global kill flag closes this screen on every resume, including the first one after
		// onCreate.
		if (Global.isKill) {
			finish();
		} else {
			initBroadCastReceiver();
			invisibleAds();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The screen name is set on the tracker before the hit is sent so that the app view
		// carries it.
		mTracker.set(Fields.SCREEN_NAME, "TIP Detail Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}
	
	/**
	 * These labels are bound in initUI; lblTeamName1 and lblTeamName2 are the second pair of name
	 * labels, which the handicap block bolds or recolours.
	 */
	private TextView lblPredictionName, lblPredictionContent, lblRatio, lblUpdate, title, 
	lblTeamName1, lblTeamName2,
	lblAsia1, lblAsia2, lblAsia3, lblAsia4, lblTX1, lblTX2, lblTX4;
}
