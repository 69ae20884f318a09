/*
 * Encrypts a small text file with AESCrypt's command line, deletes the original and checks that
 * FileDecrypter's command line writes the same text back under the original name.
 */
package obnonix.tools.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.helpers.AESCrypt;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileDecrypter decrypts a file that AESCrypt encrypted with the key and the fixed initialization
 * vector of the decrypter.
 */
public class FileDecrypterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void decryptsWhatAesCryptEncrypted() throws Exception {
		File plain = tmp.newFile("readings.txt");
		Files.write(plain.toPath(), "meter 4711: 123.45 m3".getBytes("UTF-8"));
		// The key is 16 ASCII characters, which is 128 bits; AESCrypt writes the result beside the
		// input with FILE_EXTENSION appended.
		AESCrypt.main(new String[] {"-key", "ThisIsA128BitKey", "-iv", "Fh!CXC63sOH85dK&", "-encrypt", plain.getPath()});
		File encrypted = new File(tmp.getRoot(), "readings.txt" + AESCrypt.FILE_EXTENSION);
		// The plain file is removed first, so the content read at the end can only come from
		// decryption.
		assertTrue(plain.delete() && encrypted.isFile());
		// Only the key and the encrypted file are passed, and the output lands at the name without
		// the extension.
		FileDecrypter.main(new String[] {"ThisIsA128BitKey", encrypted.getPath()});
		assertEquals("meter 4711: 123.45 m3", new String(Files.readAllBytes(plain.toPath()), "UTF-8"));
	}
}
