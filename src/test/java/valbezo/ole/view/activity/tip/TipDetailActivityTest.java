/*
 * Tests the screen a tapped tip opens: teams, logos, kick-off time and date, and a status text
 * that follows the match state (full time, half time, extra time, penalties, in play, not
 * started). It also covers the pick, the Asian handicap side and over/under, and the update time.
 * tap scrolls the list to a position before clicking, so tips far down work once dragToEnd has
 * loaded the second page. figures joins the values into one line so each case is a single
 * comparison.
 */
package valbezo.ole.view.activity.tip;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import valbezo.ole.AppTest;
import valbezo.ole.model.object.PredictionObject;

import com.inet.ole.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class TipDetailActivityTest extends AppTest {

	/** Taps the tip at position i of the list (scrolled to it) and opens the screen it starts. */
	private static TipDetailActivity tap(TipActivity tips, int i) {
		ListView list = TipActivityTest.list(tips);
		list.setSelection(i);
		// The pause lets the list lay out rows at the new selection before its child is looked up.
		settle(300);
		// getChildAt counts from the first visible row, so the position is made relative, e.g.
		// position 14 with row 10 first gives child 4.
		list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
		return follow(tips, TipDetailActivity.class);
	}

	private static String text(TipDetailActivity tip, int id) {
		// Trimmed, so padding spaces in the layout's texts do not count.
		return ((TextView) tip.findViewById(id)).getText().toString().trim();
	}

	/** Status text, pick, Asian handicap (team 1 line, team 2 line) and over/under as shown. */
	private static String figures(TipDetailActivity tip) {
		return text(tip, R.id.lblInfo1) + " " + text(tip, R.id.lblInfo2) + " | " + text(tip, R.id.lblPredictionName)
				+ " " + text(tip, R.id.lblRatio) + " | " + text(tip, R.id.lblAsia2) + " [" + text(tip, R.id.lblAsia1)
				+ "] [" + text(tip, R.id.lblAsia3) + "] " + text(tip, R.id.lblAsia4) + " | " + text(tip, R.id.lblTX2)
				+ " " + text(tip, R.id.lblTX1) + " " + text(tip, R.id.lblTX4);
	}

	private static int logoWidth(TipDetailActivity tip, int id) {
		Drawable d = ((ImageView) tip.findViewById(id)).getDrawable();
		// 0 while the view holds no bitmap, e.g. before loading.
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
	}

	private static String day(int offset) {
		// offset days in milliseconds from now, e.g. -1 gives the same time yesterday, formatted
		// day first with slashes.
		return new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + offset * 86400000L));
	}

	@Test
	public void tappingATipShowsTeamsLogosScoreStatusTipOddsPickAndUpdate() {
		TipDetailActivity tip = tap(TipActivityTest.openTips(), 0);
		assertEquals("Arsenal - Chelsea", text(tip, R.id.title));
		assertEquals("Arsenal Chelsea", text(tip, R.id.lblTeam1Name) + " " + text(tip, R.id.lblTeam2Name));
		assertEquals("18:30 " + day(0), text(tip, R.id.lblSecondTime) + " " + text(tip, R.id.lblDate));
		// "[0.5] []": the handicap line sits on team 1's side and team 2's is empty, as the home
		// team gives it.
		assertEquals("2 - 1 KT | Arsenal 1.90 | 0.92 [0.5] [] 0.98 | 0.90 2.5 0.96", figures(tip));
		assertEquals(View.VISIBLE, tip.findViewById(R.id.lblInfo2).getVisibility());
		assertEquals("Arsenal thắng cả 4 trận sân nhà gần nhất, Chelsea vắng hai trung vệ chính. Chọn Arsenal chấp nửa trái.",
				text(tip, R.id.lblPredictionContent));
		// The update time is shown with dashes, so the slash date is changed to match.
		assertEquals("Cập nhật: " + day(-1).replace('/', '-') + " 09:05", text(tip, R.id.lblUpdate));
		// the logos come from the back-end (64 px, the placeholder is 48 px)
		waitFor(() -> logoWidth(tip, R.id.imgFlagTeam1) == 64 && logoWidth(tip, R.id.imgFlagTeam2) == 64);
	}

	@Test
	public void statusTextPickAndHandicapSideFollowTheTip() {
		TipActivity tips = TipActivityTest.openTips();
		// Loads the second page so positions up to 14 exist for tap.
		dragToEnd(TipActivityTest.list(tips));
		// half time; home pick; home gives the handicap
		assertEquals("1 - 0 Giải lao | Manchester City 1.92 | 0.93 [0.75] [] 0.97 | 0.86 3 1.00", figures(tap(tips, 5)));
		// extra time; away pick names the away team
		assertEquals("2 - 2 Hiệp phụ | Sunderland 1.80 | 0.95 [0.25] [] 0.95 | 0.92 2.25 0.94", figures(tap(tips, 6)));
		// penalties
		assertEquals("1 - 1 Đá luân lưu | Inter Milan 1.87 | 0.89 [1] [] 1.01 | 0.90 2.75 0.96", figures(tap(tips, 8)));
		// second extra time; an over/under pick is shown as it is
		assertEquals("2 - 2 Hiệp phụ 2 | XỈU 2.25 1.91 | 0.97 [0] [] 0.93 | 1.01 2.25 0.85", figures(tap(tips, 9)));
		// not started: no score nor status text; away team gets the handicap
		assertEquals("  | Becamex Bình Dương 1.84 | 0.92 [] [0.25] 0.98 | 0.88 2 0.98", figures(tap(tips, 14)));
	}

	@Test
	public void tipsOfMatchesInPlayShowScoreMinutePlayedAndHalf() {
		TipActivity tips = TipActivityTest.openTips();
		TipDetailActivity secondHalf = tap(tips, 4);
		assertEquals("Newcastle United - Manchester United", text(secondHalf, R.id.title));
		// In play, the minute and the half replace the status text.
		assertEquals("1 - 0 62' 2", text(secondHalf, R.id.lblInfo1) + " " + text(secondHalf, R.id.lblTime) + " "
				+ text(secondHalf, R.id.lblHalf));
		assertEquals(View.VISIBLE, secondHalf.findViewById(R.id.layoutLiveTime).getVisibility());
		TipDetailActivity firstHalf = tap(tips, 7);
		assertEquals("0 - 1 20' 1", text(firstHalf, R.id.lblInfo1) + " " + text(firstHalf, R.id.lblTime) + " "
				+ text(firstHalf, R.id.lblHalf));
	}

	@Test
	public void aPickOfOneWordShowsNoOddsInTheListAndOnItsScreen() {
		TipActivity tips = TipActivityTest.openTips();
		ListView list = TipActivityTest.list(tips);
		((PredictionObject) list.getItemAtPosition(0)).setSUG("CHỦ");
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("", ((TextView) row.findViewById(R.id.lblRatio)).getText().toString());
		// Two spaces after the team name: with a one-word pick the odds text is empty.
		assertEquals("2 - 1 KT | Arsenal  | 0.92 [0.5] [] 0.98 | 0.90 2.5 0.96", figures(tap(tips, 0)));
	}
}
