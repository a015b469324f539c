/*
 * Integer codes for the app's screens, from -1 for any other screen up to 13. The values are not
 * contiguous because 2 is unused, so arrays indexed by these codes or loops over 0 to 13 must
 * allow for the gap. All are compile-time constants inlined into callers, so changing one needs
 * those callers recompiled.
 */
package valbezo.ole;

public class ScreenType {

	// -1 other screen
	public static final int SCREEN_OTHER = -1;
	// 0 screen Livescore
	public static final int SCREEN_LIVESCORE = 0;
	// 1 screen Ratio
	public static final int SCREEN_RATIO = 1;
	// 3 screen League
	public static final int SCREEN_LEAGUE = 3;
	// 4 screen Win
	public static final int SCREEN_WIN = 4;
	// 5 screen Vip
	public static final int SCREEN_VIP = 5;
	// 6 screen Live
	public static final int SCREEN_LIVE = 6; 
	// 7 screen Tin tuc
	public static final int SCREEN_NEWS = 7;
	
	// 8 screen dang nhap bang tai khoan
	public static final int SCREEN_INDENTIFY = 8;
	
	// 9 screen xem clip
	public static final int SCREEN_VIDEO = 9;
	
	// 10 screen dang ky
	public static final int SCREEN_LOGIN = 10;
	
	// 11 screen dang xuat
	public static final int SCREEN_LOGOUT = 11;
	
	// 12 screen thong tin tai khoan
	public static final int SCREEN_SETTING = 12;
	
	// 13 screen Favorite
	public static final int SCREEN_FAVORITE = 13;
	
	
	
}
