/*
 * Holds one relation row linking a meta record to a meter point, plus a position and three GPS
 * coordinates, as typed children of a keyed node, and builds the table description that stores
 * such rows. resetData creates all six children and fills the parallel fixArray and fixArrayNames
 * arrays, which addData, getData, size, check and value walk by index, so both arrays must list
 * fields in the same order. addData copies incoming values into existing children rather than
 * swapping objects, so getter references stay valid until the next resetData.
 * createTableDescription derives columns from the children and registers the description with
 * DataFactory.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataRelationTableTour extends DataNodeSetKey implements IDataRelationTable
{
	static Logger	logger								= LoggerMngr.getLogger(DataRelationTableTour.class);
	/**
	 * Column keys; each is both the child's key and its name in fixArrayNames, and the lookup key
	 * for addData and getData.
	 */
	public static final String FIELD_META_ID = "meta_id";
	public static final String FIELD_METER_POINT_ID = "meter_point_id";
	public static final String FIELD_POS = "pos";
	public static final String FIELD_MOBILE_GPS_LONGITUDE = "mobile_gps_longitude";
	public static final String FIELD_MOBILE_GPS_LATITUDE = "mobile_gps_latitude";
	public static final String FIELD_MOBILE_GPS_ALTITUDE = "mobile_gps_altitude";
	
	/**
	 * The ids and pos are DataLong, the GPS values DataDouble; addData casts incoming values to
	 * the same types.
	 */
	DataLong		meta_id_val;
	DataLong		meter_point_id_val;
	DataLong		pos_val;
	DataDouble		mobile_gps_longitude_val;
	DataDouble		mobile_gps_latitude_val;
	DataDouble		mobile_gps_altitude_val;
	/**
	 * Children in column order; index i pairs with index i in fixArrayNames.
	 */
	Object[]			fixArray;
	String[]			fixArrayNames;
	
	public DataRelationTableTour(String key) 
	{
		super(key);
		// Run from the constructor so every child exists before any getter or setter is used.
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
	
	public DataLong getObjPos()
	{
		return pos_val;
	}
	
	public void setPos(long v)
	{
		pos_val.setValue( v );
	}

	public long pos()
	{
		return pos_val.getValue();
	}
	
	public DataDouble getObjMobile_gps_longitude()
	{
		return mobile_gps_longitude_val;
	}
	
	public void setMobile_gps_longitude(double v)
	{
		mobile_gps_longitude_val.setValue( v );
	}

	public double mobile_gps_longitude()
	{
		return mobile_gps_longitude_val.getValue();
	}
	
	public DataDouble getObjMobile_gps_latitude()
	{
		return mobile_gps_latitude_val;
	}
	
	public void setMobile_gps_latitude(double v)
	{
		mobile_gps_latitude_val.setValue( v );
	}

	public double mobile_gps_latitude()
	{
		return mobile_gps_latitude_val.getValue();
	}
	
	public DataDouble getObjMobile_gps_altitude()
	{
		return mobile_gps_altitude_val;
	}
	
	public void setMobile_gps_altitude(double v)
	{
		mobile_gps_altitude_val.setValue( v );
	}

	public double mobile_gps_altitude()
	{
		return mobile_gps_altitude_val.getValue();
	}

	/**
	 * Returns the internal array itself, not a copy; writing into it changes this node.
	 */
	public Object[] toArray()
	{
		return fixArray;
	}
	
	/**
	 * Creates new children at 0 or 0.0, so references taken earlier from the getObj methods are
	 * detached from this node after a reset.
	 */
	public void resetData()
	{
		meta_id_val = new DataLong(FIELD_META_ID);
		meta_id_val.setValue( 0L );
		meter_point_id_val = new DataLong(FIELD_METER_POINT_ID);
		meter_point_id_val.setValue( 0L );
		pos_val = new DataLong(FIELD_POS);
		pos_val.setValue( 0L );
		mobile_gps_longitude_val = new DataDouble(FIELD_MOBILE_GPS_LONGITUDE);
		mobile_gps_longitude_val.setValue( 0.0 );
		mobile_gps_latitude_val = new DataDouble(FIELD_MOBILE_GPS_LATITUDE);
		mobile_gps_latitude_val.setValue( 0.0 );
		mobile_gps_altitude_val = new DataDouble(FIELD_MOBILE_GPS_ALTITUDE);
		mobile_gps_altitude_val.setValue( 0.0 );
		
		Object[] array = {
						meta_id_val,
						meter_point_id_val,
						pos_val,
						mobile_gps_longitude_val,
						mobile_gps_latitude_val,
						mobile_gps_altitude_val
						};

		String[] array_names = {
						FIELD_META_ID,
						FIELD_METER_POINT_ID,
						FIELD_POS,
						FIELD_MOBILE_GPS_LONGITUDE,
						FIELD_MOBILE_GPS_LATITUDE,
						FIELD_MOBILE_GPS_ALTITUDE
						};

		fixArray = array;
		fixArrayNames = array_names;
	}
	
	/**
	 * Finds value's key in fixArrayNames, then copies its number into the matching child: DataLong
	 * for the ids and pos, DataDouble for the three GPS fields. An unknown key changes nothing. A
	 * value of the wrong type fails its cast; the Throwable's message is logged and the loop
	 * continues, so the caller sees no exception and the child keeps its old value.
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
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_POS) )
				{
					DataLong new_data = (DataLong)value;
					pos_val.setValue( new_data.getValue() );
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_MOBILE_GPS_LONGITUDE) )
				{
					DataDouble new_data = (DataDouble)value;
					mobile_gps_longitude_val.setValue( new_data.getValue() );
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_MOBILE_GPS_LATITUDE) )
				{
					DataDouble new_data = (DataDouble)value;
					mobile_gps_latitude_val.setValue( new_data.getValue() );
					return;
				}
				if( !fixArrayNames[i].equals(value.key()) )
					continue;
				if( value.key().equals(FIELD_MOBILE_GPS_ALTITUDE) )
				{
					DataDouble new_data = (DataDouble)value;
					mobile_gps_altitude_val.setValue( new_data.getValue() );
					return;
				}
			} catch ( Throwable tr ) {
				logger.error( tr.getMessage() );
			}
	};

	/**
	 * Counts fixed slots, 6 here, whether or not they were set.
	 */
	public int size()
	{
		return fixArray.length;
	}

	/**
	 * Linear search by key; returns null if no child has that key.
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
	 * The node carries no SQL value of its own: it returns an empty string and setSqlValue ignores
	 * its argument.
	 */
	public Object sqlValue()
	{
		return new String( "" );
	}
	
	public void setSqlValue(Object value)
	{
	}
	
	/**
	 * &= evaluates check on every child even after a failure; the result is true only if all six
	 * pass.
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
	 * Appends each non-null child's value plus two spaces, so a non-empty result ends with the
	 * separator.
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
	 * Builds the schema for table "metainfo_" + metaTable; for metaTable "tour" that is
	 * metainfo_tour, with comments naming HY_TOUR. All six fields become columns; only meta_id and
	 * meter_point_id are marked required, and isUpdateDB turns meter_point_id optional and adds an
	 * optional meas_tag_id column with index idx1. The result is registered with DataFactory under
	 * this class's full name before it is returned.
	 */
	public ITableDescription createTableDescription( String metaTable, boolean isUpdateDB )
	{
		// Every field has an entry here, so no column gets a null comment.
		HashMap<String,String> column_comments = new HashMap<String,String>();
		column_comments.put(FIELD_META_ID, "Identifier for the associated HY_" + metaTable.toUpperCase() );
		column_comments.put(FIELD_METER_POINT_ID, "Identifier for the associated HY_METER_POINT" );
		column_comments.put(FIELD_MOBILE_GPS_ALTITUDE, "The best altitual position for the reception of the meter." );
		column_comments.put(FIELD_MOBILE_GPS_LATITUDE, "The best latitudal position for the reception of the meter." );
		column_comments.put(FIELD_MOBILE_GPS_LONGITUDE, "The best longitudal position for the reception of the meter." );
		column_comments.put(FIELD_POS, "The position for the connection." );
		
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
			// The column type is the child's simple class name, so pos gives DataLong and the GPS
			// fields give DataDouble.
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
			
			// Runs after the required flags above, so for updates meter_point_id ends up optional
			// while meta_id stays required.
			if( isUpdateDB && itemDesc.key().equals(FIELD_METER_POINT_ID) )
				itemDesc.setRequired( false );
			
			new_table.item().addData( itemDesc );
		}
		// Separate indexes on the two id columns, idx2 and idx3; pos and the GPS columns get none.
		DataString str_idx2 = new DataString("idx2");
		str_idx2.setValue( FIELD_META_ID );
		new_table.index().addData(str_idx2);
		DataString str_idx3 = new DataString("idx3");
		str_idx3.setValue( FIELD_METER_POINT_ID );
		new_table.index().addData(str_idx3);

		// Combined unique part named U over meter_point_id and meta_id, so pos and GPS values play
		// no part in it.
		DataTableDescriptionCombinedUniq combined = new DataTableDescriptionCombinedUniq("U");
		combined.part().addData(new DataVoid( FIELD_METER_POINT_ID ));
		combined.part().addData(new DataVoid( FIELD_META_ID ));
		new_table.combined_uniq().addData(combined);
	

		// Only in update mode; the base table never has meas_tag_id or idx1.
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
		// The base class is a literal, while the registration key below comes from getClass().
		new_table.setBase_class("DataRelationTableTour");

		DataFactory.registerItemCreatorForClass(this.getClass().getName(), new_table);
		return new_table;
	}

}
