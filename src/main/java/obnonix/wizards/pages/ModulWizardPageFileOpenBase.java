/*
 * Supplies the view plumbing shared by the file-open wizard page: a page view holding one
 * open-file line edit. Each wrapper turns a method call into a SingletonIViewManager call on a
 * dotted view name made from the module id. With id "wiz", the page is "wiz.openfile_page" and the
 * field is "wiz.openfile_page.openFile". The page wrapper creates both views through the component
 * factory the first time that name is unknown to the view manager. All module lifecycle hooks are
 * empty here, and commands go to the subclass's handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageFileOpenBase implements IWizardPage, IModul
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageFileOpenBase.class);

  String id = "";
  /**
   * Kept as given; the subclass casts the same object to read its page config.
   */
  IDataList config_model = null;

  ModulWizardPageFileOpenBase(String id, IDataList config_model)
  {
    this.id = id;
    this.config_model = config_model;

    String base = id;
    String genName = "";
    // The generation prefix is always empty here, so view names depend only on the id.
    openfilePageWrapper = new openfile_page_wrapper(base, genName);
  }

  /**************************************************************************************************************************************************************************
   * modul implementation
   */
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

  public boolean isDefault()
  {
    return false;
  }

  public String id()
  {
    return this.id;
  }

  public abstract boolean handler_default(IUser user, ICmd cmd);

  /**
   * Every command is routed to the single default handler; there is no per-command dispatch at
   * this level.
   */
  public boolean callHandler(IUser user, ICmd cmd)
  {
    return handler_default(user, cmd);
  }

  public String getName()
  {
    return "FileOpen";
  }

  public String getViewName()
  {
    return openfile_page().getViewName();
  }

  /**************************************************************************************************************************************************************************
   * managed views
   */

  public static class openfile_page_wrapper
  {
    /**
     * Holds the id with a trailing dot added, or stays empty, so names join as base + gen +
     * "openfile_page".
     */
    String base_name = "";
    String gen_name = "";

    // getModel
    public IData getModel()
    {
      // Each call rebuilds the view name and looks it up in the global view manager; nothing is
      // cached in the wrapper.
      return SingletonIViewManager.getModel(base_name + gen_name + "openfile_page");
    }

    // setModel
    public void setModel(IData model)
    {
      SingletonIViewManager.setModel(base_name + gen_name + "openfile_page", model);
    }

    // update
    public void update()
    {
      SingletonIViewManager.update(base_name + gen_name + "openfile_page");
    }

    // showView
    public void showView(boolean show)
    {
      SingletonIViewManager.showView(base_name + gen_name + "openfile_page", show);
    }

    // enableView
    public void enableView(boolean enabled)
    {
      SingletonIViewManager.enableView(base_name + gen_name + "openfile_page", enabled);
    }

    // errorView
    public void errorView(boolean err)
    {
      // Routes to errorView, so err=true marks the view as erroneous.
      SingletonIViewManager.errorView(base_name + gen_name + "openfile_page", err);
    }

    // getViewName
    public String getViewName()
    {
      return base_name + gen_name + "openfile_page";
    }

    // getMember:config
    public IDataList getConfig()
    {
      return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "openfile_page", "config");
    }

    // setMember:config
    public void setConfig(IDataList val)
    {
      SingletonIViewManager.setViewMember(base_name + gen_name + "openfile_page", "config", val);
    }

    /**
     * Same pattern as the page wrapper for the child field, whose name is the page name plus
     * ".openFile".
     */
    public static class openFile_wrapper
    {
      String base_name = "";
      String gen_name = "";

      // getModel
      public IData getModel()
      {
        return SingletonIViewManager.getModel(base_name + gen_name + "openfile_page.openFile");
      }

      // setModel
      public void setModel(IData model)
      {
        SingletonIViewManager.setModel(base_name + gen_name + "openfile_page.openFile", model);
      }

      // update
      public void update()
      {
        SingletonIViewManager.update(base_name + gen_name + "openfile_page.openFile");
      }

      // showView
      public void showView(boolean show)
      {
        SingletonIViewManager.showView(base_name + gen_name + "openfile_page.openFile", show);
      }

      // enableView
      public void enableView(boolean enabled)
      {
        SingletonIViewManager.enableView(base_name + gen_name + "openfile_page.openFile", enabled);
      }

      // errorView
      public void errorView(boolean err)
      {
        // Same mapping as the page wrapper: this calls errorView with the err flag.
        SingletonIViewManager.errorView(base_name + gen_name + "openfile_page.openFile", err);
      }

      // getViewName
      public String getViewName()
      {
        return base_name + gen_name + "openfile_page.openFile";
      }

      // getMember:filter
      public IDataList getFilter()
      {
        // The filter member is read and written through the view, so it holds what start last set
        // or what the view stores.
        return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "openfile_page.openFile", "filter");
      }

      // setMember:filter
      public void setFilter(IDataList val)
      {
        SingletonIViewManager.setViewMember(base_name + gen_name + "openfile_page.openFile", "filter", val);
      }

      openFile_wrapper(String base, String genName)
      {
        base_name = base;
        // Adds the dot only when missing, so a base already ending in "." (as passed from the page
        // wrapper) is not doubled.
        if ((!base_name.equals("")) && (!base_name.endsWith(".")))
          base_name += ".";

        gen_name = genName;
      }
    }

    private openFile_wrapper openFileWrapper = null;

    // openFile
    public openFile_wrapper openFile()
    {
      return openFileWrapper;
    }

    openfile_page_wrapper(String base, String genName)
    {
      gen_name = genName;
      base_name = base;
      if ((!base_name.equals("")) && (!base_name.endsWith(".")))
        base_name += ".";

      // The child receives the already dotted base, so both wrappers derive matching names.
      openFileWrapper = new openFile_wrapper(base_name, gen_name);

      // Creating views only once lets several page instances with the same id share the existing
      // view without building it twice.
      if (SingletonIViewManager.hasView(base_name + genName + "openfile_page"))
      {
        return;
      }

//create component
      final DataViewItem openfilePageItem = new DataViewItem(genName + "openfile_page");
      openfilePageItem.setPos("");
      openfilePageItem.setViewclass("obnonix.view.components.ViewWizardForm");
      openfilePageItem.setLayout("");
      openfilePageItem.setName(genName + "openfile_page");

//create openFile component
      DataViewItem openFileItem = new DataViewItem("openFile");
      openFileItem.setPos("");
      openFileItem.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
      openFileItem.setLayout("");
      openFileItem.setName("openFile");
      // The field becomes a child of the page item, which yields the "openfile_page.openFile" name
      // used by the child wrapper.
      openfilePageItem.getObjView().addData(openFileItem);

      // The factory gets the raw id without the added dot, together with the page item and its
      // child.
      SingletonIComponentFactory.create(base, openfilePageItem, "");
    }
  }

  /**
   * The "= null" initializer runs before the constructor body, so the wrapper assigned in the
   * constructor is kept.
   */
  private openfile_page_wrapper openfilePageWrapper = null;

  // openfile_page
  public openfile_page_wrapper openfile_page()
  {
    return openfilePageWrapper;
  }

}
