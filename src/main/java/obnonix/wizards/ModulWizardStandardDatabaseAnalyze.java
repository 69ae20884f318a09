/*
 * Builds the database-analyze wizard with a single progress page. Creator loads the wizard config
 * for database_analyze when it is constructed. create checks permission, builds the wizard and
 * creates the page from the first entry of the page data list. The page is registered with
 * addPage, and the wizard and page are returned in that order.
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

import org.apache.log4j.Logger;

public class ModulWizardStandardDatabaseAnalyze extends ModulWizardStandard{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDatabaseAnalyze.class);

	ModulWizardStandardDatabaseAnalyze(String id, IDataList config) {
		super(id, config);

	}

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "database_analyze";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		

		public String getName() {
			return ModulWizardStandardDatabaseAnalyze.class.getName();
		}

		public String getParamId() {
			return this.id;
		}

		public IModul[] create(String id) {

			// this.id, not the id argument, decides permission. Refusal yields null, whereas a
			// page load failure further down yields an empty array.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDatabaseAnalyze", this.id)) {
				if(this.config_model != null){					
					// Only the first entry is read, so an empty page data list makes the indexing
					// below throw.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					IModul[] mods = new IModul[2];
					ModulWizardStandardDatabaseAnalyze mainMod = new ModulWizardStandardDatabaseAnalyze(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.ExchangeProgress";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
						// The page id reads menu key, colon, page creator name, then Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// Any count other than one module from the page creator aborts the wizard.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// A disallowed progress page discards the built wizard and returns null.
						return null;
					}
					
					return mods;
				}else{
					// With no loaded config, the wizard comes back alone, holding a null config.
					IModul[] mods = new IModul[1];
					ModulWizardStandardDatabaseAnalyze mainMod = new ModulWizardStandardDatabaseAnalyze(id, this.config_model);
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
