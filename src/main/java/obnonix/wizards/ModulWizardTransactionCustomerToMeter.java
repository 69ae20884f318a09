/*
 * Creator loads the wizard config for the fixed id "assign_customer_to_meter" when constructed.
 * create makes the transaction module, builds a single page module from the first page config,
 * adds it to the transaction and returns both. Null comes back when the wizard or page feature is
 * disallowed, an empty array when page creation does not yield exactly one module, and a
 * one-element array when no config was loaded.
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
import obnonix.wizards.pages.ModulWizardPageAssignCustomerToMeter;

import org.apache.log4j.Logger;

public class ModulWizardTransactionCustomerToMeter extends ModulWizardTransaction {

	static Logger logger =LoggerMngr.getLogger(ModulWizardTransactionCustomerToMeter.class);


	ModulWizardTransactionCustomerToMeter(String 		id,
										   	  IDataList 	config) {
		super(id,config);
	}
	public static class Creator implements IModulCreator {
		
		static Logger logger =LoggerMngr.getLogger(Creator.class); 
		
		IDataWizardConfig config_model =null;
		String id = "";
		
		public Creator() {
			id = "assign_customer_to_meter";
			
			// Loaded once per Creator and reused by every create call.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName() { return ModulWizardTransactionCustomerToMeter.class.getName();};
		public String getParamId() { return id;};

		public IModul[] create(String 	id) {
			
			// Uses the Creator's fixed id for the feature check; the parameter becomes the module
			// id.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionCustomerToMeter", this.id)) {
				if (config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();

					IModul[] mods = new IModul[2];
					
					ModulWizardTransactionCustomerToMeter mainMod = 
							new ModulWizardTransactionCustomerToMeter(id, config_model );
					mods[0] = mainMod;


					IDataWizardPageConfig pageConfig1;
					IModulCreator toLoad1;
					IModul[] pages;
					IWizardPage iPage;
					String module_name1 = "obnonix.wizards.pages.AssignCustomerToMeter";
					if (FeatureMngr.isModuleAllowed(module_name1, "")) {

						// Only the first entry of the page list is cast and used.
						pageConfig1 = (IDataWizardPageConfig)modCfgArr[0];
						toLoad1 = new ModulWizardPageAssignCustomerToMeter.Creator( pageConfig1 );
						
						// The page id joins the menu key, a colon, the creator name and "Page1".
						pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
						// Any count other than one aborts with an empty array, so the transaction
						// module is discarded too.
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
					// Without a config, the transaction module has an empty page list.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionCustomerToMeter mainMod = 
							new ModulWizardTransactionCustomerToMeter(id, config_model );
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
