/*
 * Runs a legacy database migration through the import/export engine, then migrates that database's
 * communication settings. setupProcess takes the ODBC type from the user config. extendedRun calls
 * initImport and then startImport, which opens the shared connection and loads the list of
 * migration configs. For each config it builds a fresh pipeline (ODBC loader, hook functions,
 * data-to-object mapper, object store) and executes it. Once every config succeeds, the connection
 * is closed and migrateConnections copies connection settings through HydronetConnectionMigration.
 * Progress, status and errors are reported as DataMessages along the way.
 */
package obnonix.importexport.migrate;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExecutionPlan;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataImportExportConfigList;
import obnonix.data.extend.DataODBCInfo;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.MassObjectStoreTask;
import obnonix.importexport.impl.ODBCLoader;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.importexport.util.ODBCConnection;
import obnonix.message.DataMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * loads imports
 */
public class HydronetMigrationMngr extends AImExMngr implements IIncomingDataExchangeProcess
{

    static Logger logger = LoggerMngr.getLogger(HydronetMigrationMngr.class);
    /**
     * Opened lazily by startImport; setupProperties reads its metadata, so it must be open before
     * that call.
     */
    protected Connection source;
    protected DataIEOdbcType odbcType;
    /**
     * Replaced by initImportEngine for every config in the migration list.
     */
    protected ImportExportEngine importEngine;
    protected boolean importActive = false;
    protected DataDate firstReadingDate = null;

    /**
     * One helper shared by testConnection, openConnection and closeConnection.
     */
    protected ODBCConnection conn = new ODBCConnection();

    /**
     * Only user_config is read. Without an "odbc_type" entry, odbcType stays null and initImport
     * later fails. A wrong entry type raises ClassCastException, which is caught and logged.
     */
    @Override
    public void setupProcess(IData source, IData config, IDataList user_config)
    {
    	IData importType = null;
        try
        {
        	importType = user_config.getData("odbc_type");
        	if (importType != null) {
        		odbcType = (DataIEOdbcType) importType;
                // For example, "mydsn" becomes "jdbc:odbc:mydsn". The shared object is modified,
                // so every later use sees the prefixed string.
                if (!odbcType.connection_string().startsWith("jdbc"))
                {
                    logger.info("Adding jdbc:odbc: to " + odbcType.connection_string());
                    odbcType.setConnection_string(("jdbc:odbc:" + odbcType.connection_string()));
                }

                firstReadingDate = odbcType.getObjPara_date();
            }
        } catch (RuntimeException e)
        {
            logger.error(e.getMessage());
        }
    }

