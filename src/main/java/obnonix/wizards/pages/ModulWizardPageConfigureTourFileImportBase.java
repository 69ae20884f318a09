/*
 * Abstract base for one wizard page that routes incoming commands to one abstract handler per
 * command id and gives typed access to a nested tree of views, each addressed by a dotted name.
 * The constructor takes the page id as the name prefix and builds the root wrapper. The root
 * wrapper's constructor builds every child wrapper and then, unless SingletonIViewManager already
 * reports a view under the root name, assembles a DataViewItem tree and passes it to
 * SingletonIComponentFactory.create. Each wrapper keeps only its name parts and its child
 * wrappers, so every read or write of a view goes through the manager by full name.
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
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Generated base of the "ConfigureTourFileImport" wizard page: page module frame, command dispatch to the
 * abstract handlers, and typed wrappers over the views of "config_tour_file_import_main",
 * addressed by dotted view names through SingletonIViewManager.
 */
public abstract class ModulWizardPageConfigureTourFileImportBase implements IWizardPage, IModul
{
	/**
	 * Static, so every instance of this class shares one logger, looked up from LoggerMngr with
	 * this class as the key.
	 */
	static Logger logger=LoggerMngr.getLogger(ModulWizardPageConfigureTourFileImportBase.class);
	/**
	 * Holds the page id; the constructor overwrites the empty default with its argument, null
	 * included. id() returns it, and it becomes the base prefix of every view name this page
	 * builds.
	 */
	String id="";
	/**
	 * Page model passed to the constructor and kept as the same reference. The field is
	 * package-private, so any class in this package can reach it by name.
	 */
	IDataList config_model=null;

