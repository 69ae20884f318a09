package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.page.IWizardPage;

import org.apache.log4j.Logger;

// Base wizard page for a new Sappel meter: command dispatch and the view wrappers
// for the page's nested components.
public abstract class ModulWizardPageNewMeterSappelBase implements IWizardPage, IModul {

	public static class new_metainfo_page_wrapper {

		public static class toolBar_wrapper {

			public static class createButton_wrapper {
				String base_name = "";
				String gen_name = "";
				createButton_wrapper(String base, String gen) {
					base_name = base;
					// The base name gets a trailing dot unless it is empty or already ends in one,
					// so the view path joins cleanly. For example, base "meters" with gen "" gives
					// "meters.new_metainfo_page.toolBar.createButton", and an empty base gives
					// "new_metainfo_page.toolBar.createButton".
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = gen;
				}
				/**
				 * Every accessor rebuilds the full view path from the normalized base, the gen
				 * part and this component's fixed suffix. The manager is looked up by that path on
				 * each call, so nothing is cached in the wrapper.
				 */
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"); };
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", model); };
				public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"); };
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", show); };
				public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", enable); };
				public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", error); };
				public String getViewName() { return base_name + gen_name + "new_metainfo_page.toolBar." + "createButton"; };
				/**
				 * The cast assumes the view member "config" holds an IDataList; any other stored
				 * type raises a ClassCastException here.
				 */
				public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", "config"); };
				public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "createButton", "config", conf); }
			}
			private createButton_wrapper createButton_var = null;
			public createButton_wrapper createButton() { return createButton_var; }

			public static class deleteButton_wrapper {
				String base_name = "";
				String gen_name = "";
				deleteButton_wrapper(String base, String gen) {
					base_name = base;
					// Uses the same dot rule as the other wrappers, so both buttons resolve under
					// the same toolBar prefix.
					if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
					gen_name = gen;
				}
				public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"); };
				public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", model); };
				public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"); };
				public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", show); };
				public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", enable); };
				public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", error); };
				public String getViewName() { return base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton"; };
				public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", "config"); };
				public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page.toolBar." + "deleteButton", "config", conf); }
			}
			private deleteButton_wrapper deleteButton_var = null;
			public deleteButton_wrapper deleteButton() { return deleteButton_var; }

