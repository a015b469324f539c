/*
 * Adapter for the slide menu list that inflates one of two row layouts for each item, chosen by
 * its SlideMenuItemType. A header row shows only text, and an activity row shows text plus an
 * image set as the background of imageView1. The adapter keeps its own reference to the list it
 * passes to ArrayAdapter and reads items from it by position.
 */
package valbezo.ole.view.slidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.inet.ole.R;

import java.util.List;

public class SlideMenuArrayAdapter extends ArrayAdapter<SlideMenuItem> {

    private List<SlideMenuItem> slideMenuItemList;

    public SlideMenuArrayAdapter(Context context, int textViewResourceId,
                                 List<SlideMenuItem> slideMenuItemList) {
        super(context, textViewResourceId, slideMenuItemList);

        this.slideMenuItemList = slideMenuItemList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        SlideMenuItem slideMenuItem = slideMenuItemList.get(position);
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        TextView textView;
        ImageView imageViewBall;
        if (slideMenuItem.getSlideMenuItemType() == SlideMenuItem.SlideMenuItemType.Header) {
            view = layoutInflater.inflate(R.layout.menu_header_listview_item,
                    null);

            textView = (TextView) view
                    .findViewById(R.id.MenuListHeaderListViewItem_text);

            textView.setText(slideMenuItem.getText());
        } else if (slideMenuItem.getSlideMenuItemType() == SlideMenuItem.SlideMenuItemType.Activity) {
            view = layoutInflater.inflate(R.layout.menu_activity_listview_item,
                    null);

            textView = (TextView) view
                    .findViewById(R.id.MenuActivityListViewItem_text);

            textView.setText(slideMenuItem.getText());
            imageViewBall = (ImageView) view.findViewById(R.id.imageView1);
            // getImage returns a drawable resource id. For items built with the two-argument
            // constructor it is 0, which clears the background.
            imageViewBall.setBackgroundResource(slideMenuItem.getImage());
        } else
            view = null;
        return view;
    }

}
