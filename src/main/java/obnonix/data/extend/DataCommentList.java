/*
 * Groups a storage id with a list of comment tables and renders those comments as text. resetData
 * runs from the constructor and creates both children and the aligned arrays $fix_array and
 * $fix_array_names. setTable_comments renames its list to "table_comments" and routes it through
 * addData, which puts it in both the field and the array slot. value() reads the list back through
 * table_comments() and joins each comment's text.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCommentList extends DataImpl implements IDataList {
	//************************************************************************************************************
	//***** LOGGER																									**
	//************************************************************************************************************
	static Logger logger = LoggerMngr.getLogger(DataCommentList.class);	
	
	DataLong storage_id_val;
	IDataList table_comments_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	public DataCommentList(String key) {
		super(key);
		resetData();		
	}
	public DataLong getObjStorage_id() {return storage_id_val;}
	public void setStorage_id(long v) { storage_id_val.setValue(v);}
	public long storage_id() {return storage_id_val.getValue(); }

	public IDataList getObjTable_comments() { return table_comments_val;}
	public void setTable_comments(IDataList obj ) { 
		obj.setKey("table_comments");
		this.addData(obj); 
	}	
	public IDataList table_comments() {return table_comments_val; }
	
	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0);
		// Starts as an empty list, so value() returns an empty string until comments are added.
		table_comments_val = new DataNodeList("table_comments"); 
		Object[] $array = { storage_id_val, table_comments_val }; 
		String $array_names[] = { "storage_id", "table_comments" };
	       $fix_array = $array;
	       $fix_array_names = $array_names;
	}

	@Override
	public void addData(IData value) {
	        // A value under an unknown key changes nothing, and one whose type does not fit its
	        // key is logged and dropped.
	        for (int i = 0; i < $fix_array.length; i++) {
	        	try {
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("storage_id") ) {
		                DataLong new_data = (DataLong)value; 
		                storage_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("table_comments") ) {
			   		//Redundant save in nodearray, so that IDataList and IData Interfaces can be used
		        	IDataList new_data = (IDataList)value;
		        	table_comments_val = new_data;
		            $fix_array[i] = new_data;
		                return;
		           }
	        	}catch (Throwable tr) {
	        		logger.error(tr.getMessage());
	        	}
	        }
 	}
 	
 	public int size() {
 		return $fix_array.length;
 	}

	public IData getData(Object key) {
		for ( int i = 0; i < $fix_array.length; i++ ) {
			if ( $fix_array[i] != null && ((IData)$fix_array[i]).key().equals( key ) ) {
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

	@Override
	public boolean check() {
		boolean result = true;
	    // No null check is needed: both slots are filled by resetData, and addData only stores
	    // values it has already called key() on.
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       result = d.check() & result;
	    }
	    return result;
	}

	@Override
	public String value() {
	    // Every element of the list must be a DataCommentTable, otherwise the cast below throws
	    // ClassCastException out of this method.
	    Object tableCmtArr[] = table_comments().toArray();
	    StringBuffer buf = new StringBuffer("");
	    for (int i=0; i < tableCmtArr.length; i++) {
	    DataCommentTable cmt = (DataCommentTable)tableCmtArr[i];
	       // A newline goes between texts, not after the last, so texts "a" and "b" give "a\nb".
	       if (i > 0 ) buf.append("\n");
	       buf.append(cmt.text());
	    }
	    return buf.toString();
	}
}
