/*
 * Holds one record as a fixed set of keyed value holders (a long, three strings, three ints, a
 * boolean and an optional tag selection) that can be read and written field by field or
 * generically by key. resetData builds fresh holders with defaults and lays them out in fixArray,
 * with fixArrayNames giving each slot's key at the same index. addData copies an incoming value
 * into the slot whose name matches its key, while getData, check and value read the holders back
 * through fixArray.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWapItem extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWapItem.class);

	DataLong storage_id_val;
	DataString RoundName_val;
	DataInt Progress_val;
	DataInt NumOfMeters_val;
	DataInt Size_val;
	DataString FileName_val;
	DataBoolean LoadFlag_val;
	DataString CompletLine_val;
    DataMeasTagSelection selection_val;
    
	/**
	 * Slot i holds the holder keyed fixArrayNames[i]; the selection slot stays null until addData
	 * fills it.
	 */
	Object fixArray[];
	String fixArrayNames[];
	
	public DataWapItem(String key) {
		super(key);
		resetData();
	}

	/**
	 * Returns the live holder, so setting a value on it changes this item; after resetData it is a
	 * different object.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}	
	
	
	public DataString getObjRoundName() {
		return RoundName_val;
	}

	public void setRoundName(String v) {
		this.RoundName_val.setValue(v);
	}
	
	public String RoundName() {
		return RoundName_val.getValue();
	}	
	
	
	public DataInt getObjProgress() {
		return Progress_val;
	}

	public void setProgress(int v) {
		this.Progress_val.setValue(v);
	}
	
	public int Progress() {
		return Progress_val.getValue();
	}	
	
	
	public DataInt getObjNumOfMeters() {
		return NumOfMeters_val;
	}

	public void setNumOfMeters(int v) {
		this.NumOfMeters_val.setValue(v);
	}
	
	public int NumOfMeters() {
		return NumOfMeters_val.getValue();
	}	
	
	
	public DataInt getObjSize() {
		return Size_val;
	}

	public void setSize(int v) {
		this.Size_val.setValue(v);
	}
	
	public int Size() {
		return Size_val.getValue();
	}	
	
	
	public DataString getObjFileName() {
		return FileName_val;
	}

	public void setFileName(String v) {
		this.FileName_val.setValue(v);
	}
	
	public String FileName() {
		return FileName_val.getValue();
	}	
	
	
	public DataBoolean getObjLoadFlag() {
		return LoadFlag_val;
	}

	public void setLoadFlag(boolean v) {
		this.LoadFlag_val.setValue(v);
	}
	
	public boolean LoadFlag() {
		return LoadFlag_val.getValue();
	}	
	
	
	public DataString getObjCompletLine() {
		return CompletLine_val;
	}

	public void setCompletLine(String v) {
		this.CompletLine_val.setValue(v);
	}
	
	public String CompletLine() {
		return CompletLine_val.getValue();
	}	
	
	public DataMeasTagSelection getObjSelection() {
		return selection_val;
	}

	/**
	 * The key is overwritten to "selection" first, so addData always puts the object in the
	 * selection slot, whatever key it carried.
	 */
	public void setSelection(DataMeasTagSelection obj) {
		obj.setKey("selection");
		addData(obj);
	}
	
	public DataMeasTagSelection selection() {
		return selection_val;
	}

	

	/**
	 * Returns the internal array itself, so writes into it change the slots that getData, check
	 * and value read.
	 */
	public Object[] toArray() {
		return fixArray;
	}
	
	/**
	 * Calling this after construction replaces every holder and drops any selection, so references
	 * taken earlier from the getObj methods are no longer part of this item.
	 */
	public void resetData() {
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		
		
		RoundName_val = new DataString("RoundName");
		RoundName_val.setValue("");
		
		
		Progress_val = new DataInt("Progress");
		Progress_val.setValue(0);
		
		
		NumOfMeters_val = new DataInt("NumOfMeters");
		NumOfMeters_val.setValue(0);
		
		
		Size_val = new DataInt("Size");
		Size_val.setValue(0);
		
		
		FileName_val = new DataString("FileName");
		FileName_val.setValue("");
		
		
		LoadFlag_val = new DataBoolean("LoadFlag");
		LoadFlag_val.setValue(false);
		
		
		CompletLine_val = new DataString("CompletLine");
		CompletLine_val.setValue("");
		
		
		selection_val = null;

		Object array[] = {
			storage_id_val,
			RoundName_val,
			Progress_val,
			NumOfMeters_val,
			Size_val,
			FileName_val,
			LoadFlag_val,
			CompletLine_val,
			selection_val
		} ;

		String array_names[] = {
			"storage_id",
			"RoundName",
			"Progress",
			"NumOfMeters",
			"Size",
			"FileName",
			"LoadFlag",
			"CompletLine",
			"selection"
		} ;	
		
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	/**
	 * Only the slot whose name equals value.key() acts: scalar values are copied into the existing
	 * holder, keeping its identity in fixArray, while a selection replaces both selection_val and
	 * its slot. A key matching no slot changes nothing and logs nothing.
	 */
	public void addData(IData value) {
		for( int i = 0;i<this.fixArray.length; i++) {			
			try {
				// Each else binds to the inner key test, so the chain runs only once the slot name
				// matches; a DataString keyed "Progress", for example, fails the cast and is
				// logged by message only.
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("storage_id")) {
	
					DataLong new_data = (DataLong) value;			
					 this.storage_id_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("RoundName")) {
	
					DataString new_data = (DataString) value;			
					 this.RoundName_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("Progress")) {
	
					DataInt new_data = (DataInt) value;			
					 this.Progress_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("NumOfMeters")) {
	
					DataInt new_data = (DataInt) value;			
					 this.NumOfMeters_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("Size")) {
	
					DataInt new_data = (DataInt) value;			
					 this.Size_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("FileName")) {
	
					DataString new_data = (DataString) value;			
					 this.FileName_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("LoadFlag")) {
	
					DataBoolean new_data = (DataBoolean) value;			
					 this.LoadFlag_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("CompletLine")) {
	
					DataString new_data = (DataString) value;			
					 this.CompletLine_val.setValue(new_data.getValue());
					return;
				} else
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("selection")) {

					selection_val = (DataMeasTagSelection) value;
	
			        this.fixArray[i] = this.selection_val;
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			} 
		}
	}
	
	/**
	 * Counts all nine slots, including the selection slot while it is still null.
	 */
	public int size() {
		return this.fixArray.length;
	}
	
	/**
	 * Linear search that skips null slots, so "selection" yields null until set; a match returns
	 * the held object, not a copy.
	 */
	public IData getData(Object key) {
		for( int i = 0;i<this.fixArray.length; i++) {
			if (this.fixArray[i] != null)
			if (((IData)this.fixArray[i]).key().equals(key))
				return (IData)this.fixArray[i];
		}
		return null;
	}
	
	/**
	 * The item as a whole has no single stored value: it reports an empty string and ignores any
	 * value set.
	 */
	public Object sqlValue() {
		return new String("");
	}
	
    public void setSqlValue(Object value) {
    }
    
	/**
	 * The non-short-circuit & makes every holder's check run even after one has failed.
	 */
	public boolean check() {
		boolean result = true;
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			// selection stays null until it is set
			if (d != null)
				result = d.check() & result;
		}
		return result;
	}
	
	/**
	 * Each non-null holder's value is followed by two spaces, so holders "a" and "b" give "a  b
	 * ", trailing spaces included.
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
