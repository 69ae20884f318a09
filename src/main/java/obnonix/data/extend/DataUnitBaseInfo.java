/*
 * Holds a record of seven typed fields: storage_id, the doubles from, to and offset, the strings
 * base_unit and semantic_format, and the int position. resetData, called by the constructor, makes
 * a fresh wrapper for each field with its default and aligns them with their key names in the
 * fields and fieldNames arrays. addData routes an incoming keyed item to the wrapper of the same
 * name. getData, check, value and toArray expose or inspect those same wrappers. Because resetData
 * replaces the wrappers, any reference obtained before a reset no longer reflects this record.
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

public class DataUnitBaseInfo extends DataImpl implements IDataList {
	// logger init
	static Logger logger = LoggerMngr.getLogger(DataUnitBaseInfo.class);

	// all fields in the list
	DataLong storage_id_val;
	DataDouble from_val;
	DataDouble to_val;
	DataDouble offset_val;
	DataString base_unit_val;
	DataString semantic_format_val;
	DataInt position_val;
	
	Object[] fields;
	String [] fieldNames;

	public DataUnitBaseInfo(String key) {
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

	public DataDouble getObjFrom() {
		return from_val;
	}
	public void setFrom(double v) {
		this.from_val.setValue(v) ;
	}
	public double from() {
		return from_val.getValue();
	}

	public DataDouble getObjTo() {
		return to_val;
	}
	public void setTo(double v) {
		this.to_val.setValue(v) ;
	}
	public double to() {
		return to_val.getValue();
	}

	public DataDouble getObjOffset() {
		return offset_val;
	}
	public void setOffset(double v) {
		this.offset_val.setValue(v) ;
	}
	public double offset() {
		return offset_val.getValue();
	}

	public DataString getObjBase_unit() {
		return base_unit_val;
	}
	public void setBase_unit(String v) {
		this.base_unit_val.setValue(v) ;
	}
	public String base_unit() {
		return base_unit_val.getValue();
	}

	public DataString getObjSemantic_format() {
		return semantic_format_val;
	}
	public void setSemantic_format(String v) {
		this.semantic_format_val.setValue(v) ;
	}
	public String semantic_format() {
		return semantic_format_val.getValue();
	}

	public DataInt getObjPosition() {
		return position_val;
	}
	public void setPosition(int v) {
		this.position_val.setValue(v) ;
	}
	public int position() {
		return position_val.getValue();
	}

	public Object[] toArray() {
		return fields;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		from_val = new DataDouble("from");
		// from and to both default to 1.0 while offset defaults to 0.0 and position to 0, so a
		// reset record starts with equal from and to.
		from_val.setValue(1.0d);
		to_val = new DataDouble("to");
		to_val.setValue(1.0d);
		offset_val = new DataDouble("offset");
		offset_val.setValue(0.0d);
		base_unit_val = new DataString("base_unit");
		base_unit_val.setValue("");
		semantic_format_val = new DataString("semantic_format");
		semantic_format_val.setValue("");
		position_val = new DataInt("position");
		position_val.setValue(0);

		// Seven entries each, kept in the same order so index i names field i; size() reports this
		// length.
		Object[] array = {storage_id_val, from_val, to_val, offset_val, base_unit_val, semantic_format_val, position_val};
		String[] array_names = {"storage_id", "from", "to", "offset", "base_unit", "semantic_format", "position"};
		
		fields = array;
		fieldNames = array_names;
	}

	/**
	 * Walks the names until one equals the item's key, then copies its value into that field's
	 * existing wrapper. Example: an item keyed offset fails at indices 0, 1 and 2, matches at
	 * index 3, and its value goes into offset_val before the method returns.
	 */
	public void addData(IData value) {
		for (int i=0; i < fields.length; ++i) {
			try {
				// Each block repeats the name test before its own key test, so only the block for
				// the current index's name can act.
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("storage_id")) {
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("from")) {
						DataDouble new_data = (DataDouble)value;
						from_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("to")) {
						DataDouble new_data = (DataDouble)value;
						to_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("offset")) {
						DataDouble new_data = (DataDouble)value;
						offset_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("base_unit")) {
						DataString new_data = (DataString)value;
						base_unit_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("semantic_format")) {
						DataString new_data = (DataString)value;
						semantic_format_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("position")) {
						DataInt new_data = (DataInt)value;
						position_val.setValue(new_data.getValue());
						return ;
					}
				}
			} catch(Throwable e) {
				// Any Throwable in one iteration, such as a failed cast, is logged by message
				// alone and the loop moves to the next index.
				logger.error(e.getMessage());
			}
		} 
	}

	public int size() {
		return fields.length;
	}
	/**
	 * Returns the first wrapper whose key equals the argument, or null; the caller gets the live
	 * object, not a copy.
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
	 * Combines all seven field checks with &, so each one is evaluated and any single failure
	 * yields false.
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
	 * Concatenates the seven field values in array order, each followed by two spaces, skipping
	 * any null entry.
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
