/*
 * Runs consistency checks on the database, choosing a check set from the revision in
 * PluginMngr.versiontomigrate. initExport maps the revision to a check version string, startExport
 * dispatches to Check32 or Check33 with the monitor and the resolve-errors flag, and extendedRun
 * turns the outcome into monitor messages. The chosen version is kept in a static field shared by
 * all instances, so initExport must run before startExport.
 */
package obnonix.importexport.mngr.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.importexport.mngr.database.check.Check32;
import obnonix.importexport.mngr.database.check.Check33;
import obnonix.message.DataMessage;
import obnonix.plugin.PluginMngr;

import org.apache.log4j.Logger;

/**
 * Manager to perform check.
 */
public class DatabaseCheckMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
    static Logger logger = LoggerMngr.getLogger(DatabaseCheckMngr.class);
    /**
     * The version for which all checks for DB 03.02 must be used.
     */
    public static final String CHECK_VERSION_03_02_ALL = "03_02_*";
    /**
     * The version for which all checks for DB 03.03 must be used.
     */
    public static final String CHECK_VERSION_03_03_ALL = "03_03_*";
    /**
     * The version for which no checks must be used.
     */
    public static final String CHECK_VERSION_NO_CHECK = "nothing";
    /**
     * True means, that errors in data should be resolved
     */
    private DataBoolean m_resolveErrors = DataBoolean.create("resolve_errors", false);

    /**
     * The check version determined from the database revision.
     */
    private static String m_version = null;

    @Override
    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config)
    {
	// Replaces the default false flag only when user_config holds a DataBoolean under
	// resolve_errors; any other type is ignored.
	if (user_config.getData(this.m_resolveErrors.key()) != null)
	{
	    if (user_config.getData(this.m_resolveErrors.key()) instanceof DataBoolean)
	    {
		this.m_resolveErrors = (DataBoolean) user_config.getData(this.m_resolveErrors.key());
	    }
	}
    }

    @Override
    public void extendedRun()
    {
	if (this.initExport())
	{
	    if (this.startExport())
	    {
		// monitor GUI
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
		send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("db_check", "finished_successful", "label")));

		return;
	    }
	    else
	    {
		// export fails
		// monitor GUI
		send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "finished_fails", "label")));
		// Abort code 101 marks a failed check, while 100 below marks a failed initialisation.
		send(new DataMessage(DataMessage.ABORT_PROCESS, Integer.valueOf(101)));

		return;
	    }
	}
	else
	{
	    // invalid configuration
	    // monitor GUI
	    send(new DataMessage(DataMessage.PROGRESS_VALUE, "100"));
	    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "finished_not_initialize", "label")));
	    send(new DataMessage(DataMessage.ABORT_PROCESS, Integer.valueOf(100)));
	}
    }

    public boolean initExport()
    {
	// init the class
	String rev = PluginMngr.versiontomigrate;
	// At least two dot-separated parts are required; e.g. "3" fails here, while "3.3.1" passes.
	if ((rev == null) || (rev.isEmpty()) || (rev.split("\\.").length < 2))
	{
	    logger.error("Cannot determine revision, maybe the db has an empty revision. Expected format: X.X.X");
	    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "error_no_version_given", "label")));

	    return false;
	}

	String[] revArr = rev.split("\\.");
	// Only the first two parts are read; for "3.4.0", revFirst is 3 and revSecond is 4, which
	// selects the 03_03 checks.
	final int revFirst = Integer.parseInt(revArr[0]);
	final int revSecond = Integer.parseInt(revArr[1]);
	if ((revFirst == 3) && (revSecond == 2))
	{
	    DatabaseCheckMngr.m_version = CHECK_VERSION_03_02_ALL;
	}
	else if ((revFirst == 3) && ((revSecond == 3) || (revSecond == 4)))
	{
	    DatabaseCheckMngr.m_version = CHECK_VERSION_03_03_ALL;
	}
	else if ((revFirst == 1) && (revSecond == 0))
	{
	    // revision 1.0 is checked like 03_03
	    DatabaseCheckMngr.m_version = CHECK_VERSION_03_03_ALL;
	}
	else
	{
	    // Any other revision, such as 2.0 or 3.5, runs no checks but still counts as a successful
	    // initialisation.
	    DatabaseCheckMngr.m_version = CHECK_VERSION_NO_CHECK;
	}

	return true;
    }

    public boolean startExport()
    {
	// Having no check for the version is not a failure: the info message is sent and the method
	// reaches the final return true.
	if (DatabaseCheckMngr.m_version.equals(CHECK_VERSION_NO_CHECK))
	{
	    logger.info("Version not checkable: ");
	    send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("db_check", "no_check_for_version_available", "label")));
	}
	else if (DatabaseCheckMngr.m_version.equals(CHECK_VERSION_03_02_ALL))
	{
	    logger.info("Checking version: " + CHECK_VERSION_03_02_ALL);

	    // The check result becomes the export result and decides which FINISHED or ERROR messages
	    // extendedRun sends.
	    return Check32.doIt(this.m_taskMonitor, this.m_resolveErrors.getValue());
	}
	else if (DatabaseCheckMngr.m_version.equals(CHECK_VERSION_03_03_ALL))
	{
	    logger.info("Checking version: " + CHECK_VERSION_03_03_ALL);

	    return Check33.doIt(this.m_taskMonitor, this.m_resolveErrors.getValue());
	}
	else
	{
	    // unknown error
	    return false;
	}

	return true;
    }
}
