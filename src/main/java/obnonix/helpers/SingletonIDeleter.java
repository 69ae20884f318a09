/*
 * Gives static access to an IDeleter plugin from PluginMngr, cached in a static field. Creating
 * loader when the class loads registers it for reInit, which clears the cache; deleteFile and
 * deleteDirectory then look the plugin up again.
 */
package obnonix.helpers;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIDeleter implements ISingletonReInit {
    static IDeleter plugin;
    static SingletonIDeleter loader = new SingletonIDeleter();

    public void reInit() {
        plugin = null;
    }
    static void init() {
        if(plugin == null) {
            plugin =  (IDeleter)PluginMngr.getPlugin(IDeleter.class);
        }
    }
    /**
     * Checks only the cache and does no lookup, so after reInit it returns false until a delete
     * call has run.
     */
    public static boolean isAvailable() {
        if(plugin!=null)
            return true;
        return false;
    }
    SingletonIDeleter() {
        PluginMngr.registerReInit(this);
        plugin =  (IDeleter)PluginMngr.getPlugin(IDeleter.class);
    }
    public static boolean deleteFile(String file) {
        init();
        return plugin.deleteFile(file);

    }
    public static boolean deleteDirectory(String directory) {
        init();
        return plugin.deleteDirectory(directory);
    }
}
