/*
 * Builds one shared log4j setup, either from a logger configuration or from a given path, and
 * hands it to every logger requested afterwards. An init overload must run first: it picks the
 * level, creates one file appender (size based or date based) and an optional socket appender,
 * then sets up the root logger through BasicConfigurator. getLogger then attaches those shared
 * appenders and the level to each logger it returns, so loggers fetched before init carry none of
 * them. All state is static, and isInitialized turns later init calls into no-ops.
 */
package obnonix.helpers;

import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataLoggerConfig;

import java.util.HashMap;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.net.SocketAppender;

public class LoggerMngr {

	/** debug log4j */
	static Logger logger = getLogger(LoggerMngr.class);
	static PatternLayout layout = null;
	static FileAppender appender = null;
    // G A N Y M E D E ONLY
    static SocketAppender socket = null;

	static String strOutput = null;
	/**
	 * Can be set before init: init(String) and the test branch of init(boolean, boolean) keep a
	 * preset value, except that a configured OFF or INFO becomes DEBUG in tests.
	 */
	public static Level level = null;
	static String strLevel;
	static String strPattern = "%-6r [%15.15t] %-5p %30.30c %x - %m\\n"; // Format
	static String strRollOver = null;
    static String maxFileSize = null;
    /**
     * Total number of files for size-based rolling; the appender keeps this count minus one
     * backups.
     */
    static int    maxFileCount = 4;
	static HashMap<String, String> map = new HashMap<String, String>();
    static String host = null;
    static int port = 0;

	/**
	 * return a logger instance
	 * @param cl class for which the logger should work
	 * @return log4j logger
	 */
	public static Logger getLogger(Class cl) {
		Logger log = Logger.getLogger(cl);
		// Before a successful init both are null and the logger is returned as log4j created it.
		if(appender != null || socket != null) {
			try {
				if(level != null) {
					log.setLevel(level);
				}
				if(appender != null) {
                    log.addAppender(appender);
                }
				// G A N Y M E D E      ONLY
                if(socket != null) {
	                log.addAppender(socket);
                }
			} catch (Exception e) {
				System.out.println("LoggerMngr: Cannot add appender to logger");
			}
		}
		return log;
	}

    private static boolean isInitialized = false;
	/**
	 * init log4j, run only once at application level
	 *
     * @param isTestEnvironment true if testing
     * @param isThisABackgroundTask true for background tasks
	  */
	public static void init(boolean isTestEnvironment, boolean isThisABackgroundTask) {
        if(!isInitialized) {
            initMap();

            readLoggerConfig(isThisABackgroundTask);
            // Level.toLevel falls back to DEBUG for a null or unknown name, which is also what a
            // missing configuration leaves in strLevel.
            Level cfgLevel = Level.toLevel(strLevel);

            if(isTestEnvironment) {
                // Example: a configured INFO in a test run gives DEBUG, while a configured WARN
                // gives WARN unless level was already set.
                if(cfgLevel == Level.OFF || cfgLevel == Level.INFO) {
                    level = Level.DEBUG;
                } else {
                    if(level == null)
                        level = cfgLevel;
                }
            } else {
                level = cfgLevel;
            }

            layout = new PatternLayout(strPattern);
            try {
                // A size limit together with a positive count selects size-based rolling;
                // maxFileCount 4 gives setMaxBackupIndex(3), the live file plus three backups.
                // Otherwise the file rolls by date using the mapped pattern.
                if(maxFileSize!= null && maxFileSize.length()>0 && maxFileCount > 0) {
                    RollingFileAppender rfa = new RollingFileAppender(layout, strOutput);
                    rfa.setMaxFileSize(maxFileSize);
                    rfa.setMaxBackupIndex(maxFileCount-1);

                    appender = rfa;
                } else {
                    appender = new DailyRollingFileAppender(layout, strOutput, strRollOver);
                }
                // G A N Y M E D E      ONLY
                if(host != null && port > 0) {
                    socket = new SocketAppender(host, port);
                }

                // Set only after the appenders were created, so a failure here leaves init open to
                // a later call.
                isInitialized = true;
            } catch (Exception e) {
                System.out.println("LoggerMngr: Cannot set appender to logger: " + e.getMessage());
            }
            // Test runs log to the console with timestamp and caller location; other runs get the
            // default console setup of BasicConfigurator.
            if(isTestEnvironment) {
                BasicConfigurator.configure(new ConsoleAppender(new PatternLayout("%d{ISO8601} %-5p [%t] %l: %m %n")));
            } else {
                BasicConfigurator.configure();
            }
        }
	}

