/*
 * Tests the tips list opened from the clip screen's TIP icon against the stub back-end. row builds
 * each row from a fresh adapter view into one line (teams, score or time, pick and odds, band
 * colour), so rows off screen can be checked too. The tests cover the first page, paging that
 * stops after a non-zero STATUS, the notice for an empty day or a server error, and taps on a tip
 * and on the footer.
 */
package valbezo.ole.view.activity.tip;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import valbezo.ole.AppTest;
import valbezo.ole.model.object.PredictionObject;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.clip.ClipActivity;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TipActivityTest extends AppTest {

	/** Opens the tips as a user does, with the TIP icon of the bottom bar, and waits for the first page. */
	static TipActivity openTips() {
		ClipActivity clip = open(ClipActivity.class, new Intent());
		clip.findViewById(R.id.rlTIP).performClick();
		TipActivity tips = follow(clip, TipActivity.class);
		// isShown is needed for the notice, since it must be visible with all its parents; either
		// condition ends the wait.
		waitFor(() -> list(tips).getChildCount() > 0 || tips.findViewById(R.id.layoutThongBao).isShown());
		return tips;
	}

	static ListView list(TipActivity tips) {
		return (ListView) tips.findViewById(R.id.lsvLiveRatio);
	}

	/** The row at position i as shown: "team1 time-or-score team2 | pick odds", and its band colour. */
	private static String row(ListView list, int i) {
		// A null convertView makes the adapter build a new row, so this works for positions off
		// screen.
		View row = list.getAdapter().getView(i, null, list);
		// Assumes the band background is a ColorDrawable; any other kind throws
		// ClassCastException.
		int colour = ((ColorDrawable) row.findViewById(R.id.layoutPrediction).getBackground()).getColor();
		return text(row, R.id.lblTeam1Name) + " " + text(row, R.id.lblInfo1) + " " + text(row, R.id.lblTeam2Name)
				+ " | " + text(row, R.id.lblPredictionName).trim() + " " + text(row, R.id.lblRatio) + " #"
				+ Integer.toHexString(colour & 0xFFFFFF).toUpperCase();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void tipIconListsTodaysTipsWithScoreOrTimePickOddsAndResultColour() {
		TipActivity tips = openTips();
		ListView list = list(tips);
		assertEquals("Tip bóng đá", text(tips.getWindow().getDecorView(), R.id.title));
		// 8 tips on the first page plus the footer row.
		assertEquals(8 + 1, list.getCount()); // a page and the footer
		// finished matches show the score and the colour of RESULT: W, L, D
		assertEquals("Arsenal 2 : 1 Chelsea | CHỦ 1.90 #81C784", row(list, 0));
		assertEquals("Barcelona 1 : 1 Sevilla | CHỦ 1.85 #E57373", row(list, 1));
		// An over/under pick keeps its line, so the pick reads "XỈU 2.5" before the odds.
		assertEquals("Bayern München 1 : 1 Juventus | XỈU 2.5 1.88 #FFD54F", row(list, 3));
		// others show the kick-off time, on grey
		assertEquals("Manchester City 20:45 Liverpool | CHỦ 1.92 #EEEEEE", row(list, 5));
	}

	/** On the screen as the start draws it, where one page of tips more than fills the list. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scrollingToTheEndLoadsPagesUntilANonZeroStatus() {
		int before = backend.requestCount("MATCH_TIP");
		ListView list = list(openTips());
		dragToEnd(list);
		// After the second page: 16 tips plus the footer.
		assertEquals(16 + 1, list.getCount());
		assertEquals("Paris Saint-Germain 23:45 Benfica | CHỦ 1.89 #EEEEEE", row(list, 15));
		// page 3 answers STATUS 1, after which the end of the list asks for nothing more
		dragToEnd(list);
		dragToEnd(list);
		assertEquals(16 + 1, list.getCount());
		// Three requests: page 1, page 2, and page 3, which answered STATUS 1; the last two drags
		// made none.
		assertEquals(before + 3, backend.requestCount("MATCH_TIP"));
	}

	@Test
	public void aDayWithoutTipsOrAServerErrorShowsTheNotice() {
		backend.emptyNext("MATCH_TIP", 1);
		TipActivity empty = openTips();
		assertTrue(empty.findViewById(R.id.tvThongBao).isShown());
		// Util.showError(1) is the empty-day message, showError(0) the server-error one below.
		assertEquals(Util.showError(1), text(empty.getWindow().getDecorView(), R.id.tvThongBao));

		backend.failNext("MATCH_TIP", 1);
		TipActivity tips = openTips();
		TextView notice = (TextView) tips.findViewById(R.id.tvThongBao);
		assertTrue(notice.isShown());
		assertEquals(Util.showError(0), notice.getText().toString());
		// On error the list is hidden entirely, not just emptied.
		assertEquals(View.GONE, list(tips).getVisibility());
	}

	@Test
	public void tappingATipOpensItsScreen() {
		TipActivity tips = openTips();
		ListView list = list(tips);
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent next = shadowOf(tips).getNextStartedActivity();
		assertEquals(TipDetailActivity.class.getName(), next.getComponent().getClassName());
		PredictionObject tip = next.getParcelableExtra("prediction");
		// The Parcelable extra is the tapped row's PredictionObject; row 1 is the second tip.
		assertEquals("Barcelona - Sevilla", tip.getFNAME() + " - " + tip.getSNAME());
	}

	@Test
	public void tappingTheBlankFooterRowOpensNothing() {
		TipActivity tips = openTips();
		ListView list = list(tips);
		// A null view and id -1, as for the footer, which has no tip.
		list.performItemClick(null, list.getCount() - 1, -1);
		assertNull(shadowOf(tips).getNextStartedActivity());
	}
}
