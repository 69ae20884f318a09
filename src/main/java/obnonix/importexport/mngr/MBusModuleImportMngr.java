package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTimestamp;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMetaInfoMBus;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.MBusDirectLoader;
import obnonix.importexport.impl.MBusMemoryLoader;
import obnonix.importexport.impl.MBusModuleLoader;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Controls the file import of measuring data
 * 
 * The import consists of the following subtasks:
 * 1. Loading the measuring data (logical data objects IDataNodeSet)
 * 2. Evaluating additional meta information (meter data)
 * 3. Transforming the file data into measuring data (logical data objects IDataNodeSet)
 * 4. Storing the measuring data into the database
 * 
 *
 */
public class MBusModuleImportMngr extends AImExMngr implements IIncomingDataExchangeProcess		// it combines the import functions of the different manager classes
{
	static Logger logger = LoggerMngr.getLogger(MBusModuleImportMngr.class);

	/**
	 * the default configuration file
	 */
	protected String configFile = "config/importexport/import_gprs.xml";	

	/**
	 * The configuration manager
	 */
	protected DataFileLoaderProperty fileProperty;
	
	/**
	 * The export engine
	 */
	protected ImportExportEngine importEngine;

	DataString mbusConn = null;
		
	// own tasks
	MBusModuleLoader rmTask = null;
	

