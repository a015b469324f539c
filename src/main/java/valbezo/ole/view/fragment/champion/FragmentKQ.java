/*
 * Shows the match results for a competition's current round and keeps them updated from push
 * broadcasts. Matches come from a list passed to newInstance, from saved instance state, from the
 * Global.mListMatchChampion cache keyed by code plus current round, or from a VolleyClient request
 * that fills that cache. A LocalBroadcastManager receiver is registered in onCreateView and
 * removed in onDestroy. It replaces the list whenever a "champion_match" broadcast carries this
 * competition's code. fillData then shows the list through KetQuaAdapter, or the notice layout
 * when there are no matches.
 */
package valbezo.ole.view.fragment.champion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.model.NetworkManager.jersey.WebserviceConnect;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.adapter.KetQuaAdapter;
import valbezo.ole.view.fragment.IFragment;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.gson.Gson;
import com.inet.ole.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FragmentKQ extends Fragment implements IFragment {

	/**
	 * Bundle keys for the JSON of the match list and of the competition.
	 */
	private final String CONTENT = "data";
	private final String CHAMPION = "champion";
	/**
	 * Supplies CODE, CURROUND and SID for the request, and also the cache key and the broadcast
	 * filter; it must be set before onActivityCreated dereferences it.
	 */
	private Obj_championCountry champion;
	private Gson gson;
	private WebserviceConnect webserviceConnect;
	private KetQuaAdapter kqAdapter;
	private RelativeLayout layoutThongBao;
	private TextView tvThongBao;
	/**
	 * Non-null exactly while registered; the null check in initBroadCastReceiver stops a recreated
	 * view from registering a second receiver.
	 */
	private BroadcastReceiver mMatchReceiver;
	private Tracker mTracker;

	/**
	 * Shared with kqAdapter. The receiver refills it in place, while the fetch and cache paths
	 * replace the reference and build a fresh adapter to match.
	 */
	private ArrayList<MatchObject2> itemsKQ = new ArrayList<MatchObject2>();
	private ListView listview;

	/**
	 * The given list is stored, not copied; when it is non-empty, onActivityCreated renders it
	 * without going to the cache or the network.
	 */
	public static FragmentKQ newInstance(Obj_championCountry champion,
			ArrayList<MatchObject2> itemsKQ) {
		FragmentKQ item = new FragmentKQ();
		item.champion = champion;
		item.itemsKQ = itemsKQ;
		return item;
	}

	/**
	 * Starts with an empty list, so onActivityCreated goes to the cache or the network.
	 */
	public static FragmentKQ newInstance(Obj_championCountry champion) {
		FragmentKQ item = new FragmentKQ();
		item.champion = champion;
		return item;
	}

	private void initBroadCastReceiver() {
		if (mMatchReceiver == null) {
			mMatchReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Broadcasts for other competitions are ignored; the champion_match_content
					// extra must hold a JSON array of matches.
					if (intent.getAction().equals("champion_match")
							&& champion.getCODE().equals(intent.getStringExtra("champion_code"))) {
						System.out.println("=============PUSH==========");
						String json = intent
								.getStringExtra("champion_match_content");
						System.out.println(json);
						MatchObject2[] items = gson.fromJson(json,
								MatchObject2[].class);
						// Clearing and refilling keeps the same list object, so an adapter already
						// built over it shows the pushed matches.
						itemsKQ.clear();
						itemsKQ.addAll(Arrays.asList(items));
						// the adapter is missing while no result has loaded
						if (kqAdapter == null) {
							kqAdapter = new KetQuaAdapter(getActivity(), itemsKQ);
						}
						// fillData sets the adapter again, which makes the ListView redraw, or it
						// shows the notice when the push was empty.
						fillData();
					}
				}
			};
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("champion_match");
			// Only the action is filtered here; the competition code is checked inside onReceive.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMatchReceiver, intentFilter);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gson = new Gson();
		webserviceConnect = new WebserviceConnect();
		// A restored non-empty list makes onActivityCreated render it directly. The competition is
		// restored as well, because fields set by newInstance are lost when the system recreates
		// the fragment.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(CONTENT)) {
				String mContent = savedInstanceState.getString(CONTENT);
				MatchObject2[] items = gson.fromJson(mContent,
						MatchObject2[].class);
				itemsKQ = new ArrayList<MatchObject2>(Arrays.asList(items));
				champion = gson.fromJson(savedInstanceState.getString(CHAMPION),
						Obj_championCountry.class);
				kqAdapter = new KetQuaAdapter(getActivity(), itemsKQ);
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(CONTENT, gson.toJson(itemsKQ));
		// The competition is saved alongside the matches because onCreate needs both to rebuild.
		outState.putString(CHAMPION, gson.toJson(champion));
		super.onSaveInstanceState(outState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(
				R.layout.fragment_tuongthuat, null);
		mTracker = EasyTracker.getInstance(getActivity());
		initUI(view);
		implementListener();
		// The receiver is registered only once the views it updates exist.
		initBroadCastReceiver();
		return view;
	}

	/**
	 * Runs after onCreateView, so the views that fillData touches exist. Cache key example: CODE
	 * "ABC" and CURROUND 5 give "ABC5". A cache hit is copied into a new list, so later in-place
	 * refills by the receiver leave the cache entry unchanged.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A list that is already present, from newInstance or from saved state, is rendered as it
		// is.
		if (itemsKQ.size() == 0) {
			if (Global.mListMatchChampion.containsKey(champion.getCODE()
					+ champion.getCURROUND())) {
				ArrayList<MatchObject2> list = Global.mListMatchChampion
						.get(champion.getCODE() + champion.getCURROUND());
				itemsKQ = new ArrayList<MatchObject2>(list);
				kqAdapter = new KetQuaAdapter(getActivity(), itemsKQ);
				fillData();
			} else {
				getResult();
			}
		} else {
			System.out.println("NOT NULL");
			fillData();
		}
	}

	@Override
	public void initUI(ViewGroup view) {
		listview = (ListView) view.findViewById(R.id.lsvReported);
		layoutThongBao = (RelativeLayout) view
				.findViewById(R.id.layoutThongBao);
		tvThongBao = (TextView) view.findViewById(R.id.tvThongBao);
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);
		listview.addFooterView(layoutFooter);
	}

	@Override
	public void fillData() {
		if (itemsKQ.size() > 0) {
			listview.setAdapter(kqAdapter);
			listview.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
		} else {
			listview.setVisibility(View.GONE);
			layoutThongBao.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void implementListener() {
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});
	}

	@Override
	public void initData() {
		getResult();
	}

	private void getResult() {
		// The request is keyed by the competition's CURROUND, SID and CODE.
		VolleyClient.getChampionResult(champion.getCURROUND(),
				champion.getSID(), champion.getCODE(), new VolleyListener(
						getActivity()) {
					@Override
					public void onSuccess(String response) {
						super.onSuccess(response);
						// Replaces the list reference, so a new adapter is built below instead of
						// notifying the old one.
						itemsKQ = PaserUtils
								.parserLivescoreArratList(response);
						// The cache keeps its own copy, so the receiver's in-place clear of
						// itemsKQ does not empty it.
						Global.mListMatchChampion.put(
								champion.getCODE() + champion.getCURROUND(),
								new ArrayList<MatchObject2>(itemsKQ));
						kqAdapter = new KetQuaAdapter(getActivity(), itemsKQ);
						fillData();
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
						// On failure the list is hidden and the notice shows the text that
						// Util.showError(0) returns.
						listview.setVisibility(View.GONE);
						layoutThongBao.setVisibility(View.VISIBLE);
						tvThongBao.setText(Util.showError(0));
					}
				});
	}

	private void addItemLayout() {
		LayoutInflater layoutInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (MatchObject2 obj : itemsKQ) {
			final View convertView = layoutInflater.inflate(
					R.layout.item_result, null);
			TextView lblInfo1 = (TextView) convertView
					.findViewById(R.id.lblInfo1);
			TextView lblInfo2 = (TextView) convertView
					.findViewById(R.id.lblTime);
			TextView lblTeam1Name = (TextView) convertView
					.findViewById(R.id.lblTeam1Name);
			TextView lblTeam2Name = (TextView) convertView
					.findViewById(R.id.lblTeam2Name);
			ImageView imgFlagTeam1 = (ImageView) convertView
					.findViewById(R.id.imgFlagTeam1);
			ImageView imgFlagTeam2 = (ImageView) convertView
					.findViewById(R.id.imgFlagTeam2);
			lblInfo1.setSelected(true);
			lblInfo2.setSelected(true);
			lblTeam1Name.setSelected(true);
			lblTeam2Name.setSelected(true);
			LinearLayout layoutCenter = (LinearLayout) convertView
					.findViewById(R.id.layoutCenter);
			lblTeam1Name.setText(obj.getFNAME());
			lblTeam2Name.setText(obj.getSNAME());
			lblTeam1Name.setTypeface(null, Typeface.NORMAL);
			lblTeam2Name.setTypeface(null, Typeface.NORMAL);
			if (obj.getHASREPORT() == 1) {
				layoutCenter.setBackgroundColor(Color.parseColor("#d3e1a9"));
			} else {
				layoutCenter.setBackgroundColor(Color.parseColor("#F2F2F2"));
			}
			if (obj.getMATCH_STATUS() == Common.MATCH_UPCOMING) {
				String[] Date = obj.getMATCH_DATE().split(" ");
				try {
					String Day = "";
					if (Date[0].substring(3, 5).startsWith("0")) {
						Day = Date[0].substring(0, 2) + " Thg "
								+ Date[0].substring(4, 5);

					} else {
						Day = Date[0].substring(0, 2) + " Thg "
								+ Date[0].substring(3, 5);

					}

					String Hous = Date[1].substring(0,
							Date[1].length() - 3);
					lblInfo1.setText(Hous);
					lblInfo2.setText(Day);
				} catch (Exception e) {
					lblInfo1.setText(Date[1]);
					lblInfo2.setText(Date[0]);
				}
			} else if (obj.getMATCH_STATUS() == Common.MATCH_1ST) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText(obj.getLIVE_TIME() + " H1");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_HT) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText("Giải lao");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_2ND) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText(obj.getLIVE_TIME() + " H2");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_ET1) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText(obj.getLIVE_TIME() + " Hiệp phụ");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_FINAL) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText("KT");
				if (Integer.parseInt(obj.getFGOAL()) > Integer.parseInt(obj
						.getSGOAL())) {
					lblTeam1Name.setTypeface(null, Typeface.BOLD);
				}
				if (Integer.parseInt(obj.getFGOAL()) < Integer.parseInt(obj
						.getSGOAL())) {
					lblTeam2Name.setTypeface(null, Typeface.BOLD);
				}
			} else if (obj.getMATCH_STATUS() == Common.MATCH_ET2) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText(obj.getLIVE_TIME() + " Hiệp phụ 2");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_FENALTY) {
				lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
				lblInfo2.setText("Đá luân lưu");
			} else if (obj.getMATCH_STATUS() == Common.MATCH_CANCEL) {
				lblInfo1.setText("");
				lblInfo2.setText("Hoãn");
				lblInfo1.setTypeface(null, Typeface.NORMAL);
			}
		}
	}

	@Override
	public void onDestroy() {
		// The receiver is removed only when the fragment itself is destroyed, so it stays
		// registered across the fragment's views.
		if (mMatchReceiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMatchReceiver);
			mMatchReceiver = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		// mTracker is assigned in onCreateView, which runs before onStart.
		super.onStart();
		mTracker.set(Fields.SCREEN_NAME, "Kết quả Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}

}
