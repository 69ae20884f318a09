/*
 * Builds the modules for a three-page wizard configured under the fixed key
 * "user_group_administration". The Creator loads that config when constructed. create checks the
 * wizard's permission, builds the transaction module, then runs three identical steps in a fixed
 * order, one per page. Each step checks the page's permission, takes the next positional page
 * config, gets exactly one page from that page's creator and registers it through addPage. A
 * disallowed wizard or page yields null, a bad page count yields an empty array, and a missing
 * config yields the transaction alone.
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
import obnonix.wizards.pages.ModulWizardPageUserGroupAccessAdministration;
import obnonix.wizards.pages.ModulWizardPageUserGroupAdministration;
import obnonix.wizards.pages.ModulWizardPageUserGroupRightsAdministration;

import org.apache.log4j.Logger;

/**
 * Class transaction for user group administration
 */
public class ModulWizardTransactionUserGroupAdministration extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionUserGroupAdministration.class); //$NON-NLS-1$

	ModulWizardTransactionUserGroupAdministration(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class); //$NON-NLS-1$

		/**
		 * Set once by the constructor; null switches create to the branch that returns the
		 * transaction without pages.
		 */
		IDataWizardConfig config_model = null;
		String id = ""; //$NON-NLS-1$
		/**
		 * Konstruktor
		 */
		public Creator() {
			id = "user_group_administration"; //$NON-NLS-1$
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		
		@Override
		public String getName() {
			return ModulWizardTransactionUserGroupAdministration.class.getName();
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
			// Permission is tested with the field this.id. The create argument only names the
			// transaction module.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionUserGroupAdministration", this.id)) { //$NON-NLS-1$
				if(config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					int wizard_page_id = 0;

					// alloc modul array for real modules
					IModul[] mods = new IModul[4];
					// create (main) wizard modul
					ModulWizardTransactionUserGroupAdministration mainMod =	new ModulWizardTransactionUserGroupAdministration(id, config_model);
					mods[wizard_page_id++] = mainMod;

					// page 1 for this wizard
					String module_name = "obnonix.wizards.pages.UserGroupAdministration"; //$NON-NLS-1$
					if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
						// Config entries 0, 1 and 2 feed the group, rights and access page
						// creators in that order. With fewer than three entries, indexing throws
						// ArrayIndexOutOfBoundsException before any later page is built.
						IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageUserGroupAdministration.Creator(pageCfg);
						
						// Page ids follow "menuKey:creatorNamePageN" with N equal to the slot. For
						// menu key "m", the three pages get "…Page1", "…Page2" and "…Page3".
						IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + wizard_page_id);	 //$NON-NLS-1$ //$NON-NLS-2$
						if(pages.length != 1) {
							// The logged number is the slot of the failing page. Pages already
							// added to the transaction are abandoned along with it.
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
						// Returning null here discards the transaction built above, so every page
						// must be allowed for the wizard to load.
						return null;
					}

						// page 2 for this wizard
						module_name = "obnonix.wizards.pages.UserGroupRightsAdministration"; //$NON-NLS-1$
						if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
							// Same steps as page 1, with config entry 1 and counter 2.
							IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[1];
							IModulCreator toLoad = new ModulWizardPageUserGroupRightsAdministration.Creator(pageCfg);
							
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
							return null;
						}
	
						// page 3 for this wizard
						module_name = "obnonix.wizards.pages.UserGroupAccessAdministration"; //$NON-NLS-1$
						if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
							// Same steps again, with config entry 2 and counter 3.
							IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[2];
							IModulCreator toLoad = new ModulWizardPageUserGroupAccessAdministration.Creator(pageCfg);
							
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
							return null;
						}

					// return array
					return mods;
				} // if(config_model != null)
				// Fallback when no config loaded: a transaction with a null config and no pages.
				IModul[] mods = new IModul[1];
				ModulWizardTransactionUserGroupAdministration mainMod =	new ModulWizardTransactionUserGroupAdministration(id, config_model);
				mods[0] = mainMod;
				return mods;				
			} else {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
}
