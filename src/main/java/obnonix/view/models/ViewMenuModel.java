/*
 * Builds a Swing menu from a data list. setInnerObj clears the menu, takes the icon and label from
 * the language table under the list's key, and turns each element into a submenu, a separator or a
 * ViewMenuItemModel. Nested lists recurse through new ViewMenuModel instances, so one call builds
 * the whole menu tree. The remaining IData methods forward to the list, which must be set first.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.SingletonIIconManager;

import java.util.Vector;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

/**
 * View model for representing a menu
 */
public class ViewMenuModel extends JMenu implements IData {
    /**
     * local logger
     */
    static Logger logger = LoggerMngr.getLogger(ViewMenuModel.class);

    private static final long serialVersionUID = -1L;

    /**
     * inner object to wrap
     */
    IDataList innerObj = null;

    /**
     * localisation for dynamic changes, not field for real
     */
    String localisation;

    /**
     * Default constructor
     */
    public ViewMenuModel() {
        super();
        this.innerObj = null;
        // Top-level menus stay non-opaque; submenus created in setInnerObj are switched to opaque.
        this.setOpaque(false);
    }

    /**
     * @return inner data object
     */
    public IDataList getInnerObj() {
        return innerObj;
    }

    /**
     * Rebuilds the menu entries from the given data list.
     * 
     * @param V
     *            new inner data object
     */
    public void setInnerObj(IDataList V) {
        if (V != null) {
            this.innerObj = V;

            // Clearing first makes a repeated call replace the entries instead of appending to
            // them.
            this.removeAll();
            String icon = SingletonIDataLanguage.getNative("menu", this.innerObj.key(), "icon");
            // An icon is set only when the language entry is non-empty and does not start with an
            // underscore, and the suffix 16 is appended, so an entry "open" loads "open16".
            // Otherwise the previous icon stays.
            if (icon.length() > 0 && !icon.startsWith("_")) {
                this.setIcon(SingletonIIconManager.getIcon(new StringBuilder(icon).append("16").toString(), null));
            }
            this.setText(SingletonIDataLanguage.getNative("menu", this.innerObj.key(), "label"));

            // Elements are added in list order, so that order is the order of the menu entries.
            Object[] obj = this.innerObj.toArray();
            for (int i = 0; i < obj.length; i++) {
                // The list test comes first, so a nested DataNodeList becomes a submenu even if
                // its key is "separator".
                if (obj[i] instanceof DataNodeList) {
                    IDataList data = (IDataList) obj[i];
                    ViewMenuModel item = new ViewMenuModel();
                    item.setOpaque(true);
                    item.setInnerObj(data);
                    this.add(item);
                }
                else if (((IData) obj[i]).key().equals("separator")) {
                    this.addSeparator();
                }
                else {
                    IData data = (IData) obj[i];
                    // The item's own setInnerObj sets its text, icon and enabled state, and the
                    // item runs the wrapped command when it is chosen.
                    ViewMenuItemModel item = new ViewMenuItemModel();
                    item.setInnerObj(data);
                    this.add(item);
                }
            }
        }
        else {
            // A null list clears the entries, but the text and icon from the last list remain, and
            // the forwarding methods then throw a NullPointerException.
            this.innerObj = V;
            this.removeAll();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#key ()
     */
    public String key() {
        // Like the other forwarding accessors, this needs a non-null innerObj.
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
        // Disposing leaves the menu's entries and submenus in place.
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
        // The localisation lives on this object and is not forwarded to the list.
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
