package obnonix.file_converter;

import obnonix.cmd.CmdAktion;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.data.extend.DataPocketFileConverterList;

/**
 * Plugin contract for the pocket converter config; reached through SingletonIFileConvertManager,
 * which resolves the implementation from the plugin manager on first use.
 */
public interface IFileConvertManager {
	
	/**
	 * Returns the current selected config of the pocket driver.
	 * @return	config data	
	 */
	public DataPocketFileConverterItem getChoosenPocketConfig();
	
	/**
	 * Set the current selected config of the pocket driver.
	 * @param	pocket_config Config data
	 */
	public boolean setChoosenPocketConfig(DataPocketFileConverterItem pocket_config);
	
	/**
	 * Returns the list of known pocket configs.
	 * @return	list of configs
	 */
	public DataPocketFileConverterList getPocketConfig();

	/**
	 * Returns the list of known pocket configs as discrete datatype
	 * @return	list of configs as discrete type
	 */
	public DataStringDiscrete getPocketConfigDiscrete();
	
	/**
	 * Register a refresh cmd. This cmd is always executed, when the user changes the pocket config
	 * @param cmd_refresh
	 */
	public void registerCMDRefreshOnChange(CmdAktion cmd_refresh);

}
