/*
 * Shows the top-scorers list of the league decoded from the "champion" extra. Lists already loaded
 * for that league code are taken from Global.mListVPLChampion; otherwise ModelManager fetches them
 * and they are cached there. Each path builds a new VPLAdapter before calling fillData, which puts
 * it on the list.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import valbezo.ole.Global;
import valbezo.ole.model.ModelManager;
import valbezo.ole.model.ModelManagerListener;
import valbezo.ole.model.object.Obj_TopScorers;
import valbezo.ole.model.object.Obj_TopScorersList;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.VPLAdapter;

import com.inet.ole.R;

import java.util.ArrayList;

public class VPLActivity extends BaseActivity {

	private ArrayList<Obj_TopScorers> itemsVPL = new ArrayList<Obj_TopScorers>();
	private VPLAdapter vplAdaper;
	private Obj_championCountry champion;
	private ListView listview;
	private RelativeLayout layoutThongBao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_tuongthuat);
		initUI();
		getData();
		getVPL();
	}

	public void getData() {
		Bundle rb = getIntent().getExtras();
		champion = gson.fromJson(rb.getString("champion"), Obj_championCountry.class);
	}

	public void initUI() {
		listview = (ListView) findViewById(R.id.lsvReported);
		layoutThongBao = (RelativeLayout) findViewById(R.id.layoutThongBao);
	}

	public void fillData() {
		if (itemsVPL.size() > 0) {
			// Shift ranks down by one when the list starts at 2
			if (itemsVPL.get(0).getINDEX().equals("2")) {
				for (int i = 0; i < itemsVPL.size(); i++) {
					itemsVPL.get(i).setINDEX(String.valueOf(Integer.parseInt(itemsVPL.get(i).getINDEX()) - 1));
				}
			}
			listview.setAdapter(vplAdaper);
			listview.setVisibility(View.VISIBLE);
		} else {
			// With no entries only the list is hidden; the notice layout is left as the layout
			// defines it.
			listview.setVisibility(View.GONE);
		}
	}

	private void getVPL() {
		if (Global.mListVPLChampion.containsKey(champion.getCODE())) {
			itemsVPL = Global.mListVPLChampion.get(champion.getCODE());
			vplAdaper = new VPLAdapter(this, itemsVPL);
			fillData();
		} else {
			ModelManager manager = new ModelManager();
			manager.getTopScorers(this, champion.getCODE(), true, new ModelManagerListener() {

				@Override
				public void onSuccess(String json) {
					Obj_TopScorersList obj = PaserUtils.parserTopScorersList(json);
					itemsVPL = obj.getTopScorers();
					Global.mListVPLChampion.put(champion.getCODE(), itemsVPL);
					vplAdaper = new VPLAdapter(VPLActivity.this, itemsVPL);
					fillData();
				}

				// On failure nothing is changed, so the screen keeps its initial state.
				@Override
				public void onError() {

				}
			});
		}
	}
}
