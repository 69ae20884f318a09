/*
 * Assembles the database_import wizard as a main wizard module plus two page modules: a file-open
 * page followed by an exchange-progress page. The nested Creator reads the wizard configuration
 * once in its constructor, and create reuses it on every call. When the wizard and both pages are
 * permitted, each page is built by its own creator, registered on the wizard with its page
 * configuration, and stored after the wizard in the returned array. Any denied module gives null,
 * and a page creator that returns other than one module gives an empty array.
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

import org.apache.log4j.Logger;

public class ModulWizardStandardDatabaseImport extends ModulWizardStandard {

	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";
	
		public Creator() {
			id = "database_import";
			// A null result is kept and later leads create to return a one-element array holding a
			// wizard without pages.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
	
		@Override
		public String getName() {
			return ModulWizardStandardDatabaseImport.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// Only the fixed id "database_import" in this.id takes part in the permission check;
			// the id argument just names the wizard instance.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardDatabaseImport", this.id)) { //$NON-NLS-1$
				if (config_model != null) {
					// Entry 0 configures the file-open page and entry 1 the exchange-progress
					// page; fewer than two entries makes the indexed reads throw.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[3];
					ModulWizardStandardDatabaseImport mainMod = new ModulWizardStandardDatabaseImport(id, config_model);
					mods[0] = mainMod;
					String module_name1 = "obnonix.wizards.pages.FileOpen"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name1, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageConfig1; pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad1;
						 toLoad1 = new ModulWizardPageFileOpen.Creator(pageConfig1);
						// Page keys end in the page's position, so this page is requested as menu
						// key, colon, creator name, then "Page1".
						IModul[] pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1); //$NON-NLS-1$
						if (pages.length != 1) {
							logger.error("loading wizard page: 1 for wizard: "+config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage) pages[0];
						mainMod.addPage(iPage, pageConfig1);
						mods[1] = iPage;
					} else {
						logger.debug("Wizard.Page1: "+module_name1+" is not allowed!");
						// Returning null here discards the wizard already built, so callers never
						// receive it without its first page.
						return null;
					}
					String module_name2 = "obnonix.wizards.pages.ExchangeProgress"; //$NON-NLS-1$
					if (FeatureMngr.isModuleAllowed(module_name2, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageConfig2; pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
						IModulCreator toLoad2;
						 toLoad2 = new ModulWizardPageExchangeProgress.Creator(pageConfig2);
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
						return null;
					}
					return mods;
				} else {
					// Without a configuration no page can be built, so the wizard is returned
					// alone and given the null configuration.
					IModul[] mods = new IModul[1];
					ModulWizardStandardDatabaseImport mainMod = new ModulWizardStandardDatabaseImport(id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			}else {
				logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}
	}
		
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardDatabaseImport.class);

	ModulWizardStandardDatabaseImport(String id, IDataList config) {
		super(id, config);
	}

}
