/*
 * Represents one row of the user table as nine typed holders in a fixed array with parallel names.
 * It uses the same get/set, addData and list behaviour as the other table items.
 * createTableDescription turns that array into a table description in which each entry becomes a
 * column typed by the holder's simple class name, except the repeated password and any nested
 * list. insertFieldIntoTable adds the uniqueness flags, the required flag and the comments to each
 * column. The finished description is registered with DataFactory under this class's full name and
 * returned.
 */
package obnonix.data.extend;

import obnonix.access.IUser;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataTableUser extends 
		DataImpl implements IDataList, IUser, IDataTableData {
	
	static Logger logger = LoggerMngr.getLogger(DataTableUser.class);
	/**
	 * Table name given to the description built in createTableDescription.
	 */
	static public final String TABLE_NAME = "user";

	/**
	 * These field name constants match the keys that resetData gives the holders, so they can be
	 * passed to getData.
	 */
	static public final String FIELD_STORAGE_ID = "storage_id";
	static public final String FIELD_NAME = "name";
	static public final String FIELD_DESC = "desc";
	static public final String FIELD_PASSWORD = "password";
	static public final String FIELD_REPEAT_PASSWORD = "repeat_password";
	static public final String FIELD_USER_LOCALISATION = "user_localisation";
	static public final String FIELD_GROUP = "group";
	static public final String FIELD_LAST_LOGIN = "last_login";
	static public final String FIELD_LAST_LOGOUT = "last_logout";

	DataLong storage_id_val;

	DataString name_val;

	DataString desc_val;

	DataString password_val;

	DataString repeat_password_val;

	DataString user_localisation_val;

	DataLong group_val;

	DataTime last_login_val;

	DataTime last_logout_val;

	
	Object[] $fix_array;

	String[] $fix_array_names;

	public DataTableUser (String key) {
		super (key);
		// resetData must run first, because every getter and setter dereferences a holder field.
		resetData ();
	}

	@Override
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	@Override
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	@Override
	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjName() {
		return name_val;
	}

	public void setName(String v) {
		name_val.setValue(v);
	}

	@Override
	public String name() {
		return name_val.getValue();
	}

	public DataString getObjDesc() {
		return desc_val;
	}

	public void setDesc(String v) {
		desc_val.setValue(v);
	}

	public String desc() {
		return desc_val.getValue();
	}

	public DataString getObjPassword() {
		return password_val;
	}

	public void setPassword(String v) {
		password_val.setValue(v);
	}

	public String password() {
		return password_val.getValue();
	}

	public DataString getObjRepeat_password() {
		return repeat_password_val;
	}

	public void setRepeat_password(String v) {
		repeat_password_val.setValue(v);
	}

	public String repeat_password() {
		return repeat_password_val.getValue();
	}

	public DataString getObjUser_localisation() {
		return user_localisation_val;
	}

	public void setUser_localisation(String v) {
		user_localisation_val.setValue(v);
	}

	public String user_localisation() {
		return user_localisation_val.getValue();
	}

	public DataLong getObjGroup() {
		return group_val;
	}

	public void setGroup(long v) {
		group_val.setValue(v);
	}

	@Override
	public long group() {
		return group_val.getValue();
	}

	public DataTime getObjLast_login() {
		return last_login_val;
	}

	public void setLast_login(Time v) {
		last_login_val.setValue(v);
	}

	public Time last_login() {
		return last_login_val.getValue();
	}

	public DataTime getObjLast_logout() {
		return last_logout_val;
	}

	public void setLast_logout(Time v) {
		last_logout_val.setValue(v);
	}

	public Time last_logout() {
		return last_logout_val.getValue();
	}

	@Override
	public Object[] toArray () {
		return $fix_array;
	}

	@Override
	public void resetData(){
		// Creates new holders, so holders fetched earlier through a getObj method or toArray stop
		// being part of this object.
		this.storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		this.name_val = new DataString("name");
		name_val.setValue("");
		this.desc_val = new DataString("desc");
		desc_val.setValue("");
		this.password_val = new DataString("password");
		password_val.setValue("");
		this.repeat_password_val = new DataString("repeat_password");
		repeat_password_val.setValue("");
		this.user_localisation_val = new DataString("user_localisation");
		user_localisation_val.setValue("");
		this.group_val = new DataLong("group");
		group_val.setValue(0l);
		this.last_login_val = new DataTime("last_login");
		// Both times start as Time(0), zero milliseconds from the epoch, rather than null, so
		// last_login() and last_logout() return a Time object after a reset.
		last_login_val.setValue( new Time(0l));
		this.last_logout_val = new DataTime("last_logout");
		last_logout_val.setValue( new Time(0l));

		Object[] array = new Object[]{
			storage_id_val,
			name_val,
			desc_val,
			password_val,
			repeat_password_val,
			user_localisation_val,
			group_val,
			last_login_val,
			last_logout_val};

		// Names must line up with the array above; insertFieldIntoTable reads keys from the
		// entries, not from this list.
		String[] array_names = new String[]{
			"storage_id",
			"name",
			"desc",
			"password",
			"repeat_password",
			"user_localisation",
			"group",
			"last_login",
			"last_logout"};

		this.$fix_array = array;
		this.$fix_array_names = array_names;
	}
	@Override
	public void addData(IData value) {

		for(int i=0; i < $fix_array.length; i++){
			try {

				// The lookup works like the other table items: only the iteration whose name
				// equals the key can match, its value is copied into the existing holder, and an
				// unknown key changes nothing.
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("storage_id")){ // NOI18N

					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("name")){ // NOI18N

					DataString new_data = (DataString)value;
					name_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("desc")){ // NOI18N

					DataString new_data = (DataString)value;
					desc_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("password")){ // NOI18N

					DataString new_data = (DataString)value;
					password_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("repeat_password")){ // NOI18N

					DataString new_data = (DataString)value;
					repeat_password_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("user_localisation")){ // NOI18N

					DataString new_data = (DataString)value;
					user_localisation_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("group")){ // NOI18N

					DataLong new_data = (DataLong)value;
					group_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("last_login")){ // NOI18N

					// A non-DataTime item under this key makes the cast throw; the catch logs it
					// and the login time keeps its old value.
					DataTime new_data = (DataTime)value;
					last_login_val.setValue(new_data.getValue());
					return;
				}
				if($fix_array_names[i].equals(value.key()) 
					&& value.key().equals("last_logout")){ // NOI18N

					DataTime new_data = (DataTime)value;
					last_logout_val.setValue(new_data.getValue());
					return;
				}
			}
			catch(Throwable tr ){
				// Only the message is logged and the loop continues. A null item throws on every
				// iteration, so it is logged once per entry.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return $fix_array.length;
	}

	@Override
	public IData getData (Object key) {
		for(int i=0; i < $fix_array.length; i++){
			if($fix_array[i] != null && ((IData)$fix_array[i]).key().
							equals(key) )
			{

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
	public boolean check () {
		boolean result = true;
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			// There is no null guard here, because resetData fills all nine slots; & keeps every
			// check running even after one fails.
			result = d.check() & result;
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for(int i=0; i < $fix_array.length; i++){
			IData d = (IData)$fix_array[i];
			if(d != null ){
				value += d.value() + "  ";
			}
		}

		return value;
	}

    /**
	 * Builds the table description of this class and registers it
	 * with the data factory.
	 */
	@Override
	public ITableDescription createTableDescription() {
		// The column comments are keyed by field name, and insertFieldIntoTable looks each one up
		// by the holder's key.
		String table_comment = null;
        HashMap<String,String> column_comments = new HashMap<String,String>();

		table_comment = "The user table.";

		column_comments.put("user_localisation", "The localisation of the user.");
		column_comments.put("desc", "The description of the user.");
		column_comments.put("storage_id","Unique identifier for a column in all tables.");
		column_comments.put("repeat_password", "The password of the user.");
		column_comments.put("last_logout","The last logout time of the user.");
		column_comments.put("name","The name of the user.");
		column_comments.put("group","The group of the user.");
		column_comments.put("password", "The password of the user.");
		column_comments.put("last_login","The last login time of the user.");

        DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);

        // The table gets a comment list only when there is non-empty comment text; with the fixed
        // text above it always gets one.
        if(table_comment != null && !table_comment.isEmpty() ){
        
          Vector<String> cmts = new Vector<String>();
        
          cmts.add(table_comment);
          new_table.setComments(cmts);
        }
        
        IData data = null;
        // toArray returns the live array, so the columns follow the order that resetData set up.
        Object[] ob = toArray();
        
        for (int i = 0; i < ob.length; i++) {
        	if(ob[i] != null ){
        
          		data = (IData) ob[i];
          		// The repeated password never becomes a column, and any entry that is itself a
          		// list is skipped as well.
          		if(!data.key().equals("repeat_password") && !( data instanceof IDataList ) ){
          			// The column type is the simple class name, for example "DataString" taken
          			// from obnonix.data.base.DataString.
          			String strClass = data.getClass().getName();
          			// For a name without a dot, lastIndexOf gives -1 and substring(0) keeps the
          			// whole name.
          			int n           = strClass.lastIndexOf('.');
          		
          			insertFieldIntoTable(new_table, data, column_comments, strClass.substring(n+1));
          		}
          	}
        }
        // Records DataTableUser as the base class name of the description.
        new_table.setBase_class("DataTableUser");

        // Registered under the full class name, obnonix.data.extend.DataTableUser; each call
        // builds a new description and registers it again under that name.
        DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
        
        return new_table;
	}
    
	
	private void insertFieldIntoTable(DataMetaTableDescription new_table,IData data, HashMap<String,String> column_comments,String data_type){
		// The column is named after the holder's key and typed with the simple class name passed
		// in.
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key() );

		itemDesc.setType(data_type);

		itemDesc.setKey(data.key());
		// If the description's key or type reads back as null, the column is dropped and nothing
		// is added to the table.
		if(itemDesc.key() == null || itemDesc.type() == null ){
			return ;
		}
		// storage_id and name are marked unique and password required; no other column gets either
		// flag here.
		if(itemDesc.key().equals("storage_id") ){
			itemDesc.setUniq(true);
		}
		if(itemDesc.key().equals("name") ){
			itemDesc.setUniq(true);
		}
		if(itemDesc.key().equals("password") ){
			itemDesc.setRequired(true);
		}

		// A column whose key has no entry in the map, or only an empty one, gets no comment list.
		String comment = column_comments.get(itemDesc.key());
		if(comment != null && !comment.isEmpty()){
			Vector<String> cmts = new Vector<String>();

			cmts.add(comment);
			itemDesc.setComments(cmts);
		}

		// Appends the column to the table's item list, so columns appear in the order they are
		// passed in.
		new_table.item().addData(itemDesc);
	}
	
}
