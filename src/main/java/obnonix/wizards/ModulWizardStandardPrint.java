/*
 * Builds the print wizard with two pages: print settings first, then exchange progress. The nested
 * Creator loads the wizard configuration once in its constructor. On each create call it checks
 * the feature gate and constructs the main wizard. It then builds each page from the configured
 * page entry at the same position and adds each page to the wizard in that order. The result array
 * holds the wizard at index 0 and the two pages at indexes 1 and 2.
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
import obnonix.wizards.pages.ModulWizardPagePrintSetting;

import org.apache.log4j.Logger;

public class ModulWizardStandardPrint extends ModulWizardStandard {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardPrint.class);

	ModulWizardStandardPrint(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * The creator for the print wizard. config_model is loaded once and reused by every create
	 * call. When it is null, create returns the wizard without pages.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator() {
			id = "print";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardStandardPrint.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		/**
		 * Returns null when the wizard or either page is not allowed, and an empty array when a
		 * page creator does not return exactly one module. Otherwise it returns all three modules.
		 * The feature check uses the field this.id ("print"), not the id parameter.
		 */
		@Override
		public IModul[] create(String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardPrint",
					this.id)) {
				if (config_model != null) {
					// Entry 0 configures the print-settings page and entry 1 the progress page.
					// The configured list therefore needs at least two IDataWizardPageConfig
					// entries.
					Object[] modCfgArr = config_model.wizard_page().getData()
							.toArray();
					IModul mods[] = new IModul[3];
					ModulWizardStandardPrint mainMod = new ModulWizardStandardPrint(
							id, config_model);
					mods[0] = mainMod;
					{
						String module_name = "obnonix.wizards.pages.PrintSetting";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
							IModulCreator toLoad = new ModulWizardPagePrintSetting.Creator(
									pageConfig);
							// The id is the menu key, ":", the page creator's name and "Page" plus
							// the page number, here "Page1", and "Page2" for the second page.
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 1);
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 1
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							mainMod.addPage(iPage, pageConfig);
							mods[1] = iPage;
						} else {
							logger
									.debug("Wizard.Page1: " + module_name
											+ " is not allowed!");
							// If the print-settings page is disallowed, the progress page is never
							// checked and the caller receives null.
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
							// Failing to build the second page discards the wizard even though the
							// first page was already added to it.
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
					// Without a configuration no page entries exist, so the wizard is returned on
					// its own with a null config.
					IModul mods[] = new IModul[1];
					ModulWizardStandardPrint mainMod = new ModulWizardStandardPrint(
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
