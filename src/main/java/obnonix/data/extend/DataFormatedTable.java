/*
 * Holds a fixed record of a table: a storage_id number, a header list and an info child of type
 * DataFormatedTableData, behind IDataList. resetData rebuilds the three holders and the parallel
 * arrays $fix_array and $fix_array_names. setHeader and setInfo rename their argument and pass it
 * to addData, which stores the header and info objects by reference and copies storage_id by
 * value. info is filled only by setInfo or by addData with the key "info".
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedTable extends DataImpl implements IDataList  
{
	static Logger logger = LoggerMngr.getLogger(DataFormatedTable.class);
	
	DataLong storage_id_val;
	IDataList header_val;
	DataFormatedTableData info_val;
	
	Object[]  $fix_array;
	String[]  $fix_array_names;

	public DataFormatedTable(String key) {
	   super(key);
	   resetData();
	}

	public DataLong getObjStorage_id() { return storage_id_val; }
	public void setStorage_id(long v) { storage_id_val.setValue(v); }
	public long storage_id() { return storage_id_val.getValue(); }

  	public IDataList getObjHeader() { return header_val; }
	public void setHeader(IDataList obj) { obj.setKey("header"); addData(obj); }
	public IDataList header() { return header_val; }


	public DataFormatedTableData getObjInfo() { return info_val; }
	/**
	 * The passed object is renamed "info" and kept by reference, so later changes to it show
	 * through info() and toArray.
	 */
	public void setInfo(DataFormatedTableData obj) { obj.setKey("info"); addData(obj); }
	public DataFormatedTableData info() { return info_val; }


	public Object[] toArray() {
		return $fix_array;
	}
	
	public void resetData() {
	  this.storage_id_val = new obnonix.data.base.DataLong("storage_id");
storage_id_val.setValue(0);
;
this.header_val = new obnonix.data.base.DataNodeSetKey("header");
;
// info starts null, so slot 2 is empty after every reset. getData, value and check skip it.
this.info_val = null;
;
	  Object[] array = new Object[3];
      array[0] = storage_id_val;
      
      array[1] = header_val;
      
      array[2] = info_val;
      
      String[] array_names = new String[3];      
 	  array_names[0] = "storage_id";
    
 	  array_names[1] = "header";
    
 	  array_names[2] = "info";
    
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
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("header")) {
			  	 IDataList new_data = (IDataList)value;
			   	 header_val = new_data;
				 $fix_array[i] = new_data;
			   	 return;
			  }
			else
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("info")) {
			     // A value keyed "info" that is not a DataFormatedTableData fails this cast. The
			     // error is logged, and info_val and slot 2 keep their previous contents.
			     info_val = (DataFormatedTableData)value;
			     $fix_array[i] = info_val;
				 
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
    
    /**
     * The record has no column value of its own: sqlValue always returns an empty string and
     * setSqlValue discards its argument.
     */
    public Object sqlValue() { return new String(""); }
    public void   setSqlValue(Object value) { }
    
    public boolean check() 
    {
       boolean result = true;
       
       for(int i=0; i<$fix_array.length; i++) {
	  	 IData d = (IData)$fix_array[i];
	  	 // Unlike the row, cell and header records, this loop tests for null because slot 2 can be
	  	 // empty; an empty info slot counts as passing.
	  	 if (d != null)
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
