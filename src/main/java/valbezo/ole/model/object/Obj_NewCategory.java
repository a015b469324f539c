/*
 * A plain bean pairing a subject id and name, both stored as given with no checks; each stays null
 * until its setter runs.
 */
package valbezo.ole.model.object;

/**
 * A news category (subject).
 */
public class Obj_NewCategory {

    private String mSubjectID;
    private String mSubjectName;

    public Obj_NewCategory() {
    }

    public void setSubjectID(String subjectID) {
        this.mSubjectID = subjectID;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.mSubjectName = subjectName;
    }
}
