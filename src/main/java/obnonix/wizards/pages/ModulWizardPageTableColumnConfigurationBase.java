/*
 * Lays out a wizard page for configuring table columns and routes the commands its widgets send to
 * abstract handlers that a subclass supplies. The constructor stores an id and a configuration
 * list, then builds one table_column_page_wrapper whose base path is that id. The wrapper creates
 * one child wrapper for each of the page's eighteen widgets. Each wrapper builds a dotted path
 * such as "orders.table_column_page.column_width" and forwards every read, write, update or
 * visibility change to SingletonIViewManager under that path. When no view is registered yet under
 * the page path, the wrapper also builds a DataViewItem tree for the page and passes it to
 * SingletonIComponentFactory. callHandler picks a handler by the command's runtime type and its
 * cmd_id string, and otherwise falls back to handler_default.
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
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Abstract, so a concrete page must implement twelve methods: eleven command handlers plus
 * handler_default. Everything else here (paths, view construction, dispatch) is already done. The
 * class acts as both an IWizardPage and an IModul.
 */
public abstract class ModulWizardPageTableColumnConfigurationBase implements IWizardPage, IModul {

		/**
		 * Static, so every instance of every subclass shares this one logger.
		 */
		static Logger logger;

		static {
			// Runs once when the class is initialized, before any constructor, so the logger is
			// set before the first page exists.
			logger = LoggerMngr
					.getLogger(ModulWizardPageTableColumnConfigurationBase.class);
		}

		/**
		 * Package-private, so subclasses must sit in obnonix.wizards.pages. Field initializers
		 * such as id = "" and table_column_page_var = null run before this body, so the
		 * assignments here win. id must not be null: the wrapper constructor calls equals on it
		 * and would throw a NullPointerException.
		 */
		ModulWizardPageTableColumnConfigurationBase(String id,
				IDataList config_model) {
			this.id = id;
			this.config_model = config_model;

			// The page id becomes the path prefix, and the generated-name part is left empty. For
			// id "orders" the page path becomes "orders.table_column_page". An id of "" gives just
			// "table_column_page".
			String base = id;
			String genName = "";
			// Building the wrapper also has a side effect: if no view is registered yet under the
			// page path, it builds and registers the page's widget tree. Construction is therefore
			// not a plain field assignment.
			this.table_column_page_var = new table_column_page_wrapper(base,
					genName);

		}

		/**
		 * Starts as "" and is replaced in the constructor. It is returned by id() and is also the
		 * prefix of every view path.
		 */
		String id = "";

		/**
		 * Stays null until the constructor runs. It is package-private, so subclasses and other
		 * code in this package can read it directly.
		 */
		IDataList config_model = null;

		/**
		 * The five lifecycle hooks (init, exit, start, stop, idle) are concrete no-ops, so a
		 * subclass overrides only the ones it needs.
		 */
		public void init() {
			// leer und wird Überschrieben
		}

		public void exit() {
			// leer und wird Überschrieben
		}

		public void start() {
			// leer und wird Überschrieben
		}

		public void stop() {
			// leer und wird Überschrieben
		}

		public void idle() {
			// leer und wird Überschrieben
		}

		/**
		 * Always returns false here. A subclass that should be the default wizard page overrides
		 * this and returns true.
		 */
		public boolean isDefault() {
			boolean result = false;
			// tragen sie hier, true, wenn es
			// standartwizard ist, oder false

			return result;
		}

		/**
		 * Returns the id passed to the constructor unchanged. The same string is the prefix of
		 * every widget path on this page.
		 */
		public String id() {
			return id;
		}

		/**
		 * Receives every command that none of the type-and-id tests in callHandler matches. This
		 * includes a null command, because instanceof is false for null, and commands whose id
		 * fits but whose type does not.
		 */
		public abstract boolean handler_default(IUser user, ICmd cmd);

