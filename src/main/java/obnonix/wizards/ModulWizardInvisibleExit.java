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
import obnonix.wizards.pages.invisible.ModulWizardPageExitHydroRadio;

import org.apache.log4j.Logger;

/**
 * 
 * Core Element of Exit HydroRadio Wizard.
 * 
 */
public class ModulWizardInvisibleExit extends ModulWizardInvisible {
	
	/**
	 * logger...
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleExit.class);

	/**
	 * bus constructor, create a new instance.
	 * @param id of the new instance.
	 * @param config for the new instance.
	 */
	ModulWizardInvisibleExit(String id, IDataList config) {
		super(id, config);
	}
	
	/**
	 * Creator for ModulWizardInvisibleExit objects
	 * 
	 *
	 */
	public static class Creator implements IModulCreator {
		/**
		 * logger...
		 */
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		/**
		 * value of the configuration for the wizard
		 */
		IDataWizardConfig config_model = null; 
		/**
		 * value of the wizard key
		 */
		String id = ""; 
		/**
		 * constructor create a new Creator.
		 */
		public Creator() {
			// This key selects the wizard configuration to load, and create() passes it as the
			// parameter in the wizard permission check.
			id = "exit_hydroradio";
			//loading wizard config
			config_model = BasicConfigManager.loadWizardConfig(id);			
		}
		/**
		 * 
		 * {@inheritDoc}
		 * 
		 */
		public String getName() {
			return ModulWizardInvisibleExit.class.getName();
		} 
		/**
		 * 
		 * {@inheritDoc}
		 * 
		 */
		public String getParamId() {
			// Returns the configuration key set in the constructor, not the id later passed to
			// create().
			return id;
		} 
		/**
		 * 
		 * {@inheritDoc}
		 * 
		 */
		public IModul[] create(String id) {
			// Returns null if the wizard or its page is not allowed. Returns an empty array if the
			// page creator does not yield exactly one module. Returns one module when no
			// configuration was loaded. Otherwise returns the wizard followed by its page. The
			// parameter id names the new wizard, while this.id is only used for the permission
			// check.
			IModul[] mods = null;
			IModul[] pages = null; //modules created for the page
			String module_name1 = null; // name for page1
			IDataWizardPageConfig pageConfig1 = null; //wizard page config data
			ModulWizardInvisibleExit mainMod = null;//main wizard object
			IWizardPage iPage = null; //wizard page object
			IModul preloadMod = null; //wizard component
			IModulCreator toLoad1 = null;//Creator for wizard page
			
			//check is wizard for current user allowed
			if (FeatureMngr.isModuleAllowed("obnonix.wizards.InvisibleExit", this.id)) {
				
				
				// Without a loaded configuration there are no page configs, so the wizard is built
				// alone.
				if(config_model!=null){
					
					//get the page configs from the configuration
					Object[] modCfgArr = config_model.wizard_page().getData().toArray(); 

					//create modules
					mods = new IModul[2];

					//add the objects to the modules list
					//--- 1st the wizard
					mainMod = new ModulWizardInvisibleExit(id,config_model);
					//-- set on array on first place
					mods[0] = mainMod;
					
					//check are first page allowed
					module_name1 = "obnonix.wizards.pages.invisible.ExitHydroRadio";
					//check if this module is allowed by the user
					if (FeatureMngr.isModuleAllowed(module_name1,"")) {

						//get config for page
						pageConfig1 = (IDataWizardPageConfig) modCfgArr[0];
						//get the creator for Page
						toLoad1 = new ModulWizardPageExitHydroRadio.Creator(pageConfig1);

						//load page
						pages = toLoad1.create(config_model.menu_key()+":"+toLoad1.getName()+"Page"+1);
						
						// Only a single page module is accepted. Both zero and several pages stop
						// the build here.
						if(pages.length != 1){
							//wrong or missing page
							logger.error("loading wizard page: " + 1 +" for wizard: "+config_model.menu_key());
							return new IModul[0]; //return empty module list
						}
						// The page is registered with the wizard before it is put into the result,
						// so the wizard already knows its page when mods is returned.
						preloadMod = pages[0];
						
						//get page object
						iPage = (IWizardPage)preloadMod;
						//add page to wizad controller
						mainMod.addPage(iPage, pageConfig1);

						//set on array on second place
						mods[1] = iPage;

					} else {
						//hint
						logger.debug("Wizard.Page1: " + module_name1 + " is not allowed!");
						// A forbidden page discards the wizard already built in mods[0], and
						// nothing is returned.
						return null;
					}//END ELSE CHECK IS PAGE ALLOWED

					
					// The wizard is at index 0 and its page at index 1.
					return mods;

				} else {

					// The wizard is built with a null configuration and has no pages.
					mods = new IModul[1];
					//--- wizard
					mainMod = new ModulWizardInvisibleExit(id,config_model);
					//-- set on first place
					mods[0] = mainMod;
					return mods;
					
				}

			} else {
	
				//hint
				logger.debug("Wizard: " + this.getClass().getName() + " Param: "+this.id+" is not allowed!");
			
			}//END ELSE CHECK IS ALLOWED
			
			// Reached only when the wizard itself is not allowed for this.id.
			return null;

		}//END CREATE METHOD
	}//END CREATOR CLASS
	
}
