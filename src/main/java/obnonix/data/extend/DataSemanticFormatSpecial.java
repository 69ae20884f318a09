/*
 * Keeps a numeric storage id and three text settings, each wrapped in a keyed data object, and
 * exposes them both through typed accessors and as a generic keyed list. The constructor calls
 * resetData, which builds the wrappers and the parallel elements and elementNames arrays. addData,
 * getData, size, check and value all walk those arrays. Typed setters and addData write into the
 * existing wrappers, so references handed out by the getObj methods stay live until resetData runs
 * again.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSemanticFormatSpecial extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataSemanticFormatSpecial.class);
	
	DataLong storage_id_val;
	DataString format_string_val;
	DataString group_seperator_val;
	DataString decimal_seperator_val;
	
	/**
	 * Holds the same wrapper objects as the fields, in the order of elementNames; index i of both
	 * arrays must describe the same entry.
	 */
	Object[] elements;
	String[] elementNames;
	
	public DataSemanticFormatSpecial(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id(){
		return storage_id_val;
	}

	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}

	public long storage_id(){
		return this.storage_id_val.getValue();
	}

	public DataString getObjFormat_string(){
		return format_string_val;
	}

	public void setFormat_string(String v){
		format_string_val.setValue(v);
	}

	public String format_string(){
		return this.format_string_val.getValue();
	}

	public DataString getObjGroup_seperator(){
		return group_seperator_val;
	}

	public void setGroup_seperator(String v){
		group_seperator_val.setValue(v);
	}

	public String group_seperator(){
		return this.group_seperator_val.getValue();
	}

	public DataString getObjDecimal_seperator(){
		return decimal_seperator_val;
	}

	public void setDecimal_seperator(String v){
		decimal_seperator_val.setValue(v);
	}

	public String decimal_seperator(){
		return this.decimal_seperator_val.getValue();
	}

	/**
	 * Returns the internal array itself, not a copy, so writes into it change this object's
	 * entries.
	 */
	public Object[] toArray(){
		return elements;
	}
	
	/**
	 * Replaces every wrapper with a new one, so wrappers obtained earlier through getObj methods
	 * or toArray are no longer part of this object.
	 */
	public void resetData(){
	
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		format_string_val = new DataString("format_string");
		format_string_val.setValue("");

		group_seperator_val = new DataString("group_seperator");
		group_seperator_val.setValue("");

		decimal_seperator_val = new DataString("decimal_seperator");
		decimal_seperator_val.setValue("");

		Object [] array = {
			storage_id_val,
			format_string_val,
			group_seperator_val,
			decimal_seperator_val,
		};
		String [] array_names = {
			"storage_id",
			"format_string",
			"group_seperator",
			"decimal_seperator",
		};
		elements = array;
		elementNames = array_names;
	}
	
	// Copies the value of the entry with the same key into the matching field
	public void addData(IData value) {
		// A key that matches no name falls through every branch and the call changes nothing. A
		// value of the wrong type throws ClassCastException in its branch, which is logged, and
		// because each name appears once the remaining passes match nothing.
		for (int i = 0; i < elements.length; i++) {
			try {
				if( elementNames[i].equals(value.key()) && value.key().equals("storage_id") ){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("format_string") ){
					DataString new_data = (DataString) value;
					format_string_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("group_seperator") ){
					DataString new_data = (DataString) value;
					group_seperator_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("decimal_seperator") ){
					DataString new_data = (DataString) value;
					decimal_seperator_val.setValue(new_data.getValue());
					break;
				}
			}catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	
	public int size() {
		return elements.length;
	}
	
	public IData getData(Object key) {
		for (int i = 0; i < elements.length; i++) {
			// Matches on the wrapper's own key, which resetData sets to the slot name, and returns
			// null for an unknown key.
			if (elements[i]!=null && ((IData) elements[i]).key().equals(key)) {
				return (IData) elements[i];
			}
		}
		return null;
	}
	
	public Object sqlValue() {
		return new String("");
	}
	
	public void setSqlValue(Object value) {
		
	}
	
	public boolean check() {
		boolean result=true;
		for (int i = 0; i < elements.length; i++) {
			IData d = (IData)elements[i];
			// Uses non-short-circuit & so every entry's check runs even after one fails; for
			// results true, false, true, true the loop gives false.
			result = d.check() & result;
		}
		return result;
	}
	
	public String value() {
		String value="";
		for (int i = 0; i < elements.length; i++) {
			IData d = (IData)elements[i];
			if(d!=null){
				// Each value is followed by two spaces, so values a and b give "a  b  " with a
				// trailing separator.
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
