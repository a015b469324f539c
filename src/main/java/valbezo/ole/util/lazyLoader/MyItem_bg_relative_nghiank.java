/*
 * Shows loader results as the background of a RelativeLayout. It sets the stub drawable before
 * loading, then sets the decoded bitmap wrapped in a drawable.
 */
package valbezo.ole.util.lazyLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RelativeLayout;

import com.inet.ole.R;

@SuppressLint("NewApi")
public class MyItem_bg_relative_nghiank implements ImageProcessingCallback {
	private Context mContext;
	private RelativeLayout imageView;

	public MyItem_bg_relative_nghiank(Context context, RelativeLayout imageView) {
		this.mContext = context;
		this.imageView = imageView;
	}

	@Override
	public void onImagePreProcessing() {
		// setBackground exists from API 16, and older versions take setBackgroundDrawable; NewApi
		// lint is suppressed on the class for this reason.
		if (Build.VERSION.SDK_INT >= 16) {
			imageView.setBackground(mContext.getResources().getDrawable(
					R.drawable.stub));
		} else {
			imageView.setBackgroundDrawable(mContext.getResources().getDrawable(
					R.drawable.stub));
		}
	}

	@Override
	public void onImageProcessing(Bitmap bitmap) {
		// Passing the resources lets the drawable take its density from the screen.
		Drawable d = new BitmapDrawable(mContext.getResources(), bitmap);
		if (Build.VERSION.SDK_INT >= 16) {
			imageView.setBackground(d);
		} else {
			imageView.setBackgroundDrawable(d);
		}
	}

	@Override
	public void onImageDefault(int id) {

	}
}
