/*
 * Runs one wizard page that sets up an import or export: the stored configuration to use, the
 * target type (a file or an ODBC connection) and the file or connection details. The constructor
 * reads a boolean from the page config to choose import or export mode and loads the matching
 * configuration list. It then has to be followed by init, start and showPage. The two selection
 * handlers, cbSelect and typeSelect, rebuild the type list and record m_selectedType and
 * m_selectedKey. nextPage and setschedule read those fields to hand the chosen type, rekeyed as
 * "<mode>.type", either to the wizard selection or to a background import or export.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.background.SingletonIBckgTemplMngr;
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
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataIEFileFilter;
import obnonix.data.extend.DataIEFileType;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataIETypeList;
import obnonix.data.extend.DataImportExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Die Konfiguration der Daten 
 * für den Export
 */
public class ModulWizardPageImportExportConfig extends ModulWizardPageImportExportConfigBase
{
	static Logger logger =  LoggerMngr.getLogger(ModulWizardPageImportExportConfig.class);
	   
	/**
	 * Holds the element given to the constructor; besides the mode flag, its class_name and title
	 * form the storage key for all user config saved by this page.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	
	/**
	 * Importieren oder Exportieren
	 */
	private DataBoolean m_model = null;	
	 
    /**
     * Set by showPage or autoCompletePage and returned by every navigation method; nextPage adds
     * the chosen config and type to it.
     */
    private DataNodeSetKey m_mainSelect = null;
    private IWizardLogicMngr m_wizardLogic = null;
    
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;	
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;	
	
	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * These are filled by setAllowedCmds and read by the set*Allowed helpers, so setAllowedCmds
	 * has to run before any of those helpers.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;	
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;	
	
	private Vector<DataLogMessage> m_logList = null;	
	
	/**
	 * Values for m_selectedType; since that field starts at 0, the page acts in file mode until
	 * typeSelect picks an ODBC type.
	 */
	private static int TYPE_FILE = 0;
	private static int TYPE_ODBC = 1;
		
	private CmdAktion m_cmdCbSelect = null;
	private CmdAktion m_cmdTypeSelect = null;
	 
	private int m_selectedType = 0;
	/**
	 * The type() string of the chosen type, used as the key into m_typeMapping; it stays null
	 * until typeSelect runs.
	 */
	private String m_selectedKey = null;
	
	// Soll vom Hintergrundprozess Daten als View exportiert werden
	private DataString m_typeSource = null;
	// Verschiedene Konfigurationen die geladen werden können
	private DataStringDiscrete m_exportConfig = null;
	// Der Exporttypen der geladen werden kann 
	private DataStringDiscrete m_exportType = null;		
	 
	/**
	 * Loaded in the constructor; its cfgList supplies the configuration choices built in init.
	 */
	private DataImportExportConfig m_imexmodel = null;
	/**
	 * Reloaded on each loadTypes call; selected() gives the default type, and nextPage records the
	 * chosen key through setSelected.
	 */
	private DataIETypeList m_types = null;
	
	/**
	 * Both maps are keyed by a type's type() string and are recreated in loadTypes, so entries
	 * from an earlier call are lost, including ODBC entries when only file types are loaded.
	 */
	private HashMap<String, DataNodeList> m_fileFilterMapping = null;
	private HashMap<String, IData> m_typeMapping = null;
	 
	// Zum Anzeigen was für welchen Typ man gewählt hat
	private String m_typeString = "";
	
	/**
	 * User-config-backed file model; its key ends in "_open_file" in import mode and "_save_file"
	 * in export mode.
	 */
	DataFile m_DataFile = null;
	
	
	/**
	 * TODO zum Importieren muss die Konfigurationsdatei auf A1 des 
	 * qualitätscodes vorliegen!
	 * Das kann Beispielsweise gewährleistet werden, 
	 * indem die Konfiguration alleine über die Qualitätscodes erstellt wird. 
	 *
	 */

