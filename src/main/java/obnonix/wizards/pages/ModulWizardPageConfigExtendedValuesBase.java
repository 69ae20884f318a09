/*
 * An abstract wizard page module that sends incoming commands to handlers and, when first built
 * for an id, registers a form view with the view manager. The constructor creates the page
 * wrapper, which creates three child wrappers (a label, a sorted list and an icon button). If no
 * view with the page's name exists yet, the page wrapper also builds view descriptors for them and
 * passes the tree to the component factory. Every wrapper method works by joining base name, gen
 * name and a fixed dotted path into a view name, then calling SingletonIViewManager with it.
 * Subclasses supply handler_default, extendedSelect and delete.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageConfigExtendedValuesBase 
   implements  
     IWizardPage 
   , IModul 
 {
  
  /**
   * One logger shared by all instances, obtained from LoggerMngr for this class.
   */
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigExtendedValuesBase.class);
  
  /**
   * Returned by id() and also used by the constructor as the base name of every view path this
   * page builds.
   */
  String id = "";
  
  IDataList config_model = null;
  
  /**
   * Uses the id as base name and an empty gen name, so with id "wiz" the page view is named
   * "wiz.config_extended_values_page".
   */
  ModulWizardPageConfigExtendedValuesBase(String id_, IDataList config) {
    id = id_;
    config_model = config;
    String base = id;
    String genName = "";
    // Field initializers run before this body, so the "= null" on config_extended_values_page_var
    // does not overwrite the wrapper assigned here.
    config_extended_values_page_var = new config_extended_values_page_wrapper(base,genName);
  }
  
   
  
  /**
   * The IModul lifecycle hooks init, exit, start, stop and idle do nothing in this class.
   */
  public void init() {
    ;
  }
  public void exit() {
    ;
  }
  
  public void start() {
    ;
  }
  
  public void stop() {
    ;
  }
  
  public void idle() {
    ;
  }
  
  public boolean isDefault() {
    return false;
  }
  
  public String id() {
    return id; 
  }
  
  public abstract boolean handler_default(IUser user, ICmd cmd);
  
  /**
   * A command is routed only when both its runtime type and its id match. A CmdAktion with id
   * "extendedSelect" or a CmdSelection with id "delete" goes to handler_default. A null cmd fails
   * both instanceof checks and is passed to handler_default unchanged.
   */
  public boolean callHandler(IUser user, ICmd cmd) {
    if ((cmd instanceof CmdSelection) && (cmd.cmd_id().equals("extendedSelect"))) {
      return extendedSelect(user, (CmdSelection)cmd);
    }
    if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete"))) {
      return delete(user, (CmdAktion)cmd);
    }
    return handler_default(user, cmd);
  };
  
    
  /**
   * Liefert den Namen zur Zuordnung mit Page
   * Oder "" bei nicht zuordenbaren Seiten
   */
  public String getName() {
    // Constant key used to match this module with its page.
    return "ConfigExtendedValues";
  } 
  
  
  //Commands for Page
  
   public abstract boolean extendedSelect(IUser user, CmdSelection cmd);
   public abstract boolean delete(IUser user, CmdAktion cmd);
      
  /**
   * The ids given here are the same strings callHandler compares against, so renaming one without
   * the other stops that command from being routed.
   */
  protected final ModulCmdID cmd_extendedSelect = new ModulCmdID("extendedSelect");
  protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
  
  /**
   * Liefert den aktuellen View
   */
  public String getViewName () {
    // Delegates to the page wrapper, so the result depends on the id given to the constructor,
    // e.g. "wiz.config_extended_values_page".
    return config_extended_values_page().getViewName();
  }
  
  
	/**
	 * Gives access to the page view by its full name. It holds one wrapper for each child view,
	 * and its constructor registers the view tree when no view with that name exists yet.
	 */
	public static class config_extended_values_page_wrapper {
	
	 /**
	  * Liefert das Data Model 
	  */
	  public IData getModel() {
	    // The key is base name, then gen name, then the page suffix; with base "wiz." and gen ""
	    // it is "wiz.config_extended_values_page".
	    return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name + "config_extended_values_page");
	  }

	  /**
	  * Set das Data Model 
	  */
	  public void setModel(IData data) {
	    obnonix.view.SingletonIViewManager.setModel(base_name + gen_name + "config_extended_values_page", data);
	  }
	    
	  /** 
	   * Sagt der View das er Refreshed werden soll.
	   */
	  public void update () {
	    obnonix.view.SingletonIViewManager.update(base_name + gen_name + "config_extended_values_page");
	  };

	  /** 
	   * Zeigt oder versteckt die View
	   */ 
	  public void showView(boolean show){
	     obnonix.view.SingletonIViewManager.showView(base_name + gen_name + "config_extended_values_page",show);
	  };
	  
	  /** 
	   * Enabled oder disabled die View
	   */ 
	  public void enableView(boolean enabled){
  	  obnonix.view.SingletonIViewManager.enableView(base_name + gen_name + "config_extended_values_page",enabled);
	  };
  
    /** 
     * Field Error oder kein Fehler
     */ 
    public void errorView(boolean err){
      obnonix.view.SingletonIViewManager.errorView(base_name + gen_name + "config_extended_values_page",err);
    };
  
    /** 
     * Liefert den Name der View im XML
     */ 
    public String getViewName () {
      // The same concatenation every other method here uses, so this is the name those calls
      // address.
      return (base_name + gen_name + "config_extended_values_page");
    }
  
  
    
      
	  public IDataList getConfig() {
	    // The member is cast to IDataList, so a "config" member of another type throws
	    // ClassCastException here.
	    return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page", "config");
	  }

	  public void setConfig(IDataList value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page", "config",value);
	  }  
	  
	/**
	 * Addresses the label child by appending ".actual_extended_label" to the page path. It keeps
	 * its own copies of base and gen name, separate from the enclosing wrapper's fields.
	 */
	public static class actual_extended_label_wrapper {
	
	 /**
	  * Liefert das Data Model 
	  */
	  public IData getModel() {
	    return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name + "config_extended_values_page.actual_extended_label");
	  }

	  /**
	  * Set das Data Model 
	  */
	  public void setModel(IData data) {
	    obnonix.view.SingletonIViewManager.setModel(base_name + gen_name + "config_extended_values_page.actual_extended_label", data);
	  }
	    
	  /** 
	   * Sagt der View das er Refreshed werden soll.
	   */
	  public void update () {
	    obnonix.view.SingletonIViewManager.update(base_name + gen_name + "config_extended_values_page.actual_extended_label");
	  };

	  /** 
	   * Zeigt oder versteckt die View
	   */ 
	  public void showView(boolean show){
	     obnonix.view.SingletonIViewManager.showView(base_name + gen_name + "config_extended_values_page.actual_extended_label",show);
	  };
	  
	  /** 
	   * Enabled oder disabled die View
	   */ 
	  public void enableView(boolean enabled){
  	  obnonix.view.SingletonIViewManager.enableView(base_name + gen_name + "config_extended_values_page.actual_extended_label",enabled);
	  };
  
    /** 
     * Field Error oder kein Fehler
     */ 
    public void errorView(boolean err){
      obnonix.view.SingletonIViewManager.errorView(base_name + gen_name + "config_extended_values_page.actual_extended_label",err);
    };
  
    /** 
     * Liefert den Name der View im XML
     */ 
    public String getViewName () {
      return (base_name + gen_name + "config_extended_values_page.actual_extended_label");
    }
  
  
	
	/**
	 * Set once in the constructor; every view name this wrapper builds starts with these two
	 * values.
	 */
	String base_name = ""; 
	String gen_name = ""; 
	
	
	/**
	 * Adds a trailing dot to a non-empty base without one. "wiz" becomes "wiz.", "wiz." stays
	 * unchanged, and "" stays empty so names get no leading dot.
	 */
	actual_extended_label_wrapper(String base_name_,String gen_name_) {
	base_name = base_name_;
	if ( !base_name.equals("") && 
	          !base_name.endsWith(".")){
	  base_name += ".";
	}
	this.gen_name = gen_name_;
	}
	
	}
	
	/**
	 * Filled in by the page wrapper's constructor before its hasView check, so the accessor below
	 * returns a wrapper even when the view already existed.
	 */
	private actual_extended_label_wrapper actual_extended_label_var = null;
	
	public actual_extended_label_wrapper actual_extended_label() {
	  return actual_extended_label_var;
	}
	
	/**
	 * Addresses the sorted list child. Besides the common view calls, it reads and writes named
	 * members of that view: two command slots, a reset flag, config, language and icon keys, a
	 * translate flag, and two tree selections.
	 */
	public static class actual_extended_wrapper {
	
	 /**
	  * Liefert das Data Model 
	  */
	  public IData getModel() {
	    return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name + "config_extended_values_page.actual_extended");
	  }

	  /**
	  * Set das Data Model 
	  */
	  public void setModel(IData data) {
	    obnonix.view.SingletonIViewManager.setModel(base_name + gen_name + "config_extended_values_page.actual_extended", data);
	  }
	    
	  /** 
	   * Sagt der View das er Refreshed werden soll.
	   */
	  public void update () {
	    obnonix.view.SingletonIViewManager.update(base_name + gen_name + "config_extended_values_page.actual_extended");
	  };

	  /** 
	   * Zeigt oder versteckt die View
	   */ 
	  public void showView(boolean show){
	     obnonix.view.SingletonIViewManager.showView(base_name + gen_name + "config_extended_values_page.actual_extended",show);
	  };
	  
	  /** 
	   * Enabled oder disabled die View
	   */ 
	  public void enableView(boolean enabled){
  	  obnonix.view.SingletonIViewManager.enableView(base_name + gen_name + "config_extended_values_page.actual_extended",enabled);
	  };
  
    /** 
     * Field Error oder kein Fehler
     */ 
    public void errorView(boolean err){
      obnonix.view.SingletonIViewManager.errorView(base_name + gen_name + "config_extended_values_page.actual_extended",err);
    };
  
    /** 
     * Liefert den Name der View im XML
     */ 
    public String getViewName () {
      return (base_name + gen_name + "config_extended_values_page.actual_extended");
    }
  
  
    
      
	  public IData getCmdTreeSelect() {
	    // Unlike most getters here, this one returns the member as plain IData without a cast.
	    return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "cmdTreeSelect");
	  }

	  public void setCmdTreeSelect(IData value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "cmdTreeSelect",value);
	  }  
	  
      
	  public IData getCmdDblClick() {
	    return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "cmdDblClick");
	  }

	  public void setCmdDblClick(IData value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "cmdDblClick",value);
	  }  
	  
      
	  public IDataBoolean getResetSelection() {
	    // Cast to IDataBoolean; a member of another type throws ClassCastException.
	    return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "resetSelection");
	  }

	  public void setResetSelection(IDataBoolean value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "resetSelection",value);
	  }  
	  
      
	  public IDataList getConfig() {
	    return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "config");
	  }

	  public void setConfig(IDataList value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "config",value);
	  }  
	  
      
	  public IDataString getLang_key() {
	    return (IDataString)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "lang_key");
	  }

	  public void setLang_key(IDataString value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "lang_key",value);
	  }  
	  
      
	  public IDataString getIcon_key() {
	    return (IDataString)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "icon_key");
	  }

	  public void setIcon_key(IDataString value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "icon_key",value);
	  }  
	  
      
	  public IDataBoolean getDoTranslate() {
	    return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "doTranslate");
	  }

	  public void setDoTranslate(IDataBoolean value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "doTranslate",value);
	  }  
	  
      
	  public DataTreeSelection getTreeSelection() {
	    // treeSelection and treeExpand are separate members of the same DataTreeSelection type,
	    // addressed only by their member names.
	    return (DataTreeSelection)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "treeSelection");
	  }

	  public void setTreeSelection(DataTreeSelection value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "treeSelection",value);
	  }  
	  
      
	  public DataTreeSelection getTreeExpand() {
	    return (DataTreeSelection)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "treeExpand");
	  }

	  public void setTreeExpand(DataTreeSelection value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.actual_extended", "treeExpand",value);
	  }  
	  
	
	/**
	 * Kept apart from the enclosing wrapper's names, with the same dot rule applied in the
	 * constructor.
	 */
	String base_name = ""; 
	String gen_name = ""; 
	
	
	actual_extended_wrapper(String base_name_,String gen_name_) {
	base_name = base_name_;
	if ( !base_name.equals("") && 
	          !base_name.endsWith(".")){
	  base_name += ".";
	}
	this.gen_name = gen_name_;
	}
	
	}
	
	private actual_extended_wrapper actual_extended_var = null;
	
	public actual_extended_wrapper actual_extended() {
	  return actual_extended_var;
	}
	
	/**
	 * Addresses the delete button child; its only member accessor is the "config" list.
	 */
	public static class delete_wrapper {
	
	 /**
	  * Liefert das Data Model 
	  */
	  public IData getModel() {
	    // Same key pattern, with ".delete" as the last segment.
	    return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name + "config_extended_values_page.delete");
	  }

	  /**
	  * Set das Data Model 
	  */
	  public void setModel(IData data) {
	    obnonix.view.SingletonIViewManager.setModel(base_name + gen_name + "config_extended_values_page.delete", data);
	  }
	    
	  /** 
	   * Sagt der View das er Refreshed werden soll.
	   */
	  public void update () {
	    obnonix.view.SingletonIViewManager.update(base_name + gen_name + "config_extended_values_page.delete");
	  };

	  /** 
	   * Zeigt oder versteckt die View
	   */ 
	  public void showView(boolean show){
	     obnonix.view.SingletonIViewManager.showView(base_name + gen_name + "config_extended_values_page.delete",show);
	  };
	  
	  /** 
	   * Enabled oder disabled die View
	   */ 
	  public void enableView(boolean enabled){
  	  obnonix.view.SingletonIViewManager.enableView(base_name + gen_name + "config_extended_values_page.delete",enabled);
	  };
  
    /** 
     * Field Error oder kein Fehler
     */ 
    public void errorView(boolean err){
      obnonix.view.SingletonIViewManager.errorView(base_name + gen_name + "config_extended_values_page.delete",err);
    };
  
    /** 
     * Liefert den Name der View im XML
     */ 
    public String getViewName () {
      return (base_name + gen_name + "config_extended_values_page.delete");
    }
  
  
    
      
	  public IDataList getConfig() {
	    // Cast to IDataList, so a member of another type throws ClassCastException.
	    return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name + "config_extended_values_page.delete", "config");
	  }

	  public void setConfig(IDataList value) {
	    obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name + "config_extended_values_page.delete", "config",value);
	  }  
	  
	
	String base_name = ""; 
	String gen_name = ""; 
	
	
	delete_wrapper(String base_name_,String gen_name_) {
	base_name = base_name_;
	if ( !base_name.equals("") && 
	          !base_name.endsWith(".")){
	  base_name += ".";
	}
	this.gen_name = gen_name_;
	}
	
	}
	
	/**
	 * Assigned in the page wrapper's constructor and read through delete().
	 */
	private delete_wrapper delete_var = null;
	
	public delete_wrapper delete() {
	  return delete_var;
	}
	
	
	/**
	 * The page wrapper's own names; its constructor normalizes base_name and hands both names on
	 * to the children.
	 */
	String base_name = ""; 
	String gen_name = ""; 
	
	
	/**
	 * The children are built first and registration is done only if no view with the page's name
	 * exists, so a second page with the same id reuses the registered view.
	 */
	config_extended_values_page_wrapper(String base_name_,String gen_name_) {
    gen_name = gen_name_;
    
	base_name = base_name_;
	if ( !base_name.equals("") && 
	          !base_name.endsWith(".")){
	  base_name += ".";
	}
	
	
	// Each child gets the already normalized base name, so its own dot check leaves it unchanged.
	actual_extended_label_var = new actual_extended_label_wrapper(base_name,gen_name);
	
	actual_extended_var = new actual_extended_wrapper(base_name,gen_name);
	
	delete_var = new delete_wrapper(base_name,gen_name);
	
	
	// Uses the gen_name_ parameter, which holds the same value just stored in gen_name. Returning
	// here skips building and creating the view tree again.
	if (obnonix.view.SingletonIViewManager.hasView(base_name + gen_name_ + "config_extended_values_page")) {
	  return;
	}
	
	// The root descriptor gets gen name plus the page suffix but no base name; the base is handed
	// to the factory separately below.
	obnonix.data.extend.DataViewItem vi = new obnonix.data.extend.DataViewItem(gen_name_ + "config_extended_values_page");
		
		vi.setPos("");
		// The view class is given as a fully qualified class name string.
		vi.setViewclass("obnonix.view.components.ViewWizardForm");
		vi.setLayout("");
		vi.setName(gen_name_ + "config_extended_values_page");
	
	// The child names "actual_extended_label", "actual_extended" and "delete" must match the path
	// suffixes the child wrappers append after "config_extended_values_page.", or their calls
	// address views that do not exist.
	obnonix.data.extend.DataViewItem objactual_extended_label = new obnonix.data.extend.DataViewItem("actual_extended_label");
		objactual_extended_label.setPos("");
		objactual_extended_label.setViewclass("obnonix.view.components.ViewLabel");
		objactual_extended_label.setLayout("");
		objactual_extended_label.setName("actual_extended_label");
		
	// Each child descriptor is added to the root's view list before the factory call, so the whole
	// tree is created together.
	vi.getObjView().addData(objactual_extended_label);
	
	obnonix.data.extend.DataViewItem objactual_extended = new obnonix.data.extend.DataViewItem("actual_extended");
		objactual_extended.setPos("");
		objactual_extended.setViewclass("obnonix.view.components.wizard.ViewSortedList");
		objactual_extended.setLayout("");
		objactual_extended.setName("actual_extended");
		
	vi.getObjView().addData(objactual_extended);
	
	obnonix.data.extend.DataViewItem objdelete = new obnonix.data.extend.DataViewItem("delete");
		objdelete.setPos("");
		objdelete.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
		objdelete.setLayout("");
		objdelete.setName("delete");
		
	vi.getObjView().addData(objdelete);
	
	 // Passes the raw base_name_ argument, not the dot-normalized field; with id "wiz" the factory
	 // receives "wiz".
	 obnonix.view.SingletonIComponentFactory.create(base_name_, vi,"");
	
	}
	}
	
	/**
	 * Set by the enclosing constructor and never reassigned in this class.
	 */
	private config_extended_values_page_wrapper config_extended_values_page_var = null;
	
	/**
	 * Entry point used by getViewName and by subclasses to reach the page and its child wrappers.
	 */
	public config_extended_values_page_wrapper config_extended_values_page() {
	  return config_extended_values_page_var;
	}
	
	
 }
