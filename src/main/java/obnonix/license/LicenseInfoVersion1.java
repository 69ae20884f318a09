/*
 * Derives license limits from a numeric serial and a numeric license string. Both methods run the
 * same chain of integer divisions and subtractions, which uses the serial modulo 10000. A result
 * with hundreds 1–8 and remainder 1–10 is accepted: the remainder is the user count, and the
 * hundreds pick a fixed meter tier, so 305 gives 5 users and 500 meters. Any other result, or
 * empty input, gives 0.
 */
package obnonix.license;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class LicenseInfoVersion1 {
    static Logger logger = LoggerMngr.getLogger(LicenseInfoVersion1.class);

	public static int getNumberOfUsers(String serialNumber, String licenseString) {
		int numberOfUsers = 0;
		if (serialNumber.length()==0 || licenseString.length()==0)
			return 0;
		
		// Text that is not an integer after trimming throws NumberFormatException; nothing here
		// catches it.
		int nSerialNum = Integer.parseInt(serialNumber.trim());
		int DummyInt = Integer.parseInt(licenseString.trim());
		
		// Each division truncates toward zero, so small differences in the license number can map
		// to the same result.
		if (nSerialNum > 0 && DummyInt > 0) {
			nSerialNum = nSerialNum % 10000;
			DummyInt /= 7;
			DummyInt = DummyInt - 3;
			DummyInt /= 3;
			DummyInt -= nSerialNum;
			DummyInt /= 19;
			DummyInt -= 65;
			DummyInt /= 23;
			DummyInt -= 28;
		} else {
			DummyInt = 0;
		}
		
		// A value like 311 fails because the remainder is above 10, so the count stays 0.
		if (DummyInt/100 >= 1 && DummyInt/100 <= 8 && DummyInt%100 >= 1 && DummyInt%100 <= 10) {
			numberOfUsers = DummyInt%100;
		}
		logger.info("Number of Users: " + numberOfUsers);
		
		return numberOfUsers;
	}

	public static int getNumberOfMeters(String serialNumber, String licenseString) {
		int numberOfMeters = 0;
		if (serialNumber.length()==0 || licenseString.length()==0)
			return 0;
		
		int nSerialNum = Integer.parseInt(serialNumber.trim());
		int DummyInt = Integer.parseInt(licenseString.trim());
		
		if (nSerialNum > 0 && DummyInt > 0) {
			nSerialNum = nSerialNum % 10000;
			DummyInt /= 7;
			DummyInt = DummyInt - 3;
			DummyInt /= 3;
			DummyInt -= nSerialNum;
			DummyInt /= 19;
			DummyInt -= 65;
			DummyInt /= 23;
			DummyInt -= 28;
		} else {
			DummyInt = 0;
		}
		
		if (DummyInt/100 >= 1 && DummyInt/100 <= 8 && DummyInt%100 >= 1 && DummyInt%100 <= 10) {
			// The tiers are not ordered by value: 5 gives 1000000 and 6 gives 250.
			switch (DummyInt/100) {
			case 1:
				numberOfMeters = 20;
				break;
			case 2:
				numberOfMeters = 100;
				break;
			case 3:
				numberOfMeters = 500;
				break;
			case 4:
				numberOfMeters = 2000;
				break;
			case 5:
				numberOfMeters = 1000000;
				break;
			case 6:
				numberOfMeters = 250;
				break;
			case 7:
				numberOfMeters = 1000;
				break;
			case 8:
				numberOfMeters = 4000;
				break;
			}
		}
		logger.info("Number of Meters: " + numberOfMeters);

		return numberOfMeters;
	}

}
