/*
 * Holds a fixed set of database settings as typed data holders, each keyed by a setting name, and
 * exposes them both through named getters and setters and through generic keyed-list calls.
 * resetData builds every holder with its default value and records them in fixArray, with the
 * parallel fixArrayNames array giving the name at each index; the constructor runs it once.
 * addData sends an incoming keyed item to the matching setting. For scalar settings it copies the
 * value into the existing holder, but for the table and function lists it swaps in the incoming
 * object itself. size, getData, check, value and toArray all walk fixArray, so they see whatever
 * addData or the last reset placed there.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Keeps nineteen settings. The typed fields and the fixArray slots must point at the same holder
 * objects: resetData sets this up, and addData keeps it for the two list settings by writing to
 * both places.
 */
public class DataDBConfig  extends DataImpl implements IDataList
{
	/**
	 * Shared by every instance and used only in addData, to log the message of anything thrown
	 * while a value is cast or copied.
	 */
	static Logger logger = LoggerMngr.getLogger(DataDBConfig.class);
	/**
	 * Each holder field is replaced by a new object whenever resetData runs, so a reference taken
	 * earlier through a getObj getter no longer affects this configuration after a reset.
	 */
	DataLong storage_id_val;
    
    /**
     * Unlike the scalar holders, this reference itself is swapped by addData when a list keyed
     * table arrives, and the same object is written into fixArray at index 1.
     */
    IDataList table_val;
    
    DataString table_path_val;
    
    IDataList function_val;
    
    DataString function_path_val;
    
    DataString db_user_val;
    
    DataString db_pass_val;
    
    DataString db_uri_val;
    
    DataString db_name_val;
    
    DataString db_dummy_val;
    
    DataString db_dir_val;
    
    DataString db_backup_dir_val;
    
    DataString db_service_name_val;
    
    DataString db_listener_name_val;
    
    DataString db_users_tablespace_val;
    
    DataString db_index_tablespace_val;
    
    DataBoolean check_db_license_only_val;
    
    DataBoolean update_db_license_val;
    
    DataString db_locale_val;
    
    
		//////////
		//
		// public access to data
		//
		/////////
		/**
		 * getter for storage_id
		*/
		public DataLong getObjStorage_id() {
			// Returns the live holder rather than a copy, so setting a value on the returned
			// object changes this configuration directly.
			return storage_id_val;
		}
		/**
		 * setter for storage_id
		*/
		public  void setStorage_id(long v) {
			// Writes into the holder in place. fixArray[0] is the same object, so getData, check
			// and value see the new number at once.
			this.storage_id_val.setValue(v);
			
		}
		/**
		 * getter for storage_id
		*/
		public long storage_id() {
			// Reads through the holder, so the result reflects the latest setter call, addData or
			// reset.
			return storage_id_val.getValue();
		}
    
    
		public IDataList getObjTable() {
			return table_val;
		}
		
		public void setTable(IDataList obj) {
			// The key is forced to table on the caller's own object before routing, because
			// addData only acts on an item whose key matches a name in fixArrayNames. The caller's
			// list is then adopted as it is, not copied.
			obj.setKey("table");
			this
					.addData(obj);
		}
		
		public  IDataList table() {
			return table_val;
		}
    
		/**
		 * getter for table_path
		*/
		public DataString getObjTable_path() {
			return table_path_val;
		}
		/**
		 * setter for table_path
		*/
		public  void setTable_path(String v) {
			this.table_path_val.setValue(v);
			
		}
		/**
		 * getter for table_path
		*/
		public String table_path() {
			return table_path_val.getValue();
		}
    
    
		public IDataList getObjFunction() {
			return function_val;
		}
		
		public void setFunction(IDataList obj) {
			// Same routing as setTable: relabelling the key sends the list to index 3, where
			// addData replaces both function_val and fixArray[3] with the caller's object.
			obj.setKey("function");
			this
					.addData(obj);
		}
		
		public  IDataList function() {
			return function_val;
		}
    
		/**
		 * getter for function_path
		*/
		public DataString getObjFunction_path() {
			return function_path_val;
		}
		/**
		 * setter for function_path
		*/
		public  void setFunction_path(String v) {
			this.function_path_val.setValue(v);
			
		}
		/**
		 * getter for function_path
		*/
		public String function_path() {
			return function_path_val.getValue();
		}
    
		/**
		 * getter for db_user
		*/
		public DataString getObjDb_user() {
			return db_user_val;
		}
		/**
		 * setter for db_user
		*/
		public  void setDb_user(String v) {
			this.db_user_val.setValue(v);
			
		}
		/**
		 * getter for db_user
		*/
		public String db_user() {
			return db_user_val.getValue();
		}
    
