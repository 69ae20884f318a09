/*
 * Keeps nine keyed entries: a storage id, an optional layout object, a page size defaulting to 50,
 * start and end numbers, a flag defaulting to true, and three key-set lists. Scalar entries live
 * in wrappers that setters and addData overwrite in place. The layout and the lists are replaced
 * as whole objects by addData, which also swaps them into the elements array so that getData,
 * check and value see the new object. The constructor runs resetData first, and every other method
 * depends on the two parallel arrays it builds.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

public class DataTSAlarmProfile extends DataImpl implements ITableStrategyConfig, IDataList{
	
	static Logger logger = LoggerMngr.getLogger(DataTSAlarmProfile.class);
	
	DataLong storage_id_val;
	/**
	 * Stays null until setLayout_config or addData supplies a layout, and its slot in elements is
	 * null meanwhile.
	 */
	DataTableLayout layout_config_val;
	DataInt page_size_val;
	IDataList consumption_tags_val;
	IDataList used_tags_val;
	DataLong start_val;
	DataLong end_val;
	DataBoolean all_alarms_val;
	IDataList alarm_list_val;
	
	Object[] elements;
	String[] elementNames;
	
	public DataTSAlarmProfile(String key) {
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
		// The key is overwritten because addData finds the slot by key; without it an object
		// carrying a different key would be silently ignored.
		obj.setKey("layout_config");
		addData(obj);
	}

	public DataTableLayout layout_config(){
		return this.layout_config_val;
	}

	public DataInt getObjPage_size(){
		return page_size_val;
	}

	public void setPage_size(int v){
		page_size_val.setValue(v);
	}

	public int page_size(){
		return this.page_size_val.getValue();
	}

	public IDataList getObjConsumption_tags(){
		return consumption_tags_val;
	}

	public void setConsumption_tags(IDataList obj){
		obj.setKey("consumption_tags");
		addData(obj);
	}

	public IDataList consumption_tags(){
		return this.consumption_tags_val;
	}

	public IDataList getObjUsed_tags(){
		return used_tags_val;
	}

	public void setUsed_tags(IDataList obj){
		obj.setKey("used_tags");
		addData(obj);
	}

	public IDataList used_tags(){
		return this.used_tags_val;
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

	public DataBoolean getObjAll_alarms(){
		return all_alarms_val;
	}

	public void setAll_alarms(boolean v){
		all_alarms_val.setValue(v);
	}

	public boolean all_alarms(){
		return this.all_alarms_val.getValue();
	}

	public IDataList getObjAlarm_list(){
		return alarm_list_val;
	}

	public void setAlarm_list(IDataList obj){
		obj.setKey("alarm_list");
		addData(obj);
	}

	public IDataList alarm_list(){
		return this.alarm_list_val;
	}

	public Object[] toArray(){
		return elements;
	}
	
	public void resetData(){
	
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		// No default layout is built, so check and value skip this slot and
		// getData("layout_config") returns null until one is added.
		layout_config_val = null;

		page_size_val = new DataInt("page_size");
		page_size_val.setValue(50);

		consumption_tags_val = new DataNodeSetKey("consumption_tags");

		used_tags_val = new DataNodeSetKey("used_tags");

		start_val = new DataLong("start");
		start_val.setValue(0);

		end_val = new DataLong("end");
		end_val.setValue(0);

		all_alarms_val = new DataBoolean("all_alarms");
		all_alarms_val.setValue(true);

		alarm_list_val = new DataNodeSetKey("alarm_list");

		// The array captures the current field references. The null layout_config lands here as a
		// null element, which is why addData writes elements[i] when it replaces an object.
		Object [] array = {
			storage_id_val,
			layout_config_val,
			page_size_val,
			consumption_tags_val,
			used_tags_val,
			start_val,
			end_val,
			all_alarms_val,
			alarm_list_val,
		};
		String [] array_names = {
			"storage_id",
			"layout_config",
			"page_size",
			"consumption_tags",
			"used_tags",
			"start",
			"end",
			"all_alarms",
			"alarm_list",
		};
		elements = array;
		elementNames = array_names;
	}
	
	// Simple values are copied into the matching field; layout and list entries replace it
	public void addData(IData value) {
		for (int i = 0; i < elements.length; i++) {
			try {
				// Scalar branches copy the incoming value into the existing wrapper instead of
				// storing the passed object, so the wrapper's key and identity stay fixed.
				if( elementNames[i].equals(value.key()) && value.key().equals("storage_id") ){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("layout_config") ){
					// Whole-object branches must update both the field and elements[i]; updating
					// only the field would leave getData, check and value looking at the old
					// object.
					layout_config_val = (DataTableLayout) value;
					elements[i] = layout_config_val;
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("page_size") ){
					DataInt new_data = (DataInt) value;
					page_size_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("consumption_tags") ){
					IDataList new_data = (IDataList) value;
					consumption_tags_val = new_data;
					elements[i] = new_data;
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("used_tags") ){
					IDataList new_data = (IDataList) value;
					used_tags_val = new_data;
					elements[i] = new_data;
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
				else if( elementNames[i].equals(value.key()) && value.key().equals("all_alarms") ){
					DataBoolean new_data = (DataBoolean) value;
					all_alarms_val.setValue(new_data.getValue());
					break;
				}
				else if( elementNames[i].equals(value.key()) && value.key().equals("alarm_list") ){
					IDataList new_data = (IDataList) value;
					alarm_list_val = new_data;
					elements[i] = new_data;
					break;
				}
			}catch (Throwable tr) {
				// A value whose type does not fit its key throws ClassCastException and ends up
				// here. Only the message is logged, and the entry keeps its previous value.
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
			// The null guard covers the layout slot before a layout is set; & rather than && keeps
			// every entry's check running after a failure.
			if(d!=null){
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
				// Skipped null slots add no separator, so with no layout set the page size follows
				// directly after the storage id.
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
