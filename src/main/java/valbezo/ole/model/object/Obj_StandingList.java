/*
 * Groups a standings table under one heading. It holds descriptive strings and the list of
 * Obj_Standing rows that belong to it. The list starts empty, but the seven-argument constructor
 * and setObj_Standings replace it with the caller's list by reference, so it can become null.
 */
package valbezo.ole.model.object;

import java.util.ArrayList;

public class Obj_StandingList {

    private String NAME;
    private String REL;
    private String PRON;
    private String PLOF;
    private String STATUS;
    private String PROT;
    private String DESC;
    /**
     * Starts as an empty list so getObj_Standings returns a non-null list if the list is never
     * replaced.
     */
    private ArrayList<Obj_Standing> mObj_Standings = new ArrayList<>();

    public Obj_StandingList() {

    }

    /**
     * DESC is not a parameter and stays null here. The standings argument is kept as given, so
     * passing null leaves the list null.
     */
    public Obj_StandingList(String NAME, String REL, String PRON, String PLOF, String STATUS, String PROT, ArrayList<Obj_Standing> standings) {
        this.NAME = NAME;
        this.REL = REL;
        this.PRON = PRON;
        this.PLOF = PLOF;
        this.STATUS = STATUS;
        this.PROT = PROT;
        this.mObj_Standings = standings;
    }

    /**
     * Stores the caller's list itself. Later changes the caller makes to it are visible here.
     */
    public void setObj_Standings(ArrayList<Obj_Standing> mObj_Standings) {
        this.mObj_Standings = mObj_Standings;
    }

    /**
     * Returns the live list, so adding or removing rows through it changes this object.
     */
    public ArrayList<Obj_Standing> getObj_Standings() {
        return mObj_Standings;
    }

    public void setPROT(String prot) {
        this.PROT = prot;
    }

    public String getPROT() {
        return PROT;
    }

    public void setSTATUS(String status) {
        this.STATUS = status;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setPLOF(String plof) {
        this.PLOF = plof;
    }

    public String getPLOF() {
        return PLOF;
    }

    public void setPRON(String pron) {
        this.PRON = pron;
    }

    public String getPRON() {
        return PRON;
    }

    public void setREL(String rel) {
        this.REL = rel;
    }

    public String getREL() {
        return REL;
    }

    public void setNAME(String name) {
        this.NAME = name;
    }

    public String getNAME() {
        return NAME;
    }

    public void setDESC(String desc) {
        this.DESC = desc;
    }

    public String getDESC() {
        return DESC;
    }
}
