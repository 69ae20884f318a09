/*
 * Provides an abstract base for a wizard page that sends incoming commands to abstract handlers
 * and builds or reuses the page's view tree. callHandler matches each command by Java type and
 * command id string and passes it to one of seven abstract handlers, or to handler_default when
 * nothing matches. The constructor builds a tree of static wrapper objects. Each wrapper turns the
 * module id into a dotted view path, for example id "w" gives
 * "w.user_group_access_page.toolBar.deleteButton", and forwards model, update, visibility, enable,
 * error and member calls for that path to SingletonIViewManager. When no view exists yet under the
 * page's path, the root wrapper also builds a DataViewItem descriptor tree and passes it to
 * SingletonIComponentFactory. View state is held by the view manager under these path strings; the
 * wrappers hold only the two name parts and their child wrappers.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses implement the command handlers and handler_default, and reach the page's views
 * through user_group_access_page() and the accessors of its nested wrappers.
 */
public abstract class ModulWizardPageUserGroupAccessAdministrationBase implements
		IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserGroupAccessAdministrationBase.class);
	/**
	 * The module id returned by id() and used as the base name of every view path the wrappers
	 * build.
	 */
	String id = "";
	IDataList config_model = null;

	/**
	 * The constructor is package-private, so only subclasses in this package can call it. The id
	 * must not be null: the wrapper constructor calls equals on it and would throw a
	 * NullPointerException. The page view is created or reused here, while the subclass
	 * constructor has not yet run.
	 */
	ModulWizardPageUserGroupAccessAdministrationBase(String id,
			IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// An empty gen_name adds no prefix, so the paths are base name plus
		// "user_group_access_page" and its dotted child names.
		String gen_name = "";
		// The field initializers, including this field's null initializer and the ModulCmdID
		// constants, run before this constructor body, so this assignment is not overwritten.
		user_group_access_page_var = new user_group_access_page_wrapper(this.id, gen_name);
	}
	
	/**
	 * The lifecycle hooks init, exit, start, stop and idle do nothing here; subclasses may
	 * override them.
	 */
	public void init() {
	}
    
	public void exit() {
	}

	public void start() {

	}

	public void stop() {
	}
	
	public void idle() {

	}
	
	/**
	 * Returns false in every case, so this page never reports itself as the default.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the id given to the constructor, or "" if that was empty.
	 */
	public String id() {
		return this.id;
	}

	/**
	 * Receives every command that callHandler does not send to one of the seven named handlers,
	 * including a null command, because instanceof is false for null.
	 */
	public abstract boolean handler_default(IUser usr, ICmd ca);

	/**
	 * The checks run in order, and each one needs both the expected class and an exact,
	 * case-sensitive id. A CmdSelection with id "apply" or a CmdAktion with id "treeSelect"
	 * therefore reaches handler_default, not the handler of the same name. The handler's boolean
	 * result is returned unchanged.
	 */
	@Override
	public boolean callHandler(IUser usr, ICmd ca) {
		// "treeSelect" is the only id matched for a CmdSelection; every other id in this chain
		// requires a CmdAktion.
		if (ca instanceof CmdSelection	&& ca.cmd_id().equals("treeSelect"))
			return treeSelect(usr, (CmdSelection)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("apply"))
			return apply(usr, (CmdAktion)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("abort"))
			return abort(usr, (CmdAktion)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("edit"))
			return edit(usr, (CmdAktion)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("delete"))
			return delete(usr, (CmdAktion)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("createCompose"))
			return createCompose(usr, (CmdAktion)ca);
		if (ca instanceof CmdAktion	&& ca.cmd_id().equals("createOperator"))
			return createOperator(usr, (CmdAktion)ca);
		// The fallback, reached when no pair of type and id matched.
		return handler_default(usr, ca);
	}

	/**
	 * A fixed name that does not depend on the id, so every instance of every subclass returns the
	 * same string.
	 */
	public String getName() {
		return "UserGroupAccessAdministration";
	}
	
	/**
	 * Handles only CmdSelection commands with id "treeSelect", as sent by callHandler.
	 */
	public abstract boolean treeSelect(IUser usr, CmdSelection cs);
	
	/**
	 * The remaining handlers receive CmdAktion commands whose id equals the handler's own name.
	 */
	public abstract boolean apply(IUser usr, CmdAktion ca);
	
	public abstract boolean abort(IUser usr, CmdAktion ca);
	
	public abstract boolean edit(IUser usr, CmdAktion ca);
	
	public abstract boolean delete(IUser usr, CmdAktion ca);
	
	public abstract boolean createCompose(IUser usr, CmdAktion ca);
	
	public abstract boolean createOperator(IUser usr, CmdAktion ca);
	
	/**
	 * Command id constants whose strings equal the ids matched in callHandler; subclasses can use
	 * them instead of literal strings.
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");

	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");

	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");

	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");

	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");

	protected final ModulCmdID cmd_createCompose = new ModulCmdID("createCompose");

	protected final ModulCmdID cmd_createOperator = new ModulCmdID("createOperator");

	/**
	 * Delegates to the root wrapper, so the result is the page's full view path, for example
	 * "w.user_group_access_page" for id "w".
	 */
	public String getViewName() {
				return this.user_group_access_page().getViewName();
	}

	/**
	 * Root wrapper for the page view. Its name parts and child wrappers are set in the constructor
	 * at the end of this class. Every method here rebuilds the path from base_name + gen_name +
	 * "user_group_access_page" and passes it to SingletonIViewManager.
	 */
	public static class user_group_access_page_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * Returns whatever model the view manager holds for this path; the wrapper keeps no copy
		 * of it.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page");
		}
		
		/**
		 * Stores the model under this path in the view manager; other wrappers and callers see it
		 * through the same path.
		 */
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page",data);
		}
		
		/**
		 * Forwards an update request for this path.
		 */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page");
		}
		
		/**
		 * The boolean shows or hides the view for this path.
		 */
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page",show);
		}
		
		/**
		 * The parameter is named show but is passed on as the enable flag.
		 */
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page",show); 
		} 
		
		/**
		 * Passes the flag to the view manager's error state for this path.
		 */
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page",show); 
		} 
		
		/**
		 * Builds the same string that the other methods pass to the view manager, so it can be
		 * used to address this view directly.
		 */
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page";
		}
		
		/**
		 * The cast throws ClassCastException if the "config" member of this view holds data that
		 * is not an IDataList.
		 */
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page" , "config");
		}
		
		/**
		 * Writes the "config" member of this view through the view manager.
		 */
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page" , "config" , config);
		}
	
		

