/*
 * Supplies an editable header panel for a table column and hands back the header text as the
 * edited value. The panel is created on the first getTableCellEditorComponent call and then
 * reused, with each call loading the value's text into it as a string model. getCellEditorValue
 * reads that model back, and dispose releases the panel so that the next request builds a new one.
 */
package obnonix.view.renderer;

import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.components.content.ViewTableColumnHeaderPanel;
import obnonix.view.models.ViewScrollTableModel;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

public class TableColumnHeaderEditor extends AbstractCellEditor implements	TableCellEditor
{
	static Logger logger = LoggerMngr.getLogger(TableColumnHeaderEditor.class);
	private static final long serialVersionUID = -1L;

	ViewTableColumnHeaderPanel editor = null;
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The panel is built only once, from the order and unit selector that the table model
		// gives for the first value shown. Later calls keep that panel and only load new text into
		// it. The table model must be a ViewScrollTableModel, or the cast throws.
		if (editor == null)
		{
			ViewScrollTableModel m = (ViewScrollTableModel)table.getModel();
			editor = new ViewTableColumnHeaderPanel(m.getOrder(value.toString()),m.getUnitSelector(value.toString()));
		}
		DataString val = new DataString("");
		val.setValue(value.toString());
		editor.setDataModel(val);
		return editor;
	}
	@Override
	public Object getCellEditorValue()
	{
		if (editor != null)
		{
			// Returns null before the first edit and after dispose.
			return (((DataString)editor.getDataModel()).getValue());
		}
		return null;
	}
	
	public void dispose()
	{
		if (editor != null)
		{
			editor.dispose();
			editor = null;
		}
	}
}
