/*
 * Keeps six keyed entries: a storage id, start and end numbers, an optional layout object, an
 * optional configuration object and a list of extra entries. It also implements
 * ITimeableTableStrategyConfig. Numeric entries are wrappers that setters and addData overwrite in
 * place. Layout, configuration and the list are swapped in as whole objects by addData, which
 * replaces both the field and the matching slot of elements. resetData, run by the constructor,
 * builds the parallel elements and elementNames arrays that every keyed method relies on.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSConsumptionColumns extends DataImpl implements ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig{
	
	static Logger logger = LoggerMngr.getLogger(DataTSConsumptionColumns.class);
	
	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataLong start_val;
	DataLong end_val;
	/**
	 * Null until setConfig or addData supplies one, like layout_config_val; check and value skip
	 * both slots while they are null.
	 */
	DataConsumptionThemeConfig config_val;
	IDataList additional_meta_val;
	
	Object[] elements;
	String[] elementNames;
	
	public DataTSConsumptionColumns(String key) {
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
		// Setting the key first lets addData match the config slot whatever key the object
		// carried.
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

		config_val = null;

		// Unlike layout and config, the list starts as a freshly built object, so its slot is
		// never null after a reset.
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
		// Each name occurs once, so at most one branch matches and break stops the scan; an
		// unknown key changes nothing.
		for (int i = 0; i < elements.length; i++) {
			try {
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
					// Replacing config_val without writing elements[i] would leave getData
					// returning the old, possibly null, config.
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
				return (IData) elements[i];
			}
		}
		// Also returned for layout_config and config while they are unset, since null slots are
		// skipped.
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
				// & instead of && runs every entry's check even after one returns false.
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
				// Entries appear in elementNames order with two spaces after each, and null slots
				// add nothing.
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
