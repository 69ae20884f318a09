/*
 * Builds a paged table for editing the measurement values of the selected meter points, newest
 * first. createTablePages fills the used tags and lays out fixed time stamp, comment and flag
 * columns, followed by one column per used tag in the tag's configured position order. It then
 * counts values with descending ordering, optionally inside the start to end slot, and creates
 * page proxies. resolvePageProxy repeats the same doDate choice and descending order with the
 * proxy's offset and limit. It passes empty key sets to createPage, so no consumption or virtual
 * values are added.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSMeasValEdit;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.unit.SingletonITagFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class MeasvalEditTableStrategy implements ITableStrategy
{
    static Logger logger = LoggerMngr.getLogger(MeasvalEditTableStrategy.class);
    
    public DataTableStratResult createTablePages(TableStrategyContext Ctx)
    {
        //Check if correct params are passed
        if(!(Ctx.getParams() instanceof DataTSMeasValEdit))
        {
            return null;
        }
        
        DataTSMeasValEdit params = (DataTSMeasValEdit)Ctx.getParams();     
        // Used tags are cleared before getSemantics refills them; the virtual tags it finds go
        // into a fresh set that is then dropped.
        params.getObjUsed_tags().resetData();
        DataSQLFilterWrapper mtf = Ctx.getSelection().createMeterPointFilter();
        
        //get semantics
        if(!ProfileHelper.getSemantics(mtf,(DataNodeSetKey)params.getObjUsed_tags(),new DataNodeSetKey("")))
        {
            // Only logged; the value columns then come from whatever used_tags holds.
            logger.error("Could not retrieve Used semantics");
        }
        SingletonITagFactory.getSemantics();
        
        //Init Result-Pages
        DataNodeList pages = new DataNodeList("pages");
        DataTableStratResult result = new DataTableStratResult("");
        
        //Create Layout
        DataTableLayout lay = new DataTableLayout("layout");
  
        //Add TimeStampCol
        DataTableLayoutCol tcol = new DataTableLayoutCol("time_stamp");
        // The time stamp column is added first and is fixed in width, visibility and position.
        tcol.setColWidth(120);
        tcol.setVisible(true);
        tcol.setFixedWidth(true);
        tcol.setFixedVisible(true);
        tcol.setFixedPosition(true);
        tcol.setType("timestamp");
        lay.col().addData(tcol);
            
        //Add Comment
        DataTableLayoutCol ccol = new DataTableLayoutCol("comment");
        ccol.setColWidth(120);
        ccol.setVisible(true);
        ccol.setFixedWidth(false);
        ccol.setFixedVisible(false);
        ccol.setFixedPosition(false);
        ccol.setType("comment");
        lay.col().addData(ccol);
        
        //Add Flags
        DataTableLayoutCol fcol = new DataTableLayoutCol("meas_line.flag");
        fcol.setColWidth(157);
        fcol.setVisible(true);
        fcol.setFixedWidth(true);
        fcol.setFixedVisible(false);
        fcol.setFixedPosition(false);
        fcol.setType("flag_list");
        lay.col().addData(fcol);
        
        //Add Values
        Object[] usedTags = params.used_tags().toArray();
        // Keyed by position, so the value columns are appended after time stamp, comment and flags
        // in ascending position order.
        TreeMap<Integer,DataTableLayoutCol> sortedCols = new TreeMap<Integer,DataTableLayoutCol>();
       
        
        for(int i =0; i< usedTags.length; i++){
            
            String sema = ((IData)usedTags[i]).key();
            DataTableLayoutCol col = new DataTableLayoutCol(sema);
            DataMeasTagDef mtDef = SingletonITagFactory.getMeasTagSettings(sema);
            col.setSortInView(false);
            col.setIsNameable(false);
            col.setVisible(true);
            // The alarm column gets a fixed width of 191 and no unit selector; every other tag
            // becomes a 100-wide meas_val column with a unit selector for its semantic.
            if(sema.equals("alarm"))
            {
                col.setColWidth(191);
                col.setFixedWidth(true);
                col.setType("alarm");
            }
            else
            {
                col.setColWidth(100);
                col.setUnitSelector(sema);
                col.setType("meas_val");
            }
            
            // Collisions go through findNextAvailablePos: if two tags share position 4, the first
            // keeps 4 and the second takes the lowest free key from 100 up, here 100.
            sortedCols.put(findNextAvailablePos(sortedCols, 100,mtDef.position()), col);
        }
        Iterator<Map.Entry<Integer,DataTableLayoutCol>> iter = sortedCols.entrySet().iterator();
        while(iter.hasNext())
        {
            Map.Entry<Integer,DataTableLayoutCol> entry = iter.next();
            lay.col().addData(entry.getValue());
        }
        
        result.setLayout(lay);
          
        //Get Queries
        //Check Modes
        Vector lineRecordCount = null;
        // doDate limits the count to the start and end of the slot; resolvePageProxy makes the
        // same choice, with the same descending order, when fetching rows.
        if(params.doDate())
        {
            lineRecordCount = ProfileHelper.getMeasValCountWithTimeSlot(mtf,params.acq_type(),"descending",params.start(),params.end());
        }
        else{
            lineRecordCount = ProfileHelper.getMeasValCount(mtf,params.acq_type(),"descending");
        }
        
        //Create Pages       
        ProfileHelper.createDataProxies(pages,lineRecordCount,params.page_size(), Ctx.getSelection(), params);
        
        //Setup Result
        result.setPages(pages);
        
        //Return Result
        DataTimeSemantic trs = new DataTimeSemantic("");
        trs.setColumn("time_stamp");
        trs.setIs_range(false);
        result.row_semantic().set(trs);
        return result;
    }

    public IDataList resolvePageProxy(DataProxyPage proxy)
    {
        DataTSMeasValEdit params = (DataTSMeasValEdit)proxy.strat_context().inner();
        
        params.layout_config();
        
        //Get Real Page
        IDataList listMeasVals = null;
        if(params.doDate())
        {
            listMeasVals = ProfileHelper.getMeasValsWithTimeSlot(proxy.selection().createMeterPointFilter(),proxy.offset(),proxy.limit(), params.acq_type(),"descending",params.start(),params.end());
        }
        else
        {
            listMeasVals = ProfileHelper.getMeasVals(proxy.selection().createMeterPointFilter(),proxy.offset(),proxy.limit(),params.acq_type(),"descending");
        }
         
        //Apply Filters on the proxies
        return ProfileHelper.createPage(listMeasVals,new DataNodeSetKey(""),params.acq_type(),new DataNodeSetKey(""),new DataNodeSetKey(""),new DataNodeSetKey(""));
    }

    /**
     * This strategy offers no edit layout; callers receive null.
     */
    public DataTableLayout  createEditLayout(ITableStrategyConfig Config){
        return null;
        
    }

    public Class getParamClass(){
        return DataTSMeasValEdit.class;
    }

    public String getName(){
        return "MeasvalEdit";
    }
    
    /**
     * Returns posToSearch when it is free; otherwise it scans upward from startSearch for the
     * first free key. With keys {2, 100, 101} and posToSearch 2, the result is 102. A free
     * posToSearch is kept even if it is 100 or more.
     */
    private int findNextAvailablePos(TreeMap<Integer,DataTableLayoutCol> sortedCols, int startSearch, int posToSearch)
    {
        int searchPos = posToSearch;
        if(sortedCols.containsKey(posToSearch))
        {
            searchPos = startSearch;
            while(sortedCols.containsKey(searchPos))
            {
                searchPos++;
            }
        }
        return searchPos;
    }
}
