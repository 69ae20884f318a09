/*
 * Reads and writes serial, version and license data on a HASP HL key with direct reads and writes
 * of its memory, addresses 0 to 47. Each data method first calls login when the static m_hasp
 * handle is null. It then issues the read or write and passes getLastError to CheckStatus, which
 * reduces the status to 0 or -1 and stores a message. Nothing is cached, so every getter goes to
 * the key. Because the handle is static, all instances share one session for login, logout and
 * data calls.
 */
package obnonix.dongle;

import Aladdin.Hasp;

import obnonix.helpers.LoggerMngr;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

/**
 * 
 * Implementation of the IDongleManagerHardware for HaspHL Dongles
 * 
 */
public class DongleManagerHaspHL implements IDongleManagerHardware {

	static Logger logger = LoggerMngr.getLogger(DongleManagerHaspHL.class);
	
	private static final int MEMORY_START_ADDRESS			 = 0;
	private static final int MEMORY_END_ADDRESS				 = 47;
	/**
	 * Layout built from the interface lengths: serial number at 0 to 7, version 1 license at 8 to
	 * 15, version 1 byte at 16, version 2 byte at 17, license length at 18, and the version 2
	 * license from 19 up to 47.
	 */
	private static final int MEMORY_ADDRESS_SERIAL_NUMBER	 = 0;
	private static final int MEMORY_ADDRESS_LICENSE_DATA1	 = MEMORY_ADDRESS_SERIAL_NUMBER + SerialNumberLength;
	private static final int MEMORY_ADDRESS_VERSION_NUMBER_V1= MEMORY_ADDRESS_LICENSE_DATA1 + LicenseBytesLength1;
	private static final int MEMORY_ADDRESS_VERSION_NUMBER_V2= MEMORY_ADDRESS_VERSION_NUMBER_V1 + 1;
	private static final int MEMORY_ADDRESS_LICENSE_LENGTH 	 = MEMORY_ADDRESS_VERSION_NUMBER_V2 + 1;
	private static final int MEMORY_ADDRESS_LICENSE_DATA2	 = MEMORY_ADDRESS_LICENSE_LENGTH + 1;
	
	final private static String vendor_code = new String("VENDOR_CODE_PLACEHOLDER");
	/**
	 * Shared by all instances; null means no session, and the data methods log in on demand while
	 * it is null.
	 */
	private static Hasp m_hasp = null;
	/**
	 * Last message set by CheckStatus, shared by all instances.
	 */
	private static String ErrorMessage;

	public boolean login() {

		// Each call creates a new handle that replaces the one held before.
		m_hasp = new Hasp(-65536L);
		m_hasp.login(vendor_code);
		
		if ( CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return false;
		}
		return true;
	}

	public boolean logout() {

		if ( m_hasp != null )
			m_hasp.logout();
		// Clearing the handle makes the next data call log in again.
		m_hasp = null;
		
		return true;
	}

	public String getDongleType() {
		return DongleTypeHaspHL;
	}

	/**
	 * Retrieve version number of Dongle
	 * @return Version number (-1 if dongle not found or invalid version)
	 */
	public int getVersion() {
		byte[] versionByte   = new byte[2]; 
		if ((m_hasp == null) && !login()) {
			return IDongleManagerHardware.DongleVersionInvalid;
		}
		// Reads bytes 16 and 17 together: version 1 needs 5 at 16 and 0 at 17, while version 2
		// needs only 16 at 17. For example, [5,16] yields version 2 because the first test fails
		// on byte 17.
		m_hasp.read(65520, MEMORY_ADDRESS_VERSION_NUMBER_V1, 2, versionByte);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) { 
			return IDongleManagerHardware.DongleVersionInvalid;
		}
		if (versionByte[0] == 5 && versionByte[1] == 0) {
			return IDongleManagerHardware.DongleVersion1;
		} else if (versionByte[1] == 16) {
			return IDongleManagerHardware.DongleVersion2;
		}
		
