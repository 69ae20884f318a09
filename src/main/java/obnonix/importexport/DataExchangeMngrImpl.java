/*
 * Plugin that starts data exchange processes. init loads the exchange configs, so it must run
 * before startDataExchange. The requested type is looked up in those configs, and the configured
 * class is loaded by reflection. An instance is then set up as either an export or an import
 * thread and started. Each failure logs, sends an ERROR message to the task monitor and returns
 * null. A static counter shared by all instances numbers the export threads.
 */
package obnonix.importexport;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.alias.DataExchangeConfigs;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExchangeConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

public class DataExchangeMngrImpl implements IPlugin,IDataExchangeMngr {
	static Logger logger = LoggerMngr.getLogger(DataExchangeMngrImpl.class);
 
  private DataExchangeConfigs config;
  /**
   * Shared counter, raised once per started export, whose value is appended to the thread name.
   */
  private static Integer processCnter=0;

	public void init() {
    config = BasicConfigManager.loadExchangeConfigs();
	}
	public void start() {
	}
	public void stop() {
	}
	public void exit() {
	}

  public IDataExchangeProcess startDataExchange(
      DataString imex_type,
      IData source,
      IData config_file,
      IDataList user_config,
      ITaskMonitor task_monitor) {
    
    // A null user_config becomes an empty keyed set, so setupProcess never receives null here.
    if (user_config==null) user_config = new DataNodeSetKey("");
    
    // The type string's value is the lookup key, and the cast requires every entry in config to be
    // a DataExchangeConfig.
    DataExchangeConfig exc_config= 
        (DataExchangeConfig)config.getData(imex_type.value());
    if(exc_config==null) {
      logger.error("Exchange type not supported: " + imex_type.value() +
          " (check exchange_config.xml) ");
      task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
      return null;
    }
    Class toLoad=null;
    // A missing class is folded into null so it takes the same error path as below.
    try {
      toLoad = Class.forName(exc_config.mngr_class());
    } catch (ClassNotFoundException e) {
      toLoad=null;
    }
    if (toLoad==null) {
      logger.error("Exchange class not found: " + exc_config.mngr_class());
      task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
      return null;
    }
    // The class must implement IDataExchangeProcess. The casts further down also need it to be a
    // Thread subclass.
    if(!IDataExchangeProcess.class.isAssignableFrom(toLoad)) {
      logger.error("Exchange class is not a IDataExchangeProcess: " + 
          exc_config.mngr_class());
      task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
      return null;
    }
    
    // Outgoing is tested first, so a class implementing both interfaces is run as an export.
    if(IOutgoingDataExchangeProcess.class.isAssignableFrom(toLoad)) {
      DataMeasTagSelection selection=null;

      // A null source, or a DataString equal to "selectall" in any letter case, both end in an
      // empty-keyed DataMeasTagSelection. Any other type is rejected.
      if (source!=null) {
        if(source instanceof DataString && 
           source.value().toLowerCase().equals("selectall")) {
            selection = new DataMeasTagSelection("");
        } else if (source instanceof DataMeasTagSelection) {
          selection = (DataMeasTagSelection)source;
        } else {
          logger.error("Export needs a Selection.");
          task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize...")); 
          return null;
        }
      }
      
      IOutgoingDataExchangeProcess export=null;
      if (selection==null) selection = new DataMeasTagSelection("");

      // newInstance needs an accessible no-argument constructor; any exception it throws is
      // reported as a setup failure.
      try {
        export=(IOutgoingDataExchangeProcess)toLoad.newInstance();
      }catch(Exception e){
        logger.error("Could not instantiate export.");
        task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
        return null;
      }
      int num=0;
      synchronized (processCnter) {
        num = ++processCnter;
      }
      ((Thread)export).setName(imex_type.value() + num);
      // Setup and monitor registration come before start, so the thread already has its input and
      // monitor when it begins.
      export.setupProcess(selection, config_file, user_config);      
      ((IDataExchangeProcess)export).registerMonitor(task_monitor);
      ((Thread)export).setPriority(Thread.MIN_PRIORITY);
      ((IDataExchangeProcess)export).start();
      return (IDataExchangeProcess)export;
    } else if (IIncomingDataExchangeProcess.class.isAssignableFrom(toLoad)) {
      
      IIncomingDataExchangeProcess importm=null;
      
      try {
        importm=(IIncomingDataExchangeProcess)toLoad.newInstance();
      }catch(Exception e){
        logger.error("Could not instantiate export.");
        task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
        return null;
      }
      // Imports receive the source unchanged, with no selection conversion.
      importm.setupProcess(source,config_file, user_config);
      ((IDataExchangeProcess)importm).registerMonitor(task_monitor);
      ((Thread)importm).setPriority(Thread.MIN_PRIORITY);
      ((IDataExchangeProcess)importm).start();
      return (IDataExchangeProcess)importm;
    } else {
      // This is reached when the class implements IDataExchangeProcess but neither direction
      // interface; it falls through to return null.
      logger.error("Data exchange manager is neither an import or export.");
      task_monitor.send(new DataMessage(DataMessage.ERROR,"Could not initialize..."));
    }
    return null;
  }

}
