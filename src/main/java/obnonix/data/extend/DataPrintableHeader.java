/*
 * Holds a fixed set of eight column-header settings (storage id, width, name, fixed-width flag,
 * unit, align, type, theme) as data objects that can be looked up, filled and checked as one list.
 * resetData builds the objects and two parallel arrays. Every list operation (addData, getData,
 * size, check, value, toArray) walks those arrays, so the slot order set there is the order seen
 * everywhere. The typed getters and setters work on the same objects, so a value stored through
 * addData shows through the matching getter, and the reverse.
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

public class DataPrintableHeader extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataPrintableHeader.class);
	// Enumeration constants
	
	public static final String TYPE_TEXT = "text";
	
	/**
	 * Further values for type; resetData defaults type to "text", the same string as TYPE_TEXT.
	 */
	public static final String TYPE_ALARM_LIST = "alarm_list";
	
	public static final String TYPE_FLAG_LIST = "flag_list";
	
	DataLong storage_id_val;
	
	DataInt width_val;
	
	DataString name_val;
	
	DataBoolean fixedWidth_val;
	
	DataString unit_val;
	
	DataString align_val;
	
	DataString type_val;
	
	DataString theme_val;
	
	/**
	 * Parallel arrays: slot i of $fix_array is the data object whose key is $fix_array_names[i].
	 * resetData rebuilds both together.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataPrintableHeader(String key) {
		super(key);
		// Must run here, because every accessor dereferences field objects that exist only after
		// resetData.
		resetData();
	}
	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v){
		 storage_id_val.setValue(v);
	}
	
	public long storage_id(){
		return storage_id_val.getValue();
	}
	
	public DataInt getObjWidth() {
		return width_val;
	}
	
	public void setWidth(int v){
		 width_val.setValue(v);
	}
	
	public int width(){
		return width_val.getValue();
	}
	
	public DataString getObjName() {
		return name_val;
	}
	
	public void setName(String v){
		 name_val.setValue(v);
	}
	
	public String name(){
		return name_val.getValue();
	}
	
	public DataBoolean getObjFixedWidth() {
		return fixedWidth_val;
	}
	
	public void setFixedWidth(boolean v){
		 fixedWidth_val.setValue(v);
	}
	
	public boolean fixedWidth(){
		return fixedWidth_val.getValue();
	}
	
	public DataString getObjUnit() {
		return unit_val;
	}
	
	public void setUnit(String v){
		 unit_val.setValue(v);
	}
	
	public String unit(){
		return unit_val.getValue();
	}
	
	public DataString getObjAlign() {
		return align_val;
	}
	
	public void setAlign(String v){
		 align_val.setValue(v);
	}
	
	public String align(){
		return align_val.getValue();
	}
	
	public DataString getObjType() {
		return type_val;
	}
	
	public void setType(String v){
		 type_val.setValue(v);
	}
	
	public String type(){
		return type_val.getValue();
	}
	
	public DataString getObjTheme() {
		return theme_val;
	}
	
	public void setTheme(String v){
		 theme_val.setValue(v);
	}
	
	public String theme(){
		return theme_val.getValue();
	}


	/**
	 * Returns the internal slot array itself, so writes into it change this header's slots.
	 */
	public Object[] toArray() {
		return $fix_array;
	}
	

	@Override
	public void resetData() {
		// Each call creates new objects, so objects handed out earlier by getObj* are no longer
		// part of this header afterwards.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		
		width_val = new DataInt("width");
		width_val.setValue(100);
		
		name_val = new DataString("name");
		name_val.setValue("");
		
		fixedWidth_val = new DataBoolean("fixedWidth");
		fixedWidth_val.setValue(false);
		
		unit_val = new DataString("unit");
		unit_val.setValue("");
		
		align_val = new DataString("align");
		align_val.setValue("default");
		
		type_val = new DataString("type");
		type_val.setValue("text");
		
		theme_val = new DataString("theme");
		theme_val.setValue("");
		
		// Both arrays must list the fields in the same order, because addData and getData rely on
		// index i matching.
		Object[] array = {storage_id_val,width_val,name_val,fixedWidth_val,unit_val,align_val,type_val,theme_val};
		String[] array_names = {"storage_id","width","name","fixedWidth","unit","align","type","theme"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	

	/**
	 * Finds the slot whose name equals value.key() and copies the value into the existing object,
	 * so the slot and the field stay the same instance. A key that matches no name changes
	 * nothing. A wrong type, for example a DataInt keyed "name", fails the cast; the error is
	 * logged and the loop goes on without another match. A null value throws on key() in every
	 * iteration, so it is logged once per slot.
	 */
	public void addData(obnonix.data.IData value) {
		for (int i=0; i<$fix_array.length; i++){
			try{
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("width")){
					DataInt new_data = (DataInt) value;
					width_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("name")){
					DataString new_data = (DataString) value;
					name_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("fixedWidth")){
					DataBoolean new_data = (DataBoolean) value;
					fixedWidth_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("unit")){
					DataString new_data = (DataString) value;
					unit_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("align")){
					DataString new_data = (DataString) value;
					align_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("type")){
					DataString new_data = (DataString) value;
					type_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("theme")){
					DataString new_data = (DataString) value;
					theme_val.setValue(new_data.getValue());
					break;
				}
				
			}catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length;
	}
	

	/**
	 * Linear search over the keys of the live objects; returns null when no slot has the key.
	 */
	public obnonix.data.IData getData(Object key) {
		for (int i=0; i<$fix_array.length; i++){
			if ($fix_array[i] != null && ((obnonix.data.IData)$fix_array[i]).key().equals(key))
				return (obnonix.data.IData)$fix_array[i];
		}
		return null;
	}

	/**
	 * The composite has no single column value: this returns a new empty string, and setSqlValue
	 * ignores its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
		
	}

	/**
	 * Uses the non-short-circuit & so every slot's check() runs even after one fails; the result
	 * is true only if all pass.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0; i<$fix_array.length; i++){
			obnonix.data.IData d = (obnonix.data.IData)$fix_array[i];
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * Joins each slot's value() in slot order, each followed by two spaces, so the result also
	 * ends with two spaces; an empty value still adds its separator.
	 */
	public String value() {
		String value = "";
		for (int i=0; i<$fix_array.length; i++){
			obnonix.data.IData d = (obnonix.data.IData)$fix_array[i];
			if (d!=null)
				value += d.value() + "  ";
		}
		return value;
	}
	
	
	
}
