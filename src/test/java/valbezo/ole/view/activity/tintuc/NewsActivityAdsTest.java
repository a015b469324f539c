/*
 * Drives the pushed-ads path of the news list end to end. push builds the JSON an ad broadcast
 * carries, sends it as a "push_ads" intent through the application, and waits so the open screen's
 * receiver has handled it before anything is checked. shown, text and tapLink read the outcome
 * from the views. showsOnlyAdsListing packs the GUID-filter check so the other screens' ad tests
 * can reuse it with their own GUIDs. The tests cover which slot each TYPE and POS fills, expired
 * and unlisted ads, the repeat time, storage through DbHepler, and the push_statist broadcast.
 */
package valbezo.ole.view.activity.tintuc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import valbezo.ole.AppTest;
import valbezo.ole.database.DbHepler;
import valbezo.ole.model.object.AdsItem;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushed ads on the news list, whose screen GUID is 15, and the push_statist broadcast. */
public class NewsActivityAdsTest extends AppTest {

	/**
	 * An expiry far in the future, so ads pushed with it stay live for any test run;
	 * expiredOrUnlistedAdsAreStoredButNotShown passes a past expiry instead.
	 */
	public static final String LIVE = "31-12-2099 23:59:59";

	/** Delivers an ad as the push service would; its text is "Ad <id> for <guid>". */
	public static void push(String id, String guid, int type, int pos, int timelive, String exp) {
		// An empty BUTTID gives the JSON the same fields as an ad with buttons.
		push(id, guid, "", type, pos, timelive, exp);
	}

	/** The same, for an ad that also names buttons (BUTTID). */
	public static void push(String id, String guid, String buttid, int type, int pos, int timelive, String exp) {
		// TYPE, POS and TIMEALIVE go in unquoted as numbers, the rest as quoted strings. id, guid
		// and buttid are pasted in as given, so they must not contain quotes. GUID is a
		// comma-separated list: "15,16" lists the news screen and one other. TIMEREPEAT is always
		// 60 here.
		String json = "{\"STATUS\":\"0\",\"ID\":\"" + id + "\",\"CONTENT\":\"Ad " + id + " for " + guid
				+ "\",\"TITLE\":\"Ad\",\"IMAGE\":\"http://static.football.example/img/ad_2.png\",\"TYPE\":" + type
				+ ",\"LINK\":\"http://www.football.example/ad/" + id + "\",\"TIMEALIVE\":" + timelive
				+ ",\"TIMEREPEAT\":60,\"BUTTID\":\"" + buttid + "\",\"GUID\":\"" + guid + "\",\"POS\":" + pos
				+ ",\"SDATE\":\"01-01-2024 00:00:00\",\"EXP\":\"" + exp + "\"}";
		// Sent through the application rather than an activity, so whichever screen has a receiver
		// registered gets it.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("push_ads").putExtra("push_ads_content", json));
		// Callers assert straight after push and rely on this pause for the receiver and any view
		// changes to have run.
		settle(200);
	}

