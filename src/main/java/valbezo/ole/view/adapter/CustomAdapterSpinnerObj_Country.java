/*
 * Supplies spinner rows for LeagueCountryObject items, showing each getCNAME in the items_spinner
 * layout. getView and getDropDownView run the same steps, so the closed spinner and its open list
 * look alike. Rows are inflated with the LayoutInflater given to the constructor rather than from
 * the resource ids passed to the superclass.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.object.LeagueCountryObject;

import com.inet.ole.R;

import java.util.List;

public class CustomAdapterSpinnerObj_Country extends
		ArrayAdapter<LeagueCountryObject> {

	private Context mContext;
	private LayoutInflater mInflater;

	public CustomAdapterSpinnerObj_Country(Context context, int resource,
			int textViewResourceId, List<LeagueCountryObject> objects,
			LayoutInflater minflacter) {
		super(context, resource, textViewResourceId, objects);
		mContext = context;
		mInflater = minflacter;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		LeagueCountryObject rowData = getItem(position);
		// Only a new row gets a ViewHolder; a recycled row already carries one in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.items_spinner, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		TextView title = holder.gettitle();
		title.setText(rowData.getCNAME());

		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeagueCountryObject rowData = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.items_spinner, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		TextView title = holder.gettitle();
		title.setText(rowData.getCNAME());
		
		return convertView;
	}

	private class ViewHolder {
		private View mRow;
		private TextView title = null;

		public ViewHolder(View row) {
			mRow = row;
		}

		/**
		 * Looks up the title view and applies Global.tfRoboto_Regular on the first call only, then
		 * returns the cached view, so repeated bindings of one row skip the lookup.
		 */
		public TextView gettitle() {
			if (null == title) {
				title = (TextView) mRow.findViewById(R.id.title);
				title.setTypeface(Global.tfRoboto_Regular);
			}
			return title;
		}
	}

}
