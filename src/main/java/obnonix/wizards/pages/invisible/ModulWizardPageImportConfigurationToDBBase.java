/*
 * Shared base for the ImportConfigurationToDB wizard page module, which owns one view of class
 * ViewWizardForm. The constructor builds an invisible_page_wrapper from the module id. That
 * wrapper registers the view with the component factory unless the view manager already knows it.
 * After that, each wrapper method reaches the view only through the view manager, keyed by the
 * prefixed name ending in "invisible_page". Commands go from callHandler to the subclass's
 * handler_default, and the lifecycle methods here do nothing.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageImportConfigurationToDBBase implements IWizardPage, IModul {
    static Logger logger = LoggerMngr.getLogger( ModulWizardPageImportConfigurationToDBBase.class);
    String id = "";
    IDataList config_model = null;

    ModulWizardPageImportConfigurationToDBBase( String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
        // The field invisible_page_var is set to null by its initializer before this body runs,
        // even though it is declared further down. This assignment is therefore the value that
        // remains.
        invisible_page_var = new invisible_page_wrapper( base, genName);
    }

    public void init() {
    }

    public void exit() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void idle() {
    }

    public boolean isDefault() {
        return false;
    }

    public String id() {
        return id;
    }

    public abstract boolean handler_default( IUser user, ICmd cmd);

    public boolean callHandler( IUser user, ICmd cmd) {
        // This method only delegates, so all command handling rests with the subclass's
        // handler_default.
        return handler_default( user, cmd);
    }

    public String getName() {
        return "ImportConfigurationToDB";
    }

    public String getViewName() {
        // Returns the full view manager key: id "wiz" gives "wiz.invisible_page", and an empty id
        // gives "invisible_page".
        return invisible_page().getViewName();
    }

    // Wrapper class invisible_page
    public static class invisible_page_wrapper {
        String base_name = "";

        String gen_name = "";

        public IData getModel() {
            // Every accessor rebuilds the same key on each call from base_name and gen_name, which
            // the constructor fixes.
            return SingletonIViewManager.getModel( base_name + gen_name + "invisible_page");
        }

        public void setModel( IData model) {
            SingletonIViewManager.setModel(base_name + gen_name + "invisible_page", model);
        }

        public void update() {
            SingletonIViewManager.update(base_name + gen_name + "invisible_page");
        }

        public void showView( boolean show) {
            SingletonIViewManager.showView(base_name + gen_name + "invisible_page", show);
        }

        public void enableView( boolean enabled) {
            SingletonIViewManager.enableView(base_name + gen_name + "invisible_page", enabled);
        }

        /**
         * This forwards to errorView, so an error flag of true marks the view as erroneous and
         * false clears it.
         */
        public void errorView( boolean err) {
            SingletonIViewManager.errorView(base_name + gen_name + "invisible_page", err);
        }

        public String getViewName() {
            return base_name + gen_name + "invisible_page";
        }

        public IDataList getConfig() {
            // The cast assumes the view member "config" holds an IDataList; any other type throws
            // ClassCastException.
            return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "invisible_page", "config");
        }

        public void setConfig( IDataList val) {
            SingletonIViewManager.setViewMember(base_name + gen_name + "invisible_page", "config", val);
        }

        invisible_page_wrapper( String base, String genName) {
            gen_name = genName;
            base_name = base;

            // A non-empty base gets exactly one trailing dot so it joins the view name as a path
            // prefix: "wiz" becomes "wiz.", "wiz." stays as it is, and "" adds nothing.
            if (!base_name.equals("")) {
                if (!base_name.endsWith(".")) {
                    base_name += ".";
                }
            }

            // A second wrapper for the same id reuses the registered view instead of creating it
            // again.
            if (SingletonIViewManager.hasView(base_name + genName + "invisible_page")) {
                return;
            }

            DataViewItem _invisible_page = new DataViewItem(genName + "invisible_page");

            _invisible_page.setPos("");
            _invisible_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _invisible_page.setLayout("");
            _invisible_page.setName(genName + "invisible_page");
            // The factory receives the raw base without the added dot, together with the item
            // named genName plus "invisible_page".
            SingletonIComponentFactory.create(base, _invisible_page, "");
        }
    }

    // Wrapper accessor
    private invisible_page_wrapper invisible_page_var = null;

    public invisible_page_wrapper invisible_page() {
        return this.invisible_page_var;
    }
}
