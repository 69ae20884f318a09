/*
 * Builds the wizard registered under the parameter "tool_menu_configuration" from a main wizard
 * module and one tool-menu configuration page. The nested Creator loads the wizard configuration
 * once when it is constructed, and create builds the page from the first page-configuration entry
 * and registers it on the main module. The wizard and then the page must both be allowed; a
 * refusal of either gives null, a page creator that does not return exactly one module gives an
 * empty array, and a null configuration gives the main module alone.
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
import obnonix.wizards.pages.ModulWizardPageConfigToolMenu;

import org.apache.log4j.Logger;

public class ModulWizardStandardToolMenuConfiguration extends ModulWizardStandard
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardStandardToolMenuConfiguration.class);
  ModulWizardStandardToolMenuConfiguration(String id, IDataList config)
  {
    super(id, config);
  }

  
  static public class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardConfig config_model = null;
    String id = "";
    public Creator()
    {
      id = "tool_menu_configuration";
      config_model = BasicConfigManager.loadWizardConfig(id);
    }

    @Override
    public String getName()
    {
      return ModulWizardStandardToolMenuConfiguration.class.getName();
    }

    @Override
    public String getParamId()
    {
      return id;
    }

    @Override
    public IModul[] create(String id)
    {
      // Checked against this.id; the id argument only names the main module.
      if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardToolMenuConfiguration", this.id))
      {
        logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!"); 
        return null;
      }
      
      if (config_model != null)
      {
        // Only entry 0 is read, so the list needs at least one entry, and that entry must be an
        // IDataWizardPageConfig.
        Object[] modCfgArr = config_model.wizard_page().getData().toArray();
        
        IModul[] mods = new IModul[2];

        ModulWizardStandardToolMenuConfiguration mainMod = new ModulWizardStandardToolMenuConfiguration(id, config_model);
        
        mods[0] = mainMod;
                  
        final String module_name = "obnonix.wizards.pages.ConfigToolMenu";
        if (FeatureMngr.isModuleAllowed(module_name, ""))
        {
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
          IModulCreator toLoad = new ModulWizardPageConfigToolMenu.Creator(pageConfig);
          // The page id is the menu key, a colon, the page creator's name and "Page1"; a key "m"
          // and a name "P" give "m:PPage1".
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 1);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 1 + " for wizard: " + config_model.menu_key());
            return new IModul[0];
          }
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[1] = iPage;
        }
        else
        {
          logger.debug("Wizard.Page1: " + module_name + " is not allowed!"); 
          // The main module is already built at this point but is dropped, so a refused page makes
          // the whole call return null.
          return null;
        }
        
        return mods;
      }
      else
      {
        // With no configuration, no page is created and the main module gets a null config.
        IModul[] mods = new IModul[1];
        ModulWizardStandardToolMenuConfiguration mainMod = new ModulWizardStandardToolMenuConfiguration(id, config_model);
        mods[0] = mainMod;

        return mods;
      }
    }
    
  }
  
}
