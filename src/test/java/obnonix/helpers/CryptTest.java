package obnonix.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Stored secrets (database password, M-Bus pass keys) must come back unchanged, and a text that was
 * not encrypted by Crypt (for example a licence written in clear or changed by hand) must not
 * decrypt into anything.
 */
public class CryptTest {

	@Test
	public void secretComesBackUnchanged() {
		Crypt crypt = new Crypt();
		assertEquals("0123456789ABCDEF0123456789ABCDEF", crypt.decrypt(crypt.encrypt("0123456789ABCDEF0123456789ABCDEF")));
		// the database tool compares the stored password with the encryption of the one typed
		assertEquals(crypt.encrypt("hydroradio"), new Crypt().encrypt("hydroradio"));
	}

	@Test
	public void foreignTextDecryptsToNothing() {
		Crypt crypt = new Crypt();
		String encrypted = crypt.encrypt("secret");
		// One character at position 20 replaced by a different one, B for A and A for anything
		// else.
		String changed = (encrypted.charAt(20) == 'A' ? 'B' : 'A') + "";
		assertEquals("", crypt.decrypt(encrypted.substring(0, 20) + changed + encrypted.substring(21)));
		// A text that Crypt did not produce.
		assertEquals("", crypt.decrypt("0100A1B2C3"));
	}
}
