/*
 * Builds the new_meter_sappel wizard from a transaction module and a single page. Creator loads
 * the wizard configuration in its constructor. Create checks the wizard and page features, builds
 * the page from the first page configuration through the page's own creator, and registers it on
 * the transaction before returning both.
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
import obnonix.wizards.pages.ModulWizardPageNewMeterSappel;

import org.apache.log4j.Logger;

public class ModulWizardTransactionNewMeterSappel extends ModulWizardTransaction {
	static Logger logger = LoggerMngr
							.getLogger(ModulWizardTransactionNewMeterSappel.class);
	/**
	 * Built by Creator.create with the requested id and the loaded configuration, or null when
	 * none exists.
	 */
	ModulWizardTransactionNewMeterSappel(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model;
		String id = "";
		public Creator() {
			config_model = null;
			id = "new_meter_sappel";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}	// Creator
		public String getName() {
			return ModulWizardTransactionNewMeterSappel.class.getName();
		} // getName
		public String getParamId() {
			return id;
		} // getParamId
		/**
		 * Returns null if the wizard or page is not allowed, an empty array if the page creator
		 * yields other than one module, otherwise the transaction and the page.
		 */
		public IModul[] create(final String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionNewMeterSappel", this.id)) {
				if (config_model != null) {
					// Only index 0 is read, so the configured page list needs at least one entry.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[2];	// wizard transaction + 1 Page
					final ModulWizardTransactionNewMeterSappel mainMod = new ModulWizardTransactionNewMeterSappel(id, config_model);
					mods[0] = mainMod;
					final String module_name1 = "obnonix.wizards.pages.NewMeterSappel";
					if (!FeatureMngr.isModuleAllowed(module_name1, ""))	{
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						return null;
					}
					final IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
					IModulCreator toLoad1 = new ModulWizardPageNewMeterSappel.Creator(pageConfig1);
					// Page id is the menu key, a colon, the creator name and "Page1", e.g.
					// "m:NPage1".
					final IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
					if (pages.length != 1) {
						logger.error("loading wizard page: "+1+" for wizard: "+config_model.menu_key());
						return new IModul[]{};
					}
					final IWizardPage iPage = (IWizardPage) pages[0];
					mainMod.addPage(iPage, pageConfig1);
					mods[1] = iPage;
					return mods;
				} else {	// no wizard config for this wizard
					// No configuration means no page, so only the transaction is returned, holding
					// a null configuration.
					IModul[] mods = new IModul[1];	// wizard transaction only
					final ModulWizardTransactionNewMeterSappel mainMod = new ModulWizardTransactionNewMeterSappel(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
			}
			return null;
		} // create
	} // Creator
	
} // ModulWizardTransactionNewMeterSappel
