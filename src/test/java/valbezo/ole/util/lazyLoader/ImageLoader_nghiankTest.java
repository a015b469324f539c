/*
 * Checks ImageLoader_nghiank when two ImageViews ask for the same URL at once: both must end up
 * showing the downloaded bitmap. A local HttpServer serves a PNG from the test resources in two
 * halves with a pause between, so the second request starts while the first is still downloading.
 */
package valbezo.ole.util.lazyLoader;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import valbezo.ole.AppTest;

public class ImageLoader_nghiankTest extends AppTest {

	/** The 64-pixel logo, not the 48-pixel stub that stands in while loading. */
	private static boolean showsImage(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 64;
	}

	/** Both loads are still downloading when either ends: the image host sends its second half late. */
	@Test
	public void twoViewsLoadingOneUrlAtOnceBothShowIt() throws Exception {
		byte[] png = getClass().getResourceAsStream("/backend/img/team_ars.png").readAllBytes();
		HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getByName("static.football.example"), 8081), 0);
		// A thread pool serves the two requests at the same time rather than one after the other.
		slow.setExecutor(Executors.newCachedThreadPool());
		slow.createContext("/", ex -> {
			// The full length is declared up front, so the client waits for the second half
			// instead of reading a short body.
			ex.sendResponseHeaders(200, png.length);
			OutputStream out = ex.getResponseBody();
			out.write(png, 0, png.length / 2);
			out.flush();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			out.write(png, png.length / 2, png.length - png.length / 2);
			out.close();
		});
		slow.start();
		try {
			ImageLoader_nghiank loader = ImageLoader_nghiank.getInstance();
			loader.init(RuntimeEnvironment.getApplication());
			// The loader is a singleton that outlives tests, so a cached image from an earlier
			// test would skip the download.
			loader.clearCache();
			String url = "http://static.football.example:8081/img/team_ars.png";
			ImageView a = new ImageView(RuntimeEnvironment.getApplication());
			ImageView b = new ImageView(RuntimeEnvironment.getApplication());
			loader.displayImage(url, new MyItem_img_nghiank(a.getContext(), a));
			loader.displayImage(url, new MyItem_img_nghiank(b.getContext(), b));
			waitFor(() -> showsImage(a) && showsImage(b));
		} finally {
			slow.stop(0);
		}
	}
}
