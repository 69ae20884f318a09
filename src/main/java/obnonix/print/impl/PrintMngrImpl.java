/*
 * Print manager plugin that holds the paper size configuration and the current print settings, and
 * publishes the option lists that print choices are made from. init must run before start: init
 * loads the paper size configuration and settings and creates the name-to-paper-size map, which
 * start then fills. start also registers five discrete option sets with the discrete manager and
 * creates a data store for each under the same key. Settings replaced through setPrintSettings
 * mark the manager as changed, and exit writes them back to configuration only in that case.
 */
package obnonix.print.impl;

import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPaperSizeConfig;
import obnonix.data.extend.DataPrintSettings;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.print.IPrintMngr;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * Manager Class for printing.
 * Loads the paper size and print settings configuration,
 * registers the print option lists and saves changed settings on exit.
 * 
 */
public class PrintMngrImpl implements IPrintMngr, IPlugin {
	
	static Logger logger = LoggerMngr.getLogger(PrintMngrImpl.class);
	
	// Configuration
	private DataPaperSizeConfig m_paperSizeConfig;
	
	// Datastores
	private DataStringDiscrete m_paperSizes;	
	private DataStringDiscrete m_printTo;
	private DataStringDiscrete m_printWhat;
	private DataStringDiscrete m_paperOrientations;
	private DataIntDiscrete m_verticalPages;
	private DataPrintSettings m_printSettings;
	
	// Mappings
	private HashMap m_paperSizesMapping;
		
