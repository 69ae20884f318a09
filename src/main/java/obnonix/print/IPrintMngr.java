/*
 * Declares the print manager's contract: option lists for paper size, orientation, vertical pages,
 * print scope and output target, a paper size lookup by name, and reading and replacing the
 * current print settings.
 */
package obnonix.print;

import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPrintSettings;

public interface IPrintMngr {
	public DataStringDiscrete getPaperSizes();

	public DataPaperSize getPaperSize(String paper_size_name);

	public DataStringDiscrete getPaperOrientation();

	public DataIntDiscrete getVerticalPages();

	public DataStringDiscrete getPrintWhat();

	public DataStringDiscrete getPrintTo();

	public DataPrintSettings getPrintSettings();

	public void setPrintSettings(DataPrintSettings new_settings);
}
