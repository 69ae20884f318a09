package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.ConfigDataMngr;
import obnonix.config.IConfigDataMngr;
import obnonix.helpers.IDeleter;
import obnonix.helpers.SingletonIDeleter;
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
 * asks first and deletes only after "Yes". The installation folder of the program is a temporary
 * folder, and the deleting plugin deletes with java.io.File (the program's own Deleter runs
 * cmd.exe, which exists on Windows only). Needs a display.
 */
public class ModulWizardInvisibleClearTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Deletes as the Deleter plugin does on Windows: files with deleteFile, folders with their content with deleteDirectory. */
	public static class FileDeleter implements IDeleter {
		public boolean deleteFile(String file) {
			return new File(file).isFile() && new File(file).delete();
		}

		public boolean deleteDirectory(String directory) {
			File[] children = new File(directory).listFiles();
			for (int i = 0; children != null && i < children.length; i++) {
				if (!deleteFile(children[i].getPath()) && !deleteDirectory(children[i].getPath()))
					return false;
			}
			return children != null && new File(directory).delete();
		}
	}

	@Before
	public void installInTemporaryFolder() throws Exception {
		ProgramForTest.start();
		set(ConfigDataMngr.class, PluginMngr.getPlugin(IConfigDataMngr.class), "basePath", new File(tmp.getRoot(), "config"));
		SingletonIDeleter.isAvailable();
		set(SingletonIDeleter.class, null, "plugin", new FileDeleter());
	}

	@Test(timeout = 120000)
	public void clearLogDeletesTheRolledLogFilesAfterYes() throws Exception {
		File log = tmp.newFolder("log");
		String[] files = {"HydroRadioV3.log", "HydroRadioV3.log.2020-01-01", "HydroRadioV3.log.2020-01-02", "other.txt"};
		for (String name : files) {
			assertTrue(new File(log, name).createNewFile());
		}
		runAndAnswer("clearLog", "No");
		assertEquals(4, log.list().length);
		runAndAnswer("clearLog", "Yes");
		String[] left = log.list();
		Arrays.sort(left);
		assertEquals(Arrays.asList("HydroRadioV3.log", "other.txt"), Arrays.asList(left));
	}

	@Test(timeout = 120000)
	public void clearImportExportDeletesTheFoldersInIt() throws Exception {
		File imex = tmp.newFolder("imex");
		assertTrue(new File(imex, "print1").mkdir());
		assertTrue(new File(imex, "print1/tmpPrint.xml").createNewFile());
		assertTrue(new File(imex, "meters.csv").createNewFile());
		runAndAnswer("clearImportExport", "No");
		assertEquals(2, imex.list().length);
		runAndAnswer("clearImportExport", "Yes");
		assertEquals(Arrays.asList("meters.csv"), Arrays.asList(imex.list()));
	}

	/** Runs the menu command and answers its question with the button of that text. */
	static void runAndAnswer(String menuKey, String answer) throws Exception {
		Thread run = ProgramForTest.runMenuCmd(menuKey);
		boolean answered = false;
		while (!answered) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof ViewOptionDialog && window.isShowing())
					answered = ProgramForTest.click(window, answer);
			}
		}
		run.join(30000);
		assertFalse(run.isAlive());
	}

	static void set(Class<?> type, Object object, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}
}