/**
 * Wrapper for the toolbar panel, with path suffix ".toolBar". Its three button wrappers are
 * created in its constructor further down, after the nested button classes.
 */
public static class toolBar_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The toolBar_wrapper methods match those of the root wrapper, with the path extended by
		 * ".toolBar".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.toolBar");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.toolBar",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.toolBar");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.toolBar",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.toolBar",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.toolBar",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.toolBar";
		}
		
		/**
		 * The cast throws ClassCastException if the toolbar's "config" member is not an IDataList.
		 */
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.toolBar" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.toolBar" , "config" , config);
		}
	

		

/**
 * Wrapper for the createCompose button on the toolbar. Its path has three segments below the base
 * name because the descriptor is nested inside the toolbar.
 */
public static class createComposeButton_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The createComposeButton_wrapper methods repeat the toolbar pattern with the path ending
		 * in ".toolBar.createComposeButton".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.toolBar.createComposeButton",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.toolBar.createComposeButton";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.toolBar.createComposeButton" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.toolBar.createComposeButton" , "config" , config);
		}
	

		
		/**
		 * Adds a dot to a non-empty base name that lacks one; "" stays "" and "w." stays "w.". The
		 * toolbar passes an already normalized name, so no second dot is added.
		 */
		createComposeButton_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Set by the toolBar_wrapper constructor and never reassigned in the code shown.
		 */
		private createComposeButton_wrapper createComposeButton_var = null;
		
		/**
		 * Returns the button wrapper created with the toolbar, never a new one.
		 */
		public createComposeButton_wrapper createComposeButton() {
			return createComposeButton_var;
		}
		

	

