package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Holds a fixed set of thirteen named fields. Each field lives both in its own member and in one
 * slot of $fix_array, and $fix_array_names gives the name for each slot.
 */
public class DataMeterPackage extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataMeterPackage.class);

	/*
	 * Описание полей 
	 */

	/* Номер, получаемый из БД */
	DataLong		storage_id_val;
	/* Список меток, по данной пачке, которые не были привязаны к мета-информации. Для
	 * привязки используются K1 C1 K2 C2 
	 */
	IDataList				is_meta_resolved_val;
	/* Статус привязки тегов*/
	DataBoolean				is_meas_tag_resolved_val;
	/* Статус привязки измерений*/
	DataBoolean				is_meas_val_resolved_val;
	/* Счетчик */
	DataMetaInfoMeter		meter_val;
	/* Точка учета на счетчике */
	DataMeterPoint			meter_point_val;
	/* Теги измерения*/
	IDataList				meas_tags_val;
	/* Значения измерения */
	IDataList				meas_vals_val;
	/* Измернения */
	IDataList				meas_lines_val;
	/* Тех информация о счетчике */
	IDataList				additional_val;
	/* Метки для привязки заголовков к информации */
	IDataList				metas_val;
	/* Значения полученные из БД */
	IDataList				context_val;
	/* Обрабатываемые отношения */
	IDataList				relation_val;
	
	/* список полей*/
	Object[]				$fix_array;
	String[]				$fix_array_names;

	/* 	
	 * Конструктор получаем имя данного обекта  
	 */
	public DataMeterPackage(String key) {
		super(key);
		resetData();
	}

	/* 
	 * Получить поле Номер, получаемый из БД
	 */
	public DataLong getObjStorage_id(){
		return storage_id_val;
	}

	/* 
	 * Установить поле Номер, получаемый из БД
	 */
	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Номер, получаемый из БД
	 */
	public long storage_id(){
		return storage_id_val.getValue();
	}
	/* 
	 * Получить поле Список меток, по данной пачке, которые не были привязаны к мета-информации. Для
	 * привязки используются K1 C1 K2 C2 
	 */
	public IDataList getObjIs_meta_resolved(){
		return is_meta_resolved_val;
	}

	/* 
	 * Установить поле Список меток, по данной пачке, которые не были привязаны к мета-информации. Для
	 * привязки используются K1 C1 K2 C2 
	 */
	public void setIs_meta_resolved(IDataList obj){
		// The key is overwritten before addData because addData dispatches on the key. Whatever
		// key the caller's object had is lost.
		obj.setKey("is_meta_resolved");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Список меток, по данной пачке, которые не были привязаны к мета-информации. Для
	 * привязки используются K1 C1 K2 C2 
	 */
	public IDataList is_meta_resolved(){
		return is_meta_resolved_val;
	}
	/* 
	 * Получить поле Статус привязки тегов
	 */
	public DataBoolean getObjIs_meas_tag_resolved(){
		return is_meas_tag_resolved_val;
	}

	/* 
	 * Установить поле Статус привязки тегов
	 */
	public void setIs_meas_tag_resolved(boolean v){
		is_meas_tag_resolved_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Статус привязки тегов
	 */
	public boolean is_meas_tag_resolved(){
		return is_meas_tag_resolved_val.getValue();
	}
	/* 
	 * Получить поле Статус привязки измерений
	 */
	public DataBoolean getObjIs_meas_val_resolved(){
		return is_meas_val_resolved_val;
	}

	/* 
	 * Установить поле Статус привязки измерений
	 */
	public void setIs_meas_val_resolved(boolean v){
		is_meas_val_resolved_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Статус привязки измерений
	 */
	public boolean is_meas_val_resolved(){
		return is_meas_val_resolved_val.getValue();
	}
	/* 
	 * Получить поле Счетчик
	 */
	public DataMetaInfoMeter getObjMeter(){
		return meter_val;
	}

	/* 
	 * Установить поле Счетчик
	 */
	public void setMeter(DataMetaInfoMeter obj){
		obj.setKey("meter");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Счетчик
	 */
	public DataMetaInfoMeter meter(){
		return meter_val;
	}
	/* 
	 * Получить поле Точка учета на счетчике
	 */
	public DataMeterPoint getObjMeter_point(){
		return meter_point_val;
	}

	/* 
	 * Установить поле Точка учета на счетчике
	 */
	public void setMeter_point(DataMeterPoint obj){
		obj.setKey("meter_point");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Точка учета на счетчике
	 */
	public DataMeterPoint meter_point(){
		return meter_point_val;
	}
	/* 
	 * Получить поле Теги измерения
	 */
	public IDataList getObjMeas_tags(){
		return meas_tags_val;
	}

	/* 
	 * Установить поле Теги измерения
	 */
	public void setMeas_tags(IDataList obj){
		obj.setKey("meas_tags");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Теги измерения
	 */
	public IDataList meas_tags(){
		return meas_tags_val;
	}
	/* 
	 * Получить поле Значения измерения
	 */
	public IDataList getObjMeas_vals(){
		return meas_vals_val;
	}

	/* 
	 * Установить поле Значения измерения
	 */
	public void setMeas_vals(IDataList obj){
		obj.setKey("meas_vals");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Значения измерения
	 */
	public IDataList meas_vals(){
		return meas_vals_val;
	}
	/* 
	 * Получить поле Измернения
	 */
	public IDataList getObjMeas_lines(){
		return meas_lines_val;
	}

	/* 
	 * Установить поле Измернения
	 */
	public void setMeas_lines(IDataList obj){
		obj.setKey("meas_lines");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Измернения
	 */
	public IDataList meas_lines(){
		return meas_lines_val;
	}
	/* 
	 * Получить поле Тех информация о счетчике
	 */
	public IDataList getObjAdditional(){
		return additional_val;
	}

	/* 
	 * Установить поле Тех информация о счетчике
	 */
	public void setAdditional(IDataList obj){
		obj.setKey("additional");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Тех информация о счетчике
	 */
	public IDataList additional(){
		return additional_val;
	}
	/* 
	 * Получить поле Метки для привязки заголовков к информации
	 */
	public IDataList getObjMetas(){
		return metas_val;
	}

	/* 
	 * Установить поле Метки для привязки заголовков к информации
	 */
	public void setMetas(IDataList obj){
		obj.setKey("metas");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Метки для привязки заголовков к информации
	 */
	public IDataList metas(){
		return metas_val;
	}
	/* 
	 * Получить поле Значения полученные из БД
	 */
	public IDataList getObjContext(){
		return context_val;
	}

	/* 
	 * Установить поле Значения полученные из БД
	 */
	public void setContext(IDataList obj){
		obj.setKey("context");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Значения полученные из БД
	 */
	public IDataList context(){
		return context_val;
	}
	/* 
	 * Получить поле Обрабатываемые отношения
	 */
	public IDataList getObjRelation(){
		return relation_val;
	}

	/* 
	 * Установить поле Обрабатываемые отношения
	 */
	public void setRelation(IDataList obj){
		obj.setKey("relation");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Обрабатываемые отношения
	 */
	public IDataList relation(){
		return relation_val;
	}

	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {

		// resetData builds new field objects each time. References taken earlier through getObj*
		// or toArray stay on the old objects and no longer track this package.
		storage_id_val = new DataLong("storage_id");;
		storage_id_val.setValue(0);


		// is_meta_resolved and metas are built as DataNodeSetKey, while the other lists are
		// DataNodeList.
		is_meta_resolved_val	= new DataNodeSetKey("is_meta_resolved");
		is_meas_tag_resolved_val	= new DataBoolean("is_meas_tag_resolved");;
		is_meas_tag_resolved_val.setValue(false);


		is_meas_val_resolved_val	= new DataBoolean("is_meas_val_resolved");;
		is_meas_val_resolved_val.setValue(false);


		// meter and meter_point start as null, so their slots are null until set. getData, check
		// and value skip null slots.
		meter_val	= null;


		meter_point_val	= null;


		meas_tags_val	= new DataNodeList("meas_tags");


		meas_vals_val	= new DataNodeList("meas_vals");


		meas_lines_val	= new DataNodeList("meas_lines");


		additional_val	= new DataNodeList("additional");


		metas_val	= new DataNodeSetKey("metas");


		context_val	= new DataNodeList("context");


		relation_val	= new DataNodeList("relation");


		// The order here must match array_names below slot for slot. addData finds a field's slot
		// by the index of its name, so reordering one array and not the other sends values into
		// the wrong slot.
		Object[] array =	{storage_id_val,
			is_meta_resolved_val,
			is_meas_tag_resolved_val,
			is_meas_val_resolved_val,
			meter_val,
			meter_point_val,
			meas_tags_val,
			meas_vals_val,
			meas_lines_val,
			additional_val,
			metas_val,
			context_val,
			relation_val
		};
		String[] array_names = {"storage_id",
			"is_meta_resolved",
			"is_meas_tag_resolved",
			"is_meas_val_resolved",
			"meter",
			"meter_point",
			"meas_tags",
			"meas_vals",
			"meas_lines",
			"additional",
			"metas",
			"context",
			"relation"
		};

		$fix_array = array;
		$fix_array_names = array_names;
	}

	@Override
	public void addData(IData value) {
		// Fields are matched by the key of the incoming value. A key that is not one of the names,
		// or is null, leaves the package unchanged and gives no error.
		for(int i = 0;i < $fix_array .length;i++){
			try{
			// storage_id and the two boolean flags copy the incoming value into the existing
			// object, so their slot never changes. The list and object fields below replace both
			// the member and the slot.
			if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
				DataLong new_data = (DataLong)value;
				storage_id_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("is_meta_resolved")){
				IDataList new_data = (IDataList)value;
				is_meta_resolved_val = new_data;
				$fix_array[i] = is_meta_resolved_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("is_meas_tag_resolved")){
				DataBoolean new_data = (DataBoolean)value;
				is_meas_tag_resolved_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("is_meas_val_resolved")){
				DataBoolean new_data = (DataBoolean)value;
				is_meas_val_resolved_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meter")){
				meter_val = (DataMetaInfoMeter)value;
				$fix_array[i] = meter_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meter_point")){
				meter_point_val = (DataMeterPoint)value;
				$fix_array[i] = meter_point_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meas_tags")){
				IDataList new_data = (IDataList)value;
				meas_tags_val = new_data;
				$fix_array[i] = meas_tags_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meas_vals")){
				IDataList new_data = (IDataList)value;
				meas_vals_val = new_data;
				$fix_array[i] = meas_vals_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meas_lines")){
				IDataList new_data = (IDataList)value;
				meas_lines_val = new_data;
				$fix_array[i] = meas_lines_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("additional")){
				IDataList new_data = (IDataList)value;
				additional_val = new_data;
				$fix_array[i] = additional_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("metas")){
				IDataList new_data = (IDataList)value;
				metas_val = new_data;
				$fix_array[i] = metas_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("context")){
				IDataList new_data = (IDataList)value;
				context_val = new_data;
				$fix_array[i] = context_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("relation")){
				IDataList new_data = (IDataList)value;
				relation_val = new_data;
				$fix_array[i] = relation_val;
				return;
			}}
			catch (Throwable tr){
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
			// Compares against the key of the stored object, not against $fix_array_names. Both
			// agree as long as fields go in through the setters.
			if(((IData)$fix_array[i]).key().equals(key)){
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns an empty string as the SQL value. setSqlValue below ignores its argument.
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
			if(d == null)
				continue;
			// Non-short-circuit & so that check runs on every field even after one has failed.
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
				// Joins each non-null field's value with two spaces and leaves a trailing
				// separator. An empty package still yields the values of its eleven non-null
				// defaults.
				value=value+d.value()+"  ";
			}
		}
		return value;
	}
	
	
	
}
