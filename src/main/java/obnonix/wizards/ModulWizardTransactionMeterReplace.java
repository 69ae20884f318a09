/*
 * Builds the meter_replace wizard: a transaction module followed by five pages, which are
 * ChooseMeter, ChooseMeasline, ChooseMeter again, ChooseMeasline again and ReplaceMeter. Creator
 * loads the wizard configuration once per instance. Each page takes the page-config entry whose
 * index is one less than its slot, and is added to the transaction with addPage in slot order. If
 * any page is disallowed or fails to build, create stops at once and returns a null or empty
 * result instead of a partial wizard.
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
import obnonix.wizards.pages.ModulWizardPageChooseMeasline;
import obnonix.wizards.pages.ModulWizardPageChooseMeter;
import obnonix.wizards.pages.ModulWizardPageReplaceMeter;

import org.apache.log4j.Logger;

public class ModulWizardTransactionMeterReplace extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionMeterReplace.class);
	/**
	 * Package-private; instances are meant to come from Creator.create, which also attaches the
	 * pages.
	 */
	ModulWizardTransactionMeterReplace(String id, IDataList<IDataWizardPageConfig> config) {
		super(id, config);
	}
	/**
	 * Creator fixes the id "meter_replace", which is used both for loading the configuration and
	 * for the wizard-level feature check.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
		public Creator () {
			id =  "meter_replace" ;
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		public String getName() {
			return ModulWizardTransactionMeterReplace.class.getName();
		}
		public String getParamId() {
			return id;
		}
		/**
		 * Returns null if the wizard or any of its five pages is not allowed, an empty array if a
		 * page creator returns other than one module, a single transaction if no config was
		 * loaded, and otherwise six modules. The parameter id names the transaction, while this.id
		 * drives the feature check.
		 */
		@SuppressWarnings("unused")
		public IModul[] create (String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionMeterReplace",this.id)) {
				IModul [] mods;
				ModulWizardTransactionMeterReplace mainMod;
				{
					if (config_model != null) {
						Object[] modCfgArr;
					   // The page configs are converted to an array once, and slots 1 to 5 read
					   // indexes 0 to 4, so the list needs at least five entries.
					   modCfgArr =  config_model.wizard_page().getData().toArray();
						// Six slots: index 0 holds the transaction and indexes 1 to 5 hold the
						// pages in wizard order.
						mods = new IModul[6];
						mainMod = new ModulWizardTransactionMeterReplace(id, config_model);
						mods[0] = mainMod;
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseMeter";
							// Page permission is checked with an empty parameter, so it depends
							// only on the page module name and not on this wizard.
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
								IModulCreator toLoad = new ModulWizardPageChooseMeter.Creator(pageConfig1);
								// With menu key "mk" and creator name "N", this yields
								// "mk:NPage1"; the trailing number is the slot, which keeps the
								// two ChooseMeter pages distinct.
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 1);
								// A page creator must return exactly one module; otherwise the
								// whole wizard is dropped with an empty array, after earlier pages
								// may already have been added to mainMod.
								if (pages.length != 1) {
									logger.error("loading wizard page: 1 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[1] =  iPage;
							} else {
								// Returning null here discards mainMod together with any pages
								// added so far.
								logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
								return null;
							}
						}
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseMeasline";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[1];
								IModulCreator toLoad = new ModulWizardPageChooseMeasline.Creator(pageConfig1);
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 2);
								if (pages.length != 1) {
									logger.error("loading wizard page: 2 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[2] =  iPage;
							} else {
								logger.debug("Wizard.Page2: " + module_name + " is not allowed!");
								return null;
							}
						}
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseMeter";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// Slot 3 repeats ChooseMeter but uses config entry 2, so each of
								// the two meter choices can be configured separately.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[2];
								IModulCreator toLoad = new ModulWizardPageChooseMeter.Creator(pageConfig1);
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 3);
								if (pages.length != 1) {
									logger.error("loading wizard page: 3 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[3] =  iPage;
							} else {
								logger.debug("Wizard.Page3: " + module_name + " is not allowed!");
								return null;
							}
						}
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseMeasline";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// The second ChooseMeasline page reads entry 3 and gets slot
								// number 4 in its id, mirroring the pair at slots 1 and 2.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[3];
								IModulCreator toLoad = new ModulWizardPageChooseMeasline.Creator(pageConfig1);
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 4);
								if (pages.length != 1) {
									logger.error("loading wizard page: 4 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[4] =  iPage;
							} else {
								logger.debug("Wizard.Page4: " + module_name + " is not allowed!");
								return null;
							}
						}
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ReplaceMeter";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// ReplaceMeter is added last, after the meter and measline
								// choices, and reads entry 4.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[4];
								IModulCreator toLoad = new ModulWizardPageReplaceMeter.Creator(pageConfig1);
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 5);
								if (pages.length != 1) {
									logger.error("loading wizard page: 5 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[5] =  iPage;
							} else {
								logger.debug("Wizard.Page5: " + module_name + " is not allowed!");
								return null;
							}
						}
					} else {
						// Without a configuration, no pages are built and the caller receives only
						// the transaction.
						mods = new IModul[1];
						mainMod = new ModulWizardTransactionMeterReplace(id, config_model);
						mods[0] = mainMod;
					}
				}
				return mods;
			} else {
				logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!");
				return null;
			}
		}
	}
}
