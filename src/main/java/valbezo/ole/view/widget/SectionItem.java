/*
 * Section row for a list of Item entries, holding a title, an int type that drives the Item
 * checks, and optional id, live and HT flags. isFT is true for type 0 or 1, isEU for type 2 and
 * isGr for type 3, and any other type answers false to all three.
 */
package valbezo.ole.view.widget;

public class SectionItem implements Item {
	private final String title;
	private int type;
	private String id;
	private boolean isHT = true;
	private boolean isLive = false;

	public SectionItem(String title, int type) {
		this.title = title;
		this.type = type;
	}

	public SectionItem(String title, int type, int pos) {
		this.title = title;
		this.type = type;
		// A pos of 0 or 1 sets isHT to true, and any other pos, such as 2, sets it to false. The
		// other constructors leave isHT at its default of true.
		if (pos == 0 || pos == 1) {
			isHT = true;
		} else {
			isHT = false;
		}
	}

	/**
	 * Sets the id and live state, while isHT stays true.
	 */
	public SectionItem(String id, String title, boolean isLive, int type) {
		this.title = title;
		this.type = type;
		this.id = id;
		this.isLive = isLive;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isFT() {
		if (type == 0 || type == 1)
			return true;
		return false;
	}

	@Override
	public boolean isEU() {
		if (type == 2)
			return true;
		return false;
	}

	public boolean isHT() {
		return isHT;
	}

	public void setHT(boolean isHT) {
		this.isHT = isHT;
	}

	@Override
	public boolean isGr() {
		if (type == 3)
			return true;
		return false;
	}
}
