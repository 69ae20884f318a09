package obnonix.view.components.buttons;

/**
 * Tool bar button for a command of the menu model: icon and tooltip from the "menu" language
 * group under the command's key, the command runs on click.
 */
public class ViewToolButton extends ViewShadowIconButton {

	private static final long serialVersionUID = -1L;

	public ViewToolButton() {
		super();
		// super() has already drawn the button from the model's own texts; this redraws it from
		// the "menu" group.
		setKeyPre("menu");
	}
}