		/**
		 * The tests run top to bottom and the first match returns. A command must have both the
		 * expected class and the expected id. For example, a CmdSelection with id "copyLeft" fails
		 * the CmdAktion test, matches no later test, and ends in handler_default. Each handler's
		 * boolean is returned unchanged.
		 */
		public boolean callHandler(IUser user, ICmd cmd) {

			// Because && short-circuits, cmd_id() is called only after the instanceof test passes.
			// If cmd_id() itself returned null, calling equals on it would throw a
			// NullPointerException.
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("copyLeft")) {
				return copyLeft(user, (CmdAktion) cmd);
			}
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("copyRight")) {
				return copyRight(user, (CmdAktion) cmd);
			}
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("moveUp")) {
				return moveUp(user, (CmdAktion) cmd);
			}
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("moveDown")) {
				return moveDown(user, (CmdAktion) cmd);
			}
			// changeColumnName and changeColumnWidth are also routed only for CmdAktion commands.
			// A command with the right id but another type drops through to handler_default.
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("changeColumnName")) {
				return changeColumnName(user, (CmdAktion) cmd);
			}
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id()
							.equals("changeColumnWidth")) {
				return changeColumnWidth(user, (CmdAktion) cmd);
			}
			if (cmd instanceof CmdAktion
					&& cmd.cmd_id().equals("changeThemeSet")) {
				return changeThemeSet(user, (CmdAktion) cmd);
			}
			// The two selection handlers require CmdSelection. A CmdAktion carrying the id
			// "actualSelect" does not match here and reaches handler_default.
			if (cmd instanceof CmdSelection
					&& cmd.cmd_id().equals("actualSelect")) {
				return actualSelect(user, (CmdSelection) cmd);
			}
			if (cmd instanceof CmdSelection
					&& cmd.cmd_id()
							.equals("availableSelect")) {
				return availableSelect(user, (CmdSelection) cmd);
			}
			// The double-click handlers require CmdSingleTreeSelection, and their ids differ from
			// the plain selection ids. So "actualSelect" and "dblClickActualSelect" never reach
			// the same handler.
			if (cmd instanceof CmdSingleTreeSelection
					&& cmd.cmd_id().equals(
							"dblClickActualSelect")) {
				return dblClickActualSelect(user, (CmdSingleTreeSelection) cmd);
			}
			if (cmd instanceof CmdSingleTreeSelection
					&& cmd.cmd_id().equals(
							"dblClickAvailableSelect")) {
				return dblClickAvailableSelect(user,
						(CmdSingleTreeSelection) cmd);
			}

			// This is the fallback for unknown ids, type mismatches and null commands. Its result
			// becomes the result of callHandler.
			return handler_default(user, cmd);
		}

		/**
		 * Returns the same constant for every instance, whatever its id. Use id() or getViewName()
		 * to tell pages apart.
		 */
		public String getName() {
			return "TableColumnConfiguration";
		}

		/**
		 * Receives the command already cast to CmdAktion by callHandler. Its boolean becomes the
		 * return value of callHandler.
		 */
		public abstract boolean copyLeft(IUser user, CmdAktion cmd);

		public abstract boolean copyRight(IUser user, CmdAktion cmd);

		public abstract boolean moveUp(IUser user, CmdAktion cmd);

		public abstract boolean moveDown(IUser user, CmdAktion cmd);

		public abstract boolean changeColumnName(IUser user, CmdAktion cmd);

		public abstract boolean changeColumnWidth(IUser user, CmdAktion cmd);

		public abstract boolean changeThemeSet(IUser user, CmdAktion cmd);

		/**
		 * Receives the command already cast to CmdSelection. It is called only when the id equals
		 * "actualSelect".
		 */
		public abstract boolean actualSelect(IUser user, CmdSelection cmd);

		public abstract boolean availableSelect(IUser user, CmdSelection cmd);

		/**
		 * Receives the command already cast to CmdSingleTreeSelection. It is called only for the
		 * id "dblClickActualSelect".
		 */
		public abstract boolean dblClickActualSelect(IUser user,
				CmdSingleTreeSelection cmd);

		public abstract boolean dblClickAvailableSelect(IUser user,
				CmdSingleTreeSelection cmd);

		/**
		 * Holds the same id string that callHandler compares against. It is final per instance, so
		 * it cannot be reassigned after construction.
		 */
		protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");

		protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");

		protected final ModulCmdID cmd_moveUp = new ModulCmdID("moveUp");

		protected final ModulCmdID cmd_moveDown = new ModulCmdID("moveDown");

		protected final ModulCmdID cmd_changeColumnName = new ModulCmdID(
				"changeColumnName");

		protected final ModulCmdID cmd_changeColumnWidth = new ModulCmdID(
				"changeColumnWidth");

		protected final ModulCmdID cmd_changeThemeSet = new ModulCmdID(
				"changeThemeSet");

		/**
		 * The selection and double-click ids follow the same rule: each string equals the literal
		 * that callHandler tests for that handler.
		 */
		protected final ModulCmdID cmd_actualSelect = new ModulCmdID(
				"actualSelect");

		protected final ModulCmdID cmd_availableSelect = new ModulCmdID(
				"availableSelect");

		protected final ModulCmdID cmd_dblClickActualSelect = new ModulCmdID(
				"dblClickActualSelect");

		protected final ModulCmdID cmd_dblClickAvailableSelect = new ModulCmdID(
				"dblClickAvailableSelect");

		/**
		 * Delegates to the page wrapper, so it relies on the constructor having set
		 * table_column_page_var. For id "orders" it returns "orders.table_column_page".
		 */
		public String getViewName() {
			return table_column_page().getViewName();
		}

		// /// WindowName ////////////////////////////////////////////////////////

		// generierter Variablen zugriff
		public static class table_column_page_wrapper {

			/**
			 * After the wrapper constructor runs, this either is empty or ends with exactly one
			 * added "." in front of the page name.
			 */
			String base_name = "";

			/**
			 * Placed between the base path and the literal page name. The outer constructor passes
			 * "", so here it adds nothing to any path.
			 */
			String gen_name = "";

			/**
			 * Builds the page path again on each call and reads the model stored for it in
			 * SingletonIViewManager. Nothing is cached in the wrapper.
			 */
			public IData getModel() { // get data
				return SingletonIViewManager.getModel(this.base_name
						+ this.gen_name + "table_column_page");
			}

			/**
			 * Stores the model under the same page path that getModel reads. Both depend on
			 * base_name and gen_name staying as the constructor set them.
			 */
			public void setModel(IData model) { // set data
				SingletonIViewManager.setModel(this.base_name + this.gen_name
						+ "table_column_page", model);
			}

			/**
			 * Asks SingletonIViewManager to refresh the view registered under the page path.
			 */
			public void update() {
				SingletonIViewManager.update(this.base_name + this.gen_name
						+ "table_column_page");
			}

			/**
			 * Forwards the flag unchanged together with the page path. enableView and errorView
			 * below follow the same pattern.
			 */
			public void showView(boolean show) {
				SingletonIViewManager.showView(this.base_name + this.gen_name
						+ "table_column_page", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(this.base_name + this.gen_name
						+ "table_column_page", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(this.base_name + this.gen_name
						+ "table_column_page", err);
			}

			/**
			 * Every method of this wrapper uses this exact string as its key. A change to the path
			 * format must be made in all of them together.
			 */
			public String getViewName() {
				return this.base_name + this.gen_name + "table_column_page";
			}

			/**
			 * Casts the view member "config" to IDataList. The call throws ClassCastException if
			 * something of another type is stored there. A null value passes the cast and comes
			 * back as null.
			 */
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						this.base_name + this.gen_name + "table_column_page",
						"config");
			}

			/**
			 * Writes under the member name "config", the name getConfig reads, so a set followed
			 * by a get returns the same object.
			 */
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(this.base_name
						+ this.gen_name + "table_column_page", "config", val);
			}

			// generierter Variablen zugriff
			public static class actual_columns_label_wrapper {

				/**
				 * Holds the prefix for the label above the current-columns list. Its path is the
				 * page path plus ".actual_columns_label".
				 */
				String base_name = "";

				String gen_name = "";

				/**
				 * Returns the model stored under "<base>table_column_page.actual_columns_label".
				 * The suffix matches the name of the label item built in the page constructor.
				 */
				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns_label", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns_label", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns_label",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns_label",
							err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.actual_columns_label";
				}

				/**
				 * Adds a dot only when the base is non-empty and lacks one. "orders" becomes
				 * "orders.", "orders." stays as it is, and "" stays empty, which gives
				 * "table_column_page.actual_columns_label" with no leading dot. A null base throws
				 * a NullPointerException.
				 */
				actual_columns_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			/**
			 * Starts as null and is assigned in the page wrapper constructor before the
			 * registration check. It is therefore non-null once construction ends.
			 */
			private actual_columns_label_wrapper actual_columns_label_var = null;

			public actual_columns_label_wrapper actual_columns_label() {
				return actual_columns_label_var;
			}

			// generierter Variablen zugriff
			public static class actual_columns_wrapper {

				/**
				 * Path prefix for the list of columns currently shown. Besides the shared model
				 * and view methods, this wrapper reads and writes several named view members under
				 * "table_column_page.actual_columns".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.actual_columns";
				}

				/**
				 * Returns the member "cmdTreeSelect" as plain IData, with no cast, so any stored
				 * type comes back without an exception.
				 */
				public IData getCmdTreeSelect() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"cmdTreeSelect");
				}

				public void setCmdTreeSelect(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"cmdTreeSelect", val);
				}

				public IData getCmdChangeColumn() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"cmdChangeColumn");
				}

				public void setCmdChangeColumn(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"cmdChangeColumn", val);
				}

				/**
				 * Casts the member "showActual" to IDataBoolean. A member stored as another type
				 * throws ClassCastException here. getSorting and getResetSelection follow the same
				 * rule for their own member names.
				 */
				public IDataBoolean getShowActual() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns",
							"showActual");
				}

				public void setShowActual(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", "showActual",
							val);
				}

				public IDataBoolean getSorting() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns",
							"sorting");
				}

				public void setSorting(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", "sorting",
							val);
				}

				public IDataBoolean getResetSelection() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns",
							"resetSelection");
				}

				public void setResetSelection(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"resetSelection", val);
				}

				/**
				 * This list's "config" member is separate from the page-level "config" member,
				 * because the path passed to getViewMember differs.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.actual_columns",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", "config", val);
				}

				/**
				 * Reads the member "cmdDblClick" uncast. Its path is the actual_columns path, not
				 * the page path.
				 */
				public IData getCmdDblClick() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns", "cmdDblClick");
				}

				public void setCmdDblClick(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.actual_columns",
							"cmdDblClick", val);
				}

				/**
				 * Gets the base that the page wrapper already normalized, which ends in "." unless
				 * it is empty. The dot test is therefore false here and no second dot is added.
				 */
				actual_columns_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private actual_columns_wrapper actual_columns_var = null;

			public actual_columns_wrapper actual_columns() {
				return actual_columns_var;
			}

			// generierter Variablen zugriff
			public static class copyToLeft_wrapper {

				/**
				 * Path prefix for the first button item built in the page constructor. Its path
				 * ends in "table_column_page.copyToLeft".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.copyToLeft";
				}

				/**
				 * Reads this button's own "config" member. It is cast to IDataList with the same
				 * ClassCastException and null rules as the page-level getConfig.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.copyToLeft", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToLeft", "config", val);
				}

				/**
				 * Uses the same dot normalization as every other wrapper. With base "orders." the
				 * button path is "orders.table_column_page.copyToLeft".
				 */
				copyToLeft_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private copyToLeft_wrapper copyToLeft_var = null;

			public copyToLeft_wrapper copyToLeft() {
				return copyToLeft_var;
			}

			// generierter Variablen zugriff
			public static class copyToRight_wrapper {

				/**
				 * Path prefix for the second button item. Its path ends in
				 * "table_column_page.copyToRight".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.copyToRight";
				}

				/**
				 * Reads the button's "config" member, cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.copyToRight", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.copyToRight", "config", val);
				}

				/**
				 * Same normalization. An empty base gives "table_column_page.copyToRight".
				 */
				copyToRight_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private copyToRight_wrapper copyToRight_var = null;

			public copyToRight_wrapper copyToRight() {
				return copyToRight_var;
			}

			// generierter Variablen zugriff
			public static class moveUp_wrapper {

				/**
				 * Path prefix for the move-up button. Its path ends in "table_column_page.moveUp".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name + "table_column_page.moveUp");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name + "table_column_page.moveUp",
							model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name + "table_column_page.moveUp");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name + "table_column_page.moveUp", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name + "table_column_page.moveUp",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name + "table_column_page.moveUp", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.moveUp";
				}

				/**
				 * Reads this button's "config" member as IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.moveUp", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.moveUp",
							"config", val);
				}

				/**
				 * Same normalization. With base "orders" the constructor turns it into "orders."
				 * before appending the page suffix.
				 */
				moveUp_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private moveUp_wrapper moveUp_var = null;

			public moveUp_wrapper moveUp() {
				return moveUp_var;
			}

			// generierter Variablen zugriff
			public static class moveDown_wrapper {

				/**
				 * Path prefix for the move-down button. Its path ends in
				 * "table_column_page.moveDown".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name + "table_column_page.moveDown");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name + "table_column_page.moveDown",
							model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name + "table_column_page.moveDown");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name + "table_column_page.moveDown",
							show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name + "table_column_page.moveDown",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name + "table_column_page.moveDown",
							err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.moveDown";
				}

				/**
				 * Reads the button's "config" member as IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.moveDown", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.moveDown",
							"config", val);
				}

				/**
				 * Same dot normalization as the other wrappers.
				 */
				moveDown_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private moveDown_wrapper moveDown_var = null;

			public moveDown_wrapper moveDown() {
				return moveDown_var;
			}

			// generierter Variablen zugriff
			public static class available_columns_label_wrapper {

				/**
				 * Path prefix for the label above the available-columns list. It offers only the
				 * shared model and view methods and no named members.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager
							.getModel(this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager
							.setModel(
									this.base_name
											+ this.gen_name
											+ "table_column_page.available_columns_label",
									model);
				}

				public void update() {
					SingletonIViewManager
							.update(this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager
							.showView(this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns_label",
									show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager
							.enableView(this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns_label",
									enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager
							.errorView(this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns_label",
									err);
				}

				/**
				 * Returns "<base>table_column_page.available_columns_label". The methods of this
				 * wrapper above use the same string.
				 */
				public String getViewName() {
					return this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns_label";
				}

				available_columns_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private available_columns_label_wrapper available_columns_label_var = null;

			public available_columns_label_wrapper available_columns_label() {
				return available_columns_label_var;
			}

			// generierter Variablen zugriff
			public static class available_columns_wrapper {

				/**
				 * Has the same member names as the actual_columns wrapper (cmdTreeSelect,
				 * showActual, sorting, config and others). Because the path ends in
				 * "available_columns", its values are stored apart from that list's.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.available_columns";
				}

				/**
				 * Reads the "cmdTreeSelect" member of the available list uncast.
				 */
				public IData getCmdTreeSelect() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdTreeSelect");
				}

				public void setCmdTreeSelect(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdTreeSelect", val);
				}

				public IData getCmdChangeColumn() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdChangeColumn");
				}

				public void setCmdChangeColumn(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdChangeColumn", val);
				}

				/**
				 * Casts "showActual" to IDataBoolean. This fails with ClassCastException if
				 * another type is stored under that member.
				 */
				public IDataBoolean getShowActual() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns",
							"showActual");
				}

				public void setShowActual(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"showActual", val);
				}

				public IDataBoolean getSorting() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns",
							"sorting");
				}

				public void setSorting(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", "sorting",
							val);
				}

				public IDataBoolean getResetSelection() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns",
							"resetSelection");
				}

				public void setResetSelection(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"resetSelection", val);
				}

				/**
				 * Returns the available list's own "config" member, cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name
									+ this.gen_name
									+ "table_column_page.available_columns",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns", "config",
							val);
				}

				/**
				 * Reads this list's "cmdDblClick" member uncast.
				 */
				public IData getCmdDblClick() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdDblClick");
				}

				public void setCmdDblClick(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.available_columns",
							"cmdDblClick", val);
				}

				/**
				 * Same normalization. With base "orders." the path is
				 * "orders.table_column_page.available_columns".
				 */
				available_columns_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private available_columns_wrapper available_columns_var = null;

			public available_columns_wrapper available_columns() {
				return available_columns_var;
			}

			// generierter Variablen zugriff
			public static class column_width_label_wrapper {

				/**
				 * Path prefix for the label next to the width field. Only the shared model and
				 * view methods are exposed.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_label", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_width_label";
				}

				column_width_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_width_label_wrapper column_width_label_var = null;

			public column_width_label_wrapper column_width_label() {
				return column_width_label_var;
			}

			// generierter Variablen zugriff
			public static class column_width_wrapper {

				/**
				 * Path prefix for the width input, which the page builds with ViewIntRange.
				 * Besides the shared methods it exposes one member, "isEmpty".
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_width";
				}

				/**
				 * Casts the member "isEmpty" to IDataBoolean. The call throws ClassCastException
				 * on a mismatched type and returns null when nothing is stored.
				 */
				public IDataBoolean getIsEmpty() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.column_width",
							"isEmpty");
				}

				public void setIsEmpty(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width", "isEmpty", val);
				}

				/**
				 * Same normalization. The resulting path ends in "table_column_page.column_width".
				 */
				column_width_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_width_wrapper column_width_var = null;

			public column_width_wrapper column_width() {
				return column_width_var;
			}

			// generierter Variablen zugriff
			public static class column_name_label_wrapper {

				/**
				 * Path prefix for the label next to the name field.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager
							.getModel(this.base_name
									+ this.gen_name
									+ "table_column_page.column_name_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name_label", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name_label", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name_label", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name_label", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_name_label";
				}

				column_name_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_name_label_wrapper column_name_label_var = null;

			public column_name_label_wrapper column_name_label() {
				return column_name_label_var;
			}

			// generierter Variablen zugriff
			public static class column_name_wrapper {

				/**
				 * Path prefix for the column name text field, built with ViewLineString.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_name";
				}

				/**
				 * Reads the member "cmdTextChanged" uncast from the column_name path.
				 */
				public IData getCmdTextChanged() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name",
							"cmdTextChanged");
				}

				public void setCmdTextChanged(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_name",
							"cmdTextChanged", val);
				}

				/**
				 * Same normalization as the other wrappers.
				 */
				column_name_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_name_wrapper column_name_var = null;

			public column_name_wrapper column_name() {
				return column_name_var;
			}

			// generierter Variablen zugriff
			public static class column_align_label_wrapper {

				/**
				 * Path prefix for the label next to the alignment selector.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager
							.getModel(this.base_name
									+ this.gen_name
									+ "table_column_page.column_align_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align_label", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align_label", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align_label", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align_label", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_align_label";
				}

				column_align_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_align_label_wrapper column_align_label_var = null;

			public column_align_label_wrapper column_align_label() {
				return column_align_label_var;
			}

			// generierter Variablen zugriff
			public static class column_align_wrapper {

				/**
				 * Path prefix for the alignment selector, built with ViewLineDiscreteString. Its
				 * members "config", "transByKeyOnly", "translate" and "cmdSelect" have the same
				 * names as those of the theme_set wrapper but are stored under a different path.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_align";
				}

				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.column_align",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", "config", val);
				}

				/**
				 * Casts "transByKeyOnly" to IDataBoolean. getTranslate below does the same for
				 * "translate".
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.column_align",
							"transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align",
							"transByKeyOnly", val);
				}

				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.column_align",
							"translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", "translate",
							val);
				}

				/**
				 * Reads "cmdSelect" uncast from the column_align path.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", "cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_align", "cmdSelect",
							val);
				}

				column_align_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_align_wrapper column_align_var = null;

			public column_align_wrapper column_align() {
				return column_align_var;
			}

			// generierter Variablen zugriff
			public static class column_tooltip_wrapper {

				/**
				 * Path prefix for the tooltip text area, built with ViewMultilineText. It has no
				 * named members, only the shared model and view methods.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_tooltip", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_tooltip";
				}

				/**
				 * Same normalization. The resulting path ends in
				 * "table_column_page.column_tooltip".
				 */
				column_tooltip_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_tooltip_wrapper column_tooltip_var = null;

			public column_tooltip_wrapper column_tooltip() {
				return column_tooltip_var;
			}

			// generierter Variablen zugriff
			public static class column_width_apply_wrapper {

				/**
				 * Path prefix for the small apply button next to the width field, the only item
				 * built with ViewIconButtonSmall.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager
							.getModel(this.base_name
									+ this.gen_name
									+ "table_column_page.column_width_apply");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.column_width_apply";
				}

				/**
				 * Reads this button's "config" member as IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.column_width_apply",
							"config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name
							+ "table_column_page.column_width_apply",
							"config", val);
				}

				column_width_apply_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private column_width_apply_wrapper column_width_apply_var = null;

			public column_width_apply_wrapper column_width_apply() {
				return column_width_apply_var;
			}

			// generierter Variablen zugriff
			public static class theme_set_label_wrapper {

				/**
				 * Path prefix for the label next to the theme-set selector.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label", model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label", show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label", enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name
							+ "table_column_page.theme_set_label", err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.theme_set_label";
				}

				theme_set_label_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private theme_set_label_wrapper theme_set_label_var = null;

			public theme_set_label_wrapper theme_set_label() {
				return theme_set_label_var;
			}

			// generierter Variablen zugriff
			public static class theme_set_wrapper {

				/**
				 * Path prefix for the theme-set selector, built with ViewLineDiscreteString like
				 * column_align.
				 */
				String base_name = "";

				String gen_name = "";

				public IData getModel() { // get data
					return SingletonIViewManager.getModel(this.base_name
							+ this.gen_name + "table_column_page.theme_set");
				}

				public void setModel(IData model) { // set data
					SingletonIViewManager.setModel(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							model);
				}

				public void update() {
					SingletonIViewManager.update(this.base_name
							+ this.gen_name + "table_column_page.theme_set");
				}

				public void showView(boolean show) {
					SingletonIViewManager.showView(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							show);
				}

				public void enableView(boolean enabled) {
					SingletonIViewManager.enableView(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							enabled);
				}

				public void errorView(boolean err) {
					SingletonIViewManager.errorView(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							err);
				}

				public String getViewName() {
					return this.base_name + this.gen_name
							+ "table_column_page.theme_set";
				}

				/**
				 * Reads the theme_set "config" member, cast to IDataList.
				 */
				public IDataList getConfig() {
					return (IDataList) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.theme_set", "config");
				}

				public void setConfig(IDataList val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							"config", val);
				}

				/**
				 * Casts "transByKeyOnly" under the theme_set path to IDataBoolean.
				 */
				public IDataBoolean getTransByKeyOnly() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.theme_set",
							"transByKeyOnly");
				}

				public void setTransByKeyOnly(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							"transByKeyOnly", val);
				}

				public IDataBoolean getTranslate() {
					return (IDataBoolean) SingletonIViewManager.getViewMember(
							this.base_name + this.gen_name
									+ "table_column_page.theme_set",
							"translate");
				}

				public void setTranslate(IDataBoolean val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							"translate", val);
				}

				/**
				 * Reads "cmdSelect" uncast from the theme_set path.
				 */
				public IData getCmdSelect() {
					return SingletonIViewManager.getViewMember(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							"cmdSelect");
				}

				public void setCmdSelect(IData val) {
					SingletonIViewManager.setViewMember(this.base_name
							+ this.gen_name + "table_column_page.theme_set",
							"cmdSelect", val);
				}

				theme_set_wrapper(String base, String genName) {
					this.base_name = base;
					if (!this.base_name.equals("")
							&& !this.base_name.endsWith(".")) {
						this.base_name = this.base_name + ".";
					}
					this.gen_name = genName;
				}

			}

			private theme_set_wrapper theme_set_var = null;

			public theme_set_wrapper theme_set() {
				return theme_set_var;
			}

			/**
			 * Normalizes the base, builds all eighteen child wrappers, and only then checks
			 * whether the page view exists. The accessors are therefore always filled, whether or
			 * not the view tree is built in this call.
			 */
			table_column_page_wrapper(String base, String genName) {

				this.gen_name = genName;
				this.base_name = base;
				// Example: base "orders" becomes "orders.", so the page path is
				// "orders.table_column_page". A base of "" stays empty.
				if (!this.base_name.equals("") && !this.base_name.endsWith(".")) {
					this.base_name = this.base_name + ".";
				}
				// Children get the base after the dot is added. Their own dot check then sees the
				// trailing "." and leaves it alone, so a path never gets "..".
				this.actual_columns_label_var = new actual_columns_label_wrapper(
						this.base_name, this.gen_name);
				this.actual_columns_var = new actual_columns_wrapper(
						this.base_name, this.gen_name);
				this.copyToLeft_var = new copyToLeft_wrapper(this.base_name,
						this.gen_name);
				this.copyToRight_var = new copyToRight_wrapper(this.base_name,
						this.gen_name);
				this.moveUp_var = new moveUp_wrapper(this.base_name,
						this.gen_name);
				this.moveDown_var = new moveDown_wrapper(this.base_name,
						this.gen_name);
				this.available_columns_label_var = new available_columns_label_wrapper(
						this.base_name, this.gen_name);
				this.available_columns_var = new available_columns_wrapper(
						this.base_name, this.gen_name);
				this.column_width_label_var = new column_width_label_wrapper(
						this.base_name, this.gen_name);
				this.column_width_var = new column_width_wrapper(this.base_name,
						this.gen_name);
				this.column_name_label_var = new column_name_label_wrapper(
						this.base_name, this.gen_name);
				this.column_name_var = new column_name_wrapper(this.base_name,
						this.gen_name);
				this.column_align_label_var = new column_align_label_wrapper(
						this.base_name, this.gen_name);
				this.column_align_var = new column_align_wrapper(
						this.base_name, this.gen_name);
				this.column_tooltip_var = new column_tooltip_wrapper(
						this.base_name, this.gen_name);
				this.column_width_apply_var = new column_width_apply_wrapper(
						this.base_name, this.gen_name);
				this.theme_set_label_var = new theme_set_label_wrapper(
						this.base_name, this.gen_name);
				this.theme_set_var = new theme_set_wrapper(this.base_name,
						this.gen_name);

				// WindowName Variablen ///////////////////
				if (SingletonIViewManager.hasView(this.base_name + genName
						+ "table_column_page")) // table_column_page registriert
													// ??
				{
					// When a view is already registered under this path, construction ends here.
					// The descriptor tree below is then neither built nor passed to the factory
					// again, but every child wrapper is already set.
					return;
				}

				// The root item's name is genName plus the page name and carries no base prefix.
				// The base goes separately to the factory call at the end.
				DataViewItem _table_column_page = new DataViewItem(genName
						+ "table_column_page");
				// Position and layout are set to empty strings for the root and for every child
				// item below.
				_table_column_page.setPos("");
				// The view class is given as a fully qualified class name string. This root uses
				// ViewWizardForm.
				_table_column_page
						.setViewclass("obnonix.view.components.ViewWizardForm");
				_table_column_page.setLayout("");
				_table_column_page.setName(genName + "table_column_page");

				// Each child item is created, given empty position and layout, a view class and a
				// name, and then appended to the root. Its name equals the last segment of the
				// path the matching wrapper uses.
				DataViewItem _table_column_page_actual_columns_label = new DataViewItem(
						"actual_columns_label");
				_table_column_page_actual_columns_label.setPos("");
				_table_column_page_actual_columns_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_actual_columns_label.setLayout("");
				_table_column_page_actual_columns_label
						.setName("actual_columns_label");

				// Children are appended through the root's getObjView() in the order of these
				// calls, from the actual-columns label to the theme-set selector.
				_table_column_page.getObjView().addData(
						_table_column_page_actual_columns_label);
				DataViewItem _table_column_page_actual_columns = new DataViewItem(
						"actual_columns");
				_table_column_page_actual_columns.setPos("");
				// The current-columns list and the available-columns list use the same
				// ViewTableColumnList class and differ only by name.
				_table_column_page_actual_columns
						.setViewclass("obnonix.view.components.wizard.ViewTableColumnList");
				_table_column_page_actual_columns.setLayout("");
				_table_column_page_actual_columns.setName("actual_columns");

				_table_column_page.getObjView().addData(
						_table_column_page_actual_columns);
				DataViewItem _table_column_page_copyToLeft = new DataViewItem(
						"copyToLeft");
				_table_column_page_copyToLeft.setPos("");
				// copyToLeft, copyToRight, moveUp and moveDown all use ViewIconButton and differ
				// only by name.
				_table_column_page_copyToLeft
						.setViewclass("obnonix.view.components.buttons.ViewIconButton");
				_table_column_page_copyToLeft.setLayout("");
				_table_column_page_copyToLeft.setName("copyToLeft");

				_table_column_page.getObjView().addData(
						_table_column_page_copyToLeft);
				DataViewItem _table_column_page_copyToRight = new DataViewItem(
						"copyToRight");
				_table_column_page_copyToRight.setPos("");
				_table_column_page_copyToRight
						.setViewclass("obnonix.view.components.buttons.ViewIconButton");
				_table_column_page_copyToRight.setLayout("");
				_table_column_page_copyToRight.setName("copyToRight");

				_table_column_page.getObjView().addData(
						_table_column_page_copyToRight);
				DataViewItem _table_column_page_moveUp = new DataViewItem(
						"moveUp");
				_table_column_page_moveUp.setPos("");
				_table_column_page_moveUp
						.setViewclass("obnonix.view.components.buttons.ViewIconButton");
				_table_column_page_moveUp.setLayout("");
				_table_column_page_moveUp.setName("moveUp");

				_table_column_page.getObjView()
						.addData(_table_column_page_moveUp);
				DataViewItem _table_column_page_moveDown = new DataViewItem(
						"moveDown");
				_table_column_page_moveDown.setPos("");
				_table_column_page_moveDown
						.setViewclass("obnonix.view.components.buttons.ViewIconButton");
				_table_column_page_moveDown.setLayout("");
				_table_column_page_moveDown.setName("moveDown");

				_table_column_page.getObjView().addData(
						_table_column_page_moveDown);
				DataViewItem _table_column_page_available_columns_label = new DataViewItem(
						"available_columns_label");
				_table_column_page_available_columns_label.setPos("");
				_table_column_page_available_columns_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_available_columns_label.setLayout("");
				_table_column_page_available_columns_label
						.setName("available_columns_label");

				_table_column_page.getObjView().addData(
						_table_column_page_available_columns_label);
				DataViewItem _table_column_page_available_columns = new DataViewItem(
						"available_columns");
				_table_column_page_available_columns.setPos("");
				_table_column_page_available_columns
						.setViewclass("obnonix.view.components.wizard.ViewTableColumnList");
				_table_column_page_available_columns.setLayout("");
				_table_column_page_available_columns
						.setName("available_columns");

				_table_column_page.getObjView().addData(
						_table_column_page_available_columns);
				DataViewItem _table_column_page_column_width_label = new DataViewItem(
						"column_width_label");
				_table_column_page_column_width_label.setPos("");
				_table_column_page_column_width_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_column_width_label.setLayout("");
				_table_column_page_column_width_label
						.setName("column_width_label");

				_table_column_page.getObjView().addData(
						_table_column_page_column_width_label);
				DataViewItem _table_column_page_column_width = new DataViewItem(
						"column_width");
				_table_column_page_column_width.setPos("");
				// The width field uses ViewIntRange, and its wrapper exposes the "isEmpty" member.
				_table_column_page_column_width
						.setViewclass("obnonix.view.components.edits.ViewIntRange");
				_table_column_page_column_width.setLayout("");
				_table_column_page_column_width.setName("column_width");

				_table_column_page.getObjView().addData(
						_table_column_page_column_width);
				DataViewItem _table_column_page_column_name_label = new DataViewItem(
						"column_name_label");
				_table_column_page_column_name_label.setPos("");
				_table_column_page_column_name_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_column_name_label.setLayout("");
				_table_column_page_column_name_label
						.setName("column_name_label");

				_table_column_page.getObjView().addData(
						_table_column_page_column_name_label);
				DataViewItem _table_column_page_column_name = new DataViewItem(
						"column_name");
				_table_column_page_column_name.setPos("");
				// The column name uses ViewLineString, and its wrapper exposes "cmdTextChanged".
				_table_column_page_column_name
						.setViewclass("obnonix.view.components.edits.ViewLineString");
				_table_column_page_column_name.setLayout("");
				_table_column_page_column_name.setName("column_name");

				_table_column_page.getObjView().addData(
						_table_column_page_column_name);
				DataViewItem _table_column_page_column_align_label = new DataViewItem(
						"column_align_label");
				_table_column_page_column_align_label.setPos("");
				_table_column_page_column_align_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_column_align_label.setLayout("");
				_table_column_page_column_align_label
						.setName("column_align_label");

				_table_column_page.getObjView().addData(
						_table_column_page_column_align_label);
				DataViewItem _table_column_page_column_align = new DataViewItem(
						"column_align");
				_table_column_page_column_align.setPos("");
				// The alignment and theme-set selectors both use ViewLineDiscreteString, which
				// matches their identical sets of wrapper members.
				_table_column_page_column_align
						.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_table_column_page_column_align.setLayout("");
				_table_column_page_column_align.setName("column_align");

				_table_column_page.getObjView().addData(
						_table_column_page_column_align);
				DataViewItem _table_column_page_column_tooltip = new DataViewItem(
						"column_tooltip");
				_table_column_page_column_tooltip.setPos("");
				// The tooltip is the only item built with ViewMultilineText.
				_table_column_page_column_tooltip
						.setViewclass("obnonix.view.components.texts.ViewMultilineText");
				_table_column_page_column_tooltip.setLayout("");
				_table_column_page_column_tooltip.setName("column_tooltip");

				_table_column_page.getObjView().addData(
						_table_column_page_column_tooltip);
				DataViewItem _table_column_page_column_width_apply = new DataViewItem(
						"column_width_apply");
				_table_column_page_column_width_apply.setPos("");
				// The apply button is the only item built with ViewIconButtonSmall, not
				// ViewIconButton.
				_table_column_page_column_width_apply
						.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
				_table_column_page_column_width_apply.setLayout("");
				_table_column_page_column_width_apply
						.setName("column_width_apply");

				_table_column_page.getObjView().addData(
						_table_column_page_column_width_apply);
				DataViewItem _table_column_page_theme_set_label = new DataViewItem(
						"theme_set_label");
				_table_column_page_theme_set_label.setPos("");
				_table_column_page_theme_set_label
						.setViewclass("obnonix.view.components.ViewLabel");
				_table_column_page_theme_set_label.setLayout("");
				_table_column_page_theme_set_label.setName("theme_set_label");

				_table_column_page.getObjView().addData(
						_table_column_page_theme_set_label);
				DataViewItem _table_column_page_theme_set = new DataViewItem(
						"theme_set");
				_table_column_page_theme_set.setPos("");
				_table_column_page_theme_set
						.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
				_table_column_page_theme_set.setLayout("");
				_table_column_page_theme_set.setName("theme_set");

				_table_column_page.getObjView().addData(
						_table_column_page_theme_set);
				// This is reached only when hasView was false. The finished tree is passed to the
				// factory together with the base argument as it was given to this constructor,
				// plus an empty string.
				SingletonIComponentFactory.create(base, _table_column_page, "");

			}

		}

		/**
		 * Starts as null from its field initializer and is assigned in the outer constructor,
		 * since initializers run before the constructor body.
		 */
		private table_column_page_wrapper table_column_page_var = null;

		/**
		 * Returns the page wrapper the constructor built. getViewName and every widget accessor
		 * are reached through it.
		 */
		public table_column_page_wrapper table_column_page() {
			return table_column_page_var;
		}

	}
