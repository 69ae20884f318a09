/*
 * Holds the data part of a formatted table as a fixed record of a storage id and a row list,
 * mirrored as holders in fixArray and keys in fixArrayNames at matching indexes. resetData must
 * run before anything else, which the constructor ensures; typed setters write the holders, and
 * addData routes a generic IData by key.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedTableData extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataFormatedTableData.class); 
DataLong storage_id_val;
IDataList row_val;

  Object [] fixArray;
  String [] fixArrayNames;


	
	public DataFormatedTableData(String key) {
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
		
	  public IDataList getObjRow() {
	     return row_val;
	  } 
	  
	  /**
	   * Renames the list to "row" so addData matches it; the list then replaces row_val and its
	   * fixArray slot by reference.
	   */
	  public void setRow(IDataList obj) {
		obj.setKey("row");
		addData(obj);
		}
	  
	  public IDataList row() {
		  return row_val;
	  }
		

  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Creates new holders, so earlier getObj results no longer belong to this record.
   */
  public void resetData() {

	  storage_id_val = new DataLong("storage_id");
	  storage_id_val.setValue(0L);
	  row_val = new DataNodeList("row");


    Object[] array = {
    	storage_id_val,
    	row_val };

    String[] array_names = {
        		"storage_id",
        		"row" };

    fixArray = array;
    fixArrayNames = array_names;
  }
  

  /**
   * storage_id is copied into the existing holder, while row is swapped in as given; an unknown
   * key is ignored and a wrong type is logged through the caught ClassCastException.
   */
  public void addData(IData value) {
	  for (int i = 0; i<fixArray.length; i++) 
		  try {

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("storage_id") ) {
				  DataLong new_data = (DataLong) value;
				  this.storage_id_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("row") ) {
				  IDataList new_data = (IDataList) value;
				  this.row_val = new_data;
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

		// & rather than && makes every child check run.
		result = d.check() & result;
	}

return result;
}


	@Override
	public String value() {
		String value = "";

		for (int i=0; i<fixArray.length; i++){
			IData d = (IData) fixArray[i];

			// Values are joined with two trailing spaces each, for example "a  b  ".
			if (d!=null) value = value + d.value() + "  ";

		}

		return value;
	}


}
