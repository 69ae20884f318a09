/*
 * Builds the show-logfile wizard as a main wizard module plus one page, the exchange-progress
 * page. The Creator loads the wizard configuration in its constructor, and create uses it in this
 * order: permission check, main module, page created from configuration entry 0, page attached
 * with addPage. The result is two modules, the main module alone if no configuration was loaded,
 * null if a permission check refuses, or an empty array if the page creator does not yield exactly
 * one module.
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

import org.apache.log4j.Logger;

public class ModulWizardStandardShowLogfile extends ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardShowLogfile.class);

	ModulWizardStandardShowLogfile(String id, IDataList config)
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
			id = "show_logfile";
			// This key serves both for loading the configuration and for the wizard permission
			// check.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardShowLogfile.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

		public IModul[] create(String id)
		{
			int iCnt = 0;
			String module_name;
			IWizardPage iPage;
			IModulCreator toLoad;
			IModul[] pageMods;
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardShowLogfile", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// The main module goes at index 0 and the page at index 1.
					IModul[] mods = new IModul[2]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardShowLogfile mainMod = new ModulWizardStandardShowLogfile(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// With iCnt at 1 this reads entry 0; an empty page list fails on the array
						// bounds.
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
							// The cast requires the page creator's single module to be an
							// IWizardPage.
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

					return mods;
				}
				else
				{
					// Taken when loadWizardConfig returned null; the main module then gets a null
					// config.
					IModul[] mods = new IModul[1];
					ModulWizardStandardShowLogfile mainMod = new ModulWizardStandardShowLogfile(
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
