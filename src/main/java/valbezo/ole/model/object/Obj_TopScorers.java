/*
 * Holds one scorer row as six strings with plain getters and setters and no checks. The counting
 * fields are strings, so callers must parse them before any arithmetic.
 */
package valbezo.ole.model.object;

public class Obj_TopScorers {

    private String INDEX;
    private String PLAYER;
    private String TNAME;
    private String TOTAL;
    private String PEN;
    private String FIRST;

    /**
     * Leaves all six fields null.
     */
    public Obj_TopScorers() {
    }

    /**
     * Takes PLAYER first and INDEX second, the reverse of the field declaration order. Because all
     * arguments are strings, swapping them compiles without error.
     */
    public Obj_TopScorers(String PLAYER, String INDEX, String TNAME, String TOTAL, String PEN, String FIRST) {
        this.PLAYER = PLAYER;
        this.INDEX = INDEX;
        this.TNAME = TNAME;
        this.TOTAL = TOTAL;
        this.PEN = PEN;
        this.FIRST = FIRST;
    }

    public void setFIRST(String FIRST) {
        this.FIRST = FIRST;
    }

    public String getFIRST() {
        return FIRST;
    }

    public void setPEN(String PEN) {
        this.PEN = PEN;
    }

    public String getPEN() {
        return PEN;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public void setTNAME(String TNAME) {
        this.TNAME = TNAME;
    }

    public String getTNAME() {
        return TNAME;
    }

    public void setINDEX(String INDEX) {
        this.INDEX = INDEX;
    }

    public String getINDEX() {
        return INDEX;
    }

    public void setPLAYER(String PLAYER) {
        this.PLAYER = PLAYER;
    }

    public String getPLAYER() {
        return PLAYER;
    }
}
