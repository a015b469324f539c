/*
 * Shows a championship standings table for the league passed as JSON in the "champion" intent
 * extra. onCreate must bind the views and decode the league before getBXH runs, because getBXH
 * reads champion's code and fillData touches the list and notice views. Standings come from
 * Global.mListBXHChampion when that code was already fetched; otherwise ModelManager fetches them
 * and they are stored there. parserData flattens the standings into display rows with group
 * headers and builds the adapter, and fillData then shows either the list or the notice layout.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.ModelManager;
import valbezo.ole.model.ModelManagerListener;
import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.model.object.Obj_StandingList;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.BXHAdapter;
import valbezo.ole.view.widget.ItemBXH;
import valbezo.ole.view.widget.SectionItemBXH;

import com.inet.ole.R;

import java.util.ArrayList;

public class BXHActivity extends BaseActivity {
	private ArrayList<Obj_Standing> itemsBXH;

	/**
	 * Display rows, section headers mixed with standing entries and rebuilt by parserData; their
	 * count decides what fillData shows.
	 */
	private ArrayList<ItemBXH> bxhRows;
	private BXHAdapter bxhAdapter;
	private Obj_championCountry champion;
	private ListView listview;
	private RelativeLayout layoutThongBao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		itemsBXH = new ArrayList<Obj_Standing>();

		bxhRows = new ArrayList<ItemBXH>();
		setContentView(R.layout.fragment_tuongthuat);
		initUI();
		getData();
		getBXH();
	}

	public void getData() {
		Bundle rb = getIntent().getExtras();
		String json = rb.getString("champion");
		System.out.println("json: " + json);
		champion = gson.fromJson(json, Obj_championCountry.class);
	}

	public void initUI() {
		listview = (ListView) findViewById(R.id.lsvReported);
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
	}

	private void getBXH() {
		if (Global.mListBXHChampion.containsKey(champion.getCODE())) {
			itemsBXH = Global.mListBXHChampion.get(champion.getCODE());
			parserData();
			fillData();
		} else {
			ModelManager manager = new ModelManager();
			manager.getLeaguesListStanding(this, champion.getCODE(), true, new ModelManagerListener() {

				@Override
				public void onSuccess(String json) {
					Obj_StandingList obj = PaserUtils.parserStandingList(json);
					itemsBXH.clear();
					itemsBXH = obj.getObj_Standings();
					Global.mListBXHChampion.put(champion.getCODE(), itemsBXH);
					parserData();
					fillData();
				}

				@Override
				public void onError() {
					// On failure bxhRows is still empty, so fillData shows the notice layout,
					// whose text is then set to the error message.
					fillData();
					((TextView) findViewById(R.id.tvThongBao)).setText(Util.showError(0));
				}
			});
		}
	}

	public void fillData() {
		System.out.println(bxhRows.size());
		// bxhAdapter is only built by parserData, so this branch relies on parserData having run
		// for the current rows.
		if (bxhRows.size() > 0) {
			listview.setAdapter(bxhAdapter);
			listview.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
		} else {
			layoutThongBao.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
		}
	}

	private void parserData() {
		bxhRows.clear();
		// lastGroup starts empty, so the first entry with a group gets a header; entries without a
		// group add no header and leave lastGroup unchanged. Example: groups A, A, B give header
		// A, entry, entry, header B, entry.
		String lastGroup = "";
		for (int i = 0; i < itemsBXH.size(); i++) {

			// Insert a section header whenever the group changes
			if (!Util.isNullOrEmpty(itemsBXH.get(i).getGROUP())) {
				if (!lastGroup.equals(itemsBXH.get(i).getGROUP())) {
					lastGroup = itemsBXH.get(i).getGROUP();
					SectionItemBXH section = new SectionItemBXH(itemsBXH.get(i).getGROUP());
					bxhRows.add(section);
				}
			}

			bxhRows.add(itemsBXH.get(i));
		}
		bxhAdapter = new BXHAdapter(this, bxhRows);
	}

}
