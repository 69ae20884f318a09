/*
 * Wraps a vertical JSeparator as a view item that holds only a name, an error flag and a "config"
 * list. It has no data model, so setDataModel, update and getDataModel do nothing or give null.
 * Its preferred size fixes its footprint in a row of components.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Vertical separator between groups of buttons (wizard control bar); as high as a button.
 */
public class ViewSeparator extends JSeparator implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewSeparator.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewSeparator() {
		super(SwingConstants.VERTICAL);
		// 9 pixels wide and 30 high in layouts that honour the preferred size.
		setPreferredSize(new Dimension(9, 30));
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
	}

	/**
	 * Only "config" is handled. Other names are ignored without calling update. A non-IDataList
	 * value throws ClassCastException, which is logged and leaves config unchanged.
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
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		return result;
	}

	/**
	 * Any data is dropped, so getDataModel always returns null.
	 */
	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
