/*
 * Builds the modules for a one-page wizard configured under the fixed key "user_administration".
 * The Creator loads that config when constructed. create checks permissions, builds the
 * transaction module, obtains exactly one page from the page creator, registers it through addPage
 * and returns both. A disallowed wizard or page gives null. A page creator returning other than
 * one module gives an empty array, and a missing config gives the transaction alone.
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
import obnonix.wizards.pages.ModulWizardPageUserAdministration;

import org.apache.log4j.Logger;

/**
 * Class transaction for user administration
 */
public class ModulWizardTransactionUserAdministration extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionUserAdministration.class); //$NON-NLS-1$

	ModulWizardTransactionUserAdministration(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class); //$NON-NLS-1$

		/**
		 * Null when nothing was found under the id; create then returns the transaction without
		 * pages.
		 */
		IDataWizardConfig config_model = null;
		String id = ""; //$NON-NLS-1$
		/**
		 * Konstruktor
		 */
		public Creator() {
			id = "user_administration"; //$NON-NLS-1$
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		
		@Override
		public String getName() {
			return ModulWizardTransactionUserAdministration.class.getName();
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
			// The check uses this.id, not the argument, which serves only as the transaction
			// module's id.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionUserAdministration", this.id)) { //$NON-NLS-1$
				if(config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					int wizard_page_id = 0;

					// alloc modul array for real modules
					IModul[] mods = new IModul[2];
					// create (main) wizard modul
					ModulWizardTransactionUserAdministration mainMod =	new ModulWizardTransactionUserAdministration(id, config_model);
					mods[wizard_page_id++] = mainMod;

					// page 1 for this wizard
					String module_name = "obnonix.wizards.pages.UserAdministration"; //$NON-NLS-1$
					if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
						// Only entry 0 of the page configs is read, so the config needs at least
						// one page entry.
						IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageUserAdministration.Creator(pageCfg);
						
						// The counter is 1 here, so the page id ends in "Page1", e.g. "m:XPage1".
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
						// Null drops the transaction module already created.
						return null;
					}

					// return array
					return mods;
				} // if(config_model != null)
				IModul[] mods = new IModul[1];
				ModulWizardTransactionUserAdministration mainMod =	new ModulWizardTransactionUserAdministration(id, config_model);
				mods[0] = mainMod;
				return mods;				
			} else {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
}
