/*
 * Builds the meter replace/exchange wizard, which has a single exchange-progress page. The nested
 * Creator loads the wizard configuration once at construction. On create it checks the feature
 * gate, builds the main wizard and creates the page from the first configured page entry. It then
 * adds the page to the wizard and returns both, with the wizard first.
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

public class ModulWizardStandardMeterReplaceExchange extends ModulWizardStandard {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardMeterReplaceExchange.class);

	ModulWizardStandardMeterReplaceExchange(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * The creator for this wizard. config_model is read once and shared by every create call, and
	 * may be null.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator() {
			id = "meter_replace_exchange";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardStandardMeterReplaceExchange.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		/**
		 * Returns null if the wizard or its page is not allowed. Returns an empty array if the
		 * page creator yields anything but one module. Otherwise it returns a two-element array
		 * holding the wizard and then its page. The gate is checked with the field this.id; the id
		 * parameter only names the main module.
		 */
		@Override
		public IModul[] create(String id) {
			if (FeatureMngr
					.isModuleAllowed(
							"obnonix.wizards.StandardMeterReplaceExchange",
							this.id)) {
				if (config_model != null) {
					// Only entry 0 is read, so the configured page list must have at least one
					// IDataWizardPageConfig entry; any further entries are ignored.
					Object[] modCfgArr = config_model.wizard_page().getData()
							.toArray();
					IModul mods[] = new IModul[2];
					ModulWizardStandardMeterReplaceExchange mainMod = new ModulWizardStandardMeterReplaceExchange(
							id, config_model);
					mods[0] = mainMod;
					{
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
							IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(
									pageConfig);
							// The page id is the menu key, a colon, the page creator's name and
							// "Page1".
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 1);
							// If the page creator does not return exactly one module, the wizard
							// cannot be completed and an empty array signals the failure.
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
					// With no configuration the wizard is returned alone, with a null config and
					// no page.
					IModul mods[] = new IModul[1];
					ModulWizardStandardMeterReplaceExchange mainMod = new ModulWizardStandardMeterReplaceExchange(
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
