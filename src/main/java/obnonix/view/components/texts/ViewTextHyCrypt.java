package obnonix.view.components.texts;

/**
 * Read-only display of a password field: the model holds the encrypted value, so only a mask is shown, and nothing when no password is set.
 */
public class ViewTextHyCrypt extends ViewTextString
{
  private static final long serialVersionUID = -1L;

  protected String text()
  {
    // The mask has a fixed length, so the length of the value is not shown.
    return model.value().length() > 0 ? "********" : "";
  }
}
