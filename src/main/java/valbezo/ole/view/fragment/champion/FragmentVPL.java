/*
 * Shows the top-scorer entries for one competition code in a list view, and shows a message panel
 * instead when the list is empty or loading fails. getVPL first checks the shared
 * Global.mListVPLChampion map, keyed by cCode, and calls VolleyClient.getChampionVPL only on a
 * miss, then stores the parsed list in that map. Both paths end by building a VPLAdapter over
 * itemsVPL and calling fillData, which chooses between the list and the panel. The list is saved
 * as JSON in the state bundle, so a recreated view is rebuilt from it without using the cache or
 * the network.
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
import valbezo.ole.model.object.Obj_TopScorers;
import valbezo.ole.model.object.Obj_TopScorersList;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.adapter.VPLAdapter;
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

public class FragmentVPL extends Fragment implements IFragment {
    private ListView listview;
    private TextView tvThongBao;
    private RelativeLayout layoutThongBao;

    /**
     * Bundle key under which itemsVPL is stored as a JSON array of Obj_TopScorers.
     */
    private final String CONTENT = "data";
    private Gson gson;

    private VPLAdapter vplAdaper;
    private Tracker mTracker;
    private String cCode;

    private ArrayList<Obj_TopScorers> itemsVPL = new ArrayList<Obj_TopScorers>();

    /**
     * cCode picks both the cache entry and the request made in getVPL.
     */
    public static FragmentVPL newInstance(String cCode) {
        FragmentVPL item = new FragmentVPL();
        item.cCode = cCode;
        item.gson = new Gson();
        return item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create a gson object
        gson = new Gson();

        // This restore builds the list and adapter early, and onCreateView decodes the same JSON
        // again when its own bundle is non-null.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(CONTENT)) {
            String mContent = savedInstanceState.getString(CONTENT);
            Obj_TopScorers[] items = gson.fromJson(mContent,
                    Obj_TopScorers[].class);
            // The decoded items are copied into a new ArrayList because the field's type is
            // ArrayList and Arrays.asList returns a fixed-size List.
            this.itemsVPL = new ArrayList<Obj_TopScorers>(Arrays.asList(items));
            vplAdaper = new VPLAdapter(getActivity(), this.itemsVPL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the list the fragment currently holds, whether it came from the cache, the network
        // or an earlier restore. An empty list is written as [], so the restored view shows the
        // message panel.
        outState.putString(CONTENT, gson.toJson(itemsVPL));
        super.onSaveInstanceState(outState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(
                R.layout.fragment_tuongthuat, null);
        initUI(view);
        // The tracker is fetched here and used in onStart, which the fragment lifecycle calls
        // after onCreateView.
        mTracker = EasyTracker.getInstance(getActivity());
        implementListener();
        // A null bundle means a first creation, so the data comes from the cache or the network.
        // Otherwise the JSON saved by onSaveInstanceState is decoded and shown without a request.
        if (savedInstanceState == null) {
            getVPL();
        } else {
            String mContent = savedInstanceState.getString(CONTENT);
            Obj_TopScorers[] items = gson.fromJson(mContent,
                    Obj_TopScorers[].class);
            this.itemsVPL = new ArrayList<Obj_TopScorers>(Arrays.asList(items));
            vplAdaper = new VPLAdapter(getActivity(), this.itemsVPL);
            fillData();
        }
        return view;
    }

    @Override
    public void initUI(ViewGroup view) {
        listview = (ListView) view.findViewById(R.id.lsvReported);
        layoutThongBao = (RelativeLayout) view
                .findViewById(R.id.layoutThongBao);
        tvThongBao = (TextView) view.findViewById(R.id.tvThongBao);
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View layoutFooter = vi.inflate(R.layout.layout_bottom_hide, null);
        // The footer is added here, before fillData calls setAdapter, because older ListView
        // versions require footers to be added first.
        listview.addFooterView(layoutFooter);
    }

    @Override
    public void fillData() {
        // An empty list hides the list and shows the panel, and tvThongBao keeps whatever text it
        // already had.
        if (itemsVPL.size() > 0) {
            // When the first entry's INDEX is "2", every entry's INDEX is lowered by one, so
            // "2","3","4" become "1","2","3". Each INDEX must parse as an int, or parseInt throws.
            // The change is made on the same objects that the adapter holds and, after a load,
            // that the Global cache holds, so a later fill sees "1" first and does not shift
            // again.
            if (itemsVPL.get(0).getINDEX().equals("2")) {
                for (int i = 0; i < itemsVPL.size(); i++) {
                    itemsVPL.get(i).setINDEX(
                            String.valueOf(Integer.parseInt(itemsVPL.get(i)
                                    .getINDEX()) - 1));
                }
            }
            listview.setAdapter(vplAdaper);
            layoutThongBao.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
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
        getVPL();
    }

    public void update() {
    }

    private void getVPL() {
        // On a cache hit the cached list object itself is used, so the renumbering in fillData
        // also changes the cached entry.
        if (Global.mListVPLChampion.containsKey(cCode)) {
            itemsVPL = Global.mListVPLChampion.get(cCode);
            vplAdaper = new VPLAdapter(getActivity(), itemsVPL);
            fillData();
        } else {
            VolleyClient.getChampionVPL(cCode, new VolleyListener(getActivity()) {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    Obj_TopScorersList obj = PaserUtils
                            .parserTopScorersList(response);
                    itemsVPL = obj.getTopScorers();
                    // The list is cached before it is shown, so later loads for the same cCode
                    // skip the request.
                    Global.mListVPLChampion.put(cCode, itemsVPL);
                    vplAdaper = new VPLAdapter(getActivity(), itemsVPL);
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
                    // On failure the panel shows the text returned by Util.showError(0), and
                    // itemsVPL keeps whatever it held before.
                    layoutThongBao.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    tvThongBao.setText(Util.showError(0));
                }
            });
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // Each start of the fragment sends one screen-view hit under this name.
        mTracker.set(Fields.SCREEN_NAME, "VPL Screen");
        mTracker.send(MapBuilder
                .createAppView()
                .build());
    }
}
