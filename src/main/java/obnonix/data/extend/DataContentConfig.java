/*
 * Keeps a fixed record of three named children: a DataLong, a DataString and a nested
 * DataFilterRootConfig that starts null. Each child lives in its own field and in the $fix_array
 * slot at the index of its name. resetData, run by the constructor, builds both. addData routes
 * incoming children by key, copying scalar values into the existing holders and swapping in the
 * nested config object, while the read methods walk the shared array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataContentConfig extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataContentConfig.class);

		
	DataLong storage_id_val;
	DataString toolbar_id_val;
	DataFilterRootConfig root_config_val;
	Object[] $fix_array;
	String[] $fix_array_names;

	

	public DataContentConfig(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id(){
		return storage_id_val.getValue();
	}
		
	public DataString getObjToolbar_id() {
		return toolbar_id_val;
	}
	
	public void setToolbar_id(String v) {
		toolbar_id_val.setValue(v);
	}

	public String toolbar_id(){
		return toolbar_id_val.getValue();
	}
		
	public DataFilterRootConfig getObjRoot_config() {
		return root_config_val;
	}
	
	/**
	 * Stores the given object itself under root_config. A null argument throws at setKey.
	 */
	public void setRoot_config(DataFilterRootConfig obj) {
		obj.setKey("root_config");
		addData(obj);
	}

	public DataFilterRootConfig root_config(){
		// Null until setRoot_config or addData supplies one.
		return root_config_val;
	}


	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#toArray()
	 */
	public Object[] toArray() {
		// Returns the live array, not a copy, so changes made through it reach this record.
		return $fix_array;
	}
	

				
	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#resetData()
	 */	
	public void resetData(){
	    
	        storage_id_val = new DataLong("storage_id");
	storage_id_val.setValue(0);

	        toolbar_id_val = new DataString("toolbar_id");
	toolbar_id_val.setValue("");

			// Slot 2 stays null here, so getData, check and value skip it until a root config is
			// added.
			root_config_val = null;

			Object [] array = new Object[] {
				storage_id_val
												,toolbar_id_val
												,root_config_val
											};
			
			String [] array_names = new String[] {
				"storage_id"
												,"toolbar_id"
												,"root_config"
											};
			$fix_array = array;
			$fix_array_names = array_names;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#addData(IData)
	 */
	public void addData(IData value){
		// A matching scalar key copies the value into the existing holder and returns, while
		// root_config replaces both the field and slot 2. Keys outside the three names are
		// ignored.
		for (int i = 0; i < $fix_array.length; i++) {
			// A child of the wrong type under a known key is logged here and dropped rather than
			// thrown to the caller.
			try {
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id")) ){
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("toolbar_id")) ){
					DataString new_data = (DataString)value;
					toolbar_id_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("root_config")) ){
					root_config_val = (DataFilterRootConfig)value;
					$fix_array[i]= root_config_val;
					return;
				}
							} catch(Throwable tr){
				logger.error(tr.getMessage());
			}
		}
	}
		
	/* (non-Javadoc)
	 * @see obnonix.data.IData#size()
	 */
	public int size(){
		// Always 3, even while root_config is null.
		return $fix_array.length;
	}
	
	

	/* (non-Javadoc)
	 * @see obnonix.data.IData#getData(java.lang.Object)
	 */
	public IData getData(Object key){
		for (int i = 0; i < $fix_array.length; i++) {
			// Compares each child's own key, so an unknown or null key returns null and the empty
			// root slot is never matched.
			if( ($fix_array[i] != null) && ( ( (IData)$fix_array[i] ).key().equals(key) ) ){
                   return (IData)$fix_array[i];
			}
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#sqlValue()
	 */
	public Object sqlValue() {
		return new String("");
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#setSqlValue(java.lang.Object)
	 */
	public void setSqlValue(Object value) {}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#check()
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// & instead of && so every present field is checked.
			if (d != null) {
				result = d.check() & result;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#value()
	 */
	public String value() {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d != null) {
				// Joins each present child's value with two trailing spaces; with root_config
				// unset, only two pieces appear.
				value += d.value() + "  ";
			}
		}
		return value;
	}

	
	
}
