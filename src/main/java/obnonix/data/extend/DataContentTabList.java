/*
 * Keeps a fixed record of three named children: a DataLong, a DataString defaulting to bottom, and
 * a nested list. Their fields are mirrored by $fix_array at the index of each name in
 * $fix_array_names. The constructor runs resetData to build them, addData routes incoming children
 * by key, and the remaining methods read the shared array.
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

public class DataContentTabList extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataContentTabList.class);

		
	DataLong storage_id_val;
	DataString position_val;
	IDataList tabcard_val;
	Object[] $fix_array;
	String[] $fix_array_names;

	

	public DataContentTabList(String key) {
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
		
	public DataString getObjPosition() {
		return position_val;
	}
	
	public void setPosition(String v) {
		position_val.setValue(v);
	}

	public String position(){
		return position_val.getValue();
	}
		
	public IDataList getObjTabcard() {
		return tabcard_val;
	}
	
	public void setTabcard(IDataList obj) {
		// The given list itself becomes the child under key tabcard, replacing the default empty
		// DataNodeList. A null argument throws at setKey.
		obj.setKey("tabcard");
		addData(obj);
	}

	public IDataList tabcard(){
		return tabcard_val;
	}


	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#toArray()
	 */
	public Object[] toArray() {
		// Returns the live array, so callers can alter the children directly.
		return $fix_array;
	}
	

				
	/* (non-Javadoc)
	 * @see obnonix.data.IDataList#resetData()
	 */	
	public void resetData(){
	    
	        storage_id_val = new DataLong("storage_id");
	storage_id_val.setValue(0);

	        position_val = new DataString("position");
	position_val.setValue("bottom");

			// All three slots are filled here, and addData only stores a value it has already
			// dereferenced, so neither method leaves a slot null.
			tabcard_val = new DataNodeList("tabcard");

			Object [] array = new Object[] {
				storage_id_val
												,position_val
												,tabcard_val
											};
			
			String [] array_names = new String[] {
				"storage_id"
												,"position"
												,"tabcard"
											};
			$fix_array = array;
			$fix_array_names = array_names;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#addData(IData)
	 */
	public void addData(IData value){
		// For example, addData of a DataString keyed position with value top matches at index 1
		// and copies top into position_val, keeping the same holder. A tabcard child instead
		// replaces both the field and slot 2. Unknown keys are ignored.
		for (int i = 0; i < $fix_array.length; i++) {
			// A wrong type under a known key is logged and dropped. A null value logs one
			// exception per slot.
			try {
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("storage_id")) ){
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("position")) ){
					DataString new_data = (DataString)value;
					position_val.setValue(new_data.getValue());
					return;
				}
								if( $fix_array_names[i].equals(value.key()) && (value.key().equals("tabcard")) ){
					IDataList new_data = (IDataList)value;
					tabcard_val= new_data;
					$fix_array[i]= tabcard_val;
					return;
				}
							} catch(Throwable tr){
				logger.error(tr.getMessage());
			}
		}
	}
		
	/* (non-Javadoc)
	 * @see obnonix.data.IData#size()
	 */
	public int size(){
		// Always 3, the fixed slot count.
		return $fix_array.length;
	}
	
	

	/* (non-Javadoc)
	 * @see obnonix.data.IData#getData(java.lang.Object)
	 */
	public IData getData(Object key){
		for (int i = 0; i < $fix_array.length; i++) {
			if( ($fix_array[i] != null) && ( ( (IData)$fix_array[i] ).key().equals(key) ) ){
                   return (IData)$fix_array[i];
			}
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#sqlValue()
	 */
	public Object sqlValue() {
		return new String("");
	}
	
	/* (non-Javadoc)
	 * @see obnonix.data.IData#setSqlValue(java.lang.Object)
	 */
	public void setSqlValue(Object value) {}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#check()
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// There is no null test, since resetData and addData keep every slot filled. The &
			// still checks the remaining children after a failure.
			result = d.check() & result;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#value()
	 */
	public String value() {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// Appends each child's value plus two spaces in slot order: storage_id, position, then
			// tabcard.
			if (d != null) {
				value += d.value() + "  ";
			}
		}
		return value;
	}

	
	
}
