package obnonix.database;

import obnonix.access.IUser;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Singleton class to access plugin with simple calls (without creating a plugin variable and acquiring that plugin)
 */
public class SingletonIMeasureBase implements ISingletonReInit {
	/**
	 * Holds the cached IMeasureBase plugin. It is null until a lookup succeeds and is reset to
	 * null by reInit.
	 */
	static IMeasureBase plugin;
	/**
	 * Created during class initialization; the constructor registers for reInit and does an eager
	 * lookup. It stays declared after plugin so that no field initializer can overwrite the stored
	 * value.
	 */
	static SingletonIMeasureBase loader = new SingletonIMeasureBase();
	
	/**
	 * Clears only the cache. No lookup happens until the next call to a delegating method.
	 */
	@Override
	public void reInit() {
		plugin = null;
	}	

	/**
	 * Every method below calls this first, so the plugin is looked up again only when the cache is
	 * null, as after a reInit.
	 */
	static void init() {
		if (plugin == null)
			plugin = (IMeasureBase)PluginMngr.getPlugin(IMeasureBase.class);
	}

  /**
   * checks, if the plugin with the given interface was found
   */
	public static boolean isAvailable() {
     // Does not call init(). Right after a reInit this returns false even if the plugin can be
     // found; calling any delegating method first refreshes it.
     if (plugin != null)
     			return true;
     return false;
	}

	/**
	 * Registration comes before the lookup so that the instance receives reInit even when no
	 * plugin exists yet.
	 */
	SingletonIMeasureBase() {
		PluginMngr.registerReInit(this);
		plugin = (IMeasureBase)PluginMngr.getPlugin(IMeasureBase.class);		
	}
	
	public static HashSet<String> getAllPossibleSemantics(IUser user) {
		init();
		// From here on, each method throws a NullPointerException when the lookup found no plugin.
		// Callers that can run without a plugin should test isAvailable() first.
		return plugin.getAllPossibleSemantics(user);
	}


	/**
	 * The getMeasTag overloads are chosen at compile time from the declared type of key. A
	 * DataMeterPoint passed as an IDataMetaInfo calls this overload, not the one for
	 * DataMeterPoint.
	 */
	public static IDataList getMeasTag(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getMeasTag(user, key);
	}

  /**
   * This method gives back a list of measTags of the key meterpoint. But there are only measTags found
   * that are actually available in the database for that meterpoint.
   *
   * @param user User of the logged in System
   * @param key  given meterpoint for search the measTags
   * @return If no meastags in the table exist, then there should be given back a empty IDataList object.
   * 		   The position of the list do not matter.
   */
	public static IDataList getMeasTag(IUser user, DataMeterPoint key) {
		// The declared key type DataMeterPoint selects this overload; the plugin method with the
		// same parameter types handles it.
		init();
		return plugin.getMeasTag(user, key);
	}

  /**
   * Finds a DataMeasTag in the meastag table with the same meterpoint id and semantic_id.
   *
   * @param user User of the logged in System
   * @param meter_point_id
   * @param semantic_id
   * @return The DataMeasTag found with the search data, NULL means Meastag in table not found
   */
  public static DataMeasTag getMeasTag(IUser user, long meter_point_id, String semantic_id) {
		// Per the doc comment, a null result means no row matched; callers must check for null.
		init();
		return plugin.getMeasTag(user, meter_point_id, semantic_id);
	}

