/*
 * Plays one video clip full screen. onCreate binds the views and registers a broadcast receiver.
 * getData then picks a source and starts playback: it either fetches clip details from the server
 * by id or uses the stream URL passed in the intent. implementListener wires the media controller,
 * the prepared callback and the share button. The top bar is shown and hidden together with the
 * media controller. The progress bar stays visible from getData until the player reports it is
 * prepared. The obj field holds the current clip and is read by the share button and by
 * instance-state saving.
 */
package valbezo.ole.view.activity.clip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.model.object.AdsItem;
import valbezo.ole.model.object.Obj_Clip;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.view.activity.BaseActivity;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

public class VideoDetail extends BaseActivity{
	private VideoView videoView = null;
	private ProgressBar prog = null;
	private LinearLayout layoutTop;
	int Position;
	private MediaController mMediaController;
	private TextView mLblTitle;
	private LinearLayout layoutBottom;
	private ImageView imvShare;
	private Obj_Clip obj;
	public boolean isload = false;
	private Tracker mTracker;
	private static final String SCREEN_LABEL = "Clip Chi tiết";

	/**
	 * The null check on mExitAppRecv keeps a second call from registering another receiver.
	 */
	private void initBroadCastReceiver(){
	    if(mExitAppRecv == null){
	        mExitAppRecv = new BroadcastReceiver() {
	            @Override
	            public void onReceive(Context context, Intent intent) {
	                // Only "exit app" and "push_ads" are registered, so any intent other than
	                // "push_ads" closes this screen. An ad is shown only when PaserUtils.getAds
	                // returns a non-null item.
	                if(intent.getAction().equals("push_ads")){
	                    String json = intent.getStringExtra("push_ads_content");
	                    AdsItem item = PaserUtils.getAds(json);
	                    if(item!=null){
	                        showAds(item);
	                    }
	                }else{
	                    finish();
	                }
	            }
	        };
	        IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("exit app");
            intentFilter.addAction("push_ads");
	        registerReceiver(mExitAppRecv, intentFilter);
	                    
	    }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_detail);

		Global.currentActivity = ScreenType.SCREEN_OTHER;
		
		mContext = this;
		// initScreen must run before getData, because getData writes to mLblTitle, prog and
		// videoView, which stay null until they are looked up here.
		initScreen();
		// The tracker is assigned here because onStart, which runs after onCreate, reads it to
		// send the screen view.
		mTracker = EasyTracker.getInstance(this);
		if (savedInstanceState != null) {
			int pos = savedInstanceState.getInt("pos");
		} 
		getData();
		implementListener();
	}
	private void initScreen() {
		layoutTop = (LinearLayout) findViewById(R.id.layoutTop);
		layoutBottom = (LinearLayout) findViewById(R.id.layoutBottomVideo);
		imvShare = (ImageView)findViewById(R.id.imvShare); 
		mLblTitle = (TextView) findViewById(R.id.title);
		videoView = (VideoView) findViewById(R.id.videoView1);
		prog = (ProgressBar) findViewById(R.id.pro);
		mContext = this;
		initMenu();
		initAds();
		initBroadCastReceiver();

	}

	private void implementListener() {
		// Subclassing MediaController ties layoutTop to the controller: tapping the video shows
		// both, and the controller's timeout hides both.
		mMediaController = new MediaController(mContext){
			@Override
			public void show(int timeout) {
				super.show(timeout);
				layoutTop.setVisibility(View.VISIBLE); 
			}
			
			@Override
			public void hide() {
				super.hide();
				layoutTop.setVisibility(View.GONE); 
			}
			
		};
		videoView.setMediaController(mMediaController);
		videoView.requestFocus();
		// Preparation finishes asynchronously after setVideoURI, so this callback is what removes
		// the progress bar that getData made visible.
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				prog.setVisibility(View.GONE);
				layoutTop.setVisibility(View.GONE); 
			}
		});
		imvShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				// In the id path, obj holds only the title until the clip-detail response replaces
				// it, so pressing share earlier sends whatever getUrl_share returns at that point.
				shareIntent.putExtra(Intent.EXTRA_TEXT, obj.getUrl_share());
				startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});
	}

	private void getData() {
		Bundle rb = getIntent().getExtras();
		obj = new Obj_Clip();
		obj.setTitle(rb.getString("title"));
		String id = rb.getString("id");
		mLblTitle.setText(obj.getTitle());
		prog.setVisibility(View.VISIBLE); 
		// A non-null "id" extra means the stream URL must be fetched from the server. Otherwise
		// the "stream" and "url_share" extras already describe the clip.
		if(id!=null){
			VolleyClient.getClipDetail(id, new VolleyListener(this) {
				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					// obj is replaced by the parsed clip, so the title taken from the extras is
					// dropped, although mLblTitle keeps showing it.
					obj = PaserUtils.parserClipDetail(response);
					
					Uri uri = Uri.parse(obj.getUrl());
					videoView.setVideoURI(uri);
					playVideoFromPos(0); 
				}
				@Override
				public void onStart() {
					super.onStart();
				}
				@Override
				public void onFinish() {
					super.onFinish();
				}
				@Override
				public void onError(VolleyError error) {
					super.onError(error);
					// On failure no video is set, so onPrepared never runs and the progress bar
					// stays visible behind the dialog.
					Util.showDialog(14, VideoDetail.this);
				}
			});
		}else{
			obj.setUrl(rb.getString("stream"));
			obj.setUrl_share(rb.getString("url_share"));
			Uri uri = Uri.parse(obj.getUrl());
			videoView.setVideoURI(uri);
			playVideoFromPos(0); 
		}
		
	}

	public void onPause() {
		super.onPause();
	}

	public void onResume() {
		// When Global.isKill is set, the screen closes as soon as it would come back to the
		// foreground.
		if(Global.isKill==true){
			finish();
		}
		super.onResume();
	}

	public void onDestroy() {
		super.onDestroy();
	}

	public void finish() {
		super.finish();
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the clip's title, url and url_share are saved. The playback position is not stored
		// here.
		outState.putString("title", obj.getTitle()); 
		outState.putString("url", obj.getUrl()); 
		outState.putString("url_share", obj.getUrl_share()); 
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// onRestoreInstanceState runs after onCreate, so these values overwrite the obj that
		// getData has just rebuilt from the intent extras.
		obj.setTitle(savedInstanceState.getString("title"));
		obj.setUrl(savedInstanceState.getString("url"));
		obj.setUrl_share(savedInstanceState.getString("url_share"));  
	}

	private void playVideoFromPos(int pos) {
		// Every caller passes 0, so playback always starts from the beginning.
		videoView.seekTo(pos);
		videoView.start();
	}
	@Override
	public void onStart() {
		// onStart runs each time the screen becomes visible, so a screen view is sent on every
		// return, not only on first creation.
		super.onStart();
		// Set screen name.
		mTracker.set(Fields.SCREEN_NAME, "Clip Detail Screen");
		// Send a screen view.
		mTracker.send(MapBuilder.createAppView().build());
	}
}
