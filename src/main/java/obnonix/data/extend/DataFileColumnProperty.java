/*
 * Holds the settings of one column as eleven named value holders (one DataLong, ten DataString)
 * and offers them two ways: typed accessors, and the IDataList methods that treat them as a keyed
 * list. resetData builds the holders with their defaults. It also builds two parallel arrays, one
 * of the holders and one of their names in the same order. addData, getData, size, check and value
 * all walk these arrays. Setters and addData write into the existing holders, so a holder taken
 * from a getObj method sees later updates until resetData runs again and replaces every holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFileColumnProperty extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataFileColumnProperty.class);
	
	/**
	 * Each holder is built in resetData with the same string that sits at its index in the names
	 * array, which is why addData and getData can both address it by that one key.
	 */
	DataLong storage_id_val;
	DataString object_name_val;
	DataString column_name_val;
	DataString column_position_val;
	DataString column_end_pos_val;
	DataString column_type_val;
	DataString column_format_val;
	DataString hook_function_val;
	DataString is_nullable_val;
	DataString default_value_val;
	DataString skip_hook_func_val;


	/* Array of values */
	Object $fix_array[];
	
	/* Array of names*/
	String $fix_array_names[];
	 
	/**
	 * Конструктор
	 */
	public DataFileColumnProperty(String key) {
		super(key);
		// Every holder field is null until resetData runs, so it must run here before any
		// accessor, addData or getData call.
		resetData();
	}

	// getters and setters
	public   DataLong getObjStorage_id(){ return storage_id_val;}
	/**
	 * Setters write into the existing holder rather than replacing it, so a holder already handed
	 * out by the matching getObj method shows the new value; the plain accessor reads back from
	 * that same holder.
	 */
	public   void setStorage_id(long v){ storage_id_val.setValue(v);}
	public   long    storage_id(){  return storage_id_val.getValue();}
	public   DataString getObjObject_name(){ return object_name_val;}
	public   void setObject_name(String v){ object_name_val.setValue(v);}
	public   String    object_name(){  return object_name_val.getValue();}
	public   DataString getObjColumn_name(){ return column_name_val;}
	public   void setColumn_name(String v){ column_name_val.setValue(v);}
	public   String    column_name(){  return column_name_val.getValue();}
	public   DataString getObjColumn_position(){ return column_position_val;}
	public   void setColumn_position(String v){ column_position_val.setValue(v);}
	public   String    column_position(){  return column_position_val.getValue();}
	public   DataString getObjColumn_end_pos(){ return column_end_pos_val;}
	public   void setColumn_end_pos(String v){ column_end_pos_val.setValue(v);}	
	public   String    column_end_pos(){  return column_end_pos_val.getValue();}
	public   DataString getObjColumn_type(){ return column_type_val;}
	public   void setColumn_type(String v){ column_type_val.setValue(v);}	
	public   String    column_type(){  return column_type_val.getValue();}
	public   DataString getObjColumn_format(){ return column_format_val;}
	public   void setColumn_format(String v){ column_format_val.setValue(v);}	
	public   String    column_format(){  return column_format_val.getValue();}
	public   DataString getObjHook_function(){ return hook_function_val;}
	public   void setHook_function(String v){ hook_function_val.setValue(v);}	
	public   String    hook_function(){  return hook_function_val.getValue();}
	public   DataString getObjIs_nullable(){ return is_nullable_val;}
	public   void setIs_nullable(String v){ is_nullable_val.setValue(v);}	
	public   String    is_nullable(){  return is_nullable_val.getValue();}
	public   DataString getObjDefault_value(){ return default_value_val;}
	public   void setDefault_value(String v){ default_value_val.setValue(v);}	
	public   String    default_value(){  return default_value_val.getValue();}
	public   DataString getObjSkip_hook_func(){ return skip_hook_func_val;}
	public   void setSkip_hook_func(String v){ skip_hook_func_val.setValue(v);}	
	public   String    skip_hook_func(){  return skip_hook_func_val.getValue();}

	

	public Object[] toArray() {
		// Returns the internal array itself, not a copy, so replacing an element through it also
		// changes what getData, check and value see.
		return $fix_array;
	}
	
	



		/* Reset data array */
		public void resetData() {
			// Each call builds brand-new holders, so any holder a caller kept from before the
			// reset no longer belongs to this object and stops seeing updates.
			storage_id_val = new DataLong("storage_id");
			storage_id_val.setValue(0L);
			object_name_val = new DataString("object_name");
			object_name_val.setValue("");
			column_name_val = new DataString("column_name");
			column_name_val.setValue("");
			column_position_val = new DataString("column_position");
			// Both positions default to the string "-1" rather than an empty string; the type
			// defaults to "String" and nullability to "true".
			column_position_val.setValue("-1");
			column_end_pos_val = new DataString("column_end_pos");
			column_end_pos_val.setValue("-1");
			column_type_val = new DataString("column_type");
			column_type_val.setValue("String");
			column_format_val = new DataString("column_format");
			column_format_val.setValue("");
			hook_function_val = new DataString("hook_function");
			hook_function_val.setValue("");
			is_nullable_val = new DataString("is_nullable");
			is_nullable_val.setValue("true");
			default_value_val = new DataString("default_value");
			default_value_val.setValue("");
			skip_hook_func_val = new DataString("skip_hook_func");
			skip_hook_func_val.setValue("");

// Listed in the same order as the names below; size, check and value iterate over this array.
Object array[] = {
				storage_id_val, 
				object_name_val, 
				column_name_val, 
				column_position_val, 
				column_end_pos_val, 
				column_type_val, 
				column_format_val, 
				hook_function_val, 
				is_nullable_val, 
				default_value_val, 
				skip_hook_func_val
			};

String array_names[] = {
				"storage_id", 
				"object_name", 
				"column_name", 
				"column_position", 
				"column_end_pos", 
				"column_type", 
				"column_format", 
				"hook_function", 
				"is_nullable", 
				"default_value", 
				"skip_hook_func"
			};
		$fix_array = array;
		$fix_array_names = array_names;
	}

