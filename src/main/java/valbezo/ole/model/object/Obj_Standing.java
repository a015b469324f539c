/*
 * Holds one row of a standings table as strings and implements ItemBXH so it can sit in a list
 * that mixes rows with section headers. isSection always returns false, which marks every instance
 * as a data row. The numeric-looking columns are kept as strings and passed through unchanged, so
 * any arithmetic or sorting has to parse them first.
 */
package valbezo.ole.model.object;

import valbezo.ole.view.widget.ItemBXH;

public class Obj_Standing implements ItemBXH {

    private String D;
    private String PL;
    private String INDEX;
    private String W;
    private String GROUP;
    private String GF;
    private String P;
    private String TNAME;
    private String GA;
    private String L;
    private String POS;
    private String MP;
    private String LOGO;
    /**
     * Defaults to 0 and is not set by either constructor, so only setType changes it.
     */
    private int Type = 0;

    /**
     * Leaves every string field null and Type at 0.
     */
    public Obj_Standing() {

    }

    /**
     * Takes twelve strings in the order d, pl, index, w, group, gf, p, tname, ga, l, pos, mp.
     * Because all are strings, a swapped argument compiles without error. LOGO is not a parameter
     * and stays null until setLOGO.
     */
    public Obj_Standing(String d, String pl, String index, String w, String group, String gf, String p, String tname, String ga, String l, String pos, String mp) {
        this.D = d;
        this.PL = pl;
        this.INDEX = index;
        this.W = w;
        this.GROUP = group;
        this.GF = gf;
        this.P = p;
        this.TNAME = tname;
        this.GA = ga;
        this.L = l;
        this.POS = pos;
        this.MP = mp;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
    public void setMP(String mp) {
        this.MP = mp;
    }

    public String getMP() {
        return MP;
    }

    public void setPOS(String pos) {
        this.POS = pos;
    }

    public String getPOS() {
        return POS;
    }

    public void setL(String l) {
        this.L = l;
    }

    public String getL() {
        return L;
    }

    public void setGA(String ga) {
        this.GA = ga;
    }

    public String getGA() {
        return GA;
    }

    public void setTNAME(String tname) {
        this.TNAME = tname;
    }

    public String getTNAME() {
        return TNAME;
    }

    public void setP(String p) {
        this.P = p;
    }

    public String getP() {
        return P;
    }

    public void setGF(String gf) {
        this.GF = gf;
    }

    public String getGF() {
        return GF;
    }

    public void setGROUP(String group) {
        this.GROUP = group;
    }

    public String getGROUP() {
        return GROUP;
    }

    public void setW(String w) {
        this.W = w;
    }

    public String getW() {
        return W;
    }

    public void setINDEX(String index) {
        this.INDEX = index;
    }

    public String getINDEX() {
        return INDEX;
    }

    public void setPL(String pl) {
        this.PL = pl;
    }

    public String getPL() {
        return PL;
    }

    public void setD(String d) {
        this.D = d;
    }

    public String getD() {
        return D;
    }
    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getLOGO() {
        return LOGO;
    }


    /**
     * Always false, so this object is never treated as a section header.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