/**
 * Wrapper for the createOperator button, addressed as ".toolBar.createOperatorButton" below the
 * base name.
 */
public static class createOperatorButton_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The createOperatorButton_wrapper methods forward to the view manager for the path ending
		 * in ".toolBar.createOperatorButton".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.toolBar.createOperatorButton";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.toolBar.createOperatorButton" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.toolBar.createOperatorButton" , "config" , config);
		}
	

		
		/**
		 * Applies the same dot rule as the other wrapper constructors, so an empty base name gives
		 * a path starting at "user_group_access_page".
		 */
		createOperatorButton_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Filled in by the toolBar_wrapper constructor alongside the other two buttons.
		 */
		private createOperatorButton_wrapper createOperatorButton_var = null;
		
		/**
		 * Returns the instance stored in the toolbar wrapper.
		 */
		public createOperatorButton_wrapper createOperatorButton() {
			return createOperatorButton_var;
		}
		

	

/**
 * Wrapper for the delete button, the last of the three toolbar buttons.
 */
public static class deleteButton_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The deleteButton_wrapper methods forward to the view manager for the path ending in
		 * ".toolBar.deleteButton".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.toolBar.deleteButton");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.toolBar.deleteButton",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.toolBar.deleteButton");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.toolBar.deleteButton",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.toolBar.deleteButton",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.toolBar.deleteButton",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.toolBar.deleteButton";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.toolBar.deleteButton" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.toolBar.deleteButton" , "config" , config);
		}
	

		
		/**
		 * Keeps the name parts given by the toolbar; the dot rule only matters if a base name
		 * without a trailing dot is passed.
		 */
		deleteButton_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned last in the toolBar_wrapper constructor.
		 */
		private deleteButton_wrapper deleteButton_var = null;
		
		/**
		 * Returns the stored instance.
		 */
		public deleteButton_wrapper deleteButton() {
			return deleteButton_var;
		}
		

		/**
		 * Normalizes the base name, then creates all three button wrappers with the same name
		 * parts. This lets callers reach them through toolBar().deleteButton() and the other
		 * accessors as soon as the root wrapper is built.
		 */
		toolBar_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
			// init member wrapper
			createComposeButton_var = new createComposeButton_wrapper(this.base_name, this.gen_name);
			// Each button wrapper gets the normalized name, so its own dot check has nothing to
			// add.
			createOperatorButton_var = new createOperatorButton_wrapper(this.base_name, this.gen_name);
			deleteButton_var = new deleteButton_wrapper(this.base_name, this.gen_name);
		}
	}
		/**
		 * Set once by the root wrapper's constructor.
		 */
		private toolBar_wrapper toolBar_var = null;
		
		/**
		 * Returns the toolbar wrapper created with the root wrapper.
		 */
		public toolBar_wrapper toolBar() {
			return toolBar_var;
		}
		

	

/**
 * Wrapper for the operator selection view, which sits directly below the page root and not inside
 * the toolbar.
 */
public static class user_group_access_page_operator_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The methods of this wrapper forward to the view manager for the path ending in
		 * ".user_group_access_page_operator".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.user_group_access_page_operator");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.user_group_access_page_operator",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.user_group_access_page_operator");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.user_group_access_page_operator",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.user_group_access_page_operator",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.user_group_access_page_operator",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.user_group_access_page_operator";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.user_group_access_page_operator" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.user_group_access_page_operator" , "config" , config);
		}
	

		/**
		 * Applies the shared dot rule to the base name given by the root wrapper.
		 */
		user_group_access_page_operator_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor before the view-existence check, so it is set
		 * even when an existing view is reused.
		 */
		private user_group_access_page_operator_wrapper user_group_access_page_operator_var = null;
		
		/**
		 * Returns the stored operator wrapper.
		 */
		public user_group_access_page_operator_wrapper user_group_access_page_operator() {
			return user_group_access_page_operator_var;
		}
		

	

