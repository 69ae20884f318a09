/*
 * Implements IMeasureBase mostly by forwarding each query to the same-named static method of
 * SingletonIDataBaseHelper, and table-description lookups to SingletonIDataBaseMngr. A few methods
 * carry their own logic. equalMetaInfo compares two metainfo records column by column using their
 * table descriptions. getTableDescription(long) turns a storage id into a table name before the
 * name lookup. getSubMeters builds a SQL query object for child meters and runs it through this
 * class's own getQuery. The class holds no instance fields, so any state lives behind the static
 * helpers.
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
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

public class MeasureBase implements IMeasureBase {
    static Logger logger = LoggerMngr.getLogger(MeasureBase.class);

	/**
	 * Each override that is a single return passes its arguments unchanged to
	 * SingletonIDataBaseHelper, so what happens on null, unknown or empty keys is decided there,
	 * not here.
	 */
	@Override
	public HashSet<String> getAllPossibleSemantics(IUser user) {
		return SingletonIDataBaseHelper.getAllPossibleSemantics(user);
	}

	/**
	 * The getMeasTag overloads are chosen by the static type of the key: metainfo or meter point
	 * keys yield a list, while an id with semantic, or a DataMeasVal, yields one DataMeasTag.
	 */
	@Override
	public IDataList getMeasTag(IUser user, IDataMetaInfo key) {
		return SingletonIDataBaseHelper.getMeasTag(user, key);
	}

	@Override
	public IDataList getMeasTag(IUser user, DataMeterPoint key) {
		return SingletonIDataBaseHelper.getMeasTag(user, key);
	}

	@Override
	public DataMeasTag getMeasTag(IUser user, long meter_point_id, String semantic_id) {
		return SingletonIDataBaseHelper.getMeasTag(user, meter_point_id, semantic_id);
	}

	@Override
	public IDataList getMeterPoint(IUser user, IDataMetaInfo key) {
		return SingletonIDataBaseHelper.getMeterPoint(user, key);
	}

	@Override
	public DataMeterPoint getMeterPoint(IUser user, DataMeasTag key) {
		return SingletonIDataBaseHelper.getMeterPoint(user, key);
	}

	@Override
	public DataMeterPoint getMeterPoint(IUser user, DataMetaInfoMeter key) {
		return SingletonIDataBaseHelper.getMeterPoint(user, key);
	}

	/**
	 * The plural ForMetainfos, ForMeasval and ForMeastags variants take a list of keys and return
	 * a list, unlike the single-key getMeterPoint overloads, which return one DataMeterPoint.
	 */
	@Override
	public IDataList getMeterPointForMetainfos(IUser user, IDataList key) {
		return SingletonIDataBaseHelper.getMeterPointForMetainfos(user, key);
	}
	
	@Override
	public IDataList getMeterPointForMeasval(IUser user, IDataList key) {
		return SingletonIDataBaseHelper.getMeterPointForMeasval(user, key);
	}

	@Override
	public DataMeterPoint getMeterPoint(IUser user, DataMeasVal key) {
		return SingletonIDataBaseHelper.getMeterPoint(user, key);
	}

	@Override
	public IDataList getMeterPointForMeastags(IUser user, IDataList key) {
		return SingletonIDataBaseHelper.getMeterPointForMeastags(user, key);
	}

	@Override
	public DataMeasTag getMeasTag(IUser user, DataMeasVal key) {
		return SingletonIDataBaseHelper.getMeasTag(user, key);
	}

	@Override
	public IDataList getVirtualConnections(IUser user, DataVirtualMeasTag key) {
		return SingletonIDataBaseHelper.getVirtualConnections(user, key);
	}

	/**
	 * The target tags of a virtual connection can be looked up either by the connection row or by
	 * meter number plus semantic id.
	 */
	@Override
	public IDataMeasTagTable getTargetMeasTagAll(IUser user,
			DataVirtualConnectionTable key) {
		return SingletonIDataBaseHelper.getTargetMeasTagAll(user, key);
	}

	@Override
	public IDataMeasTagTable getTargetMeasTagAll(IUser user,
			String meter_number, String semantic_id) {
		return SingletonIDataBaseHelper.getTargetMeasTagAll(user, meter_number, semantic_id);
	}

	@Override
	public DataVirtualMeasTag getVirtualMeasTag(IUser user,
			DataVirtualConnectionTable key) {
		return SingletonIDataBaseHelper.getVirtualMeasTag(user, key);
	}

	@Override
	public IDataList getMeasTagAll(IUser user, IDataMetaInfo key) {
		return SingletonIDataBaseHelper.getMeasTagAll(user, key);
	}

	@Override
	public IDataList getMeasVal(IUser user, IDataMetaInfo key) {
		return SingletonIDataBaseHelper.getMeasVal(user, key);
	}

	@Override
	public IDataList getMeasVal(IUser user, DataMeasTag key) {
		return SingletonIDataBaseHelper.getMeasVal(user, key);
	}

	@Override
	public IDataList getMeasVal(IUser user, DataMeasLine key) {
		return SingletonIDataBaseHelper.getMeasVal(user, key);
	}

	@Override
	public IData getDataBySid(IUser user, long storage_id, String table) {
		return SingletonIDataBaseHelper.getDataBySid(user, storage_id, table);
	}

	/**
	 * The timestamp lookups select the tags by a list of tags, a single tag id or a meter number.
	 * The five-argument form also forwards a comparison operator and a sort field, so the helper
	 * can pick a line relative to the time rather than only an exact match.
	 */
	@Override
	public DataMeasLine getMeasLineByTimestamp(IUser user,
			IDataList meas_tags, DataTime time_stamp) {
		return SingletonIDataBaseHelper.getMeasLineByTimestamp(user, meas_tags, time_stamp);
	}

	@Override
	public DataMeasLine getMeasLineByTimestamp(IUser user, long meas_tag_id,
			DataTime time_stamp) {
		return SingletonIDataBaseHelper.getMeasLineByTimestamp(user, meas_tag_id, time_stamp);
	}

	@Override
	public DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number,
			DataTime time_stamp) {
		return SingletonIDataBaseHelper.getMeasLineByTimestamp(user, meter_number, time_stamp);
	}

	@Override
	public DataMeasLine getMeasLineByTimestamp(IUser user, String meter_number,
											   DataTime time_stamp, String operator, DataSQLField sortField) {
		return SingletonIDataBaseHelper.getMeasLineByTimestamp(user, meter_number, time_stamp, operator, sortField);
	}

	@Override
	public IDataList getMetaInfoTag(IUser user, IDataMetaInfo key) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, key);
	}

	@Override
	public IDataList getMetaInfoTag(IUser user, DataMeasTag key) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, key);
	}
	
	@Override
	public IDataList getMetaInfoTag(IUser user, DataMeasVal key) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, key);
	}

	/**
	 * Forms taking a table name let the caller pick which metainfo table is read, with the records
	 * selected by a key, a tag list, a tag table or a SQL filter.
	 */
	@Override
	public IDataList getMetaInfoTag(IUser user, IDataMetaInfo key, String table){
		return SingletonIDataBaseHelper.getMetaInfoTag(user, key, table);
	}
	
	@Override
	public IDataList getMetaInfoTag(IUser user, IDataList meas_tags, String table) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, meas_tags, table);
	}

	@Override
	public IDataList getMetaInfoTag(IUser user, IDataMeasTagTable key, String table) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, key, table);
	}
	
	@Override
	public IDataList getMetaInfoTag(IUser user, DataSQLFilterWrapper filter, String table) {
		return SingletonIDataBaseHelper.getMetaInfoTag(user, filter, table);
	}

	@Override
	public IDataList getMetaInfoRef(IUser user, DataMeterPoint key) {
		return SingletonIDataBaseHelper.getMetaInfoRef(user, key);
	}

	/**
	 * This method and the next take no user argument, so no per-user value reaches the helper for
	 * them.
	 */
	@Override
	public IDataList getMetaInfoRef(DataMeasTagSelection selection, String meta_table) {
		return SingletonIDataBaseHelper.getMetaInfoRef(selection, meta_table);
	}
	
	@Override
	public IDataList getMetaInfoRefOrdered(IDataMetaInfo parent, String meta_table, String order_table) {
		return SingletonIDataBaseHelper.getMetaInfoRefOrdered(parent, meta_table, order_table);
	}
	
	@Override
	public DataMeasTag getMeasTagSum(IUser user, IDataList key) {
		return null;
	}

	@Override
	public IDataList getMeterNumbers(IUser user) {
		return SingletonIDataBaseHelper.getMeterNumbers(user);
	}

	@Override
	public IDataList getMeasTagSemantics(IUser user, String meter_number) {
		return SingletonIDataBaseHelper.getMeasTagSemantics(user, meter_number);
	}

	@Override
	public DataBoolean findByUnique(IDataMetaInfo meta_info) {
		return SingletonIDataBaseHelper.findByUnique(meta_info);
	}

	@Override
	public boolean fillOutMetainfo(IDataMetaInfo meta_info) {
		return SingletonIDataBaseHelper.fillOutMetainfo(meta_info);
	}

	@Override
	public HashSet<String> getStringValuesForDBField(String table, String field) {
		return SingletonIDataBaseHelper.getStringValuesForDBField(table, field);
	}

	@Override
	public IDataList getMetainfoOrdered(IDataMetaInfo parent,
			String meta_table, String order_table) {
		return SingletonIDataBaseHelper.getMetainfoOrdered(parent, meta_table, order_table);
	}

	@Override
	public boolean checkMetaInfo(IDataList metainfo, ITableDescription desc) {
		return SingletonIDataBaseHelper.checkMetaInfo(metainfo, desc);
	}

	@Override
	public boolean isValidStorageId(long storage_id) {
		return SingletonIDataBaseHelper.isValidStorageId(storage_id);
	}
	
	/**
	 * The distinct flag is forwarded with the field name so the helper can count either all values
	 * or only distinct ones of that field.
	 */
	@Override
	public long getMetainfoCount(DataMeasTagSelection selection,
			String meta_table, String meta_field, boolean distinct) {
		return SingletonIDataBaseHelper.getMetainfoCount(selection, meta_table, meta_field, distinct);
	}

	@Override
	public IDataList getMetainfo(DataMeasTagSelection selection,
			String meta_table) 
	{
		return SingletonIDataBaseHelper.getMetainfo(selection, meta_table);
	}
	
	@Override
	public IDataList getMetainfoBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering) {
		return SingletonIDataBaseHelper.getMetainfoBySelectionOrdered(selection, meta_table, ordering);
	}
	
	@Override
	public IDataList getMetainfoRefBySelectionOrdered(DataMeasTagSelection selection, String meta_table, DataNodeList ordering) {
		return SingletonIDataBaseHelper.getMetainfoRefBySelectionOrdered(selection, meta_table, ordering);
	}

	@Override
	public IDataList getTableRelation(DataMeasTagSelection selection,
			String metainfo_table) {
		return SingletonIDataBaseHelper.getTableRelation(selection, metainfo_table);
	}

	@Override
	public HashSet<String> getAvailableSemantics() {
		return SingletonIDataBaseHelper.getAvailableSemantics();
	}

	@Override
	public IDataList getTableRelation(DataMeasTagSelection meter_selection,
			DataMeasTagSelection metainfo_selection, String metainfo_type) {
		return SingletonIDataBaseHelper.getTableRelation(meter_selection, metainfo_selection, metainfo_type);
	}

	/**
	 * Two records count as equal when their descriptions have the same table name and every column
	 * flagged uniq holds equal string values. Columns not flagged uniq are ignored, and the user
	 * argument is not read.
	 */
	@Override
	public boolean equalMetaInfo(IUser user, IDataMetaInfo obj1, IDataMetaInfo obj2) {
        // Both lookups must return a description, because tableName is called on each without a
        // null check.
        ITableDescription desc = SingletonIMeasureBase.getTableDescription(obj1.key());
        ITableDescription desc2 = SingletonIMeasureBase.getTableDescription(obj2.key());
		// Records from different tables short-circuit to false before any column value is read.
		if (!desc.tableName().equals(desc2.tableName())) return false;
		// Only the first description's columns are walked, since the table names already matched
		// at this point.
		Object[] items = desc.item().toArray();
		for (int i=0;i < items.length; i++) {
			// Every entry of item() is cast, so a list holding any other type would throw
			// ClassCastException.
			DataTableItemDescription item = (DataTableItemDescription)items[i];
			if (item.uniq())
			{
				// Values are compared as strings with equals. For example "42" and "042" differ,
				// and a null value from obj1 would throw.
				String val1 = obj1.getData(item.key()).value();
				String val2 = obj2.getData(item.key()).value();
				if (!val1.equals(val2)) return false;
			}
		}
		// Also reached when the table has no uniq columns, in which case any two records of that
		// table compare equal.
		return true;
	}

	/**
	 * A query can be given as a DataSQLQuery object or as a prepared JDBC statement. The table
	 * name is forwarded with it in both cases.
	 */
	@Override
	public IDataList getQuery(DataSQLQuery sqlCommand,
			String table) {
		return SingletonIDataBaseHelper.getQuery(sqlCommand, table);
	}

	@Override
	public IDataList getQuery(PreparedStatement stmt, String table) {
		return SingletonIDataBaseHelper.getQuery(stmt, table);
	}
	
	/**
	 * Same input as the prepared-statement getQuery, but a single IData is requested instead of a
	 * list.
	 */
	@Override
	public IData getQueryFirst(PreparedStatement stmt, String table) {
		return SingletonIDataBaseHelper.getQueryFirst(stmt, table);
	}

	@Override
	public long getCountQuery(String table, String field,
			DataSQLFilterWrapper filter, boolean distinct) {
		return SingletonIDataBaseHelper.getCountQuery(table, field, filter, distinct);
	}
	
	/**
	 * Any exception raised while converting the raw database value propagates to the caller
	 * unchanged.
	 */
	@Override
	public IData getDataDBValue(Object dbValue, String field, ITableDescription desc) throws Exception {
		return SingletonIDataBaseHelper.getDataDBValue(dbValue, field, desc);
	}

	/**
	 * Description lookups go to SingletonIDataBaseMngr rather than SingletonIDataBaseHelper.
	 */
	@Override
	public HashMap<String, ITableDescription> getTableDescriptions() {
		return SingletonIDataBaseMngr.getTableDescriptions();
	}
	
	@Override
	public ITableDescription getTableDescription(String tablename) {
		return SingletonIDataBaseMngr.getTableDescription(tablename);
	}
	
	@Override
	public ITableDescription getTableDescription(long storage_id) {
		// the lowest byte of a storage id identifies its table
		String table = TableIdMngr.getTableName(storage_id & TableIdMngr.m_BitMaskTable);
		// Reuses the name overload, so an id whose masked value maps to an unknown name gets
		// whatever that overload returns for it.
		return getTableDescription(table);
	}

	@Override
	public IDataList getParentMeter(IUser user, IDataMetaInfo key) {
		// TODO XXX implement
		return null;
	}

	/**
	 * Returns null for any key that is not a DataMetaInfoMeter. Otherwise it lists the distinct
	 * meter rows whose parent_meter column equals this meter's meter_number.
	 */
	@Override
	public IDataList getSubMeters(IUser user, IDataMetaInfo key) {
		if (!(key instanceof DataMetaInfoMeter))
		{
			return null;
		}
		DataMetaInfoMeter parent_meter = (DataMetaInfoMeter) key;
		// The meter number is read by field name, and its value() text is what the filter compares
		// against.
		IData meter_number = parent_meter.getData("meter_number");
		
		DataSQLQuery query = new DataSQLQuery("");
		// The filter is a tree: an AND composite whose only child wraps a single equality
		// operator.
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
		
		op1.setOperator("=");
		op1.setLeft(DataSQLExprFactory.CreateField("meter", "parent_meter"));
		// The number is inserted as a string value, so parent_meter is compared to text such as
		// "1001" rather than to a number.
		op1.setRight(DataSQLExprFactory.CreateStringValue(meter_number.value()));

		// Children are added wrapped in DataSQLFilterWrapper, the same wrapper type setFilter
		// receives below.
		comp.children().addData(new DataSQLFilterWrapper("", op1));
		
		comp.setType("AND");

		// A single field of meter.* selects every column of the meter table.
		DataSQLField all = new DataSQLField("");
		query.field_selection().addData(all);
		all.setField(DataSQLExprFactory.CreateField("meter", "*"));

		query.setFilter(new DataSQLFilterWrapper("", comp));
		query.setDistinct(true);
		
		// Runs through this class's getQuery, which ends in SingletonIDataBaseHelper.getQuery with
		// "meter" as the table name.
		return this.getQuery(query, "meter");
	}
}
