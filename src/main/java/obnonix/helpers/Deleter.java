/*
 * Deletes a file or a whole directory tree by running a Windows cmd.exe command through
 * Runtime.exec. Each method first checks the path with java.io.File, logs the command, logs every
 * line the command prints, and then waits for the process to end. Exceptions from starting or
 * reading the process are logged and not rethrown. deleteDirectory also does nothing while
 * PluginMngr.isthisthetestenvironment is true.
 */
package obnonix.helpers;

import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class Deleter implements IPreloadPlugin, IDeleter {
	
	static Logger logger = LoggerMngr.getLogger(Deleter.class);
	
	@Override
	public boolean deleteFile(String file) {
		boolean ret = false;
		if (file != null) {
			File fileCheck = new File(file);
			// isFile() is false both for a missing path and for a directory, so either one goes to
			// the error branch.
			if (fileCheck.isFile()) {
				try {
					// The quotes keep a path with spaces as one argument; /f also removes
					// read-only files and /q skips any prompt.
					String delCommand = "cmd.exe /c del /f /q \"" + file + "\"";
					logger.info("Deleting file with command: " + delCommand );
					Process p = Runtime.getRuntime().exec(delCommand);
					BufferedReader commandIn = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String cmdOutput = "";
					// Reading output until end of stream before waitFor stops the child from
					// blocking on a full output pipe.
					while((cmdOutput=commandIn.readLine()) != null){
						logger.debug(cmdOutput);
					}
					p.waitFor();
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
				
			} else {
				logger.error("Parameter ist not a file");
			}
		} else {
			logger.error("Parameter file was null");
		}
		return ret;
	}
	
	@Override
	public boolean deleteDirectory(String directory) {
		boolean ret = false;
		
		if (directory != null && !PluginMngr.isthisthetestenvironment) {
			File directoryCheck = new File(directory);
			if (directoryCheck.isDirectory()) {
				try {
					// rd /s removes the directory with all its contents, and /q does so without
					// asking for confirmation.
					String delCommand = "cmd.exe /c rd /s /q \"" + directory + "\"";
					logger.info("Deleting directory with command: " + delCommand );
					Process p = Runtime.getRuntime().exec(delCommand);
					BufferedReader commandIn = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String cmdOutput = "";
					while((cmdOutput=commandIn.readLine()) != null){
						logger.debug(cmdOutput);
					}
					p.waitFor();
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
			} else {
				logger.error("Parameter ist not a directory");
			}
		} else {
			logger.error("Parameter directory was null");
		}
		
		return ret;
	}
}
