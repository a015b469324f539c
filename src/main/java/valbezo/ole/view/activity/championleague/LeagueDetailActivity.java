/*
 * Shows one league's details in three tabs that share one ListView: the match list for a chosen
 * round, the standings table and the top scorers. onCreate binds the views and reads the league
 * codes and round list from the launching intent. It then fetches the selected round's matches and
 * registers a receiver for ad and statistics broadcasts. Each tab button updates or inserts a db
 * row keyed by its button id (11, 12 or 13) and resets visibility. It then reattaches its cached
 * adapter when its json field is non-null, or starts a ModelManager request whose callback parses
 * the reply and shows either the list or the notice layout. mType tracks the open tab, so a pushed
 * ad is shown only when its ids match that tab.
 */
package valbezo.ole.view.activity.championleague;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.ModelManager;
import valbezo.ole.model.ModelManagerListener;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_RoundItem;
import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.model.object.Obj_StandingList;
import valbezo.ole.model.object.Obj_Statist;
import valbezo.ole.model.object.Obj_TopScorers;
import valbezo.ole.model.object.Obj_TopScorersList;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.BXHAdapter;
import valbezo.ole.view.adapter.KetQuaAdapter;
import valbezo.ole.view.adapter.SpinnerRoundAdapter;
import valbezo.ole.view.adapter.VPLAdapter;
import valbezo.ole.view.widget.ItemBXH;
import valbezo.ole.view.widget.SectionItemBXH;

import com.inet.ole.R;

import java.util.ArrayList;

