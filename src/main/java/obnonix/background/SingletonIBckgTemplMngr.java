/*
 * Gives static access to the IBckgTemplMngr plugin: each build method calls init(), which asks
 * PluginMngr for the plugin only while none is cached, then forwards its arguments and returns the
 * plugin's result. The instance held in loader registers for reInit(), which drops the cache so
 * the next call fetches again.
 */
package obnonix.background;

import obnonix.data.IData;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIBckgTemplMngr implements ISingletonReInit {
	static IBckgTemplMngr plugin;
	/**
	 * Built during class initialization; plugin has no initializer of its own, so the value its
	 * constructor assigns is kept.
	 */
	static SingletonIBckgTemplMngr loader = new SingletonIBckgTemplMngr(); 
	
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null) {
			SingletonIBckgTemplMngr.plugin = (IBckgTemplMngr) PluginMngr.getPlugin(IBckgTemplMngr.class);
		}
	}

	/**
	 * Reads the cache without calling init(), so it stays false after reInit() until a build call
	 * fetches the plugin again.
	 */
	static public boolean isAvailable() {
		if (SingletonIBckgTemplMngr.plugin != null) {
			return true;
		} else {
			return false;
		}
	}
		
	SingletonIBckgTemplMngr() {
		PluginMngr.registerReInit(this);		
		SingletonIBckgTemplMngr.plugin = (IBckgTemplMngr) PluginMngr.getPlugin(IBckgTemplMngr.class);
	}

	static public boolean buildFixedNetwork(String plugin_name) { 
		init();
		return plugin.buildFixedNetwork(plugin_name); 
	}
	static public boolean buildMBusImport(String plugin_name) { 
		init();
		return plugin.buildMBusImport(plugin_name); 
	}
	static public boolean buildImport(String module, String plugin_name, IData user_config) { 
		init();
		return plugin.buildImport(module, plugin_name, user_config); 
	}
	static public boolean buildExport(Object source, String plugin_name, IData user_config) { 
		init();
		return plugin.buildExport(source, plugin_name, user_config); 
	}
	static public boolean buildDatabaseBackup(String plugin_name) { 
		init();
		return plugin.buildDatabaseBackup(plugin_name); 
	}
}
