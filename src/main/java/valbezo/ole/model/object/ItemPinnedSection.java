/*
 * Holds only the two protected fields that subclasses assign; until they do, mViewType is 0 and
 * mCode is null.
 */
package valbezo.ole.model.object;

/**
 * Base row of a list with pinned section headers. Subclasses set mViewType (0 = normal item row)
 * and keep mCode equal to the row's champion (league) code. Plain fields, so Gson can serialize
 * them as part of a subclass.
 */
public class ItemPinnedSection {

    protected int mViewType;
    protected String mCode;

    public ItemPinnedSection() {
    }
}
