/*
 * Static front for the ICmdServer plugin taken from PluginMngr. The static loader instance is
 * built when the class loads; it registers for re-init and fetches the plugin. reInit clears the
 * cached plugin, and each delegating call runs init() to fetch it again before forwarding.
 */
package obnonix.cmd;

import obnonix.modul.IModul;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonICmdServer implements ISingletonReInit {

	static ICmdServer plugin;
	static SingletonICmdServer loader = new SingletonICmdServer();

	public void reInit() {
		plugin = null;
	}

	static void init() {

		if (plugin == null)
			plugin = (ICmdServer)PluginMngr.getPlugin(ICmdServer.class);
	}
	
	/**
	 * Only checks the cache without calling init(), so after reInit it reports false until the
	 * next delegating call refetches the plugin.
	 */
	public static boolean isAvailable() {
		
		if(plugin != null){
			return true;
		}
		return false;
	}
	
	SingletonICmdServer() {
		PluginMngr.registerReInit(this);
		plugin = (ICmdServer)PluginMngr.getPlugin(ICmdServer.class);
		
	}


	public static void doCmd(ICmd cmd)
	{
		init();
		plugin.doCmd(cmd);
	}
	
	
		
	public static void registerModul(String key, IModul mod) {
		init();
		plugin.registerModul(key, mod);
	}

	public static void deRegisterModul(String key){
		init();
		plugin.deRegisterModul(key);
	}
	
}
