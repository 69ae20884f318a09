/*
 * Builds the show-monitoring wizard as an array holding a main wizard module and, when
 * configuration exists, its single page module. Creator loads the wizard configuration once when
 * it is constructed. Its create method then checks feature permission, builds the main module,
 * creates the page from the first page configuration entry and attaches it to the main module with
 * addPage.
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
import obnonix.wizards.pages.ModulWizardPageShowMonitoring;

import org.apache.log4j.Logger;

public class ModulWizardStandardShowMonitoring extends ModulWizardStandard {

static Logger logger = LoggerMngr.getLogger(ModulWizardStandardShowMonitoring.class);
	
	/**
	 * Package-private, so in the shown code instances come only from Creator.create.
	 */
	ModulWizardStandardShowMonitoring(String id, IDataList config) {
		super(id, config);
	}
	
	 /** This class initiates the creation procedure for this Modul.
	  */
	public static class Creator implements IModulCreator {
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);
	
		/** This variable holds the configuration data model. This model is needed to create the subwizards.
		 */
		IDataWizardConfig config_model = null;
		
		/** This variable holds the wizard id used to load the configuration.
		 */
		String id = "";
		
		/**
		 * The configuration is loaded once per Creator; a null result makes create return just the
		 * main module, built with a null configuration.
		 */
		public Creator() {
			this.id = "show_monitoring";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardShowMonitoring.class.getName();
		}

		public String getParamId()
		{
			return this.id;
		}

		/**
		 * Three outcomes: null when the wizard or its page is not allowed, an empty array when
		 * page creation yields other than one module, and otherwise the main module followed by
		 * the page.
		 */
		public IModul[] create(String id) {
			if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardShowMonitoring",this.id)) {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}				
			
			// check for available configuration of this wizard
			if (this.config_model != null)
			{
				// setup subwizards
				Object[] modCfgArr = this.config_model.wizard_page().getData().toArray();
				
				IModul[] mods = new IModul [2];
				// The main module takes the id argument, while the permission check above used the
				// fixed field id.
				ModulWizardStandardShowMonitoring mainMod = new ModulWizardStandardShowMonitoring(id, this.config_model);				
				mods [0] = mainMod;
				IModul[] pages;
				String module_name;
				IWizardPage iPage;
				
				// setup page 1
				module_name = "obnonix.wizards.pages.ShowMonitoring";
				if (FeatureMngr.isModuleAllowed(module_name,""))
				{	
					// Page 1 reads entry 0; an empty page list makes this index throw
					// ArrayIndexOutOfBoundsException.
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr [0];
					IModulCreator toLoad = new ModulWizardPageShowMonitoring.Creator(pageConfig);
					// "Page" + 1 joins as text, so menu key M and page name N give the key
					// M:NPage1.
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
				else {
					      logger.debug("Wizard.Page1: " + module_name  + " is not allowed!");
					      return null;
				}	
				return mods;
			}
			else
			{ // no configuration: return only the main module
				IModul[] mods = new IModul [1];
				ModulWizardStandardShowMonitoring mainMod = new ModulWizardStandardShowMonitoring(id, this.config_model);				
				mods [0] = mainMod;				
				return mods;
			}
		}
        


		
	}
	

}
