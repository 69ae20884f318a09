/*
 * Static facade over the ILayoutManager plugin from PluginMngr: each layout or report call runs
 * init() and passes its arguments on in the same order. Class loading builds one instance that
 * registers for reInit and fetches the plugin; reInit clears the reference, and the next call
 * fetches it again.
 */
package obnonix.view;

import obnonix.data.IDataList;
import obnonix.data.extend.DataPrintSettings;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import javax.swing.JComponent;

import net.sf.jasperreports.engine.JRBand;

public class SingletonILayoutManager implements ISingletonReInit {
    
    @Override
    public void reInit() {
        plugin = null;
    }
    
    static void init() {
        if (plugin == null) {
            plugin = (ILayoutManager)PluginMngr.getPlugin(ILayoutManager.class);
        } // if
    } // init()

    /**
     * No init() here: the result reflects only the cached field, so it is false between reInit and
     * the next forwarding call.
     */
    public static boolean isAvailable() {
        if (plugin != null) return true;
        else return false;
    }
    
    // Singleton-Anbindung:
    static ILayoutManager plugin;
    static SingletonILayoutManager loader;
    SingletonILayoutManager() {
        PluginMngr.registerReInit( this );
        plugin = (ILayoutManager)PluginMngr.getPlugin(ILayoutManager.class);
    }
    static {
        loader = new SingletonILayoutManager();
    } // static
    
    /**
     * Arguments reach the plugin in the same order, with keyModelList second.
     */
    public static void createLayout(String name, IDataList keyModelList, JComponent target, String layouter, String group) {
        init();
        plugin.createLayout(name, keyModelList, target, layouter, group);
    } // createLayout()

    public static void initLayout(String name, String layouter, JComponent target) {
        init();
        plugin.initLayout(name, layouter, target);
    } // initLayout()

    public static void insertItem(String name, String layouter, JComponent target, IViewItem component) {
        init();
        plugin.insertItem(name, layouter, target, component);
    } // insertItem()

    /**
     * keyModelList goes into the plugin's printViewList position; the JRBand array is returned as
     * the plugin gives it.
     */
    public static JRBand[] createJasperReport(String name, String layouter, IDataList keyModelList, DataPrintSettings settings, int pageWidthSpace, int pageHeightSpace) {
        init();
        return plugin.createJasperReport(name, layouter, keyModelList, settings, pageWidthSpace, pageHeightSpace);
    } // createJasperReport()
    
} // singleton
