package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.IUserGroup;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataToolCmdItem;
import obnonix.data.extend.DataToolCmdLayout;
import obnonix.data.extend.DataWizardConfigHandheldSelect;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/** Modul das von DataWizardConfigHandheldSelect gesteuert wird. <br> 
 */
public class ModulWizardPageHandheldSelect extends ModulWizardPageHandheldSelectBase 
{
	static Logger logger						= LoggerMngr.getLogger(ModulWizardPageHandheldSelect.class);
    private IDataWizardPageConfig		m_pageConfig	= null;
	private DataWizardConfigHandheldSelect  m_model	= null;
	
	
	private DataNodeSetKey			m_mainSelect		= null;
	
	/** Manager welcher die Aktionen auf den Wizard verwaltet */
	private IWizardLogicMngr		m_wizardLogic		= null;

	/** Cmd welcher vom Wiard gesetzt wird um falls auf "Abschliessen" geklickt wurde
	*	diese Aktion zu starten */
	private CmdAktion				m_cmdFinishClick	= null;
	/** dito bei "Abbrechen" */
	private CmdAktion				m_cmdAbortClick		= null;
	/** dito bei "Weiter" */
	private CmdAktion				m_cmdNextClick		= null;
	/** dito bei "Zurueck" */
	private CmdAktion				m_cmdPreviousClick	= null; 
	/** Cmd starte Wizard neu (fuer zurueckspringen */
	private CmdStartWizard			m_cmdRestartWizard	= null; 

	/** Cmd welcher vom Wiard gesetzt wird um den "Abschliessen"-Button zu aktivieren/deaktivieren */ 
	private CmdAllowed				m_cmdFinishAllowed	= null;
	/** dito bei "Abbrechen" */
	private CmdAllowed				m_cmdAbortAllowed	= null;
	/** dito bei "Weiter" */
	private CmdAllowed				m_cmdNextAllowed	= null;
	/** dito bei "Zurueck" */
	private CmdAllowed				m_cmdPreviousAllowed= null; 
	
	/** Activity-Logliste */
	private Vector<DataLogMessage>	m_logList			= null;
	
	DataStringDiscrete				m_cylemexPortConfig	= null;
	DataString						m_portCFG			= null;
	
	private static String TYPE_GROUP					= "group";
	private static String TYPE_SINGLE					= "single";
	
	DataToolCmdLayout				m_layout			= null;
	
	HashMap<String, String>			m_typeMap			= null;
	HashMap<String, IDataList>		m_groupList			= null;
	
	/** kennung ob sich das Modell geaendert hat, wenn dem so ist muessen wir nach dem
	 *	"finish" dem Benutzer einen Hinweis geben das er das Programm neu starten sollte
	 */
	private boolean					m_hasChanged		= false;
	
	/** Liste der Wizards die nach dem definieren der Rights dem User zur erfuegung stehen */
	DataPluginList					m_availableModel	= null;
	
	/******************************************************
       ***        I W I Z A R D M O D U L             ***
       ******************************************************/
		
	ModulWizardPageHandheldSelect( String id, IDataList ele )
	{
		super( id, ele );
		/** Manager welcher die logische Bedienung des Wizards uebernimm */
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
		// The page config is expected to hold a DataWizardConfigHandheldSelect; any other config
		// fails this cast.
		m_model = (DataWizardConfigHandheldSelect) m_pageConfig.add_config().inner();
	}
	

