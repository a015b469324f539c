/*
 * Holds one round entry as three strings and is Parcelable so it can travel in Intents or Bundles.
 * The parcel order is RNO, RNAME, RCODE, which differs from the argument order of the three-string
 * constructor.
 */
package valbezo.ole.model.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Obj_RoundItem implements Parcelable {

    private String RNO;
    private String RNAME;
    private String RCODE;

    /**
     * Takes its arguments in the order rno, rcode, rname, not in the parcel order, so callers must
     * pass the code before the name.
     */
    public Obj_RoundItem(String rno, String rcode, String rname) {
        this.RNO = rno;
        this.RCODE = rcode;
        this.RNAME = rname;
    }

    /**
     * Leaves all three fields null.
     */
    public Obj_RoundItem() {

    }

    public void setRNO(String RNO) {
        this.RNO = RNO;
    }

    public String getRNO() {
        return RNO;
    }

    public void setRCODE(String RCODE) {
        this.RCODE = RCODE;
    }

    public String getRCODE() {
        return RCODE;
    }

    public void setRNAME(String RNAME) {
        this.RNAME = RNAME;
    }

    public String getRNAME() {
        return RNAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RNO);
        dest.writeString(this.RNAME);
        dest.writeString(this.RCODE);
    }

    /**
     * Reads in write order. Swapping any two lines here would, for example, put the name into
     * RCODE.
     */
    public Obj_RoundItem(Parcel in) {
        this.RNO = in.readString();
        this.RNAME = in.readString();
        this.RCODE = in.readString();
    }

    /**
     * Android's Parcel machinery uses this CREATOR to rebuild instances and arrays of this type.
     */
    public static final Creator<Obj_RoundItem> CREATOR = new Creator<Obj_RoundItem>() {
        @Override
        public Obj_RoundItem createFromParcel(Parcel source) {
            return new Obj_RoundItem(source);
        }

        @Override
        public Obj_RoundItem[] newArray(int size) {
            return new Obj_RoundItem[size];
        }
    };

}
