/*
 * Common steps fragments implement: bind views, wire listeners, load and render data.
 */
package valbezo.ole.view.fragment;

import android.view.ViewGroup;

public interface IFragment {
	public void initUI(ViewGroup view);
	
	public void fillData();
	
	public void implementListener();
	
	public void initData();
}
