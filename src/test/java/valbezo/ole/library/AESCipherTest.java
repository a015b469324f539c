/*
 * Sends a text through AESCipher and back, and checks that a wrong key yields the string "false"
 * instead of text.
 */
package valbezo.ole.library;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AESCipherTest {

	@Test
	public void decryptGivesBackTheTextAndRefusesAWrongKey() {
		AESCipher cipher = new AESCipher();
		String sealed = cipher.AESFastEncrypt("Ole 2-1", "secret");

		assertEquals("Ole 2-1", cipher.AESFastDecrypt(sealed, "secret"));
		assertEquals("false", cipher.AESFastDecrypt(sealed, "other"));
	}
}
