/*
 * Tree node that wraps a DataProxyTree and builds its child nodes lazily from proxy_tree, inside
 * init, under a lock on the node. The expansion flag is set by willExpand and expanded and cleared
 * by willCollapse and collapsed. It decides whether getChildCount builds children and whether
 * refresh rebuilds them. refresh clears the proxy caches and matches the new data to existing
 * children by label and selection, so matched nodes keep their identity. It hands the new list to
 * the Swing event thread through UIUpdater, then recurses into the matched children. collapsed
 * drops the children and clears the proxy data.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataDetail;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * Rapresents a node of the tree. 
 * The node value is {@link DataProxyTree}
 * 
 * Speedup refresh of the tree to parents is not visible during refresh.
 * 
 */
public class ViewHydroTreeItemModel implements IData, ITreeItemModel, TreeNode {

	static Logger logger = LoggerMngr
			.getLogger(ViewHydroTreeItemModel.class);

	/**
	 * Dummy
	 */
	private static final long serialVersionUID = -1L;

	IData innerObj = null;

	String localisation;

	static Object sync = new Object();

	IDataList details = null;

	/**
	 * refresh rebuilds only expanded nodes, and getChildCount builds children only while this is
	 * true.
	 */
	boolean isExpanded = false;

	IDataBoolean isDirty;

	/**
	 * A null value means not yet built. init fills it, collapsed resets it to null, and UIUpdater
	 * replaces it after a refresh.
	 */
	Vector<ViewHydroTreeItemModel> children = null;
	
	ViewHydroTreeItemModel parent = null;
	
	public ViewHydroTreeItemModel() {
		super();
		isDirty = DataBoolean.create(false);
	}

	public IData getInnerObj() {
		return innerObj;
	}

