package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;

/**
 * Formats a string holding an integer value
 */
public class FormatAsciiIntegerPlugin implements IDataFunction {
    // ----------------------------------------------------------------------
    // --- Logger
    // ----------------------------------------------------------------------
    static Logger logger = LoggerMngr.getLogger(FormatAsciiIntegerPlugin.class);

    // ----------------------------------------------------------------------
    // --- Implement interface IDataFunction
    // ----------------------------------------------------------------------
    public void init() {

    }

    ;

    /**
     * Parses the value as integer and formats it with the given format
     *
     * @param value  <code>String </code>
     * @param format <code>String </code>
     * @return the formatted value, or an empty string on error
     */
    public Object FormatAsciiInteger(String value, String format) {
        try {
            // remove white spaces in value
            value = value.trim();
            // Values outside the int range, or with decimals, end up in the catch block and return
            // an empty string.
            int i = Integer.parseInt(value);
            DecimalFormat df = new DecimalFormat(format);
            return df.format(i);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * gets the name of the function
     *
     * @return <code>String</code>
     */
    public String getFunctionName() {
        return "FormatAsciiInteger";
    }

    /**
     * get if function needs database connection to execute
     *
     * @return <code>boolean</code>
     */
    public boolean needsDatabase() {
        return false;
    }

    /**
     * get the number of needed arguments for the use of the function
     *
     * @return <code>int</code>
     */
    public int getArgumentCount() {
        return 2;
    }
}
