/*
 * Holds the settings of one theme as typed data holders under fixed names, reachable through named
 * getters and setters or through the generic keyed-list calls. resetData creates every holder with
 * its default and fills fixArray and the parallel fixArrayNames; the constructor runs it once.
 * addData finds the slot whose name matches the incoming item's key and copies the value into the
 * existing holder. The exception is theme_config, whose incoming wrapper replaces both the field
 * and its fixArray slot. size, getData, check, value and toArray all read fixArray, so they
 * reflect the latest addData or reset.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Keeps twelve settings. Fields and fixArray slots must share holder objects: resetData sets this
 * up, and addData keeps it when it swaps in a theme_config wrapper.
 */
public class DataDataThemeConfig  extends DataImpl implements IDataList
{
	/**
	 * Shared by every instance and used only by addData, to log the message of a failed cast or
	 * copy.
	 */
	static Logger logger = LoggerMngr.getLogger(DataDataThemeConfig.class);
	DataLong storage_id_val;
    
    DataString theme_class_val;
    
    DataString theme_name_val;
    
    DataString theme_description_val;
    
    /**
     * The only setting replaced by reference: addData stores the incoming wrapper here and at
     * fixArray[4].
     */
    DataWrapper theme_config_val;
    
    DataBoolean theme_has_times_val;
    
    DataBoolean theme_has_max_slice_val;
    
    DataInt theme_max_slice_years_val;
    
    DataInt theme_max_slice_months_val;
    
    DataInt theme_max_slice_weeks_val;
    
    DataInt theme_max_slice_days_val;
    
    DataInt theme_max_slice_hours_val;
    
    
		//////////
		//
		// public access to data
		//
		/////////
		/**
		 * getter for storage_id
		*/
		public DataLong getObjStorage_id() {
			// Returns the live holder, so setting a value on it changes this theme directly;
			// fixArray[0] is the same object.
			return storage_id_val;
		}
		/**
		 * setter for storage_id
		*/
		public  void setStorage_id(long v) {
			this.storage_id_val.setValue(v);
			
		}
		/**
		 * getter for storage_id
		*/
		public long storage_id() {
			return storage_id_val.getValue();
		}
    
		/**
		 * getter for theme_class
		*/
		public DataString getObjTheme_class() {
			return theme_class_val;
		}
		/**
		 * setter for theme_class
		*/
		public  void setTheme_class(String v) {
			this.theme_class_val.setValue(v);
			
		}
		/**
		 * getter for theme_class
		*/
		public String theme_class() {
			return theme_class_val.getValue();
		}
    
		/**
		 * getter for theme_name
		*/
		public DataString getObjTheme_name() {
			return theme_name_val;
		}
		/**
		 * setter for theme_name
		*/
		public  void setTheme_name(String v) {
			this.theme_name_val.setValue(v);
			
		}
		/**
		 * getter for theme_name
		*/
		public String theme_name() {
			return theme_name_val.getValue();
		}
    
		/**
		 * getter for theme_description
		*/
		public DataString getObjTheme_description() {
			return theme_description_val;
		}
		/**
		 * setter for theme_description
		*/
		public  void setTheme_description(String v) {
			this.theme_description_val.setValue(v);
			
		}
		/**
		 * getter for theme_description
		*/
		public String theme_description() {
			return theme_description_val.getValue();
		}
    
		public DataWrapper getObjTheme_config() {
			return theme_config_val;
		}
		
		public void setTheme_config(DataWrapper obj) {
			// Relabels the caller's wrapper as theme_config so that addData routes it to index 4
			// and adopts that very object. Any key the caller had set on it is overwritten.
			obj.setKey("theme_config");
			this
					.addData(obj);
		}
		
		public  DataWrapper theme_config() {
			return theme_config_val;
		}
    
		/**
		 * getter for theme_has_times
		*/
		public DataBoolean getObjTheme_has_times() {
			return theme_has_times_val;
		}
		/**
		 * setter for theme_has_times
		*/
		public  void setTheme_has_times(boolean v) {
			this.theme_has_times_val.setValue(v);
			
		}
		/**
		 * getter for theme_has_times
		*/
		public boolean theme_has_times() {
			return theme_has_times_val.getValue();
		}
    
		/**
		 * getter for theme_has_max_slice
		*/
		public DataBoolean getObjTheme_has_max_slice() {
			return theme_has_max_slice_val;
		}
		/**
		 * setter for theme_has_max_slice
		*/
		public  void setTheme_has_max_slice(boolean v) {
			this.theme_has_max_slice_val.setValue(v);
			
		}
		/**
		 * getter for theme_has_max_slice
		*/
		public boolean theme_has_max_slice() {
			return theme_has_max_slice_val.getValue();
		}
    
