/*
 * Command-line entry point that parses options, configures logging and static flags on PluginMngr,
 * logs the start parameters and JVM and OS properties, then starts the plugin manager and hands
 * control to the command server. Parsing only collects option errors in a list, and they are
 * logged after LoggerMngr.init and a fresh getLogger. The PluginMngr flags are all set before
 * startTheManager is called.
 */
package obnonix.file_convert;

import obnonix.cmd.SingletonICmdServer;
import obnonix.config.LocalisationManager;
import obnonix.config.SingletonIVersionInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FileConvertStandAlone
{
	/**
	 * main replaces this logger after LoggerMngr.init, so only calls made before that go through
	 * the instance obtained at class load.
	 */
	static Logger logger = LoggerMngr.getLogger(FileConvertStandAlone.class);

	public static void main(String[] args)
	{
		boolean isTestEnvironment = false;
		boolean showTime = false;
		boolean isThisABackgroundTask = false;
		// Default plugin file name; any other name given with -plugin marks the run as a
		// background task.
		String plugin_file = "plugins_file_convert";
		boolean isDynamicLocalisation = false;
		String localisation_name = "default";
		Vector<String> msgErrors = new Vector<String>();

		// Words that do not start with "-" and follow no option are skipped silently. For example,
		// "-debug showtime -plugin p" sets showTime, then plugin_file to "p" and the background
		// flag.
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].startsWith("-"))
			{
				if (args[i].equals("-debug"))
				{
					// Consumes the words that follow until the next "-" argument or the end, and
					// records an error for any word that is not a known debug word.
					i++;
					while (i < args.length && !args[i].startsWith("-"))
					{
						if (args[i].equals("thisisthetestenvironment"))
						{
							isTestEnvironment = true;
						}
						else if (args[i].equals("showtime"))
						{
							showTime = true;
						}
						else
						{
							msgErrors.add("Unknown debug option " + args[i].toString());
						}
						i++;
					}
					// step back so the outer loop sees the next option
					i--;
				}
				else if (args[i].equals("-plugin"))
				{
					i++;

					// A missing value, or one that starts with "-", records an error and breaks
					// out of the whole loop, so any options after it are ignored.
					if (i >= args.length || args[i].startsWith("-"))
					{
						msgErrors.add("-plugin without filename!");

						break;
					}
					plugin_file = args[i];

					// With repeated -plugin options the last file name wins, but once a
					// non-default name has set the background flag, a later default name does not
					// clear it.
					if (!plugin_file.equals("plugins_file_convert"))
						isThisABackgroundTask = true;

				}
				else if (args[i].equals("-localisation"))
				{
					i++;

					// Same rule as -plugin: a missing value ends all further parsing.
					if (i >= args.length || args[i].startsWith("-"))
					{
						msgErrors.add("-localisation without name!");

						break;
					}

					localisation_name = args[i];

					isDynamicLocalisation = true;
				}
				else
				{
					msgErrors.add("Unknown option " + args[i].toString());
				}
			}
		}

		// Logging is configured only after parsing, which is why errors were collected in
		// msgErrors rather than logged as they were found.
		LoggerMngr.init(isTestEnvironment, isThisABackgroundTask);
						
		logger = LoggerMngr.getLogger(FileConvertStandAlone.class);

		// Set on every run, before the optional flags below.
		PluginMngr.isthisthefileconverter = true;

		if (isTestEnvironment)
		{
			PluginMngr.isthisthetestenvironment = true;
			logger.debug("****************** STARTED IN DEBUG MODE ************************");
		}

		if (showTime)
		{
			PluginMngr.showtime = true;
			logger.debug("****************** SHOW TIME MEASUREMENT ************************");
		}

		if (isThisABackgroundTask)
		{
			PluginMngr.thisisabackgroundtask = true;
			logger.debug("****************** STARTED AS A BACKGROUND TASK ************************");
		}

		if (isDynamicLocalisation)
		{
			LocalisationManager.setAdditionalLocalisation(localisation_name);
			logger.debug("****************** STARTED WITH LOCALISATION: " + localisation_name + " ************************");
		}

		// Echoes every raw argument, including rejected ones; for example, "-debug showtime" logs
		// "Start Parameters: -debug showtime".
		StringBuffer cmdLine = new StringBuffer("Start Parameters:");

		for (int i = 0; i < args.length; i++)
		{
			cmdLine.append(" " + args[i]);
		}

		// Collected option errors are logged before the start-parameter line.
		Iterator iter = msgErrors.iterator();
		while (iter.hasNext())
		{
			String msg = (String) iter.next();
			logger.error(msg);
		}

		logger.info(cmdLine.toString());
		logger.info("java.version:                  " + System.getProperty("java.version"));
		logger.info("java.vendor:                   " + System.getProperty("java.vendor"));
		logger.info("java.vm.version:               " + System.getProperty("java.vm.version"));
		logger.info("java.vm.vendor:                " + System.getProperty("java.vm.vendor"));
		logger.info("java.vm.specification.version: " + System.getProperty("java.vm.specification.version"));
		logger.info("java.vm.specification.vendor:  " + System.getProperty("java.vm.specification.vendor"));
		logger.info("java.specification.version:    " + System.getProperty("java.specification.version"));
		logger.info("java.specification.vendor:     " + System.getProperty("java.specification.vendor"));
		logger.info("java.home:                     " + System.getProperty("java.home"));
		logger.info("java.class.path:               " + System.getProperty("java.class.path"));
		logger.info("java.library.path:             " + System.getProperty("java.library.path"));
		logger.info("os.name:                       " + System.getProperty("os.name"));
		logger.info("os.arch:                       " + System.getProperty("os.arch"));
		logger.info("os.version:                    " + System.getProperty("os.version"));
		logger.info("user.name:                     " + System.getProperty("user.name"));
		logger.info("user.dir:                      " + System.getProperty("user.dir"));
		logger.info("user.home:                     " + System.getProperty("user.home"));
		// Logs the name of Charset.defaultCharset() rather than the file.encoding system property.
		logger.info("file.encoding:                 " + Charset.defaultCharset().name());

		// The version is logged and the command server runs only when startTheManager returns
		// true; otherwise main simply returns after the property log.
		if (PluginMngr.startTheManager(plugin_file))
		{
			logger.info("file_converter.application:        " + SingletonIVersionInfo.getFullVersion());

			SingletonICmdServer.doCmd(null);

		}

	}
}
