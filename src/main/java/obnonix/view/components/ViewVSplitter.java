/*
 * A JSplitPane fixed to a vertical split, so its two components sit one above the other. It has an
 * empty border and is not opaque, so the parent's background shows through around and between the
 * panes. Like the other view components, it implements IViewItem: setItem("config") stores an
 * IDataList, getItem returns it, and the data-model methods and update() do nothing.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

public class ViewVSplitter extends JSplitPane implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewVSplitter.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;


	private static final long serialVersionUID = -1;

	protected void registerChildren(String baseName) {
	}

	public ViewVSplitter() {
		super(JSplitPane.VERTICAL_SPLIT);
		this.setBorder(BorderFactory.createEmptyBorder());
		this.setOpaque(false);
	}

	public Container container() {
		return this;
	}

	/**
	 * For JSplitPane, the constraint picks the slot, such as JSplitPane.TOP or JSplitPane.BOTTOM.
	 * A null constraint fills the top slot first, then the bottom one.
	 */
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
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
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
			result = config;
		}
		return result;
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}


	public String getWhatsThisInfo() {
		return this.getName();
	}

}
