/*
 * Declares two String-returning null checks, one also taking a maximum length.
 */
package valbezo.ole;

public interface IValidate {

	public String ValidateNull(String input);
	public String ValidateNull(String input, int maxLength);
}
