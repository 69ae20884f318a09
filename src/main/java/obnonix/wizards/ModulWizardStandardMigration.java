/*
 * Builds the migration wizard, which consists of one exchange-progress page. The nested Creator
 * loads the wizard configuration once in its constructor. Each create call checks the feature gate
 * and builds the main wizard. It then creates the page from the first configured page entry, adds
 * it to the wizard and returns the wizard followed by the page.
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

import org.apache.log4j.Logger;

public class ModulWizardStandardMigration extends ModulWizardStandard {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardMigration.class);

	ModulWizardStandardMigration(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * The creator for the migration wizard. Its configuration is loaded once, shared by all create
	 * calls, and may be null.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator() {
			id = "migration";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardStandardMigration.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		/**
		 * Returns null if either the wizard or the progress page is not allowed. Returns an empty
		 * array if page creation does not yield exactly one module. Otherwise it returns the
		 * wizard and its page. this.id ("migration") drives the feature check, while the id
		 * parameter names the main module.
		 */
		@Override
		public IModul[] create(String id) {
			if (FeatureMngr.isModuleAllowed(
					"obnonix.wizards.StandardMigration", this.id)) {
				if (config_model != null) {
					// Entry 0 of the page list configures the only page. A list with no entries,
					// or an entry that is not an IDataWizardPageConfig, makes the index or the
					// cast fail.
					Object[] modCfgArr = config_model.wizard_page().getData()
							.toArray();
					IModul mods[] = new IModul[2];
					ModulWizardStandardMigration mainMod = new ModulWizardStandardMigration(
							id, config_model);
					mods[0] = mainMod;
					{
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
							IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(
									pageConfig);
							// The page id joins the menu key, ":", the page creator's name and
							// "Page1".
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
							return null;
						}
					}
					return mods;
				} else {
					// A missing configuration still yields a usable module array: the wizard
					// alone, without pages.
					IModul mods[] = new IModul[1];
					ModulWizardStandardMigration mainMod = new ModulWizardStandardMigration(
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
