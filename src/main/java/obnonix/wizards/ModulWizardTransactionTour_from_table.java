/*
 * Builds a two-page wizard for the tour_from_table configuration via the nested Creator: a
 * TourFromTable page followed by an AssignMeterToTour page. The Creator loads the configuration
 * once in its constructor. Each create call checks the feature switch, builds a wizard module, and
 * then creates and attaches the pages in order, using page configurations 0 and 1. On success the
 * array is wizard, page one, page two. A refusal of either page returns null, a wrong page count
 * returns an empty array, and a null configuration returns the wizard alone.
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
import obnonix.wizards.pages.ModulWizardPageTourFromTable;

import org.apache.log4j.Logger;

public class ModulWizardTransactionTour_from_table extends
		ModulWizardTransaction {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardTransactionTour_from_table.class);

	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Loaded once by the constructor and shared by all create calls. null selects the
		 * wizard-only result.
		 */
		IDataWizardConfig config_model = null;

		String id = "";

		public Creator() {

			id = "tour_from_table";

			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardTransactionTour_from_table.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(final String id) {
			// The feature check uses this.id, the fixed constructor value. The id argument only
			// names the wizard.
			if (FeatureMngr
					.isModuleAllowed(
							"obnonix.wizards.TransactionTour_from_table",
							this.id)) {

				if (config_model != null) {

					IWizardPage iPage = null;

					// Two entries are read from this array, index 0 for the first page and index 1
					// for the second, so it needs at least two when both pages are allowed.
					final Object[] modCfgArr = config_model.wizard_page()
							.getData().toArray();

					String module_name = "obnonix.wizards.pages.TourFromTable";

					// Sized for the wizard plus two pages. Slots 1 and 2 are filled only if both
					// pages succeed.
					IModul[] mods = new IModul[3];
					ModulWizardTransactionTour_from_table mainMod = new ModulWizardTransactionTour_from_table(
							id, config_model);
					mods[0] = mainMod;

					IModul[] pages;
					if (FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageTourFromTable.Creator(
								pageConfig);

						// The first page's key ends in Page1, for example m:PPage1 for menu key m
						// and page creator name P.
						pages = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page" + 1);
						if (pages.length != 1) {
							logger.error("loading wizard page: " + 1
									+ " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}
						iPage = (IWizardPage) pages[0];
						// add the page to the wizard
						mainMod.addPage(iPage, pageConfig);

						mods[1] = iPage;

						String module_name2 = "obnonix.wizards.pages.AssignMeterToTour";

						if (FeatureMngr.isModuleAllowed(module_name2, "")) {

							IDataWizardPageConfig pageConfig2 = (IDataWizardPageConfig) modCfgArr[1];
							IModulCreator toLoad2 = new ModulWizardPageAssignMeterToTour.Creator(
									pageConfig2);

							// Same key scheme with position 2. Menu key m and creator name Q give
							// m:QPage2.
							pages = toLoad2.create(config_model.menu_key()
									+ ":" + toLoad2.getName() + "Page" + 2);
							// A wrong count for page two also returns an empty array, even though
							// page one is already attached to the discarded wizard.
							if (pages.length != 1) {
								logger.error("loading wizard page: " + 2
										+ " for wizard: "
										+ config_model.menu_key());
								return new IModul[0];
							}
							iPage = (IWizardPage) pages[0];
							// add the page to the wizard
							mainMod.addPage(iPage, pageConfig2);

							mods[2] = iPage;

							return mods;
						} else {
							// Refusing the second page returns null, so the caller gets nothing
							// although page one was built and attached.
							logger.debug("Wizard.Page" + 2 + ": " + module_name2
									+ " is not allowed!");
							return null;
						}
					} else {
						logger.debug("Wizard.Page" + 1 + ": " + module_name
								+ " is not allowed!");
						return null;
					}
				} else {
					// Without a configuration neither page can be built, so only the wizard is
					// returned.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionTour_from_table mainMod = new ModulWizardTransactionTour_from_table(
							id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else
				logger.debug("Wizard: " + this.getClass().getName() + " Param: "
						+ this.id + " is not allowed!");

			// Reached only when the wizard feature itself is refused. Page refusals return
			// earlier.
			return null;
		}

	}

	ModulWizardTransactionTour_from_table(String id, IDataList config) {
		super(id, config);
	}
}
