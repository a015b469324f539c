/*
 * Binds top-scorer rows for an ArrayAdapter: each row shows six text fields from one
 * Obj_TopScorers, with views reused through a ViewHolder kept in the row's tag. The inflater is
 * fetched once in the constructor and reused for every new row.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import valbezo.ole.model.object.Obj_TopScorers;

import com.inet.ole.R;

import java.util.ArrayList;

public class VPLAdapter extends ArrayAdapter<Obj_TopScorers> {

	/* LAYOUT CONTROLS */
	private LayoutInflater					layoutInflater					= null;
	private ArrayList<Obj_TopScorers>	topScorersList				= new ArrayList<Obj_TopScorers>();

	private Context							context;

	public VPLAdapter(Context context, ArrayList<Obj_TopScorers> topScorersList) {
		super(context, R.layout.item_vpl, topScorersList);
		this.context = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getView reads rows from this field, which holds the same list object that was passed to
		// super.
		this.topScorersList = topScorersList;
	}

	static class ViewHolder {
		private TextView	lbl1st;
		private TextView	lblName;
		private TextView	lblNameFC;
		private TextView	lblSTT;
		private TextView	lblPen;
		private TextView	lblT;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_vpl, null);
			holder = new ViewHolder();
			// The layout ids start with btn, but each view is cast to TextView, so the views in
			// item_vpl must be TextViews or subclasses of it.
			holder.lbl1st = (TextView) convertView.findViewById(R.id.btn1st);
			holder.lblName = (TextView) convertView.findViewById(R.id.btnName);
			holder.lblNameFC = (TextView) convertView.findViewById(R.id.btnNameFC);
			holder.lblSTT = (TextView) convertView.findViewById(R.id.btnSTT);
			holder.lblPen = (TextView) convertView.findViewById(R.id.btnP);
			holder.lblT = (TextView) convertView.findViewById(R.id.btnT);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Obj_TopScorers object = topScorersList.get(position);

		// Every field is set on each call, so a recycled row keeps nothing from its previous item.
		holder.lbl1st.setText(object.getFIRST());
		holder.lblName.setText(object.getPLAYER());
		holder.lblNameFC.setText(object.getTNAME());
		holder.lblPen.setText(object.getPEN());
		holder.lblSTT.setText(object.getINDEX());
		holder.lblT.setText(object.getTOTAL());
		return convertView;
	}
}
