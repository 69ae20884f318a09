/*
 * Holds a two-column relation row, meta_id and meter_point_id, as DataLong children of a keyed
 * node, and builds the table description that stores such rows. resetData creates the children and
 * fills the parallel fixArray and fixArrayNames arrays, which addData, getData, size, check and
 * value all walk by index, so the two arrays must stay in the same order. addData copies an
 * incoming value into the matching child instead of replacing it, so the array entries and the
 * getters keep pointing at the same objects. createTableDescription turns the children into column
 * descriptions and registers the result with DataFactory under this class's name.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataRelationTableStd extends DataNodeSetKey implements IDataRelationTable
{
	static Logger	logger								= LoggerMngr.getLogger(DataRelationTableStd.class);
	/**
	 * Column keys; each one is both the child's own key and its name in fixArrayNames, which is
	 * how addData and getData find it.
	 */
	public static final String FIELD_META_ID = "meta_id";
	public static final String FIELD_METER_POINT_ID = "meter_point_id";
	
	DataLong		meta_id_val;
	DataLong		meter_point_id_val;
	/**
	 * Children in column order; index i here pairs with index i in fixArrayNames.
	 */
	Object[]			fixArray;
	String[]			fixArrayNames;
	
	public DataRelationTableStd(String key) 
	{
		super(key);
		// Run from the constructor so the children exist before any getter or setter is used;
		// until then they are null.
		resetData();
	}

	public DataLong getObjMeta_id()
	{
		return meta_id_val;
	}
	
	public void setMeta_id(long v)
	{
		meta_id_val.setValue( v );
	}

	public long meta_id()
	{
		return meta_id_val.getValue();
	}
	
	public DataLong getObjMeter_point_id()
	{
		return meter_point_id_val;
	}
	
	public void setMeter_point_id(long v)
	{
		meter_point_id_val.setValue( v );
	}

	public long meter_point_id()
	{
		return meter_point_id_val.getValue();
	}
	
	/**
	 * Returns the internal array itself, so a caller that writes into it changes this node's
	 * children.
	 */
	public Object[] toArray()
	{
		return fixArray;
	}
	
	/**
	 * Builds new children set to 0, so references taken earlier from getObjMeta_id or
	 * getObjMeter_point_id no longer belong to this node after a reset.
	 */
	public void resetData()
	{
		meta_id_val = new DataLong(FIELD_META_ID);
		meta_id_val.setValue( 0L );
		meter_point_id_val = new DataLong(FIELD_METER_POINT_ID);
		meter_point_id_val.setValue( 0L );
		
		Object[] array = {
						meta_id_val,
						meter_point_id_val
						};

		String[] array_names = {
						FIELD_META_ID,
						FIELD_METER_POINT_ID
						};

		fixArray = array;
		fixArrayNames = array_names;
	}
	
	/**
	 * Finds value's key in fixArrayNames and copies its long into the matching child; a key not in
	 * the list changes nothing. A value that is not a DataLong fails the cast, the Throwable's
	 * message is logged and the loop goes on, so no exception reaches the caller.
	 */
	public void addData(IData value)
	{
		for( int i = 0; i < fixArray.length; i++ )
			try {
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_META_ID) )
				{
					DataLong new_data = (DataLong)value;
					meta_id_val.setValue( new_data.getValue() );
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_METER_POINT_ID) )
				{
					DataLong new_data = (DataLong)value;
					meter_point_id_val.setValue( new_data.getValue() );
					return;
				}
			} catch ( Throwable tr ) {
				logger.error( tr.getMessage() );
			}
	};

	/**
	 * Counts fixed slots, 2 here, not how many values were set.
	 */
	public int size()
	{
		return fixArray.length;
	}

	/**
	 * Linear search over the children by key; returns null when no child's key equals the given
	 * one.
	 */
	public IData getData( Object key )
	{
		for( int i = 0; i < fixArray.length; i++ )
			if( fixArray[i] != null )
				if( ((IData)fixArray[i]).key().equals(key) ) 
					return (IData)fixArray[i];
		return null;
	}

	/**
	 * The node has no SQL value of its own: it returns an empty string, and setSqlValue below
	 * ignores its argument.
	 */
	public Object sqlValue()
	{
		return new String( "" );
	}
	
	public void setSqlValue(Object value)
	{
	}
	
	/**
	 * &= does not short-circuit, so check runs on every child even after one fails; the result is
	 * true only if all pass.
	 */
	public boolean check()
	{
		boolean result = true;
		for( int i = 0; i < fixArray.length; i++ )
		{
			IData d = (IData) fixArray[i];
			result &= d.check();
		}
		return result;
	}
	
	/**
	 * Appends each non-null child's value followed by two spaces, so a non-empty result ends with
	 * that separator.
	 */
	public String value()
	{
		String value = "";
		for( int i = 0; i < fixArray.length; i++ )
		{
			IData d = (IData) fixArray[i];
			if(d != null)
				value += d.value() + "  ";
		}
		return value;
	}

	/**
	 * Builds the schema for table "metainfo_" + metaTable; for metaTable "tour" the name is
	 * metainfo_tour and the comments name HY_TOUR. Both id columns are required unless isUpdateDB,
	 * which makes meter_point_id optional and adds an optional meas_tag_id column with index idx1.
	 * The description is registered with DataFactory under this class's full name before it is
	 * returned.
	 */
	public ITableDescription createTableDescription( String metaTable, boolean isUpdateDB )
	{
		// Column comments keyed by field key; a field with no entry here would get a null comment.
		HashMap<String,String> column_comments = new HashMap<String,String>();
		column_comments.put(FIELD_META_ID, "Identifier for the associated HY_" + metaTable.toUpperCase() );
		column_comments.put(FIELD_METER_POINT_ID, "Identifier for the associated HY_METER_POINT" );
		
		DataMetaTableDescription new_table = new DataMetaTableDescription( "metainfo_" + metaTable );
		
		Vector table_cmt = new Vector();
		table_cmt.add("Connection table for connecting HY_" + metaTable.toUpperCase() + " to HY_METER_POINT" );
		new_table.setComments( table_cmt );
		
		IData data = null;
		Object[] ob = this.toArray();
		for( int i = 0; i < ob.length; i++ )
		{
			if( ob[i] == null )
				continue;
			data = (IData)ob[i];
			// List children get no column of their own.
			if( data instanceof IDataList ) 
				continue;
			
			DataTableItemDescription itemDesc = new DataTableItemDescription( data.key() );
			Vector col_cmt = new Vector();
			col_cmt.add( column_comments.get(data.key()) );
			itemDesc.setComments( col_cmt );
			// The column type is the field's simple class name, e.g.
			// "obnonix.data.base.DataLong" gives "DataLong".
			String strClass = data.getClass().getName();
			int n = strClass.lastIndexOf('.');
			itemDesc.setType( strClass.substring(n+1) );
			itemDesc.setKey(data.key());
		
			// Entries with no key or type are left out of the table.
			if( itemDesc.key() == null || itemDesc.type() == null ) continue;
			
			if( itemDesc.key().equals(FIELD_METER_POINT_ID) )
				itemDesc.setRequired( true );
			
			if( itemDesc.key().equals(FIELD_META_ID) )
				itemDesc.setRequired( true );
			
			// Runs after the required flags above, so for updates it overrides them and
			// meter_point_id ends up optional.
			if( isUpdateDB && itemDesc.key().equals(FIELD_METER_POINT_ID) )
				itemDesc.setRequired( false );
			
			new_table.item().addData( itemDesc );
		}
		// A separate index on each id column, idx2 and idx3; idx1 is added only for updates below.
		DataString str_idx2 = new DataString("idx2");
		str_idx2.setValue( FIELD_META_ID );
		new_table.index().addData(str_idx2);
		DataString str_idx3 = new DataString("idx3");
		str_idx3.setValue( FIELD_METER_POINT_ID );
		new_table.index().addData(str_idx3);

		// Combined unique part named U over meter_point_id and meta_id together.
		DataTableDescriptionCombinedUniq combined = new DataTableDescriptionCombinedUniq("U");
		combined.part().addData(new DataVoid( FIELD_METER_POINT_ID ));
		combined.part().addData(new DataVoid( FIELD_META_ID ));
		new_table.combined_uniq().addData(combined);
	

		if( isUpdateDB ) 
		{
			// insert meas_tag_id into the table that is to be updated
			DataTableItemDescription meas_tag_id_item = new DataTableItemDescription("meas_tag_id");
			meas_tag_id_item.setRequired(false);
			meas_tag_id_item.setType("DataLong");
			new_table.item().addData(meas_tag_id_item);
			DataString index1 = new DataString("idx1");
			index1.setValue("meas_tag_id");
			new_table.index().addData(index1);
		}
		// The base class is given as a literal, while the registration key below comes from
		// getClass().
		new_table.setBase_class("DataRelationTableStd");

		DataFactory.registerItemCreatorForClass(this.getClass().getName(), new_table);
		return new_table;
	}

}
