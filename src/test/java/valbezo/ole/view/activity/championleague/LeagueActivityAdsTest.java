/*
 * Opens the country list, taps its second row and hands the league screen that row starts to the
 * shared ads helper, with "9" as the id whose ads should show and "8,10,11,12" as the others.
 */
package valbezo.ole.view.activity.championleague;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.showsOnlyAdsListing;

public class LeagueActivityAdsTest extends AppTest {

	@Test
	public void showsAdsForGuid9() {
		CountryActivity countries = open(CountryActivity.class, new Intent());
		ListView list = (ListView) countries.findViewById(R.id.list_view);
		// The tap below needs row 1 to exist, so wait until the list has laid out at least two
		// children.
		waitFor(() -> list.getChildCount() > 1);
		list.performItemClick(list.getChildAt(1), 1, 1);
		LeagueActivity leagues = follow(countries, LeagueActivity.class);
		showsOnlyAdsListing(leagues, "9", "8,10,11,12");
	}
}