/**
 * Wrapper for the compose selection view, also a direct child of the page root.
 */
public static class user_group_access_page_compose_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The methods of this wrapper forward to the view manager for the path ending in
		 * ".user_group_access_page_compose".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.user_group_access_page_compose");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.user_group_access_page_compose",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.user_group_access_page_compose");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.user_group_access_page_compose",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.user_group_access_page_compose",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.user_group_access_page_compose",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.user_group_access_page_compose";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.user_group_access_page_compose" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.user_group_access_page_compose" , "config" , config);
		}
	

		/**
		 * Applies the same base-name normalization as every wrapper in this class.
		 */
		user_group_access_page_compose_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor.
		 */
		private user_group_access_page_compose_wrapper user_group_access_page_compose_var = null;
		
		/**
		 * Returns the stored compose wrapper.
		 */
		public user_group_access_page_compose_wrapper user_group_access_page_compose() {
			return user_group_access_page_compose_var;
		}
		

	

/**
 * Wrapper for the "tree" view. Besides the common methods it exposes the named view members
 * cmdTreeSelect, cmdDblClick, resetSelection, config, treeSelection and treeExpand through the
 * view manager's getViewMember and setViewMember.
 */
public static class tree_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The common methods of this wrapper forward to the view manager for the path ending in
		 * ".tree".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.tree");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.tree",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.tree");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.tree",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.tree",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.tree",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.tree";
		}
		
		/**
		 * Returned as plain IData with no cast, so any stored type is accepted.
		 */
		public  IData getCmdTreeSelect() {
					return SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "cmdTreeSelect");
					}
		public void setCmdTreeSelect( IData data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "cmdTreeSelect" , data);
					}
		/**
		 * Like cmdTreeSelect, the double-click member is read without a cast.
		 */
		public  IData getCmdDblClick() {
					return SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "cmdDblClick");
					}
		public void setCmdDblClick( IData data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "cmdDblClick" , data);
					}
		/**
		 * The cast throws ClassCastException if the stored member is not an IDataBoolean.
		 */
		public  IDataBoolean getResetSelection() {
					return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "resetSelection");
					}
		public void setResetSelection( IDataBoolean data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "resetSelection" , data);
					}
		/**
		 * Same cast rule as the other getConfig methods: the stored member must be an IDataList.
		 */
		public  IDataList getConfig() {
					return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "config");
					}
		public void setConfig( IDataList data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "config" , data);
					}
		/**
		 * The selection is stored as a DataTreeSelection; a value of another type makes this cast
		 * throw.
		 */
		public DataTreeSelection  getTreeSelection() {
					return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "treeSelection");
					}
		public void setTreeSelection( DataTreeSelection data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "treeSelection" , data);
					}
		/**
		 * The expansion state uses the same DataTreeSelection type as the selection, under its own
		 * member name "treeExpand".
		 */
		public DataTreeSelection  getTreeExpand() {
					return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.tree" , "treeExpand");
					}
		public void setTreeExpand( DataTreeSelection data ) { 
					SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.tree" , "treeExpand" , data);
					}

		/**
		 * Applies the same dot rule, so the tree members are addressed as base name plus
		 * "user_group_access_page.tree".
		 */
		tree_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor.
		 */
		private tree_wrapper tree_var = null;
		
		/**
		 * Returns the stored tree wrapper.
		 */
		public tree_wrapper tree() {
			return tree_var;
		}
		

	

/**
 * Wrapper for the apply button, which sits on the page root rather than in the toolbar.
 */
