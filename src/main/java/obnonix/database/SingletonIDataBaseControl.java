/*
 * Gives static access to the IDataBaseControl plugin that PluginMngr supplies, covering
 * transaction control, dropping or creating the database, and the config manager. Loading the
 * class creates one instance, which registers for re-initialisation and fetches the plugin. reInit
 * clears the plugin, and init fetches it again lazily before each forwarded call. isAvailable only
 * reports whether a plugin is currently held and does not call init.
 */
package obnonix.database;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIDataBaseControl implements ISingletonReInit {
	static IDataBaseControl plugin;
	static SingletonIDataBaseControl loader = new SingletonIDataBaseControl();
	
	@Override
	public void reInit() {
		plugin = null;
	}
	
	static void init() {
		if (plugin == null) {
			plugin = (IDataBaseControl) PluginMngr.getPlugin(IDataBaseControl.class);
		}
	}
	
	public static boolean isAvailable() {
		if(plugin != null)
			return true;
		return false;
	}

	SingletonIDataBaseControl() {
		PluginMngr.registerReInit(this);
		plugin = (IDataBaseControl) PluginMngr.getPlugin(IDataBaseControl.class);
	}
	
	public static void startTransaction() {
		init();
		plugin.startTransaction();
	}
	
	public static void commitTransaction() {
		init();
		plugin.commitTransaction();
	}
	
	public static void rollbackTransaction() {
		init();
		plugin.rollbackTransaction();
	}
	
	public static void closeAllTransactions(boolean commit) {
		init();
		plugin.closeAllTransactions(commit);
	}
	
	public static boolean dropDatabase() {
		init();
		return plugin.dropDatabase();
	}
	public static boolean createDatabase() {
		init();
		return plugin.createDatabase();
	}
	
	
	public static IDBConfigMngr getConfigMngr() {
		init();
		return plugin.getConfigMngr();
	}
}
