/*
 * Shows a Vector of Obj_RoundItem as cells using the item_calendar layout, putting each item's
 * getRNAME text in lblYear, and highlights the cell at index dateSelected. setDateSelected only
 * stores the index, so the highlight moves only when the list is bound again.
 */
package valbezo.ole.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import valbezo.ole.model.object.Obj_RoundItem;

import com.inet.ole.R;

import java.util.Vector;

public class CalendarAdapter_nghiank extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater = null;
	private Vector<Obj_RoundItem> dateList;
	private int dateSelected;

	public CalendarAdapter_nghiank(Context context, Vector<Obj_RoundItem> dateList,
			int dateSelected) {
		this.context = context;
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.dateList = dateList;
		this.dateSelected = dateSelected;
	}

	public int getDateSelected() {
		return dateSelected;
	}

	public void setDateSelected(int dateSelected) {
		this.dateSelected = dateSelected;
	}

	@Override
	public int getCount() {
		return dateList.size();
	}

	@Override
	public Obj_RoundItem getItem(int position) {
		return dateList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_calendar, null);
			holder.lblYear = (TextView) convertView.findViewById(R.id.lblYear);
			// The text size is set once, when the cell is first inflated, and recycled cells keep
			// it.
			holder.lblYear.setTextSize(18);
			holder.lblDate = (TextView) convertView.findViewById(R.id.lblDate);
			holder.layoutRoot = (LinearLayout) convertView
					.findViewById(R.id.layoutRoot);

			convertView.setTag(holder);
		} else {
			// Recycled views supply their ViewHolder through the tag set at inflation.
			holder = (ViewHolder) convertView.getTag();
		}

		Obj_RoundItem date = getItem(position);
		// lblDate receives no text here, only the selection colors below, so it keeps the text
		// from the layout.
		holder.lblYear.setText(date.getRNAME());

		// Each branch sets the background and both text colors so that a recycled cell never keeps
		// the previous row's highlight.
		if (dateSelected == position) {
			holder.layoutRoot.setBackgroundResource(R.color.orange);
			holder.lblYear.setTextColor(context.getResources().getColor(R.color.black));
			holder.lblDate.setTextColor(context.getResources().getColor(R.color.black));
		} else {
			holder.layoutRoot.setBackgroundResource(R.drawable.bg_calendar);
			holder.lblYear.setTextColor(Color.GRAY);
			holder.lblDate.setTextColor(Color.GRAY);
		}

		return convertView;
	}

	static class ViewHolder {
		private TextView lblYear;
		private TextView lblDate;
		private LinearLayout layoutRoot;
	}

}
