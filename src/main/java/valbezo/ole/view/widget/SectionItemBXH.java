/*
 * A heading row in an ItemBXH list that holds only its title text and reports itself as a section.
 */
package valbezo.ole.view.widget;

/**
 * Group heading row of a standings table.
 */
public class SectionItemBXH implements ItemBXH {
	private final String title;

	public SectionItemBXH(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSection() {
		return true;
	}
}
