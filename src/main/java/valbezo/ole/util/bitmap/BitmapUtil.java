/*
 * Reads the resource's dimensions first, decodes it subsampled, then scales it to the exact size
 * asked for.
 */
package valbezo.ole.util.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

	/**
	 * Decodes the drawable resId at width x height. The resource is first subsampled by a power of
	 * two that keeps it at least that large, so a big image is never decoded at full size.
	 */
	public static Bitmap scaleBitmap(Resources res, int resId, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		int inSampleSize = 1;
		// A 2000x1500 resource asked at 400x300 gets inSampleSize 4, since 500x375 still covers
		// the target and 250 wide would not. The positive-size guard keeps a zero target from
		// looping forever.
		while (width > 0 && height > 0
				&& options.outWidth / (inSampleSize * 2) >= width
				&& options.outHeight / (inSampleSize * 2) >= height) {
			inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;
		Bitmap decoded = BitmapFactory.decodeResource(res, resId, options);
		if (decoded == null) {
			return null;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
		// createScaledBitmap may return the same bitmap when the size already matches, so the
		// decoded one is recycled only when a new one was made.
		if (scaled != decoded) {
			decoded.recycle();
		}
		return scaled;
	}
}
