/*
 * Holds a storage id and a start/end window as long entries, plus a nested metadata-table
 * configuration whose layout this object exposes as its own. The four entries sit in a positional
 * array with a parallel name array. addData routes incoming entries by key into that array, and
 * getData, check and value walk the same array, skipping the metadata slot until setMetainfo_table
 * fills it. The constructor runs resetData to build the defaults.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSTimedMetaInfoParams extends DataImpl implements ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig {
	
	//items
	DataLong storage_id_val;
	DataLong start_val;
	DataLong end_val;
	DataTSMetaInfoParams metainfo_table_val;

	
	//internal
	Object[] fixArray;
	/**
	 * Kept index-aligned with fixArray: addData matches a key against fixArrayNames[i] and then
	 * writes into fixArray[i], so both arrays must keep the same order and length.
	 */
	String[] fixArrayNames;

	static Logger logger = LoggerMngr.getLogger(DataTSTimedMetaInfoParams.class);


	public DataTSTimedMetaInfoParams(String key) { 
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
		return storage_id_val.getValue();
	}

	public DataLong getObjStart(){
		return start_val;
	}

	public void setStart(long v){
		start_val.setValue(v);
	}
	public long start(){
		return start_val.getValue();
	}

	public DataLong getObjEnd(){
		return end_val;
	}

	public void setEnd(long v){
		end_val.setValue(v);
	}
	public long end(){
		return end_val.getValue();
	}

	public DataTSMetaInfoParams getObjMetainfo_table(){
		return metainfo_table_val;
	}
	
	/**
	 * Overwrites the caller's key with metainfo_table so addData routes it to that slot; the
	 * passed object itself is then stored and returned by both getters.
	 */
	public void setMetainfo_table(DataTSMetaInfoParams obj){
		obj.setKey("metainfo_table");
		addData(obj);
	}

	public DataTSMetaInfoParams metainfo_table(){
		return metainfo_table_val;
	}

	public Object[] toArray(){
		return fixArray;
	}
	/**
	 * Builds new holders instead of resetting the old ones, so DataLong references handed out
	 * earlier by getObjStart and similar getters stop reflecting this object. Defaults are
	 * storage_id 0 and start and end -1.
	 */
	public void resetData(){
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		start_val = new DataLong("start");
		start_val.setValue(-1);
		end_val = new DataLong("end");
		end_val.setValue(-1);
		metainfo_table_val = null;
		


		Object array [] = {
				storage_id_val,
				start_val,
				end_val,
				metainfo_table_val,
		};

		String array_names [] = {
				"storage_id",
				"start",
				"end",
				"metainfo_table",
		};

		fixArray = array;
		fixArrayNames = array_names;
	}

	/**
	 * Long entries only have their value copied into the existing holder, so the passed DataLong
	 * is not kept, and an unknown key changes nothing. A mismatched type, such as a DataInt keyed
	 * start, throws ClassCastException, which is caught and logged and leaves the entry unchanged.
	 * A null argument fails on key() in each of the four iterations, logging four times.
	 */
	public void addData(IData value){
		for (int i=0; i<fixArray.length; i++){
			try {
				if (fixArrayNames[i].equals(value.key())) {
					if (value.key().equals("storage_id")){ 
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						
						return;
					}
				}
						if (fixArrayNames[i].equals(value.key())) {
							if (value.key().equals("start")){ 
								DataLong new_data = (DataLong)value;
								start_val.setValue(new_data.getValue());
								
								return;
							}
						}
								if (fixArrayNames[i].equals(value.key())) {
									if (value.key().equals("end")){ 
										DataLong new_data = (DataLong)value;
										end_val.setValue(new_data.getValue());
										
										return;
									}
								}
										if (fixArrayNames[i].equals(value.key())) {
											if (value.key().equals("metainfo_table")){ 
												metainfo_table_val = (DataTSMetaInfoParams)value;
												fixArray[i] = metainfo_table_val;
												
												return;
											}
										}
										
										
										
			} catch (Throwable tr){
				logger.error(tr.getMessage());
			}
		}
	}

	public int size(){
		return fixArray.length;
	}

	/**
	 * Compares each entry's own key rather than fixArrayNames, and returns null for an unknown key
	 * or for metainfo_table before it is set.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null) {
				if (((IData)fixArray[i]).key().equals(key)) {
					return ((IData)fixArray[i]);
				}
			}
		}
		return null;
	}

	public Object sqlValue(){
		return new String("");
	}

	public void setSqlValue(Object obj){

	}

	/**
	 * Uses non-short-circuit & so check() runs on every entry; a null slot (metainfo_table
	 * before it is set) is skipped.
	 */
	public boolean check(){
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d != null)
				result = d.check() & result;
		}
		return result;
	
	}
	public String value(){
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d!= null) value = value + d.value() + "  ";
		}
		return value;
	}


	/**
	 * Both layout methods delegate to the nested metadata table, so setMetainfo_table must come
	 * first; while that slot is null they throw NullPointerException.
	 */
	@Override
	public DataTableLayout layout_config() {
		return metainfo_table_val.layout_config();
	}

	@Override
	public void setLayout_config(DataTableLayout layout) {
		metainfo_table_val.setLayout_config(layout);
	}}
