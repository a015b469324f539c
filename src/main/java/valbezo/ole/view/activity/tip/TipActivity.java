/*
 * Lists tip predictions for the current date in a paged ListView. updatePrediction loads the first
 * page and replaces the list, and the scroll listener calls updatePredictionMore near the end of
 * the list to append later pages. PAGE is the next page number, and isLoading gates requests: it
 * is false while a request is in flight or after the server reports no more data. Tapping a row
 * unregisters the shared receiver and opens TipDetailActivity with that row, and onResume
 * registers the receiver again.
 */
package valbezo.ole.view.activity.tip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.model.object.PredictionObject;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.PredictionAdapter;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.util.ArrayList;

public class TipActivity extends BaseActivity implements View.OnClickListener {

	private ListView lsvPrediction;
	private TextView title, tvThongBao;
	private PredictionAdapter predictionAdapter;

	/**
	 * Holds every loaded row; it is null until the first request succeeds, and initData, the item
	 * click and updatePredictionMore read it.
	 */
	private ArrayList<PredictionObject> predictionObjectWin;
	private RelativeLayout layoutThongBao;
	private LinearLayout layoutTop;
	/**
	 * First visible position at the last scroll-state change, used to tell scrolling down from
	 * scrolling up.
	 */
	private int lastVisibleItem = 0;
	private int PAGEWIN = 1;
	private int PAGELIVE = 1;
	private int PAGEVIP = 1;

	/**
	 * Next page to request; starts at 1 and grows by one after each successful load.
	 */
	private int PAGE = 1;
	/**
	 * True when a page may be requested; cleared when a request starts, set again on success or
	 * error, and left false once a later page reports a failed status.
	 */
	private boolean isLoading = true;
	/**
	 * Selects which ad guid text the receiver matches: 0 to "17", 1 to "18", 2 to "19".
	 */
	private int mType = 0;

	private Tracker mTracker;

