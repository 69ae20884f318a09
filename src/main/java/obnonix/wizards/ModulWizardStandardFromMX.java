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
import obnonix.wizards.pages.ModulWizardPageWapImportConfig;

import org.apache.log4j.Logger;

/**
 * Wizard module for "mx_import", with pages for exchange progress, then WAP import config, then
 * exchange progress again.
 */
public class ModulWizardStandardFromMX extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardFromMX.class);

	ModulWizardStandardFromMX(final String id ,final IDataList config) {
		super(id, config);
	}
	
	/**
	 * The ExchangeProgress page creator is used twice; each use gets its own page config and its
	 * own page number in the id.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardConfig config_model = null;
		
		String id = "";
		
		public Creator() {
			this.id = "mx_import";
			// Loaded once when the Creator is made; if it is null, create() builds only the main
			// module.
			config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardFromMX.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		/**
		 * Returns null when something is not allowed, an empty array when a page load fails, and
		 * otherwise the main module followed by three pages.
		 */
		public IModul[] create(final String id) { // analyze the parameter and create the needed module ( with its contained modules ):
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardFromMX", this.id)) {

			if( config_model != null ) {		
				// The config must list at least three pages, with positions 0 to 2 in page order.
				Object[] modCfgArr = config_model.wizard_page().getData().toArray();
				// Size is one main module plus three pages.
				IModul[] mods = new IModul[4]; // we will set the main module at [0] and all sub modules then
				ModulWizardStandardFromMX mainMod = new ModulWizardStandardFromMX(id, config_model);
				mods[0] = mainMod;
				
				// prepare and add page1:
				String module_name = "obnonix.wizards.pages.ExchangeProgress";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
					IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
					// The page number in the id keeps the two ExchangeProgress pages apart,
					// "Page1" versus "Page3".
					IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+1);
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
					return null;
				}
					
				// prepare and add page2:
				module_name = "obnonix.wizards.pages.WapImportConfig";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[1];
					IModulCreator toLoad = new ModulWizardPageWapImportConfig.Creator(pageConfig);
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
					// Same module as page 1, but it takes config [2], so it can behave
					// differently.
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
				IModul[] mods = new IModul[1];
				ModulWizardStandardFromMX mainMod = new ModulWizardStandardFromMX(id, config_model);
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
