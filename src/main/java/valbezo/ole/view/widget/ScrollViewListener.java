/*
 * Callback for an ObservableScrollView that receives the new and previous scroll offsets.
 */
package valbezo.ole.view.widget;

public interface ScrollViewListener {

	void onScrollChanged(ObservableScrollView scrollView, int x, int y,
			int oldx, int oldy);
}
