package obnonix.view.components.edits;

/**
 * File field with a picker button in save mode: the chooser is a save dialog and the file need not
 * exist yet; the extension filter (item "filter") still applies.
 */
public class ViewLineSaveFile extends ViewLineOpenFile {

	private static final long serialVersionUID = -1L;

	public ViewLineSaveFile() {
		// Passing false selects the save chooser of ViewLineOpenFile.
		super(false);
	}
}
