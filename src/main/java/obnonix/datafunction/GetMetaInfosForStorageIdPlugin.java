/*
 * Finds the records of the meta_type table that share a meter point with the record named by
 * storage_id. The owning table of that record is derived from the storage id itself, and its name
 * selects the metainfo_ table used in the join. The result is a single IData when exactly one row
 * matches, and the whole list otherwise.
 */
package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.TableIdMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import org.apache.log4j.Logger;

public class GetMetaInfosForStorageIdPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMetaInfosForStorageIdPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMetaInfosForStorageId(String meta_type, Object storage_id) {
		// The storage id carries its table id in the bits kept by m_BitMaskTable. Masking recovers
		// that table id, which is then mapped to a table name and its description.
		long sid = TypeHelper.Object2long(storage_id);
		long table_id = sid&TableIdMngr.m_BitMaskTable;
		ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(TableIdMngr.getTableName(table_id));
		
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField sel = new DataSQLField("");
		sel.setField(DataSQLExprFactory.CreateField(meta_type, "*"));
		query.field_selection().addData(sel);
		// select xyz.* from xyz, metainfo_xyz, metainfo_abc where 
		// xyz.storage_id = metainfo_xyz.meta_id and 
		// metainfo_xyz.meter_point_id = metainfo_abc.meter_point_id and
		// metainfo_abc.meta_id = <storage_id>
		query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
				DataSQLFilterFactory.compareFields(meta_type, "storage_id", "=", "metainfo_"+meta_type, "meta_id"),
				DataSQLFilterFactory.compareFields("metainfo_"+meta_type, "meter_point_id", "=", "metainfo_"+desc.tableName(), "meter_point_id"),
				DataSQLFilterFactory.compareFieldToValue("metainfo_"+desc.tableName(), "meta_id", "=", DataLong.create("", sid))));
		// The meta_type name is used both as the selected table and as the table the rows are read
		// as.
		IDataList res = SingletonIDataBaseHelper.getQuery(query, meta_type);
		
		// One row is unwrapped, while zero or several rows come back as the list, so callers must
		// handle both shapes.
		return res.size() == 1 ? ((IData)res.toArray()[0]) : res; 
	}

	@Override
	public String getFunctionName() {
		return "GetMetaInfosForStorageId";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	public int getArgumentCount() {
		return 2;
	}

}
