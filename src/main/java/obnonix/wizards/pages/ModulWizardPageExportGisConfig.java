/*
 * Drives one wizard page on which the user picks a GIS export configuration and the source of the
 * measurement tags to export. init loads the configuration types into a central discrete set and
 * creates the value holders. start binds labels and select commands to the page widgets, and
 * showPage restores the last saved configuration and builds the list of selection sources. The two
 * select callbacks record the choices in m_selectConfigVal and m_selectionSource, which nextPage
 * persists and adds to the shared main selection. init must run before showPage and the callbacks,
 * and setAllowedCmds before showPage, because those paths dereference fields set there.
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
import obnonix.data.DataVoid;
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
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageExportGisConfig
	extends
		ModulWizardPageExportGisConfigBase
{
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageExportGisConfig.class);

	/**
	 * Page descriptor from the constructor; its class_name and title form the section under which
	 * user config is saved and loaded.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Node set handed in by showPage or autoCompletePage and returned by every navigation method;
	 * only nextPage adds values to it.
	 */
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
	 * Only stored and returned here, never read by this page.
	 */
	private Vector<DataLogMessage> m_logList = null;

	private CmdAktion m_cmdTypeSelect = null;

	/**
	 * Value model of the export-config dropdown, tied by key to the discrete set registered in
	 * init.
	 */
	private DataStringDiscrete m_exportConfig = null;
	private DataImportExportConfig m_imexmodel = null;
	/**
	 * Holds the chosen configuration under key "export.gis_config"; cbSelect sets it, and nextPage
	 * saves it and adds it to the main selection.
	 */
	private DataString m_selectConfigVal = null;

	/**
	 * True only when init found at least one export configuration; decides whether the page can be
	 * skipped.
	 */
	private boolean m_hasConfigs = false;

	DataStringDiscrete m_selectionType = null;
	/**
	 * Saved tag selections loaded in showPage; nextPage uses it to recognise a chosen value as the
	 * name of a saved selection.
	 */
	DataNodeSetKey m_mtselectionList = null;
	/**
	 * Chosen selection source under key "export.selection"; its value comes from selectionSelect.
	 */
	DataString m_selectionSource = null;

	ModulWizardPageExportGisConfig(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		// ele must implement IDataWizardPageConfig, otherwise the cast throws ClassCastException.
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;

		// Looks up the value saved under this page's section; with nothing saved it is null and
		// the dropdown keeps its default.
		DataString savedConfig = (DataString) loadUserConfig(m_selectConfigVal.key());
		if (savedConfig != null)
		{
			m_exportConfig.setValue(savedConfig.getValue());
		}
		// The model is bound only after the saved value is restored, so the widget opens on the
		// restored choice.
		export_config_page().exportConfig().setModel(m_exportConfig);

		// Finish is disabled without forcing; this needs the commands from setAllowedCmds.
		setFinishAllowed(false, false);

		// Auswahliste initialisieren
		boolean hasTableSel = false;
		DataDiscreteSet selectionTypes = new DataDiscreteSet("wizard.export_selection_types");
		selectionTypes.setModel_key("wizard.export_selection_types");
		selectionTypes.discrete().addData(
				DataString.create("importexport.aktuell", "importexport.aktuell"));
		selectionTypes.setDef_value("importexport.aktuell");

		// The table entry is offered only when a table selection exists; hasTableSel then picks
		// the preselected entry below.
		if (SingletonISelection.getTableMeasTagSelection() != null)
		{
			selectionTypes.discrete().addData(
					DataString.create("importexport.aktuell_tabelle",
							"importexport.aktuell_tabelle"));
			selectionTypes.setDef_value("importexport.aktuell_tabelle");
			hasTableSel = true;
		}

		// Liste der gespeicherten Selections auslesen
		m_mtselectionList = BasicConfigManager.loadMeasTagSelectionList();
		Object[] mtsel = m_mtselectionList.toArray();
		for (int i = 0; i < mtsel.length; i++)
		{
			IData type = (IData) mtsel[i];
			// Each saved selection becomes an entry with key "selections." plus its key and value
			// equal to its key, e.g. saved key "north" gives key "selections.north" and value
			// "north", the value nextPage later looks up in m_mtselectionList.
			selectionTypes.discrete().addData(
					DataString.create(new StringBuilder("selections.").append(type.key()).toString(), type.key()));
		}

		selectionTypes.setDef_value("importexport.aktuell");

		// Auswahliste zentral hinterlegen
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(selectionTypes);

		m_selectionType = null;
		DataStringDiscrete daModel = null;
		if (m_selectionType == null)
		{
			// A fresh model preselects the table entry when a table selection exists, otherwise
			// the current tree selection.
			daModel = new DataStringDiscrete("wizard.export_selection_types");
			if (hasTableSel)
				daModel.setValue("importexport.aktuell_tabelle");
			else
				daModel.setValue("importexport.aktuell");
		}
		else
		{
			daModel = DataStringDiscrete.create(m_selectionType.key(), m_selectionType.value());
			if (hasTableSel && daModel.value().equals("importexport.aktuell"))
				daModel.setValue("importexport.aktuell_tabelle");
		}
		m_selectionType = daModel;
		// update makes the widget show the new model and preselected entry.
		export_config_page().selection().setModel(daModel);
		export_config_page().selection().update();
	}

	public boolean isNextPossible()
	{
		return true;
	}
	
	/**
	 * Hier wird selektiert, welche Messstellen exportiert werden
	 */
	public DataNodeSetKey nextPage()
	{

		// Persists the chosen configuration under the page section before it is added to the main
		// selection.
		saveUserConfig(m_selectConfigVal);

		m_mainSelect.addData(m_selectConfigVal);

		// The source value is resolved in order: current tree selection, current table selection,
		// saved selection by name, else the raw string; each resolved selection is re-keyed to
		// "export.selection" so later pages find it under one key whatever its source.
		if (m_selectionSource.value().equals("importexport.aktuell"))
		{
			DataMeasTagSelection sel = SingletonISelection.getTreeMeasTagSelection();
			sel.setKey(m_selectionSource.key());
			m_mainSelect.addData(sel);
		}
		else if (m_selectionSource.value().equals("importexport.aktuell_tabelle"))
		{
			DataMeasTagSelection sel = SingletonISelection.getTableMeasTagSelection();
			sel.setKey(m_selectionSource.key());
			m_mainSelect.addData(sel);
		}
		else if (m_mtselectionList.getData(m_selectionSource.value()) != null)
		{
            DataMeasTagSelection sel = BasicConfigManager.loadMeasTagSelection(m_selectionSource.value());
            sel.setKey(m_selectionSource.key());
            m_mainSelect.addData(sel);
		}
		else // Default
			m_mainSelect.addData(m_selectionSource);

		// The model is read back from the widget so the entry the user left selected is what gets
		// stored.
		m_selectionType = (DataStringDiscrete) export_config_page().selection().getModel();
		saveUserConfig(m_selectionType);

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

	/**
	 * Finish, abort and previous only return the main selection; nothing from this page is added
	 * unless nextPage ran.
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
	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return !m_hasConfigs; // Wenn keine Config eingebunden ist, wird die Wizard-Seite übersprungen
	}

	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// No values are added; the user only sees an information dialog built from the label and
		// tooltip of key "wizard.noGisConfigAvailable".
		DataVoid v = new DataVoid("wizard.noGisConfigAvailable");
		SingletonIDialogManager.showInformation(v.label(), v.tooltip());
	}

	/**
	 * Only stored; of the allowed commands set below, showPage uses the finish one.
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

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
		// Save and load build the same section string, class_name, "_" and title, e.g. class name
		// "X" and title "Export" give "X_Export", so a saved value is found again on the next
		// showPage.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}

	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		// Flags are set on the shared command object and then dispatched through the command
		// server.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	@SuppressWarnings("unused")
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

	@SuppressWarnings("unused")
	private void setPreviousAllowed(boolean allowed, boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean cbSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// cmd.abfrage() carries the picked value; its display key is looked up in the discrete
		// keys of the export-config set and shown as the description model below the dropdown.
		m_selectConfigVal.setValue(cmd.abfrage());

		// Tooltip fuer die Beschreibung angeben
		String key = (String)SingletonIDiscreteMngr.getDiscreteKeys(m_exportConfig).get(m_selectConfigVal.getValue());
		IData desc = DataString.create(key, m_selectConfigVal.getValue());
		export_config_page().exportConfigDesc().setModel(desc);
		
		return result;
	}

	@Override
	public boolean selectionSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;

		// The picked value must be one of the entries added in showPage, since the key found for
		// it is dereferenced.
		HashMap map = (HashMap) SingletonIDiscreteMngr.getDiscreteKeys(m_selectionType);
		String value = cmd.abfrage();
		String key = map.get(value).toString();

		// Tooltip fuer die Beschreibung angeben
		IData desc = DataString.create(key, value);
		export_config_page().selectionDesc().setModel(desc);
		
		// Recorded for nextPage, which resolves it into the actual tag selection.
		m_selectionSource.setValue(value);

		return result;
	}
	
	@Override
	public void init()
	{
		// Each configuration type becomes a dropdown entry; the first one is the default and sets
		// m_hasConfigs, e.g. three types give three entries with the first as default and the flag
		// true, while zero types leave an empty set and the flag false.
		super.init();

		// Routes picks in the export-config dropdown to cbSelect; start attaches it to the widget.
		m_cmdTypeSelect = new CmdAktion("typeSelect", this, cmd_cbSelect);

		m_hasConfigs = false;
		m_imexmodel = BasicConfigManager.loadIEExportGisConfigTypes();
		DataDiscreteSet exportConfigs = new DataDiscreteSet("wizard.export_gis_info_config");
		exportConfigs.setModel_key("wizard.export_gis_info_config");
		Object[] types = m_imexmodel.cfgList().toArray();
		for (int i = 0; i < types.length; i++)
		{
			IData type = (IData) types[i];
			exportConfigs.discrete().addData(DataString.create(type.key(), type.value()));
			if (i == 0)
			{
				exportConfigs.setDef_value(type.key());
				m_hasConfigs = true;
			}
		}
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(exportConfigs);
		// Created after the discrete set is registered and tied to it by the same key.
		m_exportConfig = new DataStringDiscrete("wizard.export_gis_info_config");
		m_selectConfigVal = new DataString("export.gis_config");
		m_selectionSource = new DataString("export.selection");
	}

	@Override
	public void exit()
	{
		super.exit();
	}

	@Override
	public void start()
	{
		super.start();

		export_config_page().labelExportConfig().setModel(new DataVoid("wizard.export_gis_info_config"));
		export_config_page().labelExportConfigDesc().setModel(new DataVoid("wizard.description"));
		// Entries are translated by key only, so the key strings built in showPage and init serve
		// as display texts.
		export_config_page().exportConfig().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		export_config_page().exportConfig().setCmdSelect(m_cmdTypeSelect);
		
		export_config_page().selectionLabel().setModel(new DataString("wizard.export_selection_types"));
		export_config_page().selectionDescLabel().setModel(new DataString("wizard.export_config_page_desc"));
		export_config_page().selection().setTransByKeyOnly(DataBoolean.create("translateByKeyOnly", true));
		// Routes picks in the selection dropdown to selectionSelect.
		export_config_page().selection().setCmdSelect(new CmdAktion("", this, cmd_selectionSelect));
	}

	@Override
	public void stop()
	{
		super.stop();
	}

	@Override
	public void idle()
	{
		super.idle();
	}

	/*
	 * ======================== Standard Eventhandler ========================
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			// The flag is always true, so every command reaching this handler is logged as unknown
			// and false is returned, also when logging throws.
			boolean error_flag = true;

			if (error_flag)
			{
				logger.error(new StringBuilder("CMD: ").append(cmd.getClass()).append(" ist dem Modul nicht bekannt").toString());
			}
		}
		catch (Throwable e)
		{
		}
		return false;
	}

	/*
	 * hier ist der Factory-Creator fuer das Modul ===========================================================================
	 */

	public static class Creator
		implements
			IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * Passed to every module this creator builds.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			// The page key becomes the parameter id returned by getParamId.
			id = pageConfig.key();
		}

		/**
		 * Leaves m_pageConfig null and id empty, so modules built through it receive a null page
		 * config.
		 */
		public Creator()
		{
		}

		public String getName()
		{
			return ModulWizardPageExportGisConfig.class.getName();
		}

		public String getParamId()
		{
			return id;
		}

		public IModul[] create(String id)
		{
			// Uses the id argument, not the stored one, and always yields exactly one module.
			return new IModul[] {new ModulWizardPageExportGisConfig(id, m_pageConfig)};
		}
	}
}