		return IDongleManagerHardware.DongleVersionInvalid;
	}

	/**
	 * Writes the version number to the version byte matching the version
	 * @param versionNumber Version number
	 * @return true if successful
	 */
	public boolean setVersion(int versionNumber) {
	    byte[] versionByte   = new byte[1];
	    versionByte[0] = new Integer(versionNumber).byteValue();
		if ((m_hasp == null) && !login()) {
			return false;
		}
		// Version 1 goes to byte 16 and any other number to byte 17, so writing version 2 after
		// version 1 leaves [5,16], which getVersion reads as version 2.
		if (versionNumber == DongleVersion1){
			m_hasp.write(65520, MEMORY_ADDRESS_VERSION_NUMBER_V1, 1, versionByte);			
		} else {
			m_hasp.write(65520, MEMORY_ADDRESS_VERSION_NUMBER_V2, 1, versionByte);
		}
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return false;
		}
		return true;
	}

	/** Returns Serial Number string of the Dongle */
	public String getSerialNumber() throws UnsupportedEncodingException{
		byte[] serialNumberByte   = new byte[SerialNumberLength];
		if ((m_hasp == null) && !login()) {
			return null;
		}
		m_hasp.read(65520, MEMORY_ADDRESS_SERIAL_NUMBER, SerialNumberLength, serialNumberByte);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return null;
		}

		return new String(serialNumberByte, "UTF-8");
	}

	/** @return byte[] Bytes of serial number string of dongle */
	public byte[] getSerialNumberBytes() {
		byte[] serialNumberByte   = new byte[SerialNumberLength];
		if ((m_hasp == null) && !login()) {
			return null;
		}
		m_hasp.read(65520, MEMORY_ADDRESS_SERIAL_NUMBER, SerialNumberLength, serialNumberByte);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return null;
		}

		return serialNumberByte;
	}

	/** @param serialNumberBytes Bytes of serial number string of dongle */
	public boolean setSerialNumberBytes(byte[] serialNumberBytes) {
		if ((m_hasp == null) && !login()) {
			return false;
		}
		int offset = 0;
		int length = SerialNumberLength;
		
		// Login happens before this check, and only an array of exactly 8 bytes is accepted; it
		// overwrites addresses 0 to 7.
		if (serialNumberBytes.length != SerialNumberLength){
			return false;
		}

		m_hasp.write(65520, offset, length, serialNumberBytes);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return false;
		}

		return true;
	}

	/** @return Bytes of license string of dongle */
	public byte[] getLicenseBytes() {
		if ((m_hasp == null) && !login()) {
			return null;
		}
		int offset = 0;
		int length = 1;
		
		// getVersion makes its own read here. For version 2 the length byte at 18 must be 1 to
		// 127, because the signed byte reads values of 128 and up as negative. For example, a
		// stored 25 reads addresses 19 to 43. For an invalid version the initial values read one
		// byte at address 0.
		switch (getVersion()){
		case DongleVersion1:
			offset = MEMORY_ADDRESS_LICENSE_DATA1;
			length = LicenseBytesLength1;
			break;
			
		case DongleVersion2:
			  byte[] licenseKeyLength = new byte[1];
			  m_hasp.read(65520, MEMORY_ADDRESS_LICENSE_LENGTH, 1, licenseKeyLength);
			  if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
				   return null;
			   }
			offset = MEMORY_ADDRESS_LICENSE_DATA2;			
			if (licenseKeyLength[0] < 1) {
				logger.error("licenseKeyLength = 0" );
				return null;
			}
			length = new Byte(licenseKeyLength[0]);
			break;
			
		default:
			break;
		}
		byte[] licenseKey = new byte[length];
		m_hasp.read(65520, offset, length, licenseKey);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return null;
		}

		return licenseKey;
	}

	/** @param licenseBytes Bytes of license string of dongle */
	public boolean setLicenseBytes(byte[] licenseBytes) {

		if ((m_hasp == null) && !login()) {
			return false;
		}
		int offset = 0;
		int length = 0;
		switch (getVersion()){
		case DongleVersion1:
			if (licenseBytes.length != LicenseBytesLength1){
				return false;
			} 
			offset = MEMORY_ADDRESS_LICENSE_DATA1;
			length = LicenseBytesLength1;
			break;
		case DongleVersion2:
			// The length byte is written before the data, so if the data write then fails, the key
			// keeps the new length; only the low 8 bits of the array length are stored.
			byte[] licenseKeyLength = new byte[1];
			licenseKeyLength[0] = new Integer(licenseBytes.length).byteValue();

			m_hasp.write(65520, MEMORY_ADDRESS_LICENSE_LENGTH, 1, licenseKeyLength);
			if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
				return false;
			}
			offset = MEMORY_ADDRESS_LICENSE_DATA2;
			length = licenseBytes.length;
			break;
		}

		m_hasp.write(65520, offset, length, licenseBytes);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return false;
		}

		return true;
	}

	/**
	 * Fills the whole dongle memory with the given value
	 * @param initValue value to set each byte to
	 * @return true if successful
	 */
	public boolean resetData(byte initValue) {
		if ((m_hasp == null) && !login()) {
			return false;
		}
		// MEMORY_END_ADDRESS is inclusive, hence the +1: 48 bytes covering every address,
		// including the serial number and version bytes.
		byte[] outputBuffer   = new byte[MEMORY_END_ADDRESS - MEMORY_START_ADDRESS + 1];
		for (int i=0; i<outputBuffer.length; i++ ){
			outputBuffer[i] = initValue;
		}
			m_hasp.write(65520, MEMORY_START_ADDRESS, outputBuffer.length, outputBuffer);
			if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
				return false;
			}
		return true;
	}
	
	public byte[] getDump() {
		// Reads all 48 addresses into a new array on every call.
		byte[] memoryBuffer   = new byte[MEMORY_END_ADDRESS - MEMORY_START_ADDRESS + 1];
		if ((m_hasp == null) && !login()) {
			return null;
		}
		m_hasp.read(65520, MEMORY_START_ADDRESS, MEMORY_END_ADDRESS - MEMORY_START_ADDRESS + 1, memoryBuffer);
		if (CheckStatus ( m_hasp.getLastError() ) == -1 ) {
			return null;
		}
		return memoryBuffer;
	}

	/** Maps a HASP status code to an error message; returns 0 on success, -1 otherwise */
	private static int CheckStatus( int status )
	{
		// Only status 0 returns 0; every other status, listed or not, sets ErrorMessage and
		// returns -1.
		switch ( status )
		{
		case 0:
			return 0;
		case 1:
			ErrorMessage = "beyond memory range of attached HASP HL key";
			break;
		case 7:
			ErrorMessage = "license container not available";
			break;
		case 9:
			ErrorMessage = "handle not active";
			break;
		case 10:
			ErrorMessage = "invalid file id";
			break;
		case 11:
			ErrorMessage = "outdated driver version installed";
			break;
		case 14:
			ErrorMessage = "HASP HL driver not installed";
			break;
		case 22:
			ErrorMessage = "invalid vendor code";
			break;
		case 31:
			ErrorMessage = "no HASP HL feature found";
			break;
		default:
			ErrorMessage = "Error HASP HL";
			break;
		}

		return -1;
	}

}
