/*
 * Callback taking a name and whether its notification should be turned on.
 */
package valbezo.ole.view.adapter;

public interface NotificationChangedListener {

	public void onExpandableClicked(String name, boolean turnOnNotification);
}
