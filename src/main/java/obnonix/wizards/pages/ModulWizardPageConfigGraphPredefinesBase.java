package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Generated base for the predefined graph configuration wizard page. It builds the view name
 * wrappers from the module id and sends each known command to an abstract handler that a subclass
 * implements.
 */
public abstract class ModulWizardPageConfigGraphPredefinesBase implements IWizardPage, IModul
{
	// logger of the class
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigGraphPredefinesBase.class);

	// start parameters
	String id = "";

    // start config parameters
    IDataList config_model = null;

	// **********************************************************
	// define view wrapper object for all predefined views
	// **********************************************************

	// wrapper class:
	// offers access to view models
	public static class config_graph_predefines_page_wrapper
	{
		// helper to create final view model names
		String base_name = "";
		/**
		 * gen_name is put between the base and the page name with no separator. With base "plant."
		 * and gen_name "x", the view name is "plant.xconfig_graph_predefines_page".
		 */
		String gen_name = "";

		// view model access methods
		public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page");}
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page", model);}
		public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page");}
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page", show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page", enabled);}
		public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page", err);}
		public String getViewName() {return base_name+gen_name+"config_graph_predefines_page";}

		// view member member access methods
		public IDataList getConfig() {return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page", "config");}
		public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page", "config", val);}


		// wrapper class:
		// offers access to view models
		public static class tree_wrapper
		{
			// helper to create final view model names
			String base_name = "";
			String gen_name = "";

			// view model access methods
			public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.tree");}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.tree", model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.tree");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.tree", show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.tree", enabled);}
			public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.tree", err);}
			public String getViewName() {return base_name+gen_name+"config_graph_predefines_page.tree";}

			// view member member access methods
			public IData getCmdTreeSelect() {return SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "cmdTreeSelect");}
			public void setCmdTreeSelect(IData val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "cmdTreeSelect", val);}
			public IDataList getConfig() {return (IDataList) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "config");}
			public void setConfig(IDataList val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "config", val);}
			/**
			 * The stored member is cast without a check. A value of another type under
			 * "treeSelection" makes this call throw.
			 */
			public DataTreeSelection getTreeSelection() {return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeSelection");}
			public void setTreeSelection(DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeSelection", val);}
			public DataTreeSelection getTreeExpand() {return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeExpand");}
			public void setTreeExpand(DataTreeSelection val) {SingletonIViewManager.setViewMember(base_name+gen_name+"config_graph_predefines_page.tree", "treeExpand", val);}

			// Konstruktor for the view
		    tree_wrapper(String base, String genName)
		    {
			    base_name = base;
			    // Only a non-empty base without a trailing dot gets a dot appended. So "plant"
			    // becomes "plant.", "plant." stays as it is, and an empty base stays empty. This
			    // keeps every view name free of a leading or doubled dot.
			    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
		    }
		}
		// object of the view wrapper
		private tree_wrapper tree_var = null;
		//tree.model access method
		public tree_wrapper tree() {return tree_var;}


		// wrapper class:
		// offers access to view models
		public static class form_label_wrapper
		{
			// helper to create final view model names
			String base_name = "";
			String gen_name = "";

			// view model access methods
			public IData getModel() {return SingletonIViewManager.getModel(base_name+gen_name+"config_graph_predefines_page.form_label");}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_graph_predefines_page.form_label", model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_graph_predefines_page.form_label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_graph_predefines_page.form_label", show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.form_label", enabled);}
			public void errorView(boolean err) {SingletonIViewManager.enableView(base_name+gen_name+"config_graph_predefines_page.form_label", err);}
			public String getViewName() {return base_name+gen_name+"config_graph_predefines_page.form_label";}

			// Konstruktor for the view
			form_label_wrapper(String base, String genName)
		    {
			    base_name = base;
			    // Same normalisation as the page wrapper, so the label name matches the page
			    // prefix.
			    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
		    }
		}
		// object of the view wrapper
		private form_label_wrapper form_label_var = null;
		//form_label.model access method
		public form_label_wrapper form_label() {return form_label_var;}

		// Konstruktor for the view
		config_graph_predefines_page_wrapper(String base, String genName)
	    {
		    base_name = base;
		    if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
			// Both children get the base that was already normalised, so their own dot check
			// changes nothing. Child names then extend the page name, e.g.
			// "plant.config_graph_predefines_page.tree" and
			// "plant.config_graph_predefines_page.form_label".
			tree_var = new tree_wrapper(base_name, genName);
			form_label_var = new form_label_wrapper(base_name, genName);
	    }
	}

	// **********************************************************
	// define varaible used by the methods
	// **********************************************************

	// internal access to the view wrappers
	private config_graph_predefines_page_wrapper config_graph_predefines_page_var = null;

	// create generator with start parameters
	ModulWizardPageConfigGraphPredefinesBase(String id, IDataList config)
	{
		// save start parameters
		this.id = id;
		// The configuration is kept exactly as passed, and may be null. No view member is set from
		// it here.
		config_model = config;

		// create view model names
		String w_base_name = id;
		// The generated part is always empty here, so every view name depends on the module id
		// alone. Two pages with the same id address the same views.
		String w_gen_name = "";

		// create view wrappers for the predefined view names
		config_graph_predefines_page_var = new config_graph_predefines_page_wrapper(w_base_name, w_gen_name);
	}
	// **********************************************************

	// **********************************************************
	// define overriding modul methods
	// **********************************************************

	// module is initialized => you can read models which influences all views, and read the config
	public void init()
	{
	}

	// module is terminated => you should stop all views
	public void exit()
	{
	}

	// module is started => you should set all views to init state
	public void start()
	{
	}

	// module is stoped => you should stop all views
	public void stop()
	{
	}

	// module is idle
	public void idle()
	{
	}

	// is the module a default handler
	public boolean isDefault()
	{
		// This page never acts as a default handler for commands.
		boolean result=false;
		return result;
	}

	// you can read back the module identifier
	public String id()
	{
		// This returns the id given to the constructor, which also serves as the view name prefix.
		return id;
	}

	// call an handler of the module
	public boolean callHandler(IUser user, ICmd cmd)
	{
		// test module specific handler
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect"))
		{
			// The instanceof test just above guarantees this cast succeeds.
			CmdSelection cmdSelection = (CmdSelection)cmd;
 			return treeSelect( user, cmdSelection);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("stratSelect"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return stratSelect( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("meastagSelect"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return meastagSelect( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("edit"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return edit( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("apply"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return apply( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("abort"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return abort( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createMap"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteMap"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyMap"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyMap( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyWindow"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyWindow( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyChart"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyChart( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("createGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return createGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("deleteGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return deleteGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("copyGraph"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return copyGraph( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveUp"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return moveUp( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("moveDown"))
		{
			CmdAktion cmdAktion = (CmdAktion)cmd;
 			return moveDown( user, cmdAktion);
 		}
		// test module specific handler
		if(cmd instanceof CmdAllowed && cmd.cmd_id().equals("monitorActivate"))
		{
			CmdAllowed cmdAllowed = (CmdAllowed)cmd;
 			return monitorActivate( user, cmdAllowed);
 		}
		// try default handler
		return handler_default(user, cmd);
	}

	// get the module name
	public String getName()
	{
		// The module name is fixed and does not depend on the id, so all instances of this page
		// share it.
		return "ConfigGraphPredefines";
	}

	// get view name of the start view
	public String getViewName()
	{
		// The start view is the top page view, named from the id, e.g.
		// "plant.config_graph_predefines_page".
		return config_graph_predefines_page().getViewName();
	}
	// **********************************************************

       /**
	* This method is the default handler for unhandled commands
	* @return boolean Cmd processing active yes/no
	* @param user user information block
	* @param cmd command to process
	*/
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * There is one handler per command id dispatched in callHandler. Each returns whether command
	 * processing is active.
	 */
	public abstract boolean treeSelect(IUser user, CmdSelection cmdSelection);
	public abstract boolean stratSelect(IUser user, CmdAktion cmdAktion);
	public abstract boolean meastagSelect(IUser user, CmdAktion cmdAktion);
	public abstract boolean edit(IUser user, CmdAktion cmdAktion);
	public abstract boolean apply(IUser user, CmdAktion cmdAktion);
	public abstract boolean abort(IUser user, CmdAktion cmdAktion);
	public abstract boolean createMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyMap(IUser user, CmdAktion cmdAktion);
	public abstract boolean createWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyWindow(IUser user, CmdAktion cmdAktion);
	public abstract boolean createChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyChart(IUser user, CmdAktion cmdAktion);
	public abstract boolean createGraph(IUser user, CmdAktion cmdAktion);
	public abstract boolean deleteGraph(IUser user, CmdAktion cmdAktion);
	public abstract boolean copyGraph(IUser user, CmdAktion cmdAktion);
	public abstract boolean moveUp(IUser user, CmdAktion cmdAktion);
	public abstract boolean moveDown(IUser user, CmdAktion cmdAktion);
	public abstract boolean monitorActivate(IUser user, CmdAllowed cmdAllowed);

	/**
	 * These id strings must match the literals tested in callHandler. Renaming one side without
	 * the other sends that command to handler_default.
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_stratSelect = new ModulCmdID("stratSelect");
	protected final ModulCmdID cmd_meastagSelect = new ModulCmdID("meastagSelect");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_createMap = new ModulCmdID("createMap");
	protected final ModulCmdID cmd_deleteMap = new ModulCmdID("deleteMap");
	protected final ModulCmdID cmd_copyMap = new ModulCmdID("copyMap");
	protected final ModulCmdID cmd_createWindow = new ModulCmdID("createWindow");
	protected final ModulCmdID cmd_deleteWindow = new ModulCmdID("deleteWindow");
	protected final ModulCmdID cmd_copyWindow = new ModulCmdID("copyWindow");
	protected final ModulCmdID cmd_createChart = new ModulCmdID("createChart");
	protected final ModulCmdID cmd_deleteChart = new ModulCmdID("deleteChart");
	protected final ModulCmdID cmd_copyChart = new ModulCmdID("copyChart");
	protected final ModulCmdID cmd_createGraph = new ModulCmdID("createGraph");
	protected final ModulCmdID cmd_deleteGraph = new ModulCmdID("deleteGraph");
	protected final ModulCmdID cmd_copyGraph = new ModulCmdID("copyGraph");
	protected final ModulCmdID cmd_moveUp = new ModulCmdID("moveUp");
	protected final ModulCmdID cmd_moveDown = new ModulCmdID("moveDown");
	protected final ModulCmdID cmd_monitorActivate = new ModulCmdID("monitorActivate");

}
