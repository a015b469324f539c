/*
 * A mutable bean holding one list row's values as strings exactly as set, with no parsing or
 * checks, so any field may be null.
 */
package valbezo.ole.model.object;

/**
 * One row of the news list.
 */
public class Obj_NewsList {

    private String mId;
    private String mTitle;
    private String mAlias;
    /**
     * The creation time stays text. Util.convertDate or convertTime reformat it only if it matches
     * their exact patterns; otherwise they return it unchanged.
     */
    private String mCreated;
    private String mImage_M;
    private String mImage_S;

    public Obj_NewsList() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setAlias(String alias) {
        this.mAlias = alias;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        this.mCreated = created;
    }

    public String getImage_M() {
        return mImage_M;
    }

    public void setImage_M(String image_M) {
        this.mImage_M = image_M;
    }

    public void setImage_S(String image_S) {
        this.mImage_S = image_S;
    }
}
