/*
 * Shows the activity log as a paged table. createTablePages first brings the stored layout in line
 * with the default column set from createEditLayout, then counts all act_log rows and splits them
 * into proxy pages of page_size rows, each carrying the params as context. resolvePageProxy runs a
 * paged query for one page, ordering in SQL only by columns not sorted in the view, and then
 * rewrites each raw log entry into a display row with language texts for action, description and
 * status and the user group name.
 */
package obnonix.tablestrats.strategies;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSLoggingTableParams;
import obnonix.data.extend.DataTableActivityLog;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableMultilineCell;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class LoggingTableStrategy implements ITableStrategy {

  static Logger logger = LoggerMngr.getLogger(LoggingTableStrategy.class);
  
  
  @Override
  public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
    // Params of any other type end page creation with null.
    if (!(Ctx.getParams() instanceof DataTSLoggingTableParams)) return null;
    DataTSLoggingTableParams params = (DataTSLoggingTableParams) Ctx.getParams();
    
    //ensure col-params and layout_config are consistent!!
    DataTableLayout basic = createEditLayout(null);
    DataTableLayout used = params.layout_config();    
    Object[] basicArr = basic.col().toArray();
    Vector<DataTableLayoutCol> toAdd = new Vector<>();
    for(int i = 0; i<basicArr.length; i++){
      DataTableLayoutCol basicCol = (DataTableLayoutCol) basicArr[i];
      boolean found = false;
      Object[] usedArr = used.col().toArray();
      for(int j = 0; j<usedArr.length; j++){
        DataTableLayoutCol usedCol = (DataTableLayoutCol) usedArr[j];
        // A matching column keeps its width, visibility and position but takes type, sort mode and
        // fixed visibility from the default, so changes to those in createEditLayout reach stored
        // layouts.
        if(usedCol.key().equals(basicCol.key())){
          //set fixed fields from new base config
          usedCol.setFixedVisible(basicCol.fixedVisible());
          usedCol.setSortInView(basicCol.sortInView());
          usedCol.setType(basicCol.type());
          found = true;
          break;
        }
      }
      // Default columns missing from the stored layout are collected and appended after the scan;
      // columns only in the stored layout stay.
      if(!found) toAdd.add(basicCol);
    }
    for(DataTableLayoutCol toAddCol : toAdd){
      used.col().addData(toAddCol);
    }
    
    long lines = countLoggingRows();    
    long allLines = lines;
    int pageCount = 0;    
    DataNodeList pages = new DataNodeList("");

    // Full pages are cut while more than page_size rows remain, then one last page takes the rest;
    // e.g. 250 rows with page_size 100 give offsets 0, 100, 200 with limits 100, 100, 50, and
    // exactly 200 rows give two full pages. With 0 rows the do-while still yields one page with
    // limit 0.
    do{      
      if(allLines > params.page_size()){
        DataProxyPage page = new DataProxyPage("page" + pageCount);
        page.setOffset(pageCount*params.page_size());
        page.setLimit(params.page_size());
        page.strat_context().set(params);
        page.setProxy_size(params.page_size());
        //add proxy to pages
        pages.addData(page);
        allLines -= params.page_size();
        pageCount++;
      }
      else{
        DataProxyPage page = new DataProxyPage("page" + pageCount);
        page.setOffset(pageCount*params.page_size());
        page.setLimit(allLines);
        page.strat_context().set(params);
        page.setProxy_size((int)allLines);
        //add proxy to pages
        pages.addData(page);
        allLines = 0;
      }
    }while(allLines > 0);
    
    DataTableStratResult result = new DataTableStratResult("");
    result.setPages(pages); 
    DataTimeSemantic trs = new DataTimeSemantic("");
    // Rows are tied to time by the time_stamp column as single points, not ranges.
    trs.setColumn("time_stamp");
    trs.setIs_range(false);
    result.row_semantic().set(trs);    
    result.setLayout(params.layout_config());
    
    return result;
  }
  
  @Override
  public IDataList resolvePageProxy(DataProxyPage proxy) {
    if (proxy.strat_context().inner() == null || !(proxy.strat_context().inner() instanceof DataTSLoggingTableParams)) return null;
    DataTSLoggingTableParams params = (DataTSLoggingTableParams) proxy.strat_context().inner();
    
    HashMap<String, DataTableLayoutCol> columns = new HashMap<>();
    // Columns are indexed by key so each ordering entry can look up its sort mode.
    Object[] cols = params.layout_config().col().toArray();
    for(int i = 0; i<  cols.length; i++)
      columns.put(((DataTableLayoutCol)cols[i]).key(), (DataTableLayoutCol)cols[i]);
        
    DataSQLQuery query = new DataSQLQuery("");
    DataSQLField allField = new DataSQLField("");
    allField.setField(DataSQLExprFactory.CreateField("act_log", "*"));       
    query.field_selection().addData(allField);
    //ordering columns
    Object[] ordering = params.layout_config().ordering().toArray();
    for(int i = 0; i < ordering.length; i++){
      // Each ordering entry holds a column key and a direction; only the value "descending" sorts
      // downward.
      DataString order = (DataString) ordering[i];
      DataTableLayoutCol col = columns.get(order.key());
      //only sql ordering if not ordered within the view
      if(!col.sortInView()){
        DataSQLField sField = new DataSQLField("");
        sField.setField(DataSQLExprFactory.CreateField("act_log", order.key()));
        sField.setDescending(order.value().equals("descending"));
        query.order_selection().addData(sField);
      } 
    }
    //paging
    query.setOffset(proxy.offset());
    query.setLimit(proxy.limit());
    //query data
    IDataList result = SingletonIMeasureBase.getQuery(query, "act_log");
    //clean up (user_group)
    clearOutResultData(result);    
    return result;
  }
  
  @Override
  public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
    DataTableLayout lay = new DataTableLayout("");
    // Of the six default columns only time_stamp is fixed in width, visibility and position;
    // time_stamp and machine are ordered by SQL, the others in the view, and desc is a multiline
    // column.
    lay.col().addData(createLayoutItem("time_stamp", "timestamp",false, true, 120, true, true, true));
    lay.col().addData(createLayoutItem("user_group", "", true, false, 100, false, true, false));
    lay.col().addData(createLayoutItem("machine", "", false, false, 100, false, true, false));
    lay.col().addData(createLayoutItem("action", "", true, false, 100, false, true, false));
    lay.col().addData(createLayoutItem("desc", "multiline", true, false, 391, false, true, false));
    lay.col().addData(createLayoutItem("status", "", true, false, 100, false, true, false));
    // Given a config, the new layout replaces its layout_config.
    if(Config != null) Config.setLayout_config(lay);
    return lay;
  }


  @Override
  public String getName() {
    return "ActivityLogging";
  }


  @Override
  public Class getParamClass() {
    return DataTSLoggingTableParams.class;
  }

  
  /**
   * Runs COUNT over act_log; a missing result or a read error leaves the count at 0, which still
   * gives one empty page. The statement is released on both paths.
   */
  private long countLoggingRows(){    
    DataSQLQuery query = new DataSQLQuery("");
    DataSQLField countAll = new DataSQLField("");
    DataSQLExprWrapper func = DataSQLExprFactory.CreateFunc("COUNT"); 
    func.innerFunc().params().addData(DataSQLExprFactory.CreateField("act_log", "*"));
    countAll.setField(func);
    query.field_selection().addData(countAll);
    DBStatement stmt = SingletonIDataBaseMngr.createStatement();
    IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
    long count = 0;
    try {
      if (rs != null && rs.next()) {
        count = rs.getLong(1);
      }
    } catch (Exception e) {
      logger.error("Error: " + e.getMessage());
    }
    SingletonIDataBaseMngr.releaseStatement(stmt);
    return count;    
  }
  
  private void clearOutResultData(IDataList result){
    // Replaces the raw log entries with display lines: action and description are resolved
    // through the language texts (the "||" separated desc values are the parameters),
    // a multi-line description becomes a multiline cell, and the user group id is mapped to its name.
    Object[] resArr = result.toArray();
    result.resetData();
    DataNodeSetKey groups = SingletonIUserMngr.getUserGroupNamesByIdMapping();
    for(int i = 0; i < resArr.length; i++){
      DataTableActivityLog log = (DataTableActivityLog)resArr[i];
      DataNodeSetKey line = new DataNodeSetKey("");
      // The description is split on the literal "||", escaped for the regex, and the parts become
      // parameters of the language texts; e.g. "M1||42" gives the parameters M1 and 42.
      String[] desc = (log.desc().split("\\|\\|"));
      Vector vec = new Vector<String>(); 
      for(int j = 0; j < desc.length; j++){
        vec.add(desc[j]);
      }
      line.addData(DataString.create("action", SingletonIDataLanguage.getDynamic("activity_log_action", log.action(), "label", vec)));
      //description 
      String desc2 = SingletonIDataLanguage.getDynamic("activity_log_action", log.action(), "tooltip", vec);
      String[] desc2Arr = desc2.split("\n");
      if(desc2Arr.length > 1 ){
        DataTableMultilineCell descData = new DataTableMultilineCell("desc");
        descData.setOverview(desc2Arr[0].trim() + " ...");
        for(int j = 0; j<desc2Arr.length; j++)
          descData.entries().addData(DataString.create(desc2Arr[j].trim()));
        
        line.addData(descData);
      }
      else{
        line.addData(DataString.create("desc", desc2));
      }      
      // Machine, storage id and time stamp are taken over unchanged from the log entry.
      line.addData(log.getObjMachine());      
      // The status label is looked up under the key status_ followed by the status value.
      line.addData(DataString.create("status", SingletonIDataLanguage.getNative("activity_log", "status_" + log.status(), "label")));      
      line.addData(log.getObjStorage_id());
      line.addData(log.getObjTime_stamp());
      //add username
      try{
        // The group name is looked up with the id as a string key; any exception in the lookup
        // yields UNKNOWN USER followed by the id instead.
        line.addData(DataString.create("user_group", groups.getData(""+log.user_group()).value()));
      }
      catch(Exception ex){
        line.addData(DataString.create("user_group", "UNKNOWN USER: " + log.user_group()));
      }        
      result.addData(line);
    }    
  }
  
  //helper
  private DataTableLayoutCol createLayoutItem(String key, String type, boolean sortInView, boolean fixedWidth, int width, boolean fixedVisible, boolean visible, boolean fixedPosition){
    DataTableLayoutCol col = new DataTableLayoutCol(key); 
    col.setType(type);
    // whether the column is sorted within the view instead of by sql
    col.setSortInView(sortInView);
    // fixed column width
    col.setFixedWidth(fixedWidth);
    col.setColWidth(width);
    // ui may not change column visibility
    col.setFixedVisible(fixedVisible);
    // if col visible
    col.setVisible(visible);
    // ui may not change the column order
    col.setFixedPosition(fixedPosition);
    return col;
  }
}
