/*
 * Applies pending meter replacements. setupProcess stores the caller's selection and an optional
 * flag. extendedRun then calls initReplace, which loads the replacement records with status
 * ON_HOLD that match the selection's meta filter into m_listOfReplace. It then calls startReplace,
 * which runs each record through ManualMeterReplaceCtx in its own transaction. Progress, status
 * and finish messages are sent throughout. initReplace must run first, because startReplace reads
 * the list that initReplace fills.
 */
package obnonix.importexport.mngr;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.logic.ManualMeterReplaceCtx;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Controls the outstanding replacement of meters
 * 
 *
 */
public class OutstandingReplaceMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
	static Logger logger = LoggerMngr.getLogger(OutstandingReplaceMngr.class);

	/**
	 * The caller's selection; its meta filter on m_replace limits which pending replacements
	 * initReplace loads.
	 */
	protected DataMeasTagSelection m_selection;
	/**
	 * Filled by initReplace and only read by startReplace.
	 */
	protected IDataList m_listOfReplace;
	/**
	 * Passed unchanged into each ManualMeterReplaceCtx.call; it stays false unless user_config
	 * holds a DataBoolean under find_measline.
	 */
	protected boolean m_findMeasLineByReplaceDate = false;

	// ==============================================================
	// Implementation of the interface IOutgoingDataExchangeProcess
	// ==============================================================

	
	@Override
	public void setupProcess(
		DataMeasTagSelection selection, 
		IData config, 
		IDataList user_config)
	{
		m_selection = selection;
		
		try
		{
			// A null user_config, or a find_measline value of another type, throws here, and the
			// catch below keeps the default false.
			DataBoolean b = (DataBoolean)user_config.getData("find_measline");
			m_findMeasLineByReplaceDate = b.getValue();
		}
		catch(Exception e)
		{
			// Error: take default value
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
			// initReplace has already sent its own progress and FINISHED messages when it finds
			// nothing, so this returns without any further message.
			if (this.initReplace() == false) return;    // Dieser Fehler wird bereits ausgegeben
			
			if (this.startReplace() == false)
			{
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","cannot_replace_error","label")));
				return;
			}
		}
		catch(Exception e)
		{
			logger.error("Error in outstanding meter replace: " + e.getMessage());
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard","export_finished","label")));
		}
		finally
		{
			try{ this.sleep(40); }
			catch(Throwable ex){}
			
			logger.debug("End of outstanding meter replace");
		}
	}
	

	/**
	 * Loads the information about the replacements from databases.
	 * 
	 * @return boolean if data are valid
	 */
	public boolean initReplace()
	{
		send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));
		
		DataMeasTagSelection selection = new DataMeasTagSelection(
				"", 
				DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFieldToValue(
							"m_replace", "status", "=", 
							DataString.create("ON_HOLD")),				
					m_selection.createMetaFilter("m_replace")
				), 
				"m_replace");
		
		m_listOfReplace = SingletonIMeasureBase.getMetainfo(
				selection,
				"m_replace");
		
		// An empty result ends the run here: the bar is set to 100 and FINISHED is sent, so
		// startReplace is never reached.
		if (m_listOfReplace.size() == 0)
		{
			send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("meter_replace",
					"no_meter_for_replacing_selected","tooltip")));
			send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("meter_replace",
					"no_meter_for_replacing_selected","tooltip")));

			return false;
		}

		// Progress is split into size + 1 integer steps, with loading counted as the first step;
		// for example, 3 records give 100 / 4 * 1 = 25.
		send(new DataMessage(DataMessage.PROGRESS_VALUE, 
				String.valueOf(100 / (m_listOfReplace.size() + 1) * (1))));

		return true;
	}
	
	
	/**
	 * Performs the Replacement
	 * 
	 * @return boolean if the replacement was successfull
	 */
	public boolean startReplace()
	{
		Object[] replaceArr = m_listOfReplace.toArray();
		
		int i = 0;
		Vector<String> dynamicParts = new Vector<String>();
		int sCounter = 0, fCounter = 0;

		for (i = 0; i < replaceArr.length; i++)
		{
			DataMetaInfoMeterReplacement m_replace = 
				(DataMetaInfoMeterReplacement)replaceArr[i];
			
			// Records already marked OK are skipped; they are not counted as successes or failures
			// and do not advance the bar.
			if (m_replace.status().equals("OK")) continue;		
			
			dynamicParts.clear();
			dynamicParts.add(m_replace.old_m_number());		// alte Zaehlernummer
			dynamicParts.add(m_replace.new_m_number());		// neue Zaehlernummer
			
			send(new DataMessage(DataMessage.PROGRESS_TEXT, 
					SingletonIDataLanguage.getDynamic("meter_replace",
							"outstanding_replace_progress_text","tooltip", dynamicParts)));					
			
			DataLogicResult result = new DataLogicResult("");
			
			DataMeasTagSelection meterToReplaced_selection = 
				new DataMeasTagSelection(
					"",
					DataSQLFilterFactory.compareFieldToValue(
						"meter", "meter_number", "=", m_replace.getObjOld_m_number()), 
					"meter");

			DataMeasTagSelection meterReplacing_selection = 
				new DataMeasTagSelection(
					"",
					DataSQLFilterFactory.compareFieldToValue(
						"meter", "meter_number", "=", m_replace.getObjNew_m_number()), 
					"meter");
				
			// Start a new Transaction
			SingletonIDataBaseControl.startTransaction();
			
			// Each replacement is committed or rolled back on its own, so a failure undoes only
			// that record and earlier successes stay stored.
			try{
				if (!ManualMeterReplaceCtx.call(
						m_replace.getObjOld_measline(),		// bisheriger Zaehlpunkt
						m_replace.getObjNew_measline(),		// neuer Zaehlpunkt
						meterToReplaced_selection, 
						meterReplacing_selection,
						null, 
						null, 
						null, 
						null, 
						null, 
						null, 
						null, 
						null, 
						null, 
						m_findMeasLineByReplaceDate, 
						m_replace, 
						result
					)
				)
				{
					// Undoing all Changes
					SingletonIDataBaseControl.rollbackTransaction();
					
					send(new DataMessage(DataMessage.ERROR, 
							SingletonIDataLanguage.getDynamic("meter_replace",
									"outstanding_replace_error","tooltip", dynamicParts)));
					// the cause, if the replacement gave one (a meter not marked for the exchange gives none)
					if (result.hasError())
						send(new DataMessage(DataMessage.ERROR, result));
					
					// Error
					fCounter++;
				}
				else
				{
					SingletonIDataBaseControl.commitTransaction();					
					// Success
					sCounter++;
				}				
			} catch(Exception ex) {
				// Undoing all Changes
				SingletonIDataBaseControl.rollbackTransaction();
				
				// Error
				fCounter++;
			}  

			// The status text gets four values: records handled so far (successes plus failures),
			// the total record count (including skipped OK records), the successes and the
			// failures.
			dynamicParts.clear();
			dynamicParts.add(String.valueOf((sCounter + fCounter)));
			dynamicParts.add(String.valueOf(replaceArr.length));
			dynamicParts.add(String.valueOf(sCounter));
			dynamicParts.add(String.valueOf(fCounter));			
			send(new DataMessage(DataMessage.STATUS, 
					SingletonIDataLanguage.getDynamic("meter_replace", 
							"outstanding_replace_status_text", "tooltip", dynamicParts)));		
			// After record i the bar shows step i + 2 of size + 1; with 3 records that is 50, 75
			// and then 100 for i = 2.
			send(new DataMessage(DataMessage.PROGRESS_VALUE, 
					String.valueOf(100 / (m_listOfReplace.size() + 1) * (i + 2))));
		}
		
		// Forced to 100 because integer division can fall short; for example, with 6 records each
		// step is 100 / 7 = 14, so the last step shows only 98.
		send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
		send(new DataMessage(DataMessage.PROGRESS_TEXT, 
				SingletonIDataLanguage.getNative("meter_replace",
						"outstanding_replace_success","tooltip")));
		send(new DataMessage(DataMessage.FINISHED, 
				SingletonIDataLanguage.getDynamic("meter_replace", 
						"outstanding_replace_status_text", "tooltip", dynamicParts)));
				
		// Returns true even when some replacements failed; failures show up only in the error
		// messages and in the counters of the final text.
		return true;
	}
}
