/*
 * Holds one slide menu entry: its row type, label, image resource id and a position index. Fields
 * that the shorter constructors leave out stay 0, and only mIndex can change after construction.
 */
package valbezo.ole.view.slidemenu;

public class SlideMenuItem {
    private SlideMenuItemType slideMenuItemType;
    private String text;

    private int image;
    private int mIndex;

    public SlideMenuItem(SlideMenuItemType slideMenuItemType, String text) {
        this.slideMenuItemType = slideMenuItemType;
        this.text = text;
    }

    public SlideMenuItem(SlideMenuItemType slideMenuItemType, String text,
                         int image) {
        this.slideMenuItemType = slideMenuItemType;
        this.text = text;
        this.image = image;
    }

    public SlideMenuItem(SlideMenuItemType slideMenuItemType, String text,
                         int image, int pos) {
        this.slideMenuItemType = slideMenuItemType;
        this.text = text;
        this.image = image;
        this.mIndex = pos;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public SlideMenuItemType getSlideMenuItemType() {
        return slideMenuItemType;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    /**
     * Header rows show text only, while Activity rows also show the image.
     */
    public enum SlideMenuItemType {
        Header,

        Activity,
    }
}
