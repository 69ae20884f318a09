/*
 * Derives installation-relative folder paths, each ending with the file separator. The
 * installation path is the canonical parent of the "config" folder, resolved against the working
 * directory. Every other path appends fixed subfolder names to it, and the help path also appends
 * the manual language.
 */
package obnonix.config;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Locale;

import org.apache.log4j.Logger;

public class ConfigDataMngr implements IConfigDataMngr {

	static Logger logger = LoggerMngr.getLogger(ConfigDataMngr.class);

	File basePath = new File("config");
	
	@Override
	public String getInstallationPath() {

		try
		{
			String instPathString=basePath.getAbsolutePath();

			// Example: a working directory of /opt/app gives /opt/app/config, whose parent
			// /opt/app is made canonical and returned as "/opt/app/".
			instPathString = new File(instPathString).getParent();//Entfernt config
			instPathString= new File(instPathString).getCanonicalPath();

			return instPathString+File.separator;
		}
		catch (Throwable tr) {
			// On any failure the relative "./" is returned, so callers still get a usable prefix.
			logger.error(tr.getStackTrace());
			return "."+File.separator;

		}
	}
	
	@Override
	public String getConfigPath(){

		return getInstallationPath()+"config"+File.separator;	
	}

	@Override
	public String getConfigPath(String subPackage){

		// Lowercasing with the English locale keeps the folder name independent of the default
		// locale, such as the Turkish dotless i.
		return getConfigPath()+subPackage.toLowerCase(Locale.ENGLISH)+File.separator;	
	}

	@Override
	public String getImExPath(){

		return getInstallationPath()+"imex"+File.separator;	
	}

	@Override
	public String getLogPath() {
		
		return getInstallationPath() + "log" + File.separator;
	}

	@Override
	public String getHydroPocketImportPath() {

		return getImExPath()+"hydropocket"+File.separator;
	}	
	
	public String getHelpPath() {
		String helpPath;

		 // Example: /opt/app/static/help/ followed by the manual language and a separator.
		 helpPath = getInstallationPath()+"static"+File.separator+"help"+File.separator +
				 SingletonIDataLanguage.getManualLanguage() + File.separator;

		return helpPath;
	}

}
