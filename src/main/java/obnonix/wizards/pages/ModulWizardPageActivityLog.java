/*
 * Wizard page that shows the activity log in a table and lets the user switch logging on or off
 * and change the buffer size, which is applied only in finishWizard. start() wires the buttons and
 * table commands, creates the query id for the log and restores a saved table layout. showPage()
 * reads the current log settings and builds the table pages from that layout, binding every page
 * to the query id. Sort, reset and column-width actions reuse m_detail, and export runs as a
 * background exchange whose task monitor idle() drains until a FINISHED message arrives.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSLoggingTableParams;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.error.DataError;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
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
import obnonix.tablestrats.SingletonITableStratMngr;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageActivityLog extends ModulWizardPageActivityLogBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageActivityLog.class);

	/**
	 * Cast from the constructor argument; its class_name and title form the key under which the
	 * table layout is saved and loaded.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	
	/**
	 * Only setActivityLogList and getActivityLogList touch this list; no other method here reads
	 * it.
	 */
	private Vector<DataLogMessage> m_logList = null;
		
	/**
	 * Snapshot taken in showPage; finishWizard compares the edited values against it and writes
	 * only settings that changed.
	 */
	private long m_bufferSize = 0L;
	private boolean m_isActive = false;
	/**
	 * Query id created in start(); stays null until then, and every table page built here is bound
	 * to it.
	 */
	String m_qryMngr = null;
	/**
	 * Table model whose layout is reused for sorting, export and saving; null until start() finds
	 * a saved layout or showPage() runs.
	 */
	DataDetail m_detail = null;
	
	@SuppressWarnings("unused")
	boolean m_configChanged = false;
	
	/**
	 * Non-null only while an export is running; idle() polls it and sets it back to null on
	 * FINISHED.
	 */
	ITaskMonitor m_taskMonitor = null;
	/**
	 * Holds the last ERROR received during an export, shown and cleared when the FINISHED message
	 * arrives.
	 */
	DataError m_error = null;
	
	/**
	 * ele must be an IDataWizardPageConfig, or the cast below throws ClassCastException.
	 */
	ModulWizardPageActivityLog(String id, IDataList ele) {
		super(id, ele);
		
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	} // METHODE
	
	/**
	 * Loads the current log settings into the two controls, then builds a fresh table model from
	 * the last known layout.
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		m_bufferSize = SingletonIActivityLogMngr.getBufferSize(); 
		m_isActive = SingletonIActivityLogMngr.isLogEnabled();
		
		activity_log_page().enableLog().setModel(DataBoolean.create("activity_log.enableLog", m_isActive));
		activity_log_page().bufferSize().setModel(DataLong.create("activity_log.bufferSize", m_bufferSize));
		
		DataTSLoggingTableParams tableStratParams = new DataTSLoggingTableParams("");
		// Passing the previous layout lets the table strategy keep the user's columns and
		// ordering; m_detail is then replaced by a new object holding the resulting layout.
		if (m_detail != null) tableStratParams.setLayout_config(m_detail.layout());
		DataTableStratResult tableResult = SingletonITableStratMngr.createTablePages(null, tableStratParams);
		m_detail = new DataDetail("detail");
		m_detail.setLayout(tableResult.layout());
		IDataList pages = tableResult.pages();
		Object[] pagesArr = pages.toArray();
		// Every page must carry the query id, otherwise it is not tied to the activity-log query
		// created in start().
		for (int i=0; i<pagesArr.length; i++) {
			DataProxyPage page = (DataProxyPage) pagesArr[i];
			page.setProxy_querymngr_id(m_qryMngr);
		}	
		m_detail.setPages(pages);
		m_detail.setRow_semantic(tableResult.row_semantic());
				
		activity_log_page().table().setModel(m_detail);
		m_configChanged = false;
		// Enables Finish without forcing; setAllowedCmds must have run first because
		// m_cmdFinishAllowed is dereferenced.
		setFinishAllowed(true, false);
	} // METHODE	

	public boolean isNextPossible() {
		return true;
	} // METHODE

	/**
	 * Next, Previous and Abort all return the same selection and apply none of the edits; only
	 * finishWizard writes settings.
	 */
	public DataNodeSetKey nextPage() {
		hidePage();
		return m_mainSelect;
	} // METHODE

	public boolean isPreviousPossible() {
		return true;
	} // METHODE

	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	} // METHODE

	public boolean isFinishPossible() {
		return true;
	} // METHODE

	/**
	 * The casts rely on showPage having set a DataBoolean and a DataLong model. Example: shown
	 * with logging on and buffer 1000, user changes only the buffer to 2000, so
	 * setBufferSize(2000) runs and setLogEnabled is skipped.
	 */
	public DataNodeSetKey finishWizard() {
		boolean isActive = ((DataBoolean) activity_log_page().enableLog().getModel()).getValue();
		long bufferSize = ((DataLong) activity_log_page().bufferSize().getModel()).getValue();
						
		if (m_isActive != isActive) {
			SingletonIActivityLogMngr.setLogEnabled(isActive);
		} // IF
		if (m_bufferSize != bufferSize) {
			SingletonIActivityLogMngr.setBufferSize(bufferSize);
		} // IF
		
		// m_detail is non-null here because showPage always creates it; the layout, including sort
		// order and column widths, is persisted.
		saveUserConfig(m_detail.layout());
		
		hidePage();
		return m_mainSelect;
	} // METHODE

	public boolean refreshAfterFinish() {
		return false;
	} // METHODE

	public boolean isAbortPossible() {
		return true;
	} // METHODE

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	} // METHODE

	/**
	 * Empty, yet called on every exit path, so cleanup added here runs for next, previous, finish
	 * and abort alike.
	 */
	private void hidePage() {
	} // METHODE
	
	/**
	 * The page never completes itself; autoCompletePage only records the selection.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	} // METHODE
	
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	} // METHODE

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	} // METHODE
	
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,	CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	} // METHODE

	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	} // METHODE
	
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	} // METHODE

	/**
	 * Example: class_name "A" and title "B" store under category "wizard" with key "A_B";
	 * loadUserConfig reads from the same key.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	} // METHODE

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	} // METHODE

	/**
	 * Fills the shared allowed-command and dispatches it through the command server; the other
	 * three setters follow the same pattern.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	} // METHODE

	@SuppressWarnings("unused")
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	} // METHODE

	@SuppressWarnings("unused")
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	} // METHODE

	@SuppressWarnings("unused")
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	} // METHODE

	@Override
	public boolean exportBuffer(IUser user, CmdAktion cmd) {
		boolean result = true; 
			
		DataNodeList filter = new DataNodeList("");
		filter.addData(new DataVoid("xls"));		
		File target = SingletonIDialogManager.showFileChooser(false, new File(""), filter);
		if (target != null) {
			m_taskMonitor = SingletonITaskMonitorCreate.create();
			
			DataTSLoggingTableParams tableStratParams = new DataTSLoggingTableParams("");
			// The column selection follows the current layout so the export matches what the table
			// shows.
			if (m_detail != null) tableStratParams.setLayout_config(m_detail.layout());
						
			DataExportConfig expCfg = new DataExportConfig("");
			expCfg.columnselection().set(tableStratParams);
			expCfg.setLoader_property(new DataFileLoaderProperty(""));
			expCfg.loader_property().setFile_type("EXCEL");
			expCfg.loader_property().setSeparator(":");
			// Excel output with ":" as separator and a header line written first.
			expCfg.loader_property().setWrite_head_line(1);
			expCfg.loader_property().setFile_name(target.getAbsolutePath());			
			
			// Positions are 1-based strings, so the third layout column gets "3"; its header is
			// the native label for the column key from the "table" language entries.
			Object[] arr = tableStratParams.layout_config().col().toArray();
			for (int i=0; i<arr.length; i++) {
				DataTableLayoutCol col = (DataTableLayoutCol) arr[i];
				DataFileColumnProperty prop = new DataFileColumnProperty("");
				prop.setColumn_position(""+(i+1));
				prop.setObject_name(col.key());
				prop.setColumn_name(SingletonIDataLanguage.getNative("table",col.key(), "label"));
				expCfg.loader_property().column_property().addData(prop);	
			}
						
			IDataExchangeProcess xchgManager = SingletonIDataExchangeMngr.startDataExchange(DataString.create("FileExport"), new DataMeasTagSelection(""), expCfg, null, m_taskMonitor);
			// If enableIsAlive(true) returns false while the process is still alive, an abort
			// answer is sent; any throwable from that attempt is swallowed.
			boolean allOk = SingletonIDialogManager.enableIsAlive(true);
			if (!allOk && m_taskMonitor != null) {
				try {
					if (xchgManager != null && xchgManager.isProcessAlive()) {
						m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT, ""));
					}
				}
				catch (Throwable e) {}
			}
		}
		
		return result;
	} // METHODE
	
	@Override
	public boolean resetBuffer(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		DataVoid v = new DataVoid("activity_log.msg_really_reset");
		boolean reset = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
		if (reset) {
			SingletonIActivityLogMngr.resetBuffer();
			resetTheTableModel();
		}
		return result;
	} // METHODE
	
	@Override
	public boolean sortTable(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		DataTableLayout lay = m_detail.layout();
		Object[] oldOrder = lay.ordering().toArray();
		
		DataString newOne = null;
		for (int i=0; i<oldOrder.length; i++) {
			DataString old = (DataString) oldOrder[i];
			if (old.key().equals(cmd.abfrage())) {
				newOne = old;
				break;
			}
		}
		// Cleared after the search because newOne may be the very entry removed here; it is added
		// back below with its new direction.
		lay.ordering().resetData();
		// as there is only the latest sorting criteria stored, the following scenario can happen:
		// may be you have sorted the column C in ascending order
		// then you sorted the column T in ascending order
		// the second click would be a sorting of column T in descending order 
		if (newOne == null) newOne = DataString.create(cmd.abfrage(), "ascending");
		else if (newOne.value().equals("ascending")) newOne.setValue("descending");
		else newOne.setValue("ascending");
		lay.ordering().addData(newOne);
		
		resetTheTableModel();
		return result;		
	} // METHODE
	
	@Override
	public boolean changeColumn(IUser user, CmdWrapper cmd) {
		boolean result = true;
		
		if (cmd.wrapper() != null && cmd.wrapper().inner() != null && cmd.wrapper().inner() instanceof DataTableLayoutCol) {
			DataTableLayoutCol colToChange = (DataTableLayoutCol) cmd.wrapper().inner();
			if (m_detail == null || m_detail.layout() == null) return result;
			Object[] colArr = m_detail.layout().col().toArray();
			for (int i=0; i<colArr.length; i++) {
				DataTableLayoutCol col = (DataTableLayoutCol) colArr[i];
				if (col.key().equals(colToChange.key())) {
					col.setColWidth(colToChange.colWidth());
					return result;
				}
			}
		}
		
		return result;
	} // METHODE

	@Override
	public void init() {
		super.init();
	} // METHODE

	@Override
	public void exit() {
		super.exit();
	} // METHODE
	
	@Override
	public void start() {
		super.start();
		
		activity_log_page().bufferSizeLabel().setModel(new DataVoid("activity_log.bufferSize"));
		activity_log_page().exportBuffer().setModel(new CmdAktion("activity_log.exportBuffer", this, cmd_exportBuffer));
		activity_log_page().resetBuffer().setModel(new CmdAktion("activity_log.resetBuffer", this, cmd_resetBuffer));
		activity_log_page().table().setCmdSort(new CmdAktion("sort", this, cmd_sortTable));
		activity_log_page().table().setCmdLayoutChanged(new CmdWrapper("layoutChanged", this, cmd_changeColumn));

		m_qryMngr = (String) SingletonIDataBaseQueryMngr.createQuery(SingletonIUserMngr.currentUser(), "act_log", new DataFilterRootConfig("activit_log"));
		DataTableLayout lay = (DataTableLayout) loadUserConfig("layout");
		if (lay != null) {
			m_detail = new DataDetail("detail");
			m_detail.setLayout(lay);
		}
	} // METHODE

	@Override
	public void stop() {
		super.stop();
	} // METHODE

	@Override
	public void idle() {
		super.idle();
		
		DataMessage msg = null;
		
		if (m_taskMonitor != null) {
			do {
				msg = (DataMessage) m_taskMonitor.receive();
				if (msg != null) {
					if (msg.getMessageType() == DataMessage.ERROR) {
						// An IData item carrying an error supplies that error; any other item is
						// cast to String and turned into an import/export error. Later ERRORs
						// overwrite earlier ones.
						if (msg.getMessageItem() instanceof IData && ((IData)msg.getMessageItem()).hasError()) m_error = ((IData)msg.getMessageItem()).errorData();
						else m_error = WizardErrorFactory.createImExError((String)msg.getMessageItem());
					}
					else if (msg.getMessageType() == DataMessage.FINISHED) {
						// On FINISHED the state is reset and the method returns at once, so
						// messages still queued stay unread.
						SingletonIDialogManager.enableIsAlive(false);
						
						if (m_error != null) {
							SingletonIDialogManager.showError("", m_error.error());
						}
						
						// reset for next use!!!
						m_taskMonitor = null;
						m_error = null;
						return;
					}
				}
			} while (msg != null);
		}
	} // METHODE

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			
			if (error_flag) logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		}
		catch (Throwable e) {
		}
		return false;
	} // METHODE

	/**
	 * Same page-building steps as showPage, but keeps the existing m_detail and its layout, so
	 * sort changes survive; m_detail must be non-null.
	 */
	private void resetTheTableModel() {
		DataTableLayout lay = m_detail.layout();
		
		DataTSLoggingTableParams tableStratParams = new DataTSLoggingTableParams("");
		tableStratParams.setLayout_config(lay);
		DataTableStratResult tableResult = SingletonITableStratMngr.createTablePages(null, tableStratParams);
		
		IDataList pages = tableResult.pages();
		Object[] pagesArr = pages.toArray();
		for (int i=0; i<pagesArr.length; i++) {
			DataProxyPage page = (DataProxyPage) pagesArr[i];
			page.setProxy_querymngr_id(m_qryMngr);
		}	
		m_detail.setPages(pages);
		m_detail.setRow_semantic(tableResult.row_semantic());
				
		activity_log_page().table().setModel(m_detail);
	} // METHODE
	
	/**
	 * Factory registered by class name; the id comes from the page config key, while the default
	 * constructor leaves the config null and the id empty.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;		
			id = pageConfig.key();
		} // CONSTRUCTOR

		public Creator() {
		} // DEFAULT CONSTRUCTOR

		public String getName() {
			return ModulWizardPageActivityLog.class.getName();
		} // METHODE

		public String getParamId() {
			return id;
		} // METHODE

		/**
		 * Each call builds one new page with the given id and the stored config.
		 */
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageActivityLog(id, m_pageConfig) };
		} // METHODE
	} // CLASS
	
} // CLASS
