/*
 * Holds a font record: a long storage_id plus string family, fontsize and fontstyle, each in a
 * keyed data wrapper. resetData, called by the constructor, sets defaults of 0, Arial, 10 and
 * Plain and fills the parallel fields and fieldNames arrays. addData copies an incoming item into
 * the wrapper with the same key, getData finds a wrapper by key, check validates every field and
 * value joins their texts. The size is held as a string, so any numeric use needs parsing by the
 * caller.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataUIFont extends DataImpl implements IDataList {
	// logger init
	static Logger logger = LoggerMngr.getLogger(DataUIFont.class);

	// all fields in the list
	DataLong storage_id_val;
	DataString family_val;
	DataString fontsize_val;
	DataString fontstyle_val;
	
	Object[] fields;
	String [] fieldNames;

	public DataUIFont(String key) {
		super(key);
		resetData();
	}
	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v) ;
	}
	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjFamily() {
		return family_val;
	}
	public void setFamily(String v) {
		this.family_val.setValue(v) ;
	}
	public String family() {
		return family_val.getValue();
	}

	public DataString getObjFontsize() {
		return fontsize_val;
	}
	public void setFontsize(String v) {
		this.fontsize_val.setValue(v) ;
	}
	public String fontsize() {
		return fontsize_val.getValue();
	}

	public DataString getObjFontstyle() {
		return fontstyle_val;
	}
	public void setFontstyle(String v) {
		this.fontstyle_val.setValue(v) ;
	}
	public String fontstyle() {
		return fontstyle_val.getValue();
	}

	public Object[] toArray() {
		return fields;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		family_val = new DataString("family");
		// These defaults come back on every resetData, overwriting whatever the setters or addData
		// stored.
		family_val.setValue("Arial");
		fontsize_val = new DataString("fontsize");
		fontsize_val.setValue("10");
		fontstyle_val = new DataString("fontstyle");
		fontstyle_val.setValue("Plain");

		Object[] array = {storage_id_val, family_val, fontsize_val, fontstyle_val};
		String[] array_names = {"storage_id", "family", "fontsize", "fontstyle"};
		
		fields = array;
		fieldNames = array_names;
	}

	/**
	 * Every branch expects a DataString except storage_id, which expects a DataLong; an item of
	 * another wrapper type for its key is logged and skipped.
	 */
	public void addData(IData value) {
		for (int i=0; i < fields.length; ++i) {
			try {
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("storage_id")) {
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("family")) {
						DataString new_data = (DataString)value;
						family_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("fontsize")) {
						DataString new_data = (DataString)value;
						fontsize_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("fontstyle")) {
						DataString new_data = (DataString)value;
						fontstyle_val.setValue(new_data.getValue());
						return ;
					}
				}
			} catch(Throwable e) {
				logger.error(e.getMessage());
			}
		} 
	}

	public int size() {
		return fields.length;
	}
	/**
	 * Returns the stored wrapper object, so setting a value on it changes this record directly.
	 */
	public IData getData(Object key) {
		for (int i=0; i < fields.length; ++i) {
			if(fields[i] == null) 
				continue;
			
			if (((IData)fields[i]).key().equals(key)) {
				return (IData)fields[i];
			}
		} 
		return null;
	}

	@Override
	public Object sqlValue() {
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {

	}

	/**
	 * All four field checks run, since & does not stop early; one false makes the whole result
	 * false.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			result = result & d.check();
		} 
		return result; 
	}

	/**
	 * Builds storage_id, family, fontsize and fontstyle values in that order, each followed by two
	 * spaces.
	 */
	public String value() {
		String value = "";
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			if(d != null)
				value += d.value() + "  ";
		} 
		return value;
	}

}