  /**
   * This method returns a set of meterpoint related to the given metainfo object.
   *
   * @param user	User of the logged in System
   * @param key  	MetaInfo object, to get the related meterpoints
   * @return     If no entry exists in the DB, there is given back a empty list. The position of 
   * 			 the objects within the data list should not matter
   */
	public static IDataList getMeterPoint(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

  /**
   * This method loads and returns a meterpoint related to the given MeasTag
   *
   * @param user 	 User of the logged in System
   * @param key    MeasTag
   * @return       NULL if failed to find else if the db entry is proper
   */
	public static DataMeterPoint getMeterPoint(IUser user, DataMeasTag key) {
		// Per the doc comment, this returns null when no meter point is found.
		init();
		return plugin.getMeterPoint(user, key);
	}

	/**
	 * Another compile-time overload; the declared type DataMetaInfoMeter selects the matching
	 * plugin method.
	 */
	public static DataMeterPoint getMeterPoint(IUser user, DataMetaInfoMeter key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

  /**
   * This method loads and returns a meterpoint related to the given IMetaInfo oblects
   *
   * @param user 	 User of the logged in System
   * @param key    IDataList of IMetaInfo
   * @return       NULL if failed to find else if the db entry is proper
   */
	public static IDataList getMeterPointForMetainfos(IUser user, IDataList key) {
		// The list is handed over as given; the result is whatever the plugin returns for it.
		init();
		return plugin.getMeterPointForMetainfos(user, key);
	}


	public static IDataList getMeterPointForMeasval(IUser user, IDataList key) {
		init();
		return plugin.getMeterPointForMeasval(user, key);
	}
	
  /**
   * This method loads and returns a meterpoint related to the given MeasVal
   *
   * @param user 	 User of the logged in System
   * @param key    MeasVal
   * @return       NULL if failed to find else if the db entry is proper
   */
	public static DataMeterPoint getMeterPoint(IUser user, DataMeasVal key) {
		init();
		return plugin.getMeterPoint(user, key);
	}
	
  /**
   * This method returns a set of meterpoints for a set of MeasTags.
   *
   * @param user 	 User of the logged in System
   * @param key    IDataList of MeasTags
   * @return       NULL if failed to find else if the db entry is proper
   */
	public static IDataList getMeterPointForMeastags(IUser user, IDataList key) {
		init();
		return plugin.getMeterPointForMeastags(user, key);
	}

  /**
   * This method loads and returns a meastag related to the given measVal
   *
   * @param user 	 User of the logged in System
   * @param key    MeasVal
   * @return       NULL if failed to find else if the db entry is proper
   */
	public static DataMeasTag getMeasTag(IUser user, DataMeasVal key) {
		init();
		return plugin.getMeasTag(user, key);
	}

	
  /**
   * Gives the virtual connections from the virtuel meastag in separate virtual_connection objects
   *
   * @param user		User of the logged in System
   * @param key	The information of the meastag for the virtual query have to be inside in this object.
   * @return   IDataList filled with all virtual connections for the given measTag
   */
	public static IDataList getVirtualConnections(IUser user, DataVirtualMeasTag key) {
		init();
		return plugin.getVirtualConnections(user, key);
	}

  /**
   * You can get all related meastags to this virtual connection object.
   *
   * @param user			Obnonix user
   * @param key		The information of the virtual_connection have to be inside in this object
   * @return				all related Meastags
   */
	public static IDataMeasTagTable getTargetMeasTagAll(IUser user, DataVirtualConnectionTable key) {
		// Two getTargetMeasTagAll overloads exist: this one searches by connection object, the
		// next by meter number and semantic id.
		init();
		return plugin.getTargetMeasTagAll(user, key);
	}

  /**
   * You can get all related meastags with searching by meter number and semantic id.
   *
   * @param user				Obnonix user
   * @param meter_number
   * @param semantic_id
   * @return				all related Meastags
   */
	public static IDataMeasTagTable getTargetMeasTagAll(IUser user, String meter_number, String semantic_id) {
		init();
		return plugin.getTargetMeasTagAll(user, meter_number, semantic_id);
	}

	public static DataVirtualMeasTag getVirtualMeasTag(IUser user, DataVirtualConnectionTable key) {
		init();
		return plugin.getVirtualMeasTag(user, key);
	}

	public static IDataList getMeasTagAll(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getMeasTagAll(user, key);
	}

	public static IDataList getMeasVal(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getMeasVal(user, key);
	}

	public static IDataList getMeasVal(IUser user, DataMeasTag key) {
		init();
		return plugin.getMeasVal(user, key);
	}

	public static IDataList getMeasVal(IUser user, DataMeasLine key) {
		init();
		return plugin.getMeasVal(user, key);
	}

  /**
   * This method searches for a specific DataObject by his storage_id
   *
   * @param user 			User of the logged in system
   * @param storage_id
   * @param table	The same table name as in the RefTable table
   * @return				NULL --> nothing found
   */
	public static IData getDataBySid(IUser user, long storage_id, String table) {
		init();
		// Per the doc comment, null means nothing was found for this storage_id in that table.
		return plugin.getDataBySid(user, storage_id, table);
	}

  /**
   * Finds the DataMeasLine row in the database, which is the next sampling interval backwards the timestamp
   *
   * @param user User of the logged in system
   * @param meas_tags The filter datameastags which are used for finding all posible timestamp
   * @param time_stamp The timestamp, which represents a point in time
   * @return DataMeasLine as the next sampling interval backwards from the timestamp
   */
	public static DataMeasLine getMeasLineByTimestamp(IUser user, IDataList meas_tags, DataTime time_stamp) {
		// The three- and five-argument getMeasLineByTimestamp overloads differ only in the key
		// type. Passing a long or a String picks a different plugin method.
		init();
		return plugin.getMeasLineByTimestamp(user, meas_tags, time_stamp);
	}

	/**
   * Finds the DataMeasLine row in the database, which is the next sampling interval backwards the timestamp
   *
   * @param user User of the logged in system
   * @param meas_tag_id The filter datameastag storage_id which is used for finding all posible timestamp
   * @param time_stamp The timestamp, which represents a point in time
   * @return DataMeasLine as the next sampling interval backwards from the timestamp
   */
	public static DataMeasLine getMeasLineByTimestamp(IUser user, long meas_tag_id, DataTime time_stamp) {
		init();
		return plugin.getMeasLineByTimestamp(user, meas_tag_id, time_stamp);
	}

	/**
   * Finds the DataMeasLine row in the database, which is the next sampling interval backwards the timestamp
   *
   * @param user User of the logged in system
   * @param meter_number Number of the meter
   * @param time_stamp The timestamp, which represents a point in time
   * @return DataMeasLine as the next sampling interval backwards from the timestamp
   */
 public static DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number, DataTime time_stamp) {
		init();
		return plugin.getMeasLineByTimestamp(user, meter_number, time_stamp);
	}

 /**
  * Finds the DataMeasLine row in the database, which is the next sampling interval backwards the timestamp
  *
  * @param user User of the logged in system
  * @param meter_number Number of the meter
  * @param time_stamp The timestamp, which represents a point in time
  * @param operator between < and >
  * @param sortField the timestamp from mline table or ls_stamp like the endtime of mline entry
  * @return DataMeasLine as the next sampling interval backwards from the timestamp
  */
	public static DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number, DataTime time_stamp, String operator, DataSQLField sortField) {
			init();
			// The operator and sortField are passed through unchanged; the comparison they
			// describe is applied by the plugin.
			return plugin.getMeasLineByTimestamp(user, meter_number, time_stamp, operator, sortField);
		}

