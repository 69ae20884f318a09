package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Data form of the user and user group administration; the page sets its theme.
 */
public class ViewDataForm extends ViewForm {
	static Logger logger = LoggerMngr.getLogger(ViewDataForm.class);

	private static final long serialVersionUID = -1L;
}
