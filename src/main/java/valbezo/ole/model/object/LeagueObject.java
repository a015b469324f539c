/*
 * A mutable bean that keeps every value except mFAVORITE as a string exactly as set, with no
 * parsing or checks, so any of them may be null.
 */
package valbezo.ole.model.object;

/**
 * A league (championship); table tbl_league. FAVORITE is 1 for a favourite.
 */
public class LeagueObject {

    /**
     * Held as text, so comparing two IDs must use equals, not ==.
     */
    private String mID;
    private String mCOUNTRY_ID;
    /**
     * As a string, INDEX compares by text, so "10" sorts before "9"; parse it before ordering
     * leagues by number.
     */
    private String mINDEX;
    private String mCHAMPION_NAME;
    private String mHAS_STANDING;
    private String mCODE;
    private String mCHAMPION_LOGO;
    /**
     * Stored as given; no colour format is parsed or checked here.
     */
    private String mCHAMPION_COLOR;
    private String mLAST_UPDATE;
    /**
     * The only int field, so a new instance starts at 0, which means not a favourite; only 1 marks
     * a favourite.
     */
    private int mFAVORITE;

    public LeagueObject() {
    }

    public String getID() {
        return mID;
    }

    public void setID(String iD) {
        this.mID = iD;
    }

    public String getCOUNTRY_ID() {
        return mCOUNTRY_ID;
    }

    public void setCOUNTRY_ID(String cOUNTRY_ID) {
        this.mCOUNTRY_ID = cOUNTRY_ID;
    }

    public String getINDEX() {
        return mINDEX;
    }

    public void setINDEX(String iNDEX) {
        this.mINDEX = iNDEX;
    }

    public String getCHAMPION_NAME() {
        return mCHAMPION_NAME;
    }

    public void setCHAMPION_NAME(String cHAMPION_NAME) {
        this.mCHAMPION_NAME = cHAMPION_NAME;
    }

    public String getHAS_STANDING() {
        return mHAS_STANDING;
    }

    public void setHAS_STANDING(String hAS_STANDING) {
        this.mHAS_STANDING = hAS_STANDING;
    }

    public String getCODE() {
        return mCODE;
    }

    public void setCODE(String cODE) {
        this.mCODE = cODE;
    }

    public String getCHAMPION_LOGO() {
        return mCHAMPION_LOGO;
    }

    public void setCHAMPION_LOGO(String cHAMPION_LOGO) {
        this.mCHAMPION_LOGO = cHAMPION_LOGO;
    }

    public String getCHAMPION_COLOR() {
        return mCHAMPION_COLOR;
    }

    public void setCHAMPION_COLOR(String cHAMPION_COLOR) {
        this.mCHAMPION_COLOR = cHAMPION_COLOR;
    }

    public String getLAST_UPDATE() {
        return mLAST_UPDATE;
    }

    public void setLAST_UPDATE(String lAST_UPDATE) {
        this.mLAST_UPDATE = lAST_UPDATE;
    }

    public int getFAVORITE() {
        return mFAVORITE;
    }

    public void setFAVORITE(int fAVORITE) {
        this.mFAVORITE = fAVORITE;
    }
}