    /**
     * Fills the static fields from the background or normal logger configuration; a null
     * configuration leaves the defaults in place.
     */
    private static void readLoggerConfig(boolean isThisABackgroundTask) {
        try {
            DataLoggerConfig config = null;
            if(isThisABackgroundTask) {
                config = StaticConfigManager.loadLoggerBackgroundConfig();
            } else {
                config = StaticConfigManager.loadLoggerConfig();
            }
            if(config == null) {
                System.out.println("LoggerMngr: Cannot load configuration file");
                return;
            }
            strOutput = config.file();
            // replace %NAME% parts of the file name by environment variables
            if( strOutput.contains("%") ) {
                // Odd split entries are variable names: "logs/%USERDIR%/app.log" splits into
                // logs/, USERDIR and /app.log, and becomes logs/ plus the value of USERDIR plus
                // /app.log. An unset variable is appended as the text null.
                String[] temp = strOutput.split("%");
                strOutput = temp[0];
                for(int i = 1; i < temp.length; i+=2) {
                    strOutput += System.getenv(temp[i ]);
                    if(i+1 < temp.length)
                        strOutput += temp[i+1];
                }
            }
            strLevel = config.level();
            strPattern = config.pattern();
            // A rollover name missing from the map leaves strRollOver null.
            strRollOver = map.get(config.rollover());

            maxFileSize = config.maxFileSize();
            maxFileCount = new Integer(config.maxFileCount());

            // G A N Y M E D E      ONLY
            if(config.enableGanymede()) {
                host = config.ganymedeHost();
                port = new Integer(config.ganymedePort());
            }
        } catch (Exception e) {
            // Any exception disables the socket appender; fields assigned before the failure keep
            // their new values.
            host = null;
            port = 0;
        }
    }


    /**
	 * init log4j, run only once at application level
	 */
	public static void init(String logPath) {

        if(!isInitialized) {

            initMap();

            // Reads no configuration: a fixed pattern and weekly date rollover, with a socket
            // appender only if host and port were already set.
            strOutput = logPath;
            strPattern = "%d{ISO8601} [%t] %-5p %c:%L %x - %m%n";
            strRollOver = "'.'yyyy-ww";

            if(level == null)
                level = Level.DEBUG;

            layout = new PatternLayout(strPattern);
            try {
                appender = new DailyRollingFileAppender(layout, strOutput,
                                                        strRollOver);
                // G A N Y M E D E      ONLY
                if(host != null && port > 0) {
                    socket = new SocketAppender(host, port);
                }

                isInitialized = true;
            } catch (Exception e) {
                System.out.println("LoggerMngr: Cannot set appender to logger: " + e.getMessage());
            }
            BasicConfigurator.configure();
        }
	}

	/**
	 * Date patterns become suffixes of rolled files; the quoted dot is literal, so "daily" appends
	 * a dot followed by year, month and day.
	 */
	private static void initMap() {

		map.put("monthly", "'.'yyyy-MM");
		map.put("weekly", "'.'yyyy-ww");
		map.put("daily", "'.'yyyy-MM-dd");
		map.put("half-daily", "'.'yyyy-MM-dd-a");
		map.put("hourly", "'.'yyyy-MM-dd-HH");
		map.put("minute-by-minute", "'.'yyyy-MM-dd-HH-mm");
	}

}
