/*
 * Static facade that routes data-function lookup, registration and execution to the
 * IDataFunctionMngr plugin fetched from PluginMngr. Loading the class creates the loader instance,
 * whose constructor registers it for re-initialisation and fetches the plugin. reInit clears the
 * plugin, and the init call at the start of each public method fetches it again. On a
 * HydroMultiThread, each call uses a per-thread multi plugin, created and registered on first use
 * when the shared plugin implements IMultiPlugin. On any other thread, or when no multi plugin
 * exists, calls go to the shared plugin.
 */
package obnonix.datafunction;

import obnonix.plugin.IMultiPlugin;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.util.Vector;

public class SingletonIDataFunctionMngr implements ISingletonReInit
{
    static IDataFunctionMngr plugin = null;
    /**
     * Created eagerly so the constructor runs at class load, which registers the instance for
     * reInit and fetches the plugin.
     */
    static SingletonIDataFunctionMngr loader = new SingletonIDataFunctionMngr();

    public void reInit()
    {
        // After this, the next call that runs init fetches the plugin from PluginMngr again.
        plugin = null;
    }

    static void init()
    {
        if (plugin == null)
        {
            plugin = (IDataFunctionMngr)PluginMngr
                    .getPlugin(IDataFunctionMngr.class);
        }
    }

    /**
     * Does not call init, so after reInit this reports false until some other method here has run
     * init.
     */
    static public boolean isAvailable()
    {
        if(plugin != null)
            return true;
        return false;
    }
    
    SingletonIDataFunctionMngr()
    {
        PluginMngr.registerReInit(this);
        plugin = (IDataFunctionMngr)PluginMngr
        .getPlugin(IDataFunctionMngr.class);
    }

    static private IMultiPlugin initMultiPlugin(HydroMultiThread multiThread)
    {
        init();
        // A null or non-multi plugin falls through to null, and callers then use the shared
        // plugin.
        if (plugin instanceof IMultiPlugin)
        {
            IMultiPlugin multiPlugin = ((IMultiPlugin) plugin)
                    .createMultiPlugin();
            multiPlugin.startMulti();
            // Stored under the IDataFunctionMngr key, so later calls on the same thread find it
            // through getMultiPlugin and do not create another.
            multiThread.registerMultiPlugin(IDataFunctionMngr.class,
                    multiPlugin);
            return multiPlugin;
        }
        return null;
    }

    static public IDataFunction getDataFunction(String funcName)
    {
        init();
        Thread curThread = Thread.currentThread();
        if (curThread instanceof HydroMultiThread)
        {
            HydroMultiThread curMultiThread = (HydroMultiThread) curThread;
            IMultiPlugin multiPlugin = curMultiThread
                    .getMultiPlugin(IDataFunctionMngr.class);
            if (multiPlugin == null)
                multiPlugin = initMultiPlugin(curMultiThread);
            if (multiPlugin != null)
                return ((IDataFunctionMngr) multiPlugin).getDataFunction(funcName);
        }
        // Reached on ordinary threads, and on multi threads when the shared plugin is not an
        // IMultiPlugin.
        return plugin.getDataFunction(funcName);
    }

    static public void registerDataFunction(IDataFunction toRegister)
    {
        init();
        Thread curThread = Thread.currentThread();
        if (curThread instanceof HydroMultiThread)
        {
            HydroMultiThread curMultiThread = (HydroMultiThread) curThread;
            IMultiPlugin multiPlugin = curMultiThread
                    .getMultiPlugin(IDataFunctionMngr.class);
            if (multiPlugin == null)
                multiPlugin = initMultiPlugin(curMultiThread);
            if (multiPlugin != null)
                ((IDataFunctionMngr) multiPlugin).registerDataFunction(toRegister);
            else
                plugin.registerDataFunction(toRegister);
        }
        else
            plugin.registerDataFunction(toRegister);
    }

    static public Object exec(String funcName, Vector<?> arguments)
    {
        init();
        Thread curThread = Thread.currentThread();
        if (curThread instanceof HydroMultiThread)
        {
            HydroMultiThread curMultiThread = (HydroMultiThread) curThread;
            IMultiPlugin multiPlugin = curMultiThread
                    .getMultiPlugin(IDataFunctionMngr.class);
            if (multiPlugin == null)
                multiPlugin = initMultiPlugin(curMultiThread);
            if (multiPlugin != null)
                return ((IDataFunctionMngr) multiPlugin).exec(funcName, arguments);
        }
        return plugin.exec(funcName, arguments);
    }
}
