/*
 * Abstract base for the "DeleteMetainfo" wizard page module, extended by
 * ModulWizardPageDeleteMetainfo. The constructor creates one delete_metainfo_page_wrapper for the
 * module id. That wrapper registers a wizard form view named "delete_metainfo_page" with the
 * component factory, but only the first time the composed key is seen. The wrapper's accessors
 * pass each call to SingletonIViewManager under that key. callHandler forwards each command to the
 * abstract handler_default.
 */
package obnonix.wizards.pages.invisible;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageDeleteMetainfoBase  implements IWizardPage, IModul {
        static Logger logger = LoggerMngr.getLogger ( ModulWizardPageDeleteMetainfoBase.class );
        String id = "";
        IDataList config_model = null;
	/**
	 * With genName empty, the view key is the id followed by a dot and "delete_metainfo_page". For
	 * example, id "d" gives "d.delete_metainfo_page", and an empty id gives
	 * "delete_metainfo_page".
	 */
	ModulWizardPageDeleteMetainfoBase ( String id, IDataList config_model ) {
	  this.id = id;
	  this.config_model = config_model;
		String base = id;
		String genName = "";
		this.delete_metainfo_page_var = new delete_metainfo_page_wrapper ( base, genName );
  }
	
  public void init()  {
	}

  public void exit()  {
	}
	
	public void start() {
	}

	public void stop() {
	}
	
	public void idle()  {
	}
	
	public boolean isDefault() {
    return false;
  }
  
  public String id() {
    return this.id;
  }
	
  public abstract boolean  handler_default ( obnonix.access.IUser user, obnonix.cmd.ICmd cmd );
	
	/**
	 * Dispatch is a plain pass-through; the return value of handler_default says whether the
	 * command was handled.
	 */
	public boolean callHandler ( obnonix.access.IUser user, obnonix.cmd.ICmd cmd ) {
		return handler_default ( user, cmd );
	}
	
	/**
	 * The fixed module name is independent of the id, so every instance reports "DeleteMetainfo".
	 */
	public String getName() {
		return "DeleteMetainfo";
	}
	
  public String getViewName() {
    return delete_metainfo_page().getViewName();
  }
	
		/**
		 * Stores only the name prefix and suffix. The view itself is owned by
		 * SingletonIViewManager, so wrappers sharing a base share one view.
		 */
		public static class delete_metainfo_page_wrapper {
			
			
			String base_name = "";
			String gen_name  = "";
			public IData getModel () {
				return obnonix.view.SingletonIViewManager.getModel ( base_name+gen_name+"delete_metainfo_page" );
			}
			public void setModel ( IData model ) {
				obnonix.view.SingletonIViewManager.setModel ( base_name+gen_name+"delete_metainfo_page", model );
			}
			public void update () {
				obnonix.view.SingletonIViewManager.update ( base_name+gen_name+"delete_metainfo_page" );
			}
			public void showView ( boolean show ) {
				obnonix.view.SingletonIViewManager.showView ( base_name+gen_name+"delete_metainfo_page", show );
			}
			public void enableView ( boolean enabled ) {
				obnonix.view.SingletonIViewManager.enableView ( base_name+gen_name+"delete_metainfo_page", enabled );
			}
			public void errorView ( boolean err ) {
				obnonix.view.SingletonIViewManager.errorView ( base_name+gen_name+"delete_metainfo_page", err );
			}
			public String getViewName() {
				return base_name+gen_name+"delete_metainfo_page";
			}
			
    		public IDataList getConfig () {
        
        // The view member "config" must hold an IDataList for this cast to succeed.
        return ( IDataList )  obnonix.view.SingletonIViewManager.getViewMember ( base_name+gen_name+"delete_metainfo_page", "config" );
        
    		}
    		public void setConfig ( IDataList val ) {
        
        obnonix.view.SingletonIViewManager.setViewMember ( base_name+gen_name+"delete_metainfo_page","config", val );
        
    		}
			
			delete_metainfo_page_wrapper ( String base, String genName ) {
				gen_name = genName;
				this.base_name = base;
            	// The separator dot is added only for a non-empty base that lacks one, for example
            	// "d" becomes "d." while "d." and "" stay unchanged.
            	if ( !this.base_name.equals ( "" ) && !this.base_name.endsWith ( "." )  )
              this.base_name += ".";
            	
        // An already registered view with the same key stops creation, which keeps one component
        // per key.
        if ( obnonix.view.SingletonIViewManager.hasView ( this.base_name+genName + "delete_metainfo_page" ) )
          return;

        obnonix.data.extend.DataViewItem _delete_metainfo_page = new obnonix.data.extend.DataViewItem (
                                                  genName + "delete_metainfo_page" );
        _delete_metainfo_page.setPos ( "" );
        _delete_metainfo_page.setViewclass ( "obnonix.view.components.ViewWizardForm" );
        _delete_metainfo_page.setLayout ( "" );
        _delete_metainfo_page.setName ( genName + "delete_metainfo_page" );
        // The raw base without the added dot is passed as the parent, together with an item named
        // only genName + "delete_metainfo_page".
        obnonix.view.SingletonIComponentFactory.create (
                                  base, _delete_metainfo_page, "" );
            	}
			
		}
		/**
		 * Set once by the constructor and never replaced, so getViewName always uses the same
		 * wrapper.
		 */
		private delete_metainfo_page_wrapper delete_metainfo_page_var = null;
		public delete_metainfo_page_wrapper delete_metainfo_page() {
			return delete_metainfo_page_var;
		}
				
  			}