	// --------------------------------------------------------------
	// --  Setup
	// --------------------------------------------------------------

	
	public MBusModuleImportMngr()
	{
		m_isAliveBarOnly = true;
	}

	
	/**
	 * Is called from the interface before the start of the thread to set up nescessary input meta information
	 * @param source data source
	 * @param config configuration data
	 * @param user_config user selected configuration data
	 */
	@Override
	public void setupProcess(IData source, IData config, IDataList user_config)
	{
		String cfgFile = config.value();

		try
		{
			fileProperty = BasicConfigManager.loadMBusModuleConfig(cfgFile);
			
			if (fileProperty == null)
			{
				logger.error("Failed to load configuration: "+cfgFile);
				return;
			}
			
			configFile = cfgFile;
			
			if (user_config != null)
			{
				mbusConn = (DataString)user_config.getData("mbus_name"); 
			}
			
			if (mbusConn == null)
			{
				mbusConn = DataString.create("mbus_name", fileProperty.name());
			}
			
			if (fileProperty.file_type().endsWith("_MEMORY"))
			{
				rmTask = new MBusMemoryLoader();
			}
			else if (fileProperty.file_type().endsWith("_DIRECT"))
			{
				rmTask = new MBusDirectLoader();
				fileProperty.setFile_name(mbusConn.value());
			}
			else
			{
				logger.error("unknown file type:"+fileProperty.file_type());
				
                send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("mbusmodule","mbus_config_file_error","label")));
			}
		}
		catch(Throwable tr)
		{
			configFile = cfgFile;
		}
	}

	
	// --------------------------------------------------------------
	// --  Run
	// --------------------------------------------------------------

	
	@Override
	public void extendedRun()
	{
		Vector<String> importName = new Vector<String>();
		
		try
		{
			importName.add(SingletonIDataLanguage.getNative("mbusmodule",fileProperty.key(),"label"));
			
			// Import the data
			//
			send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getDynamic("mbusmodule","mbus_loading_data","label", importName)));
			
			if (this.startImport()==false)
			{
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","mbus_loading_data_error","label", importName)));
				
				String connection_name = "" + configFile;
				
				send(ActivityLogFactory.createImportingMBus("error", connection_name));

				this.SetStatusFlag(true);
			}
			else
			{
				String connection_name = "" + configFile;
				send(ActivityLogFactory.createImportingMBus("ok", connection_name));

				this.SetStatusFlag(false);
			}
		}
		catch(Exception e)
		{
			logger.error("Error in MBusModuleLoader: " + e.getMessage());
			this.SetStatusFlag(true);
		}
		finally
		{
			BasicConfigManager.saveMBusModuleConfig(configFile, fileProperty);	// Konfiguration anschließend wieder speichern
			
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getDynamic("mbusmodule","mbus_import_finished","label",importName)));
			send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));	

			try{ this.sleep(40); }
			catch(Throwable ex){}
			
			logger.debug("End of MBusModuleLoader");
		}
	}
	

	public int testConnection(DataFileLoaderProperty fileProperty, ITaskMonitor taskMonitor)
	{
		if (fileProperty == null)
		{
			logger.error("No configuration file");
			
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard","mbus_config_file_error","label")));
            
			return -1;
		}

		rmTask = new MBusModuleLoader();
		
		return rmTask.testConnection(fileProperty);
	}

	/**
	 * Loads configuration and starts import.
	 * 
	 * @return true if successful, else false
	 */	
	public boolean startImport()
	{
		if (fileProperty == null)
		{
			logger.error("No configuration file");
			
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("mbusmodule","mbus_config_file_error","label")));
            
			return false;
		}
				
		importEngine = new ImportExportEngine();	// Engine erzeugen
		importEngine.registerMonitor(m_taskMonitor);
				
		// Filedata loading
		//
		rmTask.setProperty(fileProperty);	// Die Konfiguration zuweisen
		rmTask.registerMonitor(m_taskMonitor);
		
		importEngine.add(rmTask);

		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(fileProperty);	// Die Konfiguration zuweisen
		hfTask.registerMonitor(m_taskMonitor);
		
		importEngine.add(hfTask);
		
		// Transformation
		//
		InstallTourTagFactory ittfTask = new InstallTourTagFactory();
		ittfTask.setProperty(fileProperty);
		ittfTask.registerMonitor(m_taskMonitor);
				
		importEngine.add(ittfTask);
		
		// Data2ObjectMapper
		//
		Data2ObjectMapper d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(fileProperty);
		d2oTask.registerMonitor(m_taskMonitor);
		
		importEngine.add(d2oTask);

		// Speichertask einriehen
		//
		ObjectStoreTask ostTask = new ObjectStoreTask();
		ostTask.setAcq_info("MBUS");
		ostTask.setProperty(fileProperty);
		ostTask.registerMonitor(m_taskMonitor);
		
		importEngine.add(ostTask);

		// Import ausfuehren; only the engine result OK counts as success
		//
		if (importEngine.exec() != IImportExportTask.OK)
		{
			return false;
		}
				
		return true;
	}
	
	
	public static void main(String[] args)
	{
		BasicConfigurator.configure();
		
		MBusModuleImportMngr rm = new MBusModuleImportMngr();

		rm.configFile = "config/importexport/import_gprs.xml";
		
		rm.startImport();
	}

	
	/**
	 * Creates a Manager for the explizit given configuration
	 * 
	 * @param property configuration for the mapping
	 */
	public MBusModuleImportMngr(DataFileLoaderProperty property)
	{
		this.fileProperty = property;
	}
	
	/**
	 * Set status flag for import_failed
	 * @param hasFailed true = failed
	 */
	public void SetStatusFlag(boolean hasFailed)
	{
		DataMetaInfoMBus mbusTable = null;
		
		// Query information about the MBus connection
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("mbus", "*"));
		query.field_selection().addData(field);		
		query.setFilter(DataSQLFilterFactory.compareFieldToValue(
				"mbus", "name", "=", mbusConn));
		PreparedStatement stmt = 
			SingletonIDataBaseMngr.createPreparedStatement(query);
		IDataList mbusResultList = 
			SingletonIMeasureBase.getQuery(stmt, "mbus");
		if (mbusResultList != null && mbusResultList.size() >= 1)
		{
			mbusTable = ((DataMetaInfoMBus) mbusResultList.toArray()[0]);
		}
		else
		{
			//create new MBus table entry with the connection name
			mbusTable = new DataMetaInfoMBus("mbus");
			mbusTable.setName(mbusConn.value());
		}
		
		// set last import date
		mbusTable.addData(DataTimestamp.create("last_run_date",
				new Timestamp(new Date().getTime())));
		
		// store MBus table in the database
		SingletonIDataBaseStore.store(mbusTable);		

		// Opens new transaction
		SingletonIDataBaseMngr.startTransaction();
		
		String resetFlag = "ResetFlag(" + "\"" + mbusTable.storage_id() + "\"," + "\"import_failed\")";
		
		// If there was a previous import aborted, we reset the import_failed flag
		HookFunctionProcessor.evaluateExpression(resetFlag, new DataNodeSetKey(""));
		
		// Only now, we set the import_failed flag in case we encountered an error
		if (hasFailed)
		{
			String setFlag = "SetFlag(" + "\"" + mbusTable.storage_id() + "\"," + "\"import_failed\")";	
			HookFunctionProcessor.evaluateExpression(setFlag, new DataNodeSetKey(""));
		}
				
		// Commit transaction
		SingletonIDataBaseMngr.commitTransaction();
	}
}
