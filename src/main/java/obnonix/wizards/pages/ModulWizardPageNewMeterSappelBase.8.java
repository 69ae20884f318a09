package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * This is an abstract base for the new-meter wizard page. Each control's view is reached through a
 * nested wrapper that builds its key from a base prefix, a generated name and a fixed page path.
 */
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul

{  

  /**
   * This holds one wrapper per control on the new_metainfo_page: commentEditor, flagEditor,
   * switchComment, switchFlag, apply, abort and edit. Each wrapper is a static nested class. Its
   * accessor field is an instance field of this class.
   */
  public static class new_metainfo_page_wrapper 
  {

    String base_name = "";
  

  /**
   * This addresses the view registered under base_name + gen_name +
   * "new_metainfo_page.commentEditor". The wrapper holds no view state of its own. Every call
   * looks up the key again in SingletonIViewManager, so all wrappers built with the same base and
   * genName act on the same view.
   */
  public static class commentEditor_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.commentEditor");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.commentEditor", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.commentEditor");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.commentEditor", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.commentEditor", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.commentEditor", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      // This is the exact key that every other method here passes to SingletonIViewManager.
      // Compare against it when checking what a wrapper points at.
      return  base_name +gen_name + "new_metainfo_page.commentEditor";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The member is read by the name "config" and cast to IDataList. A stored value of another
        // type throws ClassCastException here. A null value passes through as null.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.commentEditor", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.commentEditor", "config", val);
    }
      
      
     /**
      * The constructor is package-private, so only code in this package can build the wrapper. A
      * null base throws NullPointerException at the equals check.
      */
     commentEditor_wrapper(String base, String genName)
    {
       base_name = base;
       // A non-empty base gets exactly one trailing dot, so "meter" and "meter." both become
       // "meter." and the view keys stay the same either way. An empty base is left empty, so keys
       // then start directly with gen_name.
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       // gen_name is appended with no separator. Any dot between it and "new_metainfo_page" has to
       // be part of the genName string itself. For example, base "a" and genName "x." give
       // "a.x.new_metainfo_page.commentEditor".
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null. The accessor below returns whatever has been assigned, so it returns
       * null until then.
       */
      private commentEditor_wrapper commentEditor_var = null;    
    public commentEditor_wrapper commentEditor()
    {
        // This may return null. Check the result before chaining calls on it.
        return commentEditor_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.flagEditor".
         */
        public static class flagEditor_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.flagEditor");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.flagEditor", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.flagEditor");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.flagEditor", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.flagEditor", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.flagEditor", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.flagEditor";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.flagEditor", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.flagEditor", "config", val);
    }
      
      
     flagEditor_wrapper(String base, String genName)
    {
       base_name = base;
       // A non-empty base gets one trailing dot, and an empty base stays empty. The same
       // normalisation is used by every wrapper on this page.
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and flagEditor() returns null until it is assigned.
       */
      private flagEditor_wrapper flagEditor_var = null;    
    public flagEditor_wrapper flagEditor()
    {
        return flagEditor_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.switchComment".
         */
        public static class switchComment_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.switchComment");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.switchComment", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.switchComment");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.switchComment", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchComment", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchComment", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.switchComment";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.switchComment", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.switchComment", "config", val);
    }
      
      
     switchComment_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and switchComment() returns null until it is assigned.
       */
      private switchComment_wrapper switchComment_var = null;    
    public switchComment_wrapper switchComment()
    {
        return switchComment_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.switchFlag".
         */
        public static class switchFlag_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.switchFlag");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.switchFlag", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.switchFlag");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.switchFlag", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchFlag", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.switchFlag", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.switchFlag";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.switchFlag", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.switchFlag", "config", val);
    }
      
      
     switchFlag_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and switchFlag() returns null until it is assigned.
       */
      private switchFlag_wrapper switchFlag_var = null;    
    public switchFlag_wrapper switchFlag()
    {
        return switchFlag_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.apply".
         */
        public static class apply_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.apply");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.apply", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.apply");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.apply", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.apply", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.apply", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.apply";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.apply", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.apply", "config", val);
    }
      
      
     apply_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and apply() returns null until it is assigned.
       */
      private apply_wrapper apply_var = null;    
    public apply_wrapper apply()
    {
        return apply_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.abort".
         */
        public static class abort_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.abort");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.abort", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.abort");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.abort", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.abort", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.abort", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.abort";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.abort", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.abort", "config", val);
    }
      
      
     abort_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and abort() returns null until it is assigned.
       */
      private abort_wrapper abort_var = null;    
    public abort_wrapper abort()
    {
        return abort_var;          
    }
        

      
        /**
         * Same key scheme as commentEditor_wrapper, ending in "new_metainfo_page.edit".
         */
        public static class edit_wrapper 
  {
    String base_name = "";
    String gen_name = "";
      
  
    //Register read and getter methods for View Models
    public IData getModel()
    {           
      return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.edit");  
    } 
    //Register write and getter methods for View Models
    public void setModel(IData model)
    {           
      SingletonIViewManager.setModel(base_name +gen_name + "new_metainfo_page.edit", model);  
    } 
    //Register update getter methods for Views
    public void update()
    {           
      SingletonIViewManager.update(base_name +gen_name + "new_metainfo_page.edit");  
    } 
    //Register showView getter methods for Views
    public void showView(boolean show)
    {           
      SingletonIViewManager.showView(base_name +gen_name + "new_metainfo_page.edit", show);  
    } 
    //Register enableView getter methods for Views
    public void enableView(boolean enabled)
    {           
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.edit", enabled);  
    } 
    //Register enableView getter methods for Views
    public void errorView(boolean err)
    {           
      // The err flag is passed to SingletonIViewManager.enableView under this view's key.
      SingletonIViewManager.enableView(base_name +gen_name + "new_metainfo_page.edit", err);  
    } 
    //Register viewname getter methods for Views
    public String  getViewName()
    {           
      return  base_name +gen_name + "new_metainfo_page.edit";  
    } 
        
                        
      
    public IDataList getConfig()
    {
        // The "config" member is cast to IDataList. A value of any other type throws
        // ClassCastException.
        return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "new_metainfo_page.edit", 
                  "config");
    }
       
    public void setConfig(IDataList val)
    {
        SingletonIViewManager.setViewMember(base_name +gen_name  +  "new_metainfo_page.edit", "config", val);
    }
      
      
     edit_wrapper(String base, String genName)
    {
       base_name = base;
       if (!base_name.equals("") && !base_name.endsWith("."))    
           base_name =base_name + ".";
       gen_name = genName;
    }
      
  
  
    }
      /**
       * This starts as null, and edit() returns null until it is assigned.
       */
      private edit_wrapper edit_var = null;    
    public edit_wrapper edit()
    {
        return edit_var;          
    }
        

    
  }
      
  }
