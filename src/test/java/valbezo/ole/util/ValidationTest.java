/*
 * Checks Validation's English amount check: empty, non-numeric and below-minimum inputs give false
 * with the message, and the minimum alone gives just true.
 */
package valbezo.ole.util;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ValidationTest {

	@Test
	public void savingAmountBelowTheMinimumOrNotANumberFails() {
		Validation validation = new Validation("EN");
		// "0999999" is numeric but comes to one less than 1000000.
		for (String amount : new String[] { "", "abc", "0999999", "abcdefg" }) {
			assertEquals(amount, Arrays.<Object>asList(false,
					"The amount you entered must be at lease 1.000.000 VND. Please try again!"),
					validation.checkFormat_AmountSaving(amount));
		}
		assertEquals(Arrays.<Object>asList(true), validation.checkFormat_AmountSaving("1000000"));
	}
}
