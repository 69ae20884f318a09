package obnonix.view.components.texts;

import obnonix.data.base.IDataDouble;
import obnonix.helpers.SingletonILocaleModel;

import java.text.NumberFormat;

/**
 * Read-only display of a double value in the number format of the current locale, like ViewLineDouble shows it.
 */
public class ViewTextDouble extends ViewTextString
{
  private static final long serialVersionUID = -1L;

  private NumberFormat m_numberFormat = null;

  protected boolean accepts(obnonix.data.IData data)
  {
    return data instanceof IDataDouble;
  }

  protected String text()
  {
    // The format is fetched on the first display and then kept, so later displays reuse the same
    // settings.
    if (m_numberFormat == null)
    {
      m_numberFormat = SingletonILocaleModel.getNumberFormat();
      // Same as ViewLineDouble: no grouping separators.
      m_numberFormat.setGroupingUsed(false);
    }
    // The cast holds because accepts lets only IDataDouble models through.
    return m_numberFormat.format(((IDataDouble) model).getValue());
  }
}
