/*
 * Gives a wizard module a typed handle on a dialog view and routes wizard commands to abstract
 * handlers that a subclass supplies. The constructor builds a wizard_wrapper from the module id.
 * When no view is yet registered under the full wizard name, that wrapper describes a dialog tree
 * as DataViewItem nodes and hands it to SingletonIComponentFactory. The tree holds a tool bar with
 * back, next, finish, abort and help buttons and two separators, plus a main input page. Each
 * nested wrapper stores only a name prefix and forwards reads and writes to SingletonIViewManager
 * under a dotted path such as "orders.wizard.control.next", so view state lives in that shared
 * manager, not in the wrappers. callHandler picks a handler by both the command's class and its
 * cmd_id string, and falls back to handler_default.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the eleven click and allowed handlers plus handler_default. The module
 * lifecycle methods below do nothing, so a subclass overrides them if it needs setup or teardown.
 */
public abstract class ModulWizardStandardBase implements IModul
{
	/**
	 * One logger shared by all instances, obtained from LoggerMngr under this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardStandardBase.class);
  /**
   * Module id returned by id(). It also becomes the view name prefix, so two modules with the same
   * id address the same wizard views in SingletonIViewManager.
   */
  String id = "";
  /**
   * Configuration list handed in by the constructor; subclasses in this package can reach it
   * because the field is package-private.
   */
  IDataList config_model = null;

  /**
   * The constructor is package-private, so only classes in obnonix.wizards can subclass this. The
   * id is used as the wizard_wrapper base with an empty generated name, e.g. id "orders" yields
   * the view name "orders.wizard".
   */
  ModulWizardStandardBase( String id, IDataList config_model )
  { this.id = id;
    this.config_model = config_model;
    // Creating the wrapper may build and register the dialog view as a side effect, so the view
    // exists once construction finishes. The "= null" initializer of wizard_var runs before this
    // constructor body, so it does not overwrite this assignment.
    wizard_var = new wizard_wrapper(id, "");

  }

  /**
   * Static nested class: it holds no reference to the module, only the two name parts. Every
   * accessor rebuilds the path base_name + gen_name + "wizard" on each call rather than caching
   * it.
   */
  public static class wizard_wrapper 
  { String base_name = "";
    /**
     * Inserted between the prefix and "wizard". The constructor passes it unchanged to the nested
     * wrappers and also uses it as the dialog item's name prefix.
     */
    String gen_name = "";
    public IData getModel() 
    { return SingletonIViewManager.getModel(base_name + gen_name + "wizard");
    }
    public void setModel( IData model ) 
    { SingletonIViewManager.setModel(base_name + gen_name + "wizard", model);
    }

    @SuppressWarnings("unchecked")
    public void update() 
    { SingletonIViewManager.update(base_name + gen_name + "wizard");
    }

    public void showView(boolean show) 
    { SingletonIViewManager.showView(base_name + gen_name + "wizard", show);
    }

    public void enableView(boolean enabled) 
    { SingletonIViewManager.enableView(base_name + gen_name + "wizard", enabled);
    }

    public void errorView(boolean err) 
    { SingletonIViewManager.errorView(base_name + gen_name + "wizard", err);
    }

    /**
     * Returns the same path the other methods use, e.g. base "orders" and gen name "" give
     * "orders.wizard". With an empty base it is just "wizard".
     */
    public String getViewName() 
    { return base_name + gen_name + "wizard";
    }

    /**
     * Reads the "config" member of the dialog view; the cast throws ClassCastException if the
     * manager holds a member of another type under that key.
     */
    public IDataList getConfig() 
    { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "config");
    }

