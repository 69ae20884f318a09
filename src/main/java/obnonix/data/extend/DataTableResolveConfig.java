/*
 * Holds eight typed settings, each in its own named holder (long, int or boolean) that resetData
 * creates with a default value. The holders also sit in $fix_array, which has a parallel name
 * array, and toArray, size, getData, check and value all walk that array. addData takes a loose
 * data item and uses its key to copy its value into the matching holder. Because it copies rather
 * than replaces, the holder objects handed out by the getObj methods keep their identity until the
 * next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableResolveConfig extends 
		DataImpl implements IDataList {
	
	/**
	 * Shared by all instances; in this class it logs the failures caught inside addData.
	 */
	static Logger logger = LoggerMngr.getLogger(DataTableResolveConfig.class);
	

	DataLong storage_id_val;

	DataInt num_of_worker_val;

	DataBoolean resolve_in_background_val;

	DataLong resolve_cycle_in_ms_val;

	DataLong refresh_cycle_in_ms_val;

	DataBoolean load_comments_into_memory_val;

	DataBoolean load_flags_into_memory_val;

	DataLong chart_refresh_cycle_in_ms_val;

	
	/**
	 * Holder objects in a fixed order, where index i pairs with $fix_array_names[i]; addData
	 * depends on that pairing to find the setting for a key.
	 */
	Object[] $fix_array;

	String[] $fix_array_names;

	/**
	 * resetData must run here, because the getters and setters dereference the holder fields and
	 * would throw on null before it.
	 */
	public DataTableResolveConfig (String key) {
		super (key);
		resetData ();
	}

	/**
	 * Returns the live holder, the same object stored in $fix_array, so a change made through it
	 * also shows in toArray, getData and value.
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

	public DataInt getObjNum_of_worker() {
		return num_of_worker_val;
	}

	public void setNum_of_worker(int v) {
		num_of_worker_val.setValue(v);
	}

	public int num_of_worker() {
		return num_of_worker_val.getValue();
	}

	public DataBoolean getObjResolve_in_background() {
		return resolve_in_background_val;
	}

	public void setResolve_in_background(boolean v) {
		resolve_in_background_val.setValue(v);
	}

	public boolean resolve_in_background() {
		return resolve_in_background_val.getValue();
	}

	public DataLong getObjResolve_cycle_in_ms() {
		return resolve_cycle_in_ms_val;
	}

	public void setResolve_cycle_in_ms(long v) {
		resolve_cycle_in_ms_val.setValue(v);
	}

	public long resolve_cycle_in_ms() {
		return resolve_cycle_in_ms_val.getValue();
	}

	public DataLong getObjRefresh_cycle_in_ms() {
		return refresh_cycle_in_ms_val;
	}

	public void setRefresh_cycle_in_ms(long v) {
		refresh_cycle_in_ms_val.setValue(v);
	}

	public long refresh_cycle_in_ms() {
		return refresh_cycle_in_ms_val.getValue();
	}

	public DataBoolean getObjLoad_comments_into_memory() {
		return load_comments_into_memory_val;
	}

	public void setLoad_comments_into_memory(boolean v) {
		load_comments_into_memory_val.setValue(v);
	}

	public boolean load_comments_into_memory() {
		return load_comments_into_memory_val.getValue();
	}

	public DataBoolean getObjLoad_flags_into_memory() {
		return load_flags_into_memory_val;
	}

	public void setLoad_flags_into_memory(boolean v) {
		load_flags_into_memory_val.setValue(v);
	}

	public boolean load_flags_into_memory() {
		return load_flags_into_memory_val.getValue();
	}

	public DataLong getObjChart_refresh_cycle_in_ms() {
		return chart_refresh_cycle_in_ms_val;
	}

	public void setChart_refresh_cycle_in_ms(long v) {
		chart_refresh_cycle_in_ms_val.setValue(v);
	}

	public long chart_refresh_cycle_in_ms() {
		return chart_refresh_cycle_in_ms_val.getValue();
	}

	@Override
	public Object[] toArray () {
		// Returns the internal array itself, not a copy, so writing into it changes what size,
		// getData, check and value see.
		return $fix_array;
	}

	@Override
	public void resetData(){
		// Builds new holder objects instead of resetting the old ones, so holders fetched earlier
		// through a getObj method or toArray no longer belong to this object.
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		this.num_of_worker_val = new DataInt("num_of_worker");
		// Defaults: storage id 0, 4 workers, resolve cycle 50 ms, refresh cycle 25 ms, chart
		// refresh 60000 ms (one minute), and all three flags false.
		num_of_worker_val.setValue(4);
		this.resolve_in_background_val = new DataBoolean("resolve_in_background");
		resolve_in_background_val.setValue(false);
		this.resolve_cycle_in_ms_val = new DataLong("resolve_cycle_in_ms");
		resolve_cycle_in_ms_val.setValue(50l);
		this.refresh_cycle_in_ms_val = new DataLong("refresh_cycle_in_ms");
		refresh_cycle_in_ms_val.setValue(25l);
		this.load_comments_into_memory_val = new DataBoolean("load_comments_into_memory");
		load_comments_into_memory_val.setValue(false);
		this.load_flags_into_memory_val = new DataBoolean("load_flags_into_memory");
		load_flags_into_memory_val.setValue(false);
		this.chart_refresh_cycle_in_ms_val = new DataLong("chart_refresh_cycle_in_ms");
		chart_refresh_cycle_in_ms_val.setValue(60000l);

		// This order fixes each setting's position in toArray; array_names below must list the
		// names in the same order.
		Object[] array = new Object[]{
			storage_id_val,
			num_of_worker_val,
			resolve_in_background_val,
			resolve_cycle_in_ms_val,
			refresh_cycle_in_ms_val,
			load_comments_into_memory_val,
			load_flags_into_memory_val,
			chart_refresh_cycle_in_ms_val};

		String[] array_names = new String[]{
			"storage_id",
			"num_of_worker",
			"resolve_in_background",
			"resolve_cycle_in_ms",
			"refresh_cycle_in_ms",
			"load_comments_into_memory",
			"load_flags_into_memory",
			"chart_refresh_cycle_in_ms"};

		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}
	@Override
	public void addData(IData value) {

		// Only the iteration whose name equals the item's key can enter a branch, and that branch
		// copies the value and returns. An item with an unknown key runs through all eight
		// iterations and changes nothing.
		for(int i=0; i < $fix_array.length; i++){
			try {

				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("storage_id")){ // NOI18N

					// If the item under this key is not a DataLong, the cast throws
					// ClassCastException, which the catch logs. No other name matches this key, so
					// the setting keeps its old value.
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("num_of_worker")){ // NOI18N

					DataInt new_data = (DataInt)value;
					num_of_worker_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("resolve_in_background")){ // NOI18N

					DataBoolean new_data = (DataBoolean)value;
					resolve_in_background_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("resolve_cycle_in_ms")){ // NOI18N

					DataLong new_data = (DataLong)value;
					resolve_cycle_in_ms_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("refresh_cycle_in_ms")){ // NOI18N

					DataLong new_data = (DataLong)value;
					refresh_cycle_in_ms_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("load_comments_into_memory")){ // NOI18N

					DataBoolean new_data = (DataBoolean)value;
					load_comments_into_memory_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("load_flags_into_memory")){ // NOI18N

					DataBoolean new_data = (DataBoolean)value;
					load_flags_into_memory_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("chart_refresh_cycle_in_ms")){ // NOI18N

					DataLong new_data = (DataLong)value;
					chart_refresh_cycle_in_ms_val.setValue(new_data.getValue());
					return;
				}
			}
			catch(Throwable tr ){
				// Logs only the message and goes on to the next index. A null item makes
				// value.key() throw on every iteration, so it is logged once per entry.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return $fix_array.length;
	}

	@Override
	public IData getData (Object key) {
		// Linear search that compares each entry's own key with the argument; it returns null when
		// nothing matches.
		for(int i=0; i < $fix_array.length; i++){
			if($fix_array[i] != null && ((IData)$fix_array[i]).key().
							equals(key) )
			{

				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// Gives an empty string instead of a value built from the entries, and setSqlValue below
		// ignores its argument.
		return new String("");
	}
	@Override
	public void setSqlValue(Object value) {
	}

	@Override
	public boolean check () {
		boolean result = true;
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			// Uses & rather than && so every entry's check runs even after one fails; for example
			// false then true still leaves result false, but both checks execute.
			result = d.check() & result;
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			if(d != null ){
				// Each entry's text is followed by two spaces, so a non-empty result always ends
				// in two trailing spaces.
				value += d.value() + "  ";
			}
		}

		return value;
	}
	
}
