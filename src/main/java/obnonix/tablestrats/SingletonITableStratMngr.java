/*
 * Static access to the ITableStratMngr plugin: the static loader fetches it at class load and
 * registers for re-init, reInit clears it, and each forwarding call re-fetches it first when the
 * field is empty.
 */
package obnonix.tablestrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonITableStratMngr implements ISingletonReInit {
    static ITableStratMngr plugin;
    static SingletonITableStratMngr loader = new SingletonITableStratMngr();

    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (ITableStratMngr) PluginMngr.getPlugin(ITableStratMngr.class);
        }
    }

    /**
     * Does not call init, so it reports false after reInit until a forwarding call repopulates the
     * field.
     */
    public static boolean isAvailable() {
        if (plugin != null)
            return true;
        else
            return false;
    }

    /**
     * Runs once through the static loader field; registering lets PluginMngr clear the cached
     * plugin through reInit.
     */
    SingletonITableStratMngr() {
        PluginMngr.registerReInit(this);
        plugin = (ITableStratMngr) PluginMngr.getPlugin(ITableStratMngr.class);
    }

    public static DataTableStratResult createTablePages(DataMeasTagSelection selection, ITableStrategyConfig params) {
        init();
        return plugin.createTablePages(selection, params);
    }

    public static IDataList resolvePageProxy(DataProxyPage proxy) {
        init();
        return plugin.resolvePageProxy(proxy);
    }

    public static DataTableLayout createEditLayout(ITableStrategyConfig Config) {
        init();
        return plugin.createEditLayout(Config);
    }
}
