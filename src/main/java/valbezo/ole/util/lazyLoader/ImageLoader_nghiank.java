/*
 * Each URL is looked up in memory first. Otherwise, on a three-thread pool, the MD5-named cache
 * file is tried, or the image is downloaded through a temporary file renamed into place. A loaded
 * bitmap enters the memory cache before its callback is posted to the main looper, so later
 * requests return at once.
 */
package valbezo.ole.util.lazyLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import valbezo.ole.util.Logger;

/**
 * Lazy URL image loader with a memory cache and a file cache (in the app cache dir, set up by
 * init). displayImage calls onImagePreProcessing at once, then onImageProcessing on the main
 * thread when the bitmap is ready. A failed load calls nothing more, so the stub stays.
 */
public class ImageLoader_nghiank {
	private static final String TAG = "ImageLoader_nghiank";
	private static final String CACHE_FOLDER = "lazyloader";
	private static final int TIMEOUT = 30 * 1000;

	private static ImageLoader_nghiank instance;

	private LruCache<String, Bitmap> mMemoryCache;
	/** Null until init, in which case images are only kept in memory. */
	private File mCacheDir;
	private ExecutorService mExecutor;
	private Handler mHandler;

	private ImageLoader_nghiank() {
		// Budget in KB: one eighth of the heap limit, as BitmapLargeManager does.
		int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// With a 64 MB heap limit, maxMemory is 65,536 KB and the cache budget is 8,192 KB.
		mMemoryCache = new LruCache<String, Bitmap>(maxMemory / 8) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Sizes are reported in KB to match the budget: a 100x100 ARGB_8888 bitmap has
				// 400-byte rows, so its 40,000 bytes count as 39.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
		// At most three loads run at once; further requests wait in the executor's queue.
		mExecutor = Executors.newFixedThreadPool(3);
		mHandler = new Handler(Looper.getMainLooper());
	}

	public static synchronized ImageLoader_nghiank getInstance() {
		if (instance == null) {
			instance = new ImageLoader_nghiank();
		}
		return instance;
	}

	public void init(Context context) {
		File dir = new File(context.getCacheDir(), CACHE_FOLDER);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			Logger.e(TAG, "cannot create " + dir.getPath());
			// On failure mCacheDir stays as it was, null on a first call, so loads fall back to
			// memory only.
			return;
		}
		mCacheDir = dir;
	}

	public void displayImage(final String url, final ImageProcessingCallback callback) {
		// Runs before any check, so even a null or empty URL gets the stub.
		callback.onImagePreProcessing();
		if (url == null || url.length() == 0) {
			return;
		}
		Bitmap bitmap = mMemoryCache.get(url);
		if (bitmap != null) {
			// A memory hit calls back synchronously on the caller's thread, not through mHandler.
			callback.onImageProcessing(bitmap);
			return;
		}
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = loadBitmap(url);
				if (loaded == null) {
					return;
				}
				mMemoryCache.put(url, loaded);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onImageProcessing(loaded);
					}
				});
			}
		});
	}

	/**
	 * From the file cache, else downloaded (and written to the file cache). Null on failure.
	 */
	private Bitmap loadBitmap(String url) {
		File file = getCacheFile(url);
		try {
			if (file != null && file.exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
				if (bitmap != null) {
					return bitmap;
				}
				// A file that no longer decodes is deleted, and the image is downloaded again.
				file.delete();
			}

			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setInstanceFollowRedirects(true);
			// For an error status, getInputStream throws an IOException, which is caught below, so
			// the load returns null.
			InputStream is = conn.getInputStream();
			try {
				if (file == null) {
					// Without a cache dir, the bitmap is decoded straight from the network stream.
					return BitmapFactory.decodeStream(is);
				}
				// Written to a temporary file of this load's own first, so an interrupted download
				// never looks cached and two loads of one URL don't write the same file.
				File tmp = File.createTempFile(file.getName(), ".tmp", mCacheDir);
				OutputStream os = new FileOutputStream(tmp);
				try {
					byte[] buffer = new byte[8192];
					int count;
					while ((count = is.read(buffer)) != -1) {
						os.write(buffer, 0, count);
					}
				} finally {
					os.close();
				}
				if (!tmp.renameTo(file)) {
					tmp.delete();
					return null;
				}
			} finally {
				is.close();
				conn.disconnect();
			}
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap == null) {
				file.delete();
			}
			return bitmap;
		} catch (Exception e) {
			Logger.e(TAG, url + ": " + e);
			return null;
		} catch (OutOfMemoryError e) {
			Logger.e(TAG, url + ": " + e);
			clearMemoryCache();
			return null;
		}
	}

	/**
	 * The cache file of url (an MD5 of it as name), or null before init.
	 */
	private File getCacheFile(String url) {
		if (mCacheDir == null) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(url.getBytes("UTF-8"));
			StringBuilder name = new StringBuilder();
			for (byte b : digest) {
				// MD5 yields 16 bytes, so names are 32 hex characters; b & 0xff turns each byte
				// into 0 to 255 so it prints as exactly two digits.
				name.append(String.format("%02x", b & 0xff));
			}
			return new File(mCacheDir, name.toString());
		} catch (Exception e) {
			// Reached only if MD5 or UTF-8 is unavailable; the name is then the URL's decimal
			// hashCode, which can be negative.
			return new File(mCacheDir, String.valueOf(url.hashCode()));
		}
	}

	/**
	 * Empties both the memory and the file cache.
	 */
	public void clearCache() {
		clearMemoryCache();
		clearFileCache();
	}

	public void clearFileCache() {
		if (mCacheDir == null) {
			return;
		}
		// listFiles returns null if the folder is missing or unreadable; leftover .tmp files are
		// removed along with cached images.
		File[] files = mCacheDir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			f.delete();
		}
	}

	public void clearMemoryCache() {
		mMemoryCache.evictAll();
	}

	/**
	 * Forgets the image of url (memory and file), so the next displayImage downloads it again.
	 */
	public void clearCacheFile(String url) {
		if (url == null) {
			return;
		}
		mMemoryCache.remove(url);
		File file = getCacheFile(url);
		if (file != null) {
			file.delete();
		}
	}
}
