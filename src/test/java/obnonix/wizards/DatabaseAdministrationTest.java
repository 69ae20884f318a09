/*
 * Runs the database and licence menu jobs through their wizards and checks what they leave behind,
 * using SQL on the program's database (query) or files on disk. chooseFile opens a job, sets the
 * file model on its first page and clicks Next; closed then waits for the job's thread to end.
 * Progress-page views are built from the menu key, PROGRESS and a page number: 1 for analyze,
 * which has no file page, and 2 for jobs whose file page comes first. The configuration round trip
 * shows its import by a label that the test changes in the exported files.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataFile;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.datafunction.GetDatabaseStringPlugin;
import obnonix.view.SingletonIViewManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The database administration and the licence file jobs of the menu, run as a user does on the
 * program's H2 database. The Oracle tools (exp/imp) are not on this machine and there is no
 * dongle, so the database export and the licence jobs end in the program's own messages. Needs
 * a display.
 */
public class DatabaseAdministrationTest {

	/**
	 * The page number and view path are appended at each use, because the progress page is first
	 * or second depending on the wizard.
	 */
	static final String PROGRESS = ":obnonix.wizards.pages.ModulWizardPageExchangeProgressPage";
	static final String OPEN = ":obnonix.wizards.pages.ModulWizardPageFileOpenPage1.openfile_page.openFile";
	static final String SAVE = ":obnonix.wizards.pages.ModulWizardPageFileSavePage1.savefile_page.saveFile";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void analyzeGathersTheStatisticsOfTheTables() throws Exception {
		String selectivity = "SELECT SELECTIVITY FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = 'HY_CONFIGURATION' AND COLUMN_NAME = 'HY_KEY'";
		// Before the analyze job, the key column's selectivity reads "50"; after the job, the test
		// expects "100".
		assertEquals("50", query(selectivity));
		Thread run = ProgramForTest.runMenuCmd("databaseAnalyze");
		// Waits until the progress page's status reads "Finished", which shows the analyze job has
		// run.
		assertTrue(DialogsForTest.waitText("databaseAnalyze" + PROGRESS + "1.progress_page.status", "Finished"));
		// every configuration key stands once
		assertEquals("100", query(selectivity));
		DialogsForTest.click("Finish");
		closed(run);
	}

	@Test(timeout = 120000)
	public void configurationIsExportedToFilesAndImportedBack() throws Exception {
		// The export writes into this folder under the working directory; the finally block
		// removes it again.
		File folder = new File("configFromDB");
		File wizardTexts = new File(folder, "config/default/lang/en/wizard.xml");
		try {
			ProgramForTest.runMenuCmd("exportConfigurationDb");
			DialogsForTest.answer("Yes");
			// into the test folder
			DialogsForTest.answer("Yes");
			long end = System.currentTimeMillis() + 30000;
			// The loop waits up to 30 seconds for the wizard texts to appear. The pause after it
			// gives the export time to finish writing before the file is read and rewritten.
			while (!wizardTexts.isFile() && System.currentTimeMillis() < end) {
				Thread.sleep(100);
			}
			Thread.sleep(2000);
			String texts = new String(Files.readAllBytes(wizardTexts.toPath()), "UTF-8");
			// Changing this label gives the import a marker that can be looked for in the
			// database.
			Files.write(wizardTexts.toPath(), texts.replace("<nls_label>About</nls_label>", "<nls_label>About it</nls_label>").getBytes("UTF-8"));

			ProgramForTest.runMenuCmd("importConfigurationDb");
			DialogsForTest.answer("Yes");
			DialogsForTest.answer("Yes");
			// INSTR returns 0 when the marker is absent and its position otherwise, so any value
			// other than "0" means the changed text was imported.
			String imported = "SELECT INSTR(HY_ITEM, '<nls_label>About it</nls_label>') FROM HY_CONFIGURATION WHERE HY_KEY = 'config/lang/en/wizard'";
			end = System.currentTimeMillis() + 30000;
			while (query(imported).equals("0") && System.currentTimeMillis() < end) {
				Thread.sleep(100);
			}
			assertFalse(query(imported).equals("0"));
		} finally {
			// The folder is removed even when an assertion fails, so a later run starts without
			// exported files.
			delete(folder);
		}
	}

	@Test(timeout = 120000)
	public void databaseExportAndImportNameTheMissingOracleTool() throws Exception {
		File dump = new File(tmp.getRoot(), "db.dmp");
		Thread run = chooseFile("databaseExport", SAVE, dump);
		assertTrue(DialogsForTest.waitText("databaseExport" + PROGRESS + "2.progress_page.info", "OracleExport.cmd is missing"));
		assertTrue(DialogsForTest.waitText("databaseExport" + PROGRESS + "2.progress_page.status", "Export not possible"));
		DialogsForTest.click("Finish");
		closed(run);
		// The failed export must not leave a dump file behind.
		assertFalse(dump.exists());

		run = chooseFile("databaseImport", OPEN, tmp.newFile("import.dmp"));
		assertTrue(DialogsForTest.waitText("databaseImport" + PROGRESS + "2.progress_page.info", "OracleImport.cmd is missing"));
		assertTrue(DialogsForTest.waitText("databaseImport" + PROGRESS + "2.progress_page.status", "Import not possible"));
		DialogsForTest.click("Finish");
		closed(run);
	}

	@Test(timeout = 120000)
	public void licenceImportIsRefusedWithoutDongle() throws Exception {
		Thread run = chooseFile("importLicense", OPEN, tmp.newFile("import.lic"));
		assertTrue(DialogsForTest.answer("OK").contains("No dongle accessible"));
		assertTrue(DialogsForTest.waitText("importLicense" + PROGRESS + "2.progress_page.status", "Finished"));
		DialogsForTest.click("Finish");
		closed(run);
		// A refused import leaves no licence stored.
		assertNull(BasicConfigManager.loadLicense());
	}

	@Test(timeout = 120000)
	public void licenceExportWritesNoFileWithoutDongle() throws Exception {
		File licence = new File(tmp.getRoot(), "export.lic");
		Thread run = chooseFile("exportLicense", SAVE, licence);
		assertTrue(DialogsForTest.waitText("exportLicense" + PROGRESS + "2.progress_page.status", "Finished"));
		DialogsForTest.click("Finish");
		closed(run);
		assertFalse(licence.exists());
	}

	/** Runs the menu command, chooses the file on the wizard's first page and goes on. */
	static Thread chooseFile(String menuKey, String fileView, File file) throws InterruptedException {
		Thread run = ProgramForTest.runMenuCmd(menuKey);
		assertTrue(ProgramForTest.waitShowing(menuKey + fileView));
		// The file model is replaced as a user's choice would replace it; the wizard reads it when
		// Next is clicked.
		SingletonIViewManager.setModel(menuKey + fileView, DataFile.create("file", file));
		DialogsForTest.click("Next");
		return run;
	}

	/** Waits for the menu command's thread to end: its wizard dialog has closed. */
	static void closed(Thread run) throws InterruptedException {
		run.join(30000);
		// If the wizard dialog is still open after 30 seconds, the thread is still alive and the
		// test fails here.
		assertFalse(run.isAlive());
	}

	static String query(String sql) {
		// The plugin's result is cast to String; callers compare it with numbers written as text,
		// such as "0".
		return (String)new GetDatabaseStringPlugin().GetDatabaseString(sql);
	}

	static void delete(File file) {
		// listFiles returns null for a plain file, which ends the recursion. Children are deleted
		// before their folder because a folder that still has entries cannot be deleted.
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}
}
