/*
 * Turns a measurement selection and a print configuration into a print job. setupProcess resolves
 * the settings, builds the row table and column layout, picks an optional single head info, and
 * sets up an XML loader property inside a temporary directory whose name is based on the current
 * time. extendedRun then checks its preconditions and runs initExport and startExport, an engine
 * that maps the rows and writes the XML print file. When the tool is jasper, it passes that
 * directory to a Jasper export task. Every step reads the fields that setupProcess assigns, so
 * setupProcess must run before extendedRun.
 */
package obnonix.importexport.mngr;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPrintSave;
import obnonix.data.extend.DataPrintSettings;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.importexport.impl.XMLPrintFileWriterTask;
import obnonix.importexport.impl.print.JasperExportTask;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;
import obnonix.print.SingletonIPrintMngr;

import java.util.Locale;

import org.apache.log4j.Logger;

public class PrintExportMngr extends AImExMngr implements IOutgoingDataExchangeProcess {
// ***********************************************************************************
// *** Variables ***
// ***********************************************************************************

	static Logger logger = LoggerMngr.getLogger(PrintExportMngr.class);
	/**
	 * Rows to print: either the full table from setupProcess or a subset of it, ordered as the
	 * selection indices list them.
	 */
	protected IDataList							m_dataTable;
	protected IData                             m_expParams;
	protected IDataList                         m_userConfig;
	protected DataFileLoaderProperty            m_fileProperty;
	protected ImportExportEngine                m_exportEngine;
	protected DataTableLayout                   m_layout;

	/**
	 * Non-null only when headline printing is on and the table has exactly one storage_id meta
	 * info entry; m_headinfoType then holds the table name.
	 */
	protected IDataMetaInfo m_headinfo;
	protected String m_headinfoType;
	
	protected String							m_exportDest;
	protected String							m_exportType;
	protected String							m_exportTool;
	
	/**
	 * Relative directory shared by the XML writer and the Jasper task, such as "imex/print12345".
	 */
	protected String                            m_exportTemp;
	/**
	 * Overwritten in setupProcess with whether a table selection was found.
	 */
	protected boolean							m_printSelection = true;

	/**
	 * Null until setupProcess assigns it from a template, from user_config or from the global
	 * defaults.
	 */
	DataPrintSettings							m_printSettings = null;


// ***********************************************************************************
// *** Public methods ***
// ***********************************************************************************

