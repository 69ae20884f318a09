package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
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
public class ViewHydroSortedListItemModel extends DefaultMutableTreeNode implements IData, ITreeItemModel {

    /**
     * The Logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewHydroSortedListItemModel.class);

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
     * The Named Key to translate the tree nodes
     */
    private IDataString lang_key = null;

    /**
     * If true the nodes will be translated
     */
    private IDataBoolean doTranslate = null;

    /**
     * This defines how the View use selection
     */
    private TreeSelectionModel selectionModel = null;

    /**
     * Constructor of ViewHydroSortedListItemModel
     */
    public ViewHydroSortedListItemModel() {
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
        // The reference is stored before the null check, so passing null clears the inner object
        // but leaves the existing children in place.
        this.innerObj = value;

        if(value == null)
            return;

        // Only a DataNodeList gets child nodes. Any other IData makes this node a leaf for
        // display, and its children are left untouched.
        if (innerObj instanceof DataNodeList) { //fill the treeview with the list values

            //if we have no children list creat new one
            if (this.children == null) {
                // DefaultMutableTreeNode creates its children vector lazily. It is created here so
                // the clone and addAll below have a vector to work on.
                this.children = new Vector<ViewHydroSortedListItemModel>();
            }

            // build the data tree mode
            final TreeMap<String, ViewHydroSortedListItemModel> SortedChildren = new TreeMap<String, ViewHydroSortedListItemModel>();
            // The data list is copied once into an array, so the loop below works on a snapshot.
            final Object[] inners = ((IDataList) this.innerObj).toArray();

            //Clone the old Children
            Vector oldChildren = (Vector)this.children.clone();

            //reset the child nodes
            this.removeAllChildren();
            // Old child nodes are copied before removeAllChildren(). Items whose key matches an
            // old child reuse that node, which keeps that node's state across rebuilds.
            for (int i = 0; i < inners.length; i++) {

                //get the inner data object
                final IData item = (IData) inners[i];

                boolean doInsert = true;
                if (doInsert) {

                    //Find the old model
                    ViewHydroSortedListItemModel innerModel = this.findOldModel(oldChildren, item);

                    //Create the sub tree item model if necessary
                    if(innerModel == null) {
                        // Only newly created children get the translation settings. A reused child
                        // keeps the ones it already had.
                        innerModel = new ViewHydroSortedListItemModel(this.selectionModel);

                        //set the current language key reference for translation
                        innerModel.setLang_key(lang_key);
                        // doTranslate must be non-null here, because it is read below on this
                        // node. Children inherit the same object, so one toggle affects the whole
                        // tree.
                        innerModel.setDoTranslate(doTranslate);

                    }

                    //we ned to reset each time the parent because TreeNode.removeNodeInternal(node) has allso the method node.setParent(null)
                    innerModel.setParent(this);

                    //Set the inner data object
                    innerModel.setInnerObj(item);

                    //sort the item by its (translated) label
                    if (this.doTranslate.getValue()) {
                        // The TreeMap key is the translated label, so children come out in label
                        // order. Two items with the same label collide, and only the last one is
                        // kept.
                        SortedChildren.put(
                            SingletonIDataLanguage.getNative(this.lang_key.value(), innerModel.key(), "label"),
                            innerModel
                        );
                    } else {
                        // Without translation the raw key orders the children. Duplicate keys keep
                        // only the last item.
                        SortedChildren.put(innerModel.key(), innerModel);
                    }

                }
            }

            //Create the sub tree model nodes to the tree
            this.children.addAll(SortedChildren.values());

        }
    }




    /**
     * @return The name of the object
     */
    public String key() {
        // This throws a NullPointerException while innerObj is null. toString() handles the null
        // case separately.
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
        // dispose() can be called more than once. Later calls do nothing once innerObj is null.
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
     * @return the lang_key
     */
    public IDataString getLang_key() {
        return lang_key;
    }

    /**
     * @param value the lang_key to set
     */
    public void setLang_key(IDataString value) {
        lang_key = value;
    }

    /**
     * @return the doTranslate
     */
    public IDataBoolean getDoTranslate() {
        return doTranslate;
    }

    /**
     * @param value the doTranslate to set
     */
    public void setDoTranslate(IDataBoolean value) {
        doTranslate = value;
    }

    /**
     * @param value the selectionModel to set
     */
    public void setSelectionModel(TreeSelectionModel value) {
        selectionModel = value;
    }

    /**
     * Constructor of ViewHydroSortedListItemModel
     */
    public ViewHydroSortedListItemModel(TreeSelectionModel selModel) {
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

        // A list-backed node is labelled "NoRootVisible", which is a fixed marker rather than a
        // translated name.
        if (this.innerObj instanceof DataNodeList) {
            return "NoRootVisible";
        } else if (this.innerObj == null) {
            return "null";
        } else {
            // When doTranslate is set, it must be non-null for leaf nodes, or this line throws.
            // Without a language key the "default" key is used.
            if (this.doTranslate.getValue()) {
                String langArea = "default";
                if (this.lang_key != null) {
                    langArea = this.lang_key.value();
                }

                return SingletonIDataLanguage.getNative(
                    langArea,
                    this.innerObj.key(),
                    "label"
                );
            } else {
                return this.innerObj.key();
            }
        }

    }

    /**
     * Get a DataNode list about the current Children Models
     *
     * @return a DatadNode List about the current Children Models
     */
    public IDataList getChildrenModels() {
        // This wraps the current child nodes in a new list. Later changes to the tree are not
        // reflected in it.
        DataNodeList c = new DataNodeList("children");
        if (this.children != null)
            c.get().addAll(this.children);

        return c;
    }

    /**
     * Builds the selection data for this item
     *
     * @return a root selection item if this node has no parent,
     *         otherwise a label selection item with the meta table
     */
    public IData getModelForSelection() {

        // A parentless node is treated as the root of the selection.
        if (this.getParent() == null) {
            return new DataTreeSelectionItemRoot("");
        }

        DataTreeSelectionItemLabel item = new DataTreeSelectionItemLabel("");
        item.setLabel_value(this.toString());
        // The key must be at least 5 characters, or substring throws. Everything from index 5 on
        // becomes the meta table; for example, a key of "abcdeXYZ" gives "XYZ".
        item.setMeta_table(this.innerObj.key().substring(5));

        return item;
    }

    /**
     * Finds the old child model holding an object with the same key
     */
    private ViewHydroSortedListItemModel findOldModel(final Vector oldList, final IData item) {

        // This is a linear search, so a rebuild costs items times old children. A child whose
        // innerObj is null makes the comparison throw.
        final Iterator iter = oldList.iterator();
        while(iter.hasNext()) {
            final ViewHydroSortedListItemModel element = (ViewHydroSortedListItemModel)iter.next();
            if (element.innerObj.key().equals(item.key())) {
                return element;
            }
        }

        return null;
    }


}
