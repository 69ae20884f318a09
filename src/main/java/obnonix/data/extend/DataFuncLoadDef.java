/*
 * Represents a two-slot record pairing a numeric storage id with a function class name string.
 * resetData builds both children with 0 and empty-string defaults plus the parallel fixArray and
 * fixArrayNames. addData copies incoming values into those children rather than replacing them, so
 * objects from getObjStorage_id and getObjFunc_class stay current until the next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFuncLoadDef extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataFuncLoadDef.class);

	//
	//节点定义
	//
	DataLong storage_id_val; //编号
	DataString func_class_val; //功能类名称

	
	//
	//必备资源
	//
	Object [] fixArray; 
	String[] fixArrayNames; //名称集合

	
	/**
	 * 缺省构造函数
	 * @param key 名字
	 */
	public DataFuncLoadDef(String key) {
		super(key);
		// All fields are null before this call, so it must precede any getter or setter.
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

	//功能类名称	
	public DataString getObjFunc_class() {
		return func_class_val;
	}
	public void setFunc_class(String v) {
		func_class_val.setValue(v);
	}
	public String func_class() {
		return func_class_val.getValue();
	}


	//获取数据数组
	public Object[] toArray() {
		return fixArray;
	}
	
	//重置数据,初始化数据
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); 
		storage_id_val.setValue(0L);		
		func_class_val = new DataString("func_class");
		func_class_val.setValue("");
	
		Object[] array = {storage_id_val,func_class_val};
		String[] array_names = {"storage_id","func_class"};
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	//添加一个数据
	public void addData(IData value) {
		for(int i = 0; i < fixArray.length;i++){
				try{
					// A matching key is found only at its own index; an unmatched key or a failed
					// cast leaves both values unchanged.
					if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")){
						DataLong new_data =  (DataLong) value;
						storage_id_val.setValue(new_data.getValue());
						return;
					}else if(fixArrayNames[i].equals(value.key()) && value.key().equals("func_class")){
						DataString new_data =  (DataString) value;
						func_class_val.setValue(new_data.getValue());
						return;
					}
					
				}catch(Throwable tr){
					DataFuncLoadDef.logger.error(tr.getMessage());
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
			// Returns the child whose key equals the argument, or null when none does.
			if((fixArray[i] != null) && (((IData) fixArray[i]).key()).equals(key)){
				return (IData)fixArray[i];
			}
		}
		return null;
	}

	//得到SQL字符串
	@Override
	public Object sqlValue() {
		// Always empty; setSqlValue below discards whatever it is given.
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
			// Non-short-circuit & so both children are checked even if the first fails.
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
			// Values are joined with two trailing spaces each; null slots are skipped.
			value += d.value() + "  ";
	
		}
		return value;
	}
}
