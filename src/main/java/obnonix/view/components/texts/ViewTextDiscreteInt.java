package obnonix.view.components.texts;

import obnonix.view.components.edits.ViewLineDiscreteInt;

/**
 * Read-only display of a discrete value: the combo box of ViewLineDiscreteInt, showing the
 * translated entry of the model, kept disabled.
 */
public class ViewTextDiscreteInt extends ViewLineDiscreteInt
{
  private static final long serialVersionUID = -1L;

  public ViewTextDiscreteInt()
  {
    super();
    // Calls the parent's setEnable directly, because the override below ignores every call, this
    // one included.
    super.setEnable(false);
  }

  /**
   * Stays disabled whatever the form asks for.
   */
  public void setEnable(boolean flag)
  {
  }
}
