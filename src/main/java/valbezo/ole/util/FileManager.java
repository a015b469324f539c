/*
 * The one-argument form resolves the external storage root and delegates to the two-argument form.
 * Neither form returns a result or throws, so callers that need the folder must check for it
 * themselves.
 */
package valbezo.ole.util;

import android.os.Environment;

import java.io.File;

/**
 * Creates the app's folders. Failures (no external storage, no permission) are only logged.
 */
public class FileManager {

	/**
	 * Creates the folder name directly under the external storage directory.
	 */
	public static void createNewFolder(String name) {
		try {
			createNewFolder(Environment.getExternalStorageDirectory().getPath(), name);
		} catch (Exception e) {
			Logger.e("FileManager", "createNewFolder " + name + ": " + e);
		}
	}

	/**
	 * Creates parentPath/name, and parentPath itself when missing.
	 */
	public static void createNewFolder(String parentPath, String name) {
		try {
			File folder = new File(parentPath, name);
			// isDirectory is checked first because mkdirs returns false for a folder that already
			// exists, which would otherwise be logged as a failure.
			if (!folder.isDirectory() && !folder.mkdirs()) {
				Logger.e("FileManager", "cannot create " + folder.getPath());
			}
		} catch (Exception e) {
			Logger.e("FileManager", "createNewFolder " + name + ": " + e);
		}
	}
}
