/*
 * Holds one header column of a formatted table as a fixed record of four scalar children: storage
 * id, width, unit and order id. resetData creates the holders and the parallel arrays fixArray and
 * fixArrayNames; getData, size, check and value walk fixArray. All four slots are scalars, so
 * addData only copies values into existing holders and fixArray keeps the same objects until the
 * next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedTableHeader extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataFormatedTableHeader.class); 
DataLong storage_id_val;
DataDouble width_val;
DataString unit_val;
DataInt orderId_val;

  /**
   * Same order as fixArrayNames; addData finds the slot by name and getData by the key each holder
   * reports.
   */
  Object [] fixArray;
  String [] fixArrayNames;


	
	public DataFormatedTableHeader(String key) {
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
		
	  public DataDouble getObjWidth() {
	     return width_val;
	  } 
	  
	  public void setWidth(double v) {
			width_val.setValue(v);
	  }
	  
	  public double width() {
			return width_val.getValue();
	  }
		
	  public DataString getObjUnit() {
	     return unit_val;
	  } 
	  
	  public void setUnit(String v) {
			unit_val.setValue(v);
	  }
	  
	  public String unit() {
			return unit_val.getValue();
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
   * Defaults are id 0, width 0.0, an empty unit and order 0; each call swaps in new holders,
   * detaching objects earlier taken through the getObj methods.
   */
  public void resetData() {

	  storage_id_val = new DataLong("storage_id");
	  storage_id_val.setValue(0L);
	  width_val = new DataDouble("width");
	  width_val.setValue(0.0);
	  unit_val = new DataString("unit");
	  unit_val.setValue("");
	  orderId_val = new DataInt("orderId");
	  orderId_val.setValue(0);


    Object[] array = {
    	storage_id_val,
    	width_val,
    	unit_val,
    	orderId_val };

    String[] array_names = {
        		"storage_id",
        		"width",
        		"unit",
        		"orderId" };

    fixArray = array;
    fixArrayNames = array_names;
  }
  

  /**
   * For a key such as "width" the matching DataDouble's value is copied into width_val, so the
   * argument object itself is not kept. Keys outside the four names are ignored; a value of the
   * wrong type raises a ClassCastException that is logged and dropped.
   */
  public void addData(IData value) {
	  for (int i = 0; i<fixArray.length; i++) 
		  try {

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("storage_id") ) {
				  DataLong new_data = (DataLong) value;
				  this.storage_id_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("width") ) {
				  DataDouble new_data = (DataDouble) value;
				  this.width_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("unit") ) {
				  DataString new_data = (DataString) value;
				  this.unit_val.setValue(new_data.getValue());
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
 * Returns null when no holder reports the given key.
 */
public IData getData(Object key){
	  for (int i = 0; i<fixArray.length; i++) 
		  if (fixArray[i]!=null) 
			  if (((IData)fixArray[i]).key().equals(key)) 
				  return (IData)fixArray[i]; 
	  return null;
  }

/**
 * The record has no SQL form: an empty string comes back and setSqlValue does nothing.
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

		// The non-short-circuit & keeps calling check on later children after a failure.
		result = d.check() & result;
	}

return result;
}


	@Override
	public String value() {
		String value = "";

		for (int i=0; i<fixArray.length; i++){
			IData d = (IData) fixArray[i];

			// With four children this yields four values, each followed by two spaces.
			if (d!=null) value = value + d.value() + "  ";

		}

		return value;
	}


}
