package valbezo.ole.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import valbezo.ole.AppTest;
import valbezo.ole.Global;
import valbezo.ole.view.activity.clip.ClipActivity;

import com.inet.ole.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

	@Test
	public void showsCopyrightRegistersForPushAndOpensClipsAfterThreeSeconds() {
		SplashActivity splash = open(SplashActivity.class, new Intent());
		TextView copyright = (TextView) splash.findViewById(R.id.textView1);
		assertEquals("©Acme 2013", copyright.getText().toString());
		assertNotNull(Global.tfRoboto_Bold);
		assertSame(Global.tfRoboto_Bold, copyright.getTypeface());
		assertEquals("YOUR_GCM_SENDER_ID", splash.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE)
				.getString("senderIds", null));

		// At 1.5 seconds nothing may have started yet; waitFor then lets the rest of the delay
		// pass.
		settle(1500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		waitFor(() -> splash.isFinishing());
		follow(splash, ClipActivity.class);
	}

	@Test
	public void withoutNetworkRetryAsksAgainAndCancelCloses() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the activity reads as no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		SplashActivity splash = open(SplashActivity.class, new Intent());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(splash.getString(R.string.networkError), shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(200);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// Retry must show a fresh dialog, not leave the old one up.
		assertTrue(again != dialog && again.isShowing());

		again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// This waits longer than the three-second delay, so a start scheduled before Cancel would
		// have shown up.
		settle(3500);
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
