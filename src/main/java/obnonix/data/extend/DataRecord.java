/*
 * Holds one record as eleven named value holders (a long storage_id, six strings and four ints)
 * and exposes them through typed getters and setters and, as an IDataList, through a generic key
 * lookup. resetData builds the holders and two parallel arrays, one of holders and one of their
 * key names in the same order. addData, getData, check, value and toArray all walk those arrays,
 * so the order and the names must stay matched. The DIF methods split the DIF hex string into
 * bytes, mask bits, and write the bytes back as uppercase two-digit hex.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataRecord extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataRecord.class);
	
	/**
	 * Each holder is replaced by resetData, so a reference taken from a getObj method before a
	 * reset no longer reflects this record.
	 */
	DataLong    storage_id_val;
	DataString  Value_val;
	DataString  DIF_val;
	DataString  VIF_val;
	DataString  semantic_id_val;
	DataString  write_master_data_val;
	DataString  md_target_unit_val;
	DataInt     function_val;
	DataInt     unit_val;
	DataInt     tarif_val;
	DataInt     storageNo_val;
	/**
	 * $fix_array[i] is the holder whose key is $fix_array_names[i]; both are rebuilt together by
	 * resetData.
	 */
	Object[]    $fix_array;
	String[]    $fix_array_names;
	
	/**
	 * resetData must run here, since every accessor dereferences the holders it creates.
	 */
	public DataRecord(String key) {
		super(key);
		resetData();
	}

	/**
	 * The getObj methods return the live holder, so a change made through it shows in the plain
	 * getter and in toArray.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public DataString getObjValue() {
		return Value_val;
	}
	
	public void setValue(String v) {
		Value_val.setValue(v);
	}
	
	public String Value() {
		return Value_val.getValue();
	}
	
	public DataString getObjDIF() {
		return DIF_val;
	}
	
	public void setDIF(String v) {
		DIF_val.setValue(v);
	}
	
	public String DIF() {
		return DIF_val.getValue();
	}
	
	public DataString getObjVIF() {
		return VIF_val;
	}
	
	public void setVIF(String v) {
		VIF_val.setValue(v);
	}
	
	public String VIF() {
		return VIF_val.getValue();
	}
	
	public DataString getObjSemantic_id() {
		return semantic_id_val;
	}
	
	public void setSemantic_id(String v) {
		semantic_id_val.setValue(v);
	}
	
	public String semantic_id() {
		return semantic_id_val.getValue();
	}
	
	public DataString getObjWrite_master_data() {
		return write_master_data_val;
	}
	
	public void setWrite_master_data(String v) {
		write_master_data_val.setValue(v);
	}
	
	public String write_master_data() {
		return write_master_data_val.getValue();
	}
	
	public DataString getObjMd_target_unit() {
		return md_target_unit_val;
	}
	
	public void setMd_target_unit(String v) {
		md_target_unit_val.setValue(v);
	}
	
	public String md_target_unit() {
		return md_target_unit_val.getValue();
	}
	
	public DataInt getObjFunction() {
		return function_val;
	}
	
	public void setFunction(int v) {
		function_val.setValue(v);
	}
	
	public int function() {
		return function_val.getValue();
	}
	
	public DataInt getObjUnit() {
		return unit_val;
	}
	
	public void setUnit(int v) {
		unit_val.setValue(v);
	}
	
	public int unit() {
		return unit_val.getValue();
	}
	
	public DataInt getObjTarif() {
		return tarif_val;
	}
	
	public void setTarif(int v) {
		tarif_val.setValue(v);
	}
	
	public int tarif() {
		return tarif_val.getValue();
	}
	
	public DataInt getObjStorageNo() {
		return storageNo_val;
	}
	
	public void setStorageNo(int v) {
		storageNo_val.setValue(v);
	}
	
	public int storageNo() {
		return storageNo_val.getValue();
	}
	
	/**
	 * The field itself is returned, so writing into the array changes what getData, check and
	 * value see.
	 */
	public Object[] toArray() {
		return $fix_array;
	}
	
	/**
	 * Restores defaults: 0 for the numbers and the empty string for the texts.
	 */
	public void resetData()	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		Value_val = new DataString("Value");
		Value_val.setValue("");
		DIF_val = new DataString("DIF");
		DIF_val.setValue("");
		VIF_val = new DataString("VIF");
		VIF_val.setValue("");
		semantic_id_val = new DataString("semantic_id");
		semantic_id_val.setValue("");
		write_master_data_val = new DataString("write_master_data");
		write_master_data_val.setValue("");
		md_target_unit_val = new DataString("md_target_unit");
		md_target_unit_val.setValue("");
		function_val = new DataInt("function");
		function_val.setValue(0);
		unit_val = new DataInt("unit");
		unit_val.setValue(0);
		tarif_val = new DataInt("tarif");
		tarif_val.setValue(0);
		storageNo_val = new DataInt("storageNo");
		storageNo_val.setValue(0);
		// Order here must match array_names index by index; addData pairs each name with the
		// holder at the same index.
		Object[] array = {storage_id_val, Value_val, DIF_val, VIF_val, semantic_id_val, write_master_data_val, md_target_unit_val, function_val, unit_val, tarif_val, storageNo_val};
		String[] array_names = {"storage_id", "Value", "DIF", "VIF", "semantic_id", "write_master_data", "md_target_unit", "function", "unit", "tarif", "storageNo"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	
	/**
	 * Copies the incoming value into the existing holder with the same key rather than storing the
	 * argument, so holders handed out earlier stay current. An unknown key leaves the record
	 * unchanged. A type mismatch, such as a DataInt keyed "Value", fails the cast; the error is
	 * logged, the field keeps its value and the remaining names do not match. A null argument logs
	 * once per field.
	 */
	public void addData(IData value) {
		for (int i=0; i<$fix_array.length; i++) {
			try {
				// The key must match both the name at index i and the literal; the break ends the
				// scan once the field is written.
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("storage_id")) ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("Value")) ) {
					DataString new_data = (DataString)value;
					Value_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("DIF")) ) {
					DataString new_data = (DataString)value;
					DIF_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("VIF")) ) {
					DataString new_data = (DataString)value;
					VIF_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("semantic_id")) ) {
					DataString new_data = (DataString)value;
					semantic_id_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("write_master_data")) ) {
					DataString new_data = (DataString)value;
					write_master_data_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("md_target_unit")) ) {
					DataString new_data = (DataString)value;
					md_target_unit_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("function")) ) {
					DataInt new_data = (DataInt)value;
					function_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("unit")) ) {
					DataInt new_data = (DataInt)value;
					unit_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("tarif")) ) {
					DataInt new_data = (DataInt)value;
					tarif_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("storageNo")) ) {
					DataInt new_data = (DataInt)value;
					storageNo_val.setValue(new_data.getValue());
					break;
				}
			} catch (Throwable tr) {
				// Only the message is logged and nothing is rethrown, so the caller gets no sign
				// that a value was rejected.
				logger.error(tr.getMessage());
			}
		}
	}
	
	/**
	 * Always eleven, the fixed field count, whatever the values are.
	 */
	public int size() {
		return $fix_array.length;
	}
	
	/**
	 * Linear search comparing each holder's key with the argument; returns the holder itself, or
	 * null if no key matches.
	 */
	public IData getData(Object key) {
		for (int i=0;i<$fix_array.length;i++) 
			if ( $fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		return null;
	}
	
	/**
	 * A record has no single SQL value: an empty string is returned, and setSqlValue ignores its
	 * argument.
	 */
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	
	/**
	 * Uses &= rather than &&, so every field's check runs even after one fails; the result is true
	 * only if all pass.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			result &= d.check(); 
		}
		
		return result;
	}
	
	/**
	 * Each field's value is followed by two spaces, so the result ends in two spaces.
	 */
	public String value() {
		String value="";
		for (int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			if (d!=null)
				value = value + d.value() + "  ";
		}
		
		return value;
	}
	
	
	/**
	 * DIF without the storage number bits
	 * @return the reduced DIF as hex string
	 */
	public DataString getNoStorageDIF() {
		// The result goes into a new holder with an empty key; DIF_val itself is not changed.
		DataString dsReturn = new DataString("");
		String csDIF = DIF_val.getValue();
		int length = csDIF.length();
		// An odd-length string gets a leading zero so it splits into whole bytes, e.g. "401"
		// becomes "0401".
		if (length % 2 != 0) csDIF = "0" + csDIF;
		length = csDIF.length();
		length/=2;
		int[] DIFBytes = new int[length];
		try {
			for(int i=0; i<length; i++) {
				// A non-hex pair throws and is caught below; bytes read before it stay masked and
				// the rest stay 0.
				DIFBytes[i] = Integer.parseInt(csDIF.substring(i*2, i*2+2), 16) ;
				int mask;
				// first byte: clear bit 6 (storage number LSB)
				if (i == 0) 
					mask = 0xbf;
				else
					mask = 0xf0; // 1111 0000 ( Bits 0,1,2,3 Storage)
				DIFBytes[i] &= mask;
			} // next i
		} catch (NumberFormatException e) {
			logger.error("Exeption: " + e.getMessage());
		}
		// clear the extension bit (bit 7) and drop trailing empty bytes
		boolean bBreak = false;
		// Walks back from the last byte. Example: "C401" parses to C4 and 01, and masking gives 84
		// and 00. The walk drops the 00, clears bit 7 of 84 to get 04 and stops, returning "04".
		// Only visited bytes lose bit 7, so for "8412" the masks give 84 and 10, the walk stops at
		// 10, and the result is "8410".
		int i = length-1;
		if (length > 0) {
			do {
				DIFBytes[i] &= 0x7f; // 0111 1111
				// If every byte ends up zero, length reaches 0 and the result is the empty string,
				// e.g. "40" gives "".
				if (DIFBytes[i] == 0) 
					length--;
				else 
					bBreak = true;
				
				// Stopping at index 0 keeps i from going below the array start.
				if (i==0) 
					bBreak = true;
				i--;
			} while (!bBreak);
		}

		
        // Now we write the DIFBytes back into our String
        csDIF = "";
        String hexByte = "";
        // Only the first length bytes are written, which drops the trimmed trailing zeros.
        for(int k=0; k<length; k++) {
         hexByte = Integer.toHexString(DIFBytes[k]);
         hexByte = hexByte.toUpperCase();
         while (hexByte.length() < 2) {
          hexByte = "0" + hexByte;
         }
        	csDIF += hexByte;
		}
		dsReturn.setValue(csDIF);
		return dsReturn;
	}

	/**
	 * Clears the function bits of the DIF
	 */
	public void setNoFunctionDIF(){

		// Rewrites DIF_val in place, unlike getNoFunctionDIF, which returns the result and leaves
		// the field as is.
		String csDIF = DIF_val.getValue();
		int length = csDIF.length();
		if (length % 2 != 0) csDIF = "0" + csDIF;
		length = csDIF.length();

		length/=2;
		int[] DIFBytes = new int[length];

		try {

			for(int i=0; i<length; i++) {

				DIFBytes[i] = Integer.parseInt(csDIF.substring(i*2, i*2+2), 16) ;
			} // next i

			int mask;
			// Clear the function bits: 0x30 = 0011 0000
			mask = 0xcf; // 1100 1111
			// Only the first byte is masked, e.g. "3412" becomes "0412"; the guard lets an empty
			// DIF stay empty.
			if (length > 0)
				DIFBytes[0] &= mask;
		} catch (NumberFormatException e) {
			// A non-hex pair skips the mask entirely, and unparsed bytes are written back as 00,
			// e.g. "34ZZ" becomes "3400".
			logger.error("Exeption: " + e.getMessage());
		}

        // Now we write the DIFBytes back into our String
        csDIF = "";
        String hexByte = "";
        for(int i=0; i<length; i++) {
         hexByte = Integer.toHexString(DIFBytes[i]);
         hexByte = hexByte.toUpperCase();
         while (hexByte.length() < 2) {
          hexByte = "0" + hexByte;
         }
        	csDIF += hexByte;
		}
		// Even when the mask changes nothing, the value comes back padded and uppercased, e.g. "a"
		// becomes "0A".
		DIF_val.setValue(csDIF);
	}

	/**
	 * DIF without the function bits
	 * @return the reduced DIF as hex string
	 */
	public DataString getNoFunctionDIF (){
		// Same parsing and masking as setNoFunctionDIF, but the result goes into a new holder with
		// an empty key and DIF_val is left unchanged.
		DataString dsReturn = new DataString("");
		String csDIF = DIF_val.getValue();
		int length = csDIF.length();
		if (length % 2 != 0) csDIF = "0" + csDIF;
		length = csDIF.length();

		length/=2;
		int[] DIFBytes = new int[length];

		try {

			for(int i=0; i<length; i++) {

				DIFBytes[i] = Integer.parseInt(csDIF.substring(i*2, i*2+2), 16) ;
			} // next i

			int mask;
			// Clear the function bits: 0x30 = 0011 0000
			mask = 0xcf; // 1100 1111
			if (length > 0)
				DIFBytes[0] &= mask;
		} catch (NumberFormatException e) {
			logger.error("Exeption: " + e.getMessage());
		}

        // Now we write the DIFBytes back into our String
        csDIF = "";
        String hexByte = "";
        for(int i=0; i<length; i++) {
         hexByte = Integer.toHexString(DIFBytes[i]);
         hexByte = hexByte.toUpperCase();
         while (hexByte.length() < 2) {
          hexByte = "0" + hexByte;
         }
        	csDIF += hexByte;
		}
		dsReturn.setValue(csDIF);
		return dsReturn;
	}
}
