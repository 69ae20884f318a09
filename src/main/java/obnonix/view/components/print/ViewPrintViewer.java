package obnonix.view.components.print;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.print.contributor.HydroJRMultipleSheetsXlsSaveContributor;
import obnonix.view.components.print.contributor.HydroJRSingleSheetXlsSaveContributor;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

import org.apache.log4j.Logger;

/**
 * Preview window of a filled report: the JasperReports viewer with the program's own XLS save
 * formats (one sheet, or one sheet per page) added to its save dialog.
 */
public class ViewPrintViewer extends JasperViewer {

	static Logger logger = LoggerMngr.getLogger(ViewPrintViewer.class);

	private static final long serialVersionUID = -1L;

	/**
	 * @param jasperPrint the filled report
	 * @param isExitOnClose true ends the program when the window closes
	 */
	public ViewPrintViewer(JasperPrint jasperPrint, boolean isExitOnClose) {
		super(jasperPrint, isExitOnClose);
		// viewer is created by the JasperViewer constructor, so this must come after super(). Each
		// contributor adds one XLS format to its save dialog.
		viewer.addSaveContributor(HydroJRSingleSheetXlsSaveContributor.getInstance());
		viewer.addSaveContributor(HydroJRMultipleSheetsXlsSaveContributor.getInstance());
	}
}
