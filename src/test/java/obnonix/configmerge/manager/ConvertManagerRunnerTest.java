package obnonix.configmerge.manager;

import static org.junit.Assert.assertTrue;

import obnonix.configmerge.merge_result.MergeResultCollection;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Upgrades a small configuration with the upgrade steps of the installation
 * (static/config_merge/settings.xml, read from the working folder).
 */
public class ConvertManagerRunnerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The texts of the new version are added to the old configuration; the old texts stay.
	 */
	@Test
	public void upgradeKeepsTheOldTextsAndAddsTheNewOnes() throws Exception {
		// The test resources old and new are sibling folders, so the parent of old is the base for
		// both.
		String base = new File(getClass().getResource("old").toURI()).getParent();
		File result = new File(tmp.getRoot(), "result");
		// The conversion runs from 3.3.4 to 3.4.0 and writes the merged configuration below
		// result.
		ConvertManagerRunner runner = new ConvertManagerRunner("3.3.4", "3.4.0", base + "/old", base + "/new", result.getPath());

		assertTrue(runner.runManagers(new MergeResultCollection()));
		String menu = new String(Files.readAllBytes(new File(result, "default/lang/en/menu.xml").toPath()), "UTF-8");
		// The menu text is the failure message, so a failed check shows the merged file.
		assertTrue(menu, menu.contains("My files") && !menu.contains(">File<") && menu.contains("Extras"));
	}
}
