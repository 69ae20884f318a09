/*
 * Registers the handheld_select wizard as a creatable module. The nested Creator loads the
 * wizard's configuration when it is constructed, and create builds the transaction module plus one
 * HandheldSelect page. Both the wizard and the page must pass FeatureMngr.isModuleAllowed. The
 * page is built from the first page-config entry and attached to the transaction through addPage,
 * so a full result holds the transaction at index 0 and the page at index 1.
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
import obnonix.wizards.pages.ModulWizardPageHandheldSelect;

import org.apache.log4j.Logger;

public class ModulWizardTransactionHandheld_select extends ModulWizardTransaction {
	/**
	 * Outer-class logger; code inside Creator logs through Creator's own static logger, which
	 * shadows this one.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionHandheld_select.class);
	/**
	 * Package-private, so code outside this package obtains instances only through Creator.create.
	 */
	ModulWizardTransactionHandheld_select(String id, IDataList<IDataWizardPageConfig> config) {
		super(id, config);
	}
	/**
	 * The configuration loaded in the constructor is reused by every create call on the same
	 * Creator instance.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
		public Creator () {
			id =  "handheld_select" ;
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		public String getName() {
			return ModulWizardTransactionHandheld_select.class.getName();
		}
		public String getParamId() {
			return id;
		}
		/**
		 * Returns null if the wizard or its page is not allowed, and an empty array if the page
		 * creator does not return exactly one module. The parameter id names the transaction
		 * module, while the feature check uses the fixed field id.
		 */
		@SuppressWarnings("unused")
		public IModul[] create (String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionHandheld_select",this.id)) {
				IModul [] mods;
				ModulWizardTransactionHandheld_select mainMod;
				{
					if (config_model != null) {
						Object[] modCfgArr;
					   modCfgArr =  config_model.wizard_page().getData().toArray();
						mods = new IModul[2];
						mainMod = new ModulWizardTransactionHandheld_select(id, config_model);
						mods[0] = mainMod;
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.HandheldSelect";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
								IModulCreator toLoad = new ModulWizardPageHandheldSelect.Creator(pageConfig1);
								// With menu key "mk" and creator name "N", the page id becomes
								// "mk:NPage1".
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 1);
								if (pages.length != 1) {
									logger.error("loading wizard page: 1 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								mainMod.addPage(iPage, pageConfig1);
								mods[1] =  iPage;
							} else {
								logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
								return null;
							}
						}
					} else {
						// Without a loaded config, only the bare transaction is returned, built
						// with a null config and no pages.
						mods = new IModul[1];
						mainMod = new ModulWizardTransactionHandheld_select(id, config_model);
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
