/*
 * Holds a fixed record of fourteen named data values, each kept both in a typed field and in a
 * slot of an object array that runs in parallel with an array of names. Two of the values,
 * proxy_tree and proxy_detail, are loaded lazily: the first read sets to_resolve to the value's
 * name and asks SingletonIDataMngr.getProxyData for the data, and a set of names records which
 * values are loaded. addData is the single entry point that stores an incoming value by its key,
 * and the typed setters, clearProxyData and clone all route through it.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataMngr;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataProxyTree extends DataImpl implements IDataList,IDataProxy, Cloneable {
	static Logger logger = LoggerMngr.getLogger(DataProxyTree.class);
	/**
	 * Names of lazy values already loaded; a name here stops a reload and lets the matching setter
	 * store a value.
	 */
	Set<String> m_resolvedProxies = new HashSet<String>();
	/**
	 * Only stored and returned by its accessors; the class itself never reads it.
	 */
	private String proxy_querymngr_id = null;
	DataLong storage_id_val;
	DataMeasTagSelection selection_val;
	DataInt item_id_val;
	DataBoolean is_group_val;
	DataBoolean is_dirty_val;
	DataBoolean is_deleted_val;
	DataBoolean is_ignore_table_val;
	DataWrapper strat_context_val;
	DataString table_val;
	DataString field_val;
	DataInt proxy_tree_size_val;
	IDataList proxy_tree_val;
	DataDetail proxy_detail_val;
	DataString to_resolve_val;
	/**
	 * Slot i holds the value named fixArrayNames[i]; getData, check, value and clone walk this
	 * array, so replacing a typed field without updating its slot would hide the new value from
	 * them.
	 */
	Object fixArray[];
	String fixArrayNames[];
	public DataProxyTree(String name) {
		super(name);
		// Builds every typed field and both parallel arrays, so each accessor has an object to use
		// right after construction.
		resetData();	
	}
	public DataLong getObjStorage_id() {return storage_id_val;}
	/**
	 * Scalar setters write into the existing object, so the array slot keeps pointing at the same
	 * instance and needs no update.
	 */
	public void setStorage_id(long value) {this.storage_id_val.setValue(value);}
	public long storage_id() {return storage_id_val.getValue();}
	public DataMeasTagSelection getObjSelection() {return selection_val;}
	public void setSelection(DataMeasTagSelection value) {
		// The key must be set before addData, because addData picks the slot by key; an incoming
		// value with any other key would be ignored.
		value.setKey("selection");
		addData(value);
	}
	public DataMeasTagSelection selection() {return selection_val;}
	public DataInt getObjItem_id() {return item_id_val;}
	public void setItem_id(int value) {this.item_id_val.setValue(value);}
	public int item_id() {return item_id_val.getValue();}
	public DataBoolean getObjIs_group() {return is_group_val;}
	public void setIs_group(boolean value) {this.is_group_val.setValue(value);}
	public boolean is_group() {return is_group_val.getValue();}
	public DataBoolean getObjIs_dirty() {return is_dirty_val;}
	public void setIs_dirty(boolean value) {this.is_dirty_val.setValue(value);}
	public boolean is_dirty() {return is_dirty_val.getValue();}
	public DataBoolean getObjIs_deleted() {return is_deleted_val;}
	public void setIs_deleted(boolean value) {this.is_deleted_val.setValue(value);}
	public boolean is_deleted() {return is_deleted_val.getValue();}
	public DataBoolean getObjIs_ignore_table() {return is_ignore_table_val;}
	public void setIs_ignore_table(boolean value) {this.is_ignore_table_val.setValue(value);}
	public boolean is_ignore_table() {return is_ignore_table_val.getValue();}
	public DataWrapper getObjStrat_context() {return strat_context_val;}
	public void setStrat_context(DataWrapper value) {
		value.setKey("strat_context");
		addData(value);
	}
	public DataWrapper strat_context() {return strat_context_val;}
	public DataString getObjTable() {return table_val;}
	public void setTable(String value) {this.table_val.setValue(value);}
	public String table() {return table_val.getValue();}
	public DataString getObjField() {return field_val;}
	public void setField(String value) {this.field_val.setValue(value);}
	public String field() {return field_val.getValue();}
	public DataInt getObjProxy_tree_size() {return proxy_tree_size_val;}
	public void setProxy_tree_size(int value) {this.proxy_tree_size_val.setValue(value);}
	public int proxy_tree_size() {return proxy_tree_size_val.getValue();}
	public IDataList getObjProxy_tree() {
		// A failed load leaves the name out of m_resolvedProxies, so this returns null and the
		// next call tries the load again.
		if (!m_resolvedProxies.contains("proxy_tree")) {
			if (!resolveProxy("proxy_tree"))
				return null;
		}
		return proxy_tree_val;
	}
	public void setProxy_tree(IDataList value) {
		// Calls made before the tree is loaded are dropped without notice, which keeps a later
		// lazy load from being skipped or overwritten.
		if (!m_resolvedProxies.contains("proxy_tree"))
			return;
		value.setKey("proxy_tree");
		addData(value);
	}
	public IDataList proxy_tree() {
		if (!m_resolvedProxies.contains("proxy_tree")) {
			if (!resolveProxy("proxy_tree"))
				return null;
		}
		return proxy_tree_val;
	}
	public void clearProxy_tree() {
		clearProxyData("proxy_tree");
	}
	public boolean isProxy_treePresent() {
		return isProxyDataPresent("proxy_tree");
	}
	public DataDetail getObjProxy_detail() {
		if (!m_resolvedProxies.contains("proxy_detail")) {
			if (!resolveProxy("proxy_detail"))
				return null;
		}
		return proxy_detail_val;
	}
	public void setProxy_detail(DataDetail value) {
		if (!m_resolvedProxies.contains("proxy_detail"))
			return;
		value.setKey("proxy_detail");
		addData(value);
	}
	public DataDetail proxy_detail() {
		if (!m_resolvedProxies.contains("proxy_detail")) {
			if (!resolveProxy("proxy_detail"))
				return null;
		}
		return proxy_detail_val;
	}
	public void clearProxy_detail() {
		clearProxyData("proxy_detail");
	}
	public boolean isProxy_detailPresent() {
		return isProxyDataPresent("proxy_detail");
	}
	public DataString getObjTo_resolve() {return to_resolve_val;}
	public void setTo_resolve(String value) {this.to_resolve_val.setValue(value);}
	public String to_resolve() {return to_resolve_val.getValue();}
	/**
	 * Returns the backing array itself, so writes into it change what getData and check see.
	 */
	public Object[] toArray() {
		return fixArray;
	}
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		selection_val = new DataMeasTagSelection("selection");
		item_id_val = new DataInt("item_id");
		item_id_val.setValue(0);
		is_group_val = new DataBoolean("is_group");
		is_group_val.setValue(false);
		is_dirty_val = new DataBoolean("is_dirty");
		is_dirty_val.setValue(false);
		is_deleted_val = new DataBoolean("is_deleted");
		is_deleted_val.setValue(false);
		is_ignore_table_val = new DataBoolean("is_ignore_table");
		is_ignore_table_val.setValue(false);
		strat_context_val = new DataWrapper("strat_context");
		table_val = new DataString("table");
		table_val.setValue("");
		field_val = new DataString("field");
		field_val.setValue("");
		proxy_tree_size_val = new DataInt("proxy_tree_size");
		proxy_tree_size_val.setValue(0);
		proxy_tree_val = new DataNodeList("proxy_tree");
		// proxy_detail starts with no object, so getData("proxy_detail") returns null and check
		// and value skip it until it is loaded or cleared.
		proxy_detail_val = null;
		to_resolve_val = new DataString("to_resolve");
		to_resolve_val.setValue("tree");
		// The order here must match array_names position for position, since addData matches a
		// value to its slot by index i.
		Object array[] = {storage_id_val,selection_val,item_id_val,is_group_val,is_dirty_val,is_deleted_val,is_ignore_table_val,strat_context_val,table_val,field_val,proxy_tree_size_val,proxy_tree_val,proxy_detail_val,to_resolve_val, };
		String array_names[] = {"storage_id","selection","item_id","is_group","is_dirty","is_deleted","is_ignore_table","strat_context","table","field","proxy_tree_size","proxy_tree","proxy_detail","to_resolve", };
		fixArray = array;
		fixArrayNames = array_names;
	}
	/**
	 * Scalar keys copy the incoming value into the held object, while selection, strat_context,
	 * proxy_tree and proxy_detail replace both the field and the array slot with the given object.
	 * A key that matches no name falls through the whole loop and changes nothing. This method
	 * does not check m_resolvedProxies, so calling it directly bypasses the guard in the lazy
	 * setters.
	 */
	public void addData(IData val) {
		for (int i=0;i<fixArray.length;i++) {
			try {
				// Each branch also requires the name at index i to equal the key, so a value such
				// as key "table" is only taken when i reaches 8, its own slot.
				if (fixArrayNames[i].equals(val.key()) && val.key().equals("storage_id")) {
					DataLong new_data = (DataLong)val;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("selection")) {
					selection_val = (DataMeasTagSelection)val;
					fixArray[i] = selection_val;
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("item_id")) {
					DataInt new_data = (DataInt)val;
					item_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("is_group")) {
					DataBoolean new_data = (DataBoolean)val;
					is_group_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("is_dirty")) {
					DataBoolean new_data = (DataBoolean)val;
					is_dirty_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("is_deleted")) {
					DataBoolean new_data = (DataBoolean)val;
					is_deleted_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("is_ignore_table")) {
					DataBoolean new_data = (DataBoolean)val;
					is_ignore_table_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("strat_context")) {
					strat_context_val = (DataWrapper)val;
					fixArray[i] = strat_context_val;
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("table")) {
					DataString new_data = (DataString)val;
					table_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("field")) {
					DataString new_data = (DataString)val;
					field_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("proxy_tree_size")) {
					DataInt new_data = (DataInt)val;
					proxy_tree_size_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("proxy_tree")) {
					IDataList new_data = (IDataList)val;
					proxy_tree_val = new_data;
					fixArray[i] = new_data;
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("proxy_detail")) {
					proxy_detail_val = (DataDetail)val;
					fixArray[i] = proxy_detail_val;
					return;
				} else if (fixArrayNames[i].equals(val.key()) && val.key().equals("to_resolve")) {
					DataString new_data = (DataString)val;
					to_resolve_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable e) {
				logger.error(e.getMessage());
			}
		}
	}
	/**
	 * Always 14, the length of the fixed array, whether or not the lazy values are loaded.
	 */
	public int size() {
		return fixArray.length;
	}
	/**
	 * A plain lookup that never triggers a lazy load; an unloaded proxy_tree returns its empty
	 * placeholder list.
	 */
	public IData getData(Object key) {
		for (int i=0;i<fixArray.length;i++) {
			if (fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key))
				return (IData)fixArray[i];
		}
		return null;
	}
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	/**
	 * Uses non-short-circuit & so every value's check still runs after an earlier one fails.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0;i<fixArray.length;i++) {
			IData d = (IData)fixArray[i];
			if (d!=null)
				result = d.check() & result;
		}
		return result;
	}
	/**
	 * Joins the values with two spaces after each, for example "5  true  " for two values, and
	 * skips null slots.
	 */
	public String value() {
		String value = "";
		for (int i=0;i<fixArray.length;i++) {
			IData d = (IData)fixArray[i];
			if (d!=null)
				value += d.value() + "  ";
		}
		return value;
	}
	@Override
	public boolean isProxyDataPresent(String name) {
		return m_resolvedProxies.contains(name);
	}
	@Override
	public void clearProxyData(String name) {
		// Only acts on a loaded value. It swaps in a fresh empty object through addData, so both
		// the field and the slot change, then forgets the name so the next read reloads it.
		if (m_resolvedProxies.contains(name)) {
			if (name.equals("proxy_tree")) {
				proxy_tree_val = new DataNodeList("proxy_tree");
				addData(proxy_tree_val);
			} else if (name.equals("proxy_detail")) {
				proxy_detail_val = new DataDetail("proxy_detail");
				addData(proxy_detail_val);
			}
			m_resolvedProxies.remove(name);
		}
	}
	// Loads the proxy value through the data manager on first access.
	private boolean resolveProxy(String name) {
		IData res;
		if (m_resolvedProxies.contains(name))
			return true;
		// The data manager receives this whole object, so to_resolve must name the wanted value
		// before the call.
		setTo_resolve(name);
		res = SingletonIDataMngr.getProxyData(this);
		if (name.equals("proxy_tree")) {
			if (res!= null && res instanceof IDataList) {
				// The name is added before calling setProxy_tree, because that setter returns
				// early for unloaded names and would otherwise drop the result.
				m_resolvedProxies.add(name);
				setProxy_tree((IDataList)res);
				// Keeps proxy_tree_size equal to the element count of the list just loaded.
				setProxy_tree_size(((IDataList)res).size());
				return true;
			}
		} else if (name.equals("proxy_detail")) {
			if (res != null && res instanceof DataDetail) {
				m_resolvedProxies.add(name);
				setProxy_detail((DataDetail)res);
				return true;
			}
		}				
		// Reached when the manager returns null, a value of the wrong type, or an unknown name is
		// given; nothing is recorded.
		return false;
	}
	public	String getProxy_querymngr_id() {
		return proxy_querymngr_id;
	}
	/**
	 * @param V the proxy_querymngr_id to set
	 */
	public void setProxy_querymngr_id(String V) {
		proxy_querymngr_id = V;
	}	
	/**
	 * Copies the display state from this object and then every named value through addData.
	 * Scalars are copied into the clone's own objects, while the four object-valued entries are
	 * shared by reference. Any exception is rethrown as CloneNotSupportedException carrying the
	 * same message.
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			DataProxyTree clone = new DataProxyTree(key());
			clone.setError(errorData());
			// The comments go into a new Vector, but the comment objects themselves are shared
			// with this object.
			Vector clonedComments = new Vector();
			if (comments != null)
				for (Object objComment : comments())
					clonedComments.add(objComment);
			clone.setComments(clonedComments);
			clone.setCalcLabel(label());
			clone.setCalcIcon(icon());
			clone.setCalcTooltip(tooltip());
			clone.setLocalisation(localisation());
			// getData does not load proxies, so an unloaded tree passes its empty placeholder list
			// to the clone.
			for (String name : fixArrayNames)
				clone.addData(getData(name));
			clone.setProxy_querymngr_id(this.getProxy_querymngr_id());
			// Copied last, so the clone treats the same values as loaded and does not query the
			// data manager for them again.
			clone.m_resolvedProxies.addAll(this.m_resolvedProxies);
			return clone;
		} catch (Exception e) {
			throw new CloneNotSupportedException(e.getMessage());
		}
	}
}
