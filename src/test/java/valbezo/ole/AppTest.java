package valbezo.ole;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import backend.BackendServer;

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
	}

	/** Runs the main looper until the condition holds, as replies arrive on worker threads. */
	public static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 30000;
		try {
			while (System.currentTimeMillis() < end) {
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
		if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
			fail("expected " + expected.getSimpleName() + " to be started, got " + next);
		}
		return open(expected, next);
	}
}
