/*
 * Holds one record of seventeen named settings (server, directory, port, three passkeys,
 * credentials, time handling, mode and reading markers), each kept in a typed value wrapper. It
 * exposes them through per-setting accessors and through the generic IDataList interface.
 * resetData builds every wrapper with its default and fills two index-aligned arrays, fields and
 * fieldNames, which toArray, size, getData, addData, check and value all walk. Setters and addData
 * write into the existing wrappers rather than replacing them, so a wrapper fetched earlier stays
 * live until the next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTimestamp;
import obnonix.helpers.LoggerMngr;

import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class DataGprsInfo extends DataImpl implements IDataList {
	/**
	 * Shared by all instances; addData reports swallowed exceptions here by message only, so the
	 * stack trace is not kept.
	 */
	static Logger logger = LoggerMngr.getLogger(DataGprsInfo.class);
	
    /**
     * Each wrapper is created in resetData under the same key as its fieldNames entry, and getObj
     * accessors hand out the wrapper itself, so writes through it change this record.
     */
    DataLong storage_id_val;
	DataString server_val;
	DataString directory_val;
	DataString port_val;
	DataString passkey1_val;
	DataString passkey2_val;
	DataString passkey3_val;
	DataString gprs_device_val;
	DataString user_val;
	DataString pwd_val;
	DataInt time_offset_val;
	DataString time_format_val;
	DataInt mode_val;
	DataBoolean use_mbus_dll_val;
	DataTimestamp last_reading_date_val;
	DataInt last_reading_offset_val;
	DataBoolean delete_tour_files_after_download_val;

	/**
	 * fields[i] and fieldNames[i] describe the same setting; both arrays are rebuilt together in
	 * resetData and must keep the same order and length, because addData bounds its loop by fields
	 * but indexes fieldNames with the same counter.
	 */
	Object[] fields;
	String[] fieldNames;

	public DataGprsInfo(String key) {
		// resetData must run before any accessor: the wrappers stay null until it does, and every
		// getter and setter dereferences them directly.
		super(key);
		resetData();
	}

	/**
	 * Each setting has three accessors: getObj returns the live wrapper, the set method writes
	 * through it, and the bare-name method reads its current value.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjServer() {
		return server_val;
	}

	public void setServer(String v) {
		server_val.setValue(v);
	}

	public String server() {
		return server_val.getValue();
	}

	public DataString getObjDirectory() {
		return directory_val;
	}

	public void setDirectory(String v) {
		directory_val.setValue(v);
	}

	public String directory() {
		return directory_val.getValue();
	}

	public DataString getObjPort() {
		return port_val;
	}

	public void setPort(String v) {
		port_val.setValue(v);
	}

	public String port() {
		return port_val.getValue();
	}

	public DataString getObjPasskey1() {
		return passkey1_val;
	}

	public void setPasskey1(String v) {
		passkey1_val.setValue(v);
	}

	public String passkey1() {
		return passkey1_val.getValue();
	}

	public DataString getObjPasskey2() {
		return passkey2_val;
	}

	public void setPasskey2(String v) {
		passkey2_val.setValue(v);
	}

	public String passkey2() {
		return passkey2_val.getValue();
	}

	public DataString getObjPasskey3() {
		return passkey3_val;
	}

	public void setPasskey3(String v) {
		passkey3_val.setValue(v);
	}

	public String passkey3() {
		return passkey3_val.getValue();
	}

	public DataString getObjGprs_device() {
		return gprs_device_val;
	}

	public void setGprs_device(String v) {
		gprs_device_val.setValue(v);
	}

	public String gprs_device() {
		return gprs_device_val.getValue();
	}

	public DataString getObjUser() {
		return user_val;
	}

	public void setUser(String v) {
		user_val.setValue(v);
	}

	public String user() {
		return user_val.getValue();
	}

	public DataString getObjPwd() {
		return pwd_val;
	}

	public void setPwd(String v) {
		pwd_val.setValue(v);
	}

	public String pwd() {
		return pwd_val.getValue();
	}

	public DataInt getObjTime_offset() {
		return time_offset_val;
	}

	public void setTime_offset(int v) {
		time_offset_val.setValue(v);
	}

	public int time_offset() {
		return time_offset_val.getValue();
	}

	public DataString getObjTime_format() {
		return time_format_val;
	}

	public void setTime_format(String v) {
		time_format_val.setValue(v);
	}

	public String time_format() {
		return time_format_val.getValue();
	}

	public DataInt getObjMode() {
		return mode_val;
	}

	public void setMode(int v) {
		mode_val.setValue(v);
	}

	public int mode() {
		return mode_val.getValue();
	}

	public DataBoolean getObjUse_mbus_dll() {
		return use_mbus_dll_val;
	}

	public void setUse_mbus_dll(boolean v) {
		use_mbus_dll_val.setValue(v);
	}

	public boolean use_mbus_dll() {
		return use_mbus_dll_val.getValue();
	}

	public DataTimestamp getObjLast_reading_date() {
		return last_reading_date_val;
	}

	public void setLast_reading_date(Timestamp v) {
		last_reading_date_val.setValue(v);
	}

	public Timestamp last_reading_date() {
		return last_reading_date_val.getValue();
	}

	public DataInt getObjLast_reading_offset() {
		return last_reading_offset_val;
	}

	public void setLast_reading_offset(int v) {
		last_reading_offset_val.setValue(v);
	}

	public int last_reading_offset() {
		return last_reading_offset_val.getValue();
	}

	public DataBoolean getObjDelete_tour_files_after_download() {
		return delete_tour_files_after_download_val;
	}

	public void setDelete_tour_files_after_download(boolean v) {
		delete_tour_files_after_download_val.setValue(v);
	}

	public boolean delete_tour_files_after_download() {
		return delete_tour_files_after_download_val.getValue();
	}

	@Override
	public Object[] toArray() {
		// Returns the internal array, not a copy, so changes to its slots are seen by getData,
		// check, value and size.
		return fields;
	}

	@Override
	public void resetData() {
		// Fresh wrappers replace the old ones, so any wrapper fetched before this call is detached
		// from the record and later writes to it are not seen here.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);

		this.server_val = new DataString("server");
		this.server_val.setValue("");

		this.directory_val = new DataString("directory");
		this.directory_val.setValue("");

		this.port_val = new DataString("port");
		// The port is kept as text and defaults to "80".
		this.port_val.setValue("80");

		this.passkey1_val = new DataString("passkey1");
		// passkey1 and passkey2 start with non-empty defaults, while passkey3 and the user and pwd
		// credentials start empty.
		this.passkey1_val.setValue("PASSKEY1_PLACEHOLDER");

		this.passkey2_val = new DataString("passkey2");
		this.passkey2_val.setValue("PASSKEY2_PLACEHOLDER");

		this.passkey3_val = new DataString("passkey3");
		this.passkey3_val.setValue("");

		this.gprs_device_val = new DataString("gprs_device");
		this.gprs_device_val.setValue("");

		this.user_val = new DataString("user");
		this.user_val.setValue("");

		this.pwd_val = new DataString("pwd");
		this.pwd_val.setValue("");

		this.time_offset_val = new DataInt("time_offset");
		this.time_offset_val.setValue(0);

		this.time_format_val = new DataString("time_format");
		this.time_format_val.setValue(
				"yyyy-MM-dd HH:mm");

		this.mode_val = new DataInt("mode");
		this.mode_val.setValue(0);

		this.use_mbus_dll_val = new DataBoolean("use_mbus_dll");
		this.use_mbus_dll_val.setValue(true);

		this.last_reading_date_val = new DataTimestamp("last_reading_date");
		// Defaults to the epoch instant, millisecond zero.
		this.last_reading_date_val.setValue(
				new Timestamp(0));

		this.last_reading_offset_val = new DataInt("last_reading_offset");
		// Defaults to -1, unlike time_offset and mode, which start at 0.
		this.last_reading_offset_val.setValue(-1);

		this.delete_tour_files_after_download_val = new DataBoolean("delete_tour_files_after_download");
		this.delete_tour_files_after_download_val.setValue(false);

		// Order here must match itemNames entry for entry; size() reports this array's length,
		// seventeen.
		Object[] items = {
				this.storage_id_val,
				this.server_val, this.directory_val,
				this.port_val, this.passkey1_val,
				this.passkey2_val, this.passkey3_val,
				this.gprs_device_val, this.user_val,
				this.pwd_val, this.time_offset_val,
				this.time_format_val, this.mode_val,
				this.use_mbus_dll_val, this.last_reading_date_val,
				this.last_reading_offset_val, this.delete_tour_files_after_download_val
		};

		String[] itemNames = {
				"storage_id", "server", "directory", "port",
				"passkey1", "passkey2", "passkey3", "gprs_device",
				"user", "pwd", "time_offset", "time_format",
				"mode", "use_mbus_dll", "last_reading_date",
				"last_reading_offset", "delete_tour_files_after_download"
		};

		this.fields = items;
		this.fieldNames = itemNames;
	}

	@Override
	public void addData(IData value) {
		// Copies the value of an incoming wrapper into the existing wrapper with the same key. For
		// a DataInt keyed "mode", indexes 0 to 11 fail the name test, at index 12 fieldNames[12]
		// is "mode", so mode_val takes the value and the method returns. A key that is in no
		// branch leaves every setting unchanged.
		for (int i = 0; i < fields.length; i++)
			try {
			// Both tests must hold, so each branch can fire only at the one index whose name
			// equals its key.
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("storage_id"))) {
				// If the incoming wrapper's type does not match the setting, this cast throws; the
				// catch logs it and the loop moves on, but no later index carries the same name,
				// so nothing is stored.
				DataLong new_data = (DataLong) value;

				this.storage_id_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("server"))) {
				DataString new_data = (DataString) value;

				this.server_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("directory"))) {
				DataString new_data = (DataString) value;

				this.directory_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("port"))) {
				DataString new_data = (DataString) value;

				this.port_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("passkey1"))) {
				DataString new_data = (DataString) value;

				this.passkey1_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("passkey2"))) {
				DataString new_data = (DataString) value;

				this.passkey2_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("passkey3"))) {
				DataString new_data = (DataString) value;

				this.passkey3_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("gprs_device"))) {
				DataString new_data = (DataString) value;

				this.gprs_device_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("user"))) {
				DataString new_data = (DataString) value;

				this.user_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("pwd"))) {
				DataString new_data = (DataString) value;

				this.pwd_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("time_offset"))) {
				DataInt new_data = (DataInt) value;

				this.time_offset_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("time_format"))) {
				DataString new_data = (DataString) value;

				this.time_format_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("mode"))) {
				DataInt new_data = (DataInt) value;

				this.mode_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("use_mbus_dll"))) {
				DataBoolean new_data = (DataBoolean) value;

				this.use_mbus_dll_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("last_reading_date"))) {
				DataTimestamp new_data = (DataTimestamp) value;

				this.last_reading_date_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("last_reading_offset"))) {
				DataInt new_data = (DataInt) value;

				this.last_reading_offset_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("delete_tour_files_after_download"))) {
				DataBoolean new_data = (DataBoolean) value;

				this.delete_tour_files_after_download_val.setValue(
						new_data.getValue());
				return;
			}
			} catch (Throwable e) {
				// The try covers a single iteration, so a failure such as a null value is logged
				// once per index instead of ending the loop.
				logger.error(e.getMessage());
			}
	}

	@Override
	public int size() {
		return this.fields.length;
	}

	@Override
	public IData getData(Object key) {
		// Matches on each wrapper's own key rather than on fieldNames, skipping null slots and
		// returning the first match, or null when none matches.
		for (int i = 0; i < this.fields.length; i++) {
			if (this.fields[i] == null) {
				continue;
			}
			if (((IData) this.fields[i]).key().equals(key))
				return (IData) this.fields[i];
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns a new empty string on every call.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {
	}

	@Override
	public boolean check() {
		boolean result = true;

		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];

			// The non-short-circuit & runs every field's check even after one has failed; the
			// result is true only when all pass, and the ternary yields result unchanged.
			result = (d.check()) & (result ? true : false);
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";

		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];

			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

	
}
