/*
 * Feeds a grid of Obj_Clip items, each shown as a photo_item view with a thumbnail loaded by
 * UniversalImageUtil and the clip title below it. Thumbnail height is set from outside through
 * setItemHeight, which rebuilds the shared layout params and redraws. The column count is only
 * stored for callers.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.model.object.Obj_Clip;
import valbezo.ole.util.bitmap.UniversalImageUtil;

import com.inet.ole.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<Obj_Clip> items;
	private int mItemHeight = 0;
	private int mNumColumns = 0;
	private RelativeLayout.LayoutParams mImageViewLayoutParams;
	private LayoutInflater mInflater;

	public ImageAdapter(Context mContext, ArrayList<Obj_Clip> items) {
		this.mContext = mContext;
		this.items = items;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mImageViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public void setNumColumns(int numColumns) {
		mNumColumns = numColumns;
	}

	public int getNumColumns() {
		return mNumColumns;
	}

	public void setItemHeight(int height) {
		// Returning early on an unchanged height avoids a needless full redraw.
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		// All thumbnails share this one params object, e.g. setItemHeight(240) makes every cover
		// MATCH_PARENT wide and 240 px high.
		mImageViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight);
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Obj_Clip; callers needing the clip must read their
		// own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		// Views are recycled, but the labels are looked up again on every call since no holder is
		// stored in the tag.
		if (view == null) {
			view = mInflater.inflate(R.layout.photo_item, null);
		}

		holder.imgThumb = (ImageView) view.findViewById(R.id.cover);
		holder.lblTitle = (TextView) view.findViewById(R.id.title);

		holder.imgThumb.setLayoutParams(mImageViewLayoutParams);
		if (holder.imgThumb.getLayoutParams().height != mItemHeight) {
			holder.imgThumb.setLayoutParams(mImageViewLayoutParams);
		}
		UniversalImageUtil.getInstance(mContext).displayImage(
				items.get(position).getThumb(), holder.imgThumb);
		holder.lblTitle.setText(items.get(position).getTitle());
		return view;
	}

	static class ViewHolder {
		private ImageView imgThumb;
		private TextView lblTitle;
		private TextView lblHits;
		private TextView lblDuration;

	}
}
