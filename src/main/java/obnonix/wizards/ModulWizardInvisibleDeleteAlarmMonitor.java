/*
 * Builds the invisible delete-alarm-monitor wizard for the module loader. Creator loads the
 * configuration for "delete_alarm_monitor" once. create checks the wizard permission, then checks
 * the DeleteMetainfo page permission and builds that page through ModulWizardPageDeleteMetainfo's
 * creator from the first configured page entry. The page is registered with the wizard through
 * addPage, and both are returned in that order. A refused permission gives null, an unexpected
 * page count gives an empty array, and a missing configuration gives the wizard alone.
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

public class ModulWizardInvisibleDeleteAlarmMonitor extends ModulWizardInvisible
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleDeleteAlarmMonitor.class);


    ModulWizardInvisibleDeleteAlarmMonitor( String id, IDataList config)
    {
        super(id,config);
    }


    /**
     * Loads the wizard configuration once in the constructor and reuses it for every create call.
     */
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardConfig    config_model = null;
        String               id           = "";

        public Creator()
        {
            this.id           = "delete_alarm_monitor";
            this.config_model = BasicConfigManager.loadWizardConfig(this.id);
        }

        public String getName()
        {
            return ModulWizardInvisibleDeleteAlarmMonitor.class.getName();
        }

        public String getParamId()
        {
            return this.id;
        }

        /**
         * The id argument names the created wizard module; this.id is used only for permission and
         * configuration.
         */
        public IModul[] create(String id)
        {
            if (FeatureMngr.isModuleAllowed("obnonix.wizards.InvisibleDeleteAlarmMonitor", this.id))
            {
                if (this.config_model!=null)
                {
                    Object[] modCfgArr = config_model.wizard_page().getData().toArray();
                    IModul[] mods   = new IModul[2];

                    ModulWizardInvisibleDeleteAlarmMonitor mainMod = new ModulWizardInvisibleDeleteAlarmMonitor(id,this.config_model);
                    mods[0] = mainMod;

                    {
                        int page_idx = 1;
                        // This wizard's page is the DeleteMetainfo page module, and its permission
                        // is checked under that name with an empty parameter.
                        String   module_name1 = "obnonix.wizards.pages.invisible.DeleteMetainfo";
                        if (FeatureMngr.isModuleAllowed(module_name1,""))
                        {
                            // The first configured page entry must exist and be a page
                            // configuration.
                            obnonix.wizard.IDataWizardPageConfig   pageConfig1  = (obnonix.wizard.IDataWizardPageConfig)modCfgArr[0];
                            IModulCreator    toLoad1      = new obnonix.wizards.pages.invisible.ModulWizardPageDeleteMetainfo.Creator(	pageConfig1);
                            // For menu key m the page id becomes m:<page creator name>Page1.
                            IModul[]  pages        = toLoad1.create(""+this.config_model.menu_key()+":"+toLoad1.getName()+"Page"+page_idx);

                            if (pages.length==1)
                            {
                                IWizardPage  iPage = (IWizardPage)pages[0];
                                // The page is attached before it is returned, so the wizard's
                                // start can hand it the finish and abort commands.
                                mainMod.addPage(iPage,pageConfig1);
                                mods[page_idx] = iPage;
                            }
                            else
                            {
                                logger.error("loading wizard page: "+page_idx+" for wizard: "+this.config_model.menu_key());
                                // Returns an empty array so that the loader receives neither the
                                // wizard nor a wrong number of pages.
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
                    // With no configuration only the wizard is built, holding a null model.
                    IModul[] mods   = new IModul[1];

                    ModulWizardInvisibleDeleteAlarmMonitor mainMod = new ModulWizardInvisibleDeleteAlarmMonitor(id,this.config_model);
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
