/*
 * Turns license data into an encrypted key string and back. The fields are serial number, feature
 * list, hardware address and verification time. encrypt packs each non-empty field as a record of
 * two hex characters for the id, two for the data length, then the data itself. It joins the
 * records and passes them through Crypt. decrypt runs Crypt the other way, walks the records, and
 * hands each one by its id to the matching *FromString method. Those methods fill the same fields
 * the getters return.
 */
package obnonix.license;

import obnonix.data.extend.DataNetworkInterface;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import org.apache.log4j.Logger;

public class LicenseCrypter {

	static Logger logger = LoggerMngr.getLogger(LicenseCrypter.class);
	
	
	/**
	 * Record ids: each packed record starts with one of these as two hex characters, and the
	 * switch in decrypt dispatches on them.
	 */
	public static final int SerialNumberID = 0x01;
	public static final int FeatureListID = 0x02;
	public static final int HardwareAddressID = 0x03;
	public static final int VerificationTimeID = 0x04;
	
	/**
	 * verificationTime2String and verificationTimeFromString share this pattern so a written date
	 * parses back; it always formats to 19 characters, giving the length byte 0x13.
	 */
	public static final String dateFormatString = "yyyy.MM.dd HH:mm:ss";

	private Vector<Integer> featureList = null;
	private String serialNumber = null;
	private DataNetworkInterface macAddress = null;
	private Date verificationTime = null;

	public Vector<Integer> getFeatureList() {
		return featureList;
	}

	public void setFeatureList(Vector<Integer> V) {
		featureList = V;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String V) {
		serialNumber = V;
	}

	public DataNetworkInterface getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(DataNetworkInterface V) {
		macAddress = V;
	}

	public Date getVerificationTime() {
		return verificationTime;
	}

	public void setVerificationTime(Date V) {
		verificationTime = V;
	}

	/**
	 * The literal 1 equals SerialNumberID. For serial "1234" the record is the id, then the length
	 * 4 as two hex characters, then "1234". A null or empty serial writes nothing, so decrypt
	 * leaves that field null. Every field must fit in 255 characters, since its length is stored
	 * in one byte.
	 */
	public String serialNumber2String() {
		if (serialNumber == null || serialNumber.length()<1)
			return "";
		
		StringBuffer pack = new StringBuffer();
		
		pack.append(TypeHelper.byte2HexString((byte)1));
		pack.append(TypeHelper.byte2HexString((byte)serialNumber.length()));
		pack.append(serialNumber);
		return pack.toString();
	}
	
	public String verificationTime2String() {
		if (verificationTime == null)
			return "";
		
		SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
		String dateString = dateFormat.format(verificationTime);
		
		StringBuffer pack = new StringBuffer();
		
		pack.append(TypeHelper.byte2HexString((byte)LicenseCrypter.VerificationTimeID));
		pack.append(TypeHelper.byte2HexString((byte)dateString.length()));
		pack.append(dateString);
		return pack.toString();
	}
    /**
     * The features become a bit array and then hex text, and the length counts hex characters
     * rather than bytes, so one feature byte gives length 2; featureListFromString reverses both
     * steps.
     */
    public String featureList2String() {
        if (featureList == null || featureList.size()<1)
            return "";
        
        StringBuffer pack = new StringBuffer();
        
        pack.append(TypeHelper.byte2HexString((byte)LicenseCrypter.FeatureListID));
        byte[] featureByteArray = TypeHelper.integerVector2BitArray(featureList);
        String hexByteArray = TypeHelper.byteArray2HexString(featureByteArray);
        pack.append(TypeHelper.byte2HexString((byte)hexByteArray.length()));
        pack.append(hexByteArray);
        return pack.toString();
    }

	public String hardwareAddress2String() {
		if (macAddress == null || macAddress.interface_address().length()<1)
			return "";
		
		StringBuffer pack = new StringBuffer();
		
		pack.append(TypeHelper.byte2HexString((byte)LicenseCrypter.HardwareAddressID));
		pack.append(TypeHelper.byte2HexString((byte)macAddress.interface_address().length()));
		pack.append(macAddress.interface_address());
		return pack.toString();
	}

	/**
	 * Record order does not matter to decrypt, which dispatches on each id; fields that are null
	 * or empty are left out of the key.
	 */
	public String encrypt() { 
		StringBuffer encryptedLicenseKey = new StringBuffer();
		
		encryptedLicenseKey.append(serialNumber2String());
		encryptedLicenseKey.append(verificationTime2String());
		encryptedLicenseKey.append(featureList2String());
		encryptedLicenseKey.append(hardwareAddress2String());

		Crypt crypter = new Crypt();
		return crypter.encrypt(encryptedLicenseKey.toString());
	}

	public boolean serialNumberFromString(String licenseString) {
		serialNumber = licenseString;
		return true;
	}
	
	/**
	 * On a parse failure verificationTime keeps its earlier value; decrypt ignores the returned
	 * flag.
	 */
	public boolean verificationTimeFromString(String licenseString) {
		try {
			SimpleDateFormat extDateFormat = new SimpleDateFormat(dateFormatString);
			verificationTime = new Date(extDateFormat.parse(licenseString).getTime());
		} catch (ParseException e) {
			return false;
		}
		return true;
	}

    public boolean featureListFromString(String licenseString) {
        byte[] byteArray = TypeHelper.hexString2byteArray(licenseString);
        featureList = TypeHelper.bitArray2IntegerVector(byteArray);
        return true;
    }

	public boolean hardwareAddressFromString(String licenseString) {
		DataNetworkInterface hardwareAddress = new DataNetworkInterface("macAddress");
		hardwareAddress.setInterface_address(licenseString);
		macAddress = hardwareAddress;
		
		return true;
	}

	/**
	 * Returns false only when a record header or its data runs past the end; fields set from
	 * earlier records stay set. Records with unknown ids are skipped.
	 */
	public boolean decrypt(String licenseString) {
		Crypt crypter = new Crypt();
		
		String decryptedLicense = crypter.decrypt(licenseString);
		
		// each entry: 2 hex chars id, 2 hex chars length, then the data
		int startPos = 0;
		while (startPos < decryptedLicense.length()) {
			if (startPos + 4 > decryptedLicense.length())
				return false;
			String idString = decryptedLicense.substring(startPos, startPos+2);
			String lenString = decryptedLicense.substring(startPos+2, startPos+4);
			// The mask turns the signed byte into 0..255, so a length from 128 to 255 does not
			// come out negative.
			int stringLength = TypeHelper.hexString2byte(lenString) & 0xFF;
			if (startPos + 4 + stringLength > decryptedLicense.length())
				return false;
			String data = decryptedLicense.substring(startPos+4, startPos+4+stringLength);
			startPos += 4 + stringLength;
			
			switch(TypeHelper.hexString2byte(idString)) {
			case LicenseCrypter.SerialNumberID:
				serialNumberFromString(data);
				break;
				
            case LicenseCrypter.FeatureListID:
                featureListFromString(data);
                break;
            
			case LicenseCrypter.HardwareAddressID:
				hardwareAddressFromString(data);
				break;
				
			case LicenseCrypter.VerificationTimeID:
				verificationTimeFromString(data);
				break;
			}
		}
		return true;
	}



}
