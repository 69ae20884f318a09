/*
 * Static facade over the IConfigTypes plugin, which it holds in one static field. Class
 * initialization creates loader, whose constructor registers it with PluginMngr for
 * re-initialization and fetches the plugin at once. reInit clears the field, and each forwarding
 * method calls init to fetch it again lazily before delegating. isAvailable checks the field
 * without calling init, so it reports false after a reInit until the next forwarding call.
 */
package obnonix.unit;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.HashMap;

public class SingletonIConfigTypes implements ISingletonReInit
{
    static IConfigTypes plugin;
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (IConfigTypes)(PluginMngr.getPlugin(IConfigTypes.class));
        }
    }
    
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }
    
   static SingletonIConfigTypes loader = new SingletonIConfigTypes();
   
   SingletonIConfigTypes()
   {
      PluginMngr.registerReInit(this);
      plugin = (IConfigTypes)(PluginMngr.getPlugin(IConfigTypes.class));
   }
   
   public static String getTargetUnit(String strSemanticID)
   {
      init();
      // If PluginMngr yields null, init leaves plugin null and this dereference throws
      // NullPointerException; every forwarding method below behaves the same way.
      return plugin.getTargetUnit(strSemanticID);
   }
   
   public static boolean setTargetUnit(String strSemanticID, String targetUnit)
   {
      init();
      return plugin.setTargetUnit(strSemanticID, targetUnit);
   }
   
   public static String getTargetNumerative(String strSemanticID)
   {
      init();
      return plugin.getTargetNumerative(strSemanticID);
   }
   
   public static boolean setTargetNumerative(String strSemanticID, String targetNumerative)
   {
      init();
      return plugin.setTargetNumerative(strSemanticID, targetNumerative);
   }
   
   public static String formatTargetNumerative(String strSemanticID, double value)
   {
      init();
      return plugin.formatTargetNumerative(strSemanticID, value);
   }
   
   public static HashMap<String, String> possibleNumeratives()
   {
      init();
      return plugin.possibleNumeratives();
   }
}
