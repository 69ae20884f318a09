/*
 * Builds the modules for a one-page wizard configured under the fixed key "user_password". The
 * Creator loads that config when constructed. create checks both the wizard's and the page's
 * permission, builds the transaction module and gets exactly one page from the page creator. It
 * adds that page to the transaction with its config and returns the two together. Null signals a
 * disallowed feature, an empty array a failed page, and a missing config yields the transaction
 * alone.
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
import obnonix.wizards.pages.ModulWizardPageUserPassword;

import org.apache.log4j.Logger;

/**
 * Class Admin User Password change
 */
public class ModulWizardTransactionUserPassword extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionUserPassword.class); //$NON-NLS-1$

	ModulWizardTransactionUserPassword(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class); //$NON-NLS-1$

		/**
		 * Null when loading found nothing; create then skips page building entirely.
		 */
		IDataWizardConfig config_model = null;
		String id = ""; //$NON-NLS-1$
		/**
		 * Konstruktor
		 */
		public Creator() {
			id = "user_password"; //$NON-NLS-1$
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		
		@Override
		public String getName() {
			return ModulWizardTransactionUserPassword.class.getName();
		}

		/* (kein Javadoc)
		 * @see obnonix.modul.IModulCreator#getParamId()
		 */
		@Override
		public String getParamId() {
			return id;
		}

		/* (kein Javadoc)
		 * @see obnonix.modul.IModulCreator#create(java.lang.String)
		 */
		@Override
		public IModul[] create(String id) {
			// The permission key pairs with the field this.id, not the argument, which becomes the
			// transaction's id.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionUserPassword", this.id)) { //$NON-NLS-1$
				if(config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					int wizard_page_id = 0;

					// alloc modul array for real modules
					IModul[] mods = new IModul[2];
					// create (main) wizard modul
					ModulWizardTransactionUserPassword mainMod =	new ModulWizardTransactionUserPassword(id, config_model);
					mods[wizard_page_id++] = mainMod;

					// page 1 for this wizard
					String module_name = "obnonix.wizards.pages.UserPassword"; //$NON-NLS-1$
					if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
						// Reads config entry 0, so at least one page entry is required.
						IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageUserPassword.Creator(pageCfg);
						
						// The counter is already 1, giving ids like "m:XPage1".
						IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + wizard_page_id);	 //$NON-NLS-1$ //$NON-NLS-2$
						if(pages.length != 1) {
							logger.error("loading wizard page: " + wizard_page_id + " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage)pages[0];
						// store it in wizard modul
						mainMod.addPage(iPage, pageCfg);
						// store it in modul array
						mods[wizard_page_id++] = iPage;
					} else {
						logger.debug("Wizard.Page" + wizard_page_id + ": " + module_name + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// Null here also drops the transaction created above.
						return null;
					}

					// return array
					return mods;
				} // if(config_model != null)
				IModul[] mods = new IModul[1];
				ModulWizardTransactionUserPassword mainMod =	new ModulWizardTransactionUserPassword(id, config_model);
				mods[0] = mainMod;
				return mods;				
			} else {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
}
