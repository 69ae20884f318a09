/*
 * Lets a user manage the stored M-Bus import configurations inside a wizard and pass the chosen
 * one on, with tree and button commands to select, create, edit, duplicate, delete, test or
 * schedule a configuration. showPage loads the list into m_MBusModels, builds the tree and the key
 * map, and opens a transaction that finishWizard commits and abortWizard rolls back, each together
 * with language changes. One current property moves through readFileProperty, setView, readView,
 * checkDataHasError and writeDataInFileProperty, while enableEditMode and switchView keep subpages
 * and buttons in step. init must run before showPage, and setAllowedCmds must run before any
 * handler that toggles Next or Finish.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.background.SingletonIBckgTemplMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTimestamp;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMBusInfo;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMBus;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.helpers.Utils;
import obnonix.importexport.mngr.MBusModuleImportMngr;
import obnonix.logic.CloneMetaInfoCtx;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Each instance is one page, and every command handler below works on the same instance fields
 * (current property, current data, file type, edit flag), so what a handler does depends on what
 * earlier handlers left there. testconn is the one place in this class that starts a second
 * thread.
 */
public class ModulWizardPageMBusConfig extends ModulWizardPageMBusConfigBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageMBusConfig.class);

	/**
	 * Factory handed to the module framework. The constructor that takes a page config stores it
	 * together with its key, and each create call wraps a new page built from that stored config
	 * in a one-element array.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		
		/**
		 * Stays "" when the no-argument constructor is used, so getParamId then returns an empty
		 * string instead of a config key.
		 */
		String id = "";
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}
		
		public Creator()
		{
			
		}
		/**
		 * Reports the page class name, not the name of Creator itself.
		 */
		public String getName() 
		{ 
			return ModulWizardPageMBusConfig.class.getName();
		}

		public String getParamId() { return id; }

		/**
		 * The id argument, not the stored config key, becomes the new page's id, and every page
		 * this creator makes shares the same config object.
		 */
		public IModul[] create(String id)
		{
			IModul[] moduls = new IModul[1];
			moduls[0] = new ModulWizardPageMBusConfig(id, m_pageConfig);
			return moduls;
		}
	}
	
	/**
	 * Same object as the list passed to the constructor, viewed through the page-config interface.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Inner node list of the config's add_config entry. init turns each of its entries into one
	 * choice of the type dropdown and takes the first entry as the default type.
	 */
	private DataNodeList m_model = null;
	/**
	 * Wizard-wide selection passed in by showPage or autoCompletePage and returned from each
	 * navigation method. nextPage adds the chosen configuration's keys to it for the pages that
	 * follow.
	 */
	private DataNodeSetKey m_mainSelect = null;
	
	/**
	 * Source of deleteMetaInfo, which deleteMBusTableEntry uses to remove a configuration's table
	 * entry.
	 */
	private IWizardLogicMngr m_wizardLogic = null;
	
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	
	private CmdStartWizard m_cmdRestartWizard = null;
	
	/**
	 * Commands that enable or disable the wizard buttons. setFinishAllowed and setNextAllowed
	 * change and resend these same objects each time, so setAllowedCmds must set them before
	 * showPage runs.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	/**
	 * Activity log handed in and read back through the two accessors below; nothing in this class
	 * adds messages to it.
	 */
	private Vector<DataLogMessage> m_logList = null;
	
	/**
	 * Both casts are required: ele has to implement IDataWizardPageConfig, and
	 * add_config().inner() has to be a DataNodeList. Either mismatch throws ClassCastException
	 * when the page is built.
	 */
	ModulWizardPageMBusConfig(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
		m_model = (DataNodeList) m_pageConfig.add_config().inner();
	}
	
	/**
	 * Called each time the page is entered. It resets per-visit bookkeeping, reloads the stored
	 * configurations, rebuilds the tree, shows no subpage, disables Next and Finish, and opens the
	 * transaction that the wizard's finish or abort closes.
	 */
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// These maps and m_removeList are created in init, so calling showPage before init throws
		// NullPointerException here. Clearing them drops template choices and saved original lists
		// left over from an earlier visit.
		m_newInThisWizard.clear();
		m_oldInThisWizard.clear();
		m_oldTemplateMapping.clear();
		
		// A fresh list is loaded from storage on each visit, so edits from an aborted visit, which
		// abortWizard discarded by nulling the field, do not carry over.
		m_MBusModels = BasicConfigManager.loadMBusModuleList();
		// Empty names and descriptions are filled before the tree is built, so each tree node gets
		// a label and tooltip even for entries stored without them.
		clearOutMBusNames(m_MBusModels);
		m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
		m_treeList = new DataNodeList("mbusmodule.MBusConfigs");
		// Entries of any other type are skipped: they get no tree node and no map entry, so they
		// can never become the current property.
		Object[] modelArr = m_MBusModels.toArray();
		
	    for(int i=0;i<modelArr.length;i++)
	    {
	      IData data = (IData) modelArr[i];
	      if(data instanceof DataFileLoaderProperty)
	      {
	    	  DataFileLoaderProperty prop = (DataFileLoaderProperty) data;
	    	  // The node key is the bare property key, which treeSelect looks up directly in
	    	  // m_keyModelMapping. For example, a node labelled "Lan 1" with key "lan1" maps back
	    	  // to the property stored under "lan1".
	    	  DataNodeList item = new DataNodeList(prop.key());
	    	  item.setCalcIcon("mbus_import");
	    	  item.setCalcLabel(prop.name());
	    	  item.setCalcTooltip(prop.description());
	    	  m_treeList.addData(item);
	    	  m_keyModelMapping.put(prop.key(), prop);
	      }
	    }
	    // Nothing is selected on entry. Clearing all three fields means that apply, reached after
	    // a create, sees a null property and takes the new-configuration path.
	    m_currentProperty = null;
	    m_currentData = null;
	    m_currentPropertyNotForChange = null;
	    mbus_config_view_page().configList().setModel(m_treeList);
	    mbus_config_view_page().configList().update();
	    // With an empty file type, enableEditMode touches no subpage fields and sets the buttons
	    // for the no-item state, and switchView hides every subpage and stops.
	    m_currentFileType = "";
	    enableEditMode(m_currentFileType,false,false);
	    switchView(m_currentFileType);
	    
	    // Next needs a selected configuration because nextPage reads m_currentProperty. Finish
	    // also stays off until the user selects, applies or deletes something.
	    setNextAllowed(false, false);
	    setFinishAllowed(false, false);
	    
	    // Forgets keys deleted during an earlier visit.
	    m_removeList.clear();
	    
	    // The stored list is deleted and written again right after the transaction opens, now with
	    // the names filled in by clearOutMBusNames. finishWizard repeats the same delete-and-save
	    // pair with the edited list before committing.
	    SingletonIDataBaseControl.startTransaction();
	    BasicConfigManager.deleteMBusModuleList();
	    BasicConfigManager.saveMBusModuleList(m_MBusModels);
	}
	
	/**
	 * Only records the selection and fills in nothing, which matches canAutoCompletePage always
	 * returning false.
	 */
	public void  autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}
	
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}
	
	/**
	 * Always true here; whether Next can actually be pressed is governed by the allowed command
	 * sent through setNextAllowed.
	 */
	public boolean isNextPossible()
	{
		return true;
	}
	
	/**
	 * Runs finishWizard first, so choosing Next commits the language changes, the rewritten list
	 * and the transaction before the chosen configuration is passed on. m_currentProperty must not
	 * be null here; this class enables Next only in treeSelect, apply, duplicate and abort, and
	 * only after a configuration has become current.
	 */
	public DataNodeSetKey nextPage()
	{
		finishWizard();
		m_mainSelect.addData(DataString.create("mbus_type", m_currentProperty.key()));
		m_mainSelect.addData(DataString.create("mbus_name", m_currentProperty.name()));
		// Memory types end in "_MEMORY" after upper-casing: "mbus_lan_memory" becomes
		// "MBUS_LAN_MEMORY" and gives true, while "MBUS_COM_DIRECT" gives false. Locale.ENGLISH
		// keeps the upper-casing independent of the default locale.
		m_mainSelect.addData(DataBoolean.create("mbus_isMemory", m_currentFileType.toUpperCase(Locale.ENGLISH).endsWith("_MEMORY")));
		m_mainSelect.addData(DataString.create("relation_key", "mbus"));
		// The relation label is the language resource "label" of the configuration's key, the same
		// item that apply and duplicate write with changeLanguageItem.
		m_mainSelect.addData(DataString.create("relation_label", SingletonIDataLanguage.getNative("mbusmodule", m_currentProperty.key(), "label")));
		// The selection filters the mbus table to rows whose name equals the configuration's name.
		// updateMBusTableName, deleteMBusTableEntry and cloneMBusTable match rows on this same
		// name.
		DataMeasTagSelection selection = new DataMeasTagSelection("relation_selection", DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", DataString.create(m_currentProperty.name())), "mbus");
		m_mainSelect.addData(selection);
		hidePage();
		return m_mainSelect;
	}
	
	public boolean isPreviousPossible()
	{
		return true;
	}
	
	/**
	 * Goes back without committing or rolling back, so the transaction opened in showPage and the
	 * pending language changes stay open. showPage calls startTransaction again when the page is
	 * entered anew.
	 */
	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect;
	}
	
	public boolean isFinishPossible()
	{
		return true;
	}
	
	/**
	 * The list is rewritten before commitTransaction so the edited configurations are part of the
	 * committed work. Language items changed by apply and duplicate are committed separately, just
	 * before the rewrite.
	 */
	public DataNodeSetKey finishWizard()
	{
		SingletonIDataLanguage.commitLanguage();
		BasicConfigManager.deleteMBusModuleList();
		BasicConfigManager.saveMBusModuleList(m_MBusModels);
		SingletonIDataBaseControl.commitTransaction();
		hidePage();
		return m_mainSelect;
	}
	
	public boolean refreshAfterFinish()
	{
		return true;
	}

	public boolean isAbortPossible()
	{
		return true;
	}
	
	/**
	 * Rolls back both the language items and the transaction, then drops the working list;
	 * showPage loads it again on the next visit.
	 */
	public DataNodeSetKey abortWizard()
	{
		SingletonIDataLanguage.rollbackLanguage();
		SingletonIDataBaseControl.rollbackTransaction();
		m_MBusModels=null;
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Every navigation method calls this, but the body is empty, so leaving the page changes no
	 * view state here.
	 */
	private void hidePage()
	{
	}
	
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	
	/**
	 * The four commands are stored once and reused: the set...Allowed helpers change flags on them
	 * and send them again on each call.
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
		
	}
	
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}
	
	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}
	
	private void saveUserConfig(IData data)
	{
		
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	
	/**
	 * Sets both flags on the stored command and sends it through the command server. Every call in
	 * this class passes false for forced.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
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
	
	/**
	 * Keys for the per-configuration maps in m_oldTemplateMapping, one for each list a template
	 * supplies: the columns and the four trigger lists.
	 */
	private static final int TEMPLATE_COLUMNS = 1;
	private static final int TEMPLATE_PRE_EXE_TRIGGER = 2;
	private static final int TEMPLATE_PRE_ROW_TRIGGER = 3;
	private static final int TEMPLATE_POST_EXE_TRIGGER = 4;
	private static final int TEMPLATE_POST_ROW_TRIGGER = 5;
	
	/**
	 * Template configurations loaded in init. Their keys fill both template dropdowns, and
	 * writeDataInFileProperty and the connection check copy column and trigger lists from the
	 * entry whose key was chosen.
	 */
	DataNodeSetKey m_templates = null;
	/**
	 * Working list of all configurations, keyed by property key. apply and duplicate add to it,
	 * delete removes from it, checkDataHasError checks name keys against it, and finishWizard
	 * saves it.
	 */
	DataNodeSetKey m_MBusModels = null;	
	/**
	 * Keys of configurations deleted during this visit. init creates it, delete appends to it, and
	 * showPage empties it.
	 */
	Vector<String> m_removeList = null;
	/**
	 * Tree model shown in the configuration list. showPage, apply, delete and duplicate each build
	 * a new one from m_MBusModels rather than editing the old one.
	 */
	DataNodeList m_treeList = null;
	
	/**
	 * Maps property key to chosen template key for configurations created during this visit.
	 * readFileProperty uses it to show them with the plain template dropdown, since they have no
	 * lists of their own that "current" could keep.
	 */
	HashMap<String, String> m_newInThisWizard = null;
	/**
	 * Maps property key to template key for existing configurations whose lists were replaced by a
	 * template during this visit, so the template_and_current dropdown reopens on that choice
	 * instead of "current".
	 */
	HashMap<String, String> m_oldInThisWizard = null;
	/**
	 * Maps tree key to the property in m_MBusModels. treeSelect copies the entry it finds, so
	 * selecting an item on its own never changes the list.
	 */
	HashMap<String, DataFileLoaderProperty> m_keyModelMapping = null;
	/**
	 * Maps property key to the column and trigger lists a configuration had before its first
	 * template replacement in this visit. Choosing "current" again restores them, and the
	 * connection check uses them when "current" is chosen.
	 */
	HashMap<String, HashMap<Integer, IDataList>> m_oldTemplateMapping = null;
	
	/**
	 * The configuration shown in the form. treeSelect and edit make it a copy of the list entry,
	 * and null means a new configuration is being created.
	 */
	DataFileLoaderProperty m_currentProperty = null;
	/**
	 * edit sets this to the entry as it was before copying. checkDataHasError lets a name map to
	 * this key, so an edited configuration may keep its own name. create and delete reset it to
	 * null.
	 */
	DataFileLoaderProperty m_currentPropertyNotForChange = null;
	/**
	 * Form data of the current configuration. readView writes the subpage fields back into this
	 * same object and returns it, so it also carries fields of types not currently shown.
	 */
	DataNodeSetKey m_currentData = null;
	/**
	 * A type name such as "MBUS_LAN_MEMORY", which the view methods compare after upper-casing
	 * with Locale.ENGLISH. An empty string means no configuration is shown, and "EXTENDED" is only
	 * passed to the view methods and never stored here.
	 */
	String m_currentFileType = "";
	
	DataIntDiscrete m_dummyForFtpMode = new DataIntDiscrete("ftp_mode");
	
	/**
	 * Null counts as empty. For example, an entry "lan1" with no name gets the "label" item of
	 * mbusmodule/lan1 and, with no description, the "tooltip" item. Values that are already
	 * present are kept.
	 */
	private void clearOutMBusNames(DataNodeSetKey mbusList)
	{
		//fill up names from internationalisation if they are empty
		Object[] modelArr = mbusList.toArray();
	    for(int i=0;i<modelArr.length;i++)
	    {
	      IData data = (IData) modelArr[i];
	      if(data instanceof DataFileLoaderProperty)
	      {
	    	  DataFileLoaderProperty prop = (DataFileLoaderProperty) data;
	    	  if( (prop.name()==null) || (prop.name().isEmpty() ) )
	    	  {
	    		  prop.setName(SingletonIDataLanguage.getNative("mbusmodule", prop.key(), "label"));
	    	  }
	    	  if( (prop.description()==null) || (prop.description().isEmpty() ) )
	    	  {
	    		  prop.setDescription(SingletonIDataLanguage.getNative("mbusmodule", prop.key(), "tooltip"));
	    	  }
	      }
	    }
	}
	
	/**
	 * Last tree selection recorded by treeSelect. It is put back when the user declines to leave
	 * edit mode and after an aborted create.
	 */
	DataTreeSelection m_selection = null;
	/**
	 * While true, treeSelect still runs but does not overwrite m_selection; abort sets it while
	 * restoring the previous selection.
	 */
	boolean m_ignoreTreeSelection = false;
	/**
	 * While true, treeSelect returns at once. It brackets programmatic setTreeSelection calls so
	 * that restoring or setting a selection does not rerun the handler.
	 */
	boolean m_ignoreFullTreeSelection = false;
	
	/**
	 * Handles a tree click: asks before leaving unsaved edits, records the selection, maps the
	 * clicked node to a configuration and shows it read-only, or shows nothing if the node maps to
	 * none. Returns true on every path.
	 */
	public boolean treeSelect(IUser user, CmdSelection cmd)
	{
		boolean result = true;
		
		if(m_ignoreFullTreeSelection)
		{
			return result;
		}
		
		// With unsaved edits the user must confirm. On "no", the previous selection is restored
		// under the full-ignore flag so the restore does not run this handler again, and the form
		// keeps its edits.
		if(m_editEnable)
		{
			DataVoid v = new DataVoid("wizard.abortEditQuestion");
			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());
			if(yesNo==false)
			{
				//restore the previous selection
				m_ignoreFullTreeSelection = true;
				mbus_config_view_page().configList().setTreeSelection(m_selection);
				m_ignoreFullTreeSelection = false;
				return result;
			}
		}
		
		if(m_ignoreTreeSelection==false)
		{
			DataTreeSelection selection = mbus_config_view_page().configList().getTreeSelection();
			m_selection = selection;
		}
		
		// Node keys with a dot lose everything up to the first dot, so "mbusmodule.lan1_2" from a
		// duplicate's node becomes "lan1_2", while the bare "lan1" from other tree builds stays as
		// it is. A key that starts with a dot is kept whole, because the dot must come after
		// position 0.
		IData data = cmd.selection().getData(0);
		String key = (data!=null) ? data.key() : "";
		if(data!=null)
		{
			if(data.key().indexOf(".")>0)
			{
				key = data.key().substring(data.key().indexOf(".")+1);
			}
		}
		
		if( (key!=null) &&(key.length()>0) )
		{
			// Misses (the root node, an empty selection, an unknown key) fall through to the
			// no-selection state below.
			m_currentProperty = m_keyModelMapping.get(key);
			if(m_currentProperty!=null)
			{
				// The page works on a copy, so edits reach m_MBusModels only when apply adds the
				// property back. The copy must be stored in m_currentProperty before
				// readFileProperty runs, because that method reads its bus info from this field.
				m_currentProperty = (DataFileLoaderProperty) Utils.copyIData(m_currentProperty);
				m_currentData = readFileProperty(m_currentProperty);
				m_currentFileType = m_currentProperty.file_type();
				
				// The subpage is filled before enableEditMode, which reads the decrypt value from
				// the subpage's model to decide whether the passkey field is enabled.
				setView(m_currentFileType, m_currentData);
				enableEditMode(m_currentFileType,false, true);
				switchView(m_currentFileType);

				setNextAllowed(true, false);
				setFinishAllowed(true, false);
				
				return result;
			}
		}
		
	    // Leaves a state with no configuration: Next is off because nextPage needs one, and Finish
	    // is on so the wizard can still be completed.
	    m_currentFileType = "";
	    enableEditMode(m_currentFileType,false,false);
	    switchView(m_currentFileType);
	    
	    setNextAllowed(false, false);
	    setFinishAllowed(true, false);
	    
		return result;
	}
	
	/**
	 * Switches the form to another connection type while editing. cmd.abfrage() carries the new
	 * type, the current subpage's values are read into m_currentData, and the new subpage is
	 * filled from the same data so shared fields such as name, template and decrypt keep their
	 * values. Choosing the type already shown does nothing.
	 */
	public boolean typeSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		String changeTo = cmd.abfrage();
		if(m_currentFileType.equals(changeTo)==false)
		{
			// readView must run with the old type so that it reads the subpage the user has just
			// been editing.
			DataNodeSetKey cur = readView(m_currentFileType);
			IData type = cur.getData("mbusmodule.type");
			// Edit mode is turned off on the old subpage first, so its fields stay disabled once
			// hidden; the new subpage then opens in edit mode with an item selected.
			enableEditMode(m_currentFileType, false, false);
			m_currentFileType = changeTo;
			switchView(m_currentFileType);
			setView(m_currentFileType, cur);
			enableEditMode(m_currentFileType, true, true);
		}
		return result;
	}
	
	/**
	 * Enables the passkey field of the current type's subpage only when the decrypt choice is "2",
	 * the user-passkey entry of the set built in init ("0" means no decryption, "1" the default
	 * passkey). Other types, including "", change nothing.
	 */
	public boolean decryptSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		boolean activate = false;
		if(cmd.abfrage().equals("2"))
		{
			activate = true;
		}
		
		if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
		{
			mbus_config_view_page().mbus_config_view_modem_memory_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
		{
			mbus_config_view_page().mbus_config_view_modem_direct_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
		{
			mbus_config_view_page().mbus_config_view_lan_memory_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
		{
			mbus_config_view_page().mbus_config_view_lan_direct_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
		{
			mbus_config_view_page().mbus_config_view_com_memory_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
		{
			mbus_config_view_page().mbus_config_view_com_direct_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
		{
			mbus_config_view_page().mbus_config_view_usb_memory_page().passkey().enableView(activate);
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
		{
			mbus_config_view_page().mbus_config_view_usb_direct_page().passkey().enableView(activate);
		}
		return result;
	}
	
	/**
	 * Saves the form: validates it, creates or updates the current property, writes language
	 * items, puts the property into the working list, rebuilds the tree, reselects the saved entry
	 * and returns to read-only view. Returns false only when validation fails.
	 */
	public boolean apply(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		DataNodeSetKey toSave = readView(m_currentFileType);
		// On errors, the subpage is refilled from the checked data so the error marks set on its
		// fields are shown, and the method returns before any property or list changes.
		if(checkDataHasError(toSave))
		{
			setView(m_currentFileType, toSave);
			DataVoid dummy = new DataVoid("mbusmodule.errorInFormular");
			SingletonIDialogManager.showError(dummy.label(),dummy.tooltip());
			return false;
		}
		
		String name = toSave.getData("mbusmodule.name").value();
		// A null current property means the form came from create. The key is derived from the
		// name (e.g. "Lan Meter-1" gives "lanmeter1"), a fresh bus-info entry is attached, and the
		// chosen template key is recorded so readFileProperty shows the plain template dropdown
		// for this configuration later.
		if(m_currentProperty==null)
		{
			m_currentProperty = new DataFileLoaderProperty(createKeyForName(name));
			DataMBusInfo mbusInfo = new DataMBusInfo("mbusInfo");
			m_currentProperty.mbus_info().addData(mbusInfo);
			m_newInThisWizard.put(m_currentProperty.key(),toSave.getData("mbusmodule.template").value());
		}
		else
		{
			// For an existing configuration, the mbus table rows are renamed first, using the name
			// the property still holds before writeDataInFileProperty replaces it.
			String oldName = m_currentProperty.name();
			updateMBusTableName(oldName, name);
		}
		// Copies the form values and the chosen template's lists into the property. The key itself
		// is not changed here, so a rename keeps the old key.
		writeDataInFileProperty(m_currentProperty, toSave);

		// Label, tooltip and icon are stored as language items under the property key, which is
		// where clearOutMBusNames and nextPage look these texts up.
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "label", name);
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "tooltip", toSave.getData("mbusmodule.description").value());
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "icon", "mbus_import");
	    
		// The edited copy enters the working list under its key. The tree and key map are then
		// rebuilt from that list so the node labels show the saved name and description.
		m_MBusModels.addData(m_currentProperty);
		
		//rebuild it
		m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
		m_treeList = new DataNodeList("mbusmodule.MBusConfigs");
		Object[] modelArr = m_MBusModels.toArray();
		
	    for(int i=0;i<modelArr.length;i++)
	    {
	      IData data = (IData) modelArr[i];
	      if(data instanceof DataFileLoaderProperty)
	      {
	    	  DataFileLoaderProperty prop = (DataFileLoaderProperty) data;
	    	  DataNodeList item = new DataNodeList(prop.key());
	    	  item.setCalcIcon("mbus_import");
	    	  item.setCalcLabel(prop.name());
	    	  item.setCalcTooltip(prop.description());
	    	  m_treeList.addData(item);
	    	  m_keyModelMapping.put(prop.key(), prop);
	      }
	    }
	    // The property is kept in a local variable across the tree update and restored afterwards,
	    // so whatever selection callbacks run in between, the page continues with the property
	    // just saved.
	    DataFileLoaderProperty prop = m_currentProperty;
	    

		// The full-ignore flag makes treeSelect return at once for the model change and for the
		// programmatic selection below.
		m_ignoreFullTreeSelection = true;
	    mbus_config_view_page().configList().setModel(m_treeList);
	    mbus_config_view_page().configList().update();
	    // Builds a selection path of the root plus a label item holding the new name, so the tree
	    // highlights the saved entry by its label. m_selection is replaced so that a later
	    // declined tree change restores to this entry.
	    m_selection = new DataTreeSelection("");
	    DataNodeList sel = new DataNodeList("");
	    sel.addData(new DataTreeSelectionItemRoot(""));
	    DataTreeSelectionItemLabel selLabel = new DataTreeSelectionItemLabel("");
	    selLabel.setLabel_value(name);
	    sel.addData(selLabel);
	    m_selection.selections().addData(sel);
	    mbus_config_view_page().configList().setTreeSelection(m_selection);
		m_ignoreFullTreeSelection = false;
		
	    m_currentProperty = prop;
	    
	    // Rereads the form data from the saved property, which also switches the template dropdown
	    // to the right kind, and shows it read-only with Next and Finish enabled.
	    m_currentData = readFileProperty(m_currentProperty);
		m_currentFileType = m_currentProperty.file_type();
		setView(m_currentFileType, m_currentData);
		enableEditMode(m_currentFileType,false, true);
		switchView(m_currentFileType);

		setNextAllowed(true, false);
		setFinishAllowed(true, false);
		
		return result;
	}
	
	/**
	 * Cancels the current edit. With a current property, the stored values are shown again
	 * read-only; without one (an abandoned create), the form is cleared and the tree reset. Finish
	 * is enabled in both cases.
	 */
	public boolean abort(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		if(m_currentProperty!=null)
		{
			// Edit mode is turned off before the tree changes, so treeSelect does not ask the
			// abort-edit question for them.
			enableEditMode(m_currentFileType,false,true);
			setNextAllowed(true, false);
			

			// Selecting just the root and then the saved selection changes the tree twice. The
			// tree can then report the saved item anew, and treeSelect can reload its stored
			// values in place of the edited copy.
			DataTreeSelection selection = mbus_config_view_page().configList().getTreeSelection();
			DataTreeSelection treeSel = new DataTreeSelection("");
		    DataNodeList sel = new DataNodeList("");
		    sel.addData(new DataTreeSelectionItemRoot(""));
			treeSel.selections().addData(sel);
			mbus_config_view_page().configList().setTreeSelection(treeSel);
			mbus_config_view_page().configList().setTreeSelection(selection);
		}
		else
		{
		    // An abandoned create leaves nothing to show, so all subpages are hidden and Next is
		    // off.
		    m_currentFileType = "";
		    enableEditMode(m_currentFileType,false,false);
		    switchView(m_currentFileType);
		    setNextAllowed(false, false);
		    
		    // The model is reset and m_selection restored with the selection-record flag set, so
		    // treeSelect does not overwrite m_selection with the very selection being restored.
		    m_ignoreTreeSelection = true;
		    mbus_config_view_page().configList().setModel(m_treeList);
		    mbus_config_view_page().configList().update();
		    mbus_config_view_page().configList().setTreeSelection(m_selection);
			m_ignoreTreeSelection = false;
		}
	    setFinishAllowed(true, false);
		
		return result;
	}
	
	/**
	 * Enters edit mode on the shown configuration. The unedited property is remembered for the
	 * name check, and the form works on a fresh copy. Next and Finish stay off until apply or
	 * abort. A current property is expected; enableEditMode shows the edit button only while an
	 * item is selected and not being edited.
	 */
	public boolean edit(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		m_currentPropertyNotForChange = m_currentProperty;
		m_currentProperty = (DataFileLoaderProperty) Utils.copyIData(m_currentProperty);
		enableEditMode(m_currentFileType, true, true);
		setNextAllowed(false, false);
		setFinishAllowed(false, false);
		return result;
	}
	
	/**
	 * Starts a new configuration of type MBUS_COM_MEMORY with the defaults from
	 * createFileProperty. Clearing both property fields tells apply to create a new property,
	 * tells checkDataHasError to reject any existing name, and tells abort to clear the form.
	 */
	public boolean create(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		m_currentProperty = null;
		m_currentPropertyNotForChange = null;
		m_currentFileType = "MBUS_COM_MEMORY";
		// Fresh defaults become the current data, so readView and apply work on them just as on
		// data read from a stored configuration.
		m_currentData = createFileProperty(m_currentFileType);
		setView(m_currentFileType, m_currentData);
		switchView(m_currentFileType);
		enableEditMode(m_currentFileType, true,true);
		setNextAllowed(false, false);
		setFinishAllowed(false, false);
		
		return result;
	}
	
	/**
	 * Removes the current configuration from the working list, the key map, the tree and the mbus
	 * table, then leaves no configuration selected. The table entry is looked up by the
	 * configuration's name, so that lookup runs before the current fields are cleared.
	 */
	public boolean delete(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		m_MBusModels.get().remove(m_currentProperty.key());
		// Unlike in apply and duplicate, the key map is not recreated here: the removed key is
		// dropped, and the loop below puts the remaining entries back into the same map.
		m_keyModelMapping.remove(m_currentProperty.key());
		//rebuild it
		m_treeList = new DataNodeList("mbusmodule.MBusConfigs");
		Object[] modelArr = m_MBusModels.toArray();
		
	    for(int i=0;i<modelArr.length;i++)
	    {
	      IData data = (IData) modelArr[i];
	      if(data instanceof DataFileLoaderProperty)
	      {
	    	  DataFileLoaderProperty prop = (DataFileLoaderProperty) data;
	    	  DataNodeList item = new DataNodeList(prop.key());
	    	  item.setCalcIcon("mbus_import");
	    	  item.setCalcLabel(prop.name());
	    	  item.setCalcTooltip(prop.description());
	    	  m_treeList.addData(item);
	    	  m_keyModelMapping.put(prop.key(), prop);
	      }
	    }
	    // The deleted key is recorded in m_removeList. Finish stays on so the deletion can be
	    // completed without selecting anything else.
	    m_removeList.add(m_currentProperty.key());
	    deleteMBusTableEntry(m_currentProperty.name());
	    mbus_config_view_page().configList().setModel(m_treeList);
	    mbus_config_view_page().configList().update();
	    
	    m_currentProperty = null;
	    m_currentData = null;
	    m_currentFileType = "";
	    m_currentPropertyNotForChange = null;
	    
	    setNextAllowed(false, false);
		setFinishAllowed(true, false);
	    
		return result;
	}
	
	/**
	 * Copies the current configuration under the first free key made of its key plus "_n", with
	 * the name suffixed " (n)". It then writes language items, clones the mbus table entry and
	 * shows the copy read-only.
	 */
	public boolean duplicate(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		DataFileLoaderProperty duItem = (DataFileLoaderProperty) Utils.copyIData(m_currentProperty);

		String oldKey = duItem.key();
		String label = duItem.name();
		String description = duItem.description();
		m_currentProperty = duItem;
		boolean found = true;
		int num = 1;
		// Counts up from 1 until a key is unused. For key "lan1" with "lan1_1" already present,
		// "lan1_2" is free, so the copy gets key "lan1_2" and, if the original is named "Lan 1",
		// the name "Lan 1 (2)".
		while(found)
		{
			IData data = m_MBusModels.getData(duItem.key()+"_"+num);
			if(data==null)
			{
				found = false;
				break;
			}
			num++;
		}
		m_currentProperty.setKey(oldKey+"_"+num);
		m_currentProperty.setName(label+" ("+num+")");
		m_currentProperty.setDescription(description);
		
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "label", label+" ("+num+")");
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "tooltip", description);
		SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(), "icon", "mbus_import");
		// The table entry is cloned from the original name to the copy's name, the same name
		// nextPage later filters on.
		cloneMBusTable(label, m_currentProperty.name());
		
		// The copy inherits the template bookkeeping of the original, so readFileProperty shows
		// the same dropdown kind and choice for both.
		if(m_newInThisWizard.containsKey(oldKey))
		{
			m_newInThisWizard.put(m_currentProperty.key(),m_newInThisWizard.get(oldKey));
		}
		else if(m_oldInThisWizard.containsKey(oldKey))
		{
			m_oldInThisWizard.put(m_currentProperty.key(), m_oldInThisWizard.get(oldKey));
		}
		m_MBusModels.addData(m_currentProperty);

		//rebuild it
		m_keyModelMapping = new HashMap<String, DataFileLoaderProperty>();
		m_treeList = new DataNodeList("mbusmodule.MBusConfigs");
		Object[] modelArr = m_MBusModels.toArray();
		
	    for(int i=0;i<modelArr.length;i++)
	    {
	      IData data = (IData) modelArr[i];
	      if(data instanceof DataFileLoaderProperty)
	      {
	    	  // These nodes are keyed "mbusmodule." plus the property key and get only an icon.
	    	  // treeSelect strips everything up to the first dot, so "mbusmodule.lan1_2" still
	    	  // resolves to the property "lan1_2".
	    	  DataNodeList item = new DataNodeList("mbusmodule."+data.key());
	    	  item.setCalcIcon("mbus_import");
	    	  m_treeList.addData(item);
	    	  m_keyModelMapping.put(data.key(), (DataFileLoaderProperty)data);
	      }
	    }
	    // The current property is kept across the tree update, the same way as in apply, before
	    // its data is reread and shown read-only.
	    DataFileLoaderProperty prop = m_currentProperty;
	    mbus_config_view_page().configList().setModel(m_treeList);
	    mbus_config_view_page().configList().update();

	    m_currentProperty = prop;
		m_currentData = readFileProperty(m_currentProperty);
		m_currentFileType = m_currentProperty.file_type();
		switchView(m_currentFileType);
		setView(m_currentFileType, m_currentData);
		enableEditMode(m_currentProperty.file_type(),false, true);
		setNextAllowed(true, false);
		setFinishAllowed(true, false);
		return result;
	}

	/**
	 * Runs the connection test with the form's current values on a separate thread named
	 * "MBusConnectionChecker", and switches the dialog manager's is-alive state on. The runnable
	 * switches that state off before each result dialog. The handler returns right after starting
	 * the thread, and the outcome reaches the user through those dialogs.
	 */
	public boolean testconn(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		ConnectionCheckerRunnable run = new ConnectionCheckerRunnable();
		Thread tr = new Thread(run,"MBusConnectionChecker");
		tr.start();
		
		SingletonIDialogManager.enableIsAlive(true);
		result = run.getResult();

		return result;
	}
	
	/**
	 * Asks the background template manager to build an M-Bus import for the current key. A failure
	 * is logged with its message, and the handler still returns true. A current property is
	 * expected, since the schedule button is shown only while an item is selected.
	 */
	public boolean setschedule(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		try 
		{
			SingletonIBckgTemplMngr.buildMBusImport(m_currentProperty.key());
		}
		catch (Exception e)
		{
			logger.error("Failed to store background action: " + e.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Shows the extended settings page in edit mode; switchToNormal returns to the subpage of
	 * m_currentFileType, also in edit mode.
	 */
	public boolean switchToExtended(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		switchView("EXTENDED");
	    enableEditMode("EXTENDED", true, true);
		
		return result;
	}
	
	public boolean switchToNormal(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		switchView(m_currentFileType);
	    enableEditMode(m_currentFileType, true, true);
		
		return result;
	}

	/**
	 * Must run before showPage. It loads the templates, creates the per-visit maps and the removal
	 * list, and registers the dropdown value sets (types, decrypt, communication timeout, baud
	 * rate model, and the two template lists) with the discrete manager under the keys the form
	 * fields use.
	 */
	public void init()
	{
		super.init();
		
		m_templates = BasicConfigManager.loadMBusTemplates();
		m_newInThisWizard = new HashMap<String, String>();
		m_oldInThisWizard = new HashMap<String, String>();
		m_oldTemplateMapping = new HashMap<String, HashMap<Integer,IDataList>>();
		
		//fill up types discrete set
		DataDiscreteSet mbusTypes = new DataDiscreteSet("mbusmodule.type");
		mbusTypes.setModel_key("mbusmodule.type");
		// Each model entry becomes one type choice keyed by its lower-cased key: an entry
		// "MBUS_LAN_MEMORY" gives "mbusmodule.type_mbus_lan_memory" with that entry's value. The
		// first entry's key is the default, so the model must have at least one entry or the index
		// access throws.
		Object[] mbusTypesArr = m_model.toArray();
		for(int i=0;i<mbusTypesArr.length;i++)
		{
			IData item = (IData) mbusTypesArr[i];
			mbusTypes.discrete().addData(DataString.create("mbusmodule.type_"+item.key().toLowerCase(),item.value()));
		}
		mbusTypes.setDef_value(((IData)mbusTypesArr[0]).key());
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(mbusTypes);
		
		//fill up decrypt discrete set
		DataDiscreteSet decrypt = new DataDiscreteSet("mbusmodule.decrypt");
		decrypt.setModel_key("mbusmodule.decrypt");
		// The values "0", "1" and "2" are what decryptSelect and enableEditMode compare against;
		// only "2" enables the passkey field.
		decrypt.discrete().addData(DataString.create("mbusmodule.decrypt.not_decrypt","0"));
		decrypt.discrete().addData(DataString.create("mbusmodule.decrypt.default_passkey","1"));
		decrypt.discrete().addData(DataString.create("mbusmodule.decrypt.user_passkey","2"));
		decrypt.setDef_value("mbusmodule.decrypt.not_decrypt");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(decrypt);
		
		//fill up comTimeout discrete set
		DataDiscreteSet com_timeout = new DataDiscreteSet("mbusmodule.communicationTimeout");
		com_timeout.setModel_key("mbusmodule.communicationTimeout");
		// Three choices, stored as "0" to "2". New configurations start on "1" in
		// createFileProperty, and readFileProperty parses the stored string back with String2int.
		com_timeout.discrete().addData(DataString.create("mbusmodule.communicationTimeout.short","0"));
		com_timeout.discrete().addData(DataString.create("mbusmodule.communicationTimeout.medium","1"));
		com_timeout.discrete().addData(DataString.create("mbusmodule.communicationTimeout.long","2"));
		com_timeout.setDef_value("mbusmodule.communicationTimeout.short");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(com_timeout);
		
		// The baud rate field uses an existing discrete set registered under "baudrate" instead of
		// one built here.
		SingletonIDiscreteMngr.addAdditionalModelForDiscreteSet("baudrate", "mbusmodule.baudrate");
		//fill up template discrete set
		DataDiscreteSet templateDiscretesList = new DataDiscreteSet("mbusmodule.template");
		DataDiscreteSet templateDiscretesListAndCurrent = new DataDiscreteSet("mbusmodule.template_and_current");
		templateDiscretesList.setModel_key("mbusmodule.template");
		templateDiscretesListAndCurrent.setModel_key("mbusmodule.template_and_current");
		// Only DataFileLoaderProperty templates enter the two dropdowns, each with its key as the
		// value; for example, template "Default2" gives the entry "mbusmodule.template_default2"
		// with value "Default2".
		Object[] templateArr = m_templates.toArray();
		for(int i=0;i<templateArr.length;i++)
		{
			IData item = (IData) templateArr[i];
			if(item instanceof DataFileLoaderProperty)
			{
				templateDiscretesList.discrete().addData(DataString.create("mbusmodule.template_"+item.key().toLowerCase(),item.key()));
				templateDiscretesListAndCurrent.discrete().addData(DataString.create("mbusmodule.template_"+item.key().toLowerCase(),item.key()));
			}
		}
		
		// The plain dropdown defaults to the template keyed "default" if there is one, else to the
		// first loaded entry. With no templates it gets no default.
		if(m_templates.getData("default")!=null)
		{
			templateDiscretesList.setDef_value(m_templates.getData("default").key());
		}
		else if(templateArr.length>0)
		{
			templateDiscretesList.setDef_value(((IData)templateArr[0]).key());
		}
		
		// The second dropdown also offers "current", which writeDataInFileProperty treats as
		// keeping or restoring the configuration's own lists instead of copying a template's.
		templateDiscretesListAndCurrent.discrete().addData(DataString.create("mbusmodule.template_current","current"));
		templateDiscretesListAndCurrent.setDef_value("template_current");
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(templateDiscretesList);
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(templateDiscretesListAndCurrent);
		
		// Created here and only cleared in showPage, so init has to run first.
		m_removeList = new Vector<String>();
	}
	
	public void exit()
	{
		super.exit();
	}
	
	/**
	 * Wires the view when the module starts: tree and button commands, field labels for each of
	 * the eight connection subpages and the extended page, and display options such as port ranges
	 * and untranslated baud rates.
	 */
	public void start()
	{
		super.start();
		
	    // Tree selections are sent as the cmd_treeSelect command. The root node is hidden so the
	    // configurations appear as top-level items.
	    mbus_config_view_page().configList().setCmdTreeSelect(new CmdSelection("mbusmodule.MBusConfigs", this, cmd_treeSelect));
	    mbus_config_view_page().configList().setRootVisible(DataBoolean.create("rootVisible",false));
	    mbus_config_view_page().applyButton().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
	    mbus_config_view_page().abortButton().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
	    mbus_config_view_page().editButton().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
	    mbus_config_view_page().testconn().setModel(new CmdAktion("wizard.testconn", this, cmd_testconn));
	    mbus_config_view_page().setschedule().setModel(new CmdAktion("wizard.setschedule", this, cmd_setschedule));
	    mbus_config_view_page().switchToExtended().setModel(new CmdAktion("mbusmodule.switchToExtended", this, cmd_switchToExtended));
	    mbus_config_view_page().switchToNormal().setModel(new CmdAktion("mbusmodule.switchToNormal", this, cmd_switchToNormal));
	    mbus_config_view_page().toolBar().deleteButton().setModel(new CmdAktion("mbusmodule.deleteImport", this, cmd_delete));
	    mbus_config_view_page().toolBar().createButton().setModel(new CmdAktion("mbusmodule.createImport", this, cmd_create));
	    mbus_config_view_page().toolBar().duplicateButton().setModel(new CmdAktion("mbusmodule.duplicateImport", this, cmd_duplicate));
	    // One type command and one decrypt command are shared by all eight subpages, which is why
	    // typeSelect and decryptSelect work from m_currentFileType rather than from whichever
	    // subpage sent the command.
	    CmdAktion cmdTypeSelect = new CmdAktion("mbusmodule.type", this, cmd_typeSelect);
	    CmdAktion cmdDecrypSelect = new CmdAktion("mbusmodule.decrypt", this, cmd_decryptSelect);
	    
	    // LAN subpages label their port field "mbusmodule.lanPort", and setView binds that field
	    // to the lanPort value, which is kept apart from the serial and modem port.
	    mbus_config_view_page().mbus_config_view_lan_memory_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().overlapTimeLabel().setModel(new DataVoid("mbusmodule.overlapTime"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().serverLabel().setModel(new DataVoid("mbusmodule.server"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().portLabel().setModel(new DataVoid("mbusmodule.lanPort"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));
	    
	    // Type and template dropdowns are translated by key only, matching the
	    // "mbusmodule.type_..." and "mbusmodule.template_..." keys registered in init.
	    mbus_config_view_page().mbus_config_view_lan_memory_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    mbus_config_view_page().mbus_config_view_lan_direct_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().serverLabel().setModel(new DataVoid("mbusmodule.server"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().portLabel().setModel(new DataVoid("mbusmodule.lanPort"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));

	    mbus_config_view_page().mbus_config_view_lan_direct_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    mbus_config_view_page().mbus_config_view_com_memory_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().overlapTimeLabel().setModel(new DataVoid("mbusmodule.overlapTime"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().portLabel().setModel(new DataVoid("mbusmodule.port"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().baudrateLabel().setModel(new DataVoid("mbusmodule.baudrate"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().comTimeoutLabel().setModel(new DataVoid("mbusmodule.communicationTimeout"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_com_memory_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));
	    
	    mbus_config_view_page().mbus_config_view_com_memory_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_memory_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_memory_page().type().setCmdSelect(cmdTypeSelect);
	    // Port numbers on the COM and modem subpages are limited to the range 1 to 255.
	    mbus_config_view_page().mbus_config_view_com_memory_page().port().setStart(DataInt.create("start",1));
	    mbus_config_view_page().mbus_config_view_com_memory_page().port().setEnd(DataInt.create("end",255));
	    mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_memory_page().comTimeout().setTransByKeyOnly(DataBoolean.create(true));
	    // Baud rates are shown as plain numbers and sorted numerically, so 2400 comes before
	    // 19200, the reverse of plain text order.
	    mbus_config_view_page().mbus_config_view_com_memory_page().baudrate().setTranslate(DataBoolean.create("translate",false));
	    mbus_config_view_page().mbus_config_view_com_memory_page().baudrate().setNumericSort(DataBoolean.create("numbericSort",true));
	    mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    mbus_config_view_page().mbus_config_view_com_direct_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().portLabel().setModel(new DataVoid("mbusmodule.port"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().baudrateLabel().setModel(new DataVoid("mbusmodule.baudrate"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().comTimeoutLabel().setModel(new DataVoid("mbusmodule.communicationTimeout"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_com_direct_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));
	    
	    mbus_config_view_page().mbus_config_view_com_direct_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_direct_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_direct_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_com_direct_page().port().setStart(DataInt.create("start",1));
	    mbus_config_view_page().mbus_config_view_com_direct_page().port().setEnd(DataInt.create("end",255));
	    mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_direct_page().comTimeout().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_com_direct_page().baudrate().setTranslate(DataBoolean.create("translate",false));
	    mbus_config_view_page().mbus_config_view_com_direct_page().baudrate().setNumericSort(DataBoolean.create("numbericSort",true));
	    mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().setCmdSelect(cmdDecrypSelect);
	    
	    mbus_config_view_page().mbus_config_view_usb_memory_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().overlapTimeLabel().setModel(new DataVoid("mbusmodule.overlapTime"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    // USB subpages identify the device by serial number and have no port or baud rate fields.
	    mbus_config_view_page().mbus_config_view_usb_memory_page().serialNumberLabel().setModel(new DataVoid("mbusmodule.serialNumber"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));

	    mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_memory_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    mbus_config_view_page().mbus_config_view_usb_direct_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().serialNumberLabel().setModel(new DataVoid("mbusmodule.serialNumber"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));

	    mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_usb_direct_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    // Modem subpages add phone number, PIN, init string and timeout fields to the serial
	    // settings.
	    mbus_config_view_page().mbus_config_view_modem_memory_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().overlapTimeLabel().setModel(new DataVoid("mbusmodule.overlapTime"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().portLabel().setModel(new DataVoid("mbusmodule.port"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().baudrateLabel().setModel(new DataVoid("mbusmodule.baudrate"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().baudrate().setTranslate(DataBoolean.create("translate",false));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().baudrate().setNumericSort(DataBoolean.create("numbericSort",true));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().numberLabel().setModel(new DataVoid("mbusmodule.number"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().pinLabel().setModel(new DataVoid("mbusmodule.pin"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().initStringLabel().setModel(new DataVoid("mbusmodule.initString"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().timeoutLabel().setModel(new DataVoid("mbusmodule.timeout"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().comTimeoutLabel().setModel(new DataVoid("mbusmodule.communicationTimeout"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));
	    
	    mbus_config_view_page().mbus_config_view_modem_memory_page().port().setStart(DataInt.create("start",1));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().port().setEnd(DataInt.create("end",255));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().comTimeout().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_memory_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    mbus_config_view_page().mbus_config_view_modem_direct_page().nameLabel().setModel(new DataVoid("mbusmodule.name"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().templateLabel().setModel(new DataVoid("mbusmodule.template"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().typeLabel().setModel(new DataVoid("mbusmodule.type"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().descriptionLabel().setModel(new DataVoid("mbusmodule.description"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().lastReadingDateLabel().setModel(new DataVoid("mbusmodule.lastReadingDate"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().portLabel().setModel(new DataVoid("mbusmodule.port"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().baudrateLabel().setModel(new DataVoid("mbusmodule.baudrate"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().baudrate().setTranslate(DataBoolean.create("translate",false));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().baudrate().setNumericSort(DataBoolean.create("numbericSort",true));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().numberLabel().setModel(new DataVoid("mbusmodule.number"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().pinLabel().setModel(new DataVoid("mbusmodule.pin"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().initStringLabel().setModel(new DataVoid("mbusmodule.initString"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().timeoutLabel().setModel(new DataVoid("mbusmodule.timeout"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().comTimeoutLabel().setModel(new DataVoid("mbusmodule.communicationTimeout"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().decryptLabel().setModel(new DataVoid("mbusmodule.decrypt"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().passkeyLabel().setModel(new DataVoid("mbusmodule.passkey"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().usernameLabel().setModel(new DataVoid("mbusmodule.center_username"));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().passwordLabel().setModel(new DataVoid("mbusmodule.center_password"));
	    
	    mbus_config_view_page().mbus_config_view_modem_direct_page().port().setStart(DataInt.create("start",1));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().port().setEnd(DataInt.create("end",255));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().type().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().comTimeout().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().template().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_modem_direct_page().type().setCmdSelect(cmdTypeSelect);
	    mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().setCmdSelect(cmdDecrypSelect);

	    // The extended page holds the line and timing settings common to all types. setView and
	    // readView bind it whatever subpage is shown.
	    mbus_config_view_page().mbus_config_view_extended_page().databitsLabel().setModel(new DataVoid("mbusmodule.data_bits"));
	    mbus_config_view_page().mbus_config_view_extended_page().stopbitsLabel().setModel(new DataVoid("mbusmodule.stop_bits"));
	    mbus_config_view_page().mbus_config_view_extended_page().parityLabel().setModel(new DataVoid("mbusmodule.parity"));
	    mbus_config_view_page().mbus_config_view_extended_page().rtsLabel().setModel(new DataVoid("mbusmodule.rts"));
	    mbus_config_view_page().mbus_config_view_extended_page().dtrLabel().setModel(new DataVoid("mbusmodule.dtr"));
	    mbus_config_view_page().mbus_config_view_extended_page().taLabel().setModel(new DataVoid("mbusmodule.ta"));
	    mbus_config_view_page().mbus_config_view_extended_page().toLabel().setModel(new DataVoid("mbusmodule.to"));
	    mbus_config_view_page().mbus_config_view_extended_page().tbLabel().setModel(new DataVoid("mbusmodule.tb"));
	    mbus_config_view_page().mbus_config_view_extended_page().waitingLabel().setModel(new DataVoid("mbusmodule.wait"));
	    mbus_config_view_page().mbus_config_view_extended_page().retriesLabel().setModel(new DataVoid("mbusmodule.retries"));
	    mbus_config_view_page().mbus_config_view_extended_page().dtLabel().setModel(new DataVoid("mbusmodule.dt"));
	    mbus_config_view_page().mbus_config_view_extended_page().timeSyncLabel().setModel(new DataVoid("mbusmodule.time_synch"));
	    
	    // Dropdowns of string choices are translated by key, while data bits and stop bits are
	    // shown untranslated, with data bits sorted numerically.
	    mbus_config_view_page().mbus_config_view_extended_page().parity().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_extended_page().rts().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_extended_page().dtr().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_extended_page().waiting().setTransByKeyOnly(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_extended_page().databits().setNumericSort(DataBoolean.create(true));
	    mbus_config_view_page().mbus_config_view_extended_page().databits().setTranslate(DataBoolean.create(false));
	    mbus_config_view_page().mbus_config_view_extended_page().stopbits().setTranslate(DataBoolean.create(false));
	    mbus_config_view_page().mbus_config_view_extended_page().timeSync().setHideLabel(DataBoolean.create(true));
	}

	public void stop()
	{
		super.stop();
	}
	
	public void idle()
	{
		super.idle();
	}
	
	/**
	 * Fallback for commands with no dedicated handler: it logs the command class as unknown to the
	 * module and returns false. The surrounding try only swallows anything thrown while logging.
	 */
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			boolean error_flag = true;
			if(error_flag)
			{
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		}
		catch(Throwable e)
		{
		}
		
		return false;
	}
	//------------------------------------------------------------------
	// private area
	//------------------------------------------------------------------
	private String createKeyForName(String name)
	{
		// The pattern removes every non-word character, whitespace included, before lower-casing.
		// "Lan Meter-1" becomes "lanmeter1", and "LAN meter 1" gives the same key, which is why
		// checkDataHasError compares derived keys. A name made only of such characters gives an
		// empty key.
		return name.replaceAll("(\\W|\\s)*", "").toLowerCase();
	}
	
	/**
	 * Copies form data into a property and its bus info entry "0", and takes column and trigger
	 * lists from the chosen template. With the plain dropdown, the template's lists are copied.
	 * With template_and_current, a template key first saves the property's own lists (once per key
	 * per visit) and then copies, while "current" restores any saved lists. Example: setting
	 * "lan1" to template "default" saves its lists; switching back to "current" restores them and
	 * forgets the choice.
	 */
	private DataFileLoaderProperty writeDataInFileProperty(DataFileLoaderProperty prop, DataNodeSetKey data)
	{
		DataMBusInfo mbusInfo = null;

		mbusInfo = (DataMBusInfo) prop.mbus_info().getData("0");
		
		// The value of template_to_take names the dropdown entry that holds the choice:
		// "mbusmodule.template" for the plain list, or "mbusmodule.template_and_current" for the
		// list with "current".
		IData template = data.getData(data.getData("template_to_take").value());
		IData lastReadingDate = data.getData("mbusmodule.lastReadingDate");
		IData overlapTime = data.getData("mbusmodule.overlapTime");
		IData port = data.getData("mbusmodule.port");
		IData lanPort = data.getData("mbusmodule.lanPort");
		IData baudrate = data.getData("mbusmodule.baudrate");
		IData decrypt = data.getData("mbusmodule.decrypt");
		IData passkey = data.getData("mbusmodule.passkey");
		IData number = data.getData("mbusmodule.number");
		IData pin = data.getData("mbusmodule.pin");
		IData initString = data.getData("mbusmodule.initString");
		IData timeout = data.getData("mbusmodule.timeout");
		IData comTimeout = data.getData("mbusmodule.communicationTimeout");
		IData server = data.getData("mbusmodule.server");
		IData serialNumber = data.getData("mbusmodule.serialNumber");
		IData username = data.getData("mbusmodule.center_username");
		IData password = data.getData("mbusmodule.center_password");
		IData databits = data.getData("mbusmodule.data_bits");
		IData stopbits = data.getData("mbusmodule.stop_bits");
		IData parity = data.getData("mbusmodule.parity");
		IData rts = data.getData("mbusmodule.rts");
		IData dtr = data.getData("mbusmodule.dtr");
		IData ta = data.getData("mbusmodule.ta");
		IData to = data.getData("mbusmodule.to");
		IData tb = data.getData("mbusmodule.tb");
		IData wait = data.getData("mbusmodule.wait");
		IData retries = data.getData("mbusmodule.retries");
		IData dt = data.getData("mbusmodule.dt");
		IData timeSynch = data.getData("mbusmodule.time_synch");

		if(template.key().equals("mbusmodule.template_and_current"))
		{
			if(template.value().equals("current")==false)
			{
				// A property with an empty key, such as the one the connection check builds, gets
				// no saved lists filed for it.
				if(prop.key().isEmpty()==false)
				{
					// Only the first replacement in a visit saves lists, so choosing template A
					// and then template B still keeps, for "current", the lists from before A.
					if(m_oldTemplateMapping.containsKey(prop.key())==false)
					{
						HashMap<Integer, IDataList> oldTemplate = new HashMap<Integer, IDataList>();
						oldTemplate.put(TEMPLATE_COLUMNS, prop.column_property());
						oldTemplate.put(TEMPLATE_PRE_EXE_TRIGGER,prop.pre_exe_trigger());
						oldTemplate.put(TEMPLATE_PRE_ROW_TRIGGER,prop.pre_row_trigger());
						oldTemplate.put(TEMPLATE_POST_ROW_TRIGGER,prop.post_row_trigger());
						oldTemplate.put(TEMPLATE_POST_EXE_TRIGGER,prop.post_exe_trigger());
						m_oldTemplateMapping.put(prop.key(),  oldTemplate);
					}
					
				}
				m_oldInThisWizard.put(prop.key(),template.value());
				// The chosen key must name a DataFileLoaderProperty in m_templates; the cast and
				// the list reads below depend on it.
				DataFileLoaderProperty templateProp = (DataFileLoaderProperty) m_templates.getData(template.value());
				prop.setColumn_property(templateProp.column_property());
				prop.setPre_exe_trigger(templateProp.pre_exe_trigger());
				prop.setPre_row_trigger(templateProp.pre_row_trigger());
				prop.setPost_row_trigger(templateProp.post_row_trigger());
				prop.setPost_exe_trigger(templateProp.post_exe_trigger());
			}
			else
			{
				HashMap<Integer, IDataList> oldTemplate = m_oldTemplateMapping.get(prop.key());
				if(oldTemplate!=null)
				{
					//going back to the current template restores the saved one
					m_oldInThisWizard.remove(prop.key());
					prop.setColumn_property(oldTemplate.get(TEMPLATE_COLUMNS));
					prop.setPre_exe_trigger(oldTemplate.get(TEMPLATE_PRE_EXE_TRIGGER));
					prop.setPre_row_trigger(oldTemplate.get(TEMPLATE_PRE_ROW_TRIGGER));
					prop.setPost_row_trigger(oldTemplate.get(TEMPLATE_POST_ROW_TRIGGER));
					prop.setPost_exe_trigger(oldTemplate.get(TEMPLATE_POST_EXE_TRIGGER));
				}
			}
		}
		else
		{
			DataFileLoaderProperty templateProp = (DataFileLoaderProperty) m_templates.getData(template.value());
			prop.setColumn_property(templateProp.column_property());
			prop.setPre_exe_trigger(templateProp.pre_exe_trigger());
			prop.setPre_row_trigger(templateProp.pre_row_trigger());
			prop.setPost_row_trigger(templateProp.post_row_trigger());
			prop.setPost_exe_trigger(templateProp.post_exe_trigger());
			
		}

		// The type comes from m_currentFileType, and the name and description from the form; the
		// key is left unchanged.
		prop.setFile_type(m_currentFileType);
		prop.setName(data.getData("mbusmodule.name").value());
		prop.setDescription(data.getData("mbusmodule.description").value());

		// Fields that are absent leave the bus info unchanged. A port value fills both the COM and
		// the modem port, and a baud rate fills both baud rates, since the form has a single field
		// for each.
		if(lastReadingDate!=null)
		{
			mbusInfo.setLast_reading_date(((DataTimestamp)lastReadingDate).getValue());
		}
		if(overlapTime!=null)
		{
			mbusInfo.setLast_reading_offset(((DataInt)overlapTime).getValue());
		}
		if(port!=null)
		{
			mbusInfo.setCom_port(((IDataInt)port).getValue());
			mbusInfo.setModem_port(((IDataInt)port).getValue());
		}
		if(lanPort!=null)
		{
			mbusInfo.setLan_port(((IDataInt)lanPort).getValue());
		}
		if(baudrate!=null)
		{
			mbusInfo.setCom_baudrate(((IDataInt)baudrate).getValue());
			mbusInfo.setModem_baudrate(((IDataInt)baudrate).getValue());
		}
		if(decrypt!=null)
		{
			mbusInfo.setPasskey_option(((IDataInt)decrypt).getValue());
		}
		if(passkey!=null)
		{
			mbusInfo.setPasskey(passkey.value());
		}
		if(number!=null)
		{
			mbusInfo.setModem_phone_number(number.value());
		}
		if(pin!=null)
		{
			mbusInfo.setModem_gsm_pin(pin.value());
		}
		if(initString!=null)
		{
			mbusInfo.setModem_init_string(initString.value());
		}
		if(timeout!=null)
		{
			mbusInfo.setModem_timeout(timeout.value());
		}
		if(comTimeout!=null)
		{
			mbusInfo.setCommunication_timeout(comTimeout.value());
		}
		if(server!=null)
		{
			mbusInfo.setLan_address(server.value());
		}
		if(serialNumber!=null)
		{
			mbusInfo.setUsb_serial_number(serialNumber.value());
		}
		// The username is stored as an integer, matching the DataInt field that createFileProperty
		// and readFileProperty create for it.
		if(username!=null)
		{
			mbusInfo.setCenter_username(((IDataInt)username).getValue());
		}
		if(password!=null)
		{
			mbusInfo.setCenter_password(password.value());
		}
		// The extended settings are read without null checks. The form paths in this class always
		// include them, whether through readView from the extended page or through
		// createFileProperty and readFileProperty.
		mbusInfo.setData_bits(((IDataInt)databits).getValue());
		mbusInfo.setStop_bits(stopbits.value());
		mbusInfo.setParity(parity.value());
		
		mbusInfo.setRts_line_mode(rts.value());
		mbusInfo.setDtr_line_mode(dtr.value());
		mbusInfo.setCom_timeout(((IDataInt)ta).getValue());
		mbusInfo.setCom_timeout_offset(((IDataInt)to).getValue());
		mbusInfo.setCom_timeout_byte(((IDataInt)tb).getValue());
		mbusInfo.setWaittime_selection(wait.value());
		mbusInfo.setMax_retries(((IDataInt)retries).getValue());
		mbusInfo.setCom_deadtime(((IDataInt)dt).getValue());
		mbusInfo.setSynchronize_time(((IDataBoolean)timeSynch).getValue());
		mbusInfo.setParity(parity.value());
		
		return prop;
	}
	
	/**
	 * Builds form data for a new configuration of the given type, holding every field any subpage
	 * or the extended page uses. Defaults: LAN port 10001, baud rate 2400, decrypt "1" (default
	 * passkey), modem timeout 45, communication timeout 1, 8 data bits, 1 stop bit, even parity,
	 * and a last reading date at the Unix epoch.
	 */
	private DataNodeSetKey createFileProperty(String type)
	{
		DataNodeSetKey result = new DataNodeSetKey(type);
		result.addData(DataString.create("mbusmodule.name", ""));
		result.addData(DataString.create("mbusmodule.description", ""));
		result.addData(DataStringDiscrete.create("mbusmodule.type", type));
		result.addData(DataStringDiscrete.create("mbusmodule.template", "default"));
		// New configurations use the plain template dropdown preset to "default", since they have
		// no lists of their own that "current" could keep.
		result.addData(DataString.create("template_to_take","mbusmodule.template"));
		result.addData(DataTimestamp.create("mbusmodule.lastReadingDate", new Timestamp(0L)));
		result.addData(DataInt.create("mbusmodule.overlapTime", 0));
		result.addData(DataInt.create("mbusmodule.port", 0));
		result.addData(DataInt.create("mbusmodule.lanPort", 10001));
		result.addData(DataIntDiscrete.create("mbusmodule.baudrate", 2400));
		result.addData(DataIntDiscrete.create("mbusmodule.decrypt", 1));
		result.addData(DataString.create("mbusmodule.passkey", ""));
		result.addData(DataString.create("mbusmodule.number", ""));
		result.addData(DataString.create("mbusmodule.pin", ""));
		result.addData(DataString.create("mbusmodule.initString", ""));
		result.addData(DataInt.create("mbusmodule.timeout", 45));
		result.addData(DataIntDiscrete.create("mbusmodule.communicationTimeout", 1));
		result.addData(DataString.create("mbusmodule.server", ""));
		result.addData(DataString.create("mbusmodule.serialNumber", ""));
		result.addData(DataInt.create("mbusmodule.center_username", 0));
		result.addData(DataString.create("mbusmodule.center_password", ""));
		result.addData(DataIntDiscrete.create("mbusmodule.data_bits", 8));
		result.addData(DataStringDiscrete.create("mbusmodule.stop_bits", "1"));
		result.addData(DataStringDiscrete.create("mbusmodule.parity", "even"));
		result.addData(DataStringDiscrete.create("mbusmodule.rts", "reset"));
		result.addData(DataStringDiscrete.create("mbusmodule.dtr", "reset"));
		// The timing fields are ranges whose bounds come from helpCreatingIngRange; for example,
		// "mbusmodule.ta" starts at 660 within 1 to 9999.
		result.addData(helpCreatingIngRange("mbusmodule.ta", 660));
		result.addData(helpCreatingIngRange("mbusmodule.to", 100));
		result.addData(helpCreatingIngRange("mbusmodule.tb", 2));
		result.addData(DataStringDiscrete.create("mbusmodule.wait", "variable"));
		result.addData(helpCreatingIngRange("mbusmodule.retries", 3));
		result.addData(helpCreatingIngRange("mbusmodule.dt", 11));
		result.addData(DataBoolean.create("mbusmodule.time_synch", false));
		return result;
	}
	
	/**
	 * Turns a property into form data for its type: name, description, type, the right template
	 * dropdown, the port that fits the type, and every bus info and extended setting. The bus info
	 * is read from m_currentProperty rather than from prop; every caller in this class passes
	 * m_currentProperty, so both are the same object.
	 */
	private DataNodeSetKey readFileProperty(DataFileLoaderProperty prop)
	{
		DataMBusInfo mbusInfo = (DataMBusInfo) m_currentProperty.mbus_info().getData("0");
		
		// The form's own key is the file type upper-cased with the default locale.
		DataNodeSetKey result = new DataNodeSetKey(prop.file_type().toUpperCase());
		result.addData(DataString.create("mbusmodule.name", prop.name()));
		result.addData(DataString.create("mbusmodule.description", prop.description()));
		result.addData(DataStringDiscrete.create("mbusmodule.type", prop.file_type()));
		// Configurations created during this visit reopen on the plain dropdown with their
		// recorded template. All others use the template_and_current dropdown, set to an earlier
		// choice from this visit or to "current".
		if(m_newInThisWizard.containsKey(prop.key()))
		{
			result.addData(DataStringDiscrete.create("mbusmodule.template", m_newInThisWizard.get(m_currentProperty.key())));
			result.addData(DataString.create("template_to_take","mbusmodule.template"));
		}
		else
		{
			if(m_oldInThisWizard.containsKey(prop.key()))
			{
				result.addData(DataStringDiscrete.create("mbusmodule.template_and_current", m_oldInThisWizard.get(prop.key())));
			}
			else
			{
				result.addData(DataStringDiscrete.create("mbusmodule.template_and_current", "current"));
			}
			result.addData(DataString.create("template_to_take","mbusmodule.template_and_current"));
		}
		
		// The single port field shows the modem port for modem types and the COM port for COM
		// types. Other types get 0, since LAN uses lanPort and USB has no port.
		if(prop.file_type().toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY")||prop.file_type().toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
		{
			result.addData(DataInt.create("mbusmodule.port", mbusInfo.modem_port()));
		}
		else if(prop.file_type().toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY")||prop.file_type().toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
		{
			result.addData(DataInt.create("mbusmodule.port", mbusInfo.com_port()));
		}
		else
		{
			result.addData(DataInt.create("mbusmodule.port", 0));
		}
		
		result.addData(DataInt.create("mbusmodule.lanPort", mbusInfo.lan_port()));
		result.addData(DataTimestamp.create("mbusmodule.lastReadingDate", mbusInfo.last_reading_date()));
		// The baud rate shown is the COM one; writeDataInFileProperty stores the field into both
		// the COM and the modem baud rate.
		result.addData(DataIntDiscrete.create("mbusmodule.baudrate", mbusInfo.com_baudrate()));
		result.addData(DataIntDiscrete.create("mbusmodule.decrypt", mbusInfo.passkey_option()));
		result.addData(DataString.create("mbusmodule.passkey", mbusInfo.passkey()));
		result.addData(DataString.create("mbusmodule.number", mbusInfo.modem_phone_number()));
		result.addData(DataString.create("mbusmodule.pin", mbusInfo.modem_gsm_pin()));
		result.addData(DataString.create("mbusmodule.initString", mbusInfo.modem_init_string()));
		// Modem timeout and communication timeout are held as strings in the bus info and
		// converted to int for the form.
		result.addData(DataInt.create("mbusmodule.timeout", TypeHelper.String2int(mbusInfo.modem_timeout())));
		result.addData(DataIntDiscrete.create("mbusmodule.communicationTimeout", TypeHelper.String2int(mbusInfo.communication_timeout())));
		result.addData(DataString.create("mbusmodule.server", mbusInfo.lan_address()));
		result.addData(DataString.create("mbusmodule.serialNumber", mbusInfo.usb_serial_number()));
		result.addData(DataInt.create("mbusmodule.center_username", mbusInfo.center_username()));
		result.addData(DataString.create("mbusmodule.center_password", mbusInfo.center_password()));
		result.addData(DataInt.create("mbusmodule.overlapTime", mbusInfo.last_reading_offset()));
		result.addData(DataIntDiscrete.create("mbusmodule.data_bits", mbusInfo.data_bits()));
		result.addData(DataStringDiscrete.create("mbusmodule.stop_bits", mbusInfo.stop_bits()));
		result.addData(DataStringDiscrete.create("mbusmodule.parity", mbusInfo.parity()));
		
		result.addData(DataStringDiscrete.create("mbusmodule.rts", mbusInfo.rts_line_mode()));
		result.addData(DataStringDiscrete.create("mbusmodule.dtr", mbusInfo.dtr_line_mode()));
		result.addData(helpCreatingIngRange("mbusmodule.ta", mbusInfo.com_timeout()));
		result.addData(helpCreatingIngRange("mbusmodule.to", mbusInfo.com_timeout_offset()));
		result.addData(helpCreatingIngRange("mbusmodule.tb", mbusInfo.com_timeout_byte()));
		result.addData(DataStringDiscrete.create("mbusmodule.wait", mbusInfo.waittime_selection()));
		result.addData(helpCreatingIngRange("mbusmodule.retries", mbusInfo.max_retries()));
		result.addData(helpCreatingIngRange("mbusmodule.dt", mbusInfo.com_deadtime()));
		result.addData(DataBoolean.create("mbusmodule.time_synch", mbusInfo.synchronize_time()));

		return result;
	}
	
	/**
	 * Binds the fields of the subpage named by view to the entries of toSet, then binds the
	 * extended page in every case. A view of "" or an unknown name binds only the extended page.
	 */
	private void setView(String view, DataNodeSetKey toSet)
	{
		if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_modem_memory_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().overlapTime().setModel(toSet.getData("mbusmodule.overlapTime"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().type().setModel(toSet.getData("mbusmodule.type"));
			// The template field is bound to whichever dropdown entry template_to_take names, so
			// the same field shows the plain list for new configurations and the
			// template_and_current list for existing ones.
			mbus_config_view_page().mbus_config_view_modem_memory_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_modem_memory_page().port().setModel(toSet.getData("mbusmodule.port"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().baudrate().setModel(toSet.getData("mbusmodule.baudrate"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().number().setModel(toSet.getData("mbusmodule.number"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().pin().setModel(toSet.getData("mbusmodule.pin"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().initString().setModel(toSet.getData("mbusmodule.initString"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().timeout().setModel(toSet.getData("mbusmodule.timeout"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().comTimeout().setModel(toSet.getData("mbusmodule.communicationTimeout"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_modem_memory_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_modem_direct_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_modem_direct_page().port().setModel(toSet.getData("mbusmodule.port"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().baudrate().setModel(toSet.getData("mbusmodule.baudrate"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().number().setModel(toSet.getData("mbusmodule.number"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().pin().setModel(toSet.getData("mbusmodule.pin"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().initString().setModel(toSet.getData("mbusmodule.initString"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().timeout().setModel(toSet.getData("mbusmodule.timeout"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().comTimeout().setModel(toSet.getData("mbusmodule.communicationTimeout"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_modem_direct_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_lan_memory_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().overlapTime().setModel(toSet.getData("mbusmodule.overlapTime"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_lan_memory_page().server().setModel(toSet.getData("mbusmodule.server"));
			// On LAN subpages the port field is bound to lanPort, not to the port value that COM
			// and modem types use.
			mbus_config_view_page().mbus_config_view_lan_memory_page().port().setModel(toSet.getData("mbusmodule.lanPort"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_lan_memory_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_lan_direct_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_lan_direct_page().server().setModel(toSet.getData("mbusmodule.server"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().port().setModel(toSet.getData("mbusmodule.lanPort"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_lan_direct_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_com_memory_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_com_memory_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_com_memory_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_com_memory_page().overlapTime().setModel(toSet.getData("mbusmodule.overlapTime"));
			mbus_config_view_page().mbus_config_view_com_memory_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_com_memory_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_com_memory_page().port().setModel(toSet.getData("mbusmodule.port"));
			mbus_config_view_page().mbus_config_view_com_memory_page().baudrate().setModel(toSet.getData("mbusmodule.baudrate"));
			mbus_config_view_page().mbus_config_view_com_memory_page().comTimeout().setModel(toSet.getData("mbusmodule.communicationTimeout"));
			mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_com_memory_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_com_memory_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_com_memory_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_com_direct_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_com_direct_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_com_direct_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_com_direct_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_com_direct_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_com_direct_page().port().setModel(toSet.getData("mbusmodule.port"));
			mbus_config_view_page().mbus_config_view_com_direct_page().baudrate().setModel(toSet.getData("mbusmodule.baudrate"));
			mbus_config_view_page().mbus_config_view_com_direct_page().comTimeout().setModel(toSet.getData("mbusmodule.communicationTimeout"));
			mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_com_direct_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_com_direct_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_com_direct_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_usb_memory_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().overlapTime().setModel(toSet.getData("mbusmodule.overlapTime"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_usb_memory_page().serialNumber().setModel(toSet.getData("mbusmodule.serialNumber"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_usb_memory_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_usb_direct_page().name().setModel(toSet.getData("mbusmodule.name"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().description().setModel(toSet.getData("mbusmodule.description"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().lastReadingDate().setModel(toSet.getData("mbusmodule.lastReadingDate"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().type().setModel(toSet.getData("mbusmodule.type"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().template().setModel(toSet.getData(toSet.getData("template_to_take").value()));
			mbus_config_view_page().mbus_config_view_usb_direct_page().serialNumber().setModel(toSet.getData("mbusmodule.serialNumber"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().setModel(toSet.getData("mbusmodule.decrypt"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().passkey().setModel(toSet.getData("mbusmodule.passkey"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().username().setModel(toSet.getData("mbusmodule.center_username"));
			mbus_config_view_page().mbus_config_view_usb_direct_page().password().setModel(toSet.getData("mbusmodule.center_password"));
	    }
	    
		
	    mbus_config_view_page().mbus_config_view_extended_page().databits().setModel(toSet.getData("mbusmodule.data_bits"));
	    mbus_config_view_page().mbus_config_view_extended_page().stopbits().setModel(toSet.getData("mbusmodule.stop_bits"));
	    mbus_config_view_page().mbus_config_view_extended_page().parity().setModel(toSet.getData("mbusmodule.parity"));
	    mbus_config_view_page().mbus_config_view_extended_page().rts().setModel(toSet.getData("mbusmodule.rts"));
	    mbus_config_view_page().mbus_config_view_extended_page().dtr().setModel(toSet.getData("mbusmodule.dtr"));
	    mbus_config_view_page().mbus_config_view_extended_page().ta().setModel(toSet.getData("mbusmodule.ta"));
	    mbus_config_view_page().mbus_config_view_extended_page().to().setModel(toSet.getData("mbusmodule.to"));
	    mbus_config_view_page().mbus_config_view_extended_page().tb().setModel(toSet.getData("mbusmodule.tb"));
	    mbus_config_view_page().mbus_config_view_extended_page().waiting().setModel(toSet.getData("mbusmodule.wait"));
	    mbus_config_view_page().mbus_config_view_extended_page().retries().setModel(toSet.getData("mbusmodule.retries"));
	    mbus_config_view_page().mbus_config_view_extended_page().dt().setModel(toSet.getData("mbusmodule.dt"));
	    mbus_config_view_page().mbus_config_view_extended_page().timeSync().setModel(toSet.getData("mbusmodule.time_synch"));
	}
	
	/**
	 * Collects the models of the named subpage and of the extended page back into m_currentData
	 * and returns that same object. Current data must therefore already exist, and fields the
	 * named subpage does not show keep their earlier values. An unknown view collects only the
	 * extended page.
	 */
	private DataNodeSetKey readView(String view)
	{
		DataNodeSetKey result = m_currentData;
		if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_modem_memory_page().template().getModel();
			result.addData(template);
			// template_to_take is rewritten from the bound model's key, so later readers pick the
			// dropdown the subpage actually held.
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().overlapTime().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().baudrate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().number().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().pin().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().initString().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().timeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().comTimeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_memory_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_modem_direct_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().baudrate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().number().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().pin().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().initString().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().timeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().comTimeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_modem_direct_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_lan_memory_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().overlapTime().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().server().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_memory_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_lan_direct_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().server().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_lan_direct_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_com_memory_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().overlapTime().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().baudrate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().comTimeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_memory_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_com_direct_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().port().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().baudrate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().comTimeout().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_com_direct_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_usb_memory_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().overlapTime().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().serialNumber().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_memory_page().password().getModel());
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
	    {
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().name().getModel());
			IData template = mbus_config_view_page().mbus_config_view_usb_direct_page().template().getModel();
			result.addData(template);
			result.addData(DataString.create("template_to_take", template.key()));
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().type().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().description().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().lastReadingDate().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().serialNumber().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().passkey().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().username().getModel());
			result.addData(mbus_config_view_page().mbus_config_view_usb_direct_page().password().getModel());
	    }
		
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().databits().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().stopbits().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().parity().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().rts().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().dtr().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().ta().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().to().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().tb().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().waiting().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().retries().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().dt().getModel());
		result.addData(mbus_config_view_page().mbus_config_view_extended_page().timeSync().getModel());
		
		return result;
	}
	
	/**
	 * Validates form data and marks errors on its fields, returning true if anything is wrong. The
	 * name must be non-empty, and its derived key must be unused except by the configuration being
	 * edited. Each type then checks its own fields, and the timing fields of the extended page are
	 * checked separately so the page that shows the problem can be opened.
	 */
	private boolean checkDataHasError(DataNodeSetKey toCheck)
	{
		boolean hasError = false;
		IData name = toCheck.getData("mbusmodule.name");
		IData template = toCheck.getData(toCheck.getData("template_to_take").value());
		IData lastReadingDate = toCheck.getData("mbusmodule.lastReadingDate");
		IData overlapTime = toCheck.getData("mbusmodule.overlapTime");
		IData port = toCheck.getData("mbusmodule.port");
		IData lanPort = toCheck.getData("mbusmodule.lanPort");
		IData baudrate = toCheck.getData("mbusmodule.baudrate");
		IData decrypt = toCheck.getData("mbusmodule.decrypt");
		IData passkey = toCheck.getData("mbusmodule.passkey");
		IData number = toCheck.getData("mbusmodule.number");
		IData pin = toCheck.getData("mbusmodule.pin");
		IData initString = toCheck.getData("mbusmodule.initString");
		IData timeout = toCheck.getData("mbusmodule.timeout");
		IData communicationTimeout = toCheck.getData("mbusmodule.communicationTimeout");
		IData server = toCheck.getData("mbusmodule.server");
		IData serialNumber = toCheck.getData("mbusmodule.serialNumber");
		IData centerUsername = toCheck.getData("mbusmodule.center_username");
		IData centerPassword = toCheck.getData("mbusmodule.center_password");
		IData ta = toCheck.getData("mbusmodule.ta");
		IData to = toCheck.getData("mbusmodule.to");
		IData tb = toCheck.getData("mbusmodule.tb");
		IData retries = toCheck.getData("mbusmodule.retries");
		IData dt = toCheck.getData("mbusmodule.dt");

		// Names are compared by derived key: "Lan 1" and "lan-1" both give "lan1", so the second
		// is rejected as a key already in use.
		String key = createKeyForName(name.value());
		if(name.value().isEmpty())
		{
			name.setError(WizardErrorFactory.createMissingField());
			hasError = true;
		}
		else if(m_MBusModels.getData(key)!=null)
		{
			// Only an edit may reuse an existing key, and only its own. Editing "lan1" while
			// keeping the name "Lan 1" passes; renaming it to a name whose key is "com1" fails if
			// "com1" exists; and a create fails for any existing key.
			if(m_currentPropertyNotForChange==null)
			{
				name.setError(WizardErrorFactory.createKeyAlreadInUse(key));
				hasError = true;
			}
			else if(m_currentPropertyNotForChange.key().equals(m_MBusModels.getData(key).key()))
			{
				name.setError(null);
			}
			else
			{
				name.setError(WizardErrorFactory.createKeyAlreadInUse(key));
				hasError = true;
			}
		}
		else 
		{
			name.setError(null);
		}
		// The name entry goes back into the data with its new error state, so setView shows the
		// mark.
		toCheck.addData(name);
		
		// These checks rely on the error states the field values already hold. Any one of them
		// makes the whole form fail, so the else-if chain only skips checks that could not change
		// the outcome.
		if(passkey.hasError())
		{
			hasError = true;
		}
		else if(decrypt.hasError())
		{
			hasError = true;
		}
		else if(lastReadingDate.hasError()||overlapTime.hasError())
		{
			hasError = true;
		}
		
		// Each type checks only the fields its subpage shows, so errors in hidden fields of other
		// types do not block saving.
		if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
		{
			if(port.hasError()||baudrate.hasError()||number.hasError()||pin.hasError()||initString.hasError()||timeout.hasError()||communicationTimeout.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
		{
			if(port.hasError()||baudrate.hasError()||number.hasError()||pin.hasError()||initString.hasError()||timeout.hasError()||communicationTimeout.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
		{
			if(server.hasError()||lanPort.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
		{
			if(server.hasError()||lanPort.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
		{
			if(port.hasError()||baudrate.hasError()||communicationTimeout.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
		{
			if(port.hasError()||baudrate.hasError()||communicationTimeout.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
		{
			if(serialNumber.hasError())
			{
				hasError = true;
			}
		}
		else if(m_currentFileType.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
		{
			if(serialNumber.hasError())
			{
				hasError = true;
			}
		}
		
		// Timing field errors are tracked separately so the page holding them can be opened below.
		boolean hasExtendedError = false;
		if(ta.hasError()||to.hasError()||tb.hasError()||retries.hasError()||dt.hasError())
		{
			hasExtendedError = true;
		}
		
		// With errors only on the normal subpage, that subpage is shown in edit mode; with errors
		// only on the extended page, that page is shown; with errors on both, the view stays as it
		// is.
		if(hasError && (hasExtendedError==false))
		{
			switchView(m_currentFileType);
			enableEditMode(m_currentFileType, true, true);
		}
		else if( (hasError==false) && hasExtendedError)
		{
			switchView("EXTENDED");
			enableEditMode("EXTENDED", true,true);
		}

		// Returns false only when neither kind of error was found, which lets apply go on to save.
		if( (hasError==false) && (hasExtendedError==false) )
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Creates a range value and sets bounds for the five timing keys: ta 1 to 9999, to 0 to 32768,
	 * tb 0 to 9999, retries 1 to 50, and dt 0 to 999. Other keys get no bounds here.
	 */
	DataIntRange helpCreatingIngRange(String key, int value)
	{
		DataIntRange range = DataIntRange.create(key, value);
		if(key.equals("mbusmodule.ta"))
		{
			range.setMin(1);
			range.setMax(9999);
		}
		else if(key.equals("mbusmodule.to"))
		{
			range.setMin(0);
			range.setMax(32768);
		}
		else if(key.equals("mbusmodule.tb"))
		{
			range.setMin(0);
			range.setMax(9999);
		}
		else if(key.equals("mbusmodule.retries"))
		{
			range.setMin(1);
			range.setMax(50);
		}
		else if(key.equals("mbusmodule.dt"))
		{
			range.setMin(0);
			range.setMax(999);
		}
		return range;
	}
	
	/**
	 * Set on each enableEditMode call; treeSelect reads it to decide whether to ask before leaving
	 * unsaved edits.
	 */
	boolean m_editEnable = false;
	/**
	 * Enables or disables the named subpage's fields and sets the buttons. EXTENDED shows apply,
	 * abort and switch-to-normal and disables the toolbar. Otherwise, when viewing an item (enable
	 * false, itemSelected true), edit, test and schedule are shown and all toolbar buttons are
	 * enabled. When editing (both true), apply, abort, switch-to-extended, test and schedule are
	 * shown and the toolbar is disabled. With no item selected, only create is enabled.
	 */
	private void enableEditMode(String view, boolean enable, boolean itemSelected)
	{
		m_editEnable = enable;
		
		if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
	    {
			boolean userDecrypt = false;
			// The passkey field is editable only while editing with decrypt set to "2". This reads
			// the subpage's current decrypt model, so setView must have bound it first.
			if(mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_modem_memory_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().overlapTime().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().baudrate().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().number().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().pin().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().initString().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().timeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().comTimeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_modem_memory_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_memory_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_modem_direct_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().baudrate().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().number().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().pin().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().initString().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().timeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().comTimeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_modem_direct_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_modem_direct_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_lan_memory_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().overlapTime().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().server().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_lan_memory_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_memory_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_lan_direct_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().server().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_lan_direct_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_lan_direct_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_com_memory_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().overlapTime().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().baudrate().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().comTimeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_com_memory_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_memory_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_com_direct_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().port().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().baudrate().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().comTimeout().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_com_direct_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_com_direct_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_usb_memory_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().overlapTime().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().serialNumber().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_usb_memory_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_memory_page().password().enableView(enable);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
	    {
			boolean userDecrypt = false;
			if(mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().getModel().value().equals("2"))
			{
				userDecrypt = true;
			}

			mbus_config_view_page().mbus_config_view_usb_direct_page().type().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().name().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().template().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().description().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().lastReadingDate().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().serialNumber().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().decrypt().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().passkey().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().passkey().enableView(enable && userDecrypt);
			mbus_config_view_page().mbus_config_view_usb_direct_page().username().enableView(enable);
			mbus_config_view_page().mbus_config_view_usb_direct_page().password().enableView(enable);
	    }
		
		// EXTENDED matches none of the type branches above, so for that view only the buttons
		// change.
		if(view.toUpperCase(Locale.ENGLISH).equals("EXTENDED"))
		{
			mbus_config_view_page().editButton().showView(false);
			mbus_config_view_page().toolBar().deleteButton().enableView(false);
			mbus_config_view_page().toolBar().duplicateButton().enableView(false);
			mbus_config_view_page().toolBar().createButton().enableView(false);
			mbus_config_view_page().applyButton().showView(true);

			mbus_config_view_page().switchToNormal().showView(true);
			mbus_config_view_page().switchToExtended().showView(false);
			
			mbus_config_view_page().abortButton().showView(true);
			mbus_config_view_page().testconn().showView(false);
			mbus_config_view_page().setschedule().showView(false);
		}
		else
		{
			mbus_config_view_page().editButton().showView((!enable)&&(itemSelected));
			mbus_config_view_page().toolBar().deleteButton().enableView((!enable)&&(itemSelected));
			mbus_config_view_page().toolBar().duplicateButton().enableView((!enable)&&(itemSelected));
			mbus_config_view_page().toolBar().createButton().enableView(!enable);
			mbus_config_view_page().applyButton().showView(enable && itemSelected);

			mbus_config_view_page().switchToNormal().showView(false);
			mbus_config_view_page().switchToExtended().showView(enable && itemSelected);
			
			mbus_config_view_page().abortButton().showView(enable && itemSelected);
			mbus_config_view_page().testconn().showView(itemSelected);
			mbus_config_view_page().setschedule().showView(itemSelected);
		}
	}
	
	/**
	 * Hides all nine subpages and then shows the one named, so at most one is visible. Null or ""
	 * leaves them all hidden, and an unknown name is logged with everything hidden.
	 */
	private void switchView(String view)
	{
		mbus_config_view_page().mbus_config_view_modem_memory_page().showView(false);
		mbus_config_view_page().mbus_config_view_modem_direct_page().showView(false);
		mbus_config_view_page().mbus_config_view_lan_memory_page().showView(false);
		mbus_config_view_page().mbus_config_view_lan_direct_page().showView(false);
		mbus_config_view_page().mbus_config_view_com_memory_page().showView(false);
		mbus_config_view_page().mbus_config_view_com_direct_page().showView(false);
		mbus_config_view_page().mbus_config_view_usb_memory_page().showView(false);
		mbus_config_view_page().mbus_config_view_usb_direct_page().showView(false);
		mbus_config_view_page().mbus_config_view_extended_page().showView(false);
		
		if( (view==null) || (view.isEmpty()) )
		{
			return;
		}
		if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_modem_memory_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_MODEM_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_modem_direct_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_lan_memory_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_LAN_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_lan_direct_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_com_memory_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_COM_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_com_direct_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_MEMORY"))
	    {
			mbus_config_view_page().mbus_config_view_usb_memory_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("MBUS_USB_DIRECT"))
	    {
			mbus_config_view_page().mbus_config_view_usb_direct_page().showView(true);
	    }
		else if(view.toUpperCase(Locale.ENGLISH).equals("EXTENDED"))
	    {
			mbus_config_view_page().mbus_config_view_extended_page().showView(true);
	    }
		else
		{
			logger.error("Unknown view type: "+view.toUpperCase(Locale.ENGLISH));
		}
	}
	
	/**
	 * Renames the configuration's rows in the mbus table with an update that sets name to the new
	 * value where name equals the old one, and returns the database manager's result.
	 */
	private boolean updateMBusTableName(String oldName, String name)
	{
		DataSQLUpdate update = new DataSQLUpdate("");
		update.setTable("mbus");

		DataSQLValue val = new DataSQLValue("");
		val.setField("name");
		val.setVal(DataString.create(name));
		update.values().addData(val);
		
		update.setFilter(DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", DataString.create(oldName)));
		return SingletonIDataBaseMngr.executeUpdate(update);
	}
	
	/**
	 * Looks up the mbus meta info for the current user by name and deletes only the first match
	 * through the wizard logic. Returns false only when that delete reports an error, and true
	 * when nothing matched.
	 */
	private boolean deleteMBusTableEntry(String name)
	{
		boolean result = true;
		IDataList metas = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", DataString.create(name)),"mbus");
		Object[] metaArr = metas.toArray();
		if(metaArr.length>0)
		{
			if(m_wizardLogic.deleteMetaInfo(((IDataMetaInfo)metaArr[0])).hasError())
			{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * Clones the first mbus meta info with the old name into a new one carrying the new name. No
	 * match returns true, and anything thrown during the clone returns false.
	 */
	private boolean cloneMBusTable(String name, String newName)
	{
		boolean result = true;
		IDataList metas = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", DataString.create(name)),"mbus");
		if(metas.size()>0)
		{
			try
			{
				DataMetaInfoMBus mbus = (DataMetaInfoMBus)metas.getData(0);
				DataMetaInfoMBus copy = (DataMetaInfoMBus) DataFactory.create("mbus");
				copy.setName(newName);
				result = CloneMetaInfoCtx.call(mbus, copy, true, new DataLogicResult(""));
			}
			catch(Throwable tr)
			{
				result = false;
			}
		}
		return result;
	}
	
	/*------------------------------------------------------------------------------------*/
	/* Helper-Klasse:																	  */
	/*------------------------------------------------------------------------------------*/
	private class ConnectionCheckerRunnable implements Runnable
	{
		private boolean m_result = false;
		/**
		 * Abort flag: run reads it after the test finishes and shows no result dialog when it is
		 * set.
		 */
		private Boolean m_abort = new Boolean(false);
		
		public void abort()
		{
			synchronized (m_abort) 
			{
				m_abort = true;
			}
		}
		
		/**
		 * Runs the connection test with the form's current values. It waits half a second, builds
		 * a temporary property with an empty key, fills it the way apply would, chooses lists
		 * according to the template choice, runs the test, and shows a success or failure dialog
		 * unless aborted.
		 */
		public void run()
		{
			try
			{
				// The 500 ms pause comes before anything else; an interruption is only logged, and
				// the test goes on.
				Thread.sleep(500);
			}
			catch(Exception ex)
			{
				logger.error(ex.getMessage());
			}
			try 
			{
				// Reads the form of the current type into m_currentData and writes it into a new
				// property with an empty key and its own bus info, so neither m_MBusModels nor the
				// current property is changed.
				DataNodeSetKey toCheck = readView(m_currentFileType);
				DataFileLoaderProperty propToCheck = new DataFileLoaderProperty("");
				DataMBusInfo mbusInfo = new DataMBusInfo("mbusInfo");
				propToCheck.mbus_info().addData(mbusInfo);
				propToCheck = writeDataInFileProperty(propToCheck, toCheck);
				IData currentTemplate = toCheck.getData(toCheck.getData("template_to_take").value());
				// For "current", the lists come from the originals saved during this visit if
				// there are any, else from the current property. Otherwise they come from the
				// chosen template, as in writeDataInFileProperty.
				if(currentTemplate.value().equals("current"))
				{
					HashMap<Integer, IDataList> oldTemplate = m_oldTemplateMapping.get(m_currentProperty.key());
					if(oldTemplate==null)
					{
						propToCheck.setColumn_property(m_currentProperty.column_property());
						propToCheck.setPre_exe_trigger(m_currentProperty.pre_exe_trigger());
						propToCheck.setPre_row_trigger(m_currentProperty.pre_row_trigger());
						propToCheck.setPost_row_trigger(m_currentProperty.post_row_trigger());
						propToCheck.setPost_exe_trigger(m_currentProperty.post_exe_trigger());
					}
					else
					{
						propToCheck.setColumn_property(oldTemplate.get(TEMPLATE_COLUMNS));
						propToCheck.setPre_exe_trigger(oldTemplate.get(TEMPLATE_PRE_EXE_TRIGGER));
						propToCheck.setPre_row_trigger(oldTemplate.get(TEMPLATE_PRE_ROW_TRIGGER));
						propToCheck.setPost_row_trigger(oldTemplate.get(TEMPLATE_POST_ROW_TRIGGER));
						propToCheck.setPost_exe_trigger(oldTemplate.get(TEMPLATE_POST_EXE_TRIGGER));
					}
				}
				else
				{
					// The chosen key must name a DataFileLoaderProperty in m_templates for the
					// cast and the list reads.
					DataFileLoaderProperty templateProp = (DataFileLoaderProperty) m_templates.getData(currentTemplate.value());
					propToCheck.setColumn_property(templateProp.column_property());
					propToCheck.setPre_exe_trigger(templateProp.pre_exe_trigger());
					propToCheck.setPre_row_trigger(templateProp.pre_row_trigger());
					propToCheck.setPost_row_trigger(templateProp.post_row_trigger());
					propToCheck.setPost_exe_trigger(templateProp.post_exe_trigger());
				}
				TaskMonitor tm = new TaskMonitor();
				MBusModuleImportMngr mngr = new MBusModuleImportMngr();
				// A negative result means failure. Any other value is passed to the success text;
				// for example, 3 becomes the argument "3".
				int result = mngr.testConnection(propToCheck, tm);
				final boolean abort;
				synchronized (m_abort) 
				{
					abort = m_abort;
				}
				if(abort==false)
				{
					if(result<0)
					{
						SingletonIDialogManager.enableIsAlive(false);
						Vector<String> vec = new Vector<String>();
						DataMessage mssg = null;
						// Messages are read from the task monitor up to the first error message,
						// whose text fills the failure dialog. If receive returns null first, the
						// type check throws NullPointerException, which the handler below reports
						// as "No answer".
						do
						{
							mssg = (DataMessage) tm.receive();
							if(mssg.getMessageType()==DataMessage.ERROR)
							{
								vec.add(((String)mssg.getMessageItem()));
								break;
							}
						}
						while(mssg!=null);
						
						SingletonIDialogManager.showError(
							  SingletonIDataLanguage.getNative("mbusmodule", "info.test_connection_title", "label"),
							  SingletonIDataLanguage.getDynamic("mbusmodule", "info.test_connection_failed", "label", vec));
					}
					else
					{
						SingletonIDialogManager.enableIsAlive(false);
						Vector<String> vec = new Vector<String>();
						vec.add(String.valueOf(result));
						SingletonIDialogManager.showInformation(
							  SingletonIDataLanguage.getNative("mbusmodule", "info.test_connection_title", "label"),
							  SingletonIDataLanguage.getDynamic("mbusmodule", "info.test_connection_success", "label", vec));
						
					}
				}
			}
			catch(NullPointerException e)
			{
				// Every failure path switches the is-alive state off before showing the failure
				// text, with "No answer" or the exception message as its argument.
				SingletonIDialogManager.enableIsAlive(false);
				Vector<String> vec = new Vector<String>();
				vec.add("No answer");
				SingletonIDialogManager.showError(
						  SingletonIDataLanguage.getNative("mbusmodule", "info.test_connection_title", "label"),
						  SingletonIDataLanguage.getDynamic("mbusmodule", "info.test_connection_failed", "label", vec));
			}
			catch (Exception e) 
			{
				SingletonIDialogManager.enableIsAlive(false);
				Vector<String> vec = new Vector<String>();
				vec.add(e.getMessage());
				SingletonIDialogManager.showError(
						  SingletonIDataLanguage.getNative("mbusmodule", "info.test_connection_title", "label"),
						  SingletonIDataLanguage.getDynamic("mbusmodule", "info.test_connection_failed", "label", vec));
			}
		}
		
		public boolean getResult()
		{
			return m_result;
		}
	}
}
