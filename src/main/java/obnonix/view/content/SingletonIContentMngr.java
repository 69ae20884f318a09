/*
 * Gives static access to the IContentMngr plugin looked up through PluginMngr, caching it in one
 * shared static field. Creating the class-level loader registers it for re-initialization and
 * performs the first lookup; reInit clears the cache, and each forwarding method calls init first
 * so the next call fetches the plugin again before delegating.
 */
package obnonix.view.content;

import obnonix.data.extend.DataTableLayout;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;
import obnonix.view.IViewItem;

import javax.swing.table.TableModel;

/**
 * SingletonIContentMngr - статический доступ к плагину IContentMngr
 */
public class SingletonIContentMngr implements
        ISingletonReInit {

    static IContentMngr plugin;
    /**
     * Built during class initialization, so the first use of any static member registers the
     * re-init hook and looks up the plugin.
     */
    static SingletonIContentMngr loader = new SingletonIContentMngr();
    

    @Override
	public void reInit() {
       // Dropping the cache makes the next forwarding call repeat the PluginMngr lookup.
       plugin = null;
    }
    
    static void init() {
         if (plugin == null) {
            plugin = (IContentMngr) PluginMngr.getPlugin(IContentMngr.class);
        }
    }

    public static boolean isAvailable() {
        // Does not call init, so after reInit this reports false until some forwarding method
        // reloads the plugin.
        if (plugin != null) {
            return true;
        } else {
            return false;
        }
    }
    
    SingletonIContentMngr() {
        PluginMngr.registerReInit(this);
        plugin = (IContentMngr) PluginMngr.getPlugin(IContentMngr.class);
    }
    

    public static void setParentForContent(String name) {
   	    init();
        plugin.setParentForContent(name);
    }

   
    public static String getParentForContent() {
        init();
        return plugin.getParentForContent();
    }
    

    public static void registerTree(String name, IViewItem tree) {
        init();
        plugin.registerTree(name, tree);
    }
    

    public static void setTreeDirty(String name, boolean isDirty) {
        init();
        plugin.setTreeDirty(name, isDirty);
    }

    public static void setTreesDirty(boolean isDirty) {
        init();
        plugin.setTreesDirty(isDirty);
    }

    public static void registerTable(String name, IViewItem table) {
        init();
        plugin.registerTable(name, table);
    }
   
    public static void registerTableModel(String name, TableModel tableModel) {
        init();
        plugin.registerTableModel(name, tableModel);
    }
    
    public static TableModel getTableModel(String name) {
        init();
        return plugin.getTableModel(name);
    }
    
    public static int getTableModelRowCount(String name) {
        init();
        return plugin.getTableModelRowCount(name);
    }

    public static DataTableLayout getTableLayout(String name) {
        init();
        return plugin.getTableLayout(name);
    }
    
}
