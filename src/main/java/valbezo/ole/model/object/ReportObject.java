/*
 * Takes all three values in its constructor and has no setters, so an event is fixed once built;
 * mInfoType is an int code.
 */
package valbezo.ole.model.object;

/**
 * One match report event: the match minute text, the INFO_TYPE (Common.REPORTED_* values) and
 * the text of the event.
 */
public class ReportObject {

    private String mMatchTime;
    private int mInfoType;
    private String mInfo;

    public ReportObject(String matchTime, int infoType, String info) {
        this.mMatchTime = matchTime;
        this.mInfoType = infoType;
        this.mInfo = info;
    }
}
