package obnonix.view.components.print.contributor;

import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.view.JRSaveContributor;

import org.apache.log4j.Logger;

/**
 * Contributor class used to save an JasperPrint object into a single sheet XLS file (*.xls). All pages will be displayed sequentially on a single sheet.
 * 
 * @see net.sf.jasperreports.engine.export.JExcelApiExporter
 * 
 */
public class HydroJRSingleSheetXlsSaveContributor extends JRSaveContributor
{
	
	/**
	 * Shared stateless contributor that writes all report pages one after another on a single
	 * worksheet.
	 */
	static Logger logger = LoggerMngr.getLogger( HydroJRSingleSheetXlsSaveContributor.class );
	
	private static final String EXTENSION_XLS = ".xls";

	public static final HydroJRSingleSheetXlsSaveContributor INSTANCE = new HydroJRSingleSheetXlsSaveContributor();

	/**
	 * Returns the contributor instance.
	 * 
	 * @return the contributor instance
	 */
	public static HydroJRSingleSheetXlsSaveContributor getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Returns true if the specified file is a directory or has the XLS extension.
	 * 
	 * @return true if the specified file is a directory or an XLS file, false otherwise
	 */
	@Override
	public boolean accept(File file)
	{
		// Directories are accepted so the file chooser can still navigate into them.
		if (file.isDirectory())
		{
			return true;
		}
		// Lowercasing with an English locale makes the extension match the same way under any
		// default locale.
		return file.getName().toLowerCase(Locale.ENGLISH).endsWith(EXTENSION_XLS);
	}

	/**
	 * Returns "Single sheet XLS (*.xls)".
	 */
	@Override
	public String getDescription()
	{
		return "Single sheet XLS (*.xls)";
	}

	/**
	 * Saves an JasperPrint to a single sheet XLS file
	 * 
	 * @param jasperPrint
	 *            the JasperPrint object to save
	 * @param file
	 *            the file to save to
	 */
	@Override
	public void save(JasperPrint jasperPrint, File file) throws JRException
	{
		// If the extension is missing it is appended; "out.data" becomes "out.data.xls". Any
		// existing file at that path is the one the export writes to.
		if (!file.getName().toLowerCase(Locale.ENGLISH).endsWith(EXTENSION_XLS))
		{
			file = new File(file.getAbsolutePath() + EXTENSION_XLS);
		}

		JExcelApiExporter exporter = new JExcelApiExporter();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE, file);
		// FALSE puts every page on one sheet; keep this in step with the multiple sheets
		// contributor, which differs only here.
		exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
		exporter.exportReport();
	}
}
