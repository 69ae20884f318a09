/*
 * Holds a record of a numeric storage id and a nested table_configs list as a fixed two-slot data
 * node. resetData creates both children and the parallel fixArray and fixArrayNames, which
 * addData, getData, size, check and value all walk by index. An incoming storage_id value is
 * copied into the existing DataLong, while an incoming list replaces both its field and its array
 * slot, so the two views stay in step.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFreeConfigThemeConfig extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataFreeConfigThemeConfig.class);

	//
	//节点定义
	//
	DataLong storage_id_val; //charid
	IDataList table_configs_val; //table名称

	
	//
	//必备资源
	//
	Object [] fixArray; 
	/**
	 * Index i here names fixArray[i]; addData depends on both arrays keeping the same order.
	 */
	String[] fixArrayNames; //名称集合

	
	/**
	 * 缺省构造函数
	 * @param key 名字
	 */
	public DataFreeConfigThemeConfig(String key) {
		super(key);
		// Every field and both arrays are null until this runs, so it must follow super(key)
		// before any accessor is used.
		resetData();
	}
	
	//charid	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}
	public long storage_id() {
		return this.storage_id_val.getValue();
	}

	//table名称	
	public IDataList getObjTable_configs() {
		return table_configs_val;
	}
	public void setTable_configs(IDataList obj) {
		// Renames the caller's list so addData matches it; that same object is then stored, not a
		// copy.
		obj.setKey("table_configs");
		this.addData(obj);
	}
	public IDataList table_configs() {
		return table_configs_val;
	}


	//获取数据数组
	public Object[] toArray() {
		return fixArray;
	}
	
	//重置数据,初始化数据
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
		storage_id_val.setValue(0L);		
		table_configs_val = new DataNodeSetKey("table_configs"); 
	
		Object[] array = {storage_id_val,table_configs_val};
		String[] array_names = {"storage_id","table_configs"};
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	//添加一个数据
	public void addData(IData value) {
		for(int i = 0; i < fixArray.length;i++){
				try{
					if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")){
						DataLong new_data =  (DataLong) value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("table_configs")){
						IDataList new_data =  (IDataList) value;
						this.table_configs_val = new_data;
						// Field and slot are both swapped so getObjTable_configs, getData and
						// toArray return the same list.
						fixArray[i] = new_data;
						return;					
					}
					
				}catch(Throwable tr){
					// A bad cast is only logged; no later index matches, so the node is left
					// unchanged, as it also is for an unmatched key.
					DataFreeConfigThemeConfig.logger.error(tr.getMessage());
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
			// Non-short-circuit & still runs each child's check after one has failed.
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
			value += d.value() + "  ";
	
		}
		return value;
	}
}
