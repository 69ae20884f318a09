package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.IDataTableData;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view.models.ViewPanelModel;
import obnonix.virtual.SingletonIVirtualManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>
 * Description: Wizardseite um Messstellen mit virtuellen Messgrößen zu
 * verknüpfen
 * </p>
 * 
 */
public class ModulWizardPageConfigVMeter extends
		ModulWizardPageConfigVMeterBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigVMeter.class);

	/** Konfigurationsobjekt mit den Texten, Bildern und Logikklassennamen */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Vormerkstelle für den Schlüssel der letzten Selection (frei für definierte
	 * Konfiguration des Modules)
	 */
	private DataNodeSetKey m_mainSelect = null;

	/** Referenz auf die Logic des Wizard-Mangers */
	private IWizardLogicMngr m_wizardLogic = null;

	/** Command für das Drücken des Fertig-Buttons */
	private CmdAktion m_cmdFinishClick = null;
	/** Command für das Drücken des Abbrechen-Buttons */
	private CmdAktion m_cmdAbortClick = null;
	/** Command für das Drücken des Weiter-Buttons */
	private CmdAktion m_cmdNextClick = null;
	/** Command für das Drücken des Zurück-Buttons */
	private CmdAktion m_cmdPreviousClick = null;
	/** Command für das Neustarten des Wizards */
	private CmdStartWizard m_cmdRestartWizard = null;

	/** Command zum freigeben/sperren des Fertig-Buttons */
	private CmdAllowed m_cmdFinishAllowed = null;
	/** Command zum freigeben/sperren des Abbrechen-Buttons */
	private CmdAllowed m_cmdAbortAllowed = null;
	/** Command zum freigeben/sperren des Weiter-Buttons */
	private CmdAllowed m_cmdNextAllowed = null;
	/** Command zum freigeben/sperren des Zurück-Buttons */
	private CmdAllowed m_cmdPreviousAllowed = null;

	/** Liste mit den Aktivitätsnachrichten des Wizard-Managers */
	private Vector<DataLogMessage> m_logList = null;

	private static final short TYPE_EMPTY = 0;
	private static final short TYPE_METER = 1;
	private static final short TYPE_V_MEASTAG = 2;
	private static final short TYPE_V_CONNECTION = 3;

	/** Letzte Selection im Tree */
	protected DataTreeSelection m_treeSelection = null;

	/** Aktuell ausgewählte Daten des Baumes */
	protected IDataTableData m_currentData = null;
	/** Aktuell ausgewählter Messtag */
	protected IDataMeasTagTable m_currentTargetMeasTag = null;
	/** Aktuell ausgewählte Messstelle des Target Messstelle */
	protected DataMetaInfoMeter m_currentTargetMeter = null;
	/** Aktuell ausgewählte Messstelle des virtuellen Messgrößen */
	protected DataMetaInfoMeter m_currentConnMeter = null;
	/** Aktuell ausgewählte virtuelle Messgröße */
	protected DataVirtualMeasTag m_currentConnVMeastag = null;
	/** Typ der aktuell ausgewählten Daten des Baumes */
	protected short m_currentType = TYPE_EMPTY;
	/** Kennzeichen ob ein neues Objekt angelegt wird */
	protected boolean m_isNew = false;
	/** Kennzeichen ob das Profil im Edit-Modus zu sehen ist */
	protected boolean m_isEdit = false;

	/** Kennzeichen ob die ausgewählte Tree-Selection ignoriert werden soll */
	protected boolean m_ignoreFullTreeSelection = false;

	/**
	 * Kennzeichen ob für die Verbindungstabelle (Interpolationsart, Einheit)
	 * vorher gespeicherte Daten übernommen werden sollen oder neue erzeugt
	 * werden sollen
	 */
	private boolean readConnMTFromModel = false;
	/**
	 * Kennzeichen ob für die virtuelle Messgrößen (Semantik, Einheit) vorher
	 * gespeicherte Daten übernommen werden sollen oder neue erzeugt werden
	 * sollen
	 */
	private boolean readMTFromModel = false;
	/** Kennzeichen ob die Daten im Modell zum Speichern vorhanden sind */
	private boolean modelCanRead = false;

	/** Modell für die Messstelle der Verbindungstabelle */
	protected DataStringDiscrete m_modelVConnMeter = null;
	/** Mapping von Messtag Id zu Messtag Daten für das Modell */
	protected HashMap<Long, IDataMeasTagTable> m_modelSidMTMapping = null;
	/**
	 * Mapping von Messtag Semantik Id zu Messtag Daten für das Modell der
	 * verknüpften Messungen je virtuelle Messgröße
	 */
	protected HashMap<String, IDataMeasTagTable> m_modelSemaMTMapping = null;

	/** Aktuelle Items im Editierfenster für das Kombinier-Modell zugeordnet */
	protected DataNodeList m_currentConnItems = null;
	/** Aktuelle verknüpfte Messungen zugeordnet */
	protected DataNodeList m_currentConnTables = null;

	protected CmdStartWizard m_startFunction = null;

	/**
	 * Konstruktor des Moduls
	 * 
	 * @param id
	 *            Void id des Modules
	 * @param ele
	 *            Konfiguration der Wizardseite
	 */
	ModulWizardPageConfigVMeter(String id, IDataList ele) {
		super(id, ele);

		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Anzeigen der Seite mit den Anfangsinformationen
	 * 
	 * @param mainSelect
	 *            Selectionsschlüssel
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		// The formula field is given an update checker. This must be set on every showPage.
		config_v_meter_page().v_meter_meter().formula().setUpdateChecker(DataBoolean.create(true));
		m_modelSidMTMapping.clear();
		m_modelSemaMTMapping.clear();

		// The meter list is loaded once per showPage. setView reuses it and only changes its
		// value.
		m_modelVConnMeter = SingletonIVirtualManager.getListOfMeter();

		// The initial selection path holds only the root item. The tree is filled by setTreeModel.
		m_treeSelection = new DataTreeSelection("");
		DataNodeList selList = new DataNodeList("");
		selList.addData(new DataTreeSelectionItemRoot(""));
		m_treeSelection.selections().addData(selList);

		// A null expand keeps the tree's own expansion state.
		setTreeModel(null);

		setView(TYPE_EMPTY, null, false);

		setEditEnabled(TYPE_EMPTY, false);

		// The command is looked up only once. If it is missing or not a CmdStartWizard, it stays
		// null.
		if (m_startFunction == null) {
			IData cmd = SingletonIMenuManager.getCmd("editVirtualFunction");
			if (cmd != null && cmd instanceof CmdStartWizard) {
				m_startFunction = (CmdStartWizard) cmd;
			}
		}
	}

	public boolean isNextPossible() {

		return true;
	}

	public DataNodeSetKey nextPage() {
		hidePage();

		return m_mainSelect;
	}

	public boolean isPreviousPossible() {

		return true;
	}

	public DataNodeSetKey previousPage() {
		hidePage();

		return m_mainSelect;
	}

	public boolean isFinishPossible() {
		// During an edit the user must confirm discarding it. "No" keeps the wizard open and the
		// edit mode on.
		if (m_isEdit) {
			DataVoid v = new DataVoid("wizard.abortEditQuestion");
			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
			if (!yesNo) {
				return false;
			}
		}
		m_isEdit = false;
		return true;
	}

	public DataNodeSetKey finishWizard() {

		// Language changes from apply become final only here. abortWizard rolls them back.
		SingletonIDataLanguage.commitLanguage();
		SingletonIContentMngr.setTreesDirty(true);

		hidePage();

		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {

		return false;
	}

	public boolean isAbortPossible() {
		// This follows the same rule as isFinishPossible: an open edit needs confirmation before
		// aborting.
		if (m_isEdit) {
			DataVoid v = new DataVoid("wizard.abortEditQuestion");
			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
			if (!yesNo) {
				return false;
			}
		}
		m_isEdit = false;
		return true;
	}

	public DataNodeSetKey abortWizard() {

		SingletonIDataLanguage.rollbackLanguage();

		hidePage();

		return m_mainSelect;
	}

	/**
	 * The tree model is cleared when leaving the page so the next showPage starts empty.
	 */
	private void hidePage() {
		config_v_meter_page().tree().setModel(null);
		config_v_meter_page().tree().update();
	}

	/**
	 * Diese Methode darf true liefern, wenn man der Meinung ist, dass genug
	 * Informationen zum Fertigstellen des Wizards vorliegen
	 * 
	 * @param mainSelect
	 *            Auswahl aus dem vorherigen Formular
	 * @return True, wenn man das Beenden empfiehlt
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {

		return false;
	}

	/**
	 * Mit dieser Methode fertigt das Formular seine eigenen Änderungen im
	 * Hintergrund ab, da der Wizard offenbar meint, dass es keine
	 * Nutzerinteraktionen mehr benötigt
	 * 
	 * @param mainSelect
	 *            Auswahl aus dem vorherigen Formular
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	// -------------------------------------------------------------------------

	/** Übergibt die für die Ausführung des Wizards wichtigen Obejkte */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {

		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * Übergibt die für die Änderung der Erreichbarkeit der Wizard-Menuebuttons
	 * wichtigen Obejkte
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {

		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Übergibt das hinterlegte Nachrichtenlisten-Objekt des Wizard-Managers
	 * 
	 * @param logList
	 *            hinterlegte Liste mit Nachrichten
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Gibt die übergebene Nachrichtenliste zurück.
	 * 
	 * @return hinterlegte Nachrichtenliste, oder null
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Die Nutzereinstellungen der Konfigurationsseite für diese Seite speichern
	 * 
	 * @param data
	 *            zu speichernder IData Baustein
	 */
	private void saveUserConfig(IData data) {

		// User settings are stored under "wizard" with the key class name plus "_" plus title, so
		// each page has its own settings.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	/**
	 * Lädt die Nutzereinstellungen der Konfigurationsseite für diese Seite
	 * 
	 * @return gespeicherter Object für den wizard oder null
	 */
	private IData loadUserConfig(String key) {

		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * Schaltet den Fertig-Button um
	 * 
	 * @param allowed
	 *            true kennzeichnet, dass der Button erreichbar sein soll
	 * @param forced
	 *            true kennzeichnet, dass das Erreichbarkeitsküzel des Buttons
	 *            nur mit @Strong Allowed gesperrt/freigegeben werden kann.
	 *            Siehe CmdAllowed
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {

		// The flags are set on the shared command object before it is sent. Each call therefore
		// overwrites the previous state.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Schaltet den Abbrechen-Button um
	 * 
	 * @param allowed
	 *            true kennzeichnet, dass der Button erreichbar sein soll
	 * @param forced
	 *            true kennzeichnet, dass das Erreichbarkeitsküzel des Buttons
	 *            nur mit @Strong Allowed gesperrt/freigegeben werden kann.
	 *            Siehe CmdAllowed
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {

		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * Schaltet den Weiter-Button um
	 * 
	 * @param allowed
	 *            true kennzeichnet, dass der Button erreichbar sein soll
	 * @param forced
	 *            true kennzeichnet, dass das Erreichbarkeitsküzel des Buttons
	 *            nur mit @Strong Allowed gesperrt/freigegeben werden kann.
	 *            Siehe CmdAllowed
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {

		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * Schaltet den Zurück-Button um
	 * 
	 * @param allowed
	 *            true kennzeichnet, dass der Button erreichbar sein soll
	 * @param forced
	 *            true kennzeichnet, dass das Erreichbarkeitsküzel des Buttons
	 *            nur mit @Strong Allowed gesperrt/freigegeben werden kann.
	 *            Siehe CmdAllowed
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {

		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	// #########################################################################
	// Handler
	// #########################################################################

	/**
	 * Verarbeiten der Änderung in der Selection Box
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {

		boolean result = true;

		// This is true while the tree model or selection is being set from code. In that case the
		// callback must not change any state.
		if (m_ignoreFullTreeSelection) {
			return true;
		}
		if (m_isEdit) {
			DataVoid v = new DataVoid("wizard.abortEditQuestion");
			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
			if (!yesNo) {
				// The old selection is put back in the tree while the flag suppresses the callback
				// it triggers. Without the flag this would re-enter treeSelect and ask the
				// question again.
				m_ignoreFullTreeSelection = true;
				config_v_meter_page().tree().setCurrentTreeSelection(m_treeSelection);
				m_ignoreFullTreeSelection = false;
				return true;
			}
		}

		// All per-item state is reset first, so an unknown node type or a caught exception leaves
		// the page at TYPE_EMPTY. Fields from the previous selection never survive.
		m_currentData = null;
		m_currentType = TYPE_EMPTY;
		m_currentTargetMeasTag = null;
		m_currentTargetMeter = null;
		m_currentConnMeter = null;
		m_currentConnVMeastag = null;
		m_currentConnItems = null;
		m_currentConnTables = null;

		// The selection is remembered before the item is evaluated. A later "no" to the edit-abort
		// question, or a tree reload, restores exactly this path.
		m_treeSelection = config_v_meter_page().tree().getCurrentTreeSelection();

		IDataList sel = cmd.selection();
		try {
			if ((sel != null) && (sel.size() > 0)) {
				// Only the first selected node is evaluated. The cast assumes every tree node is a
				// DataProxyTree; a failure ends in the empty catch with the type still TYPE_EMPTY.
				DataProxyTree tree = (DataProxyTree) sel.getData(0);
				tree.setIs_ignore_table(true);
				DataDetail data = tree.proxy_detail();

				IData inner = data.headinfo().inner();
				if (inner instanceof DataMetaInfoMeter) {
					m_currentData = (IDataTableData) inner;
					m_currentType = TYPE_METER;

					m_currentConnMeter = (DataMetaInfoMeter) inner;
				} else if (inner instanceof DataVirtualMeasTag) {
					m_currentData = (IDataTableData) inner;
					m_currentType = TYPE_V_MEASTAG;

					m_currentConnVMeastag = (DataVirtualMeasTag) inner;

					// A virtual measurement tag must belong to exactly one meter. With zero or
					// several, only an error is logged and m_currentConnMeter stays null.
					IDataList meterList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), m_currentConnVMeastag, "meter");

					if (meterList.size() < 1) {
						logger.error("Virtual meastag does not belong to a meter!");
					} else if (meterList.size() > 1) {
						logger.error("Virtual meastag does belong to more than one meter!");
					} else {
						// The list is read by the key "0", not by a numeric index.
						m_currentConnMeter = (DataMetaInfoMeter) meterList.getData("0");
					}

					// The children of a virtual measurement tag node are its connection tables.
					// Each child is collected as a list item (id plus label) and as the table
					// itself, for the formula conversion.
					Object[] childrenArr = tree.proxy_tree().toArray();
					m_currentConnItems = new DataNodeList("");
					m_currentConnTables = new DataNodeList("");
					for (int i = 0; i < childrenArr.length; i++) {
						DataProxyTree innerTree = (DataProxyTree) childrenArr[i];
						DataVirtualConnectionTable conTable = (DataVirtualConnectionTable) innerTree.proxy_detail().headinfo().inner();
						conTable.storage_id();

						// The item key is the storage id as a string, for example 17 becomes "17".
						// The label is the tree label of the child.
						m_currentConnItems.addData(DataString.create(conTable.storage_id() + "", innerTree.label()));
						m_currentConnTables.addData(conTable);
					}

				} else if (inner instanceof DataVirtualConnectionTable) {
					m_currentData = (IDataTableData) inner;
					m_currentType = TYPE_V_CONNECTION;

					m_currentConnVMeastag = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(), (DataVirtualConnectionTable) inner);
					IDataList conMeterList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), m_currentConnVMeastag, "meter");

					if (conMeterList.size() < 1) {
						logger.error("Virtual meastag does not belong to a meter!");
					} else if (conMeterList.size() > 1) {
						logger.error("Virtual meastag does belong to more than one meter!");
					} else {
						m_currentConnMeter = (DataMetaInfoMeter) conMeterList.getData("0");
					}

					// For a connection two meters are resolved: the meter of the owning virtual
					// tag and the meter of the target measurement tag. setView uses the latter to
					// preselect the meter box.
					m_currentTargetMeasTag = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), (DataVirtualConnectionTable) m_currentData);
					IDataList targetMeterList = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), m_currentTargetMeasTag, "meter");

					if (targetMeterList.size() < 1) {
						logger.error("Virtual connection has no meter!");
					} else if (targetMeterList.size() > 1) {
						logger.error("Virtual connection has more than one meter!");
					} else {
						m_currentTargetMeter = (DataMetaInfoMeter) targetMeterList.getData("0");
					}
				}
			}
		} catch (Throwable e) {

		}

		// readFromModel is true, so the edit boxes are filled from the stored object, not from the
		// previous inputs.
		setView(m_currentType, m_currentData, true);
		setEditEnabled(m_currentType, false);

		return result;
	}

	/**
	 * Verarbeiten des Apply Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean apply(IUser user, CmdAktion cmd) {

		boolean result = true;

		boolean res = false;
		if (m_isEdit) {
			if (m_currentType == TYPE_METER) {
				// Messstelle speichern
				ViewPanelModel m = (ViewPanelModel) config_v_meter_page().editor().getModel();

				IDataList changedMeter = m.getInnerObj();

				boolean saved = !m_wizardLogic.updateMetaInfo((IDataMetaInfo) changedMeter).hasError();
				if (!saved) {
					// When the update fails, the changed meter is put back into the editor and the
					// page stays in edit mode.
					config_v_meter_page().editor().setModel(changedMeter);
					return true;
				}
			} else if (m_currentType == TYPE_V_MEASTAG) {
				// Virtuellen Messtag speichern
				IData value = config_v_meter_page().v_meter_meter().value().getModel();

				String newSelName = "";

				// Every early return from here on must roll back. Otherwise the transaction stays
				// open.
				SingletonIDataBaseControl.startTransaction();
				// The "exist" value reuses an existing semantic. The other branch builds a new
				// semantic key and writes its translations.
				if (value.value().equals("exist")) {
					// Keine Übersetzungen und Erzeugung von Semantiks, da diese vorhanden sein müssen

					String semantic = config_v_meter_page().v_meter_meter().mt().getModel().value();

					IData unitData = config_v_meter_page().v_meter_meter().unit().getModel();
					String unit = unitData != null ? unitData.value() : "";
					String formula = config_v_meter_page().v_meter_meter().formula().getModel().value();

					IDataList listOFMeter = SingletonIVirtualManager.analyzeViewFormula(formula);
					if (listOFMeter == null) {
						DataVoid v = new DataVoid("wizard.errorInFormula");
						SingletonIDialogManager.showError(v.label(), v.tooltip());

						SingletonIDataBaseControl.rollbackTransaction();
						return true;
					}

					DataVirtualMeasTag vMeas = (DataVirtualMeasTag) m_currentData;
					vMeas.setSemantic_id(semantic);
					vMeas.setNorm_unit(unit);
					vMeas.setFormula(formula);
					if (m_isNew) {
						// A new tag is bound to the meter point of the meter selected in the tree.
						// When editing, the existing meter point is kept.
						vMeas.setMeter_point_id(SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), m_currentConnMeter).storage_id());
					}

					// The tag is stored once so it gets a storage id. The id is needed to convert
					// the user formula into the system formula, which is then stored with a second
					// write.
					res = SingletonIDataBaseStore.storeVMeasTag(vMeas);

					if (res) {
						// listOFMeter comes from analyzeViewFormula above and must not be null.
						// That case is handled earlier with a rollback.
						String dbFormula = SingletonIVirtualManager.convertViewFormulaToSystemFormula(formula, listOFMeter, m_currentConnTables, vMeas.storage_id());
						vMeas.setFormula(dbFormula);

						// If the check fails, the first write is undone by rolling back the open
						// transaction.
						res = SingletonIVirtualManager.checkVMeasTag(vMeas, m_currentConnTables);
						if (!res) {
							DataVoid v = new DataVoid("wizard.errorInFormula");
							SingletonIDialogManager.showError(v.label(), v.tooltip());

							SingletonIDataBaseControl.rollbackTransaction();
							return true;
						}

						res = SingletonIDataBaseStore.storeVMeasTag(vMeas);
					}

					newSelName = SingletonIDataLanguage.getNative("table", semantic, "label");
				} else {
					// Übersetzungen und Erzeugung von Semantiks

					IData name = config_v_meter_page().v_meter_meter().name().getModel();
					String value_type = config_v_meter_page().v_meter_meter().value_type().getModel().value();
					IData unitModel = config_v_meter_page().v_meter_meter().unit().getModel();
					String unit = unitModel != null ? unitModel.value() : "";
					String formula = config_v_meter_page().v_meter_meter().formula().getModel().value();

					IDataList listOFMeter = SingletonIVirtualManager.analyzeViewFormula(formula);
					if (listOFMeter == null) {
						DataVoid v = new DataVoid("wizard.errorInFormula");
						SingletonIDialogManager.showError(v.label(), v.tooltip());

						SingletonIDataBaseControl.rollbackTransaction();
						return true;
					}

					// The name is lowercased and spaces become underscores. Then every non-word
					// character is removed; underscores count as word characters and stay.
					// Example: "Flow Rate-2" becomes "flow_rate2".
					String sema = name.value().toLowerCase().replaceAll(" ", "_");
					sema = sema.replaceAll("(\\W|\\s)*", "");

					// The key is the value type plus the cleaned name, for example value type
					// "water" and name "flow_rate2" give "water.flow_rate2".
					String full_key = value_type + "." + sema;

					// A name that is empty after cleaning, or consists only of underscores, is
					// rejected.
					if (sema.isEmpty() || sema.replaceAll("_", "").isEmpty()) {
						name.setError(WizardErrorFactory.createEmptyOrSpecialCharacter());
					} else {
						// A full key that already exists as a semantic is rejected, so each new
						// semantic is unique.
						if (SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser()).contains(full_key)) {
							name.setError(WizardErrorFactory.createSemanticAlreadyExists());
						} else {
							name.setError(null);
						}
					}
					// The model with the error set is handed back to the field so the message is
					// shown. The transaction is then rolled back.
					if (name.hasError()) {
						config_v_meter_page().v_meter_meter().name().setModel(name);

						SingletonIDataBaseControl.rollbackTransaction();
						return true;
					}

					// Speichern in den Übersetzungen
					SingletonIDataLanguage.changeLanguageItem("table", full_key, "label", name.value());
					SingletonIDataLanguage.changeLanguageItem("table", full_key, "tooltip", name.value());

					// Für nicht absolute Messgrößen zusätzlich die Verbrauchsübersetzungen anlegen
					if (!SingletonITagFactory.getMeasTagSettings(value_type).is_absolute()) {
						Vector<String> dynamicParts = new Vector<String>();
						dynamicParts.add(name.value());
						SingletonIDataLanguage.changeLanguageItem("table", full_key + ".consumption", "label", SingletonIDataLanguage.getDynamic("virtual", "consumption_part", "label", dynamicParts));
						SingletonIDataLanguage.changeLanguageItem("table", full_key + ".consumption", "tooltip",
								SingletonIDataLanguage.getDynamic("virtual", "consumption_part", "tooltip", dynamicParts));
					}

					DataVirtualMeasTag vMeas = (DataVirtualMeasTag) m_currentData;
					vMeas.setSemantic_id(full_key);
					vMeas.setNorm_unit(unit);
					vMeas.setFormula(formula);
					if (m_isNew) {
						vMeas.setMeter_point_id(SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), m_currentConnMeter).storage_id());
					}

					res = SingletonIDataBaseStore.storeVMeasTag(vMeas);

					if (res) {
						String dbFormula = SingletonIVirtualManager.convertViewFormulaToSystemFormula(formula, listOFMeter, m_currentConnTables, vMeas.storage_id());
						vMeas.setFormula(dbFormula);

						res = SingletonIVirtualManager.checkVMeasTag(vMeas, m_currentConnTables);
						if (!res) {
							DataVoid v = new DataVoid("wizard.errorInFormula");
							SingletonIDialogManager.showError(v.label(), v.tooltip());

							SingletonIDataBaseControl.rollbackTransaction();
							return true;
						}

						res = SingletonIDataBaseStore.storeVMeasTag(vMeas);
					}

					newSelName = name.value();
				}

				if (res) {
					if (!m_isNew) {
						// Aktuelles Element aus der Selection löschen
						Vector list = ((DataNodeList) m_treeSelection.selections().getData(0)).get();
						list.remove(list.size() - 1);
					}

					// Neues Element der Selection hinzufügen
					DataTreeSelectionItemLabel labelSel = new DataTreeSelectionItemLabel("");
					labelSel.setLabel_value(newSelName);

					((IDataList) m_treeSelection.selections().getData(0)).addData(labelSel);

					// The commit happens only after both writes and the formula check succeed.
					SingletonIDataBaseControl.commitTransaction();
				} else {
					SingletonIDataBaseControl.rollbackTransaction();
				}
			} else if (m_currentType == TYPE_V_CONNECTION) {
				// Verbindungstabellen speichern

				if (!modelCanRead) {
					DataVoid v = new DataVoid("virtual.v_meas.tag.no_available");
					SingletonIDialogManager.showInformation(v.label(), v.tooltip());
					return true;
				}

				// Konfiguration holen
				DataStringDiscrete meter = (DataStringDiscrete) config_v_meter_page().v_meter_conn().meter().getModel();
				DataStringDiscrete semantic = (DataStringDiscrete) config_v_meter_page().v_meter_conn().mt().getModel();
				IData inter_type = config_v_meter_page().v_meter_conn().inter_type().getModel();
				IData unit = config_v_meter_page().v_meter_conn().unit().getModel();

				// The discrete value is a key. Its mapped display value, for example the meter
				// number, is used for the new tree label.
				String meter_number = meter.getDiscreteKeys().get(meter.value()).toString();
				String seman_tic = semantic.getDiscreteKeys().get(semantic.value()).toString();

				DataVirtualConnectionTable curConn = (DataVirtualConnectionTable) m_currentData;
				// The value of the measurement tag box is the storage id of the target tag as
				// text, for example "42" becomes 42L. A non-numeric value throws here.
				curConn.setTarget_id(Long.parseLong(semantic.value()));
				curConn.setInter_type(inter_type.value());
				if (SingletonIVirtualManager.getListOfPossibleUnits(m_modelSidMTMapping.get(curConn.target_id()).semantic_id()) != null) {
					curConn.setBase_unit(unit.value());
				}
				// A new connection is attached to the virtual tag selected earlier. An edited one
				// keeps its tag, and only its label in the selection path is swapped.
				if (m_isNew) {
					curConn.setV_meas_tag_id(m_currentConnVMeastag.storage_id());
				} else {
					// Aktuelles Element aus der Selection löschen
					Vector list = ((DataNodeList) m_treeSelection.selections().getData(0)).get();
					list.remove(list.size() - 1);
				}

				// Neues Element der Selection hinzufügen
				DataTreeSelectionItemLabel labelSel = new DataTreeSelectionItemLabel("");
				labelSel.setLabel_value(meter_number + " (" + (SingletonIDataLanguage.getNative(seman_tic, "label")) + ")");

				((IDataList) m_treeSelection.selections().getData(0)).addData(labelSel);

				// The tree label is added to the path before the store result is known. The result
				// is not checked.
				res = SingletonIDataBaseStore.storeVConnection(curConn);
			}

			// The page always leaves edit mode after apply in a known type, even if a store
			// returned false. The tree is then rebuilt.
			m_isEdit = false;
			m_isNew = false;
			setEditEnabled(m_currentType, false);

			DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
			setTreeModel(expand);
		}
		return result;
	}

	/**
	 * Verarbeiten des Edit Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean edit(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentType == TYPE_V_MEASTAG) {

			// Inputs for the function wizard are passed as named wrappers. "allGood" starts empty,
			// and the started wizard is expected to fill it with a boolean.
			DataNodeSetKey preSelection = new DataNodeSetKey("");
			preSelection.addData(new DataWrapper("currentMeter", m_currentConnMeter));
			preSelection.addData(new DataWrapper("currentTag", m_currentConnVMeastag));
			preSelection.addData(new DataWrapper("currentConns", m_currentConnTables));
			preSelection.addData(new DataWrapper("treeSel", m_treeSelection));
			preSelection.addData(new DataWrapper("allGood"));
			preSelection.addData(DataBoolean.create("isNew", false));

			// m_startFunction is looked up in showPage. If the menu command is missing or of
			// another type, it stays null here.
			m_startFunction.setPre_select(preSelection);

			// All changes made by the started wizard run in one transaction. It is committed only
			// if "allGood" holds a true IDataBoolean and rolled back in every other case.
			SingletonIDataBaseControl.startTransaction();
			SingletonICmdServer.doCmd(m_startFunction);

			if (preSelection.getData("allGood") != null && preSelection.getData("allGood") instanceof DataWrapper && ((DataWrapper) preSelection.getData("allGood")).get() instanceof IDataBoolean
					&& ((IDataBoolean) ((DataWrapper) preSelection.getData("allGood")).get()).getValue()) {
				SingletonIDataBaseControl.commitTransaction();
			} else {
				SingletonIDataBaseControl.rollbackTransaction();
			}

			DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
			setTreeModel(expand);
		} else {
			setEditEnabled(m_currentType, true);

			m_isEdit = true;
		}

		return result;
	}

	/**
	 * Verarbeiten des Abbrechen Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean abort(IUser user, CmdAktion cmd) {

		boolean result = true;

		// Aborting only leaves edit mode and reloads the tree. treeSelect then loads the stored
		// state again.
		m_isEdit = false;

		DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
		setTreeModel(expand);

		return result;
	}

	/**
	 * Verarbeiten des createVMeas Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean createVMeas(IUser user, CmdAktion cmd) {

		boolean result = true;

		// For a new tag only the meter and the tree selection are passed. There is no tag or
		// connection list.
		DataNodeSetKey preSelection = new DataNodeSetKey("");
		preSelection.addData(new DataWrapper("currentMeter", m_currentConnMeter));
		preSelection.addData(DataBoolean.create("isNew", true));
		preSelection.addData(new DataWrapper("treeSel", m_treeSelection));
		preSelection.addData(new DataWrapper("allGood"));

		m_startFunction.setPre_select(preSelection);

		SingletonIDataBaseControl.startTransaction();
		SingletonICmdServer.doCmd(m_startFunction);

		if (preSelection.getData("allGood") != null && preSelection.getData("allGood") instanceof DataWrapper && ((DataWrapper) preSelection.getData("allGood")).get() instanceof IDataBoolean
				&& ((IDataBoolean) ((DataWrapper) preSelection.getData("allGood")).get()).getValue()) {
			SingletonIDataBaseControl.commitTransaction();
		} else {
			SingletonIDataBaseControl.rollbackTransaction();
		}

		DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
		setTreeModel(expand);

		return result;
	}

	/**
	 * Verarbeiten des createVConn Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean createVConn(IUser user, CmdAktion cmd) {

		boolean result = true;

		// A new connection starts directly in edit mode with an empty table. setView gets
		// readFromModel false, so no meter is preselected.
		m_isEdit = true;
		m_isNew = true;

		m_currentType = TYPE_V_CONNECTION;
		m_currentData = new DataVirtualConnectionTable("v_conn");

		setEditEnabled(m_currentType, true);
		setView(m_currentType, m_currentData, false);

		return result;
	}

	/**
	 * Verarbeiten des deleteVMeas Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean deleteVMeas(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentType == TYPE_V_MEASTAG) {
			// Only a virtual tag can be deleted here. Any other selection is ignored.
			SingletonIDataBaseStore.deleteObject(m_currentData);
			DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
			setTreeModel(expand);
		}

		return result;
	}

	/**
	 * Verarbeiten des deleteVConn Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean deleteVConn(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentType == TYPE_V_CONNECTION) {
			// Only a connection can be deleted here. The tree is rebuilt afterwards.
			SingletonIDataBaseStore.deleteObject(m_currentData);
			DataTreeSelection expand = config_v_meter_page().tree().getCurrentTreeExpand();
			setTreeModel(expand);
		}

		return result;
	}

	/**
	 * Verarbeiten des cloneVMeas Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean cloneVMeas(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentType != TYPE_V_MEASTAG) {
			return true;
		}

		m_isEdit = true;
		m_isNew = true;

		// The copy is edited, so the object in the tree stays unchanged until apply.
		m_currentData = (IDataTableData) Utils.copyIData(m_currentData);
		// Storage id 0 marks the copy as not yet stored, so the store creates a new row.
		m_currentData.setStorage_id(0L);

		setEditEnabled(m_currentType, true);
		setView(m_currentType, m_currentData, true);

		return result;
	}

	/**
	 * Verarbeiten des cloneVConn Commandos
	 * 
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Steuerungsobjekt dieser Funktion
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean cloneVConn(IUser user, CmdAktion cmd) {

		boolean result = true;

		if (m_currentType != TYPE_V_CONNECTION) {
			return true;
		}

		m_isEdit = true;
		m_isNew = true;

		// The copy and the zero storage id follow the same rules as in cloneVMeas.
		m_currentData = (IDataTableData) Utils.copyIData(m_currentData);
		m_currentData.setStorage_id(0L);

		setEditEnabled(m_currentType, true);
		setView(m_currentType, m_currentData, true);

		return result;
	}

	/**
	 * Verarbeiten des meterValueSelect Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Text wenn ein neuer Messtag angelegt werden soll oder ein
	 *            existierender ausgewählt werden soll.
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean meterValueSelect(IUser user, CmdAktion cmd) {

		boolean result = true;

		String question = cmd.abfrage();

		DataStringDiscrete mtModel = null;
		String name = "";

		DataStringDiscrete main = SingletonIVirtualManager.getListOfMainSemantics();
		// A list of possible semantics is built only for a new tag in "exist" mode. Otherwise
		// mtModel may stay null; the try below then swallows the resulting exception and the mt
		// box gets a null model.
		if (m_isNew && question.equals("exist")) {
			mtModel = SingletonIVirtualManager.getListOfPossibleSemantics(m_currentConnMeter);
		}

		// While setView loads a stored tag, the stored semantic is forced to "exist" mode and the
		// list is built for that tag.
		if (readMTFromModel && !m_isNew) {
			question = "exist";
			DataVirtualMeasTag vmeas = (DataVirtualMeasTag) m_currentData;
			mtModel = SingletonIVirtualManager.getListOfPossibleSemantics(vmeas);
		} else {
			try {
				// Previous inputs are carried over when switching modes. Fields without a model
				// throw, which is ignored.
				name = config_v_meter_page().v_meter_meter().name().getModel().value();
				main.setValue(config_v_meter_page().v_meter_meter().value_type().getModel().value());
			} catch (Exception e) {
			}
			try {
				mtModel.setValue(config_v_meter_page().v_meter_meter().mt().getModel().value());
			} catch (Exception e) {
			}
		}

		if (question.equals("new")) {
			config_v_meter_page().v_meter_meter().mt_label().showView(false);
			config_v_meter_page().v_meter_meter().mt().showView(false);
			config_v_meter_page().v_meter_meter().name_label().showView(true);
			config_v_meter_page().v_meter_meter().name().showView(true);
			config_v_meter_page().v_meter_meter().value_type_label().showView(true);
			config_v_meter_page().v_meter_meter().value_type().showView(true);
			config_v_meter_page().v_meter_meter().name().setModel(DataString.create("virtual.v_meas.name", name));
			config_v_meter_page().v_meter_meter().value_type().setModel(main);
		} else {
			config_v_meter_page().v_meter_meter().mt_label().showView(true);
			config_v_meter_page().v_meter_meter().mt().showView(true);
			config_v_meter_page().v_meter_meter().name_label().showView(false);
			config_v_meter_page().v_meter_meter().name().showView(false);
			config_v_meter_page().v_meter_meter().value_type_label().showView(false);
			config_v_meter_page().v_meter_meter().value_type().showView(false);
			config_v_meter_page().v_meter_meter().mt().setModel(mtModel);
		}
		return result;
	}

	/**
	 * Verarbeiten des meterMeasTagSelect Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Kürzel des ausgewählten Messtag
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean meterMeasTagSelect(IUser user, CmdAktion cmd) {

		boolean result = true;

		DataStringDiscrete val = SingletonIVirtualManager.getListOfPossibleUnits(cmd.abfrage());
		// A null list means the semantic has no units, so a "no unit" label is shown instead of
		// the box.
		if (val == null) {
			config_v_meter_page().v_meter_meter().unit_no_unit().showView(true);
			config_v_meter_page().v_meter_meter().unit().showView(false);
			return true;
		}

		config_v_meter_page().v_meter_meter().unit_no_unit().showView(false);
		config_v_meter_page().v_meter_meter().unit().showView(true);

		// During setView the stored unit of the tag is preselected. Otherwise the unit chosen
		// before in the box is kept if it is in the new list.
		if (readMTFromModel) {
			DataVirtualMeasTag vmeas = (DataVirtualMeasTag) m_currentData;
			val.setValue(vmeas.norm_unit());
		} else {
			try {
				val.setValue(config_v_meter_page().v_meter_meter().unit().getModel().value());
			} catch (Exception e) {
			}
		}

		config_v_meter_page().v_meter_meter().unit().setModel(val);

		return result;
	}

	/**
	 * Verarbeiten des meterValueTypeSelect Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Wert des ausgewählten ValueTypes
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean meterValueTypeSelect(IUser user, CmdAktion cmd) {

		boolean result = true;

		DataStringDiscrete val = SingletonIVirtualManager.getListOfPossibleUnits(cmd.abfrage());
		if (val == null) {
			config_v_meter_page().v_meter_meter().unit_no_unit().showView(true);
			config_v_meter_page().v_meter_meter().unit().showView(false);
			return true;
		}

		config_v_meter_page().v_meter_meter().unit_no_unit().showView(false);
		config_v_meter_page().v_meter_meter().unit().showView(true);

		try {
			val.setValue(config_v_meter_page().v_meter_meter().unit().getModel().value());
		} catch (Exception e) {
		}
		config_v_meter_page().v_meter_meter().unit().setModel(val);

		return result;
	}

	/**
	 * Verarbeiten des connMeterSelect Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Id der ausgewählten Messstelle
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean connMeterSelect(IUser user, CmdAktion cmd) {

		boolean result = true;

		long sid = 0;

		// The command text must be a numeric meter id. Otherwise parseLong throws.
		sid = Long.parseLong(cmd.abfrage());

		DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef("meter");
		ref.setStorage_id(sid);

		IDataList mtOfMeter = SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), ref);

		// Target tags already connected to the current virtual tag are collected so they cannot be
		// connected twice.
		IDataList listOfConnected = SingletonIMeasureBase.getVirtualConnections(SingletonIUserMngr.currentUser(), m_currentConnVMeastag);
		HashSet<Long> connected = new HashSet<Long>();
		Object[] conArr = listOfConnected.toArray();
		for (int i = 0; i < conArr.length; i++) {
			DataVirtualConnectionTable connectionTable = (DataVirtualConnectionTable) conArr[i];
			connected.add(connectionTable.target_id());
		}
		// When editing, the connection's own current target stays selectable.
		if (!m_isNew) {
			connected.remove(((DataVirtualConnectionTable) m_currentData).target_id());
		}
		// The array is taken before resetData so the list can be refilled with only the free tags.
		Object[] mtOfMeterArr = mtOfMeter.toArray();
		mtOfMeter.resetData();

		for (int i = 0; i < mtOfMeterArr.length; i++) {
			IDataMeasTagTable mt = (IDataMeasTagTable) mtOfMeterArr[i];
			if (!connected.contains(mt.storage_id())) {
				mtOfMeter.addData(mt);
			}
		}

		if (mtOfMeter.size() > 0) {

			// The semantic-to-tag map is rebuilt for the new meter before the old id is looked up.
			// The id-to-tag map is still the old one at this point.
			m_modelSemaMTMapping.clear();
			Object[] mtArr = mtOfMeter.toArray();
			for (int i = 0; i < mtArr.length; i++) {
				IDataMeasTagTable tag = (IDataMeasTagTable) mtArr[i];
				m_modelSemaMTMapping.put(tag.semantic_id(), tag);
			}

			DataStringDiscrete connMeasTag = SingletonIVirtualManager.getListOfMeasTags(mtOfMeter);

			if (readConnMTFromModel) {
				// m_currentTargetMeasTag is set only for a connection chosen in the tree, which is
				// the case in which setView sets this flag.
				connMeasTag.setValue(m_currentTargetMeasTag.storage_id() + "");
			} else {
				try {
					DataStringDiscrete discrete = (DataStringDiscrete) config_v_meter_page().v_meter_conn().mt().getModel();
					// This keeps the same semantic across a meter change. The old tag id is mapped
					// to its semantic, and the tag with that semantic on the new meter is
					// selected. It must run before the id map is rebuilt below. Any miss is
					// ignored and leaves no preselection.
					String oldSema = m_modelSidMTMapping.get(Long.parseLong(discrete.value())).semantic_id();
					connMeasTag.setValue(m_modelSemaMTMapping.get(oldSema).storage_id() + "");
				} catch (Exception e) {
				}
			}

			// Rebuilt only now so connMtSelect and later meter changes see the tags of this meter.
			m_modelSidMTMapping.clear();
			for (int i = 0; i < mtArr.length; i++) {
				IDataMeasTagTable tag = (IDataMeasTagTable) mtArr[i];
				m_modelSidMTMapping.put(tag.storage_id(), tag);
			}

			config_v_meter_page().v_meter_conn().mt().showView(true);
			config_v_meter_page().v_meter_conn().inter_type().showView(true);
			config_v_meter_page().v_meter_conn().inter_type_label().showView(true);
			config_v_meter_page().v_meter_conn().unit().showView(true);
			config_v_meter_page().v_meter_conn().unit_label().showView(true);
			config_v_meter_page().v_meter_conn().mt_no_label().showView(false);

			config_v_meter_page().v_meter_conn().mt().setModel(connMeasTag);
			modelCanRead = true;

			return result;
		}

		config_v_meter_page().v_meter_conn().mt().showView(false);
		config_v_meter_page().v_meter_conn().inter_type().showView(false);
		config_v_meter_page().v_meter_conn().inter_type_label().showView(false);
		config_v_meter_page().v_meter_conn().unit().showView(false);
		config_v_meter_page().v_meter_conn().unit_label().showView(false);
		config_v_meter_page().v_meter_conn().mt_no_label().showView(true);
		modelCanRead = false;

		return result;
	}

	/**
	 * Verarbeiten des connMtSelect Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            sid des ausgewählten Messtag
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean connMtSelect(IUser user, CmdAktion cmd) {

		boolean result = true;

		// The command text must be a storage id contained in the map built by connMeterSelect.
		// Otherwise the lookup returns null and this line throws.
		String semantic_id = m_modelSidMTMapping.get(Long.parseLong(cmd.abfrage())).semantic_id();

		DataStringDiscrete inter = SingletonIVirtualManager.getListOfInterpolationTypes(semantic_id);

		// The stored interpolation type and unit are used only during setView of a connection.
		// Otherwise the previous box values are kept.
		if (readConnMTFromModel && m_currentData instanceof DataVirtualConnectionTable) {
			inter.setValue(((DataVirtualConnectionTable) m_currentData).inter_type());
		} else {
			try {
				DataStringDiscrete discrete = (DataStringDiscrete) config_v_meter_page().v_meter_conn().inter_type().getModel();
				inter.setValue(discrete.value());
			} catch (Exception e) {
			}
		}

		config_v_meter_page().v_meter_conn().inter_type().setModel(inter);

		DataStringDiscrete units = SingletonIVirtualManager.getListOfPossibleUnits(semantic_id);
		if (units == null) {
			config_v_meter_page().v_meter_conn().unit().showView(false);
			config_v_meter_page().v_meter_conn().unit_no_unit().showView(true);
		} else {
			config_v_meter_page().v_meter_conn().unit_no_unit().showView(false);
			config_v_meter_page().v_meter_conn().unit().showView(true);

			if (readConnMTFromModel && m_currentData instanceof DataVirtualConnectionTable) {
				units.setValue(((DataVirtualConnectionTable) m_currentData).base_unit());
			} else {
				try {
					DataStringDiscrete discrete = (DataStringDiscrete) config_v_meter_page().v_meter_conn().unit().getModel();
					units.setValue(discrete.value());
				} catch (Exception e) {
				}
			}

			config_v_meter_page().v_meter_conn().unit().setModel(units);
		}

		return result;
	}

	/**
	 * Verarbeiten des connListDblClick Commandos
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            Messtag Objekt der virtuellen Messgröße
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean connListDblClick(IUser user, CmdWrapper cmd) {

		boolean result = true;

		// The wrapped object is read but not used.
		cmd.wrapper().inner();

		return result;
	}

	// #########################################################################
	// Livecycle functions
	// #########################################################################

	/**
	 * Funktion wird von der obnonix erzeugt um das Modul zu initialisieren
	 */
	@Override
	public void init() {

		super.init();

		// The maps are created in init. showPage and the select handlers rely on them not being
		// null.
		m_modelSidMTMapping = new HashMap<Long, IDataMeasTagTable>();
		m_modelSemaMTMapping = new HashMap<String, IDataMeasTagTable>();
	}

	/**
	 * Funktion wird von der obnonix erzeugt um das Modul wieder zu beenden
	 * und seine Resourcen freizugeben. Möglich ist, dass ein Modul später neu
	 * gestartet wird (start)
	 */
	@Override
	public void exit() {

		super.exit();
	}

	/**
	 * Funktion wird von der obnonix erzeugt, wenn dieses Modul gestartet werden
	 * soll Typische Aktionen: registriere auf Themen, Daten hoch etc
	 */
	@Override
	public void start() {

		super.start();

		// The command ids of this page are bound to their handlers here. The handlers exist only
		// after start.
		config_v_meter_page().tree().setCmdTreeSelect(new CmdSelection("", this, cmd_treeSelect));

		config_v_meter_page().edit().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
		config_v_meter_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
		config_v_meter_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));

		config_v_meter_page().toolBar().createVMeas().setModel(new CmdAktion("virtual.createVMeasTag", this, cmd_createVMeas));
		config_v_meter_page().toolBar().deleteVMeas().setModel(new CmdAktion("virtual.deleteVMeasTag", this, cmd_deleteVMeas));
		config_v_meter_page().toolBar().createVConn().setModel(new CmdAktion("virtual.createVConnection", this, cmd_createVConn));
		config_v_meter_page().toolBar().deleteVConn().setModel(new CmdAktion("virtual.deleteVConnection", this, cmd_deleteVConn));

		config_v_meter_page().v_meter_meter().value_label().setModel(new DataVoid("virtual.v_meas.value"));
		config_v_meter_page().v_meter_meter().mt_label().setModel(new DataVoid("virtual.v_meas.tag"));
		config_v_meter_page().v_meter_meter().name_label().setModel(new DataVoid("virtual.v_meas.name"));
		config_v_meter_page().v_meter_meter().value_type_label().setModel(new DataVoid("virtual.v_meas.value_type"));
		config_v_meter_page().v_meter_meter().unit_label().setModel(new DataVoid("virtual.v_meas.unit"));
		config_v_meter_page().v_meter_meter().unit_no_unit().setModel(new DataVoid("virtual.v_meas.unit.no_unit"));
		config_v_meter_page().v_meter_meter().conn_label().setModel(new DataVoid("virtual.v_meas.conn"));
		config_v_meter_page().v_meter_meter().value().setTransByKeyOnly(DataBoolean.create(true));
		config_v_meter_page().v_meter_meter().mt().setTransByKeyOnly(DataBoolean.create(true));
		config_v_meter_page().v_meter_meter().value_type().setTransByKeyOnly(DataBoolean.create(true));
		config_v_meter_page().v_meter_meter().unit().setTranslate(DataBoolean.create(false));

		config_v_meter_page().v_meter_meter().value().setCmdSelect(new CmdAktion("", this, cmd_meterValueSelect));
		config_v_meter_page().v_meter_meter().mt().setCmdSelect(new CmdAktion("", this, cmd_meterMeasTagSelect));
		config_v_meter_page().v_meter_meter().value_type().setCmdSelect(new CmdAktion("", this, cmd_meterValueTypeSelect));
		config_v_meter_page().v_meter_meter().conn().setCmdDblClick(new CmdWrapper("", this, cmd_connListDblClick));

		config_v_meter_page().v_meter_conn().meter_label().setModel(new DataVoid("virtual.v_conn.meter"));
		config_v_meter_page().v_meter_conn().mt_label().setModel(new DataVoid("virtual.v_conn.meastag"));
		config_v_meter_page().v_meter_conn().mt_no_label().setModel(new DataVoid("virtual.v_meas.tag.no_available"));
		config_v_meter_page().v_meter_conn().inter_type_label().setModel(new DataVoid("virtual.v_conn.inter_type"));
		config_v_meter_page().v_meter_conn().unit_label().setModel(new DataVoid("virtual.v_conn.unit"));
		config_v_meter_page().v_meter_conn().unit_no_unit().setModel(new DataVoid("virtual.v_conn.unit.no_unit"));
		config_v_meter_page().v_meter_conn().meter().setTranslate(DataBoolean.create(false));
		config_v_meter_page().v_meter_conn().meter().setCmdSelect(new CmdAktion("", this, cmd_connMeterSelect));
		config_v_meter_page().v_meter_conn().mt().setTransByKeyOnly(DataBoolean.create(true));
		config_v_meter_page().v_meter_conn().mt().setCmdSelect(new CmdAktion("", this, cmd_connMtSelect));
		config_v_meter_page().v_meter_conn().inter_type().setTransByKeyOnly(DataBoolean.create(true));
		config_v_meter_page().v_meter_conn().unit().setTranslate(DataBoolean.create(false));

		config_v_meter_page().editor().setTheme(DataString.create("form_wizard"));
		config_v_meter_page().editor().setOptionalLayout(DataString.create("meter_virtual"));
	}

	/**
	 * Funktion wird von der obnonix erzeugt, wenn dieses Modul gestoppt werden
	 * soll. Es entspricht vorrübergehend exit Sie wird bei Beschäftigung
	 * aufgerufen. Ansonsten sollte nur exit benutzt werden und start wird nicht
	 * mehr aufgerufen.
	 */
	@Override
	public void stop() {

		super.stop();
	}

	/**
	 * Funktion wird von der obnonix erzeugt, wenn diese Modul beschäftigt ist.
	 */
	@Override
	public void idle() {

		super.idle();
	}

	/**
	 * Funktion wird von der obnonix erzeugt, wenn diese Modul abgearbeitet werden
	 * soll
	 * 
	 * @param user
	 *            ausführender user
	 * @param cmd
	 *            auszuführende Comand
	 * @return false, wenn es ein Fehler bei der Abarbeitung gab
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {

		try {
			// Every command that reaches this fallback is logged as unknown and reported as
			// failed.
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {

		}

		return false;
	}

	/**
	 * Hinterlegt ein Modell im Tree
	 */
	private void setTreeModel(DataTreeSelection expand) {
		// Every select callback the tree fires while its model is swapped out is ignored. This
		// stops treeSelect from clearing the current item or asking the edit-abort question for an
		// empty tree.
		m_ignoreFullTreeSelection = true;

		config_v_meter_page().tree().setModel(null);
		config_v_meter_page().tree().update();

		m_ignoreFullTreeSelection = false;
		DataFilterRootConfig treeRoot;
		treeRoot = BasicConfigManager.loadFilterVirtualMeterOnly();
		DataProxyTree modelTree = (DataProxyTree) SingletonIContentLoader.getData(treeRoot, "meter_assign_wizard_customer", SingletonISelection.getTreeMeasTagSelection());

		if (modelTree != null) {
			modelTree.setLabel("tree.metergrp");
			modelTree.setTooltip("tree.metergrp");
			modelTree.setIcon("tree.metergrp");

			// The tree is also muted while the new model is set. The selection restored further
			// down is applied only after this flag is false again.
			m_ignoreFullTreeSelection = true;

			config_v_meter_page().tree().setModel(modelTree);
			config_v_meter_page().tree().update();

			m_ignoreFullTreeSelection = false;
		}

		if (expand != null) {
			config_v_meter_page().tree().setCurrentTreeExpand(expand);
		}
		// The saved path is restored after the rebuild. Because the flag is false by now,
		// treeSelect runs and reloads the current item from the new model.
		config_v_meter_page().tree().setCurrentTreeSelection(m_treeSelection);
	}

	void setEditEnabled(short currentType, boolean enable) {

		// All editors are disabled first, so only the one for the given type can become editable.
		config_v_meter_page().v_meter_meter().enableView(false);
		config_v_meter_page().v_meter_conn().enableView(false);
		config_v_meter_page().editor().enableView(false);

		if (currentType == TYPE_METER) {
			config_v_meter_page().editor().enableView(enable);
		} else if (currentType == TYPE_V_CONNECTION) {
			config_v_meter_page().v_meter_conn().enableView(enable);
			// For a connection, meter and target tag stay fixed while editing. Only interpolation
			// type and unit can be changed.
			config_v_meter_page().v_meter_conn().meter().enableView(false);
			config_v_meter_page().v_meter_conn().mt().enableView(false);
		} else if (currentType == TYPE_V_MEASTAG) {
			config_v_meter_page().v_meter_meter().enableView(enable);
		}

		// These checks use the field m_currentType, not the parameter. Both hold the same value in
		// every call shown.
		config_v_meter_page().edit().showView(!enable && m_currentType != TYPE_EMPTY);
		config_v_meter_page().apply().showView(enable && m_currentType != TYPE_EMPTY);
		config_v_meter_page().abort().showView(enable && m_currentType != TYPE_EMPTY);

		// Creating is offered only for a selected meter and deleting only for a selected virtual
		// tag, never during an edit.
		config_v_meter_page().toolBar().createVMeas().enableView(!m_isEdit && (currentType == TYPE_METER));
		config_v_meter_page().toolBar().cloneVMeas().showView(false);
		config_v_meter_page().toolBar().deleteVMeas().enableView(!m_isEdit && (currentType == TYPE_V_MEASTAG));

		config_v_meter_page().toolBar().cloneVConn().showView(false);
		config_v_meter_page().toolBar().createVConn().showView(false);
		config_v_meter_page().toolBar().deleteVConn().showView(false);
	}

	void setView(short currentType, IDataTableData currentData, boolean readFromModel) {
		config_v_meter_page().v_meter_meter().showView(false);
		config_v_meter_page().v_meter_conn().showView(false);
		config_v_meter_page().editor().showView(false);

		if (currentType == TYPE_METER) {
			DataMetaInfoMeter meter = (DataMetaInfoMeter) currentData;
			// The editor receives a copy, so unsaved edits never change the object held by the
			// tree.
			config_v_meter_page().editor().setModel((DataMetaInfoMeter) Utils.copyIData(meter));
			config_v_meter_page().editor().showView(true);

		} else if (currentType == TYPE_V_MEASTAG) {
			// readMTFromModel is true only while setView sets the models. The select callbacks
			// fired by those models then take the stored values of the tag.
			readMTFromModel = true;
			DataVirtualMeasTag vMeasTag = (DataVirtualMeasTag) currentData;

			config_v_meter_page().v_meter_meter().value().setModel(SingletonIVirtualManager.getListOfSemanticNewOrExist());
			config_v_meter_page().v_meter_meter().showView(true);
			config_v_meter_page().v_meter_meter().conn().showView(false);
			config_v_meter_page().v_meter_meter().conn().setModel(m_currentConnItems);

			// The stored system formula is shown in user form, using the connection tables
			// collected in treeSelect.
			config_v_meter_page().v_meter_meter().formula().setModel(DataString.create(SingletonIVirtualManager.convertSystemFormulaToUserFormula(vMeasTag.formula(), m_currentConnTables)));

			readMTFromModel = false;

		} else if (currentType == TYPE_V_CONNECTION) {
			DataVirtualConnectionTable vConn = (DataVirtualConnectionTable) currentData;

			// The meter box is preselected with the target meter only when loading from the tree.
			// A new connection starts without a preselection.
			if (readFromModel && m_currentTargetMeter != null) {
				m_modelVConnMeter.setValue(m_currentTargetMeter.storage_id() + "");
				readConnMTFromModel = true;
			}

			// Setting the model may fire connMeterSelect and connMtSelect. They read
			// readConnMTFromModel, so the flag is reset only after this call.
			config_v_meter_page().v_meter_conn().meter().setModel(m_modelVConnMeter);
			readConnMTFromModel = false;

			config_v_meter_page().v_meter_conn().showView(true);
		}
	}

	// #########################################################################
	// inner Class Detail
	// #########################################################################

	/**
	 * The Class Creator.
	 */
	public static class Creator implements IModulCreator {

		/** The logger. */
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Each created module gets the page configuration passed to this creator. The no-argument
		 * constructor leaves it null.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// The key of the page configuration serves as the parameter id.
			id = pageConfig.key();
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardPageConfigVMeter.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(final String id) {

			// A new module instance is created on each call.
			return new IModul[] { new ModulWizardPageConfigVMeter(id, m_pageConfig) };
		}
	}

}
