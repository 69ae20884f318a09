/*
 * Abstract base for the ExitHydroRadio page: empty life cycle hooks, isDefault false, and a
 * callHandler that returns whatever the subclass's handler_default returns for the command. Its
 * constructor builds an exit_hydroradio_page_wrapper, which registers a ViewWizardForm component
 * named "exit_hydroradio_page" under the module id unless the view manager already knows that
 * name. Each wrapper method rebuilds the same composed name and passes it to
 * SingletonIViewManager, so all of them act on that single view.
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


public abstract class ModulWizardPageExitHydroRadioBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExitHydroRadioBase.class);
	
	String id = "";
	IDataList config_model = null;
	ModulWizardPageExitHydroRadioBase(String id, IDataList config_model) {
    	this.id = id;
    	this.config_model = config_model;
    	// genName is empty, so the view name is the id, a dot and "exit_hydroradio_page"; id "wiz"
    	// gives "wiz.exit_hydroradio_page".
    	String base = id;       
		String genName = "";		
		exit_hydroradio_page_var = new exit_hydroradio_page_wrapper(base, genName);        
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
		// The starting true is always replaced by handler_default's result.
		boolean cmd_ok = true;

	        cmd_ok = handler_default(user, cmd);

		return cmd_ok;
	}
    public String getName() {
    	return "ExitHydroRadio";
    }	
    //-------------------------------------------------
    // helper: scripting + java
    //-------------------------------------------------
    
    public String getViewName() {
    	return exit_hydroradio_page().getViewName();
    }   	
	public static class exit_hydroradio_page_wrapper {
		
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "exit_hydroradio_page");
		}
		public void setModel(IData model) {
			 SingletonIViewManager.setModel(base_name + gen_name + "exit_hydroradio_page", model);
		}
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "exit_hydroradio_page");
		}
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "exit_hydroradio_page", show);
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "exit_hydroradio_page", enabled);
		}
		public void errorView(boolean err) {
			// This uses errorView, so the error flag sets the error state.
			SingletonIViewManager.errorView(base_name + gen_name + "exit_hydroradio_page", err);
		}
		public String getViewName() {
			return base_name + gen_name + "exit_hydroradio_page";
		}

		public IDataList getConfig() {
			// The "config" member is cast to IDataList; a member of another type throws
			// ClassCastException.
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "exit_hydroradio_page", "config");
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "exit_hydroradio_page", "config", val);
		}
		
		String gen_name = "";
		String base_name = "";
		
		exit_hydroradio_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			// A dot is appended only to a non-empty base without one: "wiz" becomes "wiz.", "wiz."
			// is unchanged, and an empty base leaves the name as "exit_hydroradio_page".
			if ( (!base_name.equals("")) && (! base_name.endsWith(".")) ) {
				base_name += ".";
			}
			// If a page with the same id was built before, its view is reused rather than created
			// a second time.
			if ( SingletonIViewManager.hasView(base_name + genName + "exit_hydroradio_page")) {
				// schon existierend
				return;
			}
		
			// The item carries only the unprefixed name; the raw id, without the added dot, is
			// handed to the factory separately below.
			DataViewItem _exit_hydroradio_page = new DataViewItem(genName + "exit_hydroradio_page"); 
			_exit_hydroradio_page.setPos(  ""  );
			_exit_hydroradio_page.setViewclass(  "obnonix.view.components.ViewWizardForm"  );
			_exit_hydroradio_page.setLayout(  ""  );
			_exit_hydroradio_page.setName(  genName + "exit_hydroradio_page"  );
			SingletonIComponentFactory.create(base, _exit_hydroradio_page, "");
		}
	}
	/**
	 * Field initialisers run before the constructor body, so this null does not overwrite the
	 * wrapper the constructor assigns, and the field is non-null after construction.
	 */
	private exit_hydroradio_page_wrapper exit_hydroradio_page_var = null;
	public exit_hydroradio_page_wrapper exit_hydroradio_page() {
		return exit_hydroradio_page_var;
	}
}