/**
 * Finds the name equal to value.key() and copies the incoming value into the matching holder,
 * keeping the holder object in place; the first match returns. A key that matches no name, or a
 * null key, runs the loop to the end and changes nothing. If the incoming type differs from the
 * holder's type, the cast throws, as with a DataString keyed "storage_id". The error is logged and
 * the loop goes on, but no later name can match, so nothing changes.
 */
public void addData(IData value) {
	for (int i=0; i< $fix_array.length ; i++) {
		try {
			// Each branch needs both the current name and its own literal to equal the key, so it
			// can only fire on the iteration whose index holds that name.
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
				DataLong new_data = (DataLong) value;
				storage_id_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("object_name")) {
				DataString new_data = (DataString) value;
				object_name_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_name")) {
				DataString new_data = (DataString) value;
				column_name_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_position")) {
				DataString new_data = (DataString) value;
				column_position_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_end_pos")) {
				DataString new_data = (DataString) value;
				column_end_pos_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_type")) {
				DataString new_data = (DataString) value;
				column_type_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_format")) {
				DataString new_data = (DataString) value;
				column_format_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("hook_function")) {
				DataString new_data = (DataString) value;
				hook_function_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("is_nullable")) {
				DataString new_data = (DataString) value;
				is_nullable_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("default_value")) {
				DataString new_data = (DataString) value;
				default_value_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("skip_hook_func")) {
				DataString new_data = (DataString) value;
				skip_hook_func_val.setValue(new_data.getValue());
				return;
			}
		}
		catch (Throwable tr) {
			// Only the message is logged and the loop continues. A null value makes value.key()
			// throw on every iteration, so it is logged eleven times and otherwise ignored.
			logger.error(tr.getMessage());
		}
	}
	}

	
	
	// Size method
	public int size() {
		// Always eleven, because resetData is the only place the array is assigned.
		return $fix_array.length;
	}
	public IData getData(Object key) {
		// Compares each holder's key with the argument using equals; the first hit is returned,
		// and null when nothing matches.
		for (int i=0; i< $fix_array.length ; i++) {
			if ($fix_array[i]!=null)
			 if (((IData) $fix_array[i]).key().equals(key)) {
				 return (IData) $fix_array[i];
			 }
		}
	return null;
	}

	public Object sqlValue() {
		// The composite has no single SQL value: this returns an empty string, and setSqlValue
		// ignores its argument.
		return new String("");
	}
	
	public void setSqlValue(Object value) {};
	


	/**
	 * Проверяет данную нагрузку
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			// The non-short-circuit & runs every holder's check even after one fails; the result
			// stays true only if all pass.
			result = d.check() & result;
		}
		return result;
	}
	/**
	 * Метод возвращает строку со значением данных
	 */
	public String value() {
		String value = "";
		// Appends each holder's value followed by two spaces, so two holders with values a and b
		// give "a  b  ", trailing separator included.
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			if(d != null)
				value += d.value() + "  ";
		}

		return value;
	}
	

	
}
