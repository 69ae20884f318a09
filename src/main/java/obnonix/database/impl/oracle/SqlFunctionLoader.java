/*
 * Installs SQL functions from script files into the database and then recompiles them.
 * setFunctionFileNames must run first. For each listed name it adds the bare name to functionNames
 * and the root path plus that name to fileNames. loadFunctionsToDatabase reads each file, strips
 * every curly brace and executes the script through SingletonIDataBaseMngr. It then issues an
 * ALTER PROCEDURE … COMPILE statement for each function name. Both sets are HashSets, so duplicate
 * names collapse, iteration order is unspecified, and entries accumulate across calls.
 */
package obnonix.database.impl.oracle;

import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class SqlFunctionLoader {

  static Logger logger = LoggerMngr.getLogger (SqlFunctionLoader.class);

  private HashSet<String> fileNames = new HashSet<String> ();
  private HashSet<String> functionNames = new HashSet<String> ();


  public boolean loadFunctionsToDatabase () {
    final HashSet<String> fileNames = this.getFunctionFileNames ();
    InputStream sqlFunctionInputStream;
    final Iterator fileNameIterator = fileNames.iterator ();
    while (fileNameIterator.hasNext ()) {
      final String fileName = (String)fileNameIterator.next ();
      // In the test environment scripts are read from disk, and a missing file aborts the whole
      // load; otherwise they are classpath resources, where a missing one is logged and skipped
      // below.
      if (PluginMngr.isthisthetestenvironment) {
        try {
          sqlFunctionInputStream = new FileInputStream (fileName);
        }
        catch (final FileNotFoundException e) {
          logger.error ("FileNotFoundException: " + fileName);
          // Returning here skips the remaining files and the whole compile phase.
          return false;
        }
      }
      else {
        // getResourceAsStream resolves a name without a leading slash relative to this class's
        // package.
        sqlFunctionInputStream = this.getClass ().getResourceAsStream (
                                                                       fileName);
      }
      if (sqlFunctionInputStream == null) {
        logger.error ("SQL function not found: " + fileName);
        continue;
      }
      final StringBuffer sqlFunctionString = new StringBuffer ();
      final ByteArrayOutputStream sqlFunctionBytes = new ByteArrayOutputStream ();
      final byte[] readingCharacter = new byte[1];
      try {
        // Collects all bytes first and decodes them together, so multi-byte characters survive.
        while (sqlFunctionInputStream.read (readingCharacter) != -1) {
          sqlFunctionBytes.write (readingCharacter, 0, 1);
        }
        // new String without a charset decodes with the platform default.
        sqlFunctionString.append (new String (sqlFunctionBytes.toByteArray ()));
      }
      catch (final IOException e) {
        this.logger.error ("IOException: " + fileName);
        return false;
      }
      // Braces are removed from the entire script text, including inside string literals; a failed
      // execute is only logged at debug level and does not change the return value.
      if (SingletonIDataBaseMngr.execute (sqlFunctionString
                                          .toString ().replace ("{", "")
                                          .replace ("}", ""))) {
        this.logger
            .debug ("SQL function loaded: " + fileName);
      }
      else {
        this.logger.debug ("SQL function not loaded: " + fileName);
      }
    }
    final HashSet<String> functionNames = this.getFunctionNames ();
    final Iterator functionIterator = functionNames.iterator ();
    while (functionIterator.hasNext ()) {
      final String functionName = (String)functionIterator.next ();
      final StringBuffer sqlFunctionString = new StringBuffer ();
      sqlFunctionString.append ("ALTER PROCEDURE ");
      // The procedure name is the part before the first dot, so "calc_total.sql" gives "ALTER
      // PROCEDURE calc_total COMPILE"; a name without a dot is used whole.
      sqlFunctionString.append (functionName.split ("[.]")[0]);
      sqlFunctionString.append (" COMPILE");
      if (SingletonIDataBaseMngr.execute (sqlFunctionString
                                          .toString ().replace ("{", "")
                                          .replace ("}", ""))) {
        this.logger.debug ("SQL function compiled: " + functionName);
      }
      else {
        this.logger.debug ("SQL function not compiled: "
            + functionName);
      }
    }
    // True means every file could be opened and read, not that every statement succeeded.
    return true;
  }


  private HashSet<String> getFunctionFileNames () {
    return this.fileNames;
  }


  private HashSet<String> getFunctionNames () {
    return this.functionNames;
  }


  public void setFunctionFileNames (final IDataList functionFileNames,
                                    final String rootPath) {
    final Object[] items = functionFileNames.toArray ();
    for (int i = 0; i < items.length; i++) {
      // Every list item must be a DataString, or the cast throws ClassCastException.
      functionNames.add (((DataString)items[i]).value ());
      final String functionName =
                                rootPath
                                        + ((DataString)items[i]).value ();
      fileNames.add (functionName);
    }
  }

}
