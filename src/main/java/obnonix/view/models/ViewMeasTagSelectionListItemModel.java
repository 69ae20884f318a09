/*
 * Wraps either a measurement-tag selection or one SQL filter wrapper as a Swing tree node, and
 * mirrors its filter structure as child nodes. setInnerObj is the entry point: it stores the data
 * object and rebuilds the children recursively. Any previous child node whose inner object is the
 * same instance is reused, so existing nodes survive a refresh. Each child receives this node's
 * selection model and its index, and getModelForSelection turns that index into a position item.
 * The IData methods forward to the wrapped object, so setInnerObj must run before them, and
 * dispose clears the wrapped object again.
 */
package obnonix.view.models;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataTreeSelectionItemPos;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SelectionBuilderFactory;
import obnonix.view.ITreeItemModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * View model for representing a tree item of detail navigation
 */
public class ViewMeasTagSelectionListItemModel extends DefaultMutableTreeNode implements IData, ITreeItemModel  {

    /**
     * local logger
     */
    static Logger                           logger                = LoggerMngr.getLogger(ViewMeasTagSelectionListItemModel.class);

    private static final long serialVersionUID = -1;

	/**
     * innerObject to wrap
     */
    IData               innerObj                                  = null;
    /**
     * local definition
     */
    String              localisation;
    /**
     * the current selection model
     */
    private TreeSelectionModel      selectionModel                = null;
    /**
     * position in parent component
     */
    int               m_pos;

    /**
     * Default constructor
     */
    public ViewMeasTagSelectionListItemModel() {
    }

    /**
     * @return innerObj
     */
    public IData getInnerObj() {
        return innerObj;
    }

