/*
 * Checks ViewPagerAdapter.update against a live pager in a bare FragmentActivity. Each Page
 * fragment just shows its name in a TextView. shown reads which pages the pager holds, ordered by
 * left edge, so the test sees both which fragments are attached and their order after a new one is
 * put in front.
 */
package valbezo.ole.view.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;

public class ViewPagerAdapterTest extends AppTest {

	/**
	 * Public and static with a no-argument constructor, as Fragment needs to be recreated. name is
	 * only set through named.
	 */
	public static class Page extends Fragment {
		String name;

		static Page named(String name) {
			Page page = new Page();
			page.name = name;
			return page;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			TextView view = new TextView(getActivity());
			view.setText(name);
			return view;
		}
	}

	/** The names of the pages the pager holds, from left to right. */
	private static String shown(ViewPager pager) {
		// Keyed by the left edge, so values come out in screen order, not in child order.
		TreeMap<Integer, String> names = new TreeMap<Integer, String>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// Each pager child is cast to a ViewGroup whose first child is the fragment's
			// TextView; a bare TextView child would throw here.
			names.put(page.getLeft(), ((TextView) ((ViewGroup) page).getChildAt(0)).getText().toString());
		}
		return String.join(" ", names.values());
	}

	@Test
	public void aFragmentPutInFrontOfShownPagesComesFirstAndTheOthersMoveUp() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ViewPager pager = new ViewPager(activity);
		// The pager needs an id for fragment transactions to place pages into it.
		pager.setId(R.id.pager);
		activity.setContentView(pager);
		ViewPagerAdapter adapter = new ViewPagerAdapter(activity, pager, activity.getSupportFragmentManager(),
				new ArrayList<Fragment>(Arrays.asList(Page.named("A"), Page.named("B"), Page.named("C"))));
		pager.setAdapter(adapter);
		pager.setCurrentItem(2);
		settle(200);
		// At page 2 only B and its neighbour C are held; A is beyond the one-page limit either
		// side.
		assertEquals("B C", shown(pager));

		adapter.update(Page.named("N"));
		settle(200);
		// After update, A is back beside B and C, since every page has moved up one place and the
		// current page is still C.
		assertEquals("A B C", shown(pager));
		pager.setCurrentItem(0, false);
		settle(200);
		// Going to position 0 shows N first, then A next to it.
		assertEquals("N A", shown(pager));
	}
}
