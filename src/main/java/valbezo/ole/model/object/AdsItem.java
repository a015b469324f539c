/*
 * A mutable bean filled through its setters with no checks, so any field may be null or empty as
 * delivered. Dates stay strings and are only interpreted later by the Util checks. mExp decides
 * expiry, while mTimerepeat and mShowDate together decide when the ad is due again.
 */
package valbezo.ole.model.object;

/**
 * One advertisement, from the push_ads JSON (PaserUtils.getAds) or a tbl_ads row. Type 0 is a
 * text ad, 2 a banner with caption, others a plain banner; pos picks the slot; timelive and
 * timerepeat are seconds. exp is "dd-MM-yyyy HH:mm:ss", showDate "yyyy/MM/dd HH:mm:ss" or ""
 * (see Util.checkDateExp / Util.compareTime).
 */
public class AdsItem {

    private String mId;
    private String mGuid;
    private String mButid;
    private String mContent;
    private String mTitle;
    private int mType;
    private String mImg;
    private String mLink;
    private int mTimelive;
    /**
     * compareTime multiplies this by 1000L. With 600, an ad last shown five minutes ago (300,000
     * ms elapsed) is not yet due, and one shown ten minutes ago is.
     */
    private int mTimerepeat;
    private String mSdate;
    /**
     * Util.checkDateExp returns false for a null or non-matching value, so a malformed expiry
     * behaves like a past one.
     */
    private String mExp;
    /**
     * Util.compareTime returns true for null, empty or non-matching text. It returns false while
     * the stored time is later than now and the repeat is not negative.
     */
    private String mShowDate;
    private int mPos;

    public AdsItem() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }

    public String getButid() {
        return mButid;
    }

    public void setButid(String butid) {
        this.mButid = butid;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        this.mImg = img;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public int getTimelive() {
        return mTimelive;
    }

    public void setTimelive(int timelive) {
        this.mTimelive = timelive;
    }

    public int getTimerepeat() {
        return mTimerepeat;
    }

    public void setTimerepeat(int timerepeat) {
        this.mTimerepeat = timerepeat;
    }

    public String getSdate() {
        return mSdate;
    }

    public void setSdate(String sdate) {
        this.mSdate = sdate;
    }

    public String getExp() {
        return mExp;
    }

    public void setExp(String exp) {
        this.mExp = exp;
    }

    public String getShowDate() {
        return mShowDate;
    }

    public void setShowDate(String showDate) {
        this.mShowDate = showDate;
    }

    public int getPos() {
        return mPos;
    }

    public void setPos(int pos) {
        this.mPos = pos;
    }
}
