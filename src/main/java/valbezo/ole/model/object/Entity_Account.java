/*
 * Holds the values AccountBusiness stores: insert and update write language and wait time, and
 * readByIdUser sets all three. mId stays 0 until set, and UpdateUser matches rows by it, so an
 * unset id updates nothing because the first row gets _id 1.
 */
package valbezo.ole.model.object;

/**
 * The locally stored account settings row (tbl_account, id 1). Language "-1" means no language
 * chosen yet; it is the default so a fresh instance never returns null. The wait time is in ms
 * and defaults to the 65 s BaseActivity uses, so an update that only sets the language keeps it.
 */
public class Entity_Account {

    private int mId;
    private String mLanguage = "-1";
    private int mWaitTime = 65 * 1000;

    public Entity_Account() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public int getWaitTime() {
        return mWaitTime;
    }

    public void setWaitTime(int waitTime) {
        this.mWaitTime = waitTime;
    }
}
