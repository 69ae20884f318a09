/*
 * Produces a one-page wizard for the assign_meter_to_tour configuration through the nested
 * Creator, using the AssignMeterToTour page. The Creator loads the wizard configuration once, when
 * constructed. A create call checks the feature switch for that id, builds a new wizard module,
 * creates one page from the first page configuration, attaches it, and returns both. A null
 * configuration yields the wizard alone, a wrong page count yields an empty array, and a refused
 * feature yields null.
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
import obnonix.wizards.pages.ModulWizardPageAssignMeterToTour;

import org.apache.log4j.Logger;

public class ModulWizardTransactionTourToMeter extends ModulWizardTransaction {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardTransactionTourToMeter.class);

	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Loaded in the constructor and reused by all create calls. null makes create return only
		 * the wizard.
		 */
		IDataWizardConfig config_model = null;

		String id = "";

		public Creator() {

			id = "assign_meter_to_tour";

			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardTransactionTourToMeter.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(final String id) {
			// The permission check uses the constructor's fixed id, whereas the id argument
			// becomes the wizard module's id.
			if (FeatureMngr
					.isModuleAllowed(
							"obnonix.wizards.TransactionTourToMeter",
							this.id)) {

				if (config_model != null) {

					IWizardPage iPage = null;

					// The first entry configures the AssignMeterToTour page, so the list must hold
					// at least one entry when that page is allowed.
					final Object[] modCfgArr = config_model.wizard_page()
							.getData().toArray();

					String module_name = "obnonix.wizards.pages.AssignMeterToTour";

					IModul[] mods = new IModul[2];
					ModulWizardTransactionTourToMeter mainMod = new ModulWizardTransactionTourToMeter(
							id, config_model);
					mods[0] = mainMod;

					IModul[] pages;
					if (FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageAssignMeterToTour.Creator(
								pageConfig);

						// For menu key m and page creator name P the key is m:PPage1, with 1
						// marking the first page position.
						pages = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page" + 1);
						// Exactly one page is required. Otherwise create returns an empty array
						// and the wizard is dropped.
						if (pages.length != 1) {
							logger.error("loading wizard page: " + 1
									+ " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}
						iPage = (IWizardPage) pages[0];
						// add the page to the wizard
						mainMod.addPage(iPage, pageConfig);

						mods[1] = iPage;

						return mods;
					} else
						logger.debug("Wizard.Page" + 1 + ": " + module_name
								+ " is not allowed!");
				} else {
					// With no configuration, no page is built and the wizard is returned alone.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionTourToMeter mainMod = new ModulWizardTransactionTourToMeter(
							id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else
				logger.debug("Wizard: " + this.getClass().getName() + " Param: "
						+ this.id + " is not allowed!");

			// Shared exit for a refused wizard feature or a refused page module. In the latter
			// case the wizard already built is not returned.
			return null;
		}

	}

	ModulWizardTransactionTourToMeter(String id, IDataList config) {
		super(id, config);
	}
}
