/*
 * Shows one news article: the title and id arrive as intent extras, the body is fetched over
 * Volley and loaded as HTML into a WebView, and a share button sends the article's share URL as
 * plain text. onCreate wires the views and then calls getData. getData starts the request, and its
 * success callback fills the shared Obj_NewDetail and passes the content to
 * setWebViewWithImageFit, so the share URL exists only after that callback. A broadcast receiver,
 * registered once and checked again in onResume, reacts to pushed ads and statistics resets.
 * onStart reports a screen view to analytics.
 */
package valbezo.ole.view.activity.tintuc;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import valbezo.ole.Global;
import valbezo.ole.ScreenType;
import valbezo.ole.model.object.Obj_NewDetail;
import valbezo.ole.model.volley.VolleyClient;
import valbezo.ole.model.volley.VolleyListener;
import valbezo.ole.util.PaserUtils;
import valbezo.ole.util.Util;
import valbezo.ole.util.devices.DeviceUtil;
import valbezo.ole.view.activity.BaseActivity;

import com.android.volley.VolleyError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.inet.ole.R;

import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@SuppressLint("NewApi")
public class NewsDetail extends BaseActivity {

	private WebView mWebView;
	private TextView tvTitle;
	private ImageView imvShare;
	/**
	 * Holds the article: getData sets title and id from the extras, the response callback copies
	 * in content and share URL, and the share click reads it.
	 */
	private Obj_NewDetail obj;

	final String js = "javascript:(function () {" + "var w = \" + width + \";"
			+ "for( var i = 0; i < document.images.length; i++ ) {"
			+ "var img = document.images[i]; " + "if( img.width > w ) { "
			+ "img.height = Math.round( img.height * ( w/img.width ) );"
			+ // keep ratio
			"img.width = w;" + "img.style.display='block';" + // Break the image
			"};" + "}" + "})();";

	private Tracker mTracker;

