/*
 * Tests the single-list league detail, opened straight from an intent. openUcl supplies three
 * rounds and the extras the screen reads, and waitForRow polls until the first row matches. One
 * test walks the round spinner, standings, scorers and back to results, then checks the view and
 * tap counters. The other checks the load-failed dialog.
 */
package valbezo.ole.view.activity.championleague;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import valbezo.ole.AppTest;
import valbezo.ole.database.DbHepler;
import valbezo.ole.model.object.Obj_RoundItem;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.row;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.text;

public class LeagueDetailActivityTest extends AppTest {

	/**
	 * Builds rounds with ids 1 to 3, codes "4101" to "4103" and names "Lượt 1" to "Lượt 3". Since
	 * rID is "4103", the screen opens on "Lượt 3".
	 */
	public static LeagueDetailActivity openUcl() {
		ArrayList<Obj_RoundItem> rounds = new ArrayList<Obj_RoundItem>();
		for (int i = 1; i <= 3; i++) {
			rounds.add(new Obj_RoundItem(String.valueOf(i), "410" + i, "Lượt " + i));
		}
		return open(LeagueDetailActivity.class, new Intent().putExtra("hasgroup", "1")
				.putExtra("name", "UEFA Champions League").putExtra("code", "UCL").putExtra("rID", "4103")
				.putExtra("rNAME", "Lượt 3").putExtra("sID", "41").putParcelableArrayListExtra("round", rounds));
	}

	static void waitForRow(ListView list, String row) {
		// Compares only row 0, and the adapter null check keeps row from failing before data
		// arrives.
		waitFor(() -> list.getAdapter() != null && row.equals(row(list, 0)));
	}

	@Test
	public void showsTheChosenRoundWithTheSpinnerThenStandingsAndScorersCountingTabs() {
		LeagueDetailActivity d = openUcl();
		ListView list = (ListView) d.findViewById(R.id.lsvChapion);
		assertEquals("UEFA Champions League", text(d, R.id.title));
		assertEquals("Lượt 3", text(d, R.id.textView2));
		waitForRow(list, "Bayern München|1 - 0|27 H1|Paris Saint-Germain|");
		assertEquals(5, list.getCount());

		int feed = backend.requestCount("scores.example/MATCH_LIST_ROUND");
		d.findViewById(R.id.textView2).performClick();
		((Spinner) d.findViewById(R.id.spinner1)).setSelection(0);
		assertEquals("Lượt 1", text(d, R.id.textView2));
		waitForRow(list, "Bayern München*|2 - 0|KT|Benfica|");
		assertEquals(feed + 1, backend.requestCount("scores.example/MATCH_LIST_ROUND"));

		d.findViewById(R.id.btnTeam).performClick();
		// The same list is reused for standings, which start with the bold group header.
		waitForRow(list, "A*|");
		assertEquals(View.VISIBLE, d.findViewById(R.id.layoutHeaderBxh).getVisibility());
		assertEquals("B*|", row(list, 5));
		assertEquals("1|Borussia Dortmund|2|1|1|0|1|4*|", row(list, 6));

		d.findViewById(R.id.btnPerformance).performClick();
		waitForRow(list, "1|Robert Lewandowski|Bayern München|2|0|4*|");
		assertEquals(View.VISIBLE, d.findViewById(R.id.layoutHeaderVpl).getVisibility());

		d.findViewById(R.id.btnReported).performClick();
		// Results come back with round 1 already showing, with no wait, so the last round loaded
		// is kept.
		assertEquals("Bayern München*|2 - 0|KT|Benfica|", row(list, 0));
		assertEquals(View.VISIBLE, d.findViewById(R.id.textView2).getVisibility());

		DbHepler db = new DbHepler(d);
		// The results tab view is counted once under GUID 10, and each of the buttons 11 to 13
		// records one tap.
		assertEquals(1, db.getStatistByGUID(10).getVcr());
		for (int id = 11; id <= 13; id++) {
			assertEquals(1, db.getStatistByBUTTID(id).getCcr());
		}
	}

	@Test
	public void serverErrorShowsTheLoadFailedDialog() {
		// The next two round-feed requests fail. The load-failed dialog must then appear and the
		// list must stay hidden.
		backend.failNext("scores.example/MATCH_LIST_ROUND", 2);
		LeagueDetailActivity d = openUcl();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Không tải được dữ liệu. Vui lòng thử lại!", shadowOf(dialog).getMessage().toString());
		assertEquals(View.GONE, d.findViewById(R.id.lsvChapion).getVisibility());
	}
}
