/*
 * Builds paged table data of meter values recorded at time stamps where alarm values occur.
 * createTablePages checks the parameters, collects the used tag semantics and merges the layout.
 * It then counts rows per time stamp with getMeasValCountAlarms and passes the counts to
 * ProfileHelper to build page proxies. resolvePageProxy rebuilds the layout from the stored
 * parameters, including the consumption_tags set by createTablePages, and fetches one page with
 * getMeasValsAlarms. Both queries share the time stamp sub-query from getTimestampSubQueryAlarms,
 * so createTablePages has to run before any proxy is resolved.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSAlarmProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class represents a strategy for getting Alarm Profile data
 */

public class AlarmProfileTableStrategy implements ITableStrategy{
    
    /**
     * Shared by the instance methods and the static query helpers.
     */
    static Logger logger = LoggerMngr.getLogger(AlarmProfileTableStrategy.class);
    
    /**
     * creates Table pages
     */
    @Override
    public DataTableStratResult createTablePages(TableStrategyContext Ctx){
        // Parameters of any other type give null instead of an exception.
        if(!(Ctx.getParams() instanceof DataTSAlarmProfile))
            return null;
        
        DataTSAlarmProfile params = (DataTSAlarmProfile) Ctx.getParams();
        // The meter point filter from the selection is used as the tag filter in every query
        // below.
        DataSQLFilterWrapper mtf = Ctx.getSelection().createMeterPointFilter();
        // The used tags are reset before getSemantics fills them for this selection; a failure
        // there is only logged, and pages are still built from whatever the set holds.
        params.getObjUsed_tags().resetData();
        if(!ProfileHelper.getSemantics(mtf, (DataNodeSetKey) params.getObjUsed_tags(), new DataNodeSetKey(""))){
            logger.error("Could not retrieve Used semantics");
        }
        
        DataNodeList pages = new DataNodeList("pages");
        
        // create result with all neccessary informations
        DataTableStratResult result = new DataTableStratResult("");
        
        // These keys go into mergeLayout and are then stored as consumption_tags, so
        // resolvePageProxy can rebuild the layout with the same keys.
        DataNodeSetKey c_keys = new DataNodeSetKey("consumption_keys");
        
        // set Layout to the desired presentation layout
        DataTimeSemantic trs = new DataTimeSemantic("");
        // Rows are keyed by the single time_stamp column, not by a time range.
        trs.setColumn("time_stamp");
        trs.setIs_range(false);
        result.row_semantic().set(trs);

        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(),
                params.used_tags(), c_keys, new DataNodeSetKey(""), new DataNodeSetKey(""),
                false);
        result.setLayout(lay);
        params.setConsumption_tags(c_keys);

        // The start and end parameters are wrapped as java.sql.Time values for the time stamp
        // comparisons.
        DataTime st = new DataTime("");
        st.setValue(new Time(params.start()));
        DataTime et = new DataTime("");
        et.setValue(new Time(params.end()));
        IDataList alarmList = params.alarm_list();
       
        // Yields one count per distinct time stamp, in the layout's time stamp ordering; the page
        // proxies are sized from these counts.
        Vector<Long> lineRecordCount = getMeasValCountAlarms(mtf, st, et, ProfileHelper.getTimeStampOrdering(lay), alarmList);
       
        ProfileHelper.createDataProxies(pages, lineRecordCount, params.page_size(),
                Ctx.getSelection(), params);

        result.setPages(pages);

