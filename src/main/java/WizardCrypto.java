import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests answers so they can be compared with the stored solutions, and hides the results report.
 */
class WizardCrypto
{
    /**
     * The fixed AES key (16 bytes) that hides the results report.
     */
    private final static byte[] KEY = "ReadingLabWizard".getBytes(StandardCharsets.UTF_8);

    /**
     * SHA-1 of the text's UTF-8 bytes, as 40 uppercase hex digits.
     */
    public static String digest(String text)
    {
	try
	    {
		MessageDigest sha = MessageDigest.getInstance("SHA-1");
		// Uppercase hex, so the result is always 40 characters of 0-9A-F and can be compared
		// directly with stored solutions in that form.
		return HexFormat.of().withUpperCase().formatHex(sha.digest(text.getBytes(StandardCharsets.UTF_8)));
	    }
	catch(GeneralSecurityException ex)
	    {
		// SHA-1 is required on every Java platform, so this is not expected; it is rethrown
		// unchecked so callers need no checked exception.
		throw new IllegalStateException(ex);
	    }
    }

    /**
     * AES under the fixed key, written as Base64 broken into lines so the results file stays text.
     */
    public static String encrypt(String text)
    {
	try
	    {
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
		// MIME Base64 wraps at 76 characters with bare newlines, so the output holds only letters,
		// digits, +, /, = and newlines.
		return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.UTF_8)).encodeToString(bytes);
	    }
	catch(GeneralSecurityException ex)
	    {
		throw new IllegalStateException(ex);
	    }
    }
}
