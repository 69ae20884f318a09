/*
 * Declares an abstract wizard-page module whose view is a form holding a file-open line and a
 * boolean line. The constructor builds one opentourfile_page_wrapper from the module id. That
 * wrapper and its two child wrappers each reach their view through SingletonIViewManager, using a
 * dotted path string, and keep no view state of their own. The first wrapper built for a given
 * path also builds the DataViewItem tree and hands it to SingletonIComponentFactory. Every command
 * goes through callHandler to the subclass's handler_default, and the lifecycle methods here do
 * nothing.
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
 * Subclasses must supply handler_default; the empty lifecycle methods can be overridden and called
 * through super.
 */
public abstract class ModulWizardPageTourFileOpenBase implements IWizardPage, IModul
{

static Logger logger = LoggerMngr.getLogger(ModulWizardPageTourFileOpenBase.class);

/**
 * The module id, returned by id() and also used as the base of every view path built below.
 */
String id = "";
IDataList config_model = null;


/**
 * Keeps the id and config, then builds the view wrapper with the id as base; for example, id "wiz"
 * gives the page path "wiz.opentourfile_page".
 */
ModulWizardPageTourFileOpenBase(String _id, IDataList _config_model)
{
  this.id = _id;
  this.config_model = _config_model;
  String base = _id;
  String genName = "";
  // With genName empty, each path is just the normalized base followed by the fixed view names.
  opentourfile_page_var = new ModulWizardPageTourFileOpenBase.opentourfile_page_wrapper(base, genName);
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
 * Returns false, so this page is never reported as the default module.
 */
public boolean isDefault()
{
  return false;
}


public String id()
{
  return this.id;
}


public abstract boolean handler_default(IUser user, ICmd cmd);



public boolean callHandler(IUser user, ICmd cmd)
{
  return handler_default(user, cmd);
}


public String getName() { return "TourFileOpen"; }



/**
 * Delegates to the wrapper, so the result includes the dot that the wrapper appends to the base.
 */
public String getViewName() { return this.opentourfile_page().getViewName(); }



private opentourfile_page_wrapper opentourfile_page_var = null;
public opentourfile_page_wrapper opentourfile_page() { return this.opentourfile_page_var; }
/**
 * Addresses the form view by its full path string for each model, visibility, enable and member
 * call, so any wrapper built with the same base reaches the same view.
 */
static public class opentourfile_page_wrapper
{

/**
 * The model is stored in and read from the view manager under the path key, not held by the
 * wrapper.
 */
public IData getModel() { return SingletonIViewManager.getModel(this.base_name + this.gen_name + "opentourfile_page"); }
public void setModel(IData model) { SingletonIViewManager.setModel(this.base_name + this.gen_name + "opentourfile_page", model); }

public void update() { SingletonIViewManager.update(this.base_name + this.gen_name + "opentourfile_page"); }

public void showView(boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "opentourfile_page",show ); }

public void enableView(boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "opentourfile_page",enabled ); }

/**
 * errorView passes the flag to the view manager's errorView, so it sets the view's
 * error state.
 */
public void errorView(boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "opentourfile_page",err ); }

public String getViewName() { return (base_name + gen_name + "opentourfile_page"); }


/**
 * Reads the view member "config" and casts it to IDataList; a member of another type there would
 * fail the cast.
 */
public IDataList getConfig(){ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "opentourfile_page", "config"); }
public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "opentourfile_page", "config", val); }




/**
 * Addresses the file-open line through the parent path plus ".openFile", which matches the child
 * item named "openFile" added under the form below.
 */
static public class openFile_wrapper
{

public IData getModel() { return SingletonIViewManager.getModel(this.base_name + this.gen_name + "opentourfile_page.openFile"); }
public void setModel(IData model) { SingletonIViewManager.setModel(this.base_name + this.gen_name + "opentourfile_page.openFile", model); }

public void update() { SingletonIViewManager.update(this.base_name + this.gen_name + "opentourfile_page.openFile"); }

public void showView(boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "opentourfile_page.openFile",show ); }

public void enableView(boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "opentourfile_page.openFile",enabled ); }

/**
 * As on the page, errorView forwards to the view manager's errorView with the flag.
 */
public void errorView(boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "opentourfile_page.openFile",err ); }

public String getViewName() { return (base_name + gen_name + "opentourfile_page.openFile"); }


/**
 * The "filter" member of the file-open line, held by the view manager and cast to IDataList on
 * read.
 */
public IDataList getFilter(){ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "opentourfile_page.openFile", "filter"); }
public void setFilter(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "opentourfile_page.openFile", "filter", val); }


String base_name = "";
String gen_name = "";

/**
 * Adds a trailing dot only when the base is non-empty and lacks one: "a" becomes "a.", "a." stays
 * as it is, and "" stays empty, so no path starts with a dot.
 */
