/*
 * Builds the M-Bus module configuration wizard with four pages in a fixed order: M-Bus
 * configuration, meter assignment, relation editing and exchange progress. The nested Creator
 * loads the wizard configuration once when it is constructed. Each create call checks the wizard's
 * feature gate and constructs the main wizard. For each page in turn it checks that page's gate,
 * builds the page from the configuration entry at the same position, and adds it to the wizard
 * with addPage. The result is a five-element array: the wizard at index 0 and pages 1 to 4 at
 * indexes 1 to 4.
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
import obnonix.wizards.pages.ModulWizardPageAssignMeterToMBus;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageMBusConfig;
import obnonix.wizards.pages.ModulWizardPageRelationEdit;

import org.apache.log4j.Logger;

public class ModulWizardStandardMbus_module_config extends ModulWizardStandard {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardStandardMbus_module_config.class);

	ModulWizardStandardMbus_module_config(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * The creator for this wizard. The configuration is read once in the constructor and then
	 * shared by every create call. A null configuration is allowed and yields a wizard without
	 * pages.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator() {
			id = "mbus_module_config";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardStandardMbus_module_config.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		/**
		 * The method has three distinct results. It returns null if the wizard or any of the four
		 * pages is not allowed. It returns an empty array if a page creator returns anything but
		 * exactly one module. Otherwise it returns the full five-element array. The feature check
		 * is made against the field this.id ("mbus_module_config"), not against the id parameter,
		 * which only names the main module.
		 */
		@Override
		public IModul[] create(String id) {
			if (FeatureMngr
					.isModuleAllowed(
							"obnonix.wizards.StandardMbus_module_config",
							this.id)) {
				if (config_model != null) {
					// Positions 0 to 3 of this array configure pages 1 to 4 in the order the
					// blocks below build them. The configured list must hold at least four
					// IDataWizardPageConfig entries, or the index or the cast fails.
					Object[] modCfgArr = config_model.wizard_page().getData()
							.toArray();
					// One slot for the wizard plus one for each of the four pages.
					IModul mods[] = new IModul[5];
					ModulWizardStandardMbus_module_config mainMod = new ModulWizardStandardMbus_module_config(
							id, config_model);
					mods[0] = mainMod;
					{
						String module_name = "obnonix.wizards.pages.MBusConfig";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
							IModulCreator toLoad = new ModulWizardPageMBusConfig.Creator(
									pageConfig);
							// Each page id combines the menu key, ":", the page creator's name,
							// "Page" and the page number. For the meter assignment page this ends
							// in "Page2", which keeps the four ids apart even when two pages share
							// a creator name.
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 1);
							// A page that cannot be built aborts the whole wizard; pages already
							// added stay only on the discarded main module.
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 1
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							// Pages are added one at a time, so the wizard's page order follows
							// the order of these blocks, and each page receives its own
							// configuration entry alongside it.
							mainMod.addPage(iPage, pageConfig);
							mods[1] = iPage;
						} else {
							logger
									.debug("Wizard.Page1: " + module_name
											+ " is not allowed!");
							// A disallowed page stops construction immediately, so none of the
							// later pages are checked or built.
							return null;
						}
					}
					{
						String module_name = "obnonix.wizards.pages.AssignMeterToMBus";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[1];
							IModulCreator toLoad = new ModulWizardPageAssignMeterToMBus.Creator(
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
					{
						String module_name = "obnonix.wizards.pages.RelationEdit";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[2];
							IModulCreator toLoad = new ModulWizardPageRelationEdit.Creator(
									pageConfig);
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 3);
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 3
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							mainMod.addPage(iPage, pageConfig);
							mods[3] = iPage;
						} else {
							logger
									.debug("Wizard.Page3: " + module_name
											+ " is not allowed!");
							return null;
						}
					}
					{
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if (FeatureMngr.isModuleAllowed(module_name, "")) {

							// The progress page is last and takes entry 3, the fourth configured
							// page.
							IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[3];
							IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(
									pageConfig);
							IModul pages[] = toLoad
									.create(config_model.menu_key() + ":"
											+ toLoad.getName() + "Page" + 4);
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 4
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							IWizardPage iPage = (IWizardPage) pages[0];
							mainMod.addPage(iPage, pageConfig);
							mods[4] = iPage;
						} else {
							logger
									.debug("Wizard.Page4: " + module_name
											+ " is not allowed!");
							return null;
						}
					}
					return mods;
				} else {
					// With no configuration, no page list is available, so only the bare wizard is
					// returned.
					IModul mods[] = new IModul[1];
					ModulWizardStandardMbus_module_config mainMod = new ModulWizardStandardMbus_module_config(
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
