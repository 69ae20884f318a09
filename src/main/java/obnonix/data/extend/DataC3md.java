/*
 * Holds one record as eight fixed named slots: storage_id, time, rssi, pos, alm, ra, mb and man.
 * resetData builds fresh slot objects and two parallel arrays, fixArray for the objects and
 * fixArrayNames for their names, and the other methods walk those arrays by index. addData routes
 * an incoming item by its key: the scalar slots copy the value into the object already held, while
 * time and man take the given object itself. getData, check and value read the objects in fixArray
 * and skip slots that are still null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataC3md extends DataImpl implements IDataList{
	static Logger logger = LoggerMngr.getLogger(DataC3md.class);
	
	DataLong storage_id_val;
	DataString rssi_val;
	DataString pos_val;
	DataString alm_val;
	DataString ra_val;
	DataString mb_val;
	IDataList man_val;
	
	DataLong time_val;
	
	/**
	 * Slot objects in the same order as fixArrayNames; index i of one must belong to index i of
	 * the other, since addData writes replacements back at the index where the name matched.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	public DataC3md(String key) {
		super(key);
		resetData();
	}

	/**
	 * Returns the live slot object, so changes made through it show in the record until the next
	 * resetData replaces it.
	 */
	public DataLong getObjStorage_id() {return storage_id_val;};
	public void setStorage_id(long v) {storage_id_val.setValue(v);};
	public long storage_id() {return storage_id_val.getValue();};
	

	public DataLong getObjTime() {return time_val;};
	/**
	 * Forces the key to "time" before addData, so the object lands in the time slot whatever key
	 * it carried; that same object, not a copy, is stored.
	 */
	public void setTime(DataLong obj) {obj.setKey("time");addData(obj);};
	/**
	 * Null until a time is set, because resetData leaves this slot empty.
	 */
	public DataLong time() {return time_val;};	
		
	
	public DataString getObjRssi() {return rssi_val;};
	public void setRssi(String v) {rssi_val.setValue(v);};
	public String rssi() {return rssi_val.getValue();};
	
	
	public DataString getObjPos() {return pos_val;};
	public void setPos(String v) {pos_val.setValue(v);};
	public String pos() {return pos_val.getValue();};
	
	
	public DataString getObjAlm() {return alm_val;};
	public void setAlm(String v) {alm_val.setValue(v);};
	public String alm() {return alm_val.getValue();};
	
	
	public DataString getObjRa() {return ra_val;};
	public void setRa(String v) {ra_val.setValue(v);};
	public String ra() {return ra_val.getValue();};
	
	
	public DataString getObjMb() {return mb_val;};
	public void setMb(String v) {mb_val.setValue(v);};
	public String mb() {return mb_val.getValue();};
	
	
	public IDataList getObjMan() {return man_val;};
	/**
	 * As with setTime, the passed list itself replaces the man slot under the key "man".
	 */
	public void setMan(IDataList obj) {obj.setKey("man");addData(obj);};
	public IDataList man() {return man_val;};
	
	
	@Override
	public Object[] toArray() {
		// Returns the internal array itself, so writing into it changes the record's slots.
		return fixArray;
	}

	@Override
	public void resetData() {
		// Every call builds new objects, so references handed out by earlier getObj* calls no
		// longer belong to the record afterwards.
		storage_id_val = new DataLong("storage_id");storage_id_val.setValue(0L);
		time_val = null;
		rssi_val = new DataString("rssi");rssi_val.setValue("0");
		pos_val = new DataString("pos");pos_val.setValue("0");
		alm_val = new DataString("alm");alm_val.setValue("0");
		ra_val = new DataString("ra");ra_val.setValue("");
		mb_val = new DataString("mb");mb_val.setValue("");
		man_val = new DataNodeSetKey("man");
		
		// Order must match array_names below; time_val is null here, so the time slot stays empty
		// until addData fills it.
		Object array[] = new Object[]{
				storage_id_val
				,time_val
				,rssi_val
				,pos_val
				,alm_val
				,ra_val
				,mb_val
				,man_val		
		};
		
		String array_names[] = new String[]{
			"storage_id"
			,"time"
			,"rssi"
			,"pos"
			,"alm"
			,"ra"
			,"mb"	
			,"man"
		};	

		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		// Matches the key against fixArrayNames; a key with no slot falls through the loop and is
		// dropped with nothing logged, e.g. an item keyed "foo" changes nothing.
		for (int i =0;i < fixArray.length; i++){
			try{
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("storage_id")){
					// Copies the value into the object already held rather than keeping the
					// argument, so later changes to the argument do not reach the record.
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("time")){
						// time and man are kept by reference: both the field and the array slot
						// are pointed at the given object.
						time_val = (DataLong)value;
						fixArray[i] = time_val;
						return ;
				}
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("rssi")){
						DataString new_data = (DataString)value;
						rssi_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("pos")){
						DataString new_data = (DataString)value;
						pos_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("alm")){
						DataString new_data = (DataString)value;
						alm_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("ra")){
						DataString new_data = (DataString)value;
						ra_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("mb")){
						DataString new_data = (DataString)value;
						mb_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("man")){
					IDataList new_data = (IDataList)value;
					man_val = new_data;
					fixArray[i] = new_data;
					return ;
				}				
			}catch (Throwable tr){
				logger.error(tr.getMessage());
			}
		}	
	}

	@Override
	public int size() {
		// Always 8, counting slots that are still null.
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i =0;i < fixArray.length; i++){
			// Compares against each held object's own key, not fixArrayNames; empty slots are
			// passed over, so getData("time") returns null before a time is set.
			if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)){
				return (IData)fixArray[i];
			}
		}	
		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns a fresh empty string; setSqlValue below discards its argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value){
	}

	@Override
	public boolean check(){
		// Uses the non-short-circuit &, so every field is checked even after one fails. Null
		// slots, such as an unset time, are skipped.
		boolean result = true;
		for (int i =0;i < fixArray.length; i++){
			IData d = (IData)fixArray[i];
			if (d != null){
				result = d.check()&result; 
			}
		}
		return result;	
	}

	@Override
	public String value() {
		// Joins the value() of each non-null slot in slot order, each followed by two spaces, e.g.
		// slot values "a" and "b" give "a  b  ".
		String value = "";
		for (int i =0;i < fixArray.length; i++){
			IData d = (IData)fixArray[i];
			if (d != null){
				value += d.value() + "  ";
			}				
		}
		return value;
	}
}
