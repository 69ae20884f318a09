/*
 * Swing tree node for the chart tree: setInnerObj turns a config map into window children sorted
 * by display text, a window into its configs and a config into its chart items, recursing and
 * reusing old children with equal keys so nodes survive a refresh. Unlike the predefine node it
 * shows data names rather than translated keys, has no DataNodeSetKey case, and reports the map as
 * "root" in getType. toString, getType and getModelForSelection describe the node to the view;
 * IData calls forward to the wrapped item.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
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

public class ViewChartTreeItemModel extends DefaultMutableTreeNode implements IData, ITreeItemModel
{
	static Logger logger = LoggerMngr.getLogger(ViewChartTreeItemModel.class);
	private static final long serialVersionUID = -1L;

	IData	innerObj	= null;

	public ViewChartTreeItemModel()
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
		
		// Null items and leaf types such as chart items return before the child list is touched,
		// leaving earlier children in place.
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
    	else
   			return;
		    
	   	if (children == null) 
    		children = new Vector();
	   	
	   	TreeMap<String, ViewChartTreeItemModel> SortedChildren = new TreeMap<String, ViewChartTreeItemModel>();
	   	
	   	// Old children are copied before removal so findOldModel can still find them by key.
	   	Vector oldChildren = (Vector) children.clone();
	   	this.removeAllChildren();	   	
		for (int i=0; i<inners.length;i++)
		{
			IDataList  item = (IDataList) inners[i];
			
			boolean doInsert = true;    			
 			if (doInsert)
 			{
				// Built fully, subtree included, just to supply the lookup key; it is discarded
				// when an old node matches.
				ViewChartTreeItemModel  newModel = new ViewChartTreeItemModel(selectionModel);
				newModel.setInnerObj(item);
				
				ViewChartTreeItemModel innerModel = findOldModel(oldChildren, newModel);
				
				if (innerModel == null)
					innerModel = newModel;
				else
					innerModel.setInnerObj(item); // override data with new values!
				
				// Added to the vector directly rather than through insert, so the parent link is
				// set here.
				innerModel.setParent(this);
				// Index within the data array, which differs from the display index once windows
				// are sorted.
				innerModel.setPos(i);
				
				if (mustSort)
				{	
					// A repeated display text gets its loop index appended so it does not replace
					// the earlier node: two windows named "Daily" at i=1 and i=4 give keys "Daily"
					// and "Daily4".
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
	 * Passed on to each child created in setInnerObj; the no-argument constructor leaves it null
	 * for the whole subtree built beneath.
	 */
	private TreeSelectionModel selectionModel = null;

	public void setSelectionModel(TreeSelectionModel V)
	{
		selectionModel = V;
	}

	public ViewChartTreeItemModel(TreeSelectionModel   selModel)
	{
		super();
		selectionModel = selModel;
	}

	public void removeChildren() 
	{
	}
	
	public String toString()
	{
		if (innerObj == null) 
			return "ERROR";
		
		// Windows and configs show their own names, which also set the window order; chart items
		// show the meter number and translated tag, so meter 7 gives "7 (label)".
		if (innerObj instanceof DataChartConfigMap)
			return SingletonIDataLanguage.getNative("menu", "chart_window", "label");
    	if (innerObj instanceof DataChartConfigWindow)
    		return ((DataChartConfigWindow) innerObj).name();
    	if (innerObj instanceof DataChartConfig)
    		return ((DataChartConfig) innerObj).name();
    	if (innerObj instanceof DataChartItem)
    	{
    		DataChartValue value = ((DataChartItem) innerObj).chart_value();
    		return String.valueOf(value.meter_number())+" ("+
    							SingletonIDataLanguage.getNative("table", value.meas_tag(), "label")+")";
		}
		
		return SingletonIDataLanguage.getNative("chart", innerObj.key(), "label");
	}
	
	public IDataList getChildrenModels()
	{
		// A new list with the current child nodes, empty if none were added.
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
			// Only windows and configs are selected by key; the map, when not the tree root, and
			// chart items are selected by position.
			if (   (innerObj instanceof DataChartConfigWindow)
				|| (innerObj instanceof DataChartConfig)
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
     * Returns the first old child whose key equals the item's key, or null; each call scans the
     * whole list.
     */
    private ViewChartTreeItemModel findOldModel(Vector oldList, IData item)
    {
    	Iterator iter = oldList.iterator();
    	while (iter.hasNext()) 
    	{
			ViewChartTreeItemModel element = (ViewChartTreeItemModel) iter.next();
			if (element.key().equals(item.key()))
				return element;
		}
    	
		return null;
	}

	public String getType()
	{
		// Here a config map reports "root", and a null item falls through to "unknown".
		if (innerObj instanceof DataChartConfigMap)
			return "root";
    	if (innerObj instanceof DataChartConfigWindow)
    		return "window";
    	if (innerObj instanceof DataChartConfig)
    		return "chart";
    	if (innerObj instanceof DataChartItem)
    		return "meastag";    	
    	return "unknown";
	}
	
	/**
	 * Set by the parent node in setInnerObj; it stays 0 for a node never placed under a parent.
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
