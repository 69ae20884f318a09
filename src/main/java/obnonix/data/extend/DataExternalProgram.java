/*
 * Describes an external program entry with a storage id, a tooltip text, an executable path and an
 * argument string. These are stored as keyed values in the inherited DataNodeSetKey container
 * rather than in fields. The constructor seeds all four keys with defaults, and each getObj
 * accessor looks its key up with getData, creating and adding an empty value when it is missing.
 * Setters and readers go through those accessors and catch every Throwable: a wrong-typed entry
 * under a key makes a setter log the error and a reader return its default.
 */
package obnonix.data.extend;

import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExternalProgram extends DataNodeSetKey {

	static Logger logger = LoggerMngr.getLogger(DataExternalProgram.class);
	
	/**
	 * The static key names used here are already set, since static fields are initialized when the
	 * class loads, before any constructor runs.
	 */
	public DataExternalProgram(String key) {
		super(key);
		
		DataLong val_storage_id = new DataLong(storage_idkey);
		val_storage_id.setValue(0L);
		addData(val_storage_id);

		DataString val_tooltip = new DataString(tooltipkey);
		val_tooltip.setValue("Run the predefined external program");
		addData(val_tooltip);

		DataString val_executable_path = new DataString(executable_pathkey);
		val_executable_path.setValue("");
		addData(val_executable_path);

		DataString val_executable_args = new DataString(executable_argskey);
		val_executable_args.setValue("");
		addData(val_executable_args);

	}

	//______________________ storage_id ------------------------->

	static String storage_idkey = "storage_id";
	/**
	 * A missing entry is created with the DataLong default and added, so a read both returns and
	 * stores it; an existing entry of another type fails the cast, is logged, and null is
	 * returned.
	 */
	public DataLong getObjStorage_id() {
		try {
			DataLong obj = (DataLong) getData(storage_idkey); 
			if (obj == null) {
				obj = new DataLong(storage_idkey);
				addData(obj);
			}
			return obj;
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	/**
	 * When getObjStorage_id returns null, the call on it throws; that is caught and logged, and
	 * the stored value is left unchanged.
	 */
	public void setStorage_id(long v) {
		try {
			getObjStorage_id().setValue(v);
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}

	/**
	 * Returns 0 when the entry cannot be read, for example when a non-long value is stored under
	 * "storage_id".
	 */
	public long storage_id() {
		try {
			return getObjStorage_id().getValue();
		} catch (Throwable tr) {
			return 0L;
		}
	}

	//______________________ tooltip ------------------------->

	static String tooltipkey = "tooltip";
	/**
	 * Like getObjStorage_id: a missing tooltip is recreated empty, not with the constructor's
	 * text.
	 */
	public DataString getObjTooltip() {
		try {
			DataString obj = (DataString) getData(tooltipkey); 
			if (obj == null) {
				obj = new DataString(tooltipkey);
				addData(obj);
			}
			return obj;
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	public void setTooltip(String v) {
		try {
			getObjTooltip().setValue(v);
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}

	/**
	 * Falls back to the constructor's text only on failure; a tooltip that getObjTooltip has just
	 * recreated reads as the new object's default instead.
	 */
	public String tooltip() {
		try {
			return getObjTooltip().getValue();
		} catch (Throwable tr) {
			return "Run the predefined external program";
		}
	}

	//______________________ executable_path ------------------------->

	static String executable_pathkey = "executable_path";
	public DataString getObjExecutable_path() {
		try {
			DataString obj = (DataString) getData(executable_pathkey); 
			if (obj == null) {
				obj = new DataString(executable_pathkey);
				addData(obj);
			}
			return obj;
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	public void setExecutable_path(String v) {
		try {
			getObjExecutable_path().setValue(v);
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}

	/**
	 * Returns an empty string when the entry has the wrong type, matching the constructor's
	 * default.
	 */
	public String executable_path() {
		try {
			return getObjExecutable_path().getValue();
		} catch (Throwable tr) {
			return "";
		}
	}

	//______________________ executable_args ------------------------->

	static String executable_argskey = "executable_args";
	public DataString getObjExecutable_args() {
		try {
			DataString obj = (DataString) getData(executable_argskey); 
			if (obj == null) {
				obj = new DataString(executable_argskey);
				addData(obj);
			}
			return obj;
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	}

	public void setExecutable_args(String v) {
		try {
			getObjExecutable_args().setValue(v);
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}

	/**
	 * Same fallback as executable_path: an empty string on any failure.
	 */
	public String executable_args() {
		try {
			return getObjExecutable_args().getValue();
		} catch (Throwable tr) {
			return "";
		}
	}
}
