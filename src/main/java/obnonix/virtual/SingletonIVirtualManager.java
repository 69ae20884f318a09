/*
 * Static facade that forwards every IVirtualManager call to one plugin instance looked up through
 * PluginMngr. Loading the class creates the loader instance, whose constructor registers it for
 * re-initialisation and fetches the plugin. A later reInit clears the cached plugin. Each
 * forwarding method calls init first, so the next call after reInit looks the plugin up again.
 * isAvailable reads only the cached field and does not call init, so after reInit it reports false
 * until some forwarding method has run.
 */
package obnonix.virtual;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

/**
 * singleton access for plugin,
 * the same functions as the plugin interface
 * only static
 */
public class SingletonIVirtualManager implements ISingletonReInit {
    /**
     * Shared by all callers; null means either not yet fetched or cleared by reInit.
     */
    static IVirtualManager plugin;

    /**
     * Created during class initialisation only for its constructor's side effects: registration
     * with PluginMngr and the first plugin lookup.
     */
    static SingletonIVirtualManager loader = new SingletonIVirtualManager();

    /**
     * Called through the registration made in the constructor; it drops the cached plugin so the
     * next init fetches a fresh one.
     */
    @Override
    public void reInit() {
        plugin = null;
    }

    /**
     * Fetches only when the field is null, so repeated calls reuse one instance until reInit
     * clears it.
     */
    static void init() {
        if (plugin == null) {
            plugin = (IVirtualManager) PluginMngr.getPlugin(IVirtualManager.class);
        }
    }

    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers before fetching, so a later re-initialisation can reach this instance and clear
     * the plugin it is about to store.
     */
    SingletonIVirtualManager() {
        PluginMngr.registerReInit(this);
        plugin = (IVirtualManager) PluginMngr.getPlugin(IVirtualManager.class);
    }

    public static DataStringDiscrete getListOfMeter() {
        init();
        return plugin.getListOfMeter();
    }

    public static DataStringDiscrete getListOfMeasTags(IDataList listOfMeasTags) {
        init();
        return plugin.getListOfMeasTags(listOfMeasTags);
    }

    public static DataStringDiscrete getListOfInterpolationTypes(String semantic_id) {
        init();
        return plugin.getListOfInterpolationTypes(semantic_id);
    }

    public static DataStringDiscrete getListOfPossibleUnits(String semantic_id) {
        init();
        return plugin.getListOfPossibleUnits(semantic_id);
    }

    public static DataStringDiscrete getListOfPossibleSemantics(DataVirtualMeasTag v_meas_tag) {
        init();
        return plugin.getListOfPossibleSemantics(v_meas_tag);
    }

    public static DataStringDiscrete getListOfPossibleSemantics(IDataMetaInfo meter) {
        init();
        return plugin.getListOfPossibleSemantics(meter);
    }

    public static DataStringDiscrete getListOfSemanticNewOrExist() {
        init();
        return plugin.getListOfSemanticNewOrExist();
    }

    public static DataStringDiscrete getListOfMainSemantics() {
        init();
        return plugin.getListOfMainSemantics();
    }

    public static IDataList analyzeViewFormula(String userFormula) {
        init();
        return plugin.analyzeViewFormula(userFormula);
    }

    public static String convertViewFormulaToSystemFormula(String userFormula, IDataList formulaRefs, IDataList alreadyAssigned, long v_meas_id) {
        init();
        return plugin.convertViewFormulaToSystemFormula(userFormula, formulaRefs, alreadyAssigned, v_meas_id);
    }

    /**
     * The argument is the system-syntax formula, despite its name, and goes to the plugin's
     * systemFormula parameter.
     */
    public static String convertSystemFormulaToUserFormula(String userFormula, IDataList vConns) {
        init();
        return plugin.convertSystemFormulaToUserFormula(userFormula, vConns);
    }

    public static boolean checkVMeasTag(DataVirtualMeasTag vMeas, IDataList vConns) {
        init();
        return plugin.checkVMeasTag(vMeas, vConns);
    }
}
