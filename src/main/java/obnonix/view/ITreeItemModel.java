/*
 * IData node of a tree model that wraps an inner IData and lists its child models.
 */
package obnonix.view;

import obnonix.data.IData;
import obnonix.data.IDataList;

public interface ITreeItemModel extends IData {
    
    public IData getInnerObj();
    public void setInnerObj(IData model);
    public IDataList getChildrenModels();
    public IData getModelForSelection();
    
} // interface
