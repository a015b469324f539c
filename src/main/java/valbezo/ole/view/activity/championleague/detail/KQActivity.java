/*
 * Lists the match results of a league's current round, for the league decoded from the "champion"
 * extra. Results are cached in Global.mListMatchChampion under the league code joined with the
 * round, so a change of round reads a different entry. On a cache miss MyTaskLoadData fetches the
 * round from the web service off the main thread and fills the list afterwards. A "push_round"
 * broadcast replaces the round on champion and runs the same lookup, which refreshes the screen
 * for the new round.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_championCountry;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.view.activity.BaseActivity;
import valbezo.ole.view.adapter.KetQuaAdapter;

import com.inet.ole.R;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.util.ArrayList;

import javax.ws.rs.core.MultivaluedMap;

public class KQActivity extends BaseActivity {

	private Obj_championCountry champion;
	private ListView listview;
	private KetQuaAdapter kqAdapter;
	private ArrayList<MatchObject2> itemsKQ = new ArrayList<MatchObject2>();
	private RelativeLayout layoutThongBao;

	/**
	 * Registers only once per instance: mExitAppRecv stays set after the first call, so later
	 * calls add no second receiver.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {
				@Override
				public void onReceive(Context c, Intent intent) {
					if (intent.getAction().equals("push_round")) {
						String json = intent.getStringExtra("push_round_content");
						champion.setCURROUND(json);
						getResult(true);
					}
				}
			};

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("push_round");
			registerReceiver(mExitAppRecv, intentFilter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_tuongthuat);
		initUI();
		implementListener();
		getData();
		// Must run after getData, since the cache key and the request both read champion.
		getResult(false);
		initBroadCastReceiver();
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
		if (itemsKQ.size() > 0) {
			kqAdapter = new KetQuaAdapter(KQActivity.this, itemsKQ);
			listview.setAdapter(kqAdapter);
			listview.setVisibility(View.VISIBLE);
			layoutThongBao.setVisibility(View.GONE);
		} else {
			listview.setVisibility(View.GONE);
			layoutThongBao.setVisibility(View.VISIBLE);
		}

	}

	public void implementListener() {

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
	}

	private void getResult(boolean isUpdate) {
		// The key is plain string concatenation; for example code "C1" and round "7" give "C17".
		if (Global.mListMatchChampion.containsKey(champion.getCODE() + champion.getCURROUND())) {
			itemsKQ = Global.mListMatchChampion.get(champion.getCODE() + champion.getCURROUND());
			fillData();
		} else {
			MyTaskLoadData myTask = new MyTaskLoadData();
			myTask.execute("");
		}
	}

	class MyTaskLoadData extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread: it sends the round, action, session and league codes as
			// parameters and replaces itemsKQ with the parsed list before onPostExecute reads it
			// on the main thread.
			MultivaluedMap<String, String> param = new MultivaluedMapImpl();
			param.putSingle("rcode", champion.getCURROUND());
			param.putSingle("act", "MATCH_LIST_ROUND");
			param.putSingle("sid", champion.getSID());
			param.putSingle("ccode", champion.getCODE());
			String json = webserviceConnect.getData(Common.SERVER_URL_ROOT, param);
			System.out.println(json);
			itemsKQ = PaserUtils.parserLivescoreArratList(json);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Only non-empty results are cached, so an empty or failed load is fetched again on
			// the next lookup instead of being served from the cache.
			if (itemsKQ.size() > 0) {
				Global.mListMatchChampion.put(champion.getCODE() + champion.getCURROUND(), itemsKQ);
			}

			fillData();
		}
	}

}
