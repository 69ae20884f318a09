/*
 * Builds the meter_replace_auto wizard: a transaction module followed by six pages. A
 * ChooseSemiReplaceMeter page comes first, then ChooseMeter and ChooseMeasline twice, and
 * ReplaceMeter last. Creator loads the configuration once per instance, and create checks feature
 * permission for the wizard and each page before building it. Each page receives the page-config
 * entry at its slot minus one and is attached with addPage in slot order. Any disallowed or failed
 * page aborts the whole build.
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
import obnonix.wizards.pages.ModulWizardPageChooseSemiReplaceMeter;
import obnonix.wizards.pages.ModulWizardPageReplaceMeter;

import org.apache.log4j.Logger;

/**
 * Only the page set and count differ from the meter_replace transaction; behaviour is inherited
 * from ModulWizardTransaction.
 */
public class ModulWizardTransactionMeterReplaceAuto extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionMeterReplaceAuto.class);
	ModulWizardTransactionMeterReplaceAuto(String id, IDataList<IDataWizardPageConfig> config) {
		super(id, config);
	}
	/**
	 * The id "meter_replace_auto" keys both the configuration load in the constructor and the
	 * wizard-level permission check.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
		public Creator () {
			id =  "meter_replace_auto" ;
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		public String getName() {
			return ModulWizardTransactionMeterReplaceAuto.class.getName();
		}
		public String getParamId() {
			return id;
		}
		/**
		 * Returns null if the wizard or any of its six pages is not allowed, an empty array if a
		 * page creator yields other than one module, a lone transaction when no config was loaded,
		 * and otherwise seven modules. The argument id names the transaction, while this.id is
		 * used for the permission check.
		 */
		@SuppressWarnings("unused")
		public IModul[] create (String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionMeterReplaceAuto",this.id)) {
				IModul [] mods;
				ModulWizardTransactionMeterReplaceAuto mainMod;
				{
					if (config_model != null) {
						Object[] modCfgArr;
					   // Slots 1 to 6 read array indexes 0 to 5 without a bounds check, so the
					   // configured page list must have at least six entries.
					   modCfgArr =  config_model.wizard_page().getData().toArray();
						// Seven slots: index 0 holds the transaction and indexes 1 to 6 hold the
						// six pages.
						mods = new IModul[7];
						mainMod = new ModulWizardTransactionMeterReplaceAuto(id, config_model);
						mods[0] = mainMod;
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseSemiReplaceMeter";
							// The page check passes an empty parameter, so permission depends only
							// on the page module name.
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
								IModulCreator toLoad = new ModulWizardPageChooseSemiReplaceMeter.Creator(pageConfig1);
								// Example: menu key "mk" and creator name "N" produce "mk:NPage1";
								// the slot suffix keeps the repeated ChooseMeter and
								// ChooseMeasline ids distinct.
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 1);
								// Any count other than one aborts with an empty array rather than
								// null, which lets callers tell a build failure apart from a
								// disallowed module.
								if (pages.length != 1) {
									logger.error("loading wizard page: 1 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								// Pages are registered in slot order, each with the same config
								// entry used to build it.
								mainMod.addPage(iPage, pageConfig1);
								mods[1] =  iPage;
							} else {
								// Returning null here drops the transaction even though no pages
								// have been added yet.
								logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
								return null;
							}
						}
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ChooseMeter";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// From here on every page sits one slot later than in
								// meter_replace, because the semi-replace choice occupies slot 1.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[1];
								IModulCreator toLoad = new ModulWizardPageChooseMeter.Creator(pageConfig1);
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
							String module_name = "obnonix.wizards.pages.ChooseMeasline";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[2];
								IModulCreator toLoad = new ModulWizardPageChooseMeasline.Creator(pageConfig1);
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
							String module_name = "obnonix.wizards.pages.ChooseMeter";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// The second ChooseMeter page uses config entry 3, separate from
								// entry 1 used at slot 2.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[3];
								IModulCreator toLoad = new ModulWizardPageChooseMeter.Creator(pageConfig1);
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
							String module_name = "obnonix.wizards.pages.ChooseMeasline";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[4];
								IModulCreator toLoad = new ModulWizardPageChooseMeasline.Creator(pageConfig1);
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
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.ReplaceMeter";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								// ReplaceMeter is built last from entry 5 and fills the final
								// slot, 6.
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[5];
								IModulCreator toLoad = new ModulWizardPageReplaceMeter.Creator(pageConfig1);
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 6);
								if (pages.length != 1) {
									logger.error("loading wizard page: 6 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[6] =  iPage;
							} else {
								logger.debug("Wizard.Page6: " + module_name + " is not allowed!");
								return null;
							}
						}
					} else {
						// Without a configuration, the result holds only the transaction, created
						// with a null config.
						mods = new IModul[1];
						mainMod = new ModulWizardTransactionMeterReplaceAuto(id, config_model);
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
