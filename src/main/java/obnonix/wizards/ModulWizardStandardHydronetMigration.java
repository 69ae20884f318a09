/*
 * Builds the wizard for the fixed parameter "hydronet_migration" with two pages: a migration
 * configuration page followed by a progress page. The nested Creator loads the wizard config once,
 * in its constructor. create() checks that the wizard is allowed and creates the main module. It
 * then builds each page from the config's page list by position and registers it with the main
 * module through addPage. Permission refusals return null, a page load that yields other than one
 * module returns an empty array, and without a config only the wizard is returned.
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
import obnonix.wizards.pages.ModulWizardPageConfigHydronetMigration;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;

import org.apache.log4j.Logger;

public class ModulWizardStandardHydronetMigration extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardHydronetMigration.class);

	ModulWizardStandardHydronetMigration(String id,IDataList config) {
		super(id,config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Filled by the constructor; if null, create() skips page building and returns just the
		 * wizard.
		 */
		IDataWizardConfig config_model = null;
		String id = "";
		
		public Creator() {
			this.id="hydronet_migration";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardHydronetMigration.class.getName();
		}
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {
			// The check uses the creator's fixed id, so any id passed to create() is allowed or
			// refused alike.
			if ( FeatureMngr.isModuleAllowed("obnonix.wizards.StandardHydronetMigration",this.id))
			{
				if ( config_model != null )
				{
					// Entries are read by position, so the config must list the migration page
					// first and the progress page second.
					Object [] modCfgArr = config_model.wizard_page().getData().toArray();
					// Slot 0 is the wizard; slots 1 and 2 receive the pages once each is loaded
					// and registered.
					IModul [] mods = new IModul[3];
					ModulWizardStandardHydronetMigration mainMod = new ModulWizardStandardHydronetMigration(id,config_model);
					mods[0] = mainMod;
					{ // Page 1
						String module_name = "obnonix.wizards.pages.ConfigHydronetMigration";
						// If the page type is not allowed, the wizard is abandoned with null
						// rather than shown without that page.
						if ( ! FeatureMngr.isModuleAllowed(module_name, "") ) {
							logger.debug("Wizard.Page1: "+module_name+" is not allowed!");
							return null;
						}
						
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[0]);
						IModulCreator toLoad = new ModulWizardPageConfigHydronetMigration.Creator(pageConfig);

						// The page id is menu key, ":", creator name, "Page" and the number, e.g.
						// "m:XPage1" for menu key "m" and name "X".
						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(1));
						// Any count other than one module is treated as a load error and reported
						// with an empty array.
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
						
						// The progress page reads the second config entry, modCfgArr[1].
						IDataWizardPageConfig pageConfig = ((IDataWizardPageConfig)modCfgArr[1]);
						IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);

						IModul[] pages = toLoad.create(config_model.menu_key()+":"+toLoad.getName()+"Page"+(2));
						if ( pages.length != 1) {
							logger.error("loading wizard page: "+(2)+" for wizard: "+config_model.menu_key());
							return new IModul [0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig);
						mods[2] = iPage;
					}
					return mods;
				}
				else
				{
					IModul [] mods = new IModul[1];
					ModulWizardStandardHydronetMigration mainMod = new ModulWizardStandardHydronetMigration(id,config_model);
					mods[0] = mainMod;
					return mods;
				}
			}
			// Reached only when the wizard itself is refused.
			logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
			return null;
		}
	}
}
