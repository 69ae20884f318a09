/*
 * Forwards static reads and writes of configuration data and groups, plus save, to an IConfigMngr
 * plugin from PluginMngr. The plugin is cached statically, dropped by reInit and fetched again by
 * init before each call.
 */
package obnonix.config;

import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIConfigMngr implements ISingletonReInit {
    static IConfigMngr plugin;
    /**
     * Building this instance at class load runs the constructor, so the class registers itself for
     * reInit and holds a plugin before any static method runs.
     */
    static SingletonIConfigMngr loader = new SingletonIConfigMngr();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IConfigMngr) PluginMngr.getPlugin(IConfigMngr.class);
        }
    }

    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonIConfigMngr() {
        PluginMngr.registerReInit(this);
        plugin = (IConfigMngr) PluginMngr.getPlugin(IConfigMngr.class);
    }

    public static IData getData(String key) {
        init();
        return plugin.getData(key);
    }

    public static void setData(IData data) {
        init();
        plugin.setData(data);
    }

    public static void setGroup(DataNodeSetKey grp) {
        init();
        plugin.setGroup(grp);
    }

    public static DataNodeSetKey getGroup(String grpKey) {
        init();
        return plugin.getGroup(grpKey);
    }

    public static boolean save() {
        init();
        return plugin.save();
    }
}
