/*
 * Abstract base module that routes incoming command objects to typed handler methods. callHandler
 * tests each command's runtime class and its cmd_id string in a fixed order. The first pair that
 * matches casts the command and returns the result of the matching abstract method. Anything else
 * goes to handler_default. Subclasses supply the seventeen command handlers and may override the
 * empty lifecycle hooks. The protected ModulCmdID fields carry the same id strings that
 * callHandler compares against.
 */
package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdCommentList;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdFlagList;
import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.CmdNodeSet;
import obnonix.cmd.CmdPosition;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/*++
  CLASS
    ModulHydroRadioContent

  DESCRIPTION
    Das Modul <HydroRadioContent> realisiert die Modulorientierte Bearbeitung der Command-Objekte
    fuer die IHydView-Komponente der Applikation. Um die modulorientierte Kommunikation mit dem IHydView
    herzustellen, werden die einzelnen auszufuehrenden Aktionen in Form von Command-Objekte an das
    Modul der GUI uebergeben.
    Diese Command-Objekte werden durch das Framework der Applikation wiederum im Modul entgegen genommen
    und dann weiter analysiert.
    Im Modul werden die einzelnen Aktionen auf die Dialogkomponenten durchgefuehrt.

--*/
@SuppressWarnings("unused")
public abstract class ModulHydroRadioContentBase
  implements IModul
{
    static Logger                logger          = LoggerMngr.getLogger(ModulHydroRadioContentBase.class);
    /**
     * Starts as the empty string, so id() returns "" rather than null when the Element constructor
     * is used.
     */
    String                       id              = "";
    IDataList                    config_model    = null;

    /**
     * Ignores its argument, so the instance keeps id "" and config_model null.
     */
    public ModulHydroRadioContentBase(Element elem) {
    }

    /**
     * Package-private, so only code in obnonix.main can create a subclass instance with an id
     * and a config model.
     */
    ModulHydroRadioContentBase(String id, IDataList config_model) {
        // Stores both values unchecked; a null id here later makes id() return null.
        this.id           = id;
        this.config_model = config_model;
        String base = id;
        String genName = "";
    }

    /**
     * The lifecycle hooks init, exit, start, stop and idle do nothing here, so subclasses can
     * override them and call super without side effects.
     */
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
        // The constant false holds for every instance of this base.
        return false;
    }

    public String id() {
        return id;

    }

    /**
     * Receives every command that no branch in callHandler matched, and its result is returned to
     * the caller unchanged. This includes a null command, because each instanceof test fails
     * before cmd_id() is called.
     */
    abstract public boolean handler_default(IUser usr, ICmd cmd);

    /**
     * A command reaches a typed handler only when both its class and its id match. For example, a
     * CmdAktion with id "treeSelect" fails the CmdSelection test and ends up in handler_default.
     */
    public boolean callHandler(IUser currentUser, ICmd cmd) {
        // The class test runs first, so the cast below cannot fail and cmd_id() is only read on a
        // command of the expected type.
        if ((cmd instanceof CmdEmpty) &&
            (cmd.cmd_id().equals("contentActivate"))) {
            return contentActivate(currentUser, (CmdEmpty) cmd);
        }
        if ((cmd instanceof CmdSelection) &&
            (cmd.cmd_id().equals("treeSelect"))) {
            return treeSelect(currentUser, (CmdSelection) cmd);
        }
        if ((cmd instanceof CmdWrapper) &&
            (cmd.cmd_id().equals("changeLayout"))) {
            return changeLayout(currentUser, (CmdWrapper) cmd);
        }
        if ((cmd instanceof CmdNodeSet) &&
            (cmd.cmd_id().equals("storeChanges"))) {
            return storeChanges(currentUser, (CmdNodeSet) cmd);
        }
        if ((cmd instanceof CmdCommentList) &&
            (cmd.cmd_id().equals("storeComments"))) {
            return storeComments(currentUser, (CmdCommentList) cmd);
        }
        if ((cmd instanceof CmdFlagList) &&
            (cmd.cmd_id().equals("storeFlags"))) {
            return storeFlags(currentUser, (CmdFlagList) cmd);
        }
        if ((cmd instanceof CmdAktion) &&
            (cmd.cmd_id().equals("refreshChanges"))) {
            return refreshChanges(currentUser, (CmdAktion) cmd);
        }
        // CmdEmpty serves both contentActivate and refreshTree, so the id string alone selects
        // between them.
        if ((cmd instanceof CmdEmpty) &&
            (cmd.cmd_id().equals("refreshTree"))) {
            return refreshTree(currentUser, (CmdEmpty) cmd);
        }
        // doUnit and doNumerative share CmdKeyValue, so their id strings must stay distinct.
        if ((cmd instanceof CmdKeyValue) &&
            (cmd.cmd_id().equals("doUnit"))) {
            return doUnit(currentUser, (CmdKeyValue) cmd);
        }
        if ((cmd instanceof CmdKeyValue) &&
            (cmd.cmd_id().equals("doNumerative"))) {
            return doNumerative(currentUser, (CmdKeyValue) cmd);
        }
        // CmdAktion backs refreshChanges, doSort, clearSelectionInTable, executeSearch and
        // resetSearch. Only the id decides which of these five handlers runs.
        if ((cmd instanceof CmdAktion) &&
            (cmd.cmd_id().equals("doSort"))) {
            return doSort(currentUser, (CmdAktion) cmd);
        }
        if ((cmd instanceof CmdSelection) &&
            (cmd.cmd_id().equals("tableSelect"))) {
            return tableSelect(currentUser, (CmdSelection) cmd);
        }
        if ((cmd instanceof CmdAktion) &&
            (cmd.cmd_id().equals("clearSelectionInTable"))) {
            return clearSelectionInTable(currentUser, (CmdAktion) cmd);
        }
        // tablePopup and treePopup both take CmdPosition and differ only by id.
        if ((cmd instanceof CmdPosition) &&
            (cmd.cmd_id().equals("tablePopup"))) {
            return tablePopup(currentUser, (CmdPosition) cmd);
        }
        if ((cmd instanceof CmdPosition) &&
            (cmd.cmd_id().equals("treePopup"))) {
            return treePopup(currentUser, (CmdPosition) cmd);
        }
        if ((cmd instanceof CmdAktion) &&
            (cmd.cmd_id().equals("executeSearch"))) {
            return executeSearch(currentUser, (CmdAktion) cmd);
        }
        if ((cmd instanceof CmdAktion) &&
            (cmd.cmd_id().equals("resetSearch"))) {
            return resetSearch(currentUser, (CmdAktion) cmd);
        }
        // Reached when every branch above has failed, so an unknown id or a mismatched command
        // class is handled in one place.
        return handler_default(currentUser, cmd);
    }

    public String getName() {
        // Returns a fixed module name that does not depend on the id.
        return "HydroRadioContent";
    }

    public abstract boolean contentActivate(IUser currentUser, CmdEmpty cmd_typed);

    public abstract boolean treeSelect(IUser currentUser, CmdSelection cmd_typed);

    public abstract boolean changeLayout(IUser currentUser, CmdWrapper cmd_typed);

    public abstract boolean storeChanges(IUser currentUser, CmdNodeSet cmd_typed);

    public abstract boolean storeComments(IUser currentUser, CmdCommentList cmd_typed);

    public abstract boolean storeFlags(IUser currentUser, CmdFlagList cmd_typed);

    public abstract boolean refreshChanges(IUser currentUser, CmdAktion cmd_typed);

    public abstract boolean refreshTree(IUser currentUser, CmdEmpty cmd_typed);

    public abstract boolean doUnit(IUser currentUser, CmdKeyValue cmd_typed);

    public abstract boolean doNumerative(IUser currentUser, CmdKeyValue cmd_typed);

    public abstract boolean doSort(IUser currentUser, CmdAktion cmd_typed);

    public abstract boolean tableSelect(IUser currentUser, CmdSelection cmd_typed);

    public abstract boolean clearSelectionInTable(IUser currentUser, CmdAktion cmd_typed);

    public abstract boolean tablePopup(IUser currentUser, CmdPosition cmd_typed);

    public abstract boolean treePopup(IUser currentUser, CmdPosition cmd_typed);

    public abstract boolean executeSearch(IUser currentUser, CmdAktion cmd_typed);

    public abstract boolean resetSearch(IUser currentUser, CmdAktion cmd_typed);

    /**
     * Each string must equal the literal compared in callHandler. If the two are renamed apart, a
     * command built from the field no longer reaches its handler and falls through to
     * handler_default.
     */
    protected final ModulCmdID cmd_contentActivate     = new ModulCmdID("contentActivate");
    protected final ModulCmdID cmd_treeSelect          = new ModulCmdID("treeSelect");
    protected final ModulCmdID cmd_changeLayout        = new ModulCmdID("changeLayout");
    protected final ModulCmdID cmd_storeChanges        = new ModulCmdID("storeChanges");
    protected final ModulCmdID cmd_storeComments       = new ModulCmdID("storeComments");
    protected final ModulCmdID cmd_storeFlags          = new ModulCmdID("storeFlags");
    protected final ModulCmdID cmd_refreshChanges      = new ModulCmdID("refreshChanges");
    protected final ModulCmdID cmd_refreshTree         = new ModulCmdID("refreshTree");
    protected final ModulCmdID cmd_doUnit              = new ModulCmdID("doUnit");
    protected final ModulCmdID cmd_doNumerative        = new ModulCmdID("doNumerative");
    protected final ModulCmdID cmd_doSort              = new ModulCmdID("doSort");
    protected final ModulCmdID cmd_tableSelect         = new ModulCmdID("tableSelect");
    /**
     * The identifier spells out the full id "clearSelectionInTable", matching the branch that
     * routes it.
     */
    protected final ModulCmdID cmd_clearSelectionInTable = new ModulCmdID("clearSelectionInTable");
    protected final ModulCmdID cmd_tablePopup          = new ModulCmdID("tablePopup");
    protected final ModulCmdID cmd_treePopup           = new ModulCmdID("treePopup");
    protected final ModulCmdID cmd_executeSearch       = new ModulCmdID("executeSearch");
    /**
     * Seventeen ids in total, one for each abstract handler declared above.
     */
    protected final ModulCmdID cmd_resetSearch         = new ModulCmdID("resetSearch");

}
