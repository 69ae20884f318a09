/*
 * Static facade over the IIconManager plugin from PluginMngr: each icon call runs init() and
 * forwards its arguments, returning the plugin's result. The plugin is fetched at class load,
 * cleared by reInit and fetched again lazily.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import javax.swing.Icon;

public class SingletonIIconManager implements ISingletonReInit {
    
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (IIconManager)PluginMngr.getPlugin(IIconManager.class);
        } // if
    } // init()

    public static boolean isAvailable() {
        if (plugin != null) return true;
        else return false;
    }
    
    // Singleton-Anbindung:
    static IIconManager plugin;
    /**
     * The single instance, created in the static block and registered with PluginMngr as the
     * reInit target.
     */
    static SingletonIIconManager loader;
    SingletonIIconManager() {
        PluginMngr.registerReInit( this );
        plugin = (IIconManager)PluginMngr.getPlugin(IIconManager.class);
    }
    static {
        loader = new SingletonIIconManager();
    } // static

    public static void registerIcon(String name, String base64)
    {
        init();
        plugin.registerIcon(name, base64);
    } // registerIcon()

    /**
     * Both names go to the plugin unchanged; the Icon returned is the plugin's.
     */
    public static Icon getIcon(String name, String default_name)
    {
        init();
        return plugin.getIcon(name,default_name);
    } // getIcon()

    public static boolean saveIcon(String name, String filename)
    {
        init();
        return plugin.saveIcon(name,filename);
    } // saveIcon()

    public static IData getIconMapItem(String iconListName, String key)
    {
        init();
        return plugin.getIconMapItem(iconListName,key);
    } // getIconMapItem()

} // singleton
