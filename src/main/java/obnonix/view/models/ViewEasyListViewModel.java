package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.AbstractListModel;

import org.apache.log4j.Logger;

/**
 * List model wrapping an inner data list
 *
 */
public class ViewEasyListViewModel extends AbstractListModel implements IData {

    /**
     * The Logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewEasyListViewModel.class);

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
     * Get the List Items
     */
    public IDataList getInnerObj() {
        // This may return null until setInnerObj is called, or after dispose().
        return innerObj;
    }

    /**
     * Set the List Items
     */
    public void setInnerObj(IDataList value) {
        // Attached ListDataListeners are told that every row of the old and the new list changed,
        // so an attached JList takes the new size and content.
        int oldSize = getSize();
        innerObj = value;
        fireContentsChanged(this, 0, Math.max(oldSize, getSize()) - 1);
    }


    /**
     * @return The name of the object
     */
    public String key() {
        // The IData accessors forward to innerObj and throw a NullPointerException while it is
        // null. Only getSize and getElementAt tolerate a missing list.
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
        // After dispose() the model reports size 0 and null elements instead of failing.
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

    /* (non-Javadoc)
      * @see javax.swing.ListModel#getElementAt(int)
      */
    public Object getElementAt(int index) {
        // The Swing index is boxed to an Integer and used as the lookup key into the data list.
        // While no list is set, every index yields null.
        return innerObj == null ? null : innerObj.getData(Integer.valueOf(index));
    }

    /* (non-Javadoc)
      * @see javax.swing.ListModel#getSize()
      */
    public int getSize() {
        // An unset or disposed list reads as an empty list, so a JList can render before data
        // arrives.
        return innerObj == null ? 0 : innerObj.size();
    }

}
