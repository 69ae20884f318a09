/*
 * Provides an abstract wizard page that is also a module: it routes incoming commands to abstract
 * handlers and gives typed access to a tree of view components kept in SingletonIViewManager. The
 * constructor stores the id and config list, then builds a user_group_rights_page_wrapper with the
 * id as base name and an empty generated name. That wrapper creates one child wrapper per
 * component. Only when no view is yet registered under the page name does it build a DataViewItem
 * tree of eight children and pass it to SingletonIComponentFactory.create. No wrapper holds view
 * state of its own: every getter, setter and view call composes a dotted name and delegates to the
 * manager, so state shared between instances lives there, keyed by that name. Subclasses supply
 * the seven command handlers and handler_default, which callHandler reaches by command type and
 * id.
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
 * Implements both the wizard page and module contracts. The lifecycle methods below do nothing, so
 * the behaviour of a concrete page comes from its handlers and from whatever it does with the view
 * wrappers.
 */
public abstract class ModulWizardPageUserGroupRightsAdministrationBase implements IWizardPage, IModul {
	/**
	 * Static, so every instance of this class and its subclasses shares one logger obtained
	 * through LoggerMngr.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserGroupRightsAdministrationBase.class);

	/**
	 * Empty, as are exit, start, stop and idle below, so calling any of them has no effect unless
	 * a subclass overrides it.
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
	 * Always false for this class; a subclass must override it to report otherwise.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the id given to the constructor, or the empty string if a caller passed one.
	 */
	public String id() {
		return id;
	}

	/**
	 * Set once by the constructor and also used as the base name of every view name this page
	 * builds, so two pages with the same id address the same views.
	 */
	String id = "";
	/**
	 * Package-private, so subclasses in this package can read it; the constructor stores the
	 * passed list as it is, including null.
	 */
	IDataList config_model = null;

