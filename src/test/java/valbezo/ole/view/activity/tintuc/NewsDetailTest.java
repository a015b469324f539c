/*
 * Tests the article screen reached by tapping the first news row: its title, the HTML it loads
 * into the WebView, the share chooser, and what a failed detail request leaves on screen.
 * openFirstArticle reuses NewsActivityTest.openNews so the path matches a user's, and html reads
 * what the WebView was last given through the shadow.
 */
package valbezo.ole.view.activity.tintuc;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import valbezo.ole.AppTest;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailTest extends AppTest {

	/** The first article, opened as a user does: News from the bottom bar, then a tap on its row. */
	static NewsDetail openFirstArticle() {
		NewsActivity news = NewsActivityTest.openNews();
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// Position 0 is the first article, whose title NewsActivityTest.FIRST_TITLE holds.
		list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
		return follow(news, NewsDetail.class);
	}

	static String html(NewsDetail detail) {
		WebView web = (WebView) detail.findViewById(R.id.webView1);
		// null until the screen has loaded anything into the WebView.
		return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void showsTitleAndHtmlWithScreenWideImagesAndSharesTheLink() {
		NewsDetail detail = openFirstArticle();
		assertEquals(NewsActivityTest.FIRST_TITLE, ((TextView) detail.findViewById(R.id.title)).getText().toString());
		// The article body comes from a separate request, so the HTML is polled for.
		waitFor(() -> html(detail) != null);
		String html = html(detail);
		assertTrue(html.startsWith("<p>Arsenal đã có chiến thắng thuyết phục 3-1"));
		String img = "http://static.football.example/img/";
		// Each image in the article body is given width="100%" so it spans the screen.
		assertTrue(html, html.contains("<img width=\"100%\" src=\"" + img + "news_01.png\"/>"));
		assertTrue(html, html.contains("<img width=\"100%\" src=\"" + img + "news_01_2.png\"/>"));

		detail.findViewById(R.id.imvShare).performClick();
		// Share starts a chooser wrapping an ACTION_SEND with the article's link as plain text.
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("http://www.football.example/tin-tuc/arsenal-thang-dam-everton-2101.html",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void failedRequestLeavesTheScreenOpen() {
		// Only the next detail request fails.
		backend.failNext("fbvideo/detailnew", 1);
		int before = backend.requestCount("fbvideo/detailnew");
		NewsDetail detail = openFirstArticle();
		// Waits until that one request was made, then lets the screen react to the failure.
		waitFor(() -> backend.requestCount("fbvideo/detailnew") == before + 1);
		settle(500);
		assertFalse(detail.isFinishing());
		assertEquals(NewsActivityTest.FIRST_TITLE, ((TextView) detail.findViewById(R.id.title)).getText().toString());
		// The screen stays open with its title but never loads any HTML.
		assertNull(html(detail));
	}
}
