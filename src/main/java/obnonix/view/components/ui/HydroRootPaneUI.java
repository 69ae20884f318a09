package obnonix.view.components.ui;

import obnonix.helpers.LoggerMngr;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRootPaneUI;

import org.apache.log4j.Logger;

/**
 * Root pane UI of the Hydro windows. The windows are undecorated and set a window decoration
 * style (FRAME), so this UI draws their title bar and frame, as Metal does.
 */
public class HydroRootPaneUI extends MetalRootPaneUI {
	static Logger logger = LoggerMngr.getLogger(HydroRootPaneUI.class);

	public static ComponentUI createUI(JComponent c) {
		// Swing looks up this static factory by name, and each root pane gets its own instance.
		return new HydroRootPaneUI();
	}
}
