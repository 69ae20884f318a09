package obnonix.wizards;

import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.lang.reflect.Method;

/**
 * Builds a wizard's modules as its Creator.create() builds them once FeatureMngr has allowed the
 * wizard and its pages (so a test begins behind the licence check): the wizard config of its id,
 * the k-th page config for the k-th page class, page ids "menu_key:PageCreatorNamePage{k}"; then
 * registers pages and wizard with the command server as the program's module manager does, which
 * puts the wizard's start command into the menu manager under its menu key.
 */
public class WizardBehindGate {

	/** Returns the wizard module followed by its pages, as Creator.create() does. */
	public static IModul[] register(Class<? extends IModul> wizardClass, String configId, Class<?>... pageClasses) throws Exception {
		IDataWizardConfig config = BasicConfigManager.loadWizardConfig(configId);
		IModul wizard = (IModul)wizardClass.getDeclaredConstructor(String.class, IDataList.class)
				.newInstance(wizardClass.getName() + ":0", config);
		Method addPage = wizardClass.getMethod("addPage", IWizardPage.class, IDataWizardPageConfig.class);
		Object[] pageConfigs = config.wizard_page().getData().toArray();
		IModul[] mods = new IModul[pageClasses.length + 1];
		mods[0] = wizard;
		// Configs pair with page classes by position; fewer configs than classes throws
		// ArrayIndexOutOfBoundsException, and extra configs stay unused.
		for (int k = 0; k < pageClasses.length; k++) {
			IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)pageConfigs[k];
			// Each page class needs a nested Creator with a public constructor taking its page
			// config.
			IModulCreator creator = (IModulCreator)Class.forName(pageClasses[k].getName() + "$Creator")
					.getConstructor(IDataWizardPageConfig.class).newInstance(pageConfig);
			// Numbers start at 1: menu key "tour" and creator name "Import" give the second page
			// "tour:ImportPage2". Only the first created module is kept.
			IWizardPage page = (IWizardPage)creator.create(config.menu_key() + ":" + creator.getName() + "Page" + (k + 1))[0];
			addPage.invoke(wizard, page, pageConfig);
			SingletonICmdServer.registerModul(page.id(), page);
			mods[k + 1] = page;
		}
		// Registered only after every page is added and registered.
		SingletonICmdServer.registerModul(wizard.id(), wizard);
		return mods;
	}
}
