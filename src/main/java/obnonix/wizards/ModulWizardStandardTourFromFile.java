/*
 * Builds the wizard registered under the parameter "import_tour_from_file" from a main wizard
 * module, a tour-file import configuration page and an exchange-progress page. The nested Creator
 * loads the wizard configuration once when it is constructed. create checks the wizard's
 * permission and then each page's permission in turn, builds each page from the page-configuration
 * entry at its position, registers it on the main module with addPage, and returns all three
 * modules in that order. A refused wizard or page gives null, a page creator that does not return
 * exactly one module gives an empty array, and a null configuration gives the main module alone.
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
import obnonix.wizards.pages.ModulWizardPageConfigureTourFileImport;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;

import org.apache.log4j.Logger;

public class ModulWizardStandardTourFromFile extends ModulWizardStandard
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardStandardTourFromFile.class);
  ModulWizardStandardTourFromFile(String id, IDataList config)
  {
    super(id, config);
  }

  static public class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);
      
    /**
     * Shared by all create calls; a null value here means only the bare main module is ever
     * produced.
     */
    IDataWizardConfig config_model = null;
    String id = "";
    public Creator()
    {
      id = "import_tour_from_file";
      
      config_model = BasicConfigManager.loadWizardConfig(id);
    }
    
    
    @Override
    public String getName()
    {
      return ModulWizardStandardTourFromFile.class.getName();
    }

    @Override
    public String getParamId()
    {
      return id;
    }

    @Override
    public IModul[] create(String id)
    {
      // Permission uses this.id ("import_tour_from_file"), not the id argument passed in.
      if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardTourFromFile", this.id))
      {
        logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!"); 
        return null;
      }
      
      if (config_model != null)
      {
        // Entries 0 and 1 of this list feed pages 1 and 2, so it must hold at least two
        // IDataWizardPageConfig entries.
        Object[] modCfgArr = config_model.wizard_page().getData().toArray();
        
        // Slot 0 holds the wizard, slot 1 the import configuration page and slot 2 the progress
        // page.
        IModul[] mods = new IModul[3];

        ModulWizardStandardTourFromFile mainMod = new ModulWizardStandardTourFromFile(id, config_model);
        
        mods[0] = mainMod;
                  
        final String module_name1 = "obnonix.wizards.pages.ConfigureTourFileImport";
        if (FeatureMngr.isModuleAllowed(module_name1, ""))
        {
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
          IModulCreator toLoad = new ModulWizardPageConfigureTourFileImport.Creator(pageConfig);
          // The id is built from the menu key and the page creator's name plus "Page1"; a key "m"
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
          logger.debug("Wizard.Page1: " + module_name1 + " is not allowed!"); 
          // Refusing the first page stops the build before the second page's permission is
          // checked.
          return null;
        }

        
        final String module_name2 = "obnonix.wizards.pages.ExchangeProgress";
        if (FeatureMngr.isModuleAllowed(module_name2, ""))
        {
          // The progress page reads the second configuration entry, so its settings stay separate
          // from the import page's settings.
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[1];
          IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 2);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 2 + " for wizard: " + config_model.menu_key());
            // An empty array here also discards page 1, which was already added to mainMod.
            return new IModul[0];
          }
          
          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[2] = iPage;
        }
        else
        {
          logger.debug("Wizard.Page2: " + module_name2 + " is not allowed!"); 
          return null;
        }
        
        return mods;
      }
      else
      {
        // With no configuration, the wizard has no pages and is built with a null config.
        IModul[] mods = new IModul[1];
        ModulWizardStandardTourFromFile mainMod = new ModulWizardStandardTourFromFile(id, config_model);
        mods[0] = mainMod;
        return mods;
      }
      
      
    }
  }
}
