/*
 * Builds the rows of a list that mixes section headers with standing rows, all drawn from one
 * ArrayList of ItemBXH. getView checks isSection on each item. A section gets a header layout with
 * its title. Any other item is cast to Obj_Standing and gets a row layout filled with its text
 * fields plus two values computed on the spot. A fresh view is inflated on every call, so
 * convertView is handed back only when the item is null.
 */
package valbezo.ole.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import valbezo.ole.model.object.Obj_Standing;
import valbezo.ole.view.widget.ItemBXH;
import valbezo.ole.view.widget.SectionItemBXH;

import com.inet.ole.R;

import java.util.ArrayList;

public class BXHAdapter extends ArrayAdapter<ItemBXH> {
	private LayoutInflater vi;
	private Activity context;
	private ArrayList<ItemBXH> items = new ArrayList<ItemBXH>();

	public BXHAdapter(Context context, ArrayList<ItemBXH> items) {
		super(context, 0, items);
		this.context = (Activity) context;
		this.items = items;
		vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		final ItemBXH i = items.get(position);

		if (i != null) {
			if (i.isSection()) {
				SectionItemBXH si = (SectionItemBXH) i;
				v = vi.inflate(R.layout.item_bxh_header2, null);
				TextView sectionView = (TextView) v.findViewById(R.id.tvdefault);
				sectionView.setText(si.getTitle());

			} else {
				// Any non-section item must be an Obj_Standing; another ItemBXH subtype would
				// throw ClassCastException here.
				Obj_Standing ei = (Obj_Standing) i;
				v = vi.inflate(R.layout.item_bxh, null);

				final TextView lblSTT = (TextView) v.findViewById(R.id.btnSTT);
				final TextView lblName = (TextView) v.findViewById(R.id.btnName);
				final TextView lblD = (TextView) v.findViewById(R.id.btnD);
				final TextView lblW = (TextView) v.findViewById(R.id.btnW);
				final TextView lblL = (TextView) v.findViewById(R.id.btnL);
				final TextView lblTr = (TextView) v.findViewById(R.id.btnTong);
				final TextView lblHS = (TextView) v.findViewById(R.id.btnHieuso);
				final TextView lblScore = (TextView) v
						.findViewById(R.id.btnScore);

				// Each label is null-checked, so a row layout lacking one of these ids just leaves
				// that field out.
				if (lblSTT != null)
					lblSTT.setText(ei.getPOS());
				if (lblName != null)
					lblName.setText(ei.getTNAME());
				if (lblD != null)
					lblD.setText(ei.getD());
				if (lblW != null)
					lblW.setText(ei.getW());
				if (lblL != null)
					lblL.setText(ei.getL());
				// Total of the parsed getW, getL and getD strings, e.g. "5", "2" and "3" give 10;
				// a blank or non-numeric string throws NumberFormatException.
				int sumtr = (Integer.valueOf(ei.getW())
						+ Integer.valueOf(ei.getL()) + Integer.valueOf(ei
						.getD()));
				// getGF minus getGA, e.g. "12" and "7" give 5; the result can be negative.
				int HS = (Integer.valueOf(ei.getGF()) - Integer.valueOf(ei
						.getGA()));

				if (lblTr != null)
					lblTr.setText(String.valueOf(sumtr));
				if (lblHS != null)
					lblHS.setText(String.valueOf(HS));
				if (lblScore != null)
					lblScore.setText(ei.getP());

			}
		}
		return v;
	}

	static class ViewHolder {

		private TextView lblSTT;
		private TextView lblName;
		private ImageView imgFlagTeam1;
		private ImageView imgFlagTeam2;
		private TextView lblD;
		private TextView lblW;
		private TextView lblL;
		private TextView lblTr;
		private TextView lblHS;
		private TextView lblScore;
		private TextView titleGroup;
	}
}
