/*
 * Keeps CSI settings as three keyed entries in a DataNodeSetKey: a storage id and two path
 * strings, each given a default when the object is built. Each getObj* method looks its entry up
 * by key and, if it is missing, creates and adds an empty one, so a read can add entries. The
 * setters and plain getters go through getObj* and catch any failure, logging it or returning a
 * fallback value.
 */
package obnonix.data.extend;

import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCSIInfo extends DataNodeSetKey{
	static Logger logger = LoggerMngr.getLogger(DataCSIInfo.class);
	
	public DataCSIInfo(String key) {
		super(key);
		
		DataLong val_storage_id = new DataLong(storage_idkey);
		val_storage_id.setValue(0L);
		addData(val_storage_id);

		

		DataString val_functionLib = new DataString(functionLibkey);
		val_functionLib.setValue("static\\csi\\izarnetCSIfunctionLib.lua");
		addData(val_functionLib);
		
		
		DataString val_keyfiles = new DataString(keyfileskey);
		val_keyfiles.setValue("static\\csi\\keyfiles");
		addData(val_keyfiles);
		
	}
	
	static String storage_idkey = "storage_id";
	/**
	 * Returns null when the stored entry is not a DataLong, since the failed cast is caught and
	 * logged; a newly created entry gets no setValue, unlike the constructor's 0.
	 */
	public DataLong getObjStorage_id(){
		try{
			DataLong obj = (DataLong)getData(storage_idkey);
			if (obj == null){
				obj = new DataLong(storage_idkey);
				addData(obj);
			}
			return obj;
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	};
	public void setStorage_id(long v){
		try{
			// If getObjStorage_id returns null, the NullPointerException is caught and logged, and
			// the value is not stored.
			getObjStorage_id().setValue(v);
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
	};
	public long storage_id(){
		try{
			// Any failure, including a null from getObjStorage_id, yields 0.
			return getObjStorage_id().getValue();
		}catch (Throwable e){
			return 0L;
		}
	};
	
	static String functionLibkey = "functionLib";
	public DataString getObjFunctionLib(){
		try{
			// Same lookup-or-create pattern as getObjStorage_id; a non-DataString entry under this
			// key gives null after logging.
			DataString obj = (DataString)getData(functionLibkey);
			if (obj == null){
				obj = new DataString(functionLibkey);
				addData(obj);
			}
			return obj;
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	};
	public void setFunctionLib(String v){
		try{
			getObjFunctionLib().setValue(v);
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
	};
	public String functionLib(){
		try{
			return getObjFunctionLib().getValue();
		}catch (Throwable e){
			// Falls back to the same path the constructor stores.
			return "static\\csi\\izarnetCSIfunctionLib.lua";
		}
	};
	

	static String keyfileskey = "keyfiles";
	public DataString getObjKeyfiles(){
		try{
			DataString obj = (DataString)getData(keyfileskey);
			if (obj == null){
				obj = new DataString(keyfileskey);
				addData(obj);
			}
			return obj;
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
		return null;
	};
	public void setKeyfiles(String v){
		try{
			getObjKeyfiles().setValue(v);
		}catch (Throwable tr){
			logger.error(tr.getLocalizedMessage());
		}
	};
	public String keyfiles(){
		try{
			return getObjKeyfiles().getValue();
		}catch (Throwable e){
			// Falls back to the same directory the constructor stores.
			return "static\\csi\\keyfiles";
		}
	};

}
