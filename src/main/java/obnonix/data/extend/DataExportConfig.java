/*
 * Holds an export setting record, a storage id, a name, an export command, a file loader property
 * and a column selection wrapper, as an IDataList with each value in a field and in a
 * position-matched array. name and export_cmd both start as "ExportXY", and the loader property
 * starts as null, so its array slot stays empty until setLoader_property or addData supplies one.
 * addData updates the scalar entries in place but replaces the two object entries by reference in
 * both field and array slot. getData, check and value all skip the null slot, so they work before
 * a loader property is attached.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExportConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExportConfig.class);
		
	public DataExportConfig(String key) {
		super(key);
		resetData();
	}

	//______________________ storage_id ------------------------->
	DataLong storage_id_val;	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	//______________________ name ------------------------->
	DataString name_val;	
	public DataString getObjName() {
		return name_val;
	}

	public void setName(String v) {
		name_val.setValue(v);
	}

	public String name() {
		return name_val.getValue();
	}

	//______________________ export_cmd ------------------------->
	DataString export_cmd_val;	
	public DataString getObjExport_cmd() {
		return export_cmd_val;
	}

	public void setExport_cmd(String v) {
		export_cmd_val.setValue(v);
	}

	public String export_cmd() {
		return export_cmd_val.getValue();
	}

	//______________________ loader_property ------------------------->
	DataFileLoaderProperty loader_property_val;	
	/**
	 * Returns null until a loader property has been set, because resetData leaves it unset.
	 */
	public DataFileLoaderProperty getObjLoader_property() {
		return loader_property_val;
	}

	/**
	 * Renames the passed object to "loader_property" and stores that same object; a null argument
	 * throws a NullPointerException at setKey before anything is stored.
	 */
	public void setLoader_property(DataFileLoaderProperty obj) {
		obj.setKey("loader_property");
		addData(obj);
	}

	public DataFileLoaderProperty loader_property() {
		return loader_property_val;
	}

	//______________________ columnselection ------------------------->
	DataWrapper columnselection_val;	
	public DataWrapper getObjColumnselection() {
		return columnselection_val;
	}

	public void setColumnselection(DataWrapper obj) {
		obj.setKey("columnselection");
		addData(obj);
	}

	public DataWrapper columnselection() {
		return columnselection_val;
	}

	//______________________ ------------------------->

	Object [] $fix_array;
	String [] $fix_array_names;

	public Object [] toArray() {
		return $fix_array;
	}

	/**
	 * A reset drops any attached loader property and column selection and restores the "ExportXY"
	 * defaults for name and export_cmd.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		name_val = new DataString("name");
		name_val.setValue("ExportXY");
		export_cmd_val = new DataString("export_cmd");
		export_cmd_val.setValue("ExportXY");
		loader_property_val = null;
		columnselection_val = new DataWrapper("columnselection");
		
		Object [] array = new Object[] { storage_id_val, name_val, export_cmd_val, loader_property_val, columnselection_val, };
		String [] array_names = new String[] { "storage_id", "name", "export_cmd", "loader_property", "columnselection", };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * Matching is by key only: a wrong-typed value under a known key fails its cast, is logged and
	 * changes nothing, and an unknown key is ignored without a log entry.
	 */
	public void addData(IData value) {
		 for (int i = 0; i < $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("name")) {
					DataString new_data = (DataString) value;
					name_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("export_cmd")) {
					DataString new_data = (DataString) value;
					export_cmd_val.setValue(new_data.getValue());
					return;
				}

				// A value with this key that is not a DataFileLoaderProperty fails the cast, is
				// logged, and leaves the slot at index 3 as it was.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("loader_property")) {
					loader_property_val = (DataFileLoaderProperty) value;
					$fix_array[i] = loader_property_val;
					return;
				}

				// Replaced by reference like the loader property; the array slot at index 4 has to
				// follow the field so getData, check and value see the new wrapper.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("columnselection")) {
					DataWrapper new_data = (DataWrapper) value;
					columnselection_val = new_data;
					$fix_array[i] = columnselection_val;
					return;
				}

			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		 }
	}

	public int size() {
		return $fix_array.length;
	}

	/**
	 * While the loader property is unset, "loader_property" returns null just like an unknown key,
	 * since null slots are skipped.
	 */
	public IData getData(Object key) {
		 for (int i = 0; i < $fix_array.length; i++) {
			if ($fix_array[i] == null)
				continue;
			if (((IData) $fix_array[i]).key().equals(key)) {
				return (IData) $fix_array[i];
			}
		 }
		 return null;
	}

	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			// loader_property stays null until it is set
			if (d != null)
				result &= d.check();
		}
		return result;
	}

	/**
	 * Leaves out the unset loader property; with it missing, name and export_cmd at their defaults
	 * read "ExportXY  ExportXY  " between the other values.
	 */
	public String value () {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			if (d != null)
				value += d.value() + "  ";
		}
		return value;
	}

}
