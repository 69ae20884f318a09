package obnonix.importexport.mngr.mobile;

import obnonix.data.IDataList;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.importexport.jni.IMobileDeviceInterface;

public interface IMobileDeviceManager
{

    /**
     * @return Returns the localExchangeDirectory.
     */
    public abstract String getLocalExchangeDirectory();

    /**
     * @return Returns the remoteExchangeDirectory.
     */
    public abstract String getRemoteExchangeDirectory();

    /**
     * @param dir
     *                    The remoteExchangeDirectory to set.
     */
    public abstract void setRemoteExchangeDirectory(String dir);

    /**
     * @return Returns the mobileDeviceInterface.
     */
    public abstract IMobileDeviceInterface getMobileDeviceInterface();

    /**
     * @param mobileDeviceInterface
     *                    The mobileDeviceInterface to set.
     */
    public abstract void setMobileDeviceInterface(IMobileDeviceInterface mobileDeviceInterface);

    /**
     * True when the connected device's software meets the minimum version; false otherwise,
     * including when the check itself fails.
     */
    public abstract boolean checkPocketVersion();
    
    public abstract boolean checkLicense();

    public abstract boolean cleanupInterface();
    
    
    /**
     * Restore all files to pc
     */
    public abstract boolean loadFilesToPc();
    
    /**
     * Remove all files from pocket
     */
    public abstract boolean removePocketFiles(String[] filter);
    
    
    /** Initialize the configuration
     * @param cfg
     * @param selection
     * @param user_config
     * @return
     */
    public abstract boolean initFromCfg(
            DataExportConfig cfg,
            DataMeasTagSelection selection, IDataList user_config
    );
    public abstract boolean setupExportDirectory(); 
    public abstract boolean setupImportDirectory();
    /**
     * Each boolean method reports success with true.
     */
    public abstract boolean loadFilesToPocket();
    public abstract boolean loadFilesToFolder(String str);
    /**
     * Called before startExport.
     */
    public abstract boolean initExport();
    /**
     * Writes the export files for the tours into the local exchange directory.
     */
    public abstract boolean startExport();
    public abstract boolean startExportLicense();
}
