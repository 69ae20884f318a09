/*
 * Base wizard page that routes user commands to subclass handlers and gives typed access to a view
 * tree held by the view manager. The constructor builds a choose_meter_page_wrapper with the page
 * id as base name; that wrapper describes a wizard form holding a filter label, a filter line
 * edit, a meter tree, an editor label and an editor form, and hands the description to the
 * component factory only when no view exists yet under its path. callHandler sends "meterSelect"
 * selections and "filter" actions to the abstract meterSelect and filter methods and everything
 * else to handler_default. The wrapper classes store nothing but name parts: every get, set,
 * update or show call builds a path string and asks SingletonIViewManager for the view or member
 * under that path.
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
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

/**
 * Grundmodul für das Wizard für Aktuelle Zählerliste auswählen
 * 
 */
abstract public class ModulWizardPageChooseMeterBase implements IWizardPage, IModul {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseMeterBase.class);

	/**
	 * Page id given to the constructor; id() returns it, and the constructor also uses it as the
	 * base name of every view path on this page.
	 */
	String id = "";
	/**
	 * Configuration list stored exactly as passed to the constructor, null included; no code in
	 * this class reads it.
	 */
	IDataList config_model = null;

	/**
	 * The wrapper is built with the id as base and an empty generated name, so an id of "w1"
	 * yields the view path "w1.choose_meter_page". Building the wrapper can create the view, so
	 * constructing a page changes the view manager's state.
	 */
	ModulWizardPageChooseMeterBase(String id, IDataList config_model) {
		this.id = id;
		this.config_model = config_model;
		choose_meter_page_var = new choose_meter_page_wrapper(id, "");
	}
	/**
	 * The lifecycle hooks init, exit, start, stop and idle do nothing here; subclasses can
	 * override them.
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
	 * Always false for this base class; a subclass must override it to become the default page.
	 */
	public boolean isDefault() {
		return false;
	}

	/**
	 * Wizard Page id liefern
	 */
	public String id() {
		return id;
	}

	/**
	 * Fallback for every command that callHandler does not route to meterSelect or filter.
	 */
	abstract public boolean handler_default(IUser user, ICmd cmd);

	/**
	 * Both the command's class and its id must match: a CmdAktion whose id is "meterSelect" fails
	 * the first test, skips filter as well, and ends up in handler_default. The boolean returned
	 * is whatever the chosen handler returns.
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		if (cmd instanceof CmdSelection && cmd.cmd_id().equals("meterSelect")) return meterSelect(user, (CmdSelection)cmd);
		if (cmd instanceof CmdAktion && cmd.cmd_id().equals("filter")) return filter(user, (CmdAktion)cmd);
		return this.handler_default(user, cmd);
	}

	/**
	 * Modulname liefern
	 */
	public String getName() {
		// Every instance returns the same module name, whatever its id.
		return "ChooseMeter";
	}

	/**
	 * Receives only CmdSelection commands with id "meterSelect", already cast by callHandler.
	 */
	abstract public boolean meterSelect(IUser user, final CmdSelection cmd);
	/**
	 * Receives only CmdAktion commands with id "filter".
	 */
	abstract public boolean filter(IUser user, final CmdAktion cmd);

	/**
	 * These ids must stay equal to the string literals that callHandler compares against; if one
	 * side is renamed and the other is not, commands built from these fields fall through to
	 * handler_default.
	 */
	protected final ModulCmdID cmd_meterSelect = new ModulCmdID("meterSelect");
	protected final ModulCmdID cmd_filter = new ModulCmdID("filter");

	/**
	 * Handle für dieses Modul liefern
	 */
	public String getViewName() {
		// Delegates to the page wrapper, so for id "w1" this returns "w1.choose_meter_page".
		return this.choose_meter_page().getViewName();
	}

	/**
	 * Klasse für den Zugriff zum View
	 */
	static public class choose_meter_page_wrapper {
		/**
		 * base_name either stays empty or ends with a dot once the constructor has run; gen_name
		 * is added directly after it with no separator.
		 */
		String base_name = "";
		String gen_name = "";

		/**
		 * Interne Parameter für View holen
		 */
		public IData getModel() {
			// Returns whatever the view manager holds under the page path; this wrapper does no
			// caching and no null check.
			return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
				+ "choose_meter_page");
		}

		/**
		 * Interne Parameter für View setzen
		 */
		public void setModel(IData model) {
			// Replaces the model stored under the page path; other wrappers that use the same path
			// see the change.
			obnonix.view.SingletonIViewManager.setModel(base_name + gen_name + "choose_meter_page", model);
		}

		/**
		 * Update View
		 */
		public void update() {
			obnonix.view.SingletonIViewManager.update(base_name + gen_name + "choose_meter_page");
		}

		/**
		 * Show or hide view
		 */
		public void showView(boolean show) {
			obnonix.view.SingletonIViewManager.showView(base_name + gen_name + "choose_meter_page", show);
		}

		/**
		 * Enable or disable view
		 */
		public void enableView(boolean enabled) {
			obnonix.view.SingletonIViewManager.enableView(base_name + gen_name + "choose_meter_page",
				enabled);
		}

		/**
		 * Set error on off state (forwarded to errorView)
		 */
		public void errorView(boolean err) {
			obnonix.view.SingletonIViewManager.errorView(base_name + gen_name + "choose_meter_page", err);
		}
		/**
		 * Handle für dieses Modul liefern
		 */
		public String getViewName() {
			// Builds the same path string that every other method here uses: base "" with gen ""
			// gives "choose_meter_page", and base "w1" gives "w1.choose_meter_page".
			return base_name + gen_name + "choose_meter_page";
		}

		/**
		 * The view member named "config" is cast to IDataList; if the manager stores any other
		 * type there, the cast throws ClassCastException.
		 */
		public IDataList getConfig() {
			return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
				+ "choose_meter_page", "config");
		}

		public void setConfig(IDataList val) {
			obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
				+ "choose_meter_page", "config", val);
		}

		/**
		 * Klasse für den Zugriff zum View
		 */
		static public class filter_label_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Interne Parameter für View holen
			 */
			public IData getModel() {
				return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_meter_page.filter_label");
			}

			/**
			 * Interne Parameter für View setzen
			 */
			public void setModel(IData model) {
				obnonix.view.SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_meter_page.filter_label", model);
			}

			/**
			 * Update View
			 */
			public void update() {
				obnonix.view.SingletonIViewManager.update(base_name + gen_name
					+ "choose_meter_page.filter_label");
			}

			/**
			 * Show or hide view
			 */
			public void showView(boolean show) {
				obnonix.view.SingletonIViewManager.showView(base_name + gen_name
					+ "choose_meter_page.filter_label", show);
			}

			/**
			 * Enable or disable view
			 */
			public void enableView(boolean enabled) {
				obnonix.view.SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_meter_page.filter_label", enabled);
			}

			/**
			 * Set error on off state (forwarded to errorView)
			 */
			public void errorView(boolean err) {
				obnonix.view.SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_meter_page.filter_label", err);
			}
			/**
			 * Handle für dieses Modul liefern
			 */
			public String getViewName() {
				return base_name + gen_name + "choose_meter_page.filter_label";
			}
			/**
			 * The parent passes a base that already ends with a dot, and the endsWith check keeps
			 * this from adding a second one: "w1." stays "w1.", while a bare "w1" would become
			 * "w1.".
			 */
			filter_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		};

		/**
		 * Set in the page wrapper's constructor before the hasView check, so filter_label()
		 * returns a wrapper even when the view already existed.
		 */
		private filter_label_wrapper filter_label_var = null;
		public filter_label_wrapper filter_label() {
			return filter_label_var;
		}

		/**
		 * Klasse für den Zugriff zum View
		 */
		static public class filter_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Interne Parameter für View holen
			 */
			public IData getModel() {
				return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_meter_page.filter");
			}

			/**
			 * Interne Parameter für View setzen
			 */
			public void setModel(IData model) {
				obnonix.view.SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_meter_page.filter", model);
			}

			/**
			 * Update View
			 */
			public void update() {
				obnonix.view.SingletonIViewManager.update(base_name + gen_name
					+ "choose_meter_page.filter");
			}

			/**
			 * Show or hide view
			 */
			public void showView(boolean show) {
				obnonix.view.SingletonIViewManager.showView(base_name + gen_name
					+ "choose_meter_page.filter", show);
			}

			/**
			 * Enable or disable view
			 */
			public void enableView(boolean enabled) {
				obnonix.view.SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_meter_page.filter", enabled);
			}

			/**
			 * Set error on off state (forwarded to errorView)
			 */
			public void errorView(boolean err) {
				obnonix.view.SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_meter_page.filter", err);
			}
			/**
			 * Handle für dieses Modul liefern
			 */
			public String getViewName() {
				return base_name + gen_name + "choose_meter_page.filter";
			}

			public IDataList getConfig() {
				return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "config");
			}

			public void setConfig(IDataList val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "config", val);
			}

			/**
			 * Reads the member "transByKeyOnly" and casts it to IDataBoolean; a member of another
			 * type throws ClassCastException.
			 */
			public IDataBoolean getTransByKeyOnly() {
				return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "transByKeyOnly");
			}

			public void setTransByKeyOnly(IDataBoolean val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "transByKeyOnly", val);
			}

			public IDataBoolean getTranslate() {
				return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "translate");
			}

			public void setTranslate(IDataBoolean val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "translate", val);
			}

			/**
			 * The command member comes back as plain IData with no cast, so any stored type is
			 * accepted.
			 */
			public IData getCmdSelect() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.filter", "cmdSelect", val);
			}

			/**
			 * Normalizes the base in the same way as the other child constructors, so every path
			 * begins with the page's shared prefix.
			 */
			filter_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		};

		private filter_wrapper filter_var = null;
		public filter_wrapper filter() {
			return filter_var;
		}

		/**
		 * Klasse für den Zugriff zum View
		 */
		static public class meter_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Interne Parameter für View holen
			 */
			public IData getModel() {
				return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_meter_page.meter");
			}

			/**
			 * Interne Parameter für View setzen
			 */
			public void setModel(IData model) {
				obnonix.view.SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_meter_page.meter", model);
			}

			/**
			 * Update View
			 */
			public void update() {
				obnonix.view.SingletonIViewManager.update(base_name + gen_name
					+ "choose_meter_page.meter");
			}

			/**
			 * Show or hide view
			 */
			public void showView(boolean show) {
				obnonix.view.SingletonIViewManager.showView(base_name + gen_name
					+ "choose_meter_page.meter", show);
			}

			/**
			 * Enable or disable view
			 */
			public void enableView(boolean enabled) {
				obnonix.view.SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_meter_page.meter", enabled);
			}

			/**
			 * Set error on off state (forwarded to errorView)
			 */
			public void errorView(boolean err) {
				obnonix.view.SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_meter_page.meter", err);
			}
			/**
			 * Handle für dieses Modul liefern
			 */
			public String getViewName() {
				return base_name + gen_name + "choose_meter_page.meter";
			}

			/**
			 * Reads the member "currentTreeSelection"; the cast throws if the member is not a
			 * DataTreeSelection.
			 */
			public DataTreeSelection getCurrentTreeSelection() {
				return (DataTreeSelection)obnonix.view.SingletonIViewManager.getViewMember(base_name
					+ gen_name + "choose_meter_page.meter", "currentTreeSelection");
			}

			public void setCurrentTreeSelection(DataTreeSelection val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "currentTreeSelection", val);
			}

			/**
			 * Reads the expansion state, which is a separate member from the selection even though
			 * both use DataTreeSelection.
			 */
			public DataTreeSelection getCurrentTreeExpand() {
				return (DataTreeSelection)obnonix.view.SingletonIViewManager.getViewMember(base_name
					+ gen_name + "choose_meter_page.meter", "currentTreeExpand");
			}

			public void setCurrentTreeExpand(DataTreeSelection val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "currentTreeExpand", val);
			}

			/**
			 * The tree's command members (cmdTreeSelect, cmdPopup,
			 * cmdRemoveCorrespondingSelections, cmdDblClick) all pass through untyped as IData.
			 */
			public IData getCmdTreeSelect() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdTreeSelect");
			}

			public void setCmdTreeSelect(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdTreeSelect", val);
			}

			public IData getCmdPopup() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdPopup");
			}

			public void setCmdPopup(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdPopup", val);
			}

			public IData getCmdRemoveCorrespondingSelections() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdRemoveCorrespondingSelections");
			}

			public void setCmdRemoveCorrespondingSelections(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdRemoveCorrespondingSelections", val);
			}

			public IData getCmdDblClick() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdDblClick");
			}

			public void setCmdDblClick(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "cmdDblClick", val);
			}

			public IDataList getConfig() {
				return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "config");
			}

			public void setConfig(IDataList val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "config", val);
			}

			public IData getTreeSelect() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "treeSelect");
			}

			public void setTreeSelect(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "treeSelect", val);
			}

			/**
			 * Flag members isDirty, isContent and isRootVisible are cast to IDataBoolean when
			 * read.
			 */
			public IDataBoolean getIsDirty() {
				return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isDirty");
			}

			public void setIsDirty(IDataBoolean val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isDirty", val);
			}

			public IDataBoolean getIsContent() {
				return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isContent");
			}

			public void setIsContent(IDataBoolean val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isContent", val);
			}

			public IDataBoolean getIsRootVisible() {
				return (IDataBoolean)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isRootVisible");
			}

			public void setIsRootVisible(IDataBoolean val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "isRootVisible", val);
			}

			/**
			 * Reads the member "selectionMode" as an IDataInt; this wrapper does not check which
			 * values are allowed.
			 */
			public IDataInt getSelectionMode() {
				return (IDataInt)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "selectionMode");
			}

			public void setSelectionMode(IDataInt val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.meter", "selectionMode", val);
			}

			meter_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		};

		private meter_wrapper meter_var = null;
		public meter_wrapper meter() {
			return meter_var;
		}

		/**
		 * Klasse für den Zugriff zum View
		 */
		static public class editor_label_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Interne Parameter für View holen
			 */
			public IData getModel() {
				return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_meter_page.editor_label");
			}

			/**
			 * Interne Parameter für View setzen
			 */
			public void setModel(IData model) {
				obnonix.view.SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_meter_page.editor_label", model);
			}

			/**
			 * Update View
			 */
			public void update() {
				obnonix.view.SingletonIViewManager.update(base_name + gen_name
					+ "choose_meter_page.editor_label");
			}

			/**
			 * Show or hide view
			 */
			public void showView(boolean show) {
				obnonix.view.SingletonIViewManager.showView(base_name + gen_name
					+ "choose_meter_page.editor_label", show);
			}

			/**
			 * Enable or disable view
			 */
			public void enableView(boolean enabled) {
				obnonix.view.SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_meter_page.editor_label", enabled);
			}

			/**
			 * Set error on off state (forwarded to errorView)
			 */
			public void errorView(boolean err) {
				obnonix.view.SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_meter_page.editor_label", err);
			}
			/**
			 * Handle für dieses Modul liefern
			 */
			public String getViewName() {
				return base_name + gen_name + "choose_meter_page.editor_label";
			}
			editor_label_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		};

		private editor_label_wrapper editor_label_var = null;
		public editor_label_wrapper editor_label() {
			return editor_label_var;
		}

		/**
		 * Klasse für den Zugriff zum View
		 */
		static public class editor_wrapper {
			String base_name = "";
			String gen_name = "";

			/**
			 * Interne Parameter für View holen
			 */
			public IData getModel() {
				return obnonix.view.SingletonIViewManager.getModel(base_name + gen_name
					+ "choose_meter_page.editor");
			}

			/**
			 * Interne Parameter für View setzen
			 */
			public void setModel(IData model) {
				obnonix.view.SingletonIViewManager.setModel(base_name + gen_name
					+ "choose_meter_page.editor", model);
			}

			/**
			 * Update View
			 */
			public void update() {
				obnonix.view.SingletonIViewManager.update(base_name + gen_name
					+ "choose_meter_page.editor");
			}

			/**
			 * Show or hide view
			 */
			public void showView(boolean show) {
				obnonix.view.SingletonIViewManager.showView(base_name + gen_name
					+ "choose_meter_page.editor", show);
			}

			/**
			 * Enable or disable view
			 */
			public void enableView(boolean enabled) {
				obnonix.view.SingletonIViewManager.enableView(base_name + gen_name
					+ "choose_meter_page.editor", enabled);
			}

			/**
			 * Set error on off state (forwarded to errorView)
			 */
			public void errorView(boolean err) {
				obnonix.view.SingletonIViewManager.errorView(base_name + gen_name
					+ "choose_meter_page.editor", err);
			}
			/**
			 * Handle für dieses Modul liefern
			 */
			public String getViewName() {
				return base_name + gen_name + "choose_meter_page.editor";
			}

			public IDataList getConfig() {
				return (IDataList)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "config");
			}

			public void setConfig(IDataList val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "config", val);
			}

			/**
			 * Reads the member "theme" and casts it to IDataString.
			 */
			public IDataString getTheme() {
				return (IDataString)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "theme");
			}

			public void setTheme(IDataString val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "theme", val);
			}

			public IDataString getOptionalLayout() {
				return (IDataString)obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "optionalLayout");
			}

			public void setOptionalLayout(IDataString val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "optionalLayout", val);
			}

			public IData getCmdSelect() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "cmdSelect");
			}

			public void setCmdSelect(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "cmdSelect", val);
			}

			public IData getCmdChanged() {
				return obnonix.view.SingletonIViewManager.getViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "cmdChanged");
			}

			public void setCmdChanged(IData val) {
				obnonix.view.SingletonIViewManager.setViewMember(base_name + gen_name
					+ "choose_meter_page.editor", "cmdChanged", val);
			}

			editor_wrapper(String base, String genName) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = genName;
			}
		};

		private editor_wrapper editor_var = null;
		public editor_wrapper editor() {
			return editor_var;
		}

		/**
		 * Order matters here: the names are set and normalized first, then all five child wrappers
		 * are built with the normalized base, so every child path shares the page prefix. Only
		 * after that does the hasView check return early, which means the accessors work whether
		 * or not the view already existed and the view description is built once per path.
		 * Example: base "w1" with genName "" checks "w1.choose_meter_page".
		 */
		choose_meter_page_wrapper(String base, String genName) {
			gen_name = genName;
			base_name = base;
			if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
			filter_label_var = new filter_label_wrapper(base_name, gen_name);
			filter_var = new filter_wrapper(base_name, gen_name);
			meter_var = new meter_wrapper(base_name, gen_name);
			editor_label_var = new editor_label_wrapper(base_name, gen_name);
			editor_var = new editor_wrapper(base_name, gen_name);
			if(obnonix.view.SingletonIViewManager.hasView(base_name+genName+"choose_meter_page")) return;
			// The root item is named from genName plus "choose_meter_page" alone, with no base;
			// the base reaches the factory as a separate argument.
			obnonix.data.extend.DataViewItem _choose_meter_page = new obnonix.data.extend.DataViewItem(genName
				+ "choose_meter_page");
			_choose_meter_page.setPos("");
			_choose_meter_page.setViewclass("obnonix.view.components.ViewWizardForm");
			_choose_meter_page.setLayout("");
			_choose_meter_page.setName(genName + "choose_meter_page");
			// Each child item's name must equal the suffix its wrapper appends after
			// "choose_meter_page.", so renaming either one breaks the path lookups of that
			// wrapper.
			obnonix.data.extend.DataViewItem _choose_meter_page_filter_label = new obnonix.data.extend.DataViewItem(
				"filter_label");
			_choose_meter_page_filter_label.setPos("");
			_choose_meter_page_filter_label.setViewclass("obnonix.view.components.ViewLabel");
			_choose_meter_page_filter_label.setLayout("");
			_choose_meter_page_filter_label.setName("filter_label");
			// Each child is attached to the root's object view list right after it is configured.
			_choose_meter_page.getObjView().addData(_choose_meter_page_filter_label);

			obnonix.data.extend.DataViewItem _choose_meter_page_filter = new obnonix.data.extend.DataViewItem(
				"filter");
			_choose_meter_page_filter.setPos("");
			// The filter child uses a discrete-string line edit, while the two label children use
			// ViewLabel.
			_choose_meter_page_filter.setViewclass("obnonix.view.components.edits.ViewLineDiscreteString");
			_choose_meter_page_filter.setLayout("");
			_choose_meter_page_filter.setName("filter");
			_choose_meter_page.getObjView().addData(_choose_meter_page_filter);

			obnonix.data.extend.DataViewItem _choose_meter_page_meter = new obnonix.data.extend.DataViewItem(
				"meter");
			_choose_meter_page_meter.setPos("");
			// The meter child is a ViewTree, which is the view that meter_wrapper's tree selection
			// and expansion members refer to.
			_choose_meter_page_meter.setViewclass("obnonix.view.components.ViewTree");
			_choose_meter_page_meter.setLayout("");
			_choose_meter_page_meter.setName("meter");
			_choose_meter_page.getObjView().addData(_choose_meter_page_meter);

			obnonix.data.extend.DataViewItem _choose_meter_page_editor_label = new obnonix.data.extend.DataViewItem(
				"editor_label");
			_choose_meter_page_editor_label.setPos("");
			_choose_meter_page_editor_label.setViewclass("obnonix.view.components.ViewLabel");
			_choose_meter_page_editor_label.setLayout("");
			_choose_meter_page_editor_label.setName("editor_label");
			_choose_meter_page.getObjView().addData(_choose_meter_page_editor_label);

			obnonix.data.extend.DataViewItem _choose_meter_page_editor = new obnonix.data.extend.DataViewItem(
				"editor");
			_choose_meter_page_editor.setPos("");
			// The editor child is a plain ViewForm nested inside the wizard form root.
			_choose_meter_page_editor.setViewclass("obnonix.view.components.ViewForm");
			_choose_meter_page_editor.setLayout("");
			_choose_meter_page_editor.setName("editor");
			_choose_meter_page.getObjView().addData(_choose_meter_page_editor);

			// Passes the base exactly as given to the constructor, not the dot-normalized
			// base_name, together with the finished root description.
			obnonix.view.SingletonIComponentFactory.create(base, _choose_meter_page, "");
		}
	};

	/**
	 * Assigned once in the outer constructor and null before that; choose_meter_page() and
	 * getViewName() depend on it being set.
	 */
	private choose_meter_page_wrapper choose_meter_page_var = null;
	public choose_meter_page_wrapper choose_meter_page() {
		return choose_meter_page_var;
	}
}
