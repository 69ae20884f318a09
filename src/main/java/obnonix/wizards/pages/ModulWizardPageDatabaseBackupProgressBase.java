/*
 * Registers a wizard form page for database backup progress with the view manager and gives typed
 * handles for reaching its views by path. The constructor turns the page id into a dotted base
 * path. It then builds a view tree with a progress bar, two text views, a label and a debug
 * viewer, but only when no view already exists at that path. Each wrapper stores the path prefix
 * and forwards every call to SingletonIViewManager with a full view name built from it. Lifecycle
 * hooks do nothing, and command handling is left to a subclass through handler_default.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

public abstract class ModulWizardPageDatabaseBackupProgressBase implements IWizardPage, IModul {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageDatabaseBackupProgressBase.class);

	String id = "";
	IDataList config_model = null;

	/**
	 * The id serves both as the page id and as the view path base. Because genName is empty, an id
	 * of "main" gives the page view "main.progress_page", and an empty id gives plain
	 * "progress_page".
	 */
	ModulWizardPageDatabaseBackupProgressBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;

		String base = id;
		String genName = "";
		// The wrapper is built here, so progress_page() and getViewName() only return usable
		// values once this constructor has finished.
		progress_page_var = new progress_page_wrapper(base, genName);
	}

	/**
	 * The init, exit, start, stop and idle hooks are intentionally empty, so a subclass has to
	 * override them if it needs lifecycle work.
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

	public boolean isDefault() {
		return false;
	}

	public String id() {
		return id;
	}

	/**
	 * Subclasses implement the command handling here, and its boolean result is passed back
	 * unchanged by callHandler.
	 */
	abstract public boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Every command is sent to handler_default, no matter what the cmd is.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		return handler_default(user, cmd);
	}

	/**
	 * The name is a constant and does not depend on the id given to the constructor.
	 */
	public String getName() {
		return "DatabaseBackupProgress";
	}

	/**
	 * Delegates to the page wrapper, so the result is the full dotted path, such as
	 * "main.progress_page".
	 */
	public String getViewName() {
		return progress_page().getViewName();
	}

	/**
	 * Static nested class that holds the page's path prefix and builds one child wrapper per
	 * subview. It also creates the page's view tree the first time this path is seen.
	 */
	public static class progress_page_wrapper {

		progress_page_wrapper(String base, String genName) {
			// The field initializers further down run before this body, so the values set here are
			// not overwritten back to "".
			gen_name = genName; // generated prefix of the page view names

			// base_name is the parent view path, closed by a dot

			base_name = base;
			// Adds a trailing dot to a non-empty base: "main" becomes "main.", while "main." stays
			// as it is. An empty base gets no dot, so names never start with ".".
			if (!base_name.equals("") && !base_name.endsWith(".")) {
				base_name += ".";
			}

			// The child wrappers are created before the hasView check, so they exist even when the
			// early return below skips building the view tree.
			progress_var = new progress_wrapper(base_name, gen_name);
			info_var = new info_wrapper(base_name, gen_name);
			status_var = new status_wrapper(base_name, gen_name);
			debug_title_var = new debug_title_wrapper(base_name, gen_name);
			debug_var = new debug_wrapper(base_name, gen_name);

			// do not generate the page model if already defined
			if (SingletonIViewManager.hasView(base_name + genName
					+ "progress_page")) {
				// A later wrapper with the same base and genName reuses the tree that is already
				// registered instead of building a second one. The accessors still work, because
				// they only resolve names.
				return;
			}

			{
				// The item name is relative ("progress_page"), and the dotted base is only applied
				// when the tree is handed to the factory.
				DataViewItem progressPage = new DataViewItem(genName
						+ "progress_page");
				// Position and layout are empty for the page itself. Only the children below are
				// given positions.
				progressPage.setPos("");
				progressPage.setViewclass("obnonix.view.components.ViewWizardForm");
				progressPage.setLayout("");
				progressPage.setName(genName + "progress_page");
				// View: progress
				{
					DataViewItem progressPageProgress = new DataViewItem(
							"progress");
					// Each child's name matches the suffix its wrapper appends after
					// "progress_page.", so a change to one has to be matched in the other.
					progressPageProgress.setPos("progress");
					progressPageProgress
							.setViewclass("obnonix.view.components.ViewProgressBar");
					progressPageProgress.setLayout("");
					progressPageProgress.setName("progress");
					progressPage.getObjView().addData(progressPageProgress);
				}
				// View: info
				{
					DataViewItem progressPageInfo = new DataViewItem("info");
					progressPageInfo.setPos("info");
					progressPageInfo
							.setViewclass("obnonix.view.components.texts.ViewTextString");
					progressPageInfo.setLayout("");
					progressPageInfo.setName("info");
					progressPage.getObjView().addData(progressPageInfo);
				}
				// View: status
				{
					DataViewItem progressPageStatus = new DataViewItem("status");
					progressPageStatus.setPos("status");
					progressPageStatus
							.setViewclass("obnonix.view.components.texts.ViewTextString");
					progressPageStatus.setLayout("");
					progressPageStatus.setName("status");
					progressPage.getObjView().addData(progressPageStatus);
				}
				// View: debug_title
				{
					DataViewItem progressPageDebugTitle = new DataViewItem(
							"debug_title");
					// debug_title and debug are both given position "debug", so the label and the
					// debug viewer share that slot.
					progressPageDebugTitle.setPos("debug");
					progressPageDebugTitle
							.setViewclass("obnonix.view.components.ViewLabel");
					progressPageDebugTitle.setLayout("");
					progressPageDebugTitle.setName("debug_title");
					progressPage.getObjView().addData(progressPageDebugTitle);
				}
				// View: debug
				{
					DataViewItem progressPageDebug = new DataViewItem("debug");
					progressPageDebug.setPos("debug");
					progressPageDebug
							.setViewclass("obnonix.view.components.viewers.ViewDebug");
					progressPageDebug.setLayout("");
					progressPageDebug.setName("debug");
					progressPage.getObjView().addData(progressPageDebug);
				}
				// The original id is passed here, not the dotted base_name, while hasView and
				// every accessor use base_name + gen_name + "progress_page".
				SingletonIComponentFactory.create(base, progressPage, "");
			}
		}

		String base_name = "";
		String gen_name = "";

		/**
		 * Wizard page of the backup progress
		 */
		public IData getModel() {
			// Each accessor rebuilds the same full name on every call, so the name is looked up
			// each time rather than cached as a view reference.
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "progress_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "progress_page", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "progress_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name
					+ "progress_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "progress_page", enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name
					+ "progress_page", err);
		}

		public String getViewName() {
			return base_name + gen_name + "progress_page";
		}

		/**
		 * The returned member is cast to IDataList, so a member of any other type causes a
		 * ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "progress_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "progress_page", "config", val);
		}

		/**
		 * Static nested class with its own copy of the prefix. It addresses
		 * "progress_page.progress" under that prefix.
		 */
		public static class progress_wrapper {
			/**
			 * Progress bar view
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.progress");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.progress", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.progress");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.progress", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.progress", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.progress", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.progress";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "progress_page.progress",
						"config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.progress", "config", val);
			}

			/**
			 * minimum and maximum are read as DataInt, and a member of a different type causes a
			 * ClassCastException here.
			 */
			public DataInt getMinimum() {
				return (DataInt) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "progress_page.progress", "minimum");
			}

			public void setMinimum(DataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.progress", "minimum", val);
			}

			public DataInt getMaximum() {
				return (DataInt) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "progress_page.progress", "maximum");
			}

			public void setMaximum(DataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.progress", "maximum", val);
			}

			/**
			 * The isAliveOnly member is read as DataBoolean and written through under the same
			 * name.
			 */
			public DataBoolean getIsAliveOnly() {
				return (DataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "progress_page.progress",
						"isAliveOnly");
			}

			public void setIsAliveOnly(DataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.progress", "isAliveOnly", val);
			}

			/**
			 * This repeats the page wrapper's dot normalization. Since the base it receives
			 * already ends with ".", the check adds nothing, and no double dot appears.
			 */
			progress_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}

			String base_name = "";
			String gen_name = "";
		}

		/**
		 * Assigned once in the page wrapper's constructor and never replaced, so progress()
		 * returns the same instance every time.
		 */
		private progress_wrapper progress_var = null;

		public progress_wrapper progress() {
			return progress_var;
		}

		/**
		 * Exposes only model, refresh, visibility, enable and error-state calls, with no extra
		 * members such as config.
		 */
		public static class info_wrapper {
			/**
			 * Info text view
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.info");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.info", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.info");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.info", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.info", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.info", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.info";
			}

			/**
			 * Same normalization as the other child wrappers, so "main" and "main." both lead to
			 * "main.progress_page.info".
			 */
			info_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}

			String base_name = "";
			String gen_name = "";
		}

		private info_wrapper info_var = null;

		public info_wrapper info() {
			return info_var;
		}

		/**
		 * The status text view uses the same set of calls as info, just under the suffix "status".
		 */
		public static class status_wrapper {
			/**
			 * Status text view
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.status");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.status", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.status");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.status", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.status", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.status", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.status";
			}

			status_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}

			String base_name = "";
			String gen_name = "";
		}

		private status_wrapper status_var = null;

		public status_wrapper status() {
			return status_var;
		}

		/**
		 * Label handle for "progress_page.debug_title", which shares the "debug" position with the
		 * debug viewer.
		 */
		public static class debug_title_wrapper {
			/**
			 * Title label of the debug output
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.debug_title");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.debug_title", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.debug_title");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.debug_title", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.debug_title", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.debug_title", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.debug_title";
			}

			debug_title_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}

			String base_name = "";
			String gen_name = "";
		}

		private debug_title_wrapper debug_title_var = null;

		public debug_title_wrapper debug_title() {
			return debug_title_var;
		}

		/**
		 * Beyond the common calls, it also offers the "config" and "error" members of the debug
		 * viewer.
		 */
		public static class debug_wrapper {
			/**
			 * Debug output view
			 */
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.debug");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.debug", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.debug");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.debug", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.debug", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.debug", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.debug";
			}

			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "progress_page.debug", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.debug", "config", val);
			}

			/**
			 * The error member is returned as plain IData with no cast, so this getter cannot
			 * throw a ClassCastException.
			 */
			public IData getError() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "progress_page.debug", "error");
			}

			public void setError(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.debug", "error", val);
			}

			debug_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}

			String base_name = "";
			String gen_name = "";
		}

		private debug_wrapper debug_var = null;

		public debug_wrapper debug() {
			return debug_var;
		}
	}

	/**
	 * Set in the outer constructor, so it is null only while that constructor is still running.
	 */
	private progress_page_wrapper progress_page_var = null;

	public progress_page_wrapper progress_page() {
		return progress_page_var;
	}

}
