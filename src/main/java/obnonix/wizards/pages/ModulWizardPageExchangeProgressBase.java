/*
 * Gives a wizard page module a command dispatcher and a set of name-based handles onto a progress
 * page view. Construction passes the module id as the base into progress_page_wrapper. That
 * wrapper derives dotted view names such as "wiz.progress_page.progress". Only if no view is yet
 * registered under the page name does it build a DataViewItem tree and hand it to the component
 * factory. The wrappers hold nothing but name strings, and each get, set, show or update call goes
 * to SingletonIViewManager keyed by that string. Incoming commands reach callHandler, which routes
 * "saveAction" to saveAction and all others to handler_default, both supplied by subclasses.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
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
 * A subclass must supply handler_default and saveAction; the IModul lifecycle methods below do
 * nothing here.
 */
public abstract class ModulWizardPageExchangeProgressBase implements IWizardPage,IModul {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExchangeProgressBase.class);

	/**
	 * Returned by id() and used as the base of the view names the wrappers build.
	 */
	String id = "";
	IDataList config_model = null;

	/**
	 * Package-private, so only subclasses in this package can call it. progress_page_var is
	 * declared further down, yet the assignment here holds. Java runs all field initializers
	 * before the constructor body, so its "= null" cannot overwrite the wrapper.
	 */
	ModulWizardPageExchangeProgressBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = id;
        
		// An empty generator name adds nothing between the dotted base and "progress_page", so id
		// "wiz" gives "wiz.progress_page".
		String genName = "";
		progress_page_var = new progress_page_wrapper( base,genName);

        
	}

	/*
	 * IModul methods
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

	/**
	 * Returns the id exactly as given, without the "." that view names may add to it.
	 */
	public String id() {
		return id;
	}

	/**
	 * Receives every command that callHandler does not route to saveAction, and its return value
	 * becomes callHandler's result.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Routes by type and id. A CmdAktion whose cmd_id equals "saveAction" goes to saveAction. Any
	 * other command goes to handler_default, including a non-CmdAktion with that same id. The cast
	 * below is reached only after the instanceof check, so it cannot fail. cmd_id() must not
	 * return null, since equals is called on it.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {

		if ((cmd instanceof obnonix.cmd.CmdAktion) && (cmd.cmd_id().equals("saveAction"))
				&& (cmd instanceof CmdAktion)) {
			return saveAction(user, (CmdAktion) cmd);
		}

		else
			return handler_default(user, cmd);
	}

	/**
	 * A fixed name, the same for every instance whatever its id.
	 */
	public String getName() {
		return "ExchangeProgress";
	}

	/* Handles the saveAction command */
	public abstract boolean saveAction(IUser user, CmdAktion cmdaktion);

	/**
	 * Holds the same id string that callHandler compares against when routing to saveAction.
	 */
	protected final ModulCmdID cmd_saveAction = new ModulCmdID("saveAction");

	/**
	 * Static nested, so it keeps no link to the module. It only turns a base and generator name
	 * into view names and forwards calls to SingletonIViewManager. Its constructor wires one child
	 * wrapper per component and builds the view tree when the page name is not yet registered.
	 */
	public static class progress_page_wrapper {


		/**
		 * gen_name and base_name get their real values in the constructor. Field initializers run
		 * first, so these "" defaults never override them.
		 */
		String gen_name = "";
		/**
		 * Each accessor rebuilds base_name + gen_name + "progress_page" on every call. With base
		 * "wiz" and an empty gen_name, that is "wiz.progress_page".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "progress_page");
		}

		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "progress_page", model);
		}

		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "progress_page");
		}

		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "progress_page", show);
		}

		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "progress_page", enabled);
		}

		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "progress_page", err);
		}

		public String getViewName() {
			return base_name + gen_name + "progress_page";
		}
		/**
		 * The stored member is cast to IDataList, so any other type stored under "config" raises
		 * ClassCastException here.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page", "config",val);
		}


		/**
		 * Names its component as the page name plus ".progress". Being static, its base_name and
		 * gen_name are its own copies, not the page wrapper's fields.
		 */
		public static class progress_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.progress");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.progress", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.progress");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.progress", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.progress", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.progress", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.progress";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "config",val);
			}


			/**
			 * minimum, maximum and isAliveOnly are view members read and written by key. The
			 * getters cast what is stored, so these keys must hold a DataInt, DataInt and
			 * DataBoolean, or the cast throws.
			 */
			public DataInt getMinimum() {
				return (DataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "minimum");
			}

			public void setMinimum(DataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "minimum",val);
			}


			public DataInt getMaximum() {
				return (DataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "maximum");
			}

			public void setMaximum(DataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "maximum",val);
			}


			public DataBoolean getIsAliveOnly() {
				return (DataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.progress", "isAliveOnly");
			}

			public void setIsAliveOnly(DataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.progress", "isAliveOnly",val);
			}

			/**
			 * Receives the base already ending in "." (or empty) from progress_page_wrapper, so
			 * the constructor check leaves it unchanged.
			 */
			String base_name = "";
	
			progress_wrapper(String base, String genName) {
				base_name = base;
				// Appends "." unless the base is empty or already ends with one. "wiz" becomes
				// "wiz.", "wiz." stays as is, and "" stays empty, so names then begin directly
				// with "progress_page".
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		/**
		 * Assigned in progress_page_wrapper's constructor before the hasView early return, so
		 * progress() is non-null whether or not the view tree was built.
		 */
		private progress_wrapper progress = null;


	    public progress_wrapper progress() {
			return progress;
		}
	

		/**
		 * The info, status and debug_title wrappers offer only model, visibility, enable, error
		 * state and name, with no view members.
		 */
		public static class info_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.info");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.info", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.info");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.info", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.info", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.info", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.info";
			}

			String base_name = "";
	
			info_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		private info_wrapper info = null;


	    public info_wrapper info() {
			return info;
		}
	

		public static class status_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.status");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.status", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.status");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.status", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.status", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.status", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.status";
			}

			String base_name = "";
	
			status_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		private status_wrapper status = null;


	    public status_wrapper status() {
			return status;
		}
	

		public static class debug_title_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.debug_title");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.debug_title", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.debug_title");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.debug_title", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.debug_title", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.debug_title", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.debug_title";
			}

			String base_name = "";
	
			debug_title_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		private debug_title_wrapper debug_title = null;


	    public debug_title_wrapper debug_title() {
			return debug_title;
		}
	

		/**
		 * Adds two view members on top of the common calls: "config" cast to IDataList, and
		 * "error" as plain IData.
		 */
		public static class debug_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.debug");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.debug", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.debug");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.debug", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.debug", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.debug", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.debug";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.debug", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.debug", "config",val);
			}


			/**
			 * Read without a cast, so whatever IData is stored under "error" is returned as is.
			 */
			public IData getError() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.debug", "error");
			}

			public void setError(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.debug", "error",val);
			}

			String base_name = "";
	
			debug_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		private debug_wrapper debug = null;


	    public debug_wrapper debug() {
			return debug;
		}
	

		/**
		 * Handle for the item built below with the ViewIconButtonSmall view class; it exposes
		 * "config" as well.
		 */
		public static class btn_save_wrapper {


			String gen_name = "";
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "progress_page.btn_save");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "progress_page.btn_save", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "progress_page.btn_save");
			}

			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "progress_page.btn_save", show);
			}

			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "progress_page.btn_save", enabled);
			}

			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "progress_page.btn_save", err);
			}

			public String getViewName() {
				return base_name + gen_name + "progress_page.btn_save";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "progress_page.btn_save", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "progress_page.btn_save", "config",val);
			}


			String base_name = "";
	
			btn_save_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name = base_name + ".";

				gen_name = genName;
			}
		}

		private btn_save_wrapper btn_save = null;


	    public btn_save_wrapper btn_save() {
			return btn_save;
		}
	

		/**
		 * Holds the normalized base: empty, or ending in "."; all page and child names start with
		 * it.
		 */
		String base_name = "";

		/**
		 * Order matters here. gen_name and the normalized base_name must be set before the child
		 * wrappers are built, because each child copies both values when it is constructed.
		 */
		progress_page_wrapper(String base, String genName) {
			gen_name = genName;

			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name = base_name + ".";

			// All six children get the normalized base_name, not the raw base, so their own check
			// never adds a second dot.
			progress = new progress_wrapper(base_name,gen_name);

			info = new info_wrapper(base_name,gen_name);

			status = new status_wrapper(base_name,gen_name);

			debug_title = new debug_title_wrapper(base_name,gen_name);

			debug = new debug_wrapper(base_name,gen_name);

			btn_save = new btn_save_wrapper(base_name,gen_name);

			// Returns early when a view already exists under the page name, so building the
			// wrapper again for the same base reuses that view rather than creating another. The
			// children above are wired either way.
			if (SingletonIViewManager.hasView(base_name + genName + "progress_page"))
				return;

			// The page item is named with genName only; the base is handed separately to the
			// factory at the end.
			DataViewItem dvi_progress_page = new DataViewItem(genName + "progress_page" );
			dvi_progress_page.setPos("");
			dvi_progress_page.setViewclass("obnonix.view.components.ViewWizardForm");
			dvi_progress_page.setLayout("");
			dvi_progress_page.setName(genName + "progress_page");

			// Each child item is added to the page's object view, and its name matches the suffix
			// its wrapper appends after "progress_page.", here "progress".
			DataViewItem dvi_progress = new DataViewItem( "progress" );
			dvi_progress.setPos("progress");
			dvi_progress.setViewclass("obnonix.view.components.ViewProgressBar");
			dvi_progress.setLayout("");
			dvi_progress.setName("progress");
			dvi_progress_page.getObjView().addData(dvi_progress);

			DataViewItem dvi_info = new DataViewItem( "info" );
			dvi_info.setPos("info");
			dvi_info.setViewclass("obnonix.view.components.texts.ViewTextString");
			dvi_info.setLayout("");
			dvi_info.setName("info");
			dvi_progress_page.getObjView().addData(dvi_info);

			DataViewItem dvi_status = new DataViewItem( "status" );
			dvi_status.setPos("status");
			dvi_status.setViewclass("obnonix.view.components.texts.ViewTextString");
			dvi_status.setLayout("");
			dvi_status.setName("status");
			dvi_progress_page.getObjView().addData(dvi_status);

			DataViewItem dvi_debug_title = new DataViewItem( "debug_title" );
			// debug_title, debug and btn_save all share the pos "debug", unlike progress, info and
			// status, whose pos equals their name.
			dvi_debug_title.setPos("debug");
			dvi_debug_title.setViewclass("obnonix.view.components.ViewLabel");
			dvi_debug_title.setLayout("");
			dvi_debug_title.setName("debug_title");
			dvi_progress_page.getObjView().addData(dvi_debug_title);

			DataViewItem dvi_debug = new DataViewItem( "debug" );
			dvi_debug.setPos("debug");
			dvi_debug.setViewclass("obnonix.view.components.viewers.ViewDebug");
			dvi_debug.setLayout("");
			dvi_debug.setName("debug");
			dvi_progress_page.getObjView().addData(dvi_debug);

			DataViewItem dvi_btn_save = new DataViewItem( "btn_save" );
			dvi_btn_save.setPos("debug");
			dvi_btn_save.setViewclass("obnonix.view.components.buttons.ViewIconButtonSmall");
			dvi_btn_save.setLayout("");
			dvi_btn_save.setName("btn_save");
			dvi_progress_page.getObjView().addData(dvi_btn_save);

			// Passes the caller's base exactly as given, without the "." that base_name may have
			// gained above.
			SingletonIComponentFactory.create(base, dvi_progress_page, "");}

	}

	/**
	 * Set once in the constructor; progress_page() and getViewName() both read it.
	 */
	private progress_page_wrapper progress_page_var = null;

    public progress_page_wrapper progress_page() {
		return progress_page_var;
	}

	/**
	 * Delegates to the page wrapper, so id "wiz" yields "wiz.progress_page" and an empty id yields
	 * "progress_page".
	 */
	public String getViewName() {
		return progress_page().getViewName();
	}
}
