/*
 * Provides the abstract base for a wizard page module that administers a selection: it routes
 * incoming commands to four abstract handlers and builds and addresses the page's view tree.
 * callHandler matches each command by runtime type and id and passes it to treeSelect, apply,
 * abort or delete, or otherwise to handler_default. The constructor creates a
 * selection_administration_page_wrapper keyed by the module id. On its first construction for a
 * given name, that wrapper registers a form view with nine child components through
 * SingletonIComponentFactory. After that, every read and write goes to SingletonIViewManager by
 * dotted view name. Subclasses implement the handlers and reach the components through
 * selection_administration_page() and its child accessors, which hold no view state beyond the
 * name strings.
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
 * Classname: ModulWizardPageSelectionAdministrationBase
 * 
 * Package: obnonix.wizards.pages
 */
public abstract class ModulWizardPageSelectionAdministrationBase 
			implements IWizardPage, IModul {

	/**
	 * Shared by all instances; obtained once when the class is loaded.
	 */
	static Logger logger = LoggerMngr.getLogger
		(ModulWizardPageSelectionAdministrationBase.class);
	
	/**
	 * Module id returned by id(); it is also passed as the base of every view name this page
	 * builds.
	 */
	String id = "";
	
	/**
	 * Configuration list handed in by the creator; package-private, so it is readable by classes
	 * in obnonix.wizards.pages.
	 */
	IDataList config_model = null;
	
	/**
	 * Package-private, so only classes in obnonix.wizards.pages can subclass this directly.
	 */
	ModulWizardPageSelectionAdministrationBase(
			String id, IDataList config_model ) {
		this.id = id;
		this.config_model = config_model;
		// Field initializers, including the null for selection_administration_page_var declared
		// further down, run before this body, so this assignment is the value that stays. The id
		// becomes the wrapper's base and the generated name is empty; for id "wiz" the page view
		// is named "wiz.selection_administration_page".
		selection_administration_page_var = new 
			selection_administration_page_wrapper(
					id, "");
	}
	
	/**
	 * dummy methods or useful default implementation
	 * from interface
	 */	
	
	public void init() {}
	/**
	 * Lifecycle callbacks are left empty here; a subclass overrides whichever it uses.
	 */
	public void exit() {}
	public void start() {}
	public void stop() {}
	public void idle() {}
	
	/**
	 * dummy methods or useful default implementation
	 * from interface
	 */
	
	public boolean isDefault() {
		// Returns false for every instance unless a subclass overrides it.
		return false;
	}
	
	public String id() {
		return id;
	}
	
	/**
	 * Receives every command that callHandler does not route to one of the four named handlers,
	 * including a null command.
	 */
	public abstract boolean handler_default(
			IUser _user, ICmd _cmd);
	
	
	/**
	 * Dispatches on both runtime type and id, so a command with id "apply" that is not a CmdAktion
	 * skips the apply branch and reaches handler_default. The four ids are distinct, so at most
	 * one branch matches and their order has no effect. A null _cmd fails every instanceof test
	 * and goes to handler_default. cmd_id() is called only after the type test passes, and its
	 * result must be non-null there because equals is invoked on it. The returned boolean is
	 * whatever the chosen handler returns.
	 */
	public boolean callHandler(IUser _user, ICmd _cmd ) {
		// Example: a CmdSelection whose cmd_id() is "treeSelect" is cast and passed to treeSelect.
		// A CmdSelection with any other id fails this test, and none of the later tests accept
		// CmdSelection, so it ends in handler_default.
		if (_cmd instanceof CmdSelection && 
				_cmd.cmd_id().equals("treeSelect"))
			return this.treeSelect(_user,(CmdSelection) _cmd);
		
		if (_cmd instanceof CmdAktion && 
				_cmd.cmd_id().equals("apply"))
			return this.apply(_user,(CmdAktion) _cmd);
		
		if (_cmd instanceof CmdAktion && 
				_cmd.cmd_id().equals("abort"))
			return this.abort(_user,(CmdAktion) _cmd);
		
		if (_cmd instanceof CmdAktion && 
				_cmd.cmd_id().equals("delete"))
			return this.delete(_user,(CmdAktion) _cmd);
		
		// Fallback for any other type or id.
		return this.handler_default(_user,_cmd);
	}
		

	/**
	 * Same constant for every instance whatever its id; id() is what tells instances apart.
	 */
	public String getName() {
		
		return "SelectionAdministration";
	}
	
	/**
	 * Called with the command already cast; each of these four handlers supplies the result that
	 * callHandler returns.
	 */
	public abstract boolean treeSelect(
			IUser _user, CmdSelection _cmd);
			
					
	public abstract boolean apply(
			IUser _user, CmdAktion _cmd);
			
					
	public abstract boolean abort(
			IUser _user, CmdAktion _cmd);
			
					
	public abstract boolean delete(
			IUser _user, CmdAktion _cmd);
			
					
	/**
	 * These hold the same strings that callHandler compares with cmd_id(); changing one without
	 * the other breaks the routing for that command.
	 */
	protected final ModulCmdID cmd_treeSelect =
		new ModulCmdID("treeSelect");
		
	
	protected final ModulCmdID cmd_apply =
		new ModulCmdID("apply");
		
	
	protected final ModulCmdID cmd_abort =
		new ModulCmdID("abort");
		
	
	protected final ModulCmdID cmd_delete =
		new ModulCmdID("delete");
		
	
		/**
		 * Delegates to the page wrapper, giving base plus "selection_administration_page". For an
		 * empty id no dot is added, and the result is just "selection_administration_page".
		 */
		public String getViewName() {
		return selection_administration_page().getViewName();
	}
	
	
	/**
	 * Typed handle to the page view and its children: each method turns the stored base and
	 * generated name into a view-manager key and forwards the call. It is static, so it holds no
	 * reference to the enclosing module.
	 */
	public static class selection_administration_page_wrapper {
		
		/**
		 * Base with a trailing dot added by the constructor when non-empty; when it is empty, the
		 * view name starts at gen_name.
		 */
		String base_name = "";
		
		/**
		 * Prefix placed directly before "selection_administration_page" with no separator; the
		 * module passes an empty string.
		 */
		String gen_name = "";

		/**
		 * Key example: base "wiz." and gen_name "" give "wiz.selection_administration_page". Every
		 * method of this wrapper uses the same key.
		 */
		public IData getModel() {
			return SingletonIViewManager.
					getModel(base_name+ gen_name+"selection_administration_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.
				setModel(base_name+ gen_name+"selection_administration_page",model);
		}

		/**
		 * update, showView, enableView and errorView each forward to the view manager under this
		 * page key and return nothing.
		 */
		public void update() {
			SingletonIViewManager.
					update(base_name+ gen_name+"selection_administration_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.
				showView(base_name + gen_name + "selection_administration_page",show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.
				enableView(base_name + gen_name + "selection_administration_page",enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.
				errorView(base_name + gen_name + "selection_administration_page",err);
		}
	
		
		public String getViewName() {
			return base_name + gen_name + "selection_administration_page";
		}
		
		/**
		 * Reads the view member "config" and casts it; a stored value of another type throws
		 * ClassCastException here.
		 */
		public IDataList getConfig() {
			return (IDataList) 
				SingletonIViewManager.getViewMember(
				base_name+ gen_name+"selection_administration_page",
				"config");
		}
			
		/**
		 * Writes under the same member name that getConfig reads.
		 */
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(
					base_name+ gen_name+"selection_administration_page",
				"config",val);
		}
		
		/**
		 * Handle for the selectionLabel child. Its key is the page key plus ".selectionLabel",
		 * e.g. "wiz.selection_administration_page.selectionLabel".
		 */
		public static class selectionLabel_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.selectionLabel");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.selectionLabel",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.selectionLabel");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.selectionLabel",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.selectionLabel",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.selectionLabel",err);
			}
		
			
			/**
			 * This key is the one every method of this handle passes to the view manager.
			 */
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.selectionLabel";
			}
			
			/**
			 * Receives the page wrapper's already normalized base, so the dot check normally
			 * leaves it unchanged; it still normalizes a raw base. Package-private, so outside
			 * this package instances come only from the page wrapper.
			 */
			selectionLabel_wrapper(String base, String genName) {
				base_name = base;
				// Example: "wiz" becomes "wiz.", "wiz." stays as it is, and "" stays empty so no
				// leading dot appears.
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		/**
		 * Set once by the page wrapper's constructor and null only before that.
		 */
		private selectionLabel_wrapper 
			selectionLabel_var = 
				null;
		
		public selectionLabel_wrapper selectionLabel() {
			return selectionLabel_var;
		}
		
		/**
		 * Handle for the tree list child. Besides the common view calls, it reads and writes the
		 * members cmdTreeSelect, config, rootVisible, treeSelection and treeExpand under the key
		 * ending in ".selectionList".
		 */
		public static class selectionList_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.selectionList");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.selectionList",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.selectionList");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.selectionList",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.selectionList",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.selectionList",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.selectionList";
			}
			
			/**
			 * Returned uncast as IData, unlike the typed members below, so it cannot fail with a
			 * cast error.
			 */
			public IData getCmdTreeSelect() {
				return 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.selectionList",
					"cmdTreeSelect");
			}
				
			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.selectionList",
					"cmdTreeSelect",val);
			}
		
			public IDataList getConfig() {
				return (IDataList) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.selectionList",
					"config");
			}
				
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.selectionList",
					"config",val);
			}
		
			/**
			 * Cast to IDataBoolean; a member of another type throws ClassCastException.
			 */
			public IDataBoolean getRootVisible() {
				return (IDataBoolean) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.selectionList",
					"rootVisible");
			}
				
			public void setRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.selectionList",
					"rootVisible",val);
			}
		
			/**
			 * treeSelection and treeExpand are separate members of the same DataTreeSelection
			 * type; each getter reads and casts only its own member.
			 */
			public DataTreeSelection getTreeSelection() {
				return (DataTreeSelection) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.selectionList",
					"treeSelection");
			}
				
			public void setTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.selectionList",
					"treeSelection",val);
			}
		
			public DataTreeSelection getTreeExpand() {
				return (DataTreeSelection) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.selectionList",
					"treeExpand");
			}
				
			public void setTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.selectionList",
					"treeExpand",val);
			}
		
			/**
			 * Same dot normalization as the other child handles.
			 */
			selectionList_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private selectionList_wrapper 
			selectionList_var = 
				null;
		
		public selectionList_wrapper selectionList() {
			return selectionList_var;
		}
		
		/**
		 * Handle for the nameLabel child, with only the common view calls.
		 */
		public static class nameLabel_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.nameLabel");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.nameLabel",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.nameLabel");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.nameLabel",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.nameLabel",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.nameLabel",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.nameLabel";
			}
			
			nameLabel_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private nameLabel_wrapper 
			nameLabel_var = 
				null;
		
		public nameLabel_wrapper nameLabel() {
			return nameLabel_var;
		}
		
		/**
		 * Handle for the name text field. Besides the common calls, cmdTextChanged is read and
		 * written as a plain IData member under its key.
		 */
		public static class name_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.name");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.name",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.name");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.name",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.name",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.name",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.name";
			}
			
			/**
			 * Uses the same member name, cmdTextChanged, as the description handle, but the view
			 * keys differ, so the two values are stored under different keys.
			 */
			public IData getCmdTextChanged() {
				return 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.name",
					"cmdTextChanged");
			}
				
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.name",
					"cmdTextChanged",val);
			}
		
			name_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private name_wrapper 
			name_var = 
				null;
		
		public name_wrapper name() {
			return name_var;
		}
		
		/**
		 * Handle for the descriptionLabel child, with only the common view calls.
		 */
		public static class descriptionLabel_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.descriptionLabel");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.descriptionLabel",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.descriptionLabel");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.descriptionLabel",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.descriptionLabel",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.descriptionLabel",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.descriptionLabel";
			}
			
			descriptionLabel_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private descriptionLabel_wrapper 
			descriptionLabel_var = 
				null;
		
		public descriptionLabel_wrapper descriptionLabel() {
			return descriptionLabel_var;
		}
		
		/**
		 * Handle for the description field; it has the same member set as name, under a key ending
		 * in ".description".
		 */
		public static class description_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.description");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.description",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.description");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.description",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.description",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.description",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.description";
			}
			
			public IData getCmdTextChanged() {
				return 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.description",
					"cmdTextChanged");
			}
				
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.description",
					"cmdTextChanged",val);
			}
		
			description_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private description_wrapper 
			description_var = 
				null;
		
		public description_wrapper description() {
			return description_var;
		}
		
		/**
		 * Handle for the apply button. Its config is read with an IDataList cast, like the page's
		 * own config.
		 */
		public static class applyButton_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.applyButton");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.applyButton",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.applyButton");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.applyButton",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.applyButton",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.applyButton",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.applyButton";
			}
			
			public IDataList getConfig() {
				return (IDataList) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.applyButton",
					"config");
			}
				
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.applyButton",
					"config",val);
			}
		
			applyButton_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private applyButton_wrapper 
			applyButton_var = 
				null;
		
		public applyButton_wrapper applyButton() {
			return applyButton_var;
		}
		
		/**
		 * Handle for the abort button; it has the same members as the apply button under its own
		 * key.
		 */
		public static class abortButton_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.abortButton");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.abortButton",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.abortButton");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.abortButton",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.abortButton",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.abortButton",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.abortButton";
			}
			
			public IDataList getConfig() {
				return (IDataList) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.abortButton",
					"config");
			}
				
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.abortButton",
					"config",val);
			}
		
			abortButton_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private abortButton_wrapper 
			abortButton_var = 
				null;
		
		public abortButton_wrapper abortButton() {
			return abortButton_var;
		}
		
		/**
		 * Handle for the delete button; it has the same members as the apply button under its own
		 * key.
		 */
		public static class deleteButton_wrapper {
			
			String base_name = "";
		
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.
						getModel(base_name+ gen_name+"selection_administration_page.deleteButton");
			}

			public void setModel(IData model) {
				SingletonIViewManager.
					setModel(base_name+ gen_name+"selection_administration_page.deleteButton",model);
			}

			public void update() {
				SingletonIViewManager.
						update(base_name+ gen_name+"selection_administration_page.deleteButton");
			}

			public void showView(boolean show) {
				SingletonIViewManager.
					showView(base_name + gen_name + "selection_administration_page.deleteButton",show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.
					enableView(base_name + gen_name + "selection_administration_page.deleteButton",enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.
					errorView(base_name + gen_name + "selection_administration_page.deleteButton",err);
			}
		
			
			public String getViewName() {
				return base_name + gen_name + "selection_administration_page.deleteButton";
			}
			
			public IDataList getConfig() {
				return (IDataList) 
					SingletonIViewManager.getViewMember(
					base_name+ gen_name+"selection_administration_page.deleteButton",
					"config");
			}
				
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(
						base_name+ gen_name+"selection_administration_page.deleteButton",
					"config",val);
			}
		
			deleteButton_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") &&
						!base_name.endsWith(".")) base_name+=".";
				gen_name = genName;
			}
		}
		
		private deleteButton_wrapper 
			deleteButton_var = 
				null;
		
		public deleteButton_wrapper deleteButton() {
			return deleteButton_var;
		}
		
		
		/**
		 * Builds all nine child handles before the existence check, so the accessors return
		 * non-null handles even when the view was registered earlier. Then, only if no view is
		 * registered under the page key, it assembles a DataViewItem tree and hands it to the
		 * component factory.
		 */
		selection_administration_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			// Normalization has to come before the child constructions, which copy base_name.
			// Example: base "wiz" becomes "wiz." here, giving the child key
			// "wiz.selection_administration_page.name".
			if (!base_name.equals("") &&
					!base_name.endsWith(".")) base_name+=".";
			// Each child handle gets the normalized base and the same genName, so its key extends
			// the page key by one dotted segment.
			selectionLabel_var = new selectionLabel_wrapper(base_name,gen_name);
			selectionList_var = new selectionList_wrapper(base_name,gen_name);
			nameLabel_var = new nameLabel_wrapper(base_name,gen_name);
			name_var = new name_wrapper(base_name,gen_name);
			descriptionLabel_var = new descriptionLabel_wrapper(base_name,gen_name);
			description_var = new description_wrapper(base_name,gen_name);
			applyButton_var = new applyButton_wrapper(base_name,gen_name);
			abortButton_var = new abortButton_wrapper(base_name,gen_name);
			deleteButton_var = new deleteButton_wrapper(base_name,gen_name);
			// Prevents building the view twice: a second module with the same id reuses the
			// registered view and gets only new handles. genName equals gen_name here, so this key
			// matches getViewName().
			if (SingletonIViewManager.hasView(base_name + genName + "selection_administration_page")) return;
			// The root item's name carries only genName, not the base; the base goes separately to
			// the factory below.
			DataViewItem _selection_administration_page = 
						new DataViewItem(genName+"selection_administration_page");
			_selection_administration_page.setPos("");
			// The page renders as a ViewWizardForm. Position and layout are left empty for this
			// item and all of its children.
			_selection_administration_page.
					setViewclass("obnonix.view.components.ViewWizardForm");
			_selection_administration_page.setLayout("");
			_selection_administration_page.setName(genName+"selection_administration_page");
			
			// Each child item is named with the same suffix that the matching handle appends to
			// the page key, e.g. "selectionLabel". If one name changes without the other, the two
			// keys no longer match.
			DataViewItem _selection_administration_page_selectionLabel = 
						new DataViewItem("selectionLabel");
			_selection_administration_page_selectionLabel.setPos("");
			_selection_administration_page_selectionLabel.
					setViewclass("obnonix.view.components.ViewLabel");
			_selection_administration_page_selectionLabel.setLayout("");
			_selection_administration_page_selectionLabel.setName("selectionLabel");
			// Children are attached to the root's object view in this order: selectionLabel,
			// selectionList, nameLabel, name, descriptionLabel, description, applyButton,
			// abortButton, deleteButton.
			_selection_administration_page.getObjView().addData(_selection_administration_page_selectionLabel);
		
			
			DataViewItem _selection_administration_page_selectionList = 
						new DataViewItem("selectionList");
			_selection_administration_page_selectionList.setPos("");
			// The tree list uses the wizard-specific ViewTreeList class.
			_selection_administration_page_selectionList.
					setViewclass("obnonix.view.components.wizard.ViewTreeList");
			_selection_administration_page_selectionList.setLayout("");
			_selection_administration_page_selectionList.setName("selectionList");
			_selection_administration_page.getObjView().addData(_selection_administration_page_selectionList);
		
			
			DataViewItem _selection_administration_page_nameLabel = 
						new DataViewItem("nameLabel");
			_selection_administration_page_nameLabel.setPos("");
			_selection_administration_page_nameLabel.
					setViewclass("obnonix.view.components.ViewLabel");
			_selection_administration_page_nameLabel.setLayout("");
			_selection_administration_page_nameLabel.setName("nameLabel");
			_selection_administration_page.getObjView().addData(_selection_administration_page_nameLabel);
		
			
			DataViewItem _selection_administration_page_name = 
						new DataViewItem("name");
			_selection_administration_page_name.setPos("");
			// Both name and description use ViewLineString edits.
			_selection_administration_page_name.
					setViewclass("obnonix.view.components.edits.ViewLineString");
			_selection_administration_page_name.setLayout("");
			_selection_administration_page_name.setName("name");
			_selection_administration_page.getObjView().addData(_selection_administration_page_name);
		
			
			DataViewItem _selection_administration_page_descriptionLabel = 
						new DataViewItem("descriptionLabel");
			_selection_administration_page_descriptionLabel.setPos("");
			_selection_administration_page_descriptionLabel.
					setViewclass("obnonix.view.components.ViewLabel");
			_selection_administration_page_descriptionLabel.setLayout("");
			_selection_administration_page_descriptionLabel.setName("descriptionLabel");
			_selection_administration_page.getObjView().addData(_selection_administration_page_descriptionLabel);
		
			
			DataViewItem _selection_administration_page_description = 
						new DataViewItem("description");
			_selection_administration_page_description.setPos("");
			_selection_administration_page_description.
					setViewclass("obnonix.view.components.edits.ViewLineString");
			_selection_administration_page_description.setLayout("");
			_selection_administration_page_description.setName("description");
			_selection_administration_page.getObjView().addData(_selection_administration_page_description);
		
			
			DataViewItem _selection_administration_page_applyButton = 
						new DataViewItem("applyButton");
			_selection_administration_page_applyButton.setPos("");
			// All three buttons share ViewIconButtonSmall and differ only by name.
			_selection_administration_page_applyButton.
					setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			_selection_administration_page_applyButton.setLayout("");
			_selection_administration_page_applyButton.setName("applyButton");
			_selection_administration_page.getObjView().addData(_selection_administration_page_applyButton);
		
			
			DataViewItem _selection_administration_page_abortButton = 
						new DataViewItem("abortButton");
			_selection_administration_page_abortButton.setPos("");
			_selection_administration_page_abortButton.
					setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			_selection_administration_page_abortButton.setLayout("");
			_selection_administration_page_abortButton.setName("abortButton");
			_selection_administration_page.getObjView().addData(_selection_administration_page_abortButton);
		
			
			DataViewItem _selection_administration_page_deleteButton = 
						new DataViewItem("deleteButton");
			_selection_administration_page_deleteButton.setPos("");
			_selection_administration_page_deleteButton.
					setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			_selection_administration_page_deleteButton.setLayout("");
			_selection_administration_page_deleteButton.setName("deleteButton");
			_selection_administration_page.getObjView().addData(_selection_administration_page_deleteButton);
		
			
			// Registers the tree with the constructor's base argument as given, before the dot was
			// appended.
			SingletonIComponentFactory.create(base,_selection_administration_page,"");
		}
	}
	
	/**
	 * Declared here but assigned in the constructor; initializers run first, so this null does not
	 * overwrite the wrapper.
	 */
	private selection_administration_page_wrapper 
		selection_administration_page_var = 
			null;
	
	/**
	 * Returns the handle created by this module's constructor, which is non-null once construction
	 * has finished.
	 */
	public selection_administration_page_wrapper selection_administration_page() {
		return selection_administration_page_var;
	}
}
