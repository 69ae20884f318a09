/*
 * Contract for building Swing view and layout components from IDataList key models;
 * SingletonIComponentFactory forwards every method of it as a static call to the registered
 * plugin.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.data.IDataList;

import javax.swing.JComponent;

public interface IComponentFactory {
    
    public Class getViewClass(IDataList item);
    public Class getLayoutClass(IDataList item);

    /**
     * create is overloaded on the parent, which is either an IViewItem or a String.
     */
    public IViewItem create(IViewItem parent, IDataList item, String basename );
    public IViewItem create(String parent, IDataList item, String basename );
    
    public JComponent createLayoutItem(IDataList key_model, String name, String group_name);
    public IViewItem createViewItem(IData db_key, IData db_key_group, String key);
    public JComponent createComponentSpacer(String name);
    public JComponent createComponentText(String name, String key);
    
    public boolean isSpacer(String name);
    public boolean isText(String name);
        
} // interface
