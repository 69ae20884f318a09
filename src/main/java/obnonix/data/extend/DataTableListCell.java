/*
 * Holds a list-style table cell as a long storage id, a string overview and a list of entries.
 * resetData builds the three children and a parallel array of their key names. addData copies
 * scalar values into the existing holders but replaces the entries list outright, in both its
 * field and its array slot. value returns only the overview, so the entries do not appear in the
 * cell's text.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableListCell extends DataImpl implements IDataList{ 
    static Logger logger = LoggerMngr.getLogger(DataTableListCell.class); 
    DataLong storage_id_val;
    DataString overview_val;
    IDataList entries_val;
    Object $fix_array[] ;
    String $fix_array_names[] ;
    public DataTableListCell(String key) {
        super(key);
        
        resetData();
    }
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }
    public long storage_id(){
        return storage_id_val.getValue();
    }
    public DataString getObjOverview() {
        return overview_val;
    }
    public void setOverview(String v) {
        overview_val.setValue(v);
    }
    public String overview(){
        return overview_val.getValue();
    }
    public IDataList getObjEntries() {
        return entries_val;
    }
    /**
     * Setting the key to entries sends the list into addData's replacing branch, so a list fetched
     * earlier through getObjEntries is cut off from this cell.
     */
    public void setEntries(IDataList obj) {
		obj.setKey("entries");
		addData(obj);
	}
    public IDataList entries(){
        return entries_val;
    }
    public Object [] toArray() {
    	return $fix_array;
    }
	/**
	 * Resets to storage id 0, an empty overview and a new empty entries list, and rebuilds both
	 * arrays so their indexes line up again.
	 */
	public void resetData() {
		storage_id_val=new DataLong("storage_id");
		storage_id_val.setValue(0);
		overview_val=new DataString("overview");
		overview_val.setValue("");
		entries_val=new DataNodeList("entries");
		Object []array={storage_id_val, overview_val, entries_val
		 };
		String []array_names={"storage_id", "overview", "entries"
		 };
		$fix_array=array;
		$fix_array_names=array_names;
	}
	/**
	 * An unknown key changes nothing; a matching key with the wrong type throws at its cast and is
	 * logged instead of being raised.
	 */
	public void addData(IData value) {
		for(int i=0;i<$fix_array.length;i++) {
			try {
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data=(DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("overview")) {
					DataString new_data=(DataString)value;
					overview_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("entries")) {
					IDataList new_data=(IDataList)value;
					entries_val=new_data;
					$fix_array[i]=new_data;
					return ;
				}
				
			}catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	public int size() {
		return $fix_array.length;
	}
	public IData getData(Object key) {
		for(int i=0;i<$fix_array.length;i++) {
			if($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key)) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}
    public Object sqlValue() {
        return new String("");
    }
    public void setSqlValue(Object value) {
    }
	/**
	 * The non-short-circuit & runs the check of all three children even if one fails.
	 */
	public boolean check() {
		boolean result = true;
		for(int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			result = d.check() & result;
		}
		return result;
	}
	/**
	 * Only the overview text is returned, not the entries, so an empty overview gives an empty
	 * string even when entries exist.
	 */
	public String value() {
		return overview();
	}
}
