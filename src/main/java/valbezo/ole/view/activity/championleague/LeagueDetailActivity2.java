/*
 * Shows one league's detail screen as three swipeable fragment pages, switched either by swiping
 * or by three tab buttons. The pager and the buttons keep the header views, round label and button
 * selection in step. The league arrives as JSON in the launching intent, or from the saved-state
 * bundle after recreation, and fills the title, the round list and the picked round index before
 * the pages are built. Tapping the round label opens a round list. Picking another round sends
 * that round's matches as a local "champion_match" broadcast, taken from the cache in
 * Global.mListMatchChampion when present and fetched otherwise.
 */
package valbezo.ole.view.activity.championleague;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.ModelManager;
import valbezo.ole.model.ModelManagerListener;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_RoundItem;
import valbezo.ole.model.object.Obj_Statist;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.BaseFragmentActivity;
import valbezo.ole.view.adapter.SpinnerRoundAdapter;
import valbezo.ole.view.fragment.champion.FragmentBXH;
import valbezo.ole.view.fragment.champion.FragmentKQ;
import valbezo.ole.view.fragment.champion.FragmentVPL;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.util.ArrayList;
import java.util.List;

public class LeagueDetailActivity2 extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * Pages in pager order; index 0, 1 and 2 match the btnReported, btnTeam and btnPerformance
	 * cases in onPageSelected and onClick.
	 */
	private List<Fragment> mListFrag = new ArrayList<>();
	private TextView tvRoundName;
	private ViewPager mPager;
	private MyPagerAdapter adapter;
	private LinearLayout layoutHeaderBxh, layoutHeaderVpl;
	private Button btnReported, btnTeam, btnPerformance;
	private ImageView imvSpinner;
	public LinearLayout layoutTop;
	/**
	 * Index into roundList of the picked round; saved under "rpos", restored in onCreate, and
	 * compared with dialog row positions to skip re-picking the same round.
	 */
	private int RoundSelected;
	private Obj_championCountry champion;
	private TextView title;
	/**
	 * Replaced by champion.getRoundItem() on both start paths; dialog rows map one to one onto its
	 * indices.
	 */
	private ArrayList<Obj_RoundItem> roundList = new ArrayList<Obj_RoundItem>();
	/**
	 * Held so the row click listener can dismiss the dialog that showDialog opened; assigned only
	 * once show() returns.
	 */
	private AlertDialog myalertDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.championleaguedetail);
		initMenuBottom();
		// initScreen must run before getData or the restore branch, because both write to title
		// and tvRoundName, which are found here.
		initScreen();
		initMenu();
		initAds();
		// Read in onStart, which the lifecycle runs after onCreate, so it must be assigned here.
		mTracker = EasyTracker.getInstance(this);
		// A fresh start reads the league from the intent. Recreation rebuilds it from the bundle
		// written in onSaveInstanceState and keeps the round the user picked rather than the
		// league's current round.
		if (savedInstanceState == null) {
			getData();
		} else {
			champion = gson.fromJson(savedInstanceState.getString("pchampion"),
					Obj_championCountry.class);
			title.setText(champion.getCHAMPION_NAME());
			roundList = champion.getRoundItem();
			RoundSelected = savedInstanceState.getInt("rpos");
			tvRoundName.setText(roundList.get(RoundSelected).getRNAME());

		}
		// Pages are built only after champion is set, since FragmentKQ receives the whole league
		// and the other two receive its code.
		fillData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Save UI state changes to the savedInstanceState.
		// This bundle will be passed to onCreate if the process is
		// killed and restarted.

		outState.putString("pchampion", gson.toJson(champion));
		// The league is saved whole as JSON so a restore needs no intent; the round index travels
		// with it.
		outState.putInt("rpos", RoundSelected);

		super.onSaveInstanceState(outState);
	}

	private void fillData() {
		initFragment();
	}

	private void getData() {
		// Expects an extra "json" holding an Obj_championCountry; getExtras() returns null when
		// the intent carries no extras.
		String json = getIntent().getExtras().getString("json");
		champion = gson.fromJson(json, Obj_championCountry.class);
		title.setText(champion.getCHAMPION_NAME());
		tvRoundName.setText(champion.getCURROUND_NAME());
		roundList = champion.getRoundItem();
		// Linear search for the round whose code equals the league's current round; with codes [A,
		// B, C] and current B, RoundSelected becomes 1. With no match it keeps its default 0. The
		// label comes from getCURROUND_NAME, not from the list.
		for (int i = 0; i < roundList.size(); i++) {
			if (roundList.get(i).getRCODE().equals(champion.getCURROUND())) {
				RoundSelected = i;
				break;
			}
		}

	}

	private void initScreen() {
		mContext = this;
		mPager = (ViewPager) findViewById(R.id.pager);
		btnReported = (Button) findViewById(R.id.btnReported);
		btnTeam = (Button) findViewById(R.id.btnTeam);
		btnPerformance = (Button) findViewById(R.id.btnPerformance);
		btnReported.setSelected(true);
		btnPerformance.setSelected(false);
		btnTeam.setSelected(false);
		title = (TextView) findViewById(R.id.title);
		tvRoundName = (TextView) findViewById(R.id.textView2);
		imvSpinner = (ImageView) findViewById(R.id.imvSpinner);
		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent into the inherited layoutFooter field.
		layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);

		// At most one header shows at a time: Bxh with page 1, Vpl with page 2, neither on page 0.
		layoutHeaderBxh = (LinearLayout) findViewById(R.id.layoutHeaderBxh);
		layoutHeaderVpl = (LinearLayout) findViewById(R.id.layoutHeaderVpl);

		btnPerformance.setOnClickListener(this);
		btnReported.setOnClickListener(this);
		btnTeam.setOnClickListener(this);
		tvRoundName.setOnClickListener(this);
		imvSpinner.setOnClickListener(this);
		// Swipes land in onPageSelected; each case sets the same visibility and selection as the
		// matching tab button in onClick, so both paths leave the screen alike. The round label
		// and spinner icon show only on page 0.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					tvRoundName.setVisibility(View.VISIBLE);
					layoutHeaderBxh.setVisibility(View.GONE);
					layoutHeaderVpl.setVisibility(View.GONE);
					imvSpinner.setVisibility(View.VISIBLE);
					mPager.setCurrentItem(0);
					btnReported.setSelected(true);
					btnPerformance.setSelected(false);
					btnTeam.setSelected(false);
					break;
				case 1:
					tvRoundName.setVisibility(View.GONE);
					layoutHeaderBxh.setVisibility(View.VISIBLE);
					layoutHeaderVpl.setVisibility(View.GONE);
					imvSpinner.setVisibility(View.GONE);
					mPager.setCurrentItem(1);
					btnReported.setSelected(false);
					btnPerformance.setSelected(false);
					btnTeam.setSelected(true);
					break;
				case 2:
					tvRoundName.setVisibility(View.GONE);
					layoutHeaderBxh.setVisibility(View.GONE);
					layoutHeaderVpl.setVisibility(View.VISIBLE);
					imvSpinner.setVisibility(View.GONE);
					mPager.setCurrentItem(2);
					btnReported.setSelected(false);
					btnPerformance.setSelected(true);
					btnTeam.setSelected(false);
					break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Runs once per onCreate on a list that starts empty for each instance, so the pager gets
	 * three pages.
	 */
	private void initFragment() {
		mListFrag.add(FragmentKQ.newInstance(champion));
		mListFrag.add(FragmentBXH.newInstance(champion.getCODE()));
		mListFrag.add(FragmentVPL.newInstance(champion.getCODE()));
		adapter = new MyPagerAdapter(
				LeagueDetailActivity2.this.getSupportFragmentManager());
		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
	}

	/**
	 * Inner class so it reads mListFrag directly; page count and order follow that list.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return mListFrag.size();
		}

		@Override
		public Fragment getItem(int pPos) {
			return mListFrag.get(pPos);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes ViewPager treat every page as changed and rebuild it whenever
			// notifyDataSetChanged is called.
			return android.support.v4.view.PagerAdapter.POSITION_NONE;
		}

	}

	@Override
	public void onClick(View v) {
		// Each tab case looks up a stats row by a fixed button key (11, 12 or 13), updates it when
		// found and inserts one otherwise, then switches the page.
		Obj_Statist _statist = null;
		switch (v.getId()) {
		case R.id.imvSpinner:
			showDialog();
			break;
		case R.id.textView2:
			showDialog();
			break;
		case R.id.btnReported:
			_statist = db.getStatistByBUTTID(11);
			if (_statist != null) {
				db.updateBUTTID(_statist);
			} else {
				db.insertBUTTID(11);
			}
			tvRoundName.setVisibility(View.VISIBLE);
			imvSpinner.setVisibility(View.VISIBLE);
			layoutHeaderBxh.setVisibility(View.GONE);
			layoutHeaderVpl.setVisibility(View.GONE);
			// rlLayoutMenu, db, gson and mContext are not declared here, so they come from
			// BaseFragmentActivity.
			rlLayoutMenu.setVisibility(View.VISIBLE);
			btnReported.setSelected(true);
			btnPerformance.setSelected(false);
			btnTeam.setSelected(false);
			mPager.setCurrentItem(0);
			break;
		case R.id.btnTeam:
			_statist = db.getStatistByBUTTID(12);
			if (_statist != null) {
				db.updateBUTTID(_statist);
			} else {
				db.insertBUTTID(12);
			}
			tvRoundName.setVisibility(View.GONE);
			imvSpinner.setVisibility(View.GONE);
			layoutHeaderVpl.setVisibility(View.GONE);
			layoutHeaderBxh.setVisibility(View.VISIBLE);
			rlLayoutMenu.setVisibility(View.VISIBLE);
			btnReported.setSelected(false);
			btnPerformance.setSelected(false);
			btnTeam.setSelected(true);
			mPager.setCurrentItem(1);
			break;
		case R.id.btnPerformance:
			_statist = db.getStatistByBUTTID(13);
			if (_statist != null) {
				db.updateBUTTID(_statist);
			} else {
				db.insertBUTTID(13);
			}
			rlLayoutMenu.setVisibility(View.VISIBLE);
			tvRoundName.setVisibility(View.GONE);
			imvSpinner.setVisibility(View.GONE);
			layoutHeaderBxh.setVisibility(View.GONE);
			layoutHeaderVpl.setVisibility(View.VISIBLE);
			btnReported.setSelected(false);
			btnPerformance.setSelected(true);
			btnTeam.setSelected(false);
			mPager.setCurrentItem(2);
			break;
		default:
			break;
		}
	}

	private void showDialog() {
		// A new dialog and adapter are built on every tap, so the rows always reflect the current
		// roundList.
		AlertDialog.Builder myDialog = new AlertDialog.Builder(mContext);
		// Initialize Views
		ListView listview = new ListView(mContext);
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(listview);
		myDialog.setView(layout);
		SpinnerRoundAdapter adapterRound = new SpinnerRoundAdapter(this,
				roundList);
		listview.setAdapter(adapterRound);

		// Set Listener
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				myalertDialog.dismiss();
				// Acts only when a different round is picked; offline, the round stays unpicked
				// and its label unchanged, so it can be picked again once back online.
				if (RoundSelected != position) {
					if (Util.ketnoi(LeagueDetailActivity2.this)) {
						RoundSelected = position;
						tvRoundName.setText(roundList.get(position).getRNAME());
						// The cache key is the league code joined with the round code. On a hit,
						// the stored list is broadcast at once and the method returns with no
						// network call.
						if (Global.mListMatchChampion.containsKey(champion
								.getCODE() + roundList.get(position).getRCODE())) {
							Intent intent = new Intent("champion_match");
							intent.putExtra("champion_code", champion.getCODE());
							intent.putExtra(
									"champion_match_content",
									gson.toJson(Global.mListMatchChampion
											.get(champion.getCODE()
													+ roundList.get(position).getRCODE())));
							LocalBroadcastManager.getInstance(Global.getInstance()).sendBroadcast(intent);
							return;
						}
						// On a miss the round is fetched; RoundSelected already equals position
						// here, so this requests the tapped round.
						new ModelManager().getMatchListRound(
								LeagueDetailActivity2.this.mContext,
								champion.getCODE(), champion.getSID(),
								roundList.get(RoundSelected).getRCODE(), true,
								new ModelManagerListener() {

									@Override
									public void onSuccess(String json) {
										// The result is stored under the tapped round, and shown
										// only if that round is still the picked one when it
										// arrives.
										ArrayList<MatchObject2> itemsKQ = PaserUtils
												.parserLivescoreArratList(json);
										Global.mListMatchChampion
												.put(champion.getCODE()
														+ roundList
																.get(position)
																.getRCODE(),
														itemsKQ);
										if (RoundSelected != position) {
											return;
										}

										Intent intent = new Intent(
												"champion_match");
										intent.putExtra("champion_code", champion.getCODE());
										intent.putExtra(
												"champion_match_content",
												gson.toJson(itemsKQ));
										LocalBroadcastManager.getInstance(Global.getInstance())
												.sendBroadcast(intent);
									}

									// On error no broadcast is sent, while the label already shows
									// the new round.
									@Override
									public void onError() {

									}
								});
					} else
						Util.showDialog(0, LeagueDetailActivity2.this);
				}
			}
		});

		// show() both displays the dialog and returns it, which gives the listener its handle.
		myalertDialog = myDialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so setting the shared Global.isKill flag closes this screen the
		// next time it comes to the front.
		if (Global.isKill) {
			finish();
		}

	}

	private static final String SCREEN_LABEL = "Giải đấu Chi tiết ";
	private Tracker mTracker;

	@Override
	protected void onStart() {
		super.onStart();
		// champion must be set before onStart, which both onCreate paths do; the screen name is
		// the league name followed by " Screen".
		mTracker.set(Fields.SCREEN_NAME, champion.getCHAMPION_NAME() + " Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}

}
