/*
 * Wraps a chart-window wizard module around one dialog view held by the shared view manager. The
 * constructor builds a nested wrapper that registers a dialog under a name derived from the module
 * id. Each wrapper accessor rebuilds that name and forwards to the view manager, so the wrapper
 * keeps no view state beyond the two name parts. Incoming commands reach callHandler, which routes
 * two command ids to abstract handlers and leaves the rest to handler_default; subclasses supply
 * all three.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * The lifecycle hooks init, exit, start, stop and idle are empty here, so an overriding subclass
 * can call super at any point without side effects.
 */
public abstract class ModulWizardShowChartWindowStandardBase
        implements IModul {

    static Logger logger = LoggerMngr.getLogger(ModulWizardShowChartWindowStandardBase.class);

    /**
     * Module id; it is also the base of the dialog view name (see the wrapper constructor).
     */
    String id = "";

    IDataList config_model = null;

    ModulWizardShowChartWindowStandardBase(String id, IDataList config_model) {
        this.id = id;
        this.config_model = config_model;

        // The wrapper is built during construction, so wizard() is non-null once the constructor
        // returns; with id "chart" the view is named "chart.wizard".
        wizardWrapper = new wizard_wrapper(id, "");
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


    public abstract boolean handler_default(IUser source, ICmd cmd);


    /**
     * Both the command type and its id must match. A CmdAktion with id "StartClick" does not reach
     * StartClick; it falls through to handler_default like any unknown command, whose return value
     * is passed back.
     */
    public boolean callHandler(IUser user, ICmd cmd) {

        if (cmd instanceof CmdAktion) {
            if (cmd.cmd_id().equals("cmdSyncChartWindow")) {
                return cmdSyncChartWindow(user, (CmdAktion) cmd);
            }
        }
        if (cmd instanceof CmdStartWizard) {
            if (cmd.cmd_id().equals("StartClick")) {
                return StartClick(user, (CmdStartWizard) cmd);
            }
        }
        return handler_default(user, cmd);

    }

    public String getName() {
        return "WizardShowChartWindowStandard";
    }



    protected final ModulCmdID cmd_cmdSyncChartWindow = new ModulCmdID("cmdSyncChartWindow");

    public abstract boolean cmdSyncChartWindow(IUser user, CmdAktion cmd);



    protected final ModulCmdID cmd_StartClick = new ModulCmdID("StartClick");

    public abstract boolean StartClick(IUser user, CmdStartWizard cmd);




    /**
     * Delegates to the wrapper, so the result is the id plus a dot and "wizard", or just "wizard"
     * for an empty id.
     */
    public String getViewName() {
        return wizard().getViewName();
    }

    /**
     * Every method rebuilds the key from base_name and gen_name and hands it to
     * SingletonIViewManager, so two wrappers with equal parts address the same view.
     */
    public static class wizard_wrapper {

        String base_name = "";

        String gen_name = "";

        public IData getModel() {
            return SingletonIViewManager.getModel(base_name+gen_name + "wizard");
        }

        public void setModel(IData model) {
            SingletonIViewManager.setModel(base_name+gen_name + "wizard", model);
        }

        public void update() {
            SingletonIViewManager.update(base_name+gen_name + "wizard");
        }

        public void showView(boolean show) {
            SingletonIViewManager.showView(base_name+gen_name + "wizard", show);
        }

        public void enableView(boolean enabled) {
            SingletonIViewManager.enableView(base_name+gen_name + "wizard", enabled);
        }

        /**
         * This passes err to the view manager's errorView, so an error flag of true marks the view
         * as erroneous.
         */
        public void errorView(boolean err) {
            SingletonIViewManager.errorView(base_name+gen_name + "wizard", err);
        }

        public String getViewName() {
            return base_name+gen_name + "wizard";
        }

        public IDataList getConfig() {
            // The cast throws ClassCastException if the stored "config" member is not an
            // IDataList; the title and boolean getters below behave the same way.
            return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name + "wizard",
                    "config");
        }

        public void setConfig(IDataList val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "config", val);
        }

        public obnonix.data.base.IDataString getTitle() {
            return (obnonix.data.base.IDataString) SingletonIViewManager.getViewMember(base_name+gen_name + "wizard",
                    "title");
        }

        public void setTitle(obnonix.data.base.IDataString val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "title", val);
        }

        public IData getClosingInformation() {
            return SingletonIViewManager.getViewMember(base_name+gen_name + "wizard",
                    "closingInformation");
        }

        public void setClosingInformation(IData val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "closingInformation",
                    val);
        }

        public IData getCmdClose() {
            return SingletonIViewManager.getViewMember(base_name+gen_name + "wizard", "cmdClose");
        }

        public void setCmdClose(IData val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "cmdClose", val);
        }

        public IDataBoolean getClosingEnabled() {
            return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name + "wizard",
                    "closingEnabled");
        }

        public void setClosingEnabled(IDataBoolean val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "closingEnabled",
                    val);
        }

        public IDataBoolean getVariableSize() {
            return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name + "wizard",
                    "variableSize");
        }

        public void setVariableSize(IDataBoolean val) {
            SingletonIViewManager.setViewMember(base_name+gen_name + "wizard", "variableSize", val);
        }


        wizard_wrapper (String base,String genName) {
            this.gen_name = genName;
            this.base_name = base;
            // A dot is appended only if missing, so "chart" and "chart." both give "chart.", while
            // an empty base stays empty.
            if ((!this.base_name.equals("")) && !this.base_name.endsWith(".")){
                this.base_name += ".";
            }
            // The dialog is created only when no view of that name exists yet, so a second wrapper
            // with the same parts reuses the first view. The factory gets the base as passed in,
            // and the item name holds only gen_name.
            if (!SingletonIViewManager.hasView(base_name+genName + "wizard")) {
                DataViewItem _wizard = new DataViewItem(genName + "wizard");
                _wizard.setPos("");
                _wizard.setViewclass("obnonix.view.components.dialog.ViewDialog");
                _wizard.setLayout("");
                _wizard.setName(genName + "wizard");

                SingletonIComponentFactory.create(base, _wizard, "");

            }
        }
    }

    private wizard_wrapper wizardWrapper = null;

    public wizard_wrapper wizard() {
        return wizardWrapper;
    }


}
