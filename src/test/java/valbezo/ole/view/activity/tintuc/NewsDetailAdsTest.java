/*
 * Opens an article from the news list and runs the shared GUID check on the detail screen, whose
 * own GUID is 16.
 */
package valbezo.ole.view.activity.tintuc;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static valbezo.ole.view.activity.tintuc.NewsActivityAdsTest.showsOnlyAdsListing;

public class NewsDetailAdsTest extends AppTest {

	@Test
	public void showsAdsForGuid16() {
		NewsActivity news = open(NewsActivity.class, new Intent());
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// Waits for more than one child so row 1 exists before it is tapped.
		waitFor(() -> list.getChildCount() > 1);
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		NewsDetail detail = follow(news, NewsDetail.class);
		showsOnlyAdsListing(detail, "16", "15,17");
	}
}
