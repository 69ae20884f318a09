/*
 * Routes user commands for a wizard form page to abstract handlers, and gives typed access to the
 * form's views through a tree of nested wrapper objects. The module constructor builds one
 * tour_page_wrapper from the page id. That wrapper creates one child handle per view and, the
 * first time the form's view name is seen, describes the whole form as a DataViewItem tree and
 * hands it to SingletonIComponentFactory; the form holds two ViewTree lists, two filter lines,
 * four icon buttons, labels and two text edits. No wrapper keeps any view state itself: each one
 * rebuilds a dotted path such as wiz.tour_page.tour and reads or writes through
 * SingletonIViewManager. callHandler matches each command on both its class and its cmd_id and
 * sends anything unmatched to handler_default, so a subclass must supply all ten action handlers
 * plus that fallback.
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
 * Subclasses supply the handler bodies. This class supplies only dispatch, the fixed page name,
 * empty lifecycle hooks and the view accessors, and it keeps no per-command state.
 */
public abstract class ModulWizardPageAssignMeterToTourBase implements IWizardPage, IModul {
	/**
	 * Static, so one logger is shared by every instance and every subclass.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAssignMeterToTourBase.class);
	/**
	 * The empty initial value is always replaced by the constructor, so id() returns exactly what
	 * the caller passed.
	 */
	String id = "";

	/**
	 * Package-private, so only classes in obnonix.wizards.pages can call it, including through
	 * super(). A null id fails with NullPointerException inside tour_page_wrapper, where
	 * base_name.equals is called on it.
	 */
	ModulWizardPageAssignMeterToTourBase(String id, IDataList config_model) {
		this.id = id;
		// Field initializers, including config_model = null declared further down, run before this
		// constructor body, so the value assigned here is the one that remains.
		this.config_model = config_model;
		// The page id doubles as the view-path prefix: id "wiz" gives the form view wiz.tour_page
		// and the tour tree view wiz.tour_page.tour.
		String base = id; 
		// With an empty generated-name part, each view name is just the prefix followed by the
		// fixed view segment.
		String genName = ""; 
		// Building the wrapper can also create the form through SingletonIComponentFactory, so
		// this line has effects beyond setting a field. Anything that needs the page's views
		// should run after this constructor returns.
		tour_page_var = new tour_page_wrapper(base, genName);
	} 
	

	/**
	 * Configuration list supplied at construction and kept for subclasses. The field is
	 * package-private, so only subclasses in the same package can read it directly.
	 */
	IDataList config_model = null;
	

	/**
	 * The five lifecycle hooks init, exit, start, stop and idle are all empty here. A subclass
	 * that needs set-up or tear-down must override them.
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
	 * Always reports false, whatever id or configuration the instance was built with.
	 */
	@Override
	public boolean isDefault() {
		return false;
	}

