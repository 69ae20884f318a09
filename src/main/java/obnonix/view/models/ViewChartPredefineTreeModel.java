/*
 * Swing tree model whose root is a ViewChartPredefineTreeItemModel: setInnerObj stores a data list
 * and passes it to the root node, which rebuilds the whole node tree, while IData calls forward to
 * the stored list. Each constructor creates the root node, with or without a selection model, and
 * caches it in m_rootNode; setM_rootNode swaps both the cache and the model's real root.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * innerObj in a IData wtih childresn only
 */
public class ViewChartPredefineTreeModel extends DefaultTreeModel implements ITreeModel, IData
{
	static Logger logger = LoggerMngr.getLogger(ViewChartPredefineTreeModel.class);
	private static final long serialVersionUID = -1L;

	IDataList	innerObj	= null;

	public IDataList getInnerObj()
	{
		return innerObj;
	}

	public void setInnerObj(IDataList V)
	{
			// Any failure during the rebuild is only logged; innerObj is already assigned by then,
			// so the model keeps the new list with a partly built tree. No tree model event is
			// sent here.
			try
			{
				innerObj = V;
				m_rootNode .setInnerObj( innerObj);
			}
			catch (Throwable t)
			{
				logger.error("Cannot Set Root Model! - "+t.getLocalizedMessage());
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
	
	/**
	 * Disposes only the list; the root node and its children still hold their references to the
	 * items.
	 */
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
	
	
	private ViewChartPredefineTreeItemModel m_rootNode = null;
	
	/**
	 * DefaultTreeModel.setRoot notifies listeners of the structure change; the new root is not
	 * filled from innerObj.
	 */
	public void setM_rootNode(ViewChartPredefineTreeItemModel V)
	{
		m_rootNode = V;
		this.setRoot(V);
	}

	public ViewChartPredefineTreeModel()
	{
		super(new ViewChartPredefineTreeItemModel((TreeSelectionModel) null));
		m_rootNode = (ViewChartPredefineTreeItemModel) this.getRoot();
	}
	
	public ViewChartPredefineTreeModel (TreeSelectionModel selModel)
	{
		super(new ViewChartPredefineTreeItemModel(selModel));
		// The root is cached so that setInnerObj can rebuild it directly. setM_rootNode also
		// changes the model's actual root.
		m_rootNode = (ViewChartPredefineTreeItemModel) this.getRoot();
	}

	/**
	 * Returns the cached root, which matches getRoot only while the root is changed through
	 * setM_rootNode.
	 */
	public ITreeItemModel getRootModel()
	{
		return m_rootNode;
	}
}
