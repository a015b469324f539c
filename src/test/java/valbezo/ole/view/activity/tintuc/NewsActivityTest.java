/*
 * Tests the news list as a user reaches it, from the clip screen's bottom bar, against the stub
 * back-end, whose requests AppTest's backend counts by path. openNews is the shared entry point
 * here and in NewsDetailTest; it returns once rows or the notice show, so it also ends in the
 * failure cases. rows leaves out the footer the list keeps at its end, so counts are articles
 * only. The tests cover the first page, paging until has-next stops it, the error and empty
 * notices, reuse of loaded pages on coming back, and taps on an article and on the blank footer.
 */
package valbezo.ole.view.activity.tintuc;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import valbezo.ole.AppTest;
import valbezo.ole.view.activity.clip.ClipActivity;
import valbezo.ole.view.slidemenu.SlideMenuAnimationContainer;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsActivityTest extends AppTest {

	/**
	 * Title of the first article on the stub's first page; NewsDetailTest checks it too.
	 */
	static final String FIRST_TITLE = "Arsenal thắng đậm Everton tại Goodison Park";

	/** News as a user opens it: the bottom bar's News on the clip screen, first page shown. */
	static NewsActivity openNews() {
		ClipActivity clip = open(ClipActivity.class, new Intent());
		clip.findViewById(R.id.rlTintuc).performClick();
		NewsActivity news = follow(clip, NewsActivity.class);
		// Either condition ends the wait, so a failed or empty load returns the screen instead of
		// timing out.
		waitFor(() -> rows(news) > 0 || notice(news) != null);
		return news;
	}

	static int rows(NewsActivity news) {
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// 0 while no adapter is set; otherwise footers are subtracted, e.g. 7 items with one
		// footer give 6 articles.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The notice text, or null while it is hidden. */
	static String notice(NewsActivity news) {
		boolean shown = news.findViewById(R.id.layoutThongBao).getVisibility() == View.VISIBLE;
		// The text is read only while layoutThongBao itself is visible, so a stale message behind
		// a hidden notice reads as null.
		return shown ? text(news.getWindow().getDecorView(), R.id.tvThongBao) : null;
	}

	/** The back-end dates its articles relative to today. */
	static String yesterday() {
		// Expected times are built from the day before the run so they stay right whatever day the
		// tests run.
		return LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
	}

	@Test
	public void bottomBarOpensTitledListWithFirstPageRows() {
		NewsActivity news = openNews();
		assertEquals("Tin 360", text(news.getWindow().getDecorView(), R.id.title));
		assertEquals(6, rows(news));
		ListView list = (ListView) news.findViewById(R.id.list_view);
		View row = list.getChildAt(0);
		assertEquals(FIRST_TITLE, text(row, R.id.lblTitle));
		assertEquals(yesterday() + " 22:15", text(row, R.id.lblDescription));
		// Icons load in the background, so the first row's image is polled for.
		waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.img_icon)).getDrawable() != null);
		assertNull(notice(news));
	}

	@Test
	public void scrollingToTheEndLoadsPagesUntilHasNextSaysStop() {
		// Counted before opening, so only this test's requests are compared; earlier tests have
		// hit the same path.
		int before = backend.requestCount("fbvideo/news");
		NewsActivity news = openNews();
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// Selecting the last item (the footer) reaches the end of the list, which asks for the
		// next page.
		list.setSelection(list.getCount() - 1);
		waitFor(() -> rows(news) == 16);
		list.setSelection(list.getCount() - 1);
		settle(1000);
		// The list stays at 16 and the total below is three requests. Once has-next says stop,
		// reaching the end again asks for nothing and adds no rows.
		assertEquals(16, rows(news));
		assertEquals(before + 3, backend.requestCount("fbvideo/news"));
		// The last child is the footer, so the last article is the one before it.
		View last = list.getChildAt(list.getChildCount() - 2);
		assertEquals("Nhận định bảng B Champions League", text(last, R.id.lblTitle));
	}

	@Test
	public void serverErrorOrEmptyPageShowsNotice() {
		// Only the next request fails, and that is the first page, so the error notice shows.
		backend.failNext("fbvideo/news", 1);
		assertEquals("Lỗi trong kết nối tới server. Xin vui lòng thử lại!", notice(openNews()));

		// The next first page comes back empty: the "no data" notice shows and there are no rows.
		backend.emptyNext("fbvideo/news", 1);
		NewsActivity news = openNews();
		assertEquals("Không có dữ liệu.", notice(news));
		assertEquals(0, rows(news));
	}

	@Test
	public void comingBackBySlideMenuReusesLoadedPages() {
		int before = backend.requestCount("fbvideo/news");
		NewsActivity news = openNews();
		// rlVideo goes back to the clip screen, from which the slide menu opens news again.
		news.findViewById(R.id.rlVideo).performClick();
		ClipActivity clip = follow(news, ClipActivity.class);
		SlideMenuAnimationContainer menu = (SlideMenuAnimationContainer) clip.findViewById(R.id.slideMenuAnimationContainer);
		menu.openMenu();
		ListView items = (ListView) clip.findViewById(R.id.slideMenuListView);
		// The third menu item is the news entry.
		assertEquals("Tin Tức", text(items.getChildAt(2), R.id.MenuActivityListViewItem_text));
		items.performItemClick(items.getChildAt(2), 2, 2);
		NewsActivity again = follow(clip, NewsActivity.class);
		// Checked without waiting: the second screen has the rows at once.
		assertEquals(6, rows(again));
		ListView list = (ListView) again.findViewById(R.id.list_view);
		assertEquals(FIRST_TITLE, text(list.getChildAt(0), R.id.lblTitle));
		settle(500);
		// Still one request in all: only the first openNews fetched, and the return reused the
		// loaded pages.
		assertEquals(before + 1, backend.requestCount("fbvideo/news"));
	}

	@Test
	public void tappingAnArticleOpensItWithTitleIdAndTime() {
		NewsActivity news = openNews();
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// Row 1 is the second article; the intent it starts carries that article's title, id and
		// time.
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent started = shadowOf(news).getNextStartedActivity();
		assertEquals(NewsDetail.class.getName(), started.getComponent().getClassName());
		assertEquals("Messi gia hạn hợp đồng với Barcelona đến năm 2020", started.getStringExtra("title"));
		assertEquals("2102", started.getStringExtra("id"));
		assertEquals(yesterday() + " 18:30", started.getStringExtra("time"));
	}

	@Test
	public void tappingTheBlankFooterRowOpensNothing() {
		NewsActivity news = openNews();
		ListView list = (ListView) news.findViewById(R.id.list_view);
		// A null view and id -1, as for the footer row, which has no article.
		list.performItemClick(null, list.getCount() - 1, -1);
		assertNull(shadowOf(news).getNextStartedActivity());
	}

	@Test
	public void aNextPageThatFailedIsAskedForAgainOnTheNextScroll() {
		NewsActivity news = openNews();
		ListView list = (ListView) news.findViewById(R.id.list_view);
		int before = backend.requestCount("fbvideo/news");
		// The request the next scroll makes fails. The second scroll must ask for that page again.
		backend.failNext("fbvideo/news", 1);
		list.setSelection(list.getCount() - 1);
		settle(500);
		list.setSelection(list.getCount() - 1);
		// At least 12 rows and at least two requests: the failed one and the retry that brought
		// the page.
		waitFor(() -> rows(news) >= 12);
		assertTrue(backend.requestCount("fbvideo/news") >= before + 2);
	}
}
