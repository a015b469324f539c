/*
 * Holds one response as string fields and three lists of news objects. Nothing here parses, checks
 * or defaults any value, so each field stays null until its setter is called. The getters and
 * setters store and return the same reference, with no copy made.
 */
package valbezo.ole.model.object;

import java.util.Vector;

public class Obj_Respone {

    private String Description;
    private String Status;
    private String ResponseID;
    private String Expired_Date;
    private String Account_Type;
    private  String Gen_Date;
    private  String msisdn;
    private  String act;
    private  String desc;
    private  String result;
    private  String opn;
    private  String pck;
    /**
     * Vector is used for the three lists, so single add and get calls on them are synchronized.
     * They stay null until set.
     */
    private Vector<Obj_NewsList> mNewsLists;
    private Vector<Obj_NewDetail> mNewDetails;
    private Vector<Obj_NewCategory> mCategories;


    /**
     * Returns the stored Vector itself, so changes made by the caller show up in this object.
     */
    public Vector<Obj_NewCategory> getCategories() {
        return mCategories;
    }

    /**
     * Keeps the caller's Vector by reference. Passing null puts the field back to its unset state.
     */
    public void setCategories(Vector<Obj_NewCategory> mCategories) {
        this.mCategories = mCategories;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getResponseID() {
        return ResponseID;
    }

    public void setResponseID(String responseID) {
        ResponseID = responseID;
    }

    /**
     * Same reference semantics as getCategories. May return null if setNewsLists was never called.
     */
    public Vector<Obj_NewsList> getNewsLists() {
        return mNewsLists;
    }

    public void setNewsLists(Vector<Obj_NewsList> mNewsLists) {
        this.mNewsLists = mNewsLists;
    }

    /**
     * May return null if setNewDetails was never called.
     */
    public Vector<Obj_NewDetail> getNewDetails() {
        return mNewDetails;
    }

    public void setNewDetails(Vector<Obj_NewDetail> mNewDetails) {
        this.mNewDetails = mNewDetails;
    }

    public String getAccount_Type() {
        return Account_Type;
    }

    public void setAccount_Type(String account_Type) {
        Account_Type = account_Type;
    }

    public String getExpired_Date() {
        return Expired_Date;
    }

    public void setExpired_Date(String expired_Date) {
        Expired_Date = expired_Date;
    }

    public String getGen_Date() {
        return Gen_Date;
    }

    public void setGen_Date(String gen_Date) {
        Gen_Date = gen_Date;
    }

    public String getPck() {
        return pck;
    }

    public void setPck(String pck) {
        this.pck = pck;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOpn() {
        return opn;
    }

    public void setOpn(String opn) {
        this.opn = opn;
    }
}
