/*
 * Holds a wizard configuration record: a storage id, a page configuration wrapper and two string
 * keys, kept in holders that fixArray and fixArrayNames pair by index. resetData fills them with
 * defaults, addData routes a keyed value into the matching slot, and getData, check and value read
 * the slots back.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWizardPageConfigWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfig extends DataImpl implements IDataWizardConfig, IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardConfig.class);

	DataLong storage_id_val;
	DataWizardPageConfigWrapper wizard_page_val;
	DataString menu_key_val;
	DataString description_key_val;

	Object fixArray[];
	String fixArrayNames[];
	
	public DataWizardConfig(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}	
	
	
	public DataWizardPageConfigWrapper getObjWizard_page() {
		return wizard_page_val;
	}

	/**
	 * Renaming the key to "wizard_page" routes the object to that slot in addData, where it
	 * replaces the current wrapper.
	 */
	public void setWizard_page(DataWizardPageConfigWrapper obj) {
		obj.setKey("wizard_page");
		addData(obj);
	}
	
	public DataWizardPageConfigWrapper wizard_page() {
		return wizard_page_val;
	}	
	
	public DataString getObjMenu_key() {
		return menu_key_val;
	}

	public void setMenu_key(String v) {
		this.menu_key_val.setValue(v);
	}
	
	public String menu_key() {
		return menu_key_val.getValue();
	}	
	
	
	public DataString getObjDescription_key() {
		return description_key_val;
	}

	public void setDescription_key(String v) {
		this.description_key_val.setValue(v);
	}
	
	public String description_key() {
		return description_key_val.getValue();
	}	
	

	/**
	 * Returns the internal array itself; writes into it change what getData, check and value see.
	 */
	public Object[] toArray() {
		return fixArray;
	}
	
	/**
	 * Unlike the scalar slots, wizard_page starts as a new empty wrapper, so no slot is null after
	 * a reset; both string keys default to "abort".
	 */
	public void resetData() {
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		
		wizard_page_val = new DataWizardPageConfigWrapper("wizard_page");
		
		
		menu_key_val = new DataString("menu_key");
		menu_key_val.setValue("abort");
		
		
		description_key_val = new DataString("description_key");
		description_key_val.setValue("abort");
		

		Object array[] = {
			storage_id_val,
			wizard_page_val,
			menu_key_val,
			description_key_val
		} ;

		String array_names[] = {
			"storage_id",
			"wizard_page",
			"menu_key",
			"description_key"
		} ;	
		
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	/**
	 * The wizard_page branch swaps in the given object and its fixArray slot, whereas the other
	 * branches copy into the existing holder; an unknown key changes nothing, a failed cast is
	 * logged once, and a null value is logged once per slot.
	 */
	public void addData(IData value) {
		for( int i = 0;i<this.fixArray.length; i++) {			
			try {
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("storage_id")) {
	
					DataLong new_data = (DataLong) value;			
					 this.storage_id_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("wizard_page")) {

					 this.wizard_page_val = (DataWizardPageConfigWrapper) value;
					 this.fixArray[i] = wizard_page_val;
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("menu_key")) {
	
					DataString new_data = (DataString) value;			
					 this.menu_key_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("description_key")) {
	
					DataString new_data = (DataString) value;			
					 this.description_key_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			} 
		}
	}
	
	public int size() {
		return this.fixArray.length;
	}
	
	public IData getData(Object key) {
		for( int i = 0;i<this.fixArray.length; i++) {
			if (this.fixArray[i] != null)
			if (((IData)this.fixArray[i]).key().equals(key))
				return (IData)this.fixArray[i];
		}
		return null;
	}
	
	public Object sqlValue() {
		return new String("");
	}
	
    public void setSqlValue(Object value) {
    }
    
	/**
	 * Runs every holder's check with & and has no null test; resetData and addData leave each slot
	 * filled.
	 */
	public boolean check() {
		boolean result = true;
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			result = d.check() & result;
		}
		return result;
	}
	
	/**
	 * Joins each holder's value followed by two spaces, e.g. "7  p  abort  abort  " for values 7,
	 * p, abort, abort.
	 */
	public String value() {
		String value = "";
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			if (d != null)
				value += d.value() +"  ";
		}
		return value;
	}
}
