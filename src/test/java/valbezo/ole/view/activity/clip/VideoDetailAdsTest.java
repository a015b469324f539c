/*
 * Opens the first clip's player, pushes an ad and checks that the image banner over the video
 * appears and that its picture finishes loading.
 */
package valbezo.ole.view.activity.clip;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertTrue;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.LIVE;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.push;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.shown;

public class VideoDetailAdsTest extends AppTest {

	@Test
	public void anArrivingBannerIsShownOverTheVideo() {
		ClipActivity clips = open(ClipActivity.class, new Intent());
		GridView grid = (GridView) clips.findViewById(R.id.gridView1);
		waitFor(() -> grid.getChildCount() > 0);
		// The tap needs the first grid child, so the wait above ensures the grid has laid it out.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		VideoDetail video = follow(clips, VideoDetail.class);

		// An ad pushed with pos 1 goes to the image banner rather than a text banner.
		push("1", "15", 1, 3, 60, LIVE);
		assertTrue(shown(video, R.id.rlbannerads));
		ImageView image = (ImageView) video.findViewById(R.id.btbannerads);
		// Waits until the banner image holds a BitmapDrawable 320 pixels wide, which means the
		// picture has loaded into the banner.
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);
	}
}
