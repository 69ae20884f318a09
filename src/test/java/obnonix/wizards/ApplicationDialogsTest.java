package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.SingletonIConfigDataMngr;
import obnonix.config.SingletonIVersionInfo;
import obnonix.data.IDataList;
import obnonix.view.SingletonIViewManager;

import java.awt.Desktop;
import java.io.File;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dialogs of the Help menu, opened through the menu of the program as a user does: the about
 * box, the licence (without a licence the built-in minimum licence), remote service and the help; and the external
 * program of the installation (Extras menu). Needs a display.
 */
public class ApplicationDialogsTest {

	/**
	 * View names are the menu key, the page class with its page number, then the box name.
	 */
	static final String ABOUT = "about:obnonix.wizards.pages.ModulWizardPageAboutDialogPage1.about_box.";
	static final String LICENCE = "licenseDialog:obnonix.wizards.pages.ModulWizardPageLicenseDialogPage1.license_box.";

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
	}

	@Test(timeout = 120000)
	public void aboutShowsVersionAndDatabase() throws Exception {
		ProgramForTest.runMenuCmd("about");
		assertTrue(ProgramForTest.waitShowing(ABOUT + "versionTxt"));
		assertEquals(SingletonIVersionInfo.getVersionString(), SingletonIViewManager.getModel(ABOUT + "versionTxt").label());
		// Expects no meters in the database when this class runs.
		assertEquals("0", SingletonIViewManager.getModel(ABOUT + "numberOfMetersTxt").label());
		// the size of the database's data file
		assertTrue(SingletonIViewManager.getModel(ABOUT + "databaseUsageTxt").label().matches("\\d+ MB "));
		DialogsForTest.click("OK");
		assertTrue(waitHidden(ABOUT + "versionTxt"));
	}

	@Test(timeout = 120000)
	public void licenceDialogShowsTheMinimumLicence() throws Exception {
		ProgramForTest.runMenuCmd("licenseDialog");
		assertTrue(ProgramForTest.waitShowing(LICENCE + "maxUser"));
		assertEquals("1", SingletonIViewManager.getModel(LICENCE + "maxUser").label());
		// "-" stands for no licensee.
		assertEquals("-", SingletonIViewManager.getModel(LICENCE + "licensedTo").label());
		// hydroradio_system, the only feature of the minimum licence, is not listed
		assertEquals(0, ((IDataList)SingletonIViewManager.getModel(LICENCE + "activeFeatures")).size());
		DialogsForTest.click("OK");
		assertTrue(waitHidden(LICENCE + "maxUser"));
	}

	@Test(timeout = 120000)
	public void remoteServiceShowsHowToGetSupport() throws Exception {
		String box = "remoteService:obnonix.wizards.pages.ModulWizardPageRemoteServicePage1.remote_service_box.";
		ProgramForTest.runMenuCmd("remoteService");
		assertTrue(ProgramForTest.waitShowing(box + "text"));
		// no remote service program is configured
		assertFalse(ProgramForTest.isShowing(box + "tool"));
		DialogsForTest.click("OK");
		assertTrue(waitHidden(box + "text"));
	}

	@Test(timeout = 120000)
	public void helpOpensTheHelpStartPage() throws Exception {
		assertTrue(new File(SingletonIConfigDataMngr.getHelpPath(), "index.html").isFile());
		// without a browser the program says that it cannot show the help
		Assume.assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		ProgramForTest.runMenuCmd("help");
		assertTrue(DialogsForTest.answer("OK").contains("help could not be opened"));
	}

	@Test(timeout = 120000)
	public void externalProgramOfTheInstallationIsStarted() throws Exception {
		// Both touch and the path passed to it need a system with '/' paths.
		Assume.assumeTrue(File.separatorChar == '/');
		File folder = new File("static/external");
		File config = new File(folder, "external.xml");
		// The temp file is created and deleted again to get an unused path. Its later existence
		// shows that touch ran.
		File started = File.createTempFile("started", "");
		assertTrue(started.delete());
		// mkdir fails if static/external already exists. The finally block removes it again.
		assertTrue(folder.mkdir());
		try {
			Files.write(config.toPath(), ("<external_program executable_path=\"touch\" executable_args=\"" + started.getPath() + "\"/>").getBytes("UTF-8"));
			// The program may start the external program after the menu thread ends, so its effect
			// is polled for.
			ProgramForTest.runMenuCmd("runExternalProgram").join(30000);
			long end = System.currentTimeMillis() + 30000;
			while (!started.exists() && System.currentTimeMillis() < end) {
				Thread.sleep(100);
			}
			assertTrue(started.exists());
		} finally {
			config.delete();
			folder.delete();
			started.delete();
		}
	}

	/**
	 * Polls every 100 ms for up to 30 s and returns whether the view has gone.
	 */
	static boolean waitHidden(String view) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (ProgramForTest.isShowing(view) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		return !ProgramForTest.isShowing(view);
	}
}
