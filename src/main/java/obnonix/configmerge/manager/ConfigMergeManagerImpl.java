/*
 * Implements the config-merge manager and preload-plugin interfaces with a merge that reads four
 * version values from the shared version-info singleton, discards them, and prints "done".
 */
package obnonix.configmerge.manager;

import obnonix.config.SingletonIVersionInfo;
import obnonix.config_merge.IConfigMergeManager;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPreloadPlugin;

import org.apache.log4j.Logger;

public class ConfigMergeManagerImpl implements IConfigMergeManager,IPreloadPlugin {

	static Logger logger = LoggerMngr.getLogger(ConfigMergeManagerImpl.class);
	
	@Override
	public void doTheMerge() {
		SingletonIVersionInfo.getFullVersion();
		SingletonIVersionInfo.getProductname();
		SingletonIVersionInfo.getRevisionNumber();
		SingletonIVersionInfo.getVersionString();
		
		System.out.println("done");
	}

}
