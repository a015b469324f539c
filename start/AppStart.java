/*
 * Launches the app under Robolectric as Android would, against the stub back-end started here, and
 * walks it screen by screen. Each screen is built from the intent that led to it and idled for a
 * fixed time so its timers and requests run. A screenshot goes under target/screens and its
 * visible texts are printed. The walk follows whatever next screen the current one starts on its
 * own within a few seconds, and stops at the first screen that starts none.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric as Android launches it, against the back-end from stubs/.
 * `mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`; screenshots go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Started before the first activity so its requests have a server to reach.
		BackendServer.start();
		android.app.Application app = RuntimeEnvironment.getApplication();
		// The package's launcher intent, so the first screen is the one the manifest declares.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = launch(launch);
		while (screen != null) {
			Intent next = waitForNextScreen(screen);
			// Each screen is built fresh from the intent that the previous one started; a null
			// ends the walk.
			screen = next == null ? null : launch(next);
		}
	}

	private Activity launch(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Always waits the full 10 s; this ends on time, not on any event.
		idleUntil(activity, 10000);
		report(activity);
		return activity;
	}

	/** Lets the screen run (its timers and requests) until it starts another one, or for a while. */
	private Intent waitForNextScreen(Activity activity) throws InterruptedException {
		// Gives the screen 5 s to start another one on its own, checking every 100 ms.
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			// Runs everything posted to the main looper so far, timers and responses included.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}

	private void idleUntil(Activity activity, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			// The sleep gives background work time to post its results to the looper.
			Thread.sleep(200);
		}
	}

	private void report(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Sized from the laid-out decor view; zero width or height makes createBitmap throw
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// Named by the activity's class, so a second screen of the same class overwrites the
		// earlier file.
		File file = new File(dir, activity.getClass().getSimpleName() + ".png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== " + activity.getClass().getSimpleName());
		print(root);
		System.out.println("   screenshot: " + file.getPath());
	}

	/** Prints the visible texts: the title and each row of a list or grid. */
	private void print(View view) {
		// A hidden view skips its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				// Every adapter item is built with getView, so rows off screen are printed too.
				View row = list.getAdapter().getView(i, null, list);
				StringBuilder text = new StringBuilder();
				collect(row, text);
				// Rows without any text are left out; numbering counts from 1.
				if (text.length() > 0) {
					System.out.println("   row " + (i + 1) + ": " + text);
				}
			}
		} else if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text.length() > 0) {
				System.out.println("   " + text);
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}

	private void collect(View view, StringBuilder text) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Texts in one row are joined with " | ", with no separator before the first.
			text.append(text.length() > 0 ? " | " : "").append(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), text);
			}
		}
	}
}
