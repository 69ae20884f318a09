package obnonix.view.components;

import obnonix.helpers.LoggerMngr;
import obnonix.view.renderer.TableColumnHeaderEditor;
import obnonix.view.renderer.TableColumnHeaderRenderer;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/**
 * Table column whose header is an editable panel (sort button and unit box): it is drawn by a
 * TableColumnHeaderRenderer from the column's own TableColumnHeaderEditor, which
 * ViewEditableHeader installs in the header while the user works with it.
 */
public class ViewEditableHeaderTableColumn extends TableColumn {
	static Logger logger = LoggerMngr.getLogger(ViewEditableHeaderTableColumn.class);

	private static final long serialVersionUID = -1L;

	protected TableCellEditor headerEditor = new TableColumnHeaderEditor();

	/**
	 * @param width the preferred and current width of the column
	 */
	public ViewEditableHeaderTableColumn(int width) {
		super(0, width);
		setHeaderRenderer(new TableColumnHeaderRenderer());
	}

	public TableCellEditor getHeaderEditor() {
		return headerEditor;
	}
}