    public void setConfig(IDataList val) 
    { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "config", val);
    }

    /**
     * The title, closingEnabled and variableSize getters cast to their expected data type in the
     * same way as getConfig, so a member of another type under that key fails the cast.
     */
    public IDataString getTitle() {
      return (IDataString) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "title");
    }

    public void setTitle(IDataString val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "title", val);
    }

    /**
     * closingInformation and cmdClose are read and written as plain IData with no cast, so getting
     * them cannot fail a cast.
     */
    public IData getClosingInformation() {
      return SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "closingInformation");
    }

    public void setClosingInformation(IData val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "closingInformation", val);
    }

    public IData getCmdClose() {
      return SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "cmdClose");
    }

    public void setCmdClose(IData val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "cmdClose", val);
    }

    public IDataBoolean getClosingEnabled() {
      return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "closingEnabled");
    }

    public void setClosingEnabled(IDataBoolean val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "closingEnabled", val);
    }

    public IDataBoolean getVariableSize() {
      return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard", "variableSize");
    }

    public void setVariableSize(IDataBoolean val) {
      SingletonIViewManager.setViewMember(base_name + gen_name + "wizard", "variableSize", val);
    }

    /**
     * Wraps the tool bar view and owns one wrapper per tool bar item, all sharing this wrapper's
     * prefix and gen name.
     */
    public static class control_wrapper 
    { String base_name = "";
      String gen_name = "";
      public IData getModel() 
      { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control");
      }
      public void setModel( IData model ) 
      { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control", model);
      }

      @SuppressWarnings("unchecked")
      public void update() 
      { SingletonIViewManager.update(base_name + gen_name + "wizard.control");
      }

      public void showView(boolean show) 
      { SingletonIViewManager.showView(base_name + gen_name + "wizard.control", show);
      }

      public void enableView(boolean enabled) 
      { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control", enabled);
      }

      public void errorView(boolean err) 
      { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control", err);
      }

      /**
       * E.g. base "orders" gives "orders.wizard.control"; each child wrapper appends one more
       * segment to this path.
       */
      public String getViewName() 
      { return base_name + gen_name + "wizard.control";
      }

      public IDataList getConfig() 
      { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control", "config");
      }

      public void setConfig(IDataList val) 
      { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control", "config", val);
      }

      /**
       * Addresses the back button at the path ending "wizard.control.back"; like its siblings it
       * only forwards calls and holds no view state itself.
       */
      public static class back_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.back");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.back", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.back");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.back", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.back", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.back", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.back";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.back", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.back", "config", val);
        }

        /**
         * Receives the already dotted prefix from control_wrapper, so the dot check below finds
         * the trailing dot and adds nothing.
         */
        back_wrapper( String base, String genName ) 
        { base_name = base;
          // Adds a dot only when the prefix is non-empty and lacks one: "orders" becomes
          // "orders.", "orders." stays as it is, and "" stays empty, so top-level names never
          // start with a lone dot.
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      /**
       * Set once by the control_wrapper constructor; back() then returns that same instance on
       * every call.
       */
      private back_wrapper  back_var = null;
      public back_wrapper back() { return back_var; }

      /**
       * Same forwarding pattern for the next button, with path suffix "wizard.control.next".
       */
      public static class next_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.next");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.next", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.next");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.next", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.next", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.next", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.next";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.next", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.next", "config", val);
        }

        next_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private next_wrapper  next_var = null;
      public next_wrapper next() { return next_var; }

      /**
       * Same forwarding pattern for the finish button, with path suffix "wizard.control.finish".
       */
      public static class finish_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.finish");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.finish", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.finish");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.finish", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.finish", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.finish", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.finish";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.finish", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.finish", "config", val);
        }

        finish_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private finish_wrapper  finish_var = null;
      public finish_wrapper finish() { return finish_var; }

      /**
       * The separator wrappers offer the same model, show, enable and config calls as the buttons,
       * although the dialog builds them as ViewSeparator items.
       */
      public static class sep1_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.sep1");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.sep1", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.sep1");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.sep1", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.sep1", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.sep1", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.sep1";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.sep1", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.sep1", "config", val);
        }

        sep1_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private sep1_wrapper  sep1_var = null;
      public sep1_wrapper sep1() { return sep1_var; }

      /**
       * Same forwarding pattern for the abort button, with path suffix "wizard.control.abort".
       */
      public static class abort_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.abort");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.abort", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.abort");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.abort", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.abort", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.abort", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.abort";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.abort", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.abort", "config", val);
        }

        abort_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private abort_wrapper  abort_var = null;
      public abort_wrapper abort() { return abort_var; }

      /**
       * Same forwarding pattern for the second separator, with path suffix "wizard.control.sep2".
       */
      public static class sep2_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.sep2");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.sep2", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.sep2");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.sep2", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.sep2", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.sep2", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.sep2";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.sep2", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.sep2", "config", val);
        }

        sep2_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private sep2_wrapper  sep2_var = null;
      public sep2_wrapper sep2() { return sep2_var; }

      /**
       * Same forwarding pattern for the help button, with path suffix "wizard.control.help".
       */
      public static class help_wrapper 
      { String base_name = "";
        String gen_name = "";
        public IData getModel() 
        { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.control.help");
        }
        public void setModel( IData model ) 
        { SingletonIViewManager.setModel(base_name + gen_name + "wizard.control.help", model);
        }

        @SuppressWarnings("unchecked")
        public void update() 
        { SingletonIViewManager.update(base_name + gen_name + "wizard.control.help");
        }

        public void showView(boolean show) 
        { SingletonIViewManager.showView(base_name + gen_name + "wizard.control.help", show);
        }

        public void enableView(boolean enabled) 
        { SingletonIViewManager.enableView(base_name + gen_name + "wizard.control.help", enabled);
        }

        public void errorView(boolean err) 
        { SingletonIViewManager.errorView(base_name + gen_name + "wizard.control.help", err);
        }

        public String getViewName() 
        { return base_name + gen_name + "wizard.control.help";
        }

        public IDataList getConfig() 
        { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.control.help", "config");
        }

        public void setConfig(IDataList val) 
        { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.control.help", "config", val);
        }

        help_wrapper( String base, String genName ) 
        { base_name = base;
          if(!base_name.equals("") && base_name.endsWith(".") == false)
          base_name = base_name + ".";
          gen_name = genName;
        }
      }

      private help_wrapper  help_var = null;
      public help_wrapper help() { return help_var; }

      /**
       * Normalises the prefix itself, then passes the dotted prefix to each child, so all seven
       * children share one prefix and differ only in their fixed suffix.
       */
      control_wrapper( String base, String genName ) 
      { base_name = base;
        if(!base_name.equals("") && base_name.endsWith(".") == false)
        base_name = base_name + ".";
        gen_name = genName;
        // Each child is built eagerly here, so the seven accessors never return null once this
        // constructor has finished.
        back_var = new back_wrapper(base_name, gen_name);
        next_var = new next_wrapper(base_name, gen_name);
        finish_var = new finish_wrapper(base_name, gen_name);
        sep1_var = new sep1_wrapper(base_name, gen_name);
        abort_var = new abort_wrapper(base_name, gen_name);
        sep2_var = new sep2_wrapper(base_name, gen_name);
        help_var = new help_wrapper(base_name, gen_name);
      }
    }

    private control_wrapper  control_var = null;
    public control_wrapper control() { return control_var; }

    /**
     * Wraps the main page area at the path ending "wizard.inputarea"; besides control, it is the
     * only child wrapper of the dialog.
     */
    public static class inputarea_wrapper 
    { String base_name = "";
      String gen_name = "";
      public IData getModel() 
      { return SingletonIViewManager.getModel(base_name + gen_name + "wizard.inputarea");
      }
      public void setModel( IData model ) 
      { SingletonIViewManager.setModel(base_name + gen_name + "wizard.inputarea", model);
      }

      @SuppressWarnings("unchecked")
      public void update() 
      { SingletonIViewManager.update(base_name + gen_name + "wizard.inputarea");
      }

      public void showView(boolean show) 
      { SingletonIViewManager.showView(base_name + gen_name + "wizard.inputarea", show);
      }

      public void enableView(boolean enabled) 
      { SingletonIViewManager.enableView(base_name + gen_name + "wizard.inputarea", enabled);
      }

      public void errorView(boolean err) 
      { SingletonIViewManager.errorView(base_name + gen_name + "wizard.inputarea", err);
      }

      public String getViewName() 
      { return base_name + gen_name + "wizard.inputarea";
      }

      /**
       * The "select" member is read and written as an IDataString; the getter's cast fails with
       * ClassCastException if another type is stored under that key.
       */
      public IDataString getSelect() {
        return (IDataString) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.inputarea", "select");
      }

      public void setSelect(IDataString val) {
        SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.inputarea", "select", val);
      }

      public IDataList getConfig() 
      { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "wizard.inputarea", "config");
      }

      public void setConfig(IDataList val) 
      { SingletonIViewManager.setViewMember(base_name + gen_name + "wizard.inputarea", "config", val);
      }

      inputarea_wrapper( String base, String genName ) 
      { base_name = base;
        if(!base_name.equals("") && base_name.endsWith(".") == false)
        base_name = base_name + ".";
        gen_name = genName;
      }
    }

    private inputarea_wrapper  inputarea_var = null;
    public inputarea_wrapper inputarea() { return inputarea_var; }

    /**
     * Builds the wrapper tree first. Only when no view is registered under the full wizard name
     * does it describe the dialog and ask the factory to create it.
     */
    wizard_wrapper( String base, String genName ) 
    { gen_name = genName;
      base_name = base;
      if(!base_name.equals("") && base_name.endsWith(".") == false)
      base_name = base_name + ".";
      // The child wrappers are created before the early return below, so control() and inputarea()
      // never return null even when the view already existed.
      control_var = new control_wrapper(base_name, gen_name);
      inputarea_var = new inputarea_wrapper(base_name, gen_name);
      // Uses the dotted base_name, so base "orders" checks "orders.wizard". A second wrapper for
      // the same base and gen name therefore skips building the tree again.
      if(SingletonIViewManager.hasView(base_name + genName + "wizard"))
      return;
      // The dialog node's name holds only the gen name and "wizard", without the base; the base is
      // handed separately to the factory at the end.
      DataViewItem dialog = new DataViewItem(genName + "wizard");
      {
        dialog.setPos("");
        dialog.setViewclass("obnonix.view.components.dialog.ViewDialog");
        dialog.setLayout("");
        // setName repeats the name given to the DataViewItem constructor, and every node below
        // follows the same pattern.
        dialog.setName(genName + "wizard");
        {
          // The border panel has an empty name. The wrapper paths have no segment for it and go
          // straight from "wizard" to "wizard.control".
          DataViewItem border = new DataViewItem("");
          {
            border.setPos("center");
            border.setViewclass("obnonix.view.components.ViewTransparentPanel");
            border.setLayout("ViewBorder");
            border.setName("");
            // Each node is attached to its parent right after its own settings and before its
            // children are added, so children are added to a node that is already in the tree.
            dialog.getObjView().addData(border);
            {
              // The item names used here (control, back, next, finish, sep1, abort, sep2, help,
              // inputarea) are the same strings as the wrapper path segments. Keep the two in step
              // when renaming.
              DataViewItem toolBar = new DataViewItem("control");
              {
                // Positioned "south" in the ViewBorder panel, while the input area added later
                // takes "center".
                toolBar.setPos("south");
                toolBar.setViewclass("obnonix.view.components.wizard.ViewWizardToolBar");
                toolBar.setLayout("ViewFlowRight");
                toolBar.setName("control");
                border.getObjView().addData(toolBar);
                {
                  // Items are added to the tool bar in this order: back, next, finish, sep1,
                  // abort, sep2, help.
                  DataViewItem backButton = new DataViewItem("back");
                  {
                    backButton.setPos("");
                    backButton.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
                    backButton.setLayout("");
                    backButton.setName("back");
                    toolBar.getObjView().addData(backButton);
                  }
                  DataViewItem nextButton = new DataViewItem("next");
                  {
                    nextButton.setPos("");
                    nextButton.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
                    nextButton.setLayout("");
                    nextButton.setName("next");
                    toolBar.getObjView().addData(nextButton);
                  }
                  DataViewItem finishButton = new DataViewItem("finish");
                  {
                    finishButton.setPos("");
                    finishButton.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
                    finishButton.setLayout("");
                    finishButton.setName("finish");
                    toolBar.getObjView().addData(finishButton);
                  }
                  // The two separators use ViewSeparator rather than ViewShadowButton. The first
                  // sits between finish and abort, the second between abort and help.
                  DataViewItem separator1 = new DataViewItem("sep1");
                  {
                    separator1.setPos("");
                    separator1.setViewclass("obnonix.view.components.ViewSeparator");
                    separator1.setLayout("");
                    separator1.setName("sep1");
                    toolBar.getObjView().addData(separator1);
                  }
                  DataViewItem abortButton = new DataViewItem("abort");
                  {
                    abortButton.setPos("");
                    abortButton.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
                    abortButton.setLayout("");
                    abortButton.setName("abort");
                    toolBar.getObjView().addData(abortButton);
                  }
                  DataViewItem separator2 = new DataViewItem("sep2");
                  {
                    separator2.setPos("");
                    separator2.setViewclass("obnonix.view.components.ViewSeparator");
                    separator2.setLayout("");
                    separator2.setName("sep2");
                    toolBar.getObjView().addData(separator2);
                  }
                  DataViewItem helpButton = new DataViewItem("help");
                  {
                    helpButton.setPos("");
                    helpButton.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
                    helpButton.setLayout("");
                    helpButton.setName("help");
                    toolBar.getObjView().addData(helpButton);
                  }
                }
              }
              // Sibling of the tool bar inside the border panel, placed at "center" and built with
              // ViewWizardPageMain.
              DataViewItem inputArea = new DataViewItem("inputarea");
              {
                inputArea.setPos("center");
                inputArea.setViewclass("obnonix.view.components.wizard.ViewWizardPageMain");
                inputArea.setLayout("");
                inputArea.setName("inputarea");
                border.getObjView().addData(inputArea);
              }
            }
          }
        }
      }
      // Registers the described tree with the factory. It passes base as given to this
      // constructor, without the dot added above, along with an empty third argument.
      SingletonIComponentFactory.create( base, dialog, "" );
    }
  }

  /**
   * Assigned only in the module constructor; wizard() returns that single wrapper for the module's
   * lifetime.
   */
  private wizard_wrapper  wizard_var = null;
  public wizard_wrapper wizard() { return wizard_var; }

  /**
   * The lifecycle hooks init, exit, start, stop and idle are empty here; overriding any of them
   * changes only that subclass.
   */
  public void init()
  { }

  public void exit()
  { }

  public void start()
  { }

  public void stop()
  { }

  public void idle()
  { }

  /**
   * Always reports that this module is not the default one.
   */
  public boolean isDefault()
  { return false;
  }

  public String id()
  { return id;
  }

  /**
   * Receives every command that none of the eleven branches in callHandler matches, including a
   * known command id arriving with an unexpected command class.
   */
  public abstract boolean handler_default( IUser user, ICmd cmd );

  /**
   * Each branch needs both the command class and the exact, case-sensitive cmd_id; the first
   * matching branch wins and its handler's result is returned. For example, a CmdAktion with id
   * "StartClick" fails the first test because it is not a CmdStartWizard, matches no later branch
   * and goes to handler_default. A null cmd fails every instanceof test and also reaches
   * handler_default.
   */
  public boolean callHandler( IUser user, ICmd cmd )
  { if(((cmd instanceof CmdStartWizard)) && (cmd.cmd_id().equals("StartClick")) ) {
      return StartClick( user, (CmdStartWizard) cmd );
    } else if(((cmd instanceof CmdStartWizard)) && (cmd.cmd_id().equals("RestartClick")) ) {
      return RestartClick( user, (CmdStartWizard) cmd );
    } else if(((cmd instanceof CmdAktion)) && (cmd.cmd_id().equals("NextPageClick")) ) {
      return NextPageClick( user, (CmdAktion) cmd );
    } else if(((cmd instanceof CmdAktion)) && (cmd.cmd_id().equals("PreviousPageClick")) ) {
      return PreviousPageClick( user, (CmdAktion) cmd );
    } else if(((cmd instanceof CmdAktion)) && (cmd.cmd_id().equals("AbortClick")) ) {
      return AbortClick( user, (CmdAktion) cmd );
    } else if(((cmd instanceof CmdAktion)) && (cmd.cmd_id().equals("FinishClick")) ) {
      return FinishClick( user, (CmdAktion) cmd );
    } else if(((cmd instanceof CmdAktion)) && (cmd.cmd_id().equals("HelpClick")) ) {
      return HelpClick( user, (CmdAktion) cmd );
    } else if(((cmd instanceof CmdAllowed)) && (cmd.cmd_id().equals("IsFinishedAllowed")) ) {
      return IsFinishedAllowed( user, (CmdAllowed) cmd );
    } else if(((cmd instanceof CmdAllowed)) && (cmd.cmd_id().equals("IsAbortAllowed")) ) {
      return IsAbortAllowed( user, (CmdAllowed) cmd );
    } else if(((cmd instanceof CmdAllowed)) && (cmd.cmd_id().equals("IsNextAllowed")) ) {
      return IsNextAllowed( user, (CmdAllowed) cmd );
    } else if(((cmd instanceof CmdAllowed)) && (cmd.cmd_id().equals("IsPreviousAllowed")) ) {
      return IsPreviousAllowed( user, (CmdAllowed) cmd );
    } else {
      return handler_default( user, cmd );
    }
  }

  /**
   * Fixed module name, the same for every subclass unless overridden.
   */
  public String getName()
  { return "WizardStandard";
  }

  /**
   * Delegates to the wizard wrapper, e.g. id "orders" gives "orders.wizard".
   */
  public String getViewName()
  { return wizard().getViewName();
  }

  /**
   * callHandler returns each handler's boolean as is.
   */
  public abstract boolean StartClick( IUser user, CmdStartWizard cmd );
  public abstract boolean RestartClick( IUser user, CmdStartWizard cmd );
  public abstract boolean NextPageClick( IUser user, CmdAktion cmd );
  public abstract boolean PreviousPageClick( IUser user, CmdAktion cmd );
  public abstract boolean AbortClick( IUser user, CmdAktion cmd );
  public abstract boolean FinishClick( IUser user, CmdAktion cmd );
  public abstract boolean HelpClick( IUser user, CmdAktion cmd );
  public abstract boolean IsFinishedAllowed( IUser user, CmdAllowed cmd );
  public abstract boolean IsAbortAllowed( IUser user, CmdAllowed cmd );
  public abstract boolean IsNextAllowed( IUser user, CmdAllowed cmd );
  public abstract boolean IsPreviousAllowed( IUser user, CmdAllowed cmd );

  /**
   * Ready-made ids carrying the same strings that callHandler compares against, so a renamed
   * command has to change both places. Because these are instance fields, each module gets its own
   * objects.
   */
  protected final ModulCmdID cmd_StartClick = new ModulCmdID("StartClick");
  protected final ModulCmdID cmd_RestartClick = new ModulCmdID("RestartClick");
  protected final ModulCmdID cmd_NextPageClick = new ModulCmdID("NextPageClick");
  protected final ModulCmdID cmd_PreviousPageClick = new ModulCmdID("PreviousPageClick");
  protected final ModulCmdID cmd_AbortClick = new ModulCmdID("AbortClick");
  protected final ModulCmdID cmd_FinishClick = new ModulCmdID("FinishClick");
  protected final ModulCmdID cmd_HelpClick = new ModulCmdID("HelpClick");
  protected final ModulCmdID cmd_IsFinishedAllowed = new ModulCmdID("IsFinishedAllowed");
  protected final ModulCmdID cmd_IsAbortAllowed = new ModulCmdID("IsAbortAllowed");
  protected final ModulCmdID cmd_IsNextAllowed = new ModulCmdID("IsNextAllowed");
  protected final ModulCmdID cmd_IsPreviousAllowed = new ModulCmdID("IsPreviousAllowed");
}
