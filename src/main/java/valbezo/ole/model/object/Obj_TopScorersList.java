/*
 * Groups Obj_TopScorers rows under a name, status and description. The row list starts empty, but
 * the constructor and setTopScorers replace it with the caller's list by reference, so it may
 * become null.
 */
package valbezo.ole.model.object;

import java.util.ArrayList;

public class Obj_TopScorersList {

    private String NAME;
    private String STATUS;
    private String DESC;
    /**
     * Initialised so the no-argument constructor yields an empty list rather than null.
     */
    private ArrayList<Obj_TopScorers> mTopScorers = new ArrayList<>();

    public Obj_TopScorersList() {

    }

    /**
     * Keeps mTopScorers exactly as passed, so a null argument leaves the list null.
     */
    public Obj_TopScorersList(String NAME, String STATUS, String DESC, ArrayList<Obj_TopScorers> mTopScorers) {
        this.NAME = NAME;
        this.STATUS = STATUS;
        this.DESC = DESC;
        this.mTopScorers = mTopScorers;
    }

    public void setNAME(String name) {
        this.NAME = name;
    }

    public String getNAME() {
        return NAME;
    }

    public void setSTATUS(String status) {
        this.STATUS = status;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setDESC(String desc) {
        this.DESC = desc;
    }

    public String getDESC() {
        return DESC;
    }

    public void setTopScorers(ArrayList<Obj_TopScorers> mTopScorers) {
        this.mTopScorers = mTopScorers;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Obj_TopScorers> getTopScorers() {
        return this.mTopScorers;
    }


}
