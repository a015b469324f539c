/*
 * A plain bean with every value held as a string exactly as set, with no parsing or checks. mINDEX
 * is not among the listed JSON keys, so it stays null unless a caller sets it. The JSON key
 * LAST_UPDATED is kept here under the name LAST_UPDATE.
 */
package valbezo.ole.model.object;

/**
 * A country that has leagues (JSON CID, CLOGO, CNAME, LAST_UPDATED; table tbl_country).
 */
public class LeagueCountryObject {

    private String mCID;
    private String mCNAME;
    private String mCLOGO;
    private String mINDEX;
    private String mLAST_UPDATE;

    public LeagueCountryObject() {
    }

    public String getCID() {
        return mCID;
    }

    public void setCID(String cID) {
        this.mCID = cID;
    }

    public String getCNAME() {
        return mCNAME;
    }

    public void setCNAME(String cNAME) {
        this.mCNAME = cNAME;
    }

    public String getCLOGO() {
        return mCLOGO;
    }

    public void setCLOGO(String cLOGO) {
        this.mCLOGO = cLOGO;
    }

    public String getINDEX() {
        return mINDEX;
    }

    public void setINDEX(String iNDEX) {
        this.mINDEX = iNDEX;
    }

    public String getLAST_UPDATE() {
        return mLAST_UPDATE;
    }

    public void setLAST_UPDATE(String lAST_UPDATE) {
        this.mLAST_UPDATE = lAST_UPDATE;
    }
}
