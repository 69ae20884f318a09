/*
 * Describes a chart request (storage id, strategy context, tag selection) whose result list,
 * proxy_data, is loaded lazily. The first read of proxy_data asks SingletonIDataMngr for the data
 * built from this object, stores it and records the key in m_resolvedProxies. Later reads return
 * the stored list until clearProxy_data drops it and forces a fresh load. updateProxy asks
 * SingletonIChartStratMngr for changes and either adds them to the loaded list or clears it so the
 * next read reloads. Field slots are kept in parallel arrays that addData, getData, check and
 * value walk.
 */
package obnonix.data.extend;

import obnonix.chartstrats.SingletonIChartStratMngr;
import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class DataProxyChart extends DataImpl implements IDataList, IDataProxy {
	static Logger logger = LoggerMngr.getLogger(DataProxyChart.class);
	/**
	 * Keys whose proxy data has been loaded; only "proxy_data" is used here. Membership gates
	 * setProxy_data and the lazy loads.
	 */
	Set<String> m_resolvedProxies = new HashSet<String>();
	
	private String proxy_querymngr_id = null;

	DataLong storage_id_val;
	
	DataWrapper strat_context_val;
	
	DataMeasTagSelection selection_val;
	
	IDataList proxy_data_val;
	
	DataInt proxy_size_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataProxyChart(String key) {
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
		 // addData matches by key, so the passed object is renamed first; the caller's object
		 // itself then becomes the slot.
		 obj.setKey("strat_context");
		 addData(obj);
	}
	
	public DataWrapper strat_context(){
		return strat_context_val;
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
		// Loads on first use and returns null when loading fails; a failed load is tried again on
		// the next call.
		if (!m_resolvedProxies.contains("proxy_data"))
			if (!resolveProxy("proxy_data"))
				return null;
		return proxy_data_val;
	}
	
	public void setProxy_data(IDataList obj){
		// Has no effect until proxy_data is marked as loaded; resolveProxy marks it before calling
		// here.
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


	public Object[] toArray() {
		return $fix_array;
	}
	

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		
		strat_context_val = new DataWrapper("strat_context");
		
		// There is no selection until one is set, so this slot stays null and getData, check and
		// value skip it.
		selection_val = null;
		
		proxy_data_val = new DataNodeList("proxy_data");
		
		proxy_size_val = new DataInt("proxy_size");
		proxy_size_val.setValue(0);
		
		Object[] array = {storage_id_val,strat_context_val,selection_val,proxy_data_val,proxy_size_val};
		String[] array_names = {"storage_id","strat_context","selection","proxy_data","proxy_size"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	

	public void addData(obnonix.data.IData value) {
		for (int i=0; i<$fix_array.length; i++){
			try{
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")){
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				// Object fields replace both the field reference and the array slot, unlike scalar
				// fields, whose values are copied into the existing object.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("strat_context")){
					strat_context_val = (DataWrapper) value;
					$fix_array[i] = strat_context_val;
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
				
			}catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length;
	}
	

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
	 * Null slots (selection before it is set) are skipped; the & keeps every check() running.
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
		if (m_resolvedProxies.contains(key)){
			// Puts an empty list in the slot through addData, then forgets the key so that the
			// next proxy_data() call reloads. Does nothing if the data was never loaded.
			proxy_data_val = new DataNodeList("proxy_data");
			addData(proxy_data_val);
			m_resolvedProxies.remove(key);
		}
	}

	/**
	 * Returns true at once if the data is already loaded. A non-null result that is not an
	 * IDataList returns false and leaves proxy_size unchanged; a null result sets proxy_size to 0.
	 */
	private boolean resolveProxy(String key) {
		if (m_resolvedProxies.contains(key))
			return true;
		IData res = SingletonIDataMngr.getProxyData(this);
		if (res!=null && res instanceof IDataList){
			// The key is marked before setProxy_data, whose guard would otherwise drop the result.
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

	/**
	 * Returns true when the data changed or was cleared. If the first element is not a
	 * DataBoolean, the list holds new entries: they are added one by one to the loaded data, and
	 * proxy_size is set from its new size. If the first element is a DataBoolean true, the chart
	 * must be reloaded, so the data is cleared. A null or empty list, or a false flag, returns
	 * false.
	 */
	public boolean updateProxy() {
		IDataList newValues = SingletonIChartStratMngr.updateProxy(this);
		if(newValues!=null && newValues.size()>0){
			if ( !(newValues.toArray()[0] instanceof DataBoolean) ){
				// proxy_data() may trigger a load and returns null if it fails, in which case
				// the new values are not applied.
				IDataList p_Data = proxy_data();
				if (p_Data == null)
					return false;
				for (Object obj : newValues.toArray()){
					p_Data.addData((IData)obj);
				}
				setProxy_size(p_Data.size());
				return true;
			}
			else if (((DataBoolean)newValues.toArray()[0]).getValue()){
				logger.info("New values, refreshing the chart values.");
				clearProxy_data();
				return true;
			}
		}
		return false;
	}
	
}
