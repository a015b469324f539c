/*
 * Callbacks a loader uses to show a placeholder, a decoded bitmap or a default by id.
 */
package valbezo.ole.util.lazyLoader;

import android.graphics.Bitmap;

public interface ImageProcessingCallback {
    void onImageProcessing(Bitmap bitmap);
    void onImageDefault(int id);
    void onImagePreProcessing();
}
