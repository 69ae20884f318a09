package obnonix.view.components.buttons;

import obnonix.data.DataVoid;
import obnonix.data.IData;

/**
 * Icon-only variant of the shadow button: the icon and tooltip of the model, no text and no fixed
 * size, so rows of them fit into tool bars and picker dialogs. With setKeyPre the texts come from
 * that language group under the model's key (as menu items do) instead of from the model.
 */
public class ViewShadowIconButton extends ViewShadowButton {

	private static final long serialVersionUID = -1L;

	/**
	 * Language group for icon, label and tooltip; null uses the model's own.
	 */
	String keyPre;

	// factory default constructor
	public ViewShadowIconButton() {
		super();
		initIconButton();
	}

	public ViewShadowIconButton(String semantic) {
		super(semantic);
		initIconButton();
	}

	private void initIconButton() {
		// Drops the fixed text-button size; the size follows the icon and the border.
		setPreferredSize(null);
		// Icon only: the text a shadow button sets is removed.
		setText(null);
	}

	/**
	 * Sets the language group the texts are read from, e.g. "menu".
	 */
	public void setKeyPre(String keyPre) {
		this.keyPre = keyPre;
		// Redraws at once, so the texts switch to the new group.
		update();
	}

	@Override
	public void update() {
		// The model is swapped for a DataVoid only while super.update() runs; finally puts it back
		// even when that throws, so data_model never keeps the DataVoid.
		IData model = data_model;
		// "group.key" resolves like getNative(group, key, ...), so the language entry of the
		// group stands in for the model while the button draws itself.
		if (keyPre != null && model != null) {
			data_model = new DataVoid(keyPre + "." + model.key());
		}
		try {
			super.update();
		} finally {
			data_model = model;
		}
		// super.update() can set the label text again, so it is cleared after it.
		setText(null);
	}
}
