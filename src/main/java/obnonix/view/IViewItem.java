/*
 * Contract for a view component: it exposes its AWT Container, holds a data model and named data
 * items, nests child items, and toggles error, enabled and shown states, which IViewManager
 * mirrors by view name.
 */
package obnonix.view;

import obnonix.data.IData;

import java.awt.Container;
import java.awt.LayoutManager;

public interface IViewItem {

    public Container container();

    public String getName();
    public void setName(String name);
    
    public void addComp( IViewItem component, Object layoutInstance );
    public void setLayoutMngr(LayoutManager layout);
    public void setDataModel(IData model);
    public IData getDataModel();
    public void setItem(String name, IData item);
    public IData getItem(String name);
    public void update();
    public void setError(boolean enable);
    public void setEnable(boolean enable);
    public void setShow(boolean enable);
    
} // interface
