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

/**
 * Seite, die keine Anzeige aber eine Aktion durchführt
 */
public abstract class ModulWizardPageShowHelpBase implements IWizardPage, IModul
{
	/**
	 * One logger is shared by all instances of this class.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageShowHelpBase.class);

	String id = "";

	/** das Konfigurationsobjekt der Seite
	 */
	IDataList config_model = null;

	/** der interne Konstruktor
	 * der String muss zum erzeugen der Komponente benutzt werden
	 * @param id der Name des Wizards
	 * @param config_model Konfigurationsobjekt der Seite
	 */
	ModulWizardPageShowHelpBase( String id, IDataList config_model )
	{
		// This id is also the base of the view name, so the page's view is registered under it.
		this.id = id;

		this.config_model = config_model;

		// invisible_page erzeugen
		invisible_page_var = new invisible_page_wrapper( id, "" );
	}

	/** Initialisierung
	 */
	public void init()
	{
	}

	/** das Objekt freigeben
	 */
	public void exit()
	{
	}

	/** das Objekt starten
	 */
	public void start()
	{
	}

	/** das Objekt anhalten
	 */
	public void stop()
	{
	}

	/** das Objekt regelmäßig aufrufen
	 */
	public void idle()
	{
	}

	public boolean isDefault() 
	{
		boolean result = false;
		// Ist nicht Default
		return result;
	}

	/** die Id dieses Moduls
	 */
	public String id()
	{
		return id;
	}

		/** cmd ausführen.
		 * Das ist die Standard CMD-Verarbeitung
		 */
	public abstract boolean handler_default( IUser user, ICmd a_cmd );

	/**
	 * Every command goes to handler_default. Subclasses decide what is handled and what the return
	 * value means.
	 */
	public boolean callHandler( IUser user, ICmd a_cmd )
	{
		return handler_default( user, a_cmd );
	}

		/** der Name
	 * @return der Name
	 */
	public String getName()
	{
		return "ShowHelp";
	}

		/** der viewName
	 * @return der viewName
	 */
	public String getViewName()
	{
		// The wrapper is set in the constructor, so this is not null once the object is
		// constructed.
		return invisible_page().getViewName();
	} 


		/** Zugriff auf die View invisible_page (ViewWizardForm)
	 */
	public static class invisible_page_wrapper
	{
		/**
		 * If not empty, this ends with "." after construction, so it joins directly with gen_name
		 * and the view suffix.
		 */
		String base_name = "";
		String gen_name = "";
		public IData getModel()
		{
			return SingletonIViewManager.getModel( base_name+gen_name+"invisible_page" );
		}
		public void setModel( IData model ) 
		{
			SingletonIViewManager.setModel( base_name+gen_name+"invisible_page", model );
		}
		public void update()
		{
			SingletonIViewManager.update( base_name+gen_name+"invisible_page" );
		}
		public void showView( boolean show )
		{
			SingletonIViewManager.showView( base_name+gen_name+"invisible_page", show );
		}
		public void enableView( boolean enabled )
		{
			SingletonIViewManager.enableView( base_name+gen_name+"invisible_page", enabled );
		}
		public void errorView( boolean err )
		{
			SingletonIViewManager.errorView( base_name+gen_name+"invisible_page", err );
		}
		public String getViewName()
		{
			return base_name+gen_name+"invisible_page";
		}

		/**
		 * Reads the "config" member of the view and casts it to IDataList. A member of another
		 * type throws ClassCastException.
		 */
		public IDataList getConfig()
		{
			return (IDataList)SingletonIViewManager.getViewMember( base_name+gen_name+"invisible_page", "config" );
		}
		public void setConfig( IDataList val )
		{
			SingletonIViewManager.setViewMember( base_name+gen_name+"invisible_page", "config", val );
		}

		/** Konstruktor
		 * @param base als Präfix für den Namen verwenden
		 * @param param als Präfix für den Namen verwenden
		 */
		invisible_page_wrapper( String base, String param )
		{
			gen_name = param;

			this.base_name = base;
			// An empty base stays empty, so no leading "." appears in the view name.
			if( !this.base_name.equals("") )
			{
				if( !this.base_name.endsWith(".") )
				{
					this.base_name = this.base_name + ".";
				}
			}
			// The view is created only once per full name. A second wrapper with the same base and
			// param reuses the registered view.
			if( SingletonIViewManager.hasView( this.base_name+param+"invisible_page") == false )
			{
				// The item gets the name without the base prefix. The unmodified base is passed
				// separately to create.
				DataViewItem _invisible_page = new DataViewItem( param + "invisible_page" );
				_invisible_page.setPos("");
				_invisible_page.setViewclass("obnonix.view.components.ViewWizardForm");
				_invisible_page.setLayout("");
				_invisible_page.setName(param +  "invisible_page" );	
				SingletonIComponentFactory.create( base, _invisible_page, "" );
			}
		}


	}
	/**
	 * Set only in the constructor.
	 */
	private invisible_page_wrapper invisible_page_var = null;

	/** das Form mit allen Komponenten für Member-View invisible_page
	 */
	public invisible_page_wrapper invisible_page( )
	{
		return 	invisible_page_var;
	}
}