	/**
	 * Returns the raw id, not the dot-terminated prefix that the wrappers derive from it. For
	 * example, id "wiz" is returned as "wiz", not "wiz.".
	 */
	@Override
	public String id() {
		return id;
	}
	/**
	 * Fallback for every command callHandler does not match, including a known id that arrives
	 * with an unexpected command class. Its boolean is returned unchanged to callHandler's caller.
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd);
	
	/**
	 * Tests the command's class and id together in a fixed order and returns the result of the
	 * first handler that matches. The ten ids are distinct, so at most one test can succeed.
	 * Example: a CmdSelection with id "tourSelect" reaches tourSelect, while a CmdAktion carrying
	 * the same id fails every test and goes to handler_default.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		// instanceof is tested first, so the cast in the call cannot fail. A null cmd is false for
		// every instanceof test and so falls through to handler_default without cmd_id() ever
		// being called.
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("chooseMeaslocFilter")) return chooseMeaslocFilter(user, (CmdAktion) cmd);
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("chooseTourFilter")) return chooseTourFilter(user, (CmdAktion) cmd);
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("copyLeft")) return copyLeft(user, (CmdAktion) cmd);
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("copyRight")) return copyRight(user, (CmdAktion) cmd);
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("downSelection")) return downSelection(user, (CmdAktion) cmd);
		if((cmd instanceof CmdAktion) && cmd.cmd_id().equals("upSelection")) return upSelection(user, (CmdAktion) cmd);
		// The two selection ids match only when the command is a CmdSelection.
		if((cmd instanceof CmdSelection) && cmd.cmd_id().equals("tourSelect")) return tourSelect(user, (CmdSelection) cmd);
		if((cmd instanceof CmdSelection) && cmd.cmd_id().equals("measlocSelect")) return measlocSelect(user, (CmdSelection) cmd);
		// The two double-click ids match only when the command is a CmdSingleTreeSelection.
		if((cmd instanceof CmdSingleTreeSelection) && cmd.cmd_id().equals("dblClickMeterSelect")) return dblClickMeterSelect(user, (CmdSingleTreeSelection) cmd);
		if((cmd instanceof CmdSingleTreeSelection) && cmd.cmd_id().equals("dblClickTourSelect")) return dblClickTourSelect(user, (CmdSingleTreeSelection) cmd);
		// Reached for a null command, an unknown id, or a known id arriving with the wrong command
		// class.
		return handler_default(user, cmd);
	}

	/**
	 * Returns a fixed name that does not depend on the id, so instances built with different ids
	 * report the same name.
	 */
	@Override
	public String getName() {
		return "AssignMeterToTour";
	}

	/**
	 * Ten action handlers, one for each id tested in callHandler. Each one receives the command
	 * already cast to the class callHandler checked.
	 */
	public abstract boolean chooseMeaslocFilter(IUser user, CmdAktion cmd);
	public abstract boolean chooseTourFilter(IUser user, CmdAktion cmd);
	public abstract boolean copyLeft(IUser user, CmdAktion cmd);
	public abstract boolean copyRight(IUser user, CmdAktion cmd);
	public abstract boolean downSelection(IUser user, CmdAktion cmd);
	public abstract boolean upSelection(IUser user, CmdAktion cmd);
	public abstract boolean tourSelect(IUser user, CmdSelection cmd);
	public abstract boolean measlocSelect(IUser user, CmdSelection cmd);
	public abstract boolean dblClickMeterSelect(IUser user, CmdSingleTreeSelection cmd);
	public abstract boolean dblClickTourSelect(IUser user, CmdSingleTreeSelection cmd);

	/**
	 * These use the same string literals as the tests in callHandler. Dispatch compares only
	 * strings, so a change to one list must be matched in the other or the command reaches
	 * handler_default.
	 */
	protected final ModulCmdID cmd_chooseMeaslocFilter = new ModulCmdID("chooseMeaslocFilter");
	protected final ModulCmdID cmd_chooseTourFilter = new ModulCmdID("chooseTourFilter");
	protected final ModulCmdID cmd_copyLeft = new ModulCmdID("copyLeft");
	protected final ModulCmdID cmd_copyRight = new ModulCmdID("copyRight");
	protected final ModulCmdID cmd_downSelection = new ModulCmdID("downSelection");
	protected final ModulCmdID cmd_upSelection = new ModulCmdID("upSelection");
	protected final ModulCmdID cmd_tourSelect = new ModulCmdID("tourSelect");
	protected final ModulCmdID cmd_measlocSelect = new ModulCmdID("measlocSelect");
	protected final ModulCmdID cmd_dblClickMeterSelect = new ModulCmdID("dblClickMeterSelect");
	protected final ModulCmdID cmd_dblClickTourSelect = new ModulCmdID("dblClickTourSelect");

