/*
 * Abstract base for a wizard page module. It routes six UI commands to abstract handlers and sends
 * everything else to a fallback. On first construction it defines a view tree: a ViewWizardForm
 * holding two labels, two ViewSortedList lists and two ViewIconButton buttons. Nested static
 * wrapper classes keep no view state themselves; each method rebuilds a dotted view name from a
 * base prefix and forwards to SingletonIViewManager. The constructor derives that prefix from the
 * id, and the page wrapper registers the tree with SingletonIComponentFactory only when the
 * manager does not already hold a view under that name.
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
 * Subclasses supply the six command handlers and handler_default; this class adds callHandler
 * dispatch, empty lifecycle hooks and typed access to the views it registers.
 */
public abstract class ModulWizardPageConfigAvailableWizardsBase implements
        IWizardPage, IModul {

	/**
	 * Static, so every instance of this class and its subclasses shares one logger keyed by this
	 * base class.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageConfigAvailableWizardsBase.class);

	/**
	 * Replaced by the constructor argument; id() returns it and it becomes the prefix of every
	 * view name this page addresses.
	 */
	String id = "";

	/**
	 * Stored exactly as passed, null included; package-private, so code in the same package can
	 * read it directly.
	 */
	IDataList config_model = null;

	/**
	 * genName is empty, so view names become id + "." + suffix, or just the suffix when id is
	 * empty. For example, id "wiz1" gives "wiz1.config_pocket_columns_page", and id "" gives
	 * "config_pocket_columns_page". Two pages built with the same id share one registered view
	 * tree, because the wrapper skips registration when the name already exists.
	 */
	ModulWizardPageConfigAvailableWizardsBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;

		String base = id;
		String genName = "";
		// Field initializers, including the null at the field's declaration below and the
		// ModulCmdID constants, run before this constructor body, so this assignment is not
		// overwritten. The wrapper constructor may register the whole view tree as a side effect.
		config_pocket_columns_page_var = new config_pocket_columns_page_wrapper(
				base, genName);

	}

	/**
	 * The lifecycle hooks from the implemented interfaces do nothing here; subclasses override the
	 * ones they need.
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
	 * This page never reports itself as the default.
	 */
	public boolean isDefault() {
		return false;
	}

	public String id() {
		return this.id;
	}

	/**
	 * Fallback for every command callHandler does not match. That includes a known id arriving
	 * with the wrong command class, and a null command.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Dispatch needs both the runtime class and the id to match, and the first matching branch
	 * wins. For example, a CmdAktion with id "actualSelect" fails the CmdSelection test and
	 * reaches handler_default. A null cmd fails every instanceof test, so cmd_id() is never called
	 * on it and null is passed on to handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {

		// The instanceof test comes first so that the cast is guaranteed valid and cmd_id() is
		// evaluated only on a non-null command.
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("copyLeft"))) {
			return copyLeft(user, (CmdAktion) cmd);

		} else if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("copyRight"))) {
			return copyRight(user, (CmdAktion) cmd);

		} else if ((cmd instanceof CmdSelection)
				&& (cmd.cmd_id().equals("actualSelect"))) {
			return actualSelect(user, (CmdSelection) cmd);

		} else if ((cmd instanceof CmdSelection)
				&& (cmd.cmd_id().equals("availableSelect"))) {
			return availableSelect(user, (CmdSelection) cmd);

		} else if ((cmd instanceof CmdSingleTreeSelection)
				&& (cmd.cmd_id().equals("dblClickActualSelect"))) {
			return dblClickActualSelect(user, (CmdSingleTreeSelection) cmd);

		} else if ((cmd instanceof CmdSingleTreeSelection)
				&& (cmd.cmd_id().equals("dblClickAvailableSelect"))) {
			return dblClickAvailableSelect(user, (CmdSingleTreeSelection) cmd);

		}	

		// Reached when no branch matched; its boolean becomes callHandler's result unchanged.
		return handler_default(user, cmd);
	}

	/**
	 * Constant name, independent of the id, so every instance reports the same module name.
	 */
	public String getName() {
		return "ConfigAvailableWizards";
	}

	/**
	 * Called only for a CmdAktion whose id is "copyLeft"; the boolean flows back through
	 * callHandler.
	 */
	public abstract boolean copyLeft(IUser user, CmdAktion cmd);

	public abstract boolean copyRight(IUser user, CmdAktion cmd);

	/**
	 * Called only for a CmdSelection whose id is "actualSelect".
	 */
	public abstract boolean actualSelect(IUser user, CmdSelection cmd);

	/**
	 * Called only for a CmdSelection whose id is "availableSelect".
	 */
	public abstract boolean availableSelect(IUser user, CmdSelection cmd);

	/**
	 * Called only for a CmdSingleTreeSelection whose id is "dblClickActualSelect".
	 */
	public abstract boolean dblClickActualSelect(IUser user,
			CmdSingleTreeSelection cmd);

	/**
	 * Called only for a CmdSingleTreeSelection whose id is "dblClickAvailableSelect".
	 */
	public abstract boolean dblClickAvailableSelect(IUser user,
			CmdSingleTreeSelection cmd);
	
	/**
	 * These ids repeat the literals callHandler compares against; dispatch uses the literals, not
	 * these fields, so a renamed id must change in both places.
	 */
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
	protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
	protected final ModulCmdID cmd_actualSelect = new ModulCmdID("actualSelect");
	protected final ModulCmdID cmd_availableSelect = new ModulCmdID("availableSelect");
	protected final ModulCmdID cmd_dblClickActualSelect = new ModulCmdID("dblClickActualSelect");
	protected final ModulCmdID cmd_dblClickAvailableSelect = new ModulCmdID("dblClickAvailableSelect");


	/*
	 * ###### Views #########
	 *
	 */

	public String getViewName() {
		// Delegates to the page wrapper, so the result is prefix plus
		// "config_pocket_columns_page", e.g. "wiz1.config_pocket_columns_page".
		return config_pocket_columns_page().getViewName();
	}

	/**
	 * Holds only the two name parts. Models, visibility, enabled and error flags, and view members
	 * all live in SingletonIViewManager under the composed name, so two wrappers with equal names
	 * act on the same view.
	 */
	public static class config_pocket_columns_page_wrapper {

		/**
		 * After the constructor this is empty or ends with exactly one added dot, so concatenation
		 * never yields "wiz1config_pocket_columns_page".
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * Looks the model up by the composed name at call time, so it reflects whatever was last
		 * set through any wrapper for that name.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "config_pocket_columns_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "config_pocket_columns_page", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name
					+ "config_pocket_columns_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name
					+ "config_pocket_columns_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "config_pocket_columns_page", enabled);
		}

		public void errorView(boolean err) {
			// This delegates to errorView, so passing true marks the view as erroneous and false
			// clears that mark.
			SingletonIViewManager.errorView(base_name + gen_name
					+ "config_pocket_columns_page", err);
		}

		/**
		 * Same composition used by every method of this wrapper: base_name + gen_name +
		 * "config_pocket_columns_page".
		 */
		public String getViewName() {
			return base_name + gen_name + "config_pocket_columns_page";

		}

		/**
		 * The "config" member is cast to IDataList; a member of another type stored under that key
		 * makes this throw ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "config_pocket_columns_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "config_pocket_columns_page", "config", val);
		}

		/**
		 * Addresses the first label child; its name is the page name followed by
		 * ".actual_columns_label", matching the child item named "actual_columns_label" below.
		 */
		public static class actual_columns_label_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label",
						model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label",
						show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label",
						enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager.errorView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label",
						err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.actual_columns_label";

			}

			/**
			 * Applies the same dot rule as the page wrapper. Because the page wrapper passes an
			 * already normalized base such as "wiz1.", the endsWith check stops a second dot from
			 * being added.
			 */
			actual_columns_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Null until the page wrapper constructor assigns it; that happens before the hasView
		 * early return, so the accessor returns a wrapper whether or not the view tree was newly
		 * created.
		 */
		private actual_columns_label_wrapper actual_columns_label_var = null;

		public actual_columns_label_wrapper actual_columns_label() {
			return actual_columns_label_var;
		}

		/**
		 * Addresses the first sorted list. Besides the common view operations, it exposes the
		 * list's named members: command hooks, selection reset, config, language and icon keys,
		 * translation flag, and tree selection and expansion.
		 */
		public static class actual_columns_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns", enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager.errorView(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns", err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.actual_columns";

			}

			/**
			 * Returned as plain IData with no cast, unlike most other getters in this wrapper.
			 */
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name
						+ "config_pocket_columns_page.actual_columns",
						"cmdTreeSelect");
			}

			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"cmdTreeSelect", val);
			}

			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"cmdDblClick");
			}

			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"cmdDblClick", val);
			}

			/**
			 * Cast to IDataBoolean; a member of another type under "resetSelection" throws
			 * ClassCastException here.
			 */
			public IDataBoolean getResetSelection() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"resetSelection");
			}

			public void setResetSelection(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"resetSelection", val);
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"config", val);
			}

			/**
			 * Both the key getters cast to IDataString; their setters store whatever is passed
			 * under the same member name.
			 */
			public IDataString getLang_key() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"lang_key");
			}

			public void setLang_key(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"lang_key", val);
			}

			public IDataString getIcon_key() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"icon_key");
			}

			public void setIcon_key(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"icon_key", val);
			}

			public IDataBoolean getDoTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"doTranslate");
			}

			public void setDoTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"doTranslate", val);
			}

			/**
			 * "treeSelection" and "treeExpand" are separate members of the same DataTreeSelection
			 * type; writing one does not touch the other.
			 */
			public DataTreeSelection getTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"treeSelection");
			}

			public void setTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"treeSelection", val);
			}

			public DataTreeSelection getTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.actual_columns",
						"treeExpand");
			}

			public void setTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.actual_columns",
						"treeExpand", val);
			}

			/**
			 * Same dot normalization as the other child wrappers; gen_name is stored unchanged.
			 */
			actual_columns_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Assigned in the page wrapper constructor; null only while that constructor has not run.
		 */
		private actual_columns_wrapper actual_columns_var = null;

		public actual_columns_wrapper actual_columns() {
			return actual_columns_var;
		}

		/**
		 * Addresses the first icon button child, exposing the common operations plus its "config"
		 * member.
		 */
		public static class copyToLeft_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft", enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager.errorView(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft", err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft";

			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.copyToLeft",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.copyToLeft", "config",
						val);
			}

			/**
			 * Same dot normalization as the other child wrappers.
			 */
			copyToLeft_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Set alongside the other child wrappers before any registration check.
		 */
		private copyToLeft_wrapper copyToLeft_var = null;

		public copyToLeft_wrapper copyToLeft() {
			return copyToLeft_var;
		}

		/**
		 * Addresses the second icon button child, exposing the common operations plus its "config"
		 * member.
		 */
		public static class copyToRight_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight", enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager.errorView(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight", err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.copyToRight";

			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.copyToRight",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.copyToRight", "config",
						val);
			}

			/**
			 * Same dot normalization as the other child wrappers.
			 */
			copyToRight_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Set alongside the other child wrappers before any registration check.
		 */
		private copyToRight_wrapper copyToRight_var = null;

		public copyToRight_wrapper copyToRight() {
			return copyToRight_var;
		}

		/**
		 * Addresses the second label child, under the suffix ".available_columns_label".
		 */
		public static class available_columns_label_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.available_columns_label");
			}

			public void setModel(IData model) {
				SingletonIViewManager
						.setModel(
								base_name
										+ gen_name
										+ "config_pocket_columns_page.available_columns_label",
								model);
			}

			public void update() {
				SingletonIViewManager
						.update(base_name
								+ gen_name
								+ "config_pocket_columns_page.available_columns_label");
			}

			public void showView(boolean show) {
				SingletonIViewManager
						.showView(base_name
								+ gen_name
								+ "config_pocket_columns_page.available_columns_label",
								show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager
						.enableView(base_name
								+ gen_name
								+ "config_pocket_columns_page.available_columns_label",
								enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager
						.errorView(base_name
								+ gen_name
								+ "config_pocket_columns_page.available_columns_label",
								err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.available_columns_label";

			}

			/**
			 * Same dot normalization as the other child wrappers.
			 */
			available_columns_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Set alongside the other child wrappers before any registration check.
		 */
		private available_columns_label_wrapper available_columns_label_var = null;

		public available_columns_label_wrapper available_columns_label() {
			return available_columns_label_var;
		}

		/**
		 * Addresses the second sorted list; its members mirror those of actual_columns_wrapper one
		 * for one, under the ".available_columns" suffix.
		 */
		public static class available_columns_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "config_pocket_columns_page.available_columns");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "config_pocket_columns_page.available_columns", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "config_pocket_columns_page.available_columns");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "config_pocket_columns_page.available_columns", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						enabled);
			}

			public void errorView(boolean err) {
				// As in the page wrapper, this calls errorView with the err flag.
				SingletonIViewManager.errorView(base_name + gen_name
						+ "config_pocket_columns_page.available_columns", err);
			}

			public String getViewName() {
				return base_name + gen_name
						+ "config_pocket_columns_page.available_columns";

			}

			/**
			 * Like the other list wrapper, this returns the member uncast as IData.
			 */
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"cmdTreeSelect");
			}

			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager
						.setViewMember(
								base_name
										+ gen_name
										+ "config_pocket_columns_page.available_columns",
								"cmdTreeSelect", val);
			}

			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name
						+ "config_pocket_columns_page.available_columns",
						"cmdDblClick");
			}

			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"cmdDblClick", val);
			}

			public IDataBoolean getResetSelection() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name
								+ gen_name
								+ "config_pocket_columns_page.available_columns",
						"resetSelection");
			}

			public void setResetSelection(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"resetSelection", val);
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"config", val);
			}

			public IDataString getLang_key() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"lang_key");
			}

			public void setLang_key(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"lang_key", val);
			}

			public IDataString getIcon_key() {
				return (IDataString) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"icon_key");
			}

			public void setIcon_key(IDataString val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"icon_key", val);
			}

			public IDataBoolean getDoTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"doTranslate");
			}

			public void setDoTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"doTranslate", val);
			}

			public DataTreeSelection getTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"treeSelection");
			}

			public void setTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"treeSelection", val);
			}

			public DataTreeSelection getTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(
						base_name + gen_name
								+ "config_pocket_columns_page.available_columns",
						"treeExpand");
			}

			public void setTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "config_pocket_columns_page.available_columns",
						"treeExpand", val);
			}

			/**
			 * Same dot normalization as the other child wrappers.
			 */
			available_columns_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;

			}

		}

		/**
		 * Set alongside the other child wrappers before any registration check.
		 */
		private available_columns_wrapper available_columns_var = null;

		public available_columns_wrapper available_columns() {
			return available_columns_var;
		}

		/**
		 * Normalizes the base, builds all six child wrappers, then defines and registers the view
		 * tree unless one already exists under the composed page name.
		 */
		config_pocket_columns_page_wrapper(String base, String genName) {

			// Stored without change; the page constructor passes an empty string.
			gen_name = genName;

			base_name = base;

			// Adds one trailing dot to a non-empty base, e.g. "wiz1" becomes "wiz1." and "wiz1."
			// stays as it is. An empty base stays empty, so names start directly with gen_name.
			if (!base_name.equals("") && !base_name.endsWith(".")) {
				base_name += ".";
			}

			// The child wrappers are created before the existence check, so repeated construction
			// for the same name still yields usable accessors.
			actual_columns_label_var = new actual_columns_label_wrapper(
					base_name, gen_name);

			actual_columns_var = new actual_columns_wrapper(base_name,
					gen_name);

			copyToLeft_var = new copyToLeft_wrapper(base_name, gen_name);

			copyToRight_var = new copyToRight_wrapper(base_name, gen_name);

			available_columns_label_var = new available_columns_label_wrapper(
					base_name, gen_name);

			available_columns_var = new available_columns_wrapper(base_name,
					gen_name);

			// If the manager already knows this page name, registration is skipped and the
			// existing view and its state are reused.
			if (SingletonIViewManager.hasView(base_name + genName
					+ "config_pocket_columns_page") == true)
				return;

			// /////////////////////////// views/////////////////////

			DataViewItem _config_pocket_columns_page = new DataViewItem(genName
					+ "config_pocket_columns_page");
			// The page item carries only genName plus the page name, without the base; the base is
			// supplied separately to the factory call at the end.
			_config_pocket_columns_page.setPos("");

			// The page is built as a ViewWizardForm; position and layout are left as empty
			// strings.
			_config_pocket_columns_page
					.setViewclass("obnonix.view.components.ViewWizardForm");
			_config_pocket_columns_page.setLayout("");
			_config_pocket_columns_page.setName(genName
					+ "config_pocket_columns_page");

			// Children are named by their short names only; the wrappers address them as the page
			// name plus "." plus these names.
			DataViewItem _config_pocket_columns_page_actual_columns_label = new DataViewItem(
					"actual_columns_label");
			_config_pocket_columns_page_actual_columns_label
					.setPos("");
			_config_pocket_columns_page_actual_columns_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_config_pocket_columns_page_actual_columns_label
					.setLayout("");
			_config_pocket_columns_page_actual_columns_label
					.setName("actual_columns_label");
			// Each child is attached to the page item's object view, and children are added in
			// this order: label, list, button, button, label, list.
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_actual_columns_label);

			DataViewItem _config_pocket_columns_page_actual_columns = new DataViewItem(
					"actual_columns");
			_config_pocket_columns_page_actual_columns.setPos("");
			// A ViewSortedList component backs the list whose members actual_columns_wrapper reads
			// and writes.
			_config_pocket_columns_page_actual_columns
					.setViewclass("obnonix.view.components.wizard.ViewSortedList");
			_config_pocket_columns_page_actual_columns
					.setLayout("");
			_config_pocket_columns_page_actual_columns
					.setName("actual_columns");
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_actual_columns);

			DataViewItem _config_pocket_columns_page_copyToLeft = new DataViewItem(
					"copyToLeft");
			_config_pocket_columns_page_copyToLeft.setPos("");
			// Icon button component; the "copyToLeft" name is what copyToLeft_wrapper appends to
			// the page name.
			_config_pocket_columns_page_copyToLeft
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_config_pocket_columns_page_copyToLeft.setLayout("");
			_config_pocket_columns_page_copyToLeft
					.setName("copyToLeft");
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_copyToLeft);

			DataViewItem _config_pocket_columns_page_copyToRight = new DataViewItem(
					"copyToRight");
			_config_pocket_columns_page_copyToRight.setPos("");
			// Second icon button of the same class, addressed through copyToRight_wrapper.
			_config_pocket_columns_page_copyToRight
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			_config_pocket_columns_page_copyToRight.setLayout("");
			_config_pocket_columns_page_copyToRight
					.setName("copyToRight");
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_copyToRight);

			DataViewItem _config_pocket_columns_page_available_columns_label = new DataViewItem(
					"available_columns_label");
			_config_pocket_columns_page_available_columns_label
					.setPos("");
			// Second label, addressed through available_columns_label_wrapper.
			_config_pocket_columns_page_available_columns_label
					.setViewclass("obnonix.view.components.ViewLabel");
			_config_pocket_columns_page_available_columns_label
					.setLayout("");
			_config_pocket_columns_page_available_columns_label
					.setName("available_columns_label");
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_available_columns_label);

			DataViewItem _config_pocket_columns_page_available_columns = new DataViewItem(
					"available_columns");
			_config_pocket_columns_page_available_columns
					.setPos("");
			// Second ViewSortedList, matching the members exposed by available_columns_wrapper.
			_config_pocket_columns_page_available_columns
					.setViewclass("obnonix.view.components.wizard.ViewSortedList");
			_config_pocket_columns_page_available_columns
					.setLayout("");
			_config_pocket_columns_page_available_columns
					.setName("available_columns");
			_config_pocket_columns_page.getObjView().addData(
					_config_pocket_columns_page_available_columns);

			// Hands the finished tree to the component factory with the constructor's base
			// argument as given, not the dot-normalized base_name.
			SingletonIComponentFactory.create(base, _config_pocket_columns_page,
					"");

		}

	}

	/**
	 * Declared null, but the outer constructor assigns it after field initializers run, so it is
	 * set once construction finishes.
	 */
	private config_pocket_columns_page_wrapper config_pocket_columns_page_var = null;

	/**
	 * Entry point for subclasses to reach the page and, through its accessors, the six child view
	 * wrappers.
	 */
	public config_pocket_columns_page_wrapper config_pocket_columns_page() {
		return config_pocket_columns_page_var;
	}

}
