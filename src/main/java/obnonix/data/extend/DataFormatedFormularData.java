/*
 * Holds a fixed record of two named children, a storage_id number and a row list, behind the
 * IDataList interface. resetData builds both children and two parallel arrays: $fix_array holds
 * the child objects and $fix_array_names holds their names at the same index. addData, getData,
 * size, check, value and toArray all walk these arrays. The constructor calls resetData, so the
 * arrays exist before any other method runs.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedFormularData extends DataImpl implements IDataList  
{
	static Logger logger = LoggerMngr.getLogger(DataFormatedFormularData.class);
	
	/**
	 * Stays the same object between resets, because addData and setStorage_id copy numbers into it
	 * rather than replacing it, so a reference from getObjStorage_id stays live.
	 */
	DataLong storage_id_val;
	IDataList row_val;
	
	Object[]  $fix_array;
	String[]  $fix_array_names;

	public DataFormatedFormularData(String key) {
	   super(key);
	   resetData();
	}

	public DataLong getObjStorage_id() { return storage_id_val; }
	public void setStorage_id(long v) { storage_id_val.setValue(v); }
	public long storage_id() { return storage_id_val.getValue(); }

  	public IDataList getObjRow() { return row_val; }
	/**
	 * Renames the passed list to "row" so that addData matches it. The caller's own object is
	 * changed, then it replaces both row_val and array slot 1.
	 */
	public void setRow(IDataList obj) { obj.setKey("row"); addData(obj); }
	public IDataList row() { return row_val; }


	/**
	 * Returns the internal array itself, so writes into it change this record.
	 */
	public Object[] toArray() {
		return $fix_array;
	}
	
	public void resetData() {
	  this.storage_id_val = new obnonix.data.base.DataLong("storage_id");
storage_id_val.setValue(0);
;
this.row_val = new obnonix.data.base.DataNodeSetKey("row");
;
	  Object[] array = new Object[2];
      array[0] = storage_id_val;
      
      array[1] = row_val;
      
      String[] array_names = new String[2];      
 	  array_names[0] = "storage_id";
    
 	  array_names[1] = "row";
    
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
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("row")) {
			  	 IDataList new_data = (IDataList)value;
			   	 row_val = new_data;
				 $fix_array[i] = new_data;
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
