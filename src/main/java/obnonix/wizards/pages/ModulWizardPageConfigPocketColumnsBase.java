/*
 * Abstract base for one wizard page that edits a list of columns: it routes incoming commands to
 * abstract handlers that a subclass implements, and it builds or reaches the page's view
 * components through string-keyed calls on SingletonIViewManager. Construction creates a
 * config_pocket_columns_page_wrapper keyed by the page id. That wrapper creates one child wrapper
 * per component and, the first time its view name is seen, assembles a DataViewItem tree (two
 * labels, an unsorted and a sorted list, four icon buttons) and hands it to
 * SingletonIComponentFactory. Callers then reach components through config_pocket_columns_page()
 * and its child accessors, whose getters and setters read and write named view members.
 * callHandler matches on both the command's class and its cmd_id string, and anything it does not
 * match falls to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Serves as both an IWizardPage and an IModul. The constructor has no access modifier, so only
 * classes in obnonix.wizards.pages can extend it. A concrete subclass must supply the eight
 * command handlers plus handler_default, and it may override the empty lifecycle hooks.
 */
public abstract class ModulWizardPageConfigPocketColumnsBase implements IWizardPage, IModul  {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageConfigPocketColumnsBase.class);
	/**
	 * Returned by id() and used as the base name of every view key. The empty default is replaced
	 * in the constructor, so id() reports whatever _id was passed, including an empty string.
	 */
	String id = "";
	/**
	 * genName is always "" here, so each view key is just the normalized id followed by the fixed
	 * path. For example, _id "wizard" gives "wizard.config_pocket_columns_page", and an empty _id
	 * gives "config_pocket_columns_page". Building the wrapper may also create and register the
	 * whole view, so a second page constructed with the same id reuses the view already
	 * registered.
	 */
	ModulWizardPageConfigPocketColumnsBase(String _id, IDataList _config) {
		id = _id;
		config_model = _config;
		String base = _id;
		String genName = "";
		config_pocket_columns_page_var = new config_pocket_columns_page_wrapper(base, genName);
	}
	/**
	 * Field initializers run before the constructor body in Java, so this null does not overwrite
	 * the list the constructor assigns, even though the declaration appears below it. The field is
	 * package-private, so same-package subclasses can read it directly.
	 */
	IDataList config_model = null;

	/**
	 * init, exit, start, stop and idle do nothing here. A subclass that needs any lifecycle work
	 * has to override the matching method.
	 */
	public void init() {

	}

	public void exit() {

	}

	public void start() {

	}

	public void stop() {

	}

	public void idle(){

	}

	/**
	 * Always false, so this module never reports itself as the default one.
	 */
	public boolean isDefault() {
		return false;
	}

	public String id(){
		return id;
	}

    /**
     * Receives every command that callHandler does not route to a named handler. That includes a
     * known id arriving as the wrong command class, and a null command.
     */
    public abstract boolean handler_default(IUser user, ICmd cmd);
    /**
     * Each branch needs both the right runtime class and the right id, and the first match wins.
     * For example, a CmdAktion whose id is "actualSelect" fails the CmdSelection test and goes to
     * handler_default. A null cmd fails every instanceof test, so cmd_id() is never called on it
     * and it reaches handler_default unchanged. The boolean result is whatever the chosen handler
     * returns.
     */
    public boolean callHandler(IUser user, ICmd cmd) {
      // instanceof is tested before cmd_id() under &&, so the id is only read, and the cast below
      // only runs, once the class is known to fit.
      if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals("copyLeft")) {
        return copyLeft(user, (CmdAktion)cmd);
      } else if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals("copyRight")) {
        return copyRight(user, (CmdAktion)cmd);
      } else if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals("moveUp")) {
        return moveUp(user, (CmdAktion)cmd);
      } else if ((cmd instanceof CmdAktion) && cmd.cmd_id().equals("moveDown")) {
        return moveDown(user, (CmdAktion)cmd);
      } else if ((cmd instanceof CmdSelection) && cmd.cmd_id().equals("actualSelect")) {
        return actualSelect(user, (CmdSelection)cmd);
      } else if ((cmd instanceof CmdSelection) && cmd.cmd_id().equals("availableSelect")) {
        return availableSelect(user, (CmdSelection)cmd);
      } else if ((cmd instanceof CmdSingleTreeSelection) && cmd.cmd_id().equals("dblClickActualSelect")) {
        return dblClickActualSelect(user, (CmdSingleTreeSelection)cmd);
      } else if ((cmd instanceof CmdSingleTreeSelection) && cmd.cmd_id().equals("dblClickAvailableSelect")) {
        return dblClickAvailableSelect(user, (CmdSingleTreeSelection)cmd);
      } else {
        return handler_default(user, cmd);
      }
    }
    /**
     * A constant that does not depend on id, so two instances built with different ids report the
     * same name.
     */
    public String getName() {
      return "ConfigPocketColumns";
    }
    /**
     * The four button actions receive the command already cast to CmdAktion by callHandler.
     */
    public abstract boolean copyLeft(IUser user, CmdAktion _cmdAktion);
    public abstract boolean copyRight(IUser user, CmdAktion _cmdAktion);
    public abstract boolean moveUp(IUser user, CmdAktion _cmdAktion);
    public abstract boolean moveDown(IUser user, CmdAktion _cmdAktion);
    /**
     * The two list selection handlers receive CmdSelection. callHandler only calls them when the
     * id is "actualSelect" or "availableSelect" respectively.
     */
    public abstract boolean actualSelect(IUser user, CmdSelection _cmdSelection);
    public abstract boolean availableSelect(IUser user, CmdSelection _cmdSelection);
    /**
     * The double-click handlers receive CmdSingleTreeSelection. A double-click id sent as a
     * CmdSelection or CmdAktion would go to handler_default instead.
     */
    public abstract boolean dblClickActualSelect(IUser user, CmdSingleTreeSelection _cmdSingleTreeSelection);
    public abstract boolean dblClickAvailableSelect(IUser user, CmdSingleTreeSelection _cmdSingleTreeSelection);
    // Transitions
  protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
  /**
   * These ids, like cmd_copyLeft above them, use exactly the strings that callHandler compares
   * against cmd_id(). Renaming one here without changing the matching literal in callHandler means
   * that id no longer matches there.
   */
  protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
  protected final ModulCmdID cmd_moveUp = new ModulCmdID("moveUp");
  protected final ModulCmdID cmd_moveDown = new ModulCmdID("moveDown");
  protected final ModulCmdID cmd_actualSelect = new ModulCmdID("actualSelect");
  protected final ModulCmdID cmd_availableSelect = new ModulCmdID("availableSelect");
  protected final ModulCmdID cmd_dblClickActualSelect = new ModulCmdID("dblClickActualSelect");
  protected final ModulCmdID cmd_dblClickAvailableSelect = new ModulCmdID("dblClickAvailableSelect");

	/**
	 * Delegates to the page wrapper, so the name carries the normalized id. For example, an id of
	 * "wizard" yields "wizard.config_pocket_columns_page".
	 */
	public String getViewName(){
		return config_pocket_columns_page().getViewName();
	}

   // Components
    public static class config_pocket_columns_page_wrapper {
		/**
		 * The wrapper keeps no view state of its own: every method rebuilds a key from base_name,
		 * gen_name and a fixed path, then asks SingletonIViewManager. base_name is the id
		 * normalized to end with "." unless it is empty, and gen_name is an extra prefix that is
		 * empty when built by the page constructor.
		 */
		String base_name = "";
		String gen_name = "";

        /**
         * getModel, setModel, update, showView, enableView and errorView all forward to
         * SingletonIViewManager with the same page key. They act on whatever view is registered
         * under that key at call time.
         */
        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page";
		}

        /**
         * The value from getViewMember is cast to IDataList. A null result casts to null, while a
         * member of another type would throw ClassCastException here.
         */
        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page", "config", val);
        }
      /**
       * Same key-forwarding pattern for the label above the chosen-columns list, keyed as the page
       * key plus ".actual_columns_label". It exposes no named members besides the common model and
       * visibility calls.
       */
      public static class actual_columns_label_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.actual_columns_label");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.actual_columns_label", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.actual_columns_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.actual_columns_label", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.actual_columns_label", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.actual_columns_label", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.actual_columns_label";
		}

      /**
       * Normalizes the base so that path segments stay separated. "wizard" becomes "wizard.",
       * "wizard." is kept, and "" stays empty so the key starts directly with the page name. The
       * page wrapper passes an already normalized base, so this check leaves it unchanged and no
       * double dot appears. A null base would throw NullPointerException on equals.
       */
      actual_columns_label_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    /**
     * Filled in by the page wrapper constructor. Its null initializer runs before that constructor
     * body, so the accessor below returns the created wrapper once construction finishes.
     */
    private actual_columns_label_wrapper actual_columns_label_var = null;
    public actual_columns_label_wrapper actual_columns_label(){
       return actual_columns_label_var;
    }
      /**
       * Wrapper for the list of chosen columns, keyed as the page key plus ".actual_columns".
       * Besides the common calls, it reads and writes named members of that view through
       * getViewMember and setViewMember.
       */
      public static class actual_columns_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.actual_columns");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.actual_columns", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.actual_columns");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.actual_columns", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.actual_columns", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.actual_columns", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.actual_columns";
		}

        /**
         * cmdTreeSelect and cmdDblClick are returned as plain IData with no cast, so any stored
         * type comes back without a cast failure.
         */
        public IData getCmdTreeSelect(){
          return SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "cmdTreeSelect");
        }
        public void setCmdTreeSelect(IData val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "cmdTreeSelect", val);
        }

        /**
         * resetSelection and selectItemNum are cast to IDataBoolean, so a stored value of another
         * type throws ClassCastException on read.
         */
        public IDataBoolean getResetSelection(){
          return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "resetSelection");
        }
        public void setResetSelection(IDataBoolean val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "resetSelection", val);
        }

        public IDataBoolean getSelectItemNum(){
          return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "selectItemNum");
        }
        public void setSelectItemNum(IDataBoolean val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "selectItemNum", val);
        }

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "config", val);
        }

        public IDataString getLang_key(){
          return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "lang_key");
        }
        public void setLang_key(IDataString val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "lang_key", val);
        }

        public IDataString getIcon_key(){
          return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "icon_key");
        }
        public void setIcon_key(IDataString val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "icon_key", val);
        }

        public IData getCmdDblClick(){
          return SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "cmdDblClick");
        }
        public void setCmdDblClick(IData val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "cmdDblClick", val);
        }

        /**
         * treeSelection and treeExpand are cast to DataTreeSelection. This list and
         * available_columns both carry these two members under the same member names, each within
         * its own view key.
         */
        public DataTreeSelection getTreeSelection(){
          return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "treeSelection");
        }
        public void setTreeSelection(DataTreeSelection val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "treeSelection", val);
        }

        public DataTreeSelection getTreeExpand(){
          return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "treeExpand");
        }
        public void setTreeExpand(DataTreeSelection val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.actual_columns", "treeExpand", val);
        }

      /**
       * Same base normalization as the other child wrappers. The key then becomes base_name +
       * gen_name + "config_pocket_columns_page.actual_columns".
       */
      actual_columns_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    /**
     * Set once by the page wrapper constructor before its hasView check, so it is non-null even
     * when the view already existed.
     */
    private actual_columns_wrapper actual_columns_var = null;
    public actual_columns_wrapper actual_columns(){
       return actual_columns_var;
    }
      /**
       * Wrapper for the copy-to-left icon button, keyed as the page key plus ".copyToLeft". Its
       * only named member is config, read and written like the page's own config.
       */
      public static class copyToLeft_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.copyToLeft");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.copyToLeft", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.copyToLeft");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.copyToLeft", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.copyToLeft", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.copyToLeft", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.copyToLeft";
		}

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.copyToLeft", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.copyToLeft", "config", val);
        }

      copyToLeft_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private copyToLeft_wrapper copyToLeft_var = null;
    public copyToLeft_wrapper copyToLeft(){
       return copyToLeft_var;
    }
      /**
       * Wrapper for the copy-to-right button, keyed as the page key plus ".copyToRight". Like
       * copyToLeft, it exposes only config besides the common calls.
       */
      public static class copyToRight_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.copyToRight");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.copyToRight", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.copyToRight");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.copyToRight", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.copyToRight", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.copyToRight", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.copyToRight";
		}

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.copyToRight", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.copyToRight", "config", val);
        }

      copyToRight_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private copyToRight_wrapper copyToRight_var = null;
    public copyToRight_wrapper copyToRight(){
       return copyToRight_var;
    }
      /**
       * Wrapper for the move-up button, keyed as the page key plus ".moveUp". This key is separate
       * from the cmd_moveUp command id, although both use the same word.
       */
      public static class moveUp_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.moveUp");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.moveUp", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.moveUp");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.moveUp", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.moveUp", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.moveUp", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.moveUp";
		}

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.moveUp", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.moveUp", "config", val);
        }

      moveUp_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private moveUp_wrapper moveUp_var = null;
    public moveUp_wrapper moveUp(){
       return moveUp_var;
    }
      /**
       * Wrapper for the move-down button, keyed as the page key plus ".moveDown". It exposes only
       * config besides the common calls.
       */
      public static class moveDown_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.moveDown");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.moveDown", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.moveDown");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.moveDown", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.moveDown", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.moveDown", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.moveDown";
		}

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.moveDown", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.moveDown", "config", val);
        }

      moveDown_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private moveDown_wrapper moveDown_var = null;
    public moveDown_wrapper moveDown(){
       return moveDown_var;
    }
      /**
       * Wrapper for the label above the available-columns list, keyed as the page key plus
       * ".available_columns_label". It has no named members.
       */
      public static class available_columns_label_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.available_columns_label");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.available_columns_label", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.available_columns_label");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.available_columns_label", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.available_columns_label", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.available_columns_label", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.available_columns_label";
		}

      available_columns_label_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private available_columns_label_wrapper available_columns_label_var = null;
    public available_columns_label_wrapper available_columns_label(){
       return available_columns_label_var;
    }
      /**
       * Wrapper for the list of columns still available, keyed as the page key plus
       * ".available_columns". Its member set matches actual_columns except that it adds
       * doTranslate and has no selectItemNum.
       */
      public static class available_columns_wrapper {
		String base_name = "";
		String gen_name = "";

        public IData getModel() {
          return SingletonIViewManager.getModel(base_name+gen_name+"config_pocket_columns_page.available_columns");
        }
        public void setModel(IData model) {
          SingletonIViewManager.setModel(base_name+gen_name+"config_pocket_columns_page.available_columns", model);
        }
        public void update() {
          SingletonIViewManager.update(base_name+gen_name+"config_pocket_columns_page.available_columns");
        }

        public void showView(boolean show) {
          SingletonIViewManager.showView(base_name+gen_name+"config_pocket_columns_page.available_columns", show);
        }
        public void enableView(boolean enabled) {
          SingletonIViewManager.enableView(base_name+gen_name+"config_pocket_columns_page.available_columns", enabled);
        }
        public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name+gen_name+"config_pocket_columns_page.available_columns", err);
        }

		public String getViewName(){
			return base_name+gen_name+"config_pocket_columns_page.available_columns";
		}

        public IData getCmdTreeSelect(){
          return SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "cmdTreeSelect");
        }
        public void setCmdTreeSelect(IData val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "cmdTreeSelect", val);
        }

        public IData getCmdDblClick(){
          return SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "cmdDblClick");
        }
        public void setCmdDblClick(IData val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "cmdDblClick", val);
        }

        public IDataBoolean getResetSelection(){
          return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "resetSelection");
        }
        public void setResetSelection(IDataBoolean val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "resetSelection", val);
        }

        public IDataList getConfig(){
          return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "config");
        }
        public void setConfig(IDataList val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "config", val);
        }

        public IDataString getLang_key(){
          return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "lang_key");
        }
        public void setLang_key(IDataString val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "lang_key", val);
        }

        public IDataString getIcon_key(){
          return (IDataString)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "icon_key");
        }
        public void setIcon_key(IDataString val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "icon_key", val);
        }

        /**
         * doTranslate exists only on this list and is cast to IDataBoolean on read.
         */
        public IDataBoolean getDoTranslate(){
          return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "doTranslate");
        }
        public void setDoTranslate(IDataBoolean val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "doTranslate", val);
        }

        public DataTreeSelection getTreeSelection(){
          return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "treeSelection");
        }
        public void setTreeSelection(DataTreeSelection val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "treeSelection", val);
        }

        public DataTreeSelection getTreeExpand(){
          return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "treeExpand");
        }
        public void setTreeExpand(DataTreeSelection val){
          SingletonIViewManager.setViewMember(base_name+gen_name+"config_pocket_columns_page.available_columns", "treeExpand", val);
        }

      /**
       * Same normalization as the other child wrappers, applied to an already normalized base when
       * called from the page wrapper.
       */
      available_columns_wrapper(String base, String genName){
		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";
		gen_name = genName;
      }
    }
    private available_columns_wrapper available_columns_var = null;
    public available_columns_wrapper available_columns(){
       return available_columns_var;
    }
      /**
       * The order of steps matters. gen_name is set and base_name normalized first, so every child
       * wrapper receives the final prefix. The children are then created before the hasView check,
       * so all accessors work whether or not this call goes on to build the view tree.
       */
      config_pocket_columns_page_wrapper(String base, String genName){
		gen_name = genName;

		base_name = base;
		if (!base_name.equals("") && !base_name.endsWith("."))
		  base_name += ".";

		 actual_columns_label_var = new actual_columns_label_wrapper(base_name, gen_name);
         actual_columns_var = new actual_columns_wrapper(base_name, gen_name);
         copyToLeft_var = new copyToLeft_wrapper(base_name, gen_name);
         copyToRight_var = new copyToRight_wrapper(base_name, gen_name);
         moveUp_var = new moveUp_wrapper(base_name, gen_name);
         moveDown_var = new moveDown_wrapper(base_name, gen_name);
         available_columns_label_var = new available_columns_label_wrapper(base_name, gen_name);
         available_columns_var = new available_columns_wrapper(base_name, gen_name);
		 // Uses the normalized key. If a view is already registered under it, building stops here,
		 // so the component tree is created at most once per key and later wrappers simply address
		 // the existing one. genName is the same value as gen_name.
		 if (SingletonIViewManager.hasView(base_name+genName+"config_pocket_columns_page")) return;
		 // The root item is named without the base. The base is supplied separately to the factory
		 // at the end, while the wrappers include it in the keys they use.
		 DataViewItem _config_pocket_columns_page = new DataViewItem(genName+"config_pocket_columns_page");

		// Every item built here gets an empty position and an empty layout. Only the view class
		// and the name tell the items apart.
		_config_pocket_columns_page.setPos("");
		// The view class is given as a fully qualified class-name string, and the root page uses
		// ViewWizardForm.
		_config_pocket_columns_page.setViewclass("obnonix.view.components.ViewWizardForm");
		_config_pocket_columns_page.setLayout("");

		_config_pocket_columns_page.setName(genName+"config_pocket_columns_page");
       // Each child is built the same way and appended to the root's getObjView() with addData.
       // The children are attached in the order label, chosen list, four buttons, label, available
       // list. Child names are bare, while the wrappers address each one as the page key, a dot
       // and this name.
       DataViewItem _config_pocket_columns_page_actual_columns_label = new DataViewItem("actual_columns_label");

		_config_pocket_columns_page_actual_columns_label.setPos("");
		_config_pocket_columns_page_actual_columns_label.setViewclass("obnonix.view.components.ViewLabel");
		_config_pocket_columns_page_actual_columns_label.setLayout("");

		_config_pocket_columns_page_actual_columns_label.setName("actual_columns_label");
       // Attaches the chosen-columns label as the root's first child.
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_actual_columns_label);
       DataViewItem _config_pocket_columns_page_actual_columns = new DataViewItem("actual_columns");

		_config_pocket_columns_page_actual_columns.setPos("");
		// The chosen-columns list uses ViewUnsortedList, while the available list uses
		// ViewSortedList.
		_config_pocket_columns_page_actual_columns.setViewclass("obnonix.view.components.wizard.ViewUnsortedList");
		_config_pocket_columns_page_actual_columns.setLayout("");

		_config_pocket_columns_page_actual_columns.setName("actual_columns");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_actual_columns);
       DataViewItem _config_pocket_columns_page_copyToLeft = new DataViewItem("copyToLeft");

		_config_pocket_columns_page_copyToLeft.setPos("");
		// All four buttons share ViewIconButton and are distinguished only by the names set below.
		_config_pocket_columns_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		_config_pocket_columns_page_copyToLeft.setLayout("");

		_config_pocket_columns_page_copyToLeft.setName("copyToLeft");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_copyToLeft);
       DataViewItem _config_pocket_columns_page_copyToRight = new DataViewItem("copyToRight");

		_config_pocket_columns_page_copyToRight.setPos("");
		_config_pocket_columns_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		_config_pocket_columns_page_copyToRight.setLayout("");

		_config_pocket_columns_page_copyToRight.setName("copyToRight");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_copyToRight);
       DataViewItem _config_pocket_columns_page_moveUp = new DataViewItem("moveUp");

		_config_pocket_columns_page_moveUp.setPos("");
		_config_pocket_columns_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		_config_pocket_columns_page_moveUp.setLayout("");

		_config_pocket_columns_page_moveUp.setName("moveUp");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_moveUp);
       DataViewItem _config_pocket_columns_page_moveDown = new DataViewItem("moveDown");

		_config_pocket_columns_page_moveDown.setPos("");
		_config_pocket_columns_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewIconButton");
		_config_pocket_columns_page_moveDown.setLayout("");

		_config_pocket_columns_page_moveDown.setName("moveDown");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_moveDown);
       DataViewItem _config_pocket_columns_page_available_columns_label = new DataViewItem("available_columns_label");

		_config_pocket_columns_page_available_columns_label.setPos("");
		_config_pocket_columns_page_available_columns_label.setViewclass("obnonix.view.components.ViewLabel");
		_config_pocket_columns_page_available_columns_label.setLayout("");

		_config_pocket_columns_page_available_columns_label.setName("available_columns_label");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_available_columns_label);
       // The available-columns list is attached last.
       DataViewItem _config_pocket_columns_page_available_columns = new DataViewItem("available_columns");

		_config_pocket_columns_page_available_columns.setPos("");
		_config_pocket_columns_page_available_columns.setViewclass("obnonix.view.components.wizard.ViewSortedList");
		_config_pocket_columns_page_available_columns.setLayout("");

		_config_pocket_columns_page_available_columns.setName("available_columns");
       _config_pocket_columns_page.getObjView().addData(_config_pocket_columns_page_available_columns);

	   // Receives the constructor's base argument as given, not the normalized base_name. All
	   // children are attached before this call, so the factory receives the complete tree.
	   SingletonIComponentFactory.create(base, _config_pocket_columns_page, "");
      }
    }

    /**
     * Belongs to the outer module class. Its null initializer runs before the module constructor
     * body, so the wrapper built there is what remains.
     */
    private config_pocket_columns_page_wrapper config_pocket_columns_page_var = null;
    /**
     * Returns the wrapper created in the module constructor. Nothing shown reassigns it, so every
     * call returns the same instance.
     */
    public config_pocket_columns_page_wrapper config_pocket_columns_page(){ return config_pocket_columns_page_var; }

}
