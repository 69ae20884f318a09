package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;

/**
 * A function that takes a double number in ascii format,
 * the double's format e.g
 * for a positive big number: "+#0.###E+0"
 * for a positive small number: "0.000##E+0"
 * for a negative big number: "-00.###E+0"
 * for a negative small number: "-###.00"
 * and converts it to the internal double format.
 */
public class ConvertAsciiDoubleToDoublePlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ConvertAsciiDoubleToDoublePlugin.class);

    public void init() {
        // Nothing to init here
    }

    /**
     *
     * This function converts String to double
     * @param double_string double value as String.
     * @param input_format of a double value string.
     * @return double in internal double format
     */
    public Object ConvertAsciiDoubleToDouble(String double_string, String input_format) {

        try {
            if (double_string == null || double_string.equals("")) {
                return null;
            }
            // The format describes how the text is written, for example a pattern with an
            // exponent, so DecimalFormat can read scientific notation.
            DecimalFormat dIn = new DecimalFormat(input_format);
            Number d = dIn.parse(double_string);
            return d.doubleValue();
        } catch (Exception ex) {
            logger.error(ex.getMessage());
            return null;
        }
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "ConvertAsciiDoubleToDouble";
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
        return 2;
    }
}
