/*
 * Abstract wizard page module that, when built, makes sure a wizard form view with one nested
 * editor form exists in the shared view manager, and hands out typed wrappers for reaching that
 * view. Each wrapper method builds a view path from a base prefix, a generated name and a fixed
 * suffix, then forwards to SingletonIViewManager, so the view's state lives in that singleton, not
 * in these objects. Commands reach the subclass through callHandler, which forwards to
 * handler_default, and the lifecycle hooks do nothing. The page id given to the constructor
 * becomes the path prefix.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageTourFromTableBase implements IWizardPage,IModul {

   	static Logger logger = LoggerMngr.getLogger(ModulWizardPageTourFromTableBase.class);

    /**
     * Returned by id() and also used as the base prefix of every view path this page builds.
     */
    String id = "";
	IDataList config_model = null;
	public void init(){}
	public void exit(){}
	public void start(){}
	public void stop(){}
	public void idle(){}
	public boolean isDefault(){ return false; };
	public String id(){	return id; }

	public abstract boolean handler_default(IUser user, ICmd cmd) ;
	/**
	 * Every command is forwarded unchanged, so the subclass's handler_default alone decides the
	 * result.
	 */
	public boolean callHandler(IUser user, ICmd cmd) { return handler_default( user, cmd ); }
    public String getName() { return "TourFromTable"; }
    /**
     * Delegates to the wrapper, which the constructor always sets, so for id "wiz" this returns
     * "wiz.new_metainfo_page".
     */
    public String getViewName() { return new_metainfo_page().getViewName(); }



  /**
   * The generated name is left empty, so view paths reduce to the dot-terminated id followed by
   * the fixed suffix.
   */
  ModulWizardPageTourFromTableBase(String id, IDataList config_model) {
  	this.id = id;
  	this.config_model = config_model;
  	String base = id;
  	String genName = "";
  	this.new_metainfo_page_var = new new_metainfo_page_wrapper(base, genName);
  }



  /**
   * Holds no view data of its own; it only knows the path prefix and resolves every call against
   * the shared view manager.
   */
  public static class new_metainfo_page_wrapper
  {

    String base_name = "";
    String gen_name = "";

    public IData getModel()
    {
      // With base "wiz" and empty gen_name, the key is "wiz." + "" + "new_metainfo_page".
      return SingletonIViewManager.getModel(base_name  + this.gen_name + "new_metainfo_page");
    }

    public void setModel(IData model)
    {
		SingletonIViewManager.setModel(base_name + this.gen_name + "new_metainfo_page", model);
    }

    public void update()
    {
       SingletonIViewManager.update(base_name + this.gen_name + "new_metainfo_page");
    }

    public void showView(boolean show)
    {
       SingletonIViewManager.showView(base_name + this.gen_name + "new_metainfo_page", show);
    }

    public void enableView(boolean enabled)
    {
       SingletonIViewManager.enableView(base_name + this.gen_name + "new_metainfo_page", enabled);
    }

    public void errorView(boolean err)
    {
       SingletonIViewManager.errorView(base_name + this.gen_name + "new_metainfo_page", err);
    }
    public String getViewName() { return base_name  + this.gen_name + "new_metainfo_page"; }

  /**
   * The cast throws ClassCastException if the stored "config" member is not an IDataList.
   */
  public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page", "config"); }
  public void setConfig( IDataList val) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page", "config", val); }



    /**
     * Addresses the child form added under the page, so its paths carry the extra ".editor"
     * segment.
     */
    public static class editor_wrapper
    {

      String base_name = "";
      String gen_name = "";

      public IData getModel()
      {
        return SingletonIViewManager.getModel(base_name  + this.gen_name + "new_metainfo_page.editor");
      }

      public void setModel(IData model)
      {
  		SingletonIViewManager.setModel(base_name + this.gen_name + "new_metainfo_page.editor", model);
      }

      public void update()
      {
         SingletonIViewManager.update(base_name + this.gen_name + "new_metainfo_page.editor");
      }

      public void showView(boolean show)
      {
         SingletonIViewManager.showView(base_name + this.gen_name + "new_metainfo_page.editor", show);
      }

      public void enableView(boolean enabled)
      {
         SingletonIViewManager.enableView(base_name + this.gen_name + "new_metainfo_page.editor", enabled);
      }

      public void errorView(boolean err)
      {
         SingletonIViewManager.errorView(base_name + this.gen_name + "new_metainfo_page.editor", err);
      }
      public String getViewName() { return base_name  + this.gen_name + "new_metainfo_page.editor"; }

  public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "config"); }
  public void setConfig( IDataList val) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "config", val); }

  public IDataString getTheme() { return (IDataString)SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "theme"); }
  public void setTheme( IDataString val) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "theme", val); }

  public IDataString getOptionalLayout() { return (IDataString)SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "optionalLayout"); }
  public void setOptionalLayout( IDataString val) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "optionalLayout", val); }

  public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "cmdSelect"); }