	@Override
	public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config) {
		// There are two sources of configuration. A DataString names a saved print template that
		// bundles the settings, the export config, the selection and an optional table selection.
		// Any other config is used with the dialog settings taken from user_config.
		DataExportConfig cfg = null;
		boolean hasTableSelection = false;
		IDataList selectionList = null;

		// check if the config system is used
		if (config instanceof DataString) {
			try {
				DataPrintSave printSave = BasicConfigManager.loadPrintSave(config.value());
				m_printSettings = printSave.settings();
				cfg = printSave.config();
				// The template's selection replaces the selection argument.
				selection = printSave.selection();
				hasTableSelection = printSave.hasTableSelection();
				// optional table selection
				if (hasTableSelection) {
					selectionList = printSave.tableSelection();
				}
			} catch (Exception ex) {
				logger.error("Error loading print template: " + config.value());
				// Returning here leaves every field unset for extendedRun.
				return;
			}
		} else {

			// DIALOG SETTINGS
			m_printSettings = (DataPrintSettings) user_config.getData("print.settings");
			if (m_printSettings == null) {
				m_printSettings = SingletonIPrintMngr.getPrintSettings(); // default configuration
			}

			if (config instanceof DataExportConfig) {
				cfg = (DataExportConfig)config;
			} else {
				cfg = BasicConfigManager.loadIEExportConfig(config.value());
			}
			// when printing the selection, use the table selection if one exists
			if (m_printSettings.print_what().equals("selection")) {
				// A table selection is used only when print_what is "selection" and the list under
				// "print.table_selection" is not empty.
				if (user_config.getData("print.table_selection") != null && ((IDataList)user_config.getData("print.table_selection")).size() > 0) {
					hasTableSelection = true;
					selectionList = (IDataList)user_config.getData("print.table_selection");
				}
			}
		}
		// Both config paths reach these checks, and either failure leaves the layout and table
		// unbuilt.
		if (cfg == null) {
			logger.error("Unable to read configuration.");
			return;
		}
		if (selection == null) {
			logger.error("Unable to read source.");
			return;
		}

		// the selected columns
		IDataList colSelection = (IDataList)cfg.columnselection().inner();
		DataNodeList dataTable = new DataNodeList("");
		// create common layout
		m_layout = new DataTableLayout("");
		// Fills both dataTable and m_layout from the selection and the chosen columns, so their
		// column order matches.
		SingletonILogicManager.getImpExpLogicMngr().fillDataTable(selection, colSelection, dataTable, m_layout);

		if (m_printSettings.printHeadline() && selection.table() != null &&
				selection.table().length() > 0 &&
				SingletonIMeasureBase.getMetainfoCount(selection, selection.table(), "storage_id", true) == 1) {
			// add single head info
			m_headinfo = (IDataMetaInfo)SingletonIMeasureBase.getMetainfo(selection, selection.table()).getData("0");
			// add the table category to identify the target tab
			m_headinfoType = selection.table();
		} else {
			m_headinfo = null;
			m_headinfoType = null;
		}

		// temporary export directory
		m_exportTemp = "imex/print" + System.currentTimeMillis();
		// create loader file property
		DataFileLoaderProperty fileLoaderProperty = new DataFileLoaderProperty("print");
		// The XML file sits inside the temporary directory, for example
		// "imex/print12345/tmpPrint.xml".
		fileLoaderProperty.setFile_name(m_exportTemp + "/tmpPrint.xml");
		fileLoaderProperty.setFile_type("XML");
		cfg.setLoader_property(fileLoaderProperty);
		// the col names
		Object[] colsArr = m_layout.col().toArray();
		// Only visible columns get a property, but each position is the 1-based index in the full
		// layout. With columns a, hidden b and c, the positions are 1 and 3.
		for (int i=0; i<colsArr.length; i++) {
			DataTableLayoutCol col = (DataTableLayoutCol)colsArr[i];
			if (col.visible()) {
				DataFileColumnProperty prop = new DataFileColumnProperty(col.key());
				prop.setColumn_position(""+(i+1));
				prop.setColumn_name(col.key());
				prop.setObject_name(col.key());
				fileLoaderProperty.column_property().addData(prop);
			}
		}

		m_userConfig = user_config;
		// the loader property contains the file and column property
		m_expParams = cfg.loader_property();
		m_exportDest = m_printSettings.print_destination();
		m_exportType = m_printSettings.print_to();
		m_printSelection = hasTableSelection;

		// Without an "export_tool" entry the tool is jasper.
		if (user_config != null && user_config.getData("export_tool") != null) {
			m_exportTool = user_config.getData("export_tool").value();
		} else {
			m_exportTool = "jasper";
		}

		// Each DataInt indexes into dataTable. A selection of [2, 0] yields row 2 and then row 0,
		// a repeated index repeats its row, and an index outside the table throws.
		if (m_printSelection) {
			Object[] selListArr = selectionList.toArray();
			Object[] dataTableArr = dataTable.toArray();
			m_dataTable = new DataNodeList(dataTable.key());
			for (int i=0; i<selListArr.length; i++) {
				DataInt selItem = (DataInt)selListArr[i];
				m_dataTable.addData((IData)dataTableArr[selItem.getValue()]);
			}
		} else {
			m_dataTable = dataTable;
		}
	}

	@Override
	public void extendedRun() {
		try {
			send(new DataMessage(DataMessage.INFO, "Init Export!"));
			DataPaperSize paperSize = m_printSettings.paper_size();
			// There is nothing to print only when there are no rows and no head info either.
			if (m_dataTable.size() <= 0 && m_headinfo == null) {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("print", "error_nothing_to_print", "label")));
				return;
			}
			// Both paper dimensions must be at least 140 in DataPaperSize's units.
			if (paperSize.width() < 140 || paperSize.height() < 140) {
				logger.error("The paper size is too small.");
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("print", "error_initializing_print", "label")));
				return;
			}
			// Each failure sends progress 100 and a localized error before returning. The finally
			// block still sends the finished message.
			if(!this.initExport()) {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("print", "error_initializing_print", "label")));
				return;
			}
			send(new DataMessage(DataMessage.INFO, "Starting Data Export!"));
			if (!this.startExport()) {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("print", "error_running_print", "label")));
				return;
			}
			// Any tool other than jasper stops once the XML file is written.
			if (!m_exportTool.toLowerCase(Locale.ENGLISH).equals("jasper")) {
				return;
			}
			send(new DataMessage(DataMessage.INFO, "Starting Jasper Export!"));
			// starting jasper export
			JasperExportTask designerTask = new JasperExportTask();
			designerTask.registerMonitor((TaskMonitor)m_taskMonitor);
			// The Jasper task reads the files the XML writer left in m_exportTemp.
			if (!designerTask.exec(m_exportType, m_exportDest, m_exportTemp, m_printSettings)) {
				send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("print", "error_initializing_print", "label")));
				return;
			}
		} catch (Exception e) {
			// Exceptions are only logged here, and no error message reaches the listener.
			logger.error("Error in File Export: " + e.getMessage());
		} finally {
			// This runs on every path, including errors, so the listener always sees progress 100
			// and a finished message.
			send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "export_finished", "label")));
			try {
				this.sleep(40);
			} catch (Throwable e) {}
			logger.debug("End of File Export");
		}
	}

// ***********************************************************************************
// *** Public methods ***
// ***********************************************************************************

	public boolean initExport() {
		// Setup Loader property object
		m_fileProperty = (DataFileLoaderProperty)m_expParams;
		// A new engine is built on each call. The mapper is added before the print writer, so rows
		// are mapped before the file is written.
		m_exportEngine = new ImportExportEngine();
		m_exportEngine.registerMonitor((TaskMonitor)m_taskMonitor);

		Object2DataMapper o2dTask = new Object2DataMapper();
		// The mapper receives the rows as an array taken at this point.
		o2dTask.dataTable = m_dataTable.toArray();
		o2dTask.setProperty(m_fileProperty);
		o2dTask.registerMonitor((TaskMonitor)m_taskMonitor);
		m_exportEngine.add(o2dTask);

		XMLPrintFileWriterTask printTask = new XMLPrintFileWriterTask();
		printTask.setProperty(m_fileProperty);
		printTask.registerMonitor((TaskMonitor)m_taskMonitor);
		printTask.setLayout(m_layout);
		printTask.setTempPath(m_exportTemp);
		printTask.setHeadinfo(m_headinfo, m_headinfoType);
		m_exportEngine.add(printTask);

		return true;
	}

	public boolean startExport() {
		// Only engine result OK counts as success; every other value is a failure.
		if (m_exportEngine.exec() != IImportExportTask.OK) {
			return false;
		}
		return true;
	}
}
