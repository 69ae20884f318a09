/*
 * Builds the import-license wizard as a module with two pages: a file-open page followed by an
 * exchange-progress page. The nested Creator loads the wizard configuration once in its
 * constructor. Each create call first checks the feature gate, then builds the main wizard. It
 * creates each page from the matching entry of the configured page list and registers it on the
 * wizard through addPage. The returned array holds the wizard at index 0 and the pages after it,
 * in the order they were added.
 */
package obnonix.wizards;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageFileOpen;

import org.apache.log4j.Logger;

public class ModulWizardStandardImportLicense extends ModulWizardStandard {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardImportLicense.class);

	ModulWizardStandardImportLicense(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * The creator queried by name and parameter id. config_model is loaded once and reused by
	 * every create call. It may be null, and create handles that by returning the wizard without
	 * pages.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator() {
			id = "import_license";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardStandardImportLicense.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		/**
		 * Returns null when the wizard or either page is not allowed, and an empty array when a
		 * page creator does not yield exactly one module. Otherwise it returns the wizard followed
		 * by its two pages. The feature check uses the field this.id, while the id parameter
		 * becomes the main module's id.
		 */
		@Override
		public IModul[] create(String id) {
			if (FeatureMngr
					.isModuleAllowed(
							"obnonix.wizards.StandardImportLicense", this.id)) {
				if (config_model != null) {
					// Page configurations are matched to pages by position: entry 0 configures the
					// file-open page and entry 1 the progress page. The list therefore needs at
					// least two IDataWizardPageConfig entries, or the index or the cast fails.
					Object[] modCfgArr = config_model.wizard_page().getData()
							.toArray();
					IModul mods[] = new IModul[3];
					ModulWizardStandardImportLicense mainMod = new ModulWizardStandardImportLicense(
							id, config_model);
					mods[0] = mainMod;
					{
						String module_name = "obnonix.wizards.pages.FileOpen";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
							IModulCreator toLoad = new ModulWizardPageFileOpen.Creator(
									pageConfig);
							// The page id is the wizard's menu key, a colon, the page creator's
							// name and the page number, so the first page ends in "Page1".
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 1);
							// Any count other than one means the page could not be built; the
							// partly filled wizard is dropped and an empty array is returned
							// rather than null.
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 1
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							// Registering each page before the next one is built keeps the
							// wizard's page order equal to the array order.
							mainMod.addPage(iPage, pageConfig);
							mods[1] = iPage;
						} else {
							logger
									.debug("Wizard.Page1: " + module_name
											+ " is not allowed!");
							return null;
						}
					}
					{
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[1];
							IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(
									pageConfig);
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 2);
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 2
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							mainMod.addPage(iPage, pageConfig);
							mods[2] = iPage;
						} else {
							logger
									.debug("Wizard.Page2: " + module_name
											+ " is not allowed!");
							return null;
						}
					}
					return mods;
				} else {
					// Without a configuration the wizard is returned alone, built with a null
					// config and no pages.
					IModul mods[] = new IModul[1];
					ModulWizardStandardImportLicense mainMod = new ModulWizardStandardImportLicense(
							id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else {
				logger.debug("Wizard: " + this.getClass().getName()
						+ " Param: " + this.id + " is not allowed!");
				return null;
			}
		}

	}
}
