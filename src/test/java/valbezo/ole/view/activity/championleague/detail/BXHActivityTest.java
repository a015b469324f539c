/*
 * Opens the standings screen directly with a league JSON extra and checks its grouped rows and
 * that it makes exactly one STANDING_LIST request.
 */
package valbezo.ole.view.activity.championleague.detail;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static valbezo.ole.view.activity.championleague.LeagueDetailActivity2Test.row;

public class BXHActivityTest extends AppTest {

	/**
	 * The league JSON the detail screens read from the "champion" extra, also used by the KQ and
	 * VPL tests.
	 */
	static final String UCL = "{\"CODE\":\"UCL\",\"SID\":\"41\",\"CURROUND\":\"4103\",\"CHAMPION_NAME\":\"UEFA Champions League\"}";

	@Test
	public void showsTheStandingsFromTheFeedWithGroupHeaders() {
		int before = backend.requestCount("scores.example/STANDING_LIST");
		BXHActivity a = open(BXHActivity.class, new Intent().putExtra("champion", UCL));
		ListView list = (ListView) a.findViewById(R.id.lsvReported);
		waitFor(() -> list.getAdapter() != null);
		// Ten rows, with header "A" at 0 and header "B" at 5, each followed by four teams.
		assertEquals(10, list.getCount());
		assertEquals("A*|", row(list, 0));
		assertEquals("1|Bayern München|2|2|0|0|6|6*|", row(list, 1));
		assertEquals("B*|", row(list, 5));
		assertEquals(before + 1, backend.requestCount("scores.example/STANDING_LIST"));
	}
}
