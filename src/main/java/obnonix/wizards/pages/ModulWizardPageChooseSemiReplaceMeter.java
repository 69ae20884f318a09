package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataSQLField;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.sql.Time;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChooseSemiReplaceMeter extends ModulWizardPageChooseSemiReplaceMeterBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseSemiReplaceMeter.class);

	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	//---------------------------------------------------------------
	private CmdAktion m_cmdFinishClick = null;

	private CmdAktion m_cmdAbortClick = null;

	private CmdAktion m_cmdNextClick = null;

	private CmdAktion m_cmdPreviousClick = null;

	private CmdStartWizard m_cmdRestartWizard = null;
	// ---------------------------------------------------------------
	private CmdAllowed m_cmdFinishAllowed = null;

	private CmdAllowed m_cmdAbortAllowed = null;

	private CmdAllowed m_cmdNextAllowed = null;

	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}
		public Creator() {
			
		}
		public String getName() {
			return ModulWizardPageChooseSemiReplaceMeter.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageChooseSemiReplaceMeter(id, m_pageConfig) };
		}
	}

	
	
	ModulWizardPageChooseSemiReplaceMeter(String id, IDataList ele){
		super(id, ele);
		 m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		 m_pageConfig = (IDataWizardPageConfig)ele;
	}
	
	/**
	 * Zeige die PAGE zum lesen
	 * 
	 * @param mainSelect
	 */
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		
		// setze Model für alle Elemente der View
		setTheTreeModel();
		
		// Next and Finish stay off until the user selects a replacement. This needs setAllowedCmds
		// to have run first, or the m_cmd*Allowed fields are null.
		setNextAllowed(false, false);
		setFinishAllowed(false, false);
	}

	/**
	 * Frage PAGE ob nächste PAGE gestartet werden darf
	 * 
	 * @return
	 */
	public boolean isNextPossible()
	{
		// jeder darf immer weiter
		return true;
	}

	/**
	 * Bereite die nächste PAGE vor (Der Wizard wird die Page starten)
	 * 
	 * @return geänderte mainSelect
	 */
	public DataNodeSetKey nextPage()
	{
		// lese Daten aus den Editor Feldern, mittels Editor Methoden
		// und Speicher in mainSelect
		// Daten der View in mainSelect Laden
		if(m_currentReplace!=null){
			// Selections for the old and new meter by meter_number. They are added to mainSelect
			// under these keys for the following pages.
			DataMeasTagSelection old_selection = new DataMeasTagSelection("old_meter_selection",DataSQLFilterFactory.compareFieldToValue("meter","meter_number","=", DataString.create(m_currentReplace.old_m_number())),"meter");
			m_mainSelect.addData(old_selection);
			DataMeasTagSelection new_selection = new DataMeasTagSelection("new_meter_selection",DataSQLFilterFactory.compareFieldToValue("meter","meter_number","=", DataString.create(m_currentReplace.new_m_number())),"meter");
			m_mainSelect.addData(new_selection);
			DataMetaInfoMeter newMeter = null;
			
			// An invalid storage id means no measurement line is linked yet and must be derived
			// from the new meter's install date. A valid id is passed on as is under
			// "old_measline".
			if(!SingletonIMeasureBase.isValidStorageId(m_currentReplace.old_measline())){
				IDataList list = SingletonIMeasureBase.getMetainfo(new_selection,"meter");
				// Only a single matching meter is used. No match or several matches leave newMeter
				// null, and then no measline key is added.
				if(list.size()==1){
					newMeter = (DataMetaInfoMeter)list.getData(0);
					if(newMeter!=null){
						Date installDate = newMeter.instal_date();
						// null-datum erkennen wir so!
						if(installDate.getTime()>10000){
							// Zeroes the time fields so the calendar yields DST_OFFSET and
							// ZONE_OFFSET for that date. HOUR is the 12-hour field, so the hour of
							// day is not always cleared.
							GregorianCalendar cal = new GregorianCalendar();
							cal.setTime(installDate);
							cal.set(GregorianCalendar.MILLISECOND, 0);
							cal.set(GregorianCalendar.SECOND, 0);
							cal.set(GregorianCalendar.MINUTE, 0);
							cal.set(GregorianCalendar.HOUR, 0);
							
							 DataSQLField field = new DataSQLField("");
							 field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
							 field.setDescending(true);
							
							// Finds the old meter's reading taken strictly before the install
							// instant. Descending order on time_stamp makes the latest such
							// reading come first.
							DataMeasLine measLine = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), m_currentReplace.old_m_number(),
								DataTime.create(new Time(installDate.getTime()- cal.get(GregorianCalendar.DST_OFFSET) - cal.get(GregorianCalendar.ZONE_OFFSET))) ,"<" ,field);
							// If no reading is found, "old_measline" is not added, and later pages
							// get no such key.
							if(measLine!=null){
								DataLong old_measline = DataLong.create("old_measline",measLine.storage_id());
								m_mainSelect.addData(old_measline);
							}
						}
					}
				}
			}else{
				//alles ist schon gut so
				DataLong old_measline = DataLong.create("old_measline",m_currentReplace.old_measline());
				m_mainSelect.addData(old_measline);
			}
			if(!SingletonIMeasureBase.isValidStorageId(m_currentReplace.new_measline())){
				// Reuses the new meter's metainfo if the old-meter branch already loaded it. The
				// lookup runs again only when old_measline was already a valid storage id.
				if (newMeter==null){
					//nur wenn sollwert vom old_meas fehlte
					IDataList list = SingletonIMeasureBase.getMetainfo(new_selection,"meter");
					if(list.size()==1){
						newMeter = (DataMetaInfoMeter)list.getData(0);
					}
				}
				if(newMeter!=null){
					Date installDate = newMeter.instal_date();
					// null-datum erkennen wir so!
					if(installDate.getTime()>10000){
						GregorianCalendar cal = new GregorianCalendar();
						cal.setTime(installDate);
						cal.set(GregorianCalendar.MILLISECOND, 0);
						cal.set(GregorianCalendar.SECOND, 0);
						cal.set(GregorianCalendar.MINUTE, 0);
						cal.set(GregorianCalendar.HOUR, 0);
						
						 DataSQLField field = new DataSQLField("");
						 field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
						 field.setDescending(false);
						
						// Finds the new meter's reading at or after the install instant. Ascending
						// order makes the earliest such reading come first.
						DataMeasLine measLine = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), m_currentReplace.new_m_number(),
							DataTime.create(new Time(installDate.getTime()- cal.get(GregorianCalendar.DST_OFFSET) - cal.get(GregorianCalendar.ZONE_OFFSET))) ,">=" ,field);
						// If no reading is found, "new_measline" is not added to mainSelect.
						if(measLine!=null){
							DataLong new_measline = DataLong.create("new_measline",measLine.storage_id());
							m_mainSelect.addData(new_measline);
						}
					}
				}
			}else{
				//alles ist schon gut so
				DataLong new_measline = DataLong.create("new_measline",m_currentReplace.new_measline());
				m_mainSelect.addData(new_measline);
			}
			// The replacement goes into mainSelect under the key "m_replace". Its key is set first
			// so addData stores it under that name.
			m_currentReplace.setKey("m_replace");
			m_mainSelect.addData(m_currentReplace);
		}
		
		// Hidden only after mainSelect is filled, because hidePage clears the tree model that the
		// selection came from.
		hidePage();
		
		return m_mainSelect;
	}

	/**
	 * Frage PAGE ob vorherige PAGE gestartet werden darf
	 * 
	 * @return
	 */
	public boolean isPreviousPossible()
	{
		// jeder darf immer zurück
		return true;
	}

	/**
	 * Bereite die vorherige PAGE vor (Der Wizard wird die Page starten)
	 * 
	 * @return geänderte mainSelect
	 */
	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Frage ob hier fertig gerechnet werden kann
	 * 
	 * @return
	 */
	public boolean isFinishPossible()
	{
		// Ja, hier kann man immer fertig rechnen
		return true;
	}

	/**
	 * Bereite das Beenden des Wizards vor - so dass das aufrufende Modul weiß
	 * 
	 * @return geänderte mainSelect
	 */
	public DataNodeSetKey finishWizard()
	{
		hidePage();
		
		return m_mainSelect;
	}

	public boolean refreshAfterFinish()
	{
		return false;
	}

	/**
	 * Frage PAGE ob das rechnen an dieser Stelle abgebrochen werden kann
	 * 
	 * @return
	 */
	public boolean isAbortPossible()
	{
		// ja, hier darf man sofort abbrechen
		return true;
	}

	/**
	 * Bereite das Beenden des Wizards vor - so dass das aufrufende Modul weiß
	 * 
	 * @return geänderte mainSelect
	 */
	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Bereinigt die eigene Page von Daten
	 */
	private void hidePage()
	{
		//lösche die Daten des Modells um Speicher UND sich kein altes anzusehen
		//zu ersparen
		choose_semi_replace_meter_page().replace().setModel(null);
		choose_semi_replace_meter_page().replace().update();
	}

	/**
	 * Frage, ob dieses PAGE auch vollautomatisch seine Aufgaben erledigen kann, dann muss es nicht angezeigt werden
	 * @param mainSelect
	 * 
	 * @return
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		// Clears any earlier selection so nextPage adds nothing unless the user picks a
		// replacement again.
		m_currentReplace = null;
		// nur wenn kein "ON_HOLD" Zählerwechsel vorhanden ist
		long count = SingletonIMeasureBase.getMetainfoCount(m_onHoldSelection,"m_replace","storage_id",false);
		// The page is skipped only when there is no ON_HOLD replacement. Any count above zero
		// shows the page.
		if(count ==0){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Führe alle auf dieser Page anfallenden Arbeiten durch
	 * @param mainSelect
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		//da wir einen Dialog zeigen, der Informiert braucht auch die view/dialog nicht umkopiert werden
		m_mainSelect = mainSelect;
		// Shown instead of the page when canAutoCompletePage found no ON_HOLD replacement.
		DataVoid v = new DataVoid("meter_replace.no_semi_available");
		SingletonIDialogManager.showInformation(v.label(), v.tooltip());
	}

	// ------------------------------------------------------------------------------
	/*
	 * "ActionListener" für die 4 Schalter im PageNavigation Fenster
	 */

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	// ------------------------------------------------------------------------------
	/*
	 * "Observer" für die 4 Schalter im PageNavigation Fenster
	 */

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	// ------------------------------------------------------------------------------
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}

	// ------------------------------------------------------------------------------
	/**
	 * Zeug irgendwie ablegen (z.B. in Konfiguration)
	 * 
	 * @param data
	 */
	private void saveUserConfig(IData data)
	{
		// Stored per page under the class name and title; loadUserConfig must build the same key.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	/**
	 * Zeug irgendwie wieder holen (z.B. aus der Konfiguration)
	 * 
	 * @param key
	 */
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	// ------------------------------------------------------------------------------
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		// Requires setAllowedCmds to have been called first; the same holds for the other
		// set*Allowed methods.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean forced)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	DataMeasTagSelection m_onHoldSelection = null;
	DataProxyTree m_modelMeterReplace = null;
	DataMetaInfoMeterReplacement m_currentReplace = null;

	/*
	 * Observer für das Auswählen eines neuen Objektes im Choser
	 */
	@Override
	public boolean replaceSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		DataMetaInfoMeterReplacement replace = null;
		try{
			// A selection that is empty or of another type throws here. The exception is
			// swallowed, replace stays null, and the else branch disables the editor and Next.
			DataProxyTree tree = (DataProxyTree)cmd.selection().getData(0);
			// Set on the selected tree node before its detail is read.
			tree.setIs_ignore_table(true);
			replace = (DataMetaInfoMeterReplacement)tree.proxy_detail().headinfo().inner();
		}catch (Throwable e) {
			
		}
		if (replace != null) {
			m_currentReplace = replace;
			choose_semi_replace_meter_page().editor().showView(true);
			choose_semi_replace_meter_page().editor().setModel(m_currentReplace);	
			choose_semi_replace_meter_page().toolBar().deleteButton().enableView(true);
			setNextAllowed(true, false);
		} else {
			m_currentReplace = null;
			choose_semi_replace_meter_page().editor().showView(false);
			choose_semi_replace_meter_page().toolBar().deleteButton().enableView(false);
			setNextAllowed(false, false);
		}
		return result;
	}

	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Kept before the tree is reloaded, because m_currentReplace is not reset here.
		IDataMetaInfo toDelete = m_currentReplace;
		choose_semi_replace_meter_page().replace().setModel(null);
		choose_semi_replace_meter_page().replace().update();
		// Deletes the selected replacement, then reloads the tree so it no longer lists it.
		m_wizardLogic.deleteMetaInfo(toDelete);
		setTheTreeModel();
		// Finish is allowed after a delete; Next keeps its last state.
		setFinishAllowed(true, false);
		return result;
	}
	
	
	@Override
	public void init() {
		super.init();
		// prepare selection for view
		//only single "on_hold" is viewable
		m_onHoldSelection = new DataMeasTagSelection("",
				DataSQLFilterFactory.compareFieldToValue("m_replace", "status", "=", DataString.create("ON_HOLD")),
				"m_replace");
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();
		// set editor layout module
		choose_semi_replace_meter_page().editor_label().setModel(new DataVoid("meter_replace.on_hold_item"));
		choose_semi_replace_meter_page().editor().setTheme(DataString.create("form_wizard"));
		choose_semi_replace_meter_page().editor().setOptionalLayout(DataString.create("meter_replace_on_hold"));
		//view available replacements
		choose_semi_replace_meter_page().replace()
				.setCmdTreeSelect(new CmdSelection("", this, cmd_replaceSelect));
		// Selection mode value 1 is passed to the tree view as given.
		choose_semi_replace_meter_page().replace().setSelectionMode(DataInt.create("selectionMode", 1));
		// disabled until replacement selected
		choose_semi_replace_meter_page().editor().enableView(false);
		// Delete button; it is enabled only while a replacement is selected.
		choose_semi_replace_meter_page().toolBar().deleteButton().setModel(new CmdAktion("meter_replace.deleteSemiButton",this,cmd_delete));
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
		try {
			boolean error_flag = true;
			// Always true, so every command that reaches this handler is logged as unknown and
			// false is returned.
			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
			// nix schlimmes
		}
		return false;
	}

	private void setTheTreeModel() {
		// Loads the ON_HOLD replacements into the tree. A null result still clears the view's
		// model.
		DataFilterRootConfig meterRoot = BasicConfigManager.loadFilterMeterReplaceAllFlat();
		m_modelMeterReplace = (DataProxyTree) SingletonIContentLoader.getData(meterRoot, "meter_replace_select",m_onHoldSelection);
		if(m_modelMeterReplace!=null){
			m_modelMeterReplace.setLabel("tree.m_replacegrp");
			m_modelMeterReplace.setTooltip("tree.m_replacergrp");
			m_modelMeterReplace.setIcon("tree.m_replacegrp");
		}
		choose_semi_replace_meter_page().replace().setModel(
				m_modelMeterReplace);
		choose_semi_replace_meter_page().replace().update();
	}

}
