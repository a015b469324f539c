/*
 * A pushed ad shows in the clip screen's top text banner even though its second argument, "15", is
 * not tied to this screen.
 */
package valbezo.ole.view.activity.clip;

import android.content.Intent;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.LIVE;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.push;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.shown;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.text;

public class ClipActivityAdsTest extends AppTest {

	@Test
	public void anArrivingAdIsShownWhateverItsGuid() {
		ClipActivity clips = open(ClipActivity.class, new Intent());
		// An ad pushed with pos 0 ends up in the top banner.
		push("1", "15", 0, 0, 60, LIVE);
		assertTrue(shown(clips, R.id.rlbanneradsTextTop));
		assertEquals("Ad 1 for 15", text(clips, R.id.tvAdsTop));
	}
}
