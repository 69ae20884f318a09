/*
 * Reads and writes serial, version and license data on a Hardlock dongle through a cached copy of
 * its 128-byte memory. login opens the module and loads the whole block into memoryBuffer with
 * ReadBl. Each getter calls login only while the static loggedIn flag is false, then answers from
 * that cache instead of the dongle. Setters change the cache and write its bytes 96 to 127 back
 * with WriteBl, so the cache must already hold the block when they run. Failures are reported as
 * false or null, with a message in ErrorMessage or the logger.
 */
package obnonix.dongle;

import Aladdin.Hardlock;

import obnonix.helpers.LoggerMngr;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;

/**
 * 
 * Implementation of the IDongleManagerHardware for Hardlock Dongles
 * 
 */
public class DongleManagerHardlock implements IDongleManagerHardware {

	static Logger logger = LoggerMngr.getLogger(DongleManagerHardlock.class);
	
	private static final int MEMORY_START_ADDRESS			 = 0;
	/**
	 * One past the last address, and also the size of the cache, so cache index equals dongle
	 * address.
	 */
	private static final int MEMORY_END_ADDRESS				 = 128;
	/**
	 * Layout: the serial number sits at 8 to 15. The writable RAM area from 96 to 127 holds either
	 * an 8-byte license at 96 (version 1), or a version byte at 104, a length byte at 105 and
	 * license bytes from 106 (version 2).
	 */
	private static final int MEMORY_ADDRESS_SERIAL_NUMBER	 = 8;
	private static final int MEMORY_ADDRESS_RAM_AREA		 = 96;	// RAM area of Hardlock
	private static final int MEMORY_ADDRESS_LICENSE_DATA1	 = MEMORY_ADDRESS_RAM_AREA;
	private static final int MEMORY_ADDRESS_VERSION_NUMBER   = 104;
	private static final int MEMORY_ADDRESS_LICENSE_LENGTH 	 = 105;
	private static final int MEMORY_ADDRESS_LICENSE_DATA2	 = 106;
	
	/**
	 * Static, so one successful login marks every instance as logged in, while memoryBuffer below
	 * belongs to each instance and is filled only by its own login.
	 */
	private static boolean loggedIn = false;
	private String ErrorMessage;
	/**
	 * Cache of the dongle memory; ReadBl in login fills it, and every getter reads from it.
	 */
	private byte[] memoryBuffer  = new byte[MEMORY_END_ADDRESS]; 
	
	public boolean login() {

		 // Hardlock reference and verification keys
		 byte[] Ref = new byte [8];
		 byte[] Ver = new byte [8];

		 Ref[0] = (byte) 0;
		 Ref[1] = (byte) 0;
		 Ref[2] = (byte) 0;
		 Ref[3] = (byte) 0;
		 Ref[4] = (byte) 0;
		 Ref[5] = (byte) 0;
		 Ref[6] = (byte) 0;
		 Ref[7] = (byte) 0;

		 Ver[0] = (byte) 0;
		 Ver[1] = (byte) 0;
		 Ver[2] = (byte) 0;
		 Ver[3] = (byte) 0;
		 Ver[4] = (byte) 0;
		 Ver[5] = (byte) 0;
		 Ver[6] = (byte) 0;
		 Ver[7] = (byte) 0;
		 
		 int Oem_Code = 32648;
		 int Module_Code = 1;
		 // Any nonzero result from a Hardlock call is treated as failure.
		 int HResult = Hardlock.Login(Oem_Code, Module_Code, Ref, Ver);
		
		 if (HResult != 0) {
			 ErrorMessage = "No HardLock Key Found";
			 return false;
		 } 
		 
		 // Loading the whole block here is what lets the getters work without further dongle
		 // reads.
		 HResult = Hardlock.ReadBl(memoryBuffer);
		 if (HResult != 0) {
			 ErrorMessage = "HardLock Memory Read Failed";
			 return false;
		 } 
		 // Set only after both calls succeed, so after a failed read the next getter tries login
		 // again.
		 loggedIn = true;
		 
		 return true;
	}
	public boolean logout() {

		// Hardlock.Logout runs only after a successful login; on a failed logout the flag stays
		// set and false is returned.
		if (loggedIn) {
			int HResult = Hardlock.Logout();
			if (HResult != 0) {
				ErrorMessage = "HardLock Logout Failed";
				return false;
			}
		}
		loggedIn = false;
		return true;
		
	}
	