	public void showPage(DataNodeSetKey mainSelect) 
	{
		m_mainSelect	= mainSelect;
		m_hasChanged	= false;
		// Both maps are created in init(), so showPage must not run before init() or these calls
		// throw a NullPointerException.
		m_typeMap.clear();
		m_groupList.clear();

		/***** lese die moeglichen Menueanzeigen ein *****/
		m_availableModel = SingletonIUserMngr.currentGroup().rights();
		m_layout= SingletonIMenuManager.loadMenuConfig();
		DataNodeList menu_model = new DataNodeList("wizard.pda_select_list");
		Object[] modelArr = m_model.handheld_select().toArray();
		boolean isPortGroupEnabled = false;
		for( int i = 0; i < modelArr.length; i++ )
		{
			// Only nested lists become checkboxes; plain entries in handheld_select are skipped,
			// so TYPE_SINGLE is never put into m_typeMap here.
			if( modelArr[ i ] instanceof IDataList )
			{
				IDataList dataList = (IDataList) modelArr[ i ];
				String key = dataList.key();
				m_groupList.put(key,dataList);
				boolean found  = false;
				boolean isEnabled = false;
				Object[] innerArr = dataList.toArray();
				for( int j = 0; j < innerArr.length; j++ )
				{
					// Every group member is assumed to be an IData; any other entry fails this
					// cast.
					IData innerData = (IData) innerArr[ j ];
					String innerKey = innerData.key();
					// found only means the group has at least one member; an empty group gets no
					// checkbox and no entry in m_typeMap.
					found = true;
					// isEnabled accumulates over all members, so the group's checkbox is checked
					// when any member is granted. Example: members A (granted) and B (not granted)
					// give a checked box.
					isEnabled = isEnabled || wizardIsAvailable( innerKey );
                                        
					// Same any-member rule for the port group: the Cylemex MX port controls are
					// shown when any member of that group is granted.
					if( key.equals(m_model.port_group() ) )
						isPortGroupEnabled = isEnabled;
				}
				if( found )
				{
					// The checkbox key is the group key; saveChanges and tableSelect look the
					// group up again by this key.
					DataBoolean bool = DataBoolean.create( key, isEnabled);
					bool.setLabel( "wizard.menugrp_" + key );
					bool.setTooltip( "wizard.menugrp_"+ key);
                                        bool.setIcon("wizard.menugrp_" + key);
					menu_model.addData( bool );
					m_typeMap.put( key, TYPE_GROUP );
				}
										
			}
		}
		
		
		// The view model is replaced on every showPage, so earlier unsaved checkbox states are
		// discarded.
		handheld_select_page().menu_select().setModel(menu_model);
		/**** Port-Konfiguration *****/
		handheld_select_page().port_psionmx_label().showView( isPortGroupEnabled );
		handheld_select_page().port_psionmx().showView( isPortGroupEnabled );
		// The page is shown unconditionally when it opens.
		handheld_select_page().showView(true);  // Initial immer eingeschaltet
	}
	
	public boolean isNextPossible() 
	{
		return true;		
	}

	public DataNodeSetKey nextPage() 
	{
		hidePage();
		return m_mainSelect;
	}
	
	public boolean isPreviousPossible() 
	{
		return true;
	}

	public DataNodeSetKey previousPage() 
	{
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible() 
	{
		return true;
	}

	public DataNodeSetKey finishWizard() 
	{
		// Rights are written before the port so that m_hasChanged is final when the restart hint
		// is decided below.
		saveChanges();
		/*** speichere Port fuer Cylemex Mx ***/
		m_portCFG.setValue( handheld_select_page().port_psionmx().getModel().value() );
		BasicConfigManager.saveHHCylemexMxPort(m_portCFG);
		if( m_hasChanged )
		{
			DataVoid v = new DataVoid( "wizard.restartToChange" );
			// Changed rights only take effect after a restart, so the user is told once per
			// finish.
			SingletonIDialogManager.showInformation(v.label(), v.tooltip());
		}
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() 
	{
		return false;
	}

	
	public boolean isAbortPossible() 
	{
		return true;
	}

	public DataNodeSetKey abortWizard() 
	{
		hidePage();
		return m_mainSelect;
	}

	private void hidePage()
	{
		// Passes false, so the view is hidden after next, previous, finish or abort.
		handheld_select_page().showView(false);
	}

	/*******************************************************************
	 *************            V I R T U E L L E           **************
	 ************* L O G I K  F U N K T I O N E N         **************
	 *******************************************************************/		
	/** liefert true wenn das Wizard-Modul seinen Inhalt so belegen kann das 
	 * er nicht angezeigt werden muss. Wird True zurckgegeben so wird die Page
	 * nicht angezeigt, nur ein Aufruf von autoCompletePage() wird durchgefuehrt. 
	 * @return true = kann vorbelegt werden; false = nicht vorbelegt werden 
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}
	
	/** Erfragt eine Vorbelegung des Modul (NICHT VOLLSTAENDIG ANGEZEIGT)
	 */
    public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}
	
	/** der Wizard setzt alle benotigten Callbacks */
	public void setClickCmds(CmdAktion cmdFinishClick,
							 CmdAktion cmdAbortClick,
							 CmdAktion cmdNextClick,
							 CmdAktion cmdPreviousClick,
							 CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick	= cmdFinishClick;
		m_cmdAbortClick		= cmdAbortClick;
		m_cmdNextClick		= cmdNextClick;
		m_cmdPreviousClick	= cmdPreviousClick;
		m_cmdRestartWizard	= cmdRestartWizard;
	}
	 
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
							   CmdAllowed cmdAbortAllowed,
							   CmdAllowed cmdNextAllowed,
							   CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed		= cmdFinishAllowed;
		m_cmdAbortAllowed		= cmdAbortAllowed;
		m_cmdNextAllowed		= cmdNextAllowed;
		m_cmdPreviousAllowed	= cmdPreviousAllowed;
	}	
		
