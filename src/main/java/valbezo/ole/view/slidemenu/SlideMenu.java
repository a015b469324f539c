/*
 * Fills the container's slideMenuListView with the given items and handles taps on its rows. init
 * sets the adapter, but the container's setListener must register this object before onItemClick
 * is ever called. A tap closes the menu first and then runs the container's action.
 */
package valbezo.ole.view.slidemenu;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.inet.ole.R;

import java.util.List;

/**
 * Fills the menu list of a SlideMenuAnimationContainer; a tapped row closes the menu, then runs
 * the container's MenuItemSelectedAction with the row's position in the list.
 */
public class SlideMenu implements AdapterView.OnItemClickListener {

    private Activity activity;
    private SlideMenuAnimationContainer container;

    public SlideMenu(Activity activity, SlideMenuAnimationContainer container) {
        this.activity = activity;
        this.container = container;
    }

    public void init(List<SlideMenuItem> slideMenuItems) {
        ListView listView = (ListView) container.findViewById(R.id.slideMenuListView);
        listView.setAdapter(new SlideMenuArrayAdapter(activity,
                R.layout.menu_activity_listview_item, slideMenuItems));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        container.closeMenu();
        // The action field is read without a null check, so setMenuItemSelectedAction must be
        // called before any row can be tapped.
        container.menuItemSelectedAction.execute(parent, view, position, id);
    }
}
