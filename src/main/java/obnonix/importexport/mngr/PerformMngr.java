package obnonix.importexport.mngr;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.license.LicenseHandler;
import obnonix.message.DataMessage;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Controls the perform action.
 * 
 */
public class PerformMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
	static Logger logger = LoggerMngr.getLogger(PerformMngr.class);
	
	
	/**
	 * Perform analyze engine.
	 */
	public static String PERFORM_TYPE_ANALYZE = "analyze";
	
	/**
	 * Perform license export.
	 */
	public static String PERFORM_TYPE_EXPORT_LICENSE = "export_license";
	
	/**
	 * Perform license import.
	 */
	public static String PERFORM_TYPE_IMPORT_LICENSE = "import_license";

	/**
	 * Execute a command line.
	 */
	public static String PERFORM_TYPE_EXECUTE = "execute";

	/**
	 * Settings...conforms to the IOutgoingDataExchangeProcess interface
	 * 
	 * Please note each perform action requires some parameters.
	 * Anyway just collect the necessary parameters for the actual PERFORM_TYPE_XXX
	 * in the internal object.
	 */
	
	/**
	 * The action to perform.
	 */
	protected IData m_actionToPerform;

	/**
	 * The time to update progress.
	 */
	protected DataInt m_waitTimeForProgress;

	/**
	 * If true wait in execute to finish.
	 */
	protected boolean m_waitExecutionEnds = true;
	
	/**
	 * The import file.
	 */
	protected DataFile m_importFile;

	/**
	 * The export file.
	 */
	protected DataFile m_exportFile;

	/**
	 * The command line to execute.
	 */
	protected String m_commandLine;
	
	/**
	 * The export engine
	 */
	protected ImportExportEngine exportEngine;

	// ==============================================================
	// The internal progress timer.
	// ==============================================================
	
	/**
	 * The progress runnable
	 */
	private Timer m_timer = null;			// periodically tries to update the progress bar

	/**
	 * A progress task
	 */
	private ProgressTask m_progressTask = null;		// The progress task, which sends the progress values
	
	
	// ==============================================================
	// Implementation
	// ==============================================================
	
	
	/**
	 * Initialises abstract boolean isAliveBarOnly
	 * and sets it true. This PerformMngr uses an "alive-bar"
	 * only in dialog and no real progress bar.
	 */
	public PerformMngr()
	{
		m_isAliveBarOnly = true;
	}

	
	/**
	 * Loads the appropriate configuration
	 */
	@Override
	public void setupProcess(
			DataMeasTagSelection selection, 
			IData config, 
			IDataList user_config)
	{
		m_actionToPerform = config;	
		
		// Handling a missing action
		if (m_actionToPerform == null || m_actionToPerform.key().isEmpty())
		{
			// From here on m_actionToPerform is never null, which the logging in the finally of
			// extendedRun relies on.
			m_actionToPerform = new DataVoid("action missing");
		}
		
		// Progress time
		if (user_config.getData("progress_time") != null &&
		    user_config.getData("progress_time") instanceof DataInt) 
		{
			// Each optional setting keeps its default when it is missing or of another type.
			m_waitTimeForProgress = (DataInt)user_config.getData("progress_time");
		}
		
		// Wait for Execution End?
		if (user_config.getData("wait_execute_end") != null &&
				user_config.getData("wait_execute_end") instanceof DataBoolean) 
		{
			m_waitExecutionEnds = ((DataBoolean)user_config.getData("wait_execute_end")).getValue();
		}
		
		// Export_File
		if (user_config.getData("export_file") != null &&
		    user_config.getData("export_file") instanceof DataFile) 
		{
			m_exportFile = (DataFile)user_config.getData("export_file");
		}		
		
		// Import_license
		if (user_config.getData("import_file") != null &&
		    user_config.getData("import_file") instanceof DataFile) 
		{
			m_importFile = (DataFile)user_config.getData("import_file");
		}
			    
		// Command
		if (user_config.getData("command") != null &&
				user_config.getData("command") instanceof DataString) 
		{
			m_commandLine = ((DataString)user_config.getData("command")).value();
		}
	}
	
	
	// --------------------------------------------------------------
	// --  Run
	// --------------------------------------------------------------
	
	@Override
	public void extendedRun()
	{	
		try
		{
			if (this.initPerfrom() == false)
			{
				send(new DataMessage(DataMessage.ERROR, 
						SingletonIDataLanguage.getNative("wizard","perform_init_error","label")));
				return;				
			}
			
			if (this.startPerform() == false)
			{
				send(new DataMessage(DataMessage.ERROR, 
						SingletonIDataLanguage.getNative("wizard","perform_running_error","label")));				
				return;
			}
		}
		catch(Exception e)
		{
			logger.error("Error in PerformManager: " + e.getMessage());
		}
		finally
		{			
			// Ensure to finish progress bar.
			//
			send(new DataMessage(DataMessage.FINISHED, 
					SingletonIDataLanguage.getNative("wizard","perform_finished","label")));
		
			try{ this.sleep(40); }
			catch(Throwable ex){}
			
			logger.debug("End of PerformManager: " + m_actionToPerform.key());
		}
	}
	

	/**
	 * Loads the input information.
	 * 
	 * @return boolean if data are valid
	 */
	public boolean initPerfrom()
	{		
		if (m_waitTimeForProgress == null)
		{
			// default progress update interval
			m_waitTimeForProgress = DataInt.create("progress_time", 100);
		}
		
		// Create the progress updater.
		//
		m_timer = new Timer(true);
		// Timer and task are created anew on each init, because a cancelled Timer or an already
		// scheduled TimerTask cannot be scheduled again. The daemon timer does not keep the JVM
		// alive.
		m_progressTask = new ProgressTask();
		
		// Handle each perform type.
		//
		if (m_actionToPerform.key().equals(PERFORM_TYPE_ANALYZE))
		{
			logger.debug("Performing an analyze.");
		}
		else if (m_actionToPerform.key().equals(PERFORM_TYPE_EXPORT_LICENSE))
		{
			logger.debug("Performing a license export.");
		}
		else if (m_actionToPerform.key().equals(PERFORM_TYPE_IMPORT_LICENSE))
		{
			logger.debug("Performing a license import.");
		}
		else if (m_actionToPerform.key().equals(PERFORM_TYPE_EXECUTE))
		{
			logger.debug("Executing a command");
		}
		else
		{
			logger.error("The action to perform: " + m_actionToPerform.key() + " is unknown");
			send(new DataMessage(DataMessage.ERROR, 
					SingletonIDataLanguage.getNative("wizard","unknown_action_error","label")));
			return false;
		}

		return true;
	}	


	/**
	 * Performs the action to perform
	 * 
	 * @return boolean if the everything was successful
	 */
	public boolean startPerform()
	{
		boolean ret = true;
		
		try
		{
			// A progress_time of zero or below makes scheduling throw IllegalArgumentException.
			// The catch below then returns false.
			m_timer.scheduleAtFixedRate(
					m_progressTask, // TimerTask-Objekt 
					m_waitTimeForProgress.getValue(),							// Verzoegerung (in ms) bis zum ersten Event 
					m_waitTimeForProgress.getValue()							// Zeitabstand (in ms) zwischen den Events
				);
			
			if (m_actionToPerform.key().equals(PERFORM_TYPE_ANALYZE))
			{
				ret = SingletonIDataBaseControl.getConfigMngr().analyzeDatabase();

				if (ret == false) logger.error("Analyze Database fails."); 		
			}
			else if (m_actionToPerform.key().equals(PERFORM_TYPE_EXPORT_LICENSE))
			{
				ret = LicenseHandler.exportLicense(m_exportFile.getValue());

				if (ret == false) logger.error("Export license fails.");
			}
			else if (m_actionToPerform.key().equals(PERFORM_TYPE_IMPORT_LICENSE))
			{
				if (!LicenseHandler.isDonglePlugged())
				{
					SingletonIDialogManager.showError("License Import Error", "No dongle accessible! Cannot import license!");
					ret = false;					
				}
				else
				{				
					ret = LicenseHandler.importLicense(m_importFile.getValue(), false);
		
					if (ret == false)
					{
						SingletonIDialogManager.showError("License Import Error", "Invalid serial number or empty feature list!");
						logger.error("Import license fails.");
					}
					else
					{
						boolean doRestart = true;
						
						// Background tasks restart without asking; interactive runs ask the user
						// first.
						if (!PluginMngr.thisisabackgroundtask)
						{
							DataVoid v =  new DataVoid("wizard.wantToRestart");
							doRestart = SingletonIDialogManager.showYesNo(v.label(), v.tooltip());							
						}
						
						// Restart Application (to recognize the imported license.)
						if (doRestart)
						{
							ExitManager.restart();
						}
					}
				}
			}
			else if (m_actionToPerform.key().equals(PERFORM_TYPE_EXECUTE))
			{
				try
				{
					if (m_commandLine.length() == 0)
					{
						logger.info("Empty commandline.");
					}
					else
					{
						logger.info("Execute: " + m_commandLine);
						
						// Runtime.exec(String) splits the command at whitespace and does not
						// interpret quotes or shell syntax. A null command throws, which is caught
						// below and gives false.
						Process p = Runtime.getRuntime().exec(m_commandLine);
						// Both output streams are read so the child cannot block on a full pipe,
						// which would keep waitFor from returning.
						drainStream(p.getInputStream());
						drainStream(p.getErrorStream());

						// With wait_execute_end false the command may still be running when
						// startPerform returns; its streams are still drained.
						if (m_waitExecutionEnds) p.waitFor();
					}
				}
				catch(Throwable tr) 
				{ 
					logger.error("Execute: " + tr.getMessage());
					ret = false;
				}
			}
		}
		catch(Exception e)
		{
			logger.error("Error during perform");
			return false;
		}
		finally
		{
			// cancel does not stop a tick that is already running. The pause lets it finish, so
			// the 100 sent below comes last.
			m_timer.cancel();
			
			try
			{
				sleep(100);
			}
			catch(Exception e)
			{
			}
			
			// Ensure to finish progress bar.
			//
			send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
		}
		
		return ret;
	}
	
	/**
	 * Reads and discards a process stream in a background thread.
	 */
	private static void drainStream(final InputStream in)
	{
		Thread t = new Thread()
		{
			@Override
			public void run()
			{
				byte[] buf = new byte[4096];
				try { while (in.read(buf) != -1) {} }
				catch (IOException e) {}
				finally { try { in.close(); } catch (IOException e) {} }
			}
		};
		// Daemon threads, so the readers never keep the JVM alive while the child is still
		// running.
		t.setDaemon(true);
		t.start();
	}
	

	// --------------------------------------------------------------
	// --  Internal update progress task
	// --------------------------------------------------------------

	/**
	 * This inner class simulates a progress thread.
	 * 
	 */
	private class ProgressTask extends TimerTask
	{
		/**
		 * The current progress
		 */
		int m_percent;			
		
		public ProgressTask()
		{
			m_percent = 0;
		}		
		
		public ProgressTask(int initPercent)
		{
			m_percent = initPercent;
		}
		
		/**
		 * This internal method does not really something.
		 * Just send the actual low progress to the progress bar. 
		 */
		@Override
		public void run()
		{
			++m_percent;
			
			// Wraps within 0..100 as an alive bar. With the default interval of 100 ms the bar
			// restarts about every 10 s.
			PerformMngr.this.send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(m_percent % 101)));
		}
	}
}
