/*
 * Groups a storage id, a table layout, a page size, a time interval, an acquisition type and three
 * key lists into one configuration entry, without a start or end. The eight entries are kept in a
 * positional array with a matching name array. addData uses the name array to route an entry:
 * numbers and strings are copied into the current holders, while the layout and the lists are
 * swapped for the object passed in. getData, check and value all scan that array and pass over the
 * layout slot until it has been set. resetData, called from the constructor, restores the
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

import org.apache.log4j.Logger;

public class DataTSVirtualMeasLineByProfile extends DataImpl implements ITableStrategyConfig, IDataList {
	
	//items
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataInt page_size_val;
	DataLong time_intervall_val;
	DataString acq_type_val;
	IDataList virtual_used_tags_val;
	IDataList virtual_consumption_tags_val;
	IDataList virtual_value_reader_val;
	
	//internal
	Object[] fixArray;
	/**
	 * Index i here names slot i of fixArray; addData depends on this pairing, so reordering one
	 * array without the other misroutes entries.
	 */
	String[] fixArrayNames;

	static Logger logger = LoggerMngr.getLogger(DataTSVirtualMeasLineByProfile.class);


	public DataTSVirtualMeasLineByProfile(String key) { 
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
	 * The caller's layout is renamed to layout_config before addData, so whatever key it had, it
	 * lands in slot 1 and is kept by reference.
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
	 * Each list setter renames the given list and lets addData store it as is, dropping the
	 * default DataNodeSetKey from both the field and the array.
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

	/**
	 * Hands out the live array, not a copy; changing its elements changes this object.
	 */
	public Object[] toArray(){
		return fixArray;
	}
	/**
	 * Allocates new holders every time, so objects previously returned by getObj methods are
	 * detached after a reset. Defaults are storage_id 0, page_size 50, time_intervall 86400000 and
	 * acq_type "*".
	 */
	public void resetData(){
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		// Null until setLayout_config is called; getData returns null for this key until then.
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
		
	
		
		// Filled from the fields just assigned, so it must come after them; slot 1 holds null at
		// this point.
		Object array [] = {
				storage_id_val,
				layout_config_val,
				page_size_val,
				time_intervall_val,
				acq_type_val,
				virtual_used_tags_val,
				virtual_consumption_tags_val,
				virtual_value_reader_val,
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
		};

		fixArray = array;
		fixArrayNames = array_names;
	}

	/**
	 * Finds the slot whose name equals the key. A DataLong keyed time_intervall, for example,
	 * matches at index 3, and only its value is copied into time_intervall_val. Keys that are not
	 * among the eight names are ignored, and a wrong element type raises ClassCastException, which
	 * is caught and logged.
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
																// The list is adopted by reference into both the
																// field and the array slot, so later changes made
																// through the caller's reference show up here.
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
	
			} catch (Throwable tr){
				// Logs just the exception message and continues the loop; the remaining slots do
				// not match, so a failed assignment leaves the entry unchanged. A null argument
				// logs once per slot, eight times.
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Fixed at 8, including the layout slot while it is null.
	 */
	public int size(){
		return fixArray.length;
	}

	/**
	 * Looks up by each entry's own key, not by fixArrayNames; unknown keys give null.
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
	 * Evaluates check() on all entries without stopping early; a null layout_config slot is
	 * skipped.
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
	 * Joins the values of all non-null entries, each followed by two spaces, so the result always
	 * ends in two spaces.
	 */
	public String value(){
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d!= null) value = value + d.value() + "  ";
		}
		return value;
	}}
