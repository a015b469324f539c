/*
 * Shows a grouped standings table for one competition code. Standings come from saved instance
 * state, from the shared Global.mListBXHChampion cache, or from a VolleyClient request whose
 * response is parsed and then cached under the code. Every source ends in the same two steps.
 * First, parserData flattens the standings into display rows, putting a section header at each
 * group change, and builds a new BXHAdapter. Then fillData shows the list, or the notice layout
 * when there are no rows. An analytics screen-view hit is sent in onStart.
 */
package valbezo.ole.view.fragment.champion;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.model.object.Obj_StandingList;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.adapter.BXHAdapter;
import valbezo.ole.view.fragment.IFragment;
import valbezo.ole.view.widget.ItemBXH;
import valbezo.ole.view.widget.SectionItemBXH;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.gson.Gson;
import com.inet.ole.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FragmentBXH extends Fragment implements IFragment {
	private Tracker mTracker;

	private final String CONTENT = "data";
	/**
	 * Competition code used both as the cache key and as the request parameter; set only through
	 * newInstance.
	 */
	private String cCode;
	private BXHAdapter bxhAdapter;
	private RelativeLayout layoutThongBao;
	private TextView tvThongBao;
	private Gson gson;
	/**
	 * Raw standings as fetched, cached or restored; the only state written to the saved bundle.
	 */
	private ArrayList<Obj_Standing> itemsBXH = new ArrayList<Obj_Standing>();
	/**
	 * Display rows derived from itemsBXH, mixing section headers and standings; parserData
	 * rebuilds it from scratch on every call.
	 */
	private ArrayList<ItemBXH> bxhRows = new ArrayList<ItemBXH>();
	private ListView listview;

	public static FragmentBXH newInstance(String cCode) {
		FragmentBXH item = new FragmentBXH();
		item.cCode = cCode;
		item.gson = new Gson();
		return item;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gson = new Gson();
		// Restoring here builds the rows and adapter before any view exists; they are only
		// attached to the list later, through fillData.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(CONTENT)) {
				String mContent = savedInstanceState.getString(CONTENT);
				Obj_Standing[] items = gson.fromJson(mContent,
						Obj_Standing[].class);
				itemsBXH = new ArrayList<Obj_Standing>(Arrays.asList(items));
				parserData();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(
				R.layout.fragment_tuongthuat, null);
		mTracker = EasyTracker.getInstance(getActivity());
		initUI(view);
		implementListener();
		// With no saved state the standings are taken from the cache or fetched; otherwise the
		// saved standings are parsed again and shown straight away.
		if (savedInstanceState == null) {
			getBXH();
		} else {
			String mContent = savedInstanceState.getString(CONTENT);
			Obj_Standing[] items = gson.fromJson(mContent,
					Obj_Standing[].class);
			itemsBXH = new ArrayList<Obj_Standing>(Arrays.asList(items));
			parserData();
			fillData();
		}
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only the standings are saved, as a JSON array; rows and adapter are derived again on
		// restore.
		outState.putString(CONTENT, gson.toJson(itemsBXH));
		super.onSaveInstanceState(outState);
	}

	@Override
	public void initUI(ViewGroup view) {
		listview = (ListView) view.findViewById(R.id.lsvReported);
		layoutThongBao = (RelativeLayout) view
				.findViewById(R.id.layoutThongBao);
		tvThongBao = (TextView) view.findViewById(R.id.tvThongBao);
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is added before any adapter is set, which is the order older ListView
		// versions require for footers.
		View layoutFooter = inflater.inflate(R.layout.layout_bottom_hide, null);
		listview.addFooterView(layoutFooter);
	}

	@Override
	public void fillData() {
		System.out.println(bxhRows.size());
		// Relies on parserData having run, since bxhAdapter is only created there.
		if (bxhRows.size() > 0) {
			listview.setAdapter(bxhAdapter);
			listview.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
		} else {
			layoutThongBao.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
		}
	}

	@Override
	public void implementListener() {

	}

	@Override
	public void initData() {
		getBXH();
	}

	public void update() {
	}

	private void getBXH() {
		// A cache hit reuses the cached list object itself and makes no request.
		if (Global.mListBXHChampion.containsKey(cCode)) {
			itemsBXH = Global.mListBXHChampion.get(cCode);
			parserData();
			fillData();
		} else {
			VolleyClient.getChampionBXH(cCode, new VolleyListener(getActivity()) {
				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					Obj_StandingList obj = PaserUtils
							.parserStandingList(response);
					itemsBXH.clear();
					itemsBXH = obj.getObj_Standings();
					// Caching under cCode lets later instances for the same code skip the request.
					Global.mListBXHChampion.put(cCode, itemsBXH);
					parserData();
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
					layoutThongBao.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
					tvThongBao.setText(Util.showError(0));
				}
			});
		}
	}

	/**
	 * Walks the standings in order and inserts a SectionItemBXH whenever a non-empty group differs
	 * from the last one seen. Example: groups A, A, B give rows [header A, item, item, header B,
	 * item]. Rows with an empty group get no header and leave lastGroup unchanged, so A, empty, A
	 * adds only one header A.
	 */
	private void parserData() {
		bxhRows.clear();
		String lastGroup = "";
		for (int i = 0; i < itemsBXH.size(); i++) {
			if (!Util.isNullOrEmpty(itemsBXH.get(i).getGROUP())
					&& !lastGroup.equals(itemsBXH.get(i).getGROUP())) {
				lastGroup = itemsBXH.get(i).getGROUP();
				SectionItemBXH section = new SectionItemBXH(itemsBXH.get(i)
						.getGROUP());
				bxhRows.add(section);
			}
			bxhRows.add(itemsBXH.get(i));
		}
		// A new adapter wraps bxhRows on each call; fillData attaches it to the list.
		bxhAdapter = new BXHAdapter(getActivity(), bxhRows);
	}
	@Override
	public void onStart() {
		super.onStart();
		mTracker.set(Fields.SCREEN_NAME, "BXH Screen");
		mTracker.send(MapBuilder.createAppView().build());
	}
}
