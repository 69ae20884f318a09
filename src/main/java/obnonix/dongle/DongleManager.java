package obnonix.dongle;

import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class handles the dongle with all its features
 *
 */
public class DongleManager {

    /**
     * Not final, because main replaces it after reinitializing the logging.
     */
    static Logger logger = LoggerMngr.getLogger(DongleManager.class);

    /**
     * Static: all DongleManager instances share one hardware handle, opened once per process.
     */
    private static IDongleManagerHardware dongle = null;

    /** Opens the dongle and checks if we are allowed to use it */
    public boolean init() {
        // Returns true at once when a handle already exists, so later calls never check the
        // hardware again.
        try {
            // check if it's already open
            if ( dongle != null )
                return true;

            logger.debug("Initializing the dongle");

            // try to load haspHL
            dongle = new DongleManagerHaspHL();
            if (dongle.login() == false) {
                // try to load the old hardlock hardware
                dongle = new DongleManagerHardlock();
                if (dongle.login() == false) {
                    // On failure the handle is cleared, so the next accessor call tries again.
                    dongle = null;
                    return false;
                }
            }
            // Later accessors use the handle without logging in again.
            dongle.logout();

            // open successful
            return true;

        } catch ( Exception | LinkageError e ) {
            // A missing dongle library (NoClassDefFoundError) means no dongle.
            logger.error("Failed to initialize the dongle: " + e.getMessage());
            dongle = null;
            return false;
        }
    }

    /** Close the dongle */
    public boolean close() {
        // The handle is kept after logout, so later calls reuse it without running init.
        if ( dongle != null )
            dongle.logout();

        return true;
    }

    /** Returns the type of the connected dongle */
    public String getDongleType() {
        // init the dongle
        if ( dongle == null && init() == false )
            return null;
        String dongleType = dongle.getDongleType();

        return dongleType;
    }

    /** Returns the version of the dongle */
    public int getVersion() {
        // init the dongle
        if ( dongle == null && init() == false )
            return 0;

        // read the corresponding value from the dongle
        int version = dongle.getVersion();

        return version;
    }

    /** Sets the version of the dongle */
    public boolean setVersion(int version) {
        // init the dongle
        if ( dongle == null && init() == false )
            return false;

        // write the corresponding value to the dongle
        dongle.setVersion(version);

        return true;
    }

    /** Returns the serialnumber of the dongle */
    public String getSerialNumber() {
        // init the dongle
        if ( dongle == null && init() == false )
            return null;

        // Returns an empty string when reading fails, but null when init fails, and callers must
        // handle both.
        String serialNumber = "";
        try {
            serialNumber = dongle.getSerialNumber();
        }catch (Exception e) {
            // no serial number
        }

        return serialNumber;
    }

    /** Sets the serialnumber of the dongle */
    public boolean setSerialNumber(String serialNumber) {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return false;

        // write the corresponding value to the dongle
        if (this.getDongleType().equalsIgnoreCase("HaspHL")) {
            try {
                // ASCII encoding: any char outside 7-bit becomes a replacement byte.
                byte[] serialNumberBytes = serialNumber.getBytes("ASCII");
                dongle.setSerialNumberBytes(serialNumberBytes);
                return true;
            } catch (UnsupportedEncodingException e) {
                logger.error("Can not set serial number in Hardlock Dongle");
                return false;
            }
        }

        logger.error("Can not set serial number in Hardlock Dongle");
        return false;

    }

    /** Returns the list of all features encoded in this dongle */
    public Vector<Integer> getFeatureList() {
        Vector<Integer> list = new Vector<Integer>();

        // init the dongle
        if ( dongle == null && this.init() == false )
            return null;

        // receive the license from the dongle
        byte[] licenseBytes = dongle.getLicenseBytes();

        // convert the licenseBytes to the list
        list = TypeHelper.bitArray2IntegerVector(licenseBytes);

        return list;
    }

    /** Sets the list of all features on the dongle */
    public boolean setFeatureList(Vector<Integer> list) {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return false;

        // write the license to the dongle
        if (dongle.getVersion() == 16) {
            byte[] licenseBytes = TypeHelper.integerVector2BitArray(list);
            dongle.setLicenseBytes(licenseBytes);
        } else {
            logger.error("Can not set feature list in old dongle version");
        }

        return true;
    }

    /** Returns the license bytes as they are written on the dongle */
    public byte[] getLicenseBytes() {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return null;

        // read the license from the dongle
        byte[] licenseBytes = dongle.getLicenseBytes();

        return licenseBytes;
    }

    /** Sets the license bytes on the dongle */
    public boolean setLicenseBytes(byte[] licenseBytes) {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return false;

        // write the license to the dongle
        dongle.setLicenseBytes(licenseBytes);

        return true;
    }

