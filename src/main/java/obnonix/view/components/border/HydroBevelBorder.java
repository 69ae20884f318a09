package obnonix.view.components.border;

import obnonix.helpers.LoggerMngr;

import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;

/**
 * Bevel border in the Hydro colours: "bright" for the highlight and "dark" for the shadow. Where a
 * colour is not set, BevelBorder derives it from the component background.
 */
public class HydroBevelBorder extends BevelBorder {
	static Logger logger = LoggerMngr.getLogger(HydroBevelBorder.class);

	private static final long serialVersionUID = -1L;

	/**
	 * @param bevelType BevelBorder.RAISED or BevelBorder.LOWERED
	 */
	public HydroBevelBorder(int bevelType) {
		// The colours are read once, when the border is made; a later change of "bright" or "dark"
		// in UIManager does not reach borders already made.
		super(bevelType, UIManager.getColor("bright"), UIManager.getColor("dark"));
	}
}
