/*
 * Exposes a wizard page that is also a module, and wraps a license dialog view made of one form
 * with twelve child views. The constructor keeps the page id and configuration list, then builds a
 * license_box_wrapper whose base name is the id. That wrapper registers the view tree with the
 * component factory, unless the view manager already has a view under the same name. Every wrapper
 * method then reaches its view by composing a dotted name and passing it to SingletonIViewManager.
 * Module calls are routed to the abstract handler_default, which a subclass must supply.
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

/**
 * implements wizard page interface and provides modul interface
 *
 */
public abstract class  ModulWizardPageLicenseDialogBase
implements IWizardPage, IModul {
  
  /* LOGGER */
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageLicenseDialogBase.class);
  
  
  /**
   * Page id from the constructor. id() returns it, and it becomes the base name of the license
   * view, so two pages with the same id compose the same view names and share one registered view
   * tree.
   */
  String id = "";        /* id */
  /**
   * Configuration list from the constructor, held by reference and reachable from subclasses in
   * this package. Nothing in this class reads it; the view's own config member is set separately
   * through license_box().setConfig.
   */
  IDataList config_model = null;             /* config model */

   /**
    * constructor
    * initialize modul
    *
    * @param id id
    * @param config_model config model
    */
    ModulWizardPageLicenseDialogBase(String id, IDataList config_model) {
      /* set variables */
      this.id = id;
      // Only the reference is stored, so later changes made to the list by its owner are visible
      // here. The fields are assigned before the view wrapper is created, and the id is passed to
      // that wrapper as its base with an empty generated name. The license_box_var initializer to
      // null runs before this constructor body, so it cannot overwrite the wrapper assigned here.
      this.config_model = config_model;
      /* create view wrapper class */
      license_box_var = new license_box_wrapper(id, "");
   } // constructor


   /**
    * IModul interface methods
    */
   public void init() { }
   /**
    * Lifecycle hooks from IModul that do nothing here. A subclass that needs setup or teardown
    * must override them, because no other part of this class reacts to init, exit, start, stop or
    * idle.
    */
   public void exit() { }
   public void start() { }
   public void stop() { }
   public void idle() { }
   /**
    * Always reports false, so this page never claims to be the default module unless a subclass
    * overrides it.
    */
   public boolean isDefault() { boolean result = false; return result; }
  /**
   * Returns the id exactly as given to the constructor, without the trailing dot that the view
   * wrapper adds to its own copy.
   */
  public String id() { return id; }
  /**
   * abstract methods to call Handlers
   *
   * @param user user
   * @param cmd command
   * @return
   */
  public abstract boolean handler_default(IUser user, ICmd cmd);
  /**
   * Every command sent to this module goes to handler_default without filtering. Its boolean
   * result is passed back to the caller unchanged, so what that value means is decided entirely by
   * the subclass.
   */
  public boolean callHandler(IUser user, ICmd cmd)
  {
    return handler_default(user, cmd);
  }
  /**
   * get modul name
   *
   * @return
   */
  public String getName() {
    // Fixed module name, the same for every instance whatever its id, so it cannot tell two
    // license pages apart; use id() or getViewName() for that.
    return "LicenseDialog";
  } // getName
  
  
  /**
   * get view name
   *
   * @return
   */
  public String getViewName() {
    // Delegates to the wrapper, so the name includes the normalized base. For id "page1" the
    // result is "page1.license_box"; for an empty id it is just "license_box". This is the same
    // key used to look up and register the form view.
    return license_box().getViewName();
  } // get IViewModul name

  
  
  /*
   * view wrapper classes
   */
  
  
  
  /*
   * CLASS OF VIEWS
   */
  
  /**
   * this is automatic generated class for component
   *
   */
  public static class license_box_wrapper {
      /**
       * Base prefix, stored with a trailing dot once the constructor has normalized it, or left
       * empty. It is prepended to every view name this wrapper composes.
       */
      String base_name = "";
      /**
       * Generated-name fragment placed directly before "license_box" with no separator. This class
       * always passes an empty string; with "g" and base "page1." the form name would be
       * "page1.glicense_box".
       */
      String gen_name = "";
      
      
    

      /**
       * Get model of the component
       * Returns null if no model is set
       *
       * @return
       */
      public IData getModel()
      {
        // The key must equal the name the view was registered under. This wrapper has no state of
        // its own, so the view manager alone holds the model.
        return SingletonIViewManager.getModel(base_name + gen_name + "license_box");
      } // getModel


      /**
       * Set model of the component
       *
       * @param model model
       */
      public void setModel(IData model)
      {
        // Stores the model in the view manager under the composed name. Any other wrapper that
        // composes the same name, such as one for another page with the same id, sees and replaces
        // the same model.
        SingletonIViewManager.setModel(base_name + gen_name + "license_box", model);
      } // setModel
      
      /**
       * update Component
       *
       */
      public void update()
      {
        // Asks the view manager to refresh the form view. Call it after setModel or setConfig if
        // the new data should appear right away.
        SingletonIViewManager.update(base_name + gen_name + "license_box");
      } // update
      /**
       * Visibility, enabled state and error marking for the whole form are each forwarded by name,
       * so this class keeps no record of them; ask the view manager for the current state.
       */
      public void showView(boolean show)
      {
        SingletonIViewManager.showView(base_name + gen_name + "license_box", show);
      } // showView
      public void enableView(boolean enabled)
      {
        SingletonIViewManager.enableView(base_name + gen_name + "license_box", enabled);
      } // enableView
      /**
       * Sets or clears the error marking of the form. Passing false is the only way through this
       * wrapper to clear a mark set earlier.
       */
      public void errorView(boolean err)
      {
        SingletonIViewManager.errorView(base_name + gen_name + "license_box", err);
      } // errorView
      
      /**
       * return view name
       */
      public String getViewName()
      {
        // Composed as base_name + gen_name + "license_box". With base "page1." and an empty
        // generated name this gives "page1.license_box", the same string that getModel, update and
        // the other methods pass to the view manager.
        return base_name + gen_name + "license_box";
      } // getViewName
      
      
      
      /*
       * arguments
       */

      /**
       * get config reference
       * 
       * 
       * @return
       */
      public IDataList getConfig()
      {
        // Reads the view member named "config" and casts it. A null member passes the cast and
        // comes back as null; a member of any other type makes the cast throw ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "license_box", "config");
      } // getConfig

      /**
       * set config reference
       * 
       * @param val config
       */
      public void setConfig(IDataList val)
      {
        // Stores the list as the form's "config" member. The config_model field of the outer class
        // is not passed here automatically; a caller has to hand it over explicitly.
        SingletonIViewManager.setViewMember(base_name + gen_name + "license_box", "config", val);
      } // setConfig
      
      /*
       * CLASS OF VIEWS
       */
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class serialNumberLabel_wrapper {
          /**
           * Same naming scheme as the form wrapper. This wrapper receives the base already
           * normalized, and the child key it builds adds ".serialNumberLabel" after "license_box".
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // The child is addressed as "license_box.serialNumberLabel" under the base and
            // generated name, so the view manager must know the nested child under that dotted
            // path for the lookup to succeed.
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.serialNumberLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.serialNumberLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.serialNumberLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.serialNumberLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.serialNumberLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.serialNumberLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            // With base "page1." the result is "page1.license_box.serialNumberLabel"; with an
            // empty base it is "license_box.serialNumberLabel".
            return base_name + gen_name + "license_box.serialNumberLabel";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          serialNumberLabel_wrapper(String base, String genName)
          {
            // Normalization gives the same result when run twice. The form wrapper already passes
            // a base ending in a dot, so nothing is added here. Passing "page1" directly would
            // still give "page1.", while an empty base stays empty so names do not begin with a
            // dot.
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      /**
       * The null initializer runs before the form wrapper's constructor body, which then sets
       * every child field. Once construction finishes, these accessors never return null, even
       * when the view already existed and the build was skipped.
       */
      private serialNumberLabel_wrapper serialNumberLabel_var = null;
      public serialNumberLabel_wrapper serialNumberLabel()
      {
        return serialNumberLabel_var;
      } // serialNumberLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class serialNumber_wrapper {
          /**
           * Naming state for the serialNumber child, filled by its constructor from the form
           * wrapper's normalized base and generated name.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Looks up the model under "license_box.serialNumber" behind the base prefix, for
            // example "page1.license_box.serialNumber".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.serialNumber");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.serialNumber", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.serialNumber");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.serialNumber", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.serialNumber", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.serialNumber", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            // Same pattern as the other children; a base "wiz." is kept as it is and gives
            // "wiz.license_box.serialNumber".
            return base_name + gen_name + "license_box.serialNumber";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          serialNumber_wrapper(String base, String genName)
          {
            // The check on a trailing dot keeps already normalized bases from gaining a second
            // dot.
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private serialNumber_wrapper serialNumber_var = null;
      public serialNumber_wrapper serialNumber()
      {
        return serialNumber_var;
      } // serialNumber
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxUserLabel_wrapper {
          /**
           * Naming state for the maxUserLabel child; its key is the form key followed by
           * ".maxUserLabel".
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Resolves to, for example, "page1.license_box.maxUserLabel". It returns whatever the
            // view manager holds under that key, including null.
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxUserLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxUserLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxUserLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxUserLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxUserLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxUserLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxUserLabel";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxUserLabel_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxUserLabel_wrapper maxUserLabel_var = null;
      public maxUserLabel_wrapper maxUserLabel()
      {
        return maxUserLabel_var;
      } // maxUserLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxUser_wrapper {
          /**
           * Naming state for the maxUser child, built with the same normalized base as its label
           * so the two always sit under the same form.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Key "license_box.maxUser" after the prefix. Because of the dot separator it does not
            // collide with "license_box.maxUserLabel".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxUser");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxUser", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxUser");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxUser", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxUser", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxUser", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxUser";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxUser_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxUser_wrapper maxUser_var = null;
      public maxUser_wrapper maxUser()
      {
        return maxUser_var;
      } // maxUser
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxMetersLabel_wrapper {
          /**
           * Naming state for the maxMetersLabel child; base and generated name come unchanged from
           * the form wrapper.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Looks up the model under, for example, "page1.license_box.maxMetersLabel".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxMetersLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxMetersLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxMetersLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxMetersLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxMetersLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxMetersLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxMetersLabel";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxMetersLabel_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxMetersLabel_wrapper maxMetersLabel_var = null;
      public maxMetersLabel_wrapper maxMetersLabel()
      {
        return maxMetersLabel_var;
      } // maxMetersLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxMeters_wrapper {
          /**
           * Naming state for the maxMeters child.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Key "license_box.maxMeters" after the prefix, with the same structure as the other
            // child lookups.
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxMeters");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxMeters", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxMeters");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxMeters", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxMeters", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxMeters", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxMeters";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxMeters_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxMeters_wrapper maxMeters_var = null;
      public maxMeters_wrapper maxMeters()
      {
        return maxMeters_var;
      } // maxMeters
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxMobileDevicesLabel_wrapper {
          /**
           * Naming state for the maxMobileDevicesLabel child.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Resolves to, for example, "page1.license_box.maxMobileDevicesLabel".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxMobileDevicesLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxMobileDevicesLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxMobileDevicesLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxMobileDevicesLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxMobileDevicesLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxMobileDevicesLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxMobileDevicesLabel";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxMobileDevicesLabel_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxMobileDevicesLabel_wrapper maxMobileDevicesLabel_var = null;
      public maxMobileDevicesLabel_wrapper maxMobileDevicesLabel()
      {
        return maxMobileDevicesLabel_var;
      } // maxMobileDevicesLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class maxMobileDevices_wrapper {
          /**
           * Naming state for the maxMobileDevices child.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Key "license_box.maxMobileDevices" after the prefix.
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.maxMobileDevices");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.maxMobileDevices", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.maxMobileDevices");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.maxMobileDevices", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.maxMobileDevices", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.maxMobileDevices", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.maxMobileDevices";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          maxMobileDevices_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private maxMobileDevices_wrapper maxMobileDevices_var = null;
      public maxMobileDevices_wrapper maxMobileDevices()
      {
        return maxMobileDevices_var;
      } // maxMobileDevices
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class licensedToLabel_wrapper {
          /**
           * Naming state for the licensedToLabel child.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Resolves to, for example, "page1.license_box.licensedToLabel".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.licensedToLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.licensedToLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.licensedToLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.licensedToLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.licensedToLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.licensedToLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.licensedToLabel";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          licensedToLabel_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private licensedToLabel_wrapper licensedToLabel_var = null;
      public licensedToLabel_wrapper licensedToLabel()
      {
        return licensedToLabel_var;
      } // licensedToLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class licensedTo_wrapper {
          /**
           * Naming state for the licensedTo child.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Key "license_box.licensedTo" after the prefix; the view registered under it is a
            // label.
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.licensedTo");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.licensedTo", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.licensedTo");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.licensedTo", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.licensedTo", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.licensedTo", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.licensedTo";
          } // getViewName
        
          
          
          
          
          /**
           * wrapper constructor
           */
          licensedTo_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      private licensedTo_wrapper licensedTo_var = null;
      public licensedTo_wrapper licensedTo()
      {
        return licensedTo_var;
      } // licensedTo
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class activeFeaturesLabel_wrapper {
          /**
           * Naming state for activeFeaturesLabel. Besides the common view methods, this wrapper
           * also exposes its own config and showStringValue members.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Resolves to, for example, "page1.license_box.activeFeaturesLabel".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.activeFeaturesLabel");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.activeFeaturesLabel", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.activeFeaturesLabel");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.activeFeaturesLabel", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.activeFeaturesLabel", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.activeFeaturesLabel", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.activeFeaturesLabel";
          } // getViewName
        

          
          /**
           * get config reference
           * 
           * 
           * @return
           */
          public IDataList getConfig()
          {
            // Reads this child's own "config" member, which is separate from the form's config.
            // The cast behaves the same way: null passes through, and another type throws.
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "license_box.activeFeaturesLabel", "config");
          } // getConfig

          /**
           * set config reference
           * 
           * @param val config
           */
          public void setConfig(IDataList val)
          {
            // Sets the config only on this child view; the form's config and the activeFeatures
            // child are left as they are.
            SingletonIViewManager.setViewMember(base_name + gen_name + "license_box.activeFeaturesLabel", "config", val);
          } // setConfig
            
            /**
             * get showStringValue reference
             * 
             * 
             * @return
             */
            public IDataBoolean getShowStringValue()
            {
              // Reads the "showStringValue" member as an IDataBoolean. It returns null if the
              // member is unset, and the cast throws if the member holds another type.
              return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "license_box.activeFeaturesLabel", "showStringValue");
            } // getShowStringValue

            /**
             * set showStringValue reference
             * 
             * @param val showStringValue
             */
            public void setShowStringValue(IDataBoolean val)
            {
              // Stores the boolean data object itself in the view manager rather than a plain
              // boolean value.
              SingletonIViewManager.setViewMember(base_name + gen_name + "license_box.activeFeaturesLabel", "showStringValue", val);
            } // setShowStringValue
            
          
          
          /**
           * wrapper constructor
           */
          activeFeaturesLabel_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      /**
       * Set by the form wrapper's constructor; the null initializer is replaced before any caller
       * can reach the accessor.
       */
      private activeFeaturesLabel_wrapper activeFeaturesLabel_var = null;
      public activeFeaturesLabel_wrapper activeFeaturesLabel()
      {
        return activeFeaturesLabel_var;
      } // activeFeaturesLabel
    
      
      
      /**
       * this is automatic generated class for component
       *
       */
      public static class activeFeatures_wrapper {
          /**
           * Naming state for activeFeatures, the child that is registered as a scroll list and has
           * its own config member.
           */
          String base_name = "";
          String gen_name = "";
          
          
          
      
          /**
           * Get model of the component
           * Returns null if no model is set
           *
           * @return
           */
          public IData getModel()
          {
            // Resolves to, for example, "page1.license_box.activeFeatures".
            return SingletonIViewManager.getModel(base_name + gen_name + "license_box.activeFeatures");
          } // getModel
      
      
          /**
           * Set model of the component
           *
           * @param model model
           */
          public void setModel(IData model)
          {
            SingletonIViewManager.setModel(base_name + gen_name + "license_box.activeFeatures", model);
          } // setModel
          
          /**
           * update Component
           *
           */
          public void update()
          {
            SingletonIViewManager.update(base_name + gen_name + "license_box.activeFeatures");
          } // update
          public void showView(boolean show)
          {
            SingletonIViewManager.showView(base_name + gen_name + "license_box.activeFeatures", show);
          } // showView
          public void enableView(boolean enabled)
          {
            SingletonIViewManager.enableView(base_name + gen_name + "license_box.activeFeatures", enabled);
          } // enableView
          public void errorView(boolean err)
          {
            SingletonIViewManager.errorView(base_name + gen_name + "license_box.activeFeatures", err);
          } // errorView
          
          /**
           * return view name
           */
          public String getViewName()
          {
            return base_name + gen_name + "license_box.activeFeatures";
          } // getViewName
        

          
          /**
           * get config reference
           * 
           * 
           * @return
           */
          public IDataList getConfig()
          {
            // Reads this list view's "config" member under the activeFeatures key; it is
            // independent of the form and label config members.
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "license_box.activeFeatures", "config");
          } // getConfig

          /**
           * set config reference
           * 
           * @param val config
           */
          public void setConfig(IDataList val)
          {
            // Stores the list as this child's config member, keyed by the composed activeFeatures
            // name.
            SingletonIViewManager.setViewMember(base_name + gen_name + "license_box.activeFeatures", "config", val);
          } // setConfig
            
          
          
          /**
           * wrapper constructor
           */
          activeFeatures_wrapper(String base, String genName)
          {
            base_name= base;
            if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
            gen_name= genName;
          } // constructor
        
      };
      /**
       * Like the other child accessors, it returns the wrapper created in the form constructor
       * whether or not the view tree was built on this call.
       */
      private activeFeatures_wrapper activeFeatures_var = null;
      public activeFeatures_wrapper activeFeatures()
      {
        return activeFeatures_var;
      } // activeFeatures
    
      
      
      
      
    
  /**
   * wrapper constructor
   */
  license_box_wrapper(String base, String genName)
  {
    // The generated name is stored as given. Only the base is normalized, so the generated name is
    // joined straight onto "license_box".
    gen_name= genName;
    base_name= base;
    // For base "page1" this yields "page1."; for "page1." or "" the value is unchanged. Every name
    // composed later depends on this step.
    if ((!base_name.equals("")) && (!base_name.endsWith("."))) base_name += ".";
    
      
    /* create sub component wrapper class */
    serialNumberLabel_var = new  serialNumberLabel_wrapper(base_name, gen_name);
    // Each child receives the normalized base and generated name, so every child key starts with
    // the same prefix as the form key.
    serialNumber_var = new  serialNumber_wrapper(base_name, gen_name);
    maxUserLabel_var = new  maxUserLabel_wrapper(base_name, gen_name);
    maxUser_var = new  maxUser_wrapper(base_name, gen_name);
    maxMetersLabel_var = new  maxMetersLabel_wrapper(base_name, gen_name);
    maxMeters_var = new  maxMeters_wrapper(base_name, gen_name);
    maxMobileDevicesLabel_var = new  maxMobileDevicesLabel_wrapper(base_name, gen_name);
    maxMobileDevices_var = new  maxMobileDevices_wrapper(base_name, gen_name);
    licensedToLabel_var = new  licensedToLabel_wrapper(base_name, gen_name);
    licensedTo_var = new  licensedTo_wrapper(base_name, gen_name);
    activeFeaturesLabel_var = new  activeFeaturesLabel_wrapper(base_name, gen_name);
    activeFeatures_var = new  activeFeatures_wrapper(base_name, gen_name);
    
    
    
    /* build view structure */
    if (SingletonIViewManager.hasView(base_name + genName + "license_box")) return;
          
        // This step is reached only when the view manager has no view under base_name + genName +
        // "license_box"; the early return above skips it. That way, building a second wrapper with
        // the same base does not create a duplicate view tree. The root item's name has no base
        // prefix.
        DataViewItem _license_box = new DataViewItem (genName + "license_box");
        // Position and layout are left as empty strings, so placement is left to whatever the view
        // classes and factory do for empty values.
        _license_box.setPos ("");
        // The root is a wizard form, and the twelve children are attached to it below as view
        // data.
        _license_box.setViewclass ("obnonix.view.components.ViewWizardForm");
        _license_box.setLayout ("");
        // The display name matches the item id, genName + "license_box", which is "license_box"
        // for the empty generated name this class uses.
        _license_box.setName     ("" + genName + "license_box");
        /* add sub components */
        
          DataViewItem _license_box_serialNumberLabel = new DataViewItem ("serialNumberLabel");
          // Children are named by their short name only; the wrappers reach them as
          // "license_box.<child>" behind the base.
          _license_box_serialNumberLabel.setPos ("");
          _license_box_serialNumberLabel.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_serialNumberLabel.setLayout ("");
          _license_box_serialNumberLabel.setName     ("serialNumberLabel");
          // Children are added in the order shown, with each descriptive label just before its
          // value view.
          _license_box.getObjView().addData (_license_box_serialNumberLabel);
          
          DataViewItem _license_box_serialNumber = new DataViewItem ("serialNumber");
          _license_box_serialNumber.setPos ("");
          // Both parts of each pair are plain labels, and so are the remaining max and licensed-to
          // pairs. Their text comes from the models set through the wrappers.
          _license_box_serialNumber.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_serialNumber.setLayout ("");
          _license_box_serialNumber.setName     ("serialNumber");
          _license_box.getObjView().addData (_license_box_serialNumber);
          
          DataViewItem _license_box_maxUserLabel = new DataViewItem ("maxUserLabel");
          _license_box_maxUserLabel.setPos ("");
          _license_box_maxUserLabel.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxUserLabel.setLayout ("");
          _license_box_maxUserLabel.setName     ("maxUserLabel");
          _license_box.getObjView().addData (_license_box_maxUserLabel);
          
          DataViewItem _license_box_maxUser = new DataViewItem ("maxUser");
          _license_box_maxUser.setPos ("");
          _license_box_maxUser.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxUser.setLayout ("");
          _license_box_maxUser.setName     ("maxUser");
          // Added as the second child of the pair after maxUserLabel, keeping label and value next
          // to each other.
          _license_box.getObjView().addData (_license_box_maxUser);
          
          DataViewItem _license_box_maxMetersLabel = new DataViewItem ("maxMetersLabel");
          _license_box_maxMetersLabel.setPos ("");
          _license_box_maxMetersLabel.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxMetersLabel.setLayout ("");
          _license_box_maxMetersLabel.setName     ("maxMetersLabel");
          _license_box.getObjView().addData (_license_box_maxMetersLabel);
          
          DataViewItem _license_box_maxMeters = new DataViewItem ("maxMeters");
          _license_box_maxMeters.setPos ("");
          _license_box_maxMeters.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxMeters.setLayout ("");
          _license_box_maxMeters.setName     ("maxMeters");
          // The meters value follows its label, just as the user and mobile device pairs do.
          _license_box.getObjView().addData (_license_box_maxMeters);
          
          DataViewItem _license_box_maxMobileDevicesLabel = new DataViewItem ("maxMobileDevicesLabel");
          _license_box_maxMobileDevicesLabel.setPos ("");
          _license_box_maxMobileDevicesLabel.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxMobileDevicesLabel.setLayout ("");
          _license_box_maxMobileDevicesLabel.setName     ("maxMobileDevicesLabel");
          _license_box.getObjView().addData (_license_box_maxMobileDevicesLabel);
          
          DataViewItem _license_box_maxMobileDevices = new DataViewItem ("maxMobileDevices");
          _license_box_maxMobileDevices.setPos ("");
          _license_box_maxMobileDevices.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_maxMobileDevices.setLayout ("");
          _license_box_maxMobileDevices.setName     ("maxMobileDevices");
          // Last of the three pairs of limit values; the licensed-to pair follows.
          _license_box.getObjView().addData (_license_box_maxMobileDevices);
          
          DataViewItem _license_box_licensedToLabel = new DataViewItem ("licensedToLabel");
          _license_box_licensedToLabel.setPos ("");
          _license_box_licensedToLabel.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_licensedToLabel.setLayout ("");
          _license_box_licensedToLabel.setName     ("licensedToLabel");
          _license_box.getObjView().addData (_license_box_licensedToLabel);
          
          DataViewItem _license_box_licensedTo = new DataViewItem ("licensedTo");
          _license_box_licensedTo.setPos ("");
          _license_box_licensedTo.setViewclass ("obnonix.view.components.ViewLabel");
          _license_box_licensedTo.setLayout ("");
          _license_box_licensedTo.setName     ("licensedTo");
          // After this point only the active features pair is left, and it uses different view
          // classes.
          _license_box.getObjView().addData (_license_box_licensedTo);
          
          DataViewItem _license_box_activeFeaturesLabel = new DataViewItem ("activeFeaturesLabel");
          _license_box_activeFeaturesLabel.setPos ("");
          // Unlike the ten label children, this one uses a page description view, and its wrapper
          // exposes config and showStringValue members for it.
          _license_box_activeFeaturesLabel.setViewclass ("obnonix.view.components.ViewPageDescription");
          _license_box_activeFeaturesLabel.setLayout ("");
          _license_box_activeFeaturesLabel.setName     ("activeFeaturesLabel");
          _license_box.getObjView().addData (_license_box_activeFeaturesLabel);
          
          DataViewItem _license_box_activeFeatures = new DataViewItem ("activeFeatures");
          _license_box_activeFeatures.setPos ("");
          // The active features child is a scroll list, the only list-type child; its wrapper
          // exposes a config member for it.
          _license_box_activeFeatures.setViewclass ("obnonix.view.components.viewers.ViewScrollList");
          _license_box_activeFeatures.setLayout ("");
          _license_box_activeFeatures.setName     ("activeFeatures");
          // Last child added. The descriptor tree is complete before it is handed to the factory.
          _license_box.getObjView().addData (_license_box_activeFeatures);
          
          
        
        // The factory receives the original base argument, not base_name with the added dot,
        // together with the finished descriptor and an empty string. It runs only on the path
        // where no view was registered yet.
        SingletonIComponentFactory.create(base, _license_box, "");
              
        
    
  } // wrapper constructor
  
}

  
  /* create view wrapper class */
  private license_box_wrapper license_box_var = null;

  /**
   * Returns the wrapper created in the outer constructor. It is never null after construction, and
   * it reaches the form and, through its child accessors, all twelve children.
   */
  public license_box_wrapper license_box() {
    return license_box_var;
  } // get wrapper class
   
  
   
  } // ModulWizardPageLicenseDialogBase
