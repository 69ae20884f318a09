/*
 * Declares license management: setting user and meter counts and nagging, registering a mobile
 * device by name and address, and asking whether a dongle is plugged.
 */
package obnonix.license;

public interface ILicenseMngr {
    
    public void setUserCount(int users);
    
    public void setMeterCount(int meters);
    
    public void setNagging(boolean nag);
    
    
    public boolean registerMobileDevice(String name, String address);
    
    public boolean isDonglePlugged();


}
