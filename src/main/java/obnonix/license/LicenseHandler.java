/*
 * Holds the one process-wide license as static state and decides whether it is valid. The first
 * call to getFeatureList, getSerialNumber or verify runs init once. init loads the database record
 * and then, unless the configuration says database only, reads the dongle. A dongle result
 * overwrites serial and features, and it can be written back to the database. If neither source
 * gives a license, a minimum license is installed. verify turns that state into an ILicenseStatics
 * code, and handleLicenseAndShow shows a fatal dialog for failing codes. Import, export and the
 * mobile device list read or write the same static fields.
 */
package obnonix.license;

import obnonix.config.BasicConfigManager;
import obnonix.config.LocalFileLoader;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataLicense;
import obnonix.data.extend.DataNetworkInterface;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.dongle.DongleLicense;
import obnonix.dongle.DongleManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.view.SingletonIDialogManager;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.sql.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class LicenseHandler {
    static Logger logger = LoggerMngr.getLogger(LicenseHandler.class);

    /**
     * Shared by every load, write, import and check below; each load replaces them in place.
     */
    private static Vector<Integer> featureList;
    private static String serialNumber;
    private static DataNetworkInterface macAddress;
    private static IDataList mobileDeviceList;
    /**
     * Starts at the epoch so that, until a load sets it, isElapsed counts days from the epoch.
     */
    private static Date lastDongleAccess = new Date(0);

    /**
     * Set from the database only when neither null nor the text "null"; written back only when
     * non-empty.
     */
    public static String customer;

    /**
     * init is guarded by this flag, so a later change in database or dongle is not noticed by
     * verify.
     */
    private static boolean isInstantiated = false;
    private static boolean dongleIsPlugged = false;
    private static boolean licenseExists = false;

    /**
     * The database goes first, so a dongle read that succeeds overwrites serial and features,
     * while the hardware address, customer and device list come from the database.
     */
    private static void init() {
        if (!isInstantiated) {
            if (!loadFromDatabase())
                logger.info("no license information in database");
            else
                licenseExists = true;

            // Without a database configuration the dongle is checked, as by default.
            if (SingletonIDataBaseMngr.getConfigData() == null || !SingletonIDataBaseMngr.getConfigData().check_db_license_only()) {
                if (!loadFromDongle()) {
                    logger.info("no license information from dongle");
                    // The minimum license gives working features, but licenseExists stays false,
                    // so verify still reports LICENSE_STATUS_NO.
                    if (!licenseExists) {
                        loadMinimumLicense();
                        licenseExists = false;
                    }
                } else {
                    dongleIsPlugged = true;
                    licenseExists = true;
                    
                    // Writing back stores the fresh access time in the key, so a later
                    // database-only start measures expiry from this dongle read.
                    if (SingletonIDataBaseMngr.getConfigData() != null && SingletonIDataBaseMngr.getConfigData().update_db_license())
                        writeToDatabase();
                }
            }

            isInstantiated = true;
        }
    }

    /**
     * Version 0x10 is used as is, version 0x05 is first upgraded in place by DongleLicense, and
     * any other version rejects the dongle.
     */
    private static boolean loadFromDongle() {
        DongleManager dongleManager = new DongleManager();
        if (!dongleManager.init())
            return false;

        if (dongleManager.getVersion() != 0x10) {
            if (dongleManager.getVersion() == 0x05) {
                logger.info("Updating dongle to Version2");
                DongleLicense dongleLicense = new DongleLicense(dongleManager);
                if (!dongleLicense.updateToVersion2()) {
                    logger.error("Not a valid dongle!");
                    return false;
                }
            } else {
                logger.error("Not a valid dongle!");
                return false;
            }
        }

        featureList = dongleManager.getFeatureList();
        serialNumber = dongleManager.getSerialNumber();
        // Stamps the access time now; isElapsed counts days from this value.
        lastDongleAccess = new Date(new java.util.Date().getTime());

        return true;
    }

    /**
     * The return value of decrypt is ignored, so fields missing from the key overwrite the static
     * fields with null. Any exception returns false, but fields assigned before it stay changed.
     */
    private static boolean loadFromDatabase() {

        try {
            DataLicense license = BasicConfigManager.loadLicense();
            if (license == null)
                return false;

            LicenseCrypter licenseCrypter = new LicenseCrypter();
            licenseCrypter.decrypt(license.licensekey());

            serialNumber = licenseCrypter.getSerialNumber();
            featureList = licenseCrypter.getFeatureList();
            lastDongleAccess = licenseCrypter.getVerificationTime();
            macAddress = licenseCrypter.getMacAddress();

            if ((license.customer() != null) && !(license.customer().equals("null")))
                customer = license.customer();
            mobileDeviceList = license.mobiledeviceinterface();
        } catch (Exception e) {
            logger.error("Failed to load from database");
            return false;
        }

        return true;
    }

    /**
     * A fixed two-entry feature list and an all-zero serial, stamped as accessed now so isElapsed
     * does not trip.
     */
    private static boolean loadMinimumLicense() {
        featureList = new Vector<Integer>();
        featureList.add(Integer.valueOf(0x06));
        featureList.add(Integer.valueOf(0x1B));
        serialNumber = "00000000";
        lastDongleAccess = new Date(new java.util.Date().getTime());

        return true;
    }

    private static boolean isValidHardware() {
        try {
            Enumeration<NetworkInterface> iterator = NetworkInterface.getNetworkInterfaces();
            NetworkInterface item;

            while (iterator.hasMoreElements()) {
                try {
                    item = iterator.nextElement();
                    if (item.getHardwareAddress().equals(macAddress.interface_address()))
                        return true;
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex) {
        }

        logger.debug("no valid mac address found");
        return false;
    }

    /**
     * Whole days come from integer division of the millisecond gap. With a maximum time of 30, a
     * gap of 32.5 days gives 32 > 31 and counts as expired, while 31.9 days gives 31 and does not.
     * A matching hardware address can still keep an expired license valid.
     */
    private static boolean isElapsed() {
        long licenseDuration = FeatureMngr.getMaxTime();
        // elapsed days since the last dongle access
        long dongleTimeout = (new java.util.Date().getTime() - lastDongleAccess.getTime()) / 86400000L;

        if (dongleTimeout > licenseDuration + 1) {
            if ((macAddress != null) && (macAddress.interface_address().length() > 0) && isValidHardware()) {
                logger.debug("valid hardware key found");
                return false;
            }
            logger.error("license has expired");
            return true;
        }
        return false;
    }

    public static boolean isDonglePlugged() {
        return dongleIsPlugged;
    }

    /**
     * Reuses the stored record, so its other fields are kept; customer and device list are only
     * overwritten when set. The encrypted key is rebuilt from the current static fields.
     */
    public static boolean writeToDatabase() {
        DataLicense dataLicense = BasicConfigManager.loadLicense();
        if (dataLicense == null)
            dataLicense = new DataLicense("");

        LicenseCrypter licenseCrypter = new LicenseCrypter();
        licenseCrypter.setSerialNumber(serialNumber);

        licenseCrypter.setFeatureList(featureList);
        licenseCrypter.setVerificationTime(lastDongleAccess);
        licenseCrypter.setMacAddress(macAddress);

        dataLicense.setLicensekey(licenseCrypter.encrypt());

        dataLicense.setSerialnumber(serialNumber);

        if ((customer != null) && (customer.length() > 0))
            dataLicense.setCustomer(customer);

        if (mobileDeviceList != null)
            dataLicense.setMobiledeviceinterface(mobileDeviceList);

        BasicConfigManager.saveLicense(dataLicense);
        return true;
    }

    public static Vector<Integer> getFeatureList() {
        init();
        return featureList;
    }

    public static String getSerialNumber() {
        init();
        return serialNumber;
    }

    /**
     * The first matching check sets the status: no license comes first, then expiry (checked only
     * when a license exists), then too many database connections for the allowed users, and only
     * when the database is available.
     */
    public static int verify() {
        init();

        int status = ILicenseStatics.LICENSE_STATUS_OK;
        if (!dongleIsPlugged && !licenseExists) {
            logger.info("no license found");
            status = ILicenseStatics.LICENSE_STATUS_NO;
        } else if (licenseExists && isElapsed()) {
            logger.info("license has expired");
            status = ILicenseStatics.LICENSE_STATUS_TIME_EXPIRED;
        } else if (SingletonIDataBaseMngr.isAvailable() && (SingletonIDataBaseMngr.getNumberOfConnections() > FeatureMngr.getMaxUser())) {
            status = ILicenseStatics.LICENSE_STATUS_USER_EXPIRED;
        }

        return status;
    }

    public static int verifyAndShow() {
        int licenseStatus = verify();
        handleLicenseAndShow(licenseStatus);
        return licenseStatus;
    }

    /**
     * Returns true for OK and NO_NEED. For any other code it shows a fatal dialog with localized
     * texts and returns false; a code without a case there leaves title and text null.
     */
    public static boolean handleLicenseAndShow(int licenseStatus) {
        if (licenseStatus == ILicenseStatics.LICENSE_STATUS_OK
                || licenseStatus == ILicenseStatics.LICENSE_STATUS_NO_NEED) {
            return true;
        } else {
            String title = null;
            String text = null;

            switch (licenseStatus) {
            case ILicenseStatics.LICENSE_STATUS_NO:
                title = SingletonIDataLanguage.getNative("dialog", "no_license_title", "label");
                text = SingletonIDataLanguage.getNative("dialog", "no_license_text", "label");
                break;
            case ILicenseStatics.LICENSE_STATUS_WRONG:
                title = SingletonIDataLanguage.getNative("dialog", "wrong_dongle_title", "label");
                text = SingletonIDataLanguage.getNative("dialog", "wrong_dongle_text", "label");
                break;
            case ILicenseStatics.LICENSE_STATUS_TIME_EXPIRED:
                title = SingletonIDataLanguage.getNative("dialog", "license_expired_title", "label");
                text = SingletonIDataLanguage.getNative("dialog", "license_expired_text", "label");
                break;
            case ILicenseStatics.LICENSE_STATUS_USER_EXPIRED:
                title = SingletonIDataLanguage.getNative("dialog", "user_expired_title", "label");
                text = SingletonIDataLanguage.getNative("dialog", "user_expired_text", "label");
                break;
            }
            SingletonIDialogManager.showFatalError(title, text);
            return false;

        }

    }

    /**
     * The decrypted fields replace the static state before the serial is compared, so they stay
     * replaced even when false is returned. On a match, the feature bits go to the dongle and the
     * file's record is saved; with no feature list it returns true without either. Only
     * IOException is caught.
     */
    public static boolean importLicense(File in, boolean updateToDongle) {
        try {
            DataLicense dataLicense = (DataLicense) LocalFileLoader.loadLocalFile(in.getCanonicalPath());

            LicenseCrypter licenseCrypter = new LicenseCrypter();
            licenseCrypter.decrypt(dataLicense.licensekey());

            serialNumber = licenseCrypter.getSerialNumber();
            featureList = licenseCrypter.getFeatureList();
            lastDongleAccess = licenseCrypter.getVerificationTime();
            macAddress = licenseCrypter.getMacAddress();

            DongleManager dongleManager = new DongleManager();
            if (dongleManager.getSerialNumber().equals(serialNumber)) {
                if (featureList != null) {
                    dongleManager.setLicenseBytes(TypeHelper.integerVector2BitArray(featureList));
                    BasicConfigManager.saveLicense(dataLicense);
                }
                return true;
            }
            logger.error("Invalid serial number for this dongle");
            return false;

        } catch (IOException e) {
            logger.error(e.getMessage());
        }
        return false;
    }

    /**
     * The result pairs the dongle's exported data with the encrypted key from the database record.
     */
    public static boolean exportLicense(File out) {
        DongleLicense dongleLicense = new DongleLicense(new DongleManager());
        DataLicense dataLicenseDongle = new DataLicense("");
        dongleLicense.export(dataLicenseDongle);

        DataLicense dataLicenseDatabase = BasicConfigManager.loadLicense();

        dataLicenseDongle.setLicensekey(dataLicenseDatabase.licensekey());

        LocalFileLoader.writeLocalFile(out.getAbsolutePath(), dataLicenseDongle);
        return true;
    }

    /**
     * Reloads the whole database record on each call, which also resets serial, features, access
     * time and hardware address; it does not go through init.
     */
    public static IDataList getMobileDeviceList() {
        loadFromDatabase();
        return mobileDeviceList;
    }

    /**
     * Saves at once through writeToDatabase, which re-encrypts the key from the current fields.
     */
    public static void setMobileDeviceList(IDataList V) {
        mobileDeviceList = V;
        writeToDatabase();
    }

}
