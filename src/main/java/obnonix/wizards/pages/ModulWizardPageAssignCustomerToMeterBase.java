/*
 * Routes user commands for a page that pairs a customer tree with a meter tree, and gives typed
 * access to that page's views held by the global view manager. callHandler matches a command by
 * its class and its id, then passes it, cast, to one of eight abstract handlers, falling back to
 * handler_default. The constructor builds one assign_page_wrapper keyed by the page id. That
 * wrapper creates the eight child wrappers and, only when the view manager has no page under that
 * key yet, builds and registers a DataViewItem tree. The wrappers keep only name prefixes; every
 * read or write goes through SingletonIViewManager by string key.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageAssignCustomerToMeterBase implements IWizardPage , IModul
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAssignCustomerToMeterBase.class);

	/**
	 * Page id given to the constructor. id() returns it, and assign_page_wrapper uses it as the
	 * base prefix of every view key, so two pages built with the same id address the same views.
	 */
	String id = "";
	IDataList config_model = null;
	
	/**
	 * Package-private, so only subclasses in this package can call it. The wrapper gets the id as
	 * base and an empty generated name: for id "wiz" the page key is "wiz.assign_page", and for an
	 * empty id it is plain "assign_page".
	 */
	ModulWizardPageAssignCustomerToMeterBase(String id,IDataList config_model)
	{
		this.id = id;
		this.config_model = config_model;
		// assign_page() and getViewName read this wrapper, so they depend on this assignment
		// having run; no other code in the class sets the field.
		assign_page_var = new assign_page_wrapper(id,"");
	}

	/**
	 * The lifecycle callbacks below do nothing here; a subclass that needs work at any of these
	 * points has to override them.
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
	/**
	 * Returns false for every instance unless a subclass overrides it.
	 */
	public boolean isDefault()
	{
		return false;
	}	
	public String id()
	{
		return this.id;
	}
	/**
	 * Receives every command that none of the eight checks in callHandler matched. That includes a
	 * known id arriving with a different command class, and a null command, since instanceof is
	 * false for null.
	 */
	abstract public boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Each check needs both the command class and the id. A CmdSelection with id "copyLeft", for
	 * example, fails the CmdAktion test for copyLeft and every later test, so it ends in
	 * handler_default. The handler's boolean is returned unchanged.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// The eight ids are distinct and each branch returns, so at most one branch runs and the
		// order of the checks does not change the outcome.
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("chooseMeterFilter"))
		{
			return chooseMeterFilter(user,(CmdAktion) cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("chooseCustomerFilter"))
		{
			return chooseCustomerFilter(user,(CmdAktion) cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyLeft"))
		{
			return copyLeft(user,(CmdAktion) cmd);
		}
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyRight"))
		{
			return copyRight(user,(CmdAktion) cmd);
		}
		// Single selections in the two trees arrive as CmdSelection, while the two double-click
		// ids below expect CmdSingleTreeSelection.
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("customerSelect"))
		{
			return customerSelect(user,(CmdSelection) cmd);
		}
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("meterSelect"))
		{
			return meterSelect(user,(CmdSelection) cmd);
		}
		
		if(cmd instanceof CmdSingleTreeSelection && cmd.cmd_id().equals("dblClickMeterSelect"))
		{
			return dblClickMeterSelect(user,(CmdSingleTreeSelection) cmd);
		}
		if(cmd instanceof CmdSingleTreeSelection && cmd.cmd_id().equals("dblClickCustomerSelect"))
		{
			return dblClickCustomerSelect(user,(CmdSingleTreeSelection) cmd);
		}
		
		
		return handler_default(user,cmd);
	}
	/**
	 * Fixed name, independent of id, so pages built with different ids still report the same name.
	 */
	public String getName()
	{
		return "AssignCustomerToMeter";
	}
	/**
	 * Each abstract handler gets the command already cast to the class callHandler tested, so an
	 * implementation can use the specific type without its own check.
	 */
	abstract public boolean chooseMeterFilter(IUser user,CmdAktion cmd);
	abstract public boolean chooseCustomerFilter(IUser user,CmdAktion cmd);
	abstract public boolean copyLeft(IUser user,CmdAktion cmd);
	abstract public boolean copyRight(IUser user,CmdAktion cmd);
	abstract public boolean customerSelect(IUser user,CmdSelection cmd);
	abstract public boolean dblClickCustomerSelect(IUser user,CmdSingleTreeSelection cmd);
	abstract public boolean meterSelect(IUser user,CmdSelection cmd);
	abstract public boolean dblClickMeterSelect(IUser user,CmdSingleTreeSelection cmd);
	
	/**
	 * These ids spell the same strings callHandler compares against; changing one side alone would
	 * stop the two from matching.
	 */
	protected final ModulCmdID cmd_chooseMeterFilter = new ModulCmdID("chooseMeterFilter");
	protected final ModulCmdID cmd_chooseCustomerFilter = new ModulCmdID("chooseCustomerFilter");
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
	protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
	protected final ModulCmdID cmd_customerSelect = new ModulCmdID("customerSelect");
	protected final ModulCmdID cmd_meterSelect = new ModulCmdID("meterSelect");
	protected final ModulCmdID cmd_dblClickMeterSelect = new ModulCmdID("dblClickMeterSelect");
	protected final ModulCmdID cmd_dblClickCustomerSelect = new ModulCmdID("dblClickCustomerSelect");
	
	/**
	 * Delegates to the page wrapper, so it returns the same key the wrapper's other methods use,
	 * e.g. "wiz.assign_page" for id "wiz".
	 */
	public String getViewName() {
		return assign_page().getViewName();
	}
    

	
	/////////////////////////////////////////////////////////////////////////////
	// die Masken-Wrapper-Class
	////////////////////////////////////////////////////////////////////////////
	
	/////////////////////////////////////////////////////////////////////////////
	// View assign_page
	////////////////////////////////////////////////////////////////////////////
	public static class assign_page_wrapper
	{
		/**
		 * Base prefix, which the constructor normalises to end with a dot unless it is empty.
		 */
		String base_name = "";
		/**
		 * Generated-name prefix, placed directly before "assign_page" with no separator; the outer
		 * class's constructor passes an empty one.
		 */
		String gen_name = "";
		public IData getModel()
		{
			// Builds the key from both prefixes on each call. With base "wiz." and gen "g_", it
			// reads the model under "wiz.g_assign_page".
			return SingletonIViewManager.getModel(base_name + gen_name + "assign_page");			
		}
		public void setModel(IData model)
		{
			SingletonIViewManager.setModel(base_name + gen_name + "assign_page",model);			
		}
		public void update()
		{
			// update, showView, enableView and errorView only pass the composed key and the flag
			// on to the view manager; nothing is stored in this wrapper.
			SingletonIViewManager.update(base_name + gen_name + "assign_page");			
		}
		public void showView(boolean show)
		{
			SingletonIViewManager.showView(base_name + gen_name + "assign_page",show);			
		}
		public void enableView(boolean enabled)
		{
			SingletonIViewManager.enableView(base_name + gen_name + "assign_page",enabled);			
		}
		/**
		 * Forwards the flag to the view manager's errorView, with the same view key as enableView.
		 */
		public void errorView(boolean err)
		{
			SingletonIViewManager.errorView(base_name + gen_name + "assign_page",err);			
		}
		public String getViewName()
		{
			return base_name + gen_name + "assign_page";			
		}		
	
		/**
		 * The member value is cast to IDataList here. A value of another type stored under
		 * "config" would throw ClassCastException, while a null value passes the cast and is
		 * returned.
		 */
		public IDataList getConfig()
		{
			return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page","config"));
		}
		public void setConfig(IDataList val)
		{
			SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page","config",val);
		}
		
		/////////////////////////////////////////////////////////////////////////////
		// View customer_label
		////////////////////////////////////////////////////////////////////////////
		public static class customer_label_wrapper
		{
			/**
			 * Holds the dotted base it receives. gen_name prefixes only the page part of the key,
			 * not this child's own name.
			 */
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				// With base "wiz." and gen "g_", the key is "wiz.g_assign_page.customer_label":
				// the child name follows the page name after a dot.
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.customer_label");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.customer_label",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.customer_label");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.customer_label",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.customer_label",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.customer_label",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.customer_label";			
			}		
			/**
			 * Repeats the dot normalisation. The page wrapper hands over an already dotted base,
			 * so "wiz." stays "wiz."; the step only changes anything when this constructor gets a
			 * raw base. Because the constructor is package-private, code outside the package
			 * obtains instances only through the page wrapper.
			 */
			customer_label_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		/**
		 * Set in the page wrapper's constructor before the hasView check, so it is non-null after
		 * construction even when the view already existed.
		 */
		private customer_label_wrapper customer_label_var = null;
		/**
		 * Returns the same wrapper instance on every call. The wrapper holds no view state, so
		 * keeping a reference behaves the same as calling this again.
		 */
		public customer_label_wrapper customer_label()
		{
			return this.customer_label_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View customer_filter
		////////////////////////////////////////////////////////////////////////////
		public static class customer_filter_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.customer_filter");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.customer_filter",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.customer_filter");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.customer_filter",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.customer_filter",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.customer_filter",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.customer_filter";			
			}		
		
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer_filter","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer_filter","config",val);
			}
			/**
			 * transByKeyOnly and translate are IDataBoolean members of the filter view. The
			 * getters cast, so another type stored under these names makes them throw.
			 */
			public IDataBoolean getTransByKeyOnly()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer_filter","transByKeyOnly"));
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer_filter","transByKeyOnly",val);
			}
			public IDataBoolean getTranslate()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer_filter","translate"));
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer_filter","translate",val);
			}
			/**
			 * cmdSelect is passed through as plain IData without a cast, so whatever is stored is
			 * returned as is.
			 */
			public IData getCmdSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer_filter","cmdSelect"));
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer_filter","cmdSelect",val);
			}
			customer_filter_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		/**
		 * Assigned together with the other children in the page wrapper's constructor; the
		 * accessor below only returns it.
		 */
		private customer_filter_wrapper customer_filter_var = null;
		public customer_filter_wrapper customer_filter()
		{
			return this.customer_filter_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View customer
		////////////////////////////////////////////////////////////////////////////
		public static class customer_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.customer");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.customer",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.customer");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.customer",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.customer",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.customer",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.customer";			
			}		
		
			/**
			 * Reads the member "currentTreeSelection" of the customer tree view and casts it to
			 * DataTreeSelection; currentTreeExpand below uses the same type under its own member
			 * name.
			 */
			public DataTreeSelection getCurrentTreeSelection()
			{
				return ((DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","currentTreeSelection"));
			}
			public void setCurrentTreeSelection(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","currentTreeSelection",val);
			}
			public DataTreeSelection getCurrentTreeExpand()
			{
				return ((DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","currentTreeExpand"));
			}
			public void setCurrentTreeExpand(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","currentTreeExpand",val);
			}
			/**
			 * The cmd* members of the tree view are handed through as IData without a cast, unlike
			 * the typed flags further down.
			 */
			public IData getCmdTreeSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","cmdTreeSelect"));
			}
			public void setCmdTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","cmdTreeSelect",val);
			}
			public IData getCmdPopup()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","cmdPopup"));
			}
			public void setCmdPopup(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","cmdPopup",val);
			}
			public IData getCmdRemoveCorrespondingSelections()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","cmdRemoveCorrespondingSelections"));
			}
			public void setCmdRemoveCorrespondingSelections(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","cmdRemoveCorrespondingSelections",val);
			}
			public IData getCmdDblClick()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","cmdDblClick"));
			}
			public void setCmdDblClick(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","cmdDblClick",val);
			}
			/**
			 * The tree's config member uses the same IDataList cast as the page and filter
			 * wrappers, so the same ClassCastException rule applies.
			 */
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","config",val);
			}
			public IData getTreeSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","treeSelect"));
			}
			public void setTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","treeSelect",val);
			}
			/**
			 * isDirty, isContent and isRootVisible are IDataBoolean members, and selectionMode is
			 * an IDataInt. Each getter casts, so storing another type under these names makes that
			 * getter throw.
			 */
			public IDataBoolean getIsDirty()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","isDirty"));
			}
			public void setIsDirty(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","isDirty",val);
			}
			public IDataBoolean getIsContent()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","isContent"));
			}
			public void setIsContent(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","isContent",val);
			}
			public IDataBoolean getIsRootVisible()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","isRootVisible"));
			}
			public void setIsRootVisible(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","isRootVisible",val);
			}
			public IDataInt getSelectionMode()
			{
				return ((IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.customer","selectionMode"));
			}
			public void setSelectionMode(IDataInt val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.customer","selectionMode",val);
			}
			customer_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		private customer_wrapper customer_var = null;
		public customer_wrapper customer()
		{
			return this.customer_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View copyToLeft
		////////////////////////////////////////////////////////////////////////////
		public static class copyToLeft_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.copyToLeft");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.copyToLeft",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.copyToLeft");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.copyToLeft",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.copyToLeft",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.copyToLeft",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.copyToLeft";			
			}		
		
			/**
			 * Besides the common view methods, the copy-button wrappers expose only this config
			 * member.
			 */
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.copyToLeft","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.copyToLeft","config",val);
			}
			copyToLeft_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		private copyToLeft_wrapper copyToLeft_var = null;
		public copyToLeft_wrapper copyToLeft()
		{
			return this.copyToLeft_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View copyToRight
		////////////////////////////////////////////////////////////////////////////
		public static class copyToRight_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.copyToRight");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.copyToRight",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.copyToRight");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.copyToRight",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.copyToRight",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.copyToRight",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.copyToRight";			
			}		
		
			/**
			 * Same single config member as copyToLeft_wrapper, under the key suffix
			 * "assign_page.copyToRight".
			 */
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.copyToRight","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.copyToRight","config",val);
			}
			copyToRight_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		private copyToRight_wrapper copyToRight_var = null;
		public copyToRight_wrapper copyToRight()
		{
			return this.copyToRight_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View meter_label
		////////////////////////////////////////////////////////////////////////////
		public static class meter_label_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				// Same scheme as customer_label, with the suffix "meter_label"; base "wiz." and
				// empty gen give "wiz.assign_page.meter_label".
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.meter_label");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.meter_label",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.meter_label");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.meter_label",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.meter_label",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.meter_label",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.meter_label";			
			}		
			meter_label_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		private meter_label_wrapper meter_label_var = null;
		public meter_label_wrapper meter_label()
		{
			return this.meter_label_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View meter_filter
		////////////////////////////////////////////////////////////////////////////
		public static class meter_filter_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.meter_filter");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.meter_filter",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.meter_filter");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.meter_filter",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.meter_filter",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.meter_filter",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.meter_filter";			
			}		
		
			/**
			 * The meter filter offers the same members and casts as customer_filter_wrapper:
			 * config, transByKeyOnly, translate and cmdSelect.
			 */
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter_filter","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter_filter","config",val);
			}
			public IDataBoolean getTransByKeyOnly()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter_filter","transByKeyOnly"));
			}
			public void setTransByKeyOnly(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter_filter","transByKeyOnly",val);
			}
			public IDataBoolean getTranslate()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter_filter","translate"));
			}
			public void setTranslate(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter_filter","translate",val);
			}
			/**
			 * Uncast IData, as with the customer filter's cmdSelect.
			 */
			public IData getCmdSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter_filter","cmdSelect"));
			}
			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter_filter","cmdSelect",val);
			}
			meter_filter_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		private meter_filter_wrapper meter_filter_var = null;
		public meter_filter_wrapper meter_filter()
		{
			return this.meter_filter_var;
		}
						
		/////////////////////////////////////////////////////////////////////////////
		// View meter
		////////////////////////////////////////////////////////////////////////////
		public static class meter_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel()
			{
				// Members and their types match customer_wrapper one for one; only the key path
				// "assign_page.meter" differs, so a change to one tree wrapper's member list has a
				// counterpart here.
				return SingletonIViewManager.getModel(base_name + gen_name + "assign_page.meter");			
			}
			public void setModel(IData model)
			{
				SingletonIViewManager.setModel(base_name + gen_name + "assign_page.meter",model);			
			}
			public void update()
			{
				SingletonIViewManager.update(base_name + gen_name + "assign_page.meter");			
			}
			public void showView(boolean show)
			{
				SingletonIViewManager.showView(base_name + gen_name + "assign_page.meter",show);			
			}
			public void enableView(boolean enabled)
			{
				SingletonIViewManager.enableView(base_name + gen_name + "assign_page.meter",enabled);			
			}
			public void errorView(boolean err)
			{
				SingletonIViewManager.errorView(base_name + gen_name + "assign_page.meter",err);			
			}
			public String getViewName()
			{
				return base_name + gen_name + "assign_page.meter";			
			}		
		
			/**
			 * Reads the meter tree's currentTreeSelection, cast to DataTreeSelection like its
			 * customer counterpart.
			 */
			public DataTreeSelection getCurrentTreeSelection()
			{
				return ((DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","currentTreeSelection"));
			}
			public void setCurrentTreeSelection(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","currentTreeSelection",val);
			}
			public DataTreeSelection getCurrentTreeExpand()
			{
				return ((DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","currentTreeExpand"));
			}
			public void setCurrentTreeExpand(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","currentTreeExpand",val);
			}
			public IData getCmdTreeSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","cmdTreeSelect"));
			}
			public void setCmdTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","cmdTreeSelect",val);
			}
			public IData getCmdPopup()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","cmdPopup"));
			}
			public void setCmdPopup(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","cmdPopup",val);
			}
			public IData getCmdRemoveCorrespondingSelections()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","cmdRemoveCorrespondingSelections"));
			}
			public void setCmdRemoveCorrespondingSelections(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","cmdRemoveCorrespondingSelections",val);
			}
			public IData getCmdDblClick()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","cmdDblClick"));
			}
			public void setCmdDblClick(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","cmdDblClick",val);
			}
			public IDataList getConfig()
			{
				return ((IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","config"));
			}
			public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","config",val);
			}
			public IData getTreeSelect()
			{
				return (SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","treeSelect"));
			}
			public void setTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","treeSelect",val);
			}
			public IDataBoolean getIsDirty()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","isDirty"));
			}
			public void setIsDirty(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","isDirty",val);
			}
			public IDataBoolean getIsContent()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","isContent"));
			}
			public void setIsContent(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","isContent",val);
			}
			public IDataBoolean getIsRootVisible()
			{
				return ((IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","isRootVisible"));
			}
			public void setIsRootVisible(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","isRootVisible",val);
			}
			/**
			 * selectionMode is the only IDataInt member of the meter tree; the getter casts
			 * accordingly.
			 */
			public IDataInt getSelectionMode()
			{
				return ((IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "assign_page.meter","selectionMode"));
			}
			public void setSelectionMode(IDataInt val)
			{
				SingletonIViewManager.setViewMember(base_name + gen_name + "assign_page.meter","selectionMode",val);
			}
			meter_wrapper(String base,String genName)
			{
				base_name = base; 
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}
		/**
		 * Like the other child fields, set before the early return in the page wrapper
		 * constructor, so meter() is non-null after construction.
		 */
		private meter_wrapper meter_var = null;
		public meter_wrapper meter()
		{
			return this.meter_var;
		}
						
		
		/**
		 * Normalises base, then builds all eight child wrappers with the normalised base and the
		 * same genName, so each child key extends the page key. For example, base "wiz" with gen
		 * "" gives page "wiz.assign_page" and child "wiz.assign_page.meter".
		 */
		assign_page_wrapper(String base,String genName)
		{
			gen_name = genName;
			base_name = base; 
			// A base of "wiz" becomes "wiz."; "wiz." and "" are left as they are.
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
						
			// The children are created before the hasView check, so they exist whether or not the
			// view tree is built below.
			customer_label_var = new customer_label_wrapper(base_name,gen_name);
			customer_filter_var = new customer_filter_wrapper(base_name,gen_name);
			customer_var = new customer_wrapper(base_name,gen_name);
			copyToLeft_var = new copyToLeft_wrapper(base_name,gen_name);
			copyToRight_var = new copyToRight_wrapper(base_name,gen_name);
			meter_label_var = new meter_label_wrapper(base_name,gen_name);
			meter_filter_var = new meter_filter_wrapper(base_name,gen_name);
			meter_var = new meter_wrapper(base_name,gen_name);
			
			// Returns early when a view already exists under the page key. A second wrapper for
			// the same id therefore reuses the registered views and skips building the tree again.
			if (SingletonIViewManager.hasView(base_name + genName + "assign_page"))
				return;
						
			// The page item's name carries only genName + "assign_page"; the base prefix is not
			// part of it.
			DataViewItem _assign_page = new DataViewItem(genName + "assign_page");
			_assign_page.setPos(""); 
			// The page uses ViewWizardForm. The children below use label, discrete-string line
			// edit, tree and icon-button view classes.
			_assign_page.setViewclass("obnonix.view.components.ViewWizardForm"); 
			_assign_page.setLayout(""); 
			_assign_page.setName(genName + "assign_page");
			
			
			// Each child item's name matches the suffix its wrapper appends after "assign_page.",
			// here "customer_label".
			DataViewItem _assign_page_customer_label = new DataViewItem("customer_label");
				_assign_page_customer_label.setPos(""); 
				_assign_page_customer_label.setViewclass("obnonix.view.components.ViewLabel"); 
				_assign_page_customer_label.setLayout(""); 
				_assign_page_customer_label.setName("customer_label");
				// Children are added in this order: customer label, customer filter, customer
				// tree, the two copy buttons, then meter label, meter filter and meter tree.
				_assign_page.getObjView().addData(_assign_page_customer_label);
			
			
			DataViewItem _assign_page_customer_filter = new DataViewItem("customer_filter");
				_assign_page_customer_filter.setPos(""); 
				_assign_page_customer_filter.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString"); 
				_assign_page_customer_filter.setLayout(""); 
				_assign_page_customer_filter.setName("customer_filter");
				_assign_page.getObjView().addData(_assign_page_customer_filter);
			
			
			// The customer and meter items use ViewTree, which fits the selection, expand and
			// double-click members their wrappers expose.
			DataViewItem _assign_page_customer = new DataViewItem("customer");
				_assign_page_customer.setPos(""); 
				_assign_page_customer.setViewclass("obnonix.view.components.ViewTree"); 
				_assign_page_customer.setLayout(""); 
				_assign_page_customer.setName("customer");
				_assign_page.getObjView().addData(_assign_page_customer);
			
			
			// The two copy buttons use ViewIconButton and differ only in name; their wrappers
			// expose config only.
			DataViewItem _assign_page_copyToLeft = new DataViewItem("copyToLeft");
				_assign_page_copyToLeft.setPos(""); 
				_assign_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton"); 
				_assign_page_copyToLeft.setLayout("");
	 
				_assign_page_copyToLeft.setName("copyToLeft");
				
				_assign_page.getObjView().addData(_assign_page_copyToLeft);
				
			
			
			DataViewItem _assign_page_copyToRight = new DataViewItem("copyToRight");
				_assign_page_copyToRight.setPos(""); 
				_assign_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton"); 
				_assign_page_copyToRight.setLayout("");
	 
				_assign_page_copyToRight.setName("copyToRight");
				
				_assign_page.getObjView().addData(_assign_page_copyToRight);
				
			
			
			DataViewItem _assign_page_meter_label = new DataViewItem("meter_label");
				_assign_page_meter_label.setPos(""); 
				_assign_page_meter_label.setViewclass("obnonix.view.components.ViewLabel"); 
				_assign_page_meter_label.setLayout(""); 
				_assign_page_meter_label.setName("meter_label");
				_assign_page.getObjView().addData(_assign_page_meter_label);
			
			
			DataViewItem _assign_page_meter_filter = new DataViewItem("meter_filter");
				_assign_page_meter_filter.setPos(""); 
				_assign_page_meter_filter.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString"); 
				_assign_page_meter_filter.setLayout(""); 
				_assign_page_meter_filter.setName("meter_filter");
				_assign_page.getObjView().addData(_assign_page_meter_filter);
			
			
			// Last child added; after it the page item holds all eight children that the wrappers
			// above address.
			DataViewItem _assign_page_meter = new DataViewItem("meter");
				_assign_page_meter.setPos(""); 
				_assign_page_meter.setViewclass("obnonix.view.components.ViewTree"); 
				_assign_page_meter.setLayout(""); 
				_assign_page_meter.setName("meter");
				_assign_page.getObjView().addData(_assign_page_meter);
			
					
			// Reached only on the first construction for this key, after all eight children were
			// attached. The base argument is passed here as received, not the dotted base_name.
			SingletonIComponentFactory.create(base,_assign_page,"");
					
			
		}
	}
	
	/**
	 * Java runs this null initialiser before the outer constructor body, whatever its position in
	 * the source, so the constructor's assignment replaces it.
	 */
	private assign_page_wrapper assign_page_var = null;
	/**
	 * Returns the wrapper created in the constructor, the same instance on each call.
	 */
	public assign_page_wrapper assign_page()
	{
		return this.assign_page_var;
	}
	
	
	
}
