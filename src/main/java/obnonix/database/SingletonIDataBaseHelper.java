/*
 * Gives the rest of the program static access to a database helper plugin by forwarding each call
 * to a single IDataBaseHelper instance held in a static field. The instance is first looked up
 * through PluginMngr by the loader singleton's constructor while the class initialises. Later
 * lookups happen lazily in init whenever the field is null. The loader registers itself with
 * PluginMngr for re-initialisation, so reInit clears the field and the next forwarding call
 * fetches the plugin again. Every static method except isAvailable runs init before it delegates,
 * and returns the plugin's result unchanged, with no checks, caching or conversion of its own.
 */
package obnonix.database;

import obnonix.access.IUser;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.PreparedStatement;
import java.sql.Time;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements ISingletonReInit only so that PluginMngr can call reInit on the loader instance; all
 * public operations are static.
 */
public class SingletonIDataBaseHelper implements ISingletonReInit {

	/**
	 * Read by every static method. It is null before the first lookup, after reInit, or when a
	 * lookup yields null. It is declared before loader and has no initializer, so the value
	 * assigned by loader's constructor during class initialisation is the one that stands.
	 */
	static IDataBaseHelper plugin;
	/**
	 * Created during class initialisation, so the first use of any static method registers the
	 * re-init hook and performs the initial lookup; nothing in this class reads the field
	 * afterwards.
	 */
	static SingletonIDataBaseHelper loader = new SingletonIDataBaseHelper();

	/**
	 * Reached through the registration made in the constructor. It only drops the reference and
	 * defers the new lookup to the next init call, so isAvailable reports false in between.
	 */
	public void reInit() {
		plugin = null;
	}

	/**
	 * Queries PluginMngr only while the field is null, so repeated calls cost one null check. If
	 * the lookup yields null, the field stays null and the caller's following delegate call throws
	 * NullPointerException.
	 */
	static void init() {
		if (plugin == null) {
			plugin = (IDataBaseHelper)PluginMngr.getPlugin(IDataBaseHelper.class);
		}
	}

	/**
	 * Reports only whether a plugin is currently held, and does not call init. For example, after
	 * reInit it returns false; once getUsers has run init and the lookup found a plugin, it
	 * returns true.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Package-private and run once, for loader. It registers the hook and then fetches the plugin
	 * eagerly, so when that lookup succeeds, init skips it on the first static call.
	 */
	SingletonIDataBaseHelper() {
		PluginMngr.registerReInit(this);
		plugin = (IDataBaseHelper)PluginMngr.getPlugin(IDataBaseHelper.class);
	}

	/**
	 * In this and every method below, init must run before the delegate call, because reInit may
	 * have cleared plugin since the last call.
	 */
	public static HashSet<String> getAllPossibleSemantics(final IUser user) {
		init();
		return plugin.getAllPossibleSemantics(user);
	}

	/**
	 * The four getMeasTag overloads are chosen at compile time by the declared type of the key.
	 * The metainfo and meter point forms return lists, while the measured value form and the meter
	 * point id plus semantic id form each return one DataMeasTag.
	 */
	public static IDataList getMeasTag(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getMeasTag(user, key);
	}

	public static IDataList getMeasTag(final IUser user, final DataMeterPoint key) {
		init();
		return plugin.getMeasTag(user, key);
	}

	public static DataMeasTag getMeasTag(final IUser user, final DataMeasVal key) {
		init();
		return plugin.getMeasTag(user, key);
	}

	public static DataMeasTag getMeasTag(final IUser user, final long meter_point_id, final String semantic_id) {
		init();
		return plugin.getMeasTag(user, meter_point_id, semantic_id);
	}

	public static IDataList getVirtualConnections(final IUser user, final DataVirtualMeasTag key) {
		init();
		return plugin.getVirtualConnections(user, key);
	}

