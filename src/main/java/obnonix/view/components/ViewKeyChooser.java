/*
 * Shows the entries of a data list in a single-selection scrolled list and turns a user's pick
 * into a command. update() rebuilds the shown texts and m_keys together from the model in the same
 * order, so a list index maps straight to a key. setItem("selectedItem") and
 * getItem("selectedItem") convert between keys and indexes through m_keys. Changes made by the
 * program raise m_updating around the list calls, so the selection listener does not run keyChosen
 * for them.
 */
package obnonix.view.components;

import obnonix.cmd.CmdKeyValue;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * List to choose one entry of the model list: each entry is shown by its label, or by its key when
 * the item printKeyOnly is set. Choosing an entry makes its key the item selectedItem and runs
 * cmdSelect, a CmdKeyValue given the key (and the shown text as value).
 */
public class ViewKeyChooser extends JScrollPane implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewKeyChooser.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IData cmdSelect = null;
	IDataBoolean printKeyOnly = null;
	IDataList model = null;

	private static final long serialVersionUID = -1L;

	JList m_list = new JList();
	/** keys of the entries, in list order */
	Vector<String> m_keys = new Vector<String>();
	/** true while the list is filled by the program */
	boolean m_updating = false;

	protected void registerChildren(String baseName) {
	}

	public ViewKeyChooser() {
		super();
		setViewportView(m_list);
		setBorder(UIManager.getBorder("hydro.defaultBorder"));
		m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Only a settled user choice gets through: events raised while the program fills
				// or selects, intermediate adjusting events and a cleared selection (index -1) are
				// all skipped.
				if (!m_updating && !e.getValueIsAdjusting() && m_list.getSelectedIndex() >= 0)
					keyChosen(m_list.getSelectedIndex());
			}
		});
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		setVisible(flag);
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
		// The inner list gets the flag too, because disabling the scroll pane does not disable its
		// child component.
		m_list.setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		try {
			if (Name.equals("config")) {
				// A value of the wrong type makes the cast throw before the assignment, so the
				// field keeps its old value and the catch below logs the error.
				config = (IDataList) Value;
				update();
			}
			if (Name.equals("cmdSelect"))
				cmdSelect = Value;
			if (Name.equals("printKeyOnly")) {
				printKeyOnly = (IDataBoolean) Value;
				update();
			}
			if (Name.equals("selectedItem")) {
				// The flag keeps this programmatic selection from running cmdSelect, and the
				// finally clears it even if the call throws. A null value or an unknown key gives
				// index -1, which clears the selection; with keys [a, b, c] the value "b" selects
				// index 1.
				m_updating = true;
				try {
					m_list.setSelectedIndex(Value == null ? -1 : m_keys.indexOf(Value.value()));
				} finally {
					m_updating = false;
				}
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("cmdSelect"))
			result = cmdSelect;
		if (Name.equals("printKeyOnly"))
			result = printKeyOnly;
		if (Name.equals("selectedItem") && m_list.getSelectedIndex() >= 0)
			result = DataString.create("selectedItem", m_keys.get(m_list.getSelectedIndex()));
		return result;
	}

	/**
	 * A data list fills the list; anything else, or null, empties it.
	 */
	public void setDataModel(IData data) {
		model = data instanceof IDataList ? (IDataList) data : null;
		update();
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		Vector<String> texts = new Vector<String>();
		// m_keys is replaced and refilled in step with texts, so list index i always shows the
		// entry whose key is m_keys[i].
		m_keys = new Vector<String>();
		if (model != null) {
			Object[] entries = model.toArray();
			// A missing printKeyOnly item counts as false, so labels are shown.
			boolean keyOnly = printKeyOnly != null && printKeyOnly.getValue();
			for (int i = 0; i < entries.length; i++) {
				IData entry = (IData) entries[i];
				m_keys.add(entry.key());
				texts.add(keyOnly ? entry.key() : entry.label());
			}
		}
		m_updating = true;
		try {
			// setListData gives the list a new model, which clears the selection; a shown key has
			// to be selected again through setItem("selectedItem").
			m_list.setListData(texts);
		} finally {
			m_updating = false;
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	void keyChosen(int index) {
		// Key and shown text are set only on a CmdKeyValue; any ICmd then runs through the command
		// server, and a null or other cmdSelect does nothing.
		if (cmdSelect instanceof CmdKeyValue) {
			((CmdKeyValue) cmdSelect).setCmdKey(m_keys.get(index));
			((CmdKeyValue) cmdSelect).setCmdValue(String.valueOf(m_list.getSelectedValue()));
		}
		if (cmdSelect instanceof ICmd)
			SingletonICmdServer.doCmd((ICmd) cmdSelect);
	}
}
