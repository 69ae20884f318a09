package obnonix.dongle;

import java.io.UnsupportedEncodingException;

/**
 * 
 * These interface methods for dongle hardware information, validation and business logic functions. 
 * That is to say what kind, version, and if the machine present satisfies the business logic of the program.
 * This interface has nothing to do with database security.
 * 
 */
public interface IDongleManagerHardware {

	// ------------
	// Constants
	// ------------

	// Signal dongle existence and hardware version
	public static final int NoDongle             = -1;	// Signal no Dongle was found
	/**
	 * Identifies which hardware family was detected. It is separate from the version codes below,
	 * which reuse -1 as "invalid".
	 */
	public static final int HaspHLDongle         =  0;	// Signal HaspHL Dongle hardware was found
	public static final int HardlockDongle       =  1;	// Signal Hardlock Dongle hardware was found

	/**
	 * The version codes are the raw byte values stored in the dongle's version markers, so
	 * changing them breaks the reading of existing dongles.
	 */
	public static final int DongleVersion1 		 =  5;	// Signal Version SW/Dongle to be Version 1
	public static final int DongleVersion2 		 = 16;	// Signal Version SW/Dongle to be Version 2
	public static final int DongleVersionInvalid = -1;	// Signal version number is invalid

	// Signal dongle data lengths
	public static final int SerialNumberLength   = 8;	// Length of Serial Number
	/**
	 * Fixed size of a version-1 license. Version-2 licenses store their own length byte instead.
	 */
	public static final int LicenseBytesLength1  = 8;	// Length of License Key
	/**
	 * Nominal version-2 length. The implementations take the actual length from the dongle.
	 */
	public static final int LicenseBytesLength2  	= 25;	// Length of License Key
	
	public static final String DongleTypeHaspHL = "HaspHL";
	public static final String DongleTypeHardlock = "Hardlock";

	// ------------
	// Public Methods
	// ------------

	/**
	 * Login to dongle
	 * @return true if successful
	 */
	public boolean login();
	
	/**
	 * Logout of dongle
	 * @return true if successful
	 */
	public boolean logout();
	
	/**
	 * @return type of dongle
	 */
	public String getDongleType();
	
	/**
	 * Retrieve version number of Dongle
	 * @return Version number (-1 if dongle not found or invalid version)
	 */
	public int getVersion();

	/**
	 * Set dongle version number
	 * @param versionNumber Version number
	 * @return true if successful
	 */
	public boolean setVersion(int versionNumber);

	/** 
	 * @return the Serial Number of the Dongle
	 * @throws UnsupportedEncodingException 
	 */
	public String getSerialNumber() throws UnsupportedEncodingException;

	/** @return byte[] Bytes of serial number string of dongle */
	public byte[] getSerialNumberBytes();

	/** @param serialNumberBytes Bytes of serial number string of dongle */
	public boolean setSerialNumberBytes(byte[] serialNumberBytes);

	/** @return Bytes of license string of dongle */
	public byte[] getLicenseBytes();
	/** @param licenseBytes Bytes of license string of dongle */
	public boolean setLicenseBytes(byte[] licenseBytes);
	
	/**
	 * Resets data within the dongle
	 * @param initValue value to set each byte to
	 * @return true if successful
	 */
	public boolean resetData(byte initValue);

	/** @return dump of memory in the dongle */
	public byte[] getDump();

}
