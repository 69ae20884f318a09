/*
 * Builds one filter-strategy result for each virtual connection reachable from the current
 * meter-point selection. It first reads the matching v_conn rows, then for each row runs a
 * distinct query to find a meter number and semantic label for its target storage. Each result
 * filters on the connection's storage_id, carries that display text and is marked as a finished
 * stage. One database statement is shared by all these lookups and released after the loop.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFSVirtualConnectionsParams;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class VirtualConnectionsFilterStrategy implements IFilterStrategy
{

  static  Logger logger = LoggerMngr.getLogger(VirtualConnectionsFilterStrategy.class);

  public VirtualConnectionsFilterStrategy()
  {

  }

  public IDataList createProxies(FilterStrategyContext Ctx)
  {
    DataNodeList result = new DataNodeList("");
    DataSQLQuery query = new DataSQLQuery("");
    DataSQLField field = new DataSQLField("");
    field.setField(DataSQLExprFactory.CreateField("v_conn", "*"));
    query.field_selection().addData(field);
    // The selection's meter-point filter is ANDed with a join of v_meas_tag.storage_id to
    // v_conn.v_meas_tag_id, so only connections whose measurement tag passes the selection are
    // returned.
    query.setFilter(DataSQLFilterFactory.composeConditions("AND",Ctx.getSelection().createMeterPointFilter(),DataSQLFilterFactory.compareFields("v_meas_tag","storage_id","=","v_conn","v_meas_tag_id")));
    IDataList queryResult = SingletonIMeasureBase.getQuery(query,"v_conn");
    Object[] vmtArr = queryResult.toArray();
    if (vmtArr.length > 0)
    {
      // Created only when at least one connection matched, and reused for every display-name query
      // in the loop.
      DBStatement statement = SingletonIDataBaseMngr.createStatement();
      for (int i=0;i< vmtArr.length;i++)
      {
        DataVirtualConnectionTable vConnTag = (DataVirtualConnectionTable)vmtArr[i];
        // The key of the target's table description becomes the table name in the display query,
        // so that table differs per connection.
        String mtTable = SingletonIMeasureBase.getTableDescription(vConnTag.target_id()).key();

        DataSQLQuery dispQuery = new DataSQLQuery("");
        DataSQLField meterField = new DataSQLField("");
        meterField.setField(DataSQLExprFactory.CreateField("meter","meter_number"));
        dispQuery.field_selection().addData(meterField);
        DataSQLField mtField = new DataSQLField("");
        mtField.setField(DataSQLExprFactory.CreateField(mtTable,"semantic_id"));
        dispQuery.field_selection().addData(mtField);
        dispQuery.setDistinct(true);
        // Restricts to the single target storage_id and joins the target table to metainfo_meter
        // by meter_point_id and metainfo_meter.meta_id to meter.storage_id.
        dispQuery.setFilter(DataSQLFilterFactory.composeConditions("AND",
                                                                   DataSQLFilterFactory.compareFieldToValue(mtTable,"storage_id","=",DataLong.create(vConnTag.target_id())),
                                                                   DataSQLFilterFactory.compareFields(mtTable,"meter_point_id","=","metainfo_meter","meter_point_id"),
                                                                   DataSQLFilterFactory.compareFields("metainfo_meter","meta_id","=","meter","storage_id")));
        // Fallback kept when the lookup finds no row or throws; e.g. target 42 with no row
        // displays "42".
        String disp = ""+vConnTag.target_id();
        IDBResult res = SingletonIDataBaseMngr.executeQuery(dispQuery,statement);
        try
        {
          // Only the first row is read.
          if (res.next())
          {
            String sema = res.getString("semantic_id");
            String mnr = res.getString("meter_number");
            // E.g. meter number "M1" with a semantic id whose label is "Energy" gives "M1
            // (Energy)".
            disp = mnr+" ("+SingletonIDataLanguage.getNative("table",sema,"label")+")";
          }
        } catch (SQLException ex)
        {
          // The error is only logged; the entry is still added with the fallback display.
          logger.error("Error getting display names: "+ex.getMessage());
        }
        DataFilterStrategyResult rs = new DataFilterStrategyResult("");
        rs.setMeta_filter(DataSQLFilterFactory.compareFieldToValue("v_conn","storage_id","=",DataLong.create(vConnTag.storage_id())));
        rs.setDisplay(disp);
        rs.setStage_finished(true);
        result.addData(rs);
      }
      SingletonIDataBaseMngr.releaseStatement(statement);
    }
    // Null, not an empty list, signals that no connection matched.
    return result.size() > 0?result:null;
  }

  public String getName()
  {
    return "VirtualConnections";
  }

  public Class getParamClass()
  {
    return DataFSVirtualConnectionsParams.class;
  }
}
