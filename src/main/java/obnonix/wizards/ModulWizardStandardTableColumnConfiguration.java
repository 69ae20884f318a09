/*
 * Builds the table column configuration wizard as an array holding a main wizard module and, when
 * configuration exists, its one page module. Creator loads the configuration once on construction.
 * Its create method checks feature permission, builds the main module, makes the page from the
 * first page configuration entry and registers it with the main module through addPage.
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
import obnonix.wizards.pages.ModulWizardPageTableColumnConfiguration;

import org.apache.log4j.Logger;

public class ModulWizardStandardTableColumnConfiguration extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardTableColumnConfiguration.class);


	/**
	 * Package-private, so the shown code builds instances only through Creator.create.
	 */
	ModulWizardStandardTableColumnConfiguration(String id, IDataList config) {
		super(id, config);
	}
	
	/** This class initiates the creation procedure for this Modul.
	  */
	 public static class Creator implements IModulCreator {
			
		/** This variable holds the configuration data model. This model is needed to create the subwizards.
		 */
		IDataWizardConfig config_model = null;
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		/**
		 * Fixed wizard id, set in the constructor and used both to load the configuration and in
		 * the permission check of create.
		 */
		String id = "";
		public Creator() {
			this.id = "table_column_configuration";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardTableColumnConfiguration.class.getName();
		}
		
		public String getParamId()
		{
			return this.id;
		}
		
		/**
		 * Yields null when the wizard or its page is not allowed, an empty array when the page
		 * creator returns other than one module, and otherwise main module then page.
		 */
		public IModul[] create(String id) {
			if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardTableColumnConfiguration",this.id)) {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}				
			
			// check for available configuration of this wizard
			if (this.config_model != null)
			{
				// setup subwizards
				Object[] modCfgArr = this.config_model.wizard_page().getData().toArray();
				
				IModul[] mods = new IModul [2];
				// Built from the id argument, not the field id that was checked for permission.
				ModulWizardStandardTableColumnConfiguration mainMod = new ModulWizardStandardTableColumnConfiguration(id, this.config_model);				
				mods [0] = mainMod;
				IModul[] pages;
				String module_name;
				IWizardPage iPage;
				
				// setup page 1
				module_name = "obnonix.wizards.pages.TableColumnConfiguration";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [0];
					IModulCreator toLoad = new ModulWizardPageTableColumnConfiguration.Creator(pageConfig);
					// Page key example: menu key M and page name N become M:NPage1, because "Page"
					// + 1 is string concatenation.
					pages =  toLoad.create (this.config_model.menu_key() + ":" + toLoad.getName() + "Page" +1);
					if (pages.length  != 1)
					{
						logger.error("loading wizard page: "+ 1 +" for wizard: " + this.config_model.menu_key() + "");
						// The empty array differs from the null returned for a denied permission.
						return new IModul [0];
					}
					iPage = (IWizardPage) pages [0];
					mainMod.addPage(iPage, pageConfig);
					mods [1] =  iPage;
				}
				else {
					      logger.debug("Wizard.Page1: " + module_name  + " is not allowed!");
					      return null;
				}	
				return mods;
			}
			else
			{ // no configuration: return only the main module
				IModul[] mods = new IModul [1];
				ModulWizardStandardTableColumnConfiguration mainMod = new ModulWizardStandardTableColumnConfiguration(id, this.config_model);				
				mods [0] = mainMod;				
				return mods;
			}
		}
        
    }

}
