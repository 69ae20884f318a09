package obnonix.data.extend;

import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRef;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * A reference to a <code>DataMetaInfoMBus</code>, loaded lazily by storage id and table.
 */
public class DataMetaInfoMBusRef extends DataNodeSetKey implements IDataMetaInfo, IDataRef {

	static Logger logger = LoggerMngr.getLogger(DataMetaInfoMBusRef.class);

	private DataMetaInfoMBus ref_object = null;
	private long storage_id = 0;
	private String ref_table = null;


	public DataMetaInfoMBus getRef_object() {
		return ref_object;
	}
	public void setRef_object(DataMetaInfoMBus V) {
		this.ref_object = V;
	}

	/**
	 * get method for storage_id
	 */
	public long getStorage_id() {
		return storage_id;
	}

	/**
	 * setter method for storage_id
	 */
	public void setStorage_id(long V) {
		this.storage_id = V;
	}

	/**
	 * get method for ref_table
	 */
	public String getRef_table() {
		return ref_table;
	}

	/**
	 * setter method for ref_table
	 */
	public void setRef_table(String V) {
		this.ref_table = V;
	}

	/*
	 * get the storage id
	 */
	public long storage_id() {
		return getStorage_id();
	}

	/*
	 * get the reference object
	 */
	public DataMetaInfoMBus ref() {
		// Loads once and caches the result; a failed load is logged, returns null, and is tried
		// again on the next call.
		if(ref_object==null) {
			try {
				ref_object = (DataMetaInfoMBus) SingletonIDataMngr.getRefObject(this.storage_id, this.ref_table);
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		return ref_object;
	}
	
	public DataMetaInfoMBusRef(String key) {
		super(key);
	}

	public IDataRef buildRef() {
		return this;
	}

	/**
	 * Goes through ref(), so these accessors throw NullPointerException when the referenced device
	 * can't be loaded.
	 */
	public DataString getObjName() {
		return ref().getObjName();
	}
	public void setName(String v) {
		ref().setName(v);
	}
	public String name() {
		return ref().name();
	}

}
