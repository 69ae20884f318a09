/*
 * Supplies the full version, revision number, product name and version string by forwarding to an
 * IVersionInfo plugin from PluginMngr. The plugin is cached statically, cleared by reInit and
 * refetched by init before each call.
 */
package obnonix.config;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIVersionInfo implements ISingletonReInit {
    static IVersionInfo plugin;
    /**
     * Constructing this instance at class load registers the class for reInit and fetches the
     * first plugin.
     */
    static SingletonIVersionInfo loader = new SingletonIVersionInfo();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IVersionInfo) PluginMngr.getPlugin(IVersionInfo.class);
        }
    }

    /**
     * Looks the plugin up again when a reInit has cleared the cache.
     */
    public static boolean isAvailable() {
        init();
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonIVersionInfo() {
        PluginMngr.registerReInit(this);
        plugin = (IVersionInfo) PluginMngr.getPlugin(IVersionInfo.class);
    }

    public static String getFullVersion() {
        // If init still finds no plugin, the next line throws NullPointerException, so callers can
        // check isAvailable first, which runs the same lookup.
        init();
        return plugin.getFullVersion();
    }

    public static String getRevisionNumber() {
        init();
        return plugin.getRevisionNumber();
    }

    public static String getProductname() {
        init();
        return plugin.getProductname();
    }

    public static String getVersionString() {
        init();
        return plugin.getVersionString();
    }
}
