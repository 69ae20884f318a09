/*
 * Models one row of the comment table, which attaches a typed, timed, user-attributed text to a
 * record in another table through target_id, and can describe that table's schema. The six columns
 * live in typed child objects held in $fix_array, with their names at the same indices in
 * $fix_array_names. resetData runs from the constructor and recreates these children with
 * defaults, and addData copies incoming values into them without replacing the objects.
 * createTableDescription walks toArray to turn each simple child into a column via
 * insertFieldIntoTable. It then adds an index on target_id and registers the resulting description
 * with DataFactory under this class's name.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableContext;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataCommentTable extends DataImpl implements IDataList, IDataTableContext {
	//************************************************************************************************************
	//***** LOGGER																									**
	//************************************************************************************************************
	static Logger logger = LoggerMngr.getLogger(DataCommentTable.class);	
	
	//Fields for Type
	public final static String TYPE_MSG="MSG";
	/**
	 * Allowed values for the type column, as listed in its column comment; setType itself accepts
	 * any string.
	 */
	public final static String TYPE_ERROR="ERROR";
	public final static String TYPE_INFO="INFO";
	public final static String TYPE_WARN="WARN";

	//Name of the generated sql-table
	public final static String TABLE_NAME="comment";
	
	//DB Fields
	public final static String FIELD_STORAGE_ID="storage_id";
	/**
	 * Column names that match the child keys created in resetData.
	 */
	public final static String FIELD_TARGET_ID="target_id";
	public final static String FIELD_TYPE="type";
	public final static String FIELD_TEXT="text";
	public final static String FIELD_TIME="time";
	public final static String FIELD_USER="user";
	

	
	DataLong storage_id_val;
	DataLong target_id_val;
	DataString type_val;
	DataString text_val;
	DataTime time_val;
	DataString user_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	public DataCommentTable(String key) {
		super(key);
		resetData();		
	}
	@Override
	public DataLong getObjStorage_id() {return storage_id_val;}
	@Override
	public void setStorage_id(long v) { storage_id_val.setValue(v);}
	@Override
	public long storage_id() {return storage_id_val.getValue(); }

	@Override
	public DataLong getObjTarget_id() {return target_id_val;}
	@Override
	public void setTarget_id(long v) { target_id_val.setValue(v);}
	@Override
	public long target_id() {return target_id_val.getValue(); }

	public DataString getObjType() {return type_val;}
	public void setType(String v) { type_val.setValue(v);}
	public String type() {return type_val.getValue(); }

	public DataString getObjText() {return text_val;}
	public void setText(String v) { text_val.setValue(v);}
	public String text() {return text_val.getValue(); }

	public DataTime getObjTime() {return time_val;}
	public void setTime(Time v) { time_val.setValue(v);}
	public Time time() {return time_val.getValue(); }

	public DataString getObjUser() {return user_val;}
	public void setUser(String v) { user_val.setValue(v);}
	public String user() {return user_val.getValue(); }

	
	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0);
		target_id_val = new DataLong("target_id"); target_id_val.setValue(0);
		type_val = new DataString("type"); type_val.setValue("");
		text_val = new DataString("text"); text_val.setValue("");
		// The time child starts as a Time built from millisecond 0 instead of null.
		time_val = new DataTime("time"); time_val.setValue(new java.sql.Time(0) );
		user_val = new DataString("user"); user_val.setValue("");
		Object[] $array = { storage_id_val, target_id_val, type_val, text_val, time_val, user_val }; 
		String $array_names[] = { "storage_id", "target_id", "type", "text", "time", "user" };
	       $fix_array = $array;
	       $fix_array_names = $array_names;
	}

	@Override
	public void addData(IData value) {
	        // All six keys are copied into the existing child objects, so the passed object is
	        // never kept and references from the getObj accessors stay valid; a mismatched type is
	        // logged and the value dropped.
	        for (int i = 0; i < $fix_array.length; i++) {
	        	try {
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("storage_id") ) {
		                DataLong new_data = (DataLong)value; 
		                storage_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("target_id") ) {
		                DataLong new_data = (DataLong)value; 
		                target_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("type") ) {
		                DataString new_data = (DataString)value; 
		                type_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("text") ) {
		                DataString new_data = (DataString)value; 
		                text_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("time") ) {
		                DataTime new_data = (DataTime)value; 
		                time_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("user") ) {
		                DataString new_data = (DataString)value; 
		                user_val.setValue(new_data.getValue()); 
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
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       // No null guard is needed: every slot is filled by resetData, and addData never
	       // replaces a slot.
	       result = d.check() & result;
	    }
	    return result;
	}

	@Override
	public String value() {
		String value="";
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       if (d != null) {
	      value=value+d.value()+"  ";  
	       }
	    }
	    return value;
	}
	
	/**
	 * Each call builds a fresh description and registers it with DataFactory again.
	 */
	@Override
	public ITableDescription createTableDescription() {
	    String table_comment = null;
 		// Keys must equal child keys, since insertFieldIntoTable looks comments up by data.key();
 		// for example, the storage_id child gets "Unique identifier for a column in all tables."
 		HashMap<String,String> column_comments = new HashMap<String, String>();
 		
 		table_comment =  "Table for comments on other tables.\nThe comment table is connected with other table by the target_id.";
 		column_comments.put("time","Time of the comment."); 
		column_comments.put("text","Text of the comment."); 
		column_comments.put(FIELD_STORAGE_ID,"Unique identifier for a column in all tables."); 
		column_comments.put(FIELD_TYPE,"Type of the comment.\n"
				+"This must be a type of " + TYPE_MSG + ", " +TYPE_ERROR + ", "+ TYPE_INFO + ", "+ TYPE_WARN + "."); 
		column_comments.put("user","User of the comment."); 
		column_comments.put(FIELD_TARGET_ID,"Identifier for the associated target."); 
		
	    DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
		//Set comments in table when defined
		if (table_comment != null && !table_comment.isEmpty()) {
			// The table comment is a non-empty literal, so this branch always runs.
			Vector<String> cmts = new Vector<String>(); cmts.add(table_comment);
			new_table.setComments(cmts);
		}

	    IData data = null; 
        Object[] ob = toArray();
        for ( int i = 0; i < ob.length; i++ ) {
             if ( ob[i] != null ) {
            	 data = (IData)ob[i];
            	 // List children would not map to a single column and are skipped; all six
            	 // children here are simple values, so each becomes a column in array order.
            	 if ( !(data instanceof IDataList) ) {
            		 // Column type is the simple class name, e.g. "obnonix.data.base.DataLong"
            		 // becomes "DataLong".
            		 String strClass = data.getClass().getName();
            		 // If the name had no dot, lastIndexOf returns -1 and substring(0) keeps the
            		 // whole name.
            		 int n = strClass.lastIndexOf('.');
            		 insertFieldIntoTable(new_table, data, column_comments, strClass.substring(n+1));
            	 }
             }
        }
     		//index on target_id
   			DataString str_idxTarget = new DataString("idxTarget");
   			// The index entry is named idxTarget, and its value names the indexed column,
   			// target_id.
   			str_idxTarget.setValue("target_id");
   			new_table.index().addData(str_idxTarget);
   			
        
     	// The base class name is a literal, so unlike the registration key below it stays
     	// "DataCommentTable" even for a subclass.
     	new_table.setBase_class("DataCommentTable");
		//Register the table description with the data factory
		DataFactory.registerItemCreatorForClass(this.getClass().getName(), new_table);
		return new_table;
	}
	/**
	 * Creates one column from a child. Its type is the simple class name, storage_id is marked
	 * unique and target_id required, and a comment is attached only when the map holds a non-empty
	 * one for the key.
	 */
	private void insertFieldIntoTable(DataMetaTableDescription new_table, IData data, 
			HashMap<String, String> column_comments, String data_type) {
		//Create field
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());					
		// Skip items without key or type
		if (itemDesc.key() == null || itemDesc.type() == null ) return;
		//Add uniq constraint 		
		if ( itemDesc.key().equals("storage_id") ) itemDesc.setUniq(true);
		//Add required constraint 		
		if ( itemDesc.key().equals("target_id") ) itemDesc.setRequired(true);
		//Set comments in table when defined
		String comment = column_comments.get(itemDesc.key());
		if (comment != null && !comment.isEmpty()) {
			Vector<String> cmts = new Vector<String>(); cmts.add(comment);
			itemDesc.setComments(cmts);
		}
		// Columns are appended in call order, which follows $fix_array order, so storage_id comes
		// first.
		new_table.item().addData(itemDesc);
	}
}
