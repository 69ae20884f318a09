/*
 * Holds a named-field record of access name and password, server, port, search base, four role
 * group names and a list of extra groups. resetData fills the parallel fields and fieldNames
 * arrays, and the constructor runs it, so defaults exist before any accessor is used. Scalar
 * setters write into the existing value holders. setAdd_on_groups instead renames the given list
 * and routes it through addData, which replaces that slot outright. getData, check, value and
 * toArray all read the same fields array, so they reflect a list swapped in.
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

/**
 * This class is cover of database fields
 */

public class DataLdap extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLdap.class);
	
	DataLong storage_id_val;
	DataString access_name_val;
	DataString access_password_val;
	DataString server_val;
	DataString port_val;
	DataString search_base_val;
	DataString admin_group_val;
	DataString user_group_val;
	DataString reader_group_val;
	DataString guest_group_val;
	IDataList add_on_groups_val;
	
	/**
	 * Index i of fields carries the key fieldNames[i]. addData finds a slot by name and writes a
	 * replaced list back by that index, so the two arrays must stay the same length and order.
	 */
	Object[] fields;
	String[] fieldNames;
	
    public DataLdap(String key) {
    	super(key);
    	resetData();
    }
    
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public DataString getObjAccess_name() {
		return access_name_val;
	}
	
	public void setAccess_name(String v) {
		access_name_val.setValue(v);
	}
	
	public String access_name() {
		return access_name_val.getValue();
	}
	
	public DataString getObjAccess_password() {
		return access_password_val;
	}
	
	public void setAccess_password(String v) {
		access_password_val.setValue(v);
	}
	
	public String access_password() {
		return access_password_val.getValue();
	}
	
	public DataString getObjServer() {
		return server_val;
	}
	
	public void setServer(String v) {
		server_val.setValue(v);
	}
	
	public String server() {
		return server_val.getValue();
	}
	
	public DataString getObjPort() {
		return port_val;
	}
	
	/**
	 * Port is kept as text, so callers pass a string such as "389" rather than a number; no range
	 * or digit check happens here.
	 */
	public void setPort(String v) {
		port_val.setValue(v);
	}
	
	public String port() {
		return port_val.getValue();
	}
	
	public DataString getObjSearch_base() {
		return search_base_val;
	}
	
	public void setSearch_base(String v) {
		search_base_val.setValue(v);
	}
	
	public String search_base() {
		return search_base_val.getValue();
	}
	
	public DataString getObjAdmin_group() {
		return admin_group_val;
	}
	
	public void setAdmin_group(String v) {
		admin_group_val.setValue(v);
	}
	
	public String admin_group() {
		return admin_group_val.getValue();
	}
	
	public DataString getObjUser_group() {
		return user_group_val;
	}
	
	public void setUser_group(String v) {
		user_group_val.setValue(v);
	}
	
	public String user_group() {
		return user_group_val.getValue();
	}
	
	public DataString getObjReader_group() {
		return reader_group_val;
	}
	
	public void setReader_group(String v) {
		reader_group_val.setValue(v);
	}
	
	public String reader_group() {
		return reader_group_val.getValue();
	}
	
	public DataString getObjGuest_group() {
		return guest_group_val;
	}
	
	public void setGuest_group(String v) {
		guest_group_val.setValue(v);
	}
	
	public String guest_group() {
		return guest_group_val.getValue();
	}
	
	public IDataList getObjAdd_on_groups() {
		return add_on_groups_val;
	}
	
	/**
	 * Overwrites the caller's key with add_on_groups so addData finds index 10. The given object
	 * becomes the stored list, and a list obtained earlier from getObjAdd_on_groups no longer
	 * reflects this record.
	 */
	public void setAdd_on_groups(IDataList obj) {
	   obj.setKey("add_on_groups");
	   addData(obj);
	}
	
	public IDataList add_on_groups() {
		return add_on_groups_val;
	}
	
	/**
	 * Returns the internal array itself, so writing an element changes what getData, check and
	 * value see afterwards.
	 */
	public Object[] toArray() {
		return fields;
	}

    public void resetData() {
    	
    	// Every member is created anew, so holders fetched before a reset are detached from this
    	// record. storage_id restarts at 0.
    	storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
						
		access_name_val = new DataString("access_name");
		access_name_val.setValue("");
						
		access_password_val = new DataString("access_password");
		access_password_val.setValue("");
						
		server_val = new DataString("server");
		server_val.setValue("");
						
		port_val = new DataString("port");
		port_val.setValue("389");
						
		search_base_val = new DataString("search_base");
		search_base_val.setValue("");
						
		admin_group_val = new DataString("admin_group");
		// The four role groups start with fixed non-empty names rather than empty strings, so a
		// freshly reset record already names an admin, user, reader and guest group.
		admin_group_val.setValue("IZAR@NET_admin");
						
		user_group_val = new DataString("user_group");
		user_group_val.setValue("IZAR@NET_user");
						
		reader_group_val = new DataString("reader_group");
		reader_group_val.setValue("IZAR@NET_reader");
						
		guest_group_val = new DataString("guest_group");
		guest_group_val.setValue("IZAR@NET_guest");
						
    	// The extra groups start as a fresh node list, not null, so add_on_groups() returns a list
    	// object right after construction.
    	add_on_groups_val = new DataNodeList("add_on_groups");
    	
    	// This order fixes the index addData writes to and must match the names array entry by
    	// entry; add_on_groups sits last, at index 10.
    	Object[] items = {
    			storage_id_val,
    			access_name_val,
    			access_password_val,
    			server_val,
    			port_val,
    			search_base_val,
    			admin_group_val,
    			user_group_val,
    			reader_group_val,
    			guest_group_val,
    			add_on_groups_val
    	};

    	String[] names = {
    			"storage_id",
    			"access_name",
    			"access_password",
    			"server",
    			"port",
    			"search_base",
    			"admin_group",
    			"user_group",
    			"reader_group",
    			"guest_group",
    			"add_on_groups"
    	};

    	fields = items;
    	fieldNames = names;
    }
    
    /**
     * Scans slots until the name matches; keys outside the eleven names fall through and change
     * nothing. For the ten scalar fields only the value is copied, so the holder objects stay the
     * same. Only add_on_groups is replaced by reference, in both the member and fields. A wrong
     * type throws ClassCastException at the cast; the per-iteration catch logs its message, and
     * the record is left unchanged.
     */
    public void addData(IData value) {
    	
    	for(int i=0; i<fields.length; i++) {
    		try {
    		if(fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
    			DataLong new_data = (DataLong) value;
    			storage_id_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("access_name")) {
    			DataString new_data = (DataString) value;
    			access_name_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("access_password")) {
    			DataString new_data = (DataString) value;
    			access_password_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("server")) {
    			DataString new_data = (DataString) value;
    			server_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("port")) {
    			DataString new_data = (DataString) value;
    			port_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("search_base")) {
    			DataString new_data = (DataString) value;
    			search_base_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("admin_group")) {
    			DataString new_data = (DataString) value;
    			admin_group_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("user_group")) {
    			DataString new_data = (DataString) value;
    			user_group_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("reader_group")) {
    			DataString new_data = (DataString) value;
    			reader_group_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("guest_group")) {
    			DataString new_data = (DataString) value;
    			guest_group_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("add_on_groups")) {
    			IDataList new_data = (IDataList) value;
    			add_on_groups_val  = new_data;
    			fields[i]=new_data;
    			break;
        	}
    	} catch (Throwable tr) { logger.error(tr.getMessage()); }}
    }
    
	/**
	 * Counts slots, always 11, not the entries inside add_on_groups.
	 */
	public int size() {
		return fields.length;
	}
	
	/**
	 * Linear search by key over the current slots. It returns the live holder, so setting a value
	 * on it changes this record, and it returns null when no slot has that key.
	 */
	public IData getData(Object key) {
		
		for(int i=0; i<fields.length; i++) 
			if(fields[i]!=null && ((IData)fields[i]).key().equals(key))
				return (IData)fields[i];

		return null;
	}
	
    /**
     * Returns a new empty string whatever the fields hold, and setSqlValue ignores its argument.
     */
    public Object sqlValue() {
    		return new String("");
    }
    
    public void setSqlValue(Object value) {
    }
    
	/**
	 * &= evaluates every field's check even after one returns false.
	 */
	public boolean check() {
		boolean result = true;

		for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		result &= d.check();
    	}
    	
    	return result;
    }

    /**
     * Joins the value of each non-null slot with two spaces after each part, so eleven slots give
     * eleven parts and a trailing double space.
     */
    public String value() {
    	String value = "";
    	
    	for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		if(d!=null) value+=((IData)fields[i]).value()+"  ";
    	}
    	return value;
    }
}
