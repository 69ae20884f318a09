/*
 * Rewrites a text file in place. ReplaceInFile loads a configuration that defines row-selection
 * and replacement columns. processFile then copies the file line by line into a temporary file
 * beside it, and the temp file takes the original's name. For each line, checkRow compares
 * selected columns with the key values, and only matching lines go through replaceValues.
 * ReplaceInFile sets the instance fields (key values, new values, files, column layouts) before
 * processFile runs, so the three line methods depend on that call coming first.
 */
package obnonix.datafunction;

import obnonix.config.LocalFileLoader;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataReplaceInFileProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.AsciiFileWriterTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ReplaceInFilePlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ReplaceInFilePlugin.class);
    /**
     * Splits a line into columns using the row-selection property; checkRow uses both its parsing
     * and its column list to find the key fields.
     */
    AsciiFileLoaderTask     asciiLoader;
    /**
     * Holds the replacement column layout and separator that replaceValues reads back through
     * getFileProperty and getColumnProperty.
     */
    AsciiFileWriterTask     asciiWriter;
    DataFileLoaderProperty  rowSelectionProperty;
    DataFileLoaderProperty  colSelectionProperty;
    File                    inFile;
    File                    outFile;

    /**
     * Key values from row_sel_values; entry i is compared with column i of the row-selection
     * layout.
     */
    String[]                keyItems;
    /**
     * Replacement values from new_col_values; entry i goes into column i of the replacement
     * layout.
     */
    String[]                colValues;
    public ReplaceInFilePlugin() {
        super();
        asciiLoader = new AsciiFileLoaderTask();
        asciiWriter = new AsciiFileWriterTask();
        rowSelectionProperty = null;
        colSelectionProperty = null;
        inFile = null;
        outFile = null;
        keyItems = null;
        colValues = null;
    }

    @Override
    public void init() { }


    /**
     * row_sel_values and new_col_values are ";"-separated lists, ordered like the column lists of
     * the two selectors in the configuration.
     */
    public Object ReplaceInFile(String in_file_name, String cfg_file,  String row_sel_values,  String new_col_values)  {

        try {

        logger.debug("in_file_name: "  + in_file_name   + ", " +
                     "cfg_file: "      + cfg_file       + ", " +
                     "row_sel_values: "+ row_sel_values + ", " +
                     "new_col_values: "+ new_col_values );

        // The configuration path is made canonical before loading. If the loaded object is not a
        // DataReplaceInFileProperty, the cast throws and the call ends in the catch below before
        // any file is created.
        DataReplaceInFileProperty property = (DataReplaceInFileProperty) LocalFileLoader.loadLocalFile(new File(cfg_file).getCanonicalPath());
        rowSelectionProperty = property.row_selector();
	colSelectionProperty = property.col_selector();
	inFile = new File(in_file_name);
        // The temp file sits in the input's own directory, so the rename at the end stays within
        // that directory. Its name starts with the input file's name and ends in ".temp".
        outFile = File.createTempFile(inFile.getName(),".temp", inFile.getAbsoluteFile().getParentFile());

	// split drops trailing empty entries, so "A;B;" gives two keys. An empty string gives one
	// empty key, so checkRow then accepts only lines whose first key column is empty.
	keyItems = row_sel_values.split(";");
        // The same splitting rule applies: "X;;" yields only ["X"], so trailing empty replacement
        // values are lost.
        colValues = new_col_values.split(";");


	asciiLoader.setProperty(rowSelectionProperty);
        asciiWriter.setProperty(colSelectionProperty);
        // On failure the partial temp file is removed and the input stays as it was.
        if(!processFile()) {
            outFile.delete();
            return "";
        }

        logger.debug("Removing original file");
	// The original is deleted before the rename. A failure in either step is only logged.
	if(!inFile.delete()) {
		logger.error("Failed to delete input file");
        }

	logger.debug("Renaming temp file to original file");
	if(!outFile.renameTo(inFile)) {
		logger.error("Failed to rename input file");
            }
        } catch(Exception e) {
           logger.error(e.getMessage());
        }

        // The result is "" in every case: file rewritten, left alone, or exception caught.
        return "";
    }


    @Override
    public String getFunctionName() {
        return "ReplaceInFile";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        // Must match the four parameters of ReplaceInFile.
        return 4;
    }



    /**
     * Copies every line to outFile and changes only the lines that checkRow accepts. The result is
     * false after an error.
     */
    public boolean processFile() {

        BufferedReader inReader = null;
        BufferedWriter outWriter = null;
        try {
           inReader = new BufferedReader(new FileReader(inFile.getAbsolutePath()));
           outWriter = new BufferedWriter(new FileWriter(outFile.getAbsolutePath()));

           String line;
           while((line = inReader.readLine()) != null) {
              if(checkRow(line)) {
                 line = replaceValues(line);
              }
              outWriter.write(line);
              // newLine writes the platform line separator, so the rewritten file uses it even if
              // the input had other line endings.
              outWriter.newLine();
           }
           if(logger.isDebugEnabled()) logger.debug("No more data to be read");

           inReader.close();
           outWriter.close();

           return true;
        } catch (Throwable tr) {
            logger.error("Error :" + tr.getMessage());
            tr.fillInStackTrace();
            tr.printStackTrace();
        }

        return false;
    }

    /**
     * A line matches only if every key value equals, as a string, the field at the matching
     * position of the row-selection layout. For keys "7;A", the first two configured columns must
     * hold exactly "7" and "A". keyItems must not be longer than that column list, or the lookup
     * throws.
     */
    public boolean checkRow(String line) {

         DataNodeSetKey lineItems = asciiLoader.mapDataToList(line);

         for (int i = 0; i < keyItems.length; i++) {
                String index = asciiLoader.getColumnProperty()[i].column_position();
                String value;
                value = lineItems.getData(index).value();
                if (!keyItems[i].equals(value)) {
                    return false;
                }
         }

         return true;
    }

    public String replaceValues(String line) {
         DataNodeSetKey lineItems = new DataNodeSetKey("items");
         DataFileLoaderProperty fileProperty =  asciiWriter.getFileProperty();
         DataFileColumnProperty[] columnProperty =  asciiWriter.getColumnProperty();

       // A non-empty separator means delimited fields. Otherwise columns are character ranges
       // addressed by start and end positions.
       if(fileProperty.separator().length()!=0) {
         // The separator is matched literally, and trailing empty fields are kept.
         String tmpItem[] = line.split(Pattern.quote(fileProperty.separator()), -1);

         // replacing the values in the line by the values in the col_values configuration
         for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
              // This position is used directly as a zero-based index into the split fields, and a
              // position past the last field throws. Example: "a;b;;d" with positions 1 and 2 and
              // values X and Y gives "a;X;;d", because field 2 is empty and stays as is.
              int columIndex = Integer.parseInt(columnProperty[iPropColumn].getObjColumn_position().value());
              if(tmpItem[columIndex].length()>0) { // only replace non empty elements of a line
                  tmpItem[columIndex] = colValues[iPropColumn];
              }
           }

           // constructing the replaced line from the array
            StringBuffer replacedLine= new StringBuffer();
            // Fields are joined with the separator between them. "a;b" is rebuilt as "a;b".
            for(int iItem = 0; iItem < (tmpItem.length ); iItem++) {
                if(iItem > 0) replacedLine.append(fileProperty.separator());
                replacedLine.append(tmpItem[iItem]);
            }
	    logger.debug("Old: " + line );
	    logger.debug("New: "+replacedLine);
            return replacedLine.toString();
        }


      String replacedLine = new String(line);

        for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
            // Positions here are one-based and the end is inclusive. Start 3 and end 5 on
            // "abcdefg" keep "ab", format the new value to width 3, then append "fg".
            int iLineColumnStart = Integer.parseInt(columnProperty[iPropColumn].column_position());
            int iLineColumnEnd = Integer.parseInt(columnProperty[iPropColumn].column_end_pos());

            // An end of -1 means the field runs up to just before the next column's start, or to
            // the end of the line for the last column.
            if(iLineColumnEnd==-1 && iLineColumnStart!=-1) {
                if(iPropColumn+1<columnProperty.length) {
                   // A column starting at 1 followed by one starting at 5 gets end 4.
                   iLineColumnEnd = Integer.parseInt(columnProperty[iPropColumn +1].column_position()) - 1;
                } else {
                   iLineColumnEnd = line.length();
                }
            }

            // line has to be long enough and the col value exists
            if((iLineColumnStart<iLineColumnEnd) && ((iLineColumnEnd-1)<=line.length()) && (colValues.length>iPropColumn)) {
                // replacing the line values with the new col_values
                String part1 = "";
                // The column is skipped if its start is not below its end (including both -1), if
                // its end exceeds the line length by more than one, or if it has no new value.
                // Text before the start comes from replacedLine, so replacements made earlier in
                // this loop are kept.
                if(iLineColumnStart>1) part1 = replacedLine.substring(0,iLineColumnStart-1);
                FormatAsciiStringPlugin formatAsciiStringPlugin = new FormatAsciiStringPlugin();
                String part2 = (String) formatAsciiStringPlugin.FormatAsciiString(colValues[iPropColumn], String.valueOf(iLineColumnEnd-iLineColumnStart+1), "LEFT");
                String part3 = "";
                // When the end reaches the line's length, nothing follows the new value.
                if(iLineColumnEnd<replacedLine.length()) part3 = replacedLine.substring(iLineColumnEnd,replacedLine.length());
                replacedLine = part1 + part2 + part3;
             }
        }

	 logger.debug("Old: " + line );
	 logger.debug("New: "+replacedLine);

         return replacedLine;
    }



}
