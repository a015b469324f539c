/*
 * Wraps the caller's adapter so that a GridView can end with a full-width footer. addFooterView
 * builds the footer row first. setAdapter then puts FooterAdapter in front, which pads the count
 * to whole rows of numColumns, adds one row for the footer and forwards items, ids, view types and
 * observers to the wrapped adapter. BlankCell fills the padding cells.
 */
package valbezo.ole.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView that can show a footer view as a full-width row under its items.
 */
public class GridViewWithHeaderAndFooter extends GridView {
	private FrameLayout footerRow;
	private int numColumns;

	public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setNumColumns(int numColumns) {
		// Kept here: GridView's own count is only known after a measure.
		this.numColumns = numColumns;
		super.setNumColumns(numColumns);
	}

	/**
	 * Call before setAdapter.
	 */
	public void addFooterView(View v) {
		footerRow = new FrameLayout(getContext()) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// As wide as the grid, not as one column.
				int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
						- GridViewWithHeaderAndFooter.this.getPaddingLeft()
						- GridViewWithHeaderAndFooter.this.getPaddingRight();
				super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
						heightMeasureSpec);
			}
		};
		footerRow.addView(v, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The wrapper is chosen only here, so addFooterView has to come first.
		super.setAdapter(footerRow == null ? adapter : new FooterAdapter(adapter));
	}

	/**
	 * The caller's adapter (items keep their positions), blank cells up to the end of the last
	 * item row, then the footer in the first cell of one more row.
	 */
	private class FooterAdapter extends BaseAdapter {
		private final ListAdapter adapter;

		FooterAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		private int columns() {
			// numColumns stays 0 until setNumColumns is called, and auto-fit is negative. Both
			// fall back to one column, so the division below never sees zero.
			return Math.max(numColumns, 1);
		}

		/** Item count rounded up to whole rows: the footer's position. */
		private int footerPosition() {
			int columns = columns();
			// Rounds up to whole rows: 7 items in 3 columns gives (7 + 2) / 3 * 3 = 9, so cells 7
			// and 8 are blank and the footer is cell 9.
			return (adapter.getCount() + columns - 1) / columns * columns;
		}

		@Override
		public int getCount() {
			// For 7 items in 3 columns this gives 12 cells: the footer at 9 and blanks at 10 and
			// 11.
			return footerPosition() + columns();
		}

		@Override
		public Object getItem(int position) {
			return position < adapter.getCount() ? adapter.getItem(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position < adapter.getCount() ? adapter.getItemId(position) : -1;
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			if (position < adapter.getCount())
				return adapter.getItemViewType(position);
			// The footer row is handed back each time, like ListView footers; blanks are not reused.
			return position == footerPosition() ? ITEM_VIEW_TYPE_HEADER_OR_FOOTER
					: ITEM_VIEW_TYPE_IGNORE;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			// Padding cells and the footer report disabled, so tapping them yields no item click.
			return position < adapter.getCount() && adapter.isEnabled(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position < adapter.getCount())
				return adapter.getView(position, convertView, parent);
			if (position == footerPosition())
				return footerRow;
			// Makes a new blank every time. Its view type is ignored, so it is never handed back
			// as convertView.
			return new BlankCell(getContext());
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// Observers join the wrapped adapter, so its data changes make the grid recount
			// through this wrapper.
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}
	}

	/**
	 * Empty cell as tall as the cell to its left, since a grid row takes its height from its last
	 * cell.
	 */
	private class BlankCell extends View {
		BlankCell(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The first child has nothing to its left, so it gets height 0.
			int index = GridViewWithHeaderAndFooter.this.indexOfChild(this);
			int height = index > 0 ? GridViewWithHeaderAndFooter.this.getChildAt(index - 1)
					.getMeasuredHeight() : 0;
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
		}
	}
}
