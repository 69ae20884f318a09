/*
 * Edits cells of a measurement-value table: plain measurement columns are edited inline in a
 * right-aligned double field, while time stamp, alarm, comment and flag columns, told apart by
 * column name, are edited through picker dialogs. isCellEditable gates inline editing through
 * checkEditStart, which also records whether a typed key started the edit.
 * getTableCellEditorComponent then loads the cell's DataMeasVal, or a fresh zero value for an
 * empty cell, converted into the configured target unit. stopCellEditing converts the typed number
 * back into original and normalized units and writes it, a delete wrapper or nothing into the
 * table model. Edit starts and ends are reported to the master table through sendEditStart and
 * sendEditStopped.
 */
package obnonix.view.components.editor;

import obnonix.data.DataVoid;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasVal;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.unit.SingletonIConfigTypes;
import obnonix.unit.SingletonIUnitCalculator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.edits.ViewLineDouble;
import obnonix.view.components.measval.ViewInnerMeasvalEditTable;
import obnonix.view.components.measval.ViewMeasvalEditTable;
import obnonix.view.models.ViewScrollTableEditableModel;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.util.EventObject;
import java.util.GregorianCalendar;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

/**
 * Ein Editor für eine Messwert-Tabelle.
 * 
 */

public class ViewTableEditor extends AbstractCellEditor implements TableCellEditor {

    static Logger logger = LoggerMngr.getLogger(ViewTableEditor.class);

    /**
     * Edit kinds returned by getEditType; only EDIT_TYPE_MEASVAL is edited inline, and the other
     * four go through the dialogs in editADialogEdit.
     */
    public static int EDIT_TYPE_FLAG = 4;
    public static int EDIT_TYPE_COMMENT = 3;
    public static int EDIT_TYPE_TIMESTAMP = 2;
    public static int EDIT_TYPE_ALARM = 1;
    public static int EDIT_TYPE_MEASVAL = 0;

    /**
     * Table whose model receives every written value; m_master below only gets the start and stop
     * notifications.
     */
    private ViewInnerMeasvalEditTable m_table = null;
    private ViewMeasvalEditTable m_master = null;

    /**
     * Value under inline edit; set in getTableCellEditorComponent and cleared again on stop or
     * cancel.
     */
    private DataMeasVal m_measVal;
    /**
     * Cell coordinates shared by inline and dialog edits; every setValueAt in this class writes
     * back to this cell.
     */
    private int m_row;
    private int m_col;
    private ViewLineDouble m_doubleField; 
    /**
     * True from a successful measurement setup in getTableCellEditorComponent until stop or
     * cancel; stopCellEditing writes nothing while it is false.
     */
    private boolean m_isEditingActive = false;
    /**
     * Unit in which the value is shown and typed, looked up by the value's key; used to convert in
     * both directions.
     */
    private String m_currentTargetUnit = null;
    /**
     * Marks a zero placeholder built for an empty cell, so leaving the field empty saves nothing
     * instead of deleting.
     */
    private boolean m_isANewValue = false;
    /**
     * Set by checkEditStart when a key accepted by the field started editing; the field then
     * starts blank instead of showing the stored value.
     */
    private boolean m_isAKeyEdit = false;

