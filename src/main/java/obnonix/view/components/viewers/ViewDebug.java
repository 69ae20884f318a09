package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Read-only log area of an exchange or backup run. Each data set under the item "error" is
 * appended to the model list and shown as one line (its error text, or its label when it has
 * none); setting a new list clears the area.
 */
public class ViewDebug extends JScrollPane implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewDebug.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Starts as an empty list, so errors can be appended before any model is set.
	 */
	IDataList model = new DataNodeList("debug");

	private JTextArea m_text = new JTextArea();

	protected void registerChildren(String baseName) {
	}

	public ViewDebug() {
		super();
		m_text.setEditable(false);
		m_text.setLineWrap(true);
		m_text.setWrapStyleWord(true);
		m_text.setRows(6);
		// Drawn in the fail colour of text fields, which is read once at construction.
		m_text.setForeground(UIManager.getColor("TextField.foregroundFail"));
		setViewportView(m_text);
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	public void setEnable(boolean flag) { setEnabled(flag); m_text.setEnabled(flag); }

	/**
	 * "error" appends one entry; "config" is kept.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		// A null error is ignored. Others are appended to the very list last passed to
		// setDataModel.
		if (Name.equals("error") && Value != null) {
			model.addData(Value);
			update();
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("error")) {
			// the last entry appended
			Object[] arr = model.toArray();
			if (arr.length > 0) {
				result = (IData) arr[arr.length - 1];
			}
		}
		return result;
	}

	public void setDataModel(IData data) {
		if (data instanceof IDataList) {
			model = (IDataList) data;
			update();
		}
	}

	public IData getDataModel() { return model; }

	/**
	 * Writes every entry of the model as one line and scrolls to the end.
	 */
	public void update() {
		StringBuilder buf = new StringBuilder();
		Object[] arr = model.toArray();
		for (int i = 0; i < arr.length; i++) {
			// Entries that are not IData are skipped.
			if (arr[i] instanceof IData) {
				IData entry = (IData) arr[i];
				// An entry with an error shows its error text instead of its label.
				buf.append(entry.hasError() ? entry.error() : entry.label()).append('\n');
			}
		}
		m_text.setText(buf.toString());
		// The caret at the end keeps the newest line in view.
		m_text.setCaretPosition(m_text.getDocument().getLength());
	}

	public String getWhatsThisInfo() { return getName(); }
}
