/*
 * Renders Obj_championCountry rows from the layout id given as resource, showing getCHAMPION_NAME
 * in bold in the view with id lblTitle. Items are read from the list passed to the constructor
 * rather than through getItem.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.object.Obj_championCountry;

import com.inet.ole.R;

import java.util.ArrayList;

public class CustomAdapterSubMenu extends ArrayAdapter<Obj_championCountry> {

	private Context mContext;
	private LayoutInflater mInflater;
	private int mResource;
	private ArrayList<Obj_championCountry> items;

	public CustomAdapterSubMenu(Context context, int resource,
			int textViewResourceId, ArrayList<Obj_championCountry> objects,
			LayoutInflater minflacter) {
		super(context, resource, textViewResourceId, objects);
		mContext = context;
		mInflater = minflacter;
		mResource = resource;
		this.items = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Obj_championCountry rowData = items.get(position);

		// For a null item nothing is inflated or bound, and convertView goes back as received,
		// which may be null.
		if (rowData != null) {
			if (convertView == null) {
				// The layout comes from mResource, so it must contain a view with id lblTitle.
				convertView = mInflater.inflate(mResource, null);
				ViewHolder holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			TextView detail = holder.getdetail();
			detail.setText(rowData.getCHAMPION_NAME());

		}
		return convertView;
	}

	private class ViewHolder {
		private View mRow;
		private TextView detail = null;

		public ViewHolder(View row) {
			mRow = row;
		}

		/**
		 * Finds lblTitle and sets its typeface once per row, caching it for later bindings.
		 */
		public TextView getdetail() {
			if (null == detail) {
				detail = (TextView) mRow.findViewById(R.id.lblTitle);
				detail.setTypeface(Global.tfRoboto_Bold);
			}
			return detail;
		}
	}

}
