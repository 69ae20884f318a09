/*
 * Builds the license-dialog wizard for the module loader. Creator loads the wizard configuration
 * once under the key "license_dialog", and create checks permissions, constructs the dialog and
 * creates its one page through the page module's own creator. It then attaches the page to the
 * dialog and returns both. create returns null when the wizard or its page is not allowed, and an
 * empty array when the page creator does not give exactly one module. It returns the dialog alone
 * when no configuration was loaded, and otherwise the dialog followed by the page.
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

public class ModulWizardDialogLicenseDialog extends ModulWizardDialog
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardDialogLicenseDialog.class);


    ModulWizardDialogLicenseDialog( String id, IDataList config)
    {
        super(id,config);
    }


    /**
     * The configuration is read once in the constructor, so every create call reuses the same
     * loaded model.
     */
    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        IDataWizardConfig    config_model = null;
        String               id           = "";

        public Creator()
        {
            this.id           = "license_dialog";
            this.config_model = (IDataWizardConfig)BasicConfigManager.loadWizardConfig(this.id);
        }

        public String getName()
        {
            return ModulWizardDialogLicenseDialog.class.getName();
        }

        public String getParamId()
        {
            return this.id;
        }

        /**
         * The id argument becomes the dialog's module id, while this.id serves as both the
         * permission parameter and the configuration key.
         */
        public IModul[] create(String id)
        {
            if (FeatureMngr.isModuleAllowed("obnonix.wizards.DialogLicenseDialog", this.id))
            {
                if (this.config_model!=null)
                {
                    // The first entry of the configured page list is taken as the only page
                    // configuration, so the list must hold at least one IDataWizardPageConfig.
                    Object[] modCfgArr = config_model.wizard_page().getData().toArray();
                    IModul[] mods   = new IModul[2];

                    ModulWizardDialogLicenseDialog mainMod = new ModulWizardDialogLicenseDialog(id,this.config_model);
                    mods[0] = (IModul)mainMod;

                    {
                        int page_idx = 1;
                        String   module_name1 = "obnonix.wizards.pages.LicenseDialog";
                        if (FeatureMngr.isModuleAllowed(module_name1,""))
                        {
                            obnonix.wizard.IDataWizardPageConfig   pageConfig1  = (obnonix.wizard.IDataWizardPageConfig)modCfgArr[0];
                            IModulCreator    toLoad1      = (IModulCreator)new obnonix.wizards.pages.ModulWizardPageLicenseDialog.Creator(	(obnonix.wizard.IDataWizardPageConfig)pageConfig1);
                            // The page module id is the menu key, a colon, the page creator's
                            // name, "Page" and the index; for menu key m this gives m:<creator
                            // name>Page1.
                            IModul[]  pages        = toLoad1.create(""+this.config_model.menu_key()+":"+toLoad1.getName()+"Page"+page_idx);

                            // Any other count aborts the whole wizard with an empty array, so a
                            // dialog is never returned without its page.
                            if (pages.length==1)
                            {
                                IWizardPage  iPage = (IWizardPage)pages[0];
                                mainMod.addPage(iPage,pageConfig1);
                                mods[page_idx] = (IModul)iPage;
                            }
                            else
                            {
                                logger.error("loading wizard page: "+page_idx+" for wizard: "+this.config_model.menu_key());
                                return new IModul[0];
                            }
                        }
                        else
                        {
                            logger.debug("Wizard.Page"+page_idx+": "+module_name1+" is not allowed!");
                            return (IModul[])null;
                        }
                    }
                    return mods;
                }
                else
                {
                    // Without a configuration no page can be built, so only the bare dialog is
                    // returned.
                    IModul[] mods   = new IModul[1];

                    ModulWizardDialogLicenseDialog mainMod = new ModulWizardDialogLicenseDialog(id,this.config_model);
                    mods[0] = (IModul)mainMod;

                    return mods;
                }
            }
            else
            {
                logger.debug("Wizard: "+getClass().getName()+" Param: "+this.id+" is not allowed!");
                return (IModul[])null;
            }
        }
    }
}