	private static final String SCREEN_LABEL = "TIP";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_tip);
		Global.currentActivity = ScreenType.SCREEN_WIN;
		initView();
		implementListener();
		mTracker = EasyTracker.getInstance(this);

		// When the kill flag is set the first fetch is skipped, and onResume then finishes the
		// activity.
		if (!Global.isKill)
			updatePrediction(Util.getCurrentDate());

		initBroadCastReceiver();

	}

	/**
	 * Registers only while mExitAppRecv is null; the item click unregisters and clears it, so
	 * onResume can register a fresh one.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {
						String json = intent.getStringExtra("push_ads_content");

						_ads = PaserUtils.getAds(json);
						setAds();

						// Every pushed ad goes through setAds, but it is shown only when its guid
						// contains the text for the current mType; a null ad is never shown.
						switch (mType) {
						case 0:
							if (_ads != null && _ads.getGuid().indexOf("17") >= 0) {
								showAds(_ads);
							}
							break;
						case 1:
							if (_ads != null && _ads.getGuid().indexOf("18") >= 0) {
								showAds(_ads);
							}
							break;
						case 2:
							if (_ads != null && _ads.getGuid().indexOf("19") >= 0) {
								showAds(_ads);
							}
							break;

						default:
							break;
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

	private void initView() {

		mContext = this;
		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		lsvPrediction = (ListView) findViewById(R.id.lsvLiveRatio);
		title = (TextView) findViewById(R.id.title);
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);

		tvThongBao = (TextView) findViewById(R.id.tvThongBao);
		title.setText(R.string.prediction1);

		// The footer view adds a list row, so click positions can exceed the data size and
		// totalItemCount includes it.
		layoutFooter = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_bottom_hide, null);
		lsvPrediction.addFooterView(layoutFooter);

		initAds();
		initMenu();
		initMenuBottom();

	}

	private void implementListener() {
		lsvPrediction.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// A position at or past the data size is the footer row, which opens nothing.
				if (position >= predictionObjectWin.size()) {
					return;
				}
				Global.currentActivity = ScreenType.SCREEN_OTHER;
				// The receiver is dropped before leaving, so pushes are not handled here while the
				// detail screen is in front; onResume registers it again.
				if (mExitAppRecv != null) {
					unregisterReceiver(mExitAppRecv);
					mExitAppRecv = null;
				}
				Intent intent = new Intent(TipActivity.this, TipDetailActivity.class);
				Bundle rb = new Bundle();
				rb.putString("aa", "dfdfdfdf");
				rb.putInt("11", 111);
				// The parcelable "prediction" entry carries the selected row to the detail screen.
				rb.putParcelable("prediction", predictionObjectWin.get(position));
				intent.putExtras(rb);
				startActivity(intent);
			}
		});

		lsvPrediction.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Hide the top bar when scrolling down, show it again when scrolling up
				int currentFirstVisibleItem = lsvPrediction.getFirstVisiblePosition();

				// Hides the top bar when the first visible row moved down since the last state
				// change, shows it when it moved up, and leaves it alone when unchanged.
				if (currentFirstVisibleItem > lastVisibleItem) {
					layoutTop.setVisibility(View.GONE);
				} else if (currentFirstVisibleItem < lastVisibleItem) {
					layoutTop.setVisibility(View.VISIBLE);
				}
				lastVisibleItem = currentFirstVisibleItem;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Load the next page once the end of the list is reached
				int lastInScreen = firstVisibleItem + visibleItemCount;
				// Loads more when the visible range reaches the last or second-to-last item, the
				// list is off its top, and isLoading allows it. For example, first 5, visible 10
				// and total 16 give 15 = 16 - 1. Requiring firstVisibleItem != 0 keeps a list that
				// fits on one screen from paging.
				if ((lastInScreen == totalItemCount - 1 || lastInScreen == totalItemCount) && (firstVisibleItem != 0)
						&& isLoading) {
					if (Util.isNetworkAvailable(mContext)) {
						updatePredictionMore(Util.getCurrentDate());
					}
				}
			}
		});
	}

	private void getData() {

	}

	/**
	 * Shows the list with a fresh adapter when rows exist, otherwise hides it and shows the notice
	 * layout; predictionObjectWin must already be set.
	 */
	public void initData() {
		if (predictionObjectWin.size() > 0) {
			predictionAdapter = new PredictionAdapter(this, predictionObjectWin);
			lsvPrediction.setAdapter(predictionAdapter);
			lsvPrediction.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
		} else {
			lsvPrediction.setVisibility(View.GONE);
			layoutThongBao.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Fetches page PAGE and replaces the row list with the result, then increments the page
	 * counters; on error the list is hidden and the notice shows Util.showError(0).
	 */
	private void updatePrediction(String date) {
		isLoading = false;
		VolleyClient.getTip(date, PAGE, new VolleyListener(this) {

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				isLoading = true;

				predictionObjectWin = PaserUtils.parserPrediction(response);

				PAGEWIN++;
				PAGE++;

				initData();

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
				isLoading = true;
				lsvPrediction.setVisibility(View.GONE);
				layoutThongBao.setVisibility(View.VISIBLE);
				tvThongBao.setText(Util.showError(0));
			}
		});

	}

	private void updatePredictionMore(String date) {
		isLoading = false;
		VolleyClient.getTip(date, PAGE, new VolleyListener(this) {

			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);

				// Rows are appended only when the response status is true; otherwise isLoading
				// stays false, so scrolling requests no further pages.
				if (PaserUtils.getStatus(response)) {
					ArrayList<PredictionObject> it = PaserUtils.parserPrediction(response);
					// size, taken before appending, is the index of the first new row: with 20 old
					// rows and 10 new, setSelection(20) scrolls to the first new one after the new
					// adapter resets the list.
					int size = predictionObjectWin.size();
					predictionObjectWin.addAll(it);
					PAGEWIN++;
					PAGE++;
					predictionAdapter = new PredictionAdapter(TipActivity.this, predictionObjectWin);
					lsvPrediction.setAdapter(predictionAdapter);
					lsvPrediction.setSelection(size);
					isLoading = true;
				} else {
					isLoading = false;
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
				// An error re-enables loading, so the next scroll to the end retries the same
				// page, since PAGE was not incremented.
				isLoading = true;
			}
		});

	}

	public void onClick(View v) {
	}

	/**
	 * For mType 0 this shows the cached rows or starts the first fetch. It then shows the ad found
	 * by GUID 17, falling back to getAdsByBUTTID(16). The fetch is asynchronous, so the ad can
	 * appear before the rows. Other mType values do nothing.
	 */
	public void changeTab() {
		switch (mType) {
		case 0:
			if (predictionObjectWin != null) {
				initData();

				_ads = db.getAdsByGUID(17);
				if (_ads == null) {
					_ads = db.getAdsByBUTTID(16);
				}
				if (_ads != null) {
					showAds(_ads);
				}
			} else {
				updatePrediction(Util.getCurrentDate());
				_ads = db.getAdsByGUID(17);
				if (_ads == null) {
					_ads = db.getAdsByBUTTID(16);
				}
				if (_ads != null) {
					showAds(_ads);
				}
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (Global.isKill) {
			finish();
		} else {
			invisibleAds();
			initBroadCastReceiver();
			// Restores the screen marker that the item click set to SCREEN_OTHER.
			Global.currentActivity = ScreenType.SCREEN_WIN;
		}
	}

	@Override
	protected void onStart() {
		// Runs after onCreate has set mTracker and sends one screen view per start.
		super.onStart();
		// Set screen name.
		mTracker.set(Fields.SCREEN_NAME, "TIP Screen");
		// Send a screen view.
		mTracker.send(MapBuilder.createAppView().build());
	}

}
