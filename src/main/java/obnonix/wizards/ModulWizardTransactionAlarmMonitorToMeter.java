/*
 * Creator loads the wizard config for a fixed parameter id once, in its constructor. create builds
 * the transaction module and one page module from the first page config and returns both. It
 * returns null when the wizard or its page is not allowed, an empty array when the page creator
 * does not yield exactly one module, and the transaction module alone when no config was loaded.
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
import obnonix.wizards.pages.ModulWizardPageAssignMeterToAlarmMonitor;

import org.apache.log4j.Logger;

public class ModulWizardTransactionAlarmMonitorToMeter extends ModulWizardTransaction {

	static Logger logger =LoggerMngr.getLogger(ModulWizardTransactionAlarmMonitorToMeter.class);


	ModulWizardTransactionAlarmMonitorToMeter(String 		id,
										   	  IDataList 	config) {
		super(id,config);
	}
	public static class Creator implements IModulCreator {
		
		static Logger logger =LoggerMngr.getLogger(Creator.class); 
		
		IDataWizardConfig config_model =null;
		String id = "";
		
		public Creator() {
			id = "assign_alarm_monitor_to_meter";
			
			// Loaded once per Creator, so every create call reuses the same config object.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName() { return ModulWizardTransactionAlarmMonitorToMeter.class.getName();};
		public String getParamId() { return id;};

		public IModul[] create(String 	id) {

			// The feature check uses the Creator's fixed id, while the id parameter becomes the
			// module id.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionAlarmMonitorToMeter", this.id)) {
				if (config_model != null) {
					// Only element 0 of the page list is used below.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();


					IModul[] mods = new IModul[2];
					
					ModulWizardTransactionAlarmMonitorToMeter mainMod = 
							new ModulWizardTransactionAlarmMonitorToMeter(id, config_model );
					mods[0] = mainMod;


					IDataWizardPageConfig pageConfig1;
					IModulCreator toLoad1;
					IModul[] pages;
					IWizardPage iPage;
					String module_name1 = "obnonix.wizards.pages.AssignMeterToAlarmMonitor";
					if (FeatureMngr.isModuleAllowed(module_name1, "")) {

						pageConfig1 = (IDataWizardPageConfig)modCfgArr[0];
						toLoad1 = new ModulWizardPageAssignMeterToAlarmMonitor.Creator( pageConfig1 );
						
						// The page module id is the menu key, a colon, the page creator's name and
						// "Page1"; for example, menu key "m" gives "m:" + name + "Page1".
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
					// Without a config, the transaction module is returned with no pages.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionAlarmMonitorToMeter mainMod = 
							new ModulWizardTransactionAlarmMonitorToMeter(id, config_model );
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
