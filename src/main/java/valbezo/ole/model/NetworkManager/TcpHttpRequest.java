/*
 * Fetches text over HTTP GET and records whether the fetch failed in two instance fields. getData
 * resets those fields, calls the configured executeHttpGet(url, isAuthen), and returns the trimmed
 * body, or "" on any failure. Callers then read getErrorRuntime: 0 means success;
 * Common.ERROR_SOCKET and Common.AEE_NET_CONNECTING_ERROR mark the two failure paths. Because the
 * fields are per instance and overwritten on each call, they describe only the most recent
 * request.
 */
package valbezo.ole.model.NetworkManager;

import valbezo.ole.Common;
import valbezo.ole.library.base64.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class TcpHttpRequest {

	/**
	 * After getData returns, misFinished is always true, whatever the outcome; only mErrorRuntime
	 * distinguishes success (0) from failure.
	 */
	private boolean	misFinished		= false;
	private int		mErrorRuntime	= 0;	

	public String getData(String url, boolean isAuthen)
	{
		String res = "";

		mErrorRuntime = 0;
		misFinished = false;

		try {
			// A failure inside executeHttpGet sets misFinished to true before returning, which
			// sends control to the else branch below and discards the result.
			res = executeHttpGet( url, isAuthen).trim();
			if(!misFinished)
			{
				misFinished = true;
			}
			else
			{
				res = "";
			}
		} catch (Exception e) {
			misFinished = true;
			mErrorRuntime = Common.AEE_NET_CONNECTING_ERROR;
			e.printStackTrace();
		}
		return res.trim();
	}

	/**
	 * Unconfigured variant: uses a default client, returns the body or "" on any exception, and
	 * does not touch the error fields.
	 */
	public String executeHttpGet(String _url)
	{
		String output = "";
		try
		{ 
			DefaultHttpClient httpClient = new DefaultHttpClient(); 
			HttpGet httpGet = new HttpGet(_url);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();
			output = EntityUtils.toString(httpEntity);		
			httpClient.getConnectionManager().shutdown();
		}
		catch(Exception e)
		{ 
			e.printStackTrace();
		}
		return output;
	}
	public String executeHttpGet(String url, boolean isAuthen)
	{
		String result = "";

		BufferedReader in = null;

		try {
			HttpParams httpParams = new BasicHttpParams();
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParams, "UTF-8");

			// Allows at most 12 connections per route and 20 in total; each call builds its own
			// manager, so these limits apply within one request only.
			ConnPerRoute connPerRoute = new ConnPerRouteBean(12);
			ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
			ConnManagerParams.setMaxTotalConnections(httpParams, 20);
			HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);

			// The same Common.SMS_TIMEOUT value bounds both connecting and waiting for data.
			HttpConnectionParams.setConnectionTimeout(httpParams, Common.SMS_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, Common.SMS_TIMEOUT);
			HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

			// Redirects are not followed, so a 3xx response's own body is what gets returned.
			HttpClientParams.setRedirecting(httpParams, false);

			// Only the plain http scheme on port 80 is registered with this client.
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http",
					PlainSocketFactory.getSocketFactory(), 80));

			ClientConnectionManager conn = new ThreadSafeClientConnManager(httpParams, schemeRegistry);

			DefaultHttpClient httpClient = new DefaultHttpClient(conn, httpParams);
			
			HttpGet request = new HttpGet(url);
			// Adds a Basic Authorization header built by Base64-encoding a fixed user:password
			// pair.
			if (isAuthen) {
				request.setHeader("Authorization",
						"Basic " + Base64.encode("<USERNAME>:<PASSWORD>".getBytes()));
			}
			HttpResponse response = httpClient.execute(request);

			in = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));

			StringBuffer buffer = new StringBuffer("");
			// Lines are rejoined with the platform separator, and the final trim removes the
			// separator left after the last line.
			String lineSeparator = System.getProperty("line.separator");
			String line;
			while ((line = in.readLine()) != null) {
				buffer.append(line + lineSeparator);
			}
			// close inputstream
			in.close();

			result = buffer.toString();
			// The manager is shut down after reading so its connections are released; a new one is
			// built on the next call.
			conn.shutdown();

		} catch (UnsupportedEncodingException e) {
			misFinished = true;
			mErrorRuntime = Common.ERROR_SOCKET;
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			misFinished = true;
			mErrorRuntime = Common.ERROR_SOCKET;
			e.printStackTrace();
		} catch (IOException e) {
			misFinished = true;
			mErrorRuntime = Common.ERROR_SOCKET;
			e.printStackTrace();
		} catch (IllegalStateException e) {
			misFinished = true;
			mErrorRuntime = Common.ERROR_SOCKET;
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					misFinished = true;
					mErrorRuntime = Common.ERROR_SOCKET;
					e.printStackTrace();
				}
			}
		}
		return result.trim();

	}

	public int getErrorRuntime()
	{
		return this.mErrorRuntime;
	}

	public boolean isMisFinished()
	{
		return misFinished;
	}

	public void setMisFinished(boolean misFinished)
	{
		this.misFinished = misFinished;
	}

}
