/*
 * Checks that each of the two calendar adapters draws its selected cell's year and date text in
 * black. It builds rows directly with getView against a throwaway ListView, so no screen is
 * needed.
 */
package valbezo.ole.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import valbezo.ole.AppTest;
import valbezo.ole.model.object.Obj_RoundItem;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;

public class CalendarAdapterTest extends AppTest {

	private static void assertBlackText(View cell) {
		assertEquals(Color.BLACK, ((TextView) cell.findViewById(R.id.lblYear)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) cell.findViewById(R.id.lblDate)).getCurrentTextColor());
	}

	@Test
	public void theSelectedCellOfEitherCalendarHasBlackText() {
		Context c = RuntimeEnvironment.getApplication();
		ListView parent = new ListView(c);
		// The last argument selects index 1, the cell built here.
		assertBlackText(new CalendarAdapter(c, new ArrayList<String>(Arrays.asList("2015-08", "2015-09")), 1)
				.getView(1, null, parent));
		Vector<Obj_RoundItem> rounds = new Vector<Obj_RoundItem>(Arrays.asList(new Obj_RoundItem("1", "1501", "Vòng 1")));
		// One round with index 0 selected, the cell built here.
		assertBlackText(new CalendarAdapter_nghiank(c, rounds, 0).getView(0, null, parent));
	}
}
