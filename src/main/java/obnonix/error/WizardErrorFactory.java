/*
 * Builds DataError values for wizard input checks and for export, import and print failures. Each
 * method makes its own Vector, adds at most one argument as ": " plus its text, and passes a fixed
 * lower-case or camelCase key to DataError. DataError resolves the message only when error() is
 * called.
 */
package obnonix.error;

import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class WizardErrorFactory {
  
  static Logger logger = LoggerMngr.getLogger(WizardErrorFactory.class);
  
  /**
   * Export, import and combined import/export errors each take one free-form value that becomes
   * the single list entry.
   */
  public static DataError createExportError(String value) { 
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("exportError", params);
  }
  
  public static DataError createImportError(String value) { 
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("importError", params);
  }
  
  public static DataError createImExError(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("imexError", params);
  }
  
  public static DataError createCannotPrint() {
    Vector params = new Vector();
    return new DataError("cannot_print", params);
  }
  
  /**
   * Same key as MeasureBaseErrorFactory.createMissingField, so the two produce errors that cannot
   * be told apart by key or arguments.
   */
  public static DataError createMissingField() {
    Vector params = new Vector();
    return new DataError("missing_field", params);
  }
  
  /**
   * The margin is passed as a String, so the caller does any number formatting; "2.5" becomes [":
   * 2.5"].
   */
  public static DataError createPrintVerticalMarginTooBig(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("print_vertical_margin_too_big", params);
  }
  
  public static DataError createPrintHorizontalMarginTooBig(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("print_horizontal_margin_too_big", params);
  }
  
  public static DataError createRequireFileExtension(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("require_file_extension", params);
  }
  
  /**
   * Maximum and minimum filename limits use separate keys but both take a single value argument.
   */
  public static DataError createMaximumFilenameSizeExceeded(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("maximum_filename_size_exceeded", params);
  }

  public static DataError createMinimumFilenameSizeExceeded(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("minimum_filename_size_exceeded", params);
  }

  public static DataError createWrongFieldSize(String size) {
    Vector params = new Vector();
    params.add(": "+size);
    return new DataError("wrong_field_size", params);
  }
  
  /**
   * Key and value conflicts use separate keys, each naming the duplicate as its only argument.
   */
  public static DataError createKeyAlreadInUse(String key) {
    Vector params = new Vector();
    params.add(": "+key);
    return new DataError("key_alread_in_use", params);
  }
  
  public static DataError createValueAlreadInUse(String value) {
    Vector params = new Vector();
    params.add(": "+value);
    return new DataError("value_alread_in_use", params);
  }
  
  /**
   * The password-mismatch, empty-or-special-character and existing-semantic checks pass an empty
   * list.
   */
  public static DataError createPasswordDontEquals() {
    Vector params = new Vector();
    return new DataError("password_dont_equals", params);
  }

  public static DataError createEmptyOrSpecialCharacter() {
    Vector params = new Vector();
    return new DataError("empty_or_special_character", params);
  }

  public static DataError createSemanticAlreadyExists() {
    Vector params = new Vector();
    return new DataError("semantic_already_exists", params);
  }
  
  /**
   * Takes the meter number, e.g. "123" gives [": 123"].
   */
  public static DataError createNotAllowedInReplacementTour(String meterNumber) {
    Vector params = new Vector();
    params.add(": "+meterNumber);
    return new DataError("not_allowed_in_replacement_tour", params);
  }
  
}
