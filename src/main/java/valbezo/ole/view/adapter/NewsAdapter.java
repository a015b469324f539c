/*
 * Shows a news list, one row per item, with its title, its creation time and an image loaded
 * through UniversalImageUtil. Rows are reused through a ViewHolder kept in the view's tag. update
 * appends an item and asks the list to redraw.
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

import valbezo.ole.model.object.Obj_NewsList;
import valbezo.ole.util.bitmap.UniversalImageUtil;

import com.inet.ole.R;

import java.util.ArrayList;

public class NewsAdapter extends ArrayAdapter<Obj_NewsList> {

	private Activity				context;
	private ArrayList<Obj_NewsList>	items		= new ArrayList<Obj_NewsList>();

	public NewsAdapter(Context context, ArrayList<Obj_NewsList> items) {
		super(context, R.layout.item_submenu_img_twotext_arrow, items);
		// The cast requires the Context to be an Activity, whose getLayoutInflater getView uses.
		this.context = (Activity) context;
		this.items = items;
	}

	static class ViewHolder {
		private ImageView	imageNews;
		private TextView	lblName;
		private TextView	lblTime;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder holder = null;

		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.item_submenu_img_twotext_arrow, null);
			holder = new ViewHolder();
			holder.imageNews = (ImageView) rowView.findViewById(R.id.img_icon);
			holder.lblName = (TextView) rowView.findViewById(R.id.lblTitle);
			// The time label is bound to the layout's lblDescription view.
			holder.lblTime = (TextView) rowView.findViewById(R.id.lblDescription);
			rowView.setTag(holder);
		}
		holder = (ViewHolder) rowView.getTag();
		holder.lblName.setText(items.get(position).getTitle());
		holder.lblTime.setText(items.get(position).getCreated());
		// Runs on every bind, recycled rows included, so the image view always receives the
		// current item's image.
		UniversalImageUtil.getInstance(context).displayImage(items.get(position).getImage_M(), holder.imageNews);
		return rowView;
	}
	
	public void update(Obj_NewsList item){
		// Appends to the same list object that was passed to the constructor and to super, then
		// notifyDataSetChanged redraws the list.
		items.add(item);
		notifyDataSetChanged();		
	}
}
