/*
 * Tracks how many meters and users are in use, compares them with the limits from FeatureMngr and,
 * when either limit is exceeded and nagging is on, runs a repeating timer task that shows a
 * warning dialog. The count setters recompute the meter or user flag, and checkNagging then starts
 * or stops the task. Every read of a count and every nag check first goes through checkLicense,
 * which verifies the license once per instance and may end the program. Mobile devices go into a
 * list held by LicenseHandler, capped by FeatureMngr's device maximum.
 */
package obnonix.license;

import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIDialogManager;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class LicenseMngr implements IPreloadPlugin, ILicenseMngr, IPlugin {
    static Logger logger = LoggerMngr.getLogger(LicenseMngr.class);
    public void init(){}
    public void start(){ }
    public void stop(){
    }
    public void exit(){}
    /** means: used licenses */
    private int meterCount = 0; 
    private int userCount = 0;
    /** member for nag screen - are we nagging at all? */
    private boolean nagging = true;
    /**
     * Set only while the nag task is inside its dialog call; a run that finds it true skips the
     * dialog.
     */
    boolean isShowing = false;
    /**
     * True while nagTast is scheduled, so checkNagging schedules it at most once; scheduling an
     * already scheduled TimerTask throws IllegalStateException.
     */
    boolean isRunning = false;
    /** nag due to user */
    private boolean userNag = false;
    /** nag due to meters */
    private boolean meterNag = false;
    /**
     * checkNagging replaces this instance every time it cancels it.
     */
    NagTask nagTast = new NagTask();
    /**
     * Daemon timer (second argument true), so a pending nag task does not keep the JVM from
     * exiting.
     */
    Timer timer = new Timer("LicenseChecker",true);
    /**
     * Set once checkLicense has called verify; later calls skip the check for the life of this
     * instance.
     */
    boolean m_checkLicense = false;
    
    public LicenseMngr() {
    }

    public int getMeterCount() {
        // The license check runs before the value is returned, so the first read may show an error
        // dialog or exit the program.
        checkLicense();
        return meterCount;
    }

    public void setMeterCount(int value) {
        this.meterCount = value;
        // Recomputes meterNag at once, which may start or stop the nag timer.
        checkMeterNag();
    }

    public int getUserCount() {
        checkLicense();
        return userCount;
    }

    public void setUserCount(int value) {
        this.userCount = value;
        checkUserNag();
    }

    public boolean getNagging() {
        return nagging;
    }

    public void setNagging(boolean value) {
        // Only stores the flag; the timer is not started or stopped until the next checkMeterNag
        // or checkUserNag call.
        nagging = value;
    }

    /**
     * Returns true if the address is already listed (compared ignoring case) or was just added,
     * and false only when the list already holds FeatureMngr.getMaxMobileDevices() entries.
     * Example: with a maximum of 3, a list of 2 gets the new device, while a list of 3 logs a
     * warning and returns false.
     */
    public boolean registerMobileDevice(String deviceAddress, String deviceName) {
        IDataList deviceList = LicenseHandler.getMobileDeviceList();
        if (deviceList == null) {
            // Created on first use and stored back so later calls see the same list.
            deviceList = new DataNodeList("mobileDevices");
            LicenseHandler.setMobileDeviceList(deviceList);
        }
        Object [] array = deviceList.toArray();
        for (int i=0; i<array.length; i++) {
            // Every element is cast to DataMobileDeviceInterface, so the list must hold only that
            // type.
            if (((DataMobileDeviceInterface)array[i]).mobile_device_address().equalsIgnoreCase(deviceAddress)) {
                return true;
            }
        }
        if (FeatureMngr.getMaxMobileDevices() > array.length) {
            DataMobileDeviceInterface newDevice = new DataMobileDeviceInterface("");
            newDevice.setMobile_device_address(deviceAddress);
            // A null or empty name is replaced by a name built from the address.
            if ((deviceName == null) || (deviceName.length() < 1)) {
                deviceName = "This is the mobile device with address " + deviceAddress;
            }
            newDevice.setMobile_device_name(deviceName);
            deviceList.addData(newDevice);
            // The list is handed back to LicenseHandler after adding, even when it is the same
            // object it returned.
            LicenseHandler.setMobileDeviceList(deviceList);
            return true;
        } else {
            logger.warn("No more pocket licenses available!");
            return false;
        }        
    }

    public boolean isDonglePlugged() {
        return LicenseHandler.isDonglePlugged();
    }
    void checkMeterNag() {
        // True only when the count is above the maximum and the maximum is not exactly 1000000;
        // e.g. a maximum of 50 with 51 meters sets it, and 50 meters clears it.
        meterNag = ((meterCount > FeatureMngr.getMaxMeter()) && (FeatureMngr.getMaxMeter() != 1000000));
        checkNagging();
    }

    /** set usernag flag according the settings of FeatureMngr */
    void checkUserNag() {
        // Same rule with the user maximum and its excluded value 10: a maximum of 5 with 6 users
        // sets the flag, while a maximum of 10 never does.
        userNag = ((userCount > FeatureMngr.getMaxUser()) && (FeatureMngr.getMaxUser() != 10));
        checkNagging();
    }

    /** checks nag state: if usernag or meternag are set, manages timer */
    void checkNagging() {
        checkLicense();
        // Both conditions are needed: an exceeded limit alone does not nag when nagging is off.
        if ((userNag || meterNag) && nagging) {
            if (!isRunning) {
                // First warning after 100 ms, then every 15 minutes (900000 ms) on the timer
                // thread.
                timer.schedule(nagTast,100,15 * 60 * 1000);
                isRunning = true;
            }
        } else {
            // Stops the warnings once neither limit is exceeded or nagging has been switched off.
            if (isRunning) {
                // a cancelled task cannot be scheduled again, so keep a fresh one ready
                nagTast.cancel();
                nagTast = new NagTask();
                isRunning = false;
            }
        }
    }

    /** the timer task implementation */
    private class NagTask extends TimerTask
    {
        public String getName() { return "LicenseChecker"; }
        /**
         * Runs on the timer thread and reads the nag flags as they are at that moment.
         */
        public void run()
          {
          String nagTitle = SingletonIDataLanguage.getNative("dialog","small_license_title","label");
          String nagText = "";
          // The three checks pick one text key from the flag combination; if neither flag is set
          // the text stays empty.
          if (meterNag && !userNag) nagText = SingletonIDataLanguage.getNative("dialog","too_much_meter","label");
          if (meterNag && userNag)  nagText = SingletonIDataLanguage.getNative("dialog","too_much_user_meter","label");
          if (userNag && !meterNag) nagText = SingletonIDataLanguage.getNative("dialog","too_much_user","label");
          if (!isShowing) {
              isShowing = true;
              // In the test environment no dialog is shown, but isShowing is still set and
              // cleared.
              if (!PluginMngr.isthisthetestenvironment)
                SingletonIDialogManager.showWarning(nagTitle,nagText,30);
              isShowing = false;
          }
        }
    }
    
    /** check if license - or better time to use it, is given. Shows a message
     * and exits the program, if no more license is available */
    private void checkLicense() {
        // Runs verify only on the first call per instance; any status other than 2, 4 or 5 passes
        // silently.
        if (!m_checkLicense) {
            int status = LicenseHandler.verify();
            if (status == 2) {
                DataVoid v = new DataVoid("dialog.license_status_no_license");
                // For status 2, a background task exits before any dialog; otherwise the error is
                // shown and execution goes on, unlike statuses 4 and 5, which show the error and
                // then exit.
                if (PluginMngr.thisisabackgroundtask) ExitManager.exit();
                SingletonIDialogManager.showError(v.label(), v.tooltip());
            } else if (status == 4) {
                DataVoid v = new DataVoid("dialog.license_status_time_expired");
                SingletonIDialogManager.showError(v.label(), v.tooltip());
                ExitManager.exit();
            } else if (status == 5) {
                DataVoid v = new DataVoid("dialog.license_status_user_expired");
                SingletonIDialogManager.showError(v.label(), v.tooltip());
                ExitManager.exit();
            }
            // Set after the dialogs, so a status 2 in the foreground is reported once and not
            // again.
            m_checkLicense = true;
        }
        
    }
}
