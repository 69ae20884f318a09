/*
 * Builds DataError values for file, time-range, login, range and generic failures, each from a
 * fixed message key plus an ordered list of argument strings. Every method makes a fresh Vector,
 * prefixes each argument with ": " and hands key and list to the package-private DataError
 * constructor. DataError.error later turns those two into text.
 */
package obnonix.error;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BasicErrorFactory {
  
  static Logger logger = LoggerMngr.getLogger(BasicErrorFactory.class);
  
  public static DataError createFileNotFound(String file) { 
    Vector params = new Vector();
    // Passing null yields the argument ": null", since string concatenation turns null into the
    // text null.
    params.add(": "+file);
    return new DataError("file_not_found", params);
  }
  
  public static DataError createFileNotInFilter(String extensions) { 
    Vector params = new Vector();
    params.add(": "+extensions);
    return new DataError("file_not_in_filter", params);
  }
  
  public static DataError createStarttimeBiggerThanEndtime() { 
    Vector params = new Vector();
    // Methods without arguments still pass an empty list rather than null.
    return new DataError("starttime_bigger_than_endtime", params);
  }
  
  public static DataError createEndtimeSmallerThanEndtime() { 
    Vector params = new Vector();
    return new DataError("endtime_smaller_than_starttime", params);
  }
  
  public static DataError createTimeSliceTooBig() { 
    Vector params = new Vector();
    return new DataError("time_slice_too_big", params);
  }
  
  public static DataError createUsernameNotFound() { 
    Vector params = new Vector();
    return new DataError("username_not_fount", params);
  }
  
  public static DataError createPasswordIncorrect() { 
    Vector params = new Vector();
    return new DataError("password_incorrect", params);
  }
  
  public static DataError createValueNotInRange(String value, String min, String max) { 
    Vector params = new Vector();
    // Order is value, min, max: createValueNotInRange("12", "0", "10") gives [": 12", ": 0", ":
    // 10"].
    params.add(": "+value);
    params.add(": "+min);
    params.add(": "+max);
    return new DataError("value_not_in_range", params);
  }
  
  public static DataError createCannotWriteFile(String file) { 
    Vector params = new Vector();
    params.add(": "+file);
    return new DataError("cannot_write_file", params);
  }
  
  public static DataError createNotSpecified() { 
    Vector params = new Vector();
    return new DataError("not_specified", params);
  }
  
}
