package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The migration jobs of the menu: the Sappel migration imports the meter files put into its
 * folder and empties the folder; the migration of an old database ends in its own message, as
 * the JDBC-ODBC bridge it reads through is gone. Needs a display.
 */
public class MigrationWizardsTest {

	/**
	 * The status view of the progress page. Replacing "status" with "debug" gives the page's debug
	 * view.
	 */
	static final String STATUS = ":obnonix.wizards.pages.ModulWizardPageExchangeProgressPage1.progress_page.status";

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void sappelMigrationImportsTheFilesOfItsFolder() throws Exception {
		// Relative to the working directory the tests run in.
		File folder = new File("imex/sappel_migration");
		folder.mkdirs();
		try {
			Files.copy(new File("test_daten/importexport/sappel300.csv").toPath(), new File(folder, "meters.csv").toPath());
			Files.write(new File(folder, "meters.csv").toPath(), ";07;sappel\n".getBytes(), StandardOpenOption.APPEND);
			Thread run = ProgramForTest.runMenuCmd("Sappelmigration");
			assertTrue(DialogsForTest.waitText("Sappelmigration" + STATUS, "Migration finished"));
			assertTrue(DialogsForTest.waitText("Sappelmigration" + STATUS.replace("status", "debug"), "No input: (meter.meter_number) in line 4:  (;07;sappel)"));
			DialogsForTest.click("Finish");
			DatabaseAdministrationTest.closed(run);
			assertEquals("2", DatabaseAdministrationTest.query("SELECT COUNT(*) FROM HY_METER WHERE HY_METER_NUMBER LIKE 'SAP30000%'"));
			assertEquals("07", DatabaseAdministrationTest.query("SELECT HY_MEDIUM FROM HY_METER WHERE HY_METER_NUMBER = 'SAP300001'"));
			// The migration empties its folder after importing.
			assertEquals(0, folder.list().length);
		} finally {
			// Removes the folder even when an assertion fails.
			DatabaseAdministrationTest.delete(folder);
		}
	}

	@Test(timeout = 120000)
	public void migrationOfAnOldDatabaseNamesTheMissingDriver() throws Exception {
		Thread run = ProgramForTest.runMenuCmd("migration");
		assertTrue(DialogsForTest.waitText("migration" + STATUS, "Migration finished"));
		// The debug view names the driver class it could not load.
		assertTrue(DialogsForTest.waitText("migration" + STATUS.replace("status", "debug"), "JdbcOdbcDriver"));
		DialogsForTest.click("Finish");
		DatabaseAdministrationTest.closed(run);
	}
}
