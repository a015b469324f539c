package valbezo.ole.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager adapter backed by a list of fragments; the list passed in is used as is, not copied.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> items = new ArrayList<Fragment>();
	private FragmentManager mFragmentManager;
	/**
	 * This is set only by the constructors that take a ViewPager, and replace() needs it.
	 */
	private ViewPager mContainer;
	/**
	 * Set while update() refreshes the pager. FragmentPagerAdapter finds a page's fragment by its
	 * position, so then every page is dropped and its fragment added again at its new position.
	 */
	private boolean prepending;


	public ViewPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		mFragmentManager = fm;
	}

	public ViewPagerAdapter(Context context, FragmentManager fm,
			ArrayList<Fragment> items) {
		super(fm);
		this.items = items;
		mFragmentManager = fm;
	}
	public ViewPagerAdapter(Context context, ViewPager container, FragmentManager fm,
			ArrayList<Fragment> items) {
		super(fm);
		this.items = items;
		mContainer = container;
		mFragmentManager = fm;
	}
	public ViewPagerAdapter(Context context, ViewPager container, FragmentManager fm,
			ArrayList<Fragment> items, String [] title) {
		super(fm);
		this.items = items;
		mContainer = container;
		mFragmentManager = fm;
	}


	@Override
	public Fragment getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {

		return null;
	}

	/**
	 * Inserts at the front, so every existing fragment moves up one position. The fragments
	 * already added are removed first, to be added again at their new positions.
	 */
	public void update(Fragment fragment) {
		FragmentTransaction transaction = mFragmentManager.beginTransaction();
		for (Fragment moved : items) {
			if (moved.isAdded() || moved.isDetached()) {
				transaction.remove(moved);
			}
		}
		transaction.commitAllowingStateLoss();
		mFragmentManager.executePendingTransactions();
		items.add(0, fragment);
		prepending = true;
		notifyDataSetChanged();
		prepending = false;
	}

	@Override
	public int getItemPosition(Object object) {
		return prepending ? POSITION_NONE : POSITION_UNCHANGED;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// update() has removed the fragment; detaching it too would keep it from being added again
		if (!prepending) {
			super.destroyItem(container, position, object);
		}
	}


	/**
	 * The old fragment is removed and the new one added to the pager's container in a single
	 * back-stack transaction. The list slot is then swapped between startUpdate and finishUpdate.
	 * The position must be within the list.
	 */
	public void replace(int position, Fragment fragment) {		
		Fragment old_fragment = items.get(position);		
		if (old_fragment != null) {		
			startUpdate(mContainer);
			mFragmentManager.beginTransaction()
			.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			.remove(old_fragment)
			.add(mContainer.getId(), fragment)
			.addToBackStack(null)
			.commit();
			items.set(position, fragment);
			notifyDataSetChanged();				
			finishUpdate(mContainer);									
		}		
	}

	/**
	 * Appends at the end and refreshes the pager.
	 */
	public void addFragment(Fragment fr) {
		items.add(fr);	
		notifyDataSetChanged();
	}

}