		/** setzt die Liste in der alle ausgefuehrten Aktionen des Users vermerkt werden */
		public void setActivityLogList(Vector<DataLogMessage> logList)
		{
			m_logList = logList;
		}
		
		/** holt die Liste die alle Aktionen des Users enthaelt */
		public Vector<DataLogMessage> getActivityLogList()
		{
			return m_logList;
		}
		
		/*******************************************************************
		 *************       H I L F S - F U N K T I O N E N      **************
		 **************************************************************************/
		
		/** speichert ein Absolute USER aber im Programm-Wizard-Block */
		private void saveUserConfig(IData data)
		{
			m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
		}

		/** laedt ein Absolutes USER aber im Programm-Wizard-Block */
		private IData loadUserConfig(String key)
		{
			return m_wizardLogic.loadUserConfig("wizard",m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
		}

		/** freigabe/sperre der "Finish" -Aktion */
		private void setFinishAllowed(boolean allowed, boolean forced)
		{
			m_cmdFinishAllowed.setAllowed(allowed);
			m_cmdFinishAllowed.setForce(forced);
			SingletonICmdServer.doCmd(m_cmdFinishAllowed);
		}
		
		/** freigabe/sperre der "Abort" -Aktion */
		private void setAbortAllowed(boolean allowed, boolean forced)
		{
			m_cmdAbortAllowed.setAllowed(allowed);
			m_cmdAbortAllowed.setForce(forced);
			SingletonICmdServer.doCmd(m_cmdAbortAllowed);
		}

		/** freigabe/sperre der "Next" -Aktion */
		private void setNextAllowed(boolean allowed, boolean forced)
		{
			m_cmdNextAllowed.setAllowed(allowed);
			m_cmdNextAllowed.setForce(forced);
			SingletonICmdServer.doCmd(m_cmdNextAllowed);
		}

		/** freigabe/sperre der "Previous" -Aktion */
		private void setPreviousAllowed(boolean allowed, boolean forced)
		{
			m_cmdPreviousAllowed.setAllowed(allowed);
			m_cmdPreviousAllowed.setForce(forced);
			SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
		}

		/*****************************************************************************
		 *************                  C M D - I N P U T S                 **************
		 *****************************************************************************/

		/** wird aufgerufen wenn im Table eine Aenderung stattfand (Check box geaendert) */
		@Override
		public boolean tableSelect(IUser user, CmdEmpty cmd)
    {
      boolean result = true;
		// Each row is assumed to be a DataBoolean built in showPage.
		DataNodeList viewModel = (DataNodeList) handheld_select_page().menu_select().getModel();
		Object[] fromViewArr = viewModel.toArray();
		for( int i = 0; i < fromViewArr.length; i++ )
		{
			DataBoolean bool = (DataBoolean) fromViewArr[ i ];
			// Only the port group's checkbox toggles the port controls; the method returns true as
			// soon as that row is found, whatever changed.
			if( bool.key().equals(m_model.port_group()) )
			{
				handheld_select_page().port_psionmx_label().showView( bool.getValue() );
				handheld_select_page().port_psionmx().showView( bool.getValue() );
				return true;
			}
		}
        	// Returns false when the model has no port group row.
        	result = false;
        	return result;
      }
        

		/*****************************************************************************
		 *************          I N H E R I T A N C E  -  I M P L          **************
		 *****************************************************************************/
		
		/**
		 * Initialize this component. 
		 */
		@Override
		public void init() 
		{
			super.init();
			// The maps live for the whole module; showPage clears them instead of recreating them.
			m_typeMap = new HashMap<String, String>();
			m_groupList = new HashMap<String, IDataList>();
			}
		
		/**
		 * Will be called one time only at delete of this object
		 */
		@Override
		public void exit() 
		{
			super.exit();
		}
		
		/**
		 * start-Methode wird der Klasse gesetzt, jedesmal wenn die Klasse "angezeigt"
		 * werden soll.
		 */
		@Override
		public void start() 
		{
			super.start();
			// The table select command is routed to tableSelect through cmd_tableSelect.
			handheld_select_page().menu_select().setTableSelect( new CmdEmpty("tableSelect",this,cmd_tableSelect));
                        handheld_select_page().port_psionmx_label().setModel(new DataVoid("wizard.cylemex_mx_port"));
			// The stored port is loaded on each start; the same object is the model of the port
			// field and is written back in finishWizard.
			m_portCFG = BasicConfigManager.loadHHCylemexMxPort();
			// The selectable port range comes from the page config.
			handheld_select_page().port_psionmx().setStart(m_model.getObjStart());
			handheld_select_page().port_psionmx().setEnd(m_model.getObjEnd());
			handheld_select_page().port_psionmx().setModel(m_portCFG);
		}
		
		/**
		 * stop-Methode wird aufgerufen wenn die Klasse "nicht mehr angezeigt"
		 * werden soll.
		 */
		@Override
		public void stop() 
		{
			super.stop();
		}
		
		/**
		 * wird aufgerufen wenn die Klasse bekommt aktiv "warte" zu setzen
		 */
		@Override
		public void idle() 
		{
			super.idle();
		}
		
		
		/**
		 * Handler-Methode um unbehandelte Cmds zu loggen
		 * 
		 * @param cmd: Empfangs Cmd
		 * @return: 'true' = bedeutet Cmd behandelt, 'false' = Cmd nicht akzeptiert
		 */
		@Override
		public boolean handler_default(IUser user, ICmd cmd)
		{
			/*** alle hier ankommenden Cmds sind dem Modul unbekannt und werden geloggt ***/
				try
				{
					 // Every command reaching this handler is logged as unknown; returning false
					 // tells the caller it was not accepted.
					 boolean error_flag = true;
					 if( error_flag )
					 {
				           logger.error( "CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
					 }
				 }
				 catch( Throwable e )
				 {
				 }
				
			return false;
		}
		
		// speichert die Ergebnisse der Auswahl
		private void saveChanges()
		{
			DataNodeList viewModel = (DataNodeList) handheld_select_page().menu_select().getModel();
			Object[] fromViewArr = viewModel.toArray();
			// es wird der letzte Stand in jedem Fall zurueckgespeichert
			Object[] listArr = m_availableModel.plugin_class().toArray();
			// The last state of every row is written back, whether or not the user touched it.
			for( int i = 0; i < fromViewArr.length; i++ )
			{
				DataBoolean bool = (DataBoolean) fromViewArr[ i ];
		
				// ist es ein single oder eine Gruppe
				if( m_typeMap.get(bool.key()).equals(TYPE_SINGLE) )
				{
					DataPluginClass foundClass = null;
					// The whole list is scanned with no break, so with duplicate param_file
					// entries the last match is used.
					for( int j = 0; j < listArr.length; j++ )
					{
						if( listArr[ j ] instanceof DataPluginClass )
						{
							DataPluginClass plugClass = (DataPluginClass) listArr[ j ];
							if( plugClass.param_file().equals(bool.key()) )
								foundClass = plugClass;
						}
					}
					// Checked and missing: a fresh copy of the template is added. Unchecked and
					// present: the entry is removed. Otherwise nothing changes and m_hasChanged
					// stays as is.
					if( bool.getValue() && foundClass== null)
					{
						// findPlugTemplate returns null when no possible wizard has this key, and
						// that null is added as it is.
						m_availableModel.plugin_class().addData(findPlugTemplate(bool.key()));
						m_hasChanged = true;
					} else if( bool.getValue()== false && foundClass != null )
					{
						((DataNodeList)m_availableModel.plugin_class()).get().remove(foundClass);
						m_hasChanged = true;
					}
				}	else if( m_typeMap.get(bool.key()).equals(TYPE_GROUP) )
				{
					// Group rows apply the checkbox to every member, so toggling a group grants or
					// revokes all its wizards at once.
					Object[] itemsArr = m_groupList.get(bool.key()).toArray();
					for( int j = 0; j < itemsArr.length; j++ )
					{
						String innerKey = ((IData) itemsArr[ j ]).key();
						DataPluginClass foundClass = null;
						for( int x = 0; x < listArr.length; x++ )
						{
							if( listArr[ x ] instanceof DataPluginClass )
							{
								DataPluginClass plugClass = (DataPluginClass) listArr[ x ];
								if( plugClass.param_file().equals(innerKey) )
									foundClass = plugClass;
							}
						}
						if( bool.getValue() && foundClass== null)
						{		
								m_availableModel.plugin_class().addData(findPlugTemplate(innerKey));
								m_hasChanged = true;
						} else if( bool.getValue()== false && foundClass != null )
						{
							((DataNodeList)m_availableModel.plugin_class()).get().remove(foundClass);
							m_hasChanged = true;
						}
					}
				}
			}
			// speichere die neuen Rights am User ab
			IUserGroup group = SingletonIUserMngr.currentGroup();
			// Rights are stored only for a DataTableUserGroup; for other group types the edited
			// list is not persisted.
			if( group instanceof DataTableUserGroup )
			{
				((DataTableUserGroup)group).setRights(m_availableModel);
				SingletonIUserMngr.storeUserGroup((DataTableUserGroup)group);
			}
		}
		
		/**
		 * Depth-first search through nested lists; the first item with the key wins, and null
		 * means no match.
		 */
		private DataToolCmdItem findMenuItemRec( DataNodeList list, String key)
		{
			Object[] listArr = list.toArray();
			for( int i = 0; i < listArr.length; i++ )
			{
                            if( listArr[ i ] instanceof DataToolCmdItem )
                            {
                              if( ((DataToolCmdItem)listArr[ i ]).key().equals(key) )
                              {
					return (DataToolCmdItem)listArr[ i ];
                               } 
                            }
                            if( listArr[ i ] instanceof DataNodeList ) 
                            {
                                    DataToolCmdItem item = findMenuItemRec( (DataNodeList)listArr[ i ], key);
                                    if( item != null )
                                            return item;
                            }
                        }
			return null;
		}
		
		private DataPluginClass findPlugTemplate( String key )
		{
			// Templates come from the set of possible wizards, matched by param_file.
			DataPluginList list = FeatureMngr.getPossibleWizards();
			Object[] listArr = list.plugin_class().toArray();
			for( int i = 0; i < listArr.length; i++ )
			{
				if( listArr[ i ] instanceof DataPluginClass  )
				{
					DataPluginClass plugClass = (DataPluginClass)listArr[ i ];
					if( plugClass.param_file().equals(key))
						return (DataPluginClass)Utils.copyIData(plugClass);
				} 
			}
			return null;
		}
		
		/**
		 * True when the current rights contain a plugin whose param_file equals key; non-plugin
		 * entries are ignored.
		 */
		private boolean wizardIsAvailable(String key)
		{
			Object[] listArr = m_availableModel.plugin_class().toArray();
			for( int i = 0; i < listArr.length; i++ )
			{
				if( listArr[ i ] instanceof DataPluginClass )
				{
					DataPluginClass plug = (DataPluginClass) listArr[ i ];
					if( plug.param_file().equals(key) )
						return true;
				}
			}
			return false;
		}
		
		
		public static class Creator implements IModulCreator
		{
			static Logger logger					= LoggerMngr.getLogger(Creator.class);
			IDataWizardPageConfig m_pageConfig		= null;
			String id								= "";
			
			public Creator(IDataWizardPageConfig pageConfig) 
			{
				m_pageConfig = pageConfig;
				id = pageConfig.key();
			}
			
			/**
			 * With this constructor m_pageConfig is null, so create() passes null and the module
			 * constructor fails on the config cast chain.
			 */
			public Creator() {
			}
		    
			public String getName()
		    {
		    	return ModulWizardPageHandheldSelect.class.getName();
		    }

		    public String getParamId()
		    { return id; }
		    
		    /**
		     * The id argument shadows the field; the created module gets the caller's id, not the
		     * one taken from the page config.
		     */
		    public IModul[] create(String id) 
		    {
		      return new IModul[] {new ModulWizardPageHandheldSelect( id, m_pageConfig)};
		    }
		  }


}
