/*
 * Two round trips through DbHepler on the Robolectric application: a favourite match written and
 * read back, and a league updated after its insert.
 */
package valbezo.ole.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import valbezo.ole.model.object.LeagueObject;
import valbezo.ole.model.object.MatchObject2;

import static org.junit.Assert.assertEquals;

/** The app's database as the activities open it: ole.db copied from the assets on first use. */
@RunWith(RobolectricTestRunner.class)
public class DbHeplerTest {

	private final DbHepler db = new DbHepler(RuntimeEnvironment.getApplication());

	@Test
	public void favouriteMatchKeepsEachTeamsLogo() {
		MatchObject2 match = new MatchObject2();
		match.setMATCH_ID("m1");
		match.setMATCH_STATUS(0);
		match.setFLOGO("home.png");
		match.setSLOGO("away.png");
		db.insertMatchFavorite(match);

		ArrayList<MatchObject2> read = db.getMatchFavorite();
		assertEquals(1, read.size());
		// Each logo read back must sit in its own field: FLOGO holds the home logo and SLOGO the
		// away logo.
		assertEquals("home.png", read.get(0).getFLOGO());
		assertEquals("away.png", read.get(0).getSLOGO());
	}

	@Test
	public void updatingALeagueWhoseCodeHasSpacesRewritesItsRow() {
		LeagueObject league = new LeagueObject();
		league.setID("1");
		league.setCODE(" EPL ");
		league.setCHAMPION_NAME("Old name");
		db.insertLeague(league);

		league.setCHAMPION_NAME("New name");
		db.updateLeague(league);

		// The league is looked up by the trimmed code, so both insert and update must store and
		// match the padded " EPL " as EPL.
		assertEquals("New name", db.getLeagueById("EPL").getCHAMPION_NAME());
	}
}