public static class apply_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The methods of this wrapper forward to the view manager for the path ending in ".apply".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.apply");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.apply",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.apply");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.apply",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.apply",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.apply",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.apply";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.apply" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.apply" , "config" , config);
		}
	

		/**
		 * Applies the shared base-name dot rule.
		 */
		apply_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor.
		 */
		private apply_wrapper apply_var = null;
		
		/**
		 * This accessor takes no arguments, so it overloads, but does not clash with, the abstract
		 * apply(IUser, CmdAktion) handler of the outer class.
		 */
		public apply_wrapper apply() {
			return apply_var;
		}
		

	

/**
 * Wrapper for the abort button on the page root.
 */
public static class abort_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The methods of this wrapper forward to the view manager for the path ending in ".abort".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.abort");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.abort",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.abort");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.abort",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.abort",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.abort",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.abort";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.abort" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.abort" , "config" , config);
		}
	

		/**
		 * Applies the shared base-name dot rule.
		 */
		abort_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor.
		 */
		private abort_wrapper abort_var = null;
		
		/**
		 * A no-argument accessor beside the abstract abort(IUser, CmdAktion) handler of the outer
		 * class.
		 */
		public abort_wrapper abort() {
			return abort_var;
		}
		

	

/**
 * Wrapper for the edit button on the page root.
 */
