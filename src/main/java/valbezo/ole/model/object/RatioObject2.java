/*
 * Holds one row of match odds for a list built on the Item interface. It stores the same kinds of
 * values as RatioObject plus a live flag, a color flag, two int counters, a match id and an int
 * type. Accessors only store and return; no field is derived from another, and setting the
 * champion code updates only this object's own field. The type comes from the constructor or
 * setmType, while isFT, isEU and isGr always answer false whatever the fields hold.
 */
package valbezo.ole.model.object;

import valbezo.ole.view.widget.Item;

public class RatioObject2 implements Item {

    /**
     * Starts at 0. The no-argument constructor writes 0 again and the int constructor replaces it,
     * so the constructor chosen decides the initial type.
     */
    private int mType = 0;
    private int mOVER;
    private String mINDEX;
    /**
     * Most strings here default to "" rather than null, a different split from RatioObject. Only
     * INDEX, FNAME, SNAME, CHAMPION_NAME, MATCH_DATE, CHAMPION_CODE, CCODE_SHOW, CHAMPION_LOGO and
     * LIVETIME start null, so code that copies values between the two classes can meet null where
     * it expected "".
     */
    private String mAS = "";
    private String mFNAME;
    private String mSNAME;
    private String mOU2 = "";
    private String mCHAMPION_NAME;
    private String mOU = "";
    private String mAS1 = "";
    private String mOU1 = "";
    private String mMATCH_DATE;
    private String mAS2 = "";
    private String mCHAMPION_CODE;
    private String mCCODE_SHOW;
    private String mCHAMPION_LOGO;
    private int mMATCH_STATUS;
    private int mH1OVER;
    private String mH1AS = "";
    private String mH1OU2 = "";
    private String mH1OU = "";
    private String mH1AS1 = "";
    private String mH1OU1 = "";
    private String mH1AS2 = "";
    private String mEU = "";
    private String mEU1 = "";
    private String mEU2 = "";
    private String mLIVETIME;
    private String mSGOAL = "";
    private String mFGOAL = "";
    /**
     * FRED and SRED are plain ints starting at 0. MATCH_ID starts as "", so a row built without an
     * id returns an empty string, not null.
     */
    private int mFRED = 0;
    /**
     * isLive, and isColor declared further down, both start false and change only through their
     * setters; no other method here reads them.
     */
    private boolean isLive = false;
    private int mSRED = 0;
    private String mMATCH_ID = "";

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public int getFRED() {
        return mFRED;
    }

    public void setFRED(int fRED) {
        mFRED = fRED;
    }

    public int getSRED() {
        return mSRED;
    }

    public void setSRED(int sRED) {
        mSRED = sRED;
    }

    public String getMATCH_ID() {
        return mMATCH_ID;
    }

    public void setMATCH_ID(String mATCH_ID) {
        mMATCH_ID = mATCH_ID;
    }

    /**
     * This is an ordinary instance field even though it is declared among the methods. Its
     * initialiser still runs before either constructor body.
     */
    private boolean isColor = false;

    public boolean isColor() {
        return isColor;
    }

    public void setColor(boolean isColor) {
        this.isColor = isColor;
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

    /**
     * Stores only this object's field, unlike the RatioObject setter, which also updates an
     * inherited code.
     */
    public void setCHAMPION_CODE(String CHAMPION_CODE) {
        mCHAMPION_CODE = CHAMPION_CODE;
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

    public RatioObject2() {
        this.mType = 0;
    }

    /**
     * Takes the type directly and accepts any int with no range check.
     */
    public RatioObject2(int type) {
        this.mType = type;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public boolean isFT() {
        return false;
    }

    @Override
    public boolean isEU() {
        return false;
    }

    @Override
    public boolean isGr() {
        return false;
    }

}
