package obnonix.helpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * AES encryption of whole byte blocks through the JCE, as used for the C3 files exchanged with the
 * mobile handhelds. The transformation is "AES/" + mode + "/" + padding scheme, CBC with
 * PKCS5Padding unless set otherwise.
 * <p>
 * Keys of 16, 24 or 32 bytes are used as they are. Any other non-empty key is filled up with zero
 * bytes to the next of these lengths (cut after 32 bytes), and the initialization vector is filled
 * up or cut to the 16 bytes of one AES block in the same way. A missing or empty key makes
 * encrypt and decrypt throw.
 * <p>
 * In the main routine a file can be encrypted or decrypted:
 * <code>-key KEY -iv IV (-encrypt|-decrypt) FILE</code>. Encryption writes FILE.aes, decryption
 * writes FILE without its ".aes" extension (or FILE.dec when it has none).
 */
public class AESCrypt {

	static Logger logger = LoggerMngr.getLogger(AESCrypt.class);

	/** The extension of encrypted files written and read by the main routine. */
	public static final String FILE_EXTENSION = ".aes";

	private byte[] m_key = null;
	private byte[] m_iv = new byte[16];
	private String m_mode = "CBC";
	private String m_padding = "PKCS5Padding";

	public AESCrypt() {
	}

	public AESCrypt(byte[] key) {
		setKeyBytes(key);
	}

	public void setKeyBytes(byte[] key) {
		m_key = key;
	}

	public void setInitializationVector(byte[] iv) {
		m_iv = iv;
	}

	/**
	 * @param mode the block mode, for example "CBC" or "ECB" (ECB takes no initialization vector)
	 */
	public void setMode(String mode) {
		m_mode = mode;
	}

	/**
	 * @param padding the padding scheme, for example "PKCS5Padding" or "NoPadding"
	 */
	public void setPaddingScheme(String padding) {
		m_padding = padding;
	}

	public byte[] encrypt(byte[] data) throws Exception {
		return createCipher(Cipher.ENCRYPT_MODE).doFinal(data);
	}

	public byte[] decrypt(byte[] data) throws Exception {
		return createCipher(Cipher.DECRYPT_MODE).doFinal(data);
	}

	private Cipher createCipher(int cipherMode) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/" + m_mode + "/" + m_padding);
		byte[] key = m_key;
		// A null or empty key reaches SecretKeySpec unchanged, and SecretKeySpec rejects it.
		if (key != null && key.length > 0 && key.length != 16 && key.length != 24 && key.length != 32) {
			// Short keys are padded with zero bytes and long ones cut: 10 bytes become 16, 20
			// become 24, and 40 are cut to their first 32.
			key = Arrays.copyOf(key, key.length < 16 ? 16 : (key.length < 24 ? 24 : 32));
		}
		SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
		// ECB takes no vector, and the JCE rejects an IvParameterSpec for it.
		if (m_mode.equalsIgnoreCase("ECB")) {
			cipher.init(cipherMode, keySpec);
		} else {
			// The vector is padded with zero bytes or cut to one 16-byte block; an 8-byte vector
			// gets 8 zero bytes.
			cipher.init(cipherMode, keySpec, new IvParameterSpec(Arrays.copyOf(m_iv, 16)));
		}
		return cipher;
	}

	/**
	 * Encrypts or decrypts a file: <code>-key KEY -iv IV (-encrypt|-decrypt) FILE</code>
	 */
	public static void main(String[] args) throws Exception {
		String key = null;
		String iv = null;
		String file = null;
		boolean encrypt = true;
		// Arguments are read in pairs, so a trailing single argument is ignored. A repeated option
		// wins with its last value, and the last -encrypt or -decrypt sets both the mode and the
		// file.
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i].equalsIgnoreCase("-key")) {
				key = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-iv")) {
				iv = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-encrypt") || args[i].equalsIgnoreCase("-decrypt")) {
				encrypt = args[i].equalsIgnoreCase("-encrypt");
				file = args[i + 1];
			}
		}
		if (key == null || file == null) {
			System.out.println("Usage: -key <key> [-iv <iv>] -encrypt|-decrypt <file>");
			return;
		}

		// The key length counts UTF-8 bytes, so a non-ASCII character adds more than one byte
		// toward 16, 24 or 32.
		AESCrypt aes = new AESCrypt(key.getBytes("UTF-8"));
		if (iv != null) {
			aes.setInitializationVector(iv.getBytes("UTF-8"));
		}
		byte[] data = Files.readAllBytes(new File(file).toPath());

		String outFile;
		if (encrypt) {
			data = aes.encrypt(data);
			outFile = file + FILE_EXTENSION;
		} else {
			data = aes.decrypt(data);
			// The extension test ignores case, so "data.AES" decrypts to "data".
			outFile = file.toLowerCase(Locale.ENGLISH).endsWith(FILE_EXTENSION)
					? file.substring(0, file.length() - FILE_EXTENSION.length()) : file + ".dec";
		}
		// An existing output file is overwritten.
		Files.write(new File(outFile).toPath(), data);
		System.out.println("Written: " + outFile);
	}
}