  /**
   * This method gives back a list of metaInfo objects, which are related to the given parameter object
   *
   * @param user		User of the logged in System
   * @param key		From this object the related metainfo list is returned
   * @return			IDataList filled with metainfo objects
   */
	public static IDataList getMetaInfoTag(IUser user, IDataMetaInfo key) {
		// The getMetaInfoTag overloads dispatch on the declared type of key, so an IDataMetaInfo
		// variable that holds a DataMeasTag still calls this overload.
		init();
		return plugin.getMetaInfoTag(user, key);
	}

  /**
   * This method returns the metainfo object related to a DataMeastag
   *
   * @param user		User of the logged in System
   * @param key	    From this conncetion object the metatag is returned
   * @return    the metainfo object related to this DataMeastag
   */
	public static IDataList getMetaInfoTag(IUser user, DataMeasTag key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}

  /**
   * This method returns the metainfo object related to a DataMeasVal
   *
   * @param user		User of the logged in System
   * @param key	    From this object the metatag is returned
   * @return    the metainfo object related to this DataMeasVal
   */
	public static IDataList getMetaInfoTag(IUser user, DataMeasVal key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}
	
  /**
   * This method returns the metainfo objects related to a metainfo object
   *
   * @param user		User of the logged in System
   * @param key	    From this metainfo table object the related metainfo objects are returned
   * @param table
   * @return    the related metainfo objects
  */
	public static IDataList getMetaInfoTag(IUser user, IDataMetaInfo key, String table) {
		init();
		return plugin.getMetaInfoTag(user, key, table);
	}
	
