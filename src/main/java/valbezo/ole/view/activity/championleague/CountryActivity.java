/*
 * Shows the list of countries held in Global.mLeagueCountryList and opens LeagueActivity for the
 * tapped country. The list is filled from the local database only when it is empty. onCreate runs
 * Initialize to build the views, ads, menus and broadcast receiver, then FillData binds the
 * adapter and IListener attaches the click and scroll handlers. The receiver handles ad pushes and
 * a statistics push that clears a table. It is dropped before navigating away and registered again
 * in onResume. Analytics screen views are sent from onStart, using the tracker obtained in
 * onCreate.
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
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.IScreen;
import valbezo.ole.ScreenType;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.CountryAdapter;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

public class CountryActivity extends BaseActivity implements IScreen {

	private TextView mTxtTitle;
	private ListView mListView;
	private TextView tvSpinner;
	private ImageView imvSpinner;
	private CountryAdapter adapter;
	/**
	 * First visible list position seen at the previous scroll-state change; comparing it with the
	 * current one decides whether the top bar hides or shows.
	 */
	private int lastVisibleItem = 0;

	private LinearLayout layoutTop;
	private Tracker mTracker;

	private static final String SCREEN_LABEL = "Danh s\u00e1ch Qu\u1ed1c gia";

	/**
	 * Creates and registers a receiver only when none is held, so repeated calls from Initialize
	 * and onResume never register twice; clearing mExitAppRecv on item click is what allows a new
	 * registration later.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {

						String json = intent.getStringExtra("push_ads_content");
						_ads = PaserUtils.getAds(json);

						setAds();

						// setAds runs for every ad push, but the ad is displayed on this screen
						// only when its guid contains "8".
						if (_ads != null && _ads.getGuid().indexOf("8") >= 0) {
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.currentActivity = ScreenType.SCREEN_LEAGUE;
		Initialize();

		// The country list is shared app-wide, so the database is read only on the first visit;
		// later visits reuse what is already in memory.
		if (Global.mLeagueCountryList.size() == 0) {
			Global.mLeagueCountryList = db.getListCountry();
		}

		// Must be set before onStart, which reads it to send the screen view.
		mTracker = EasyTracker.getInstance(this);

		FillData();
		IListener();

	}

	@Override
	public void Initialize() {
		setContentView(R.layout.screen_leagues);
		mContext = this;
		Global.isActivityInvisiable = false;

		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);

		mTxtTitle = (TextView) findViewById(R.id.title);
		mTxtTitle.setText(R.string.Lable_InformationLeague);

		tvSpinner = (TextView) findViewById(R.id.textView2);
		imvSpinner = (ImageView) findViewById(R.id.imvSpinner);
		tvSpinner.setVisibility(View.GONE);
		imvSpinner.setVisibility(View.GONE);

		mListView = (ListView) findViewById(R.id.list_view);

		// footer
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);
		mListView.addFooterView(layoutFooter);

		ImageLoader_nghiank.getInstance().init(getApplicationContext());
		initAds();
		initMenu();
		initMenuBottom();

		initBroadCastReceiver();
	}

	@Override
	public void FillData() {
		adapter = new CountryAdapter(mContext, Global.mLeagueCountryList);
		mListView.setAdapter(adapter);

	}

	@Override
	public void IListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The footer added in Initialize sits at position size(), so taps on it are
				// ignored; e.g. with 20 countries, position 20 is the footer.
				if (position >= Global.mLeagueCountryList.size()) {
					return;
				}
				// Unregistered before leaving so it does not stay registered while the next screen
				// is shown; onResume registers a fresh one on return.
				if (mExitAppRecv != null) {
					unregisterReceiver(mExitAppRecv);
					mExitAppRecv = null;
				}

				Bundle rb = new Bundle();
				rb.putString("cid", Global.mLeagueCountryList.get(position).getCID());
				rb.putInt("cindex", position);
				rb.putString("cname", Global.mLeagueCountryList.get(position).getCNAME());
				Intent intent = new Intent(mContext, LeagueActivity.class);
				intent.putExtras(rb);
				startActivity(intent);

			}
		});

		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Checked only on scroll-state changes, not every frame; e.g. lastVisibleItem 0
				// and first visible 3 hides the bar, a later value of 1 shows it again, and an
				// equal value leaves it unchanged.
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
		// With the global kill flag set the screen closes itself instead of re-registering the
		// receiver.
		if (Global.isKill) {
			finish();
		} else {
			initBroadCastReceiver();
			Global.currentActivity = ScreenType.SCREEN_LEAGUE;
		}
	}

	@Override
	protected void onPause() {
		Global.isActivityInvisiable = true;
		super.onPause();
	}

	@Override
	public void initData() {

	}

	@Override
	protected void onStart() {
		super.onStart();

		mTracker.set(Fields.SCREEN_NAME, "Qu\u1ed1c gia Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}
}
