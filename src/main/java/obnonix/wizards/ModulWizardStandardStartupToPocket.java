/*
 * Builds the startup-to-pocket export wizard as an array of a main wizard module followed by a
 * tour selection page and an exchange progress page. Creator loads the configuration once when it
 * is constructed. Its create method checks each module's permission in turn, creates page n from
 * page configuration entry n-1 and attaches it to the main module with addPage. The page order
 * therefore follows the order of these calls.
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
import obnonix.wizards.pages.ModulWizardPagePocketExportTourSelection;

import org.apache.log4j.Logger;

public class ModulWizardStandardStartupToPocket extends ModulWizardStandard {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardStartupToPocket.class);
	
	/**
	 * Package-private; the shown code creates instances only inside Creator.create.
	 */
	ModulWizardStandardStartupToPocket(String id, IDataList config) {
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
		 * Loads the configuration for the fixed id once; create chooses its branch on whether this
		 * returned null.
		 */
		public Creator()
		{
			this.id = "export_startup_pocket";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardStartupToPocket.class.getName();
		}

		public String getParamId()
		{
			return this.id;
		}

		/**
		 * Returns null when the wizard or either page is not allowed, an empty array when a page
		 * creator yields other than exactly one module, and otherwise three modules in the order
		 * main, page 1, page 2.
		 */
		public IModul[] create(String id)
		{
			if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardStartupToPocket",this.id)) {
			      logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
			      return null;
				}			
			// check for available configuration of this wizard
			if (this.config_model != null)
			{
				// setup subwizards
				Object[] modCfgArr = this.config_model.wizard_page().getData().toArray();
				
				IModul[] mods = new IModul [3];
				// The main module uses the id argument; the permission check used the field id.
				ModulWizardStandardStartupToPocket mainMod = new ModulWizardStandardStartupToPocket(id, this.config_model);				
				mods [0] = mainMod;
				IModul[] pages;
				String module_name;
				IWizardPage iPage;
				
				// setup page 1
				module_name = "obnonix.wizards.pages.PocketExportTourSelection";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [0];
					IModulCreator toLoad = new ModulWizardPagePocketExportTourSelection.Creator(pageConfig);
					// Key example: menu key M and page name N give M:NPage1, since "Page" + 1
					// joins as text.
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +1);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 1 +" for wizard: " + this.config_model.menu_key() + "");
						// An empty array rather than null tells the caller that a page failed to
						// load; pages already attached are dropped together with mainMod.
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
				module_name = "obnonix.wizards.pages.ExchangeProgress";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					// Needs at least two page configuration entries; with fewer, this index throws
					// ArrayIndexOutOfBoundsException.
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [1];
					IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +2);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 2 +" for wizard: " + this.config_model.menu_key() + "");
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
				return mods;
			}
			else
			{ // no configuration: return only the main module
				IModul[] mods = new IModul [1];
				ModulWizardStandardStartupToPocket mainMod = new ModulWizardStandardStartupToPocket(id, this.config_model);				
				mods [0] = mainMod;				
				return mods;
			}
		}
        
    }

	
	
	
}
