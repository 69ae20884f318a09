/*
 * Shows an IDataList in a single-selection JList through a ViewEasyListViewModel and a renderer,
 * and turns list events into commands. The selection listener and the double-click listener both
 * hand their command item to runCmd, which reads the list's current selection at the time of the
 * event. Items from setItem are kept in fields, and every call ends in update, which applies the
 * row height and repaints. setDataModel swaps in a fresh list model, so getDataModel always reads
 * the model the JList currently uses.
 */
package obnonix.view.components.viewers;

import obnonix.cmd.CmdWrapper;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.models.ViewEasyListViewModel;
import obnonix.view.renderer.ViewEasyListViewRender;

import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Scrolling list over an IDataList. Entries show their value, or with the item "languageItem"
 * their label from that language group. Selecting an entry runs "cmdSelect", a double click runs
 * "cmdDblClick"; a CmdWrapper gets the entry as its wrapped data first. "itemSize" fixes the row
 * height.
 */
public class ViewListView extends JScrollPane implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewListView.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataInt itemSize = null;
	IData cmdSelect = null;
	IData cmdDblClick = null;
	IDataString languageItem = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Replaced on each accepted setDataModel, so m_list must be pointed at the replacement each
	 * time.
	 */
	ViewEasyListViewModel model = new ViewEasyListViewModel();
	ViewEasyListViewRender m_renderer = new ViewEasyListViewRender();
	JList m_list = new JList();

	protected void registerChildren(String baseName) {
	}

	public ViewListView() {
		super();
		m_list.setModel(model);
		m_list.setCellRenderer(m_renderer);
		m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setViewportView(m_list);

		m_list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// The event also fires repeatedly while the selection is being dragged; skipping
				// those runs cmdSelect once per settled selection. When the selection is cleared,
				// runCmd finds nothing selected and does nothing.
				if (!e.getValueIsAdjusting()) {
					runCmd(cmdSelect);
				}
			}
		});
		m_list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The first click of a double click on a new entry has already changed the
				// selection, so cmdSelect runs before cmdDblClick.
				if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
					runCmd(cmdDblClick);
				}
			}
		});
	}

	/**
	 * Runs a command for the selected entry; nothing happens without a selection.
	 */
	void runCmd(IData cmd) {
		Object selected = m_list.getSelectedValue();
		// An unset command item, or any item that is not an ICmd, is ignored here.
		if (!(cmd instanceof ICmd) || !(selected instanceof IData)) {
			return;
		}
		// The wrapper is filled before doCmd so that the command sees the entry clicked now.
		if (cmd instanceof CmdWrapper) {
			((CmdWrapper) cmd).wrapper().set((IData) selected);
		}
		SingletonICmdServer.doCmd((ICmd) cmd);
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); m_list.setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		// A value of the wrong type throws at its cast and is only logged, leaving the field as it
		// was; update then does not run for that call.
		try {
			if (Name.equals("config")) {
				config = (IDataList) Value;
			}
			if (Name.equals("itemSize")) {
				itemSize = (IDataInt) Value;
			}
			if (Name.equals("cmdSelect")) {
				cmdSelect = Value;
			}
			if (Name.equals("cmdDblClick")) {
				cmdDblClick = Value;
			}
			if (Name.equals("languageItem")) {
				languageItem = (IDataString) Value;
				// The renderer gets the same object under its own key "lang_key".
				m_renderer.setItem("lang_key", languageItem);
			}
			update();
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("itemSize")) {
			result = itemSize;
		}
		if (Name.equals("cmdSelect")) {
			result = cmdSelect;
		}
		if (Name.equals("cmdDblClick")) {
			result = cmdDblClick;
		}
		if (Name.equals("languageItem")) {
			result = languageItem;
		}
		return result;
	}

	/**
	 * Shows the entries of a list; other data is ignored.
	 */
	public void setDataModel(IData data) {
		if (data instanceof IDataList) {
			// A new list model, because the model does not report changes of its data itself.
			model = new ViewEasyListViewModel();
			model.setInnerObj((IDataList) data);
			m_list.setModel(model);
			update();
		}
	}

	public IData getDataModel() {
		return model.getInnerObj();
	}

	public void update() {
		// A value of -1 lets the JList size each row from its renderer, while itemSize 24 makes
		// every row 24 pixels high.
		m_list.setFixedCellHeight(itemSize != null ? itemSize.getValue() : -1);
		// The model does not report changes to its data, so a repaint is what shows them.
		m_list.repaint();
	}

	public String getWhatsThisInfo() { return getName(); }
}
