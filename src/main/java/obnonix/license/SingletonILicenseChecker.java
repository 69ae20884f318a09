/*
 * Static access point to the ILicenseChecker plugin found through PluginMngr. The static loader
 * instance, created when the class loads, registers for re-initialisation and does the first
 * lookup. reInit clears the cached plugin, and each static accessor calls init to look it up again
 * before delegating.
 */
package obnonix.license;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonILicenseChecker implements ISingletonReInit {

    static ILicenseChecker plugin;
    
    static SingletonILicenseChecker loader = new SingletonILicenseChecker();
    
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null)
            plugin = (ILicenseChecker)PluginMngr.getPlugin(ILicenseChecker.class);
    }

    /**
     * Reports only the cached reference and does not call init, so after reInit it returns false
     * until another accessor has run.
     */
    public static boolean isAvailable() {
        if (plugin != null)
            return true;
        return false;
    }

    SingletonILicenseChecker() {
        PluginMngr.registerReInit(this);
        plugin = (ILicenseChecker)PluginMngr.getPlugin(ILicenseChecker.class);
    }

    public static int verify() {
        init();
        return plugin.verify();
    }
    public static String getSerialNumber() {
        init();
        return plugin.getSerialNumber();
    }
    public static String getMaximumUsers() {
        init();
        return plugin.getMaximumUsers();
    }
    public static String getMaximumMeters() {
        init();
        return plugin.getMaximumMeters();
    }
    public static String getMaximumDevices() {
        init();
        return plugin.getMaximumDevices();
    }
}
