/*
 * Abstract base that gives the replace-meter wizard page its module lifecycle no-ops, its module
 * name and typed wrappers around its views. The constructor builds a replace_meter_page_wrapper
 * from the module id. That wrapper normalizes the id into a dot-terminated path prefix, creates a
 * nested status wrapper, and registers a wizard form view with a "status" child once per path.
 * Each wrapper method rebuilds its view path from the prefix and forwards to
 * SingletonIViewManager, so wrappers hold only strings, not view objects. Incoming commands go
 * through callHandler to the subclass's handler_default.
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

public abstract class ModulWizardPageReplaceMeterBase
	implements IWizardPage, IModul
{
	static Logger logger = LoggerMngr.getLogger( ModulWizardPageReplaceMeterBase.class );

	/**
	 * Module id as passed to the constructor; it also serves as the raw base of every view path.
	 */
	String id = "";
	IDataList config_model = null;;

	ModulWizardPageReplaceMeterBase( String id, IDataList config_model )
	{
		this.id = id;
		this.config_model = config_model;

		// genName is empty here, so id "wiz1" yields view paths "wiz1.replace_meter_page" and
		// "wiz1.replace_meter_page.status".
		String base = id;
		String genName = "";
		
		// Created in the constructor, so replace_meter_page() returns a non-null wrapper as soon
		// as the object exists.
		this.replace_meter_page_var = new replace_meter_page_wrapper( base, genName );
	}

    
	///////////////////////////////////////////////////////////////
	/// Lebenszyklus-Funktionen von IModul
	///////////////////////////////////////////////////////////////
	public void init(){}
	public void exit(){}
	
	public void start(){}

	public void stop(){}

	public void idle(){}

	
	/**
	 * This module is never the default one.
	 */
	public boolean isDefault()
	{
		return false;
	}
	
	
	///////////////////////////////////////////////////////////////
	/// Nur Anzeige Funktionen fuer den Parameter der erstellung bzw. Konfiguration
	///////////////////////////////////////////////////////////////
	public String id()
	{
		return id;
	}


	///////////////////////////////////////////////////////////////
	/// Die Eigendliche Arbeitsfuktion die die Eingehenen CMD's / Events behandelt
	/// Rufen von Callbacks fuer die einzelnen CMDS
	///////////////////////////////////////////////////////////////
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Single entry point for commands; all dispatch is left to the subclass's handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd)
	{

		return handler_default(user, cmd);
	}


	///////////////////////////////////////////////////////////////
	/// Bestimmt den Namen des Moduls und damit auch der Funktionalitaet
	///////////////////////////////////////////////////////////////
	public String getName()
	{
		// Fixed module name, independent of the id and the view path.
		return "ReplaceMeter";
	}

	///////////////////////////////////////////////////////////////
	/// Bestimmt den Namen der Ui View des Moduls
	///////////////////////////////////////////////////////////////
	public String getViewName()
	{
		// Returns the full view path, e.g. "wiz1.replace_meter_page" for id "wiz1".
		return replace_meter_page().getViewName();
	}


	///////////////////////////////////////////////////////////////
	/// Implementierung von Callbacks Schnittstelle fuer das View 
	/// und das Setzen und Lesen seiner gesetzten datenmodelle und members'
	///////////////////////////////////////////////////////////////
	public static class replace_meter_page_wrapper
	{
		/**
		 * Holds the dot-terminated prefix set by the constructor, or "" when the base was empty.
		 */
		String base_name = "";
		String gen_name = "";

		public IData getModel()
		{
			// Each accessor rebuilds the path by concatenation, so the wrapper keeps no reference
			// to the view itself.
			return SingletonIViewManager.getModel(base_name + gen_name  + "replace_meter_page");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name + gen_name  + "replace_meter_page", model);
		}

		public void update()
		{
			SingletonIViewManager.update(base_name + gen_name  + "replace_meter_page");
		}

		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name + gen_name  + "replace_meter_page", show);
		}

		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name + gen_name  + "replace_meter_page", enabled);
		}

		/**
		 * Both errorView methods forward to the view manager's errorView, which sets the error state.
		 */
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name + gen_name  + "replace_meter_page", err);
		}

		public String getViewName()
		{
			return base_name + gen_name  + "replace_meter_page";
		}
        public IDataList getConfig()
        {
            // The "config" member is cast to IDataList; a member of another type throws
            // ClassCastException.
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "replace_meter_page", "config");
        }
        public void setConfig( IDataList val)
        {
        	SingletonIViewManager.setViewMember(base_name + gen_name  + "replace_meter_page", "config",  val);
        }

		public static class status_wrapper
		{
			String base_name = "";
			String gen_name = "";

			public IData getModel()
			{
				// Same prefix as the outer wrapper plus the ".status" suffix, which matches the
				// child registered under the form.
				return SingletonIViewManager.getModel(base_name + gen_name  + "replace_meter_page.status");
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name  + "replace_meter_page.status", model);
			}

			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name  + "replace_meter_page.status");
			}

			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name  + "replace_meter_page.status", show);
			}

			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name  + "replace_meter_page.status", enabled);
			}

			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name  + "replace_meter_page.status", err);
			}

			public String getViewName()
			{
				return base_name + gen_name  + "replace_meter_page.status";
			}
        public IDataList getConfig()
        {
            return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name  + "replace_meter_page.status", "config");
        }
        public void setConfig( IDataList val)
        {
        	SingletonIViewManager.setViewMember(base_name + gen_name  + "replace_meter_page.status", "config",  val);
        }

        
            public IDataBoolean getShowStringValue()
            {
                // The member is cast to IDataBoolean; start() in the subclass writes it with a
                // DataBoolean.
                return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name  + "replace_meter_page.status", "showStringValue");
            }
            public void setShowStringValue( IDataBoolean val)
            {
            	SingletonIViewManager.setViewMember(base_name + gen_name  + "replace_meter_page.status", "showStringValue",  val);
            }

			/**
			 * Receives the prefix already normalized by the outer wrapper; the dot check is
			 * idempotent, and an empty base stays empty, giving "replace_meter_page.status".
			 */
			status_wrapper( String base, String genName )
			{
				base_name = base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name = base_name + ".";
				}
				gen_name = genName;
			}

		}

		/**
		 * Assigned before the outer constructor's early return, so status() is non-null even when
		 * the view already existed.
		 */
		private status_wrapper status_var = null;

		public status_wrapper status()
		{
			return this.status_var;
		}

		/**
		 * Normalizes the base, creates the status wrapper, then registers the view tree unless one
		 * already exists at this path.
		 */
		replace_meter_page_wrapper( String base, String genName )
		{
			gen_name = genName;
			base_name = base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name = base_name + ".";
			}
			this.status_var = new status_wrapper( base_name, gen_name );

			// Skips registration when the view manager already knows the path, so repeated
			// construction with the same id registers only once.
			if( SingletonIViewManager.hasView( base_name + genName + "replace_meter_page" ) )
			{
				return;
			}
	
			// The item's name carries only genName; the base goes to the component factory
			// separately, unnormalized, as the raw constructor argument.
			DataViewItem _replace_meter_page = new DataViewItem(genName + "replace_meter_page");
			_replace_meter_page.setPos("");
			_replace_meter_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_replace_meter_page.setLayout("");
			_replace_meter_page.setName(genName + "replace_meter_page");


			{
				// The child is named "status" to line up with the ".status" suffix that
				// status_wrapper appends.
				DataViewItem _replace_meter_page__status = new DataViewItem("status");
				_replace_meter_page__status.setPos("");
				_replace_meter_page__status.setViewclass("obnonix.view.components.ViewPageDescription");
				_replace_meter_page__status.setLayout("");
				_replace_meter_page__status.setName("status");
				_replace_meter_page.getObjView().addData(_replace_meter_page__status);
			}




			// Registration happens only after the child has been attached to the form item.
			SingletonIComponentFactory.create(base, _replace_meter_page, "");
		}

	}


	/**
	 * Set once in the constructor and never reassigned.
	 */
	private replace_meter_page_wrapper replace_meter_page_var = null;

	public replace_meter_page_wrapper replace_meter_page()
	{
		return this.replace_meter_page_var;
	}


}
