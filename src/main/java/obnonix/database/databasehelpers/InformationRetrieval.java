package obnonix.database.databasehelpers;

import obnonix.config.XMLHelper;
import obnonix.data.DataFactory;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMetaInfoTagRef;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.DBStatement;
import obnonix.database.DataBaseHelper;
import obnonix.database.IDBResult;
import obnonix.database.IDataMeasContext;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Reads rows of the database into their data objects: query results typed by the table
 * descriptions, and the objects linked to meter points (meta infos, meas tags, meas values).
 */
public class InformationRetrieval 
{

	static Logger logger = LoggerMngr.getLogger(InformationRetrieval.class);
	
	
	//**********************************************************************/
	// I N S T A N C E   V A R I A B L E   S E C T I O N
	//**********************************************************************/

	private DataBaseHelper mb = null;
	//**********************************************************************/
	// C L A S S   G E T T E R   A N D   S E T T E R   S E C T I O N
	//**********************************************************************/

	public DataBaseHelper getMb() 
	{
		return this.mb;
	}

	public void setMb(DataBaseHelper value) 
	{
		this.mb = value;
	}

	
	/******************************************************************************/
	/* P U B L I C   C L A S S   M E T H O D   S E C T I O N  *********************/
	/******************************************************************************/

	public InformationRetrieval(DataBaseHelper parent)
	{
		this.mb = parent;
	}

	/**
	 * Runs the query and makes one object of the table per row, each column typed by the table
	 * description. Returns an empty list when there is no row or the query fails.
	 */
	public IDataList getQuery(DataSQLQuery query, String table)
	{
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		// readRows has read every row before the statement is released. A failed query gives an
		// empty list.
		IDataList res = readRows(rs, table, null, null);
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return res;
	}

	/**
	 * As getQuery(DataSQLQuery, String), for a statement of createPreparedStatement whose values
	 * the caller has set; the statement stays open.
	 */
	public IDataList getQuery(PreparedStatement ps, String table)
	{
		// The caller owns the prepared statement and closes it; nothing is released here.
		return readRows(SingletonIDataBaseMngr.executeCachedQuery(ps), table, null, null);
	}

	/**
	 * @return the first row of the prepared query, null if there is none
	 */
	public IData getQueryFirst(PreparedStatement ps, String table)
	{
		IDataList res = getQuery(ps, table);
		if (res.size() == 0)
		{
			return null;
		}
		return (IData)res.toArray()[0];
	}

	/**
	 * Runs a query that selects metainfo_&lt;table&gt;.meta_id and makes a reference to the meta
	 * info of each row: a DataMetaInfoMeterRef for meter tables, else a DataMetaInfoTagRef.
	 */
	public IDataList getRefQuery(DataSQLQuery query, String metaTable)
	{
		DataNodeList res = new DataNodeList("");
		ITableDescription td = SingletonIDataBaseMngr.getTableDescription(metaTable);
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try
		{
			while (rs != null && rs.next())
			{
				long sid = rs.getLong("meta_id");
				// Each row is typed by the base class of the meta table; only DataMetaInfoMeter
				// tables give meter references.
				if (td.base_class().equals("DataMetaInfoMeter"))
				{
					DataMetaInfoMeterRef ref = new DataMetaInfoMeterRef(td.tableName());
					ref.setRef_table(td.tableName());
					ref.setStorage_id(sid);
					res.addData(ref);
				}
				else
				{
					DataMetaInfoTagRef ref = new DataMetaInfoTagRef(td.tableName());
					ref.setRef_table(td.tableName());
					ref.setStorage_id(sid);
					res.addData(ref);
				}
			}
		}
		catch (SQLException e)
		{
			logger.error("Error retrieving metainfo ids: " + e.getMessage());
		}
		// After an SQLException the references read so far are still returned, and the statement
		// is still released.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return res;
	}

