/*
 * Holds the twelve named fields of a licence record: a numeric storage id, string fields for key
 * data, times, device and customer details, and two nested interface lists. resetData builds the
 * parallel fields and fieldNames arrays, and the constructor runs it so every holder exists before
 * use. Scalar setters write into the existing holders. The two list setters rename the given list
 * and pass it to addData, which replaces that slot. getData, check, value and toArray all read the
 * same fields array, so they reflect any list swapped in.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class is cover of database fields
 */

public class DataLicense extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLicense.class);
	
	DataLong storage_id_val;
	DataString keyprovider_val;
	DataString keyversion_val;
	DataString creationtime_val;
	DataString verificationtime_val;
	DataString dongletype_val;
	DataString productversion_val;
	DataString serialnumber_val;
	IDataList networkinterface_val;
	IDataList mobiledeviceinterface_val;
	DataString licensekey_val;
	DataString customer_val;
	
	/**
	 * Index i of fields carries the key fieldNames[i]. The two interface lists sit at indexes 8
	 * and 9, between serialnumber and licensekey, and addData writes replacements back at those
	 * indexes.
	 */
	Object[] fields;
	String[] fieldNames;
	
    public DataLicense(String key) {
    	super(key);
    	resetData();
    }
    
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public DataString getObjKeyprovider() {
		return keyprovider_val;
	}
	
	public void setKeyprovider(String v) {
		keyprovider_val.setValue(v);
	}
	
	public String keyprovider() {
		return keyprovider_val.getValue();
	}
	
	public DataString getObjKeyversion() {
		return keyversion_val;
	}
	
	public void setKeyversion(String v) {
		keyversion_val.setValue(v);
	}
	
	public String keyversion() {
		return keyversion_val.getValue();
	}
	
	public DataString getObjCreationtime() {
		return creationtime_val;
	}
	
	public void setCreationtime(String v) {
		creationtime_val.setValue(v);
	}
	
	public String creationtime() {
		return creationtime_val.getValue();
	}
	
	public DataString getObjVerificationtime() {
		return verificationtime_val;
	}
	
	public void setVerificationtime(String v) {
		verificationtime_val.setValue(v);
	}
	
	public String verificationtime() {
		return verificationtime_val.getValue();
	}
	
	public DataString getObjDongletype() {
		return dongletype_val;
	}
	
	public void setDongletype(String v) {
		dongletype_val.setValue(v);
	}
	
	public String dongletype() {
		return dongletype_val.getValue();
	}
	
	public DataString getObjProductversion() {
		return productversion_val;
	}
	
	public void setProductversion(String v) {
		productversion_val.setValue(v);
	}
	
	public String productversion() {
		return productversion_val.getValue();
	}
	
	public DataString getObjSerialnumber() {
		return serialnumber_val;
	}
	
	public void setSerialnumber(String v) {
		serialnumber_val.setValue(v);
	}
	
	public String serialnumber() {
		return serialnumber_val.getValue();
	}
	
	public IDataList getObjNetworkinterface() {
		return networkinterface_val;
	}
	
	/**
	 * Forces the key to networkinterface so addData matches index 8. The caller's object is
	 * renamed and stored as is, not copied, so later changes to it show up in this record.
	 */
	public void setNetworkinterface(IDataList obj) {
	   obj.setKey("networkinterface");
	   addData(obj);
	}
	
	public IDataList networkinterface() {
		return networkinterface_val;
	}
	
	public IDataList getObjMobiledeviceinterface() {
		return mobiledeviceinterface_val;
	}
	
	/**
	 * Same path as setNetworkinterface, with the key forced to mobiledeviceinterface so addData
	 * matches index 9.
	 */
	public void setMobiledeviceinterface(IDataList obj) {
	   obj.setKey("mobiledeviceinterface");
	   addData(obj);
	}
	
	public IDataList mobiledeviceinterface() {
		return mobiledeviceinterface_val;
	}
	
	public DataString getObjLicensekey() {
		return licensekey_val;
	}
	
	public void setLicensekey(String v) {
		licensekey_val.setValue(v);
	}
	
	public String licensekey() {
		return licensekey_val.getValue();
	}
	
	public DataString getObjCustomer() {
		return customer_val;
	}
	
	public void setCustomer(String v) {
		customer_val.setValue(v);
	}
	
	public String customer() {
		return customer_val.getValue();
	}
	
	/**
	 * Returns the internal array itself, so writing an element changes what getData, check and
	 * value see afterwards.
	 */
	public Object[] toArray() {
		return fields;
	}

    /**
     * Defaults: storage_id 0, keyprovider "obnonix", keyversion "16", and empty strings
     * elsewhere. The two interface fields start as empty node lists. All members are new objects,
     * so references held from before are detached from this record.
     */
    public void resetData() {
    	
    	storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
						
		keyprovider_val = new DataString("keyprovider");
		keyprovider_val.setValue("obnonix");
						
		keyversion_val = new DataString("keyversion");
		keyversion_val.setValue("16");
						
		// The time fields are plain strings, so creationtime and verificationtime accept any text;
		// no date parsing or format check happens here.
		creationtime_val = new DataString("creationtime");
		creationtime_val.setValue("");
						
		verificationtime_val = new DataString("verificationtime");
		verificationtime_val.setValue("");
						
		dongletype_val = new DataString("dongletype");
		dongletype_val.setValue("");
						
		productversion_val = new DataString("productversion");
		productversion_val.setValue("");
						
		serialnumber_val = new DataString("serialnumber");
		serialnumber_val.setValue("");
						
    	networkinterface_val = new DataNodeList("networkinterface");
    	mobiledeviceinterface_val = new DataNodeList("mobiledeviceinterface");
		licensekey_val = new DataString("licensekey");
		licensekey_val.setValue("");
						
		customer_val = new DataString("customer");
		customer_val.setValue("");
						
    	
    	// This order fixes the index addData writes to and must match the names array entry by
    	// entry; moving an entry in only one array would pair values with the wrong names.
    	Object[] items = {
    			storage_id_val,
    			keyprovider_val,
    			keyversion_val,
    			creationtime_val,
    			verificationtime_val,
    			dongletype_val,
    			productversion_val,
    			serialnumber_val,
    			networkinterface_val,
    			mobiledeviceinterface_val,
    			licensekey_val,
    			customer_val
    	};

    	String[] names = {
    			"storage_id",
    			"keyprovider",
    			"keyversion",
    			"creationtime",
    			"verificationtime",
    			"dongletype",
    			"productversion",
    			"serialnumber",
    			"networkinterface",
    			"mobiledeviceinterface",
    			"licensekey",
    			"customer"
    	};

    	fields = items;
    	fieldNames = names;
    }
    
    /**
     * Scans slots until the name matches; keys outside the twelve names change nothing. The ten
     * scalar fields copy only the value into the existing holder, so references from the getObj
     * methods stay valid. The two interface lists are replaced by reference in both the member and
     * fields. A wrong type throws ClassCastException at the cast, which the per-iteration catch
     * logs, leaving the record unchanged.
     */
    public void addData(IData value) {
    	
    	for(int i=0; i<fields.length; i++) {
    		try {
    		if(fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
    			// storage_id needs a DataLong; a DataString with this key fails the cast and is
    			// only logged.
    			DataLong new_data = (DataLong) value;
    			storage_id_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("keyprovider")) {
    			DataString new_data = (DataString) value;
    			keyprovider_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("keyversion")) {
    			DataString new_data = (DataString) value;
    			keyversion_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("creationtime")) {
    			DataString new_data = (DataString) value;
    			creationtime_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("verificationtime")) {
    			DataString new_data = (DataString) value;
    			verificationtime_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("dongletype")) {
    			DataString new_data = (DataString) value;
    			dongletype_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("productversion")) {
    			DataString new_data = (DataString) value;
    			productversion_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("serialnumber")) {
    			DataString new_data = (DataString) value;
    			serialnumber_val.setValue(new_data.getValue());
    			break;
        	}
    		// A list key swaps the whole object in, so a list fetched earlier through
    		// getObjNetworkinterface stays detached from this record after the call.
    		if(fieldNames[i].equals(value.key()) && value.key().equals("networkinterface")) {
    			IDataList new_data = (IDataList) value;
    			networkinterface_val  = new_data;
    			fields[i]=new_data;
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("mobiledeviceinterface")) {
    			IDataList new_data = (IDataList) value;
    			mobiledeviceinterface_val  = new_data;
    			fields[i]=new_data;
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("licensekey")) {
    			DataString new_data = (DataString) value;
    			licensekey_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("customer")) {
    			DataString new_data = (DataString) value;
    			customer_val.setValue(new_data.getValue());
    			break;
        	}
    	} catch (Throwable tr) { logger.error(tr.getMessage()); }}
    }
    
	/**
	 * Counts slots, always 12, not the entries inside either interface list.
	 */
	public int size() {
		return fields.length;
	}
	
	/**
	 * Linear search by key over the current slots. It returns the live holder, so changing it
	 * changes this record, and it returns null when no slot has that key.
	 */
	public IData getData(Object key) {
		
		for(int i=0; i<fields.length; i++) 
			if(fields[i]!=null && ((IData)fields[i]).key().equals(key))
				return (IData)fields[i];

		return null;
	}
	
    /**
     * Returns a new empty string whatever the fields hold, and setSqlValue ignores its argument.
     */
    public Object sqlValue() {
    		return new String("");
    }
    
    public void setSqlValue(Object value) {
    }
    
	/**
	 * &= evaluates every field's check even after one returns false.
	 */
	public boolean check() {
		boolean result = true;

		for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		result &= d.check();
    	}
    	
    	return result;
    }

    /**
     * Joins the value of each non-null slot with two spaces after each part, so twelve slots give
     * twelve parts and a trailing double space.
     */
    public String value() {
    	String value = "";
    	
    	for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		if(d!=null) value+=((IData)fields[i]).value()+"  ";
    	}
    	return value;
    }
}
