/*
 * Migrates an old database, reached over ODBC, into the application's database and reports
 * progress and results as DataMessage objects. extendedRun drives the sequence. loadProperty picks
 * the import property set by database type. initImport opens the ODBC source, copies its tables
 * into temporary "hy_tmp" tables in the target and upgrades them with HydroRadioV2Update.
 * startImport then runs a chain of import tasks over that copy. The fields carry state between
 * steps, so the order matters: initConnection reads fileProperty, and removeTemp only acts once
 * initImport has created dbMngr.
 */
package obnonix.importexport.migrate;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.ODBCLoader;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Main Process Manager of a the transform V2 to V3 task.
 * 
 */

public class MigrationImportMngr extends AImExMngr implements IIncomingDataExchangeProcess
{
    static Logger logger = LoggerMngr.getLogger( MigrationImportMngr.class );

    /**
     * ODBC connection to the old database. initConnection opens it, and initImport closes it once
     * the copy and the version read are done.
     */
    protected Connection       source;
    /**
     * Application database connection taken from SingletonIDataBaseMngr. It receives the temporary
     * copy and is handed to the ODBCLoader task as that task's source.
     */
    protected Connection       target;
    /**
     * Created in initImport. removeTemp uses it to clean up the temporary tables and does nothing
     * while it is still null.
     */
    protected CopyDatabase     dbMngr;

    /**
     * Set by loadProperty and read by initConnection for the ODBC URL, by initImport for the
     * execution plan size, and by every task built in startImport.
     */
    protected DataFileLoaderProperty fileProperty;
    protected ImportExportEngine  importEngine;

    protected boolean importActive = false;

    /**
     * setup the import with specified parmeters.
     * @param source source of file or DB
     * @param config configuration to extract data
     * @param user_config user parameter to overwrite configuration.
     */
    public void setupProcess( IData source, IData config, IDataList user_config )
    {

    }

    /**
     * run.
     */

