/*
 * Forms the abstract base of a wizard page module that routes incoming commands to seven abstract
 * handlers and gives typed access to a fixed tree of view components. callHandler picks a handler
 * by both the command's class and its cmd_id string, so a subclass supplies the handlers and
 * handler_default. The constructor builds a new_metainfo_page_wrapper, whose nested static
 * wrappers each turn a dotted view path into calls on SingletonIViewManager. That same wrapper
 * constructor registers the component tree with SingletonIComponentFactory, and skips that step
 * when SingletonIViewManager already reports a view at the page path.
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
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Abstract because the seven command handlers and handler_default are only declared here; a
 * concrete page must implement them, while the empty IModul lifecycle methods may be kept or
 * overridden.
 */
public abstract class ModulWizardPageUserAdministrationBase implements IWizardPage, IModul {
/**
 * One logger shared by every instance and subclass, obtained through LoggerMngr for this class.
 */
static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserAdministrationBase.class);
/**
 * Package-private, so only classes in obnonix.wizards.pages can call it. The id doubles as the
 * base of the view path: with the empty genName used below, id "users" gives the page path
 * "users.new_metainfo_page", and an empty id gives plain "new_metainfo_page".
 */
ModulWizardPageUserAdministrationBase( String id, IDataList config_model ){ 
	this.id = id;
	this.config_model = config_model;
	// Field initializers, including the null on new_metainfo_page_var and the cmd_ constants, run
	// before this body, so this assignment is what remains. Building the wrapper may create and
	// register the whole component tree, so two pages built with the same id address one and the
	// same view.
	this.new_metainfo_page_var = new new_metainfo_page_wrapper( id, "");

}

/**
 * Returned by id() and used as the view base path; the wrappers copy it at construction, so
 * changing it afterwards does not move their paths.
 */
String id = "";

/** {@inheritDoc} */
@Override
public void init() {
}

/** {@inheritDoc} */
@Override
public void exit() {
	
}

/** {@inheritDoc} */
@Override
public void start() {
	
}

/** {@inheritDoc} */
@Override
public void stop() {
	
}

/** {@inheritDoc} */
@Override
public void idle() {
	
}

/** {@inheritDoc} */
@Override
public boolean isDefault() {
	// This page never reports itself as the default module.
	return false;
}

/** {@inheritDoc} */
@Override
public String id(){
	 // Returns the constructor's id, which is also the prefix of every view path the wrappers
	 // build.
	 return id;
}

/**
 * Receives every command that callHandler does not match, including a known cmd_id arriving in the
 * wrong command class, such as a CmdSelection named apply; its result is returned unchanged.
 */
public abstract boolean handler_default(IUser user, ICmd cmd);

