/*
 * Builds the wizard for the fixed parameter "wap_import" together with its three pages. The nested
 * Creator loads the wizard config in its constructor. create() first checks that the wizard is
 * allowed, then builds the main wizard module and one module per page, in order. Each page gets
 * the matching entry of the config's page list and is registered with the main module through
 * addPage. The result holds the wizard at index 0 and the pages after it; without a config only
 * the bare wizard is returned.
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
import obnonix.wizards.pages.ModulWizardPageWapImportConfig;

import org.apache.log4j.Logger;

public class ModulWizardStandardFromWap extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardFromWap.class);

	ModulWizardStandardFromWap(String id,IDataList config) {
		super(id,config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Set once in the constructor; when it stays null, create() returns the wizard alone with
		 * no pages.
		 */
		IDataWizardConfig config_model = null;
		String id = "";
		
		public Creator() {
			this.id="wap_import";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardFromWap.class.getName();
		}
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {
			// Permission is checked against this creator's fixed id, not against the id argument,
			// which only names the created wizard.
			if ( FeatureMngr.isModuleAllowed("obnonix.wizards.StandardFromWap",this.id))
			{
				if ( config_model != null )
				{
					// Page configs are taken by position, so the config must list at least three
					// pages in wizard order; a shorter list throws ArrayIndexOutOfBoundsException
					// further down.
					Object [] modCfgArr = config_model.wizard_page().getData().toArray();
					// Slot 0 holds the wizard itself and slots 1 to 3 hold the pages in the order
					// they are added.
					IModul [] mods = new IModul[4];
					ModulWizardStandardFromWap mainMod = new ModulWizardStandardFromWap(id,config_model);
					mods[0] = mainMod;
					{ // Page 1
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						// A disallowed page aborts the whole wizard with null, so the caller gets
						// the same result as for a disallowed wizard.
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page1: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[0]);
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);

						// The page id joins the menu key, the page creator's name, "Page" and the
						// page number, so with menu key "m" and name "X" it reads "m:XPage1".
						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(1));
						// Each page creator must yield exactly one module; any other count returns
						// an empty array, which sets a load failure apart from the null of a
						// refused permission.
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(1)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						// Pages are registered in the order 1, 2, 3, each paired with its own
						// config entry.
						mainMod.addPage(iPage, pageConfig);
						mods[1] = iPage;
					}
					{ // Page 2
						String module_name = "obnonix.wizards.pages.WapImportConfig";
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page2: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[1]);
						IModulCreator toLoad = new ModulWizardPageWapImportConfig.Creator(pageConfig);

						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(2));
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(2)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig);
						mods[2] = iPage;
					}
					{ // Page 3
						// The third page reuses the progress page type but reads its own config
						// entry, modCfgArr[2].
						String module_name = "obnonix.wizards.pages.ExchangeProgress";
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page3: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[2]);
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);

						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(3));
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(3)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig);
						mods[3] = iPage;
					}
					return mods;
				}
				else
				{
					// Without a config, no pages can be built, so the result is a one-element
					// array holding the wizard alone.
					IModul [] mods = new IModul[1];
					ModulWizardStandardFromWap mainMod = new ModulWizardStandardFromWap(id,config_model);
					mods[0] = mainMod;
					return mods;
				}
			}
			// Reached only when the wizard itself is not allowed for this creator's id.
			logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
			return null;
		}
	}
}
