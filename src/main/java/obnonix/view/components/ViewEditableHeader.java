package obnonix.view.components;

import obnonix.helpers.LoggerMngr;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.MouseInputListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.CellEditorListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

/**
 * Table header whose cells can be worked with: a press on a column of type
 * ViewEditableHeaderTableColumn installs that column's header editor in the header and passes the
 * mouse events on to it, so the sort button and unit box of the header panel react. Resizing by
 * dragging a column edge works as usual; columns are not moved by dragging.
 */
public class ViewEditableHeader extends JTableHeader implements CellEditorListener {
	static Logger logger = LoggerMngr.getLogger(ViewEditableHeader.class);

	private static final long serialVersionUID = -1L;

	/** Row index handed to the editor for a header cell. */
	public static final int HEADER_ROW = -10;

	protected int editingColumn = -1;
	protected TableCellEditor cellEditor = null;
	protected Component editorComp = null;

	public ViewEditableHeader(TableColumnModel columnModel) {
		super(columnModel);
		setReorderingAllowed(false);
	}

	@Override
	public void updateUI() {
		setUI(new EditableHeaderUI());
		resizeAndRepaint();
		invalidate();
	}

	@Override
	public void setColumnModel(TableColumnModel columnModel) {
		removeEditor();
		super.setColumnModel(columnModel);
	}

	/**
	 * Installs the header editor of the column in the header.
	 *
	 * @return true if the column is now being edited
	 */
	public boolean editCellAt(int index, EventObject e) {
		if (cellEditor != null && !cellEditor.stopCellEditing())
			return false;
		removeEditor();
		TableColumn column = getColumnModel().getColumn(index);
		if (!(column instanceof ViewEditableHeaderTableColumn))
			return false;
		TableCellEditor editor = ((ViewEditableHeaderTableColumn) column).getHeaderEditor();
		if (editor == null || !editor.isCellEditable(e))
			return false;
		editorComp = editor.getTableCellEditorComponent(getTable(), column.getHeaderValue(), false, HEADER_ROW, index);
		editorComp.setBounds(getHeaderRect(index));
		add(editorComp);
		editorComp.validate();
		cellEditor = editor;
		editingColumn = index;
		editor.addCellEditorListener(this);
		return true;
	}

	public void removeEditor() {
		if (cellEditor != null)
			cellEditor.removeCellEditorListener(this);
		if (editorComp != null) {
			Rectangle bounds = editorComp.getBounds();
			remove(editorComp);
			repaint(bounds);
		}
		cellEditor = null;
		editorComp = null;
		editingColumn = -1;
	}

	/**
	 * Keeps the installed editor on its column when the columns are resized.
	 */
	@Override
	public void columnMarginChanged(ChangeEvent e) {
		super.columnMarginChanged(e);
		if (editorComp != null)
			editorComp.setBounds(getHeaderRect(editingColumn));
	}

	@Override
	public void columnRemoved(TableColumnModelEvent e) {
		removeEditor();
		super.columnRemoved(e);
	}

	public boolean isEditing() {
		return cellEditor != null;
	}

	public void editingStopped(ChangeEvent e) {
		removeEditor();
	}

	public void editingCanceled(ChangeEvent e) {
		removeEditor();
	}

	/**
	 * Paints the header cells like BasicTableHeaderUI, except the one being edited: its editor
	 * component is a child of the header and paints itself.
	 */
	class EditableHeaderUI extends BasicTableHeaderUI {

		@Override
		public void paint(Graphics g, JComponent c) {
			TableColumnModel cm = header.getColumnModel();
			if (cm.getColumnCount() <= 0)
				return;
			Rectangle clip = g.getClipBounds();
			for (int i = 0; i < cm.getColumnCount(); i++) {
				Rectangle cell = header.getHeaderRect(i);
				if (i == editingColumn || (clip != null && !cell.intersects(clip)))
					continue;
				TableColumn column = cm.getColumn(i);
				TableCellRenderer renderer = column.getHeaderRenderer();
				if (renderer == null)
					renderer = header.getDefaultRenderer();
				Component comp = renderer.getTableCellRendererComponent(header.getTable(), column.getHeaderValue(),
						false, false, -1, i);
				rendererPane.paintComponent(g, comp, header, cell.x, cell.y, cell.width, cell.height, true);
			}
			rendererPane.removeAll();
		}

		@Override
		protected MouseInputListener createMouseInputListener() {
			return new EditableMouseInputHandler();
		}

		/**
		 * Starts editing on a press that is not a resize, and hands the press and the following
		 * events to the component under the mouse inside the editor.
		 */
		class EditableMouseInputHandler extends BasicTableHeaderUI.MouseInputHandler {
			Component dispatchComponent = null;

			@Override
			public void mousePressed(MouseEvent e) {
				super.mousePressed(e);
				if (!SwingUtilities.isLeftMouseButton(e) || header.getResizingColumn() != null)
					return;
				int index = header.getColumnModel().getColumnIndexAtX(e.getX());
				if (index < 0)
					return;
				if (index == editingColumn || editCellAt(index, e)) {
					dispatchComponent = SwingUtilities.getDeepestComponentAt(editorComp,
							e.getX() - editorComp.getX(), e.getY() - editorComp.getY());
					repost(e);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				super.mouseReleased(e);
				repost(e);
				dispatchComponent = null;
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				super.mouseDragged(e);
				repost(e);
			}

			private void repost(MouseEvent e) {
				if (dispatchComponent == null)
					return;
				MouseEvent moved = SwingUtilities.convertMouseEvent(header, e, dispatchComponent);
				dispatchComponent.dispatchEvent(moved);
			}
		}
	}
}