public static class edit_wrapper {
		String base_name = "";
		String gen_name = "";
		/**
		 * The methods of this wrapper forward to the view manager for the path ending in ".edit".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "user_group_access_page.edit");
		}
		
		public void setModel(IData data) {
			SingletonIViewManager.setModel(base_name + gen_name + "user_group_access_page.edit",data);
		}
		
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "user_group_access_page.edit");
		}
		
		public void showView( boolean show ) {
			SingletonIViewManager.showView(base_name + gen_name + "user_group_access_page.edit",show);
		}
		
		public void enableView( boolean show ) { 
			SingletonIViewManager.enableView(base_name + gen_name + "user_group_access_page.edit",show); 
		} 
		
		public void errorView( boolean show ) { 
			SingletonIViewManager.errorView(base_name + gen_name + "user_group_access_page.edit",show); 
		} 
		
		public String getViewName() {
			return base_name + gen_name + "user_group_access_page.edit";
		}
		
		public  IDataList getConfig() {
			return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name +"user_group_access_page.edit" , "config");
		}
		
		public void setConfig( IDataList config) {
			SingletonIViewManager.setViewMember(base_name + gen_name +"user_group_access_page.edit" , "config" , config);
		}
	

		/**
		 * Applies the shared base-name dot rule.
		 */
		edit_wrapper(String base_name, String gen_name) {
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".") ) {
				this.base_name +=".";
			}
			this.gen_name = gen_name;
		}
	}
		/**
		 * Assigned by the root wrapper's constructor.
		 */
		private edit_wrapper edit_var = null;
		
		/**
		 * A no-argument accessor beside the abstract edit(IUser, CmdAktion) handler of the outer
		 * class.
		 */
		public edit_wrapper edit() {
			return edit_var;
		}
		

		/**
		 * Normalizes the base name, creates the seven child wrappers, and only then checks whether
		 * the root view exists, so every accessor returns a wrapper in both cases. The children
		 * get the normalized name, so their own dot check changes nothing. Example: id "w" gives
		 * base_name "w." and root path "w.user_group_access_page".
		 */
		user_group_access_page_wrapper(String base_name, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base_name;
			if( !this.base_name.equals("")  && !this.base_name.endsWith(".")) {
				this.base_name +=".";
			}
			// init member wrapper
			toolBar_var = new toolBar_wrapper(this.base_name, this.gen_name);
			// The six wrappers after the toolbar are created in the same way; the toolbar creates
			// its buttons itself.
			user_group_access_page_operator_var = new user_group_access_page_operator_wrapper(this.base_name, this.gen_name);
			user_group_access_page_compose_var = new user_group_access_page_compose_wrapper(this.base_name, this.gen_name);
			tree_var = new tree_wrapper(this.base_name, this.gen_name);
			apply_var = new apply_wrapper(this.base_name, this.gen_name);
			abort_var = new abort_wrapper(this.base_name, this.gen_name);
			edit_var = new edit_wrapper(this.base_name, this.gen_name);
			
			// check if already exists no new creation needed
			if( SingletonIViewManager.hasView(this.base_name + gen_name + "user_group_access_page") ) {
				// When a view already exists under this path, no descriptors are built and the
				// factory is not called. The existing view keeps its models and members, because
				// nothing in this constructor resets them.
				return; 
			}
			// create new wizard page view descriptor 
			DataViewItem user_group_access_page = new DataViewItem(gen_name + "user_group_access_page");
			// Position and layout are set to "" on every descriptor in this tree; only the view
			// class and the name differ.
			user_group_access_page.setPos("");
			// View classes are given as fully qualified class-name strings, so a moved or renamed
			// component class is not caught at compile time.
			user_group_access_page.setViewclass("obnonix.view.components.ViewWizardForm");
			user_group_access_page.setLayout("");
			// Only the root name carries gen_name. The child descriptors use bare names such as
			// "toolBar", and the wrapper paths extend the root name with a dot for each level of
			// nesting.
			user_group_access_page.setName(gen_name + "user_group_access_page");
				// generate sub group descriptor 
				DataViewItem user_group_access_page_toolBar = new DataViewItem("toolBar");
				// The toolbar is a transparent panel that holds the three icon buttons; they are
				// added to its objView, which is why their wrapper paths contain ".toolBar.".
				user_group_access_page_toolBar.setPos("");
				user_group_access_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
				user_group_access_page_toolBar.setLayout("");
				user_group_access_page_toolBar.setName("toolBar");
				// The root's children are appended in this order: toolbar, operator, compose,
				// tree, apply, abort, edit.
				user_group_access_page.getObjView().addData(user_group_access_page_toolBar);
					// generate group member wizard page descriptors
					

										
					DataViewItem user_group_access_page_toolBar_createComposeButton = new DataViewItem("createComposeButton");
					// This icon button is the first child of the toolbar.
					user_group_access_page_toolBar_createComposeButton.setPos("");
					user_group_access_page_toolBar_createComposeButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					user_group_access_page_toolBar_createComposeButton.setLayout("");
					user_group_access_page_toolBar_createComposeButton.setName("createComposeButton");

					// Adding the descriptor to the toolbar rather than to the root gives the
					// wrapper path "...toolBar.createComposeButton".
					user_group_access_page_toolBar.getObjView().addData(user_group_access_page_toolBar_createComposeButton);
							
							

										
					DataViewItem user_group_access_page_toolBar_createOperatorButton = new DataViewItem("createOperatorButton");
					// This button uses the same icon-button class as the other two toolbar
					// buttons.
					user_group_access_page_toolBar_createOperatorButton.setPos("");
					user_group_access_page_toolBar_createOperatorButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					user_group_access_page_toolBar_createOperatorButton.setLayout("");
					user_group_access_page_toolBar_createOperatorButton.setName("createOperatorButton");

					// This button is the second child of the toolbar.
					user_group_access_page_toolBar.getObjView().addData(user_group_access_page_toolBar_createOperatorButton);
							
							

										
					DataViewItem user_group_access_page_toolBar_deleteButton = new DataViewItem("deleteButton");
					// The delete button is the third and last toolbar child.
					user_group_access_page_toolBar_deleteButton.setPos("");
					user_group_access_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					user_group_access_page_toolBar_deleteButton.setLayout("");
					user_group_access_page_toolBar_deleteButton.setName("deleteButton");

					// This finishes the toolbar subtree; the descriptors that follow are added to
					// the root directly.
					user_group_access_page_toolBar.getObjView().addData(user_group_access_page_toolBar_deleteButton);
							
							

								
							
								
							
							
								
							
							

										
					DataViewItem user_group_access_page_user_group_access_page_operator = new DataViewItem("user_group_access_page_operator");
					// The operator selection view uses its own selection component class, separate
					// from the compose view.
					user_group_access_page_user_group_access_page_operator.setPos("");
					user_group_access_page_user_group_access_page_operator.setViewclass("obnonix.view.components.selection.ViewSelectionOperator");
					user_group_access_page_user_group_access_page_operator.setLayout("");
					user_group_access_page_user_group_access_page_operator.setName("user_group_access_page_operator");

					// A direct child of the root, matching the operator wrapper's path
					// "user_group_access_page.user_group_access_page_operator".
					user_group_access_page.getObjView().addData(user_group_access_page_user_group_access_page_operator);
							
							

										
					DataViewItem user_group_access_page_user_group_access_page_compose = new DataViewItem("user_group_access_page_compose");
					// The compose selection view uses its own selection component class, separate
					// from the operator view.
					user_group_access_page_user_group_access_page_compose.setPos("");
					user_group_access_page_user_group_access_page_compose.setViewclass("obnonix.view.components.selection.ViewSelectionCompose");
					user_group_access_page_user_group_access_page_compose.setLayout("");
					user_group_access_page_user_group_access_page_compose.setName("user_group_access_page_compose");

					// A direct child of the root, matching the compose wrapper's path.
					user_group_access_page.getObjView().addData(user_group_access_page_user_group_access_page_compose);
							
							

										
					DataViewItem user_group_access_page_tree = new DataViewItem("tree");
					user_group_access_page_tree.setPos("");
					// The descriptor named "tree" uses a selection-list component class.
					// tree_wrapper reads and writes its selection, expansion, reset and command
					// members.
					user_group_access_page_tree.setViewclass("obnonix.view.components.selection.ViewMeasTagSelectionList");
					user_group_access_page_tree.setLayout("");
					user_group_access_page_tree.setName("tree");

					// A direct child of the root, so the tree members live under
					// "user_group_access_page.tree".
					user_group_access_page.getObjView().addData(user_group_access_page_tree);
								
			
			
			
			
										
					DataViewItem user_group_access_page_apply = new DataViewItem("apply");
					user_group_access_page_apply.setPos("");
					// Apply, abort and edit use a shadow icon-button class and sit on the root,
					// unlike the plain icon buttons in the toolbar.
					user_group_access_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
					user_group_access_page_apply.setLayout("");
					user_group_access_page_apply.setName("apply");

					// Apply is added before abort and edit.
					user_group_access_page.getObjView().addData(user_group_access_page_apply);
							
							

										
					DataViewItem user_group_access_page_abort = new DataViewItem("abort");
					user_group_access_page_abort.setPos("");
					user_group_access_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
					user_group_access_page_abort.setLayout("");
					user_group_access_page_abort.setName("abort");

					// Abort is added after apply.
					user_group_access_page.getObjView().addData(user_group_access_page_abort);
							
							

										
					DataViewItem user_group_access_page_edit = new DataViewItem("edit");
					user_group_access_page_edit.setPos("");
					user_group_access_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
					user_group_access_page_edit.setLayout("");
					user_group_access_page_edit.setName("edit");

					// Edit is the last child. The finished tree is then passed to
					// SingletonIComponentFactory.create with the constructor's base_name argument
					// and "". That argument shadows the field, so it is the value as given,
					// without the dot added above.
					user_group_access_page.getObjView().addData(user_group_access_page_edit);
							
							

			// create new wizard form view page				
			SingletonIComponentFactory.create(base_name, user_group_access_page, "");
		}
	}

	/**
	 * Set only in the outer constructor, so every accessor chain in subclasses starts from this
	 * one root wrapper.
	 */
	private user_group_access_page_wrapper user_group_access_page_var = null;
	/**
	 * Returns the root wrapper, whose accessors lead to every child view of the page.
	 */
	public user_group_access_page_wrapper user_group_access_page() {
		return user_group_access_page_var;
		}
}
