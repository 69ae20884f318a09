/*
 * Loads the version record in init and answers every version query from it; start, stop and exit
 * do nothing. Each getter reads the loaded record, so a call before init finds version still null.
 */
package obnonix.config;

import obnonix.data.extend.DataVersionInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;

import org.apache.log4j.Logger;

/**
 * Version information of the product, read from static/version/version.xml.
 */
public class VersionInfo implements IVersionInfo, IPlugin {

	static Logger logger = LoggerMngr.getLogger(VersionInfo.class);

	DataVersionInfo version = null;

	public void init() {
		// Each call replaces the record loaded before, so the getters always answer from the
		// newest load.
		version = StaticConfigManager.loadVersion();
	}

	public void start() {
	}

	public void stop() {
	}

	public void exit() {
	}

	/**
	 * product_version.major_version.minor_version.revision_number, e.g. "3.1.2.1234".
	 */
	public String getFullVersion() {
		return getVersionString() + "." + version.revision_number();
	}

	public String getRevisionNumber() {
		return version.revision_number();
	}

	public String getProductname() {
		return version.product_name();
	}

	/**
	 * product_version.major_version.minor_version, e.g. "3.1.2".
	 */
	public String getVersionString() {
		return version.product_version() + "." + version.major_version() + "." + version.minor_version();
	}
}
