package valbezo.ole;

public interface IValidate {

	public String ValidateNull(String String);
	public String ValidateNull(String String, int maxLength);
}
