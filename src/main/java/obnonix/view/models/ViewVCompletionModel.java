/*
 * A Swing list model of completion suggestions that also forwards IData calls to a wrapped list.
 * checkCompletion asks each registered check in turn; the first one that reports itself affected
 * fills the suggestion list and becomes the current check, and list listeners are told the
 * contents changed. getCurrentTextPart, getCurrentCaretOffset and checkDescription then rely on
 * that current check for a chosen entry, so a successful checkCompletion must come before them.
 * updateChecker lets every check refresh itself.
 */
package obnonix.view.models;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.error.DataError;
import obnonix.helpers.LoggerMngr;
import obnonix.view.completion.ICompletionCheck;
import obnonix.view.completion.checks.VCompletionCheckFunction;
import obnonix.view.completion.checks.VCompletionCheckMeter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

import org.apache.log4j.Logger;

public class ViewVCompletionModel extends AbstractListModel implements IData {
    /**
     * m_currentEditType starts as NOTHING, and no method of this class changes it.
     */
    enum EDIT_TYPE {
        NOTHING, METER, FUNCTION, 
    }

    static Logger logger = LoggerMngr.getLogger(ViewVCompletionModel.class);
    private static final long serialVersionUID = -1;
    IDataList innerObj = null;
    String localisation;
    EDIT_TYPE m_currentEditType = EDIT_TYPE.NOTHING;
    /**
     * The suggestion strings, filled by the matching check through the list handed to
     * checkAffected.
     */
    ArrayList<String> m_model = new ArrayList<String>();
    /**
     * Keeps the last check that matched; a later checkCompletion that finds no match empties the
     * list but leaves this set.
     */
    ICompletionCheck m_currentCheck = null;
    ArrayList<ICompletionCheck> m_checkList = new ArrayList<ICompletionCheck>();

    public ViewVCompletionModel() {
        // Registration order is lookup order: the meter check is asked before the function check,
        // and the first match wins.
        m_checkList.add(new VCompletionCheckMeter());
        m_checkList.add(new VCompletionCheckFunction());
    }

    public IDataList getInnerObj() {
        return innerObj;
    }

    public void setInnerObj(IDataList V) {
        innerObj = V;
    }

    @Override
    public String key() {
        return innerObj.key();
    }

    @Override
    public void setKey(String key) {
        innerObj.setKey(key);
    }

    @Override
    public String label() {
        return innerObj.label();
    }

    @Override
    public String icon() {
        return innerObj.icon();
    }

    @Override
    public String tooltip() {
        return innerObj.tooltip();
    }

    @Override
    public String label_key() {
        return innerObj.label_key();
    }

    @Override
    public String icon_key() {
        return innerObj.icon_key();
    }

    @Override
    public String tooltip_key() {
        return innerObj.tooltip_key();
    }

    @Override
    public Object sqlValue() {
        return innerObj.sqlValue();
    }

    @Override
    public void setSqlValue(Object Value) {
        innerObj.setSqlValue(Value);
    }

    @Override
    public boolean check() {
        return innerObj.check();
    }

    @Override
    public String value() {
        return innerObj.value();
    }

    @Override
    public void dispose() {
        if (innerObj != null) {
            innerObj.dispose();
            innerObj = null;
        }
    }

    @Override
    public void setError(DataError new_error) {
        innerObj.setError(new_error);
    }

    @Override
    public String error() {
        return innerObj.error();
    }

    @Override
    public DataError errorData() {
        return innerObj.errorData();
    }

    @Override
    public boolean hasError() {
        return innerObj.hasError();
    }

    @Override
    public String localisation() {
        return localisation;
    }

    @Override
    public void setLocalisation(String Value) {
        localisation = Value;
    }

    @Override
    public Vector comments() {
        return innerObj.comments();
    }

    @Override
    public void setComments(Vector values) {
        innerObj.setComments(values);
    }

    public boolean checkCompletion(String prefix)
    {
        this.m_model.clear();
        for (ICompletionCheck check : m_checkList)
            if(check.checkAffected(prefix, m_model))
            {
                this.m_currentCheck  = check;
                // Listeners are notified only when a check matches; the range covers every entry,
                // from 0 to the new size.
                this.fireContentsChanged(this, 0, this.m_model.size());
                return true;
            }
        return false;
    }

    public String checkDescription(int index)
    {
        // Returns null until some checkCompletion call has succeeded.
        if(m_currentCheck != null)
            return m_currentCheck.checkDescription(index, this.m_model);
        return null;
    }

    @Override
    public Object getElementAt(int index) {
        // The index must lie between 0 and getSize() minus 1, or ArrayList throws
        // IndexOutOfBoundsException.
        return this.m_model.get(index);
    }

    @Override
    public int getSize() {
        return this.m_model.size();
    }
    
    public String getCurrentTextPart(int index)
    {
        String  selected = this.m_model.get(index);
        // Drops as many leading characters as the current check's pre-string has, then appends the
        // check's addition; with pre-string "me" and entry "meter" this gives "ter" plus that
        // addition. The entry must be at least that long.
        String  part = selected.substring(m_currentCheck.getPreString().length());
        part += m_currentCheck.getTextPartAddition(selected);
        return part;
    }

    public int getCurrentCaretOffset(int index)
    {
        String  selected = this.m_model.get(index);
        // The offset comes entirely from the current check, which must be set.
        return this.m_currentCheck.getCompletionCaretOffsetRight(selected);
    }
    
    public void updateChecker()
    {
        // Every registered check is updated, in registration order.
        Iterator<ICompletionCheck> iter = this.m_checkList.iterator();
        while(iter.hasNext())
        {
            ICompletionCheck check = iter.next();
            check.update();
        }
    }
}
