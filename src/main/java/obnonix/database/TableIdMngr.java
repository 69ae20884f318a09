/*
 * Keeps a persistent mapping from table names to small numeric table ids in a database table named
 * "table_id", and caches it in a static map that is filled lazily on the first lookup. A row's
 * storage_id carries its table id in the low 8 bits and a sequence number in the next 48 bits,
 * which is how fixTableIds can recover ids from stored data. init either creates the mapping for
 * every described table or reads the stored one and adds ids for tables that lack one. fixTableIds
 * runs in one transaction. It detects repeated names or ids, rebuilds the mapping from the low
 * bytes found in each table's storage_id, then gives new storage_ids to rows whose low byte
 * disagrees and rewrites the columns that reference them. Clearing the cache after a commit makes
 * the next lookup reload it.
 */
package obnonix.database;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLDelete;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLInsert;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * All state is static, so tableid_map is one cache shared by every caller; it stays empty until
 * the first lookup, and fixTableIds empties it again. In a storage_id, m_BitMaskTable covers bits
 * 0–7 (the table id), m_BitMaskSid covers bits 8–55 (the sequence number), and m_BitMaskNotOrigin
 * covers bits 0–55, which keeps the top byte zero.
 */
public class TableIdMngr
{
	/**
	 * Logger class
	 */
	static Logger			logger			= LoggerMngr.getLogger( TableIdMngr.class );
	/**
	 * Mask for table id in bits
	 */
	public static final long	m_BitMaskTable	= 0x00000000000000FFL;
	/**
	 * Mask for storage sequence id in bits
	 */
	public static final long	m_BitMaskSid	= 0x00FFFFFFFFFFFF00L;
	/**
	 * Mask for using the sid
	 */
	public static final long	m_BitMaskNotOrigin = 0x00FFFFFFFFFFFFFFL;
	
	/**
	 * Store the table names and ids
	 */
	static HashMap		tableid_map	= new HashMap();
	
	/**
	 * Return the table id for a table. First It read the table ids from
	 * database, than return it.
	 * 
	 * @param strTableName is the name of the table.
	 * @return the id of the table.
	 */
	public static long getTableID( String strTableName )
	{	
		// An empty cache means nothing has been loaded yet, so init reads the stored ids (or
		// creates them) before the lookup.
		if( tableid_map.size() == 0 )
		{
			init();
		}
		// If loading still produced no entries, 0 is returned instead of looking the name up.
		if( tableid_map.size() == 0 )
		{
			return 0L;
		}
		
		// The lookup uses the exact key, so the name must match the key as it was stored in the
		// table_id rows or in the description map.
		return ( ( Long ) tableid_map.get( strTableName ) ).longValue();
	}
	
	/**
	 * Return the table name depending on its id
	 * @param table_id is the if of a table.
	 * @return the name of the table.
	 */
	public static String getTableName( long table_id )
	{
		// This uses the same lazy loading as getTableID; when nothing can be loaded, the result is
		// null.
		if( tableid_map.size() == 0 )
		{
			init();
		}
		if( tableid_map.size() == 0 )
		{
			return null;
		}
		// The cache is keyed by name, so a reverse lookup scans every entry and returns the first
		// name whose id matches, or null when none does.
		Set set = tableid_map.entrySet();
		Iterator iter = set.iterator();
		while( iter.hasNext())
		{
			Map.Entry element = ( Map.Entry )iter.next();
			if( ( ( Long ) element.getValue() ).longValue() == table_id )
			{
				return element.getKey().toString();
			}
		}
		
		return null;
	}
	
	/**
	 * Helper method what initialize the table. It first check if the table_id's
	 * table exists.
	 */
	public static void init()
	{
		// This handle is used only to test whether the table_id table exists.
		IDataTable table = new DataTable( "table_id" );
		
		if( table.exists() )
		{
			new DataTable( getTableDescr() );
			// Order matters here. readTableIds fills the cache from the stored rows first, and
			// syncTableIds then uses that cache to find described tables that have no id and to
			// number them above the highest stored id.
			readTableIds();
			syncTableIds();
		}
		else
		{
			// On a first run the table is missing, so createTableIds creates it from its
			// description and numbers every described table from 1.
			createTableIds();
		}
		
	}
	
