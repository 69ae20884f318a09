/*
 * Builds a JasperReports document from print data and exports it to a viewer, a file or a printer.
 * exec stores the settings, asks JasperDesignMngrImpl for the layout, starts a separate SAX reader
 * thread and then runs JasperRun on the calling thread. Both share one JasperPrintStack: JasperRun
 * pops head info and column vectors from it, and each SubTableDataSource is built on it. JasperRun
 * builds the head-info, master, column, alarm and flag sub-reports, passes them and their data
 * sources as fill parameters, fills the master report and exports it according to the type.
 * Between stages it reports progress and calls hasAborted, which reads any pending answer through
 * readAnswer.
 */
package obnonix.importexport.impl.print;

import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataPrintSettings;
import obnonix.error.BasicErrorFactory;
import obnonix.error.WizardErrorFactory;
import obnonix.flag.SingletonIFlagMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.BaseTask;
import obnonix.message.DataMessage;
import obnonix.print.IJasperDesignMngr;
import obnonix.print.impl.JasperDesignMngrImpl;
import obnonix.print.impl.source.MasterInnerTableDataSource;
import obnonix.print.impl.source.MasterTableDataSource;
import obnonix.print.impl.source.SubTableDataSource;
import obnonix.print.stack.IPrintStack;
import obnonix.print.stack.JasperPrintStack;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIIconManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JRRtfExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.log4j.Logger;

/**
 * Exporting the database data using the Jasper report engine.
 */
public class JasperExportTask extends BaseTask {

    static Logger logger = LoggerMngr.getLogger(JasperExportTask.class);
    /**
     * Output file path for file exports; JasperRun's error handler also shows it, with backslashes
     * turned into slashes, in the cannot-write-file error.
     */
    private String m_exportDest;
    /**
     * Export mode, matched case-insensitively in JasperRun against viewer, pdf, html, xls_single,
     * xls_multi, rtf or print; any other value produces no output.
     */
    private String m_exportType;
    /**
     * Temp directory that holds tmpPrint.xml for the reader thread and, when debug logging is on,
     * a reports subfolder of dumped .jrxml files.
     */
    private String m_exportTemp;
    private DataPrintSettings m_printSettings;

