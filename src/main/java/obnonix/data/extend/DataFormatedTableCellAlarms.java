/*
 * Holds one alarms cell of a formatted table as a fixed record of six named children: storage id,
 * icons list, path, column and row spans, and order id. resetData creates the holders and the
 * parallel arrays fixArray and fixArrayNames, whose equal indexes pair a holder with its key.
 * size, getData, check, value and toArray all walk fixArray. Typed setters write into the holders
 * directly, while addData routes a generic IData by its key.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedTableCellAlarms extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataFormatedTableCellAlarms.class); 
DataLong storage_id_val;
IDataList icons_val;
DataString path_val;
DataInt colSpan_val;
DataInt rowSpan_val;
DataInt orderId_val;

  /**
   * Index i here must line up with the key at index i of fixArrayNames, since addData matches on
   * the name and then writes fixArray[i].
   */
  Object [] fixArray;
  String [] fixArrayNames;


	
	public DataFormatedTableCellAlarms(String key) {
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
		
	  public IDataList getObjIcons() {
	     return icons_val;
	  } 
	  
	  /**
	   * Renames the list to "icons" so addData accepts it; the list then replaces icons_val and
	   * its fixArray slot by reference rather than being copied.
	   */
	  public void setIcons(IDataList obj) {
		obj.setKey("icons");
		addData(obj);
		}
	  
	  public IDataList icons() {
		  return icons_val;
	  }
		
	  public DataString getObjPath() {
	     return path_val;
	  } 
	  
	  public void setPath(String v) {
			path_val.setValue(v);
	  }
	  
	  public String path() {
			return path_val.getValue();
	  }
		
	  public DataInt getObjColSpan() {
	     return colSpan_val;
	  } 
	  
	  public void setColSpan(int v) {
			colSpan_val.setValue(v);
	  }
	  
	  public int colSpan() {
			return colSpan_val.getValue();
	  }
		
	  public DataInt getObjRowSpan() {
	     return rowSpan_val;
	  } 
	  
	  public void setRowSpan(int v) {
			rowSpan_val.setValue(v);
	  }
	  
	  public int rowSpan() {
			return rowSpan_val.getValue();
	  }
		
	  public DataInt getObjOrderId() {
	     return orderId_val;
	  } 
	  
	  public void setOrderId(int v) {
			orderId_val.setValue(v);
	  }
	  
	  public int orderId() {
			return orderId_val.getValue();
	  }
		

  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Builds new holders on each call, so objects earlier returned by the getObj methods stop
   * belonging to this record; both spans start at 1, and id and order start at 0.
   */
  public void resetData() {

	  storage_id_val = new DataLong("storage_id");
	  storage_id_val.setValue(0L);
	  icons_val = new DataNodeList("icons");
	  path_val = new DataString("path");
	  path_val.setValue("");
	  colSpan_val = new DataInt("colSpan");
	  colSpan_val.setValue(1);
	  rowSpan_val = new DataInt("rowSpan");
	  rowSpan_val.setValue(1);
	  orderId_val = new DataInt("orderId");
	  orderId_val.setValue(0);


    Object[] array = {
    	storage_id_val,
    	icons_val,
    	path_val,
    	colSpan_val,
    	rowSpan_val,
    	orderId_val };

    String[] array_names = {
        		"storage_id",
        		"icons",
        		"path",
        		"colSpan",
        		"rowSpan",
        		"orderId" };

    fixArray = array;
    fixArrayNames = array_names;
  }
  

  /**
   * Scalars are copied into the current holder, keeping the same object in fixArray, while icons
   * is stored by reference. An unknown key changes nothing; a value of the wrong type throws
   * ClassCastException, which is logged and leaves the slot as it was.
   */
  public void addData(IData value) {
	  for (int i = 0; i<fixArray.length; i++) 
		  try {

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("storage_id") ) {
				  DataLong new_data = (DataLong) value;
				  this.storage_id_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("icons") ) {
				  IDataList new_data = (IDataList) value;
				  this.icons_val = new_data;
				  fixArray[i] = new_data;
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("path") ) {
				  DataString new_data = (DataString) value;
				  this.path_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("colSpan") ) {
				  DataInt new_data = (DataInt) value;
				  this.colSpan_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("rowSpan") ) {
				  DataInt new_data = (DataInt) value;
				  this.rowSpan_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("orderId") ) {
				  DataInt new_data = (DataInt) value;
				  this.orderId_val.setValue(new_data.getValue());
				  return;
			  }

		  }
		  catch (Throwable tr) {
			  logger.error(tr.getMessage()); 
		  }
  }
  
public int size() {
  return fixArray.length;
}

/**
 * Compares with the key each holder reports now and returns null when none matches.
 */
public IData getData(Object key){
	  for (int i = 0; i<fixArray.length; i++) 
		  if (fixArray[i]!=null) 
			  if (((IData)fixArray[i]).key().equals(key)) 
				  return (IData)fixArray[i]; 
	  return null;
  }

/**
 * The record has no SQL form: an empty string comes back and setSqlValue ignores its argument.
 */
public Object sqlValue() {
	return new String("");
}

public void setSqlValue(Object value) {

}
  

public boolean check() {
	boolean result = true;

	for (int i=0; i<fixArray.length; i++){
		
		IData d = (IData) fixArray[i];

		// The non-short-circuit & runs check on every child even after one fails.
		result = d.check() & result;
	}

return result;
}


	@Override
	public String value() {
		String value = "";

		for (int i=0; i<fixArray.length; i++){
			IData d = (IData) fixArray[i];

			// Each child value is followed by two spaces, so children rendering a and b give "a  b
			// ".
			if (d!=null) value = value + d.value() + "  ";

		}

		return value;
	}


}
