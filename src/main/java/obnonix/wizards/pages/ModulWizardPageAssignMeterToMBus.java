/*
 * Runs one wizard page that assigns meters to a named M-Bus, either by moving them over from a
 * tree of unassigned meters or by importing a device file. showPage reads the bus name from the
 * main selection, finds or stores the matching mbus meta info record, and loads the bus tree and
 * the meter tree into the page views. Tree selection commands record the current selections and
 * root flags, which the copy, remove and sort handlers then read; those handlers change
 * assignments through the wizard logic manager, mark both trees dirty and switch the finish
 * command through the command server. start wires every view to its handler and creates a task
 * monitor; loadFromDevice starts a file import whose messages idle drains. Next, previous, finish
 * and abort each clear the tree models and return the saved main selection unchanged.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataFile;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataIEFileType;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.DataError;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Gets assign_mbus_page() and the cmd_ handler identifiers used in start from the inherited base
 * class.
 */
public class ModulWizardPageAssignMeterToMBus extends ModulWizardPageAssignMeterToMBusBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAssignMeterToMBus.class);
	// Parameter ====================
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Set by showPage and autoCompletePage, then returned unchanged by every navigation method.
	 */
	private DataNodeSetKey m_mainSelect = null;
	/**
	 * Obtained in the constructor and used for all assign, unassign, sort and user config calls.
	 */
	private IWizardLogicMngr m_wizardLogic = null;
	// Command ======================
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	// Enabling
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	// Activity log
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * These two values form the discrete set registered in start; loadTarget compares the chosen
	 * value against them.
	 */
	private static final String LOAD_TARGET_DEVICE = "device";
	private static final String LOAD_TARGET_METER_LIST = "meter_list";

	// Intern =======================
	String m_currentLoadTarget = LOAD_TARGET_DEVICE;
	/**
	 * Bus name taken from the main selection; used for the labels, the database lookup and the
	 * import file name.
	 */
	IDataString m_currentName = null;
	DataProxyTree m_modelMBus = null;
	DataProxyTree m_modelMeter = null;
	IDataMetaInfo m_mBusInfo = null;
	/**
	 * Both selections stay null until the first tree selection event arrives through mbusSelect or
	 * meterSelect.
	 */
	DataNodeList m_selectionMBus = null;
	DataNodeList m_selectionMeter = null;
	boolean m_isRootMBusSelected = false;
	boolean m_isRootMeterSelected = false;
	/**
	 * Stays null unless the page config carries a DataNodeList; it is passed as is to
	 * assignMBusMetaInfo.
	 */
	DataNodeList m_ordering = null;
	/**
	 * Counts copyLeft calls in progress; finish is re-enabled only when the count drops back to
	 * zero.
	 */
	int m_operation_stack = 0;

	/**
	 * Created in start, handed to the import in loadFromDevice and drained in idle.
	 */
	ITaskMonitor m_taskMonitor = null;

	// ERROR MESSAGE ========
	DataError m_error = null;

	// CONSTRUCTOR ----------------
	ModulWizardPageAssignMeterToMBus(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		// The element must implement IDataWizardPageConfig, otherwise this cast throws
		// ClassCastException.
		m_pageConfig = (IDataWizardPageConfig)ele;
		if (m_pageConfig.add_config().inner() instanceof DataNodeList) {
			m_ordering = (DataNodeList)m_pageConfig.add_config().inner();
		}
	}

	// IWizardPageModul --------------------
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect; // Save for next and back
		// Needs mbus name
		m_currentName = (IDataString)m_mainSelect.getData("mbus_name");
		assign_mbus_page().mbus_list_label().setModel(DataString.create("mbusmodule.mbus_name", m_currentName.value()));
		assign_mbus_page().load_target().setModel(DataStringDiscrete.create("mbusmodule.loadTarget", LOAD_TARGET_DEVICE));
		// Test, if mbus already exists in database
		DataMeasTagSelection mbusSelection = new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", m_currentName), "mbus");
		IDataList mbusList = SingletonIMeasureBase.getMetainfo(mbusSelection, "mbus");
		// With no match a new record is generated and stored so the bus exists before the tree
		// loads; with several matches only the first is kept.
		if (mbusList.size() <= 0) {
			// mbus unknown, create it
			IDataMetaInfo mbusInfo = m_wizardLogic.generateMetaInfo("mbus");
			mbusInfo.addData(DataString.create("name", m_currentName.value()));
			SingletonIDataBaseStore.store(mbusInfo);
			m_mBusInfo = mbusInfo;
		} else {
			m_mBusInfo = (IDataMetaInfo)mbusList.getData(0);
		}
		// Load M-Bus ---------------------
		DataFilterRootConfig mbusRoot = BasicConfigManager.loadFilterMBusAll();
		m_modelMBus = (DataProxyTree)SingletonIContentLoader.getData(mbusRoot, "mbus_assign_wizard_mbus", mbusSelection);
		// The tree's label, tooltip and icon are set here, with the bus name as label and tooltip.
		m_modelMBus.setCalcLabel(m_currentName.value());
		m_modelMBus.setCalcTooltip(m_currentName.value());
		m_modelMBus.setCalcIcon("mbus_import");
		assign_mbus_page().mbus().setModel(m_modelMBus);
		assign_mbus_page().mbus().update();
		// Load Meter ---------------------
		DataFilterRootConfig meterRoot = BasicConfigManager.loadFilterUnassignedMeterToMBus();
		// Uses an empty selection, so only the unassigned-meter filter root limits the tree.
		m_modelMeter = (DataProxyTree)SingletonIContentLoader.getData(meterRoot, "mbus_assign_wizard_meter", new DataMeasTagSelection(""));
		assign_mbus_page().meters().setModel(m_modelMeter);
		assign_mbus_page().meters().update();
		// Load parameter -----------------
		IData preFile = loadUserConfig("mbusmodule.load_from_device_file");
		if (preFile == null) {
			// initial
			preFile = DataFile.create("mbusmodule.load_from_device_file", new File(""));
		}
		assign_mbus_page().load_from_device_file().setModel(preFile);
		// Finish is enabled, not forced, as soon as the page is shown.
		setFinishAllowed(true, false);
	}
	public boolean isNextPossible() {
		return true;
	}
	/**
	 * Next, previous, finish and abort all clear the trees and hand back the same main selection
	 * the page received.
	 */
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
		return true;
	}
	public DataNodeSetKey finishWizard() {
		hidePage();
		return m_mainSelect;
	}
	public boolean refreshAfterFinish() {
		return true;
	}
	public boolean isAbortPossible() {
		return true;
	}
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}
	private void hidePage() {
		// Clear all to make them inactive
		assign_mbus_page().mbus().setModel(null);
		assign_mbus_page().mbus().update();
		assign_mbus_page().meters().setModel(null);
		assign_mbus_page().meters().update();
	}

	/**
	 * Returns true only when mbus_isMemory is present and true; a missing or false flag keeps the
	 * page interactive.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		IDataBoolean isMemory = (IDataBoolean)mainSelect.getData("mbus_isMemory");
		if (isMemory != null) {
			if (isMemory.getValue()) {
				// Memory mbus always assign auto meters
				return true;
			}
		}
		return false;
	}
	
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect; // Save for next and back
		// Fires the stored next command, so setClickCmds must have run first.
		SingletonICmdServer.doCmd(m_cmdNextClick);
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	private void saveUserConfig(IData data) {
		// Save and load share one scope string, class name plus "_" plus title; for class X and
		// title Assign it is X_Assign.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}

	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Each helper writes the flags onto the shared CmdAllowed object and dispatches it; every
		// call in this class passes forced as false.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}


	// CMD ----------------------
	/** Kopieren der markierten Auswahl (meters) in die Selektion (mbus). (copyLeft:o.a. Zuordnung Richtung :copyRight) */
	@Override
	public boolean copyLeft(IUser user, CmdAktion cmd) {
		boolean result = true;
		// With the meter root selected, an information dialog is shown and nothing is assigned;
		// the method still returns true.
		if (m_isRootMeterSelected) {
			DataVoid v = new DataVoid("wizard.error_meter_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}
		// Click one
		m_operation_stack += 1;
		setFinishAllowed(false, false);
		// SEt meters in to M-Bus
		DataMeasTagSelection selLeft = new DataMeasTagSelection("", m_selectionMBus);
		DataMeasTagSelection selRight = new DataMeasTagSelection("", m_selectionMeter);
		// The meter selection is the source and the bus selection the target; an error is shown
		// but the result stays true.
		IData error = m_wizardLogic.assignMBusMetaInfo(selRight, selLeft, m_ordering);
		// Set refresh
		assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
		assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
		if (error.hasError()) {
			// Error
			SingletonIDialogManager.showError("", error.error());
		}
		m_operation_stack -= 1;
		// One call takes the counter 0 to 1 and back to 0, so finish is enabled again.
		setFinishAllowed(m_operation_stack == 0, false);
		return result;
	}
	/** Entfernen der markierten Auswahl (mbus) aus mbus. (copyRight:o.a. Zuordnung Richtung :copyLeft) */
	@Override
	public boolean copyRight(IUser user, CmdAktion cmd) {
		boolean result = true;
		// The removal is refused when the bus root is selected, with only an information dialog.
		if (m_isRootMBusSelected) {
			DataVoid v = new DataVoid("wizard.error_monitor_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}
		setFinishAllowed(false, false);
		// Remove meters from M-Bus
		Object[] seles = m_selectionMBus.toArray();
		for (int i = 0; i < seles.length; ++i) {
			IData error = null;
			DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
			// A selected node with no parent mbus filter is used as its own bus side; otherwise
			// the parent filter names the bus.
			if (sel.getParentFilter("mbus") == null) {
				error = m_wizardLogic.unassignMetaInfo(sel, "meter", sel, "mbus");
			} else {
				error = m_wizardLogic.unassignMetaInfo(sel, "meter", sel.getParentFilter("mbus"), "mbus");
			}
			// A failing node shows its error and sets the result to false, but the loop goes on
			// with the remaining nodes and finish stays disabled.
			if (error.hasError()) {
				SingletonIDialogManager.showError("", error.error());
				result = false;
			}
		}
		// Set refresh
		assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
		assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
		if (result) {
			setFinishAllowed(true, false);
		}
		return result;
	}
	/** Auswahl in M-Bus nach unten verschieben. (downSelection:o.a. Auswahl Richtung :upSelection)*/
	@Override
	public boolean downSelection(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Root selection?
		if (m_isRootMBusSelected) {
			DataVoid v = new DataVoid("wizard.error_tour_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}
		// Move all in to down
		Object[] seles = m_selectionMBus.toArray();
		for (int i = 0; i < seles.length; ++i) {
			DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
			// Each selected node moves one step down among meas_loc entries of its parent bus, in
			// selection order; finish is re-enabled afterwards whatever the outcome.
			m_wizardLogic.sortMetaInfoDown(sel, "meas_loc", sel.getParentFilter("mbus"), "mbus");
		}
		// Set refresh
		assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
		assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
		setFinishAllowed(true, false);
		return result;
	}
	/** Auswahl in M-Bus nach oben verschieben. (upSelection:o.a. Auswahl Richtung :downSelection)*/
	@Override
	public boolean upSelection(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Root selection?
		if (m_isRootMBusSelected) {
			DataVoid v = new DataVoid("wizard.error_tour_root_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			return true;
		}
		// Move all in to up
		Object[] seles = m_selectionMBus.toArray();
		for (int i = 0; i < seles.length; ++i) {
			DataMeasTagSelection sel = ((DataProxyTree)seles[i]).selection();
			// Mirror of downSelection, moving each selected node one step up.
			m_wizardLogic.sortMetaInfoUp(sel, "meas_loc", sel.getParentFilter("mbus"), "mbus");
		}
		// Set refresh
		assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
		assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
		setFinishAllowed(true, false);
		return result;
	}
	/** Auswahl der Lade-Quelle. (Geraetedatei oder meter-Liste) */
	@Override
	public boolean loadTarget(IUser user, CmdAktion cmd) {
		boolean result = true;
		// The chosen discrete value is expected to be device or meter_list; any other value hides
		// both the meter list controls and the file controls.
		m_currentLoadTarget = cmd.abfrage();
		// apply to view
		assign_mbus_page().meters().showView(m_currentLoadTarget.equals(LOAD_TARGET_METER_LIST));
		assign_mbus_page().copyToLeft().showView(m_currentLoadTarget.equals(LOAD_TARGET_METER_LIST));
		assign_mbus_page().copyToRight().showView(true);
		assign_mbus_page().upSelection().showView(true);
		assign_mbus_page().downSelection().showView(true);
		assign_mbus_page().load_from_device_file_label().showView(m_currentLoadTarget.equals(LOAD_TARGET_DEVICE));
		assign_mbus_page().load_from_device_file().showView(m_currentLoadTarget.equals(LOAD_TARGET_DEVICE));
		assign_mbus_page().load_from_device_button().showView(m_currentLoadTarget.equals(LOAD_TARGET_DEVICE));
		return result;
	}
	/** Laden der Geraete aus ausgewaehlter Datei. */
	@Override
	public boolean loadFromDevice(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Save file
		IData file = assign_mbus_page().load_from_device_file().getModel();
		// The key is reset so the value is saved under the same key showPage loads.
		file.setKey("mbusmodule.load_from_device_file");
		// Saving happens before validation, so even an invalid file value is stored.
		saveUserConfig(file);
		// Start import
		if (file.hasError()) {
			// No file selected
			DataVoid v = new DataVoid("mbusmodule.no_device_file_selected");
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
		} else {
			// Start a fileImport
			try {
				// Copy source file to import folder
				File deviceList = new File("imex/mbus_device/"+m_currentName.value()+".hyl");
				// The import starts only when the copy succeeds; a failed copy ends the method
				// with result true and no message.
				if (Utils.copyFile(((IDataFile)file).getValue(), deviceList)) {
					// If ok, import this file
					DataIEFileType inputFile = new DataIEFileType("import.type");
					// getCanonicalPath may throw IOException, which is logged below and turns the
					// result into false.
					inputFile.setFile(deviceList.getCanonicalPath());
					DataNodeSetKey user_config = new DataNodeSetKey("user_config");
					user_config.addData(inputFile);
					// Progress and result messages of this import go to m_taskMonitor and are
					// handled in idle.
					IDataExchangeProcess xchgManager = SingletonIDataExchangeMngr.startDataExchange(
							DataString.create("FileImport"), new DataMeasTagSelection(""), 
							DataString.create("import_device_list"),
							user_config, 
							m_taskMonitor);
					boolean allOk = SingletonIDialogManager.enableIsAlive(true);
					// If not all ok, send to exchange to exit
					if (allOk == false && m_taskMonitor != null) {
						try {
							if (xchgManager != null && xchgManager.isProcessAlive()) {
								m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT, ""));
							}
						} catch (Throwable e) {}
					}
				}
			} catch (IOException e) {
				logger.error("Failed to load device list: "+e.getMessage());
				result = false;
			}
		}
		return result;
	}

	/** Selektion in der M-Bus Liste. (mbusSelect:o.a. Selektion in Liste :meterSelect)*/
	@Override
	public boolean mbusSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		m_selectionMBus = cmd.selection();
		m_isRootMBusSelected = cmd.isRoot();
		return result;
	}
	/** Selektion in der Zaehler Liste.  (meterSelect:o.a. Selektion in Liste :mbusSelect)*/
	@Override
	public boolean meterSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		m_selectionMeter = cmd.selection();
		m_isRootMeterSelected = cmd.isRoot();
		return result;
	}

	/** Doppelklick in der Zaehler Liste.  (double click in list of meter)*/
	@Override
	public boolean dblClickMeterSelect(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;
		// A null item leaves everything unchanged and returns true.
		DataProxyTree tree = (DataProxyTree)cmd.item();
		if (tree != null) {
			setFinishAllowed(false, false);
			// SEt meters in to M-Bus
			DataMeasTagSelection selLeft = new DataMeasTagSelection("", m_selectionMBus);
			// Assigns only the double-clicked meter to the current bus selection, without the root
			// check or operation counter that copyLeft uses.
			DataLogicResult logicResult = m_wizardLogic.assignMBusMetaInfo(tree.selection(), selLeft, m_ordering);
			// Set refresh
			assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
			assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
			if (logicResult.hasError()) {
				// Error
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}
			if (result) {
				setFinishAllowed(true, false);
			}
		}
		return result;
	}

	/** Selektion in der M-Bus Liste. (double click of mbusSelect)*/
	@Override
	public boolean dblClickMBusSelect(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;
		// Finish is disabled before the null check, so a null item still ends with finish
		// re-enabled because the result stays true.
		setFinishAllowed(false, false);
		// Remove one elemnet from M-Bus
		
		DataProxyTree item = (DataProxyTree)cmd.item();
		
		if (item != null) {
			// Remove meters from M-Bus
			DataLogicResult logicResult = null;
			DataMeasTagSelection sel = item.selection();
			if (sel.getParentFilter("mbus") == null) {
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter", sel, "mbus");
			} else {
				logicResult = m_wizardLogic.unassignMetaInfo(sel, "meter", sel.getParentFilter("mbus"), "mbus");
			}
			if (logicResult.hasError()) {
				SingletonIDialogManager.showError("", logicResult.error());
				result = false;
			}
		}
		// Set refresh
		assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
		assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
		if (result) {
			setFinishAllowed(true, false);
		}
		return result;
	}

	// IModul ----------------------
	@Override
	public void init() {
		super.init();
	}
	@Override
	public void exit() {
		super.exit();
	}
	@Override
	public void start() {
		super.start();
		// Set models
		assign_mbus_page().load_target_label().setModel(new DataVoid("mbusmodule.loadTarget"));
		assign_mbus_page().load_from_device_file_label().setModel(new DataVoid("mbusmodule.load_from_device_file_label"));
		// Each button and tree event is bound to this module with the handler identifier the base
		// class dispatches on.
		assign_mbus_page().copyToLeft().setModel(new CmdAktion("wizard.copy_left", this, cmd_copyLeft));
		assign_mbus_page().copyToRight().setModel(new CmdAktion("wizard.copy_right", this, cmd_copyRight));
		assign_mbus_page().upSelection().setModel(new CmdAktion("wizard.selection_up", this, cmd_upSelection));
		assign_mbus_page().downSelection().setModel(new CmdAktion("wizard.selection_down", this, cmd_downSelection));
		assign_mbus_page().load_target().setCmdSelect(new CmdAktion("", this, cmd_loadTarget));
		assign_mbus_page().load_from_device_button().setModel(new CmdAktion("mbusmodule.loadFromDeviceButton", this, cmd_loadFromDevice));
		assign_mbus_page().mbus().setCmdTreeSelect(new CmdSelection("", this, cmd_mbusSelect));
		assign_mbus_page().mbus().setCmdDblClick(new CmdSingleTreeSelection("", this, cmd_dblClickMBusSelect));
		assign_mbus_page().meters().setCmdTreeSelect(new CmdSelection("", this, cmd_meterSelect));
		assign_mbus_page().meters().setCmdDblClick(new CmdSingleTreeSelection("", this, cmd_dblClickMeterSelect));
		// Behaviour
		assign_mbus_page().load_target().setTransByKeyOnly(DataBoolean.create(true));
		assign_mbus_page().mbus_list_label().enableView(false);
		DataNodeList fileFilter = new DataNodeList("");
		// Restricts the file chooser to the hyl extension, matching the name the import copy uses.
		fileFilter.addData(new DataVoid("hyl"));
		assign_mbus_page().load_from_device_file().setFilter(fileFilter);
		// Set a descrete lookups
		DataDiscreteSet set = new DataDiscreteSet("mbusmodule.loadTarget");
		set.setModel_key("mbusmodule.loadTarget");
		set.discrete().addData(DataString.create("mbusmodule.loadTarget.fromDevice", LOAD_TARGET_DEVICE));
		set.discrete().addData(DataString.create("mbusmodule.loadTarget.fromMeterList", LOAD_TARGET_METER_LIST));
		set.setDef_value(LOAD_TARGET_DEVICE);
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		// Task monitor receives the import messages
		m_taskMonitor = SingletonITaskMonitorCreate.create();
	}
	@Override
	public void stop() {
		super.stop();
	}
	@Override
	public void idle() {
		// During import much messages arrive from xchg_manager
		super.idle();
		DataMessage msg = null;
		if (m_taskMonitor != null) {
			// Drains queued messages on each idle call; an ERROR message overwrites any earlier
			// stored error, so only the last one is shown.
			do {
				msg = (DataMessage)m_taskMonitor.receive();
				if (msg != null) {
					// Dispatch message
					if (msg.getMessageType() == DataMessage.ERROR) {
						// Error data is taken from an IData item that has an error; any other item
						// is cast to String for the error factory.
						if ((msg.getMessageItem() instanceof IData && ((IData)msg.getMessageItem()).hasError())) {
							m_error = ((IData)msg.getMessageItem()).errorData();
						} else {
							m_error = WizardErrorFactory.createImExError((String)msg.getMessageItem());
						}
					} else if (msg.getMessageType() == DataMessage.FINISHED) {
						// On FINISHED the alive indicator is switched off, both trees reload, and
						// the stored error is shown once and then cleared.
						SingletonIDialogManager.enableIsAlive(false);
						// re-load the mbus list
						assign_mbus_page().mbus().setIsDirty(DataBoolean.create("", true));
						assign_mbus_page().meters().setIsDirty(DataBoolean.create("", true));
						if (m_error != null) {
							SingletonIDialogManager.showError("", m_error.error());
						}
						m_error = null;
						// The loop stops at FINISHED, leaving any later messages for the next idle
						// call.
						break;
					}
				}
			} while (msg != null);
		}
	}
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: "+ cmd.getClass() +" ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {}
		return false;
	}

	// PUBLIC CREATOR CLASS FOR WIZARD DECLARATION--------------------
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// The parameter id is the page config key.
			id = pageConfig.key();
		}
		/**
		 * Leaves the page config null and the id empty.
		 */
		public Creator() {
		};
		public String getName() {return ModulWizardPageAssignMeterToMBus.class.getName();};
		public String getParamId() {return id;};
		public IModul[] create(String id) {
			// Each call builds a new page using the id passed in, not the stored id.
			return new IModul[]{new ModulWizardPageAssignMeterToMBus(id, m_pageConfig)};
		}
	}
}