	// Internals
	private boolean m_hasChanged = false;

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	public void init() {
		m_paperSizeConfig = BasicConfigManager.loadPrintPaperSize();
		m_printSettings = BasicConfigManager.loadPrintSettings();
		// When no settings were loaded, a new empty settings object is used, so getPrintSettings
		// has an object to return after init.
		if( m_printSettings == null ) {
			// empty create!
			m_printSettings = new DataPrintSettings( "print_settings" );
		}
		m_paperSizesMapping = new HashMap();
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#start()
	 */
	public void start() {
		// ORIENTATION
		DataDiscreteSet oriantations = new DataDiscreteSet(
				"print.paper_orientation");
		oriantations.setModel_key("print.paper_orientation");
		oriantations
				.discrete()
				.addData(
						DataString.create(
								"print.orientation_portrait",
								"portrait"));
		oriantations
				.discrete()
				.addData(
						DataString.create(
								"print.orientation_landscape",
								"landscape"));
		oriantations
				.setDef_value("print.orientation_portrait");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(oriantations);
		// The store is created with the same key the set was registered under, after that
		// registration.
		m_paperOrientations = new DataStringDiscrete(
				"print.paper_orientation");

		// VERTICAL PAGES
		DataDiscreteSet verticalPages = new DataDiscreteSet(
				"print.vertical_pages");
		verticalPages.setModel_key("print.vertical_pages");
		// An entry with value 0 comes first, then one entry per page count from 1 to 10, eleven
		// entries in all; for i = 3 the key is print.vertical_pages_num[3] with value 3.
		verticalPages.discrete().addData(
				DataString.create("print.vertical_pages_calc",
						"0"));
		for (int i = 1; i <= 10; i++) {
			verticalPages.discrete().addData(
						DataString.create("print.vertical_pages_num["	+ i	+ "]", i+""));			
		}
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(verticalPages);
		m_verticalPages = new DataIntDiscrete(
				"print.vertical_pages");

		// PAPER SIZE
		DataDiscreteSet papersizes = new DataDiscreteSet(
				"print.paper_sizes");
		papersizes.setModel_key("print.paper_sizes");
		// Each configured paper size becomes an entry keyed print.size_ plus its name and is also
		// stored in the name map; if two entries share a name, both are added to the set but the
		// later one replaces the earlier in the map.
		Object[] paperArr = m_paperSizeConfig.paper_size().toArray();
		for( int i = 0; i < paperArr.length; i++ ) {
			DataPaperSize ps = (DataPaperSize)paperArr[i];
			papersizes.discrete().addData(
					DataString.create("print.size_" + ps.name(),
							ps.name()));
			m_paperSizesMapping.put(ps.name(), ps);
		}
		// The default is the key of its entry, "print.size_" plus the paper size name.
		papersizes.setDef_value("print.size_"+m_paperSizeConfig.default_val());
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(papersizes);
		m_paperSizes = new DataStringDiscrete(
				"print.paper_sizes");

		// PRINT WHAT
		DataDiscreteSet printwhat = new DataDiscreteSet(
				"print.what");
		printwhat.setModel_key("print.what");
		printwhat.discrete().addData(DataString.create("print.print_what_all", "all"));
		printwhat.discrete().addData(DataString.create("print.print_what_selection",
				"selection"));
		printwhat.setDef_value("selection");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(printwhat);
		m_printWhat = new DataStringDiscrete("print.what");

		// PRINT TO
		DataDiscreteSet printto = new DataDiscreteSet("print.to");
		printto.setModel_key("print.to");
		printto.discrete().addData(DataString.create("print.print_to_print", "print"));
		printto.discrete().addData(DataString.create("print.print_to_viewer", "viewer"));
		printto.discrete().addData(DataString.create("print.print_to_pdf", "pdf"));
		printto.discrete().addData(DataString.create("print.print_to_html", "html"));
		printto.discrete().addData(DataString.create("print.print_to_rtf", "rtf"));
		printto.discrete().addData(DataString.create("print.print_to_xls_single", "xls_single"));
		printto.discrete().addData(DataString.create("print.print_to_xls_multi", "xls_multi"));
		printto.setDef_value("print");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(printto);
		m_printTo = new DataStringDiscrete("print.to");
		
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#stop()
	 */
	public void stop() {
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#exit()
	 */
	public void exit() {		
		// at the end we have the save the settings when changed!
		if (m_hasChanged) {
			if (BasicConfigManager.savePrintSettings(m_printSettings)) {
				logger.debug("Printsettings saved successful!");
			} else {
				logger.debug("Printsettings saved failed!");
			}
		} else {
			logger.debug("Printsettings not changed, skipping saving!");
		}
	}
	
	public DataStringDiscrete getPaperSizes() {
		return m_paperSizes;
	}
	
	public DataPaperSize getPaperSize( String paper_size_name ) {
		// Returns null for a name that is not in the paper size configuration.
		return (DataPaperSize)m_paperSizesMapping.get(paper_size_name);
	}

	public DataStringDiscrete getPaperOrientation() {
		return m_paperOrientations;
	}

	public DataIntDiscrete getVerticalPages() {
		return m_verticalPages;
	}

	public DataStringDiscrete getPrintWhat() {
		return m_printWhat;
	}

	public DataStringDiscrete getPrintTo() {
		return m_printTo;
	}

	public DataPrintSettings getPrintSettings() {
		return m_printSettings;
	}

	public void setPrintSettings( DataPrintSettings new_settings ) {
		// Replaces the held reference and marks the settings for saving in exit.
		m_printSettings = new_settings;
		m_hasChanged = true;
	}

	/**
	 * File chooser filter that matches file names by extension without regard to case.
	 */
	private class HydroFileFilter extends FileFilter {
		String m_extension;
		String m_desc;

		public HydroFileFilter(String extension, String descr) {
			m_extension = extension;
			m_desc = descr;
		}

		/**
		 * Accepts everything when the extension ends with an asterisk, and accepts every
		 * directory; otherwise a file passes only when its lowercased name ends with the
		 * lowercased extension, so pdf matches report.PDF, and an empty extension rejects all
		 * files.
		 */
		public boolean accept(File f) {
			if (m_extension.endsWith("*"))
				return true;
			if (f.isDirectory())
				return true;
			if (m_extension != null) {
				if (!m_extension.equals("")) {
					if (f.getName().toLowerCase(Locale.ENGLISH).endsWith(
							m_extension.toLowerCase()))
						return true;
					else
						return false;
				}
			}
			return false;
		}

		public String getDescription() {
			return m_desc;
		}
	}
}