	ModulWizardPageImportExportConfig(String id, IDataList ele)
	{
		super(id, ele);
		
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();	
		m_pageConfig = (IDataWizardPageConfig)ele;
		// The page config must be an IDataWizardPageConfig whose add_config holds a DataBoolean;
		// true selects import mode and false selects export mode.
		m_model = (DataBoolean) m_pageConfig.add_config().inner();
		
		// Import laden
		if (m_model.getValue())
		{
			m_typeString = "import";
			
			// If a legacy page config exists, it is written to the new types store and then
			// deleted, so the migration runs only once; otherwise the types store is read
			// directly.
			m_imexmodel = BasicConfigManager.loadOldWizardPageImportConfig();
			if (m_imexmodel == null)
			{
				m_imexmodel = BasicConfigManager.loadIEImportConfigTypes();
			}
			else
			{			
				// Es werden Typen aus der alten Datei geladen
				BasicConfigManager.saveIEImportConfigTypes(m_imexmodel);
				// Deleting only after saving means the legacy types are never removed before they
				// exist in the new store.
				BasicConfigManager.deleteOldWizardPageImportConfig();
			}
		}
		else
		{
			// Export laden
			m_typeString = "export";
			
			m_imexmodel = BasicConfigManager.loadOldWizardPageExportConfig();
			if (m_imexmodel == null)
			{
				m_imexmodel = BasicConfigManager.loadIEExportConfigTypes();
			}
			else
			{						
				// Es werden Typen aus der alten Datei geladen
				BasicConfigManager.saveIEExportConfigTypes(m_imexmodel);
				BasicConfigManager.deleteOldWizardPageExportConfig();
			}
		}		
	}
	
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		
		// All types, ODBC included, are offered when the page opens, whatever config was chosen
		// last time.
		loadTypes(false);
		
		// Die Config
		m_exportConfig = (DataStringDiscrete)loadUserConfig("wizard."+ m_typeString + "_config");
		// Restores the user's last choice. In export mode the keys are "wizard.export_config",
		// "wizard.export_types" and "wizard.export_save_file"; when nothing is stored, an empty
		// model with the same key is used.
		if (m_exportConfig == null)
		{
			m_exportConfig = new DataStringDiscrete("wizard."+ m_typeString + "_config");
		}
		
		// Der Type und der File, der Filter wird akkordeingend verändert
		m_exportType = (DataStringDiscrete)loadUserConfig("wizard."+ m_typeString + "_types");
		if (m_exportType == null)
		{
			m_exportType = new DataStringDiscrete("wizard."+ m_typeString + "_types");
		}			
		
		if (m_model.getValue())
		{
			m_DataFile = (DataFile) loadUserConfig("wizard." + m_typeString
					+ "_open_file");
			if (m_DataFile == null) {
				m_DataFile = new DataFile("wizard." + m_typeString
						+ "_open_file");
			}
		}
		else
		{
			m_DataFile = (DataFile) loadUserConfig("wizard." + m_typeString
					+ "_save_file");
			if (m_DataFile == null) {
				m_DataFile = new DataFile("wizard." + m_typeString
						+ "_save_file");
			}			
		}
		
		// The models are bound to their widgets before the view is shown, so the restored values
		// appear at once.
		export_config_page().exportType().setModel(m_exportType);
		export_config_page().exportConfig().setModel(m_exportConfig);
		
		
		if (m_model.getValue())
		{
			export_config_page().openFile().setModel(m_DataFile);
		}
		else
		{
			export_config_page().saveFile().setModel(m_DataFile);
		}				

