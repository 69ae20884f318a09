package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageConfigUserActionsBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigUserActionsBase.class);

	String id = "";

	/** reference to config model */
	IDataList config_model = null; 


	/** constructor:
	 * - connects all members with view manager 
	 * - sets references to items */
	ModulWizardPageConfigUserActionsBase(String id, IDataList config_model) {

		// store id
		this.id = id;

		// store config model
		this.config_model = config_model;

		
		// The page name gets no generator prefix here, so view names are built only from the id.
		// An id of "wiz" gives "wiz.config_user_actions_page".
		String base = id; String genName = ""; 
		
		// initialize all local classes
		this.config_user_actions_page_var = new config_user_actions_page_wrapper(base, genName);
		
		
		
	} // constructor


	/** software life cycle */
	public void init() {}

	/**
	 * The lifecycle hooks do nothing here; subclasses may override them.
	 */
	public void exit() {}

	public void start() {}

	public void stop() {}

	public void idle() {}
	// software life cycle

	/** is this a default module for application */
	public boolean isDefault() {
		// This page is never reported as a default module.
		return false;
	}

	/** module id used for command handling */
	public String id() {
		// Returns the id exactly as passed in, without the dot the wrappers append.
		return id;
	} // id

	/** bridges cmd_id() to handler (falls back to handler_default) */
	public boolean callHandler(IUser user, ICmd cmd) {

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("labelChanged")) {
			// The ids tested here must match the strings of the ModulCmdID fields below. Changing
			// one side alone routes that command to handler_default.
			return labelChanged(user, (CmdAktion) cmd);
		}

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("tooltipChanged")) {
			return tooltipChanged(user, (CmdAktion) cmd);
		}

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("iconChanged")) {
			return iconChanged(user, (CmdAktion) cmd);
		}

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("delete")) {
			return delete(user, (CmdAktion) cmd);
		}

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("apply")) {
			return apply(user, (CmdAktion) cmd);
		}

		// try to cast to CmdAktion
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("abort")) {
			return abort(user, (CmdAktion) cmd);
		}

		// try to cast to CmdSelection
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("listSelect")) {
			return listSelect(user, (CmdSelection) cmd);
		}


		// Anything not matched above, including unknown ids, ends up in the subclass's default
		// handler.
		return handler_default(user, cmd);
	} // callHandler

	/** module name for registry */
	public String getName() {
		// The registry name is fixed and does not depend on the id, so all instances report the
		// same name.
		return "ConfigUserActions";
	} // name



	public abstract boolean handler_default(IUser user, ICmd cmd);


	public abstract boolean labelChanged(IUser user, CmdAktion cmd);

	public abstract boolean tooltipChanged(IUser user, CmdAktion cmd);

	public abstract boolean iconChanged(IUser user, CmdAktion cmd);

	public abstract boolean delete(IUser user, CmdAktion cmd);

	public abstract boolean apply(IUser user, CmdAktion cmd);

	public abstract boolean abort(IUser user, CmdAktion cmd);

	public abstract boolean listSelect(IUser user, CmdSelection cmd);



	/** simple commands */
	protected final ModulCmdID cmd_labelChanged = new ModulCmdID("labelChanged");
	/**
	 * These ids are the same strings callHandler dispatches on.
	 */
	protected final ModulCmdID cmd_tooltipChanged = new ModulCmdID("tooltipChanged");
	protected final ModulCmdID cmd_iconChanged = new ModulCmdID("iconChanged");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_listSelect = new ModulCmdID("listSelect");

	
	// *** local classes for internal View hierarchy *** 


	// **************************************************
	// ** page config_user_actions:  **** begin ************
	private config_user_actions_page_wrapper config_user_actions_page_var = null;

	/** access view by this interface: (interface IView) super */
	public String getViewName() {
		// The page name depends on the id given at construction, for example
		// "wiz.config_user_actions_page".
		return config_user_actions_page().getViewName();
	} // getViewName

	public config_user_actions_page_wrapper config_user_actions_page() {
		return config_user_actions_page_var;
	} // config_user_actions_page


	/** inner class for all variables of this View :
	 * includes generator names
	 * includes member of child class view that create individual view */
	public static class config_user_actions_page_wrapper {

		// this class supports generator names and can handle child classes ;-)
		String base_name = "";
		String gen_name = "";

		/** get model for this view */
		public IData getModel() {
			// The name used here must equal the one registered in the constructor, or the lookup
			// finds nothing.
			return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page");
		} // getModel

		/** set new model for this view */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page", model);
		} // setModel

		/** update view */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page");
		} // update

		/** shot or hide view */
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page", show);
		} // showView

		/** enable or disable view */
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page", enabled);
		} // enableView
		
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page", err);
		} // errorView

		/** get view name */
		public String getViewName() {
			return base_name + gen_name + "config_user_actions_page";
		} // getViewName
		
			
		 			/**
		 			 * The cast fails with ClassCastException if the "config" member holds
		 			 * something other than an IDataList.
		 			 */
		 			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page", "config");}

			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page", "config", val);}

		 
		
		// *************************************
		// ** view actual_actions_menu_label:  ****
		public static class actual_actions_menu_label_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.actual_actions_menu_label");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.actual_actions_menu_label", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.actual_actions_menu_label");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.actual_actions_menu_label", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.actual_actions_menu_label", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.actual_actions_menu_label", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.actual_actions_menu_label";
			} // getViewName
			
			
			actual_actions_menu_label_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				// The same dot rule as the page wrapper: only a non-empty base without a trailing
				// dot gets one.
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // actual_actions_menu_label_wrapper
			

		} // actual_actions_menu_label_wrapper
		
		private actual_actions_menu_label_wrapper actual_actions_menu_label_var = null;
		public  actual_actions_menu_label_wrapper actual_actions_menu_label() {
			return actual_actions_menu_label_var;
		} // actual_actions_menu_label
		

		// *************************************
		// ** view actual_actions_menu:  ****
		public static class actual_actions_menu_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.actual_actions_menu");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.actual_actions_menu", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.actual_actions_menu");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.actual_actions_menu", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.actual_actions_menu", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.actual_actions_menu", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.actual_actions_menu";
			} // getViewName
			
		
		 
			
			public IData getCmdTreeSelect(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "cmdTreeSelect");}
			public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "cmdTreeSelect", val);}
			
			public IData getCmdDblClick(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "cmdDblClick");}
			public void setCmdDblClick(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "cmdDblClick", val);}
			
			/**
			 * Each typed getter casts the stored member. A member of another type makes the call
			 * throw ClassCastException.
			 */
			public IDataBoolean getResetSelection(){return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "resetSelection");}
			public void setResetSelection(IDataBoolean val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "resetSelection", val);}public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "config", val);}public IDataString getLang_key(){return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "lang_key");}public void setLang_key(IDataString val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "lang_key", val);}public IDataString getIcon_key(){return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "icon_key");}public void setIcon_key(IDataString val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "icon_key", val);}				public IDataBoolean getDoTranslate(){return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "doTranslate");}public void setDoTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "doTranslate", val);}					public DataTreeSelection getTreeSelection(){return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "treeSelection");}public void setTreeSelection(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "treeSelection", val);}				public DataTreeSelection getTreeExpand(){return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "treeExpand");}public void setTreeExpand(DataTreeSelection val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.actual_actions_menu", "treeExpand", val);}		



			/**
			 * Called with a base that already ends in a dot, so the check below normally adds
			 * nothing.
			 */
			actual_actions_menu_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // actual_actions_menu_wrapper
			

		} // actual_actions_menu_wrapper
		
		private actual_actions_menu_wrapper actual_actions_menu_var = null;
		public  actual_actions_menu_wrapper actual_actions_menu() {
			return actual_actions_menu_var;
		} // actual_actions_menu
		

		// *************************************
		// ** view label_label:  ****
		public static class label_label_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.label_label");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.label_label", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.label_label");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.label_label", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.label_label", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.label_label", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.label_label";
			} // getViewName
			
			
			label_label_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // label_label_wrapper
			

		} // label_label_wrapper
		
		private label_label_wrapper label_label_var = null;
		public  label_label_wrapper label_label() {
			return label_label_var;
		} // label_label
		

		// *************************************
		// ** view label:  ****
		public static class label_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.label");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.label", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.label");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.label", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.label", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.label", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.label";
			} // getViewName
			
		 
			
			/**
			 * "cmdTextChanged" is a member name in the view and must match the name the view
			 * component uses.
			 */
			public IData getCmdTextChanged(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.label", "cmdTextChanged");}
			public void setCmdTextChanged(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.label", "cmdTextChanged", val);}
			



			label_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // label_wrapper
			

		} // label_wrapper
		
		private label_wrapper label_var = null;
		public  label_wrapper label() {
			return label_var;
		} // label
		

		// *************************************
		// ** view tooltip_label:  ****
		public static class tooltip_label_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.tooltip_label");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.tooltip_label", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.tooltip_label");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.tooltip_label", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.tooltip_label", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.tooltip_label", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.tooltip_label";
			} // getViewName
			
			
			tooltip_label_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // tooltip_label_wrapper
			

		} // tooltip_label_wrapper
		
		private tooltip_label_wrapper tooltip_label_var = null;
		public  tooltip_label_wrapper tooltip_label() {
			return tooltip_label_var;
		} // tooltip_label
		

		// *************************************
		// ** view tooltip:  ****
		public static class tooltip_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.tooltip");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.tooltip", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.tooltip");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.tooltip", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.tooltip", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.tooltip", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.tooltip";
			} // getViewName
			
		 
			
			public IData getCmdTextChanged(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.tooltip", "cmdTextChanged");}
			public void setCmdTextChanged(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.tooltip", "cmdTextChanged", val);}
			



			tooltip_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // tooltip_wrapper
			

		} // tooltip_wrapper
		
		private tooltip_wrapper tooltip_var = null;
		public  tooltip_wrapper tooltip() {
			return tooltip_var;
		} // tooltip
		

		// *************************************
		// ** view icon_label:  ****
		public static class icon_label_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.icon_label");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.icon_label", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.icon_label");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.icon_label", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.icon_label", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.icon_label", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.icon_label";
			} // getViewName
			
			
			icon_label_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // icon_label_wrapper
			

		} // icon_label_wrapper
		
		private icon_label_wrapper icon_label_var = null;
		public  icon_label_wrapper icon_label() {
			return icon_label_var;
		} // icon_label
		

		// *************************************
		// ** view icon:  ****
		public static class icon_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.icon");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.icon", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.icon");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.icon", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.icon", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.icon", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.icon";
			} // getViewName
			
		
		 
			
			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.icon", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.icon", "config", val);}public IDataList getIconMap(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.icon", "iconMap");}public void setIconMap(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.icon", "iconMap", val);}					public IData getCmdIconChanged(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.icon", "cmdIconChanged");}public void setCmdIconChanged(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.icon", "cmdIconChanged", val);}		



			icon_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // icon_wrapper
			

		} // icon_wrapper
		
		private icon_wrapper icon_var = null;
		public  icon_wrapper icon() {
			return icon_var;
		} // icon
		

		// *************************************
		// ** view show_in_toolbar:  ****
		public static class show_in_toolbar_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.show_in_toolbar");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.show_in_toolbar", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.show_in_toolbar");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.show_in_toolbar", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.show_in_toolbar", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.show_in_toolbar", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.show_in_toolbar";
			} // getViewName
			
		
		 
			
			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "config", val);}public IDataBoolean getHideLabel(){return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "hideLabel");}public void setHideLabel(IDataBoolean val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "hideLabel", val);}					public IData getCmdChanged(){return SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "cmdChanged");}public void setCmdChanged(IData val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.show_in_toolbar", "cmdChanged", val);}		



			show_in_toolbar_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // show_in_toolbar_wrapper
			

		} // show_in_toolbar_wrapper
		
		private show_in_toolbar_wrapper show_in_toolbar_var = null;
		public  show_in_toolbar_wrapper show_in_toolbar() {
			return show_in_toolbar_var;
		} // show_in_toolbar
		

		// *************************************
		// ** view apply:  ****
		public static class apply_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.apply");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.apply", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.apply");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.apply", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.apply", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.apply", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.apply";
			} // getViewName
			
		
		 
			
			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.apply", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.apply", "config", val);}		



			apply_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // apply_wrapper
			

		} // apply_wrapper
		
		private apply_wrapper apply_var = null;
		public  apply_wrapper apply() {
			return apply_var;
		} // apply
		

		// *************************************
		// ** view delete:  ****
		public static class delete_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.delete");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.delete", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.delete");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.delete", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.delete", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.delete", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.delete";
			} // getViewName
			
		
		 
			
			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.delete", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.delete", "config", val);}		



			delete_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // delete_wrapper
			

		} // delete_wrapper
		
		private delete_wrapper delete_var = null;
		public  delete_wrapper delete() {
			return delete_var;
		} // delete
		

		// *************************************
		// ** view abort:  ****
		public static class abort_wrapper {

			// this class supports generator names and can handle child classes ;-)
			String base_name = "";
			String gen_name = "";

			/** get model for this view */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name +"config_user_actions_page.abort");
			} // getModel

			/** set new model for this view */
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "config_user_actions_page.abort", model);
			} // setModel

			/** update view */
			public void update() {
				SingletonIViewManager.update(base_name + gen_name +"config_user_actions_page.abort");
			} // update

			/** shot or hide view */
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name +"config_user_actions_page.abort", show);
			} // showView

			/** enable or disable view */
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name +"config_user_actions_page.abort", enabled);
			} // enableView
			
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name +"config_user_actions_page.abort", err);
			} // errorView

			/** get view name */
			public String getViewName() {
				return base_name + gen_name + "config_user_actions_page.abort";
			} // getViewName
			
		
		 
			
			public IDataList getConfig(){return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"config_user_actions_page.abort", "config");}public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name + gen_name +"config_user_actions_page.abort", "config", val);}		



			abort_wrapper(String base, String genName) {

				// construct name for this View
				this.base_name = base; 
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
				{				
					this.base_name = this.base_name + ".";
				} // add dot
				this.gen_name = genName;

			} // abort_wrapper
			

		} // abort_wrapper
		
		private abort_wrapper abort_var = null;
		public  abort_wrapper abort() {
			return abort_var;
		} // abort
		

		/** constructor: 
		 * connects class to view by View Manager */
		config_user_actions_page_wrapper(String base, String genName) {

			// construct name for this View
			this.gen_name = genName;
			this.base_name = base; 
			// A dot is appended only when base is non-empty and does not already end in one. "wiz"
			// becomes "wiz.", "wiz." stays as is, and "" stays empty, so a page without an id is
			// named just "config_user_actions_page".
			if (!this.base_name.equals("") && !this.base_name.endsWith(".")) 
			{				
				this.base_name = this.base_name + ".";
			} // add dot

			 			// first initialize members :
			 
			actual_actions_menu_label_var = new actual_actions_menu_label_wrapper(this.base_name, gen_name);
			// Each child wrapper gets the already dot-terminated base, so its own dot check leaves
			// it unchanged.
			actual_actions_menu_var = new actual_actions_menu_wrapper(this.base_name, gen_name);
			label_label_var = new label_label_wrapper(this.base_name, gen_name);
			label_var = new label_wrapper(this.base_name, gen_name);
			tooltip_label_var = new tooltip_label_wrapper(this.base_name, gen_name);
			tooltip_var = new tooltip_wrapper(this.base_name, gen_name);
			icon_label_var = new icon_label_wrapper(this.base_name, gen_name);
			icon_var = new icon_wrapper(this.base_name, gen_name);
			show_in_toolbar_var = new show_in_toolbar_wrapper(this.base_name, gen_name);
			apply_var = new apply_wrapper(this.base_name, gen_name);
			delete_var = new delete_wrapper(this.base_name, gen_name);
			abort_var = new abort_wrapper(this.base_name, gen_name);
			

			// now construct wrapped view and connect members
			if (SingletonIViewManager.hasView(base_name + genName + "config_user_actions_page")) return;

			DataViewItem config_user_actions_page_view = null;

			 
			// create view config_user_actions_page:
			config_user_actions_page_view = new DataViewItem(genName + "config_user_actions_page");
			config_user_actions_page_view.setPos("");
			// The view class is given as a fully qualified name string. Renaming or moving that
			// class without updating the string breaks view creation only at run time.
			config_user_actions_page_view.setViewclass("obnonix.view.components.ViewWizardForm");
			config_user_actions_page_view.setLayout("");
			config_user_actions_page_view.setName(genName + "config_user_actions_page");

			
			// create new View for Wizard: actual_actions_menu_label 
			DataViewItem config_user_actions_page_actual_actions_menu_label_view = new DataViewItem("actual_actions_menu_label");
			// Child items are named without any prefix. Their full names come from nesting under
			// the page item, which matches the "config_user_actions_page.<child>" names the child
			// wrappers use.
			config_user_actions_page_actual_actions_menu_label_view.setPos("");
			config_user_actions_page_actual_actions_menu_label_view.setViewclass("obnonix.view.components.ViewLabel");
			config_user_actions_page_actual_actions_menu_label_view.setLayout("");
			config_user_actions_page_actual_actions_menu_label_view.setName("actual_actions_menu_label"); 
			// The order of addData calls is the order in which children are added to the page
			// item.
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_actual_actions_menu_label_view);
			 
			// create new View for Wizard: actual_actions_menu 
			DataViewItem config_user_actions_page_actual_actions_menu_view = new DataViewItem("actual_actions_menu");
			config_user_actions_page_actual_actions_menu_view.setPos("");
			config_user_actions_page_actual_actions_menu_view.setViewclass("obnonix.view.components.wizard.ViewSortedList");
			config_user_actions_page_actual_actions_menu_view.setLayout("");
			config_user_actions_page_actual_actions_menu_view.setName("actual_actions_menu"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_actual_actions_menu_view);
		
			// create new View for Wizard: label_label 
			DataViewItem config_user_actions_page_label_label_view = new DataViewItem("label_label");
			config_user_actions_page_label_label_view.setPos("");
			config_user_actions_page_label_label_view.setViewclass("obnonix.view.components.ViewLabel");
			config_user_actions_page_label_label_view.setLayout("");
			config_user_actions_page_label_label_view.setName("label_label"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_label_label_view);
			 
			// create new View for Wizard: label 
			DataViewItem config_user_actions_page_label_view = new DataViewItem("label");
			config_user_actions_page_label_view.setPos("");
			config_user_actions_page_label_view.setViewclass("obnonix.view.components.edits.ViewLineString");
			config_user_actions_page_label_view.setLayout("");
			config_user_actions_page_label_view.setName("label"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_label_view);
		
			// create new View for Wizard: tooltip_label 
			DataViewItem config_user_actions_page_tooltip_label_view = new DataViewItem("tooltip_label");
			config_user_actions_page_tooltip_label_view.setPos("");
			config_user_actions_page_tooltip_label_view.setViewclass("obnonix.view.components.ViewLabel");
			config_user_actions_page_tooltip_label_view.setLayout("");
			config_user_actions_page_tooltip_label_view.setName("tooltip_label"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_tooltip_label_view);
			 
			// create new View for Wizard: tooltip 
			DataViewItem config_user_actions_page_tooltip_view = new DataViewItem("tooltip");
			config_user_actions_page_tooltip_view.setPos("");
			config_user_actions_page_tooltip_view.setViewclass("obnonix.view.components.edits.ViewLineString");
			config_user_actions_page_tooltip_view.setLayout("");
			config_user_actions_page_tooltip_view.setName("tooltip"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_tooltip_view);
		
			// create new View for Wizard: icon_label 
			DataViewItem config_user_actions_page_icon_label_view = new DataViewItem("icon_label");
			config_user_actions_page_icon_label_view.setPos("");
			config_user_actions_page_icon_label_view.setViewclass("obnonix.view.components.ViewLabel");
			config_user_actions_page_icon_label_view.setLayout("");
			config_user_actions_page_icon_label_view.setName("icon_label"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_icon_label_view);
			 
			// create new View for Wizard: icon 
			DataViewItem config_user_actions_page_icon_view = new DataViewItem("icon");
			config_user_actions_page_icon_view.setPos("");
			config_user_actions_page_icon_view.setViewclass("obnonix.view.components.wizard.ViewIconChooser");
			config_user_actions_page_icon_view.setLayout("");
			config_user_actions_page_icon_view.setName("icon"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_icon_view);
		
			// create new View for Wizard: show_in_toolbar 
			DataViewItem config_user_actions_page_show_in_toolbar_view = new DataViewItem("show_in_toolbar");
			config_user_actions_page_show_in_toolbar_view.setPos("");
			config_user_actions_page_show_in_toolbar_view.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
			config_user_actions_page_show_in_toolbar_view.setLayout("");
			config_user_actions_page_show_in_toolbar_view.setName("show_in_toolbar"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_show_in_toolbar_view);
		
			// create new View for Wizard: apply 
			DataViewItem config_user_actions_page_apply_view = new DataViewItem("apply");
			config_user_actions_page_apply_view.setPos("");
			config_user_actions_page_apply_view.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			config_user_actions_page_apply_view.setLayout("");
			config_user_actions_page_apply_view.setName("apply"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_apply_view);
		
			// create new View for Wizard: delete 
			DataViewItem config_user_actions_page_delete_view = new DataViewItem("delete");
			config_user_actions_page_delete_view.setPos("");
			config_user_actions_page_delete_view.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			config_user_actions_page_delete_view.setLayout("");
			config_user_actions_page_delete_view.setName("delete"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_delete_view);
		
			// create new View for Wizard: abort 
			DataViewItem config_user_actions_page_abort_view = new DataViewItem("abort");
			config_user_actions_page_abort_view.setPos("");
			config_user_actions_page_abort_view.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			config_user_actions_page_abort_view.setLayout("");
			config_user_actions_page_abort_view.setName("abort"); 
			config_user_actions_page_view.getObjView().addData(config_user_actions_page_abort_view);
		
			 				
		

			// now register views
			SingletonIComponentFactory.create(base, config_user_actions_page_view, "");


			 
		} // constructor for config_user_actions_page

	} // class config_user_actions_page_wrapper
	// **************************
	// ** page config_user_actions:  **** end ************





} // class ModulWizardPageConfigUserActionsBase
