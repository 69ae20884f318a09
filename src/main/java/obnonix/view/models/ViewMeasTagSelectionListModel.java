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
 * View model for representing the tree of detail navigation
 */
public class ViewMeasTagSelectionListModel extends DefaultTreeModel implements ITreeModel, IData {

    /**
     * local logger
     */
    static Logger                        logger         = LoggerMngr.getLogger(ViewMeasTagSelectionListModel.class);

    private static final long serialVersionUID = -1;

	/**
     * root inner data object
     */
    IDataList                    innerObj       = null;
    /**
     * local alias
     */
    String                       localisation;
    /**
     * the tree selection model
     */
    private TreeSelectionModel   m_selectionModel;
    /**
     * the underlying root node
     */
    private ViewMeasTagSelectionListItemModel m_rootNode;

    /**
     * Default constructor
     */
    public ViewMeasTagSelectionListModel() {
        // The root node is created without a selection model; only its own children receive one.
        super(new ViewMeasTagSelectionListItemModel());
        this.m_selectionModel = null;
        // The cached root is the node handed to DefaultTreeModel, so both refer to the same
        // object.
        this.m_rootNode = (ViewMeasTagSelectionListItemModel) this.getRoot();
    }

    public IDataList getInnerObj() {
        return this.innerObj;
    }

    /**
     * @param V
     *            new inner data object, passed on to the root node
     */
    public void setInnerObj(IDataList V) {
        try {
            this.innerObj = V;
            // The whole node tree below the root is rebuilt from the new list.
            this.m_rootNode.setInnerObj(this.innerObj);
        }
        catch (Throwable t) {
            // Any failure during the rebuild is only logged; innerObj is already replaced even
            // when the root node was not updated.
            logger.error("Cannot Set Root Model! - " + t.getLocalizedMessage());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#key ()
     */
    public String key() {
        // Delegating accessors throw NullPointerException while no inner list is set or after
        // dispose.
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
        // Only the data list is disposed; the root node keeps its children until setInnerObj is
        // called again.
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
        // Kept locally and not forwarded to the inner list.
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

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#comments()
     */
    public Vector comments() {
        return this.innerObj.comments();
    }

    public void setComments(Vector values) {
        this.innerObj.setComments(values);
    }

    /**
     * @param V selection model
     */
    public void setM_selectionModel(TreeSelectionModel V) {
        this.m_selectionModel = V;
    }

    /**
     * @param V new root node
     */
    public void setM_rootNode(ViewMeasTagSelectionListItemModel V) {
        // Replaces the cached root returned by getRootModel and the root known to
        // DefaultTreeModel.
        this.m_rootNode = V;
        this.setRoot(V);
    }

    /**
     * Constructor with selection model
     * @param selModel initial selection model
     */
    public ViewMeasTagSelectionListModel(TreeSelectionModel selModel) {
        super(new ViewMeasTagSelectionListItemModel());
        // The selection model is stored after the root is built, so the root node itself never
        // receives it.
        this.m_rootNode = (ViewMeasTagSelectionListItemModel) this.getRoot();
        this.m_selectionModel = selModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.view.ITreeModel#getRootModel()
     */
    public ITreeItemModel getRootModel() {
        // Returns the cached node, which setM_rootNode keeps equal to getRoot().
        return this.m_rootNode;
    }
}
