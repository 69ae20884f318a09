/*
 * Resolves tree, detail, page and chart proxies into data lists for one filter configuration. The
 * constructor flattens the chain of filter items into filterVector, and each tree proxy's item_id
 * is an index into that vector, that is, its filter level. getList picks the work by proxy type:
 * tree proxies either step through the chain by calling the level's filter strategy or build a
 * detail with table pages, while page and chart proxies go to their strategy managers. Each proxy
 * this class produces is stamped with mngr_id as a string, so that a later request on that proxy
 * can find this query again.
 */
package obnonix.database.impl;

import obnonix.chartstrats.SingletonIChartStratMngr;
import obnonix.data.DataFactory;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataFilterItem;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyChart;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableStratResult;
import obnonix.dataanalyses.SingletonIDataThemeMngr;
import obnonix.database.IDataBaseQuery;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.filterstrats.SingletonIFilterStratMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.SingletonITableStratMngr;
import obnonix.view.SingletonIIconManager;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class DataBaseQuery implements IDataBaseQuery
{
	static Logger logger = LoggerMngr.getLogger(DataBaseQuery.class);
    /**
     * Head of the filter chain; its key() also forms the label, icon and tooltip keys of the
     * anchor node.
     */
    DataFilterItem m_Set = null;
    DataWrapper m_ColSel = null;

    /**
     * Filter items in chain order; entry i is the filter level that a tree proxy with item_id i
     * works on.
     */
    Vector filterVector=new Vector();
    /**
     * Key under which the manager stores this query; each proxy carries it as a string.
     */
    Object  mngr_id;
    
	public DataBaseQuery()
    {
    }

    /**
     * Only the first element of each item's filter() list is followed, so sibling filters are not
     * added. The walk stops on a null list, an empty list or a first element that is not a
     * DataFilterItem, in which case the cast failure is logged. Example: root A with filter list
     * [B, C] and B with an empty list gives filterVector = [A, B].
     */
    public DataBaseQuery(DataFilterRootConfig node, Object key)
    {
        m_Set=node.filter();
        m_ColSel = node.columnselection();
        DataFilterItem next = m_Set;
        while (next!=null)
        {
        	filterVector.add(next);
        	IDataList l = next.filter();
        	if (l != null)
        	{
        		try
        		{
        			if (l.size()>0)
        				next = (DataFilterItem)l.toArray()[0];
        			else
        				next = null;
        		}
        		catch (Exception e)
        		{
        			next = null;
        			logger.error("filter ist nicht vom type DataFilterItem");
        		}
        	}
        	else
        		next = null;
        }
        mngr_id = key;
    }

    /**
     * Builds only m_Set from the XML element, so filterVector stays empty.
     */
    public DataBaseQuery(Element node)
    {
    	m_Set = (DataFilterItem)DataFactory.create(node);
    }

    /**
     * A null proxy yields the level-0 anchor. A tree proxy is resolved by its to_resolve string:
     * "proxy_tree" gives child nodes, "proxy_detail" gives a detail, and any other value gives
     * null. Any other proxy type also gives null. Exceptions are logged and null is returned.
     */
    public IDataList getList(IDataProxy proxy)
    {
    	IDataList list = null;
    	try
    	{
	    	if (proxy == null)
	    	{
	    		list = getInitialList(0, null);
	    	}
	    	else if (proxy instanceof DataProxyTree)
	    	{
	    		DataProxyTree pt = (DataProxyTree)proxy;
	    		if (pt.to_resolve().equals("proxy_tree"))
	    			list = getTreeProxy(pt);
	    		else if (pt.to_resolve().equals("proxy_detail"))
	    			list = getDetail(pt);
	    		else
	    			list = null;
	    	}
	    	else if (proxy instanceof DataProxyPage)
	    	{
	    		list = SingletonITableStratMngr.resolvePageProxy((DataProxyPage)proxy);

	    	}
	    	else if (proxy instanceof DataProxyChart)
	    	{
	    		list = SingletonIChartStratMngr.resolveProxy((DataProxyChart)proxy);
	    	}
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage());
    	}
    	return list;
    }

    /**
     * Same anchor as for a null proxy, but it carries the given selection.
     */
    public IDataList getList(DataMeasTagSelection selection)
    {
    	return getInitialList(0, selection);
    }

    /**
     * Returns null when item_id lies past the end of the chain.
     */
    public String getTreeProxyFilterTableName(DataProxyTree proxy)
    {
    	String tableName = null;
    	
    	int nItemId = proxy.item_id();
    	if (nItemId < filterVector.size())
    	{
	    	DataFilterItem filterItem = (DataFilterItem)filterVector.get(nItemId);
	    	tableName = filterItem.table_name();
    	}
    	return tableName;
    }

    public String getTreeProxyFilterColumnName(DataProxyTree proxy)
    {
    	String columnName = null;
    	
    	int nItemId = proxy.item_id();
    	if (nItemId < filterVector.size())
    	{
	    	DataFilterItem filterItem = (DataFilterItem)filterVector.get(nItemId);
	    	columnName = filterItem.field_name();
    	}
    	return columnName;
    }
    
    /**
     * Turns each result of the current level's filter strategy into a child tree proxy. An empty
     * list comes back when item_id is past the chain or the strategy returns null.
     */
    private IDataList getTreeProxy(DataProxyTree proxy_parent)
    {
    	int nItemId = proxy_parent.item_id();
    	IDataList list = new DataNodeList("");
    	boolean group = true;
    	boolean groupIcon = true;

    	if (nItemId<filterVector.size())
    	{
	    	DataFilterItem filterItem = (DataFilterItem)filterVector.get(nItemId);
	    	IDataList stratResults = 
	    		SingletonIFilterStratMngr.buildProxies
	    		( filterItem.strategy()
				  ,filterItem.table_name()
				  ,filterItem.field_name()
				  ,proxy_parent.selection()
				  ,proxy_parent.strat_context()
				  ,(IDataList)filterItem.strat_params().inner()
				);
	    	if (stratResults!=null)
	    	{	    		
	    		Object[] stratRes = stratResults.toArray();
	    		for (int i=0;i<stratRes.length;++i) 
	    		{
	    			// Reset for each result so that one result's flags do not carry over to the
	    			// next.
	    			group=true;
	    			groupIcon=true;
	    			DataFilterStrategyResult res = (DataFilterStrategyResult)stratRes[i];
	    			DataProxyTree proxyItem = new DataProxyTree("tree."+tableName(nItemId));
	    			proxyItem.setStrat_context(res.strat_ctx());
	    			proxyItem.setTable(tableName(nItemId));
	    			proxyItem.setField(fieldName(nItemId));
	    			// A result whose stage is finished becomes a leaf, not a group.
	    			if (res.stage_finished())
	    				group = false;
	    			// With resetFilter the child's selection holds only this result's meta filter.
	    			// Otherwise the parent selection is cloned and the constraint is added, so the
	    			// child narrows its parent and the parent's selection is left unchanged.
	    			if (res.resetFilter())
	    			{
	    				DataMeasTagSelection filtered = new DataMeasTagSelection("",res.meta_filter(),tableName(nItemId));
	    				proxyItem.setSelection(filtered);
	    			}
	    			else
	    			{
			    		// neue Selection-Objekt erzeugen und alte Selection als Basis übergeben
	    	    		DataMeasTagSelection filtered = (proxy_parent.selection().clone());
	    	    		// Anfügen eines neues Konstraint-Filters
	    				filtered.addFilter(tableName(nItemId),res.meta_filter());
	    				proxyItem.setSelection(filtered);
	    			}
		    		if (res.stage_finished() && group)
		    			if (nItemId+1>=filterVector.size() || !tableName(nItemId).equals(tableName(nItemId+1)))
		    				group = false;
	    			// After a finished stage, the icon comes from the icon map unless the next
	    			// level exists and uses the same table, in which case the group icon is kept.
	    			if (res.stage_finished())
			    		if (nItemId+1>=filterVector.size() || !tableName(nItemId).equals(tableName(nItemId+1)))
			    			groupIcon = false;
	    			// A finished result moves to the next level and an unfinished one stays on the
	    			// same level for further refinement. Example: item 1 finished gives a child
	    			// with item 2, and unfinished gives item 1.
	    			proxyItem.setItem_id(nItemId+(res.stage_finished()?1:0));
	    			proxyItem.setIs_group(group);
	    			proxyItem.setCalcLabel(res.display());
	    			// Size 0 only for a finished result on the last level, where nothing lies
	    			// below; otherwise 1.
	    			int proxySize = res.stage_finished()&&(nItemId+1>=filterVector.size())?0:1;
	    			proxyItem.setIcon(iconName(nItemId, res.display_icon(),groupIcon));
	    			proxyItem.setProxy_tree_size(proxySize);
	    			proxyItem.setProxy_querymngr_id(mngr_id.toString());
	    			list.addData(proxyItem);
				}
	    		return list;
	    	}
    	}
    	return list;
    }
    
    // Erstelle Liste der Baumanker
	private IDataList getInitialList(int nItemId, DataMeasTagSelection sele)
	{
		String strField = fieldName(nItemId);
		String strLabel = "tabcard."+m_Set.key()+"content";
		String strIcon = "tabcard."+m_Set.key()+"content";
		String strTT = "tabcard."+m_Set.key()+"content";

		// Erzeuge Anker
		DataProxyTree proxyItem = new DataProxyTree(strField);
		proxyItem.setIs_group(true);
		proxyItem.setItem_id( nItemId );
		proxyItem.setTable(tableName(nItemId));
		proxyItem.setField(fieldName(nItemId));
		proxyItem.setLabel(strLabel);
		proxyItem.setIcon(strIcon);
		proxyItem.setTooltip(strTT);
		proxyItem.setProxy_querymngr_id(mngr_id.toString());
		proxyItem.setProxy_tree_size(2);
		if (sele!=null)
			proxyItem.setSelection(sele);
		return proxyItem;
	}
    
	/**
	 * Table and field are taken from level item_id-1, which matches the increment given to
	 * finished results. tableName and fieldName clamp a negative index to 0.
	 */
	private DataDetail getDetail(DataProxyTree context)
	{
		long c = context.is_group()?2:1;
		DataDetail detail = new DataDetail("detail");
	    try
	    {
	    	if (!context.is_group()) // resolve DataProxyDetail message
	    	{
	    		// Head info is added only when the selection matches exactly one storage_id, i.e.
	    		// a single stored object.
	    		c = SingletonIDataBaseHelper.getMetainfoCount(context.selection(),tableName(context.item_id()-1),"storage_id",true);
	    		if (c==1)
	    		{
	    			IDataList dataTag = SingletonIDataBaseHelper.getMetainfo(context.selection(),tableName(context.item_id() - 1));
	    			if (dataTag != null && dataTag.size()>0)
	    			{
	    				// Only the first metainfo row is used as head info.
	    				dataTag = (IDataList) dataTag.getData(new Integer(0));
	    				DataWrapper wrapper = new DataWrapper("headinfo");
	    				wrapper.set(dataTag);
	    				detail.setHeadinfo(wrapper);
	    			}
	    		}
	    	}
	    	IDataList pages = new DataNodeList("pages");
	    	// When the table is ignored, the detail has no pages.
	    	if (!context.is_ignore_table())
	    	{
	    		DataTableStratResult sres = 
	    			SingletonIDataThemeMngr.getSelectedDataTheme().createTablePages
	    				(context.selection(),
	    				 tableName(context.item_id()-1),
	    				 fieldName(context.item_id()-1),
	    				 context.is_group());
	    		pages = sres.pages();
	    		detail.setLayout(sres.layout());
				detail.row_semantic().set(sres.row_semantic().inner());
	    		if (pages!=null)
	    		{
	    			Object[] page_array = pages.toArray();
	    			for (int i=0;i<page_array.length;++i)
	    			{
	    				// Page proxies are stamped with this query's id so that their later
	    				// requests are routed back to it, where getList hands them to the table
	    				// strategy manager.
	    				if (page_array[i] instanceof DataProxyPage)
	    				{
	    					DataProxyPage pageProxy = (DataProxyPage)page_array[i];
	    					pageProxy.setProxy_querymngr_id(mngr_id.toString());
	    				}
	    			}
	    			detail.setPages(pages);
	    			return detail;
	    		}
	    	}
	    }
	    catch (Exception e)
	    {
	    	// The detail built up to the failure is still returned.
	    	logger.error("Error resolving DetailProxy!");
	    }
	    return detail;
	}
	/**
	 * A negative index is clamped to 0; an index past the end, including on an empty chain, gives
	 * "*".
	 */
	private String fieldName(int i)
	{
	   	try
	    {
	    	if(i<0 ) i=0;
	       	return ((DataFilterItem)filterVector.elementAt(i)).field_name();
	    }
		catch (RuntimeException e)
		{
			return "*";
		}
	}

	private String tableName(int i)
	{
    	try
	    {
	    	if(i<0 ) i=0;
	    	return ((DataFilterItem)filterVector.elementAt(i)).table_name();
	    }
		catch (RuntimeException e)
		{
			return "*";
		}
	}

	/**
	 * With grp set, the level's group icon is returned. Otherwise the key is looked up in the
	 * level's icon map, falling back to its default icon. An index outside the chain gives null.
	 */
	String iconName(int i, String key,boolean grp)
	{
    	try
	    {
	    	DataFilterItem item = ((DataFilterItem)filterVector.elementAt(i));
	    	if (grp)
	    		return item.group_icon();
	    	else
	    	{
	    		IData res = SingletonIIconManager.getIconMapItem(item.icon_map(),key);
	    		if (res!=null)
	    			return res.value();
	    		else
	    			return item.default_icon();
	    	}
	    }
		catch (RuntimeException e)
		{
			return null;
		}
	}
}
