/*
 * Sets up shared app state when the activity is created: it makes sure a default account row
 * exists, loads account 1 into Global, and builds the validation and response-code helpers for the
 * stored language. It also finds and wires the bottom bar, the slide menu and five ad slots. It
 * shows one ad at a time in a slot chosen by the ad's type and position, and hides it after its
 * lifetime. A background countdown thread does the timing and posts to myUpdateHandler on the UI
 * thread. The close buttons, showAds and the thread all write the shared timeEnd and myThreadAds.
 */
package valbezo.ole.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valbezo.ole.Common;
import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.database.DbHepler;
import valbezo.ole.model.NetworkManager.jersey.WebserviceConnect;
import valbezo.ole.model.localManager.AccountBusiness;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.Entity_Account;
import valbezo.ole.util.ReadResCode;
import valbezo.ole.util.Util;
import valbezo.ole.util.Validation;
import valbezo.ole.util.lazyLoader.ImageLoader_nghiank;
import valbezo.ole.util.lazyLoader.MyItem_img_nghiank;
import valbezo.ole.view.activity.championleague.CountryActivity;
import valbezo.ole.view.activity.clip.ClipActivity;
import valbezo.ole.view.activity.tintuc.NewsActivity;
import valbezo.ole.view.activity.tip.TipActivity;
import valbezo.ole.view.slidemenu.SlideMenu;
import valbezo.ole.view.slidemenu.SlideMenuAnimationContainer;
import valbezo.ole.view.slidemenu.SlideMenuItem;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;
import com.inet.ole.R;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentActivity extends FragmentActivity {
	public static Context instance;
	public WebserviceConnect webserviceConnect;
	public Gson gson;

	protected AdsItem _ads;
	/**
	 * Used for dialogs, navigation and image items. Nothing in this class assigns it, so it has to
	 * be set before any of those run.
	 */
	protected Context mContext;
	protected RelativeLayout layoutAdsTextTop, layoutAdsTextBottom,
			layoutBannerAdsBottom, layoutBannerAdsTop,rllayoutBannerMiddle;
	protected Button btCloseAdsTop, btCloseAdsMid, btCloseAdsBottom;
	protected ImageView btCloseAdsTextTop, btCloseAdsTextBottom, btBannerAdsTop,
			btBannerAdsMid, btBannerAdsBottom, imvVideo, imvLive, imvTIP,
			imvSetting, imvTintuc;
	protected TextView tvTextTop, tvTextBottom, tvTextBannerTop,
			tvTextBannerBottom,tvTextBannerMiddle, LblTitle;

	/**
	 * Countdown thread for the current ad, or null. A running AdsThread compares itself to this
	 * field each second and stops once a different thread is stored here; setting the field to
	 * null does not stop it by itself.
	 */
	protected Thread myThreadAds = null;
	protected boolean isRunningAds = false;
	/**
	 * timeEnd counts the seconds the current ad has been shown. Close handlers set it to the ad's
	 * lifetime so the next tick ends the countdown, or to -5 when no ad is current.
	 */
	protected int timeEnd = 0, timeDelay = 200;

	protected View layoutFooter;
	protected RelativeLayout rlLayoutMenu, rlVideo, rlLive, rlTIP, rlSetting,
			rlTintuc;
	public List<SlideMenuItem> slideMenuList = new ArrayList<SlideMenuItem>();
	private SlideMenuAnimationContainer slideMenuAnimationContainer;
	private SlideMenu slideMenu;
	protected BroadcastReceiver mExitAppRecv;
	protected int LagChecked;

	protected DbHepler db;
	protected String Error_Runtime = "", Confirm_exit, languageTitle, DialogTitle,
			btnCancel, btnSkip, btnExit, btnOk, btnRetry,Confirm_UpdateVersion;
	protected int Error_noService,Error_noData;
	protected String InquiryTitle, StringbtnNext;
	/**
	 * Written as the wait time of the default account on first run.
	 */
	protected int Waittime = 65000;
	protected String Language="VN";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.isActivityInvisiable = false;
		gson = new Gson();
		webserviceConnect = WebserviceConnect.getInstance();
		// Created before the account steps below, because they all go through it.
		Global.aBusiness = new AccountBusiness(getBaseContext());
		// Static reference to the most recently created activity, until another onCreate replaces
		// it or this activity is destroyed.
		instance = this;
		db = new DbHepler(this);
		// create the default account on first run
		try {
			// Only an empty table gets the default account. Its -1 language is treated as VN
			// further down.
			if (Global.aBusiness.IstableEmpty()) {
				Entity_Account _account = new Entity_Account();
				_account.setLanguage("-1");
				_account.setWaitTime(Waittime);
				Global.aBusiness.InsertUser(_account);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			// Account id 1 is the only account this class reads.
			Global.account = Global.aBusiness.readByIdUser(1);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// get language
		if (Global.account.getLanguage().trim().equals("-1")) {
			Global.validation = new Validation("VN");
			Global.readResCode = new ReadResCode("VN");
			LagChecked = 0;
		} else {
			Global.validation = new Validation(Global.account.getLanguage());
			Global.readResCode = new ReadResCode(Global.account.getLanguage());
		}
		// Runs last so the dialog titles and button labels exist before any dialog is built.
		SetLanguage();

	}

	// all ads
	public void initAdsText() {
		layoutAdsTextTop = (RelativeLayout) findViewById(R.id.rlbanneradsTextTop);
		layoutAdsTextBottom = (RelativeLayout) findViewById(R.id.rlbanneradsTextBottom);
		tvTextBottom = (TextView) findViewById(R.id.tvAdsBottom);
		tvTextTop = (TextView) findViewById(R.id.tvAdsTop);
		btCloseAdsTextTop = (ImageView) findViewById(R.id.imvAdsTextTopClose);
		btCloseAdsTextBottom = (ImageView) findViewById(R.id.imvAdsTextBottomClose);
		// Selecting the text views lets them scroll if their layout uses marquee ellipsizing.
		tvTextBottom.setSelected(true);
		tvTextTop.setSelected(true);
	}

	/**
	 * Finds every ad view. It must run after the content view is set and before showAds,
	 * invisibleAds or doWorkAds, because those use these fields without null checks.
	 */
	protected void initAds() {

		initAdsText();
		btBannerAdsBottom = (ImageView) findViewById(R.id.btbannerads);
		btCloseAdsBottom = (Button) findViewById(R.id.btcloseads);
		layoutBannerAdsBottom = (RelativeLayout) findViewById(R.id.rlbannerads);
		tvTextBannerBottom = (TextView) findViewById(R.id.tvTextBannerBottom);

		btBannerAdsTop = (ImageView) findViewById(R.id.btbanneradsTop);
		btCloseAdsTop = (Button) findViewById(R.id.btcloseadsTop);
		layoutBannerAdsTop = (RelativeLayout) findViewById(R.id.rlbanneradsTop);
		tvTextBannerTop = (TextView) findViewById(R.id.tvTextBannerTop);
		
		btBannerAdsMid = (ImageView) findViewById(R.id.btbanneradsMid);
		btCloseAdsMid = (Button) findViewById(R.id.btcloseadsMid);
		rllayoutBannerMiddle = (RelativeLayout) findViewById(R.id.rllayoutBannerMiddle);
		tvTextBannerMiddle = (TextView) findViewById(R.id.tvTextBannerMiddle);
	}

	/**
	 * Hides the slot of the current Global._ads. Type 0 is a text ad: positions 0, 1 and 2 all use
	 * the top text strip, and 3 uses the bottom one. Any other type is a banner: 1 is top, 2 is
	 * middle and 3 is bottom. A banner at position 0, or any position outside these cases, hides
	 * nothing.
	 */
	public void doWorkAds() {
		// hide ads text
		if (Global._ads.getType() == 0) {
			switch (Global._ads.getPos()) {
			case 0:
				layoutAdsTextTop.setVisibility(View.GONE);
				break;
			case 1:
				layoutAdsTextTop.setVisibility(View.GONE);
				break;
			case 2:
				layoutAdsTextTop.setVisibility(View.GONE);
				break;
			case 3:
				layoutAdsTextBottom.setVisibility(View.GONE);
				break;
			}
		}
		// hide ads banner
		else {
			switch (Global._ads.getPos()) {
			case 1:
				layoutBannerAdsTop.setVisibility(View.GONE);
				break;
			case 2:
				rllayoutBannerMiddle.setVisibility(View.GONE);
				break;
			case 3:
				layoutBannerAdsBottom.setVisibility(View.GONE);
				break;
			}
		}
	}
	

	/**
	 * Shows an ad in its slot and starts its countdown. Nothing changes unless both Util checks
	 * pass, one on the ad's expiry and one on its show date and repeat time. The ad id is passed
	 * to db.updateAdsDateShow before the slot is shown.
	 */
	public void showAds(AdsItem ads) {
		if (!Util.checkDateExp(ads.getExp())
				|| !Util.compareTime(ads.getShowDate(), ads.getTimerepeat()))
			return;

		// A countdown for the previous ad may still be running. It ends on its next tick once the
		// new ad's show method has started another AdsThread.
		if (myThreadAds != null) {
			timeEnd = Global._ads.getTimelive();
			myUpdateHandler.removeCallbacks(myThreadAds);
			myThreadAds = null;
		}

		// Hides every slot, so only one ad is visible at a time. It also clears myThreadAds, so
		// the show method below always starts a fresh AdsThread.
		invisibleAds();
		Global._ads = ads;
		if (Global._ads != null) {
			// Restarts the count for the new ad.
			timeEnd = 0;
			db.updateAdsDateShow(Global._ads.getId());
			// show ads text
			if (Global._ads.getType() == 0) {
				switch (Global._ads.getPos()) {
				case 0:
					showAdsTextTop();
					break;
				case 1:
					showAdsTextTop();
					break;
				case 2:
					showAdsTextTop();
					break;
				case 3:
					showAdsTextBottom();
					break;
				}
			}
			// show ads banner
			else {
				switch (Global._ads.getPos()) {
				case 1:
					showAdsBannerTop();
					break;
				case 2:
					showAdsBannerMid();
					break;
				case 3:
					showAdsBannerBottom();
					break;
				}
			}
		}
	}

	/**
	 * Wires the bottom bar. Each tile layout forwards its click to its icon with performClick, so
	 * the tile and the icon share one handler. Handlers that open a screen return early when
	 * Global.currentActivity already names that screen, so tapping the current tab starts nothing.
	 */
	public void initMenuBottom() {
		imvVideo = (ImageView) findViewById(R.id.btnbottomVideo);
		imvLive = (ImageView) findViewById(R.id.btnbottomLive);
		imvTIP = (ImageView) findViewById(R.id.btnbottomTIP);
		imvSetting = (ImageView) findViewById(R.id.btnbottomSetting);
		imvTintuc = (ImageView) findViewById(R.id.btnbottomTintuc);

		rlVideo = (RelativeLayout) findViewById(R.id.rlVideo);
		rlLive = (RelativeLayout) findViewById(R.id.rlLive);
		rlTIP = (RelativeLayout) findViewById(R.id.rlTIP);
		rlSetting = (RelativeLayout) findViewById(R.id.rlSetting);
		rlTintuc = (RelativeLayout) findViewById(R.id.rlTintuc);

		rlLayoutMenu = (RelativeLayout) findViewById(R.id.rllayoutMenu);

		// click bottom
		rlVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imvVideo.performClick();
			}
		});

		rlLive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imvLive.performClick();
			}
		});

		rlTIP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imvTIP.performClick();
			}
		});

		rlSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imvSetting.performClick();
			}
		});

		rlTintuc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				imvTintuc.performClick();
			}
		});

		// menu bottom
		imvTintuc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (Global.currentActivity == ScreenType.SCREEN_NEWS)
					return;
				MoveScreen(mContext, NewsActivity.class);
			}
		});

		imvLive.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Passes a package name to Util.startNewActivity instead of opening a screen of
				// this app. No current-screen check applies here.
				Util.startNewActivity(mContext, "com.inet.livescore");
			}
		});

		imvSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Only calls the close hooks for pushes that are enabled. Those hooks have empty
				// bodies in this class, and no screen is started here.
				if (Global.currentActivity == ScreenType.SCREEN_SETTING)
					return;
				if (Global.isEnableLivescore)
					closePushLivescore();

				if (Global.isEnableODD)
					closePushODD();
			}
		});

		imvTIP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (Global.currentActivity == ScreenType.SCREEN_WIN)
					return;
				// Resets the tip request to type 0 and non-live before TipActivity starts, the
				// same as the slide menu's tip item.
				Global.typeOfTipRequest ="0";
				Global.isTipLive = false;
				MoveScreen(mContext, TipActivity.class);
			}
		});

		imvVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (Global.currentActivity == ScreenType.SCREEN_VIDEO)
					return;
				MoveScreen(mContext, ClipActivity.class);
			}
		});
	}

	/**
	 * Shows Global._ads as the middle banner. Type 2 adds the ad content as animated text over the
	 * image; other banner types hide that text. If the image fails to load, Global's cache is
	 * cleared and the exception does not propagate.
	 */
	public void showAdsBannerMid() {
		rllayoutBannerMiddle.setVisibility(View.VISIBLE);
		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext, btBannerAdsMid);
		if (Global._ads.getType() == 2) {
			tvTextBannerMiddle.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerMiddle.startAnimation(text_animation);
			tvTextBannerMiddle.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerMiddle.setVisibility(View.GONE);
		}

		try {
			ImageLoader_nghiank.getInstance().displayImage(Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e1) {
			Global.clearCache();
		}

		// Reads Global._ads at click time. The link opened belongs to whatever ad is current then,
		// which may differ from the one shown when the listener was set.
		btBannerAdsMid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				} 
				else
				{
					rllayoutBannerMiddle.setVisibility(View.GONE);
				}
			}
		});
		btCloseAdsMid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rllayoutBannerMiddle.setVisibility(View.GONE);
				isRunningAds = false;
				// Setting timeEnd to the lifetime makes the thread's next tick reach the limit and
				// post the hide message. For example, with a lifetime of 10 the next tick makes
				// timeEnd 11, which is not below 10. Clearing myThreadAds lets the next ad start
				// its own thread.
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else
					timeEnd = -5;

				if (myThreadAds != null)
					myThreadAds = null;

			}
		});

		// Starts a countdown only if none is registered. After showAds this is always true,
		// because invisibleAds has cleared the field.
		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}		
		
	}

	/**
	 * Bottom-slot counterpart of showAdsBannerMid. Here an image failure is also printed before
	 * the cache is cleared.
	 */
	public void showAdsBannerBottom() {
		layoutBannerAdsBottom.setVisibility(View.VISIBLE);
		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext,
				btBannerAdsBottom);
		if (Global._ads.getType() == 2) {
			tvTextBannerBottom.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerBottom.startAnimation(text_animation);
			tvTextBannerBottom.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerBottom.setVisibility(View.GONE);
		}

		try {
			ImageLoader_nghiank.getInstance().displayImage(Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e1) {
			e1.printStackTrace();
			Global.clearCache();
		}

		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}

		btBannerAdsBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				} else {
					layoutBannerAdsBottom.setVisibility(View.GONE);
				}
			}
		});
		btCloseAdsBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				layoutBannerAdsBottom.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else
					timeEnd = -5;
				isRunningAds = false;
				myThreadAds = null;
			}
		});
	}

	/**
	 * Top-slot counterpart of showAdsBannerMid, with the same type 2 text overlay, image handling
	 * and close behaviour.
	 */
	public void showAdsBannerTop() {
		layoutBannerAdsTop.setVisibility(View.VISIBLE);
		if (Global._ads.getType() == 2) {
			tvTextBannerTop.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerTop.startAnimation(text_animation);
			tvTextBannerTop.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerTop.setVisibility(View.GONE);
		}

		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext, btBannerAdsTop);

		try {
			ImageLoader_nghiank.getInstance().displayImage(Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e1) {
			e1.printStackTrace();
			Global.clearCache();
		}


		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}

		btBannerAdsTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				} else {
					layoutBannerAdsTop.setVisibility(View.GONE);
				}
			}
		});
		btCloseAdsTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				layoutBannerAdsTop.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else
					timeEnd = -5;
				isRunningAds = false;
				myThreadAds = null;
			}
		});
	}

	/**
	 * Shows the content of Global._ads as the top text strip and starts its countdown. Unlike the
	 * banner close buttons, this close button also removes handler callbacks for myThreadAds
	 * before clearing the field.
	 */
	public void showAdsTextTop() {
		isRunningAds = true;
		layoutAdsTextTop.setVisibility(View.VISIBLE);
		tvTextTop.setText(Global._ads.getContent());

		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}

		tvTextTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				} else {
					layoutAdsTextTop.setVisibility(View.VISIBLE);
				}
			}
		});
		btCloseAdsTextTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutAdsTextTop.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else
					timeEnd = -5;
				myUpdateHandler.removeCallbacks(myThreadAds);
				myThreadAds = null;
			}
		});
	}

	/**
	 * Bottom counterpart of showAdsTextTop. Clicking the text when no ad is current does nothing.
	 */
	public void showAdsTextBottom() {
		isRunningAds = true;
		layoutAdsTextBottom.setVisibility(View.VISIBLE);
		tvTextBottom.setText(Global._ads.getContent());

		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}

		tvTextBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				}
			}
		});
		btCloseAdsTextBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutAdsTextBottom.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else
					timeEnd = -5;
				myUpdateHandler.removeCallbacks(myThreadAds);
				myThreadAds = null;
			}
		});
	}

	/**
	 * Counts down the current ad, one tick per second. It exits on a thread change, after posting
	 * the hide message, or after any exception. That includes the InterruptedException thrown when
	 * onDestroy interrupts the sleep. Example: with a lifetime of 10, ticks 1 to 9 continue and
	 * tick 10 posts message 0, so the ad hides about 10 seconds after it appears.
	 */
	class AdsThread implements Runnable {
		public void run() {
			while (true) {
				try {
					Thread.sleep(1000L);
					// A countdown replaced by the next ad's countdown stops, so only one counts.
					if (myThreadAds != null && myThreadAds != Thread.currentThread())
						break;
					// Counts the seconds the current ad has been shown. Close buttons write timeEnd
					// from the UI thread to end this loop early.
					timeEnd++;

					if (timeEnd < Global._ads.getTimelive() && timeEnd >= 0)
						continue;

					// time is up, hide the ad on the UI thread
					Message msg = myUpdateHandler.obtainMessage(0);
					myUpdateHandler.sendMessage(msg);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Reached after the message is posted or after an exception, so each thread posts
				// at most one hide.
				break;
			}
		}

	}

	/**
	 * Created along with the activity, so it runs on the main thread and may touch views. Message
	 * 0 resets timeEnd and hides the slot of the current Global._ads.
	 */
	Handler myUpdateHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				timeEnd = 0;
				doWorkAds();

				break;
			}
		}
	};

	/**
	 * Builds the dialogs for the Common ids passed to the managed-dialog calls; unknown ids return
	 * null. The error dialogs cannot be cancelled, so the user must press OK. OK exits the app for
	 * database and socket errors and opens ClipActivity for bundle and timeout errors.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder;
		switch (id) {
		case Common.ERROR_DATABASE:
			builder = new AlertDialog.Builder(mContext);
			builder.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(
							Global.readResCode.Read(Common.ERROR_DATABASE))
					.setTitle(DialogTitle)
					.setPositiveButton(btnOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.dismiss();
									Global.ExitApp();
								}
							});
			dialog = builder.create();
			break;
		case Common.ERROR_BUNDLE:
			builder = new AlertDialog.Builder(mContext);
			builder.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(
							Global.readResCode.Read(Common.ERROR_BUNDLE))
					.setTitle(DialogTitle)
					.setPositiveButton(btnOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.dismiss();
									Intent Myintent = new Intent(mContext,
											ClipActivity.class);
									startActivity(Myintent);
								}
							});
			dialog = builder.create();
			break;

		case Common.ERROR_DATA:
			// Error_noData is an int, so setMessage treats it as a string resource id.
			AlertDialog.Builder DialogError_noData = new AlertDialog.Builder(mContext);
			DialogError_noData
					.setIcon(R.drawable.common_notification).setCancelable(false)
					.setMessage(Error_noData).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();							
						}
					});

			dialog = DialogError_noData.create();
			break;
		case Common.ERROR_TIMEOUT:
			builder = new AlertDialog.Builder(mContext);
			builder.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(
							Global.readResCode.Read(Common.ERROR_TIMEOUT))
					.setTitle(DialogTitle)
					.setPositiveButton(btnOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.dismiss();
									Intent Myintent = new Intent(mContext,
											ClipActivity.class);
									startActivity(Myintent);
								}
							});
			dialog = builder.create();
			break;

		// Cancelable and has a Cancel button. OK opens Global.mURLMarket with ACTION_VIEW.
		case Common.CONFIRM_UPDATEVERSION:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(true)
					.setMessage(Confirm_UpdateVersion).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Uri uri = Uri.parse(Global.mURLMarket);
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}).setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();

			break;
		case Common.CONFIRM_EXIT:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(true)
					.setMessage(Confirm_exit).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Global.ExitApp();
						}
					}).setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			break;
		case Common.ERROR_SOCKET:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(false)
					.setMessage(Global.readResCode.Read(Common.ERROR_POSTDATA)).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Global.ExitApp();
						}
					}).create();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	// set language

	protected void SetLanguage() {
		// Set dialog title
		DialogTitle = "Thông báo";
		// language
		languageTitle = "Lựa chọn ngôn ngữ";
		// set noti exit
		Confirm_exit = "Bạn có chắc muốn thoát khỏi ứng dụng";
		// Confirm UpdateVersion
		Confirm_UpdateVersion = "Ứng dụng đã có phiên bản mới. Bạn có thể cập nhật ứng dụng tại Google market";
		// The titles and messages above are fixed Vietnamese text for every account language; only
		// the helpers built in onCreate follow the stored code. LagChecked is reset here for every
		// language, not only for the -1 case.
		LagChecked = 0;
		// button labels
		btnRetry = getResources().getString(R.string.VN_Button_Retry);
		btnOk = getResources().getString(R.string.VN_Button_OK);
		btnCancel = getResources().getString(R.string.VN_Button_Cancel);

	}

	// menu
	public void initMenu() {
		// create menu
		slideMenuList.clear();
		// The list was cleared above, so calling initMenu again does not duplicate items.
		slideMenuAnimationContainer = (SlideMenuAnimationContainer) findViewById(R.id.slideMenuAnimationContainer);
		slideMenu = new SlideMenu(this, slideMenuAnimationContainer);

		// Each item carries its own index, separate from its list position: positions 0 to 3 hold
		// indices 0, 2, 6 and 3.
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Livescore", R.drawable.livescore, 0));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Thông tin giải đấu", R.drawable.thongtingiaidau, 2));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Tin Tức", R.drawable.tintuc, 6));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Tip bóng đá", R.drawable.tip, 3));

		// define action
		slideMenuAnimationContainer.setListener(slideMenu);
		slideMenu.init(slideMenuList);
		slideMenuAnimationContainer
				.setMenuItemSelectedAction(new SlideMenuAnimationContainer.MenuItemSelectedAction() {

					@Override
					public void execute(AdapterView<?> parent, View view,
							int position, long id) {
						// Switches on the item's index, not its position. For example, tapping
						// position 2 reads index 6 and opens NewsActivity. No item in this list
						// has index 10, so that case never matches.
						switch (slideMenuList.get(position).getIndex()) {
						case 0:
							Util.startNewActivity(mContext,
									"com.inet.livescore");
							break;
						case 2:
							if (Global.currentActivity == ScreenType.SCREEN_LEAGUE)
								return;
							if (Global.isEnableLivescore)
								closePushLivescore();

							if (Global.isEnableODD)
								closePushODD();
							MoveScreen(mContext, CountryActivity.class);
							break;
						case 3:
							if (Global.currentActivity == ScreenType.SCREEN_WIN)
								return;
							Global.typeOfTipRequest ="0";
							Global.isTipLive = false;
							MoveScreen(mContext, TipActivity.class);
							break;
						case 10:
							break;
						case 6:
							if (Global.currentActivity == ScreenType.SCREEN_NEWS)
								return;
							MoveScreen(mContext, NewsActivity.class);
							break;
						}
					}
				});

	}

	/**
	 * Builds the quit dialog and shows it at once. Confirming sets Global.isKill and finishes only
	 * this activity; cancelling just closes the dialog.
	 */
	protected void initAlertQuit() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setCancelable(true)
				.setMessage(getResources().getString(R.string.exitApp))
				.setPositiveButton("Đồng ý",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Global.isKill = true;
								finish();
							}
						})
				.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = alt_bld.create();
		alert.show();
	}

	/**
	 * context is used only to build the intent; the launch itself goes through this activity. This
	 * activity is not finished here.
	 */
	public void MoveScreen(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		startActivity(intent);
	}

	/**
	 * These four hooks have empty bodies here. They are public and not final, so subclasses can
	 * override them.
	 */
	public void closePushLivescore() {

	}

	public void openPushLivescore() {

	}

	public void closePushODD() {

	}

	public void openPushODD() {
	}

	/**
	 * Stores the protected _ads field, not Global._ads, in the database. It updates the row when
	 * the id already exists and inserts otherwise; a null field does nothing. On update, the image
	 * loader's cached file for the ad image is cleared, and any failure there is ignored.
	 */
	public void setAds() {
		// set ads
		if (_ads != null) {
			if(db.isExistAdsByID(_ads.getId()))
			{
				db.updateAds(_ads);
				// delete cache image
				try {
					ImageLoader_nghiank.getInstance().clearCacheFile(_ads.getImg());
				} catch (Exception e) {
				}
				
			}else
			db.insertAds(_ads);
		}
	}

	/**
	 * Hides all five ad slots and forgets the countdown thread. A running AdsThread is not stopped
	 * by this alone; with the field null it keeps counting until it posts the hide message.
	 */
	public void invisibleAds() {
		myThreadAds = null;
		layoutBannerAdsBottom.setVisibility(View.GONE);
		layoutBannerAdsTop.setVisibility(View.GONE);
		layoutAdsTextTop.setVisibility(View.GONE);
		layoutAdsTextBottom.setVisibility(View.GONE);
		rllayoutBannerMiddle.setVisibility(View.GONE);
	}

	/**
	 * Unregisters the exit receiver once. It then interrupts the countdown so the sleep throws and
	 * the loop ends without posting. instance is cleared only while it still points here, so a
	 * newer activity's reference is kept.
	 */
	protected void onDestroy() {
		if (mExitAppRecv != null) {
			unregisterReceiver(mExitAppRecv);
			mExitAppRecv = null;
		}
		if (myThreadAds != null)
			myThreadAds.interrupt();
		myUpdateHandler.removeCallbacks(myThreadAds);
		myThreadAds = null;
		if (instance == this)
			instance = null;
		super.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop for EasyTracker's activity tracking.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
