/*
 * Static facade over the IComponentFactory plugin that PluginMngr supplies: each static method
 * calls init() and then forwards its arguments unchanged to the plugin. The plugin reference is
 * fetched when the class loads. It is cleared by reInit, which the constructor registers with
 * PluginMngr, and fetched again on the next forwarding call.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import javax.swing.JComponent;

public class SingletonIComponentFactory implements ISingletonReInit {
    
    @Override
    public void reInit() {
        // Dropping the reference makes the next init() ask PluginMngr again instead of reusing the
        // old plugin.
        plugin = null;
    }
    
    static void init() {
        // Lazy refetch; if PluginMngr still yields null, plugin stays null and the forwarded call
        // throws NullPointerException.
        if (plugin == null) {
            plugin = (IComponentFactory)PluginMngr.getPlugin(IComponentFactory.class);
        } // if
    } // init()

    public static boolean isAvailable() {
        // Does not call init(), so after reInit this reports false until some forwarding method
        // has refetched the plugin.
        if (plugin != null) return true;
        else return false;
    }
    
    // Singleton-Anbindung:
    static IComponentFactory plugin;
    static SingletonIComponentFactory loader;
    /**
     * The only instance, built by the static block, exists to be registered as the reInit target;
     * it also does the first fetch.
     */
    SingletonIComponentFactory() {
        PluginMngr.registerReInit( this );
        plugin = (IComponentFactory)PluginMngr.getPlugin(IComponentFactory.class);
    }
    static {
        loader = new SingletonIComponentFactory();
    } // static
    
    public static Class getViewClass(IDataList item)
    {
        init();
        return plugin.getViewClass(item);
    } // getViewClass()

    public static Class getLayoutClass(IDataList item)
    {
        init();
        return plugin.getLayoutClass(item);
    } // getLayoutClass()
    
    public static IViewItem create(IViewItem parent, IDataList item, String basename ) {
        init();
        return plugin.create(parent, item, basename);
    } // create()
    
    public static IViewItem create(String parent, IDataList item, String basename ) {
        init();
        return plugin.create(parent, item, basename);
    } // create()
    
    public static JComponent createLayoutItem(IDataList key_model, String name, String group_name) {
        init();
        return plugin.createLayoutItem(key_model, name, group_name);
    } //createLayoutItem()
    
    public static IViewItem createViewItem(IData db_key, IData db_key_group, String key) {
        init();
        return plugin.createViewItem(db_key, db_key_group, key);
    } // createViewItem()
    
    public static JComponent createComponentSpacer(String name) {
        init();
        return plugin.createComponentSpacer(name);
    } // createComponentSpacer()
    
    public static JComponent createComponentText(String name, String text) {
        init();
        return plugin.createComponentText(name, text);
    } // createComponentText()
    
    public static boolean isSpacer(String str) {
        init();
        return plugin.isSpacer(str);
    } // isSpacer() 

    public static boolean isText(String str) {
        init();
        return plugin.isText(str);
    } // isText() 
    

} // singleton
