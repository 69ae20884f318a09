/*
 * Builds and addresses a wizard page whose form holds four label and input pairs: one integer line
 * editor and three discrete string editors. The module constructor creates one page wrapper keyed
 * by the module id. That wrapper creates a wrapper for each child and, the first time a view path
 * is seen, assembles a DataViewItem tree and hands it to SingletonIComponentFactory. No wrapper
 * keeps view state of its own: each get, set, show, enable, error or update call rebuilds a dotted
 * path string and forwards it to SingletonIViewManager, so all wrappers built with the same id and
 * prefix act on one shared view. Commands that reach the module go through callHandler to the
 * subclass's handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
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

public abstract class  ModulWizardPageShowGraphDirectInterpolationBase implements IWizardPage,IModul {
  /**
   * One logger, shared by every instance and subclass, obtained once from LoggerMngr when the
   * class loads.
   */
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowGraphDirectInterpolationBase.class);  
  /**
   * Module id returned by id(). The constructor also uses it as the view path prefix, so two
   * modules given the same id address the same registered view.
   */
  String id = "";
  
  /**
   * The lifecycle hooks init, exit, start, stop and idle do nothing here; a subclass that needs
   * any of them must override it.
   */
  public void init(){};
  public void exit(){};
  public void start(){};  
  public void stop(){};
  public void idle(){};
  
  /**
   * Always false, so this page never reports itself as the default.
   */
  public boolean isDefault() {
      return false;
    }
  @Override
  public String id() { return id; }
  /**
   * Holds the configuration list given to the constructor exactly as passed; no null check is made
   * on it.
   */
  IDataList config_model = null;
  /**
   * Builds the page wrapper with the id as base and an empty generated-name part. For id "wiz1"
   * the page view path becomes "wiz1.show_graph_direct_interpolation_page", and for an empty id it
   * is just "show_graph_direct_interpolation_page". Constructing the wrapper may register the view
   * as a side effect.
   */
  ModulWizardPageShowGraphDirectInterpolationBase(String id, IDataList config_model){
	  super();
	  this.id = id;
	  this.config_model = config_model;
	  // This must run in the constructor: getViewName and the accessor at the bottom dereference
	  // this wrapper and would throw NullPointerException if it stayed null.
	  show_graph_direct_interpolation_page_var = new show_graph_direct_interpolation_page_wrapper(id, "");
  }
  
  /**
   * Subclass hook that receives every command routed to this module; callHandler passes its
   * boolean result back unchanged.
   */
  public abstract boolean handler_default(IUser user, ICmd cmd);
  
  @Override
  public boolean callHandler(IUser user, ICmd cmd){
	  // Delegates with no filtering, so handler_default alone decides whether a command is
	  // handled.
	  return handler_default(user, cmd);
  }
  
  @Override
  public String getName() {
    // Fixed name, the same for every instance whatever its id; only the id tells instances apart.
    return "ShowGraphDirectInterpolation";
  }
  
  @Override
  public String getViewName() {
	  // Returns the full view path from the wrapper, for example
	  // "wiz1.show_graph_direct_interpolation_page", rather than the short name returned by
	  // getName.
	  return show_graph_direct_interpolation_page().getViewName();
  }
  /**
   * Path-keyed handle on the page view. It holds only the normalized base and the generated-name
   * part. Each method builds base_name+gen_name+"show_graph_direct_interpolation_page" and asks
   * SingletonIViewManager to act on that key, so every result depends on what the manager has
   * registered under it.
   */
  public static class show_graph_direct_interpolation_page_wrapper  {
    /**
     * Prefix from the constructor; it ends in a dot unless it is empty.
     */
    String base_name = "";
    /**
     * Inserted straight after the base with no separator, so gen "g" and base "wiz1." give
     * "wiz1.gshow_graph_direct_interpolation_page".
     */
    String gen_name = "";
    /**
     * Reads the data model the view manager keeps under the page path. Nothing is cached here, so
     * each call sees the manager's current model.
     */
    public IData getModel() {
      return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page");
    }
    public void setModel(IData model) {
      SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page", model);
    }
    public void update() {
      SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page");
    }
    /**
     * Forwards the flag to the manager under the page path. The wrapper keeps no copy, so
     * visibility cannot be read back from here.
     */
    public void showView(boolean show) { 
      SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page", show);
    }
    public void enableView(boolean enabled) {
      SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page", enabled);
    }
    /**
     * Sets or clears the error state that the manager keeps for the page path.
     */
    public void errorView(boolean err) {
      SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page", err);
    }
    /**
     * Returns the same key every other method here uses, which makes it the string to pass when
     * addressing this view directly through SingletonIViewManager.
     */
    public String getViewName() {
      return base_name+gen_name+"show_graph_direct_interpolation_page";
    }
    /**
     * Reads the view member named "config" and casts it to IDataList. A member of another type
     * makes this throw ClassCastException, while a null member comes back as null.
     */
    public IDataList getConfig() {
      return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page","config");
    }
    /**
     * Stores the list as the "config" member of the page view inside the manager, not in this
     * wrapper.
     */
    public void setConfig(IDataList val) {
      SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page","config", val);
    }   
    /**
     * Label child wrapper. It follows the page wrapper's pattern but extends the path with
     * ".st_int_time_cycle_label", so it addresses the label inside the page view rather than the
     * page.
     */
    public static class st_int_time_cycle_label_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label", err);
      }
      /**
       * For base "wiz1." and an empty gen name this gives
       * "wiz1.show_graph_direct_interpolation_page.st_int_time_cycle_label".
       */
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_label";
      }
      /**
       * Adds a trailing dot to a non-empty base that lacks one. The page wrapper already passes a
       * normalized base, so the check only changes something when this package-visible constructor
       * is called from elsewhere in the package.
       */
      st_int_time_cycle_label_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    /**
     * Set once by the page wrapper's constructor and not reassigned in the shown code; it is null
     * only until that constructor runs.
     */
    private st_int_time_cycle_label_wrapper st_int_time_cycle_label_var = null;
    public st_int_time_cycle_label_wrapper st_int_time_cycle_label() { return st_int_time_cycle_label_var;}
    /**
     * Wrapper for the integer input child at ".st_int_time_cycle". It exposes the model and view
     * state calls but no config or translate members.
     */
    public static class st_int_time_cycle_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle";
      }
      /**
       * Same normalization as in the page wrapper: "a" becomes "a.", while "a." and "" are kept as
       * they are.
       */
      st_int_time_cycle_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_time_cycle_wrapper st_int_time_cycle_var = null;
    public st_int_time_cycle_wrapper st_int_time_cycle() { return st_int_time_cycle_var;}
    /**
     * Wrapper for the label that pairs with the st_int_time_cycle_unit field.
     */
    public static class st_int_time_cycle_unit_label_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit_label";
      }
      st_int_time_cycle_unit_label_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label_var = null;
    public st_int_time_cycle_unit_label_wrapper st_int_time_cycle_unit_label() { return st_int_time_cycle_unit_label_var;}
    /**
     * Wrapper for the st_int_time_cycle_unit field. Besides the common calls, it reads and writes
     * four named view members on the same path: config, transByKeyOnly, translate and cmdSelect.
     */
    public static class st_int_time_cycle_unit_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit";
      }
      /**
       * Config list of this field. Like the page's getConfig, it casts the member and throws
       * ClassCastException if another type is stored.
       */
      public IDataList getConfig() {
        return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","config");
      }
      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","config", val);
      }   
      /**
       * Returns the "transByKeyOnly" member cast to IDataBoolean; the cast throws if the manager
       * stores a different type under that name.
       */
      public IDataBoolean getTransByKeyOnly() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","transByKeyOnly");
      }
      public void setTransByKeyOnly(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","transByKeyOnly", val);
      }   
      /**
       * Reads the "translate" flag as an IDataBoolean data object, not a primitive boolean, so the
       * caller must unwrap it.
       */
      public IDataBoolean getTranslate() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","translate");
      }
      public void setTranslate(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","translate", val);
      }   
      /**
       * Returned without a cast, because the member is handled as plain IData.
       */
      public IData getCmdSelect() {
        return SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","cmdSelect");
      }
      public void setCmdSelect(IData val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_time_cycle_unit","cmdSelect", val);
      }
      st_int_time_cycle_unit_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_time_cycle_unit_wrapper st_int_time_cycle_unit_var = null;
    public st_int_time_cycle_unit_wrapper st_int_time_cycle_unit() { return st_int_time_cycle_unit_var;}
    /**
     * Wrapper for the label that pairs with the st_int_round_start field.
     */
    public static class st_int_round_start_label_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start_label";
      }
      st_int_round_start_label_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_round_start_label_wrapper st_int_round_start_label_var = null;
    public st_int_round_start_label_wrapper st_int_round_start_label() { return st_int_round_start_label_var;}
    /**
     * Has the same member set as the unit wrapper, addressed at ".st_int_round_start".
     */
    public static class st_int_round_start_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start";
      }
      public IDataList getConfig() {
        return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","config");
      }
      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","config", val);
      }   
      public IDataBoolean getTransByKeyOnly() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","transByKeyOnly");
      }
      public void setTransByKeyOnly(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","transByKeyOnly", val);
      }   
      public IDataBoolean getTranslate() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","translate");
      }
      public void setTranslate(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","translate", val);
      }   
      public IData getCmdSelect() {
        return SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","cmdSelect");
      }
      public void setCmdSelect(IData val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_round_start","cmdSelect", val);
      }
      st_int_round_start_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_round_start_wrapper st_int_round_start_var = null;
    public st_int_round_start_wrapper st_int_round_start() { return st_int_round_start_var;}
    /**
     * Wrapper for the label that pairs with the st_int_type field.
     */
    public static class st_int_type_label_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type_label";
      }
      st_int_type_label_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_type_label_wrapper st_int_type_label_var = null;
    public st_int_type_label_wrapper st_int_type_label() { return st_int_type_label_var;}
    /**
     * Wrapper for the st_int_type field at ".st_int_type", with the same four view members as the
     * other discrete string fields.
     */
    public static class st_int_type_wrapper  {
      String base_name = "";
      String gen_name = "";
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type");
      }
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type", model);
      }
      public void update() {
        SingletonIViewManager.update(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type");
      }
      public void showView(boolean show) { 
        SingletonIViewManager.showView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type", show);
      }
      public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type", enabled);
      }
      public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type", err);
      }
      public String getViewName() {
        return base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type";
      }
      public IDataList getConfig() {
        return (IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","config");
      }
      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","config", val);
      }   
      public IDataBoolean getTransByKeyOnly() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","transByKeyOnly");
      }
      public void setTransByKeyOnly(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","transByKeyOnly", val);
      }   
      public IDataBoolean getTranslate() {
        return (IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","translate");
      }
      public void setTranslate(IDataBoolean val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","translate", val);
      }   
      public IData getCmdSelect() {
        return SingletonIViewManager.getViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","cmdSelect");
      }
      public void setCmdSelect(IData val) {
        SingletonIViewManager.setViewMember(base_name+gen_name+"show_graph_direct_interpolation_page.st_int_type","cmdSelect", val);
      }
      st_int_type_wrapper(String base, String genName) { 
        base_name = base; 
        if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
          base_name = base_name+".";
        } 	    
        gen_name=genName; 
      }
    }
    private st_int_type_wrapper st_int_type_var = null;
    public st_int_type_wrapper st_int_type() { return st_int_type_var;}

    /**
     * Normalizes the base, creates the eight child wrappers and, only for a path the view manager
     * does not yet know, builds and registers the view tree. Examples: base "wiz1" becomes
     * "wiz1.", "wiz1." stays as it is, and "" stays empty, which gives the bare page path.
     */
    show_graph_direct_interpolation_page_wrapper(String base, String genName) { 
      gen_name=genName; 
      base_name = base; 

      // Without the dot the base would run into the page name, producing for example
      // "wiz1show_graph_direct_interpolation_page".
      if(!base_name.equals("") &&  !base_name.endsWith(".")) {  
        base_name  = base_name + "."; 
      } 	    
      // The child wrappers are created before the early return below, so every accessor returns a
      // handle even when an existing view is reused. Moving them after the return would leave them
      // null for every instance after the first.
      st_int_time_cycle_label_var = new st_int_time_cycle_label_wrapper(base_name, gen_name);
      st_int_time_cycle_var = new st_int_time_cycle_wrapper(base_name, gen_name);
      st_int_time_cycle_unit_label_var = new st_int_time_cycle_unit_label_wrapper(base_name, gen_name);
      st_int_time_cycle_unit_var = new st_int_time_cycle_unit_wrapper(base_name, gen_name);
      st_int_round_start_label_var = new st_int_round_start_label_wrapper(base_name, gen_name);
      st_int_round_start_var = new st_int_round_start_wrapper(base_name, gen_name);
      st_int_type_label_var = new st_int_type_label_wrapper(base_name, gen_name);
      st_int_type_var = new st_int_type_wrapper(base_name, gen_name);

	    // the view is built only once; later instances reuse the registered one
	    if(SingletonIViewManager.hasView(base_name+genName+"show_graph_direct_interpolation_page"))
		    return;

	    // Root item of the view tree, a wizard form. Its name carries only genName, not the base;
	    // the base goes to the factory separately at the end.
	    DataViewItem _show_graph_direct_interpolation_page = new DataViewItem(genName+"show_graph_direct_interpolation_page");
	    // No position or layout is given for any item in this tree; each gets an empty string.
	    _show_graph_direct_interpolation_page.setPos("");
	    // The view class is named by a fully qualified string, so the compiler does not catch a
	    // renamed or moved class.
	    _show_graph_direct_interpolation_page.setViewclass("obnonix.view.components.ViewWizardForm");
	    _show_graph_direct_interpolation_page.setLayout("");
	    _show_graph_direct_interpolation_page.setName(genName+"show_graph_direct_interpolation_page");
	    

      // Every child item follows the same steps: create it with its short name, clear position and
      // layout, set the view class, set the same name, then attach it to the root's object view.
      // The short names match the suffixes the child wrappers append after
      // "show_graph_direct_interpolation_page.", and the wrappers rely on that match.
      DataViewItem _show_graph_direct_interpolation_page_st_int_time_cycle_label = new DataViewItem("st_int_time_cycle_label");
      _show_graph_direct_interpolation_page_st_int_time_cycle_label.setPos("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_label.setViewclass("obnonix.view.components.ViewLabel");
      _show_graph_direct_interpolation_page_st_int_time_cycle_label.setLayout("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_label.setName("st_int_time_cycle_label");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_time_cycle_label);
      // The time cycle value uses an integer line editor, unlike the three other inputs, which use
      // discrete string editors.
      DataViewItem _show_graph_direct_interpolation_page_st_int_time_cycle = new DataViewItem("st_int_time_cycle");
      _show_graph_direct_interpolation_page_st_int_time_cycle.setPos("");
      _show_graph_direct_interpolation_page_st_int_time_cycle.setViewclass("obnonix.view.components.edits.ViewLineInt");
      _show_graph_direct_interpolation_page_st_int_time_cycle.setLayout("");
      _show_graph_direct_interpolation_page_st_int_time_cycle.setName("st_int_time_cycle");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_time_cycle);
      DataViewItem _show_graph_direct_interpolation_page_st_int_time_cycle_unit_label = new DataViewItem("st_int_time_cycle_unit_label");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit_label.setPos("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit_label.setViewclass("obnonix.view.components.ViewLabel");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit_label.setLayout("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit_label.setName("st_int_time_cycle_unit_label");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_time_cycle_unit_label);
      // Unit field. Its wrapper gives access to the config, translate, transByKeyOnly and
      // cmdSelect members of this item.
      DataViewItem _show_graph_direct_interpolation_page_st_int_time_cycle_unit = new DataViewItem("st_int_time_cycle_unit");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit.setPos("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit.setLayout("");
      _show_graph_direct_interpolation_page_st_int_time_cycle_unit.setName("st_int_time_cycle_unit");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_time_cycle_unit);
      DataViewItem _show_graph_direct_interpolation_page_st_int_round_start_label = new DataViewItem("st_int_round_start_label");
      _show_graph_direct_interpolation_page_st_int_round_start_label.setPos("");
      _show_graph_direct_interpolation_page_st_int_round_start_label.setViewclass("obnonix.view.components.ViewLabel");
      _show_graph_direct_interpolation_page_st_int_round_start_label.setLayout("");
      _show_graph_direct_interpolation_page_st_int_round_start_label.setName("st_int_round_start_label");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_round_start_label);
      // Round start field, a discrete string editor like the unit and type fields.
      DataViewItem _show_graph_direct_interpolation_page_st_int_round_start = new DataViewItem("st_int_round_start");
      _show_graph_direct_interpolation_page_st_int_round_start.setPos("");
      _show_graph_direct_interpolation_page_st_int_round_start.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _show_graph_direct_interpolation_page_st_int_round_start.setLayout("");
      _show_graph_direct_interpolation_page_st_int_round_start.setName("st_int_round_start");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_round_start);
      DataViewItem _show_graph_direct_interpolation_page_st_int_type_label = new DataViewItem("st_int_type_label");
      _show_graph_direct_interpolation_page_st_int_type_label.setPos("");
      _show_graph_direct_interpolation_page_st_int_type_label.setViewclass("obnonix.view.components.ViewLabel");
      _show_graph_direct_interpolation_page_st_int_type_label.setLayout("");
      _show_graph_direct_interpolation_page_st_int_type_label.setName("st_int_type_label");
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_type_label);
      // Type field. Its wrapper, st_int_type_wrapper, carries the same member accessors as the
      // other discrete string fields.
      DataViewItem _show_graph_direct_interpolation_page_st_int_type = new DataViewItem("st_int_type");
      _show_graph_direct_interpolation_page_st_int_type.setPos("");
      _show_graph_direct_interpolation_page_st_int_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
      _show_graph_direct_interpolation_page_st_int_type.setLayout("");
      _show_graph_direct_interpolation_page_st_int_type.setName("st_int_type");
      // This is the last child attached; the root now holds eight items, four labels and four
      // inputs.
      _show_graph_direct_interpolation_page.getObjView().addData(_show_graph_direct_interpolation_page_st_int_type);
	    
      // Hands the finished tree to the component factory with an empty third argument. The base
      // passed here is the one given to this constructor, before the dot was added. Because of the
      // hasView check above, this runs only on the first construction for a path.
      SingletonIComponentFactory.create(base, _show_graph_direct_interpolation_page, "");
	  }  
  }
  /**
   * Page wrapper created once in the module constructor and not reassigned afterwards.
   */
  private show_graph_direct_interpolation_page_wrapper show_graph_direct_interpolation_page_var = null;
  /**
   * Gives subclasses access to the page and, through its accessors, to each child view, for
   * example show_graph_direct_interpolation_page().st_int_type().setConfig(list).
   */
  public show_graph_direct_interpolation_page_wrapper show_graph_direct_interpolation_page() { return show_graph_direct_interpolation_page_var;}
}