	/**
	 * Standard constructor
	 * @param id String : wizard page id, also the view name prefix of the page
	 * @param config_model IDataList : page model
	 */
	ModulWizardPageConfigureTourFileImportBase(String id,IDataList config_model)
	{
		// After the Object constructor returns, the field initializers of this class run before
		// the assignments below. That sets up the cmd_ ids and the null default of the root
		// wrapper field.
		super();
		// Set before the wrapper is built, although the wrapper takes the id as an argument and
		// does not read this field.
		this.id=id;
		this.config_model=config_model;
		// This runs after the field initializers, so it replaces their null and the assignment
		// stands. Building the wrapper can also build and hand over the view tree, so constructing
		// a page has that side effect. For example, id "wiz1" gives base_name "wiz1." and root
		// view "wiz1.config_tour_file_import_main", while id "" keeps the name bare. A null id
		// throws NullPointerException inside the wrapper constructor when equals is called on it.
		config_tour_file_import_main_var=new config_tour_file_import_main_wrapper(id,"");
	}
	/**
	 * Empty lifecycle hook. This base class does no setup here, and any needed work has to come
	 * from an overriding subclass.
	 */
	public void init()
	{
	}
	/**
	 * Empty counterpart of init. The wrapper tree built by the constructor stays in place, because
	 * nothing here releases it.
	 */
	public void exit()
	{
	}
	/**
	 * Empty, so calling it has no effect unless a subclass overrides it.
	 */
	public void start()
	{
	}
	/**
	 * Empty like start. Neither method touches any state in this class, so their call order makes
	 * no difference here.
	 */
	public void stop()
	{
	}
	/**
	 * Returns at once, so repeated calls cost nothing in this base class.
	 */
	public void idle()
	{
	}
	public boolean isDefault()
	{
		// The same answer for every instance whatever its id. Only an overriding subclass can
		// change it.
		return(false);
	}
	public String id()
	{
		// Returns the constructor argument unchanged. The dot the wrappers may append is kept in
		// their own base_name, not in this field, so "wiz1" stays "wiz1" here.
		return(this.id);
	}
	/**
	 * Fallback for every command that callHandler does not route elsewhere: a null command, a
	 * command of an unlisted class, a listed id on a command of the wrong class, or an unknown id.
	 * Its boolean becomes callHandler's result.
	 */
	public abstract boolean handler_default(IUser user,ICmd cmd);
	/**
	 * Sends a command to the handler of its id when the command class matches, else to
	 * handler_default.
	 */
	public boolean callHandler(IUser user,ICmd cmd)
	{
		// Each test checks the class first, and && stops there, so cmd_id() is called only on a
		// command of the right class. A null cmd fails every instanceof and reaches
		// handler_default without being dereferenced. For a command of a listed class, cmd_id()
		// must not return null, since equals is called on its result.
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("cbSelect")) )
		{
			// The cast cannot fail because the instanceof in the same condition has just passed.
			// The handler's result is returned unchanged and no later test runs.
			return(this.cbSelect(user,(CmdAktion)cmd));
		}
		// The only test against CmdSelection. A command with id "treeSelect" that is not a
		// CmdSelection instance skips this branch, matches no other id, and ends in
		// handler_default.
		if( (cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect")) )
		{
			return(this.treeSelect(user,(CmdSelection)cmd));
		}
		// Tests run top to bottom and the first match returns. Each id string appears once, so at
		// most one test can pass, and the order only changes how many string compares run before a
		// late id such as duplicate is found.
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply")) )
		{
			// apply, abort and edit all arrive as CmdAktion and differ only by their id string.
			return(this.apply(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort")) )
		{
			// Worked case: a CmdAktion whose cmd_id() is "abort" fails the cbSelect, treeSelect
			// and apply tests, passes here, and abort's result is returned. With "Abort" no test
			// passes, because equals is case sensitive, so handler_default gets the command.
			return(this.abort(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit")) )
		{
			// A handler that returns false does not fall back to handler_default; callHandler
			// returns the false as is.
			return(this.edit(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("testconn")) )
		{
			// The dispatch looks only at the command's class and id. A view named testconn also
			// exists in the profile form, but nothing in this method refers to that view.
			return(this.testconn(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("setschedule")) )
		{
			// Nothing here catches exceptions, so any exception thrown by a handler propagates out
			// of callHandler to its caller.
			return(this.setschedule(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("create")) )
		{
			// create, delete and duplicate share the CmdAktion route. Their id strings match those
			// in cmd_create, cmd_delete and cmd_duplicate below, so renaming an id means changing
			// both places to keep them aligned.
			return(this.create(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete")) )
		{
			// Same pattern as create; delete receives the command already cast to CmdAktion.
			return(this.delete(user,(CmdAktion)cmd));
		}
		if( (cmd instanceof CmdAktion) && (cmd.cmd_id().equals("duplicate")) )
		{
			// Last routed id. Everything that reaches the next statement has matched none of the
			// ten tests.
			return(this.duplicate(user,(CmdAktion)cmd));
		}
		// The user object is passed through untouched in every branch and is never checked in this
		// method.
		return(handler_default(user,cmd));
	}
	public String getName()
	{
		// Constant name, identical for every instance whatever its id. The id prefix appears in
		// getViewName, not here.
		return("ConfigureTourFileImport");
	}
	/**
	 * Implemented by the concrete page. Each handler gets the command already cast to the class
	 * callHandler tested, and its boolean is what callHandler returns.
	 */
	public abstract boolean cbSelect(IUser user,CmdAktion cmd);
	/**
	 * The one handler typed to CmdSelection, paired with the one instanceof CmdSelection test in
	 * callHandler.
	 */
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	/**
	 * The remaining eight handlers all take CmdAktion, in the same order as their tests in
	 * callHandler.
	 */
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	/**
	 * Handler for id "testconn", reached only through a CmdAktion with exactly that id.
	 */
	public abstract boolean testconn(IUser user,CmdAktion cmd);
	public abstract boolean setschedule(IUser user,CmdAktion cmd);
	public abstract boolean create(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	/**
	 * Last abstract handler. A concrete subclass must implement all ten plus handler_default to be
	 * instantiable.
	 */
	public abstract boolean duplicate(IUser user,CmdAktion cmd);
	/**
	 * Command id objects built from the same strings callHandler compares. They are protected
	 * final, so subclasses can read them but not replace them. As instance fields, each page gets
	 * its own set, created by the field initializers before the constructor body runs.
	 */
	protected final ModulCmdID cmd_cbSelect=new ModulCmdID("cbSelect");
	protected final ModulCmdID cmd_treeSelect=new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_apply=new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort=new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit=new ModulCmdID("edit");
	protected final ModulCmdID cmd_testconn=new ModulCmdID("testconn");
	/**
	 * Built from the same string that callHandler tests for the setschedule route.
	 */
	protected final ModulCmdID cmd_setschedule=new ModulCmdID("setschedule");
	protected final ModulCmdID cmd_create=new ModulCmdID("create");
	protected final ModulCmdID cmd_delete=new ModulCmdID("delete");
	/**
	 * Last id object. Ten are declared, one for each routed command, with none for
	 * handler_default.
	 */
	protected final ModulCmdID cmd_duplicate=new ModulCmdID("duplicate");
	public String getViewName()
	{
		// Delegates to the root wrapper, so the result carries the page prefix: id "wiz1" gives
		// "wiz1.config_tour_file_import_main". The root wrapper field is assigned in the
		// constructor and never reassigned, so this works on any constructed page.
		return(this.config_tour_file_import_main().getViewName());
	}
	/**
	 * Root of the wrapper tree. Its nested static classes mirror the nesting of the views, and
	 * each knows its own dotted path below the prefix. Their constructors are package-private, so
	 * wrappers are created by this page or by a parent wrapper in the same package.
	 */
	public static class config_tour_file_import_main_wrapper
	{
		/**
		 * Page prefix, normalized by the constructor to end with a dot unless it is empty.
		 */
		String base_name="";
		/**
		 * Placed between base_name and the root segment with no separator. The page passes the
		 * empty string, so the root name is then just base_name plus config_tour_file_import_main.
		 */
		String gen_name="";
		/**
		 * Like every forwarder in these wrappers, this rebuilds the full name on each call and
		 * caches nothing, so each call is a fresh lookup by name in SingletonIViewManager.
		 */
		public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main"));}
		/**
		 * Passes the given model and the root name straight to the manager; the wrapper stores no
		 * copy.
		 */
		public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main",model);}
		/**
		 * Forwards with the same string getViewName returns, so an update and a lookup always
		 * target the same name.
		 */
		public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main");}
		/**
		 * showView, enableView and errorView only forward their flag with the name. The wrapper
		 * keeps no copy of any flag.
		 */
		public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main",show);}
		public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main",enabled);}
		public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main",err);}
		/**
		 * Example: base "wiz1" and gen "" give "wiz1.config_tour_file_import_main", the same
		 * string the other methods of this wrapper build.
		 */
		public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main");}
		/**
		 * Reads member "config" of the root view and casts it to IDataList. A null value passes
		 * the cast and is returned, while a stored value of another type throws ClassCastException
		 * here.
		 */
		public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main","config"));}
		/**
		 * Writes member "config" of the root view by name, using the typed IDataList parameter.
		 */
		public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main","config",val);}
		/**
		 * Wrapper for the label child of the root form, which the tree builds as a ViewLabel. It
		 * has the common forwarders but no member accessors.
		 */
		public static class label_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * Child paths append a dot and the child segment to the root segment, so gen_name
			 * still sits before config_tour_file_import_main, not before label. Base "wiz1." and
			 * gen "g" give "wiz1.gconfig_tour_file_import_main.label".
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.label"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.label",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.label");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.label",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.label",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.label",err);}
			/**
			 * Returns the full label path, one segment deeper than the root name.
			 */
			public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.label");}
			/**
			 * Every wrapper constructor uses this same normalization. Parents pass their already
			 * normalized base_name, so the dot test finds the dot and adds nothing; "wiz1." stays
			 * "wiz1.".
			 */
			label_wrapper(String base,String genName)
			{
				base_name=base;
				// An empty base stays empty, so a view without a prefix gets no leading dot. A
				// base that already ends in "." is kept as is, so "a." does not become "a..".
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		/**
		 * Set once by the root constructor and never reassigned, so label() returns the same
		 * instance on every call.
		 */
		private label_wrapper label_var=null;
		public label_wrapper label() {return(label_var);}
		/**
		 * Wrapper for the selectionTypes child, built in the tree as a ViewLineDiscreteString.
		 * Besides the common forwarders, it reads and writes the view member cmdSelect.
		 */
		public static class selectionTypes_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * Path is the root segment plus ".selectionTypes", with the page prefix and gen_name
			 * in front, as for every child.
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.selectionTypes"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.selectionTypes",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.selectionTypes");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.selectionTypes",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.selectionTypes",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.selectionTypes",err);}
			public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.selectionTypes");}
			/**
			 * Returns member cmdSelect as plain IData with no cast, so any stored type comes back
			 * without a ClassCastException.
			 */
			public IData getCmdSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.selectionTypes","cmdSelect"));}
			/**
			 * Writes cmdSelect by name; this wrapper does no further checks on the value.
			 */
			public void setCmdSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.selectionTypes","cmdSelect",val);}
			selectionTypes_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
			}
		}
		private selectionTypes_wrapper selectionTypes_var=null;
		/**
		 * Returns the instance built by the root constructor, never replaced afterwards.
		 */
		public selectionTypes_wrapper selectionTypes() {return(selectionTypes_var);}
		/**
		 * Wrapper for a nested ViewWizardForm at root level. It owns two child wrappers, openFile
		 * and deleteFileBox, and has its own config member.
		 */
		public static class tour_file_import_open_file_wrapper
		{
			String base_name="";
			String gen_name="";
			/**
			 * Second-level path: root segment, a dot, then tour_file_import_open_file.
			 */
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file",err);}
			public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file");}
			/**
			 * Same cast rule as the root config: an IDataList or null comes back, and any other
			 * stored type throws ClassCastException.
			 */
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file","config"));}
			/**
			 * Writes config on this nested form, not on the root. The member name is the same but
			 * the view name differs.
			 */
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file","config",val);}
			/**
			 * Wrapper two levels down, for a ViewLineOpenFile. With base "" and gen "", its name
			 * is "config_tour_file_import_main.tour_file_import_open_file.openFile".
			 */
			public static class openFile_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile",err);}
				public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile");}
				/**
				 * Reads member filter and casts it to IDataList, with the same null and type rules
				 * as the config getters.
				 */
				public IDataList getFilter(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile","filter"));}
				/**
				 * Writes filter by name on the openFile view; the parameter type limits what can
				 * be stored through this wrapper.
				 */
				public void setFilter(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.openFile","filter",val);}
				openFile_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private openFile_wrapper openFile_var=null;
			/**
			 * Built by the open-file form wrapper's constructor before deleteFileBox, and never
			 * reassigned.
			 */
			public openFile_wrapper openFile() {return(openFile_var);}
			/**
			 * Wrapper for a ViewLineBoolean under the open-file form. It has no extra members, so
			 * its data is reached through getModel and setModel.
			 */
			public static class deleteFileBox_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox",err);}
				/**
				 * Ends in .deleteFileBox under the open-file form, a different path from the FTP
				 * form's deleteFilesFromFtpBox.
				 */
				public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_file.deleteFileBox");}
				deleteFileBox_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
				}
			}
			private deleteFileBox_wrapper deleteFileBox_var=null;
			/**
			 * Returns the child built in the constructor below; the field is private and assigned
			 * nowhere else.
			 */
			public deleteFileBox_wrapper deleteFileBox() {return(deleteFileBox_var);}
			/**
			 * Normalizes its base, then passes the normalized base_name and the unchanged gen_name
			 * to both children, so all three share one prefix.
			 */
			tour_file_import_open_file_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				// Children get base_name, not the raw base, which is why their own dot check never
				// adds a second dot.
				openFile_var=new openFile_wrapper(base_name,gen_name);
				deleteFileBox_var=new deleteFileBox_wrapper(base_name,gen_name);
			}
		}
		private tour_file_import_open_file_wrapper tour_file_import_open_file_var=null;
		/**
		 * Root-level accessor for the open-file form; the wrapper is created by the root
		 * constructor before the tree check.
		 */
		public tour_file_import_open_file_wrapper tour_file_import_open_file() {return(tour_file_import_open_file_var);}
		/**
		 * Wrapper for the second ViewWizardForm at root level. It holds a single child, the
		 * profile form, which holds the rest of the FTP part of the tree.
		 */
		public static class tour_file_import_open_ftp_wrapper
		{
			String base_name="";
			String gen_name="";
			public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp"));}
			public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp",model);}
			public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp");}
			public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp",show);}
			public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp",enabled);}
			public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp",err);}
			public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp");}
			/**
			 * Reads this form's own config member, cast to IDataList, with the same null and type
			 * rules as the other config getters.
			 */
			public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp","config"));}
			public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp","config",val);}
			/**
			 * Wrapper for the profile form, the container with the most direct children. Its
			 * constructor builds configList, toolBar, the config form and five buttons, in that
			 * order.
			 */
			public static class tour_file_import_ftp_config_profile_wrapper
			{
				String base_name="";
				String gen_name="";
				public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile"));}
				public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile",model);}
				public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile");}
				public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile",show);}
				public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile",enabled);}
				public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile",err);}
				/**
				 * Third-level name: root segment, open-ftp form, then this profile form.
				 */
				public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile");}
				/**
				 * Reads config on the profile form; a cast failure here shows a non-list value
				 * stored under that member.
				 */
				public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile","config"));}
				public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile","config",val);}
				/**
				 * Wrapper for the ViewTreeList in the profile form. On top of the common
				 * forwarders, it exposes the cmdTreeSelect and rootVisible members.
				 */
				public static class configList_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList",err);}
					/**
					 * Four segments after the prefix, ending in configList.
					 */
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList");}
					/**
					 * Reads cmdTreeSelect as plain IData with no cast.
					 */
					public IData getCmdTreeSelect(){return(SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList","cmdTreeSelect"));}
					/**
					 * Writes cmdTreeSelect by name, taking any IData.
					 */
					public void setCmdTreeSelect(IData val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList","cmdTreeSelect",val);}
					/**
					 * Casts rootVisible to IDataBoolean. Null is returned as null, and a stored
					 * value of another type throws ClassCastException.
					 */
					public IDataBoolean getRootVisible(){return((IDataBoolean)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList","rootVisible"));}
					/**
					 * The IDataBoolean parameter keeps this setter from storing another type under
					 * rootVisible.
					 */
					public void setRootVisible(IDataBoolean val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.configList","rootVisible",val);}
					configList_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
					}
				}
				private configList_wrapper configList_var=null;
				/**
				 * Returns the tree-list wrapper created first by the profile constructor.
				 */
				public configList_wrapper configList() {return(configList_var);}
				/**
				 * Wrapper for a ViewTransparentPanel that holds the three ViewIconButton children:
				 * create, delete and duplicate.
				 */
				public static class toolBar_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar",err);}
					/**
					 * The toolbar name is the parent of the three button names that follow, each
					 * one segment deeper.
					 */
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar");}
					/**
					 * Config getter on the toolbar panel, with the same cast rules as the other
					 * config members.
					 */
					public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar","config"));}
					public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar","config",val);}
					/**
					 * Wrapper for the create icon button, four levels below the root segment. It
					 * provides names and forwarders only, with no members.
					 */
					public static class createButton_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton",err);}
						/**
						 * Full path ends in toolBar.createButton. With base "" and gen "", it
						 * starts with config_tour_file_import_main.
						 */
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.createButton");}
						/**
						 * Receives the toolbar's normalized base_name, so the dot test below
						 * leaves it unchanged.
						 */
						createButton_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private createButton_wrapper createButton_var=null;
					/**
					 * Returns the button wrapper built by the toolBar constructor.
					 */
					public createButton_wrapper createButton() {return(createButton_var);}
					/**
					 * Wrapper for the delete icon button. Its name differs from the create
					 * button's only in the last segment.
					 */
					public static class deleteButton_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.deleteButton");}
						deleteButton_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private deleteButton_wrapper deleteButton_var=null;
					/**
					 * Returns the delete button wrapper; it is never null once the toolbar wrapper
					 * exists.
					 */
					public deleteButton_wrapper deleteButton() {return(deleteButton_var);}
					/**
					 * Wrapper for the duplicate icon button, the last toolbar child in both the
					 * wrapper list and the tree.
					 */
					public static class duplicateButton_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.toolBar.duplicateButton");}
						duplicateButton_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private duplicateButton_wrapper duplicateButton_var=null;
					/**
					 * Returns the third button wrapper built by the toolBar constructor.
					 */
					public duplicateButton_wrapper duplicateButton() {return(duplicateButton_var);}
					/**
					 * Normalizes its base and builds the three button wrappers. Each gets the same
					 * base_name and gen_name, so their names differ only in the final segment.
					 */
					toolBar_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
						createButton_var=new createButton_wrapper(base_name,gen_name);
						deleteButton_var=new deleteButton_wrapper(base_name,gen_name);
						duplicateButton_var=new duplicateButton_wrapper(base_name,gen_name);
					}
				}
				private toolBar_wrapper toolBar_var=null;
				/**
				 * Returns the toolbar wrapper, built second by the profile constructor.
				 */
				public toolBar_wrapper toolBar() {return(toolBar_var);}
				/**
				 * Wrapper for the config form inside the profile form. It owns fifteen child
				 * wrappers: seven label-and-field pairs plus deleteFilesFromFtpBox. These match
				 * the fifteen DataViewItem children added to this form in the tree.
				 */
				public static class tour_file_import_ftp_config_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config",err);}
					/**
					 * Fourth segment after the prefix. The fifteen child paths below extend this
					 * name by one more segment.
					 */
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config");}
					/**
					 * Config member of this inner form, read and cast with the same rules as the
					 * other config getters.
					 */
					public IDataList getConfig(){return((IDataList)SingletonIViewManager.getViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config","config"));}
					public void setConfig(IDataList val){SingletonIViewManager.setViewMember(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config","config",val);}
					/**
					 * Wrapper for a ViewLabel. In both this class list and the tree, each label
					 * comes directly before the field it pairs with.
					 */
					public static class nameLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.nameLabel");}
						nameLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private nameLabel_wrapper nameLabel_var=null;
					/**
					 * Returns the label wrapper built first by the config form constructor.
					 */
					public nameLabel_wrapper nameLabel() {return(nameLabel_var);}
					/**
					 * Wrapper for a ViewLineString field whose path ends in .name, the fifth
					 * segment from the root segment.
					 */
					public static class name_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.name");}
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
					/**
					 * Returns the name field wrapper, second in construction order.
					 */
					public name_wrapper name() {return(name_var);}
					/**
					 * Label wrapper that precedes the description field; forwarders only.
					 */
					public static class descriptionLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.descriptionLabel");}
						descriptionLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private descriptionLabel_wrapper descriptionLabel_var=null;
					public descriptionLabel_wrapper descriptionLabel() {return(descriptionLabel_var);}
					/**
					 * Wrapper for the description field, built as ViewLineString in the tree.
					 */
					public static class description_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.description");}
						description_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private description_wrapper description_var=null;
					/**
					 * Accessor for the description wrapper, which is never replaced after
					 * construction.
					 */
					public description_wrapper description() {return(description_var);}
					/**
					 * Label wrapper that pairs with the server field below.
					 */
					public static class serverLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.serverLabel");}
						serverLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private serverLabel_wrapper serverLabel_var=null;
					public serverLabel_wrapper serverLabel() {return(serverLabel_var);}
					/**
					 * Wrapper for the server field, another ViewLineString. It has no members, so
					 * its value is reached through getModel and setModel.
					 */
					public static class server_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.server");}
						server_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private server_wrapper server_var=null;
					/**
					 * Returns the server wrapper, sixth in the constructor order.
					 */
					public server_wrapper server() {return(server_var);}
					/**
					 * Label wrapper that pairs with the port field.
					 */
					public static class portLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.portLabel");}
						portLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private portLabel_wrapper portLabel_var=null;
					public portLabel_wrapper portLabel() {return(portLabel_var);}
					/**
					 * Wrapper for the port field. The tree builds it as a ViewLineInt rather than
					 * the ViewLineString used by the other text fields.
					 */
					public static class port_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.port");}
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
					/**
					 * Returns the port wrapper built by the config form constructor.
					 */
					public port_wrapper port() {return(port_var);}
					/**
					 * Label wrapper that pairs with the user field.
					 */
					public static class userLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.userLabel");}
						userLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private userLabel_wrapper userLabel_var=null;
					public userLabel_wrapper userLabel() {return(userLabel_var);}
					/**
					 * Wrapper for the user field, a ViewLineString in the tree; forwarders only.
					 */
					public static class user_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.user");}
						user_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private user_wrapper user_var=null;
					/**
					 * Returns the user wrapper, tenth in construction order.
					 */
					public user_wrapper user() {return(user_var);}
					/**
					 * Label wrapper that pairs with the pwd field.
					 */
					public static class pwdLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwdLabel");}
						pwdLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private pwdLabel_wrapper pwdLabel_var=null;
					public pwdLabel_wrapper pwdLabel() {return(pwdLabel_var);}
					/**
					 * Wrapper for the pwd field, which the tree builds with ViewLineHyCrypt. Like
					 * the other fields, its value is reached here only through getModel and
					 * setModel.
					 */
					public static class pwd_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.pwd");}
						pwd_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private pwd_wrapper pwd_var=null;
					/**
					 * Returns the pwd wrapper, built twelfth.
					 */
					public pwd_wrapper pwd() {return(pwd_var);}
					/**
					 * Label wrapper that pairs with the directory field.
					 */
					public static class directoryLabel_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directoryLabel");}
						directoryLabel_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private directoryLabel_wrapper directoryLabel_var=null;
					public directoryLabel_wrapper directoryLabel() {return(directoryLabel_var);}
					/**
					 * Wrapper for the directory field, a ViewLineString in the tree.
					 */
					public static class directory_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.directory");}
						directory_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private directory_wrapper directory_var=null;
					/**
					 * Returns the directory wrapper, built fourteenth.
					 */
					public directory_wrapper directory() {return(directory_var);}
					/**
					 * Wrapper for a ViewLineBoolean, the same view class as deleteFileBox in the
					 * open-file form. It sits under a different path, so the two never share a
					 * name.
					 */
					public static class deleteFilesFromFtpBox_wrapper
					{
						String base_name="";
						String gen_name="";
						public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox"));}
						public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox",model);}
						public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox");}
						public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox",show);}
						public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox",enabled);}
						public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox",err);}
						public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.tour_file_import_ftp_config.deleteFilesFromFtpBox");}
						deleteFilesFromFtpBox_wrapper(String base,String genName)
						{
							base_name=base;
							if( !base_name.equals("") && !base_name.endsWith(".") )
							{
								base_name+=".";
							}
							gen_name=genName;
						}
					}
					private deleteFilesFromFtpBox_wrapper deleteFilesFromFtpBox_var=null;
					/**
					 * Returns the last wrapper built by the config form constructor.
					 */
					public deleteFilesFromFtpBox_wrapper deleteFilesFromFtpBox() {return(deleteFilesFromFtpBox_var);}
					/**
					 * Normalizes its base and builds all fifteen child wrappers in tree order.
					 * Each gets the same base_name and gen_name.
					 */
					tour_file_import_ftp_config_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
						nameLabel_var=new nameLabel_wrapper(base_name,gen_name);
						name_var=new name_wrapper(base_name,gen_name);
						descriptionLabel_var=new descriptionLabel_wrapper(base_name,gen_name);
						description_var=new description_wrapper(base_name,gen_name);
						serverLabel_var=new serverLabel_wrapper(base_name,gen_name);
						server_var=new server_wrapper(base_name,gen_name);
						portLabel_var=new portLabel_wrapper(base_name,gen_name);
						port_var=new port_wrapper(base_name,gen_name);
						userLabel_var=new userLabel_wrapper(base_name,gen_name);
						user_var=new user_wrapper(base_name,gen_name);
						pwdLabel_var=new pwdLabel_wrapper(base_name,gen_name);
						pwd_var=new pwd_wrapper(base_name,gen_name);
						directoryLabel_var=new directoryLabel_wrapper(base_name,gen_name);
						directory_var=new directory_wrapper(base_name,gen_name);
						// Built last, matching its position as the final child item of this form
						// in the tree.
						deleteFilesFromFtpBox_var=new deleteFilesFromFtpBox_wrapper(base_name,gen_name);
					}
				}
				private tour_file_import_ftp_config_wrapper tour_file_import_ftp_config_var=null;
				/**
				 * Returns the inner config form wrapper, built third by the profile constructor.
				 */
				public tour_file_import_ftp_config_wrapper tour_file_import_ftp_config() {return(tour_file_import_ftp_config_var);}
				/**
				 * Wrapper for the first of five ViewShadowIconButton children of the profile form.
				 * apply, abort, edit, testconn and setschedule each have one.
				 */
				public static class applyButton_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton",err);}
					/**
					 * Attached directly to the profile form, so the path is one segment shorter
					 * than the toolbar buttons' paths.
					 */
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.applyButton");}
					applyButton_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
					}
				}
				private applyButton_wrapper applyButton_var=null;
				/**
				 * Returns the apply button wrapper, fourth in the profile constructor's order.
				 */
				public applyButton_wrapper applyButton() {return(applyButton_var);}
				/**
				 * Wrapper for the abort button; its name differs from applyButton only in the last
				 * segment.
				 */
				public static class abortButton_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton",err);}
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.abortButton");}
					abortButton_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
					}
				}
				private abortButton_wrapper abortButton_var=null;
				/**
				 * Returns the abort button wrapper, never null after construction.
				 */
				public abortButton_wrapper abortButton() {return(abortButton_var);}
				/**
				 * Wrapper for the edit button under the profile form.
				 */
				public static class editButton_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton",err);}
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.editButton");}
					editButton_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
					}
				}
				private editButton_wrapper editButton_var=null;
				/**
				 * Returns the edit button wrapper built by the profile constructor.
				 */
				public editButton_wrapper editButton() {return(editButton_var);}
				/**
				 * Wrapper for the view named testconn. It shares its text with a command id, but
				 * this class does not link the two: this names a view, while the command id is
				 * matched in callHandler.
				 */
				public static class testconn_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn",err);}
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.testconn");}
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
				/**
				 * Returns the testconn view wrapper, built seventh.
				 */
				public testconn_wrapper testconn() {return(testconn_var);}
				/**
				 * Wrapper for the setschedule button, the last ViewShadowIconButton child of the
				 * profile form.
				 */
				public static class setschedule_wrapper
				{
					String base_name="";
					String gen_name="";
					public IData getModel() {return(SingletonIViewManager.getModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule"));}
					public void setModel(IData model) {SingletonIViewManager.setModel(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule",model);}
					public void update() {SingletonIViewManager.update(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule");}
					public void showView(boolean show) {SingletonIViewManager.showView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule",show);}
					public void enableView(boolean enabled) {SingletonIViewManager.enableView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule",enabled);}
					public void errorView(boolean err) {SingletonIViewManager.errorView(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule",err);}
					public String getViewName() {return(base_name+gen_name+"config_tour_file_import_main.tour_file_import_open_ftp.tour_file_import_ftp_config_profile.setschedule");}
					setschedule_wrapper(String base,String genName)
					{
						base_name=base;
						if( !base_name.equals("") && !base_name.endsWith(".") )
						{
							base_name+=".";
						}
						gen_name=genName;
					}
				}
				private setschedule_wrapper setschedule_var=null;
				/**
				 * Returns the setschedule wrapper, the last child created by the profile
				 * constructor.
				 */
				public setschedule_wrapper setschedule() {return(setschedule_var);}
				/**
				 * Normalizes its base and creates eight children in tree order: configList,
				 * toolBar, the config form, then the five buttons.
				 */
				tour_file_import_ftp_config_profile_wrapper(String base,String genName)
				{
					base_name=base;
					if( !base_name.equals("") && !base_name.endsWith(".") )
					{
						base_name+=".";
					}
					gen_name=genName;
					configList_var=new configList_wrapper(base_name,gen_name);
					toolBar_var=new toolBar_wrapper(base_name,gen_name);
					// Creating the config form wrapper also creates its fifteen children, so one
					// call here builds sixteen wrappers.
					tour_file_import_ftp_config_var=new tour_file_import_ftp_config_wrapper(base_name,gen_name);
					applyButton_var=new applyButton_wrapper(base_name,gen_name);
					abortButton_var=new abortButton_wrapper(base_name,gen_name);
					editButton_var=new editButton_wrapper(base_name,gen_name);
					testconn_var=new testconn_wrapper(base_name,gen_name);
					// After this, every wrapper under the profile form exists, whether or not the
					// view tree is later built.
					setschedule_var=new setschedule_wrapper(base_name,gen_name);
				}
			}
			private tour_file_import_ftp_config_profile_wrapper tour_file_import_ftp_config_profile_var=null;
			/**
			 * Returns the profile form wrapper, the only child of the open-ftp form.
			 */
			public tour_file_import_ftp_config_profile_wrapper tour_file_import_ftp_config_profile() {return(tour_file_import_ftp_config_profile_var);}
			/**
			 * Normalizes its base and builds the profile wrapper, which in turn builds the whole
			 * FTP subtree of wrappers.
			 */
			tour_file_import_open_ftp_wrapper(String base,String genName)
			{
				base_name=base;
				if( !base_name.equals("") && !base_name.endsWith(".") )
				{
					base_name+=".";
				}
				gen_name=genName;
				tour_file_import_ftp_config_profile_var=new tour_file_import_ftp_config_profile_wrapper(base_name,gen_name);
			}
		}
		private tour_file_import_open_ftp_wrapper tour_file_import_open_ftp_var=null;
		/**
		 * Root-level accessor for the open-ftp form, created by the root constructor before the
		 * tree check.
		 */
		public tour_file_import_open_ftp_wrapper tour_file_import_open_ftp() {return(tour_file_import_open_ftp_var);}
		/**
		 * Normalizes base, builds the four direct child wrappers (each builds its own children),
		 * then builds the view tree unless the manager already has a view under the root name.
		 * Wrappers come before the check, so a second page with the same id still gets working
		 * wrappers when the tree is not rebuilt.
		 */
		config_tour_file_import_main_wrapper(String base,String genName)
		{
			base_name=base;
			if( !base_name.equals("") && !base_name.endsWith(".") )
			{
				base_name+=".";
			}
			gen_name=genName;
			// Direct children in tree order: label, selectionTypes, the open-file form and the
			// open-ftp form.
			label_var=new label_wrapper(base_name,gen_name);
			selectionTypes_var=new selectionTypes_wrapper(base_name,gen_name);
			tour_file_import_open_file_var=new tour_file_import_open_file_wrapper(base_name,gen_name);
			tour_file_import_open_ftp_var=new tour_file_import_open_ftp_wrapper(base_name,gen_name);
			// The view tree is built once; a second wrapper on the same names reuses it.
			if( SingletonIViewManager.hasView(base_name+gen_name+"config_tour_file_import_main") )
			{
				// Leaves with all wrappers set but no DataViewItem built and no factory call. The
				// check uses the normalized prefix plus gen_name, the same string getViewName
				// returns.
				return;
			}
			// config_tour_file_import_main
			DataViewItem _config_tour_file_import_main=new DataViewItem(gen_name+"config_tour_file_import_main");
			_config_tour_file_import_main.setPos("");
			// The root is a ViewWizardForm, like the three nested forms. The view class is given
			// as a string, so the compiler does not check it against any class.
			_config_tour_file_import_main.setViewclass("obnonix.view.components.ViewWizardForm");
			_config_tour_file_import_main.setLayout("");
			// setName gets the same string passed to the DataViewItem constructor above; a change
			// to one needs the same change to the other.
			_config_tour_file_import_main.setName(gen_name+"config_tour_file_import_main");
				// label
				DataViewItem _config_tour_file_import_main_label=new DataViewItem("label");
				_config_tour_file_import_main_label.setPos("");
				// label is a ViewLabel, the same class used for the seven labels of the FTP config
				// form.
				_config_tour_file_import_main_label.setViewclass("obnonix.view.components.ViewLabel");
				_config_tour_file_import_main_label.setLayout("");
				_config_tour_file_import_main_label.setName("label");
				// Children join their parent through getObjView().addData in source order. label
				// is added to the root first, so moving these blocks changes the order in which
				// children are added.
				_config_tour_file_import_main.getObjView().addData(_config_tour_file_import_main_label);
				// selectionTypes
				DataViewItem _config_tour_file_import_main_selectionTypes=new DataViewItem("selectionTypes");
				_config_tour_file_import_main_selectionTypes.setPos("");
				// selectionTypes is a ViewLineDiscreteString; its cmdSelect member is the one the
				// selectionTypes wrapper reads and writes.
				_config_tour_file_import_main_selectionTypes.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_config_tour_file_import_main_selectionTypes.setLayout("");
				_config_tour_file_import_main_selectionTypes.setName("selectionTypes");
				// Second child of the root, added right after label.
				_config_tour_file_import_main.getObjView().addData(_config_tour_file_import_main_selectionTypes);
				// tour_file_import_open_file
				DataViewItem _config_tour_file_import_main_tour_file_import_open_file=new DataViewItem("tour_file_import_open_file");
				_config_tour_file_import_main_tour_file_import_open_file.setPos("");
				// The open-file form is itself a ViewWizardForm; its two children attach to it,
				// not to the root.
				_config_tour_file_import_main_tour_file_import_open_file.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_tour_file_import_main_tour_file_import_open_file.setLayout("");
				_config_tour_file_import_main_tour_file_import_open_file.setName("tour_file_import_open_file");
				// Added to the root as the third child, before the open-ftp form.
				_config_tour_file_import_main.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_file);
					// openFile
					DataViewItem _config_tour_file_import_main_tour_file_import_open_file_openFile=new DataViewItem("openFile");
					_config_tour_file_import_main_tour_file_import_open_file_openFile.setPos("");
					// ViewLineOpenFile, whose filter member is what openFile_wrapper reads and
					// writes.
					_config_tour_file_import_main_tour_file_import_open_file_openFile.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
					_config_tour_file_import_main_tour_file_import_open_file_openFile.setLayout("");
					_config_tour_file_import_main_tour_file_import_open_file_openFile.setName("openFile");
					// Added to the open-file form's view one level below the root, which matches
					// the wrapper path ending in tour_file_import_open_file.openFile.
					_config_tour_file_import_main_tour_file_import_open_file.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_file_openFile);
					// deleteFileBox
					DataViewItem _config_tour_file_import_main_tour_file_import_open_file_deleteFileBox=new DataViewItem("deleteFileBox");
					_config_tour_file_import_main_tour_file_import_open_file_deleteFileBox.setPos("");
					// deleteFileBox is a ViewLineBoolean and the second and last child of the
					// open-file form.
					_config_tour_file_import_main_tour_file_import_open_file_deleteFileBox.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
					_config_tour_file_import_main_tour_file_import_open_file_deleteFileBox.setLayout("");
					_config_tour_file_import_main_tour_file_import_open_file_deleteFileBox.setName("deleteFileBox");
					// After this, the open-file branch is complete; nothing else is added to that
					// form.
					_config_tour_file_import_main_tour_file_import_open_file.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_file_deleteFileBox);
				// tour_file_import_open_ftp
				DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp=new DataViewItem("tour_file_import_open_ftp");
				_config_tour_file_import_main_tour_file_import_open_ftp.setPos("");
				// Second nested form at root level. Its only child is the profile form.
				_config_tour_file_import_main_tour_file_import_open_ftp.setViewclass("obnonix.view.components.ViewWizardForm");
				_config_tour_file_import_main_tour_file_import_open_ftp.setLayout("");
				_config_tour_file_import_main_tour_file_import_open_ftp.setName("tour_file_import_open_ftp");
				// Added to the root after the open-file form, so the root's children go label,
				// selectionTypes, open-file form, open-ftp form.
				_config_tour_file_import_main.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp);
					// tour_file_import_ftp_config_profile
					DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile=new DataViewItem("tour_file_import_ftp_config_profile");
					_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.setPos("");
					// The profile form is another ViewWizardForm, holding the tree list, the
					// toolbar, the config form and five buttons.
					_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.setViewclass("obnonix.view.components.ViewWizardForm");
					_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.setLayout("");
					_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.setName("tour_file_import_ftp_config_profile");
					// The profile form attaches to the open-ftp form, which puts it at the third
					// level of the tree.
					_config_tour_file_import_main_tour_file_import_open_ftp.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile);
						// configList
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList=new DataViewItem("configList");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList.setPos("");
						// ViewTreeList from the wizard view package; configList_wrapper adds the
						// cmdTreeSelect and rootVisible accessors for it.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList.setName("configList");
						// First child of the profile form, added before the toolbar.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_configList);
						// toolBar
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar=new DataViewItem("toolBar");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.setPos("");
						// The toolbar is a ViewTransparentPanel and is the parent of the three
						// icon buttons that follow.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.setName("toolBar");
						// Second child of the profile form; the buttons below attach to this
						// toolbar, not to the profile form.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar);
							// createButton
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton=new DataViewItem("createButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton.setPos("");
							// createButton, deleteButton and duplicateButton use ViewIconButton,
							// while the five profile-form buttons further down use
							// ViewShadowIconButton.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton.setName("createButton");
							// Buttons attach to the toolbar item, one level deeper than the apply
							// and other buttons, which matches the toolBar segment in their
							// wrapper paths.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_createButton);
							// deleteButton
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton=new DataViewItem("deleteButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton.setPos("");
							// Second toolbar button, the same view class as createButton.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton.setName("deleteButton");
							// Added after createButton, so the toolbar's children go create,
							// delete, duplicate.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_deleteButton);
							// duplicateButton
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton=new DataViewItem("duplicateButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton.setPos("");
							// Third and last toolbar button.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton.setName("duplicateButton");
							// Completes the toolbar. The next item attaches to the profile form
							// again.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_toolBar_duplicateButton);
						// tour_file_import_ftp_config
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config=new DataViewItem("tour_file_import_ftp_config");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.setPos("");
						// The FTP config form is a ViewWizardForm nested in the profile form. The
						// fifteen items after it attach to it.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.setViewclass("obnonix.view.components.ViewWizardForm");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.setName("tour_file_import_ftp_config");
						// Third child of the profile form, added after the toolbar and before the
						// five buttons.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config);
							// nameLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel=new DataViewItem("nameLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel.setPos("");
							// Labels use ViewLabel. Each is added right before its field, so the
							// form receives pairs in order: name, description, server, port, user,
							// pwd, directory.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel.setName("nameLabel");
							// First item of the FTP config form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_nameLabel);
							// name
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name=new DataViewItem("name");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name.setPos("");
							// The name, description, server, user and directory fields all use
							// ViewLineString.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name.setViewclass("obnonix.view.components.edits.ViewLineString");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name.setName("name");
							// Second item of the FTP config form, right after its label.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_name);
							// descriptionLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel=new DataViewItem("descriptionLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel.setPos("");
							// Label for the description field, third item of the form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel.setName("descriptionLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_descriptionLabel);
							// description
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description=new DataViewItem("description");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description.setPos("");
							// ViewLineString field; its wrapper path ends in
							// tour_file_import_ftp_config.description.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description.setViewclass("obnonix.view.components.edits.ViewLineString");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description.setName("description");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_description);
							// serverLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel=new DataViewItem("serverLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel.setPos("");
							// Label placed before the server field.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel.setName("serverLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_serverLabel);
							// server
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server=new DataViewItem("server");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server.setPos("");
							// server is a ViewLineString; its wrapper has no extra members.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server.setViewclass("obnonix.view.components.edits.ViewLineString");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server.setName("server");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_server);
							// portLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel=new DataViewItem("portLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel.setPos("");
							// Label placed before the port field.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel.setName("portLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_portLabel);
							// port
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port=new DataViewItem("port");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port.setPos("");
							// port is the only ViewLineInt in the tree.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port.setViewclass("obnonix.view.components.edits.ViewLineInt");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port.setName("port");
							// Eighth item of the FTP config form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_port);
							// userLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel=new DataViewItem("userLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel.setPos("");
							// Label placed before the user field.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel.setName("userLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_userLabel);
							// user
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user=new DataViewItem("user");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user.setPos("");
							// user is another ViewLineString field of the FTP config form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user.setViewclass("obnonix.view.components.edits.ViewLineString");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user.setName("user");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_user);
							// pwdLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel=new DataViewItem("pwdLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel.setPos("");
							// Label placed before the pwd field.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel.setName("pwdLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwdLabel);
							// pwd
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd=new DataViewItem("pwd");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd.setPos("");
							// pwd uses ViewLineHyCrypt, the only item in the tree with this view
							// class.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd.setViewclass("obnonix.view.components.edits.ViewLineHyCrypt");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd.setName("pwd");
							// Twelfth item of the FTP config form, after its label.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_pwd);
							// directoryLabel
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel=new DataViewItem("directoryLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel.setPos("");
							// Label placed before the directory field.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel.setViewclass("obnonix.view.components.ViewLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel.setName("directoryLabel");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directoryLabel);
							// directory
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory=new DataViewItem("directory");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory.setPos("");
							// directory is the last ViewLineString field of the form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory.setViewclass("obnonix.view.components.edits.ViewLineString");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory.setName("directory");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_directory);
							// deleteFilesFromFtpBox
							DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox=new DataViewItem("deleteFilesFromFtpBox");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox.setPos("");
							// deleteFilesFromFtpBox uses ViewLineBoolean and is the fifteenth and
							// last child of the FTP config form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox.setLayout("");
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox.setName("deleteFilesFromFtpBox");
							// Completes the FTP config form. The items that follow attach to the
							// profile form.
							_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_tour_file_import_ftp_config_deleteFilesFromFtpBox);
						// applyButton
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton=new DataViewItem("applyButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton.setPos("");
						// The five ViewShadowIconButton items attach to the profile form after the
						// config form, in the order apply, abort, edit, testconn, setschedule.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton.setName("applyButton");
						// Fourth child of the profile form, added after the FTP config form.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_applyButton);
						// abortButton
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton=new DataViewItem("abortButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton.setPos("");
						// abort uses the same button class as apply.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton.setName("abortButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_abortButton);
						// editButton
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton=new DataViewItem("editButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton.setPos("");
						// edit is the third of the five shadow buttons.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton.setName("editButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_editButton);
						// testconn
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn=new DataViewItem("testconn");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn.setPos("");
						// testconn is the fourth shadow button; its item name is the bare segment
						// testconn.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn.setName("testconn");
						// Added before setschedule, the profile form's last child.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_testconn);
						// setschedule
						DataViewItem _config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule=new DataViewItem("setschedule");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule.setPos("");
						// setschedule is the fifth shadow button, created with the same class as
						// the other four.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule.setLayout("");
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule.setName("setschedule");
						// Completes the profile form with eight children, matching the eight
						// wrappers its wrapper constructor builds.
						_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile.getObjView().addData(_config_tour_file_import_main_tour_file_import_open_ftp_tour_file_import_ftp_config_profile_setschedule);
			// Called once, after the whole tree is linked, so the factory receives a complete
			// tree. It gets the raw base argument, not the normalized base_name, so base "wiz1"
			// goes in as "wiz1" without the added dot.
			SingletonIComponentFactory.create(base,_config_tour_file_import_main,"");
		}
	}
	/**
	 * Root wrapper of this page. The constructor body replaces this null, because field
	 * initializers run before the constructor body.
	 */
	private config_tour_file_import_main_wrapper config_tour_file_import_main_var=null;
	/**
	 * Entry to the typed view tree. For example,
	 * config_tour_file_import_main().tour_file_import_open_ftp().tour_file_import_ftp_config_profile().configList().getRootVisible()
	 * reads member rootVisible of the tree list by its full dotted name.
	 */
	public config_tour_file_import_main_wrapper config_tour_file_import_main() {return(config_tour_file_import_main_var);}
}
