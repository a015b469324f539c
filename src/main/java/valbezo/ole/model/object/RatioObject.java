/*
 * Holds one row of match odds for a list: team names, goal strings, live time, match status, and
 * full-match and first-half odds strings, all stored and read through plain accessors. It extends
 * ItemPinnedSection and feeds two of that parent's fields. The constructor sets the inherited view
 * type to 0, and setting the champion code also copies it into the inherited code field, so code
 * working with the parent sees both without extra calls.
 */
package valbezo.ole.model.object;

public class RatioObject extends ItemPinnedSection {

    /**
     * These int fields and mMATCH_STATUS start at 0, which callers cannot tell apart from a value
     * explicitly set to 0.
     */
    private int mOVER;
    private String mINDEX;
    private String mAS;
    private String mFNAME;
    private String mSNAME;
    private String mOU2;
    private String mCHAMPION_NAME;
    private String mOU;
    /**
     * Some strings start empty and the rest start null. Before any setter runs, AS1, every H1
     * string except H1OU, EU1, EU2, SGOAL and FGOAL read back as "". AS, OU, OU1, OU2, AS2, EU,
     * H1OU, the names, the dates and the champion values read back null, so display code must
     * handle both.
     */
    private String mAS1 = "";
    private String mOU1;
    private String mMATCH_DATE;
    private String mAS2;
    private String mCHAMPION_CODE;
    private String mCCODE_SHOW;
    private String mCHAMPION_LOGO;
    private int mMATCH_STATUS;
    private int mH1OVER;
    private String mH1AS = "";
    private String mH1OU2 = "";
    private String mH1OU;
    private String mH1AS1 = "";
    private String mH1OU1 = "";
    private String mH1AS2 = "";
    private String mEU;
    private String mEU1 = "";
    private String mEU2 = "";
    private String mLIVETIME;
    private String mSGOAL = "";
    private String mFGOAL = "";

    public RatioObject() {
        // Sets the inherited view type before any setter runs, so every instance made here starts
        // as view type 0 for the parent class.
        mViewType = 0;
    }

    public int getOVER() {
        return mOVER;
    }

    public void setOVER(int OVER) {
        mOVER = OVER;
    }

    public String getINDEX() {
        return mINDEX;
    }

    public void setINDEX(String INDEX) {
        mINDEX = INDEX;
    }

    public String getAS() {
        return mAS;
    }

    public void setAS(String AS) {
        mAS = AS;
    }

    public String getFNAME() {
        return mFNAME;
    }

    public void setFNAME(String FNAME) {
        mFNAME = FNAME;
    }

    public String getSNAME() {
        return mSNAME;
    }

    public void setSNAME(String SNAME) {
        mSNAME = SNAME;
    }

    public String getOU2() {
        return mOU2;
    }

    public void setOU2(String OU2) {
        mOU2 = OU2;
    }

    public String getCHAMPION_NAME() {
        return mCHAMPION_NAME;
    }

    public void setCHAMPION_NAME(String CHAMPION_NAME) {
        mCHAMPION_NAME = CHAMPION_NAME;
    }

    public String getOU() {
        return mOU;
    }

    public void setOU(String OU) {
        mOU = OU;
    }

    public String getAS1() {
        return mAS1;
    }

    public void setAS1(String AS1) {
        mAS1 = AS1;
    }

    public String getOU1() {
        return mOU1;
    }

    public void setOU1(String OU1) {
        mOU1 = OU1;
    }

    public String getMATCH_DATE() {
        return mMATCH_DATE;
    }

    public void setMATCH_DATE(String MATCH_DATE) {
        mMATCH_DATE = MATCH_DATE;
    }

    public String getAS2() {
        return mAS2;
    }

    public void setAS2(String AS2) {
        mAS2 = AS2;
    }

    public String getCHAMPION_CODE() {
        return mCHAMPION_CODE;
    }

    public void setCHAMPION_CODE(String CHAMPION_CODE) {
        // Keeps the inherited mCode equal to this field. Writing mCode any other way breaks that
        // link, and passing null sets both to null.
        mCHAMPION_CODE = CHAMPION_CODE;
        mCode = CHAMPION_CODE;
    }

    public String getCCODE_SHOW() {
        return mCCODE_SHOW;
    }

    public void setCCODE_SHOW(String CCODE_SHOW) {
        mCCODE_SHOW = CCODE_SHOW;
    }

    public String getCHAMPION_LOGO() {
        return mCHAMPION_LOGO;
    }

    public void setCHAMPION_LOGO(String CHAMPION_LOGO) {
        mCHAMPION_LOGO = CHAMPION_LOGO;
    }

    public int getMATCH_STATUS() {
        return mMATCH_STATUS;
    }

    public void setMATCH_STATUS(int MATCH_STATUS) {
        mMATCH_STATUS = MATCH_STATUS;
    }

    public int getH1OVER() {
        return mH1OVER;
    }

    public void setH1OVER(int h1over) {
        mH1OVER = h1over;
    }

    /**
     * The H1-prefixed fields parallel the unprefixed ones, with H1OVER as the int counterpart of
     * OVER. They are separate storage, so setting one set never changes the other.
     */
    public String getH1AS() {
        return mH1AS;
    }

    public void setH1AS(String h1as) {
        mH1AS = h1as;
    }

    public String getH1OU2() {
        return mH1OU2;
    }

    public void setH1OU2(String h1ou2) {
        mH1OU2 = h1ou2;
    }

    public String getH1OU() {
        return mH1OU;
    }

    public void setH1OU(String h1ou) {
        mH1OU = h1ou;
    }

    public String getH1AS1() {
        return mH1AS1;
    }

    public void setH1AS1(String h1as1) {
        mH1AS1 = h1as1;
    }

    public String getH1OU1() {
        return mH1OU1;
    }

    public void setH1OU1(String h1ou1) {
        mH1OU1 = h1ou1;
    }

    public String getH1AS2() {
        return mH1AS2;
    }

    public void setH1AS2(String h1as2) {
        mH1AS2 = h1as2;
    }

    public String getEU() {
        return mEU;
    }

    public void setEU(String EU) {
        mEU = EU;
    }

    public String getEU1() {
        return mEU1;
    }

    public void setEU1(String EU1) {
        mEU1 = EU1;
    }

    public String getEU2() {
        return mEU2;
    }

    public void setEU2(String EU2) {
        mEU2 = EU2;
    }

    public String getLIVETIME() {
        return mLIVETIME;
    }

    public void setLIVETIME(String lIVETIME) {
        mLIVETIME = lIVETIME;
    }

    public String getSGOAL() {
        return mSGOAL;
    }

    public void setSGOAL(String sGOAL) {
        mSGOAL = sGOAL;
    }

    public String getFGOAL() {
        return mFGOAL;
    }

    public void setFGOAL(String fGOAL) {
        mFGOAL = fGOAL;
    }
}