			String base_name = "";
			String gen_name = "";
			/**
			 * The constructor normalizes the base once and then hands the already dotted base to
			 * the child wrappers. Their own check leaves it unchanged because it already ends in a
			 * dot.
			 */
			toolBar_wrapper(String base, String gen) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = gen;
				// The button wrappers exist only after this constructor has run; before that,
				// createButton() and deleteButton() return null.
				createButton_var = new createButton_wrapper(base_name, gen_name);
				deleteButton_var = new deleteButton_wrapper(base_name, gen_name);
			}
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "toolBar"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "toolBar", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "toolBar"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "toolBar", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "toolBar", enable); };
			public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "toolBar", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "toolBar"; };
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "toolBar", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "toolBar", "config", conf); }
		}
		private toolBar_wrapper toolBar_var = null;
		public toolBar_wrapper toolBar() { return toolBar_var; }

		public static class metainfoList_wrapper {
			String base_name = "";
			String gen_name = "";
			metainfoList_wrapper(String base, String gen) {
				base_name = base;
				if (!base_name.equals("") && !base_name.endsWith(".")) base_name += ".";
				gen_name = gen;
			}
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "metainfoList"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "metainfoList", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "metainfoList"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "metainfoList", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "metainfoList", enable); };
			public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "metainfoList", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "metainfoList"; };
			/**
			 * cmdTreeSelect is stored and returned as plain IData, with no cast, unlike the other
			 * members of this list view.
			 */
			public IData getCmdTreeSelect() { return SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "cmdTreeSelect"); };
			public void setCmdTreeSelect(IData cmdTreeSelect) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "cmdTreeSelect", cmdTreeSelect); }
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "config", conf); }
			/**
			 * The casts assume that rootVisible holds an IDataBoolean and that treeSelection and
			 * treeExpand hold DataTreeSelection instances.
			 */
			public IDataBoolean getRootVisible() { return (IDataBoolean) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "rootVisible"); };
			public void setRootVisible(IDataBoolean rootVisible) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "rootVisible", rootVisible); }
			public DataTreeSelection getTreeSelection() { return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeSelection"); };
			public void setTreeSelection(DataTreeSelection treeSelection) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeSelection", treeSelection); }
			public DataTreeSelection getTreeExpand() { return (DataTreeSelection) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeExpand"); };
			public void setTreeExpand(DataTreeSelection treeExpand) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "metainfoList", "treeExpand", treeExpand); }
		}
		private metainfoList_wrapper metainfoList_var = null;
		public metainfoList_wrapper metainfoList() { return metainfoList_var; }

		public static class new_meter_sappel_page_wrapper {
			String base_name = "";
			String gen_name = "";
			/**
			 * This page's path nests under new_metainfo_page, using the same base and gen prefix
			 * as the sibling wrappers.
			 */
			public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"); };
			public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", model); };
			public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"); };
			public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", show); };
			public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", enable); };
			public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", error); };
			public String getViewName() { return base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page"; };
			public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", "config"); };
			public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page." + "new_meter_sappel_page", "config", conf); }
		}

		String base_name = "";
		String gen_name = "";
		/**
		 * The page itself is the root of the path; each nested wrapper appends
		 * "new_metainfo_page." and its own name to this same prefix.
		 */
		public IData getModel() { return SingletonIViewManager.getModel(base_name + gen_name + "new_metainfo_page"); };
		public void setModel(IData model) { SingletonIViewManager.setModel(base_name + gen_name + "new_metainfo_page", model); };
		public void update() { SingletonIViewManager.update(base_name + gen_name + "new_metainfo_page"); };
		public void showView(boolean show) { SingletonIViewManager.showView(base_name + gen_name + "new_metainfo_page", show); };
		public void enableView(boolean enable) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page", enable); };
		public void errorView(boolean error) { SingletonIViewManager.enableView(base_name + gen_name + "new_metainfo_page", error); };
		public String getViewName() { return base_name + gen_name + "new_metainfo_page"; };
		public IDataList getConfig() { return (IDataList) SingletonIViewManager.getViewMember(base_name + gen_name + "new_metainfo_page", "config"); };
		public void setConfig(IDataList conf) { SingletonIViewManager.setViewMember(base_name + gen_name + "new_metainfo_page", "config", conf); }
	}
	
	private new_metainfo_page_wrapper new_metainfo_page_var = null;
	
	/**
	 * There is one logger per class, shared by all instances.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageNewMeterSappelBase.class); //liefert den spezifischen Logger
	String id = "";
	IDataList config_model = null;
	
	/**
	 * ModulWizardPageNewMeterSappelBase - Konstruktor
	 * @param id - ID des Moduls
	 * @param config_model - Konfigurationselement-Modell
	 */
	ModulWizardPageNewMeterSappelBase(String id, IDataList config_model) {
		super();
		this.id = id;
		this.config_model = config_model;
		// The module id serves as the base of every view path on this page, with an empty gen
		// part. The page view therefore resolves to id plus "new_metainfo_page", with the dot rule
		// applied by the nested wrappers.
		new_metainfo_page_var = new new_metainfo_page_wrapper(id, "");
	}

	/**
	 * init - Standard-Methode zur Initialisierung des Moduls, für dieses Modul ohne Funktion
	 */
	public void init() { }

	/**
	 * exit - Standard-Methode zum Beenden des Moduls, für dieses Modul ohne Funktion
	 */
	public void exit() { }

	/**
	 * start - Standard-Methode zum Start des Moduls, für dieses Modul ohne Funktion 
	 */
	public void start() { }

	/**
	 * stop - Standard-Methode zum Stoppen des Moduls, für dieses Modul ohne Funktion
	 */
	public void stop() { }

	/**
	 * idle - Standard-Methode zum Zeitpunkt von Leerlauf, für dieses Modul ohne Funktion
	 */
	public void idle() { }
	
	/**
	 * isDefault - liefert den Wahrheitswert, ob dieses Objekt die Übernahme eines Kommandos übernehmen darf, wenn sich kein anderes dafür findet
	 */
	public boolean isDefault() {
		// This page never claims commands that no other module accepts.
		boolean return_value = false;

		return return_value;
	}
	
	/**
	 * id - liefert die ID des Moduls
	 * @return String - die ID des Moduls
	 */
	public String id() {

		return id;
	}
	
	/**
	 * getName - liefert den Namen des Objekts
	 * @return String - den Namen des Objekts
	 */
	public String getName() {
		// The name is fixed and independent of the module id, so every instance reports the same
		// name.
		return "NewMeterSappel";
	}
	
	/**
	 * callHandler - Aufrufen der passenden Handler-Methode je nach cmd_id des Kommandos 
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das ICmd mit der für eine Ausführung notwendigen Information
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public boolean callHandler(IUser user, ICmd cmd) {
		
		// A command reaches a named handler only when both its class and its cmd_id match, so a
		// CmdSelection with id "apply" or a CmdAktion with id "treeSelect" falls through to
		// handler_default. The cmd_id strings here must stay identical to the ModulCmdID constants
		// below, or commands built from those constants stop reaching their handler.
		if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("deviceSelect"))) { 
			return deviceSelect(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdSelection) && (cmd.cmd_id().equals("treeSelect"))) { 
			return treeSelect(user, (CmdSelection) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("apply"))) { 
			return apply(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("abort"))) { 
			return abort(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("edit"))) { 
			return edit(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchComment"))) { 
			return switchComment(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("switchFlag"))) { 
			return switchFlag(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("delete"))) { 
			return delete(user, (CmdAktion) cmd);
		} else if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("create"))) { 
			return create(user, (CmdAktion) cmd);
		} else {
			// Everything not matched above ends here, including unknown ids and known ids arriving
			// with the wrong command class.
			return handler_default(user, cmd);
		}
	}

	/**
	 * handler_default - Handler-Methode, wenn keine auf das Kommando passende Handler-Methode gefunden wird
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das ICmd mit der für eine Ausführung notwendigen Information
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean handler_default(IUser user, ICmd cmd); 

	/**
	 * deviceSelect - Handler für die Auswahl des Gerätes
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean deviceSelect(IUser user, CmdAktion cmd);

	/**
	 * treeSelect - Handler für eine Auswahländerung im Baum
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdSelection mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean treeSelect(IUser user, CmdSelection cmd);

	/**
	 * apply - Handler für die Übernahme
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean apply(IUser user, CmdAktion cmd);

	/**
	 * abort - Handler für den Wizard-Abbruch
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean abort(IUser user, CmdAktion cmd);
	
	/**
	 * edit - Handler für Änderungen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean edit(IUser user, CmdAktion cmd);
	
	/**
	 * switchComment - Handler für das Umschalten der Kommentare
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean switchComment(IUser user, CmdAktion cmd);
	
	/**
	 * switchFlag - Handler für das Umschalten eines Flags
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean switchFlag(IUser user, CmdAktion cmd);
	
	/**
	 * delete - Handler für das Löschen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean delete(IUser user, CmdAktion cmd);
	
	/**
	 * create - Handler für das Erzeugen
	 * @param user - der IUser, der das Kommando veranlasst hat
	 * @param cmd - das CmdAktion mit der für eine Ausführung notwendigen Informationen
	 * @return boolean - Wahrheitswert, ob das Kommando ausgeführt wurde und somit die notwendigen Aktualisierungen der GUI erfolgen
	 */
	public abstract boolean create(IUser user, CmdAktion cmd);
	
	/**
	 * These ids are the same strings that callHandler compares against; renaming one here without
	 * changing the matching branch in callHandler sends that command to handler_default.
	 */
	protected final ModulCmdID cmd_deviceSelect = new ModulCmdID("deviceSelect");
	protected final ModulCmdID cmd_treeSelect = new ModulCmdID("treeSelect");
	protected final ModulCmdID cmd_apply = new ModulCmdID("apply");
	protected final ModulCmdID cmd_abort = new ModulCmdID("abort");
	protected final ModulCmdID cmd_edit = new ModulCmdID("edit");
	protected final ModulCmdID cmd_switchComment = new ModulCmdID("switchComment");
	protected final ModulCmdID cmd_switchFlag = new ModulCmdID("switchFlag");
	protected final ModulCmdID cmd_delete = new ModulCmdID("delete");
	protected final ModulCmdID cmd_create = new ModulCmdID("create");
	
	/**
	 * getViewName - liefert als String der Standard-View-ID
	 * @return String - die View-ID der Seite new_metainfo_page
	 */
	public String getViewName() {
		// Delegates to the page wrapper, so the default view id always ends in "new_metainfo_page"
		// under the module id prefix.
		return new_metainfo_page().getViewName();
	}
}
