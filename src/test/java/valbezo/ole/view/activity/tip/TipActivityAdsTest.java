/*
 * Runs the shared GUID check on the tips list, whose own GUID is 17.
 */
package valbezo.ole.view.activity.tip;

import android.content.Intent;

import org.junit.Test;

import valbezo.ole.AppTest;

import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.showsOnlyAdsListing;

public class TipActivityAdsTest extends AppTest {

	@Test
	public void showsAdsForGuid17() {
		TipActivity tips = open(TipActivity.class, new Intent());
		showsOnlyAdsListing(tips, "17", "15,16,18,19,20");
	}
}
