/*
 * Exports the Oracle database to a user-chosen file by running the OracleExport.cmd tool from the
 * installation directory. setupProcess takes the target file. initExport counts rows in MEAS_VAL
 * to size the progress interval, reads the Oracle user and decrypted password, and checks that the
 * tool is executable. startExport launches the tool while a daemon timer sends cycling progress
 * values, and extendedRun calls the two in order and turns their results into monitor messages.
 */
package obnonix.importexport.mngr.database;

import obnonix.config.SingletonIConfigDataMngr;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataDBConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.Crypt;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.util.TimerTask;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Manager for Export data from Internal Formate to Oracle Format with existing OracleExport.cmd
 */
public class DatabaseExportMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
    protected String m_databaseUser;
    protected String m_databasePassword;
    protected DataFile m_exportFile;
    protected String m_exportProgram;

    /**
     * Milliseconds between progress ticks; initExport overwrites this default from the MEAS_VAL
     * row count.
     */
    protected int m_waitTimeForProgress = 500;
    /**
     * Created afresh in each initExport, since a cancelled java.util.Timer cannot schedule further
     * tasks.
     */
    private java.util.Timer m_timer = null;
    private ProgressTask m_progressTask = null;

    static Logger logger = LoggerMngr.getLogger(DatabaseExportMngr.class);

    /**
     * user_config must be a DataNodeSetKey or the cast throws; a missing export_file entry leaves
     * m_exportFile null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config)
    {
	// init the class
	m_exportFile = (DataFile) ((DataNodeSetKey) user_config).getData("export_file");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void extendedRun()
    {
	try
	{
	    if (!initExport())
	    {
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "database_export_init_error", "label")));
		send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "database_export_init_error", "label")));
		return;
	    }

	    if (!startExport())
	    {
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "database_export_exec_error", "label")));
		send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "database_export_exec_error", "label")));
		return;
	    }
	    else
	    {
		send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "database_export_finished", "label")));
	    }
	}
	catch (Exception e)
	{
	    logger.error("Error in PerformManager: " + e.getMessage());
	    return;
	}
	finally
	{
	    try
	    {
		sleep(40);
	    }
	    catch (Throwable e)
	    {
	    }
	    logger.debug("End of DatabaseExport ");
	}
    }

    public boolean initExport()
    {
	// progress interval grows with the number of rows in MEAS_VAL
	long rowsInMeasVal = this.countRowsInMeasVal();
	// The cast binds to the row count and every division is integer: 1,000 rows give 400 + 1 *
	// 1000 / 100 = 410 ms, 600,000 rows give 400 + 1000 * 1000 / 100 = 10,400 ms, and fewer than
	// 600 rows stay at 400 ms.
	this.m_waitTimeForProgress = 400 + (int) rowsInMeasVal / 600 * 1000 / 100;
	// The true argument makes the timer thread a daemon, so it does not keep the JVM alive.
	m_timer = new java.util.Timer(true);
	m_progressTask = new ProgressTask();

	// get user + password from the oracle db config
	DataDBConfig ConfigData = StaticConfigManager.loadDBConfigOracle();
	m_databaseUser = ConfigData.db_user();
	Crypt crypter = new Crypt();
	// The configured password is decrypted here before it is passed to the export program.
	m_databasePassword = crypter.decrypt(ConfigData.db_pass());

	String installDir = SingletonIConfigDataMngr.getInstallationPath();
	if (PluginMngr.isthisthetestenvironment)
	{
	    // In the test environment the tool is looked up relative to the working directory instead
	    // of the installation path.
	    installDir = "..\\hydroradio_standalone\\staticFiles\\";
	}
	m_exportProgram = installDir + "tools\\oracle\\OracleExport.cmd";

	File f = new File(m_exportProgram);
	// canExecute is false both when the file is missing and when it cannot be executed; the
	// monitor then gets the path in the error text.
	if (f.canExecute())
	{ // Exists and executable
	    return true;
	}
	else
	{ // Doesn't Exists or not executable
	    // send message to monitor
	    Vector<String> vec = new Vector<String>();
	    vec.add(0, m_exportProgram);
	    send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "database_export_executable_file_error", "label", vec)));
	    return false;
	}
    }

    public boolean startExport()
    {
	Process p;
	final boolean ret = true;
	try
	{
	    // start progress
	    m_timer.scheduleAtFixedRate(m_progressTask, this.m_waitTimeForProgress, this.m_waitTimeForProgress);

	    logger.debug("Performing a database export.");

	    String exportPath = m_exportFile.getValue().getAbsolutePath();
	    // A double quote in the path is rejected, since the tool receives the path wrapped in
	    // quotes; the timer is cancelled before returning.
	    if (exportPath.indexOf('"') >= 0)
	    {
		logger.error("Invalid export file path");
		m_timer.cancel();
		return false;
	    }

	    // each value is handed over as a separate argument, the export file wrapped in quotes
	    ProcessBuilder builder = new ProcessBuilder(m_exportProgram, this.m_databaseUser, this.m_databasePassword, "\"" + "'" + exportPath + "'" + "\"");
	    // Output and error go to nul, the Windows null device, so the tool's output is discarded
	    // and cannot fill a pipe buffer.
	    builder.redirectOutput(ProcessBuilder.Redirect.to(new File("nul")));
	    builder.redirectError(ProcessBuilder.Redirect.to(new File("nul")));

	    // the command holds the database password, so only the program is logged
	    logger.info("Executing export program: " + m_exportProgram);

	    p = builder.start();
	    // Blocks until the export program exits; a non-zero exit code is reported as a failure.
	    final int exitCode = p.waitFor();

	    // stop progress
	    m_timer.cancel();
	    // wait for cancel task
	    try
	    {
		// Timer.cancel does not stop a tick already running, so this pause lets it finish before
		// the final progress 100 is sent.
		sleep(100);
	    }
	    catch (Exception e)
	    {
	    }
	    // set progress to 100%
	    send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));

	    // ret is always true, so the result is whether the tool exited with code 0.
	    return ret && exitCode == 0;
	}
	catch (final Exception e)
	{
	    logger.error("Error during perform");

	    return false;
	}
    }

    /**
     * Display the progress of a process.
     * 
     */
    private class ProgressTask extends TimerTask
    {
	public ProgressTask()
	{
	    m_percent = 0;
	}

	public ProgressTask(int initPercent)
	{
	    m_percent = initPercent;
	}

	@Override
	public void run()
	{
	    // Each tick adds one and sends the value modulo 101, so the bar climbs 1 to 100, drops to
	    // 0 on the 101st tick and repeats until the timer is cancelled.
	    m_percent++;
	    // monitor
	    send(new DataMessage(DataMessage.PROGRESS_VALUE, m_percent % 101 + ""));
	}

	int m_percent;
    }

    /**************************************************************************
     * Counts the Entries in the Tabelle MEAS_VAL.
     * RETURN: Number of Entries in the MEAS_VAL
     **************************************************************************/
    private int countRowsInMeasVal()
    {
	// Builds a COUNT query over MEAS_VAL.* from the project's SQL expression objects.
	DataSQLQuery query = new DataSQLQuery("");
	DataSQLField field = new DataSQLField("");

	DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc("COUNT");
	count_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("MEAS_VAL", "*"));
	field.setField(count_func);
	query.field_selection().addData(field);

	DBStatement stmt = SingletonIDataBaseMngr.createStatement();
	IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
	try
	{
	    if (rs.next())
	    {
		String count = rs.getObject(1).toString();
		// The statement is released before the parsed count is returned.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return Integer.parseInt(count);
	    }
	}
	catch (Exception ex)
	{
	    logger.error(ex.getLocalizedMessage());
	}
	SingletonIDataBaseMngr.releaseStatement(stmt);

	// No row or any exception yields 0, which keeps the progress interval at 400 ms.
	return 0;
    }
}
