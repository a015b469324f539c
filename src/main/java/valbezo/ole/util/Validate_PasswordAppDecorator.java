/*
 * Wraps another IValidate for the application password. The one-argument null check becomes a
 * TYPEOBJECT_PASSWORD check, and typed checks are delegated unchanged. The extra methods call
 * Global.validation for character format and confirmation matching, each returning the failure
 * message, or null when the check passes.
 */
package valbezo.ole.util;

import valbezo.ole.Global;
import valbezo.ole.IValidate;

import java.util.Vector;

public class Validate_PasswordAppDecorator implements IValidate {

	private final int MAXLENGTH = 0;
	private final int MINLENGTH = 0;
	private final int EQUALLENGTH = 0;
	private final IValidate IVALIDATE;

	public Validate_PasswordAppDecorator(IValidate validateDeFaut) {
		IVALIDATE = validateDeFaut;
	}

	@Override
	public String ValidateNull(String input) {
		return IVALIDATE.ValidateNull(input,
				ValidateDefaut.TYPEOBJECT_PASSWORD);
	}

	public String ValidateNull(String input, int TypeObject) {
		return IVALIDATE.ValidateNull(input, TypeObject);
	}

	public String ValidateFormatCharacter(String input) {
		Vector<Object> output = new Vector<Object>();

		output = Global.validation
				.checkFormat_SpecialCharacterPasswordApp(input);

		if (!((Boolean) output.get(0)).booleanValue()) {
			return (String) output.get(1);
		}

		return null;
	}

	/**
	 * Both strings go to checkMatch_ConfrimPasswordApplication in the order new password, then
	 * confirmation. The same Boolean-then-message Vector convention applies to its result.
	 */
	public String ValidateMatchPasswordApplication(String input_NewPassword,
			String input_ConfrimNewPassword) {
		Vector<Object> output = new Vector<Object>();

		output = Global.validation
				.checkMatch_ConfrimPasswordApplication(input_NewPassword,
						input_ConfrimNewPassword);

		if (!((Boolean) output.get(0)).booleanValue()) {
			return (String) output.get(1);
		}

		return null;
	}
}
