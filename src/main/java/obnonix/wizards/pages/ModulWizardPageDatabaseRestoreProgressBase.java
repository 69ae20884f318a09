/*
 * Gives a database restore progress page typed access to its screen: a page form that holds a
 * progress bar, two text lines, a debug label and a debug viewer. The constructor builds one
 * progress_page_wrapper keyed by the page id. That wrapper builds one wrapper per subview and,
 * when no view with its name exists yet, describes the form as DataViewItem nodes and hands them
 * to SingletonIComponentFactory. Every wrapper holds only name strings. Each call rebuilds a
 * dotted view key and forwards to SingletonIViewManager, which keeps the actual models and view
 * members. Subclasses handle commands through handler_default, and the lifecycle hooks here do
 * nothing.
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

/**
 * Subclasses supply only handler_default. Building or finding the view happens in this class's
 * constructor, so a subclass instance never exists without its view being present in the view
 * manager.
 */
public abstract class ModulWizardPageDatabaseRestoreProgressBase implements
		IWizardPage, IModul {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageDatabaseRestoreProgressBase.class);
	/**
	 * Page id, also used as the base of every view key. A second instance built with the same id
	 * finds the view already present and skips creating it.
	 */
	String id = "";
	IDataList config_model = null;

	/**
	 * Passes an empty gen name, so keys are the id, a dot and the fixed names. With id "restore"
	 * the keys are "restore.progress_page" and "restore.progress_page.info"; with an empty id the
	 * key is plain "progress_page".
	 */
	ModulWizardPageDatabaseRestoreProgressBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		// Has to happen here: getViewName dereferences this wrapper and would throw
		// NullPointerException if it were still null.
		progress_page_var = new progress_page_wrapper(id, "");
	}

	/**
	 * The lifecycle hooks do nothing here; a subclass that needs setup or teardown overrides them.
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

	@Override
	public boolean isDefault() {
		// Always false, so this page never reports itself as the default module.
		return false;
	}

	@Override
	public String id() {
		return id;
	}

	/**
	 * Receives every command sent to this page through callHandler; its boolean result is passed
	 * back unchanged.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	@Override
	public boolean callHandler(IUser user, ICmd cmd) {
		return handler_default(user, cmd);
	}

	@Override
	public String getName() {
		// The same name for every instance, whatever its id; id() is what tells instances apart.
		return "DatabaseRestoreProgress";
	}

	@Override
	public String getViewName() {
		// Returns the full dotted key, e.g. "restore.progress_page", not the fixed short name from
		// getName.
		return progress_page().getViewName();
	}

	// wrapper class for view progress_page
	public static class progress_page_wrapper {
		/**
		 * base_name is the normalized prefix: it ends in a dot unless it is empty. gen_name sits
		 * between it and the fixed view names.
		 */
		String base_name = "";
		String gen_name = "";

		// model accessor
		public IData getModel() {
			// Each accessor rebuilds the key on every call. The wrapper caches nothing, so it
			// always reaches whatever model the manager holds at that moment.
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "progress_page");
		}

		// model accessor
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "progress_page", model);
		}

		// inform view progress_page to update
		public void update() {
			SingletonIViewManager.update(base_name + gen_name
					+ "progress_page");
		}

		// show view progress_page
		public void showView(boolean show) {
			// showView, enableView and errorView hand their flag straight to the manager under
			// this page's key; no flag is stored in the wrapper.
			SingletonIViewManager.showView(base_name + gen_name
					+ "progress_page", show);
		}

		// enabled view progress_page
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "progress_page", enabled);
		}

		// error view progress_page
		public void errorView(boolean err) {
			// This passes err to the view manager's errorView, which sets the view's error
			// state.
			SingletonIViewManager.errorView(base_name + gen_name
					+ "progress_page", err);
		}

		public String getViewName() {
			// The same string the other methods use as their key, computed without asking the view
			// manager.
			return base_name + gen_name + "progress_page";
		}

		public IDataList getConfig() {
			// Casts to IDataList. A member of another type stored under "config" makes this throw
			// ClassCastException, while a null from the manager is returned as null.
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "progress_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "progress_page", "config", val);
		}

		// wrapper class for view progress
		public static class progress_wrapper {
			/**
			 * Built by the enclosing constructor with an already dotted base, so every key here
			 * ends in "progress_page.progress".
			 */
			String base_name = "";
			String gen_name = "";

			// model accessor
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.progress");
			}

			// model accessor
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.progress", model);
			}

			// inform view progress to update
			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.progress");
			}

			// show view progress
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.progress", show);
			}

			// enabled view progress
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.progress", enabled);
			}

			// error view progress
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
			 * minimum, maximum and isAliveOnly are members of the progress bar view, read and
			 * written by name through the view manager. Their casts throw ClassCastException if
			 * another type is stored under that name.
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

			public DataBoolean getIsAliveOnly() {
				return (DataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "progress_page.progress",
						"isAliveOnly");
			}

			public void setIsAliveOnly(DataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.progress", "isAliveOnly", val);
			}

			// constructor
			progress_wrapper(String base, String genName) {
				base_name = base;
				// Appends a dot only to a non-empty base that lacks one: "restore" becomes
				// "restore.", while "restore." and "" stay as they are. The empty statement is the
				// branch that leaves them alone.
				if (base_name.equals("") || base_name.endsWith("."))
					;
				else
					base_name = base_name + ".";
				gen_name = genName;
			}
		}

		/**
		 * Set by the enclosing constructor. Field initializers run before the constructor body, so
		 * this null never overwrites the built wrapper.
		 */
		private progress_wrapper progress_var = null;

		public progress_wrapper progress() {
			return progress_var;
		}

		// wrapper class for view info
		public static class info_wrapper {
			/**
			 * Same pattern for the info text line. It exposes no view members, only model and view
			 * state.
			 */
			String base_name = "";
			String gen_name = "";

			// model accessor
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.info");
			}

			// model accessor
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.info", model);
			}

			// inform view info to update
			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.info");
			}

			// show view info
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.info", show);
			}

			// enabled view info
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.info", enabled);
			}

			// error view info
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.info", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.info";
			}

			// constructor
			info_wrapper(String base, String genName) {
				base_name = base;
				if (base_name.equals("") || base_name.endsWith("."))
					;
				else
					base_name = base_name + ".";
				gen_name = genName;
			}
		}

		private info_wrapper info_var = null;

		public info_wrapper info() {
			return info_var;
		}

		// wrapper class for view status
		public static class status_wrapper {
			/**
			 * Second text line, shaped like info_wrapper, under the key "progress_page.status".
			 */
			String base_name = "";
			String gen_name = "";

			// model accessor
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.status");
			}

			// model accessor
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.status", model);
			}

			// inform view status to update
			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.status");
			}

			// show view status
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.status", show);
			}

			// enabled view status
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.status", enabled);
			}

			// error view status
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.status", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.status";
			}

			// constructor
			status_wrapper(String base, String genName) {
				base_name = base;
				if (base_name.equals("") || base_name.endsWith("."))
					;
				else
					base_name = base_name + ".";
				gen_name = genName;
			}
		}

		private status_wrapper status_var = null;

		public status_wrapper status() {
			return status_var;
		}

		// wrapper class for view debug_title
		public static class debug_title_wrapper {
			/**
			 * Label view keyed "progress_page.debug_title", although the form places it at
			 * position "debug".
			 */
			String base_name = "";
			String gen_name = "";

			// model accessor
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.debug_title");
			}

			// model accessor
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.debug_title", model);
			}

			// inform view debug_title to update
			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.debug_title");
			}

			// show view debug_title
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.debug_title", show);
			}

			// enabled view debug_title
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.debug_title", enabled);
			}

			// error view debug_title
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "progress_page.debug_title", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.debug_title";
			}

			// constructor
			debug_title_wrapper(String base, String genName) {
				base_name = base;
				if (base_name.equals("") || base_name.endsWith("."))
					;
				else
					base_name = base_name + ".";
				gen_name = genName;
			}
		}

		private debug_title_wrapper debug_title_var = null;

		public debug_title_wrapper debug_title() {
			return debug_title_var;
		}

		// wrapper class for view debug
		public static class debug_wrapper {
			/**
			 * Besides the page and progress wrappers, this is the only wrapper with members:
			 * config and an error value. The error value comes back as plain IData with no cast.
			 */
			String base_name = "";
			String gen_name = "";

			// model accessor
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "progress_page.debug");
			}

			// model accessor
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "progress_page.debug", model);
			}

			// inform view debug to update
			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "progress_page.debug");
			}

			// show view debug
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "progress_page.debug", show);
			}

			// enabled view debug
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "progress_page.debug", enabled);
			}

			// error view debug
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

			public IData getError() {
				return SingletonIViewManager.getViewMember(base_name + gen_name
						+ "progress_page.debug", "error");
			}

			public void setError(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "progress_page.debug", "error", val);
			}

			// constructor
			debug_wrapper(String base, String genName) {
				base_name = base;
				if (base_name.equals("") || base_name.endsWith("."))
					;
				else
					base_name = base_name + ".";
				gen_name = genName;
			}
		}

		private debug_wrapper debug_var = null;

		public debug_wrapper debug() {
			return debug_var;
		}

		// constructor of view progress_page
		progress_page_wrapper(String base, String genName) {
			// Normalizes base first and then hands the dotted base to each child, so their own
			// check finds the dot and adds nothing. With base "restore" and gen "", every child
			// key starts with "restore.progress_page.".
			gen_name = genName;
			base_name = base;
			if (base_name.equals("") || base_name.endsWith("."))
				;
			else
				base_name = base_name + ".";
			// The children are built before the existence check, so the accessors work whether or
			// not this call creates the view. The check then returns early when the full page key
			// is already known, so the view is never described twice.
			progress_var = new progress_wrapper(base_name, gen_name);
			info_var = new info_wrapper(base_name, gen_name);
			status_var = new status_wrapper(base_name, gen_name);
			debug_title_var = new debug_title_wrapper(base_name, gen_name);
			debug_var = new debug_wrapper(base_name, gen_name);

			// view exists?
			if (SingletonIViewManager.hasView(base_name + genName
					+ "progress_page"))
				return;

			// create view
			DataViewItem _progress_page = new DataViewItem(genName
					+ "progress_page");
			// The root item's name uses genName only, without base; base goes separately to the
			// component factory at the end.
			_progress_page.setPos("");
			// Form component that holds the five subviews added below.
			_progress_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_progress_page.setLayout("");
			_progress_page.setName(genName + "progress_page");

			// subview progress
			DataViewItem _progress_page_progress = new DataViewItem("progress");
			// Each subview's name equals the last part of the key its wrapper uses, e.g.
			// "progress" for "progress_page.progress".
			_progress_page_progress.setPos("progress");
			_progress_page_progress
					.setViewclass("obnonix.view.components.ViewProgressBar");
			_progress_page_progress.setLayout("");
			_progress_page_progress.setName("progress");
			_progress_page.getObjView().addData(_progress_page_progress);

			// subview info
			DataViewItem _progress_page_info = new DataViewItem("info");
			_progress_page_info.setPos("info");
			_progress_page_info
					.setViewclass("obnonix.view.components.texts.ViewTextString");
			_progress_page_info.setLayout("");
			_progress_page_info.setName("info");
			_progress_page.getObjView().addData(_progress_page_info);

			// subview status
			DataViewItem _progress_page_status = new DataViewItem("status");
			_progress_page_status.setPos("status");
			_progress_page_status
					.setViewclass("obnonix.view.components.texts.ViewTextString");
			_progress_page_status.setLayout("");
			_progress_page_status.setName("status");
			_progress_page.getObjView().addData(_progress_page_status);

			// subview debug_title
			DataViewItem _progress_page_debug_title = new DataViewItem(
					"debug_title");
			// Position "debug" is shared with the debug viewer, while the name stays
			// "debug_title".
			_progress_page_debug_title.setPos("debug");
			_progress_page_debug_title
					.setViewclass("obnonix.view.components.ViewLabel");
			_progress_page_debug_title.setLayout("");
			_progress_page_debug_title.setName("debug_title");
			_progress_page.getObjView().addData(_progress_page_debug_title);

			// subview debug
			DataViewItem _progress_page_debug = new DataViewItem("debug");
			_progress_page_debug.setPos("debug");
			_progress_page_debug
					.setViewclass("obnonix.view.components.viewers.ViewDebug");
			_progress_page_debug.setLayout("");
			_progress_page_debug.setName("debug");
			// After this last subview, the tree goes to SingletonIComponentFactory.create together
			// with base exactly as the caller passed it, not the dotted base_name, and an empty
			// third argument.
			_progress_page.getObjView().addData(_progress_page_debug);

			// create component for view progress_page
			SingletonIComponentFactory.create(base, _progress_page, "");
		}
	}

	/**
	 * Declared after the constructor but initialized before its body runs, so this null does not
	 * undo the assignment made there.
	 */
	private progress_page_wrapper progress_page_var = null;

	/**
	 * Entry point for subclasses to reach the views, e.g.
	 * progress_page().progress().setMaximum(value) or progress_page().status().update().
	 */
	public progress_page_wrapper progress_page() {
		return progress_page_var;
	}

}
