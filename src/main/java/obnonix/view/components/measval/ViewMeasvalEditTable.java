package obnonix.view.components.measval;

import obnonix.cmd.CmdData;
import obnonix.cmd.CmdEditTableSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataTime;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTableRender;
import obnonix.view.components.editor.ViewTableEditor;
import obnonix.view.models.ViewScrollTableEditableModel;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Editable table of readings (model: a DataDetail of table pages). Each edit is sent with
 * "cmdValueChanged"; the start and end of an edit run "cmdEditStart" and "cmdEditStopped"; each
 * change of the selected cell fills "cmdSelection" (cell value, row, column and the row's readings)
 * and runs it. "doSelection" selects a cell by column and by row index or row time.
 */
public class ViewMeasvalEditTable extends JScrollPane implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewMeasvalEditTable.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData cmdEditStart = null;
	IData cmdEditStopped = null;
	IData cmdSelection = null;
	IData cmdValueChanged = null;
	IDataString curentMeterDeviceKey = null;
	IDataList doSelection = null;

	private static final long serialVersionUID = -1L;

	IDataList model = null;

	ViewInnerMeasvalEditTable table = new ViewInnerMeasvalEditTable();
	ViewTableRender render = new ViewTableRender();

	protected void registerChildren(String baseName) {
	}

	public ViewMeasvalEditTable() {
		super();
		setViewportView(table);
		// Leaves a 3 pixel gap on the right of the table.
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 3));
		table.setDefaultRenderer(Object.class, render);
		table.setEditor(new ViewTableEditor(table, this));
		// Single selection with cell selection on, so the selected row and column always name one
		// cell.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setCellSelectionEnabled(true);

		ListSelectionListener selectionListener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Adjusting events are skipped, so dragging the selection sends only once, at the
				// end.
				if (!e.getValueIsAdjusting()) {
					sendSelection();
				}
			}
		};
		table.getSelectionModel().addListSelectionListener(selectionListener);
		// Both models are watched because moving within a row changes only the column selection. A
		// move to another row and column can therefore send twice.
		table.getColumnModel().getSelectionModel().addListSelectionListener(selectionListener);

		// Alarm and flag cells show the tooltip of the icon under the mouse.
		table.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				int row = table.rowAtPoint(e.getPoint());
				int col = table.columnAtPoint(e.getPoint());
				Rectangle r = table.getCellRect(row, col, false);
				// The point is made relative to the cell, so the renderer can find the icon from
				// its offset inside the cell.
				render.showAlarmTooltip(row, col, new Point(e.getPoint().x - r.x, e.getPoint().y - r.y), table);
			}
		});
	}

	/**
	 * Runs cmdEditStart; called by the cell editor when an edit begins.
	 */
	public void sendEditStart() {
		runCmd(cmdEditStart);
	}

	/**
	 * Runs cmdEditStopped; called by the cell editor when an edit ends.
	 */
	public void sendEditStopped() {
		runCmd(cmdEditStopped);
	}

	/**
	 * Anything that is not an ICmd, including null, is silently skipped.
	 */
	void runCmd(IData cmd) {
		if (cmd instanceof ICmd) {
			SingletonICmdServer.doCmd((ICmd) cmd);
		}
	}

	/**
	 * Hands the selected cell to cmdSelection: its value, row, column and the time and readings of
	 * its row (keyed by their keys, e.g. "time_stamp").
	 */
	void sendSelection() {
		if (!(cmdSelection instanceof CmdEditTableSelection) || !(table.getModel() instanceof ViewScrollTableEditableModel)) {
			return;
		}
		CmdEditTableSelection cmd = (CmdEditTableSelection) cmdSelection;
		int row = table.getSelectedRow();
		int col = table.getSelectedColumn();
		DataNodeSetKey rowSelection = new DataNodeSetKey("rowSelection");
		// With nothing selected, row and column are -1, and the command still runs with a null
		// cell and an empty row selection.
		IData cell = null;
		if (row >= 0 && col >= 0) {
			Object value = table.getValueAt(row, col);
			cell = value instanceof IData ? (IData) value : null;
			for (int i = 0; i < table.getColumnCount(); i++) {
				Object rowValue = table.getValueAt(row, i);
				// Only time and reading cells go into the row selection; alarm, flag and comment
				// cells are left out.
				if (rowValue instanceof DataTime || rowValue instanceof DataMeasVal) {
					rowSelection.addData((IData) rowValue);
				}
			}
		}
		cmd.setCellValue(new DataWrapper("cellValue", cell));
		cmd.setRow(row);
		cmd.setCol(col);
		cmd.setRowSelection(rowSelection);
		SingletonICmdServer.doCmd(cmd);
	}

	/**
	 * Selects the cell given by "col" and by "row" as an index (DataInt) or as the time of the row
	 * (DataTime, matched against the first column).
	 */
	void select(IDataList sel) {
		IData colData = sel.getData("col");
		IData rowData = sel.getData("row");
		if (!(colData instanceof DataInt) || rowData == null) {
			return;
		}
		int col = ((DataInt) colData).getValue();
		int row = -1;
		if (rowData instanceof DataInt) {
			row = ((DataInt) rowData).getValue();
		} else if (rowData instanceof DataTime) {
			long time = ((DataTime) rowData).getValue().getTime();
			// The loop stops at the first row whose first column has the time, so only the
			// earliest match is selected.
			for (int i = 0; i < table.getRowCount() && row < 0; i++) {
				Object first = table.getModel().getValueAt(i, 0);
				if (first instanceof DataTime && ((DataTime) first).getValue().getTime() == time) {
					row = i;
				}
			}
		}
		// An index out of range or an unmatched time leaves the selection unchanged.
		if (row >= 0 && row < table.getRowCount() && col >= 0 && col < table.getColumnCount()) {
			table.changeSelection(row, col, false, false);
		}
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); table.setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		// A failed cast is logged and leaves that item's field unchanged.
		try {
			if (Name.equals("config")) {
				config = (IDataList) Value;
			}
			if (Name.equals("cmdEditStart")) {
				cmdEditStart = Value;
			}
			if (Name.equals("cmdEditStopped")) {
				cmdEditStopped = Value;
			}
			if (Name.equals("cmdSelection")) {
				cmdSelection = Value;
			}
			if (Name.equals("cmdValueChanged")) {
				cmdValueChanged = Value;
			}
			if (Name.equals("curentMeterDeviceKey")) {
				curentMeterDeviceKey = (IDataString) Value;
				// The key is applied to the current table model at once; setDataModel applies it
				// to the models built later.
				if (table.getModel() instanceof ViewScrollTableEditableModel) {
					((ViewScrollTableEditableModel) table.getModel()).setCurrentMeterDevice(curentMeterDeviceKey.value());
				}
			}
			if (Name.equals("doSelection")) {
				doSelection = (IDataList) Value;
				select(doSelection);
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("cmdEditStart")) {
			result = cmdEditStart;
		}
		if (Name.equals("cmdEditStopped")) {
			result = cmdEditStopped;
		}
		if (Name.equals("cmdSelection")) {
			result = cmdSelection;
		}
		if (Name.equals("cmdValueChanged")) {
			result = cmdValueChanged;
		}
		if (Name.equals("curentMeterDeviceKey")) {
			result = curentMeterDeviceKey;
		}
		if (Name.equals("doSelection")) {
			result = doSelection;
		}
		return result;
	}

	/**
	 * Shows a new set of table pages. Each call builds a new table model, so the edit command is
	 * the one set at that time.
	 */
	public void setDataModel(IData data) {
		if (!(data instanceof IDataList)) {
			return;
		}
		// An open inline edit belongs to the old rows.
		table.removeEditor();
		model = (IDataList) data;
		// cmdValueChanged is read only here. If it is not a CmdData or is unset, the model gets
		// null, and a later change takes effect only with the next setDataModel.
		ViewScrollTableEditableModel tableModel = new ViewScrollTableEditableModel(
				cmdValueChanged instanceof CmdData ? (CmdData) cmdValueChanged : null);
		if (curentMeterDeviceKey != null) {
			tableModel.setCurrentMeterDevice(curentMeterDeviceKey.value());
		}
		tableModel.setInnerObj(model);
		render.update();
		table.setModel(tableModel);
		// Each new set of pages starts scrolled to the top.
		getVerticalScrollBar().setValue(0);
	}

	public IData getDataModel() { return model; }

	public void update() {
		// Column widths are recalculated before the repaint, so they follow the current contents.
		table.calcColumnWidth();
		table.repaint();
	}

	public String getWhatsThisInfo() { return getName(); }
}
