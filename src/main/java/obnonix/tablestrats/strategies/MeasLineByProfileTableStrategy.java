/*
 * Builds a paged table of measurement lines for the selected meter points, with columns taken from
 * profile tag semantics. createTablePages clears and refills the tag sets on its
 * DataTSMeasLineByProfile params and merges the column layout. It then stores the consumption
 * keys, the merged layout and a virtual value reader back on those params, and creates page
 * proxies from line counts. resolvePageProxy later reads the same params from the proxy's strategy
 * context, so it depends on createTablePages having filled them first. findNeededValues turns the
 * visible columns into sets of real, virtual, consumption and alarm tags for both paths.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.unit.SingletonITagFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class MeasLineByProfileTableStrategy implements ITableStrategy
{
    static Logger logger = LoggerMngr.getLogger(MeasLineByProfileTableStrategy.class);
    
    /**
     * Returns null when the context carries params of another type, before anything on them is
     * touched.
     */
    public DataTableStratResult createTablePages(TableStrategyContext Ctx)
    {
        //Check if correct params are passed
        if(!(Ctx.getParams() instanceof DataTSMeasLineByProfile))
        {
            return null;
        }
        
        //Check Params for Reset
        DataTSMeasLineByProfile params = (DataTSMeasLineByProfile)Ctx.getParams();
        // All five tag sets and the reader are cleared first so tags from an earlier call on the
        // same params don't leak into this table; getSemantics refills the used sets and the rest
        // are replaced below.
        params.getObjUsed_tags().resetData();
        params.getObjConsumption_tags().resetData();
        params.getObjVirtual_used_tags().resetData();
        params.getObjVirtual_consumption_tags().resetData();
        params.getObjVirtual_value_reader().resetData();
        
        DataSQLFilterWrapper mtq = Ctx.getSelection().createMeterPointFilter();
        //get semantics
        if(!ProfileHelper.getSemantics(Ctx.getSelection().createMeterPointFilter(),(DataNodeSetKey)params.getObjUsed_tags(), (DataNodeSetKey)params.getObjVirtual_used_tags()))
        {
            // A failed lookup is only logged, so the table is still built from whatever the used
            // sets now hold.
            logger.error("Could not retrieve Used semantics");
        }
        
        //Init Result-Pages
        DataNodeList pages = new DataNodeList("pages");
        DataTableStratResult result = new DataTableStratResult("");
        
        //Merge Layout
        DataNodeSetKey c_keys =new DataNodeSetKey("consumption_keys");
        // Both key sets start empty and go through mergeLayout; they are then stored on params so
        // resolvePageProxy merges against the same sets.
        DataNodeSetKey vc_keys =new DataNodeSetKey("virtual_consumption_keys");
        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(),c_keys,params.virtual_used_tags(),vc_keys, false);
        result.setLayout(lay);
        
        //Store keys with Strat
        params.setConsumption_tags(c_keys);
        params.setVirtual_consumption_tags(vc_keys);
        // The stored layout becomes the layout_config that resolvePageProxy starts its own merge
        // from.
        params.setLayout_config(lay);

        //Get Queries
        Vector<Long> lineRecordCount = ProfileHelper.getMeasLineCount(mtq,params.acq_type(),ProfileHelper.getTimeStampOrdering(lay),null, null);
        
        //Get all requested keys with virtuals
        HashSet<String> needed_tags = new HashSet<String>();
        HashSet<String> consumption_tags = new HashSet<String>();
        HashSet<String> needed_virtual_tags = new HashSet<String>();
        HashSet<String> virtual_consumption_tags = new HashSet<String>();
        // Only needed_virtual_tags is read afterwards here: it decides which virtual values the
        // reader stored on params must supply. The line counts, taken in the ordering
        // getTimeStampOrdering reads from the merged layout, go with page_size to
        // createDataForLineProxies, which builds the page proxies.
        findNeededValues(lay,params,needed_tags, consumption_tags,needed_virtual_tags,virtual_consumption_tags);

        //Get Virtual Readers
        params.setVirtual_value_reader(ProfileHelper.buildVirtualReader(Ctx.getSelection().createMeterPointFilter(), needed_virtual_tags,null,null, false));
       
        //Create Pages  
        ProfileHelper.createDataForLineProxies(pages,lineRecordCount,params.page_size(), Ctx.getSelection(), params);
        
        //Setup Result
        result.setPages(pages);
        
        //Return Result
        DataTimeSemantic trs = new DataTimeSemantic("");
        // Rows are single points in time keyed on the time_stamp column, not ranges.
        trs.setColumn("time_stamp");
        trs.setIs_range(false);
        result.row_semantic().set(trs);
        return result;
    }

    public IDataList resolvePageProxy(DataProxyPage proxy)
    {
        // Timing is measured on every call but logged only when PluginMngr.showtime is set.
        long startTime = System.nanoTime();
        
        // The inner params are the object createTablePages filled, so its consumption keys and
        // virtual reader are reused here.
        DataTSMeasLineByProfile params = (DataTSMeasLineByProfile)proxy.strat_context().inner();
          
        //Merge Layout
        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(),(DataNodeSetKey)params.consumption_tags(),params.virtual_used_tags(),(DataNodeSetKey)params.getObjVirtual_consumption_tags(), false);
        // The merge is repeated for every page and its result stored, so the needed sets below
        // follow the current layout_config.
        params.setLayout_config(lay);
        
        //Get all requested keys with virtuals
        HashSet<String> needed_tags = new HashSet<String>();
        HashSet<String> consumption_tags = new HashSet<String>();
        HashSet<String> needed_virtual_tags = new HashSet<String>();
        HashSet<String> virtual_consumption_tags = new HashSet<String>();
        // All four sets feed getMeasValsForMeasLine, together with the proxy's additional context
        // cast to an IDataList.
        findNeededValues(lay,params,needed_tags, consumption_tags,needed_virtual_tags,virtual_consumption_tags);
        
        //Get Real Page
        IDataList listMeasVals = ProfileHelper.getMeasValsForMeasLine(proxy.selection().createMeterPointFilter(),needed_tags, (IDataList)proxy.additional_context().get(), params.acq_type(),consumption_tags,  needed_virtual_tags,virtual_consumption_tags, params.virtual_value_reader());
        
        if(PluginMngr.showtime)
        {
            long endTime = System.nanoTime();
            // Integer division truncates: 2,700,000 ns elapsed is logged as 2 millis.
            logger.debug(new StringBuilder("Resolve measvals by line page needs ").append((endTime-startTime)/1000000L).append(" millis.").toString());
        }
        return listMeasVals;
    }

    /**
     * Used tags are reset and refilled with every semantic SingletonITagFactory lists, not only
     * those of a selection; the fresh consumption key set goes to mergeEditLayout but is not
     * stored on params.
     */
    public DataTableLayout  createEditLayout(ITableStrategyConfig Config){
        DataTSMeasLineByProfile params = (DataTSMeasLineByProfile)Config;
        params.getObjUsed_tags().resetData();
        
        //get semantics
        Set semas = SingletonITagFactory.getSemantics();
        Iterator iter = semas.iterator();
        while (iter.hasNext()) {
            String sema = (String)iter.next();
            params.used_tags().addData(new DataVoid(sema));
        }
        
        DataNodeSetKey c_keys =new DataNodeSetKey("consumption_keys");
        DataTableLayout res = ProfileHelper.mergeEditLayout(Config.layout_config(), (DataNodeSetKey)params.used_tags(),c_keys);
        
        //Storekeys
        params.setLayout_config(res);
        
        //return layout
        return res;
        
    }

    public Class getParamClass(){
        return DataTSMeasLineByProfile.class;
    }

    public String getName(){
        return "MeasValByProfile";
    }
    
    /**
     * Only visible columns count, and a key found in the used tags is never looked up among the
     * virtual ones. For example, a visible "flow.consumption" column with "flow" in used_tags adds
     * "flow" to needed_tags and consumption_tags. A key matching neither set but containing
     * "alarm" adds just "alarm". Duplicates collapse because the targets are sets.
     */
    public void findNeededValues(DataTableLayout lay,DataTSMeasLineByProfile params, HashSet<String> needed_tags, HashSet<String> consumption_tags, HashSet<String> needed_virtual_tags,HashSet<String> virtual_consumption_tags)
    {
        Object[] colArr = lay.col().toArray();
        for(int i =0; i< colArr.length;i++){
            DataTableLayoutCol col = (DataTableLayoutCol)colArr[i];
            if(col.visible())
            {
                String colKey = col.key();
                String fullKey = col.key();
                
                boolean isConsumption = false;
                if(fullKey.endsWith(".consumption"))
                {
                    colKey = col.key().substring(0,col.key().indexOf(".consumption"));
                    isConsumption = true;
                }
               
                if(params.used_tags().getData(colKey)!=null)
                {
                    needed_tags.add(colKey);
                    if(isConsumption)
                    {
                        consumption_tags.add(colKey);
                    }
                    
                }
                else if(params.virtual_used_tags().getData(colKey)!=null)
                {
                    needed_virtual_tags.add(colKey);
                    if(isConsumption)
                    {
                        virtual_consumption_tags.add(colKey);
                    }
                }
                else if(col.key().indexOf("alarm")>=0)
                {
                    needed_tags.add("alarm");
                }
            }
        }
    }
}
