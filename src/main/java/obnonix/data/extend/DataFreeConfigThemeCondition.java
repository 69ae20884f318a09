/*
 * Holds one theme condition of a free configuration as a fixed record of six scalar children:
 * storage id, meta field, operator, value, and group and single config strings. resetData creates
 * the holders with defaults and mirrors them in fixArray and fixArrayNames at matching indexes.
 * Typed setters and addData only write values into those holders, so the holder objects in
 * fixArray stay the same until the next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFreeConfigThemeCondition extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataFreeConfigThemeCondition.class); 
DataLong storage_id_val;
DataString meta_field_val;
DataString op_val;
DataString val_val;
DataString group_config_val;
DataString single_config_val;

  /**
   * Index i pairs with the name at index i of fixArrayNames; addData depends on that pairing.
   */
  Object [] fixArray;
  String [] fixArrayNames;


	
	public DataFreeConfigThemeCondition(String key) {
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
		
	  public DataString getObjMeta_field() {
	     return meta_field_val;
	  } 
	  
	  public void setMeta_field(String v) {
			meta_field_val.setValue(v);
	  }
	  
	  public String meta_field() {
			return meta_field_val.getValue();
	  }
		
	  public DataString getObjOp() {
	     return op_val;
	  } 
	  
	  public void setOp(String v) {
			op_val.setValue(v);
	  }
	  
	  public String op() {
			return op_val.getValue();
	  }
		
	  public DataString getObjVal() {
	     return val_val;
	  } 
	  
	  public void setVal(String v) {
			val_val.setValue(v);
	  }
	  
	  public String val() {
			return val_val.getValue();
	  }
		
	  public DataString getObjGroup_config() {
	     return group_config_val;
	  } 
	  
	  public void setGroup_config(String v) {
			group_config_val.setValue(v);
	  }
	  
	  public String group_config() {
			return group_config_val.getValue();
	  }
		
	  public DataString getObjSingle_config() {
	     return single_config_val;
	  } 
	  
	  public void setSingle_config(String v) {
			single_config_val.setValue(v);
	  }
	  
	  public String single_config() {
			return single_config_val.getValue();
	  }
		

  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Every string starts empty except op, which defaults to "equals"; storage id starts at 0. New
   * holders are created on each call, so objects earlier taken from the getObj methods are
   * detached.
   */
  public void resetData() {

	  storage_id_val = new DataLong("storage_id");
	  storage_id_val.setValue(0L);
	  meta_field_val = new DataString("meta_field");
	  meta_field_val.setValue("");
	  op_val = new DataString("op");
	  op_val.setValue("equals");
	  val_val = new DataString("val");
	  val_val.setValue("");
	  group_config_val = new DataString("group_config");
	  group_config_val.setValue("");
	  single_config_val = new DataString("single_config");
	  single_config_val.setValue("");


    Object[] array = {
    	storage_id_val,
    	meta_field_val,
    	op_val,
    	val_val,
    	group_config_val,
    	single_config_val };

    String[] array_names = {
        		"storage_id",
        		"meta_field",
        		"op",
        		"val",
        		"group_config",
        		"single_config" };

    fixArray = array;
    fixArrayNames = array_names;
  }
  

  /**
   * A value keyed "op" has its string copied into op_val, so the argument object itself is not
   * kept. Keys outside the six names are ignored, and a value of the wrong type throws a
   * ClassCastException that is caught, logged, and leaves the slot unchanged.
   */
  public void addData(IData value) {
	  for (int i = 0; i<fixArray.length; i++) 
		  try {

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("storage_id") ) {
				  DataLong new_data = (DataLong) value;
				  this.storage_id_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("meta_field") ) {
				  DataString new_data = (DataString) value;
				  this.meta_field_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("op") ) {
				  DataString new_data = (DataString) value;
				  this.op_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("val") ) {
				  DataString new_data = (DataString) value;
				  this.val_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("group_config") ) {
				  DataString new_data = (DataString) value;
				  this.group_config_val.setValue(new_data.getValue());
				  return;
			  }

			  if (fixArrayNames[i].equals(value.key() ) && value.key().equals("single_config") ) {
				  DataString new_data = (DataString) value;
				  this.single_config_val.setValue(new_data.getValue());
				  return;
			  }

		  }
		  catch (Throwable tr) {
			  logger.error(tr.getMessage()); 
		  }
  }
  
/**
 * Six, the fixed slot count, whatever the slots hold.
 */
public int size() {
  return fixArray.length;
}

/**
 * Scans holders by their current key and returns null when none matches.
 */
public IData getData(Object key){
	  for (int i = 0; i<fixArray.length; i++) 
		  if (fixArray[i]!=null) 
			  if (((IData)fixArray[i]).key().equals(key)) 
				  return (IData)fixArray[i]; 
	  return null;
  }

/**
 * The record has no SQL form: an empty string is returned and setSqlValue ignores its argument.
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

		// The non-short-circuit & lets every child's check run even after an earlier one fails.
		result = d.check() & result;
	}

return result;
}


	@Override
	public String value() {
		String value = "";

		for (int i=0; i<fixArray.length; i++){
			IData d = (IData) fixArray[i];

			// Six values, each followed by two spaces, so the text ends with two spaces.
			if (d!=null) value = value + d.value() + "  ";

		}

		return value;
	}


}
