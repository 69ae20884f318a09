/*
 * Static facade over the IGUIThreads plugin from PluginMngr for managing GUIThread runnables: each
 * method calls init() and forwards its arguments. The static block's constructor registers a
 * reInit hook and fetches the plugin; reInit clears it, and the next call fetches it again.
 */
package obnonix.view;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIGUIThreads implements ISingletonReInit {
    
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (IGUIThreads)PluginMngr.getPlugin(IGUIThreads.class);
        } // if
    } // init()

    /**
     * Skips init(), so it reads false after reInit until a forwarding call refetches the plugin.
     */
    public static boolean isAvailable() {
        if (plugin != null) return true;
        else return false;
    }
    
    // Singleton-Anbindung:
    static IGUIThreads plugin;
    static SingletonIGUIThreads loader;
    SingletonIGUIThreads() {
        PluginMngr.registerReInit( this );
        plugin = (IGUIThreads)PluginMngr.getPlugin(IGUIThreads.class);
    }
    static {
        loader = new SingletonIGUIThreads();
    } // static
    
    public static void createThread(GUIThread runnable)
    {
        init();
        plugin.createThread(runnable);
    } // createThread()
    
    public static void startThread(GUIThread runnable)
    {
        init();
        plugin.startThread(runnable);
    } // startThread()
    
    public static void pauseThread(GUIThread runnable)
    {
        init();
        plugin.pauseThread(runnable);
    } // pauseThread()
    
    public static void stopThread(GUIThread runnable)
    {
        init();
        plugin.stopThread(runnable);
    } // stopThread()
    
    /**
     * Calls init() first, so a stopAllThreads after reInit goes to the newly fetched plugin, not
     * the one that was cleared.
     */
    public static void stopAllThreads()
    {
        init();
        plugin.stopAllThreads();
    } // stopAllThreads()
    
    public static void setThreadPriority(GUIThread runnable, int priority)
    {
        init();
        plugin.setThreadPriority(runnable, priority);
    } // setThreadPriority()
    
} // singleton
