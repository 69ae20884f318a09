/*
 * Static facade forwarding formatString and getUnit to the ITableFormatter plugin cached in a
 * static field. The loader instance, built at class initialization, registers for reInit and
 * fetches the plugin. reInit nulls the field so that init fetches it again on the next call.
 */
package obnonix.unit;

import obnonix.data.IData;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonITableFormatter implements ISingletonReInit
{
    static ITableFormatter plugin;
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (ITableFormatter)(PluginMngr.getPlugin(ITableFormatter.class));
        }
    }
    
    /**
     * Does not call init, so it returns false right after reInit.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }
   
   static SingletonITableFormatter loader = new SingletonITableFormatter();
   
   SingletonITableFormatter()
   {
      PluginMngr.registerReInit(this);
      plugin = (ITableFormatter)(PluginMngr.getPlugin(ITableFormatter.class));
   }
   
   public static String formatString(IData data)
   {
      init();
      return plugin.formatString(data);
   }
   
   public static String getUnit(IData data)
   {
     init();
     return plugin.getUnit(data);
   }
}
