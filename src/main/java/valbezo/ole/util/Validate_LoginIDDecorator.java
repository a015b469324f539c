/*
 * Wraps another IValidate for login IDs. The one-argument null check becomes a TYPEOBJECT_LOGINID
 * check, and typed checks pass through unchanged. ValidateFormatCharacter runs the
 * special-character check on Global.validation and returns the failure message, or null when the
 * input passes.
 */
package valbezo.ole.util;

import valbezo.ole.Global;
import valbezo.ole.IValidate;

import java.util.Vector;

public class Validate_LoginIDDecorator implements IValidate {
	private final int MAXLENGTH = 0;
	private final int MINLENGTH = 0;
	private final IValidate IVALIDATE;

	public Validate_LoginIDDecorator(IValidate validateDeFaut) {
		IVALIDATE = validateDeFaut;
	}

	@Override
	public String ValidateNull(String input) {
		return IVALIDATE
				.ValidateNull(input, ValidateDefaut.TYPEOBJECT_LOGINID);
	}

	public String ValidateNull(String input, int TypeObject) {
		return IVALIDATE.ValidateNull(input, TypeObject);
	}

	public String ValidateFormatCharacter(String input) {
		Vector<Object> output = new Vector<Object>();

		output = Global.validation
				.checkFormat_SpecialCharacter_LoginID(input);

		if (!((Boolean) output.get(0)).booleanValue()) {
			return (String) output.get(1);
		}

		return null;
	}
}
