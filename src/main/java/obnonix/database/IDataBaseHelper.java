/*
 * A combined read and write surface over measurement data: tags, meter points, values, lines and
 * meta info, along with users, groups, activity logs and raw SQL queries. Many lookups take the
 * requesting IUser first and come as overloads keyed by the kind of object passed in.
 * Single-object overloads return the concrete type, while list overloads return IDataList. It
 * repeats the store and delete signatures that IDataBaseStore declares, and many reads repeat
 * IMeasureBase signatures. Writes report their outcome as a boolean.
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

import java.sql.PreparedStatement;
import java.sql.Time;
import java.util.HashSet;
import java.util.Set;

public interface IDataBaseHelper {
    
	/**
	 * The HashSet result holds each semantic string at most once.
	 */
	HashSet<String> getAllPossibleSemantics(IUser user);
	
	/**
	 * The getMeasTag overloads differ by key: meta info or a meter point yield an IDataList, while
	 * a measurement value or an id plus semantic yield one DataMeasTag.
	 */
	IDataList getMeasTag(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasTag(IUser user, DataMeterPoint meterPoint);
	
	DataMeasTag getMeasTag(IUser user, DataMeasVal measVal);
	
	DataMeasTag getMeasTag(IUser user, long measTagId, String semantic);
	
	IDataList getVirtualConnections(IUser user, DataVirtualMeasTag vMeasTag);
	
	/**
	 * getMeterPoint returns a list for meta info, but a single DataMeterPoint for a tag, meter
	 * meta info or measurement value.
	 */
	IDataList getMeterPoint(IUser user, IDataMetaInfo metaInfo);
	
	DataMeterPoint getMeterPoint(IUser user, DataMeasTag measTag);
	
	DataMeterPoint getMeterPoint(IUser user, DataMetaInfoMeter metaInfoMeter);
	
	DataMeterPoint getMeterPoint(IUser user, DataMeasVal measVal);
	
	/**
	 * Batch variants take an IDataList of meta infos, tags or values instead of one object, and
	 * return an IDataList.
	 */
	IDataList getMeterPointForMetainfos(IUser user, IDataList metaInfos);
	
	IDataList getMeterPointForMeastags(IUser user, IDataList measTags);
	
	IDataList getMeterPointForMeasval(IUser user, IDataList measval);
	
	/**
	 * Returns an IDataMeasTagTable, whose semantic_id and norm_unit accessors carry the same two
	 * values the String overload below takes as arguments.
	 */
	IDataMeasTagTable getTargetMeasTagAll(IUser user, DataVirtualConnectionTable vConnectionTable);
	
	IDataMeasTagTable getTargetMeasTagAll(IUser user, String semantic_id, String norm_unit); 
	
	DataVirtualMeasTag getVirtualMeasTag(IUser user, DataVirtualConnectionTable vConnectionTable);
	
	IDataList getMeasTagAll(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasVal(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasVal(IUser user, DataMeasTag measTag);
	
	IDataList getMeasVal(IUser user, DataMeasLine measLine);
	
	/**
	 * The caller names the class as a String and gets back the base IData type, so it must cast to
	 * the concrete class itself.
	 */
	IData getDataBySid(IUser user, long storageId, String className);
	
	/**
	 * The getMeasLineByTimestamp overloads pick the measurement source by value list, tag id or
	 * value class name, and all take a DataTime.
	 */
	DataMeasLine getMeasLineByTimestamp(IUser user, IDataList measval, DataTime timestamp);
	
	DataMeasLine getMeasLineByTimestamp(IUser user, long tagId, DataTime timestamp);
	
	DataMeasLine getMeasLineByTimestamp(IUser user, String measValClass, DataTime timestamp);
	
	/**
	 * The widest overload, which adds a value name and a DataSQLField next to the class name and
	 * time.
	 */
	DataMeasLine getMeasLineByTimestamp(IUser user, String measValClass, DataTime timestamp, String valueName, DataSQLField field);
        
        IDataList getMetaInfoTag(IUser user, IDataMetaInfo metaInfoTag);
	
	IDataList getMetaInfoTag(IUser user, DataMeasTag measTag);
	
	IDataList getMetaInfoTag(IUser user, DataMeterPoint meterPoint);
	
	IDataList getMetaInfoTag(IUser user, DataMeasVal measVal);
	
	/**
	 * These overloads narrow meta info tags by a semantic_id string across a single meta info, a
	 * meter point list, a tag table or an SQL filter group.
	 */
	IDataList getMetaInfoTag(IUser user, IDataMetaInfo metaInfo, String semantic_id);
	
	IDataList getMetaInfoTag(IUser user, IDataList meterPoints, String semantic_id);
	
	IDataList getMetaInfoTag(IUser user, IDataMeasTagTable measTagTable, String semantic_id);
	
	IDataList getMetaInfoTag(IUser user, DataSQLFilterWrapper filterSetGroup, String semantic_id);
	
	IDataList getMetaInfoRef(IUser user, DataMeterPoint meterPoint);
	
	/**
	 * These selection-based reads, up to getTableRelation, take no IUser argument.
	 */
	IDataList getMetaInfoRef(DataMeasTagSelection selection, String tagclass);
	
	IDataList getMetaInfoRefOrdered(IDataMetaInfo metaInfoTag, String postitionColName, String positionColName);
	
	IDataList getTableRelation(DataMeasTagSelection selection, String className);
	
	IDataList getTableRelation(DataMeasTagSelection superSelection, DataMeasTagSelection subSelection, String className);
	
	IDataList getUnassignedMeta(IUser user, String typeTableName, String typeSpecificTableName);
	
	IDataList getAssignedMeta(IUser user, String typeTableName, String typeSpecificTableName);
	
	DataMeasTag getMeasTagSum(IUser user, IDataList measTags);
	
	/**
	 * Answers with a DataBoolean wrapper rather than a primitive boolean.
	 */
	DataBoolean findByUnique(IDataMetaInfo unique);
	
	boolean fillOutMetainfo(IDataMetaInfo fillOut);
	
	boolean positionMeter(IDataMetaInfo rootNode, IDataMetaInfo stnd, int level);
	
	boolean positionMeters(String className, String parentMeterClass, DataNodeList reposition);
        
        boolean updateRelation(IDataRelationTable relation);
        
        IDataList getMetainfoOrdered(IDataMetaInfo metaInfo, String positionColumnName, String levelColName);
	
	IDataList getMeterNumbers(IUser user);
	
	IDataList getMeasTagSemantics(IUser user, String metaInfo);
	
	boolean checkMetaInfo(IDataList metaInfo, ITableDescription measTagDescription);
	
	boolean isValidStorageId(long postion);
    
	boolean store(IData data);
	
	boolean storeMeasTag(DataMeasTag tag);
	
	boolean storeVMeasTag(DataVirtualMeasTag vTag);
	
	boolean storeVConnection(DataVirtualConnectionTable vConnection);
	
	boolean storeMeasLine(DataMeasLine line);
	
	boolean storeMeterPoint(DataMeterPoint point);
        
        boolean storeTableUser(DataTableUser user);
        
        boolean storeTableUserGroup(DataTableUserGroup userGroup);
        
        boolean storeTableActivityLog(DataTableActivityLog activityLog);
	
	boolean storeComment(DataCommentTable comment);
	
	/**
	 * Of the store methods, only storeMeasVal takes a boolean switch, ignoreTimes.
	 */
	boolean storeMeasVal(DataMeasVal data, boolean ignoreTimes);
	
	boolean storeMetaInfo(IDataMetaInfo metaInfo);
	
	boolean syncMeterPoints(IDataList dataList);
        
	boolean deleteObject(IData data);
	
	boolean deleteMeasDataOfDate(DataMetaInfoMeter meterPoint, Time date, String semantic_id); 
	
	/**
	 * Comment and flag lists are stored against a storage_id that is passed separately from the
	 * list.
	 */
	boolean storeComments(DataCommentList comments, long storage_id);
	
	boolean storeFlags(DataFlagList flags, long storage_id);
	
	/**
	 * The count counterpart of the selection-based metainfo reads, returning a long and taking a
	 * distinct switch.
	 */
	long getMetainfoCount(DataMeasTagSelection metaInfoTags, String positionColumnName, String regionColName, boolean distinct);
	
	IDataList getMetainfo(DataMeasTagSelection metaInfoTags, String positionColumnName);
	
	IDataList getMetainfoBySelectionOrdered(DataMeasTagSelection metaInfoTags, String positionColumnName, DataNodeList selectedColumnNames);
	
	IDataList getMetainfoRefBySelectionOrdered(DataMeasTagSelection metaInfoRef, String positionColumnName, DataNodeList selectedColumnNames);
	
	/**
	 * A paged query in which page and countPerPage are longs, distinctObjects is a raw Set, and
	 * column names, filters and filter values each arrive as an IDataList.
	 */
	IDataList getMetatablequery(DataMeasTagSelection metaInfoTags, Set distinctObjects, IDataList columnNames, IDataList filterSet, IDataList filterValues, String positionColumnName, long page, long countPerPage, boolean distinct);
	
	IDataList getMetafieldList(DataMeasTagSelection metaInfoTags, String tableName, String alias, Set distinctNames, boolean uniqueValues, boolean intFilter);
	
	IDataList getPositionedMetafieldList(DataMeasTagSelection selection, String tableName, String levelName, IDataList fields);
	
	/**
	 * The only method in this interface that declares a checked exception, so every caller has to
	 * catch or rethrow Exception.
	 */
	IData getDataDBValue(Object value, String colName, ITableDescription tableDescription) throws Exception;
	
	HashSet<String> getStringValuesForDBField(String tableName, String colName);
	
	HashSet<String> getAvailableSemantics();
	
	boolean equalMetaInfo(IUser user, IDataMetaInfo orig, IDataMetaInfo compareTo);
        
        /**
         * getQuery takes either a DataSQLQuery or a PreparedStatement together with a data class
         * name, and getQueryFirst returns one IData instead of a list.
         */
        IDataList getQuery(DataSQLQuery sqlQuery, String databaseClass);
        
        IDataList getQuery(PreparedStatement ps, String databaseClass);
	
        IData getQueryFirst(PreparedStatement ps, String databaseClass);
        
        /**
         * Returns a long count built from a key name, a table name and a filter wrapper, with a
         * distinct switch.
         */
        long getCountQuery(String primaryKeyName, String tableName, DataSQLFilterWrapper whereFilterSet, boolean distinct);
        
	IDataList getMetaTree(IUser user, IDataBaseQuery query);
	
	IDataList getSubMeters(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getParentMeter(IUser user, IDataMetaInfo metaInfo);
        
        /**
         * User lookups: a user by login string, a group by its long id, and parameterless lists of
         * both.
         */
        DataTableUser getUserByName(String login);
        
        DataTableUserGroup getUserGroupByID(long usergroup_id);
        
        IDataList getUsers();
        
        IDataList getUserGroups();
        
        boolean updateConsecutiveMeasValsWithDelta(String sourceMeasValTable, Time newStartTime, DataMeterPoint meterPoint, double deltaTime);
        
        /**
         * The only method here that takes a language argument, alongside a filter tree, a semantic
         * name and a table identifier.
         */
        IDataList getFilteredData(DataProxyTree filterTree, String semanticName, String language, String selectedTableIdentifier);
	
}
