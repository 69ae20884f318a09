/*
 * Abstract base for the page module. It supplies the IModul identity and empty lifecycle hooks,
 * and routes callHandler to the subclass's handler_default. It also owns a wrapper around one
 * named view. The wrapper builds the view name from the module id and forwards each get, set,
 * show, enable, error and update call to the view manager under that name. It creates the view
 * through the component factory when no view of that name exists yet.
 */
package obnonix.wizards.pages.invisible;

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

public abstract class ModulWizardPageShowMonitoringDirectPredefineBase
             implements IWizardPage, IModul
{
 static Logger logger = LoggerMngr.getLogger( ModulWizardPageShowMonitoringDirectPredefineBase.class );

 
 /**
  * Module id, which is also the base of the view name.
  */
 String id = "";
 IDataList config_model = null;
 
 ModulWizardPageShowMonitoringDirectPredefineBase( String id, IDataList config_model )
 {
  this.id = id;
  this.config_model = config_model;
 	// The generated name prefix is empty, so the view name is the id plus the fixed suffix.
 	String base = id;
 	String genName = "";
 	showMonitoringDirectPageWrapper = new show_monitoring_direct_page_wrapper(base, genName);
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
 
 public boolean isDefault()
 {
  return false;
 }
 
 public String id()
 {
  return id;
 }
 
 /**
  * Subclasses decide how a command is handled; callHandler forwards every call here.
  */
 public abstract boolean handler_default( IUser user, ICmd cmd );

 
 public boolean callHandler( obnonix.access.IUser user, obnonix.cmd.ICmd cmd )
 {
  return handler_default( user, cmd );
 }

 
 
 public String getName()
 {
  return "ShowMonitoringDirectPredefine";
 }
 
 
 /**
  * Delegates to the wrapper, so id wiz gives wiz.show_monitoring_direct_page.
  */
 public String getViewName()
 {
  return show_monitoring_direct_page().getViewName();
 }

public static class show_monitoring_direct_page_wrapper {
	String base_name = "";
	String gen_name = "";
	public IData getModel() {
		// Each accessor rebuilds the same full name from base_name, gen_name and the fixed suffix,
		// so all of them address the one view.
		return SingletonIViewManager.getModel(base_name + gen_name + "show_monitoring_direct_page");
	}
	public void setModel( IData model ) {
		SingletonIViewManager.setModel(base_name + gen_name + "show_monitoring_direct_page", model);
	}
	public void update() {
		SingletonIViewManager.update(base_name + gen_name + "show_monitoring_direct_page");
	}

	public void showView( boolean show ) {
		SingletonIViewManager.showView(base_name + gen_name + "show_monitoring_direct_page", show);
	}

	public void enableView( boolean enabled ) {
		SingletonIViewManager.enableView(base_name + gen_name + "show_monitoring_direct_page", enabled);
  }

	/**
	 * Calls errorView with the flag, so it changes the error state of the view.
	 */
	public void errorView( boolean err ) {
		SingletonIViewManager.errorView(base_name + gen_name + "show_monitoring_direct_page", err);
  }

	public String getViewName() {
		return base_name + gen_name + "show_monitoring_direct_page";
  }

	public IDataList getConfig() {
		return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "show_monitoring_direct_page", "config");
	}
	public void setConfig( IDataList val ) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "show_monitoring_direct_page", "config", val);
	}

	show_monitoring_direct_page_wrapper( String base, String genName ) { 
		this.gen_name = genName;
		base_name = base;
		// A dot is appended only to a non-empty base that lacks one: wiz becomes wiz., wiz. stays
		// as it is, and an empty base stays empty.
		if( !base_name.equals( "" ) && !base_name.endsWith( "." ) )
			base_name += ".";
		// An existing view with this name is reused and nothing is created, so several modules
		// with the same id share one view.
		if( SingletonIViewManager.hasView(base_name + genName + "show_monitoring_direct_page") )
			return;

		DataViewItem viewItem = new DataViewItem( genName + "show_monitoring_direct_page" );
		
				viewItem.setPos( "" );
		viewItem.setViewclass( "obnonix.view.components.ViewWizardForm" );
		viewItem.setLayout( "" );
		viewItem.setName( genName + "show_monitoring_direct_page" );
		
		// Creation gets the raw base without the added dot, while the item name carries only
		// genName and the suffix.
		SingletonIComponentFactory.create( base, viewItem, "" );
	}
}


/**
 * The null initializer runs before the constructor body, so the wrapper assigned in the
 * constructor is kept.
 */
private show_monitoring_direct_page_wrapper showMonitoringDirectPageWrapper = null;
public show_monitoring_direct_page_wrapper show_monitoring_direct_page() {
	return showMonitoringDirectPageWrapper;
}

 
 
}
