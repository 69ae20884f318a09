/*
 * Registers the measval_edit wizard as a creatable module. Creator loads the wizard configuration
 * in its constructor. Its create method checks feature permission, builds the transaction module,
 * and attaches a single MeasvalEdit page built from the first page-config entry. The returned
 * array lists the transaction first and that page second, or holds only the transaction when no
 * configuration was found.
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
import obnonix.wizards.pages.ModulWizardPageMeasvalEdit;

import org.apache.log4j.Logger;

/**
 * The transaction behaviour comes entirely from ModulWizardTransaction; this class only fixes
 * which pages Creator attaches.
 */
public class ModulWizardTransactionMeasvalEdit extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionMeasvalEdit.class);
	ModulWizardTransactionMeasvalEdit(String id, IDataList<IDataWizardPageConfig> config) {
		super(id, config);
	}
	/**
	 * The fixed id "measval_edit" serves both as the configuration key and as the parameter given
	 * to the feature check.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
		public Creator () {
			id =  "measval_edit" ;
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		public String getName() {
			return ModulWizardTransactionMeasvalEdit.class.getName();
		}
		public String getParamId() {
			return id;
		}
		/**
		 * Result contract: null when either feature check fails, an empty array when the page
		 * creator returns a count other than one, otherwise one or two modules. The incoming id
		 * labels the transaction, not the configuration.
		 */
		@SuppressWarnings("unused")
		public IModul[] create (String id) {
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionMeasvalEdit",this.id)) {
				IModul [] mods;
				ModulWizardTransactionMeasvalEdit mainMod;
				{
					if (config_model != null) {
						Object[] modCfgArr;
					   // The page-config list must hold at least one entry, since entry 0 is read
					   // without a length check.
					   modCfgArr =  config_model.wizard_page().getData().toArray();
						mods = new IModul[2];
						mainMod = new ModulWizardTransactionMeasvalEdit(id, config_model);
						mods[0] = mainMod;
						{
							IModul [] pages;
							String module_name = "obnonix.wizards.pages.MeasvalEdit";
							if (FeatureMngr.isModuleAllowed(module_name, "")) {
								IDataWizardPageConfig pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
								IModulCreator toLoad = new ModulWizardPageMeasvalEdit.Creator(pageConfig1);
								// The page id is the menu key, a colon, the creator's name, "Page"
								// and 1, so it is distinct per wizard menu key.
								pages = toLoad.create(this.config_model.menu_key()+ ":" + toLoad.getName() + "Page" + 1);
								if (pages.length != 1) {
									logger.error("loading wizard page: 1 for wizard: " + this.config_model.menu_key());
									return new IModul[0];
								}
								IWizardPage iPage = (IWizardPage)pages[0];
								// The page is registered on the transaction with the same config
								// entry it was built from, and before it is placed in the result
								// array.
								mainMod.addPage(iPage, pageConfig1);
								mods[1] =  iPage;
							} else {
								logger.debug("Wizard.Page1: " + module_name + " is not allowed!");
								return null;
							}
						}
					} else {
						mods = new IModul[1];
						mainMod = new ModulWizardTransactionMeasvalEdit(id, config_model);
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
