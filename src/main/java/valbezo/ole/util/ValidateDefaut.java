/*
 * Checks whether a required input is empty, choosing the check by a field-type code.
 * ValidateNull(input, type) maps each TYPEOBJECT constant to one checkNull_ method on
 * Global.validation. That method returns a Vector: element 0 is a Boolean that is true when the
 * check passes, and element 1 is the message. The result is the message on failure and null on
 * success. The decorator classes pass one of these constants down to this class.
 */
package valbezo.ole.util;

import valbezo.ole.Global;
import valbezo.ole.IValidate;

import java.util.Vector;

public class ValidateDefaut implements IValidate {

	/**
	 * Type codes for the switch below. Their values are not in sequence, but they must stay
	 * distinct because each is a case label. Each constant here has exactly one case.
	 */
	public final static int TYPEOBJECT_ACCOUNT = 1;
	public final static int TYPEOBJECT_ACCOUNTREVEIVER = 2;
	public final static int TYPEOBJECT_ACCOUNTSOURCE = 35;// ACCOUNTSOURCE

	public final static int TYPEOBJECT_PASSWORD = 3;
	public final static int TYPEOBJECT_REPASSWORD = 4;
	public final static int TYPEOBJECT_AMOUNT = 15;
	public final static int TYPEOBJECT_NUMBERPHONE = 16;
	public final static int TYPEOBJECT_CUSTOMERCODE = 17;
	public final static int TYPEOBJECT_BOOKINGCODE = 18;
	public final static int TYPEOBJECT_FULLNAME = 19;

	public final static int TYPEOBJECT_ACTIVECODE = 22;
	public final static int TYPEOBJECT_OLDPASSWORD = 5;
	public final static int TYPEOBJECT_NEWPASSWORD = 6;
	public final static int TYPEOBJECT_RENEWPASSWORD = 7;
	public final static int TYPEOBJECT_OTP = 24;
	public final static int TYPEOBJECT_INFO = 25;
	public final static int TYPEOBJECT_REASONTRANSFER = 26;
	public final static int TYPEOBJECT_BANKCITAD = 27;
	public final static int TYPEOBJECT_PROVINCE = 28;
	public final static int TYPEOBJECT_BRANCH = 29;

	public final static int TYPEOBJECT_CUSTOMERRECEIVERNAME = 30;
	public final static int TYPEOBJECT_TERM = 31;
	public final static int TYPEOBJECT_VALUTETOPUP = 34;

	public final static int TYPEOBJECT_LOGINID = 36;// LoginID
	public final static int TYPEOBJECT_CARD = 37;
	public final static int TYPEOBJECT_VPBS = 38;
	public final static int TYPEOBJECT_REACTIVECODE = 39;

	public final static int TYPEOBJECT_DATETIME = 21;
	public final static int TYPEOBJECT_SOSO = 20;

	/**
	 * Ignores its input and always returns null, which callers read as "no error".
	 */
	@Override
	public String ValidateNull(String input) {
		return null;
	}

	@Override
	public String ValidateNull(String input, int TypeObject) {
		// This starting Vector is replaced in every case. For a type code with no case it stays
		// empty, so output.get(0) below throws ArrayIndexOutOfBoundsException.
		Vector<Object> output = new Vector<>();
		switch (TypeObject) {
		case TYPEOBJECT_ACCOUNT:
			output = Global.validation.checkNull_Account(input);
			break;

		case TYPEOBJECT_ACCOUNTREVEIVER:
			output = Global.validation.checkNull_AccountReceiver(input);
			break;

		case TYPEOBJECT_ACCOUNTSOURCE:
			output = Global.validation.checkNull_AccountSource(input);
			break;

		case TYPEOBJECT_PASSWORD:
			output = Global.validation.checkNull_Password(input);
			break;

		case TYPEOBJECT_LOGINID:
			output = Global.validation.checkNull_LoginID(input);
			break;

		case TYPEOBJECT_REPASSWORD:
			output = Global.validation.checkNull_RePassword(input);
			break;

		case TYPEOBJECT_ACTIVECODE:
			output = Global.validation.checkNull_ActiveCode(input);
			break;
		case TYPEOBJECT_REACTIVECODE:
			output = Global.validation.checkNull_ReActiveCode(input);
			break;

		case TYPEOBJECT_AMOUNT:
			output = Global.validation.checkNull_Amount(input);
			break;

		case TYPEOBJECT_NUMBERPHONE:
			output = Global.validation.checkNull_PhoneNumber(input);
			break;

		case TYPEOBJECT_CUSTOMERCODE:
			output = Global.validation.checkNull_CustomerCode(input);
			break;

		case TYPEOBJECT_BOOKINGCODE:
			output = Global.validation.checkNull_BookingCode(input);
			break;

		case TYPEOBJECT_FULLNAME:
			output = Global.validation.checkNull_FullName(input);
			break;

		case TYPEOBJECT_OLDPASSWORD:
			output = Global.validation.checkNull_OldPassword(input);
			break;

		case TYPEOBJECT_NEWPASSWORD:
			output = Global.validation.checkNull_NewPassword(input);
			break;

		case TYPEOBJECT_RENEWPASSWORD:
			output = Global.validation.checkNull_ReNewPassword(input);
			break;

		case TYPEOBJECT_OTP:
			output = Global.validation.checkNull_OTP(input);
			break;

		case TYPEOBJECT_DATETIME:
			output = Global.validation.checkNull_DateTime(input);
			break;

		case TYPEOBJECT_SOSO:
			output = Global.validation.checkNull_Soso(input);
			break;

		case TYPEOBJECT_INFO:
			output = Global.validation.checkNull_Info(input);
			break;

		case TYPEOBJECT_REASONTRANSFER:
			output = Global.validation.checkNull_ReasonTransfer(input);
			break;

		case TYPEOBJECT_BANKCITAD:
			// The bank type code is checked by checkNull_BankName, not by a method with a matching
			// name.
			output = Global.validation.checkNull_BankName(input);
			break;

		case TYPEOBJECT_PROVINCE:
			output = Global.validation.checkNull_Province(input);
			break;

		case TYPEOBJECT_BRANCH:
			output = Global.validation.checkNull_Branch(input);
			break;

		case TYPEOBJECT_CUSTOMERRECEIVERNAME:
			output = Global.validation.checkNull_CustomerReceiverName(input);
			break;

		case TYPEOBJECT_VALUTETOPUP:
			output = Global.validation.checkNull_ValueTopup(input);
			break;

		case TYPEOBJECT_TERM:
			output = Global.validation.checkNull_Term(input);
			break;

		case TYPEOBJECT_CARD:
			output = Global.validation.checkNull_Card(input);
			break;

		case TYPEOBJECT_VPBS:
			output = Global.validation.checkNull_VPBSCode(input);
			break;

		default:
			break;
		}

		// This cast relies on Global.validation putting a Boolean at index 0 and the message
		// String at index 1. For example, type 3 with a failing password check returns element 1,
		// while a passing check falls through to null.
		if (!((Boolean) output.get(0)).booleanValue()) {
			return (String) output.get(1);
		}

		return null;
	}
}
