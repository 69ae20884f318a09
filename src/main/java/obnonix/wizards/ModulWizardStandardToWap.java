/*
 * Builds the wizard registered under the parameter "wap_export" from a main wizard module and
 * three pages: an exchange-progress page, a WAP export configuration page and a second
 * exchange-progress page. The nested Creator loads the wizard configuration once when it is
 * constructed. Its create method first checks that the wizard and then each page is allowed,
 * builds each page with that page's own creator from the matching entry of the configuration's
 * page list, registers it on the main module with addPage, and stores it in the result array in
 * page order. A refused wizard or page gives null, a page creator that does not return exactly one
 * module gives an empty array, and a null configuration gives the main module alone.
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
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageWapExportConfig;

import org.apache.log4j.Logger;

public class ModulWizardStandardToWap extends ModulWizardStandard
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardStandardToWap.class);
  ModulWizardStandardToWap(String id, IDataList config)
  {
    super(id, config);
  }

  static public class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);
    /**
     * Loaded once in the constructor and shared by every create call; it stays null when
     * loadWizardConfig returns null, and that sends create to the single-module branch.
     */
    IDataWizardConfig config_model = null;
    String id = "";
    public Creator()
    {
      id = "wap_export";
      
      config_model = BasicConfigManager.loadWizardConfig(id);
    }

    @Override
    public String getName()
    {
      return ModulWizardStandardToWap.class.getName();
    }

    @Override
    public String getParamId()
    {
      return id;
    }

    @Override
    public IModul[] create(String id)
    {
      // Permission is checked against the fixed parameter this.id; the id argument only names the
      // main module that gets created.
      if (!FeatureMngr.isModuleAllowed("obnonix.wizards.StandardToWap", this.id))
      {
        logger.debug("Wizard: " + this.getClass().getName() + " Param: " + this.id + " is not allowed!"); 
        return null;
      }
      
      if (config_model != null)
      {
        // Page configurations are taken by position, so entries 0, 1 and 2 feed pages 1 to 3; the
        // list must hold at least three IDataWizardPageConfig entries, or the indexing or the
        // casts below throw.
        Object[] modCfgArr = config_model.wizard_page().getData().toArray();
        
        // Slot 0 holds the wizard itself and slots 1 to 3 hold its pages, in the order they are
        // added to mainMod.
        IModul[] mods = new IModul[4];

        ModulWizardStandardToWap mainMod = new ModulWizardStandardToWap(id, config_model);
        
        mods[0] = mainMod;
        // create Wizard-Pages
        {
          final String module_name = "obnonix.wizards.pages.ExchangeProgress";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page1: " + module_name + " is not allowed!"); 
            return null;
          }
          
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[0];
          IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
          // The page id joins the wizard's menu key, a colon, the page creator's name, "Page" and
          // the page number; a menu key "m" and a name "P" give "m:PPage1".
          IModul[] pages = toLoad.create(config_model.menu_key() + ":" + toLoad.getName() + "Page" + 1);
          if (pages.length != 1)
          {
            logger.error("loading wizard page: " + 1 + " for wizard: " + config_model.menu_key());
            // Pages already added to mainMod are dropped with it, and the caller gets an empty
            // array rather than null.
            return new IModul[0];
          }

          IWizardPage iPage = (IWizardPage)pages[0];
          mainMod.addPage(iPage, pageConfig);
          mods[1] = iPage;
        }
        // Page 2
        {
          final String module_name = "obnonix.wizards.pages.WapExportConfig";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page2: " + module_name + " is not allowed!"); 
            return null;
          }
          
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[1];
          IModulCreator toLoad = new ModulWizardPageWapExportConfig.Creator(pageConfig);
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
        // Page 3
        {
          // Page 3 uses the same exchange-progress creator as page 1, but with the third
          // configuration entry and the number 3, so its id differs from page 1's id.
          final String module_name = "obnonix.wizards.pages.ExchangeProgress";
          if (!FeatureMngr.isModuleAllowed(module_name, ""))
          {
            logger.debug("Wizard.Page3: " + module_name + " is not allowed!"); 
            return null;
          }
          
          IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)modCfgArr[2];
          IModulCreator toLoad = new ModulWizardPageExchangeProgress.Creator(pageConfig);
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
        return mods;
      }
      else
      {
        // With no configuration, no pages are built and the main module is given a null config.
        IModul[] mods = new IModul[1];
        ModulWizardStandardToWap mainMod = new ModulWizardStandardToWap(id, config_model);
        mods[0] = mainMod;

        return mods;
      }
    }
    
  }
}