  /**
   * This method returns the metainfo objects related to a list of DataMeastags
   *
   * @param user		User of the logged in System
   * @param meas_tags	    From these meastags the metatags are returned
   * @param metainfo_table
   * @return    the metainfo objects related to these DataMeastags
   */
	public static IDataList getMetaInfoTag(IUser user, IDataList meas_tags, String metainfo_table) {
		// An IDataList and an IDataMeasTagTable argument select different overloads even for the
		// same table name.
		init();
		return plugin.getMetaInfoTag(user, meas_tags, metainfo_table);
	}

  public static IDataList getMetaInfoTag(IUser user, IDataMeasTagTable mtTab, String metainfo_table) {
		init();
		return plugin.getMetaInfoTag(user, mtTab, metainfo_table);
	}

  /**
   *
   * @param user      Logged user
   * @param key       the filter data conditions, which should be fulfilled. Normaly the parts of meter_points
   * @param metainfo_table  The table to search all matching meastags
   */

  public static IDataList getMetaInfoTag(IUser user, DataSQLFilterWrapper key, String metainfo_table) {
		init();
		return plugin.getMetaInfoTag(user, key, metainfo_table);
	}

  public static IDataList getMetaInfoRef(IUser user, DataMeterPoint key) {
		init();
		return plugin.getMetaInfoRef(user, key);
	}

  /**
   * This method loads and returns references to metainfo objects related to the selection objects
   *
   * @param selection 	 Selection with all metainfo objects
   * @param meta_table     Name of the metainfo table like meter
   * @return       IDataList with metainfo objects
   */

  public static IDataList getMetaInfoRef(DataMeasTagSelection selection, String meta_table) {
		init();
		return plugin.getMetaInfoRef(selection, meta_table);
	}


	public static IDataList getMetaInfoRefOrdered(IDataMetaInfo parent, String meta_table, String order_table) {
		init();
		return plugin.getMetaInfoRefOrdered(parent, meta_table, order_table);
	}

  /**
	 * Creates a measTag summary out of list of meastags
	 * @param user User of the logged in system
	 * @param meas_taglist
	 * @return measTag sum object
	 */
	public static DataMeasTag getMeasTagSum(IUser user, IDataList meas_taglist) {
		init();
		return plugin.getMeasTagSum(user, meas_taglist);
	}

	public static IDataList getMeterNumbers(IUser user) {
		init();
		return plugin.getMeterNumbers(user);
	}

	public static IDataList getMeasTagSemantics(IUser user, String meter_number) {
		init();
		return plugin.getMeasTagSemantics(user, meter_number);
	}

	public static DataBoolean findByUnique(IDataMetaInfo meta_info) {
		init();
		return plugin.findByUnique(meta_info);
	}

	public static boolean fillOutMetainfo(IDataMetaInfo meta_info) {
		init();
		return plugin.fillOutMetainfo(meta_info);
	}

