package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Simple addition of given values
 */
public class AddPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(AddPlugin.class);

    public void init() {
        
    }

    /** Add
     * @param valueA first value to add
     * @param valueB second value to add
     * @return Object ValueA plus ValueB
     */
    public Object Add(String valueA, String valueB) {
        try {
            boolean isDouble = false;
            int index;
            // A comma is taken as the decimal separator, and anything after the first space (such
            // as a unit) is dropped, e.g. "1,5 m3" becomes "1.5".
            valueA = valueA.trim().replace(',', '.');
            if ((index = valueA.indexOf(' ')) > 0) {
                valueA = valueA.substring(0, index);
            }
            valueB = valueB.trim().replace(',', '.');
            if ((index=valueB.indexOf(' ')) > 0) {
                valueB = valueB.substring(0, valueB.indexOf(' '));
            }
            double valueADouble = new Double(valueA).doubleValue();
            double valueBDouble = new Double(valueB).doubleValue();
            double result = valueADouble + valueBDouble;
            // Integer output is kept only when neither input has a decimal point. Summing through
            // double loses precision above 2^53.
            if (valueA.indexOf('.') > 0 || valueB.indexOf('.') > 0)  {
                /* One is double so result has to be double */
                return String.valueOf(result);
            } else {
                /* Both are int so return only long/int value */
                return String.valueOf((long)result);
            }
        }catch (Throwable th) {
            logger.error("Hook-Function Add, (" + valueA + ") - (" + valueB + "): "
                    + th.getMessage());
            return "";
        }
    }

    public String getFunctionName() {
        return "Add";
    }

    public boolean needsDatabase() {
        return false;
    }

    public int getArgumentCount() {
        return 2;
    }

    /**
     * Example: 1257634755000 + 85500000 prints 1257720255000.
     */
    public static void main(String[] args) {
        AddPlugin add = new AddPlugin();
        String result = (String)add.Add("1257634755000", "85500000");
        System.out.println(result);
    }
}
