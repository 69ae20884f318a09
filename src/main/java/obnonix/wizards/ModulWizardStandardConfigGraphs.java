/*
 * Builds a wizard together with its one page via the nested Creator, which loads the wizard
 * configuration for a fixed key in its constructor. create checks that the wizard may load and
 * constructs it under the caller's id. If the page is allowed, it creates one page from the first
 * page configuration, attaches that page to the wizard and returns both, wizard first. Without a
 * configuration, only the wizard is returned.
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
import obnonix.wizards.pages.ModulWizardPageConfigGraphs;

import org.apache.log4j.Logger;

public class ModulWizardStandardConfigGraphs extends ModulWizardStandard {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardConfigGraphs.class);
	
	
	/**
	 * Package-private, so code outside this package obtains instances only through Creator.
	 */
	ModulWizardStandardConfigGraphs (String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardConfig config_model = null;
		String id = "";	// the config key

		/**
		 * Do not change the constructor!
		 */
		public Creator () {
			id = "config_graphs";

			// leave this thing in here, that the correct config will be loaded.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
	
		@Override
		public String getName () {
			return ModulWizardStandardConfigGraphs.class.getName();
		}
		
		@Override
		public String getParamId () {
			return this.id;
		}

		/**
		 * Returns null when the wizard or its page is not allowed, an empty array when the page
		 * creator yields other than one page, and otherwise the wizard followed by its page. The
		 * config key field, not the argument id, drives the permission check.
		 */
		@Override
		public IModul [] create (final String id) {
			
			// check if this wizard is allowed to load
			if (! FeatureMngr.isModuleAllowed("obnonix.wizards.StandardConfigGraphs", this.id)) {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}
			
			if (config_model != null) {
				
				Object[] modCfgArr = config_model.wizard_page().getData().toArray();
				IModul [] mods = new IModul [2];
				
				ModulWizardStandardConfigGraphs mainMod = new ModulWizardStandardConfigGraphs(id, config_model);
				mods[0] = mainMod;
				
				String module_name;
				
				// Wizard.Page1
				module_name = "obnonix.wizards.pages.ConfigGraphs";
				if (FeatureMngr.isModuleAllowed(module_name, "")) {
					
					// Page 1 is configured by the first entry of the page list, which must
					// therefore not be empty.
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
					IModulCreator toLoad = new ModulWizardPageConfigGraphs.Creator(pageConfig);
					// create the Wizard page objects.
					IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 1);
					
					// Exactly one page is expected; any other count drops the wizard and returns
					// an empty array.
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
				// Without configuration the array holds only the wizard, built with a null config.
				IModul [] mods = new IModul [1];
				ModulWizardStandardConfigGraphs mainMod = new ModulWizardStandardConfigGraphs(id, config_model);
				mods[0] = mainMod;
				return mods;
			}
		}
	}
}
