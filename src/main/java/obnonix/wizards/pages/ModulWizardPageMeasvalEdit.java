/*
 * Runs a wizard page for hand-editing the stored measurement values, comments, flags and row times
 * of one meter picked in the selection tree. canAutoCompletePage checks the tree selection and
 * captures the meter and its meter point. showPage then builds the edit table and opens a
 * transaction. The table view's commands reach the handlers, which write through the wizard logic
 * inside that transaction, queue activity messages and rebuild the table through chooseTimeSlot.
 * apply commits and moves the queued messages into the shared log list; abort rolls back and drops
 * them. init must run before start, and both before showPage; Creator builds the page from its
 * config.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.activity.ActivityLogFactory;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdData;
import obnonix.cmd.CmdEditTableSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTSMeasValEdit;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSlot;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.tablestrats.SingletonITableStratMngr;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.sql.Date;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Tracks two kinds of change: m_tempChanges for edits still inside the open transaction, and
 * m_hasChanged for edits already committed by apply, which decides whether Finish may be enabled.
 */
public class ModulWizardPageMeasvalEdit extends ModulWizardPageMeasvalEditBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageMeasvalEdit.class);
	
	
	/**
	 * Page configuration given to the constructor; its class name and title also form the
	 * user-config key.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Layout taken from the inner value of the config's add_config entry, cast to DataTableLayout.
	 */
	private DataTableLayout m_model = null;
	/**
	 * Selection key handed in by the wizard and returned unchanged by every navigation method.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	
	private CmdAktion m_cmdFinishClick=null;
	private CmdAktion m_cmdAbortClick=null;
	private CmdAktion m_cmdNextClick=null;
	private CmdAktion m_cmdPreviousClick=null;
	private CmdStartWizard m_cmdRestartWizard=null;
	
	private CmdAllowed m_cmdFinishAllowed=null;
	private CmdAllowed m_cmdAbortAllowed=null;
	private CmdAllowed m_cmdNextAllowed=null;
	private CmdAllowed m_cmdPreviousAllowed=null;
	private Vector<DataLogMessage> m_logList = null;
	
	private CmdData m_cmdValueChanged = null;
	private CmdAktion m_cmdChooseTime = null;
	private CmdAllowed m_cmdActivateTimeSlot = null;
	private CmdAktion m_cmdApply = null;
	private CmdAktion m_cmdAbort = null;
	
	private CmdAktion m_cmdCreateVal = null;
	private CmdAktion m_cmdDeleteVal = null;
	private CmdAktion m_cmdDeleteRow = null;
	private CmdEditTableSelection m_cmdSelection = null;
	private CmdAktion m_cmdEditStart = null;
	private CmdAktion m_cmdEditStopp = null;
	
	
	/**
	 * Start and end of the time filter; chooseTimeSlot reads them only while m_timeActivated is
	 * true.
	 */
	private DataTimeSlot m_timeOfInterest = null;
	private DataBoolean m_timeActivated = null;
	private DataDetail m_pageModel = null;
	/**
	 * Created once in start and changed in place by every chooseTimeSlot call before the table is
	 * built.
	 */
	private DataTSMeasValEdit m_tableStratParams = null;
	/**
	 * Set by apply and reset by showPage; abort and editStopp use it to re-enable Finish after an
	 * earlier commit.
	 */
	private boolean m_hasChanged = false;
	/**
	 * True while edits sit in the uncommitted transaction; editStopp uses it to re-enable Apply.
	 */
	private boolean m_tempChanges = false;
	
	private DataMetaInfoMeter m_currentMeter = null;
	private DataMeterPoint m_meterPoint = null;
	private IDataList m_measTags = null;
	
	/**
	 * Cell, row content and indices are recorded by selection(); deleteVal, deleteRow and
	 * changeValue read them, and the indices stay -1 until the first selection.
	 */
	private IData m_selectionCell = null;
	private IDataList m_selectionRow = null;
	private int m_selectedRow = -1;
	private int m_selectedColumn = -1;
	/**
	 * Text of the selected value before editing; an empty string makes the change handlers log a
	 * creation instead of a change.
	 */
	private String m_oldValueForLog = null;
	private String m_oldUnitForLog = null;
	/**
	 * Messages for edits not yet committed; apply moves them to m_logList, while abort,
	 * abortWizard and showPage discard them.
	 */
	private Vector<DataLogMessage> m_logInTransaction = null;
	/**
	 * Set by canAutoCompletePage; autoCompletePage prefixes it with "measval." to find the
	 * message, and an empty value means no message.
	 */
	private String m_keyForMessage = "";
	
	
	
	
	/**
	 * Query id created in start and written into every table page so the pages load their rows
	 * through it.
	 */
	String m_qryMngr = null;


	
	/**
	 * ele must be an IDataWizardPageConfig whose add_config entry wraps a DataTableLayout;
	 * otherwise the casts throw ClassCastException.
	 */
	ModulWizardPageMeasvalEdit(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
        m_model = (DataTableLayout)m_pageConfig.add_config().inner();
	}

	//
	//
	// IWizardPage Methods
	//
	//=======================================================
	public void showPage(DataNodeSetKey mainSelect) { 
		// Expects canAutoCompletePage to have set m_currentMeter and start to have created
		// m_logInTransaction; with either still null this method throws NullPointerException.
		m_mainSelect = mainSelect;
		// Replaces m_timeOfInterest and m_timeActivated with new objects, so the view models must
		// be bound afterwards, as the next lines do.
		initializeCalendar();
		measval_edit_page().timeslot_active().setModel(m_timeActivated);
		measval_edit_page().timeslot().setModel(m_timeOfInterest);
		measval_edit_page().timeslot().enableView(m_timeActivated.getValue());
		// The table view receives the meter's device_key under the key "m_currentDeviceKey".
		measval_edit_page().measval().setCurentMeterDeviceKey(DataString.create("m_currentDeviceKey", m_currentMeter.getData("device_key").value()));
		// Builds the first table; the time filter is off because initializeCalendar set
		// m_timeActivated to false.
		chooseTimeSlot();
		measval_edit_page().showView(true);
		
		// Finish stays disabled until apply has committed something.
		setFinishAllowed(false,false);
		measval_edit_page().abort().enableView(false);
		measval_edit_page().apply().enableView(false);
		m_measTags = new DataNodeList("");
		// Opens the transaction that every edit handler writes into; apply and abort each close it
		// and open a new one.
		m_wizardLogic.startTransaction();
		m_hasChanged = false;
		m_tempChanges = false;
		m_logInTransaction.clear();
		
	}
	//-------------------------------------------------------
    public boolean isNextPossible() {
    	// Navigation is always offered; the page keeps no condition that would block it.
    	return true;
    }

    /**
     * Returns the incoming selection, so the wizard goes on with the same key it handed to
     * showPage.
     */
    public DataNodeSetKey nextPage(){
    	hidePage();
    	return m_mainSelect;
    }

	//-------------------------------------------------------
    public boolean isPreviousPossible() { 
    	return true;
    }

    public DataNodeSetKey previousPage(){
    	hidePage();
    	return m_mainSelect;
    }

   	//-------------------------------------------------------
    public boolean isFinishPossible() {
    	return true;
    }

    public DataNodeSetKey finishWizard() {
    	// Rolls back only what is still open; edits already committed by apply are not touched by
    	// this rollback.
    	m_wizardLogic.rollbackTransaction();
    	hidePage();
    	return m_mainSelect;
    }

   	//-------------------------------------------------------
    public boolean refreshAfterFinish() {
    	return true;
    }
    
    
   	//-------------------------------------------------------
    public boolean isAbortPossible() {
    	return true;
    }

    public DataNodeSetKey abortWizard() {
    	// Queued messages are dropped before the rollback so that discarded edits leave no
    	// activity entries.
    	m_logInTransaction.clear();
    	m_wizardLogic.rollbackTransaction();
    	hidePage();
     	return m_mainSelect;
    }
    
	//-------------------------------------------------------
	private void hidePage() {
		
	}
	
	//=======================================================
	
	//
	//
	// Standard Konstruktionen für allgemeine Informationen
	//
	//-------------------------------------------------------

	
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		
		// Cleared on each call so that a message from an earlier call is never shown again.
		m_keyForMessage = "";
		// With more than one tree node selected the method returns true with a message key;
		// autoCompletePage then shows that message.
		if (SingletonISelection.getTreeSelection().size() > 1) {
			m_keyForMessage = "multiSelectionNotPossible";
			return true;
		}
		else if (SingletonISelection.getTreeSelection().getData(0) != null && SingletonISelection.getTreeSelection().getData(0) instanceof DataProxyTree) {
			m_pageModel = ((DataProxyTree)SingletonISelection.getTreeSelection().getData(0)).proxy_detail(); 
			if (m_pageModel.headinfo() != null && m_pageModel.headinfo().inner() != null && m_pageModel.headinfo().inner() instanceof DataMetaInfoMeter) {
				m_currentMeter = (DataMetaInfoMeter)m_pageModel.headinfo().inner();
				m_meterPoint = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), m_currentMeter);
				return false;
			}
		}
		// Reached when the first element is null or not a DataProxyTree, or when its detail
		// carries no meter info.
		m_keyForMessage = "infoNoMeterSelected";
		return true;
	}
	
	/**
	 * The key becomes a DataVoid id, for example "infoNoMeterSelected" gives
	 * "measval.infoNoMeterSelected", and its label and tooltip are passed to the information
	 * dialog.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		if (m_keyForMessage != null && !m_keyForMessage.isEmpty()) {
			DataVoid msg = new DataVoid("measval." + m_keyForMessage);
			SingletonIDialogManager.showInformation(msg.label(), msg.tooltip());
		}
	}
	
	/**
	 * Stores the wizard's button commands for finish, abort, next, previous and restart.
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick; 
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * setFinishAllowed and its siblings change and dispatch these objects, so they must be set
	 * before showPage calls setFinishAllowed.
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}
	
    
	

	
	/**
	 * apply appends committed messages to this vector, so whoever passed it in sees them.
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList){
		m_logList = logList;
	}
	
	public Vector<DataLogMessage> getActivityLogList(){
		return m_logList;
	}
	
	private void saveUserConfig(IData data) {
		// The store key is "wizard" plus class_name and title joined by "_", so a class name "X"
		// and a title "Edit" give "X_Edit".
		m_wizardLogic.saveUserConfig("wizard", "" + m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key) {
		// Reads from the same key that saveUserConfig writes; key selects the entry inside it.
		return m_wizardLogic.loadUserConfig("wizard", "" + m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}
	
	/////////////////////
	//Hilfsfunktionen
	////////////////////
	
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Each of these helpers sets both flags on the one shared command object and sends it
		// through the command server, so the latest call decides the state.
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
	
	
	//////////////////
	//CMDs
	/////////////////
	/**
	 * Selection aus der Table-View(Leicht zu öffnende Editierfunktion)
	 */
	@Override
	public boolean selection(IUser user, CmdEditTableSelection cmd) {
		
		// Always true; the method only records state and toggles buttons.
		boolean result = true;
		
		// Records the clicked cell, the whole row content and its indices, which later handlers
		// use to act on and to restore the selection.
		m_selectionCell = cmd.cellValue().inner();
		m_selectionRow = cmd.rowSelection();
		m_selectedRow = cmd.row();
		m_selectedColumn = cmd.col();
		
		//Zum Logen(Logs machen Sinn, wenn sich der Wert seit Wizzard-Start verändert hat)
		if (m_selectionCell instanceof DataMeasVal) {
			// For a value cell the original value becomes text, for example 12.5 gives "12.5";
			// other cells get empty strings, which the change handlers treat as a creation.
			m_oldValueForLog = "" + ((DataMeasVal)m_selectionCell).org_value(); 
			m_oldUnitForLog = ((DataMeasVal)m_selectionCell).org_unit();
		}
		else {
			m_oldValueForLog = "";
			m_oldUnitForLog = "";
		}
		// For comment or flag cells a non-empty list replaces the old text with its report string,
		// so a later change logs the text before editing; an empty list keeps "".
		if (m_selectionCell instanceof DataExecutionProxyItem) {
			DataExecutionProxyItem eitem = (DataExecutionProxyItem)m_selectionCell;
			if (eitem != null && eitem.result() != null && eitem.result().get() != null) {
				if (eitem.result().get() instanceof DataCommentList) {
					DataCommentList list = (DataCommentList)eitem.result().get();
					if (list.table_comments().size() > 0) {
						m_oldValueForLog = mapCommentToReport(list);
					}
				}
				else if(eitem.result().get() instanceof DataFlagList) {
					DataFlagList list = (DataFlagList)eitem.result().get();
					if (list.table_flags().size() > 0) {
						m_oldValueForLog = mapFlagToReport(list);
					}
				}
			}
		}
		//Setzen der Anzeige
		if (m_selectionCell != null && m_selectionCell instanceof DataMeasVal) {
			measval_edit_page().deleteVal().enableView(true);
		}
		else
		{
			measval_edit_page().deleteVal().enableView(false);
		}
		if (m_selectionRow != null && m_selectionRow.size() > 0) {
			measval_edit_page().deleteRow().enableView(true);
		}
		else
		{
			measval_edit_page().deleteRow().enableView(false);
		}
		
        return result;
	}
	
	/*
	 * Wert ändern
	 */
	@Override
	public boolean changeValue(IUser user, CmdData cmd) {
		
		boolean result = true;
		
		// Acts only when the payload is a DataWrapper with a non-null inner value; anything else
		// returns true without any change.
		if (cmd.inner_data() != null && cmd.inner_data() instanceof DataWrapper && ((DataWrapper)cmd.inner_data()).inner() != null) {
			DataWrapper wrappi = (DataWrapper)cmd.inner_data();
			IData dataToChange = wrappi.inner();
			
			// A nested wrapper keyed "deleteThis" deletes the currently selected cell through
			// deleteVal, which uses m_selectionCell rather than the wrapper.
			if (dataToChange instanceof DataWrapper) {
				DataWrapper wrapper = (DataWrapper)dataToChange;
				if (wrapper.key().equals("deleteThis")){
					deleteVal(user,null);
				}
			}if (dataToChange instanceof DataMeasVal) {
				
				// The value is stored with the meter point and tags; if storeMeasVal reports an
				// error, nothing is logged and the buttons stay as they were.
				DataMeasVal measval = (DataMeasVal)dataToChange;
				
				if (!m_wizardLogic.storeMeasVal(measval, m_meterPoint, m_measTags).hasError()) {
					GregorianCalendar cal = new GregorianCalendar();
					cal.setTime(measval.time_stamp());  
					
					
					String meter_number = m_currentMeter.getData("meter_number").value();
					// The value's time stamp is formatted with the "datetime00" pattern for the
					// log message.
					String time_stamp = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
					//Log wird erzeugt
					//Anmerkung: Anfangswert müßte wieder in der Zelle stehen, daher wurde der Wert vorab in m_oldValueForLog gespeichert
					if (m_oldValueForLog.isEmpty()) {
						// An empty old value means the cell held no value before, so a creation is
						// logged; otherwise the old and new values and units are logged as a
						// change.
						m_logInTransaction.add(ActivityLogFactory.createManualMeasValCreate("ok", 
								meter_number,
								measval.key(),
								time_stamp, 
								"" + measval.org_value(),
								measval.org_unit()));
					}
					else {
						m_logInTransaction.add(ActivityLogFactory.createManualMeasValChanged("ok", 
								meter_number,
								measval.key(),
								time_stamp, 
								m_oldValueForLog,
								m_oldUnitForLog,
								"" + measval.org_value(),
								measval.org_unit()));
					}
					
					
					// Pending edits enable Apply and Abort and block Finish; the selection is put
					// back on the edited cell by row and column index.
					measval_edit_page().abort().enableView(true);
					measval_edit_page().apply().enableView(true);
					setFinishAllowed(false, false);
					setTableSelection(m_selectedRow, m_selectedColumn);
					m_tempChanges=true;
				}
			}
			
			else if (dataToChange instanceof DataNodeSetKey && dataToChange.key().equals("comment_change")) {
				// Expects entries "comment" (a DataCommentList) and "meas_line_id" (a DataLong); a
				// wrong type throws inside the try, and a missing entry skips the change silently.
				DataNodeSetKey cmtMapping = (DataNodeSetKey)dataToChange;
				//Sicherer zugriff auf Datais
				try {
					DataCommentList cmtList =(DataCommentList) cmtMapping.getData("comment");
					DataLong target_id = (DataLong) cmtMapping.getData("meas_line_id");
					if (cmtList != null && target_id != null) {
						// A failed sync makes the method return false to the command caller.
						result = !SingletonILogicManager.getBasicLogicMngr().syncComments(cmtList,target_id.getValue()).hasError();
						if (result) {
							//Log wird erzeugt
							String new_comment_string = mapCommentToReport(cmtList);
							String meter_number = m_currentMeter.getData("meter_number").value();
							// Comment log messages carry an empty time stamp.
							String time_stamp = "";
							if (m_oldValueForLog.isEmpty()) {
								m_logInTransaction.add(ActivityLogFactory.createManualMeasValCommentCreate("ok",
										meter_number,
										time_stamp, 
										new_comment_string));

										
							}
							else {
								m_logInTransaction.add(ActivityLogFactory.createManualMeasValCommentChange("ok", 
										meter_number,
										time_stamp,
										m_oldValueForLog,
										new_comment_string));
							}
							m_tempChanges= true;
							// The table is rebuilt so that the comment column shows the synced
							// list before the selection is restored by index.
							chooseTimeSlot();
							measval_edit_page().abort().enableView(true);
							measval_edit_page().apply().enableView(true);
							setFinishAllowed(false, false);
							setTableSelection(m_selectedRow, m_selectedColumn);
							
						}
					}
				}catch(Throwable tr) {
					// Any Throwable, including a failed cast, is only logged; no dialog is shown
					// and result keeps its earlier value.
					logger.error("Could not change date!");
				}
			}
			else if (dataToChange instanceof DataNodeSetKey && dataToChange.key().equals("flag_change")) {
				// Same shape as the comment case, with the list under "flag" and the target under
				// "meas_line_id".
				DataNodeSetKey flagMapping = (DataNodeSetKey)dataToChange;
				//Sicherer zugriff auf Datais
				try {
					DataFlagList flagList =(DataFlagList) flagMapping.getData("flag");
					DataLong target_id = (DataLong) flagMapping.getData("meas_line_id");
					if (flagList != null && target_id != null) {
						// The flags are synced to the line id; false from this is returned to the
						// caller.
						result = !SingletonILogicManager.getBasicLogicMngr().syncFlags(flagList,target_id.getValue()).hasError();
						if (result) {
							//Log wird erzeugt
							String new_flag_string = mapFlagToReport(flagList);
							String meter_number = m_currentMeter.getData("meter_number").value();
							String time_stamp = "";
							if (m_oldValueForLog.isEmpty()) {
								
								m_logInTransaction.add(ActivityLogFactory.createManualMeasValFlagCreate("ok",
										meter_number,
										time_stamp, 
										new_flag_string));

							}
							else {
								m_logInTransaction.add(ActivityLogFactory.createManualMeasValFlagChange("ok", 
										meter_number,
										time_stamp,
										m_oldValueForLog,
										new_flag_string));
							}
							m_tempChanges = true;
							chooseTimeSlot();
							measval_edit_page().abort().enableView(true);
							measval_edit_page().apply().enableView(true);
							setFinishAllowed(false, false);
							setTableSelection(m_selectedRow, m_selectedColumn);
						}
					}
				}catch(Throwable tr) {
					logger.error("Could not change date!");
				}
			}
			else if (dataToChange instanceof DataNodeSetKey) {
				//Inhalt setzen
				DataNodeSetKey measRow = (DataNodeSetKey)dataToChange;
				// Any other DataNodeSetKey is a time change for a whole row, with its values under
				// "measvals" and the new time under "time_stamp".
				try {
					IDataList measvals = (IDataList) measRow.getData("measvals");
					// The old time is taken from the first DataMeasVal in the row; "unknown date"
					// stays when the row holds none.
					String oldTimeTemp = "unknown date";
					Object[] valArr = measvals.toArray();
					for (int i = 0; i < valArr.length; i ++) {
						if (valArr[i] instanceof DataMeasVal) {
							//take first value of measval
							GregorianCalendar cal = new GregorianCalendar();
				            cal.setTime(((DataMeasVal)valArr[i]).time_stamp());
							oldTimeTemp = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
							break;
						}
					}
					DataTime timeStamp = (DataTime) measRow.getData("time_stamp");
					// Moves every value of the row to the new time stamp in one logic call.
					DataLogicResult logic_result = m_wizardLogic.updateMeasValTimes(measvals,timeStamp);
					if(!logic_result.hasError()) {
						chooseTimeSlot();
						measval_edit_page().abort().enableView(true);
						measval_edit_page().apply().enableView(true);
						setFinishAllowed(false, false);
						// The row is found again by its new time, column 0, instead of by its old
						// index.
						setTableSelectionForTime(timeStamp, 0);
						m_tempChanges = true;
						
						GregorianCalendar cal = new GregorianCalendar();
			            cal.setTime(timeStamp.getValue());
						String newTime = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
						String meter_number = m_currentMeter.getData("meter_number").value();
						
						m_logInTransaction.add(ActivityLogFactory.createManualMeasValTimeChange("ok", 
								meter_number,
								oldTimeTemp,
								newTime));
						
					}
					else
					{
						// On error the table is rebuilt from stored data and the error is shown
						// with an empty title.
						chooseTimeSlot();
						SingletonIDialogManager.showError("", logic_result.error());
					}
				}catch(Throwable tr) {
					logger.error("Could not change date!");
				}
				
			}

		}
		
        return result;
	}
	/*
	 * Zeitintervall bestimmen
	 */
	@Override
	public boolean chooseTime(IUser user, CmdAktion cmd) {
		
		boolean result = true;
		
		// Takes back the slot object bound to the view in showPage, so edits made in the view
		// reach the filter.
		m_timeOfInterest = (DataTimeSlot)measval_edit_page().timeslot().getModel();
		chooseTimeSlot();
        return result;
	}
	/**
	 * Aktiviert bzw. deaktiviert den TimeSlot
	 */
	@Override
	public boolean activateTimeSlot(IUser user, CmdAllowed cmd) {
		boolean result = true;
		
		// Copies the checkbox state, enables or disables the slot editor to match, and rebuilds
		// the table with or without the time filter.
		m_timeActivated.setValue(cmd.allowed());
		measval_edit_page().timeslot().enableView(m_timeActivated.getValue());
		chooseTimeSlot();
		return result;
	}
	/**
	 * Übernimmt alle Änderungen
	 */
	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		//commit auf transation
		// The wizard holds a transaction of its own around this page's one, so only closing all of
		// them writes the changes; comment and flag cells are read on other connections.
		SingletonIDataBaseControl.closeAllTransactions(true);
		//log eintragen
		m_logList.addAll(m_logInTransaction);
		// Messages move to the shared list only after the commit and are then cleared, so a later
		// apply does not add them twice.
		m_logInTransaction.clear();
		//Transaction neu starten
		m_wizardLogic.startTransaction();
		//leite Änderungen auf mainview weiter
		setFinishAllowed(true, false);
		//Redraw der Table
		chooseTimeSlot();
		// After the commit nothing is pending: Apply and Abort are off, Finish is on and
		// m_hasChanged records the commit.
		measval_edit_page().abort().enableView(false);
		measval_edit_page().apply().enableView(false);
		
		m_hasChanged = true;
		m_tempChanges = false;
		return result;
	}
	/**
	 * Verwirft alle lokalen Änderungen
	 */
	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		// Rolls back only the edits made since the last apply; Finish stays enabled if an earlier
		// apply committed something.
		boolean result = true;
		
		//Rollback alter Transaction
		m_wizardLogic.rollbackTransaction();
		m_logInTransaction.clear();
		//Transaction neu starten
		m_wizardLogic.startTransaction();
		setFinishAllowed(m_hasChanged,false);
		chooseTimeSlot();
		measval_edit_page().abort().enableView(false);
		measval_edit_page().apply().enableView(false);
		m_tempChanges = false;
		return result;
	}
	/**
	 * MeasVal erzeugen
	 */
	@Override
	public boolean createVal(IUser user, CmdAktion cmd) {
		boolean result = true;
		//Neue measVal Nachricht
		DataTime time_stamp = new DataTime("time_stamp");
		// The picker starts from a time of 0 milliseconds.
		time_stamp.setValue(new Time(0l));
		//Abfragen, wann man das Ding erstellen kann
		DataTime newTimeStamp = SingletonIDialogManager.showDateTimePicker(time_stamp);
		// Creation goes on only when the picker returns an object other than the one it was given;
		// getting the same instance back skips it.
		if (time_stamp != newTimeStamp ) {
			//Neue measVal Nachricht--> werte alle Spalten aus
			time_stamp.getValue().setTime(newTimeStamp.getValue().getTime());
			// A new value always has semantic "alarm", original and normalized values 0.0 and
			// normalized unit "norm_alarms".
			DataMeasVal newAlarm = new DataMeasVal("alarm");
			newAlarm.setSemantic_id("alarm");
			newAlarm.setTime_stamp(time_stamp.getValue());
			String alarmType= "";
			try {
				// The original unit comes from the device's alarm unit; any Throwable leaves it as
				// "".
				alarmType = SingletonILogicManager.getBasicLogicMngr().getAlarmUnit(m_currentMeter.getData("device_key").value());
			}catch(Throwable e) {
				
			}
			newAlarm.setOrg_unit(alarmType);
			newAlarm.setOrg_value(0.0);
			newAlarm.setNorm_unit("norm_alarms");
			newAlarm.setNorm_value(0.0);
			DataLogicResult logResult = new DataLogicResult("");
			
			// The result of this call replaces the placeholder result created on the line above.
			logResult = m_wizardLogic.createMeasVal(newAlarm,m_meterPoint, m_measTags,new DataWrapper(""));
				
			if (logResult.hasError()) {
				SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("error","std_title","label"), logResult.error());
			}
			else {
				GregorianCalendar cal = new GregorianCalendar();
		        cal.setTime(time_stamp.getValue());
				String time_stamp_str = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
				String meter_number = m_currentMeter.getData("meter_number").value();
				m_logInTransaction.add(ActivityLogFactory.createManualMeasValCreate("ok",
						meter_number,
						newAlarm.key(),
						time_stamp_str, 
						"" + newAlarm.org_value(),
						newAlarm.org_unit()));
				chooseTimeSlot();
				measval_edit_page().abort().enableView(true);
				measval_edit_page().apply().enableView(true);
				setFinishAllowed(false, false);
				// Selects the new row by its time stamp, column 0.
				setTableSelectionForTime(time_stamp,0);
				m_tempChanges = true;
				
			}
		 }
		
        return result;
	}
	/**
	 * MeasVal löschen
	 */
	@Override
	public boolean deleteVal(IUser user, CmdAktion cmd) {
		// Also called from changeValue for "deleteThis" with a null cmd, which this method never
		// reads.
		boolean result = true;
		
		
		// Acts only when the selected cell is a measurement value; any other selection returns
		// true without any change.
		if (m_selectionCell != null && m_selectionCell instanceof DataMeasVal) {
			DataLogicResult logResult = m_wizardLogic.deleteMeasVal((DataMeasVal)m_selectionCell);
			if (logResult.hasError()) {
				SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("error","std_title","label"), logResult.error());
			}
			else {
				GregorianCalendar cal = new GregorianCalendar();
				DataMeasVal mv = (DataMeasVal)m_selectionCell;
		        cal.setTime(((DataMeasVal)m_selectionCell).time_stamp());
				String time_stamp_str = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
				String meter_number = m_currentMeter.getData("meter_number").value();
				m_logInTransaction.add(ActivityLogFactory.createManualMeasValDelete("ok",
						meter_number,
						mv.key(),
						time_stamp_str, 
						"" + mv.org_value(),
						mv.org_unit()));
			}
			// Row and column are saved before chooseTimeSlot rebuilds the view and are used to
			// reselect that position afterwards.
			int curRow = m_selectedRow;
			int curCol = m_selectedColumn;
			chooseTimeSlot();
			measval_edit_page().abort().enableView(true);
			measval_edit_page().apply().enableView(true);
			setFinishAllowed(false, false);
			setTableSelection(curRow,curCol);
			m_tempChanges = true;
		}
		
        return result;
	}
	/**
	 * Ganze Row löschen(Gehe alle Values dieser Zeit durch)
	 */
	@Override
	public boolean deleteRow(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		if (m_selectionRow != null && m_selectionRow.size() > 0) {
			// Deletes every value in the selected row; the log message takes the time from the
			// row's "time_stamp" entry.
			DataLogicResult logResult = m_wizardLogic.deleteMeasVals(m_selectionRow);
			if (logResult.hasError()) {
				SingletonIDialogManager.showError(SingletonIDataLanguage.getNative("error","std_title","label"), logResult.error());
			}
			else {
				GregorianCalendar cal = new GregorianCalendar();
		        cal.setTime(((DataTime)m_selectionRow.getData("time_stamp")).getValue());
				String time_stamp_str = SingletonIUnitCalculator.formatedDateTime(cal, "datetime00");
				String meter_number = m_currentMeter.getData("meter_number").value();
				m_logInTransaction.add(ActivityLogFactory.createManualMeasValsDelete("ok",
						meter_number,
						time_stamp_str));
			}
			
			// The table is rebuilt and the buttons enabled whether or not the deletion reported an
			// error.
			chooseTimeSlot();
			measval_edit_page().abort().enableView(true);
			measval_edit_page().apply().enableView(true);
			setFinishAllowed(false, false);
			m_tempChanges = true;
			
		}
        return result;
	}
	/**
	 * Anzeige bei Wert-Änderung
	 */
	@Override
	public boolean editStart(IUser user, CmdAktion cmd) {
		// While a cell is being edited, Apply, create, both deletes and Finish are disabled; Abort
		// is left as it was.
		boolean result = true;
		measval_edit_page().apply().enableView(false);
		measval_edit_page().createVal().enableView(false);
		measval_edit_page().deleteVal().enableView(false);
		measval_edit_page().deleteRow().enableView(false);
		setFinishAllowed(false, false);
        return result;
	}
	/**
	 * Anzeige nach Wert-Änderung
	 */
	@Override
	public boolean editStopp(IUser user, CmdAktion cmd) {
		// Restores the buttons from the current selection, Apply from m_tempChanges and Finish
		// from m_hasChanged.
		boolean result = true;
		
		measval_edit_page().createVal().enableView(true);
		if (m_selectionCell != null && m_selectionCell instanceof DataMeasVal) {
			measval_edit_page().deleteVal().enableView(true);
		}
		else
		{
			measval_edit_page().deleteVal().enableView(false);
		}
		if (m_selectionRow != null && m_selectionRow.size() > 0) {
			measval_edit_page().deleteRow().enableView(true);
		}
		else
		{
			measval_edit_page().deleteRow().enableView(false);
		}
		measval_edit_page().apply().enableView(m_tempChanges);
		setFinishAllowed(m_hasChanged,false);
        return result;
	}

	//=======================================================
	//     Standard Implementierung
	//-------------------------------------------------------
	@Override
	public void init() {
		// Each command gets an id, this page as receiver and its cmd_ handler constant; start
		// later binds them to the views, so init must run first.
		super.init();

		// Hier muessen noch die Kommandos -mit eindeutiger-
		// ID und der Referenz auf das Object erzeugt werden,
		// welches diese Meldung bearbeitet !
		
		m_cmdValueChanged = new CmdData("changeValue",this,cmd_changeValue);
		m_cmdChooseTime = new CmdAktion("chooseTime", this, cmd_chooseTime);
		m_cmdActivateTimeSlot = new CmdAllowed("activeTimeSlot",this, cmd_activateTimeSlot);
		m_cmdApply= new CmdAktion("wizard.apply", this, cmd_apply);
		m_cmdAbort= new CmdAktion("wizard.abort", this, cmd_abort);
		m_cmdCreateVal = new CmdAktion("measval.createVal", this, cmd_createVal);
		m_cmdDeleteVal = new CmdAktion("measval.deleteVal", this, cmd_deleteVal);
		m_cmdDeleteRow = new CmdAktion("measval.deleteRow", this, cmd_deleteRow);
		m_cmdSelection = new CmdEditTableSelection("selection",this, cmd_selection);
		m_cmdEditStart = new CmdAktion("editStart", this, cmd_editStart);
		m_cmdEditStopp = new CmdAktion("editStopp", this, cmd_editStopp);
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();

		// Hier werden die Views mit den Cmds gekoppelt !

		//Button deleteVal ausblenden
		measval_edit_page().deleteVal().showView(false);
		// Binds every view to the command it fires, so the table view's edits, selections and edit
		// start or stop reach the handlers above.
		measval_edit_page().timeslot_active().setCmdChanged(m_cmdActivateTimeSlot);
		measval_edit_page().timeslot().setCmdChanged(m_cmdChooseTime);
		measval_edit_page().measval().setCmdValueChanged(m_cmdValueChanged);
		measval_edit_page().measval().setCmdSelection(m_cmdSelection);
		measval_edit_page().apply().setModel(m_cmdApply);
		measval_edit_page().abort().setModel(m_cmdAbort);
		measval_edit_page().createVal().setModel(m_cmdCreateVal);
		measval_edit_page().deleteVal().setModel(m_cmdDeleteVal);
		measval_edit_page().deleteRow().setModel(m_cmdDeleteRow);
		measval_edit_page().measval().setCmdEditStart(m_cmdEditStart);
		measval_edit_page().measval().setCmdEditStopped(m_cmdEditStopp);
		// A query for "meter" filtered by the "measval_edit" config is created once per start, and
		// its returned id is cast to String.
		m_qryMngr = (String)SingletonIDataBaseQueryMngr.createQuery(SingletonIUserMngr.currentUser(), "meter", new DataFilterRootConfig("measval_edit"));
		//TableStrat-Parameter for EditTable
		m_tableStratParams = new DataTSMeasValEdit("params");
		//Log wird initialisiert
		m_logInTransaction = new Vector<DataLogMessage>();
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		// Logs the class of any command this page has no handler for and returns false to report
		// it unhandled.
		try {
			boolean error_flag = true;
			if(error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch(Throwable tr) {
		}
		return false;
	}

	//////////////////////////////////////////////////////////////////
	//////
	//////  Function bzgl. Comments.Flags und Zeit
	//////////////////////////////////////////////////////////////////
	private void chooseTimeSlot(){
		// With the filter on, the slot's start and end are passed as milliseconds; with it off, no
		// date restriction is used.
		if (m_timeActivated.getValue()) {
    		//work Date
    		m_tableStratParams.setDoDate(true);
    		m_tableStratParams.setStart(m_timeOfInterest.start().getValue().getTime());
    		m_tableStratParams.setEnd(m_timeOfInterest.end().getValue().getTime());
    	}else {
    		//do not work Date
    		m_tableStratParams.setDoDate(false);
    	}
		
		// The table is built from the tree's current meas-tag selection.
		DataMeasTagSelection selection = SingletonISelection.getTreeMeasTagSelection();
		
		// The table strategy manager builds layout, pages and row semantics from that selection
		// and the parameters.
		DataTableStratResult tableResult = SingletonITableStratMngr.createTablePages(selection, m_tableStratParams);
		//Kopieren Detail Tabs usw...
		DataDetail editTableDetail = new DataDetail("detail");
		editTableDetail.setLayout(tableResult.layout());
		IDataList pages = tableResult.pages();
		Object[] pagesArr = pages.toArray();
		for (int i = 0; i< pagesArr.length; i++) {
			DataProxyPage page = (DataProxyPage)pagesArr[i];
			// Each page is given m_qryMngr so that it loads its rows through the query created in
			// start.
			page.setProxy_querymngr_id(m_qryMngr);
		}
		editTableDetail.setPages(pages);
		editTableDetail.setRow_semantic(tableResult.row_semantic());
		//Kopieren ende
		
		//Table-view mit neuer Tabelle ersetzen
		measval_edit_page().measval().setModel(editTableDetail);
		measval_edit_page().measval().update();
		measval_edit_page().deleteVal().enableView(false);
		measval_edit_page().deleteRow().enableView(false);
        
	}
	
    private void setTableSelectionForTime(DataTime time, int column) {
    	// The clone keeps later changes to the caller's DataTime out of the request; the value
    	// must be a java.sql.Time for the cast to succeed.
    	DataNodeSetKey setKey = new DataNodeSetKey("doSelection");
    	setKey.addData(DataInt.create("col", column));
    	setKey.addData(DataTime.create("row", ( (Time) time.getValue().clone())));
    	measval_edit_page().measval().setDoSelection(setKey);
	}

    private void setTableSelection(int row, int column) {
    	// Asks the view to select a cell by row and column index.
    	DataNodeSetKey setKey = new DataNodeSetKey("doSelection");
    	setKey.addData(DataInt.create("col", column));
    	setKey.addData(DataInt.create("row", row));
    	measval_edit_page().measval().setDoSelection(setKey);
	}
    
    
    private void initializeCalendar() {
    	// Both new objects share the key "wizard.choose_time_slot" and are fresh on every
    	// showPage.
    	m_timeOfInterest = new DataTimeSlot("wizard.choose_time_slot");
    	// Month 0 is January, so the start is 1 January 2000 at 00:00:00.000 local time.
    	GregorianCalendar start = new GregorianCalendar(2000,0,1,0,0,0);
    	start.set(Calendar.MILLISECOND,0);
    	m_timeOfInterest.start().setValue(new java.sql.Date(start.getTimeInMillis()));
    	// The end is today at 23:59:59.999 local time, so the default slot covers all of the
    	// current day.
    	GregorianCalendar end = new GregorianCalendar();
    	end.setTimeInMillis(System.currentTimeMillis());
    	end.set(Calendar.HOUR_OF_DAY,23);
    	end.set(Calendar.MINUTE,59);
    	end.set(Calendar.SECOND,59);
    	end.set(Calendar.MILLISECOND,999);
    	m_timeOfInterest.end().setValue(new java.sql.Date(end.getTimeInMillis()));
    	m_timeActivated = new DataBoolean("wizard.choose_time_slot");
    	// The time filter starts switched off.
    	m_timeActivated.setValue(false);

    }
    
    
    /**
     * Mapping von Comment und Text
     */
	 private String mapCommentToReport(DataCommentList comment) {
		 // Each comment goes on its own line after a tab as "Date: ..., Type: ..., User: ...,
		 // Text: ...", with lines joined by "\n"; an empty list gives "\tNo comments".
		 Object cmtArr[] = comment.table_comments().toArray();
		 StringBuffer res = new StringBuffer("");
		 if (cmtArr.length>0) {
			 for (int j = 0; j < cmtArr.length; j++) {
				 if (j > 0) {
					 res.append("\n");
				 }
				 res.append("\t");
				 DataCommentTable item = (DataCommentTable)cmtArr[j];
		        	res.append("Date: " + TypeHelper.Time2String(item.time()));
	               	res.append(", ");
	                res.append("Type: " + item.type());
	                res.append(", ");
	                res.append("User: " + item.user());
	                res.append(", ");
	                res.append("Text: " + item.text());
			 }
		 }
		 else {
			 res.append("\tNo comments");
		 }
		 return res.toString();
	 }
	 /**
	  * Mapping von Flags und Text
	  */
	 private String mapFlagToReport(DataFlagList flag){
		 // Each flag gives "\tActive flag: <type>\nComments:\n" followed by the comment report of
		 // that flag; an empty list gives "No comments" without a tab.
		 Object flagArr[] = flag.table_flags().toArray();
		 StringBuffer res = new StringBuffer("");
		 if (flagArr.length> 0) {
			 for (int j=0; j< flagArr.length; j++) {
				 if (j > 0) {
					 res.append("\n");
				 }
				 res.append("\t");
				 DataFlagTable item = (DataFlagTable)flagArr[j];
		        	res.append("Active flag: " + item.type());
		        	res.append("\nComments:\n");
		            res.append(mapCommentToReport(item.comment_list()));
		        }
		 }else {
			 res.append("No comments");
		 }
		 return res.toString();
	 }
	

	
	// Ab hier nimmt der Creator Form Gestalt an
	public static class Creator implements IModulCreator {
		/**
		 * Builds page modules for the module system from one wizard page config.
		 */
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		//[C]reator Initialisieren
		//
		public Creator(IDataWizardPageConfig pageConfig) {
			// The config's key becomes the id that getParamId returns.
			m_pageConfig = pageConfig;
	        id = pageConfig.key();
		}

		/**
		 * Leaves m_pageConfig null and id empty.
		 */
		public Creator() {
		}

		public String getName() {  
			// Names the module class, not the creator.
			return ModulWizardPageMeasvalEdit.class.getName();
		}
		//[C]reator Identifizieren
		//
		public String getParamId() {
			return id;
		}
		//[C]reator Erzeugen
		//
		public IModul[] create(String id) { 
			// Each call returns a one-element array holding a new page that shares this creator's
			// config.
			return new IModul[] { 
				new ModulWizardPageMeasvalEdit(id, m_pageConfig)
			};
		}	
	}
	
	
}
