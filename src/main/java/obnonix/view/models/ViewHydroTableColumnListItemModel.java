package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTreeSelectionItemLabel;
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

/**
 * This Class represents a Item inside a JTree
 *
 */
public class ViewHydroTableColumnListItemModel extends DefaultMutableTreeNode implements IData, ITreeItemModel {

    /**
     * The Logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewHydroTableColumnListItemModel.class);

    /**
     * The Class Version
     */
    private static final long serialVersionUID = -1L;

    /**
     * Inner Tree Model
     */
    IData innerObj = null;

    /**
     * The Localisation
     */
    String localisation;

    /**
     * This defines how the View use selection
     */
    private TreeSelectionModel selectionModel = null;

    /**
     * Only columns whose visibility equals this value are shown
     */
    private IDataBoolean showActual = null;

    /**
     * If true the child nodes are sorted by their translated label
     */
    private IDataBoolean sort = null;

    /**
     * Constructor of ViewHydroTableColumnListItemModel
     */
    public ViewHydroTableColumnListItemModel() {
    }

    /**
     * @return inner Object for a List or Tree
     */
    public IData getInnerObj() {
        return innerObj;
    }

    /**
     * The inner Object for a List or Tree
     */
    public void setInnerObj(IData value) {
        // A null value clears the inner object but leaves the existing child nodes as they were.
        this.innerObj = value;

        if(value == null)
            return;

        // A column node only gets its tree icon and never has children of its own.
        if (innerObj instanceof DataTableLayoutCol) {
            ((DataTableLayoutCol)this.innerObj).setIcon("tree.table_column");

        } else if (innerObj instanceof DataTableLayout) { //fill the treeview with the list values

            //if we have no children list creat new one
            if (this.children == null) {
                // DefaultMutableTreeNode creates its children vector lazily, so it is created here
                // before the clone and add calls below use it.
                this.children = new Vector<ViewHydroTableColumnListItemModel>();
            }

            // build the data tree mode
            final TreeMap<String, ViewHydroTableColumnListItemModel> SortedChildren = new TreeMap<String, ViewHydroTableColumnListItemModel>();
            // Children come from the layout's column list. Each element is cast to IDataList, so
            // every element must implement it.
            final Object[] inners = ((DataTableLayout) this.innerObj).col().toArray();

            //Clone the old Children
            Vector oldChildren = (Vector)this.children.clone();

            //reset the child nodes
            this.removeAllChildren();

            // The old children are cloned before removeAllChildren(), so nodes whose keys still
            // match are reused rather than recreated.
            for (int i = 0; i < inners.length; i++) {

                //get the inner data object
                final IDataList item = (IDataList) inners[i];

                boolean doInsert = true;
                if (item instanceof DataTableLayoutCol) {
                    // showActual must be set before a layout is assigned. A column is shown only
                    // when its visibility equals showActual, so false lists the hidden columns and
                    // true lists the visible ones.
                    doInsert = ((DataTableLayoutCol)item).visible() == this.showActual.getValue();
                }
                if (doInsert) {

                    //Find the old model
                    ViewHydroTableColumnListItemModel innerModel = this.findOldModel(oldChildren, item);

                    //Create the sub tree item model if necessary
                    if(innerModel == null) {
                        // A reused node keeps its own selection model. Only new nodes take this
                        // node's selection model.
                        innerModel = new ViewHydroTableColumnListItemModel(this.selectionModel);
                    }

                    //we ned to reset each time the parent because TreeNode.removeNodeInternal(node) has allso the method node.setParent(null)
                    innerModel.setParent(this);

                    //pass the visibility filter on
                    innerModel.setShowActual(this.showActual);

                    //Set the inner data object
                    innerModel.setInnerObj(item);

                    ((DataTableLayout) this.innerObj).setIcon("tree.table_column");
                    // In sorted mode the children are collected in a TreeMap keyed by their
                    // translated "table" label, so columns with equal labels collapse to the last
                    // one. In unsorted mode they are appended in layout order.
                    if(this.isSorted()) {
                        SortedChildren.put(
                            SingletonIDataLanguage.getNative("table", innerModel.key(), "label"),
                            innerModel
                        );
                    } else {
                        // Unsorted children are appended during the loop. The sorted ones are
                        // added together after it.
                        this.children.add(innerModel);
                    }
                }
            }
            if (this.isSorted()) {
                //Create the sub tree model nodes to the tree
                this.children.addAll(SortedChildren.values());
            }

            // This return ends layout handling. Any other IData type leaves the node with no
            // changes.
            return;

        }
    }




    /**
     * @return The name of the object
     */
    public String key() {
        // This throws a NullPointerException while innerObj is null. toString() checks for that
        // case first.
        return innerObj.key();

    }

    /**
     * Set the name of the object
     */
    public void setKey(String key) {
        innerObj.setKey(key);
    }

    /**
     * @return the simple label of an object
     */
    public String label() {
        return innerObj.label();
    }

    /**
     * @return the icon of an object
     */
    public String icon() {
        return innerObj.icon();
    }

