/*
 * Holds the settings of one file loader: thirteen scalar holders (one DataLong, nine DataString,
 * three DataInt) and ten nested lists, each list starting as a new DataNodeList. resetData builds
 * all of them with defaults, plus two parallel arrays of holders and of their names in the same
 * order. addData is the keyed write path. It copies scalar values into the existing holders, but
 * for a list it replaces both the field and its array slot with the passed object. The list
 * setters rename the given list to the slot's name and route it through addData, so getData,
 * toArray, check and value all see the newly installed list.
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

public class DataFileLoaderProperty extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataFileLoaderProperty.class);
	
	/**
	 * Scalar holders keep their identity for the object's lifetime between resets; only their
	 * values change through setters and addData.
	 */
	DataLong storage_id_val;
	DataString name_val;
	DataString description_val;
	DataString file_name_val;
	DataString file_type_val;
	DataString separator_val;
	DataInt data_start_line_val;
	DataInt data_stop_line_val;
	DataString skip_empty_lines_val;
	DataString locale_val;
	DataString header_val;
	DataString footer_val;
	DataInt write_head_line_val;
	/**
	 * These list fields hold whatever IDataList addData last installed, stored as given rather
	 * than copied, so later changes the caller makes to that list appear here.
	 */
	IDataList column_property_val;
	IDataList pre_row_trigger_val;
	IDataList post_row_trigger_val;
	IDataList pre_exe_trigger_val;
	IDataList post_exe_trigger_val;
	IDataList execution_plan_val;
	IDataList gprs_info_val;
	IDataList gis_info_val;
	IDataList odbc_info_val;
	IDataList mbus_info_val;


	/* Array of values */
	Object $fix_array[];
	
	/* Array of names*/
	String $fix_array_names[];
	 
	/**
	 * Конструктор
	 */
	public DataFileLoaderProperty(String key) {
		super(key);
		// All holder and list fields are null until resetData runs, so it must run here before any
		// accessor, addData or getData call.
		resetData();
	}

	// getters and setters
	public   DataLong getObjStorage_id(){ return storage_id_val;}
	/**
	 * Scalar setters write into the existing holder, so a holder previously returned by the
	 * matching getObj method sees the new value.
	 */
	public   void setStorage_id(long v){ storage_id_val.setValue(v);}
	public   long    storage_id(){  return storage_id_val.getValue();}
	public   DataString getObjName(){ return name_val;}
	public   void setName(String v){ name_val.setValue(v);}
	public   String    name(){  return name_val.getValue();}
	public   DataString getObjDescription(){ return description_val;}
	public   void setDescription(String v){ description_val.setValue(v);}
	public   String    description(){  return description_val.getValue();}
	public   DataString getObjFile_name(){ return file_name_val;}
	public   void setFile_name(String v){ file_name_val.setValue(v);}
	public   String    file_name(){  return file_name_val.getValue();}
	public   DataString getObjFile_type(){ return file_type_val;}
	public   void setFile_type(String v){ file_type_val.setValue(v);}
	public   String    file_type(){  return file_type_val.getValue();}
	public   DataString getObjSeparator(){ return separator_val;}
	public   void setSeparator(String v){ separator_val.setValue(v);}
	public   String    separator(){  return separator_val.getValue();}
	public   DataInt getObjData_start_line(){ return data_start_line_val;}
	public   void setData_start_line(int v){ data_start_line_val.setValue(v);}
	public   int    data_start_line(){  return data_start_line_val.getValue();}
	public   DataInt getObjData_stop_line(){ return data_stop_line_val;}
	public   void setData_stop_line(int v){ data_stop_line_val.setValue(v);}
	public   int    data_stop_line(){  return data_stop_line_val.getValue();}
	public   DataString getObjSkip_empty_lines(){ return skip_empty_lines_val;}
	public   void setSkip_empty_lines(String v){ skip_empty_lines_val.setValue(v);}
	public   String    skip_empty_lines(){  return skip_empty_lines_val.getValue();}
	public   DataString getObjLocale(){ return locale_val;}
	public   void setLocale(String v){ locale_val.setValue(v);}
	public   String    locale(){  return locale_val.getValue();}
	public   DataString getObjHeader(){ return header_val;}
	public   void setHeader(String v){ header_val.setValue(v);}
	public   String    header(){  return header_val.getValue();}
	public   DataString getObjFooter(){ return footer_val;}
	public   void setFooter(String v){ footer_val.setValue(v);}
	public   String    footer(){  return footer_val.getValue();}
	public   DataInt getObjWrite_head_line(){ return write_head_line_val;}
	public   void setWrite_head_line(int v){ write_head_line_val.setValue(v);}
	public   int    write_head_line(){  return write_head_line_val.getValue();}
	public   IDataList getObjColumn_property(){ return column_property_val;}
	/**
	 * List setters first overwrite the key of the passed list with the slot name, which changes
	 * the caller's object, and then rely on addData to find the slot by that key. For example, any
	 * IDataList given to setColumn_property gets key "column_property", matches index 13, and
	 * replaces both column_property_val and $fix_array[13]. A null argument throws at setKey
	 * before addData is reached.
	 */
	public   void setColumn_property(IDataList obj){ obj.setKey("column_property");this.addData(obj);}
	/**
	 * For each list slot the getObj method and the plain accessor return the same object, the one
	 * most recently installed.
	 */
	public   IDataList    column_property(){  return column_property_val;}
	public   IDataList getObjPre_row_trigger(){ return pre_row_trigger_val;}
	public   void setPre_row_trigger(IDataList obj){ obj.setKey("pre_row_trigger");this.addData(obj);}
	public   IDataList    pre_row_trigger(){  return pre_row_trigger_val;}
	public   IDataList getObjPost_row_trigger(){ return post_row_trigger_val;}
	public   void setPost_row_trigger(IDataList obj){ obj.setKey("post_row_trigger");this.addData(obj);}
	public   IDataList    post_row_trigger(){  return post_row_trigger_val;}
	public   IDataList getObjPre_exe_trigger(){ return pre_exe_trigger_val;}
	public   void setPre_exe_trigger(IDataList obj){ obj.setKey("pre_exe_trigger");this.addData(obj);}
	public   IDataList    pre_exe_trigger(){  return pre_exe_trigger_val;}
	public   IDataList getObjPost_exe_trigger(){ return post_exe_trigger_val;}
	public   void setPost_exe_trigger(IDataList obj){ obj.setKey("post_exe_trigger");this.addData(obj);}
	public   IDataList    post_exe_trigger(){  return post_exe_trigger_val;}
	public   IDataList getObjExecution_plan(){ return execution_plan_val;}
	public   void setExecution_plan(IDataList obj){ obj.setKey("execution_plan");this.addData(obj);}
	public   IDataList    execution_plan(){  return execution_plan_val;}
	public   IDataList getObjGprs_info(){ return gprs_info_val;}
	public   void setGprs_info(IDataList obj){ obj.setKey("gprs_info");this.addData(obj);}
	public   IDataList    gprs_info(){  return gprs_info_val;}
	public   IDataList getObjGis_info(){ return gis_info_val;}
	public   void setGis_info(IDataList obj){ obj.setKey("gis_info");this.addData(obj);}
	public   IDataList    gis_info(){  return gis_info_val;}
	public   IDataList getObjOdbc_info(){ return odbc_info_val;}
	public   void setOdbc_info(IDataList obj){ obj.setKey("odbc_info");this.addData(obj);}
	public   IDataList    odbc_info(){  return odbc_info_val;}
	public   IDataList getObjMbus_info(){ return mbus_info_val;}
	public   void setMbus_info(IDataList obj){ obj.setKey("mbus_info");this.addData(obj);}
	public   IDataList    mbus_info(){  return mbus_info_val;}

	

	public Object[] toArray() {
		// Returns the internal array itself, not a copy, so writes through it change what getData,
		// check and value see without updating the named fields.
		return $fix_array;
	}
	
	



		/* Reset data array */
		public void resetData() {
			// Each call builds brand-new holders and lists, so lists installed earlier through the
			// setters are dropped, and holders kept by callers stop receiving updates.
			storage_id_val = new DataLong("storage_id");
			storage_id_val.setValue(0L);
			name_val = new DataString("name");
			name_val.setValue("");
			description_val = new DataString("description");
			description_val.setValue("");
			file_name_val = new DataString("file_name");
			file_name_val.setValue("");
			file_type_val = new DataString("file_type");
			file_type_val.setValue("ASCII");
			separator_val = new DataString("separator");
			separator_val.setValue("");
			data_start_line_val = new DataInt("data_start_line");
			data_start_line_val.setValue(1);
			data_stop_line_val = new DataInt("data_stop_line");
			data_stop_line_val.setValue(-1);
			skip_empty_lines_val = new DataString("skip_empty_lines");
			skip_empty_lines_val.setValue("true");
			locale_val = new DataString("locale");
			locale_val.setValue("");
			header_val = new DataString("header");
			header_val.setValue("");
			footer_val = new DataString("footer");
			footer_val.setValue("");
			write_head_line_val = new DataInt("write_head_line");
			write_head_line_val.setValue(1);
			
			// Each list slot gets a new DataNodeList built with its slot name, so getData can find
			// it by that name before any list has been installed.
			column_property_val = new DataNodeList("column_property");
			pre_row_trigger_val = new DataNodeList("pre_row_trigger");
			post_row_trigger_val = new DataNodeList("post_row_trigger");
			pre_exe_trigger_val = new DataNodeList("pre_exe_trigger");
			post_exe_trigger_val = new DataNodeList("post_exe_trigger");
			execution_plan_val = new DataNodeList("execution_plan");
			gprs_info_val = new DataNodeList("gprs_info");
			gis_info_val = new DataNodeList("gis_info");
			odbc_info_val = new DataNodeList("odbc_info");
			mbus_info_val = new DataNodeList("mbus_info");

// The order must match array_names entry by entry, because addData writes a replacement list into
// $fix_array at the index where the name matched; a mismatch would put the list into another
// field's slot.
Object array[] = {
				storage_id_val, 
				name_val, 
				description_val, 
				file_name_val, 
				file_type_val, 
				separator_val, 
				data_start_line_val, 
				data_stop_line_val, 
				skip_empty_lines_val, 
				locale_val, 
				header_val, 
				footer_val, 
				write_head_line_val, 
				column_property_val, 
				pre_row_trigger_val, 
				post_row_trigger_val, 
				pre_exe_trigger_val, 
				post_exe_trigger_val, 
				execution_plan_val, 
				gprs_info_val, 
				gis_info_val, 
				odbc_info_val, 
				mbus_info_val
			};

String array_names[] = {
				"storage_id", 
				"name", 
				"description", 
				"file_name", 
				"file_type", 
				"separator", 
				"data_start_line", 
				"data_stop_line", 
				"skip_empty_lines", 
				"locale", 
				"header", 
				"footer", 
				"write_head_line", 
				"column_property", 
				"pre_row_trigger", 
				"post_row_trigger", 
				"pre_exe_trigger", 
				"post_exe_trigger", 
				"execution_plan", 
				"gprs_info", 
				"gis_info", 
				"odbc_info", 
				"mbus_info"
			};
		$fix_array = array;
		$fix_array_names = array_names;
	}

