/*
 * Assembles the database_restore wizard as a main wizard module plus three page modules, in order
 * an info page, a file-open page and an exchange-progress page. The nested Creator loads the
 * wizard configuration once, and create reuses it. After the permission checks pass, each page is
 * built by its own creator from the configuration entry at its position, registered on the wizard
 * with addPage, and placed after the wizard in the returned array. A denied wizard or page gives
 * null, a page creator returning other than one module gives an empty array, and a missing
 * configuration gives the wizard alone.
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
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageFileOpen;
import obnonix.wizards.pages.ModulWizardPageInfo;

import org.apache.log4j.Logger;

public class ModulWizardStandardDatabaseRestore extends ModulWizardStandard {

	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
	
		public Creator() {
			id = "database_restore";
			// Read once here; every create call sees the same value, and null means the wizard is
			// built without pages.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
	
		@Override
		public String getName() {
			return ModulWizardStandardDatabaseRestore.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// Permission depends on the fixed this.id, not on the id argument passed to create.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDatabaseRestore", this.id)) { //$NON-NLS-1$
				if (config_model != null) {
					// Positions map to pages: 0 to info, 1 to file-open, 2 to exchange-progress,
					// so at least three entries are needed or the indexed reads throw
					// ArrayIndexOutOfBoundsException.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Four slots: the wizard at index 0 and page n at index n for n from 1 to 3.
					IModul[] mods = new IModul[4];
					ModulWizardStandardDatabaseRestore mainMod = new ModulWizardStandardDatabaseRestore(id, config_model);
					mods[0] = mainMod;
					String module_name1 = "obnonix.wizards.pages.Info"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name1, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageConfig1; pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad1;
						 toLoad1 = new ModulWizardPageInfo.Creator(pageConfig1);
						// For menu key "m" and creator name "N" this page is requested under
						// "m:NPage1"; the later pages use "Page2" and "Page3".
						IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1); //$NON-NLS-1$
						// A count other than one gives an empty array, while a denied page gives
						// null, so callers must handle both.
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
					String module_name2 = "obnonix.wizards.pages.FileOpen"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name2, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageConfig2; pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
						IModulCreator toLoad2;
						 toLoad2 = new ModulWizardPageFileOpen.Creator(pageConfig2);
						IModul[] pages = toLoad2.create(config_model.menu_key()+":"+toLoad2.getName()+"Page"+2); //$NON-NLS-1$
						if (pages.length != 1) {
							logger.error("loading wizard page: 2 for wizard: "+config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig2);
						mods[2] = iPage;
					} else {
						logger.debug("Wizard.Page2: "+module_name2+" is not allowed!");
						// By now page 1 is already registered on the wizard, but the wizard is
						// dropped with this null and never reaches the caller.
						return null;
					}
					String module_name3 = "obnonix.wizards.pages.ExchangeProgress"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name3, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageConfig3; pageConfig3 = (IDataWizardPageConfig) modCfgArr[2];
						IModulCreator toLoad3;
						 toLoad3 = new ModulWizardPageExchangeProgress.Creator(pageConfig3);
						IModul[] pages = toLoad3.create(config_model.menu_key()+":"+toLoad3.getName()+"Page"+3); //$NON-NLS-1$
						if (pages.length != 1) {
							logger.error("loading wizard page: 3 for wizard: "+config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig3);
						// Pages are registered on the wizard in the same order as the array slots,
						// so the wizard's page order matches the configuration order.
						mods[3] = iPage;
					} else {
						logger.debug("Wizard.Page3: "+module_name3+" is not allowed!");
						return null;
					}
					return mods;
				} else {
					IModul[] mods = new IModul[1];
					ModulWizardStandardDatabaseRestore mainMod = new ModulWizardStandardDatabaseRestore(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			}else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
		
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDatabaseRestore.class);

	ModulWizardStandardDatabaseRestore(String id, IDataList config) {
		super(id, config);
	}

}
