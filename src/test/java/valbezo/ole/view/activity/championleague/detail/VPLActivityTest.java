/*
 * Opens the top scorers screen with the shared league JSON and checks its ranked rows and that it
 * makes exactly one VPL request.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.row;
import static valbezo.ole.view.activity.championleague.detail.BXHActivityTest.UCL;

public class VPLActivityTest extends AppTest {

	@Test
	public void showsTheTopScorersFromTheFeed() {
		int before = backend.requestCount("scores.example/VPL");
		VPLActivity a = open(VPLActivity.class, new Intent().putExtra("champion", UCL));
		ListView list = (ListView) a.findViewById(R.id.lsvReported);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(14, list.getCount());
		assertEquals("1|Robert Lewandowski|Bayern München|2|0|4*|", row(list, 0));
		// Rank 3 sits at index 2, and the final bold cell is the total, 1 + 1 = 2 plus the earlier
		// column, shown as "3*".
		assertEquals("3|Thomas Müller|Bayern München|1|1|3*|", row(list, 2));
		assertEquals(before + 1, backend.requestCount("scores.example/VPL"));
	}
}
