/*
 * Swing tree node that wraps a chart-configuration item and grows its own subtree from it:
 * setInnerObj expands a config map into its windows (sorted by display text), a window into its
 * configs, a config into its chart items and a DataNodeSetKey into its entries, recursing for each
 * child. On a refresh, existing children with the same key are kept and refilled, so node objects
 * survive a rebuild. toString gives the translated label the tree shows and sorts by, getType
 * names the level, and getModelForSelection turns the node into a selection descriptor; IData
 * calls forward to the wrapped item.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataTreeSelectionItemKey;
import obnonix.data.extend.DataTreeSelectionItemPos;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class ViewChartPredefineTreeItemModel extends DefaultMutableTreeNode implements IData, ITreeItemModel
{
	static Logger logger = LoggerMngr.getLogger(ViewChartPredefineTreeItemModel.class);
	private static final long serialVersionUID = -1L;

	IData	innerObj	= null;

	public ViewChartPredefineTreeItemModel()
	{
		super();
	}

	public IData getInnerObj()
	{
		return innerObj;
	}

	/**
	 * innerObj in a IData wtih childresn only
	 */
	public void setInnerObj(IData V)
	{
		innerObj = V;
		
		// A null item, or below a type without children such as a chart item, returns before the
		// child list is touched, so children from an earlier call remain.
		if (V == null) return;
		
		Object[]  inners = null;
		boolean  mustSort = false;
		
    	if (innerObj instanceof DataChartConfigMap)
    	{
       		inners   = ((DataChartConfigMap) innerObj) .chart_windows().toArray();
       		mustSort = true;  // sort windows alphabetically  
    	}    		
    	else if (innerObj instanceof DataChartConfigWindow)  
    	{
    		inners = ((DataChartConfigWindow) innerObj).chart_configs().toArray();
    	}  		    		
    	else if (innerObj instanceof DataChartConfig)
    	{
    		inners = ((DataChartConfig) innerObj).chart_items().toArray();
    	}    		
    	else if (innerObj instanceof DataNodeSetKey)
    	{            		
    		inners = ((DataNodeSetKey) innerObj).toArray();
    	}
    	else	
   			return;
		    
	   	// DefaultMutableTreeNode creates its child vector lazily; it must exist for the clone
	   	// below.
	   	if (children == null) 
    		children = new Vector();
	   	
	   	TreeMap<String, ViewChartPredefineTreeItemModel> SortedChildren = new TreeMap<String, ViewChartPredefineTreeItemModel>();
	   	
	   	// The snapshot is taken before removeAllChildren so old nodes can still be matched by key
	   	// for reuse.
	   	Vector oldChildren = (Vector) children.clone();
	   	this.removeAllChildren();	   	
		for (int i=0; i<inners.length;i++)
		{
			IDataList  item = (IDataList) inners[i];
			
			boolean doInsert = true;    			
 			if (doInsert)
 			{
				// The fresh node, with its whole subtree, is built first because findOldModel
				// matches on its key; it is dropped when an old node matches.
				ViewChartPredefineTreeItemModel  newModel = new ViewChartPredefineTreeItemModel(selectionModel);
				newModel.setInnerObj(item);
				
				ViewChartPredefineTreeItemModel innerModel = findOldModel(oldChildren, newModel);
				
				if (innerModel == null)
					innerModel = newModel;
				else
					innerModel.setInnerObj(item); // override data with new values!
				
				// Children are appended straight to the vector, bypassing insert, so the parent
				// link has to be set by hand.
				innerModel.setParent(this);
				// pos is the index in the data array, not the display index: for windows [B, A]
				// shown as [A, B], A keeps pos 1.
				innerModel.setPos(i);
				
				if (mustSort)
				{	
					// Equal display texts would overwrite each other in the map, so a later one
					// gets its index appended: two windows labelled "Main" at i=0 and i=3 become
					// keys "Main" and "Main3".
					if (SortedChildren.containsKey(innerModel.toString()))
						SortedChildren.put(innerModel.toString() + i, innerModel); 
					else
						SortedChildren.put(innerModel.toString(), innerModel);
				}	
				else
					children.add(innerModel);
 			}	
		}
		
		if (mustSort)
		{
			// TreeMap values come in ascending string order of their keys, which gives
			// case-sensitive alphabetical order.
			children.addAll(SortedChildren.values());
		}
		
	}

	//--- Implementing the IData-Interface ---------------------------------

	public String key()
	{
		return innerObj.key();
	}

	public void setKey(String key)
	{
		innerObj.setKey(key);
	}

	public String label()
	{
		return innerObj.label();
	}

	public String icon()
	{
        return innerObj.icon();
	}
	
	public String tooltip()
	{
        return innerObj.tooltip();
	}
	
	public String label_key()
	{
        return innerObj.label_key();
	}

	public String icon_key()
	{
        return innerObj.icon_key();
	}

	public String tooltip_key()
	{
        return innerObj.tooltip_key();
	}

	public Object sqlValue()
	{
        return innerObj.sqlValue();
	}
	
	public void setSqlValue(Object Value)
	{
        innerObj.setSqlValue(Value);
	}

	public boolean check()
	{
        return innerObj.check();
	}
		
	public String value()
	{
        return innerObj.value();
	}
	
	public void dispose()
	{
        if (innerObj != null)
        {
        	innerObj.dispose();
        	innerObj = null;
        }
	}
	
	public void setError(DataError new_error)
	{
        innerObj.setError(new_error);
	}

	public String error()
	{
        return innerObj.error();
	}
	
	public DataError errorData()
	{
        return innerObj.errorData();
	}

	public boolean hasError()
	{
        return innerObj.hasError();
	}

	String localisation;
	
	public String localisation()
	{
		return localisation;
	}
	
	public void setLocalisation(String Value)
	{
		localisation = Value;
	}
	public Vector comments()
	{
		return innerObj.comments();
	}
	
	public void setComments(Vector values)
	{
		innerObj.setComments(values);
	}
	
	
	/**
	 * Handed to each child created in setInnerObj; reused children keep the one they already had.
	 */
	private TreeSelectionModel selectionModel = null;

	public void setSelectionModel(TreeSelectionModel V)
	{
		selectionModel = V;
	}

	public ViewChartPredefineTreeItemModel(TreeSelectionModel   selModel)
	{
		super();
		selectionModel = selModel;
	}

	public void removeChildren() 
	{
	}
	
	//--- Implementing the ITreeItemModel-Interface ---------------------------------------
	
	public String toString()
	{
		if (innerObj == null) 
			return "ERROR";
		
		// The label key depends on the level: a prefix plus the item key in the chart section, or
		// for chart items the measurement tag in the table section. Windows are sorted by this
		// text, so a changed translation changes their order.
		if (innerObj instanceof DataChartConfigMap)
			return SingletonIDataLanguage.getNative("chart", "predefine."+innerObj.key(), "label");
    	if (innerObj instanceof DataChartConfigWindow)
    		return SingletonIDataLanguage.getNative("chart", "predef_window."+innerObj.key(), "label");
    	if (innerObj instanceof DataChartConfig)
    		return SingletonIDataLanguage.getNative("chart", "predef_chart."+innerObj.key(), "label");
    	if (innerObj instanceof DataChartItem)
    	{
    		DataChartValue value = ((DataChartItem) innerObj).chart_value();
    		return SingletonIDataLanguage.getNative("table", value.meas_tag(), "label");
		}
		
		return SingletonIDataLanguage.getNative("chart", innerObj.key(), "label");
	}

	public IDataList getChildrenModels()
	{
		// A new list holding the current child nodes; it is empty for a node that has none.
		DataNodeList c = new DataNodeList("children");
    	if (children != null)
    		c.get().addAll(children);
		return c;
	}

	public IData getModelForSelection()
	{
		if (isRoot()) 
			return new DataTreeSelectionItemRoot(""); 
		else
		{
			// Map, window and config nodes are identified by their data key; every other non-root
			// node, such as a chart item, by its position in the parent's data.
			if (   (innerObj instanceof DataChartConfigWindow)
				|| (innerObj instanceof DataChartConfig)
				|| (innerObj instanceof DataChartConfigMap)
				)
			{
				DataTreeSelectionItemKey item = new DataTreeSelectionItemKey("");
				item.setKey_value(innerObj.key());
				return item;
			}	
				
			DataTreeSelectionItemPos  item2 = new DataTreeSelectionItemPos("");
			item2.setPos_value( getPos());
			return item2;
		}
	}
    /**
     * Linear scan returning the first old child with an equal key, or null, so one rebuild costs
     * old-count times new-count comparisons.
     */
    private ViewChartPredefineTreeItemModel findOldModel(Vector oldList, IData item)
    {
    	Iterator iter = oldList.iterator();
    	while (iter.hasNext()) 
    	{
			ViewChartPredefineTreeItemModel element = (ViewChartPredefineTreeItemModel) iter.next();
			if (element.key().equals(item.key()))
				return element;
		}
    	
		return null;
	}

	public String getType()
	{
		// DataNodeSetKey counts as "root" here, and a null item falls through to "unknown".
		if (innerObj instanceof DataChartConfigMap)
			return "map";
    	if (innerObj instanceof DataChartConfigWindow)
    		return "window";
    	if (innerObj instanceof DataChartConfig)
    		return "chart";
    	if (innerObj instanceof DataChartItem)
    		return "meastag";    	
    	if (innerObj instanceof DataNodeSetKey)
    		return "root";

    	return "unknown";
	}
	
	/**
	 * Set by the parent during setInnerObj; it stays 0 for a node never placed under a parent.
	 */
	int m_pos;
	
	public int getPos()
	{
		return m_pos;
	}

	public void setPos(int pos)
	{
		m_pos = pos;
	}

}
