/*
 * Holds a record of three fields: a numeric storage_id and the strings privilegeKey and right,
 * each wrapped in its own data holder. resetData builds the holders and two parallel arrays,
 * fixArray with the holders and fixArrayNames with their keys. getData, check, value and size walk
 * those arrays by index. The typed setters write straight into the holders, while addData takes a
 * keyed IData and copies its value into the matching holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Privilege extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3Privilege.class);

	DataLong storage_id_val;
	DataString privilegeKey_val;
	DataString right_val;

	/**
	 * Parallel to fixArrayNames: slot i holds the holder whose key is fixArrayNames[i], so both
	 * arrays must keep the same order and length.
	 */
	Object[] fixArray;
	String fixArrayNames[];

	public DataC3Privilege(String key) {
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

	public DataString getObjPrivilegeKey() {
		return privilegeKey_val;
	}

	public void setPrivilegeKey(String v) {
		privilegeKey_val.setValue(v);
	}

	public String privilegeKey() {
		return privilegeKey_val.getValue();
	}

	public DataString getObjRight() {
		return right_val;
	}

	public void setRight(String v) {
		right_val.setValue(v);
	}

	public String right() {
		return right_val.getValue();
	}

	/**
	 * Returns the live array rather than a copy, so writes through it change what getData, check
	 * and value see.
	 */
	public Object[] toArray() {
		return fixArray;
	}

	/**
	 * Builds fresh holders on every call, so references handed out earlier by getObjStorage_id and
	 * the others stop tracking this record afterwards.
	 */
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);
		this.privilegeKey_val = new DataString("privilegeKey");
		this.privilegeKey_val.setValue("");
		this.right_val = new DataString("right");
		this.right_val.setValue("");
		Object fields[] = new Object[3];
		fields[0] = storage_id_val;
		fields[1] = privilegeKey_val;
		fields[2] = right_val;
		String fieldNames[] = new String[3];
		fieldNames[0] = "storage_id";
		fieldNames[1] = "privilegeKey";
		fieldNames[2] = "right";
		this.fixArray = fields;
		this.fixArrayNames = fieldNames;
	}

	public void addData(IData value) {
		// The first test finds the slot named like the key and the second picks the branch; a key
		// naming no slot leaves the loop with nothing changed. A value of the wrong class throws a
		// ClassCastException, which is logged, and the record keeps its old value.
		for (int i = 0; i < fixArray.length; i++) {
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("privilegeKey")) {
					DataString new_data = (DataString) value;
					privilegeKey_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("right")) {
					DataString new_data = (DataString) value;
					right_val.setValue(new_data.getValue());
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

	public boolean check() {
		boolean result = true;
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			result = d.check() & result;
		}
		return result;
	}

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