	public String getDongleType() {
		return DongleTypeHardlock;
	}


	/**
	 * Retrieve version number of Dongle
	 * @return Version number (-1 if dongle not found or invalid version)
	 */
	public int getVersion() {
		if ((loggedIn == false) && !login()) {
			return IDongleManagerHardware.DongleVersionInvalid;
		}
		// Byte 104 of the cache decides: 0 means version 1, 16 means version 2, and any other
		// value gives DongleVersionInvalid.
		if (memoryBuffer[104] == 0) {
			return IDongleManagerHardware.DongleVersion1;
		} else if (memoryBuffer[104] == 16) {
			return IDongleManagerHardware.DongleVersion2;
		}
		return IDongleManagerHardware.DongleVersionInvalid;
	}

	/**
	 * Writes the version number into the dongle RAM area
	 * @param versionNumber Version number
	 * @return true if successful
	 */
	public boolean setVersion(int versionNumber) {
		
		// Version 1 is the state where byte 104 holds 0, so this returns true at once, without
		// logging in or writing.
		if (versionNumber == DongleVersion1) {
			return true;
		}
	    byte[] versionByte   = new byte[1];
	    versionByte[0] = new Integer(versionNumber).byteValue();
		if ((loggedIn == false) && !login()) {
			return false;
		}
		
		// byteValue keeps the low 8 bits, so version 2 (16) is stored as 16, which getVersion maps
		// back to version 2.
		memoryBuffer[MEMORY_ADDRESS_VERSION_NUMBER] = new Integer(versionNumber).byteValue(); 

		// Only the 32-byte RAM area (addresses 96 to 127) is copied out of the cache and handed to
		// WriteBl; no method here writes the rest of the block.
		byte[]outputBuffer = new byte [MEMORY_END_ADDRESS - MEMORY_ADDRESS_RAM_AREA];
		for (int i=0; i<outputBuffer.length; i++ ){
			outputBuffer[i] = memoryBuffer[MEMORY_ADDRESS_RAM_AREA + i];
		}
		
		int HResult = Hardlock.WriteBl(outputBuffer);
		if (HResult != 0) {
			ErrorMessage = "HardLock Memory Write Failed";
			return false;
		}
		return true;
	}

	/** Returns Serial Number string of the Dongle */
	public String getSerialNumber() throws UnsupportedEncodingException{
		byte[] serialNumberByte   = new byte[SerialNumberLength];
		if ((loggedIn == false) && !login()) {
			return null;
		}
		// Copies addresses 8 to 15 from the cache; after login no dongle access takes place.
		for (int i=0; i<SerialNumberLength; i++ ){
			serialNumberByte[i] = memoryBuffer[MEMORY_ADDRESS_SERIAL_NUMBER + i];
		}

		return new String(serialNumberByte, "UTF-8");
	}

	/** @return byte[] Bytes of serial number string of dongle */
	public byte[] getSerialNumberBytes() {
		byte[] serialNumberByte   = new byte[SerialNumberLength];
		if ((loggedIn == false) && !login()) {
			return null;
		}
		for (int i=0; i<SerialNumberLength; i++ ){
			serialNumberByte[i] = memoryBuffer[MEMORY_ADDRESS_SERIAL_NUMBER + i];
		}

		return serialNumberByte;
	}

	/** @param serialNumberBytes Bytes of serial number string of dongle */
	public boolean setSerialNumberBytes(byte[] serialNumberBytes) {
		// Returns false without touching the dongle or the cache.
		return false;
	}

