/*
 * Wraps the library's global ImageLoader. initImageLoaderInMyApp sets memory caching, disk caching
 * and view reset as its defaults. displayImage hands each URL and view to it, so every display
 * uses those defaults.
 */
package valbezo.ole.util.bitmap;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Singleton front of Universal Image Loader, used for thumbnails and logos.
 */
public class UniversalImageUtil {
	private static UniversalImageUtil instance;
	private Context mContext;

	private UniversalImageUtil(Context context) {
		// The application context is kept so the singleton never holds on to an activity passed
		// in.
		mContext = context.getApplicationContext();
	}

	public static UniversalImageUtil getInstance(Context context) {
		// Only the first call's context is used; later calls return the existing instance and
		// ignore their argument.
		if (instance == null) {
			instance = new UniversalImageUtil(context);
		}
		return instance;
	}

	/**
	 * Call once, from Application.onCreate, before any displayImage.
	 */
	public void initImageLoaderInMyApp() {
		// Reset the view first so a recycled list row does not show the previous item's image.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.resetViewBeforeLoading(true)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext)
				.defaultDisplayImageOptions(options)
				.build();
		ImageLoader.getInstance().init(config);
	}

	public void displayImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}
}