	private static final String SCREEN_LABEL = "Tin chi tiết";

	
	/**
	 * Creates and registers the receiver only while mExitAppRecv is null, so the calls from
	 * onCreate and every onResume register at most one receiver until something clears the field.
	 */
	private void initBroadCastReceiver() {
		if (mExitAppRecv == null) {
			mExitAppRecv = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent.getAction().equals("push_ads")) {
						String json = intent.getStringExtra("push_ads_content");
						
						// setAds is called for every pushed ad, while showAds runs only when the
						// guid contains the text "16"; a null result from getAds is never shown.
						_ads = PaserUtils.getAds(json);
						setAds();
						
						if (_ads != null && _ads.getGuid().indexOf("16") >= 0) {
							showAds(_ads);
						}
					} else if (intent.getAction().equals("push_statist")) {
						// A statistics push clears the local tbl_statist table.
						db.deleteTable("tbl_statist");
					}

				}
			};
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("push_statist");
			intentFilter.addAction("push_ads");

			registerReceiver(mExitAppRecv, intentFilter);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsdetail);
		Global.currentActivity = ScreenType.SCREEN_OTHER;

		// The web view must be found before getData runs, because the response callback loads the
		// article into it.
		mWebView = (WebView) findViewById(R.id.webView1);

		mTracker = EasyTracker.getInstance(this);
		// After every page load a script walks document.images and shrinks each image wider than w
		// to width w, scaling its height by the same ratio so the aspect is kept.
		mWebView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				mWebView.loadUrl("javascript:(function () {"
						+ "var w = \" + width + \";"
						+ "for( var i = 0; i < document.images.length; i++ ) {"
						+ "var img = document.images[i]; " + "if( img.width > w ) { "
						+ "img.height = Math.round( img.height * ( w/img.width ) );" + // keep
																						// ratio
						"img.width = w;" + "img.style.display='block';" + // Break
																			// the
																			// image
						"};" + "}" + "})();");

			}
		});

		// obj must exist before getData, which writes the extras into it.
		obj = new Obj_NewDetail();
		imvShare = (ImageView) findViewById(R.id.imvShare);
		tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setSelected(true);
		mContext = this;
		initAds();
		initMenu();
		initMenuBottom();
		getData();
		implementListener();
		initBroadCastReceiver();
	}

	private void implementListener() {
		imvShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// obj.getUrl_share() is filled only once the detail request has succeeded.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				// Add data to the intent, the receiving app will decide
				// what to do with it.
				shareIntent.putExtra(Intent.EXTRA_TEXT, obj.getUrl_share());
				startActivity(Intent.createChooser(shareIntent, "Share via"));
			}
		});
	}

	/**
	 * Expects the launching intent to carry extras with "title" and "id"; the title is shown at
	 * once, while the body arrives asynchronously.
	 */
	private void getData() {
		Bundle rb = getIntent().getExtras();
		obj.setTitle(rb.getString("title"));
		obj.setId(rb.getString("id"));
		tvTitle.setText(obj.getTitle());
		try {

			VolleyClient.getNewsDetail(obj.getId(), new VolleyListener(this) {

				@Override
				public void onSuccess(String response) {
					super.onSuccess(response);
					try {
						// The first character of the response is dropped before parsing; any parse
						// or display exception is caught and reported with Util.showDialog(9,
						// ...).
						Obj_NewDetail temp = PaserUtils.parserNewsDetail(response.substring(1, response.length()));
						obj.setContent(temp.getContent());
						obj.setUrl_share(temp.getUrl_share());
						setWebViewWithImageFit(obj.getContent());

					} catch (Exception e) {
						e.printStackTrace();
						Util.showDialog(9, NewsDetail.this);
					}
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
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void show() {
	}

	/**
	 * Appends a width attribute to each <IMG ...> tag; the pattern has no flags, so it is
	 * case-sensitive and matches upper-case IMG only. Tags are found in obj's content but replaced
	 * in the content argument. The width is 70 percent of the display width in integer steps: 1080
	 * / 100 = 10, times 70 gives 700.
	 */
	private void showHtml(String content) {
		String mime = "text/html";
		String encoding = "utf-8";
		String imgRegex = "<IMG[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
		Pattern pattern = Pattern.compile(imgRegex);
		Matcher matcher = pattern.matcher(obj.getContent());
		DeviceUtil.getSimpleDeviceInfo(NewsDetail.this).getWidth();
		String htmlToDisplay = content;
		int Width = getWindowManager().getDefaultDisplay().getWidth() / 100 * 70;

		while (matcher.find()) {

			String oldTag = matcher.group();
			StringBuffer tagImg = new StringBuffer(oldTag);
			int len = tagImg.length();
			// Drops the matched tag's closing '>', adds width="N" and closes it again;
			// String.replace then swaps every identical copy of the old tag.
			tagImg.deleteCharAt(len - 1).append(" width=\"" + Width + "\"").append(">");

			htmlToDisplay = htmlToDisplay.replace(oldTag, tagImg.toString());
		}
		mWebView.loadDataWithBaseURL(null, htmlToDisplay, mime, encoding, null);
	}

	/**
	 * Builds a red bold title paragraph and an italic time paragraph, then walks the markup with
	 * an XML pull parser to size img tags before loading everything into the web view. The parser
	 * reads from a reader over the original string, so rewriting temp inside the loop does not
	 * change what is parsed. The markup must be well-formed XML, or next throws
	 * XmlPullParserException.
	 */
	private void showContent(String title, String temp, String time) throws XmlPullParserException, IOException {
		String titleHtml = "<p style='font-weight:bold;font-size:18px;color:red'>" + title + "</p>";
		String timeHtml = "<p style='font-style:italic;'>(" + time + ")</p>";
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		XmlPullParser xpp = factory.newPullParser();

		xpp.setInput(new StringReader(temp));
		int eventType = xpp.getEventType();

		int Width = getWindowManager().getDefaultDisplay().getWidth() / 100 * 70;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {

				if ("img".equals(xpp.getName())) {
					boolean ishavewidth = false;
					boolean ishaveheight = false;
					String link = "";
					// link ends up holding the value of the tag's last attribute, which is where a
					// missing width gets attached.
					for (int i = 0; i < xpp.getAttributeCount(); i++) {
						link = xpp.getAttributeValue(i);
						if (xpp.getAttributeName(i).equals("width")) {
							// This replace works on the whole string, so every occurrence of the
							// old width value, even outside this tag, becomes the computed width.
							temp = temp.replace(xpp.getAttributeValue(i), String.valueOf(Width));
							ishavewidth = true;
						}
						if (xpp.getAttributeName(i).equals("height")) {
							xpp.getAttributeValue(i);
							ishaveheight = true;
						}
					}
					// If width or height is missing, '" width="N' is appended after the last
					// attribute value so it fits inside that value's quotes: src="a.jpg" becomes
					// src="a.jpg" width="700".
					if (!ishaveheight || !ishavewidth)
						temp = temp.replace(link, link + "\" width=\"" + Width);
				}
			}
			eventType = xpp.next();
		}
		mWebView.loadDataWithBaseURL("", titleHtml + timeHtml + temp, "text/html", "UTF-8", "");

	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		// When the global kill flag is set the activity closes itself; otherwise the receiver is
		// registered again, which does nothing while it is still registered.
		if (Global.isKill) {
			finish();
		} else {
			initBroadCastReceiver();
			invisibleAds();
		}
	}

	/*
	 * Inserts width="100%" before every "src" found after the first character
	 * of the html, then loads the result into the web view.
	 */
	public void setWebViewWithImageFit(String content) {

		String stringToAdd = "width=\"100%\" ";

		StringBuilder sb = new StringBuilder(content);
		// cont counts the loop passes; each earlier insertion shifts later positions in sb by 13
		// characters, the length of stringToAdd.
		int cont = 0;
		int i = 0;
		while (i != -1) {
			i = content.indexOf("src", i + 1);

			if (i != -1) {
				// Positions come from the unmodified content, so the offset adds back the text
				// already inserted. For "<img src=a><img src=b>", the first src at 5 is inserted
				// at 5, and the second at 16 goes to 16 + 13 = 29. Any "src" text matches, not
				// only attributes.
				sb.insert(stringToAdd.length() * cont + i, stringToAdd);
			}
			cont++;
		}

		mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
	}

	@Override
	public void onStart() {
		// Runs after onCreate has set mTracker and sends one screen view per start.
		super.onStart();
		// Set screen name.
		mTracker.set(Fields.SCREEN_NAME, "NewsDetail Screen");
		// Send a screen view.
		mTracker.send(MapBuilder.createAppView().build());
	}

}
