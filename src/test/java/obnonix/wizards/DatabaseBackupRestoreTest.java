package obnonix.wizards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.base.DataFile;
import obnonix.view.SingletonIViewManager;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageFileOpen;
import obnonix.wizards.pages.ModulWizardPageFileSave;
import obnonix.wizards.pages.ModulWizardPageInfo;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Backup and restore of the database. No licence feature holds these wizards, so the tests begin
 * behind the licence check (the modules built as their Creators build them). The backup and the
 * restore close the database connections and run the Oracle batch files through cmd.exe, which
 * this machine lacks: both report their failure, and the program keeps working on its database.
 * Needs a display.
 */
public class DatabaseBackupRestoreTest {

	static final String PAGES = ":obnonix.wizards.pages.ModulWizardPage";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
		// Under the minimum licence these wizards are built here. The page order given yields the
		// view names InfoPage1, FileSavePage2 or FileOpenPage2, and ExchangeProgressPage3.
		WizardBehindGate.register(ModulWizardStandardDatabaseBackup.class, "database_backup",
				ModulWizardPageInfo.class, ModulWizardPageFileSave.class, ModulWizardPageExchangeProgress.class);
		WizardBehindGate.register(ModulWizardStandardDatabaseRestore.class, "database_restore",
				ModulWizardPageInfo.class, ModulWizardPageFileOpen.class, ModulWizardPageExchangeProgress.class);
	}

	@Test(timeout = 120000)
	public void failedBackupLeavesTheDatabaseConnected() throws Exception {
		run("databaseBackup", "FileSavePage2.savefile_page.saveFile", tmp.getRoot(), "Backup failed");
	}

	@Test(timeout = 120000)
	public void failedRestoreLeavesTheDatabaseConnected() throws Exception {
		// The restore is given a file that exists.
		run("databaseRestore", "FileOpenPage2.openfile_page.openFile", tmp.newFile("backup.dmp"), "Restore failed");
	}

	/**
	 * Runs the wizard through its info page, chooses the file on its file page and waits for the
	 * message of its progress page; then the program's database must still answer.
	 */
	static void run(String menuKey, String fileView, File file, String message) throws Exception {
		Thread run = ProgramForTest.runMenuCmd(menuKey);
		assertTrue(ProgramForTest.waitShowing(menuKey + PAGES + "InfoPage1.info_page"));
		DialogsForTest.click("Next");
		assertTrue(ProgramForTest.waitShowing(menuKey + PAGES + fileView));
		SingletonIViewManager.setModel(menuKey + PAGES + fileView, DataFile.create("file", file));
		DialogsForTest.click("Next");
		assertTrue(DialogsForTest.waitText(menuKey + PAGES + "ExchangeProgressPage3.progress_page.status", message));
		DialogsForTest.click("Finish");
		DatabaseAdministrationTest.closed(run);
		// "0?" matches "0" and the empty string, so the test fails if the configuration table is
		// empty or the database gives no answer.
		assertFalse(DatabaseAdministrationTest.query("SELECT COUNT(*) FROM HY_CONFIGURATION").matches("0?"));
	}
}