		export_config_page().showView(true);
	}
	
	@Override
	public boolean isNextPossible()
	{
		// File mode checks the error state of whichever file widget matches the mode and shows a
		// generic form error dialog if it is set.
		if(m_selectedType == TYPE_FILE)
		{
			boolean hasError = false;
			
			if (m_model.getValue())
			{
				hasError = export_config_page().openFile().getModel().hasError();
			}
			else
			{				
				hasError = export_config_page().saveFile().getModel().hasError();
			}		
			
			if(hasError)
			{
				DataVoid v = new DataVoid("wizard.error_in_formular");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				return false;
			}
			return true;			
		}
		else if(m_selectedType == TYPE_ODBC && m_typeMapping.get(m_selectedKey) instanceof DataIEOdbcType)
		{
			// An empty connection string marks the field with a missing-field error, and the model
			// is set again so the widget shows that error.
			if(export_config_page().connection().getModel().value().isEmpty())
			{
				DataString connection = (DataString) export_config_page().connection().getModel();			
				connection.setError(WizardErrorFactory.createMissingField());
				export_config_page().connection().setModel(connection);
			
				// TODO: Valid!? Wo soll das rauskommen?
				DataVoid v = new DataVoid("wizard.error_in_formular");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				return false;			
			}
			return true;
		}
		// Any other type, or an ODBC type no longer offered, never allows moving on.
		return false;
	}
	

	@Override
	public DataNodeSetKey nextPage()
	{
		// Export-Konfig
		if (m_typeSource.value().equals("export_actual_table_view"))
		{

			// Konstruiere DataExportConfig
			DataExportConfig exportConfig = buildActualViewConfig();
			// The table-view option sends a config built from the current table with translator
			// flag 1; any other option sends a copy of the option value with flag 0.
			m_mainSelect.addData(exportConfig);
			m_mainSelect.addData(DataInt.create("export.dataTranslator", 1));
		}
		else
		{			
			// Keine Konfig
			m_mainSelect.addData((DataString)Utils.copyIData(m_typeSource));
			m_mainSelect.addData(DataInt.create("export.dataTranslator", 0));
		}
		if(m_selectedType == TYPE_ODBC)
		{
			// The cast relies on typeSelect having chosen an ODBC entry; the current connection,
			// user and password values are written into the mapped type object.
			DataIEOdbcType current = (DataIEOdbcType) m_typeMapping.get(m_selectedKey);
			
			current.setConnection_string(export_config_page().connection().getModel().value());
			current.setUsername(export_config_page().userName().getModel().value());
			current.setPwd(export_config_page().pwd().getModel().value());
			// A copy is added under the key "<mode>.type", for example "export.type", so the
			// mapped object keeps its own key.
			IData exportType = Utils.copyIData(current);
    		exportType.setKey(m_typeString + ".type");
			
			m_mainSelect.addData(exportType);
			m_types.setSelected(current.key());
		}
		else
		{
			DataIEFileType current = (DataIEFileType) m_typeMapping.get(m_selectedKey);
			
			// FIXME: Ändere die . durch .xlsx
			if (m_model.getValue())
			{
				DataFile file = (DataFile)export_config_page().openFile().getModel();
				// The regex "\\\\" matches a single backslash, so "C:\data\out.csv" is stored as
				// "C:/data/out.csv"; the file model is also saved as user config.
				current.setFile(file.getValue().getAbsolutePath().replaceAll("\\\\", "/")); saveUserConfig(file);
			}
			else
			{
				DataFile file = (DataFile)export_config_page().saveFile().getModel();	
				current.setFile(file.getValue().getAbsolutePath().replaceAll("\\\\", "/")); saveUserConfig(file);
			}	
			// As in the ODBC branch, only a copy rekeyed to "<mode>.type" goes into the selection.
			IData exportType = Utils.copyIData(current);
    		exportType.setKey(m_typeString + ".type");
			
			m_mainSelect.addData(exportType);
			m_types.setSelected(current.key());
		}	
		// Saving the config and type choice here is what showPage restores when the page is opened
		// next time.
		saveUserConfig(m_exportConfig);
		
		// Unten nen gültigen type einlesen
		m_exportType.setValue(export_config_page().exportType().getModel().value());
		// m_exportType takes the widget's current value before it is saved, because the widget
		// works on its own model.
		saveUserConfig(m_exportType);
	
		hidePage();
		return m_mainSelect;
	}	
	
	@Override
	public boolean isPreviousPossible()
	{
		return true;
	}

	/**
	 * Back, finish and abort only hide the view and return m_mainSelect as it is; none of them
	 * saves user config.
	 */
	@Override
	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect; 
	}	
	
	@Override
	public boolean isFinishPossible()
	{
		return true;
	}
	
	@Override
	public DataNodeSetKey finishWizard()
	{
		hidePage();
		 
		return m_mainSelect;
	}
	@Override
	public boolean refreshAfterFinish()
	{
		return false;
	}
	@Override
	public boolean isAbortPossible()
	{
		return true;
	}
	@Override
	public DataNodeSetKey abortWizard()
	{
		hidePage();
		 
		return m_mainSelect;
	}	
	
	private void hidePage()
	{
		export_config_page().showView(false);
	}	
	
	/**
	 * The page is never skipped; autoCompletePage only stores the selection.
	 */
	@Override
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return false;
	}
	
	@Override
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
	
	/**
	 * Values are stored in group "wizard" under "<class_name>_<title>", so two pages with the same
	 * class name and title share their saved choices.
	 */
	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}	
	
	/**
	 * Each helper sets the allowed and force flags on its shared command and dispatches it through
	 * the command server.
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

	
	@Override
	public boolean cbSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		
		// TODO: Dialog konsistent halten?
       @SuppressWarnings("unchecked")
		HashMap<String, String> map = (HashMap<String, String>)SingletonIDiscreteMngr.getDiscreteKeys(m_exportConfig);
        String value = cmd.abfrage();
        String key = map.get(value).toString();
        IData desc = DataString.create(key, value); 
        
   		// m_typeSource takes the raw option value; nextPage and setschedule compare it with
   		// "export_actual_table_view".
   		export_config_page().exportConfigDesc().setModel(desc);
   		m_typeSource.setValue(value);
		
		// Bei ExportOption: actual table view müssen andere Type verfügbar sein
   		DataStringDiscrete types = (DataStringDiscrete)export_config_page().exportType().getModel();
		// The table-view option limits the list to file types; every other option also lists ODBC
		// types.
		if(value.equals("export_actual_table_view"))
		{
			// Nur die Dateitypen, ohne ODBC
			loadTypes(true);
		}
		else
		{
			// Alle Typen, auch ODBC
			loadTypes(false);
		}
	   	// The type widget gets a new model carrying the key and value read before the rebuild, so
	   	// the current type choice survives the reload.
	   	export_config_page().exportType().setModel(DataStringDiscrete.create(types.key(), types.value()));
		
		return result;
	}
	
	@Override
	public boolean typeSelect(IUser user, CmdAktion cmd)
	{
		boolean result = true;
		IData val = export_config_page().exportType().getModel();
		// m_selectedKey is set even if no type matches; then neither branch runs and
		// m_selectedType and the widget visibility stay unchanged.
		IData type = m_typeMapping.get(val.value());	
		m_selectedKey = val.value();
		
		// Wenn File gewählt wurde
		if (type instanceof DataIEFileType)
		{
			DataIEFileType daType = (DataIEFileType)type;
			// The type's default file is replaced in both mode branches by the file already in the
			// widget, so a path the user entered carries over to the newly chosen type.
			File preFile = new File(daType.file());
			if (m_model.getValue())
			{
				preFile = ((DataFile)export_config_page().openFile().getModel()).getValue();
			}
			else
			{
				preFile = ((DataFile)export_config_page().saveFile().getModel()).getValue();	
			}
			
			// File mode shows only the file widget that matches the mode and hides all connection
			// fields.
			export_config_page().saveFileLabel().showView(true);
			
			if (m_model.getValue())
			{			
				export_config_page().openFile().showView(true);
				export_config_page().saveFile().showView(false);
			}
			else
			{
				export_config_page().saveFile().showView(true);
				export_config_page().openFile().showView(false);
			}
			
			export_config_page().connectionLabel().showView(false);		
			export_config_page().connection().showView(false);
			
			export_config_page().userNameLabel().showView(false);		
			export_config_page().userName().showView(false);
			
			export_config_page().pwdLabel().showView(false);		
			export_config_page().pwd().showView(false);	
			
			
			if (m_model.getValue())
			{
				// The chosen type's filter list is applied, and a new model holding the
				// carried-over file is set under the mode's file key.
				export_config_page().openFile().setFilter(m_fileFilterMapping.get(val.value()));
				export_config_page().openFile().setModel(DataFile.create("wizard." + m_typeString + "_open_file", preFile));
			}
			else
			{
				export_config_page().saveFile().setFilter(m_fileFilterMapping.get(val.value()));
				export_config_page().saveFile().setModel(DataFile.create("wizard." + m_typeString + "_save_file", preFile));
			}
			
			export_config_page().exportTypeDesc().setModel(daType);
			
			m_selectedType = TYPE_FILE;
		}
		else if (type instanceof DataIEOdbcType)
		{
			DataIEOdbcType daType = (DataIEOdbcType)type;
			
			export_config_page().saveFileLabel().showView(false);
			export_config_page().saveFile().showView(false);	
			export_config_page().openFile().showView(false);
			export_config_page().connectionLabel().showView(true);
			export_config_page().connection().showView(true);	
			export_config_page().userNameLabel().showView(true);		
			export_config_page().userName().showView(true);
			export_config_page().pwdLabel().showView(true);		
			export_config_page().pwd().showView(true);			
			
			// The connection, user and password fields are prefilled from the values stored on the
			// ODBC type.
			export_config_page().connection().setModel(DataString.create("wizard.connectionString",
					daType.connection_string()));	
			
			export_config_page().userName().setModel(DataString.create("wizard.username",
					daType.username()));	
			
			export_config_page().pwd().setModel(DataString.create("wizard.password",
					daType.pwd()));	
			
			export_config_page().exportTypeDesc().setModel(daType);
			// The schedule button is made visible only here; the file branch leaves its visibility
			// unchanged.
			export_config_page().setschedule().showView(true);
			 
			m_selectedType = TYPE_ODBC;
		}
		return result;
	}
	/**
	 * Legt für den gewählten Import bzw. Export eine Hintergrundaktion an
	 */
	@Override
	public boolean setschedule(IUser user, CmdAktion cmd)
	{
		// Always returns true; any failure while building the action is only logged.
		boolean result = true;
		// Config
		String cfgFile = m_exportConfig.value();
		// FIXME: weitere Exporttypen b init Config zu DataExportConfig?
		
		try
		{
			
			DataNodeSetKey userConfig = new DataNodeSetKey("user_config");
			
			// Export-Konfig
			if (m_typeSource.value().equals("export_actual_table_view"))
			{

				// Konstruiere DataExportConfig
				DataExportConfig exportConfig = buildActualViewConfig();
				
				// A table-view export is saved under a new config name made of the option value
				// followed by a timestamp in the pattern yyyy_MM_dd_HHmmss, so each scheduled
				// action gets its own config.
				SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
				cfgFile = m_typeSource.value() + df.format(new Date());
				
				// Speichere die DataExportConfig
				BasicConfigManager.saveIEExportConfig(cfgFile,exportConfig);

				userConfig.addData(DataInt.create("export.dataTranslator", 1));
			}
			else
			{			
				// Keine Konfig
				userConfig.addData(DataInt.create("export.dataTranslator", 0));
			}
			
			// Unlike nextPage, the mapped type object itself is rekeyed to "<mode>.type" and
			// added, not a copy; later lookups in m_typeMapping therefore return an object with
			// the new key.
			if(m_selectedType == TYPE_ODBC)
			{
				DataIEOdbcType current = (DataIEOdbcType) m_typeMapping.get(m_selectedKey);
				
				current.setConnection_string(export_config_page().connection().getModel().value());
				current.setUsername(export_config_page().userName().getModel().value());
				current.setPwd(export_config_page().pwd().getModel().value());
				
	    		current.setKey(m_typeString + ".type");
				
				userConfig.addData(current);
			}
			else
			{
				DataIEFileType current = (DataIEFileType) m_typeMapping.get(m_selectedKey);
				
				if (m_model.getValue())
				{
					DataFile file = (DataFile)export_config_page().openFile().getModel();
					current.setFile(file.getValue().getAbsolutePath().replaceAll("\\\\", "/"));
				}
				else
				{
					DataFile file = (DataFile)export_config_page().saveFile().getModel();	
					current.setFile(file.getValue().getAbsolutePath().replaceAll("\\\\", "/"));
				}
				
			    current.setKey(m_typeString + ".type");
				
				userConfig.addData(current);
			}	
			
			// Import passes the open-file value and the selected config name. Export passes the
			// current tree selection, rekeyed to "export.selection", with cfgFile, which for a
			// table view is the timestamped name.
			if(m_typeString.toLowerCase().equals("import"))
			{
				SingletonIBckgTemplMngr.buildImport(export_config_page().openFile().getModel().value(), m_exportConfig.value(), userConfig);
			}
			else
			{
				DataMeasTagSelection source = SingletonISelection.getTreeMeasTagSelection();
				source.setKey("export.selection");				
				SingletonIBckgTemplMngr.buildExport(source, cfgFile, userConfig);
			}
		} catch (Exception e)
		{
			// The message is logged at error level, and the method still returns true.
			logger.error("Failed to store background action: "+e.getMessage());
	    }
	
		return result;
	}
	
	@Override
	public void init()
	{
		// init needs m_imexmodel from the constructor, and it creates the commands and
		// m_typeSource that start, nextPage and setschedule use.
		super.init();
		m_cmdCbSelect = new CmdAktion("cbSelect", this, cmd_cbSelect);
		m_cmdTypeSelect = new CmdAktion("typeSelect", this, cmd_typeSelect);
		 
		// Holds the chosen config option under "<mode>.select_type", for example
		// "export.select_type".
		m_typeSource = new DataString(m_typeString + ".select_type");
		
		DataDiscreteSet exportConfigs = new DataDiscreteSet("wizard." + m_typeString + "_config");
		exportConfigs.setModel_key("wizard." + m_typeString + "_config");
		
		// exportConfigs fuellen
		Object[] types = m_imexmodel.cfgList().toArray();
		for (int i = 0; i < types.length; i++)
		{
			IData type = (IData)types[i];
			exportConfigs.discrete().addData(
					DataString.create(type.key(), type.value()));
		}		
				
		// Export mode always adds the fixed table-view option after the loaded configurations.
		if(m_typeString.equals("export"))
		{
			// Ein Eintrag ist fest Vorgegeben
			exportConfigs.discrete().addData(
					DataString.create("importexport.exportActualTableView", "export_actual_table_view"));
		}
		
		// The default is the key of the first loaded configuration, so cfgList must hold at least
		// one entry; an empty list makes types[0] throw ArrayIndexOutOfBoundsException.
		exportConfigs.setDef_value(((IData)types[0]).key());	
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(exportConfigs);				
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
		
		// TODO: Diese sind ja immer gleich-> automatisch?
		
		// Label setzen	
		export_config_page().labelExportConfig().setModel(
				new DataString("wizard." + m_typeString + "_config_page_file"));
		
		export_config_page().labelExportConfigDesc().setModel(
				new DataString("wizard." + m_typeString + "_config_page_desc"));		
		
		export_config_page().exportConfig().setTransByKeyOnly(
				DataBoolean.create("translateByKeyOnly", true));			
		
		export_config_page().labelExportType().setModel(
				new DataString("wizard." + m_typeString + "_config_page_type"));
		
		export_config_page().exportType().setTransByKeyOnly(
				DataBoolean.create("translateByKeyOnly", true));
		
		export_config_page().saveFileLabel().setModel(
				new DataVoid("wizard." + m_typeString + "_save_file"));
		
		export_config_page().userNameLabel().setModel(
				new DataVoid("wizard.username"));		
		export_config_page().connectionLabel().setModel(
				new DataVoid("wizard.connectionString"));		
		export_config_page().pwdLabel().setModel(
				new DataVoid("wizard.password"));		
		
		
		// These commands are created in init, so start has to follow init.
		export_config_page().exportConfig().setCmdSelect(m_cmdCbSelect);
		export_config_page().exportType().setCmdSelect(m_cmdTypeSelect);
		// The schedule button gets a new command that calls setschedule on this page.
		export_config_page().setschedule().setModel(new CmdAktion("wizard.setschedule", this, cmd_setschedule));
		
		
		// TODO: Typen mit Files die als View gespeichert sind und verkettet mit zu importierenden Dateien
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

	/**
	 * Default Methode für Commandos, die 
	 * vom Modul nicht bearbeitet werden können
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			// Any command that reaches this handler is logged as unknown, and the method always
			// returns false.
			boolean error_flag = true;
			
			if (error_flag)
			{
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
			
		} catch (Throwable e)
		{
		}

		return false;
	}
	
	private void loadTypes(boolean onlyFileTypes)
	{
		// Import mode reads the import types and export mode the export types; m_types is replaced
		// on every call.
		if (m_model.getValue())
		{
			m_types = BasicConfigManager.loadIEImportTypes();
		}
		else
		{
			m_types = BasicConfigManager.loadIEExportTypes();
		}
		
		DataDiscreteSet exportTypes = new DataDiscreteSet("wizard." + m_typeString + "_types");
		exportTypes.setModel_key("wizard." + m_typeString + "_types");

		m_fileFilterMapping = new HashMap<String, DataNodeList>();
		m_typeMapping = new HashMap<String, IData>();
		
		// exportTypes fuellen
		Object[] typesArr = m_types.ie_type().toArray();
		for (int i = 0; i < typesArr.length; i++)
		{
			// A file type is listed by its key and type() string, and its filters are stored under
			// the same type() string for typeSelect.
			if(typesArr[i] instanceof DataIEFileType)
			{
				DataIEFileType fileType = (DataIEFileType)typesArr[i];
				m_typeMapping.put(fileType.type(), fileType);
				
				exportTypes.discrete().addData(
						DataString.create(fileType.key(), fileType.type()));		
				
				Object[] filterArr = fileType.ie_file_filter().toArray();
				DataNodeList filters = new DataNodeList("filter");
				
				for (int j = 0 ; j < filterArr.length; j++)
				{
					DataIEFileFilter filter = (DataIEFileFilter)filterArr[j];
					
					// Each filter becomes a DataVoid keyed by the filter's key; the list goes to
					// the file widget as its filter.
					filters.addData(new DataVoid(filter.key()));
				}
				
				m_fileFilterMapping.put(fileType.type(), filters);
			}
			else if(typesArr[i] instanceof DataIEOdbcType)
			{
				// Nur wenn wirklich gewünscht
				if(!onlyFileTypes)
				{
					DataIEOdbcType odbcType = (DataIEOdbcType)typesArr[i];
					m_typeMapping.put(odbcType.type(), odbcType);
					
					exportTypes.discrete().addData(
							DataString.create(odbcType.key(), odbcType.type()));							
				}		
			}
		}	

		// The entry recorded as selected in m_types becomes the default type.
		exportTypes.setDef_value(m_types.selected());
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(exportTypes);	
	}	
	
	/**
	 * Baut aus der aktuellen Tabellenselektion die DataExportConfig.
	 */
	private DataExportConfig buildActualViewConfig()
	{
		// Hole Selektion der Tabelle
		IDataList treeSelection = SingletonISelection.getTreeSelection();
		// Uses entry "0" of the tree selection, which must be a DataProxyTree; its selection,
		// table, field and group flag pick the table config from the selected data theme.
		DataProxyTree tree = (DataProxyTree)treeSelection.getData("0");
		ITableStrategyConfig tSMetaInfo = SingletonIDataThemeMngr.getSelectedDataTheme().getTableConfig(tree.selection(), tree.table(), tree.field(), tree.is_group());
		
		DataExportConfig exportConfig = new DataExportConfig("export.select_type");
		exportConfig.setName("TableView");	
		exportConfig.setExport_cmd("table_view");
		// The table strategy config is used directly as the column selection, so it must also be
		// an IDataList.
		exportConfig.columnselection().set((IDataList)tSMetaInfo);
		
		// Only visible columns are exported, numbered from 1 with no gaps: with columns A visible,
		// B hidden and C visible, A gets position 1 and C gets 2.
		Object[] colArr = tree.proxy_detail().layout().col().toArray();
		DataFileLoaderProperty prop = new DataFileLoaderProperty("");
		// The generated loader config separates columns with a semicolon.
		prop.setSeparator(";");
		int pos = 1;

		for (int i = 0; i < colArr.length; i++)
		{
			DataTableLayoutCol col = (DataTableLayoutCol)colArr[i];
			if(col.visible())
			{
				DataFileColumnProperty colProp = new DataFileColumnProperty("");
				colProp.setColumn_position(pos + "");
				String targetUnit = SingletonIConfigTypes.getTargetUnit(col.key());
				// If a target unit is configured, it is appended in brackets to the native label,
				// for example "Temperature (°C)"; otherwise the label is used alone.
				if(!targetUnit.isEmpty())
				{
					colProp.setColumn_name(SingletonIDataLanguage.getNative("table", col.key(), "label")
							+ " (" + targetUnit + ")");
				}
				else
				{
					colProp.setColumn_name(SingletonIDataLanguage.getNative("table", col.key(), "label"));
				}
				colProp.setObject_name(col.key());
				prop.column_property().addData(colProp);
				pos++;
			}
		}

		exportConfig.setLoader_property(prop);
		return exportConfig;
	}	
	 
	// ----------------------------------- Creator --------------------------
	public static class Creator implements IModulCreator
	{
		static Logger logger =  LoggerMngr.getLogger(Creator.class);
	
		IDataWizardPageConfig m_pageConfig = null;
		String id = ""; 
		 
		/**
		 * The page config's key becomes the parameter id reported by getParamId.
		 */
		public Creator(IDataWizardPageConfig pageConfig)
		 {
			 m_pageConfig = pageConfig;
			 id = pageConfig.key();
		 }
		 
		 /**
		  * With this constructor m_pageConfig stays null and getParamId returns an empty string.
		  */
		 public Creator()
		 {
			 // Nur wenn Theme aus dem Create versorgt werden soll
		 }
		
		 public String getName()
		{
			return ModulWizardPageImportExportConfig.class.getName();
		}
		
		public String getParamId()
		{
			return id;
		}
	
		/**
		 * Each call builds one new page that uses the id passed in, not the stored id, together
		 * with the stored page config.
		 */
		public IModul[] create(String id)
		{
			return new IModul[]
			{ new ModulWizardPageImportExportConfig(id, m_pageConfig) };
		}

	}	
}
