/*
 * Static facade forwarding group and password lookups to an ILdapAccessMngr plugin from
 * PluginMngr, cached in a static field that reInit clears so the next lookup fetches it again.
 */
package obnonix.access;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonILdapAccessMngr implements ISingletonReInit {

    
    static ILdapAccessMngr plugin;

    static SingletonILdapAccessMngr loader = new SingletonILdapAccessMngr();

    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null)
            plugin = (ILdapAccessMngr)PluginMngr.getPlugin(ILdapAccessMngr.class);
    }

    /**
     * Does not call init, so after reInit this stays false until a lookup fetches the plugin
     * again.
     */
    public static boolean isAvailable() {
        if (plugin != null)
            return true;
        return false;
    }

    SingletonILdapAccessMngr() {
        PluginMngr.registerReInit(this);
        plugin = (ILdapAccessMngr)PluginMngr.getPlugin(ILdapAccessMngr.class);
    }

    public static String getUserGroup(String osUserName) {
        init();
        return plugin.getUserGroup(osUserName);
    }

    public static String getUserPwd(String osUserName) {
        init();
        return plugin.getUserPwd(osUserName);
    }



}
