/*
 * Builds the tab-cards wizard with a single page. Creator loads the wizard config for
 * config_tabcards when it is constructed. create checks permission, builds the wizard and its
 * page, registers the page with addPage and returns both. The page takes its config from the first
 * entry of the wizard's page data list.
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
import obnonix.wizards.pages.ModulWizardPageConfigTabcards;

import org.apache.log4j.Logger;

public class ModulWizardStandardConfigTabcards extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardConfigTabcards.class);
	
	ModulWizardStandardConfigTabcards(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "config_tabcards";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		
		
		public String getName() {
			return ModulWizardStandardConfigTabcards.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {

			// Permission uses this.id, not the id argument. A refusal yields null, whereas a page
			// load failure below yields an empty array.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardConfigTabcards", this.id)) {
				if(this.config_model != null){					
					// Only entry 0 is read, so the list must hold at least one page config.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					IModul[] mods = new IModul[2];
					ModulWizardStandardConfigTabcards mainMod = new ModulWizardStandardConfigTabcards(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.ConfigTabcards";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageConfigTabcards.Creator(pageConfig);
						// The page id is built as menu key, a colon, the page creator's name, then
						// Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// Anything other than exactly one returned module counts as a failed page
						// load.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// The already built wizard is dropped; a disallowed page makes the wizard
						// unavailable too.
						return null;
					}
					
					return mods;
				}else{
					// With no loaded config, the wizard is built with a null config and has no
					// pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardConfigTabcards mainMod = new ModulWizardStandardConfigTabcards(id, this.config_model);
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
