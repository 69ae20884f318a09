/*
 * Holds one row of a formatted table as a fixed record of a storage id and two keyed child lists,
 * cell and cellAlarms, both starting as DataNodeSetKey. resetData builds the holders and the
 * parallel arrays fixArray and fixArrayNames. Typed setters and addData update them, and size,
 * getData, check and value walk fixArray.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedTableRow extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataFormatedTableRow.class); 
DataLong storage_id_val;
IDataList cell_val;
IDataList cellAlarms_val;

  Object [] fixArray;
  String [] fixArrayNames;


	
	public DataFormatedTableRow(String key) {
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
		
	  public IDataList getObjCell() {
	     return cell_val;
	  } 
	  
	  /**
	   * Renames the list to "cell" first, because addData picks the slot by key; the list then
	   * replaces cell_val and its fixArray entry.
	   */
	  public void setCell(IDataList obj) {
		obj.setKey("cell");
		addData(obj);
		}
	  
	  public IDataList cell() {
		  return cell_val;
	  }
		
	  public IDataList getObjCellAlarms() {
	     return cellAlarms_val;
	  } 
	  
	  /**
	   * Same pattern as setCell, under the key "cellAlarms".
	   */
	  public void setCellAlarms(IDataList obj) {
		obj.setKey("cellAlarms");
		addData(obj);
		}
	  
	  public IDataList cellAlarms() {
		  return cellAlarms_val;
	  }
		

  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Each call replaces every holder, so lists installed earlier through setCell or setCellAlarms
   * are dropped.
   */
  public void resetData() {

	  storage_id_val = new DataLong("storage_id");
	  storage_id_val.setValue(0L);
	  cell_val = new DataNodeSetKey("cell");
	  cellAlarms_val = new DataNodeSetKey("cellAlarms");


    Object[] array = {
    	storage_id_val,
    	cell_val,
    	cellAlarms_val };

    String[] array_names = {
        		"storage_id",
        		"cell",
        		"cellAlarms" };

    fixArray = array;
    fixArrayNames = array_names;
  }
  

  /**
   * storage_id is copied into its holder, while cell and cellAlarms store the given list by
   * reference in both the field and fixArray so getData and value see it. Unknown keys are
   * ignored; a wrong type is logged from the caught exception.
   */
  public void addData(IData value) {
	  for (int i = 0; i<fixArray.length; i++) 
		  try {

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("storage_id") ) {
				  DataLong new_data = (DataLong) value;
				  this.storage_id_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("cell") ) {
				  IDataList new_data = (IDataList) value;
				  this.cell_val = new_data;
				  fixArray[i] = new_data;
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("cellAlarms") ) {
				  IDataList new_data = (IDataList) value;
				  this.cellAlarms_val = new_data;
				  fixArray[i] = new_data;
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
 * Uses the key each holder reports, returning null if none matches.
 */
public IData getData(Object key){
	  for (int i = 0; i<fixArray.length; i++) 
		  if (fixArray[i]!=null) 
			  if (((IData)fixArray[i]).key().equals(key)) 
				  return (IData)fixArray[i]; 
	  return null;
  }

public Object sqlValue() {
	return new String("");
}

public void setSqlValue(Object value) {

}
  

public boolean check() {
	boolean result = true;

	for (int i=0; i<fixArray.length; i++){
		
		IData d = (IData) fixArray[i];

		// & rather than && runs every child's check.
		result = d.check() & result;
	}

return result;
}


	@Override
	public String value() {
		String value = "";

		for (int i=0; i<fixArray.length; i++){
			IData d = (IData) fixArray[i];

			if (d!=null) value = value + d.value() + "  ";

		}

		return value;
	}


}
