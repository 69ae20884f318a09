/*
 * Builds the wizard for id sappel_migration as a main wizard module plus one exchange-progress
 * page. The Creator loads the wizard configuration when it is constructed. Its create method
 * checks the feature permission, builds the main module, creates the page from the first page
 * configuration and registers it with addPage. It returns two modules, one module when no
 * configuration was loaded, null if a permission check refuses, or an empty array if the page
 * creator yields other than one module.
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

public class ModulWizardStandardSappelmigration extends ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardSappelmigration.class);

	ModulWizardStandardSappelmigration(String id, IDataList config)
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
			// This fixed key is used both to load the configuration and as the second argument of
			// the wizard permission check.
			id = "sappel_migration";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardSappelmigration.class.getName();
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
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardSappelmigration", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					// The main module goes at index 0 and the page at index 1.
					IModul[] mods = new IModul[2]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardSappelmigration mainMod = new ModulWizardStandardSappelmigration(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.ExchangeProgress";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// iCnt is 1, so configuration entry 0 is used; it must exist and must be
						// an IDataWizardPageConfig.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageExchangeProgress.Creator(
								pageConfig);
						pageMods = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page"
								+ Integer.toString(iCnt));
						// A page creator returning zero modules or several counts as a failure,
						// and the empty array is returned without the main module.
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
					ModulWizardStandardSappelmigration mainMod = new ModulWizardStandardSappelmigration(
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
