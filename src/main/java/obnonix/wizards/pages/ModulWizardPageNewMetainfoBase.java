/*
 * Defines the base for one wizard page. It routes commands from the view layer to per-command
 * handlers and gives typed access to the page's named views. The constructor builds a
 * new_metainfo_page_wrapper from the prefix. That wrapper creates one wrapper per child view and,
 * the first time a path is used, builds a DataViewItem tree and hands it to
 * SingletonIComponentFactory. At run time, callHandler matches each command by type and id string
 * and forwards it to one of eight abstract handlers, or to handler_default. Subclasses reach the
 * views only through new_metainfo_page(), and its wrappers read and write state in
 * SingletonIViewManager by dotted path.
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
 * Abstract, so a subclass must supply handler_default and the eight command handlers; the
 * IWizardPage and IModul lifecycle hooks are empty here and may be overridden.
 */
public abstract class ModulWizardPageNewMetainfoBase implements IWizardPage, IModul{
	/**
	 * Static, so one logger is shared by every instance and subclass of this page.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageNewMetainfoBase.class);
	/**
	 * Holds the prefix exactly as passed in, without the trailing dot that the wrappers add, so
	 * id() can differ from the start of getViewName(): prefix "wiz" gives id "wiz" but view name
	 * "wiz.new_metainfo_page".
	 */
	String id = "";
	/**
	 * Keeps the configuration list given to the constructor; it is package-private, so only code
	 * in this package can read it.
	 */
	IDataList config_model = null;
	/**
	 * Package-private, so only classes in this package can subclass and build the page; the prefix
	 * becomes both the module id and the root of every view path.
	 */
	ModulWizardPageNewMetainfoBase(String _prefix, IDataList _config_model)
	{
		id = _prefix;
		config_model = _config_model;
		String base = _prefix;
		// Always empty here, so for pages built by this constructor every wrapper path is just the
		// normalized prefix followed by "new_metainfo_page".
		String genName = "";
		// Building the wrapper may also register the view tree. The field declared with "= null"
		// further down does not undo this, because Java runs field initializers before the
		// constructor body.
		new_metainfo_page_var = new new_metainfo_page_wrapper(base, genName);


	}
	/**
	 * Empty lifecycle hook; like exit, start, stop and idle below, it does nothing unless a
	 * subclass overrides it.
	 */
	@Override
	public void init() {

	}



	@Override
	public void exit() {

	}


	@Override
	public void start() {

	}


	@Override
	public void stop() {

	}


	@Override
	public void idle() {

	}

	/**
	 * Always false, so this page never reports itself as the default.
	 */
	@Override
	public boolean isDefault() {
		return false;

	}
	@Override
	public String id() 
	{
		// Returns the raw prefix, with no dot added.
		return id;
	}