	/**
	 * Check if there are some errors with the table ids, and try to fix them.
	 * @return true if the table ids are fixed.
	 */
	public static boolean fixTableIds()
	{
		// Maps name to id for the rows read so far, so that a repeated name or a repeated id can
		// be spotted.
		HashMap table_ids_check = new HashMap();
		boolean duplicateTableIDs = false;
		// Selects every column of table_id; the loop below reads the table_name and table_id
		// columns by name.
		DataSQLQuery query_check = new DataSQLQuery( "" );
		{
			DataSQLField field = new DataSQLField( "" );
			{
				field.setField( DataSQLExprFactory.CreateField( "table_id", "*" ) );
			}
			query_check.field_selection().addData( field );
		}
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		
		// Everything that follows runs in this one transaction, including the delete, the reinsert
		// and the storage_id rewrites. Every return path commits or rolls back and releases stmt.
		SingletonIDataBaseMngr.startTransaction();
		
		IDBResult result_check = SingletonIDataBaseMngr.executeQuery( query_check, stmt );
		
		try
		{
			while( result_check.next() )
			{
				String tableName = result_check.getString( "table_name" );
				long tableNumber = result_check.getLong( "table_id" );
				
				// A row is flagged when its name or its id has already been seen, and the first
				// row keeps its entry. Example: for rows (a,1), (b,2), (c,1), the row for c sets
				// duplicateTableIDs.
				if( table_ids_check.containsKey( tableName ) || table_ids_check.containsValue( new Long( tableNumber ) ) )
				{
					duplicateTableIDs = true;
				}
				else
				{
					table_ids_check.put( tableName, new Long( tableNumber ) );
				}
			}
		}
		catch( SQLException ex )
		{
			logger.error( ex.getMessage() );
		}

		// The rebuild also runs when no row was read at all, because an empty mapping cannot be
		// checked.
		if( duplicateTableIDs || table_ids_check == null || table_ids_check.isEmpty() )
		{
			logger.error( "Duplicate table ids, trying to solve!" );
			// The candidate names come from the keys of the table descriptions, not from the names
			// stored in table_id.
			Vector possibleTableNames = new Vector();
			HashMap map = SingletonIDataBaseMngr.getTableDescriptions();
			Iterator iterator = map.values().iterator();
			while( iterator.hasNext() )
			{
				ITableDescription tableDesc = ( ITableDescription )iterator.next();
				possibleTableNames.add( tableDesc.key() );
			}
			
			HashMap possibleTableIDs = new HashMap();
			try
			{
				for( Iterator iter_name = possibleTableNames.iterator(); iter_name.hasNext(); )
				{
					String tableName = ( String )iter_name.next();
					// For each table this builds SELECT BITAND(storage_id, 255) AS table_id,
					// COUNT(...) AS cnt, grouped by that value and ordered by cnt descending. The
					// result is the low bytes actually present in the table, most frequent first.
					DataSQLQuery query = new DataSQLQuery( "" );
					DataSQLField bitandField = new DataSQLField( "" );
					bitandField.setAlias( "table_id" );
						DataSQLExprWrapper bitandFunc = DataSQLExprFactory.CreateFunc( "BITAND" );
						bitandFunc.innerFunc().params().addData( DataSQLExprFactory.CreateField( tableName, "storage_id" ) );
						bitandFunc.innerFunc().params().addData( DataSQLExprFactory.CreateIntValue( (int)m_BitMaskTable ) );
					bitandField.setField( bitandFunc );
					query.field_selection().addData( bitandField );
					
					DataSQLField countField = new DataSQLField( "" );
					countField.setDescending( true );
					countField.setAlias( "cnt" );
						DataSQLExprWrapper countFunc = DataSQLExprFactory.CreateFunc( "COUNT" );
						countFunc.innerFunc().params().addData( bitandFunc );
					countField.setField( countFunc );
					query.field_selection().addData( countField );
					query.group_selection().addData( bitandField );
					query.order_selection().addData( countField );
					
					IDBResult result = SingletonIDataBaseMngr.executeQuery( query, stmt );
					// A table with no rows ends up with an empty vector and is later handled as an
					// empty table.
					Vector possibleIds = new Vector();
					while( result.next() )
					{
						possibleIds.add( new Long( result.getLong( "table_id" ) ) );
					}
					possibleTableIDs.put( tableName, possibleIds );
				}
				HashSet emptyTables = new HashSet();
				HashSet usedTableIds = new HashSet();
				HashMap table_ids = new HashMap();
				
				// Tables are handled greedily in HashMap iteration order: each takes its most
				// frequent low byte that no earlier table has claimed. Example: if A has bytes
				// [3,5] and B has [3], and A comes first, A gets 3 and B has no free candidate, so
				// B goes to emptyTables. The outcome therefore depends on iteration order.
				for( Iterator iter_possibleTableIDs = possibleTableIDs.entrySet().iterator(); iter_possibleTableIDs.hasNext(); )
				{
					Map.Entry entry = ( Map.Entry )iter_possibleTableIDs.next();
					String tableName = ( String )entry.getKey();
					Vector possible_ids = ( Vector )entry.getValue();
					if( possible_ids == null || possible_ids.isEmpty() )
					{
						emptyTables.add( tableName );
					}
					else
					{
						boolean added = false;
						for( Iterator iter_possible_ids = possible_ids.iterator(); iter_possible_ids.hasNext() && added == false; )
						{
							Long id = ( Long )iter_possible_ids.next();
							if( usedTableIds.contains( id ) == false )
							{
								usedTableIds.add( id );
								table_ids.put( tableName, id );
								added = true;
							}
						}
						if( added == false )
						{
							emptyTables.add( tableName );
						}
					}
				}
				
				// Tables with no usable candidate get the smallest ids from 1 upward that are not
				// yet used. Example: with used ids {1,2,4}, two empty tables receive 3 and 5.
				long id = 0;
				for( Iterator iter_empties = emptyTables.iterator(); iter_empties.hasNext(); )
				{
					String emptyTable = ( String )iter_empties.next();
					do
					{
						++id;
					}
					while( usedTableIds.contains( id ) ); 
					
					usedTableIds.add( id );
					table_ids.put( emptyTable, id );
				}
				
				// The delete has no filter, so it clears every row of table_id; the mass insert
				// then writes the complete new mapping, all inside the open transaction.
				DataSQLDelete delete = new DataSQLDelete( "" );
				{
					delete.setTable( "table_id" );
				}
				SingletonIDataBaseMngr.executeUpdate( delete );
				
				// The insert uses named prepared placeholders, and each DataNodeSetKey below
				// supplies one row's table_name and table_id values under those same names.
				DataSQLInsert insert = new DataSQLInsert( "" );
				{
					insert.setTable( "table_id" );
					DataSQLValue table_name = new DataSQLValue( "" );
					{
						table_name.setField( "table_name" );
						table_name.setVal( DataPreparedValue.create( "table_name" ) );
					}
					insert.values().addData( table_name );
					DataSQLValue table_id = new DataSQLValue( "" );
					{
						table_id.setField( "table_id" );
						table_id.setVal( DataPreparedValue.create( "table_id" ) );
					}
					insert.values().addData( table_id );
				}
				
				DataSQLMassModifier mass = new DataSQLMassModifier( "" );
				{
					mass.setQuery( insert );
					Iterator iter_table_ids = table_ids.entrySet().iterator();
					while( iter_table_ids.hasNext() )
					{
						Map.Entry entry = ( Map.Entry )iter_table_ids.next();
						DataNodeSetKey setKey = new DataNodeSetKey( "" );
						{
							// Names are stored lowercased with Locale.ENGLISH, so the conversion
							// does not depend on the JVM's default locale.
							setKey.addData( DataString.create( "table_name", ( ( String )entry.getKey() ).toLowerCase( Locale.ENGLISH ) ) );
							setKey.addData( DataLong.create( "table_id", ( ( Long )entry.getValue() ).longValue() ) );
						}
						mass.values().addData( setKey );
					}
				}
				DataNodeList massModifiers = new DataNodeList( "" );
				{
					massModifiers.addData( mass );
				}
				
				// If writing the new mapping fails, the transaction is rolled back and the
				// statement released, and then the process exits instead of returning.
				if( SingletonIDataBaseMngr.executePreparedMassModifier( massModifiers ) == false )
				{
					logger.error( "Cannot fix duplicate table ids!" );
					logger.error( "Try to solve this manually!" );
					SingletonIDataBaseMngr.rollbackTransaction();
					SingletonIDataBaseMngr.releaseStatement( stmt );
					System.exit( -1 );
				}
				
				// check if there are nodes in the DB with bad table ids
				
				HashMap damagedIDs = new HashMap();
				// For each table in the new mapping, this selects the storage_ids whose low byte
				// differs from the assigned id. damagedIDs gets an entry (table name to list of
				// storage_ids) only for tables with at least one such row.
				for( Iterator iter = table_ids.entrySet().iterator(); iter.hasNext(); )
				{
					Map.Entry entry = ( Map.Entry )iter.next();
					DataSQLQuery query = new DataSQLQuery( "" );
					{
						DataSQLField sidField = new DataSQLField( "" );
						{
							sidField.setField( DataSQLExprFactory.CreateField( ( String )entry.getKey(), "storage_id" ) );
						}
						query.field_selection().addData( sidField );
						
						DataSQLExprWrapper bitandFunc = DataSQLExprFactory.CreateFunc( "BITAND" );
						{
							bitandFunc.innerFunc().params().addData( DataSQLExprFactory.CreateField( ( String )entry.getKey(), "storage_id" ) );
							bitandFunc.innerFunc().params().addData( DataSQLExprFactory.CreateIntValue( ( int )m_BitMaskTable ) ); 
						}
						
						DataSQLFilterOperator op = new DataSQLFilterOperator( "" );
						{
							op.setOperator( "!=" );
							op.setLeft( bitandFunc );
							op.setRight( DataSQLExprFactory.CreateLongValue( ( ( Long )entry.getValue() ).longValue() ) );
						}
						query.setFilter( new DataSQLFilterWrapper( "", op ) );
					}
					IDBResult result = SingletonIDataBaseMngr.executeQuery( query, stmt );
					// The first next() decides whether an entry is created at all, so a table with
					// no mismatching rows adds nothing to damagedIDs.
					if( result.next() )
					{
						Vector sids = new Vector();
						damagedIDs.put( entry.getKey(), sids );
						do
						{
							sids.add( new Long( result.getLong( "storage_id" ) ) );
						}
						while( result.next() );
					}
				}
				boolean fixOK = true;
				if( damagedIDs.size() > 0 )
				{
					// The && fixOK in both loop conditions stops the work at the next storage_id
					// after a failure; the remaining updates for the current storage_id still run.
					for( Iterator iter_damagedIDs= damagedIDs.entrySet().iterator(); iter_damagedIDs.hasNext() && fixOK; )
					{
						Map.Entry entry = ( Map.Entry )iter_damagedIDs.next();
						for( Iterator iter_sids = (( Vector )entry.getValue() ).iterator(); iter_sids.hasNext() && fixOK; )
						{
							long wrongSid = ( (Long)iter_sids.next() ).longValue();
							// Each wrong storage_id gets a fresh sequence number combined with the
							// table's new id. A result of 0 or less ends the repair as failed.
							long correctSid = createNewStorage_id( ( String )entry.getKey(), table_ids );
							if( correctSid <= 0 )
							{
								fixOK = false;
								break;
							}
							logger.info( "Updating storage_id of " + ( String )entry.getKey() + ": " + wrongSid + " to " + correctSid );
							
							// try to rewrite the own table
							
							DataSQLUpdate update_self = new DataSQLUpdate( "" );
							{
								// The row itself moves to the new storage_id, and for every table
								// the target_id columns of comment and flag follow it.
								update_self.setTable( ( String )entry.getKey() );
								DataSQLValue update_self_value = new DataSQLValue( "" );
								{
									update_self_value.setField( "storage_id" );
									update_self_value.setVal( DataLong.create( correctSid ) );
								}
								update_self.values().addData( update_self_value );
								update_self.setFilter( DataSQLFilterFactory.compareFieldToValue( ( String )entry.getKey(), "storage_id", "=", DataLong.create( wrongSid ) ) );
							}
							if( SingletonIDataBaseMngr.executeUpdate( update_self ) == false )
							{
								fixOK = false;
							}
							
							// try to rewrite the comment table
							
							DataSQLUpdate update_comment = new DataSQLUpdate( "" );
							{
								update_comment.setTable( "comment" );
								DataSQLValue update_comment_value = new DataSQLValue( "" );
								{
									update_comment_value.setField( "target_id" );
									update_comment_value.setVal( DataLong.create( correctSid ) );
								}
								update_comment.values().addData( update_comment_value );
								update_comment.setFilter( DataSQLFilterFactory.compareFieldToValue( "comment", "target_id", "=", DataLong.create( wrongSid ) ) );
							}
							if( SingletonIDataBaseMngr.executeUpdate( update_comment ) == false )
							{
								fixOK = false;
							}
							
							// try to rewrite the flag table
							
							DataSQLUpdate update_flag = new DataSQLUpdate( "" );
							{
								update_flag.setTable( "flag" );
								DataSQLValue update_flag_value = new DataSQLValue( "" );
								{
									update_flag_value.setField( "target_id" );
									update_flag_value.setVal( DataLong.create( correctSid ) );
								}
								update_flag.values().addData( update_flag_value );
								update_flag.setFilter( DataSQLFilterFactory.compareFieldToValue( "flag", "target_id", "=", DataLong.create( wrongSid ) ) );
							}
							if( SingletonIDataBaseMngr.executeUpdate( update_flag ) == false )
							{
								fixOK = false;
							}
							
							// Further references depend on the table name, compared
							// case-insensitively. meter_point rows are referenced through
							// meter_point_id in meas_tag, meas_line and every metainfo_ table.
							// meas_line and meas_tag rows are referenced from meas_val. Rows of a
							// metainfo-type table are referenced through meta_id in its metainfo_
							// table.
							if( ( ( String )entry.getKey() ).toLowerCase().equals( "meter_point" ) )
							{
								DataSQLUpdate update_meas_tag = new DataSQLUpdate( "" );
								{
									update_meas_tag.setTable( "meas_tag" );
									DataSQLValue update_meas_tag_value = new DataSQLValue( "" );
									{
										update_meas_tag_value.setField( "meter_point_id" );
										update_meas_tag_value.setVal( DataLong.create( correctSid ) );
									}
									update_meas_tag.values().addData( update_meas_tag_value );
									update_meas_tag.setFilter( DataSQLFilterFactory.compareFieldToValue( "meas_tag", "meter_point_id", "=", DataLong.create( wrongSid ) ) );
								}
								if( SingletonIDataBaseMngr.executeUpdate( update_meas_tag ) == false )
								{
									fixOK = false;
								}

								DataSQLUpdate update_meas_line = new DataSQLUpdate( "" );
								{
									update_meas_line.setTable( "meas_line" );
									DataSQLValue update_meas_line_value = new DataSQLValue( "" );
									{
										update_meas_line_value.setField( "meter_point_id" );
										update_meas_line_value.setVal( DataLong.create( correctSid ) );
									}
									update_meas_line.values().addData( update_meas_line_value );
									update_meas_line.setFilter( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataLong.create( wrongSid ) ) );
								}
								if( SingletonIDataBaseMngr.executeUpdate( update_meas_line ) == false )
								{
									fixOK = false;
								}
								
								// Every description whose table_type is "metainfo" gets the same
								// update on the table named "metainfo_" plus its key.
								for( Iterator iter_metaTables = SingletonIDataBaseMngr.getTableDescriptions().values().iterator(); iter_metaTables.hasNext(); )
								{
									ITableDescription table_desc = (ITableDescription)iter_metaTables.next();
									if( table_desc.table_type().equals( "metainfo" ) )
									{
										String table = table_desc.key();
										DataSQLUpdate update_meta_info = new DataSQLUpdate( "" );
										{
											update_meta_info.setTable( "metainfo_" + table );
											DataSQLValue update_meta_info_value = new DataSQLValue( "" );
											{
												update_meta_info_value.setField( "meter_point_id" );
												update_meta_info_value.setVal( DataLong.create( correctSid ) );
											}
											update_meta_info.values().addData( update_meta_info_value );
											update_meta_info.setFilter( DataSQLFilterFactory.compareFieldToValue( "metainfo_" + table, "meter_point_id", "=", DataLong.create( wrongSid ) ) );
										}
										if( SingletonIDataBaseMngr.executeUpdate( update_meta_info ) == false )
										{
											fixOK = false;
										}
									}
								}
							}
							else if( ( ( String )entry.getKey() ).toLowerCase().equals( "meas_line" ) )
							{
								DataSQLUpdate update_meas_val = new DataSQLUpdate( "" );
								{
									update_meas_val.setTable( "meas_val" );
									DataSQLValue update_meter_type_value = new DataSQLValue( "" );
									{
										update_meter_type_value.setField( "meas_line_id" );
										update_meter_type_value.setVal( DataLong.create( correctSid ) );
									}
									update_meas_val.values().addData( update_meter_type_value );
									update_meas_val.setFilter( DataSQLFilterFactory.compareFieldToValue( "meas_val", "meas_line_id", "=", DataLong.create( wrongSid ) ) );
								}
								if( SingletonIDataBaseMngr.executeUpdate( update_meas_val ) == false )
								{
									fixOK = false;
								}
							}
							else if( ( ( String )entry.getKey() ).toLowerCase().equals( "meas_tag" ) )
							{
								DataSQLUpdate update_meas_val = new DataSQLUpdate( "" );
								{
									update_meas_val.setTable( "meas_val" );
									DataSQLValue update_meas_val_value = new DataSQLValue( "" );
									{
										update_meas_val_value.setField( "meas_tag_id" );
										update_meas_val_value.setVal( DataLong.create( correctSid ) );
									}
									update_meas_val.values().addData( update_meas_val_value );
									update_meas_val.setFilter( DataSQLFilterFactory.compareFieldToValue( "meas_val", "meas_tag_id", "=", DataLong.create( wrongSid ) ) );
								}
								if( SingletonIDataBaseMngr.executeUpdate( update_meas_val ) == false )
								{
									fixOK = false;
								}
							}
							else 
							{
								// The description is looked up by the lowercased name; only
								// metainfo-type tables get a further update here.
								if( SingletonIDataBaseMngr.getTableDescription( ( ( String )entry.getKey() ).toLowerCase( Locale.ENGLISH ) ).table_type().equals( "metainfo" ) )
								{
									DataSQLUpdate update_meta_info = new DataSQLUpdate( "" );
									{
										update_meta_info.setTable( "metainfo_" + ( String )entry.getKey() );
										DataSQLValue update_meta_info_value = new DataSQLValue( "" );
										{
											update_meta_info_value.setField( "meta_id" );
											update_meta_info_value.setVal( DataLong.create( correctSid ) );
										}
										update_meta_info.values().addData( update_meta_info_value );
										update_meta_info.setFilter( DataSQLFilterFactory.compareFieldToValue( "metainfo_" + ( String )entry.getKey(), "meta_id", "=", DataLong.create( wrongSid ) ) );
									}
									if( SingletonIDataBaseMngr.executeUpdate( update_meta_info ) == false )
									{
										fixOK = false;
									}
								}
							}
						}
					}
					
					// This point is reached only when at least one row needed a new storage_id,
					// and the statement is released before the commit or rollback.
					SingletonIDataBaseMngr.releaseStatement( stmt );
					if( fixOK )
					{
						SingletonIDataBaseMngr.commitTransaction();
						// The map is reloaded with the new ids on the next lookup.
						tableid_map.clear();
						
					}
					else
					{
						SingletonIDataBaseMngr.rollbackTransaction();
					}
					return fixOK;
				}
			}
			catch( SQLException ex )
			{
				// A SQLException during the rebuild rolls back everything since the transaction
				// began, including the delete and reinsert of table_id.
				logger.error( ex.getMessage() );
				SingletonIDataBaseMngr.rollbackTransaction();
				SingletonIDataBaseMngr.releaseStatement( stmt );
				return false;
			}
			// This is reached when the ids were rebuilt and no stored row needed a new storage_id.
			SingletonIDataBaseMngr.commitTransaction(); 
			// Emptying the cache makes the next getTableID or getTableName call reload the rebuilt
			// mapping.
			tableid_map.clear();
			SingletonIDataBaseMngr.releaseStatement( stmt );
			return true;
		}
		// The ids were consistent: no rebuild is done, and the transaction and statement opened
		// above are closed.
		SingletonIDataBaseMngr.commitTransaction();
		SingletonIDataBaseMngr.releaseStatement( stmt );
		return true;
	}
	
	/**
	 * The method read the table ids from the database.
	 */
	private static void readTableIds()
	{
		ITableDescription descr = getTableDescr();
		
		// The description is wrapped in a DataTable before the query, the same way init and
		// createTableIds do.
		new DataTable( descr );

		{
			DataSQLQuery query = new DataSQLQuery( "" );

			{
				DataSQLField tn = new DataSQLField( "" );
				DataSQLField ti = new DataSQLField( "" );

				tn.setField( DataSQLExprFactory.CreateField( descr.tableName(), "table_name" ) );
				tn.setAlias( "table_name" );
				ti.setField( DataSQLExprFactory.CreateField( descr.tableName(), "table_id" ) );
				ti.setAlias( "table_id" );
				// Both columns are aliased to their own names, so the result is read back by
				// "table_name" and "table_id".
				query.field_selection().addData( ti );
				query.field_selection().addData( tn );
			}

			{
				DBStatement stmt = SingletonIDataBaseMngr.createStatement();
				IDBResult rs = SingletonIDataBaseMngr.executeQuery( query, stmt );

				try
				{
					if( rs.next() )
					{
						do
						{
							// The key is whatever getObject returns for table_name; if a name
							// repeats, the id from the last row wins.
							tableid_map.put( rs.getObject( "table_name" ), new Long( rs.getLong( "table_id" ) ) );
						}
						while( rs.next() );
					}
				}
				catch( SQLException e )
				{
					// A read error leaves the cache holding only the rows read so far, and the
					// statement is still released below.
					logger.error( "Error at reading table_ids" );
				}
				SingletonIDataBaseMngr.releaseStatement( stmt );
			}
		}
	}
	
	/**
	 * Create the table ids.
	 */
	private static void createTableIds()
	{
		ITableDescription descr = getTableDescr();

		new DataTable( descr );

		HashMap map = SingletonIDataBaseMngr.getTableDescriptions();
		Set td = map.entrySet();
		// Ids are numbered 1, 2, 3 and so on in the iteration order of the description map. Each
		// inserted row is also put into the cache, so lookups made right after creation need no
		// reread.
		long lId = 1;
		for( Iterator iter = td.iterator(); iter.hasNext(); )
		{
			Map.Entry element = ( Map.Entry )iter.next();
			DataString strTable = new DataString( "table_name" );
			strTable.setSqlValue( element.getKey() );

			DataLong nId = new DataLong( "table_id" );
			nId.setValue( lId );

			DataSQLInsert insert = new DataSQLInsert( "" );

			{
				DataSQLValue tn = new DataSQLValue( "" );
				tn.setField( "table_name" );
				tn.setVal( strTable );
				DataSQLValue ti = new DataSQLValue( "" );
				ti.setField( "table_id" );
				ti.setVal( nId );
				insert.values().addData( tn );
				insert.values().addData( ti );
			}
			insert.setTable( descr.tableName() );

			SingletonIDataBaseMngr.executeInsert( insert );

			tableid_map.put( element.getKey(), new Long( lId ) );

			++lId;
		}
	}
	
	/**
	 * The method add the new table ids to the database.
	 */
	private static void syncTableIds()
	{
		HashMap new_table_ids = SingletonIDataBaseMngr.getTableDescriptions();
		// New names are added whenever a table description has no stored id yet.
		if( !tableid_map.keySet().containsAll( new_table_ids.keySet() ) )
		{
			// New ids continue after the highest stored id. Example: with stored ids 1..10 and 12,
			// the next new table gets 13.
			long id_add = 1;
			for( Iterator iter_ids = tableid_map.values().iterator(); iter_ids.hasNext(); )
			{
				long stored = ( ( Long )iter_ids.next() ).longValue();
				if( stored >= id_add )
				{
					id_add = stored + 1;
				}
			}
			ITableDescription descr = getTableDescr();
			
			Set new_keys = new_table_ids.keySet();
			for( Iterator iter = new_keys.iterator(); iter.hasNext(); )
			{
				String key = ( String )iter.next();
				
				// Only names missing from the cache get a row, with consecutive ids in key
				// iteration order. Example: if the highest stored id is 12, two new tables get 13
				// and 14.
				if( tableid_map.get( key ) == null )
				{
					DataString strTable = new DataString( "table_name" );
					strTable.setSqlValue( key );
					
					DataLong nId = new DataLong( "table_id" );
					nId.setValue( id_add );
					
					DataSQLInsert insert = new DataSQLInsert( "" );
					
					{
						DataSQLValue tn = new DataSQLValue( "" );
						tn.setField( "table_name" );
						tn.setVal( strTable );
						DataSQLValue ti = new DataSQLValue( "" );
						ti.setField( "table_id" );
						ti.setVal( nId );
						insert.values().addData( tn );
						insert.values().addData( ti );
					}
					insert.setTable( descr.tableName() );
					SingletonIDataBaseMngr.executeInsert( insert );
					logger.debug( "Inserting table id for " + key + ": " + id_add );
					// The cache is updated together with each insert, so later lookups see the new
					// id without rereading the table.
					tableid_map.put( key, new Long( id_add ) );
					++id_add;
				}
			}
		}
		else
		{
			int tm_size = tableid_map.size(), nt_size = new_table_ids.size();
		}
	}
	
	/**
	 * Helper method for getting table description.
	 * @return The ITableDescription interface.
	 */
	private static ITableDescription getTableDescr()
	{
		// Each call builds a new description of the table_id table. Both columns are marked
		// unique, so each name has one id and each id one name, which are the same two rules
		// fixTableIds checks.
		ITableDescription descr = new DataMetaTableDescription( "table_id" );
		{
			Vector cmts = new Vector();
			cmts.add( "List of identifier associated to the tables." );
			descr.setComments( cmts );

			DataTableItemDescription item = new DataTableItemDescription( "table_name" );
			{
				cmts = new Vector();
				cmts.add( "The name of the table." );
				item.setComments( cmts );

				item.setType( "DataString" );
				item.setUniq( true );
				descr.item().addData( item );
			}

			item = new DataTableItemDescription( "table_id" );
			{
				cmts = new Vector();
				cmts.add( "The id of the table." );
				item.setComments( cmts );

				item.setType( "DataLong" );
				item.setUniq( true );
				descr.item().addData( item );
			}
		}
		return descr;
	}
	
	/**
	 * Helper function to create a new storage sequence id
	 * @param table_name is the name of the table in which has he duplicate entry
	 * @param table_ids maps the table names to their table ids
	 * @return a new storage id of a table
	 */
	private static long createNewStorage_id( String table_name , HashMap<String, Long> table_ids)
	{
		long sid = SingletonIDataBaseMngr.getStorageSequence();
		// A non-positive sequence value is returned unchanged, and fixTableIds treats it as a
		// failure.
		if( sid <= 0 )
			return sid;
		// The sequence number is shifted into bits 8–55 and the table's low byte is added in bits
		// 0–7. Example: sequence 5 and table id 3 give 5<<8 = 1280, plus 3 = 1283. Sequence bits
		// above 48 are dropped by the mask.
		long unique = ( ( ( sid << 8 ) & m_BitMaskSid ) + ( table_ids.get( table_name ).longValue() & m_BitMaskTable ) );
		unique = unique & m_BitMaskNotOrigin;
		return unique;
	}

}
