/*
 * Holds a fixed record of three named children, a storage_id number, a cell list and an orderId
 * number, behind IDataList. resetData creates them with zero numbers and an empty DataNodeSetKey
 * for cell, and records them in $fix_array with their names at the same index in $fix_array_names.
 * addData treats the two kinds differently. Numbers are copied into the existing children, while a
 * list replaces cell_val and array slot 1, so cell, getData and toArray then see the new object.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedFormularRow extends DataImpl implements IDataList  
{
	static Logger logger = LoggerMngr.getLogger(DataFormatedFormularRow.class);
	
	DataLong storage_id_val;
	IDataList cell_val;
	DataInt orderId_val;
	
	Object[]  $fix_array;
	String[]  $fix_array_names;

	public DataFormatedFormularRow(String key) {
	   super(key);
	   resetData();
	}

	public DataLong getObjStorage_id() { return storage_id_val; }
	public void setStorage_id(long v) { storage_id_val.setValue(v); }
	public long storage_id() { return storage_id_val.getValue(); }

  	public IDataList getObjCell() { return cell_val; }
	/**
	 * setKey must come before addData, since addData picks the slot by the key of the object; this
	 * makes the list land in slot 1 whatever key it had before.
	 */
	public void setCell(IDataList obj) { obj.setKey("cell"); addData(obj); }
	public IDataList cell() { return cell_val; }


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
this.cell_val = new obnonix.data.base.DataNodeSetKey("cell");
;
this.orderId_val = new obnonix.data.base.DataInt("orderId");
orderId_val.setValue(0);
;
	  Object[] array = new Object[3];
      array[0] = storage_id_val;
      
      array[1] = cell_val;
      
      array[2] = orderId_val;
      
      String[] array_names = new String[3];      
 	  array_names[0] = "storage_id";
    
 	  array_names[1] = "cell";
    
 	  array_names[2] = "orderId";
    
      $fix_array = array;
      $fix_array_names = array_names;
      
	}
	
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
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("cell")) {
			  	 IDataList new_data = (IDataList)value;
			   	 cell_val = new_data;
				 $fix_array[i] = new_data;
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
	
	/**
	 * Counts slots, not filled children, so it is 3 for every instance.
	 */
	public int size()
	{
       return $fix_array.length;
	}
	
	/**
	 * Matches on each child's own key, not on $fix_array_names. A key held by no child, or a null
	 * key, returns null.
	 */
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
    
    public boolean check() 
    {
       boolean result = true;
       
       for(int i=0; i<$fix_array.length; i++) {
	  	 IData d = (IData)$fix_array[i];
	  	 result &= d.check();
       }

       return result;
    }
    
    /**
     * Joins each child's value() followed by two spaces, so child texts "7", "x" and "2" give "7
     * x  2  " with a trailing gap.
     */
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
