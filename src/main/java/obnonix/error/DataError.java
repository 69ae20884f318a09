/*
 * Holds an error's key and argument list; error() runs the language lookup again on every call,
 * passing "error", the key, "label" and the list.
 */
package obnonix.error;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class DataError {
  
  static Logger logger = LoggerMngr.getLogger(DataError.class);
  
  private String m_error_key;
  private Vector m_params;
  
  
  /**
   * Package-private, so only this package's factories create instances; the list is kept as given,
   * not copied.
   */
  DataError(String error_key, Vector params) {
    m_error_key = error_key;
    m_params = params;
  }
  
  
  public String error_key() { 
    return m_error_key;
  }
  
  
  public String error() { 
    return SingletonIDataLanguage.getDynamic("error", m_error_key, "label", m_params);
  }
  
}
