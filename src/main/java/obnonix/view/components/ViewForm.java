package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Data form of the wizard pages: a ViewFormEdit in the theme "form_wizard" unless the page sets
 * another theme.
 */
public class ViewForm extends ViewFormEdit {
	static Logger logger = LoggerMngr.getLogger(ViewForm.class);

	private static final long serialVersionUID = -1L;

	public ViewForm() {
		super();
		setMode("form_wizard");
	}
}
