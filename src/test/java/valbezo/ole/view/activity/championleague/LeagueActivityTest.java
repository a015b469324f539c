/*
 * Drives the league list reached from the country list. openCountry is the shared entry that other
 * tests reuse to reach a country's leagues, and row reads a league title by asking the adapter to
 * build that position's view. The tests check the listed leagues and country label, the detail
 * intent with the league JSON, switching country through the spinner, the error notice, and a
 * footer row that opens nothing.
 */
package valbezo.ole.view.activity.championleague;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import valbezo.ole.AppTest;
import valbezo.ole.util.Util;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeagueActivityTest extends AppTest {

	/**
	 * Clicks the country child at cindex right away without waiting, so that row must already be
	 * laid out when the country screen opens. Returns the LeagueActivity the click started.
	 */
	public static LeagueActivity openCountry(int cindex) {
		CountryActivity countries = open(CountryActivity.class, new Intent());
		ListView list = (ListView) countries.findViewById(R.id.list_view);
		list.performItemClick(list.getChildAt(cindex), cindex, cindex);
		return follow(countries, LeagueActivity.class);
	}

	static String row(ListView list, int i) {
		// Builds a fresh row view from the adapter instead of reading on-screen children, so it
		// also works for rows that are not laid out yet.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.lblTitle)).getText().toString();
	}

	@Test
	public void showsTheCountrysLeaguesSpinnerSwitchesCountryAndATapOpensTheDetail() {
		LeagueActivity leagues = openCountry(0);
		ListView list = (ListView) leagues.findViewById(R.id.list_view);
		// Three rows: the two leagues checked below plus the blank footer row that the last test
		// taps.
		waitFor(() -> list.getAdapter() != null && list.getCount() == 3);
		assertEquals("Ngoại hạng Anh", row(list, 0));
		assertEquals("Hạng Nhất Anh", row(list, 1));
		assertEquals("Anh", ((TextView) leagues.findViewById(R.id.textView2)).getText().toString());

		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent detail = shadowOf(leagues).getNextStartedActivity();
		assertEquals(LeagueDetailActivity2.class.getName(), detail.getComponent().getClassName());
		// The detail screen receives the chosen league as JSON in the "json" extra, and the second
		// row is the league with CODE ECH.
		assertTrue(detail.getStringExtra("json").contains("\"CODE\":\"ECH\""));

		// Tapping the country label opens the spinner. Choosing index 3 finishes this screen and
		// starts a new LeagueActivity, and settle gives that time to happen before isFinishing is
		// checked.
		leagues.findViewById(R.id.textView2).performClick();
		((Spinner) leagues.findViewById(R.id.spinner1)).setSelection(3);
		settle(200);
		assertTrue(leagues.isFinishing());
		LeagueActivity europe = follow(leagues, LeagueActivity.class);
		ListView list2 = (ListView) europe.findViewById(R.id.list_view);
		waitFor(() -> list2.getAdapter() != null && list2.getCount() == 2);
		assertEquals("UEFA Champions League", row(list2, 0));
		assertEquals("Châu Âu", ((TextView) europe.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void serverErrorShowsTheNotice() {
		// Only the next CHAMPION_COUNTRY request fails, and the notice must then carry the text of
		// Util.showError(0).
		backend.failNext("CHAMPION_COUNTRY", 1);
		LeagueActivity leagues = openCountry(2);
		View notice = leagues.findViewById(R.id.layoutThongBao);
		waitFor(() -> notice.getVisibility() == View.VISIBLE);
		assertEquals(Util.showError(0), ((TextView) leagues.findViewById(R.id.tvThongBao)).getText().toString());
	}

	@Test
	public void tappingTheBlankFooterRowOpensNothing() {
		LeagueActivity leagues = openCountry(0);
		ListView list = (ListView) leagues.findViewById(R.id.list_view);
		waitFor(() -> list.getAdapter() != null && list.getCount() == 3);
		// A null view and id -1 at the last position mimic a tap on the footer row, and no
		// activity may be started.
		list.performItemClick(null, list.getCount() - 1, -1);
		assertNull(shadowOf(leagues).getNextStartedActivity());
	}
}
