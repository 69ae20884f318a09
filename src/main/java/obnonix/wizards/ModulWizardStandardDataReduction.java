/*
 * Builds the data-reduction wizard from a config page followed by a progress page. Creator loads
 * the wizard config for data_reduction when it is constructed. create checks permissions and
 * builds the wizard. It then builds both pages in order from positions 0 and 1 of the wizard's
 * page data list. Each page is registered on the wizard and placed in the returned array after it.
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
import obnonix.wizards.pages.ModulWizardPageDataReductionConfig;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;

import org.apache.log4j.Logger;

/**
 * 
 * Implementierung des StandardDataReductionWizards
 */
public class ModulWizardStandardDataReduction extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDataReduction.class);
	
	ModulWizardStandardDataReduction(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class); 
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator(){
			id = "data_reduction";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);	
		}		
		
		public String getName() {
			return ModulWizardStandardDataReduction.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {

			// The check uses this.id, while the id argument only names the instance. A refusal
			// gives null, and a page load failure gives an empty array.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDataReduction", this.id)) {
				if(this.config_model != null){					
					// Entries are matched to pages by position, so at least two are needed, or the
					// indexing below throws.
					Object [] modCfgArr = this.config_model.wizard_page().getData().toArray();

					// Slot 0 is the wizard, slot 1 the config page and slot 2 the progress page.
					IModul[] mods = new IModul[3];
					ModulWizardStandardDataReduction mainMod = new ModulWizardStandardDataReduction(id, this.config_model);
					mods[0] = mainMod;

					//Page1
					String module_name = "obnonix.wizards.pages.DataReductionConfig";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageDataReductionConfig.Creator(pageConfig);
						// The id joins menu key, colon, page creator name and the page number;
						// here it ends in Page1.
						IModul [] pages = toLoad.create(this.config_model.menu_key() + ":" + toLoad.getName() + "Page" + (1));
						// Exactly one module per page creator is expected; any other count ends
						// the whole build.
						if(pages.length != 1){
							logger.error("loading wizard page: " + (1) + " for wizard: " + this.config_model.menu_key() );
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];

						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}else{
						logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
						// The wizard built above is dropped when its first page is not allowed.
						return null;
					}
					
					//Page2
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					if(FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[1];
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
						// The progress page shares the same id scheme but ends in Page2, keeping
						// it distinct from the first page.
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
						// Even with page 1 already registered, a disallowed second page makes the
						// whole result null.
						return null;
					} 
					return mods;
				}else{
					IModul[] mods = new IModul[1];
					ModulWizardStandardDataReduction mainMod = new ModulWizardStandardDataReduction(id, this.config_model);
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
