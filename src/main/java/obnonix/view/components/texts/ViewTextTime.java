package obnonix.view.components.texts;

import obnonix.data.IData;
import obnonix.data.base.IDataTime;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;

/**
 * Read-only display of a time (DataTime), formatted with the unit calculator like the date displays.
 */
public class ViewTextTime extends ViewTextString
{
  private static final long serialVersionUID = -1L;

  protected boolean accepts(IData data)
  {
    return data instanceof IDataTime;
  }

  protected String text()
  {
    // The cast holds because accepts lets only IDataTime models through.
    Time t = ((IDataTime) model).getValue();
    // Values before about 1980 are placeholders and shown as empty, as in ViewLineDateTime.
    if (t == null || t.getTime() < 315360000000L)
    {
      // A null time also shows as empty, so the formatter never receives null.
      return "";
    }
    return SingletonIUnitCalculator.formatedTime(t, "");
  }
}
