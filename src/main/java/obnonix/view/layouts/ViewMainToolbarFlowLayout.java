package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Layout of the main tool bar: its button groups flow left and wrap into further rows, which the
 * preferred height includes.
 */
public class ViewMainToolbarFlowLayout extends ViewFlowCorrect {
	static Logger logger = LoggerMngr.getLogger(ViewMainToolbarFlowLayout.class);

	private static final long serialVersionUID = -1L;

	public ViewMainToolbarFlowLayout() {
		super();
		// Two-pixel gaps between groups and rows instead of the 1 pixel of the base class.
		setHgap(2);
		setVgap(2);
	}
}
