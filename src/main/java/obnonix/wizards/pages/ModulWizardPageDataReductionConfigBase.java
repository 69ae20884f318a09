/*
 * Base for the data-reduction wizard page: it builds and addresses the page's view tree through
 * SingletonIViewManager and routes commands to the subclass. The constructor creates a
 * data_reduction_page_wrapper, which registers a form view holding one reduction panel with
 * SingletonIComponentFactory unless a view of that name already exists. Both wrappers turn each
 * call into a view-manager call on a dotted name such as base.data_reduction_page.reduction_panel.
 * callHandler sends the changing command to changing and all other commands to handler_default,
 * while the empty lifecycle hooks leave room for subclasses.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageDataReductionConfigBase implements IWizardPage, IModul {  
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageDataReductionConfigBase.class);
      
  /**
   * Module id; also serves as the base of every view name on this page.
   */
  String id = "";
  IDataList config_model = null;
  
  ModulWizardPageDataReductionConfigBase(String id, IDataList config_model) {
      this.id = id;
      this.config_model = config_model;
      // genName stays empty, so view names are the dotted id followed directly by
      // data_reduction_page.
      String base = id;
      String genName = "";
      data_reduction_page_var = new data_reduction_page_wrapper(base, genName);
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
    return this.id;
  }
  
  public abstract boolean handler_default(IUser user, ICmd cmd);
  
  
  

  
  public boolean callHandler(IUser user, ICmd cmd) {
    // Only a CmdEmpty whose cmd_id equals changing reaches changing; any other command type with
    // that id goes to handler_default.
    if (cmd instanceof CmdEmpty && cmd.cmd_id().equals("changing")) {
      return this.changing(user, (CmdEmpty) cmd);
    }
    else {
      return this.handler_default(user, cmd);
    }
  }
    
  
  public String getName() {
    return "DataReductionConfig";
  }
  
  
  public abstract boolean changing(IUser user, CmdEmpty cmd) ;
  
  
  
  
  
  
  
  
  /**
   * Id the subclass passes when it builds its change command; callHandler matches on the same
   * string, changing.
   */
  protected final ModulCmdID cmd_changing = new ModulCmdID(
      "changing");

  
  
  
  
  
  /**
   * Example: id wiz gives wiz.data_reduction_page.
   */
  public String getViewName() {
    return data_reduction_page().getViewName();
  }
  
  
  
  
  
/**
 * Holds the base and generated-name parts; each member joins them with the fixed view name, so
 * every call targets the same view that getViewName reports.
 */
public static class data_reduction_page_wrapper {
    String base_name = "";
    String gen_name = "";
    
    
    public IData getModel() {
      return SingletonIViewManager.getModel(base_name + gen_name + "data_reduction_page");
    }
  
    public void setModel(IData model) {
      SingletonIViewManager.setModel(base_name + gen_name + "data_reduction_page", model);
    }
    
    public void update() {
       SingletonIViewManager.update(base_name + gen_name + "data_reduction_page");
    }
      
    public void showView(boolean show) {
      SingletonIViewManager.showView(base_name + gen_name +  "data_reduction_page", show);
    }
    
     public void enableView(boolean enabled) {
      SingletonIViewManager.enableView(base_name + gen_name +  "data_reduction_page", enabled);
    }
    
    /**
     * This forwards to errorView, so passing true marks the view as erroneous.
     */
    public void errorView(boolean err) {
        SingletonIViewManager.errorView(base_name + gen_name +  "data_reduction_page", err);
     }
    
    public String getViewName() {
      return base_name + gen_name + "data_reduction_page";
    }

