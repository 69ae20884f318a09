/*
 * Builds DataError values for failures in assigning and removing sources, meta information,
 * measured values, meter points and meter replacement. Every method creates a new Vector, adds
 * each argument as ": " plus its text in parameter order, and passes the fixed key and list to
 * DataError, whose error() later produces the text. No method checks its arguments, so a null
 * becomes ": null". Methods without parameters supply an empty list, not null.
 */
package obnonix.error;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class LogicErrorFactory {
  
  static Logger logger = LoggerMngr.getLogger(LogicErrorFactory.class);
  
  /**
   * NothingToAssign and NothingToAssignTo are separate keys, so error_key() still shows which side
   * of an assignment was empty.
   */
  public static DataError createNothingToAssign() { 
    Vector params = new Vector();
    return new DataError("NothingToAssign", params);
  }
  
  public static DataError createNothingToAssignTo() { 
    Vector params = new Vector();
    return new DataError("NothingToAssignTo", params);
  }
  
  public static DataError createNothingToRemove() { 
    Vector params = new Vector();
    return new DataError("NothingToRemove", params);
  }

  public static DataError createNothingToRemoveFrom() { 
    Vector params = new Vector();
    return new DataError("NothingToRemoveFrom", params);
  }
  
  /**
   * The source key is the only argument: createAssignSourceUnstored("S1") gives [": S1"].
   */
  public static DataError createAssignSourceUnstored(String source_key) { 
    Vector params = new Vector();
    params.add(": "+source_key);
    return new DataError("AssignSourceUnstored", params);
  }
  
  public static DataError createAssignSourceWithoutMeasTags(String source_key) { 
    Vector params = new Vector();
    params.add(": "+source_key);
    return new DataError("AssignSourceWithoutMeasTags", params);
  }
  
  /**
   * Target comes before source in the list: createAssignTooManySourceToTarget("T1", "S1") yields
   * [": T1", ": S1"], and the remove counterpart below keeps the same order.
   */
  public static DataError createAssignTooManySourceToTarget(String target_key, String source_key) { 
    Vector params = new Vector();
    params.add(": "+target_key);
    params.add(": "+source_key);
    return new DataError("AssignTooManySourceToTarget", params);
  }

  public static DataError createRemoveSourceUnstored(String source_key) { 
    Vector params = new Vector();
    params.add(": "+source_key);
    return new DataError("RemoveSourceUnstored", params);
  }
  
  /**
   * SomeMeasvalsNotRemoved and NoMeasvalsForRemove carry no argument, so no detail about the
   * affected values reaches the text through this list.
   */
  public static DataError createSomeMeasvalsNotRemoved() { 
    Vector params = new Vector();
    return new DataError("SomeMeasvalsNotRemoved", params);
  }
  
  public static DataError createNoMeasvalsForRemove() { 
    Vector params = new Vector();
    return new DataError("NoMeasvalsForRemove", params);
  }
  
  public static DataError createRemoveSourceWithoutMeasTags(String source_key) { 
    Vector params = new Vector();
    params.add(": "+source_key);
    return new DataError("RemoveSourceWithoutMeasTags", params);
  }
  
  public static DataError createRemoveNotEnoughSourceForTarget(String target_key, String source_key) { 
    Vector params = new Vector();
    params.add(": "+target_key);
    params.add(": "+source_key);
    return new DataError("RemoveNotEnoughSourceForTarget", params);
  }
  
  /**
   * The already-exists and does-not-exist cases for meta information both take only the meta key.
   */
  public static DataError createMetainfoAlreadyExists(String meta_key) { 
    Vector params = new Vector();
    params.add(": "+meta_key);
    return new DataError("MetainfoAlreadyExists", params);
  }
  
  public static DataError createMetainfoForUpdateDoesNotExists(String meta_key) { 
    Vector params = new Vector();
    params.add(": "+meta_key);
    return new DataError("MetainfoForUpdateDoesNotExists", params);
  }
  
  /**
   * The timestamp arrives already formatted as a String, so its format is whatever the caller
   * passes.
   */
  public static DataError createMeasvalsWithTimestampAlreadExists(String timestamp) { 
    Vector params = new Vector();
    params.add(": "+timestamp);
    return new DataError("MeasvalsWithTimestampAlreadExists", params);
  }
  
  /**
   * Carries no argument, so details of the underlying failure are not part of this error.
   */
  public static DataError createMeasureBaseError() { 
    Vector params = new Vector();
    return new DataError("MeasureBaseError", params);
  }
  
  public static DataError createNoMeasvalsForStore() { 
    Vector params = new Vector();
    return new DataError("NoMeasvalsForStore", params);
  }
  
  public static DataError createMissingMeterPoint() { 
    Vector params = new Vector();
    return new DataError("MissingMeterPoint", params);
  }
  
  /**
   * Tags and values each get a "without" key and a "with more" key, so callers can tell no meter
   * point from several.
   */
  public static DataError createMeasTagsWithoutMeterPoint() { 
    Vector params = new Vector();
    return new DataError("MeasTagsWithoutMeterPoint", params);
  }
  
  public static DataError createMeasTagsWithMoreMeterPoints() { 
    Vector params = new Vector();
    return new DataError("MeasTagsWithMoreMeterPoints", params);
  }

  public static DataError createMeasValsWithoutMeterPoint() { 
    Vector params = new Vector();
    return new DataError("MeasValsWithoutMeterPoint", params);
  }
  
  public static DataError createMeasValsWithMoreMeterPoints() { 
    Vector params = new Vector();
    return new DataError("MeasValsWithMoreMeterPoints", params);
  }
  
  public static DataError createMeterPointWithoutMeasTags() { 
    Vector params = new Vector();
    return new DataError("MeterPointWithoutMeasTags", params);
  }
  
  /**
   * The no-measline and too-many-measline cases for timestamp updates use separate keys without
   * arguments.
   */
  public static DataError createNoMeaslineForUpdateMeasvalTimestamp() { 
    Vector params = new Vector();
    return new DataError("NoMeaslineForUpdateMeasvalTimestamp", params);
  }

  public static DataError createTooManyMeaslineForUpdateMeasvalTimestamp() { 
    Vector params = new Vector();
    return new DataError("TooManyMeaslineForUpdateMeasvalTimestamp", params);
  }

  public static DataError createMeterReplaceNoMeterToReplace() { 
    Vector params = new Vector();
    return new DataError("MeterReplaceNoMeterToReplace", params);
  }

  public static DataError createMeterReplaceNoMeterForReplacing() { 
    Vector params = new Vector();
    return new DataError("MeterReplaceNoMeterForReplacing", params);
  }
  
  /**
   * Only the replace-measline keys carry the meter number; the two no-meter keys above carry
   * nothing.
   */
  public static DataError createMeterReplaceNoMeasLineToReplace(String meter_number) { 
    Vector params = new Vector();
    params.add(": "+meter_number);
    return new DataError("MeterReplaceNoMeasLineToReplace", params);
  }

  public static DataError createMeterReplaceNoMeasLineForReplacing(String meter_number) { 
    Vector params = new Vector();
    params.add(": "+meter_number);
    return new DataError("MeterReplaceNoMeasLineForReplacing", params);
  }
  
  /**
   * Old number first, then new: ("A1", "B2") gives [": A1", ": B2"].
   */
  public static DataError createMeterReplaceInternalError(String old_meter_number, String new_meter_number) { 
    Vector params = new Vector();
    params.add(": "+old_meter_number);
    params.add(": "+new_meter_number);
    return new DataError("MeterReplaceInternalError", params);
  }
  
}
