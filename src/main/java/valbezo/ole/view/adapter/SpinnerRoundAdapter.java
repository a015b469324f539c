/*
 * Shows Obj_RoundItem entries in a Spinner or a dialog list, each row titled with the item's
 * RNAME. The closed view and the drop-down rows are both inflated by ArrayAdapter from
 * item_dialog_listview, and showName then overwrites their title.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import valbezo.ole.model.object.Obj_RoundItem;

import com.inet.ole.R;

import java.util.ArrayList;

/**
 * Rounds of a championship by RNAME, in a Spinner or a dialog list; positions match the list.
 */
public class SpinnerRoundAdapter extends ArrayAdapter<Obj_RoundItem> {

	public SpinnerRoundAdapter(Context context, ArrayList<Obj_RoundItem> items) {
		super(context, R.layout.item_dialog_listview, R.id.title, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return showName(super.getView(position, convertView, parent), position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return showName(super.getDropDownView(position, convertView, parent), position);
	}

	/**
	 * Overwrites the text that ArrayAdapter put into R.id.title from the item's toString, so the
	 * layout must contain that id.
	 */
	private View showName(View row, int position) {
		((TextView) row.findViewById(R.id.title)).setText(getItem(position).getRNAME());
		return row;
	}
}
