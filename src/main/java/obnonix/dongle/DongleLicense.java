package obnonix.dongle;

import obnonix.config.ConfigSaveLoadManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.IDataList;
import obnonix.data.extend.DataLicense;
import obnonix.data.extend.DataNetworkInterface;
import obnonix.data.extend.DataVersionInfo;
import obnonix.feature.impl.FeatureMeter;
import obnonix.feature.impl.FeatureModule;
import obnonix.feature.impl.FeatureTime;
import obnonix.feature.impl.FeatureUser;
import obnonix.feature.impl.GlobalFeatures;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.license.LicenseCrypter;
import obnonix.license.LicenseInfoVersion1;

import java.io.File;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class manages the license on the dongle
 *
 */
public class DongleLicense {

    static Logger logger = LoggerMngr.getLogger(DongleLicense.class);

    /** the dongle used to store the license */
    private DongleManager dongleMgr;

    /** Construct a new license object with the corresponding dongle */
    public DongleLicense(DongleManager dongle) {
        this.dongleMgr = dongle;
    }

    /** Checks whether the given license may be imported onto this dongle */
    public boolean importLicense(DataLicense inputData, boolean overwrite) {
        // The cast is redundant because the parameter is already a DataLicense.
        DataLicense input = (DataLicense)inputData;

        // the serial number has to match unless overwriting
        if (overwrite == false && !dongleMgr.getSerialNumber().equals(input.serialnumber()))
            return false;

        return true;
    }

    /** Imports one license from the input file into internal storage */
    public boolean importLicense(File inputFile, boolean overwrite) {
        // TODO add implementation
        return true;
    }

    /** Exports one license from the internal storage into the data */
    public boolean export(DataLicense output) {
        try {
            // set the fields on the output data
            DataLicense licenseData = (obnonix.data.extend.DataLicense)output;

            // get some information by other components
            licenseData.setKeyprovider("dongle");
            // The key version is the dongle's license structure version, for example 16 after the
            // update to version 2.
            licenseData.setKeyversion(String.valueOf(dongleMgr.getVersion()));
            licenseData.setProductversion(loadProductVersion());

            // current time
            Date dt = new Date();
            // Creation and verification time share one Date, so both fields hold the same second.
            SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy.MM.dd HH:mm:ss");
            licenseData.setCreationtime(dateFormat.format(dt));
            licenseData.setVerificationtime(dateFormat.format(dt));

            // get the information from the dongle
            licenseData.setDongletype(dongleMgr.getDongleType());
            // getSerialNumber returns null only if the dongle cannot be initialized; the crypter
            // receives the same value that is written into the license.
            String serialNumber = dongleMgr.getSerialNumber();
            licenseData.setSerialnumber(serialNumber);

            // get the network information from the current host
            loadNetworkInformation(licenseData.networkinterface());

            // create the license
            LicenseCrypter licenseCrypter = new LicenseCrypter();
            licenseCrypter.setSerialNumber(serialNumber);
            // The feature list is the set of bit positions set in the raw license bytes.
            licenseCrypter.setFeatureList(TypeHelper.bitArray2IntegerVector(dongleMgr.getLicenseBytes()));
            licenseData.setLicensekey(licenseCrypter.encrypt());

        } catch ( Exception e ) {
            // Errors are only printed, and the method still returns true, so callers cannot tell
            // whether the export succeeded.
            e.printStackTrace();
        }

        return true;
    }

