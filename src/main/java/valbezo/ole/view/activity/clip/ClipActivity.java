/*
 * Shows video clips in a two-column grid, loaded page by page from VolleyClient.getClip and parsed
 * with PaserUtils.parserClip. initData requests the first page; later pages are requested from the
 * scroll listener when the end of the grid is reached, guarded by isLoading and hasNext. Every
 * loaded page is also appended to Global.itemsClip and counted in Global.PAGE_VIDEO, so a new
 * instance of the screen can rebuild the grid from them instead of reloading. A broadcast receiver
 * shows pushed ads or closes the screen, and the back key asks before quitting the app.
 */
package valbezo.ole.view.activity.clip;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.IScreen;
import valbezo.ole.ScreenType;
import valbezo.ole.SocketKeyConfig;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.Obj_Clip;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.ImageAdapter;
import valbezo.ole.view.widget.GridViewWithHeaderAndFooter;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipActivity extends BaseActivity implements IScreen {
	private TextView title, tvThongBao;
	private GridViewWithHeaderAndFooter gridView;
	private ArrayList<Obj_Clip> items;
	private ImageAdapter adapter;
	private LinearLayout layoutTop;
	private LayoutInflater layoutInflater;
	private View layoutHeader;
	/**
	 * First visible grid position seen at the last scroll state change, compared with the current
	 * one to decide whether the top bar hides.
	 */
	private int lastVisibleItem = 0;
	/**
	 * Set while a next-page request is in flight so onScroll sends no duplicate; cleared only when
	 * a response parses.
	 */
	private boolean isLoading = false;
	/**
	 * Next page number to request; starts at 1 and is advanced by showData after each non-empty
	 * page.
	 */
	private int PAGE = 1;
	/**
	 * Paging continues only while this is 0; it takes the KEY_HASNEXT value from each response and
	 * is set to 1 on a parse or network error, which stops further requests.
	 */
	private int hasNext = 0;
	private ImageAdapter imageAdapter;
	private ImageView imgTop;
	private TextView tvClipHeader;
	private int mPhotoSize;
	private int mPhotoSpacing;
	private RelativeLayout layoutThongBao;
	private Obj_Clip objClip;
	private static final String SCREEN_LABEL = "Clip";
	private Tracker mTracker;

	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {
				@Override
				public void onReceive(Context c, Intent intent) {

					// Only "exit app" and "push_ads" are registered, so every action other than
					// "push_ads" closes the screen.
					if (intent.getAction().equals("push_ads")) {
						String msg = intent.getStringExtra("push_ads_content");
						AdsItem adsItem = PaserUtils.getAds(msg);
						if (adsItem != null) {
							showAds(adsItem);
						}
					} else {
						finish();
					}
				}

			};
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("exit app");
			intentFilter.addAction("push_ads");
			registerReceiver(mExitAppRecv, intentFilter);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);

		Initialize();
		// The tracker must exist before onStart, which runs after onCreate and sends the screen
		// view.
		mTracker = EasyTracker.getInstance(this);
		// Reuse the already loaded pages when returning to this screen
		if (Global.PAGE_VIDEO == 1) {
			initData();
		} else {
			PAGE = Global.PAGE_VIDEO;
			items.addAll(Global.itemsClip);
			adapter = new ImageAdapter(mContext, items);
			gridView.setAdapter(adapter);
		}

		IListener();

	}
	@Override
	public void Initialize() {
		mContext = this;
		Global.isActivityInvisiable = false;
		Global.currentActivity = ScreenType.SCREEN_VIDEO;
		items = new ArrayList<Obj_Clip>();
		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		title = (TextView) findViewById(R.id.title);
		gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView1);
		gridView.setNumColumns(2);
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutHeader = layoutInflater.inflate(R.layout.header_listview_news, null);

		title.setText("Clip");
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
		tvThongBao = (TextView) findViewById(R.id.tvThongBao);
		layoutFooter = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_bottom_hide, null);
		gridView.addFooterView(layoutFooter);

		ImageLoader_nghiank.getInstance().init(getApplicationContext());
		
		initMenu();
		initMenuBottom();
		initAds();
		initBroadCastReceiver();

	}

	@Override
	public void FillData() {
	}

	@Override
	public boolean Validate() {
		return false;
	}

	@Override
	public void IListener() {
		layoutHeader.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, VideoDetail.class);
				Bundle rb = new Bundle();
				rb.putString("title", objClip.getTitle());
				rb.putString("stream", objClip.getUrl());
				rb.putString("url_share", objClip.getUrl_share());
				intent.putExtras(rb);
				startActivity(intent);
			}
		});
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Hide the top bar when scrolling down, show it when scrolling up
				int currentFirstVisibleItem = gridView.getFirstVisiblePosition();
				if (currentFirstVisibleItem > lastVisibleItem) {
					layoutTop.setVisibility(View.GONE);
				} else if (currentFirstVisibleItem < lastVisibleItem) {
					layoutTop.setVisibility(View.VISIBLE);
				}
				lastVisibleItem = currentFirstVisibleItem;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Load the next page when the end of the grid is reached
				int lastInScreen = firstVisibleItem + visibleItemCount;
				// Example: with 20 counted items and 4 visible from position 16, lastInScreen is
				// 20 and equals totalItemCount, so a load starts; the check against one less than
				// the total starts it slightly earlier. Requiring firstVisibleItem > 0 keeps a
				// grid that fits on one screen from loading at once.
				if ((lastInScreen == totalItemCount - 1 || (lastInScreen == (totalItemCount) && firstVisibleItem > 0))
						&& !isLoading && hasNext == 0) {
					// Without a network no request is sent and isLoading stays false, so the next
					// scroll callback checks again.
					if (Util.isNetworkAvailable(mContext)) {
						isLoading = true;
						VolleyClient.getClip(PAGE, new VolleyListener(ClipActivity.this) {
							@Override
							public void onSuccess(String response) {
								super.onSuccess(response);
								String s = response.substring(1, response.length());
								try {
									JSONObject jObject = new JSONObject(s);
									hasNext = jObject.getInt(SocketKeyConfig.KEY_HASNEXT);
									// This local list shadows the field; showData appends it to
									// the field.
									ArrayList<Obj_Clip> items = PaserUtils.parserClip(s);
									isLoading = false;
									if (items.size() > 0) {
										Global.itemsClip.addAll(items);
										showData(items);
									}
								} catch (JSONException e) {
									e.printStackTrace();
									hasNext = 1;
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
								hasNext = 1;
							}
						});
					}
				}
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!Util.isNetworkAvailable(mContext)) {
					Util.showDialog(0, ClipActivity.this);
				} else {
					// Raises the clip's hit count by one in memory before the player opens.
					items.get(position).setHits(String.valueOf(Integer.parseInt(items.get(position).getHits()) + 1));
					Intent intent = new Intent(mContext, VideoDetail.class);
					Bundle rb = new Bundle();
					rb.putString("title", items.get(position).getTitle());
					rb.putString("stream", items.get(position).getUrl());
					rb.putString("url_share", items.get(position).getUrl_share());
					intent.putExtras(rb);
					startActivity(intent);
				}

			}
		});

	}

	/**
	 * 
	 * Here we call to webservice
	 */

	@Override
	public void initData() {
		if (!Util.isNetworkAvailable(mContext)) {
			layoutThongBao.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			tvThongBao.setText(Util.showError(0));
		} else {
			VolleyClient.getClip(PAGE, new VolleyListener(this) {
				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					// Skip the first character of the response before parsing
					String s = response.substring(1, response.length());
					try {
						JSONObject jObject = new JSONObject(s);
						System.out.println("json: " + s);
						hasNext = jObject.getInt(SocketKeyConfig.KEY_HASNEXT);
						ArrayList<Obj_Clip> items = PaserUtils.parserClip(s);
						// An empty first page shows error 1 in the notice layout and leaves the
						// grid's visibility unchanged.
						if (items.size() > 0) {
							Global.itemsClip.addAll(items);
							showData(items);
							layoutThongBao.setVisibility(View.GONE);
							gridView.setVisibility(View.VISIBLE);
						} else {
							layoutThongBao.setVisibility(View.VISIBLE);
							tvThongBao.setText(Util.showError(1));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						layoutThongBao.setVisibility(View.VISIBLE);
						gridView.setVisibility(View.GONE);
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
					gridView.setVisibility(View.GONE);
					tvThongBao.setText(Util.showError(14));
				}
			});
		}
	}

	private void showData(ArrayList<Obj_Clip> items) {
		// The first page creates the adapter over this.items; later pages append to the same list
		// and only notify the existing adapter.
		if (PAGE == 1) {
			this.items.addAll(items);
			adapter = new ImageAdapter(mContext, this.items);
			gridView.setAdapter(adapter);
		} else {
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
		}
		// PAGE and Global.PAGE_VIDEO advance together so a rebuilt screen resumes at the same
		// page.
		PAGE++;
		Global.PAGE_VIDEO = Global.PAGE_VIDEO + 1;

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Global.isKill is set by the quit dialog, so any screen resumed afterwards closes itself.
		if (Global.isKill) {
			finish();
		} else {
			// Registers again only if the receiver was removed, since initBroadCastReceiver
			// returns early while mExitAppRecv is set.
			initBroadCastReceiver();
			Global.currentActivity = ScreenType.SCREEN_VIDEO;
		}

	}

	@Override
	protected void initAlertQuit() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setCancelable(true).setMessage(getResources().getString(R.string.exitApp))
				.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The receiver is unregistered and cleared before finishing; clearing it
						// also lets initBroadCastReceiver register a new one later.
						Global.isKill = true;
						Global.ExitApp();
						if (mExitAppRecv != null) {
							unregisterReceiver(mExitAppRecv);
							mExitAppRecv = null;
						}
						finish();
					}
				}).setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		AlertDialog alert = alt_bld.create();
		alert.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean check = false;
		// The back key always opens the quit dialog and consumes the event, so it never closes
		// this screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			initAlertQuit();
			check = true;
		} else {
			check = super.onKeyDown(keyCode, event);
		}
		return check;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Sends one screen view labelled "Clip Screen" each time the activity becomes visible.
		mTracker.set(Fields.SCREEN_NAME, SCREEN_LABEL + " Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
