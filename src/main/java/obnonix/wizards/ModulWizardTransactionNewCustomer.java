/*
 * Builds the new_customer wizard as a transaction module followed by a metainfo page and a page
 * assigning a customer to a meter. Creator reads the wizard configuration when constructed. On
 * create it checks each feature, builds the pages one after another from page configurations 0 and
 * 1, and attaches each to the transaction with addPage before storing it in the result. Any
 * refusal or malformed page result abandons the partly built transaction.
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
import obnonix.wizards.pages.ModulWizardPageNewMetainfo;

import org.apache.log4j.Logger;

public class ModulWizardTransactionNewCustomer extends ModulWizardTransaction {
	static Logger logger = LoggerMngr
							.getLogger(ModulWizardTransactionNewCustomer.class);
	/**
	 * Reached from Creator.create with the caller's id and the wizard configuration, which is null
	 * when none was loaded.
	 */
	ModulWizardTransactionNewCustomer(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		/**
		 * Holds the result of loadWizardConfig for "new_customer"; null makes create skip page
		 * building.
		 */
		IDataWizardConfig config_model;
		String id = "";
		public Creator() {
			config_model = null;
			id = "new_customer";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}	// Creator
		public String getName() {
			return ModulWizardTransactionNewCustomer.class.getName();
		} // getName
		public String getParamId() {
			return id;
		} // getParamId
		/**
		 * Result layout is transaction at index 0, metainfo page at 1, customer-to-meter page at
		 * 2. A disallowed wizard or page yields null; a page creator returning anything but one
		 * module yields an empty array.
		 */
		public IModul[] create(final String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionNewCustomer", this.id)) {
				if (config_model != null) {
					// Needs at least two page configurations, read by position at indices 0 and 1.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[3];	// wizard transaction + 2 Pages
					final ModulWizardTransactionNewCustomer mainMod = new ModulWizardTransactionNewCustomer(id, config_model);
					mods[0] = mainMod;
					final String module_name1 = "obnonix.wizards.pages.NewMetainfo";
					if (!FeatureMngr.isModuleAllowed(module_name1, ""))	{
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
					IModulCreator toLoad1 = new ModulWizardPageNewMetainfo.Creator(pageConfig1);
					final IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
					// Any count other than one is treated as a load failure; the error names the
					// page number and the wizard's menu key.
					if (pages.length != 1) {
						logger.error("loading wizard page: "+1+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage = (IWizardPage) pages[0];
					// The page goes both onto the transaction, paired with its configuration, and
					// into the returned array.
					mainMod.addPage(iPage, pageConfig1);
					mods[1] = iPage;
					final String module_name2 = "obnonix.wizards.pages.AssignCustomerToMeter";
					if (!FeatureMngr.isModuleAllowed(module_name2, ""))	{
						logger.debug("Wizard.Page2: "+module_name2+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
					IModulCreator toLoad2 = new ModulWizardPageAssignCustomerToMeter.Creator(pageConfig2);
					// Second page id follows the same pattern with suffix "Page2", e.g. "m:NPage2"
					// for menu key m and creator name N.
					final IModul[] pages1 = toLoad2.create(config_model.menu_key()+":"+toLoad2.getName()+"Page"+2);
					if (pages1.length != 1) {
						logger.error("loading wizard page: "+2+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage1 = (IWizardPage) pages1[0];
					mainMod.addPage(iPage1, pageConfig2);
					mods[2] = iPage1;
					return mods;
				} else {	// no wizard config for this wizard
					IModul[] mods = new IModul[1];	// wizard transaction only
					final ModulWizardTransactionNewCustomer mainMod = new ModulWizardTransactionNewCustomer(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
			}
			return null;
		} // create
	} // Creator
	
} // ModulWizardTransactionNewCustomer
