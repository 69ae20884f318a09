/*
 * Writes Latin-1 files into a temporary tree, converts the whole tree to UTF-8 and checks that
 * files in the top folder and in a subfolder are rewritten while the file under the hidden .svn
 * folder keeps its bytes.
 */
package obnonix.tools.docu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Re-encodes a small tree of its own in place.
 */
public class CharsetConverterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void convertsEveryFileOfTheTreeButHiddenFolders() throws Exception {
		// CRLF line end and no final newline; the expected UTF-8 bytes below have LF endings plus
		// a trailing newline, so the conversion also normalises line ends.
		byte[] latin1 = "Gr\u00f6\u00dfe\r\nx".getBytes("ISO-8859-1");
		File top = write("a.txt", latin1);
		File nested = write("sub/b.txt", latin1);
		File hidden = write(".svn/c.txt", latin1);

		CharsetConverter converter = new CharsetConverter();
		converter.inputFormat = "ISO-8859-1";
		converter.outputFormat = "UTF-8";

		assertEquals(0, converter.getFiles(folder.getRoot()));
		byte[] utf8 = "Gr\u00f6\u00dfe\nx\n".getBytes("UTF-8");
		assertArrayEquals(utf8, Files.readAllBytes(top.toPath()));
		assertArrayEquals(utf8, Files.readAllBytes(nested.toPath()));
		assertArrayEquals(latin1, Files.readAllBytes(hidden.toPath()));
	}

	private File write(String name, byte[] content) throws Exception {
		File file = new File(folder.getRoot(), name);
		// Creates missing folders such as sub and .svn before the file is written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content);
		return file;
	}
}
