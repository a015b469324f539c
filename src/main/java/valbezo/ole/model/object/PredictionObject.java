/*
 * Holds one match prediction record as plain strings plus one integer status, and lets Android
 * pass it between components as a Parcelable. Callers fill it through the setters. writeToParcel
 * flattens seventeen of the values in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order to build a copy. Any field that the parcel does not
 * carry comes back with its Java default in that copy.
 */
package valbezo.ole.model.object;

import android.os.Parcel;
import android.os.Parcelable;

public class PredictionObject implements Parcelable {

    /**
     * Every field starts null, or 0 for the match status, until a setter runs. No getter
     * substitutes a value for a missing one.
     */
    private String mFNAME;
    private String mSNAME;
    private String mSGOAL;
    private String mFGOAL;
    private String mFLOGO;
    private String mSLOGO;
    private String mMATCH_DATE;
    /**
     * The only numeric field. It travels through the parcel with writeInt and readInt rather than
     * as a string, so changing its type means changing both the write and the read at the same
     * position.
     */
    private int mMATCH_STATUS;
    private String mLIVE_TIME;
    private String mRESULT;
    private String mODD_INFO;
    private String mSUG;
    private String mCHAMPION_CODE;
    private String mCCODE_SHOW;
    private String mFCODE;
    private String mSCODE;
    private String mSCORE;
    private String mTIP_INFO;
    private String mCHAMPION_COLOR;
    private String mLAST_UPDATED;

    public PredictionObject() {
    }

    public String getFNAME() {
        return mFNAME;
    }

    public void setFNAME(String FNAME) {
        this.mFNAME = FNAME;
    }

    public String getODD_INFO() {
        return mODD_INFO;
    }

    public void setODD_INFO(String ODD_INFO) {
        this.mODD_INFO = ODD_INFO;
    }

    public String getSNAME() {
        return mSNAME;
    }

    public void setSNAME(String SNAME) {
        this.mSNAME = SNAME;
    }

    public String getSGOAL() {
        return mSGOAL;
    }

    public void setSGOAL(String SGOAL) {
        this.mSGOAL = SGOAL;
    }

    public String getMATCH_DATE() {
        return mMATCH_DATE;
    }

    public void setMATCH_DATE(String MATCH_DATE) {
        this.mMATCH_DATE = MATCH_DATE;
    }

    public String getFGOAL() {
        return mFGOAL;
    }

    public void setFGOAL(String FGOAL) {
        this.mFGOAL = FGOAL;
    }

    public String getRESULT() {
        return mRESULT;
    }

    public void setRESULT(String RESULT) {
        this.mRESULT = RESULT;
    }

    public String getFLOGO() {
        return mFLOGO;
    }

    public void setFLOGO(String FLOGO) {
        this.mFLOGO = FLOGO;
    }

    public String getSUG() {
        return mSUG;
    }

    public void setSUG(String SUG) {
        this.mSUG = SUG;
    }

    public String getSLOGO() {
        return mSLOGO;
    }

    public void setSLOGO(String SLOGO) {
        this.mSLOGO = SLOGO;
    }

    public String getCHAMPION_CODE() {
        return mCHAMPION_CODE;
    }

    public void setCHAMPION_CODE(String CHAMPION_CODE) {
        this.mCHAMPION_CODE = CHAMPION_CODE;
    }

    public String getCCODE_SHOW() {
        return mCCODE_SHOW;
    }

    public void setCCODE_SHOW(String CCODE_SHOW) {
        this.mCCODE_SHOW = CCODE_SHOW;
    }

    public String getFCODE() {
        return mFCODE;
    }

    public void setFCODE(String FCODE) {
        this.mFCODE = FCODE;
    }

    public String getTIP_INFO() {
        return mTIP_INFO;
    }

    public void setTIP_INFO(String TIP_INFO) {
        this.mTIP_INFO = TIP_INFO;
    }

    public String getCHAMPION_COLOR() {
        return mCHAMPION_COLOR;
    }

    public void setCHAMPION_COLOR(String CHAMPION_COLOR) {
        this.mCHAMPION_COLOR = CHAMPION_COLOR;
    }

    public int getMATCH_STATUS() {
        return mMATCH_STATUS;
    }

    public void setMATCH_STATUS(int mATCH_STATUS) {
        this.mMATCH_STATUS = mATCH_STATUS;
    }

    public String getLAST_UPDATED() {
        return mLAST_UPDATED;
    }

    public void setLAST_UPDATED(String lAST_UPDATED) {
        this.mLAST_UPDATED = lAST_UPDATED;
    }

    public String getLIVE_TIME() {
        return mLIVE_TIME;
    }

    public void setLIVE_TIME(String lIVE_TIME) {
        this.mLIVE_TIME = lIVE_TIME;
    }

    public String getSCORE() {
        return mSCORE;
    }

    public void setSCORE(String sCORE) {
        this.mSCORE = sCORE;
    }

    public String getSCODE() {
        return mSCODE;
    }

    public void setSCODE(String sCODE) {
        this.mSCODE = sCODE;
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors,
     * since only strings and one int are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFNAME);
        dest.writeString(mSNAME);
        dest.writeString(mFGOAL);
        dest.writeString(mSGOAL);
        dest.writeString(mFLOGO);
        dest.writeString(mSLOGO);
        dest.writeString(mSCODE);
        dest.writeString(mFCODE);
        dest.writeString(mMATCH_DATE);
        // Written as an int in tenth place, so the reader must call readInt at exactly this point;
        // reading a string here would misalign every value after it.
        dest.writeInt(mMATCH_STATUS);
        dest.writeString(mLIVE_TIME);
        dest.writeString(mODD_INFO);
        dest.writeString(mRESULT);
        dest.writeString(mSUG);
        dest.writeString(mLAST_UPDATED);
        dest.writeString(mTIP_INFO);
        dest.writeString(mSCORE);
    }

    // Reads must follow the order used in writeToParcel
    public PredictionObject(Parcel source) {
        this.mFNAME = source.readString();
        this.mSNAME = source.readString();
        this.mFGOAL = source.readString();
        this.mSGOAL = source.readString();
        this.mFLOGO = source.readString();
        this.mSLOGO = source.readString();
        this.mSCODE = source.readString();
        this.mFCODE = source.readString();
        this.mMATCH_DATE = source.readString();
        this.mMATCH_STATUS = source.readInt();
        this.mLIVE_TIME = source.readString();
        this.mODD_INFO = source.readString();
        this.mRESULT = source.readString();
        this.mSUG = source.readString();
        this.mLAST_UPDATED = source.readString();
        this.mTIP_INFO = source.readString();
        this.mSCORE = source.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels the type, so it must
     * keep this name and stay public, static and final.
     */
    public static final Parcelable.Creator<PredictionObject> CREATOR = new Parcelable.Creator<PredictionObject>() {
        @Override
        public PredictionObject createFromParcel(Parcel source) {
            // Builds the copy through the Parcel constructor, which consumes the values in write
            // order.
            return new PredictionObject(source);
        }

        @Override
        public PredictionObject[] newArray(int size) {
            // Used when an array of these objects is unparcelled; every slot is null until it is
            // filled.
            return new PredictionObject[size];
        }
    };
}
