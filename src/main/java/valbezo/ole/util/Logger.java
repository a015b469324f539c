/*
 * d and the one-argument e log under the fixed tag, while the two-argument e uses the caller's tag
 * instead.
 */
package valbezo.ole.util;

import android.util.Log;

/**
 * Static wrapper around android.util.Log. Messages may be null (e.g. an exception's
 * getMessage()), which Log itself refuses, so they are passed through String.valueOf.
 */
public class Logger {
	private static final String TAG = "Ole";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
