package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;

import java.lang.reflect.Array;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * @model-name TREE_LIST
 * 
 */
public class ViewHydroTreeListItemModel extends DefaultMutableTreeNode
		implements IData, ITreeItemModel {

	static Logger logger = LoggerMngr
			.getLogger(ViewHydroTreeListItemModel.class);

	/**
	 * Dummy
	 */
	private static final long serialVersionUID = -1L;

	IData innerObj = null;

	String localisation;

	private TreeSelectionModel selectionModel = null;

	/**
	 * Visible Constructor used for Operative Tree.
	 */
	public ViewHydroTreeListItemModel() {
		super();
	}

	public IData getInnerObj() {
		return innerObj;
	}

	public void setInnerObj(IData value) {
		// Existing children are removed first, so a null value leaves the node empty while keeping
		// the previous innerObj.
		removeAllChildren();
		if (value == null)
			return;
		innerObj = value;
		// Meta-info lists are treated as leaves and not expanded into child nodes.
		if (!(innerObj instanceof IDataMetaInfo)
				&& innerObj instanceof IDataList) {
			if (children == null)
				children = new Vector();
			Object[] inners = ((IDataList) innerObj).toArray();
			for (int i = 0; i < inners.length; i++) {
				IDataList item = (IDataList) inners[i];
				ViewHydroTreeListItemModel innerModel = new ViewHydroTreeListItemModel(
						selectionModel);
				innerModel.setParent(this);
				innerModel.setInnerObj(item);
				children.add(innerModel);
			}
			doSorting();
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

	public void setSelectionModel(TreeSelectionModel value) {
		selectionModel = value;
	}

	/**
	 * Visible Constructor used for Static Selection Tree
	 * 
	 * @param selModel
	 */
	public ViewHydroTreeListItemModel(TreeSelectionModel selModel) {
		super();
		selectionModel = selModel;
	}

	public void willCollapse() {
	}

	public void willExpand() {
	}

	public void removeChildren() {
		if (children != null) {
			children.removeAllElements();
		}
	}

	public String toString() {
		if (innerObj == null)
			return "null";
		return innerObj.label();
	}

	/**
	 * This sorts ascending the values on tree view.
	 */
	private void doSorting() {
		if (innerObj != null && innerObj instanceof IDataList) {
			Object[] obj = ((IDataList) innerObj).toArray();
			try {
				// Sorting only happens when the first data element is itself a list; both the data
				// array copy and the child nodes are sorted by label.
				if (obj.length > 0 && obj[0] instanceof IDataList) {
					if (children.size() > 0) {
						sort(obj);
						obj = children.toArray();
						sort(obj);

						// Wastes memory but fast

						removeChildren();
						for (int i = 0; i < obj.length; i++) {
							children.add(obj[i]);
						}
					}
				}
			} catch (Exception e) {
				logger.error("Sort on array failed: "
						+ e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Stable merge sort of the items by label, ignoring case.
	 */
	private void sort(Object a[]) {
		// The copy gives mergeSort a second buffer of the same runtime type; the result ends up in
		// a.
		Object aux[] = (Object[]) Array.newInstance(a.getClass()
				.getComponentType(), a.length);
		System.arraycopy(a, 0, aux, 0, a.length);
		mergeSort(aux, a, 0, a.length);
	}

	private void swap(Object x[], int a, int b) {
		Object t = x[a];
		x[a] = x[b];
		x[b] = t;
	}

	/**
	 * Src is the source array, dest is the destination array; low is the
	 * index to start sorting and high is the end index to end sorting.
	 */
	private void mergeSort(Object src[], Object dest[], int low, int high) {
		int length = high - low;

		// Insertion sort on smallest arrays
		if (length < 7) {
			for (int i = low; i < high; i++)
				for (int j = i; j > low; j--)
					if (((IData) dest[j - 1]).label().toLowerCase(
							Locale.ENGLISH).compareTo(
							((IData) dest[j]).label().toLowerCase(
									Locale.ENGLISH)) > 0)
						swap(dest, j, j - 1);
			return;
		}

		// Recursively sort halves of dest into src
		int destLow = low;
		int destHigh = high;
		// Shift by one halves the sum; e.g. low 0, high 10 gives mid 5.
		int mid = (low + high) >> 1;
		mergeSort(dest, src, low, mid);
		mergeSort(dest, src, mid, high);

		// If list is already sorted, just copy from src to dest. This is an
		// optimization that results in faster sorts for nearly ordered lists.
		if (((IData) src[mid - 1]).label().toLowerCase(Locale.ENGLISH)
				.compareTo(((IData) src[mid]).label().toLowerCase(Locale.ENGLISH)) <= 0) {
			System.arraycopy(src, low, dest, destLow, length);
			return;
		}

		// Merge sorted halves (now in src) into dest
		int p = low;
		int q = mid;
		for (int i = destLow; i < destHigh; i++) {
			// Taking from the left half on ties keeps equal labels in their original order, so the
			// sort is stable.
			if (q >= high
					|| p < mid
					&& ((IData) src[p]).label().toLowerCase(Locale.ENGLISH)
							.compareTo(
									((IData) src[q]).label().toLowerCase(
											Locale.ENGLISH)) <= 0)
				dest[i] = src[p++];
			else
				dest[i] = src[q++];
		}
	}

	/**
	 * Returns the child models as a list.
	 */
	@Override
	public IDataList getChildrenModels() {

		DataNodeList c = new DataNodeList("children");
		// Empty if children was never created, which is the case when innerObj is not a non-meta
		// list.
		if (children != null)
			c.get().addAll(children);
		return c;

	}

	@Override
	public IData getModelForSelection() {
		if (getParent() == null) {
			return new DataTreeSelectionItemRoot("");
		} else {
			DataTreeSelectionItemLabel item = new DataTreeSelectionItemLabel("");
			item.setLabel_value(toString());
			item.setMeta_table(innerObj.key().substring(5));
			return item;			
		}
	}
}
