/*
 * Abstract base for the EditMetainfo page: its life cycle hooks are empty, isDefault is false, and
 * callHandler hands every command to the subclass's handler_default and returns its result. The
 * constructor creates an invisible_page_wrapper, which registers a ViewWizardForm component named
 * "invisible_page" under the module id unless the view manager already has a view by that name.
 * Every wrapper method passes the same composed name to SingletonIViewManager, so all of them
 * address that one view.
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

//-------------------------------------------------
// Basis-Klasse: facade
//-------------------------------------------------


public abstract class ModulWizardPageEditMetainfoBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageEditMetainfoBase.class);
	
	String id = "";
	IDataList config_model = null;
	ModulWizardPageEditMetainfoBase(String id, IDataList config_model) {
    	this.id = id;
    	this.config_model = config_model;
    	// With genName empty the view name is the id, a dot and "invisible_page"; for id "wiz"
    	// that is "wiz.invisible_page".
    	String base = id;       
		String genName = "";		
		invisible_page_var = new invisible_page_wrapper(base, genName);        
	}

	public void init() {}
	public void exit() {}
	public void start() {}
	public void stop() {}
	public void idle() {}
	public boolean isDefault() {
		return false;
	}
	public String id() {
		return id;
	}
	public abstract  boolean handler_default(IUser user, ICmd cmd);

	//-------------------------------------------------
	// add user handler to IModul
	//-------------------------------------------------
	
	public boolean callHandler(IUser user, ICmd cmd) {
		// The initial true is always overwritten; the result is whatever handler_default returns.
		boolean cmd_ok = true;

	        cmd_ok = handler_default(user, cmd);

		return cmd_ok;
	}
    public String getName() {
    	return "EditMetainfo";
    }	
    //-------------------------------------------------
    // helper: scripting + java
    //-------------------------------------------------
    
    public String getViewName() {
    	return invisible_page().getViewName();
    }   	
	public static class invisible_page_wrapper {
		
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "invisible_page");
		}
		public void setModel(IData model) {
			 SingletonIViewManager.setModel(base_name + gen_name + "invisible_page", model);
		}
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "invisible_page");
		}
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "invisible_page", show);
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "invisible_page", enabled);
		}
		public void errorView(boolean err) {
			// This calls errorView with the error flag, so it changes the error state, not the
			// enabled state.
			SingletonIViewManager.errorView(base_name + gen_name + "invisible_page", err);
		}
		public String getViewName() {
			return base_name + gen_name + "invisible_page";
		}

		public IDataList getConfig() {
			// The "config" member is cast to IDataList, so a member of any other type throws
			// ClassCastException.
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "invisible_page", "config");
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "invisible_page", "config", val);
		}
		
		String gen_name = "";
		String base_name = "";
		
		invisible_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			// Adds a dot only to a non-empty base lacking one: "wiz" becomes "wiz.", "wiz." stays,
			// and "" stays empty so the name is just "invisible_page".
			if ( (!base_name.equals("")) && (! base_name.endsWith(".")) ) {
				base_name += ".";
			}
			// A second page built with the same id reuses the existing view instead of creating it
			// again.
			if ( SingletonIViewManager.hasView(base_name + genName + "invisible_page")) {
				// schon existierend
				return;
			}
		
			// The item is named without the prefix; the raw id, without the added dot, goes
			// separately to the factory below.
			DataViewItem _invisible_page = new DataViewItem(genName + "invisible_page"); 
			_invisible_page.setPos(  ""  );
			_invisible_page.setViewclass(  "obnonix.view.components.ViewWizardForm"  );
			_invisible_page.setLayout(  ""  );
			_invisible_page.setName(  genName + "invisible_page"  );
			SingletonIComponentFactory.create(base, _invisible_page, "");
		}
	}
	/**
	 * This initialiser runs before the constructor body, so the wrapper assigned in the
	 * constructor is not overwritten and the field is non-null afterwards.
	 */
	private invisible_page_wrapper invisible_page_var = null;
	public invisible_page_wrapper invisible_page() {
		return invisible_page_var;
	}
}