    /**
     * @return the simple tooltiop of an object
     */
    public String tooltip() {
        return innerObj.tooltip();
    }

    /**
     * @return the label key of an object
     */
    public String label_key() {
        return innerObj.label_key();
    }

    /**
     * @return the icon key of an object
     */
    public String icon_key() {
        return innerObj.icon_key();
    }

    /**
     * @return the tooltip key of an object
     */
    public String tooltip_key() {
        return innerObj.tooltip_key();
    }

    /**
     * @return The values of an Object
     */
    public Object sqlValue() {
        return innerObj.sqlValue();
    }

    /**
     * Set the values of an Object
     */
    public void setSqlValue(Object value) {
        innerObj.setSqlValue(value);
    }

    /**
     * Must be called to check the obj if values ar okay
     */
    public boolean check() {
        return innerObj.check();
    }

    /**
     * @return the value of the inner object
     */
    public String value() {
        return innerObj.value();
    }

    /**
     * Will be Destroy the Object
     */
    public void dispose() {
        // dispose() can be called more than once and does nothing once innerObj is null.
        if (innerObj != null) {
            innerObj.dispose();
            innerObj = null;
        }
    }

    /**
     * Set a Error to an error msg
     */
    public void setError(DataError new_error) {
        innerObj.setError(new_error);
    }

    /**
     * @return a Error by a error msg
     */
    public String error() {
        return innerObj.error();
    }

    /**
     * @return a Error by a error msg
     */
    public DataError errorData() {
        return innerObj.errorData();
    }

    /**
     * @return TRUE if the Object is in a error state
     */
    public boolean hasError() {
        return innerObj.hasError();
    }

    /**
     * @return the current language localisation
     */
    public String localisation() {
        return localisation;
    }

    /**
     * Set the New Language localisation
     */
    public void setLocalisation(String value) {
        this.localisation = value;
    }

    /**
     * @return Comments ref.
     */
    public Vector comments() {
        return innerObj.comments();
    }

    /**
     * @param values Direct Comments set
     */
    public void setComments(Vector values) {
        innerObj.setComments(values);
    }

    /**
     * Get a DataNode list about the current Children Models
     *
     * @return a DatadNode List about the current Children Models
     */
    public IDataList getChildrenModels() {
        DataNodeList c = new DataNodeList("children");
        // This returns a new list holding the child nodes at the time of the call.
        if (this.children != null)
            c.get().addAll(this.children);

        return c;
    }

    /**
     * Builds the selection data for this item
     *
     * @return a root selection item if this node has no parent,
     *         otherwise a label selection item
     */
    public IData getModelForSelection() {

        // A node without a parent is treated as the root of the selection.
        if (this.getParent() == null) {
            return new DataTreeSelectionItemRoot("");
        }

        DataTreeSelectionItemLabel item = new DataTreeSelectionItemLabel("");
        item.setLabel_value(this.toString());
        return item;
    }

    /**
     * @param value the selectionModel to set
     */
    public void setSelectionModel(TreeSelectionModel value) {
        selectionModel = value;
    }

    /**
     * @param value the showActual to set
     */
    public void setShowActual(IDataBoolean value) {
        this.showActual = value;
    }

    /**
     * @param value the sort to set
     */
    public void setSort(IDataBoolean value) {
        this.sort = value;
    }

    /**
     * Constructor of ViewHydroTableColumnListItemModel
     */
    public ViewHydroTableColumnListItemModel(TreeSelectionModel selModel) {
        this.selectionModel = selModel;
    }

    /**
     * Removes all child nodes
     */
    public void removeChildren() {
        if (this.children != null)
            this.children.removeAllElements();

        return;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {

        if (this.innerObj == null) {
            return "null";
        } else if (this.innerObj instanceof DataTableLayout) {
            // A layout node is labelled with its layout id. Column nodes use their translated
            // "table" label.
            return ((DataTableLayout)this.innerObj).layout_id();
        } else if (this.innerObj instanceof DataTableLayoutCol) {
            return SingletonIDataLanguage.getNative("table", ((DataTableLayoutCol)this.innerObj).key(), "label");
        }
        // Any other inner type shows the fixed text "unknown".
        return "unknown";
    }

    /**
     * Finds the old child model holding an object with the same key
     */
    private ViewHydroTableColumnListItemModel findOldModel(final Vector oldList, final IData item) {

        // This is a linear search over the old children. A child whose innerObj is null makes the
        // key comparison throw.
        final Iterator iter = oldList.iterator();
        while(iter.hasNext()) {
            final ViewHydroTableColumnListItemModel element = (ViewHydroTableColumnListItemModel)iter.next();
            if (element.innerObj.key().equals(item.key())) {
                return element;
            }
        }

        return null;
    }

    /**
     * @return true if the children are to be sorted
     */
    private boolean isSorted() {

        // A sort flag that is null or false both mean layout order is kept.
        if (this.sort == null) {
            return false;
        } else if (!this.sort.getValue()) {
            return false;
        }

        return true;
    }


}
