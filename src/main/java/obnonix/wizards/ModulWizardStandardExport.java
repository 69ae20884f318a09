/*
 * Builds the export wizard and its three fixed pages: export selection, import/export settings and
 * exchange progress. The Creator loads the wizard config for the id "export" when it is
 * constructed. create checks each page against the feature manager and pairs it with the page
 * config at the matching position. It returns null when something is not allowed and an empty
 * array when a page creator fails.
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
import obnonix.wizards.pages.ModulWizardPageExportSelection;
import obnonix.wizards.pages.ModulWizardPageImportExportConfig;

import org.apache.log4j.Logger;

/**
 * Wizard zum Exportieren von ObnoNix-Daten.
 * 
 */
public class ModulWizardStandardExport extends ModulWizardStandard {

	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardExport.class);

	ModulWizardStandardExport(String id, IDataList config) {
		super(id, config);
	}

	/**
	 * Die Klasse, die dem Framework die erzeugung des Wizards ermoeglicht und
	 * minimal notwendige Daten zur Steuerung des Wizards in der Factory
	 * manager kommuniziert.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardConfig config_model = null;

		String id = "";

		/**
		 * The id is fixed to "export", and the config is loaded right away, so it is null for
		 * every create call if loading fails.
		 */
		public Creator() {
			id = "export";

			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName() {
			return ModulWizardStandardExport.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {
			// Permission is checked under a fixed feature name, not the class name.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardExport", this.id)) {
				if (config_model != null) {

					// The config must list at least three pages in the order selection, settings,
					// progress, since they are read by position 0 to 2.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();

					// Four slots: the main module at 0 and pages 1 to 3.
					IModul[] mods = new IModul[4];
					ModulWizardStandardExport mainMod = new ModulWizardStandardExport(id, config_model);
					mods[0] = mainMod;

					String module_name1 = "obnonix.wizards.pages.ExportSelection";

					if (FeatureMngr.isModuleAllowed(module_name1, "")) {

						IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad1 = new ModulWizardPageExportSelection.Creator(pageConfig1);
						// The page id joins the menu key, the creator name and "Page1"; pages 2
						// and 3 follow the same pattern.
						IModul[] pages = toLoad1.create(config_model.menu_key() + ":" + toLoad1.getName() + "Page" + (1));
						// Each page creator must return exactly one module; anything else is
						// reported as an empty array, unlike the null returned for a page that is
						// not allowed.
						if (pages.length == 1) {
							IWizardPage iPage = (IWizardPage) pages[0];
							mainMod.addPage(iPage, pageConfig1);
							mods[1] = iPage;
						} else {
							logger.error("loading wizard page: " + (1) + " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}

						// Seite 2 laden
						String module_name2 = "obnonix.wizards.pages.ImportExportConfig";
						if (FeatureMngr.isModuleAllowed(module_name2, "")) {

							IDataWizardPageConfig pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
							IModulCreator toLoad2 = new ModulWizardPageImportExportConfig.Creator(pageConfig2);
							IModul[] pages1 = toLoad2.create(config_model.menu_key() + ":" + toLoad2.getName() + "Page" + (2));
							if (pages1.length == 1) {
								IWizardPage iPage = (IWizardPage) pages1[0];
								mainMod.addPage(iPage, pageConfig2);
								mods[2] = iPage;
							} else {
								logger.error("loading wizard page: " + (2) + " for wizard: " + config_model.menu_key());
								return new IModul[0];
							}

						} else {
							logger.debug("Wizard.Page2: " + module_name2 + " is not allowed!");
							return null;
						}

						// Seite 3 laden
						String module_name3 = "obnonix.wizards.pages.ExchangeProgress";
						if (FeatureMngr.isModuleAllowed(module_name3, "")) {

							IDataWizardPageConfig pageConfig3 = (IDataWizardPageConfig) modCfgArr[2];
							IModulCreator toLoad3 = new ModulWizardPageExchangeProgress.Creator(pageConfig3);
							IModul[] pages2 = toLoad3.create(config_model.menu_key() + ":" + toLoad3.getName() + "Page" + (3));
							if (pages2.length == 1) {
								IWizardPage iPage = (IWizardPage) pages2[0];
								mainMod.addPage(iPage, pageConfig3);
								mods[3] = iPage;
							} else {
								logger.error("loading wizard page: " + (3) + " for wizard: " + config_model.menu_key());
								return new IModul[0];
							}

						} else {
							logger.debug("Wizard.Page3: " + module_name3 + " is not allowed!");
							return null;
						}

					} else {
						logger.debug("Wizard.Page1: " + module_name1 + " is not allowed!");
						return null;

					}

					// Reached only after all three pages loaded and were added to the main module.
					return mods;
				} else {
					// Without a config, the wizard is returned alone, with no pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardExport mainMod = new ModulWizardStandardExport(id, config_model);
					mods[0] = mainMod;

					return mods;
				}

			} else {
				logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!");
			}

			return null;
		}

	}

}
