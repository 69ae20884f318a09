/*
 * Holds the same six keyed entries as DataTSConsumptionColumns (storage id, optional layout, start
 * and end numbers, optional configuration, extra-entry list), with identical defaults and update
 * rules, but does not implement ITimeableTableStrategyConfig. resetData, called from the
 * constructor, builds the parallel elements and elementNames arrays. addData copies numeric values
 * into the existing wrappers and swaps layout, configuration and list objects into both their
 * field and their array slot, which is what getData, check and value read.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSConsumptionRows extends DataImpl implements ITableStrategyConfig, IDataList{
	
	static Logger logger = LoggerMngr.getLogger(DataTSConsumptionRows.class);
	
	DataLong storage_id_val;
	/**
	 * Null after every reset, so callers of layout_config() or getObjLayout_config() must handle
	 * null until a layout is added.
	 */
	DataTableLayout layout_config_val;
	DataLong start_val;
	DataLong end_val;
	DataConsumptionThemeConfig config_val;
	IDataList additional_meta_val;
	
	Object[] elements;
	String[] elementNames;
	
	public DataTSConsumptionRows(String key) {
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

	public DataTableLayout getObjLayout_config(){
		return layout_config_val;
	}

	public void setLayout_config(DataTableLayout obj){
		obj.setKey("layout_config");
		addData(obj);
	}

	public DataTableLayout layout_config(){
		return this.layout_config_val;
	}

	public DataLong getObjStart(){
		return start_val;
	}

	public void setStart(long v){
		start_val.setValue(v);
	}

	public long start(){
		return this.start_val.getValue();
	}

	public DataLong getObjEnd(){
		return end_val;
	}

	public void setEnd(long v){
		end_val.setValue(v);
	}

	public long end(){
		return this.end_val.getValue();
	}

	public DataConsumptionThemeConfig getObjConfig(){
		return config_val;
	}

	public void setConfig(DataConsumptionThemeConfig obj){
		// Forcing the key makes addData treat the object as the config entry; without it, a
		// differently keyed object would match no slot.
		obj.setKey("config");
		addData(obj);
	}

	public DataConsumptionThemeConfig config(){
		return this.config_val;
	}

	public IDataList getObjAdditional_meta(){
		return additional_meta_val;
	}

	public void setAdditional_meta(IDataList obj){
		obj.setKey("additional_meta");
		addData(obj);
	}

	public IDataList additional_meta(){
		return this.additional_meta_val;
	}

	public Object[] toArray(){
		// Hands out the live array, so entries later swapped in by addData show through a
		// previously returned reference until resetData builds a new array.
		return elements;
	}
	
	public void resetData(){
	
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		layout_config_val = null;

		start_val = new DataLong("start");
		start_val.setValue(0);

		end_val = new DataLong("end");
		end_val.setValue(0);

		// No default config object is built here, which leaves its slot in the array null.
		config_val = null;

		additional_meta_val = new DataNodeList("additional_meta");

		Object [] array = {
			storage_id_val,
			layout_config_val,
			start_val,
			end_val,
			config_val,
			additional_meta_val,
		};
		String [] array_names = {
			"storage_id",
			"layout_config",
			"start",
			"end",
			"config",
			"additional_meta",
		};
		elements = array;
		elementNames = array_names;
	}
	
	// Simple values are copied into the matching field; layout, config and list entries replace it
	public void addData(IData value) {
		for (int i = 0; i < elements.length; i++) {
			try {
				// elementNames[i] must equal the key and the key must equal the branch name, so a
				// branch fires only at the index of that name, where elements[i] is then written.
				if( elementNames[i].equals(value.key()) && value.key().equals("storage_id") ){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("layout_config") ){
					layout_config_val = (DataTableLayout) value;
					elements[i] = layout_config_val;
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("start") ){
					DataLong new_data = (DataLong) value;
					start_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("end") ){
					DataLong new_data = (DataLong) value;
					end_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("config") ){
					config_val = (DataConsumptionThemeConfig) value;
					elements[i] = config_val;
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("additional_meta") ){
					IDataList new_data = (IDataList) value;
					additional_meta_val = new_data;
					elements[i] = new_data;
					break;
				}
			}catch (Throwable tr) {
				// A value whose class does not fit its key fails its cast and lands here. The
				// entry keeps its old value, and the loop continues without further matches.
				logger.error(tr.getMessage());
			}
		}
	}
	
	public int size() {
		return elements.length;
	}
	
	public IData getData(Object key) {
		for (int i = 0; i < elements.length; i++) {
			if (elements[i]!=null && ((IData) elements[i]).key().equals(key)) {
				// Returns the object currently in the slot, so after addData replaces a list this
				// yields the new one.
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
			if(d!=null){
				// Unset layout and config are skipped rather than counted as failures, so a fresh
				// object checks true only if its four built entries do.
				result = d.check() & result;
			}
		}
		return result;
	}
	
	public String value() {
		String value="";
		for (int i = 0; i < elements.length; i++) {
			IData d = (IData)elements[i];
			if(d!=null){
				// For a fresh object the output holds four values, each followed by two spaces,
				// since the two unset slots add nothing.
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
