/*
 * Defines an abstract wizard page module with one page view, keyed by the module id, that holds a
 * select list, a label and a COM port selector. The constructor builds a
 * handheld_select_page_wrapper. That wrapper turns the id into a dotted prefix, creates nested
 * wrappers for the three child views, and registers the view tree with the component factory
 * unless the view manager already has it. Every wrapper method rebuilds its view name as a string
 * and forwards to SingletonIViewManager, so the wrappers keep no view state of their own.
 * callHandler sends a CmdEmpty with id "tableSelect" to the subclass's tableSelect and passes
 * every other command to handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageHandheldSelectBase implements IWizardPage, IModul 
{
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageHandheldSelectBase.class);
	
    /**
     * Module id returned by id(); it also becomes the prefix of every view name built by the
     * wrappers.
     */
    String id = "";
    IDataList config_model = null; 
    
    /**
     * Package-private, so only classes in this package can subclass and build the page.
     */
    ModulWizardPageHandheldSelectBase(String id, IDataList config_model) {
		this.id = id;
        this.config_model = config_model;
        
        String base = id;
        // The empty generated-name part means every view name is just the dotted id plus a fixed
        // suffix, e.g. id "wiz" gives "wiz.handheld_select_page".
        String genName = ""; 
		this.handheld_select_page_var = new handheld_select_page_wrapper(base, genName);
    }
	
    /**
     * This and the other lifecycle hooks below do nothing here and leave all behaviour to
     * subclasses.
     */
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
        return(id);
    } 

    public abstract boolean handler_default(IUser user, ICmd cmd);
    
    /**
     * Dispatch needs both the CmdEmpty type and the "tableSelect" id. A CmdEmpty with another id,
     * or another command type with that id, goes to handler_default. The initial true is always
     * overwritten, so the result is whatever the chosen handler returns.
     */
    public boolean callHandler(IUser user, ICmd cmd) 
    {
        boolean result = true;
                
        if ((cmd instanceof CmdEmpty) && cmd.cmd_id().equals("tableSelect"))
        {
            result = tableSelect(user, (CmdEmpty)cmd);
        }
        else
        {
        	result = handler_default(user, cmd);
        }
        return(result);
    }

    
    public String getName()
    {
        return("HandheldSelect");
    }
    
    public abstract boolean tableSelect(IUser user, CmdEmpty cmd);

    /**
     * Its id string is the same literal that callHandler tests for.
     */
    protected final ModulCmdID cmd_tableSelect = new ModulCmdID("tableSelect");
    
	/**
	 * Delegates to the page wrapper, e.g. "wiz.handheld_select_page" for the id "wiz".
	 */
	public String getViewName()
	{
        return(this.handheld_select_page().getViewName());
    }

	
	/**
	 * Holds only the two name parts. Each call rebuilds the full view name and goes to the view
	 * manager, so no model, config or visibility is kept here.
	 */
	public static class handheld_select_page_wrapper
	{
		String base_name = ""; 
		String gen_name = ""; 
		
		
		public IData getModel()
		{
			// Returns whatever model the view manager currently stores under this name; nothing is
			// cached in the wrapper.
			return(SingletonIViewManager.getModel(base_name + gen_name + "handheld_select_page"));
		}

		
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name + gen_name + "handheld_select_page", model);
		}
		
		
		public void update()
		{
			SingletonIViewManager.update(base_name + gen_name + "handheld_select_page");
		}		
		
		
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name + gen_name + "handheld_select_page", show);
		}
	
	
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name + gen_name + "handheld_select_page", enabled);
		}
			
		
		/**
		 * This goes to the view manager's errorView, so passing true marks the view as
		 * erroneous.
		 */
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name + gen_name + "handheld_select_page", err);
		}
		
		
		public String getViewName()
		{
			return(base_name + gen_name + "handheld_select_page");
		}		

		
		/**
		 * Reads the view member "config" and casts it to IDataList, so a member of another type
		 * throws ClassCastException here.
		 */
		public IDataList getConfig()
		{
			return((IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "handheld_select_page", "config"));
		}
	
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name + gen_name + "handheld_select_page", "config", val);
		}
			

		/**
		 * Addresses the child view by appending ".menu_select" to the page name. "menu_select" is
		 * the same bare name the page constructor gives the child item.
		 */
		public static class menu_select_wrapper
		{
			String base_name = ""; 
			String gen_name = ""; 
			
			
			public IData getModel()
			{
				return(SingletonIViewManager.getModel(base_name + gen_name + "handheld_select_page.menu_select"));
			}

			
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "handheld_select_page.menu_select", model);
			}
			
			
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "handheld_select_page.menu_select");
			}		
			
			
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "handheld_select_page.menu_select", show);
			}
		
		
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "handheld_select_page.menu_select", enabled);
			}
				
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "handheld_select_page.menu_select", err);
			}
			
			
			public String getViewName()
			{
				return(base_name + gen_name + "handheld_select_page.menu_select");
			}		

			
			public IDataList getConfig()
			{
				return((IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "handheld_select_page.menu_select", "config"));
			}
		
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "handheld_select_page.menu_select", "config", val);
			}
			
		
			/**
			 * The "tableSelect" member is read and written as plain IData, with no cast.
			 */
			public IData getTableSelect()
			{
				return(SingletonIViewManager.getViewMember(base_name + gen_name + "handheld_select_page.menu_select", "tableSelect"));
			}

		
			public void setTableSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "handheld_select_page.menu_select", "tableSelect", val);
			}
		
		
	        /**
	         * Applies the same dot rule as the page wrapper. Because the page passes a base that
	         * is already dotted or empty, no second dot is ever added.
	         */
	        menu_select_wrapper(String base, String genName)
	        {
	        	this.base_name = base;
	        	if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	        	{
	        		this.base_name += ".";
	        	}
	        	this.gen_name = genName;
	        }
	    }


		private menu_select_wrapper menu_select_var = null;
		
		/**
		 * Assigned in the page wrapper constructor before its early return, so it is non-null even
		 * when the view already existed.
		 */
		public menu_select_wrapper menu_select()
		{
			return(menu_select_var);
		}
				
	
		/**
		 * Gives only view control, with no config or other members.
		 */
		public static class port_psionmx_label_wrapper
		{
			String base_name = ""; 
			String gen_name = ""; 
			
			
			public IData getModel()
			{
				return(SingletonIViewManager.getModel(base_name + gen_name + "handheld_select_page.port_psionmx_label"));
			}

			
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "handheld_select_page.port_psionmx_label", model);
			}
			
			
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "handheld_select_page.port_psionmx_label");
			}		
			
			
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "handheld_select_page.port_psionmx_label", show);
			}
		
		
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "handheld_select_page.port_psionmx_label", enabled);
			}
				
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "handheld_select_page.port_psionmx_label", err);
			}
			
			
			public String getViewName()
			{
				return(base_name + gen_name + "handheld_select_page.port_psionmx_label");
			}		

			
	        port_psionmx_label_wrapper(String base, String genName)
	        {
	        	this.base_name = base;
	        	if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	        	{
	        		this.base_name += ".";
	        	}
	        	this.gen_name = genName;
	        }
	    }


		private port_psionmx_label_wrapper port_psionmx_label_var = null;
		
		public port_psionmx_label_wrapper port_psionmx_label()
		{
			return(port_psionmx_label_var);
		}
				
	
		public static class port_psionmx_wrapper
		{
			String base_name = ""; 
			String gen_name = ""; 
			
			
			public IData getModel()
			{
				return(SingletonIViewManager.getModel(base_name + gen_name + "handheld_select_page.port_psionmx"));
			}

			
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "handheld_select_page.port_psionmx", model);
			}
			
			
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "handheld_select_page.port_psionmx");
			}		
			
			
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "handheld_select_page.port_psionmx", show);
			}
		
		
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "handheld_select_page.port_psionmx", enabled);
			}
				
			
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "handheld_select_page.port_psionmx", err);
			}
			
			
			public String getViewName()
			{
				return(base_name + gen_name + "handheld_select_page.port_psionmx");
			}		

			
			/**
			 * Casts the "start" member to IDataInt, as getEnd does for "end"; a member of another
			 * type throws ClassCastException.
			 */
			public IDataInt getStart()
			{
				return((IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "handheld_select_page.port_psionmx", "start"));
			}
		
			public void setStart(IDataInt val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "handheld_select_page.port_psionmx", "start", val);
			}
			
		
			public IDataInt getEnd()
			{
				return((IDataInt)SingletonIViewManager.getViewMember(base_name + gen_name + "handheld_select_page.port_psionmx", "end"));
			}
		
			public void setEnd(IDataInt val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "handheld_select_page.port_psionmx", "end", val);
			}
			
			
	        port_psionmx_wrapper(String base, String genName)
	        {
	        	this.base_name = base;
	        	if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	        	{
	        		this.base_name += ".";
	        	}
	        	this.gen_name = genName;
	        }
	    }


		private port_psionmx_wrapper port_psionmx_var = null;
		
		public port_psionmx_wrapper port_psionmx()
		{
			return(port_psionmx_var);
		}
				
	
	    /**
	     * Normalises the base, builds the child wrappers, then creates the view tree only if no
	     * view with this name exists yet.
	     */
	    handheld_select_page_wrapper(String base, String genName)
	    {
	    	this.gen_name = genName;
	    	
	    	this.base_name = base;
	    	// A non-empty base gets a trailing dot: "wiz" becomes "wiz.", "wiz." stays as it is,
	    	// and "" stays empty so names start at "handheld_select_page".
	    	if (!this.base_name.equals("") && !this.base_name.endsWith("."))
	    	{
	    		this.base_name += ".";
	    	}
	    	
	    	// The children receive the normalised base, so all four wrappers share the page's
	    	// prefix.
	    	this.menu_select_var = new menu_select_wrapper(this.base_name, this.gen_name);
	    	this.port_psionmx_label_var = new port_psionmx_label_wrapper(this.base_name, this.gen_name);
	    	this.port_psionmx_var = new port_psionmx_wrapper(this.base_name, this.gen_name);
	
			// When the view manager already has this page, nothing is created again. The wrappers
			// built above still reach the existing view by name.
			if (SingletonIViewManager.hasView(base_name + genName + "handheld_select_page"))
			{
				return;
			}
	        // The root item is named without the base; the base is passed separately to the
	        // component factory below.
	        DataViewItem _handheld_select_page = new DataViewItem(genName + "handheld_select_page");
	        _handheld_select_page.setPos("");     
	        _handheld_select_page.setViewclass("obnonix.view.components.ViewWizardForm");     
	        _handheld_select_page.setLayout("");     
	        _handheld_select_page.setName(genName + "handheld_select_page");     

	
	        // Each child item carries its bare name, which is the last part of the dotted name its
	        // wrapper uses. Each child is added to the root's object view.
	        DataViewItem _handheld_select_page_menu_select = new DataViewItem("menu_select");
	        _handheld_select_page_menu_select.setPos("");     
	        _handheld_select_page_menu_select.setViewclass("obnonix.view.components.viewers.ViewSelectList");     
	        _handheld_select_page_menu_select.setLayout("");     
	        _handheld_select_page_menu_select.setName("menu_select");
	        _handheld_select_page.getObjView().addData(_handheld_select_page_menu_select);      
	    
	    
	        DataViewItem _handheld_select_page_port_psionmx_label = new DataViewItem("port_psionmx_label");
	        _handheld_select_page_port_psionmx_label.setPos("");     
	        _handheld_select_page_port_psionmx_label.setViewclass("obnonix.view.components.ViewLabel");     
	        _handheld_select_page_port_psionmx_label.setLayout("");     
	        _handheld_select_page_port_psionmx_label.setName("port_psionmx_label");
	        _handheld_select_page.getObjView().addData(_handheld_select_page_port_psionmx_label);      
	    
	    
	        DataViewItem _handheld_select_page_port_psionmx = new DataViewItem("port_psionmx");
	        _handheld_select_page_port_psionmx.setPos("");     
	        _handheld_select_page_port_psionmx.setViewclass("obnonix.view.components.edits.ViewComPortSelect");     
	        _handheld_select_page_port_psionmx.setLayout("");     
	        _handheld_select_page_port_psionmx.setName("port_psionmx");
	        _handheld_select_page.getObjView().addData(_handheld_select_page_port_psionmx);      
	    
	    
	        // The tree is handed over only after all three children are attached, so the page is
	        // created with them in place.
	        SingletonIComponentFactory.create(base, _handheld_select_page, "");
	    }
	}

	/**
	 * Instance field initialisers run before the constructor body, so this null is replaced by the
	 * wrapper built in the constructor.
	 */
	private handheld_select_page_wrapper handheld_select_page_var = null;
	
	public handheld_select_page_wrapper handheld_select_page()
	{
		return(handheld_select_page_var);
	}
		


}
