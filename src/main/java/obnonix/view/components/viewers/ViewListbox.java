package obnonix.view.components.viewers;

import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.extend.DataWap;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.ViewListViewModel;
import obnonix.view.renderer.ViewListboxTableRenderer;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Table list with a check box per row: the rounds of a WAP set (DataWap) with their load flag,
 * progress, number of meters and size. A click on a check box cell toggles its flag; every toggle
 * and selection change runs the command under "tableSelect". getDataModel returns the shown data
 * set with the flags as edited.
 */
public class ViewListbox extends JScrollPane implements IViewItem, IWhatsThisInfo {

	/**
	 * Shared by all instances; only setItem writes to it, when a "config" value fails to be taken.
	 */
	static Logger logger = LoggerMngr.getLogger(ViewListbox.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData tableSelect = null;

	private static final long serialVersionUID = -1L;

	/**
	 * The data set shown, as given to setDataModel.
	 */
	IData model = null;

	/**
	 * Created once and kept; setDataModel swaps only its table model, so the renderer, selection
	 * mode and listeners below stay attached.
	 */
	JTable m_table = new JTable();

	protected void registerChildren(String baseName) {
	}

	public ViewListbox() {
		super();
		m_table.setDefaultRenderer(Object.class, new ViewListboxTableRenderer());
		// A single selected row, so each selection event refers to one round at most.
		m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_table.getTableHeader().setReorderingAllowed(false);
		setViewportView(m_table);

		m_table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// rowAtPoint and columnAtPoint return -1 for a click outside any cell, for example
				// below the last row. Such clicks and clicks on a disabled list are ignored.
				int row = m_table.rowAtPoint(e.getPoint());
				int col = m_table.columnAtPoint(e.getPoint());
				if (row < 0 || col < 0 || !isEnabled()) {
					return;
				}
				Object value = m_table.getValueAt(row, col);
				// Only cells holding a DataBoolean react. Clicks on any other cell change nothing
				// and do not run the command.
				if (value instanceof DataBoolean) {
					DataBoolean flag = (DataBoolean) value;
					// The flag is changed in place inside the shown data set, so getDataModel
					// returns the edit without any copy-back step.
					flag.setValue(!flag.getValue());
					((AbstractTableModel) m_table.getModel()).fireTableCellUpdated(row, col);
					// Runs after the cell update, so the command already sees the new flag value.
					runTableSelect();
				}
			}
		});
		m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events of a drag or key repeat are skipped, so the command runs
				// once for each final selection.
				if (!e.getValueIsAdjusting()) {
					runTableSelect();
				}
			}
		});
	}

	/**
	 * Does nothing unless "tableSelect" holds an ICmd; null or other data is accepted by setItem
	 * but never run.
	 */
	void runTableSelect() {
		if (tableSelect instanceof ICmd) {
			SingletonICmdServer.doCmd((ICmd) tableSelect);
		}
	}

	/**
	 * Builds the table model for a data set, or null when this list cannot show it.
	 */
	protected AbstractTableModel createTableModel(IData data) {
		if (data instanceof DataWap) {
			ViewListViewModel tableModel = new ViewListViewModel();
			tableModel.setInnerObj((DataWap) data);
			return tableModel;
		}
		return null;
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	/**
	 * The click handler checks the flag of this scroll pane, so both it and the table are
	 * switched.
	 */
	public void setEnable(boolean flag) { setEnabled(flag); m_table.setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		// If the value is not an IDataList, the cast throws before the assignment. The error is
		// logged and the previous config is kept.
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("tableSelect")) {
			tableSelect = Value;
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("tableSelect")) {
			result = tableSelect;
		}
		return result;
	}

	/**
	 * Shows a data set this list can show; other data is ignored.
	 */
	public void setDataModel(IData data) {
		// This is the hook that subclasses replace; ViewSelectList accepts a DataNodeList here
		// instead of a DataWap.
		AbstractTableModel tableModel = createTableModel(data);
		// When the data is refused, the current model and table stay exactly as they were.
		if (tableModel != null) {
			model = data;
			m_table.setModel(tableModel);
		}
	}

	public IData getDataModel() { return model; }

	public void update() {
		// Only repaints. The table model is not rebuilt, so a different data set needs
		// setDataModel.
		m_table.repaint();
	}

	public String getWhatsThisInfo() { return getName(); }
}
