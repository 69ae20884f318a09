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
import obnonix.wizards.pages.ModulWizardPagePocketSelectFileConverter;

import org.apache.log4j.Logger;

/**
 * Wizard module for "file_converter_pocket_select", with a single pocket select page.
 */
public class ModulWizardStandardFileConverterPocketSelect extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardFileConverterPocketSelect.class);

	ModulWizardStandardFileConverterPocketSelect(final String id ,final IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardConfig config_model = null;
		
		String id = "";
		
		public Creator() {
			this.id = "file_converter_pocket_select";
			// Loaded once when the Creator is made; if it is null, create() builds only the main
			// module.
			config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardFileConverterPocketSelect.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		/**
		 * Returns null when the wizard or its page is not allowed, an empty array when the page
		 * creator does not return exactly one module, and otherwise main then page.
		 */
		public IModul[] create(final String id) { // analyze the parameter and create the needed module ( with its contained modules ):
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.StandardFileConverterPocketSelect", this.id)) {

			if( config_model != null ) {		
				// Config entry [0] must be the pocket select page config.
				Object[] modCfgArr = config_model.wizard_page().getData().toArray();
				// Size is one main module plus one page.
				IModul[] mods = new IModul[2]; // we will set the main module at [0] and all sub modules then
				ModulWizardStandardFileConverterPocketSelect mainMod = new ModulWizardStandardFileConverterPocketSelect(id, config_model);
				mods[0] = mainMod;
				
				// prepare and add page1:
				String module_name = "obnonix.wizards.pages.PocketSelectFileConverter";
				if( FeatureMngr.isModuleAllowed(module_name, "") ) {
					IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
					IModulCreator toLoad = new ModulWizardPagePocketSelectFileConverter.Creator(pageConfig);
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
					// A disallowed page means no wizard at all.
					return null;
				}
					
				return mods; // give the main module and all sub-modules back to create
			} else { // be simple and just create a main module
				IModul[] mods = new IModul[1];
				ModulWizardStandardFileConverterPocketSelect mainMod = new ModulWizardStandardFileConverterPocketSelect(id, config_model);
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