		/**
		 * getter for db_pass
		*/
		public DataString getObjDb_pass() {
			return db_pass_val;
		}
		/**
		 * setter for db_pass
		*/
		public  void setDb_pass(String v) {
			this.db_pass_val.setValue(v);
			
		}
		/**
		 * getter for db_pass
		*/
		public String db_pass() {
			return db_pass_val.getValue();
		}
    
		/**
		 * getter for db_uri
		*/
		public DataString getObjDb_uri() {
			return db_uri_val;
		}
		/**
		 * setter for db_uri
		*/
		public  void setDb_uri(String v) {
			this.db_uri_val.setValue(v);
			
		}
		/**
		 * getter for db_uri
		*/
		public String db_uri() {
			return db_uri_val.getValue();
		}
    
		/**
		 * getter for db_name
		*/
		public DataString getObjDb_name() {
			return db_name_val;
		}
		/**
		 * setter for db_name
		*/
		public  void setDb_name(String v) {
			this.db_name_val.setValue(v);
			
		}
		/**
		 * getter for db_name
		*/
		public String db_name() {
			return db_name_val.getValue();
		}
    
		/**
		 * getter for db_dummy
		*/
		public DataString getObjDb_dummy() {
			return db_dummy_val;
		}
		/**
		 * setter for db_dummy
		*/
		public  void setDb_dummy(String v) {
			this.db_dummy_val.setValue(v);
			
		}
		/**
		 * getter for db_dummy
		*/
		public String db_dummy() {
			return db_dummy_val.getValue();
		}
    
		/**
		 * getter for db_dir
		*/
		public DataString getObjDb_dir() {
			return db_dir_val;
		}
		/**
		 * setter for db_dir
		*/
		public  void setDb_dir(String v) {
			this.db_dir_val.setValue(v);
			
		}
		/**
		 * getter for db_dir
		*/
		public String db_dir() {
			return db_dir_val.getValue();
		}
    
		/**
		 * getter for db_backup_dir
		*/
		public DataString getObjDb_backup_dir() {
			return db_backup_dir_val;
		}
		/**
		 * setter for db_backup_dir
		*/
		public  void setDb_backup_dir(String v) {
			this.db_backup_dir_val.setValue(v);
			
		}
		/**
		 * getter for db_backup_dir
		*/
		public String db_backup_dir() {
			return db_backup_dir_val.getValue();
		}
    
		/**
		 * getter for db_service_name
		*/
		public DataString getObjDb_service_name() {
			return db_service_name_val;
		}
		/**
		 * setter for db_service_name
		*/
		public  void setDb_service_name(String v) {
			this.db_service_name_val.setValue(v);
			
		}
		/**
		 * getter for db_service_name
		*/
		public String db_service_name() {
			return db_service_name_val.getValue();
		}
    
		/**
		 * getter for db_listener_name
		*/
		public DataString getObjDb_listener_name() {
			return db_listener_name_val;
		}
		/**
		 * setter for db_listener_name
		*/
		public  void setDb_listener_name(String v) {
			this.db_listener_name_val.setValue(v);
			
		}
		/**
		 * getter for db_listener_name
		*/
		public String db_listener_name() {
			return db_listener_name_val.getValue();
		}
    
		/**
		 * getter for db_users_tablespace
		*/
		public DataString getObjDb_users_tablespace() {
			return db_users_tablespace_val;
		}
		/**
		 * setter for db_users_tablespace
		*/
		public  void setDb_users_tablespace(String v) {
			this.db_users_tablespace_val.setValue(v);
			
		}
		/**
		 * getter for db_users_tablespace
		*/
		public String db_users_tablespace() {
			return db_users_tablespace_val.getValue();
		}
    
		/**
		 * getter for db_index_tablespace
		*/
		public DataString getObjDb_index_tablespace() {
			return db_index_tablespace_val;
		}
		/**
		 * setter for db_index_tablespace
		*/
		public  void setDb_index_tablespace(String v) {
			this.db_index_tablespace_val.setValue(v);
			
		}
		/**
		 * getter for db_index_tablespace
		*/
		public String db_index_tablespace() {
			return db_index_tablespace_val.getValue();
		}
    
		/**
		 * getter for check_db_license_only
		*/
		public DataBoolean getObjCheck_db_license_only() {
			return check_db_license_only_val;
		}
		/**
		 * setter for check_db_license_only
		*/
		public  void setCheck_db_license_only(boolean v) {
			this.check_db_license_only_val.setValue(v);
			
		}
		/**
		 * getter for check_db_license_only
		*/
		public boolean check_db_license_only() {
			return check_db_license_only_val.getValue();
		}
    
