/*
 * Abstract base for a wizard page module whose single view is a form holding one multiline text
 * field named "info". The constructor builds an info_page_wrapper from the module id, and the
 * wrapper registers the view tree with the component factory unless a view of that name already
 * exists. Each wrapper method turns its name prefix into a view path and forwards to the static
 * view manager, so subclasses reach the page through info_page() and info(). Commands reaching
 * callHandler go to the subclass's handler_default, and the lifecycle hooks here do nothing.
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


public abstract class ModulWizardPageInfoBase implements IWizardPage, IModul
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageInfoBase.class);

  String id = "";
  IDataList config_model = null;

  /**
   * The id is used as the wrapper's base name, with an empty generated name, so id "setup" yields
   * the view path "setup.info_page".
   */
  ModulWizardPageInfoBase(String id, IDataList config_model)
  {
    this.id = id;
    this.config_model = config_model;

      String base = id;
      String genName = "";

      info_page_var = new info_page_wrapper(base, genName);
  }


  @Override
  public void init()
  {
  }

  @Override
  public void exit()
  {
  }

  @Override
  public void start()
  {
  }

  @Override
  public void stop()
  {
  }

  @Override
  public void idle()
  {
  }

  @Override
  public boolean isDefault()
  {
    return false;
  }

  @Override
  public String id()
  {
    return id;
  }


  /**
   * Subclasses decide here whether a command is handled; callHandler returns this result
   * unchanged.
   */
  abstract public boolean handler_default(IUser user, ICmd cmd);

  @Override
  public boolean callHandler(IUser user, ICmd cmd)
  {
    return handler_default(user, cmd);
  }

  @Override
  public String getName()
  {
    return "Info";
  }

    @Override
    public String getViewName()
    {
        // The name is computed from the wrapper's prefix, so it matches the path that the view was
        // registered under.
        return info_page().getViewName();
    }

    /**
     * Holds only a name prefix; every call rebuilds the view path from it and asks the static view
     * manager, so the wrapper keeps no view state of its own.
     */
    public static class info_page_wrapper
    {
      String base_name = "";
      String gen_name = "";

      public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "info_page");   }
      public void setModel(IData model) {  SingletonIViewManager.setModel(base_name + gen_name + "info_page", model); }
      public void update() { SingletonIViewManager.update(base_name + gen_name + "info_page"); }
      public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "info_page", show);}
      public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "info_page", enabled);}
      /**
       * Goes through errorView, so passing true marks the view as erroneous.
       */
      public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "info_page", err);}
      public String getViewName()
      {
          return base_name + gen_name + "info_page";
      }
      /**
       * The cast assumes the view member stored as "config" is an IDataList; any other type there
       * fails with a ClassCastException.
       */
      public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "info_page", "config");}
      public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "info_page", "config", val); }




        /**
         * Addresses the "info" child of the page by adding ".info" to the page path, for example
         * "setup.info_page.info".
         */
        public static class info_wrapper
        {
          String base_name = "";
          String gen_name = "";

          public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "info_page.info"); }
          public void setModel(IData model) {  SingletonIViewManager.setModel(base_name + gen_name + "info_page.info", model); }
          public void update() { SingletonIViewManager.update(base_name + gen_name + "info_page.info"); }
          public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "info_page.info", show); }
          public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "info_page.info", enabled); }
          /**
           * Same as the outer errorView: the flag is forwarded to the view manager's errorView.
           */
          public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "info_page.info", err); }
          public String getViewName()
          {
              return base_name + gen_name + "info_page.info";
          }





          /**
           * The outer wrapper passes a base that already ends in ".", so the check below adds no
           * second dot; an empty base stays empty.
           */
          info_wrapper(String base, String genName)
          {
              this.gen_name = genName;
              this.base_name = base;
        if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
     	  }
      }
      private info_wrapper info_var = null;
      public info_wrapper info() { return info_var; }




    info_page_wrapper(String base, String genName)
    {
        this.gen_name = genName;
        this.base_name = base;
        // A dot is added only to a non-empty base that lacks one, so "setup" and "setup." both
        // give "setup.info_page", while "" gives "info_page".
        if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
        {
            // The child wrapper is set before the early return below, so info() works even when
            // the view was already registered.
            info_var = new info_wrapper(base_name, gen_name);
        }

        // A view of this name is built only once; later instances with the same id reuse the
        // registered view and skip the factory call.
        if (SingletonIViewManager.hasView(base_name + genName + "info_page"))
          return;

        DataViewItem _info_page  = new DataViewItem(genName + "info_page");
        _info_page.setPos("");
        _info_page.setViewclass("obnonix.view.components.ViewWizardForm");
        _info_page.setLayout("");
        _info_page.setName(genName + "info_page");

        DataViewItem _info_page_info  = new DataViewItem("info");
        _info_page_info.setPos("");
        _info_page_info.setViewclass("obnonix.view.components.texts.ViewMultilineText");
        _info_page_info.setLayout("");
        _info_page_info.setName("info");
        // The text field is added as a child of the form, which is why its path is the page path
        // plus ".info".
        _info_page.getObjView().addData(_info_page_info);

        // The factory gets the constructor's base argument as passed, not the dotted base_name.
        SingletonIComponentFactory.create(base, _info_page, "");
    }
  }private info_page_wrapper info_page_var = null;
  public info_page_wrapper info_page() { return info_page_var; }







}