    /** Exports one license from the internal storage into the file */
    public boolean export(File output) {
        try {
            // create license structure
            DataLicense licenseData = new DataLicense("license");
            // The result of the data export is not checked; the structure is saved even if it is
            // only partly filled.
            export(licenseData);

            // write it to the file
            ConfigSaveLoadManager.saveDataToFile(output.getAbsolutePath(), 0, licenseData);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return true;
    }

    /** Adds one feature to this license */
    public boolean addFeature(int featureID) {
        // TODO add implementation

        return true;
    }

    /** Removes one feature of this license */
    public boolean removeFeature(int featureID) {
        // TODO add implementation

        return true;
    }

    /** Updates the dongle to the version 2 license structure */
    public boolean updateToVersion2() {
        try {

            // Reads the version 1 license and rewrites the dongle as a feature bit list.
            logger.info("Updating the dongle to the version 2 structure");

            // read information out of the dongle
            char[] temp = new char[20];
            byte[] licenseBytes = this.dongleMgr.getLicenseBytes();
            for (int i = 0; i < licenseBytes.length; i++)
                temp[i] = (char)licenseBytes[i];
            // Only the first 8 characters carry the version 1 license that is decoded into user
            // and meter counts.
            String licenseString = String.copyValueOf(temp, 0, 8);
            int numberOfUsers = LicenseInfoVersion1.getNumberOfUsers(this.dongleMgr.getSerialNumber(), licenseString);
            int numberOfMeters = LicenseInfoVersion1.getNumberOfMeters(this.dongleMgr.getSerialNumber(), licenseString);

            Vector<Integer> featureList = new Vector<Integer>();

            // add the hydroradio, walk-by and import/export modules
            FeatureModule moduleFeature = null;
            // Every dongle gets these three modules regardless of the old license contents.
            for (Map.Entry<Integer, FeatureModule> entry : GlobalFeatures.getModuleFeatureMapping().entrySet()) {
                moduleFeature = entry.getValue();
                if (moduleFeature.getKey().equals("hydroradio_system"))
                    featureList.add(new Long(moduleFeature.getBit()).intValue());
                else if (moduleFeature.getKey().equals("walk_by"))
                    featureList.add(new Long(moduleFeature.getBit()).intValue());
                else if (moduleFeature.getKey().equals("import_export"))
                    featureList.add(new Long(moduleFeature.getBit()).intValue());
            }

            // find the next larger number of users
            FeatureUser userFeature = null;
            for (Map.Entry<Integer, FeatureUser> entry : GlobalFeatures.getUserFeatureMapping().entrySet()) {
                // Tiers below the licensed count are skipped, so the user keeps at least as many
                // users as before.
                if (entry.getValue().getNum() < numberOfUsers)
                    continue;
                // Among the remaining tiers the smallest is chosen; for example, with 7 users and
                // tiers 5, 10 and 20, the tier of 10 is picked.
                if (userFeature == null)
                    userFeature = entry.getValue();
                else
                    if (userFeature.getNum() > entry.getValue().getNum())
                        userFeature = entry.getValue();
            }
            // If no tier is large enough, bit 29 is added directly.
            if (userFeature != null)
                featureList.add(new Long(userFeature.getBit()).intValue());
            else
                featureList.add(29);

            // find next larger number of meters
            FeatureMeter meterFeature = null;
            for (Map.Entry<Integer, FeatureMeter> entry : GlobalFeatures.getMeterFeatureMapping().entrySet()) {
                // The same smallest-covering-tier rule is used for meters; with no match, no meter
                // bit is added.
                if (entry.getValue().getNum() < numberOfMeters)
                    continue;
                if (meterFeature == null)
                    meterFeature = entry.getValue();
                else
                    if (meterFeature.getNum() > entry.getValue().getNum())
                        meterFeature = entry.getValue();
            }
            if (meterFeature != null)
                featureList.add(new Long(meterFeature.getBit()).intValue());
            else
                logger.error("Failed to determine number of meters");

            // set the time feature to 30 days
            FeatureTime timeFeature = null;
            // The runtime limit is always set to the tier keyed "runtime_30", whatever the old
            // license held.
            for (Map.Entry<Integer, FeatureTime> entry : GlobalFeatures.getTimeFeatureMapping().entrySet()) {
                if (entry.getValue().getKey().equals("runtime_30")) {
                    timeFeature = entry.getValue();
                    break;
                }
            }
            if (timeFeature != null)
                featureList.add(new Long(timeFeature.getBit()).intValue());
            else
                logger.error("Failed to determine number of users");

            // set the license list version 2
            this.dongleMgr.setVersion(16);
            this.dongleMgr.setFeatureList(featureList);

            return true;

        } catch (Exception e) {
            // On any failure the method returns false, and the dongle may already be partly
            // updated.
            logger.error("Failed to update dongle: " + e.getMessage());
        }

        return false;
    }

    /** Loads all network information of this system.
     *  This function will add all network interfaces to the given list.
    */
    public boolean loadNetworkInformation(IDataList networkList) {
        // iterate all network interfaces and add it to the data structure
        try {
            // The list gets one entry per interface, added before its address is read, so an
            // interface whose address cannot be read stays in the list with only its name.
            for (Enumeration<NetworkInterface> iterator = NetworkInterface.getNetworkInterfaces(); iterator.hasMoreElements(); ) {
                DataNetworkInterface netInterface = new DataNetworkInterface("");
                try {
                    NetworkInterface item = iterator.nextElement();
                    netInterface.setInterface_name(item.getDisplayName());
                    networkList.addData(netInterface);

                    // read the mac-address
                    byte[] macAddress = item.getHardwareAddress();
                    // Interfaces with no hardware address, such as loopback, keep no address.
                    if ( macAddress != null ) {
                        StringBuffer macAddrString = new StringBuffer();
                        // The bytes are joined with no separator, so a 6-byte MAC gives 12 hex
                        // characters if each byte becomes two.
                        for ( int i = 0; i < macAddress.length; i++ )
                            macAddrString.append(TypeHelper.byte2HexString(macAddress[i]));
                        netInterface.setInterface_address(macAddrString.toString());
                    }
                } catch ( Exception e) {
                    e.printStackTrace();
                    // do not return - we have to log all errors
                }

                // Logged even after a failure, to record every interface that was seen.
                logger.debug(netInterface.interface_name() + " : " + netInterface.interface_address());
            }

            return true;

        } catch ( Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Loads the product version of this system */
    public String loadProductVersion() {
        try {
            // read the version structure
            DataVersionInfo version = StaticConfigManager.loadVersion();

            // An empty string stands for an unknown version, both when no version is stored and on
            // error.
            if ( version == null)
                return "";

            // build the version string
            String versionString = version.product_version() + "." +
                version.major_version() + "." +
                version.minor_version() + "." +
                version.revision_number();

            return versionString;
        }catch ( Exception e ) {
            e.printStackTrace();
            return "";
        }
    }
}
