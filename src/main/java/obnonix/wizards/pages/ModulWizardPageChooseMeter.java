package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.impl.TreePathBuilder;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageChooseMeter extends ModulWizardPageChooseMeterBase 
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageChooseMeter.class);

	// 	start - real class data
	//
	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_model = null;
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

	private Vector<DataLogMessage> m_logList = null;

	DataProxyTree m_modelMeter = null;
	DataMetaInfoMeter m_currentMeter = null;
	DataMeasTagSelection m_currentSelection = null;
	DataMeasTagSelection m_currentRootSelection = null;
	boolean m_selectFromMainselect = false;
	String m_currentFilter = "meter_all_by_meas_loc";
	boolean m_isSetFilterMode = false;
	IDataList m_excludeList = null;
	
	// end - real class data
	
	
	ModulWizardPageChooseMeter(String id, IDataList ele)
	{
		super(id,ele);
		
		// - Wizard Logik holen
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		
		// The element list must be an IDataWizardPageConfig whose add_config() wraps a
		// DataNodeSetKey; otherwise these casts throw.
		IData data = ele;
		m_pageConfig = (IDataWizardPageConfig)data;
		m_model = (DataNodeSetKey)m_pageConfig.add_config().inner();
	}
	
	/**
	 * Seite wird sichtbar geschaltet 
	 * - Daten fuer Seite erhalten
	 * - Daten befuellen
	 * 
	 * @param mainSelect
	 */
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		m_excludeList = null;
		
		// A missing or unreadable "exclude_list" entry is not an error; m_excludeList simply stays
		// null and no exclusion is applied.
		try
		{
			m_excludeList = (IDataList)mainSelect.getData( m_model.getData("exclude_list").value() );
		}
		catch( Exception ex )
		{
			
		}
		
		m_currentRootSelection = null;
		if( m_excludeList != null )
		{
			// When an exclude list exists, the tree root is limited to meters whose meter_number
			// is NOT in that list. The list is copied first, so later additions in nextPage do not
			// change this condition.
			m_currentRootSelection = new DataMeasTagSelection("",DataSQLFilterFactory.composeConditions( "NOT",
                    DataSQLFilterFactory.compareFieldToArray( "meter",
                                                              "meter_number",
                                                              (IDataList)Utils.copyIData( m_excludeList ) ) ),
                    "meter");
		}

		// A pre_selection entry found in mainSelect overrides any exclude-list root selection with
		// an empty tag selection, so the exclude filter is dropped whenever a preselection is
		// present.
		if( m_model.getData("pre_selection") != null && m_mainSelect.getData(m_model.getData("pre_selection").value()) != null )
		{
			//force to use TagSelection
			m_currentRootSelection = new DataMeasTagSelection("");
		}

		if( m_currentRootSelection == null )
			m_currentRootSelection = (DataMeasTagSelection)mainSelect.getData("meter.preselect");
		
		// Fallback order for the root selection: exclude-list or pre_selection result, then
		// "meter.preselect" from mainSelect, then the global tree selection. If the global
		// selection matches no meters (count <= 0), an empty tag selection is used instead.
		if( m_currentRootSelection == null )
		{
			m_currentRootSelection = SingletonISelection.getTreeMeasTagSelection();
			
			long count = SingletonIMeasureBase.getMetainfoCount(m_currentRootSelection,"meter","meter_number",true);
			if( count <= 0 )
				m_currentRootSelection = new DataMeasTagSelection("");
		}

		DataNodeList filterList = (DataNodeList)m_model.getData("filter");

		DataDiscreteSet discrete = new DataDiscreteSet("wizard.changeTreeFilter");
		discrete.setModel_key("wizard.changeTreeFilter");

		// Every configured filter key becomes a discrete entry "filter.<key>" in the
		// "wizard.changeTreeFilter" set shown by the filter control.
		Object[] filterArr = filterList.toArray();
		
		for( int i=0; i<filterArr.length; i++)
		{
			IData filter = (IData)filterArr[i]; 
			discrete.discrete().addData( DataString.create("filter."+filter.key(),filter.key()) );
		}

		SingletonIDiscreteMngr.addAdditionalDiscreteSet(discrete);

		// The filter chosen last time is restored per page (class_name + "_" + title); without a
		// stored value the default filter is used.
		DataString lastFilter = (DataString)loadUserConfig("lastFilter");
		
		if( lastFilter == null )
			lastFilter = DataString.create(m_currentFilter);

		// This flag makes the next filter command apply the pre_selection from mainSelect instead
		// of the current selection. The setModel call on the filter is expected to raise that
		// command, and filter() clears the flag afterwards.
		m_selectFromMainselect = true;
		// aktiviere Filter
		choose_meter_page().filter().setModel( DataStringDiscrete.create("wizard.changeTreeFilter",lastFilter.getValue()) );
		
		// Next stays disabled until meterSelect receives a tree item that carries meter head info.
		setNextAllowed(false,false);
		setCurrentTreeFilter(m_currentFilter, m_currentSelection,false );
	}

	/**
	 * Wizard wird um die naechste Seite erweitert
	 * -> gezeigte Seite muss validiert werden
	 * 
	 * @return true, wenn dies bearbeitet werden darf, false sonst
	 */
	public boolean isNextPossible()
	{
		return true;
	}

	/**
	 * Alle relevanten Daten sind im Objekt gespeichert
	 * -> diese muessen wieder in die DataNodeSetKey Struktur zurueckgespeichert werden
	 * 
	 * @return alle Daten an alle nachfolgenden Seiten weiterreichen
	 */
	public DataNodeSetKey nextPage()
	{
		// The chosen meter is stored in mainSelect under the "mainselect" config value, and its
		// meter_number is appended to the exclude list. Following pages that read this list can
		// then no longer offer the same meter.
		if( m_currentMeter != null )
		{
			m_currentMeter.setKey( m_model.getData("mainselect").value() );
			m_mainSelect.addData(m_currentMeter);
			
			if( m_excludeList == null )
			{
				String key = "exclude_list";
				
				try
				{
					key = m_model.getData("exclude_list").value();
				}
				catch( Exception ex)
				{
					
				}
				// If the config has no exclude_list key, the list is created under the literal key
				// "exclude_list".
				m_excludeList = new DataNodeList(key);
			}

			m_excludeList.addData(DataString.create( "meter_number",m_currentMeter.meter_number()));
			m_mainSelect.addData(m_excludeList);
		}
		
		if( m_currentSelection != null )
		{
			// The tree selection is stored next to the meter under "<mainselect>_selection", so a
			// later showPage can pass it back in as pre_selection.
			m_currentSelection.setKey( m_model.getData("mainselect").value()+"_selection" );
			m_mainSelect.addData(m_currentSelection);
		}
		
		// The filter is saved both on next and on finish, but not on previous or abort.
		saveUserConfig(DataString.create("lastFilter",m_currentFilter));

		// hiden page
		hidePage();
		
		return m_mainSelect;
	}

	/**
	 * Wizard um die vorhergehende Seite erweitern
	 * -> muss nicht geprueft werden!
	 * 
	 * @return true, wenn dies bearbeitet werden darf, false sonst
	 */
	public boolean isPreviousPossible()
	{
		return true;
	}

	/**
	 * Alle relevanten Daten sind im Objekt gespeichert
	 * -> diese muessen wieder in die DataNodeSetKey Struktur zurueckgespeichert werden
	 * 
	 * @return alle Daten an alle nachfolgenden Seiten weiterreichen
	 */
	public DataNodeSetKey previousPage()
	{
		// hiden page
		hidePage();
		
		return m_mainSelect;
	}

	/**
	 * Moeglichkeit die Seite zu beenden, wenn nicht weitere Seiten notwendig sind
	 * -> gezeigte Seite muss validiert werden
	 * 
	 * @return true, wenn dies bearbeitet werden darf, false sonst
	 */
	public boolean isFinishPossible()
	{
		return true;
	}
	
	/**
	 * Wizard wird auf dieser Seite abgeschlossen - aber soll nicht automatisch 
	 * das PageCommand ausgefuehrt werden
	 */
	public boolean refreshAfterFinish()
	{
		return false;
	}
	
	/**
	 * Alle relevanten Daten sind im Objekt gespeichert
	 * -> diese muessen wieder in die DataNodeSetKey Struktur zurueckgespeichert werden
	 * 
	 * @return alle Daten die zurueckgegeben werden muessen
	 */
	public DataNodeSetKey finishWizard()
	{
		saveUserConfig(DataString.create("lastFilter",m_currentFilter));
		
		// hiden page
		hidePage();
		
		return m_mainSelect;
	}

	/**
	 * Moeglichkeit den Wizard ohne Uebernahme der gezeigten Daten zu beenden
	 * -> gezeigte Seite muss eventuell nicht validiert werden
	 * 
	 * @return true, wenn dies bearbeitet werden darf, false sonst
	 */
	public boolean isAbortPossible()
	{
		return true;
	}

	/**
	 * Wizard wird ohne Uebernahme der aktuellen Daten beendet
	 * 
	 * @return Originaldaten
	 */
	public DataNodeSetKey abortWizard()
	{
		// hiden page
		hidePage();

		return m_mainSelect;
	}
	
	/**
	 * Clearing the tree model releases the meter tree shown on this page; setCurrentTreeFilter
	 * rebuilds it whenever the page is shown again.
	 */
	private void hidePage()
	{
		choose_meter_page().meter().setModel(null);
		choose_meter_page().meter().update();
	}

	/**
	 * Ist die Seite selbst autocompletebar - d.h. benoetigt dazu keine Nutzereingaben
	 * 
	 * @param mainSelect
	 * @return
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}

	/**
	 * Erweitert die Daten um die Daten, die die Seite zurueckgeben muesste
	 * 
	 * @param mainSelect
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}
	
	/**
	 * Set internal Commands
	 *  
	 * @param cmdFinishClick - WizardOberflaeche
	 * @param cmdAbortClick - WizardOberflaeche
	 * @param cmdNextClick - WizardOberflaeche
	 * @param cmdPreviousClick - WizardOberflaeche
	 */
	public void setClickCmds(CmdAktion cmdFinishClick,CmdAktion cmdAbortClick,CmdAktion cmdNextClick,CmdAktion cmdPreviousClick,CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard; 
	}
	
	/**
	 * Set internal Commands
	 *  
	 * @param cmdFinishAllowed - WizardOberflaeche
	 * @param cmdAbortAllowed - WizardOberflaeche
	 * @param cmdNextAllowed - WizardOberflaeche
	 * @param cmdPreviousAllowed - WizardOberflaeche
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,CmdAllowed cmdAbortAllowed,CmdAllowed cmdNextAllowed,CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Die Seite kann sich in die Aktivitaetliste des Wizards eintragen
	 * 
	 * @param logList
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}
	
	/**
	 * Liefert die Aktivitaetsliste
	 * 
	 * @return zu setzen Aktivitaetliste
	 */
	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}
	
	/**
	 * speichert User - Daten der Seite
	 * 
	 * @param data
	 */
	private void saveUserConfig(IData data)
	{
		// The user config namespace is "wizard", and the page key is class_name + "_" + title. Two
		// pages with the same class and title therefore share stored values.
		m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),data);
	}
	
	/**
	 * Laedt User - Daten der Seite
	 * 
	 * @param key
	 * @return
	 */
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(),key);
	}
	
	/**
	 * Setzen des Status auf erlaubt
	 * 
	 * @param allowed
	 * @param force
	 */
	private void setFinishAllowed(boolean allowed,boolean force)
	{
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	private void setAbortAllowed(boolean allowed,boolean force)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}
	private void setNextAllowed(boolean allowed,boolean force)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}
	private void setPreviousAllowed(boolean allowed,boolean force)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(force);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean meterSelect(IUser user, CmdSelection cmd)
	{
		boolean result = true;

		// While setCurrentTreeFilter swaps the tree model, the selection events it triggers are
		// ignored. Without this, the current meter would be reset and Next disabled during a
		// rebuild.
		if( m_isSetFilterMode ) 
			return true;
		
		DataMetaInfoMeter meter = null;
		
		try
		{
			// Any failure here, such as an empty selection, a wrong type or a missing detail, is
			// treated as "nothing selected": meter stays null and the else branch disables Next.
			DataProxyTree tree = (DataProxyTree)cmd.selection().getData(0);
			tree.setIs_ignore_table(true);
			meter = (DataMetaInfoMeter)tree.proxy_detail().headinfo().inner();
			m_currentSelection = tree.selection();
		}
		catch (Throwable ex)
		{
			// kein element ausgewaehlt
		}
		
		if( meter != null )
		{
			m_currentMeter = meter;
			choose_meter_page().editor().showView(true);
			choose_meter_page().editor().setModel( m_currentMeter );
			setNextAllowed(true,false);
		}
		else
		{
			m_currentMeter = null;
			choose_meter_page().editor().showView(false);
			setNextAllowed(false,false);
		}
		
		return result;
	}
	
	@Override
	public boolean filter(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		m_currentFilter = cmd.abfrage();

		// The first filter command after showPage applies the mainSelect pre_selection. Every
		// later filter change keeps the meter tree selection the user made last.
		if( m_selectFromMainselect )
		{
			setCurrentTreeFilter(m_currentFilter, null, true );
			m_selectFromMainselect = false;
			return true;
		}

		setCurrentTreeFilter(m_currentFilter, m_currentSelection, false );
		return result;
	}


	@Override
	public void init()
	{
		super.init();
	}

	/**
	 * Bei Verlassen der Beschreibung
	 */
	@Override
	public void exit()
	{
		super.exit();
	}

	/**
	 * Beim Start der Beschreibung
	 */
	@Override
	public void start()
	{
		super.start();
		
		choose_meter_page().filter_label().setModel( new DataVoid( "wizard.treeFilter" ));

		choose_meter_page().filter().setTransByKeyOnly( DataBoolean.create(true) );
		choose_meter_page().filter().setCmdSelect( new CmdAktion("",this,cmd_filter) );

		choose_meter_page().editor_label().setModel( new DataVoid( "meter_replace.editor_" + m_model.getData("mainselect").value() ));
		choose_meter_page().editor().setTheme( DataString.create("form_wizard") );
		choose_meter_page().editor().setOptionalLayout( DataString.create("meter_choose") );

		choose_meter_page().meter().setCmdTreeSelect( new CmdSelection("",this,cmd_meterSelect) );
		// Selection mode 1 is used for the meter tree; meterSelect only reads the first selected
		// element.
		choose_meter_page().meter().setSelectionMode( DataInt.create("selectionMode", 1));
		
		// The editor stays disabled until a meter is picked; meterSelect then shows or hides it.
		choose_meter_page().editor().enableView( false );
	}

	/**
	 * bei Beendigung der Beschreibung
	 */
	@Override
	public void stop()
	{
		super.stop();
	}

	/**
	 * Beim Start jedes Takts
	 */
	@Override
	public void idle()
	{
		// Standard Anweisung nicht loeschen
		super.idle();
	}

	/**
	 * bei allen Commands, die nicht ueber eine spezielle Commandhandlermethode behandelt werden (siehe <cmd>_<func>), 
	 * wird diese Methode aufgerufen. Dadurch ist gesichert, dass alle ankommenden Commands kontrolliert werden.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			// This always logs the unknown command and returns false, so unhandled commands are
			// reported but never accepted.
			boolean error_flag = true;
			
			if (error_flag)
			{
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
			
			return false;
		}
		catch (Throwable e)
		{
		}

	    return false;
	}

	/**
	 * Rebuilds the meter tree for the given filter, limited to m_currentRootSelection, and
	 * restores a selection. Priority is the pre_selection from mainSelect when requested,
	 * otherwise preSelection; if neither yields a path, only the root item is selected.
	 */
	private void setCurrentTreeFilter(String filter, DataMeasTagSelection preSelection, boolean setSelectionFromMainselect )
	{
		// Must be set before the model is replaced and cleared afterwards, because model updates
		// fire meterSelect.
		m_isSetFilterMode = true;
		
		choose_meter_page().meter().setModel(null);
		choose_meter_page().meter().update();
		
		DataFilterRootConfig root = (DataFilterRootConfig)BasicConfigManager.loadDatabaseFilter(filter);
		m_modelMeter = (DataProxyTree)SingletonIContentLoader.getData( root , "meter_select_" + m_model.getData("mainselect").value(), m_currentRootSelection );
		choose_meter_page().meter().setModel(m_modelMeter);
		choose_meter_page().meter().update();
		
		m_isSetFilterMode = false;
		
		DataTreeSelection treeSel = null;

		if( setSelectionFromMainselect )
		{
			// Reads the "pre_selection" config entry, which may be missing. It or its entry in mainSelect
			// may be absent, which leaves treeSel null and falls back to a root-only selection.
			DataMeasTagSelection selection = m_model.getData("pre_selection") == null ? null : (DataMeasTagSelection)m_mainSelect.getData(  m_model.getData("pre_selection").value() );
			if( selection != null )
			{
				treeSel = TreePathBuilder.buildCalculatedTreeSelection( m_modelMeter, selection,false);
			}
		}
		else if( preSelection != null )
		{
			treeSel = TreePathBuilder.buildCalculatedTreeSelection( m_modelMeter, preSelection,false);
		}

		if( treeSel == null )
		{
			treeSel = new  DataTreeSelection("");
			DataNodeList nList = new DataNodeList("");
			nList.addData( new DataTreeSelectionItemRoot("") );
			treeSel.selections().addData(nList);
		}
		
		choose_meter_page().meter().setCurrentTreeSelection(treeSel);
	}

	/*
	 ********************************************************************************************************************************************
	 * creator
	 ********************************************************************************************************************************************
	 */
	
	/**
	 * Erzeugt Instanzen dieses Moduls.
	 */
	public static class Creator implements IModulCreator 
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		/**
		 * The page id comes from the config key. The config object is passed to each created page,
		 * which casts it to IDataWizardPageConfig.
		 */
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		/**
		 * Without a config, create() would pass null and the page constructor would fail on
		 * add_config(); this constructor only serves for listing modules.
		 */
		public Creator()
		{
			// - nur fuer Liste der Module 
		}
		
		public String getName() 
		{
			return ModulWizardPageChooseMeter.class.getName();
		}

		public String getParamId()
		{
			return id;
		}
		
		public IModul[] create(String id) 
		{
			return (new IModul[] { new ModulWizardPageChooseMeter(id,m_pageConfig) });
		}
	}

}
