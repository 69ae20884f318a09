/*
 * Builds the radio module configuration wizard as a main wizard module plus its pages. The nested
 * Creator loads the wizard configuration when it is constructed. Its create method checks feature
 * permission, builds the main module and then creates two pages in fixed order: a
 * radio-module-config page and an exchange-progress page. Each page gets its page configuration
 * from the loaded list and is registered on the main module with addPage. The result holds the
 * main module first and the pages after it; null means a permission check refused, and an empty
 * array means a page creator did not yield exactly one module.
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
import obnonix.wizards.pages.ModulWizardPageRadioModuleConfig;

import org.apache.log4j.Logger;

public class ModulWizardStandardRadio_module_config extends ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardRadio_module_config.class);

	/**
	 * Package-private, so code outside this package gets instances only through the Creator.
	 */
	ModulWizardStandardRadio_module_config(String id, IDataList config)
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
			id = "radio_module_config";
			// Loaded once per Creator. A null result is not treated as an error: create then
			// returns the main module alone, without pages.
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardRadio_module_config.class.getName();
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
			// Permission is checked against the field id, not the create argument; the argument
			// only names the main module.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardRadio_module_config", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Sized for the main module at index 0 and the two pages at indexes 1 and 2.
					IModul[] mods = new IModul[3]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardRadio_module_config mainMod = new ModulWizardStandardRadio_module_config(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.RadioModuleConfig";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// iCnt is 1 here, so this reads configuration entry 0, and the second page
						// reads entry 1. The configuration must list page configurations in page
						// order and hold at least two, or a lookup fails on the array bounds.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageRadioModuleConfig.Creator(
								pageConfig);
						// The page id is the menu key, a colon, the page creator's name, "Page"
						// and the page number; for menu key K this gives K:<creator name>Page1.
						pageMods = toLoad.create(config_model.menu_key()
								+ ":" + toLoad.getName() + "Page"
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
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					// Page 2 --> Modul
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

					return mods;
				}
				else
				{
					IModul[] mods = new IModul[1];
					ModulWizardStandardRadio_module_config mainMod = new ModulWizardStandardRadio_module_config(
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
