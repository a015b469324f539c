/*
 * Shared setup and helpers for the Robolectric tests of the app. Before each test a BackendServer
 * starts and the Global fields return to their starting values; after each test the server stops.
 * The static helpers drive the main looper by hand: waitFor and settle idle it in a loop while
 * real threads deliver replies, and open and follow build activities through their lifecycle.
 */
package valbezo.ole;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

import com.inet.ole.R;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the back-end from stubs/ runs, and the app's static state starts afresh
 * (Robolectric keeps statics from one test to the next).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected BackendServer backend;

	@Before
	public void resetApp() {
		backend = BackendServer.start();
		Global.PAGE_VIDEO = 1;
		Global.PAGE_NEWS = 1;
		Global.itemsClip.clear();
		Global.itemsNews.clear();
		Global.isKill = false;
		Global.isExit = false;
		Global.IsPressExit = false;
		Global.currentActivity = -1;
		Global.typeOfTipRequest = "0";
		Global.isTipLive = false;
		Global.mListChampionCountry.clear();
		Global.removeCache();
		// Native graphics load their classes with the first decoded bitmap, which must not happen
		// on a worker thread.
		BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.stub);
	}

	/**
	 * Scrolls the list to its end as a finger does, in slow drags that don't fling, and lets the
	 * pages it asks for arrive.
	 */
	public static void dragToEnd(AbsListView list) {
		// At most 20 drags, stopping once the list cannot scroll further down, so a list that
		// keeps growing still ends the loop.
		for (int drags = 0; drags < 20 && list.canScrollVertically(1); drags++) {
			long t = SystemClock.uptimeMillis();
			float x = list.getWidth() / 2f;
			// Each drag runs from 90% of the height up to 10%, so 80% in all. On a 1000-pixel list
			// that is y 900 to 100.
			float y = list.getHeight() * 0.9f;
			float dy = list.getHeight() * 0.8f;
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			for (int i = 1; i <= 20; i++) {
				// Twenty moves 100 ms apart spread the drag over two seconds. The up comes 500 ms
				// after the last move at the same y, so release velocity is near zero and no fling
				// follows.
				list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - dy * i / 20, 0));
			}
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2500, MotionEvent.ACTION_UP, x, y - dy, 0));
		}
		settle(1000);
	}

	@After
	public void stopBackend() {
		BackendServer.stop();
	}

	/** Runs the main looper until the condition holds, as replies arrive on worker threads. */
	public static void waitFor(Callable<Boolean> condition) {
		// The limit is 30 seconds of wall-clock time, since worker threads run in real time while
		// the main looper only moves when idled here.
		long end = System.currentTimeMillis() + 30000;
		try {
			while (System.currentTimeMillis() < end) {
				// Runs every task now queued on the main looper, where replies from worker threads
				// are posted.
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				Thread.sleep(50);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		fail("condition not met in time");
	}

	/** Lets replies arrive for a while, for checks that something did not happen. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Starts a screen as Android does: created, started, resumed and shown. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen that an activity last started, as Android would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// A missing start, or a start of another class, fails here rather than opening the wrong
		// screen.
		if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
			fail("expected " + expected.getSimpleName() + " to be started, got " + next);
		}
		return open(expected, next);
	}
}
