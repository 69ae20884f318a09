/*
 * Wraps a JDBC ResultSet for IDBResult callers and adapts Oracle naming and value types. Lookups
 * by name first map the field name to a prefixed column name through calculateFieldName, while
 * lookups by index pass straight to the ResultSet. getObject turns Oracle TIMESTAMP and DATE
 * values into standard Java values, and the by-name variant also reads a CLOB fully into a String.
 */
package obnonix.database.impl.oracle;

import obnonix.database.IDBResult;
import obnonix.helpers.LoggerMngr;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.CLOB;
import oracle.sql.DATE;
import oracle.sql.TIMESTAMP;

import org.apache.log4j.Logger;

public class OracleResult
implements IDBResult {

  static Logger logger = LoggerMngr.getLogger (OracleResult.class);

  /**
   * The result set is held as given; next advances its cursor, and every getter reads the current
   * row.
   */
  private ResultSet Result;


  public ResultSet getResult () {
    return this.Result;
  }


  public OracleResult (final ResultSet rs) {
    this.Result = rs;
  }


  @Override
  public boolean next ()
                        throws SQLException {
    return this.Result.next ();
  }


  @Override
  public String getString (String field)
                                         throws SQLException {
    field = this.calculateFieldName (field);
    return this.Result.getString (field);
  }


  @Override
  public String getString (final int idx)
                                          throws SQLException {
    return this.Result.getString (idx);
  }


  @Override
  public long getLong (String field)
                                     throws SQLException {
    field = this.calculateFieldName (field);
    return this.Result.getLong (field);
  }


  @Override
  public long getLong (final int idx)
                                      throws SQLException {
    return this.Result.getLong (idx);
  }


  @Override
  public Object getObject (String field)
                                         throws SQLException {
    Object res = null;
    field = this.calculateFieldName (field);
    res = this.Result.getObject (field);
    // The CLOB is read through its ASCII stream in 4096-byte chunks; any read failure is logged
    // and yields null instead of an exception.
    if (res instanceof CLOB) {
      try {
        final CLOB res2 = (CLOB)res;
        final InputStream is = res2.getAsciiStream ();
        int read;
        final byte[] buffer = new byte[4096];
        final OutputStream outputStream = new ByteArrayOutputStream ();
        while ((read = is.read (buffer)) != -1) {
          outputStream.write (buffer, 0, read);
        }
        outputStream.close ();
        is.close ();
        // ByteArrayOutputStream.toString decodes the collected bytes with the platform default
        // charset.
        return outputStream.toString ();
      }
      catch (final Exception ex) {
        OracleResult.logger.error ("Cannot read CLOB: "
            + ex.getMessage ());
        return null;
      }
    }
    else if (res instanceof TIMESTAMP) {
      final TIMESTAMP res2 = (TIMESTAMP)res;
      // toJdbc converts the Oracle TIMESTAMP into a java.sql.Timestamp.
      return res2.toJdbc ();
    }
    else if (res instanceof Timestamp) {
      return (Timestamp)res;
    }
    else if (res instanceof DATE) {
      final DATE res2 = (DATE)res;
      // dateValue yields a java.sql.Date.
      return res2.dateValue ();
    }
    return res;
  }


  @Override
  public Object getObject (final int idx)
                                          throws SQLException {
    final Object res = this.Result.getObject (idx);
    // Unlike the by-name variant, this one does no CLOB handling, so a CLOB column comes back as
    // the Oracle CLOB object.
    if (res instanceof TIMESTAMP) {
      final TIMESTAMP res2 = (TIMESTAMP)res;
      return res2.toJdbc ();
    }
    else if (res instanceof DATE) {
      final DATE res2 = (DATE)res;
      return res2.dateValue ();
    }
    return res;
  }


  // Column name is "HY_" plus the field name with dots replaced,
  // keeping only its last 27 characters so the result has at most 30
  private String calculateFieldName (final String field) {
    // Replacing dots keeps the length, so cutting at length minus 27 is exact: "order.customer.id"
    // becomes "HY_order_customer_id", and a 30-character name loses its first 3 characters. Two
    // names sharing their last 27 characters map to the same column.
    if (field.length () > 27) {
      return "HY_"
               + field.replace (".", "_").substring (
                                                     field.length () - 27);
    }
    else return "HY_" + field.replace (".", "_");
  }

}
