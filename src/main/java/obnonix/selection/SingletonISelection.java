/*
 * Gives the rest of the program static access to the ISelection plugin, which holds header info,
 * table and tree selections, table layout and the current selection id. One instance, created when
 * the class loads, registers with PluginMngr for re-initialisation and fetches the plugin. reInit
 * clears the reference, and each static method calls init first, so the plugin is looked up again
 * on the next call. Most accessors come in pairs, one taking a selection id and one leaving the
 * choice of selection to the plugin.
 */
package obnonix.selection;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonISelection implements ISingletonReInit {

    /**
     * Declared without an initializer, so the value set by the loader's constructor during class
     * initialization is kept.
     */
    static ISelection plugin;
    static SingletonISelection loader = new SingletonISelection();

    @Override
    public void reInit() {
        plugin = null;
    }

    static void init() {
        if (plugin == null) {
            plugin = (ISelection) PluginMngr.getPlugin(ISelection.class);
        }
    }

    /**
     * Checks only the cached reference and never fetches, so it reads false after reInit until
     * another method has run init. The other methods call the plugin without a null check.
     */
    public static boolean isAvailable() {
        if (plugin != null) {
            return true;
        }
        return false;
    }

    SingletonISelection() {
        PluginMngr.registerReInit(this);
        plugin = (ISelection) PluginMngr.getPlugin(ISelection.class);
    }

    public static void registerSelection(String selectId) {
        init();
        plugin.registerSelection(selectId);
    }

    public static void setHeaderInfo(String selectId, IDataMetaInfo headinfo) {
        init();
        plugin.setHeaderInfo(selectId, headinfo);
    }

    public static void setHeaderInfo(IDataMetaInfo headinfo) {
        init();
        plugin.setHeaderInfo(headinfo);
    }

    public static IDataMetaInfo getHeaderInfo(String selectId) {
        init();
        return plugin.getHeaderInfo(selectId);
    }

    public static IDataMetaInfo getHeaderInfo() {
        init();
        return plugin.getHeaderInfo();
    }

    public static boolean hasHeaderInfo() {
        init();
        return plugin.hasHeaderInfo();
    }

    public static boolean hasHeaderInfo(String selectId) {
        init();
        return plugin.hasHeaderInfo(selectId);
    }

    public static void setTableSelection(String selectId, IDataList tableSelection) {
        init();
        plugin.setTableSelection(selectId, tableSelection);
    }

    public static void setTableSelection(IDataList tableSelection) {
        init();
        plugin.setTableSelection(tableSelection);
    }

    public static IDataList getTableSelection(String selectId) {
        init();
        return plugin.getTableSelection(selectId);
    }

    public static IDataList getTableSelection() {
        init();
        return plugin.getTableSelection();
    }

    public static boolean hasTableSelection() {
        init();
        return plugin.hasTableSelection();
    }

    public static boolean hasTableSelection(String selectId) {
        init();
        return plugin.hasTableSelection(selectId);
    }

    public static void setTableLayout(String selectId, String layout) {
        init();
        plugin.setTableLayout(selectId, layout);
    }

    public static void setTableLayout(String layout) {
        init();
        plugin.setTableLayout(layout);
    }

    public static String getTableLayout(String selectId) {
        init();
        return plugin.getTableLayout(selectId);
    }

    public static String getTableLayout() {
        init();
        return plugin.getTableLayout();
    }

    public static void setTreeSelection(String selectId, IDataList treeSelection) {
        init();
        plugin.setTreeSelection(selectId, treeSelection);
    }

    public static void setTreeSelection(IDataList treeSelection) {
        init();
        plugin.setTreeSelection(treeSelection);
    }

    public static IDataList getTreeSelection(String selectId) {
        init();
        return plugin.getTreeSelection(selectId);
    }

    public static IDataList getTreeSelection() {
        init();
        return plugin.getTreeSelection();
    }

    /**
     * Tree and table selections can also be read as DataMeasTagSelection, the type
     * SelectionBuilderFactory.cleanOutSelection takes to fill in table and join conditions.
     */
    public static DataMeasTagSelection getTreeMeasTagSelection(String selectId) {
        init();
        return plugin.getTreeMeasTagSelection(selectId);
    }

    public static DataMeasTagSelection getTreeMeasTagSelection() {
        init();
        return plugin.getTreeMeasTagSelection();
    }

    /**
     * treeOrTable is passed to the plugin unchanged; the plugin decides which strings it accepts.
     */
    public static DataMeasTagSelection getMeasTagSelection(String treeOrTable) {
        init();
        return plugin.getMeasTagSelection(treeOrTable);
    }

    public static DataMeasTagSelection getTableMeasTagSelection() {
        init();
        return plugin.getTableMeasTagSelection();
    }

    public static boolean hasSelection() {
        init();
        return plugin.hasSelection();
    }

    public static boolean hasSelection(String selectId) {
        init();
        return plugin.hasSelection(selectId);
    }

    public static String getCurrentSelection() {
        init();
        return plugin.getCurrentSelection();
    }

    public static void setCurrentSelection(String selectId) {
        init();
        plugin.setCurrentSelection(selectId);
    }
}
