package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Plugin that turns a 16-digit hex address into an SPDE string.
 */
public class ConvertToSPDEPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ConvertToSPDEPlugin.class);

    public void init() {
        // Nothing to init here
    }

    /**
     * Converts a wireless 8 byte SPDE address to the equivalent SPDE string
     * @param deviceListAddress MUST be hexadecimal string representation (16 characters: 0-F) of the wireless SPDE address (received 8 bytes with leading zeros)
     * @return SPDE string (13 digits for type A, 11 characters with section identifier letters otherwise). Empty string in case of error.
     */
    public Object ConvertToSPDE(String deviceListAddress) {
        // A null argument throws here, because this method has no try block around it.
        deviceListAddress = deviceListAddress.toUpperCase();

        // Only exactly 16 hex digits, that is 8 bytes, are handled; any other length returns an
        // empty string.
        if (deviceListAddress.length() == 16) // Hexadecimal representation of byte string
        {
            // deviceListAddress: D3 C6 2B 00 00 A1 01 48 (original TCP/IP data: ' D3 C6 2B 00 00 A1 01 48')
            char[] cDeviceListAddress = new char[8];
            // Bytes are reordered: bytes 4 and 5 first, then 7 and 6, then bytes 0 to 3, as the
            // inline hex examples show.
            cDeviceListAddress[0] = (char) Integer.parseInt(deviceListAddress.substring(8, 10), 16);    // 00
            cDeviceListAddress[1] = (char) Integer.parseInt(deviceListAddress.substring(10, 12), 16);   // A1
            cDeviceListAddress[2] = (char) Integer.parseInt(deviceListAddress.substring(14, 16), 16);   // 48
            cDeviceListAddress[3] = (char) Integer.parseInt(deviceListAddress.substring(12, 14), 16);   // 01
            cDeviceListAddress[4] = (char) Integer.parseInt(deviceListAddress.substring(0, 2), 16);     // D3
            cDeviceListAddress[5] = (char) Integer.parseInt(deviceListAddress.substring(2, 4), 16);     // C6
            cDeviceListAddress[6] = (char) Integer.parseInt(deviceListAddress.substring(4, 6), 16);     // 2B
            cDeviceListAddress[7] = (char) Integer.parseInt(deviceListAddress.substring(6, 8), 16);     // 00

            // Packs reordered bytes 2 to 7 into a 48-bit value with the most significant byte
            // first.
            long lSpdeDigitTypeB = 0;
            for (int i = 0; i < 6; i++) {
                lSpdeDigitTypeB |=
                        ((0xFFL & cDeviceListAddress[2 + i]) << (8 * (5 - i)));
            }

            // eliminate table ref field from right
            // check for type A balises
            if (((0xFF & cDeviceListAddress[6]) == 0x00) && 
                ((cDeviceListAddress[7] & 0x0F) == 0x00)) {
                // type A balise
                long lSpdeDigit = (((long) cDeviceListAddress[5] << 24) |
                        ((long) cDeviceListAddress[4] << 16) |
                        ((long) cDeviceListAddress[3] << 8) |
                        cDeviceListAddress[2]);
                // String.format("%013d", ...) must be used otherwise possible leading zeros are lost
                return String.format("%013d", lSpdeDigit);
            }

            // Packs reordered bytes 7 down to 2 into a 48-bit value.
            long lSpdeDigit = 0;

            for (int i = 0; i < 6; i++) {
                lSpdeDigit |=
                        ((0xFFL & cDeviceListAddress[7 - i]) << (8 * (5 - i)));
            }

            lSpdeDigit &= 0x0000FFFFFFFFFFFFL; // removes possible table_ref field on left
            lSpdeDigitTypeB = lSpdeDigit;

            // letters[3] stays 0 and only letters 0 to 2 are used.
            char[] letters = new char[4];
            letters[3] = 0x00;

            // build SPDE letters
            int letterCount = 3;
            // Each pass takes the top 5 of the 48 bits, adds 0x40 to make a letter, then shifts
            // left by 5; a value of 0 gives '@' and stops the loop early.
            for (int i = 0; i < 3; i++) {
                letters[i] = (char) ((((lSpdeDigit & 0x00000F8000000000L) >>
                        (64 - 25)) & 0x1F) + 0x40);
                lSpdeDigit = (lSpdeDigit & 0x0000FFFFFFFFFFFFL) << 5;
                if (letters[i] == '@') {
                    letterCount = i;
                    break;
                }
            }

            if ((cDeviceListAddress[7] & 0xF0) != 0) {
                logger.error("SPDE: unknown table ref " +
                        ((cDeviceListAddress[7] & 0xF0) >> 4));
            }

            // All three letters must be present, otherwise an empty string is returned.
            if (letterCount != 3) {
                logger.error("SPDE: not enough letters to build SPDE address " +
                        letterCount);
                return "";
            }
            // The low 29 bits are padded to 8 digits, and the result is laid out as letter, 2
            // digits, 2 letters, 6 digits.
            String spdeTemp = String.format("%08d",
                    (lSpdeDigitTypeB & 0x1fffffff));
            return "" + letters[0] + spdeTemp.charAt(0) +
                    spdeTemp.charAt(1) + letters[1] + letters[2] +
                    spdeTemp.charAt(2) + spdeTemp.charAt(3) +
                    spdeTemp.charAt(4) + spdeTemp.charAt(5) +
                    spdeTemp.charAt(6) + spdeTemp.charAt(7);
        }

        return "";
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "ConvertToSPDE";
    }

    /**
     * Put here true if database access required. Otherwise false.
     * @return true if database access required.
     */
    public boolean needsDatabase(){
        return false;
    }

    /**
     * Returns the number of the arguments the current function requires.
     * @return number of arguments
     */
    public int getArgumentCount(){
        return 1;
    }

}
