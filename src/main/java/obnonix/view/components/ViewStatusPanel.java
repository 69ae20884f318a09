package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import java.awt.BorderLayout;

import org.apache.log4j.Logger;

/**
 * Holder of the status bar at the bottom of the main window; the status module creates its
 * ViewStatusBar inside, filling the panel.
 */
public class ViewStatusPanel extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewStatusPanel.class);

	private static final long serialVersionUID = -1L;

	public ViewStatusPanel() {
		super();
		// BorderLayout lets the single status bar added in the centre fill the panel.
		setLayout(new BorderLayout());
	}
}
