/*
 * Holds one statistics line as four strings: an index, a subject and two info values. Each is null
 * until its setter runs, and nothing is checked or derived.
 */
package valbezo.ole.model.object;

public class StatisticsItemObject {

    private String INDEX;
    private String S_INFO;
    private String F_INFO;
    private String SUBJ;

    public String getINDEX() {
        return INDEX;
    }

    public void setINDEX(String iNDEX) {
        INDEX = iNDEX;
    }

    public String getS_INFO() {
        return S_INFO;
    }

    public void setS_INFO(String s_INFO) {
        S_INFO = s_INFO;
    }

    public String getF_INFO() {
        return F_INFO;
    }

    public void setF_INFO(String f_INFO) {
        F_INFO = f_INFO;
    }

    public String getSUBJ() {
        return SUBJ;
    }

    public void setSUBJ(String sUBJ) {
        SUBJ = sUBJ;
    }
}
