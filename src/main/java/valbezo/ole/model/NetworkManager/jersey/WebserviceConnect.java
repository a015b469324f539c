/*
 * Wraps one shared Jersey Client that waits at most 30 seconds for the connection and 30 seconds
 * for reading. getInstance hands out the lazily created instance. getData builds a resource for
 * the URL, attaches any query parameters and reads the body as text. Every runtime failure becomes
 * a logged null.
 */
package valbezo.ole.model.NetworkManager.jersey;

import javax.ws.rs.core.MultivaluedMap;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

import valbezo.ole.util.Logger;

/**
 * HTTP GET through the Jersey 1.x client. getData returns the body, or null when the request
 * fails (bad URL, no connection, timeout or an error status).
 */
public class WebserviceConnect {
	private static final String TAG = "WebserviceConnect";
	private static final int TIMEOUT = 30 * 1000;

	private static WebserviceConnect instance;

	private Client mClient;

	public WebserviceConnect() {
		mClient = Client.create();
		mClient.setConnectTimeout(TIMEOUT);
		mClient.setReadTimeout(TIMEOUT);
	}

	public static synchronized WebserviceConnect getInstance() {
		if (instance == null) {
			instance = new WebserviceConnect();
		}
		return instance;
	}

	/**
	 * GET url, with params (may be null) added as query parameters.
	 */
	public String getData(String url, MultivaluedMap<String, String> params) {
		try {
			WebResource resource = mClient.resource(url);
			if (params != null) {
				// queryParams returns a new resource rather than changing this one, so the result
				// must be reassigned.
				resource = resource.queryParams(params);
			}
			return resource.get(String.class);
		} catch (RuntimeException e) {
			Logger.e(TAG, url + ": " + e);
			return null;
		}
	}
}
