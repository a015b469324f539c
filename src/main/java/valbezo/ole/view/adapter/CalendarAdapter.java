/*
 * Shows a list of date strings as two-line cells, with the part before the first hyphen on top and
 * the part after it below, and highlights the cell at index dateSelected. The index lives in a
 * public field that also has a getter and setter. Changing it does not redraw the list by itself,
 * so the new highlight appears only when the views are next bound.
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

import com.inet.ole.R;

import java.util.ArrayList;

public class CalendarAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater layoutInflater = null;
	private ArrayList<String> dateList;
	public int dateSelected;

	public CalendarAdapter(Context context, ArrayList<String> dateList,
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
	public String getItem(int position) {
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
		// A view is inflated and its labels looked up only when there is nothing to recycle; a
		// recycled view brings its ViewHolder back through its tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_calendar, null);
			holder.lblYear = (TextView) convertView.findViewById(R.id.lblYear);
			holder.lblDate = (TextView) convertView.findViewById(R.id.lblDate);
			holder.layoutRoot = (LinearLayout) convertView
					.findViewById(R.id.layoutRoot);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String date = getItem(position);
		// For "2014-05", lblYear gets "2014" and lblDate gets "05"; a string without a hyphen
		// throws ArrayIndexOutOfBoundsException on index 1.
		holder.lblYear.setText(date.split("\\-")[0]);
		holder.lblDate.setText(date.split("\\-")[1]);

		// Both branches set background and text colors because a recycled view still carries the
		// styling of the row it last showed.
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
