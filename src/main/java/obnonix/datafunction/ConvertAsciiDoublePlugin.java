package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;

/**
 * A function that takes a double number in ascii format and
 * converts it to the given output ascii format.
 */
public class ConvertAsciiDoublePlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ConvertAsciiDoublePlugin.class);

    public void init() {
        // Nothing to init here
    }

    /**
     * Parses double_string with input_format and re-formats it with output_format; null, empty or
     * unparsable input yields an empty string.
     */
    public Object ConvertAsciiDouble(String double_string, String input_format, String output_format) {

        try {
            if (double_string == null || double_string.equals("")) {
                return "";
            }
            DecimalFormat dIn = new DecimalFormat(input_format);
            Number d = dIn.parse(double_string);

            DecimalFormat dOut = new DecimalFormat(output_format);
            // The parsed Number is widened to double before formatting, so very large long values
            // may lose precision.
            return dOut.format(d.doubleValue());

        } catch (Exception ex) {
            logger.error(ex.getMessage());
            return "";
        }
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "ConvertAsciiDouble";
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
