/*
 * Runs a manual meter replacement as a wizard page and shows the outcome on the page's status
 * view. When the page is shown, it reads two meters, their selections, timestamps and measlines
 * from the shared mainSelect node set. It sets the "tb_exch" flag on the old meter, then calls
 * ManualMeterReplaceCtx inside a database transaction and commits or rolls back according to its
 * result. Navigation methods only return the stored node set. The exception is finishWizard, which
 * can dispatch the restart command when the wizard option is on and "m_replace" still holds
 * ON_HOLD entries. setAllowedCmds must run before showPage, and start before finishWizard, because
 * those paths use the commands and selection they store.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.ManualMeterReplaceCtx;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageReplaceMeter extends ModulWizardPageReplaceMeterBase
{
	static Logger logger = LoggerMngr.getLogger( ModulWizardPageReplaceMeter.class );


	/**
	 * Same object as the constructor's ele, cast to the wizard page config; supplies the option
	 * model and the user-config key parts.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
    /**
     * Wizard option read by finishWizard; only when it holds true are ON_HOLD entries counted for
     * a restart.
     */
    private DataBoolean m_model = null;
	/**
	 * Stored by showPage and autoCompletePage and handed back unchanged by nextPage, previousPage,
	 * finishWizard and abortWizard.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	/**
	 * Dispatched by finishWizard to start the wizard again; null until setClickCmds has run.
	 */
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Shared command objects that the set*Allowed helpers mutate and dispatch; null until
	 * setAllowedCmds, so showPage throws a NullPointerException if called earlier.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	
	private Vector<DataLogMessage> m_logList = null;
	
	/**
	 * Built in start(); until then it is null and is passed as such to the ON_HOLD count in
	 * finishWizard.
	 */
	DataMeasTagSelection m_onHoldSelection = null;

	/**
	 * ele must be an IDataWizardPageConfig whose add_config().inner() is a DataBoolean, otherwise
	 * the casts throw ClassCastException.
	 */
	ModulWizardPageReplaceMeter( String id, IDataList ele )
	{
		super( id, ele );
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	    m_model = (DataBoolean) m_pageConfig.add_config().inner();
	}


	/**
	 * ShowPage wird aufgerufen, wenn die entsprechende Seite angezeigt werden soll.
	 * Setzt das "tb_exch"-Flag und fuehrt den Zaehlerwechsel in einer Transaktion durch.
	 */
	public void showPage( DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		DataMeasTagSelection meterReplacing_selection = 
			(DataMeasTagSelection) mainSelect.getData("meterReplacing_selection");
		DataMeasTagSelection meterToReplaced_selection = 
			(DataMeasTagSelection) mainSelect.getData("meterToReplaced_selection");
		
		DataMetaInfoMeter meterToReplaced = (DataMetaInfoMeter) mainSelect.getData("meterToReplaced");
		// Both meter infos are keyed "meter" before being handed to the replace call.
		meterToReplaced.setKey("meter");
		DataMetaInfoMeter meterReplacing = (DataMetaInfoMeter) mainSelect.getData("meterReplacing");
		meterReplacing.setKey("meter");

		DataTime measlineToReplaced_timestamp = (DataTime) mainSelect.getData("measlineToReplaced_timestamp");
		DataTime measlineReplacing_timestamp = (DataTime) mainSelect.getData("measlineReplacing_timestamp");
		DataLong measlineToReplaced_measline = (DataLong) mainSelect.getData("measlineToReplaced_measline");
		DataLong measlineReplacing_measline = (DataLong) mainSelect.getData("measlineReplacing_measline");
		
		// Meter numbers are captured up front so the status text can name them on both the success
		// and the failure path.
		String oldMeter = meterToReplaced.meter_number();
		String newMeter = meterReplacing.meter_number();
		
		// "tb_exch"-flag fuer den zu ersetzenden Zaehler setzen
		String cmdString = "SetFlag(\"" + meterToReplaced.storage_id() + "\",\"tb_exch\")";
		// The flag expression, SetFlag("<storage_id>","tb_exch"), runs in the "datafunction"
		// context before startTransaction is called.
		SingletonIExecutioner.execute( cmdString, 0, 0, null, "datafunction" );
		if( logger.isDebugEnabled() )
		{
			logger.debug("\"tb_exch\"-flag is now set for meter: " + meterToReplaced.meter_number() );
		}
		
		DataMetaInfoMeterReplacement semiReplace = null;
		// semiReplace stays null unless the node set holds a DataMetaInfoMeterReplacement under
		// "m_replace"; the replace call receives whichever it is.
		if( mainSelect.getData("m_replace") != null && mainSelect.getData("m_replace") instanceof DataMetaInfoMeterReplacement )
		{
			semiReplace = (DataMetaInfoMeterReplacement) mainSelect.getData("m_replace");
		}

		// eigentlichen Zaehlwechsel durchfuehren
		boolean bOK;
		DataLogicResult result = new DataLogicResult("");
		// Previous is disabled without force before the replacement runs, and this method does not
		// re-enable it on either outcome.
		setPreviousAllowed(false, false);
		
		// Start der Transaktion
		SingletonIDataBaseControl.startTransaction();

		// Every change made by the replace call belongs to the open transaction. Exactly one of
		// commit or rollback below ends it, decided by the returned flag. An exception thrown
		// here rolls the transaction back.
		try
		{
			// Arguments are positional, pairing old with new for each item (measline, selection,
			// timestamp, meter info); the null and false slots fill parameters this page does not
			// supply.
			bOK = ManualMeterReplaceCtx.call(
				measlineToReplaced_measline, measlineReplacing_measline,
                meterToReplaced_selection, meterReplacing_selection,
                measlineToReplaced_timestamp, measlineReplacing_timestamp,
                meterToReplaced, meterReplacing,
                null, null,
                null, null, null,
                false,
                semiReplace,
                result);
		}
		catch( RuntimeException e )
		{
			SingletonIDataBaseControl.rollbackTransaction();
			// Rethrown after the rollback, so the caller still sees the original exception and no
			// transaction is left open.
			throw e;
		}
		
		if( !bOK )
		{
			// Abort der Transaktion
			SingletonIDataBaseControl.rollbackTransaction();
			logger.error("Cannot replace meter!" );
			
			// Old then new meter number are the parameters of the localized "replace_status_error"
			// text; the success branch passes the same order to "replace_status_ok".
			Vector v = new Vector(); v.add(oldMeter); v.add(newMeter);
			DataString status = DataString.create("meter_replace.replace_status", SingletonIDataLanguage.getDynamic("meter_replace", "replace_status_error", "tooltip", v));
			replace_meter_page().status().setModel(status);

			// After a failed replacement Finish is disabled (not forced); the only route left is
			// the other wizard buttons.
			setFinishAllowed(false, false);
		}
		else
		{
			// Ende der Transaktion
			SingletonIDataBaseControl.commitTransaction();

			Vector v = new Vector(); v.add(oldMeter); v.add(newMeter);
			DataString status = DataString.create("meter_replace.replace_status", SingletonIDataLanguage.getDynamic("meter_replace", "replace_status_ok", "tooltip", v));
			replace_meter_page().status().setModel(status);

			// Finish is enabled only once the commit has been issued.
			setFinishAllowed(true, false);
		}


	}

	/**
	 * NextPossible wird abgefragt, wenn der Steuerbutton "Next" freigegeben werden soll.
	 * NextPage wird aufgerufen, wenn der Steuerbutton "Next" gedrueckt wurde.
	 */
	public boolean isNextPossible()
	{
		// Returns true without checking page state; the same holds for isPreviousPossible,
		// isFinishPossible and isAbortPossible.
		return true;
	}

	public DataNodeSetKey nextPage()
	{
		hidePage();
		return m_mainSelect;
	}
	
	/**
	 * PreviousPossible wird abgefragt, wenn der Steuerbutton "Previous" freigegeben werden soll.
	 * PreviousPage wird aufgerufen, wenn der Steuerbutton "Previous" gedrueckt wurde.
	 */
	public boolean isPreviousPossible()
	{
		return true;
	}

	public DataNodeSetKey previousPage()
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * FinishPossible wird abgefragt, wenn der Steuerbutton "Finish" freigegeben werden soll.
	 */
	public boolean isFinishPossible()
	{
		return true;
	}
	
	/**
	 * FinishWizard wird aufgerufen, wenn der Assistent "Fertigstellen" gedrueckt wurde.
	 */
	public DataNodeSetKey finishWizard()
	{
		// wenn die Wizard-Option gesetzt ist und noch "ON_HOLD"-Eintraege in "m_replace"
		// vorhanden sind, wird der Assistent nochmals gestartet
		if( m_model != null )
		{
			// Example: option true and three "m_replace" rows with status ON_HOLD give lCount 3,
			// so the restart command is dispatched; with zero rows nothing is dispatched and the
			// page simply finishes.
			if (m_model.getValue() )
			{
				// Counts through the ON_HOLD selection built in start(), over the "m_replace"
				// table on field "storage_id".
				long lCount = SingletonIMeasureBase.getMetainfoCount(m_onHoldSelection, "m_replace", "storage_id", false);
				if( lCount > 0 )
				{
					// Wizard aufruf starten:
					SingletonICmdServer.doCmd(m_cmdRestartWizard);
				}
			}
		}

		// Every finish path, restart or not, returns the same node set the page was shown with.
		hidePage();
		return m_mainSelect;
	}
	
	/**
	 * Tells the wizard to refresh after finishing.
	 */
	public boolean refreshAfterFinish()
	{
		return true;
	}
	
	/**
	 * AbortPossible wird abgefragt, wenn der Steuerbutton "Abort" freigegeben werden soll.
	 */
	public boolean isAbortPossible()
	{
		return true;
	}
	
	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}

	private void hidePage()
	{
	}

	/**
	 * Auto-completion is never offered, so the page is always shown and the replacement runs only
	 * through showPage.
	 */
	public boolean canAutoCompletePage( DataNodeSetKey mainSelect )
	{
		return false;
	}
	
	/**
	 * Only stores the node set, so the navigation methods have something to return; no replacement
	 * is done.
	 */
	public void autoCompletePage( DataNodeSetKey mainSelect )
	{
		m_mainSelect = mainSelect;
	}
	
	/**
	 * All five commands are replaced together; passing null for one clears it.
	 */
	public void setClickCmds( CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard )
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	
	public void setAllowedCmds( CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed )
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * The list is stored and returned as the same reference, not copied here.
	 */
	public void setActivityLogList( Vector<DataLogMessage> logList )
	{
		m_logList = logList;
	}
	
	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}
	
	
	
	///////////////////////////////////////////////////////////////
	/// Hilfsfunktionen:
	///////////////////////////////////////////////////////////////

	private void saveUserConfig( IData data )
	{
		// Key is "<class_name>_<title>" under the "wizard" category, e.g. class_name "A" and title
		// "B" give "A_B"; loadUserConfig builds the same key, so saved and loaded values meet.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data );
	}
	
	private IData loadUserConfig( String key )
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key );
	}
	
	
	private void setFinishAllowed( boolean allowed, boolean forced )
	{
		// Both flags are written onto the shared command object before dispatch, so each call
		// overwrites the state of the previous one.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	
	private void setAbortAllowed( boolean allowed, boolean forced )
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}
	
	private void setNextAllowed( boolean allowed, boolean forced )
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}
	
	private void setPreviousAllowed( boolean allowed, boolean forced )
	{	
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	///////////////////////////////////////////////////////////////
	/// Pflicht Funktionen von IModul;
	///////////////////////////////////////////////////////////////
	@Override
	public void init()
	{
		super.init();
	}


	@Override
	public void exit()
	{
		super.exit();
	}


	@Override
	public void start()
	{
		super.start();

    	// Switches the status view to string display, which the localized status text written by
    	// showPage relies on.
    	replace_meter_page().status().setShowStringValue(DataBoolean.create("showStringValue", true));

		// Eine komplexe Selektion, um die Liste der "onHold"-entsprechend markierten Zaehler im Tabelleneintrag "m_replace" zu bekommen:
		m_onHoldSelection = new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue("m_replace", "status", "=", DataString.create("ON_HOLD") ), "m_replace" );
	
	}


	@Override
	public void stop()
	{
		super.stop();
	}


	@Override
	public void idle()
	{
		super.idle();
	}


	/////////////////////////////////////////////////////////////////////////////
	/// CMD Behandlungs Funktionen

	@Override
	public boolean handler_default( IUser user, ICmd cmd)
	{
		// Every command reaching this module is logged as unknown and answered with false; any
		// Throwable raised while logging is swallowed.
		try
		{
			boolean error_flag = true;

			if (error_flag)
			{
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
			}
		}catch(Throwable e)
		{
		}

		return false;
	}



	/////////////////////////////////////////////////////////////////////////////
	/// Interne Klasse um das gesamte Modul zum laufen zu bekommen

	public static class Creator implements IModulCreator
	{
		/**
		 * Separate logger for the factory, independent of the page's own.
		 */
		static Logger logger = LoggerMngr.getLogger( Creator.class );

		IDataWizardPageConfig m_pageConfig = null;

		String id = "";

		/**
		 * The stored id is the config's key() and is what getParamId reports.
		 */
		public Creator ( IDataWizardPageConfig pageConfig )
		{
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		/**
		 * Leaves the config null and the id empty; getName still works, but create would pass a
		 * null config to the page constructor, which dereferences it.
		 */
		public Creator ()
		{
		}

		public String getName()
		{
			return ModulWizardPageReplaceMeter.class.getName();
		}

		public String getParamId()
		{
			return id;
		}
	
		/**
		 * Builds one new page per call, using the id argument rather than the stored id, and
		 * shares the single config object.
		 */
		public IModul[] create( String id )
		{
			return  new IModul[]	{
										new ModulWizardPageReplaceMeter( id, m_pageConfig )		
									} ;
		}

	}

}