public class LeagueDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private Button btnReported, btnTeam, btnPerformance;
	private ListView listview;
	/**
	 * Raw reply of each tab's last successful load; null means that tab has not loaded yet, and
	 * onClick then fetches instead of reusing the adapter.
	 */
	private String jsonKQ = null, jsonBXH = null, jsonVPL = null;
	private KetQuaAdapter kqAdapter;
	private BXHAdapter bxhAdapter;
	private VPLAdapter vplAdaper;
	private TextView title, tvRoundName;
	private ImageView imvSpinner;
	/**
	 * rID only picks the initially selected round; sID and cCode are passed to the ModelManager
	 * requests.
	 */
	private String rID, sID, cCode;
	public LinearLayout layoutTop;
	private RelativeLayout layoutThongBao;
	private Spinner mSpinner;
	private SpinnerRoundAdapter adapter;
	public String hasGroup;
	private ArrayList<Obj_RoundItem> roundList = new ArrayList<Obj_RoundItem>();
	/**
	 * Open tab: 0 matches, 1 standings, 2 top scorers. It is set in onClick and read by the
	 * broadcast receiver to choose which ad ids apply.
	 */
	private int mType = 0;
	/**
	 * First visible list position seen at the last scroll-state change.
	 */
	private int lastVisibleItem = 0;
	ArrayList<MatchObject2> itemsKQ = new ArrayList<MatchObject2>();
	private ArrayList<Obj_Standing> itemsBXH = new ArrayList<Obj_Standing>();
	private LinearLayout layoutHeaderBxh, layoutHeaderVpl;
	/**
	 * Index into roundList of the round whose matches are shown, kept in step with the spinner so
	 * a selection callback for the same position does not reload.
	 */
	private int RoundSelected;
	private String rName;
	/**
	 * Standings rows with a SectionItemBXH inserted before each group. Obj_Standing entries are
	 * added here directly, so they must be ItemBXH instances.
	 */
	private ArrayList<ItemBXH> bxhRows = new ArrayList<ItemBXH>();
	private ArrayList<Obj_TopScorers> itemsVPL = new ArrayList<Obj_TopScorers>();

	/**
	 * Registers only while mExitAppRecv is null, so the calls from onCreate and every onResume
	 * register it at most once.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {
						String json = intent
								.getStringExtra("push_ads_content");
						// The parsed ad replaces _ads before the tab check, so later tab switches
						// and loads test this ad too.
						_ads = PaserUtils.getAds(json);
						setAds();
						// show the ad if it targets the current screen or tab
						switch (mType) {
						// With mType 0, an ad whose guid contains "10" or whose butid contains
						// "11" is shown; tabs 1 and 2 shift both numbers up by one. Matching is by
						// substring, so a value such as "110" also contains "10".
						case 0:
							if (_ads != null && (_ads.getGuid().indexOf("10") >= 0
									|| _ads.getButid().indexOf("11") >= 0))
								showAds(_ads);
							break;
						case 1:
							if (_ads != null && (_ads.getGuid().indexOf("11") >= 0
									|| _ads.getButid().indexOf("12") >= 0))
								showAds(_ads);
							break;
						case 2:
							if (_ads != null && (_ads.getGuid().indexOf("12") >= 0
									|| _ads.getButid().indexOf("13") >= 0))
								showAds(_ads);
							break;
						default:
							break;
						}
					} else if (intent.getAction().equals("push_statist")) {
						// Any "push_statist" broadcast empties tbl_statist entirely.
						db.deleteTable("tbl_statist");
					}

				}
			};

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("push_statist");
			intentFilter.addAction("push_ads");
			registerReceiver(mExitAppRecv, intentFilter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initScreen must run before getData, which writes into title, tvRoundName and mSpinner.
		// getData must run before getDataFirst, which needs cCode, sID, roundList and
		// RoundSelected.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.championleaguedetail);
		initMenuBottom();
		initScreen();
		initMenu();
		initAds();
		getData();
		// When Global.isKill is set, no first load is started and onResume finishes the screen.
		if (!Global.isKill) getDataFirst();
		initBroadCastReceiver();
		// init statisst
		Obj_Statist _statist = db.getStatistByGUID(10);
		if (_statist != null) {
			db.updateGUID(_statist);
		} else {
			db.insertGUID(10);
		}
	}

	/**
	 * Reads the launch extras; roundList must be non-empty because getDataFirst reads it at
	 * RoundSelected. If no round's RCODE equals rID, RoundSelected stays 0.
	 */
	private void getData() {
		Bundle rb = getIntent().getExtras();
		hasGroup = rb.getString("hasgroup");
		String name = rb.getString("name");
		cCode = rb.getString("code");
		title.setText(name);
		rID = rb.getString("rID");
		rName = rb.getString("rNAME");
		tvRoundName.setText(rName);
		sID = rb.getString("sID");
		roundList = rb.getParcelableArrayList("round");
		adapter = new SpinnerRoundAdapter(LeagueDetailActivity.this, roundList);
		mSpinner.setAdapter(adapter);
		for (int i = 0; i < roundList.size(); i++) {
			if (roundList.get(i).getRCODE().equals(rID)) {
				mSpinner.setSelection(i);
				// Setting RoundSelected here makes the spinner's initial onItemSelected for this
				// position do nothing instead of starting a second load.
				RoundSelected = i;
				break;
			}
		}
	}

	private void initScreen() {
		mContext = this;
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
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
		listview = (ListView) findViewById(R.id.lsvChapion);
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added before any adapter is set, which older Android ListView versions
		// require.
		layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);
		listview.addFooterView(layoutFooter);
		layoutHeaderBxh = (LinearLayout) findViewById(R.id.layoutHeaderBxh);
		layoutHeaderVpl = (LinearLayout) findViewById(R.id.layoutHeaderVpl);

		btnPerformance.setOnClickListener(this);
		btnReported.setOnClickListener(this);
		btnTeam.setOnClickListener(this);
		tvRoundName.setOnClickListener(this);
		imvSpinner.setOnClickListener(this);

		mSpinner = (Spinner) findViewById(R.id.spinner1);
		mSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Only a change of round reloads; jsonKQ and itemsKQ are cleared first so
						// the previous round's data is dropped. Without a connection, the label
						// and RoundSelected still change but nothing is fetched.
						if (RoundSelected != position) {
							RoundSelected = position;
							tvRoundName.setText(roundList.get(position)
									.getRNAME());
							if (Util.ketnoi(LeagueDetailActivity.this)) {
								jsonKQ = null;
								itemsKQ.clear();
								getResult();
							} else {
								Util.showDialog(0, LeagueDetailActivity.this);
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		// hide the top bar while scrolling down, show it again when scrolling up
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Compared only when the scroll state changes: with lastVisibleItem 3, a position
				// of 7 hides layoutTop, 2 shows it, and 3 leaves it as is.
				int currentFirstVisibleItem = listview
						.getFirstVisiblePosition();
				if (currentFirstVisibleItem > lastVisibleItem) {
					layoutTop.setVisibility(View.GONE);
				} else if (currentFirstVisibleItem < lastVisibleItem) {
					layoutTop.setVisibility(View.VISIBLE);
				}

				lastVisibleItem = currentFirstVisibleItem;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imvSpinner:
			mSpinner.performClick();
			break;
		case R.id.textView2:
			mSpinner.performClick();
			break;
		case R.id.btnReported:
			// Each tab case bumps its button row, hides the list and notice, and sets its controls
			// and mType before choosing between cached data and a fetch.
			Obj_Statist _statist = db.getStatistByBUTTID(11);
			if (_statist != null) {
				db.updateBUTTID(_statist);
			} else {
				db.insertBUTTID(11);
			}
			listview.setVisibility(View.GONE);
			layoutThongBao.setVisibility(View.GONE);
			tvRoundName.setVisibility(View.VISIBLE);
			mSpinner.setVisibility(View.VISIBLE);
			imvSpinner.setVisibility(View.VISIBLE);
			layoutHeaderBxh.setVisibility(View.GONE);
			layoutHeaderVpl.setVisibility(View.GONE);
			rlLayoutMenu.setVisibility(View.VISIBLE);
			btnReported.setSelected(true);
			btnPerformance.setSelected(false);
			btnTeam.setSelected(false);
			mType = 0;
			// Cached path: the adapter from the last load is reattached, or the notice is shown
			// for an empty parse. The tab's ad is checked here because only a fetch would check it
			// from its callback.
			if (jsonKQ != null) {
				if (itemsKQ.size() > 0) {
					listview.setAdapter(kqAdapter);
					listview.setVisibility(View.VISIBLE);
					layoutThongBao.setVisibility(View.GONE);
				} else {
					listview.setVisibility(View.GONE);
					layoutThongBao.setVisibility(View.VISIBLE);
				}
				if (_ads != null
						&& _ads.getButid().indexOf("11") >= 0)
					showAds(_ads);
			} else {
				getResult();
			}
			break;
		case R.id.btnTeam:
			Obj_Statist statistTeam = db.getStatistByBUTTID(12);
			if (statistTeam != null) {
				db.updateBUTTID(statistTeam);
			} else {
				db.insertBUTTID(12);
			}
			listview.setVisibility(View.GONE);
			layoutThongBao.setVisibility(View.GONE);
			// The round picker belongs to the match list only, so it is hidden on the standings
			// and scorers tabs.
			tvRoundName.setVisibility(View.GONE);
			mSpinner.setVisibility(View.GONE);
			imvSpinner.setVisibility(View.GONE);
			layoutHeaderVpl.setVisibility(View.GONE);
			rlLayoutMenu.setVisibility(View.VISIBLE);
			btnReported.setSelected(false);
			btnPerformance.setSelected(false);
			btnTeam.setSelected(true);
			mType = 1;
			if (jsonBXH != null) {
				// Emptiness is judged on bxhRows, since getBXH clears itemsBXH after copying its
				// rows.
				if (bxhRows.size() > 0) {
					layoutHeaderBxh.setVisibility(View.VISIBLE);
					listview.setAdapter(bxhAdapter);
					listview.setVisibility(View.VISIBLE);
					layoutThongBao.setVisibility(View.GONE);
				} else {
					layoutHeaderBxh.setVisibility(View.GONE);
					listview.setVisibility(View.GONE);
					layoutThongBao.setVisibility(View.VISIBLE);
				}
				if (_ads != null
						&& _ads.getButid().indexOf("12") >= 0)
					showAds(_ads);
			} else {
				getBXH();
			}
			break;
		case R.id.btnPerformance:
			Obj_Statist statistPerformance = db.getStatistByBUTTID(13);
			if (statistPerformance != null) {
				db.updateBUTTID(statistPerformance);
			} else {
				db.insertBUTTID(13);
			}
			listview.setVisibility(View.GONE);
			rlLayoutMenu.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
			tvRoundName.setVisibility(View.GONE);
			mSpinner.setVisibility(View.GONE);
			imvSpinner.setVisibility(View.GONE);
			layoutHeaderBxh.setVisibility(View.GONE);
			btnReported.setSelected(false);
			btnPerformance.setSelected(true);
			btnTeam.setSelected(false);
			mType = 2;
			if (jsonVPL != null) {
				if (itemsVPL.size() > 0) {
					listview.setAdapter(vplAdaper);
					listview.setVisibility(View.VISIBLE);
					layoutThongBao.setVisibility(View.GONE);
					layoutHeaderVpl.setVisibility(View.VISIBLE);
				} else {
					layoutHeaderVpl.setVisibility(View.GONE);
					listview.setVisibility(View.GONE);
					layoutThongBao.setVisibility(View.VISIBLE);
				}
				if (_ads != null
						&& _ads.getButid().indexOf("13") >= 0)
					showAds(_ads);
			} else {
				getVPL();
			}
			break;
		}
	}

	@Override
	public void onResume() {
		// When Global.isKill is set, the screen closes instead of refreshing; super.onResume runs
		// in both branches.
		if(Global.isKill) {
			finish();
		} else {
			invisibleAds();
			// Registers nothing new if the receiver already exists.
			initBroadCastReceiver();
		}
		super.onResume();

	}

	/**
	 * Loads the results of the round at RoundSelected, which must be a valid index into roundList.
	 * The list and notice stay hidden until the reply arrives.
	 */
	private void getResult() {
		listview.setVisibility(View.GONE);
		layoutThongBao.setVisibility(View.GONE);
		new ModelManager().getMatchListRound(LeagueDetailActivity.this, cCode, sID,
				roundList.get(RoundSelected).getRCODE(), true, new ModelManagerListener() {

					@Override
					public void onSuccess(String json) {
						jsonKQ = json;
						itemsKQ = PaserUtils.parserLivescoreArratList(json);
						if (itemsKQ.size() > 0) {
							kqAdapter = new KetQuaAdapter(
									LeagueDetailActivity.this, itemsKQ);
							listview.setAdapter(kqAdapter);
							listview.setVisibility(View.VISIBLE);
							layoutThongBao.setVisibility(View.GONE);
						} else {
							listview.setVisibility(View.GONE);
							layoutThongBao.setVisibility(View.VISIBLE);
						}
						btnReported.setSelected(true);
						btnPerformance.setSelected(false);
						btnTeam.setSelected(false);
						// The ad is checked against butid "11" on success and on error alike, so a
						// failed load still shows a matching ad.
						if (_ads != null
								&& _ads.getButid().indexOf("11") >= 0)
							showAds(_ads);
					}

					@Override
					public void onError() {
						// The list and notice stay hidden, as getResult left them, and jsonKQ
						// stays null, so reopening the tab fetches again.
						Util.showDialog(9, LeagueDetailActivity.this);
						if (_ads != null
								&& _ads.getButid().indexOf("11") >= 0)
							showAds(_ads);
					}
				});
	}

	/**
	 * Loads the league table for cCode. Rows are flattened into bxhRows with a section header each
	 * time the group changes.
	 */
	private void getBXH() {
		new ModelManager().getLeaguesListStanding(LeagueDetailActivity.this, cCode, true,
				new ModelManagerListener() {

					@Override
					public void onSuccess(String json) {
						jsonBXH = json;
						Obj_StandingList obj = PaserUtils
								.parserStandingList(json);
						itemsBXH = obj.getObj_Standings();
						if (itemsBXH.size() > 0) {
							// bxhRows is rebuilt from scratch so a repeat load does not duplicate
							// rows.
							bxhRows.clear();
							// insert a section header before each new group
							String lastGroup = "";
							// Groups A, A, B give rows [section A, A1, A2, section B, B1]. An
							// empty or null group adds no header and leaves lastGroup unchanged.
							for (int i = 0; i < itemsBXH.size(); i++) {
								if (!Util.isNullOrEmpty(itemsBXH.get(i)
										.getGROUP())
										&& !lastGroup.equals(itemsBXH.get(i)
												.getGROUP())) {
									lastGroup = itemsBXH.get(i).getGROUP();
									SectionItemBXH section = new SectionItemBXH(
											itemsBXH.get(i).getGROUP());
									bxhRows.add(section);
								}
								bxhRows.add(itemsBXH.get(i));
							}
							// The rows now live in bxhRows; itemsBXH is not used after this.
							itemsBXH.clear();
							bxhAdapter = new BXHAdapter(
									LeagueDetailActivity.this, bxhRows);
							listview.setAdapter(bxhAdapter);
							listview.setVisibility(View.VISIBLE);
							layoutThongBao.setVisibility(View.GONE);
							layoutHeaderBxh.setVisibility(View.VISIBLE);
						} else {
							layoutHeaderBxh.setVisibility(View.GONE);
							layoutThongBao.setVisibility(View.VISIBLE);
							listview.setVisibility(View.GONE);
						}
						if (_ads != null
								&& _ads.getButid().indexOf("12") >= 0)
							showAds(_ads);
					}

					@Override
					public void onError() {
						Util.showDialog(9, LeagueDetailActivity.this);
						if (_ads != null
								&& _ads.getButid().indexOf("12") >= 0)
							showAds(_ads);
					}
				});
	}

	private void getVPL() {
		// Loads top scorers for cCode and shows them under layoutHeaderVpl, or shows the notice
		// for an empty reply. Ads whose butid contains "13" are shown after success or failure.
		new ModelManager().getTopScorers(LeagueDetailActivity.this, cCode, true, new ModelManagerListener() {

			@Override
			public void onSuccess(String json) {
				jsonVPL = json;
				Obj_TopScorersList obj = PaserUtils.parserTopScorersList(json);
				itemsVPL = obj.getTopScorers();
				if (itemsVPL.size() > 0) {
					// shift ranks down by one when the list starts at 2
					if (itemsVPL.get(0).getINDEX().equals("2")) {
						// INDEX values 2, 3, 3, 5 become 1, 2, 2, 4; every INDEX must parse as an
						// integer, or parseInt throws NumberFormatException.
						for (int i = 0; i < itemsVPL.size(); i++) {
							itemsVPL.get(i)
									.setINDEX(
											String.valueOf(Integer
													.parseInt(itemsVPL.get(i)
															.getINDEX()) - 1));
						}
					}
					vplAdaper = new VPLAdapter(LeagueDetailActivity.this,
							itemsVPL);
					listview.setAdapter(vplAdaper);
					layoutThongBao.setVisibility(View.GONE);
					listview.setVisibility(View.VISIBLE);
					layoutHeaderVpl.setVisibility(View.VISIBLE);
				} else {
					layoutHeaderVpl.setVisibility(View.GONE);
					layoutThongBao.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
				}
				if (_ads != null
						&& _ads.getButid().indexOf("13") >= 0)
					showAds(_ads);
			}

			@Override
			public void onError() {
				Util.showDialog(9, LeagueDetailActivity.this);
				if (_ads != null
						&& _ads.getButid().indexOf("13") >= 0)
					showAds(_ads);
			}
		});
	}

	/**
	 * First load of the selected round, started from onCreate. Unlike getResult, it checks
	 * PaserUtils.getStatus before parsing and shows the notice on a failed status. jsonKQ is
	 * stored either way, so the results tab later reuses this outcome rather than fetching again.
	 */
	private void getDataFirst() {
		new ModelManager().getMatchListRound(LeagueDetailActivity.this, cCode, sID,
				roundList.get(RoundSelected).getRCODE(), true, new ModelManagerListener() {

					@Override
					public void onSuccess(String json) {
						jsonKQ = json;
						// validate
						if (PaserUtils.getStatus(json)) {
							itemsKQ = PaserUtils.parserLivescoreArratList(json);
							if (itemsKQ.size() > 0) {
								kqAdapter = new KetQuaAdapter(
										LeagueDetailActivity.this, itemsKQ);
								listview.setAdapter(kqAdapter);
								listview.setVisibility(View.VISIBLE);
								layoutThongBao.setVisibility(View.GONE);
							} else {
								listview.setVisibility(View.GONE);
								layoutThongBao.setVisibility(View.VISIBLE);
							}
						} else {
							layoutThongBao.setVisibility(View.VISIBLE);
							listview.setVisibility(View.GONE);
						}
						// push ads
						_ads = db.getAdsByGUID(10);
						// Falls back to an ad stored for button id 11 when none is stored for GUID
						// 10; the ad found becomes _ads for later tab checks.
						if (_ads == null)
							_ads = db.getAdsByBUTTID(11);
						if (_ads != null)
							showAds(_ads);
					}

					@Override
					public void onError() {
						Util.showDialog(9, LeagueDetailActivity.this);
						// Both list and notice are hidden, leaving only the dialog; jsonKQ stays
						// null, so the results button fetches again.
						layoutThongBao.setVisibility(View.GONE);
						listview.setVisibility(View.GONE);
						// push ads
						_ads = db.getAdsByGUID(10);
						if (_ads == null)
							_ads = db.getAdsByBUTTID(11);
						if (_ads != null)
							showAds(_ads);
					}
				});
	}

	/**
	 * Only delegates to the base finish; onResume calls it when Global.isKill is set.
	 */
	@Override
	public void finish() {
		super.finish();
	}

}
