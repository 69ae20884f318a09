package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul
{
  //Attribute
  private config_graphs_page_wrapper config_graphs_page_var=null;

  //Statische Attribute
  static Logger logger=LoggerMngr.getLogger(ModulWizardPageConfigGraphsBase.class);
  /**
   * Stays empty until the constructor assigns it. id() returns whatever the constructor received,
   * including null.
   */
  String id="";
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
    this.id=id;
    this.config_model=config_model;
    // The page id becomes the view-name prefix with an empty generated part, so the view path
    // follows directly from the wizard page id.
    String id_base=id;
    String id_gen="";
    config_graphs_page_var=new config_graphs_page_wrapper(id_base,id_gen);
  }
  /**
   * The lifecycle hooks init, exit, start, stop and idle do nothing here, and subclasses may
   * override them.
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
    // This page is never the default page, whatever subclass is used.
    boolean modul_default=false;
    return(modul_default);
  }
  /**
   * Get Modul-ID
   * @return String : Modul-ID
   */

  public String id()
  {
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
    // Dispatch needs both the command class and the id string. A command whose id matches but
    // whose class differs, such as "apply" arriving as something other than CmdAktion, skips its
    // handler and goes to handler_default.
    if( (cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect")) )
    {
      return(this.treeSelect(user,(CmdSelection)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("stratSelect")) )
    {
      return(this.stratSelect(user,(CmdAktion)cmd));
    }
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
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("moveUp")) )
    {
      return(this.moveUp(user,(CmdAktion)cmd));
    }
    if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("moveDown")) )
    {
      return(this.moveDown(user,(CmdAktion)cmd));
    }
    // monitorActivate is the only command dispatched as CmdAllowed. Its check must stay on that
    // class or the cast below fails.
    if( (cmd instanceof CmdAllowed) && (cmd.cmd_id().equals("monitorActivate")) )
    {
      return(this.monitorActivate(user,(CmdAllowed)cmd));
    }
    // Every command not matched above, including unknown ids, goes to the subclass default
    // handler, whose result is returned unchanged.
    return(handler_default(user,cmd));
  }
  public String getName()
  {
  // A fixed name shared by every instance. Instances are told apart by id(), not by this name.
  return("ConfigGraphs");
  }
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
   * These ids use the same strings that callHandler compares, so renaming one here without
   * changing the matching branch breaks dispatch for that command.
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
    return(this.config_graphs_page().getViewName());
  }
  public static class config_graphs_page_wrapper
  {
    String base_name="";
    String gen_name="";
    /**
     * Every accessor rebuilds the key from base_name, gen_name and the fixed view name, so
     * changing either prefix after construction redirects all later calls to a different view in
     * the shared view manager.
     */
    public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page"));}
    public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page",model);}
    public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page");}
    public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page",show);}
    public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page",enabled);}
    public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page",err);}
    public String getViewName() {return(base_name+gen_name+"config_graphs_page");}
    /**
     * The stored member is cast to IDataList, so a value of another type under "config" fails here
     * with a ClassCastException rather than when it is stored.
     */
    public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page","config"));}
    public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page","config",val);}
    public static class tree_wrapper
    {
      String base_name="";
      String gen_name="";
      public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.tree"));}
      public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.tree",model);}
      public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.tree");}
      public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.tree",show);}
      public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.tree",enabled);}
      public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.tree",err);}
      public String getViewName() {return(base_name+gen_name+"config_graphs_page.tree");}
      public IData getCmdTreeSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","cmdTreeSelect"));}
      public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","cmdTreeSelect",val);}
      public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","config"));}
      public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","config",val);}
      /**
       * Selection and expansion are separate members of the same tree view, and both must hold
       * DataTreeSelection values for these casts to succeed.
       */
      public DataTreeSelection getTreeSelection(){return((DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","treeSelection"));}
      public void setTreeSelection(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","treeSelection",val);}
      public DataTreeSelection getTreeExpand(){return((DataTreeSelection)SingletonIViewManager.getViewMember(base_name+gen_name+"config_graphs_page.tree","treeExpand"));}
      public void setTreeExpand(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_graphs_page.tree","treeExpand",val);}
      tree_wrapper(String base,String genName)
      {
        base_name=base;
        // A non-empty base gets exactly one trailing dot so the prefix joins the view path as a
        // separate segment, e.g. "wiz" becomes "wiz." and the tree view is
        // "wiz.config_graphs_page.tree". An empty base stays empty, giving
        // "config_graphs_page.tree", and a base already ending in "." is left as is.
        if( !base_name.equals("") && !base_name.endsWith(".") )
        {
          base_name+=".";
        }
        gen_name=genName;
      }
    }
    private tree_wrapper tree_var=null;
    public tree_wrapper tree() {return(tree_var);}
    public static class form_label_wrapper
    {
      String base_name="";
      String gen_name="";
      public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_graphs_page.form_label"));}
      public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graphs_page.form_label",model);}
      public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graphs_page.form_label");}
      public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graphs_page.form_label",show);}
      public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.form_label",enabled);}
      public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graphs_page.form_label",err);}
      public String getViewName() {return(base_name+gen_name+"config_graphs_page.form_label");}
      form_label_wrapper(String base,String genName)
      {
        base_name=base;
        // Same prefix rule as the tree wrapper: a non-empty base gets one trailing dot and an
        // empty base stays empty, so both wrappers build names under the same page path.
        if( !base_name.equals("") && !base_name.endsWith(".") )
        {
          base_name+=".";
        }
        gen_name=genName;
      }
    }
    private form_label_wrapper form_label_var=null;
    public form_label_wrapper form_label() {return(form_label_var);}
  }

}
