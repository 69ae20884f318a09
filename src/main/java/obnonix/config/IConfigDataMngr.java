package obnonix.config;

/**
 * ConfigManger.
 *
 * This is the preference storage for Program settings.
 */
public interface IConfigDataMngr {
	/**
	 * Gives the installation path
	 * @return	the installation path
	 */
	public String getInstallationPath();

	/**
	 * Gives the current configuration path
	 * @return	the configuration path
	 */
	public String getConfigPath();

	/**
	 * Gives the current configuration path for a group
	 * @param newConfigPath	The path to be appended
	 */
	public String getConfigPath(String newConfigPath);

	/**
	 * Gives the current im-ex path
	 * @return	the im-ex path (without ending '/')
	 */
	public String getImExPath();

	/**
	 * Gives the Obnonix pocket import path
	 * @return	the Obnonix pocket import path (without ending '/')
	 */
	public String getHydroPocketImportPath();

	/**
	 * Gives the log path
	 * @return the log path (without ending '/')
	 */
	public String getLogPath();

	/**
	 * Gives the path to the manual
	 * @return String : Filename
	 */
	public String getHelpPath();
}
