/*
 * Provides the abstract base for a wizard page module whose widget tree holds a chart tree view, a
 * label, three sub-forms, a toolbar and five page-level buttons. callHandler checks each incoming
 * command's class and id in a fixed order. It hands the first match to one of twelve abstract
 * handlers and sends everything else to handler_default. The constructor builds a tree of static
 * nested wrappers that mirrors the widgets; each wrapper turns the page id and its own dotted path
 * into a key and forwards model, visibility, enablement, error and member calls to
 * SingletonIViewManager. Unless a view is already registered under the root key, that same
 * construction also describes every widget as a DataViewItem node and passes the description to
 * SingletonIComponentFactory.create. View state therefore lives in the manager, and the wrappers
 * keep only name strings.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Implements both IWizardPage and IModul but leaves all command handling abstract, so a concrete
 * subclass supplies the behaviour and inherits dispatch, identity and typed view access. The
 * constructor is package-private, so only classes in obnonix.wizards.pages can subclass or
 * instantiate it.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul
{
  //Attribute
  private config_graphs_page_wrapper config_graphs_page_var=null;

  //Statische Attribute
  static Logger logger=LoggerMngr.getLogger(ModulWizardPageConfigGraphsBase.class);
  /**
   * Module id returned by id(). It also becomes the prefix of every view key, so two pages built
   * with the same id pass identical key strings to SingletonIViewManager.
   */
  String id="";
  /**
   * Page model handed to the constructor. The field holds the caller's reference as given.
   */
  IDataList config_model=null;

//Konstruktor

