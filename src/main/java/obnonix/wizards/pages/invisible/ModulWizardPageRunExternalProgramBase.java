/*
 * Shared base for the RunExternalProgram wizard page module, which owns one ViewWizardForm view.
 * Building the module creates a run_external_page_wrapper from the module id. The wrapper creates
 * the view through the component factory only when the view manager lacks it, then addresses it by
 * the id-prefixed name ending in "run_external_page". callHandler forwards every command to the
 * abstract handler_default, and the lifecycle methods are empty hooks for the subclass.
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

public abstract class ModulWizardPageRunExternalProgramBase implements IWizardPage, IModul {
    static Logger logger = LoggerMngr.getLogger( ModulWizardPageRunExternalProgramBase.class);
    String id = "";
    IDataList config_model = null;

    ModulWizardPageRunExternalProgramBase( String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
        // run_external_page_var's null initializer runs before this body despite appearing later
        // in the class, so the wrapper assigned here is kept.
        run_external_page_var = new run_external_page_wrapper( base, genName);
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
        // Pure delegation; the subclass decides whether a command is handled.
        return handler_default( user, cmd);
    }

    public String getName() {
        return "RunExternalProgram";
    }

    public String getViewName() {
        // With id "wiz" this yields "wiz.run_external_page", and with an empty id just
        // "run_external_page".
        return run_external_page().getViewName();
    }

    // Wrapper class run_external_page
    public static class run_external_page_wrapper {
        String base_name = "";

        String gen_name = "";

        public IData getModel() {
            // Every method below rebuilds the identical key per call, and all view state lives in
            // the view manager, not in this wrapper.
            return SingletonIViewManager.getModel( base_name + gen_name
                    + "run_external_page");
        }

        public void setModel( IData model) {
            SingletonIViewManager.setModel( base_name + gen_name
                    + "run_external_page", model);
        }

        public void update() {
            SingletonIViewManager.update( base_name + gen_name
                    + "run_external_page");
        }

        public void showView( boolean show) {
            SingletonIViewManager.showView( base_name + gen_name
                    + "run_external_page", show);
        }

        public void enableView( boolean enabled) {
            SingletonIViewManager.enableView( base_name + gen_name
                    + "run_external_page", enabled);
        }

        /**
         * This forwards to errorView, so an error flag of true marks the view as erroneous and
         * false clears it.
         */
        public void errorView( boolean err) {
            SingletonIViewManager.errorView( base_name + gen_name
                    + "run_external_page", err);
        }

        public String getViewName() {
            return base_name + gen_name + "run_external_page";
        }

        public IDataList getConfig() {
            // The member "config" must hold an IDataList, or the cast throws ClassCastException.
            return (IDataList) SingletonIViewManager.getViewMember(
                    base_name + gen_name + "run_external_page", "config");
        }

        public void setConfig( IDataList val) {
            SingletonIViewManager.setViewMember(
                    base_name + gen_name + "run_external_page", "config", val);
        }

        run_external_page_wrapper( String base, String genName) {
            gen_name = genName;
            base_name = base;

            // Only a non-empty base gains a dot, and only when it lacks one: "wiz" becomes "wiz.",
            // "wiz." is unchanged, and "" stays empty.
            if (!base_name.equals("")) {
                if (!base_name.endsWith(".")) {
                    base_name += ".";
                }
            }

            // When the view manager already has this view, construction stops here, so repeated
            // wrappers for one id share one view.
            if (SingletonIViewManager.hasView(base_name + genName + "run_external_page")) {
                return;
            }

            DataViewItem _run_external_page = new DataViewItem(genName + "run_external_page");

            _run_external_page.setPos("");
            _run_external_page.setViewclass("obnonix.view.components.ViewWizardForm");
            _run_external_page.setLayout("");
            _run_external_page.setName(genName + "run_external_page");
            // The factory gets the original base without the appended dot, plus the item named
            // genName followed by "run_external_page".
            SingletonIComponentFactory.create(base, _run_external_page, "");
        }
    }

    // Wrapper accessor
    private run_external_page_wrapper run_external_page_var = null;

    public run_external_page_wrapper run_external_page() {
        return this.run_external_page_var;
    }
}
