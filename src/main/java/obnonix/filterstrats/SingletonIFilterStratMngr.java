/*
 * Static access point that hands buildProxies to the IFilterStratMngr plugin found through
 * PluginMngr. The reference is set at class load, cleared by reInit and fetched again on the next
 * call.
 */
package obnonix.filterstrats;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIFilterStratMngr implements ISingletonReInit {
    
    static IFilterStratMngr plugin = null;      
    static SingletonIFilterStratMngr loader = new SingletonIFilterStratMngr();

    public void reInit() {
        plugin = null;
    }
    
    static void init() {
		if (plugin == null) {
			plugin = (IFilterStratMngr)PluginMngr.getPlugin(IFilterStratMngr.class);	
		}
	}
	
	/**
	 * Does not call init, so it reports false after a reInit until buildProxies refetches the
	 * plugin.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

    SingletonIFilterStratMngr()	{		
		// register reInit
		PluginMngr.registerReInit(this);

		plugin = (IFilterStratMngr)PluginMngr.getPlugin(IFilterStratMngr.class);
	}
	
	/**
	 * If no plugin is found, plugin stays null and the call throws a NullPointerException.
	 */
	public static IDataList buildProxies(String strategy_name, String meta_table, String meta_field, DataMeasTagSelection selection, DataWrapper strat_ctx, IDataList params ) {
		init();
		return plugin.buildProxies(strategy_name, meta_table, meta_field, selection, strat_ctx, params);
	}
	
}
