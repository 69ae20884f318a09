package obnonix.database;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/** 
 * here we define the table scheme thats hard coded. This scheme can be seen as default scheme in many
 * use cases. However for some uses, other columns can be useful. Then advanced users can edit the scheme in the database,
 * but must be aware, that we only then know about some special columns.
 * 
 */
public class MetainfoConstants {
	/**
	 * Shared logger for this class.
	 */
	static Logger logger = LoggerMngr.getLogger(MetainfoConstants.class);
	/**
	 * Prefix of metainfo table names; a metainfo table name is this prefix followed by its kind.
	 */
	public final static String PRE_PART = "metainfo_";
	
	/**
	 * field name for a metainfo table.
	 */
	public final static String META_ID = "meta_id"; 
	
	/**
	 * field name for a metainfo table.
	 * This field is the only order field here, because one metainfo tag is assosiated
	 * to exactly one measurement point.
	 */
	public final static String POINT_ID = "meter_point_id";
	
	/**
	 * field name for a metainfo table.
	 */
	public final static String STORAGE_ID = "storage_id";
}