	/** Delivers an ad that the parser cannot read (its STATUS is not "0"). */
	public static void pushUnreadable() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("push_ads").putExtra("push_ads_content", "{\"STATUS\":\"1\"}"));
		settle(200);
	}

	/**
	 * Looks at the view's own visibility only, not its parents' as View.isShown does, so a visible
	 * view inside a hidden parent still counts as shown.
	 */
	public static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	public static String text(Activity a, int id) {
		// Throws ClassCastException if the id does not name a TextView.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps the view and returns the link it opened. */
	static String tapLink(Activity a, int id) {
		a.findViewById(id).performClick();
		// getNextStartedActivity hands back the oldest start not yet read, so an earlier unread
		// start would be returned here; if nothing was started it is null and the next line
		// throws.
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	/**
	 * An ad that cannot be read, or that lists only other screens' GUIDs, is not shown on the
	 * screen; one listing its own is.
	 */
	public static void showsOnlyAdsListing(Activity a, String own, String others) {
		// The unreadable message goes first, so the later checks also prove that a bad message
		// leaves the receiver working.
		pushUnreadable();
		// POS 3 with TYPE 0 targets the bottom text ticker, the view checked here. Ad 90 lists
		// only other GUIDs.
		push("90", others, 0, 3, 60, LIVE);
		assertFalse(shown(a, R.id.rlbanneradsTextBottom));
		// Same slot and type as ad 90, so the GUID list is the only thing that changes whether it
		// shows.
		push("91", own, 0, 3, 60, LIVE);
		assertTrue(shown(a, R.id.rlbanneradsTextBottom));
		assertEquals("Ad 91 for " + own, text(a, R.id.tvAdsBottom));
	}

	@Test
	public void textAdIsStoredShownInTheTopTickerWithItsShowDateAndHidesAfterItsTime() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		// TYPE 0 at POS 0 fills the top ticker. TIMEALIVE 2 keeps the wait at the end short.
		push("1", "15,16", 0, 0, 2, LIVE);
		assertTrue(shown(news, R.id.rlbanneradsTextTop));
		assertEquals("Ad 1 for 15,16", text(news, R.id.tvAdsTop));
		// Looked up by 16, the second GUID in "15,16", which shows a stored ad is found by any
		// GUID it lists, not only the first.
		AdsItem stored = new DbHepler(news).getAdsByGUID(16);
		assertEquals("Ad 1 for 15,16", stored.getContent());
		assertEquals(LIVE, stored.getExp());
		// The show date is stamped year first with slashes, unlike EXP's day-first form with
		// dashes. The value is passed as the message so a failure prints it.
		assertTrue(stored.getShowDate(), stored.getShowDate().matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));

		// Polls until the 2-second time alive has run out and the ticker hides itself.
		waitFor(() -> !shown(news, R.id.rlbanneradsTextTop));
	}

	@Test
	public void anAdArrivingWhileThePreviousOneCountsKeepsItsFullTime() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		// Ad 10 fills the top ticker for 60 s. Ad 11 arrives 2 s later in the bottom ticker with 6
		// s.
		push("10", "15", 0, 0, 60, LIVE);
		settle(2000);
		push("11", "15", 0, 3, 6, LIVE);
		// By now ad 11 has been up about 4 of its 6 s, so it must still show. It would be gone if
		// the countdown already running for ad 10 had cut its time.
		settle(4000);
		assertTrue(shown(news, R.id.rlbanneradsTextBottom));
	}

	@Test
	public void bottomTickerOpensItsLinkWhenTappedAndItsCloseButtonHidesItAtOnce() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		push("2", "15", 0, 3, 60, LIVE);
		assertTrue(shown(news, R.id.rlbanneradsTextBottom));
		// POS 3 fills only the bottom ticker and leaves the top one alone.
		assertFalse(shown(news, R.id.rlbanneradsTextTop));
		assertEquals("Ad 2 for 15", text(news, R.id.tvAdsBottom));
		// The link opened is the LINK push built from id 2.
		assertEquals("http://www.football.example/ad/2", tapLink(news, R.id.tvAdsBottom));

		news.findViewById(R.id.imvAdsTextBottomClose).performClick();
		// Checked with no settle: the close takes effect at once, not when the time alive runs
		// out.
		assertFalse(shown(news, R.id.rlbanneradsTextBottom));
	}

	@Test
	public void bannerShowsItsImageAndType2CaptionInTheSlotItsPosNames() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		// TYPE 2 at POS 2: an image banner in the middle slot, with the ad's content as its
		// caption.
		push("3", "15", 2, 2, 60, LIVE);
		assertTrue(shown(news, R.id.rllayoutBannerMiddle));
		assertTrue(shown(news, R.id.tvTextBannerMiddle));
		assertEquals("Ad 3 for 15", text(news, R.id.tvTextBannerMiddle));
		// The caption has an animation attached, so the text moves.
		assertNotNull(news.findViewById(R.id.tvTextBannerMiddle).getAnimation());
		ImageView image = (ImageView) news.findViewById(R.id.btbanneradsMid);
		// The image loads in the background, so this polls until the view holds a bitmap of the
		// width checked, not just any drawable.
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);
		assertEquals("http://www.football.example/ad/3", tapLink(news, R.id.btbanneradsMid));
		news.findViewById(R.id.btcloseadsMid).performClick();
		assertFalse(shown(news, R.id.rllayoutBannerMiddle));

		push("4", "15", 1, 1, 60, LIVE);
		// TYPE 1 at POS 1 fills the top banner with no caption; only the TYPE 2 banner above got
		// one.
		assertTrue(shown(news, R.id.rlbanneradsTop));
		assertFalse(shown(news, R.id.tvTextBannerTop));
		push("5", "15", 1, 3, 60, LIVE);
		assertTrue(shown(news, R.id.rlbannerads));
		// A POS 3 banner fills rlbannerads and the top banner is hidden, so a new banner takes the
		// place of the one shown instead of adding a second.
		assertFalse(shown(news, R.id.rlbanneradsTop));
	}

	@Test
	public void expiredOrUnlistedAdsAreStoredButNotShown() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		// A past expiry: stored, but never shown.
		push("6", "15", 0, 0, 60, "01-01-2020 00:00:00");
		// Lists only other screens, so it is stored and not shown here either.
		push("7", "16,17", 0, 0, 60, LIVE);
		assertFalse(shown(news, R.id.rlbanneradsTextTop));
		DbHepler db = new DbHepler(news);
		// Both ads are in the database even though neither was shown.
		assertEquals("Ad 6 for 15", db.getAdsByGUID(15).getContent());
		assertEquals("Ad 7 for 16,17", db.getAdsByGUID(17).getContent());
	}

	@Test
	public void knownAdIsUpdatedAndShownAgainOnlyOnceItsRepeatTimeHasPassed() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		push("8", "16", 0, 0, 60, LIVE);
		// Same ID 8 again. The first push listed only 16 and showed nothing. This one updates the
		// stored row (read back by 16 below) and now lists 15, so it shows.
		push("8", "15,16", 0, 0, 60, LIVE);
		assertEquals("Ad 8 for 15,16", text(news, R.id.tvAdsTop));
		DbHepler db = new DbHepler(news);
		assertEquals("Ad 8 for 15,16", db.getAdsByGUID(16).getContent());
		// Closed first, so the checks below show whether showAds alone brings it back.
		news.findViewById(R.id.imvAdsTextTopClose).performClick();

		AdsItem again = db.getAdsByGUID(15);
		// The stored item keeps TIMEREPEAT 60 and a show date just set, so the repeat time has not
		// passed and nothing shows. With the repeat set to 0 the next call shows it.
		news.showAds(again);
		assertFalse(shown(news, R.id.rlbanneradsTextTop));
		again.setTimerepeat(0);
		news.showAds(again);
		assertTrue(shown(news, R.id.rlbanneradsTextTop));
	}

	@Test
	public void showsOnlyReadableAdsListingGuid15() {
		// "15" is the news list's own GUID; "16,17" names other screens only.
		showsOnlyAdsListing(open(NewsActivity.class, new Intent()), "15", "16,17");
	}

	@Test
	public void pushStatistEmptiesTheUsageStatistics() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		DbHepler db = new DbHepler(news);
		// Makes a statistics row for 15 so the check before the broadcast finds something to
		// clear.
		db.insertGUID(15);
		assertNotNull(db.getStatistByGUID(15));
		// push_statist carries no extras; receiving it is enough to empty the statistics.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("push_statist"));
		settle(200);
		assertNull(db.getStatistByGUID(15));
	}
}
