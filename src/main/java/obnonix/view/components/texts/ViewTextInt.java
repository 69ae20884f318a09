package obnonix.view.components.texts;

/**
 * Read-only display of an int value (DataInt, DataIntRange).
 */
public class ViewTextInt extends ViewTextString
{
  /**
   * No override: the model's value text is shown unchanged.
   */
  private static final long serialVersionUID = -1L;

}
