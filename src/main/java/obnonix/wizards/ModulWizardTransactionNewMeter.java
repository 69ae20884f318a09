/*
 * Builds the new_meter wizard as a transaction module and three pages: metainfo, assigning a
 * customer to the meter, and assigning the meter to a tour. Creator loads the wizard configuration
 * at construction. Create checks permissions first for the wizard, then for each page just before
 * it is built. Each page is built by its own creator from the page configuration at the matching
 * position and registered on the transaction. The returned array holds the transaction at index 0
 * and the pages in order at 1 through 3.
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
import obnonix.wizards.pages.ModulWizardPageAssignMeterToTour;
import obnonix.wizards.pages.ModulWizardPageNewMetainfo;

import org.apache.log4j.Logger;

public class ModulWizardTransactionNewMeter extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionNewMeter.class);
	/**
	 * Package-private; Creator.create supplies the requested id and the configuration, which may
	 * be null.
	 */
	ModulWizardTransactionNewMeter(String id, IDataList config) {
		super(id, config);
	}

	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		/**
		 * Configuration for the fixed id "new_meter", read once when the Creator is built.
		 */
		IDataWizardConfig config_model;
		String id = "";
		public Creator() {
			config_model = null;
			id = "new_meter";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}	// Creator
		public String getName() {
			return ModulWizardTransactionNewMeter.class.getName();
		} // getName
		public String getParamId() {
			return id;
		} // getParamId
		/**
		 * Three outcomes: null if the wizard or any of its three pages is not allowed, an empty
		 * array if a page creator does not return exactly one module, otherwise all four modules.
		 * The permission check passes this.id, the fixed "new_meter", not the parameter.
		 */
		public IModul[] create(final String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionNewMeter", this.id)) {
				if (config_model != null) {
					// Three entries are read below, at indices 0 to 2; a shorter list throws
					// ArrayIndexOutOfBoundsException once that page is reached.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Size 4 is one slot for the transaction plus one per page.
					IModul[] mods = new IModul[4];	// wizard transaction + 3 Pages
					final ModulWizardTransactionNewMeter mainMod = new ModulWizardTransactionNewMeter(id, config_model);
					mods[0] = mainMod;
					final String module_name1 = "obnonix.wizards.pages.NewMetainfo";
					if (!FeatureMngr.isModuleAllowed(module_name1, ""))	{
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
					IModulCreator toLoad1 = new ModulWizardPageNewMetainfo.Creator(pageConfig1);
					// Page ids join menu key, colon, page creator name and "Page" with the page
					// number, e.g. "m:NPage1" for menu key m and name N.
					final IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
					if (pages.length != 1) {
						logger.error("loading wizard page: "+1+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage = (IWizardPage) pages[0];
					mainMod.addPage(iPage, pageConfig1);
					mods[1] = iPage;
					final String module_name2 = "obnonix.wizards.pages.AssignCustomerToMeter";
					if (!FeatureMngr.isModuleAllowed(module_name2, ""))	{
						logger.debug("Wizard.Page2: "+module_name2+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
					IModulCreator toLoad2 = new ModulWizardPageAssignCustomerToMeter.Creator(pageConfig2);
					final IModul[] pages1 = toLoad2.create(config_model.menu_key()+":"+toLoad2.getName()+"Page"+2);
					if (pages1.length != 1) {
						logger.error("loading wizard page: "+2+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage1 = (IWizardPage) pages1[0];
					mainMod.addPage(iPage1, pageConfig2);
					mods[2] = iPage1;
					final String module_name3 = "obnonix.wizards.pages.AssignMeterToTour";
					// Checked only after pages 1 and 2 are built and registered; refusing here
					// discards that work and returns null.
					if (!FeatureMngr.isModuleAllowed(module_name3, ""))	{
						logger.debug("Wizard.Page3: "+module_name3+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig3 = (IDataWizardPageConfig) modCfgArr[2];
					IModulCreator toLoad3 = new ModulWizardPageAssignMeterToTour.Creator(pageConfig3);
					final IModul[] pages2 = toLoad3.create(config_model.menu_key()+":"+toLoad3.getName()+"Page"+3);
					if (pages2.length != 1) {
						logger.error("loading wizard page: "+3+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage2 = (IWizardPage) pages2[0];
					mainMod.addPage(iPage2, pageConfig3);
					mods[3] = iPage2;
					return mods;
				} else {	// no wizard config for this wizard
					// With no configuration, page building is skipped and the transaction is built
					// with a null configuration.
					IModul[] mods = new IModul[1];	// wizard transaction only
					final ModulWizardTransactionNewMeter mainMod = new ModulWizardTransactionNewMeter(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
			}
			return null;
		} // create
	} // Creator
	
} // ModulWizardTransactionNewMeter