    public void extendedRun()
    {
        try
        {
            // Without properties no later step can run, and no temporary tables exist yet, so
            // nothing is cleaned up on this path.
            if ( !loadProperty() )
            {
                send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative( "wizard", "migration_finished_error", "label" ) ) );
                return;
            }
            if ( !initImport() )
            {
                send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative( "wizard", "migration_finished_error", "label" ) ) );
                removeTemp();
                return;
            }
            // The database is analyzed twice: here on the freshly copied and upgraded tables, and
            // again after the import once the temporary tables are removed.
            SingletonIDataBaseMngr.getConfigMngr().analyzeDatabase();
            if ( !startImport() )
            {
                removeTemp();
                send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative( "wizard", "migration_finished_error", "label" ) ) );
                return;
            }
            removeTemp();
            send( new DataMessage( DataMessage.INFO, SingletonIDataLanguage.getNative( "wizard", "database_analyze", "label" ) ) );
            SingletonIDataBaseMngr.getConfigMngr().analyzeDatabase();
        } catch ( Exception e )
        {
            // An exception sends an ERROR message and removes the temporary tables. FINISHED
            // follows from the finally block.
            logger.error( "Error in Migration: " + e.getMessage() );
            send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative( "wizard", "migration_finished_error", "label" ) ) );
            removeTemp();
            return;
        } finally
        {
            // Runs on every path, including the early returns and the exception, so listeners
            // always receive FINISHED after any ERROR message.
            send( new DataMessage( DataMessage.FINISHED, SingletonIDataLanguage.getNative( "wizard", "migration_finished", "label" ) ) );
            try
            {
                // Any interruption of the 40 ms pause is ignored.
                sleep( 40 );
            } catch ( Throwable tr )
            {
            }
            logger.debug( "End of Migration" );
        }
    }

    /**
     * loads the property files from config.
     * @return true if the property was loaded
     */
    public boolean loadProperty()
    {
        // Cleared first so that a failed load leaves no property set from an earlier run.
        fileProperty = null;
        try
        {
            // Any type other than ORACLE, compared case-insensitively, selects the PostgreSQL
            // property set. Anything thrown here, such as an exception from a null type, makes the
            // method return false.
            if ( SingletonIDataBaseMngr.getDatabaseType().equalsIgnoreCase( "ORACLE" ) )
            {
                fileProperty = BasicConfigManager.loadIEImportHYV2_oracle();
            } else
            {
                fileProperty = BasicConfigManager.loadIEImportHYV2_postgres();
            }
            return true;

        } catch ( Throwable tr )
        {
            logger.error( tr.getMessage() );
            return false;
        }
    }

    /**
     * init connection.
     * @return true or false
     */
    public boolean initConnection()
    {
        try
        {
            // Loads the JDBC-ODBC bridge driver. If that class is missing, the Throwable handler
            // reports the error and returns false.
            Class.forName( "sun.jdbc.odbc.JdbcOdbcDriver" );
            // The property's file name serves as the JDBC URL of the source database.
            String url = fileProperty.file_name();
            DriverManager.getDrivers();
            // Connection attempts wait at most 20 seconds.
            DriverManager.setLoginTimeout( 20 );
            source = DriverManager.getConnection( url );
            return true;
        } catch ( Throwable tr )
        {
            // The exception message becomes argument 0 of the localized odbc_access_error text.
            Vector<String> vec = new Vector<String>();
            vec.add( 0, tr.getMessage() );
            DataMessage msg = new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic( "importexport", "odbc_access_error", "label", vec ) );
            send( msg );
            return false;
        }
    }

    /**
     * start the importengine using a execution plan.
     * @return run success or not
     */
    public boolean startImport()
    {
        // A new engine is built on each call. Each task gets the same property set and registers
        // with the same task monitor as the engine, so all progress reaches one monitor.
        importEngine = new ImportExportEngine();
        // register to the central task monitor
        importEngine.registerMonitor( m_taskMonitor );

        // PropertyCheckerTask
        PropertyCheckerTask pcTask = new PropertyCheckerTask();
        pcTask.setProperty( fileProperty );
        pcTask.registerMonitor( m_taskMonitor );
        importEngine.add( pcTask );

        ODBCLoader hyTask = new ODBCLoader();
        hyTask.setProperty( fileProperty );
        hyTask.registerMonitor( m_taskMonitor );
        // The loader reads from the application database, which holds the copied and upgraded
        // tables, not from the ODBC source, which initImport has already closed.
        hyTask.source = target;
        importEngine.add( hyTask );

        // Hook Function Processor
        HookFunctionProcessor hfTask = new HookFunctionProcessor();
        hfTask.setProperty( fileProperty );
        hfTask.registerMonitor( m_taskMonitor );
        importEngine.add( hfTask );

        // Install Tour Factory
        InstallTourTagFactory ittfTask = new InstallTourTagFactory();
        ittfTask.setProperty( fileProperty );
        ittfTask.registerMonitor( m_taskMonitor );
        importEngine.add( ittfTask );

        // Data2Obejct Mapper
        Data2ObjectMapper d2oTask = new Data2ObjectMapper();
        d2oTask.setProperty( fileProperty );
        d2oTask.registerMonitor( m_taskMonitor );
        importEngine.add( d2oTask );

        // ObjectStore Task shall be always called
        ObjectStoreTask ostTask = new ObjectStoreTask();
        ostTask.setAcq_info( "MIGRATION" );
        ostTask.setProperty( fileProperty );
        ostTask.registerMonitor( m_taskMonitor );
        importEngine.add( ostTask );

        // OK signals a successfully finished run
        int result = importEngine.exec();
        // Any result other than OK makes extendedRun report an error.
        if ( result != IImportExportTask.OK )
            return false;
        return true;
    }

    /**
     * remove temporay tables.
     * @return true or false
     */
    public boolean removeTemp()
    {
        if ( dbMngr != null )
            dbMngr.cleanupTemporaryTables();
        return true;
    }

    /**
     * initialize the process.
     * @return true or false
     */
    public boolean initImport()
    {
        DataMessage msg;
        if ( logger.isDebugEnabled() )
        {
            logger.debug( "Initializing database connection" );
        }
        if ( initConnection() == false )
            return false;

        target = (Connection)SingletonIDataBaseMngr.getConnectionObj();
        // ------- copy old database into new with typecast
        Vector vec = new Vector<String>();
        vec.add( 0, String.valueOf( 1 ) );
        // The copy counts as step 1 of the execution plan size plus one. With a plan of 4 entries,
        // the arguments are "1" and "5".
        vec.add( 1, String.valueOf( fileProperty.execution_plan().size() + 1 ) );
        send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic( "wizard", "step_count", "label", vec ) ) );
        send( new DataMessage( DataMessage.STATUS, SingletonIDataLanguage.getNative( "wizard", "migration_loading_database", "label" ) ) );
        dbMngr = new CopyDatabase();
        dbMngr.registerMonitor( (TaskMonitor)m_taskMonitor );
        // Copies the source tables into the target under the "hy_tmp" name. On failure,
        // extendedRun removes whatever temporary tables were created.
        if ( dbMngr.execute( source, target, "hy_tmp" ) == false )
        {
            logger.error( "Error loading data from old version" );
            return false;
        }
        try
        {
            // ------- get Version of import database to apply step 2
            // migration
            int oldVersion = -1;
            String sqlQuery = "SELECT OPValue FROM options WHERE OPKey='DBVersion'";
            Statement stmt = source.createStatement();
            ResultSet rSet = stmt.executeQuery( sqlQuery );
            if ( rSet.next() )
            {
                oldVersion = Integer.parseInt( rSet.getString( 1 ) );
                if ( logger.isDebugEnabled() )
                    logger.debug( "DBVersion is: " + oldVersion );
            }
            stmt.close();
            // Closing the source here means later steps work only on the copy in the target.
            source.close();
            send( new DataMessage( DataMessage.STATUS, SingletonIDataLanguage.getNative( "wizard", "migration_upgrading", "label" ) ) );
            HydroRadioV2Update updateV2 = new HydroRadioV2Update( target, "hy_tmp" );
            // ------- update to latest v2 version
            if ( updateV2.exec( oldVersion ) == false )
            {
                send( new DataMessage( DataMessage.STATUS, SingletonIDataLanguage.getNative( "wizard", "migration_upgrade_error", "label" ) ) );
                logger.error( "Migration failed. Try manually by installing latest V2 release" );
                return false;
            }
        } catch ( Throwable tr )
        {

            // add(0, ...) inserts before the two step-count entries, so the message gets the error
            // as argument 0, followed by "1" and the step total.
            vec.add( 0, tr.getMessage() );
            msg = new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic( "importexport", "odbc_access_error", "label", vec ) );
            send( msg );
            return false;
        }
        // Resets the progress value to 0 before the tasks in startImport report their own
        // progress.
        msg = new DataMessage( DataMessage.PROGRESS_VALUE, String.valueOf( 0 ) );
        send( msg );
        return true;
    }
}
