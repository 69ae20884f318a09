/*
 * Creates the hidden "edit_mbus" wizard and its EditMetainfo page as modules. The Creator loads
 * the wizard configuration for "edit_mbus" once, in its constructor. create builds the main module
 * after FeatureMngr allows the wizard, then builds the page from the first page configuration if
 * the page is allowed too, and links the two through addPage. null, an empty array, one module or
 * two modules tell the caller which step ended creation.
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
import obnonix.wizards.pages.invisible.ModulWizardPageEditMetainfo;

import org.apache.log4j.Logger;

public class ModulWizardInvisibleEditMbus extends ModulWizardInvisible {

    static Logger logger = LoggerMngr.getLogger(ModulWizardInvisibleEditMbus.class);

    /**
     * Package-private; Creator passes in the create argument and the loaded configuration.
     */
    ModulWizardInvisibleEditMbus( String id, IDataList config ) {
        super( id, config );
    }

    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger( ModulWizardInvisibleEditMbus.Creator.class );

        //Proxy-reference fuer die Vorlagewerte des Wizard
        IDataWizardConfig config_model = null;
        //ParamId, z.B. Wizard ID
        String id = "";

        // Konstruktor
        public Creator() {
            // The configuration for this id is loaded once; create does not reload it.
            id = "edit_mbus";
            //Laden der Vorlagekonfiguration fuer diese Wizard-Parameter ID
            this.config_model = BasicConfigManager.loadWizardConfig( id );
        }

        public String getName() {
            return ModulWizardInvisibleEditMbus.class.getName();
        }

        /**
         * Returns the fixed "edit_mbus" id, not the id passed to create.
         */
        public String getParamId() {
            return id;
        }

        /**
         * The argument only names the main module; the feature check uses the field this.id.
         */
        public IModul[] create(String id) {
            String module_name = "";
            if ( FeatureMngr.isModuleAllowed( "obnonix.wizards.InvisibleEditMbus", this.id ) ) {
                if ( this.config_model != null ) {

                    // Zwei Module: das HauptModul und eine Wizard-Seite
                    Object[] modCfgArr = config_model.wizard_page().getData().toArray();
                    // Holds the main module at index 0 and the page at index 1.
                    IModul[] mods = new IModul[ 2 ];

                    // Hauptmodul fuer das Steuermodul Wizards
                    ModulWizardInvisibleEditMbus mainMod = new ModulWizardInvisibleEditMbus( id, this.config_model );
                    mods[0] = mainMod;

                    IModulCreator toLoad1 = null;
                    IModul[] pages = null;
                    IWizardPage iPage = null;
                    IDataWizardPageConfig pageConfig1 = null;

                    // Untermodul (Wizard) 1: Erweiterte Metaeingaben fuer Wizardseite 1
                    module_name = "obnonix.wizards.pages.invisible.EditMetainfo";
                    // The page check uses an empty parameter id, so it depends on the page module
                    // name alone.
                    if ( FeatureMngr.isModuleAllowed( module_name, "" ) ) {

                        // Reading index 0 requires a non-empty page list in the configuration.
                        pageConfig1 = (IDataWizardPageConfig)modCfgArr[ 0 ];
                        toLoad1 = new ModulWizardPageEditMetainfo.Creator( pageConfig1 );
                        // With menu key "m" and page creator name "C", the page id is "m:CPage1".
                        pages = toLoad1.create( this.config_model.menu_key() + ":" + toLoad1.getName() + "Page" + 1 );
                        // Exactly one page is expected; any other count ends creation with an
                        // empty array.
                        if ( pages.length != 1 ) {
                            logger.error( "loading wizard page: 1 for wizard: " + this.config_model.menu_key() );
                            return new IModul[0];
                        }
                        //Zugriff auf die Zuordungsfeldereigenschaften
                        iPage = (IWizardPage)pages[0];
                        // The page is registered with the main module before both are returned.
                        mainMod.addPage( iPage, pageConfig1 );
                        mods[1] = iPage;

                        return mods;
                    }
                    else {
                        logger.debug( "Wizard.Page1: " + module_name + " is not allowed!" );
                        // A refused page makes the whole result null.
                        return null;
                    }
                } else {
                    //NullPointer 1st method
                    IModul[] mods = new IModul[ 1 ];

                    // Built with a null configuration and returned without a page.
                    ModulWizardInvisibleEditMbus mainMod = new ModulWizardInvisibleEditMbus( id, this.config_model );
                    mods[0] = mainMod;
                    return mods;
                }
            } else {
                logger.debug( "Wizard: " + getClass().getName() + " Param: " + this.id + " is not allowed!" );
                // Nothing is created when the wizard itself is refused.
                return null;
            }
        }
    }
}