    /**
     * @param V
     *            new value for inner data object
     */
    public void setInnerObj(IData V) {
        this.innerObj = V;

        // A null argument is stored and the method returns at once, so the old children stay
        // attached to the node.
        if (this.innerObj == null) {
            return;
        }

        if (this.innerObj instanceof DataSQLFilterWrapper) {
            // visit tree inner stuff
            DataSQLFilterWrapper innerWrapper = (DataSQLFilterWrapper) this.innerObj;
            // The loop below adds to the children vector directly instead of through add, so the
            // vector must exist; DefaultMutableTreeNode only creates it on first insert.
            if (this.children == null) {
                this.children = new Vector();
            }

            // Only a compose filter has sub-filters; an operator becomes a leaf and its previous
            // children are removed.
            if (innerWrapper.inner() instanceof DataSQLFilterCompose) {
                DataSQLFilterCompose comp = (DataSQLFilterCompose) innerWrapper.inner();
                // Every child of the compose filter must be a DataSQLFilterWrapper, as the cast in
                // the loop requires.
                Object[] inners = comp.children().toArray();
                // The copy is taken because removeAllChildren empties the vector and detaches the
                // nodes, and findOldModel still has to search the previous children.
                Vector oldChildren = (Vector) this.children.clone();
                this.removeAllChildren();
                for (int i = 0; i < inners.length; i++) {
                    DataSQLFilterWrapper item = (DataSQLFilterWrapper) inners[i];

                    // search the old model
                    ViewMeasTagSelectionListItemModel innerModel = this.findOldModel(oldChildren, item);
                    // For example, with sub-filters A, B and C and old children wrapping B and D,
                    // B's node is reused at position 1, new nodes are made for A and C, and D's
                    // node is dropped.
                    if (innerModel == null) {
                        innerModel = new ViewMeasTagSelectionListItemModel(this.selectionModel);
                    }
                    // Children go straight into the vector, so the parent link that insert would
                    // set has to be set by hand before the recursive call.
                    innerModel.setParent(this);
                    // This call rebuilds the child's own subtree the same way, down to the
                    // operator leaves.
                    innerModel.setInnerObj(item);
                    // The index equals the child's place in the children vector;
                    // getModelForSelection later reports it as the node's position.
                    innerModel.setPos(i);

                    this.children.add(innerModel);
                }
            }
            else if (innerWrapper.inner() instanceof DataSQLFilterOperator) {
                DataSQLFilterOperator operator = (DataSQLFilterOperator) innerWrapper.inner();
                // An operator has no sub-filters, so the node becomes a leaf.
                this.removeAllChildren();
            }
        }
        else if (this.innerObj instanceof DataMeasTagSelection) {
            DataMeasTagSelection selection = (DataMeasTagSelection) this.innerObj;
            if (this.children == null) {
                this.children = new Vector();
            }
            Vector oldChildren = (Vector) this.children.clone();
            this.removeAllChildren();

            // The root filter shows as a single child at position 0 only when its wrapper holds a
            // filter; otherwise the selection node has no children.
            if (selection.filter().inner() != null) {
                ViewMeasTagSelectionListItemModel innerModel = this.findOldModel(oldChildren, selection.filter());
                if (innerModel == null) {
                    innerModel = new ViewMeasTagSelectionListItemModel(this.selectionModel);
                }
                innerModel.setParent(this);
                innerModel.setInnerObj(selection.filter());
                innerModel.setPos(0);

                this.children.add(innerModel);
            }
        }
        else {
            // For any other type the object is still stored, but the children are left as they
            // were.
            logger.error("Inner model must be an DataSQLFilterWrapper or a DataMeasTagSelection!");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#key ()
     */
    public String key() {
        // This and the other forwarding accessors dereference innerObj, so they throw a
        // NullPointerException before setInnerObj or after dispose.
        return this.innerObj.key();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#setKey(java.lang.String)
     */
    public void setKey(String key) {
        this.innerObj.setKey(key);
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#label ()
     */
    public String label() {
        return this.innerObj.label();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#icon ()
     */
    public String icon() {
        return this.innerObj.icon();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#tooltip ()
     */
    public String tooltip() {
        return this.innerObj.tooltip();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#label_key ()
     */
    public String label_key() {
        return this.innerObj.label_key();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#icon_key ()
     */
    public String icon_key() {
        return this.innerObj.icon_key();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#tooltip_key ()
     */
    public String tooltip_key() {
        return this.innerObj.tooltip_key();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#sqlValue ()
     */
    public Object sqlValue() {
        return this.innerObj.sqlValue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#setSqlValue(java.lang.Object)
     */
    public void setSqlValue(Object Value) {
        this.innerObj.setSqlValue(Value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#check ()
     */
    public boolean check() {
        return this.innerObj.check();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#value ()
     */
    public String value() {
        return this.innerObj.value();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#dispose ()
     */
    public void dispose() {
        // Only the wrapped object is disposed; child nodes keep their own data objects.
        if (this.innerObj != null) {
            this.innerObj.dispose();
            this.innerObj = null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#setError (obnonix.error.DataError)
     */
    public void setError(DataError new_error) {
        this.innerObj.setError(new_error);
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#error ()
     */
    public String error() {
        return this.innerObj.error();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#errorData ()
     */
    public DataError errorData() {
        return this.innerObj.errorData();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#hasError ()
     */
    public boolean hasError() {
        return this.innerObj.hasError();
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#localisation ()
     */
    public String localisation() {
        // The localisation is kept on the node itself and not forwarded to the wrapped object.
        return this.localisation;
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#setLocalisation(java.lang.String)
     */
    public void setLocalisation(String Value) {
        this.localisation = Value;
    }

    /**
     * @return comments
     */
    public Vector comments() {
        return this.innerObj.comments();
    }

    /**
     * @param values
     *            comments to set
     */
    public void setComments(Vector values) {
        this.innerObj.setComments(values);
    }

    /**
     * @param V
     *            new selection model
     */
    public void setSelectionModel(TreeSelectionModel V) {
        this.selectionModel = V;
    }

    /**
     * @param selModel
     *            selection model
     */
    public ViewMeasTagSelectionListItemModel(TreeSelectionModel selModel) {
        super();
        // setInnerObj hands this selection model to each child node it creates; a later
        // setSelectionModel does not reach existing children.
        this.selectionModel = selModel;
    }

    /**
     * removes all children of this node
     */
    public void removeChildren() {
        if (this.children != null) {
            // Removing elements from the vector directly leaves each removed node's parent
            // reference unchanged, unlike removeAllChildren in setInnerObj.
            this.children.removeAllElements();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.tree.DefaultMutableTreeNode#toString()
     */
    @Override
    public String toString() {
        // This is the text shown in the tree. A filter node uses the label built from its filter,
        // and the selection root uses a fixed language entry.
        if (this.innerObj instanceof DataSQLFilterWrapper) {
            DataSQLFilterWrapper wrappi = (DataSQLFilterWrapper) this.innerObj;
            return SelectionBuilderFactory.getLabelString(wrappi.inner());
        }
        else if (this.innerObj instanceof DataMeasTagSelection) {
            return SingletonIDataLanguage.getNative("selection", "rootFilter", "label");
        }
        else {
            return "Errer";
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.view.ITreeItemModel#getChildrenModels()
     */
    public IDataList getChildrenModels() {
        // The list holds this node's direct children only; the subtree is not flattened.
        DataNodeList c = new DataNodeList("children");
        // The list holds the child nodes themselves, not their inner data objects.
        if (this.children != null)
            c.get().addAll(this.children);
        return c;
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.view.ITreeItemModel#getModelForSelection()
     */
    public IData getModelForSelection() {
        // A node without a parent reports a root item. Any other node reports its index; for
        // example, the third sub-filter of a compose filter yields a position item with value 2.
        if (this.getParent() == null) {
            return new DataTreeSelectionItemRoot("");
        }
        else {
            DataTreeSelectionItemPos item = new DataTreeSelectionItemPos("");
            item.setPos_value(this.getPos());
            return item;
        }
    }
    
    /**
     * @param oldList
     *            previous child models
     * @param item
     *            inner data object to look for
     * @return the old model wrapping exactly this item, or null
     */
    private ViewMeasTagSelectionListItemModel findOldModel(Vector oldList, IData item) {
        for (Iterator iter = oldList.iterator(); iter.hasNext();) {
            ViewMeasTagSelectionListItemModel element = (ViewMeasTagSelectionListItemModel) iter.next();
            // The comparison is by identity, so an equal but distinct data object gets a fresh
            // node.
            if (element.innerObj == item) {
                return element;
            }
        }
        return null;
    }    

    /**
	 * @return the m_pos
	 */
	public int getPos() {
		return this.m_pos;
	}

	/**
	 * @param pos the m_pos to set
	 */
	public void setPos(int pos) {
		// In this class only a parent's setInnerObj assigns the position.
		this.m_pos = pos;
	}
}