	/** @return Bytes of license string of dongle */
	public byte[] getLicenseBytes() {
		
		if ((loggedIn == false) && !login()) {
			return null;
		}
		int offset = 0;
		int length = 1;
		
		// getVersion answers from the cache, and an unknown version falls back to the version 1
		// layout of 8 bytes at 96.
		switch (getVersion()){
		case DongleVersion1:
			offset = MEMORY_ADDRESS_LICENSE_DATA1;
			length = LicenseBytesLength1;
			break;
			
		case DongleVersion2:
			offset = MEMORY_ADDRESS_LICENSE_DATA2;			
			// The length is the signed byte at 105; for example, a stored 10 copies cache offsets
			// 106 to 115, and lengths up to 22 stay inside the 128-byte cache.
			length = new Byte(memoryBuffer[MEMORY_ADDRESS_LICENSE_LENGTH]);
			break;
		default:
			offset = MEMORY_ADDRESS_LICENSE_DATA1;
			length = LicenseBytesLength1;
			break;
		}
		
		byte[] licenseKey = new byte[length];
		for (int i=0; i<length; i++ ){
			licenseKey[i] = memoryBuffer[offset + i];
		}
		return licenseKey;
	}

	/** @param licenseBytes Bytes of license string of dongle */
	public boolean setLicenseBytes(byte[] licenseBytes) {
		if ((loggedIn == false) && !login()) {
			return false;
		}
		int offset = 0;
		int length = 1;
		// Version 1 takes exactly 8 bytes, otherwise false is returned with nothing changed.
		// Version 2 stores the array length at 105 and the bytes from 106. For any other version
		// the cache is left alone, but the RAM area is still written back.
		switch (getVersion()){
		case DongleVersion1:
			if (licenseBytes.length != LicenseBytesLength1){
				return false;
			} 
			offset = MEMORY_ADDRESS_LICENSE_DATA1;
			length = LicenseBytesLength1;
			for (int i=0; i<length; i++ ){
				memoryBuffer[offset + i] = licenseBytes[i];
			}
			break;
		case DongleVersion2:
			// Only the low 8 bits of the array length are stored.
			memoryBuffer[MEMORY_ADDRESS_LICENSE_LENGTH] = new Integer(licenseBytes.length).byteValue();
			
			offset = MEMORY_ADDRESS_LICENSE_DATA2;
			length = licenseBytes.length;
			for (int i=0; i<length; i++ ){
				memoryBuffer[offset + i] = licenseBytes[i];
			}
			break;
		}
		
		
		// The whole RAM area, version byte included, goes out in one write, so after a success
		// cache and dongle agree on addresses 96 to 127.
		byte []outputBuffer = new byte [MEMORY_END_ADDRESS - MEMORY_ADDRESS_RAM_AREA];
		for (int i=0; i<outputBuffer.length; i++ ){
			outputBuffer[i] = memoryBuffer[MEMORY_ADDRESS_RAM_AREA + i];
		}
		
			int HResult = Hardlock.WriteBl(outputBuffer);
			if (HResult != 0) {
				logger.error("HardLock Memory Write Failed");
				return false;
			}
		
		return true;
	}
	
	/**
	 * Fills the RAM area of the dongle with the given value
	 * @param initValue value to set each byte to
	 * @return true if successful
	 */
	public boolean resetData(byte initValue) {
		if ((loggedIn == false) && !login()) {
			return false;
		}
		// Fills the 32-byte RAM area with initValue; memoryBuffer is not updated, so getters on
		// this instance keep returning the earlier bytes.
		byte[] outputBuffer   = new byte[MEMORY_END_ADDRESS - MEMORY_ADDRESS_RAM_AREA];
		for (int i=0; i<outputBuffer.length; i++ ){
			outputBuffer[i] = initValue;
		}
		int HResult = Hardlock.WriteBl(outputBuffer);
		if (HResult != 0) {
			logger.error("HardLock Memory Write Failed");
			return false;
		}
		return true;
	}
	
	public byte[] getDump() {
		if ((loggedIn == false) && !login()) {
			return null;
		}
		// Returns the cache array itself, so a caller's changes alter what later getters and
		// writes on this instance use.
		return memoryBuffer;
	}

}
