/*
 * Holds a record of a numeric storage_id, three strings (source, target and subtype) and an
 * optional time value held as its own DataLong. The strings and storage_id live in holders made by
 * resetData and take new values by copy in addData. time stays null until setTime or addData
 * stores a DataLong object in both the member and its fixArray slot. getData, check and value walk
 * the parallel fixArray and fixArrayNames arrays by index and skip the empty time slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3TertiaryInfo extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3TertiaryInfo.class);

	DataLong storage_id_val;
	DataString source_val;
	DataString target_val;
	DataLong time_val;
	DataString subtype_val;

	Object[] fixArray;
	String fixArrayNames[];

	public DataC3TertiaryInfo(String key) {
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

	public DataString getObjSource() {
		return source_val;
	}

	public void setSource(String v) {
		source_val.setValue(v);
	}

	public String source() {
		return source_val.getValue();
	}

	public DataString getObjTarget() {
		return target_val;
	}

	public void setTarget(String v) {
		target_val.setValue(v);
	}

	public String target() {
		return target_val.getValue();
	}

	public DataLong getObjTime() {
		return time_val;
	}

	/**
	 * Sets the key of the caller's holder to time and stores that holder itself, so its later
	 * changes are seen here.
	 */
	public void setTime(DataLong obj) {
		obj.setKey("time");
		addData(obj);
	}

	/**
	 * Null until a time has been set.
	 */
	public DataLong time() {
		return time_val;
	}

	public DataString getObjSubtype() {
		return subtype_val;
	}

	public void setSubtype(String v) {
		subtype_val.setValue(v);
	}

	public String subtype() {
		return subtype_val.getValue();
	}

	public Object[] toArray() {
		return fixArray;
	}

	/**
	 * All holders are rebuilt, so objects previously returned by the getObj methods no longer
	 * belong to this record; source, target and subtype start empty and storage_id starts at 0.
	 */
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);
		this.source_val = new DataString("source");
		this.source_val.setValue("");
		this.target_val = new DataString("target");
		this.target_val.setValue("");
		this.time_val = null;
		this.subtype_val = new DataString("subtype");
		this.subtype_val.setValue("");
		Object fields[] = new Object[5];
		fields[0] = storage_id_val;
		fields[1] = source_val;
		fields[2] = target_val;
		fields[3] = time_val;
		fields[4] = subtype_val;
		String fieldNames[] = new String[5];
		fieldNames[0] = "storage_id";
		fieldNames[1] = "source";
		fieldNames[2] = "target";
		fieldNames[3] = "time";
		fieldNames[4] = "subtype";
		this.fixArray = fields;
		this.fixArrayNames = fieldNames;
	}

	public void addData(IData value) {
		// A null value makes value.key() throw inside the try, so it is logged once for each of
		// the five slots and nothing changes.
		for (int i = 0; i < fixArray.length; i++) {
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("source")) {
					DataString new_data = (DataString) value;
					source_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("target")) {
					DataString new_data = (DataString) value;
					target_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("time")) {
					this.time_val = (DataLong) value;
					fixArray[i] = this.time_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("subtype")) {
					DataString new_data = (DataString) value;
					subtype_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return fixArray.length;
	}

	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null) {
				if (((IData) fixArray[i]).key().equals(key)) {
					return (IData) fixArray[i];
				}
			}
		}
		return null;
	}

     
	/**
	 * Always an empty string, whatever the fields hold; setSqlValue below ignores its argument.
	 */
	public Object sqlValue()  {
		return new String("");
	}

    public void setSqlValue(Object value)  {
    }	

	/**
	 * & runs every non-null field's check; an unset time counts as passing.
	 */
	public boolean check() {
		boolean result = true;
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			if (d != null) {
				result = d.check() & result;
			}
		}
		return result;
	}

	/**
	 * For example, with time unset, the four other fields give four pieces, each followed by two
	 * spaces.
	 */
	public String value() {
		String value = "";
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			if (d != null) {
				value += d.value()+"  ";
			}
		}
		return value;
	}
}
