package obnonix.wizards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.XMLHelper;
import obnonix.data.IDataWizardConfig;
import obnonix.database.DatabaseConfigLoaderDummy;
import obnonix.modul.IModulCreator;
import obnonix.plugin.PluginMngr;
import obnonix.view.IViewItem;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageDatabasePassword;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Opens the database password wizard the way the program does: its Creator loads the wizard
 * config, the wizard and its page go to the command server, and the start command the wizard put
 * into the menu shows the page in the wizard dialog. The modules are built as Creator.create()
 * builds them once FeatureMngr has allowed them, so the test begins behind the licence check.
 * Needs a display.
 */
public class ModulWizardStandardDatabasePasswordTest {

	/**
	 * Holds the H2 folder and the user file; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Static because ConfigLoader reads it; it is set in the test before the plugins load.
	 */
	static File userConfig;

	/** The installation's config files, and a user configuration of one administrator. */
	public static class ConfigLoader extends DatabaseConfigLoaderDummy {
		/**
		 * Only the user list is replaced; every other key comes from the dummy loader.
		 */
		public Element loadConfigElement(String key, String localisation) {
			if (key.equals("config/user/user"))
				return XMLHelper.readFile(userConfig);
			return super.loadConfigElement(key, localisation);
		}
	}

	@After
	public void tearDown() {
		PluginMngr.dispose();
		System.clearProperty("obnonix.h2.dir");
	}

	@Test(timeout = 60000)
	public void startCommandShowsThePageWithItsViews() throws Exception {
		// Set before PluginMngr.load and cleared again in tearDown.
		System.setProperty("obnonix.h2.dir", tmp.getRoot().getPath());
		userConfig = tmp.newFile("user.xml");
		FileOutputStream out = new FileOutputStream(userConfig);
		out.write("<userlist><user username=\"admin\" password=\"secret\"/></userlist>".getBytes("UTF-8"));
		out.close();
		PluginMngr.isthisthetestenvironment = true;
		assertTrue(PluginMngr.load(new File("src/test/resources/obnonix/wizards/plugins.xml")));

		ModulWizardStandardDatabasePassword.Creator creator = new ModulWizardStandardDatabasePassword.Creator();
		IDataWizardConfig config = creator.config_model;
		assertNotNull("config/default/wizard/wizards/database_password.xml", config);
		// The wizard id is the Creator's name followed by ":0".
		ModulWizardStandardDatabasePassword wizard = new ModulWizardStandardDatabasePassword(creator.getName() + ":0", config);
		IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)config.wizard_page().getData().toArray()[0];
		IModulCreator pageCreator = new ModulWizardPageDatabasePassword.Creator(pageConfig);
		IWizardPage page = (IWizardPage)pageCreator.create(config.menu_key() + ":" + pageCreator.getName() + "Page1")[0];
		wizard.addPage(page, pageConfig);
		SingletonICmdServer.registerModul(page.id(), page);
		SingletonICmdServer.registerModul(wizard.id(), wizard);

		// The wizard dialog is modal: the start command returns only when the dialog closes.
		final ICmd start = (ICmd)SingletonIMenuManager.getCmd("databasePassword");
		assertNotNull(start);
		Thread run = new Thread() {
			public void run() {
				SingletonICmdServer.doCmd(start);
			}
		};
		run.start();

		String form = page.getViewName();
		// Polls every 100 ms for up to 30 s until the page is showing.
		long end = System.currentTimeMillis() + 30000;
		while (!isShowing(form) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertTrue(form, isShowing(form));
		assertTrue(isShowing(form + ".editOldPassword"));
		assertTrue(isShowing(form + ".editRepeatNewPassword"));

		// The dialog is shown by the thread run, not the event thread: a hide that comes before that
		// thread has entered the dialog's modal loop does not end the loop (java.awt.Dialog), so
		// the abort is repeated until the start command returns.
		for (int i = 0; i < 20 && run.isAlive(); i++) {
			SingletonICmdServer.doCmd(wizard.m_cmdAbortClick);
			run.join(500);
		}
		assertFalse(run.isAlive());
		assertFalse(isShowing(form));
	}

	/**
	 * A view that is not registered yet counts as not showing.
	 */
	private static boolean isShowing(String view) {
		IViewItem item = SingletonIViewManager.getView(view);
		return item != null && item.container().isShowing();
	}
}