/**
 * Standard-Konstruktor
 * @param id String : Wizard-Seiten-ID
 * @param config_model IDataList : Seiten-Modell
 */

  ModulWizardPageConfigGraphsBase(String id,IDataList config_model)
  {
    super();
    // A null id is accepted by this assignment, but the wrapper construction a few statements
    // later calls equals on it and throws NullPointerException, so a page cannot be built with a
    // null id.
    this.id=id;
    this.config_model=config_model;
    // The page id becomes the key prefix and the generated part stays empty. For id "pgA" the root
    // key is therefore "pgA.config_graphs_page", and for an empty id it is plain
    // "config_graphs_page".
    String id_base=id;
    String id_gen="";
    // Building the wrapper has a side effect: unless SingletonIViewManager already has a view
    // under the root key, its constructor describes the whole widget tree and passes it to
    // SingletonIComponentFactory.create. A second page built with the same id therefore skips that
    // creation step and only gets fresh wrappers.
    config_graphs_page_var=new config_graphs_page_wrapper(id_base,id_gen);
  }
  /**
   * The lifecycle hooks init, exit, start, stop and idle are empty and not final. A subclass
   * overrides the ones it needs, and calling them on this class changes no state.
   */
  public void init()
  {
  }

  /**
   * Beendet Modul
   */

  public void exit()
  {
  }
  /**
   * Startet Modul
   */
  public void start()
  {
  }

  /**
   * Stoppt Modul
   */

  public void stop()
  {
  }

  public void idle()
  {
  }

  /**
   * Default-Modul-Flag
   * @return true bei Default-Wizard_Seite, ansonsten false
   */

  public boolean isDefault()
  {
    // Always false here, so this page reports itself as non-default unless a subclass overrides
    // the method.
    return false;
  }
  /**
   * Get Modul-ID
   * @return String : Modul-ID
   */

  public String id()
  {
    // Returns the id given to the constructor unchanged. That same string is the prefix inside
    // every key the wrapper tree builds.
    return(this.id);
  }
  /**
   * Default- Kommando-Handler
   * @param user IUser - Benutzer
   * @param cmd - Kommando
   * @return true bei korrekter Ausführung des Kommandos, ansonsten false
   */

  public abstract boolean handler_default(IUser user,ICmd cmd);
  /**
   * User-benutzerspezifischer Kommandohandler
   * @param user IUser - Benutzer
   * @param cmd - Kommando
   * @return true bei korrekter Ausführung des Kommandos, ansonsten false
   */


  public boolean callHandler(IUser user,ICmd cmd)
  {
    // Each branch requires both the command class and the id; branches run in the order written
    // and the first match returns. Because instanceof is false for null and && short-circuits, a
    // null cmd skips every branch without calling cmd_id() and ends in handler_default(user,
    // null). If cmd_id() returns null after an instanceof test has passed, equals throws
    // NullPointerException. A CmdAktion with id "treeSelect" fails this test, which demands
    // CmdSelection, and also falls through to handler_default.
    if( (cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect")) )
    {
      // The cast cannot fail, because the instanceof test on this branch has already proved the
      // runtime type.
      return(this.treeSelect(user,(CmdSelection)cmd));
    }
    // stratSelect is routed only for a CmdAktion. The same id on a CmdSelection or CmdAllowed
    // passes every branch and reaches handler_default.
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("stratSelect")) )
    {
      return(this.stratSelect(user,(CmdAktion)cmd));
    }
    // The ids apply, edit and abort are the same strings used as names for the page-level button
    // nodes that the root wrapper constructor creates.
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply")) )
    {
      return(this.apply(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit")) )
    {
      return(this.edit(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort")) )
    {
      return(this.abort(user,(CmdAktion)cmd));
    }
    // delete, copy, cut and paste match the names of four toolbar buttons. The other toolbar
    // names, such as deleteWindow, createChart or copyGraph, have no branch here, so a command
    // carrying one of those ids goes to handler_default.
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete")) )
    {
      return(this.delete(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("copy")) )
    {
      return(this.copy(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("cut")) )
    {
      return(this.cut(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("paste")) )
    {
      return(this.paste(user,(CmdAktion)cmd));
    }
    // moveUp and moveDown likewise match the names of page-level button nodes. Both ids are
    // dispatched only when the command is a CmdAktion.
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("moveUp")) )
    {
      return(this.moveUp(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("moveDown")) )
    {
      return(this.moveDown(user,(CmdAktion)cmd));
    }
    // monitorActivate is the only id checked against CmdAllowed. A CmdAktion carrying this id is
    // not routed to monitorActivate and ends in handler_default instead.
    if( (cmd instanceof CmdAllowed) && (cmd.cmd_id().equals("monitorActivate")) )
    {
      return(this.monitorActivate(user,(CmdAllowed)cmd));
    }
    // Catch-all for every command no earlier branch claimed. Its boolean result goes back to the
    // caller unchanged.
    return(handler_default(user,cmd));
  }
  public String getName()
  {
  // Fixed name that does not depend on the constructor id, so every instance reports
  // "ConfigGraphs".
  return("ConfigGraphs");
  }
  /**
   * Each abstract handler receives a command that callHandler has already cast and returns its
   * result straight to the caller. callHandler adds no error handling around these calls, so an
   * exception thrown in a subclass implementation propagates out of callHandler.
   */
  public abstract boolean treeSelect(IUser user,CmdSelection cmd);
  public abstract boolean stratSelect(IUser user,CmdAktion cmd);
  public abstract boolean apply(IUser user,CmdAktion cmd);
  public abstract boolean edit(IUser user,CmdAktion cmd);
  public abstract boolean abort(IUser user,CmdAktion cmd);
  public abstract boolean delete(IUser user,CmdAktion cmd);
  public abstract boolean copy(IUser user,CmdAktion cmd);
  public abstract boolean cut(IUser user,CmdAktion cmd);
  public abstract boolean paste(IUser user,CmdAktion cmd);
  public abstract boolean moveUp(IUser user,CmdAktion cmd);
  public abstract boolean moveDown(IUser user,CmdAktion cmd);
  public abstract boolean monitorActivate(IUser user,CmdAllowed cmd);
  /**
   * These ModulCmdID objects carry the same strings that callHandler compares. callHandler tests
   * string literals, not these fields, so changing one of these fields does not change routing.
   */
  protected final ModulCmdID cmd_treeSelect=new ModulCmdID("treeSelect");
  protected final ModulCmdID cmd_stratSelect=new ModulCmdID("stratSelect");
  protected final ModulCmdID cmd_apply=new ModulCmdID("apply");
  protected final ModulCmdID cmd_edit=new ModulCmdID("edit");
  protected final ModulCmdID cmd_abort=new ModulCmdID("abort");
  protected final ModulCmdID cmd_delete=new ModulCmdID("delete");
  protected final ModulCmdID cmd_copy=new ModulCmdID("copy");
  protected final ModulCmdID cmd_cut=new ModulCmdID("cut");
  protected final ModulCmdID cmd_paste=new ModulCmdID("paste");
  protected final ModulCmdID cmd_moveUp=new ModulCmdID("moveUp");
  protected final ModulCmdID cmd_moveDown=new ModulCmdID("moveDown");
  protected final ModulCmdID cmd_monitorActivate=new ModulCmdID("monitorActivate");
  public String getViewName()
  {
    // Delegates to the root wrapper. For id "pgA" this yields "pgA.config_graphs_page", and "pgA."
    // gives the same result because no second dot is added.
    return(this.config_graphs_page().getViewName());
  }
  /**
   * Root wrapper. Every nested wrapper is a static class holding only two name strings, so none
   * keeps a link to its parent or any view state. Each method rebuilds its full key from
   * base_name, gen_name and a fixed dotted path, then forwards the call with its arguments
   * unchanged.
   */
  public static class config_graphs_page_wrapper
  {
    /**
     * Prefix after normalisation: either empty or ending in a dot. It is package-private and not
     * final, so changing it after construction alters the keys this wrapper builds, but not the
     * copies its children received.
     */
    String base_name="";
    /**
     * Appended directly after base_name with no separator of its own. With base "pgA." and gen
     * "g1" the root key is "pgA.g1config_graphs_page". The page constructor always passes an empty
     * string here.
     */
    String gen_name="";
    /**
     * getModel and setModel read and write the model stored under the root key. The wrapper caches
     * nothing, so every call goes through SingletonIViewManager.
     */
    public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page"));}
    public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page",model);}
    /**
     * update, showView, enableView and errorView pass the key and the flag straight through. The
     * wrapper keeps no copy of these flags.
     */
    public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page");}
    public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page",show);}
    public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page",enabled);}
    public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page",err);}
    /**
     * Returns the same string every other root method uses as its key, so callers can address the
     * manager directly with it.
     */
    public String getViewName() {return(base_name+gen_name+"config_graphs_page");}
    /**
     * Casts the member "config" to IDataList. A null member passes the cast and comes back as
     * null, while a member of any other type throws ClassCastException here rather than where it
     * was stored.
     */
    public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page","config"));}
    /**
     * Writes val under member "config" together with the root key. The IDataList parameter type
     * keeps the cast in getConfig valid for values stored through this method.
     */
    public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page","config",val);}
    /**
     * Wrapper for the node whose view class is ViewChartTree, keyed with the ".tree" suffix.
     * Besides the common methods it exposes four members: cmdTreeSelect, config, treeSelection and
     * treeExpand.
     */
    public static class tree_wrapper
    {
      String base_name="";
      String gen_name="";
      public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.tree"));}
      public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.tree",model);}
      public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.tree");}
      public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.tree",show);}
      public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.tree",enabled);}
      public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.tree",err);}
      public String getViewName() {return(base_name+gen_name+"config_graphs_page.tree");}
      /**
       * Returned as plain IData with no cast, so any stored type comes through and callers must
       * check it themselves.
       */
      public IData getCmdTreeSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","cmdTreeSelect"));}
      public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","cmdTreeSelect",val);}
      public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","config"));}
      public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","config",val);}
      /**
       * treeSelection and treeExpand are both cast to DataTreeSelection. Storing another IData
       * type under either name makes the matching getter throw ClassCastException.
       */
      public DataTreeSelection getTreeSelection(){return((DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","treeSelection"));}
      public void setTreeSelection(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","treeSelection",val);}
      public DataTreeSelection getTreeExpand(){return((DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","treeExpand"));}
      public void setTreeExpand(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","treeExpand",val);}
      /**
       * On the path from the root constructor it receives a prefix that already ends in a dot, so
       * the check below leaves it unchanged.
       */
      tree_wrapper(String base,String genName)
      {
        base_name=base;
        // A non-empty base without a trailing dot gets one: "pgA" becomes "pgA.", while "pgA." and
        // "" stay as they are. A null base throws NullPointerException at the equals call.
        if( !base_name.equals("") && !base_name.endsWith(".") )
        {
          base_name+=".";
        }
        gen_name=genName;
      }
    }
    /**
     * Set in the root constructor before the registration check, so tree() returns a usable
     * wrapper even when the view already existed and construction returned early.
     */
    private tree_wrapper tree_var=null;
    public tree_wrapper tree() {return(tree_var);}
    /**
     * Wrapper for the ViewLabel node under ".form_label". It offers only the common methods and no
     * named members.
     */
    public static class form_label_wrapper
    {
      String base_name="";
      String gen_name="";
      public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.form_label"));}
      public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.form_label",model);}
      public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.form_label");}
      public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.form_label",show);}
      public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.form_label",enabled);}
      public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.form_label",err);}
      public String getViewName() {return(base_name+gen_name+"config_graphs_page.form_label");}
      form_label_wrapper(String base,String genName)
      {
        base_name=base;
        if( !base_name.equals("") && !base_name.endsWith(".") )
        {
          base_name+=".";
        }
        gen_name=genName;
      }
    }
    private form_label_wrapper form_label_var=null;
    public form_label_wrapper form_label() {return(form_label_var);}
      
      //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
      // chart_form_window (chart_form_window) 
      public static class chart_form_window_wrapper
      {
         /**
          * Wrapper for the first sub-form, whose node has view class ViewWizardForm, under
          * ".chart_form_window". It owns six child wrappers for three label/field pairs and
          * exposes one member, config.
          */
         String base_name = "";
         String gen_name = "";
         
         /**
          * Same key construction as the root. For prefix "pgA." this reads the model of
          * "pgA.config_graphs_page.chart_form_window".
          */
         public IData getModel()
         {
            return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window");
         }
         public void setModel(IData model)
         {
            SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window", model);
         }
         public void update()
         {
            SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window");
         }
         public void showView(boolean show)
         {
            SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window", show);
         }
         public void enableView(boolean enabled)
         {
            SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window", enabled);
         }
         /**
          * Passes err on to errorView for this path.
          */
         public void errorView(boolean err)
         {
            SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window", err);
         }
         public String getViewName()
         {
            return base_name + gen_name + "config_graphs_page.chart_form_window";
         }
         
         /**
          * Uses the member name "config" again, but passes it together with this sub-form's key
          * instead of the root key.
          */
         public IDataList getConfig()
         {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window", "config");
         }
         public void setConfig(IDataList val)
         {
            SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window", "config", val);
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_name_label (window_name_label) 
         public static class window_name_label_wrapper
         {
            /**
             * Label wrapper three levels deep, so its key names the page, the form and the label,
             * for example "pgA.config_graphs_page.chart_form_window.window_name_label".
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label";
            }
            
            /**
             * Receives the already normalised prefix from its form, so on that path the dot check
             * is a no-op. The braceless if guards only the single append statement.
             */
            window_name_label_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         /**
          * Assigned by the enclosing form's constructor, which the root constructor runs before
          * its early return, so this accessor never yields null once the root wrapper exists.
          */
         private window_name_label_wrapper window_name_label_var = null;
         public window_name_label_wrapper window_name_label()
         {
            return window_name_label_var;
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_name (window_name) 
         public static class window_name_wrapper
         {
            /**
             * Wrapper for the text field whose node has view class ViewLineString. Its extra
             * member, cmdTextChanged, is read and written as raw IData.
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_name");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_name");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_name";
            }
            
            /**
             * No cast is applied, unlike the config getters, so a caller needing a specific
             * interface must test the runtime type first.
             */
            public IData getCmdTextChanged()
            {
               return SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", "cmdTextChanged");
            }
            public void setCmdTextChanged(IData val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", "cmdTextChanged", val);
            }
            
            window_name_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         private window_name_wrapper window_name_var = null;
         public window_name_wrapper window_name()
         {
            return window_name_var;
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_icon_label (window_icon_label) 
         public static class window_icon_label_wrapper
         {
            /**
             * Label paired with the icon chooser. It has only the common methods, keyed with the
             * ".window_icon_label" suffix.
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label";
            }
            
            window_icon_label_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         private window_icon_label_wrapper window_icon_label_var = null;
         public window_icon_label_wrapper window_icon_label()
         {
            return window_icon_label_var;
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_icon (window_icon) 
         public static class window_icon_wrapper
         {
            /**
             * Wrapper for the node with view class ViewIconChooser. It has three members: config,
             * iconMap and cmdIconChanged.
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_icon";
            }
            
            public IDataList getConfig()
            {
               return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "config");
            }
            public void setConfig(IDataList val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "config", val);
            }
            
            /**
             * iconMap is cast to IDataList just like config, so a ClassCastException here means
             * something other than a list was stored under that name.
             */
            public IDataList getIconMap()
            {
               return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "iconMap");
            }
            public void setIconMap(IDataList val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "iconMap", val);
            }
            
            /**
             * cmdIconChanged is returned uncast as IData, matching the other cmd members in this
             * tree.
             */
            public IData getCmdIconChanged()
            {
               return SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "cmdIconChanged");
            }
            public void setCmdIconChanged(IData val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "cmdIconChanged", val);
            }
            
            window_icon_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         private window_icon_wrapper window_icon_var = null;
         public window_icon_wrapper window_icon()
         {
            return window_icon_var;
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_showInToolbar_label (window_showInToolbar_label) 
         public static class window_showInToolbar_label_wrapper
         {
            /**
             * Label for the boolean toolbar field, with common methods only, keyed with the
             * ".window_showInToolbar_label" suffix.
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label";
            }
            
            window_showInToolbar_label_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         private window_showInToolbar_label_wrapper window_showInToolbar_label_var = null;
         public window_showInToolbar_label_wrapper window_showInToolbar_label()
         {
            return window_showInToolbar_label_var;
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_showInToolbar (window_showInToolbar) 
         public static class window_showInToolbar_wrapper
         {
            /**
             * Wrapper for the ViewLineBoolean node, with members config, hideLabel and cmdChanged.
             * The same three members appear on chart_monitor_enable and show_trendline.
             */
            String base_name = "";
            String gen_name = "";
            
            public IData getModel()
            {
               return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar");
            }
            public void setModel(IData model)
            {
               SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", model);
            }
            public void update()
            {
               SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar");
            }
            public void showView(boolean show)
            {
               SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", show);
            }
            public void enableView(boolean enabled)
            {
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", enabled);
            }
            public void errorView(boolean err)
            {
               SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar";
            }
            
            public IDataList getConfig()
            {
               return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "config");
            }
            public void setConfig(IDataList val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "config", val);
            }
            
            /**
             * hideLabel is cast to IDataBoolean. A null member comes back as null, so a caller
             * reading its value must test for null first.
             */
            public IDataBoolean getHideLabel()
            {
               return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "hideLabel");
            }
            public void setHideLabel(IDataBoolean val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "hideLabel", val);
            }
            
            /**
             * cmdChanged is the uncast IData member of this boolean field.
             */
            public IData getCmdChanged()
            {
               return SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "cmdChanged");
            }
            public void setCmdChanged(IData val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", "cmdChanged", val);
            }
            
            window_showInToolbar_wrapper(String base, String genName)
            {
               base_name = base;
               if (!base_name.equals("") && !base_name.endsWith("."))
                  base_name += ".";
                  
               gen_name = genName;
            }
         }
         private window_showInToolbar_wrapper window_showInToolbar_var = null;
         public window_showInToolbar_wrapper window_showInToolbar()
         {
            return window_showInToolbar_var;
         }
         
         /**
          * Normalises its own copy of the prefix, then creates the six children in the same order
          * their nodes are added in the root constructor. All six receive identical base_name and
          * gen_name strings.
          */
         chart_form_window_wrapper(String base, String genName)
         {
            base_name = base;
            if (!base_name.equals("") && !base_name.endsWith("."))
               base_name += ".";
               
            gen_name = genName;
            // Children receive the normalised base_name rather than the raw argument, so each
            // child's dot check finds the trailing dot and adds nothing.
            window_name_label_var = new window_name_label_wrapper(base_name, gen_name);
            window_name_var = new window_name_wrapper(base_name, gen_name);
            window_icon_label_var = new window_icon_label_wrapper(base_name, gen_name);
            window_icon_var = new window_icon_wrapper(base_name, gen_name);
            window_showInToolbar_label_var = new window_showInToolbar_label_wrapper(base_name, gen_name);
            window_showInToolbar_var = new window_showInToolbar_wrapper(base_name, gen_name);
         }
      }
      /**
       * One instance per root wrapper, created by the root constructor before its registration
       * check.
       */
      private chart_form_window_wrapper chart_form_window_var = null;
      public chart_form_window_wrapper chart_form_window()
      {
         return chart_form_window_var;
      }
      
      //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
      // chart_form_chart (chart_form_chart) 
      public static class chart_form_chart_wrapper
      {
         /**
          * Wrapper for the second sub-form under ".chart_form_chart". It owns eight child wrappers
          * for four label/field pairs: chart_name, chart_monitor_enable, chart_monitor_time_select
          * and chart_monitor_time_unit_select.
          */
         String base_name = "";
         String gen_name = "";
         
         public IData getModel()
         {
            return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.chart_form_chart");
         }
         public void setModel(IData model)
         {
            SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.chart_form_chart", model);
         }
         public void update()
         {
            SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.chart_form_chart");
         }
         public void showView(boolean show)
         {
            SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.chart_form_chart", show);
         }
         public void enableView(boolean enabled)
         {
            SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_chart", enabled);
         }
         public void errorView(boolean err)
         {
            SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.chart_form_chart", err);
         }
         public String getViewName()
         {
            return base_name + gen_name + "config_graphs_page.chart_form_chart";
         }
         
         /**
          * Reads config with this form's key, kept apart from the root's and chart_form_window's
          * config by the different key string.
          */
         public IDataList getConfig()
         {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_chart", "config");
         }
         public void setConfig(IDataList val)
         {
            SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_chart", "config", val);
         }

			/**
			 * 
			 * 	name: chart_name_label
				
			 */
			public static class chart_name_label_wrapper {

				/**
				 * Label for chart_name with common methods only. Its constructor uses the braced
				 * form of the same dot check.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name_label";
				}

				/**
				 * Example: base "pgA" with gen "" gives the model key
				 * "pgA.config_graphs_page.chart_form_chart.chart_name_label".
				 */
				chart_name_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_name_label_wrapper chart_name_label_var = null;
			public chart_name_label_wrapper chart_name_label( ) {
				return chart_name_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_name
				
			 */
			public static class chart_name_wrapper {

				/**
				 * Wrapper for the ViewLineString node. It exposes cmdTextChanged as raw IData,
				 * just as window_name does under its own key.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name";
				}

				/**
				 * Same member name as on window_name_wrapper, but paired with the
				 * ".chart_form_chart.chart_name" key.
				 */
				public IData getCmdTextChanged() {
					return SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", "cmdTextChanged" );
				}
				public void setCmdTextChanged( IData val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_name", "cmdTextChanged", val );
				}
				
				chart_name_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_name_wrapper chart_name_var = null;
			public chart_name_wrapper chart_name( ) {
				return chart_name_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_enable_label
				
			 */
			public static class chart_monitor_enable_label_wrapper {

				/**
				 * Label for the monitor switch, with common methods only.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable_label";
				}

				chart_monitor_enable_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_monitor_enable_label_wrapper chart_monitor_enable_label_var = null;
			public chart_monitor_enable_label_wrapper chart_monitor_enable_label( ) {
				return chart_monitor_enable_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_enable
				
			 */
			public static class chart_monitor_enable_wrapper {

				/**
				 * Wrapper for the ViewLineBoolean node, with config, hideLabel and cmdChanged.
				 * These mirror window_showInToolbar but live under
				 * ".chart_form_chart.chart_monitor_enable".
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable";
				}

				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "config" );
				}
				public void setConfig( IDataList val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "config", val );
				}
				/**
				 * Cast to IDataBoolean, so a member stored as another IData type throws
				 * ClassCastException here.
				 */
				public IDataBoolean getHideLabel() {
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "hideLabel" );
				}
				public void setHideLabel( IDataBoolean val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "hideLabel", val );
				}
				public IData getCmdChanged() {
					return SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "cmdChanged" );
				}
				public void setCmdChanged( IData val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_enable", "cmdChanged", val );
				}
				
				chart_monitor_enable_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_monitor_enable_wrapper chart_monitor_enable_var = null;
			public chart_monitor_enable_wrapper chart_monitor_enable( ) {
				return chart_monitor_enable_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_select_label
				
			 */
			public static class chart_monitor_time_select_label_wrapper {

				/**
				 * Label for the time selector, with common methods only.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select_label";
				}

				chart_monitor_time_select_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_monitor_time_select_label_wrapper chart_monitor_time_select_label_var = null;
			public chart_monitor_time_select_label_wrapper chart_monitor_time_select_label( ) {
				return chart_monitor_time_select_label_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_select
				
			 */
			public static class chart_monitor_time_select_wrapper {

				/**
				 * Wrapper for the node with view class ViewIntRange. Its only extra member is
				 * isEmpty, cast to IDataBoolean; it has neither a config nor a command member.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select";
				}

				/**
				 * A null isEmpty member passes the cast and comes back as null.
				 */
				public IDataBoolean getIsEmpty() {
					return (IDataBoolean)SingletonIViewManager.getViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", "isEmpty" );
				}
				public void setIsEmpty( IDataBoolean val ) {
					SingletonIViewManager.setViewMember( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_select", "isEmpty", val );
				}
				
				chart_monitor_time_select_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_monitor_time_select_wrapper chart_monitor_time_select_var = null;
			public chart_monitor_time_select_wrapper chart_monitor_time_select( ) {
				return chart_monitor_time_select_var;
			}
			
			/**
			 * 
			 * 	name: chart_monitor_time_unit_select_label
				
			 */
			public static class chart_monitor_time_unit_select_label_wrapper {

				/**
				 * Label for the unit selector, with common methods only.
				 */
				String base_name = "";
				String gen_name = "";
				public IData getModel( ) {
					return SingletonIViewManager.getModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label" );
				}
				public void setModel( IData model ) {
					SingletonIViewManager.setModel( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", model );
				}
				public void update() {
					SingletonIViewManager.update( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label" );
				}
				public void showView( boolean show ) {
					SingletonIViewManager.showView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", show );
				}
				public void enableView( boolean enabled ) {
					SingletonIViewManager.enableView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", enabled );
				}
				public void errorView( boolean err ) {
					SingletonIViewManager.errorView( base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label", err );
				}
				public String getViewName() {
					return base_name + gen_name + "config_graphs_page.chart_form_chart.chart_monitor_time_unit_select_label";
				}

				chart_monitor_time_unit_select_label_wrapper( String base, String genName ) {
					base_name = base;
					if( !base_name.equals( "" ) && !base_name.endsWith( "." ) ) {
						base_name += ".";
					}
					gen_name = genName;
				}
			}

			private chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label_var = null;
			public chart_monitor_time_unit_select_label_wrapper chart_monitor_time_unit_select_label( ) {
				return chart_monitor_time_unit_select_label_var;
			}
			
			/**
			 * Wrapper for the ViewLineDiscreteString node, with members config, transByKeyOnly,
			 * translate and cmdSelect. Every discrete selector in this tree exposes the same four
			 * members.
			 */
			public static class chart_monitor_time_unit_select_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select";
				}
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "config", val);
				}
				
				/**
				 * transByKeyOnly and translate are both IDataBoolean flags read with a cast, so a
				 * non-boolean value stored under either name fails here.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "translate", val);
				}
				
				/**
				 * cmdSelect is returned uncast, like the other cmd members.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_chart.chart_monitor_time_unit_select", "cmdSelect", val);
				}
				
				/**
				 * Uses this.base_name explicitly and rebuilds the string with + instead of +=. The
				 * result is the same as in the sibling constructors.
				 */
				chart_monitor_time_unit_select_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			/**
			 * Filled in by chart_form_chart_wrapper's constructor. The accessor below returns it
			 * as is.
			 */
			private chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public chart_monitor_time_unit_select_wrapper chart_monitor_time_unit_select() {
				return chart_monitor_time_unit_select_var;
			}
			
			/**
			 * The constructor is package-private, so only code in obnonix.wizards.pages can
			 * create this wrapper with a chosen prefix.
			 */
			chart_form_chart_wrapper(String base, String genName) {
				// Normalises first, then passes this.base_name to the children. For "pgA" that is
				// "pgA.", so every child key starts with
				// "pgA.config_graphs_page.chart_form_chart.".
				this.base_name = base;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = genName;
				
				// The eight children are created in the same order as their DataViewItem nodes
				// under chart_form_chart in the root constructor.
				chart_name_label_var = new chart_name_label_wrapper(this.base_name, this.gen_name);
				chart_name_var = new chart_name_wrapper(this.base_name, this.gen_name);
				chart_monitor_enable_label_var = new chart_monitor_enable_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_enable_var = new chart_monitor_enable_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_select_label_var = new chart_monitor_time_select_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_select_var = new chart_monitor_time_select_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_unit_select_label_var = new chart_monitor_time_unit_select_label_wrapper(this.base_name, this.gen_name);
				chart_monitor_time_unit_select_var = new chart_monitor_time_unit_select_wrapper(this.base_name, this.gen_name);
			}
      }
		/**
		 * Set by the root constructor before any registration check, so chart_form_chart() works
		 * on both constructor paths.
		 */
		private chart_form_chart_wrapper chart_form_chart_var = null;
		
		/**
		 * @return GUI component of this wizard page
		 */
		public chart_form_chart_wrapper chart_form_chart() {
			return chart_form_chart_var;
		}
		
		/**
		 * Wrapper for the third sub-form under ".chart_form_meastag". It owns sixteen child
		 * wrappers for eight label/field pairs: choose_type, choose_color, show_trendline,
		 * strat_type, st_int_time_cycle, st_int_time_cycle_unit, st_int_round_start and
		 * st_int_type.
		 */
		public static class chart_form_meastag_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_meastag", err);
			}
			public String getViewName() {
				return base_name+gen_name+"config_graphs_page.chart_form_meastag";
			}
			/**
			 * Reads config with the meastag form's key.
			 */
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag", "config");
			}
			
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag", "config", val);
			}
			
			/**
			 * Label for choose_type. By brace structure, every wrapper from here through
			 * st_int_type_wrapper is nested inside chart_form_meastag_wrapper, whatever the
			 * indentation suggests.
			 */
			public static class choose_type_label_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type_label";
				}
				choose_type_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_type_label_wrapper choose_type_label_var = null;
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_type_label_wrapper choose_type_label() {
				return choose_type_label_var;
			}
			
			/**
			 * Discrete selector wrapper for the ViewLineDiscreteString node, with config,
			 * transByKeyOnly, translate and cmdSelect.
			 */
			public static class choose_type_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type";
				}
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "config", val);
				}
				
				/**
				 * IDataBoolean cast: a member stored as another IData type throws
				 * ClassCastException here.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "translate", val);
				}
				
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_type", "cmdSelect", val);
				}
				
				choose_type_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_type_wrapper choose_type_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_type_wrapper choose_type() {
				return choose_type_var;
			}
			
			/**
			 * Label for choose_color, with common methods only.
			 */
			public static class choose_color_label_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color_label";
				}
				choose_color_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_color_label_wrapper choose_color_label_var = null;
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_color_label_wrapper choose_color_label() {
				return choose_color_label_var;
			}
			
			/**
			 * Second discrete selector of the meastag form, with the same four members as
			 * choose_type under the ".choose_color" key.
			 */
			public static class choose_color_wrapper {
				String base_name = "";
				String gen_name = "";
				public IData getModel() {
					return SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color");
				}
				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", model);
				}
				public void update() {
					SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color");
				}
				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", show);
				}
				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", enabled);
				}
				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", err);
				}
				public String getViewName() {
					return base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color";
				}
				public IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "config");
				}
				
				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "config", val);
				}
				
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "transByKeyOnly");
				}
				
				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "transByKeyOnly", val);
				}
				
				public IDataBoolean getTranslate() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "translate");
				}
				
				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "translate", val);
				}
				
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "cmdSelect");
				}
				
				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.chart_form_meastag.choose_color", "cmdSelect", val);
				}
				
				choose_color_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("") && !this.base_name.endsWith("."))
						this.base_name = this.base_name + ".";
					this.gen_name = genName;
				}
			}
			
			private choose_color_wrapper choose_color_var = null;
			
			/**
			 * @return GUI component of this wizard page
			 */
			public choose_color_wrapper choose_color() {
				return choose_color_var;
			}
		
	/**
	 * Label wrapper for show_trendline. Its constructor writes the dot rule inverted: an empty
	 * then-branch when base is empty or already ends in a dot, and an else branch that appends the
	 * char '.', which concatenates like the string ".".
	 */
	public static class show_trendline_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline_label");
		}
		
		
	show_trendline_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			// Equivalent to the other wrappers' check by De Morgan. "pgA" takes the else branch
			// and becomes "pgA.", while "" and "pgA." hit the empty statement after the if and
			// stay unchanged. A null base throws NullPointerException at equals.
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		/**
		 * Assigned in chart_form_meastag_wrapper's constructor, before the root constructor's
		 * registration check.
		 */
		private show_trendline_label_wrapper  show_trendline_label_var=null;
		
		public show_trendline_label_wrapper show_trendline_label()
		{
			return show_trendline_label_var;
		}
		
	/**
	 * Wrapper for the ViewLineBoolean node, with config, hideLabel and cmdChanged under
	 * ".chart_form_meastag.show_trendline".
	 */
	public static class show_trendline_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline");
		}
		
		
	public IDataList getConfig()
		{
			return (IDataList) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"config");
		}
		
	public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"config",val);
		}
		
	/**
	 * Cast to IDataBoolean, so the stored member must implement that interface or be null.
	 */
	public IDataBoolean getHideLabel()
		{
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"hideLabel");
		}
		
	public void setHideLabel(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"hideLabel",val);
		}
		
	public IData getCmdChanged()
		{
			return  SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"cmdChanged");
		}
		
	public void setCmdChanged(IData val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.show_trendline"),"cmdChanged",val);
		}
		
		
	/**
	 * Same inverted dot rule as show_trendline_label_wrapper; on the path from its form the prefix
	 * already ends in a dot and stays unchanged.
	 */
	show_trendline_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private show_trendline_wrapper  show_trendline_var=null;
		
		public show_trendline_wrapper show_trendline()
		{
			return show_trendline_var;
		}
		
	/**
	 * Label for strat_type, with common methods only.
	 */
	public static class strat_type_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type_label");
		}
		
		
	strat_type_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private strat_type_label_wrapper  strat_type_label_var=null;
		
		public strat_type_label_wrapper strat_type_label()
		{
			return strat_type_label_var;
		}
		
	/**
	 * Discrete selector for the strat_type node, with the four selector members, keyed with the
	 * ".chart_form_meastag.strat_type" suffix.
	 */
	public static class strat_type_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type");
		}
		
		
	public IDataList getConfig()
		{
			return (IDataList) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"config");
		}
		
	public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"config",val);
		}
		
	/**
	 * transByKeyOnly flag read with a cast, as on the other selectors.
	 */
	public IDataBoolean getTransByKeyOnly()
		{
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"transByKeyOnly");
		}
		
	public void setTransByKeyOnly(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"transByKeyOnly",val);
		}
		
	public IDataBoolean getTranslate()
		{
			return (IDataBoolean) SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"translate");
		}
		
	public void setTranslate(IDataBoolean val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"translate",val);
		}
		
	public IData getCmdSelect()
		{
			return  SingletonIViewManager.getViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"cmdSelect");
		}
		
	public void setCmdSelect(IData val)
		{
			SingletonIViewManager.setViewMember((base_name + gen_name + "config_graphs_page.chart_form_meastag.strat_type"),"cmdSelect",val);
		}
		
		
	/**
	 * Inverted dot rule again. With base "" the keys stay unprefixed, for example
	 * "config_graphs_page.chart_form_meastag.strat_type".
	 */
	strat_type_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private strat_type_wrapper  strat_type_var=null;
		
		public strat_type_wrapper strat_type()
		{
			return strat_type_var;
		}
		
	/**
	 * Label for st_int_time_cycle, with common methods only.
	 */
	public static class st_int_time_cycle_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_label");
		}
		
		
	st_int_time_cycle_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private st_int_time_cycle_label_wrapper  st_int_time_cycle_label_var=null;
		
		public st_int_time_cycle_label_wrapper st_int_time_cycle_label()
		{
			return st_int_time_cycle_label_var;
		}
		
	/**
	 * Wrapper for the ViewLineInt node. It has only the common methods, so it offers no getter for
	 * config or any other member.
	 */
	public static class st_int_time_cycle_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle");
		}
		
		
	/**
	 * Same inverted normalisation as the other wrappers in this group.
	 */
	st_int_time_cycle_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private st_int_time_cycle_wrapper  st_int_time_cycle_var=null;
		
		public st_int_time_cycle_wrapper st_int_time_cycle()
		{
			return st_int_time_cycle_var;
		}
		
	/**
	 * Label for st_int_time_cycle_unit, with common methods only.
	 */
	public static class st_int_time_cycle_unit_label_wrapper
	{
		String base_name="";
		String gen_name="";
		
	public IData getModel()
		{
			return SingletonIViewManager.getModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"));
		}
		
	public void setModel(IData model)
		{
			SingletonIViewManager.setModel((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),model);
		}
		
	public void update()
		{
			SingletonIViewManager.update((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"));
		}
		
	public void showView(boolean show)
		{
			SingletonIViewManager.showView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),show);
		}
		
	public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),enabled);
		}
		
	public void errorView(boolean err)
		{
			SingletonIViewManager.errorView((base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label"),err);
		}
		
	public String getViewName()
		{
			return (base_name + gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit_label");
		}
		
		
	st_int_time_cycle_unit_label_wrapper(String base,String genName)
		{
			base_name=base;
			
			if(base_name.equals("") || base_name.endsWith(".") );
				else base_name+='.';
				
			gen_name=genName;
		}
		
		
	}
		
		private st_int_time_cycle_unit_label_wrapper  st_int_time_cycle_unit_label_var=null;
		
		public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label()
		{
			return st_int_time_cycle_unit_label_var;
		}
        
            /**
             * Discrete selector for the ViewLineDiscreteString node, with the four selector
             * members. This group of wrappers qualifies its fields with this. but behaves the same
             * as the others.
             */
            public static class st_int_time_cycle_unit_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit";
                }
                public IDataList getConfig() {
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "translate", val);
                }
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_time_cycle_unit", "cmdSelect", val);
                }
                /**
                 * The braceless if guards only the += line, and gen_name is assigned
                 * unconditionally afterwards.
                 */
                st_int_time_cycle_unit_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
            public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() {
               return st_int_time_cycle_unit_var; 
            }
        
            /**
             * Label for st_int_round_start, with common methods only.
             */
            public static class st_int_round_start_label_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", enabled);
                }
                public void errorView(boolean err) {
                    // The err flag is passed on to SingletonIViewManager.errorView under this
                    // view name.
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start_label";
                }
                st_int_round_start_label_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_round_start_label_wrapper st_int_round_start_label_var = null;
            public st_int_round_start_label_wrapper st_int_round_start_label() {
               return st_int_round_start_label_var; 
            }
        
            /**
             * Discrete selector wrapper for round start, with config, transByKeyOnly, translate
             * and cmdSelect under ".chart_form_meastag.st_int_round_start".
             */
            public static class st_int_round_start_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start";
                }
                public IDataList getConfig() {
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "translate", val);
                }
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_round_start", "cmdSelect", val);
                }
                st_int_round_start_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_round_start_wrapper st_int_round_start_var = null;
            public st_int_round_start_wrapper st_int_round_start() {
               return st_int_round_start_var; 
            }
        
            /**
             * Label for st_int_type, with common methods only.
             */
            public static class st_int_type_label_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type_label";
                }
                st_int_type_label_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_type_label_wrapper st_int_type_label_var = null;
            public st_int_type_label_wrapper st_int_type_label() {
               return st_int_type_label_var; 
            }
        
            /**
             * Last selector of the meastag form, with the same four members and a key ending in
             * ".st_int_type".
             */
            public static class st_int_type_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type");
                }
                public void setModel(IData model) {
                    SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", model);
                }
                public void update() {
                    SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type");
                }
                public void showView(boolean show) {
                    SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", show);
                }
                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", enabled);
                }
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", err);
                }
                public String getViewName() {
                    return this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type";
                }
                public IDataList getConfig() {
                    return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "config");
                }
                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "config", val);
                }
                public IDataBoolean getTransByKeyOnly() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "transByKeyOnly");
                }
                public void setTransByKeyOnly(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "transByKeyOnly", val);
                }
                public IDataBoolean getTranslate() {
                    return (IDataBoolean)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "translate");
                }
                public void setTranslate(IDataBoolean val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "translate", val);
                }
                public IData getCmdSelect() {
                    return SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "cmdSelect");
                }
                public void setCmdSelect(IData val) {
                    SingletonIViewManager.setViewMember(this.base_name + this.gen_name + "config_graphs_page.chart_form_meastag.st_int_type", "cmdSelect", val);
                }
                st_int_type_wrapper(String base, String genName) { 
                  this.base_name = base;
                  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                      this.base_name += ".";
                  this.gen_name = genName;
                }
            }
            private st_int_type_wrapper st_int_type_var = null;
            public st_int_type_wrapper st_int_type() {
               return st_int_type_var; 
            }
        
            /**
             * Normalises once and hands this.base_name to all sixteen children, so both the
             * inverted and the direct dot checks in those children leave it unchanged.
             */
            chart_form_meastag_wrapper(String base, String genName) { 
                this.base_name = base;
                if (!this.base_name.equals("") && !this.base_name.endsWith("."))
                    this.base_name += ".";
                this.gen_name = genName;
                 
                // Creation order matches the order in which the meastag child nodes are added in
                // the root constructor.
                choose_type_label_var = new choose_type_label_wrapper(this.base_name, this.gen_name);
                choose_type_var = new choose_type_wrapper(this.base_name, this.gen_name);
                choose_color_label_var = new choose_color_label_wrapper(this.base_name, this.gen_name);
                choose_color_var = new choose_color_wrapper(this.base_name, this.gen_name);
                show_trendline_label_var = new show_trendline_label_wrapper(this.base_name, this.gen_name);
                show_trendline_var = new show_trendline_wrapper(this.base_name, this.gen_name);
                strat_type_label_var = new strat_type_label_wrapper(this.base_name, this.gen_name);
                strat_type_var = new strat_type_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_var = new st_int_time_cycle_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(this.base_name, this.gen_name);
                st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(this.base_name, this.gen_name);
                st_int_round_start_label_var = new st_int_round_start_label_wrapper(this.base_name, this.gen_name);
                st_int_round_start_var = new st_int_round_start_wrapper(this.base_name, this.gen_name);
                st_int_type_label_var = new st_int_type_label_wrapper(this.base_name, this.gen_name);
                st_int_type_var = new st_int_type_wrapper(this.base_name, this.gen_name);
             }
		}
        /**
         * Assigned in the root constructor alongside the other ten direct child wrappers.
         */
        private chart_form_meastag_wrapper chart_form_meastag_var = null;
        public chart_form_meastag_wrapper chart_form_meastag() {
           return chart_form_meastag_var; 
        }
    
        /**
         * Wrapper for the ViewTransparentPanel node, holding twelve button wrappers. Its getConfig
         * is here, while its setConfig sits further down, after copyChart_wrapper.
         */
        public static class toolBar_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(this.base_name + this.gen_name + "config_graphs_page.toolBar");
            }
            public void setModel(IData model) {
                SingletonIViewManager.setModel(this.base_name + this.gen_name + "config_graphs_page.toolBar", model);
            }
            public void update() {
                SingletonIViewManager.update(this.base_name + this.gen_name + "config_graphs_page.toolBar");
            }
            public void showView(boolean show) {
                SingletonIViewManager.showView(this.base_name + this.gen_name + "config_graphs_page.toolBar", show);
            }
            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(this.base_name + this.gen_name + "config_graphs_page.toolBar", enabled);
            }
            public void errorView(boolean err) {
                // The err flag is handed to SingletonIViewManager.errorView for the toolbar name.
                SingletonIViewManager.errorView(this.base_name + this.gen_name + "config_graphs_page.toolBar", err);
            }
            public String getViewName() {
                return this.base_name + this.gen_name + "config_graphs_page.toolBar";
            }
            /**
             * Reads the toolbar's config member. The matching setter is declared later in this
             * class.
             */
            public IDataList getConfig() {
                return (IDataList)SingletonIViewManager.getViewMember(this.base_name + this.gen_name + "config_graphs_page.toolBar", "config");
            }

			/**
			 * Wrapper for the delete button (ViewIconButton node), exposing config. Its
			 * constructor comes first in the class; field initialisers still run before the
			 * constructor body, so base_name and gen_name start as "" whatever the textual order.
			 */
			public static class delete_wrapper {

				String base_name = "";
				String gen_name = "";

				/**
				 * Example: base "pgA" gives keys of the form
				 * "pgA.config_graphs_page.toolBar.delete".
				 */
				delete_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.delete");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.delete");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.delete";
				}

				/**
				 * Cast to IDataList, with ClassCastException if another type was stored as config.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.delete",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.delete", "config",
							val);
				}

			}

			private delete_wrapper delete_var = null;

			public delete_wrapper delete() {
				return delete_var;
			}

			/**
			 * Copy button wrapper under ".toolBar.copy", with the same members as delete_wrapper.
			 */
			public static class copy_wrapper {

				String base_name = "";
				String gen_name = "";

				copy_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copy");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copy");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copy";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.copy",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.copy", "config", val);
				}

			}

			private copy_wrapper copy_var = null;

			public copy_wrapper copy() {
				return copy_var;
			}

			/**
			 * Cut button wrapper under ".toolBar.cut".
			 */
			public static class cut_wrapper {

				String base_name = "";
				String gen_name = "";

				cut_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.cut");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.cut");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.cut";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.cut",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.cut", "config", val);
				}

			}

			private cut_wrapper cut_var = null;

			public cut_wrapper cut() {
				return cut_var;
			}

			/**
			 * Paste button wrapper under ".toolBar.paste".
			 */
			public static class paste_wrapper {

				String base_name = "";
				String gen_name = "";

				paste_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.paste");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.paste");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.paste";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name + gen_name
									+ "config_graphs_page.toolBar.paste",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(base_name + gen_name
							+ "config_graphs_page.toolBar.paste", "config", val);
				}

			}

			private paste_wrapper paste_var = null;

			public paste_wrapper paste() {
				return paste_var;
			}

			/**
			 * Button wrapper for deleteWindow. callHandler has no branch for this name, so a
			 * command with id "deleteWindow" ends in handler_default.
			 */
			public static class deleteWindow_wrapper {

				String base_name = "";
				String gen_name = "";

				deleteWindow_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.deleteWindow",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.deleteWindow";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.deleteWindow",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.deleteWindow",
									"config", val);
				}

			}

			private deleteWindow_wrapper deleteWindow_var = null;

			public deleteWindow_wrapper deleteWindow() {
				return deleteWindow_var;
			}

			/**
			 * Button wrapper for copyWindow under ".toolBar.copyWindow", exposing config.
			 */
			public static class copyWindow_wrapper {

				String base_name = "";
				String gen_name = "";

				copyWindow_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.copyWindow",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copyWindow";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.copyWindow",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.copyWindow",
									"config", val);
				}

			}

			private copyWindow_wrapper copyWindow_var = null;

			public copyWindow_wrapper copyWindow() {
				return copyWindow_var;
			}

			/**
			 * Button wrapper for createChart, exposing config. Like deleteWindow, this id has no
			 * branch of its own in callHandler.
			 */
			public static class createChart_wrapper {

				String base_name = "";
				String gen_name = "";

				createChart_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.createChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.createChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.createChart";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.createChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.createChart",
									"config", val);
				}

			}

			private createChart_wrapper createChart_var = null;

			public createChart_wrapper createChart() {
				return createChart_var;
			}

			/**
			 * Button wrapper for deleteChart under ".toolBar.deleteChart".
			 */
			public static class deleteChart_wrapper {

				String base_name = "";
				String gen_name = "";

				deleteChart_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.deleteChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.deleteChart";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.deleteChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.deleteChart",
									"config", val);
				}

			}

			private deleteChart_wrapper deleteChart_var = null;

			public deleteChart_wrapper deleteChart() {
				return deleteChart_var;
			}

			/**
			 * Button wrapper for copyChart under ".toolBar.copyChart".
			 */
			public static class copyChart_wrapper {

				String base_name = "";
				String gen_name = "";

				copyChart_wrapper(String base, String genName) {
					base_name = base;

					if (!base_name.equals("") && !base_name.endsWith(".")) {
						base_name += ".";
					}
					gen_name = genName;
				}

				public IData getModel() {
					return SingletonIViewManager.getModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart");
				}

				public void setModel(IData model) {
					SingletonIViewManager.setModel(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", model);
				}

				public void update() {
					SingletonIViewManager.update(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(base_name + gen_name
									+ "config_graphs_page.toolBar.copyChart",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart", err);
				}

				public String getViewName() {
					return base_name + gen_name
							+ "config_graphs_page.toolBar.copyChart";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							base_name
									+ gen_name
									+ "config_graphs_page.toolBar.copyChart",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager
							.setViewMember(
									base_name
											+ gen_name
											+ "config_graphs_page.toolBar.copyChart",
									"config", val);
				}

			}

			/**
			 * Toolbar-level setter placed between the button classes. It writes member "config"
			 * under the ".toolBar" key, the same member that getConfig above reads.
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_graphs_page.toolBar", "config", val);
			}

            /**
             * Set in the toolbar constructor together with the other button wrappers.
             */
            private copyChart_wrapper copyChart_var = null;

            public copyChart_wrapper copyChart() {
                return copyChart_var;
            }

            /**
             * createGraph button wrapper. Like the other graph buttons, it declares its accessors
             * before its constructor.
             */
            public static class createGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.createGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            enabled);
                }

                /**
                 * Passes the flag straight to SingletonIViewManager.errorView under this view's
                 * key.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.toolBar.createGraph",
                            err);
                }

                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.createGraph";
                }

                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.createGraph", "config", val);
                }

                createGraph_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private createGraph_wrapper createGraph_var = null;

            public createGraph_wrapper createGraph() {
                return createGraph_var;
            }

            /**
             * deleteGraph button wrapper under ".toolBar.deleteGraph", exposing config.
             */
            public static class deleteGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            enabled);
                }

                /**
                 * Passes the flag to errorView under this view's key, as createGraph_wrapper
                 * does.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.toolBar.deleteGraph",
                            err);
                }

                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.deleteGraph";
                }

                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.deleteGraph", "config", val);
                }

                deleteGraph_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private deleteGraph_wrapper deleteGraph_var = null;

            public deleteGraph_wrapper deleteGraph() {
                return deleteGraph_var;
            }

            /**
             * copyGraph button wrapper under ".toolBar.copyGraph", exposing config.
             */
            public static class copyGraph_wrapper {
                String base_name = "";
                String gen_name = "";

                public IData getModel() {
                    return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.toolBar.copyGraph");
                }

                public void setModel(IData model) {
                    SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", model);
                }

                public void update() {
                    SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.toolBar.copyGraph");
                }

                public void showView(boolean show) {
                    SingletonIViewManager
                            .showView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", show);
                }

                public void enableView(boolean enabled) {
                    SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph",
                            enabled);
                }

                /**
                 * Passes the flag to errorView under this view's key, as the sibling wrappers do.
                 */
                public void errorView(boolean err) {
                    SingletonIViewManager
                            .errorView(base_name + gen_name + "config_graphs_page.toolBar.copyGraph", err);
                }

                public String getViewName() {
                    return base_name + gen_name + "config_graphs_page.toolBar.copyGraph";
                }

                public IDataList getConfig() {
                    return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                            + "config_graphs_page.toolBar.copyGraph", "config");
                }

                public void setConfig(IDataList val) {
                    SingletonIViewManager.setViewMember(
                            base_name + gen_name + "config_graphs_page.toolBar.copyGraph", "config", val);
                }

                copyGraph_wrapper(String base, String genName) {
                    base_name = base;
                    if (!base_name.equals("") && !base_name.endsWith(".")) {
                        base_name += ".";
                    }
                    gen_name = genName;
                }
            }

            private copyGraph_wrapper copyGraph_var = null;

            public copyGraph_wrapper copyGraph() {
                return copyGraph_var;
            }

            /**
             * Normalises the prefix and builds all twelve button wrappers in the order of their
             * view nodes. With "pgA", the last one uses the key
             * "pgA.config_graphs_page.toolBar.copyGraph".
             */
            toolBar_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
                delete_var = new delete_wrapper(base_name, gen_name);
                copy_var = new copy_wrapper(base_name, gen_name);
                cut_var = new cut_wrapper(base_name, gen_name);
                paste_var = new paste_wrapper(base_name, gen_name);
                deleteWindow_var = new deleteWindow_wrapper(base_name, gen_name);
                copyWindow_var = new copyWindow_wrapper(base_name, gen_name);
                createChart_var = new createChart_wrapper(base_name, gen_name);
                deleteChart_var = new deleteChart_wrapper(base_name, gen_name);
                copyChart_var = new copyChart_wrapper(base_name, gen_name);

                // The graph button wrappers come last, matching the order of the createGraph,
                // deleteGraph and copyGraph nodes.
                createGraph_var = new createGraph_wrapper(base_name, gen_name);
                deleteGraph_var = new deleteGraph_wrapper(base_name, gen_name);
                copyGraph_var = new copyGraph_wrapper(base_name, gen_name);
            }
        }

        /**
         * Set in the root constructor, so toolBar() works on both constructor paths.
         */
        private toolBar_wrapper toolBar_var = null;

        public toolBar_wrapper toolBar() {
            return toolBar_var;
        }

        /**
         * Wrapper for the apply button (ViewShadowIconButton node) directly under the page, with
         * key suffix ".apply". The name matches callHandler's "apply" id.
         */
        public static class apply_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.apply");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.apply", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.apply");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.apply", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.apply", enabled);
            }

            /**
             * Passes the flag to errorView under the apply key, as the other wrappers do.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.apply", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.apply";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.apply", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.apply", "config", val);
            }

            apply_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private apply_wrapper apply_var = null;

        public apply_wrapper apply() {
            return apply_var;
        }

        /**
         * Wrapper for the abort button under ".abort", with the same members as apply_wrapper.
         */
        public static class abort_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.abort");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.abort", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.abort");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.abort", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.abort", enabled);
            }

            /**
             * Passes the flag to errorView under the abort key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.abort", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.abort";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.abort", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.abort", "config", val);
            }

            abort_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private abort_wrapper abort_var = null;

        public abort_wrapper abort() {
            return abort_var;
        }

        /**
         * Wrapper for the edit button under ".edit".
         */
        public static class edit_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.edit");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.edit", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.edit");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.edit", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.edit", enabled);
            }

            /**
             * Passes the flag to errorView under the edit key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.edit", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.edit";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.edit", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager
                        .setViewMember(base_name + gen_name + "config_graphs_page.edit", "config", val);
            }

            edit_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private edit_wrapper edit_var = null;

        public edit_wrapper edit() {
            return edit_var;
        }

        /**
         * Wrapper for the moveUp button under ".moveUp".
         */
        public static class moveUp_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.moveUp");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.moveUp", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.moveUp");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.moveUp", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveUp", enabled);
            }

            /**
             * Passes the flag to errorView under the moveUp key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.moveUp", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.moveUp";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.moveUp", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.moveUp",
                        "config", val);
            }

            moveUp_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private moveUp_wrapper moveUp_var = null;

        public moveUp_wrapper moveUp() {
            return moveUp_var;
        }

        /**
         * Wrapper for the moveDown button under ".moveDown".
         */
        public static class moveDown_wrapper {
            String base_name = "";
            String gen_name = "";

            public IData getModel() {
                return SingletonIViewManager.getModel(base_name + gen_name + "config_graphs_page.moveDown");
            }

            public void setModel(IData model) {
                SingletonIViewManager.setModel(base_name + gen_name + "config_graphs_page.moveDown", model);
            }

            public void update() {
                SingletonIViewManager.update(base_name + gen_name + "config_graphs_page.moveDown");
            }

            public void showView(boolean show) {
                SingletonIViewManager.showView(base_name + gen_name + "config_graphs_page.moveDown", show);
            }

            public void enableView(boolean enabled) {
                SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.moveDown", enabled);
            }

            /**
             * Passes the flag to errorView under the moveDown key.
             */
            public void errorView(boolean err) {
                SingletonIViewManager.errorView(base_name + gen_name + "config_graphs_page.moveDown", err);
            }

            public String getViewName() {
                return base_name + gen_name + "config_graphs_page.moveDown";
            }

            public IDataList getConfig() {
                return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name
                        + "config_graphs_page.moveDown", "config");
            }

            public void setConfig(IDataList val) {
                SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.moveDown",
                        "config", val);
            }

            moveDown_wrapper(String base, String genName) {
                base_name = base;
                if (!base_name.equals("") && !base_name.endsWith(".")) {
                    base_name += ".";
                }
                gen_name = genName;
            }
        }

        private moveDown_wrapper moveDown_var = null;

        public moveDown_wrapper moveDown() {
            return moveDown_var;
        }
		
		/**
		 * Works in two phases. First it builds all eleven direct child wrappers, which needs only
		 * name strings. Then, only if no view is registered under the root key, it describes the
		 * widget tree and creates it. Building the wrappers before the check makes the accessors
		 * ready on both paths.
		 */
		config_graphs_page_wrapper(String base, String genName)
		{
			// Neither assignment depends on the other, so setting gen_name before normalising
			// base_name changes nothing.
			this.gen_name = genName;
			this.base_name = base;
			// Nested ifs apply the same rule as the children: "pgA" becomes "pgA.", while "" and
			// "pgA." stay unchanged.
			if (!this.base_name.equals("")) if (!this.base_name.endsWith(".")) this.base_name +=".";
			// Children receive the normalised this.base_name together with the gen_name field.
			tree_var = new tree_wrapper(this.base_name,gen_name);
			form_label_var = new form_label_wrapper(this.base_name,gen_name);
			chart_form_window_var = new chart_form_window_wrapper(this.base_name,gen_name);
			chart_form_chart_var = new chart_form_chart_wrapper(this.base_name,gen_name);
			chart_form_meastag_var = new chart_form_meastag_wrapper(this.base_name,gen_name);
			toolBar_var = new toolBar_wrapper(this.base_name,gen_name);
			apply_var = new apply_wrapper(this.base_name,gen_name);
			abort_var = new abort_wrapper(this.base_name,gen_name);
			edit_var = new edit_wrapper(this.base_name,gen_name);
			moveUp_var = new moveUp_wrapper(this.base_name,gen_name);
			moveDown_var = new moveDown_wrapper(this.base_name,gen_name);
			// config_graphs_page
			if (SingletonIViewManager.hasView(base_name+gen_name+"config_graphs_page")) return;
			// Reached only when hasView returned false for
			// base_name+gen_name+"config_graphs_page". The root node's own name contains gen_name
			// but not base_name, while that check used the prefixed key.
			DataViewItem _config_graphs_page= new DataViewItem(gen_name+"config_graphs_page");
			// Position and layout are empty strings on every node in this tree.
			_config_graphs_page.setPos("");
			// View classes are given as fully qualified strings, so a misspelt name still
			// compiles.
			_config_graphs_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_config_graphs_page.setLayout("");
			_config_graphs_page.setName(gen_name+"config_graphs_page");

				// tree
				DataViewItem _config_graphs_page_tree= new DataViewItem("tree");
				// The tree node uses view class ViewChartTree; its name "tree" matches the ".tree"
				// suffix in tree_wrapper's key.
				_config_graphs_page_tree.setPos("");
				_config_graphs_page_tree.setViewclass("obnonix.view.components.chart.ViewChartTree");
				_config_graphs_page_tree.setLayout("");
				_config_graphs_page_tree.setName("tree");
				// Each child is attached through its parent's getObjView().addData. This node
				// hangs directly under the root.
				_config_graphs_page.getObjView().addData(_config_graphs_page_tree);
				
				// form_label
				DataViewItem _config_graphs_page_form_label= new DataViewItem("form_label");
				_config_graphs_page_form_label.setPos("");
				_config_graphs_page_form_label.setViewclass("obnonix.view.components.ViewLabel");
				_config_graphs_page_form_label.setLayout("");
				_config_graphs_page_form_label.setName("form_label");
				// form_label is attached directly to the root, next to tree.
				_config_graphs_page.getObjView().addData(_config_graphs_page_form_label);
				
				// chart_form_window
				DataViewItem _config_graphs_page_chart_form_window= new DataViewItem("chart_form_window");
				_config_graphs_page_chart_form_window.setPos("");
				// Sub-form node with the same view class as the root. Its six children are
				// attached to this node, not to the root.
				_config_graphs_page_chart_form_window.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_window.setLayout("");
				_config_graphs_page_chart_form_window.setName("chart_form_window");
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_window);

					// window_name_label
					DataViewItem _config_graphs_page_chart_form_window_window_name_label= new DataViewItem("window_name_label");
					_config_graphs_page_chart_form_window_window_name_label.setPos("");
					_config_graphs_page_chart_form_window_window_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_name_label.setLayout("");
					_config_graphs_page_chart_form_window_window_name_label.setName("window_name_label");
					// Attached to chart_form_window, producing the nesting that
					// window_name_label_wrapper's key spells out.
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_name_label);
					
					// window_name
					DataViewItem _config_graphs_page_chart_form_window_window_name= new DataViewItem("window_name");
					_config_graphs_page_chart_form_window_window_name.setPos("");
					// Text field node; window_name_wrapper exposes its cmdTextChanged member.
					_config_graphs_page_chart_form_window_window_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_graphs_page_chart_form_window_window_name.setLayout("");
					_config_graphs_page_chart_form_window_window_name.setName("window_name");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_name);
					
					// window_icon_label
					DataViewItem _config_graphs_page_chart_form_window_window_icon_label= new DataViewItem("window_icon_label");
					_config_graphs_page_chart_form_window_window_icon_label.setPos("");
					_config_graphs_page_chart_form_window_window_icon_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_icon_label.setLayout("");
					_config_graphs_page_chart_form_window_window_icon_label.setName("window_icon_label");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_icon_label);
					
					// window_icon
					DataViewItem _config_graphs_page_chart_form_window_window_icon= new DataViewItem("window_icon");
					_config_graphs_page_chart_form_window_window_icon.setPos("");
					// Icon chooser node; its wrapper exposes config, iconMap and cmdIconChanged.
					_config_graphs_page_chart_form_window_window_icon.setViewclass("obnonix.view.components.wizard.ViewIconChooser");
					_config_graphs_page_chart_form_window_window_icon.setLayout("");
					_config_graphs_page_chart_form_window_window_icon.setName("window_icon");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_icon);
					
					// window_showInToolbar_label
					DataViewItem _config_graphs_page_chart_form_window_window_showInToolbar_label= new DataViewItem("window_showInToolbar_label");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setPos("");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setLayout("");
					_config_graphs_page_chart_form_window_window_showInToolbar_label.setName("window_showInToolbar_label");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_showInToolbar_label);
					
					// window_showInToolbar
					DataViewItem _config_graphs_page_chart_form_window_window_showInToolbar= new DataViewItem("window_showInToolbar");
					_config_graphs_page_chart_form_window_window_showInToolbar.setPos("");
					// Boolean field node; its wrapper exposes config, hideLabel and cmdChanged.
					_config_graphs_page_chart_form_window_window_showInToolbar.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_window_window_showInToolbar.setLayout("");
					_config_graphs_page_chart_form_window_window_showInToolbar.setName("window_showInToolbar");
					_config_graphs_page_chart_form_window.getObjView().addData(_config_graphs_page_chart_form_window_window_showInToolbar);
				
				// chart_form_chart
				DataViewItem _config_graphs_page_chart_form_chart= new DataViewItem("chart_form_chart");
				_config_graphs_page_chart_form_chart.setPos("");
				// Second sub-form node, parent of the eight chart_form_chart children that follow.
				_config_graphs_page_chart_form_chart.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_chart.setLayout("");
				_config_graphs_page_chart_form_chart.setName("chart_form_chart");
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_chart);

					// chart_name_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_name_label= new DataViewItem("chart_name_label");
					_config_graphs_page_chart_form_chart_chart_name_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_name_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_name_label.setName("chart_name_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_name_label);
					
					// chart_name
					DataViewItem _config_graphs_page_chart_form_chart_chart_name= new DataViewItem("chart_name");
					_config_graphs_page_chart_form_chart_chart_name.setPos("");
					// chart_name text field with the same view class as window_name.
					_config_graphs_page_chart_form_chart_chart_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_graphs_page_chart_form_chart_chart_name.setLayout("");
					_config_graphs_page_chart_form_chart_chart_name.setName("chart_name");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_name);
					
					// chart_monitor_enable_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_enable_label= new DataViewItem("chart_monitor_enable_label");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable_label.setName("chart_monitor_enable_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_enable_label);
					
					// chart_monitor_enable
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_enable= new DataViewItem("chart_monitor_enable");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setPos("");
					// Boolean node for the monitor switch, matching chart_monitor_enable_wrapper's
					// three members.
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_enable.setName("chart_monitor_enable");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_enable);
					
					// chart_monitor_time_select_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_select_label= new DataViewItem("chart_monitor_time_select_label");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select_label.setName("chart_monitor_time_select_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_select_label);
					
					// chart_monitor_time_select
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_select= new DataViewItem("chart_monitor_time_select");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setPos("");
					// ViewIntRange node, the only one of this class in the tree; its wrapper
					// exposes isEmpty.
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setViewclass("obnonix.view.components.edits.ViewIntRange");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_select.setName("chart_monitor_time_select");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_select);
					
					// chart_monitor_time_unit_select_label
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label= new DataViewItem("chart_monitor_time_unit_select_label");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setPos("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label.setName("chart_monitor_time_unit_select_label");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select_label);
					
					// chart_monitor_time_unit_select
					DataViewItem _config_graphs_page_chart_form_chart_chart_monitor_time_unit_select= new DataViewItem("chart_monitor_time_unit_select");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setPos("");
					// Discrete string node whose wrapper carries the four selector members.
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setLayout("");
					_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select.setName("chart_monitor_time_unit_select");
					_config_graphs_page_chart_form_chart.getObjView().addData(_config_graphs_page_chart_form_chart_chart_monitor_time_unit_select);
				
				// chart_form_meastag
				DataViewItem _config_graphs_page_chart_form_meastag= new DataViewItem("chart_form_meastag");
				_config_graphs_page_chart_form_meastag.setPos("");
				// Third sub-form node, parent of the sixteen meastag children that follow.
				_config_graphs_page_chart_form_meastag.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_graphs_page_chart_form_meastag.setLayout("");
				_config_graphs_page_chart_form_meastag.setName("chart_form_meastag");
				_config_graphs_page.getObjView().addData(_config_graphs_page_chart_form_meastag);

					// choose_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_choose_type_label= new DataViewItem("choose_type_label");
					_config_graphs_page_chart_form_meastag_choose_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_choose_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_choose_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_type_label.setName("choose_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_type_label);
					
					// choose_type
					DataViewItem _config_graphs_page_chart_form_meastag_choose_type= new DataViewItem("choose_type");
					_config_graphs_page_chart_form_meastag_choose_type.setPos("");
					// choose_type uses the discrete string class, as do all the selectors in this
					// form.
					_config_graphs_page_chart_form_meastag_choose_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_choose_type.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_type.setName("choose_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_type);
					
					// choose_color_label
					DataViewItem _config_graphs_page_chart_form_meastag_choose_color_label= new DataViewItem("choose_color_label");
					_config_graphs_page_chart_form_meastag_choose_color_label.setPos("");
					_config_graphs_page_chart_form_meastag_choose_color_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_choose_color_label.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_color_label.setName("choose_color_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_color_label);
					
					// choose_color
					DataViewItem _config_graphs_page_chart_form_meastag_choose_color= new DataViewItem("choose_color");
					_config_graphs_page_chart_form_meastag_choose_color.setPos("");
					// choose_color, the second discrete selector under chart_form_meastag.
					_config_graphs_page_chart_form_meastag_choose_color.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_choose_color.setLayout("");
					_config_graphs_page_chart_form_meastag_choose_color.setName("choose_color");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_choose_color);
					
					// show_trendline_label
					DataViewItem _config_graphs_page_chart_form_meastag_show_trendline_label= new DataViewItem("show_trendline_label");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setPos("");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setLayout("");
					_config_graphs_page_chart_form_meastag_show_trendline_label.setName("show_trendline_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_show_trendline_label);
					
					// show_trendline
					DataViewItem _config_graphs_page_chart_form_meastag_show_trendline= new DataViewItem("show_trendline");
					_config_graphs_page_chart_form_meastag_show_trendline.setPos("");
					// show_trendline is the boolean node of this form.
					_config_graphs_page_chart_form_meastag_show_trendline.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_graphs_page_chart_form_meastag_show_trendline.setLayout("");
					_config_graphs_page_chart_form_meastag_show_trendline.setName("show_trendline");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_show_trendline);
					
					// strat_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_strat_type_label= new DataViewItem("strat_type_label");
					_config_graphs_page_chart_form_meastag_strat_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_strat_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_strat_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_strat_type_label.setName("strat_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_strat_type_label);
					
					// strat_type
					DataViewItem _config_graphs_page_chart_form_meastag_strat_type= new DataViewItem("strat_type");
					_config_graphs_page_chart_form_meastag_strat_type.setPos("");
					// strat_type, a discrete string node attached to chart_form_meastag.
					_config_graphs_page_chart_form_meastag_strat_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_strat_type.setLayout("");
					_config_graphs_page_chart_form_meastag_strat_type.setName("strat_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_strat_type);
					
					// st_int_time_cycle_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_label= new DataViewItem("st_int_time_cycle_label");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_label.setName("st_int_time_cycle_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_label);
					
					// st_int_time_cycle
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle= new DataViewItem("st_int_time_cycle");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setPos("");
					// ViewLineInt node; its wrapper exposes no members beyond the common methods.
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle.setName("st_int_time_cycle");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle);
					
					// st_int_time_cycle_unit_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label= new DataViewItem("st_int_time_cycle_unit_label");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit_label);
					
					// st_int_time_cycle_unit
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_time_cycle_unit= new DataViewItem("st_int_time_cycle_unit");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setPos("");
					// Unit selector, a discrete string node.
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_time_cycle_unit);
					
					// st_int_round_start_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_round_start_label= new DataViewItem("st_int_round_start_label");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_round_start_label.setName("st_int_round_start_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_round_start_label);
					
					// st_int_round_start
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_round_start= new DataViewItem("st_int_round_start");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setPos("");
					// Round start selector, a discrete string node.
					_config_graphs_page_chart_form_meastag_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_round_start.setName("st_int_round_start");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_round_start);
					
					// st_int_type_label
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_type_label= new DataViewItem("st_int_type_label");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setPos("");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_type_label.setName("st_int_type_label");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_type_label);
					
					// st_int_type
					DataViewItem _config_graphs_page_chart_form_meastag_st_int_type= new DataViewItem("st_int_type");
					_config_graphs_page_chart_form_meastag_st_int_type.setPos("");
					// st_int_type, the last child of the meastag form.
					_config_graphs_page_chart_form_meastag_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_graphs_page_chart_form_meastag_st_int_type.setLayout("");
					_config_graphs_page_chart_form_meastag_st_int_type.setName("st_int_type");
					_config_graphs_page_chart_form_meastag.getObjView().addData(_config_graphs_page_chart_form_meastag_st_int_type);
				
				// toolBar
				DataViewItem _config_graphs_page_toolBar= new DataViewItem("toolBar");
				_config_graphs_page_toolBar.setPos("");
				// Toolbar panel node, parent of the twelve button nodes below.
				_config_graphs_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
				_config_graphs_page_toolBar.setLayout("");
				_config_graphs_page_toolBar.setName("toolBar");
				_config_graphs_page.getObjView().addData(_config_graphs_page_toolBar);

					// delete
					DataViewItem _config_graphs_page_toolBar_delete= new DataViewItem("delete");
					_config_graphs_page_toolBar_delete.setPos("");
					// Every toolbar button uses ViewIconButton.
					_config_graphs_page_toolBar_delete.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_delete.setLayout("");
					_config_graphs_page_toolBar_delete.setName("delete");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_delete);
					
					// copy
					DataViewItem _config_graphs_page_toolBar_copy= new DataViewItem("copy");
					_config_graphs_page_toolBar_copy.setPos("");
					_config_graphs_page_toolBar_copy.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copy.setLayout("");
					_config_graphs_page_toolBar_copy.setName("copy");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copy);
					
					// cut
					DataViewItem _config_graphs_page_toolBar_cut= new DataViewItem("cut");
					_config_graphs_page_toolBar_cut.setPos("");
					_config_graphs_page_toolBar_cut.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_cut.setLayout("");
					_config_graphs_page_toolBar_cut.setName("cut");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_cut);
					
					// paste
					DataViewItem _config_graphs_page_toolBar_paste= new DataViewItem("paste");
					_config_graphs_page_toolBar_paste.setPos("");
					_config_graphs_page_toolBar_paste.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_paste.setLayout("");
					_config_graphs_page_toolBar_paste.setName("paste");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_paste);
					
					// deleteWindow
					DataViewItem _config_graphs_page_toolBar_deleteWindow= new DataViewItem("deleteWindow");
					_config_graphs_page_toolBar_deleteWindow.setPos("");
					_config_graphs_page_toolBar_deleteWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteWindow.setLayout("");
					_config_graphs_page_toolBar_deleteWindow.setName("deleteWindow");
					// deleteWindow is attached to the toolbar, like every button up to copyGraph.
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteWindow);
					
					// copyWindow
					DataViewItem _config_graphs_page_toolBar_copyWindow= new DataViewItem("copyWindow");
					_config_graphs_page_toolBar_copyWindow.setPos("");
					_config_graphs_page_toolBar_copyWindow.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyWindow.setLayout("");
					_config_graphs_page_toolBar_copyWindow.setName("copyWindow");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyWindow);
					
					// createChart
					DataViewItem _config_graphs_page_toolBar_createChart= new DataViewItem("createChart");
					_config_graphs_page_toolBar_createChart.setPos("");
					_config_graphs_page_toolBar_createChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_createChart.setLayout("");
					_config_graphs_page_toolBar_createChart.setName("createChart");
					// createChart node, child of toolBar.
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_createChart);
					
					// deleteChart
					DataViewItem _config_graphs_page_toolBar_deleteChart= new DataViewItem("deleteChart");
					_config_graphs_page_toolBar_deleteChart.setPos("");
					_config_graphs_page_toolBar_deleteChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteChart.setLayout("");
					_config_graphs_page_toolBar_deleteChart.setName("deleteChart");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteChart);
					
					// copyChart
					DataViewItem _config_graphs_page_toolBar_copyChart= new DataViewItem("copyChart");
					_config_graphs_page_toolBar_copyChart.setPos("");
					_config_graphs_page_toolBar_copyChart.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyChart.setLayout("");
					_config_graphs_page_toolBar_copyChart.setName("copyChart");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyChart);
					
					// createGraph
					DataViewItem _config_graphs_page_toolBar_createGraph= new DataViewItem("createGraph");
					_config_graphs_page_toolBar_createGraph.setPos("");
					_config_graphs_page_toolBar_createGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_createGraph.setLayout("");
					_config_graphs_page_toolBar_createGraph.setName("createGraph");
					// createGraph node; the three graph buttons are added after the chart buttons.
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_createGraph);
					
					// deleteGraph
					DataViewItem _config_graphs_page_toolBar_deleteGraph= new DataViewItem("deleteGraph");
					_config_graphs_page_toolBar_deleteGraph.setPos("");
					_config_graphs_page_toolBar_deleteGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_deleteGraph.setLayout("");
					_config_graphs_page_toolBar_deleteGraph.setName("deleteGraph");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_deleteGraph);
					
					// copyGraph
					DataViewItem _config_graphs_page_toolBar_copyGraph= new DataViewItem("copyGraph");
					_config_graphs_page_toolBar_copyGraph.setPos("");
					_config_graphs_page_toolBar_copyGraph.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_graphs_page_toolBar_copyGraph.setLayout("");
					_config_graphs_page_toolBar_copyGraph.setName("copyGraph");
					_config_graphs_page_toolBar.getObjView().addData(_config_graphs_page_toolBar_copyGraph);
				
				// apply
				DataViewItem _config_graphs_page_apply= new DataViewItem("apply");
				_config_graphs_page_apply.setPos("");
				// The page-level buttons use ViewShadowIconButton, a different view class from the
				// toolbar buttons.
				_config_graphs_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_apply.setLayout("");
				_config_graphs_page_apply.setName("apply");
				// apply is attached directly to the root, not to the toolbar.
				_config_graphs_page.getObjView().addData(_config_graphs_page_apply);
				
				// abort
				DataViewItem _config_graphs_page_abort= new DataViewItem("abort");
				_config_graphs_page_abort.setPos("");
				_config_graphs_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_abort.setLayout("");
				_config_graphs_page_abort.setName("abort");
				_config_graphs_page.getObjView().addData(_config_graphs_page_abort);
				
				// edit
				DataViewItem _config_graphs_page_edit= new DataViewItem("edit");
				_config_graphs_page_edit.setPos("");
				_config_graphs_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_edit.setLayout("");
				_config_graphs_page_edit.setName("edit");
				// edit node, a direct child of the root.
				_config_graphs_page.getObjView().addData(_config_graphs_page_edit);
				
				// moveUp
				DataViewItem _config_graphs_page_moveUp= new DataViewItem("moveUp");
				_config_graphs_page_moveUp.setPos("");
				_config_graphs_page_moveUp.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_moveUp.setLayout("");
				_config_graphs_page_moveUp.setName("moveUp");
				_config_graphs_page.getObjView().addData(_config_graphs_page_moveUp);
				
				// moveDown
				DataViewItem _config_graphs_page_moveDown= new DataViewItem("moveDown");
				_config_graphs_page_moveDown.setPos("");
				_config_graphs_page_moveDown.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_graphs_page_moveDown.setLayout("");
				_config_graphs_page_moveDown.setName("moveDown");
				// moveDown is the last node added to the root.
				_config_graphs_page.getObjView().addData(_config_graphs_page_moveDown);
			// Hands the finished description to the factory together with the raw base argument,
			// not the normalised base_name, and an empty string as third argument. This runs only
			// on constructions that passed the hasView check.
			SingletonIComponentFactory.create(base,_config_graphs_page,"");
		}
  }
        /**
         * Returns the wrapper built in the constructor. It is the entry point for reaching any
         * widget, for example config_graphs_page().toolBar().copyGraph().enableView(false).
         */
        public config_graphs_page_wrapper config_graphs_page(){return config_graphs_page_var;}

}
