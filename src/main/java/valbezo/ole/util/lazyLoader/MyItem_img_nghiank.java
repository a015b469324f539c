/*
 * Shows loader results in an ImageView: the stub drawable while loading, then the decoded bitmap
 * set directly.
 */
package valbezo.ole.util.lazyLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.inet.ole.R;

public class MyItem_img_nghiank implements ImageProcessingCallback {
    private Context mContext;
    private ImageView imageView;

    public MyItem_img_nghiank(Context context, ImageView imageView) {
        this.mContext = context;
        this.imageView = imageView;
    }

    public void onImagePreProcessing() {
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.stub));
    }

    public void onImageProcessing(Bitmap bitmap) {
        // Replaces the stub, so onImagePreProcessing must run first for the placeholder to appear.
        imageView.setImageBitmap(bitmap);
    }

	@Override
	public void onImageDefault(int id) {
		
	}
}
