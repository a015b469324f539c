/*
 * Holds one match's display data as a list row: it extends ItemPinnedSection and is Parcelable so
 * it can be passed between Android components. Most fields are plain strings set and read through
 * getters and setters; scores are strings, and a separate int goal counter and two change flags
 * sit beside them. setCHAMPION_CODE also writes the inherited mCode field, so the row can be
 * grouped by that code. writeToParcel and the Parcel constructor carry only thirteen of the
 * fields, in one fixed order. Every other field comes back from a parcel with its Java default.
 */
package valbezo.ole.model.object;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchObject2 extends ItemPinnedSection implements Parcelable {

    private String mFNAME;
    private String mSNAME;
    private String mFGOAL;
    private String mSGOAL;
    private String mFLOGO;
    private String mSLOGO;
    private String mFRED;
    private String mSRED;
    private String mINDEX;
    private String mMATCH_DATE;
    /**
     * Stored as an int, unlike most fields here, so it is parceled with writeInt and not
     * writeString.
     */
    private int mMATCH_STATUS;
    private String mLIVE_TIME;
    private String mCHAMPION_COLOR;
    private String mMATCH_ID;
    /**
     * Starts as an empty string, not null. A parcel round trip replaces it with whatever was
     * written, so it can come back null if null was written.
     */
    private String mKQ_HIEP1 = "";
    private String mCHAMPION_CODE;
    private String mCHAMPION_TYPE;
    private int mHASREPORT;
    /**
     * Int goal counter kept apart from the string goal fields mFGOAL and mSGOAL. It is not
     * parceled, so it is 0 after unparceling.
     */
    private int mTeamGoal = 0;
    private String mMATCH_CODE;
    private String mSCODE;
    private String mCCODE_SHOW;
    private String mGENDATE;
    private String mSPOS;
    private String mFPOS;
    private String mSYELLOW;
    private String mFYELLOW;
    private String mFCODE;
    /**
     * Both flags start false and are never parceled, so an unparceled copy always has them false.
     */
    private boolean isFChange = false;
    private boolean isSChange = false;

    public String getGENDATE() {
        return mGENDATE;
    }

    public void setGENDATE(String gENDATE) {
        this.mGENDATE = gENDATE;
    }



    public boolean isFChange() {
        return isFChange;
    }

    public void setFChange(boolean fChange) {
        isFChange = fChange;
    }


    public boolean isSChange() {
        return isSChange;
    }

    public void setSChange(boolean SChange) {
        isSChange = SChange;
    }
    /**
     * Sets the inherited mViewType to 0 so the row is built with view type 0. It resets mTeamGoal
     * to the value it already had as an initializer.
     */
    public MatchObject2()
    {
        mViewType = 0;
        mTeamGoal = 0;
    }

    public int getTeamGoal() {
        return mTeamGoal;
    }

    public void setTeamGoal(int mTeamGoal) {
        this.mTeamGoal = mTeamGoal;
    }

    public String getINDEX() {
        return mINDEX;
    }

    public void setINDEX(String mINDEX) {
        this.mINDEX = mINDEX;
    }

    /**
     * Get match id
     * @return match id
     */
    public String getMATCH_ID() {
        return mMATCH_ID;
    }

    /**
     * Set match id
     * @param MATCH_ID id of  match
     */
    public void setMATCH_ID(String MATCH_ID) {
        this.mMATCH_ID = MATCH_ID;
    }

    /**
     * Get name of team A
     * @return Team A's name
     */
    public String getFNAME() {
        return mFNAME;
    }

    /**
     * Set name of team A
     * @param FNAME name of team A
     */
    public void setFNAME(String FNAME) {
        this.mFNAME = FNAME;
    }

    /**
     * Match status
     * @return match status
     */
    public int getMATCH_STATUS() {
        return mMATCH_STATUS;
    }

    /**
     * Set match status
     * @param MATCH_STATUS match status of the match
     */
    public void setMATCH_STATUS(int MATCH_STATUS) {
        this.mMATCH_STATUS = MATCH_STATUS;
    }

    /**
     * Get number of red cards of team A
     * @return number of red cards
     */
    public String getFRED() {
        return mFRED;
    }

    /**
     * Set number of red cards of team A
     * @param FRED number of red cards of team A
     */
    public void setFRED(String FRED) {
        this.mFRED = FRED;
    }

    /**
     * Get name of team B
     * @return Team B's name
     */
    public String getSNAME() {
        return mSNAME;
    }

    /**
     * Set name of team B
     * @param SNAME B's name
     */
    public void setSNAME(String SNAME) {
        this.mSNAME = SNAME;
    }

    /**
     * Get goals of team B
     * @return team B's goal
     */
    public String getSGOAL() {
        return mSGOAL;
    }

    /**
     * Set goals of team B
     * @param SGOAL team B's goal
     */
    public void setSGOAL(String SGOAL) {
        this.mSGOAL = SGOAL;
    }

    /**
     * Get time of the match
     * @return time of the match
     */
    public String getLIVE_TIME() {
        return mLIVE_TIME;
    }

    /**
     * set time of the match
     * @param LIVE_TIME time of the match
     */
    public void setLIVE_TIME(String LIVE_TIME) {
        this.mLIVE_TIME = LIVE_TIME;
    }

    public String getFPOS() {
        return mFPOS;
    }

    public void setFPOS(String fPOS) {
        this.mFPOS = fPOS;
    }

    public String getSRED() {
        return mSRED;
    }

    public void setSRED(String sRED) {
        this.mSRED = sRED;
    }

    public String getCHAMPION_TYPE() {
        return mCHAMPION_TYPE;
    }

    public void setCHAMPION_TYPE(String CHAMPION_TYPE) {
        this.mCHAMPION_TYPE = CHAMPION_TYPE;
    }


    public String getFGOAL() {
        return mFGOAL;
    }

    public void setFGOAL(String FGOAL) {
        this.mFGOAL = FGOAL;
    }

    public String getMATCH_DATE() {
        return mMATCH_DATE;
    }

    public void setMATCH_DATE(String mATCH_DATE) {
        this.mMATCH_DATE = mATCH_DATE;
    }

    public String getSCODE() {
        return mSCODE;
    }

    public void setSCODE(String sCODE) {
        this.mSCODE = sCODE;
    }

    public String getMATCH_CODE() {
        return mMATCH_CODE;
    }

    public void setMATCH_CODE(String mATCH_CODE) {
        this.mMATCH_CODE = mATCH_CODE;
    }



    public String getCHAMPION_CODE() {
        return mCHAMPION_CODE;
    }

    /**
     * Writes the same value to the inherited mCode as well as to mCHAMPION_CODE, so both stay
     * equal when set through here. The Parcel constructor assigns mCHAMPION_CODE directly and does
     * not touch mCode.
     */
    public void setCHAMPION_CODE(String CHAMPION_CODE) {
        this.mCHAMPION_CODE = CHAMPION_CODE;
        mCode = CHAMPION_CODE;
    }


    public String getCCODE_SHOW() {
        return mCCODE_SHOW;
    }

    public void setCCODE_SHOW(String CCODE_SHOW) {
        this.mCCODE_SHOW = CCODE_SHOW;
    }
    public String getSPOS() {
        return mSPOS;
    }

    public void setSPOS(String sPOS) {
        this.mSPOS = sPOS;
    }
    public String getSYELLOW() {
        return mSYELLOW;
    }

    public void setSYELLOW(String sYELLOW) {
        this.mSYELLOW = sYELLOW;
    }

    public String getFYELLOW() {
        return mFYELLOW;
    }

    public void setFYELLOW(String fYELLOW) {
        this.mFYELLOW = fYELLOW;
    }


    public String getFCODE() {
        return mFCODE;
    }

    public void setFCODE(String mFCODE) {
        this.mFCODE = mFCODE;
    }

    public String getCHAMPION_COLOR() {
        return mCHAMPION_COLOR;
    }

    public void setCHAMPION_COLOR(String cHAMPION_COLOR) {
        this.mCHAMPION_COLOR = cHAMPION_COLOR;
    }


    public String getFLOGO() {
        return mFLOGO;
    }

    public void setFLOGO(String fLOGO) {
        this.mFLOGO = fLOGO;
    }

    public String getSLOGO() {
        return mSLOGO;
    }

    public void setSLOGO(String sLOGO) {
        this.mSLOGO = sLOGO;
    }

    public int getHASREPORT() {
        return mHASREPORT;
    }

    public void setHASREPORT(int mHASREPORT) {
        this.mHASREPORT = mHASREPORT;
    }

    public String getKQ_HIEP1() {
        return mKQ_HIEP1;
    }

    public void setKQ_HIEP1(String mKQ_HIEP1) {
        this.mKQ_HIEP1 = mKQ_HIEP1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFNAME);
        dest.writeString(this.mSNAME);
        dest.writeString(this.mFGOAL);
        dest.writeString(this.mSGOAL);
        dest.writeString(this.mFLOGO);
        dest.writeString(this.mSLOGO);
        dest.writeString(this.mMATCH_DATE);
        dest.writeString(this.mMATCH_ID);
        // The ninth value, and the first int. The matching read is readInt at the same position.
        dest.writeInt(this.mMATCH_STATUS);
        dest.writeString(this.mLIVE_TIME);
        // Then the string mKQ_HIEP1, the int mHASREPORT and finally mCHAMPION_CODE, mirroring the
        // last three reads.
        dest.writeString(this.mKQ_HIEP1);
        dest.writeInt(this.mHASREPORT);
        dest.writeString(this.mCHAMPION_CODE);

    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. This
     * path skips the no-argument constructor, so mViewType is not set here and the unparceled
     * fields keep their defaults.
     */
    public MatchObject2(Parcel in) {
        this.mFNAME = in.readString();
        this.mSNAME = in.readString();
        this.mFGOAL = in.readString();
        this.mSGOAL = in.readString();
        this.mFLOGO = in.readString();
        this.mSLOGO = in.readString();
        this.mMATCH_DATE = in.readString();
        this.mMATCH_ID = in.readString();
        this.mMATCH_STATUS = in.readInt();
        this.mLIVE_TIME = in.readString();
        // Can overwrite the "" initializer with null if a null string was written.
        this.mKQ_HIEP1 = in.readString();
        this.mHASREPORT = in.readInt();
        this.mCHAMPION_CODE = in.readString();
    }

    /**
     * Android's Parcel machinery uses this static CREATOR to rebuild MatchObject2 instances and
     * arrays. Parcelable requires it to be public static final with this name.
     */
    public static final Creator<MatchObject2> CREATOR = new Creator<MatchObject2>() {
        @Override
        public MatchObject2 createFromParcel(Parcel source) {
            return new MatchObject2(source);
        }

        @Override
        public MatchObject2[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills it
            // later.
            return new MatchObject2[size];
        }
    };
}
