/*
 * Abstract base for the export page that binds an instance to a view named after its module id and
 * routes every command to the subclass's handler_default. The nested wrapper turns each call into
 * a view-manager call on that name and creates the view only when it does not yet exist.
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

abstract public class ModulWizardPageExportConfigurationFromDBBase implements IWizardPage, IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExportConfigurationFromDBBase.class);

	/**
	 * Every method rebuilds the name base_name + gen_name + "invisible_page" and forwards to
	 * SingletonIViewManager under it.
	 */
	static public class invisible_page_wrapper
	{
		String base_name = "";
		String gen_name = "";

		public IData getModel()
		{
			return SingletonIViewManager.getModel(base_name+gen_name+"invisible_page");
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name+gen_name+"invisible_page",model);
		}
		public void update()
		{
			SingletonIViewManager.update(base_name+gen_name+"invisible_page");
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name+gen_name+"invisible_page",show);
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name+gen_name+"invisible_page",enabled);
		}
		/**
		 * This calls the view manager's errorView with the error flag.
		 */
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name+gen_name+"invisible_page",err);
		}
		public String getViewName()
		{
			return base_name+gen_name+"invisible_page";
		}
		/**
		 * The stored view member "config" is cast, so any value that is not an IDataList throws
		 * ClassCastException.
		 */
		public IDataList getConfig()
		{
			return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"invisible_page","config");
		}
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name+gen_name+"invisible_page","config",val);
		}
		invisible_page_wrapper(String base, String genName)
		{
			gen_name = genName;
			base_name = base;
			
			// A dot separates base and rest: base "w1" with an empty genName gives
			// "w1.invisible_page", while an empty base gives just "invisible_page".
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
			
			// An existing view of that name is reused, so a second wrapper for the same id creates
			// no duplicate view.
			if (SingletonIViewManager.hasView(base_name+genName+"invisible_page"))
				return;

			DataViewItem _invisible_page = new DataViewItem(genName+"invisible_page");
			_invisible_page.setPos("");
			_invisible_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_invisible_page.setLayout("");
			_invisible_page.setName(genName+"invisible_page");
			
			// The factory gets the base as passed in, without the added dot, plus an item named
			// without the base.
			SingletonIComponentFactory.create(base, _invisible_page, "");

		}
	}	
	private invisible_page_wrapper invisiblePageWrapper = null;
	public invisible_page_wrapper invisible_page()
	{
		return invisiblePageWrapper;
	}

	String id = "";
	IDataList config_model = null;

	
	ModulWizardPageExportConfigurationFromDBBase(String id, IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// With an empty genName, the view name depends only on the module id.
		invisiblePageWrapper = new invisible_page_wrapper(id, "");
		
	}

	abstract public boolean handler_default(IUser user, ICmd cmd);

	/**
	 * No command is handled by type here; handler_default decides for all of them.
	 */
	public boolean callHandler(IUser user, ICmd cmd)
	{
		return handler_default(user, cmd);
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
		boolean result = false;
//hier ändert man das isDefault();
//MUSS MANUEL angezogen werden
		
		return result;
	}

	@Override
	public String id()
	{
		return this.id;
	}
	
	@Override
	public String getName()
	{
		return "ExportConfigurationFromDB";
	}  
	
	@Override
	public String getViewName()
	{
		return invisible_page().getViewName();
	}

}
