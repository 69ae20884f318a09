package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.ConfigDataMngr;
import obnonix.config.IConfigDataMngr;
import obnonix.plugin.PluginMngr;
import obnonix.view.components.dialog.ViewOptionDialog;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Clears the log folder and the import/export folder through the menu, as a user does: the job
 * asks first and deletes only after "Yes", through the program's Deleter and the cmd.exe stand-in
 * in stubs/bin (pom.xml puts it on the PATH). The installation folder of the program is a
 * temporary folder with a space in its path. Needs a display.
 */
public class ModulWizardInvisibleClearTest {

	/**
	 * Each test gets a fresh temporary folder.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void installInTemporaryFolder() throws Exception {
		// Runs before every test, so each test gets its own basePath.
		ProgramForTest.start();
		set(ConfigDataMngr.class, PluginMngr.getPlugin(IConfigDataMngr.class), "basePath", new File(tmp.getRoot(), "hydro radio/config"));
	}

	@Test(timeout = 120000)
	public void clearLogDeletesTheRolledLogFilesAfterYes() throws Exception {
		// The log folder sits beside config, inside the program's folder.
		File log = tmp.newFolder("hydro radio", "log");
		String[] files = {"HydroRadioV3.log", "HydroRadioV3.log.2020-01-01", "HydroRadioV3.log.2020-01-02", "other.txt"};
		for (String name : files) {
			assertTrue(new File(log, name).createNewFile());
		}
		runAndAnswer("clearLog", "No");
		// After "No" nothing is deleted.
		assertEquals(4, log.list().length);
		runAndAnswer("clearLog", "Yes");
		String[] left = log.list();
		Arrays.sort(left);
		// After "Yes" only the rolled, dated log files are gone. The current log and unrelated
		// files stay.
		assertEquals(Arrays.asList("HydroRadioV3.log", "other.txt"), Arrays.asList(left));
	}

	/**
	 * Deleter skips folders in the test environment (see its deleteDirectory), so here the job
	 * asks, runs to its end after "Yes" and keeps plain files, which are no folders.
	 */
	@Test(timeout = 120000)
	public void clearImportExportAsksAndKeepsFiles() throws Exception {
		File imex = tmp.newFolder("hydro radio", "imex");
		assertTrue(new File(imex, "print1").mkdir());
		assertTrue(new File(imex, "meters.csv").createNewFile());
		runAndAnswer("clearImportExport", "No");
		runAndAnswer("clearImportExport", "Yes");
		// The plain file survives the clearing.
		assertTrue(new File(imex, "meters.csv").isFile());
	}

	/** Runs the menu command and answers its question with the button of that text. */
	static void runAndAnswer(String menuKey, String answer) throws Exception {
		Thread run = ProgramForTest.runMenuCmd(menuKey);
		boolean answered = false;
		// Polls every 100 ms with no bound of its own; only the test timeout ends a dialog that
		// never shows.
		while (!answered) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof ViewOptionDialog && window.isShowing())
					answered = ProgramForTest.click(window, answer);
			}
		}
		run.join(30000);
		// After the answer, the job must end within 30 s.
		assertFalse(run.isAlive());
	}

	static void set(Class<?> type, Object object, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}
}
