package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTableLayout;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonITableCreator implements ISingletonReInit {
	/**
	 * The cached table creator plugin. It is null until a lookup succeeds and is cleared by
	 * reInit.
	 */
	static ITableCreator plugin;
	/**
	 * Created during class initialization, so it registers for reInit and does the first lookup.
	 * Keep it after the plugin field.
	 */
	static SingletonITableCreator loader = new SingletonITableCreator();
	
	/**
	 * Clears the cache only; the lookup waits for the next init() call.
	 */
	@Override
	public void reInit() {
		plugin = null;
	}	

	/**
	 * Looks the plugin up again only while nothing is cached.
	 */
	static void init() {
		if (plugin == null)
			plugin = (ITableCreator)PluginMngr.getPlugin(ITableCreator.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // Looks the plugin up again when a reInit has cleared the cache.
     init();
     if (plugin != null)
     			return true;
     return false;
	}

	SingletonITableCreator() {
		PluginMngr.registerReInit(this);
		plugin = (ITableCreator)PluginMngr.getPlugin(ITableCreator.class);		
	}
	
	public static boolean fillDataTable(DataMeasTagSelection root_selection, IDataList datatable_refs, IDataList metainfos, DataTableLayout layout) {
		init();
		// This throws a NullPointerException when no ITableCreator plugin is registered, instead
		// of returning false.
		return plugin.fillDataTable(root_selection, datatable_refs, metainfos, layout);
	}

}
