/*
 * Tags a list entry with three yes-or-no categories, read through isFT, isEU and isGr.
 */
package valbezo.ole.view.widget;

public interface Item {
	public boolean isFT();
	public boolean isEU();
	public boolean isGr();
}
