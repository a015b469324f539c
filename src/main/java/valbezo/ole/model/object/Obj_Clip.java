/*
 * A mutable bean holding one clip's values as strings exactly as set, with no parsing or checks,
 * so any field may stay null. Hits and duration are text, so number formatting and arithmetic are
 * left to whoever reads the object.
 */
package valbezo.ole.model.object;

/**
 * One video clip: url is the stream, url_share the page to share, hits the view count as text.
 */
public class Obj_Clip {

    private String mId;
    private String mTitle;
    private String mThumb;
    private String mDuration;
    /**
     * To use the count as a number, parse it first; Integer.parseInt throws NumberFormatException
     * on text such as an empty string.
     */
    private String mHits;
    private String mUrl;
    private String mUrl_share;

    public Obj_Clip() {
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

    public String getThumb() {
        return mThumb;
    }

    public void setThumb(String thumb) {
        this.mThumb = thumb;
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    public String getHits() {
        return mHits;
    }

    public void setHits(String hits) {
        this.mHits = hits;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getUrl_share() {
        return mUrl_share;
    }

    public void setUrl_share(String url_share) {
        this.mUrl_share = url_share;
    }
}
