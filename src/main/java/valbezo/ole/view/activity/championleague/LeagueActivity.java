/*
 * Lists the leagues (Obj_championCountry entries) of one country, identified by the cid, cname and
 * cindex extras. CountryActivity or this screen itself sends those extras. The list comes from
 * Global.mListChampionCountry when it is cached for that cid, and otherwise from VolleyClient,
 * which caches a non-empty response before FillData binds it. FillData also fills a spinner from
 * Global.mLeagueCountryList; choosing another country launches a new instance of this screen and
 * finishes the current one. Tapping a league passes it as JSON to LeagueDetailActivity2. The list
 * and the extras are kept across recreation through the saved instance state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.IScreen;
import valbezo.ole.ScreenType;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.CustomAdapterSpinnerObj_Country;
import valbezo.ole.view.adapter.CustomAdapterSubMenu;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LeagueActivity extends BaseActivity implements IScreen {

	private TextView mTxtTitle;
	private RelativeLayout layoutThongBao;
	private TextView tvThongBao;
	private ListView mListView;
	private Spinner mspinnerCategories;
	private TextView tvSpinner;
	private ImageView imvSpinner;
	private String cid;
	private int cindex;
	private int lastVisibleItem = 0;
	/**
	 * Leagues shown for the current country; after a network load this is the same list object
	 * stored in the global cache under cid.
	 */
	public ArrayList<Obj_championCountry> mLeagueCountryChampionList = new ArrayList<Obj_championCountry>();
	private LinearLayout layoutTop;
	private String cname;
	private Tracker mTracker;
	
	private static final String SCREEN_LABEL = "Gi\u1ea3i \u0111\u1ea5u c\u1ee7a qu\u1ed1c gia ";

	/**
	 * Registers a receiver only when none is held; the item click clears the field so that
	 * onResume can register a new one.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {

						String json = intent.getStringExtra("push_ads_content");
						_ads = PaserUtils.getAds(json);

						setAds();

						// Ads are shown on this screen only when the guid contains "9", a
						// different check from the country screen's.
						if (_ads != null && _ads.getGuid().indexOf("9") >= 0) {
							showAds(_ads);
						}

					} else if (intent.getAction().equals("push_statist")) {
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
	public void finish() {
		super.finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The league list is stored as a gson JSON string under "data" and read back as an
		// Obj_championCountry array in onRestoreInstanceState.
		outState.putString("data", gson.toJson(mLeagueCountryChampionList));
		outState.putString("cid", cid);
		outState.putString("cname", cname);
		outState.putInt("cindex", cindex);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate, so these values overwrite the list and the extras that onCreate set
		// up.
		Obj_championCountry[] list = gson.fromJson(savedInstanceState.getString("data"), Obj_championCountry[].class);
		mLeagueCountryChampionList = new ArrayList<Obj_championCountry>(Arrays.asList(list));

		cid = savedInstanceState.getString("cid");
		cindex = savedInstanceState.getInt("cindex");
		cname = savedInstanceState.getString("cname");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.currentActivity = ScreenType.SCREEN_OTHER;
		
		mTracker = EasyTracker.getInstance(this);

		// Extras are read before Initialize because Initialize sets the title from cname.
		Bundle rb = getIntent().getExtras();
		cid = rb.getString("cid");
		cname = rb.getString("cname");
		cindex = rb.getInt("cindex");

		Initialize();
		// With the kill flag set nothing is loaded; onResume then finishes the screen.
		if (!Global.isKill) {
			// Per-country cache keyed by cid, so reopening the same country skips the network
			// request.
			if (Global.mListChampionCountry.containsKey(cid)) {
				mLeagueCountryChampionList = Global.mListChampionCountry.get(cid);
				FillData();
			} else {
				VolleyClient.getChampionCountry(cid, new VolleyListener(this) {
					@Override
					public void onSuccess(String response) {
						super.onSuccess(response);

						// clear empties the list the field held before the request; the parsed
						// result then replaces the field entirely.
						mLeagueCountryChampionList.clear();
						mLeagueCountryChampionList = PaserUtils.parserChampionCountry(response);
						// Only a non-empty result is cached, so a null or empty response is
						// requested again on the next visit and shows the notice layout instead of
						// the list.
						if (mLeagueCountryChampionList != null && mLeagueCountryChampionList.size() != 0) {

							Global.mListChampionCountry.put(cid, mLeagueCountryChampionList);
							FillData();

						} else {
							mListView.setVisibility(View.GONE);
							layoutThongBao.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onError(VolleyError error) {
						super.onError(error);
						// On a network error the notice layout shows a generic error text and the
						// list stays empty.
						layoutThongBao.setVisibility(View.VISIBLE);
						tvThongBao.setText(Util.showError(0));

					}
				});

			}
		}

	}

	@Override
	public void Initialize() {
		setContentView(R.layout.screen_leagues);
		mContext = this;
		Global.isActivityInvisiable = false;

		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);

		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
		tvThongBao = (TextView) findViewById(R.id.tvThongBao);

		mspinnerCategories = (Spinner) findViewById(R.id.spinner1);
		tvSpinner = (TextView) findViewById(R.id.textView2);
		imvSpinner = (ImageView) findViewById(R.id.imvSpinner);

		mListView = (ListView) findViewById(R.id.list_view);

		// footer
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);
		mListView.addFooterView(layoutFooter);

		mTxtTitle = (TextView) findViewById(R.id.title);
		mTxtTitle.setTypeface(Global.tfRoboto_Bold);
		mTxtTitle.setText(cname);

		ImageLoader_nghiank.getInstance().init(getApplicationContext());

		initAds();
		initMenu();
		initMenuBottom();
		// Listeners are attached before FillData runs, so the spinner listener already exists when
		// FillData selects cindex; its position != cindex guard keeps that initial selection from
		// relaunching the screen.
		IListener();
		initBroadCastReceiver();
	}

	@Override
	public void FillData() {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// generate data
		CustomAdapterSubMenu adapter = new CustomAdapterSubMenu(this, R.layout.item_submenu_onetext_arrow,
				R.id.list_view, mLeagueCountryChampionList, mInflater);
		mListView.setAdapter(adapter);

		mListView.setVisibility(View.VISIBLE);
		layoutThongBao.setVisibility(View.GONE);

		// add data in spinner
		CustomAdapterSpinnerObj_Country dataAdapter = new CustomAdapterSpinnerObj_Country(this, R.layout.spinne_row,
				R.id.title, Global.mLeagueCountryList, mInflater);

		mspinnerCategories.setAdapter(dataAdapter);
		mspinnerCategories.setSelection(cindex);
		mspinnerCategories.setVisibility(View.VISIBLE);

		// cindex must be a valid index into Global.mLeagueCountryList, as the position sent by
		// CountryActivity is.
		tvSpinner.setText(Global.mLeagueCountryList.get(cindex).getCNAME());

	}

	@Override
	public void IListener() {

		tvSpinner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text label and the arrow image stand in for the spinner's face; tapping
				// either opens its dropdown.
				mspinnerCategories.performClick();
			}
		});

		imvSpinner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mspinnerCategories.performClick();
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Positions at or past the list size belong to the footer view and are ignored.
				if (position >= mLeagueCountryChampionList.size()) {
					return;
				}
				if (mExitAppRecv != null) {
					unregisterReceiver(mExitAppRecv);
					mExitAppRecv = null;
				}

				Obj_championCountry obj = mLeagueCountryChampionList.get(position);
				Intent intent = new Intent(LeagueActivity.this, LeagueDetailActivity2.class);
				Bundle rb = new Bundle();
				// The whole league object goes to the detail screen as gson JSON under "json".
				rb.putString("json", gson.toJson(obj));
				intent.putExtras(rb);
				startActivity(intent);

			}
		});

		// selecting another country reopens this screen for it
		mspinnerCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// E.g. cindex 2 and selection 5: cid and cindex switch to the sixth country, a new
				// LeagueActivity starts with its extras, and this one finishes so the back stack
				// does not grow with each switch.
				if (position != cindex) {
					cindex = position;
					cid = Global.mLeagueCountryList.get(position).getCID();

					Bundle rb = new Bundle();
					rb.putInt("cindex", cindex);
					rb.putString("cid", cid);
					rb.putString("cname", Global.mLeagueCountryList.get(position).getCNAME());
					Intent intent = new Intent(mContext, LeagueActivity.class);
					intent.putExtras(rb);
					startActivity(intent);
					finish();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// do nothing
			}
		});

		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Same hide-on-down, show-on-up rule as the country list, based on the first
				// visible position at each scroll-state change.
				int currentFirstVisibleItem = mListView.getFirstVisiblePosition();

				// hide the top bar when scrolling down, show it again when scrolling up
				if (currentFirstVisibleItem > lastVisibleItem) {
					layoutTop.setVisibility(View.GONE);
				} else if (currentFirstVisibleItem < lastVisibleItem) {
					layoutTop.setVisibility(View.VISIBLE);
				}

				lastVisibleItem = currentFirstVisibleItem;

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}

	public void LoadData() {

	}

	@Override
	public boolean Validate() {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Global.isKill) {
			finish();
		} else {
			initBroadCastReceiver();

		}
	}

	@Override
	public void initData() {

	}

	@Override
	protected void onStart() {
		super.onStart();

		// The analytics screen name is built from cname, so each country reports under its own
		// name.
		mTracker.set(Fields.SCREEN_NAME, cname + " Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}

}
