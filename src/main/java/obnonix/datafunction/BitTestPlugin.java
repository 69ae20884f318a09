/*
 * Checks that every bit set in a mask is also set in a value, returning "true" or "false", or null
 * when either argument cannot be parsed.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * BitMask test
 * \a bit_mask has to be true in \a test_bits to return "true"
 */
public class BitTestPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(BitTestPlugin.class);

    public void init() {

    }

    /**
     * Each argument is parsed as a long, and failing that as a double cut toward zero, so "12.7"
     * counts as 12.
     */
    public Object BitTest(String bit_mask, String test_bits) {

        long bitMask = 0;
        long testBits = 0;

        try {
            bitMask = Long.valueOf(bit_mask).longValue();
        } catch (NumberFormatException ex) {
            try {
                bitMask = new Double(Double.valueOf(bit_mask).doubleValue()).longValue();
            } catch (NumberFormatException e) {
                logger.error(e.getMessage());
                return null;
            }
        }
        try {
            testBits = Long.valueOf(test_bits).longValue();
        } catch (NumberFormatException ex) {
            try {
                testBits = new Double(Double.valueOf(test_bits).doubleValue()).longValue();
            } catch (NumberFormatException e) {
                logger.error(e.getMessage());
                return null;
            }
        }
        try {
            // Example: mask 5 (101) and bits 7 (111) give 5 & 7 = 5, so "true"; bits 6 (110) give
            // 4, so "false"; a mask of 0 always gives "true".
            if ((bitMask & testBits) != bitMask) {
                return "false";
            } else {
                return "true";
            }

        } catch (NumberFormatException ex) {
            logger.error(ex.getMessage());
            return null;
        }
    }

    /**
     * Returns the same name as the BitTest method.
     */
    public String getFunctionName() {
        return "BitTest";
    }

    public boolean needsDatabase() {
        return false;
    }

    /**
     * Matches BitTest's two arguments, mask then bits.
     */
    public int getArgumentCount() {
        return 2;
    }
}
