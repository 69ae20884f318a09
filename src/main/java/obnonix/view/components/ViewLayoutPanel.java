package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Transparent panel that the layouters fill with the items of one layout line (named "Line"+index
 * by MultiLineLayouter) or that dialogs lay out themselves.
 */
public class ViewLayoutPanel extends ViewTransparentPanel {
	/**
	 * Adds nothing to ViewTransparentPanel but its own logger.
	 */
	static Logger logger = LoggerMngr.getLogger(ViewLayoutPanel.class);

	private static final long serialVersionUID = -1L;
}
