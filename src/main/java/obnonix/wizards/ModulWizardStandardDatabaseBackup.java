/*
 * Builds the database-backup wizard from three pages in a fixed order: an info page, a file-save
 * page and a progress page. Creator loads the wizard config for database_backup when it is
 * constructed. create checks permissions, builds the wizard and creates each page from positions
 * 0, 1 and 2 of the page data list. Each page is registered with addPage as it is made and stored
 * after the wizard in the returned array. Loading stops as soon as a page is refused or fails.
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
import obnonix.wizards.pages.ModulWizardPageFileSave;
import obnonix.wizards.pages.ModulWizardPageInfo;

import org.apache.log4j.Logger;

public class ModulWizardStandardDatabaseBackup extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDatabaseBackup.class);
	
	ModulWizardStandardDatabaseBackup(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "database_backup";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		
		
		public String getName() {
			return ModulWizardStandardDatabaseBackup.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {

			// Permission uses this.id, not the id argument. A disallowed wizard or page returns
			// null, while a page load failure returns an empty array.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDatabaseBackup", this.id)) {
				if(this.config_model != null){					
					// Entries map to pages by position, so the list needs at least three entries
					// or the indexing below throws ArrayIndexOutOfBoundsException.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					// Slot 0 holds the wizard and slots 1 to 3 hold the info, file-save and
					// progress pages.
					IModul[] mods = new IModul[4];
					ModulWizardStandardDatabaseBackup mainMod = new ModulWizardStandardDatabaseBackup(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.Info";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageInfo.Creator(pageConfig);
						// The page id is menu key, colon, page creator name and the page number,
						// so this one ends in Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// A page creator must return exactly one module; otherwise the build ends
						// with an empty array.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// A refused first page leaves the built wizard unused and the result null.
						return null;
					}
					
					//Page2
					module_name = "obnonix.wizards.pages.FileSave";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[1];
						IModulCreator toLoad = new ModulWizardPageFileSave.Creator(pageConfig);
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
						// The info page is already registered on the wizard, yet a refused second
						// page still makes the result null.
						return null;
					} 
					
					//Page3
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[2];
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
						// The third page ends its id in Page3, so it differs from the other two
						// pages even if several use the same page creator.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (3));
						if(pages.length != 1){
							logger.error("loading wizard page: " + (3) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[3] = iPage;
					}else{
						logger.debug("Wizard.Page3: " + module_name + " is not allowed!");
						// The first two pages are already registered on the wizard, but the result
						// is null.
						return null;
					} 
					
					return mods;
				}else{
					// Without a loaded config, only the wizard is returned, holding a null config
					// and no pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardDatabaseBackup mainMod = new ModulWizardStandardDatabaseBackup(id, this.config_model);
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
