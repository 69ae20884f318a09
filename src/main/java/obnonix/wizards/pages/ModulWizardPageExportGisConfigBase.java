/*
 * Defines the abstract base for an export-configuration wizard page that is both a wizard page and
 * a module, and splits command handling between fixed routes and subclass hooks. Construction
 * builds a tree of nested wrapper objects whose methods turn a dotted view path into calls on the
 * shared view manager, so the page and its eight child controls can be read, written, shown,
 * enabled or flagged as in error by name. The page wrapper's constructor registers the page's view
 * description with the component factory only when no view exists yet under that path. Commands
 * enter through callHandler, which sends the two selection actions to abstract handlers and
 * everything else to handler_default. View state lives in the view manager; each wrapper holds
 * only the two strings that make up its path.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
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
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply handler_default, cbSelect and selectionSelect; the lifecycle hooks are
 * empty here, so a subclass overrides only the ones it needs.
 */
public abstract class ModulWizardPageExportGisConfigBase implements IWizardPage, IModul {

  /**
   * Static, so one logger is shared by every instance of this class and its subclasses that use
   * it.
   */
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageExportGisConfigBase.class);

  /**
   * Returned by id() and passed as the base of every view path; the empty default is replaced in
   * the constructor.
   */
  String id = "";
  /**
   * Holds the reference passed to the constructor; the assignment stores that same object, so
   * changes made to the list elsewhere are seen through this field.
   */
  IDataList config_model = null;

  /**
   * Package-private, so only subclasses and classes in this package can create a page. When it
   * returns, the page view exists in the view manager, either built by the wrapper just now or
   * found already present.
   */
  ModulWizardPageExportGisConfigBase(String id, IDataList config_model) {
    this.id = id;
    this.config_model = config_model;
    // The page wrapper gets the page id as base and an empty gen_name, so the page view is named
    // id + ".export_config_page". For example, id "exp1" gives "exp1.export_config_page".
    export_config_page_var = new export_config_page_wrapper(id, "");

  }

  /**
   * The lifecycle hooks init, exit, start, stop and idle do nothing in this class.
   */
  public void init() {};

  public void exit() {};

  public void start() {};

  public void stop() {};

  public void idle() {};

  /**
   * Returns false for every instance unless a subclass overrides it.
   */
  public boolean isDefault() {
    return false;
  }

  public String id() {
    return id;
  }

  /**
   * Receives every command that callHandler does not route to cbSelect or selectionSelect; its
   * return value becomes callHandler's result.
   */
  public abstract boolean handler_default(IUser user, ICmd cmd);

  /**
   * The runtime type is checked before the id, so a command with id "cbSelect" that is not a
   * CmdAktion falls through to handler_default. Example: a CmdAktion with id "selectionSelect"
   * fails the first test on its id, passes the second, and callHandler returns whatever
   * selectionSelect returns. A null cmd fails both instanceof tests and reaches handler_default as
   * null.
   */
  public boolean callHandler(IUser user, ICmd cmd) {

    if (cmd instanceof CmdAktion && cmd.cmd_id().equals("cbSelect")) return cbSelect(user, (CmdAktion) cmd);
    if (cmd instanceof CmdAktion && cmd.cmd_id().equals("selectionSelect")) return selectionSelect(user,
                                                                                                   (CmdAktion) cmd);

    return handler_default(user, cmd);
  };

  /**
   * Every instance returns the same fixed name regardless of its id, so id() is what tells two
   * pages apart.
   */
  public String getName() {
    return "ExportGisConfig";
  }

  /**
   * Called by callHandler for a CmdAktion whose id is "cbSelect"; the command arrives already
   * cast.
   */
  public abstract boolean cbSelect(IUser user, CmdAktion cmd);

  /**
   * Called by callHandler for a CmdAktion whose id is "selectionSelect"; its boolean result is
   * passed back unchanged.
   */
  public abstract boolean selectionSelect(IUser user, CmdAktion cmd);

  /**
   * These ids use the same literal strings that callHandler compares; renaming one without the
   * other means that command is no longer routed to its hook.
   */
  protected final ModulCmdID cmd_cbSelect = new ModulCmdID("cbSelect");
  protected final ModulCmdID cmd_selectionSelect = new ModulCmdID("selectionSelect");

  /**
   * The result depends only on the id given at construction, because the wrapper's name parts are
   * fixed when it is built.
   */
  public String getViewName() {

    return export_config_page().getViewName();
  }

  /************************ VIEW_WRAPPER *****************************/
  public static class export_config_page_wrapper {

    /**
     * Normalized in the constructor to end with "." unless it is empty; every accessor puts it in
     * front of the page path. Example: base "exp1" becomes "exp1.".
     */
    String base_name = "";
    /**
     * Appended right after base_name with no separator, so gen "g" with base "exp1." gives
     * "exp1.gexport_config_page".
     */
    String gen_name = "";

    /**
     * Each accessor rebuilds the path on every call and hands it to the view manager, so the
     * wrapper keeps no view state and reads whatever the manager has stored under that name.
     */
    public IData getModel() {
      return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page");
    }

    /**
     * Stores the model under the page path; getModel reads from the same path.
     */
    public void setModel(IData model) {
      SingletonIViewManager.setModel(base_name + gen_name + "export_config_page", model);
    }

    public void update() {
      SingletonIViewManager.update(base_name + gen_name + "export_config_page");
    }

    /**
     * showView, enableView and errorView pass their flag straight to the view manager for this
     * path; the wrapper does not remember the last value.
     */
    public void showView(boolean show) {
      SingletonIViewManager.showView(base_name + gen_name + "export_config_page", show);
    }

    public void enableView(boolean enabled) {
      SingletonIViewManager.enableView(base_name + gen_name + "export_config_page", enabled);
    }

    public void errorView(boolean err) {
      SingletonIViewManager.errorView(base_name + gen_name + "export_config_page", err);
    }

    /**
     * The same string every accessor builds; the view manager is addressed by these full dotted
     * paths.
     */
    public String getViewName() {
      return base_name + gen_name + "export_config_page";
    }

    /**
     * The cast throws ClassCastException if the "config" member holds another type; a null member
     * comes back as null, since casting null succeeds.
     */
    public IDataList getConfig() {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "export_config_page", "config");
    }

    /**
     * Writes the page's "config" member, which getConfig reads back from the same path.
     */
    public void setConfig(IDataList val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page", "config", val);
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class labelExportConfig_wrapper {

      /**
       * Child wrappers add ".labelExportConfig" after the page name, so base "exp1." and empty gen
       * give "exp1.export_config_page.labelExportConfig".
       */
      String base_name = "";
      String gen_name = "";

      /**
       * Like the page wrapper, each call builds the full child path and forwards it, keeping no
       * copy of the model.
       */
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.labelExportConfig");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.labelExportConfig", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.labelExportConfig");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.labelExportConfig", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.labelExportConfig", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.labelExportConfig", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.labelExportConfig";
      }

      /**
       * The page wrapper passes its already normalized base, so this check sees the trailing "."
       * and adds nothing; a dot is added only when a bare base is passed in.
       */
      labelExportConfig_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * This initializer runs before the enclosing constructor body, which then replaces null with a
     * wrapper, so the accessor returns non-null once construction is done.
     */
    private labelExportConfig_wrapper labelExportConfig_var = null;

    /**
     * Returns the same wrapper on each call; it holds nothing beyond its name parts.
     */
    public labelExportConfig_wrapper labelExportConfig() {
      return labelExportConfig_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class exportConfig_wrapper {

      /**
       * Path suffix ".exportConfig" must match the child name set on the view description in the
       * page constructor.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.exportConfig");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportConfig", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportConfig");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportConfig", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportConfig", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportConfig", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.exportConfig";
      }

      /**
       * Reads the edit's "config" list; the IDataList cast fails with ClassCastException if
       * another type is stored.
       */
      public IDataList getConfig() {
        return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "export_config_page.exportConfig",
                                                               "config");
      }

      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.exportConfig", "config", val);
      }

      /**
       * Reads the "transByKeyOnly" member through an IDataBoolean cast, which throws if the stored
       * member has another type.
       */
      public IDataBoolean getTransByKeyOnly() {
        return (IDataBoolean) SingletonIViewManager
            .getViewMember(base_name + gen_name + "export_config_page.exportConfig", "transByKeyOnly");
      }

      public void setTransByKeyOnly(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.exportConfig", "transByKeyOnly",
                                            val);
      }

      /**
       * Reads the "translate" member with the same IDataBoolean cast rule as transByKeyOnly.
       */
      public IDataBoolean getTranslate() {
        return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
                                                                  + "export_config_page.exportConfig", "translate");
      }

      public void setTranslate(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.exportConfig", "translate", val);
      }

      /**
       * Returned as plain IData with no cast, unlike the other typed members of this wrapper.
       */
      public IData getCmdSelect() {
        return SingletonIViewManager
            .getViewMember(base_name + gen_name + "export_config_page.exportConfig", "cmdSelect");
      }

      public void setCmdSelect(IData val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.exportConfig", "cmdSelect", val);
      }

      /**
       * Normalizes the base the same way as every other wrapper constructor, so all paths share
       * one prefix form.
       */
      exportConfig_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Set by the page wrapper constructor before its hasView check, so it is filled even when the
     * view already existed.
     */
    private exportConfig_wrapper exportConfig_var = null;

    public exportConfig_wrapper exportConfig() {
      return exportConfig_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class labelExportConfigDesc_wrapper {

      /**
       * Path suffix ".labelExportConfigDesc" must match the child name given to its view
       * description.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager
            .getModel(base_name + gen_name + "export_config_page.labelExportConfigDesc");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.labelExportConfigDesc", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.labelExportConfigDesc");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.labelExportConfigDesc", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.labelExportConfigDesc", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.labelExportConfigDesc", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.labelExportConfigDesc";
      }

      /**
       * Adds a trailing dot only to a non-empty base that lacks one.
       */
      labelExportConfigDesc_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Replaced with a wrapper in the enclosing constructor before any early return.
     */
    private labelExportConfigDesc_wrapper labelExportConfigDesc_var = null;

    public labelExportConfigDesc_wrapper labelExportConfigDesc() {
      return labelExportConfigDesc_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class exportConfigDesc_wrapper {

      /**
       * Wrapper for the multiline description under ".exportConfigDesc"; it exposes a "bold"
       * member besides the common calls.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name
                                              + "export_config_page.exportConfigDesc");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.exportConfigDesc", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.exportConfigDesc");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.exportConfigDesc", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.exportConfigDesc", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.exportConfigDesc", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.exportConfigDesc";
      }

      /**
       * Reads "bold" through an IDataBoolean cast; a member of another type throws
       * ClassCastException.
       */
      public IDataBoolean getBold() {
        return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
                                                                  + "export_config_page.exportConfigDesc", "bold");
      }

      public void setBold(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.exportConfigDesc", "bold", val);
      }

      /**
       * Normalizes its base like the other child wrappers.
       */
      exportConfigDesc_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Assigned in the page constructor before the hasView check.
     */
    private exportConfigDesc_wrapper exportConfigDesc_var = null;

    public exportConfigDesc_wrapper exportConfigDesc() {
      return exportConfigDesc_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class selectionLabel_wrapper {

      /**
       * Path suffix ".selectionLabel" must match the child name of its view description.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.selectionLabel");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.selectionLabel", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.selectionLabel");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.selectionLabel", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.selectionLabel", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.selectionLabel", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.selectionLabel";
      }

      /**
       * Normalizes its base like the other child wrappers.
       */
      selectionLabel_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Assigned in the page constructor before the hasView check.
     */
    private selectionLabel_wrapper selectionLabel_var = null;

    public selectionLabel_wrapper selectionLabel() {
      return selectionLabel_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class selection_wrapper {

      /**
       * Wrapper for the second discrete-string edit; it offers the same members as exportConfig
       * but under the ".selection" path.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name + "export_config_page.selection");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.selection", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.selection");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.selection", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.selection", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.selection", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.selection";
      }

      /**
       * The IDataList cast throws ClassCastException if "config" holds another type; null passes
       * through.
       */
      public IDataList getConfig() {
        return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "export_config_page.selection",
                                                               "config");
      }

      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.selection", "config", val);
      }

      /**
       * Reads "transByKeyOnly" with an IDataBoolean cast, as in exportConfig_wrapper.
       */
      public IDataBoolean getTransByKeyOnly() {
        return (IDataBoolean) SingletonIViewManager
            .getViewMember(base_name + gen_name + "export_config_page.selection", "transByKeyOnly");
      }

      public void setTransByKeyOnly(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.selection", "transByKeyOnly", val);
      }

      /**
       * Reads "translate" with an IDataBoolean cast.
       */
      public IDataBoolean getTranslate() {
        return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
                                                                  + "export_config_page.selection", "translate");
      }

      public void setTranslate(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.selection", "translate", val);
      }

      /**
       * Returned as plain IData without a cast.
       */
      public IData getCmdSelect() {
        return SingletonIViewManager
            .getViewMember(base_name + gen_name + "export_config_page.selection", "cmdSelect");
      }

      public void setCmdSelect(IData val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.selection", "cmdSelect", val);
      }

      /**
       * Normalizes its base like the other child wrappers.
       */
      selection_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Assigned in the page constructor before the hasView check.
     */
    private selection_wrapper selection_var = null;

    public selection_wrapper selection() {
      return selection_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class selectionDescLabel_wrapper {

      /**
       * Path suffix ".selectionDescLabel" must match the child name of its view description.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager
            .getModel(base_name + gen_name + "export_config_page.selectionDescLabel");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.selectionDescLabel", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.selectionDescLabel");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.selectionDescLabel", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.selectionDescLabel", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.selectionDescLabel", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.selectionDescLabel";
      }

      /**
       * Normalizes its base like the other child wrappers.
       */
      selectionDescLabel_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Assigned in the page constructor before the hasView check.
     */
    private selectionDescLabel_wrapper selectionDescLabel_var = null;

    public selectionDescLabel_wrapper selectionDescLabel() {
      return selectionDescLabel_var;
    }

    /************************ VIEW_WRAPPER *****************************/
    public static class selectionDesc_wrapper {

      /**
       * Wrapper for the second multiline description, addressed under ".selectionDesc", with a
       * "bold" member.
       */
      String base_name = "";
      String gen_name = "";

      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name
                                              + "export_config_page.selectionDesc");
      }

      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "export_config_page.selectionDesc", model);
      }

      public void update() {
        SingletonIViewManager.update(base_name + gen_name + "export_config_page.selectionDesc");
      }

      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name + "export_config_page.selectionDesc", show);
      }

      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name + "export_config_page.selectionDesc", enabled);
      }

      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name + "export_config_page.selectionDesc", err);
      }

      public String getViewName() {
        return base_name + gen_name + "export_config_page.selectionDesc";
      }

      /**
       * Reads "bold" through an IDataBoolean cast; another stored type throws ClassCastException.
       */
      public IDataBoolean getBold() {
        return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name
                                                                  + "export_config_page.selectionDesc", "bold");
      }

      public void setBold(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "export_config_page.selectionDesc", "bold", val);
      }

      /**
       * Normalizes its base like the other child wrappers.
       */
      selectionDesc_wrapper(String base, String genName) {
        this.base_name = base;
        if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {

          this.base_name += ".";
        }
        this.gen_name = genName;
      }
    }

    /**
     * Assigned in the page constructor before the hasView check.
     */
    private selectionDesc_wrapper selectionDesc_var = null;

    public selectionDesc_wrapper selectionDesc() {
      return selectionDesc_var;
    }

    /**
     * Normalizes base_name first and then hands the normalized value to every child, so page and
     * child paths share one prefix. Example: base "exp1" and gen "" give children paths like
     * "exp1.export_config_page.selection".
     */
    export_config_page_wrapper(String base, String genName) {

      this.gen_name = genName;
      this.base_name = base;
      if ((!this.base_name.equals("")) && (!this.base_name.endsWith("."))) {
        this.base_name += ".";
      }

      // All eight child wrappers are created before the hasView check, so their accessors work
      // even when the constructor returns early.
      labelExportConfig_var = new labelExportConfig_wrapper(this.base_name, this.gen_name);
      exportConfig_var = new exportConfig_wrapper(this.base_name, this.gen_name);
      labelExportConfigDesc_var = new labelExportConfigDesc_wrapper(this.base_name, this.gen_name);
      exportConfigDesc_var = new exportConfigDesc_wrapper(this.base_name, this.gen_name);
      selectionLabel_var = new selectionLabel_wrapper(this.base_name, this.gen_name);
      selection_var = new selection_wrapper(this.base_name, this.gen_name);
      selectionDescLabel_var = new selectionDescLabel_wrapper(this.base_name, this.gen_name);
      selectionDesc_var = new selectionDesc_wrapper(this.base_name, this.gen_name);

      // Checks the same path that getViewName returns; if a view with that name already exists,
      // the description tree is neither built nor registered again, so building a second page with
      // the same id does not duplicate the view.
      if (SingletonIViewManager.hasView(this.base_name + genName + "export_config_page")) {
        return;
      }
      // The root's own name leaves out the base; the base is passed to the factory separately at
      // the end. Its view class is the wizard form that holds the children below.
      DataViewItem _export_config_page = new DataViewItem(genName + "export_config_page");
      _export_config_page.setPos("");
      _export_config_page.setViewclass("obnonix.view.components.ViewWizardForm");
      _export_config_page.setLayout("");
      _export_config_page.setName(genName + "export_config_page");
      {
        // Each child is named with its bare member name; the wrapper paths such as
        // "...export_config_page.labelExportConfig" only resolve if these names match the wrapper
        // suffixes.
        DataViewItem _export_config_page_labelExportConfig = new DataViewItem("labelExportConfig");
        _export_config_page_labelExportConfig.setPos("");
        _export_config_page_labelExportConfig.setViewclass("obnonix.view.components.ViewLabel");
        _export_config_page_labelExportConfig.setLayout("");
        _export_config_page_labelExportConfig.setName("labelExportConfig");
        _export_config_page.getObjView().addData(_export_config_page_labelExportConfig);
      }
      {
        // Uses the same discrete-string edit class as "selection", which fits both wrappers
        // exposing config, transByKeyOnly, translate and cmdSelect.
        DataViewItem _export_config_page_exportConfig = new DataViewItem("exportConfig");
        _export_config_page_exportConfig.setPos("");
        _export_config_page_exportConfig
            .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
        _export_config_page_exportConfig.setLayout("");
        _export_config_page_exportConfig.setName("exportConfig");
        _export_config_page.getObjView().addData(_export_config_page_exportConfig);
      }
      {
        // Label child placed before the exportConfigDesc multiline text it heads.
        DataViewItem _export_config_page_labelExportConfigDesc = new DataViewItem(
            "labelExportConfigDesc");
        _export_config_page_labelExportConfigDesc.setPos("");
        _export_config_page_labelExportConfigDesc
            .setViewclass("obnonix.view.components.ViewLabel");
        _export_config_page_labelExportConfigDesc.setLayout("");
        _export_config_page_labelExportConfigDesc.setName("labelExportConfigDesc");
        _export_config_page.getObjView()
            .addData(_export_config_page_labelExportConfigDesc);
      }
      {
        // Multiline label whose wrapper exposes the "bold" member.
        DataViewItem _export_config_page_exportConfigDesc = new DataViewItem("exportConfigDesc");
        _export_config_page_exportConfigDesc.setPos("");
        _export_config_page_exportConfigDesc
            .setViewclass("obnonix.view.components.ViewMultilineLabel");
        _export_config_page_exportConfigDesc.setLayout("");
        _export_config_page_exportConfigDesc.setName("exportConfigDesc");
        _export_config_page.getObjView().addData(_export_config_page_exportConfigDesc);
      }
      {
        // Label child that heads the selection edit added next.
        DataViewItem _export_config_page_selectionLabel = new DataViewItem("selectionLabel");
        _export_config_page_selectionLabel.setPos("");
        _export_config_page_selectionLabel.setViewclass("obnonix.view.components.ViewLabel");
        _export_config_page_selectionLabel.setLayout("");
        _export_config_page_selectionLabel.setName("selectionLabel");
        _export_config_page.getObjView().addData(_export_config_page_selectionLabel);
      }
      {
        // Second discrete-string edit; its wrapper adds ".selection" to the page path.
        DataViewItem _export_config_page_selection = new DataViewItem("selection");
        _export_config_page_selection.setPos("");
        _export_config_page_selection
            .setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
        _export_config_page_selection.setLayout("");
        _export_config_page_selection.setName("selection");
        _export_config_page.getObjView().addData(_export_config_page_selection);
      }
      {
        // Label child for the selectionDesc text added last.
        DataViewItem _export_config_page_selectionDescLabel = new DataViewItem(
            "selectionDescLabel");
        _export_config_page_selectionDescLabel.setPos("");
        _export_config_page_selectionDescLabel.setViewclass("obnonix.view.components.ViewLabel");
        _export_config_page_selectionDescLabel.setLayout("");
        _export_config_page_selectionDescLabel.setName("selectionDescLabel");
        _export_config_page.getObjView()
            .addData(_export_config_page_selectionDescLabel);
      }
      {
        // Last child added; like exportConfigDesc it is a multiline label with a "bold" member.
        DataViewItem _export_config_page_selectionDesc = new DataViewItem("selectionDesc");
        _export_config_page_selectionDesc.setPos("");
        _export_config_page_selectionDesc.setViewclass("obnonix.view.components.ViewMultilineLabel");
        _export_config_page_selectionDesc.setLayout("");
        _export_config_page_selectionDesc.setName("selectionDesc");
        _export_config_page.getObjView().addData(_export_config_page_selectionDesc);
      }
      // Registers the finished tree under the base argument as received rather than the
      // dot-normalized base_name; position, layout and the last argument are empty strings here,
      // as on every item above.
      SingletonIComponentFactory.create(base, _export_config_page, "");
    }

  }

  /**
   * Field initializers run before the outer constructor body, so this null is replaced by the
   * wrapper the constructor builds; export_config_page() and getViewName rely on that.
   */
  private export_config_page_wrapper export_config_page_var = null;

  /**
   * Returns the one wrapper made at construction, the same instance on every call.
   */
  public export_config_page_wrapper export_config_page() {
    return export_config_page_var;
  }

}
