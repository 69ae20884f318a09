/*
 * Models a seven-slot record: a numeric storage id, five string settings and a condition list.
 * resetData builds each child with a zero or empty-string default and fills the parallel fixArray
 * and fixArrayNames in the same order, which addData, getData, check and value rely on. addData
 * copies scalar values into the children already in place but swaps in a new list object for
 * condition, so a reference taken earlier from getObjCondition goes stale while those from the
 * string getters keep working.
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

public class DataFreeConfigThemeMap extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataFreeConfigThemeMap.class);

	//
	//节点定义
	//
	DataLong storage_id_val; //编号
	DataString meta_type_val; //MetaDataStorage.MetaType
	DataString meta_field_val; //字段名
	DataString group_config_val; //group config
	DataString single_config_val; //single config
	DataString default_of_val; //default_of
	IDataList condition_val; //condition

	
	//
	//必备资源
	//
	Object [] fixArray; 
	/**
	 * Parallel to fixArray: the name at index i is the key of the child at index i.
	 */
	String[] fixArrayNames; //名称集合

	
	/**
	 * 缺省构造函数
	 * @param key 名字
	 */
	public DataFreeConfigThemeMap(String key) {
		super(key);
		// Builds the children and arrays; a later resetData call replaces them, detaching objects
		// earlier returned by the getObj methods.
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

	//MetaDataStorage.MetaType	
	public DataString getObjMeta_type() {
		return meta_type_val;
	}
	public void setMeta_type(String v) {
		meta_type_val.setValue(v);
	}
	public String meta_type() {
		return meta_type_val.getValue();
	}

	//字段名	
	public DataString getObjMeta_field() {
		return meta_field_val;
	}
	public void setMeta_field(String v) {
		meta_field_val.setValue(v);
	}
	public String meta_field() {
		return meta_field_val.getValue();
	}

	//group config	
	public DataString getObjGroup_config() {
		return group_config_val;
	}
	public void setGroup_config(String v) {
		group_config_val.setValue(v);
	}
	public String group_config() {
		return group_config_val.getValue();
	}

	//single config	
	public DataString getObjSingle_config() {
		return single_config_val;
	}
	public void setSingle_config(String v) {
		single_config_val.setValue(v);
	}
	public String single_config() {
		return single_config_val.getValue();
	}

	//default_of	
	public DataString getObjDefault_of() {
		return default_of_val;
	}
	public void setDefault_of(String v) {
		default_of_val.setValue(v);
	}
	public String default_of() {
		return default_of_val.getValue();
	}

	//condition	
	public IDataList getObjCondition() {
		return condition_val;
	}
	public void setCondition(IDataList obj) {
		// addData only accepts a list under the key condition, so the key is overwritten on the
		// caller's object first.
		obj.setKey("condition");
		this.addData(obj);
	}
	public IDataList condition() {
		return condition_val;
	}


	//获取数据数组
	public Object[] toArray() {
		return fixArray;
	}
	
	//重置数据,初始化数据
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
		storage_id_val.setValue(0L);		
		meta_type_val = new DataString("meta_type");
		// Strings start as empty text rather than being left unset.
		meta_type_val.setValue("");
		meta_field_val = new DataString("meta_field");
		meta_field_val.setValue("");
		group_config_val = new DataString("group_config");
		group_config_val.setValue("");
		single_config_val = new DataString("single_config");
		single_config_val.setValue("");
		default_of_val = new DataString("default_of");
		default_of_val.setValue("");
		condition_val = new DataNodeList("condition"); 
	
		Object[] array = {storage_id_val,meta_type_val,meta_field_val,group_config_val,single_config_val,default_of_val,condition_val};
		String[] array_names = {"storage_id","meta_type","meta_field","group_config","single_config","default_of","condition"};
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	//添加一个数据
	public void addData(IData value) {
		// For example, a DataString keyed meta_field only matches at index 2, where its text is
		// copied into meta_field_val and the method returns; a key matching no name leaves the
		// node untouched.
		for(int i = 0; i < fixArray.length;i++){
				try{
					if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")){
						DataLong new_data =  (DataLong) value;
						// Copying keeps the same DataLong in fixArray, so holders of
						// getObjStorage_id see the new value.
						storage_id_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("meta_type")){
						DataString new_data =  (DataString) value;
						meta_type_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("meta_field")){
						DataString new_data =  (DataString) value;
						meta_field_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("group_config")){
						DataString new_data =  (DataString) value;
						group_config_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("single_config")){
						DataString new_data =  (DataString) value;
						single_config_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("default_of")){
						DataString new_data =  (DataString) value;
						default_of_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("condition")){
						IDataList new_data =  (IDataList) value;
						this.condition_val = new_data;
						// The list itself is adopted, so both the field and the array slot must
						// point at it.
						fixArray[i] = new_data;
						return;					
					}
					
				}catch(Throwable tr){
					// A value of the wrong type for its key fails the cast and is only logged.
					DataFreeConfigThemeMap.logger.error(tr.getMessage());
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
			// Linear search by child key; returns null when nothing matches.
			if((fixArray[i] != null) && (((IData) fixArray[i]).key()).equals(key)){
				return (IData)fixArray[i];
			}
		}
		return null;
	}

	//得到SQL字符串
	@Override
	public Object sqlValue() {
		// Always an empty string; this node contributes no SQL text of its own, and setSqlValue
		// below discards its argument.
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
			// Bitwise & keeps checking the remaining children after a failure, so all of them run.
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
			// Each child's value is followed by two spaces, so the result keeps a trailing
			// separator; null slots are skipped.
			value += d.value() + "  ";
	
		}
		return value;
	}
}