    /** Resets the dongle to the default value with the given symbol */
    public boolean resetData(byte initValue) {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return false;

        return dongle.resetData(initValue);
    }

    /** Returns the memory dump of the dongle */
    public byte[] getDump() {
        // init the dongle
        if ( dongle == null && this.init() == false )
            return null;

        return dongle.getDump();
    }

    /** Starts the program with console */
    public static void main(String[] args) {
        // The usage text leaves out -overwrite, which is parsed below.
        String usageMessage = "Usage: [ -export <filename> | -import <filename> | -write <serial number> <feature list>] | -read | -dump | -reset";

        // init the logger in some other directory
        LoggerMngr.init("log/DongleManager.log");
        // Fetched again after LoggerMngr.init so that output goes to the new log file.
        logger = LoggerMngr.getLogger(DongleManager.class);

        // init the dongle
        DongleManager dm = new DongleManager();
        if (dm.init() == false) {
            logger.error("Initializing the dongle failed!");
            System.err.println("No dongle found");
            System.exit(-1);
        }

        logger.debug("Parameters: " + Arrays.asList(args));
        if ( args.length < 1 ) {
            System.out.println(usageMessage);
            System.exit(-2);
        }

        // check all parameters
        for ( int i=0; i < args.length; i++) {

            if ( args[i].equalsIgnoreCase("-overwrite") ) {
                // set a new serial number
                String serialNumber = args[++i];
                // set a new feature list
                String featureList[] = (args[++i]).split(",");
                Vector<Integer> featureListInteger = new Vector<Integer>();
                for (int j = 0; j < featureList.length; j++)
                    featureListInteger.add(Integer.parseInt(featureList[j]));

                // set a new serial number and feature list
                dm.setVersion(5);
                dm.setVersion(16);
                dm.setSerialNumber(serialNumber);
                dm.setFeatureList(featureListInteger);

                System.out.println("Dongle has been written");
                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-write") ) {

                // set a new serial number
                String serialNumber = args[++i];
                // -write only accepts the serial the dongle already holds, so setSerialNumber
                // rewrites the same value.
                if (!serialNumber.equals(dm.getSerialNumber())) {
                    System.out.println("Serial number not valid");
                    System.exit(-1);
                }

                // set a new feature list
                String featureList[] = (args[++i]).split(",");
                Vector<Integer> featureListInteger = new Vector<Integer>();
                for (int j = 0; j < featureList.length; j++)
                    featureListInteger.add(Integer.parseInt(featureList[j]));

                // set a new serial number and feature list
                dm.setVersion(5);
                dm.setVersion(16);
                dm.setSerialNumber(serialNumber);
                dm.setFeatureList(featureListInteger);

                System.out.println("Dongle has been written");
                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-export") ) {

                // read the file name
                String fileName = args[++i];

                // read the dongle
                DongleLicense dl = new DongleLicense(dm);
                dl.export(new File(fileName));

                System.out.println("License has been written");
                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-import") ) {

                // read the file name
                String fileName = args[++i];

                // import the license
                DongleLicense dl = new DongleLicense(dm);
                // Import with overwrite true skips the serial match.
                dl.importLicense(new File(fileName), true);

                System.out.println("License has been imported");
                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-read") ) {

                // print the dongle type
                System.out.println("Dongle type    : " + dm.getDongleType());
                System.out.println("Dongle version : " + dm.getVersion());
                System.out.println("Serial number  : " + dm.getSerialNumber());

                // print the features
                System.out.print("Features       : ");
                // A null list here, from a failed init, would throw; main has already checked init
                // above.
                Vector<Integer> featureListInteger = dm.getFeatureList();
                for (int j = 0; j < featureListInteger.size(); j++) {
                    if (j > 0)
                        System.out.print(",");
                    System.out.print(featureListInteger.get(j));
                }

                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-dump") ) {
                System.out.println("Dongle memory dump: ");

                byte[] memoryBuffer = dm.getDump();
                for (int j = 0; j < memoryBuffer.length; j++) {
                    // Prints 8 bytes per line, with a line break before each group.
                    if ((j % 8) == 0)
                        System.out.println("");
                    // %02x formats negative bytes as two hex digits, for example -1 as ff.
                    System.out.print(String.format("%02x ", memoryBuffer[j]));
                }

                System.exit(0);

            } else if ( args[i].equalsIgnoreCase("-reset") ) {
                // Fills the dongle memory with zero bytes.
                if (dm.resetData(Byte.parseByte("0")))
                    System.out.println("Dongle has been reset");
                else
                    System.out.println("Failed to reset the dongle");

                System.exit(0);
            }
        }

        // print some usage-message
        System.out.println(usageMessage);
        // Reached when no known option was given; exits with the same code as an empty argument
        // list.
        System.exit(-2);
    }
}
