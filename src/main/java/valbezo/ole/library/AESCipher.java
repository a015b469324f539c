/*
 * Encrypts and decrypts with AES in CBC mode with PKCS7 padding through Bouncy Castle, using a
 * fixed IV and either the caller's key or the stored key when the key passed in is empty. The
 * String methods wrap the byte methods: encrypt turns text into bytes and the cipher output into
 * Base64, decrypt reverses both steps, and each returns "false" on any exception. The key and IV
 * buffers are instance fields rebuilt on every call.
 */
package valbezo.ole.library;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.AESFastEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import valbezo.ole.library.base64.Base64;

import java.util.Arrays;

public class AESCipher
{
	private byte[] AESkey = null;
	private byte[] AESinitV = null;
	private String ivAsString = "DHZHoZaMBwU92fHK";
	private String keyAsString = "PLACEHOLDER_AES_KEY";
	
	/**
	 * Text is turned into bytes with the platform default charset, and the decrypted bytes become
	 * text the same way, so both ends must share that charset.
	 */
	public String AESFastEncrypt(String text, String key)
	{
		String result = "false";
		byte[] response;
		try
		{
			response = AESFastEncrypt(text.getBytes(), key);
		}
		catch (Exception e)
		{
			return result;
		}
		result = Base64.encode(response);
		return result;
	}

	public byte[] AESFastEncrypt(byte[] toEncrypt, String key)
			throws Exception
	{
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new AESFastEngine()));
		if("".equals(key))
			key = keyAsString;
		byte[] _key = key.getBytes();
		// key and IV are zero-padded into 16-byte buffers
		AESkey = new byte[16];
		// Only the first 16 key bytes are copied, so a 20-byte key loses its last 4 bytes and
		// AES-128 is always used.
		for (int i = 0; i < _key.length && i < AESkey.length; i++)
		{
			AESkey[i] = _key[i];
		}
		_key = ivAsString.getBytes();
		AESinitV = new byte[16];
		for (int i = 0; i < _key.length; i++)
		{
			AESinitV[i] = _key[i];
		}
		ParametersWithIV piv = new ParametersWithIV(new KeyParameter(AESkey),
				AESinitV);
		cipher.init(true, piv);
		// With padding, the output size is the next multiple of 16 above the input length, so 20
		// bytes give 32 and exactly 16 bytes also give 32.
		byte result[] = new byte[cipher.getOutputSize(toEncrypt.length)];
		int oloc = cipher.processBytes(toEncrypt, 0, toEncrypt.length, result,
				0);
		try
		{
			cipher.doFinal(result, oloc);
		}
		catch (CryptoException e)
		{
		}
		return result;
	}

	public String AESFastDecrypt(String text, String key)
	{
		byte response[];
		try
		{
			response = AESFastDecrypt(Base64.decode(text), key);
		}
		catch (Exception d)
		{
			d.printStackTrace();
			return "false";
		}

		String strResult = new String(response);
		return strResult;
	}

	public byte[] AESFastDecrypt(byte toDecrypt[], String key)
			throws Exception
	{
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
				new CBCBlockCipher(new AESFastEngine()));
		if("".equals(key))
			key = keyAsString;
		byte _key[] = key.getBytes();
		// key and IV are zero-padded into 16-byte buffers
		AESkey = new byte[16];
		for (int i = 0; i < _key.length && i < AESkey.length; i++)
		{
			AESkey[i] = _key[i];
		}
		_key = ivAsString.getBytes();
		AESinitV = new byte[16];
		for (int i = 0; i < _key.length; i++)
		{
			AESinitV[i] = _key[i];
		}
		ParametersWithIV piv = new ParametersWithIV(new KeyParameter(AESkey),
				AESinitV);
		cipher.init(false, piv);
		// This size is only an upper bound, for example 32 for 32 bytes in. The real length after
		// the padding is removed is oloc, so the array is trimmed to it.
		byte result[] = new byte[cipher.getOutputSize(toDecrypt.length)];
		int oloc = cipher.processBytes(toDecrypt, 0, toDecrypt.length, result,
				0);
		// a padding error (wrong key or damaged text) goes to the caller
		oloc += cipher.doFinal(result, oloc);
		return Arrays.copyOf(result, oloc);
	}
}
