/*
 * Base activity that screen activities build on. onCreate prepares shared state held in Global:
 * the account row, validation, response-code texts and the Vietnamese dialog strings. A subclass
 * binds the menu and ad views through initMenuBottom, initMenu and initAds. That binding must
 * happen before showAds, invisibleAds or doWorkAds run, because those methods read the ad layouts
 * without null checks. showAds puts one ad in a text or banner slot and starts an AdsThread. That
 * thread counts seconds in timeEnd and posts message 0 to myUpdateHandler, which hides the slot on
 * the UI thread. Navigation and the numbered onCreateDialog dialogs rely on mContext being
 * non-null when they are used.
 */
package valbezo.ole.view.activity;

import android.app.Activity;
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

public class BaseActivity extends Activity {
	/**
	 * Static reference to an activity of this family; onCreate sets it and onDestroy clears it
	 * only when it still points to the activity being destroyed.
	 */
	public static Context instance;

	// //////khoi tao giao dien Menu
	protected RelativeLayout rlLive, rlTIP, rlLayoutMenu, rlSetting, rlTintuc,
			rlVideo;
	protected ImageView imvLive, imvTIP, imvSetting, imvTintuc, imvVideo;

	// //////////////////////////////

	// /////khoi tao quang cao
	protected RelativeLayout layoutBannerAdsBottom, layoutBannerAdsTop,
			layoutAdsTextTop, layoutAdsTextBottom, rllayoutBannerMiddle;

	protected ImageView btBannerAdsBottom, btBannerAdsTop, btCloseAdsTextTop,
			btCloseAdsTextBottom, btBannerAdsMid;
	protected TextView tvTextTop, tvTextBottom, tvTextBannerBottom,
			tvTextBannerTop, tvTextBannerMiddle;
	protected Button btCloseAdsBottom, btCloseAdsTop, btCloseAdsMid;
	/**
	 * Ad item for setAds to store. The ad on screen is Global._ads, not this field.
	 */
	protected AdsItem _ads;
	/**
	 * The counter thread for the ad on screen, or null when none runs. Each showAds* method starts
	 * a counter only when this is null. A running AdsThread stops on its next tick once this field
	 * points to a different thread.
	 */
	protected Thread myThreadAds = null;
	protected boolean isRunningAds = false;
	/**
	 * Seconds the current ad has been shown; AdsThread increments it once a second. Close buttons
	 * jump it to the ad's lifetime, or to -5 with no ad, so the next tick ends the count.
	 */
	protected int timeEnd = 0; // bien dem thoi gian cua QC
	protected int timeDelay = 200, LagChecked;
	// /////////////////////////////////////////

