/*
 * Builds DataLogMessage activity-log entries for metainfo, meter, tour, customer and alarm-monitor
 * changes, manual measurement edits, imports, exports, logins, meter replacement and measurement
 * range checks. Each static method takes a status and between one and seven text values. It joins
 * the values in parameter order with IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR ("||") into one
 * description string, then returns a new DataLogMessage built from a fixed event name, the status
 * and that description. No state is shared between calls, so the methods can be called in any
 * order, and the result can be handed to storeLog(DataLogMessage).
 */
package obnonix.activity;

import obnonix.helpers.LoggerMngr;
import obnonix.message.DataLogMessage;

import org.apache.log4j.Logger;

/**
 * Helpers for log entry creation using IActivityLogMngr
 * 
 */
public class ActivityLogFactory {
  /**
   * Log4j logger obtained through LoggerMngr and bound to this class.
   */
  static Logger logger = LoggerMngr.getLogger(ActivityLogFactory.class);

  /**
   * @param status status of task 
   * @param type metainfo type 
   * @return log message
   */
  public static DataLogMessage createAddingNewUndeclaredMetainfo(String status, String type) { 
    // Every factory method starts from an empty buffer, so a single value becomes the whole
    // description, e.g. type "Temp" gives "Temp".
    StringBuffer desc = new StringBuffer("");
    // isFirst tracks whether a value has been written yet; it is the only thing that decides
    // whether the separator goes in front of a value.
    boolean isFirst = true;
    
    // On the first value isFirst is still true, so this branch always runs here and no leading
    // "||" is written; the else branch only matters for the second and later values.
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // StringBuffer.append writes the four characters "null" for a null String, so a null type
    // produces the description "null" instead of an exception.
    desc.append(type);
    // The event name is a fixed literal per method, and the status is passed through unchanged;
    // callers can use the STATUS_OK, STATUS_ERROR or STATUS_WARN constants from IActivityLogMngr.
    return new DataLogMessage("AddingNewUndeclaredMetainfo",status,desc.toString());
  }

   /**
   * @param status status of task 
   * @param type metainfo type 
   * @param change_text 
   * @return log message
   */
  public static DataLogMessage createChangingUndeclaredMetainfo(String status, String type, String change_text) { 
    // Two-value description: the first value is written bare and the second gets a "||" in front.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(type);

   // isFirst was cleared after type, so this check takes the else branch and writes the separator,
   // e.g. type "Temp" and change_text "unit set" give "Temp||unit set".
   if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // If change_text itself contains "||", splitting with DESCRIPTION_PARAM_SEPERATOR_FOR_REGEX
    // returns more than two fields, so readers that rely on field positions would see shifted
    // values.
    desc.append(change_text);
    
    return new DataLogMessage("ChangingUndeclaredMetainfo",status,desc.toString());
  }
  
   /**
   * @param status status of task 
   * @param type metainfo type 
   * @return log message
   */
  public static DataLogMessage createDeletingUndeclaredMetainfo(String status, String type) { 
     // Single-value description holding only the metainfo type, built the same way as for adding
     // it.
     StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(type);
    
    // Only the event name tells this deletion apart from the add entry, because both descriptions
    // contain just the type.
    return new DataLogMessage("DeletingUndeclaredMetainfo",status,desc.toString());
  }  
  
  /**
   * @param status status of task 
   * @param meter_number 
   * @param meter_type 
   * @return log message
   */
  public static DataLogMessage createAddingNewMeter(String status, String meter_number, String meter_type) { 
    // The meter number comes first and the meter type second; readers that split the description
    // depend on this order.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);
  
    // The second check always writes the separator, so meter_number "4711" and meter_type "water"
    // give "4711||water".
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_type);
    
