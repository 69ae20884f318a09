/*
 * A wizard page that lets the user choose which measurement-tag selection an export should use.
 * showPage builds a discrete set of choices and binds it to a combo box: the current tree
 * selection, the current table selection when one exists, the entries of the import/export config
 * list, and the saved selections. cbSelect stores the picked value in m_selectionSource. nextPage
 * turns that value into a selection object, adds it to the shared mainSelect node set, saves the
 * combo model as user config and hides the view. init must run before start, because start hands
 * the combo the command that init creates.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataImportExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageExportSelection extends	ModulWizardPageExportSelectionBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExportSelection.class);
	
	private IDataWizardPageConfig m_pageConfig = null;
	private DataImportExportConfig m_model = null;
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	
	private CmdAktion      m_cmdFinishClick = null;
	private CmdAktion      m_cmdAbortClick = null;
	private CmdAktion      m_cmdNextClick = null;
	private CmdAktion      m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	private CmdAllowed     m_cmdFinishAllowed = null;
	private CmdAllowed     m_cmdAbortAllowed = null;
	private CmdAllowed     m_cmdNextAllowed = null;
	private CmdAllowed     m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage>	m_logList = null;

    DataMeasTagSelection m_selection = null;
    DataString m_selectionSource = null;
    CmdAktion m_cmdCbSelect = null;
	DataStringDiscrete m_selectionType = null;
	DataNodeSetKey m_mtselectionList = null;
    
	/**
	 * Expects ele to be the page config; when the config holds no inner import/export model, a new
	 * "clear" model is used so that cfgList in showPage still has a list to read.
	 */
	ModulWizardPageExportSelection(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
		m_model = (DataImportExportConfig)m_pageConfig.add_config().inner();
		if (m_model==null)
			m_model = new DataImportExportConfig("clear");
	}
	
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		boolean hasTableSel = false;
		//
		// create Additions 
		DataDiscreteSet selectionTypes = new DataDiscreteSet("wizard.export_selection_types");
		selectionTypes.setModel_key("wizard.export_selection_types");
		// The config entries are read here but added to the choices only after the fixed "current"
		// entries, which keeps those entries first in the set.
		Object[] types = m_model.cfgList().toArray();
		selectionTypes.discrete().addData(DataString.create("importexport.aktuell","importexport.aktuell"));
		selectionTypes.setDef_value("importexport.aktuell");
		// The table choice appears only while a table selection exists; hasTableSel later decides
		// which entry the combo preselects.
		if(SingletonISelection.getTableMeasTagSelection() != null)
		{
			selectionTypes.discrete().addData(DataString.create("importexport.aktuell_tabelle","importexport.aktuell_tabelle"));
			selectionTypes.setDef_value("importexport.aktuell_tabelle");
			hasTableSel = true;
		}
		for (int i = 0; i < types.length; i++)
		{
			IData type = (IData)types[i]; 
			selectionTypes.discrete().addData(DataString.create(type.key(),type.value()));
		}
		// Kept in a field because nextPage checks the chosen value against this same list.
		m_mtselectionList = BasicConfigManager.loadMeasTagSelectionList();
		Object[] mtsel = m_mtselectionList.toArray();
		for (int i = 0; i < mtsel.length; i++)
		{
			IData type = (IData)mtsel[i]; 
			// Saved selections get keys prefixed with "selections." and use the bare selection key
			// as their value, so nextPage can find them in m_mtselectionList by the combo value.
			selectionTypes.discrete().addData(DataString.create("selections."+type.key(),type.key()));
		}	
		// The set's default goes back to the tree selection, overriding the table default set
		// above; the combo's preselection is chosen separately below.
		selectionTypes.setDef_value("importexport.aktuell");
		//
		// create AdditionalDiscreteSet for Combo
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(selectionTypes);
		
		// m_selectionType has just been cleared, so the first branch runs and a new model is
		// built, preselecting the table entry when one exists.
		m_selectionType = null;
		DataStringDiscrete daModel = null;
		if (m_selectionType==null)
		{
			daModel = new DataStringDiscrete("wizard.export_selection_types");
			if (hasTableSel)
				daModel.setValue("importexport.aktuell_tabelle");
			else	
				daModel.setValue("importexport.aktuell");
		}
		else
		{
			daModel = (DataStringDiscrete.create(m_selectionType.key(), m_selectionType.value()));
			if (hasTableSel)
			{
				if (daModel.value().equals("importexport.aktuell"))
					daModel.setValue("importexport.aktuell_tabelle");
			}
		}
		m_selectionType = daModel;
		// show Page
		export_select_page().selectionTypes().setModel(daModel);
		export_select_page().selectionTypes().update();
		export_select_page().showView(true);
	}
	
	public boolean isNextPossible()
	{
		return true;
	}

	public DataNodeSetKey nextPage()
	{
		// The value compared is the one cbSelect last stored from the combo.
		if(m_selectionSource.value().equals("importexport.aktuell"))
		{
			DataMeasTagSelection sel = SingletonISelection.getTreeMeasTagSelection();
			// The selection object is re-keyed with the source's key before it joins mainSelect.
			sel.setKey(m_selectionSource.key());
			m_mainSelect.addData(sel);
		}
		else if(m_selectionSource.value().equals("importexport.aktuell_tabelle"))
		{
			DataMeasTagSelection sel = SingletonISelection.getTableMeasTagSelection();
			sel.setKey(m_selectionSource.key());
			m_mainSelect.addData(sel);
		}
		else if(m_mtselectionList.getData(m_selectionSource.value())!= null)
		{
			DataMeasTagSelection sel = BasicConfigManager.loadMeasTagSelection(m_selectionSource.value());
			sel.setKey(m_selectionSource.key());
			m_mainSelect.addData(sel);
		}
		else
		{
			// Any other value is a config-list entry, and the string data itself goes into
			// mainSelect.
			m_mainSelect.addData(m_selectionSource);
		}
		// save Config and hide page
		m_selectionType = (DataStringDiscrete)export_select_page().selectionTypes().getModel();
		saveUserConfig(m_selectionType);
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible()
	{
		return true;
	}
	
	/**
	 * Previous, finish and abort only hide the view and return mainSelect unchanged; only nextPage
	 * adds a selection.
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
	
	public DataNodeSetKey finishWizard()
	{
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
		export_select_page().showView(false);
	}
	
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick,
							 CmdAktion cmdAbortClick,
							 CmdAktion cmdNextClick,
							 CmdAktion cmdPreviousClick,
							 CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			   				   CmdAllowed cmdAbortAllowed,
			   				   CmdAllowed cmdNextAllowed,
			   				   CmdAllowed cmdPreviousAllowed)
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
		// Data is stored in the "wizard" section under class name, underscore and title, so class
		// "P" with title "Export" gives "P_Export"; loadUserConfig reads the same key.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	
	/**
	 * Sets the allowed and force flags on the shared command object, then dispatches it through
	 * the command server; the three helpers below work the same way for their own buttons.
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
	 * handle ComboBox Click<br> 
	 * show also Description of ImportExportConfig
	 */
	public boolean cbSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		// The discrete manager maps each value of the selection-type set to its key. The combo's
		// chosen value (cmd.abfrage) is looked up to get that key, and the description view shows
		// the key together with the value.
		HashMap map = (HashMap) SingletonIDiscreteMngr.getDiscreteKeys(m_selectionType);
		String value = cmd.abfrage();
		String key = map.get(value).toString();
		IData desc = DataString.create(key,value);
		export_select_page().cfgDesc().setModel(desc);
		m_selectionSource.setValue(value);
		return result;
	}

	public void init()
	{
		super.init();
		// Created here because start attaches this command to the combo and nextPage reads
		// m_selectionSource, so init must come first.
		m_cmdCbSelect = new CmdAktion("cbSelect",this,cmd_cbSelect);
		m_selectionSource = new DataString("export.selection");
	}

	public void exit()
	{
		super.exit();
	}

	public void start()
	{
		super.start();
		export_select_page().labelCfgItems().setModel(new DataString("wizard.export_selection_types"));
		export_select_page().labelDesc().setModel(new DataString("wizard.export_config_page_desc"));
		// The combo translates entries by key only.
		export_select_page().selectionTypes().setTransByKeyOnly(DataBoolean.create("translateByKeyOnly", true));
		export_select_page().selectionTypes().setCmdSelect(m_cmdCbSelect);
		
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
	 * Every command that reaches this default handler is logged as unknown, and false is returned;
	 * any Throwable raised while logging is swallowed.
	 */
	public boolean handler_default(IUser user, ICmd cmd)
	{
		boolean isRunning = false;
		try
		{
			boolean error_flag = true; 
			if (error_flag)
			{
				// log error
				
				logger.error("CMD: "+cmd.getClass() + " ist dem Modul nicht bekannt");
			}	
		}
		
		catch (Throwable t)
		{ // never mind
		}
		return isRunning;
	}	

	/**
	 * Factory that the module system uses to build this page from a page config.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			// The page config's key becomes the parameter id returned by getParamId.
			id = pageConfig.key();
		}
		
		/**
		 * Leaves m_pageConfig null and id empty, so pages built through this instance get a null
		 * config.
		 */
		public Creator()
		{
		}
		
		public String getName()
		{
			return ModulWizardPageExportSelection.class.getName();
		}
		
		public String getParamId()
		{
			return id;
		}

		public IModul[] create(String id)
		{
			// The id passed in is used for the page, not the stored id field.
			return new IModul[]{new ModulWizardPageExportSelection(id, m_pageConfig)};
		}
		
	}
}
