package obnonix.wizards.pages;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

/**
 * Wrapper classes for the views of the config graphs page, its chart form, window and
 * window controls, which give access to each view's model, visibility, enablement and members.
 */
public abstract class ModulWizardPageConfigGraphsBase implements IWizardPage, IModul
{
   /**
    * Holds the accessor for the chart form window and the view-path prefix parts base_name and
    * gen_name. Every view is addressed by one string, base_name + gen_name + a fixed dotted path.
    */
   public static class config_graphs_page_wrapper
   {
      String base_name = "";
      String gen_name = "";
      
      //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
      // chart_form_window (chart_form_window) 
      public static class chart_form_window_wrapper
      {
         String base_name = "";
         String gen_name = "";
         
         /**
          * Returns the model that the view manager holds for this window's full path.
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
          * Passes err on to enableView for this path.
          */
         public void errorView(boolean err)
         {
            SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window", err);
         }
         /**
          * This is the same string that every other method here hands to the view manager. Keeping
          * them equal is what ties the members to one view.
          */
         public String getViewName()
         {
            return base_name + gen_name + "config_graphs_page.chart_form_window";
         }
         
         /**
          * The cast assumes the "config" member is an IDataList. A member of another type throws a
          * ClassCastException here, while a null member passes through as null.
          */
         public IDataList getConfig()
         {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window", "config");
         }
         /**
          * Writes the "config" member by name. The name must match the view's member exactly, or a
          * different member is addressed.
          */
         public void setConfig(IDataList val)
         {
            SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window", "config", val);
         }
         
         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
         // window_name_label (window_name_label) 
         public static class window_name_label_wrapper
         {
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_name_label";
            }
            
            /**
             * Uses the same dot rule as the parent: a non-empty base without a trailing dot gets
             * one, and an empty base stays empty.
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
          * Stays null until the enclosing constructor assigns it.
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_name", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_name";
            }
            
            /**
             * Returns the "cmdTextChanged" member as plain IData, with no cast, so any member type
             * is accepted.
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon_label", err);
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", err);
            }
            public String getViewName()
            {
               return base_name + gen_name + "config_graphs_page.chart_form_window.window_icon";
            }
            
            /**
             * Uses the same cast rule as the window's getConfig: a wrong member type throws, and
             * null is returned as null.
             */
            public IDataList getConfig()
            {
               return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "config");
            }
            public void setConfig(IDataList val)
            {
               SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_window.window_icon", "config", val);
            }
            
            /**
             * The "iconMap" member is cast to IDataList, so it must be stored as a list.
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
             * Returns "cmdIconChanged" uncast as IData.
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar_label", err);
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
               SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_window.window_showInToolbar", err);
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
             * The cast assumes "hideLabel" holds an IDataBoolean. Any other type throws a
             * ClassCastException.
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
             * Returns "cmdChanged" uncast as IData.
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
          * Builds the window wrapper and all six child wrappers, so every child accessor returns a
          * non-null wrapper once this constructor has run. A null base throws a
          * NullPointerException at the equals call. Adds a trailing dot only to a non-empty base
          * without one: "main" becomes "main.", "main." stays as it is, and "" stays empty so
          * paths do not start with a dot.
          */
         chart_form_window_wrapper(String base, String genName)
         {
            base_name = base;
            if (!base_name.equals("") && !base_name.endsWith("."))
               base_name += ".";
               
            // genName is appended with no separator. With base "main" and genName "g1.", the view
            // path is "main.g1.config_graphs_page.chart_form_window". If genName is "g1", the path
            // runs together as "main.g1config_graphs_page...".
            gen_name = genName;
            // Children get the base that has already been normalized and the same genName, so each
            // child path is this window's path plus "." and the child's name. The dot check in
            // each child constructor then changes nothing.
            window_name_label_var = new window_name_label_wrapper(base_name, gen_name);
            window_name_var = new window_name_wrapper(base_name, gen_name);
            window_icon_label_var = new window_icon_label_wrapper(base_name, gen_name);
            window_icon_var = new window_icon_wrapper(base_name, gen_name);
            window_showInToolbar_label_var = new window_showInToolbar_label_wrapper(base_name, gen_name);
            window_showInToolbar_var = new window_showInToolbar_wrapper(base_name, gen_name);
         }
      }
      /**
       * The accessor returns whatever is in this field, and nothing shown here assigns it.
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
            SingletonIViewManager.enableView(base_name + gen_name + "config_graphs_page.chart_form_chart", err);
         }
         public String getViewName()
         {
            return base_name + gen_name + "config_graphs_page.chart_form_chart";
         }
         
         /**
          * The "config" member is cast to IDataList, so any other type throws a
          * ClassCastException.
          */
         public IDataList getConfig()
         {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "config_graphs_page.chart_form_chart", "config");
         }
         public void setConfig(IDataList val)
         {
            SingletonIViewManager.setViewMember(base_name + gen_name + "config_graphs_page.chart_form_chart", "config", val);
         }
      }
   }
   

}
