/*
 * A Swing tree model rooted at a ViewHydroTreeListItemModel, which also acts as an IData by
 * forwarding nearly every call to a wrapped IDataList. setInnerObj clears the root's children and
 * passes the list to the root. The root then builds one child node per item and sorts them by
 * label, ignoring case. Only localisation is stored here.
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
 * @model-name TREE_LIST
 * 
 */
public class ViewHydroTreeListModel extends DefaultTreeModel implements
		ITreeModel, IData {

	static Logger logger = LoggerMngr.getLogger(ViewHydroTreeListModel.class);

	/**
	 * Dummy
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Set only by setInnerObj and cleared by dispose. The forwarding methods require it to be
	 * non-null.
	 */
	IDataList innerObj = null;

	String localisation;

	private TreeSelectionModel m_selectionModel = null;

	private ViewHydroTreeListItemModel m_rootNode = null;

	/**
	 * Visible Constructor used for Operative Tree.
	 */
	public ViewHydroTreeListModel() {
		// The root is built without a selection model; the cast on the next line is sound because
		// getRoot returns the node just passed to super.
		super(new ViewHydroTreeListItemModel());
		m_rootNode = (ViewHydroTreeListItemModel) getRoot();
	}

	public IDataList getInnerObj() {
		return innerObj;
	}

	/**
	 * If value is null, the root's children are cleared but the root keeps its previous inner
	 * object, because the root's setInnerObj returns early on null. Any Throwable is logged
	 * without its message.
	 */
	public void setInnerObj(IDataList value) {
		try {
			innerObj = value;
			m_rootNode.removeChildren();
			m_rootNode.setInnerObj(innerObj);
		} catch (Throwable t) {
			logger.error("Cannot Set Root Model!");
		}
	}

	public String key() {
		return innerObj.key();
	}

	public void setKey(String key) {
		innerObj.setKey(key);
	}

	public String label() {
		return innerObj.label();
	}

	public String icon() {
		return innerObj.icon();
	}

	public String tooltip() {
		return innerObj.tooltip();
	}

	public String label_key() {
		return innerObj.label_key();
	}

	public String icon_key() {
		return innerObj.icon_key();
	}

	public String tooltip_key() {
		return innerObj.tooltip_key();
	}

	public Object sqlValue() {
		return innerObj.sqlValue();
	}

	public void setSqlValue(Object Value) {
		innerObj.setSqlValue(Value);
	}

	public boolean check() {
		return innerObj.check();
	}

	public String value() {
		return innerObj.value();
	}

	/**
	 * Releases the wrapped list once; the root node and its children are not disposed.
	 */
	public void dispose() {
		if (innerObj != null) {
			innerObj.dispose();
			innerObj = null;
		}
	}

	public void setError(DataError new_error) {
		innerObj.setError(new_error);
	}

	public String error() {
		return innerObj.error();
	}

	public DataError errorData() {
		return innerObj.errorData();
	}

	public boolean hasError() {
		return innerObj.hasError();
	}

	public String localisation() {
		return localisation;
	}

	public void setLocalisation(String Value) {
		this.localisation = Value;
	}

	public Vector comments() {
		return innerObj.comments();
	}

	public void setComments(Vector values) {
		innerObj.setComments(values);
	}

	public void setM_selectionModel(TreeSelectionModel selectionModel) {
		m_selectionModel = selectionModel;
	}

	/**
	 * Keeps the cached root and the DefaultTreeModel root in step.
	 */
	public void setM_rootNode(ViewHydroTreeListItemModel rootNode) {
		m_rootNode = rootNode;
		setRoot(rootNode);
	}

	/**
	 * Visible Constructor used for Static Selection Tree
	 * 
	 * @param selModel
	 */
	public ViewHydroTreeListModel(TreeSelectionModel selModel) {
		// The root gets selModel and passes it to every child it builds. The same model is also
		// kept in m_selectionModel.
		super(new ViewHydroTreeListItemModel(selModel));
		m_rootNode = (ViewHydroTreeListItemModel) getRoot();
		m_selectionModel = selModel;
	}

	/**
	 * Returns the cached root, which matches getRoot as long as roots are changed only through
	 * setM_rootNode.
	 */
	public ITreeItemModel getRootModel() {
		return m_rootNode;
	}
}
