/*
 * Builds a paged table of single measurement values for the selected meter points, with columns
 * taken from profile tag semantics. createTablePages refills the used and virtual tag sets on its
 * DataTSMeasValByProfile params and merges the layout. It stores the consumption keys and a
 * virtual value reader there, counts values in the layout's time-stamp order and creates page
 * proxies. resolvePageProxy reads those params back from the proxy and re-merges the layout. It
 * then fetches the rows at the proxy's offset and limit in the same ordering and lets createPage
 * add consumption and virtual values.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSMeasValByProfile;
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

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class MeasvalByProfileTableStrategy implements ITableStrategy
{
    static Logger logger = LoggerMngr.getLogger(MeasvalByProfileTableStrategy.class);
    
    public DataTableStratResult createTablePages(TableStrategyContext Ctx)
    {
        //Check if correct params are passed
        if(!(Ctx.getParams() instanceof DataTSMeasValByProfile))
        {
            return null;
        }
        
        DataTSMeasValByProfile params = (DataTSMeasValByProfile)Ctx.getParams();     
        // Used tags and virtual used tags are cleared here before the lookup adds to them.
        params.getObjUsed_tags().resetData();
        // Only these two sets are cleared; the consumption key sets and the virtual reader are
        // replaced outright further down.
        params.getObjVirtual_used_tags().resetData();
        DataSQLFilterWrapper mtq = Ctx.getSelection().createMeterPointFilter();
        
        //get semantics
        if(!ProfileHelper.getSemantics(Ctx.getSelection().createMeterPointFilter(),(DataNodeSetKey)params.getObjUsed_tags(), (DataNodeSetKey)params.getObjVirtual_used_tags()))
        {
            // Only logged; the layout is then merged from whatever the sets hold.
            logger.error("Could not retrieve Used semantics");
        }
        
        //Init Result-Pages
        DataNodeList pages = new DataNodeList("pages");
        DataTableStratResult result = new DataTableStratResult("");
        
        //Merge Layout
        DataNodeSetKey c_keys =new DataNodeSetKey("consumption_keys");
        DataNodeSetKey vc_keys =new DataNodeSetKey("virtual_consumption_keys");
        // The merged layout goes into the result but, unlike the key sets, is not stored on
        // params, so resolvePageProxy merges again from params.layout_config().
        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(), c_keys,params.virtual_used_tags(),vc_keys, false);
        result.setLayout(lay);
        
        //Store keys with Strat
        params.setConsumption_tags(c_keys);
        // Stored so that resolvePageProxy hands the same sets to mergeLayout and createPage.
        params.setVirtual_consumption_tags(vc_keys);
        
        //Get Queries
        Vector<Long> lineRecordCount = ProfileHelper.getMeasValCount(mtq,params.acq_type(),ProfileHelper.getTimeStampOrdering(lay));
        
        //Get all requested keys with virtuals
        HashSet<String> needed_tags = new HashSet<String>();
        HashSet<String> consumption_tags = new HashSet<String>();
        HashSet<String> needed_virtual_tags = new HashSet<String>();
        HashSet<String> virtual_consumption_tags = new HashSet<String>();
        // Of the four sets only needed_virtual_tags is used next, to choose what the virtual
        // reader stored on params must supply. The value counts and page_size then go to
        // createDataProxies to build the page proxies.
        findNeededValues(lay,params,needed_tags, consumption_tags,needed_virtual_tags,virtual_consumption_tags);
        
        //Get Virtual Readers
        params.setVirtual_value_reader(ProfileHelper.buildVirtualReader(Ctx.getSelection().createMeterPointFilter(), needed_virtual_tags, null, null, false));
       
        //Create Pages       
        ProfileHelper.createDataProxies(pages,lineRecordCount,params.page_size(), Ctx.getSelection(), params);
        
        //Setup Result
        result.setPages(pages);
        
        //Return Result
        DataTimeSemantic trs = new DataTimeSemantic("");
        trs.setColumn("time_stamp");
        trs.setIs_range(false);
        // Rows are single points in time keyed on time_stamp.
        result.row_semantic().set(trs);
        return result;
    }

    public IDataList resolvePageProxy(DataProxyPage proxy)
    {
        // Assumes the inner params are the DataTSMeasValByProfile that createTablePages prepared;
        // the stored consumption keys, virtual tags and reader all come from it.
        DataTSMeasValByProfile params = (DataTSMeasValByProfile)proxy.strat_context().inner();
        
        //Merge Layout
        DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(),(DataNodeSetKey)params.consumption_tags(),params.virtual_used_tags(),(DataNodeSetKey)params.virtual_consumption_tags(), false);
        
        //Get Real Page
        IDataList listMeasVals = ProfileHelper.getMeasVals(proxy.selection().createMeterPointFilter(),proxy.offset(),proxy.limit(),params.acq_type(),ProfileHelper.getTimeStampOrdering(lay));
        
        //Apply Filters on the proxies
        return ProfileHelper.createPage(listMeasVals,(DataNodeSetKey)params.consumption_tags(), params.acq_type(), params.virtual_value_reader(), params.virtual_used_tags(),(DataNodeSetKey)params.virtual_consumption_tags());
    }

    public DataTableLayout  createEditLayout(ITableStrategyConfig Config){
        DataTSMeasValByProfile params = (DataTSMeasValByProfile)Config;
        // Reset, then refilled with every semantic SingletonITagFactory lists, so the edit layout
        // offers all tags, not only those of a selection; the consumption key set is not stored.
        params.getObjUsed_tags().resetData();
        
        //get semantics
        Set semas = SingletonITagFactory.getSemantics();
        Iterator iter = semas.iterator();
        while (iter.hasNext()) {
            String sema = (String)iter.next();
            params.used_tags().addData(new DataVoid(sema));
        }
        
        DataNodeSetKey c_keys =new DataNodeSetKey("consumption_keys");
        DataTableLayout res = ProfileHelper.mergeEditLayout(Config.layout_config(), (DataNodeSetKey)params.used_tags(), c_keys);
        
        //Storekeys
        params.setLayout_config(res);
        
        //return layout
        return res;
        
    }

    public Class getParamClass(){
        return DataTSMeasValByProfile.class;
    }

    public String getName(){
        return "MeasValByProfile";
    }
    
    /**
     * Visible columns only, real tags take precedence over virtual ones, and a ".consumption"
     * suffix marks the stripped tag as consumption. For example, "gas.consumption" with "gas" only
     * in virtual_used_tags adds "gas" to needed_virtual_tags and virtual_consumption_tags.
     */
    public void findNeededValues(DataTableLayout lay,DataTSMeasValByProfile params, HashSet<String> needed_tags, HashSet<String> consumption_tags, HashSet<String> needed_virtual_tags,HashSet<String> virtual_consumption_tags)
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
                    // Reached only when the key, minus any suffix, is in neither tag set; any such
                    // key containing "alarm" requests the single "alarm" tag.
                    needed_tags.add("alarm");
                }
            }
        }
    }
}
