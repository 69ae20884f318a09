/*
 * Registers the activity-log wizard as a module with at most one page. Its Creator loads the
 * wizard config once, in its constructor. On create it returns the main module, plus one
 * ModulWizardPageActivityLog added to it as page one when a config exists and the page feature is
 * allowed.
 */
package obnonix.wizards;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataBoolean;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageActivityLog;

import org.apache.log4j.Logger;

public class ModulWizardStandardActivityLog
		extends ModulWizardStandard {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardActivityLog.class);

	ModulWizardStandardActivityLog(String id, IDataList config) {
		super(id, config);
		
		// Runs after the parent constructor, so the wrapper already exists when the dialog is
		// marked variable in size.
		wizard().setVariableSize(DataBoolean.create(true));
	}

	public static class Creator
			implements IModulCreator {
		
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardConfig config_model = null;

		String id = "";

		public Creator() {

			id = "activity_log";

			config_model = BasicConfigManager.loadWizardConfig(id);
		}

		public String getName() {
			return ModulWizardStandardActivityLog.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {

			// Returns null rather than an empty array when the feature is disallowed; the check
			// uses the creator's own id, not the argument.
			if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardActivityLog", this.id))
			{
	    		logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
				return null;					
			}
			
			// Without a loaded config, a single main module is returned with no pages and a null
			// config.
			if (config_model == null) {

				IModul[] mods = new IModul[1];

				ModulWizardStandardActivityLog mainMod = new ModulWizardStandardActivityLog(id, config_model);
				mods[0] = mainMod;

				return mods;
			}

			// Only the first page config is used; the page id is the menu key, a colon, the
			// creator's name and "Page1".
			Object modCfgArr[] = config_model.wizard_page().getData().toArray();

			
			IModul[] mods = new IModul[2];

			ModulWizardStandardActivityLog mainMod = new ModulWizardStandardActivityLog(id, config_model);
			mods[0] = mainMod;

			String pages_id = "obnonix.wizards.pages.ActivityLog";
			if (FeatureMngr.isModuleAllowed(pages_id,""))
			{
				
				IDataWizardPageConfig pageConfig = (IDataWizardPageConfig) modCfgArr[0];

				IModulCreator pageCreator = new ModulWizardPageActivityLog.Creator(
						pageConfig);

				IModul[] pages = pageCreator.create(config_model.menu_key() + ":" + pageCreator.getName() + "Page" + 1);
				// Any result other than exactly one page yields an empty array, which drops the
				// main module too.
				if (pages.length == 1) {
					IWizardPage iPage = (IWizardPage) pages[0];
					mainMod.addPage(iPage, pageConfig);
					mods[1] = iPage;
				} else {
					logger.error("loading wizard page: " + 1	+ " for wizard: " + config_model.menu_key());
					return new IModul[] {};
				}
				
			} else {
				logger.debug("Wizard.Page1: "+pages_id+" is not allowed!");
				return null;					
			}

			return mods;
		}
	}



}
