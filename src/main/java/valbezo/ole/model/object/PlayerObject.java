package valbezo.ole.model.object;

/**
 * This object holds player information.
 */
public class PlayerObject {
    /** Player name */
    private String mPlayerName;
    /** Player number */
    private String mNumber;
    /** Position */
    private String mPosition;

    /** This object is main team or substitute. true is main team, false is substitute  */
    private boolean mIsMain;

    /** Constructor */
    public PlayerObject() {

    }

    /**
     * Constructor
     * @param playerName player name
     * @param number player number
     */
    public PlayerObject(String playerName, String number, String position, boolean isMain){
        // All four values are stored as given, with no null check; the number stays a string.
        this.mPlayerName = playerName;
        this.mNumber = number;
        this.mPosition = position;
        this.mIsMain = isMain;
    }



    /**
     * Get player name
     * @return player name
     */
    public String getPlayerName(){
        return mPlayerName;
    }

    /**
     * Set player name
     * @param name Player name
     */
    public void setPlayerName(String name){
        mPlayerName = name;
    }

    /**
     * Get player number
     * @return Player number
     */
    public String getNumber(){
        return mNumber;
    }

    /**
     * Set player number
     * @param number Player's number
     */
    public void setNumber(String number){
        mNumber = number;
    }


    /**
     * Null unless set by the four-argument constructor or the setter.
     */
    public String getPosition(){
        return mPosition;
    }


    public void setPosition(String position){
        mPosition = position;
    }

    /**
     * return true is main team, false is substitute
     * @return true is main team, false is substitute
     */
    public boolean isMain(){
        // The default constructor leaves this false, so such a player counts as a substitute until
        // setIsMain(true) is called.
        return mIsMain;
    }

    /**
     * true is main team, false is substitute
     * @param isMain
     */
    public void setIsMain(boolean isMain){
        mIsMain = isMain;
    }






}
