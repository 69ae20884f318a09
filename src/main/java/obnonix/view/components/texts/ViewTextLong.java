package obnonix.view.components.texts;

/**
 * Read-only display of a long value.
 */
public class ViewTextLong extends ViewTextString
{
  /**
   * No override: the model's value text is shown unchanged.
   */
  private static final long serialVersionUID = -1L;

}
