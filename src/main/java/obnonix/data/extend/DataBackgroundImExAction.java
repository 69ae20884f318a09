/*
 * Bundles fifteen fixed, named members as one composite data item: a long storage_id, the string
 * imex_type, four DataWrapper members, an int progress, two message lists (error_msg, info_msg)
 * and six boolean flags. The constructor calls resetData, which builds a fresh holder with a
 * default value for each member and records the holders and their names in two parallel arrays in
 * the same order. Setters for simple values write into the existing holder. Setters for wrappers
 * and lists set the member's key on the given object and pass it to addData, which swaps it into
 * both its field and its array slot. getData, size, check, value and toArray all read the holder
 * array, so each field and its array slot must point at the same object.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
<p/>
* The Class DataBackgroundImExAction.
*/

public class DataBackgroundImExAction extends DataImpl implements IDataList {
	/**
	 * Shared by all instances and used in the shown code only by addData, to record a member that
	 * could not be stored.
	 */
	static Logger logger = LoggerMngr.getLogger(DataBackgroundImExAction.class);
	
    /**
     * resetData replaces each of these fields with a new holder, and addData also replaces the
     * wrapper and list fields, so a holder taken earlier from a getObj accessor can stop belonging
     * to this instance.
     */
    DataLong storage_id_val;
    DataString imex_type_val;
    DataWrapper source_val;
    DataWrapper pageConfig_val;
    DataWrapper config_file_val;
    DataWrapper user_config_val;
    DataInt progress_val;
    IDataList error_msg_val;
    IDataList info_msg_val;
    DataBoolean refresh_by_abort_val;
    DataBoolean refresh_by_finish_val;
    DataBoolean automatic_finish_val;
    DataBoolean is_saveable_val;
    DataBoolean is_abort_possible_val;
    DataBoolean show_in_frame_val;
    
	/**
	 * Holds the member holders in a fixed order; index i here pairs with the name at
	 * fixArrayNames[i], and addData depends on the two arrays staying aligned.
	 */
	Object[] fixArray; 
    String[] fixArrayNames;
    
    /**
     * The key goes to the base class; resetData must run before any accessor, because every member
     * field is null until it does.
     */
    public DataBackgroundImExAction( String key ) {
        super(key);
        resetData();
    }
  
            
    
    /**
     * Each getObj accessor returns the live holder itself, so changes made through it show up in
     * getData, check and value. The lower-case accessor of the same name unwraps the holder's
     * current value.
     */
    public  DataLong getObjStorage_id() {
        return storage_id_val;
    }
    
    public void setStorage_id(long v) {
    	storage_id_val.setValue(v);
    }
    
    public long storage_id() {
        return storage_id_val.getValue();
    }
  
            
    public  DataString getObjImex_type() {
        return imex_type_val;
    }
    
    public void setImex_type(String v) {
    	imex_type_val.setValue(v);
    }
    
    public String imex_type() {
        return imex_type_val.getValue();
    }
  
            
    public  DataWrapper getObjSource() {
        return source_val;
    }
    
    /**
     * Overwrites the key of the caller's object with "source" before passing it to addData, so
     * whatever key it had, it lands in the source slot. It then becomes the object that
     * getObjSource and getData("source") return, and the caller keeps sharing it. A null argument
     * fails at setKey.
     */
    public void setSource(DataWrapper obj) {
    	obj.setKey("source");
    	addData(obj);
    } 
    
    public DataWrapper source() {
        return source_val;
    }
  
            
    public  DataWrapper getObjPageConfig() {
        return pageConfig_val;
    }
    
    /**
     * Same path as setSource: the key is forced to "pageConfig" and addData replaces both
     * pageConfig_val and its slot in fixArray.
     */
    public void setPageConfig(DataWrapper obj) {
    	obj.setKey("pageConfig");
    	addData(obj);
    } 
    
    public DataWrapper pageConfig() {
        return pageConfig_val;
    }
  
            
    public  DataWrapper getObjConfig_file() {
        return config_file_val;
    }
    
    /**
     * Same path as setSource, with the key forced to "config_file".
     */
    public void setConfig_file(DataWrapper obj) {
    	obj.setKey("config_file");
    	addData(obj);
    } 
    
    public DataWrapper config_file() {
        return config_file_val;
    }
  
            
    public  DataWrapper getObjUser_config() {
        return user_config_val;
    }
    
    /**
     * Same path as setSource, with the key forced to "user_config".
     */
    public void setUser_config(DataWrapper obj) {
    	obj.setKey("user_config");
    	addData(obj);
    } 
    
    public DataWrapper user_config() {
        return user_config_val;
    }
  
            
    public  DataInt getObjProgress() {
        return progress_val;
    }
    
    public void setProgress(int v) {
    	progress_val.setValue(v);
    }
    
    public int progress() {
        return progress_val.getValue();
    }
  
            
    public  IDataList getObjError_msg() {
        return error_msg_val;
    }
      
    
    /**
     * Replaces the whole list rather than adding entries to it, so the empty list created by
     * resetData, or any list set earlier, is dropped from this item.
     */
    public void setError_msg(IDataList obj) {
    	obj.setKey("error_msg");
    	addData(obj);
    } 
    
