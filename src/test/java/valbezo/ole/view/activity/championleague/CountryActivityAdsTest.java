/*
 * Opens CountryActivity and runs the shared ads check from NewsActivityAdsTest with guid "8" and
 * the ids "9,10,11,12".
 */
package valbezo.ole.view.activity.championleague;

import android.content.Intent;

import org.junit.Test;

import valbezo.ole.AppTest;

import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.showsOnlyAdsListing;

public class CountryActivityAdsTest extends AppTest {

	@Test
	public void showsAdsForGuid8() {
		CountryActivity countries = open(CountryActivity.class, new Intent());
		showsOnlyAdsListing(countries, "8", "9,10,11,12");
	}
}
