/*
 * Forwards static requests for the installation, configuration, import/export, log, HydroPocket
 * import and help paths to an IConfigDataMngr plugin from PluginMngr. The plugin is cached in a
 * static field that reInit clears and init refills before each forwarded call.
 */
package obnonix.config;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIConfigDataMngr implements ISingletonReInit {
    static IConfigDataMngr plugin;
    static SingletonIConfigDataMngr loader = new SingletonIConfigDataMngr();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IConfigDataMngr) PluginMngr.getPlugin(IConfigDataMngr.class);
        }
    }

    /**
     * Checks only the cached field and never calls init, so after a reInit it answers false until
     * some forwarding method has looked the plugin up again.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonIConfigDataMngr() {
        PluginMngr.registerReInit(this);
        plugin = (IConfigDataMngr) PluginMngr.getPlugin(IConfigDataMngr.class);
    }

    public static String getInstallationPath() {
        // If the lookup still yields null, the next line throws NullPointerException; the same
        // holds for every forwarding method below.
        init();
        return plugin.getInstallationPath();
    }

    public static String getConfigPath() {
        init();
        return plugin.getConfigPath();
    }

    public static String getConfigPath(String subPackage) {
        init();
        return plugin.getConfigPath(subPackage);
    }

    public static String getImExPath() {
        init();
        return plugin.getImExPath();
    }

    public static String getLogPath() {
        init();
        return plugin.getLogPath();
    }

    public static String getHydroPocketImportPath() {
        init();
        return plugin.getHydroPocketImportPath();
    }

    public static String getHelpPath() {
        init();
        return plugin.getHelpPath();
    }
}
