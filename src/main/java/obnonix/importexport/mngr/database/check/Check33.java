/*
 * Runs the database consistency checks for version 3.3 in a fixed order: meas tags with an invalid
 * semantic, meas values whose meas line belongs to another parent, meas lines without a meas
 * value, duplicate metainfo connections, and meas lines marked UPDATE whose time stamp differs
 * from their meas value. Each step reports what it finds through messages and progress. When
 * resolveError is set, a step repairs what it finds, either through DatabaseCheckHelper or through
 * SQL built here. The flag allOk turns false when a read or most repairs fail, and this skips
 * every later step. The flag res turns false when problems are found but left unrepaired.
 */
package obnonix.importexport.mngr.database.check;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.mngr.database.helpers.DatabaseCheckHelper;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Check33 extends ACheck {
	static Logger logger = LoggerMngr.getLogger(Check33.class);

	/**
	 * Builds a fresh checker for each call, so the task monitor and resolve flag of one run never
	 * carry into another, and returns the outcome of runCheck.
	 */
	static public boolean doIt(ITaskMonitor taskMonitor,boolean resolveError) {
		Check33 checker = new Check33();
		checker.setTaskMonitor(taskMonitor);
		checker.setResolveError(resolveError);
		return checker.runCheck();
	}
	
	@Override
	public boolean runCheck() {
		// res records problems that were found but not repaired and does not stop later steps.
		// allOk records a failed read or repair, and every later block is guarded by it.
		boolean res = true,allOk = true;
		logger.info("Checking db version: 33");
		sendStart("checking_version_33");
		
		sendProgress("check_version", "3.3", 10);
		// An abort returns false at once, so neither sendError nor sendEnd is sent for an aborted
		// run.
		if (hasAborted()) return false;
		if (allOk) {
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "search_meastag_with_invalid_semantic", "label")));
			send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("db_check", "search_meastag_with_invalid_semantic", "label")));
			// A null result means the read itself failed and stops the remaining steps. An empty
			// vector means no bad tags were found.
			Vector<Long> sids = DatabaseCheckHelper.readMeasTagWithWrongSemantic();
			if(sids==null) {
				allOk = false;
			} else {
				if(sids.size()>0) {
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_tag_with_invalid_semantic", "label")));
					sendProgress("check_version", "3.3", 20);
					// Without resolveError the tags are only reported. Setting res to false marks
					// the run as failed, but allOk stays true, so the later checks still run.
					if(m_resolveError) {
						if(DatabaseCheckHelper.cleanMeasTagWithWrongSemantic(sids)) {
							logger.info("Cleaning out measlines for measval successful");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "clean_found_meas_tag_with_invalid_semantic_success", "label")));
						} else {
							logger.error("Cleaning out measlines for measval failed");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "clean_found_meas_tag_with_invalid_semantic_fail", "label")));
							allOk = false;
						}
					} else {
						res = false;
					}
				} else {
					logger.info("No no meas tags with wrong semantic");
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_tag_with_invalid_semantic_no", "label")));
				}
			}
		}
		
		// reading measval with measline from another meter
		sendProgress("check_meas_val_with_wrong_meas_line", "", 30);
		if (hasAborted()) return false;
		if (allOk) {
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "search_measval_with_measline_from_another_meter", "label")));
			send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("db_check", "search_measval_with_measline_from_another_meter", "label")));
			// The read returns whole DataMeasVal objects rather than ids, because the repair needs
			// the values themselves to fill in their meas line.
			Vector<DataMeasVal> vals = DatabaseCheckHelper.readMeasValWithMeaslineFromAnotherParent33();
			if(vals==null) {
				allOk = false;
			} else {
				if(vals.size()>0) {
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_val_with_wrong_meas_line", "label")));
					sendProgress("check_version", "3.3", 20);
					if(m_resolveError) {
						// A failed fill-out sets allOk to false, which skips the meas line,
						// metainfo and time stamp steps below.
						if(DatabaseCheckHelper.fillOutMeasLineForMeasVals(vals)) {
							logger.info("Cleaning out measlines for measval successful");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_meas_val_with_wrong_meas_line_success", "label")));
						} else {
							logger.error("Cleaning out measlines for measval failed");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_meas_val_with_wrong_meas_line_fail", "label")));
							allOk = false;
						}
					} else {
						res = false;
					}
				} else {
					logger.info("No no meas vals with wrong parent");
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_val_with_wrong_meas_line_no", "label")));
				}
			}
		}

		// reading measline without measval
		sendProgress("check_meas_val_with_wrong_meas_line", "", 30);
		if (hasAborted()) return false;
		if (allOk) {
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("db_check", "search_measline_without_measval", "label")));
			send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("db_check", "search_measline_without_measval", "label")));
			// Only storage ids are read here, and they are passed unchanged as the row keys that
			// deleteFromTable removes from meas_line.
			Vector<Long> meas_line_sids = DatabaseCheckHelper.readMeasLineWithNoMeasVal33();
			if(meas_line_sids==null) {
				allOk = false;
			} else {
				if(meas_line_sids.size()>0) {
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_line_without_meas_val", "label")));
					if(m_resolveError) {
						if(DatabaseCheckHelper.deleteFromTable("meas_line",meas_line_sids)) {
							logger.info("Cleaning out measlines without measval successful");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_meas_line_without_meas_val_success", "label")));
						} else {
							logger.error("Cleaning out measlines without measval failed");
							send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_meas_line_without_meas_val_fail", "label")));
							allOk = false;
						}
					} else {
						res = false;
					}
				} else {
					logger.info("No measlines without measval");
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_meas_line_without_meas_val_no", "label")));
				}
			}
		}
		
		// reading metainfo entries with unique constraints correctly used
		sendProgress("check_meas_line_without_meas_val", "", 55);
		if (hasAborted()) return false;
		if (allOk) {
			// Every table description is visited, but only those whose table_type is "metainfo"
			// are checked. Each of these maps to a physical table named "metainfo_" followed by
			// its key.
			HashMap<String, ITableDescription> metaInfoMapping = SingletonIMeasureBase.getTableDescriptions();
			Iterator<ITableDescription> iter = metaInfoMapping.values().iterator();
			while(iter.hasNext()) {
				ITableDescription table = iter.next();
				if(table.table_type().equals("metainfo")) {
					boolean doubles;
					// A true result means the table for this key holds more than one row for the
					// same connection. Each metainfo table is checked and repaired on its own.
					doubles = DatabaseCheckHelper.readMetainfoConnectionNotUniqe33(table.key());
					logger.info("No duplicate metainfo connection found");
					Vector<Object> dynamicParts = new Vector<Object>();
					// The table key is the only dynamic part, so each message names the metainfo
					// table it concerns.
					dynamicParts.add(table.key());
					if (doubles) {
						send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("db_check", "found_duplicate_metainfo_entry", "label",dynamicParts)));
						if(m_resolveError)
						{
							// The subquery selects MAX(rowid) grouped by meta_id and
							// meter_point_id, which yields one surviving rowid per pair. For
							// example, if rows 4, 7 and 9 share a pair, only 9 is returned.
							DataSQLQuery inner_query = new DataSQLQuery("");
							DataSQLField field = new DataSQLField("");
							DataSQLExprWrapper max_func = DataSQLExprFactory.CreateFunc("MAX");
							max_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("metainfo_" + table.key(),"rowid"));
							field.setField(max_func);
							inner_query.field_selection().addData(field);
							DataSQLField group_field = new DataSQLField("");
							group_field.setField(DataSQLExprFactory.CreateField("metainfo_" + table.key(),"meta_id"));
							inner_query.group_selection().addData(group_field);
							DataSQLField group_field2 = new DataSQLField("");
							group_field2.setField(DataSQLExprFactory.CreateField("metainfo_" + table.key(),"meter_point_id"));
							inner_query.group_selection().addData(group_field2);
		
							// Deletes every row whose rowid is not matched by the subquery. In the
							// example above, rows 4 and 7 are removed and row 9, the newest, is
							// kept.
							DataSQLDelete delete = new DataSQLDelete("");
							delete.setTable("metainfo_" + table.key());
							delete.setFilter(DataSQLFilterFactory.composeConditions("NOT",		
									DataSQLFilterFactory.compareFieldToSubquery("metainfo_" + table.key(), "rowid",inner_query)));
							// A failed delete is reported, but allOk and res are left as they are,
							// so the remaining metainfo tables and the time stamp step still run.
							if (SingletonIDataBaseMngr.executeUpdate(delete)) {
								logger.info("Cleaning out duplicate metainfo connections successfuls");
								send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("db_check", "remove_found_duplicate_metainfo_entry_success", "label",dynamicParts)));
							} else {
								logger.info("Cleaning out duplicate metainfo connections fails");
								send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("db_check", "remove_found_duplicate_metainfo_entry_fail", "label",dynamicParts)));
							}
						} else {
							res = false;
						}
					} else {
						send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("db_check", "found_duplicate_metainfo_entry_no", "label",dynamicParts)));
					}
				}
			}
		}

		// clean meas_line entries for UPDATE acq_info
		sendProgress("check_duplicate_metainfo_entry", "", 75);
		if (hasAborted()) return false;
		if (allOk) {
			// Matches meas lines that are joined to their meas value through storage_id and
			// meas_line_id, are tagged with acq_info UPDATE, and carry a time stamp different from
			// that meas value.
			DataSQLFilterWrapper filter = DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFields("meas_line","storage_id","=","meas_val","meas_line_id"),
					DataSQLFilterFactory.compareFields("meas_line","time_stamp","!=","meas_val","time_stamp"),
					DataSQLFilterFactory.compareFieldToValue("meas_line","acq_info","=",DataString.create("UPDATE")));
			// Only a count is taken here. The time stamps are not corrected unless resolveError is
			// set.
			long count = SingletonIMeasureBase.getCountQuery("meas_line", "storage_id", filter, true);
			if(count>0) {
				Vector<Object> dynamicParts = new Vector<Object>();
				// The count is inserted into the message, so the user sees how many meas lines are
				// affected.
				dynamicParts.add(count);
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("db_check", "found_measline_with_wrong_timestamp", "label",dynamicParts)));
				if(m_resolveError) {
			        // This is a correlated subquery that reads the time_stamp of a meas_val
			        // belonging to the meas line being updated. ROWNUM = 1 limits it to a single
			        // row, so the SET gets one value even when several meas values point at the
			        // same line.
			        DataSQLQuery iQuery = new DataSQLQuery("");
			        DataSQLField iField = new DataSQLField("");
			        iField.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
			        iQuery.field_selection().addData(iField);
			        iQuery.setFilter(
			        		DataSQLFilterFactory.composeConditions("AND",
			        				DataSQLFilterFactory.compareFields("meas_val", "meas_line_id", "=", "meas_line", "storage_id"),
			        				DataSQLFilterFactory.compareFieldToValue("", "ROWNUM", "=", DataInt.create(1))));
			        
			        // next we update the table meas_line:
			        DataSQLUpdate update = new DataSQLUpdate("");
			        update.setTable("meas_line");
			        DataSQLValue value = new DataSQLValue("");
			        value.setField("time_stamp");
			        value.setVal(iQuery);
			        update.values().addData(value);
			        // The update filter only requires acq_info UPDATE. Every such line therefore
			        // gets its time stamp rewritten from its meas value, including lines whose
			        // time stamps already matched.
			        update.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "acq_info", "=", DataString.create("UPDATE")));
			        // As in the metainfo step, a failed update is only logged and reported, and
			        // allOk is left unchanged.
			        if (SingletonIDataBaseMngr.executeUpdate(update)) {
						logger.info("Cleaning out measlines with wrong timestamp successfuls");
			        	send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_measline_with_wrong_timestamp_success", "label")));
			        } else {
						logger.info("Cleaning out measlines with wrong timestamp fails");
			        	send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "remove_found_measline_with_wrong_timestamp_fail", "label")));
			        }
				} else {
					res = false;
				}
			} else {
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("db_check", "found_measline_with_wrong_timestamp_no", "label")));
			}
		}
		sendProgress("check_measline_with_wrong_timestamp", "", 100);

		// sendError is sent only when a read or repair failed. Unrepaired findings, which set only
		// res to false, still end with sendEnd.
		if(!allOk) {
			sendError("error_running_check");
		} else {
			sendEnd("check_finished");			
		}
		// The check passes only when nothing failed and every problem that was found was also
		// repaired.
		if(allOk && res)
			return true;
		else
			return false;
	}
}
