/*
 * Holds one table-layout record as four child values: a long storage id, two lists keyed col and
 * ordering, and a string layout id. resetData builds the children along with two arrays that share
 * the same index order, one holding the child objects and one holding their key names. Every other
 * method walks these arrays. addData is the only way whole children come in: scalar children have
 * their values copied in place, while list children are swapped out, both in their typed field and
 * in their array slot.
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

public class DataTableLayout extends DataImpl implements IDataList{ 
    static Logger logger = LoggerMngr.getLogger(DataTableLayout.class); 
    DataLong storage_id_val;
    IDataList col_val;
    IDataList ordering_val;
    DataString layout_id_val;
    /**
     * Slot i of this array and slot i of the names array describe the same child; addData depends
     * on that when it overwrites a list slot.
     */
    Object $fix_array[] ;
    String $fix_array_names[] ;
    public DataTableLayout(String key) {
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
    public IDataList getObjCol() {
        return col_val;
    }
    public void setCol(IDataList obj) {
		// Setting the key to col sends the list into the list branch of addData, which replaces
		// the held list instead of copying into it, so a list fetched earlier through getObjCol is
		// no longer the one held here.
		obj.setKey("col");
		addData(obj);
	}
    public IDataList col(){
        return col_val;
    }
    public IDataList getObjOrdering() {
        return ordering_val;
    }
    public void setOrdering(IDataList obj) {
		obj.setKey("ordering");
		addData(obj);
	}
    public IDataList ordering(){
        return ordering_val;
    }
    public DataString getObjLayout_id() {
        return layout_id_val;
    }
    public void setLayout_id(String v) {
        layout_id_val.setValue(v);
    }
    public String layout_id(){
        return layout_id_val.getValue();
    }
    /**
     * Hands out the internal array itself, so the caller sees later list swaps, and writing into
     * it changes this object.
     */
    public Object [] toArray() {
    	return $fix_array;
    }
	/**
	 * Each call makes fresh holders (storage id 0, empty layout id, new empty lists), so holders
	 * fetched before the call no longer belong to this object.
	 */
	public void resetData() {
		storage_id_val=new DataLong("storage_id");
		storage_id_val.setValue(0);
		col_val=new DataNodeList("col");
		ordering_val=new DataNodeList("ordering");
		layout_id_val=new DataString("layout_id");
		layout_id_val.setValue("");
		Object []array={storage_id_val, col_val, ordering_val, layout_id_val
		 };
		String []array_names={"storage_id", "col", "ordering", "layout_id"
		 };
		$fix_array=array;
		$fix_array_names=array_names;
	}
	public void addData(IData value) {
		for(int i=0;i<$fix_array.length;i++) {
			try {
				// A key that matches no name leaves everything as it was; a matching key with the
				// wrong type throws at the cast, is logged, and the loop runs on with no further
				// match.
				if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data=(DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("col")) {
					IDataList new_data=(IDataList)value;
					col_val=new_data;
					$fix_array[i]=new_data;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("ordering")) {
					IDataList new_data=(IDataList)value;
					ordering_val=new_data;
					$fix_array[i]=new_data;
					return ;
				}
				if($fix_array_names[i].equals(value.key()) && value.key().equals("layout_id")) {
					DataString new_data=(DataString)value;
					layout_id_val.setValue(new_data.getValue());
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
	 * The non-short-circuit & makes every child run its own check even after an earlier one has
	 * failed.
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
	 * Each child's value is followed by two spaces, so a non-empty result always ends with those
	 * spaces.
	 */
	public String value() {
		String value="";
		for(int i = 0; i < $fix_array.length; i++)
		{
			IData d = (IData)$fix_array[i];
			if(d!=null)
			{
				value+=d.value()+"  ";
			}
		}
		return value;
	}
}