openFile_wrapper(String base, String genName)
{
  this.base_name = base;
  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
    this.base_name = this.base_name + ".";
  this.gen_name = genName;
}

}

private openFile_wrapper openFile_var = null;
public openFile_wrapper openFile() { return this.openFile_var; }


/**
 * Addresses the boolean line under the path suffix ".deleteFileBox", built the same way as the
 * file-open wrapper.
 */
static public class deleteFileBox_wrapper
{

public IData getModel() { return SingletonIViewManager.getModel(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox"); }
public void setModel(IData model) { SingletonIViewManager.setModel(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox", model); }

public void update() { SingletonIViewManager.update(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox"); }

public void showView(boolean show) { SingletonIViewManager.showView(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox",show ); }

public void enableView(boolean enabled) { SingletonIViewManager.enableView(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox",enabled ); }

public void errorView(boolean err) { SingletonIViewManager.errorView(this.base_name + this.gen_name + "opentourfile_page.deleteFileBox",err ); }

public String getViewName() { return (base_name + gen_name + "opentourfile_page.deleteFileBox"); }


public IDataList getConfig(){ return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "config"); }
public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "config", val); }


/**
 * hideLabel is cast to IDataBoolean on read, while cmdChanged is returned as plain IData without a
 * cast.
 */
public IDataBoolean getHideLabel(){ return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "hideLabel"); }
public void setHideLabel(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "hideLabel", val); }


public IData getCmdChanged(){ return SingletonIViewManager.getViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "cmdChanged"); }
public void setCmdChanged(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "opentourfile_page.deleteFileBox", "cmdChanged", val); }


String base_name = "";
String gen_name = "";

deleteFileBox_wrapper(String base, String genName)
{
  this.base_name = base;
  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
    this.base_name = this.base_name + ".";
  this.gen_name = genName;
}

}

private deleteFileBox_wrapper deleteFileBox_var = null;
public deleteFileBox_wrapper deleteFileBox() { return this.deleteFileBox_var; }

String gen_name = "";
String base_name = "";

/**
 * Order matters here: the base is normalized first, then the child wrappers are built, and only
 * after that is the view tree created, so the children exist even when creation is skipped.
 */
opentourfile_page_wrapper(String base, String genName)
{
  this.gen_name = genName;
  this.base_name = base;
  if (!this.base_name.equals("") && !this.base_name.endsWith("."))
    this.base_name = this.base_name + ".";

  // The children get the base that is already normalized, so their own check adds no second dot
  // and their paths line up with the parent's.
  this.openFile_var = new ModulWizardPageTourFileOpenBase.opentourfile_page_wrapper.openFile_wrapper(this.base_name, this.gen_name); 
  this.deleteFileBox_var = new ModulWizardPageTourFileOpenBase.opentourfile_page_wrapper.deleteFileBox_wrapper(this.base_name, this.gen_name); 


  // When a view already exists at this path, for example from an earlier module with the same id,
  // the tree is not built again and this wrapper only addresses the existing view.
  if (SingletonIViewManager.hasView(this.base_name + genName + "opentourfile_page"))
    return;

  /* 
   * ViewWizardForm "opentourfile_page" Generate
   */
  DataViewItem _opentourfile_page = new DataViewItem(genName + "opentourfile_page");
  // Position and layout are left as empty strings, and the form's view class is named in full so
  // the component factory can build it.
  _opentourfile_page.setPos("");
  _opentourfile_page.setViewclass("obnonix.view.components.ViewWizardForm");
  _opentourfile_page.setLayout("");
  _opentourfile_page.setName(genName + "opentourfile_page");


  /* 
   * ViewLineOpenFile "openFile"
   */
  DataViewItem _opentourfile_page_openFile = new DataViewItem("openFile");
  _opentourfile_page_openFile.setPos("");
  _opentourfile_page_openFile.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
  _opentourfile_page_openFile.setLayout("");
  _opentourfile_page_openFile.setName("openFile");


  // Attaches the file-open item to the form's own view list, which makes it a child of the form in
  // the tree passed to the factory.
  _opentourfile_page.getObjView().addData(_opentourfile_page_openFile);

  /* 
   * ViewLineBoolean "deleteFileBox"
   */
  DataViewItem _opentourfile_page_deleteFileBox = new DataViewItem("deleteFileBox");
  _opentourfile_page_deleteFileBox.setPos("");
  _opentourfile_page_deleteFileBox.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
  _opentourfile_page_deleteFileBox.setLayout("");
  _opentourfile_page_deleteFileBox.setName("deleteFileBox");


  // Attaches the boolean item in the same way, after the file-open item, so it follows it in the
  // form's list.
  _opentourfile_page.getObjView().addData(_opentourfile_page_deleteFileBox);
  // Hands over the finished tree with the base exactly as the constructor received it, not the
  // dotted base_name.
  SingletonIComponentFactory.create(base, _opentourfile_page, "");

}



}

} /* Class end */
