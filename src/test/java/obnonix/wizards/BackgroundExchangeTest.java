package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import obnonix.ProgramForTest;
import obnonix.data.base.DataFile;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageExportSelection;
import obnonix.wizards.pages.ModulWizardPageImportExportConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A background exchange task: the schedule button of the export wizard stores the export as a
 * task named after its export configuration (its action and plugin list in the configuration
 * database, its static plugin file), and the program started with -plugin &lt;task&gt; on the same
 * database runs the export in a JVM of its own and ends. The export wizard needs the
 * import_export licence feature, so it is built behind the licence check. The background program
 * shows a system tray icon: the test runs a tray manager (Debian's wmdocker) on its display and
 * is skipped without one. Needs a display.
 */
public class BackgroundExchangeTest {

	/**
	 * The task is named after its export configuration, export_meter, the name passed with -plugin
	 * below.
	 */
	static final File TASK = new File("static/plugins/export_meter.xml");

	/** The empty file that saving the task's plugin list creates beside the database entry. */
	static final File TASK_LIST_FILE = new File("config/default/plugins/export_meter.xml");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	Process tray;

	@After
	public void stopTrayAndRemoveTask() {
		if (tray != null)
			tray.destroy();
		TASK.delete();
		TASK_LIST_FILE.delete();
	}

	@Test(timeout = 300000)
	public void aScheduledExportRunsAsABackgroundProgramAndEnds() throws Exception {
		try {
			tray = new ProcessBuilder("wmdocker").start();
		} catch (Exception e) {
			// Skips the test when wmdocker cannot be started.
			assumeNoException("no tray manager (Debian package wmdocker)", e);
		}
		ProgramForTest.start();
		// These two meters become the two data rows of the expected CSV.
		ModulWizardStandardPrintTest.storeMeters("4711", "4712");
		ModulWizardStandardPrintTest.selectTreeRoot("Meters");
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardExport.Creator().create("gate"));
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardExport.class, "export", ModulWizardPageExportSelection.class,
				ModulWizardPageImportExportConfig.class, ModulWizardPageExchangeProgress.class);
		Thread run = ProgramForTest.runMenuCmd("export");
		ModulWizardStandardExportImportTest.next(((IWizardPage)mods[1]).getViewName(), run);
		String page = ((IWizardPage)mods[2]).getViewName();
		assertTrue(ProgramForTest.waitShowing(page));
		File csv = new File(tmp.getRoot(), "meters.csv");
		SingletonIViewManager.setModel(page + ".saveFile", DataFile.create("wizard.export_save_file", csv));
		// Schedule stores the export as a task instead of running it in this program.
		MetainfoWizardsTest.cmd(page + ".setschedule");
		assertTrue(TASK.isFile());

		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Under Maven Surefire, java.class.path can hold only the booter, so Surefire's own class
		// path property comes first.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		File out = tmp.newFile("background.log");
		// The same H2 directory makes the background program work on this test's database.
		Process task = new ProcessBuilder(java, "-Dobnonix.h2.dir=" + System.getProperty("obnonix.h2.dir"), "-cp", classPath,
				"obnonix.radio.HydroRadioStandAlone", "-plugin", "export_meter").redirectErrorStream(true).redirectOutput(out).start();
		// waitFor returns false if the process has not ended after 120 s.
		assertTrue("the background task did not end", task.waitFor(120, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("Meter number;Medium;Manufacturer;Generation;Device key", "4711;;;;", "4712;;;;"),
				Files.readAllLines(csv.toPath()));
	}
}
