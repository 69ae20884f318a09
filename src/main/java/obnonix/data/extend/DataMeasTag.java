/*
 * Holds one measure tag record as ten typed value objects, created by resetData and kept in a
 * fixed array that has a parallel array of their names. The constructor runs resetData first,
 * because every accessor, addData, getData, check and value work on those objects. Setters and
 * addData change the values held inside the existing objects, and the getObj methods hand out
 * those same objects. createTableDescription walks the same array to build the table layout:
 * column types, comments, unique and required flags and two indexes. It also registers that layout
 * with DataFactory.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.IDataMeasContext;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataMeasTag extends DataImpl implements IDataList, IDataMeasContext, IDataMeasTagTable {
	static Logger logger = LoggerMngr.getLogger(DataMeasTag.class);


    public static final String TABLE_NAME = "meas_tag";    
    /**
     * Column names for the table. resetData, addData, insertFieldIntoTable and
     * createTableDescription spell the same strings as literals, so renaming a column means
     * changing every one of those places.
     */
    public static final String FIELD_STORAGE_ID = "storage_id";
    public static final String FIELD_METER_POINT_ID = "meter_point_id";
    public static final String FIELD_SEMANTIC_ID = "semantic_id";
    public static final String FIELD_NORM_UNIT = "norm_unit";
    public static final String FIELD_ACQ_TYPE_DEFAULT = "acq_type_default";
    public static final String FIELD_VIF = "vif";
    public static final String FIELD_DIF = "dif";
    public static final String FIELD_MAX_VALUE = "max_value";
    public static final String FIELD_MAX_UNIT = "max_unit";
    public static final String FIELD_MEAS_TAG_NAME = "meas_tag_name";

    
    
    DataLong storage_id_val;
    DataLong meter_point_id_val;
    DataString semantic_id_val;
    DataString norm_unit_val;
    DataString acq_type_default_val;
    DataString vif_val;
    DataString dif_val;
    DataDouble max_value_val;
    DataString max_unit_val;
    DataString meas_tag_name_val;

    /**
     * Holds the ten value objects in column order. fixArrayNames holds their keys at the same
     * positions, and addData relies on that matching.
     */
    Object[] fixArray;
    String[] fixArrayNames;

	/**
	 * resetData must run here, because every value field is null until it does.
	 */
	public DataMeasTag(String key) {
		super(key);
        
		resetData();
	}



    /**
     * Returns the live value object, not a copy, so changes made through it show up in this record
     * and in toArray. The other getObj methods work the same way.
     */
    @Override
    public DataLong getObjStorage_id() {
    	return this.storage_id_val;
    }



    /**
     * Sets the value inside the existing object instead of replacing it, so anyone holding the
     * object from getObjStorage_id sees the change.
     */
    @Override
    public void setStorage_id(long v) {
        this.storage_id_val.setValue(v);
    }



    @Override
    public long storage_id() {
        return this.storage_id_val.getValue();
    }



    @Override
    public DataLong getObjMeter_point_id() {
    	return this.meter_point_id_val;
    }



    @Override
    public void setMeter_point_id(long v) {
        this.meter_point_id_val.setValue(v);
    }



    @Override
    public long meter_point_id() {
        return this.meter_point_id_val.getValue();
    }



    @Override
    public DataString getObjSemantic_id() {
    	return this.semantic_id_val;
    }



    @Override
    public void setSemantic_id(String v) {
        this.semantic_id_val.setValue(v);
    }



    @Override
    public String semantic_id() {
        return this.semantic_id_val.getValue();
    }



    @Override
    public DataString getObjNorm_unit() {
    	return this.norm_unit_val;
    }



    @Override
    public void setNorm_unit(String v) {
        this.norm_unit_val.setValue(v);
    }



    @Override
    public String norm_unit() {
        return this.norm_unit_val.getValue();
    }



    public DataString getObjAcq_type_default() {
    	return this.acq_type_default_val;
    }



    public void setAcq_type_default(String v) {
        this.acq_type_default_val.setValue(v);
    }



    public String acq_type_default() {
        return this.acq_type_default_val.getValue();
    }



    public DataString getObjVif() {
    	return this.vif_val;
    }



    public void setVif(String v) {
        this.vif_val.setValue(v);
    }



    public String vif() {
        return this.vif_val.getValue();
    }



    public DataString getObjDif() {
    	return this.dif_val;
    }



    public void setDif(String v) {
        this.dif_val.setValue(v);
    }



    public String dif() {
        return this.dif_val.getValue();
    }



    public DataDouble getObjMax_value() {
    	return this.max_value_val;
    }



    public void setMax_value(double v) {
        this.max_value_val.setValue(v);
    }



    public double max_value() {
        return this.max_value_val.getValue();
    }



    public DataString getObjMax_unit() {
    	return this.max_unit_val;
    }



    public void setMax_unit(String v) {
        this.max_unit_val.setValue(v);
    }



    public String max_unit() {
        return this.max_unit_val.getValue();
    }



    public DataString getObjMeas_tag_name() {
    	return this.meas_tag_name_val;
    }



    public void setMeas_tag_name(String v) {
        this.meas_tag_name_val.setValue(v);
    }



    public String meas_tag_name() {
        return this.meas_tag_name_val.getValue();
    }

	/**
	 * Returns the internal array itself, so a caller that writes into it changes what size,
	 * getData, check, value and createTableDescription see.
	 */
	@Override
	public Object[] toArray() {
		return this.fixArray;
	}

	/**
	 * Builds fresh objects instead of clearing the old ones. Any object obtained earlier through a
	 * getObj method or toArray is no longer part of this record after a reset.
	 */
	@Override
	public void resetData() {
		
        // Each object's key is the same as its column name, because getData matches on the object
        // keys and insertFieldIntoTable uses them as column keys.
        this.storage_id_val = new DataLong("storage_id");
        this.storage_id_val.setValue(0L);
        
        this.meter_point_id_val = new DataLong("meter_point_id");
        this.meter_point_id_val.setValue(0L);
        
        this.semantic_id_val = new DataString("semantic_id");
        this.semantic_id_val.setValue("");
        
        this.norm_unit_val = new DataString("norm_unit");
        this.norm_unit_val.setValue("");
        
        this.acq_type_default_val = new DataString("acq_type_default");
        this.acq_type_default_val.setValue("");
        
        this.vif_val = new DataString("vif");
        this.vif_val.setValue("");
        
        this.dif_val = new DataString("dif");
        this.dif_val.setValue("");
        
        this.max_value_val = new DataDouble("max_value");
        this.max_value_val.setValue(0.0);
        
        this.max_unit_val = new DataString("max_unit");
        this.max_unit_val.setValue("");
        
        this.meas_tag_name_val = new DataString("meas_tag_name");
        this.meas_tag_name_val.setValue("");


        // This order sets the column order in createTableDescription and the field order in
        // value(). array_names below must list the keys in the same order.
        Object[] array = { this.storage_id_val, this.meter_point_id_val,
                this.semantic_id_val, this.norm_unit_val,
                this.acq_type_default_val, this.vif_val, this.dif_val,
                this.max_value_val, this.max_unit_val, this.meas_tag_name_val };

        String[] array_names = { "storage_id", "meter_point_id",
                "semantic_id", "norm_unit",
                "acq_type_default", "vif", "dif",
                "max_value", "max_unit", "meas_tag_name" };

        this.fixArray = array;
        this.fixArrayNames = array_names;
		
	}



	@Override
	public void addData(IData value) {
		// The loop only finds the slot whose name equals value.key(). The second test in each
		// condition then picks which field to copy into, and break ends the search. A key that is
		// not one of the ten names passes through every slot and changes nothing.
		for(int i=0;i<this.fixArray.length;i++) {
			try {
			
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					// The cast needs the incoming object to have the field's own type. For
					// example, a DataString keyed "storage_id" throws ClassCastException here,
					// which the catch below logs, and the stored value stays unchanged.
					DataLong new_data = (DataLong)value;
					this.storage_id_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("meter_point_id")) {
					DataLong new_data = (DataLong)value;
					this.meter_point_id_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("semantic_id")) {
					DataString new_data = (DataString)value;
					this.semantic_id_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("norm_unit")) {
					DataString new_data = (DataString)value;
					this.norm_unit_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("acq_type_default")) {
					DataString new_data = (DataString)value;
					this.acq_type_default_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("vif")) {
					DataString new_data = (DataString)value;
					this.vif_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("dif")) {
					DataString new_data = (DataString)value;
					this.dif_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("max_value")) {
					DataDouble new_data = (DataDouble)value;
					this.max_value_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("max_unit")) {
					DataString new_data = (DataString)value;
					this.max_unit_val.setValue(new_data.getValue());
					break;
				} 
				if(this.fixArrayNames[i].equals(value.key()) && value.key().equals("meas_tag_name")) {
					DataString new_data = (DataString)value;
					this.meas_tag_name_val.setValue(new_data.getValue());
					break;
				} 
			}catch(Throwable tr) {
				// Only the message is logged, and the loop goes on with the next slot. Because the
				// names are unique, no later slot matches the same key.
				logger.error(tr.getMessage());
			}
		}
	}



	@Override
	public int size() {
		// After resetData this is always 10, whatever values the fields hold.
		return this.fixArray.length;
	}



	@Override
	public IData getData(Object key) {
		// Compares each object's key with the given key using String.equals. A key that is not a
		// String, or a name that does not match, ends with null being returned.
		for(int i=0;i<this.fixArray.length;i++) {
			if(this.fixArray[i]!=null) {
				if(((IData)this.fixArray[i]).key().equals(key)) {
					return ((IData)this.fixArray[i]);
				}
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
		// The &= runs check on every field even after one has failed. The result is true only when
		// all ten pass.
		boolean result = true;
		for(int i=0;i<this.fixArray.length;i++) {
			IData d = (IData)this.fixArray[i];
			result &= d.check();
		}
		return result;
	}
	
	@Override
	public String value( ) {
		String value = "";
		// Each value is followed by two spaces, so the result ends with a trailing separator. When
		// every field value is empty, the result is still twenty spaces.
		for(int i=0;i<this.fixArray.length;i++) {
			IData d = (IData)this.fixArray[i];
			if(d!=null) value += d.value() + "  ";
		}
		return value;
	}
    @Override
    public ITableDescription createTableDescription( ) {
        // Fill table description object
        HashMap<String, String> column_comments = null;
        column_comments = new HashMap<String, String>();
        String table_comment = null;
        // table_comment is always set here, so the check below always passes and the table always
        // gets one comment.
        table_comment = "A measure tag.";
        // No comment is given for acq_type_default, so that column gets no comments set in
        // insertFieldIntoTable.
        column_comments.put("meas_tag_name", "A field for identifying a meas tag.");
        column_comments.put("max_unit", "Unit of the maximum possible value.");
        column_comments.put("storage_id", "Unique identifier for a column in all tables.");
        column_comments.put("semantic_id", "The semantic id of the measure tag.");
        column_comments.put("dif", "Native dif code from meter");
        column_comments.put("max_value", "Maximum possible value of the assigned measurement values.");
        column_comments.put("meter_point_id", "Identifier for the associated meter point.");
        column_comments.put("norm_unit", "The normalized unit");
        column_comments.put("vif", "Native vif code from meter");
        
        // Passes the TABLE_NAME constant, so the table name stays in step with that constant.
        DataMetaTableDescription new_table = new DataMetaTableDescription( DataMeasTag.TABLE_NAME );
        
        if(table_comment != null && !table_comment.isEmpty()) {
        	Vector<String> cmts = new Vector<String>();
        	cmts.add(table_comment);
            new_table.setComments(cmts);
        }

        
        IData data = null;
        
        
        // Columns are added in fixArray order. An element that is itself an IDataList is skipped,
        // so only plain values become columns.
        Object[] ob = toArray();
        for(int i =0; i<ob.length; i++) {
            if(ob[i] != null) {
                data = (IData)ob[i];
                if(!(data instanceof IDataList)) {
                    String strClass = data.getClass().getName();
                    // The column type is the simple class name, e.g.
                    // "obnonix.data.base.DataLong" gives "DataLong".
                    int n = strClass.lastIndexOf('.');
                    insertFieldIntoTable (new_table, data,column_comments ,strClass.substring(n + 1));
                }
            }
        }

        // Each index entry is a DataString whose key is the index name and whose value is the
        // column it covers. Here meter_point_id is indexed under idxMpId, and semantic_id under
        // idx2.
        DataString str_idxMpId = new DataString( "idxMpId" );
        str_idxMpId.setValue("meter_point_id");
        new_table.index( ).addData(str_idxMpId);
        
        DataString str_idx2 = new DataString( "idx2" );
        str_idx2.setValue( "semantic_id" );
        new_table.index( ).addData(str_idx2);

        new_table.setBase_class(DataMeasTag.class.getSimpleName( ));
        // Registers under the runtime class's full name, so a subclass instance registers under
        // its own name. The base_class set above stays "DataMeasTag" either way.
        DataFactory.registerItemCreatorForClass(this.getClass( ).getName(), new_table);

        return new_table;
    }

	private void insertFieldIntoTable (DataMetaTableDescription	new_table,IData data, HashMap<String, String> column_comments , String data_type) {
		
		// Builds one column description from a value object. Its key becomes the column name, and
		// data_type is the simple class name worked out by the caller.
		DataTableItemDescription itemDesc = new DataTableItemDescription( data.key( ) );
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());
		
	    // If the key or the type is missing, the column is skipped entirely and nothing is added
	    // to the table.
	    if(itemDesc.key( ) == null || itemDesc.type( ) == null)
	    	return;
	    				                 					        
        // storage_id is the only column marked unique. meter_point_id and semantic_id, the two
        // indexed columns, are the only ones marked required.
        if(itemDesc.key( ).equals("storage_id"))
            itemDesc.setUniq(true);

        if(itemDesc.key( ).equals("meter_point_id"))
            itemDesc.setRequired(true);

        if(itemDesc.key( ).equals("semantic_id"))
            itemDesc.setRequired(true);
        
        // A column with no entry in the map, such as acq_type_default, or with an empty entry,
        // keeps whatever comments the description had by default.
        String comment = column_comments.get(itemDesc.key());
        if(comment != null && !comment.isEmpty()) {
        	Vector<String> cmts = new Vector<String>();
        	cmts.add(comment);
            itemDesc.setComments(cmts);
        }
        
        new_table.item( ).addData(itemDesc);

	}
}