	/**
	 * Delegates to the form wrapper: id "wiz" gives "wiz.tour_page", and an empty id gives
	 * "tour_page".
	 */
	@Override
	public String getViewName() {
		return this.tour_page().getViewName();
	}
	/**
	 * Handle on the form view. It stores only the two name parts, and every call rebuilds the path
	 * and asks SingletonIViewManager, so two wrappers built with the same base address the same
	 * view. It also owns one handle per child view, all created in its constructor.
	 */
	public static class tour_page_wrapper {
		/**
		 * Holds the prefix after normalisation: it ends in a dot unless it is empty.
		 */
		String base_name = ""; 
		/**
		 * Extra name part placed between the prefix and the fixed view name. The module always
		 * passes an empty one.
		 */
		String gen_name = ""; 
		/**
		 * Each accessor concatenates base_name, gen_name and the fixed name, so with base "wiz."
		 * this reads the model of the view "wiz.tour_page".
		 */
		public IData getModel() {
			return SingletonIViewManager.getModel(base_name + gen_name + "tour_page");
		}
		/**
		 * Stores the model in the view manager under the form's path. The wrapper keeps no
		 * reference to it, so a later getModel returns whatever the manager then holds.
		 */
		public void setModel(IData model) {
			SingletonIViewManager.setModel(base_name + gen_name + "tour_page", model);
		}
		/**
		 * update, showView, enableView and errorView pass the path and flag to
		 * SingletonIViewManager and return nothing, so no outcome comes back to the caller.
		 */
		public void update() {
			SingletonIViewManager.update(base_name + gen_name + "tour_page");
		}
		public void showView(boolean show) {
			SingletonIViewManager.showView(base_name + gen_name + "tour_page", show);
		}
		public void enableView(boolean enabled) {
			SingletonIViewManager.enableView(base_name + gen_name + "tour_page", enabled);
		}
		public void errorView(boolean err) {
			SingletonIViewManager.errorView(base_name + gen_name + "tour_page", err);
		}
		/**
		 * Uses this.gen_name, which names the same field as the unqualified gen_name used in the
		 * other accessors, so the result matches their paths.
		 */
		public String getViewName() {
			return base_name + this.gen_name + "tour_page";
		}
		/**
		 * View members are fetched by name and then cast. If a different type is stored under
		 * "config", this throws ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page", "config");
		}
		public void setConfig(IDataList val) {
			SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page", "config", val);
		}
		/**
		 * Handle for the tour_list_label child, which is built below as a ViewLabel. Like the
		 * other label wrappers it offers only the common model and view calls, with no named
		 * members.
		 */
		public static class tour_list_label_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.tour_list_label");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.tour_list_label", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.tour_list_label");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.tour_list_label", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.tour_list_label", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.tour_list_label", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.tour_list_label";
			}
			/**
			 * Re-applies the dot rule. The parent already passes a normalised prefix, so "wiz."
			 * stays "wiz." and an empty prefix stays empty rather than becoming ".".
			 */
			tour_list_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		/**
		 * Assigned only in the tour_page_wrapper constructor and never reassigned afterwards, so
		 * the accessor returns the same object on every call.
		 */
		private tour_list_label_wrapper tour_list_label_var = null;
		public tour_list_label_wrapper tour_list_label() {
			return tour_list_label_var;
		}
		/**
		 * Handle for the tour filter line, built below as a ViewLineDiscreteString. Besides config
		 * it exposes the translate and transByKeyOnly flags and the cmdSelect member.
		 */
		public static class tour_filter_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.tour_filter");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.tour_filter", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.tour_filter");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.tour_filter", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.tour_filter", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.tour_filter", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.tour_filter";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour_filter", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour_filter", "config", val);
			}
			/**
			 * Both flags are IDataBoolean members. The cast throws ClassCastException if the view
			 * stores another type under that name.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour_filter", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour_filter", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour_filter", "translate");
			}
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour_filter", "translate", val);
			}
			/**
			 * cmdSelect is returned as plain IData without a cast, so any stored type passes
			 * through unchecked.
			 */
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour_filter", "cmdSelect");
			}
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour_filter", "cmdSelect", val);
			}
			tour_filter_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private tour_filter_wrapper tour_filter_var = null;
		public tour_filter_wrapper tour_filter() {
			return tour_filter_var;
		}
		/**
		 * Handle for the ViewTree named tour. measloc_wrapper offers exactly the same members for
		 * the other tree, only with the path tour_page.measloc.
		 */
		public static class tour_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.tour");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.tour", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.tour");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.tour", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.tour", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.tour", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.tour";
			}
			/**
			 * Selection and expansion are stored under separate member names, currentTreeSelection
			 * and currentTreeExpand, and both are typed as DataTreeSelection on read and write.
			 */
			public DataTreeSelection getCurrentTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "currentTreeSelection");
			}
			public void setCurrentTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "currentTreeSelection", val);
			}
			public DataTreeSelection getCurrentTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "currentTreeExpand");
			}
			public void setCurrentTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "currentTreeExpand", val);
			}
			/**
			 * The members cmdTreeSelect, cmdPopup, cmdRemoveCorrespondingSelections and
			 * cmdDblClick are all read and written as plain IData, with no cast.
			 */
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "cmdTreeSelect");
			}
			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "cmdTreeSelect", val);
			}
			public IData getCmdPopup() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "cmdPopup");
			}
			public void setCmdPopup(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "cmdPopup", val);
			}
			public IData getCmdRemoveCorrespondingSelections() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "cmdRemoveCorrespondingSelections");
			}
			public void setCmdRemoveCorrespondingSelections(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "cmdRemoveCorrespondingSelections", val);
			}
			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "cmdDblClick");
			}
			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "cmdDblClick", val);
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "config", val);
			}
			public IData getTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "treeSelect");
			}
			public void setTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "treeSelect", val);
			}
			/**
			 * isDirty, isContent and isRootVisible are boolean members and selectionMode is an
			 * integer member; each one is cast on read and throws if the stored type differs.
			 */
			public IDataBoolean getIsDirty() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "isDirty");
			}
			public void setIsDirty(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "isDirty", val);
			}
			public IDataBoolean getIsContent() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "isContent");
			}
			public void setIsContent(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "isContent", val);
			}
			public IDataBoolean getIsRootVisible() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "isRootVisible");
			}
			public void setIsRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "isRootVisible", val);
			}
			public IDataInt getSelectionMode() {
				return (IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.tour", "selectionMode");
			}
			public void setSelectionMode(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.tour", "selectionMode", val);
			}
			/**
			 * Applies the same prefix rule as the other child wrappers.
			 */
			tour_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private tour_wrapper tour_var = null;
		public tour_wrapper tour() {
			return tour_var;
		}
		/**
		 * Handle for an icon button built as a ViewIconButton. The four button wrappers
		 * copyToLeft, copyToRight, upSelection and downSelection all share this shape, with config
		 * as their only named member.
		 */
		public static class copyToLeft_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.copyToLeft");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.copyToLeft", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.copyToLeft");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.copyToLeft", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.copyToLeft", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.copyToLeft", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.copyToLeft";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.copyToLeft", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.copyToLeft", "config", val);
			}
			copyToLeft_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private copyToLeft_wrapper copyToLeft_var = null;
		public copyToLeft_wrapper copyToLeft() {
			return copyToLeft_var;
		}
		/**
		 * Same shape as copyToLeft_wrapper, addressing tour_page.copyToRight.
		 */
		public static class copyToRight_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.copyToRight");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.copyToRight", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.copyToRight");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.copyToRight", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.copyToRight", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.copyToRight", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.copyToRight";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.copyToRight", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.copyToRight", "config", val);
			}
			copyToRight_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private copyToRight_wrapper copyToRight_var = null;
		public copyToRight_wrapper copyToRight() {
			return copyToRight_var;
		}
		/**
		 * Same shape as the copy buttons, addressing tour_page.upSelection.
		 */
		public static class upSelection_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.upSelection");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.upSelection", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.upSelection");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.upSelection", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.upSelection", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.upSelection", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.upSelection";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.upSelection", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.upSelection", "config", val);
			}
			upSelection_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private upSelection_wrapper upSelection_var = null;
		public upSelection_wrapper upSelection() {
			return upSelection_var;
		}
		/**
		 * Same shape as the copy buttons, addressing tour_page.downSelection.
		 */
		public static class downSelection_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.downSelection");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.downSelection", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.downSelection");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.downSelection", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.downSelection", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.downSelection", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.downSelection";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.downSelection", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.downSelection", "config", val);
			}
			downSelection_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private downSelection_wrapper downSelection_var = null;
		public downSelection_wrapper downSelection() {
			return downSelection_var;
		}
		/**
		 * Label handle for all_meters_label. It has no named members, only the common model and
		 * view calls.
		 */
		public static class all_meters_label_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.all_meters_label");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.all_meters_label", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.all_meters_label");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.all_meters_label", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.all_meters_label", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.all_meters_label", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.all_meters_label";
			}
			all_meters_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private all_meters_label_wrapper all_meters_label_var = null;
		public all_meters_label_wrapper all_meters_label() {
			return all_meters_label_var;
		}
		/**
		 * Same members as tour_filter_wrapper, including the translate flags and cmdSelect, but
		 * addressing tour_page.measloc_filter.
		 */
		public static class measloc_filter_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.measloc_filter");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.measloc_filter", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.measloc_filter");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.measloc_filter", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.measloc_filter", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.measloc_filter", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.measloc_filter";
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc_filter", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc_filter", "config", val);
			}
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc_filter", "transByKeyOnly");
			}
			public void setTransByKeyOnly(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc_filter", "transByKeyOnly", val);
			}
			public IDataBoolean getTranslate() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc_filter", "translate");
			}
			public void setTranslate(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc_filter", "translate", val);
			}
			public IData getCmdSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc_filter", "cmdSelect");
			}
			public void setCmdSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc_filter", "cmdSelect", val);
			}
			measloc_filter_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private measloc_filter_wrapper measloc_filter_var = null;
		public measloc_filter_wrapper measloc_filter() {
			return measloc_filter_var;
		}
		/**
		 * Handle for the second ViewTree. Its members mirror tour_wrapper one for one, so a change
		 * to one tree's member set usually has to be made in both.
		 */
		public static class measloc_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.measloc");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.measloc", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.measloc");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.measloc", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.measloc", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.measloc", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.measloc";
			}
			public DataTreeSelection getCurrentTreeSelection() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "currentTreeSelection");
			}
			public void setCurrentTreeSelection(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "currentTreeSelection", val);
			}
			public DataTreeSelection getCurrentTreeExpand() {
				return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "currentTreeExpand");
			}
			public void setCurrentTreeExpand(DataTreeSelection val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "currentTreeExpand", val);
			}
			public IData getCmdTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "cmdTreeSelect");
			}
			public void setCmdTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "cmdTreeSelect", val);
			}
			public IData getCmdPopup() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "cmdPopup");
			}
			public void setCmdPopup(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "cmdPopup", val);
			}
			public IData getCmdRemoveCorrespondingSelections() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "cmdRemoveCorrespondingSelections");
			}
			public void setCmdRemoveCorrespondingSelections(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "cmdRemoveCorrespondingSelections", val);
			}
			public IData getCmdDblClick() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "cmdDblClick");
			}
			public void setCmdDblClick(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "cmdDblClick", val);
			}
			public IDataList getConfig() {
				return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "config");
			}
			public void setConfig(IDataList val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "config", val);
			}
			public IData getTreeSelect() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "treeSelect");
			}
			public void setTreeSelect(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "treeSelect", val);
			}
			public IDataBoolean getIsDirty() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "isDirty");
			}
			public void setIsDirty(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "isDirty", val);
			}
			public IDataBoolean getIsContent() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "isContent");
			}
			public void setIsContent(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "isContent", val);
			}
			public IDataBoolean getIsRootVisible() {
				return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "isRootVisible");
			}
			public void setIsRootVisible(IDataBoolean val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "isRootVisible", val);
			}
			public IDataInt getSelectionMode() {
				return (IDataInt) SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.measloc", "selectionMode");
			}
			public void setSelectionMode(IDataInt val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.measloc", "selectionMode", val);
			}
			measloc_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private measloc_wrapper measloc_var = null;
		public measloc_wrapper measloc() {
			return measloc_var;
		}
		/**
		 * Label handle with no named members, addressing tour_page.labelTourname.
		 */
		public static class labelTourname_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.labelTourname");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.labelTourname", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.labelTourname");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.labelTourname", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.labelTourname", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.labelTourname", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.labelTourname";
			}
			labelTourname_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private labelTourname_wrapper labelTourname_var = null;
		public labelTourname_wrapper labelTourname() {
			return labelTourname_var;
		}
		/**
		 * Handle for a ViewLineString edit. Its one named member, cmdTextChanged, is read and
		 * written as plain IData.
		 */
		public static class editTourname_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.editTourname");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.editTourname", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.editTourname");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.editTourname", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.editTourname", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.editTourname", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.editTourname";
			}
			public IData getCmdTextChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.editTourname", "cmdTextChanged");
			}
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.editTourname", "cmdTextChanged", val);
			}
			editTourname_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private editTourname_wrapper editTourname_var = null;
		public editTourname_wrapper editTourname() {
			return editTourname_var;
		}
		/**
		 * Label handle with no named members, addressing tour_page.labelReader.
		 */
		public static class labelReader_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.labelReader");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.labelReader", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.labelReader");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.labelReader", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.labelReader", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.labelReader", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.labelReader";
			}
			labelReader_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private labelReader_wrapper labelReader_var = null;
		public labelReader_wrapper labelReader() {
			return labelReader_var;
		}
		/**
		 * Same shape as editTourname_wrapper, addressing tour_page.editReader.
		 */
		public static class editReader_wrapper {
			String base_name = ""; 
			String gen_name = ""; 
			public IData getModel() {
				return SingletonIViewManager.getModel(base_name + gen_name + "tour_page.editReader");
			}
			public void setModel(IData model) {
				SingletonIViewManager.setModel(base_name + gen_name + "tour_page.editReader", model);
			}
			public void update() {
				SingletonIViewManager.update(base_name + gen_name + "tour_page.editReader");
			}
			public void showView(boolean show) {
				SingletonIViewManager.showView(base_name + gen_name + "tour_page.editReader", show);
			}
			public void enableView(boolean enabled) {
				SingletonIViewManager.enableView(base_name + gen_name + "tour_page.editReader", enabled);
			}
			public void errorView(boolean err) {
				SingletonIViewManager.errorView(base_name + gen_name + "tour_page.editReader", err);
			}
			public String getViewName() {
				return base_name + this.gen_name + "tour_page.editReader";
			}
			public IData getCmdTextChanged() {
				return SingletonIViewManager.getViewMember(base_name + gen_name + "tour_page.editReader", "cmdTextChanged");
			}
			public void setCmdTextChanged(IData val) {
				SingletonIViewManager.setViewMember(base_name + gen_name + "tour_page.editReader", "cmdTextChanged", val);
			}
			editReader_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) {
					base_name += ".";
				}
				gen_name = genName;
			}
		}
		private editReader_wrapper editReader_var = null;
		public editReader_wrapper editReader() {
			return editReader_var;
		}
