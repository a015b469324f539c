/*
 * Fetches the first page of clips through ModelManager from the test back-end and checks that the
 * JSON reply has a hasNext field.
 */
package valbezo.ole.model;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import valbezo.ole.AppTest;

import static org.junit.Assert.assertTrue;

public class ModelManagerTest extends AppTest {

	@Test
	public void clipListComesFromTheMediaServer() {
		// A one-element array lets the listener write the answer. "error" also ends the wait, but
		// then fails the check.
		final String[] answer = new String[1];
		new ModelManager().getClip(RuntimeEnvironment.getApplication(), false, 1, new ModelManagerListener() {
			@Override
			public void onSuccess(String json) {
				answer[0] = json;
			}

			@Override
			public void onError() {
				answer[0] = "error";
			}
		});
		waitFor(() -> answer[0] != null);
		assertTrue(answer[0], answer[0].contains("\"hasNext\""));
	}
}