/**
 * Finds the name equal to value.key() and takes the first match. Scalar values are copied into the
 * existing holder, while lists are installed by reference. A key that matches no name, or a null
 * key, changes nothing. A type that does not fit the slot, such as a DataString keyed
 * "data_start_line", makes the cast throw. The error is logged and the call then ends with nothing
 * changed, since no later name can match.
 */
public void addData(IData value) {
	for (int i=0; i< $fix_array.length ; i++) {
		try {
			// Each branch needs both the current name and its own literal to equal the key, so it
			// fires only on the iteration whose index holds that name.
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
				DataLong new_data = (DataLong) value;
				storage_id_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("name")) {
				DataString new_data = (DataString) value;
				name_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("description")) {
				DataString new_data = (DataString) value;
				description_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("file_name")) {
				DataString new_data = (DataString) value;
				file_name_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("file_type")) {
				DataString new_data = (DataString) value;
				file_type_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("separator")) {
				DataString new_data = (DataString) value;
				separator_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("data_start_line")) {
				DataInt new_data = (DataInt) value;
				data_start_line_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("data_stop_line")) {
				DataInt new_data = (DataInt) value;
				data_stop_line_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("skip_empty_lines")) {
				DataString new_data = (DataString) value;
				skip_empty_lines_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("locale")) {
				DataString new_data = (DataString) value;
				locale_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("header")) {
				DataString new_data = (DataString) value;
				header_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("footer")) {
				DataString new_data = (DataString) value;
				footer_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("write_head_line")) {
				DataInt new_data = (DataInt) value;
				write_head_line_val.setValue(new_data.getValue());
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("column_property")) {
				// Unlike scalars, the list is replaced rather than copied into. The array slot
				// must be updated too, because getData, toArray, check and value read the array.
				// Without it, getData("column_property") would keep returning the old list while
				// column_property() returned the new one.
				IDataList new_data = (IDataList) value;
				column_property_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("pre_row_trigger")) {
				// Same replacement of field and array slot as for column_property, here at index
				// 14; the remaining list branches follow the same pattern at indexes 15 to 22.
				IDataList new_data = (IDataList) value;
				pre_row_trigger_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("post_row_trigger")) {
				IDataList new_data = (IDataList) value;
				post_row_trigger_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("pre_exe_trigger")) {
				IDataList new_data = (IDataList) value;
				pre_exe_trigger_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("post_exe_trigger")) {
				IDataList new_data = (IDataList) value;
				post_exe_trigger_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("execution_plan")) {
				IDataList new_data = (IDataList) value;
				execution_plan_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("gprs_info")) {
				IDataList new_data = (IDataList) value;
				gprs_info_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("gis_info")) {
				IDataList new_data = (IDataList) value;
				gis_info_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("odbc_info")) {
				IDataList new_data = (IDataList) value;
				odbc_info_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
			else
			if ($fix_array_names[i].equals(value.key()) && value.key().equals("mbus_info")) {
				IDataList new_data = (IDataList) value;
				mbus_info_val = new_data;
				$fix_array[i] = new_data;
				return;
			}
		}
		catch (Throwable tr) {
			// Only the message is logged and the loop continues; a null value makes value.key()
			// throw on every iteration, so it is logged twenty-three times and otherwise ignored.
			logger.error(tr.getMessage());
		}
	}
	}

	
	
	// Size method
	public int size() {
		// Always twenty-three, since list replacement swaps elements in place and never changes
		// the array length.
		return $fix_array.length;
	}
	public IData getData(Object key) {
		// Compares each element's key with the argument using equals and returns the first hit, or
		// null. After a list replacement it returns the new list, because addData also updated the
		// array slot.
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
			// The non-short-circuit & runs every element's check, nested lists included, even
			// after one fails; the result stays true only if all pass.
			result = d.check() & result;
		}
		return result;
	}
	/**
	 * Метод возвращает строку со значением данных
	 */
	public String value() {
		String value = "";
		// Appends each element's value followed by two spaces; a nested list adds whatever its own
		// value method returns, so values a and b give "a  b  ".
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			if(d != null)
				value += d.value() + "  ";
		}

		return value;
	}
	

	
}