	// //////////
	protected BroadcastReceiver mExitAppRecv;
	protected Context mContext;
	protected DbHepler db;
	protected TextView LblTitle;
	protected View layoutFooter;
	protected String DialogTitle;
	protected String Confirm_exit, Confirm_UpdateVersion;
	protected String btnOk, btnCancel, languageTitle, btnExit, btnRetry,
			btnSkip;
	protected String StringbtnNext;
	protected String InquiryTitle;
    public Gson gson;
    public WebserviceConnect webserviceConnect;
    public  EasyTracker easyTracker = null;
    public List<SlideMenuItem> slideMenuList = new ArrayList<SlideMenuItem>();
	private SlideMenuAnimationContainer slideMenuAnimationContainer;
	private SlideMenu slideMenu;
	// ///////Khoi taoBien String Error
	protected String Error_Runtime = "";
	protected int Error_noService;
	protected int Error_noData;
	/**
	 * 65 * 1000 = 65000 milliseconds, written into the default account that onCreate creates on
	 * first run.
	 */
	protected int Waittime = 65 * 1000;  //Default Waittime 65s
	protected String Language="VN";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.isActivityInvisiable=false;
		gson=new Gson();
		webserviceConnect=WebserviceConnect.getInstance();
		// Rebuilt on every onCreate, so Global.aBusiness always belongs to the newest activity's
		// base context.
		Global.aBusiness = new AccountBusiness(getBaseContext());
		// Static, so it refers to the most recently created activity of any subclass until that
		// one is destroyed.
		instance = this;
		db = new DbHepler(this);
		// Khoi tao ngon ngu
		Entity_Account _account = null;
		try {
			// Creates the default account row only when the table is empty. Language "-1" marks
			// "not chosen yet". A failure is only printed and onCreate goes on.
			if (Global.aBusiness.IstableEmpty()) {
				_account = new Entity_Account();
				_account.setLanguage("-1");
				_account.setWaitTime(Waittime);
				Global.aBusiness.InsertUser(_account);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			// Assumes the account row has id 1. If the read throws, Global.account keeps its
			// earlier value, and the language check below dereferences it.
			Global.account = Global.aBusiness.readByIdUser(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// "-1" (no language chosen) falls back to VN for validation and response-code texts; any
		// other stored code is passed through as is.
		if (Global.account.getLanguage().trim().equals("-1")) {
			Global.validation = new Validation("VN");
			Global.readResCode = new ReadResCode("VN");
			LagChecked = 0;
		} else {
			Global.validation = new Validation(Global.account.getLanguage());
			Global.readResCode = new ReadResCode(Global.account.getLanguage());
			
		}

		// Runs last so subclasses overriding SetLanguage can read the Global objects set above.
		SetLanguage();
	}
	/**
	 * Binds the two scrolling text-ad slots. setSelected(true) is what lets a TextView set to
	 * marquee ellipsizing scroll without holding focus.
	 */
	public void initAdsText() {	
		layoutAdsTextTop = (RelativeLayout) findViewById(R.id.rlbanneradsTextTop);
		layoutAdsTextBottom = (RelativeLayout) findViewById(R.id.rlbanneradsTextBottom);
		tvTextBottom = (TextView) findViewById(R.id.tvAdsBottom);
		tvTextTop = (TextView) findViewById(R.id.tvAdsTop);
		btCloseAdsTextTop=(ImageView)findViewById(R.id.imvAdsTextTopClose);
		btCloseAdsTextBottom=(ImageView)findViewById(R.id.imvAdsTextBottomClose);
		tvTextBottom.setSelected(true);
		tvTextTop.setSelected(true);
	}
	/**
	 * Binds all ad views: the text slots first, then the top, middle and bottom banners with their
	 * close buttons and overlay texts. It must run after setContentView and before any showAds
	 * call.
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

	// Hide the current ad once its display time is over
	public void doWorkAds() {
		// Type 0 is a text ad. Positions 0, 1 and 2 all use the top text strip, and 3 uses the
		// bottom strip. The mapping must stay identical to showAds or the wrong slot is hidden.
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
		} else {
		
			// Any non-zero type is a banner: position 1 is top, 2 is middle, 3 is bottom. A
			// position outside those values hides nothing, just as showAds shows nothing for it.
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
	 * Shows an ad only when both Util checks on its expiry and its last-shown time and repeat
	 * interval pass; otherwise it returns without any change. Example: a text ad at position 3
	 * that passes both checks hides every slot, becomes Global._ads, gets its show date stored,
	 * and appears in the bottom strip.
	 */
	public void showAds(AdsItem ads) {
		if (Util.checkDateExp(ads.getExp())) {
			if (Util.compareTime(ads.getShowDate(), ads.getTimerepeat()) == true) {
				// With an old counter still running, timeEnd is set to the old ad's lifetime and
				// the field is cleared. The old thread then either meets the new counter and
				// stops, or posts its own hide message.
				if (myThreadAds != null) {
					timeEnd = Global._ads.getTimelive();
					myUpdateHandler.removeCallbacks(myThreadAds);
					myThreadAds = null;
				}
				// Hides all five slots first, so only the new ad's slot is visible afterwards.
				invisibleAds();
				Global._ads = ads;
				if (Global._ads != null)

				{
					// Restarts the second count for the new ad.
					timeEnd = 0;
					// Stores the show date by id, which the compareTime check reads on later calls
					// to space out repeats.
					db.updateAdsDateShow(Global._ads.getId()); // update ngày
																// show
					if (Global._ads.getType() == 0) { // show text QC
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
					} else { // Show quảng cáo banner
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

		}
	}

	/**
	 * Binds the bottom menu. Each surrounding layout forwards its tap to its icon via
	 * performClick, so both areas run the same handler below.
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
		// ////////////////////////SET SU KIEN CHO MENU///////////////////
		rlVideo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				imvVideo.performClick();
			}
		});
		rlLive.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				imvLive.performClick();
			}
		});
		rlTIP.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				imvTIP.performClick();
			}
		});
		rlSetting.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				imvSetting.performClick();
			}
		});
		rlTintuc.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				imvTintuc.performClick();
			}
		});

		// ///////
		imvTintuc.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Skips the start when the news screen is already current, so tapping the active
				// tab does not stack a second copy.
				if (Global.currentActivity != ScreenType.SCREEN_NEWS)
					MoveScreen(mContext, NewsActivity.class);
			}
		});

		imvLive.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Live opens another application package through Util instead of an activity of
				// this app.
				Util.startNewActivity(mContext, "com.inet.livescore");

			}
		});
		imvSetting.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// On leaving for settings, the livescore and odds push hooks are closed only when
				// their Global switches are on. The hooks are empty here and may be overridden.
				if (Global.currentActivity != ScreenType.SCREEN_SETTING) {
					if(Global.isEnableLivescore){
						closePushLivescore();
					}
					if(Global.isEnableODD){
						closePushODD();
						}
				}
			}
		});
		imvTIP.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Resets the tip request type to "0" and turns off live tips before opening
				// TipActivity, so the tip screen starts in its default mode.
				if (Global.currentActivity != ScreenType.SCREEN_WIN) {
					Global.typeOfTipRequest="0";
					Global.isTipLive=false;
					MoveScreen(mContext, TipActivity.class);
				}
			}
		});
		imvVideo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				if (Global.currentActivity != ScreenType.SCREEN_VIDEO)
					
					MoveScreen(mContext, ClipActivity.class);
			}
		});

	}

	/**
	 * Shows the middle banner for Global._ads, which must be non-null on entry.
	 */
	public void showAdsBannerMid() {
		rllayoutBannerMiddle.setVisibility(View.VISIBLE);
		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext,
				btBannerAdsMid);

		// Type 2 is a banner with an animated caption; other banner types hide the caption.
		if (Global._ads.getType() == 2) {
			tvTextBannerMiddle
					.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerMiddle.startAnimation(text_animation);
			tvTextBannerMiddle.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerMiddle.setVisibility(View.GONE);
		}
		// If the image load throws, the shared cache is cleared and the banner stays visible
		// without its picture.
		try {
			ImageLoader_nghiank.getInstance().displayImage(
					Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e1) {
			Global.getInstance().clearCache();
		}
		// Opens the ad's link in whatever app handles ACTION_VIEW for that URI; with no current ad
		// the tap hides the slot instead.
		btBannerAdsMid.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (Global._ads != null) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(Global._ads.getLink()));
					startActivity(i);
				} else {
					rllayoutBannerMiddle.setVisibility(View.GONE);
				}
			}
		});

		// Closing hides the slot and forces the counter to finish on its next tick. Example:
		// timelive 10 and timeEnd 3 → timeEnd 10, next tick 11 ≥ 10 → hide message.
		btCloseAdsMid.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				rllayoutBannerMiddle.setVisibility(View.GONE);
				isRunningAds = false;
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else {
					timeEnd = -5;
				}
				if (myThreadAds != null) {
					myThreadAds = null;
				}
			}
		});

		// Starts the second counter only if none is attached, so a banner shown while a counter
		// runs shares that one.
		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();

		}
	}

	/**
	 * Same flow as the middle banner for the bottom slot. Here the counter starts before the
	 * listeners are set, which changes nothing because they only run on later taps.
	 */
	public void showAdsBannerBottom() {
		layoutBannerAdsBottom.setVisibility(View.VISIBLE);
		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext,
				btBannerAdsBottom);

		if (Global._ads.getType() == 2) {
			tvTextBannerBottom
					.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerBottom.startAnimation(text_animation);
			tvTextBannerBottom.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerBottom.setVisibility(View.GONE);
		}
		try {
			ImageLoader_nghiank.getInstance().displayImage(
					Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e) {
			e.printStackTrace();
			// ////neu ko down load dc hinh quang cao , se xoa lai cache
			Global.getInstance().clearCache();
		}
		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}
		btBannerAdsBottom.setOnClickListener(new View.OnClickListener() {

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

		// With no ad, -5 ticks to -4, still below zero, so the counter sends the hide message on
		// its next second.
		btCloseAdsBottom.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				layoutBannerAdsBottom.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else {
					timeEnd = -5;
				}
				isRunningAds = false;
				myThreadAds = null;
			}
		});
	}

	// show QC TOP
	public void showAdsBannerTop() {
		// Same flow as the other banners for the top slot: caption for type 2, image load with
		// cache clear on failure, counter start, link and close listeners.
		layoutBannerAdsTop.setVisibility(View.VISIBLE);
		if (Global._ads.getType() == 2) {
			tvTextBannerTop
					.setText(Global._ads.getContent());
			Animation text_animation = AnimationUtils.loadAnimation(this,
					R.anim.custom_text_animation_banner);
			tvTextBannerTop.startAnimation(text_animation);
			tvTextBannerTop.setVisibility(View.VISIBLE);
		} else {
			tvTextBannerTop.setVisibility(View.GONE);
		}

		MyItem_img_nghiank mItem_img3 = new MyItem_img_nghiank(mContext,
				btBannerAdsTop);

		try {
			ImageLoader_nghiank.getInstance().displayImage(
					Global._ads.getImg(),
					mItem_img3);
		} catch (Exception e) {
			e.printStackTrace();
			// ////neu ko down load dc hinh quang cao , se xoa lai cache
			Global.getInstance().clearCache();
		}
		if (myThreadAds == null) {
			myThreadAds = new Thread(new AdsThread());
			myThreadAds.start();
		}
		btBannerAdsTop.setOnClickListener(new View.OnClickListener() {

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

			public void onClick(View arg0) {
				layoutBannerAdsTop.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else {
					timeEnd = -5;
				}
				isRunningAds = false;
				myThreadAds = null;
			}
		});
	}

	// Show QC text trên đầu do
	public void showAdsTextTop() {
		// Text ads set isRunningAds on showing; the banner methods do not.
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
		// Besides clearing the counter reference, this close also calls removeCallbacks. The
		// banner close buttons do not make that call.
		btCloseAdsTextTop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layoutAdsTextTop.setVisibility(View.GONE);
				if (Global._ads != null)
					timeEnd = Global._ads.getTimelive();
				else {
					timeEnd = -5;
				}
				myUpdateHandler.removeCallbacks(myThreadAds);
				myThreadAds = null;
				
			}
		});
		

	}

	// show QC text ở cuối đáy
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
				// Intetn mở LInk QC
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
				else {
					timeEnd = -5;
				}
				myUpdateHandler.removeCallbacks(myThreadAds);
				myThreadAds = null;
				
			}
		});

	}

	/**
	 * Builds the dialogs shown through the activity's numbered-dialog callback with mContext. An
	 * id not listed here yields null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Database error: not cancellable, and OK exits the app through Global.ExitApp.
		case Common.ERROR_DATABASE: {
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(Global.readResCode.Read(Common.ERROR_DATABASE))
					.setTitle(DialogTitle)
					.setPositiveButton(btnOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.dismiss();
									Global.ExitApp();

								}

							}).create();
		}
			break;
		// Bundle and timeout errors both send the user to ClipActivity after OK instead of
		// exiting.
		case Common.ERROR_BUNDLE: {
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(Global.readResCode.Read(Common.ERROR_BUNDLE))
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
							}).create();
		}
			break;
		case Common.ERROR_TIMEOUT: {
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(Global.readResCode.Read(Common.ERROR_TIMEOUT))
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
							}).create();
		}
			break;
		// A socket error shows the ERROR_POSTDATA text and exits on OK.
		case Common.ERROR_SOCKET:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification)
					.setCancelable(false)
					.setMessage(Global.readResCode.Read(Common.ERROR_POSTDATA))
					.setTitle(DialogTitle)
					.setPositiveButton(btnOk,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									dialog.dismiss();
									Global.ExitApp();

								}
							}).create();
			break;
		// Error_noData is an int, so setMessage takes it as a string resource id, not as literal
		// text.
		case Common.ERROR_DATA: {
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(false)
					.setMessage(Error_noData).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					}).create();
		}
			break;
		// Cancellable. OK exits the app, Cancel only closes the dialog.
		case Common.CONFIRM_EXIT:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(true)
					.setMessage(Confirm_exit).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							dialog.dismiss();
							Global.ExitApp();
						}
					}).setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					}).create();
			break;
		// OK opens Global.mURLMarket with ACTION_VIEW so the user can install the update.
		case Common.CONFIRM_UPDATEVERSION:
			dialog = new AlertDialog.Builder(mContext)
					.setIcon(R.drawable.common_notification).setCancelable(true)
					.setMessage(Confirm_UpdateVersion).setTitle(DialogTitle)
					.setPositiveButton(btnOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							dialog.dismiss();
							Uri uri = Uri.parse(Global.mURLMarket);
							startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}
					}).setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					}).create();
			break;
		}
		return dialog;
	}

	/**
	 * Sets fixed Vietnamese dialog texts whatever language the account holds; subclasses may
	 * override it to change them.
	 */
	protected void SetLanguage() {
		DialogTitle = "Thông báo";
		languageTitle = "Lựa chọn ngôn ngữ";
		Confirm_exit = "Bạn có chắc muốn thoát khỏi ứng dụng";
		Confirm_UpdateVersion = "Ứng dụng đã có phiên bản mới. Bạn có thể cập nhật ứng dụng tại Google market";
		LagChecked = 0;
		btnRetry = getResources().getString(R.string.VN_Button_Retry);
		btnOk = getResources().getString(R.string.VN_Button_OK);
		btnCancel = getResources().getString(R.string.VN_Button_Cancel);	
	}
	/**
	 * Builds the slide menu after setContentView. The list is cleared first so repeated calls do
	 * not add the four items twice.
	 */
	public void initMenu() {
		slideMenuList.clear();
		slideMenuAnimationContainer = (SlideMenuAnimationContainer) findViewById(R.id.slideMenuAnimationContainer);
		slideMenu = new SlideMenu(this, slideMenuAnimationContainer);
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Livescore", R.drawable.livescore, 0));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,

				"Thông tin giải đấu", R.drawable.thongtingiaidau, 2));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Tin Tức", R.drawable.tintuc, 6));
		slideMenuList.add(new SlideMenuItem(SlideMenuItem.SlideMenuItemType.Activity,
				"Tip bóng đá", R.drawable.tip, 3));
		slideMenuAnimationContainer.setListener(slideMenu);
		slideMenu.init(slideMenuList);
		slideMenuAnimationContainer.setMenuItemSelectedAction(new SlideMenuAnimationContainer.MenuItemSelectedAction() {
			
			@Override
			public void execute(AdapterView<?> parent, View view, int position, long id) {
				// Selection is dispatched on each item's stored index, not its list position, so
				// items can be reordered without changing what they do. Example: position 1 holds
				// index 2 and opens CountryActivity.
				switch (slideMenuList.get(position).getIndex()) {
				case 0:	
					Util.startNewActivity(mContext, "com.inet.livescore");
					break;			
				// Index 10 is accepted and does nothing; none of the four items added above uses
				// it.
				case 10:
					break;
				case 2:						
					// The league entry closes enabled push hooks before moving, as the settings
					// tab does.
					if (Global.currentActivity != ScreenType.SCREEN_LEAGUE){
						if(Global.isEnableLivescore){
							closePushLivescore();
						}
						if(Global.isEnableODD){
							closePushODD();
							}
						MoveScreen(mContext,CountryActivity.class);
					}
					break;
				case 3:	
					if (Global.currentActivity != ScreenType.SCREEN_WIN){
						Global.typeOfTipRequest="0";
						Global.isTipLive=false;
						MoveScreen(mContext, TipActivity.class);
					}
					break;
				case 6:
					if(Global.currentActivity!=ScreenType.SCREEN_NEWS)
						MoveScreen(mContext, NewsActivity.class);
					
					break;
				}
			}
		});
	}

	/**
	 * Quit confirmation that does more than finish this screen. It sets Global.isKill so that
	 * every activity of this family resumed later finishes itself in onResume, unwinding the back
	 * stack.
	 */
	protected void initAlertQuit() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setCancelable(true)
				.setMessage(getResources().getString(R.string.exitApp))
			
				.setPositiveButton("Đồng ý",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Global.isKill = true;
								finish();
							}
						}).setNegativeButton("Hủy", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});

		AlertDialog alert = alt_bld.create();

		alert.show();
	}

	/**
	 * The context only names the package for the Intent; the start goes through this activity.
	 */
	public void MoveScreen(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		startActivity(intent);
	}

	/**
	 * Empty hooks for subclasses; base menu code calls the two close hooks when
	 * Global.isEnableLivescore or Global.isEnableODD is set.
	 */
	public void closePushLivescore(){
		
	}
	public void openPushLivescore(){
		
	}
	public void closePushODD(){
		
	}
	public void openPushODD(){
		
	}
	public void setAds() {
		// Known ads are updated and new ones inserted, so each id has one row. After an update,
		// the cached file for its image is removed so it is downloaded again; failures
		// there are ignored.
		if (_ads != null) { // Có Quảng cáo
			// Checking by id first keeps one database row per ad id.
			if (db.isExistAdsByID(_ads.getId())) { // Nếu đã có Quảng cáo
													// trong csdl thì update
				db.updateAds(_ads);
				// update Xoa cache
				try {					
					 ImageLoader_nghiank.getInstance().clearCacheFile(_ads.getImg());																						
				} catch (Exception e) {
				}			
			} else {
				db.insertAds(_ads);
			}
		}
}
	/**
	 * Hides all five ad slots and clears the counter reference. An AdsThread still sleeping keeps
	 * counting until its own end condition.
	 */
	public void invisibleAds() {
		myThreadAds = null;
		layoutBannerAdsBottom.setVisibility(View.GONE);
		layoutBannerAdsTop.setVisibility(View.GONE);
		layoutAdsTextTop.setVisibility(View.GONE);
		layoutAdsTextBottom.setVisibility(View.GONE);
		rllayoutBannerMiddle.setVisibility(View.GONE);
	}
	@Override
	protected void onDestroy() {
		// The exit receiver is unregistered only if a subclass set it, and the field is cleared so
		// it is not unregistered twice.
		if (mExitAppRecv != null) {
			unregisterReceiver(mExitAppRecv);
			mExitAppRecv = null;
		}
		// Interrupting wakes the counter from sleep with an InterruptedException, which ends its
		// loop before it can post to a destroyed activity.
		if (myThreadAds != null)
			myThreadAds.interrupt();
		myUpdateHandler.removeCallbacks(myThreadAds);
		myThreadAds = null;
		// Cleared only when instance still points here, so a newer activity's reference survives.
		if (instance == this)
			instance = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set by the quit dialog; any activity of this family that comes back to the foreground
		// afterwards finishes at once.
		if (Global.isKill == true)
			finish();
	}

	/**
	 * Created on the thread that builds the activity, so its messages are handled on the UI thread
	 * where the ad views can be changed.
	 */
	Handler myUpdateHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Message 0 from AdsThread resets the count and hides the slot of Global._ads. Other
			// values are ignored.
			case 0:			
				timeEnd = 0;
				doWorkAds();
				break;
			default:
				break;
			}
		}
	};

	// Counts the ad's display seconds and asks the handler to hide it when time is up
	class AdsThread implements Runnable {
		@Override
		public void run() {
			// Runs off the UI thread and never touches views itself; it only posts to
			// myUpdateHandler.
			boolean isRun = true;
			while (isRun) {
				try {
					// One tick per second, so timelive is in seconds. Example: timelive 10 → hide
					// message after the tenth tick, about ten seconds.
					Thread.sleep(1000);
					// A counter replaced by the next ad's counter stops, so only one counts.
					if (myThreadAds != null && myThreadAds != Thread.currentThread())
						break;
					// timeEnd is shared with the UI thread, which may reset it or set it to the
					// lifetime or -5 between ticks.
					timeEnd++;				
					// A negative value is the close-without-ad signal. A null Global._ads here
					// throws, which ends the loop through the catch without sending a hide
					// message.
					if ((timeEnd >= Global._ads.getTimelive())
							|| (timeEnd < 0)) {

						Message msg = myUpdateHandler.obtainMessage(0);
						myUpdateHandler.sendMessage(msg);				
						isRun = false;
					}
						
				} catch (Exception e) {
					isRun = false;
					e.printStackTrace();
				}			
			}

		}

	}
}
