/*
 * Gives static access to an ILocaleModel plugin that supplies a number format and locale-dependent
 * date, time and date-time formats. The plugin is fetched when the class loads, through loader,
 * which also registers with PluginMngr. reInit drops the cached plugin, and each accessor fetches
 * it again through init before delegating.
 */
package obnonix.helpers;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.text.DateFormat;
import java.text.NumberFormat;

public class SingletonILocaleModel implements ISingletonReInit {
    static ILocaleModel plugin;
    static SingletonILocaleModel loader = new SingletonILocaleModel();

    public void reInit() {
        plugin = null;
    }
    static void init() {
        if(plugin == null) {
            plugin =  (ILocaleModel)PluginMngr.getPlugin(ILocaleModel.class);
        }
    }
    /**
     * Looks the plugin up again when a reInit has cleared the cache.
     */
    public static boolean isAvailable() {
        init();
        if(plugin!=null)
            return true;
        return false;
    }
    SingletonILocaleModel() {
        PluginMngr.registerReInit(this);
        plugin =  (ILocaleModel)PluginMngr.getPlugin(ILocaleModel.class);
    }
    public static NumberFormat getNumberFormat() {
        init();
        return plugin.getNumberFormat();

    }
    /**
     * FormatGroup is passed to the plugin unchanged.
     */
    public static DateFormat getLocaleDateFormat(int FormatGroup) {
        init();
        return plugin.getLocaleDateFormat(FormatGroup);
    }
    public static DateFormat getLocaleTimeFormat(int FormatGroup) {
        init();
        return plugin.getLocaleTimeFormat(FormatGroup);
    }
    public static DateFormat getLocaleDateTimeFormat(int FormatGroup) {
        init();
        return plugin.getLocaleDateTimeFormat(FormatGroup);
    }
}
