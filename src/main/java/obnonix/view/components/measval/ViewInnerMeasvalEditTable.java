package obnonix.view.components.measval;

import obnonix.view.components.editor.ViewTableEditor;
import obnonix.view.components.wizard.ViewInnerTable;

import java.util.EventObject;

/**
 * The table of the reading editor. Columns come from the model layout as in ViewInnerTable; a
 * double click, F2 or a typed digit edits a reading in place, while on time stamp, alarm, comment
 * and flag columns the same gestures open the matching dialog of the cell editor instead.
 */
public class ViewInnerMeasvalEditTable extends ViewInnerTable {

	private static final long serialVersionUID = -1L;

	ViewTableEditor m_editor = null;

	/**
	 * Sets the editor used for every cell.
	 */
	void setEditor(ViewTableEditor editor) {
		m_editor = editor;
		// Registered for Object.class, so it serves every column class that has no default editor
		// of its own.
		setDefaultEditor(Object.class, editor);
	}

	/**
	 * Dialog columns never open an inline editor; the gesture that would start one opens the
	 * dialog.
	 */
	@Override
	public boolean editCellAt(int row, int column, EventObject e) {
		// A null event, as from a programmatic editCellAt(row, column), always edits inline.
		if (m_editor != null && e != null && m_editor.isADialogEdit(e)) {
			m_editor.editADialogEdit(e);
			// false tells JTable that no inline editor was started.
			return false;
		}
		return super.editCellAt(row, column, e);
	}
}
