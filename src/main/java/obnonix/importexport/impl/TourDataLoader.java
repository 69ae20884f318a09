/*
 * Walks the reading tours of a meter data package one metering point per exec call. Each point's
 * tour, meter, location and replacement-meter values go into a keyed item set, and one tuple per
 * configured column goes to the output port. init must run first: it takes the first package entry
 * from the handler given to setMdpHandler and counts the tours. exec then moves the shared
 * tourIndex/telegramIndex cursor and calls loadTourData, processLine and showProgress in that
 * order, returning EOF once the tours run out. A replacement meter's new number comes from a
 * manual serial number or is decoded from the hex header of a radio telegram.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.c3.MDPDataHandler;
import obnonix.importexport.impl.xml.XMLDataMeterDataPackage;
import obnonix.message.DataMessage;

import java.math.BigInteger;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TourDataLoader extends BaseTask {

	static Logger			logger					= LoggerMngr.getLogger(TourDataLoader.class);
	/**
	 * Must be set before init runs; otherwise init returns false and exec returns ERROR.
	 */
	protected MDPDataHandler	mdpHandler			= null;

	/**
	 * Count of metering points in the current tour, re-read on every pass of exec's loop and used
	 * as the denominator in showProgress.
	 */
	public long				numberOfTelegrams		= 0;
	/**
	 * Position of the next metering point inside the current tour; reset to zero when the tour
	 * advances and in init.
	 */
	protected long			telegramIndex			= 0;

	public long				numberOfTours			= 0;
	protected long			tourIndex				= 0;

	/**
	 * exec replaces this with its out argument on each call, so processLine writes to the caller's
	 * port.
	 */
	protected IOutPort		outPort					= new OutPort();
	
	XMLDataMeterDataPackage.MeterDataPackageTdp tdp = null;
	
	/**
	 * Rebuilt for each metering point in exec before loadTourData fills it; processLine attaches
	 * this same set to every tuple of the row.
	 */
	public DataNodeSetKey	lineItems;

	public void setMdpHandler(MDPDataHandler handler) {
		this.mdpHandler = handler;
	}

	/**
	 * Emits one tuple per entry of columnProperty, each carrying the shared lineItems and a
	 * row_indicator, so every tuple of one metering point has the same row number. The returned
	 * value is fixed at 2.
	 */
	public int processLine(long processedLine) {
		// Iterate over columnProperties and add them
		
		DataLong rowIndicator;
		for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
			// Adding row Indicator
			rowIndicator = new DataLong("row_indicator");
			// For example, if getProcessedRows() returns 4, every tuple of this line carries
			// row_indicator 5.
			rowIndicator.setValue(this.getProcessedRows() + 1);

			ImExDataTupel dt = new ImExDataTupel(rowIndicator, null,
					columnProperty[iPropColumn]);

			dt.setInput_fields(lineItems);

			outPort.put(dt);
		}
		return 2;
	}

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {

		// The first call, while initialized is false, runs init; a package with no tours ends at
		// once with EOF.
		if (!initialized) {
			if (!this.init()) {
				return ERROR;
			}
			if (numberOfTours==0){
				return EOF;
			}
		}

		/* for each enabled column, read the data */
		this.outPort = out;
		
		try {
			// Each call handles at most one telegram and returns OK. Tours with no telegrams are
			// skipped within the same call. When every tour has been handled, the method returns EOF
			// (end of data); an error returns ERROR.
			do {

				// Re-read on every pass because tourIndex may have moved to the next tour in the
				// previous pass.
				numberOfTelegrams = ((XMLDataMeterDataPackage.MeterDataPackageReadingTour) tdp.getReadingTour()
						.toArray()[(int) tourIndex]).getMeteringPoint().size(); 
					
				// The tour still has points left: handle exactly one, keep the cursor for the next
				// call and return OK.
				if (telegramIndex<numberOfTelegrams){
					if (logger.isDebugEnabled()){
						logger.debug("Processing telegram: "+(telegramIndex + 1));
					}
					// A fresh set, so items from the previous metering point do not carry over
					// into this row.
					this.lineItems = new DataNodeSetKey("items");
					XMLDataMeterDataPackage.MeterDataPackageMeteringPoint mp = getMeteringPoint(tourIndex, telegramIndex);
					loadTourData(mp);
					processLine(telegramIndex);
					telegramIndex++;
					// Called after the increment, so the reported progress counts the point just
					// handled.
					showProgress();
					return OK;
				}
				
				// The current tour is used up: move to the first point of the next tour and loop,
				// so empty tours never use up a call.
				tourIndex++;
				telegramIndex = 0;
				
			} while (tourIndex < numberOfTours);
			
			if (logger.isDebugEnabled()){
				logger.debug("No more data to be read");
			}			
			
			showProgress();
			return EOF;
			
		} catch (Throwable tr) {

			// Any Throwable, including a cast or index error from the toArray lookups, ends the
			// run with ERROR.
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
			return ERROR;

		}

	}

	
	@Override
	public boolean init() {
		
		try {
			super.init();
			// super.init runs first; the cursor is then reset for a fresh pass.
			telegramIndex = 0;
			
			if (mdpHandler==null) {
				logger.error("No meter data package received");
				return false;
			}
			// Only the first entry of getTdp() is read. If reading the package throws, the failure
			// is logged at info level and init still returns true with numberOfTours unchanged, so
			// exec returns EOF while it is still 0.
			tdp = mdpHandler.meterDataPackage.getTdp().firstElement();
			numberOfTours = tdp.getReadingTour().size();
		} catch (Exception e) {
			logger.info("No Tour Data package available");
		}

		return true;
	}

	/**
	 * Adds each value to lineItems under a fixed key only when it is non-null, so absent values
	 * leave the key out instead of storing an empty entry. Any exception is reported as an error
	 * DataMessage and gives false. exec calls processLine whatever the result, so the row keeps
	 * the items added before the failure.
	 */
	public boolean loadTourData(XMLDataMeterDataPackage.MeterDataPackageMeteringPoint mp) {

		try {

			// TourName
			String TourName = ((XMLDataMeterDataPackage.MeterDataPackageReadingTour) tdp.getReadingTour()
					.toArray()[(int) tourIndex]).getTourName();
			if (TourName != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("TourName : "+ TourName);
				}
				lineItems.addData(DataString.create("TourName", TourName));
			}
			
			// MeterPosition in Tour
			String MeterPositionInTour = mp.getTourPosition();
			if (MeterPositionInTour != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MeterPositionInTour : "+ MeterPositionInTour);
				}
				lineItems.addData(DataString.create("MeterPositionInTour", MeterPositionInTour));
			}
			
			// MeterStorageId
			String MeterStorageId = mp.getMeter().getStorageId();
			if (MeterStorageId != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MeterStorageId : "+ MeterStorageId);
				}
				lineItems.addData(DataString.create("MeterStorageId", MeterStorageId));
			}				
			
			// MeterNumber
			String MeterNumber = mp.getMeter().getDeviceNumber();
			if (MeterNumber != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MeterNumber : "+ MeterNumber);
				}
				lineItems.addData(DataString.create("MeterNumber", MeterNumber));
			}
			
			// Meter Additional Information 
			String MeterInfo = mp.getMeter().getAdditionalInfo();
			if (MeterInfo != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MeterInfo : "+ MeterInfo);
				}
				lineItems.addData(DataString.create("MeterInfo", MeterInfo));
			}
			
			
			// Location Additional Information 
			String MeasLocInfo = mp.getLocation().getAdditionalInfo();
			if (MeasLocInfo != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MeasLocInfo : "+ MeasLocInfo);
				}
				lineItems.addData(DataString.create("MeasLocInfo", MeasLocInfo));
			}
			
			// MobileGPSLatitude
			String MobileGPSLatitude = mp.getLocation().getGpsLatitudeBestReading();
			if (MobileGPSLatitude != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MobileGPSLatitude : "+ MobileGPSLatitude);
				}
				lineItems.addData(DataString.create("MobileGPSLatitude", MobileGPSLatitude));
			}
			
			// MobileGPSLongitude
			String MobileGPSLongitude = mp.getLocation().getGpsLongitudeBestReading();
			if (MobileGPSLongitude != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MobileGPSLongitude : "+ MobileGPSLongitude);
				}
				lineItems.addData(DataString.create("MobileGPSLongitude", MobileGPSLongitude));
			}
			
			// MobileGPSAltitude
			String MobileGPSAltitude = mp.getLocation().getGpsAltitudeBestReading();
			if (MobileGPSAltitude != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("MobileGPSAltitude : "+ MobileGPSAltitude);
				}
				lineItems.addData(DataString.create("MobileGPSAltitude", MobileGPSAltitude));
			}
			
			// lastReadoutDate
			String lastReadoutDate = mp.getMeter().getLastReadoutDate();
			if (lastReadoutDate != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("lastReadoutDate : "+ lastReadoutDate);
				}
				lineItems.addData(DataString.create("lastReadoutDate", lastReadoutDate));
			}

			// new (replacement) meter data	
			String radioReplacmentMeterTelegramHeader = null;
			String manualReplacementMeterSerialNumber = null;
			String firstReadoutDate = null;
			String newMeterNumber = null;
			// Replacement fields, the new number, install date and message, are added only when a
			// replacement meter exists.
			if (mp.getReplacementMeter()!=null){
				radioReplacmentMeterTelegramHeader = mp.getReplacementMeter().getTelegramHeader();
				manualReplacementMeterSerialNumber = mp.getReplacementMeter().getSerialNumber();
				
				// New Meter Number
				newMeterNumber = getNewMeterNumber(radioReplacmentMeterTelegramHeader,
						manualReplacementMeterSerialNumber);
				if (newMeterNumber != null) {
					if (logger.isDebugEnabled()) {
						logger.debug("newMeterNumber : " + newMeterNumber);
					}
					lineItems.addData(DataString.create("newMeterNumber", newMeterNumber));
				}

				// firstReadoutDate, also stored as installDate
				firstReadoutDate = mp.getReplacementMeter().getFirstReadoutDate();
				if (firstReadoutDate != null) {
					if (logger.isDebugEnabled()) {
						logger.debug("firstReadoutDate : " + firstReadoutDate);
					}
					lineItems.addData(DataString.create("firstReadoutDate", firstReadoutDate));
					if (logger.isDebugEnabled()) {
						logger.debug("installDate : " + firstReadoutDate);
					}
					lineItems.addData(DataString.create("installDate", firstReadoutDate));
				}		
				
				// Only the first message of the replacement meter is read.
				if (!mp.getReplacementMeter().getMessage().isEmpty()){

					XMLDataMeterDataPackage.MeterDataPackageMessage message = (XMLDataMeterDataPackage.MeterDataPackageMessage) mp.getReplacementMeter()
							.getMessage().firstElement();
					if (message!=null) {

						// This branch only logs; the message fields below are added whether or not
						// a new number was found.
						if ((message!=null) && (newMeterNumber == null) && (MeterNumber!=null)) {
							if (logger.isDebugEnabled()) {
								logger.debug("There is no new meter number for the replacement of meter (oldMeterNumber): " + MeterNumber);
								logger.debug("Meter replacement not possible because:");
							}
						}
						// messageClass
						String messageClass = message.getMessageClass();
						if (messageClass != null) {
							if (logger.isDebugEnabled()) {
								logger.debug("messageClass: " + messageClass);
							}
							lineItems.addData(DataString.create("messageClass", messageClass));
						}			

						// furtherDescription
						String furtherDescription = message.getFurtherDescription();
						if (furtherDescription != null) {
							if (logger.isDebugEnabled()) {
								logger.debug("furtherDescription: " + furtherDescription);
							}
							lineItems.addData(DataString.create("furtherDescription", furtherDescription));
						}	
					}
				}
			}	
					
		} catch (Exception ce) {
			logger.error("Error loading tour data " + ce.getMessage());
			// The exception text goes into the first slot of the vector passed to the localized
			// importError label.
			Vector<String> vec = new Vector<String>();
			vec.add(0, "COMException " + ce.getMessage());
			this.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error",
					"importError", "label", vec)));
			return false;
		}
		return true;
	}

	/*
	 * Progress information:
	 * - reported progress is kept within 3% - 100%
	 */
	public void showProgress() {
		
		// Tour share plus the fraction of the current tour, clamped to 3..100. Example: 4 tours,
		// tourIndex 1, telegramIndex 2 after the increment, 5 points: 25 + (3*100/6)/100*25 =
		// 37.5, sent as 37. The +1 in the denominator keeps an empty tour from dividing by zero.
		// On the EOF call tourIndex equals numberOfTours, so the sum exceeds 100 and is clamped.
		double percentagePerTour = 100/(double)numberOfTours;
		double percentageOfTours = tourIndex * percentagePerTour;
		double percentageOfTelegrams = ((double)telegramIndex+1)*100/((double)numberOfTelegrams+1);
		double percentageDone = percentageOfTours + (percentageOfTelegrams / 100 * percentagePerTour);
		if (percentageDone < 3.0) {
			percentageDone = 3.0;
		}
		if (percentageDone > 100) {
			percentageDone = 100;
		}
		// The value is truncated to a whole percent before sending.
		DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf((int) percentageDone));
		this.send(msg);
	
	}
	
	/*
	 * Get MeteringPoint according to Tour
	 */
	protected XMLDataMeterDataPackage.MeterDataPackageMeteringPoint getMeteringPoint (long tourIndex, long telegramIndex) {
		try {
			// Indexes the collections through toArray on each call; a bad index gives null, and
			// loadTourData then fails on its first access and reports an import error.
			return (XMLDataMeterDataPackage.MeterDataPackageMeteringPoint) ((XMLDataMeterDataPackage.MeterDataPackageReadingTour) tdp.getReadingTour()
					.toArray()[(int) tourIndex]).getMeteringPoint().toArray()[(int) telegramIndex];
		} catch (Exception e) {
			logger.error("Failed to access telegram "+telegramIndex+" from tour "+tourIndex);
			return null;
		}
	}
	
	
	/**
	 * Returns a new array with the bytes in reverse order, turning low-byte-first address bytes
	 * into BigInteger's high-byte-first order. For example, {0x01,0x02} becomes {0x02,0x01}, which
	 * reads as 513.
	 */
	private static byte[] getReverted(byte[] hexstring) {
		byte[] oldbytes = hexstring;
		final byte newbytes[] = new byte[oldbytes.length];
		for (int index = 0; index < oldbytes.length; index++) {
			newbytes[index] = oldbytes[oldbytes.length - 1 - index];
		};
		return newbytes;
	}


	/**
	 * BigInteger reads the bytes as signed two's complement, so a set top bit in the last input
	 * byte gives a negative value; callers mask the result afterwards.
	 */
	private final Long getTypeB(byte[] addressBytes) {
		byte[] bytes = getReverted(addressBytes);
		BigInteger biginteger = new BigInteger(bytes);

		return new Long(biginteger.longValue());
	}

	
	/**
	 * Decodes a six-byte, low-byte-first address. Up to eight 5-bit letter codes are read from the
	 * top bits. When the high nibble of the last byte is zero, the result is either a 13-digit
	 * number or an 11-character mix of letters and digits; otherwise it is the signed decimal of
	 * all the bytes.
	 */
	private final String getDeviceSerialNumber(byte [] address){
		int high, low;
		int i;
		int n_letters;
		
		char [] letters;
		char [] digits;
		
		long number;
		
		int one_byte_mask = 0xff;
		
		// Shorter addresses skip letter decoding and return the reversed bytes as a signed
		// decimal.
		if (	(address == null) 								||
				(address.length < 6) )
			return new BigInteger(getReverted(address)).toString();
			// Catch stupid things.
			
			/*
			 * Pack the address bits into two integers, so the 5-bit
			 * letter codes can be shifted out from the top.
			 */		
	
			high = ((address[5] & 0x0f) << 28) | 
				((address[4] & one_byte_mask) << 20) | 
				((address[3] & one_byte_mask) << 12) |
				((address[2] & one_byte_mask) << 4) |
				((address[1] & 0xf0) >> 4);
			low = ((address[1] & 0x0f) << 28) | 
				((address[0] & one_byte_mask) << 20);
		
			// The letters are coded as 5-bit values (Open Metering).
			
			letters = new char[8];
			n_letters = 8;
			for (i = 0; i < letters.length; i++) {
	
				// 	We shift down - so the high order bits slip into the
				// low order bits.	
				
				letters[i] = (char)(((high & 0xf8000000) >> 27 & 0x1f) + 64); // letters use ASCII Code 65-90
				// The top 5 bits are taken, 64 is added, so 1 gives 'A' and 0 gives '@'. The &
				// 0x1f drops sign bits from the arithmetic shift. The >>> stops sign bits of low
				// from leaking into high.
				high = ((high & 0x7ffffff) << 5 ) + ((low & 0xf8000000) >>> 27);
				low <<= 5;
				
				// 	'@' (0x40) signals: "No more characters follow!"
				// It cannot be a valid manufacturer short name code. 
				
				if (letters[i] == '@'){
					// n_letters ends as the count of letters read before the '@' terminator.
					n_letters = i; // For later use in this methode.
					break;
				}	
			}
		
			// When the device has a valid Type A address, we return this one.
			// The high half byte of the last byte indicates this!
		
	
			if ((address[5] & 0xf0) == 0){

				byte [] tmpBytes = null;
					
					// If fewer than three letters are defined, the whole
					// address is used as a pure numeric address.
					if (n_letters<3) tmpBytes = address;
					else {
						// With three letters no more than 24 bits can be used
						// for the meter address. Strip the rest from the address.
						tmpBytes = new byte[]{address[0], address[1], address[2]};
					}
				number = getTypeB(tmpBytes);
				
				if (n_letters<3) number &= 0x7FFFFFFFFFFFl; // 47 ones - only non sign bits
				else number &= 0xFFFFFFl; // 24 ones
	
				// Digits are filled least significant first and zero padded, so 513 becomes
				// "0000000000513" once the loop below reverses them.
				digits = new char[13];
	
				for (i = 0; i < digits.length; i++) {
					// The number is non-negative after the mask, so each remainder is 0..9.
					digits[i] = (char)(48 + (number % 10l & 0xffl)); // digits use ASCII Code 48-57
					number /= 10;
				}
	
				if (n_letters<3) {
					String ret = "";
					for (i = 0; i < digits.length; i++) {
						ret = digits[i] + ret;
					}	
					return ret;
				} else {
					/* Letters and digits are interleaved in a fixed order. */
					
					return "" + letters[0]+digits[7]+digits[6]+letters[1]+letters[2]+digits[5]+digits[4]+digits[3]+digits[2]+digits[1]+digits[0] ;
	
				}
	
			} else {
	
			/*
			 * We have a type B address. Return the reversed address
			 * bytes as a number.
			 */
	
				return new BigInteger(getReverted(address)).toString();	
	
			}
	}
	
	/**
	 * Read out new Meter Number of a replacement meter
	 * @param telegramHeader radio telegram header in hex
	 * @param manualMeterSerialNumber serial number of a manual meter
	 * @return new Meter Number	*/
	private String getNewMeterNumber(String telegramHeader, String manualMeterSerialNumber){
		// Hex header layout used here: characters 4-8 are the M-field, 8-20 the six-byte A-field
		// and 20-22 the CI field. Headers of 22 characters or fewer give null.
		String mField;
		String aField;
		String ciField;
		
		String newMeterNumber = null;
		
		// Neither telegram header nor manual serial number available
		if ((telegramHeader==null) && (manualMeterSerialNumber==null)){
			if (logger.isDebugEnabled()){
				logger.debug("No New Meter Number found!");
			}			
			return null;
		}         

		// Read out Meter Number from Manual Meter
		if (manualMeterSerialNumber!=null){
			if (logger.isDebugEnabled()){
				logger.debug("New Meter Number (Manual Meter): "+manualMeterSerialNumber);
			}
			return manualMeterSerialNumber;	
		} 

		// check for correct telegram length
		if ((telegramHeader!=null) & (telegramHeader.length()>22)){
			mField = telegramHeader.substring(4, 8);
			aField = telegramHeader.substring(8, 20);
			ciField = telegramHeader.substring(20, 22);

			boolean isRealData = false;
			boolean isOpenMetering = false;
			boolean isPriosSappel = false;
			
			// Check for Telegram Type
			if (ciField.equalsIgnoreCase("72")){
				isOpenMetering = true;
				if (logger.isDebugEnabled()){
					logger.debug("Open Metering Telegram detected");
				}
			} else if (ciField.equalsIgnoreCase("7A")){
				// Signature: 2 bytes at hex positions 26-30
				String signature = telegramHeader.substring(26, 30);
				// Change byte order
				String[] signatureBytes = signature.split("(?<=\\G.{2})");
				signature = signatureBytes[1] + signatureBytes[0];
				// Callculate HEX-Value
				char[] singleSignatureChars = signature.toCharArray();
				int[] hexBytes = new int[singleSignatureChars.length];
				for (int i = 0; i < singleSignatureChars.length; i++) {
					// Each entry holds one hex digit, not a byte; hexBytes[0] is the top nibble of
					// the swapped value, so its bit 0 is bit 12.
					hexBytes[i] = Character.digit(singleSignatureChars[i], 16);
				}

				boolean signatureIs0x0000 = true;
				for (int i = 0; i < hexBytes.length; i++) {
					if ((hexBytes[i]&0x0F) != 0) {
						signatureIs0x0000 = false;
						break;
					}
				}
				
				boolean signatureBit12IsSet = true;
				if ((hexBytes[0]&0x01) == 0) {
					signatureBit12IsSet = false;
				}
				
				// OpenMetering Telegram: if [signature != 0x0000] AND [bit 12 not set]
				// RealData Telegram: otherwise
				if (!signatureIs0x0000 & !signatureBit12IsSet) {
					isOpenMetering = true;
					if (logger.isDebugEnabled()){
						logger.debug("Open Metering Telegram detected");
					}
				}else{
					isRealData = true;
					if (logger.isDebugEnabled()){
						logger.debug("RealData Telegram detected");
					}					
				}
			} else if (	(ciField.equalsIgnoreCase("A0") || 
						 ciField.equalsIgnoreCase("A1") || 
						 ciField.equalsIgnoreCase("A2") || 
						 ciField.equalsIgnoreCase("A3") ||
						 ciField.equalsIgnoreCase("A4") || 
						 ciField.equalsIgnoreCase("A5") || 
						 ciField.equalsIgnoreCase("A6") || 
						 ciField.equalsIgnoreCase("A7")) && 
					   mField.equalsIgnoreCase("304C")){
				isPriosSappel = true;
				if (logger.isDebugEnabled()){
					logger.debug("Sappel PRIOS Telegram detected");
				}				
			}

			// if Open Metering Telegram
			if(isOpenMetering){
				// The first four A-field bytes in reverse order as hex text; for example, an
				// A-field starting "78563412" gives "12345678".
				String[] newMeterNumberBytes = aField.substring(0, 8).split("(?<=\\G.{2})");
				newMeterNumber = newMeterNumberBytes[3] + newMeterNumberBytes[2] + newMeterNumberBytes[1] + newMeterNumberBytes[0];
				if (logger.isDebugEnabled()){
					logger.debug("New Meter Number from Open Metering Telegram: "+newMeterNumber);
				}

				// SappelPRIOS Telegram
			}else if(isPriosSappel){
				byte [] spdeAddress = new byte [6];
				// Builds each byte from two hex digits: "4C" gives 0x04, shifted to 0x40, then
				// ORed with 0xC to give 0x4C.
				for (int i = 0, j = 0; i < spdeAddress.length; i++, j += 2) {
					spdeAddress[i] |= (byte) Character.digit(aField.charAt(j), 16);
					spdeAddress[i] <<= 4;
					spdeAddress[i] |= (byte) Character.digit(aField.charAt(j + 1), 16);
				}
				newMeterNumber = getDeviceSerialNumber(spdeAddress);
				if (logger.isDebugEnabled()){
					logger.debug("New Meter Number from Sappel SPDE Telegram: "+newMeterNumber);
				}				
				return newMeterNumber;
				
				// if RealData Telegram
			}else if (isRealData){
				// A-field bytes 2 to 5 in reverse order as hex text; the fallback branch below
				// uses the same extraction.
				String[] newMeterNumberBytes = aField.substring(4, 12).split("(?<=\\G.{2})");
				newMeterNumber = newMeterNumberBytes[3] + newMeterNumberBytes[2] + newMeterNumberBytes[1] + newMeterNumberBytes[0];
				if (logger.isDebugEnabled()){
					logger.debug("New Meter Number from Real Data Telegram: "+newMeterNumber);
				}				
				
				// if Telegram Type could not determined
			}else {
				String[] newMeterNumberBytes = aField.substring(4, 12).split("(?<=\\G.{2})");
				newMeterNumber = newMeterNumberBytes[3] + newMeterNumberBytes[2] + newMeterNumberBytes[1] + newMeterNumberBytes[0];
				if (logger.isDebugEnabled()){
					logger.debug("New Meter Number (Telegram not detected): "+newMeterNumber);
				}				
			}
			
		}
		
		return newMeterNumber;
		
	}
	
}
