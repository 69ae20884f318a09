/*
 * Static access point to the IConfigMergeManager plugin obtained from PluginMngr. Loading the
 * class creates loader, which registers for reInit and fetches the plugin. reInit clears the
 * cached plugin, and doTheMerge fetches it again before delegating.
 */
package obnonix.config_merge;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIConfigMergeManager implements ISingletonReInit {
	static IConfigMergeManager plugin;

	static SingletonIConfigMergeManager loader = new SingletonIConfigMergeManager();

	@Override
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			plugin = (IConfigMergeManager) PluginMngr
					.getPlugin(IConfigMergeManager.class);
		}
	}

	/**
	 * Checks only the cached plugin without a lookup, so it reads false after reInit until
	 * doTheMerge fetches the plugin again.
	 */
	public static boolean isAvailable() {
		if (plugin != null)
			return true;

		return false;
	}

	SingletonIConfigMergeManager() {
		PluginMngr.registerReInit(this);
		plugin = (IConfigMergeManager) PluginMngr
				.getPlugin(IConfigMergeManager.class);
	}

	public static void doTheMerge() {
		init();
		plugin.doTheMerge();
	}
}
