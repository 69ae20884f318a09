package obnonix.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataDBConfig;
import obnonix.database.impl.oracle.DataBaseMngrOracle;
import obnonix.helpers.Crypt;
import obnonix.view.components.ViewMain;
import obnonix.view.components.dialog.ViewLoginDialog;
import obnonix.view.components.dialog.ViewOptionDialog;
import obnonix.view.components.edits.ViewLinePassword;
import obnonix.view.components.edits.ViewLineString;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;

import oracle.jdbc.pool.OracleDataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the program from its installation folder (the working folder) on a fresh database, in a
 * JVM of its own as a user does, and logs in through the login dialog.
 */
public class HydroRadioStandAloneTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The program creates its schema, imports its configuration, asks for the login (a second
	 * workstation has the program open, one more than the minimum licence's one user), and after
	 * the login of the shipped user shows its main window.
	 */
	@Test
	public void startsOnAFreshDatabaseAndShowsTheMainWindowAfterTheLogin() throws Exception {
		// Under Maven Surefire the test class path is in this property; the JVM's own class path
		// is the fallback.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		File out = tmp.newFile("program.log");
		// The child JVM runs this class's main. Each run gets a new empty folder for the H2
		// directory, and stdout and stderr are merged into one log that the failure message names.
		Process program = new ProcessBuilder(java, "-Dobnonix.h2.dir=" + tmp.newFolder("db").getPath(), "-cp", classPath,
				HydroRadioStandAloneTest.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
		// 240 s is longer than main's own three-minute limit, so running out of time here means
		// the child did not exit on its own.
		assertTrue("the program did not finish in time", program.waitFor(240, TimeUnit.SECONDS));
		assertEquals("main window not shown, see the end of " + out, 0, program.exitValue());
	}

	/**
	 * Runs in the program's JVM: opens the session of the second workstation, starts the program,
	 * logs in as admin/admin, confirms the "no licence" message and exits with 0 as soon as the
	 * main window shows (1 if it does not within three minutes).
	 */
	public static void main(String[] args) throws Exception {
		// Opened before the program starts and held until the main window shows, so the program
		// finds another session of itself from the machine "workstation2".
		DataDBConfig db = StaticConfigManager.loadDBConfigOracle();
		OracleDataSource source = new OracleDataSource();
		source.setURL(db.db_uri());
		source.setUser(db.db_user());
		source.setPassword(new Crypt().decrypt(db.db_pass()));
		Properties workstation = new Properties();
		workstation.put("v$session.program", DataBaseMngrOracle.NAME_APPLICATION);
		workstation.put("v$session.machine", "workstation2");
		source.setConnectionProperties(workstation);
		Connection secondWorkstation = source.getConnection();

		// The program runs on its own thread so that this thread stays free to poll the windows.
		new Thread(new Runnable() {
			public void run() {
				HydroRadioStandAlone.main(new String[0]);
			}
		}, "HydroRadioStandAlone").start();

		// 180000 ms is three minutes.
		long end = System.currentTimeMillis() + 180000;
		boolean loggedIn = false;
		while (System.currentTimeMillis() < end) {
			for (final Window window : Window.getWindows()) {
				if (!window.isShowing()) {
					continue;
				}
				if (window instanceof ViewLoginDialog && !loggedIn) {
					// Set before filling in the dialog, so a login dialog still showing at the
					// next poll is not filled in twice.
					loggedIn = true;
					// Swing components are touched only on the event dispatch thread.
					EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							find(window, ViewLineString.class).setText("admin");
							ViewLinePassword password = find(window, ViewLinePassword.class);
							password.setText("admin");
							// The login is triggered by releasing Enter in the password field, not
							// by a button.
							password.dispatchEvent(new KeyEvent(password, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
						}
					});
				} else if (window instanceof ViewOptionDialog) {
					// Every option dialog that shows, such as the "no licence" message, is
					// confirmed with its first button.
					EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							find(window, AbstractButton.class).doClick();
						}
					});
				} else if (window.getClass() == ViewMain.class && loggedIn) {
					secondWorkstation.close();
					System.exit(0);
				}
			}
			Thread.sleep(200);
		}
		// Exit code 1 makes the parent test fail and point at the log.
		System.exit(1);
	}

	/**
	 * The first component of the type in the tree of the container, depth first.
	 */
	static <T> T find(Container container, Class<T> type) {
		// Returns null if no component matches. The callers dereference the result, so a missing
		// field fails inside invokeAndWait.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
