package obnonix.activity;

import obnonix.message.DataLogMessage;
import obnonix.message.ITaskMonitor;

import java.sql.Time;

/**
 * ActivityLog-Manager-Plugin interface
 * 
 */
public interface IActivityLogMngr {
    
    /**
     * status values of a log entry
     */
	static final String STATUS_OK = "ok";
    /**
     * Status strings are stored verbatim, so callers should pass these constants rather than
     * literals.
     */
    static final String STATUS_ERROR = "error";
    /**
     * This is the third allowed status value, alongside STATUS_OK and STATUS_ERROR.
     */
    static final String STATUS_WARN = "warn";

    /**
     *  synch with IActivityLogMngr#DESCRIPTION_PARAM_SEPERATOR_FOR_REGEX
     */
    static final String DESCRIPTION_PARAM_SEPERATOR = "||";
    
    /**
     * synch with IActivityLogMngr#DESCRIPTION_PARAM_SEPERATOR
     */
    static final String DESCRIPTION_PARAM_SEPERATOR_FOR_REGEX = "\\|\\|";
    
    /**
     * @return buffer size
     */
    long getBufferSize();
    
    /**
     * @param size -  new buffer size 
     * @return buffer size
     */
    long setBufferSize(long size);
    
    /**
     * @return flag: logger on/off
     */
    boolean isLogEnabled();
    
    /**
     * @param enabled -  logger on/off
     */
    void setLogEnabled(boolean enabled);
    
    /**
     * @return true  if successfully stored 
     */
    boolean storeLog(String action, String status, String description);
    
    /**
     * @return true  if successfully stored
     */
    boolean storeLog(String action, String status, String description, Time time_stamp);
    
    /**
     * @return true  if successfully stored
     * 
     * @see DataLogMessage
     */
    boolean storeLog(DataLogMessage log);
    
    /**
     * @return true  if successful
     */
    boolean resetBuffer();
    
    /**
     * A registered monitor stays attached until deRegisterMonitor is called with the same
     * instance.
     */
    void registerMonitor(ITaskMonitor monitor);

    /**
     * This takes the instance that was given to registerMonitor.
     */
    void deRegisterMonitor(ITaskMonitor monitor);
}
