/*
 * Builds the register-local-pocket wizard: a main wizard module with a single exchange-progress
 * page. The Creator loads the wizard configuration in its constructor. Its create method checks
 * the feature permission, builds the main module, creates the page from the first page
 * configuration and attaches it with addPage. The result is two modules with the main one first,
 * one module when no configuration was loaded, null when a permission check refuses, or an empty
 * array when the page creator yields other than one module.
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

public class ModulWizardStandardRegisterLocalPocket extends ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardRegisterLocalPocket.class);

	/**
	 * Package-private, so code outside this package gets instances only through the Creator.
	 */
	ModulWizardStandardRegisterLocalPocket(String id, IDataList config)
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
			id = "register_local_pocket";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardRegisterLocalPocket.class.getName();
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
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardRegisterLocalPocket", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// Index 0 holds the main module and index 1 holds the one page.
					IModul[] mods = new IModul[2]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardRegisterLocalPocket mainMod = new ModulWizardStandardRegisterLocalPocket(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// With iCnt at 1 this reads configuration entry 0. An empty page list
						// fails on the array bounds, and an entry of another type fails the cast.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageExchangeProgress.Creator(
								pageConfig);
						// For menu key K the page id built here is K:<page creator name>Page1.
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

						// Returns null, the same result as a denied wizard, whereas a failed page
						// creation returns an empty array.
						return null;
					}

					return mods;
				}
				else
				{
					IModul[] mods = new IModul[1];
					ModulWizardStandardRegisterLocalPocket mainMod = new ModulWizardStandardRegisterLocalPocket(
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
