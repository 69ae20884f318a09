/*
 * Static access point to the ILicenseMngr plugin found through PluginMngr, so callers can update
 * counts, nagging and mobile devices without holding the instance. The static loader instance
 * registers for re-initialisation at class load and does the first lookup; reInit drops the cached
 * plugin, and each accessor calls init to fetch it again before delegating.
 */
package obnonix.license;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonILicenseMngr implements ISingletonReInit {

    static ILicenseMngr plugin;
    
    static SingletonILicenseMngr loader = new SingletonILicenseMngr();
    
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null)
            plugin = (ILicenseMngr)PluginMngr.getPlugin(ILicenseMngr.class);
    }

    /**
     * Does not call init, so it returns false after reInit until an accessor has looked the plugin
     * up again.
     */
    public static boolean isAvailable() {
        if (plugin != null)
            return true;
        return false;
    }

    SingletonILicenseMngr() {
        PluginMngr.registerReInit(this);
        plugin = (ILicenseMngr)PluginMngr.getPlugin(ILicenseMngr.class);
    }

    public static void setMeterCount(int meterCount) {
        // If the lookup leaves plugin null, the call on the next line throws NullPointerException.
        init();
        plugin.setMeterCount(meterCount);
    }
    public static void setUserCount(int userCount) {
        init();
        plugin.setUserCount(userCount);
    }
    public static void setNagging(boolean useNaging) {
        init();
        plugin.setNagging(useNaging);
    }
    public static boolean registerMobileDevice(String deviceAddress, String deviceName) {
        init();
        return plugin.registerMobileDevice(deviceAddress,deviceName);
    }
    public static boolean isDonglePlugged() {
        init();
        return plugin.isDonglePlugged();
    }
}