/**
 * Normalises the prefix, creates all fourteen child handles from it, then builds and hands over
 * the form, but only if no view with the form's full name exists yet. The child handles are
 * created before that early return, so a second wrapper for an existing view still gets working
 * accessors.
 */
tour_page_wrapper(String base, String genName) {
	// gen_name is set before the children are built because each child copies it.
	this.gen_name = genName;  
	base_name = base;
	// Example: base "wiz" becomes "wiz.", "wiz." is kept as it is, and an empty base stays empty
	// so that names never start with a dot.
	if (!base_name.equals("") && !base_name.endsWith(".")) {
		base_name += ".";
	}
	// Children receive the already normalised base_name, so their own dot check leaves it
	// unchanged.
	tour_list_label_var = new tour_list_label_wrapper(base_name, gen_name);
	tour_filter_var = new tour_filter_wrapper(base_name, gen_name);
	tour_var = new tour_wrapper(base_name, gen_name);
	copyToLeft_var = new copyToLeft_wrapper(base_name, gen_name);
	copyToRight_var = new copyToRight_wrapper(base_name, gen_name);
	upSelection_var = new upSelection_wrapper(base_name, gen_name);
	downSelection_var = new downSelection_wrapper(base_name, gen_name);
	all_meters_label_var = new all_meters_label_wrapper(base_name, gen_name);
	measloc_filter_var = new measloc_filter_wrapper(base_name, gen_name);
	measloc_var = new measloc_wrapper(base_name, gen_name);
	labelTourname_var = new labelTourname_wrapper(base_name, gen_name);
	editTourname_var = new editTourname_wrapper(base_name, gen_name);
	labelReader_var = new labelReader_wrapper(base_name, gen_name);
	editReader_var = new editReader_wrapper(base_name, gen_name);
// the view tree is only built once per view name
if (SingletonIViewManager.hasView(base_name + genName + "tour_page")) return;
// Root item for the form, built as a ViewWizardForm. Its name carries gen_name but not the prefix;
// the prefix goes to the factory separately as the first argument.
DataViewItem _tour_page = new DataViewItem(genName + "tour_page");
	// Position and layout are left empty for the root and for every child item below.
	_tour_page.setPos("");
	_tour_page.setViewclass("obnonix.view.components.ViewWizardForm");
	_tour_page.setLayout("");
	_tour_page.setName(genName + "tour_page");
// Each child is a DataViewItem with a bare name and a view class, appended to the root's object
// view with addData in the order written here. These names match the last segment of the wrapper
// paths above, for example tour for tour_page.tour, and must stay in step with them.
DataViewItem _tour_page_tour_list_label = new DataViewItem("tour_list_label");
	_tour_page_tour_list_label.setPos("");
	_tour_page_tour_list_label.setViewclass("obnonix.view.components.ViewLabel");
	_tour_page_tour_list_label.setLayout("");
	_tour_page_tour_list_label.setName("tour_list_label");
	_tour_page.getObjView().addData(_tour_page_tour_list_label);
// The two filter items, tour_filter here and measloc_filter below, are both
// ViewLineDiscreteString.
DataViewItem _tour_page_tour_filter = new DataViewItem("tour_filter");
	_tour_page_tour_filter.setPos("");
	_tour_page_tour_filter.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	_tour_page_tour_filter.setLayout("");
	_tour_page_tour_filter.setName("tour_filter");
	_tour_page.getObjView().addData(_tour_page_tour_filter);
// Two ViewTree items, tour here and measloc below, back the two tree wrappers.
DataViewItem _tour_page_tour = new DataViewItem("tour");
	_tour_page_tour.setPos("");
	_tour_page_tour.setViewclass("obnonix.view.components.ViewTree");
	_tour_page_tour.setLayout("");
	_tour_page_tour.setName("tour");
	_tour_page.getObjView().addData(_tour_page_tour);
// The four buttons are ViewIconButton items that differ only in their names.
DataViewItem _tour_page_copyToLeft = new DataViewItem("copyToLeft");
	_tour_page_copyToLeft.setPos("");
	_tour_page_copyToLeft.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	_tour_page_copyToLeft.setLayout("");
	_tour_page_copyToLeft.setName("copyToLeft");
	_tour_page.getObjView().addData(_tour_page_copyToLeft);
DataViewItem _tour_page_copyToRight = new DataViewItem("copyToRight");
	_tour_page_copyToRight.setPos("");
	_tour_page_copyToRight.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	_tour_page_copyToRight.setLayout("");
	_tour_page_copyToRight.setName("copyToRight");
	_tour_page.getObjView().addData(_tour_page_copyToRight);
DataViewItem _tour_page_upSelection = new DataViewItem("upSelection");
	_tour_page_upSelection.setPos("");
	_tour_page_upSelection.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	_tour_page_upSelection.setLayout("");
	_tour_page_upSelection.setName("upSelection");
	_tour_page.getObjView().addData(_tour_page_upSelection);
DataViewItem _tour_page_downSelection = new DataViewItem("downSelection");
	_tour_page_downSelection.setPos("");
	_tour_page_downSelection.setViewclass("obnonix.view.components.buttons.ViewIconButton");
	_tour_page_downSelection.setLayout("");
	_tour_page_downSelection.setName("downSelection");
	_tour_page.getObjView().addData(_tour_page_downSelection);
DataViewItem _tour_page_all_meters_label = new DataViewItem("all_meters_label");
	_tour_page_all_meters_label.setPos("");
	_tour_page_all_meters_label.setViewclass("obnonix.view.components.ViewLabel");
	_tour_page_all_meters_label.setLayout("");
	_tour_page_all_meters_label.setName("all_meters_label");
	_tour_page.getObjView().addData(_tour_page_all_meters_label);
DataViewItem _tour_page_measloc_filter = new DataViewItem("measloc_filter");
	_tour_page_measloc_filter.setPos("");
	_tour_page_measloc_filter.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
	_tour_page_measloc_filter.setLayout("");
	_tour_page_measloc_filter.setName("measloc_filter");
	_tour_page.getObjView().addData(_tour_page_measloc_filter);
DataViewItem _tour_page_measloc = new DataViewItem("measloc");
	_tour_page_measloc.setPos("");
	_tour_page_measloc.setViewclass("obnonix.view.components.ViewTree");
	_tour_page_measloc.setLayout("");
	_tour_page_measloc.setName("measloc");
	_tour_page.getObjView().addData(_tour_page_measloc);
DataViewItem _tour_page_labelTourname = new DataViewItem("labelTourname");
	_tour_page_labelTourname.setPos("");
	_tour_page_labelTourname.setViewclass("obnonix.view.components.ViewLabel");
	_tour_page_labelTourname.setLayout("");
	_tour_page_labelTourname.setName("labelTourname");
	_tour_page.getObjView().addData(_tour_page_labelTourname);
// The two edits are ViewLineString items, and each is added directly after its ViewLabel.
DataViewItem _tour_page_editTourname = new DataViewItem("editTourname");
	_tour_page_editTourname.setPos("");
	_tour_page_editTourname.setViewclass("obnonix.view.components.edits.ViewLineString");
	_tour_page_editTourname.setLayout("");
	_tour_page_editTourname.setName("editTourname");
	_tour_page.getObjView().addData(_tour_page_editTourname);
DataViewItem _tour_page_labelReader = new DataViewItem("labelReader");
	_tour_page_labelReader.setPos("");
	_tour_page_labelReader.setViewclass("obnonix.view.components.ViewLabel");
	_tour_page_labelReader.setLayout("");
	_tour_page_labelReader.setName("labelReader");
	_tour_page.getObjView().addData(_tour_page_labelReader);
DataViewItem _tour_page_editReader = new DataViewItem("editReader");
	_tour_page_editReader.setPos("");
	_tour_page_editReader.setViewclass("obnonix.view.components.edits.ViewLineString");
	_tour_page_editReader.setLayout("");
	_tour_page_editReader.setName("editReader");
	_tour_page.getObjView().addData(_tour_page_editReader);
// Hands the finished root to the factory together with the caller's base as received, without the
// dot added to base_name. The hasView check above limits this to the first wrapper built for a
// given view name.
SingletonIComponentFactory.create(base, _tour_page,"");
}
	}

	/**
	 * The null initializer runs before the constructor body, which then sets this field; nothing
	 * reassigns it afterwards, so tour_page() returns the same wrapper for the life of the module.
	 */
	private tour_page_wrapper tour_page_var = null;
	public tour_page_wrapper tour_page() {
		return tour_page_var;
	}
	}//end of class
