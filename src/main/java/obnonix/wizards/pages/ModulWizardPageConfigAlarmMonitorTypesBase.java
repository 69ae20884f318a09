/*
 * Routes commands for a wizard page to one abstract handler per command id, and gives subclasses
 * typed access to the views of the page named config_alarm_monitor_types_page. The constructor
 * stores the page id and model, then builds a tree of static nested wrappers, one per view. Each
 * wrapper holds only two name parts and forwards every call to SingletonIViewManager under a
 * dotted name built from the page id and the view's fixed path. Building the root wrapper also
 * describes the whole view tree as DataViewItem objects and hands it to
 * SingletonIComponentFactory, unless the view manager already has a view under the page name.
 * Subclasses implement the handlers and reach every view through
 * config_alarm_monitor_types_page().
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
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Generated base of the "ConfigAlarmMonitorTypes" wizard page: page module frame, command dispatch to the
 * abstract handlers, and typed wrappers over the views of "config_alarm_monitor_types_page",
 * addressed by dotted view names through SingletonIViewManager.
 */
public abstract class ModulWizardPageConfigAlarmMonitorTypesBase implements IWizardPage, IModul
{
	/**
	 * Class-wide log4j logger obtained through LoggerMngr for this base class. It is static and
	 * package-private, so every subclass in obnonix.wizards.pages shares this one instance,
	 * requested with the base class rather than with the concrete subclass.
	 */
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageConfigAlarmMonitorTypesBase.class);
	/**
	 * Page id as passed to the constructor. id() returns it unchanged, and the root wrapper uses
	 * it as the prefix of every view name of the page after adding a trailing dot if one is
	 * missing. The empty default is replaced in the constructor before any method can read it.
	 */
	String id="";
	/**
	 * Page model handed in by the caller and stored as a plain reference, so later changes the
	 * caller makes to that list object are seen through this field. Only the constructor assigns
	 * it here, and this base class does not read it.
	 */
	IDataList config_model=null;

	/**
	 * Standard constructor
	 * @param id String : wizard page id, also the view name prefix of the page
	 * @param config_model IDataList : page model
	 */
	ModulWizardPageConfigAlarmMonitorTypesBase(String id,IDataList config_model)
	{
		super();
		this.id=id;
		this.config_model=config_model;
		// Builds the root wrapper with the page id as base and an empty generated name. With id
		// "wiz", the page view becomes "wiz.config_alarm_monitor_types_page". Instance field
		// initialisers, including the one that sets config_alarm_monitor_types_page_var to null
		// near the end of the class, run before this constructor body, so this assignment is the
		// value that remains. A null id throws NullPointerException inside the wrapper, which
		// calls equals on its base. The first construction for a given name also creates the view
		// components.
		config_alarm_monitor_types_page_var=new config_alarm_monitor_types_page_wrapper(id,"");
	}
	/**
	 * The five lifecycle hooks init, exit, start, stop and idle have empty bodies in this base
	 * class. A subclass that needs setup, teardown or periodic work must override them, because
	 * nothing else here does that work.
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
	 * Fixed answer: this page does not report itself as the default page. Only an overriding
	 * subclass can change the result.
	 */
	public boolean isDefault()
	{
		return(false);
	}
	/**
	 * Returns the id exactly as given, without the dot the wrappers may add. id() and
	 * getViewName() therefore differ: with id "wiz", id() is "wiz" while getViewName() is
	 * "wiz.config_alarm_monitor_types_page".
	 */
	public String id()
	{
		return(this.id);
	}
	/**
	 * Catch-all handler that callHandler calls when none of its nine checks matches. This covers
	 * unknown ids, a known id arriving on the wrong command class, and a null command, because
	 * instanceof is false for null. callHandler returns its boolean result unchanged.
	 */
	public abstract boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Sends a command to the handler of its id when the command class matches, else to
	 * handler_default.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// The checks run top to bottom and the first match returns. Because && short-circuits,
		// cmd_id() is read only after the instanceof test has passed. A null cmd therefore passes
		// none of the tests and reaches handler_default without any method being called on it.
		// treeSelect is the only id that is expected as a CmdSelection. The other eight are
		// expected as CmdAktion.
		if( (cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect")) )
		{
			// This cast is guarded by the instanceof test just above, so it cannot throw
			// ClassCastException. The handler receives the command already narrowed to
			// CmdSelection.
			return(this.treeSelect(user,(CmdSelection)cmd));
		}
		// A CmdAktion with id "typeSelect" goes to typeSelect. The same id carried by a
		// CmdSelection, or by any other command class, fails this test and falls through to
		// handler_default. The tests that follow use the same pattern for the remaining ids.
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("typeSelect")) )
		{
			return(this.typeSelect(user,(CmdAktion)cmd));
		}
		// The apply handler is reached only for a CmdAktion. Its result is returned straight away,
		// so none of the later tests runs for that command.
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply")) )
		{
			// The handler's result is passed back untouched. callHandler adds no logging, view
			// refresh or exception handling around the call, so an exception thrown by a handler
			// propagates to whoever called callHandler.
			return(this.apply(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit")) )
		{
			// edit, abort and apply share their names with the three page-level buttons built at
			// the end of the page wrapper. They are matched here only through the id string of the
			// command.
			return(this.edit(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort")) )
		{
			// abort follows the same rule as the other CmdAktion ids: right class and equal id, or
			// it falls through.
			return(this.abort(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("create")) )
		{
			// create, delete and clone share their names with the three buttons inside the tool
			// bar panel built further down. This method matches them only by the command id
			// string.
			return(this.create(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete")) )
		{
			// The delete handler receives the command already cast. Like the others, it is chosen
			// by id alone, not by which view raised the command.
			return(this.delete(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("clone")) )
		{
			// This calls the abstract two-argument clone(IUser,CmdAktion) of this class, an
			// overload unrelated to Object.clone(), which takes no arguments.
			return(this.clone(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("testconn")) )
		{
			// testconn is the last specific check. If it also fails, the command cannot match any
			// of the nine ids with the class that id requires.
			return(this.testconn(user,(CmdAktion)cmd));
		}
		// Fallback for everything the nine tests reject. The subclass decides whether such a
		// command counts as handled through the boolean it returns.
		return(handler_default(user,cmd));
	}
	/**
	 * Fixed module name, independent of the page id. Two instances built with different ids report
	 * the same name, so only id() or getViewName() tells them apart.
	 */
	public String getName()
	{
		return("ConfigAlarmMonitorTypes");
	}
	/**
	 * One abstract handler per id tested in callHandler. Each receives the command already cast to
	 * the class checked there, and its boolean becomes callHandler's result.
	 */
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	/**
	 * typeSelect takes a CmdAktion, unlike treeSelect. A selection command carrying this id
	 * therefore never reaches it and goes to handler_default instead.
	 */
	public abstract boolean typeSelect(IUser user,CmdAktion cmd);
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	/**
	 * The create, delete and clone handlers pair by name with the tool bar buttons. apply, edit,
	 * abort and testconn pair by name with the page-level buttons.
	 */
	public abstract boolean create(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	/**
	 * Abstract clone handler with two parameters. It overloads rather than overrides
	 * Object.clone(), and it does not clash with the clone() accessor of the nested
	 * toolBar_wrapper, which belongs to a different class.
	 */
	public abstract boolean clone(IUser user,CmdAktion cmd);
	public abstract boolean testconn(IUser user,CmdAktion cmd);
	/**
	 * Per-instance command id objects built from the same strings that callHandler compares
	 * against. Renaming a command means changing the string here and in callHandler together so
	 * the two stay equal.
	 */
	protected final ModulCmdID cmd_treeSelect=new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_typeSelect=new ModulCmdID("typeSelect");
	protected final ModulCmdID cmd_apply=new ModulCmdID("apply");
	protected final ModulCmdID cmd_edit=new ModulCmdID("edit");
	protected final ModulCmdID cmd_abort=new ModulCmdID("abort");
	protected final ModulCmdID cmd_create=new ModulCmdID("create");
	protected final ModulCmdID cmd_delete=new ModulCmdID("delete");
	protected final ModulCmdID cmd_clone=new ModulCmdID("clone");
	/**
	 * Nine ids, one per specific handler. handler_default has no id of its own.
	 */
	protected final ModulCmdID cmd_testconn=new ModulCmdID("testconn");
	/**
	 * Delegates to the root wrapper. The result is the page id, with a dot added when missing,
	 * then the empty generated name, then "config_alarm_monitor_types_page". Id "wiz" gives
	 * "wiz.config_alarm_monitor_types_page", id "wiz." gives the same string, and id "" gives just
	 * "config_alarm_monitor_types_page".
	 */
	public String getViewName()
	{
		return(this.config_alarm_monitor_types_page().getViewName());
	}
	/**
	 * Root wrapper of the page. It keeps no view state of its own, only two name parts, and every
	 * method forwards to SingletonIViewManager with the composed name. Two wrappers built from the
	 * same base and generated name therefore address the same views and models. Its constructor
	 * also creates the ten child wrappers and, the first time a name is used, the view components
	 * themselves.
	 */
	public static class config_alarm_monitor_types_page_wrapper
	{
		/**
		 * Caller's base with a trailing dot ensured unless it is empty. It is set in the
		 * constructor and passed on unchanged to every child wrapper, so the whole wrapper tree
		 * shares one prefix.
		 */
		String base_name="";
		/**
		 * Generated name inserted between the base and the fixed path with no separator. Base
		 * "wiz." and generated name "a_" give "wiz.a_config_alarm_monitor_types_page". The outer
		 * class passes an empty string here, so only other callers of this package-private
		 * constructor set something else.
		 */
		String gen_name="";
		/**
		 * Reads the model registered under the page's full name. The name string is rebuilt from
		 * the two stored parts on every call, so it follows the fields as they are at that moment.
		 */
		public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page"));}
		/**
		 * Registers a new page model under the same composed name that getModel reads. The wrapper
		 * does not keep the model itself.
		 */
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page",model);}
		/**
		 * Asks the view manager to refresh the page view by name. Nothing in this wrapper calls
		 * update after setModel or setConfig, so the caller decides when a change becomes visible.
		 */
		public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page");}
		/**
		 * Shows or hides the whole page view. The flag is forwarded as is.
		 */
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page",show);}
		/**
		 * Enables or disables the page view through the view manager. The child wrappers expose
		 * the same call for single fields and buttons.
		 */
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page",enabled);}
		/**
		 * Passes an error flag for the whole page to the view manager. Fields have their own
		 * errorView through their wrappers, so a caller can mark just one field.
		 */
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page",err);}
		/**
		 * Full page view name, the same string every other method here passes to the view manager.
		 * The outer class's getViewName returns this value.
		 */
		public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page");}
		/**
		 * Reads the view member "config" and casts it to IDataList. A null member comes back as
		 * null, and a member of any other type throws ClassCastException at the cast.
		 */
		public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page","config"));}
		/**
		 * Stores a list under the member name "config" of the page view. The tool bar and the four
		 * forms have separate config members under their own view names.
		 */
		public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page","config",val);}
		/**
		 * Wrapper for the tree view, addressed as the page name plus ".tree". Besides the common
		 * methods it exposes the cmdTreeSelect and rootVisible members.
		 */
		public static class tree_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." and an empty generated name, this reads the model of
			 * "wiz.config_alarm_monitor_types_page.tree". Child paths are written out in full from
			 * the page root rather than built from the parent wrapper's name, so a child works
			 * even though it holds no reference to its parent.
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.tree"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.tree",model);}
			/**
			 * Refreshes only the tree view by its own name, not the surrounding page.
			 */
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.tree");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.tree",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.tree",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.tree",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.tree");}
			/**
			 * cmdTreeSelect is typed only as IData, so it is returned without a cast and cannot
			 * fail with ClassCastException.
			 */
			public IData getCmdTreeSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.tree","cmdTreeSelect"));}
			public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.tree","cmdTreeSelect",val);}
			/**
			 * Casts the rootVisible member to IDataBoolean. A different data type stored under
			 * that member makes this cast throw ClassCastException.
			 */
			public IDataBoolean getRootVisible(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.tree","rootVisible"));}
			/**
			 * Writes rootVisible through the view manager. The wrapper holds no copy, so a later
			 * getRootVisible reads whatever the manager has at that time.
			 */
			public void setRootVisible(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.tree","rootVisible",val);}
			/**
			 * Package-private constructor that the page wrapper calls with a base that is already
			 * empty or dot-terminated. The check below then leaves the base unchanged, so the
			 * child and parent agree on the prefix.
			 */
			tree_wrapper(String base,String genName)
			{
				base_name=base;
				// Appends a dot to a non-empty base that lacks one, so "wiz" and "wiz." both
				// become "wiz.". An empty base stays empty, so names never start with a dot. A
				// null base throws NullPointerException on the equals call.
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				// The generated name is stored as given, without the separator check applied to
				// the base.
				gen_name=genName;
			}
		}
		/**
		 * Set once by the page constructor and not reassigned anywhere in this class, so tree()
		 * returns the same instance on every call.
		 */
		private tree_wrapper tree_var=null;
		public tree_wrapper tree() {return(tree_var);}
		/**
		 * Wrapper for the tool bar panel at ".toolBar" and its three buttons. Its constructor
		 * hands the normalised base to the button wrappers.
		 */
		public static class toolBar_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads the model of
			 * "wiz.config_alarm_monitor_types_page.toolBar".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.toolBar");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.toolBar");}
			/**
			 * The tool bar has its own "config" list member, read with the same IDataList cast as
			 * the page's. A value of another type throws ClassCastException.
			 */
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.toolBar","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.toolBar","config",val);}
			/**
			 * Wrapper for the create button at "config_alarm_monitor_types_page.toolBar.create".
			 * It has only the common methods and no typed members.
			 */
			public static class create_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The path includes the toolBar segment, so this addresses the button inside the
				 * panel. The page has no direct child named create.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.create");}
				/**
				 * Receives the tool bar's already normalised base, so the dot check leaves it
				 * unchanged. A bare base passed in directly would still be normalised here.
				 */
				create_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private create_wrapper create_var=null;
			/**
			 * Returns the create button wrapper built by the tool bar constructor. It is the same
			 * instance on every call.
			 */
			public create_wrapper create() {return(create_var);}
			/**
			 * Wrapper for the delete button at the toolBar.delete path. Its name matches the
			 * "delete" command id by spelling only.
			 */
			public static class delete_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this addresses
				 * "wiz.config_alarm_monitor_types_page.toolBar.delete".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.delete");}
				delete_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private delete_wrapper delete_var=null;
			/**
			 * Accessor named delete, like the abstract delete handler of the outer class. They are
			 * members of different classes and do not overload each other.
			 */
			public delete_wrapper delete() {return(delete_var);}
			/**
			 * Wrapper for the clone button, the third button of the tool bar.
			 */
			public static class clone_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Reads the model of the toolBar.clone view, built below as a ViewIconButton.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.toolBar.clone");}
				clone_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private clone_wrapper clone_var=null;
			/**
			 * This public no-argument clone() overrides Object.clone() with a covariant return
			 * type. Calling clone() on a toolBar_wrapper returns the shared clone button wrapper
			 * rather than a copy of the tool bar wrapper, and it never throws
			 * CloneNotSupportedException.
			 */
			public clone_wrapper clone() {return(clone_var);}
			/**
			 * Normalises its own base first, then passes base_name, not the raw argument, to the
			 * three button wrappers, so all four share one prefix.
			 */
			toolBar_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				// Buttons are created in the order create, delete, clone. Each wrapper computes
				// its own full path, so this order has no effect on naming.
				create_var=new create_wrapper(base_name,gen_name);
				delete_var=new delete_wrapper(base_name,gen_name);
				clone_var=new clone_wrapper(base_name,gen_name);
			}
		}
		private toolBar_wrapper toolBar_var=null;
		/**
		 * Returns the tool bar wrapper, through which the three buttons are reached, for example
		 * toolBar().create().enableView(false).
		 */
		public toolBar_wrapper toolBar() {return(toolBar_var);}
		/**
		 * Wrapper for the first of four forms, alarm_monitor_type_form_file. It holds name, type,
		 * filename and subject fields, each preceded by a label.
		 */
		public static class alarm_monitor_type_form_file_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads
			 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_file".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file");}
			/**
			 * Each form wrapper reads "config" from its own view name, so the four forms' config
			 * lists are kept apart in the view manager.
			 */
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file","config",val);}
			/**
			 * Label wrappers carry only the common methods. With base "wiz." this one addresses
			 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label".
			 */
			public static class name_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name_label");}
				name_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			/**
			 * Set once by the form constructor. The label and its field get separate wrappers, so
			 * a caller can change the text field without touching its label.
			 */
			private name_label_wrapper name_label_var=null;
			public name_label_wrapper name_label() {return(name_label_var);}
			/**
			 * Wrapper for the file form's name field, built below with the view class
			 * ViewLineString.
			 */
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The field's value is reached through getModel, because this wrapper exposes no
				 * typed member for it.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			/**
			 * Label for the type field of the file form. Like the other labels it has no members
			 * beyond the common ones.
			 */
			public static class type_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type_label");}
				type_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_label_wrapper type_label_var=null;
			public type_label_wrapper type_label() {return(type_label_var);}
			/**
			 * Type selector of the file form, built as a ViewLineDiscreteString. Its extra members
			 * are cmdSelect and transByKeyOnly. The type wrappers of the other three forms expose
			 * the same pair under their own paths.
			 */
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Model of the file form's type field at ".alarm_monitor_type_form_file.type".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type");}
				/**
				 * cmdSelect is returned as plain IData without a cast, so this getter cannot throw
				 * ClassCastException.
				 */
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type","cmdSelect",val);}
				/**
				 * transByKeyOnly is cast to IDataBoolean. A stored value of another type throws
				 * ClassCastException here.
				 */
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			/**
			 * Label for the filename field. It is addressed separately from the field, so both can
			 * be shown or hidden independently.
			 */
			public static class filename_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename_label");}
				filename_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private filename_label_wrapper filename_label_var=null;
			public filename_label_wrapper filename_label() {return(filename_label_var);}
			/**
			 * Wrapper for the filename field, built as a ViewLineOpenFile, the only item of that
			 * class on the page. Its extra member is filter.
			 */
			public static class filename_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The model of the filename field is read by name like every other field. The file
				 * view class changes how it is edited, not how it is addressed.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename");}
				/**
				 * Reads filter as an IDataList. A null value passes the cast, while another data
				 * type fails with ClassCastException.
				 */
				public IDataList getFilter(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename","filter"));}
				/**
				 * Replaces the filter list of the filename field. The wrapper does not refresh the
				 * view afterwards.
				 */
				public void setFilter(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.filename","filter",val);}
				filename_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private filename_wrapper filename_var=null;
			public filename_wrapper filename() {return(filename_var);}
			/**
			 * Label for the subject field of the file form.
			 */
			public static class subject_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject_label");}
				subject_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_label_wrapper subject_label_var=null;
			public subject_label_wrapper subject_label() {return(subject_label_var);}
			/**
			 * Subject field of the file form, a ViewLineString. The sms and mail forms have
			 * subject fields of their own under their own paths.
			 */
			public static class subject_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_file.subject");}
				subject_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_wrapper subject_var=null;
			public subject_wrapper subject() {return(subject_var);}
			/**
			 * Normalises its base, then builds the eight label and field wrappers in the same
			 * order as the form's view items. Each receives the page-level base, not a name
			 * containing the form, because their paths already spell out the form segment.
			 */
			alarm_monitor_type_form_file_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				name_label_var=new name_label_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				type_label_var=new type_label_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				filename_label_var=new filename_label_wrapper(base_name,gen_name);
				filename_var=new filename_wrapper(base_name,gen_name);
				subject_label_var=new subject_label_wrapper(base_name,gen_name);
				subject_var=new subject_wrapper(base_name,gen_name);
			}
		}
		/**
		 * Set once by the page constructor. alarm_monitor_type_form_file() returns this same
		 * instance on each call.
		 */
		private alarm_monitor_type_form_file_wrapper alarm_monitor_type_form_file_var=null;
		public alarm_monitor_type_form_file_wrapper alarm_monitor_type_form_file() {return(alarm_monitor_type_form_file_var);}
		/**
		 * Wrapper for the second form, alarm_monitor_type_form_cmd. It holds name, type and
		 * command fields, each with a label, and a waitForProcess field that has no label.
		 */
		public static class alarm_monitor_type_form_cmd_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads
			 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_cmd".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd","config",val);}
			/**
			 * This name_label_wrapper is a separate class from the one in the file form, nested in
			 * a different wrapper. Outside its parent, write
			 * alarm_monitor_type_form_cmd_wrapper.name_label_wrapper to tell it apart.
			 */
			public static class name_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name_label");}
				name_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_label_wrapper name_label_var=null;
			public name_label_wrapper name_label() {return(name_label_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Name field of the command form. Its path differs from the file form's name only
				 * in the form segment.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class type_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type_label");}
				type_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_label_wrapper type_label_var=null;
			public type_label_wrapper type_label() {return(type_label_var);}
			/**
			 * The command form's own type field, with the same cmdSelect and transByKeyOnly
			 * members as the file form's, under the alarm_monitor_type_form_cmd path.
			 */
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type");}
				/**
				 * cmdSelect here belongs to the command form's type field, so setting it does not
				 * affect the other forms' selectors.
				 */
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class command_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command_label");}
				command_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private command_label_wrapper command_label_var=null;
			public command_label_wrapper command_label() {return(command_label_var);}
			/**
			 * Wrapper for the command text field, built as a ViewLineString.
			 */
			public static class command_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.command");}
				command_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private command_wrapper command_var=null;
			public command_wrapper command() {return(command_var);}
			/**
			 * waitForProcess has no label wrapper before it, unlike the other fields of this form.
			 * Its component is built as a ViewLineBoolean.
			 */
			public static class waitForProcess_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The field's flag is reached through getModel, because the wrapper exposes no
				 * typed member.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_cmd.waitForProcess");}
				waitForProcess_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private waitForProcess_wrapper waitForProcess_var=null;
			public waitForProcess_wrapper waitForProcess() {return(waitForProcess_var);}
			/**
			 * Creates seven child wrappers: three label and field pairs plus the single
			 * waitForProcess field, all with the normalised base.
			 */
			alarm_monitor_type_form_cmd_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				name_label_var=new name_label_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				type_label_var=new type_label_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				command_label_var=new command_label_wrapper(base_name,gen_name);
				command_var=new command_wrapper(base_name,gen_name);
				waitForProcess_var=new waitForProcess_wrapper(base_name,gen_name);
			}
		}
		private alarm_monitor_type_form_cmd_wrapper alarm_monitor_type_form_cmd_var=null;
		/**
		 * Returns the command form wrapper built by the page constructor. It is the same instance
		 * on each call.
		 */
		public alarm_monitor_type_form_cmd_wrapper alarm_monitor_type_form_cmd() {return(alarm_monitor_type_form_cmd_var);}
		/**
		 * Wrapper for the third form, alarm_monitor_type_form_sms. It holds name, type, subject,
		 * number, pin, port and baudrate fields, each preceded by a label.
		 */
		public static class alarm_monitor_type_form_sms_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads
			 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_sms".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms","config",val);}
			public static class name_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name_label");}
				name_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_label_wrapper name_label_var=null;
			public name_label_wrapper name_label() {return(name_label_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class type_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type_label");}
				type_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_label_wrapper type_label_var=null;
			public type_label_wrapper type_label() {return(type_label_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The sms form's type field, with the same extra members as the other forms' type
				 * fields.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class subject_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject_label");}
				subject_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_label_wrapper subject_label_var=null;
			public subject_label_wrapper subject_label() {return(subject_label_var);}
			public static class subject_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Subject field of the sms form, addressed under the alarm_monitor_type_form_sms
				 * segment.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.subject");}
				subject_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_wrapper subject_var=null;
			public subject_wrapper subject() {return(subject_var);}
			public static class number_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number_label");}
				number_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private number_label_wrapper number_label_var=null;
			public number_label_wrapper number_label() {return(number_label_var);}
			/**
			 * Wrapper for the number field. It is built as a ViewLineString, so the view edits it
			 * as text, not as an integer.
			 */
			public static class number_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.number");}
				number_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private number_wrapper number_var=null;
			public number_wrapper number() {return(number_var);}
			public static class pin_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin_label");}
				pin_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pin_label_wrapper pin_label_var=null;
			public pin_label_wrapper pin_label() {return(pin_label_var);}
			/**
			 * Wrapper for the pin field, built as a ViewLineString like number. It has no typed
			 * members.
			 */
			public static class pin_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Model of the pin field, read by name through the view manager.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.pin");}
				pin_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private pin_wrapper pin_var=null;
			public pin_wrapper pin() {return(pin_var);}
			public static class port_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port_label");}
				port_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_label_wrapper port_label_var=null;
			public port_label_wrapper port_label() {return(port_label_var);}
			/**
			 * Port field of the sms form, built as a ViewComPortSelect. Unlike the mail form's
			 * port, it carries start and end members.
			 */
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port");}
				/**
				 * end is cast to IDataInt. The wrapper does not compare it with start, so keeping
				 * the two consistent is left to the caller and the view.
				 */
				public IDataInt getEnd(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port","end"));}
				public void setEnd(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port","end",val);}
				/**
				 * start is read and written exactly like end, under the same view name, with the
				 * same cast rule.
				 */
				public IDataInt getStart(){return((IDataInt)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port","start"));}
				public void setStart(IDataInt val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.port","start",val);}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class baudrate_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate_label");}
				baudrate_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_label_wrapper baudrate_label_var=null;
			public baudrate_label_wrapper baudrate_label() {return(baudrate_label_var);}
			/**
			 * Baud rate field, built as a ViewLineDiscreteInt, with numericSort and translate as
			 * extra boolean members.
			 */
			public static class baudrate_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate");}
				/**
				 * numericSort is cast to IDataBoolean. The cast throws ClassCastException if
				 * another data type is stored there.
				 */
				public IDataBoolean getNumericSort(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate","numericSort"));}
				public void setNumericSort(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate","numericSort",val);}
				/**
				 * translate is the second boolean member of the baud rate field, read and written
				 * like numericSort.
				 */
				public IDataBoolean getTranslate(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate","translate"));}
				public void setTranslate(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_sms.baudrate","translate",val);}
				baudrate_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private baudrate_wrapper baudrate_var=null;
			public baudrate_wrapper baudrate() {return(baudrate_var);}
			/**
			 * Creates the fourteen child wrappers of the sms form, seven label and field pairs, in
			 * the same order as the view items built below.
			 */
			alarm_monitor_type_form_sms_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				name_label_var=new name_label_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				type_label_var=new type_label_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				subject_label_var=new subject_label_wrapper(base_name,gen_name);
				subject_var=new subject_wrapper(base_name,gen_name);
				number_label_var=new number_label_wrapper(base_name,gen_name);
				number_var=new number_wrapper(base_name,gen_name);
				pin_label_var=new pin_label_wrapper(base_name,gen_name);
				pin_var=new pin_wrapper(base_name,gen_name);
				port_label_var=new port_label_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				baudrate_label_var=new baudrate_label_wrapper(base_name,gen_name);
				baudrate_var=new baudrate_wrapper(base_name,gen_name);
			}
		}
		private alarm_monitor_type_form_sms_wrapper alarm_monitor_type_form_sms_var=null;
		/**
		 * Returns the sms form wrapper, for example
		 * alarm_monitor_type_form_sms().port().getStart() to read the port's start member.
		 */
		public alarm_monitor_type_form_sms_wrapper alarm_monitor_type_form_sms() {return(alarm_monitor_type_form_sms_var);}
		/**
		 * Wrapper for the fourth form, alarm_monitor_type_form_mail. It holds name, type, subject,
		 * send_to, send_from, smtp_server, port, username and password fields, each with a label.
		 */
		public static class alarm_monitor_type_form_mail_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads
			 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_mail".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail");}
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail","config",val);}
			public static class name_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name_label");}
				name_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_label_wrapper name_label_var=null;
			public name_label_wrapper name_label() {return(name_label_var);}
			public static class name_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.name");}
				name_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private name_wrapper name_var=null;
			public name_wrapper name() {return(name_var);}
			public static class type_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type_label");}
				type_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_label_wrapper type_label_var=null;
			public type_label_wrapper type_label() {return(type_label_var);}
			public static class type_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * The mail form's type field, with the same cmdSelect and transByKeyOnly members
				 * as the other three.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type");}
				public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type","cmdSelect"));}
				public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type","cmdSelect",val);}
				public IDataBoolean getTransByKeyOnly(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type","transByKeyOnly"));}
				public void setTransByKeyOnly(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.type","transByKeyOnly",val);}
				type_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private type_wrapper type_var=null;
			public type_wrapper type() {return(type_var);}
			public static class subject_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject_label");}
				subject_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_label_wrapper subject_label_var=null;
			public subject_label_wrapper subject_label() {return(subject_label_var);}
			public static class subject_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.subject");}
				subject_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private subject_wrapper subject_var=null;
			public subject_wrapper subject() {return(subject_var);}
			/**
			 * Label for the send_to field.
			 */
			public static class send_to_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to_label");}
				send_to_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private send_to_label_wrapper send_to_label_var=null;
			public send_to_label_wrapper send_to_label() {return(send_to_label_var);}
			public static class send_to_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * send_to field, a ViewLineString, reached only through the common methods.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_to");}
				send_to_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private send_to_wrapper send_to_var=null;
			public send_to_wrapper send_to() {return(send_to_var);}
			public static class send_from_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from_label");}
				send_from_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private send_from_label_wrapper send_from_label_var=null;
			public send_from_label_wrapper send_from_label() {return(send_from_label_var);}
			public static class send_from_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * send_from field, a ViewLineString like send_to, addressed at
				 * ".alarm_monitor_type_form_mail.send_from".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.send_from");}
				send_from_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private send_from_wrapper send_from_var=null;
			public send_from_wrapper send_from() {return(send_from_var);}
			public static class smtp_server_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server_label");}
				smtp_server_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private smtp_server_label_wrapper smtp_server_label_var=null;
			public smtp_server_label_wrapper smtp_server_label() {return(smtp_server_label_var);}
			public static class smtp_server_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * smtp_server field, a ViewLineString. With base "wiz." its name is
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.smtp_server");}
				smtp_server_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private smtp_server_wrapper smtp_server_var=null;
			public smtp_server_wrapper smtp_server() {return(smtp_server_var);}
			public static class port_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port_label");}
				port_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_label_wrapper port_label_var=null;
			public port_label_wrapper port_label() {return(port_label_var);}
			/**
			 * The mail port wrapper has no start or end members, unlike the sms port. Its
			 * component is a ViewLineInt rather than a port selector.
			 */
			public static class port_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * Same field name "port" as in the sms form, kept apart only by the
				 * alarm_monitor_type_form_mail segment of the path.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.port");}
				port_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private port_wrapper port_var=null;
			public port_wrapper port() {return(port_var);}
			public static class username_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username_label");}
				username_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_label_wrapper username_label_var=null;
			public username_label_wrapper username_label() {return(username_label_var);}
			public static class username_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * username field, a ViewLineString, reached only through the common methods.
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.username");}
				username_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private username_wrapper username_var=null;
			public username_wrapper username() {return(username_var);}
			public static class password_label_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password_label");}
				password_label_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_label_wrapper password_label_var=null;
			public password_label_wrapper password_label() {return(password_label_var);}
			/**
			 * Password field wrapper with only the common methods, so its value is reached through
			 * getModel. Its component uses the view class ViewLineHyCrypt.
			 */
			public static class password_wrapper
			{
				String base_name="";
				String gen_name="";
				/**
				 * With base "wiz." this reads
				 * "wiz.config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password".
				 */
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password",err);}
				public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.alarm_monitor_type_form_mail.password");}
				password_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private password_wrapper password_var=null;
			public password_wrapper password() {return(password_var);}
			/**
			 * Builds eighteen child wrappers, nine label and field pairs, in the same order as the
			 * mail form's view items.
			 */
			alarm_monitor_type_form_mail_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				name_label_var=new name_label_wrapper(base_name,gen_name);
				name_var=new name_wrapper(base_name,gen_name);
				type_label_var=new type_label_wrapper(base_name,gen_name);
				type_var=new type_wrapper(base_name,gen_name);
				subject_label_var=new subject_label_wrapper(base_name,gen_name);
				subject_var=new subject_wrapper(base_name,gen_name);
				send_to_label_var=new send_to_label_wrapper(base_name,gen_name);
				send_to_var=new send_to_wrapper(base_name,gen_name);
				send_from_label_var=new send_from_label_wrapper(base_name,gen_name);
				send_from_var=new send_from_wrapper(base_name,gen_name);
				smtp_server_label_var=new smtp_server_label_wrapper(base_name,gen_name);
				smtp_server_var=new smtp_server_wrapper(base_name,gen_name);
				port_label_var=new port_label_wrapper(base_name,gen_name);
				port_var=new port_wrapper(base_name,gen_name);
				username_label_var=new username_label_wrapper(base_name,gen_name);
				username_var=new username_wrapper(base_name,gen_name);
				password_label_var=new password_label_wrapper(base_name,gen_name);
				password_var=new password_wrapper(base_name,gen_name);
			}
		}
		private alarm_monitor_type_form_mail_wrapper alarm_monitor_type_form_mail_var=null;
		/**
		 * Returns the mail form wrapper built once by the page constructor.
		 */
		public alarm_monitor_type_form_mail_wrapper alarm_monitor_type_form_mail() {return(alarm_monitor_type_form_mail_var);}
		/**
		 * Wrapper for the page-level apply button, a direct child of the page rather than of the
		 * tool bar.
		 */
		public static class apply_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads "wiz.config_alarm_monitor_types_page.apply".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.apply"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.apply",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.apply");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.apply",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.apply",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.apply",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.apply");}
			apply_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private apply_wrapper apply_var=null;
		/**
		 * apply() here returns the button wrapper. It is unrelated to the outer class's
		 * apply(IUser,CmdAktion) handler, since the two live in different classes.
		 */
		public apply_wrapper apply() {return(apply_var);}
		/**
		 * Wrapper for the abort button, another direct child of the page.
		 */
		public static class abort_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * Model of the abort button at ".abort" under the page name.
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.abort"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.abort",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.abort");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.abort",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.abort",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.abort",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.abort");}
			abort_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private abort_wrapper abort_var=null;
		public abort_wrapper abort() {return(abort_var);}
		/**
		 * Wrapper for the edit button, a direct child of the page.
		 */
		public static class edit_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * Model of the edit button at ".edit" under the page name.
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.edit"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.edit",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.edit");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.edit",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.edit",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.edit",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.edit");}
			edit_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private edit_wrapper edit_var=null;
		public edit_wrapper edit() {return(edit_var);}
		/**
		 * Wrapper for the testconn button, the last item added to the page below.
		 */
		public static class testconn_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * With base "wiz." this reads "wiz.config_alarm_monitor_types_page.testconn".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_alarm_monitor_types_page.testconn"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_alarm_monitor_types_page.testconn",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_alarm_monitor_types_page.testconn");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_alarm_monitor_types_page.testconn",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_alarm_monitor_types_page.testconn",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_alarm_monitor_types_page.testconn",err);}
			public String getViewName() {return(base_name+gen_name+"config_alarm_monitor_types_page.testconn");}
			testconn_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private testconn_wrapper testconn_var=null;
		public testconn_wrapper testconn() {return(testconn_var);}
		/**
		 * Root constructor. It normalises the base, creates all ten child wrappers, then builds
		 * and registers the view components unless a view already exists under the page name.
		 */
		config_alarm_monitor_types_page_wrapper(String base,String genName)
		{
			// Same dot rule as in the children: "wiz" becomes "wiz.", "wiz." stays as it is, and
			// "" stays empty.
			base_name=base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name+=".";
			}
			gen_name=genName;
			// Child wrappers are created before the hasView check. The accessors therefore return
			// usable wrappers even when the early return below skips building the views.
			tree_var=new tree_wrapper(base_name,gen_name);
			toolBar_var=new toolBar_wrapper(base_name,gen_name);
			alarm_monitor_type_form_file_var=new alarm_monitor_type_form_file_wrapper(base_name,gen_name);
			alarm_monitor_type_form_cmd_var=new alarm_monitor_type_form_cmd_wrapper(base_name,gen_name);
			alarm_monitor_type_form_sms_var=new alarm_monitor_type_form_sms_wrapper(base_name,gen_name);
			alarm_monitor_type_form_mail_var=new alarm_monitor_type_form_mail_wrapper(base_name,gen_name);
			// The four page-level button wrappers are created last, in the same order as their
			// view items are added below.
			apply_var=new apply_wrapper(base_name,gen_name);
			abort_var=new abort_wrapper(base_name,gen_name);
			edit_var=new edit_wrapper(base_name,gen_name);
			testconn_var=new testconn_wrapper(base_name,gen_name);
			// The view tree is built once; a second wrapper on the same names reuses it.
			if( SingletonIViewManager.hasView(base_name+gen_name+"config_alarm_monitor_types_page") )
			{
				// Returning here leaves the existing components and their models untouched. The
				// wrappers created above still reach them by name.
				return;
			}
			// config_alarm_monitor_types_page
			DataViewItem _config_alarm_monitor_types_page=new DataViewItem(gen_name+"config_alarm_monitor_types_page");
			_config_alarm_monitor_types_page.setPos("");
			// The page itself is a ViewWizardForm, the same view class used for each of the four
			// forms it contains.
			_config_alarm_monitor_types_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_config_alarm_monitor_types_page.setLayout("");
			// The root item carries the generated name prefix, matching the wrappers' names. The
			// child items below use plain names, and the wrappers reach them by appending ".tree",
			// ".toolBar" and so on to the page name.
			_config_alarm_monitor_types_page.setName(gen_name+"config_alarm_monitor_types_page");
				// tree
				DataViewItem _config_alarm_monitor_types_page_tree=new DataViewItem("tree");
				_config_alarm_monitor_types_page_tree.setPos("");
				// The tree is a ViewTreeList, the first child attached to the page.
				_config_alarm_monitor_types_page_tree.setViewclass("obnonix.view.components.wizard.ViewTreeList");
				_config_alarm_monitor_types_page_tree.setLayout("");
				_config_alarm_monitor_types_page_tree.setName("tree");
				// addData on the parent's getObjView attaches the child. The nesting built this
				// way mirrors the dotted paths the wrappers use.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_tree);
				// toolBar
				DataViewItem _config_alarm_monitor_types_page_toolBar=new DataViewItem("toolBar");
				_config_alarm_monitor_types_page_toolBar.setPos("");
				// The tool bar is a ViewTransparentPanel. Its three buttons are attached to it
				// rather than to the page.
				_config_alarm_monitor_types_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
				_config_alarm_monitor_types_page_toolBar.setLayout("");
				_config_alarm_monitor_types_page_toolBar.setName("toolBar");
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_toolBar);
					// create
					DataViewItem _config_alarm_monitor_types_page_toolBar_create=new DataViewItem("create");
					_config_alarm_monitor_types_page_toolBar_create.setPos("");
					// Create button, a ViewIconButton. The delete and clone buttons that follow
					// use the same view class.
					_config_alarm_monitor_types_page_toolBar_create.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_alarm_monitor_types_page_toolBar_create.setLayout("");
					_config_alarm_monitor_types_page_toolBar_create.setName("create");
					// Attached to the tool bar item, which corresponds to the toolBar.create path
					// in create_wrapper.
					_config_alarm_monitor_types_page_toolBar.getObjView().addData(_config_alarm_monitor_types_page_toolBar_create);
					// delete
					DataViewItem _config_alarm_monitor_types_page_toolBar_delete=new DataViewItem("delete");
					_config_alarm_monitor_types_page_toolBar_delete.setPos("");
					_config_alarm_monitor_types_page_toolBar_delete.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_alarm_monitor_types_page_toolBar_delete.setLayout("");
					_config_alarm_monitor_types_page_toolBar_delete.setName("delete");
					// The delete button goes into the tool bar as well, after create.
					_config_alarm_monitor_types_page_toolBar.getObjView().addData(_config_alarm_monitor_types_page_toolBar_delete);
					// clone
					DataViewItem _config_alarm_monitor_types_page_toolBar_clone=new DataViewItem("clone");
					_config_alarm_monitor_types_page_toolBar_clone.setPos("");
					_config_alarm_monitor_types_page_toolBar_clone.setViewclass("obnonix.view.components.buttons.ViewIconButton");
					_config_alarm_monitor_types_page_toolBar_clone.setLayout("");
					_config_alarm_monitor_types_page_toolBar_clone.setName("clone");
					// The clone button completes the tool bar. The next item is attached to the
					// page again.
					_config_alarm_monitor_types_page_toolBar.getObjView().addData(_config_alarm_monitor_types_page_toolBar_clone);
				// alarm_monitor_type_form_file
				DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file=new DataViewItem("alarm_monitor_type_form_file");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_file.setPos("");
				// The file form is a nested ViewWizardForm. Its eight items follow as label and
				// field pairs.
				_config_alarm_monitor_types_page_alarm_monitor_type_form_file.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_file.setLayout("");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_file.setName("alarm_monitor_type_form_file");
				// The form is attached to the page, and its fields are attached to the form below.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file);
					// name_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label=new DataViewItem("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label.setPos("");
					// Labels are ViewLabel items, one before each field except waitForProcess in
					// the command form.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label.setName("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name_label);
					// name
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_name=new DataViewItem("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name.setPos("");
					// Text field for the name. The name field of each of the four forms uses
					// ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name.setName("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_name);
					// type_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label=new DataViewItem("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label.setName("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type_label);
					// type
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_type=new DataViewItem("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type.setPos("");
					// Type selector, a ViewLineDiscreteString. Each form has one, matching the
					// type wrappers that expose cmdSelect and transByKeyOnly.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type.setName("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_type);
					// filename_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label=new DataViewItem("filename_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label.setName("filename_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename_label);
					// filename
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename=new DataViewItem("filename");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename.setPos("");
					// Filename field, a ViewLineOpenFile. Its wrapper exposes the filter member.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename.setName("filename");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_filename);
					// subject_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label=new DataViewItem("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label.setName("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject_label);
					// subject
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject=new DataViewItem("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject.setPos("");
					// Subject field of the file form, attached to that form and not to the page.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject.setName("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_file.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_file_subject);
				// alarm_monitor_type_form_cmd
				DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd=new DataViewItem("alarm_monitor_type_form_cmd");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.setPos("");
				// The command form is the second nested ViewWizardForm.
				_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.setLayout("");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.setName("alarm_monitor_type_form_cmd");
				// Attached to the page after the file form.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd);
					// name_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label=new DataViewItem("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label.setName("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name_label);
					// name
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name=new DataViewItem("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name.setName("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_name);
					// type_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label=new DataViewItem("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label.setName("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type_label);
					// type
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type=new DataViewItem("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type.setPos("");
					// The command form's type selector, again a ViewLineDiscreteString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type.setName("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_type);
					// command_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label=new DataViewItem("command_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label.setName("command_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command_label);
					// command
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command=new DataViewItem("command");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command.setPos("");
					// The command text is a ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command.setName("command");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_command);
					// waitForProcess
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess=new DataViewItem("waitForProcess");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess.setPos("");
					// waitForProcess is a ViewLineBoolean and has no label item before it, unlike
					// the other fields.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess.setName("waitForProcess");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_cmd_waitForProcess);
				// alarm_monitor_type_form_sms
				DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms=new DataViewItem("alarm_monitor_type_form_sms");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.setPos("");
				// The sms form is the third nested ViewWizardForm, with seven label and field
				// pairs.
				_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.setLayout("");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.setName("alarm_monitor_type_form_sms");
				// Attached to the page after the command form.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms);
					// name_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label=new DataViewItem("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label.setName("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name_label);
					// name
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name=new DataViewItem("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name.setName("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_name);
					// type_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label=new DataViewItem("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label.setName("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type_label);
					// type
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type=new DataViewItem("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type.setPos("");
					// The sms form's type selector.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type.setName("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_type);
					// subject_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label=new DataViewItem("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label.setName("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject_label);
					// subject
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject=new DataViewItem("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject.setName("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_subject);
					// number_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label=new DataViewItem("number_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label.setName("number_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number_label);
					// number
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number=new DataViewItem("number");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number.setPos("");
					// number is a ViewLineString text field.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number.setName("number");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_number);
					// pin_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label=new DataViewItem("pin_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label.setName("pin_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin_label);
					// pin
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin=new DataViewItem("pin");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin.setPos("");
					// pin is a ViewLineString like number.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin.setName("pin");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_pin);
					// port_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label=new DataViewItem("port_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label.setName("port_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port_label);
					// port
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port=new DataViewItem("port");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port.setPos("");
					// Port selector, a ViewComPortSelect, whose wrapper exposes the integer
					// members start and end.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port.setViewclass("obnonix.view.components.edits.ViewComPortSelect");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port.setName("port");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_port);
					// baudrate_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label=new DataViewItem("baudrate_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label.setName("baudrate_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate_label);
					// baudrate
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate=new DataViewItem("baudrate");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate.setPos("");
					// Baud rate field, a ViewLineDiscreteInt, whose wrapper exposes numericSort
					// and translate.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate.setViewclass("obnonix.view.components.edits.ViewLineDiscreteInt");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate.setName("baudrate");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_sms.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_sms_baudrate);
				// alarm_monitor_type_form_mail
				DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail=new DataViewItem("alarm_monitor_type_form_mail");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.setPos("");
				// The mail form is the fourth nested ViewWizardForm, with nine label and field
				// pairs.
				_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.setLayout("");
				_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.setName("alarm_monitor_type_form_mail");
				// Attached to the page after the sms form, as the last of the four forms.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail);
					// name_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label=new DataViewItem("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label.setName("name_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name_label);
					// name
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name=new DataViewItem("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name.setName("name");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_name);
					// type_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label=new DataViewItem("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label.setName("type_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type_label);
					// type
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type=new DataViewItem("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type.setPos("");
					// The mail form's type selector.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type.setName("type");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_type);
					// subject_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label=new DataViewItem("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label.setName("subject_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject_label);
					// subject
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject=new DataViewItem("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject.setName("subject");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_subject);
					// send_to_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label=new DataViewItem("send_to_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label.setName("send_to_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to_label);
					// send_to
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to=new DataViewItem("send_to");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to.setPos("");
					// send_to is a ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to.setName("send_to");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_to);
					// send_from_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label=new DataViewItem("send_from_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label.setName("send_from_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from_label);
					// send_from
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from=new DataViewItem("send_from");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from.setPos("");
					// send_from is a ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from.setName("send_from");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_send_from);
					// smtp_server_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label=new DataViewItem("smtp_server_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label.setName("smtp_server_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server_label);
					// smtp_server
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server=new DataViewItem("smtp_server");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server.setPos("");
					// smtp_server is a ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server.setName("smtp_server");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_smtp_server);
					// port_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label=new DataViewItem("port_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label.setName("port_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port_label);
					// port
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port=new DataViewItem("port");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port.setPos("");
					// The mail port is a ViewLineInt, a plain integer field, unlike the sms port
					// selector.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port.setName("port");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_port);
					// username_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label=new DataViewItem("username_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label.setName("username_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username_label);
					// username
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username=new DataViewItem("username");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username.setPos("");
					// username is a ViewLineString.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username.setViewclass("obnonix.view.components.edits.ViewLineString");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username.setName("username");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_username);
					// password_label
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label=new DataViewItem("password_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label.setPos("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label.setViewclass("obnonix.view.components.ViewLabel");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label.setName("password_label");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password_label);
					// password
					DataViewItem _config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password=new DataViewItem("password");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password.setPos("");
					// The password field uses the view class ViewLineHyCrypt instead of the
					// ViewLineString used by the other text fields of this form.
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password.setLayout("");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password.setName("password");
					_config_alarm_monitor_types_page_alarm_monitor_type_form_mail.getObjView().addData(_config_alarm_monitor_types_page_alarm_monitor_type_form_mail_password);
				// apply
				DataViewItem _config_alarm_monitor_types_page_apply=new DataViewItem("apply");
				_config_alarm_monitor_types_page_apply.setPos("");
				// The page-level buttons apply, abort, edit and testconn follow. Each is a
				// ViewShadowIconButton attached directly to the page, unlike the tool bar's
				// ViewIconButton items.
				_config_alarm_monitor_types_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_alarm_monitor_types_page_apply.setLayout("");
				_config_alarm_monitor_types_page_apply.setName("apply");
				// Attached to the page itself, which corresponds to the ".apply" path in
				// apply_wrapper.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_apply);
				// abort
				DataViewItem _config_alarm_monitor_types_page_abort=new DataViewItem("abort");
				_config_alarm_monitor_types_page_abort.setPos("");
				_config_alarm_monitor_types_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_alarm_monitor_types_page_abort.setLayout("");
				_config_alarm_monitor_types_page_abort.setName("abort");
				// The abort button is attached to the page after apply.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_abort);
				// edit
				DataViewItem _config_alarm_monitor_types_page_edit=new DataViewItem("edit");
				_config_alarm_monitor_types_page_edit.setPos("");
				_config_alarm_monitor_types_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_alarm_monitor_types_page_edit.setLayout("");
				_config_alarm_monitor_types_page_edit.setName("edit");
				// The edit button is attached to the page after abort.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_edit);
				// testconn
				DataViewItem _config_alarm_monitor_types_page_testconn=new DataViewItem("testconn");
				_config_alarm_monitor_types_page_testconn.setPos("");
				// The testconn button, the last page-level button.
				_config_alarm_monitor_types_page_testconn.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
				_config_alarm_monitor_types_page_testconn.setLayout("");
				_config_alarm_monitor_types_page_testconn.setName("testconn");
				// Last child of the page, so every item exists in the tree before it is handed to
				// the factory below.
				_config_alarm_monitor_types_page.getObjView().addData(_config_alarm_monitor_types_page_testconn);
			// Hands the finished item tree to SingletonIComponentFactory together with the
			// constructor's base argument as given, before dot normalisation, and an empty third
			// argument. This call happens only when hasView returned false above.
			SingletonIComponentFactory.create(base,_config_alarm_monitor_types_page,"");
		}
	}
	/**
	 * Root wrapper, assigned by the outer constructor. Its null initialiser runs before the
	 * constructor body, so the assignment made there is the value that remains.
	 */
	private config_alarm_monitor_types_page_wrapper config_alarm_monitor_types_page_var=null;
	/**
	 * Entry point for subclasses: every typed view access goes through this wrapper, for example
	 * config_alarm_monitor_types_page().alarm_monitor_type_form_sms().port().getStart().
	 */
	public config_alarm_monitor_types_page_wrapper config_alarm_monitor_types_page() {return(config_alarm_monitor_types_page_var);}
}
