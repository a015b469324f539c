/*
 * A mutable bean for one tbl_statist row, with counters and ids as ints and the two date values as
 * strings stored as given. An unset int stays 0, so a screen row leaves mButtonid at 0 and a
 * button row leaves mGuiid at 0 unless a caller sets them.
 */
package valbezo.ole.model.object;

/**
 * One usage statistics row of tbl_statist: view count (vcr) per screen (guiid) or click count
 * (ccr) per button (buttonid).
 */
public class Obj_Statist {

    private int mId;
    private int mGuiid;
    private int mButtonid;
    private int mVcr;
    private int mCcr;
    /**
     * Stored as text; no date format is checked here.
     */
    private String mSdate;
    private String mEdate;
    private int mSent;

    public Obj_Statist() {
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getGuiid() {
        return mGuiid;
    }

    public void setGuiid(int guiid) {
        this.mGuiid = guiid;
    }

    public int getButtonid() {
        return mButtonid;
    }

    public void setButtonid(int buttonid) {
        this.mButtonid = buttonid;
    }

    public int getVcr() {
        return mVcr;
    }

    public void setVcr(int vcr) {
        this.mVcr = vcr;
    }

    public int getCcr() {
        return mCcr;
    }

    public void setCcr(int ccr) {
        this.mCcr = ccr;
    }

    public String getSdate() {
        return mSdate;
    }

    public void setSdate(String sdate) {
        this.mSdate = sdate;
    }

    public String getEdate() {
        return mEdate;
    }

    public void setEdate(String edate) {
        this.mEdate = edate;
    }

    public void setSent(int sent) {
        this.mSent = sent;
    }
}
