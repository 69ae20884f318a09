/*
 * Builds the user-actions wizard with a single page. Creator loads the wizard config for
 * config_user_actions when it is constructed. create checks permission, builds the wizard, creates
 * its one page from the first entry of the page data list, registers the page with addPage and
 * returns the wizard followed by the page.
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
import obnonix.wizards.pages.ModulWizardPageConfigUserActions;

import org.apache.log4j.Logger;

public class ModulWizardStandardConfigUserActions extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardConfigUserActions.class);
	
	ModulWizardStandardConfigUserActions(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "config_user_actions";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		
		
		public String getName() {
			return ModulWizardStandardConfigUserActions.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {

			// Permission is tested with this.id rather than the id argument. A refusal returns
			// null, while a failed page load returns an empty array instead.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardConfigUserActions", this.id)) {
				if(this.config_model != null){					
					// Only entry 0 is used; an empty page data list makes the indexing below throw
					// ArrayIndexOutOfBoundsException.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					IModul[] mods = new IModul[2];
					ModulWizardStandardConfigUserActions mainMod = new ModulWizardStandardConfigUserActions(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.ConfigUserActions";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageConfigUserActions.Creator(pageConfig);
						// The page id is composed as menu key, colon, page creator name and Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// The page creator must deliver exactly one module, otherwise the wizard
						// is abandoned.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// A disallowed page discards the wizard built above, so callers get null.
						return null;
					}
					
					return mods;
				}else{
					// Without a loaded config, only the wizard is returned, holding a null config
					// and no pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardConfigUserActions mainMod = new ModulWizardStandardConfigUserActions(id, this.config_model);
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
