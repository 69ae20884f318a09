/*
 * Builds the register-remote-pocket wizard: a main wizard module followed by three pages in fixed
 * order, which are file open, file save and exchange progress. The Creator loads the wizard
 * configuration once. Its create method checks the feature permission against the field id and
 * then walks the pages. For each page it reads the page configuration by position, creates the
 * page through that page's own Creator, and attaches it to the main module with addPage before
 * storing it in the result. A page that is not allowed makes create return null, and a page
 * creator that does not yield exactly one module makes it return an empty array, so a caller gets
 * the main module with pages only when all three succeed.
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
import obnonix.wizards.pages.ModulWizardPageFileSave;

import org.apache.log4j.Logger;

public class ModulWizardStandardRegisterRemotePocket extends ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardRegisterRemotePocket.class);

	ModulWizardStandardRegisterRemotePocket(String id, IDataList config)
	{
		super(id, config);
	}

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator()
		{
			id = "register_remote_pocket";
			// A null configuration leads create to return the main module alone.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardRegisterRemotePocket.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

		/**
		 * The argument names the main module only; page ids come from the configuration's menu
		 * key.
		 */
		public IModul[] create(String id)
		{
			int iCnt = 0;
			String module_name;
			IWizardPage iPage;
			IModulCreator toLoad;
			IModul[] pageMods;
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardRegisterRemotePocket", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Four slots: the main module, then pages 1 to 3 at indexes 1 to 3.
					IModul[] mods = new IModul[4]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardRegisterRemotePocket mainMod = new ModulWizardStandardRegisterRemotePocket(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.FileOpen";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// iCnt is 1, 2 and 3 at the three page lookups, which read configuration
						// entries 0, 1 and 2. The list therefore needs at least three entries, in
						// this order.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageFileOpen.Creator(pageConfig);
						pageMods = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page"
								+ Integer.toString(iCnt));
						if (pageMods.length != 1)
						{
							logger.error("loading wizard page: "
									+ Integer.toString(iCnt)
									+ " for wizard: "
									+ config_model.menu_key());
							return new IModul[0];
						}
						else
						{
							iPage = (IWizardPage) pageMods[0];
						}
						// addPage runs before the page is stored, so the main module's page order
						// matches the array order after index 0.
						mainMod.addPage(iPage, pageConfig);
						mods[iCnt++] = iPage;
					}
					else
					{
						logger.debug("Wizard.Page" + Integer.toString(iCnt)
								+ ": " + module_name + " is not allowed!");

						return null;
					}
					module_name = "obnonix.wizards.pages.FileSave";
					// Page 2 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageFileSave.Creator(pageConfig);
						pageMods = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page"
								+ Integer.toString(iCnt));
						if (pageMods.length != 1)
						{
							logger.error("loading wizard page: "
									+ Integer.toString(iCnt)
									+ " for wizard: "
									+ config_model.menu_key());
							return new IModul[0];
						}
						else
						{
							iPage = (IWizardPage) pageMods[0];
						}
						mainMod.addPage(iPage, pageConfig);
						mods[iCnt++] = iPage;
					}
					else
					{
						logger.debug("Wizard.Page" + Integer.toString(iCnt)
								+ ": " + module_name + " is not allowed!");

						// The main module, which already holds the file open page, is not returned
						// from this branch.
						return null;
					}
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					// Page 3 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageExchangeProgress.Creator(
								pageConfig);
						pageMods = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page"
								+ Integer.toString(iCnt));
						if (pageMods.length != 1)
						{
							logger.error("loading wizard page: "
									+ Integer.toString(iCnt)
									+ " for wizard: "
									+ config_model.menu_key());
							return new IModul[0];
						}
						else
						{
							iPage = (IWizardPage) pageMods[0];
						}
						mainMod.addPage(iPage, pageConfig);
						mods[iCnt++] = iPage;
					}
					else
					{
						logger.debug("Wizard.Page" + Integer.toString(iCnt)
								+ ": " + module_name + " is not allowed!");

						return null;
					}

					// Reached only when all three pages were created, so every slot is filled.
					return mods;
				}
				else
				{
					IModul[] mods = new IModul[1];
					ModulWizardStandardRegisterRemotePocket mainMod = new ModulWizardStandardRegisterRemotePocket(
							id, config_model);
					mods[iCnt++] = mainMod;
					return mods;
				}
			}
			else
			{
				logger.debug("Wizard: " + this.getClass().getName() + " Param: "
						+ this.id + " is not allowed!");
				return null;
			}
		}

	}

}
