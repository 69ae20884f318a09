/*
 * Builds the MX export wizard as an array of a main wizard module followed by three pages:
 * exchange progress, WAP export configuration and exchange progress again. Creator loads the
 * configuration once on construction. Its create method checks permission for the wizard and then
 * for each page in turn, creates page n from page configuration entry n-1 and attaches it with
 * addPage. The attach order fixes the page order inside the main module.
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
import obnonix.wizards.pages.ModulWizardPageWapExportConfig;

import org.apache.log4j.Logger;

public class ModulWizardStandardToMX extends ModulWizardStandard {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardToMX.class);
	
	/**
	 * Package-private; in the shown code only Creator.create constructs it.
	 */
	ModulWizardStandardToMX(String id, IDataList config) {
		super(id, config);
	}
	
	/** This class initiates the creation procedure for this Modul.
	  */
	 public static class Creator implements IModulCreator
	{
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);
	
		/** This variable holds the configuration data model. This model is needed to create the subwizards.
		 */
		IDataWizardConfig config_model = null;
		
		/** This variable holds the wizard id used to load the configuration.
		 */
		String id = "";
		
		/**
		 * The configuration is loaded once for the fixed id; if it is null, create returns only
		 * the main module with a null configuration.
		 */
		public Creator()
		{
			this.id = "mx_export";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardToMX.class.getName();
		}

		public String getParamId()
		{
			return this.id;
		}

		/**
		 * Returns null when the wizard or any page is not allowed, an empty array when a page
		 * creator yields other than exactly one module, and otherwise four modules: main, page 1,
		 * page 2, page 3.
		 */
		public IModul[] create(String id)
		{
			if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardToMX",this.id)) {
			      logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
			      return null;
				}			
			// check for available configuration of this wizard
			if (this.config_model != null)
			{
				// setup subwizards
				Object[] modCfgArr = this.config_model.wizard_page().getData().toArray();
				
				IModul[] mods = new IModul [4];
				// Uses the id argument, whereas the permission check used the field id.
				ModulWizardStandardToMX mainMod = new ModulWizardStandardToMX(id, this.config_model);				
				mods [0] = mainMod;
				IModul[] pages;
				String module_name;
				IWizardPage iPage;
				
				// setup page 1
				module_name = "obnonix.wizards.pages.ExchangeProgress";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					// Entries are read by position (page 1 uses 0, page 2 uses 1, page 3 uses 2),
					// so the configuration must list at least three pages or an index throws.
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [0];
					IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
					// Menu key M and page name N give the key M:NPage1, since "Page" + 1 joins as
					// text.
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +1);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 1 +" for wizard: " + this.config_model.menu_key() + "");
						return new IModul [0];
					}
					iPage = (IWizardPage) pages [0];
					mainMod.addPage(iPage, pageConfig);
					mods [1] =  iPage;
				}
				else
				{
				      logger.debug("Wizard.Page1: " + module_name  + " is not allowed!");
				      return null;
				}
				// setup page 2
				module_name = "obnonix.wizards.pages.WapExportConfig";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [1];
					IModulCreator toLoad = new ModulWizardPageWapExportConfig.Creator(pageConfig);
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +2);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 2 +" for wizard: " + this.config_model.menu_key() + "");
						// Returning here drops mainMod together with page 1, which was already
						// attached.
						return new IModul [0];
					}
					iPage = (IWizardPage) pages [0];
					mainMod.addPage(iPage, pageConfig);
					mods [2] =  iPage;
				}
				else {
					      logger.debug("Wizard.Page2: " + module_name  + " is not allowed!");
					      return null;
				}
				// setup page 3
				module_name = "obnonix.wizards.pages.ExchangeProgress";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [2];
					IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +3);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 3 +" for wizard: " + this.config_model.menu_key() + "");
						return new IModul [0];
					}
					iPage = (IWizardPage) pages [0];
					mainMod.addPage(iPage, pageConfig);
					mods [3] =  iPage;
				}
				else {
					      logger.debug("Wizard.Page3: " + module_name  + " is not allowed!");
					      return null;
				}
				
				return mods;
			}
			else
			{ // no configuration: return only the main module
				IModul[] mods = new IModul [1];
				ModulWizardStandardToMX mainMod = new ModulWizardStandardToMX(id, this.config_model);				
				mods [0] = mainMod;				
				return mods;
			}
		}
        
    }
	

}
