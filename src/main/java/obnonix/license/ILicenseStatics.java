/*
 * Integer license status codes; LicenseHandler.verify returns one of OK, NO, TIME_EXPIRED or
 * USER_EXPIRED, and handleLicenseAndShow accepts OK and NO_NEED.
 */
package obnonix.license;

public interface ILicenseStatics {
    
    public static final int LICENSE_STATUS_OK = 1;
    public static final int LICENSE_STATUS_NO = 2;
    public static final int LICENSE_STATUS_WRONG = 3;
    public static final int LICENSE_STATUS_TIME_EXPIRED = 4;
    public static final int LICENSE_STATUS_USER_EXPIRED = 5;
    public static final int LICENSE_STATUS_NO_NEED = 100;

}
