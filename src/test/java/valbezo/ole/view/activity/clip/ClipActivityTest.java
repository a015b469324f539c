/*
 * Tests the clip grid, which fills the shared static list Global.itemsClip. openClips waits on
 * that list, and hasText searches a view tree for an exact text. The tests cover the first page in
 * two columns, loading the next page when scrolling to the end until the feed reports no next
 * page, the empty and error notices, playing and sharing a clip, quitting with back, and where the
 * bottom bar and slide menu lead.
 */
package valbezo.ole.view.activity.clip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import valbezo.ole.AppTest;
import valbezo.ole.Global;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.championleague.CountryActivity;
import valbezo.ole.view.activity.tintuc.NewsActivity;
import valbezo.ole.view.activity.tip.TipActivity;
import valbezo.ole.view.slidemenu.SlideMenuAnimationContainer;
import valbezo.ole.view.widget.GridViewWithHeaderAndFooter;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClipActivityTest extends AppTest {

	private GridViewWithHeaderAndFooter grid(ClipActivity clips) {
		return (GridViewWithHeaderAndFooter) clips.findViewById(R.id.gridView1);
	}

	private ClipActivity openClips() {
		final ClipActivity clips = open(ClipActivity.class, new Intent());
		// Waits on the shared list rather than on the grid, so grid children may still be missing
		// when this returns.
		waitFor(() -> Global.itemsClip.size() > 0);
		return clips;
	}

	private String titleOf(View cell) {
		return ((TextView) cell.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void showsFirstPageOfClipsInTwoColumnsWithThumbnailAndTitle() {
		ClipActivity clips = openClips();
		final GridViewWithHeaderAndFooter grid = grid(clips);
		assertEquals(2, grid.getNumColumns());
		assertEquals("Clip", ((TextView) clips.findViewById(R.id.title)).getText().toString());
		// One page holds 10 clips.
		assertEquals(10, Global.itemsClip.size());
		waitFor(() -> grid.getChildCount() > 0);
		final View first = grid.getChildAt(0);
		assertEquals("Highlights Everton 1-3 Arsenal: Giroud lập cú đúp", titleOf(first));
		// Thumbnails load asynchronously, so only waiting proves that the cover image arrives.
		waitFor(() -> ((ImageView) first.findViewById(R.id.cover)).getDrawable() != null);
	}

	/** On the screen as the start draws it, where one page of clips more than fills the grid. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scrollingToTheEndLoadsTheNextPageUntilHasNextStops() {
		// A baseline for the request count, since other code may already have requested clips.
		int before = backend.requestCount("fbvideo/videos");
		ClipActivity clips = openClips();
		final GridViewWithHeaderAndFooter grid = grid(clips);
		waitFor(() -> grid.getChildCount() > 0);
		// Reaching the end requests page 2 and raises the list to 20. A second drag makes no
		// request, so the total grows by 2 (first page plus page 2) because the second answer
		// reported no next page.
		dragToEnd(grid);
		waitFor(() -> Global.itemsClip.size() == 20);
		dragToEnd(grid);
		assertEquals(before + 2, backend.requestCount("fbvideo/videos"));
		// The adapter count includes disabled filler cells, so subtracting them must leave exactly
		// the 20 clips.
		assertEquals(20, ((ListAdapter) grid.getAdapter()).getCount() - countFillers(grid));
	}

	/**
	 * Counts the adapter positions reported as not enabled, which are the filler cells rather than
	 * clips.
	 */
	private int countFillers(GridViewWithHeaderAndFooter grid) {
		int fillers = 0;
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (!grid.getAdapter().isEnabled(i)) {
				fillers++;
			}
		}
		return fillers;
	}

	@Test
	public void emptyPageOrServerErrorShowsTheNotice() {
		// An empty first page gives the notice text Util.showError(1). A failed request gives
		// Util.showError(14) and also hides the grid.
		backend.emptyNext("fbvideo/videos", 1);
		final ClipActivity empty = open(ClipActivity.class, new Intent());
		final View emptyNotice = empty.findViewById(R.id.layoutThongBao);
		waitFor(() -> emptyNotice.getVisibility() == View.VISIBLE);
		assertEquals(Util.showError(1), ((TextView) empty.findViewById(R.id.tvThongBao)).getText().toString());

		backend.failNext("fbvideo/videos", 1);
		final ClipActivity clips = open(ClipActivity.class, new Intent());
		final View notice = clips.findViewById(R.id.layoutThongBao);
		waitFor(() -> notice.getVisibility() == View.VISIBLE);
		assertEquals(Util.showError(14), ((TextView) clips.findViewById(R.id.tvThongBao)).getText().toString());
		assertEquals(View.GONE, grid(clips).getVisibility());
	}

	@Test
	public void tappingAClipPlaysItsStreamAndShareOffersItsLink() {
		ClipActivity clips = openClips();
		GridViewWithHeaderAndFooter grid = grid(clips);
		// Position 1 is the second clip. The player shows its title, points the VideoView at that
		// clip's url and starts playing.
		grid.performItemClick(null, 1, 1);
		VideoDetail player = follow(clips, VideoDetail.class);
		assertEquals("Messi đi bóng qua 4 cầu thủ ghi bàn đẳng cấp",
				((TextView) player.findViewById(R.id.title)).getText().toString());
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView1));
		assertEquals(Global.itemsClip.get(1).getUrl(), video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// Share opens a chooser that wraps an ACTION_SEND intent whose text is the clip's share
		// url.
		player.findViewById(R.id.imvShare).performClick();
		Intent chooser = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Global.itemsClip.get(1).getUrl_share(), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backAsksToQuitNoStaysYesEndsTheApp() {
		ClipActivity clips = openClips();
		// Back goes through onKeyDown and asks with the exitApp string. Pressing No must leave the
		// screen running and Global.isKill false.
		clips.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(clips.getString(R.string.exitApp), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle(100);
		assertFalse(clips.isFinishing());
		assertFalse(Global.isKill);

		clips.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Pressing Yes finishes the screen, sets Global.isKill, empties Global.itemsClip, resets
		// PAGE_VIDEO to 1 and broadcasts "exit app".
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(100);
		assertTrue(clips.isFinishing());
		assertTrue(Global.isKill);
		assertTrue(Global.itemsClip.isEmpty());
		assertEquals(1, Global.PAGE_VIDEO);
		boolean exitSent = false;
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			exitSent |= "exit app".equals(sent.getAction());
		}
		assertTrue(exitSent);
	}

	@Test
	public void bottomBarItemsShowWordAndIconAndGoWhereTheyShould() {
		ClipActivity clips = openClips();
		// Each pair holds a bar item's container and its icon, in the same order as the words
		// below.
		int[][] items = { { R.id.rlTintuc, R.id.btnbottomTintuc }, { R.id.rlLive, R.id.btnbottomLive },
				{ R.id.rlTIP, R.id.btnbottomTIP }, { R.id.rlSetting, R.id.btnbottomSetting },
				{ R.id.rlVideo, R.id.btnbottomVideo } };
		String[] words = { "Tin tức", "Live", "TIP", "Cài đặt", "Video" };
		for (int i = 0; i < items.length; i++) {
			assertNotNull(((ImageView) clips.findViewById(items[i][1])).getDrawable());
			assertTrue(hasText(clips.findViewById(items[i][0]), words[i]));
		}
		clips.findViewById(R.id.rlSetting).performClick();
		clips.findViewById(R.id.rlVideo).performClick();
		// Settings and Video start nothing. getNextStartedActivity returns null only if neither
		// tap started an activity.
		assertNull(shadowOf(clips).getNextStartedActivity());
		clips.findViewById(R.id.rlLive).performClick();
		// Live opens the market page for the livescore package instead of an activity in this app.
		assertEquals(Uri.parse("market://details?id=com.inet.livescore"), shadowOf(clips).getNextStartedActivity().getData());
		clips.findViewById(R.id.rlTintuc).performClick();
		assertEquals(NewsActivity.class.getName(), shadowOf(clips).getNextStartedActivity().getComponent().getClassName());
		clips.findViewById(R.id.rlTIP).performClick();
		assertEquals(TipActivity.class.getName(), shadowOf(clips).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void slideMenuItemsShowWordAndIconAndGoWhereTheyShould() {
		ClipActivity clips = openClips();
		SlideMenuAnimationContainer menu = (SlideMenuAnimationContainer) clips.findViewById(R.id.slideMenuAnimationContainer);
		ListView rows = (ListView) clips.findViewById(R.id.slideMenuListView);
		String[] words = { "Livescore", "Thông tin giải đấu", "Tin Tức", "Tip bóng đá" };
		for (int i = 0; i < words.length; i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			assertTrue(hasText(row, words[i]));
			assertNotNull(row.findViewById(R.id.imageView1).getBackground());
		}
		// Targets line up with the menu words, and null means the Livescore row, which opens the
		// market link.
		Class<?>[] targets = { null, CountryActivity.class, NewsActivity.class, TipActivity.class };
		for (int i = 0; i < targets.length; i++) {
			// The menu is opened before each click. The click must close it again once settle lets
			// the animation run.
			menu.openMenu();
			assertTrue(menu.isMenuOpen());
			rows.performItemClick(null, i, i);
			settle(100);
			assertFalse(menu.isMenuOpen());
			Intent started = shadowOf(clips).getNextStartedActivity();
			if (targets[i] == null) {
				assertEquals(Uri.parse("market://details?id=com.inet.livescore"), started.getData());
			} else {
				assertEquals(targets[i].getName(), started.getComponent().getClassName());
			}
		}
	}

	/**
	 * True only on an exact match with a TextView's text, and it stops at the first match found
	 * while recursing through ViewGroups.
	 */
	private static boolean hasText(View view, String text) {
		if (view instanceof TextView) {
			return text.equals(((TextView) view).getText().toString());
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (hasText(group.getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
