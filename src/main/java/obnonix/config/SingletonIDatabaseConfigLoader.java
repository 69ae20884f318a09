/*
 * Exposes the configuration store statically: loading and storing entries per key and localisation
 * as DOM elements or strings, listing keys and sub-keys, deleting, resetting, importing and
 * parsing XML. Each method calls init and then forwards to an IDatabaseConfigLoader plugin
 * obtained from PluginMngr. The plugin lives in a static field that the constructor fills at class
 * load and reInit clears, so the next call looks it up again.
 */
package obnonix.config;

import obnonix.data.base.DataNodeList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;

public class SingletonIDatabaseConfigLoader implements ISingletonReInit {
    static IDatabaseConfigLoader plugin;
    static SingletonIDatabaseConfigLoader loader = new SingletonIDatabaseConfigLoader();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IDatabaseConfigLoader) PluginMngr.getPlugin(IDatabaseConfigLoader.class);
        }
    }

    /**
     * Unlike the forwarding methods it does not call init, so it reports false between a reInit
     * and the next forwarded call.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonIDatabaseConfigLoader() {
        PluginMngr.registerReInit(this);
        plugin = (IDatabaseConfigLoader) PluginMngr.getPlugin(IDatabaseConfigLoader.class);
    }

    public static Element loadConfigElement(String configurationKey, String configurationLocalisation) {
        // Every forwarding method depends on init running first; without it, a plugin cleared by
        // reInit would stay null and the call would throw NullPointerException.
        init();
        return plugin.loadConfigElement(configurationKey, configurationLocalisation);
    }

    public static String loadConfigString(String configurationKey, String configurationLocalisation) {
        init();
        return plugin.loadConfigString(configurationKey, configurationLocalisation);
    }

    public static boolean storeConfigString(String configurationKey, String configurationLocalisation, String configurationItem) {
        init();
        return plugin.storeConfigString(configurationKey, configurationLocalisation, configurationItem);
    }

    /**
     * Returns a raw List, and the key methods below return raw HashSet, so callers must cast the
     * elements themselves.
     */
    public static List getCompleteConfig(String tableName) {
        init();
        return plugin.getCompleteConfig(tableName);
    }

    public static HashSet getConfigKeys() {
        init();
        return plugin.getConfigKeys();
    }

    public static HashSet getConfigSubKeys(String configurationKey, int localizeType) {
        init();
        return plugin.getConfigSubKeys(configurationKey, localizeType);
    }

    public static void copyOldUserSpecificConfigurationToNewConfiguration() {
        init();
        plugin.copyOldUserSpecificConfigurationToNewConfiguration();
    }

    public static boolean deleteConfig(String configurationKey, String configurationLocalisation) {
        init();
        return plugin.deleteConfig(configurationKey, configurationLocalisation);
    }

    public static boolean resetConfig() {
        init();
        return plugin.resetConfig();
    }

    public static boolean resetUserConfig() {
        init();
        return plugin.resetUserConfig();
    }

    public static boolean importFullConfig(DataNodeList values) {
        init();
        return plugin.importFullConfig(values);
    }

    public static Element readXML(InputStream stream) {
        init();
        return plugin.readXML(stream);
    }
}