		/**
		 * getter for update_db_license
		*/
		public DataBoolean getObjUpdate_db_license() {
			return update_db_license_val;
		}
		/**
		 * setter for update_db_license
		*/
		public  void setUpdate_db_license(boolean v) {
			this.update_db_license_val.setValue(v);
			
		}
		/**
		 * getter for update_db_license
		*/
		public boolean update_db_license() {
			return update_db_license_val.getValue();
		}
    
		/**
		 * getter for db_locale
		*/
		public DataString getObjDb_locale() {
			return db_locale_val;
		}
		/**
		 * setter for db_locale
		*/
		public  void setDb_locale(String v) {
			this.db_locale_val.setValue(v);
			
		}
		/**
		 * getter for db_locale
		*/
		public String db_locale() {
			return db_locale_val.getValue();
		}
    
	/**
	 * constructor of DataDBConfig
	 */
	public DataDBConfig(String key) {
		super(key);
		// Must run before any named getter or setter is used, since every holder field is null
		// until resetData creates it.
		resetData();
	}
	/**
	 * Holders in a fixed order, where index i pairs with fixArrayNames[i]. addData relies on this
	 * pairing to pick the slot to overwrite when a list arrives.
	 */
	Object[] fixArray;
	String[] fixArrayNames;
	public  Object[] toArray() {
		// Hands out the internal array itself, so any change a caller makes to its slots alters
		// what getData, check and value report.
		return fixArray;
	}
	/**
	 * method to initialize all data
	 */
	public void resetData() {
		 
		// Builds new holders rather than clearing the old ones, so anything stored before is
		// dropped, including lists adopted through setTable or setFunction.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0l);
		// The table and function lists start empty and are given no value.
		this.table_val = new DataNodeList("table");
		this.table_path_val = new DataString("table_path");
		// The two path settings get relative-path defaults. Apart from these, only the two
		// tablespace names get non-empty text defaults, both USERS; every other text setting
		// starts as an empty string.
		this.table_path_val.setValue("static/database/tables");
		this.function_val = new DataNodeList("function");
		this.function_path_val = new DataString("function_path");
		this.function_path_val.setValue("tools/oracle/sql");
		this.db_user_val = new DataString("db_user");
		this.db_user_val.setValue("");
		this.db_pass_val = new DataString("db_pass");
		this.db_pass_val.setValue("");
		this.db_uri_val = new DataString("db_uri");
		this.db_uri_val.setValue("");
		this.db_name_val = new DataString("db_name");
		this.db_name_val.setValue("");
		this.db_dummy_val = new DataString("db_dummy");
		this.db_dummy_val.setValue("");
		this.db_dir_val = new DataString("db_dir");
		this.db_dir_val.setValue("");
		this.db_backup_dir_val = new DataString("db_backup_dir");
		this.db_backup_dir_val.setValue("");
		this.db_service_name_val = new DataString("db_service_name");
		this.db_service_name_val.setValue("");
		this.db_listener_name_val = new DataString("db_listener_name");
		this.db_listener_name_val.setValue("");
		this.db_users_tablespace_val = new DataString("db_users_tablespace");
		this.db_users_tablespace_val.setValue("USERS");
		this.db_index_tablespace_val = new DataString("db_index_tablespace");
		this.db_index_tablespace_val.setValue("USERS");
		this.check_db_license_only_val = new DataBoolean("check_db_license_only");
		// License flags default to checking off and updating on. A later reset restores these
		// defaults even after addData has changed them.
		this.check_db_license_only_val.setValue(false);
		this.update_db_license_val = new DataBoolean("update_db_license");
		this.update_db_license_val.setValue(true);
		this.db_locale_val = new DataString("db_locale");
		this.db_locale_val.setValue("");
		
		// The order here must match arrayNames below entry for entry, because addData chooses
		// which slot to overwrite by the name at the same index.
		Object[] array = {storage_id_val , 
			table_val , 
			table_path_val , 
			function_val , 
			function_path_val , 
			db_user_val , 
			db_pass_val , 
			db_uri_val , 
			db_name_val , 
			db_dummy_val , 
			db_dir_val , 
			db_backup_dir_val , 
			db_service_name_val , 
			db_listener_name_val , 
			db_users_tablespace_val , 
			db_index_tablespace_val , 
			check_db_license_only_val , 
			update_db_license_val , 
			db_locale_val } ;
			String[] arrayNames = {"storage_id", 
			"table", 
			"table_path", 
			"function", 
			"function_path", 
			"db_user", 
			"db_pass", 
			"db_uri", 
			"db_name", 
			"db_dummy", 
			"db_dir", 
			"db_backup_dir", 
			"db_service_name", 
			"db_listener_name", 
			"db_users_tablespace", 
			"db_index_tablespace", 
			"check_db_license_only", 
			"update_db_license", 
			"db_locale"};
			fixArray = array;
			fixArrayNames = arrayNames;
	}
	
