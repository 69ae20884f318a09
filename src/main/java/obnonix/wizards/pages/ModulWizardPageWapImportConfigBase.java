/*
 * Builds and addresses a wizard page view made of a form that holds a label and a listbox, using
 * nested wrapper classes that turn each call into a name-keyed request to the shared view manager.
 * The constructor creates the page wrapper, which creates the two child wrappers and, unless a
 * view of that name already exists, describes the form and its children as view items and hands
 * them to the component factory. Commands reach the module through callHandler, which sends the
 * table-select command to the abstract cmdTableSelect and all others to the abstract
 * handler_default. The lifecycle methods are empty hooks for a subclass to override.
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

/**
 * A concrete subclass must supply cmdTableSelect and handler_default, the two targets callHandler
 * dispatches to.
 */
public abstract class ModulWizardPageWapImportConfigBase implements IWizardPage,IModul
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageWapImportConfigBase.class);
    String id = "";
    IDataList config_model = null;

    ModulWizardPageWapImportConfigBase(String id,IDataList config_model)
    {
       this.id = id;
       this.config_model = config_model;

       {
          // genName stays empty, so the page's view name is the id, a dot, then
          // "import_wap2_page": for an id of "wiz1" this gives "wiz1.import_wap2_page", and the
          // listbox becomes "wiz1.import_wap2_page.listboxDown".
          String base = id;
          String genName= "";

          import_wap2_page = new import_wap2_page_wrapper(base,genName);
       }
    }

    public void init()
    {
    }

    public void exit()
    {
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    public void idle()
    {
    }

    /**
     * Returns false for every instance, whatever its id or configuration.
     */
    public boolean isDefault()
    {
      return false;
    }

    public String id()
    {
      return this.id;
    }

    public abstract boolean handler_default(IUser user,ICmd cmd);

    /**
     * Both the type test and the id test must pass: a command of another type carrying the id
     * "cmdTableSelect" falls through to handler_default.
     */
    public boolean callHandler(IUser user,ICmd cmd)
    {
       // This literal matches the one used to build cmd_cmdTableSelect below, so the two must be
       // kept in step when either is renamed.
       if(cmd instanceof CmdEmpty && cmd.cmd_id().equals("cmdTableSelect"))
          return cmdTableSelect(user,(CmdEmpty)cmd);

       return handler_default(user,cmd);
    }

   /**
    * A fixed module name, independent of the id passed to the constructor.
    */
   public String getName()
   {
      return "WapImportConfig";
   }

   public abstract boolean cmdTableSelect(IUser user,CmdEmpty cmd);

   /**
    * Subclasses pass this id when they build the table-select command; it is set by a field
    * initializer, so it exists before the constructor body runs.
    */
   protected final ModulCmdID cmd_cmdTableSelect = new ModulCmdID("cmdTableSelect");

   /**
    * Delegates to the page wrapper, so the result carries the same base prefix as every view
    * request.
    */
   public String getViewName()
   {
      return import_wap2_page().getViewName();
   }

    public static class import_wap2_page_wrapper
    {
       String base_name = "";
       String gen_name = "";

       /**
        * None of the wrapper methods keeps a reference to a component; each rebuilds the view name
        * from base_name, gen_name and the literal suffix, so it only reaches a view registered
        * under exactly that name.
        */
       public IData getModel()
       {
          return SingletonIViewManager.getModel(base_name + gen_name + "import_wap2_page");
       }

       public void setModel(IData model)
       {
          SingletonIViewManager.setModel(base_name + gen_name + "import_wap2_page",model);
       }

       public void update()
       {
          SingletonIViewManager.update(base_name + gen_name + "import_wap2_page");
       }

       public void showView(boolean show)
       {
          SingletonIViewManager.showView(base_name + gen_name + "import_wap2_page",show);
       }

       public void enableView(boolean enabled)
       {
          SingletonIViewManager.enableView(base_name + gen_name + "import_wap2_page",enabled);
       }

       public void errorView(boolean err)
       {
          // errorView passes its flag to the view manager's errorView, so true marks the view
          // as erroneous and false clears it.
          SingletonIViewManager.errorView(base_name + gen_name + "import_wap2_page",err);
       }

       public String getViewName()
       {
          return base_name + gen_name + "import_wap2_page";
       }

       public IDataList getConfig()
       {
          return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "import_wap2_page","config");
       }

       public void setConfig(IDataList val)
       {
          SingletonIViewManager.setViewMember(base_name + gen_name + "import_wap2_page","config",val);
       }

        /**
         * Addresses the label child by appending ".labelDownloadList" to the page's view name.
         */
        public static class labelDownloadList_wrapper
       {
           String base_name = "";
           String gen_name = "";

           public IData getModel()
           {
              return SingletonIViewManager.getModel(base_name + gen_name + "import_wap2_page" + ".labelDownloadList");
           }

           public void setModel(IData model)
           {
              SingletonIViewManager.setModel(base_name + gen_name + "import_wap2_page" + ".labelDownloadList",model);
           }

           public void update()
           {
              SingletonIViewManager.update(base_name + gen_name + "import_wap2_page" + ".labelDownloadList");
           }

           public void showView(boolean show)
           {
              SingletonIViewManager.showView(base_name + gen_name + "import_wap2_page" + ".labelDownloadList",show);
           }

           public void enableView(boolean enabled)
           {
              SingletonIViewManager.enableView(base_name + gen_name + "import_wap2_page" + ".labelDownloadList",enabled);
           }

           public void errorView(boolean err)
           {
              // Same as the page wrapper: the flag is passed to errorView.
              SingletonIViewManager.errorView(base_name + gen_name + "import_wap2_page" + ".labelDownloadList",err);
           }

           public String getViewName()
           {
              return base_name + gen_name + "import_wap2_page" + ".labelDownloadList";
           }

           labelDownloadList_wrapper(String base,String genName)
           {
              base_name = base;
              // The dot is added only to a non-empty base that lacks one, so "" stays "", "a"
              // becomes "a.", and "a." is left as is rather than becoming "a..".
              if(!base_name.equals("") && !base_name.endsWith("."))
                 base_name += ".";

              gen_name = genName;
           }

        }

        private labelDownloadList_wrapper labelDownloadList = null;

        public labelDownloadList_wrapper labelDownloadList()
        {
           return labelDownloadList;
        }
        /**
         * Addresses the listbox child; beyond the common calls it also reads and writes the
         * "config" and "tableSelect" view members.
         */
        public static class listboxDown_wrapper
       {
           String base_name = "";
           String gen_name = "";

           public IData getModel()
           {
              return SingletonIViewManager.getModel(base_name + gen_name + "import_wap2_page" + ".listboxDown");
           }

           public void setModel(IData model)
           {
              SingletonIViewManager.setModel(base_name + gen_name + "import_wap2_page" + ".listboxDown",model);
           }

           public void update()
           {
              SingletonIViewManager.update(base_name + gen_name + "import_wap2_page" + ".listboxDown");
           }

           public void showView(boolean show)
           {
              SingletonIViewManager.showView(base_name + gen_name + "import_wap2_page" + ".listboxDown",show);
           }

           public void enableView(boolean enabled)
           {
              SingletonIViewManager.enableView(base_name + gen_name + "import_wap2_page" + ".listboxDown",enabled);
           }

           public void errorView(boolean err)
           {
              // Same as the page wrapper: the flag is passed to errorView.
              SingletonIViewManager.errorView(base_name + gen_name + "import_wap2_page" + ".listboxDown",err);
           }

           public String getViewName()
           {
              return base_name + gen_name + "import_wap2_page" + ".listboxDown";
           }

           public IDataList getConfig()
           {
              return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "import_wap2_page" + ".listboxDown","config");
           }

           public void setConfig(IDataList val)
           {
              SingletonIViewManager.setViewMember(base_name + gen_name + "import_wap2_page" + ".listboxDown","config",val);
           }

           public IData getTableSelect()
           {
              return SingletonIViewManager.getViewMember(base_name + gen_name + "import_wap2_page" + ".listboxDown","tableSelect");
           }

           /**
            * Stores any IData under the member name "tableSelect"; the subclass stores its
            * table-select command here when it starts.
            */
           public void setTableSelect(IData val)
           {
              SingletonIViewManager.setViewMember(base_name + gen_name + "import_wap2_page" + ".listboxDown","tableSelect",val);
           }

           listboxDown_wrapper(String base,String genName)
           {
              base_name = base;
              if(!base_name.equals("") && !base_name.endsWith("."))
                 base_name += ".";

              gen_name = genName;
           }

        }

        private listboxDown_wrapper listboxDown = null;

        public listboxDown_wrapper listboxDown()
        {
           return listboxDown;
        }

       import_wap2_page_wrapper(String base,String genName)
       {
          // gen_name is set before the children are created because both child constructors
          // receive it.
          gen_name = genName;

          base_name = base;
          if(!base_name.equals("") && !base_name.endsWith("."))
             base_name += ".";

          // The children are created before the existence check, so a wrapper whose view was
          // already built by an earlier instance with the same base still has working child
          // accessors; they receive the normalized base, so their own dot check changes nothing.
          labelDownloadList = new labelDownloadList_wrapper(base_name,gen_name);
          listboxDown = new listboxDown_wrapper(base_name,gen_name);

          // Returning here keeps a second page wrapper with the same name from describing and
          // creating the view again.
          if(SingletonIViewManager.hasView(base_name + genName + "import_wap2_page"))
             return;

          // Item names carry only genName and no base; the base goes to the factory as its own
          // argument.
          DataViewItem grpr_import_wap2_page = new DataViewItem(genName + "import_wap2_page");

          grpr_import_wap2_page.setPos("");
          // The component class is named by a fully qualified string, so renaming that class is
          // not caught at compile time.
          grpr_import_wap2_page.setViewclass("obnonix.view.components.ViewWizardForm");
          grpr_import_wap2_page.setLayout("");
          grpr_import_wap2_page.setName(genName + "import_wap2_page");

          {
             DataViewItem grpr_labelDownloadList = new DataViewItem("labelDownloadList");

             grpr_labelDownloadList.setPos("");
             grpr_labelDownloadList.setViewclass("obnonix.view.components.ViewLabel");
             grpr_labelDownloadList.setLayout("");
             grpr_labelDownloadList.setName("labelDownloadList");

             // These child names must equal the suffixes the child wrappers append after the dot,
             // or their view requests address no component.
             grpr_import_wap2_page.getObjView().addData(grpr_labelDownloadList);
          }
          {
             DataViewItem grpr_listboxDown = new DataViewItem("listboxDown");

             grpr_listboxDown.setPos("");
             grpr_listboxDown.setViewclass("obnonix.view.components.viewers.ViewListbox");
             grpr_listboxDown.setLayout("");
             grpr_listboxDown.setName("listboxDown");

             grpr_import_wap2_page.getObjView().addData(grpr_listboxDown);
          }

          // The view description is only handed to the factory after both children have been added
          // to it, so the form is created together with its label and listbox.
          SingletonIComponentFactory.create(base, grpr_import_wap2_page, "");
       }

    }

   /**
    * This null initializer runs before the constructor body, so the wrapper assigned in the
    * constructor is not overwritten.
    */
   private import_wap2_page_wrapper import_wap2_page = null;

   public import_wap2_page_wrapper import_wap2_page()
   {
      return import_wap2_page;
   }

}
