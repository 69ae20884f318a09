/*
 * Provides the wizard for the fixed parameter "develop_icon_builder" as a single module with no
 * pages. The nested Creator loads the wizard config in its constructor. When the wizard is
 * allowed, create() returns a one-element array holding the wizard whether or not a config was
 * found; otherwise it returns null.
 */
package obnonix.wizards;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;

import org.apache.log4j.Logger;

public class ModulWizardStandardIcon_builder extends ModulWizardStandard {
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardIcon_builder.class);

	ModulWizardStandardIcon_builder(String id,IDataList config) {
		super(id,config);
	}
	
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Loaded in the constructor and passed to the wizard as is, even when null.
		 */
		IDataWizardConfig config_model = null;
		String id = "";
		
		public Creator() {
			this.id="develop_icon_builder";
			this.config_model = BasicConfigManager.loadWizardConfig(this.id);
		}
		
		public String getName() {
			return ModulWizardStandardIcon_builder.class.getName();
		}
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {
			// Permission depends only on this creator's fixed id, not on the id argument.
			if ( FeatureMngr.isModuleAllowed("obnonix.wizards.StandardIcon_builder",this.id))
			{
				if ( config_model != null )
				{
					config_model.wizard_page().getData().toArray();
					// No pages are added here, so the array holds only the wizard.
					IModul [] mods = new IModul[1];
					ModulWizardStandardIcon_builder mainMod = new ModulWizardStandardIcon_builder(id,config_model);
					mods[0] = mainMod;
					return mods;
				}
				else
				{
					IModul [] mods = new IModul[1];
					ModulWizardStandardIcon_builder mainMod = new ModulWizardStandardIcon_builder(id,config_model);
					mods[0] = mainMod;
					return mods;
				}
			}
			// Reached only when the wizard is not allowed.
			logger.debug("Wizard: "+this.getClass().getName()+" Param: "+this.id+" is not allowed!");
			return null;
		}
	}
}