    return new DataLogMessage("AddingNewMeter",status,desc.toString());

  }
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param change_text 
   * @return log message
   */
  public static DataLogMessage createChangingMeter(String status, String meter_number, String change_text) { 
    // Same two-field layout as adding a meter, except that the second field is free change text.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    // Writes "||" before change_text, e.g. "4711" and "moved" give "4711||moved".
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(change_text);
    
    return new DataLogMessage("ChangingMeter",status,desc.toString());
  }
  
  /**
   * @param status status of task 
   * @param meter_number 
   * @return log message
   */
  public static DataLogMessage createDeletingMeter(String status, String meter_number) { 
     // Only the meter number is recorded; the separator branch never runs with a single value.
     StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);
    
    return new DataLogMessage("DeletingMeter",status,desc.toString());

  }
      
  /**
   * @param status status of task 
   * @param tour_name 
   * @return log message
   */
  public static DataLogMessage createAddingNewTour(String status, String tour_name) { 
    // The description is just the tour name.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(tour_name);
    
    return new DataLogMessage("AddingNewTour",status,desc.toString());

  }
  
  /**
   * @param status status of task 
   * @param tour_name 
   * @param change_text 
   * @return log message
   */
  public static DataLogMessage createChangingTour(String status, String tour_name, String change_text) { 
    // Tour name first, then change text, joined by one separator.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(tour_name);
    
    // isFirst is already false, so "||" is written before change_text.
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(change_text);
    
    return new DataLogMessage("ChangingTour",status,desc.toString());
  }
  
  /**
   * @param status status of task 
   * @param tour_name 
   * @return log message
   */
    public static DataLogMessage createDeletingTour(String status, String tour_name) { 
     // Single-field description naming the deleted tour.
     StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(tour_name);
    
    return new DataLogMessage("DeletingTour",status,desc.toString());

  }
      
  /**
   * @param status status of task 
   * @param tour_name 
   * @return log message
   */
  public static DataLogMessage createImportingTour(String status, String tour_name) { 
    // Single-field description naming the imported tour.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(tour_name);
    
    return new DataLogMessage("ImportingTour",status,desc.toString());

  }
  
  
  /**
   * @param status status of task 
   * @param cause 
   * @return log message
   */
  public static DataLogMessage createImportingTourFromFTP(String status, String cause) { 
    // Unlike the other tour entries, the single field here is the caller's cause text rather than
    // a tour name.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(cause);
    
    return new DataLogMessage("ImportingTourFromFTP",status,desc.toString());

  }
  
    /**
   * @param status status of task 
   * @param tour_name 
   * @return log message
   */
  public static DataLogMessage createExportingTour(String status, String tour_name) { 
    // Single-field description naming the exported tour.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(tour_name);
    
    return new DataLogMessage("ExportingTour",status,desc.toString());

  }
  
  /**
   * @param status status of task 
   * @param connection_name 
   * @return log message
   */
  public static DataLogMessage createImportingFixedNetwork(String status, String connection_name){
    // The only field is the connection name, so the description equals connection_name.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(connection_name);
    
    return new DataLogMessage("ImportingFixedNetwork",status,desc.toString());
  }
  
  /**
   * @param status status of task 
   * @param connection_name 
   * @return log message
   */
  public static DataLogMessage createImportingMBus(String status, String connection_name){
  	// Built the same way as the fixed-network import entry; only the event name "ImportingMBus"
  	// differs.
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(connection_name);
    
    return new DataLogMessage("ImportingMBus",status,desc.toString());
  }
  
   /**
   * @param status status of task 
   * @param cu_number 
   * @return log message
   */
  public static DataLogMessage createAddingNewCustomer(String status, String cu_number) { 
    // The description holds just the customer number.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(cu_number);
  
    return new DataLogMessage("AddingNewCustomer",status,desc.toString());

  }
  
   /**
   * @param status status of task 
   * @param cu_number 
   * @param change_text 
   * @return log message
   */
  public static DataLogMessage createChangingCustomer(String status, String cu_number, String change_text) { 
    // Customer number first, then change text.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(cu_number);

    // Second value, so the separator is written: "C-12" and "address" give "C-12||address".
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(change_text);
    
    return new DataLogMessage("ChangingCustomer",status,desc.toString());
  }
  
  /**
   * @param status status of task 
   * @param cu_number 
   * @return log message
   */
  public static DataLogMessage createDeletingCustomer(String status, String cu_number) { 
    // Single-field description with the deleted customer's number.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(cu_number);
    
    return new DataLogMessage("DeletingCustomer",status,desc.toString());
  }
      
  /**
   * @param status status of task 
   * @param name 
   * @param alarm_device 
   * @return log message
   */
  public static DataLogMessage createAddingNewAlarmMonitor(String status, String name, String alarm_device) { 
     // Monitor name first, alarm device second.
     StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(name);

    // Writes "||" before alarm_device, e.g. "North" and "dev1" give "North||dev1".
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(alarm_device);
    
    return new DataLogMessage("AddingNewAlarmMonitor",status,desc.toString());
  }
  
  /**
   * @param status status of task 
   * @param name 
   * @param change_text 
   * @return log message
   */
  public static DataLogMessage createChangingAlarmMonitor(String status, String name, String change_text) { 
    // Monitor name first, then change text.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(name);

    // The separator goes in before change_text, because name has already been written.
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(change_text);
    
    return new DataLogMessage("ChangingAlarmMonitor",status,desc.toString());
  }
          
   /**
   * @param status status of task 
   * @param name 
   * @return log message
   */
  public static DataLogMessage createDeletingAlarmMonitor(String status, String name) { 
    // Single-field description holding the monitor name.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(name);
    
    return new DataLogMessage("DeletingAlarmMonitor",status,desc.toString());

  }
  
  /**
   * @param status status of task 
   * @param meter_number 
   * @param meas_tag 
   * @param time_stamp 
   * @param new_val 
   * @param new_unit 
   * @return log message
   */
  public static DataLogMessage createManualMeasValCreate(String status, 
						  String meter_number,
						  String meas_tag, 
						  String time_stamp, 
						  String new_val,  
						  String new_unit) { 
    // Five fields in the fixed order meter_number, meas_tag, time_stamp, new_val, new_unit; there
    // are four separators, one before each value after the first.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    // From here on isFirst stays false, so each later block writes "||" before its value.
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meas_tag);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // time_stamp arrives as text and is copied as is; this method neither parses nor checks its
    // format.
    desc.append(time_stamp);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // new_val and new_unit go in as separate fields, so the value "12.5" and the unit "m3" end
    // with "...||12.5||m3".
    desc.append(new_val);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(new_unit);
    
    return new DataLogMessage("ManualMeasValCreate",status,desc.toString());

  }	 
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param meas_tag 
   * @param time_stamp 
   * @param from_val 
   * @param from_unit 
   * @param to_val 
   * @param to_unit 
   * @return log message
   */
  public static DataLogMessage createManualMeasValChanged(String status, 
						   String meter_number, 
						   String meas_tag, 
						   String time_stamp, 
						   String from_val, 
						   String from_unit, 
						   String to_val,
						   String to_unit) { 
    // Seven fields with six separators: meter_number, meas_tag, time_stamp, then the old value and
    // unit, then the new value and unit.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meas_tag);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // The old value and unit come before the new ones; swapping these blocks would reverse the
    // from/to meaning for any reader that splits by position.
    desc.append(from_val);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(from_unit);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // With from "10","m3" and to "12","m3" the tail of the description is "10||m3||12||m3".
    desc.append(to_val);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(to_unit);
    
    return new DataLogMessage("ManualMeasValChanged",status,desc.toString());
  }	 
  
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param time_stamp 
   * @param new_comment 
   * @return log message
   */
  public static DataLogMessage createManualMeasValCommentCreate(String status, 
						  String meter_number, 
						  String time_stamp, 
						  String new_comment) { 
    // Three fields: meter number, time stamp, then the comment text.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // Comment text is appended unchanged; a comment that contains "||" adds extra fields when the
    // description is split.
    desc.append(new_comment);
    
    return new DataLogMessage("ManualMeasValCommentCreate",status,desc.toString());

  }	 
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param time_stamp 
   * @param from_comment 
   * @param to_comment 
   * @return log message
   */
  public static DataLogMessage createManualMeasValCommentChange(String status, 
						  String meter_number, 
						  String time_stamp, 
						  String from_comment,
                          String to_comment) { 
    // Four fields: meter number, time stamp, old comment, new comment, in that order.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(from_comment);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // The new comment is always last, after the old one, so a reader splitting the text takes it
    // from the fourth position.
    desc.append(to_comment);
    
    return new DataLogMessage("ManualMeasValCommentChange",status,desc.toString());

  }	 
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param time_stamp 
   * @param new_flag 
   * @return log message
   */
  public static DataLogMessage createManualMeasValFlagCreate(String status, 
														String meter_number,
														String time_stamp,
														String new_flag) { 
    // Three fields: meter number, time stamp, new flag.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // The flag is written as text, e.g. "M1", "t0" and "F" give "M1||t0||F".
    desc.append(new_flag);
    
    return new DataLogMessage("ManualMeasValFlagCreate",status,desc.toString());

  }	 
  
     /**
   * @param status status of task 
   * @param meter_number 
   * @param time_stamp 
   * @param from_flag 
   * @param to_flag 
   * @return log message
   */
  public static DataLogMessage createManualMeasValFlagChange(String status, 
														String meter_number,
														String time_stamp,
														String from_flag,
														String to_flag) { 
    // Four fields: meter number, time stamp, old flag, new flag.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // The old flag goes before the new one, the same from/to order as the value and comment change
    // entries.
    desc.append(from_flag);
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(to_flag);
    
    return new DataLogMessage("ManualMeasValFlagChange",status,desc.toString());

  }	 
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param from_time 
   * @param to_time 
   * @return log message
   */
  public static DataLogMessage createManualMeasValTimeChange(String status, 
  														   String meter_number, 
														   String from_time, 
														   String to_time) { 
    // Three fields: meter number, the old time, then the new time; unlike the other manual-value
    // entries there is no separate time stamp field.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(from_time);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // A call with "M1", "t0" and "t1" produces "M1||t0||t1".
    desc.append(to_time);
    
    return new DataLogMessage("ManualMeasValTimeChange",status,desc.toString());
  }	 
  
   /**
   * @param status status of task 
   * @param meter_number 
   * @param meas_tag 
   * @param time_stamp 
   * @param val  
   * @param unit  
   * @return log message
   */
  public static DataLogMessage createManualMeasValDelete(String status, 
		  String meter_number,
		  String meas_tag, 
		  String time_stamp, 
		  String val,  
		  String unit) { 
		  // Same five-field layout as the create entry, here holding the value and unit of the
		  // deleted reading.
		  StringBuffer desc = new StringBuffer("");
		  boolean isFirst = true;
		  
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  desc.append(meter_number);
		
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  desc.append(meas_tag);
		
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  // time_stamp is the third field, as in the create and change entries, so all three can
		  // be split the same way.
		  desc.append(time_stamp);
		  
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  desc.append(val);
		  
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  // The unit is last, so meter "M1", tag "T", time "t0", value "5" and unit "kWh" give
		  // "M1||T||t0||5||kWh".
		  desc.append(unit);
		  
		  return new DataLogMessage("ManualMeasValDelete",status,desc.toString());
		
	} 
  
    /**
   * @param status status of task 
   * @param meter_number
   * @param time_stamp 
   * @return log message
   */
  public static DataLogMessage createManualMeasValsDelete(String status, 
		  											   String meter_number,
		  											   String time_stamp) { 
		  // Two fields, meter number then time stamp, with no measurement tag, value or unit.
		  StringBuffer desc = new StringBuffer("");
		  boolean isFirst = true;
		  
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  desc.append(meter_number);
		
		  if(isFirst) {
			isFirst = false;
		  } else {
			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
		  } 
		  // The second block writes the separator, giving "M1||t0" for meter "M1" and time "t0".
		  desc.append(time_stamp);
		  
		
		  return new DataLogMessage("ManualMeasValsDelete",status,desc.toString());
		
	}  

  
  /**
   * Builds an export entry whose description is the file name alone; no separator is written.
   */
  public static DataLogMessage createExportingData(String status,
  		String file_name) { 
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(file_name);
  	
  	return new DataLogMessage("ExportingData",status,desc.toString());

  } 
  
  /**
   * Same single-field layout as the export entry, with the event name "ImportingData".
   */
  public static DataLogMessage createImportingData(String status,
		  String file_name) { 
	StringBuffer desc = new StringBuffer("");
	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(file_name);
  	
  	return new DataLogMessage("ImportingData",status,desc.toString());

  }
  
  /**
   * The description is the user name alone.
   */
  public static DataLogMessage createUserLoggedOn(String status,
  		String user_name) { 
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(user_name);
  	
  	return new DataLogMessage("UserLoggedOn",status,desc.toString());

  }
  
  /**
   * Mirrors the log-on entry; only the event name differs.
   */
  public static DataLogMessage createUserLoggedOff(String status, String user_name) { 
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(user_name);
  	
  	return new DataLogMessage("UserLoggedOff",status,desc.toString());

  }
    
  /**
   * The caller supplies one free text field, which becomes the whole description.
   */
  public static DataLogMessage createMeterReplace(String status, String text) { 
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(text);
  	
  	return new DataLogMessage("MeterReplace",status,desc.toString());

  }
    
  /**
   * Two fields: old meter number first, new meter number second.
   */
  public static DataLogMessage createMeterReplaceSuccessful(String status, String old_number,
  		String new_number) { 
  	StringBuffer desc = new StringBuffer("");
  	boolean isFirst = true;
  	
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(old_number);
  	
  	// Writes "||" between the numbers, so "100" and "200" give "100||200".
  	if(isFirst) {
  		isFirst = false;
  	} else {
  		desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  	} 
  	desc.append(new_number);
  	
  	return new DataLogMessage("MeterReplaceSuccessful",status,desc.toString());
  	  	
  }
      
  /**
   * @param status status of task 
   * @param semantic_id 
   * @param meter_number 
   * @param time_stamp 
   * @return log message
   */
  public static DataLogMessage createMeasValOverrun(String status, 
  												  String meter_number, 
  												  String semantic_id, 
  												  String time_stamp) { 
    // Fields follow the parameter order meter_number, semantic_id, time_stamp, which is the order
    // readers get after splitting.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    // semantic_id is the middle field, so "M1", "S7" and "t0" give "M1||S7||t0".
    desc.append(semantic_id);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    return new DataLogMessage("MeasValOverrun",status,desc.toString());
  }	
  
   /**
   * @param status status of task 
   * @param semantic_id 
   * @param meter_number 
   * @param time_stamp 
   * @return log message
   */
  public static DataLogMessage createMeasValUnderrun(String status, 
  													 String meter_number, 
  													 String semantic_id, 
  													 String time_stamp) { 
    // Same three-field layout as the overrun entry; only the event name differs, so both can be
    // parsed the same way.
    StringBuffer desc = new StringBuffer("");
    boolean isFirst = true;
    
    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(meter_number);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(semantic_id);

    if(isFirst) {
      isFirst = false;
    } else {
      desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
    } 
    desc.append(time_stamp);

    return new DataLogMessage("MeasValUnderrun",status,desc.toString());
  }	
 
     /**
   * @param status status of task
   * @param meter_number
   * @param time_stamp
   * @param instal_date 
   * @return log message
   */
  public static DataLogMessage createMeasLineBeforeInstalDate(String status, 
  		 								String meter_number, 
  		 								String time_stamp, 
  		 								String instal_date){
  		// Three fields: meter number, time stamp of the measurement line, then installation date.
  		StringBuffer desc = new StringBuffer("");
  		boolean isFirst = true;
  		
  		if(isFirst) {
  			isFirst = false;
  		} else {
  			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  		} 
  		desc.append(meter_number);
  		
  		if(isFirst) {
  			isFirst = false;
  		} else {
  			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  		} 
  		// The time stamp comes before instal_date; both are copied as given and never compared
  		// here.
  		desc.append(time_stamp);
  		
  		if(isFirst) {
  			isFirst = false;
  		} else {
  			desc.append(IActivityLogMngr.DESCRIPTION_PARAM_SEPERATOR);
  		} 
  		desc.append(instal_date);
  		
  	  
  	  
  	  // The description built above, e.g. "M1||t0||d1", is paired with the event name
  	  // "MeasLineBeforeInstalDate" and the caller's status.
  	  return new DataLogMessage("MeasLineBeforeInstalDate",status,desc.toString());
    }

}