	/**
	 * A DataProxyTree value drops the cached details. Any other value, including null, drops
	 * children, so the next init rebuilds them.
	 */
	public void setInnerObj(IData value) {
		innerObj = value;
		if (value instanceof DataProxyTree)
			details = null;
		else
			children = null;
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
	 * Releases the wrapped object and the details. The child nodes are left untouched.
	 */
	public void dispose() {
		if (innerObj != null) {
			innerObj.dispose();
			innerObj = null;
		}
		if (details != null) {
			details.dispose();
			details = null;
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

	public void willCollapse() {
		isExpanded = false;
	}

	/**
	 * init runs before the flag is set, so children already exist when the tree asks for them
	 * after expanding.
	 */
	public void willExpand() {
		init();
		isExpanded = true;
	}

	/**
	 * Does work only when isDirtyAgain is false, and passes the same flag down. The casts require
	 * innerObj to be a DataProxyTree.
	 */
	public void refresh(DataBoolean isDirtyAgain) {
		if (!isDirtyAgain.getValue()) {
			((DataProxyTree) innerObj).clearProxy_tree();
			((DataProxyTree) innerObj).clearProxy_detail();
			// A collapsed or never-built node only has its caches cleared; its children are
			// rebuilt lazily on the next init.
			if (this.isExpanded && children != null) {
				// A working copy, so that matched children can be removed and each old child is
				// reused at most once. Example: old [A, B] and new data [B, C] give newChildren
				// [B, C], with B reused, C created and A dropped.
				Vector oldChildren = new Vector();
				oldChildren.addAll(children);

				Vector newChildren = new Vector();
				Vector refreshChildren = new Vector();

				Object[] newData = ((DataProxyTree) innerObj).proxy_tree()
						.toArray();

				for (int i = 0; i < newData.length; i++) {
					DataProxyTree data = (DataProxyTree) newData[i];
					boolean found = false;
					for (int j = 0; j < oldChildren.size(); j++) {
						ViewHydroTreeItemModel oldChild = ((ViewHydroTreeItemModel) oldChildren
								.get(j));
						// Both the label and isSameSelection must agree for an old node to be
						// reused.
						if (data.label().equals(oldChild.label())
								&& data.selection().isSameSelection(
										((DataProxyTree) oldChild.getInnerObj())
												.selection())) {
							oldChild.setInnerObj(data);
							refreshChildren.add(oldChild);
							found = true;
							newChildren.add(oldChild);
							// Removing the match keeps a second new entry with the same label and
							// selection from claiming the same node.
							oldChildren.remove(oldChild);
							break;
						}
					}
					if (!found) {
						// Unmatched data gets a fresh node. Old nodes that were never matched do
						// not go into newChildren.
						ViewHydroTreeItemModel child = new ViewHydroTreeItemModel();
						child.setParent(this);
						newChildren.add(child);
						child.setInnerObj(data);
					}
				}

				// Update Parent Structure without effect on UI!
				SwingUtilities.invokeLater(new UIUpdater(newChildren));

				// The matched children are refreshed at once on this thread, while the children
				// field still holds the old list until the queued UIUpdater runs.
				for (int i = 0; i < refreshChildren.size(); i++) {
					((ViewHydroTreeItemModel) refreshChildren.get(i))
							.refresh(isDirtyAgain);
				}

			}
		}
	}

	/**
	 * When run on the event thread, replaces the enclosing node's children with the list built by
	 * refresh.
	 */
	final class UIUpdater implements Runnable {
		UIUpdater(Vector<ViewHydroTreeItemModel> newChildren) {
			mynewChildren = newChildren;
		}

		Vector<ViewHydroTreeItemModel> mynewChildren = null;

		public void run() {
			children = mynewChildren;
		}
	}

	public IDataList getChildrenModels() {

		DataNodeList c = new DataNodeList("children");
		// Builds the children lazily; if innerObj is null children stays null and the list is empty.
		if (children == null)
			init();
		if (children != null)
			c.get().addAll(children);
		return c;

	}

	/**
	 * The root yields a DataTreeSelectionItemRoot. Any other node yields a label item whose meta
	 * table is its key minus the first five characters, so the key must be at least five
	 * characters long. Example: a key "xxxxxNAME" gives "NAME".
	 */
	public IData getModelForSelection() {
		if( getParent() == null) {		
			return new  DataTreeSelectionItemRoot("");
		}
		else
	{
			DataTreeSelectionItemLabel item = new DataTreeSelectionItemLabel("");
			item.setLabel_value(toString());
			item.setMeta_table(innerObj.key().substring(5));
			return item;
		}
	}
	
	/**
	 * Clears the detail proxies of each child that holds a DataProxyTree, drops the child list and
	 * clears this node's proxy tree, so re-expanding rebuilds everything through init.
	 */
	public void collapsed() {
		this.isExpanded = false;
		if (children != null) {
			for (int j = 0; j < children.size(); j++) {
				if (children.get(j) instanceof ViewHydroTreeItemModel) {
					if (children.get(j).innerObj instanceof DataProxyTree) {
						((DataProxyTree) children
								.get(j).innerObj)
								.clearProxyData("proxy_detail");
						((DataProxyTree) children
								.get(j).innerObj)
								.clearProxyData("proxy_detail_config");
					}
				}
			}
		}
		children = null;
		((DataProxyTree) this.innerObj).clearProxy_tree();
	}

	public void expanded() {
		this.isExpanded = true;
	}

	public String toString() {
		if (innerObj == null)
			return "null";
		return innerObj.label();
	}

	/**
	 * Leaf status comes from proxy_tree_size, not from the built children.
	 */
	public synchronized boolean isLeaf() {
		if (innerObj == null)
			return true;
		if (((DataProxyTree) innerObj).proxy_tree_size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Before children are built, this reports proxy_tree_size, even in the same call where init
	 * builds them. After that it reports children.size, which can be smaller because init keeps
	 * only IDataList entries.
	 */
	public synchronized int getChildCount() {
		if (innerObj == null)
			return 0;
		if (children == null) {
			if (isExpanded) {
				init();
			}
			return ((DataProxyTree) innerObj).proxy_tree_size();
		} else {
			return children.size();
		}
	}

	/**
	 * An index out of range is logged and answered with a fresh empty node instead of an
	 * exception.
	 */
	public synchronized TreeNode getChildAt(int index) {
		init();
		if (index >= 0 && index < children.size())
			return children.get(index);
		logger.error("Index out of bounds for children access");
		return new ViewHydroTreeItemModel();
	}

	/**
	 * Does nothing when innerObj is null. The null check inside the lock ensures that only one
	 * caller builds the list. Entries that are not IDataList are skipped, and details is reset.
	 */
	void init() {
		if (innerObj == null)
			return;
		synchronized (this) {
			if (children == null) {
				children = new Vector();
				details = null;
				Object[] obj = ((DataProxyTree) innerObj).proxy_tree()
						.toArray();
				for (int i = 0; i < obj.length; i++) {
					if (obj[i] instanceof IDataList) {
						IDataList list = (IDataList) obj[i];
						ViewHydroTreeItemModel child = new ViewHydroTreeItemModel();
						child.setParent(this);
						children.add(child);
						child.setInnerObj(list);
					}
				}

			}
		}
	}

	/**
	 * Builds the children first, then returns the detail data from the proxy.
	 */
	public DataDetail getDetails() {
		init();
		return ((DataProxyTree) innerObj).proxy_detail();
	}

	public synchronized TreeNode getParent() {
		return parent;
	}

	/**
	 * Uses the list built by init, so children must already exist.
	 */
	public synchronized int getIndex(TreeNode node) {
		return children.indexOf(node);
	}

	/**
	 * Reports false for every node; whether a node can be expanded comes from isLeaf.
	 */
	public boolean getAllowsChildren() {
		return false;
	}

	public synchronized Enumeration children() {
		return children.elements();
	}
	
	/**
	 * Only a ViewHydroTreeItemModel is accepted. Any other argument, null included, is logged and
	 * leaves the current parent unchanged.
	 */
	public void setParent(TreeNode newParent) 
	{
		if (newParent instanceof ViewHydroTreeItemModel)
			this.parent = (ViewHydroTreeItemModel) newParent;
		else 
		{
			logger.error("Only ViewHydroTreeItemModels are allowed!");
		}
	}
}
