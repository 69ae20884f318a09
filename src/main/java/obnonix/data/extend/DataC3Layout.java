/*
 * Bundles two fixed members, a long storage_id and a list under the key "column", as one composite
 * item. resetData gives them a zero id and an empty DataNodeList and records both, with their
 * names, in parallel arrays. setColumn forces the given list's key to "column" and passes it to
 * addData, which makes that list the new column field and array slot, while the id is only ever
 * copied into its existing holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
<p/>
* The Class DataC3Layout.
*/

public class DataC3Layout extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3Layout.class);
	
    DataLong storage_id_val;
    IDataList column_val;
    
	Object[] fixArray; 
    String[] fixArrayNames;
    
    public DataC3Layout( String key ) {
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
  
            
    public  IDataList getObjColumn() {
        return column_val;
    }
      
    
    /**
     * The caller's list is shared, not copied, so later changes to it show up through column() and
     * getData("column"). A null argument fails at setKey.
     */
    public void setColumn(IDataList obj) {
    	obj.setKey("column");
    	addData(obj);
    } 
    
    public IDataList column() {
        return column_val;
    }

	@Override
	public Object[] toArray() {
		return fixArray;
	}
	
	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
    	storage_id_val.setValue(0L);
    	 
		// Starts as an empty list, so column() is never null right after construction or a reset.
		column_val = new DataNodeList("column");
    	 
    	
	    Object[] array = {
	            storage_id_val, 
	            column_val};
		String [] array_names = {
	            "storage_id", 
	            "column"};

		fixArray = array;
	    fixArrayNames = array_names;
	}
	
	// Simple values are copied into the existing holders; lists replace them.
	@Override
	public void addData(IData val) {
	       // Keys other than "storage_id" and "column" match no slot, and a wrong-typed value is
	       // caught and logged with nothing changed.
	       for (int i=0;i<fixArray.length;i++){
	         try{
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("storage_id") )){
	               DataLong new_data = (DataLong)val; 
	               storage_id_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("column") )){
	               IDataList new_data = (IDataList)val; 
	               column_val = new_data;
	               // Both the field and the slot must take the new list, or getData, check and
	               // value would still see the old one.
	               fixArray[i]=new_data;
	               return;
	           }
	         }catch(Throwable tr){
	     	   logger.error(tr.getMessage());
	         }
	       }
	}

	@Override
	public int size(){
	    // Always 2.
	    return fixArray.length;
	}
	   
	@Override
	public IData getData(Object key) {
	
	    	for (int i=0;i<fixArray.length;i++){
	    		// Looks up by the holder's own key, so after setColumn(l), getData("column")
	    		// returns l itself; an unknown key gives null.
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
			// Every member's check runs, even after an earlier one fails.
			result = d.check() & result ;
		}
		return result;
	}
	
	@Override
	public String value() {
		// For example, member values "A" and "B" give "A  B  ", with two spaces after each.
		String value = "";
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i];	
			if (d!=null) value = value + d.value() + "  ";			
		}
		return value;
	}

}
