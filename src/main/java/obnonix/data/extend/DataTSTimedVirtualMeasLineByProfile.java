/*
 * Carries a storage id, a table layout, a page size, a time interval, an acquisition type, three
 * key lists and a start/end window as one configuration entry. All ten entries live in a
 * positional array mirrored by a name array. addData routes an incoming entry by its key: scalar
 * values are copied into the existing holders, while the layout and the three lists are replaced
 * by the passed object. getData, check and value iterate that same array and skip the layout slot
 * while it is still null. The constructor calls resetData, so every instance starts from the same
 * defaults.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSTimedVirtualMeasLineByProfile extends DataImpl implements ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig {
	
	//items
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataInt page_size_val;
	DataLong time_intervall_val;
	DataString acq_type_val;
	IDataList virtual_used_tags_val;
	IDataList virtual_consumption_tags_val;
	IDataList virtual_value_reader_val;
	DataLong start_val;
	DataLong end_val;
	
	//internal
	Object[] fixArray;
	/**
	 * Must stay index-aligned with fixArray, because addData finds a slot by name here and then
	 * writes fixArray at the same index.
	 */
	String[] fixArrayNames;

	static Logger logger = LoggerMngr.getLogger(DataTSTimedVirtualMeasLineByProfile.class);


	public DataTSTimedVirtualMeasLineByProfile(String key) { 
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

	public DataTableLayout getObjLayout_config(){
		return layout_config_val;
	}
	
	/**
	 * Forces the key to layout_config on the caller's object so addData places it in slot 1;
	 * afterwards layout_config() and getObjLayout_config return that same object, not a copy.
	 */
	public void setLayout_config(DataTableLayout obj){
		obj.setKey("layout_config");
		addData(obj);
	}

	public DataTableLayout layout_config(){
		return layout_config_val;
	}
	
	public DataInt getObjPage_size(){
		return page_size_val;
	}

	public void setPage_size(int v){
		page_size_val.setValue(v);
	}
	public int page_size(){
		return page_size_val.getValue();
	}

	public DataLong getObjTime_intervall(){
		return time_intervall_val;
	}

	public void setTime_intervall(long v){
		time_intervall_val.setValue(v);
	}
	public long time_intervall(){
		return time_intervall_val.getValue();
	}

	public DataString getObjAcq_type(){
		return acq_type_val;
	}

	public void setAcq_type(String v){
		acq_type_val.setValue(v);
	}
	public String acq_type(){
		return acq_type_val.getValue();
	}

	public IDataList getObjVirtual_used_tags(){
		return virtual_used_tags_val;
	}
	
	/**
	 * Same pattern for all three list setters: the given list's key is overwritten, then addData
	 * stores the list itself in place of the default DataNodeSetKey.
	 */
	public void setVirtual_used_tags(IDataList obj){
		obj.setKey("virtual_used_tags");
		addData(obj);
	}

	public IDataList virtual_used_tags(){
		return virtual_used_tags_val;
	}

	public IDataList getObjVirtual_consumption_tags(){
		return virtual_consumption_tags_val;
	}
	
	public void setVirtual_consumption_tags(IDataList obj){
		obj.setKey("virtual_consumption_tags");
		addData(obj);
	}

	public IDataList virtual_consumption_tags(){
		return virtual_consumption_tags_val;
	}

	public IDataList getObjVirtual_value_reader(){
		return virtual_value_reader_val;
	}
	
	public void setVirtual_value_reader(IDataList obj){
		obj.setKey("virtual_value_reader");
		addData(obj);
	}

	public IDataList virtual_value_reader(){
		return virtual_value_reader_val;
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

	/**
	 * Returns the internal array without copying, so writes into it change this object's entries.
	 */
	public Object[] toArray(){
		return fixArray;
	}
	/**
	 * Replaces every holder with a new object, so references obtained from getObj methods before a
	 * reset no longer track this object. Defaults are storage_id 0, page_size 50, time_intervall
	 * 86400000, acq_type "*", start and end -1, and a fresh DataNodeSetKey for each list.
	 */
	public void resetData(){
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		// Stays null until setLayout_config; check(), value() and getData skip this null slot.
		layout_config_val = null;
		page_size_val = new DataInt("page_size");
		page_size_val.setValue(50);
		time_intervall_val = new DataLong("time_intervall");
		time_intervall_val.setValue(86400000);
		acq_type_val = new DataString("acq_type");
		acq_type_val.setValue("*");
		virtual_used_tags_val = new DataNodeSetKey("virtual_used_tags");
		virtual_consumption_tags_val = new DataNodeSetKey("virtual_consumption_tags");
		virtual_value_reader_val = new DataNodeSetKey("virtual_value_reader");
		start_val = new DataLong("start");
		start_val.setValue(-1);
		end_val = new DataLong("end");
		end_val.setValue(-1);
		
	
		
		// Built after the assignments above so it captures the new holders; the layout slot is
		// captured as null and is later filled at index 1 by addData.
		Object array [] = {
				storage_id_val,
				layout_config_val,
				page_size_val,
				time_intervall_val,
				acq_type_val,
				virtual_used_tags_val,
				virtual_consumption_tags_val,
				virtual_value_reader_val,
				start_val,
				end_val,
		};

		String array_names [] = {
				"storage_id",
				"layout_config",
				"page_size",
				"time_intervall",
				"acq_type",
				"virtual_used_tags",
				"virtual_consumption_tags",
				"virtual_value_reader",
				"start",
				"end",
		};

		fixArray = array;
		fixArrayNames = array_names;
	}

	/**
	 * Scans for the slot whose name equals the key. For example, addData with a DataInt keyed
	 * page_size and holding 100 matches at index 2 and copies 100 into page_size_val, and the
	 * passed DataInt is not kept. The layout and list keys instead replace both the field and the
	 * array slot. An unknown key changes nothing, and a mismatched type throws ClassCastException,
	 * which the catch below absorbs.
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
							if (value.key().equals("layout_config")){ 
								layout_config_val = (DataTableLayout)value;
								fixArray[i] = layout_config_val;
								
								return;
							}
						}
								if (fixArrayNames[i].equals(value.key())) {
									if (value.key().equals("page_size")){ 
										DataInt new_data = (DataInt)value;
										page_size_val.setValue(new_data.getValue());
										
										return;
									}
								}
										if (fixArrayNames[i].equals(value.key())) {
											if (value.key().equals("time_intervall")){ 
												DataLong new_data = (DataLong)value;
												time_intervall_val.setValue(new_data.getValue());
												
												return;
											}
										}
												if (fixArrayNames[i].equals(value.key())) {
													if (value.key().equals("acq_type")){ 
														DataString new_data = (DataString)value;
														acq_type_val.setValue(new_data.getValue());
														
														return;
													}
												}
														if (fixArrayNames[i].equals(value.key())) {
															if (value.key().equals("virtual_used_tags")){ 
																// The passed list becomes the live entry: the field
																// and fixArray[i] both point at it, so getData,
																// toArray and the getter all return the same object.
																IDataList new_data = (IDataList)value;
																virtual_used_tags_val = new_data;
																fixArray[i] = new_data;
																
																return;
															}
														}
																if (fixArrayNames[i].equals(value.key())) {
																	if (value.key().equals("virtual_consumption_tags")){ 
																		IDataList new_data = (IDataList)value;
																		virtual_consumption_tags_val = new_data;
																		fixArray[i] = new_data;
																		
																		return;
																	}
																}
																		if (fixArrayNames[i].equals(value.key())) {
																			if (value.key().equals("virtual_value_reader")){ 
																				IDataList new_data = (IDataList)value;
																				virtual_value_reader_val = new_data;
																				fixArray[i] = new_data;
																				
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
	
			} catch (Throwable tr){
				// Only the message is logged; the loop then moves on to slots whose names do not
				// match, so a failed cast leaves the entry as it was. A null argument fails on
				// key() in all ten iterations and logs ten times.
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Always 10, counting the layout slot even while it is null.
	 */
	public int size(){
		return fixArray.length;
	}

	/**
	 * Matches on each entry's own key rather than on fixArrayNames; returns null for an unknown
	 * key and for layout_config before it is set.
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
	 * The non-short-circuit & runs check() on every non-null entry even after one fails; the
	 * result is true only when all of them pass.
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
	/**
	 * Appends each non-null entry's value followed by two spaces; the unset layout slot adds
	 * nothing, so if the first entries render as 0 and 50 the result begins "0  50  ".
	 */
	public String value(){
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d!= null) value = value + d.value() + "  ";
		}
		return value;
	}}
