/*
 * Walks from ClipActivity's slide menu to CountryActivity and checks the country names, the first
 * logo's load and the extras passed to LeagueActivity. A second test taps the blank row at the end
 * of the list and expects no screen to start.
 */
package valbezo.ole.view.activity.championleague;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import valbezo.ole.AppTest;
import valbezo.ole.view.activity.clip.ClipActivity;
import valbezo.ole.view.slidemenu.SlideMenuAnimationContainer;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CountryActivityTest extends AppTest {

	@Test
	public void slideMenuOpensCountriesWithNameAndLogoAndATapOpensTheirLeagues() {
		ClipActivity clip = open(ClipActivity.class, new Intent());
		((SlideMenuAnimationContainer) clip.findViewById(R.id.slideMenuAnimationContainer)).openMenu();
		ListView menu = (ListView) clip.findViewById(R.id.slideMenuListView);
		// Menu row 1 is the one expected to start CountryActivity.
		menu.performItemClick(menu.getChildAt(1), 1, 1);
		CountryActivity countries = follow(clip, CountryActivity.class);

		ListView list = (ListView) countries.findViewById(R.id.list_view);
		assertEquals("Thông tin giải đấu", ((TextView) countries.findViewById(R.id.title)).getText().toString());
		String[] names = { "Anh", "Tây Ban Nha", "Việt Nam", "Châu Âu" };
		// One row per country, plus a footer row at the end.
		assertEquals(names.length + 1, list.getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.lblTitle)).getText().toString());
		}
		ImageView logo = (ImageView) list.getChildAt(0).findViewById(R.id.img_icon);
		waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);

		// Tapping row 1 must pass that country's cid and cname, and its list index as cindex.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent next = shadowOf(countries).getNextStartedActivity();
		assertEquals(LeagueActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("cid"));
		assertEquals("Tây Ban Nha", next.getStringExtra("cname"));
		assertEquals(1, next.getIntExtra("cindex", -1));
	}

	@Test
	public void tappingTheBlankFooterRowOpensNothing() {
		CountryActivity countries = open(CountryActivity.class, new Intent());
		ListView list = (ListView) countries.findViewById(R.id.list_view);
		// The last position is the footer row after the countries, and tapping it must start no
		// screen.
		list.performItemClick(null, list.getCount() - 1, -1);
		assertNull(shadowOf(countries).getNextStartedActivity());
	}
}