        return result;
    }

    /**
     * resolves given PageProxy into a list of DataTableRows
     */
    @Override
    public IDataList resolvePageProxy(DataProxyPage proxy){
        // The cast is unchecked; it depends on the proxy having been built by createTablePages
        // with DataTSAlarmProfile parameters.
        DataTSAlarmProfile params = (DataTSAlarmProfile) proxy.strat_context().inner();
        
        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(),
                params.used_tags(), (DataNodeSetKey)params.consumption_tags(),
                new DataNodeSetKey(""), new DataNodeSetKey(""), false);

        DataTime st = new DataTime("");
        st.setValue(new Time(params.start()));
        DataTime et = new DataTime("");
        et.setValue(new Time(params.end()));
        IDataList alarmList = params.alarm_list();
        // The proxy's offset and limit select one page; the same layout ordering is used as in the
        // count query, so the pages line up with the counted rows.
        IDataList listMeasVals = getMeasValsAlarms(proxy.selection().createMeterPointFilter(), proxy.offset(), proxy.limit(), 
                    st,et,ProfileHelper.getTimeStampOrdering(lay), alarmList);
        
        return ProfileHelper.createPage(listMeasVals,
                (DataNodeSetKey)params.consumption_tags(), "*",
                new DataNodeSetKey(""), new DataNodeSetKey(""), new DataNodeSetKey(""));
    }

    /**
     * creates edit layout from config
     */
    @Override
    public DataTableLayout createEditLayout(ITableStrategyConfig Config){
        // The cast is unchecked, so the config must be a DataTSAlarmProfile.
        DataTSAlarmProfile params = (DataTSAlarmProfile) Config;
        Set<String> semas = SingletonITagFactory.getSemantics();
        Iterator<String> iter = semas.iterator();
        // Every semantic known to the tag factory is added to used_tags, so the edit layout offers
        // all of them.
        while(iter.hasNext()){
            String sema = iter.next();
            params.used_tags().addData(new DataVoid(sema));
        }

        DataNodeSetKey c_keys = new DataNodeSetKey("consumption_keys");

        DataTableLayout res = ProfileHelper.mergeEditLayout(Config.layout_config(),
                (DataNodeSetKey)params.used_tags(), c_keys);
        params.setLayout_config(res);
        return res;
    }

    @Override
    public String getName(){
        return "AlarmProfile";
    }

    @Override
    public Class getParamClass(){
        return DataTSAlarmProfile.class;
    }

    /**
     * Returns one row count per distinct time stamp that passes the alarm sub-query. The vector is
     * empty when the result is null, and it keeps the counts read so far if reading fails.
     */
    public static Vector<Long> getMeasValCountAlarms(DataSQLFilterWrapper measTagsFilter,DataTime start,DataTime end, String ordering, IDataList alarmList){
        long starttime = System.currentTimeMillis();
        Vector<Long> result = new Vector<Long>();
        // build SQL Query to get line counts
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField countAll = new DataSQLField("");
        DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT");
        func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "*"));
        countAll.setField(func);
        query.field_selection().addData(countAll);
        DataSQLField line_id = new DataSQLField("");
        line_id.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
        // Sorting is descending unless the ordering is exactly "ascending".
        line_id.setDescending(!ordering.equals("ascending"));

        // The same field is used for ordering and grouping, so each COUNT belongs to one time
        // stamp.
        query.order_selection().addData(line_id);
        query.group_selection().addData(line_id);

        // Joins meas_tag to meter_point and meas_val under the tag filter, then keeps only time
        // stamps returned by the alarm sub-query.
        query.setFilter(DataSQLFilterFactory.composeConditions("AND", 
        		DataSQLFilterFactory.composeConditions("AND", measTagsFilter, 
                            // add line layout filter
        				DataSQLFilterFactory.compareFields("meas_tag","meter_point_id","=","meter_point", "storage_id"),
                            // add stored values filter
        				DataSQLFilterFactory.compareFields("meas_tag","storage_id","=","meas_val", "meas_tag_id")),
                            // add time stamp filter
        				getTimestampSubQueryAlarms(measTagsFilter, start, end, alarmList)));

        DBStatement stmt = SingletonIDataBaseMngr.createStatement();
        
        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);

        try{
            // A null result leaves the vector empty; any exception is logged, and the counts
            // already read are returned.
            if(rs!=null && rs.next()){
                do{
                    result.add(Long.valueOf(rs.getLong(1)));
                }while(rs.next());
            }
        }catch(Exception e){
            logger.error("Error: "+ e.getMessage());
        }

        if(logger.isDebugEnabled()){
            logger.debug("getMeasValCount : "+(System
                    .currentTimeMillis()-starttime) + " ms");
        }
        
        // The statement is released after the read loop, because every exception inside it is
        // caught above.
        SingletonIDataBaseMngr.releaseStatement(stmt);
        
        return result;
    }

    /**
     * Builds a filter "meas_val.time_stamp IN (sub-query)". The sub-query selects the time stamps,
     * within the inclusive start to end window, of rows with semantic_id "alarm" that match the
     * alarm condition.
     */
    static DataSQLFilterWrapper getTimestampSubQueryAlarms(DataSQLFilterWrapper measTagsFilter, DataTime start, DataTime end, IDataList alarmList){
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField ts = new DataSQLField("");
        ts.setField(DataSQLExprFactory.CreateField("meas_val","time_stamp"));
        query.field_selection().addData(ts);
        DataSQLFilterWrapper filter = DataSQLFilterFactory.composeConditions("AND",
                    measTagsFilter, // add tag filter
                    DataSQLFilterFactory.compareFields("meas_tag","meter_point_id","=","meter_point", "storage_id"),
                    DataSQLFilterFactory.compareFields("meas_tag","storage_id","=","meas_val", "meas_tag_id"));
        DataSQLFilterWrapper alarmFilterWrapper;
        
        // Each listed alarm adds a BITAND(norm_value, n) > 0 test, joined by OR, where n comes
        // from the unit calculator. For example, with n = 4, a norm_value of 6 matches (6 AND 4 =
        // 4) but 3 does not (3 AND 4 = 0).
        if(alarmList.size() != 0)
        {
        	DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        	comp.setType("OR");
        	Object[] alarmArray = alarmList.toArray();
        	for(int i = 0; i < alarmArray.length; i++)
        	{
        		String semanticAlarmId = ((IData)alarmArray[i]).key();
        		int normalizedAlarmValue = SingletonIUnitCalculator.getNormalizedAlarmValueFromSemanticAlarm(semanticAlarmId);
        		DataSQLFilterOperator op = new DataSQLFilterOperator("");
        		op.setOperator(">");
        		op.setRight(DataSQLExprFactory.CreateIntValue(0));
        		
        		DataSQLExprWrapper bitFunc = DataSQLExprFactory.CreateFunc("BITAND");
        		bitFunc.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "norm_value"));
        		bitFunc.innerFunc().params().addData(DataSQLExprFactory.CreateIntValue(normalizedAlarmValue));
        		
        		op.setLeft(bitFunc);
        		comp.children().addData(new DataSQLFilterWrapper("", op));
        	}
        	alarmFilterWrapper = new DataSQLFilterWrapper("", comp);
        }
        else
        {
        	// With no alarms listed, any alarm row with a norm_value above zero qualifies.
        	alarmFilterWrapper = DataSQLFilterFactory.compareFieldToValue("meas_val","norm_value",">",DataString.create("", "0"));
        }
        
        // The tag joins, the inclusive time window, the alarm semantic and the alarm condition are
        // all ANDed together.
        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.composeConditions("AND", 
						filter, 
						DataSQLFilterFactory.compareFieldToValue("meas_val","time_stamp",">=", start),
						DataSQLFilterFactory.compareFieldToValue("meas_val","time_stamp","<=",end)),
				DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("", "alarm")),
				alarmFilterWrapper));
        
        // The outer queries test only the time stamp, so they return every meas_val row at a
        // qualifying time stamp, not only the alarm rows.
        DataSQLFilterInQuery inQuery = new DataSQLFilterInQuery("");
        inQuery.setOperand(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
        inQuery.setSub_query(query);

        return new DataSQLFilterWrapper("",inQuery);
    }

    /**
     * Returns the values for one page, ordered by time stamp. Here min is the offset and max is
     * the row limit.
     */
    public static IDataList getMeasValsAlarms(DataSQLFilterWrapper measTagsFilter, long min, long max,DataTime start,DataTime end, String ordering, IDataList alarmList){
        DataNodeList list = new DataNodeList("meas_vals");

        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all = new DataSQLField("");
        all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
        query.field_selection().addData(all);
        DataSQLField time_stamp = new DataSQLField("");
        time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
        // Sorting is descending only when the ordering is exactly "descending".
        time_stamp.setDescending(ordering.equals("descending")?true:false);

        query.order_selection().addData(time_stamp);
        query.setLimit(max);
        query.setOffset(min);

        DataSQLFilterWrapper filter = DataSQLFilterFactory.composeConditions("AND",
                    measTagsFilter, // add tag filter
                    DataSQLFilterFactory.compareFields("meas_tag","meter_point_id","=","meter_point", "storage_id"),
                    DataSQLFilterFactory.compareFields("meas_tag","storage_id","=","meas_val", "meas_tag_id"));
        // The same tag joins are applied to the outer query as well as inside the time stamp
        // sub-query.
        query.setFilter(DataSQLFilterFactory.composeConditions("AND",
        		filter,
        		getTimestampSubQueryAlarms(measTagsFilter, start, end , alarmList)));

        // The helper's result is cast to DataNodeList.
        list = (DataNodeList) SingletonIDataBaseHelper.getQuery(query,"meas_val");

        return list;
    }
    
}
