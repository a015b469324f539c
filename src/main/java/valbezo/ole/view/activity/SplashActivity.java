/*
 * Runs the launch screen. It loads the two Roboto typefaces into shared globals, opens the
 * database helper, and stores the device id and an operator flag in globals. It then starts GCM
 * registration and checks the network. With a network, a timer opens the clip screen after three
 * seconds and finishes this one. Without one, a dialog offers retry, which reruns Initialize, or
 * cancel, which finishes this activity.
 */
package valbezo.ole.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.IScreen;
import valbezo.ole.database.DbHepler;
import valbezo.ole.model.ModelManagerListener;
import valbezo.ole.model.object.Entity_Account;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.clip.ClipActivity;

import com.google.android.gcm.GCMRegistrar;
import com.inet.ole.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class SplashActivity extends BaseActivity implements IScreen {
	private final String TAG = SplashActivity.class.getSimpleName();
	private TextView tvCopyRight;
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reset before onResume checks it, so this launch is not finished by a value set earlier
		// in the process.
		Global.isKill = false;
		setContentView(R.layout.home);
		// The dialogs and the timer's Intent use this inherited field, so it must be set before
		// Initialize runs.
		mContext = this;
		Global.tfRoboto_Bold = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Bold.ttf");
		Global.tfRoboto_Regular = Typeface.createFromAsset(getAssets(),
				"fonts/Roboto.ttf");
		tvCopyRight = (TextView) findViewById(R.id.textView1);
		tvCopyRight.setTypeface(Global.tfRoboto_Bold);
		tvCopyRight.setText("©Acme 2013");
		db = new DbHepler(this);
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Global.mImei keeps its previous value when the device id is null or empty.
		if (!Util.isNullOrEmpty(telephonyManager.getDeviceId()))
			Global.mImei = telephonyManager.getDeviceId();
		String mnetworkName = telephonyManager.getNetworkOperatorName();
		// The name is trimmed and uppercased before comparing. The flag is written in both
		// branches, so an old true is overwritten.
		if (mnetworkName.trim().toUpperCase().equals("VIETTEL"))  {
			Global.isVIETTEL = true;
		} else {
			Global.isVIETTEL = false;
		}
		
		// Registration runs before the network check, so it is tried even when the network dialog
		// then appears.
		RegisterWithGCM();

		Initialize();
	}

	@Override
	public void Initialize() {
		if (!Util.isNetworkAvailable(this)) {
			DialogNetworkError(getResources().getString(R.string.networkError));
		} else {
			timer = new Timer();
			// The task runs on the timer's background thread after a 3000 ms delay.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					Global.currentActivity = ScreenType.SCREEN_VIDEO;
					Intent Myintent = new Intent(mContext, ClipActivity.class);
					Bundle rb = new Bundle();
					Myintent.putExtras(rb);
					startActivity(Myintent);
					finish();
				}
			}, 3000);
		}
	}

	public void FillData() {
		// Acts only when the stored language, trimmed, equals "-1". It writes an account with
		// language VN and id 1, then calls initData. On failure it shows the database-error dialog
		// unless the activity is marked invisible.
		if (Global.account.getLanguage().trim().equals("-1")) {
			Entity_Account account = new Entity_Account();
			account.setLanguage("VN");
			account.setId(1);
			try {
				Global.aBusiness.UpdateUser(account);
				initData();
			} catch (Exception e) {
				if (!Global.isActivityInvisiable) {
					// This one-argument showDialog is the platform Activity method, not the
					// two-argument one declared below.
					showDialog(Common.ERROR_DATABASE);
				}
			}
		}
	}

	@Override
	public boolean Validate() {
		return false;
	}

	@Override
	public void IListener() {

	}

	@Override
	public void initData() {

	}

	@Override
	protected void onResume() {
		// Checked before super.onResume, so a kill flag set while the screen was away finishes it
		// on return.
		if (Global.isKill) {
			finish();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// A splash left before its three seconds opens no clip screen, and the timer's thread ends.
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}

	// dialog networkError
	private void DialogNetworkError(String Message) {
		// The dialog cannot be cancelled, so the user must choose. Try again calls Initialize,
		// which shows this dialog again if the network is still down.
		AlertDialog ErrorRuntime = new AlertDialog.Builder(mContext)
				.setIcon(R.drawable.common_notification).setCancelable(false)
				.setMessage(Message)
				.setTitle(mContext.getResources().getString(R.string.notice))
				.setNegativeButton(
						mContext.getResources().getString(
								R.string.VN_Button_Cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								finish();
							}
						})
				.setPositiveButton(
						mContext.getResources().getString(R.string.tryAgain),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								Initialize();
							}
						}).create();
		ErrorRuntime.show();
	}

	private void DialogError(Context mContext, String Message,
			final ModelManagerListener listener) {
		AlertDialog ErrorRuntime = new AlertDialog.Builder(mContext)
				.setIcon(R.drawable.common_notification).setCancelable(false)
				.setMessage(Message)
				.setTitle(mContext.getResources().getString(R.string.notice))
				.setPositiveButton(
						mContext.getResources().getString(
								R.string.VN_Button_OK),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								listener.onSuccess("");
							}
						}).create();
		ErrorRuntime.show();
	}

	/**
	 * Code 0 and code 1 each choose a fixed message; any other code shows only the title. The
	 * single button dismisses and finishes this activity, even when act is a different one.
	 */
	public void showDialog(int code, Activity act) {
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setTitle("Thông báo");
		builder.setIcon(R.drawable.common_notification);
		if (code == 0)
			builder.setMessage("Lỗi kết nối. Vui lòng kiểm tra lại kết nối mạng.");
		if (code == 1)
			builder.setMessage("Vui lòng thử lại");
		builder.setPositiveButton("Đóng cửa sổ", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		builder.show();
	}

	// intent register GCM
	private String getRegistrationId(Context context) {
		final SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(Common.PROPERTY_REG_ID, "");
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		// Check if app was updated; if so, the stored registration id is
		// discarded
		int registeredVersion = prefs.getInt(Common.PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = Util.getAppVersion(this);
		if (registeredVersion != currentVersion) {
			Log.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}

	private SharedPreferences getGCMPreferences(Context context) {
		return getSharedPreferences(SplashActivity.class.getSimpleName(),
				Context.MODE_PRIVATE);
	}

	// dang ky GCM
	private void RegisterWithGCM() {
		// Check device supports GCM.
		GCMRegistrar.checkDevice(this);
		// Check manifest for the correct permissions.
		GCMRegistrar.checkManifest(this);
		String regId = GCMRegistrar.getRegistrationId(this);
		// An empty id means the device is not registered yet, so registration starts; otherwise
		// the existing id is only logged.
		if (regId.equals("")) {
			// Automatically registers application on startup.
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		} else {
			// Device is already registered on GCM.
			Log.v("Registration", "Already registered, regId: " + regId);
		}
	}
}
