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
 * Contributor class used to save an JasperPrint object into a multiple sheets XLS file (*.xls). Each page will be displayed on a seperate sheet.
 * 
 * @see net.sf.jasperreports.engine.export.JExcelApiExporter
 * 
 */
public class HydroJRMultipleSheetsXlsSaveContributor extends JRSaveContributor
{
	/**
	 * Shared stateless contributor that exports every report page to its own worksheet.
	 */
	static Logger logger = LoggerMngr.getLogger( HydroJRMultipleSheetsXlsSaveContributor.class );
	
	private static final String EXTENSION_XLS = ".xls";

	public static final HydroJRMultipleSheetsXlsSaveContributor INSTANCE = new HydroJRMultipleSheetsXlsSaveContributor();

	/**
	 * Returns the contributor instance.
	 * 
	 * @return the contributor instance
	 */
	public static HydroJRMultipleSheetsXlsSaveContributor getInstance()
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
		// The extension is lowercased with an English locale, so names such as REPORT.XLS match
		// whatever the default locale is.
		return file.getName().toLowerCase(Locale.ENGLISH).endsWith(EXTENSION_XLS);
	}

	/**
	 * Returns "Multiple sheets XLS (*.xls)".
	 */
	@Override
	public String getDescription()
	{
		return "Multiple sheets XLS (*.xls)";
	}

	/**
	 * Saves an JasperPrint to a multiple sheets XLS file
	 * 
	 * @param jasperPrint
	 *            the JasperPrint object to save
	 * @param file
	 *            the file to save to
	 */
	@Override
	public void save(JasperPrint jasperPrint, File file) throws JRException
	{
		// If the chosen name lacks the extension, ".xls" is appended; "report" becomes
		// "report.xls". A name that already ends in ".XLS" is left unchanged.
		if (!file.getName().toLowerCase(Locale.ENGLISH).endsWith(EXTENSION_XLS))
		{
			file = new File(file.getAbsolutePath() + EXTENSION_XLS);
		}

		JExcelApiExporter exporter = new JExcelApiExporter();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE, file);
		// TRUE gives one sheet per page; this is the only setting that differs from the single
		// sheet contributor.
		exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
		exporter.exportReport();
	}

}