public void setCmdSelect(IData val ) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "cmdSelect", val); }

public IData getCmdChanged() { return SingletonIViewManager.getViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "cmdChanged"); }
public void setCmdChanged(IData val ) { SingletonIViewManager.setViewMember(base_name + this.gen_name + "new_metainfo_page.editor", "cmdChanged", val); }

        /**
         * The base passed in by the page wrapper already ends with a dot, so the check below adds
         * nothing, and "wiz." stays "wiz.".
         */
        editor_wrapper( String base, String genName )
        {

          this.gen_name = genName;
          this.base_name = base;
          // An empty base is left empty, giving the plain path "new_metainfo_page.editor" instead
          // of one that starts with a dot.
          if( !this.base_name.equals("") && !this.base_name.endsWith(".")) {this.base_name += ".";}
        }
    }
    /**
     * Filled in by the page wrapper's constructor before its early return, so editor() is non-null
     * even when the view already existed.
     */
    private editor_wrapper editor_var = null;


    public editor_wrapper editor() {
      return editor_var;
    }


    new_metainfo_page_wrapper( String base, String genName )
    {


      this.gen_name = genName;

      this.base_name = base;
      // Turns an id such as "wiz" into "wiz." so later concatenation yields dotted paths.
      if( !this.base_name.equals("") && !this.base_name.endsWith(".")) {this.base_name += ".";}

      // Made before the existence check so the editor accessor works whether the view is created
      // here or reused.
      editor_var = new editor_wrapper(this.base_name, this.gen_name);

      // If a view under this path is already registered, building a second wrapper skips creation
      // instead of registering the view again.
      if(SingletonIViewManager.hasView(base_name + genName + "new_metainfo_page")) {return;}

      // The item carries only its own name without the base, and the prefix is handed to the
      // factory separately below.
      DataViewItem _new_metainfo_page = new DataViewItem(""+ genName + "new_metainfo_page");

      _new_metainfo_page.setPos("");
      _new_metainfo_page.setViewclass("obnonix.view.components.ViewWizardForm");
      _new_metainfo_page.setLayout("");
      _new_metainfo_page.setName(""+ genName + "new_metainfo_page");

      DataViewItem  _new_metainfo_page_editor = new DataViewItem("editor");
      _new_metainfo_page_editor.setPos("");
      _new_metainfo_page_editor.setViewclass("obnonix.view.components.ViewForm");
      _new_metainfo_page_editor.setLayout("");
      _new_metainfo_page_editor.setName("editor");
      // Nesting the editor as a child of the page item is what places it at
      // "new_metainfo_page.editor" in the paths above.
      _new_metainfo_page.getObjView().addData(_new_metainfo_page_editor);
      
      // Receives the id exactly as given to this constructor, not the dot-terminated copy held in
      // base_name.
      SingletonIComponentFactory.create(base, _new_metainfo_page, "");

    }
  }

  private new_metainfo_page_wrapper new_metainfo_page_var = null;

  /**
   * Gives subclasses the page wrapper made in the constructor, and its editor() to reach the
   * nested form.
   */
  public new_metainfo_page_wrapper new_metainfo_page()
  {
    return new_metainfo_page_var;
  }  
  
  
}
