/*
 * Gives static access to the IUIManager plugin found by PluginMngr. Creating the static loader
 * instance registers it for re-initialisation and fetches the plugin once. reInit clears the
 * cached plugin, and each static getter calls init, which fetches it again only when the cache is
 * empty, before forwarding the call. isAvailable only reports whether a plugin is cached and does
 * not fetch one.
 */
package obnonix.view.ui;

import obnonix.data.base.DataNodeSetKey;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.HashMap;

public class SingletonIUIManager implements ISingletonReInit
{
  static IUIManager plugin = null;
  
  static SingletonIUIManager loader = new SingletonIUIManager();
  
  public void reInit ()
  {
    plugin = null;
  }    
  
  static void init ()
  {
    if(plugin == null)
    { 
      plugin = (IUIManager)PluginMngr.getPlugin(IUIManager.class);
    }
  }
  
  public static boolean isAvailable()
  {
    if(plugin != null) return true;
    else
    return false;    
  }
  
  SingletonIUIManager ()
  {
    PluginMngr.registerReInit(this);
    plugin = (IUIManager)PluginMngr.getPlugin(IUIManager.class);
  }
  
  public static DataNodeSetKey getColorGroups ()
  {
    init();
    return plugin.getColorGroups ();
  }
  
  public static String[] getColorGroupsAsStringArr ()
  {
    init();
    return plugin.getColorGroupsAsStringArr ();
  }
  
  public static DataNodeSetKey getFontGroups ()
  {
    init();
    return plugin.getFontGroups ();
  }
  
  public static HashMap getFontGroupsAsFontMap ()
  {
    init();
    return plugin.getFontGroupsAsFontMap ();
  }
  
  public static DataNodeSetKey getMapping()
  {
    init();
    return plugin.getMapping();
  }
}