	/**
	 * Receives every command that none of the eight typed checks in callHandler matches, including
	 * a null command, since instanceof is false for null.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	/**
	 * Each check needs both the command's class and its id string; the first match wins, and its
	 * handler's boolean is returned directly.
	 */
	@Override
	public boolean callHandler(IUser user, ICmd cmd) {
		// Only a CmdSelection with id "treeSelect" reaches treeSelect; a treeSelect id on any
		// other command type falls through to handler_default.
		if(cmd instanceof CmdSelection && cmd.cmd_id().equals("treeSelect"))
				return treeSelect(user,(CmdSelection)cmd);
		// The remaining checks all need a CmdAktion. For example, a CmdAktion with id "apply" goes
		// to apply, while a CmdAktion with id "select" passes all seven tests and ends in
		// handler_default.
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("apply"))
				return apply(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("abort"))
				return abort(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("edit"))
				return edit(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("switchComment"))
				return switchComment(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("switchFlag"))
				return switchFlag(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("delete"))
				return delete(user,(CmdAktion)cmd);
		if(cmd instanceof CmdAktion && cmd.cmd_id().equals("create"))
				return create(user,(CmdAktion)cmd);
		// Reached when no type-and-id pair matched; the subclass decides the result for unknown
		// commands.
		return handler_default(user,cmd);
	}

	@Override
	public String getName() {

		// Constant, independent of the prefix, so two pages built with different prefixes share
		// this name but differ in id() and getViewName().
		return "NewMetainfo";
	}

	/**
	 * One abstract handler per command id tested in callHandler; each returns the value that
	 * callHandler passes back to its caller.
	 */
	public abstract boolean treeSelect(IUser user,CmdSelection cmd);
	public abstract boolean apply(IUser user,CmdAktion cmd);
	public abstract boolean abort(IUser user,CmdAktion cmd);
	public abstract boolean edit(IUser user,CmdAktion cmd);
	public abstract boolean switchComment(IUser user,CmdAktion cmd);
	public abstract boolean switchFlag(IUser user,CmdAktion cmd);
	public abstract boolean delete(IUser user,CmdAktion cmd);
	public abstract boolean create(IUser user,CmdAktion cmd);

	/**
	 * These ids hold the same strings that callHandler compares against; if a string changes here
	 * but not there, that command lands in handler_default instead of its handler.
	 */
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_switchComment = new ModulCmdID("switchComment");
	protected final ModulCmdID cmd_switchFlag = new ModulCmdID("switchFlag");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_create = new ModulCmdID("create");

	@Override
	public String getViewName() {
		
		// Delegates to the wrapper, so the result includes the normalized prefix, for example
		// "wiz.new_metainfo_page".
		return new_metainfo_page().getViewName();
	}

	/**
	 * Typed front for the page's root view. Every method builds the path base_name + gen_name +
	 * "new_metainfo_page" and forwards to SingletonIViewManager, so the wrapper keeps no view
	 * state of its own.
	 */
	public static class new_metainfo_page_wrapper
	{
		String base_name = "";
		String gen_name = "";
		/**
		 * The leading "" + forces string concatenation; with base "wiz." and empty gen_name the
		 * key is "wiz.new_metainfo_page".
		 */
		public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page"); }
		public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page", model);  }
		public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page"); }
		public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page", show_value); }
		public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page", enable_value); }
		/**
		 * This forwards to the view manager's errorView, so setting the error state marks or
		 * clears the view's error; the same holds for every errorView in the nested
		 * wrappers.
		 */
		public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page", error_value); }
		/**
		 * Builds the same key used by every other method here and matches the path tested by
		 * hasView in the constructor below.
		 */
		public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page"; }
		public IDataList getConfig()
		{
			// The stored "config" member is cast to IDataList: a null member returns null, and a
			// member of another type throws ClassCastException.
			return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page", "config");
		}

			public void setConfig(IDataList val)
		{
			// Writes the "config" member of this view through the view manager by the same path
			// that getConfig reads.
			SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page", "config", val);
		}

		/**
		 * Wraps the toolbar child; its paths add ".toolBar" to the page path, and it owns the
		 * wrappers for the two buttons inside the toolbar.
		 */
		public static class toolBar_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.toolBar"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.toolBar", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.toolBar"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.toolBar", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.toolBar", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.toolBar", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.toolBar"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar", "config", val);
			}

			/**
			 * Wraps the create button nested in the toolbar, so its path has three segments after
			 * the prefix: "new_metainfo_page.toolBar.createButton".
			 */
			public static class createButton_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton"); }
				public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", model);  }
				public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton"); }
				public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", show_value); }
				public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", enable_value); }
				public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", error_value); }
				public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.toolBar.createButton"; }
				public IDataList getConfig()
				{
					return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", "config");
				}

					public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar.createButton", "config", val);
				}

				/**
				 * Like every wrapper constructor in this class, it appends a dot to a non-empty
				 * base that lacks one. A base from the parent wrapper already ends in a dot or is
				 * empty, so the check leaves it unchanged.
				 */
				createButton_wrapper(String _base, String _gen_name)
				{
					base_name = _base;
					if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = _gen_name;
				}

			}
			/**
			 * Set only by the toolBar_wrapper constructor; null before that runs.
			 */
			private createButton_wrapper createButton_var = null;
			public createButton_wrapper createButton(){ return createButton_var; }
			/**
			 * Wraps the delete button, the toolbar's second child, addressed as
			 * "new_metainfo_page.toolBar.deleteButton".
			 */
			public static class deleteButton_wrapper
			{
				String base_name = "";
				String gen_name = "";
				public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton"); }
				public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", model);  }
				public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton"); }
				public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", show_value); }
				public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", enable_value); }
				public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", error_value); }
				public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton"; }
				public IDataList getConfig()
				{
					return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", "config");
				}

					public void setConfig(IDataList val)
				{
					SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.toolBar.deleteButton", "config", val);
				}

				deleteButton_wrapper(String _base, String _gen_name)
				{
					base_name = _base;
					if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = _gen_name;
				}

			}
			private deleteButton_wrapper deleteButton_var = null;
			public deleteButton_wrapper deleteButton(){ return deleteButton_var; }

			/**
			 * Normalizes the base, then creates both button wrappers with that same base, so the
			 * toolbar and its buttons share one prefix.
			 */
			toolBar_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
				createButton_var = new createButton_wrapper(base_name, gen_name);
				deleteButton_var = new deleteButton_wrapper(base_name, gen_name);
			}

		}
		/**
		 * Assigned in the page wrapper's constructor before the hasView check, so toolBar()
		 * returns a wrapper even when the view already existed.
		 */
		private toolBar_wrapper toolBar_var = null;
		public toolBar_wrapper toolBar(){ return toolBar_var; }
		/**
		 * Wraps the tree list. Besides the members shared by every wrapper, it exposes the list's
		 * command, root-visibility and tree selection and expansion members.
		 */
		public static class metainfoList_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.metainfoList"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.metainfoList", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.metainfoList"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.metainfoList", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.metainfoList", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.metainfoList", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.metainfoList"; }
			/**
			 * Returned as plain IData with no cast, unlike getConfig, so any stored type is
			 * accepted.
			 */
			public IData getCmdTreeSelect()
			{
				return  SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "cmdTreeSelect");
			}

			public void setCmdTreeSelect(IData val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "cmdTreeSelect", val);
			}

			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "config", val);
			}

			/**
			 * Cast to IDataBoolean; a stored member of another type throws ClassCastException
			 * here.
			 */
			public IDataBoolean getRootVisible()
			{
				return (IDataBoolean) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "rootVisible");
			}

				public void setRootVisible(IDataBoolean val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "rootVisible", val);
			}

			/**
			 * Reads the "treeSelection" member as a DataTreeSelection; setTreeSelection writes the
			 * same member name.
			 */
			public DataTreeSelection getTreeSelection()
			{
				return (DataTreeSelection) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "treeSelection");
			}

				public void setTreeSelection(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "treeSelection", val);
			}

			/**
			 * Uses the DataTreeSelection type too, but is kept under a separate member name,
			 * "treeExpand", so the expansion state and the selection are stored apart.
			 */
			public DataTreeSelection getTreeExpand()
			{
				return (DataTreeSelection) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "treeExpand");
			}

				public void setTreeExpand(DataTreeSelection val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.metainfoList", "treeExpand", val);
			}

			/**
			 * Same normalization as the other wrappers; this wrapper creates no children of its
			 * own.
			 */
			metainfoList_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private metainfoList_wrapper metainfoList_var = null;
		public metainfoList_wrapper metainfoList(){ return metainfoList_var; }
		/**
		 * Wraps the form view. It adds two string members, "theme" and "optionalLayout", and two
		 * untyped command members, "cmdSelect" and "cmdChanged".
		 */
		public static class editor_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.editor"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.editor", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.editor"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.editor", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.editor", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.editor", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.editor"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "config", val);
			}

			/**
			 * Cast to IDataString; null is passed through unchanged.
			 */
			public IDataString getTheme()
			{
				return (IDataString) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "theme");
			}

				public void setTheme(IDataString val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "theme", val);
			}

			/**
			 * Reads the "optionalLayout" member cast to IDataString; the setter writes the same
			 * key.
			 */
			public IDataString getOptionalLayout()
			{
				return (IDataString) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "optionalLayout");
			}

				public void setOptionalLayout(IDataString val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "optionalLayout", val);
			}

			/**
			 * No cast, matching setCmdSelect, which accepts any IData.
			 */
			public IData getCmdSelect()
			{
				return  SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "cmdSelect");
			}

			public void setCmdSelect(IData val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "cmdSelect", val);
			}

			/**
			 * Reads "cmdChanged" as plain IData; it is separate from "cmdSelect", so each has its
			 * own slot in the view manager.
			 */
			public IData getCmdChanged()
			{
				return  SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "cmdChanged");
			}

			public void setCmdChanged(IData val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.editor", "cmdChanged", val);
			}

			editor_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private editor_wrapper editor_var = null;
		public editor_wrapper editor(){ return editor_var; }
		/**
		 * Wraps the comment editor view; it has only the members shared by every wrapper.
		 */
		public static class commentEditor_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.commentEditor"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.commentEditor", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.commentEditor"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.commentEditor", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.commentEditor", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.commentEditor", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.commentEditor"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.commentEditor", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.commentEditor", "config", val);
			}

			commentEditor_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private commentEditor_wrapper commentEditor_var = null;
		public commentEditor_wrapper commentEditor(){ return commentEditor_var; }
		/**
		 * Wraps the flag editor view, addressed as "new_metainfo_page.flagEditor".
		 */
		public static class flagEditor_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.flagEditor"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.flagEditor", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.flagEditor"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.flagEditor", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.flagEditor", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.flagEditor", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.flagEditor"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.flagEditor", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.flagEditor", "config", val);
			}

			flagEditor_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private flagEditor_wrapper flagEditor_var = null;
		public flagEditor_wrapper flagEditor(){ return flagEditor_var; }
		/**
		 * Wraps the button view named switchComment. Its accessor switchComment() lives on the
		 * page wrapper, not on the outer class, so it does not clash with the abstract
		 * switchComment(IUser, CmdAktion) handler.
		 */
		public static class switchComment_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.switchComment"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.switchComment", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.switchComment"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.switchComment", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.switchComment", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.switchComment", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.switchComment"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.switchComment", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.switchComment", "config", val);
			}

			switchComment_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private switchComment_wrapper switchComment_var = null;
		public switchComment_wrapper switchComment(){ return switchComment_var; }
		/**
		 * Wraps the switchFlag button; the view name and the command id "switchFlag" share a
		 * string but are matched in different places.
		 */
		public static class switchFlag_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.switchFlag"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.switchFlag", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.switchFlag"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.switchFlag", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.switchFlag", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.switchFlag", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.switchFlag"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.switchFlag", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.switchFlag", "config", val);
			}

			switchFlag_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private switchFlag_wrapper switchFlag_var = null;
		public switchFlag_wrapper switchFlag(){ return switchFlag_var; }
		/**
		 * Wraps the apply button view; apply() on the page wrapper returns this wrapper, while the
		 * outer apply(IUser, CmdAktion) handles the command.
		 */
		public static class apply_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.apply"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.apply", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.apply"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.apply", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.apply", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.apply", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.apply"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.apply", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.apply", "config", val);
			}

			apply_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private apply_wrapper apply_var = null;
		public apply_wrapper apply(){ return apply_var; }
		/**
		 * Wraps the abort button view, addressed as "new_metainfo_page.abort".
		 */
		public static class abort_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.abort"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.abort", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.abort"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.abort", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.abort", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.abort", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.abort"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.abort", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.abort", "config", val);
			}

			abort_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private abort_wrapper abort_var = null;
		public abort_wrapper abort(){ return abort_var; }
		/**
		 * Wraps the edit button view, the last of the ten direct children built in the constructor
		 * below.
		 */
		public static class edit_wrapper
		{
			String base_name = "";
			String gen_name = "";
			public IData getModel() { return SingletonIViewManager.getModel(""+base_name+gen_name+"new_metainfo_page.edit"); }
			public void setModel(IData model){  SingletonIViewManager.setModel(""+base_name+gen_name+"new_metainfo_page.edit", model);  }
			public void update() { SingletonIViewManager.update(""+base_name+gen_name+"new_metainfo_page.edit"); }
			public void showView(boolean show_value) { SingletonIViewManager.showView(""+base_name+gen_name+"new_metainfo_page.edit", show_value); }
			public void enableView(boolean enable_value) { SingletonIViewManager.enableView(""+base_name+gen_name+"new_metainfo_page.edit", enable_value); }
			public void errorView(boolean error_value) { SingletonIViewManager.errorView(""+base_name+gen_name+"new_metainfo_page.edit", error_value); }
			public String getViewName() { return ""+base_name+gen_name+"new_metainfo_page.edit"; }
			public IDataList getConfig()
			{
				return (IDataList) SingletonIViewManager.getViewMember(""+base_name+gen_name+"new_metainfo_page.edit", "config");
			}

				public void setConfig(IDataList val)
			{
				SingletonIViewManager.setViewMember(""+base_name+gen_name+"new_metainfo_page.edit", "config", val);
			}

			edit_wrapper(String _base, String _gen_name)
			{
				base_name = _base;
				if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = _gen_name;
			}

		}
		private edit_wrapper edit_var = null;
		public edit_wrapper edit(){ return edit_var; }

		/**
		 * Sets up all the child wrappers first and then registers the view tree only if the view
		 * manager has no view at this page's path.
		 */
		new_metainfo_page_wrapper(String _base, String _gen_name)
		{
			gen_name = _gen_name;
			base_name = _base;
			// With prefix "wiz" the base becomes "wiz."; with "wiz." it stays the same; with "" it
			// stays empty, so no leading dot appears.
			if(!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			// The child wrappers are built before the early return below, so every accessor is
			// non-null whether or not the view already existed.
			toolBar_var = new toolBar_wrapper(base_name, gen_name);
			metainfoList_var = new metainfoList_wrapper(base_name, gen_name);
			editor_var = new editor_wrapper(base_name, gen_name);
			commentEditor_var = new commentEditor_wrapper(base_name, gen_name);
			flagEditor_var = new flagEditor_wrapper(base_name, gen_name);
			switchComment_var = new switchComment_wrapper(base_name, gen_name);
			switchFlag_var = new switchFlag_wrapper(base_name, gen_name);
			apply_var = new apply_wrapper(base_name, gen_name);
			abort_var = new abort_wrapper(base_name, gen_name);
			edit_var = new edit_wrapper(base_name, gen_name);
			// The key here equals getViewName(), so a second page with the same prefix reuses the
			// existing view and skips the tree build and the create call.
			if(SingletonIViewManager.hasView(""+base_name+_gen_name+"new_metainfo_page"))return;
			// The root item's name holds only gen_name and the fixed text; the prefix is not part
			// of it and is passed separately to the factory at the end.
			DataViewItem _new_metainfo_page = new DataViewItem(""+_gen_name+"new_metainfo_page");
			_new_metainfo_page.setPos("");
			// The root is a wizard form; every item below is attached to it, directly or through
			// the toolbar, before the factory receives the tree.
			_new_metainfo_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_new_metainfo_page.setLayout(""); 
			_new_metainfo_page.setName(""+_gen_name+"new_metainfo_page");
			// The item names must match the path segments the wrappers use, so a renamed item must
			// also be renamed in its wrapper's strings.
			DataViewItem _new_metainfo_page_toolBar = new DataViewItem("toolBar");
			_new_metainfo_page_toolBar.setPos("");
			_new_metainfo_page_toolBar.setViewclass("obnonix.view.components.ViewTransparentPanel");
			_new_metainfo_page_toolBar.setLayout(""); 
			_new_metainfo_page_toolBar.setName("toolBar");
			// Attaching through getObjView() makes the toolbar a child of the root, which matches
			// the "new_metainfo_page.toolBar" wrapper path.
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_toolBar);
			DataViewItem _new_metainfo_page_toolBar_createButton = new DataViewItem("createButton");
			_new_metainfo_page_toolBar_createButton.setPos("");
			_new_metainfo_page_toolBar_createButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_new_metainfo_page_toolBar_createButton.setLayout(""); 
			_new_metainfo_page_toolBar_createButton.setName("createButton");
			// The button is added to the toolbar's view, not the root's, which is why its wrapper
			// path has the extra ".toolBar" segment.
			_new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_createButton);
			DataViewItem _new_metainfo_page_toolBar_deleteButton = new DataViewItem("deleteButton");
			_new_metainfo_page_toolBar_deleteButton.setPos("");
			_new_metainfo_page_toolBar_deleteButton.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_new_metainfo_page_toolBar_deleteButton.setLayout(""); 
			_new_metainfo_page_toolBar_deleteButton.setName("deleteButton");
			_new_metainfo_page_toolBar.getObjView().addData(_new_metainfo_page_toolBar_deleteButton);
			// The tree list is attached directly to the root, matching the two-segment path in
			// metainfoList_wrapper.
			DataViewItem _new_metainfo_page_metainfoList = new DataViewItem("metainfoList");
			_new_metainfo_page_metainfoList.setPos("");
			_new_metainfo_page_metainfoList.setViewclass("obnonix.view.components.wizard.ViewTreeList");
			_new_metainfo_page_metainfoList.setLayout(""); 
			_new_metainfo_page_metainfoList.setName("metainfoList");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_metainfoList);
			// Form view for the editor, addressed by editor_wrapper as "new_metainfo_page.editor".
			DataViewItem _new_metainfo_page_editor = new DataViewItem("editor");
			_new_metainfo_page_editor.setPos("");
			_new_metainfo_page_editor.setViewclass("obnonix.view.components.ViewForm");
			_new_metainfo_page_editor.setLayout(""); 
			_new_metainfo_page_editor.setName("editor");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_editor);
			// Comment and flag editors use dedicated content views and are direct children of the
			// root.
			DataViewItem _new_metainfo_page_commentEditor = new DataViewItem("commentEditor");
			_new_metainfo_page_commentEditor.setPos("");
			_new_metainfo_page_commentEditor.setViewclass("obnonix.view.components.content.ViewContentHeadCommentEdit");
			_new_metainfo_page_commentEditor.setLayout(""); 
			_new_metainfo_page_commentEditor.setName("commentEditor");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_commentEditor);
			DataViewItem _new_metainfo_page_flagEditor = new DataViewItem("flagEditor");
			_new_metainfo_page_flagEditor.setPos("");
			_new_metainfo_page_flagEditor.setViewclass("obnonix.view.components.content.ViewContentHeadFlagEdit");
			_new_metainfo_page_flagEditor.setLayout(""); 
			_new_metainfo_page_flagEditor.setName("flagEditor");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_flagEditor);
			// All five root-level buttons from here on share the shadow icon button class, unlike
			// the two toolbar buttons, which use the plain icon button class.
			DataViewItem _new_metainfo_page_switchComment = new DataViewItem("switchComment");
			_new_metainfo_page_switchComment.setPos("");
			_new_metainfo_page_switchComment.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_new_metainfo_page_switchComment.setLayout(""); 
			_new_metainfo_page_switchComment.setName("switchComment");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_switchComment);
			DataViewItem _new_metainfo_page_switchFlag = new DataViewItem("switchFlag");
			_new_metainfo_page_switchFlag.setPos("");
			_new_metainfo_page_switchFlag.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_new_metainfo_page_switchFlag.setLayout(""); 
			_new_metainfo_page_switchFlag.setName("switchFlag");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_switchFlag);
			DataViewItem _new_metainfo_page_apply = new DataViewItem("apply");
			_new_metainfo_page_apply.setPos("");
			_new_metainfo_page_apply.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_new_metainfo_page_apply.setLayout(""); 
			_new_metainfo_page_apply.setName("apply");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_apply);
			DataViewItem _new_metainfo_page_abort = new DataViewItem("abort");
			_new_metainfo_page_abort.setPos("");
			_new_metainfo_page_abort.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_new_metainfo_page_abort.setLayout(""); 
			_new_metainfo_page_abort.setName("abort");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_abort);
			DataViewItem _new_metainfo_page_edit = new DataViewItem("edit");
			_new_metainfo_page_edit.setPos("");
			_new_metainfo_page_edit.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_new_metainfo_page_edit.setLayout(""); 
			_new_metainfo_page_edit.setName("edit");
			_new_metainfo_page.getObjView().addData(_new_metainfo_page_edit);
			// Receives the raw _base, without the dot added above: prefix "wiz" reaches the
			// factory as "wiz" while the wrappers address "wiz.new_metainfo_page".
			SingletonIComponentFactory.create(_base, _new_metainfo_page, "");
		}

	}
	/**
	 * Its "= null" initializer runs before the constructor body, so the wrapper assigned there is
	 * what new_metainfo_page() returns.
	 */
	private new_metainfo_page_wrapper new_metainfo_page_var = null;
	/**
	 * Sole access point to the view wrappers for subclasses; its result is non-null once the
	 * constructor has finished.
	 */
	public new_metainfo_page_wrapper new_metainfo_page(){ return new_metainfo_page_var; }


}
