package obnonix.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonIDataMngr implements ISingletonReInit {
	/**
	 * The cached data manager plugin. It is null until found and reset by reInit.
	 */
	static IDataMngr plugin;
	/**
	 * Created during class initialization, so it registers for reInit and does the eager lookup.
	 * Keep it declared after plugin.
	 */
	static SingletonIDataMngr loader = new SingletonIDataMngr();
	
	/**
	 * Only clears the cache; the next delegating call looks the plugin up again.
	 */
	@Override
	public void reInit() {
		plugin = null;
	}	

	/**
	 * Looks the plugin up only while the cache is null.
	 */
	static void init() {
		if (plugin == null)
			plugin = (IDataMngr)PluginMngr.getPlugin(IDataMngr.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // Checks the cache without a lookup, so this can be false right after a reInit.
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonIDataMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IDataMngr)PluginMngr.getPlugin(IDataMngr.class);		
	}
	
	public static IData getProxyData(IDataProxy key) {
		init();
		// This throws a NullPointerException when no IDataMngr plugin could be found.
		return plugin.getProxyData(key);
	}

	public static IData getRefObject(long storage_id, String ref_table) {
		init();
		return plugin.getRefObject(storage_id, ref_table);
	}
	/**
   * Returns all referenced objects of the specific table with the given target_id
   *
   * @param target_id
   * @param ref_table
   * @param sort_field
   * @param sort_descending
   * @return IDataList
   */
	public static IDataList getRefObjectsByTarget(long target_id, String ref_table, String sort_field, boolean sort_descending) {
		init();
		return plugin.getRefObjectsByTarget(target_id, ref_table, sort_field, sort_descending);
	}
}
