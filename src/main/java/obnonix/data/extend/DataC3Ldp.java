/*
 * Bundles seven fixed members as one composite item: a long storage_id, five strings (created,
 * expired, targetDeviceId, version, fileKey) and a list under the key "license". resetData creates
 * a holder for each member with its default, then records the holders and their names in the same
 * order in two parallel arrays. String and id setters, and addData for those keys, write into the
 * existing holders, while setLicense and addData with key "license" replace the list object in
 * both its field and its array slot. getData, size, check, value and toArray all work from the
 * holder array.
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
<p/>
* The Class DataC3Ldp.
*/

public class DataC3Ldp extends DataImpl implements IDataList {
	/**
	 * Used in the shown code only by addData, to log a value that could not be stored.
	 */
	static Logger logger = LoggerMngr.getLogger(DataC3Ldp.class);
	
    DataLong storage_id_val;
    DataString created_val;
    DataString expired_val;
    DataString targetDeviceId_val;
    DataString version_val;
    DataString fileKey_val;
    IDataList license_val;
    
	/**
	 * Index i here pairs with fixArrayNames[i]; addData finds a slot by name and relies on that
	 * pairing.
	 */
	Object[] fixArray; 
    String[] fixArrayNames;
    
    /**
     * resetData must run in the constructor because every member field is null until it does.
     */
    public DataC3Ldp( String key ) {
        super(key);
        resetData();
    }
  
            
    
    /**
     * The getObj accessors return the live holders; the lower-case ones unwrap the current value.
     */
    public  DataLong getObjStorage_id() {
        return storage_id_val;
    }
    
    public void setStorage_id(long v) {
    	storage_id_val.setValue(v);
    }
    
    public long storage_id() {
        return storage_id_val.getValue();
    }
  
            
    public  DataString getObjCreated() {
        return created_val;
    }
    
    public void setCreated(String v) {
    	created_val.setValue(v);
    }
    
    public String created() {
        return created_val.getValue();
    }
  
            
    public  DataString getObjExpired() {
        return expired_val;
    }
    
    public void setExpired(String v) {
    	expired_val.setValue(v);
    }
    
    public String expired() {
        return expired_val.getValue();
    }
  
            
    public  DataString getObjTargetDeviceId() {
        return targetDeviceId_val;
    }
    
    public void setTargetDeviceId(String v) {
    	targetDeviceId_val.setValue(v);
    }
    
    public String targetDeviceId() {
        return targetDeviceId_val.getValue();
    }
  
            
    public  DataString getObjVersion() {
        return version_val;
    }
    
    /**
     * Writes into the existing holder, so a reset sets the value back to "1.0" rather than to the
     * empty string the other strings get.
     */
    public void setVersion(String v) {
    	version_val.setValue(v);
    }
    
    public String version() {
        return version_val.getValue();
    }
  
            
    public  DataString getObjFileKey() {
        return fileKey_val;
    }
    
    public void setFileKey(String v) {
    	fileKey_val.setValue(v);
    }
    
    public String fileKey() {
        return fileKey_val.getValue();
    }
  
            
    public  IDataList getObjLicense() {
        return license_val;
    }
      
    
    /**
     * Forces the key to "license" and stores the caller's list itself, replacing the whole
     * previous list. A null argument fails at setKey.
     */
    public void setLicense(IDataList obj) {
    	obj.setKey("license");
    	addData(obj);
    } 
    
    public IDataList license() {
        return license_val;
    }

	@Override
	public Object[] toArray() {
		// Returns the internal array, not a copy; writing a slot through it bypasses the member
		// fields.
		return fixArray;
	}
	
	@Override
	public void resetData() {
		// Each reset makes new holders, so holders obtained earlier are no longer part of this
		// item.
		storage_id_val = new DataLong("storage_id"); 
    	storage_id_val.setValue(0L);
    	 
		created_val = new DataString("created"); 
    	created_val.setValue("");
    	 
		expired_val = new DataString("expired"); 
    	expired_val.setValue("");
    	 
		targetDeviceId_val = new DataString("targetDeviceId"); 
    	targetDeviceId_val.setValue("");
    	 
		version_val = new DataString("version"); 
    	// version is the only string with a non-empty default.
    	version_val.setValue("1.0");
    	 
		fileKey_val = new DataString("fileKey"); 
    	fileKey_val.setValue("");
    	 
		license_val = new DataNodeList("license");
    	 
    	
	    // This order sets each member's index and the order of the parts in value().
	    Object[] array = {
	            storage_id_val, 
	            created_val, 
	            expired_val, 
	            targetDeviceId_val, 
	            version_val, 
	            fileKey_val, 
	            license_val};
		// Each name must equal the key of the holder at the same index.
		String [] array_names = {
	            "storage_id", 
	            "created", 
	            "expired", 
	            "targetDeviceId", 
	            "version", 
	            "fileKey", 
	            "license"};

		fixArray = array;
	    fixArrayNames = array_names;
	}
	
	// Simple values are copied into the existing holders; lists replace them.
	@Override
	public void addData(IData val) {
	       // An unknown or null key matches no slot, so nothing changes.
	       for (int i=0;i<fixArray.length;i++){
	         try{
	           // A branch fires only at the index whose name equals both the incoming key and its
	           // literal. For example, key "fileKey" matches at i = 5 and reaches the fileKey
	           // branch there.
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("storage_id") )){
	               // A matching key with the wrong type throws ClassCastException. The catch logs
	               // it and the member keeps its old value, since no other slot has that name.
	               DataLong new_data = (DataLong)val; 
	               storage_id_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("created") )){
	               DataString new_data = (DataString)val; 
	               created_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("expired") )){
	               DataString new_data = (DataString)val; 
	               expired_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("targetDeviceId") )){
	               DataString new_data = (DataString)val; 
	               targetDeviceId_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("version") )){
	               DataString new_data = (DataString)val; 
	               version_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("fileKey") )){
	               DataString new_data = (DataString)val; 
	               fileKey_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("license") )){
	               IDataList new_data = (IDataList)val; 
	               license_val = new_data;
	               // The slot is updated together with the field, so getData("license") and
	               // value() see the new list.
	               fixArray[i]=new_data;
	               return;
	           }
	         }catch(Throwable tr){
	     	   // The exception is logged by message only and never reaches the caller.
	     	   logger.error(tr.getMessage());
	         }
	       }
	}

	@Override
	public int size(){
	    // Always 7.
	    return fixArray.length;
	}
	   
	@Override
	public IData getData(Object key) {
	
	    	for (int i=0;i<fixArray.length;i++){
	    		// Returns the first holder whose own key equals the argument, or null.
	    		if (fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key))return (IData)fixArray[i];
	    	}
	    	return null;

	}
	
	@Override
	public Object sqlValue() {
	    return new String("");
	}
	
	@Override
	public void setSqlValue(Object value) {
	
	}
	

	@Override
	public boolean check() {
		boolean result=true;
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i] ;			
			// The & makes every member's check run after a failure; true only if all seven pass.
			result = d.check() & result ;
		}
		return result;
	}
	
	@Override
	public String value() {
		String value = "";
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i];	
			// For example, seven members giving "A" through "G" produce "A  B  C  D  E  F  G  ",
			// with two spaces after each value, including the last.
			if (d!=null) value = value + d.value() + "  ";			
		}
		return value;
	}

}
