/*
 * Holds a four-slot record: a storage id, a mapping list and default single and group config
 * strings. resetData seeds storage_id with 0 and both config strings with the text default, then
 * lines up fixArray with fixArrayNames for addData, getData, check and value. Scalars arriving
 * through addData are copied into the existing children, while a mapping list replaces its field
 * and array slot together.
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

public class DataFreeConfigThemeMapping extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataFreeConfigThemeMapping.class);

	//
	//节点定义
	//
	DataLong storage_id_val; //编号
	IDataList mapping_val; //meta_type|meta_field|or|d_value
	DataString default_single_config_val; //default_single_config
	DataString default_group_config_val; //default_group_config

	
	//
	//必备资源
	//
	Object [] fixArray; 
	/**
	 * Same order as fixArray; addData pairs names and slots by index.
	 */
	String[] fixArrayNames; //名称集合

	
	/**
	 * 缺省构造函数
	 * @param key 名字
	 */
	public DataFreeConfigThemeMapping(String key) {
		super(key);
		// Must run before any accessor, as all fields start null.
		resetData();
	}
	
	//编号	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}
	public long storage_id() {
		return this.storage_id_val.getValue();
	}

	//meta_type|meta_field|or|d_value	
	public IDataList getObjMapping() {
		return mapping_val;
	}
	public void setMapping(IDataList obj) {
		// The key is forced to mapping so addData accepts it; the argument object itself becomes
		// the stored list.
		obj.setKey("mapping");
		this.addData(obj);
	}
	public IDataList mapping() {
		return mapping_val;
	}

	//default_single_config	
	public DataString getObjDefault_single_config() {
		return default_single_config_val;
	}
	public void setDefault_single_config(String v) {
		default_single_config_val.setValue(v);
	}
	public String default_single_config() {
		return default_single_config_val.getValue();
	}

	//default_group_config	
	public DataString getObjDefault_group_config() {
		return default_group_config_val;
	}
	public void setDefault_group_config(String v) {
		default_group_config_val.setValue(v);
	}
	public String default_group_config() {
		return default_group_config_val.getValue();
	}


	//获取数据数组
	public Object[] toArray() {
		return fixArray;
	}
	
	//重置数据,初始化数据
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
		storage_id_val.setValue(0L);		
		mapping_val = new DataNodeList("mapping"); 
		default_single_config_val = new DataString("default_single_config");
		// Both config strings start as the text default, not empty.
		default_single_config_val.setValue("default");
		default_group_config_val = new DataString("default_group_config");
		default_group_config_val.setValue("default");
	
		Object[] array = {storage_id_val,mapping_val,default_single_config_val,default_group_config_val};
		String[] array_names = {"storage_id","mapping","default_single_config","default_group_config"};
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	//添加一个数据
	public void addData(IData value) {
		// A DataString keyed default_group_config matches only at index 3 and is copied into
		// default_group_config_val; unknown keys fall through with no change.
		for(int i = 0; i < fixArray.length;i++){
				try{
					if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")){
						DataLong new_data =  (DataLong) value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("mapping")){
						IDataList new_data =  (IDataList) value;
						this.mapping_val = new_data;
						// Keeping the slot and field in step lets getData("mapping") and
						// getObjMapping return the same list.
						fixArray[i] = new_data;
						return;					
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("default_single_config")){
						DataString new_data =  (DataString) value;
						default_single_config_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("default_group_config")){
						DataString new_data =  (DataString) value;
						default_group_config_val.setValue(new_data.getValue());
						return;
					}
					
				}catch(Throwable tr){
					// Cast failures are logged and swallowed; the loop cannot match again, so
					// nothing changes.
					DataFreeConfigThemeMapping.logger.error(tr.getMessage());
				}
		}
	}

	//数组长度
	public int size() {
		return fixArray.length;
	}

	//根据键值获取数据
	public IData getData(Object key) {
		for(int i = 0; i < fixArray.length;i++){
			if((fixArray[i] != null) && (((IData) fixArray[i]).key()).equals(key)){
				return (IData)fixArray[i];
			}
		}
		return null;
	}

	//得到SQL字符串
	@Override
	public Object sqlValue() {
		return new String("");
	}
	//设置SQL字符串
	@Override
	public void setSqlValue(Object value) {		
	}

	
	//数据校验
	public boolean check() {
		boolean result = true;
		for(int i = 0; i < fixArray.length;i++){
	
			IData d = (IData) fixArray[i];
			// & rather than && so every child is checked.
			result = d.check() & result;
	
		}
		return result;
	}
	//统计数据
	public String value() {
		String value = "";
		for(int i = 0; i < fixArray.length;i++){
	
			IData d = (IData) fixArray[i];
			if(d == null) continue;
			// Two spaces follow every child value, including the last.
			value += d.value() + "  ";
	
		}
		return value;
	}
}
