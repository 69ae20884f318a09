/*
 * Holds a record with a numeric storage_id, a version string that starts as 1.0, and a nested
 * readingTour list. resetData sets up the holders and the parallel fixArray and fixArrayNames
 * arrays, which getData, check and value walk by index. storage_id and version take new values by
 * copy into their holders. A readingTour passed to setReadingTour or addData is stored as the
 * object itself and also replaces its fixArray slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Tdp extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3Tdp.class);

	DataLong storage_id_val;
	DataString version_val;
	IDataList readingTour_val;

	Object[] fixArray;
	String fixArrayNames[];

	public DataC3Tdp(String key) {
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

	public DataString getObjVersion() {
		return version_val;
	}

	public void setVersion(String v) {
		version_val.setValue(v);
	}

	public String version() {
		return version_val.getValue();
	}

	public IDataList getObjReadingTour() {
		return readingTour_val;
	}

	/**
	 * Sets the key of the caller's list to readingTour so addData can match it; the list itself,
	 * not a copy, becomes the record's readingTour.
	 */
	public void setReadingTour(IDataList obj) {
		obj.setKey("readingTour");
		addData(obj);
	}

	public IDataList readingTour() {
		return readingTour_val;
	}

	public Object[] toArray() {
		return fixArray;
	}

	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);
		this.version_val = new DataString("version");
		this.version_val.setValue("1.0");
		// A new DataNodeList fills the slot from the start, so readingTour() and getData return a
		// list even before one is set.
		this.readingTour_val = new DataNodeList("readingTour");
		Object fields[] = new Object[3];
		fields[0] = storage_id_val;
		fields[1] = version_val;
		fields[2] = readingTour_val;
		String fieldNames[] = new String[3];
		fieldNames[0] = "storage_id";
		fieldNames[1] = "version";
		fieldNames[2] = "readingTour";
		this.fixArray = fields;
		this.fixArrayNames = fieldNames;
	}

	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("version")) {
					DataString new_data = (DataString) value;
					version_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("readingTour")) {
					IDataList new_data = (IDataList) value;
					readingTour_val = new_data;
					fixArray[i] = readingTour_val;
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

     
	public Object sqlValue()  {
		return new String("");
	}

    public void setSqlValue(Object value)  {
    }	

	/**
	 * Uses & rather than && so every field's check still runs after one has failed.
	 */
	public boolean check() {
		boolean result = true;
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * Joins each non-null field's value followed by two spaces, so three fields give three pieces
	 * and the result ends with two spaces.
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
