/*
 * IData tree wrapper over an IDataList, exposing its root as an ITreeItemModel.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.data.IDataList;

public interface ITreeModel extends IData {
    
    public IDataList getInnerObj();
    public void setInnerObj(IDataList model);
    public ITreeItemModel getRootModel();
    
} // interface
