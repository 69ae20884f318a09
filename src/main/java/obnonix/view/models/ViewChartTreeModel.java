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
 * This Class represents a Root model inside a JTree or JList
 *
 */
public class ViewChartTreeModel extends DefaultTreeModel implements ITreeModel, IData {

    /**
     * The Logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewChartTreeModel.class);

    /**
     * The Class Version
     */
    private static final long serialVersionUID = -1L;
    /**
     * The Inner Data Object
     */
    IDataList innerObj = null;

    /**
     * The Current Language Localisation
     */
    String localisation;

    /**
     * Realises the root Item
     */
    private ViewChartTreeItemModel m_rootNode = null;

    /**
     * Constructor of ViewChartTreeModel
     */
    public ViewChartTreeModel() {
        // The root node is created here and handed to DefaultTreeModel, so getRoot() returns that
        // same node just below.
        super(
                new ViewChartTreeItemModel((TreeSelectionModel) null) //the root model Node
        );
        // m_rootNode caches the root so setInnerObj can pass the list to it without another
        // lookup.
        m_rootNode = (ViewChartTreeItemModel) getRoot();
    }

    /**
     * Get the List Items
     */
    public IDataList getInnerObj() {
        return innerObj;
    }

    /**
     * Set the List Items
     */
    public void setInnerObj(IDataList value) {
        // Any Throwable raised while the root rebuilds its children is logged and swallowed, so
        // callers never see the failure. innerObj keeps the new value even when the root node was
        // not updated.
        try {
            innerObj = value;
            m_rootNode.setInnerObj(innerObj);
        } catch (Throwable t) {
            logger.error("Cannot Set Root Model! - " + t.getLocalizedMessage());
        }
    }


    /**
     * @return The name of the object
     */
    public String key() {
        // Every IData accessor below forwards to innerObj. Each one throws a NullPointerException
        // while no list is set, or after dispose().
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
        // dispose() can be called more than once. After the first call innerObj is null, so later
        // calls do nothing.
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
        // localisation is held by this model itself and is not forwarded to innerObj.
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
     * @param value the m_rootNode to set
     */
    public void setM_rootNode(ViewChartTreeItemModel value) {
        // This replaces the cached reference and the tree root that DefaultTreeModel holds, so
        // later setInnerObj calls reach the displayed root.
        m_rootNode = value;
        setRoot(value);
    }

    /**
     * Constructor of ViewChartTreeModel
     */
    public ViewChartTreeModel(TreeSelectionModel selModel) {
        // This variant gives the root node the selection model at construction time.
        super(
                new ViewChartTreeItemModel(selModel) //the root model Node
        );
        m_rootNode = (ViewChartTreeItemModel) getRoot();
    }

    /**
     * @return This is the RootNode for this Model
     */
    public ITreeItemModel getRootModel() {
        // This returns the cached m_rootNode, which setM_rootNode keeps equal to getRoot().
        return m_rootNode;
    }

}
