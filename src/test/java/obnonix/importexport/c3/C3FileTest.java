/*
 * Checks that a C3File saved with encryption on can be loaded back. The plugins start once per
 * class on a shared temporary folder, each test saves into its own fresh folder, and a second
 * C3File opened on the written file must decrypt it to the saved contents.
 */
package obnonix.importexport.c3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.database.DatabaseConfigLoaderDummy;
import obnonix.importexport.PluginsForTest;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saves a C3 file encrypted and reads it back, without the native device key library: the key is
 * the system file key of the licence (the minimum licence of a new database, no dongle).
 */
public class C3FileTest {

	@ClassRule
	public static TemporaryFolder db = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		// Set before PluginsForTest.load, so the database directory property is in place when the
		// plugins start.
		System.setProperty("obnonix.h2.dir", db.getRoot().getPath());
		PluginsForTest.load(db.getRoot(), DatabaseConfigLoaderDummy.class.getName(),
				"obnonix.database.impl.oracle.DataBaseMngrOracle", "obnonix.database.DataBaseHelper");
	}

	@AfterClass
	public static void stop() {
		// Runs before the class rule deletes the shared folder, and releases the plugins started
		// in start.
		PluginMngr.dispose();
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void encryptedFileReadsBackToItsContents() throws Exception {
		C3File writer = new C3File();
		writer.contents = "<hyTertiary version=\"1.0\"></hyTertiary>";
		writer.isEncrypted = true;
		assertTrue(writer.save(new File(tmp.getRoot(), "MAABBCCDDEEFF_1300000000_TDP.XML").getPath()));

		// save is given the plain name; the encrypted result is expected under that name with .AES
		// appended.
		File encrypted = new File(tmp.getRoot(), "MAABBCCDDEEFF_1300000000_TDP.XML.AES");
		// ISO-8859-1 maps each byte to one char, so the length below is the file's byte count,
		// which must be a multiple of 16.
		String raw = new String(Files.readAllBytes(encrypted.toPath()), "ISO-8859-1");
		assertFalse(raw.contains("hyTertiary"));
		assertEquals(0, raw.length() % 16);

		C3File reader = new C3File(encrypted.getPath());
		assertTrue(reader.isEncrypted);
		assertTrue(reader.load());
		// Loading puts C3File.xmlHeader and a newline in front of the contents that were saved.
		assertEquals(C3File.xmlHeader + "\n" + writer.contents, reader.contents);
	}
}