	public static HashSet<String> getStringValuesForDBField(String table, String field) {
		init();
		return plugin.getStringValuesForDBField(table, field);
	}


	public static IDataList getMetainfoOrdered(IDataMetaInfo parent, String meta_table, String order_table) {
		init();
		return plugin.getMetainfoOrdered(parent, meta_table, order_table);
	}

	public static boolean checkMetaInfo(IDataList metainfo, ITableDescription desc) {
		init();
		return plugin.checkMetaInfo(metainfo, desc);
	}

	public static boolean isValidStorageId(long storage_id) {
		init();
		return plugin.isValidStorageId(storage_id);
	}

	/**
	 * The distinct flag and field name go to the plugin as given; the count is returned as a long.
	 */
	public static long getMetainfoCount(DataMeasTagSelection selection, String meta_table, String meta_field, boolean distinct) {
		init();
		return plugin.getMetainfoCount(selection, meta_table, meta_field, distinct);
	}

  public static IDataList getMetainfo(DataMeasTagSelection selection, String meta_table) {
		init();
		return plugin.getMetainfo(selection, meta_table);
	}

	public static IDataList getMetainfoBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering) {
		init();
		return plugin.getMetainfoBySelectionOrdered(selection, meta_table, ordering);
	}

	public static IDataList getMetainfoRefBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering) {
		init();
		return plugin.getMetainfoRefBySelectionOrdered(selection, meta_table, ordering);
	}

  public static IDataList getTableRelation(DataMeasTagSelection selection, String metainfo_table) {
		init();
		return plugin.getTableRelation(selection, metainfo_table);
	}

	public static HashSet<String> getAvailableSemantics() {
		init();
		return plugin.getAvailableSemantics();
	}

  public static IDataList getTableRelation(DataMeasTagSelection meter_selection, DataMeasTagSelection metainfo_selection, String metainfo_type) {
		init();
		return plugin.getTableRelation(meter_selection, metainfo_selection, metainfo_type);
	}

	public static boolean equalMetaInfo(IUser user, IDataMetaInfo obj1, IDataMetaInfo obj2) {
		init();
		return plugin.equalMetaInfo(user, obj1, obj2);
	}

  public static IDataList getQuery(DataSQLQuery sqlCommand, String targettable_name) {
		init();
		return plugin.getQuery(sqlCommand, targettable_name);
	}

	/**
	 * The statement is handed to the plugin as is; this class does not close it.
	 */
	public static IDataList getQuery(PreparedStatement stmt, String targettable_name) {
		init();
  		return plugin.getQuery(stmt, targettable_name);
	}

    /**
     * Returns the plugin's single result for the statement.
     */
    public static IData getQueryFirst(PreparedStatement stmt, String targettable_name) {
		init();
		return plugin.getQueryFirst(stmt, targettable_name);
	}

	public static long getCountQuery(String table, String field, DataSQLFilterWrapper filter, boolean distinct) {
			init();
		    return plugin.getCountQuery(table, field, filter, distinct);
	}

  /**
   * This is the only method here that declares a checked exception; it passes the plugin's
   * exception on to the caller.
   */
  public static IData getDataDBValue(Object dbValue, String datatype, ITableDescription desc) throws Exception {
		init();
		return plugin.getDataDBValue(dbValue, datatype, desc);
	}

  public static HashMap<String, ITableDescription> getTableDescriptions() {
		init();
		return plugin.getTableDescriptions();
	}

  public static ITableDescription getTableDescription(String tablename) {
		init();
		return plugin.getTableDescription(tablename);
	}

  public static ITableDescription getTableDescription(long storage_id) {
		init();
		return plugin.getTableDescription(storage_id);
	}

  public static IDataList getSubMeters(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getSubMeters(user, key);
	}

  public static IDataList getParentMeter(IUser user, IDataMetaInfo key) {
		init();
		return plugin.getParentMeter(user, key);
	}

}