	/**
	 * Turns a value read from the database into the field of the table description: an object of
	 * the item's type, or for a "Complex" item the object saved as XML (null if the value is
	 * null).
	 * @throws Exception if the table has no such field
	 */
	public IData getValue(Object dbValue, String field, ITableDescription desc) throws Exception
	{
		Object[] items = desc.item().toArray();
		for (int i = 0; i < items.length; i++)
		{
			DataTableItemDescription item = (DataTableItemDescription)items[i];
			if (item.key().equals(field))
			{
				// A Complex column holds the object as XML text. It is parsed from its UTF-8 bytes
				// and keyed by the field name.
				if (item.type().equals("Complex"))
				{
					if (dbValue == null)
					{
						return null;
					}
					Element ele = XMLHelper.readXML(new ByteArrayInputStream(TypeHelper.Object2String(dbValue).getBytes("UTF-8")));
					IData data = DataFactory.create(ele);
					data.setKey(field);
					return data;
				}
				IData data = DataFactory.create(field, item.type());
				data.setSqlValue(dbValue);
				return data;
			}
		}
		// readRows catches this per column, so an unknown column is skipped rather than failing
		// the row.
		throw new Exception("Unknown field " + field + " in table " + desc.tableName());
	}

	/**
	 * Fills metainfo() of each meter point of the list with the meta infos linked to it.
	 */
	public void FillMetaInfos(IDataList points)
	{
		HashMap<Long, DataMeterPoint> byId = new HashMap<Long, DataMeterPoint>();
		DataNodeList ids = new DataNodeList("");
		Object[] arr = points.toArray();
		for (int i = 0; i < arr.length; i++)
		{
			DataMeterPoint point = (DataMeterPoint)arr[i];
			// metainfo is reset first, so repeated calls do not pile up entries. A point without
			// links ends with an empty list.
			point.setMetainfo(new DataNodeList("metainfo"));
			// Two points with the same storage id keep only the later one in the map. The earlier
			// one ends with an empty list.
			byId.put(point.storage_id(), point);
			ids.addData(DataLong.create(point.storage_id()));
		}
		// An empty list runs no query.
		if (ids.size() == 0)
		{
			return;
		}
		Iterator<String> tables = getMetaTables().iterator();
		while (tables.hasNext())
		{
			String table = tables.next();
			DataSQLQuery query = createMetaOfMeterPointsQuery(table, ids);
			DataSQLField link = new DataSQLField("");
			link.setField(DataSQLExprFactory.CreateField("metainfo_" + table, "meter_point_id"));
			// The alias lets readRows find each row's meter point. With DISTINCT off, a meta info
			// linked to several of the points comes once for each of them.
			link.setAlias("link_meter_point_id");
			query.field_selection().addData(link);
			query.setDistinct(false);
			DBStatement stmt = SingletonIDataBaseMngr.createStatement();
			// The rows go into the points, so the returned list is empty and ignored.
			readRows(SingletonIDataBaseMngr.executeQuery(query, stmt), table, "link_meter_point_id", byId);
			SingletonIDataBaseMngr.releaseStatement(stmt);
		}
	}

	/**
	 * Fills metainfo() of the meter point with the meta infos linked to it.
	 */
	public void FillMetaInfos(DataMeterPoint point)
	{
		DataNodeList points = new DataNodeList("");
		points.addData(point);
		FillMetaInfos(points);
	}

