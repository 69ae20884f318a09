/*
 * Static facade over IVirtualReaderHelper, with the same eager load, reInit clearing and lazy init
 * pattern as the manager singleton. It adds per-thread instances. When the calling thread is a
 * HydroMultiThread and the shared plugin implements IMultiPlugin, the first call creates a copy
 * with createMultiPlugin, starts it and stores it on that thread. Later calls on the same thread
 * reuse that copy. Every other call goes to the shared plugin.
 */
package obnonix.virtual;

import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.sql.Time;

/**
 * singleton access for plugin,
 * the same functions as the plugin interface
 * only static
 */
public class SingletonIVirtualReaderHelper implements ISingletonReInit {
    static IVirtualReaderHelper plugin;

    static SingletonIVirtualReaderHelper loader = new SingletonIVirtualReaderHelper();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (IVirtualReaderHelper) PluginMngr.getPlugin(IVirtualReaderHelper.class);
        }
    }

    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        } else {
            return false;
        }
    }

    SingletonIVirtualReaderHelper() {
        PluginMngr.registerReInit(this);
        plugin = (IVirtualReaderHelper) PluginMngr.getPlugin(IVirtualReaderHelper.class);
    }

    /**
     * Returns null when the plugin is not an IMultiPlugin. Otherwise it creates, starts and
     * registers the copy in that order, so the thread only ever holds started copies. Callers cast
     * the result to IVirtualReaderHelper, so createMultiPlugin must yield one.
     */
    private static IMultiPlugin initMultiPlugin(HydroMultiThread multiThread) {
        init();
        if (plugin instanceof IMultiPlugin) {
            IMultiPlugin multiPlugin = ((IMultiPlugin) plugin).createMultiPlugin();
            multiPlugin.startMulti();
            multiThread.registerMultiPlugin(IVirtualReaderHelper.class, multiPlugin);
            return multiPlugin;
        }
        return null;
    }

    /**
     * Checks the thread's stored copy first and creates one only if none exists, so each
     * HydroMultiThread sets up at most one copy across both overloads.
     */
    public static Time[] getMinMaxTimes(long vmeas_sid) {
        init();
        Thread curThread = Thread.currentThread();
        if (curThread instanceof HydroMultiThread) {
            HydroMultiThread curMultiThread = (HydroMultiThread) curThread;

            IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IVirtualReaderHelper.class);
            if (multiPlugin == null) {
                multiPlugin = initMultiPlugin(curMultiThread);
            }
            // If initMultiPlugin returned null because the plugin is not an IMultiPlugin, the
            // shared plugin is used.
            if (multiPlugin != null) {
                return ((IVirtualReaderHelper) multiPlugin).getMinMaxTimes(vmeas_sid);
            }
        }
        // Reached by ordinary threads, and by multi-threads whose plugin offers no per-thread
        // copy.
        return plugin.getMinMaxTimes(vmeas_sid);
    }

    /**
     * Same per-thread lookup as the id overload, sharing the copy stored under
     * IVirtualReaderHelper.class.
     */
    public static Time[] getMinMaxTimes(DataVirtualMeasTag vmeas) {
        init();
        Thread curThread = Thread.currentThread();
        if (curThread instanceof HydroMultiThread) {
            HydroMultiThread curMultiThread = (HydroMultiThread) curThread;

            IMultiPlugin multiPlugin = curMultiThread.getMultiPlugin(IVirtualReaderHelper.class);
            if (multiPlugin == null) {
                multiPlugin = initMultiPlugin(curMultiThread);
            }
            if (multiPlugin != null) {
                return ((IVirtualReaderHelper) multiPlugin).getMinMaxTimes(vmeas);
            }
        }
        return plugin.getMinMaxTimes(vmeas);
    }

}
