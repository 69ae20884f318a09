/*
 * Builds a table with one row for each step of a TimeSlice over the configured start and end,
 * where each row holds, for every semantic, formula texts for a start value, an end value, their
 * timestamps and the consumption between them. createTablePages adds any missing columns to the
 * layout, counts the slices and returns a single proxy page whose context is the whole
 * configuration. resolvePageProxy later reads that configuration back, looks up a storage id for
 * each semantic among the selected meter points and builds the rows. Semantics without a storage
 * id get no value cells.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSInterestConsumptionRows;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.data.extend.DataTimeSlice;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.TimeSlice;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.log4j.Logger;

public class InterestConsumptionRowTableStrategy implements ITableStrategy {

  static Logger logger = LoggerMngr.getLogger(InterestConsumptionRowTableStrategy.class);

  @Override
  public DataTableStratResult createTablePages(TableStrategyContext Ctx) {   
    DataTSInterestConsumptionRows config = (DataTSInterestConsumptionRows) Ctx.getParams(); 
    // A null config is logged and ends page creation with null.
    if (config == null) {
      logger.error("Wrong config in createTablePages");
      return null;
    }
    
    DataTableStratResult result = new DataTableStratResult("");
    DataNodeList pages = result.pages();      
    
    //add layout config
    addLayout(config, config.layout_config());  
    
    result.setLayout(config.layout_config());
    
    // The do-while counts the first slice before increase() is called, so the count is at least 1;
    // e.g. if increase() returns true twice, lines is 3. resolvePageProxy walks a TimeSlice built
    // the same way, so this count matches its row count.
    int lines = 0; 
    TimeSlice slice = new TimeSlice(config.start(), config.end(), config.config().time_slice());
    do{
      lines++;
    }while(slice.increase());
    
    //only 1 Proxy required
    DataProxyPage proxy = new DataProxyPage("");
    proxy.setSelection(Ctx.getSelection());
    //set Strategy Params as context data for proxy
    proxy.strat_context().set(config);
    proxy.setProxy_size(lines);
    //add proxy to pages
    pages.addData(proxy);    

    //Semantic for Rows
    DataTimeSemantic trs = new DataTimeSemantic("");
    // Rows are tied to time through the time_slice column, whose value is a range with a start and
    // an end.
    trs.setColumn("time_slice");
    trs.setIs_range(true);
    result.row_semantic().set(trs);  
    
    return result;
  }


  @Override
  public IDataList resolvePageProxy(DataProxyPage proxy) {
    // Only a proxy whose context holds this strategy's config is resolved; any other yields null.
    if (proxy.strat_context().inner() == null || !(proxy.strat_context().inner() instanceof DataTSInterestConsumptionRows)) return null;
    DataTSInterestConsumptionRows config = (DataTSInterestConsumptionRows)proxy.strat_context().inner();
    long startTime = System.nanoTime();
    //get all needed semantic ids, both interest as well as additonal sema
    HashSet<String> semas = new HashSet<>();
    semas.add(config.config().semantic_id());
    Object[] addSemArr = config.config().additional_sema().toArray();
    for(int i = 0; i < addSemArr.length; i++) semas.add(((IData)addSemArr[i]).key());
    //start time interest
    GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    cal.setTimeInMillis(0);
    cal.set(Calendar.SECOND, (int)config.config().start_second());
    cal.set(Calendar.MINUTE, (int)config.config().start_minute());
    // start_hour is taken modulo 12 and is_am picks the half of the day; e.g. start_hour 7 with
    // is_am false gives 19:00, and start_hour 14 with is_am false gives 14:00.
    cal.set(Calendar.HOUR, (int)config.config().start_hour() % 12);
    cal.set(Calendar.AM_PM, config.config().is_am() ? GregorianCalendar.AM : GregorianCalendar.PM);
    Time startTimeInterest = new Time(cal.getTimeInMillis());    
    //end time interest
    cal.add(Calendar.MILLISECOND, (int) config.config().end_tolerance());
    if(cal.get(Calendar.DAY_OF_YEAR) > 1){
      cal.setTimeInMillis(0);
      cal.set(Calendar.MILLISECOND, 999);
      cal.set(Calendar.SECOND, 59);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.HOUR, 23);      
    }
    Time endTimeInterest = new Time(cal.getTimeInMillis());
    //get storage_id for semantics from Meas_tag
    HashMap<String, Long> meas_tag_ids = getMeasTag(semas, proxy.selection());
    //Create rows    
    IDataList result = new DataNodeList(proxy.key()); 
    TimeSlice slice = new TimeSlice(config.start(), config.end(), config.config().time_slice());
    do{
      // Each row holds the slice bounds both as two timestamp cells and as one time_slice cell
      // with the slice length, the latter being the row semantic column.
      DataNodeSetKey row = new DataNodeSetKey("row");
      row.addData(DataTime.create("time_slice_begin", new Time(slice.start_time())));
      row.addData(DataTime.create("time_slice_end", new Time(slice.end_time())));
      DataTimeSlice slot = new DataTimeSlice("time_slice");
      slot.setStart(DataTime.create("start", new Time(slice.start_time())));
      slot.setEnd(DataTime.create("end", new Time(slice.end_time())));
      slot.setSlice(config.config().time_slice());
      row.addData(slot);
      addExpressions(row, slice, meas_tag_ids, semas, config, startTimeInterest, endTimeInterest);
      result.addData(row);
    }while(slice.increase());
    
    result.setKey(proxy.key());
    
		logger.debug("Getting Data for RowConsumption Tablepage: "+(System.nanoTime() - startTime)/1000000 +" ms");
    return result;
  }

  
  @Override
  public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
    // Merges the columns into the given config's layout in place and returns that same layout.
    addLayout((DataTSInterestConsumptionRows)Config, Config.layout_config());
    return Config.layout_config();
  }


  @Override
  public String getName() {
    return "ConsumptionRow";
  }


  @Override
  public Class getParamClass() {
    return DataTSInterestConsumptionRows.class;
  }
  
  HashSet<String> colKeys = new HashSet<String>();
  
  /**
   * For each distinct semantic five columns are added: start and end timestamps, start and end
   * values and the consumption, the value columns using the semantic as unit selector. The two
   * slice-bound columns are hidden, time_slice is shown.
   */
  private void addLayout(DataTSInterestConsumptionRows config, DataTableLayout layout){    
    colKeys.add("time_slice");
    IDataList cols = layout.col();
    mergeCol(cols, layout, "time_slice_begin", true,  "", "timestamp", false);
    mergeCol(cols, layout, "time_slice_end", true, "", "timestamp", false);
    mergeCol(cols, layout, "time_slice", true, "", "timepoint", true);
    HashSet<String> semas = new HashSet<>();
    semas.add(config.config().semantic_id());
    Object[] semaArr = config.config().additional_sema().toArray();
    for(int i = 0; i < semaArr.length; i++){
      semas.add(((IData)semaArr[i]).key());
    }
    for(String sema : semas){
      mergeCol(cols, layout, sema + ".start_time", true,  "", "timestamp", true);
      mergeCol(cols, layout, sema + ".start_val", true,  sema, "meas_val", true);
      mergeCol(cols, layout, sema + ".end_time", true,  "", "timestamp", true);
      mergeCol(cols, layout, sema + ".end_val", true,  sema, "meas_val", true);
      mergeCol(cols, layout, sema + ".consumption", true,  sema, "meas_val", true);
    }
  }
  
  /**
   * Searches the list linearly by key and adds a column only when none has that key, so an
   * existing column, including one already edited, is left as it is; the expression flag becomes
   * the column's sort-in-view setting.
   */
  private void mergeCol(IDataList cols, DataTableLayout layout, String key, boolean expression, String uSelect, String type, boolean isVisible){
    IData oldCol = null;
    for(int i = 0; i < cols.size(); i++) {
      if(cols.getData(i).key().equals(key)) {
        oldCol = cols.getData(i);
        break;
      }
    }
    if(oldCol == null){
      DataTableLayoutCol col_slice = new DataTableLayoutCol(key);
      col_slice.setUnitSelector(uSelect);
      col_slice.setType(type);
      col_slice.setSortInView(expression);
      col_slice.setVisible(isVisible);
      layout.col().addData(col_slice);
    }
  }
  
  /**
   * Selects distinct storage_id and semantic_id of meas_tag rows whose meter_point_id is in the
   * selection's meter point subquery and whose semantic_id is in the given set.
   */
  private HashMap<String, Long> getMeasTag(HashSet<String> semantic, DataMeasTagSelection selection){
    DataSQLQuery query = new DataSQLQuery("");
    query.setDistinct(true);
    DataSQLField mt = new DataSQLField("");
    mt.setAlias("meas_tag_id");
    mt.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));    
    query.field_selection().addData(mt);
    DataSQLField semField = new DataSQLField("");
    semField.setAlias("semantic_id");
    semField.setField(DataSQLExprFactory.CreateField("meas_tag", "semantic_id"));
    query.field_selection().addData(semField);
    DataSQLFilterInQuery inQ = new DataSQLFilterInQuery("");
    inQ.setOperand(DataSQLExprFactory.CreateField("meas_tag", "meter_point_id"));
    inQ.setSub_query(selection.createMeterPointQuery());
    DataNodeList inList = new DataNodeList("");
    for(String sema : semantic){
      inList.addData(DataString.create(sema, sema));
    }
    query.setFilter(DataSQLFilterFactory.composeConditions("AND", new DataSQLFilterWrapper("", inQ), DataSQLFilterFactory.compareFieldToArray("meas_tag", "semantic_id", inList)));
    
    DBStatement stmt = SingletonIDataBaseMngr.createStatement();
    IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
    HashMap<String, Long> result = new HashMap<>();
    try{
      while(res.next()){
        long mtid = res.getLong("meas_tag_id");
        String semid = res.getString("semantic_id");
        // If several meter points share a semantic, each later row overwrites the earlier one, so
        // one storage id per semantic is kept.
        result.put(semid, mtid);
      }
    }
    catch (Throwable t){
      // Any failure while reading drops partial results and returns an empty map, so the rows then
      // get no value cells.
      logger.error("MeasTag not found");
      return new HashMap<>();
    }
    return result;
  }
  
  /**
   * Only the two value formulas use the meas tag id, the slice bounds in milliseconds, an interest
   * time of day and the tolerance; they differ only in start versus end interest time. E.g. id 42,
   * slice 1000 to 2000 and start interest 21600000 give
   * GetMeasValForInterestConsumption("42",1000,2000,21600000, followed by the tolerance. The
   * timestamp and consumption formulas refer by key to the value cells of the same row.
   */
  private void addExpressions(DataNodeSetKey row, TimeSlice slice, HashMap<String, Long> meas_tag_ids, HashSet<String> semas, DataTSInterestConsumptionRows config, Time startTimeInterest, Time endTimeInterest){
    for(String sema : semas){
      if (!meas_tag_ids.containsKey(sema)) continue;
      long mt_id = meas_tag_ids.get(sema);
      row.addData(createExpression(sema + ".start_val", "GetMeasValForInterestConsumption(\"" + mt_id + "\"," + slice.start_time() + "," + slice.end_time() + "," + startTimeInterest.getTime() + "," + config.config().tolerance() + ")"));
      row.addData(createExpression(sema + ".end_val", "GetMeasValForInterestConsumption(\"" + mt_id + "\"," + slice.start_time() + "," + slice.end_time() + "," + endTimeInterest.getTime() + "," + config.config().tolerance() + ")"));
      row.addData(createExpression(sema + ".start_time", "GetTimeStamp([\"" + sema + ".start_val\"])"));
      row.addData(createExpression(sema + ".end_time", "GetTimeStamp([\"" + sema + ".end_val\"])"));
      row.addData(createExpression(sema + ".consumption", "CalcConsumption([\"" + sema + ".end_val\"],[\"" + sema + ".start_val\"])"));
    }
  }
  
  private static DataExecutionProxyItem createExpression(String key, String formula){
      DataExecutionProxyItem pItem = new DataExecutionProxyItem(key);
      pItem.setFormel(formula);
      return pItem;
  }

}
