package obnonix.view.components.edits;

/**
 * Edit for a DataTime: the time text with a picker button (the date-time picker), as
 * ViewLineDateTime does for time models.
 */
public class ViewLineTime extends ViewLineDateTime {

	private static final long serialVersionUID = -1L;

	/**
	 * Behaves exactly as ViewLineDateTime; only the class differs.
	 */
	public ViewLineTime() {
		super();
	}
}
