/*
 * Contract for receiving a championship country together with its list of MatchObject2 entries.
 */
package valbezo.ole.view.impl;

import valbezo.ole.model.object.MatchObject2;
import valbezo.ole.model.object.Obj_championCountry;

import java.util.ArrayList;

public interface UpdateFragment {
    public void update(Obj_championCountry championCountry, ArrayList<MatchObject2> arrayList);
}
