package valbezo.ole.model.object;

import valbezo.ole.view.widget.ItemBXH;

/**
 * One standings row. isSection always returns false, so this is never treated as a section header.
 * All statistics are kept as the strings received and are never parsed to numbers here.
 */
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
     * Defaults to 0 and neither constructor changes it; only setType does.
     */
    private int Type = 0;

    public Obj_Standing() {

    }

    /**
     * Sets twelve fields; LOGO stays null and Type stays 0 until their setters are called.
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
    public void setMP(String pl) {
        this.MP = pl;
    }

    public String getMP() {
        return MP;
    }

    public void setPOS(String pl) {
        this.POS = pl;
    }

    public String getPOS() {
        return POS;
    }

    public void setL(String pl) {
        this.L = pl;
    }

    public String getL() {
        return L;
    }

    public void setGA(String pl) {
        this.GA = pl;
    }

    public String getGA() {
        return GA;
    }

    public void setTNAME(String pl) {
        this.TNAME = pl;
    }

    public String getTNAME() {
        return TNAME;
    }

    public void setP(String pl) {
        this.P = pl;
    }

    public String getP() {
        return P;
    }

    public void setGF(String pl) {
        this.GF = pl;
    }

    public String getGF() {
        return GF;
    }

    public void setGROUP(String pl) {
        this.GROUP = pl;
    }

    public String getGROUP() {
        return GROUP;
    }

    public void setW(String pl) {
        this.W = pl;
    }

    public String getW() {
        return W;
    }

    public void setINDEX(String pl) {
        this.INDEX = pl;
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

    public void setD(String pl) {
        this.D = pl;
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
     * Always false for this class.
     */
    @Override
    public boolean isSection() {
        return false;
    }
}
