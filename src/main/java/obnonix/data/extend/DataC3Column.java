/*
 * Bundles three fixed members, a long storage_id and the strings textKey and userLabel, as one
 * composite item whose holders and names resetData stores in two parallel arrays. Because all
 * three are simple values, the setters and addData only ever write into the holders created by the
 * last resetData, so references from the getObj accessors stay valid until the next reset.
 * getData, size, check and value all walk the holder array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
<p/>
* The Class DataC3Column.
*/

public class DataC3Column extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3Column.class);
	
    DataLong storage_id_val;
    DataString textKey_val;
    DataString userLabel_val;
    
	Object[] fixArray; 
    String[] fixArrayNames;
    
    /**
     * resetData must run here, since the member fields stay null until it does.
     */
    public DataC3Column( String key ) {
        super(key);
        resetData();
    }
  
            
    
    public  DataLong getObjStorage_id() {
        return storage_id_val;
    }
    
    public void setStorage_id(long v) {
    	storage_id_val.setValue(v);
    }
    
    public long storage_id() {
        return storage_id_val.getValue();
    }
  
            
    public  DataString getObjTextKey() {
        return textKey_val;
    }
    
    public void setTextKey(String v) {
    	textKey_val.setValue(v);
    }
    
    public String textKey() {
        return textKey_val.getValue();
    }
  
            
    public  DataString getObjUserLabel() {
        return userLabel_val;
    }
    
    public void setUserLabel(String v) {
    	userLabel_val.setValue(v);
    }
    
    public String userLabel() {
        return userLabel_val.getValue();
    }

	@Override
	public Object[] toArray() {
		return fixArray;
	}
	
	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
    	storage_id_val.setValue(0L);
    	 
		textKey_val = new DataString("textKey"); 
    	textKey_val.setValue("");
    	 
		userLabel_val = new DataString("userLabel"); 
    	userLabel_val.setValue("");
    	 
    	
	    // The order of holders and the order of names must match index for index, because addData
	    // pairs them by position.
	    Object[] array = {
	            storage_id_val, 
	            textKey_val, 
	            userLabel_val};
		String [] array_names = {
	            "storage_id", 
	            "textKey", 
	            "userLabel"};

		fixArray = array;
	    fixArrayNames = array_names;
	}
	
	// Values are copied into the existing holders.
	@Override
	public void addData(IData val) {
	       // A key that is null or not one of the three names matches no slot, and the call leaves
	       // every member unchanged.
	       for (int i=0;i<fixArray.length;i++){
	         try{
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("storage_id") )){
	               // A value with a matching key but the wrong type throws ClassCastException. The
	               // catch logs it, and the member keeps its previous value.
	               DataLong new_data = (DataLong)val; 
	               storage_id_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("textKey") )){
	               DataString new_data = (DataString)val; 
	               textKey_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("userLabel") )){
	               DataString new_data = (DataString)val; 
	               userLabel_val.setValue(new_data.getValue());
	               return;
	           }
	         }catch(Throwable tr){
	     	   logger.error(tr.getMessage());
	         }
	       }
	}

	@Override
	public int size(){
	    // Always 3.
	    return fixArray.length;
	}
	   
	@Override
	public IData getData(Object key) {
	
	    	for (int i=0;i<fixArray.length;i++){
	    		// Returns the holder whose own key equals the argument, or null. For example,
	    		// getData("textKey") returns the same object as getObjTextKey().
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
		// The & keeps evaluating every member's check after a failure; true only if all three
		// pass.
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i] ;			
			result = d.check() & result ;
		}
		return result;
	}
	
	@Override
	public String value() {
		// Each member's value is followed by two spaces. For example, "A", "B" and "C" from the
		// three members give "A  B  C  ".
		String value = "";
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i];	
			if (d!=null) value = value + d.value() + "  ";			
		}
		return value;
	}

}