    /**
     * The finally block sends FINISHED even after an ERROR message or an early return, so
     * listeners get ERROR followed by FINISHED on failure. Any failure of the 40 ms pause is
     * ignored.
     */
    @Override
    public void extendedRun()
    {
        try
        {

            if (!initImport())
            {
                this.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "import_finished_error", "label")));
                return;
            }

            if (!startImport())
            {
                this.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "import_finished_error", "label")));
                return;
            }
        } catch (Exception e)
        {
            logger.error("Error in File Import: " + e.getMessage());
            this.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "import_finished_error", "label")));
            return;
        } finally
        {
            this.send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "import_finished", "label")));
            try
            {
            	sleep(40);
            } catch (Throwable e)
            {
            }
            logger.debug("End of File Import");
        }
    }

    /**
     * init the import engine and setup properties, etc
     *
     * @param properties
     * @return always true
     */
    public boolean initImportEngine(DataFileLoaderProperty properties)
    {

        // Tasks are added in pipeline order: load, hook functions, map to objects, store.
        importEngine = new ImportExportEngine();
        importEngine.registerMonitor(m_taskMonitor);

        // The local subclass reports progress scaled to a 3 to 100 range.
        ODBCLoader odbcTask = new MyODBCLoader();
        odbcTask.setProperty(properties);
        odbcTask.registerMonitor(m_taskMonitor);
        importEngine.add(odbcTask);

        HookFunctionProcessor hfTask = new HookFunctionProcessor();
        hfTask.setProperty(properties);
        hfTask.registerMonitor(m_taskMonitor);
        importEngine.add(hfTask);

        Data2ObjectMapper d2oTask = new Data2ObjectMapper();
        d2oTask.setProperty(properties);
        d2oTask.registerMonitor(m_taskMonitor);
        importEngine.add(d2oTask);

        ObjectStoreTask ostTask = new ObjectStoreTask();
        // Measurement-value migrations use the mass store task; both variants are tagged with the
        // "HYDRONET" acquisition info.
        if (isMeasValMigration(properties))
        {
        	ostTask = new MassObjectStoreTask();
        }
        ostTask.setProperty(properties);
        ostTask.registerMonitor(m_taskMonitor);
        ostTask.setAcq_info("HYDRONET");
        importEngine.add(ostTask);

        return true;
    }

    public boolean testConnection(DataIEOdbcType odbcType)
    {
    	return conn.test(odbcType);
    }

    public boolean openConnection(DataIEOdbcType odbcType)
    {
    	try {
    		source = conn.open(odbcType);
    		// A null connection and an exception both give false.
    		if (source != null) return true; else return false;
    	} catch (Exception e)
    	{
    		logger.error(e.getMessage());
    		return false;
    	}
    }

    public boolean closeConnection()
    {
        conn.close();
    	return true;
    }

    /**
     * checks that an ODBC type has been configured
     *
     * @return true if successful
     */
    public boolean initImport()
    {

        if (odbcType == null)
        {
            return false;
        }
        return true;
    }

    /**
     * run the import
     *
     * @return true on success
     */
    public boolean startImport()
    {
        // The connection is opened only when none exists yet.
        if ((source == null) && !openConnection(odbcType))
        {
            return false;
        }

        DataImportExportConfigList list = BasicConfigManager.loadIEHydronetMigrationList();

        Object[] listOfConfigsToLoad = list.cfgItem().toArray();


        for (int i = 0; i < listOfConfigsToLoad.length; i++)
        {
            DataString fileId = (DataString) listOfConfigsToLoad[i];
            logger.debug("Try loading: " + fileId.value());
            Vector<String> vec = new Vector<String>();
            // The message arguments are step and total, e.g. "2" and "5" for the second of five
            // configs.
            vec.add(0, String.valueOf(i + 1));
            vec.add(1, String.valueOf(listOfConfigsToLoad.length));
            this.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "step_count", "label", vec)));
            this.send(new DataMessage(DataMessage.PROGRESS_VALUE, "0"));
            this.send(new DataMessage(DataMessage.STATUS, fileId.tooltip()));
            //-----------------------------------------------------------------
            DataFileLoaderProperty prop = BasicConfigManager.loadIEHydronetMigration(fileId.value());

            if (prop == null)
            {
                // Inserting at index 0 shifts step and total to positions 1 and 2, so the error
                // text gets the config id first.
                vec.add(0, fileId.value());
                DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "failed_to_load_config", "label", vec));
                this.send(msg);
                return false;
            }
            //-----------------------------------------------------------------
            initImportEngine(setupProperties(prop, odbcType));
            //-----------------------------------------------------------------
            // OK is the engine's successful result
            if (importEngine.exec() != IImportExportTask.OK)
            {
                // Stops at the first failing config; closeConnection and migrateConnections are
                // not reached.
                return false;
            }

            // Runs after each successfully executed config.
            SingletonIDataBaseControl.getConfigMngr().analyzeDatabase();
        }
        // Closed before migrateConnections, which opens its own connection through a new
        // HydronetConnectionMigration.
        closeConnection();
        migrateConnections();
        return true;
    }
    
    /**
     * Only SQLException is caught here. The method always returns true once it completes, and
     * finishes by reporting 100 percent.
     */
    public boolean migrateConnections()
    {
    	try {
	    	HydronetConnectionMigration connMig = new HydronetConnectionMigration(odbcType);
	        ResultSet rs = connMig.readConnectionSettings();
	        
	        // Progress starts at 3 and rises by one per connection row, e.g. three rows give 4, 5,
	        // 6 and then the final 100.
	        int progress = 3;
	        this.send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(progress)));
	        this.send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("migrate", "loading_connections", "label")));
	        
	        while (rs.next()) {
	        	// commName is null when writing that row failed; it is still shown in the progress
	        	// text.
	        	String commName = connMig.writeConnectionSetting(rs);
                Vector<String> vec = new Vector<String>();
                vec.add(0, commName);
                this.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("migrate", "load_connection_item", "label", vec)));
                this.send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(++progress)));
	        }
	        
    	} catch (SQLException e) {
    		logger.error(e.getMessage());
    	}

        this.send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
    	
        return true;
    }

    /**
     * setup the properties of the IE job
     *
     * @param properties existing properties for the IE job
     * @param odbcType access information to the foreign database
     * @return adopted properties
     */
    public DataFileLoaderProperty setupProperties(DataFileLoaderProperty properties, DataIEOdbcType odbcType)
    {
        //setup properties
        //---------------------------------------------------------------------
        properties.setFile_name(odbcType.connection_string());
        // odbcType is the one setupProcess may already have prefixed with "jdbc:odbc:".
        properties.setFile_type("ODBC");
        //---------------------------------------------------------------------
        DataODBCInfo odbcInfo = new DataODBCInfo("odbc_info");
        // Credentials are copied into a new DataODBCInfo added to the property's ODBC info list.
        odbcInfo.setUser(odbcType.username());
        odbcInfo.setPwd(odbcType.pwd());
        properties.getObjOdbc_info().addData(odbcInfo);
        //---------------------------------------------------------------------
        if (isMeasValMigration(properties))
        {
            // Only the first execution plan entry is changed; isMeasValMigration reads the same
            // entry.
            DataExecutionPlan exPlan = (DataExecutionPlan) properties.execution_plan().toArray()[0];

            // 86,400,000 ms is one day after the epoch; a date at or before it counts as unset, so
            // the whole history is read with only the ORDER BY appended.
            if (odbcType.para_date().getTime() > (24 * 60 * 60 * 1000))
            {
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTimeInMillis(odbcType.para_date().getTime());

                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; the literal is built as
                // month/day/year with no zero padding.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);

                try
                {
                    // Products whose name contains "ACCESS" get a #...# date literal, others a
                    // quoted string. If reading the metadata fails, the trace is printed and the
                    // operation keeps its earlier text.
                    if (source.getMetaData().getDatabaseProductName().toUpperCase().contains("ACCESS"))
                    {
                        // The condition starts with " AND", so the existing operation must already
                        // contain a WHERE condition.
                        exPlan.setOperation(exPlan.operation() + " AND (MDAY>=#" + month + "/" + day + "/" + year + "#) ORDER BY TAG_DEVICE.MBUSADDRESS2 DESC");
                    } else
                    {
                        exPlan.setOperation(exPlan.operation() + " AND (MDAY>='" + month + "/" + day + "/" + year + "')  ORDER BY TAG_DEVICE.MBUSADDRESS2 DESC");
                    }
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                logger.info(exPlan.operation());
            } else
            {
                exPlan.setOperation(exPlan.operation() + " ORDER BY TAG_DEVICE.MBUSADDRESS2 DESC");
            }

        }
        return properties;
    }

    private class MyODBCLoader extends ODBCLoader
    {

        @Override
        public void showProgress()
        {
            // Adding 1 to both sides avoids dividing by zero. For example, current 49 of total 99
            // gives 100*50/100 = 50, while 0 of 99 gives 1, which is raised to 3.
            long percentageDone = (100 * (progressCurrent + 1)) / (progressTotal + 1);
            if (percentageDone < 3)
            {
                percentageDone = 3;
            }
            if (percentageDone > 100)
            {
                percentageDone = 100;
            }
            DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(percentageDone));
            send(msg);
        }
    }

    /**
     * Case-insensitive search for "MRESULT" in the first execution plan's operation.
     */
    public static boolean isMeasValMigration(DataFileLoaderProperty properties)
    {
        DataExecutionPlan exPlan = (DataExecutionPlan) properties.execution_plan().toArray()[0];
        if (exPlan.operation().toUpperCase().indexOf("MRESULT") != -1)
        {
            return true;
        }
        return false;
    }
}
