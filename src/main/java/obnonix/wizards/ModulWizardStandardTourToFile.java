/*
 * Builds the wizard registered under the parameter "export_tour_to_file" from a main wizard module
 * and four pages: a tour selection page, a featured-pocket choice page, a file-save page and an
 * exchange-progress page. The nested Creator loads the wizard configuration once when it is
 * constructed, and every create call builds fresh modules from it. Pages are built one after
 * another, each with its own page creator and the page-configuration entry at the same position,
 * then registered on the main module with addPage and stored in the result array. A refused wizard
 * or page gives null, a page creator that does not return exactly one module gives an empty array,
 * and a null configuration gives the main module alone.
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
import obnonix.wizards.pages.ModulWizardPageChooseFeaturedPocket;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageFileSave;
import obnonix.wizards.pages.ModulWizardPagePocketExportTourSelection;

import org.apache.log4j.Logger;

public class ModulWizardStandardTourToFile extends ModulWizardStandard
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardStandardTourToFile.class);
  ModulWizardStandardTourToFile(String id, IDataList config)
  {
    super(id, config);
  }

  static public class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    /**
     * Set once in the constructor; a null value makes every create call return only the main
     * module.
     */
    IDataWizardConfig config_model = null;
    String id = "";
    public Creator()
    {
      id = "export_tour_to_file";
      config_model = BasicConfigManager.loadWizardConfig(id);
    }

    @Override
    public String getName()
    {
      return ModulWizardStandardTourToFile.class.getName();
    }

    @Override
    public String getParamId()
    {
      return id;
    }

    @Override
    public IModul[] create(String id)
    {
      // The permission key pairs the wizard name with this.id; the id argument is used only to
      // name the main module.
      if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardTourToFile", this.id))
      {
        logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!"); 
        return null;
      }
      if (config_model != null)
      {
        // Four pages read entries 0 to 3 by position, so the list must hold at least four
        // IDataWizardPageConfig entries or indexing or the casts throw.
        Object[] modCfgArr = config_model.wizard_page().getData().toArray();
        // One slot for the wizard plus four for its pages; each page goes to slot n for page
        // number n.
        IModul[] mods = new IModul[5];

        ModulWizardStandardTourToFile mainMod = new ModulWizardStandardTourToFile(id, config_model);
        
        mods[0] = mainMod;
        
        {
          final String module_name = "obnonix.wizards.pages.PocketExportTourSelection";
          // Each page is checked right before it is built, so a refusal at a later page still
          // returns null after earlier pages were added to mainMod.
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page1: " + module_name + " is not allowed!"); 
            return null;
          }
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
          IModulCreator toLoad = new ModulWizardPagePocketExportTourSelection.Creator(pageConfig);
          // The page id is the menu key, a colon, the creator name, "Page" and the number; a key
          // "m" and a name "P" give "m:PPage1" here and "m:PPage4" for the last page.
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 1);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 1 + " for wizard: " + config_model.menu_key());
            // The check requires exactly one module, since only pages[0] is used as the page.
            return new IModul[0];
          }
          
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[1] = iPage;
        }

        {
          final String module_name = "obnonix.wizards.pages.ChooseFeaturedPocket";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page2: " + module_name + " is not allowed!"); 
            return null;
          }
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[1];
          // The pocket choice page reads the second configuration entry and is numbered 2 in its
          // id.
          IModulCreator toLoad = new ModulWizardPageChooseFeaturedPocket.Creator(pageConfig);
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 2);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 2 + " for wizard: " + config_model.menu_key());
            return new IModul[0];
          }      
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[2] = iPage;
        }

        {
          final String module_name = "obnonix.wizards.pages.FileSave";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page3: " + module_name + " is not allowed!"); 
            return null;
          }
          
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[2];
          // The file-save page takes the third entry; swapping entries in the configuration list
          // would hand this creator another page's settings.
          IModulCreator toLoad = new ModulWizardPageFileSave.Creator(pageConfig);
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 3);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 3 + " for wizard: " + config_model.menu_key());
            return new IModul[0];
          }
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[3] = iPage;
        }
        
        {
          final String module_name = "obnonix.wizards.pages.ExchangeProgress";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page4: " + module_name + " is not allowed!"); 
            return null;
          }
          
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[3];
          // The progress page comes last and takes the fourth entry, so it is registered after the
          // selection, pocket and file-save pages.
          IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 4);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 4 + " for wizard: " + config_model.menu_key());
            return new IModul[0];
          }
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[4] = iPage;
        }
        // All four pages were allowed and loaded, so every slot of mods is filled.
        return mods;
      }
      else
      {
        // With no configuration, the result holds only the wizard, which is built with a null
        // config.
        IModul[] mods = new IModul[1];
        ModulWizardStandardTourToFile mainMod = new ModulWizardStandardTourToFile(id, config_model);
        mods[0] = mainMod;

        return mods;
      }
    }
  }
}
