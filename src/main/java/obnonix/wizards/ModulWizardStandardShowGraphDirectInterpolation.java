/*
 * Builds the direct-interpolation graph wizard: a main wizard module with one page that shows the
 * graph. The Creator loads the wizard configuration once. Its create method checks the feature
 * permission for the wizard and then for the page. It creates the page from configuration entry 0
 * through the page's own Creator and attaches it with addPage. The returned array has the main
 * module first and the page second. Without a loaded configuration it holds just the main module;
 * a refused permission yields null, and a page creator result of other than one module yields an
 * empty array.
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
import obnonix.wizards.pages.ModulWizardPageShowGraphDirectInterpolation;

import org.apache.log4j.Logger;

public class ModulWizardStandardShowGraphDirectInterpolation extends
		ModulWizardStandard
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardShowGraphDirectInterpolation.class);

	/**
	 * Package-private, so code outside this package gets instances only through the Creator.
	 */
	ModulWizardStandardShowGraphDirectInterpolation(String id, IDataList config)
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
			id = "show_graph_direct_interpolation";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName()
		{
			return ModulWizardStandardShowGraphDirectInterpolation.class
					.getName();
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
			// Checks the field id, not the create argument; the argument is used only as the main
			// module's id.
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.StandardShowGraphDirectInterpolation", this.id))
			{
				if (config_model != null)
				{
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[2]; // Wizard-Modul
													// +
													// Pages
					ModulWizardStandardShowGraphDirectInterpolation mainMod = new ModulWizardStandardShowGraphDirectInterpolation(
							id, config_model);
					mods[iCnt++] = mainMod;
					module_name = "obnonix.wizards.pages.ShowGraphDirectInterpolation";
					// Page 1 --> Modul
					if (FeatureMngr.isModuleAllowed(module_name, ""))
					{
						// iCnt is 1, so this reads configuration entry 0.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[iCnt
								- 1];
						toLoad = new ModulWizardPageShowGraphDirectInterpolation.Creator(
								pageConfig);
						// For menu key K the page id becomes K:<page creator name>Page1.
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
					// Without a configuration, the main module is built with a null config and no
					// pages.
					IModul[] mods = new IModul[1];
					ModulWizardStandardShowGraphDirectInterpolation mainMod = new ModulWizardStandardShowGraphDirectInterpolation(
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
