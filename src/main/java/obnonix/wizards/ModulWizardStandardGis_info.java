/*
 * Builds the wizard for the fixed parameter "export_gis_info" with two pages: an export
 * configuration page and then a progress page. The nested Creator loads the wizard config when it
 * is constructed. create() checks the wizard's permission, then builds the main module. It creates
 * each page from the config's page list by position and registers each one with the main module
 * via addPage. A refused permission returns null, a page creator that yields other than one module
 * returns an empty array, and a missing config yields only the wizard.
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
import obnonix.wizards.pages.ModulWizardPageExportGisConfig;

import org.apache.log4j.Logger;

public class ModulWizardStandardGis_info extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardGis_info.class);

	ModulWizardStandardGis_info(String id,IDataList config) {
		super(id,config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Loaded in the constructor; null sends create() to the branch that returns the wizard
		 * without pages.
		 */
		IDataWizardConfig config_model = null;
		String id = "";
		
		public Creator() {
			this.id="export_gis_info";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardGis_info.class.getName();
		}
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {
			if ( FeatureMngr.isModuleAllowed("obnonix.wizards.StandardGis_info",this.id))
			{
				if ( config_model != null )
				{
					// Page configs are indexed by position, so the config's page list must hold at
					// least two entries in wizard order.
					Object [] modCfgArr = config_model.wizard_page().getData().toArray();
					// Index 0 is the wizard, 1 the export config page and 2 the progress page.
					IModul [] mods = new IModul[3];
					ModulWizardStandardGis_info mainMod = new ModulWizardStandardGis_info(id,config_model);
					mods[0] = mainMod;
					{ // Page 1
						String module_name = "obnonix.wizards.pages.ExportGisConfig";
						// A disallowed page makes the whole call return null, discarding the
						// partly built wizard.
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page1: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[0]);
						IModulCreator toLoad = new ModulWizardPageExportGisConfig.Creator(pageConfig);

						// With menu key "m" and page creator name "X", the page id becomes
						// "m:XPage1".
						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(1));
						// Exactly one module per page is expected; otherwise an empty array
						// signals the load error to the caller.
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(1)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}
					{ // Page 2
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page2: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[1]);
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);

						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(2));
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(2)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						// Registering after page 1 keeps the progress page second in the wizard.
						mainMod.addPage(iPage, pageConfig);
						mods[2] = iPage;
					}
					return mods;
				}
				else
				{
					IModul [] mods = new IModul[1];
					ModulWizardStandardGis_info mainMod = new ModulWizardStandardGis_info(id,config_model);
					mods[0] = mainMod;
					return mods;
				}
			}
			// Only reached when the wizard is not allowed for this creator's fixed id.
			logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
			return null;
		}
	}
}
