/*
 * Forwards SQL text and database type questions to the direct SQL plugin through a static cached
 * reference. The loader instance registers for reInit and fills the cache at class load, reInit
 * empties it, and init refills it before each call.
 */
package obnonix.database;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIDataBaseSQLDirect implements ISingletonReInit {
	static IDataBaseSQLDirect plugin;
	static SingletonIDataBaseSQLDirect loader = new SingletonIDataBaseSQLDirect();
	
	@Override
	public void reInit() {
		plugin = null;
	}	

	static void init() {
		if (plugin == null)
			plugin = (IDataBaseSQLDirect)PluginMngr.getPlugin(IDataBaseSQLDirect.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonIDataBaseSQLDirect() {
		PluginMngr.registerReInit(this);
		plugin = (IDataBaseSQLDirect)PluginMngr.getPlugin(IDataBaseSQLDirect.class);		
	}
	
	public static String getDatabaseType() {
		init();
		return plugin.getDatabaseType();
	}

	public static String getInternalDataType(String foreignDataType, int precision, int scale) {
		init();
		return plugin.getInternalDataType(foreignDataType, precision, scale);
	}
	
	/**
	 * If no plugin is found, init leaves plugin null and this call throws NullPointerException;
	 * the same holds for every delegating method in this class.
	 */
	public static boolean executeQuery(String sqlCommand) {
		init();
		return plugin.executeQuery(sqlCommand);
	}

	public static boolean execute(String sqlCommand) {
		init();
		return plugin.execute(sqlCommand);
	}

	public static boolean executeUpdate(String sqlCommand) {
		init();
		return plugin.executeUpdate(sqlCommand);

	}
	
	public static Object getConnectionObj() {
		init();
		return plugin.getConnectionObj();
	}
}