	/**
	 * to set data by another data
	 * @param value
	 */
	public void addData(IData value) {
		// Scans the names in order; the first index whose name equals value.key() handles the item
		// and returns, so each call changes at most one setting. A key that names no setting
		// leaves everything unchanged. Example: a DataString keyed db_uri matches nothing at
		// indexes 0 to 6, matches at 7, and its text is copied into db_uri_val.
		for (int i = 0; i < fixArray.length; i++) {
			// The try sits inside the loop, so a thrown exception is logged and scanning goes on.
			// Since no later name can equal the same key, the setting keeps its old value.
			// Example: a DataString keyed storage_id fails the DataLong cast at index 0, is
			// logged, and indexes 1 to 18 do not match.
			try {
				
			// ======================================
			// checking storage_id
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("storage_id")
			){
				DataLong new_data = (DataLong) value;
				// Scalar settings copy the incoming value into the existing holder, so the holder
				// object, and the fixArray slot pointing at it, stay the same.
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking table
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("table")
			){
				IDataList new_data = (IDataList) value;
				// List settings adopt the incoming object itself. The fixArray slot must be
				// updated as well, or getData, check and value would keep reporting the old list.
				this.table_val= new_data;
				fixArray[i] = new_data;
				return;
			}
			// ======================================
			// ======================================
			// checking table_path
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("table_path")
			){
				DataString new_data = (DataString) value;
				this.table_path_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking function
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("function")
			){
				IDataList new_data = (IDataList) value;
				// Same two-place replacement as for table, here at index 3.
				this.function_val= new_data;
				fixArray[i] = new_data;
				return;
			}
			// ======================================
			// ======================================
			// checking function_path
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("function_path")
			){
				DataString new_data = (DataString) value;
				this.function_path_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_user
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_user")
			){
				DataString new_data = (DataString) value;
				this.db_user_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_pass
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_pass")
			){
				DataString new_data = (DataString) value;
				this.db_pass_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_uri
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_uri")
			){
				DataString new_data = (DataString) value;
				this.db_uri_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_name
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_name")
			){
				DataString new_data = (DataString) value;
				this.db_name_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_dummy
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_dummy")
			){
				DataString new_data = (DataString) value;
				this.db_dummy_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_dir
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_dir")
			){
				DataString new_data = (DataString) value;
				this.db_dir_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_backup_dir
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_backup_dir")
			){
				DataString new_data = (DataString) value;
				this.db_backup_dir_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_service_name
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_service_name")
			){
				DataString new_data = (DataString) value;
				this.db_service_name_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_listener_name
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_listener_name")
			){
				DataString new_data = (DataString) value;
				this.db_listener_name_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_users_tablespace
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_users_tablespace")
			){
				DataString new_data = (DataString) value;
				this.db_users_tablespace_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_index_tablespace
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_index_tablespace")
			){
				DataString new_data = (DataString) value;
				this.db_index_tablespace_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking check_db_license_only
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("check_db_license_only")
			){
				DataBoolean new_data = (DataBoolean) value;
				this.check_db_license_only_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking update_db_license
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("update_db_license")
			){
				DataBoolean new_data = (DataBoolean) value;
				this.update_db_license_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking db_locale
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("db_locale")
			){
				DataString new_data = (DataString) value;
				this.db_locale_val.setValue(new_data.getValue());
				return;
			}
			// ======================================

			} catch (Throwable tr) {
				// Only the message is logged; the exception does not reach the caller, and nothing
				// is returned to show the setting was skipped.
				logger.error(tr.getMessage());
			}
		}
	}
	public int size() {
		// Counts the fixed slots, 19 here, no matter what they hold.
		return fixArray.length;
	}
	public IData getData(Object key) {
		// Linear search on each holder's own key, not on fixArrayNames. A list adopted through
		// addData keeps the key it arrived with, which setTable and setFunction force to match its
		// slot. Returns null when no key equals the argument.
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null) {
				if (((IData) fixArray[i]).key().equals(key)) {
					return (IData) fixArray[i];
				}
			}
		}
		return null;

	}
	public Object sqlValue() {

		// This list has no SQL form of its own: the result is always an empty string, and
		// setSqlValue ignores its argument.
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	/**
	 * method to check ist all data valid
	 */
	public boolean check() {
		boolean result = true;
		// Uses &= instead of returning early, so check is called on every holder even after one
		// has failed. The result is true only if all of them pass.
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			result &= d.check();
		}
		return result;
	}

	/**
	 * method to get value of the data ( human readable)
	 * 
	 * @return value
	 */
	public String value() {
		String value = "";
		// Joins each non-null holder's value, each followed by two spaces, in fixArray order. For
		// holders reading a and b the result is "a  b  ", with the trailing separator kept.
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null)
				value += (d.value() + "  ");
		}
		return value;
	}
	
}
