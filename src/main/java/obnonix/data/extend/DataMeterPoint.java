/*
 * Holds one meter point record as a fixed set of five named child fields and exposes it as a data
 * list, a source of a table description, and the owner of lazily loaded comment and flag lists.
 * resetData builds the children and the parallel $fix_array and $fix_array_names arrays; addData
 * routes an incoming item by its key into the matching field; toArray, getData, check and value
 * all walk $fix_array. The comment and flag lists are looked up by storage_id, so the id must be
 * set before either list is first read, or again after resetComment or resetFlag clears it.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataMeterPoint extends DataImpl implements IDataList, ICommentBuildRef, IDataTableData, IFlagBuildRef {
	static Logger logger = LoggerMngr.getLogger(DataMeterPoint.class);

	public final static String TABLE_NAME = "meter_point";
	public final static String FIELD_STORAGE_ID="storage_id";
	public final static String FIELD_METER="meter";
	
	/**
	 * Cached by comment_list() on first read; null means not built yet or cleared by resetComment.
	 */
	private DataCommentList comment_list = null;
	/**
	 * Cached by flag_list() on first read; null means not built yet or cleared by resetFlag.
	 */
	private DataFlagList flag_list = null;

	/*
	 * Описание полей 
	 */

	/* Внутренний нумер */
	DataLong		storage_id_val;
	/* Счетчик */
	DataMetaInfoMeterRef		meter_val;
	/* Теги */
	IDataList			metainfo_val;
	/* Теги добавить */
	IDataList			metainfo_to_add_val;
	/* Теги удалить */
	IDataList			metainfo_to_remove_val;
	
	/* список полей*/
	Object[]				$fix_array;
	/**
	 * Parallel to $fix_array: index i holds the key of the child at index i, and addData uses this
	 * pairing to know which slot to overwrite.
	 */
	String[]				$fix_array_names;

	/* 	
	 * Конструктор получаем имя данного обекта  
	 */
	public DataMeterPoint(String key) {
		super(key);
		// resetData must run here so that every field and both arrays exist before any accessor or
		// addData call.
		resetData();
	}

	/* 
	 * Получить поле Внутренний нумер
	 */
	@Override
	public DataLong getObjStorage_id(){
		return storage_id_val;
	}

	/* 
	 * Установить поле Внутренний нумер
	 */
	@Override
	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}
	
	/* 
	 * Получить значение для поля Внутренний нумер
	 */
	@Override
	public long storage_id(){
		return storage_id_val.getValue();
	}
	/* 
	 * Получить поле Счетчик
	 */
	public DataMetaInfoMeterRef getObjMeter(){
		return meter_val;
	}

	/* 
	 * Установить поле Счетчик
	 */
	public void setMeter(DataMetaInfoMeterRef obj){
		// The key is forced to "meter" so that addData matches the meter slot whatever key obj
		// arrived with.
		obj.setKey("meter");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Счетчик
	 */
	public DataMetaInfoMeterRef meter(){
		return meter_val;
	}
	/* 
	 * Получить поле Теги
	 */
	public IDataList getObjMetainfo(){
		return metainfo_val;
	}

	/* 
	 * Установить поле Теги
	 */
	public void setMetainfo(IDataList obj){
		obj.setKey("metainfo");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Теги
	 */
	public IDataList metainfo(){
		return metainfo_val;
	}
	/* 
	 * Получить поле Теги добавить
	 */
	public IDataList getObjMetainfo_to_add(){
		return metainfo_to_add_val;
	}

	/* 
	 * Установить поле Теги добавить
	 */
	public void setMetainfo_to_add(IDataList obj){
		obj.setKey("metainfo_to_add");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Теги добавить
	 */
	public IDataList metainfo_to_add(){
		return metainfo_to_add_val;
	}
	/* 
	 * Получить поле Теги удалить
	 */
	public IDataList getObjMetainfo_to_remove(){
		return metainfo_to_remove_val;
	}

	/* 
	 * Установить поле Теги удалить
	 */
	public void setMetainfo_to_remove(IDataList obj){
		obj.setKey("metainfo_to_remove");
		addData(obj);
	}
	
	/* 
	 * Получить значение для поля Теги удалить
	 */
	public IDataList metainfo_to_remove(){
		return metainfo_to_remove_val;
	}

	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {

		// storage_id is created once; later updates copy numbers into this same object, so slot 0
		// never changes identity.
		storage_id_val = new DataLong("storage_id");;
		storage_id_val.setValue(0);


		// meter starts absent, so its slot in $fix_array stays null until setMeter or addData
		// fills it, and the loops below skip it.
		meter_val	= null;


		metainfo_val	= new DataNodeList("metainfo");


		metainfo_to_add_val	= new DataNodeList("metainfo_to_add");


		metainfo_to_remove_val	= new DataNodeList("metainfo_to_remove");


		// Order must match array_names, because addData writes back into $fix_array at the index
		// where the name matched.
		Object[] array =	{storage_id_val,
			meter_val,
			metainfo_val,
			metainfo_to_add_val,
			metainfo_to_remove_val
		};
		String[] array_names = {"storage_id",
			"meter",
			"metainfo",
			"metainfo_to_add",
			"metainfo_to_remove"
		};

		$fix_array = array;
		$fix_array_names = array_names;
	}

	@Override
	public void addData(IData value) {
		for(int i = 0;i < $fix_array .length;i++){
			try{
			// storage_id copies the incoming number into the existing DataLong instead of
			// replacing it, so getObjStorage_id and $fix_array still hold the same object.
			if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
				DataLong new_data = (DataLong)value;
				storage_id_val.setValue(new_data.getValue());
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("meter")){
				// The other fields replace both the field and the array slot, so toArray and
				// getData return the new object; a key that matches no name changes nothing.
				meter_val = (DataMetaInfoMeterRef)value;
				$fix_array[i] = meter_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("metainfo")){
				IDataList new_data = (IDataList)value;
				metainfo_val = new_data;
				$fix_array[i] = metainfo_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("metainfo_to_add")){
				IDataList new_data = (IDataList)value;
				metainfo_to_add_val = new_data;
				$fix_array[i] = metainfo_to_add_val;
				return;
			}if($fix_array_names[i].equals(value.key()) && value.key().equals("metainfo_to_remove")){
				IDataList new_data = (IDataList)value;
				metainfo_to_remove_val = new_data;
				$fix_array[i] = metainfo_to_remove_val;
				return;
			}}
			catch (Throwable tr){
				// A value whose key matches but whose type does not, such as a DataBoolean keyed
				// "storage_id", fails its cast; the error is logged and the value is dropped.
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
		// Matches each child's own key rather than $fix_array_names, and skips the meter slot
		// while it is null.
		for(int i = 0;i < $fix_array .length;i++){
			if($fix_array[i] == null)
					continue;
			if(((IData)$fix_array[i]).key().equals(key)){
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue() {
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
			// The non-short-circuit & runs every child's check even after one has failed.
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
				// Each non-null child adds its value followed by two spaces, so the result ends
				// with a separator.
				value=value+d.value()+"  ";
			}
		}
		return value;
	}

	/*
	 * 	Список комментариев
	 */
	@Override
	public DataCommentList comment_list() {
		if(comment_list == null){
			// The reference targets the storage_id current at this moment; a later change to
			// storage_id is not seen until resetComment clears the cache.
			comment_list = buildCommentRef().ref();
		}
		return comment_list;
	}
	@Override
	public void setComment_list(DataCommentList cmt_list) {
		comment_list = cmt_list;
	}

	@Override
	public ICommentRef buildCommentRef() {
		DataCommentRef ref = new DataCommentRef();
		ref.setTarget_id(this.storage_id());
		return ref;
	}

	@Override
	public void resetComment() {
		comment_list = null;
	}


	/* 
	 * Список флагов
	 */
	@Override
	public DataFlagList flag_list() {
		if(flag_list == null){
			flag_list = buildFlagRef().ref();
			// The loaded list is re-keyed to "meter_point" before it is cached, and later calls
			// return it unchanged until resetFlag.
			flag_list.setKey("meter_point");
		}
		return flag_list;
	}
	
	@Override
	public void setFlag_list(DataFlagList fl_list) {
		flag_list = fl_list;
	}

	@Override
	public IFlagRef buildFlagRef() {
		DataFlagRef ref = new DataFlagRef(); 
		ref.setTarget_id(this.storage_id());
		return ref;
	}

	@Override
	public void resetFlag() {
		flag_list = null;

	}	
	
	@Override
	public ITableDescription createTableDescription() {
		String table_comment = null;
		HashMap<String, String> column_comments = new HashMap<String, String>();
		
		DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
		if(table_comment != null && !table_comment.isEmpty()){
			Vector	cmts = new Vector();
			cmts.add(table_comment);
			new_table.setComments(cmts);
		}
		IData data=null;
		Object[] ob = this.toArray();
		// Only children that are not lists become columns; with meter unset this is just
		// storage_id, typed "DataLong", because the three metainfo fields hold lists.
		for(int i=0;i<ob.length;i++){
			if(ob[i]!=null){
				data=(IData)ob[i];
				if(! (data instanceof IDataList)){
					// The column type is the simple class name, for example
					// obnonix.data.base.DataLong becomes "DataLong".
					String strClass= data.getClass().getName();
					int n=strClass.lastIndexOf('.');
		
					insertFieldIntoTable(new_table,data,column_comments,strClass.substring(n+1));
				}
			}
		}
		new_table.setBase_class("DataMeterPoint");
		// Each call registers the new description with DataFactory under this class's full name.
		DataFactory.registerItemCreatorForClass(this.getClass().getName(),new_table);
		
		return new_table;
	}
	
	
	private void insertFieldIntoTable(DataMetaTableDescription new_table,IData data,HashMap<String, String> column_comments,String data_type){
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());
	
    	// An item without a key is not added to the table.
    	if(itemDesc.key() == null || itemDesc.type() == null)
    		return;
		// storage_id is the only column marked unique.
		if(itemDesc.key().equals("storage_id")){
			itemDesc.setUniq(true);
		}
    	
    	// Column comments are looked up by column key, and an empty string counts as no comment.
    	String comment=column_comments.get(itemDesc.key());
    	if(comment != null && !comment.isEmpty()){
			Vector	cmts = new Vector();
			cmts.add(comment);
    		itemDesc.setComments(cmts);
    	}
		new_table.item().addData(itemDesc);
	}
	
	
}
