/*
 * Provides an abstract wizard page module that routes incoming commands to abstract handlers and
 * gives typed access to the widgets of one form held by a global view manager. The constructor
 * stores the page id and config list, then builds an assign_mbus_page_wrapper from the id; the
 * first time a given key is seen, that wrapper describes the form and its twelve child widgets as
 * DataViewItem nodes and hands them to the component factory. The wrappers keep only name prefixes
 * and their child wrappers. Each getter and setter rebuilds a dotted key string and calls
 * SingletonIViewManager, so all widget state lives in that shared manager and any two wrappers
 * built with the same prefixes see the same data. Subclasses implement the ten command handlers
 * and handler_default, and callHandler picks which one runs from the command's class and id.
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
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataViewItem;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIComponentFactory;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply the ten command handlers plus handler_default. The lifecycle hooks
 * declared here have empty bodies, so a subclass that needs setup or teardown on start or stop has
 * to override them itself.
 */
public abstract class ModulWizardPageAssignMeterToMBusBase implements
		IWizardPage, IModul {

	/**
	 * One static logger is shared by every instance and every subclass, and it is keyed by this
	 * base class rather than by the concrete page class.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageAssignMeterToMBusBase.class);

	/**
	 * Returned by id(). It holds the dlg_id given to the constructor, and the same string is the
	 * base prefix of every view key the wrappers build.
	 */
	String id = "";
	/**
	 * The reference is stored as given and not copied, so changes made to that list elsewhere are
	 * visible through this field; the constructor does not pass it on to the view wrappers.
	 */
	IDataList config_model = null;

	/**
	 * The constructor is package-private, so only classes in obnonix.wizards.pages can call it
	 * from a subclass. Field initializers, including the ten ModulCmdID constants and the null
	 * default of assign_mbus_page_var, run before this body, so the wrapper assigned below is not
	 * overwritten afterwards.
	 */
	ModulWizardPageAssignMeterToMBusBase(String dlg_id, IDataList config) {
		this.id = dlg_id;
		this.config_model = config;

		// The id is the base and the generation prefix is empty. For dlg_id "wiz" the wrapper
		// normalizes the base to "wiz." and the page key becomes "wiz.assign_mbus_page"; for an
		// empty dlg_id the key is just "assign_mbus_page".
		String base = dlg_id;
		String gen = "";
		// Building the wrapper can create the whole view through SingletonIComponentFactory.
		// Constructing a page therefore has that side effect the first time its key is used, and
		// has no such effect once the key already has a view.
		assign_mbus_page_var = new assign_mbus_page_wrapper(base, gen);
	}

	/**
	 * init, exit, start, stop and idle all have empty bodies, so the page reacts to none of these
	 * lifecycle calls unless a subclass overrides them.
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
	 * Returns false unconditionally; a subclass must override this to report true.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Gives back the dlg_id exactly as passed in, without the dot that the wrapper appends when it
	 * builds view keys.
	 */
	public String id() {
		return id;
	}

	/**
	 * Receives every command that callHandler does not route to a named handler, including a known
	 * id that arrives with a different command class. Its boolean becomes callHandler's result
	 * unchanged.
	 */
	abstract public boolean handler_default(IUser user, ICmd cmd);

	/**
	 * The checks run top to bottom and each needs both the command class and the exact id string,
	 * so the first match wins and that handler's boolean is returned. For example, a CmdAktion
	 * with id "copyLeft" goes to copyLeft, but a CmdSelection with id "copyLeft" matches no branch
	 * and ends up in handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {

		// cmd_id() is compared only after the instanceof test passes. Because equals is called on
		// the returned id, a command of a matching class whose cmd_id() gives null raises a
		// NullPointerException here instead of reaching handler_default.
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("copyLeft"))
			return copyLeft(user, (CmdAktion) cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("copyRight"))
			return copyRight(user, (CmdAktion) cmd);
		// downSelection is tested before upSelection. Since the ids differ and each test needs an
		// exact match, the order of these two branches does not change which handler runs.
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("downSelection"))
			return downSelection(user, (CmdAktion) cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("upSelection"))
			return upSelection(user, (CmdAktion) cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("loadTarget"))
			return loadTarget(user, (CmdAktion) cmd);
		if (cmd instanceof CmdAktion
				&& cmd.cmd_id().equals("loadFromDevice"))
			return loadFromDevice(user, (CmdAktion) cmd);
		// Single selections in the two trees arrive as CmdSelection, and only the id, mbusSelect
		// or meterSelect, tells them apart.
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("mbusSelect"))
			return mbusSelect(user, (CmdSelection) cmd);
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("meterSelect"))
			return meterSelect(user, (CmdSelection) cmd);
		// Double clicks arrive as CmdSingleTreeSelection rather than CmdSelection, so a
		// double-click id carried by any other command class drops through to handler_default.
		if (cmd instanceof CmdSingleTreeSelection
				&& cmd.cmd_id().equals("dblClickMeterSelect"))
			return dblClickMeterSelect(user, (CmdSingleTreeSelection) cmd);

		if (cmd instanceof CmdSingleTreeSelection
				&& cmd.cmd_id().equals("dblClickMBusSelect"))
			return dblClickMBusSelect(user, (CmdSingleTreeSelection) cmd);

		// Reached when none of the ten class-and-id pairs above matched.
		return handler_default(user, cmd);
	}

	/**
	 * A fixed name shared by every instance whatever id was passed in; two pages built with
	 * different ids differ only through id() and their view keys.
	 */
	public String getName() {
		return "AssignMeterToMBus";
	};

	/**
	 * Each handler below receives the command already cast to the class that callHandler tested,
	 * so an implementation can use the subtype directly. The boolean it returns is passed straight
	 * back to callHandler's caller.
	 */
	abstract public boolean copyLeft(IUser user, CmdAktion cmd);

	abstract public boolean copyRight(IUser user, CmdAktion cmd);

	abstract public boolean downSelection(IUser user, CmdAktion cmd);

	abstract public boolean upSelection(IUser user, CmdAktion cmd);

	abstract public boolean loadTarget(IUser user, CmdAktion cmd);

	abstract public boolean loadFromDevice(IUser user, CmdAktion cmd);

	/**
	 * mbusSelect and meterSelect take CmdSelection, while the two double-click handlers below take
	 * CmdSingleTreeSelection, which matches the class tests in callHandler.
	 */
	abstract public boolean mbusSelect(IUser user, CmdSelection cmd);

	abstract public boolean meterSelect(IUser user, CmdSelection cmd);

	abstract public boolean dblClickMeterSelect(IUser user,
			CmdSingleTreeSelection cmd);

	abstract public boolean dblClickMBusSelect(IUser user,
			CmdSingleTreeSelection cmd);

	
	/**
	 * These ten command-id objects carry the same strings that callHandler compares against.
	 * callHandler matches the raw string literals and not these fields, so renaming an id means
	 * changing both places. None of them are read elsewhere in this class.
	 */
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft"); //$NON-NLS-1$
	protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight"); //$NON-NLS-1$
	protected final ModulCmdID cmd_downSelection = new ModulCmdID("downSelection"); //$NON-NLS-1$
	protected final ModulCmdID cmd_upSelection = new ModulCmdID("upSelection"); //$NON-NLS-1$
	protected final ModulCmdID cmd_loadTarget = new ModulCmdID("loadTarget"); //$NON-NLS-1$
	protected final ModulCmdID cmd_loadFromDevice = new ModulCmdID("loadFromDevice"); //$NON-NLS-1$
	protected final ModulCmdID cmd_mbusSelect = new ModulCmdID("mbusSelect"); //$NON-NLS-1$
	protected final ModulCmdID cmd_meterSelect = new ModulCmdID("meterSelect"); //$NON-NLS-1$
	protected final ModulCmdID cmd_dblClickMeterSelect = new ModulCmdID("dblClickMeterSelect"); //$NON-NLS-1$
	protected final ModulCmdID cmd_dblClickMBusSelect = new ModulCmdID("dblClickMBusSelect"); //$NON-NLS-1$
	
	/**
	 * Delegates to the page wrapper, so for dlg_id "wiz" the result is "wiz.assign_mbus_page". It
	 * relies on the constructor having set assign_mbus_page_var.
	 */
	public String getViewName()
	{
		return assign_mbus_page().getViewName();
	}
			
	
	/**
	 * A typed front for the form's entry in SingletonIViewManager. Every method rebuilds the key
	 * base_name + gen_name + "assign_mbus_page" and forwards the call, so nothing but the prefixes
	 * and the child wrappers is held here, and values must be read back from the manager when they
	 * are needed.
	 */
	static public class assign_mbus_page_wrapper {

		/**
		 * After construction base_name ends in a dot unless it is empty. gen_name is placed
		 * directly in front of "assign_mbus_page" with no separator, so gen "x" and base "wiz"
		 * give "wiz.xassign_mbus_page".
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * Returns whatever the view manager holds under this key each time it is called; the
		 * wrapper keeps no copy of the model.
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name
					+ "assign_mbus_page");
		}

		/**
		 * Replaces the model stored in the view manager under the page key; the wrapper itself
		 * keeps no reference to the new model.
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name
					+ "assign_mbus_page", model);
		}

		/**
		 * Only the key is passed on, so what gets refreshed, and how, is decided entirely by the
		 * view manager.
		 */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name
					+ "assign_mbus_page");
		}

		/**
		 * The flag is passed through unchanged and not remembered here, so the current visibility
		 * can only be known from the view manager.
		 */
		public void showView(boolean visible) {
			SingletonIViewManager.showView(base_name + gen_name
					+ "assign_mbus_page", visible);
		}

		/**
		 * Like showView, this forwards the flag under the page key and keeps no local copy of it.
		 */
		public void enableView(boolean enable) {
			SingletonIViewManager.enableView(base_name + gen_name
					+ "assign_mbus_page", enable);
		}
		/**
		 * errorView calls the view manager's errorView with the same key, so passing true here marks
		 * the view as erroneous and false clears that mark.
		 */
		public void errorView(boolean value) {
			SingletonIViewManager.errorView(base_name + gen_name
					+ "assign_mbus_page", value);

		}

		/**
		 * The same key that every other method of this wrapper builds, for example
		 * "wiz.assign_mbus_page" for base "wiz" and an empty gen.
		 */
		public String getViewName()
		{
			return base_name+gen_name + "assign_mbus_page";
		}
		
		/**
		 * Reads the view member named "config" and casts it to IDataList. A member stored with
		 * another type makes the cast throw ClassCastException, while a null member passes the
		 * cast and is returned as null.
		 */
		public IDataList getConfig() {
			return ((IDataList) SingletonIViewManager.getViewMember(base_name
					+ gen_name + "assign_mbus_page", "config"));
		}

		/**
		 * Writes the list under the member name "config"; the getter above reads back whatever is
		 * stored there.
		 */
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name
					+ "assign_mbus_page", "config", val);
		}

		

		/**
		 * Addresses the child widget whose key is the page key, a dot, then "mbus_list_label". For
		 * base "wiz" and an empty gen that gives "wiz.assign_mbus_page.mbus_list_label".
		 */
		static public class mbus_list_label_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label", value);

			}

			/**
			 * Returns the same dotted child key the other methods of this wrapper use, so it can
			 * be handed to code that talks to the view manager directly.
			 */
			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "mbus_list_label";
			}

			/**
			 * Returned as plain IData with no cast, unlike the config, flag and selection members
			 * elsewhere, which are cast to narrower types.
			 */
			public IData getCmdTextChanged() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "."
						+ "mbus_list_label", "cmdTextChanged"));
			}

			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus_list_label",
						"cmdTextChanged", val);
			}

			/**
			 * Repeats the dot normalization used by the page wrapper. Since the page wrapper
			 * already passes a dotted base, "wiz." stays "wiz." and no double dot appears in the
			 * key.
			 */
			mbus_list_label_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		/**
		 * Set once in the page wrapper constructor before the hasView check, so the accessor
		 * returns a wrapper whether or not the view was built by that constructor.
		 */
		private mbus_list_label_wrapper mbus_list_label_var = null;

		public mbus_list_label_wrapper mbus_list_label() {
			return mbus_list_label_var;
		}

		/**
		 * Wraps the tree widget keyed by the page key plus ".mbus". It exposes the same member
		 * names as meters_wrapper, so the two trees are driven the same way and differ only in the
		 * child name inside the key.
		 */
		static public class mbus_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "." + "mbus";
			}

			/**
			 * Cast to DataTreeSelection. The expand state below uses the same type under the
			 * separate member currentTreeExpand, so which nodes are selected and which are
			 * expanded are stored apart.
			 */
			public DataTreeSelection getCurrentTreeSelection() {
				return ((DataTreeSelection) SingletonIViewManager
						.getViewMember(base_name + gen_name + "assign_mbus_page"
								+ "." + "mbus", "currentTreeSelection"));
			}

			public void setCurrentTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus",
						"currentTreeSelection", val);
			}

			public DataTreeSelection getCurrentTreeExpand() {
				return ((DataTreeSelection) SingletonIViewManager
						.getViewMember(base_name + gen_name + "assign_mbus_page"
								+ "." + "mbus", "currentTreeExpand"));
			}

			public void setCurrentTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus",
						"currentTreeExpand", val);
			}

			/**
			 * Command members such as cmdTreeSelect, cmdPopup, cmdRemoveCorrespondingSelections
			 * and cmdDblClick are read and written as untyped IData; their contents are defined by
			 * the view manager and the tree view class.
			 */
			public IData getCmdTreeSelect() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "mbus",
						"cmdTreeSelect"));
			}

			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "cmdTreeSelect",
						val);
			}

			public IData getCmdPopup() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "mbus",
						"cmdPopup"));
			}

			public void setCmdPopup(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "cmdPopup", val);
			}

			public IData getCmdRemoveCorrespondingSelections() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "mbus",
						"cmdRemoveCorrespondingSelections"));
			}

			public void setCmdRemoveCorrespondingSelections(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus",
						"cmdRemoveCorrespondingSelections", val);
			}

			public IData getCmdDblClick() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "mbus",
						"cmdDblClick"));
			}

			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "cmdDblClick", val);
			}

			/**
			 * Same "config" member name as on the page wrapper, but under the child key, so the
			 * tree's config and the page's config are separate entries.
			 */
			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "mbus", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "config", val);
			}

			/**
			 * treeSelect is a different member from cmdTreeSelect and currentTreeSelection; each
			 * has its own getter and setter and they do not share storage here.
			 */
			public IData getTreeSelect() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "mbus",
						"treeSelect"));
			}

			public void setTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "treeSelect", val);
			}

			/**
			 * The flag members isDirty, isContent and isRootVisible are cast to IDataBoolean; a
			 * value stored under one of these names with another type makes the cast fail.
			 */
			public IDataBoolean getIsDirty() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "mbus", "isDirty"));
			}

			public void setIsDirty(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "isDirty", val);
			}

			public IDataBoolean getIsContent() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "mbus", "isContent"));
			}

			public void setIsContent(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "isContent", val);
			}

			public IDataBoolean getIsRootVisible() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "mbus", "isRootVisible"));
			}

			public void setIsRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "isRootVisible",
						val);
			}

			/**
			 * Cast to IDataInt. The meaning of each integer value is set by the tree view class,
			 * not by this wrapper.
			 */
			public IDataInt getSelectionMode() {
				return ((IDataInt) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "mbus", "selectionMode"));
			}

			public void setSelectionMode(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "mbus", "selectionMode",
						val);
			}

			/**
			 * Receives the page wrapper's dotted base; the normalization check leaves that base
			 * unchanged.
			 */
			mbus_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		/**
		 * Filled in by the page wrapper constructor together with the other child wrappers, before
		 * the view existence check.
		 */
		private mbus_wrapper mbus_var = null;

		public mbus_wrapper mbus() {
			return mbus_var;
		}

		/**
		 * Button wrapper with only the common members plus config. Its key ends in ".copyToLeft",
		 * which differs from the command id "copyLeft" that callHandler routes, so the widget name
		 * and the command name are kept in different places.
		 */
		static public class copyToLeft_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "copyToLeft";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "copyToLeft", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToLeft", "config",
						val);
			}

			/**
			 * Like the other child constructors, this appends a dot only when the base is
			 * non-empty and does not already end with one.
			 */
			copyToLeft_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private copyToLeft_wrapper copyToLeft_var = null;

		public copyToLeft_wrapper copyToLeft() {
			return copyToLeft_var;
		}

		static public class copyToRight_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "copyToRight";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "copyToRight", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "copyToRight", "config",
						val);
			}

			copyToRight_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private copyToRight_wrapper copyToRight_var = null;

		public copyToRight_wrapper copyToRight() {
			return copyToRight_var;
		}

		/**
		 * Here the child name matches the command id "upSelection", but the wrapper only addresses
		 * the widget in the view manager; routing of the command still happens in callHandler.
		 */
		static public class upSelection_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "upSelection";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "upSelection", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "upSelection", "config",
						val);
			}

			upSelection_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private upSelection_wrapper upSelection_var = null;

		public upSelection_wrapper upSelection() {
			return upSelection_var;
		}

		/**
		 * Mirrors upSelection_wrapper with the child name "downSelection".
		 */
		static public class downSelection_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "downSelection";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "downSelection", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "downSelection",
						"config", val);
			}

			downSelection_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private downSelection_wrapper downSelection_var = null;

		public downSelection_wrapper downSelection() {
			return downSelection_var;
		}

		/**
		 * Label wrappers carry no extra members, only the common model, visibility, enable, error
		 * and name accessors.
		 */
		static public class load_target_label_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label",
						visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label",
						enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target_label",
						value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "load_target_label";
			}

			load_target_label_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private load_target_label_wrapper load_target_label_var = null;

		public load_target_label_wrapper load_target_label() {
			return load_target_label_var;
		}

		/**
		 * Adds transByKeyOnly, translate and cmdSelect to the common members and config; the two
		 * flags are cast to IDataBoolean and cmdSelect stays untyped IData.
		 */
		static public class load_target_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "load_target";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "load_target", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target", "config",
						val);
			}

			/**
			 * Reads the member "transByKeyOnly" under the load_target key; like the other flag
			 * getters it fails on a stored value that is not an IDataBoolean.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "load_target", "transByKeyOnly"));
			}

			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target",
						"transByKeyOnly", val);
			}

			public IDataBoolean getTranslate() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "load_target", "translate"));
			}

			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target",
						"translate", val);
			}

			public IData getCmdSelect() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "load_target",
						"cmdSelect"));
			}

			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_target",
						"cmdSelect", val);
			}

			load_target_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private load_target_wrapper load_target_var = null;

		public load_target_wrapper load_target() {
			return load_target_var;
		}

		/**
		 * The second tree, keyed by the page key plus ".meters". Its members correspond one for
		 * one to those of mbus_wrapper, so both trees are read and written in the same way and
		 * differ only by key.
		 */
		static public class meters_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "meters";
			}

			public DataTreeSelection getCurrentTreeSelection() {
				return ((DataTreeSelection) SingletonIViewManager
						.getViewMember(base_name + gen_name + "assign_mbus_page"
								+ "." + "meters", "currentTreeSelection"));
			}

			public void setCurrentTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters",
						"currentTreeSelection", val);
			}

			public DataTreeSelection getCurrentTreeExpand() {
				return ((DataTreeSelection) SingletonIViewManager
						.getViewMember(base_name + gen_name + "assign_mbus_page"
								+ "." + "meters", "currentTreeExpand"));
			}

			public void setCurrentTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters",
						"currentTreeExpand", val);
			}

			public IData getCmdTreeSelect() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "meters",
						"cmdTreeSelect"));
			}

			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "cmdTreeSelect",
						val);
			}

			public IData getCmdPopup() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "meters",
						"cmdPopup"));
			}

			public void setCmdPopup(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "cmdPopup", val);
			}

			public IData getCmdRemoveCorrespondingSelections() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "meters",
						"cmdRemoveCorrespondingSelections"));
			}

			public void setCmdRemoveCorrespondingSelections(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters",
						"cmdRemoveCorrespondingSelections", val);
			}

			public IData getCmdDblClick() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "meters",
						"cmdDblClick"));
			}

			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "cmdDblClick",
						val);
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "meters", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "config", val);
			}

			public IData getTreeSelect() {
				return (SingletonIViewManager.getViewMember(base_name
						+ gen_name + "assign_mbus_page" + "." + "meters",
						"treeSelect"));
			}

			public void setTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "treeSelect",
						val);
			}

			public IDataBoolean getIsDirty() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "meters", "isDirty"));
			}

			public void setIsDirty(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "isDirty", val);
			}

			public IDataBoolean getIsContent() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "meters", "isContent"));
			}

			public void setIsContent(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "isContent", val);
			}

			public IDataBoolean getIsRootVisible() {
				return ((IDataBoolean) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "meters", "isRootVisible"));
			}

			public void setIsRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "isRootVisible",
						val);
			}

			public IDataInt getSelectionMode() {
				return ((IDataInt) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "meters", "selectionMode"));
			}

			public void setSelectionMode(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "meters", "selectionMode",
						val);
			}

			meters_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		/**
		 * Created in the page wrapper constructor with the same base and gen as the other
		 * children, so its key shares their page prefix.
		 */
		private meters_wrapper meters_var = null;

		public meters_wrapper meters() {
			return meters_var;
		}

		/**
		 * Another label wrapper with only the common accessors, keyed by the page key plus
		 * ".load_from_device_file_label".
		 */
		static public class load_from_device_file_label_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file_label", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "load_from_device_file_label";
			}

			load_from_device_file_label_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private load_from_device_file_label_wrapper load_from_device_file_label_var = null;

		public load_from_device_file_label_wrapper load_from_device_file_label() {
			return load_from_device_file_label_var;
		}

		/**
		 * Exposes a member named filter instead of config; getFilter casts it to IDataList in the
		 * same way config getters do.
		 */
		static public class load_from_device_file_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_file", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "load_from_device_file";
			}

			public IDataList getFilter() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "load_from_device_file", "filter"));
			}

			public void setFilter(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_from_device_file",
						"filter", val);
			}

			load_from_device_file_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private load_from_device_file_wrapper load_from_device_file_var = null;

		public load_from_device_file_wrapper load_from_device_file() {
			return load_from_device_file_var;
		}

		/**
		 * Button wrapper with the common members plus config, keyed by the page key plus
		 * ".load_from_device_button".
		 */
		static public class load_from_device_button_wrapper {

			String base_name = "";
			String gen_name = "";

			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button");
			}

			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button", model);
			}

			public void update() {
				SingletonIViewManager.update(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button");
			}

			public void showView(boolean visible) {
				SingletonIViewManager.showView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button", visible);
			}

			public void enableView(boolean enable) {
				SingletonIViewManager.enableView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button", enable);
			}

			public void errorView(boolean value) {
				SingletonIViewManager.errorView(base_name + gen_name
						+ "assign_mbus_page" + "."
						+ "load_from_device_button", value);

			}

			public String getViewName() {
				return base_name + gen_name + "assign_mbus_page" + "."
						+ "load_from_device_button";
			}

			public IDataList getConfig() {
				return ((IDataList) SingletonIViewManager.getViewMember(
						base_name + gen_name + "assign_mbus_page" + "."
								+ "load_from_device_button", "config"));
			}

			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name
						+ "assign_mbus_page" + "." + "load_from_device_button",
						"config", val);
			}

			load_from_device_button_wrapper(String bname, String gname) {

				base_name = bname;
				if (!base_name.equals("") && !base_name.endsWith("."))
					base_name += ".";
				gen_name = gname;

			}
		}

		private load_from_device_button_wrapper load_from_device_button_var = null;

		public load_from_device_button_wrapper load_from_device_button() {
			return load_from_device_button_var;
		}

		/**
		 * Normalizes the base, then creates all twelve child wrappers from the normalized base and
		 * gen so that every child key shares the page prefix. The existence check comes only after
		 * that, so a second page with the same id and gen reuses the view already registered and
		 * builds nothing new.
		 */
		assign_mbus_page_wrapper(String base, String gen) {
			// gen_name is assigned unchanged; only base_name gets the dot treatment below.
			gen_name = gen;
			base_name = base;
			// Examples: "wiz" becomes "wiz.", "wiz." stays as it is, and an empty base stays empty
			// so keys start directly with gen.
			if (!base_name.equals("") && !base_name.endsWith("."))
				base_name += ".";
			mbus_list_label_var = new mbus_list_label_wrapper(base_name,
					gen_name);
			mbus_var = new mbus_wrapper(base_name, gen_name);
			copyToLeft_var = new copyToLeft_wrapper(base_name, gen_name);
			copyToRight_var = new copyToRight_wrapper(base_name, gen_name);
			upSelection_var = new upSelection_wrapper(base_name, gen_name);
			downSelection_var = new downSelection_wrapper(base_name, gen_name);
			load_target_label_var = new load_target_label_wrapper(base_name,
					gen_name);
			load_target_var = new load_target_wrapper(base_name, gen_name);
			meters_var = new meters_wrapper(base_name, gen_name);
			load_from_device_file_label_var = new load_from_device_file_label_wrapper(
					base_name, gen_name);
			load_from_device_file_var = new load_from_device_file_wrapper(
					base_name, gen_name);
			load_from_device_button_var = new load_from_device_button_wrapper(
					base_name, gen_name);

			// base_name + gen is the same string as getViewName(), because gen and gen_name are
			// equal here; returning early skips both building the item tree and the factory call.
			if (SingletonIViewManager.hasView(base_name + gen + "assign_mbus_page"))
				return;

			// The root item is named gen + "assign_mbus_page" without the base prefix; the base is
			// handed to the component factory separately at the end.
			DataViewItem assign_mbus_page = new DataViewItem(gen
					+ "assign_mbus_page");
			assign_mbus_page.setPos("");
			// View classes are given as fully qualified strings, so a renamed or moved component
			// class is not caught by the compiler.
			assign_mbus_page
					.setViewclass("obnonix.view.components.ViewWizardForm");
			assign_mbus_page.setLayout("");
			assign_mbus_page.setName(gen + "assign_mbus_page");
			// Each child item's name below matches the suffix its wrapper uses in keys, so
			// renaming a widget here also requires renaming it in the matching wrapper.
			DataViewItem assign_mbus_page_mbus_list_label = new DataViewItem(
					"mbus_list_label");
			assign_mbus_page_mbus_list_label.setPos("");
			assign_mbus_page_mbus_list_label
					.setViewclass("obnonix.view.components.edits.ViewLineString");
			assign_mbus_page_mbus_list_label.setLayout("");
			assign_mbus_page_mbus_list_label.setName("mbus_list_label");
			// Children are appended to the root's object view one at a time, in the order the item
			// declarations appear here.
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_mbus_list_label);
			DataViewItem assign_mbus_page_mbus = new DataViewItem("mbus");
			// mbus is the only child given a position other than "", namely "filter".
			assign_mbus_page_mbus.setPos("filter");
			assign_mbus_page_mbus
					.setViewclass("obnonix.view.components.ViewTree");
			assign_mbus_page_mbus.setLayout("");
			assign_mbus_page_mbus.setName("mbus");
			assign_mbus_page.getObjView().addData(assign_mbus_page_mbus);
			DataViewItem assign_mbus_page_copyToLeft = new DataViewItem(
					"copyToLeft");
			assign_mbus_page_copyToLeft.setPos("");
			assign_mbus_page_copyToLeft
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			assign_mbus_page_copyToLeft.setLayout("");
			assign_mbus_page_copyToLeft.setName("copyToLeft");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_copyToLeft);
			DataViewItem assign_mbus_page_copyToRight = new DataViewItem(
					"copyToRight");
			assign_mbus_page_copyToRight.setPos("");
			assign_mbus_page_copyToRight
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			assign_mbus_page_copyToRight.setLayout("");
			assign_mbus_page_copyToRight.setName("copyToRight");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_copyToRight);
			DataViewItem assign_mbus_page_upSelection = new DataViewItem(
					"upSelection");
			assign_mbus_page_upSelection.setPos("");
			assign_mbus_page_upSelection
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			assign_mbus_page_upSelection.setLayout("");
			assign_mbus_page_upSelection.setName("upSelection");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_upSelection);
			DataViewItem assign_mbus_page_downSelection = new DataViewItem(
					"downSelection");
			assign_mbus_page_downSelection.setPos("");
			assign_mbus_page_downSelection
					.setViewclass("obnonix.view.components.buttons.ViewIconButton");
			assign_mbus_page_downSelection.setLayout("");
			assign_mbus_page_downSelection.setName("downSelection");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_downSelection);
			DataViewItem assign_mbus_page_load_target_label = new DataViewItem(
					"load_target_label");
			assign_mbus_page_load_target_label.setPos("");
			assign_mbus_page_load_target_label
					.setViewclass("obnonix.view.components.ViewLabel");
			assign_mbus_page_load_target_label.setLayout("");
			assign_mbus_page_load_target_label.setName("load_target_label");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_load_target_label);
			DataViewItem assign_mbus_page_load_target = new DataViewItem(
					"load_target");
			assign_mbus_page_load_target.setPos("");
			// The target selector uses ViewLineDiscreteString, and its translate, transByKeyOnly
			// and cmdSelect members are reached through load_target_wrapper.
			assign_mbus_page_load_target
					.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			assign_mbus_page_load_target.setLayout("");
			assign_mbus_page_load_target.setName("load_target");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_load_target);
			// Uses the same tree view class as mbus, but its position is left as "" rather than
			// "filter".
			DataViewItem assign_mbus_page_meters = new DataViewItem("meters");
			assign_mbus_page_meters.setPos("");
			assign_mbus_page_meters
					.setViewclass("obnonix.view.components.ViewTree");
			assign_mbus_page_meters.setLayout("");
			assign_mbus_page_meters.setName("meters");
			assign_mbus_page.getObjView().addData(assign_mbus_page_meters);
			DataViewItem assign_mbus_page_load_from_device_file_label = new DataViewItem(
					"load_from_device_file_label");
			assign_mbus_page_load_from_device_file_label.setPos("");
			assign_mbus_page_load_from_device_file_label
					.setViewclass("obnonix.view.components.ViewLabel");
			assign_mbus_page_load_from_device_file_label.setLayout("");
			assign_mbus_page_load_from_device_file_label
					.setName("load_from_device_file_label");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_load_from_device_file_label);
			DataViewItem assign_mbus_page_load_from_device_file = new DataViewItem(
					"load_from_device_file");
			assign_mbus_page_load_from_device_file.setPos("");
			// The file input uses ViewLineOpenFile, and its filter member is read and written
			// through load_from_device_file_wrapper.
			assign_mbus_page_load_from_device_file
					.setViewclass("obnonix.view.components.edits.ViewLineOpenFile");
			assign_mbus_page_load_from_device_file.setLayout("");
			assign_mbus_page_load_from_device_file.setName("load_from_device_file");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_load_from_device_file);
			DataViewItem assign_mbus_page_load_from_device_button = new DataViewItem(
					"load_from_device_button");
			assign_mbus_page_load_from_device_button.setPos("");
			// The load button uses ViewShadowButton, unlike the four arrow buttons, which use
			// ViewIconButton.
			assign_mbus_page_load_from_device_button
					.setViewclass("obnonix.view.components.buttons.ViewShadowButton");
			assign_mbus_page_load_from_device_button.setLayout("");
			assign_mbus_page_load_from_device_button
					.setName("load_from_device_button");
			assign_mbus_page.getObjView().addData(
					assign_mbus_page_load_from_device_button);

			// Runs only when hasView returned false. It receives base exactly as passed to this
			// constructor, not the dotted base_name used for the keys.
			SingletonIComponentFactory.create(base, assign_mbus_page, "");
		}
	}

	/**
	 * This initializer runs before the outer constructor body, so the null here is replaced by the
	 * wrapper that the constructor builds.
	 */
	private assign_mbus_page_wrapper assign_mbus_page_var = null;

	/**
	 * Returns the single wrapper created in the constructor; it is non-null for every instance
	 * built through that constructor.
	 */
	public assign_mbus_page_wrapper assign_mbus_page() {

		return assign_mbus_page_var;
	}

}
