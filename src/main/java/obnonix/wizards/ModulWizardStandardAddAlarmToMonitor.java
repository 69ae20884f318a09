/*
 * Provides a one-page wizard through its nested Creator. When the Creator is constructed it loads
 * the wizard configuration under a fixed key and keeps it. Its create method checks feature
 * permission, builds the wizard under the requested id, asks the page's own creator for exactly
 * one page, attaches that page with its page configuration and returns the wizard and the page
 * together. When no configuration was loaded, only the bare wizard is returned.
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
import obnonix.wizards.pages.ModulWizardPageAddAlarmToMonitor;

import org.apache.log4j.Logger;

public class ModulWizardStandardAddAlarmToMonitor extends ModulWizardStandard {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardAddAlarmToMonitor.class);
	
	
	ModulWizardStandardAddAlarmToMonitor (String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		/**
		 * Stays null when no configuration exists for the key; create then gives the wizard a null
		 * config and builds no page.
		 */
		IDataWizardConfig config_model = null;
		String id = "";	// the config key

		/**
		 * Do not change the constructor!
		 */
		public Creator () {
			id = "add_alarm_to_monitor";

			// leave this thing in here, that the correct config will be loaded.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
	
		@Override
		public String getName () {
			return ModulWizardStandardAddAlarmToMonitor.class.getName();
		}
		
		@Override
		public String getParamId () {
			return this.id;
		}

		/**
		 * Returns null when the wizard or its page is not allowed, and an empty array when the
		 * page creator yields other than one page. Otherwise it returns the wizard at index 0 and
		 * its page at index 1. The argument id names the new wizard, while the permission check
		 * uses the config key field.
		 */
		@Override
		public IModul [] create (final String id) {
			
			// check if this wizard is allowed to load
			if (! FeatureMngr.isModuleAllowed("obnonix.wizards.StandardAddAlarmToMonitor", this.id)) {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}
			
			if (config_model != null) {
				
				Object[] modCfgArr = config_model.wizard_page().getData().toArray();
				IModul [] mods = new IModul [2];
				
				ModulWizardStandardAddAlarmToMonitor mainMod = new ModulWizardStandardAddAlarmToMonitor(id, config_model);
				mods[0] = mainMod;
				
				String module_name;
				
				// Wizard.Page1
				module_name = "obnonix.wizards.pages.AddAlarmToMonitor";
				if (FeatureMngr.isModuleAllowed(module_name, "")) {
					
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
					// The page id joins the menu key, a colon, the page creator's name and
					// "Page1", with the int 1 appended as text; for menu key "m" it reads "m:" +
					// name + "Page1".
					IModulCreator toLoad = new ModulWizardPageAddAlarmToMonitor.Creator(pageConfig);
					// create the Wizard page objects.
					IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 1);
					
					if (pages.length != 1) {
						logger.error("loading wizard page: " + 1 + " for wizard: " + config_model.menu_key());
						return new IModul[0];
					}
					
					// cast the page to the real page type.
					IWizardPage iPage = (IWizardPage)pages[0];
					// set the correct config infos.
					mainMod.addPage(iPage, pageConfig);
	
					// add the page to the running modul list.
					mods[1] = iPage;
				}
				else {
					logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
					return null;
				}
				
				return mods;
			}
			else {
				IModul [] mods = new IModul [1];
				ModulWizardStandardAddAlarmToMonitor mainMod = new ModulWizardStandardAddAlarmToMonitor(id, config_model);
				mods[0] = mainMod;
				return mods;
			}
		}
	}
}
