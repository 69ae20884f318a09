/*
 * Builds a one-page wizard for the relation_edit configuration and registers it through the nested
 * Creator. The Creator loads the wizard configuration once, in its constructor. Each create call
 * checks the feature switch, builds a fresh wizard module, asks the RelationEdit page creator for
 * one page, attaches that page with its page configuration, and returns the wizard and the page
 * together. When no configuration exists, only the bare wizard is returned.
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
import obnonix.wizards.pages.ModulWizardPageRelationEdit;

import org.apache.log4j.Logger;

public class ModulWizardTransactionRelationEdit extends ModulWizardTransaction {

	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionRelationEdit.class);

	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Loaded once in the constructor and shared by every create call. It is null when no
		 * configuration exists for the id, and then create returns the wizard alone.
		 */
		IDataWizardConfig config_model = null;

		String id = "";

		public Creator() {

			id = "relation_edit";

			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		@Override
		public String getName() {
			return ModulWizardTransactionRelationEdit.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(final String id) {
			if (FeatureMngr.isModuleAllowed(
					"obnonix.wizards.TransactionRelationEdit", this.id)) {

				if (config_model != null) {

					IWizardPage iPage = null;

					// Page configurations in order. Index 0 belongs to the only page, so this list
					// needs at least one entry whenever the page module is allowed.
					final Object[] modCfgArr = config_model.wizard_page()
							.getData().toArray();

					String module_name = "obnonix.wizards.pages.RelationEdit";

					IModul[] mods = new IModul[2];
					ModulWizardTransactionRelationEdit mainMod = new ModulWizardTransactionRelationEdit(
							id, config_model);
					mods[0] = mainMod;

					IModul[] pages;
					if (FeatureMngr.isModuleAllowed(module_name, "")) {
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageRelationEdit.Creator(
								pageConfig);

						// The page key is the menu key, a colon, the page creator's name and
						// Page1. For menu key m and name P it is m:PPage1.
						pages = toLoad.create(config_model.menu_key() + ":"
								+ toLoad.getName() + "Page" + 1);
						// Any count other than exactly one page aborts with an empty array instead
						// of null.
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
					// Without a configuration there are no page settings to read, so a one-element
					// array holding only the wizard is returned.
					IModul[] mods = new IModul[1];
					ModulWizardTransactionRelationEdit mainMod = new ModulWizardTransactionRelationEdit(
							id, config_model);
					mods[0] = mainMod;
					return mods;
				}
			} else
				logger.debug("Wizard: " + this.getClass().getName() + " Param: "
						+ this.id + " is not allowed!");

			// Reached when the wizard feature or the page module is refused. In the second case
			// the wizard already placed in mods[0] is dropped.
			return null;
		}

	}

	ModulWizardTransactionRelationEdit(String id, IDataList config) {
		super(id, config);
	}
}