/** {@inheritDoc} */
@Override
public boolean callHandler(IUser user, ICmd cmd) {
	// Each branch needs both the class and the exact cmd_id string, tested in this order, and the
	// first match wins. Example: a CmdAktion with cmd_id "delete" fails the treeSelect test on its
	// class, fails apply, abort and edit on the string, and reaches delete. Once a class test
	// passes, equals is called on cmd_id(), so that call must not return null.
	if (cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect"))
		return treeSelect(user, (CmdSelection) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("apply"))
		return apply(user, (CmdAktion) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("abort"))
		return abort(user, (CmdAktion) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("edit"))
		return edit(user, (CmdAktion) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("delete"))
		return delete(user, (CmdAktion) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("create"))
		return create(user, (CmdAktion) cmd);

	else if (cmd instanceof CmdAktion && cmd.cmd_id().equals("duplicate"))
		return duplicate(user, (CmdAktion) cmd);

	else
		return handler_default(user, cmd);
}

/** {@inheritDoc} */
@Override
public String getName() {
	// Fixed module name, the same for every instance whatever its id.
	return "UserAdministration";
}

/**
 * Set once by the constructor; package-private so code in this package, such as a subclass, can
 * read it.
 */
IDataList config_model = null;


/**
 * Target of the treeSelect branch in callHandler, the only handler that receives a CmdSelection
 * rather than a CmdAktion.
 */
public abstract boolean treeSelect(IUser user, CmdSelection cmd );

/**
 * Target of callHandler's apply branch; this and the handlers below get the command already cast
 * to CmdAktion, and their boolean becomes callHandler's result.
 */
public abstract boolean apply(IUser user, CmdAktion cmd );

public abstract boolean abort(IUser user, CmdAktion cmd );

public abstract boolean edit(IUser user, CmdAktion cmd );

public abstract boolean delete(IUser user, CmdAktion cmd );

public abstract boolean create(IUser user, CmdAktion cmd );

/**
 * Last of the matched branches; any command not caught by these seven goes to handler_default.
 */
public abstract boolean duplicate(IUser user, CmdAktion cmd );

/**
 * Each id carries the same string that callHandler compares cmd_id() with; callHandler uses string
 * literals, not these fields, so the two must be kept equal by hand.
 */
protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");

protected final ModulCmdID cmd_apply = new ModulCmdID("apply");

protected final ModulCmdID cmd_abort = new ModulCmdID("abort");

protected final ModulCmdID cmd_edit = new ModulCmdID("edit");

protected final ModulCmdID cmd_delete = new ModulCmdID("delete");

protected final ModulCmdID cmd_create = new ModulCmdID("create");

protected final ModulCmdID cmd_duplicate = new ModulCmdID("duplicate");

public String getViewName() {
	// Delegates to the page wrapper, giving for example "users.new_metainfo_page" for id users.
	return this.new_metainfo_page().getViewName();
}

/**
 * Static wrapper for the root page view; it and its nested wrappers hold no view objects, only the
 * path parts, and rebuild the full path and forward to SingletonIViewManager on every call.
 */
public static class new_metainfo_page_wrapper {
	/**
	 * Either empty or ending in a dot after the constructor has run.
	 */
	String base_name = "";
	/**
	 * Joined between base_name and the fixed component name with no separator; the page passes an
	 * empty string.
	 */
	String gen_name = "";
	/**
	 * Every accessor here uses the key base_name + gen_name + "new_metainfo_page", which must
	 * equal the path checked by hasView in the constructor.
	 */
	public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" ); }
	public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page", model); }
	public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page"); }
	public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page", show); }
	public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page", enabled); }
	public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page", err); }
	public String getViewName() { return base_name + gen_name + "new_metainfo_page"; }

	/**
	 * The cast to IDataList throws ClassCastException if the stored config member is some other
	 * non-null type; a null passes through as null.
	 */
	public IDataList getConfig() {
		return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page", "config");
	}

	public void setConfig(IDataList val) {
		SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page", "config", val);
	}

	/**
	 * Wrapper for the toolBar child; its path adds ".toolBar" to the page path, matching the name
	 * given to the toolBar item in the page constructor.
	 */
	public static class toolBar_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".toolBar" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".toolBar", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".toolBar"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".toolBar", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".toolBar", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".toolBar", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".toolBar"; }

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".toolBar", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".toolBar", "config", val);
		}

		/**
		 * Wrapper one level deeper, inside the toolBar: base "users." gives the path
		 * "users.new_metainfo_page.toolBar.createButton".
		 */
		public static class createButton_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton" ); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".toolBar" + ".createButton", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton", err); }
			public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton"; }

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".createButton", "config", val);
			}

			/**
			 * Adds a trailing dot only when base is non-empty and lacks one, so "users" and
			 * "users." both become "users." and an empty base stays empty, keeping paths from
			 * starting with a dot.
			 */
			createButton_wrapper(String base, String genName) {
				base_name = base;
				 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		}

		/**
		 * Assigned only in the toolBar constructor, so createButton() keeps returning the same
		 * instance.
		 */
		private createButton_wrapper createButton_var = null;
		public createButton_wrapper createButton(){ return createButton_var; }

		/**
		 * Same pattern as createButton_wrapper with the suffix ".toolBar.deleteButton".
		 */
		public static class deleteButton_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton" ); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".toolBar" + ".deleteButton", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton", err); }
			public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton"; }

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".deleteButton", "config", val);
			}

			/**
			 * toolBar passes its already dotted base_name, so this check adds nothing for calls
			 * from there.
			 */
			deleteButton_wrapper(String base, String genName) {
				base_name = base;
				 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		}

		private deleteButton_wrapper deleteButton_var = null;
		public deleteButton_wrapper deleteButton(){ return deleteButton_var; }

		/**
		 * Same pattern again with the suffix ".toolBar.duplicateButton".
		 */
		public static class duplicateButton_wrapper {
			String base_name = "";
			String gen_name = "";
			public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton" ); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".toolBar" + ".duplicateButton", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton", show); }
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton", err); }
			public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton"; }

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".toolBar" + ".duplicateButton", "config", val);
			}

			duplicateButton_wrapper(String base, String genName) {
				base_name = base;
				 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		}

		private duplicateButton_wrapper duplicateButton_var = null;
		public duplicateButton_wrapper duplicateButton(){ return duplicateButton_var; }

		/**
		 * Normalizes its base before handing it to the three button wrappers, so each child gets
		 * the same dotted prefix; genName passes through unchanged.
		 */
		toolBar_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;

		// These constructors only store path parts; none of them calls SingletonIViewManager.
		createButton_var = new createButton_wrapper ( base_name , genName);
		deleteButton_var = new deleteButton_wrapper ( base_name , genName);
		duplicateButton_var = new duplicateButton_wrapper ( base_name , genName);
		}
	}

	/**
	 * Set by the page constructor before its hasView check, so it is non-null whether or not the
	 * view tree is built then.
	 */
	private toolBar_wrapper toolBar_var = null;
	public toolBar_wrapper toolBar(){ return toolBar_var; }

	/**
	 * Wrapper for the item the page registers with ViewTreeList as its view class; besides config
	 * it exposes the tree's command, root and selection members.
	 */
	public static class metainfoList_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".metainfoList" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".metainfoList", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".metainfoList"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".metainfoList", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".metainfoList", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".metainfoList", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".metainfoList"; }

		/**
		 * Returned as plain IData with no cast, so any stored type is accepted.
		 */
		public IData getCmdTreeSelect() {
			return SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".metainfoList", "cmdTreeSelect");
		}

		public void setCmdTreeSelect(IData val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".metainfoList", "cmdTreeSelect", val);
		}

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".metainfoList", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".metainfoList", "config", val);
		}

		/**
		 * Cast to IDataBoolean; a member of another type throws ClassCastException.
		 */
		public IDataBoolean getRootVisible() {
			return (IDataBoolean) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".metainfoList", "rootVisible");
		}

		public void setRootVisible(IDataBoolean val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".metainfoList", "rootVisible", val);
		}

		/**
		 * treeSelection and treeExpand share the DataTreeSelection type but are stored under
		 * different member names, so setting one leaves the other as it was.
		 */
		public DataTreeSelection getTreeSelection() {
			return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".metainfoList", "treeSelection");
		}

		public void setTreeSelection(DataTreeSelection val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".metainfoList", "treeSelection", val);
		}

		public DataTreeSelection getTreeExpand() {
			return (DataTreeSelection) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".metainfoList", "treeExpand");
		}

		public void setTreeExpand(DataTreeSelection val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".metainfoList", "treeExpand", val);
		}

		metainfoList_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
	}

	private metainfoList_wrapper metainfoList_var = null;
	public metainfoList_wrapper metainfoList(){ return metainfoList_var; }

	/**
	 * Wrapper for the editor item, registered with ViewDataForm as its view class.
	 */
	public static class editor_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".editor" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".editor", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".editor"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".editor", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".editor", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".editor", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".editor"; }

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".editor", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".editor", "config", val);
		}

		/**
		 * theme and optionalLayout are cast to IDataString, while cmdSelect and cmdChanged below
		 * come back as uncast IData.
		 */
		public IDataString getTheme() {
			return (IDataString) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".editor", "theme");
		}

		public void setTheme(IDataString val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".editor", "theme", val);
		}

		public IDataString getOptionalLayout() {
			return (IDataString) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".editor", "optionalLayout");
		}

		public void setOptionalLayout(IDataString val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".editor", "optionalLayout", val);
		}

		public IData getCmdSelect() {
			return SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".editor", "cmdSelect");
		}

		public void setCmdSelect(IData val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".editor", "cmdSelect", val);
		}

		public IData getCmdChanged() {
			return SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".editor", "cmdChanged");
		}

		public void setCmdChanged(IData val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".editor", "cmdChanged", val);
		}

		editor_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
	}

	private editor_wrapper editor_var = null;
	public editor_wrapper editor(){ return editor_var; }

	/**
	 * Wrapper for the apply button placed directly on the page, not inside the toolBar, so its
	 * path ends in "new_metainfo_page.apply".
	 */
	public static class apply_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".apply" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".apply", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".apply"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".apply", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".apply", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".apply", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".apply"; }

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".apply", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".apply", "config", val);
		}

		apply_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
	}

	private apply_wrapper apply_var = null;
	/**
	 * Returns the button wrapper; it is a different method from the outer class's abstract
	 * apply(IUser, CmdAktion) handler, which belongs to another class and takes arguments.
	 */
	public apply_wrapper apply(){ return apply_var; }

	/**
	 * Same pattern for the abort button directly under the page.
	 */
	public static class abort_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".abort" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".abort", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".abort"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".abort", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".abort", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".abort", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".abort"; }

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".abort", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".abort", "config", val);
		}

		abort_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
	}

	private abort_wrapper abort_var = null;
	/**
	 * Unrelated to the outer abort(IUser, CmdAktion) handler despite the shared name.
	 */
	public abort_wrapper abort(){ return abort_var; }

	/**
	 * Same pattern for the edit button directly under the page.
	 */
	public static class edit_wrapper {
		String base_name = "";
		String gen_name = "";
		public IData getModel(){ return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page" + ".edit" ); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name+  "new_metainfo_page" + ".edit", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page" + ".edit"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page" + ".edit", show); }
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page" + ".edit", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "new_metainfo_page" + ".edit", err); }
		public String getViewName() { return base_name + gen_name + "new_metainfo_page" + ".edit"; }

		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember( base_name + gen_name + "new_metainfo_page" + ".edit", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page" + ".edit", "config", val);
		}

		edit_wrapper(String base, String genName) {
			base_name = base;
			 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			gen_name = genName;
		}
	}

	private edit_wrapper edit_var = null;
	/**
	 * Unrelated to the outer edit(IUser, CmdAktion) handler despite the shared name.
	 */
	public edit_wrapper edit(){ return edit_var; }

	/**
	 * Builds all wrappers first and only then decides whether to register the view tree, so every
	 * accessor works even when a view with this path already exists.
	 */
	new_metainfo_page_wrapper(String base, String genName) {
		gen_name = genName;
		base_name = base;
		 if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
		toolBar_var = new toolBar_wrapper ( base_name , genName);
		metainfoList_var = new metainfoList_wrapper ( base_name , genName);
		editor_var = new editor_wrapper ( base_name , genName);
		apply_var = new apply_wrapper ( base_name , genName);
		abort_var = new abort_wrapper ( base_name , genName);
		edit_var = new edit_wrapper ( base_name , genName);
		// Returns early when the manager already has the page path, for instance for a second page
		// built with the same id; no new component tree is created then.
		if( SingletonIViewManager.hasView(base_name + genName + "new_metainfo_page")) return;
		// The item names toolBar, createButton, metainfoList and the rest equal the suffixes the
		// wrappers add after new_metainfo_page; renaming one side only would leave the two out of
		// step.
		DataViewItem _new_metainfo_page = new DataViewItem(genName + "new_metainfo_page" );
		// Position and layout are left empty for every item in this tree.
		_new_metainfo_page.setPos("");
		// View classes are given as fully qualified names in strings, so renaming such a class is
		// not caught at compile time.
		_new_metainfo_page.setViewclass("obnonix.view.components.ViewWizardForm" );
		_new_metainfo_page.setLayout("");
		_new_metainfo_page.setName(genName + "new_metainfo_page");
		// The toolBar panel is added to the root's object view and the three buttons below to the
		// toolBar's object view, giving two levels of nesting.
		DataViewItem _new_metainfo_page_toolBar = new DataViewItem("toolBar" );
		_new_metainfo_page_toolBar.setPos("");
		_new_metainfo_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel" );
		_new_metainfo_page_toolBar.setLayout("");
		_new_metainfo_page_toolBar.setName("toolBar");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_toolBar);
		DataViewItem _new_metainfo_page_toolBar_createButton = new DataViewItem("createButton" );
		_new_metainfo_page_toolBar_createButton.setPos("");
		_new_metainfo_page_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton" );
		_new_metainfo_page_toolBar_createButton.setLayout("");
		_new_metainfo_page_toolBar_createButton.setName("createButton");
		_new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_createButton);
		DataViewItem _new_metainfo_page_toolBar_deleteButton = new DataViewItem("deleteButton" );
		_new_metainfo_page_toolBar_deleteButton.setPos("");
		_new_metainfo_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton" );
		_new_metainfo_page_toolBar_deleteButton.setLayout("");
		_new_metainfo_page_toolBar_deleteButton.setName("deleteButton");
		_new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_deleteButton);
		DataViewItem _new_metainfo_page_toolBar_duplicateButton = new DataViewItem("duplicateButton" );
		_new_metainfo_page_toolBar_duplicateButton.setPos("");
		_new_metainfo_page_toolBar_duplicateButton.setViewclass("obnonix.view.components.buttons.ViewIconButton" );
		_new_metainfo_page_toolBar_duplicateButton.setLayout("");
		_new_metainfo_page_toolBar_duplicateButton.setName("duplicateButton");
		_new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_duplicateButton);
		// metainfoList, editor, apply, abort and edit are added directly to the root, in this
		// order of addData calls.
		DataViewItem _new_metainfo_page_metainfoList = new DataViewItem("metainfoList" );
		_new_metainfo_page_metainfoList.setPos("");
		_new_metainfo_page_metainfoList.setViewclass("obnonix.view.components.wizard.ViewTreeList" );
		_new_metainfo_page_metainfoList.setLayout("");
		_new_metainfo_page_metainfoList.setName("metainfoList");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_metainfoList);
		DataViewItem _new_metainfo_page_editor = new DataViewItem("editor" );
		_new_metainfo_page_editor.setPos("");
		_new_metainfo_page_editor.setViewclass("obnonix.view.components.ViewDataForm" );
		_new_metainfo_page_editor.setLayout("");
		_new_metainfo_page_editor.setName("editor");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_editor);
		// apply, abort and edit use ViewShadowIconButton, unlike the ViewIconButton of the toolBar
		// buttons.
		DataViewItem _new_metainfo_page_apply = new DataViewItem("apply" );
		_new_metainfo_page_apply.setPos("");
		_new_metainfo_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton" );
		_new_metainfo_page_apply.setLayout("");
		_new_metainfo_page_apply.setName("apply");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_apply);
		DataViewItem _new_metainfo_page_abort = new DataViewItem("abort" );
		_new_metainfo_page_abort.setPos("");
		_new_metainfo_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton" );
		_new_metainfo_page_abort.setLayout("");
		_new_metainfo_page_abort.setName("abort");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_abort);
		DataViewItem _new_metainfo_page_edit = new DataViewItem("edit" );
		_new_metainfo_page_edit.setPos("");
		_new_metainfo_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton" );
		_new_metainfo_page_edit.setLayout("");
		_new_metainfo_page_edit.setName("edit");
		_new_metainfo_page.getObjView().addData(_new_metainfo_page_edit);
		// Hands the finished tree to the factory with the base argument as passed in, not the
		// dot-normalized base_name used in the hasView check.
		SingletonIComponentFactory.create(base,_new_metainfo_page, "");
	}
}

/**
 * Assigned in the outer constructor; this null initializer runs before the constructor body, so it
 * never overwrites the wrapper.
 */
private new_metainfo_page_wrapper new_metainfo_page_var = null;
/**
 * Entry point for subclasses to reach any view, for example
 * new_metainfo_page().toolBar().deleteButton().enableView(false).
 */
public new_metainfo_page_wrapper new_metainfo_page(){ return new_metainfo_page_var; }

}
