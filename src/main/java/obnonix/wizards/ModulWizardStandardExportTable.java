/*
 * Builds the table-export wizard: the nested creator checks the feature manager, loads the
 * "export_table" wizard config once, and in create builds the main wizard module plus three pages
 * (export selection, import/export config, exchange progress) in that order. Each page is made by
 * its own page creator, attached to the main module with its page config, and stored after the
 * main module in the returned array. A disallowed wizard or page yields null, and a page creator
 * returning other than one module yields an empty array.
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

public class ModulWizardStandardExportTable extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardExportTable.class);

	ModulWizardStandardExportTable(final String id ,final IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		/**
		 * Loaded once in the constructor and shared by every create call; when null, create
		 * returns only the bare main module without pages.
		 */
		IDataWizardConfig config_model = null;
		
		String id = "";
		
		public Creator() {
			// Serves both as the key for loading the wizard config and as the parameter for the
			// feature check in create.
			this.id = "export_table";
			config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardExportTable.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(final String id) { // analyze the parameter and create the needed module ( with its contained modules ):
			// Not allowed returns null rather than an empty array, so callers must handle both
			// outcomes.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardExportTable", this.id)) {

			if( config_model != null ) {		
				// Page configs are taken by position: index 0 for selection, 1 for config, 2 for
				// progress, so the list needs at least three entries or the indexing throws.
				Object[] modCfgArr = config_model.wizard_page().getData().toArray();
				// Slot 0 holds the main module and slots 1 to 3 the pages, hence length 4.
				IModul[] mods = new IModul[4]; // we will set the main module at [0] and all sub modules then
				ModulWizardStandardExportTable mainMod = new ModulWizardStandardExportTable(id, config_model);
				mods[0] = mainMod;
				
				// prepare and add page1:
				String module_name = "obnonix.wizards.pages.ExportSelection";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
					IModulCreator toLoad = new ModulWizardPageExportSelection.Creator(pageConfig);
					// The page id joins menu key, creator name and page number, e.g. menu key "m"
					// and name "N" give "m:NPage1".
					IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+1);
					// Any count other than one aborts the whole wizard, even if earlier pages were
					// already added to mainMod.
					if( pages.length != 1 ) {
						// we won't initialize one mis loaded page
						logger.error("loading wizard page: 1 for wizard: "+config_model.menu_key());
						return new IModul[0];
					}
					IWizardPage iPage = (IWizardPage)pages[0];
					mainMod.addPage(iPage, pageConfig);
					mods[1] = iPage;
				} else {
					logger.debug("Wizard.Page"+1+": "+module_name+" is not allowed!");
					// One disallowed page drops the entire wizard, not just that page.
					return null;
				}
					
				// prepare and add page2:
				module_name = "obnonix.wizards.pages.ImportExportConfig";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[1];
					IModulCreator toLoad = new ModulWizardPageImportExportConfig.Creator(pageConfig);
					IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+2);
					if( pages.length != 1 ) {
						// we won't initialize one mis loaded page
						logger.error("loading wizard page: 2 for wizard: "+config_model.menu_key());
						return new IModul[0];
					}
					IWizardPage iPage = (IWizardPage)pages[0];
					mainMod.addPage(iPage, pageConfig);
					mods[2] = iPage;
				} else {
					logger.debug("Wizard.Page"+2+": "+module_name+" is not allowed!");
					return null;
				}

				// prepare and add page3:
				module_name = "obnonix.wizards.pages.ExchangeProgress";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[2];
					IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
					IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+3);
					if( pages.length != 1 ) {
						// we won't initialize one mis loaded page
						logger.error("loading wizard page: 3 for wizard: "+config_model.menu_key());
						return new IModul[0];
					}
					IWizardPage iPage = (IWizardPage)pages[0];
					mainMod.addPage(iPage, pageConfig);
					mods[3] = iPage;
				} else {
					logger.debug("Wizard.Page"+3+": "+module_name+" is not allowed!");
					return null;
				}
				
				return mods; // give the main module and all sub-modules back to create
			} else { // be simple and just create a main module
				// Without a config there are no page definitions, so only the main module is
				// returned.
				IModul[] mods = new IModul[1];
				ModulWizardStandardExportTable mainMod = new ModulWizardStandardExportTable(id, config_model);
				mods[0] = mainMod;				
				return mods; // give the main module back to create
			}
			} else { 
				logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
				return null; // not allowed to be loaded...
			}
		}
	}
}