	/**
	 * Package-private, so a concrete subclass must live in obnonix.wizards.pages. The id becomes
	 * the wrapper's base name. For example, id "wiz1" becomes "wiz1.", giving the page view name
	 * "wiz1.user_group_rights_page"; an empty id gives plain "user_group_rights_page".
	 */
	ModulWizardPageUserGroupRightsAdministrationBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// Building the wrapper may create and register the whole view tree through the component
		// factory. When a view already exists under the composed name, the wrapper only attaches
		// to it, so a second page built with the same id reuses the first page's components.
		user_group_rights_page_var = new user_group_rights_page_wrapper(id, "");
	}

	/**
	 * Fallback for every command that callHandler does not route to one of the seven named
	 * handlers; its return value is passed straight back to the caller.
	 */
	abstract public boolean handler_default(IUser user, ICmd icmd);

	/**
	 * Each branch checks both the runtime command class and its id, so a command whose id matches
	 * but whose class does not falls through to handler_default. For example, a CmdSelection with
	 * id "copyLeft" is not sent to copyLeft. All seven ids differ, so at most one branch can
	 * match. The handler's boolean is returned unchanged.
	 */
	public boolean callHandler(IUser user, ICmd icmd) {
		// The cast is guarded by the instanceof test in the same condition, so it cannot throw
		// here.
		if(icmd instanceof CmdAktion && icmd.cmd_id().equals("copyLeft")) return copyLeft(user, (CmdAktion)icmd);
		else if(icmd instanceof CmdAktion && icmd.cmd_id().equals("copyRight")) return copyRight(user, (CmdAktion)icmd);
		else if(icmd instanceof CmdSelection && icmd.cmd_id().equals("actualSelect")) return actualSelect(user, (CmdSelection)icmd);
		else if(icmd instanceof CmdSelection && icmd.cmd_id().equals("availableSelect")) return availableSelect(user, (CmdSelection)icmd);
		else if(icmd instanceof CmdSingleTreeSelection && icmd.cmd_id().equals("actualDblClick")) return actualDblClick(user, (CmdSingleTreeSelection)icmd);
		else if(icmd instanceof CmdSingleTreeSelection && icmd.cmd_id().equals("availableDblClick")) return availableDblClick(user, (CmdSingleTreeSelection)icmd);
		else if(icmd instanceof CmdAktion && icmd.cmd_id().equals("groupSelect")) return groupSelect(user, (CmdAktion)icmd);
		else return handler_default(user, icmd);
	}

	/**
	 * Constant for every instance, whatever id was given; it does not use the id or the view name.
	 */
	public String getName() {
		return "UserGroupRightsAdministration";
	}

	/**
	 * The seven handlers below are reached only through callHandler, each for one id and one
	 * command class: CmdAktion for the copy and groupSelect ids, CmdSelection for the two select
	 * ids, and CmdSingleTreeSelection for the two double-click ids.
	 */
	abstract public boolean copyLeft(IUser user, CmdAktion cmd);
	abstract public boolean copyRight(IUser user, CmdAktion cmd);
	abstract public boolean actualSelect(IUser user, CmdSelection cmd);
	abstract public boolean availableSelect(IUser user, CmdSelection cmd);
	abstract public boolean actualDblClick(IUser user, CmdSingleTreeSelection cmd);
	abstract public boolean availableDblClick(IUser user, CmdSingleTreeSelection cmd);
	abstract public boolean groupSelect(IUser user, CmdAktion cmd);

	/**
	 * callHandler compares against string literals, not these fields, so the text in each
	 * ModulCmdID here must be kept equal to its literal there by hand.
	 */
	final protected ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
	final protected ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
	final protected ModulCmdID cmd_actualSelect = new ModulCmdID("actualSelect");
	final protected ModulCmdID cmd_availableSelect = new ModulCmdID("availableSelect");
	final protected ModulCmdID cmd_actualDblClick = new ModulCmdID("actualDblClick");
	final protected ModulCmdID cmd_availableDblClick = new ModulCmdID("availableDblClick");
	final protected ModulCmdID cmd_groupSelect = new ModulCmdID("groupSelect");

	/**
	 * Returns the composed page name, for example "wiz1.user_group_rights_page" for id "wiz1".
	 */
	public String getViewName() { return user_group_rights_page().getViewName(); }
	/**
	 * Static nested class, so it holds no reference to the page; it knows only its two name parts
	 * and rebuilds the full view name on every call.
	 */
	public static class user_group_rights_page_wrapper {
		/**
		 * Ends with a dot unless it is empty, because the constructor appends one; gen_name is
		 * then placed directly after it with no separator.
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * Each call below looks the view up again by name in the singleton manager, so the wrapper
		 * always reflects what is currently registered under that name.
		 */
		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page"); }
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page", model); }
		public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page"); }
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page", show);}
		public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page", enabled); }
		public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page", err); }
		/**
		 * Name used by every other method of this wrapper. With base "wiz1." and gen_name "g_", it
		 * is "wiz1.g_user_group_rights_page".
		 */
		public String getViewName() { return base_name + gen_name + "user_group_rights_page"; }

		/**
		 * Reads the member called "config" from the manager and casts it. A null member passes the
		 * cast as null; a member of another type throws ClassCastException.
		 */
		public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page", "config"); }
		/**
		 * Stores the value under the member name "config" of this view in the manager; it is not
		 * kept in the wrapper.
		 */
		public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page", "config", val); }

		/**
		 * Addresses the child label by appending ".groups_label" to the page name, the same name
		 * the parent gives that child item when it builds the tree.
		 */
		public static class groups_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.groups_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.groups_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.groups_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.groups_label", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.groups_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.groups_label", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.groups_label"; }

			/**
			 * Normalises base_name in the same way as the parent. The parent already passes a
			 * dotted or empty base, so the check never adds a second dot.
			 */
			groups_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Null only until the parent constructor runs. That constructor assigns every child before
		 * any early return, so the accessor returns a wrapper once construction ends.
		 */
		private groups_label_wrapper groups_label_var = null;
		public groups_label_wrapper groups_label() { return groups_label_var; }

		/**
		 * Addresses the "groups" line component, which the tree below builds with
		 * ViewLineDiscreteLong. Beyond the shared view methods, it exposes typed members for
		 * sorting, translation and the select command.
		 */
		public static class groups_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.groups"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.groups", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.groups"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.groups", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.groups", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.groups", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.groups"; }

			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.groups", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.groups", "config", val); }
			/**
			 * Each boolean member is cast to IDataBoolean on read, so a member stored with another
			 * type makes the getter throw ClassCastException.
			 */
			public IDataBoolean getTransByKeyOnly() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.groups", "transByKeyOnly"); }
			public void setTransByKeyOnly(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.groups", "transByKeyOnly", val); }
			public IDataBoolean getTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.groups", "translate"); }
			public void setTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.groups", "translate", val); }
			public IDataBoolean getNumericSort() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.groups", "numericSort"); }
			public void setNumericSort(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.groups", "numericSort", val); }
			/**
			 * Returned as plain IData with no cast, so any stored type is accepted here.
			 */
			public IData getCmdSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.groups", "cmdSelect"); }
			public void setCmdSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.groups", "cmdSelect", val); }

			/**
			 * Same normalisation as the other child wrappers; gen_name is kept as given.
			 */
			groups_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned by the parent constructor together with the other child wrappers.
		 */
		private groups_wrapper groups_var = null;
		public groups_wrapper groups() { return groups_var; }

		/**
		 * Label placed before the actual_columns list in the built tree; it has only the shared
		 * view methods.
		 */
		public static class actual_columns_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.actual_columns_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.actual_columns_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.actual_columns_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.actual_columns_label", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.actual_columns_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.actual_columns_label", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.actual_columns_label"; }

			actual_columns_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		private actual_columns_label_wrapper actual_columns_label_var = null;
		public actual_columns_label_wrapper actual_columns_label() { return actual_columns_label_var; }

		/**
		 * Wrapper for the first of the two sorted-list components. It exposes the tree selection
		 * and expansion members that the double-click and selection commands refer to by name.
		 */
		public static class actual_columns_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.actual_columns"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.actual_columns", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.actual_columns"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.actual_columns", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.actual_columns", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.actual_columns", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.actual_columns"; }

			/**
			 * The select and double-click command members are plain IData; the page only reads and
			 * writes them through the manager.
			 */
			public IData getCmdTreeSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "cmdTreeSelect"); }
			public void setCmdTreeSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "cmdTreeSelect", val); }
			public IData getCmdDblClick() { return SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "cmdDblClick"); }
			public void setCmdDblClick(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "cmdDblClick", val); }
			/**
			 * Like every typed getter here, a null member passes the cast and comes back as null.
			 */
			public IDataBoolean getResetSelection() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "resetSelection"); }
			public void setResetSelection(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "resetSelection", val); }
			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "config", val); }
			public IDataString getLang_key() { return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "lang_key"); }
			public void setLang_key(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "lang_key", val); }
			public IDataString getIcon_key() { return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "icon_key"); }
			public void setIcon_key(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "icon_key", val); }
			public IDataBoolean getDoTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "doTranslate"); }
			public void setDoTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "doTranslate", val); }
			/**
			 * Cast to DataTreeSelection; treeExpand below uses the same type for the expanded
			 * nodes.
			 */
			public DataTreeSelection getTreeSelection() { return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "treeSelection"); }
			public void setTreeSelection(DataTreeSelection val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "treeSelection", val); }
			public DataTreeSelection getTreeExpand() { return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "treeExpand"); }
			public void setTreeExpand(DataTreeSelection val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.actual_columns", "treeExpand", val); }

			/**
			 * Receives the already dotted base from the parent, so the name stays
			 * "<base><gen>user_group_rights_page.actual_columns".
			 */
			actual_columns_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Set during parent construction and never replaced afterwards.
		 */
		private actual_columns_wrapper actual_columns_var = null;
		public actual_columns_wrapper actual_columns() { return actual_columns_var; }

		/**
		 * Addresses the first icon button of the tree. Its only extra member is "config"; how a
		 * click reaches a handler is not set up in this class.
		 */
		public static class copyToLeft_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.copyToLeft"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.copyToLeft", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.copyToLeft"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.copyToLeft", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.copyToLeft", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.copyToLeft", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.copyToLeft"; }

			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.copyToLeft", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.copyToLeft", "config", val); }

			/**
			 * Same base normalisation as the sibling wrappers.
			 */
			copyToLeft_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned in the parent constructor before the hasView check.
		 */
		private copyToLeft_wrapper copyToLeft_var = null;
		public copyToLeft_wrapper copyToLeft() { return copyToLeft_var; }

		/**
		 * Addresses the second icon button of the tree, with the same members as
		 * copyToLeft_wrapper.
		 */
		public static class copyToRight_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.copyToRight"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.copyToRight", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.copyToRight"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.copyToRight", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.copyToRight", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.copyToRight", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.copyToRight"; }

			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.copyToRight", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.copyToRight", "config", val); }

			/**
			 * Same base normalisation as the sibling wrappers.
			 */
			copyToRight_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned in the parent constructor before the hasView check.
		 */
		private copyToRight_wrapper copyToRight_var = null;
		public copyToRight_wrapper copyToRight() { return copyToRight_var; }

		/**
		 * Label placed before the available_columns list in the built tree.
		 */
		public static class available_columns_label_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.available_columns_label"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.available_columns_label", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.available_columns_label"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.available_columns_label", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.available_columns_label", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.available_columns_label", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.available_columns_label"; }

			/**
			 * Same base normalisation as the sibling wrappers.
			 */
			available_columns_label_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned in the parent constructor before the hasView check.
		 */
		private available_columns_label_wrapper available_columns_label_var = null;
		public available_columns_label_wrapper available_columns_label() { return available_columns_label_var; }

		/**
		 * Wrapper for the second sorted-list component. It has the same member set as
		 * actual_columns_wrapper, differing only in the view name it composes.
		 */
		public static class available_columns_wrapper {
			String base_name = "";
			String gen_name = "";

			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "user_group_rights_page.available_columns"); }
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "user_group_rights_page.available_columns", model); }
			public void update() { SingletonIViewManager.update(base_name + gen_name + "user_group_rights_page.available_columns"); }
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "user_group_rights_page.available_columns", show);}
			public void enableView(boolean enabled) { SingletonIViewManager.enableView(base_name + gen_name + "user_group_rights_page.available_columns", enabled); }
			public void errorView(boolean err) { SingletonIViewManager.errorView(base_name + gen_name + "user_group_rights_page.available_columns", err); }
			public String getViewName() { return base_name + gen_name + "user_group_rights_page.available_columns"; }

			/**
			 * Member names match those of actual_columns_wrapper, so code can treat both lists the
			 * same way and pick one by accessor.
			 */
			public IData getCmdTreeSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "cmdTreeSelect"); }
			public void setCmdTreeSelect(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "cmdTreeSelect", val); }
			public IData getCmdDblClick() { return SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "cmdDblClick"); }
			public void setCmdDblClick(IData val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "cmdDblClick", val); }
			public IDataBoolean getResetSelection() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "resetSelection"); }
			public void setResetSelection(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "resetSelection", val); }
			public IDataList getConfig() { return (IDataList)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "config"); }
			public void setConfig(IDataList val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "config", val); }
			public IDataString getLang_key() { return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "lang_key"); }
			public void setLang_key(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "lang_key", val); }
			public IDataString getIcon_key() { return (IDataString)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "icon_key"); }
			public void setIcon_key(IDataString val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "icon_key", val); }
			public IDataBoolean getDoTranslate() { return (IDataBoolean)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "doTranslate"); }
			public void setDoTranslate(IDataBoolean val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "doTranslate", val); }
			/**
			 * Tree selection of this list, cast to DataTreeSelection on read.
			 */
			public DataTreeSelection getTreeSelection() { return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "treeSelection"); }
			public void setTreeSelection(DataTreeSelection val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "treeSelection", val); }
			public DataTreeSelection getTreeExpand() { return (DataTreeSelection)SingletonIViewManager.getViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "treeExpand"); }
			public void setTreeExpand(DataTreeSelection val) { SingletonIViewManager.setViewMember(base_name + gen_name + "user_group_rights_page.available_columns", "treeExpand", val); }

			/**
			 * Same base normalisation as the sibling wrappers.
			 */
			available_columns_wrapper(String base_name, String gen_name) {
				this.base_name = base_name;
				if (!this.base_name.equals("") && !this.base_name.endsWith("."))
					this.base_name = this.base_name + ".";
				this.gen_name = gen_name;
			}
		}
		/**
		 * Assigned in the parent constructor before the hasView check.
		 */
		private available_columns_wrapper available_columns_var = null;
		public available_columns_wrapper available_columns() { return available_columns_var; }

		/**
		 * Creates all eight child wrappers before asking whether the view exists, so every
		 * accessor works in both cases. Only when no view is registered does it go on to build and
		 * create the component tree.
		 */
		user_group_rights_page_wrapper(String base_name, String gen_name) {
			this.gen_name = gen_name;
			this.base_name = base_name;
			// Adds the separating dot once. For example, "wiz1" becomes "wiz1.", "wiz1." stays as
			// it is, and "" stays empty so that names do not start with a dot.
			if (!this.base_name.equals("") && !this.base_name.endsWith("."))
				this.base_name = this.base_name + ".";
			groups_label_var = new groups_label_wrapper(this.base_name, this.gen_name);
			groups_var = new groups_wrapper(this.base_name, this.gen_name);
			actual_columns_label_var = new actual_columns_label_wrapper(this.base_name, this.gen_name);
			actual_columns_var = new actual_columns_wrapper(this.base_name, this.gen_name);
			copyToLeft_var = new copyToLeft_wrapper(this.base_name, this.gen_name);
			copyToRight_var = new copyToRight_wrapper(this.base_name, this.gen_name);
			available_columns_label_var = new available_columns_label_wrapper(this.base_name, this.gen_name);
			available_columns_var = new available_columns_wrapper(this.base_name, this.gen_name);
			// Uses the dotted base plus gen_name, the same name getViewName returns. If another
			// page with the same base and generated name already built the tree, this constructor
			// stops here and shares it.
			if (SingletonIViewManager.hasView(this.base_name + gen_name + "user_group_rights_page"))
				return;

			// The root item's name carries only the gen_name prefix; the base is handed to the
			// factory separately.
			DataViewItem _user_group_rights_page = new DataViewItem(gen_name + "user_group_rights_page");
			_user_group_rights_page.setPos("");
			// The root is created as a ViewWizardForm, and the eight items below are appended to
			// its object view as children.
			_user_group_rights_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_user_group_rights_page.setLayout("");
			_user_group_rights_page.setName(gen_name + "user_group_rights_page");

			// Child items are named without any prefix. The child wrappers address them as the
			// page name plus a dot and the child name.
			DataViewItem _user_group_rights_page_groups_label = new DataViewItem("groups_label");
			_user_group_rights_page_groups_label.setPos("");
			_user_group_rights_page_groups_label.setViewclass("obnonix.view.components.ViewLabel");
			_user_group_rights_page_groups_label.setLayout("");
			_user_group_rights_page_groups_label.setName("groups_label");
			// Children are appended in the order they are built: groups label and field, actual
			// label and list, the two copy buttons, then the available label and list.
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_groups_label);

			DataViewItem _user_group_rights_page_groups = new DataViewItem("groups");
			_user_group_rights_page_groups.setPos("");
			// The groups entry is built as a ViewLineDiscreteLong edit, whose members
			// groups_wrapper reads and writes.
			_user_group_rights_page_groups.setViewclass("obnonix.view.components.edits.ViewLineDiscreteLong");
			_user_group_rights_page_groups.setLayout("");
			_user_group_rights_page_groups.setName("groups");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_groups);

			DataViewItem _user_group_rights_page_actual_columns_label = new DataViewItem("actual_columns_label");
			_user_group_rights_page_actual_columns_label.setPos("");
			_user_group_rights_page_actual_columns_label.setViewclass("obnonix.view.components.ViewLabel");
			_user_group_rights_page_actual_columns_label.setLayout("");
			_user_group_rights_page_actual_columns_label.setName("actual_columns_label");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_actual_columns_label);

			DataViewItem _user_group_rights_page_actual_columns = new DataViewItem("actual_columns");
			_user_group_rights_page_actual_columns.setPos("");
			// Both lists use ViewSortedList, which is why their wrappers share the same members.
			_user_group_rights_page_actual_columns.setViewclass("obnonix.view.components.wizard.ViewSortedList");
			_user_group_rights_page_actual_columns.setLayout("");
			_user_group_rights_page_actual_columns.setName("actual_columns");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_actual_columns);

			DataViewItem _user_group_rights_page_copyToLeft = new DataViewItem("copyToLeft");
			_user_group_rights_page_copyToLeft.setPos("");
			// Both copy entries are ViewIconButton components with empty position and layout.
			_user_group_rights_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_user_group_rights_page_copyToLeft.setLayout("");
			_user_group_rights_page_copyToLeft.setName("copyToLeft");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_copyToLeft);

			DataViewItem _user_group_rights_page_copyToRight = new DataViewItem("copyToRight");
			_user_group_rights_page_copyToRight.setPos("");
			_user_group_rights_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_user_group_rights_page_copyToRight.setLayout("");
			_user_group_rights_page_copyToRight.setName("copyToRight");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_copyToRight);

			DataViewItem _user_group_rights_page_available_columns_label = new DataViewItem("available_columns_label");
			_user_group_rights_page_available_columns_label.setPos("");
			_user_group_rights_page_available_columns_label.setViewclass("obnonix.view.components.ViewLabel");
			_user_group_rights_page_available_columns_label.setLayout("");
			_user_group_rights_page_available_columns_label.setName("available_columns_label");
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_available_columns_label);

			DataViewItem _user_group_rights_page_available_columns = new DataViewItem("available_columns");
			_user_group_rights_page_available_columns.setPos("");
			_user_group_rights_page_available_columns.setViewclass("obnonix.view.components.wizard.ViewSortedList");
			_user_group_rights_page_available_columns.setLayout("");
			_user_group_rights_page_available_columns.setName("available_columns");
			// The last child is added before the tree is handed to the factory, so the whole tree
			// is complete when it is created.
			_user_group_rights_page.getObjView().addData(_user_group_rights_page_available_columns);

			// Registers the tree with the component factory; after this, hasView for the page name
			// is expected to hold, and later constructors take the early return.
			SingletonIComponentFactory.create(base_name, _user_group_rights_page, "");
		}
	}
	/**
	 * Set once in the page constructor; it is null only during that constructor, before the
	 * wrapper is assigned.
	 */
	private user_group_rights_page_wrapper user_group_rights_page_var = null;
	/**
	 * Entry point to every component wrapper of the page, for example
	 * user_group_rights_page().actual_columns().getTreeSelection().
	 */
	public user_group_rights_page_wrapper user_group_rights_page() { return user_group_rights_page_var; }
}
