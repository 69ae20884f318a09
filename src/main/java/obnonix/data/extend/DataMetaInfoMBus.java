/*
 * Describes a device as a keyed node set holding two values, storage_id and name, and links it by
 * storage id to comments and flags kept elsewhere. The getObj methods look a value up by key and
 * add a fresh one if it is missing; the other accessors go through them and turn errors into
 * logging or defaults. buildRef, buildCommentRef and buildFlagRef capture the current storage id.
 * The comment and flag lists are cached after their first load until reset.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataBuildRef;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.flag.DataFlagRef;
import obnonix.flag.IFlagBuildRef;
import obnonix.flag.IFlagRef;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * An instance of DataMetaInfoMBus represents the device. 
 */
public class DataMetaInfoMBus extends DataNodeSetKey implements IDataMetaInfo, 
	IDataBuildRef, IDataTableData, ICommentBuildRef, IFlagBuildRef {

	static Logger logger = LoggerMngr.getLogger(DataMetaInfoMBus.class);
	public static final String TABLE_NAME = "mbus";
	public static final String FIELD_STORAGE_ID = "storage_id";
	public static final String FIELD_NAME = "name";
	
	/** private data objects which will be generated from the getter methods*/
	private DataCommentList comment_list = null;
	private DataFlagList flag_list = null;

	/**
	 * Both values are added here with defaults of 0 and empty text, so lookups and the table
	 * description find them from the start.
	 */
	public DataMetaInfoMBus(String key) {
		super(key);
		
		// add all fields to the node set in the specific order
		DataLong val_storage_id = new DataLong(storage_idkey);
		val_storage_id.setValue(0);
		addData(val_storage_id);
		
		DataString val_name = new DataString(namekey); // the name of the device
		val_name.setValue("");
		addData(val_name);

	}

	
	/** getter/setter/get method for storage_id*/
	static String storage_idkey = FIELD_STORAGE_ID;
	
	/**
	 * Returns the stored value object, creating and adding an empty one if the key is absent. A
	 * value of another class under this key raises ClassCastException, which is logged, and null
	 * is returned.
	 */
	public DataLong getObjStorage_id() {
		try {
			DataLong obj = (DataLong) getData(storage_idkey);
			if(obj==null) {
				obj = new DataLong(storage_idkey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr) {
			logger.error(tr.getLocalizedMessage());
			return null;
		}
	}
	/** setter method for storage_id*/
	public void setStorage_id(long v) {
		try {
			// Any error, including a null from getObjStorage_id, is logged and the value stays as
			// it was.
			this.getObjStorage_id().setValue(v);
		}
		catch(Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}
	/** get method for storage_id*/
	public long storage_id() {
		try {
			return this.getObjStorage_id().getValue();
		} catch (Throwable e) {
			// Falls back to 0 on any error, just as name falls back to empty text.
			return 0;		}
	}

	/** getter/setter/get method for name*/
	static String namekey = "name";
	
	public DataString getObjName() {
		try {
			DataString obj = (DataString) getData(namekey);
			if(obj==null) {
				obj = new DataString(namekey);
				addData(obj);
			}
			return obj;
		}
		catch(Throwable tr) {
			logger.error(tr.getLocalizedMessage());
			return null;
		}
	}
	/** setter method for name*/
	public void setName(String v) {
		try {
			this.getObjName().setValue(v);
		}
		catch(Throwable tr) {
			logger.error(tr.getLocalizedMessage());
		}
	}
	/** get method for name*/
	public String name() {
		try {
			return this.getObjName().getValue();

		} catch (Throwable e) {
			return "";
		}
	}

	/**
	 * The node's key serves as both the reference's key and its table name. The storage id is
	 * copied at call time, so a later setStorage_id does not reach an existing reference.
	 */
	public IDataRef buildRef() {
		DataMetaInfoMBusRef ref = new DataMetaInfoMBusRef(key());
		ref.setStorage_id(storage_id());
		ref.setRef_table(key());
		return ref;
	}
	
	/** comment meta data**/
	public DataCommentList comment_list() {
		// Loaded once through a comment reference for the current storage id; a later change of
		// storage id is not seen until resetComment clears the cache.
		if(comment_list==null) {
			comment_list = buildCommentRef().ref();
		}
		return comment_list;
	}

	public void setComment_list(DataCommentList cmt_list) {
		this.comment_list = cmt_list;
	}

	public ICommentRef buildCommentRef() {
		DataCommentRef ref = new DataCommentRef();
		ref.setTarget_id(storage_id());
		return ref;
	}

	public void resetComment() {
		comment_list = null;
	}

	/** flag meta data **/
	public DataFlagList flag_list() {
		if(flag_list==null) {
			flag_list = buildFlagRef().ref();
			// The loaded flag list takes this node's key.
			flag_list.setKey(key());
		}
		return flag_list;
	}

	public void setFlag_list(DataFlagList fl_list) {
		flag_list = fl_list;
	}

	public IFlagRef buildFlagRef() {
		DataFlagRef ref = new DataFlagRef();
		ref.setTarget_id(storage_id());
		return ref;
	}

	public void resetFlag() {
		flag_list = null;
	}

	/**
	 * Both storage_id and name are marked unique; entries that are lists, or whose key or type is
	 * null, get no column.
	 */
	public ITableDescription createTableDescription() {

		DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
		IData data = null;
		Object[] ob = toArray();
		for(int i=0;i<ob.length;i++) {
			if(ob[i]==null) {continue;}
			data = (IData) ob[i];
			if(data instanceof IDataList) {continue;}

			DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
			String strClass = data.getClass().getName();
			int n = strClass.lastIndexOf('.');
			itemDesc.setType(strClass.substring(n+1));
			itemDesc.setKey(data.key());
			if((itemDesc.key()==null)||(itemDesc.type()==null)) {continue;}
			
			if(itemDesc.key().equals(FIELD_STORAGE_ID)) {
				itemDesc.setUniq(true);
			}
			if(itemDesc.key().equals(FIELD_NAME)) {
				itemDesc.setUniq(true);
			}
			new_table.item().addData(itemDesc);
		}
		new_table.setBase_class("DataMetaInfoMBus");
		DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
		return new_table;
	}

}
