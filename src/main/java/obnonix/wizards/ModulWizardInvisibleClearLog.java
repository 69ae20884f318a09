/*
 * Builds the invisible clear-log wizard for the module loader. Creator reads the configuration
 * stored under "clear_log" once, and create confirms both the wizard and the page are allowed. It
 * then constructs the wizard, creates one page from the first configured page entry, and hands
 * that page to the wizard through addPage. Callers get null on a refused permission, and an empty
 * array when the page creator does not return exactly one module. Otherwise they get the wizard
 * alone if no configuration was loaded, or the wizard followed by its page.
 */
package obnonix.wizards;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public class ModulWizardInvisibleClearLog extends ModulWizardInvisible
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleClearLog.class);


    ModulWizardInvisibleClearLog( String id, IDataList config)
    {
        super(id,config);
    }


    /**
     * The configuration model is loaded in the constructor and shared by all later create calls.
     */
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardConfig    config_model = null;
        String               id           = "";

        public Creator()
        {
            this.id           = "clear_log";
            this.config_model = BasicConfigManager.loadWizardConfig(this.id);
        }

        public String getName()
        {
            return ModulWizardInvisibleClearLog.class.getName();
        }

        public String getParamId()
        {
            return this.id;
        }

        /**
         * The caller's id names the wizard module; the fixed this.id selects the configuration and
         * permission parameter.
         */
        public IModul[] create(String id)
        {
            if (FeatureMngr.isModuleAllowed("obnonix.wizards.InvisibleClearLog", this.id))
            {
                if (this.config_model!=null)
                {
                    // The page configuration is taken from index 0 of this list, which therefore
                    // must not be empty.
                    Object[] modCfgArr = config_model.wizard_page().getData().toArray();
                    IModul[] mods   = new IModul[2];

                    ModulWizardInvisibleClearLog mainMod = new ModulWizardInvisibleClearLog(id,this.config_model);
                    mods[0] = mainMod;

                    {
                        int page_idx = 1;
                        String   module_name1 = "obnonix.wizards.pages.invisible.ClearLog";
                        if (FeatureMngr.isModuleAllowed(module_name1,""))
                        {
                            obnonix.wizard.IDataWizardPageConfig   pageConfig1  = (obnonix.wizard.IDataWizardPageConfig)modCfgArr[0];
                            IModulCreator    toLoad1      = new obnonix.wizards.pages.invisible.ModulWizardPageClearLog.Creator(	pageConfig1);
                            // The page module's id joins the menu key and the page creator's name
                            // with a colon and appends "Page1".
                            IModul[]  pages        = toLoad1.create(""+this.config_model.menu_key()+":"+toLoad1.getName()+"Page"+page_idx);

                            if (pages.length==1)
                            {
                                IWizardPage  iPage = (IWizardPage)pages[0];
                                // The wizard must receive its page here, because its start method
                                // uses it.
                                mainMod.addPage(iPage,pageConfig1);
                                mods[page_idx] = iPage;
                            }
                            else
                            {
                                logger.error("loading wizard page: "+page_idx+" for wizard: "+this.config_model.menu_key());
                                // Any page count other than one yields an empty array instead of a
                                // half-built wizard.
                                return new IModul[0];
                            }
                        }
                        else
                        {
                            logger.debug("Wizard.Page"+page_idx+": "+module_name1+" is not allowed!");
                            return null;
                        }
                    }
                    return mods;
                }
                else
                {
                    // A missing configuration still yields a wizard, but one without a page or
                    // model.
                    IModul[] mods   = new IModul[1];

                    ModulWizardInvisibleClearLog mainMod = new ModulWizardInvisibleClearLog(id,this.config_model);
                    mods[0] = mainMod;

                    return mods;
                }
            }
            else
            {
                logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
                return null;
            }
        }
    }
}
