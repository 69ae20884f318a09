/*
 * Builds the pocket-columns wizard as an array of modules. Creator loads the wizard config for the
 * id config_pocket_columns once, in its constructor. create then checks permissions, builds the
 * wizard, and builds two pages in a fixed order. Each page gets its config from the same position
 * in the wizard's page data list and is made by its own page creator. Each page is registered on
 * the wizard with addPage and placed in the returned array after the wizard.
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
import obnonix.wizards.pages.ModulWizardPageChooseToPocketConfig;
import obnonix.wizards.pages.ModulWizardPageConfigPocketColumns;

import org.apache.log4j.Logger;

public class ModulWizardStandardConfigPocketColumns extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardConfigPocketColumns.class);
	
	ModulWizardStandardConfigPocketColumns(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "config_pocket_columns";
			// config_model is null when no config is loaded; create then returns the wizard alone,
			// without pages.
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		
		
		public String getName() {
			return ModulWizardStandardConfigPocketColumns.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {

			// Permission is checked against this.id, while the id argument only names the wizard
			// instance. A disallowed wizard or page yields null, but a page that fails to load
			// yields an empty array, so callers can tell the cases apart.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardConfigPocketColumns", this.id)) {
				if(this.config_model != null){					
					// Page configs are matched by position: entry 0 feeds page 1 and entry 1 feeds
					// page 2. The list needs at least two entries, or the indexing below throws
					// ArrayIndexOutOfBoundsException.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					IModul[] mods = new IModul[3];
					ModulWizardStandardConfigPocketColumns mainMod = new ModulWizardStandardConfigPocketColumns(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.ChooseToPocketConfig";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageChooseToPocketConfig.Creator(pageConfig);
						// The page id joins the menu key, the page creator's name and the page
						// number; with menu key m it reads m:<name>Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// A page creator must return exactly one module; any other count aborts
						// the whole wizard.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// The wizard was already built, but one disallowed page makes the whole
						// result null.
						return null;
					}
					
					//Page2
					module_name = "obnonix.wizards.pages.ConfigPocketColumns";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[1];
						IModulCreator toLoad = new ModulWizardPageConfigPocketColumns.Creator(pageConfig);
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (2));
						if(pages.length != 1){
							logger.error("loading wizard page: " + (2) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[2] = iPage;
					}else{
						logger.debug("Wizard.Page2: " + module_name + " is not allowed!");
						return null;
					} 
					// Slot 0 holds the wizard and slots 1 and 2 hold the pages, in the same order
					// they were passed to addPage.
					return mods;
				}else{
					IModul[] mods = new IModul[1];
					ModulWizardStandardConfigPocketColumns mainMod = new ModulWizardStandardConfigPocketColumns(id, this.config_model);
					mods[0] = mainMod;
					return mods; 
				}
			}else{
				logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}
		}
		

	}
}
