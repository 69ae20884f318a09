/*
 * Builds DataError values for failures while importing meter packages, meta information and
 * measured values. Each method pairs a fixed CamelCase key with a new argument list whose entries
 * are ": " followed by one argument, usually a meter number or a metainfo key. Methods without
 * arguments pass an empty list.
 */
package obnonix.error;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ImportErrorFactory {
  
  static Logger logger = LoggerMngr.getLogger(ImportErrorFactory.class);
  
  /**
   * The key string is the only thing that tells one error from another; error_key() returns it
   * unchanged, so callers comparing keys depend on these exact literals.
   */
  public static DataError createMultipleAdditionalItems() {
    Vector params = new Vector();
    return new DataError("MultipleAdditionalItems", params);
  }
  
  public static DataError createUnknownInputDataType() {
    Vector params = new Vector();
    return new DataError("UnknownInputDataType", params);
  }
  
  public static DataError createNoUsefullImportData() {
    Vector params = new Vector();
    return new DataError("NoUsefullImportData", params);
  }
  
  public static DataError createAllMetaInfosFailed() {
    Vector params = new Vector();
    return new DataError("AllMetaInfosFailed", params);
  }
  
  public static DataError createTooManyMetersInPackage() {
    Vector params = new Vector();
    return new DataError("TooManyMetersInPackage", params);
  }
  
  public static DataError createStoringMeterFailed(String meter_number) {
    Vector params = new Vector();
    // createStoringMeterFailed("4711") stores the list [": 4711"] under the key
    // StoringMeterFailed.
    params.add(": "+meter_number);
    return new DataError("StoringMeterFailed", params);
  }
  
  public static DataError createStoringMeasValsFailed(String meter_number) {
    Vector params = new Vector();
    params.add(": "+meter_number);
    return new DataError("StoringMeasValsFailed", params);
  }
  
  public static DataError createOnlyMeasTagsFound() {
    Vector params = new Vector();
    return new DataError("OnlyMeasTagsFound", params);
  }
  
  public static DataError createNoMeterInPackage() {
    Vector params = new Vector();
    return new DataError("NoMeterInPackage", params);
  }
  
  public static DataError createMeterWithoutMeasTags(String meter_number) {
    Vector params = new Vector();
    params.add(": "+meter_number);
    return new DataError("MeterWithoutMeasTags", params);
  }
  
  public static DataError createMeterHasInvalidMeasLoc(String meter_number) {
    Vector params = new Vector();
    params.add(": "+meter_number);
    return new DataError("MeterHasInvalidMeasLoc", params);
  }
  
  public static DataError createUnableToCreateMeasTagsByMeasVals() {
    Vector params = new Vector();
    return new DataError("UnableToCreateMeasTagsByMeasVals", params);
  }
  
  /**
   * The argument here and in createNotEnoughMetaInfoForMeasTag is the metainfo key, not a meter
   * number.
   */
  public static DataError createTooManyMetaInfoForMeasTag(String metainfo_key) {
    Vector params = new Vector();
    params.add(": "+metainfo_key);
    return new DataError("TooManyMetaInfoForMeasTag", params);
  }
  
  public static DataError createNotEnoughMetaInfoForMeasTag(String metainfo_key) {
    Vector params = new Vector();
    params.add(": "+metainfo_key);
    return new DataError("NotEnoughMetaInfoForMeasTag", params);
  }
  
  /**
   * Dropping measured values and dropping measurement tags use separate keys with no argument, so
   * no meter number reaches the message text.
   */
  public static DataError createDroppingMeasVals() {
    Vector params = new Vector();
    return new DataError("DroppingMeasVals", params);
  }
  
  public static DataError createDroppingMeasTags() {
    Vector params = new Vector();
    return new DataError("DroppingMeasTags", params);
  }
  
}
