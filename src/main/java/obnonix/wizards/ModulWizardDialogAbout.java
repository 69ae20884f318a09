/*
 * Provides the about dialog module and a creator that builds it together with its one page. The
 * creator loads the wizard config for the id about_dialog. create checks the feature switches. It
 * then returns the dialog alone when no config was loaded, or the dialog plus its linked page, or
 * null when either feature is off.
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
import obnonix.wizards.pages.ModulWizardPageAboutDialog;

import org.apache.log4j.Logger;

public class ModulWizardDialogAbout extends ModulWizardDialog
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardDialogAbout.class);

	ModulWizardDialogAbout(String id, IDataList config)
	{
		super(id, config);
	}// end ModulWizardDialogAbout()

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardConfig config_model = null;
		String id = "";

		public Creator()
		{
			id = "about_dialog";
			config_model = BasicConfigManager.loadWizardConfig(id);
		}// end Creator()

		@Override
		public String getName()
		{
			return ModulWizardDialogAbout.class.getName();
		}// end getName()

		@Override
		public String getParamId()
		{
			return id;
		}// end getParamId()

		@Override
		public IModul[] create(String id)
        {
			// The feature check uses the fixed id about_dialog, while the created dialog gets the
			// id passed to create.
			if(FeatureMngr.isModuleAllowed("obnonix.wizards.DialogAbout", this.id))
			{
				if(this.config_model!=null)
				{
					Object[] modCfgArr = this.config_model.wizard_page().getData().toArray();
					IModul[] mods = new IModul[2];
					
					ModulWizardDialogAbout mainMod = new ModulWizardDialogAbout(id,this.config_model);
					mods[0] = mainMod;
					
					String pageModuleName = "obnonix.wizards.pages.AboutDialog"; 
					if(FeatureMngr.isModuleAllowed(pageModuleName, ""))
					{
						// Only the first page entry of the config is used.
						IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
						IModulCreator pageCreator = new ModulWizardPageAboutDialog.Creator(pageConfig);
						// The page id joins the menu key, the page creator's name, "Page" and 1:
						// for menu key m and name N it is m:NPage1.
						IModul[] pages = pageCreator.create(config_model.menu_key()+":"+pageCreator.getName()+"Page"+1);
						// Anything but exactly one page module fails the whole creation with an
						// empty array rather than null.
						if(pages.length!=1)
						{
							logger.error("loading wizard page: " + 1 + " for wizard: "+this.config_model.menu_key());
							return new IModul[0];
						}
						IWizardPage iPage = (IWizardPage)pages[0];
						
						// Link 
						mainMod.addPage(iPage,pageConfig);
						
						mods[1] = iPage;
					}
					else
					{
						logger.debug("Wizard.Page"+1+": "+pageModuleName+" is not allowed!");
						return null;
					}// end if
					
					return mods;
				}
				else
				{
					IModul[] mods = new IModul[1];
					
					ModulWizardDialogAbout mainMod = new ModulWizardDialogAbout(id,this.config_model);
					mods[0] = mainMod;
					return mods;
				}// end if
			}
			else
			{
				logger.debug("Wizard: "+getClass().getName()+ " Param: " + this.id + " is not allowed!");
				return null;
			}// end if
        }// end create()
	
	}// end class Creator
    
    
	
}// end class ModulWizardDialogAbout
