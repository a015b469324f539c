/*
 * Shows a paged list of news items that loads more pages as the user scrolls. The first page is
 * fetched in FillData. Further pages are fetched from the scroll listener in IListener. Both paths
 * pass parsed items to showData, which appends them and advances both the local PAGE and the
 * shared Global.PAGE_NEWS. Each loaded item is also copied into Global.itemsNews, so a recreated
 * screen can rebuild the list from that cache without refetching. A broadcast receiver handles
 * pushed ads and clears the statistics table on request.
 */
package valbezo.ole.view.activity.tintuc;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.IScreen;
import valbezo.ole.ScreenType;
import valbezo.ole.SocketKeyConfig;
import valbezo.ole.model.object.Obj_NewsList;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.NewsAdapter;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class NewsActivity extends BaseActivity implements
		IScreen {
	private final String TAG = NewsActivity.class.getSimpleName();
	private ListView mListView;
	private NewsAdapter adapter;
	private RelativeLayout layoutThongBao;
	private TextView tvThongBao;
	private LinearLayout layoutTop;
	private TextView tvHeader;
	private TextView mLblTitle;
	private ImageView imgTop;
	private ImageView imgPlay;
	private View layoutHeader;
	private LayoutInflater layoutInflater;
	/**
	 * Holds the first visible position from the previous scroll-state change, so the next change
	 * can tell whether the user scrolled down or up.
	 */
	private int lastVisibleItem = 0;
	/**
	 * onScroll fires many times per gesture, so this flag keeps a second page request from
	 * starting while one is still pending.
	 */
	private boolean isLoading = false;
	private ArrayList<Obj_NewsList> items;
	/**
	 * Set from the server's KEY_HASNEXT value on every response. More pages are requested only
	 * while it is 0.
	 */
	private int hasNext = 0;
	/**
	 * The next page number to request. It starts at 1 and is advanced only by showData.
	 */
	private int PAGE = 1;
	private Tracker mTracker;
	private static final String SCREEN_LABEL = "Tin tức";
	private void initBroadCastReceiver(){
        // onResume calls this method again, and the null check keeps the receiver from being
        // registered twice.
        if(mExitAppRecv == null){
            mExitAppRecv = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getAction().equals("push_ads")){
                        String json = intent.getStringExtra("push_ads_content");
                        // The parsed ad is always stored and passed to setAds. It is popped up
                        // with showAds only when it is non-null and its guid contains "15".
                        _ads = PaserUtils.getAds(json);
                        setAds();
                        if(_ads != null && _ads.getGuid().indexOf("15") >= 0){
                            showAds(_ads);
                        }
                    }else if(intent.getAction().equals("push_statist")){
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
		Global.currentActivity = ScreenType.SCREEN_NEWS;
		Initialize();
		mTracker = EasyTracker.getInstance(this);
		// Any value other than 1 means pages were already appended through showData. For example,
		// with PAGE_NEWS at 3, PAGE becomes 3, the list is filled from Global.itemsNews, and the
		// next scroll load requests page 3.
		if (Global.PAGE_NEWS == 1) {
			FillData();
		} else {
			PAGE = Global.PAGE_NEWS;
			// items is created in Initialize, so Initialize must run before this line.
			items.addAll(Global.itemsNews);
			adapter = new NewsAdapter(mContext, items);
			mListView.setAdapter(adapter);
		}
		IListener();
	}

	@Override
	public void Initialize() {
		setContentView(R.layout.screen_new);
		mContext = this;
		items = new ArrayList<Obj_NewsList>();
		Global.isActivityInvisiable = false;
		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		layoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutHeader = layoutInflater.inflate(R.layout.header_listview_news,
				null);
		tvHeader = (TextView) layoutHeader.findViewById(R.id.lblTitleNew);
		imgTop = (ImageView) layoutHeader.findViewById(R.id.imgTop);
		imgPlay = (ImageView) layoutHeader.findViewById(R.id.imgPlay);
		imgPlay.setVisibility(View.GONE);
		mLblTitle = (TextView) findViewById(R.id.title);
		mLblTitle.setTypeface(Global.tfRoboto_Bold);
		mLblTitle.setText(R.string.Title_Tin360);
		
		initAds();
		initMenu();
		initMenuBottom();
		ImageLoader_nghiank.getInstance().init(getApplicationContext());
		tvThongBao = (TextView) findViewById(R.id.tvThongBao);
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
		mListView = (ListView) findViewById(R.id.list_view);
		layoutFooter = ((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
		        R.layout.layout_bottom_hide, null);
		// The footer counts as a list row, which is why clicks and the scroll threshold account
		// for one row beyond the items.
		mListView.addFooterView(layoutFooter);
		initBroadCastReceiver();
	}

	@Override
	public void initData() {

	}

	@Override
	public void FillData() {
		// When there is no network, only the message is shown and no request is made. Later pages
		// still depend on the scroll listener.
		if (!Util.isNetworkAvailable(mContext)) {
			layoutThongBao.setVisibility(View.VISIBLE);
			tvThongBao.setText(Util.showError(0));
		} else {
			VolleyClient.getNews(PAGE, new VolleyListener(this) {

				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					// The first character of the response is skipped, and the rest is parsed both
					// as a JSONObject and by parserNews.
					String s = response.substring(1, response.length());
					ArrayList<Obj_NewsList> items;
					JSONObject jObject;
					try {
						jObject = new JSONObject(s);
						// hasNext is updated before the items are shown, so the scroll listener
						// sees the new value by the time the list grows.
						hasNext = jObject
								.getInt(SocketKeyConfig.KEY_HASNEXT);
						items = PaserUtils.parserNews(s);
						if (items.size() > 0) {
							// The cache grows together with each showData call, keeping
							// Global.itemsNews consistent with Global.PAGE_NEWS for the restore
							// branch in onCreate.
							Global.itemsNews.addAll(items);
							showData(items);
							layoutThongBao.setVisibility(View.GONE);
						} else {
							layoutThongBao.setVisibility(View.VISIBLE);
							tvThongBao.setText(Util.showError(1));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						layoutThongBao.setVisibility(View.VISIBLE);
						tvThongBao.setText(Util.showError(14));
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
					layoutThongBao.setVisibility(View.VISIBLE);
					tvThongBao.setText(Util.showError(14));
				}
			});
		}
	}

	@Override
	public void IListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				// A position at or past items.size() is the footer row, which has no news item to
				// open.
				if (pos >= items.size()) {
					return;
				}
				if (!Util.isNetworkAvailable(mContext)) {
					Util.showDialog(0, NewsActivity.this);
				} else {
					Intent intent = new Intent(mContext, NewsDetail.class);
					Bundle rb = new Bundle();
					// NewsDetail receives the item's title, id and creation time.
					rb.putString("title", items.get(pos).getTitle());
					rb.putString("id", items.get(pos).getId());
					rb.putString("time", items.get(pos).getCreated());
					intent.putExtras(rb);
					startActivity(intent);
				}
			}
		});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				int currentFirstVisibleItem = mListView
						.getFirstVisiblePosition();
				// Equal positions leave layoutTop unchanged.
				if (currentFirstVisibleItem > lastVisibleItem) {
					layoutTop.setVisibility(View.GONE);
				} else if (currentFirstVisibleItem < lastVisibleItem) {
					layoutTop.setVisibility(View.VISIBLE);
				}
				lastVisibleItem = currentFirstVisibleItem;
			}

			@Override
			public void onScroll(AbsListView view, final int firstVisibleItem,
					final int visibleItemCount, final int totalItemCount) {
				// Example: with 20 items plus the footer, totalItemCount is 21. Showing rows 12 to
				// 19 gives lastInScreen 20 = 21 - 1, which triggers a load. The second condition
				// requires firstVisibleItem > 0, so a short list that fits on screen without
				// scrolling does not trigger a load.
				int lastInScreen = firstVisibleItem + visibleItemCount;
				if ((lastInScreen == totalItemCount - 1)
						|| (lastInScreen == totalItemCount && firstVisibleItem > 0)) {
					if (isLoading == false && hasNext == 0) {
						// Offline, nothing is requested and isLoading stays false, so a later
						// scroll tries again.
						if (!Util.isNetworkAvailable(mContext)) {
	                    
	                    } else {
							// isLoading is set before the request and cleared on success, on a
							// JSON failure and on error, so a failed page does not block later
							// loads.
							isLoading = true;
							VolleyClient.getNews(PAGE, new VolleyListener(
									NewsActivity.this) {
								@Override
								public void onSuccess(String response) {
									super.onSuccess(response);
									String s = response.substring(1,
											response.length());
									ArrayList<Obj_NewsList> items;
									JSONObject jObject;
									try {
										jObject = new JSONObject(s);
										hasNext = Integer
												.parseInt(jObject
														.getString(SocketKeyConfig.KEY_HASNEXT));
										items = PaserUtils
												.parserNews(s);
										// isLoading is cleared before the size check, so an empty
										// page still allows further requests.
										isLoading = false;
										if (items.size() > 0) {
											Global.itemsNews.addAll(items);
											showData(items);
										}
									} catch (JSONException e) {
										e.printStackTrace();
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
									isLoading = false;
								}
							});
						}
					}
				}
			}
		});
	}

	/**
	 * Both branches append to the same items list. Page 1 creates the adapter and attaches it,
	 * while later pages only notify the existing adapter. PAGE and Global.PAGE_NEWS are then both
	 * incremented, so each successful non-empty page advances the request number by one.
	 */
	public void showData(ArrayList<Obj_NewsList> items) {
		if (PAGE == 1) {
			this.items.addAll(items);
			adapter = new NewsAdapter(mContext, this.items);
			mListView.setAdapter(adapter);
		} else {
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
		}
		PAGE++;
		Global.PAGE_NEWS++;
	}

	@Override
	public boolean Validate() {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When Global.isKill is set, the screen finishes instead of refreshing its ads and
		// receiver.
		if(Global.isKill==true){
			finish();
		}else{
			invisibleAds();
			initBroadCastReceiver();
			Global.currentActivity = ScreenType.SCREEN_NEWS;
		}
		
	}

	@Override
	protected void onPause() {
		// The flag is set before super.onPause, so it is already true while the pause is being
		// handled.
		Global.isActivityInvisiable = true;
		super.onPause();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Set screen name.
		mTracker.set(Fields.SCREEN_NAME, "News Screen");
		// Send a screen view.
		mTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
