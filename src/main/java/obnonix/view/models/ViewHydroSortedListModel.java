package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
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
public class ViewHydroSortedListModel extends DefaultTreeModel implements ITreeModel, IData {

    /**
     * The Logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewHydroSortedListModel.class);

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
    private TreeSelectionModel m_selectionModel = null;
    /**
     * Realises the root Item
     */
    private ViewHydroSortedListItemModel m_rootNode = null;

    /**
     * Constructor of ViewHydroSortedListModel
     */
    public ViewHydroSortedListModel() {
        // The root node is created here and read back through getRoot() into m_rootNode.
        super(
                new ViewHydroSortedListItemModel() //the root model Node
        );
        this.m_rootNode = (ViewHydroSortedListItemModel) this.getRoot();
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
        // The translation settings are pushed to the root before setInnerObj, because the rebuild
        // reads them while sorting the children. Reversing that order would sort with stale or
        // null settings.
        try {
            innerObj = value;
            m_rootNode.setLang_key(lang_key);
            m_rootNode.setDoTranslate(doTranslate);
            m_rootNode.setInnerObj(innerObj);
        } catch (Throwable t) {
            // Failures during the rebuild, for example a null doTranslate, are only logged.
            // innerObj still holds the new list even if the tree was not updated.
            logger.error("Cannot Set Root Model! - " + t.getLocalizedMessage());
        }
    }


    /**
     * @return The name of the object
     */
    public String key() {
        // The IData accessors forward to innerObj and throw a NullPointerException while it is
        // null.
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
        // dispose() can be called more than once. It disposes only the data list, not the tree
        // nodes.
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
        // A new language key takes effect on the root only at the next setInnerObj call.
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
        // Like lang_key, this setting reaches the tree only when setInnerObj runs again.
        doTranslate = value;
    }

    /**
     * @param value the m_selectionModel to set
     */
    public void setM_selectionModel(TreeSelectionModel value) {
        // This is stored on the model only. The root node that already exists is not updated.
        m_selectionModel = value;
    }


    /**
     * @param value the m_rootNode to set
     */
    public void setM_rootNode(ViewHydroSortedListItemModel value) {
        m_rootNode = value;
        setRoot(value);
    }

    /**
     * Constructor of ViewHydroSortedListModel
     */
    public ViewHydroSortedListModel(TreeSelectionModel selModel) {
        // The root is built without the selection model, so children created by the root receive
        // null as their selection model.
        super(
                new ViewHydroSortedListItemModel() //the root model Node
        );
        this.m_rootNode = (ViewHydroSortedListItemModel) this.getRoot();
        this.m_selectionModel = selModel;
    }

    /**
     * @return This is the RootNode for this Model
     */
    public ITreeItemModel getRootModel() {
        // This returns the cached root, which setM_rootNode keeps equal to getRoot().
        return m_rootNode;
    }

}
