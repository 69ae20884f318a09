/*
 * Lookups of measurement tags, meter points, values, lines and meta info, many of them taking an
 * IUser and overloaded by key type. It also offers query helpers and table descriptions. None of
 * its methods stores or deletes. Unlike IDataBaseHelper, it exposes table descriptions, including
 * a lookup by storage id.
 */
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

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.HashSet;

public interface IMeasureBase {
    
	/**
	 * The HashSet result holds each semantic string at most once.
	 */
	HashSet<String> getAllPossibleSemantics(IUser user);
	
	/**
	 * List overloads are keyed by meta info or meter point, while single-object overloads return
	 * DataMeasTag or DataMeterPoint.
	 */
	IDataList getMeasTag(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasTag(IUser user, DataMeterPoint meterPoint);
	
	/**
	 * The single-tag lookup by id and semantic string; the other single-tag overload, further
	 * down, keys on a DataMeasVal.
	 */
	DataMeasTag getMeasTag(IUser user, long measTagId, String semantic);
	
	IDataList getMeterPoint(IUser user, IDataMetaInfo metaInfo);
	
	DataMeterPoint getMeterPoint(IUser user, DataMeasTag measTag);
	
	DataMeterPoint getMeterPoint(IUser user, DataMetaInfoMeter metaInfoMeter);
	
	/**
	 * Batch variants take an IDataList of meta infos, values or tags.
	 */
	IDataList getMeterPointForMetainfos(IUser user, IDataList metaInfos);
	
	IDataList getMeterPointForMeasval(IUser user, IDataList measval);
	
	DataMeterPoint getMeterPoint(IUser user, DataMeasVal measVal);
	
	IDataList getMeterPointForMeastags(IUser user, IDataList measTags);
	
	DataMeasTag getMeasTag(IUser user, DataMeasVal measVal);
	
	IDataList getVirtualConnections(IUser user, DataVirtualMeasTag vMeasTag);
	
	/**
	 * Returns an IDataMeasTagTable; the String overload takes the semantic_id and norm_unit that
	 * this type exposes.
	 */
	IDataMeasTagTable getTargetMeasTagAll(IUser user, DataVirtualConnectionTable vConnectionTable);
	
	IDataMeasTagTable getTargetMeasTagAll(IUser user, String semantic_id, String norm_unit); 
	
	DataVirtualMeasTag getVirtualMeasTag(IUser user, DataVirtualConnectionTable vConnectionTable);
	
	IDataList getMeasTagAll(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasVal(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getMeasVal(IUser user, DataMeasTag measTag);
	
	IDataList getMeasVal(IUser user, DataMeasLine measLine);
	
	/**
	 * The caller names the class as a String and receives the IData base type.
	 */
	IData getDataBySid(IUser user, long storageId, String className);
	
	DataMeasLine getMeasLineByTimestamp(IUser user, IDataList measval, DataTime timestamp);
	
	DataMeasLine getMeasLineByTimestamp(IUser user, long tagId, DataTime timestamp);
	
	DataMeasLine getMeasLineByTimestamp(IUser user, String measValClass, DataTime timestamp);
	
	/**
	 * Adds a value name and a DataSQLField to the class-name overload.
	 */
	DataMeasLine getMeasLineByTimestamp(IUser user, String measValClass, DataTime timestamp, String valueName, DataSQLField field);
	
	IDataList getMetaInfoTag(IUser user, IDataMetaInfo metaInfoTag);
	
	IDataList getMetaInfoTag(IUser user, DataMeasTag measTag);
	
	IDataList getMetaInfoTag(IUser user, DataMeasVal measVal);
	
	/**
	 * The stringTag overloads take the same argument types as IDataBaseHelper's semantic_id
	 * overloads.
	 */
	IDataList getMetaInfoTag(IUser user, IDataMetaInfo metaInfoTag, String stringTag);
	
	IDataList getMetaInfoTag(IUser user, IDataList meterPoints, String stringTag);
	
	IDataList getMetaInfoTag(IUser user, IDataMeasTagTable measTagTable, String stringTag);
	
	IDataList getMetaInfoTag(IUser user, DataSQLFilterWrapper filterSetGroup, String stringTag);
	
	IDataList getMetaInfoRef(IUser user, DataMeterPoint meterPoint);
	
	/**
	 * These selection and meta-info reads take no IUser argument.
	 */
	IDataList getMetaInfoRef(DataMeasTagSelection selection, String tagclass);
	
	IDataList getMetaInfoRefOrdered(IDataMetaInfo metaInfoTag, String postitionColName, String positionColName);
	
	DataMeasTag getMeasTagSum(IUser user, IDataList measTags);
	
	IDataList getMeterNumbers(IUser user);
	
	IDataList getMeasTagSemantics(IUser user, String metaInfo);
	
	/**
	 * Answers with a DataBoolean wrapper rather than a primitive boolean.
	 */
	DataBoolean findByUnique(IDataMetaInfo unique);
	
	boolean fillOutMetainfo(IDataMetaInfo fillOut);
	
	HashSet<String> getStringValuesForDBField(String field, String className);
	
	IDataList getMetainfoOrdered(IDataMetaInfo metaInfo, String positionColumnName, String levelColName);
	
	boolean checkMetaInfo(IDataList metaInfo, ITableDescription measTagDescription);
	
	boolean isValidStorageId(long postion);
	
	/**
	 * Returns a long count for the same selection shape that getMetainfo lists.
	 */
	long getMetainfoCount(DataMeasTagSelection metaInfoTags, String positionColumnName, String regionColName, boolean distinct);
	
	IDataList getMetainfo(DataMeasTagSelection metaInfoTags, String positionColumnName);
	
	IDataList getMetainfoBySelectionOrdered(DataMeasTagSelection metaInfoTags, String positionColumnName, DataNodeList selectedColumnNames);
	
	IDataList getMetainfoRefBySelectionOrdered(DataMeasTagSelection metaInfoRef, String positionColumnName, DataNodeList selectedColumnNames);
	
	IDataList getTableRelation(DataMeasTagSelection selection, String className);
	
	/**
	 * Like getAllPossibleSemantics, it returns a HashSet, but it takes no user.
	 */
	HashSet<String> getAvailableSemantics();
	
	IDataList getTableRelation(DataMeasTagSelection superSelection, DataMeasTagSelection subSelection, String className);
	
	boolean equalMetaInfo(IUser user, IDataMetaInfo orig, IDataMetaInfo compareTo);
	
	/**
	 * Query helpers take a DataSQLQuery or a PreparedStatement plus a data class name, and
	 * getQueryFirst returns one IData instead of a list.
	 */
	IDataList getQuery(DataSQLQuery sqlQuery, String databaseClass);
    
	IDataList getQuery(PreparedStatement ps, String databaseClass);
	
    IData getQueryFirst(PreparedStatement ps, String databaseClass);
    
    /**
     * Turns a value read from the database into the typed field of the table description.
     */
    IData getDataDBValue(Object dbValue, String field, ITableDescription desc) throws Exception;
    
    /**
     * Returns a long count from a primary key name, a table name and a filter wrapper, with a
     * distinct switch.
     */
    long getCountQuery(String primaryKeyName, String tableName, DataSQLFilterWrapper whereFilterSet, boolean distinct);
    
    /**
     * The returned HashMap keys descriptions by String, and the overloads below look one up by
     * name or by a long storage id.
     */
    HashMap<String, ITableDescription> getTableDescriptions();

	ITableDescription getTableDescription(String tabledesc);
	
	ITableDescription getTableDescription(long storage_id);
	
	/**
	 * The sub-meter and parent-meter lookups both take a user and meta info and return lists.
	 */
	IDataList getSubMeters(IUser user, IDataMetaInfo metaInfo);
	
	IDataList getParentMeter(IUser user, IDataMetaInfo metaInfo);
	
}
