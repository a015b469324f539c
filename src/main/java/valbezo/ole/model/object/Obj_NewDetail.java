/*
 * A mutable bean holding one article's values as strings exactly as set, so any of them may be
 * null.
 */
package valbezo.ole.model.object;

/**
 * One news article: content is the HTML body, url_share the link to share.
 */
public class Obj_NewDetail {

    private String mId;
    private String mTitle;
    /**
     * Kept as raw HTML, neither escaped nor parsed here, so whoever renders it decides how markup
     * and embedded links are treated.
     */
    private String mContent;
    private String mUrl_share;

    public Obj_NewDetail() {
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

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getUrl_share() {
        return mUrl_share;
    }

    public void setUrl_share(String url_share) {
        this.mUrl_share = url_share;
    }
}
