package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * A function that takes a date in ascii format,
 * the date's format (e.g yyyy.MM.dd HH:mm:ss or MM-dd-yy) and converts it to
 * the given output format.
 */
public class ConvertAsciiDatePlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ConvertAsciiDatePlugin.class);

    public void init() {
        // Nothing to init here
    }

    /**
     *
     * This function converts a date String from one format to another
     * @param date_string date as String
     * @param input_format Format of date_string Example for parameter: (MM/dd/yyyy HH:mm:ss)
     * @param output_format Format of the returned date String
     * @return String in output_format, empty string in case of error
     */
    public Object ConvertAsciiDate(String date_string, String input_format, String output_format) {
        // All three arguments are required; a missing one is logged and yields an empty string
        // instead of an exception.
        if (date_string == null || input_format == null || output_format == null) {
            logger.error("input data missing! GetInternalDate(" +
                    (date_string == null ? "null" : date_string) + "," +
                    (input_format == null ? "null" : input_format) + "," +
                    (output_format == null ? "null" : output_format) + ")");
            return "";
        }
        // A new SimpleDateFormat is created per call, so no formatter instance is shared between
        // calls.
        try {
            // Parsing uses input_format and formatting uses output_format, so "12/31/2020
            // 10:00:00" with MM/dd/yyyy HH:mm:ss can be re-emitted as yyyy.MM.dd.
            SimpleDateFormat extDateFormat = new SimpleDateFormat(input_format);
            Date internalDate = extDateFormat.parse(date_string);
            SimpleDateFormat dateFormat = new SimpleDateFormat(output_format);
            return dateFormat.format(internalDate);
        } catch (Throwable tr) {
            logger.error("GetInternalDate(" +
                    (date_string == null ? "null" : date_string) + "," +
                    (input_format == null ? "null" : input_format) + "," +
                    (output_format == null ? "null" : output_format) + "): " +
                    tr.getMessage());
            return "";
        }
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "ConvertAsciiDate";
    }

    /**
     * If database access required then returns true. Otherwise false.
     * @return true if database access required.
     */
    public boolean needsDatabase(){
        return false;
    }

    /**
     * Returns the number of the arguments the current function requires.
     * @return Number of arguments.
     */
    public int getArgumentCount(){
        return 3;
    }
}
