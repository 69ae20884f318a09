/*
 * Holds a record of four numeric fields, storage_id, parent_id, to_assign_id and position, as a
 * fixed-size data list. resetData creates each child once with its start value. addData, keyed by
 * the incoming item's key, copies the number into the matching existing child rather than
 * replacing it, so the objects in $fix_array and those returned by the getObj accessors stay the
 * same instances. getData, check and value walk $fix_array in that field order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMeterPosition extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataMeterPosition.class);

	/*
	 * Описание полей 
	 */

	/* Идентификатор отрезка */
	DataLong		storage_id_val;
	/* ИД родителя */
	DataLong		parent_id_val;
	/* ИД ребенка */
	DataLong		to_assign_id_val;
	/* Позиция ребенка */
	DataInt				position_val;
	
	/* список полей*/
	Object[]				$fix_array;
	String[]				$fix_array_names;

	/* 	
	 * Конструктор получаем имя данного обекта  
	 */
	public DataMeterPosition(String key) {
		super(key);
		// resetData must run here so that all four children exist before any accessor or addData
		// call.
		resetData();
	}

	/* 
	 * Получить поле Идентификатор отрезка
	 */
	public DataLong getObjStorage_id(){
		return storage_id_val;
	}

	/* 
	 * Установить поле Идентификатор отрезка
	 */
	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Идентификатор отрезка
	 */
	public long storage_id(){
		return storage_id_val.getValue();
	}
	/* 
	 * Получить поле ИД родителя
	 */
	public DataLong getObjParent_id(){
		return parent_id_val;
	}

	/* 
	 * Установить поле ИД родителя
	 */
	public void setParent_id(long v){
		parent_id_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля ИД родителя
	 */
	public long parent_id(){
		return parent_id_val.getValue();
	}
	/* 
	 * Получить поле ИД ребенка
	 */
	public DataLong getObjTo_assign_id(){
		return to_assign_id_val;
	}

	/* 
	 * Установить поле ИД ребенка
	 */
	public void setTo_assign_id(long v){
		to_assign_id_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля ИД ребенка
	 */
	public long to_assign_id(){
		return to_assign_id_val.getValue();
	}
	/* 
	 * Получить поле Позиция ребенка
	 */
	public DataInt getObjPosition(){
		return position_val;
	}

	/* 
	 * Установить поле Позиция ребенка
	 */
	public void setPosition(int v){
		position_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Позиция ребенка
	 */
	public int position(){
		return position_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {

		storage_id_val = new DataLong("storage_id");;
		storage_id_val.setValue(0);


		parent_id_val = new DataLong("parent_id");;
		// A fresh or reset object therefore holds 0, -1, -1, -1 in array order, and check and
		// value see these until a setter or addData changes them.
		parent_id_val.setValue(-1);


		to_assign_id_val = new DataLong("to_assign_id");;
		to_assign_id_val.setValue(-1);


		position_val = new DataInt("position");;
		position_val.setValue(-1);


		// Order must match array_names, because addData picks the field by the name at the same
		// index.
		Object[] array =	{storage_id_val,
			parent_id_val,
			to_assign_id_val,
			position_val
		};
		String[] array_names = {"storage_id",
			"parent_id",
			"to_assign_id",
			"position"
		};

		$fix_array = array;
		$fix_array_names = array_names;
	}

	@Override
	public void addData(IData value) {
		for(int i = 0;i < $fix_array .length;i++){
			try{
			// Each branch copies the number into the existing child, so no slot in $fix_array is
			// ever replaced.
			if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
				DataLong new_data = (DataLong)value;
				storage_id_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("parent_id")){
				DataLong new_data = (DataLong)value;
				parent_id_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("to_assign_id")){
				DataLong new_data = (DataLong)value;
				to_assign_id_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("position")){
				DataInt new_data = (DataInt)value;
				position_val.setValue(new_data.getValue());
				return;
			}}
			catch (Throwable tr){
				// A matching key with the wrong type, such as a DataInt keyed "parent_id", fails
				// its cast; the error is logged and the value is ignored.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return $fix_array .length;
	}

	@Override
	public IData getData(Object key) {
		for(int i = 0;i < $fix_array .length;i++){
			if($fix_array[i] == null)
					continue;
			// Matches each child's own key; an unknown key returns null.
			if(((IData)$fix_array[i]).key().equals(key)){
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// The record has no single SQL value: this returns an empty string, and setSqlValue
		// ignores its argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {

	}
	/*
	 * Проверка данных на корректность
	 */
	@Override
	public boolean check(){
		boolean result= true;
		for(int i = 0;i < $fix_array .length;i++){
			IData d = (IData)$fix_array[i];;
			// No null check is needed, since resetData fills all four slots and addData never
			// replaces them; the & runs every child's check.
			result = d.check() & result;  
		}
		return result;		
	}

	/*
	 * Получить значние ToString  
	 */
	@Override
	public String value() {
		String value="";
		for(int i = 0;i < $fix_array .length;i++){
			IData d = (IData)$fix_array[i];
			if(d != null){
				// Each child adds its value followed by two spaces, so four fields give four
				// separators, the last one trailing.
				value=value+d.value()+"  ";
			}
		}
		return value;
	}
	
	
	
	

	
	
}
