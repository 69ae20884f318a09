/*
 * Holds a fixed record of three named scalar children, storage_id, width and orderId, behind
 * IDataList. resetData creates each child with a default (0, "0", 0) and lays them out in
 * $fix_array, with matching names at the same index in $fix_array_names; every other method walks
 * these arrays. Because addData copies values into the existing children, the three objects made
 * by the last reset stay the ones that the getObj methods, getData and toArray return.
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

public class DataFormatedFormularHeader extends DataImpl implements IDataList  
{
	static Logger logger = LoggerMngr.getLogger(DataFormatedFormularHeader.class);
	
	DataLong storage_id_val;
	DataString width_val;
	DataInt orderId_val;
	
	Object[]  $fix_array;
	String[]  $fix_array_names;

	public DataFormatedFormularHeader(String key) {
	   super(key);
	   resetData();
	}

	public DataLong getObjStorage_id() { return storage_id_val; }
	public void setStorage_id(long v) { storage_id_val.setValue(v); }
	public long storage_id() { return storage_id_val.getValue(); }

	public DataString getObjWidth() { return width_val; }
	public void setWidth(String v) { width_val.setValue(v); }
	public String width() { return width_val.getValue(); }

  	public DataInt getObjOrderId() { return orderId_val; }
	public void setOrderId(int v) { orderId_val.setValue(v); }
	public int orderId() { return orderId_val.getValue(); }


	public Object[] toArray() {
		return $fix_array;
	}
	
	public void resetData() {
	  this.storage_id_val = new obnonix.data.base.DataLong("storage_id");
storage_id_val.setValue(0);
;
this.width_val = new obnonix.data.base.DataString("width");
// width is a string child, so its default is the text "0" rather than a number.
width_val.setValue("0");
;
this.orderId_val = new obnonix.data.base.DataInt("orderId");
orderId_val.setValue(0);
;
	  Object[] array = new Object[3];
      array[0] = storage_id_val;
      
      array[1] = width_val;
      
      array[2] = orderId_val;
      
      String[] array_names = new String[3];      
 	  array_names[0] = "storage_id";
    
 	  array_names[1] = "width";
    
 	  array_names[2] = "orderId";
    
      $fix_array = array;
      $fix_array_names = array_names;
      
	}
	
	/**
	 * Finds the slot whose name equals the key of value and copies the incoming value into the
	 * existing child. A key that names no slot leaves the record unchanged. If the cast fails, for
	 * example for a DataString keyed "orderId", the error is logged, the loop goes on, no later
	 * name matches and nothing changes. A null value makes value.key() throw on each pass, so one
	 * error is logged per slot.
	 */
	public void addData(IData value)
	{				
		for(int i=0; i<$fix_array.length; i++) {
			try {
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
			     obnonix.data.base.DataLong new_data = (obnonix.data.base.DataLong)value;
			     storage_id_val.setValue(new_data.getValue());
			     return;
			  }
			else
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("width")) {
			     obnonix.data.base.DataString new_data = (obnonix.data.base.DataString)value;
			     width_val.setValue(new_data.getValue());
			     return;
			  }
			else
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("orderId")) {
			     obnonix.data.base.DataInt new_data = (obnonix.data.base.DataInt)value;
			     orderId_val.setValue(new_data.getValue());
			     return;
			  }
			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	
	public int size()
	{
       return $fix_array.length;
	}
	
	public IData getData(Object key)
	{
		for(int i=0; i<$fix_array.length; i++)
		  if ($fix_array[i] != null) 
	        if (((IData)$fix_array[i]).key().equals(key))		  		
		      return (IData)$fix_array[i];
		
		return null;
	}
    
    public Object sqlValue() { return new String(""); }
    public void   setSqlValue(Object value) { }
    
    /**
     * Uses &= rather than && so every child's check runs even after one fails.
     */
    public boolean check() 
    {
       boolean result = true;
       
       for(int i=0; i<$fix_array.length; i++) {
	  	 IData d = (IData)$fix_array[i];
	  	 result &= d.check();
       }

       return result;
    }
    
    public String value()
    {
    	String value="";
    	for(int i=0; i<$fix_array.length; i++) {
    		IData d = (IData)$fix_array[i];
    		if (d != null)
    		  value = value + d.value() + "  ";
    	}
    	
    	return value;
    }
}
