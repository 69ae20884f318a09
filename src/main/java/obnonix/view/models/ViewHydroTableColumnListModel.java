/*
 * A Swing tree model whose root is a ViewHydroTableColumnListItemModel, which also acts as an
 * IData by forwarding nearly every IData call to a wrapped IDataList. setInnerObj hands the stored
 * showActual and sort flags, and then the list, to the root node, so setShowActual and setSort
 * take effect on the root only when setInnerObj is called after them. Only localisation is kept on
 * this object itself. innerObj is null before setInnerObj and after dispose, and the forwarding
 * methods dereference it without a check.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * @model-name TABLE_COLUMN_LIST
 */
public class ViewHydroTableColumnListModel extends DefaultTreeModel implements ITreeModel, IData {

	/**
	 * One logger shared by all instances of this model.
	 */
	static Logger logger = LoggerMngr.getLogger(ViewHydroTableColumnListModel.class);

	/**
	 * Dummy 
	 */
	private static final long serialVersionUID = -1L;
	
	/**
	 * The wrapped list, set only through setInnerObj and reset to null by dispose.
	 */
	IDataList innerObj = null;
	
	String localisation;

	private TreeSelectionModel m_selectionModel = null;

	private ViewHydroTableColumnListItemModel m_rootNode = null;
	
	/**
	 * Held here and pushed to the root only inside setInnerObj, so a later setShowActual or
	 * setSort does not reach the root until setInnerObj runs again.
	 */
	private IDataBoolean showActual = null;
	private IDataBoolean sort = null;


	/**
	 * Visible Constructor used for Operative Tree
	 */
	public ViewHydroTableColumnListModel() {
		// The root is built without a selection model; the cast on the next line is sound because
		// getRoot returns the node just passed to super.
		super(new ViewHydroTableColumnListItemModel());
		m_rootNode = (ViewHydroTableColumnListItemModel)getRoot();
	}

	public IDataList getInnerObj()
	{
		return innerObj;
	}
	
	public void setInnerObj(IDataList value)
	{
		// The flags go to the root before the list, so the root already has them when it receives
		// the list. Any Throwable from the root is logged, and innerObj keeps the new value even
		// then.
		try 
		{
			this.innerObj = value;
			m_rootNode.setShowActual(showActual);
			m_rootNode.setSort(sort);
			m_rootNode.setInnerObj(innerObj);
		} catch(Throwable t)
		{
			logger.error("Cannot Set Root Model! - "+t.getLocalizedMessage());
		}
	}

	@Override
	public String key()
	{
		return innerObj.key();
	}
	
	@Override
	public void setKey(String key)
	{
		innerObj.setKey(key);
	}
	
	@Override
	public String label()
	{
		return innerObj.label();
	}
	
	@Override
	public String icon()
	{
		return innerObj.icon();
	}
	
	@Override
	public String tooltip()
	{
		return innerObj.tooltip();
	}

	
	@Override
	public String label_key()
	{
		return innerObj.label_key();
	}
	
	@Override
	public String icon_key()
	{
		return innerObj.icon_key();
	}
	
	@Override
	public String tooltip_key()
	{
		return innerObj.tooltip_key();
	}

	
	@Override
	public Object sqlValue()
	{
		return innerObj.sqlValue();
	}
	
	@Override
	public void setSqlValue(Object Value)
	{
		innerObj.setSqlValue(Value);
	}
	
	@Override
	public boolean check()
	{
		return innerObj.check();
	}
	
	@Override
	public String value()
	{
		return innerObj.value();
	}

	/**
	 * Releases the wrapped list once; later calls do nothing because innerObj is then null. The
	 * root node is not disposed here.
	 */
	@Override
	public void dispose()
	{
		if(innerObj!=null)
		{
			innerObj.dispose();
			innerObj = null;
		}
	}

	
	@Override
	public void setError(DataError new_error)
	{
		innerObj.setError(new_error);
	}
	
	@Override
	public String error()
	{
		return innerObj.error();
	}
	
	@Override
	public DataError errorData()
	{
		return innerObj.errorData();
	}

	@Override
	public boolean hasError()
	{
		return innerObj.hasError();
	}

	@Override
	public String localisation()
	{
		return localisation;
	}
	
	@Override
	public void setLocalisation(String Value)
	{
		this.localisation = Value;
	}
	
	@Override
	public Vector comments()
	{
		return innerObj.comments();
	}
	
	@Override
	public void setComments(Vector values)
	{
		innerObj.setComments(values);
	}
	
	public ITreeItemModel getRootModel()
	{
		return m_rootNode;
	}
	
	public void setM_selectionModel(TreeSelectionModel selectionModel) {
		m_selectionModel = selectionModel;
	}

	/**
	 * Updates the cached root and the DefaultTreeModel root together, so getRootModel and getRoot
	 * return the same node.
	 */
	public void setM_rootNode(
			ViewHydroTableColumnListItemModel rootNode) {
		m_rootNode = rootNode;
		setRoot(rootNode);
	}

	public void setShowActual(IDataBoolean value)
	{
		showActual = value;
	}
	
	public void setSort(IDataBoolean value)
	{
		this.sort = value;
	}
	
	/**
	 * Visible Constructor used for Static Selection Tree
	 * @param selModel
	 */
	public ViewHydroTableColumnListModel(TreeSelectionModel selModel) {
		// The root receives selModel at construction. The same selModel is also kept in
		// m_selectionModel.
		super(new ViewHydroTableColumnListItemModel(selModel));
		m_rootNode = (ViewHydroTableColumnListItemModel)getRoot();
		m_selectionModel = selModel;
	}

}
