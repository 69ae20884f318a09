/*
 * Turns each virtual measurement tag on a selected meter point into a filter-strategy result. The
 * result's meta filter picks that tag's storage_id, and its display text is the native label of
 * the tag's semantic id. Unlike the virtual-connection strategy, it runs no extra database lookup
 * per row. An empty match yields null.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFSVirtualMeasTagsParams;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIMeasureBase;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class VirtualMeasTagsFilterStrategy implements IFilterStrategy
{


  static  Logger logger = LoggerMngr.getLogger(VirtualMeasTagsFilterStrategy.class);

  public VirtualMeasTagsFilterStrategy()
  {

  }

  public IDataList createProxies(FilterStrategyContext Ctx)
  {
    DataNodeList result = new DataNodeList("");
    DataSQLQuery query = new DataSQLQuery("");
    DataSQLField field = new DataSQLField("");
    field.setField(DataSQLExprFactory.CreateField("v_meas_tag", "*"));
    query.field_selection().addData(field);
    // Joins meter_point.storage_id to v_meas_tag.meter_point_id and ANDs the selection's
    // meter-point filter, so only tags on selected meter points are returned.
    query.setFilter(DataSQLFilterFactory.composeConditions("AND",Ctx.getSelection().createMeterPointFilter(),DataSQLFilterFactory.compareFields("meter_point","storage_id","=","v_meas_tag","meter_point_id")));
    IDataList queryResult = SingletonIMeasureBase.getQuery(query,"v_meas_tag");
    Object[] vmtArr = queryResult.toArray();
    for (int i=0;i< vmtArr.length;i++)
    {
      DataVirtualMeasTag vMeasTag = (DataVirtualMeasTag)vmtArr[i];
      DataFilterStrategyResult rs = new DataFilterStrategyResult("");
      rs.setMeta_filter(DataSQLFilterFactory.compareFieldToValue("v_meas_tag","storage_id","=",DataLong.create(vMeasTag.storage_id())));
      rs.setDisplay(SingletonIDataLanguage.getNative("table",vMeasTag.semantic_id(),"label"));
      rs.setStage_finished(true);
      result.addData(rs);
    }
    // Null, not an empty list, signals that no tag matched.
    return result.size() > 0?result:null;
  }

  public String getName()
  {
    return "VirtualMeasTags";
  }

  public Class getParamClass()
  {
    return DataFSVirtualMeasTagsParams.class;
  }
}
