/*
 * Builds the modules for a two-page wizard whose settings load under the fixed key
 * "tour_from_tree". The Creator loads that config when it is constructed. create then checks
 * feature permissions, builds the transaction module and asks each page's creator for exactly one
 * page. It registers each page through addPage and returns the transaction followed by its pages.
 * A disallowed page, or a page creator returning other than one module, aborts the whole build.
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

public class ModulWizardTransactionTour_from_tree extends ModulWizardTransaction {
	static Logger logger = LoggerMngr.getLogger(ModulWizardTransactionTour_from_tree.class); //$NON-NLS-1$

	ModulWizardTransactionTour_from_tree(String id, IDataList config) {
		super(id, config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class); //$NON-NLS-1$

		/**
		 * Loaded once in the constructor. When it is null, create builds no pages and returns the
		 * transaction alone.
		 */
		IDataWizardConfig config_model = null;
		String id = ""; //$NON-NLS-1$
		
		public Creator() {
			id = "tour_from_tree"; //$NON-NLS-1$
			config_model = BasicConfigManager.loadWizardConfig(id);
		}
		
		@Override
		public String getName() {
			return ModulWizardTransactionTour_from_tree.class.getName();
		}

		/* (kein Javadoc)
		 * @see obnonix.modul.IModulCreator#getParamId()
		 */
		@Override
		public String getParamId() {
			return id;
		}

		/* (kein Javadoc)
		 * @see obnonix.modul.IModulCreator#create(java.lang.String)
		 */
		@Override
		public IModul[] create(String id) {
			// Permission is checked against the field this.id ("tour_from_tree"). The create
			// argument only becomes the transaction module's id.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.TransactionTour_from_tree", this.id)) { //$NON-NLS-1$
				if(config_model != null) {
					// Page configs are used by position: entry 0 goes to the first page creator
					// and entry 1 to the second. With fewer than two entries, the indexing throws
					// ArrayIndexOutOfBoundsException.
					Object[] modCfgArr = config_model.wizard_page().getData().toArray();
					int wizard_page_id = 0;

					// alloc modul array for real modules
					IModul[] mods = new IModul[3];
					// create (main) wizard modul
					ModulWizardTransactionTour_from_tree mainMod =	new ModulWizardTransactionTour_from_tree(id, config_model);
					// Post-increment puts the transaction in slot 0 and leaves the counter at 1.
					// The first page therefore gets the suffix "Page1" and slot 1, and the second
					// gets "Page2" and slot 2.
					mods[wizard_page_id++] = mainMod;

					// page 1 for this wizard
					String module_name = "obnonix.wizards.pages.TourFromTable"; //$NON-NLS-1$
					if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[0];
						IModulCreator toLoad = new ModulWizardPageTourFromTable.Creator(pageCfg);
						
						// For menu key "m" and page creator name "X", this id is "m:XPage1".
						IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + wizard_page_id);	 //$NON-NLS-1$ //$NON-NLS-2$
						if(pages.length != 1) {
							// This path returns an empty array, unlike the null returned for a
							// disallowed feature. The logger here is the Creator's, which hides
							// the outer one.
							logger.error("loading wizard page: " + wizard_page_id + " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage)pages[0];
						// store it in wizard modul
						mainMod.addPage(iPage, pageCfg);
						// store it in modul array
						mods[wizard_page_id++] = iPage;
					} else {
						logger.debug("Wizard.Page" + wizard_page_id + ": " + module_name + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// Returning null discards the transaction already built, so one disallowed
						// page disables the whole wizard.
						return null;
					}

					// page 2 for this wizard
					module_name = "obnonix.wizards.pages.AssignMeterToTour"; //$NON-NLS-1$
					if(FeatureMngr.isModuleAllowed(module_name, "")) { //$NON-NLS-1$
						IDataWizardPageConfig pageCfg = (IDataWizardPageConfig)modCfgArr[1];
						IModulCreator toLoad = new ModulWizardPageAssignMeterToTour.Creator(pageCfg);
						
						IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + wizard_page_id);	 //$NON-NLS-1$ //$NON-NLS-2$
						if(pages.length != 1) {
							logger.error("loading wizard page: " + wizard_page_id + " for wizard: " + config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage)pages[0];
						// store it in wizard modul
						mainMod.addPage(iPage, pageCfg);
						// store it in modul array
						mods[wizard_page_id++] = iPage;
					} else {
						logger.debug("Wizard.Page" + wizard_page_id + ": " + module_name + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						return null;
					}

					// return array
					
					return mods;
				} // if(config_model != null)
				// Reached when no wizard config was loaded; the transaction gets a null config and
				// no pages.
				IModul[] mods = new IModul[1];
				ModulWizardTransactionTour_from_tree mainMod =	new ModulWizardTransactionTour_from_tree(id, config_model);
				mods[0] = mainMod;
				return mods;				
			} else {
				logger.debug("Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return null;
			}
		}

	}

}