	/**
	 * @return the meter points linked to the meta info with this storage id
	 */
	public IDataList getMeterPointsFromMeta(long metaSid)
	{
		// An unknown storage id gives an empty list.
		ITableDescription desc = mb.getSysInfo().getTableDescription(metaSid);
		if (desc == null)
		{
			return new DataNodeList("");
		}
		String relation = "metainfo_" + desc.tableName();
		DataSQLQuery query = createSelectAll("meter_point");
		// DISTINCT keeps a meter point to one row even when the join matches it more than once.
		query.setDistinct(true);
		query.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", relation, "meter_point_id"),
				DataSQLFilterFactory.compareFieldToValue(relation, "meta_id", "=", DataLong.create(metaSid))));
		return getQuery(query, "meter_point");
	}

	/**
	 * @return the meas tags of the meter points linked to the meta info with this storage id
	 */
	public IDataList getMeasTagsFromMeta(long metaSid)
	{
		ITableDescription desc = mb.getSysInfo().getTableDescription(metaSid);
		if (desc == null)
		{
			return new DataNodeList("");
		}
		String relation = "metainfo_" + desc.tableName();
		DataSQLQuery query = createSelectAll("meas_tag");
		query.setDistinct(true);
		query.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", relation, "meter_point_id"),
				DataSQLFilterFactory.compareFieldToValue(relation, "meta_id", "=", DataLong.create(metaSid))));
		return getQuery(query, "meas_tag");
	}

	/**
	 * @return the meas tags of the meter point with this storage id
	 */
	public IDataList getMeasTagsFromMeterPoint(long mpSid)
	{
		DataSQLQuery query = createSelectAll("meas_tag");
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_tag", "meter_point_id", "=", DataLong.create(mpSid)));
		return getQuery(query, "meas_tag");
	}

	/**
	 * @param tags meas tags, or meta infos, which stand for the meas tags of their meter points
	 * @return the meas values of these meas tags
	 */
	public IDataList getMeasValsFromMeasTags(IDataList tags)
	{
		DataNodeList ids = new DataNodeList("");
		Object[] arr = tags.toArray();
		for (int i = 0; i < arr.length; i++)
		{
			// A meta info stands for all meas tags of its meter points, so the same tag id can be
			// added more than once.
			if (arr[i] instanceof IDataMetaInfo)
			{
				Object[] metaTags = getMeasTagsFromMeta(((IDataMetaInfo)arr[i]).storage_id()).toArray();
				for (int j = 0; j < metaTags.length; j++)
				{
					ids.addData(DataLong.create(((DataMeasTag)metaTags[j]).storage_id()));
				}
			}
			else
			{
				ids.addData(DataLong.create(((DataMeasTag)arr[i]).storage_id()));
			}
		}
		// No tags, or meta infos without tags, run no query.
		if (ids.size() == 0)
		{
			return new DataNodeList("");
		}
		DataSQLQuery query = createSelectAll("meas_val");
		query.setFilter(DataSQLFilterFactory.compareFieldToArray("meas_val", "meas_tag_id", ids));
		return getQuery(query, "meas_val");
	}

	/**
	 * @param pointsOrTags meter points or meas tags
	 * @return the meta infos of every meta table linked to their meter points
	 */
	public IDataList getMetaInfoTags(IDataList pointsOrTags)
	{
		DataNodeList res = new DataNodeList("");
		DataNodeList ids = getMeterPointIds(pointsOrTags);
		if (ids.size() == 0)
		{
			return res;
		}
		Iterator<String> tables = getMetaTables().iterator();
		while (tables.hasNext())
		{
			String table = tables.next();
			// Each meta table is queried on its own; the results follow the sorted order of the
			// table keys.
			Object[] metas = getQuery(createMetaOfMeterPointsQuery(table, ids), table).toArray();
			for (int i = 0; i < metas.length; i++)
			{
				res.addData((IData)metas[i]);
			}
		}
		return res;
	}

	/**
	 * @param tags meas tags
	 * @return the meta infos of the table linked to the meter points of the meas tags
	 */
	public IDataList getMetaFromMeasTags(IDataList tags, String table)
	{
		DataNodeList ids = getMeterPointIds(tags);
		if (ids.size() == 0)
		{
			return new DataNodeList("");
		}
		return getQuery(createMetaOfMeterPointsQuery(table, ids), table);
	}

	/**
	 * @return references to the meta infos of every meta table linked to the meter point
	 */
	public IDataList getMetaRefsFromMeterPoint(long mpSid)
	{
		DataNodeList res = new DataNodeList("");
		Iterator<String> tables = getMetaTables().iterator();
		while (tables.hasNext())
		{
			String table = tables.next();
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("metainfo_" + table, "meta_id"));
			query.field_selection().addData(field);
			query.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_" + table, "meter_point_id", "=", DataLong.create(mpSid)));
			Object[] refs = getRefQuery(query, table).toArray();
			for (int i = 0; i < refs.length; i++)
			{
				res.addData((IData)refs[i]);
			}
		}
		return res;
	}

	/******************************************************************************/
	/* P R I V A T E   C L A S S   M E T H O D   S E C T I O N  *******************/
	/******************************************************************************/

	/**
	 * Makes one object of the table per row of the result. With a link column, each object goes
	 * into metainfo() of the meter point whose storage id that column holds, else into the returned
	 * list. A column the result lacks keeps the default of the table description. A meas val is keyed
	 * by its semantic.
	 */
	private IDataList readRows(IDBResult rs, String table, String linkColumn, Map<Long, DataMeterPoint> points)
	{
		DataNodeList res = new DataNodeList("");
		ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(table);
		if (rs == null || desc == null)
		{
			return res;
		}
		Object[] items = desc.item().toArray();
		try
		{
			while (rs.next())
			{
				IDataList row = (IDataList)desc.newInstance(table);
				for (int i = 0; i < items.length; i++)
				{
					String key = ((DataTableItemDescription)items[i]).key();
					try
					{
						// A column missing from the result throws here. It is caught below, so
						// that item keeps the default of the new instance.
						IData value = getValue(rs.getObject(key), key, desc);
						// A null Complex value adds nothing.
						if (value != null)
						{
							row.addData(value);
						}
					}
					catch (Exception e)
					{
						logger.debug("No value of " + key + " in " + table + ": " + e.getMessage());
					}
				}
				if (row instanceof DataMeasVal)
				{
					// a meas val goes by its semantic, as the rows of the tables do
					row.setKey(((DataMeasVal)row).semantic_id());
				}
				if (linkColumn == null)
				{
					res.addData(row);
				}
				else
				{
					// Each linked row goes into the point whose storage id the link column holds;
					// none goes into the returned list.
					points.get(rs.getLong(linkColumn)).metainfo().addData(row);
				}
			}
		}
		catch (SQLException e)
		{
			// An error stops the reading, but the rows read before it are kept.
			logger.error("Error reading " + table + ": " + e.getMessage());
		}
		return res;
	}

	/**
	 * The keys of the tables of meta infos, each linked to the meter points by its table
	 * metainfo_&lt;key&gt;.
	 */
	private Set<String> getMetaTables()
	{
		// A sorted set gives the meta tables a fixed order from one call to the next.
		Set<String> res = new TreeSet<String>();
		Iterator<Map.Entry<String, ITableDescription>> iterator = SingletonIDataBaseMngr.getTableDescriptions().entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, ITableDescription> entry = iterator.next();
			if (entry.getValue().table_type().equals(ITableDescription.TYPE_METAINFO))
			{
				res.add(entry.getKey());
			}
		}
		return res;
	}

	/**
	 * SELECT DISTINCT table.* of the meta infos linked to the meter points with these ids.
	 */
	private DataSQLQuery createMetaOfMeterPointsQuery(String table, DataNodeList meterPointIds)
	{
		DataSQLQuery query = createSelectAll(table);
		query.setDistinct(true);
		// This joins each meta info to its link rows and keeps those linked to any of the given
		// meter points.
		DataSQLFilterWrapper filter = DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.compareFields(table, "storage_id", "=", "metainfo_" + table, "meta_id"),
				DataSQLFilterFactory.compareFieldToArray("metainfo_" + table, "meter_point_id", meterPointIds));
		query.setFilter(filter);
		return query;
	}

	private DataSQLQuery createSelectAll(String table)
	{
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField(table, "*"));
		query.field_selection().addData(all);
		return query;
	}

	/**
	 * The distinct storage ids of the meter points, or of the meter points of the meas tags.
	 */
	private DataNodeList getMeterPointIds(IDataList pointsOrTags)
	{
		// Duplicate ids are dropped, and the first-seen order is kept.
		Set<Long> sids = new LinkedHashSet<Long>();
		Object[] arr = pointsOrTags.toArray();
		for (int i = 0; i < arr.length; i++)
		{
			if (arr[i] instanceof DataMeterPoint)
			{
				sids.add(((DataMeterPoint)arr[i]).storage_id());
			}
			else
			{
				// Anything that is not a meter point must be an IDataMeasContext, otherwise the
				// cast throws a ClassCastException.
				sids.add(((IDataMeasContext)arr[i]).meter_point_id());
			}
		}
		DataNodeList ids = new DataNodeList("");
		Iterator<Long> iterator = sids.iterator();
		while (iterator.hasNext())
		{
			ids.addData(DataLong.create(iterator.next().longValue()));
		}
		return ids;
	}
}
