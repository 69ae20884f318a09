/*
 * Holds the top-level record that bundles a numeric storage_id, a version string starting at 1.0,
 * and five nested records: tertiary_info, ldp, pdp, mdp and tdp. The nested records start as null
 * and are attached one by one through their setters, which stamp the expected key on the given
 * object and hand it to addData. addData copies values into the storage_id and version holders. It
 * stores nested records as the objects themselves, in both their member and their fixArray slot,
 * so getData, check and value see them at once.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3Tertiary extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataC3Tertiary.class);

	DataLong storage_id_val;
	DataString version_val;
	DataC3TertiaryInfo tertiary_info_val;
	DataC3Ldp ldp_val;
	DataC3Pdp pdp_val;
	DataC3Mdp mdp_val;
	DataC3Tdp tdp_val;

	/**
	 * Index i here pairs with fixArrayNames[i]; slots 2 to 6 stay null until the matching record
	 * is set.
	 */
	Object[] fixArray;
	String fixArrayNames[];

	public DataC3Tertiary(String key) {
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

	public DataC3TertiaryInfo getObjTertiary_info() {
		return tertiary_info_val;
	}

	/**
	 * The caller's object is renamed to tertiary_info and kept by reference, so later changes made
	 * through it show up in this record.
	 */
	public void setTertiary_info(DataC3TertiaryInfo obj) {
		obj.setKey("tertiary_info");
		addData(obj);
	}

	public DataC3TertiaryInfo tertiary_info() {
		return tertiary_info_val;
	}

	public DataC3Ldp getObjLdp() {
		return ldp_val;
	}

	public void setLdp(DataC3Ldp obj) {
		obj.setKey("ldp");
		addData(obj);
	}

	/**
	 * Returns null until setLdp has been called; the same holds for tertiary_info(), pdp(), mdp()
	 * and tdp().
	 */
	public DataC3Ldp ldp() {
		return ldp_val;
	}

	public DataC3Pdp getObjPdp() {
		return pdp_val;
	}

	public void setPdp(DataC3Pdp obj) {
		obj.setKey("pdp");
		addData(obj);
	}

	public DataC3Pdp pdp() {
		return pdp_val;
	}

	public DataC3Mdp getObjMdp() {
		return mdp_val;
	}

	public void setMdp(DataC3Mdp obj) {
		obj.setKey("mdp");
		addData(obj);
	}

	public DataC3Mdp mdp() {
		return mdp_val;
	}

	public DataC3Tdp getObjTdp() {
		return tdp_val;
	}

	public void setTdp(DataC3Tdp obj) {
		obj.setKey("tdp");
		addData(obj);
	}

	public DataC3Tdp tdp() {
		return tdp_val;
	}

	public Object[] toArray() {
		return fixArray;
	}

	/**
	 * Calling this again drops every nested record and puts storage_id back to 0 and version back
	 * to 1.0 in new holders.
	 */
	public void resetData() {
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0);
		this.version_val = new DataString("version");
		this.version_val.setValue("1.0");
		this.tertiary_info_val = null;
		this.ldp_val = null;
		this.pdp_val = null;
		this.mdp_val = null;
		this.tdp_val = null;
		Object fields[] = new Object[7];
		fields[0] = storage_id_val;
		fields[1] = version_val;
		fields[2] = tertiary_info_val;
		fields[3] = ldp_val;
		fields[4] = pdp_val;
		fields[5] = mdp_val;
		fields[6] = tdp_val;
		String fieldNames[] = new String[7];
		fieldNames[0] = "storage_id";
		fieldNames[1] = "version";
		fieldNames[2] = "tertiary_info";
		fieldNames[3] = "ldp";
		fieldNames[4] = "pdp";
		fieldNames[5] = "mdp";
		fieldNames[6] = "tdp";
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
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("tertiary_info")) {
					// The cast ties each key to one class: an object keyed ldp that is not a
					// DataC3Ldp fails here, is logged, and leaves the slot as it was.
					this.tertiary_info_val = (DataC3TertiaryInfo) value;
					fixArray[i] = this.tertiary_info_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("ldp")) {
					this.ldp_val = (DataC3Ldp) value;
					fixArray[i] = this.ldp_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("pdp")) {
					this.pdp_val = (DataC3Pdp) value;
					fixArray[i] = this.pdp_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("mdp")) {
					this.mdp_val = (DataC3Mdp) value;
					fixArray[i] = this.mdp_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("tdp")) {
					this.tdp_val = (DataC3Tdp) value;
					fixArray[i] = this.tdp_val;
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

	/**
	 * Returns the first non-null slot whose own key equals the argument, or null when the key is
	 * unknown or its nested record is not yet set.
	 */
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
	 * The & operator runs every field's check, including all the nested records that are set.
	 */
	public boolean check() {
		// Null slots are skipped, so unset nested records do not count against the result.
		boolean result = true;
		for (int a = 0; a < fixArray.length; a++) {
			IData d =(IData) fixArray[a];
			if (d != null) {
				result = d.check() & result;
			}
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
