/*
 * Static front for the IFlagMngr plugin. Each static method first calls init(), which fetches the
 * plugin from PluginMngr when none is cached, and then delegates to it. The eagerly created loader
 * registers for re-init, and reInit() drops the cached plugin so that the next call fetches it
 * again.
 */
package obnonix.flag;

import obnonix.data.IDataList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIFlagMngr implements ISingletonReInit {

  static IFlagMngr plugin = null;

  public void reInit() { plugin = null; }
  static SingletonIFlagMngr loader = new SingletonIFlagMngr();
  static void init()
  {
    if (plugin == null)
    {
      plugin = (IFlagMngr)PluginMngr.getPlugin(IFlagMngr.class);
    }
  }
  /**
   * Reports only whether a plugin is cached; it does not call init().
   */
  public static boolean isAvailable()
  {
    if (plugin != null)
      return true;
    else
      return false;
  }

  SingletonIFlagMngr()
  {
    super();
    PluginMngr.registerReInit(this);
    plugin = (IFlagMngr)PluginMngr.getPlugin(IFlagMngr.class);
  }

  public static IDataList getPossibleFlags() { init();  return plugin.getPossibleFlags();};

  public static IDataList getFlagLayout(final String table) {init(); return plugin.getFlagLayout(table); };

  public static IDataList getFlagLayouts() {init(); return plugin.getFlagLayouts();}

  public static int getLayoutSize(String table) {init(); return plugin.getLayoutSize(table);}

  public static boolean isValidFlag(final String table, final String flag) {init(); return plugin.isValidFlag(table,flag); }


}
