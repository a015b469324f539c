/*
 * Opens the results screen with the shared league JSON and checks that it loads the current round
 * from the backend.example host with one request, and that a failed request shows the notice and
 * hides the list.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.row;
import static valbezo.ole.view.activity.championleague.detail.BXHActivityTest.UCL;

public class KQActivityTest extends AppTest {

	@Test
	public void showsTheCurrentRoundFromTheOleBackend() {
		// This screen's round feed is counted on the backend.example host, not the scores.example
		// host the league detail screens use.
		int before = backend.requestCount("backend.example/MATCH_LIST_ROUND");
		KQActivity a = open(KQActivity.class, new Intent().putExtra("champion", UCL));
		ListView list = (ListView) a.findViewById(R.id.lsvReported);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(4, list.getCount());
		assertEquals("Bayern München|1 - 0|27 H1|Paris Saint-Germain|", row(list, 0));
		assertEquals(before + 1, backend.requestCount("backend.example/MATCH_LIST_ROUND"));
	}

	@Test
	public void serverErrorShowsTheNotice() {
		// Only the next request fails, and that is enough to show the notice.
		backend.failNext("backend.example/MATCH_LIST_ROUND", 1);
		KQActivity a = open(KQActivity.class, new Intent().putExtra("champion", UCL));
		View notice = a.findViewById(R.id.layoutThongBao);
		waitFor(() -> notice.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.lsvReported).getVisibility());
	}
}