		/**
		 * getter for theme_max_slice_years
		*/
		public DataInt getObjTheme_max_slice_years() {
			return theme_max_slice_years_val;
		}
		/**
		 * setter for theme_max_slice_years
		*/
		public  void setTheme_max_slice_years(int v) {
			this.theme_max_slice_years_val.setValue(v);
			
		}
		/**
		 * getter for theme_max_slice_years
		*/
		public int theme_max_slice_years() {
			return theme_max_slice_years_val.getValue();
		}
    
		/**
		 * getter for theme_max_slice_months
		*/
		public DataInt getObjTheme_max_slice_months() {
			return theme_max_slice_months_val;
		}
		/**
		 * setter for theme_max_slice_months
		*/
		public  void setTheme_max_slice_months(int v) {
			this.theme_max_slice_months_val.setValue(v);
			
		}
		/**
		 * getter for theme_max_slice_months
		*/
		public int theme_max_slice_months() {
			return theme_max_slice_months_val.getValue();
		}
    
		/**
		 * getter for theme_max_slice_weeks
		*/
		public DataInt getObjTheme_max_slice_weeks() {
			return theme_max_slice_weeks_val;
		}
		/**
		 * setter for theme_max_slice_weeks
		*/
		public  void setTheme_max_slice_weeks(int v) {
			this.theme_max_slice_weeks_val.setValue(v);
			
		}
		/**
		 * getter for theme_max_slice_weeks
		*/
		public int theme_max_slice_weeks() {
			return theme_max_slice_weeks_val.getValue();
		}
    
		/**
		 * getter for theme_max_slice_days
		*/
		public DataInt getObjTheme_max_slice_days() {
			return theme_max_slice_days_val;
		}
		/**
		 * setter for theme_max_slice_days
		*/
		public  void setTheme_max_slice_days(int v) {
			this.theme_max_slice_days_val.setValue(v);
			
		}
		/**
		 * getter for theme_max_slice_days
		*/
		public int theme_max_slice_days() {
			return theme_max_slice_days_val.getValue();
		}
    
		/**
		 * getter for theme_max_slice_hours
		*/
		public DataInt getObjTheme_max_slice_hours() {
			return theme_max_slice_hours_val;
		}
		/**
		 * setter for theme_max_slice_hours
		*/
		public  void setTheme_max_slice_hours(int v) {
			this.theme_max_slice_hours_val.setValue(v);
			
		}
		/**
		 * getter for theme_max_slice_hours
		*/
		public int theme_max_slice_hours() {
			return theme_max_slice_hours_val.getValue();
		}
    
	/**
	 * constructor of DataDataThemeConfig
	 */
	public DataDataThemeConfig(String key) {
		super(key);
		// Must run before the named accessors are used, since each holder field is null until
		// resetData creates it.
		resetData();
	}
	/**
	 * Holders in a fixed order, where index i pairs with fixArrayNames[i]. addData depends on this
	 * pairing to replace the wrapper at the right slot.
	 */
	Object[] fixArray;
	String[] fixArrayNames;
	public  Object[] toArray() {
		// Returns the internal array itself, so a caller changing its slots changes what getData,
		// check and value report.
		return fixArray;
	}
	/**
	 * method to initialize all data
	 */
	public void resetData() {
		 
		// Creates new holders on every call, so earlier getObj references and any wrapper set
		// through setTheme_config are detached from this object.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0l);
		this.theme_class_val = new DataString("theme_class");
		this.theme_class_val.setValue("");
		this.theme_name_val = new DataString("theme_name");
		this.theme_name_val.setValue("");
		this.theme_description_val = new DataString("theme_description");
		this.theme_description_val.setValue("");
		// Unlike the other holders, the wrapper is given no value here.
		this.theme_config_val = new DataWrapper("theme_config");
		this.theme_has_times_val = new DataBoolean("theme_has_times");
		// Defaults: times on, max slice off, and each of the five slice counts set to 0.
		this.theme_has_times_val.setValue(true);
		this.theme_has_max_slice_val = new DataBoolean("theme_has_max_slice");
		this.theme_has_max_slice_val.setValue(false);
		this.theme_max_slice_years_val = new DataInt("theme_max_slice_years");
		this.theme_max_slice_years_val.setValue(0);
		this.theme_max_slice_months_val = new DataInt("theme_max_slice_months");
		this.theme_max_slice_months_val.setValue(0);
		this.theme_max_slice_weeks_val = new DataInt("theme_max_slice_weeks");
		this.theme_max_slice_weeks_val.setValue(0);
		this.theme_max_slice_days_val = new DataInt("theme_max_slice_days");
		this.theme_max_slice_days_val.setValue(0);
		this.theme_max_slice_hours_val = new DataInt("theme_max_slice_hours");
		this.theme_max_slice_hours_val.setValue(0);
		
		// The order must match arrayNames below entry for entry, because addData picks the slot to
		// overwrite by the name at the same index.
		Object[] array = {storage_id_val , 
			theme_class_val , 
			theme_name_val , 
			theme_description_val , 
			theme_config_val , 
			theme_has_times_val , 
			theme_has_max_slice_val , 
			theme_max_slice_years_val , 
			theme_max_slice_months_val , 
			theme_max_slice_weeks_val , 
			theme_max_slice_days_val , 
			theme_max_slice_hours_val } ;
			String[] arrayNames = {"storage_id", 
			"theme_class", 
			"theme_name", 
			"theme_description", 
			"theme_config", 
			"theme_has_times", 
			"theme_has_max_slice", 
			"theme_max_slice_years", 
			"theme_max_slice_months", 
			"theme_max_slice_weeks", 
			"theme_max_slice_days", 
			"theme_max_slice_hours"};
			fixArray = array;
			fixArrayNames = arrayNames;
	}
	
