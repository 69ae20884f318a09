/*
 * Declares how license checks are read: verify returns an int status, getters give the serial
 * number and the user, meter and device limits as text, and constants name the license table and
 * its columns.
 */
package obnonix.license;

public interface ILicenseChecker {
    
    public static final String LICENSE_TABLE_NAME = "license";
    public static final String LICENSE_TABLE_FIELD_NAME_SERIAL = "serial";
    public static final String LICENSE_TABLE_FIELD_NAME_USER = "user";
    public static final String LICENSE_TABLE_FIELD_NAME_METER = "meter";
    public static final String LICENSE_TABLE_FIELD_NAME_TIMEOUT = "timeout";
    
    public int verify();
    
    public String getSerialNumber();
    
    public String getMaximumUsers();
    
    public String getMaximumMeters();
    
    public String getMaximumDevices();

}