    public IDataList error_msg() {
        return error_msg_val;
    }
            
    public  IDataList getObjInfo_msg() {
        return info_msg_val;
    }
      
    
    /**
     * Like setError_msg: the given list becomes the info_msg member as a whole, under the key
     * "info_msg".
     */
    public void setInfo_msg(IDataList obj) {
    	obj.setKey("info_msg");
    	addData(obj);
    } 
    
    public IDataList info_msg() {
        return info_msg_val;
    }
            
    public  DataBoolean getObjRefresh_by_abort() {
        return refresh_by_abort_val;
    }
    
    public void setRefresh_by_abort(boolean v) {
    	refresh_by_abort_val.setValue(v);
    }
    
    public boolean refresh_by_abort() {
        return refresh_by_abort_val.getValue();
    }
  
            
    public  DataBoolean getObjRefresh_by_finish() {
        return refresh_by_finish_val;
    }
    
    public void setRefresh_by_finish(boolean v) {
    	refresh_by_finish_val.setValue(v);
    }
    
    public boolean refresh_by_finish() {
        return refresh_by_finish_val.getValue();
    }
  
            
    public  DataBoolean getObjAutomatic_finish() {
        return automatic_finish_val;
    }
    
    public void setAutomatic_finish(boolean v) {
    	automatic_finish_val.setValue(v);
    }
    
    public boolean automatic_finish() {
        return automatic_finish_val.getValue();
    }
  
            
    public  DataBoolean getObjIs_saveable() {
        return is_saveable_val;
    }
    
    public void setIs_saveable(boolean v) {
    	is_saveable_val.setValue(v);
    }
    
    public boolean is_saveable() {
        return is_saveable_val.getValue();
    }
  
            
    public  DataBoolean getObjIs_abort_possible() {
        return is_abort_possible_val;
    }
    
    public void setIs_abort_possible(boolean v) {
    	is_abort_possible_val.setValue(v);
    }
    
    public boolean is_abort_possible() {
        return is_abort_possible_val.getValue();
    }
  
            
    public  DataBoolean getObjShow_in_frame() {
        return show_in_frame_val;
    }
    
    public void setShow_in_frame(boolean v) {
    	show_in_frame_val.setValue(v);
    }
    
    public boolean show_in_frame() {
        return show_in_frame_val.getValue();
    }

	@Override
	public Object[] toArray() {
		// Returns the internal array itself, not a copy, so writing a slot through it changes what
		// getData, check and value see without updating the matching field.
		return fixArray;
	}
	
	@Override
	public void resetData() {
		// Builds new holders rather than clearing the old ones, so objects obtained before a reset
		// stay detached from this instance afterwards.
		storage_id_val = new DataLong("storage_id"); 
    	storage_id_val.setValue(0L);
    	 
		imex_type_val = new DataString("imex_type"); 
    	imex_type_val.setValue("");
    	 
		source_val = new DataWrapper("source");
    	 
		pageConfig_val = new DataWrapper("pageConfig");
    	 
		config_file_val = new DataWrapper("config_file");
    	 
		user_config_val = new DataWrapper("user_config");
    	 
		progress_val = new DataInt("progress"); 
    	progress_val.setValue(0);
    	 
		error_msg_val = new DataNodeList("error_msg");
    	 
		info_msg_val = new DataNodeList("info_msg");
    	 
		refresh_by_abort_val = new DataBoolean("refresh_by_abort"); 
    	refresh_by_abort_val.setValue(false);
    	 
		refresh_by_finish_val = new DataBoolean("refresh_by_finish"); 
    	// refresh_by_finish and is_abort_possible start true; the other four flags start false.
    	refresh_by_finish_val.setValue(true);
    	 
		automatic_finish_val = new DataBoolean("automatic_finish"); 
    	automatic_finish_val.setValue(false);
    	 
		is_saveable_val = new DataBoolean("is_saveable"); 
    	is_saveable_val.setValue(false);
    	 
		is_abort_possible_val = new DataBoolean("is_abort_possible"); 
    	is_abort_possible_val.setValue(true);
    	 
		show_in_frame_val = new DataBoolean("show_in_frame"); 
    	show_in_frame_val.setValue(false);
    	 
    	
	    // The position of each holder fixes its index for addData's in-place slot replacement and
	    // the order in which value lists the members.
	    Object[] array = {
	            storage_id_val, 
	            imex_type_val, 
	            source_val, 
	            pageConfig_val, 
	            config_file_val, 
	            user_config_val, 
	            progress_val, 
	            error_msg_val, 
	            info_msg_val, 
	            refresh_by_abort_val, 
	            refresh_by_finish_val, 
	            automatic_finish_val, 
	            is_saveable_val, 
	            is_abort_possible_val, 
	            show_in_frame_val};
		// Each name must equal the key given to the holder at the same index above. addData
		// matches incoming keys against these names, while getData matches against the holders'
		// own keys.
		String [] array_names = {
	            "storage_id", 
	            "imex_type", 
	            "source", 
	            "pageConfig", 
	            "config_file", 
	            "user_config", 
	            "progress", 
	            "error_msg", 
	            "info_msg", 
	            "refresh_by_abort", 
	            "refresh_by_finish", 
	            "automatic_finish", 
	            "is_saveable", 
	            "is_abort_possible", 
	            "show_in_frame"};

		// Both arrays are swapped in together so the index pairing never breaks.
		fixArray = array;
	    fixArrayNames = array_names;
	}
	