	/**
	 * to set data by another data
	 * @param value
	 */
	public void addData(IData value) {
		// The first index whose name equals the item's key handles it and returns; a key missing
		// from fixArrayNames changes nothing. Example: a DataInt keyed theme_max_slice_days
		// holding 3 passes indexes 0 to 9, matches at 10, and theme_max_slice_days_val becomes 3.
		for (int i = 0; i < fixArray.length; i++) {
			// Catching inside the loop means a failure is logged and the scan continues without
			// effect. Example: a DataString keyed theme_has_times fails the DataBoolean cast at
			// index 5, is logged, and indexes 6 to 11 do not match, so the flag keeps its value.
			try {
				
			// ======================================
			// checking storage_id
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("storage_id")
			){
				DataLong new_data = (DataLong) value;
				// Scalar settings copy into the existing holder, so the field and its fixArray
				// slot keep pointing at the same object.
				this.storage_id_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_class
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_class")
			){
				DataString new_data = (DataString) value;
				this.theme_class_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_name
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_name")
			){
				DataString new_data = (DataString) value;
				this.theme_name_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_description
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_description")
			){
				DataString new_data = (DataString) value;
				this.theme_description_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_config
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_config")
			){
				// The wrapper is taken as it is. Writing it into fixArray[i] as well keeps
				// getData, check and value in step with the field.
				this.theme_config_val= (DataWrapper) value;
				fixArray[i] = this.theme_config_val;
				return;
			}
			// ======================================
			// ======================================
			// checking theme_has_times
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_has_times")
			){
				DataBoolean new_data = (DataBoolean) value;
				this.theme_has_times_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_has_max_slice
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_has_max_slice")
			){
				DataBoolean new_data = (DataBoolean) value;
				this.theme_has_max_slice_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_max_slice_years
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_max_slice_years")
			){
				DataInt new_data = (DataInt) value;
				this.theme_max_slice_years_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_max_slice_months
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_max_slice_months")
			){
				DataInt new_data = (DataInt) value;
				this.theme_max_slice_months_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_max_slice_weeks
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_max_slice_weeks")
			){
				DataInt new_data = (DataInt) value;
				this.theme_max_slice_weeks_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_max_slice_days
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_max_slice_days")
			){
				DataInt new_data = (DataInt) value;
				this.theme_max_slice_days_val.setValue(new_data.getValue());
				return;
			}
			// ======================================
			// ======================================
			// checking theme_max_slice_hours
			// ======================================
			if (fixArrayNames[i].equals(value.key()) &&
				value.key().equals("theme_max_slice_hours")
			){
				DataInt new_data = (DataInt) value;
				this.theme_max_slice_hours_val.setValue(new_data.getValue());
				return;
			}
			// ======================================

			} catch (Throwable tr) {
				// Only the message is logged; the caller gets no exception and no return value
				// showing that the item was skipped.
				logger.error(tr.getMessage());
			}
		}
	}
	public int size() {
		// Counts the fixed slots, 12 here, no matter what they hold.
		return fixArray.length;
	}
	public IData getData(Object key) {
		// Linear search on each holder's own key. Returns the first holder whose key equals the
		// argument, or null when none does.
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

		// No SQL form of its own: the result is always an empty string, and setSqlValue ignores
		// its argument.
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	/**
	 * method to check ist all data valid
	 */
	public boolean check() {
		boolean result = true;
		// &= keeps the loop going after a failure, so check runs on every holder; the result is
		// true only if all of them pass.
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
		// Joins each non-null holder's value, each followed by two spaces, in fixArray order.
		// Holders reading x and y give "x  y  ".
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null)
				value += (d.value() + "  ");
		}
		return value;
	}
	
}