    /**
     * Returns false only when the design manager reports no rows. Otherwise it returns true after
     * JasperRun ends, even if the run aborted or failed, because failures are sent as an ERROR
     * message rather than returned.
     */
    public boolean exec(String exportType, String exportDest, String exportTemp, DataPrintSettings printSettings) {
        // init always returns true, so this branch is always taken; when initialized is already
        // true, init is skipped and this call's arguments are not stored.
        if (initialized || init(exportType, exportDest, exportTemp, printSettings)) {
            IPrintStack printStack = new JasperPrintStack();

            // get all alarm informations
            IDataList alarmList = BasicConfigManager.loadLayout("alarm", "alarm_std");

            // create needed columns
            IJasperDesignMngr jasperDesigner = new JasperDesignMngrImpl(m_printSettings, alarmList);
            // With no rows there is nothing to lay out, so the method returns before the reader
            // thread is started.
            if (jasperDesigner.getNumOfRows() <= 0) {
                return false;
            }

            // create main sax reader thread
            Thread saxThread = new Thread(new JasperSaxRun(printStack, jasperDesigner, m_printSettings, m_exportTemp + "/tmpPrint.xml"));
            saxThread.setName("Print: SaxReader");
            saxThread.start();

            // build and export the report in the current thread
            JasperRun jasperRun = new JasperRun(printStack, jasperDesigner, m_exportType, m_exportDest, alarmList);
            // run is called directly rather than on a new thread, so exec blocks until the report
            // is exported or the run aborts.
            jasperRun.run();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Always returns true; super.init runs before the fields are set.
     */
    public boolean init(String exportType, String exportDest, String exportTemp, DataPrintSettings printSettings) {
        super.init();
        m_exportType = exportType;
        m_exportDest = exportDest;
        m_exportTemp = exportTemp;
        m_printSettings = printSettings;
        return true;
    }

    /**
     * Its fields are copied from the outer task at construction, but it still reads the outer
     * m_exportTemp for debug dumps and m_exportDest for the error message.
     */
    private class JasperRun implements Runnable {

        private IPrintStack m_printStack = null;
        private IJasperDesignMngr m_jasperDesigner = null;
        private String m_jasperExportType = null;
        private String m_jasperExportDest = null;
        private IDataList m_alarmList = null;

        public JasperRun(IPrintStack printStack, IJasperDesignMngr jasperDesigner, String exportType, String exportDest, IDataList alarmList) {
            m_printStack = printStack;
            m_jasperDesigner = jasperDesigner;
            m_jasperExportType = exportType;
            m_jasperExportDest = exportDest;
            m_alarmList = alarmList;
        }

        @Override
        public void run() {

            try {
                // Head info may be null, in which case the head-info sub-reports are skipped and
                // the master is built for zero of them.
                IDataMetaInfo headinfo = m_printStack.popHeadinfo();
                Vector columns = m_printStack.popColumnsVector();

                java.awt.Image image;
                // Everything the fill needs, including images, compiled sub-reports and their data
                // sources, goes through this one map under the names built below.
                HashMap<String, Object> parameters = new HashMap<String, Object>();
                image =
                        ((ImageIcon) SingletonIIconManager.getIcon(
                        "PrintLogo", "PrintLogo")).getImage();
                parameters.put("HeaderIcon", image);

                // One icon per alarm entry, keyed AlarmIcon_ plus the entry key, so key 3 gives
                // AlarmIcon_3; the icon name comes from the language table with 16 appended.
                Object[] alarmListArr = m_alarmList.toArray();
                for (int i = 0; i < alarmListArr.length; i++) {
                    IData data = (IData) alarmListArr[i];
                    image =
                            ((ImageIcon) SingletonIIconManager.getIcon(
                            SingletonIDataLanguage.getNative("print", "alarm_" + data.key(), "icon") + "16", "abort16")).getImage();
                    parameters.put("AlarmIcon_" + data.key(), image);
                }

                // Same for every possible flag, keyed FlagIcon_ plus the flag key, with print_ put
                // in front of the icon name.
                Object[] flagArr = SingletonIFlagMngr.getPossibleFlags().toArray();
                for (int i = 0; i < flagArr.length; i++) {
                    IData data = (IData) flagArr[i];
                    image =
                            ((ImageIcon) SingletonIIconManager.getIcon(
                            "print_" + SingletonIDataLanguage.getNative("flag", "type_" + data.key(), "icon") + "16", "abort16")).getImage();
                    parameters.put("FlagIcon_" + data.key(), image);
                }

                // update the status bar
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("print", "create_report", "tooltip")));
                // Progress is reported as 0, 16, 32, 48, 64, 80 and 100 across the stages below.
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "0"));

                // hasAborted is checked before each costly stage; returning there leaves no output
                // and sends no error message.
                if (hasAborted()) {
                    logger.debug("Aborting print before compiling  headinfo-sub-report.");
                    return;
                }

                // create the masterSubReport for headinfo data
                int numOfSubReports = 0;
                // numOfSubReports stays 0 without head info; the master outer layout is then built
                // for that many head-info sub-reports.
                if (headinfo != null) {
                    long headinfoTime = System.nanoTime();

                    JasperReport subReports[] = m_jasperDesigner.createContentHeadlineSubReport(headinfo);
                    numOfSubReports = subReports.length;
                    for (int i = 0; i < subReports.length; i++) {
                        // Parameter names are 1-based, so i = 0 gives table_data_headinfo1 and
                        // SubReportHeadinfo1. The empty source supplies exactly one record for
                        // each head-info sub-report.
                        parameters.put("table_data_headinfo" + (i + 1), new JREmptyDataSource(1));
                        parameters.put("SubReportHeadinfo" + (i + 1), subReports[i]);
                    }
                    if (logger.isDebugEnabled()) {
                        // Time is cut to whole milliseconds and then shown in seconds:
                        // 1,234,567,890 ns gives 1234 ms and logs 1.234 secs.
                        logger.debug("1: Building Headinfo SubReports needs "
                                + ((System.nanoTime() - headinfoTime) / 1000000L) / 1000.0 + " secs");

                        for (int i = 0; i < subReports.length; i++) {
                            // In debug runs, each generated design is dumped as .jrxml under the
                            // temp reports folder.
                            new File(m_exportTemp + "/reports/").mkdirs();
                            JasperCompileManager.writeReportToXmlFile(subReports[i], m_exportTemp + "/reports/SubReportHeadinfo" + (i + 1) + ".jrxml");
                        }
                    }
                } else {
                    logger.debug("1: No Headinfo");
                }

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "16"));

                if (hasAborted()) {
                    logger.debug("Aborting print before compiling  master outer report.");
                    return;
                }

                // create the masterOuter report for column preamble and group herders
                long masterTime = System.nanoTime();
                JasperDesign masterDesign = m_jasperDesigner.createContentMasterOuterReport(numOfSubReports);
                // Only the outer master is compiled here; the inner master and the sub-reports
                // already come back from the design manager as JasperReport objects.
                JasperReport masterReport = JasperCompileManager.compileReport(masterDesign);

                if (hasAborted()) {
                    logger.debug("Aborting print before compiling  master inner report.");
                    return;
                }

                JasperReport innerMaster = m_jasperDesigner.createContentMasterInnerReport();
                parameters.put("InnerMasterReport", innerMaster);
                parameters.put("inner_master_source", new MasterInnerTableDataSource());
                if (logger.isDebugEnabled()) {
                    logger.debug("2: Building MasterReport needs "
                            + ((System.nanoTime() - masterTime) / 1000000L) / 1000.0 + " secs");

                    // This creates the reports folder in debug mode before the column sub-report
                    // loop writes into it, since that loop has no mkdirs of its own.
                    new File(m_exportTemp + "/reports/").mkdirs();
                    JasperCompileManager.writeReportToXmlFile(masterReport, m_exportTemp + "/reports/masterOuter.jrxml");
                    JasperCompileManager.writeReportToXmlFile(innerMaster, m_exportTemp + "/reports/masterInner.jrxml");

                }

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "32"));

                if (hasAborted()) {
                    logger.debug("Aborting print before compiling-sub-reports.");
                    return;
                }

                // create the subreport
                long subTime = System.nanoTime();
                // Each element of columns is itself a Vector passed to the design manager, so one
                // sub-report and one data source are built per element.
                Object[] vecArr = columns.toArray();
                Vector<SubTableDataSource> subSources = new Vector<SubTableDataSource>();
                for (int i = 0; i < vecArr.length; i++) {
                    Vector subVec = (Vector) vecArr[i];

                    if (hasAborted()) {
                        logger.debug("Aborting print before compiling-sub-report " + (i + 1) + ".");
                        return;
                    }

                    JasperReport subReport = m_jasperDesigner.createContentSubReport(i, subVec);
                    // Each source gets its index and the shared print stack, and is also kept in
                    // subSources in index order for the master source.
                    SubTableDataSource subSource = new SubTableDataSource(i, m_printStack);
                    subSources.add(subSource);
                    // Again 1-based, so i = 2 gives table_data3 and SubReport3.
                    parameters.put("table_data" + (i + 1), subSource);
                    parameters.put("SubReport" + (i + 1), subReport);
                    if (logger.isDebugEnabled()) {
                        // The reports folder exists here because the master debug block above ran
                        // under the same debug setting.
                        JasperCompileManager.writeReportToXmlFile(subReport, m_exportTemp + "/reports/SubReport" + (i + 1) + ".jrxml");
                    }
                }
                logger.debug("3: Building " + columns.size() + " SubReports needs "
                        + ((System.nanoTime() - subTime) / 1000000L) / 1000.0 + " secs");

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "48"));

                if (hasAborted()) {
                    logger.debug("Aborting print before compiling alarm and flag sub-reports.");
                    return;
                }


                long alarmTime = System.nanoTime();

                // create the alarm subreport
                JasperReport alarmSubReport = m_jasperDesigner.createAlarmSubReport();
                parameters.put("SubReportAlarm", alarmSubReport);

                // create the flag subreport
                Object[] layArr = SingletonIFlagMngr.getFlagLayouts().toArray();
                // The map is created, filled and read only when debug logging is on, and it only
                // feeds the .jrxml dumps.
                HashMap<String, JasperReport> flagReports = null;
                if (logger.isDebugEnabled()) {
                    flagReports = new HashMap<String, JasperReport>();
                }
                for (int i = 0; i < layArr.length; i++) {
                    IData data = (IData) layArr[i];

                    // One flag sub-report per flag layout, passed as SubReportFlag_ plus the
                    // layout key.
                    JasperReport flagSubReport = m_jasperDesigner.createFlagSubReport(data.key());
                    parameters.put("SubReportFlag_" + data.key(), flagSubReport);
                    if (logger.isDebugEnabled()) {
                        flagReports.put(data.key(), flagSubReport);
                    }
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("4: Building AlarmSubReport and FlagSubReports needs "
                            + ((System.nanoTime() - alarmTime) / 1000000L) / 1000.0 + " secs");

                    JasperCompileManager.writeReportToXmlFile(alarmSubReport, m_exportTemp + "/reports/AlarmSubReport.jrxml");
                    Iterator<Map.Entry<String, JasperReport>> iterator = flagReports.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, JasperReport> entry = iterator.next();
                        JasperCompileManager.writeReportToXmlFile(entry.getValue(), m_exportTemp + "/reports/FlagSubReport" + entry.getKey() + ".jrxml");
                    }
                }

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "64"));

                if (hasAborted()) {
                    logger.debug("Aborting print before filling report.");
                    return;
                }

                long fillTime = System.nanoTime();
                // The master source wraps every column sub-report source, in the order they were
                // built.
                MasterTableDataSource masterSource = new MasterTableDataSource(subSources);
                // Filling runs the compiled outer master with every parameter gathered above.
                JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parameters, masterSource);
                logger.debug("5: Filling report needs "
                        + ((System.nanoTime() - fillTime) / 1000000L) / 1000.0 + " secs");

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "80"));

                if (hasAborted()) {
                    logger.debug("Aborting print before exporting report.");
                    return;
                }

                long expTime = System.nanoTime();
                if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("viewer")) {
                    SingletonIDialogManager.showPrintViewer(jasperPrint);

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("pdf")) {
                    File f = new File(m_jasperExportDest);
                    boolean doPrint = true;
                    // If the file exists, the user must answer yes. Answering no skips the export
                    // without an error, and progress still reaches 100.
                    if (f.exists()) {
                        doPrint = SingletonIDialogManager.showYesNo(
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "label"),
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "tooltip"));
                    }
                    if (doPrint) {
                        // Parent folders are created so that the exporter can write into a
                        // directory that does not exist yet.
                        f.getParentFile().mkdirs();
                        JasperExportManager.exportReportToPdfFile(jasperPrint, m_jasperExportDest);
                    }

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("html")) {
                    File f = new File(m_jasperExportDest);
                    boolean doPrint = true;
                    if (f.exists()) {
                        doPrint = SingletonIDialogManager.showYesNo(
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "label"),
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "tooltip"));
                    }
                    if (doPrint) {
                        f.getParentFile().mkdirs();
                        JasperExportManager.exportReportToHtmlFile(jasperPrint, m_jasperExportDest);
                    }

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("xls_single")) {
                    File f = new File(m_jasperExportDest);
                    boolean doPrint = true;
                    if (f.exists()) {
                        doPrint = SingletonIDialogManager.showYesNo(
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "label"),
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "tooltip"));
                    }
                    if (doPrint) {
                        f.getParentFile().mkdirs();
                        JExcelApiExporter exporter = new JExcelApiExporter();
                        HashMap<JRExporterParameter, Object> params = new HashMap<JRExporterParameter, Object>();
                        params.put(JRExporterParameter.OUTPUT_FILE_NAME, m_jasperExportDest);
                        params.put(JRExporterParameter.JASPER_PRINT, jasperPrint);
                        // FALSE puts all pages on one worksheet; xls_multi below sets TRUE to get
                        // one sheet per page.
                        params.put(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);

                        exporter.setParameters(params);
                        exporter.exportReport();
                    }

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("xls_multi")) {
                    File f = new File(m_jasperExportDest);
                    boolean doPrint = true;
                    if (f.exists()) {
                        doPrint = SingletonIDialogManager.showYesNo(
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "label"),
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "tooltip"));
                    }
                    if (doPrint) {
                        f.getParentFile().mkdirs();
                        JExcelApiExporter exporter = new JExcelApiExporter();
                        HashMap<JRExporterParameter, Object> params = new HashMap<JRExporterParameter, Object>();
                        params.put(JRExporterParameter.OUTPUT_FILE_NAME, m_jasperExportDest);
                        params.put(JRExporterParameter.JASPER_PRINT, jasperPrint);
                        params.put(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);

                        exporter.setParameters(params);
                        exporter.exportReport();
                    }

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("rtf")) {
                    File f = new File(m_jasperExportDest);
                    boolean doPrint = true;
                    if (f.exists()) {
                        doPrint = SingletonIDialogManager.showYesNo(
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "label"),
                                SingletonIDataLanguage.getNative("dialog", "file_exists_error", "tooltip"));
                    }
                    if (doPrint) {
                        f.getParentFile().mkdirs();
                        // RTF uses the same parameter map without the sheet option.
                        JRRtfExporter exporter = new JRRtfExporter();
                        HashMap<JRExporterParameter, Object> params = new HashMap<JRExporterParameter, Object>();
                        params.put(JRExporterParameter.OUTPUT_FILE_NAME, m_jasperExportDest);
                        params.put(JRExporterParameter.JASPER_PRINT, jasperPrint);

                        exporter.setParameters(params);
                        exporter.exportReport();
                    }

                } else if (m_jasperExportType.toLowerCase(Locale.ENGLISH).equals("print")) {
                    // true opens the print dialog before printing.
                    JasperPrintManager.printReport(jasperPrint, true);
                }

                logger.debug("6: Exporting report needs "
                        + ((System.nanoTime() - expTime) / 1000000L) / 1000.0 + " secs");

                // update the status bar
                send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

            } catch (Throwable ex) {
                // Only the cause is checked. A FileNotFoundException cause gives the
                // cannot-write-file error, while no cause or any other cause, including a
                // FileNotFoundException thrown directly, gives the generic print error.
                Throwable tr = ex.getCause();
                DataVoid voidData = new DataVoid("");
                if (tr instanceof FileNotFoundException) {
                    // The pattern matches a single backslash, so C:\out\r.pdf is shown as
                    // C:/out/r.pdf.
                    voidData.setError(BasicErrorFactory.createCannotWriteFile(
                            m_exportDest.replaceAll("\\\\", "/")));

                } else {
                    voidData.setError(WizardErrorFactory.createCannotPrint());
                }
                // The error goes back as a message and run then returns normally, so exec still
                // returns true.
                send(new DataMessage(DataMessage.ERROR, voidData));

                // shoot out the error message in the log file
                logger.error(ex.getMessage());
            }
        }
    }

    /**
     * Returns true only when the answer read is ANSWER_ABORT; no pending answer, ANSWER_CONTINUE
     * or any other type means the export keeps going.
     */
    private boolean hasAborted() {
        DataMessage msg = (DataMessage) readAnswer();
        if (msg == null) {
            return false;

        } else if (msg.getMessageType() == DataMessage.ANSWER_WAIT) {
            // ANSWER_WAIT pauses the export: readAnswer is polled every 100 ms until some answer
            // arrives, and that answer decides below, where a second ANSWER_WAIT counts as
            // continue.
            do {
                msg = (DataMessage) readAnswer();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    logger.error(ex.getLocalizedMessage());
                    // An interrupt during the wait is logged and treated as continue.
                    return false;
                }
            } while (msg == null);
        }

        if (msg.getMessageType() == DataMessage.ANSWER_ABORT) {
            return true;

        } else if (msg.getMessageType() == DataMessage.ANSWER_CONTINUE) {
            return false;
        }

        return false;
    }
}
