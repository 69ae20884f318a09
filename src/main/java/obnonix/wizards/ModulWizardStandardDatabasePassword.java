/*
 * Assembles the database_password wizard as a main wizard module plus one database-password page.
 * The nested Creator loads the wizard configuration once. Its create method checks permission for
 * the wizard and for the page, builds the page through the page's creator and registers it on the
 * wizard. It then returns both modules, with the wizard first.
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
import obnonix.wizards.pages.ModulWizardPageDatabasePassword;

import org.apache.log4j.Logger;

public class ModulWizardStandardDatabasePassword extends ModulWizardStandard {

	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
	
		public Creator() {
			id = "database_password";
			// Shared by every create call; a null value makes create skip page building entirely.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
	
		@Override
		public String getName() {
			return ModulWizardStandardDatabasePassword.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// The check uses this.id, always "database_password", whatever id is passed in.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDatabasePassword", this.id)) { //$NON-NLS-1$
				if (config_model != null) {
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Two slots: the wizard at index 0 and its single page at index 1.
					IModul[] mods = new IModul[2];
					ModulWizardStandardDatabasePassword mainMod = new ModulWizardStandardDatabasePassword(id, config_model);
					mods[0] = mainMod;
					String module_name1 = "obnonix.wizards.pages.DatabasePassword"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name1, "")) { //$NON-NLS-1$
						// Only entry 0 of the page configuration list is read, so the list must
						// hold at least one entry.
						IDataWizardPageConfig pageConfig1; pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad1;
						 toLoad1 = new ModulWizardPageDatabasePassword.Creator(pageConfig1);
						// With menu key "m" and creator name "N" the page is requested under
						// "m:NPage1".
						IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1); //$NON-NLS-1$
						// Any count other than one ends creation with an empty array, which
						// differs from the null returned for a denied module.
						if (pages.length != 1) {
							logger.error("loading wizard page: 1 for wizard: "+config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig1);
						mods[1] = iPage;
					} else {
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						return null;
					}
					return mods;
				} else {
					IModul[] mods = new IModul[1];
					ModulWizardStandardDatabasePassword mainMod = new ModulWizardStandardDatabasePassword(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			}else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
		
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDatabasePassword.class);

	ModulWizardStandardDatabasePassword(String id, IDataList config) {
		super(id, config);
	}

}
