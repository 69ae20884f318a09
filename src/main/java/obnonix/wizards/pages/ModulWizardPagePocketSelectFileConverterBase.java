/*
 * Provides the abstract base for a wizard page that is also a module, together with typed
 * accessors for a form holding two labels, a discrete string edit and a COM port selector. The
 * outer constructor builds a page wrapper whose view path starts with the page id. callHandler
 * sends "select_pocket" actions to the subclass's select_pocket and every other command to
 * handler_default. The nested wrappers keep no view state of their own: each joins a base name, a
 * generated name and a fixed suffix into a dotted path and forwards every call to
 * SingletonIViewManager under that path. The page wrapper's constructor also registers the form
 * tree with SingletonIComponentFactory when the view manager does not yet know its path.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPagePocketSelectFileConverterBase implements IWizardPage, IModul {
  static Logger logger = LoggerMngr.getLogger(ModulWizardPagePocketSelectFileConverterBase.class);
  
  /**
   * Serves both as the module id returned by id() and as the base of every view path, so changing
   * it moves the page to a different view.
   */
  String id = "";
  IDataList config_model = null;
  
  
  /**
   * Package-private, so only subclasses in this package can call it; with id "conv" and an empty
   * generated name the page view path becomes "conv.pocket_select_page", and with id "" it is just
   * "pocket_select_page".
   */
  ModulWizardPagePocketSelectFileConverterBase(String id, IDataList config_model) {
    this.id = id;
    this.config_model = config_model;
    pocket_select_page_var = new pocket_select_page_wrapper(id, "");
  }
  /**
   * The lifecycle hooks do nothing here; subclasses override only the ones they need.
   */
  public void init() { }
  public void exit() { }
  public void start() { }
  public void stop() { }
  public void idle() { }
  public boolean isDefault() {
    return false;
  }
  public String id() {
    return id;
  }
  
  public abstract boolean handler_default(IUser user, ICmd cmd);
  /**
   * Only a CmdAktion whose cmd_id is exactly "select_pocket" reaches select_pocket, and the cast
   * there is safe because of the instanceof check; any other CmdAktion or any other ICmd goes to
   * handler_default, whose boolean is returned unchanged.
   */
  public boolean callHandler(IUser user, ICmd cmd) {
    if (cmd instanceof CmdAktion) {
      if (cmd.cmd_id().equals("select_pocket")) {
        return select_pocket(user, (CmdAktion) cmd);
      }
    }
    return handler_default(user, cmd);
  }
  public String getName() {
    return "PocketSelectFileConverter";
  }
  
  
  public abstract boolean select_pocket(IUser user, CmdAktion cmd);
/**
 * Carries the same id string that callHandler compares against, so the two literals must be
 * changed together or the action stops being dispatched.
 */
