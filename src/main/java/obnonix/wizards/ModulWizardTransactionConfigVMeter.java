/*
 * Creator loads the wizard config for the fixed id "config_v_meter" once, when it is built. create
 * returns the transaction module plus one page module made from the first page config, after
 * registering that page with the transaction. It returns null when either feature check fails, an
 * empty array when the page creator does not return exactly one module, and only the transaction
 * module when no config exists.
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
import obnonix.wizards.pages.ModulWizardPageConfigVMeter;

import org.apache.log4j.Logger;

public class ModulWizardTransactionConfigVMeter extends ModulWizardTransaction {

	static Logger logger =LoggerMngr.getLogger(ModulWizardTransactionConfigVMeter.class);


	ModulWizardTransactionConfigVMeter(String 		id,
										   	  IDataList 	config) {
		super(id,config);
	}
	public static class Creator implements IModulCreator {
		
		static Logger logger =LoggerMngr.getLogger(Creator.class); 
		
		IDataWizardConfig config_model =null;
		String id = "";
		
		public Creator() {
			id = "config_v_meter";
			
			// The config is read once here and shared by all later create calls.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName() { return ModulWizardTransactionConfigVMeter.class.getName();};
		public String getParamId() { return id;};

		public IModul[] create(String 	id) {

			// The check is keyed by the Creator's own id; the create parameter only names the
			// module.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionConfigVMeter", this.id)) {
				if (config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();


					IModul[] mods = new IModul[2];
					
					ModulWizardTransactionConfigVMeter mainMod = 
							new ModulWizardTransactionConfigVMeter(id, config_model );
					mods[0] = mainMod;


					IDataWizardPageConfig pageConfig1;
					IModulCreator toLoad1;
					IModul[] pages;
					IWizardPage iPage;
					String module_name1 = "obnonix.wizards.pages.ConfigVMeter";
					if (FeatureMngr.isModuleAllowed(module_name1, "")) {

						// Only the first page config is read, so a single page is built.
						pageConfig1 = (IDataWizardPageConfig)modCfgArr[0];
						toLoad1 = new ModulWizardPageConfigVMeter.Creator( pageConfig1 );
						
						// For example, menu key "k" yields the page id "k:" + creator name +
						// "Page1".
						pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
						if( pages.length != 1 ) {
							logger.error("loading wizard page: " + 1 + " for wizard: " + config_model.menu_key() );
							return new IModul[0];
						}
						iPage = (IWizardPage)pages[0];
						mainMod.addPage(iPage, pageConfig1);

						mods[1] = iPage;
						
					}else {
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						return null;
					}
					return mods;
				}else {
					// With no config, the returned module has no pages to show.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionConfigVMeter mainMod = 
							new ModulWizardTransactionConfigVMeter(id, config_model );
					mods[0] = mainMod;
					return mods;
				}
			}else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
				return null;
			}
		}
	}
}
