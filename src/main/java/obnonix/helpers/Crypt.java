package obnonix.helpers;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * Protects the secrets the program stores in its configuration and database (passwords, PINs,
 * pass keys). The text is encrypted with AES in GCM mode under the program's own key, with an
 * initialization vector derived from the text (an HMAC of it), so the same text always gives the
 * same result (callers compare stored and new encryptions), and written as Base64, so it fits into
 * an XML attribute. Decryption checks the authentication tag: a text that was not encrypted by this
 * class, or was changed afterwards, decrypts to "" and is logged, never to the text itself.
 */
public class Crypt {

	static Logger logger = LoggerMngr.getLogger(Crypt.class);

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;

	private final SecretKeySpec key;

	public Crypt() {
		SecretKeySpec spec = null;
		try {
			// The key depends only on this fixed text, so every run derives the same 16-byte AES
			// key and can read earlier encryptions.
			byte[] hash = MessageDigest.getInstance("SHA-256").digest("obnonix.helpers.Crypt stored secrets".getBytes(UTF8));
			spec = new SecretKeySpec(hash, 0, 16, "AES");
		} catch (Exception e) {
			logger.error("Cannot create the key: " + e.getMessage());
		}
		// If the key cannot be created, it stays null, and encrypt and decrypt then fail inside
		// the cipher and return "".
		key = spec;
	}

	/**
	 * @return the encrypted text in Base64, "" for an empty or missing text or when encryption fails
	 */
	public String encrypt(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(key);
			byte[] iv = new byte[IV_LENGTH];
			// The vector is the first 12 bytes of an HMAC of the text, so equal texts give equal
			// vectors and equal results.
			System.arraycopy(mac.doFinal(text.getBytes(UTF8)), 0, iv, 0, IV_LENGTH);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
			byte[] encrypted = cipher.doFinal(text.getBytes(UTF8));
			// The layout is the 12-byte vector, then the ciphertext with its 16-byte tag. A 5-byte
			// text gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
			return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
		} catch (Exception e) {
			logger.error("Cannot encrypt: " + e.getMessage());
			return "";
		}
	}

	/**
	 * @return the text encrypted by {@link #encrypt(String)}, "" for an empty text or one that this
	 *         class did not encrypt
	 */
	public String decrypt(String encrypted) {
		if (encrypted == null || encrypted.length() == 0) {
			return "";
		}
		try {
			// Only surrounding whitespace is removed; the basic decoder throws on line breaks
			// inside the text.
			byte[] data = Base64.getDecoder().decode(encrypted.trim());
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// Data shorter than the 12-byte vector makes GCMParameterSpec throw, which ends in "".
			cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
			// doFinal checks the tag and throws on a changed or foreign text.
			return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF8);
		} catch (Exception e) {
			logger.error("Cannot decrypt a stored secret: " + e.getMessage());
			return "";
		}
	}
}
