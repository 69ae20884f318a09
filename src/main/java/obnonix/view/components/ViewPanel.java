package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Opaque counterpart of ViewTransparentPanel, filled with "Panel.background"; also used as a
 * dialog content pane.
 */
public class ViewPanel extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewPanel.class);

	private static final long serialVersionUID = -1L;

	public ViewPanel() {
		super();
		// Opaque, so the background colour is painted, unlike the transparent parent.
		setOpaque(true);
		setBackground(UIManager.getColor("Panel.background"));
	}
}