	// Simple values are copied into the existing holders; wrappers and lists replace them.
	@Override
	public void addData(IData val) {
	       // Walks the names looking for the slot whose name equals the incoming key. An unknown
	       // or null key matches no slot, so the loop ends with nothing changed.
	       for (int i=0;i<fixArray.length;i++){
	         try{
	           // Each branch tests both the slot name and its literal, so a branch fires only at
	           // the index whose name is that literal. For example, key "progress" passes the name
	           // test only at i = 6, falls through the earlier branches there, and hits the
	           // progress branch.
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("storage_id") )){
	               // A value with a matching key but a different type throws ClassCastException
	               // here. The catch logs it and the scan moves on, and because no other slot
	               // carries that name, the member keeps its old value.
	               DataLong new_data = (DataLong)val; 
	               storage_id_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("imex_type") )){
	               DataString new_data = (DataString)val; 
	               imex_type_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("source") )){
	               // Wrappers are swapped, not copied: both the field and the array slot must take
	               // the new object, or getData and value would keep returning the old one while
	               // source() returned the new one.
	               source_val = (DataWrapper)val; 
	               fixArray[i]=source_val;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("pageConfig") )){
	               pageConfig_val = (DataWrapper)val; 
	               fixArray[i]=pageConfig_val;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("config_file") )){
	               config_file_val = (DataWrapper)val; 
	               fixArray[i]=config_file_val;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("user_config") )){
	               user_config_val = (DataWrapper)val; 
	               fixArray[i]=user_config_val;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("progress") )){
	               // The incoming value is copied, so the DataInt holder from resetData stays in
	               // place and a reference from getObjProgress still tracks it.
	               DataInt new_data = (DataInt)val; 
	               progress_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("error_msg") )){
	               // Lists replace the existing member in both places, the same way as wrappers.
	               IDataList new_data = (IDataList)val; 
	               error_msg_val = new_data;
	               fixArray[i]=new_data;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("info_msg") )){
	               IDataList new_data = (IDataList)val; 
	               info_msg_val = new_data;
	               fixArray[i]=new_data;
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("refresh_by_abort") )){
	               // The six flags all follow this copy pattern, keeping their original holders.
	               DataBoolean new_data = (DataBoolean)val; 
	               refresh_by_abort_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("refresh_by_finish") )){
	               DataBoolean new_data = (DataBoolean)val; 
	               refresh_by_finish_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("automatic_finish") )){
	               DataBoolean new_data = (DataBoolean)val; 
	               automatic_finish_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("is_saveable") )){
	               DataBoolean new_data = (DataBoolean)val; 
	               is_saveable_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("is_abort_possible") )){
	               DataBoolean new_data = (DataBoolean)val; 
	               is_abort_possible_val.setValue(new_data.getValue());
	               return;
	           }
	           if (fixArrayNames[i].equals(val.key()) && (val.key().equals("show_in_frame") )){
	               DataBoolean new_data = (DataBoolean)val; 
	               show_in_frame_val.setValue(new_data.getValue());
	               return;
	           }
	         }catch(Throwable tr){
	     	   // Only the message is logged, and the exception never reaches the caller, so a
	     	   // rejected value shows up only in the log.
	     	   logger.error(tr.getMessage());
	         }
	       }
	}

	@Override
	public int size(){
	    return fixArray.length;
	}
	   
	@Override
	public IData getData(Object key) {
	
	    	// Matches on each holder's own key and returns the first hit, or null. For example,
	    	// after setSource(w), getData("source") returns w, because setSource set w's key to
	    	// "source".
	    	for (int i=0;i<fixArray.length;i++){
	    		if (fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key))return (IData)fixArray[i];
	    	}
	    	return null;

	}
	
	@Override
	public Object sqlValue() {
	    // Returns a new empty string whatever the members hold.
	    return new String("");
	}
	
	@Override
	public void setSqlValue(Object value) {
	
	}
	

	@Override
	public boolean check() {
		// Uses the non-short-circuit & so every member's check runs even after one has failed; the
		// result is true only if all fifteen pass.
		boolean result=true;
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i] ;			
			result = d.check() & result ;
		}
		return result;
	}
	
	@Override
	public String value() {
		// Joins each member's value followed by two spaces, so the string keeps a trailing
		// separator. For example, three members giving "A", "B" and "C" would yield "A  B  C  ".
		String value = "";
		for(int i=0;i<fixArray.length;i++){
			IData d = (IData) fixArray[i];	
			if (d!=null) value = value + d.value() + "  ";			
		}
		return value;
	}

}