    /**
     * constructor
     * 
     * @param table
     *            the measvaltable on which the editor should work
     * @param master
     *            a measval table on which to sent master events
     */
    public ViewTableEditor(ViewInnerMeasvalEditTable table, ViewMeasvalEditTable master) {
        m_table = table;
        m_master = master;
        m_doubleField = new ViewLineDouble(); 
        m_doubleField.setPrintTooltip(false); 
        m_doubleField.setBorder(BorderFactory.createEmptyBorder()); 
        // stopCellEditing reads a null data model as a delete request for an emptied field; this
        // item asks the field to give null for an empty string.
        m_doubleField.setItem("returnNullOnEmptyString", DataBoolean.create("returnNullOnEmptyString", true));
        m_doubleField.setMargin(new Insets(0,0,0,0)); 
        m_doubleField.setAlignmentY(JComponent.BOTTOM_ALIGNMENT); 
        m_doubleField.setHorizontalAlignment(JTextField.RIGHT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
        // The edited value is written into the model inside stopCellEditing, so nothing is handed
        // back here.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
     */
    public boolean isCellEditable(EventObject anEvent) {
        // Null events and events in dialog columns start no inline edit; dialog columns are
        // handled by editADialogEdit instead.
        if ((anEvent == null) || isADialogEdit(anEvent)) {
            return false;
        }
        return checkEditStart(anEvent);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
        // With no active measurement edit nothing is written, but true is still returned.
        if (m_isEditingActive) {
            DataDouble newDoubleData = (DataDouble) m_doubleField.getDataModel();

            // An empty new value is not saved.
            if (!m_isANewValue || (newDoubleData != null)) {
                if (newDoubleData == null) {
                    // Order to delete a measvalue for this cell.
                    DataWrapper wrappi = new DataWrapper("deleteThis");
                    wrappi.set(m_measVal);
                    m_table.getModel().setValueAt(wrappi, m_row, m_col);
                }
                else if (!m_isANewValue && (SingletonIUnitCalculator.targetValue(m_currentTargetUnit, newDoubleData.getValue(), m_measVal.org_unit()) == m_measVal.org_value())) {
                    logger.debug("Skipping saving meas_val, no changes.");
                }
                else {
                    double newVal = newDoubleData.getValue();
                    // The typed number is in the target unit, so it is converted separately into
                    // the original and the normalized unit to keep both stored fields consistent.
                    m_measVal.setOrg_value(SingletonIUnitCalculator.targetValue(m_currentTargetUnit, newVal, m_measVal.org_unit()));
                    m_measVal.setNorm_value(SingletonIUnitCalculator.targetValue(m_currentTargetUnit, newVal, m_measVal.norm_unit()));
                    m_table.getModel().setValueAt(m_measVal, m_row, m_col);
                }
            }

            m_measVal = null;

            // Listeners, including the JTable, are told first; the flags are reset afterwards so
            // the next getTableCellEditorComponent starts clean.
            fireEditingStopped();
            m_isEditingActive = false;
            m_isANewValue = false;
            m_master.sendEditStopped();
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
        // Nothing is saved; the state is reset as in stopCellEditing and the table removes the editor.
        m_measVal = null;

        fireEditingCanceled();
        m_isEditingActive = false;
        m_isANewValue = false;
        m_master.sendEditStopped();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable,
     * java.lang.Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Stored first so that stopCellEditing writes back to this same cell.
        m_row = row;
        m_col = column;

        // Non-measurement columns get no inline component; they are edited through dialogs.
        int editType = getEditType(column);
        if(editType == EDIT_TYPE_MEASVAL){
            if ((value != null) && (value instanceof DataMeasVal)) {
                m_master.sendEditStart();
                m_measVal = (DataMeasVal) value;
                m_currentTargetUnit = SingletonIConfigTypes.getTargetUnit(m_measVal.key());

                // A key-started edit shows a blank field over a 0.0 model; otherwise the stored
                // org_value is converted from its org_unit into the target unit for display.
                if (m_isAKeyEdit) {
                    m_doubleField.setDataModel(DataDouble.create(0.0));
                    m_doubleField.setText("");
                }
                else {
                    double calced_val = SingletonIUnitCalculator.targetValue(m_measVal.org_unit(), m_measVal.org_value(), m_currentTargetUnit);
                    m_doubleField.setDataModel(DataDouble.create(calced_val));
                }
                m_isEditingActive = true;
                // Cleared so that a later mouse or F2 edit shows the stored value again.
                m_isAKeyEdit = false;
                
                return m_doubleField;
            }
    
            // Empty cell: a placeholder is built named after the column, with the time stamp of
            // column 0 of the same row, both units set to the target unit so display conversion
            // leaves 0.0 unchanged. The Time is cloned so the placeholder does not share it with
            // the row. The recursive call takes the DataMeasVal branch above, so it recurses
            // exactly once.
            String key = table.getModel().getColumnName(column);
            DataMeasVal val = new DataMeasVal(key);
            val.setSemantic_id(key);
            DataTime time = (DataTime) m_table.getModel().getValueAt(row, 0);
            val.setTime_stamp((Time) time.getValue().clone());
            val.setOrg_unit(SingletonIConfigTypes.getTargetUnit(key));
            val.setOrg_value(0.0);
            val.setNorm_unit(SingletonIConfigTypes.getTargetUnit(key));
            val.setNorm_value(0.0);
            m_isANewValue = true;
            return getTableCellEditorComponent(table, val, isSelected, row, column);
        }
        else{
            // Cleared here too, because a key flag left over from checkEditStart must not reach a
            // later measurement edit.
            m_isAKeyEdit= false;
            return null;
        }
        
    }

    /**
     * Try to edit a measvalue in a dialog.
     * 
     * @param anEvent
     *            an event which triggers the dialog, or null.
     * @return true if a measvalue was edited successful and should saved.
     */
    public boolean editADialogEdit(EventObject anEvent) {
        // Row and column come from the mouse position, or from the table selection for other
        // events. Returns true only when a dialog result or a delete order was written to the
        // model.
        int column = getSelectedColumn(anEvent);
        int editType = getEditType(column);
        if (editType == EDIT_TYPE_ALARM) {
            m_master.sendEditStart();
            int row = getSelectedRow(anEvent);
            m_col = column;
            m_row = row;
            Object value = m_table.getValueAt(row, column);
            // An empty alarm cell gets a placeholder with the row's time stamp; any other value is
            // passed to the picker as a DataMeasVal.
            if ((value == null) && !(value instanceof DataMeasVal)) {
                DataMeasVal val = new DataMeasVal("alarm");
                val.setSemantic_id("alarm");
                DataTime time = (DataTime) m_table.getModel().getValueAt(row, 0);
                val.setTime_stamp((Time) time.getValue().clone());
                String alarmType = "";
                try {
                    // Any failure here, including a model that is not a
                    // ViewScrollTableEditableModel, leaves the alarm unit empty.
                    alarmType = SingletonILogicManager.getBasicLogicMngr().getAlarmUnit(((ViewScrollTableEditableModel) m_table.getModel()).getCurrentMeterDevice());
                } catch (Throwable e) {
                    alarmType = "";
                }

                val.setOrg_unit(alarmType);
                val.setOrg_value(0.0);
                val.setNorm_unit("norm_alarms");
                val.setNorm_value(0.0);

                return this.editAAlarm(val);
            }
            else {
                return this.editAAlarm((DataMeasVal) value);
            }
        }
        else if (editType == EDIT_TYPE_TIMESTAMP) {
            m_master.sendEditStart();
            int row = getSelectedRow(anEvent);
            m_col = column;
            m_row = row;
            Object value = m_table.getValueAt(row, column);
            if ((value != null) && (value instanceof DataTime)) {
                return this.editATimeStamp((DataTime) value);
            }
        }
        else if (editType == EDIT_TYPE_COMMENT) {
            m_master.sendEditStart();
            int row = getSelectedRow(anEvent);
            m_col = column;
            m_row = row;
            Object value = m_table.getValueAt(row, column);
            if ((value != null) && (value instanceof DataExecutionProxyItem)) {
                return this.editAComment((DataExecutionProxyItem) value);
            }
        }
        else if (editType == EDIT_TYPE_FLAG) {
            m_master.sendEditStart();
            int row = getSelectedRow(anEvent);
            m_col = column;
            m_row = row;
            Object value = m_table.getValueAt(row, column);
            if ((value != null) && (value instanceof DataExecutionProxyItem)){
                return this.editAFlag((DataExecutionProxyItem) value);
            }
            // Reached when the flag cell holds no proxy item; the started edit is reported as
            // stopped before returning false.
            m_master.sendEditStopped();
        }

        return false;
    }

    /**
     * if the dialog edit is visible in the current column
     * 
     * @param anEvent
     *            an event which triggers the dialog, or null.
     * @return true if the dialog edit is visible in the current column.
     */
    public boolean isADialogEdit(EventObject anEvent) {
        // Uses the same trigger rules as inline editing (left double click, F2, an accepted key,
        // or any other event type), then accepts only the four dialog column kinds.
        if (this.checkEditStart(anEvent)) {
            int column = getSelectedColumn(anEvent);
            int editType = getEditType(column);
            if ((editType == EDIT_TYPE_ALARM) || (editType == EDIT_TYPE_TIMESTAMP) || (editType == EDIT_TYPE_COMMENT) || (editType == EDIT_TYPE_FLAG)) {
                return true;
            }
        }
        return false;
    }

    /** extract a column which is selected by the user (anEvent) */
    private int getSelectedColumn(EventObject anEvent) {
        // For mouse events Swing's columnAtPoint gives -1 outside the table; otherwise the highest
        // selected column index is used, -1 when none is selected.
        if ((anEvent != null) && (anEvent instanceof MouseEvent)) {
            return m_table.columnAtPoint(((MouseEvent) anEvent).getPoint());
        }
        return m_table.getColumnModel().getSelectionModel().getMaxSelectionIndex();
    }

    private int getSelectedRow(EventObject anEvent) {
        if ((anEvent != null) && (anEvent instanceof MouseEvent)) {
            return m_table.rowAtPoint(((MouseEvent) anEvent).getPoint());
        }
        return m_table.getSelectionModel().getMaxSelectionIndex();
    }

    /** extract the type for the current column */
    private int getEditType(int column) {
        // The view column name decides the kind; any name other than the four listed is treated as
        // a measurement column.
        String col = m_table.getColumnName(column);
        if (col.equals("time_stamp")) {
            return EDIT_TYPE_TIMESTAMP;
        }
        if (col.equals("alarm")) {
            return EDIT_TYPE_ALARM;
        }
        if (col.equals("comment")) {
            return EDIT_TYPE_COMMENT;
        }
        if (col.equals("meas_line.flag")) {
            return EDIT_TYPE_FLAG;
        }
        return EDIT_TYPE_MEASVAL;
    }

    /** edit an alarm in a dialog and returns true if successfull */
    private boolean editAAlarm(DataMeasVal value) {
        // Picker results: a DataMeasVal is written as the new value; a DataVoid keyed "delete"
        // writes a delete wrapper around the value passed in; null, any other DataVoid or any
        // other type changes nothing. Every path reports the edit as stopped.
        IData newMV = SingletonIDialogManager.showAlarmPicker(value);
        if ((newMV == null) || !(newMV instanceof DataVoid)) {
            if ((newMV != null) && (newMV instanceof DataMeasVal)) {
                value = (DataMeasVal) newMV;
                m_table.getModel().setValueAt(value, m_row, m_col);
                m_master.sendEditStopped();
                return true;
            }
            logger.debug("Skipping saving meas_vals, no alarm changes.");
            m_master.sendEditStopped();
            return false;
        }
        else {
            if (newMV.key().equals("delete")) {
                DataWrapper wrappi = new DataWrapper("deleteThis");
                wrappi.set(value);
                m_table.getModel().setValueAt(wrappi, m_row, m_col);
                m_master.sendEditStopped();
                return true;

            }
            logger.debug("Skipping saving meas_vals, no alarm changes.");
            m_master.sendEditStopped();
            return false;
        }
    }

    /** edit an comment in a dialog and returns true if successfull */
    private boolean editAComment(DataExecutionProxyItem value){

        // The proxy's result is computed lazily: the formula runs once against an empty node list
        // with both numeric arguments 0, and the result is cached in the proxy so later edits
        // reuse it.
        if(value.result().inner() == null){
            DataNodeList data_table = new DataNodeList("");
            IData res = SingletonIExecutioner.execute(value.formel(), 0, 0, data_table, value.useCase());
            value.result().set(res);
        }

        DataCommentList list = null;
        // Only a DataCommentList result opens the picker; any other result returns false.
        if((value.result().inner() != null) && (value.result().inner() instanceof DataCommentList)){
            list = (DataCommentList)(value.result().inner());
            IData newCmt = SingletonIDialogManager.showCommentPicker(list);
            // When the picker is cancelled, the edit is reported as stopped and false is returned.
            if ((newCmt == null) || !(newCmt instanceof DataCommentList)) {
                m_master.sendEditStopped();
                return false;
            }
            m_table.getModel().setValueAt(newCmt, m_row, m_col);
            m_master.sendEditStopped();
            return true;
        }
        return false;
    }


    /** edit a flag in a dialog and returns true if successfull */
    private boolean editAFlag(DataExecutionProxyItem value){

        // Same lazy evaluation and caching of the proxy's formula result as in editAComment.
        if(value.result().inner() == null){
            DataNodeList data_table = new DataNodeList("");
            IData res = SingletonIExecutioner.execute(value.formel(), 0, 0, data_table, value.useCase());
            value.result().set(res);
        }

        DataFlagList list = null;
        if((value.result().inner() != null) && (value.result().inner() instanceof DataFlagList)){
            list = (DataFlagList)(value.result().inner());
            list.setKey("meas_line"); 
            
            IData newCmt = SingletonIDialogManager.showFlagPicker(list);
            if ((newCmt == null) || !(newCmt instanceof DataFlagList)) {
                m_master.sendEditStopped();
                return false;
            }
            // The list returned by the picker is written as it is, replacing the cell's proxy item
            // in the model.
            m_table.getModel().setValueAt(newCmt, m_row, m_col);
            m_master.sendEditStopped();
            return true;
        }
        return false;
    }

    /** edit an date/time in a dialog and returns true if successfull */
    private boolean editATimeStamp(DataTime value) {
        DataTime temp = value;
        // The picker works on a copy with a cloned Time, so the cell's own value is untouched
        // until the result is written.
        DataTime time = DataTime.create(temp.key(), (Time) temp.getValue().clone());
        GregorianCalendar preTime = new GregorianCalendar();
        preTime.setTime(time.getValue());
        DataTime newTime = SingletonIDialogManager.showDateTimePicker(time);
        GregorianCalendar calTime = new GregorianCalendar();
        // Compared by reference: the picker returning the same object means no change, while a
        // different object has its time copied into the copy, which is then written.
        if (time != newTime) {
            time.getValue().setTime(newTime.getValue().getTime());
            m_table.getModel().setValueAt(time, m_row, m_col);
            m_master.sendEditStopped();
            return true;
        }
        logger.debug("Skipping saving meas_vals, no date changes.");
        m_master.sendEditStopped();
        return false;
    }

    /** should normal edits get triggered? */
    private boolean checkEditStart(EventObject anEvent) {
        // Reset on every call so that only a key-started edit leaves it set; isCellEditable may
        // call this twice with the same event and gets the same result.
        m_isAKeyEdit = false;

        if (anEvent instanceof MouseEvent) {
            MouseEvent mouseEvent = (MouseEvent) anEvent;

            // Mouse events start an edit only on a double click of the left button.
            if ((mouseEvent.getButton() == MouseEvent.BUTTON1) && (mouseEvent.getClickCount() == 2)) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (anEvent instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) anEvent;
            // F2 edits with the stored value shown, while any character the double field accepts
            // starts a blank key edit.
            if (keyEvent.getKeyCode() == KeyEvent.VK_F2) {
                return true;
            }
            else if (m_doubleField.isKeyPossible(new Character(keyEvent.getKeyChar()))) {
                m_isAKeyEdit = true;
                return true;
            }
            return false;
        }
        // Any other event type, and a null event, starts an edit.
        return true;
    }
}
