/*
 * Stateless static helpers. Character tests report a problem by returning true. Date helpers all
 * go through the strict parse method and, on failure, return the input or a fixed boolean. Dialogs
 * and notices are keyed by numeric codes. Each date helper builds its own SimpleDateFormat per
 * call, in the default locale and time zone, because that class is not thread-safe.
 */
package valbezo.ole.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * General helpers: network checks, input checks for Validation, dates and simple dialogs.
 */
public class Util {

	/** Back-end date (MATCH_TIP date parameter, date part of MATCH_DATE). */
	private static final String FORMAT_DATE = "dd-MM-yyyy";
	/** Ad expiry (EXP). */
	private static final String FORMAT_EXP = "dd-MM-yyyy HH:mm:ss";
	/** Ad show date, as DbHepler.updateAdsDateShow writes it. */
	private static final String FORMAT_SHOW_DATE = "yyyy/MM/dd HH:mm:ss";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, hence the null check before
		// isConnected. The call needs the ACCESS_NETWORK_STATE permission.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// kiem tra ket noi mang
	public static boolean ketnoi(Activity activity) {
		return isNetworkAvailable(activity);
	}

	/**
	 * Today as dd-MM-yyyy.
	 */
	public static String getCurrentDate() {
		return new SimpleDateFormat(FORMAT_DATE).format(new Date());
	}

	/**
	 * dd-MM-yyyy to dd/MM/yyyy; any other input is returned unchanged.
	 */
	public static String convertDate(String date) {
		// Strict parsing means only a complete, valid day-month-year text with dashes is
		// converted; a slashed date or a time fails and is returned as given.
		Date d = parse(date, FORMAT_DATE);
		return d == null ? date : new SimpleDateFormat("dd/MM/yyyy").format(d);
	}

	/**
	 * HH:mm:ss to HH:mm; any other input is returned unchanged.
	 */
	public static String convertTime(String time) {
		// Seconds are dropped, not rounded: 14:05:59 becomes 14:05, while 25:00:00 fails the
		// strict parse and is returned unchanged.
		Date d = parse(time, "HH:mm:ss");
		return d == null ? time : new SimpleDateFormat("HH:mm").format(d);
	}

	/**
	 * Last day of the month "M/yyyy" as d/M/yyyy, e.g. "2/2024" gives "29/2/2024". Any other
	 * input is returned unchanged.
	 */
	public static String getLastestDateOfMonth(String monthYear) {
		Date d = parse(monthYear, "M/yyyy");
		if (d == null) {
			return monthYear;
		}
		// parse leaves the date at the first of the month at midnight. getActualMaximum then gives
		// that month's length, leap years included, so month 11 yields day 30.
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new SimpleDateFormat("d/M/yyyy").format(cal.getTime());
	}

	/**
	 * True while the ad is not expired: exp (dd-MM-yyyy HH:mm:ss) is still in the future. An
	 * expiry that does not parse counts as expired.
	 */
	public static boolean checkDateExp(String exp) {
		Date d = parse(exp, FORMAT_EXP);
		// Null or malformed text gives null and so false. before compares to the millisecond, so
		// an expiry equal to now already counts as expired.
		return d != null && new Date().before(d);
	}

	/**
	 * True when the ad may be shown again: it was never shown (showDate empty or not a
	 * yyyy/MM/dd HH:mm:ss date) or at least timeRepeat seconds have passed since showDate.
	 */
	public static boolean compareTime(String showDate, int timeRepeat) {
		Date shown = parse(showDate, FORMAT_SHOW_DATE);
		if (shown == null) {
			return true;
		}
		// Shown 30 minutes ago with timeRepeat 3600 gives 1,800,000 ms < 3,600,000 ms, so false.
		// 1000L keeps repeats above 2,147,483 s from overflowing int. A future show date gives a
		// negative gap, and so false, for any non-negative repeat.
		return System.currentTimeMillis() - shown.getTime() >= timeRepeat * 1000L;
	}

	private static Date parse(String text, String format) {
		if (text == null) {
			return null;
		}
		String t = text.trim();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// In lenient mode a day of 32 would roll into the next month instead of failing.
		sdf.setLenient(false);
		// The whole text must match, not only a prefix of it.
		ParsePosition pos = new ParsePosition(0);
		Date d = sdf.parse(t, pos);
		if (d == null || pos.getIndex() != t.length()) {
			return null;
		}
		return d;
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * True when s contains a character that is not a letter, a digit or a space.
	 */
	public static boolean CheckSpecialCharacter(String s) {
		// s must not be null. Tabs and newlines are allowed like a space, and an empty string
		// returns false.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when s contains a non-ASCII (e.g. Vietnamese) character.
	 */
	public static boolean CheckUniCode(String s) {
		for (int i = 0; i < s.length(); i++) {
			// Any char above 127 counts, so accented letters return true; an empty string returns
			// false.
			if (s.charAt(i) > 127) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when s is not a valid full name: it contains something other than letters (Vietnamese
	 * ones included) and spaces.
	 */
	public static boolean CheckFullName(String s) {
		// A name with a digit or a hyphen returns true. An empty string returns false, so
		// emptiness must be checked separately, for example with isNullOrEmpty.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetter(c) && !Character.isWhitespace(c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when s contains a whitespace character.
	 */
	public static boolean CheckSpaceCharacter(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (Character.isWhitespace(s.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Notice text for a list screen: 0 generic failure, 1 no data, 14 server/connection error.
	 */
	public static String showError(int code) {
		// The codes differ from showDialog's: here 0 is a generic failure, and 9 falls through to
		// the default text.
		switch (code) {
		case 0:
			return "Đã có lỗi xảy ra. Vui lòng kiểm tra kết nối mạng và thử lại.";
		case 1:
			return "Không có dữ liệu.";
		case 14:
			return "Lỗi trong kết nối tới server. Xin vui lòng thử lại!";
		default:
			return "Vui lòng thử lại";
		}
	}

	/**
	 * Alert with a close button: 0 no connection, 9 data could not be loaded, 14 server error.
	 */
	public static void showDialog(int code, Activity act) {
		String message;
		switch (code) {
		case 0:
			message = "Lỗi kết nối. Vui lòng kiểm tra lại kết nối mạng.";
			break;
		case 9:
			message = "Không tải được dữ liệu. Vui lòng thử lại!";
			break;
		case 14:
			message = "Lỗi trong kết nối tới server. Xin vui lòng thử lại!";
			break;
		default:
			message = "Vui lòng thử lại";
			break;
		}
		// act serves as the dialog's window context, so it must be a live activity and the call
		// must be made on its UI thread.
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setTitle("Thông báo");
		builder.setMessage(message);
		builder.setPositiveButton("Đóng cửa sổ", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Opens the app packageName, or its Play Store page when it is not installed.
	 */
	public static void startNewActivity(Context context, String packageName) {
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launcher entry, which switches to the store link.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.e("Util", "startNewActivity " + packageName + ": " + e);
		}
	}

	/**
	 * versionCode of this app.
	 */
	public static int getAppVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
}