    /**
     * The member is cast to IDataList, so any other stored type throws ClassCastException here.
     */
    public IDataList getConfig() {
      return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +  "data_reduction_page",
          "config");
    }
  
    public void setConfig(IDataList val) {
      SingletonIViewManager.setViewMember(base_name + gen_name +  "data_reduction_page",
          "config", val);
    }

  /**
   * Same addressing scheme as the page wrapper, but on the child path
   * data_reduction_page.reduction_panel.
   */
  public static class reduction_panel_wrapper {
      String base_name = "";
      String gen_name = "";
      
      
      public IData getModel() {
        return SingletonIViewManager.getModel(base_name + gen_name + "data_reduction_page.reduction_panel");
      }
    
      public void setModel(IData model) {
        SingletonIViewManager.setModel(base_name + gen_name + "data_reduction_page.reduction_panel", model);
      }
      
      public void update() {
         SingletonIViewManager.update(base_name + gen_name + "data_reduction_page.reduction_panel");
      }
        
      public void showView(boolean show) {
        SingletonIViewManager.showView(base_name + gen_name +  "data_reduction_page.reduction_panel", show);
      }
      
       public void enableView(boolean enabled) {
        SingletonIViewManager.enableView(base_name + gen_name +  "data_reduction_page.reduction_panel", enabled);
      }
      
      public void errorView(boolean err) {
          SingletonIViewManager.errorView(base_name + gen_name +  "data_reduction_page.reduction_panel", err);
       }
      
      public String getViewName() {
        return base_name + gen_name + "data_reduction_page.reduction_panel";
      }
  
      
  
      
      
      public IData getCmdChanging() {
        return SingletonIViewManager.getViewMember(base_name + gen_name +  "data_reduction_page.reduction_panel",
            "cmdChanging");
      }
    
      /**
       * The subclass stores its change command in this member during start.
       */
      public void setCmdChanging(IData val) {
        SingletonIViewManager.setViewMember(base_name + gen_name +  "data_reduction_page.reduction_panel",
            "cmdChanging", val);
      }
    
      
      
      public IDataList getConfig() {
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +  "data_reduction_page.reduction_panel",
            "config");
      }
    
      public void setConfig(IDataList val) {
        SingletonIViewManager.setViewMember(base_name + gen_name +  "data_reduction_page.reduction_panel",
            "config", val);
      }
      
      
      
      reduction_panel_wrapper(String base, String genName) {
        this.base_name = base;
        // Adds a trailing dot only to a non-empty base that lacks one: wiz becomes wiz., while
        // wiz. and the empty string stay unchanged.
        if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
            this.base_name = this.base_name + ".";
        }
        gen_name = genName;
      }
  }
    
  private reduction_panel_wrapper reduction_panel_var = null;
  public reduction_panel_wrapper reduction_panel() {
   return this.reduction_panel_var;
 }
    
    
    
    
    
    
    
    
    
    data_reduction_page_wrapper(String base, String genName) {
      this.gen_name = genName;
      this.base_name = base;
      if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
          this.base_name = this.base_name + ".";
      }
      
      // Created before the early return, so reduction_panel() works even when the view already
      // existed.
      this.reduction_panel_var = new reduction_panel_wrapper(this.base_name, this.gen_name);
      // If a view with this name is already registered, the view tree is not built again and only
      // the wrappers are set up.
      if (SingletonIViewManager.hasView(this.base_name + genName + "data_reduction_page")) {
          return;
      }
      
      
      
      
      // Describes a ViewWizardForm whose single child is a ViewDataReductionPanel named
      // reduction_panel; these names leave out the base, which goes to the factory instead.
      DataViewItem _data_reduction_page = 
        new DataViewItem(genName + "data_reduction_page");
      _data_reduction_page.setPos("");
      _data_reduction_page.setViewclass("obnonix.view.components.ViewWizardForm");
      _data_reduction_page.setLayout("");
      _data_reduction_page.setName(genName + "data_reduction_page");
      
      DataViewItem _data_reduction_page_reduction_panel = 
            new DataViewItem("reduction_panel");
          _data_reduction_page_reduction_panel.setPos("");
          _data_reduction_page_reduction_panel.setViewclass("obnonix.view.components.wizard.ViewDataReductionPanel");
          _data_reduction_page_reduction_panel.setLayout("");
          _data_reduction_page_reduction_panel.setName("reduction_panel");
          
          _data_reduction_page.getObjView().addData(_data_reduction_page_reduction_panel);
       
      
      // Receives the base as given by the caller, without the added dot.
      SingletonIComponentFactory.create(base, _data_reduction_page, "");
    }
}
  
/**
 * Field initializers run before the constructor body, so this null is set first and the
 * constructor's assignment of the wrapper stands.
 */
private data_reduction_page_wrapper data_reduction_page_var = null;
  public data_reduction_page_wrapper data_reduction_page() {
    return this.data_reduction_page_var;
  }
  
  
  
  
  
  
  
  
  
  
  
    
}
