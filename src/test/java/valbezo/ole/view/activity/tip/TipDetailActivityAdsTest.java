/*
 * Opens a tip from the list and runs the shared GUID check on the tip screen, whose own GUID is
 * 20.
 */
package valbezo.ole.view.activity.tip;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.showsOnlyAdsListing;

public class TipDetailActivityAdsTest extends AppTest {

	@Test
	public void showsAdsForGuid20() {
		TipActivity tips = open(TipActivity.class, new Intent());
		ListView list = (ListView) tips.findViewById(R.id.lsvLiveRatio);
		// Waits for more than one child so row 1 exists before it is tapped.
		waitFor(() -> list.getChildCount() > 1);
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		TipDetailActivity detail = follow(tips, TipDetailActivity.class);
		showsOnlyAdsListing(detail, "20", "15,16,17,18,19");
	}
}
