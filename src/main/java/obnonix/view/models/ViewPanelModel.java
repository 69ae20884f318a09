package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * View model for representing a Panel the main panel
 */
public class ViewPanelModel implements IData {
    /**
     * local logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewPanelModel.class);

    private static final long serialVersionUID = -1;

	/**
     * inner object to wrap
     */
    IDataList     innerObj     = null;

    /**
     * localisation for dynamic changes, not field for real
     */
    String        localisation;

    /**
     * @return inner data object
     */
    public IDataList getInnerObj() {
        return innerObj;
    }

    /**
     * @param V
     *            new inner data object
     */
    public void setInnerObj(IDataList V) {
        // The list is stored as given without being copied.
        this.innerObj = V;
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#key ()
     */
    public String key() {
        // Delegating accessors throw NullPointerException while the inner list is null or after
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
        // Disposing also disposes the wrapped list and drops it, so later accessor calls throw.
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
        // Kept on this model and not forwarded to the inner list.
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
}
