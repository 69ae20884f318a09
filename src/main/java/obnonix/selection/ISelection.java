/*
 * Contract for keeping several named selections. Each has header metadata, table and tree item
 * lists, a table layout string and measurement-tag selections, and one selection name is marked as
 * current. Most accessors come in two forms, one taking a selection name and one without.
 */
package obnonix.selection;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataMeasTagSelection;

/**
 * ISelection is responsible of
 *   - management of IData Lists
 *   - selections, subList, and header are managed together under a name
 */

public interface ISelection {
	
    public void registerSelection(String name);
    public void setHeaderInfo(String name, IDataMetaInfo header);
    public void setHeaderInfo(IDataMetaInfo header);
	public IDataMetaInfo getHeaderInfo(String name);
	public IDataMetaInfo getHeaderInfo();
	public boolean hasHeaderInfo();
	public boolean hasHeaderInfo(String name);    
    public void setTableSelection(String name, IDataList selection);
    public void setTableSelection(IDataList selection); 
    public IDataList getTableSelection(String name);
    public IDataList getTableSelection();  
    public boolean hasTableSelection(); 
    public boolean hasTableSelection(String name);      
    public void setTableLayout(String name, String layout);
    public void setTableLayout(String layout);    
    public String getTableLayout(String name);
    public String getTableLayout();    
    public void setTreeSelection(String name, IDataList selection);
    public void setTreeSelection(IDataList selection);     
    public IDataList getTreeSelection(String name);
    public IDataList getTreeSelection();   
    public DataMeasTagSelection getTreeMeasTagSelection(String name);
    public DataMeasTagSelection getTreeMeasTagSelection();
    /**
     * Only a name-taking form exists here. The nameless measurement-tag getters are split into
     * tree and table variants instead.
     */
    public DataMeasTagSelection getMeasTagSelection(String name);
    public DataMeasTagSelection getTableMeasTagSelection();    
    public boolean hasSelection();
    public boolean hasSelection(String name);
    /**
     * The current selection is held as a name string, the same kind of value registerSelection
     * takes.
     */
    public String getCurrentSelection();
    public void setCurrentSelection(String name);
    
}
