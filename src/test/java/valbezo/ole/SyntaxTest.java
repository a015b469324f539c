/*
 * Checks that Syntax encodes the password fields of its request URLs, so that '&', '#' and spaces
 * come back unchanged when the query is parsed.
 */
package valbezo.ole;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SyntaxTest {

	@Test
	public void passwordsWithAmpersandHashOrSpaceReachTheServerWhole() {
		// Left unencoded, '&' would split the value into another parameter and '#' would start a
		// fragment, cutting off the rest.
		Uri login = Uri.parse(Syntax.RequestLOGIN("0901234567", "a&b #1", "imei"));
		assertEquals("a&b #1", login.getQueryParameter("p"));
		assertEquals("imei", login.getQueryParameter("i"));

		Uri change = Uri.parse(Syntax.RequestCHANGEPASSWORD("1", "0901234567", "old&1", "new #2"));
		assertEquals("old&1", change.getQueryParameter("Password"));
		assertEquals("new #2", change.getQueryParameter("NewPassword"));

		Uri info = Uri.parse(Syntax.RequestGETINFOR("1", "0901234567", "p&q"));
		assertEquals("p&q", info.getQueryParameter("Password"));
	}
}
