/*
 * Records user activity in the act_log table and drains log messages from registered task monitors
 * into it. init loads the activity configuration or creates a default one. start then schedules a
 * 500 ms polling timer when logging is enabled and records a log-on entry. stop cancels the timer
 * and records a log-off entry, and exit writes the configuration back only if it changed. Each
 * store runs as one transaction around StoreLogCtx and is skipped while logging is disabled, and
 * the table is trimmed to the configured buffer size whenever that size is set.
 */
package obnonix.activity.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.IActivityLogMngr;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.extend.DataActivityConfig;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.StoreLogCtx;
import obnonix.message.DataLogMessage;
import obnonix.message.ITaskMonitor;
import obnonix.plugin.IPlugin;

import java.sql.Time;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ActivityLogMngrImpl implements IActivityLogMngr, IPlugin
{
    static Logger logger = LoggerMngr.getLogger(ActivityLogMngrImpl.class);
    
    /**
     * Assigned in init and never null afterwards, so every other method relies on init having run
     * first.
     */
    private DataActivityConfig m_activityConfig;
    
    /**
     * Set when a default configuration is created or a setting is edited; exit saves only when
     * this is true.
     */
    private boolean m_confChanged = false;
    
    /**
     * A Vector, so add and remove lock the list itself, which is the same lock the polling task
     * holds while draining.
     */
    private Vector<ITaskMonitor> m_taskMonList = null;

    /**
     * Null until logging is first enabled and again after disabling; a cancelled Timer cannot be
     * rescheduled, so enabling always builds a new one.
     */
    private Timer m_timer = null;
    
    @Override
    public void init()
    {
        logger.debug("startInit");
    	this.m_activityConfig = BasicConfigManager.loadActivitConfig();
    	logger.debug("configLoaded");
        if ( this.m_activityConfig == null )
        {
            // When no stored configuration exists, a default is used and flagged so that exit
            // persists it.
            this.m_activityConfig = new DataActivityConfig("activity_config");
            this.m_confChanged = true;
        }
        
        this.m_taskMonList = new Vector<ITaskMonitor>();
    }
    
    @Override
    public void start()
    {
        logger.debug("startStart");
        
        if  ( this.m_activityConfig.enabled() )
        {
            logger.debug("enabled");
            // checken ob zyclische Events erzeugt werden sollen
            this.m_timer = new Timer("Activity logging task");
            // The first run comes after 500 ms, then one run every 500 ms at a fixed rate.
            this.m_timer.scheduleAtFixedRate( new ActivityLogIdle(), 500, 500 );
        }
        logger.debug("storeLog");
        // This goes through the same enabled check as any entry, so with logging disabled no
        // log-on row is written.
        this.storeLog(ActivityLogFactory.createUserLoggedOn("ok", 
               SingletonIUserMngr.currentUser().name()));
        logger.debug("logStored");
    }
    
    @Override
    public void stop()
    {
        if ( this.m_timer != null )
        {
            // Stops further polling; the log-off entry below is still written when logging is
            // enabled.
            this.m_timer.cancel();
        }
        
        // Anzeigen, dass der User sich abgemeldet hat...
        this.storeLog(ActivityLogFactory.createUserLoggedOff("ok", 
                SingletonIUserMngr.currentUser().name()));
        
    }

    @Override
    public void exit()
    {
        if ( this.m_confChanged )
        {
            if ( BasicConfigManager.saveActivitConfig(this.m_activityConfig) )
            {
                logger.info("Activity configuration saved successful.");
            }
            else
            {
                logger.error("Error saving activity configuration.");
            }
        }
    }
    
    @Override
    public long getBufferSize()
    {
        return this.m_activityConfig.buffer_size();
    }
    
    @Override
    public long setBufferSize(long new_size)
    {
        // Clamped to 10..1000000, so 5 becomes 10 and 2000000 becomes 1000000; the clamped value
        // is returned so callers see what was applied.
        if ( new_size < 10 )
        {
            new_size = 10;
        }
        else if ( new_size > 1000000 )
        {
            new_size = 1000000;
        }
        
        this.m_activityConfig.setBuffer_size(new_size);
        this.m_confChanged = true;
        
        // Notiginfalls Ring-Buffer entleern...
        this.clearOutLogBuffer();
        
        return new_size;
    }
    
    @Override
    public boolean isLogEnabled()
    {
        return this.m_activityConfig.enabled();
    }
    
    @Override
    public void setLogEnabled(boolean active)
    {
        // Acting only on a real change stops a second enable from starting a second timer, and
        // stops a repeated disable from cancelling a null timer.
        if ( this.m_activityConfig.enabled() != active )
        {
            this.m_activityConfig.setEnabled(active);
            this.m_confChanged = true;
        
            if ( active )
            {
                this.m_timer = new Timer("Activity logging task");
                this.m_timer.scheduleAtFixedRate( new ActivityLogIdle(), 500, 500 );
            }
            else
            {
               this.m_timer.cancel();
               this.m_timer = null;
            }
        }
    }
    
    @Override
    public boolean storeLog(String action, String status, String description)
    {
        // The time stamp is the current wall-clock time, wrapped in java.sql.Time.
        return this.storeLog(action, status, description, new Time(System.currentTimeMillis()));
    }
    
    @Override
    public boolean storeLog(String action,  String status, String description, Time time_stamp)
    {
        if ( this.m_activityConfig.enabled() )
        {
            // The transaction commits only when StoreLogCtx reports success and is rolled back
            // otherwise, so a failed store's changes are undone.
            SingletonIDataBaseControl.startTransaction();

            DataLogicResult result = new DataLogicResult("");
            if ( StoreLogCtx.call(action, status, description, time_stamp, -1, null, result) )
            {
                SingletonIDataBaseControl.commitTransaction();
                return true;
            }
            else
            {
                SingletonIDataBaseControl.rollbackTransaction();
                return false;
            }
        }
        else
        {
            // no storage
            return true;
        }
    }
    
    @Override
    public boolean storeLog(DataLogMessage log)
    {
        return this.storeLog(log.getAction(), log.getStatus(), log.value(), log.getTimestamp());
    }
    
    @Override
    public boolean resetBuffer()
    {
        // Unlike clearOutLogBuffer, this delete carries no filter.
        DataSQLDelete delete = new DataSQLDelete("");
        delete.setTable("act_log");
        
        return SingletonIDataBaseMngr.executeUpdate(delete);
    }
    
    @Override
    public void registerMonitor(ITaskMonitor monitor)
    {
        // Vector.add takes the list's lock, so registering waits while a polling run is draining
        // monitors.
        this.m_taskMonList.add(monitor);
    }
    
    
    @Override
    public void deRegisterMonitor(ITaskMonitor monitor)
    {
        this.m_taskMonList.remove(monitor);
    }
    
    
    /**
     * Timer task that, on each tick, pulls messages from every registered monitor until that
     * monitor's receiveLog returns null.
     */
    private class ActivityLogIdle extends TimerTask
    {
        @Override
        public void run()
        {
        	// Holding the list's lock keeps register and deregister from changing the list
        	// mid-iteration, which would make the fail-fast iterator throw
        	// ConcurrentModificationException.
        	synchronized(ActivityLogMngrImpl.this.m_taskMonList)
        	{
	            Iterator<ITaskMonitor> iterator = ActivityLogMngrImpl.this.m_taskMonList.iterator();
	            ITaskMonitor monitor;
	            IData msg;
	            DataLogMessage logMsg;
	            
	            while( iterator.hasNext() )
	            {
	                monitor = iterator.next();
                    msg = null;
                    
                    do
	                {
                    	msg = monitor.receiveLog();
	                    
	                    // Messages of other types are dropped, but the loop goes on, since only a
	                    // null ends draining of this monitor.
	                    if ( (msg != null) && (msg instanceof DataLogMessage) )
	                    {
	                        logMsg = (DataLogMessage)msg;
	                        
	                        // logMesage speichern
	                        ActivityLogMngrImpl.this.storeLog(
	                                logMsg.getAction(), 
	                                logMsg.getStatus(), 
	                                logMsg.getValue(),
	                                logMsg.getTimestamp());
	                        
	                        logger.debug("Activity log: " + logMsg.getTimestamp() + ": "
	                                     + logMsg.getAction() + ": "
	                                     + logMsg.getStatus() + ": "
	                                     + logMsg.getValue() );
	                    }
	                } while( msg != null );
	            }
        	}
        }
    }
    
    /**
     * Deletes the oldest rows so that act_log holds at most the buffer size; returns true when
     * nothing needed deleting.
     */
    private boolean clearOutLogBuffer()
    {
        long currentRows = this.countLoggingRows();
        long bufferSize = SingletonIActivityLogMngr.getBufferSize();
        
        // With 1200 rows and a buffer of 1000, the subquery limit is 200, which selects the
        // storage_id of the 200 rows with the earliest time_stamp.
        if ( currentRows > SingletonIActivityLogMngr.getBufferSize() )
        {
            DataSQLQuery inQuery = new DataSQLQuery("");
            DataSQLField field = new DataSQLField("");
            field.setField( DataSQLExprFactory.CreateField("act_log", "storage_id") );
            inQuery.field_selection().addData(field);
            inQuery.setLimit( currentRows - bufferSize );
            
            DataSQLField sortField = new DataSQLField("");
            sortField.setField( DataSQLExprFactory.CreateField("act_log", "time_stamp") );
            // Ascending order is what makes the limited subquery pick the oldest rows rather than
            // the newest.
            sortField.setDescending(false);
            inQuery.order_selection().addData(sortField);
            
            // DELETE Statement...
            DataSQLDelete delete = new DataSQLDelete("");
            delete.setTable("act_log");
            delete.setFilter(
                DataSQLFilterFactory.compareFieldToSubquery("act_log", "storage_id", inQuery) );
            
            return SingletonIDataBaseMngr.executeUpdate(delete);
        }
        
        return true;
    }
    
    /**
     * Counts act_log rows with COUNT over all columns, returning 0 when there is no result or
     * reading it fails.
     */
    private long countLoggingRows()
    {
        DataSQLQuery query = new DataSQLQuery("");
        
        DataSQLField countAll = new DataSQLField("");
        DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
        
        func.innerFunc().params().addData( 
             DataSQLExprFactory.CreateField("act_log", "*") );
        
        countAll.setField(func);
        
        query.field_selection().addData(countAll);
        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        long count = 0;
        
        try
        {
            if ( (rs != null) && rs.next() )
            {
                count = rs.getLong(1);
            }
        }
        catch(Exception e)
        {
            logger.error("Error: " + e.getMessage() );
        }
        
        // Placed after the try block so the statement is released even when reading the count
        // failed.
        SingletonIDataBaseMngr.releaseStatement(stmt);
        
        return count;
    }
}
