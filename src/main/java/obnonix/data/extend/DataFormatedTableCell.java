/*
 * Holds one table cell as a fixed record of five scalar children: storage_id, cValue text,
 * colSpan, rowSpan and orderId. resetData creates them with the defaults 0, empty text, 1, 1 and
 * 0, and stores them in $fix_array with their names at the same index in $fix_array_names. The
 * setters and addData copy values into these existing children, so the objects returned by the
 * getObj methods, getData and toArray are replaced only by another resetData. check and value walk
 * the five slots in array order.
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

public class DataFormatedTableCell extends DataImpl implements IDataList  
{
	static Logger logger = LoggerMngr.getLogger(DataFormatedTableCell.class);
	
	DataLong storage_id_val;
	DataString cValue_val;
	DataInt colSpan_val;
	DataInt rowSpan_val;
	DataInt orderId_val;
	
	Object[]  $fix_array;
	String[]  $fix_array_names;

	public DataFormatedTableCell(String key) {
	   super(key);
	   resetData();
	}

	public DataLong getObjStorage_id() { return storage_id_val; }
	public void setStorage_id(long v) { storage_id_val.setValue(v); }
	public long storage_id() { return storage_id_val.getValue(); }

	public DataString getObjCValue() { return cValue_val; }
	public void setCValue(String v) { cValue_val.setValue(v); }
	public String cValue() { return cValue_val.getValue(); }

  	public DataInt getObjColSpan() { return colSpan_val; }
	public void setColSpan(int v) { colSpan_val.setValue(v); }
	public int colSpan() { return colSpan_val.getValue(); }

  	public DataInt getObjRowSpan() { return rowSpan_val; }
	public void setRowSpan(int v) { rowSpan_val.setValue(v); }
	public int rowSpan() { return rowSpan_val.getValue(); }

  	public DataInt getObjOrderId() { return orderId_val; }
	public void setOrderId(int v) { orderId_val.setValue(v); }
	public int orderId() { return orderId_val.getValue(); }


	public Object[] toArray() {
		return $fix_array;
	}
	
	/**
	 * Calling this again discards all values and replaces every child object, so references taken
	 * earlier from the getObj methods or toArray no longer belong to this cell.
	 */
	public void resetData() {
	  this.storage_id_val = new obnonix.data.base.DataLong("storage_id");
storage_id_val.setValue(0);
;
this.cValue_val = new obnonix.data.base.DataString("cValue");
cValue_val.setValue("");
;
this.colSpan_val = new obnonix.data.base.DataInt("colSpan");
// Both spans default to 1, while storage_id and orderId start at 0.
colSpan_val.setValue(1);
;
this.rowSpan_val = new obnonix.data.base.DataInt("rowSpan");
rowSpan_val.setValue(1);
;
this.orderId_val = new obnonix.data.base.DataInt("orderId");
orderId_val.setValue(0);
;
	  Object[] array = new Object[5];
      array[0] = storage_id_val;
      
      array[1] = cValue_val;
      
      array[2] = colSpan_val;
      
      array[3] = rowSpan_val;
      
      array[4] = orderId_val;
      
      String[] array_names = new String[5];      
 	  array_names[0] = "storage_id";
    
 	  array_names[1] = "cValue";
    
 	  array_names[2] = "colSpan";
    
 	  array_names[3] = "rowSpan";
    
 	  array_names[4] = "orderId";
    
      $fix_array = array;
      $fix_array_names = array_names;
      
	}
	
	/**
	 * The test runs once per slot, so a match on orderId happens only on the fifth pass. A key
	 * such as "value" that matches no name falls through all five passes and is ignored without
	 * logging.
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
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("cValue")) {
			     obnonix.data.base.DataString new_data = (obnonix.data.base.DataString)value;
			     cValue_val.setValue(new_data.getValue());
			     return;
			  }
			else
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("colSpan")) {
			     // This cast requires a DataInt: a DataString keyed "colSpan" throws here, the
			     // catch logs it, and colSpan_val keeps its value.
			     obnonix.data.base.DataInt new_data = (obnonix.data.base.DataInt)value;
			     colSpan_val.setValue(new_data.getValue());
			     return;
			  }
			else
			  if ($fix_array_names[i].equals(value.key()) && value.key().equals("rowSpan")) {
			     obnonix.data.base.DataInt new_data = (obnonix.data.base.DataInt)value;
			     rowSpan_val.setValue(new_data.getValue());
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
       // Always 5, the number of slots, whatever the values.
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
	  	 // resetData fills every slot and no method of this class empties one, so this cast and
	  	 // call find a child on each pass.
	  	 IData d = (IData)$fix_array[i];
	  	 result &= d.check();
       }

       return result;
    }
    
    public String value()
    {
    	// Builds the text by repeated concatenation: five children give five parts, each followed
    	// by two spaces.
    	String value="";
    	for(int i=0; i<$fix_array.length; i++) {
    		IData d = (IData)$fix_array[i];
    		if (d != null)
    		  value = value + d.value() + "  ";
    	}
    	
    	return value;
    }
}
