/*
 * Describes a paged request (storage id, strategy context, offset, limit, tag selection and extra
 * context) with proxy_data as its lazily loaded result list. The first read of proxy_data hands
 * this object to SingletonIDataMngr.getProxyData, keeps the returned list and records "proxy_data"
 * in m_resolvedProxies. Later reads reuse that list until clearProxy_data empties it and removes
 * the record. addData, getData, size, check and value all walk the parallel arrays built by
 * resetData, in the slot order fixed there.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class DataProxyPage extends DataImpl implements IDataList, IDataProxy {
	static Logger logger = LoggerMngr.getLogger(DataProxyPage.class);
	/**
	 * Loaded keys; only "proxy_data" is stored here. Its presence means proxy_data_val holds
	 * loaded data.
	 */
	Set<String> m_resolvedProxies = new HashSet<String>();
	
	/**
	 * Plain id kept for the IDataProxy interface; nothing in this class reads it.
	 */
	private String proxy_querymngr_id = null;

	DataLong storage_id_val;
	
	DataWrapper strat_context_val;
	
	DataLong offset_val;
	
	DataLong limit_val;
	
	DataMeasTagSelection selection_val;
	
	IDataList proxy_data_val;
	
	DataInt proxy_size_val;
	
	DataWrapper additional_context_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataProxyPage(String key) {
		super(key);
		resetData();
	}
	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v){
		 storage_id_val.setValue(v);
	}
	
	public long storage_id(){
		return storage_id_val.getValue();
	}
	
	public DataWrapper getObjStrat_context() {
		return strat_context_val;
	}
	
	public void setStrat_context(DataWrapper obj){
		 // The key is overwritten so that addData stores the object in the strat_context slot; the
		 // object passed in becomes the stored one.
		 obj.setKey("strat_context");
		 addData(obj);
	}
	
	public DataWrapper strat_context(){
		return strat_context_val;
	}
	
	public DataLong getObjOffset() {
		return offset_val;
	}
	
	public void setOffset(long v){
		 offset_val.setValue(v);
	}
	
	public long offset(){
		return offset_val.getValue();
	}
	
	public DataLong getObjLimit() {
		return limit_val;
	}
	
	public void setLimit(long v){
		 limit_val.setValue(v);
	}
	
	public long limit(){
		return limit_val.getValue();
	}
	
	public DataMeasTagSelection getObjSelection() {
		return selection_val;
	}
	
	public void setSelection(DataMeasTagSelection obj){
		 obj.setKey("selection");
		 addData(obj);
	}
	
	public DataMeasTagSelection selection(){
		return selection_val;
	}
	
	public IDataList getObjProxy_data() {
		// Calls resolveProxy on first use. A null result means the load failed, and the next call
		// tries again.
		if (!m_resolvedProxies.contains("proxy_data"))
			if (!resolveProxy("proxy_data"))
				return null;
		return proxy_data_val;
	}
	
	public void setProxy_data(IDataList obj){
		// Dropped while the data is not loaded; resolveProxy adds the key before calling this, so
		// its result is kept.
		if (!m_resolvedProxies.contains("proxy_data"))
			 return;
		 obj.setKey("proxy_data");
		 addData(obj);
	}
	
	public IDataList proxy_data(){
		if (!m_resolvedProxies.contains("proxy_data"))
			if (!resolveProxy("proxy_data"))
				return null;
		return proxy_data_val;
	}
	
	public void clearProxy_data(){
		 clearProxyData("proxy_data");
	}
	
	public boolean isProxy_dataPresent(){
		return isProxyDataPresent("proxy_data");
	}
	
	public DataInt getObjProxy_size() {
		return proxy_size_val;
	}
	
	public void setProxy_size(int v){
		 proxy_size_val.setValue(v);
	}
	
	public int proxy_size(){
		return proxy_size_val.getValue();
	}
	
	public DataWrapper getObjAdditional_context() {
		return additional_context_val;
	}
	
	public void setAdditional_context(DataWrapper obj){
		 obj.setKey("additional_context");
		 addData(obj);
	}
	
	public DataWrapper additional_context(){
		return additional_context_val;
	}


	public Object[] toArray() {
		return $fix_array;
	}
	

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		
		strat_context_val = new DataWrapper("strat_context");
		
		offset_val = new DataLong("offset");
		// offset and limit start at -1 until set.
		offset_val.setValue(-1L);
		
		limit_val = new DataLong("limit");
		limit_val.setValue(-1L);
		
		// The selection slot is null until setSelection, and every method that walks the slots
		// checks for null.
		selection_val = null;
		
		proxy_data_val = new DataNodeList("proxy_data");
		
		proxy_size_val = new DataInt("proxy_size");
		proxy_size_val.setValue(0);
		
		additional_context_val = new DataWrapper("additional_context");
		
		Object[] array = {storage_id_val,strat_context_val,offset_val,limit_val,selection_val,proxy_data_val,proxy_size_val,additional_context_val};
		String[] array_names = {"storage_id","strat_context","offset","limit","selection","proxy_data","proxy_size","additional_context"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	

	/**
	 * Looks up the slot by name. storage_id, offset, limit and proxy_size copy the incoming value
	 * into the existing object. strat_context, selection, proxy_data and additional_context
	 * replace both the field and the slot with the passed object. A failed cast is logged and
	 * leaves everything unchanged; an unknown key is ignored.
	 */
	public void addData(obnonix.data.IData value) {
		for (int i=0; i<$fix_array.length; i++){
			try{
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("strat_context")){
					strat_context_val = (DataWrapper) value;
					$fix_array[i] = strat_context_val;
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("offset")){
					DataLong new_data = (DataLong) value;
					offset_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("limit")){
					DataLong new_data = (DataLong) value;
					limit_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("selection")){
					selection_val = (DataMeasTagSelection) value;
					$fix_array[i] = selection_val;
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("proxy_data")){
					IDataList new_data = (IDataList) value;
					proxy_data_val = new_data;
					$fix_array[i] = new_data;
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("proxy_size")){
					DataInt new_data = (DataInt) value;
					proxy_size_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("additional_context")){
					additional_context_val = (DataWrapper) value;
					$fix_array[i] = additional_context_val;
					break;
				}
				
			}catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length;
	}
	

	/**
	 * Returns the first non-null slot whose object key equals key, or null. addData only stores an
	 * object whose key equals the slot name, so each slot's key matches its name.
	 */
	public obnonix.data.IData getData(Object key) {
		for (int i=0; i<$fix_array.length; i++){
			if ($fix_array[i] != null && ((obnonix.data.IData)$fix_array[i]).key().equals(key))
				return (obnonix.data.IData)$fix_array[i];
		}
		return null;
	}

	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
		
	}

	/**
	 * All non-null slots are checked, using & so that none is skipped after a failure.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0; i<$fix_array.length; i++){
			obnonix.data.IData d = (obnonix.data.IData)$fix_array[i];
			if (d!=null)
				result = d.check() & result;
		}
		return result;
	}

	/**
	 * Slot values in slot order, each followed by two spaces; the null selection slot adds
	 * nothing.
	 */
	public String value() {
		String value = "";
		for (int i=0; i<$fix_array.length; i++){
			obnonix.data.IData d = (obnonix.data.IData)$fix_array[i];
			if (d!=null)
				value += d.value() + "  ";
		}
		return value;
	}

	@Override
	public boolean isProxyDataPresent(String key) {
		return m_resolvedProxies.contains(key);
	}

	@Override
	public void clearProxyData(String key) {
		// Replaces the loaded list with an empty DataNodeList through addData, so the array slot
		// follows, then removes the key. proxy_size keeps its last value until the next load.
		if (m_resolvedProxies.contains(key)){
			proxy_data_val = new DataNodeList("proxy_data");
			addData(proxy_data_val);
			m_resolvedProxies.remove(key);
		}
	}

	/**
	 * Asks SingletonIDataMngr for the data built from this request. On an IDataList result, it
	 * marks the key first so that setProxy_data accepts it, then stores the list and sets
	 * proxy_size to its size; for example, 25 entries give a proxy_size of 25. A null result sets
	 * proxy_size to 0; any other result leaves it unchanged and returns false.
	 */
	private boolean resolveProxy(String key) {
		if (m_resolvedProxies.contains(key))
			return true;
		IData res = SingletonIDataMngr.getProxyData(this);
		if (res!=null && res instanceof IDataList){
			m_resolvedProxies.add(key);
			setProxy_data((IDataList)res);
			setProxy_size(((IDataList)res).size());
			return true;
		}
		if(res==null)
			setProxy_size(0);
			
		return false;
	}
	
	@Override
	public String getProxy_querymngr_id() {
		return proxy_querymngr_id;
	}
	
	@Override
	public void setProxy_querymngr_id(String V) {
		this.proxy_querymngr_id=V;
	}
}
