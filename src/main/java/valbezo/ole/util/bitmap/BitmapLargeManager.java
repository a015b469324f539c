/*
 * Keeps one process-wide memory cache of scaled bitmaps, keyed by id, and fills it from a
 * background task. A caller gets the shared instance and asks loadLargeBimap to decode a bitmap at
 * a target size. It then waits for the listener and reads the bitmap with getBitmapFromCache.
 * removeBitmap drops an entry. Only one load may be pending at a time.
 */
package valbezo.ole.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;

import valbezo.ole.util.Logger;

public class BitmapLargeManager {
	public interface LoadBitmapListener {
		void onLoadFinish(int bitmapId, boolean isSuccess);
	}

	private Context mContext;
	private LruCache<Integer, Bitmap> mMemoryCache;
	private AsyncTask<Integer, Void, Boolean> mLoadBitmapTask;
	private static BitmapLargeManager instance;

	/**
	 * Only the first call creates the instance, so the first context is the one kept; contexts
	 * passed in later calls are ignored.
	 */
	public static BitmapLargeManager getInstance(Context context) {
		if (instance == null) {
			instance = new BitmapLargeManager(context);
		}
		return instance;
	}

	public BitmapLargeManager(Context context) {
		this.mContext = context;
		initMemoryCache();
	}

	private void initMemoryCache() {
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		Logger.d("maxMemory = " + maxMemory);
		// Capacity is counted in kilobytes and set to an eighth of the heap limit; for example, a
		// 64 MB limit gives 65536 / 8 = 8192 KB.
		final int cacheSize = maxMemory / 8;

		mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(Integer key, Bitmap bitmap) {
				// Returns kilobytes so entries use the same unit as the capacity; a 1080-wide
				// ARGB_8888 bitmap has 4320 row bytes, and 4320 × 1920 / 1024 gives 8100.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	public Bitmap getBitmapFromCache(int id) {
		return mMemoryCache.get(id);
	}

	public void removeBitmap(int id) {
		if (mMemoryCache.get(id) != null) {
			mMemoryCache.remove(id);
			System.gc();
		}
	}

	public void loadLargeBimap(final int bitmapId, final int width,
			final int height, final LoadBitmapListener listener) {
		// A call made while another load is pending only logs, and its listener is never called.
		if (mLoadBitmapTask != null) {
			Logger.e("Loading other bitmap...");
		} else {
			mLoadBitmapTask = new AsyncTask<Integer, Void, Boolean>() {

				@Override
				protected Boolean doInBackground(Integer... params) {
					try {
						final int size = params.length;
						for (int i = 0; i < size; i++) {
							if (mMemoryCache.get(params[i]) == null) {
								Bitmap largeBitmap = BitmapUtil.scaleBitmap(
										mContext.getResources(), params[i],
										width, height);
								mMemoryCache.put(params[i], largeBitmap);
							}
						}
					} catch (OutOfMemoryError e) {
						Logger.e(e.toString());
						return false;
					} catch (Exception e) {
						Logger.e(e.toString());
						return false;
					}
					return true;
				}

				protected void onPostExecute(Boolean result) {
					super.onPostExecute(result);
					// Cleared on the main thread before the listener runs, so the listener may
					// start the next load.
					mLoadBitmapTask = null;
					if (listener != null) {
						listener.onLoadFinish(bitmapId, result);
					}
				}
			};
			mLoadBitmapTask.execute(bitmapId);
		}
	}
}
