package obnonix.view.models;

import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.SingletonIDataLanguage;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.SingletonIIconManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * View model for representing a menu item
 */
public class ViewMenuItemModel extends JMenuItem implements IData {
    /**
     * local logger
     */
    static Logger logger       = LoggerMngr.getLogger(ViewMenuItemModel.class);

    private static final long serialVersionUID = -1;

	/**
     * inner object to wrap
     */
    IData         innerObj     = null;

    /**
     * localisation for dynamic changes, not field for real
     */
    String        localisation;

    /**
     * parent object local definition
     */
    String        parent       = "default";

    /**
     * Default constructor
     */
    public ViewMenuItemModel() {
        // The listener reads innerObj when the item is clicked, so replacing the inner object
        // changes the command without adding another listener.
        this.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Only command objects act on a click; any other inner data leaves the item
                // without an effect.
                if (innerObj instanceof ICmd) {
                    ICmd Cmd = (ICmd) innerObj;
                    SingletonICmdServer.doCmd(Cmd);

                }

            }

        });
    }

    /**
     * @return inner data object
     */
    public IData getInnerObj() {
        return innerObj;
    }

    /**
     * @param V
     *            new inner data object; null is ignored
     */
    public void setInnerObj(IData V) {
        // A null argument keeps the previous inner object, text and icon.
        if (V != null) {
            this.innerObj = V;

            // Overwrite the description with the language description
            String strIcon = SingletonIDataLanguage.getNative("menu", this.innerObj.key(), "icon");
            // The text comes from the language table under the object's key, not from the object's
            // own label.
            String strLabel = SingletonIDataLanguage.getNative("menu", this.innerObj.key(), "label");
            String strTooltip = SingletonIDataLanguage.getNative("menu", this.innerObj.key(), "tooltip");

            // An empty icon entry, or one starting with an underscore, leaves the icon unset.
            if (strIcon.length() > 0 && !strIcon.startsWith("_")) {
                // The suffix "16" selects the 16-pixel variant of the icon name, e.g. "save"
                // becomes "save16".
                this.setIcon(SingletonIIconManager.getIcon(new StringBuilder(strIcon).append("16").toString(), null));
            }
            this.setText(strLabel);

            // enabled
            if (this.innerObj instanceof CmdStartWizard) {
                // Wizard commands carry their own enabled state; other items keep the current
                // state.
                this.setEnabled(((CmdStartWizard) this.innerObj).enabled());
            }

            // for translation by using of a property browser
            SingletonIButton.registerButton(this, this.innerObj.key());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see obnonix.data.IData#key ()
     */
    public String key() {
        // Delegating accessors throw NullPointerException before setInnerObj or after dispose.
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
        // Disposing drops the command, so later clicks do nothing and accessors throw.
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
        // Kept on this item and not forwarded to the inner object.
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
