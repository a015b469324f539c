/*
 * Describes one competition entry as strings and carries its list of Obj_RoundItem rounds. The
 * ten-argument constructor fills the descriptive fields. CURROUND, CURROUND_NAME, SID and
 * COUNTRY_ID are set only through their setters, and the round list starts empty until replaced.
 * Flags such as HASGROUP and HOMEAWAY are stored as strings, so callers compare their text rather
 * than a boolean.
 */
package valbezo.ole.model.object;

import java.util.ArrayList;

public class Obj_championCountry {

    private String STANDING;
    private String INDEX;
    private String HASGROUP;
    private String HOMEAWAY;
    private String ID;
    private String CHAMPION_NAME;
    private String CODE_SMS;
    private String CODE;
    private String CHAMPION_LOGO;
    private String CHAMPION_COLOR;
    private String CURROUND;
    private String CURROUND_NAME;
    private String SID;
    private String COUNTRY_ID;
    /**
     * Starts as an empty list so getRoundItem returns a non-null list unless setRoundItem replaces
     * it with null.
     */
    private ArrayList<Obj_RoundItem> roundItem = new ArrayList<>();

    /**
     * Leaves every string field null, with roundItem empty.
     */
    public Obj_championCountry() {

    }

    /**
     * Sets ten fields in declaration order from STANDING to CHAMPION_COLOR. CURROUND,
     * CURROUND_NAME, SID and COUNTRY_ID stay null. All arguments are strings, so a swapped
     * argument compiles without error.
     */
    public Obj_championCountry(String STANDING, String INDEX, String HASGROUP, String HOMEAWAY, String ID, String CHAMPION_NAME, String CODE_SMS, String CODE, String CHAMPION_LOGO, String CHAMPION_COLOR) {
        this.STANDING = STANDING;
        this.INDEX = INDEX;
        this.HASGROUP = HASGROUP;
        this.HOMEAWAY = HOMEAWAY;
        this.ID = ID;
        this.CHAMPION_NAME = CHAMPION_NAME;
        this.CODE_SMS = CODE_SMS;
        this.CODE = CODE;
        this.CHAMPION_LOGO = CHAMPION_LOGO;
        this.CHAMPION_COLOR = CHAMPION_COLOR;
    }

    public void setCHAMPION_COLOR(String CHAMPION_COLOR) {
        this.CHAMPION_COLOR = CHAMPION_COLOR;
    }

    public String getCHAMPION_COLOR() {
        return CHAMPION_COLOR;
    }

    public void setCHAMPION_LOGO(String CHAMPION_LOGO) {
        this.CHAMPION_LOGO = CHAMPION_LOGO;
    }

    public String getCHAMPION_LOGO() {
        return CHAMPION_LOGO;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE_SMS(String CODE_SMS) {
        this.CODE_SMS = CODE_SMS;
    }

    public String getCODE_SMS() {
        return CODE_SMS;
    }

    public void setCHAMPION_NAME(String CHAMPION_NAME) {
        this.CHAMPION_NAME = CHAMPION_NAME;
    }

    public String getCHAMPION_NAME() {
        return CHAMPION_NAME;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setHOMEAWAY(String HOMEAWAY) {
        this.HOMEAWAY = HOMEAWAY;
    }

    public String getHOMEAWAY() {
        return HOMEAWAY;
    }

    public void setHASGROUP(String HASGROUP) {
        this.HASGROUP = HASGROUP;
    }

    public String getHASGROUP() {
        return HASGROUP;
    }

    public void setINDEX(String INDEX) {
        this.INDEX = INDEX;
    }

    public String getINDEX() {
        return INDEX;
    }

    public void setSTANDING(String STANDING) {
        this.STANDING = STANDING;
    }

    public String getSTANDING() {
        return STANDING;
    }

    /**
     * Set only here, never by a constructor, so it is null until called. setCURROUND_NAME is
     * likewise independent, so nothing keeps the two consistent with each other or with roundItem.
     */
    public void setCURROUND(String CURROUND) {
        this.CURROUND = CURROUND;
    }

    public String getCURROUND() {
        return CURROUND;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getSID() {
        return SID;
    }

    /**
     * Stores the caller's list by reference, so later edits to it show up here, and null is
     * accepted.
     */
    public void setRoundItem(ArrayList<Obj_RoundItem> roundItems) {
        this.roundItem = roundItems;
    }

    /**
     * Returns the live list, so changes the caller makes alter this object's rounds.
     */
    public ArrayList<Obj_RoundItem> getRoundItem() {
        return this.roundItem;
    }

    public void setCURROUND_NAME(String CURROUND_NAME) {
        this.CURROUND_NAME = CURROUND_NAME;
    }

    public String getCURROUND_NAME() {
        return CURROUND_NAME;
    }
    /**
     * Like SID and CURROUND, COUNTRY_ID has no constructor parameter and is null until
     * setCOUNTRY_ID is called.
     */
    public String getCOUNTRY_ID() { return COUNTRY_ID;}
    public void setCOUNTRY_ID(String id){ this.COUNTRY_ID = id;}

}
