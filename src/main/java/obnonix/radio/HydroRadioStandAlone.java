/*
 * Starts the application from the command line: parses the options, configures logging, sets the
 * PluginMngr flags and the localisation from them, logs the start parameters together with the
 * Java, OS and memory environment, then starts the plugins from the chosen configuration file and
 * the command server. With -fork=false the main thread stays alive after start-up.
 */
package obnonix.radio;

import obnonix.cmd.SingletonICmdServer;
import obnonix.config.LocalisationManager;
import obnonix.config.SingletonIVersionInfo;
import obnonix.database.SingletonIDatabaseVersionChecker;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HydroRadioStandAlone {
    static Logger logger = LoggerMngr.getLogger(HydroRadioStandAlone.class);  

	public static void main(String[] args) {
		// Set to false only by -fork=false, which makes main keep running in a sleep loop after
		// the command server is started.
		boolean doFork = true;
		boolean isTestEnvironment = false;
		boolean loadConfigIntoDB = false;
		boolean showTime = false;
		boolean isThisABackgroundTask = false;
		String versiontomigrate = "";
		String plugin_file = "plugins";	// The standard plugin configuration file
		boolean isDynamicLocalisation = false;
		String localisation_name = "default";	// Standard localisation
		Level debugLevel = Level.DEBUG;
		Vector<String> msgErrors = new Vector<String>();

		
		// Arguments that do not start with '-' are skipped unless the option before them consumes
		// them; parsing stops at the first option that lacks its required value, so every later
		// argument is then ignored.
		for (int i = 0; i < args.length; i++) {
			if(args[i].startsWith("-")) {
				if (args[i].equals("-debug")) {
					i++;
					while(i < args.length && !args[i].startsWith("-")) {
						if (args[i].equals("thisisthetestenvironment")) {
							isTestEnvironment = true;
						} else if (args[i].equals("loadconfigintodb")) {
							loadConfigIntoDB = true;
					    } else if (args[i].equals("showtime")) {
					    	showTime = true;
					    } else if (args[i].equalsIgnoreCase("trace")) {
					    	debugLevel = Level.TRACE;
					    } else if (args[i].equalsIgnoreCase("debug")) {
					    	debugLevel = Level.DEBUG;
						} else if (args[i].equalsIgnoreCase("info")) {	
							debugLevel = Level.INFO;
						} else if (args[i].equalsIgnoreCase("off")) {
							debugLevel = Level.OFF;
						} else if (args[i].equalsIgnoreCase("error")) {
							debugLevel = Level.ERROR;
						} else {
							msgErrors.add("Unknown debug option "+args[i].toString());
						}
						i++;
					}
					// -debug takes every following word up to the next option; e.g. for '-debug
					// trace showtime -plugin x' the loop reads trace and showtime and stops with i
					// on -plugin, and stepping back here lets the outer i++ land on -plugin again.
					i--;
				} else if (args[i].equals("-plugin")) {
					i++;
					if((i < args.length) && !args[i].startsWith("-")) {
						plugin_file = args[i];
						// Any plugin file other than the standard one marks the run as a
						// background task, which is also passed to LoggerMngr.init below.
						if(!plugin_file.equals("plugins")) {
							isThisABackgroundTask = true;
						}
					} else {
						msgErrors.add("-plugin without filename!");
						break;
					}
				} else if(args[i].equals("-fork=false")) {
					doFork = false;
				} else if (args[i].equals("-localisation")) {
					i++;
					if((i < args.length) && !args[i].startsWith("-")) {
						localisation_name = args[i];
						isDynamicLocalisation = true;
					} else {
						msgErrors.add("-localisation without name!");
						break;
					}
				} else if (args[i].equals("-versiontomigrate")) {
					i++;
					if((i < args.length) && !args[i].startsWith("-")) {
						versiontomigrate = args[i];
					} else {
						msgErrors.add("-versiontomigrate without version information!");
						break;
					}
				} else {
					// Unknown options are reported unless they contain '-jar'.
					if(!(args[i].toString().contains("-jar"))) {
						msgErrors.add("Unknown option "+args[i].toString());
					}
				}
			}
		}
		if (isTestEnvironment) {
			//
			// The debug level from the command line is only applied in the test environment
			//
			LoggerMngr.level = debugLevel;
		}
		//
		// With this command the basic init of the logger will be done
		//
		LoggerMngr.init(isTestEnvironment, isThisABackgroundTask);
		//
		// Reload the logger after init completely
		//
		logger = LoggerMngr.getLogger(HydroRadioStandAlone.class);	
		// The static logger was obtained before LoggerMngr.init ran, which is why it is fetched
		// again here.
		if (isTestEnvironment) {
			PluginMngr.isthisthetestenvironment = true;
			logger.debug("****************** STARTED IN DEBUG MODE ************************");
		}
		if (loadConfigIntoDB) {
			PluginMngr.loadconfigintodb = true;
			logger.debug("****************** IMPORTING CONFIG DATA ************************");
		}
		if (showTime) {
			PluginMngr.showtime = true;
			logger.debug("****************** SHOW TIME MEASUREMENT ************************");
		}
		if(isThisABackgroundTask) {
			PluginMngr.thisisabackgroundtask = true;
			logger.debug("****************** STARTED AS A BACKGROUND TASK ************************");
		}
		// An empty string, the default, means no migration job.
		if (!versiontomigrate.isEmpty()) {
			PluginMngr.versiontomigrate = versiontomigrate;
			logger.debug("****************** STARTED AS MIGRATION JOB ************************");
		}
		if(isDynamicLocalisation) {
	        //
	        // Register the additional localisation before the plugins are started
	        //
	    	LocalisationManager.setAdditionalLocalisation(localisation_name);
	    	logger.debug("****************** STARTED WITH LOCALISATION: "+localisation_name+" ************************");
		}
		StringBuffer cmdLine = new StringBuffer("Start Parameters:");
		for (int i = 0; i < args.length; i++) {
			cmdLine.append(" "+args[i]);
		}
		// Parse errors are only logged now, once the logger has been initialised.
		Iterator<String> iter = msgErrors.iterator();
		while(iter.hasNext()) {
			String msg = iter.next();
			logger.error(msg);
		}

		logger.info(cmdLine.toString());
		logger.info("java.version:                  "+System.getProperty("java.version"));
		logger.info("java.vendor:                   "+System.getProperty("java.vendor"));
		logger.info("java.vm.version:               "+System.getProperty("java.vm.version"));
		logger.info("java.vm.vendor:                "+System.getProperty("java.vm.vendor"));
		logger.info("java.vm.specification.version: "+System.getProperty("java.vm.specification.version"));
		logger.info("java.vm.specification.vendor:  "+System.getProperty("java.vm.specification.vendor"));
		logger.info("java.specification.version:    "+System.getProperty("java.specification.version"));
		logger.info("java.specification.vendor:     "+System.getProperty("java.specification.vendor"));
		logger.info("java.home:                     "+System.getProperty("java.home"));
		logger.info("java.class.path:               "+System.getProperty("java.class.path"));
		logger.info("java.library.path:             "+System.getProperty("java.library.path"));
		logger.info("os.name:                       "+System.getProperty("os.name"));
		logger.info("os.arch:                       "+System.getProperty("os.arch"));
		logger.info("os.version:                    "+System.getProperty("os.version"));
        logger.info("user.name:                     "+System.getProperty("user.name"));
        logger.info("user.dir:                      "+System.getProperty("user.dir"));
        logger.info("user.home:                     "+System.getProperty("user.home"));
        logger.info("file.encoding:                 "+Charset.defaultCharset().name());
        logger.info("default locale:                "+Locale.getDefault().toString());
        logger.info("timezone:                      "+TimeZone.getDefault().toString());
        logger.info("timezone (string):             "+TimeZone.getDefault().getDisplayName());
        logger.info("timezone (ID):                 "+TimeZone.getDefault().getID());
        
        logger.info("JVM available Processors:      "+Runtime.getRuntime().availableProcessors());
        logger.info("JVM Total Memory:              "+Runtime.getRuntime().totalMemory());
        logger.info("JVM Free Memory:               "+Runtime.getRuntime().freeMemory());
        logger.info("JVM Max. Memory:               "+Runtime.getRuntime().maxMemory());

		try {
			// If the plugin manager fails to start, main returns without logging the versions or
			// starting the command server.
			if(PluginMngr.startTheManager(plugin_file)) {
				//
				// Log the application and database versions
				//
	        	logger.info("hydroradio.application:        "+SingletonIVersionInfo.getFullVersion());
	        	logger.info("hydroradio.database:           "+SingletonIDatabaseVersionChecker.getDatabaseRevision());
	        	//
	    		// Log the used localisation files
	    		//
	    		LocalisationManager.logLoadOrders();
	    		//
				// Start the command server
				//
				SingletonICmdServer.doCmd(null);
				if(!doFork) {
					// Keeps the main thread alive indefinitely; an interrupt is only logged and
					// the loop carries on.
					while (true) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException ex) {
			        		logger.error("RunToEnd interrupted!");
						}  
					}
				}
			}
		} catch (Exception e) {
			// Any exception during start-up ends the process with exit status -1.
			logger.error("Unexpected Termination: " + e.getMessage());
			System.exit(-1);
		}
	}

}
