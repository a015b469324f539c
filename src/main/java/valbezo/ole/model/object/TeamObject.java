/*
 * Holds two player lists, one home and one visitor, each starting as an empty Vector. Getters hand
 * back the live list, so edits made through them change this object, and setters replace a list
 * outright.
 */
package valbezo.ole.model.object;

import java.util.Vector;

public class TeamObject {

    private Vector<PlayerObject> mHomePlayersList = new Vector<>();
    private Vector<PlayerObject> mVisitorPlayersList = new Vector<>();

    public Vector<PlayerObject> getHomePlayersList() {
        return mHomePlayersList;
    }

    public void setHomePlayersList(Vector<PlayerObject> homePlayersList) {
        mHomePlayersList = homePlayersList;
    }

    public Vector<PlayerObject> getVisitorPlayersList() {
        return mVisitorPlayersList;
    }

    public void setVisitorPlayersList(Vector<PlayerObject> visitorPlayersList) {
        mVisitorPlayersList = visitorPlayersList;
    }
}
