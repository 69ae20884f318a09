package obnonix.config;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;

/**
 * ConfigManager.
 *
 * This are the public methods.
 */
public interface IConfigMngr {
	/**
	 * Gives the config data with the key 'key'
	 * @param key		The key
	 * @return	the configuration data
	 */
	public IData getData(String key);

	/**
	 * Sets the configuration data
	 * @param data		The data
	 */
	public void setData(IData data);

	/**
	 * Sets a group variable.
	 * @param data	The data
	 */
	void setGroup(DataNodeSetKey data);

	/**
	 * Reads the group with the following key.
	 */
	DataNodeSetKey getGroup(String group);

	/**
	 * Saves the configuration
	 */
	boolean save();
}
