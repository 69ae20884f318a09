package obnonix.activity;

import obnonix.message.DataLogMessage;
import obnonix.message.ITaskMonitor;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.Time;

/**
 * Singleton wrapper providing IActivityLogMngr
 *
 *
 */
public class SingletonIActivityLogMngr implements ISingletonReInit {
    
    /**
     * This is declared before loader so that it is initialised to null first. If the order were
     * swapped, the constructor's lookup would be overwritten with null afterwards.
     */
    static IActivityLogMngr plugin=null;
    /**
     * Creating this instance at class load registers it for reInit and performs the first plugin
     * lookup.
     */
    static SingletonIActivityLogMngr loader = new SingletonIActivityLogMngr();
    
    @Override
    public void reInit(){
        // This clears the cached plugin; the next static call looks it up again through init().
        plugin=null;
    }
    
    static void init(){
        // The lookup is repeated on every call while plugin is still null, so a plugin that
        // becomes available later is picked up.
        if( plugin==null )plugin=(IActivityLogMngr)PluginMngr.getPlugin(IActivityLogMngr.class);
    }
    
    /**
     * @return true if plugin loaded
     */
    public static boolean isAvailable(){
        // This does not call init(), so it reports only the cached state and never triggers a
        // lookup.
        if(plugin!=null)return true;
        return false;
    }
    
    /**
     * init Singleton
     */
    SingletonIActivityLogMngr(){
        // Registering first ensures that a later reinitialisation of PluginMngr clears the cached
        // plugin.
        PluginMngr.registerReInit(this);
        plugin=(IActivityLogMngr)PluginMngr.getPlugin(IActivityLogMngr.class);
    }
    
    /**
     * @return buffer size
     */
    public static long getBufferSize(){
        init();
        // Each static method calls init() first, so a reInit between calls is honoured.
        return plugin.getBufferSize();
    }
    
    /**
     * @param new_size 
     */
    public static long setBufferSize(long new_size){
        init();
        return plugin.setBufferSize(new_size);
    }

    /**
     * @return true if log is enabled
     */
    public static boolean isLogEnabled(){
        init();
        return plugin.isLogEnabled();
    }
    
    /** 
     * @param active 
     */
    public static void setLogEnabled(boolean active){
        init();
        plugin.setLogEnabled(active);
    }

    /**
     * @return true if the entry could be written to the log
     * @param action 
     * @param status 
     * @param description 
     */
    public static boolean storeLog(String action,String status,String description){
        init();
        return plugin.storeLog(action,status,description);
    }
    
    /** 
     * @return true if the entry could be written to the log 
     * @param action 
     * @param status 
     * @param description 
     * @param time_stamp 
     */
    public static boolean storeLog(String action,String status,String description, Time time_stamp){
        init();
        return plugin.storeLog(action,status,description,time_stamp);
    }

    /** 
     * @return true if log could be stored
     * @param log 
     */
    public static boolean storeLog(DataLogMessage log){
        init();
        // This passes the message through unchanged; the description built by ActivityLogFactory
        // keeps its "||" fields.
        return plugin.storeLog(log);
    }
    
    /** 
     * @return true if the buffer could be reset
     */
    public static boolean resetBuffer(){
        init();
        return plugin.resetBuffer();
    }
    
    /** 
     * @param monitor 
     */
    public static void registerMonitor(ITaskMonitor monitor){
        init();
        plugin.registerMonitor(monitor);
    }

    /** 
     * @param monitor 
     */
    public static void deRegisterMonitor(ITaskMonitor monitor){
        init();
        plugin.deRegisterMonitor(monitor);
    }

}
