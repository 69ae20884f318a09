/*
 * Supplies the module and view plumbing for the import/export clearing page. The constructor
 * builds a wrapper around a view named from the module id, and the lifecycle methods are empty
 * hooks that the subclass calls through super. Commands arriving through callHandler go straight
 * to the abstract handler_default, so the subclass alone decides how they are answered. The nested
 * wrapper turns each view operation into a view-manager call on one composed view name, and
 * creates that view only when the manager does not know it yet.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataViewItem;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageClearImportExportBase implements IWizardPage, IModul {

	static Logger logger = obnonix.helpers.LoggerMngr.getLogger(ModulWizardPageClearImportExportBase.class);

	// -----------------------------------------------------------------------
	//
	// Implementierung als Wizard Seite nicht sonderlich interressant
	//
	// -----------------------------------------------------------------------

	//
	// init
	//
	ModulWizardPageClearImportExportBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;

		String base = id;
		String genName = "";
		
		// The module id becomes the base name and the generated part is empty, so id "page1"
		// yields the view name "page1.invisible_page".
		this.invisiblePageWrapper = new invisible_page_wrapper(base, genName);
		
	}

	public void init() {

	}

	//
	// exit
	//
    public void exit() {
      
    }

	//
	// start
	//
    public void start() {

    }

	//
	// stop
	//
    public void stop() {

    }

	//
	// idle
	//
    public void idle() {
		// nix
    }

    public boolean isDefault() {
		return false;
    }


    public String id() {
		return id;
    }




    public abstract boolean handler_default(IUser user, ICmd cmd);

    /**
     * Commands are passed on without any filtering, so the subclass's return value is the result
     * here.
     */
    public boolean callHandler(IUser user, ICmd cmd) {

		return handler_default(user, cmd);
    }


    String id = "";
    IDataList config_model = null;

	// -----------------------------------------------------------------------
	//
	// WIZARD
	//
	// -----------------------------------------------------------------------

	public String getName() {
		return "ClearImportExport";
	}

	/**
	 * Delegates to the wrapper, so the name always matches the one its view-manager calls use.
	 */
	public String getViewName() {
		return invisible_page().getViewName();
	}
	
	
	// -----------------------------------------------------------------------
	//
	// ELEMENT Wrapper
	//
	// -----------------------------------------------------------------------

	public static class invisible_page_wrapper {
	
	/**
	 * Both name parts are prefixed to "invisible_page" in every view-manager call; the constructor
	 * may append a dot to base_name.
	 */
	String base_name = "";
	String gen_name = "";
	
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name+gen_name+"invisible_page");
			}
	
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name+gen_name+"invisible_page", model);
			}
			
			public void update() {
				SingletonIViewManager.update(base_name+gen_name+"invisible_page");		
			}
	    	
			public void showView(boolean status) {
				SingletonIViewManager.showView(base_name+gen_name+"invisible_page", status);		
			} 	
			
			public void enableView(boolean status) {
				SingletonIViewManager.enableView(base_name+gen_name+"invisible_page", status);		
			} 	
			
			/**
			 * Forwards to errorView, so setting the error state marks or clears the view's
			 * error.
			 */
			public void errorView(boolean status) {
				SingletonIViewManager.errorView(base_name+gen_name+"invisible_page", status);		
			} 	
	
			public String getViewName() {
				return base_name+gen_name+"invisible_page";
			} 	
			
			public IDataList getConfig() {
				return (IDataList)SingletonIViewManager.getViewMember(
						base_name+gen_name+"invisible_page", "config"
				);
			}
	
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name+gen_name+"invisible_page", "config", val);
			}
	
	
			invisible_page_wrapper(String base_name, String name) {

				this.gen_name = name;
		
				this.base_name = base_name;
				
				// A dot is added only to a non-empty base that does not already end with one.
				// "page1" becomes "page1.", "page1." stays as it is, and "" stays empty, giving
				// just "invisible_page".
				if (this.base_name.equals("") == false) {
					if (this.base_name.endsWith(".") == false) {
						this.base_name += ".";
					}
				}
				
				// An already registered view with the composed name is reused, so a second wrapper
				// for the same id creates no second view.
				if (SingletonIViewManager.hasView(this.base_name+name+"invisible_page") == true) {
					return;
				}
				
				// The item name leaves out the base name, which is handed to the component factory
				// as a separate argument.
				DataViewItem viewItem = new DataViewItem(name+"invisible_page");
				viewItem.setPos("");
				viewItem.setViewclass("obnonix.view.components.ViewWizardForm");
				viewItem.setLayout("");
				viewItem.setName(name+"invisible_page");
				
				// This passes the constructor parameter, which lacks the dot appended to the field
				// above. For "page1", the factory receives "page1", while hasView checked
				// "page1.invisible_page".
				SingletonIComponentFactory.create(base_name, viewItem, "");
			}
	
		}
	
		private invisible_page_wrapper invisiblePageWrapper = null;
	
		public invisible_page_wrapper invisible_page() {
			return invisiblePageWrapper;
		}
	
	
}

//---------------------------------------------------------------------------// eof
