package obnonix.view.components.texts;

import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.view.components.flag.ViewFlagPanel;

/**
 * Form display of the flags of a row: the model is a DataWrapper (key "table_flag") around a
 * DataFlagList, shown as a row of flag icons.
 */
public class ViewTextFlagList extends ViewFlagPanel
{
  private static final long serialVersionUID = -1L;

  DataWrapper wrapper = null;

  /**
   * Shows the flag list inside the wrapper; a bare DataFlagList is shown as well.
   */
  public void setDataModel(IData data)
  {
    if (data instanceof DataWrapper)
    {
      wrapper = (DataWrapper) data;
      // The panel sees only the inner flag list; the wrapper is kept so getDataModel can return
      // it.
      super.setDataModel(wrapper.inner());
    }
    else
    {
      super.setDataModel(data);
    }
  }

  public IData getDataModel()
  {
    // Once a wrapper has been set, it is returned in place of what the panel holds.
    return wrapper != null ? wrapper : super.getDataModel();
  }
}
