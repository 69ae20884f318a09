/*
 * Gives static access to the query manager plugin through one cached reference, filled when the
 * class loads and again on demand. After PluginMngr calls reInit to clear it, the next delegating
 * method looks the plugin up anew before forwarding its arguments unchanged.
 */
package obnonix.database;

import obnonix.access.IUser;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonIDataBaseQueryMngr implements ISingletonReInit {
	static IDataBaseQueryMngr plugin;
	/**
	 * Created during class initialization so that its constructor registers with PluginMngr and
	 * fills plugin before any static method runs.
	 */
	static SingletonIDataBaseQueryMngr loader = new SingletonIDataBaseQueryMngr();
	
	@Override
	public void reInit() {
		plugin = null;
	}	

	static void init() {
		if (plugin == null)
			plugin = (IDataBaseQueryMngr)PluginMngr.getPlugin(IDataBaseQueryMngr.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // Tests only the cached reference without a lookup, so after reInit it reports false until a
     // delegating method has called init.
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonIDataBaseQueryMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IDataBaseQueryMngr)PluginMngr.getPlugin(IDataBaseQueryMngr.class);		
	}
	
	public static IDataBaseQuery getQuery(IUser user, Object mngrID) {
		init();
		return plugin.getQuery(user, mngrID);
	}

  public static Object createQuery(IUser user, String usecase, DataFilterRootConfig root_config) {
		init();
		return plugin.createQuery(user, usecase, root_config);
	}


  public static IData         getObject(IUser user, long storage_id, String ref_table) {
   		init();
   		return plugin.getObject(user, storage_id, ref_table);
  }
  public static IDataList getObjectsByTarget(IUser user, long target_id, String ref_table, String sort_field, boolean sort_descending) {
		init();
		return plugin.getObjectsByTarget(user, target_id, ref_table, sort_field, sort_descending);
	}

  

}
