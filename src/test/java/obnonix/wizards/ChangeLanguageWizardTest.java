package obnonix.wizards;

import static obnonix.wizards.UserWizardsTest.find;
import static obnonix.wizards.UserWizardsTest.restartOn;
import static obnonix.wizards.UserWizardsTest.select;
import static obnonix.wizards.UserWizardsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.SingletonIDataLanguage;
import obnonix.view.SingletonIViewManager;
import obnonix.wizards.pages.ModulWizardPageChangeLanguage;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The language job through the program's menu and wizard page: the chosen language is stored and
 * the program restarts with it. The installation's language setting
 * (static/language/active_language.xml) is restored afterwards. Needs a display.
 */
public class ChangeLanguageWizardTest {

	static final File SETTING = new File("static/language/active_language.xml");
	static byte[] setting;

	@BeforeClass
	public static void start() throws Exception {
		// The setting is read before the program starts, so the file can be restored after the
		// wizard has overwritten it.
		setting = Files.readAllBytes(SETTING.toPath());
		ProgramForTest.start();
	}

	@AfterClass
	public static void restore() throws Exception {
		Files.write(SETTING.toPath(), setting);
	}

	@Test(timeout = 120000)
	public void restartsWithTheChosenLanguage() throws Exception {
		// The language check after the restart depends on English being active at the start.
		assertEquals("en", SingletonIDataLanguage.getActiveLang());
		Thread wizard = ProgramForTest.runMenuCmd("changeLanguage");
		String page = "changeLanguage:" + ModulWizardPageChangeLanguage.class.getName() + "Page1.change_language_page";
		assertTrue(ProgramForTest.waitShowing(page));
		select(find(SingletonIViewManager.getView(page).container(), page + ".choose"),
				SingletonIDataLanguage.getNative("language", "lang_de", "label"));
		restartOn(window(page), "Finish");
		// The wizard's thread ends once Finish has restarted the program.
		wizard.join(10000);
		assertEquals("de", SingletonIDataLanguage.getActiveLang());
		assertEquals("Sprache", SingletonIDataLanguage.getNative("language", "choose_language", "label"));
		// the menus too (MenuManagerImpl copies them to the tool bar's texts at the start)
		assertEquals("Datei", SingletonIDataLanguage.getNative("menu", "file", "label"));
	}
}
