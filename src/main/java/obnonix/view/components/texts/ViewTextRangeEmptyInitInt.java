package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.base.DataIntRange;

/**
 * Read-only display of a DataIntRange that may still be unset: a value below the minimum (the -1 the relation tables start with) shows as empty instead of as an error.
 */
public class ViewTextRangeEmptyInitInt extends ViewTextString
{
  private static final long serialVersionUID = -1L;

  protected boolean accepts(IData data)
  {
    return data instanceof DataIntRange;
  }

  boolean isEmptyValue()
  {
    DataIntRange range = (DataIntRange) model;
    // With a minimum of 0, the start value -1 counts as empty, but 0 is a real value.
    return range.getValue() < range.getMin();
  }

  boolean isError()
  {
    // An empty value is never painted as an error, whatever the flag or the check says.
    return !isEmptyValue() && super.isError();
  }

  protected String text()
  {
    return isEmptyValue() ? "" : model.value();
  }
}
