/*
 * Tests the pager-based league detail. openLeague chains a country tap and a league tap, page
 * waits until a page fragment's list has an adapter, row and texts flatten a row's visible texts
 * into one string, and pickRound drives the round dialog. The tests cover the three tabs and how
 * their button taps are counted in DbHepler, ad timing, match status formatting, round caching
 * measured by feed request counts, ignoring a broadcast sent from outside, standings group
 * headers, and the error notice on each page.
 */
package valbezo.ole.view.activity.championleague;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

import valbezo.ole.AppTest;
import valbezo.ole.database.DbHepler;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.util.Util;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.LIVE;
import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.shown;

public class LeagueDetailActivity2Test extends AppTest {

	public static LeagueDetailActivity2 openLeague(int country, int league) {
		LeagueActivity leagues = LeagueActivityTest.openCountry(country);
		ListView list = (ListView) leagues.findViewById(R.id.list_view);
		// Waits for at least two rows before clicking, so league must index a row that is already
		// laid out.
		waitFor(() -> list.getAdapter() != null && list.getCount() > 1);
		list.performItemClick(list.getChildAt(league), league, league);
		return follow(leagues, LeagueDetailActivity2.class);
	}

	/** The list of a page, once it shows rows. */
	static ListView page(LeagueDetailActivity2 a, int i) {
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		// Polls because a page's fragment view and its list adapter only appear after the page is
		// created and its data has arrived.
		waitFor(() -> {
			View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
			return v != null && ((ListView) v.findViewById(R.id.lsvReported)).getAdapter() != null;
		});
		// Reads the list again after the wait, because the lambda above cannot hand its result
		// out.
		return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.lsvReported);
	}

	/** The visible texts of a row, '|'-separated, bold ones marked with '*'. */
	public static String row(ListView list, int i) {
		return texts(list.getAdapter().getView(i, null, list));
	}

	/**
	 * Walks the view tree depth first. A view that is not VISIBLE contributes "", including all
	 * its children. A TextView (buttons too, since they are TextViews) adds its text followed by
	 * "*|" when the typeface style is exactly BOLD, and "|" otherwise. For example, a match row
	 * yields "Arsenal|1 - 0|27 H1|Tottenham Hotspur|", and a bold points cell gives "6*|".
	 */
	static String texts(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (v instanceof TextView) {
			Typeface tf = ((TextView) v).getTypeface();
			return ((TextView) v).getText() + (tf != null && tf.getStyle() == Typeface.BOLD ? "*|" : "|");
		}
		StringBuilder b = new StringBuilder();
		// The instanceof check in the loop condition means a view that is neither a TextView nor a
		// ViewGroup, such as an image, contributes an empty string.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			b.append(texts(((ViewGroup) v).getChildAt(i)));
		}
		return b.toString();
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Tapping the round label opens an AlertDialog whose first child is the round list, and
	 * clicking a position picks that round. Position 0 is "Lượt 1" and position 2 is "Lượt 3".
	 */
	static void pickRound(LeagueDetailActivity2 d, int position) {
		d.findViewById(R.id.textView2).performClick();
		ViewGroup box = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		((ListView) box.getChildAt(0)).performItemClick(null, position, position);
	}

	@Test
	public void pagesShowResultsStandingsAndScorersAndEachButtonTapIsCounted() {
		LeagueDetailActivity2 d = openLeague(0, 0);
		ViewPager pager = (ViewPager) d.findViewById(R.id.pager);
		assertEquals("Ngoại hạng Anh", text(d, R.id.title));
		// The round label starts at the league's current round.
		assertEquals("Vòng 3", text(d, R.id.textView2));
		ListView results = page(d, 0);
		assertEquals(5, results.getCount());
		assertEquals("Arsenal|1 - 0|27 H1|Tottenham Hotspur|", row(results, 0));

		// The standings button moves the pager to page 1, shows the standings header and hides the
		// round label.
		d.findViewById(R.id.btnTeam).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertTrue(d.findViewById(R.id.btnTeam).isSelected());
		assertEquals(View.VISIBLE, d.findViewById(R.id.layoutHeaderBxh).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.textView2).getVisibility());
		assertEquals("1|Arsenal|2|2|0|0|4|6*|", row(page(d, 1), 0));

		// Tapped twice while already selected the second time, yet counter 13 ends at 2, so every
		// tap is counted.
		d.findViewById(R.id.btnPerformance).performClick();
		d.findViewById(R.id.btnPerformance).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(View.VISIBLE, d.findViewById(R.id.layoutHeaderVpl).getVisibility());
		assertEquals("1|Olivier Giroud|Arsenal|2|0|6*|", row(page(d, 2), 0));

		// Changing the page with setCurrentItem still updates the selected button and the headers,
		// but it counts nothing. Counter 12 stays at 1 after the move to page 1, and the results
		// button 11 has no record at all.
		pager.setCurrentItem(0);
		assertTrue(d.findViewById(R.id.btnReported).isSelected());
		assertEquals(View.VISIBLE, d.findViewById(R.id.textView2).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.layoutHeaderVpl).getVisibility());
		pager.setCurrentItem(1);
		assertTrue(d.findViewById(R.id.btnTeam).isSelected());

		DbHepler db = new DbHepler(d);
		assertNull(db.getStatistByBUTTID(11));
		assertEquals(1, db.getStatistByBUTTID(12).getCcr());
		assertEquals(2, db.getStatistByBUTTID(13).getCcr());
	}

	/**
	 * Builds a text ad whose content is "Ad " plus its id, with the given pos and timelive and the
	 * shared LIVE expiry.
	 */
	static AdsItem textAd(String id, int pos, int timelive) {
		AdsItem ad = new AdsItem();
		ad.setId(id);
		ad.setContent("Ad " + id);
		ad.setPos(pos);
		ad.setTimelive(timelive);
		ad.setExp(LIVE);
		return ad;
	}

	@Test
	public void anAdShownWhileThePreviousOneCountsKeepsItsFullTime() {
		LeagueDetailActivity2 d = openLeague(0, 0);
		d.showAds(textAd("10", 0, 60));
		// The first ad has 60 s to live. Two seconds later a second ad with pos 3 and timelive 6
		// arrives.
		settle(2000);
		d.showAds(textAd("11", 3, 6));
		// Four more seconds is less than the second ad's 6 s, so the bottom text banner must still
		// be showing if that ad's time started when it arrived rather than being cut by the first
		// ad's countdown.
		settle(4000);
		assertTrue(shown(d, R.id.rlbanneradsTextBottom));
	}

	@Test
	public void resultsShowEachMatchByItsStatus() {
		ListView results = page(openLeague(2, 0), 0);
		// An upcoming match shows its kickoff time and today's date as "dd Thg m". For example, a
		// match on 5 March shows "05 Thg 3", so the fixture's match must fall on today. A
		// postponed match shows an empty score and "Hoãn".
		LocalDate today = LocalDate.now();
		assertEquals("Hà Nội T&T|1 - 0|27 H1|Sông Lam Nghệ An|", row(results, 0));
		assertEquals(String.format("SHB Đà Nẵng|20:45|%02d Thg %d|Becamex Bình Dương|", today.getDayOfMonth(),
				today.getMonthValue()), row(results, 1));
		assertEquals("Hải Phòng||Hoãn|Hoàng Anh Gia Lai|", row(results, 2));
	}

	@Test
	public void anotherRoundLoadsFromTheFeedAndReturningUsesTheCache() {
		LeagueDetailActivity2 d = openLeague(3, 0);
		ListView results = page(d, 0);
		// The count is taken as a baseline because opening the league already made requests, and
		// later checks compare against it.
		int feed = backend.requestCount("scores.example/MATCH_LIST_ROUND");
		String current = row(results, 0);
		assertEquals("Bayern München|1 - 0|27 H1|Paris Saint-Germain|", current);

		pickRound(d, 0);
		assertEquals("Lượt 1", text(d, R.id.textView2));
		// "KT" marks finished matches, and a bold name marks the winner, as in "Bayern München*"
		// and "Borussia Dortmund*".
		waitFor(() -> row(results, 0).contains("KT"));
		assertEquals("Bayern München*|2 - 0|KT|Benfica|", row(results, 0));
		assertEquals("FC Porto|3 - 4|KT|Borussia Dortmund*|", row(results, 3));
		assertEquals(feed + 1, backend.requestCount("scores.example/MATCH_LIST_ROUND"));

		// Going back to round 3, the round first loaded, shows the first snapshot again. Returning
		// to round 1 is served from the cache, so the request count stays at feed + 1.
		pickRound(d, 2);
		settle(300);
		assertEquals("Lượt 3", text(d, R.id.textView2));
		assertEquals(current, row(results, 0));
		pickRound(d, 0);
		settle(300);
		assertEquals("Bayern München*|2 - 0|KT|Benfica|", row(results, 0));
		assertEquals(feed + 1, backend.requestCount("scores.example/MATCH_LIST_ROUND"));
	}

	@Test
	public void roundsPickedBeforeAnAnswerArrivesAreCachedEachUnderItsOwnRound() {
		LeagueDetailActivity2 d = openLeague(3, 0);
		ListView results = page(d, 0);
		int feed = backend.requestCount("scores.example/MATCH_LIST_ROUND");
		String current = row(results, 0);

		// Round 1 is picked and then round 3 before round 1's answer arrives. The label and rows
		// must stay on round 3, yet the late answer is kept under round 1, since picking round 1
		// afterwards makes no new request.
		pickRound(d, 0);
		pickRound(d, 2);
		waitFor(() -> backend.requestCount("scores.example/MATCH_LIST_ROUND") == feed + 1);
		settle(500);
		assertEquals("Lượt 3", text(d, R.id.textView2));
		assertEquals(current, row(results, 0));

		pickRound(d, 0);
		settle(300);
		assertEquals("Bayern München*|2 - 0|KT|Benfica|", row(results, 0));
		assertEquals(feed + 1, backend.requestCount("scores.example/MATCH_LIST_ROUND"));
	}

	@Test
	public void resultsTakeNoRoundBroadcastFromOutsideTheApp() {
		LeagueDetailActivity2 d = openLeague(0, 0);
		ListView results = page(d, 0);
		// Sends the broadcast through the application context with code EPL, and the results rows
		// must stay exactly as they were.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("champion_match").putExtra("champion_code", "EPL"));
		settle(300);
		assertEquals("Arsenal|1 - 0|27 H1|Tottenham Hotspur|", row(results, 0));
	}

	@Test
	public void standingsOfALeagueWithGroupsHaveGroupHeaders() {
		LeagueDetailActivity2 d = openLeague(3, 0);
		d.findViewById(R.id.btnTeam).performClick();
		ListView table = page(d, 1);
		// Header "A" sits at row 0 with its teams below it, and header "B" at row 5. The total is
		// one row more than the 10 of the standalone BXHActivity list.
		assertEquals(11, table.getCount());
		assertEquals("A*|", row(table, 0));
		assertEquals("1|Bayern München|2|2|0|0|6|6*|", row(table, 1));
		assertEquals("B*|", row(table, 5));
		assertEquals("1|Borussia Dortmund|2|1|1|0|1|4*|", row(table, 6));
	}

	@Test
	public void serverErrorsShowTheNoticeOnEachPage() {
		for (String act : new String[] { "MATCH_LIST_ROUND", "STANDING_LIST", "VPL" }) {
			// Queues one failure on the cms host for each of the three page feeds, so every page's
			// first request fails.
			backend.failNext("cms.football-tips.example/" + act, 1);
		}
		LeagueDetailActivity2 d = openLeague(1, 0);
		// Moving to the scorers page makes sure the third page's fragment has a view to inspect.
		d.findViewById(R.id.btnPerformance).performClick();
		ViewPager pager = (ViewPager) d.findViewById(R.id.pager);
		for (int i = 0; i < 3; i++) {
			View p = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
			// Each page must show Util.showError(0) in its notice, make the notice visible and
			// hide its list.
			waitFor(() -> Util.showError(0).equals(((TextView) p.findViewById(R.id.tvThongBao)).getText().toString()));
			assertEquals(View.VISIBLE, p.findViewById(R.id.layoutThongBao).getVisibility());
			assertEquals(View.GONE, p.findViewById(R.id.lsvReported).getVisibility());
		}
	}
}
