/*
 * Builds DataError values for storage-layer failures: missing fields, uniqueness conflicts and
 * failed unique lookups.
 */
package obnonix.error;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class MeasureBaseErrorFactory {
  
  static Logger logger = LoggerMngr.getLogger(MeasureBaseErrorFactory.class);
  
  /**
   * Uses the same key, missing_field, as WizardErrorFactory.createMissingField, so error_key()
   * cannot tell which factory produced it.
   */
  public static DataError createMissingField() {
    Vector params = new Vector();
    return new DataError("missing_field", params);
  }
  
  public static DataError createUniqueConflict() {
    Vector params = new Vector();
    return new DataError("unique_conflict", params);
  }
  
  /**
   * The metainfo key is stored as ": " plus the key, e.g. [": serial"].
   */
  public static DataError createFindByUniqueNull(String metainfo_key) {
    Vector params = new Vector();
    params.add(": "+metainfo_key);
    return new DataError("find_by_unique_null", params);
  }
  
  public static DataError createFindByUniqueQuery(String metainfo_key) {
    Vector params = new Vector();
    params.add(": "+metainfo_key);
    return new DataError("find_by_unique_query", params);
  }
  
}
