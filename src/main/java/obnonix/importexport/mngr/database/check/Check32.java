/*
 * Runs a fixed sequence of consistency steps on a revision 3.2 database, covering meter, meas_tag,
 * meas_loc, meas_val and metainfo link tables. Each step asks DatabaseCheckHelper for offending
 * storage ids and reports every id. When m_resolveError is set, some steps also delete rows or
 * link meters to new meas_loc entries. Two flags carry the outcome: allOk turns false when a
 * helper query returns null or a repair fails, and it skips all later steps; res turns false when
 * problems are found but left unrepaired. After every step a progress value from 10 to 90 is sent
 * and hasAborted is polled, so an abort ends the run early with false.
 */
package obnonix.importexport.mngr.database.check;

import obnonix.data.IData;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDatabaseVersionChecker;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.mngr.database.helpers.DatabaseCheckHelper;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Check32 extends ACheck
{	
	static Logger logger = LoggerMngr.getLogger(Check32.class);
	
	/**
	 * Configures a fresh instance with the monitor and repair flag, then returns its runCheck
	 * result.
	 */
	public static boolean doIt(ITaskMonitor taskMonitor, boolean resolveError)
	{
		Check32 checker = new Check32();
		checker.setTaskMonitor(taskMonitor);
		checker.setResolveError(resolveError);
		return checker.runCheck();
	}
	
	/**
	 * The result is true only when both flags survive every step and no abort arrives; see the
	 * example at the end.
	 */
	public boolean runCheck()
	{
		boolean res = true;
		boolean allOk = true;
	
		logger.info("Checking db version: 32");

		sendStart("checking_version_32");

		// The returned revision is discarded; nothing below depends on it.
		SingletonIDatabaseVersionChecker.getDatabaseRevision();
		
		///// CHECKE AUF 3.2
		sendProgress("check_version", "3.2", 10);

		// An abort answer ends the run before the next step, and false is returned; on
		// ANSWER_WAIT hasAborted blocks until an answer arrives.
		if(hasAborted())
			return false;
		
		/////meter ohne meastag
		if(allOk)
		{
			// A null vector marks a failed query and clears allOk, which skips every later step.
			// An empty vector means nothing was found.
			Vector<Long> metersWithoutMeastag = DatabaseCheckHelper.readMeterWithoutMeastags32();
			if(metersWithoutMeastag == null)
				allOk = false;
			else
			{
				// Every id is reported individually before any repair is attempted, so the full
				// list is sent even if the delete later fails.
				Iterator<Long> iterator = metersWithoutMeastag.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
	
					logger.info("Meter without meastag found: "+sid);
					
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meter_without_meastag", "label", parts)));
				}
	
				// With resolve off, any finding makes the final result false without stopping
				// later steps. With resolve on, only a failed delete matters, and it clears allOk,
				// which does stop them.
				if(metersWithoutMeastag.size() > 0)
				{
					if(m_resolveError)
					{
						// All found ids are deleted in one call, and its single boolean decides
						// success or failure for the whole batch.
						if(DatabaseCheckHelper.deleteFromTable("meter", metersWithoutMeastag))
						{
							logger.info("Remove meter without meastag successful");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meter_without_meastag_success", "label")));
						}
						else
						{
							logger.info("Remove meter without meastag failed");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meter_without_meastag_fail", "label")));
	
							allOk = false;
						}
					}
					else
						res = false;
				}
				else
				{
					logger.info("No meter without meastag found");
					
					// The no-finding case also goes out as an ERROR-type message, like every
					// finding and repair outcome in this method.
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meter_without_meastag_no", "label")));
				}
			}
		}
			
		// Progress is sent and abort polled even after allOk has turned false, so skipped steps
		// still advance the bar through 20 to 90.
		sendProgress("check_meter_without_meas_tag", "", 20);
		
		if(hasAborted())
			return false;
		
		//////// meastag ohne meter
		if(allOk)
		{
			// Same read, report and bulk-delete pattern as the step above, applied to meas_tag
			// rows.
			Vector<Long> meastagWithoutMeter = DatabaseCheckHelper.readMeastagWithoutMeter32();
			if(meastagWithoutMeter == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = meastagWithoutMeter.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
	
					logger.info("Meastag without meter found: "+sid);
	
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meastag_without_meter", "label", parts)));
				}
	
				if(meastagWithoutMeter.size() > 0)
				{
					if(m_resolveError)
					{
						if(DatabaseCheckHelper.deleteFromTable("meas_tag", meastagWithoutMeter))
						{
							logger.info("Remove meastag without meter successful");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meastag_without_meter_success", "label")));
						}
						else
						{
							logger.info("Remove meastag without meter failed");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meastag_without_meter_fail", "label")));
	
							allOk = false;
						}
					}
					else
						res = false;
				}
				else
				{
					logger.info("No meastag without meter found");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meastag_without_meter_no", "label")));
				}
			}
		}
			
		sendProgress("check_meas_tag_without_meter", "", 30);
		
		if(hasAborted())
			return false;
		
		/////// meter ohne measloc
		if(allOk)
		{
			// The resolve flag is passed into this query, unlike the other reads in this method.
			Vector<Long> meterWithoutMeasloc = DatabaseCheckHelper.readMeterWithoutMeasLoc32(m_resolveError);
			if(meterWithoutMeasloc == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = meterWithoutMeasloc.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
		
					logger.info("Meter without measloc found: "+sid);
					
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meter_without_meas_loc", "label", parts)));
				}
		
				if(meterWithoutMeasloc.size() > 0)
				{
					if(m_resolveError)
					{
						// Repair runs per meter: each one gets a newly generated and created
						// meas_loc metainfo and is then linked to it. A failed link clears allOk,
						// but the loop still goes on with the remaining meters, so each failure
						// gets its own message.
						Iterator<Long> iteratorDel = meterWithoutMeasloc.iterator();
						while(iteratorDel.hasNext())
						{
							long meter_sid = iteratorDel.next();
		
							IDataMetaInfo meas_loc = SingletonILogicManager.getWizardLogicMngr().generateMetaInfo("meas_loc");
							SingletonILogicManager.getBasicLogicMngr().createMetaInfo(meas_loc);
							
							if(DatabaseCheckHelper.connectMeterWithMetainfo32(meter_sid, meas_loc))
							{
								logger.info("Meter "+meter_sid+" with measloc "+meas_loc.storage_id()+" connected");
			
								Vector<Object> parts = new Vector<Object>();
								parts.add(meter_sid+"");
								parts.add(meas_loc.storage_id()+"");
								
								// The message parts are the meter id first, then the new meas_loc
								// storage id.
								send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "connect_meter_with_meas_loc", "label", parts)));
							}
							else
							{
								logger.info("Could not connect meter "+meter_sid+" with measloc "+meas_loc.storage_id());
			
								Vector<Object> parts = new Vector<Object>();
								parts.add(meter_sid+"");
								parts.add(meas_loc.storage_id()+"");
								
								send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "connect_meter_with_meas_loc_fail", "label", parts)));
			
								allOk = false;
							}
						}
					}
					else
						res = false;
				}
				else
				{
					logger.info("No meter without measloc found");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meter_without_meas_loc_no", "label")));
				}
			}
		}
			
		sendProgress("check_meter_without_meas_loc", "", 40);
		
		if(hasAborted())
			return false;
		
		//////// measloc ohne meter
		if(allOk)
		{
			// Same read, report and bulk-delete pattern as the meter and meas_tag steps, applied
			// to meas_loc rows.
			Vector<Long> measLocWithoutMeter = DatabaseCheckHelper.readMeasLocWithoutMeter32();
			if(measLocWithoutMeter == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = measLocWithoutMeter.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
						
					logger.info("Measloc without meter found: "+sid);
					
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meas_loc_without_meter", "label", parts)));
				}
				
				if(measLocWithoutMeter.size() > 0)
				{
					if(m_resolveError)
					{
						if(DatabaseCheckHelper.deleteFromTable("meas_loc", measLocWithoutMeter))
						{
							logger.info("Remove measloc without meter successful");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meas_loc_without_meter_success", "label")));
						}
						else
						{
							logger.info("Remove measloc without meter failed");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_meas_loc_without_meter_fail", "label")));
		
							allOk = false;
						}
					}
					else
						res = false;
				}
				else
				{
					logger.info("No measloc without meter found");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meas_loc_without_meter_no", "label")));
				}
			}
		}
		
		sendProgress("check_meas_loc_without_meter", "", 50);
		
		if(hasAborted())
			return false;
		
		/////// measval ohne meastag
		if(allOk)
		{
			// An extra message announces this search before the query runs; no other step sends
			// one.
			send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "search_measval_without_meastag", "label")));
						
			Vector<Long> measValWithoutMeastag = DatabaseCheckHelper.readMeasValWithoutMeasTag();
			if(measValWithoutMeastag == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = measValWithoutMeastag.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
		
					logger.info("Measval without meastag found: "+sid);
		
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meas_val_without_meas_tag", "label", parts)));
				}
				
				if(measValWithoutMeastag.size() > 0)
				{
					if(m_resolveError)
					{
						if(DatabaseCheckHelper.deleteFromTable("meas_val", measValWithoutMeastag))
						{
							logger.info("Remove measval without meastag successful");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_found_meas_val_without_meas_tag_success", "label")));
						}
						else
						{
							logger.info("Remove measval without meastag failed");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "remove_found_meas_val_without_meas_tag_fail", "label")));
		
							allOk = false;
						}
					}
					else
						res = false;
				}
				else
				{
					logger.info("No measval without meastag found");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meas_val_without_meas_tag_no", "label")));
				}
			}
		}
		
		sendProgress("check_meas_val_without_meas_tag", "", 60);
		
		if(hasAborted())
			return false;
			
		////////meastag mit mehreren meter
		if(allOk)
		{
			// The same helper serves this step and the next, parameterized by the linked table
			// name: "meter" here, "meas_loc" below.
			Vector<Long> meastagWithMultiMeter = DatabaseCheckHelper.readMeasTagWithMultiSingle32("meter");
			if(meastagWithMultiMeter == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = meastagWithMultiMeter.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
	
					logger.info("Meastag with more than one meter found: "+sid);
	
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meas_tag_with_multi_meter", "label", parts)));
				}
				
				// This step has no repair. With resolve on, found ids are only reported and res is
				// left unchanged, so they do not lower the result. With resolve off, they make it
				// false.
				if(meastagWithMultiMeter.size() > 0)
				{
					if(!m_resolveError)
						res = false;
				}
				else
				{
					logger.info("No meastag with more than one meter found");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meas_tag_with_multi_meter_no", "label")));
				}
			}
		}
			
		sendProgress("check_meastag_with_multi_meter", "", 70);
			
		if(hasAborted())
			return false;
			
		////////meastag mit mehreren measloc
		if(allOk)
		{
			// Mirrors the step above, but for tags linked to several meas_loc entries; found ids
			// are likewise reported but not repaired.
			Vector<Long> meastagWithMultiMeasLoc = DatabaseCheckHelper.readMeasTagWithMultiSingle32("meas_loc");
			if(meastagWithMultiMeasLoc == null)
				allOk = false;
			else
			{
				Iterator<Long> iterator = meastagWithMultiMeasLoc.iterator();
				while(iterator.hasNext())
				{
					Long sid = iterator.next();
	
					logger.info("Meastag with more than one measloc found: "+sid);
						
					Vector<Object> parts = new Vector<Object>();
					parts.add(sid+"");
					
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_meas_tag_with_multi_meas_loc", "label", parts)));
				}
				
				if(meastagWithMultiMeasLoc.size() > 0)
				{
					if(!m_resolveError)
						res = false;
				}
				else
				{
					logger.info("No meastag with more than one measloc found");
						
					send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getNative("db_check", "found_meas_tag_with_multi_meas_loc_no", "label")));
				}
			}
		}
			
		sendProgress("check_meastag_with_multi_meas_loc", "", 80);
			
		if(hasAborted())
			return false;
			
		////// und Unique constraints in metainfo_
		if(allOk)
		{
			// The loop condition also checks allOk, so the first failed query ends the scan of the
			// remaining tables.
			Object[] metainfoArr = SingletonIDataBaseMngr.getConfigData().table().toArray();
				for(int i=0; i<metainfoArr.length && allOk; i++)
				{
					IData table = (IData)metainfoArr[i];
						
					// Skipped tables get neither a finding nor a no-finding message.
					if(table.key().equals("meter") || table.key().equals("meas_loc"))
						continue;

					// Each entry maps "sid" and "mid" to the two ids of one duplicated connection;
					// both ids are reported along with the table key.
					Vector<HashMap<String, Long>> doubleMetainfos = DatabaseCheckHelper.readMetainfoConnectionNotUniqe32(table.key());
					if(doubleMetainfos == null)
						allOk = false;		
					else
					{
						Iterator<HashMap<String, Long>> iterator = doubleMetainfos.iterator();
						while(iterator.hasNext())
						{
							HashMap<String, Long> sid_mid = iterator.next();
		
							logger.info("Duplicate conection in metainfo_"+table.key()+": (" +sid_mid.get("sid")+","+ sid_mid.get("mid")+")");
								
							Vector<Object> parts = new Vector<Object>();
							parts.add(table.key());
							parts.add(sid_mid.get("sid")+"");
							parts.add(sid_mid.get("mid")+"");
							
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_duplicate_metainfo_connection", "label", parts)));
						}
						
						// As in the multi-connection steps, duplicates are not repaired; only
						// resolve off turns res false.
						if(doubleMetainfos.size() > 0)
						{
							if(!m_resolveError)
								res = false;
						}
						else
						{
							logger.info("No meastag with more than one measloc found");
							
							Vector<Object> parts = new Vector<Object>();
							parts.add(table.key());
							
							// The no-finding message is sent once per checked table, with the
							// table key as its only part.
							send(new DataMessage(DataMessage.ERROR,	SingletonIDataLanguage.getDynamic("db_check", "found_duplicate_metainfo_connection_no", "label", parts)));
						}
					}
				}
			}
		
		sendProgress("check_double_metainfos", "", 90);
			
		if(hasAborted())
			return false;
			
		// Both calls set progress to 100, and only the label differs. The choice depends on allOk
		// alone, so a run that left problems unrepaired still ends with check_finished.
		if(allOk == false)
			sendError("error_running_check");
		else
			sendEnd("check_finished");

		// Example: with resolve off and one meter without meastag found, res is false while allOk
		// stays true, so check_finished is sent but false is returned. With resolve on and a
		// successful delete, both flags stay true and the result is true.
		if(allOk && res)
			return true;
		
		return false;
	}
}
