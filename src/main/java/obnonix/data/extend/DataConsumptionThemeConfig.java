/*
 * Keeps a fixed record of nine named child data objects. Each child is held both in its own field
 * and in the $fix_array slot whose index matches its name in $fix_array_names. resetData builds
 * the defaults and both arrays, and the constructor runs it before any other method can touch the
 * fields. Writes go through addData, which finds the slot by key and either copies a scalar value
 * into the existing holder or swaps in a new nested object. getData, check, value and toArray then
 * read the children through the shared array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataConsumptionThemeConfig extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataConsumptionThemeConfig.class);

		
	DataLong storage_id_val;
	DataTableLayout single_layout_config_val;
	DataTableLayout group_layout_config_val;
	DataString time_slice_val;
	DataLong tolerance_val;
	DataLong offset_val;
	IDataList additional_meta_val;
	IDataList additional_sema_val;
	DataString semantic_id_val;
	/**
	 * The slots follow the same order as the names in $fix_array_names. addData writes by index,
	 * so the two arrays must stay aligned. Both layout slots start null.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	

	public DataConsumptionThemeConfig(String key) {
		super(key);
		// Must run first, since every holder field is null until resetData creates it and the
		// scalar setters would otherwise throw.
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
		
	public DataTableLayout getObjSingle_layout_config() {
		return single_layout_config_val;
	}
	
	/**
	 * The given object itself becomes the child, renamed to the slot key so that addData matches
	 * it. A null argument fails at setKey, outside addData's catch.
	 */
	public void setSingle_layout_config(DataTableLayout obj) {
		obj.setKey("single_layout_config");
		addData(obj);
	}

	/**
	 * Returns null until a layout is set, because resetData leaves this slot empty.
	 */
	public DataTableLayout single_layout_config(){
		return single_layout_config_val;
	}
		
	public DataTableLayout getObjGroup_layout_config() {
		return group_layout_config_val;
	}
	
	public void setGroup_layout_config(DataTableLayout obj) {
		obj.setKey("group_layout_config");
		addData(obj);
	}

	public DataTableLayout group_layout_config(){
		return group_layout_config_val;
	}
		
	public DataString getObjTime_slice() {
		return time_slice_val;
	}
	
	public void setTime_slice(String v) {
		time_slice_val.setValue(v);
	}

	public String time_slice(){
		return time_slice_val.getValue();
	}
		
	public DataLong getObjTolerance() {
		return tolerance_val;
	}
	
	public void setTolerance(long v) {
		tolerance_val.setValue(v);
	}

	public long tolerance(){
		return tolerance_val.getValue();
	}
		
	public DataLong getObjOffset() {
		return offset_val;
	}
	
	public void setOffset(long v) {
		offset_val.setValue(v);
	}

	public long offset(){
		return offset_val.getValue();
	}
		
	public IDataList getObjAdditional_meta() {
		return additional_meta_val;
	}
	
	public void setAdditional_meta(IDataList obj) {
		obj.setKey("additional_meta");
		addData(obj);
	}

	public IDataList additional_meta(){
		return additional_meta_val;
	}
		
	public IDataList getObjAdditional_sema() {
		return additional_sema_val;
	}
	
	public void setAdditional_sema(IDataList obj) {
		obj.setKey("additional_sema");
		addData(obj);
	}

	public IDataList additional_sema(){
		return additional_sema_val;
	}
		
	public DataString getObjSemantic_id() {
		return semantic_id_val;
	}
	
	public void setSemantic_id(String v) {
		semantic_id_val.setValue(v);
	}

	public String semantic_id(){
		return semantic_id_val.getValue();
	}


	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#toArray()
	 */
	public Object[] toArray() {
		// Returns the live array rather than a copy, so writes through it change this object's
		// children.
		return $fix_array;
	}
	

				
	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#resetData()
	 */	
	public void resetData(){
	    
	        // Each call makes fresh holder objects, so references taken earlier from the getObj
	        // methods no longer affect this object after a reset.
	        storage_id_val = new DataLong("storage_id");
	storage_id_val.setValue(0);

			single_layout_config_val = null;

			group_layout_config_val = null;

	        time_slice_val = new DataString("time_slice");
	time_slice_val.setValue("month");

	        tolerance_val = new DataLong("tolerance");
	tolerance_val.setValue(864000000);

	        offset_val = new DataLong("offset");
	offset_val.setValue(0);

			additional_meta_val = new DataNodeList("additional_meta");

			additional_sema_val = new DataNodeList("additional_sema");

	        semantic_id_val = new DataString("semantic_id");
	semantic_id_val.setValue("");

			Object [] array = new Object[] {
				storage_id_val
												,single_layout_config_val
												,group_layout_config_val
												,time_slice_val
												,tolerance_val
												,offset_val
												,additional_meta_val
												,additional_sema_val
												,semantic_id_val
											};
			
			String [] array_names = new String[] {
				"storage_id"
												,"single_layout_config"
												,"group_layout_config"
												,"time_slice"
												,"tolerance"
												,"offset"
												,"additional_meta"
												,"additional_sema"
												,"semantic_id"
											};
			$fix_array = array;
			$fix_array_names = array_names;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#addData(IData)
	 */
	public void addData(IData value){
		// Scalar keys copy the incoming value into the existing holder, so the array slot keeps
		// the same object; nested keys replace both the field and the slot. For example, addData
		// of a DataLong keyed tolerance with value 5 matches at index 4 and sets tolerance_val to
		// 5 without touching $fix_array[4]. A key that names no slot is ignored.
		for (int i = 0; i < $fix_array.length; i++) {
			// A wrong type under a known key throws ClassCastException, which is logged here. The
			// loop goes on, but no other name matches, so the value is dropped. A null value logs
			// one NullPointerException per slot.
			try {
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id")) ){
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("single_layout_config")) ){
					single_layout_config_val = (DataTableLayout)value;
					$fix_array[i]= single_layout_config_val;
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("group_layout_config")) ){
					group_layout_config_val = (DataTableLayout)value;
					$fix_array[i]= group_layout_config_val;
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("time_slice")) ){
					DataString new_data = (DataString)value;
					time_slice_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("tolerance")) ){
					DataLong new_data = (DataLong)value;
					tolerance_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("offset")) ){
					DataLong new_data = (DataLong)value;
					offset_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("additional_meta")) ){
					IDataList new_data = (IDataList)value;
					additional_meta_val= new_data;
					$fix_array[i]= additional_meta_val;
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("additional_sema")) ){
					IDataList new_data = (IDataList)value;
					additional_sema_val= new_data;
					$fix_array[i]= additional_sema_val;
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("semantic_id")) ){
					DataString new_data = (DataString)value;
					semantic_id_val.setValue(new_data.getValue());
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
		// Always 9, the fixed slot count, including slots that are still null.
		return $fix_array.length;
	}
	
	

	/* (non-Javadoc)
	 * @see obnonix.data.IData#getData(java.lang.Object)
	 */
	public IData getData(Object key){
		for (int i = 0; i < $fix_array.length; i++) {
			// Matches on each child's own key, which agrees with its slot name because addData
			// only stores a child whose key equals that name. Null slots are skipped, and an
			// unknown key gives null.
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
		// Always a new empty string, and setSqlValue below ignores its argument, so the record
		// carries no SQL value of its own.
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
			if (d == null) {
				continue;
			}
			// Calling d.check() before & means every non-null child is checked even after one
			// fails. The result is true only if all of them pass.
			result = d.check() & result;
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
				// Each present child's value is followed by two spaces, so the string ends with a
				// two-space gap. The null layout slots add nothing.
				value += d.value() + "  ";
			}
		}
		return value;
	}

	
	
}
