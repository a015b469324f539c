/*
 * Lets a list entry report whether it is a section row.
 */
package valbezo.ole.view.widget;

public interface ItemBXH {
	public boolean isSection();
}
