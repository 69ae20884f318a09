package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

/**
 * Bar under the splash logo that shows the program is still starting (indeterminate progress).
 */
public class ViewIsAliveBar extends JProgressBar {
	static Logger logger = LoggerMngr.getLogger(ViewIsAliveBar.class);

	private static final long serialVersionUID = -1L;

	public ViewIsAliveBar() {
		super();
		// Indeterminate mode animates without a known end, so no progress value ever has to be
		// set.
		setIndeterminate(true);
		setBorderPainted(false);
	}
}
