/*
 * Checks pushed ads on the single-list league detail. A results-tab ad appears in the bottom
 * banner at once, while an ad for the standings button stays hidden until that button is tapped
 * and the standings have loaded.
 */
package valbezo.ole.view.activity.championleague;

import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.row;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.LIVE;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.push;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.pushUnreadable;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.shown;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.text;

/** Pushed ads on the results tab (GUID 10) and on the standings button (BUTTID 12). */
public class LeagueDetailActivityAdsTest extends AppTest {

	@Test
	public void showsAdsForTheResultsTabAndForTheStandingsButtonOnceTapped() {
		LeagueDetailActivity d = LeagueDetailActivityTest.openUcl();
		ListView list = (ListView) d.findViewById(R.id.lsvChapion);
		LeagueDetailActivityTest.waitForRow(list, "Bayern München|1 - 0|27 H1|Paris Saint-Germain|");

		// An unreadable push goes first, and the readable push after it must still be shown.
		pushUnreadable();
		push("20", "10", 0, 3, 60, LIVE);
		assertTrue(shown(d, R.id.rlbanneradsTextBottom));
		assertEquals("Ad 20 for 10", text(d, R.id.tvAdsBottom));

		// The second argument is left empty with "12" after it, which is why the ad text ends in
		// "for " with nothing following.
		push("21", "", "12", 0, 0, 60, LIVE);
		assertFalse(shown(d, R.id.rlbanneradsTextTop));
		d.findViewById(R.id.btnTeam).performClick();
		// Waiting for the group header "A*|" makes sure the standings content is in place before
		// the top banner is checked.
		waitFor(() -> list.getAdapter() != null && "A*|".equals(row(list, 0)));
		assertTrue(shown(d, R.id.rlbanneradsTextTop));
		assertEquals("Ad 21 for ", text(d, R.id.tvAdsTop));
	}
}
