/*
 * Reads the display width in pixels from the context's resources on every call and wraps it in a
 * new SimpleDeviceInfo; no value is cached.
 */
package valbezo.ole.util.devices;

import android.content.Context;

public class DeviceUtil {

	/**
	 * Screen size of the device, in pixels.
	 */
	public static class SimpleDeviceInfo {
		private int mWidth;

		public SimpleDeviceInfo(int width) {
			mWidth = width;
		}

		public int getWidth() {
			return mWidth;
		}
	}

	public static SimpleDeviceInfo getSimpleDeviceInfo(Context context) {
		return new SimpleDeviceInfo(context.getResources().getDisplayMetrics().widthPixels);
	}
}
