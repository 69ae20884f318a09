package obnonix.view.components.ui;

import obnonix.helpers.LoggerMngr;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.apache.log4j.Logger;

/**
 * Panel UI of the Hydro look and feel; subclasses paint their own panel background over it
 * (e.g. the login panel).
 */
public class HydroPanelUI extends BasicPanelUI {
	static Logger logger = LoggerMngr.getLogger(HydroPanelUI.class);

	public static ComponentUI createUI(JComponent c) {
		// Returns a new UI for each panel rather than a shared instance.
		return new HydroPanelUI();
	}
}
