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
import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataC3Layout;
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/** Wizard zur Konfiguration der Detaileinstellungen der Pocketkonfiguration.
 * Man kann einstellen welche Spalten in welcher Reihenfolge angezeigt werden.
 */
public class ModulWizardPageConfigPocketColumns extends ModulWizardPageConfigPocketColumnsBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigPocketColumns.class);

	//interne Objekte
	private IDataWizardPageConfig m_pageConfig = null;

	//Die Daten die an die naechste Seite weitergegeben werden sollen.
	private DataNodeSetKey m_mainSelect = null;

	//Wizard und Benutzer Managment
	private IWizardLogicMngr 		m_wizardLogic = null;

	//Kommandos die an uebergeordnetes Modul ueblicherweise weitergereicht werden
	private CmdAktion			m_cmdFinishClick = null;
	private CmdAktion			m_cmdAbortClick = null;
	private CmdAktion			m_cmdNextClick = null;
	private CmdAktion			m_cmdPreviousClick = null;
	private CmdStartWizard		m_cmdRestartWizard = null;

	//Legt fest, welche Button verfuegbar sind
	private CmdAllowed			m_cmdFinishAllowed = null;
	private CmdAllowed			m_cmdAbortAllowed = null;
	private CmdAllowed			m_cmdNextAllowed = null;
	private CmdAllowed			m_cmdPreviousAllowed = null;

	//Die Liste mit allen Nachrichten die in dem Activitylog angezeigt werden sollen
	private Vector<DataLogMessage> m_logList = null;

	//Die Menuee Kommandos um zwischen verfuegbarer und aktuellen Spalten Austauschen zu koennen
	CmdAktion m_cmdCopyLeft = null;
	CmdAktion m_cmdCopyRight = null;
	CmdAktion m_cmdMoveUp = null;
	CmdAktion m_cmdMoveDown = null;
	CmdAktion m_cmdChangeColumnName = null;
	CmdAktion m_cmdChangeColumnWidth = null;
	//Kommandos um Auswahl auf den Baumen zu ermitteln
	CmdSelection m_cmdActualSelect = null;
	CmdSelection m_cmdAvailableSelect = null;
	
	DataNodeSetKey	m_currentModel = null;
	//Model das nur wirklich fuer den Tree verwendet wird, um die Prioritaeten anzupassen
	DataNodeList	m_currentNodeModel = null;
	DataNodeSetKey m_availableModel = null;

	String m_currentPocketConfig = null;

	//Die aktuellen Selectionen den einen oder anderen Baum
	DataNodeList m_selectionActual = null;
	DataNodeList m_selectionAvailable = null;

	boolean		m_canCopyRight = false;
	boolean		m_canCopyLeft = false;
	boolean		m_canMoveUp = false;
	boolean		m_canMoveDown = false;
	
	/**Konstruktor muss in Basisklasse uebergeben werden
	 */
	ModulWizardPageConfigPocketColumns(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}

	/** Wird vom Wizard Kontroller aufgerufen, wenn die Seite angezeigt werden soll
	 * @param mainSelect Die Daten die an die naechste Seite weitergegeben werden sollen.
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		// The value of "wizard.pocket_export_types" picks one of three column sources: "startup",
		// "automatic", or anything else, including null. finishWizard switches on the same value,
		// so columns are saved to the store they were loaded from.
		m_currentPocketConfig = m_mainSelect.getData("wizard.pocket_export_types").value();
		if ( (m_currentPocketConfig != null) && (m_currentPocketConfig.equals("startup")) )
		{
			m_currentModel = BasicConfigManager.loadIEPocketTableColumnsHpt();
			m_availableModel = BasicConfigManager.loadIEPocketAvailableColumnsStartup();
		}
		else if ( (m_currentPocketConfig != null) && (m_currentPocketConfig.equals("automatic")) )
		{
			m_currentModel = BasicConfigManager.loadIEPocketTableColumns();
			m_availableModel = BasicConfigManager.loadIEPocketAvailableColumnsAutomatic();
			// In "automatic" mode the startup columns are added to the automatic ones, so both
			// sets can be chosen. Entries with equal keys are filtered against the current columns
			// by key in clearAvailableItems.
			Object[] second = BasicConfigManager.loadIEPocketAvailableColumnsStartup().toArray();
			for (int i = 0; i < second.length; i++)
				m_availableModel.addData((IData)second[i]);
		} else
		{
			m_currentModel = BasicConfigManager.loadIEPocketTableColumnsIzarMobileIntern();
			m_availableModel = BasicConfigManager.loadIEPocketAvailableTableColumnsIzarMobileIntern();
		}

		//Init Read
		readCurrent();

		//Init View
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().update();
		config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
		config_pocket_columns_page().actual_columns().update();
		// The selection flags are reset because the trees get new models and any earlier selection
		// no longer applies.
		m_canCopyRight = false;
		m_canCopyLeft = false;
		m_canMoveUp = false;
		m_canMoveDown = false;

		//Finish erst erlauben, sobald etwas veraendert wurde
		setFinishAllowed(false, false);
	}

	/** Weiter ist immer moeglich
	 */
	public boolean isNextPossible() {
		return true;
	}

	/** Speichert die Einstellungen und gibt die aktuellen Spalten an die naechste Seite weiter
	 */
	public DataNodeSetKey nextPage() {
		// Next also saves the configuration. finishWizard has already rewritten m_currentModel
		// into position keys, and that model is then passed on to the following page.
		finishWizard();
		m_mainSelect.addData(m_currentModel);
		hidePage();
		return m_mainSelect;
	}

	/** Zurueck ist immer moeglich
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	/** Beenden ist immer moeglich
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/** Schreibt die aktuellen Spalten je nach Pocketkonfiguration in die passende Konfiguration
	 */
	public DataNodeSetKey finishWizard() {
		// writeCurrent must come first, so the saved model holds the current tree order under the
		// keys "1", "2" and so on.
		writeCurrent();
		if ( (m_currentPocketConfig != null) && (m_currentPocketConfig.equals("startup")) )
		{
			BasicConfigManager.saveIEPocketTableColumnsHpt(m_currentModel);
		}
		else if ( (m_currentPocketConfig == null) || (!m_currentPocketConfig.equals("automatic")) )
		{
			//Spaltenlayout ueber den Mapper aus den Spaltenschluesseln aufbauen
			DataC3Layout izarMobileColumnLayout = BasicConfigManager.loadIEPocketTableColumnsIzarMobile();
			DataNodeList columnList = new DataNodeList(izarMobileColumnLayout.key());
			izarMobileColumnLayout.resetData();
			DataNodeSetKey columnLayoutMapper = BasicConfigManager.loadIEPocketTableColumnsIzarMobileLayoutMapper();
			int iNrOfColumns = m_currentModel.size();
			DataString column = null;
			// Positions are 1-based, as written by writeCurrent. For three columns the keys "1",
			// "2" and "3" are read in order, and a missing key is skipped.
			for (int i = 1; i <= iNrOfColumns; i++)
			{
				column = (DataString)m_currentModel.getData(String.valueOf(i));
				if (column != null)
					columnList.addData(((DataWrapper)columnLayoutMapper.getData(column.value())).inner());
			}
			izarMobileColumnLayout.setColumn(columnList);
			// Two stores are written here: the key list for this page and the derived layout.
			BasicConfigManager.saveIEPocketTableColumnsIzarMobileIntern(m_currentModel);
			BasicConfigManager.saveIEPocketTableColumnsIzarMobile(izarMobileColumnLayout);
		} else
		{
			BasicConfigManager.saveIEPocketTableColumns(m_currentModel);
		}
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {
		return false;
	}

	/** Abbrechen ist immer moeglich
	 */
	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
	}

	/** Es besteht die Moeglichkeit die aktuelle Seite der uebergeordneten Komponente
	 * automatisch vervollstaendigen zu lassen um den manuellen Arbeitsaufwand fuer den
	 * Anwender zu reduzieren.
	 * @return true, wenn eine automatische Vervollstaendigung moeglich ist
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/** Die aktuelle Wizardseite (falls noetig) vervollstaendigen, dass weiter navigiert werden kann um spaeter
	 * an einem bereits gewaehlten Punkt anfangen zu koennen/.
	 * @param mainSelect Die Daten die an die naechste Seite weiter gegeben werden.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/** Wird von uebergeordneten Modul aufgerufen, um eigene Kommandos mit den Kommandos abzugleichen, die das Modul an uebergeordnete Komponenten zur Ausfuehrung zurueckwirft.
	 * @param cmdFinishClick Wird beim Betaetigen des Finish Button geworfen
	 * @param cmdAbortClick  Wird beim Betaetigen des Abort Button geworfen
	 * @param cmdNextClick 	Wird beim Betaetigen des Next Button geworfen
	 * @param cmdPreviousClick Wird beim Betaetigen des Previous Button geworfen
	 * @param cmdRestartWizard Wird beim auswaehlen des Menues des Startet neu  geworfen
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/** Wird von uebergeordneter Komponente verwendet, um die Verfuegbarkeit der Buttons
	 * abfragen zu koennen.
	 * @param cmdFinishAllowed Wird geworfen um die Verfuegbarkeit des Finish Button anzufragen/lesen
	 * @param cmdAbortAllowed  Wird geworfen um die Verfuegbarkeit des Abort Button anzufragen/lesen
	 * @param cmdNextAllowed   Wird geworfen um die Verfuegbarkeit des Next Button anzufragen/lesen
	 * @param cmdPreviousAllowed Wird geworfen um die Verfuegbarkeit des Previous Button anzufragen/lesen
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/** Diese Methode wird aufgerufen, um der Seite die Liste mit Nachrichten zu uebergeben,
	 * die dann angezeigt werden.
	 * @param logList Die Liste mit Nachrichten die angezeigt werden sollen
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/** Diese Methode wird von dem uebergeordnetem Modul aufgerufen, um die aktuelllen
	 * Log Eintraege zu ermitteln
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	//Momentanen Zustand speichern
	private void saveUserConfig(IData data) {
		// The storage key is built from the page's class name and title, joined by "_". Pages with
		// the same class and title share saved state.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	//Gespeicherten Zustand laden
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/** Externe Komponente informieren das Finish erlaubt oder nicht erlaubt
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/** Externe Komponente informieren das Abort erlaubt oder nicht erlaubt
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/** Externe Komponente informieren das Next erlaubt oder nicht erlaubt
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/** Externe Komponente informieren das Previous erlaubt oder nicht erlaubt
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/** Uebernimmt die ausgewaehlten verfuegbaren Spalten hinter die Auswahl in die aktuellen Spalten.
	 */
	public boolean copyLeft(IUser user, CmdAktion cmd) {
		boolean result = true;
		try
		{
			if (m_canCopyLeft)
			{
				Object[] avSel = m_selectionAvailable.toArray();
				Vector act = m_currentNodeModel.get();
				// By default the position is the last index, so pos+1 appends at the end.
				// m_canCopyRight is true exactly when the current tree has a selection. In that
				// case the insert goes after the first selected index, which is 0-based.
				int pos = act.size()-1;
				if (m_canCopyRight)
					pos = ((DataInt)m_selectionActual.toArray()[0]).getValue();
				
				for (int i = 0; i < avSel.length; i++)
				{
					IData av = (IData)avSel[i];
					// New entries carry only the column key, and setHas_own_trans(false) leaves
					// the label to the translation.
					DataToolMenuCmdItem item = new DataToolMenuCmdItem(av.key());
					item.setHas_own_trans(false);
					act.add(pos+1,item);
				}
				
				// The available tree is rebuilt from clearAvailableItems, so columns just taken
				// over disappear from it, and its stale selection is cleared.
				config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create(true));
				config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
				config_pocket_columns_page().available_columns().update();
				config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
				config_pocket_columns_page().actual_columns().update();
				setFinishAllowed(true, false);
			}
		}
		catch (Throwable tr) 
		{
			logger.error("Error while coping left: "+tr.getMessage());
		}
		
		return result;
	}

	/** Entfernt die ausgewaehlten Spalten aus den aktuellen Spalten.
	 */
	public boolean copyRight(IUser user, CmdAktion cmd) {
		boolean result = true;
		try
		{
			if (m_canCopyRight)
			{
				Object[] selectedArr = m_selectionActual.toArray();
				Vector act = m_currentNodeModel.get();
				// Selected entries are DataInt items whose key matches the key of a column node.
				// The removal uses those keys, not the selected values.
				HashSet<String> itemsToDelete = new HashSet<String>();
				HashSet<IData> objectToDelete = new HashSet<IData>();
				for (int i = 0; i < selectedArr.length; i++)
				{
					DataInt element = (DataInt)selectedArr[i];
					itemsToDelete.add(element.key());
				}
				// The scan stops as soon as every selected key has a matching node. Matches are
				// collected first and removed afterwards, so the Vector is not changed while it is
				// being iterated.
				for (Iterator iter = act.iterator(); iter.hasNext() && itemsToDelete.size() > objectToDelete.size();)
				{
					IData data = (IData)iter.next();
					if (itemsToDelete.contains(data.key()))
						objectToDelete.add(data);
				}
				for (Iterator<IData> iter = objectToDelete.iterator(); iter.hasNext();)
				{
					IData data = iter.next();
					act.remove(data);
				}
				
				config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create(true));
				config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
				config_pocket_columns_page().available_columns().update();
				config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
				config_pocket_columns_page().actual_columns().update();
				setFinishAllowed(true, false);
			}
		}
		catch (Throwable tr) 
		{
			logger.error("Error while coping right: "+tr.getMessage());
		}
		
		return result;
	}

	/** Verschiebt die ausgewaehlte Spalte um eine Position nach oben.
	 */
	public boolean moveUp(IUser user, CmdAktion cmd) {
		boolean result = true;
		try 
		{
			if (m_canMoveUp)
			{
				// The selected value is a 0-based index, as set up by setSelectItemNum in start.
				DataInt selected = (DataInt)m_selectionActual.toArray()[0];
				Object[] allActual = m_currentNodeModel.toArray();
				// A new list replaces the model, so the tree receives a fresh reference when
				// setModel is called below.
				m_currentNodeModel = new DataNodeList(m_currentNodeModel.key());
				for (int i = 0; i < allActual.length; i++)
				{
					// The swap begins one slot before the selection. For [a,b,c] with selection 2,
					// at i=1 the loop adds c and then b, giving [a,c,b]. Then i is increased so b
					// is not added twice. actualSelect allows this only when the index is greater
					// than 0.
					if (i+1 == selected.getValue())
					{
						m_currentNodeModel.addData((IData)allActual[i+1]);
						m_currentNodeModel.addData((IData)allActual[i]);
						i++;
					}
					else
						m_currentNodeModel.addData((IData)allActual[i]);
				}
	
			}
			config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
			config_pocket_columns_page().actual_columns().update();
			setFinishAllowed(true, false);
		}
		catch (Throwable tr) {
			logger.error("Error while moving up: "+tr.getMessage());
		}

		return result;
	}

	/** Verschiebt die ausgewaehlte Spalte um eine Position nach unten.
	 */
	public boolean moveDown(IUser user, CmdAktion cmd) {
		boolean result = true;
		try 
		{
			if (m_canMoveDown)
			{
				DataInt selected = (DataInt)m_selectionActual.toArray()[0];
				Object[] allActual = m_currentNodeModel.toArray();
				m_currentNodeModel = new DataNodeList(m_currentNodeModel.key());
				for (int i = 0; i < allActual.length; i++)
				{
					// The swap begins at the selection itself. For [a,b,c] with selection 0 the
					// result is [b,a,c]. m_canMoveDown is true only when index+1 exists.
					if (i == selected.getValue())
					{
						m_currentNodeModel.addData((IData)allActual[i+1]);
						m_currentNodeModel.addData((IData)allActual[i]);
						i++;
					}
					else
						m_currentNodeModel.addData((IData)allActual[i]);
				}
			}
			config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
			config_pocket_columns_page().actual_columns().update();
			setFinishAllowed(true, false);
		}
		catch (Throwable tr) {
			logger.error("Error while moving down: "+tr.getMessage());
		}

		return result;
	}

	/** Auswahl in den aktuellen Spalten; aktualisiert die verfuegbaren Buttons.
	 */
	public boolean actualSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		
		m_selectionActual = cmd.selection();
		// Removing columns needs at least one selected entry. Moving needs exactly one.
		if (m_selectionActual.size() > 0)
		{
			config_pocket_columns_page().copyToRight().enableView(true);
			m_canCopyRight = true;
		} else
		{
			config_pocket_columns_page().copyToRight().enableView(false);
			m_canCopyRight = false;
		}
		if (m_selectionActual.size() == 1)
		{
			Object[] items = m_selectionActual.toArray();
			Object[] actItems = m_currentNodeModel.toArray();
			// For example, with 4 columns index 0 can only move down, index 3 can only move up,
			// and 1 and 2 can move both ways.
			m_canMoveUp = ((DataInt)items[0]).getValue() > 0;
			m_canMoveDown = ((DataInt)items[0]).getValue() < actItems.length-1;
		} else
		{
			m_canMoveDown = false;
			m_canMoveUp = false;
		}
		config_pocket_columns_page().moveDown().enableView(m_canMoveDown);
		config_pocket_columns_page().moveUp().enableView(m_canMoveUp);
		
		return result;
	}

	/** Auswahl in den verfuegbaren Spalten; aktualisiert den Button zum Uebernehmen.
	 */
	public boolean availableSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		
		m_selectionAvailable = cmd.selection();
		if (m_selectionAvailable.size() > 0)
		{
			config_pocket_columns_page().copyToLeft().enableView(true);
			m_canCopyLeft = true;
		} else 
		{
			config_pocket_columns_page().copyToLeft().enableView(false);
			m_canCopyLeft = false;
		}
		return result;
	}

	/** Userdoubleclick auf aktuellen Spalten
	 */
	public boolean dblClickActualSelect(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;
		Vector act = m_currentNodeModel.get();
		HashSet<IData> objectToDelete = new HashSet<IData>();
		// Only the first node whose key matches the double-clicked item is removed.
		for (Iterator iter = act.iterator(); iter.hasNext();)
		{
			IData data = (IData)iter.next();
			if (data.key().equals(cmd.item().key()))
			{
				objectToDelete.add(data);
				break;
			}
		}
		for (Iterator<IData> iter = objectToDelete.iterator(); iter.hasNext();)
		{
			IData data = iter.next();
			act.remove(data);
		}
		
		config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create(true));
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().update();
		config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
		config_pocket_columns_page().actual_columns().update();
		setFinishAllowed(true, false);

		return result;
	}

	/** Userdoubleclick auf verfuegbaren Spalten
	 */
	public boolean dblClickAvailableSelect(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;

		Vector act = m_currentNodeModel.get();
		// The insert position follows the same rule as copyLeft: after the first selected current
		// column, otherwise at the end.
		int pos = act.size()-1;
		if (m_canCopyRight)
			pos = ((DataInt)m_selectionActual.toArray()[0]).getValue();
		IData av = cmd.item();
		DataToolMenuCmdItem item = new DataToolMenuCmdItem(av.key());
		item.setHas_own_trans(false);
		act.add(pos+1,item);
		
		config_pocket_columns_page().available_columns().setResetSelection(DataBoolean.create(true));
		config_pocket_columns_page().available_columns().setModel(clearAvailableItems());
		config_pocket_columns_page().available_columns().update();
		config_pocket_columns_page().actual_columns().setModel(m_currentNodeModel);
		config_pocket_columns_page().actual_columns().update();
		setFinishAllowed(true, false);
		
		return result;
	}

	public void init() {
		super.init();

		// The commands are created here and bound to the view in start, so init must run before
		// start.
		m_cmdCopyLeft = new CmdAktion("wizard.copy_left",this, cmd_copyLeft);
		m_cmdCopyRight = new CmdAktion("wizard.copy_right",this, cmd_copyRight);
		m_cmdMoveUp = new CmdAktion("wizard.selection_up",this, cmd_moveUp);
		m_cmdMoveDown = new CmdAktion("wizard.selection_down",this, cmd_moveDown);
		m_cmdActualSelect = new CmdSelection("wizard.tour_selection",this, cmd_actualSelect);
		m_cmdAvailableSelect = new CmdSelection("wizard.meter_selection",this, cmd_availableSelect);
	}

	public void exit() {
		super.exit();
	}

	public void start() {
		super.start();

		config_pocket_columns_page().actual_columns_label().setModel(new DataString("wizard.actual_columns_label"));
		config_pocket_columns_page().actual_columns().setLang_key(DataString.create("lang_key", "pocket_columns"));
		config_pocket_columns_page().actual_columns().setIcon_key(DataString.create("lang_key", "table_column"));
		// Selections in the current tree report item positions as DataInt values. The move and
		// insert logic depends on this.
		config_pocket_columns_page().actual_columns().setSelectItemNum(DataBoolean.create(true));
		config_pocket_columns_page().available_columns_label().setModel(new DataString("wizard.available_columns_label"));
		config_pocket_columns_page().available_columns().setLang_key(DataString.create("lang_key", "pocket_columns"));
		config_pocket_columns_page().available_columns().setIcon_key(DataString.create("lang_key", "table_column"));
		config_pocket_columns_page().copyToLeft().setModel(m_cmdCopyLeft);
		config_pocket_columns_page().copyToRight().setModel(m_cmdCopyRight);
		config_pocket_columns_page().moveUp().setModel(m_cmdMoveUp);
		config_pocket_columns_page().moveDown().setModel(m_cmdMoveDown);
		config_pocket_columns_page().actual_columns().setCmdTreeSelect(m_cmdActualSelect);
		config_pocket_columns_page().available_columns().setCmdTreeSelect(m_cmdAvailableSelect);
		config_pocket_columns_page().actual_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, cmd_dblClickActualSelect));
		config_pocket_columns_page().available_columns().setCmdDblClick(new CmdSingleTreeSelection("singleTree", this, cmd_dblClickAvailableSelect));
	}

	public void stop() {
		super.stop();
	}

	public void idle() {
		super.idle();
	}

	/**Konnte keinem der Methoden zugeordnet werden
	 */
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
			}
		}
		catch (Throwable e) {
		}
		return false;
	}
	
	//Liefert die verfuegbaren Spalten, die noch nicht in den aktuellen Spalten enthalten sind
	private DataNodeList clearAvailableItems() 
	{
		// Available columns are matched against current ones by key. Only columns not already
		// shown are returned, in the order of m_availableModel.
		DataNodeList items = new DataNodeList("available_columns");
		Object[] allAv = m_availableModel.toArray();
		Object[] allAc = m_currentNodeModel.toArray();
		
		boolean insert = true;
		for (int i = 0; i < allAv.length; i++)
		{
			IData item = (IData)allAv[i];
			insert = true;
			for (int j = 0; j < allAc.length && insert; j++) {
				IData acItem = (IData)allAc[j];
				if (acItem.key().equals(item.key()))
					insert = false;
			}
			if (insert)
				items.addData(item);
		}
		return items;
	}
	
	/**In der Config stehen die Schluessel, die aktuellen Anzuzeigenden Spalten.
	 * Fuer die Anzeige wird das Label immer der Uebersetzung uebergeben.
	 */
	private void readCurrent()
	{
		// The TreeMap orders columns by numeric key, so "10" comes after "2". Keys that are not
		// numbers are placed at position 1000, behind ordinary positions.
		TreeMap<Integer, String> sorted = new TreeMap<Integer, String>();
		m_currentNodeModel = new DataNodeList(m_currentModel.key());
		Object[] nodeArr = m_currentModel.toArray();
		for (int i = 0; i < nodeArr.length; i++)
		{
			IData data = (IData)nodeArr[i];
			try 
			{
				sorted.put(new Integer(data.key()), data.value());
			} catch (NumberFormatException ex)
			{
				sorted.put(1000, data.value());
			}
		}
		for (Iterator<Map.Entry<Integer, String>> iter = sorted.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry<Integer, String> e = iter.next();
			// The tree node holds only the column key taken from the config value. The label comes
			// from the translation.
			m_currentNodeModel.addData(new DataVoid(e.getValue()));
		}
	}
	
	/**Schreibt die aktuell angezeigten Spalten mit ihrer Position als Schluessel zurueck in die Config.
	 */
	private void writeCurrent()
	{
		//Zurueckuebersetzung
		Object[] nodeArr = m_currentNodeModel.toArray();
		// The model is cleared and rebuilt, so keys always run from 1 to n with no gaps. For
		// example [x,y] becomes "1"→x and "2"→y.
		m_currentModel.resetData();
		for (int i = 0; i < nodeArr.length; i++)
		{
			m_currentModel.addData(DataString.create(""+(i+1), ((IData)nodeArr[i]).key()));
		}
	}

	/**Creator fuer jedes einzelne Wizard Element
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// The module id is taken from the page configuration key.
			id = pageConfig.key();
		}

		public Creator() {
			// This constructor leaves m_pageConfig null, so create would pass null to the page.
			super();
		}

		public String getName() {
			return ModulWizardPageConfigPocketColumns.class.getName();
		}

		public String getParamId() {
			return id;
		}

		public IModul[] create(String id) {
			return new IModul[] {new ModulWizardPageConfigPocketColumns(id, m_pageConfig)};
		}
	}


}
