/*
 * Describes a select query as thirteen named slots, from storage_id through union_select, each
 * held both in a typed field and at the matching index of fixArray, with fixArrayNames listing the
 * keys in the same order. resetData, run by the constructor, creates every slot with defaults,
 * leaving filter and having null. Incoming holders are routed by key through addData, either
 * copied into the existing scalar holder or swapped in as a new list or filter object. getData,
 * check and value walk the array and skip null slots, and size always reports thirteen.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLQuery extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataSQLQuery.class);
	DataLong storage_id_val;
	IDataList field_selection_val;
	IDataList group_selection_val;
	IDataList order_selection_val;
	DataBoolean distinct_val;
	DataBoolean automatic_tables_val;
	IDataList exclusionTables_val;
	DataLong offset_val;
	DataLong limit_val;
	DataSQLFilterWrapper filter_val;
	DataSQLFilterWrapper having_val;
	IDataList tables_val;
	IDataList union_select_val;
	Object fixArray [];
	String fixArrayNames [];
	public DataSQLQuery(String key) {		
		super(key);		
		resetData();
	}
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long value) {
		storage_id_val.setValue(value);
	}
	public long storage_id() {
		return storage_id_val.getValue();
	}
	public IDataList getObjField_selection() {
		return field_selection_val;
	}
	public void setField_selection(IDataList field_selection) {
		// Each list setter stamps the required key onto the argument before delegating. The
		// renamed object becomes the slot, so later changes the caller makes to it show up in this
		// query.
		field_selection.setKey("field_selection");
		addData(field_selection);
	}
	public IDataList field_selection() {
		return field_selection_val;
	}
	public IDataList getObjGroup_selection() {
		return group_selection_val;
	}
	public void setGroup_selection(IDataList group_selection) {
		group_selection.setKey("group_selection");
		addData(group_selection);
	}
	public IDataList group_selection() {
		return group_selection_val;
	}
	public IDataList getObjOrder_selection() {
		return order_selection_val;
	}
	public void setOrder_selection(IDataList order_selection) {
		order_selection.setKey("order_selection");
		addData(order_selection);
	}
	public IDataList order_selection() {
		return order_selection_val;
	}
	public DataBoolean getObjDistinct() {
		return distinct_val;
	}
	/**
	 * Scalar setters change the holder in place, so a DataBoolean obtained earlier from
	 * getObjDistinct sees the new value.
	 */
	public void setDistinct(boolean value) {
		distinct_val.setValue(value);
	}
	public boolean distinct() {
		return distinct_val.getValue();
	}
	public DataBoolean getObjAutomatic_tables() {
		return automatic_tables_val;
	}
	public void setAutomatic_tables(boolean value) {
		automatic_tables_val.setValue(value);
	}
	public boolean automatic_tables() {
		return automatic_tables_val.getValue();
	}
	public IDataList getObjExclusionTables() {
		return exclusionTables_val;
	}
	public void setExclusionTables(IDataList exclusionTables) {
		exclusionTables.setKey("exclusionTables");
		addData(exclusionTables);
	}
	public IDataList exclusionTables() {
		return exclusionTables_val;
	}
	public DataLong getObjOffset() {
		return offset_val;
	}
	public void setOffset(long value) {
		offset_val.setValue(value);
	}
	public long offset() {
		return offset_val.getValue();
	}
	public DataLong getObjLimit() {
		return limit_val;
	}
	public void setLimit(long value) {
		limit_val.setValue(value);
	}
	public long limit() {
		return limit_val.getValue();
	}
	public DataSQLFilterWrapper getObjFilter() {
		return filter_val;
	}
	public void setFilter(DataSQLFilterWrapper filter) {
		// Filter and having accept only DataSQLFilterWrapper; after renaming, the wrapper replaces
		// the null slot in both filter_val and fixArray.
		filter.setKey("filter");
		addData(filter);
	}
	public DataSQLFilterWrapper filter() {
		return filter_val;
	}
	public DataSQLFilterWrapper getObjHaving() {
		return having_val;
	}
	public void setHaving(DataSQLFilterWrapper having) {
		having.setKey("having");
		addData(having);
	}
	public DataSQLFilterWrapper having() {
		return having_val;
	}
	public IDataList getObjTables() {
		return tables_val;
	}
	public void setTables(IDataList tables) {
		tables.setKey("tables");
		addData(tables);
	}
	public IDataList tables() {
		return tables_val;
	}
	public IDataList getObjUnion_select() {
		return union_select_val;
	}
	public void setUnion_select(IDataList union_select) {
		union_select.setKey("union_select");
		addData(union_select);
	}
	public IDataList union_select() {
		return union_select_val;
	}

	/**
	 * Returns the live internal array rather than a copy, so writes through it affect this query
	 * directly.
	 */
	public Object [] toArray() {
		return fixArray;
	}
	/**
	 * Each call builds fresh holders and discards all previous slots, so holders obtained earlier
	 * from getObj methods no longer reflect this query.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		field_selection_val = new DataNodeList("field_selection");
		group_selection_val = new DataNodeList("group_selection");
		order_selection_val = new DataNodeList("order_selection");
		distinct_val = new DataBoolean("distinct");
		distinct_val.setValue(false);
		automatic_tables_val = new DataBoolean("automatic_tables");
		// automatic_tables is the only slot that defaults to true; distinct is false, and offset
		// and limit are 0.
		automatic_tables_val.setValue(true);
		exclusionTables_val = new DataNodeList("exclusionTables");
		offset_val = new DataLong("offset");
		offset_val.setValue(0);
		limit_val = new DataLong("limit");
		limit_val.setValue(0);
		// Null here means no filter or having yet; getData, check and value all treat these slots
		// as absent.
		filter_val = null;
		having_val = null;
		tables_val = new DataNodeList("tables");
		union_select_val = new DataNodeList("union_select");
		// The order of this array must match array_names below index for index, because addData
		// uses fixArrayNames[i] to decide which fixArray[i] to replace.
		Object array [] = {
			storage_id_val,
			field_selection_val,
			group_selection_val,
			order_selection_val,
			distinct_val,
			automatic_tables_val,
			exclusionTables_val,
			offset_val,
			limit_val,
			filter_val,
			having_val,
			tables_val,
			union_select_val,
		};
		String array_names [] = {
			"storage_id",
			"field_selection",
			"group_selection",
			"order_selection",
			"distinct",
			"automatic_tables",
			"exclusionTables",
			"offset",
			"limit",
			"filter",
			"having",
			"tables",
			"union_select",
		};
		fixArray = array;
		fixArrayNames = array_names;
	}
	/**
	 * The scan stops at the first index whose name equals the value's key, and the second test
	 * picks the branch. For example, a DataLong keyed "limit" with 50 matches at index 8 and
	 * copies 50 into limit_val, keeping the old holder.
	 */
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {			
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {	
					final DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());	
					return;				
				}
				// The list branches all replace the stored reference instead of copying content,
				// so an addData with an empty list clears that selection.
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("field_selection")) {	
					final IDataList new_data = (IDataList)value;
					field_selection_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("group_selection")) {	
					final IDataList new_data = (IDataList)value;
					group_selection_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("order_selection")) {	
					final IDataList new_data = (IDataList)value;
					order_selection_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("distinct")) {	
					final DataBoolean new_data = (DataBoolean)value;
					distinct_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("automatic_tables")) {	
					final DataBoolean new_data = (DataBoolean)value;
					automatic_tables_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("exclusionTables")) {	
					final IDataList new_data = (IDataList)value;
					exclusionTables_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("offset")) {	
					final DataLong new_data = (DataLong)value;
					offset_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("limit")) {	
					final DataLong new_data = (DataLong)value;
					limit_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("filter")) {	
					// The cast rejects any other IData type. The ClassCastException is caught
					// below, and filter stays unchanged.
					filter_val = (DataSQLFilterWrapper)value;					
					fixArray[i] = filter_val;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("having")) {	
					having_val = (DataSQLFilterWrapper)value;					
					fixArray[i] = having_val;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("tables")) {	
					final IDataList new_data = (IDataList)value;
					tables_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("union_select")) {	
					final IDataList new_data = (IDataList)value;
					union_select_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
			}
			catch (Throwable tr) {
				// The catch sits inside the loop, so after a failed cast the remaining indices are
				// still tried. Because names are unique, none of them match.
				logger.error(tr.getMessage());
			}
		}
	}	
	public int size() {
		return fixArray.length;
	}
	/**
	 * The comparison uses each holder's current key. A list renamed after it was set would no
	 * longer be found under its slot name.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)) {
				return (IData)fixArray[i];
			}
		}
		return null;
	}
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	/**
	 * Null slots, such as an unset filter or having, are skipped.
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d != null) {
				// &= still evaluates every non-null slot, so each holder's check runs even after
				// an earlier failure.
				result &= d.check(); 
			}
		}
		return result;
	}
	/**
	 * Values from non-null slots are joined in array order, each followed by two spaces. For
	 * example, storage_id "1" with every other slot giving "" yields "1" followed by 24 spaces,
	 * since twelve non-null slots contribute two each.
	 */
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d != null) {
				value += d.value()+"  ";
			}
		}			
		return value;
	}
	
}
