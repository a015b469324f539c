/*
 * Fills list rows with a country's getCNAME text in bold and its getCLOGO image, loaded through
 * ImageLoader_nghiank. Each row first shows the stub drawable. A new MyItem_img_nghiank wrapping
 * the row's ImageView is then handed to the loader as the target.
 */
package valbezo.ole.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.model.object.LeagueCountryObject;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.util.lazyLoader.MyItem_img_nghiank;

import com.inet.ole.R;

import java.util.ArrayList;

public class CountryAdapter extends ArrayAdapter<LeagueCountryObject> {
	private ArrayList<LeagueCountryObject> items = new ArrayList<LeagueCountryObject>();
	private Activity context;
	private MyItem_img_nghiank mItem_img3 = null;

	public CountryAdapter(Context context, ArrayList<LeagueCountryObject> items) {
		super(context, R.layout.item_submenu_img_onetext_arrow, items);
		this.context = (Activity) context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// The ViewHolder is created and tagged only when inflating; recycled rows reuse the one
		// already on their tag, typeface included.
		if (convertView == null) {
			v = context.getLayoutInflater().inflate(
					R.layout.item_submenu_img_onetext_arrow, null);
			ViewHolder holder = new ViewHolder();
			holder.textView = (TextView) v.findViewById(R.id.lblTitle);
			holder.textView.setTypeface(Global.tfRoboto_Bold);
			holder.imageView = (ImageView) v.findViewById(R.id.img_icon);
			v.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) v.getTag();
		holder.textView.setText(items.get(position).getCNAME());

		// Resetting to the stub keeps a recycled row from showing the previous country's logo
		// until the new one arrives.
		holder.imageView.setImageDrawable(getContext().getResources()
				.getDrawable(R.drawable.stub));
		mItem_img3 = new MyItem_img_nghiank(context, holder.imageView);
		try {
			ImageLoader_nghiank.getInstance().displayImage(items.get(position).getCLOGO(),
					mItem_img3);
		} catch (OutOfMemoryError e) {
			Global.getInstance();
			Global.clearCache();
		}

		return v;
	}

	static class ViewHolder {
		private TextView textView;
		private ImageView imageView;
	}
}