protected final ModulCmdID cmd_select_pocket = new ModulCmdID("select_pocket");
  /**
   * Relies on the constructor having set pocket_select_page_var; it returns the full dotted path
   * of the form, for example "conv.pocket_select_page".
   */
  public String getViewName() {
    return pocket_select_page().getViewName();
  }
  

  
  /**
   * Addresses the form view and owns one wrapper per child view; each child path is the form path
   * plus "." and the child's name.
   */
  public static class pocket_select_page_wrapper {
  
  /**
   * After the constructor, base_name is either empty or ends with ".", so plain concatenation with
   * gen_name and the suffix yields a well-formed dotted path.
   */
  String base_name ="";
  String gen_name ="";
  
  public IData getModel() {
    return SingletonIViewManager.getModel(base_name+gen_name+"pocket_select_page");
  }
  public void setModel(IData model) {
    SingletonIViewManager.setModel(base_name+gen_name+"pocket_select_page",model);
  }
  public void update() {
    SingletonIViewManager.update(base_name+gen_name+"pocket_select_page");
  }
  public void showView(boolean show) {
    SingletonIViewManager.showView(base_name+gen_name+"pocket_select_page", show);
  }
  public void enableView(boolean enabled) {
    SingletonIViewManager.enableView(base_name+gen_name+"pocket_select_page", enabled);
  }
  public void errorView(boolean err) {
    SingletonIViewManager.errorView(base_name+gen_name+"pocket_select_page", err );
  }
  public String getViewName() {
    return base_name+gen_name+"pocket_select_page";
  }
  

  
  
  /* config */
  public IDataList getConfig() {
    // Reads the view's "config" member rather than a local field; the cast throws
    // ClassCastException if something other than an IDataList was stored under that member.
    return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page","config");
  }
  public void setConfig(IDataList val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page","config",val);
  }
  
  
  
  
  /**
   * Every child wrapper follows this pattern and differs only in its suffix and in any extra
   * member accessors.
   */
  public static class select_pocket_label_wrapper {
  
  String base_name ="";
  String gen_name ="";
  
  public IData getModel() {
    return SingletonIViewManager.getModel(base_name+gen_name+"pocket_select_page.select_pocket_label");
  }
  public void setModel(IData model) {
    SingletonIViewManager.setModel(base_name+gen_name+"pocket_select_page.select_pocket_label",model);
  }
  public void update() {
    SingletonIViewManager.update(base_name+gen_name+"pocket_select_page.select_pocket_label");
  }
  public void showView(boolean show) {
    SingletonIViewManager.showView(base_name+gen_name+"pocket_select_page.select_pocket_label", show);
  }
  public void enableView(boolean enabled) {
    SingletonIViewManager.enableView(base_name+gen_name+"pocket_select_page.select_pocket_label", enabled);
  }
  public void errorView(boolean err) {
    SingletonIViewManager.errorView(base_name+gen_name+"pocket_select_page.select_pocket_label", err );
  }
  public String getViewName() {
    return base_name+gen_name+"pocket_select_page.select_pocket_label";
  }
  

  
  /**
   * Adds a missing trailing dot, so base "conv" gives "conv." while "conv." and "" stay as they
   * are, which prevents both a missing and a doubled separator.
   */
  select_pocket_label_wrapper(String base, String genName) {
    this.base_name = base;
    if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      this.base_name = this.base_name + ".";
    this.gen_name = genName;
  }
  
}



  /**
   * Stays null until the enclosing page wrapper's constructor assigns it.
   */
  private select_pocket_label_wrapper select_pocket_label_var = null;
  public select_pocket_label_wrapper select_pocket_label() {
    return select_pocket_label_var;
  }
  
  
  /**
   * Besides the common view calls, exposes the config, transByKeyOnly, translate and cmdSelect
   * members of the discrete string edit.
   */
  public static class select_pocket_wrapper {
  
  String base_name ="";
  String gen_name ="";
  
  public IData getModel() {
    return SingletonIViewManager.getModel(base_name+gen_name+"pocket_select_page.select_pocket");
  }
  public void setModel(IData model) {
    SingletonIViewManager.setModel(base_name+gen_name+"pocket_select_page.select_pocket",model);
  }
  public void update() {
    SingletonIViewManager.update(base_name+gen_name+"pocket_select_page.select_pocket");
  }
  public void showView(boolean show) {
    SingletonIViewManager.showView(base_name+gen_name+"pocket_select_page.select_pocket", show);
  }
  public void enableView(boolean enabled) {
    SingletonIViewManager.enableView(base_name+gen_name+"pocket_select_page.select_pocket", enabled);
  }
  public void errorView(boolean err) {
    SingletonIViewManager.errorView(base_name+gen_name+"pocket_select_page.select_pocket", err );
  }
  public String getViewName() {
    return base_name+gen_name+"pocket_select_page.select_pocket";
  }
  

  
  
  /* config */
  public IDataList getConfig() {
    return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.select_pocket","config");
  }
  public void setConfig(IDataList val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.select_pocket","config",val);
  }
  
  /* transByKeyOnly */
  public IDataBoolean getTransByKeyOnly() {
    // Both boolean accessors cast the stored member, so storing another IData type under these
    // names makes the getters throw.
    return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.select_pocket","transByKeyOnly");
  }
  public void setTransByKeyOnly(IDataBoolean val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.select_pocket","transByKeyOnly",val);
  }
  
  /* translate */
  public IDataBoolean getTranslate() {
    return (IDataBoolean) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.select_pocket","translate");
  }
  public void setTranslate(IDataBoolean val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.select_pocket","translate",val);
  }
  
  /* cmdSelect */
  public IData getCmdSelect() {
    // Unlike the other member getters this one does not cast, so any IData stored under cmdSelect
    // is returned as is.
    return SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.select_pocket","cmdSelect");
  }
  public void setCmdSelect(IData val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.select_pocket","cmdSelect",val);
  }
  
  
  select_pocket_wrapper(String base, String genName) {
    this.base_name = base;
    if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      this.base_name = this.base_name + ".";
    this.gen_name = genName;
  }
  
}



  private select_pocket_wrapper select_pocket_var = null;
  public select_pocket_wrapper select_pocket() {
    return select_pocket_var;
  }
  
  
  public static class com_port_label_wrapper {
  
  String base_name ="";
  String gen_name ="";
  
  public IData getModel() {
    return SingletonIViewManager.getModel(base_name+gen_name+"pocket_select_page.com_port_label");
  }
  public void setModel(IData model) {
    SingletonIViewManager.setModel(base_name+gen_name+"pocket_select_page.com_port_label",model);
  }
  public void update() {
    SingletonIViewManager.update(base_name+gen_name+"pocket_select_page.com_port_label");
  }
  public void showView(boolean show) {
    SingletonIViewManager.showView(base_name+gen_name+"pocket_select_page.com_port_label", show);
  }
  public void enableView(boolean enabled) {
    SingletonIViewManager.enableView(base_name+gen_name+"pocket_select_page.com_port_label", enabled);
  }
  public void errorView(boolean err) {
    SingletonIViewManager.errorView(base_name+gen_name+"pocket_select_page.com_port_label", err );
  }
  public String getViewName() {
    return base_name+gen_name+"pocket_select_page.com_port_label";
  }
  

  
  com_port_label_wrapper(String base, String genName) {
    this.base_name = base;
    if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      this.base_name = this.base_name + ".";
    this.gen_name = genName;
  }
  
}



  private com_port_label_wrapper com_port_label_var = null;
  public com_port_label_wrapper com_port_label() {
    return com_port_label_var;
  }
  
  
  /**
   * Adds start and end members of the COM port selector, each read and written as IDataInt.
   */
  public static class com_port_wrapper {
  
  String base_name ="";
  String gen_name ="";
  
  public IData getModel() {
    return SingletonIViewManager.getModel(base_name+gen_name+"pocket_select_page.com_port");
  }
  public void setModel(IData model) {
    SingletonIViewManager.setModel(base_name+gen_name+"pocket_select_page.com_port",model);
  }
  public void update() {
    SingletonIViewManager.update(base_name+gen_name+"pocket_select_page.com_port");
  }
  public void showView(boolean show) {
    SingletonIViewManager.showView(base_name+gen_name+"pocket_select_page.com_port", show);
  }
  public void enableView(boolean enabled) {
    SingletonIViewManager.enableView(base_name+gen_name+"pocket_select_page.com_port", enabled);
  }
  public void errorView(boolean err) {
    SingletonIViewManager.errorView(base_name+gen_name+"pocket_select_page.com_port", err );
  }
  public String getViewName() {
    return base_name+gen_name+"pocket_select_page.com_port";
  }
  

  
  
  /* start */
  public IDataInt getStart() {
    // The start and end getters cast to IDataInt and throw ClassCastException if another IData
    // type was stored.
    return (IDataInt) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.com_port","start");
  }
  public void setStart(IDataInt val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.com_port","start",val);
  }
  
  /* end */
  public IDataInt getEnd() {
    return (IDataInt) SingletonIViewManager.getViewMember(base_name+gen_name+"pocket_select_page.com_port","end");
  }
  public void setEnd(IDataInt val) {
    SingletonIViewManager.setViewMember(base_name+gen_name+"pocket_select_page.com_port","end",val);
  }
  
  
  com_port_wrapper(String base, String genName) {
    this.base_name = base;
    if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      this.base_name = this.base_name + ".";
    this.gen_name = genName;
  }
  
}



  private com_port_wrapper com_port_var = null;
  public com_port_wrapper com_port() {
    return com_port_var;
  }
  
  
  
  /**
   * The outer class calls this with its id as base and "" as genName.
   */
  pocket_select_page_wrapper(String base, String genName) {
    this.gen_name = genName;
    this.base_name = base;
    // Normalizes the base before passing it on, so the children receive "conv." and their own
    // normalization leaves it unchanged.
    if (!this.base_name.equals("") && !this.base_name.endsWith("."))
      this.base_name = this.base_name + ".";
    // The child wrappers are built before the existence check, so their accessors return non-null
    // even when the view already exists and the method returns early.
    select_pocket_label_var = new select_pocket_label_wrapper(this.base_name, gen_name);
    select_pocket_var = new select_pocket_wrapper(this.base_name, gen_name);
    com_port_label_var = new com_port_label_wrapper(this.base_name, gen_name);
    com_port_var = new com_port_wrapper(this.base_name, gen_name);
    // Constructing a second page with the same id and generated name reuses the registered view
    // instead of building the tree again.
    if (SingletonIViewManager.hasView(this.base_name+genName+"pocket_select_page")) return;
    // The form item is named without the base; the base is handed separately to
    // SingletonIComponentFactory.create below.
    DataViewItem _pocket_select_page = new DataViewItem(genName+"pocket_select_page");
    _pocket_select_page.setPos("");
    _pocket_select_page.setViewclass("obnonix.view.components.ViewWizardForm");
    _pocket_select_page.setLayout("");
    _pocket_select_page.setName(genName+"pocket_select_page");
    // Each child item's name must equal the suffix segment its wrapper uses after
    // "pocket_select_page.", otherwise the wrapper addresses a view that was never built.
    DataViewItem _pocket_select_page_select_pocket_label = new DataViewItem("select_pocket_label");
    _pocket_select_page_select_pocket_label.setPos("");
    _pocket_select_page_select_pocket_label.setViewclass("obnonix.view.components.ViewLabel");
    _pocket_select_page_select_pocket_label.setLayout("");
    _pocket_select_page_select_pocket_label.setName("select_pocket_label");
    _pocket_select_page.getObjView().addData(_pocket_select_page_select_pocket_label);
  
    DataViewItem _pocket_select_page_select_pocket = new DataViewItem("select_pocket");
    _pocket_select_page_select_pocket.setPos("");
    _pocket_select_page_select_pocket.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
    _pocket_select_page_select_pocket.setLayout("");
    _pocket_select_page_select_pocket.setName("select_pocket");
    _pocket_select_page.getObjView().addData(_pocket_select_page_select_pocket);
  
    DataViewItem _pocket_select_page_com_port_label = new DataViewItem("com_port_label");
    _pocket_select_page_com_port_label.setPos("");
    _pocket_select_page_com_port_label.setViewclass("obnonix.view.components.ViewLabel");
    _pocket_select_page_com_port_label.setLayout("");
    _pocket_select_page_com_port_label.setName("com_port_label");
    _pocket_select_page.getObjView().addData(_pocket_select_page_com_port_label);
  
    DataViewItem _pocket_select_page_com_port = new DataViewItem("com_port");
    _pocket_select_page_com_port.setPos("");
    // The view class is given as a string, so a renamed component class is not caught at compile
    // time.
    _pocket_select_page_com_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
    _pocket_select_page_com_port.setLayout("");
    _pocket_select_page_com_port.setName("com_port");
    _pocket_select_page.getObjView().addData(_pocket_select_page_com_port);
  
  
  
    // Receives the original base, not the normalized one with the trailing dot that the wrappers
    // use.
    SingletonIComponentFactory.create(base,_pocket_select_page,"");
  }
}
/**
 * Assigned in the outer constructor, so pocket_select_page() and getViewName return non-null after
 * construction.
 */
private pocket_select_page_wrapper pocket_select_page_var = null;
public pocket_select_page_wrapper pocket_select_page() {
    return pocket_select_page_var;
  }
}
