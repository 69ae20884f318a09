/*
 * An abstract wizard page module that routes incoming commands to per-command handlers and gives
 * typed access to the views of its page. callHandler matches each command by its class and its id
 * string to one of eleven abstract handlers, and hands anything else to handler_default. The
 * nested measval_edit_page_wrapper builds a DataViewItem tree for a wizard form with eight child
 * items, at most once per view name, and passes it to the component factory. Each nested child
 * wrapper addresses one child by a dotted name and forwards model, show, enable, error and member
 * calls to SingletonIViewManager. The wrappers keep only name strings and child wrappers; models
 * and members are read and written through the view manager by name.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdData;
import obnonix.cmd.CmdEditTableSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the handler bodies and call the package-private constructor with the page id
 * and a config list. The id also becomes the name prefix of every view this page addresses.
 */
public abstract class ModulWizardPageMeasvalEditBase implements
		IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageMeasvalEditBase.class);
	/**
	 * Replaced by the constructor argument; the empty default is never seen after construction.
	 */
	String id = "";
	/**
	 * Holds the config list exactly as passed in, which may be null.
	 */
	IDataList config_model = null;

	/**
	 * The id is used unchanged as the view base name, and genName is always empty here. For id
	 * "wiz", the wrapper therefore addresses views named "wiz.measval_edit_page",
	 * "wiz.measval_edit_page.measval" and so on.
	 */
	ModulWizardPageMeasvalEditBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		String base = id;
		String genName = "";
		// Field initializers run before this constructor body, including the "= null" on
		// measval_edit_page_var, so this assignment is the one that remains. Moving the wrapper
		// creation into that initializer would run it before id is set.
		measval_edit_page_var = new measval_edit_page_wrapper(base, genName);
	}

	/**
	 * The lifecycle hooks init, exit, start, stop and idle do nothing at this level; a subclass
	 * overrides only the ones it needs.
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
	 * Reports this page as a non-default module.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the raw id, not the dot-normalized base name that the wrappers use.
	 */
	public String id() {
		return id;
	}

	/**
	 * Receives every command that matches none of the dispatch cases in callHandler, including a
	 * null command, because instanceof is false for null.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Tests the command against each case in turn and returns the chosen handler's boolean
	 * unchanged. Each id string appears in only one case, so the order of the cases does not
	 * change which handler runs.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		// A case matches only when both the runtime class and the id agree. A CmdData with id
		// "apply" fails the CmdAktion test here and falls through to handler_default. A null
		// cmd_id() on a command of a matching class throws NullPointerException from equals.
		if ((cmd instanceof CmdEditTableSelection)
				&& (cmd.cmd_id().equals("selection"))) {
			return selection(user, (CmdEditTableSelection) cmd);
		}
		if ((cmd instanceof CmdData)
				&& (cmd.cmd_id().equals("changeValue"))) {
			return changeValue(user, (CmdData) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("chooseTime"))) {
			return chooseTime(user, (CmdAktion) cmd);
		}
		// activateTimeSlot is the only case that expects a CmdAllowed. A CmdAktion carrying this
		// id goes to handler_default.
		if ((cmd instanceof CmdAllowed)
				&& (cmd.cmd_id().equals("activateTimeSlot"))) {
			return activateTimeSlot(user, (CmdAllowed) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("apply"))) {
			return apply(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("abort"))) {
			return abort(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("createVal"))) {
			return createVal(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("deleteVal"))) {
			return deleteVal(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("deleteRow"))) {
			return deleteRow(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("editStart"))) {
			return editStart(user, (CmdAktion) cmd);
		}
		if ((cmd instanceof CmdAktion)
				&& (cmd.cmd_id().equals("editStopp"))) {
			return editStopp(user, (CmdAktion) cmd);
		}
		// Reached when no case matched, so the subclass decides both how to handle the command and
		// what boolean to return for it.
		return handler_default(user, cmd);

	}

	/**
	 * A constant name, the same for every instance whatever its id.
	 */
	public String getName() {
		return "MeasvalEdit";
	}

	/**
	 * Each handler receives the command already cast to the type its case checked, so it can use
	 * the subtype without testing again.
	 */
	public abstract boolean selection(IUser user, CmdEditTableSelection cmd);

	public abstract boolean changeValue(IUser user, CmdData cmd);

	public abstract boolean chooseTime(IUser user, CmdAktion cmd);

	public abstract boolean activateTimeSlot(IUser user, CmdAllowed cmd);

	public abstract boolean apply(IUser user, CmdAktion cmd);

	public abstract boolean abort(IUser user, CmdAktion cmd);

	public abstract boolean createVal(IUser user, CmdAktion cmd);

	public abstract boolean deleteVal(IUser user, CmdAktion cmd);

	public abstract boolean deleteRow(IUser user, CmdAktion cmd);

	public abstract boolean editStart(IUser user, CmdAktion cmd);

	public abstract boolean editStopp(IUser user, CmdAktion cmd);

	/**
	 * Command id objects built from the same strings that callHandler compares, kept protected so
	 * subclasses can reach them. Editing a string here does not change the dispatch in
	 * callHandler, which uses its own literals.
	 */
	protected final ModulCmdID cmd_selection = new ModulCmdID("selection");
	protected final ModulCmdID cmd_changeValue = new ModulCmdID("changeValue");
	protected final ModulCmdID cmd_chooseTime = new ModulCmdID("chooseTime");
	protected final ModulCmdID cmd_activateTimeSlot = new ModulCmdID(
			"activateTimeSlot");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_createVal = new ModulCmdID("createVal");
	protected final ModulCmdID cmd_deleteVal = new ModulCmdID("deleteVal");
	protected final ModulCmdID cmd_deleteRow = new ModulCmdID("deleteRow");
	protected final ModulCmdID cmd_editStart = new ModulCmdID("editStart");
	protected final ModulCmdID cmd_editStopp = new ModulCmdID("editStopp");

	/**
	 * Delegates to the wrapper, so for id "wiz" this returns "wiz.measval_edit_page".
	 */
	public String getViewName() {
		return measval_edit_page().getViewName();
	}

	/**
	 * A name-only handle on the page view. Every method rebuilds the full view name from
	 * base_name, gen_name and a fixed suffix on each call, and forwards to SingletonIViewManager.
	 */
	public static class measval_edit_page_wrapper {
		/**
		 * The model lives in the view manager under the full view name; this wrapper stores none
		 * of it.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page");
		}
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page", model);
		}
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "measval_edit_page");
		}
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page", show);
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page", enabled);
		}
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page", err);
		}
		public String getViewName() {
			return base_name + gen_name + "measval_edit_page";
		}
		/**
		 * Reads the view member "config" and casts it to IDataList. A stored member of another
		 * type throws ClassCastException, and a null member comes back as null.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "measval_edit_page", "config");
		}

		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name
					+ gen_name + "measval_edit_page", "config", val);
		}

		/**
		 * These are reassigned in the constructor. Their "" initializers run before the
		 * constructor body, so they do not overwrite the values set there.
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * Addresses the "measval_edit_page.timeslot_active" child, which the tree below gives the
		 * boolean line view class. Beyond the common calls, it adds the hideLabel and cmdChanged
		 * members.
		 */
		public static class timeslot_active_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.timeslot_active");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.timeslot_active", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.timeslot_active");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.timeslot_active", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.timeslot_active", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.timeslot_active", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.timeslot_active";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active", "config", val);
			}

			String base_name = "";
			String gen_name = "";
			/**
			 * Casts the "hideLabel" member to IDataBoolean, so a member of another type fails with
			 * ClassCastException.
			 */
			public IDataBoolean getHideLabel() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active",
						"hideLabel");
			}

			public void setHideLabel(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active",
						"hideLabel", val);
			}
			/**
			 * Returns the "cmdChanged" member as plain IData, with no cast.
			 */
			public IData getCmdChanged() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active",
						"cmdChanged");
			}

			public void setCmdChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot_active",
						"cmdChanged", val);
			}
			/**
			 * Appends a dot to any non-empty base that lacks one: "wiz" becomes "wiz." and ""
			 * stays "". The page wrapper passes an already normalized base, so no second dot is
			 * added.
			 */
			timeslot_active_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		/**
		 * Set in the page wrapper's constructor, which runs after this null initializer, so the
		 * accessor returns the instance built there.
		 */
		private timeslot_active_wrapper timeslot_active_var = null;

		public timeslot_active_wrapper timeslot_active() {
			return timeslot_active_var;
		}
		/**
		 * Addresses the "measval_edit_page.timeslot" child. Unlike its siblings it has no config
		 * accessors, only cmdChanged.
		 */
		public static class timeslot_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.timeslot");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.timeslot", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.timeslot");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.timeslot", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.timeslot", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.timeslot", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.timeslot";
			}
			String base_name = "";
			String gen_name = "";
			public IData getCmdChanged() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot",
						"cmdChanged");
			}

			public void setCmdChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.timeslot",
						"cmdChanged", val);
			}
			timeslot_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private timeslot_wrapper timeslot_var = null;

		public timeslot_wrapper timeslot() {
			return timeslot_var;
		}
		/**
		 * Addresses the "measval_edit_page.measval" child, whose item uses the measval edit table
		 * view class. It exposes the value-change, selection and edit start/stop members of that
		 * view, each by a fixed member name.
		 */
		public static class measval_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.measval");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.measval", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.measval");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.measval", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.measval", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.measval", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.measval";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval", "config", val);
			}

			String base_name = "";
			String gen_name = "";
			/**
			 * Returns the "cmdValueChanged" member as plain IData. Only the members with typed
			 * getters in this class go through a cast.
			 */
			public IData getCmdValueChanged() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdValueChanged");
			}

			public void setCmdValueChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdValueChanged", val);
			}
			/**
			 * The member name is spelled "curentMeterDeviceKey" and must be matched exactly,
			 * because lookup is by string. The getter casts the value to IDataString.
			 */
			public IDataString getCurentMeterDeviceKey() {
				return (IDataString) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"curentMeterDeviceKey");
			}

			public void setCurentMeterDeviceKey(IDataString val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"curentMeterDeviceKey", val);
			}
			public IData getCmdSelection() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdSelection");
			}

			public void setCmdSelection(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdSelection", val);
			}
			/**
			 * "doSelection" is cast to IDataList, while "cmdSelection" above is returned uncast.
			 */
			public IDataList getDoSelection() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"doSelection");
			}

			public void setDoSelection(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"doSelection", val);
			}
			public IData getCmdEditStart() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdEditStart");
			}

			public void setCmdEditStart(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdEditStart", val);
			}
			public IData getCmdEditStopped() {
				return SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdEditStopped");
			}

			public void setCmdEditStopped(IData val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.measval",
						"cmdEditStopped", val);
			}
			/**
			 * Applies the same dot rule as every child wrapper; with an already normalized base it
			 * is a no-op.
			 */
			measval_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private measval_wrapper measval_var = null;

		public measval_wrapper measval() {
			return measval_var;
		}
		/**
		 * Addresses the "measval_edit_page.apply" button child with only the common calls plus
		 * config. The abort, createVal, deleteVal and deleteRow wrappers below follow the same
		 * pattern, each with its own suffix.
		 */
		public static class apply_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.apply");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.apply", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.apply");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.apply", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.apply", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.apply", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.apply";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.apply", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.apply", "config", val);
			}

			String base_name = "";
			String gen_name = "";

			apply_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private apply_wrapper apply_var = null;

		public apply_wrapper apply() {
			return apply_var;
		}
		/**
		 * Suffix "measval_edit_page.abort"; the same shape as apply_wrapper.
		 */
		public static class abort_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.abort");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.abort", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.abort");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.abort", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.abort", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.abort", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.abort";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.abort", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.abort", "config", val);
			}

			String base_name = "";
			String gen_name = "";

			abort_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private abort_wrapper abort_var = null;

		public abort_wrapper abort() {
			return abort_var;
		}
		/**
		 * Suffix "measval_edit_page.createVal"; the same shape as apply_wrapper.
		 */
		public static class createVal_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.createVal");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.createVal", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.createVal");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.createVal", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.createVal", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.createVal", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.createVal";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.createVal", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.createVal", "config", val);
			}

			String base_name = "";
			String gen_name = "";

			createVal_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private createVal_wrapper createVal_var = null;

		public createVal_wrapper createVal() {
			return createVal_var;
		}
		/**
		 * Suffix "measval_edit_page.deleteVal"; the same shape as apply_wrapper.
		 */
		public static class deleteVal_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.deleteVal");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.deleteVal", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.deleteVal");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.deleteVal", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.deleteVal", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.deleteVal", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.deleteVal";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.deleteVal", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.deleteVal", "config", val);
			}

			String base_name = "";
			String gen_name = "";

			deleteVal_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private deleteVal_wrapper deleteVal_var = null;

		public deleteVal_wrapper deleteVal() {
			return deleteVal_var;
		}
		/**
		 * Suffix "measval_edit_page.deleteRow"; the same shape as apply_wrapper.
		 */
		public static class deleteRow_wrapper {
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "measval_edit_page.deleteRow");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "measval_edit_page.deleteRow", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "measval_edit_page.deleteRow");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "measval_edit_page.deleteRow", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "measval_edit_page.deleteRow", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "measval_edit_page.deleteRow", err);
			}
			public String getViewName() {
				return base_name + gen_name + "measval_edit_page.deleteRow";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name
						+ gen_name + "measval_edit_page.deleteRow", "config");
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name
						+ gen_name + "measval_edit_page.deleteRow", "config", val);
			}

			String base_name = "";
			String gen_name = "";

			deleteRow_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = genName;
			}
		}

		private deleteRow_wrapper deleteRow_var = null;

		public deleteRow_wrapper deleteRow() {
			return deleteRow_var;
		}
		/**
		 * Normalizes the base name first, then creates all eight child wrappers, and only then may
		 * return early. Because of that order, every child accessor is non-null even when the view
		 * tree already exists.
		 */
		measval_edit_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			// With base "wiz" the base name becomes "wiz."; with base "wiz." or "" it is left as
			// it is.
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
			timeslot_active_var = new timeslot_active_wrapper(base_name, gen_name);
			timeslot_var = new timeslot_wrapper(base_name, gen_name);
			measval_var = new measval_wrapper(base_name, gen_name);
			apply_var = new apply_wrapper(base_name, gen_name);
			abort_var = new abort_wrapper(base_name, gen_name);
			createVal_var = new createVal_wrapper(base_name, gen_name);
			deleteVal_var = new deleteVal_wrapper(base_name, gen_name);
			deleteRow_var = new deleteRow_wrapper(base_name, gen_name);
			// the view tree is built only once per name
			if (SingletonIViewManager.hasView(base_name + genName
					+ "measval_edit_page"))
				return;
			// The root item is named from genName alone, without the base. The base reaches the
			// factory separately in the create call at the end.
			DataViewItem _measval_edit_page = new DataViewItem(genName
					+ "measval_edit_page");
			_measval_edit_page.setPos("");
			_measval_edit_page
					.setViewclass("obnonix.view.components.ViewWizardForm");
			_measval_edit_page.setLayout("");
			_measval_edit_page.setName(genName
					+ "measval_edit_page");
			// Each child item's name must equal the suffix its wrapper uses after
			// "measval_edit_page.", for example "timeslot_active". Otherwise the wrapper addresses
			// a view that this tree does not create.
			DataViewItem _measval_edit_page_timeslot_active = new DataViewItem(
					"timeslot_active");
			_measval_edit_page_timeslot_active.setPos("");
			_measval_edit_page_timeslot_active
					.setViewclass("obnonix.view.components.edits.ViewLineBoolean");
			_measval_edit_page_timeslot_active.setLayout("");
			_measval_edit_page_timeslot_active.setName("timeslot_active");
			// Children are added to the root's object view in a fixed order: timeslot_active,
			// timeslot, measval, then the five buttons apply, abort, createVal, deleteVal and
			// deleteRow.
			_measval_edit_page.getObjView().addData(
					_measval_edit_page_timeslot_active);
			DataViewItem _measval_edit_page_timeslot = new DataViewItem(
					"timeslot");
			_measval_edit_page_timeslot.setPos("");
			_measval_edit_page_timeslot
					.setViewclass("obnonix.view.components.wizard.ViewTimeSlot");
			_measval_edit_page_timeslot.setLayout("");
			_measval_edit_page_timeslot.setName("timeslot");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_timeslot);
			// This child is the one that measval_wrapper's selection and edit members refer to.
			DataViewItem _measval_edit_page_measval = new DataViewItem("measval");
			_measval_edit_page_measval.setPos("");
			_measval_edit_page_measval
					.setViewclass("obnonix.view.components.measval.ViewMeasvalEditTable");
			_measval_edit_page_measval.setLayout("");
			_measval_edit_page_measval.setName("measval");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_measval);
			// All five buttons share one view class and differ only by name. A command id that
			// callHandler matches, such as "apply", has the same text as the button name.
			DataViewItem _measval_edit_page_apply = new DataViewItem("apply");
			_measval_edit_page_apply.setPos("");
			_measval_edit_page_apply
					.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_measval_edit_page_apply.setLayout("");
			_measval_edit_page_apply.setName("apply");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_apply);
			DataViewItem _measval_edit_page_abort = new DataViewItem("abort");
			_measval_edit_page_abort.setPos("");
			_measval_edit_page_abort
					.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_measval_edit_page_abort.setLayout("");
			_measval_edit_page_abort.setName("abort");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_abort);
			DataViewItem _measval_edit_page_createVal = new DataViewItem("createVal");
			_measval_edit_page_createVal.setPos("");
			_measval_edit_page_createVal
					.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_measval_edit_page_createVal.setLayout("");
			_measval_edit_page_createVal.setName("createVal");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_createVal);
			DataViewItem _measval_edit_page_deleteVal = new DataViewItem("deleteVal");
			_measval_edit_page_deleteVal.setPos("");
			_measval_edit_page_deleteVal
					.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_measval_edit_page_deleteVal.setLayout("");
			_measval_edit_page_deleteVal.setName("deleteVal");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_deleteVal);
			DataViewItem _measval_edit_page_deleteRow = new DataViewItem("deleteRow");
			_measval_edit_page_deleteRow.setPos("");
			_measval_edit_page_deleteRow
					.setViewclass("obnonix.view.components.buttons.ViewShadowIconButton");
			_measval_edit_page_deleteRow.setLayout("");
			_measval_edit_page_deleteRow.setName("deleteRow");
			_measval_edit_page
					.getObjView().addData(_measval_edit_page_deleteRow);
			// Hands the finished root item to the component factory together with the
			// constructor's raw base (not the dot-normalized base_name) and an empty string. This
			// runs only when the hasView check above found no view for the name.
			SingletonIComponentFactory.create(base, _measval_edit_page, "");
		}
	}

	/**
	 * Filled by the outer constructor after this initializer has run, so it is non-null once any
	 * subclass instance exists.
	 */
	private measval_edit_page_wrapper measval_edit_page_var = null;

	/**
	 * The entry point to every typed view accessor, for example
	 * measval_edit_page().measval().getDoSelection().
	 */
	public measval_edit_page_wrapper measval_edit_page() {
		return measval_edit_page_var;
	}
}