	/**
	 * Only the IDataMetaInfo form returns a list; the DataMeasTag, DataMetaInfoMeter and
	 * DataMeasVal overloads below each return one DataMeterPoint.
	 */
	public static IDataList getMeterPoint(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

	public static DataMeterPoint getMeterPoint(final IUser user, final DataMeasTag key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

	public static DataMeterPoint getMeterPoint(final IUser user, final DataMetaInfoMeter key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

	public static DataMeterPoint getMeterPoint(final IUser user, final DataMeasVal key) {
		init();
		return plugin.getMeterPoint(user, key);
	}

	/**
	 * The three list-keyed forms pass the whole key list to the plugin in one call, rather than
	 * looping over the single-key overloads in this class.
	 */
	public static IDataList getMeterPointForMetainfos(final IUser user, final IDataList key) {
		init();
		return plugin.getMeterPointForMetainfos(user, key);
	}

	public static IDataList getMeterPointForMeastags(final IUser user, final IDataList key) {
		init();
		return plugin.getMeterPointForMeastags(user, key);
	}

	public static IDataList getMeterPointForMeasval(final IUser user, final IDataList key) {
		init();
		return plugin.getMeterPointForMeasval(user, key);
	}

	/**
	 * Both forms return an IDataMeasTagTable. One is keyed by a virtual connection table, the
	 * other by meter number and semantic id strings, which are passed unchanged.
	 */
	public static IDataMeasTagTable getTargetMeasTagAll(final IUser user, final DataVirtualConnectionTable key) {
		init();
		return plugin.getTargetMeasTagAll(user, key);
	}

	public static IDataMeasTagTable getTargetMeasTagAll(final IUser user, final String meter_number, final String semantic_id) {
		init();
		return plugin.getTargetMeasTagAll(user, meter_number, semantic_id);
	}

	public static DataVirtualMeasTag getVirtualMeasTag(final IUser user, final DataVirtualConnectionTable key) {
		init();
		return plugin.getVirtualMeasTag(user, key);
	}

	public static IDataList getMeasTagAll(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getMeasTagAll(user, key);
	}

	public static IDataList getMeasVal(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getMeasVal(user, key);
	}

	public static IDataList getMeasVal(final IUser user, final DataMeasTag key) {
		init();
		return plugin.getMeasVal(user, key);
	}

	public static IDataList getMeasVal(final IUser user, final DataMeasLine key) {
		init();
		return plugin.getMeasVal(user, key);
	}

	/**
	 * The declared return type is only IData, so a caller that needs a concrete type must cast the
	 * result.
	 */
	public static IData getDataBySid(final IUser user, final long storage_id, final String table) {
		init();
		return plugin.getDataBySid(user, storage_id, table);
	}

	/**
	 * The four overloads select the measurement line by a tag list, a single tag id or a meter
	 * number. The longest form also passes an operator string and a sort field to the plugin
	 * unchanged.
	 */
	public static DataMeasLine getMeasLineByTimestamp(final IUser user, final IDataList meas_tags, final DataTime time_stamp) {
		init();
		return plugin.getMeasLineByTimestamp(user, meas_tags, time_stamp);
	}

	public static DataMeasLine getMeasLineByTimestamp(final IUser user, final long meas_tag_id, final DataTime time_stamp) {
		init();
		return plugin.getMeasLineByTimestamp(user, meas_tag_id, time_stamp);
	}
	
	public static DataMeasLine getMeasLineByTimestamp(final IUser user, final String meter_number, final DataTime time_stamp) {
		init();
		return plugin.getMeasLineByTimestamp(user, meter_number, time_stamp);
	}

	public static DataMeasLine getMeasLineByTimestamp(final IUser user, final String meter_number, final DataTime time_stamp, final String operator, final DataSQLField sortField) {
		init();
		return plugin.getMeasLineByTimestamp(user, meter_number, time_stamp, operator, sortField);
	}

	public static IDataList getMetaInfoTag(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}

	public static IDataList getMetaInfoTag(final IUser user, final DataMeasTag key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}

	public static IDataList getMetaInfoTag(final IUser user, final DataMeterPoint key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}

	public static IDataList getMetaInfoTag(final IUser user, final DataMeasVal key) {
		init();
		return plugin.getMetaInfoTag(user, key);
	}

	/**
	 * The three-argument getMetaInfoTag forms add a table name. Their key may be a metainfo
	 * object, a list of measurement tags, an IDataMeasTagTable or a filter wrapper.
	 */
	public static IDataList getMetaInfoTag(final IUser user, final IDataMetaInfo key, final String table) {
		init();
		return plugin.getMetaInfoTag(user, key, table);
	}

	public static IDataList getMetaInfoTag(final IUser user, final IDataList meas_tags, final String table) {
		init();
		return plugin.getMetaInfoTag(user, meas_tags, table);
	}

	public static IDataList getMetaInfoTag(final IUser user, final IDataMeasTagTable key, final String table) {
		init();
		return plugin.getMetaInfoTag(user, key, table);
	}

	public static IDataList getMetaInfoTag(final IUser user, final DataSQLFilterWrapper filter, final String table) {
		init();
		return plugin.getMetaInfoTag(user, filter, table);
	}

	public static IDataList getMetaInfoRef(final IUser user, final DataMeterPoint key) {
		init();
		return plugin.getMetaInfoRef(user, key);
	}

	/**
	 * This and the other selection-based queries take no IUser, so no user reaches the plugin for
	 * these calls.
	 */
	public static IDataList getMetaInfoRef(final DataMeasTagSelection selection, final String meta_table) {
		init();
		return plugin.getMetaInfoRef(selection, meta_table);
	}

	public static IDataList getMetaInfoRefOrdered(final IDataMetaInfo parent, final String meta_table, final String order_table) {
		init();
		return plugin.getMetaInfoRefOrdered(parent, meta_table, order_table);
	}

	public static IDataList getTableRelation(final DataMeasTagSelection selection, final String metainfo_table) {
		init();
		return plugin.getTableRelation(selection, metainfo_table);
	}

	public static IDataList getTableRelation(final DataMeasTagSelection meter_selection, final DataMeasTagSelection metainfo_selection, final String metainfo_type) {
		init();
		return plugin.getTableRelation(meter_selection, metainfo_selection, metainfo_type);
	}

	/**
	 * The unassigned and assigned variants take the same three arguments and differ only in which
	 * plugin method receives them.
	 */
	public static IDataList getUnassignedMeta(final IUser user, final String meta_table, final String assigned_table) {
		init();
		return plugin.getUnassignedMeta(user, meta_table, assigned_table);
	}

	public static IDataList getAssignedMeta(final IUser user, final String meta_table, final String assigned_table) {
		init();
		return plugin.getAssignedMeta(user, meta_table, assigned_table);
	}

	public static DataMeasTag getMeasTagSum(final IUser user, final IDataList key) {
		init();
		return plugin.getMeasTagSum(user, key);
	}

	/**
	 * Returns a DataBoolean wrapper instead of the primitive boolean that the neighbouring methods
	 * return.
	 */
	public static DataBoolean findByUnique(final IDataMetaInfo meta_info) {
		init();
		return plugin.findByUnique(meta_info);
	}

	public static boolean fillOutMetainfo(final IDataMetaInfo meta_info) {
		init();
		return plugin.fillOutMetainfo(meta_info);
	}

	/**
	 * position is forwarded as an int without any range check in this layer.
	 */
	public static boolean positionMeter(final IDataMetaInfo metainfo_table, final IDataMetaInfo meter, final int position) {
		init();
		return plugin.positionMeter(metainfo_table, meter, position);
	}

	public static boolean positionMeters(final String parent_table, final String to_pos_table, final DataNodeList values) {
		init();
		return plugin.positionMeters(parent_table, to_pos_table, values);
	}

	/**
	 * Returns the plugin's boolean as is; this class adds no rollback or retry when the result is
	 * false.
	 */
	public static boolean updateRelation(final IDataRelationTable relationTable) {
		init();
		return plugin.updateRelation(relationTable);
	}

	public static IDataList getMetainfoOrdered(final IDataMetaInfo parent, final String meta_table, final String order_table) {
		init();
		return plugin.getMetainfoOrdered(parent, meta_table, order_table);
	}

	public static IDataList getMeterNumbers(final IUser user) {
		init();
		return plugin.getMeterNumbers(user);
	}

	public static IDataList getMeasTagSemantics(final IUser user, final String meter_number) {
		init();
		return plugin.getMeasTagSemantics(user, meter_number);
	}

	public static boolean checkMetaInfo(final IDataList metainfo, final ITableDescription desc) {
		init();
		return plugin.checkMetaInfo(metainfo, desc);
	}

	public static boolean isValidStorageId(final long storage_id) {
		init();
		return plugin.isValidStorageId(storage_id);
	}

	/**
	 * Like every store method below, it returns the plugin's boolean untouched and never throws on
	 * a false result.
	 */
	public static boolean store(final IData data) {
		init();
		return plugin.store(data);
	}

	public static boolean storeMeasTag(final DataMeasTag measTag) {
		init();
		return plugin.storeMeasTag(measTag);
	}

	public static boolean storeVMeasTag(final DataVirtualMeasTag measTag) {
		init();
		return plugin.storeVMeasTag(measTag);
	}

	public static boolean storeVConnection(final DataVirtualConnectionTable virConn) {
		init();
		return plugin.storeVConnection(virConn);
	}

	public static boolean storeMeasLine(final DataMeasLine measLine) {
		init();
		return plugin.storeMeasLine(measLine);
	}

	public static boolean storeMeterPoint(final DataMeterPoint meterPoint) {
		init();
		return plugin.storeMeterPoint(meterPoint);
	}

	public static boolean storeTableUser(final DataTableUser user) {
		init();
		return plugin.storeTableUser(user);
	}

	public static boolean storeTableUserGroup(final DataTableUserGroup user) {
		init();
		return plugin.storeTableUserGroup(user);
	}

	public static boolean storeTableActivityLog(final DataTableActivityLog act_log) {
		init();
		return plugin.storeTableActivityLog(act_log);
	}

	public static boolean storeComment(final DataCommentTable comment) {
		init();
		return plugin.storeComment(comment);
	}

	/**
	 * updateExistWithoutStorage is forwarded untouched; any effect it has is decided inside the
	 * plugin.
	 */
	public static boolean storeMeasVal(final DataMeasVal measVal, final boolean updateExistWithoutStorage) {
		init();
		return plugin.storeMeasVal(measVal, updateExistWithoutStorage);
	}

	public static boolean storeMetaInfo(final IDataMetaInfo metaInfo) {
		init();
		return plugin.storeMetaInfo(metaInfo);
	}

	public static boolean syncMeterPoints(final IDataList meterPoints) {
		init();
		return plugin.syncMeterPoints(meterPoints);
	}

	/**
	 * Takes any IData, so the concrete type of the object decides what the plugin deletes, not the
	 * overload chosen here.
	 */
	public static boolean deleteObject(final IData data) {
		init();
		return plugin.deleteObject(data);
	}

	/**
	 * Takes a java.sql.Time rather than the DataTime used by the lookups above; both it and the
	 * operator string pass through unchanged.
	 */
	public static boolean deleteMeasDataOfDate(final DataMetaInfoMeter meter, final Time timestamp, final String operator) {
		init();
		return plugin.deleteMeasDataOfDate(meter, timestamp, operator);
	}

	/**
	 * A single target_id is passed together with the whole list, for both comments and flags.
	 */
	public static boolean storeComments(final DataCommentList comments, final long target_id) {
		init();
		return plugin.storeComments(comments, target_id);
	}

	public static boolean storeFlags(final DataFlagList flags, final long target_id) {
		init();
		return plugin.storeFlags(flags, target_id);
	}

	/**
	 * The count comes back as a long, and the distinct flag is passed straight to the plugin.
	 */
	public static long getMetainfoCount(final DataMeasTagSelection selection, final String meta_table, final String meta_field, final boolean distinct) {
		init();
		return plugin.getMetainfoCount(selection, meta_table, meta_field, distinct);
	}

	public static IDataList getMetainfo(final DataMeasTagSelection selection, final String meta_table) {
		init();
		return plugin.getMetainfo(selection, meta_table);
	}

	public static IDataList getMetainfoBySelectionOrdered(final DataMeasTagSelection selection, final String meta_table, final DataNodeList ordering) {
		init();
		return plugin.getMetainfoBySelectionOrdered(selection, meta_table, ordering);
	}

	public static IDataList getMetainfoRefBySelectionOrdered(final DataMeasTagSelection selection, final String meta_table, final DataNodeList ordering) {
		init();
		return plugin.getMetainfoRefBySelectionOrdered(selection, meta_table, ordering);
	}

	/**
	 * All nine arguments, including the raw Set of tables, go to the plugin unchanged. No paging
	 * bounds are checked here, so offset 20 with limit 10 reaches the plugin as exactly those two
	 * numbers.
	 */
	public static IDataList getMetatablequery(final DataMeasTagSelection selection, final Set tables, final IDataList fields, final IDataList ordering, final IDataList groupby, final String main_table, final long offset, final long limit, final boolean distinct) {
		init();
		return plugin.getMetatablequery(selection, tables, fields, ordering, groupby, main_table, offset, limit, distinct);
	}

	public static IDataList getMetafieldList(final DataMeasTagSelection selection, final String meta_table, final String meta_field, final Set add_field, final boolean distinct, final boolean order) {
		init();
		return plugin.getMetafieldList(selection, meta_table, meta_field, add_field, distinct, order);
	}

	/**
	 * Unlike the two ordered variants above, the ordering here comes from a table name rather than
	 * a DataNodeList.
	 */
	public static IDataList getPositionedMetafieldList(final DataMeasTagSelection selection, final String meta_table, final String order_table, final IDataList meta_fields) {
		init();
		return plugin.getPositionedMetafieldList(selection, meta_table, order_table, meta_fields);
	}

	/**
	 * The only method that declares throws Exception; whatever the plugin throws propagates to the
	 * caller without wrapping.
	 */
	public static IData getDataDBValue(final Object dbValue, final String field, final ITableDescription desc) throws Exception {
		init();
		return plugin.getDataDBValue(dbValue, field, desc);
	}

	/**
	 * The plugin's HashSet is returned without being copied in this layer, as are the sets from
	 * the two semantics methods.
	 */
	public static HashSet<String> getStringValuesForDBField(final String table, final String field) {
		init();
		return plugin.getStringValuesForDBField(table, field);
	}

	public static HashSet<String> getAvailableSemantics() {
		init();
		return plugin.getAvailableSemantics();
	}

	/**
	 * The comparison is delegated entirely to the plugin; this class does not first check whether
	 * the two references are identical or null.
	 */
	public static boolean equalMetaInfo(final IUser user, final IDataMetaInfo obj1, final IDataMetaInfo obj2) {
		init();
		return plugin.equalMetaInfo(user, obj1, obj2);
	}

	public static IDataList getQuery(final DataSQLQuery sqlCommand, final String table) {
		init();
		return plugin.getQuery(sqlCommand, table);
	}

	/**
	 * The statement is prepared by the caller; this class neither executes nor closes it itself.
	 * getQueryFirst below takes the same arguments but returns a single IData instead of a list.
	 */
	public static IDataList getQuery(final PreparedStatement stmt, final String table) {
		init();
		return plugin.getQuery(stmt, table);
	}

	public static IData getQueryFirst(final PreparedStatement stmt, final String table) {
		init();
		return plugin.getQueryFirst(stmt, table);
	}

	/**
	 * Returns the count as a long. The distinct flag and the filter wrapper are passed through
	 * unchanged.
	 */
	public static long getCountQuery(final String table, final String field, final DataSQLFilterWrapper filter, final boolean distinct) {
		init();
		return plugin.getCountQuery(table, field, filter, distinct);
	}

	public static IDataList getMetaTree(final IUser user, final IDataBaseQuery query) {
		init();
		return plugin.getMetaTree(user, query);
	}

	public static IDataList getSubMeters(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getSubMeters(user, key);
	}

	public static IDataList getParentMeter(final IUser user, final IDataMetaInfo key) {
		init();
		return plugin.getParentMeter(user, key);
	}

	/**
	 * The user and group lookups take no IUser, so they can run before any user object exists.
	 */
	public static DataTableUser getUserByName(final String username) {
		init();
		return plugin.getUserByName(username);
	}

	public static DataTableUserGroup getUserGroupByID(final long id) {
		init();
		return plugin.getUserGroupByID(id);
	}

	public static IDataList getUsers() {
		init();
		return plugin.getUsers();
	}

	public static IDataList getUserGroups() {
		init();
		return plugin.getUserGroups();
	}

	/**
	 * The semantic id, the Time bound, the meter point and the double delta are all forwarded
	 * unchanged; this layer does no arithmetic on delta.
	 */
	public static boolean updateConsecutiveMeasValsWithDelta(final String measValSematicID, final Time afterTimeStamp, final DataMeterPoint meterPoint, final double delta) {
		init();
		return plugin.updateConsecutiveMeasValsWithDelta(measValSematicID, afterTimeStamp, meterPoint, delta);
	}

	/**
	 * filterValue is passed as a plain string, with no escaping or trimming here.
	 */
	public static IDataList getFilteredData(final DataProxyTree parent_proxy, final String meta_table, final String meta_field, final String filterValue) {
		init();
		return plugin.getFilteredData(parent_proxy, meta_table, meta_field, filterValue);
	}

}
