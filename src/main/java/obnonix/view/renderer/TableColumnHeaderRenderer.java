/*
 * Draws a column header by returning the header editor's own panel, so the header shows the same
 * component that is used when it is edited.
 */
package obnonix.view.renderer;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.ViewEditableHeaderTableColumn;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

public class TableColumnHeaderRenderer implements TableCellRenderer
{
	static Logger logger = LoggerMngr.getLogger(TableColumnHeaderRenderer.class);

	public void dispose()
	{
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
		int row, int column)
	{
		// Both casts require every column to be a ViewEditableHeaderTableColumn whose header
		// editor is a TableColumnHeaderEditor; any other setup throws ClassCastException.
		ViewEditableHeaderTableColumn colMod = (ViewEditableHeaderTableColumn)table.getColumnModel().getColumn(column);
		TableColumnHeaderEditor colHead = (TableColumnHeaderEditor)colMod.getHeaderEditor();
		return colHead.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
