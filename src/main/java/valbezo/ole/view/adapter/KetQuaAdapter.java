/*
 * Fills one list row per match for an ArrayAdapter, reusing inflated rows through a ViewHolder
 * kept in the row's tag. Each call first resets the name fonts and the center background. It then
 * uses the match status to choose what the two info labels show: kick-off time and date for
 * upcoming matches, the score and a period label for live ones, the score with the winner in bold
 * for finished ones, and a fixed label for cancelled ones.
 */
package valbezo.ole.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.model.object.MatchObject2;

import com.inet.ole.R;

import java.util.ArrayList;

public class KetQuaAdapter extends ArrayAdapter<MatchObject2> {

	private Activity				context;
	private ArrayList<MatchObject2>	items;

	public KetQuaAdapter(Context context, ArrayList<MatchObject2> items) {
		super(context, R.layout.item_result, items);
		// The cast means the Context passed in must be an Activity, or construction throws
		// ClassCastException.
		this.context = (Activity) context;
		this.items = items;
	}

	static class ViewHolder {
		private TextView	lblInfo1;
		private TextView	lblInfo2;
		private TextView	lblTeam1Name;
		private TextView	lblTeam2Name;
		private ImageView	imgFlagTeam1;
		private ImageView	imgFlagTeam2;
		private LinearLayout layoutCenter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder holder = null;
		MatchObject2 obj = items.get(position);

		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.item_result, null);

			holder = new ViewHolder();
			holder.lblInfo1 = (TextView) rowView.findViewById(R.id.lblInfo1);
			// The second info label is bound to the layout's lblTime view.
			holder.lblInfo2 = (TextView) rowView.findViewById(R.id.lblTime);
			holder.lblTeam1Name = (TextView) rowView.findViewById(R.id.lblTeam1Name);
			holder.lblTeam2Name = (TextView) rowView.findViewById(R.id.lblTeam2Name);
			holder.imgFlagTeam1 = (ImageView) rowView.findViewById(R.id.imgFlagTeam1);
			holder.imgFlagTeam2 = (ImageView) rowView.findViewById(R.id.imgFlagTeam2);
			// Selected state is set once, at inflation, and stays with the recycled view; a
			// TextView needs it to marquee-scroll long text.
			holder.lblInfo1.setSelected(true);
			holder.lblInfo2.setSelected(true);
			holder.lblTeam1Name.setSelected(true);
			holder.lblTeam2Name.setSelected(true);

			holder.layoutCenter = (LinearLayout) rowView.findViewById(R.id.layoutCenter);

			rowView.setTag(holder);
		}
		holder = (ViewHolder) rowView.getTag();
		holder.lblTeam1Name.setText(obj.getFNAME());
		holder.lblTeam2Name.setText(obj.getSNAME());
		// A recycled row may still show the bold name from an earlier finished match, so both
		// names go back to normal before any status branch runs.
		holder.lblTeam1Name.setTypeface(null, Typeface.NORMAL);
		holder.lblTeam2Name.setTypeface(null, Typeface.NORMAL);
		// Both branches set a color, so a reused row never keeps the background of an earlier
		// match with a different HASREPORT.
		if (obj.getHASREPORT() == 1)
			holder.layoutCenter.setBackgroundColor(Color.parseColor("#d3e1a9"));
		else
			holder.layoutCenter.setBackgroundColor(Color.parseColor("#F2F2F2"));

		if (obj.getMATCH_STATUS() == Common.MATCH_UPCOMING) {
			String[] Date = obj.getMATCH_DATE().split(" ");
			try {
				String Day = null;
				String Hous = null;
				// Characters 3-4 of the date part hold the month, and a leading zero is dropped: a
				// date part such as "05/07/2014" yields "05", the label and "7", while
				// "05/11/2014" keeps "11".
				if (Date[0].substring(3, 5).startsWith("0"))
					Day = Date[0].substring(0, 2) + " Thg " + Date[0].substring(4, 5);
				else
					Day = Date[0].substring(0, 2) + " Thg " + Date[0].substring(3, 5);

				// Drops the last three characters of the time part, so "20:45:00" becomes "20:45".
				Hous = (String) Date[1].subSequence(0, Date[1].length() - 3);
				holder.lblInfo1.setText(Hous);
				holder.lblInfo2.setText(Day);
			} catch (Exception e) {
				// If the slicing above throws, the raw time and date parts are shown unformatted.
				holder.lblInfo1.setText(Date[1]);
				holder.lblInfo2.setText(Date[0]);
			}
		} else if (obj.getMATCH_STATUS() == Common.MATCH_1ST) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText(obj.getLIVE_TIME() + " H1");
		} else if (obj.getMATCH_STATUS() == Common.MATCH_HT) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText("Giải lao");
		} else if (obj.getMATCH_STATUS() == Common.MATCH_2ND) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText(obj.getLIVE_TIME() + " H2");
		} else if (obj.getMATCH_STATUS() == Common.MATCH_ET1) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText(obj.getLIVE_TIME() + " Hiệp phụ");
		} else if (obj.getMATCH_STATUS() == Common.MATCH_FINAL) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText("KT");

			// For a finished match the goals are parsed as integers and only the higher scorer's
			// name is bolded, so a draw leaves both names normal.
			if (Integer.parseInt(obj.getFGOAL()) > Integer.parseInt(obj.getSGOAL())) {
				holder.lblTeam1Name.setTypeface(null, Typeface.BOLD);
			}

			if (Integer.parseInt(obj.getFGOAL()) < Integer.parseInt(obj.getSGOAL())) {
				holder.lblTeam2Name.setTypeface(null, Typeface.BOLD);
			}

		} else if (obj.getMATCH_STATUS() == Common.MATCH_ET2) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText(obj.getLIVE_TIME() + " Hiệp phụ 2");

		} else if (obj.getMATCH_STATUS() == Common.MATCH_FENALTY) {
			holder.lblInfo1.setText(obj.getFGOAL() + " - " + obj.getSGOAL());
			holder.lblInfo2.setText("Đá luân lưu");
		} else if (obj.getMATCH_STATUS() == Common.MATCH_CANCEL) {
			holder.lblInfo1.setText("");
			holder.lblInfo2.setText("Hoãn");
			holder.lblInfo1.setTypeface(null, Typeface.NORMAL);
		}
		return rowView;
	}
}
